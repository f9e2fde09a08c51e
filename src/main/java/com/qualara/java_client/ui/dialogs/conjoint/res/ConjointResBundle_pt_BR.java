/*
 * Supplies the Brazilian Portuguese text and keyboard mnemonics for the orthogonal design dialogs
 * as a ListResourceBundle. ResourceBundle.getBundle finds it when asked for the base name from
 * getDefaultResourceBundleName with a pt_BR locale. The rows in contents reach the bundle
 * machinery only through getContents, and ListResourceBundle turns them into its key lookup. Every
 * IDS_ and ERR_ key maps to a String, while every IDK_ key maps to an Integer key code, so IDK_
 * keys must be read with getObject, because getString would throw ClassCastException. Keys not
 * found here fall through to any parent bundle that getBundle links in.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _pt_BR suffix, because getBundle builds
 * candidate class names from the base name and the locale and would not find this table under any
 * other name.
 */
public class ConjointResBundle_pt_BR
    extends ListResourceBundle
{
    /**
     * Each row is a pair of key then value. Mnemonic values are KeyEvent VK_ constants boxed as
     * Integer, and one code may serve several dialogs; VK_F, for example, backs the file button,
     * the fill button, the factors label and the footer label. Messages use java.util.Formatter
     * syntax: with arguments 16 and 4, ERR_ORTHO_GREATER_VALUE_ERROR1 reads "não pode exceder 16"
     * then "não pode exceder 4". The explicit %1$d and %2$d pick arguments by position, so a
     * translation may reorder them. The "\\ORTHO.sav" literal holds a single backslash once Java
     * unescapes it.
     */
    private static final Object[][] contents = {
        // Title
        {"IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE", "Gerar design ortogonal"},
        // Title
        {"IDS_ORTHO_DESIGN_GENERATE_TITLE", "Gerar design ortogonal"},
        // Group of text Field for Define Factor
         // label
        {"IDS_ORTHO_NAME_LABEL", "Nome do fator:"},
         // mnemonic key
        {"IDK_ORTHO_NAME_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_N)}, 
         // label
        {"IDS_ORTHO_FACTOR_LABEL", "Rótulo de fator:"},
         // mnemonic key
        {"IDK_ORTHO_FACTOR_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_L)}, 
         // label
        {"IDS_ORTHO_DEFINE_BUTTON", "Definir valores..."},
         // mnemonic key
        {"IDK_ORTHO_DEFINE_BUTTON_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_D)}, 
        // Create a new data file
         // label
        {"IDS_ORTHO_CREATE_RATIO", "Criar um novo arquivo de dados"},
         // mnemonic key
        {"IDK_ORTHO_CREATE_RATIO_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_T)},
        // label for data panel
        {"IDS_DATA_PANEL_TITLE", "Arquivo de dados"},
        // Current dataset
         // label
        {"IDS_ORTHO_CREATE_DATASET_RATIO", "Criar novo conjunto de dados"},
         // mnemonic key
        {"IDK_ORTHO_CREATE_DATASET_RATIO_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_C)},
         // label
        {"IDS_ORTHO_DATASET_NAME_LABEL", "Nome do conjunto de dados:"},
         // mnemonic key
        {"IDK_ORTHO_DATASET_NAME_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_D)}, 
         // label
        {"IDS_ORTHO_FILE_BUTTON", "Arquivo..."},
         // mnemonic key
        {"IDK_ORTHO_FILE_BUTTON_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_F)}, 
         // label
        {"IDS_ORTHO_RESET_RAN_CHECK", "Redefinir número de valor inicial aleatório para"},
         // mnemonic key
        {"IDK_ORTHO_RESET_RAN_CHECK_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_S)},
        // Data panel error message
        {"ERR_ORTHO_GREATER_VALUE_ERROR1", "O valor para o número mínimo de casos não pode exceder %1$d para este design. O número de casos de validação também não pode exceder %2$d."},
        {"ERR_ORTHO_DUPLICATE_WARNING", "Esse nome de variável duplica a outra variável que está sendo criada."},     
        // Output file chooser
        {"IDS_ORTHO_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"},
        {"IDS_ORTHO_FILE_EXTENSION", ".sav"},
        // Actual title
        {"IDS_ORTHO_FILE_DIALOG_SAVE_TITLE", "Gerar design ortogonal: Especificação do arquivo de saída"},
        // Default output file
        {"IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\ORTHO.sav"},        
    
         // Actual message
        {"ERR_ORTHO_GENERATE_EXISTINGERROR1", "Substituir %s existente?"},         

////////////Define Value dialog ///////////
            {"IDS_ORTHO_DEFINE_VAL_SUB_TITLE", "Gerar design: Definir valores"},
          // label
            {"IDS_DEFINE_AUTO_FILL", "Preenchimento automático"},
          // label
            {"IDS_DEFINE_AUTO_LABEL", "De 1 até"},
           // mnemonic key
            {"IDK_DEFINE_AUTO_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_M)},
          // label
            {"IDS_DEFINE_FILL_BUTTON", "Preenchimento"},
           // mnemonic key
            {"IDK_DEFINE_FILL_BUTTON_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_F)},
         // Label for text field
            {"IDS_DEFINE_LABEL_ONE", "1:"},
            {"IDK_DEFINE_LABEL_ONE_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_1)},
            {"IDS_DEFINE_LABEL_TWO", "2:"},
            {"IDK_DEFINE_LABEL_TWO_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_2)},
            {"IDS_DEFINE_LABEL_THREE", "3:"},
            {"IDK_DEFINE_LABEL_THREE_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_3)},
            {"IDS_DEFINE_LABEL_FOUR", "4:"},
            {"IDK_DEFINE_LABEL_FOUR_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_4)},
            {"IDS_DEFINE_LABEL_FIVE", "5:"},
            {"IDK_DEFINE_LABEL_FIVE_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_5)},
            {"IDS_DEFINE_LABEL_SIX", "6:"},
            {"IDK_DEFINE_LABEL_SIX_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_6)},
            {"IDS_DEFINE_LABEL_SEVEN", "7:"},
            {"IDK_DEFINE_LABEL_SEVEN_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_7)},
            {"IDS_DEFINE_LABEL_EIGHT", "8:"},
            {"IDK_DEFINE_LABEL_EIGHT_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_8)},
            {"IDS_DEFINE_LABEL_NINE", "9:"},
            {"IDK_DEFINE_LABEL_NINE_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_9)},
         // label
            {"IDS_DEFINE_VALUE_LABEL", "Valor"},
         // mnemonic key
            {"IDK_DEFINE_VALUE_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_V)},
         // Group of text field
         // label
            {"IDS_DEFINE_HEAD_LABEL", "Valores e rótulos para"},
         // column header
            {"IDS_DEFINE_LABEL", "Rótulo"},
         // error message
            {"ERR_DEFINE_CONFIRM_MESSAGE", "Deseja substituir todos os valores?"},
            {"ERR_DEFINE_DUPLICATE_ERROR", "Valor duplicado."},
            {"ERR_DEFINE_NOT_KEY_ERROR", "Um rótulo deve ter um valor associado a ele."},     

////////////Option dialog ///////////
            {"IDS_ORTHO_OPTION_SUB_TITLE", "Gerar design ortogonal: Opções"},
         // label
            {"IDS_OPTION_HOLD_CASE_CHECK", "Número de casos de validação:"},
         // mnemonic key
            {"IDK_OPTION_HOLD_CASE_CHECK_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_N)},
         // label
            {"IDS_OPTION_RANDOM_CHECK", "Combinar aleatoriamente com outros casos"},
         // mnemonic key
            {"IDK_OPTION_RANDOM_CHECK_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_R)},
         // label
            {"IDS_OPTION_HOLD_PANEL_TITLE", "Casos de validação"},
         // label
            {"IDS_OPTION_MIN_LABEL", "Número mínimo de casos para gerar:  "},
         // mnemonic key
            {"IDK_OPTION_MIN_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_M)},

////////////Display dialog ///////////
         // label
            {"IDS_DISPLAY_DESIGN_TITLE", "Exibir design"},
         // label
            {"IDS_BORDER", "Formato"},
         // label
            {"IDS_LABEL_FACTORS", "Fatores:"},
         // mnemonic key
            {"IDK_LABEL_FACTORS_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_F)},
         // label
            {"IDS_LISTING_CHECK", "Listagem para experimentador"},
         // mnemonic key
            {"IDK_LISTING_CHECK_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_L)},
         // label
            {"IDS_PROFILES_CHECK", "Perfis para assuntos"},
         // mnemonic key
            {"IDK_PROFILES_CHECK_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_O)},
         // label
            {"IDS_DISPLAY_DESIGN_SOURCE_LABEL", ""},
         // mnemonic key
            {"IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_END)},
////////////Define title dialog ///////////
         // label
            {"IDS_DISPLAY_DESIGN_TITLES_TITLE", "Exibir design: Títulos"},
         // label
            {"IDS_LABEL_TITLE", "Título do perfil:"},
         // mnemonic key
            {"IDK_LABEL_TITLE_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_T)},
         // label
            {"IDS_LABEL_FOOTER", "Rodapé do perfil:"},
         // mnemonic key
            {"IDK_LABEL_FOOTER_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_F)},
         // label
            {"IDS_TITLE_AREA", "Área de título"},
         // label
            {"IDS_FOOTER_AREA", "Área de rodapé"},
            {"ERR_GENERATE_DISCARD_CHANGE_WARNING", "As alterações estão pendentes. Deseja descartá-las?"}     
    };
        
    /**
     * The path is slash-separated and ends in a slash, so an image file name can be appended to it
     * directly. It is in resource-path form, unlike the dotted base name returned further down.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/conjoint/res/images/";


    /**
     * getBundle instantiates bundle classes through a public no-argument constructor, so this one
     * must stay public and parameterless or loading the pt_BR bundle fails.
     */
    public ConjointResBundle_pt_BR()
    {
        // Nothing is set up here; ListResourceBundle builds its key lookup from getContents, not
        // from the constructor.
        super();
    }

    /**
     * It is static, so callers can get the image folder without loading or holding a bundle
     * instance.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }  
    /**
     * Returns the dotted base name to pass to ResourceBundle.getBundle. With a pt_BR locale the
     * loader appends "_pt_BR" to it and so reaches this class; with other locales it reaches other
     * classes built on the same name.
     */
    public static String getDefaultResourceBundleName()
    {
        return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle";
    }  
    /**
     * Overrides the one abstract method of ListResourceBundle, which is how the rows above become
     * the bundle's keys.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance of this bundle is
        // backed by the same rows.
        return contents;
    }
}
