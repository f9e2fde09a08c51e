/*
 * Supplies the Spanish text, mnemonic characters, combo-box item lists, file-filter labels and
 * message templates for the menu editor, toolbar manager, toolbar properties, toolbar editing and
 * new-tool dialogs. The standard ResourceBundle machinery calls getContents on first lookup and
 * turns the key/value table into a map, so callers only ever see values through key lookups. Two
 * static helpers sit beside the table: one gives the classpath folder for the dialogs' images, the
 * other gives a bundle name that callers can pass back to ResourceBundle.getBundle.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle whose name ends in the Spanish language suffix, so a
 * ResourceBundle.getBundle request for the matching base name with a Spanish locale resolves to
 * this class. Every value lives in the single static table below, and the class keeps no
 * per-instance state.
 */
public class ViewResBundle_es extends ListResourceBundle {
    private static final Object contents[][] =
    {
        { "IDS_MENU_EDITOR_TITLE", "Editor de men\u00fas" },
        { "IDS_MENU_LABEL", "Men\u00fa" },
        { "IDK_MENU_LABEL_KEY", Integer.valueOf('E') },
        { "IDS_APPLY_TO_LABEL", "Aplicar a:" },
        { "IDK_APPLY_TO_LABEL_KEY", Integer.valueOf('P') },
        { "IDS_APPLY_TO_COMBO_ITEMS", new String[] {"Editor de datos", "Visor", "Sintaxis" }},
        { "IDS_OK", "Aceptar" },
        { "IDK_OK_KEY", Integer.valueOf('I') },
        { "IDS_CANCEL", "Cancelar" },
        { "IDK_CANCEL_KEY", Integer.valueOf('I') },
        { "IDS_INSERT_ITEM", "Insertar elemento" },
        { "IDK_INSERT_ITEM_KEY", Integer.valueOf('I') },
        { "IDS_INSERT_MENU", "Insertar men\u00fa" },
        { "IDK_INSERT_MENU_KEY", Integer.valueOf('M') },
        { "IDS_INSERT_SEPARATOR", "Insertar separador" },
        { "IDK_INSERT_SEPARATOR_KEY", Integer.valueOf('S') },
        { "IDS_DELETE", "Eliminar" },
        { "IDK_DELETE_KEY", Integer.valueOf('D') },
        { "IDS_HELP", "Ayuda" },
        { "IDK_HELP_KEY", Integer.valueOf('H') },
        { "IDS_FILE_TYPE_PANEL_BORDER", "Tipo de archivo" },
        { "IDS_SEND_DATA_TYPE_LABEL", "Enviar los datos con el tipo:" },
        { "IDK_SEND_DATA_TYPE_LABEL_KEY", Integer.valueOf('T') },
        { "IDS_DATA_TYPE_COMBO_ITEMS", new String[] {"Ninguna", "Archivo de datos de SPSS Statistics", "XLS - Archivos de Excel", "SYLK", "Lotus 1-2-3 - versi\u00f3n 3", "Delimitado por tabulaciones", "dBase-IV" }},
        { "IDS_APPLICATION", "Aplicaci\u00f3n" },
        { "IDK_APPLICATION_KEY", Integer.valueOf('A') },
        { "IDS_SYNTAX", "Sintaxis" },
        { "IDK_SYNTAX_KEY", Integer.valueOf('X') },
        { "IDS_SCRIPT", "Proceso" },
        { "IDK_SCRIPT_KEY", Integer.valueOf('C') },
        { "IDS_FILE_NAME_LABEL", "Nombre de archivo:" },
        { "IDK_FILE_NAME_LABEL_KEY", Integer.valueOf('F') },
        { "IDS_BROWSE_BUTTON", "Examinar..." },
        { "IDK_BROWSE_BUTTON_KEY", Integer.valueOf('W') },
        { "IDS_POPUP_UNDO_MENU", "Deshacer" },
        { "IDS_POPUP_CUT_MENU", "Cortar" },
        { "IDS_POPUP_COPY_MENU", "Copiar" },
        { "IDS_POPUP_PASTE_MENU", "Pegar" },
        { "IDS_POPUP_DELETE_MENU", "Eliminar" },
        { "IDS_POPUP_RENAME_MENU", "Cambiar nombre" },
        { "IDS_POPUP_SELECT_ALL_MENU", "Seleccionar todo" },
        { "IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "Borrar"},
        { "IDS_POPUP_RUN_ALL_MENU", "Ejecutar todo" },
        { "IDS_POPUP_RUN_SELECTION_MENU", "Ejecutar selecci\u00f3n" },
        { "IDS_POPUP_RUN_TO_END_MENU", "Ejecutar hasta el final" },
        { "IDS_POPUP_RUN_STEP_THROUGH", "Paso a paso" },
        { "IDS_POPUP_RUN_STEP_FROM_START", "Desde el inicio" },
        { "IDS_POPUP_RUN_STEP_FROM_CURRENT", "Desde actual" },
        { "IDS_POPUP_SYNTAX_HELP_MENU", "Ayuda" },
        { "IDS_POPUP_RUN_CONTINUE_MENU", "Continuar" },
        { "IDS_POPUP_SELECT_COMMAND_MENU", "Seleccionar comando" },
        { "IDS_POPUP_BREAKPOINT_MENU", "Alternar punto de divisi\u00f3n" },
        { "IDS_POPUP_BOOKMARK_MENU", "Alternar marcador" },
        { "IDS_POPUP_RENAME_BOOKMARK_MENU", "Cambiar nombre a marcador" },
        { "ERR_DELETE_MENUITEM_MESSAGE_FORMAT", "\u00BFDesea eliminar el elemento '%s'?" },
        { "ERR_DELETE_MENU_MESSAGE_FORMAT", "\u00BFDesea eliminar el men\u00fa '%s' y todos sus elementos?" },
        { "IDS_APPLICATION_FILE", "Aplicaciones (*.exe)" },
        { "IDS_APPLICATION_FILE_EXTENSION", ".exe" },
        { "IDS_SYNTAX_FILE", "Archivos de sintaxis (*.sps)" },
        { "IDS_SYNTAX_FILE_EXTENSION", ".sps" },
        { "ERR_NAME_CONFLICT_MESSAGE", "Este texto del men\u00fa ya lo est\u00e1 utilizando otro elemento." },
        { "ERR_NO_FILENAME_SPECIFIED_MESSAGE", "Especifique un nombre de archivo que se ejecute para '%s'." },
        { "ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE", "El elemento '%1$s' del men\u00fa %2$s debe contener al menos un elemento de men\u00fa ejecutable." },
        { "ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE", "El nombre de archivo indicado no existe." },
        { "ERR_BAD_MENU_TITLE", "T\u00EDtulo de men\u00FA incorrecto, el t\u00EDtulo no puede contener el car\u00E1cter '>'." },

        // Menu Editor
        { "IDS_MENU_EDITOR_NEW_MENU", "Nuevo men\u00fa" },
        { "IDS_MENU_EDITOR_NEW_MENU_ITEM", "Nuevo elemento de men\u00fa" },
        { "IDS_MENU_EDITOR_END_OF_MENU", "(Fin del men\u00fa %s)" },
        { "IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE", "Tecla de activaci\u00f3n duplicada" },
        { "ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE", "La tecla de activaci\u00f3n de este texto est\u00e1 siendo utilizada" },

        // ToolBar Manager
        { "IDS_TB_SHOW_TOOLBARS_TITLE", "Mostrar barras de herramientas" },
        { "IDS_TB_WINDOW", "Ventana:" },
        { "IDK_TB_WINDOW_KEY", Integer.valueOf('W') },
        { "IDS_TB_WINDOW_OPTIONS", new String[] { "Todo", "Editor de datos", "Sintaxis", "Resultado" }},
        { "IDS_TB_TOOLBARS", "Barras de herramientas:" },
        { "IDK_TB_TOOLBARS_KEY", Integer.valueOf('T') },
        { "IDS_TB_TOOLBARS_SHOW_HEADER", "Mostrar" },
        { "IDS_TB_TOOLBARS_NAME_HEADER", "Nombre" },
        { "IDS_TB_SHOW_TOOLTIPS", "Mostrar las pistas para las herramientas" },
        { "IDK_TB_SHOW_TOOLTIPS_KEY", Integer.valueOf('S') },
        { "IDS_TB_LARGE_BUTTONS", "Botones grandes" },
        { "IDK_TB_LARGE_BUTTONS_KEY", Integer.valueOf('L') },
        { "IDS_TB_NEW", "Nuevo..." },
        { "IDK_TB_NEW_KEY", Integer.valueOf('N') },
        { "IDS_TB_EDIT", "Editar..." },
        { "IDK_TB_EDIT_KEY", Integer.valueOf('E') },
        { "IDS_TB_DELETE", "Eliminar" },
        { "IDS_TB_DELETE_KEY", Integer.valueOf('L') },
        { "ERR_TB_WARNING_DELETE", "\u00BFEst\u00E1 seguro de que desea eliminar la barra de herramientas '%s'?" },

        // Toolbar Properties
        { "IDS_TOOLBAR_PROPERTIES_TITLE", "Propiedades de la barra de herramientas" },
        { "IDS_TOOLBAR_NAME_LABEL", "Nombre de la barra de herramientas:" },
        { "IDK_TOOLBAR_NAME_LABEL_KEY", Integer.valueOf('T') },
        { "IDS_TOOLBAR_WINDOW_PANEL", "Mostrar en las ventanas siguientes" },
        { "IDS_TOOLBAR_DATA_EDITOR_CHECK", "Editor de datos" },
        { "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", Integer.valueOf('D') },
        { "IDS_TOOLBAR_VIEWER_CHECK", "Visor" },
        { "IDK_TOOLBAR_VIEWER_CHECK_KEY", Integer.valueOf('V') },
        { "IDS_TOOLBAR_SYNTAX_CHECK", "Sintaxis" },
        { "IDK_TOOLBAR_SYNTAX_CHECK_KEY", Integer.valueOf('S') },

        // Edit Toolbar
        { "IDS_EDIT_TOOLBAR_TITLE", "Barra de herramientas de edici\u00f3n" },
        { "IDS_TB_NEW_TOOL", "Nueva herramienta..." },
        { "IDK_TB_NEW_TOOL_KEY", Integer.valueOf('N') },
        { "IDS_TB_REMOVE_TOOL_BUTTON", "Eliminar herramienta" },
        { "IDK_TB_REMOVE_TOOL_BUTTON_KEY", Integer.valueOf('V') },
        { "IDS_TB_CATEGORIES_LABEL", "Categor\u00edas:" },
        { "IDK_TB_CATEGORIES_LABEL_KEY", Integer.valueOf('C') },
        { "IDS_TB_TOOLS_LABEL", "Herramientas:" },
        { "IDK_TB_TOOLS_LABEL_KEY", Integer.valueOf('T') },
        { "IDS_TB_CUSTOMIZE_TOOLBAR", "Personalizando la barra de herramientas:" },
        { "ERR_TB_DUPLICATE_TB_NAME", "Ya existe una barra de herramientas con el nombre '%s'." },
        { "ERR_TB_ITEM_ALREADY_EXISTS", "El elemento ya existe en esta barra de herramientas." },
        { "IDS_TB_CHANGE_IMAGE_BUTTON", "Cambiar imagen..." },
        { "IDK_TB_CHANGE_IMAGE_BUTTON_KEY", Integer.valueOf('H') },
        { "IDS_TB_RESET_TOOLBAR_BUTTON", "Restablecer barra" },
        { "IDK_TB_RESET_TOOLBAR_BUTTON_KEY", Integer.valueOf('R') },
        { "IDS_TB_CLEAR_TOOLBAR_BUTTON", "Eliminar barra" },
        { "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", Integer.valueOf('S') },
        { "IDS_TB_PROPERTIES_BUTTON", "Propiedades de la barra de herramientas..." },
        { "IDK_TB_PROPERTIES_BUTTON_KEY", Integer.valueOf('P') },
        { "IDS_TB_USER_DEFINED_TOOL_CAT", "Personales" },
        { "IDS_TB_OTHERS_CAT", "Otros" },
        { "IDS_TB_COPY_TOOL", "Copiar" },
        { "IDK_TB_COPY_TOOL_KEY", Integer.valueOf('C') },
        { "IDS_TB_ADD_TO_TOOLBAR", "A\u00F1adir a la barra de herramientas" },
        { "IDK_TB_ADD_TO_TOOLBAR_KEY", Integer.valueOf('A') },
        { "IDS_TB_CUT_TOOL", "Cortar" },
        { "IDK_TB_CUT_TOOL_KEY", Integer.valueOf('C') },
        { "IDS_TB_PASTE_TOOL", "Pegar" },
        { "IDK_TB_PASTE_TOOL_KEY", Integer.valueOf('P') },
        { "IDS_TB_DELETE_TOOL", "Eliminar" },
        { "IDK_TB_DELETE_TOOL_KEY", Integer.valueOf('D') },

        // New Toolbar Tool Dialog
        { "IDS_TB_OPEN_IMAGE_FILE", "Abrir archivo de imagen" },
        { "IDS_TB_BMP_FILE", "Mapa de bits (*.bmp)" },
        { "IDS_TB_BMP_FILE_EXTENSION", ".bmp" },
        { "IDS_TB_PNG_FILE", "Gr\u00E1ficos de red port\u00E1tiles (*.png)" },
        { "IDS_TB_PNG_FILE_EXTENSION", ".png" },
        { "IDS_TB_GIF_FILE", "Formato de intercambio de gr\u00e1ficos (*.gif)" },
        { "IDS_TB_GIF_FILE_EXTENSION", ".gif" },
        { "IDS_TB_JPEG_FILE", "JPEG (*.jpg, *.jpeg)" },
        { "IDS_TB_JPEG_FILE_EXTENSION", ".jpg,.jpeg" },
        { "ERR_TB_FILE_DOES_NOT_EXIST_WARNING", "El nombre de archivo indicado no existe." },
        { "ERR_TB_FILE_ERROR_READING_FILE", "No es posible abrir el archivo especificado."},
        { "IDS_TB_NEW_TOOL_TITLE", "Crear nueva herramienta" },
        { "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", "Descripci\u00F3n" },
        { "IDS_TB_NEW_TOOL_LABEL_LABEL", "Etiqueta:" },
        { "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", Integer.valueOf('L') },
        { "IDS_TB_NEW_TOOL_ACTION_TITLE", "Acci\u00F3n" },
        { "IDS_TB_NEW_TOOL_APPPLICATION_RADIO", "Aplicaci\u00f3n" },
        { "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", Integer.valueOf('A') },
        { "IDS_TB_NEW_TOOL_SYNTAX_RADIO", "Sintaxis" },
        { "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", Integer.valueOf('X') },
        { "IDS_TB_NEW_TOOL_SCRIPT_RADIO", "Proceso" },
        { "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", Integer.valueOf('S') },
        { "IDS_TB_NEW_TOOL_SEND_DATA_LABEL", "Enviar los datos con el tipo:" },
        { "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", Integer.valueOf('T') },
        { "IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS", new String[] {"Ninguna", "Archivo de datos de SPSS Statistics", "XLS - Archivos de Excel", "SYLK", "Lotus 1-2-3 - versi\u00f3n 3", "Delimitado por tabulaciones", "dBase-IV" }},
        { "IDS_TB_NEW_TOOL_FILENAME_LABEL", "Nombre de archivo:" },
        { "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", Integer.valueOf('F') },
        { "IDS_TB_NEW_TOOL_BROWSE_BUTTON", "Examinar..." },
        { "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", Integer.valueOf('B') },
        { "IDS_TB_NEW_TOOL_APPLICATION_FILE", "Aplicaci\u00f3n (*.exe)" },
        { "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe" },
        { "IDS_TB_NEW_TOOL_SYNTAX_FILE", "Archivos de sintaxis (*.sps)" },
        { "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps" },
        { "IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "Idioma:" },
        { "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", Integer.valueOf('N') },

    }; // end of list

    /**
     * A slash-separated classpath location ending in '/', so a caller can append a bare file name
     * and pass the result to a class-loader resource lookup. It is a constant path rather than
     * translated text, which is why it sits outside the contents table.
     */
    private static final String  IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/"; /* NON-NLS */

    /**
     * Returns the shared image folder constant unchanged. It is static, so no bundle instance is
     * needed to call it.
     */
    public static String getImageFolder() {return IMAGES_DIR;}

    /**
     * Yields the fully qualified name of this class, including its Spanish suffix, for callers
     * that load the bundle by name.
     */
    public static String getDefaultResourceBundleName()
    {
        // Class.getName gives the dotted binary name, here ending in ViewResBundle_es. If that
        // name is used as the base name for ResourceBundle.getBundle, this class itself becomes
        // the base bundle instead of being chosen as a Spanish variant of some other base name.
        return ViewResBundle_es.class.getName();
    }

    /**
     * Called by ListResourceBundle when the bundle is first looked up, and not on every key
     * lookup. It returns the shared static array itself rather than a copy.
     */
    @Override
    public Object[][] getContents() {return contents;}
}
// end of ViewResBundle_es
