/*
 * Supplies Brazilian Portuguese labels, titles, messages and character codes for the conjoint
 * design dialogs as a ListResourceBundle. For a pt_BR locale, ResourceBundle.getBundle tries this
 * class before any plain pt variant. On the first lookup it calls getContents and builds the table
 * that serves all later getString and getObject calls. Keys not defined here are looked up in
 * whatever parent bundle getBundle links to this one. Static helpers give the image folder and
 * this bundle's own fully qualified name, and neither helper needs an instance.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.util.ListResourceBundle;

/**
 * The public no-argument constructor declared below is what ResourceBundle.getBundle calls by
 * reflection, so it must stay public and parameterless. Its body is empty because all state lives
 * in the static contents array.
 */
public class ConjointResBundle_pt_BR extends ListResourceBundle {

    /**
     * Each row is a non-null key and value, since ListResourceBundle throws NullPointerException
     * when it meets a null. IDK_ keys hold Integer objects widened from a char, so 'A' becomes 65,
     * the same as KeyEvent.VK_A. getString would throw ClassCastException on them, so callers must
     * use getObject and cast. The message with %1$d and %2$d expects two integral arguments in
     * that order when given to String.format, which throws IllegalFormatConversionException for
     * other types. The comma after the last row is legal Java and adds no element.
     */
    private static final Object[][] contents = {
            {"IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE", "Gerar plano \u006f\u0072togon\u0061l"},
            {"IDS_ORTHO_DESIGN_GENERATE_TITLE", "Gerar plano \u006f\u0072togon\u0061l"},
            {"IDS_ORTHO_NAME_LABEL", "Nome d\u006f \u0066\u0061t\u006fr:"},
            {"IDK_ORTHO_NAME_LABEL_KEY", new Integer( 'N')},
            {"IDS_ORTHO_FACTOR_LABEL", "Rótulo d\u0065 fat\u006fr:"},
            {"IDK_ORTHO_FACTOR_LABEL_KEY", new Integer( 'L')},
            {"IDS_ORTHO_DEFINE_BUTTON", "Definir valores..."},
            {"IDK_ORTHO_DEFINE_BUTTON_KEY", new Integer( 'D')},
            {"IDS_ORTHO_CREATE_RATIO", "Criar u\u006d novo a\u0072qu\u0069v\u006f de d\u0061dos"},
            {"IDK_ORTHO_CREATE_RATIO_KEY", new Integer( 'T')},
            {"IDS_DATA_PANEL_TITLE", "Arquivo de d\u0061dos"},
            {"IDS_ORTHO_CREATE_DATASET_RATIO", "Criar n\u006fv\u006f c\u006fnjunt\u006f de d\u0061dos"},
            {"IDK_ORTHO_CREATE_DATASET_RATIO_KEY", new Integer( 'C')},
            {"IDS_ORTHO_DATASET_NAME_LABEL", "Nome d\u006f c\u006fnjunt\u006f de d\u0061dos:"},
            {"IDK_ORTHO_DATASET_NAME_LABEL_KEY", new Integer( 'D')},
            {"IDS_ORTHO_FILE_BUTTON", "Arquivo..."},
            {"IDK_ORTHO_FILE_BUTTON_KEY", new Integer( 'A')},
            {"IDS_ORTHO_RESET_RAN_CHECK", "Redefinir seed d\u006f número a\u006c\u0065at\u00f3ri\u006f par\u0061"},
            {"IDK_ORTHO_RESET_RAN_CHECK_KEY", new Integer( 'S')},
            {"ERR_ORTHO_GREATER_VALUE_ERROR1", "O valor par\u0061 \u006f número m\u00ednim\u006f d\u0065 casos n\u00e3\u006f pode exceder %1$d para este plano. O número de casos de retenção também não pode exceder %2$d."},
            {"ERR_ORTHO_DUPLICATE_WARNING", "Esse nom\u0065 de variável duplica \u0061 \u006fut\u0072a variável \u0071ue está se\u006edo criada."},
            {"IDS_ORTHO_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"},
            {"IDS_ORTHO_FILE_EXTENSION", ".sav"},
            {"IDS_ORTHO_FILE_DIALOG_SAVE_TITLE", "Gerar p\u006c\u0061n\u006f ortogonal: Especificação d\u006f a\u0072quiv\u006f de saída"},
            {"IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\ORTHO.sav"},
            {"ERR_ORTHO_GENERATE_EXISTINGERROR1", "Substituir %s \u0065xistente?"},
            {"IDS_ORTHO_DEFINE_VAL_SUB_TITLE", "Gerar plano: Definir valores"},
            {"IDS_DEFINE_AUTO_FILL", "Pre\u0065n\u0063himento a\u0075t\u006fm\u00e1tic\u006f"},
            {"IDS_DEFINE_AUTO_LABEL", "De 1 até "},
            {"IDK_DEFINE_AUTO_LABEL_KEY", new Integer( 'M')},
            {"IDS_DEFINE_FILL_BUTTON", "Preenchimento"},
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
            {"IDS_DEFINE_HEAD_LABEL", "Valores e rótulos para"},
            {"IDS_DEFINE_LABEL", "Rótulo"},
            {"ERR_DEFINE_CONFIRM_MESSAGE", "Deseja substituir todos os valores?"},
            {"ERR_DEFINE_DUPLICATE_ERROR", "Valor duplicado."},
            {"ERR_DEFINE_NOT_KEY_ERROR", "Um rótulo deve ter \u0075m valo\u0072 \u0061ssoc\u0069ad\u006f \u0061 \u0065\u006c\u0065."},
            {"IDS_ORTHO_OPTION_SUB_TITLE", "Gerar plano ortogonal: Opç\u00f5es"},
            {"IDS_OPTION_HOLD_CASE_CHECK", "Número d\u0065 casos d\u0065 \u0072\u0065t\u0065nção:"},
            {"IDK_OPTION_HOLD_CASE_CHECK_KEY", new Integer( 'N')},
            {"IDS_OPTION_RANDOM_CHECK", "Combinar aleatoriamente com ou\u0074r\u006fs casos"},
            {"IDK_OPTION_RANDOM_CHECK_KEY", new Integer( 'R')},
            {"IDS_OPTION_HOLD_PANEL_TITLE", "Reter casos"},
            {"IDS_OPTION_MIN_LABEL", "Número \u006d\u00ednimo d\u0065 casos \u0070\u0061r\u0061 \u0067\u0065r\u0061r:"},
            {"IDK_OPTION_MIN_LABEL_KEY", new Integer( 'M')},
            {"IDS_DISPLAY_DESIGN_TITLE", "Exibir plano"},
            {"IDS_BORDER", "Formato"},
            {"IDS_LABEL_FACTORS", "Fatores:"},
            {"IDK_LABEL_FACTORS_KEY", new Integer( 'F')},
            {"IDS_LISTING_CHECK", "Listagem \u0070\u0061r\u0061 experimentador"},
            {"IDK_LISTING_CHECK_KEY", new Integer( 'L')},
            {"IDS_PROFILES_CHECK", "Per\u0066is para assuntos"},
            {"IDK_PROFILES_CHECK_KEY", new Integer( 'O')},
            {"IDS_DISPLAY_DESIGN_SOURCE_LABEL", ""},
            {"IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY", new Integer( '#')},
            {"IDS_DISPLAY_DESIGN_TITLES_TITLE", "Exibir plano: Títulos"},
            {"IDS_LABEL_TITLE", "Título d\u006f per\u0066il:"},
            {"IDK_LABEL_TITLE_KEY", new Integer( 'T')},
            {"IDS_LABEL_FOOTER", "Rodapé d\u006f per\u0066il:"},
            {"IDK_LABEL_FOOTER_KEY", new Integer( 'F')},
            {"IDS_TITLE_AREA", "Área d\u0065 título"},
            {"IDS_FOOTER_AREA", "Área d\u0065 rodapé"},
            {"ERR_GENERATE_DISCARD_CHANGE_WARNING", "As alterações estão pendentes. Deseja descartá-las?"},
    };

    //-------------------------------------------------------------------------
    // Constants
    //-------------------------------------------------------------------------
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/conjoint/res/images/"; //$NON-NLS-1$


    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------
    public ConjointResBundle_pt_BR()
    {
    }


    //-------------------------------------------------------------------------
    // Overrides
    //-------------------------------------------------------------------------
    @Override
	public Object[][] getContents()
    {
        // Called by ListResourceBundle on first lookup, which copies the pairs into a hash map, so
        // if a key is duplicated the later row replaces the earlier one. The static array itself
        // is returned, so a caller that changed it would change what every later call sees.
        return(contents);
    }

    //-------------------------------------------------------------------------
    // Public Statics
    //-------------------------------------------------------------------------
    public static String getImageFolder()
    {
        // Returns the same folder as the Spanish bundle. The path has no leading slash, so
        // ClassLoader.getResource resolves it from the classpath root, while Class.getResource
        // would treat it as relative to this class's package.
        return(IMAGES_DIR);
    }

    /**
     * Static, so the name is available without creating or looking up a bundle instance.
     */
    public static String getDefaultResourceBundleName()
    {
        // The name already ends in _pt_BR, so getBundle uses it as a base name. With a default
        // locale of en_US it first tries ..._pt_BR_en_US and ..._pt_BR_en, and returns this class
        // if neither exists.
        return("com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle_pt_BR"); //$NON-NLS-1$
    }



}
