/*
 * Supplies the Spanish user-interface resources as a ListResourceBundle: translated labels,
 * messages, image file names, mnemonic key codes and menu shortcut key strokes, all held in one
 * static key/value table. ResourceBundle lookups reach the table through getContents, and the two
 * static helpers give the image folder that the listed image names sit in and the bundle's fully
 * qualified name. Values differ in type by key, so a caller must ask for each key with the type
 * stored for it.
 */
package com.qualara.shared.ui_tools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The ResourceBundle for SPANISH.<p>
 *
 * This resource bundle contains definitions for commonly used strings, images,
 * key mnemonics and shortcuts. getContents() returns the contents[] array.
 *
 */
public class UIToolResBundle_es extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair; the key is a String and the value's type depends on the
     * key. Text (IDS_, ERR_ and Cell keys) is a String, mnemonic (IDK_) keys hold an Integer
     * KeyEvent code, and _SHORTCUT keys hold a KeyStroke; calling getString on an Integer or
     * KeyStroke entry throws ClassCastException. The KeyStroke rows call
     * Toolkit.getMenuShortcutKeyMask while the class initializes, which needs a non-headless AWT
     * environment (it throws HeadlessException otherwise) and gives Ctrl on Windows or Linux and
     * Command on macOS. Messages use two placeholder styles, %s for String.format and {0}/{1} for
     * MessageFormat, so keep each placeholder as written when editing text.
     */
    static Object[][] contents = {
        // Sample character used for default buttons
        {"IDS_BUTTON_SAMPLE_CHAR",   "A"},

        // Dialog image resources
        {"IDS_DOWN_ARROW_IMAGE", "smallDown.gif"},
        {"LOCK_IMAGE", "lock.gif"},

        // Common help strings
        {"ERR_BROWSER_LAUNCH_MSG", "Error al intentar iniciar el navegador de Web."},
        {"ERR_CHM_LAUNCH_MSG", "Error al intentar iniciar la ayuda de CHM en Windows."},
        {"IDS_ERROR_HELP_TITLE", "Sistema de ayuda"},
        {"ERR_HELP_NO_FILE_MSG", "No se encuentra el archivo de ayuda:\n%s"},
        {"ERR_HELP_NO_HELP_ID_MSG", "No se ha definido el identificador de ayuda para este cuadro de diálogo."},

        // Built-in Cancel button
        {"IDS_CANCEL", "Cancelar"},
        {"IDK_CANCEL_KEY", Integer.valueOf(KeyEvent.VK_END)}, // End key

        // Built-in Help button
        {"IDS_HELP", "Ayuda"},
        {"IDK_HELP_KEY", Integer.valueOf(KeyEvent.VK_END)}, // End key

        // Built-in undo/redo strings
        {"IDS_CANT_UNDO", "No se puede deshacer"},
        {"IDS_CANT_REDO", "No se puede rehacer"},

        // strings
        {"IDS_85", "% de recuento de columnas de capas (Base: Respuestas)"},
        {"IDS_1", "Recuento no ponderado"},
        {"IDS_0", "Recuento"},
        {"IDS_2", "% del N de fila"},
        {"IDS_3", "% del N de columna"},
        {"IDS_4", "% del N de tabla"},
        {"IDS_5", "% del N de subtabla"},
        {"IDS_6", "% del N de capa"},
        {"IDS_32", "Máximo"},
        {"IDS_33", "Media"},
        {"IDS_34", "Mediana"},
        {"IDS_35", "Mínimo"},
        {"IDS_36", "Perdidos"},
        {"IDS_43", "Rango"},
        {"IDS_45", "Desv. Desviación"},
        {"IDS_37", "Moda"},
        {"IDS_5", "% del N de subtabla"},
        {"IDS_6", "% del N de capa"},
        {"IDS_38", "Percentil 05"},
        {"IDS_39", "Percentil 25"},
        {"IDS_40", "Percentil 75"},
        {"IDS_41", "Percentil 95"},
        {"IDS_42", "Percentil 99"},
        {"IDS_44", "Error típico de la media"},
        {"IDS_46", "Suma"},
        {"IDS_48", "N válido"},
        {"IDS_49", "Varianza"},
        {"IDS_50", "% de la suma de fila"},
        {"IDS_51", "% de la suma de columna"},
        {"IDS_52", "% de la suma de tabla"},
        {"IDS_7", "% del N de fila de capa"},
        {"IDS_8", "% del N de columna de capa"},
        {"IDS_9", "% del N válido de fila"},
        {"IDS_10", "% del N válido de columna"},
        {"IDS_11", "% del N válido de tabla"},
        {"IDS_53", "% de la suma de subtabla"},
        {"IDS_54", "% de la suma de capa"},
        {"IDS_9", "% del N válido de fila"},
        {"IDS_10", "% del N válido de columna"},
        {"IDS_11", "% del N válido de tabla"},
        {"IDS_12", "% del N válido de subtabla"},
        {"IDS_13", "% del N válido de capa"},
        {"IDS_64", "Respuestas"},
        {"IDS_65", "% de respuestas de la fila"},
        {"IDS_66", "% de respuestas de la columna"},
        {"IDS_67", "% de respuestas de la tabla"},
        {"IDS_68", "% de respuestas de la subtabla"},
        {"IDS_69", "% de respuestas de la capa"},
        {"IDS_7", "% del N de fila de capa"},
        {"IDS_8", "% del N de columna de capa"},
        {"IDS_14", "% del N válido de fila de capa"},
        {"IDS_15", "% del N válido de columna de capa"},
        {"IDS_16", "% del N total de fila"},
        {"IDS_17", "% del N total de columna"},
        {"IDS_18", "% del N total de tabla"},
        {"IDS_19", "% del N total de subtabla"},
        {"IDS_20", "% del N total de capa"},
        {"IDS_21", "% del N total de fila de capa"},
        {"IDS_22", "% del N total de columna de capa"},
        {"IDS_47", "N total"},
        {"IDS_55", "% de la suma de fila de capa"},
        {"IDS_56", "% de la suma de columna de capa"},
        {"IDS_70", "% de respuestas de la fila de capa"},
        {"IDS_71", "% de respuestas de la columna de capa"},
        {"IDS_72", "% de respuestas de la fila (Base: Recuento)"},
        {"IDS_73", "% de respuestas de la columna (Base: Recuento)"},
        {"IDS_74", "% de respuestas de la tabla (Base: Recuento)"},
        {"IDS_75", "% de respuestas de la subtabla (Base: Recuento)"},
        {"IDS_76", "% de respuestas de la capa (Base: Recuento)"},
        {"IDS_77", "% de respuestas de la fila de capa (Base: Recuento)"},
        {"IDS_78", "% de respuestas de la columna de capa (Base: Recuento)"},

        {"IDS_79", "% del recuento de fila (Base: Respuestas)"},
        {"IDS_80", "% del recuento de columna (Base: Respuestas)"},
        {"IDS_81", "% del recuento de tabla (Base: Respuestas)"},
        {"IDS_82", "% del recuento de subtabla (Base: Respuestas)"},
        {"IDS_83", "% del recuento de capa (Base: Respuestas)"},
        {"IDS_84", "% del recuento de fila de capa (Base: Respuestas)"},

        {"IDS_NEG_VALUE", " (valor neg.)"},
        {"IDS_AUTO_FORMAT", "Automático"},

        // Built-in Reset button
        {"IDS_RESET", "Restablecer"},
        {"IDK_RESET_KEY", Integer.valueOf(KeyEvent.VK_R)},

        // Built-in category name
        {"IDS_DEF_CAT_NAME", "Categoría"},
        {"IDS_SUBTOTAL", "Subtotal"},
        {"IDS_TOTAL", "Total"},
        {"IDS_MISSING_VALUE", "Valor perdido"},
        {"IDS_MISSING_VALUES", "Valores perdidos"},

       // Canvas Model Menu strings
        {"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Intercambiar filas y variables de columna"},
        {"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", Integer.valueOf(KeyEvent.VK_W)},
        {"IDS_CANVASMENU_SELECT_ROW_VARS", "Seleccionar todas las variables de fila"},
        {"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", Integer.valueOf(KeyEvent.VK_R)},
        {"IDS_CANVASMENU_SELECT_COL_VARS", "Seleccionar todas las variables de columna"},
        {"IDK_CANVASMENU_SELECT_COL_VARS_KEY", Integer.valueOf(KeyEvent.VK_M)},
        {"IDS_CANVASMENU_SELECT_LAYER_VARS", "Seleccionar todas las variables de capas"},
        {"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", Integer.valueOf(KeyEvent.VK_L)},

        // Undo/Redo labels
        {"IDS_CANVASMENU_UNDO_ADDVARS", "Añadir variables"},
        {"IDS_CANVASMENU_UNDO_MOVEVARS", "Mover variables"},
        {"IDS_CANVASMENU_UNDO_REMOVEVARS", "Eliminar variables"},
        {"IDS_CANVASMENU_UNDO_STATS", "Cambiar resúmenes"},
        {"IDS_CANVASMENU_UNDO_SUMSRC", "Cambiar origen de resúmenes"},
        {"IDS_CANVASMENU_UNDO_VIS", "Cambiar visibilidad de resúmenes"},
        {"IDS_CANVASMENU_UNDO_POS", "Cambiar posición de resúmenes"},
        {"IDS_CANVASMENU_UNDO_CATPOS", "Cambiar posición de categorías"},
        {"IDS_CANVASMENU_UNDO_CAT", "Cambiar categorías"},
        {"IDS_CANVASMENU_UNDO_SWAP", "Intercambiar de filas y variables de columna"},

        // Cut, Copy, Paste accelerators
        {"IDS_CANVASMENU_CUT", "Cortar"},
        {"IDK_CANVASMENU_CUT_KEY", Integer.valueOf(KeyEvent.VK_T)},
        {"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        {"IDS_CANVASMENU_COPY", "Copiar"},
        {"IDK_CANVASMENU_COPY_KEY", Integer.valueOf(KeyEvent.VK_C)},
        {"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        {"IDS_CANVASMENU_PASTE", "Pegar"},
        {"IDK_CANVASMENU_PASTE_KEY", Integer.valueOf(KeyEvent.VK_P)},
        {"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        {"IDS_CANVASMENU_PASTE_ABOVE", "Encima"},
        {"IDK_CANVASMENU_PASTE_ABOVE_KEY", Integer.valueOf(KeyEvent.VK_A)},
        {"IDS_CANVASMENU_PASTE_BELOW", "Debajo"},
        {"IDK_CANVASMENU_PASTE_BELOW_KEY", Integer.valueOf(KeyEvent.VK_B)},
        {"IDS_CANVASMENU_PASTE_LEFT", "Izquierda"},
        {"IDK_CANVASMENU_PASTE_LEFT_KEY", Integer.valueOf(KeyEvent.VK_L)},
        {"IDS_CANVASMENU_PASTE_RIGHT", "Derecha"},
        {"IDK_CANVASMENU_PASTE_RIGHT_KEY", Integer.valueOf(KeyEvent.VK_R)},
        {"IDS_CANVASMENU_PASTE_REPLACE", "Reemplazar"},
        {"IDK_CANVASMENU_PASTE_REPLACE_KEY", Integer.valueOf(KeyEvent.VK_P)},

        {"IDS_CANVASMENU_DELETE", "Eliminar"},
        {"IDK_CANVASMENU_DELETE_KEY", Integer.valueOf(KeyEvent.VK_D)},
        {"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},

        // Extra Menu Items
        {"IDS_CANVASMENU_SHOW_NAME", "Mostrar nombre de variable"},
        {"IDK_CANVASMENU_SHOW_NAME_KEY", Integer.valueOf(KeyEvent.VK_N)},
        {"IDS_CANVASMENU_SHOW_LABEL", "Mostrar etiqueta de variable"},
        {"IDK_CANVASMENU_SHOW_LABEL_KEY", Integer.valueOf(KeyEvent.VK_B)},

        // Undo/ Redo accelerators
        {"IDK_UNDO_KEY", Integer.valueOf(KeyEvent.VK_U)},
        {"IDK_REDO_KEY", Integer.valueOf(KeyEvent.VK_E)},
        {"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

        // Dialog resource strings
        {"IDS_WARNING_TITLE", "Entrada no válida"},
        {"ERR_WARNING_MESSAGE", "El valor de entrada debe ser un número entre {0} y {1}."},
        {"ERR_WARNING_INVALID_NUMBER", "Valor numérico no válido."},
        {"ERR_WARNING_MSG_INCLUDE_MIN", "El valor de entrada debe ser un número mayor o igual que {0} y menor que {1}."},
        {"ERR_WARNING_MSG_INCLUDE_MAX", "El valor de entrada debe ser un número mayor que {0} y menor o igual que {1}."},
        {"ERR_WARNING_MSG_INCLUDE_NONE", "El valor de entrada debe ser un número mayor que {0} y menor que {1}."},

        {"IDS_COLOR_RADIO_BUTTON_BLACK", "Negro"},
        {"IDS_COLOR_RADIO_BUTTON_WHITE", "Blanco"},
        {"IDS_COLOR_RADIO_BUTTON_NONE", "Transparente"},

        {"IDS_COLOR_WELL_PANEL_RESET", "Restablecer"},
        {"IDK_COLOR_WELL_PANEL_RESET_KEY", Integer.valueOf(KeyEvent.VK_R)},
        {"IDS_COLOR_WELL_PANEL_EDIT", "Editar"},
        {"IDK_COLOR_WELL_PANEL_EDIT_KEY", Integer.valueOf(KeyEvent.VK_E)},

        {"IDS_UNDO", "Deshacer"},
        {"IDS_REDO", "Rehacer"},
        {"IDS_CUT", "Cortar"},
        {"IDS_COPY", "Copiar"},
        {"IDS_PASTE", "Pegar"},
        {"IDS_DELETE", "Eliminar"},
        {"IDS_SELECTALL", "Seleccionar todo"},

        // Color Popup and JColorChooser
        {"IDS_COLOR_OTHER", "Otros..."},
        {"IDK_COLOR_OTHER_KEY", Integer.valueOf(KeyEvent.VK_O)},

        {"IDS_COLOR_CHOOSER_COLOR", "Elija un color"},

        // Calendar strings
        {"IDS_CALENDAR_SELECT_DATE", "Seleccione una fecha"},

        // Calendar month labels
        {"IDS_CALENDAR_JANUARY", "Enero"},
        {"IDS_CALENDAR_FEBRUARY", "Febrero"},
        {"IDS_CALENDAR_MARCH", "Marzo"},
        {"IDS_CALENDAR_APRIL", "Abril"},
        {"IDS_CALENDAR_MAY", "Mayo"},
        {"IDS_CALENDAR_JUNE", "Junio"},
        {"IDS_CALENDAR_JULY", "Julio"},
        {"IDS_CALENDAR_AUGUST", "Agosto"},
        {"IDS_CALENDAR_SEPTEMBER", "Septiembre"},
        {"IDS_CALENDAR_OCTOBER", "Octubre"},
        {"IDS_CALENDAR_NOVEMBER", "Noviembre"},
        {"IDS_CALENDAR_DECEMBER", "Diciembre"},

        // Calendar short day labels
        {"IDS_CALENDAR_SUNDAY", "Dom"},
        {"IDS_CALENDAR_MONDAY", "Lun"},
        {"IDS_CALENDAR_TUESDAY", "Mar"},
        {"IDS_CALENDAR_WEDNESDAY", "Mié"},
        {"IDS_CALENDAR_THURSDAY", "Jue" },
        {"IDS_CALENDAR_FRIDAY", "Vie"},
        {"IDS_CALENDAR_SATURDAY", "Sáb"},

        // Dimensions variable types
        {"IDS_DIMENSIONS_VARTYPE_NONE", "Ninguna"},
        {"IDS_DIMENSIONS_VARTYPE_LONG", "Largo"},
        {"IDS_DIMENSIONS_VARTYPE_TEXT", "Texto"},
        {"IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Categórica"},
        {"IDS_DIMENSIONS_VARTYPE_OBJECT", "Objeto"},
        {"IDS_DIMENSIONS_VARTYPE_DATE", "Fecha"},
        {"IDS_DIMENSIONS_VARTYPE_DOUBLE", "Doble"},
        {"IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Booleana"},
        {"IDS_DIMENSIONS_VARTYPE_LEVEL", "Nivel"},

        // Dimensions variable type icons
        {"IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png"},
        {"IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png"},
        {"IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png"},
        {"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png"},
        {"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png"},
        {"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png"},
        {"IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png"},
        {"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png"},
        {"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png"},
        {"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", ""},

        {"ERR_STRING_OVERFLOW_MSG", "Valor de texto demasiado largo para la configuración regional del servidor actual"},

        {"ERR_STRING_UNMAPPABLE_MSG", "Valor de texto imposible de asignar en la configuración regional del servidor actual"},

        // The default extension name used in the extension specification
        {"IDS_DEF_EXTENSION_NAME", "cuadro de diálogo"},

        // The default extension prefix used in creating ids during code generation
        {"IDS_DEF_ID_PREFIX", "elemento_"},

        // Check box in the auto-attribute dialog
        {"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Registrar transformación en atributos"},
        {"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", Integer.valueOf(KeyEvent.VK_R)},

        {"ERR_INVALID_STYLESHEET", "Hoja de estilo %s no es un nombre válido para la hoja de estilo"},

        // Cell date/time and format symbols
        {"CellDateTimeQuarter", "Q"},
        {"CellDateTimeWeek", "WK"},

        {"CellFormatPercent", "%"},
        {"CellFormatCurrencyDolor", "$"}
        
    };

    /** Images folder */
    private static final String IMAGES_DIR = "com/qualara/shared/ui_tools/res/images/";

    /**
     * Returns the name of the image folder
     */
    public static String getImageFolder() {
        // The path uses '/' separators, has no leading slash and ends with '/', so callers can
        // append a file name from this bundle directly. For example, appending "lock.gif" gives
        // "com/qualara/shared/ui_tools/res/images/lock.gif", a form that ClassLoader.getResource
        // resolves from the classpath root. Dropping the trailing slash would join folder and file
        // into one wrong name.
        return IMAGES_DIR;
    }

    /**
     *  Returns the fully qualified name of this resource bundle
     */
    public static String getDefaultResourceBundleName() {
        // The name joins the package and the class name, "com.qualara.shared.ui_tools.res" + "." +
        // "UIToolResBundle_es", so it must be changed by hand whenever the class is renamed or
        // moved to another package. Nothing ties the literal to the class, so a mismatch would
        // only show up when a lookup by this name fails.
        return ("com.qualara.shared.ui_tools.res.UIToolResBundle_es");
    }

    /**
     * Returns the contents array held by this resourcebundle
     * @return An array of resources served by this resource bundle
     */
    @Override
    public Object[][] getContents() {
       // Returns the shared static array itself, so every instance of this class hands out the
       // same rows and a change to that array reaches all of them. ResourceBundle reads these
       // pairs when it first needs a value or the key set, so a change made after that point may
       // not show in lookups.
       return contents;
    }
}
