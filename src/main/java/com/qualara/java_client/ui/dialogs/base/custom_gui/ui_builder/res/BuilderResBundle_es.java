/*
 * Supplies the Spanish texts, mnemonic key codes and accelerator keystrokes for the custom dialog
 * builder as a ListResourceBundle. All the data sits in one static two-column table that maps
 * string keys to values. The bundle framework asks getContents for that table and indexes it by
 * key, so callers read entries through ResourceBundle lookups rather than through the array. Keys
 * starting with IDS_ hold String values, keys ending in _KEY hold Integer key codes, and keys
 * ending in _SHORTCUT hold KeyStroke objects, so each kind must be fetched with its matching type.
 * Two static helpers return the image resource folder and this bundle's class name.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Because the simple name ends in _es, ResourceBundle.getBundle picks this class for Spanish
 * locales when it is given the base name without the suffix, and any key not found here falls back
 * to the parent bundle in the usual candidate chain. The three SHORTCUT rows call
 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() while the class initializes, so their
 * modifier follows the platform's menu key (Ctrl or Command). Loading this class therefore needs a
 * non-headless AWT toolkit, because in headless mode that call throws HeadlessException.
 */
public class BuilderResBundle_es extends ListResourceBundle {

  /**
   * Each row is a {key, value} pair, grouped by the screen that uses it. The KeyEvent.VK_
   * constants are primitive ints that get autoboxed to Integer here, so a caller must use
   * getObject and cast; getString on one of these keys throws ClassCastException. For example,
   * IDK_ADD_KEY yields Integer VK_A, which matches the first letter of its label "Añadir". Values
   * containing %s are java.util.Formatter templates whose argument count equals the number of
   * markers: IDS_REMOVE_QUERY needs one argument and IDS_SYNTAX_DIAGRAM_DESC needs three.
   */
  static Object[][] sContents = {
  // dialog specific
  {"IDS_UIBUILDER_TITLE", "Constructor de cuadros de diálogo personalizados"},
  {"IDS_UNTITLED", "(Sin título)"},
  {"IDS_EXT_NAME", "Nombre de cuadro de diálogo"}, 
  {"IDS_SUBDLG_ID", "Nombre de sub-cuadro de diálogo"},
  {"IDS_OK", "Aceptar"}, 
  {"IDS_CANCEL", "Cancelar"},
  {"IDS_PROPERTIES", "Propiedades"},
  {"IDS_TITLE", "Título"},
  {"IDS_TIP", "Sugerencia"},
  {"IDS_NAME", "Nombre"},
  {"IDS_SYNTAX", "Sintaxis"},
  {"IDS_HELPFILE", "Archivo de ayuda"},
  {"IDS_WEBAPP_PROPERTIES", "Propiedades de WebApp"},
  {"IDS_DEFAULT", "Predeterminado"},
        
  // toolbar, menu
  {"IDS_OPEN_SPEC", "Abrir un cuadro de diálogo guardado"},
  {"IDS_SAVE_SPEC", "Guardar el cuadro de diálogo actual"},
  {"IDS_SNAP_TO_GRID", "Ajustar a rejilla"},
  {"IDK_SNAP_TO_GRID_KEY", KeyEvent.VK_G },
  {"IDS_SNAP_TO_GRID_TIP", "Ajustar controles a rejilla"},
  {"IDS_AUTO_LAYOUT", "Diseño automático"},
  {"IDK_AUTO_LAYOUT_KEY", KeyEvent.VK_A },
  {"IDS_AUTO_LAYOUT_TIP", "Diseño automático de controles"},
  {"IDS_DO_LAYOUT", "Realizar diseño"},
  {"IDK_DO_LAYOUT_KEY", KeyEvent.VK_L },
  {"IDS_DO_LAYOUT_TIP", "Realizar control de diseño"},
  {"IDS_OPEN_DEPLOYED_SPEC", "Abrir instalado..."},
  {"IDK_OPEN_DEPLOYED_SPEC_KEY", KeyEvent.VK_D},
  {"IDS_OPEN_DEPLOYED_SPEC_TIP", "Abrir un cuadro de diálogo instalado"},

  {"IDS_SAVE_DEPLOYED_SPEC", "Instalar"},
  {"IDK_SAVE_DEPLOYED_SPEC_KEY", KeyEvent.VK_I},
  {"IDS_SAVE_DEPLOYED_SPEC_TIP", "Instalar el cuadro de diálogo actual"},

  {"IDS_UNDEPLOY_SPEC", "Desinstalar..."},
  {"IDK_UNDEPLOY_SPEC_KEY", KeyEvent.VK_U},
  {"IDS_UNDEPLOY_SPEC_TIP", "Eliminar un cuadro de diálogo instalado"},
  {"IDS_RESET", "Restablecer liezo"}, 
  {"IDK_RESET_KEY", KeyEvent.VK_R },
  {"IDS_RESET_TIP", "Borrar la especificación actual"}, 

  {"IDS_TEST_DLG", "Presentación preliminar de cuadro de diálogo..."},
  {"IDK_TEST_DLG_KEY", KeyEvent.VK_V},
  {"IDS_TEST_DLG_TIP", "Presentación preliminar de la especificación de cuadro de diálogo actual"},

  {"IDS_EDIT_LOCATION", "Editar ubicación"},
  {"IDS_EDIT_SYNTAX_TEMPLATE", "Editar plantilla"},


  {"IDK_TOOLS_SHORTCUT",
       KeyStroke.getKeyStroke(KeyEvent.VK_T,
        java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

  {"IDS_VIEW_TOOLBOX", "Paleta de herramientas"},
  {"IDK_VIEW_TOOLBOX_KEY", KeyEvent.VK_P},
  {"IDS_VIEW_TOOLBOX_DESC", "Ver paleta de herramientas"},
  {"IDS_VIEW_TOOLBAR", "Barra de herramientas"},
  {"IDK_VIEW_TOOLBAR_KEY", KeyEvent.VK_T},
  {"IDS_VIEW_TOOLBAR_DESC", "Ver barra de herramientas"},

  {"UI_BUILDER_SAVE_QUERY", "¿Desea guardar el contenido del Constructor de IU en %s?"},
 
  {"IDS_RECENTLY_USED","Recientemente utilizado"},
  {"IDK_RECENTLY_USED_KEY", KeyEvent.VK_R},

  {"IDS_DEPLOYED", "instalado"},
  {"IDS_DIALOG_DEPLOYED", "El cuadro de diálogo aparecerá en el menú la próxima vez que inicie SPSS Statistics"},
  {"IDS_DIALOG_INSTALLED", "Cuadro de diálogo instalado en:\n%s."},
  {"IDS_UNINSTALL_MSG", "Debe reiniciar SPSS Statistics para completar la desinstalación."},

  // custom GUI - dialog
  {"IDS_PROPERTY_LABEL", "Propiedad"}, 
  {"IDS_VALUE_LABEL", "Valor"},
  {"IDS_IDENTIFIER", "Identificador"},

  // custom GUI - controls
  {"IDS_DEF_SRC_TITLE", "Variables:"},
  {"IDS_DEF_TGT_TITLE", "Lista de destino:"},
  {"IDS_DEF_BUTTON_TITLE", "Botón..."},
  {"IDS_DEF_BROWSE_TITLE", "Examinar..."},
  {"IDS_DEF_FSB_TITLE", "Buscar archivo:"},
  {"IDS_DEF_CHKBOX_TITLE", "Casilla de verificación"},
  {"IDS_DEF_STATIC_TITLE", "Texto estático" },
  {"IDS_DEF_RADIO_GROUP_TITLE", "Título de grupo"},
  {"IDS_DEF_CHECKBOX_GROUP_TITLE", "Título de grupo"},
  {"IDS_DEF_GROUP_TITLE", "Título de grupo"},
  {"IDS_DEF_COMBO_TITLE", "Cuadro combinado:"},
  {"IDS_DEF_COMBO_ITEM", "Elemento predeterminado 1"},
  {"IDS_RADIO1", "Botón de selección 1"},
  {"IDS_RADIO1_TIP", "Primer botón de selección"},
  {"IDS_RADIO2", "Botón de selección 2"},
  {"IDS_RADIO2_TIP", "Segundo botón de selección"},

  // property table values
  {"IDS_PROPERTY", "Propiedad"},
  {"IDS_VALUE", "Valor"},
  {"IDS_LIST_TYPE", "Tipo de lista de destino"},
  {"IDS_SINGLE_ITEM", "Lista de elemento simple"},
  {"IDS_MULTI_ITEM", "Lista de elementos múltiples"}, 
  {"IDS_MULTI_ITEM_PROMPT", "Permitir elementos de destino múltiples"}, 
  {"IDS_DEFAULT_VALUE", "Valor predeterminado"},

  // property dialogues
  {"IDS_DLG_PROPS", "Propiedades de cuadro de diálogo"},
  {"IDS_CHECKBOX_PROPS", "Propiedades de casilla de verificación"},
  {"IDS_CHECKBOX_GROUP_PROPS", "Propiedades de grupo de casillas de verificación"},
  {"IDS_ITEM_GROUP_PROPS", "Propiedades de grupo de elementos"},
  {"IDS_COMBO_PROPS", "Propiedades de cuadro combinado"},
  {"IDS_EDIT_PROPS", "Propiedades de control de texto"},
  {"IDS_NUMERIC_EDIT_PROPS", "Propiedades de control numérico"},
  {"IDS_STATIC_PROPS", "Propiedades de texto estático"},
  {"IDS_RADIO_GROUP_PROPS", "Propiedades de grupo de botón de selección"},
  {"IDS_SRC_LIST_PROPS", "Propiedades de lista de variables de origen"},
  {"IDS_TGT_LIST_PROPS", "Propiedades de lista de variables de destino"},
  {"IDS_SUB_DLG_PROPS", "Propiedades de botón de sub-cuadro de diálogo"},
  {"IDS_FSB_PROPS", "Propiedades del explorador del sistema de archivos"},
  {"IDK_PROPERTIES_KEY", KeyEvent.VK_P},

  // property editors
  {"IDS_SUB_DIALOG", "Sub-cuadro de diálogo"},
  {"IDS_MNEMONIC_KEY", "Tecla mnemónica"},
  {"IDS_SELECT_TO_EDIT", "Seleccionar para editar"},
  {"IDS_BUTTON_EDIT_ACTION", "..."},

  {"IDS_DEFINE_RADIOS", "Botones de selección"},
  {"IDS_RADIO_DLG_TITLE", "Propiedades de grupo de selección"},
  {"IDS_LIST_DLG_TITLE", "Listar propiedades de elementos"},
  {"IDS_SELECT_TO_EDIT", "(Seleccionar para editar...)"},
  {"IDS_DEFINE_LIST", "Listar elementos"},
  {"IDS_BROWSE_HELP_TITLE", "Localizar archivo de ayuda"},
  {"IDS_BROWSE_PROP_TITLE", "Localizar archivo de propiedades"},
  {"IDS_HTM_FILTER_TYPE", "Archivos de ayuda HTML"},
  {"IDS_TRANSFER_OP", "Transferencias de variables"},
  {"IDS_MOVE_VARS", "Mover variables"},
  {"IDS_COPY_VARS", "Copiar variables"},
  {"IDS_CHECKED", "Marcado"},
  {"IDS_UNCHECKED", "Sin marcar"},
  {"IDS_MENU_LOCATION", "Ubicación de menú"},
  {"IDS_MENU_LOCATION_TIP", "Ubicación de menú de destino"}, 
  {"IDK_MENU_LOCATION_KEY", KeyEvent.VK_M},

  {"IDS_SYNTAX_DIAGRAM", "Plantilla de sintaxis"},
  {"IDS_SYNTAX_DIAGRAM_TIP", "Plantilla de sintaxis de cuadro de diálogo"},
  {"IDK_SYNTAX_DIAGRAM_KEY", KeyEvent.VK_T},

  {"IDS_CHECKBOX_TITLE", "Título de casilla de verificación"},
  {"IDS_BUTTON_TITLE", "Título de botón"},
  {"IDS_BUTTON_TIP", "Sugerencia de botón"},
  {"IDS_BUTTON_MNEMONIC_KEY", "Tecla mnemónica de botón"},
  {"IDS_TEXT_CONTENT_FIELD", "Contenido de texto"},
  {"IDS_VARIABLE_NAME", "Nombre de la variable"},
  {"IDS_ANY", "Cualquiera"},
  {"IDS_NUMBER_TYPE_FIELD", "Tipo numérico"},
  {"IDS_INTEGER", "Entero"},
  {"IDS_NUMBER", "Real"},
  {"IDS_MIN_VALUE", "Valor mínimo"},
  {"IDS_MAX_VALUE", "Valor máximo"},
  {"IDS_BROWSER_TYPE", "Tipo de explorador"},

  {"IDS_LOCATE_FILE", "Localizar archivo"},
  {"IDS_LOCATE_FOLDER", "Localizar carpeta"},
  {"IDS_FILE_SYSTEM_OP", "Operación del sistema de archivos"},
  {"IDS_OPEN", "Abrir"},
  {"IDS_SAVE", "Guardar"},

  {"IDS_CHECKED_SYNTAX", "Sintaxis comprobada"}, 
  {"IDS_UNCHECKED_SYNTAX", "Sintaxis sin comprobar"}, 
  {"IDS_TRUE", "Verdadero"}, 
  {"IDS_FALSE", "Falso"}, 
  {"IDS_IS_REQUIRED", "Requerido para la ejecución"},
  {"IDS_VAR_FILTER", "Filtro de variable"},
  {"IDS_SERVER", "Servidor"},
  {"IDS_CLIENT", "Cliente"},
  {"IDS_FILE_SYSTEM_TYPE", "Tipo de sistema de archivos"},
  {"IDS_FILE_FILTER", "Filtro de archivos"},

  {"IDS_MODELESS", "Sin modo"},
  {"IDS_ITALIC_VALUE", "2"},

  {"IDS_DUPLICATE_ID_WARNING", "Identificador de elemento duplicado. Introduzca un nombre exclusivo."},
  {"IDS_MISSING_ID_WARNING", "No se encuentra el identificador de extensión. Introduzca un nombre exclusivo."},
  {"IDS_MISSING_EL_ID_WARNING", "No se encuentra el identificador de elementos. Introduzca un nombre exclusivo."},
  {"IDS_DISCARD_CHANGES_QUERY", "Esta acción desechará los cambios realizados en el cuadro de diálogo.\n\n¿Desea continuar?"},
  {"IDS_CLOSE_CHANGES_QUERY", "Al cerrar la ventana del Constructor de cuadros de diálogo personalizado se desecharán los cambios realizados en el cuadro de diálogo.\n\n¿Desea continuar?"},
  {"IDS_ERROR_EXECUTING_DLG", "Error al ejecutar el cuadro de diálogo"},
  {"IDS_ERROR_OPENING_DLG", "Error al abrir la especificación en:"},
  {"IDS_ERROR_SAVING_DLG", "Error al guardar la especificación de cuadro de diálogo. "
               +"Debe tener permiso de escritura en el directorio de despliegue."},
  {"IDS_NO_MENU_WARNING", 
               "No hay ninguna ubicación de menú para este cuadro de diálogo. "
               +"Los cuadros de diálogo no pueden instalarse sin una ubicación de menú."},
  {"IDS_NO_TEMPLATE_WARNING", 
               "No hay ninguna plantilla de sintaxis definida para este cuadro de diálogo. "
               +"Los cuadros de diálogo no pueden instalarse sin una plantilla de sintaxis."},
  {"IDS_OVERWRITE_SPEC_QUERY", "Ya hay instalado un cuadro de diálogo con este nombre.\n\n¿Desea sobrescribir la versión anterior?"},
  {"IDS_INVALID_MIN_MAX", "El valor mínimo debe ser inferior al valor máximo"}, 
  {"IDS_CANNOT_INSTALL_DIALOG", "No se pudo instalar el cuadro de diálogo"},
  {"IDS_NO_SYNTAX_TEMPLATE_MSG", "No puede instalarse %s porque no tiene una plantilla de sintaxis válida.\n\n¿Desea abrir este cuadro de diálogo en Constructor de cuadros de diálogo personalizado?"},
  {"IDS_NO_MENU_LOCATION_MSG", "No puede instalarse %s porque no tiene una ubicación de menú válida.\n\n¿Desea abrir este cuadro de diálogo en Constructor de cuadros de diálogo personalizado?"},
  {"IDS_ICON_TOO_LARGE", "La imagen es demasiado grande. Seleccione una imagen con un tamaño de 16x16 píxeles." },
  {"IDS_SAME_MENU_ITEM_WARNING", "Ya hay un cuadro de diálogo con la misma etiqueta de menú y ubicación.\n\n¿Desea desinstalar el cuadro de diálogo existente?"},
  {"IDS_INSTALL_SPEC_ERROR", "No es posible instalar la ubicación(es) especificada.\n\nConsulte la ayuda."}, 
  {"IDS_INVALID_DEFAULT", "Valor por defecto no válido"}, 

  // palette
  {"IDS_PALETTE_WIN_TITLE", "Herramientas"},
  {"IDS_CHECKBOX_TOOL", "Casilla de verificación"},
  {"IDS_CHECKBOX_GROUP_TOOL", "Grupo de casillas de verificación"},
  {"IDS_COMBOBOX_TOOL", "Cuadro combinado"},
  {"IDS_DLG_TAB_TOOL", "Control de tabulación"},
  {"IDS_EDIT_TEXT_TOOL", "Control de texto"},
  {"IDS_NUMBER_EDIT_TOOL", "Control de número"},
  {"IDS_RADIO_GROUP_TOOL", "Grupo de selección"},
  {"IDS_SRC_LIST_TOOL", "Lista de origen"},
  {"IDS_STATIC_TEXT_TOOL", "Texto estático"},
  {"IDS_SUB_DLG_TOOL", "Botón de sub-cuadro de diálogo"},
  {"IDS_TARGET_LIST_TOOL", "Lista de destino"},
  {"IDS_FILE_SYSTEM_BROWSER_TOOL", "Explorador de archivos"},
  {"IDS_ITEM_GROUP_TOOL", "Grupo de elementos"},

  {"IDS_CHECKBOX_TOOL_TIP", "Control de casilla de verificación"},
  {"IDS_CHECKBOX_GROUP_TOOL_TIP", "Un grupo controlado por una casilla de verificación"},
  {"IDS_COMBOBOX_TOOL_TIP", "Control de cuadro combinado"},
  {"IDS_DLG_TAB_TOOL_TIP", "Control de tabulación de cuadro de diálogo"},
  {"IDS_EDIT_TEXT_TOOL_TIP", "Control de edición de texto"},
  {"IDS_NUMBER_EDIT_TOOL_TIP", "Control de edición numérico"},
  {"IDS_RADIO_GROUP_TOOL_TIP", "Grupo de botones de selección"},
  {"IDS_SRC_LIST_TOOL_TIP", "Lista de variables de origen"},
  {"IDS_STATIC_TEXT_TOOL_TIP", "Control de texto estático"},
  {"IDS_SUB_DLG_TOOL_TIP", "Control de botón de sub-cuadro de diálogo"},
  {"IDS_TARGET_LIST_TOOL_TIP", "Lista de variables de destino"},
  {"IDS_FILE_SYSTEM_BROWSER_TOOL_TIP", "Explorador del sistema de archivos"},
  {"IDS_ITEM_GROUP_TOOL_TIP", "Controles asociados en un grupo"},

  {"IDK_CANVAS_SHORTCUT",
       KeyStroke.getKeyStroke(KeyEvent.VK_N,
        java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
  {"IDK_PROPS_SHORTCUT",
       KeyStroke.getKeyStroke(KeyEvent.VK_P,
        java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

  // menu dialog
  {"IDS_MENU_ITEM_TITLE", "Título:"},
  {"IDK_MENU_ITEM_TITLE_KEY", KeyEvent.VK_T},
  {"IDS_LOCATE_MENU_DLG_TITLE", "Ubicación de menú"},
  {"IDS_DISPLAY_DIVIDER", "Mostrar un separador:"},
  {"IDK_DISPLAY_DIVIDER_KEY", KeyEvent.VK_D},
  {"IDS_SPSS_MENUS", "Menús:"},
  {"IDK_SPSS_MENUS_KEY", KeyEvent.VK_M},

  {"IDS_ABOVE", "Por encima"},
  {"IDS_BELOW", "Por debajo"},
  {"IDS_BOTH", "Ambos"},


  {"IDS_ADD",  "Añadir"},
  {"IDK_ADD_KEY",  KeyEvent.VK_A},
  {"IDS_MOVE_UP",  "Mover hacia arriba"},
  {"IDK_MOVE_UP_KEY",  KeyEvent.VK_U},
  {"IDS_MOVE_DOWN",  "Mover hacia abajo"},
  {"IDK_MOVE_DOWN_KEY",  KeyEvent.VK_O},
  {"IDS_DELETE",  "Eliminar"},
  {"IDK_DELETE_KEY",  KeyEvent.VK_E},
  {"IDS_IMAGE", "Imagen:"},
  {"IDS_SAMPLE_VAR", "Variable"},

  // save/open .clef files
  {"IDS_SAVE_CLEF_DLG_TITLE", "Guardar una especificación de cuadro de diálogo"},
  {"IDS_OPEN_CLEF_DLG_TITLE", "Abrir una especificación de cuadro de diálogo"},
  {"IDS_PKG_FILE_DESC", "Archivos de paquete de cuadros de diálogo personalizados (*.spd)"}, 
  {"IDS_BAD_CLEF_FILE_MSG", "Error al leer la especificación de cuadro de diálogo personalizado"},

  {"IDS_SYNTAX_DIAGRAM_DESC", "Introduzca su plantilla de sintaxis a continuación. La plantilla de sintaxis se utiliza para generar una sintaxis para su cuadro de diálogo.\n"
                     +"Introduzca valores sustituibles empleando el identificador de control correspondiente encerrado entre símbolos '%s'.\n\n"
                     +"Por ejemplo, una línea de una plantilla de sintaxis puede contener:\n  /VARIABLES %slista_var%s\n"},
  {"IDS_SYNTAX_DIAGRAM_DESC2", 
                     "Sugerencia: Puede seleccionar de una lista de todos los identificadores de control disponibles para insertar posicionando el\n"
                     +"intercalador de texto donde desearía insertar un identificador y pulsando a continuación las teclas\n"
                     +"<CTRL><BARRA ESPACIADORA> a la vez."},

  // defining list sources
  {"IDS_FILTER_DLG_TITLE", "Filtro"},
  {"IDS_VAR_TYPE", "Tipo"},
  {"IDS_VAR_MEAS", "Nivel de medición"},
  {"IDS_VAR_SPECIAL", "Especial"},

  {"IDS_NUMERIC", "Numérico (excluyendo Fecha/Hora)"},
  {"IDK_NUMERIC_KEY",KeyEvent.VK_N},
  {"IDS_DATETIME", "Fecha/hora"},
  {"IDK_DATETIME_KEY", KeyEvent.VK_D},
  {"IDS_STRING", "Cadena"},
  {"IDK_STRING_KEY",KeyEvent.VK_S},

  {"IDS_NOMINAL", "Nominal"},
  {"IDK_NOMINAL_KEY",KeyEvent.VK_M},
  {"IDS_ORDINAL", "Ordinal"},
  {"IDK_ORDINAL_KEY",KeyEvent.VK_O},
  {"IDS_SCALE", "Escala"},
  {"IDK_SCALE_KEY",KeyEvent.VK_C},

  {"IDS_MRVARS", "Conjuntos de respuestas múltiples"},
  {"IDK_MRVARS_KEY",KeyEvent.VK_R},

  // open/remove installed
  {"IDS_OPEN_DEPLOYED_DLG_TITLE", "Abrir cuadro de diálogo instalado"},
  {"IDS_REMOVE_DEPLOYED_DLG_TITLE", "Desinstalar un cuadro de diálogo"},
  {"IDS_DEPLOYED_DIALOGS", "Cuadros de diálogo instalados:"},
  {"IDK_DEPLOYED_DIALOGS_KEY", KeyEvent.VK_I },
  {"IDS_REMOVE_QUERY", "¿Está seguro de que desea desinstalar el cuadro de diálogo %s?"},

  {"IDS_SAVE_AS_EXTERNAL", "Guardar este cuadro de diálogo como un archivo externo"},

  // other common dialogues
  {"IDS_OPEN_IMAGE_TITLE", "Ubicar una imagen"},
  {"IDS_IMAGE_FILE_DESC", "Archivos de imagen (*.png;*.gif)"}, 

  // filter dlg
  {"IDS_FILE_FILTER_DLG_TITLE", "Filtro de archivos"},
  {"IDS_ALL_FILE_TYPES", "Todos los tipos de archivo (*.*)"},
  {"IDK_ALL_FILE_TYPES_KEY", KeyEvent.VK_A},
  {"IDS_DATA_FILE",  "Archivo de datos (*.sav)"},
  {"IDK_DATA_FILE_KEY", KeyEvent.VK_D},
  {"IDS_CS_PLAN",  "Plan de muestra compleja (*.csplan;*.csaplan)"},
  {"IDK_CS_PLAN_KEY", KeyEvent.VK_C},
  {"IDS_OTHER",  "Otros"},
  {"IDK_OTHER_KEY", KeyEvent.VK_O},
  {"IDS_SUFFIX", "Sufijo"},
  {"IDS_BAD_FILTER_WARNING", 
     "Filtro de archivo '%s' no válido.\n\n"+
    "Los filtros de archivo válidos deben comenzar por \"*.\" y contener al menos un carácter tras el punto.\n\n"+
    "Es posible especificar múltiples filtros separados por puntos y coma."},

  {"IDS_ASTERISK_DESC", "* Esta versión del cuadro de diálogo no aparece en el menú de la aplicación debido a un conflicto de nombres."},
  {"IDS_BROWSE_BUTTON_TEXT", "Examinar..."},
  {"IDK_BROWSE_BUTTON_TEXT_KEY", KeyEvent.VK_B},
  {"IDS_INSTALL_DIALOG", "Instalar cuadro de diálogo"}
};

  /**
   * Uses '/' as the separator and ends in '/', which is the form a classpath resource name takes,
   * so an image file name can be appended directly. This differs from the dotted class name
   * returned by getDefaultResourceBundleName.
   */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";

  //get package logical name for images
  public static String getImageFolder() {
    // Returns the constant unchanged, with its trailing slash already in place, so callers join a
    // file name with simple concatenation and add no separator of their own.
    return IMAGES_DIR;
  }

  //get class name for the resource bundle
  public static String getDefaultResourceBundleName() {
    // Evaluates to the fully qualified name including the _es suffix,
    // com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle_es.
    // Passing it to ResourceBundle.getBundle therefore names this Spanish class itself rather than
    // a base name that a locale would resolve.
    return BuilderResBundle_es.class.getName();
  }

  // return the contents
  @Override
  public Object[][] getContents() {
      // Returns the same static array on every call rather than building a new one.
      // ListResourceBundle calls this method lazily, when a lookup first needs its key map, and
      // builds that map from the rows.
      return sContents;
  }
}
