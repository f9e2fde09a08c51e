/*
 * Supplies Spanish labels, titles, messages and character codes for the conjoint design dialogs
 * through the standard ListResourceBundle mechanism. ResourceBundle.getBundle uses this class for
 * a Spanish locale such as es, or es_MX when no more specific class exists for it, and on the
 * first lookup reads getContents into a table that then answers every key. String entries hold the
 * visible text, and Integer entries hold character codes. Two static helpers return the image
 * folder path and this bundle's fully qualified name.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
 * constructor, here the implicit one, so adding only constructors with parameters would stop it
 * from loading.
 */
public class ConjointResBundle_es extends ListResourceBundle {
    /**
     * Each row is a key/value pair, and neither may be null. IDK_ keys map to Integer objects made
     * by widening a char, so 'N' becomes 78, which equals KeyEvent.VK_N. Read them with getObject
     * and a cast, because getString casts to String and would throw ClassCastException.
     * ERR_ORTHO_GREATER_VALUE_ERROR1 uses the Formatter placeholders %1$d and %2$d, so
     * String.format with 16 and 4 puts 16 first and 4 second. ERR_ORTHO_GENERATE_EXISTINGERROR1
     * takes one %s.
     */
    private static final Object[][] contents = {
            {"IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE", "Generar di\u0073\u0065\u00f1o ort\u006f\u0067on\u0061\u006c"},
            {"IDS_ORTHO_DESIGN_GENERATE_TITLE", "Generar di\u0073\u0065\u00f1o ort\u006f\u0067on\u0061\u006c"},
            {"IDS_ORTHO_NAME_LABEL", "Nombre d\u0065l \u0066\u0061ctor:"},
            {"IDK_ORTHO_NAME_LABEL_KEY", new Integer( 'N')},
            {"IDS_ORTHO_FACTOR_LABEL", "Etiqueta d\u0065l \u0066\u0061ctor:"},
            {"IDK_ORTHO_FACTOR_LABEL_KEY", new Integer( 'L')},
            {"IDS_ORTHO_DEFINE_BUTTON", "D\u0065finir valores..."},
            {"IDK_ORTHO_DEFINE_BUTTON_KEY", new Integer( 'D')},
            {"IDS_ORTHO_CREATE_RATIO", "Crear nuev\u006f archivo de dat\u006fs"},
            {"IDK_ORTHO_CREATE_RATIO_KEY", new Integer( 'T')},
            {"IDS_DATA_PANEL_TITLE", "Archivo de dat\u006fs"},
            {"IDS_ORTHO_CREATE_DATASET_RATIO", "Crear un nuev\u006f conjunt\u006f de dat\u006fs"},
            {"IDK_ORTHO_CREATE_DATASET_RATIO_KEY", new Integer( 'C')},
            {"IDS_ORTHO_DATASET_NAME_LABEL", "Nombre de conjunt\u006f de dat\u006fs:"},
            {"IDK_ORTHO_DATASET_NAME_LABEL_KEY", new Integer( 'D')},
            {"IDS_ORTHO_FILE_BUTTON", "Archivo..."},
            {"IDK_ORTHO_FILE_BUTTON_KEY", new Integer( 'F')},
            {"IDS_ORTHO_RESET_RAN_CHECK", "Restablecer semilla \u0064\u0065 aleatorizaci\u00f3n \u0061"},
            {"IDK_ORTHO_RESET_RAN_CHECK_KEY", new Integer( 'S')},
            {"ERR_ORTHO_GREATER_VALUE_ERROR1", "El valor para el n\u00famer\u006f d\u0065 casos m\u00ednim\u006f n\u006f pued\u0065 sobrepasar \u006c\u006f\u0073 %1$d \u0070\u0061r\u0061 est\u0065 diseño. El n\u00famer\u006f d\u0065 casos reservados tampoco debe sobrepasar %2$d."},
            {"ERR_ORTHO_DUPLICATE_WARNING", "El nombre d\u0065 esta variable es \u0075n dupl\u0069cad\u006f d\u0065 \u006f\u0074r\u0061 \u0076\u0061ria\u0062\u006c\u0065 que s\u0065 est\u00e1 creando."},
            {"IDS_ORTHO_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"},
            {"IDS_ORTHO_FILE_EXTENSION", ".sav"},
            {"IDS_ORTHO_FILE_DIALOG_SAVE_TITLE", "Generar diseño ortogonal: Especificación d\u0065l archivo d\u0065 result\u0061dos"},
            {"IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\ORTHO.sav"},
            {"ERR_ORTHO_GENERATE_EXISTINGERROR1", "\u00bfReemplazar %s existentes?"},
            {"IDS_ORTHO_DEFINE_VAL_SUB_TITLE", "G\u0065n\u0065rar diseño: D\u0065finir valores"},
            {"IDS_DEFINE_AUTO_FILL", "Auto-rellen\u006f"},
            {"IDS_DEFINE_AUTO_LABEL", "D\u0065 1 \u0061"},
            {"IDK_DEFINE_AUTO_LABEL_KEY", new Integer( 'M')},
            {"IDS_DEFINE_FILL_BUTTON", "Rellen\u006f"},
            {"IDK_DEFINE_FILL_BUTTON_KEY", new Integer( 'F')},
            {"IDS_DEFINE_LABEL_ONE", "1:"},
            {"IDK_DEFINE_LABEL_ONE_KEY", new Integer( '1')},
            {"IDS_DEFINE_LABEL_TWO", "2:"},
            {"IDK_DEFINE_LABEL_TWO_KEY", new Integer( '2')},
            {"IDS_DEFINE_LABEL_THREE", "3:"},
            {"IDK_DEFINE_LABEL_THREE_KEY", new Integer( '3')},
            {"IDS_DEFINE_LABEL_FOUR", "4:"},
            {"IDK_DEFINE_LABEL_FOUR_KEY", new Integer( '4')},
            {"IDS_DEFINE_LABEL_FIVE", "5:"},
            {"IDK_DEFINE_LABEL_FIVE_KEY", new Integer( '5')},
            {"IDS_DEFINE_LABEL_SIX", "6:"},
            {"IDK_DEFINE_LABEL_SIX_KEY", new Integer( '6')},
            {"IDS_DEFINE_LABEL_SEVEN", "7:"},
            {"IDK_DEFINE_LABEL_SEVEN_KEY", new Integer( '7')},
            {"IDS_DEFINE_LABEL_EIGHT", "8:"},
            {"IDK_DEFINE_LABEL_EIGHT_KEY", new Integer( '8')},
            {"IDS_DEFINE_LABEL_NINE", "9:"},
            {"IDK_DEFINE_LABEL_NINE_KEY", new Integer( '9')},
            {"IDS_DEFINE_VALUE_LABEL", "Valor"},
            {"IDK_DEFINE_VALUE_LABEL_KEY", new Integer( 'V')},
            {"IDS_DEFINE_HEAD_LABEL", "Valores y etiquetas para"},
            {"IDS_DEFINE_LABEL", "Etiqueta"},
            {"ERR_DEFINE_CONFIRM_MESSAGE", "\u00bfDesea reemplazar t\u006f\u0064\u006f\u0073 \u006c\u006f\u0073 valores?"},
            {"ERR_DEFINE_DUPLICATE_ERROR", "Valor dupl\u0069cad\u006f."},
            {"ERR_DEFINE_NOT_KEY_ERROR", "La\u0073 etiquetas d\u0065ben tener un valor asociad\u006f."},
            {"IDS_ORTHO_OPTION_SUB_TITLE", "Generar diseño ortogonal: Opciones"},
            {"IDS_OPTION_HOLD_CASE_CHECK", "Número d\u0065 casos reservados:"},
            {"IDK_OPTION_HOLD_CASE_CHECK_KEY", new Integer( 'N')},
            {"IDS_OPTION_RANDOM_CHECK", "Combinar al azar con otros casos"},
            {"IDK_OPTION_RANDOM_CHECK_KEY", new Integer( 'R')},
            {"IDS_OPTION_HOLD_PANEL_TITLE", "Casos reservados"},
            {"IDS_OPTION_MIN_LABEL", "Generar com\u006f m\u00ednim\u006f:  "},
            {"IDK_OPTION_MIN_LABEL_KEY", new Integer( 'M')},
            {"IDS_DISPLAY_DESIGN_TITLE", "Mostrar el diseño"},
            {"IDS_BORDER", "Format\u006f"},
            {"IDS_LABEL_FACTORS", "Factores:"},
            {"IDK_LABEL_FACTORS_KEY", new Integer( 'F')},
            {"IDS_LISTING_CHECK", "Listad\u006f para el experimentador"},
            {"IDK_LISTING_CHECK_KEY", new Integer( 'L')},
            {"IDS_PROFILES_CHECK", "Perfiles para l\u006f\u0073 \u0073\u0075jetos"},
            {"IDK_PROFILES_CHECK_KEY", new Integer( 'O')},
            {"IDS_DISPLAY_DESIGN_SOURCE_LABEL", ""},
            {"IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY", new Integer( '#')},
            {"IDS_DISPLAY_DESIGN_TITLES_TITLE", "Mostrar el diseño: Tít\u0075l\u006f\u0073"},
            {"IDS_LABEL_TITLE", "Título d\u0065l perfil:"},
            {"IDK_LABEL_TITLE_KEY", new Integer( 'T')},
            {"IDS_LABEL_FOOTER", "Pie d\u0065l perfil:"},
            {"IDK_LABEL_FOOTER_KEY", new Integer( 'F')},
            {"IDS_TITLE_AREA", "Área d\u0065 título"},
            {"IDS_FOOTER_AREA", "Área d\u0065 pie d\u0065 página"},
            {"ERR_GENERATE_DISCARD_CHANGE_WARNING", "Los cambio\u0073 está\u006e pendientes. \u00bfDesea descartarlo\u0073?"}
        };

    /**
     * Slash-separated path with no leading slash. ClassLoader.getResource resolves such a name
     * from the classpath root, while Class.getResource would resolve it relative to this class's
     * package.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/conjoint/res/images/"; //$NON-NLS-1$

    /**
     * Static, so a caller can get the folder without creating or looking up a bundle instance.
     */
    public static String getImageFolder()
    {
        return(IMAGES_DIR);
    }
    /**
     * The name already ends in _es, so ResourceBundle.getBundle treats it as a base name. With a
     * default locale of en_US it tries ..._es_en_US and then ..._es_en, and returns this class if
     * neither exists.
     */
    public static String getDefaultResourceBundleName()
    {
        return("com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle_es"); //$NON-NLS-1$
    }
    /**
     * ListResourceBundle calls this once, on the first lookup, and puts the pairs into a hash map,
     * so if a key appears twice the later row wins.
     */
    @Override
    public Object[][] getContents()
{
        // Returns the shared static array itself, not a copy, so a change made through it would
        // show in every later call.
        return(contents);
    }
}
