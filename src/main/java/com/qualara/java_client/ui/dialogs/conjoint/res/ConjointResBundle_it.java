/*
 * Supplies the Italian texts and keyboard mnemonics for the conjoint orthogonal-design dialogs as
 * a ListResourceBundle. ResourceBundle.getBundle, given the base name returned by
 * getDefaultResourceBundleName and an Italian locale, resolves to this class and reads the
 * key/value table from getContents. Keys prefixed IDS_ and ERR_ map to strings, while IDK_ keys
 * map to Integer key codes taken from KeyEvent, so callers must fetch IDK_ entries with getObject
 * rather than getString, which would throw ClassCastException. The two static helpers hold no
 * state and can be called without loading the bundle.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Lookups are answered from contents, which ListResourceBundle reads on the first key request and
 * caches; a key missing here falls back to the parent bundle if one is set, otherwise getObject
 * throws MissingResourceException.
 */
public class ConjointResBundle_it extends ListResourceBundle
{
    //  path of images
    private static final String IMAGES_DIR =
                "com/qualara/java_client/ui/dialogs/conjoint/res/images/";

    /**
     * Returns a classpath-style path with forward slashes and a trailing slash, so an image file
     * name can be appended directly; it does not depend on the locale and matches the path in the
     * Japanese bundle.
     */
    static public String getImageFolder()
    { return IMAGES_DIR; }

    /**
     * Returns the base name without a locale suffix; getBundle appends suffixes such as _it to it,
     * so renaming this class or package without updating the string would stop the Italian table
     * from being found.
     */
    static public String getDefaultResourceBundleName()
    {  return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle"; }

    /**
     * Each row is a two-element pair of key and value, and ListResourceBundle rejects a null key
     * or value with NullPointerException when it builds its lookup. Message texts use
     * java.util.Formatter syntax: ERR_ORTHO_GREATER_VALUE_ERROR1 names its arguments %1$d and
     * %2$d, so a caller formatting it passes two integers, e.g. 16 and 4 to state limits of 16
     * cases and 4 holdout cases, and a translation may reorder them freely. The Java literal
     * "\\ORTHO.sav" holds a single backslash before the file name.
     */
    private static final Object[][] contents = {
        //  Generate Orthogonal Design Dialog
        { "IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE", "Genera progettazione ortogonale" },
        { "IDS_ORTHO_DESIGN_GENERATE_TITLE", "Genera progettazione ortogonale" },
        { "IDS_ORTHO_NAME_LABEL", "Nome del fattore:"},
        { "IDK_ORTHO_NAME_LABEL_KEY", KeyEvent.VK_N },
        { "IDS_ORTHO_FACTOR_LABEL", "Etichetta del fattore:"},
        { "IDK_ORTHO_FACTOR_LABEL_KEY", KeyEvent.VK_L },
        { "IDS_ORTHO_DEFINE_BUTTON", "Definisci valori..." },
        { "IDK_ORTHO_DEFINE_BUTTON_KEY", KeyEvent.VK_D },
        { "IDS_ORTHO_CREATE_RATIO", "Crea un nuovo file di dati"},
        { "IDK_ORTHO_CREATE_RATIO_KEY", KeyEvent.VK_T },
        { "IDS_DATA_PANEL_TITLE", "File di dati" },
        { "IDS_ORTHO_CREATE_DATASET_RATIO", "Crea nuovo dataset"},
        { "IDK_ORTHO_CREATE_DATASET_RATIO_KEY", KeyEvent.VK_C },
        { "IDS_ORTHO_DATASET_NAME_LABEL", "Nome dataset:"},
        { "IDK_ORTHO_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D },
        { "IDS_ORTHO_FILE_BUTTON", "File..."},
        { "IDK_ORTHO_FILE_BUTTON_KEY", KeyEvent.VK_F },
        { "IDS_ORTHO_RESET_RAN_CHECK", "Reimposta il seme per numero random su"},
        { "IDK_ORTHO_RESET_RAN_CHECK_KEY", KeyEvent.VK_S },
        { "ERR_ORTHO_GREATER_VALUE_ERROR1", "Il valore per il numero minimo di casi non può essere superiore a %1$d per questa progettazione. Anche il numero di casi di holdout non può essere superiore a %2$d."},
        { "ERR_ORTHO_DUPLICATE_WARNING", "Il nome di questa variabile è uguale al nome di un'altra variabile che si sta creando."},

        //  Generate Data File Dialog
        { "IDS_ORTHO_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)" },
        { "IDS_ORTHO_FILE_EXTENSION", ".sav" },
        { "IDS_ORTHO_FILE_DIALOG_SAVE_TITLE", "Genera progettazione ortogonale: Specifica del File di Output" },
        { "IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\ORTHO.sav" },
        { "ERR_ORTHO_GENERATE_EXISTINGERROR1", "Sostituire %s esistente?" },

        //  Define Values Dialog
        { "IDS_ORTHO_DEFINE_VAL_SUB_TITLE", "Genera progettazione: Definisci valori" },
        { "IDS_DEFINE_AUTO_FILL", "Riempimento automatico" },
        { "IDS_DEFINE_AUTO_LABEL", "Da 1 a" },
        { "IDK_DEFINE_AUTO_LABEL_KEY", KeyEvent.VK_M },
        { "IDS_DEFINE_FILL_BUTTON", "Riempi" },
        { "IDK_DEFINE_FILL_BUTTON_KEY", KeyEvent.VK_F },
        { "IDS_DEFINE_LABEL_ONE", "1:" },
        { "IDK_DEFINE_LABEL_ONE_KEY", KeyEvent.VK_1 },
        { "IDS_DEFINE_LABEL_TWO", "2:" },
        { "IDK_DEFINE_LABEL_TWO_KEY", KeyEvent.VK_2 },
        { "IDS_DEFINE_LABEL_THREE", "3:" },
        { "IDK_DEFINE_LABEL_THREE_KEY", KeyEvent.VK_3 },
        { "IDS_DEFINE_LABEL_FOUR", "4:" },
        { "IDK_DEFINE_LABEL_FOUR_KEY", KeyEvent.VK_4 },
        { "IDS_DEFINE_LABEL_FIVE", "5:" },
        { "IDK_DEFINE_LABEL_FIVE_KEY", KeyEvent.VK_5 },
        { "IDS_DEFINE_LABEL_SIX", "6:" },
        { "IDK_DEFINE_LABEL_SIX_KEY", KeyEvent.VK_6 },
        { "IDS_DEFINE_LABEL_SEVEN", "7:" },
        { "IDK_DEFINE_LABEL_SEVEN_KEY", KeyEvent.VK_7 },
        { "IDS_DEFINE_LABEL_EIGHT", "8:" },
        { "IDK_DEFINE_LABEL_EIGHT_KEY", KeyEvent.VK_8 },
        { "IDS_DEFINE_LABEL_NINE", "9:" },
        { "IDK_DEFINE_LABEL_NINE_KEY", KeyEvent.VK_9 },
        { "IDS_DEFINE_VALUE_LABEL", "Valore"},
        { "IDK_DEFINE_VALUE_LABEL_KEY", KeyEvent.VK_V },
        { "IDS_DEFINE_HEAD_LABEL", "Valori ed etichette per"},
        { "IDS_DEFINE_LABEL", "Etichetta"},
        { "ERR_DEFINE_CONFIRM_MESSAGE", "Sostituire tutti i valori?"},
        { "ERR_DEFINE_DUPLICATE_ERROR", "Duplicare il valore." },
        { "ERR_DEFINE_NOT_KEY_ERROR", "A un'etichetta deve essere associato un valore." },

        //  Generate Options Dialog
        { "IDS_ORTHO_OPTION_SUB_TITLE", "Genera progettazione ortogonale: Opzioni" },
        { "IDS_OPTION_HOLD_CASE_CHECK", "Numero casi di holdout:" },
        { "IDK_OPTION_HOLD_CASE_CHECK_KEY", KeyEvent.VK_N },
        { "IDS_OPTION_RANDOM_CHECK", "Combina in modo random con altri casi" },
        { "IDK_OPTION_RANDOM_CHECK_KEY", KeyEvent.VK_R },
        { "IDS_OPTION_HOLD_PANEL_TITLE", "Casi di holdout" },
        { "IDS_OPTION_MIN_LABEL", "Numero minimo di casi da generare:  " },
        { "IDK_OPTION_MIN_LABEL_KEY", KeyEvent.VK_M },

        //  Generate Output Options Dialog
        { "IDS_DISPLAY_DESIGN_TITLE", "Visualizza progettazione" },
        { "IDS_BORDER", "Formato" },
        { "IDS_LABEL_FACTORS", "Fattori:" },
        { "IDK_LABEL_FACTORS_KEY", KeyEvent.VK_F },
        { "IDS_LISTING_CHECK", "Elenco per lo sperimentatore" },
        { "IDK_LISTING_CHECK_KEY", KeyEvent.VK_L },
        { "IDS_PROFILES_CHECK", "Profili per i soggetti" },
        { "IDK_PROFILES_CHECK_KEY", KeyEvent.VK_O},

        //  Generate Output Options Dialog
        { "IDS_DISPLAY_DESIGN_SOURCE_LABEL", "" },
        { "IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY", 35 },
        { "IDS_DISPLAY_DESIGN_TITLES_TITLE", "Visualizza progettazione: Titoli" },
        { "IDS_LABEL_TITLE", "Titolo del profilo:" },
        { "IDK_LABEL_TITLE_KEY", KeyEvent.VK_T },
        { "IDS_LABEL_FOOTER", "Nota a piè di pagina del profilo:" },
        { "IDK_LABEL_FOOTER_KEY", KeyEvent.VK_F },
        { "IDS_TITLE_AREA", "Area titolo" },
        { "IDS_FOOTER_AREA", "Area piè di pagina" },
          { "ERR_GENERATE_DISCARD_CHANGE_WARNING",
            "Le modifiche sono in sospeso. Eliminare?" }
    };

    /**
     * Returns the static array itself rather than a copy, so every instance of this bundle shares
     * one table; ListResourceBundle calls this once per bundle instance when it first loads its
     * lookup.
     */
    public Object[][] getContents() { return contents; }
}
