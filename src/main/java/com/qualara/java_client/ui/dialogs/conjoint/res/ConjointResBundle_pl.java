/*
 * Supplies the Polish text for the conjoint orthogonal-design dialogs, keyed the same way as the
 * other locale bundles so ResourceBundle.getBundle can swap them by locale. The platform loads
 * this class for the _pl suffix on the base name returned by getDefaultResourceBundleName, then
 * reads its pairs through getContents. String values use IDS_ and ERR_ keys, and IDK_ keys hold
 * Integer key codes from KeyEvent. The static helpers give the image folder and base bundle name
 * without creating a bundle.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Lookup of a key absent from this table falls through to the parent bundle chain that getBundle
 * sets up; a key found nowhere raises MissingResourceException.
 */
public class ConjointResBundle_pl extends ListResourceBundle {

	/**
	 * Polish labels show no letter in parentheses, yet each IDK_ entry still holds a key code. Key
	 * codes are Integer objects and need getObject plus a cast, because getString throws
	 * ClassCastException on them. Format placeholders %1$d, %2$d and %s take String.format
	 * arguments in that order.
	 */
	private static final Object[][] contents = {

		{"IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE", "Utwórz plan ortogonalny"},
		{"IDS_ORTHO_DESIGN_GENERATE_TITLE", "Utwórz plan ortogonalny"},
		{"IDS_ORTHO_NAME_LABEL", "Nazwa czynnika:"},
		{"IDK_ORTHO_NAME_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_ORTHO_FACTOR_LABEL", "Etykieta czynnika:"},
		{"IDK_ORTHO_FACTOR_LABEL_KEY", KeyEvent.VK_L},
		{"IDS_ORTHO_DEFINE_BUTTON", "Definiuj wartości..."},
		{"IDK_ORTHO_DEFINE_BUTTON_KEY", KeyEvent.VK_D},
		{"IDS_ORTHO_CREATE_RATIO", "Utwórz nowy plik danych"},
		{"IDK_ORTHO_CREATE_RATIO_KEY", KeyEvent.VK_T},
		{"IDS_DATA_PANEL_TITLE", "Plik z danymi"},
		{"IDS_ORTHO_CREATE_DATASET_RATIO", "Utwórz nowy zbiór danych"},
		{"IDK_ORTHO_CREATE_DATASET_RATIO_KEY", KeyEvent.VK_C},
		{"IDS_ORTHO_DATASET_NAME_LABEL", "Nazwa zbioru danych:"},
		{"IDK_ORTHO_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D},
		{"IDS_ORTHO_FILE_BUTTON", "Plik..."},
		{"IDK_ORTHO_FILE_BUTTON_KEY", KeyEvent.VK_F},
		{"IDS_ORTHO_RESET_RAN_CHECK", "Ustaw wartość początkową generatora liczb losowych:"},
		{"IDK_ORTHO_RESET_RAN_CHECK_KEY", KeyEvent.VK_S},

		{"ERR_ORTHO_GREATER_VALUE_ERROR1", "Wartość minimalnej liczby obserwacji nie może przekroczyć %1$d dla tego planu. "
				+ "Liczba obserwacji wstrzymanych również nie może przekroczyć %2$d."},
		{"ERR_ORTHO_DUPLICATE_WARNING",
				"Ta nazwa powiela nazwę innej, już tworzonej zmiennej."},
		{"IDS_ORTHO_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"},
		{"IDS_ORTHO_FILE_EXTENSION", ".sav"},
		{"IDS_ORTHO_FILE_DIALOG_SAVE_TITLE", "Utwórz plan ortogonalny: Określenie pliku wynikowego"},
		{"IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\ORTHO.sav"},
		{"ERR_ORTHO_GENERATE_EXISTINGERROR1", "Zamienić istniejący %s?"},

		{"IDS_ORTHO_DEFINE_VAL_SUB_TITLE", "Utwórz plan ortogonalny: Definiuj wartości"},

		{"IDS_DEFINE_AUTO_FILL", "Automatycznie"},
		{"IDS_DEFINE_AUTO_LABEL", "Od 1 do"},
		{"IDK_DEFINE_AUTO_LABEL_KEY", KeyEvent.VK_M},
		{"IDS_DEFINE_FILL_BUTTON", "Wypełnij"},
		{"IDK_DEFINE_FILL_BUTTON_KEY", KeyEvent.VK_F},
		{"IDS_DEFINE_LABEL_ONE", "1:"},
		{"IDK_DEFINE_LABEL_ONE_KEY", KeyEvent.VK_1},
		{"IDS_DEFINE_LABEL_TWO", "2:"},
		{"IDK_DEFINE_LABEL_TWO_KEY", KeyEvent.VK_2},
		{"IDS_DEFINE_LABEL_THREE", "3:"},
		{"IDK_DEFINE_LABEL_THREE_KEY", KeyEvent.VK_3},
		{"IDS_DEFINE_LABEL_FOUR", "4:"},
		{"IDK_DEFINE_LABEL_FOUR_KEY", KeyEvent.VK_4},
		{"IDS_DEFINE_LABEL_FIVE", "5:"},
		{"IDK_DEFINE_LABEL_FIVE_KEY", KeyEvent.VK_5},
		{"IDS_DEFINE_LABEL_SIX", "6:"},
		{"IDK_DEFINE_LABEL_SIX_KEY", KeyEvent.VK_6},
		{"IDS_DEFINE_LABEL_SEVEN", "7:"},
		{"IDK_DEFINE_LABEL_SEVEN_KEY", KeyEvent.VK_7},
		{"IDS_DEFINE_LABEL_EIGHT", "8:"},
		{"IDK_DEFINE_LABEL_EIGHT_KEY", KeyEvent.VK_8},
		{"IDS_DEFINE_LABEL_NINE", "9:"},
		{"IDK_DEFINE_LABEL_NINE_KEY", KeyEvent.VK_9},
		{"IDS_DEFINE_VALUE_LABEL", "Wartość"},
		{"IDK_DEFINE_VALUE_LABEL_KEY", KeyEvent.VK_V},
		{"IDS_DEFINE_HEAD_LABEL", "Wartości i etykiety dla"},
		{"IDS_DEFINE_LABEL", "Etykieta"},

		{"ERR_DEFINE_CONFIRM_MESSAGE", "Czy zastąpić wszystkie wartości?"},
		{"ERR_DEFINE_DUPLICATE_ERROR", "Powtórzona wartość."},
		{"ERR_DEFINE_NOT_KEY_ERROR", "Etykieta musi posiadać powiązaną wartość."},

		{"IDS_ORTHO_OPTION_SUB_TITLE", "Utwórz plan ortogonalny: Opcje"},

		{"IDS_OPTION_HOLD_CASE_CHECK", "Liczba obserwacji wstrzymanych:"},
		{"IDK_OPTION_HOLD_CASE_CHECK_KEY", KeyEvent.VK_N},
		{"IDS_OPTION_RANDOM_CHECK", "Tasuj z innymi wariantami"},
		{"IDK_OPTION_RANDOM_CHECK_KEY", KeyEvent.VK_R},
		{"IDS_OPTION_HOLD_PANEL_TITLE", "Obserwacje wstrzymane"},
		{"IDS_OPTION_MIN_LABEL", "Minimalna liczba wariantów:  "},
		{"IDK_OPTION_MIN_LABEL_KEY", KeyEvent.VK_M},

		{"IDS_DISPLAY_DESIGN_TITLE", "Przedstaw plan ortogonalny"},
		{"IDS_BORDER", "Format"},
		{"IDS_LABEL_FACTORS", "Czynniki:"},
		{"IDK_LABEL_FACTORS_KEY", KeyEvent.VK_F},
		{"IDS_LISTING_CHECK", "Dla badacza"},
		{"IDK_LISTING_CHECK_KEY", KeyEvent.VK_L},
		{"IDS_PROFILES_CHECK", "Dla badanych obiektów"},
		{"IDK_PROFILES_CHECK_KEY", KeyEvent.VK_O},
		{"IDS_DISPLAY_DESIGN_SOURCE_LABEL", ""},
		{"IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY", 35},

		{"IDS_DISPLAY_DESIGN_TITLES_TITLE", "Przedstaw plan ortogonalny: Tytuły"},
		{"IDS_LABEL_TITLE", "Tytuł profilu:"},
		{"IDK_LABEL_TITLE_KEY", KeyEvent.VK_T},
		{"IDS_LABEL_FOOTER", "Stopka profilu:"},
		{"IDK_LABEL_FOOTER_KEY", KeyEvent.VK_F},
		{"IDS_TITLE_AREA", "Obszar tytułu"},
		{"IDS_FOOTER_AREA", "Obszar stopki"},
		{"ERR_GENERATE_DISCARD_CHANGE_WARNING", "Zawieszono zmiany. Czy na pewno odrzucić?"}

	};

	/**
	 * Classpath-relative, slash-separated and ending with a slash, so a file name can be appended
	 * directly before a resource lookup.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/conjoint/res/images/";

	/**
	 * Kept public with no arguments because getBundle instantiates bundle classes by reflection.
	 */
	public ConjointResBundle_pl() {
		super();
	}

	/**
	 * Static, so callers get the folder without loading any bundle, and the value is the same
	 * whatever the locale.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * Pass this to ResourceBundle.getBundle with a Locale to have the platform resolve the
	 * matching language variant.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle";
	}

	/**
	 * Returns the static array itself rather than a new one; ListResourceBundle reads it once into
	 * its lookup table.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
