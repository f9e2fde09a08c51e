/*
 * Spanish-language resource bundle that supplies the text, mnemonic keys and combo box item lists
 * used by the menu editor and toolbar dialogs. Java's ResourceBundle lookup loads it by naming
 * convention when the base name from getDefaultResourceBundleName is requested with a Spanish
 * locale, and then reads the key/value table through getContents. Values come in three kinds:
 * plain String labels and messages, Integer mnemonics built from a char with unary plus, and
 * String arrays for combo boxes. The image folder path is shared through a static helper, so
 * callers can find icons without creating a bundle.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/**
 * This class defines the text for all strings/images/tool tips/etc for the View dialogs package.
 */
public class ViewResBundle_es extends ListResourceBundle {

    /**
     * Static so callers can resolve image resources without loading the bundle; it returns the
     * shared IMAGES_DIR constant, which ends in a slash so a file name can be appended directly.
     */
    static public String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Returns the base name with no locale suffix, which is what ResourceBundle.getBundle expects;
     * the lookup adds the "_es" suffix to reach this class, and a bundle named without the suffix
     * serves as the fallback for other locales.
     */
    static public String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle";
    }

    /**
     * ListResourceBundle implementation - override to provide the values.
     */
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy, so every instance shares one array.
        // ListResourceBundle reads it to build its key lookup, and it rejects a null key or value,
        // so every entry needs a non-null String key and a non-null value.
        return contents;
    }

    static private final Object[][]
            contents = {
            // Menu editor
            { "IDS_MENU_EDITOR_TITLE", "Editor de menús" },
            { "IDS_MENU_LABEL", "Menú" },
            { "IDK_MENU_LABEL_KEY", +'E' },
            { "IDS_APPLY_TO_LABEL", "Aplicar a:" },
            { "IDK_APPLY_TO_LABEL_KEY", +'P' },
            { "IDS_APPLY_TO_COMBO_ITEMS", new String[]{ "Editor de datos", "Visor", "Sintaxis" }  },
            { "IDS_OK", "Aceptar"  },
            { "IDK_OK_KEY", +'I' },
            { "IDS_CANCEL", "Cancelar" },
            { "IDK_CANCEL_KEY", +'I' },
            { "IDS_INSERT_ITEM", "Insertar elemento" },
            { "IDK_INSERT_ITEM_KEY", +'I' },
            { "IDS_INSERT_MENU", "Insertar menú" },
            { "IDK_INSERT_MENU_KEY", +'M' },
            { "IDS_INSERT_SEPARATOR", "Insertar separador" },
            { "IDK_INSERT_SEPARATOR_KEY", +'S' },
            { "IDS_DELETE", "Eliminar" },
            { "IDK_DELETE_KEY", +'D' },
            { "IDS_HELP", "Ayuda" },
            { "IDK_HELP_KEY", +'H' },
            { "IDS_FILE_TYPE_PANEL_BORDER", "Tipo de archivo" },
            { "IDS_SEND_DATA_TYPE_LABEL", "Enviar los datos con el tipo:" },
            { "IDK_SEND_DATA_TYPE_LABEL_KEY", +'T' },
            { "IDS_DATA_TYPE_COMBO_ITEMS", new String[]{ "Ninguna", "Archivo de datos de SPSS Statistics", "XLS - Archivos Excel", "SYLK", "Lotus 1-2-3 - Release 3", "Delimitado por tabuladores", "dBase - IV" }  },
            { "IDS_APPLICATION", "Aplicación" },
            { "IDK_APPLICATION_KEY", +'A' },
            { "IDS_SYNTAX", "Sintaxis" },
            { "IDK_SYNTAX_KEY", +'X' },
            { "IDS_SCRIPT", "Script" },
            { "IDK_SCRIPT_KEY", +'C' },
            { "IDS_FILE_NAME_LABEL", "Nombre de archivo:" },
            { "IDK_FILE_NAME_LABEL_KEY", +'F' },
            { "IDS_BROWSE_BUTTON", "Examinar..."  },
            { "IDK_BROWSE_BUTTON_KEY", +'W' },
            { "IDS_POPUP_UNDO_MENU", "Deshacer" },
            { "IDS_POPUP_CUT_MENU", "Cortar" },
            { "IDS_POPUP_COPY_MENU", "Copiar" },
            { "IDS_POPUP_PASTE_MENU", "Pegar" },
            { "IDS_POPUP_DELETE_MENU", "Eliminar" },
            { "IDS_POPUP_RENAME_MENU", "Cambiar nombre" },
            { "IDS_POPUP_SELECT_ALL_MENU", "Seleccionar todo" },
            { "IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "Borrar" },
            { "IDS_POPUP_RUN_ALL_MENU", "Ejecutar todo" },
            { "IDS_POPUP_RUN_SELECTION_MENU", "Ejecutar selección" },
            { "IDS_POPUP_RUN_TO_END_MENU", "Ejecutar hasta el final" },
            { "IDS_POPUP_RUN_STEP_THROUGH", "Paso a paso" },
            { "IDS_POPUP_RUN_STEP_FROM_START", "Desde el inicio" },
            { "IDS_POPUP_RUN_STEP_FROM_CURRENT", "Desde actual" },
            { "IDS_POPUP_SYNTAX_HELP_MENU", "Ayuda" },
            { "IDS_POPUP_RUN_CONTINUE_MENU", "Continuar" },
            { "IDS_POPUP_SELECT_COMMAND_MENU", "Seleccionar comando" },
            { "IDS_POPUP_BREAKPOINT_MENU", "Alternar punto de interrupción" },
            { "IDS_POPUP_BOOKMARK_MENU", "Alternar marcador" },
            { "IDS_POPUP_RENAME_BOOKMARK_MENU", "Cambiar nombre a marcador" },

            { "ERR_DELETE_MENUITEM_MESSAGE_FORMAT", "¿Desea eliminar el elemento '%s'?" },
            { "ERR_DELETE_MENU_MESSAGE_FORMAT", "¿Desea eliminar el menú '%s' y todos sus elementos?" },
            { "IDS_APPLICATION_FILE", "Aplicaciones (*.exe)" },
            { "IDS_APPLICATION_FILE_EXTENSION", ".exe" },
            { "IDS_SYNTAX_FILE", "Archivos de sintaxis (*.sps)" },
            { "IDS_SYNTAX_FILE_EXTENSION", ".sps" },
            { "ERR_NAME_CONFLICT_MESSAGE", "Este texto al pie del menú ya lo está utilizando otro elemento." },
            { "ERR_NO_FILENAME_SPECIFIED_MESSAGE", "Especifique un nombre de archivo que se ejecute para '%s'." },
            { "ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE", "El elemento '%1$s' del menú %2$s debe contener al menos un elemento de menú ejecutable." },
            { "ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE", "El nombre de archivo indicado no existe." },
            { "ERR_BAD_MENU_TITLE", "Título de menú incorrecto, el título no puede contener el carácter '>'." },
            { "IDS_MENU_EDITOR_NEW_MENU", "Nuevo menú" },
            { "IDS_MENU_EDITOR_NEW_MENU_ITEM", "Nuevo elemento de menú" },
            { "IDS_MENU_EDITOR_END_OF_MENU", "(Fin del menú %s)" },
            { "IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE", "Tecla de activación duplicada" },
            { "ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE", "La tecla de activación de este texto al pie está siendo utilizada" },

            // Toolbar Dialog
            { "IDS_TB_SHOW_TOOLBARS_TITLE", "Mostrar barras de herramientas" },
            { "IDS_TB_WINDOW", "Ventana:" },
            { "IDK_TB_WINDOW_KEY", +'W' },
            { "IDS_TB_WINDOW_OPTIONS", new String[]{ "Todo", "Editor de datos", "Sintaxis", "Resultado" }  },
            { "IDS_TB_TOOLBARS", "Barras de herramientas:" },
            { "IDK_TB_TOOLBARS_KEY", +'T' },
            { "IDS_TB_TOOLBARS_SHOW_HEADER", "Mostrar" },
            { "IDS_TB_TOOLBARS_NAME_HEADER", "Nombre" },
            { "IDS_TB_SHOW_TOOLTIPS", "Mostrar ayudas contextuales" },
            { "IDK_TB_SHOW_TOOLTIPS_KEY", +'S' },
            { "IDS_TB_LARGE_BUTTONS", "Botones grandes" },
            { "IDK_TB_LARGE_BUTTONS_KEY", +'L' },
            { "IDS_TB_NEW", "Nuevo..."  },
            { "IDK_TB_NEW_KEY", +'N' },
            { "IDS_TB_EDIT", "Editar zona de agrupación..."  },
            { "IDK_TB_EDIT_KEY", +'E' },
            { "IDS_TB_DELETE", "Eliminar" },
            { "IDS_TB_DELETE_KEY", +'L' },
            { "ERR_TB_WARNING_DELETE", "¿Está seguro de que desea eliminar la barra de herramientas '%s'?" },

            // Toolbar Editor
            { "IDS_TOOLBAR_PROPERTIES_TITLE", "Propiedades de la barra de herramientas" },
            { "IDS_TOOLBAR_NAME_LABEL", "Nombre de la barra de herramientas:" },
            { "IDK_TOOLBAR_NAME_LABEL_KEY", +'T' },
            { "IDS_TOOLBAR_WINDOW_PANEL", "Mostrar en las ventanas siguientes" },
            { "IDS_TOOLBAR_DATA_EDITOR_CHECK", "Editor de datos" },
            { "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", +'D' },
            { "IDS_TOOLBAR_VIEWER_CHECK", "Visor" },
            { "IDK_TOOLBAR_VIEWER_CHECK_KEY", +'V' },
            { "IDS_TOOLBAR_SYNTAX_CHECK", "Sintaxis" },
            { "IDK_TOOLBAR_SYNTAX_CHECK_KEY", +'S' },
            { "IDS_EDIT_TOOLBAR_TITLE", "Barra de herramientas de edición" },
            { "IDS_TB_NEW_TOOL", "Nueva herramienta..."  },
            { "IDK_TB_NEW_TOOL_KEY", +'N' },
            { "IDS_TB_REMOVE_TOOL_BUTTON", "Eliminar herramienta" },
            { "IDK_TB_REMOVE_TOOL_BUTTON_KEY", +'V' },
            { "IDS_TB_CATEGORIES_LABEL", "Categorías:" },
            { "IDK_TB_CATEGORIES_LABEL_KEY", +'C' },
            { "IDS_TB_TOOLS_LABEL", "Herramientas:" },
            { "IDK_TB_TOOLS_LABEL_KEY", +'T' },

            { "IDS_TB_CUSTOMIZE_TOOLBAR", "Personalizando la barra de herramientas:" },
            { "ERR_TB_DUPLICATE_TB_NAME", "Ya existe una barra de herramientas con el nombre '%s'." },
            { "ERR_TB_ITEM_ALREADY_EXISTS", "El elemento ya existe en esta barra de herramientas." },

            { "IDS_TB_CHANGE_IMAGE_BUTTON", "Cambiar imagen..."  },
            { "IDK_TB_CHANGE_IMAGE_BUTTON_KEY", +'H' },
            { "IDS_TB_RESET_TOOLBAR_BUTTON", "Restablecer barra" },
            { "IDK_TB_RESET_TOOLBAR_BUTTON_KEY", +'R' },
            { "IDS_TB_CLEAR_TOOLBAR_BUTTON", "Eliminar barra" },
            { "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", +'S' },
            { "IDS_TB_PROPERTIES_BUTTON", "Propiedades de la barra de herramientas..." },
            { "IDK_TB_PROPERTIES_BUTTON_KEY", +'P' },

            { "IDS_TB_USER_DEFINED_TOOL_CAT", "Personales" },
            { "IDS_TB_OTHERS_CAT", "Otros" },

            { "IDS_TB_COPY_TOOL", "Copiar" },
            { "IDK_TB_COPY_TOOL_KEY", +'C' },
            { "IDS_TB_ADD_TO_TOOLBAR", "Añadir a la barra de herramientas" },
            { "IDK_TB_ADD_TO_TOOLBAR_KEY", +'A' },
            { "IDS_TB_CUT_TOOL", "Cortar" },
            { "IDK_TB_CUT_TOOL_KEY", +'C' },
            { "IDS_TB_PASTE_TOOL", "Pegar" },
            { "IDK_TB_PASTE_TOOL_KEY", +'P' },
            { "IDS_TB_DELETE_TOOL", "Eliminar" },
            { "IDK_TB_DELETE_TOOL_KEY", +'D' },

            { "IDS_TB_OPEN_IMAGE_FILE", "Abrir archivo de imagen" },
            { "IDS_TB_BMP_FILE", "Mapa de bits (*.bmp)" },
            { "IDS_TB_BMP_FILE_EXTENSION", ".bmp" },
            { "IDS_TB_PNG_FILE", "Gráficos de red portátiles (*.png)" },
            { "IDS_TB_PNG_FILE_EXTENSION", ".png" },
            { "IDS_TB_GIF_FILE", "Formato de intercambio de gráficos (*.gif)" },
            { "IDS_TB_GIF_FILE_EXTENSION", ".gif" },
            { "IDS_TB_JPEG_FILE", "JPEG (*.jpg, *.jpeg)" },
            { "IDS_TB_JPEG_FILE_EXTENSION", ".jpg,.jpeg" },

            { "ERR_TB_FILE_DOES_NOT_EXIST_WARNING", "El nombre de archivo indicado no existe." },
            { "ERR_TB_FILE_ERROR_READING_FILE", "No es posible abrir el archivo especificado." },

            // New Toolbar Dialog
            { "IDS_TB_NEW_TOOL_TITLE", "Crear nueva herramienta" },
            { "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", "Descripción" },
            { "IDS_TB_NEW_TOOL_LABEL_LABEL", "Etiqueta:" },
            { "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", +'L' },
            { "IDS_TB_NEW_TOOL_ACTION_TITLE", "Acción" },
            { "IDS_TB_NEW_TOOL_APPPLICATION_RADIO", "Aplicación" },
            { "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", +'A' },
            { "IDS_TB_NEW_TOOL_SYNTAX_RADIO", "Sintaxis" },
            { "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", +'X' },
            { "IDS_TB_NEW_TOOL_SCRIPT_RADIO", "Script" },
            { "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", +'S' },
            { "IDS_TB_NEW_TOOL_SEND_DATA_LABEL", "Enviar los datos con el tipo:" },
            { "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", +'T' },
            { "IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS", new String[]{ "Ninguna", "Archivo de datos de SPSS Statistics", "XLS - Archivos Excel", "SYLK", "Lotus 1-2-3 - Release 3", "Delimitado por tabuladores", "dBase - IV" }  },
            { "IDS_TB_NEW_TOOL_FILENAME_LABEL", "Nombre de archivo:" },
            { "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", +'F' },
            { "IDS_TB_NEW_TOOL_BROWSE_BUTTON", "Examinar..."  },
            { "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", +'B' },

            { "IDS_TB_NEW_TOOL_APPLICATION_FILE", "Aplicación (*.exe)" },
            { "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe" },
            { "IDS_TB_NEW_TOOL_SYNTAX_FILE", "Archivos de sintaxis (*.sps)" },
            { "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps" },

            { "IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "Idioma:" },
            { "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", +'N' },
    };

    /**
     * A slash-separated resource path with no leading slash, which is the form
     * ClassLoader.getResource expects. Passed to Class.getResource as it stands, it would be
     * resolved relative to the calling class's package instead. It works as a compile-time
     * constant even though it is declared after the table and the method that uses it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";
}
