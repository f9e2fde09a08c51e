/*
 * French-language texts and keyboard mnemonics for the orthogonal design dialogs (generate, define
 * values, options, display and titles), served through the standard ResourceBundle lookup. Callers
 * load the bundle through ResourceBundle.getBundle with the base name from
 * getDefaultResourceBundleName, and the French locale selects this class by its _fr suffix.
 * ListResourceBundle then calls getContents once and builds its key table from the static array.
 * Keys missing here are looked up in the parent bundle chain. The image folder path is exposed
 * separately through a static method and is not part of the key table.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Resource bundle containing the messages
 * needed by Orthogonal Design Generator
 *
 */

public class ConjointResBundle_fr extends ListResourceBundle
{

    /**
     * Slash-separated path for classloader resource lookups; it matches the German bundle, so
     * images are shared across locales.
     */
    private static final String IMAGES_DIR =
        "com/qualara/java_client/ui/dialogs/conjoint/res/images/";


    /**
     * Hands back the static array directly; ListResourceBundle copies its entries into a lookup
     * table on first use, so later changes to the array are not seen by an already loaded bundle.
     */
    @Override
	public Object[][] getContents() { return contents; }
    /**
     * Each row is a {key, value} pair. IDS_ and ERR_ keys hold Strings, while IDK_ keys hold
     * autoboxed Integer key codes, so callers must read them with getObject and cast; getString on
     * an IDK_ key throws ClassCastException. ERR_ORTHO_GREATER_VALUE_ERROR1 needs two integer
     * arguments in order for %1$d and %2$d, for example String.format(text, 16, 4).
     * ERR_ORTHO_GENERATE_EXISTINGERROR1 takes one argument for %s. A null key or value in any row
     * makes the bundle fail when its table is first built. The trailing comma after the last row
     * is legal in a Java array initializer.
     */
    private static final  Object[][] contents = {
		{"IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE","G\u00E9n\u00E9rer plan orthogonal"},
		{"IDS_ORTHO_DESIGN_GENERATE_TITLE","G\u00E9n\u00E9rer plan orthogonal"},
		{"IDS_ORTHO_NAME_LABEL","Nom du facteur :"},
		{"IDK_ORTHO_NAME_LABEL_KEY",KeyEvent.VK_N},
		{"IDS_ORTHO_FACTOR_LABEL","Libell\u00E9 du facteur :"},
		{"IDK_ORTHO_FACTOR_LABEL_KEY",KeyEvent.VK_L},
		{"IDS_ORTHO_DEFINE_BUTTON","D\u00E9finir des valeurs..."},
		{"IDK_ORTHO_DEFINE_BUTTON_KEY",KeyEvent.VK_D},
		{"IDS_ORTHO_CREATE_RATIO","Cr\u00E9er un nouveau fichier de donn\u00E9es"},
		{"IDK_ORTHO_CREATE_RATIO_KEY",KeyEvent.VK_T},
		{"IDS_DATA_PANEL_TITLE","Fichier de donn\u00E9es"},
		{"IDS_ORTHO_CREATE_DATASET_RATIO","Cr\u00E9er un jeu de donn\u00E9es"},
		{"IDK_ORTHO_CREATE_DATASET_RATIO_KEY",KeyEvent.VK_C},
		{"IDS_ORTHO_DATASET_NAME_LABEL","Nom du jeu de donn\u00E9es :"},
		{"IDK_ORTHO_DATASET_NAME_LABEL_KEY",KeyEvent.VK_D},
		{"IDS_ORTHO_FILE_BUTTON","Fichier..."},
		{"IDK_ORTHO_FILE_BUTTON_KEY",KeyEvent.VK_F},
		{"IDS_ORTHO_RESET_RAN_CHECK","R\u00E9initialiser la valeur de d\u00E9part du nombre al\u00E9atoire sur"},
		{"IDK_ORTHO_RESET_RAN_CHECK_KEY",KeyEvent.VK_S},
		{"ERR_ORTHO_GREATER_VALUE_ERROR1","Le nombre minimal d'observations ne peut pas d\u00E9passer %1$d pour ce plan. Le nombre d'observations restantes ne peut pas d\u00E9passer %2$d."},
		{"ERR_ORTHO_DUPLICATE_WARNING","Ce nom de variable duplique une autre variable cr\u00E9\u00E9e."},
		{"IDS_ORTHO_FILTER_DESCRIPTION","SPSS Statistics (*.sav)"},
		{"IDS_ORTHO_FILE_EXTENSION",".sav"},
		{"IDS_ORTHO_FILE_DIALOG_SAVE_TITLE","G\u00E9n\u00E9rer plan orthogonal : Sp\u00E9cification de fichiers de sortie"},
		{"IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH","\\ORTHO.sav"},
		{"ERR_ORTHO_GENERATE_EXISTINGERROR1","Remplacer les %s existants ?"},
		{"IDS_ORTHO_DEFINE_VAL_SUB_TITLE","G\u00E9n\u00E9rer plan : D\u00E9finir des valeurs"},
		{"IDS_DEFINE_AUTO_FILL","Remplissage auto"},
		{"IDS_DEFINE_AUTO_LABEL","De 1 \u00E0"},
		{"IDK_DEFINE_AUTO_LABEL_KEY",KeyEvent.VK_M},
		{"IDS_DEFINE_FILL_BUTTON","Remplissage"},
		{"IDK_DEFINE_FILL_BUTTON_KEY",KeyEvent.VK_F},
		{"IDS_DEFINE_LABEL_ONE","1:"},
		{"IDK_DEFINE_LABEL_ONE_KEY",KeyEvent.VK_1},
		{"IDS_DEFINE_LABEL_TWO","2 :"},
		{"IDK_DEFINE_LABEL_TWO_KEY",KeyEvent.VK_2},
		{"IDS_DEFINE_LABEL_THREE","3 :"},
		{"IDK_DEFINE_LABEL_THREE_KEY",KeyEvent.VK_3},
		{"IDS_DEFINE_LABEL_FOUR","4 :"},
		{"IDK_DEFINE_LABEL_FOUR_KEY",KeyEvent.VK_4},
		{"IDS_DEFINE_LABEL_FIVE","5 :"},
		{"IDK_DEFINE_LABEL_FIVE_KEY",KeyEvent.VK_5},
		{"IDS_DEFINE_LABEL_SIX","6 :"},
		{"IDK_DEFINE_LABEL_SIX_KEY",KeyEvent.VK_6},
		{"IDS_DEFINE_LABEL_SEVEN","7 :"},
		{"IDK_DEFINE_LABEL_SEVEN_KEY",KeyEvent.VK_7},
		{"IDS_DEFINE_LABEL_EIGHT","8 :"},
		{"IDK_DEFINE_LABEL_EIGHT_KEY",KeyEvent.VK_8},
		{"IDS_DEFINE_LABEL_NINE","9 :"},
		{"IDK_DEFINE_LABEL_NINE_KEY",KeyEvent.VK_9},
		{"IDS_DEFINE_VALUE_LABEL","Valeur"},
		{"IDK_DEFINE_VALUE_LABEL_KEY",KeyEvent.VK_V},
		{"IDS_DEFINE_HEAD_LABEL","Valeurs et libell\u00E9s pour"},
		{"IDS_DEFINE_LABEL","Libell\u00E9"},
		{"ERR_DEFINE_CONFIRM_MESSAGE","Voulez-vous remplacer toutes les valeurs ?"},
		{"ERR_DEFINE_DUPLICATE_ERROR","Valeur dupliqu\u00E9e."},
		{"ERR_DEFINE_NOT_KEY_ERROR","Un libell\u00E9 doit avoir une valeur associ\u00E9e."},
		{"IDS_ORTHO_OPTION_SUB_TITLE","G\u00E9n\u00E9rer plan orthogonal : Options"},
		{"IDS_OPTION_HOLD_CASE_CHECK","Nombre d'observations restantes :"},
		{"IDK_OPTION_HOLD_CASE_CHECK_KEY",KeyEvent.VK_N},
		{"IDS_OPTION_RANDOM_CHECK","M\u00E9langer de fa\u00E7on al\u00E9atoire"},
		{"IDK_OPTION_RANDOM_CHECK_KEY",KeyEvent.VK_R},
		{"IDS_OPTION_HOLD_PANEL_TITLE","Observations restantes"},
		{"IDS_OPTION_MIN_LABEL","Nombre minimum d'observations \u00E0 g\u00E9n\u00E9rer :  "},
		{"IDK_OPTION_MIN_LABEL_KEY",KeyEvent.VK_M},
		{"IDS_DISPLAY_DESIGN_TITLE","Afficher plan orthogonal"},
		{"IDS_BORDER","Format"},
		{"IDS_LABEL_FACTORS","Facteurs :"},
		{"IDK_LABEL_FACTORS_KEY",KeyEvent.VK_F},
		{"IDS_LISTING_CHECK","Liste pour l'exp\u00E9rimentateur"},
		{"IDK_LISTING_CHECK_KEY",KeyEvent.VK_L},
		{"IDS_PROFILES_CHECK","Profils exp\u00E9rimentaux appliqu\u00E9s aux sujets"},
		{"IDK_PROFILES_CHECK_KEY",KeyEvent.VK_O},
		{"IDS_DISPLAY_DESIGN_SOURCE_LABEL",""},
		{"IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY",35},
		{"IDS_DISPLAY_DESIGN_TITLES_TITLE","Afficher plan orthogonal : Titres"},
		{"IDS_LABEL_TITLE","Titre du profil :"},
		{"IDK_LABEL_TITLE_KEY",KeyEvent.VK_T},
		{"IDS_LABEL_FOOTER","Pied de page du profil :"},
		{"IDK_LABEL_FOOTER_KEY",KeyEvent.VK_F},
		{"IDS_TITLE_AREA","Zone de titre"},
		{"IDS_FOOTER_AREA","Zone de pied de page"},
		{"ERR_GENERATE_DISCARD_CHANGE_WARNING","Les modifications sont en attente. Voulez-vous les ignorer ?"},

	};

    /**
     * Returns the name of the images folder
     */
    static public String getImageFolder()
    {
    	// Identical to the German bundle's folder, so callers may use either.
    	return IMAGES_DIR;
    }

    /**
     * Gets the default resource bundle name.
     *
     */
    static public String getDefaultResourceBundleName()
    {
        // Dotted base name for ResourceBundle.getBundle, which adds the locale suffix such as _fr
        // itself.
        return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle";
    }
}
