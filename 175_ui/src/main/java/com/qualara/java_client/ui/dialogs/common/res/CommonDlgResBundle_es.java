/*
 * Supplies the Spanish-language table of dialog resources as a ListResourceBundle. Each row pairs
 * a string key with a value: a localized label, a message pattern, a mnemonic character stored as
 * an Integer, a Swing KeyStroke, a String array or an image file name. ResourceBundle lookups
 * reach the rows through getContents, which hands back the one static contents array built when
 * the class initializes. The KeyStroke rows are built by KeyStroke.getKeyStroke during that
 * initialization, so loading the table also loads the Swing and AWT key classes. Two static
 * helpers give the folder that image file names are relative to and the dotted base bundle name
 * whose "_es" variant is this class; neither reads the table, so both work without any bundle
 * instance or locale.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ResourceBundle for spanish locale
 */
public class CommonDlgResBundle_es extends ListResourceBundle
{
	/**
	 * The path uses slashes and has no leading slash, which is the form ClassLoader.getResource
	 * expects. It also ends in a slash, so a caller can append an image file name from the table
	 * directly. For example, "left_arrow.png" becomes
	 * "com/qualara/java_client/ui/dialogs/common/res/images/left_arrow.png".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";
	/**
	 * Being static, this is bound to this class at compile time and is not chosen by locale.
	 * Calling it through CommonDlgResBundle_es gives the same folder whichever bundle a lookup
	 * actually resolved to. Image rows in the table store only bare file names such as "swap.png"
	 * or "AlignLeft.png". A full resource path exists only once a caller joins this folder and
	 * such a name; the table never does the joining itself.
	 */
	static public String getImageFolder()
	{
		// The returned value is the shared String constant, and String is immutable, so handing it
		// out cannot let one caller change the folder seen by another.
		return IMAGES_DIR;
	}
	/**
	 * The result is the base name a caller would pass to ResourceBundle.getBundle. For a Spanish
	 * locale such as new Locale("es"), getBundle builds candidate names by appending locale
	 * suffixes to this base, and
	 * "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle_es" is one of them, which
	 * is this class. For "es_MX" the candidates run from the _es_MX name down through _es to the
	 * bare base. Like getImageFolder, this is static and does not depend on any loaded bundle.
	 */
	static public String getDefaultResourceBundleName()
	{
		// Dots separate the package parts here, matching the class-name form that
		// ResourceBundle.getBundle expects, unlike the slash-separated resource path in
		// IMAGES_DIR. There is no trailing separator because locale suffixes such as "_es" are
		// appended directly to the last part of this name.
		return "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle";
	}

	/**
	 * Each inner array must hold exactly two elements, key first, and ListResourceBundle throws
	 * NullPointerException when a row has a null key or value. Casts such as (int)'P' autobox to
	 * Integer 80, which equals KeyEvent.VK_P, so read those rows with getObject, because getString
	 * on them throws ClassCastException; read the String[] rows with getStringArray. Patterns use
	 * two syntaxes: with String.format, "Categoría %d" and 3 give "Categoría 3"; with
	 * MessageFormat, "Conservar {0} de {1} variables." and 5, 10 give "Conservar 5 de 10
	 * variables."
	 */
	private static final Object[][] contents =
	{
		{"IDS_OK", "Aceptar"},

		{"IDS_OPEN", "Abrir"},
		{"IDS_EXIT", "Salir"},
		{"IDS_RUN", "Ejecutar"},
		{"IDS_PASTE", "Pegar"},
		{"IDK_PASTE_KEY", (int)'P'},
		{"IDS_RESET", "Restablecer"},
		{"IDK_RESET_KEY", (int)'R'},
		{"IDS_CANCEL", "Cancelar"},
		{"IDK_CANCEL_KEY", (int)'#'},
		{"IDS_HELP", "Ayuda"},
		{"IDK_HELP_KEY", (int)'#'},
		{"IDS_CONTINUE", "Continuar"},
		{"IDK_CONTINUE_KEY", (int)'C'},
		{"IDS_RETURN_TO_DIALOG", "Volver al cuadro de diálogo"},
		{"IDS_APPLY", "Aplicar"},
		{"IDK_APPLY_KEY", (int)'A'},
		{"IDS_CLOSE", "Cerrar"},
		{"IDS_BACK", "<  Anterior"},
		{"IDS_BACK_MAC", "Atrás"},
		{"IDK_BACK_KEY", (int)'R'},
		{"IDS_NEXT", "Siguiente  >"},
		{"IDS_NEXT_MAC", "Continuar"},
		{"IDK_NEXT_KEY", (int)'N'},
		{"IDS_FINISH", "Finalizar"},
		{"IDS_FINISH_MAC", "Listo"},
		{"IDK_FINISH_KEY", (int)'#'},
		{"IDS_STOP", "Detener"},
		{"IDK_STOP_KEY", (int)'S'},
		{"IDS_DEFINE", "Definir"},
		{"IDS_COPY", "Copiar"},
		{"IDS_HOME_PAGE_BUTTON", "Página de inicio..."},
		{"IDK_HOME_PAGE_BUTTON_KEY", (int)'H'},

		{"IDS_YES", "Sí"},
		{"IDK_YES_KEY", (int)'Y'},
		{"IDS_NO", "No"},
		{"IDK_NO_KEY", (int)'N'},
		{"IDS_ADDITIONAL_DETAILS", "Detalles adicionales"},
		{"IDS_VALIDATE", "Validar"},
		{"IDK_VALIDATE_KEY", (int)'V'},

		{"IDS_ASSOCIATION", "Asociar..."},
		{"IDK_ASSOCIATION_KEY", (int)'A'},

		{"IDS_SOURCE_VARIABLE_LIST_LABEL", "Variables de origen"},

		{"IDS_YES_TO_ALL", "Sí a todo"},
		{"IDK_YES_TO_ALL_KEY", (int)'A'},

		{"IDS_DONT_SHOW_DIALOG", "No volver a mostrar este diálogo"},

    {"IDS_DEFINE_VAR_PROPERTIES", "Definir propiedades de variables..."},
    {"IDK_DEFINE_VAR_PROPERTIES_KEY", (int)'V'},

		// Main dialog specific buttons
		{"IDS_COMMON_OPTIONS_3DOT", "Opciones..."},
		{"IDK_COMMON_OPTIONS_3DOT_KEY", (int)'O'},
		{"IDS_REPORT_COMMON_OPTIONS_3DOT", "Opciones..."},
		{"IDK_REPORT_COMMON_OPTIONS_3DOT_KEY", (int)'N'},
		{"IDS_REPORT_COMMON_LAYOUT_3DOT", "Diseño..."},
		{"IDK_REPORT_COMMON_LAYOUT_3DOT_KEY", (int)'L'},
		{"IDS_REPORT_COMMON_TITLES_3DOT", "Títulos..."},
		{"IDK_REPORT_COMMON_TITLES_3DOT_KEY", (int)'T'},
		{"IDS_COMMON_STATS_3DOT", "Estadísticos..."},
		{"IDK_COMMON_STATS_3DOT_KEY", (int)'S'},
		{"IDS_COMMON_SUMMARY_3DOT", "Resumen..."},
		{"IDK_COMMON_SUMMARY_3DOT_KEY", (int)'U'},
		{"IDS_COMMON_FORMAT_3DOT", "Formato..."},
		{"IDK_COMMON_FORMAT_3DOT_KEY", (int)'F'},
		{"IDS_COMMON_DATA_FORMAT_3DOT", "Formato..."},
		{"IDK_COMMON_DATA_FORMAT_3DOT_KEY", (int)'M'},
		{"IDS_COMMON_MODEL_BUTTON", "Modelo..."},
		{"IDK_COMMON_MODEL_BUTTON_KEY", (int)'M'},
		{"IDS_COMMON_CONTRASTS_BUTTON", "Contrastes..."},
		{"IDK_COMMON_CONTRASTS_BUTTON_KEY", (int)'N'},
		{"IDS_COMMON_PLOTS_BUTTON", "Gráficos..."},
		{"IDK_COMMON_PLOTS_BUTTON_KEY", (int)'F'},
		{"IDS_COMMON_POSTHOC_BUTTON", "Post hoc..."},
		{"IDK_COMMON_POSTHOC_BUTTON_KEY", (int)'H'},
		{"IDS_COMMON_EMMEANS_BUTTON", "Medias marginales estimadas..."},
		{"IDK_COMMON_EMMEANS_BUTTON_KEY", (int)'E'},
		{"IDS_COMMON_REGU_BUTTON", "Regularización..."},
		{"IDK_COMMON_REGU_BUTTON_KEY", (int)'A'},
		{"IDS_COMMON_SAVE_BUTTON", "Guardar..."},
		{"IDK_COMMON_SAVE_BUTTON_KEY", (int)'G'},
		{"IDS_COMMON_SAVE_DLG_BUTTON", "Guardar"},

		{"IDS_COMMON_OUTPUT_BUTTON", "Resultados..."},
		{"IDK_COMMON_OUTPUT_BUTTON_KEY", (int)'U'},

		{"IDS_COMMON_RESTRICT_BUTTON", "Restricciones..."},
		{"IDK_COMMON_RESTRICT_BUTTON_KEY", (int)'E'},
		{"IDS_COMMON_EXACT_BUTTON", "Exacta..."},
		{"IDK_COMMON_EXACT_BUTTON_KEY", (int)'X'},
		{"IDS_COMMON_MISS_VALUE_BUTTON", "Valores perdidos..."},
		{"IDK_COMMON_MISS_VALUE_BUTTON_KEY", (int)'V'},
		{"IDS_COMMON_IF_BUTTON", "Si..."},
		{"IDK_COMMON_IF_BUTTON_KEY", (int)'I'},
		{"IDS_COMMON_CHANGE_BUTTON", "Cambiar"},
		{"IDK_COMMON_CHANGE_BUTTON_KEY", (int)'M'},
		{"IDS_CONTROL_RULES_BUTTON", "Reglas de control..."},
		{"IDK_CONTROL_RULES_BUTTON_KEY", (int)'E'},

		{"IDS_SRVR_LOGON_SETTINGS", "Configuración del acceso al servidor"},		
		{"IDS_SERVER_NAME_COLON", "Nombre de servidor:"},
		{"IDS_PORT_NUMBER_COLON", "Número de puerto:"},
		{"IDS_DESCRIPTION_COLON", "Descripción:"},
		{"IDS_ADV_CONNECTION_SETTINGS", "Configuración avanzada de conexión"},
		{"IDS_SSL_CONNECT", "Conectar con Nivel de socket seguro (SSL)"},
		{"IDS_SRVR_SEARCH_DIALOG", "Buscar servidores"},
		{"IDS_SERVER_LOGIN", "Inicio de sesión en el servidor"},
		{"IDS_SERVER_NAME", "Nombre de servidor"},
		{"IDS_DESCRIPTION", "Descripción"},
		{"IDS_PORT", "Puerto"},
		{"IDS_STARTUP_DEFAULT", "La marca de comprobación indica la conexión de inicio"},
		{"IDS_ADD_ELLIPSIS", "Añadir..."},
		{"IDS_EDIT_ELLIPSIS", "Editar..."},
		{"IDS_DELETE", "Suprimir"},
		{"IDS_SEARCH", "Buscar..."},
		{"IDS_SET_CREDENTIALS", "Definir credenciales"},
		{"IDS_USER_ID_COLON", "ID del usuario:"},
		{"IDS_PASSWORD_COLON", "Contraseña:"},
		{"IDS_DOMAIN_COLON", "Dominio:"},
		{"IDS_RETAIN_PSWD", "Recordar esta contraseña"},
		{"IDS_NONE_PARENS", "(ninguno)"},
		{"IDS_DEFAULT", "Valor predeterminado"},

		{"IDS_COP_ERROR_DIALOG", "COP: Cuadro de diálogo de ERROR"},
		{"IDS_COP_CLUSTER_NAME", "Clúster"},
		{"IDS_SERVER_NAME_REQUIRED_MSG", "El nombre de servidor es obligatorio. Especifique un nombre de servidor."},
		{"IDS_SERVER_NAME_WHITESPACE_MSG", "El nombre de servidor empieza o termina por uno o más espacios. ¿Desea continuar con este nombre?"},
		{"IDS_PORT_REQUIRED_MSG", "El número de puerto es obligatorio. Especifique un número de puerto (0-65535)."},
		{"IDS_PORT_OUT_OF_RANGE_MSG", "El número de puerto está fuera de rango. Especifique un número de puerto (0-65535)."},
		  	
		// Move Items Panel Button images on main dialog
		{"IDS_LEFT_ARROW_IMAGE", "left_arrow.png"},
		{"IDS_UP_ARROW_IMAGE", "up_arrow.png"},
		{"IDS_RIGHT_ARROW_IMAGE", "right_arrow.png"},
		{"IDS_DOWN_ARROW_IMAGE", "down_arrow.png"},
		{"IDS_LEFT_ARROW_DISABLED_IMAGE", "left_arrow_disabled.png"},
		{"IDS_UP_ARROW_DISABLED_IMAGE", "up_arrow_disabled.png"},
		{"IDS_RIGHT_ARROW_DISABLED_IMAGE", "right_arrow_disabled.png"},
		{"IDS_DOWN_ARROW_DISABLED_IMAGE", "down_arrow_disabled.png"},
			
		// Images shared between the main dialog & cascading dialogs
		{"IDS_SMALL_PLUS_IMAGE", "small_plus.png"},
		{"IDS_SMALL_UP_ARROW_IMAGE", "small_up_arrow.png"},
		{"IDS_SMALL_DOWN_ARROW_IMAGE", "small_down_arrow.png"},
		{"IDS_SMALL_DELETE_IMAGE", "small_delete.png"},
		
		{"IDS_SMALL_PLUS_DISABLED_IMAGE", "small_plus_disabled.png"},
		{"IDS_SMALL_UP_ARROW_DISABLED_IMAGE", "small_up_arrow_disabled.png"},
		{"IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE", "small_down_arrow_disabled.png"},
		{"IDS_SMALL_DELETE_DISABLED_IMAGE", "small_delete_disabled.png"},	
			
		{"IDS_EXCLUDE_IMAGE", "exclude.png"},
		{"IDS_EXCLUDE_DISABLED_IMAGE", "exclude_disabled.png"},
		{"IDS_INCLUDE_IMAGE", "include.png"},
		{"IDS_INCLUDE_DISABLED_IMAGE", "include_disabled.png"},
				
		// Main dialog Source Variable list specific images	
		{"IDS_SCALE_VAR_IMAGE", "scaleVar.png"},	
		{"IDS_ORDINAL_VAR_IMAGE", "ordinalVar.png"},
		{"IDS_ORDINAL_STRING_VAR_IMAGE", "ordinalStringVar.png"},		
		{"IDS_NOMINAL_VAR_IMAGE", "nominalVar.png"},
		{"IDS_NOMINAL_STRING_VAR_IMAGE", "nominalStringVar.png"},	 	
		{"IDS_NOMINAL_ORDINAL_VAR_IMAGE", "nominalOrdinalVar.png"},
			
		{"IDS_SCALE_DATE_VAR_IMAGE", "scaleDateVar.png"},	
		{"IDS_ORDINAL_DATE_VAR_IMAGE", "ordinalDateVar.png"},		
		{"IDS_NOMINAL_DATE_VAR_IMAGE", "nominalDateVar.png"},	
			
		{"IDS_SCALE_TIME_VAR_IMAGE", "scaleTimeVar.png"},	
		{"IDS_ORDINAL_TIME_VAR_IMAGE", "ordinalTimeVar.png"},		
		{"IDS_NOMINAL_TIME_VAR_IMAGE", "nominalTimeVar.png"},	
			
		{"IDS_MC_SET_VAR_IMAGE", "MCSetVar.png"},	
		{"IDS_MD_SET_VAR_IMAGE", "MDSetVar.png"},	
		{"IDS_CALCULATED_SCALE_VAR_IMAGE", "calculatedScaleVar.png"},	
		{"IDS_FACTOR_IMAGE", "factor.png"},
		{"IDS_COVARIATE_IMAGE", "covariate.png"},
		{"IDS_RANDOM_IMAGE", "random.png"},
		{"IDS_TIME_DEPENDENT_VAR_IMAGE", "timeDependentVar.png"},
		
		{"IDS_ROLE_INPUT_IMAGE", "role_input.png"},
		{"IDS_ROLE_TARGET_IMAGE", "role_target.png"},
		{"IDS_ROLE_BOTH_IMAGE", "role_both.png"},
		{"IDS_ROLE_NONE_IMAGE", "role_none.png"},
		{"IDS_ROLE_PARTITION_IMAGE", "role_partition.png"},
		{"IDS_ROLE_SPLIT_IMAGE", "role_split.png"},

		{"IDS_NORMAL_CAT_IMAGE", "normal_cat.png"},
		{"IDS_MISSING_CAT_IMAGE", "missing_cat.png"},
		{"IDS_SUB_TOTAL_CAT_IMAGE", "subtotal_cat.png"},
    
    // Swap
    {"IDS_SWAP_CURSOR_IMAGE", "SwapCursor.png"},

		// Classes AlignmentPreview.java and AlignmentSelectionDialog.java
		{"IDS_ALIGN_LEFT_IMAGE", "AlignLeft.png"},
		{"IDS_ALIGN_RIGHT_IMAGE", "AlignRight.png"},
		{"IDS_ALIGN_CENTER_IMAGE", "AlignCenter.png"},
		
		// DefineVarSetsDialog.java
		{"IDS_MIXED_SELECTION", "Selección mixta"},
		{"IDS_NO_CATEGORIES", "Sin categorías"},
		{"IDS_SCALE_VARIABLE", "(variable de escala)"},
		{"IDS_NO_SELECTIONS", "Ninguna variable seleccionada"},
		{"IDS_CATEGORY_NUM", "Categoría %d"},
		{"IDS_NO_LABELED_CATEGORIES", "No hay categorías etiquetadas"},		
		{"IDS_ADD", "Añadir"},
		{"IDK_ADD_KEY", (int)'A'},
		{"IDS_CHANGE", "Cambiar"},
		{"IDK_CHANGE_KEY", (int)'C'},
		{"IDS_REMOVE", "Eliminar"},
		{"IDK_REMOVE_KEY", (int)'N'},
		{"IDS_ADD_1", "Añadir"},
		{"IDK_ADD_1_KEY", (int)'D'},
		{"IDS_CHANGE_1", "Cambiar"},
		{"IDK_CHANGE_1_KEY", (int)'B'},
		{"IDS_REMOVE_1", "Eliminar"},
		{"IDK_REMOVE_1_KEY", (int)'M'},
		{"IDS_DEFINE_SETS_SET_NAME", "Nombre de conjunto:"},
		{"IDK_DEFINE_SETS_SET_NAME_KEY", (int)'N'},
		{"IDS_ADD_SET", "Añadir conjunto"},
		{"IDK_ADD_SET_KEY", (int)'A'},
		{"IDS_CHANGE_SET", "Cambiar conjunto"},
		{"IDK_CHANGE_SET_KEY", (int)'C'},
		{"IDS_REMOVE_SET", "Eliminar conjunto"},
		{"IDK_REMOVE_SET_KEY", (int)'M'},
		
		// Center task panel specific
		{"IDS_MORE_ELLIPSIS", "Más..."},
		
		{"IDS_BUTTON_EDIT_ACTION", "..."},
		{"IDK_BUTTON_EDIT_ACTION_KEY", (int)'q'},
		{"IDS_BUTTON_EDIT_ACTION_TOOLTIP", "Acceder a la información de casilla"},
		{"IDS_BUTTON_EDIT_TYPE_TOOLTIP", "Definir el tipo de variable"},
		{"IDS_BUTTON_EDIT_VALUES_TOOLTIP", "Modificar etiquetas de valor"},
		{"IDS_BUTTON_EDIT_MISSING_TOOLTIP", "Editar valores perdidos"},
        
    // Middle variable list context menu
    {"IDS_VARIABLE_INFO", "Información sobre la variable..."},
    {"IDK_VARIABLE_INFO_KEY", (int)'V'},

    {"IDS_DISPLAY_NAMES", "Mostrar nombres de variable"},
    {"IDK_DISPLAY_NAMES_KEY", (int)'D'},

    {"IDS_DISPLAY_LABELS", "Mostrar etiquetas de variable"},
    {"IDK_DISPLAY_LABELS_KEY", (int)'L'},

		{"IDS_ALPHA_SORT", "Ordenar alfabéticamente"},
		{"IDK_ALPHA_SORT_KEY", (int)'A'},

		{"IDS_FILE_SORT", "Ordenar por orden de archivo"},
		{"IDK_FILE_SORT_KEY", (int)'H'},

		{"IDS_MEASUREMENT_SORT", "Ordenar por nivel de medición"},
		{"IDK_MEASUREMENT_SORT_KEY", (int)'M'},
		
    {"IDS_NOMINAL", "Nominal"},
    {"IDS_ORDINAL", "Ordinal"},
    {"IDS_SCALE", "Escala"},
    {"IDS_CATEGORICAL", "Categórica"},
    {"IDK_CATEGORICAL_KEY", (int) 'C'},
    {"IDS_MEASUREMENT_UNKNOWN", "Desconocido"},
    
    {"IDS_ALIGNMENT_LEFT", "Izquierda"},
    {"IDS_ALIGNMENT_RIGHT", "Derecha"},
    {"IDS_ALIGNMENT_CENTER", "Centrado"},

    {"IDS_ROLE_INPUT", "Entrada"},
    {"IDS_ROLE_TARGET", "Objetivo"},
    {"IDS_ROLE_BOTH", "Ambos"},
    {"IDS_ROLE_NONE", "Ninguno"},
    {"IDS_ROLE_PARTITION", "Partición"},
    {"IDS_ROLE_SPLIT", "Dividir"},

		// VariableTransfer.java
		{"IDS_COMBINE", "Combinar..."},
		{"IDK_COMBINE_KEY", (int)'B'},
		{"IDS_EDIT_COMBINE_SET", "Editar conjunto combinado..."},
		{"IDK_EDIT_COMBINE_SET_KEY", (int)'E'},
		{"IDS_DELETE_COMBINE_SET", "Eliminar conjunto combinado"},
		{"IDK_DELETE_COMBINE_SET_KEY", (int)'T'},
		{"ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "¿Eliminar categoría y valor?"},

    {"IDS_VARIABLE_INFORMATION", "Información de variable"},
    {"IDS_NAME_COLON", "Nombre:"},
    {"IDS_LABEL_COLON", "Etiqueta:"},
    {"IDS_ATTRIBUTES_COLON", "Atributos personalizados:"},
    {"IDK_ATTRIBUTES_COLON_KEY", (int)'A'},
    {"IDS_VALUE_LABELS_COLON", "Etiquetas de valores:"},
    {"IDK_VALUE_LABELS_COLON_KEY", (int)'L'},
    {"IDS_MEASUREMENT_COLON", "Medición:"},
    {"IDS_MEASUREMENT_LEVEL_COLON", "Nivel de medición:"},
    {"IDS_MISSING_VALUES_COLON", "Valores perdidos:"},
    {"IDS_TYPE_COLON", "Tipo:"},
    {"IDS_VAR_DLG_NAME", "Nombre"},
    {"IDS_VAR_DLG_LABEL", "Etiqueta"},
    {"IDS_VAR_DLG_TYPE", "Tipo"},
    {"IDS_VAR_DLG_MEASUREMENT", "Medición"},
    {"IDS_VAR_DLG_MISSING_VALUES", "Valores perdidos"},
    {"IDS_VAR_DLG_VALUE", "Valor"},
    {"IDS_VAR_DLG_COPY", "Copiar"},
    {"IDK_VAR_DLG_COPY_KEY", (int)'C'},

    // Print Preview        
    {"IDS_PREVIEW_PRINT", "Imprimir"},
    {"IDK_PREVIEW_PRINT_KEY", (int)'P'},
    {"IDS_PREVIEW_NEXT", "Página siguiente"},
    {"IDK_PREVIEW_NEXT_KEY",(int)'N'},
    {"IDS_PREVIEW_PREV", "Anterior"},
    {"IDK_PREVIEW_PREV_KEY",(int)'V'},
    {"IDS_PREVIEW_ONE_PAGE", "Una página"},
    {"IDK_PREVIEW_ONE_PAGE_KEY",(int)'E'},
    {"IDS_PREVIEW_TWO_PAGE", "Dos páginas"},
    {"IDK_PREVIEW_TWO_PAGE_KEY",(int)'T'},        
    {"IDS_PREVIEW_ZOOM_IN", "Acercar"},
    {"IDK_PREVIEW_ZOOM_IN_KEY",(int)'I'},
    {"IDS_PREVIEW_ZOOM_OUT", "Alejar"},
    {"IDK_PREVIEW_ZOOM_OUT_KEY",(int)'O'},
    {"IDS_PREVIEW_PAGESETUP", "Configurar página"},
    {"IDS_PREVIEW_PAGESETUP_KEY", (int)'S'},
    {"IDS_PREVIEW_CLOSE", "Cerrar"},
    {"IDK_PREVIEW_CLOSE_KEY", (int)'C'},
    {"IDS_PREVIEW_PAGE", "Página "},
    {"IDS_PREVIEW_READY", "El procesador de SPSS Statistics está listo"},
        
    // SplashImage.java
    {"IDS_SPLASH_COPY", "El número de serie de esta copia de %s es: "},
		{"IDS_SPLASH_FILENAME", "splash.png"},
		{"IDS_SPLASH_FILENAME_CLOUD", "statisticssplash-02.png"},
		{"IDS_SPLASH_FILENAME_STUDENT", "splash-Student.png"},
		{"IDS_SPLASH_FILENAME_DEVELOPR", "splash-DevelopR.png"},
		{"IDS_SMARTREADER_ABOUT_IMAGE", "splash-Smartreader.png"},
		
    // About dialog
    {"IDS_HELP_RELEASE_INFO", "Versión %1$s"},
    {"IDS_HELP_BUILD_INFO", "Compilación %1$s"},
    {"IDS_HELP_CLIENT_INFO_64BIT", "Edición de 64 bits"},
    {"IDS_HELP_CLIENT_INFO_32BIT", "Edición de 32 bits"},
    {"IDS_HELP_STATS_COPYRIGHT_STMT","Materiales bajo licencia - Propiedad de IBM Corp. © Copyright IBM Corporation y sus licenciatarios 1989, 2016.   IBM, el logotipo de IBM, ibm.com y SPSS son marcas registradas o marcas comerciales registradas de International Business Machines Corp., registradas en muchas jurisdicciones en todo el mundo.  Está disponible una lista actualizada de marcas registradas de IBM en la web en www.ibm.com/legal/copytrade.shtml.  Otros nombres de producto y servicio pueden ser marcas registradas de IBM o de otras compañías. La licencia de este programa se concede de acuerdo con las condiciones del acuerdo de licencia que acompaña al programa.  Este acuerdo de licencia podría estar ubicado en una carpeta del directorio del Programa o en una biblioteca identificada como \"License\" o \"Non_IBM_License\", si procede, o se podría proporcionar como un acuerdo de licencia impreso. Lea atentamente el acuerdo antes de utilizar el Programa. El uso de este Programa implica que acepta estos términos."},
    {"IDS_HELP_STATS_VERSION_NUM","Versión"},
    {"IDS_HELP_SMARTREADER_COPYRIGHT_STMT","Materiales bajo licencia - Propiedad de IBM Corp. © Copyright IBM Corporation y sus licenciatarios 2007, 2016. IBM, el logotipo de IBM, ibm.com y SPSS son marcas registradas o marcas comerciales registradas de International Business Machines Corp., registradas en muchas jurisdicciones en todo el mundo.  Está disponible una lista actualizada de marcas registradas de IBM en la web en www.ibm.com/legal/copytrade.shtml.  Otros nombres de producto y servicio pueden ser marcas registradas de IBM o de otras compañías. La licencia de este programa se concede de acuerdo con las condiciones del acuerdo de licencia que acompaña al programa.  Este acuerdo de licencia podría estar ubicado en una carpeta del directorio del Programa o en una biblioteca identificada como \"License\" o \"Non_IBM_License\", si procede, o se podría proporcionar como un acuerdo de licencia impreso. Lea atentamente el acuerdo antes de utilizar el Programa. El uso de este Programa implica que acepta estos términos."},
    
    {"IDS_FONT", "Font:"},
    {"IDK_FONT_KEY", (int)'F'},
    {"IDK_FONT_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_F, KeyEvent.ALT_MASK )}, 
    {"IDS_FONT_STYLE", "Estilo de fuente:"},
    {"IDK_FONT_STYLE_KEY", (int)'Y'},
    {"IDK_FONT_STYLE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Y, KeyEvent.ALT_MASK )}, 
    {"IDS_FONT_SIZE", "Tamaño:"},
    {"IDK_FONT_SIZE_KEY", (int)'S'},
    {"IDK_FONT_SIZE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_S, KeyEvent.ALT_MASK )}, 
    {"IDS_FONT_REGULAR", "Regular"},
    {"IDS_FONT_ITALIC", "Cursiva"},
    {"IDS_FONT_BOLD", "Negrita"},
    {"IDS_FONT_BOLD_ITALIC", "Negrita cursiva"},
    {"IDS_FONT_SAMPLE", "Ejemplo"},
    {"IDS_FONT_SAMPLE_MESG", "No se ha podido representar algunos caracteres en la fuente seleccionada."},
    
    {"IDS_MORE_WINDOWS_TITLE", "Seleccionar ventana"},

	// Data Source message
	{"IDS_DS_MSGS", "Mensajes del origen de datos"},
	{"IDS_STOP_DS_WARNINGS", "Dejar de mostrar advertencias para este origen de datos"},
	{"IDS_RECALL_MSG", "Recuperar %s"},		
	{"ERR_OUT_OF_RANGE_ERROR_MSG", "El valor del cuadro de texto está fuera de rango."},			
	{"ERR_NEED_DATA_MSG", "Debe tener datos en el Editor de datos para realizar esta acción."},			    
	{"ERR_NEED_DATA_MSG_SIMULATION", "Debe abrir un archivo de datos para finalizar esta acción."},			    
	{"IDS_OPEN_DATA_FILE","Abrir archivo de datos..."},

	{"ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE", "El nombre de variable debe tener entre 1 y 64 bytes."},
	{"ERR_BADVAR_FIRST_ERROR_MESSAGE", "El primer carácter del nombre de la variable no es válido."},
	{"ERR_BADVAR_MIDDLE_ERROR_MESSAGE", "El nombre de variable contiene un carácter no permitido."},
	{"ERR_BADVAR_LAST_ERROR_MESSAGE", "El último carácter del nombre de la variable no es válido."},
    {"ERR_BADVAR_SCRATCH_ERROR_MESSAGE", "El nombre no puede ser un nombre de variable transitoria."},	
    {"ERR_BADVAR_SYSTEM_ERROR_MESSAGE", "El nombre no puede ser un nombre de variable del sistema."},
	{"ERR_BADVAR_RESERVED_ERROR_MESSAGE", "El nombre contiene una palabra reservada."},
	{"ERR_BADVAR_DUPLICATE_ERROR_MESSAGE", "Este nombre de variable es un duplicado del nombre de una variable existente."},
	{"ERR_BADVAR_MULTIPLE_PASTE_WARNING", "Para pegar copias de un solo nombre en más de una variable, deben asignarse nombres exclusivos. ¿Desea continuar?"},
  	{"ERR_BADVAR_LENGTH_ERROR_MESSAGE", "El nombre de variable es demasiado largo. Reduzca su longitud."},      
  {"ERR_BAD_VAR_NAME", "Nombre de variable no válido."},

  {"ERR_TRAILING_UNDERSCORE_MESSAGE", "Algunos nombres que terminan por un guión bajo son variables especiales de SPSS Statistics. No se recomienda terminar nombres de variables de usuario con este carácter."},
    
	// AbstractCmdRunner.java
	{"ERR_ACR_CONTINUE_WARNING", "La última operación para añadir o cambiar no pudo completarse y se descartará. Pulse en Cancelar para volver al cuadro de diálogo y completar la operación."},
	{"ERR_TYPE_MISMATCH", "Hay una discordancia de tipos. No se puede realizar la operación."},
  {"ERR_DISTRIBUTE_EXTENSION_HELP_MSG", "La ayuda de extensión sólo está disponible en modo local, pero ahora está en modo distribuido. Para obtener ayuda sobre el comando de extensión, cambie a modo local y pulse F1."},
  {"ERR_NO_EXTENSION_HELP_MSG", "El archivo de ayuda para el comando de extensión no se ha encontrado."},
  
	// BaseMainDlg.java
	{"ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE", "El nombre del conjunto de datos debe ocupar entre 1 y 64 bytes."},	
	{"ERR_BAD_DATASET_FIRST_ERROR_MESSAGE", "El primer carácter del nombre del conjunto de datos no es válido."},
	{"ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE", "El nombre del nuevo conjunto de datos no es válido. Los nombres de conjuntos de datos deben seguir las mismas reglas que los nombres de variables."},	
	{"ERR_BAD_DATASET_LAST_ERROR_MESSAGE", "El último carácter del nombre del conjunto de datos no es válido."},
    {"ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE", "El nombre no puede ser un nombre de variable transitoria."},	
    {"ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE", "El nombre no puede ser un nombre de variable del sistema."},
	{"ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE", "El nombre contiene una palabra reservada."},
 	{"ERR_TEMP_XFORMS_MSG", "No se puede ejecutar esta característica mientras haya transformaciones temporales activas."},  	
    {"ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING", "La lista acepta un máximo de %d variables."},
    
	// BaseDlg.java  	
	{"ERR_SOURCE_LIST_EMPTY_WARNING", "Todas las variables del archivo de trabajo o de los conjuntos de variables que se están utilizando son inadecuadas para el cuadro de diálogo."},	
	{"ERR_BAD_TARGET_VARIABLE", "Hay una o más variables objetivo que no son válidas."},                    
    
    {"IDS_COP_WS_NOTFOUND", "No se encuentra el servicio Web de COP."},
	
  	// COPSrvrSettingsDlg.java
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

	// CompressButtonListener.java
	{"ERR_SAVE_FIRST_MSG", "           ¿Guardar cambios antes?"},

    // COPVarPanelConstants.java
	{"IDS_COMP_GROUP_ALL", "Todo"},
	{"IDS_COMP_GROUP_ARITH", "Aritméticas"},
	{"IDS_COMP_GROUP_CDF", "CDF y CDF no centrada"},
	{"IDS_COMP_GROUP_CONVERT", "Conversión"},
	{"IDS_COMP_GROUP_DATE_TIME", "Fecha/hora actual"},
	{"IDS_COMP_GROUP_DATE_ARITH", "Cálculo de fechas"},
	{"IDS_COMP_GROUP_DATE_CREATE", "Creación de fechas"},
	{"IDS_COMP_GROUP_DATE_EXTRACT", "Extracción de fechas"},
	{"IDS_COMP_GROUP_INVERSE_DF", "GL inversos"},
	{"IDS_COMP_GROUP_PDF", "PDF y PDF no centrada"},
	{"IDS_COMP_GROUP_MISC", "Otras"},
	{"IDS_COMP_GROUP_MISSING", "Valores perdidos"},
	{"IDS_COMP_GROUP_TIME_CREATE", "Creación de duración del tiempo"},
	{"IDS_COMP_GROUP_TIME_EXTRACT", "Extracción de duración del tiempo"},
	{"IDS_COMP_GROUP_RANDOM", "Números aleatorios"},
	{"IDS_COMP_GROUP_SEARCH", "Buscar"},
	{"IDS_COMP_GROUP_SERVER", "Puntuación"},
	{"IDS_COMP_GROUP_SIG", "Significación"},
	{"IDS_COMP_GROUP_STATS", "Estadísticas"},
	{"IDS_COMP_GROUP_STRING", "Cadena"},
        
  {"IDS_CALENDAR_DATE_TIME_IMAGE","calendar.png"},
  {"IDS_INFO_DOT_IMAGE","infodot.png"},
  
  // Layer widget stuff    
  {"IDS_LAYER_WIDGET_PREVIOUS","Anterior"},
  {"IDK_LAYER_WIDGET_PREVIOUS_KEY",(int)'V'},  
  {"IDS_LAYER_WIDGET_NEXT","Siguiente"},
  {"IDK_LAYER_WIDGET_NEXT_KEY",(int)'N'},
  
  {"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1","Capa "},  
  {"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2"," de "},  
  {"IDS_LAYER_WIDGET_PREVIOUS_BUTTON","Anterior"},    
  {"IDS_LAYER_WIDGET_NEXT_BUTTON","Siguiente"},   

  //InputPreviewPanel.java
  {"IDS_SCANNING_CASES_LABEL", "Explorando los casos. Espere."},

  //GoToPanel.java
  {"IDS_GO_TO","Ir a"},
  {"IDS_GO","Ir"},
  {"IDS_CASE","Caso"},
  {"IDS_VARIABLE","Variable"},
  {"IDS_IMPUTATION","Imputación"},	
  {"IDS_GOTO_CASE_NUM","Ir al número de caso:"},
  {"IDK_GOTO_CASE_NUM_KEY",(int)'C'},
  {"IDS_GOTO_VARIABLE","Ir a la variable:"},
  {"IDK_GOTO_VARIABLE_KEY",(int)'V'},
  {"IDS_GOTO_DATASET","Ir a la imputación:"},
  {"IDK_GOTO_DATASET_KEY",(int)'M'},
  
  //MissingValuesDlg.java
  {"IDS_MISSING_VALUES","Valores perdidos"},
  {"IDS_NO_MISS_RADIO","No hay valores perdidos"},
  {"IDK_NO_MISS_RADIO_KEY",(int)'N'},  
  {"IDS_DISCM_RADIO","Valores perdidos discretos"},
  {"IDK_DISCM_RADIO_KEY",(int)'D'},   
  {"IDS_RNGM_RADIO","Rango más un valor perdido discreto opcional"},
  {"IDK_RNGM_RADIO_KEY",(int)'R'},  
  {"IDS_LOW_LABEL","Mínimo:"},
  {"IDK_LOW_LABEL_KEY",(int)'L'},
  {"IDS_HIGH_LABEL","Máximo:"},
  {"IDS_LOWEST_STRING_VALUE_FOR_LO","Menor"},
  {"IDS_HIGHEST_STRING_VALUE_FOR_HI","Mayor"},
  {"IDK_HIGH_LABEL_KEY",(int)'H'},
  {"IDS_DISCRETE_LABEL","Valor discreto:"},
  {"IDK_DISCRETE_LABEL_KEY",(int)'S'},
  {"ERR_MISSING_UNIQUE_ERROR","Los valores perdidos deben ser exclusivos."}, 
  {"ERR_MISSING_RANGE_ERROR","Especificación incorrecta de rango."}, 
  {"ERR_MISSING_TYPE_ERROR","Valor incorrecto para el tipo de variable."}, 
  {"ERR_MISSING_EMPTY_ERROR","Debe introducir al menos un valor perdido discreto."},
  {"ERR_MISSING_OVERFLOW_MSG", "Valor de texto perdido demasiado largo para el entorno local del servidor actual"},
  {"ERR_MISSING_UNMAPPABLE_MSG", "Valor de texto perdido imposible de correlacionar en el entorno local del servidor actual"},
 
  //ValueLabelsPanel.java
  {"IDS_VALUE_LABELS","Etiquetas de valor"},  
  {"IDS_VALUE","Valor:"},
  {"IDK_VALUE_KEY",(int)'U'},
  {"IDS_LABEL","Etiqueta:"},
  {"IDK_LABEL_KEY",(int)'L'},  
  {"ERR_DUP_VALUE_QUERY","Ya existe una etiqueta definida para este valor. ¿Desea reemplazar la etiqueta existente?"},
  {"IDS_SPELLING","Ortografía..."},
  {"IDK_SPELLING_KEY",(int)'S'},
  {"IDS_LABEL_LIMIT_MSG","Las etiquetas de valor no pueden contener más de 120 caracteres."},

  //VarTypeDlg.java
  {"IDS_VARIABLE_TYPE","Tipo de variable"},
  {"IDS_NUMERIC_RADIO","Numérico"},
  {"IDK_NUMERIC_RADIO_KEY",(int)'N'},
  {"IDS_COMMA_RADIO","Coma"},
  {"IDK_COMMA_RADIO_KEY",(int)'C'},
  {"IDS_DOT_RADIO","Puntos"},
  {"IDK_DOT_RADIO_KEY",(int)'D'},
  {"IDS_SCI_RADIO","Notación científica"},
  {"IDK_SCI_RADIO_KEY",(int)'S'},
  {"IDS_DATE_RADIO","Fecha"},
  {"IDK_DATE_RADIO_KEY",(int)'A'},
  {"IDS_DOLLAR_RADIO","Dólar"},
  {"IDK_DOLLAR_RADIO_KEY",(int)'L'},
  {"IDS_CUSTOM_RADIO","Moneda personalizada"},
  {"IDK_CUSTOM_RADIO_KEY",(int)'U'},
  {"IDS_STRING_RADIO","Cadena"},
  {"IDK_STRING_RADIO_KEY",(int)'R'},
  {"IDS_RESTRICTED_NUMERIC_RADIO","Numérico restringido (entero con ceros iniciales)"},
  {"IDK_RESTRICTED_NUMERIC_RADIO_KEY",(int)'E'},       
  {"IDS_WIDTH_COLON","Anchura:"},
  {"IDK_WIDTH_COLON_KEY",(int)'B'},         
  {"IDS_DECIMALS_COLON","Posiciones decimales:"},
  {"IDK_DECIMALS_COLON_KEY",(int)'P'}, 
  
  //Expose Date Types to VarTypeDlg.java  
  {"IDS_DATE11","dd-mmm-aaaa"},
  {"IDS_DATE9","dd-mmm-aa"},
  {"IDS_ADATE10","mm/dd/aaaa"},
  {"IDS_ADATE8","mm/dd/aa"},
  {"IDS_EDATE10","dd.mm.aaaa"},
  {"IDS_EDATE8","dd.mm.aa"},
  {"IDS_SDATE10","aaaa/mm/dd"},
  {"IDS_SDATE8","aa/mm/dd"},
  {"IDS_JDATE5","aaddd"},
  {"IDS_JDATE7","aaaaddd"},
  {"IDS_QYR8","t T aaaa"},
  {"IDS_QYR6","t T aa"},
  {"IDS_MOYR8","mmm aaaa"},
  {"IDS_MOYR6","mmm aa"},
  {"IDS_WKYR10","ss SS aaaa"},
  {"IDS_WKYR8","ss SS aa"},
  {"IDS_DATETIME17","dd-mmm-aaaa hh:mm"},
  {"IDS_DATETIME20","dd-mmm-aaaa hh:mm:ss"},
  {"IDS_DATETIME23_2","dd-mmm-aaaa hh:mm:ss.ss"},
  {"IDS_YMDHMS16","aaaa-mm-dd hh:mm"},
  {"IDS_YMDHMS19","aaaa-mm-dd hh:mm:ss"},
  {"IDS_YMDHMS22_2","aaaa-mm-dd hh:mm:ss.ss"},
  {"IDS_MTIME5","mm:ss"},
  {"IDS_MTIME8_2","mm:ss.ss"},
  {"IDS_TIME5","hh:mm"},
  {"IDS_TIME8","hh:mm:ss"},
  {"IDS_TIME11_2","hh:mm:ss.ss"},
  {"IDS_DTIME9","ddd hh:mm"},
  {"IDS_DTIME12","ddd hh:mm:ss"},
  {"IDS_DTIME15_2","ddd hh:mm:ss.ss"},
  
  //Expose Dollar Types to VarTypeDlg.java
  {"IDS_DOLLAR2","$#"},
  {"IDS_DOLLAR3","$##"},
  {"IDS_DOLLAR4","$###"},
  {"IDS_DOLLAR7_2","$###,##"},
  {"IDS_DOLLAR6","$#.###"},
  {"IDS_DOLLAR9_2","$#.###,##"},
  {"IDS_DOLLAR8","$###.###"},
  {"IDS_DOLLAR11_2","$###.###,##"},
  {"IDS_DOLLAR12","$###.###.###"},
  {"IDS_DOLLAR15_2","$###.###.###,##"},
  {"IDS_DOLLAR16","$###.###.###.###"},
  {"IDS_DOLLAR19_2","$###.###.###.###,##"},
  
  //Expose Custom Currency Types to VarTypeDlg.java
  {"IDS_CCA","CCA"},
  {"IDS_CCB","CCB"},
  {"IDS_CCC","CCC"},
  {"IDS_CCD","CCD"},
  {"IDS_CCE","CCE"},  
  
  //Etched Panel in VarTypeDlg.java
  {"IDS_SAMPLE","Ejemplo"},
  
  //Width Text in VarTypeDlg.java
  {"IDS_CHARS_COLON","Caracteres:"},
  {"IDK_CHARS_COLON_KEY",(int)'H'},    
  {"ERR_ZERO_VAR_WIDTH_ERROR","La anchura de la variable debe tener al menos 1 carácter."},
  {"ERR_SMALL_VAR_WIDTH_ERROR","El número de posiciones decimales es demasiado largo para la anchura del campo."}, 
  {"ERR_DOLLAR_VAR_WIDTH_ERROR","Para el dólar, el ancho menos las posiciones decimales debe ser igual o superior a 2."},
  {"ERR_STRING_WIDTH_ERROR","La anchura de las variables de cadena no puede exceder 32767 caracteres."},

  {"VAR_TYPE_DLG_INFO_TEXT", "El tipo Numérico utiliza el ajuste de agrupación de dígitos, mientras que Numérico restringido nunca utiliza agrupación de dígitos."},
  {"ERR_INVALID_RESTRICTED_NUMERIC_WIDTH","La anchura de variable debe estar comprendida entre 1 y 40 caracteres."},

   // Graph variable list panel
    {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST","Sólo las variables de escala se pueden utilizar para este objetivo. ¿Desea convertir la variable categórica %s a una de escala? A cada categoría se le asignará un valor exclusivo."},
    {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST","Sólo se pueden asignar a este objetivo las variables de escala. ¿Desea convertir todas las variables categóricas a variables de escala? A cada categoría se le asignará un valor exclusivo."},    
    {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST","Sólo se pueden utilizar variables categóricas para este objetivo. ¿Desea convertir la variable de escala %s en una categorización? Se tratará cada valor exclusivo como una categoría."},
    {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST","Sólo se pueden asignar variables categóricas a este objetivo. ¿Desea convertir todas las variables de escala en variables categóricas? Se tratará cada valor exclusivo como una categoría."},   
    {"ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT","Convertir"},
	{"IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE","No es posible colocar la variable"},
	{"ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING","No se puede intercambiar la variable pre-incorporada aquí.\nPrimero, debe mover la variable pre-incorporada a la lista de origen."},
        
    
    // Customize Data View Dialog
	{"IDS_CVV_TITLE", "Personalizar vista de variables"},
	{"IDS_CVV_TABLE_STATIC_TEXT", 	"Reorganizar y seleccionar los atributos para mostrar en la Vista de variables"},
	{"IDK_CVV_TABLE_STATIC_TEXT_KEY", (int)'R'},
	{"IDS_CVV_RESTORE_DEFAULTS_BUTTON", 	"Restaurar valores predeterminados"},
	{"IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", (int)'D'},
	{"IDS_CVV_SHOW_COLUMN", 	"Mostrar"},
	{"IDS_CVV_NAME_COLUMN", 	"Nombre"},

    {"DataLabelsPaletteMoveBtn0_SPEECH", "Mover el elemento seleccionado hacia arriba una posición"},
    {"DataLabelsPaletteMoveBtn1_SPEECH", "Mover el elemento seleccionado hacia abajo una posición"},

    // Sort Variables Dialog
    
    {"IDS_SORT_ASCENDING", "Ordenar de forma ascendente..."},
    {"IDS_SORT_DESCENDING", "Ordenar de forma descendente..."},
    
    {"IDS_SVV_TITLE", "Ordenar variables"},
    {"IDS_VAR_VIEW_COLUMNS", "Columnas de la Vista de variables"},
    {"IDK_VAR_VIEW_COLUMNS_KEY", (int)'V'},
    {"IDS_SORT_ORDER", "Ordenación"},
    {"IDS_ASCENDING", "Ascendente"},
    {"IDK_ASCENDING_KEY", (int)'A'},
    {"IDS_DESCENDING", "Descendente"},
    {"IDK_DESCENDING_KEY", (int)'D'},
    {"IDS_SAVE_PRE_SORTED", "Guardar el orden de variables (ordenado previamente) actual en un nuevo atributo"},
    {"IDK_SAVE_PRE_SORTED_KEY", (int)'S'},
    {"IDS_ATTR_NAME_PROMPT", "Nombre:"},
    {"IDK_ATTR_NAME_PROMPT_KEY", (int)'N'},
    
    {"IDS_SAVE_CURRENT_ORDER", "¿Guardar el orden actual?"},
    {"IDS_SAVE_ORDER_PROMPT", "¿Desea guardar el orden de variables (ordenado previamente) actual en un nuevo atributo?"},
	{"ERR_ATTR_IN_USE_QUERY", "%1$s ya está en uso. ¿Desea sobrescribir %2$s con el nuevo atributo?"},
    {"ERR_INVALID_ATTR_NAME", "Nombre de atributo no válido"},
	{"ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST", "La lista de destino acepta sólo variables que no aparecen en otra lista de destino."},	
	{"ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST", "No se pueden intercambiar las variables. Mueva (%s) a la lista de origen y vuelva a intentarlo."},
	{"ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT", "No se pueden intercambiar las variables ya que (%s) no es del tipo o nivel de medición adecuado."},
 {"IDS_CURSOR_NAME","Reemplazar elementos"},
 
    // Custom Attribute Dialog
	{"IDS_CUSTOM_ATTR_TITLE", "Atributo personalizado: Matriz"},	
	{"IDS_CUSTOM_ATTR_ADD_BUTTON", "Añadir"},	
	{"IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", (int)'D'},	
	{"IDS_CUSTOM_ATTR_DELETE_BUTTON", "Suprimir"},	
	{"IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", (int)'E'},	
	{"IDS_CUSTOM_ATTR_NAME", "Nombre"},	
	{"IDS_CUSTOM_ATTR_VALUE", "Valor"},	
	{"IDS_CUSTOM_ATTR_ARRAY_LABEL", "Matriz: "},	
	{"IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", (int)'A'},	
			
		// Tray Item Window Activated Images
		{"IDI_DE_WINDOW_INACTIVE_IMAGE","DE_icon_inactive.png"},
		{"IDI_SYNTAX_WINDOW_INACTIVE_IMAGE","Syntax_icon_inactive.png"},
		{"IDI_OUTPUT_WINDOW_INACTIVE_IMAGE","Output_icon_inactive.png"},
	
      //Welcome dialog
    {"IDS_WELCOME_DIALOG_TITLE","Bienvenido a IBM SPSS Statistics"},
    {"IDS_WELCOME_DIALOG_NEW_FILES","Nuevos archivos:"},
    {"IDK_WELCOME_DIALOG_NEW_FILES_KEY",(int)'N'},
    {"IDS_WELCOME_DIALOG_RECENT_FILES","Archivos recientes:"},
    {"IDK_WELCOME_DIALOG_RECENT_FILES_KEY",(int)'R'},
    {"IDS_WELCOME_DIALOG_WHATSNEW","Novedades:"},
    {"IDK_WELCOME_DIALOG_WHATSNEW_KEY",(int)'B'},
    
    {"TXT_LEFT_ARROW_MESSAGE","Tema anterior"},
    {"TXT_RIGHT_ARROW_MESSAGE","Tema siguiente"},
    
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_TITLE_1","Gestionar en IBM.com"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_TITLE_2","Compruebe si hay actualizaciones"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_TITLE_3","Cree gráficos detallados con una velocidad sorprendente"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_TITLE_4","Ahora los gráficos funcionan mejor con Microsoft Office"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_TITLE_5","Utilice la función de copiar y pegar con nombres de variable"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_TITLE_6","Características de estadística avanzadas"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_IMAGE_1","whats_new_p_s.png"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_IMAGE_2","whats_new_check_for_updates.png"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_IMAGE_3","whats_new_new_chartbuilder.png"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_IMAGE_4","whats_new_copy_mgo_object.png"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_IMAGE_5","whats_new_copy_paste_varnames.png"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_IMAGE_6","whats_new_profile_plots.png"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_DESCRIPTION_1","Descargue software, actualice características y gestione usuarios desde una sola ubicación."},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_DESCRIPTION_2","Aplique nuevas características y arregle problemas mediante una opción del menú Ayuda."},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_DESCRIPTION_3","Cree gráficos con un diseño atractivo de forma predeterminada. Ahora puede personalizar y cambiar rápidamente colores de gráfico sin salir de la interfaz del generador de gráficos."},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_DESCRIPTION_4","Copie gráficos como objetos gráficos Microsoft, lo que le permite manipular gráficos en Microsoft Office."},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_DESCRIPTION_5","Copie y pegue nombres de variable o etiquetas en el editor de datos"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_DESCRIPTION_6","Características y mejoras solicitadas por clientes para GENLINMIXED y GLM/UNIANOVA."},
    
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_TITLE_1","Gestionar en IBM.com"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_TITLE_2","Compruebe si hay actualizaciones"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_TITLE_3","Cree gráficos detallados con una velocidad sorprendente"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_TITLE_4","Ahora los gráficos funcionan mejor con Microsoft Office"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_TITLE_5","Utilice la función de copiar y pegar con nombres de variable"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_TITLE_6","Características de estadística avanzadas"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_IMAGE_1","whats_new_p_s.png"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_IMAGE_2","whats_new_check_for_updates.png"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_IMAGE_3","whats_new_new_chartbuilder.png"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_IMAGE_4","whats_new_copy_mgo_object.png"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_IMAGE_5","whats_new_copy_paste_varnames.png"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_IMAGE_6","whats_new_profile_plots.png"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_DESCRIPTION_1","Descargue software, actualice características y gestione usuarios desde una sola ubicación."},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_DESCRIPTION_2","Aplique nuevas características y arregle problemas mediante una opción del menú Ayuda."},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_DESCRIPTION_3","Cree gráficos con un diseño atractivo de forma predeterminada. Ahora puede personalizar y cambiar rápidamente colores de gráfico sin salir de la interfaz del generador de gráficos."},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_DESCRIPTION_4","Copie gráficos como objetos gráficos Microsoft, lo que le permite manipular gráficos en Microsoft Office."},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_DESCRIPTION_5","Copie y pegue nombres de variable o etiquetas en el editor de datos"},
    {"IDS_WELCOME_DIALOG_WHATS_NEW_SUBSCRIPTION_DESCRIPTION_6","Características y mejoras solicitadas por clientes para GENLINMIXED y GLM/UNIANOVA."},

    {"IDS_WELCOME_DIALOG_TITLE_EXTENSION_HUB","Hub de extensión de IBM SPSS Statistics"},
    {"IDS_WELCOME_DIALOG_TITLE_CDB","Creación de extensiones simplificada"},  
    {"IDS_WELCOME_DIALOG_TITLE_CTABLES","Personalizar renovación de tablas"},
    {"IDS_WELCOME_DIALOG_TITLE_IMPORT_EXPORT","Importación y exportación smarter"},
    {"IDS_WELCOME_DIALOG_TITLE_EXTENSION_TLOOKS","Unas tablas excelentes"},
  
    {"IDS_WELCOME_DIALOG_COMMUNITY_BIG_IMAGE","welcome_in-product.png"},
    {"IDS_WELCOME_DIALOG_HELP_IMAGE","welcome_help.png"},
    {"IDS_WELCOME_DIALOG_REGISTER_IMAGE","welcome_register.png"},
    {"IDS_WELCOME_DIALOG_DOCUMENTS_IMAGE","welcome_document.png"},
    {"IDS_WELCOME_DIALOG_COMMUNITY_IMAGE","welcome_community.png"},
    {"IDS_WELCOME_DIALOG_MANAGE_ACCOUNT_IMAGE","welcome_manage_account.png"},
    {"IDS_WELCOME_DIALOG_VISIT_MARKETPLACE_IMAGE","welcome_visit_marketplace.png"},
    
    {"IDS_WELCOME_DIALOG_DESC_EXTENSION_HUB","El concentrador de extensiones proporciona una manera fácil de descargar, actualizar y eliminar extensiones. Pruebe algo nuevo hoy."},
    {"IDS_WELCOME_DIALOG_DESC_CDB","Ahora es más fácil que nunca crear y compartir extensiones basándose en la sintaxis R, Python o SPSS.  Pruebe el generador de cuadros de diálogo personalizados para extensiones en el nuevo menú de extensiones."},
    {"IDS_WELCOME_DIALOG_DESC_CTABLES","Se han incorporado nuevas funciones estadísticas y características solicitadas por clientes en uno de nuestros procedimientos más populares."},
    {"IDS_WELCOME_DIALOG_DESC_IMPORT_EXPORT","Obtener datos dentro y fuera de IBM SPSS Statistics ahora es más fácil que nunca con un solo clic se importan y exportan formatos de archivo populares."},
    {"IDS_WELCOME_DIALOG_DESC_TLOOKS", "Nuevos estilos modernos para el resultado de tabla con opciones de búsqueda de tabla adicionales entre las que elegir."},

    {"IDS_WELCOME_DIALOG_MP", "Módulos y Programabilidad:"},
    {"IDK_WELCOME_DIALOG_MP_KEY",(int)'M'},
    {"IDS_WELCOME_DIALOG_MP_TEXT","Obtenga más información sobre los módulos y las ampliaciones de programabilidad"},
    {"IDS_WELCOME_DIALOG_MP_SHOW_LABEL","Mostrar:"},
    {"IDK_WELCOME_DIALOG_MP_SHOW_LABEL_KEY",(int)'S'},
    {"IDS_WELCOME_DIALOG_MP_SHOW_VALUES",new String[]{"Instalado","No instalado","Todo"}},
    {"IDS_WELCOME_DIALOG_GETTING_STARTED","Cómo empezar:"},
    {"IDK_WELCOME_DIALOG_TUTORIALS_KEY",(int)'G'},
    {"IDS_WELCOME_DIALOG_SHOW_CHECKBOX","No mostrar este cuadro de diálogo en el futuro"},
    {"IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY", (int) 'D'},

	{"IDS_WELCOME_DIALOG_NEWFILES_1_ITEM","Nuevo conjunto de datos"},
	{"IDS_WELCOME_DIALOG_NEWFILES_2_ITEM","Nueva consulta de base de datos..."},
	{"IDS_WELCOME_DIALOG_RECENTFILES_LAST_ITEM","Abrir otro archivo..."},
	{"IDS_WELCOME_DIALOG_SAMPLE_FOLDER_ITEM","Abrir carpeta de datos de muestra..."},
	{"IDS_WELCOME_DIALOG_RECENTFILES_REMOTE_DATA_ITEM","Abrir archivo de datos en servidor remoto..."},
	 	
	// Not-Registered Fields
    {"IDS_WELCOME_DIALOG_REGISTERED_FOR_A_TRIAL_LABEL","¿Se ha registrado para una prueba?"},
    {"IDS_WELCOME_DIALOG_TO_START_YOUR_TRIAL_LABEL","Para iniciar la prueba, especifique la dirección de correo electrónico que ha utilizado para registrarse."},
    {"IDS_WELCOME_DIALOG_EMAIL_ADDRESS_LABEL","Dirección de correo electrónico:"},
    {"IDK_WELCOME_DIALOG_EMAIL_ADDRESS_LABEL_KEY",(int)'E'},
    {"IDS_WELCOME_DIALOG_START_TRIAL_BUTTON","Iniciar prueba"},
    {"IDK_WELCOME_DIALOG_START_TRIAL_BUTTON_KEY",(int)'C'},
    {"IDS_WELCOME_DIALOG_TRAIL_NO_INTERNET","IBM SPSS Statistics no ha detectado acceso a Internet. Para seguir utilizando la prueba, asegúrese de que\ntiene acceso a Internet y reinicie IBM SPSS Statistics. Tenga en cuenta que podría tener que especificar una lista blanca en IBM\nSPSS Statistics en su software de cortafuegos, para que pueda autenticar la prueba. Consulte la documentación\ndel cortafuegos para ver instrucciones sobre cómo crear una lista blanca para una aplicación. O bien consulte al administrador\ndel sistema (y comuníquele el URL\\del puerto)."},
    {"IDS_WELCOME_DIALOG_ALREADY_PURCHASE_NO_INTERNET","Debe tener acceso a Internet para empezar a utilizar su versión adquirida\nAsegúrese de que tiene acceso a Internet y reinicie IBM SPSS Statistics\nConsulte la nota anterior si desea más información sobre acceso a Internet."},
	{"IDS_WELCOME_DIALOG_INVALID_EMAIL_ADDRESS","Dirección de correo electrónico no válida"},
	 	
	// Registered fields
    {"IDS_WELCOME_DIALOG_ALREADY_PURCHASED_SPSS_LABEL","¿Ya ha adquirido IBM SPSS Statistics?"},
    {"IDS_WELCOME_DIALOG_LICENSE_PRODUCT","Dar licencia de producto"},
    {"IDS_WELCOME_DIALOG_LICENSE_PRODUCT_TOOLTIP","Pulse aquí para iniciar el proceso de licencia"},
    {"IDS_WELCOME_DIALOG_STARTING_LICENSE_WIZARD_WILL_CLOSE_APP_LABEL","El inicio del asistente de licencia\ncerrará IBM SPSS Statistics."},
    {"IDS_WELCOME_DIALOG_LINUX_LAUNCH_LAW_FIRST_TIME_LABEL","Si usted o su organización ha adquirido IBM SPSS Statistics,\npor favor, pulse Salir y ejecute el asistente para autorización de licencia."},
    {"IDS_WELCOME_DIALOG_LINUX_LAUNCH_LAW_TRIAL_LABEL","Si usted o su organización ha adquirido\nIBM SPSS Statistics, por favor, cierre\nIBM SPSS Statistics y ejecute el asistente para autorización de\n licencia."},
    {"IDS_WELCOME_DIALOG_STARTING_LICENSE_WIZARD_WILL_CLOSE_APP_FIRST_TIME_LABEL","Si inicia el asistente de licencia se cerrará IBM SPSS Statistics."},
    {"IDS_WELCOME_DIALOG_STARTING_LICENSE_WIZARD_WILL_CLOSE_APP_TRIAL_LABEL","El inicio del asistente de licencia\ncerrará IBM SPSS Statistics."},
    {"IDS_WELCOME_DIALOG_TO_START_TRIAL_CONTACT_SALES_REP","Para iniciar una prueba, póngase en contacto con su representante de ventas para obtener una\n licencia de prueba o vuélvalo a intentar cuando tenga acceso a Internet."},

    {"IDS_WELCOME_DIALOG_PLEASE_CONTACT_SALES_REP_TRIAL","Para adquirir IBM SPSS Statistics, póngase\nen contacto con su representante de ventas o vuélvalo a intentar\ncuando tenga acceso a Internet."},
    {"IDS_WELCOME_DIALOG_PLEASE_CONTACT_SALES_REP_FIRST_TIME","Para adquirir IBM SPSS Statistics, póngase en contacto con su representante de ventas\n o vuélvalo a intentar cuando tenga acceso a Internet."},
    {"IDS_WELCOME_DIALOG_INTERNET_IS_REQUIRED_TO_PURCHASE","Es necesaria una conexión de Internet para adquirir IBM SPSS Statistics."},
	{"IDS_WELCOME_DIALOG_INTERNET_IS_REQUIRED_TO_START_TRIAL","Es necesaria una conexión a Internet para iniciar la prueba."},
    {"IDK_WELCOME_DIALOG_LICENSE_PRODUCT_KEY",(int) 'L'},
    
    {"IDS_WELCOME_DIALOG_READY_TO_PURCHASE_SPSS_LABEL","¿Está preparado para adquirir IBM SPSS Statistics?"},
    {"IDS_WELCOME_DIALOG_BUY_NOW","Comprar ahora"},
    {"IDK_WELCOME_DIALOG_BUY_NOW_KEY",(int)'C'},
    {"IDS_STARTUP_DLG_BUY_NOW_LABEL", "Las opciones de compra se\nactivarán la próxima vez que\ninicie IBM SPSS Statistics" },
        
	// Offline Authorization fields
	{"IDS_WELCOME_DIALOG_OFFLINE_WILL_EXPIRE_TEXT", "Su uso fuera de línea caducará dentro de {0} días."},
	 		
	// Trial version fields
	{"IDS_WELCOME_DIALOG_TRIAL_WILL_EXPIRE_TEXT", "Le quedan {0} días en la prueba."},
	{"IDS_WELCOME_DIALOG_TRIAL_WILL_EXPIRE_ONE_DAY_TEXT", "Le queda 1 día de la prueba."},
	{"IDS_WELCOME_DIALOG_DLG_TRIAL_EXPIRED_TEXT", "Su prueba ha caducado."},
	{"IDS_WELCOME_DIALOG_TRIAL_WILL_STOP_FUNCTIONING_SOON_TEXT", "SPSS Statistics dejará de funcionar pronto."},
	{"IDS_WELCOME_DIALOG_DLG_SPSS_EXPIRED_INFORMATION", "<br><br>¿Renovación de contrato?<br><UL><LI>Llame directamente al administrador de cuenta de IBM.<br><br><LI>Si no conoce la información de contacto del administrador de cuenta de IBM, utilice el <a href={0}>sitio de información de contacto de asistencia eCustomer</a> para buscar la información de su contacto de ventas.</UL><br><br>Licencias<br><UL><LI>Recuperar el código de autorización del <a href={1}>Centro de claves de licencia</a>:.<br><br><LI>Visite los <a href={2}>foros de licencias de IBM SPSS</a> para obtener ayuda sobre licencias.</UL><br><br>Descargas<br><UL><LI>Visite la <a href={3}>comunidad de Passport Advantage</a> para descargar el software.<LI>Visite el <a href={4}>sitio de información de contacto de asistencia eCustomer</a> para obtener syuda sobre descargas.</UL><br><br><font size=\"+2\">Para clientes con derecho a soporte a través de un contrato de soporte:</font><br><br><font size=\"+1\">Apertura de una solicitud de soporte en línea -</font><br><br><OL><LI><a href={5}>Abra una solicitud de soporte</a> (requiere que inicie la sesión con su IBMid). Puede <a href={6}>registrarse</a> para solicitar un IBMid si todavía no tiene una cuenta de IBM.<br><br><LI>Seleccione su tipo de problema de la lista en la pantalla “Nueva solicitud de servicio”. Crear una nueva solicitud de servicio requiere un número de cliente de IBM (ICN). Los ICN existentes se detectan automáticamente y ayudan a determinar qué tipo de soporte tiene derecho a recibir.<br><br><LI>Complete la información necesaria y envíe la solicitud de soporte.</OL><br><br> <font size=\"+1\">Apertura de una solicitud de soporte por teléfono -</font><br><br><OL><LI>Recupere el número de cliente de IBM (ICN) de su documento de titularidad o de su administrador de cuenta de IBM.<br><br><LI>Utilice la <a href={7}>Guía mundial de contactos</a>, busque la información del contacto específica de su región y abra una solicitud de servicio.</OL><br><br><font size=\"+2\">Para el resto de clientes:</font><br><br><UL><LI><a href={8}>Foro dWAnswers - Soporte</a><br><br></UL>"},
    {"IDS_WELCOME_DIALOG_DLG_SUPPORT_OPTIONS_LABEL","¿Necesita ponerse en contacto con el soporte de IBM SPSS?"},
    {"IDS_WELCOME_DIALOG_DLG_SUPPORT_OPTIONS_BUTTON","Opciones de soporte"},
    {"IDK_WELCOME_DIALOG_DLG_SUPPORT_OPTIONS_BUTTON_KEY",(int)'S'},
    
	// Licensed version fields
    {"IDS_WELCOME_DIALOG_DLG_SPSS_EXPIRED_TEXT", "IBM SPSS Statistics ha caducado."},
	{"IDS_WELCOME_DIALOG_SPSS_EXPIRED_STOP_FUNCTIONING_SOON_TEXT", "IBM SPSS Statistics ha caducado y dejará de funcionar pronto."},
	 	
    {"IDS_WELCOME_DIALOG_REGISTER_SPSS_BUTTON","Registrarse en SPSS Statistics"},
    {"IDS_WELCOME_DIALOG_REGISTER_SPSS_BUTTON_INFO","para mantenerse al día de la\ninformación, actualizaciones y releases\nmás recientes "},
    {"IDS_WELCOME_DIALOG_GET_SUPPORT_BUTTON","Obtenga ayuda y soporte para su prueba."},
    {"IDS_WELCOME_DIALOG_GET_SUPPORT_LICENSED_BUTTON","Obtener ayuda y soporte."},
    {"IDS_WELCOME_DIALOG_VIEW_SPSS_TUTORIALS_BUTTON","Empezar con las guías de aprendizaje"},
    {"IDS_WELCOME_DIALOG_VISIT_ANALYTICS_COMMUNITY_BUTTON","Visitar la comunidad"},
    {"IDS_WELCOME_DIALOG_MANAGE_ACCOUNT_BUTTON","Gestionar cuentas"},
    {"IDS_WELCOME_DIALOG_IBM_MARKETPLACE","IBM Marketplace"},
    {"IDS_WELCOME_DIALOG_VISIT_ANALYTICS_COMMUNITY_LONG_TEXT", "Visite la comunidad para el soporte y los recursos."},
    {"IDS_WELCOME_DIALOG_VISIT_ANALYTICS_COMMUNITY_ACCESIBLE_TEXT", "Visite la comunidad para el soporte y los recursos."},    
    {"IDS_WELCOME_DIALOG_VISIT_ANALYTICS_COMMUNITY_LABEL", "para el soporte y los recursos."},
    
    {"IDS_STARTUP_DLG_UNABLE_TO_LAUNCH_LAW_WINDOWS","No hemos podido iniciar el asistente para autorización de licencia.\nPara obtener una licencia del producto, cierre IBM SPSS Statistics e inicie el asistente para autorización de licencia desde el grupo de programas del menú Inicio de Windows para IBM SPSS Statistics."},
    {"IDS_STARTUP_DLG_UNABLE_TO_LAUNCH_LAW_MAC","No hemos podido iniciar el asistente para autorización de licencia.\nPara obtener una licencia del producto, cierre IBM SPSS Statistics e inicie el asistente para autorización de licencia desde la carpeta de aplicaciones de IBM SPSS Statistics."},

	{"IDS_WELCOME_DIALOG_IBM_MARKETPLACE_LABEL","Visite IBM Marketplace\npara saber más sobre complementos\npara IBM SPSS Statistics\nasí como otros\nproductos SPSS."},

    // OS Names
    {"IDS_WELCOME_DIALOG_WIN","Windows"},
    {"IDS_WELCOME_DIALOG_MAC","Apple Macintosh"},
    {"IDS_WELCOME_DIALOG_LINUX","Linux"},
    {"IDS_WELCOME_DIALOG_AIX","AIX"},
    {"IDS_WELCOME_DIALOG_HPUX","HPUX"},
    {"IDS_WELCOME_DIALOG_SOLARIS","Solaris"},

    {"IDS_WELCOME_DIALOG_24_ExtensionHub_IMAGE","WhatsNew24ExtensionHub.png"},
    {"IDS_WELCOME_DIALOG_24_TableLooks_IMAGE","WhatsNew24TableLooks.png"},
    {"IDS_WELCOME_DIALOG_24_CDB_IMAGE","WhatsNew24CDB.png"},
    {"IDS_WELCOME_DIALOG_24_Export_IMAGE","WhatsNew24Export.png"},
    {"IDS_WELCOME_DIALOG_24_CTablesIMAGE","WhatsNew24CTables.png"},
    
    {"IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE","tutorial.png"},
    {"IDS_WELCOME_DIALOG_ARROWL_IMAGE","arrowleft.png"},
    {"IDS_WELCOME_DIALOG_ARROWR_IMAGE","arrowright.png"},
    {"IDS_WELCOME_DIALOG_MODULE_IMAGE","module.png"},
    {"IDS_WELCOME_DIALOG_BANNER_IMAGE","topBanner.png"},
    {"IDS_WELCOME_DIALOG_BANNER_MAC_IMAGE","topBanner_mac.png"},
    
    {"IDS_WELCOME_DIALOG_SAMPLE_FILES_LABEL","Archivos de muestra:"},
    {"IDK_WELCOME_DIALOG_SAMPLE_FILES_LABEL_KEY",(int)'S'},
    
    {"IDS_WELCOME_DIALOG_SAMPLE_FILES_TAB","Archivos de muestra"},
    {"IDS_WELCOME_DIALOG_RECENT_FILES_TAB","Archivos recientes"},
    
    {"IDS_WELCOME_DIALOG_SAMPLE_FILES_ALL","Todo"},
    {"IDS_WELCOME_DIALOG_ENGLISH","Inglés"},
    {"IDS_WELCOME_DIALOG_FRENCH","Francés"},
    {"IDS_WELCOME_DIALOG_GERMAN","Alemán"},
    {"IDS_WELCOME_DIALOG_ITALIAN","Italiano"},
    {"IDS_WELCOME_DIALOG_JAPANESE","Japonés"},
    {"IDS_WELCOME_DIALOG_KOREAN","Coreano"},
    {"IDS_WELCOME_DIALOG_POLISH","Polaco"},
    {"IDS_WELCOME_DIALOG_PORTUGUESE_BRAZIL","Portugués (brasileño)"},
    {"IDS_WELCOME_DIALOG_RUSSIAN","Ruso"},
    {"IDS_WELCOME_DIALOG_SIMPLIFILED_CHINESE","Chino (simplificado)"},
    {"IDS_WELCOME_DIALOG_SPANISH","Español"},
    {"IDS_WELCOME_DIALOG_TRADITIONAL_CHINESE","Chino (tradicional)"},

    {"IDS_SPSS_NO_FILE_DROP_IMAGE","nodropfile.png"},
    {"IDS_SPSS_NO_FILE_DROP_SMALL_IMAGE","nodropfilesmall.png"},

    {"IDS_SPSS_TRANSPARENT_IMAGE","transparent_16.png"},
    {"IDS_WELCOME_OUTPUT_FILE_FILTER_EXTENSION", ".spv"},
	 
 	// From SPSSFileChooser
   {"IDS_WELCOME_SAV_FILE_FILTER_EXTENSION", ".sav"},
   {"IDS_WELCOME_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},
   {"IDS_WELCOME_SPS_FILE_FILTER_EXTENSION", "sps"},

   {"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC1", "Archivos SPSS Statistics (*.sav, *.zsav, *.sps, *.spsx, *.spv, *.spq)"},
   {"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC2", "Archivos SPSS Statistics (*.sps, *.spv, *.spq)"},
   {"IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_DESC", "Archivos de datos SPSS Statistics (*.sav, *.zsav)"},
   {"IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_DESC", "Archivos de salida SPSS Statistics (*.spv)"},
   {"IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_DESC", "Archivos de sintaxis SPSS Statistics (*.sps, *.spsx)"},
   {"IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_DESC", "Datos de Excel (*.xls, *.xlsx, *.xlsm)"},
   {"IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_DESC", "Datos de SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.22d04, *.xpt)"},
   {"IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_DESC", "Datos de texto (*.txt, *.dat, *.csv, *.tab)"},
   {"IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_DESC", "Otros datos (*.por, *.w, *.slk, *dbf, *.dta)"},

   {"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT1", "sav;zsav;sps;spsx;spv;spq"},
   {"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT2", "sps;spv;spq"},
   {"IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_EXT", "sav;zsav"},
   {"IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_EXT", "spv"},
   {"IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_EXT", "sps;spsx"},
   {"IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_EXT","xls;xlsx;xlsm"},
   {"IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_EXT","sas7bdat;sd7;sd2;ssd01;22d04;xpt"},       
   {"IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_EXT","txt;dat;csv;tab"},
   {"IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_EXT","por;w;slk;dbf;dta"},         
   
   //Save As
   {"IDS_SAVE_FILE_VARIABLES_BUTTON","Variables..."},
   {"IDK_SAVE_FILE_VARIABLES_BUTTON_KEY",(int)'V'},       
   {"IDS_SAVE_FILE_KEEPING_LABEL","Conservar {0} de {1} variables."},
   
   //Save As Excel
   {"IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET","Escribir nombres de variable en archivo"},
   {"IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY",(int)'B'},
   {"IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_NAMES","Nombres"},         
   {"IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_NAMES_KEY",(int)'M'},
   {"IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_LABELS","Etiquetas"},   
   {"IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_LABELS_KEY",(int)'L'},
   {"IDS_SAVE_FILE_SAVE_VALUE_LABELS","Guardar etiquetas de valor donde se hayan definido en vez de valores de datos"},
   {"IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY",(int)'A'},
   
   //Save As SPSS
   {"IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE","Guardar etiquetas de valor en un archivo .sas"},
   {"IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY",(int)'E'},
   
   {"IDS_ENCRYPT_FILE_WITH_PASSWORD", "Cifrar archivo con contraseña"},
   {"IDK_ENCRYPT_FILE_WITH_PASSWORD_KEY", (int)'N'},   
   
   {"IDS_SAVE_FILE_SHEET_NAME","Nombre de hoja:"},
   {"IDK_SAVE_FILE_SHEET_NAME_KEY", (int)'E'},
   
	//Append sheet to existing file xlsx and xlsm format
	{"IDS_SAVE_APPEND_SHEET_TO_EXISTING_FILE","Añadir hoja a archivo existente"},
    {"IDK_SAVE_APPEND_SHEET_TO_EXISTING_FILE_KEY",(int)'X'},

	{"IDS_FILE_CHOOSER_SMARTREADER_LOCK","Bloquear el archivo para no editarlo con Smartreader"},
	{"IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", (int)'L'},

	{"IDS_FILE_CHOOSER_STORE_MODEL_INFO","Algunos elementos del visor de modelos de este documento de resultados necesitan información auxiliar para permitir determinadas características interactivas."},
	{"IDS_FILE_CHOOSER_STORE_MODEL_SYSTEM_FILE","Almacenar información del modelo necesaria con el documento de resultados"},
	{"IDK_FILE_CHOOSER_STORE_MODEL_SYSTEM_FILE_KEY", (int)'O'},

	{"IDS_FILE_CHOOSER_STORE_MORE_INFO","Más información..."},
	{"IDK_FILE_CHOOSER_STORE_MORE_INFO_KEY", (int)'M'},
	
	{"IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_TITLE","Visores de modelo afectados"},
	{"IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_INFO","Los siguientes elementos del visor de modelos de este documento de resultados necesitan información auxiliar para permitir las características interactivas especificadas. Almacenar esta información con el documento de resultados podría incrementar significativamente el tamaño del documento."},
	{"IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_HEADER0","Procedimiento"},
	{"IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_HEADER1","Nombre de elemento"},
	{"IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_HEADER2","Característica"},

	// FileSelectionPanel
	{"IDS_FILE_CHOOSER_FILE_PANE_VIEW","Ver"},
	{"IDS_FILE_CHOOSER_FILE_PANE_LIST","Lista"},
	{"IDS_FILE_CHOOSER_FILE_PANE_DETAILS","Detalles"},
	{"IDS_FILE_CHOOSER_FILE_PANE_REFRESH","Renovar"},
	{"IDS_FILE_CHOOSER_FILE_PANE_NEW_FOLDER","Nueva carpeta"},
	{"IDS_FILE_CHOOSER_FILE_PANE_NAME","Nombre"},
	{"IDS_FILE_CHOOSER_FILE_PANE_SIZE","Tamaño"},
	{"IDS_FILE_CHOOSER_FILE_PANE_MODIFIED","Modificado"},
 
	//Save As Chart Template
	{"IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE","Usar plantilla del archivo"},
    {"IDS_CHART_TEMPLATE_FILE_FILTER_DESC", "Plantilla gráfica (*.sgt)"},
    {"IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION", ".sgt"},

   //Page Setup Dilaog
   {"IDS_PAGESETUP_DIALOG_TITLE","Atributos de página"},
   {"IDS_PAGESETUP_HEADER_TAB_TITLE","Encabezado/Pie"},
   {"IDS_PAGESETUP_OPTIONS_TAB_TITLE","Opciones"},
   
   {"IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "Encabezado"},
   {"IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL","- - - - - - - - - - - - - - - - - - Margen superior de página - - - - - - - - - - - - - - - - -"},
   {"IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL", "Pie"},
   {"IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL","- - - - - - - - - - - - - - - - - - - Margen inferior de página - - - - - - - - - - - - - - - - -"},
   {"IDS_PAGESETUP_MAKE_DEFAULT_BUTTON","Convertir en valor predeterminado"},
                 
   {"IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL","Tamaño del gráfico impreso"},
   {"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON","Como es"},
   {"IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY",(int)'I'},
   {"IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON","Página completa de altura"},
   {"IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY",(int)'F'},
   {"IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON","Media página de altura"},
   {"IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY",(int)'H'},
   {"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON","Un cuarto de página de altura"},
   {"IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY",(int)'U'}, 

   {"IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL","Espacio entre los elementos:"}, 
   {"IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", (int)'S'},
   {"IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL","pts"}, 
   {"IDS_PAGESETUP_OPTIONS_TAB_CMS_LABEL","cms"}, 
   {"IDS_PAGESETUP_OPTIONS_TAB_INS_LABEL","pulgadas"}, 
      
   {"IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL","Numerar las páginas empezando por:"},
   {"IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY",(int)'N'},
   
	{ "ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "Especifique un entero entre 1 y 720." },
	{ "ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "Especifique un entero entre 1 y 1000." },

   {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON","Convertir en valor predeterminado"},
   {"IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY",(int)'D'},
   {"IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME","EntradaRegistro.txt"},
   {"IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE","Date.png"},
   {"IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE","Time.png"},
   {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE","PageNumber.png"},
   {"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE","PageTitle.png"},
   {"IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE","Filename.png"},
   {"IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE","Font.png"},
   {"IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE","Heading1.png"},
   {"IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE","Heading2.png"},
   {"IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE","Heading3.png"},
   {"IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE","Heading4.png"},
   {"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE","AlignLeft.png"},
   {"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE","AlignCenter.png"},
   {"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE","AlignRight.png"},
   
   {"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE","AsIs.png"},
   {"IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE","Full.png"},
   {"IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE","Half.png"},
   {"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE","Quarter.png"},
  
   {"IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP","Fecha"},
   {"IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP","Hora"},
   {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP","Número de página"},
   {"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP","Título de página"},
   {"IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP","Nombre de archivo"},
   {"IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP","Fuente"},
   {"IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP","Encabezado nivel 1"},
   {"IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP","Encabezado de nivel 2"},
   {"IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP","Encabezado de nivel 3"},
   {"IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP","Encabezado nivel 4"},
   {"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP","Justificación izquierda"},
   {"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP","Centrado"},
   {"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP","Justificación derecha"}, 

  {"IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING","&[Fecha]"},
  {"IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING","&[Hora]"},
  {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING","&[Página]"},
  {"IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING","&[Nombre archivo]"},
  {"IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING","&[Título de página]"},
  {"IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING","&[Encabezado1]"},
  {"IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING","&[Encabezado2]"},
  {"IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING","&[Encabezado3]"},
  {"IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING","&[Encabezado4]"},

  {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT","&[Título de página]"},
  {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT","Página &[Página]"},
   //Font Chooser dialog changes
   {"IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE", "Efectos"},
   {"IDS_FONT_CHOOSER_COLOR_LABEL", "Color:"},
   {"IDK_FONT_CHOOSER_COLOR_LABEL_KEY", (int)'C'},

   {"IDS_FONTCHOOSER_STRIKE_CHECK", "Tachado"},
   {"IDK_FONTCHOOSER_STRIKE_CHECK_KEY", (int)'T'},

   {"IDS_FONTCHOOSER_UNDERLINE_CHECK", "Subrayado"},
   {"IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", (int)'U'},

   {"IDS_FONT_CHOOSER_COLOR_COMBO", new String[] {"Negro",   			// TUtil.COLOR_INDEX_BLACK  
   "Granate",          // TUtil.COLOR_INDEX_MAROON            
   "Las filas verdes",           // TUtil.COLOR_INDEX_GREEN             
   "Caqui",            // TUtil.COLOR_INDEX_OLIVE             
   "Azul marino",            // TUtil.COLOR_INDEX_NAVY              
   "Morado",          // TUtil.COLOR_INDEX_PURPLE            
   "Verde azulado",            // TUtil.COLOR_INDEX_TEAL              
   "Gris",            // TUtil.COLOR_INDEX_GRAY              
   "Plata",          // TUtil.COLOR_INDEX_SILVER            
   "Rojo",           // TUtil.COLOR_INDEX_RED               
   "Verde lima",        // TUtil.COLOR_INDEX_LIME              
   "Amarillo",          // TUtil.COLOR_INDEX_YELLOW            
   "Azul",           // TUtil.COLOR_INDEX_BLUE              
   "Fucsia",        // TUtil.COLOR_INDEX_FUCHSIA           
   "Aguamarina",           // TUtil.COLOR_INDEX_AQUA              
 "Blanco" } //TUtil.COLOR_INDEX_WHITE   
    },

    {"IDS_FONT_STATIC_TEXT", "Esta fuente es OpenType. Se utilizará la misma fuente tanto en la impresora como en la pantalla."},
    {"IDS_FONT_CHOOSER_DIALOG_TITLE", "Fuente"},
    {"IDS_OTHER", "Otros"},
    {"ERR_CANNOT_START", "No se puede iniciar \"%s\""},

    // Toolbar Selection Dialog and RMC
    {"IDS_TOOLBARS_3DOT", "Barras de herramientas..."}, 
    {"IDS_TOOLBARS_CUSTOMIZE_3DOT", "Personalizar..."}, 
    {"ERR_FILE_NOT_FOUND", "\"%s\" no se encontró."},

	{"TXT_ADD_MESSAGE", "Añadir botón de flecha a {0}"}, 
	{"TXT_REMOVE_MESSAGE", "Eliminar botón de flecha de {0}"}, 
	{"TXT_MOVE_UP_MESSAGE", "Botón de flecha Mover arriba"}, 
	{"TXT_MOVE_DOWN_MESSAGE", "Botón de flecha Mover abajo"}, 
    
    // Tooltops
    {"MOVE_UP_IMAGE_TOOLTIP", "Subir"},
    {"MOVE_DOWN_IMAGE_TOOLTIP", "Bajar"},
    {"ERR_FILE_NOT_VALID_SAV", "El archivo {0} no es un archivo de datos de SPSS Statistics"},
    
 	{"ERR_FILTER_ORDINAL_MSG", "No se admiten variables ordinales en la lista."},        
 	{"ERR_FILTER_NOMINAL_MSG", "No se admiten variables nominales en la lista."}, 
 	{"ERR_FILTER_SCALE_MSG", "No se admiten variables de escala en la lista."}, 
 	{"ERR_FILTER_STRING_MSG", "No se admiten variables de cadena en la lista."}, 
 	{"ERR_FILTER_INTEGER_MSG", "No se admiten variables numéricas en la lista."}, 
 	{"ERR_FILTER_DATE_MSG", "No se admiten variables de fecha en la lista."}, 
 	{"ERR_FILTER_TIME_MSG", "No se admiten variables de hora en la lista."},
 
    {"ERR_FILTER_ORDINAL_STRING_MSG", "No se admiten variables de cadena ordinales en la lista."}, 
 	{"ERR_FILTER_ORDINAL_INTEGER_MSG", "No se admiten variables numéricas ordinales en la lista."}, 
 	{"ERR_FILTER_ORDINAL_DATE_MSG", "No se admiten variables de fecha ordinales en la lista."}, 
 	{"ERR_FILTER_ORDINAL_TIME_MSG", "No se admiten variables de hora ordinales en la lista."},   
    
    {"ERR_FILTER_NOMINAL_STRING_MSG", "No se admiten variables de cadena nominales en la lista."}, 
 	{"ERR_FILTER_NOMINAL_INTEGER_MSG", "No se admiten variables numéricas nominales en la lista."}, 
 	{"ERR_FILTER_NOMINAL_DATE_MSG", "No se admiten variables de fecha nominales en la lista."}, 
 	{"ERR_FILTER_NOMINAL_TIME_MSG", "No se admiten variables de hora nominales en la lista."},   
    
    {"ERR_FILTER_SCALE_STRING_MSG", "No se admiten variables de cadena de escala en la lista."}, 
 	{"ERR_FILTER_SCALE_INTEGER_MSG", "No se admiten variables numéricas de escala en la lista."}, 
 	{"ERR_FILTER_SCALE_DATE_MSG", "No se admiten variables de fecha de escala en la lista."},
 	{"ERR_FILTER_SCALE_TIME_MSG", "No se admiten variables de hora de escala en la lista."}, 
  
    {"ERR_FILTER_MR_VARS_MSG", "No se admiten variables de respuesta múltiples en la lista."},
    
 	{"ERR_FILTER_ONLY_ORDINAL_MSG", "La lista sólo acepta variables ordinales."},        
 	{"ERR_FILTER_ONLY_NOMINAL_MSG", "La lista sólo acepta variables nominales."}, 
 	{"ERR_FILTER_ONLY_SCALE_MSG", "La lista sólo acepta variables de escala."}, 
 	{"ERR_FILTER_ONLY_STRING_MSG", "La lista sólo acepta variables de cadena."}, 
 	{"ERR_FILTER_ONLY_INTEGER_MSG", "La lista sólo acepta variables numéricas."}, 
 	{"ERR_FILTER_ONLY_DATE_MSG", "La lista sólo acepta variables de fecha."}, 
 	{"ERR_FILTER_ONLY_TIME_MSG", "La lista sólo acepta variables de hora."},
  {"ERR_FILTER_ONLY_DATE_DATETIME_MSG", "Sólo pueden utilizarse variables de fecha o de fecha/hora en este campo."},  
  
  {"ERR_FILTER_ONLY_ORDINAL_STRING_MSG", "La lista sólo acepta variables de cadena ordinales."}, 
 	{"ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG", "La lista sólo acepta variables numéricas ordinales."}, 
 	{"ERR_FILTER_ONLY_ORDINAL_DATE_MSG", "La lista sólo acepta variables de fecha ordinales."}, 
 	{"ERR_FILTER_ONLY_ORDINAL_TIME_MSG", "La lista sólo acepta variables de hora ordinales."},   
    
    {"ERR_FILTER_ONLY_NOMINAL_STRING_MSG", "La lista sólo acepta variables de cadena nominales."}, 
 	{"ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG", "La lista sólo acepta variables numéricas nominales."}, 
 	{"ERR_FILTER_ONLY_NOMINAL_DATE_MSG", "La lista sólo acepta variables de fecha nominales."}, 
 	{"ERR_FILTER_ONLY_NOMINAL_TIME_MSG", "La lista sólo acepta variables de hora nominales."},   
    
    {"ERR_FILTER_ONLY_SCALE_STRING_MSG", "La lista sólo acepta variables de cadena de escala."}, 
    {"ERR_FILTER_ONLY_SCALE_INTEGER_MSG", "La lista sólo acepta variables numéricas de escala."}, 
    {"ERR_FILTER_ONLY_SCALE_DATE_MSG", "La lista sólo acepta variables de fecha de escala."},
 	{"ERR_FILTER_ONLY_SCALE_TIME_MSG", "La lista sólo acepta variables de hora de escala."},
  
    {"ERR_DUP_VARIABLE_IN_DATASET", "Este nombre de variable es un duplicado del nombre de una variable existente."},
    {"ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET", "¿Desea reemplazar las variables existentes?"},
    {"ERR_VAR_NOT_PRESENT_IN_DATASET", "El elemento seleccionado %s no es una variable de un archivo de datos de trabajo actual."},
    
    // Function Chooser Panel
    {"IDS_FUNCTION_GROUP_LABEL", "Grupo de funciones:"},
    {"IDK_FUNCTION_GROUP_LABEL_KEY", (int)'G'},
    {"IDS_FUNCTION_SPECIAL_VARIABLES_LABEL", "Funciones y variables especiales:"},
    {"IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", (int)'F'},
    
    // Pair variable list
    {"ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING", "La cuadrícula contiene un par duplicado."},
    {"ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING", "Sólo se pueden colocar una o dos variables en la cuadrícula al mismo tiempo."},
    {"IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png"},
    {"ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING", "No se puede eliminar una fila vacía."},
    {"ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING", "El par debe contener dos variables diferentes."},
    
    // Export Output - Publish to Web
    {"IDS_PUBLISHTOWEB_DIALOG_TITLE", "Publicar en la web"},
    {"IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE", "Contenido para publicar"},
    {"IDS_PUBLISHTOWEB_ALL_RADIO", "Todos los objetos"},
    {"IDK_PUBLISHTOWEB_ALL_RADIO_KEY", (int)'A'},
    {"IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO", "Sólo los objetos visibles"},
    {"IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", (int)'V'},
    {"IDS_PUBLISHTOWEB_SELECTED_RADIO", "Sólo los objetos seleccionados"},
    {"IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", (int)'S'},
    {"IDS_PUBLISHTOWEB_DOC_PANEL_TITLE", "Publicar tablas dinámicas como"},
    {"IDS_PUBLISHTOWEB_INTERACTIVE_RADIO", "Interactivas"},
    {"IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", (int)'I'},
    {"IDS_PUBLISHTOWEB_STATIC_RADIO", "Estáticas"},
    {"IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", (int)'T'},
   
    // Export Output - Export To File
    {"IDS_EXPORTOUTPUT_DIALOG_TITLE", "Exportar resultados"},
    {"IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE", "Objetos para exportar"},
    {"IDS_EXPORTOUTPUT_ALL_RADIO", "Todo"},
    {"IDK_EXPORTOUTPUT_ALL_RADIO_KEY", (int)'A'},
    {"IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO", "Todos los visibles"},
    {"IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", (int)'V'},
    {"IDS_EXPORTOUTPUT_SELECTED_RADIO", "Seleccionados"},
    {"IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", (int)'D'},
    {"IDS_EXPORTOUTPUT_DOC_PANEL_TITLE", "Documento"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_LABEL", "Tipo:"},
    {"IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", (int)'T'},
    {"IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL", "Opciones:"},
    {"IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", (int)'O'},
    {"IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON", "Cambiar opciones..."},
    {"IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", (int)'C'},
    {"IDS_EXPORTOUTPUT_FILE_NAME_LABEL", "Nombre de archivo:"},
    {"IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", (int)'F'},
    {"IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON", "Examinar..."},
    {"IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", (int)'B'},    
    {"IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE", "Gráficos"},
    {"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL", "Tipo:"},
    {"IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", (int)'E'},
    {"IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL", "Opciones:"},
    {"IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", (int)'S'},
    {"IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON", "Cambiar opciones..."},
    {"IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", (int)'H'}, 
    {"IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL", "Nombre de archivo raíz:"},
    {"IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", (int)'N'},
    {"IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON", "Examinar..."},
    {"IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", (int)'B'},
    {"IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE", "Guardar archivo"},
    {"IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT", "OUTPUT"},
    {"IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE", "No hay opciones disponibles"},
    {"IDS_EXPORTOUTPUT_OPEN_FOLDER_CHECK", "Abrir la carpeta que contiene la exportación"},
    {"IDK_EXPORTOUTPUT_OPEN_FOLDER_CHECK_KEY", (int)'O'},
    {"IDS_EXPORTOUTPUT_MHT_FILTER_EXTN", "*.mht"},
    {"IDS_EXPORTOUTPUT_GRAPHICS_ONLY_EXT", "Ninguno (sólo gráficos)"},
    
    //Export mac extn
    {"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX",new String[]{"*.xls", "*.xlsx", "*.xlsm", "*.htm", "*.pdf", "*.txt", "*.txt", "*.txt", "*.doc", "Ninguno (sólo gráficos)"}},
    
    // Information icons in export doc type    
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLS","Las tablas, texto y gráficos se exportarán a un libro de trabajo de Excel 97-2004 nuevo o existente. Los gráficos se incorporarán en el libro de trabajo. No hay disponible ninguna opción de gráficos."},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSX","Las tablas, texto y gráficos se exportarán a un libro de trabajo nuevo o existente en el formato de archivo de Excel 2007 y superior basado en XML. Los gráficos se incorporarán en el libro de trabajo. No hay disponible ninguna opción de gráficos."},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSM","Las tablas, texto y gráficos se exportarán a un libro de trabajo nuevo o existente en el formato de archivo de Excel 2007 y superior basado en XML y habilitado para macros. Sin embargo, no se crean macros. Los gráficos se incorporarán en el libro de trabajo. No hay disponible ninguna opción de gráficos."},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_HTML","Se creará un archivo HTML que contiene salida de texto, tablas y gráficos incluidos."},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_WEB","Un informe web es un documento interactivo que es compatible con la mayoría de los navegadores. Este tipo también soporta los informes activos de Cognos como opción."},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PDF","Se creará un documento PDF que contiene tanto texto, como gráficos. Los gráficos se incrustarán en el documento. No hay disponible ninguna opción de gráficos."},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PPT","Se creará una presentación de PowerPoint que contiene tablas dinámicas y gráficos.  Los gráficos se incorporarán en el formato TIF (Tagged Image File) en el documento. Los elementos de texto distintos a las tablas dinámicas no se exportarán."},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT","Se creará un archivo de texto que contiene salida de texto y rutas de acceso en archivos de gráficos independientes. Están disponibles varios formatos de archivo de gráficos."},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT1","Se creará un archivo de texto que contiene salida de texto Unicode y rutas de acceso de archivos de gráficos independientes. Se utilizará la codificación UTF-8. Están disponibles varios formatos de archivo de gráficos."},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT2","Se creará un archivo de texto que contiene salida de texto Unicode y rutas de acceso de archivos de gráficos independientes. Se utilizará la codificación UTF-16. Están disponibles varios formatos de archivo de gráficos."},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_DOC","Se creará un documento de texto enriquecido que contiene tanto texto como gráficos. Los gráficos se incrustarán en el documento. No hay disponible ninguna opción de gráficos."},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_NONE","Sólo se exportarán los objetos de gráficos. Están disponibles varios formatos de archivo de gráficos."},
    
    {"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO", new String[]{"Mapa de bits (*.bmp)", "Metarchivo mejorado (*.emf)", "Postscript encapsulado (*.eps)","Archivo JPEG (*.jpg)", "Archivo PNG (*.png)", "Archivo de imagen etiquetada (*.tif)", "Formato de documento portátil (*.pdf)"}},
    {"IDS_EXPORTOUTPUT_HTML_GRAPH_TYPE_COMBO", new String[]{"Mapa de bits (*.bmp)", "Archivo JPEG (*.jpg)", "Archivo PNG (*.png)"}},
    {"IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN", new String[]{"*.bmp", "*.emf", "*.eps","*.jpg", "*.png", "*.tif", "*.pdf"}},
    {"IDS_EXPORTOUTPUT_HTML_GRAAPH_FILTER_EXTN", new String[]{"*.bmp", "*.jpg", "*.png"}},
    
    {"IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES", new String[]{"Formato de tabla dinámica", "Ancho de columna", "Número de caracteres", "Carácter de borde de fila", "Carácter de borde de columna", "Capas de tablas dinámicas", "Incluir notas a pie de página y texto al pie"}},
    {"IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES", new String[]{"Formato de tabla dinámica", "Capas de tablas dinámicas", "Incluir notas a pie de página y texto al pie", "Insertar salto de página entre tablas"}},
    {"IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES", new String[]{"Capas de tablas dinámicas", "Incluir notas a pie de página y texto al pie"}},
    {"IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES", new String[]{"Capas de tablas dinámicas", "Incluir notas a pie de página y texto al pie", "Utilizar entradas de los titulares del visor como títulos de diapositivas"}},
    {"IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES", new String[]{"Incrustar marcadores", "Incrustar fuentes", "Capas de tablas dinámicas"}},
    {"IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES", new String[]{"Capas de tablas dinámicas", "Incluir notas a pie de página y texto al pie"}},
    {"IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS", new String[]{"Orientación de página", "Vertical", "Horizontal", "Ancho de página", "Altura de página", "Margen superior de página", "Margen inferior de página", "Margen izquierdo de página", "Margen derecho de página"}},
    {"IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS", new String[]{"Unidades de medida de página", "Pulgadas", "Milímetros" , "Centímetros" , "Desconocido"}},
    {"IDS_EXPORTOUTPUT_OPTION_SELECTED", "Sí"},
    {"IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED", "No"},        
    {"IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES", new String[]{"Tamaño de imagen (%)", "Convertir a escala de grises"}},
    {"IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES", new String[]{"Tamaño de imagen (%)", "Profundidad de color"}},
    {"IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES", new String[]{"Tamaño de imagen (%)"}},
    {"IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES", new String[]{"Tamaño de imagen (%)"}},
    {"IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES", new String[]{"Tamaño de imagen (%)", "Comprimir imagen para reducir el tamaño del archivo"}},
    {"IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES", new String[]{"Tipo de tamaño de imagen", "Tamaño en porcentaje", "Ancho en {0}", "Incluir imagen de vista previa TIFF", "Fuentes"}},
    
    {"IDS_EXPORTOUTPUT_DOC_TYPE_NONE", "Ninguno (sólo gráficos)"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "HTML (*.htm)"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML", "Informe web (*.htm o *.mht)"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "Excel 2007 y posterior (*.xlsx)"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "Excel 2007 y posterior habilitado para macros (*.xlsm)"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "Excel 97-2004 (*.xls)"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "Formato de documento portátil (*.pdf)"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "PowerPoint (*.ppt)"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF", "Word/RTF (*.doc)"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "Texto - Sin formato (*.txt)"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8", "Texto - UTF8 (*.txt)"},
    {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16", "Texto - UTF16 (*.txt)"},
    {"IDS_EXPORTOUTPUT_JPEG_OPTION", "Archivo JPEG (*.jpg)"},
    {"IDS_EXPORTOUTPUT_PNG_OPTION", "Archivo PNG (*.png)"},
    {"IDS_EXPORTOUTPUT_TIFF_OPTION", "Archivo de imagen etiquetada (*.tif)"},
    {"IDS_EXPORTOUTPUT_BMP_OPTION", "Mapa de bits (*.bmp)"},
    {"IDS_EXPORTOUTPUT_EPS_OPTION", "Postscript encapsulado (*.eps)"},
    {"IDS_EXPORTOUTPUT_EMF_OPTION", "Metarchivo mejorado (*.emf)"},
    {"IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION", "Formato de documento portátil (*.pdf)"},

    // Export Output - HTML Options
    {"IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE", "Exportar resultados: Opciones de HTML"},

    // Export Output - Word Options
    {"IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE", "Exportar resultados: Opciones de Word/RTF"},

    // Export Output - Excel Options 
    {"IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE", "Exportar resultados: Opciones de Excel"},

    // Export Output - PowerPoint Options
    {"IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE", "Exportar resultados: Opciones de PowerPoint"},
    
    // Export Output - Text Options
    {"IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE", "Exportar resultados: Opciones del texto"},

    // Export Output - Text Options
    {"IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE", "Exportar resultados: Opciones de texto UTF-8"},

    // Export Output - Text Options
    {"IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE", "Exportar resultados: Opciones de texto UTF-16"},

    // Export Output - PDF Options
    {"IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE", "Exportar resultados: Opciones de PDF"},
    
    // Export Output - Graphics Options
    {"IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE", "Exportar resultados: Sólo opciones de gráficos"},

    // Export output - Web Report Options
    {"IDS_EXPORTOUTPUT_WEB_REPORT_OPTIONS_TITLE", "Exportar resultados: Opciones de informe web"},
    
    // Export Output - JPEG Options
    {"IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE", "Exportar resultados: Opciones de JPEG"},
    
    // Export Output - PNG Options
    {"IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE", "Exportar resultados: Opciones de PNG"},
    
    // Export Output - TIFF Options
    {"IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE", "Exportar resultados: Opciones de TIFF"},
    
    // Export Output - EMF Options
    {"IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE", "Exportar resultados: Opciones de EMF"},
    
    // Export Output - BMP Options
    {"IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE", "Exportar resultados: Opciones de BMP"},
    
    // Export Output - EPS Options
    {"IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE", "Exportar resultados: Opciones de EPS"},
    
    // Export Output - Common Options
    {"IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO", "Respetar ajustes de impresión de capas (definidos en las propiedades de tabla de cada tabla)"},
    {"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO", "Exportar todas las capas"},
    {"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY", (int)'X'},
    {"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO", "Exportar sólo la capa visible"},
    {"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY", (int)'V'},
    {"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK", "Exportar tablas en capa como interactivas"},
    {"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK_KEY", (int)'L'},
    {"IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK", "Incluir notas y textos al pie"},
    {"IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY", (int)'F'},
    {"IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK", "Utilizar entradas de los titulares del visor como títulos de diapositivas"},
    {"IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY", (int)'U'},
    {"IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE", "Capas de tablas dinámicas"},
    {"IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON", "Configurar página para exportar..."},
    {"IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", (int)'P'},
    
    // Export Output - Excel specific options
    {"IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE", "¿Qué desea hacer?"},
    {"IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO", "Crear un libro de trabajo"},
    {"IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT", "Si especifica el nombre de un libro de trabajo existente, se sobrescribirá completamente."},
    {"IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO", "Crear una hoja de trabajo"},
    {"IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT", "Si especifica el nombre de una hoja de trabajo existente, se sobrescribirá completamente."},
    {"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO", "Modificar una hoja de trabajo existente"},
    {"IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", (int)'M'},
    {"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT", "Sólo se exportarán los elementos que no sean gráficos."},
    {"IDS_EXPORTOUTPUT_XLS_SHEET_NAME", "Nombre de hoja de trabajo:"},
    {"IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", (int)'B'},
    {"IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE", "Ubicación en hoja de trabajo"},
    {"IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO", "Después de la última columna"},
    {"IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO", "Después de la última fila"},
    {"IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", (int)'T'},
    {"IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO", "Empezando en una casilla específica"},
    {"IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", (int)'S'},
    {"IDS_EXPORTOUTPUT_XLS_LOC_START_TXT", "Casilla de inicio:"},
    {"IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", (int)'N'},
    {"IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT", "Se sobrescribirán los datos existentes en la ubicación especificada."},
    
    {"IDS_EXPORTOUTPUT_XLS_OPTIONS", new String[]{"Nombre de hoja de trabajo", "Referencia de casilla de inicio"}},
        
    // Export Output - Error messages
    {"ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME", "Introduzca el nombre de la hoja de trabajo que desee modificar."},
    {"ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME", "El nombre de la hoja de trabajo es demasiado largo. Introduzca un nombre de hoja de trabajo que sea inferior a 32 caracteres."},
    {"ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME", "El nombre de la hoja de trabajo contiene uno de los siguientes caracteres no válidos: / \\ ? * [ ]\n\nEspecifique un nombre de hoja de trabajo que no contenga ninguno de estos caracteres."},
    {"ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME", "Introducir la referencia de casilla de inicio."},
    
    // Export Output - Model Viewer Options
    {"IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO", "Cumplir ajuste de impresión (establecido en Propiedades de visor de modelos para cada modelo)"},
    {"IDS_EXPORTOUTPUT_MODEL_ALL_RADIO", "Exportar todas las vistas"},
    {"IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", (int)'A'},
    {"IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO", "Exportar vista visible únicamente"},
    {"IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", (int)'B'},
    {"IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE", "Vistas de modelos"},
    
    // Export Output - Wide Pivot Table Options
    {"IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO", "Ajustar tabla a los márgenes de la página"},
    {"IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY", (int)'B'},
    {"IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO", "Comprimir anchura para ajustar a los márgenes de página"},
    {"IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY", (int)'S'},
    {"IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO", "No ajustar ancho"},
    {"IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", (int)'T'},
    {"IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE", "Tablas dinámicas anchas"},
    
    // Export Output - PDF Options
    {"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK", "Incrustar marcadores"},
    {"IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY", (int)'E'},
    {"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT", "Los marcadores corresponden a entradas de los titulares del visor. Si se incrustan, les resultará más fácil a los usuarios desplazarse por un documento de gran tamaño."},
    {"IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK", "Incrustar fuentes"},
    {"IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY", (int)'F'},
    
    // Export Output - PowerPoint Options
    {"IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK", "Utilizar entradas de los titulares del visor como títulos de diapositivas"},
    {"IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", (int)'U'},
    
    // Export Output - Text Options
    {"IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO", "Utilizar tabuladores para separar las columnas"},
    {"IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY", (int)'T'},
    {"IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO", "Utilizar espacios para separar las columnas"},
    {"IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY", (int)'S'},
    {"IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO", "Ajuste automático"},
    {"IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", (int)'U'},
    {"IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO", "Personalizado"},
    {"IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", (int)'C'},
    {"IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL", "Número de caracteres:"},
    {"IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY", (int)'N'},
    {"IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL", "Carácter de borde de fila:"},
    {"IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY", (int)'B'},
    {"IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL", "Carácter de borde de columna:"},
    {"IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY", (int)'M'},
    {"IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK", "Insertar salto de página entre tablas"},
    {"IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY", (int)'I'},
    {"IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE", "Formato de tabla dinámica"},
    {"IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE", "Ancho de columna"},
    
    // Export Output - Graph Options
    {"IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL", "Tamaño de imagen (%):"},
    {"IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", (int)'M'},
    {"IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK", "Invertir colores (similar a un negativo fotográfico)"},
    {"IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", (int)'N'},
    {"IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK", "Comprimir imagen para reducir el tamaño del archivo"},
    {"IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", (int)'C'},
    
    // Export Output - Jpeg Options
    {"IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK", "Convertir a escala de grises"},
    {"IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", (int)'C'},
    
    // Export Output - Png Options
    {"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL", "Profundidad de color:"},
    {"IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", (int)'C'},
    {"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO", new String[]{"Profundidad de la pantalla actual", "Blanco y negro", "256 grises", "16 colores", "256 colores","Color verdadero (24 bits)","Color verdadero (32 bits)"}},
    
    // Export Output - Eps Options
    {"IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO", "Porcentaje del tamaño actual"},
    {"IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", (int)'P'},
    {"IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL", "Porcentaje:"},
    {"IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", (int)'C'},
    {"IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO", "Tamaño físico (igual relación de aspecto)"},
    {"IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY", (int)'H'},
    {"IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL", "Ancho en puntos:"},
    {"IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY", (int)'B'},
    {"IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL", "Ancho en centímetros:"},
    {"IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY", (int)'B'},
    {"IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL", "Ancho en pulgadas:"},
    {"IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY", (int)'B'},
    {"IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK", "Incluir imagen de vista previa TIFF"},
    {"IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", (int)'N'},
    {"IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO", "Utilizar referencias de fuentes"},
    {"IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", (int)'U'},
    {"IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO", "Reemplazar fuentes por curvas"},
    {"IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", (int)'E'},
    {"IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE", "Tamaño de imagen"},
    {"IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE", "Fuentes"},
    
    // Export Output - Web Report Options
    {"IDS_EXPORTOUTPUT_WREPORT_TITLE", "Opciones de informe web"},
    {"IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE", "Título de informe"},
    {"IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO", "Nombre de archivo"},
    {"IDK_EXPORTOUTPUT_WREPORT_FILENAME_RADIO_KEY", (int)'F'},
    {"IDS_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO", "Personalizado"},
    {"IDK_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO_KEY", (int)'C'},
    {"IDS_EXPORTOUTPUT_WREPORT_TITLE_LABEL", "Título:"},
    {"IDK_EXPORTOUTPUT_WREPORT_TITLE_LABEL_KEY", (int)'T'},
    {"IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE", "Formato de informe"},
    {"IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO", "Informe web SPSS (HTML5)"},
    {"IDK_EXPORTOUTPUT_WREPORT_SPSS_RADIO_KEY", (int)'S'},
    {"IDS_EXPORTOUTPUT_WREPORT_COGNO_RADIO", "Informe activo de Cognos (mht)"},
    {"IDK_EXPORTOUTPUT_WREPORT_COGNO_RADIO_KEY", (int)'A'},
    {"IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE", "Excluir objetos"},
    {"IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_LABEL", "Seleccione los objetos que no desea incluir en el informe"},
    {"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK0", "Texto"},
    {"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK0_KEY", (int)'X'},
    {"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK1", "Registros"},
    {"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK1_KEY", (int)'L'},
    {"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK2", "Tablas de notas"},
    {"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK2_KEY", (int)'N'},
    {"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK3", "Avisos y mensajes de error"},
    {"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK3_KEY", (int)'B'},
    {"IDS_EXPORTOUTPUT_WREPORT_RESTYLE_CHECK", "Redefinir el estilo de las tablas y gráficos para que coincidan con el informe web"},
    {"IDK_EXPORTOUTPUT_WREPORT_RESTYLE_CHECK_KEY", (int)'R'},
    {"IDS_EXPORTOUTPUT_WREPORT_RESTYLE_TITLE", "Redefinir el estilo de los objetos"},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_TITLE", "Conexión de servidor web"},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVERCONN_TITLE", "Conexión de servidor"},
    {"IDK_EXPORTOUTPUT_WREPORT_URL_KEY", (int)'U'},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_USE", "Utilizar"},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_LABEL", "Etiqueta"},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_URL", "URL"},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_UP", "Subir"},
    {"IDK_EXPORTOUTPUT_WREPORT_SERVER_UP_KEY", (int)'P'},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_DOWN", "Bajar"},
    {"IDK_EXPORTOUTPUT_WREPORT_SERVER_DOWN_KEY", (int)'N'},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_VALIDATE", "Validar"},
    {"IDK_EXPORTOUTPUT_WREPORT_SERVER_VALIDATE_KEY", (int)'V'},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_DELETE", "Suprimir"},
    {"IDK_EXPORTOUTPUT_WREPORT_SERVER_DELETE_KEY", (int)'T'},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_SUB_TITLE", "Añadir nueva conexión"},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_IGNORE", "Ignorar"},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_EDIT", "Editar"},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_VALID_MSG", "La dirección es válida."},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_INVALID_MSG1", "No se puede conectar con la dirección."},
    {"IDS_EXPORTOUTPUT_WREPORT_SERVER_INVALID_MSG2", "No se encuentran los archivos de Informe web SPSS en el servidor de la lista."},

    {"IDS_EXPORTOUTPUT_EPS_POINTS", "puntos"},
    {"IDS_EXPORTOUTPUT_EPS_INCHES", "pulgadas"},
    {"IDS_EXPORTOUTPUT_EPS_CENTIMETERS", "centímetros"},
    
    // Export Output - Error and warning messages
    {"ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING", "El tipo de documento seleccionado es \"Ninguno (sólo gráficos)\" pero no hay ningún gráfico entre los objetos que se ha elegido exportar.\n\nSeleccione otro tipo de documento o elija exportar otros objetos."},
    {"ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG", "Escriba el número de caracteres admitidos en una columna."},
    {"ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG", "Escriba un carácter para el borde de fila."},
    {"ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG", "Escriba un carácter para el borde de columna."},
    {"ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG", "Escriba un valor para el tamaño de las imágenes exportadas.\n\nEl valor debe ser un porcentaje del tamaño de la imagen original."},
    {"ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG", "El tamaño máximo de una imagen es el 200% del tamaño original.\n\n¿Desea cambiar el valor a 200?"},
    {"ERR_EXPORTOUTPUT_INVALID_FILE_WARNING", "El nombre de archivo especificado no es válido.\nEspecifique un nombre de archivo válido."},
    {"ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG", "No se pueden exportar más de 255 columnas a Excel"},
    {"ERR_EXPORTOUTPUT_GENERAL_FALURE", "Se ha producido un error al exportar el resultado del visor. No es posible exportar el resultado."}, 
    {"ERR_EXPORTOUTPUT_VIEWER_EMPTY", "El documento del visor está vacío. No hay nada que exportar."}, 
    {"ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS", "Se solicitó que todos los elementos visibles se exportaran, pero todos los elementos del visor están ocultos."}, 
    {"ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED", "Para exportar a formato PowerPoint (PPT), debe tener instalado PowerPoint."}, 

    {"IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG", "No se incluyen gráficos en la exportación a Excel"},
    {"IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK", "No volver a mostrar"},
    {"IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY", (int)'D'},
    {"IDS_ALERT_HIDE_MSG_CHECK", "Ocultar este mensaje durante un mes"},
    {"IDK_ALERT_HIDE_MSG_CHECK_KEY", (int)'H'},
    
    // Print Dialog
    {"IDS_PAGE_ATTR_TITLE", "Atributos de página"},
    {"IDS_PRINT_TITLE", "Imprimir"},
    {"IDS_PRINTER", "Impresora:"},
    {"IDK_PRINTER_KEY", (int)'P'},
    {"IDS_PRINT_RANGE", "Intervalo de impresión"},
    {"IDS_PRINT_ALL", "Todo"},
    {"IDK_PRINT_ALL_KEY", (int)'A'},
    {"IDS_PRINT_ALL_VISIBLE", "Todos los resultados visibles"},
    {"IDK_PRINT_ALL_VISIBLE_KEY", (int)'A'},
    {"IDS_PRINT_SELECTION", "Selección"},
    {"IDK_PRINT_SELECTION_KEY", (int)'S'},
    {"IDS_PRINT_SELECTED_OUTPUT", "Resultados seleccionados"},
    {"IDK_PRINT_SELECTED_OUTPUT_KEY", (int)'S'},
    {"IDS_PRINT_NUM_COPY", "Número de copias:"},
    {"IDK_PRINT_NUM_COPY_KEY", (int)'N'},
    {"IDS_PRINT_COLLATE", "Intercalar"},
    {"IDK_PRINT_COLLATE_KEY", (int)'C'},
    {"IDS_PRINT_SAVE_PAGESETUP_CHECK", "Guardar configuración de página como predeterminada"},
    {"IDK_PRINT_SAVE_PAGESETUP_CHECK_KEY", (int)'D'},
    {"IDS_PRINT_OK", "Aceptar"},
    {"IDS_PRINT_CANCEL", "Cancelar"},
    {"IDS_MODEL_PRINT_HONOR", "Respetar la configuración de impresión de cada modelo"},
    {"IDS_MODEL_PRINT_HONOR_KEY", (int)'H'},
    {"IDS_PRINT_VIEWSMODELS", "Vistas de modelos"},
    {"IDS_PRINT_SETTING_TITLE", "Imprimir vista"},
    {"IDS_PRINT_SETTING", "Configuración de impresión"},
    {"IDS_PRINT_VISIBLE", "Imprimir vista visible únicamente"},
    {"IDS_PRINT_VISIBLE_KEY", (int)'V'},
    {"IDS_PRINT_ALL", "Imprimir todas las vistas"},
    {"IDS_PRINT_ALL_KEY", (int)'M'},
    {"IDS_PRINT_NUM_VIEWS", "Número de vistas: {0}"},
    {"IDS_PRINT_NUM_ALERT", "Esta opción creará {0} versiones diferentes del resultado al imprimir o exportar.\n¿Está seguro de que desea imprimir todas las vistas?"},
    
    {"IDS_EXPORT_PDF_FOOTER_PAGE", "Página"},
    
    {"IDS_TOOLBAR_DEFAUT_DATA_EDITOR", "Editor de datos"},
    {"IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD", "Estándar del visor"},
    {"IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE", "Titulares del visor"},
    {"IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR", "Editor de sintaxis"},
    {"IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS", "Herramientas de sintaxis"},
    
    {"IDS_RENAME_BOOKMARK_TITLE", "Cambiar nombre a marcador"},
    {"IDS_RENAME_BOOKMARK_LABEL", "Nombre de marcador:"},
    {"IDS_RENAME_BOOKMARK_LABEL_KEY", (int) 'B'},

    {"IDS_DOC_VERSION_WARNING_IMAGE", "warning.png"},
    {"IDS_EARLY_VERSION_WARNING", "Este documento del Visor se ha creado en una versión anterior del software. Si utiliza la versión actual para modificarlo, es posible que los elementos modificados no se muestren correctamente en la versión anterior."},
    {"IDS_LATER_VERSION_WARNING", "Este documento del Visor se creó en IBM SPSS Statistics versión {0} y puede ser que algunos objetos no se visualicen en la versión actual del software.\n\nSi guarda una copia de este archivo utilizando {1}, es posible que algunos de estos elementos no se visualicen correctamente en versiones posteriores."},

	// Bootstrapping
	{"IDS_COMMON_BOOTSTRAPPING_TITLE", "Simulación de muestreo"},
	{"IDS_COMMON_BOOTSTRAPPING_BUTTON", "Simular muestreo..."},
	{"IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY", (int)'B'},
	{"IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON", "Simular muestreo..."},
	{"IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY", (int)'.'},
	{"IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE", "Simular muestreo..."},
	{"IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY", (int)'A'},
    {"IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC", "Simular muestreo..."},
    {"IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY", (int)'T'},

    {"IDS_TABLE_STYLE_BUTTON_BIVARIATE", "Estilo..."},
    {"IDK_TABLE_STYLE_BUTTON_BIVARIATE_KEY", (int)'L'},
    {"IDS_TABLE_STYLE_BUTTON_CROSSTABS", "Estilo..."},
    {"IDK_TABLE_STYLE_BUTTON_CROSSTABS_KEY", (int)'L'},
    {"IDS_TABLE_STYLE_BUTTON_DESCRIPTIVES", "Estilo..."},
    {"IDK_TABLE_STYLE_BUTTON_DESCRIPTIVES_KEY", (int)'L'},
    {"IDS_TABLE_STYLE_BUTTON_FREQUENCIES", "Estilo..."},
    {"IDK_TABLE_STYLE_BUTTON_FREQUENCIES_KEY", (int)'L'},
    {"IDS_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION", "Estilo..."},
    {"IDK_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION_KEY", (int)'L'},
    {"IDS_TABLE_STYLE_BUTTON_LINEAR_REGRESSION", "Estilo..."},
    {"IDK_TABLE_STYLE_BUTTON_LINEAR_REGRESSION_KEY", (int)'L'},
    {"IDS_TABLE_STYLE_BUTTON_MEANS", "Estilo..."},
    {"IDK_TABLE_STYLE_BUTTON_MEANS_KEY", (int)'L'},

    // -- Bootstrapping dialog
	{"IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP", "Realizar simulación de muestreo"},
	{"IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", (int)'P'},
	
	{"IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL", "Número de muestras:"},
	{"IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", (int)'N'},
	
	{"IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK", "Establecer semilla para Tornado de Mersenne"},
	{"IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY", (int)'S'},
	
	{"IDS_COMMON_BOOTSTRAP_SEED_LABEL", "Semilla:"},
	{"IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY", (int)'D'},
	
	{"IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE", "Intervalos de confianza"},
	
	{"IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL", "Nivel (%):"},
	{"IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY", (int)'L'},
	
	{"IDS_COMMON_BOOTSTRAP_PERCENTILE", "Percentil"},
	{"IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY", (int)'C'},
	
	{"IDS_COMMON_BOOTSTRAP_BCA", "Sesgo corregido y acelerado (BCa)"},
	{"IDK_COMMON_BOOTSTRAP_BCA_KEY", (int)'B'},
	
	{"IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE", "Muestreo"},
	{"IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD", "Simple"},
	{"IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY", (int)'M'},
	{"IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD", "Estratificado"},
	{"IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY", (int)'T'},
	
	{"IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE", "Variables:"},
	{"IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY", (int)'V'},

	{"IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL", "Variables de estratos:"},
	{"IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY", (int)'R'},

	// Bootstrapping validation error strings
	{"ERR_COMMON_BOOTSTRAP_NUM_SAMPLES", "Introduzca un número entero positivo."},

	{"ERR_COMMON_BOOTSTRAP_RANDOM_SEED", "Introduzca un número entero entre 1 y 2.000.000.000."},

	{"ERR_COMMON_BOOTSTRAP_CONF_LEVEL", "Introduzca un número igual o mayor que 50 y menor que 100."},

	{"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST", "Debe especificarse como mínimo una variable de estrato para realizar un muestreo estratificado."},
	{"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2", "\nPulse en Aceptar para abrir el subcuadro de diálogo Remuestreo y especificar una variable de estrato o una muestra simple."},
	
	{"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3", "Se necesitan más muestras para %s intervalos de confianza."},
	
	{"ERR_INTERNAL_ERROR", "Error interno"},
	{"ERR_NO_XFORMS", "No se recomienda realizar transformaciones por la Preparación de datos interactiva"},

    // Notify User about Data Measurement Levels dialog
    {"IDS_MEASURELEVEL_TITLE", "Nivel de medición"},
    {"IDS_MEASURELEVEL_SCANDATA", "Explorar datos"},
    {"IDK_MEASURELEVEL_SCANDATA_KEY", (int)'S'},
    {"IDS_MEASURELEVEL_ASSIGN", "Asignar manualmente..."},
    {"IDK_MEASURELEVEL_ASSIGN_KEY", (int)'A'},
    {"IDS_MEASURELEVEL_ALERT_MSG", "Para este procedimiento es importante un nivel de medición adecuado. No se conoce el nivel de medición para uno o más campos de este conjunto de datos. Estos campos se pueden asignar manualmente, o bien se pueden asignar automáticamente explorando los datos."},
    
    // StemPlanModified Dialog
    {"IDS_STEM_PLAN_MODIFIED_SKIP_BUTTON", "Omitir"},
    {"IDK_STEM_PLAN_MODIFIED_SKIP_BUTTON_KEY", (int)'S'},
    {"IDS_STEM_PLAN_MODIFIED_BROWSE_BUTTON", "Examinar"},
    {"IDK_STEM_PLAN_MODIFIED_BROWSE_BUTTON_KEY", (int)'F'},
  
    {"IDS_ASSIGN_MEASURELEVEL_TITLE","Definir nivel de medición para desconocido"},
    {"IDS_OVERALL_INFO","Este cuadro de diálogo sólo muestra los campos cuyo nivel de medición se desconoce. Utilice la vista de variables en el Editor de datos para cambiar el nivel de medición de otros campos."},
    {"IDS_SOURCE_LABEL","Campos con nivel de medición desconocido"},
    {"IDK_SOURCE_LABEL_KEY",(int)'F'},
    {"IDS_TARGET_LABEL0","Nominal"},
    {"IDK_TARGET_LABEL0_KEY",(int)'N'},
    {"IDS_TARGET_LABEL1","Ordinal"},
    {"IDK_TARGET_LABEL1_KEY",(int)'O'},
    {"IDS_TARGET_LABEL2","Continuo"},
    {"IDK_TARGET_LABEL2_KEY",(int)'C'},
    {"IDS_TARGET_EXPLAIN0","Se emplea para categorías sin clasificar, como región o código postal. Pueden ser numéricos o cadenas."},
    {"IDS_TARGET_EXPLAIN1","Se emplea para categorías clasificadas, como índices (1=bajo, 2=medio, 3=alto). Deben ser numéricos."},
    {"IDS_TARGET_EXPLAIN2","Se emplea cuando las comparaciones de distancias entre valores son apropiadas, como la edad en años o los ingresos en dólares. Son siempre numéricos."},
    
    {"IDS_TEMP_TRANSFORM_TITLE" ,"Transformaciones temporales"},
    {"IDS_TEMP_TRANSFORM_INFO" ,"Las transformaciones temporales están en vigor y hay campos con un nivel de medición desconocido. Debe resolver las transformaciones temporales antes de continuar."},
    
    // IBMCellColorDialog
    {"IDS_CELL_COLOR_DLG_TITLE", "Color de casilla"},
    {"IDS_BK_COLOR_LABEL", "Color de fondo     "},
    {"IDK_BK_COLOR_LABEL_KEY", (int)'B'},
    {"IDS_TEXT_COLOR_LABEL", "Color del texto"},
    {"IDK_TEXT_COLOR_LABEL_KEY", (int)'T'},
    
    {"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO", "Exportar con anchos de columna fijos y estilizados"},
    {"IDK_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO_KEY", (int)'Y'},
    {"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO", "Exportar sin aplicación de estilos"},
    {"IDK_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO_KEY", (int)'P'},
    {"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML", "Tablas como HTML"},
    {"IDS_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK", "Conservar puntos de corte"},
    {"IDK_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK_KEY", (int)'T'},
    {"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_PRESERVE_BREAK_POINTS","Conservar grupos y puntos de corte"},
    
    {"IDS_LONG_TABLE_ROW_LABEL_WARNING", "Las siguientes tablas dinámicas contienen una etiqueta de fila muy larga.  Las tablas no se pueden ajustar y se han escalado para ajustarse a la página. Considere editar manualmente las tablas para que hacer que las etiquetas de las filas sean más estrechas."},  
    
    {"IDS_RECONNECT_ATTEMPT_CANCEL_TITLE","Intentando volver a conectar"},
    {"IDS_RECONNECT_ATTEMPT_CLOSE","Cancelar nueva conexión"},
    {"IDK_RECONNECT_ATTEMPT_CLOSE", (int)'R'},
    {"IDS_RECONNECT_PROGRESS_TEXT","%s restante"},
    {"IDS_RECONNECT_ATTEMPT_TEXT","La conexión a SPSS Statistics Server se ha perdido.\n\nSPSS Statistics está intentando volver a conectar automáticamente.\nSi cancela la nueva conexión, perderá la sesión actual."},

	// -- Start up dialogs - Do not translate 'IBM' it is a trade mark

	// Welcome to IBM SPSS
	{"IDS_STARTUP_DLG_SPSS_TITLE","IBM SPSS Statistics"},
	{"IDS_STARTUP_DLG_MODELER_TITLE","IBM SPSS Modeler"},
	{"IDS_STARTUP_DLG_SPSS_WELCOME_TEXT","Bienvenido a IBM SPSS Statistics"},
	{"IDS_STARTUP_DLG_MODELER_WELCOME_TEXT","Bienvenido a IBM SPSS Modeler"},
	{"IDS_STARTUP_DLG_CLICK_BUTTON_SIGN_IN_IBM_ID","Para iniciar una prueba pulse el botón e inicie sesión con su ID de IBM."},
	{"IDS_STARTUP_DLG_TRIAL_FIRST_TIME_NO_INTERNET","IBM SPSS Modeler no ha detectado acceso a Internet. Para habilitar la prueba, asegúrese de que tiene acceso\na Internet y reinicie IBM SPSS Modeler. Tenga en cuenta que podría tener que especificar IBM SPSS Modeler en la lista blanca de su\nsoftware de cortafuegos, para que pueda autenticar la prueba. Consulte la documentación del cortafuegos para ver instrucciones sobre cómo especificar una aplicación\nen la lista blanca. O bien consúltelo con el administrador del sistema administrator (y comuníquele el puerto/URL)."},
	{"IDS_STARTUP_DLG_IN_TRIAL_NO_INTERNET","IBM SPSS Modeler no ha detectado acceso a Internet. Para seguir utilizando la prueba, asegúrese de que tiene acceso a\nInternet y reinicie IBM SPSS Modeler. Tenga en cuenta que podría tener que especificar IBM SPSS Modeler en la lista blanca de su\nsoftware de cortafuegos, para que pueda autenticar la prueba. Consulte la documentación del cortafuegos para ver instrucciones sobre cómo especificar una aplicación\nen la lista blanca. O bien consúltelo con el administrador del sistema administrator (y comuníquele el puerto/URL)."},
	// Got IBM ID  
	{"IDS_STARTUP_DLG_IF_YOU_REGISTERED_FOR_TRIAL_TEXT","Para iniciar una prueba, especifique la dirección de correo electrónico que ha utilizado para registrarse."},
	{"IDS_STARTUP_DLG_IF_YOU_REGISTERED_FOR_TRIAL_NO_INTERNET_TEXT","Si se ha registrado para una prueba, pulse Iniciar prueba."},
	{"IDS_STARTUP_DLG_IF_YOU_YOU_ALREADY_PURCHASED_SPSS_STATISTICS_TEXT","Si ya ha comprado IBM SPSS Statistics,\n por favor, registre su licencia."},
	{"IDS_STARTUP_DLG_IF_YOU_YOU_ALREADY_PURCHASED_SPSS_MODELER_TEXT","Si ya ha adquirido IBM SPSS Modeler, registre su licencia."},
	{"IDS_STARTUP_DLG_IF_YOU_YOU_ALREADY_PURCHASED_SPSS_STATISTICS_LINUX_TEXT","Si ya ha comprado IBM SPSS Statistics,\n por favor, cierre IBM SPSS Statistics y ejecute el asistente para autorización de licencia."},
	{"IDS_STARTUP_DLG_IF_YOU_YOU_ALREADY_PURCHASED_SPSS_MODELER_LINUX_TEXT","Si ya ha comprado IBM SPSS Modeler,\n por favor, cierre IBM SPSS Modeler y ejecute el asistente para autorización de licencia."},
	{"IDS_STARTUP_DLG_PURCHASE_STATISTICS_SPSS_TEXT","Comprar IBM SPSS Statistics."},
	{"IDS_STARTUP_DLG_PURCHASE_SPSS_MODELER_TEXT","Comprar IBM SPSS Modeler."},
	{"IDS_STARTUP_DLG_LEARN_MORE_AND_PURCHASE","Más información y comprar {0}."},
	{"IDS_STARTUP_DLG_CONNECT_TO_LEARN_MORE_AND_PURCHASE","Para adquirir IBM SPSS Modeler, póngase en contacto con su representante de ventas o vuelva a intentarlo cuando tenga acceso a\nInternet."},
	{"IDS_STARTUP_DLG_EMAIL_ADDRESS_LABEL","Dirección de correo electrónico:"},
	{"IDK_STARTUP_DLG_EMAIL_ADDRESS_LABEL_KEY",(int)'E'},
	{"IDS_STARTUP_DLG_INTERNET_CONNECTION_REQUIRED_LABEL","Es necesaria una conexión a Internet para iniciar una prueba."},
    {"IDS_STARTUP_DLG_PLEASE_CONNECT_TO_INTERNET_SPSS_LABEL","Conéctese a internet y reinicie IBM SPSS Statistics."},
	{"IDS_STARTUP_DLG_PLEASE_CONNECT_TO_INTERNET_MODELER_LABEL","Conéctese a internet y reinicie IBM SPSS Modeler."},
	{"IDS_STARTUP_DLG_INVALID_EMAIL_ADDRESS","Dirección de correo electrónico no válida"},
	{"IDS_STARTUP_DLG_UNABLE_TO_LAUNCH_LAW_WINDOWS","No hemos podido iniciar el asistente para autorización de licencia.\nPara obtener una licencia del producto, cierre {0} e inicie el asistente para autorización de licencia desde el grupo de programas del menú Inicio de Windows para {0}."},
	{"IDS_STARTUP_DLG_UNABLE_TO_LAUNCH_LAW_MAC","No hemos podido iniciar el asistente para autorización de licencia.\nPara obtener una licencia del producto, cierre {0} e inicie el asistente para autorización de licencia desde la carpeta de aplicaciones de {0}."},
	{"IDS_STARTUP_DLG_BUY_NOW","Comprar ahora"},
	{"IDK_STARTUP_DLG_BUY_NOW_KEY", (int) 'R'},
	{"IDS_STARTUP_DLG_LINKEDIN","Registro"},
	{"IDK_STARTUP_DLG_LINKEDIN_KEY",(int)'L'},
	{"IDS_STARTUP_DLG_LINKEDIN_IMAGE","linkedin.png"},
	{"IDS_STARTUP_DLG_LICENSE_PRODUCT","Dar licencia de producto"},
	{"IDK_STARTUP_DLG_LICENSE_PRODUCT_KEY", (int) 'L'},
	{"IDS_STARTUP_DLG_LICENSE_PRODUCT_TOOLTIP","Pulse aquí para iniciar el proceso de licencia"},
	{"IDS_STARTUP_DLG_START_TRIAL","Iniciar prueba"},
	{"IDK_STARTUP_DLG_START_TRIAL_KEY",(int)'S'},
	{"IDS_STARTUP_DLG_CONTINUE_TRIAL","Continuar prueba"},
	{"IDK_STARTUP_DLG_CONTINUE_TRIAL_KEY", (int) 'T'},
	{"IDS_STARTUP_DLG_CONTINUE_TRIAL_EXPIRED","Continuar"},
	{"IDK_STARTUP_DLG_CONTINUE_TRIAL_EXPIRED_KEY",(int)'C'},
	// OS Names
	{"IDS_STARTUP_DLG_WIN","Windows"},
	{"IDS_STARTUP_DLG_MAC","Apple Macintosh"},
	{"IDS_STARTUP_DLG_LINUX","Linux"},
	{"IDS_STARTUP_DLG_AIX","AIX"},
	{"IDS_STARTUP_DLG_HPUX","HPUX"},
	{"IDS_STARTUP_DLG_SOLARIS","Solaris"},

	//Trials And License
	{"IDS_STARTUP_TRIAL_DLG_SPSS_TITLE","Versión de prueba de IBM SPSS Statistics"},
	{"IDS_STARTUP_TRIAL_DLG_MODELER_TITLE","Versión de prueba de IBM SPSS Modeler"},
	{"IDS_STARTUP_TRIAL_DLG_TRIAL_WILL_EXPIRE_TEXT","Le quedan {1} días en la prueba."},
	{"IDS_STARTUP_TRIAL_DLG_TRIAL_EXPIRED_TEXT","Su prueba de {0} ha caducado."},
	{"IDS_STARTUP_TRIAL_DLG_TRIAL_EXPIRED_ONE_DAY_TEXT","Su prueba de {0} caducará en 1 día."},
	{"IDS_STARTUP_TRIAL_DLG_TRIAL_WILL_STOP_FUNCTIONING_SOON_TEXT","{0} pronto dejará de funcionar."},
	{"IDS_STARTUP_TRIAL_DLG_DO_NOT_SHOW_THIS_MESSAGE_AGAIN","No volver a mostrar este diálogo"},
	{"IDS_STARTUP_TRIAL_DLG_GET_SUPPORT_BUTTON","Obtenga soporte para su versión de prueba."},
	{"IDS_STARTUP_TRIAL_DLG_GET_SUPPORT_BUTTON","Obtenga soporte para su versión de prueba."},
	{"IDS_STARTUP_TRIAL_DLG_VIEW_SPSS_TUTORIALS_BUTTON","Ver las guías de aprendizaje sobre IBM SPSS Statistics."},
	{"IDS_STARTUP_TRIAL_DLG_VIEW_MODELER_TUTORIALS_BUTTON","Ver las guías de aprendizaje sobre IBM SPSS Modeler."},
	{"IDS_STARTUP_TRIAL_DLG_VISIT_ANALYTICS_COMMUNITY_BUTTON","Visite la comunidad de IBM SPSS Predictive Analytics para obtener sugerencias, consejos y preguntas más frecuentes."},
	{"IDS_STARTUP_TRIAL_DLG_LINUX_TO_LICENSE_SPSS_STATISTICS_LABEL","Para obtener una licencia de SPSS Statistics, cierre el cliente y ejecute el asistente para autorización de licencia."},
	{"IDS_STARTUP_TRIAL_DLG_LINUX_TO_LICENSE_SPSS_MODELER_LABEL","Para obtener una licencia de SPSS Modeler, cierre el cliente y ejecute el asistente para autorización de licencia."},

    // Source Fields
    {"IDS_SOURCE_MEASURE_ALL", "Todo"},
    {"IDK_SOURCE_MEASURE_ALL_KEY", (int)'L'},
    {"IDS_SOURCE_SORT_LABEL", "Ordenar:"},
    {"IDS_SOURCE_SORT_COMBO_ARRY", new String[]{"Ninguno","Alfanumérico","Medición"}},
    {"IDS_SOURCE_MEASURE_READIO_NONE", "Ninguno"},
    {"IDK_SOURCE_MEASURE_READIO_NONE_KEY", (int)'N'},
    {"IDS_SOURCE_MEASURE_READIO_NAME", "Alfanumérico"},
    {"IDK_SOURCE_MEASURE_READIO_NAME_KEY", (int)'A'},
    {"IDS_SOURCE_MEASURE_READIO_MEASURE", "Medición"},
    {"IDK_SOURCE_MEASURE_READIO_MEASURE_KEY", (int)'M'},

    {"IDS_SOURCE_SORT_ASCENDING_IMAGE", "ascending.png"},
    {"IDS_SOURCE_SORT_DESCENDING_IMAGE", "descending.png"},
    {"IDS_SOURCE_SORT_SHOW_LABEL_IMAGE", "showLabels.png"},
    {"IDS_SOURCE_SORT_ASCENDING_TOOLTIP", "Utilizar orden ascendente"},
    {"IDS_SOURCE_SORT_DESCENDING_TOOLTIP", "Utilizar orden descendente"},
    {"IDS_SOURCE_SORT_DISPLAY_NAME_TOOLTIP","Mostrar nombres de campo"},
    {"IDS_SOURCE_SORT_DISPLAY_LABEL_TOOLTIP","Mostrar etiquetas de campo"},
    {"IDS_SOURCE_MEASURE_SCALE_TOOLTIP","Seleccionar todos los campos continuos"},
    {"IDS_SOURCE_MEASURE_NOMINAL_TOOLTIP","Seleccionar todos los campos nominales"},
    {"IDS_SOURCE_MEASURE_ORDINAL_TOOLTIP","Seleccionar todos los campos ordinales"},

    {"IDS_SOURCE_SELECT_NONE","Ninguno"},
    {"IDK_SOURCE_SELECT_NONE_KEY",(int)'O'},
    {"IDS_SOURCE_SELECT_MULTI_FIELD_IMAGE", "fieldChooser.png"},
    {"IDS_SOURCE_SELECT_DELETE_IMAGE", "delete.png"},
	
	// Format Strings
	{"IDS_FORMAT_DATE_STRING1","dd-mmm-aaaa"},
	{"IDS_FORMAT_DATE_STRING2","dd-mmm-aa"},
	{"IDS_FORMAT_DATE_STRING3","mm/dd/aaaa"},
	{"IDS_FORMAT_DATE_STRING4","mm/dd/aa"},
	{"IDS_FORMAT_DATE_STRING5","dd.mm.aaaa"},
	{"IDS_FORMAT_DATE_STRING6","dd.mm.aa"},
	{"IDS_FORMAT_DATE_STRING7","aaaa/mm/dd"},
	{"IDS_FORMAT_DATE_STRING8","aa/mm/dd"},
	{"IDS_FORMAT_DATE_STRING9","aaddd"},
	{"IDS_FORMAT_DATE_STRING10","aaaaddd"},
	{"IDS_FORMAT_DATE_STRING11","t T aaaa"},
	{"IDS_FORMAT_DATE_STRING12","t T aa"},
	{"IDS_FORMAT_DATE_STRING13","mmm aaaa"},
	{"IDS_FORMAT_DATE_STRING14","mmm aa"},
	{"IDS_FORMAT_DATE_STRING15","ss SS aaaa"},
	{"IDS_FORMAT_DATE_STRING16","ss SS aa"},
	{"IDS_FORMAT_DATE_STRING17","dd-mmm-aaaa hh:mm"},
	{"IDS_FORMAT_DATE_STRING18","dd-mmm-aaaa hh:mm:ss"},
	{"IDS_FORMAT_DATE_STRING19","dd-mmm-aaaa hh:mm:ss.ss"},
	{"IDS_FORMAT_DATE_STRING20","hh:mm"},
	{"IDS_FORMAT_DATE_STRING21","hh:mm:ss"},
	{"IDS_FORMAT_DATE_STRING22","hh:mm:ss.ss"},
	{"IDS_FORMAT_DATE_STRING23","ddd hh:mm"},
	{"IDS_FORMAT_DATE_STRING24","ddd hh:mm:ss"},
	{"IDS_FORMAT_DATE_STRING25","ddd hh:mm:ss.ss"},
	{"IDS_FORMAT_DATE_STRING26","Lunes, Martes,..."},
	{"IDS_FORMAT_DATE_STRING27","Lun, Mar, Mié,..."},
	{"IDS_FORMAT_DATE_STRING28","Enero, Febrero,..."},
	{"IDS_FORMAT_DATE_STRING29","Ene, Feb, Mar,..."},
	{"IDS_FORMAT_DATE_STRING30","mm:ss"},
	{"IDS_FORMAT_DATE_STRING31","mm:ss.ss"},
	{"IDS_FORMAT_DATE_STRING32","aaaa-mm-dd hh:mm"},
	{"IDS_FORMAT_DATE_STRING33","aaaa-mm-dd hh:mm:ss"},
	{"IDS_FORMAT_DATE_STRING34","aaaa-mm-dd hh:mm:ss.ss"},

	{"eDEFAULT_ISO_DATETIME", "aaaa-mm-dd hh:mm:ss"},
	{"eDEFAULT_ISO_DATE", "aaaa-mm-dd"},
	{"eDEFAULT_ISO_TIME", "hh:mm:ss"},
    
    {"IDS_TCM_GATING_DEFINE_DATES_BUTTON", "Definir fechas..."},
    {"IDK_TCM_GATING_DEFINE_DATES_BUTTON_KEY", (int)'D'},

	{"IDS_HELP_MANUALLY_CHECK_UPDATE_NO_UPDATE_MSG", "IBM SPSS Statistics Subscription está totalmente actualizado."},
	{"IDS_HELP_MANUALLY_CHECK_UPDATE_NO_UPDATE_TITLE", "Actualizar"},
	
	{"FieldType.continuous.date_IMAGE", "scaleDateField.png"},
	{"FieldType.continuous.time_IMAGE", "scaleTimeField.png"},
	{"FieldType.continuous.timestamp_IMAGE", "scaleTimestampField.png"},

	{"FieldType.ordinal.string_IMAGE", "ordinalStringField.png"},
	{"FieldType.ordinal.date_IMAGE", "ordinalDateField.png"},
	{"FieldType.ordinal.time_IMAGE", "ordinalTimeField.png"},
	{"FieldType.ordinal.timestamp_IMAGE", "ordinalTimestampField.png"},

	{"FieldType.nominal.string_IMAGE", "nominalStringField.png"},
	{"FieldType.nominal.date_IMAGE", "nominalDateField.png"},
	{"FieldType.nominal.time_IMAGE", "nominalTimeField.png"},
	{"FieldType.nominal.timestamp_IMAGE", "nominalTimestampField.png"},

	{"FieldType.discrete.string_IMAGE", "discreteField.png"},


	{"FieldType.flag.string_IMAGE", "flagStringField.png"},
	{"FieldType.flag.integer_IMAGE", "measureFlag.png"},

	/**
	 * Terms and Conditions message
	 */
	{"IDS_TERM_CONDITIONS_KEY", "Términos y condiciones"}, 
    };
	
    /**
     * Returns the same array on every call, and ListResourceBundle reads its rows from here to
     * build its key lookup. Keys match by exact, case-sensitive string, so "IDS_Ok" would not find
     * "IDS_OK". For a key absent from these rows, handleGetObject yields null, and
     * ResourceBundle.getObject then tries the parent bundle, if one was set. It throws
     * MissingResourceException when no bundle in the chain has the key.
     */
    @Override
    public Object[][] getContents()
    {
    	// The static array itself is returned, so every instance of this bundle shares one set of
    	// rows, and the String[] values inside are the same array objects for every caller. An
    	// item's position in those arrays is its index, so inserting or reordering items shifts
    	// every later index. The export graphics arrays line up position by position: seven type
    	// labels match the seven filters "*.bmp" through "*.pdf", and the three HTML labels match
    	// the three HTML filters, only while both sides keep this order.
    	return contents;
    }
}
