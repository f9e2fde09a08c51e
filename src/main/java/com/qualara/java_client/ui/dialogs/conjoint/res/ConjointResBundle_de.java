/*
 * German resource bundle for the conjoint design dialogs. It maps IDS_ keys to display text, IDK_
 * keys to keyboard mnemonic codes and ERR_ keys to message text. The standard ResourceBundle
 * machinery reads the table through getContents, while the two static helpers expose the images
 * path and the locale-free base name.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the requested locale is German, by appending
 * the _de suffix to the base name.
 */
public class ConjointResBundle_de extends ListResourceBundle
{
    /**
     * Slash-separated path ending in a slash, so an image file name can be appended to it
     * directly.
     */
    private static final String IMAGES_DIR =
        "com/qualara/java_client/ui/dialogs/conjoint/res/images/";

    /**
     * Returns the shared static array on each call; ListResourceBundle copies it into its own
     * lookup table on the first lookup. A null key or value makes that step throw
     * NullPointerException.
     */
    @Override
	public Object[][] getContents() { return contents; }
    /**
     * Each row is a key/value pair. IDK_ rows hold int constants autoboxed to Integer, so they
     * must be read with getObject; getString on them throws ClassCastException. Placeholders
     * follow java.util.Formatter syntax: in ERR_ORTHO_GREATER_VALUE_ERROR1, %1$d takes the first
     * integer argument and %2$d the second, so passing 8 and 4 puts 8 in the first sentence and 4
     * in the second. The %s in ERR_ORTHO_GENERATE_EXISTINGERROR1 accepts any argument. In the
     * default file path, "\\" is a Java escape that yields a single backslash.
     */
    private static final  Object[][] contents = {
	 {"IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE","Orth. Design erzeugen"},
	 {"IDS_ORTHO_DESIGN_GENERATE_TITLE","Orth. Design erzeugen"},
	 {"IDS_ORTHO_NAME_LABEL","Faktorname:"},
	 {"IDK_ORTHO_NAME_LABEL_KEY",KeyEvent.VK_N},
	 {"IDS_ORTHO_FACTOR_LABEL","Faktorbeschriftung:"},
	 {"IDK_ORTHO_FACTOR_LABEL_KEY",KeyEvent.VK_L},
	 {"IDS_ORTHO_DEFINE_BUTTON","Werte definieren..."},
	 {"IDK_ORTHO_DEFINE_BUTTON_KEY",KeyEvent.VK_D},
	 {"IDS_ORTHO_CREATE_RATIO","Neue Datendatei erstellen"},
	 {"IDK_ORTHO_CREATE_RATIO_KEY",KeyEvent.VK_T},
	 {"IDS_DATA_PANEL_TITLE","Datendatei"},
	 {"IDS_ORTHO_CREATE_DATASET_RATIO","Neues Dataset erstellen"},
	 {"IDK_ORTHO_CREATE_DATASET_RATIO_KEY",KeyEvent.VK_C},
	 {"IDS_ORTHO_DATASET_NAME_LABEL","Datasetname:"},
	 {"IDK_ORTHO_DATASET_NAME_LABEL_KEY",KeyEvent.VK_D},
	 {"IDS_ORTHO_FILE_BUTTON","Datei..."},
	 {"IDK_ORTHO_FILE_BUTTON_KEY",KeyEvent.VK_F},
	 {"IDS_ORTHO_RESET_RAN_CHECK","Startwert für Zufallszahlen zurücksetzen auf"},
	 {"IDK_ORTHO_RESET_RAN_CHECK_KEY",KeyEvent.VK_S},
	 {"ERR_ORTHO_GREATER_VALUE_ERROR1","Der Wert der kleinsten Fallanzahl darf in diesem Stichprobendesign %1$d nicht überschreiten. Auch die Anzahl der Holdout-Fälle darf %2$d nicht überschreiten."},
	 {"ERR_ORTHO_DUPLICATE_WARNING","Dieser Variablenname wird bereits für eine andere zu erzeugende Variable verwendet."},
	 {"IDS_ORTHO_FILTER_DESCRIPTION","SPSS Statistics (*.sav)"},
	 {"IDS_ORTHO_FILE_EXTENSION",".sav"},
	 {"IDS_ORTHO_FILE_DIALOG_SAVE_TITLE","Orthogonales Design erzeugen: Ausgabedatei"},
	 {"IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH","\\ORTHO.sav"},
	 {"ERR_ORTHO_GENERATE_EXISTINGERROR1","Vorhandene %s ersetzen?"},
	 {"IDS_ORTHO_DEFINE_VAL_SUB_TITLE","Design erzeugen: Werte definieren"},
	 {"IDS_DEFINE_AUTO_FILL","Ausfüllen"},
	 {"IDS_DEFINE_AUTO_LABEL","Von 1 bis"},
	 {"IDK_DEFINE_AUTO_LABEL_KEY",KeyEvent.VK_M},
	 {"IDS_DEFINE_FILL_BUTTON","Füllen"},
	 {"IDK_DEFINE_FILL_BUTTON_KEY",KeyEvent.VK_F},
	 {"IDS_DEFINE_LABEL_ONE","1:"},
	 {"IDK_DEFINE_LABEL_ONE_KEY",KeyEvent.VK_1},
	 {"IDS_DEFINE_LABEL_TWO","2:"},
	 {"IDK_DEFINE_LABEL_TWO_KEY",KeyEvent.VK_2},
	 {"IDS_DEFINE_LABEL_THREE","3:"},
	 {"IDK_DEFINE_LABEL_THREE_KEY",KeyEvent.VK_3},
	 {"IDS_DEFINE_LABEL_FOUR","4:"},
	 {"IDK_DEFINE_LABEL_FOUR_KEY",KeyEvent.VK_4},
	 {"IDS_DEFINE_LABEL_FIVE","5:"},
	 {"IDK_DEFINE_LABEL_FIVE_KEY",KeyEvent.VK_5},
	 {"IDS_DEFINE_LABEL_SIX","6:"},
	 {"IDK_DEFINE_LABEL_SIX_KEY",KeyEvent.VK_6},
	 {"IDS_DEFINE_LABEL_SEVEN","7:"},
	 {"IDK_DEFINE_LABEL_SEVEN_KEY",KeyEvent.VK_7},
	 {"IDS_DEFINE_LABEL_EIGHT","8:"},
	 {"IDK_DEFINE_LABEL_EIGHT_KEY",KeyEvent.VK_8},
	 {"IDS_DEFINE_LABEL_NINE","9:"},
	 {"IDK_DEFINE_LABEL_NINE_KEY",KeyEvent.VK_9},
	 {"IDS_DEFINE_VALUE_LABEL","Wert"},
	 {"IDK_DEFINE_VALUE_LABEL_KEY",KeyEvent.VK_V},
	 {"IDS_DEFINE_HEAD_LABEL","Werte und Beschriftungen für"},
	 {"IDS_DEFINE_LABEL","Beschriftung"},
	 {"ERR_DEFINE_CONFIRM_MESSAGE","Sollen alle Werte ersetzt werden?"},
	 {"ERR_DEFINE_DUPLICATE_ERROR","Wert duplizieren."},
	 {"ERR_DEFINE_NOT_KEY_ERROR","Einer Beschriftung muss ein Wert zugeordnet sein."},
	 {"IDS_ORTHO_OPTION_SUB_TITLE","Orthogonales Design erzeugen: Optionen"},
	 {"IDS_OPTION_HOLD_CASE_CHECK","Anzahl der Holdout-Fälle:"},
	 {"IDK_OPTION_HOLD_CASE_CHECK_KEY",KeyEvent.VK_N},
	 {"IDS_OPTION_RANDOM_CHECK","Zufallsmischung mit anderen Fällen"},
	 {"IDK_OPTION_RANDOM_CHECK_KEY",KeyEvent.VK_R},
	 {"IDS_OPTION_HOLD_PANEL_TITLE","Holdout-Fälle"},
	 {"IDS_OPTION_MIN_LABEL","Mindestanzahl von Fällen:  "},
	 {"IDK_OPTION_MIN_LABEL_KEY",KeyEvent.VK_M},
	 {"IDS_DISPLAY_DESIGN_TITLE","Design anzeigen"},
	 {"IDS_BORDER","Format"},
	 {"IDS_LABEL_FACTORS","Faktoren:"},
	 {"IDK_LABEL_FACTORS_KEY",KeyEvent.VK_F},
	 {"IDS_LISTING_CHECK","Liste für den Experimentator"},
	 {"IDK_LISTING_CHECK_KEY",KeyEvent.VK_L},
	 {"IDS_PROFILES_CHECK","Profile für Subjekte"},
	 {"IDK_PROFILES_CHECK_KEY",KeyEvent.VK_O},
	 {"IDS_DISPLAY_DESIGN_SOURCE_LABEL",""},
	 {"IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY",35},
	 {"IDS_DISPLAY_DESIGN_TITLES_TITLE","Design anzeigen: Titel"},
	 {"IDS_LABEL_TITLE","Titel für Profil:"},
	 {"IDK_LABEL_TITLE_KEY",KeyEvent.VK_T},
	 {"IDS_LABEL_FOOTER","Fußzeile für Profil:"},
	 {"IDK_LABEL_FOOTER_KEY",KeyEvent.VK_F},
	 {"IDS_TITLE_AREA","Titelbereich"},
	 {"IDS_FOOTER_AREA","Fußzeilenbereich"},
	 {"ERR_GENERATE_DISCARD_CHANGE_WARNING","Änderungen anstehend. Jetzt verwerfen?"},

	};

    /**
     * Returns the name of the images folder
     */
    static public String getImageFolder()
    {
    	// Returns the constant path unchanged; no locale is applied to it.
    	return IMAGES_DIR;
    }

    /**
     * Gets the default resource bundle name.
     *
     */
    static public String getDefaultResourceBundleName()
    {
        // Base name without a locale suffix. Passing it to ResourceBundle.getBundle together with
        // a German locale resolves to this class.
        return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle";
    }
}
