/*
 * Supplies the Polish user-interface resources for the shared ui_tools package as a fixed table
 * that maps keys to values. ListResourceBundle gets the table through getContents and answers
 * every lookup from it. Two static helpers give the classpath folder for the image names in the
 * table and the fully qualified name of this bundle class. The values come in three kinds: display
 * strings, integer key codes for mnemonics, and KeyStroke accelerators, so a caller must know
 * which kind a key holds before reading it. The only state is the two static fields, both set when
 * the class is initialized.
 */
package com.qualara.shared.ui_tools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Keys follow naming groups: IDS_ and ERR_ rows hold text, IDK_ rows hold boxed Integer key codes,
 * and rows ending in _SHORTCUT hold KeyStroke objects even though they start with IDS_. Image and
 * icon rows, and a few other names such as the cell-format symbols, hold plain strings.
 * ResourceBundle.getString casts the value to String, so reading an IDK_ or _SHORTCUT row with it
 * throws ClassCastException. Those rows need getObject and a cast to Integer or KeyStroke.
 */
public class UIToolResBundle_pl extends ListResourceBundle {

	/**
	 * Returns a slash-separated classpath folder that ends in a slash. Image file names from the
	 * table can then be appended directly, for example the folder plus "lock.gif" gives
	 * "com/qualara/shared/ui_tools/res/images/lock.gif".
	 */
	public static String getImageFolder() {
		// The prefix is a constant, so every caller builds image paths against the same folder,
		// and changing IMAGES_DIR moves all of them together.
		return IMAGES_DIR;
	}
	
	/**
	 * Gives the name of this class itself, including its _pl suffix, rather than a base name
	 * without a locale. When ResourceBundle.getBundle receives it, the lookup tries names with
	 * further locale suffixes first and then falls back to this exact class. The result is this
	 * Polish table whatever the default locale is, unless a class with a longer suffix exists.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.shared.ui_tools.res.UIToolResBundle_pl";
	}
	
	/**
	 * ListResourceBundle calls this the first time a key or the key set is requested. It copies
	 * each row into its own map, and it throws NullPointerException if any key or value is null.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance of this bundle
		// reads the same rows. Edits made to the array after a bundle has built its map are not
		// seen by that bundle.
		return contents;
	}
	/**
	 * The value has no leading slash, which is the form ClassLoader.getResource expects for a path
	 * from the classpath root. Class.getResource would instead resolve such a path relative to the
	 * calling class's package. The trailing slash lets a file name be joined with plain
	 * concatenation.
	 */
	private static final String IMAGES_DIR = "com/qualara/shared/ui_tools/res/images/";
	static Object[][] contents = {
		{"IDS_BUTTON_SAMPLE_CHAR", "A"},	
		{"IDS_DOWN_ARROW_IMAGE","smallDown.gif"},		
		{"LOCK_IMAGE","lock.gif"},	
		// Help system messages
		{"ERR_BROWSER_LAUNCH_MSG", "B\u0142\u0105d podczas pr\u00f3by uruchomienia przegl\u0105darki internetowej."},
		{"ERR_CHM_LAUNCH_MSG", "B\u0142\u0105d podczas pr\u00f3by uruchomienia plik\u00f3w pomocy CHM w systemie Windows."},
		{"IDS_ERROR_HELP_TITLE", "System pomocy"},		
		{"ERR_HELP_NO_FILE_MSG", "Nie odnaleziono pliku pomocy:\n%s"},		
		{"ERR_HELP_NO_HELP_ID_MSG", "Nie zdefiniowano identyfikatora pomocy dla tego okna dialogowego."},
		// Dialog support cancel, help buttons
		{"IDS_CANCEL", "Anuluj"},
		{"IDK_CANCEL_KEY", 35},
		{"IDS_HELP", "Pomoc"},
		{"IDK_HELP_KEY", 35},
		// Undo/Redo		
		{"IDS_CANT_UNDO", "Nie mo\u017cna cofn\u0105\u0107"},
		{"IDS_CANT_REDO", "Nie mo\u017cna powt\u00f3rzy\u0107"},
		// Summary types
		{"IDS_85", "Kolumnowy % z liczebno\u015bci w warstwie (Baza: Odpowiedzi)"},
		{"IDS_1", "Niewa\u017cona liczebno\u015b\u0107"},		
		{"IDS_0", "Zlicz wyst\u0105pienia"},		
		{"IDS_2", "% z N w wierszu"},		
		{"IDS_3", "% z N w kolumnie"},		
		{"IDS_4", "% z N w tabeli"},		
		{"IDS_5", "% z N w podtabeli"},		
		{"IDS_6", "% z N w warstwie"},		
		{"IDS_32", "Maksimum"},		
		{"IDS_33", "\u015arednia"},		
		{"IDS_34", "Mediana"},		
		{"IDS_35", "Minimum"},		
		{"IDS_36", "Braki"},		
		{"IDS_43", "Rozst\u0119p"},		
		{"IDS_45", "Odchylenie standardowe"},		
		{"IDS_37", "Dominanta"},		
		{"IDS_5", "% z N w podtabeli"},		
		{"IDS_6", "% z N w warstwie"},		
		{"IDS_38", "Percentyl 05"},		
		{"IDS_39", "Percentyl 25"},		
		{"IDS_40", "Percentyl 75"},		
		{"IDS_41", "Percentyl 95"},		
		{"IDS_42", "Percentyl 99"},		
		{"IDS_44", "B\u0142\u0105d standardowy \u015bredniej"},	
		{"IDS_46", "Suma"},		
		{"IDS_48", "N wa\u017cnych"},		
		{"IDS_49", "Wariancja"},		
		{"IDS_50", "% z sumy w wierszu"},		
		{"IDS_51", "% z sumy w kolumnie"},		
		{"IDS_52", "% z sumy w tabeli"},		
		{"IDS_7", "Wierszowy % z N w warstwie"},		
		{"IDS_8", "Kolumnowy % z N w warstwie"},		
		{"IDS_9", "% z N wa\u017cnych w wierszu"},		
		{"IDS_10", "% z N wa\u017cnych w kolumnie"},		
		{"IDS_11", "% z N wa\u017cnych w tabeli"},		
		{"IDS_53", "% z sumy w podtabeli"},		
		{"IDS_54", "% z sumy w warstwie"},		
		{"IDS_9", "% z N wa\u017cnych w wierszu"},		
		{"IDS_10", "% z N wa\u017cnych w kolumnie"},		
		{"IDS_11", "% z N wa\u017cnych w tabeli"},		
		{"IDS_12", "% z N wa\u017cnych w podtabeli"},		
		{"IDS_13", "% z N wa\u017cnych w warstwie"},		
		{"IDS_64", "Odpowiedzi"},		
		{"IDS_65", "% z odpowiedzi w wierszu"},		
		{"IDS_66", "% z odpowiedzi w kolumnie"},		
		{"IDS_67", "% z odpowiedzi w tabeli"},		
		{"IDS_68", "% z odpowiedzi w podtabeli"},		
		{"IDS_69", "% z odpowiedzi w warstwie"},		
		{"IDS_7", "Wierszowy % z N w warstwie"},		
		{"IDS_8", "Kolumnowy % z N w warstwie"},		
		{"IDS_14", "Wierszowy % z N wa\u017cnych w warstwie"},		
		{"IDS_15", "Kolumnowy % z N wa\u017cnych w warstwie"},		
		{"IDS_16", "% z N Og\u00f3\u0142em w wierszu"},		
		{"IDS_17", "% z N Og\u00f3\u0142em w kolumnie"},			
		{"IDS_18", "% z N Og\u00f3\u0142em w tabeli"},		
		{"IDS_19", "% z N Og\u00f3\u0142em w podtabeli"},		
		{"IDS_20", "% z N Og\u00f3\u0142em w warstwie"},		
		{"IDS_21", "Wierszowy % z N Og\u00f3\u0142em w warstwie"},		
		{"IDS_22", "Kolumnowy % z N Og\u00f3\u0142em w warstwie"},		
		{"IDS_47", "N Og\u00f3\u0142em"},		
		{"IDS_55", "Wierszowy % z sumy w warstwie"},		
		{"IDS_56", "Kolumnowy % z sumy w warstwie"},		
		{"IDS_70", "Wierszowy % z odpowiedzi w warstwie"},		
		{"IDS_71", "Kolumnowy % z odpowiedzi w warstwie"},		
		{"IDS_72", "% z odpowiedzi w wierszu (Baza: Liczebno\u015bci)"},		
		{"IDS_73", "% z odpowiedzi w kolumnie (Baza: Liczebno\u015bci)"},		
		{"IDS_74", "% z odpowiedzi w tabeli (Baza: Liczebno\u015bci)"},		
		{"IDS_75", "% z odpowiedzi w podtabeli (Baza: Liczebno\u015bci)"},		
		{"IDS_76", "% z odpowiedzi w warstwie (Baza: Liczebno\u015bci)"},		
		{"IDS_77", "Wierszowy % z odpowiedzi w warstwie (Baza: Liczebno\u015bci)"},		
		{"IDS_78", "Kolumnowy % z odpowiedzi w warstwie (Baza: Liczebno\u015bci)"},		
		{"IDS_79", "% z liczebno\u015bci w wierszu (Baza: Odpowiedzi)"},		
		{"IDS_80", "% z liczebno\u015bci w kolumnie (Baza: Odpowiedzi)"},		
		{"IDS_81", "% z liczebno\u015bci w tabeli (Baza: Odpowiedzi)"},		
		{"IDS_82", "% z liczebno\u015bci w podtabeli (Baza: Odpowiedzi)"},		
		{"IDS_83", "% z liczebno\u015bci w warstwie (Baza: Odpowiedzi)"},		
		{"IDS_84", "Wierszowy % z liczebno\u015bci w warstwie (Baza: Odpowiedzi)"},	
		// Format default values
		{"IDS_NEG_VALUE", "(warto\u015b\u0107 ujemna)"},
		{"IDS_AUTO_FORMAT", "Automatycznie"},
		{"IDS_RESET", "Resetuj"},
		{"IDK_RESET_KEY", KeyEvent.VK_R},
		// Canvas
		{"IDS_DEF_CAT_NAME", "Kategoria"},
		{"IDS_SUBTOTAL", "Suma po\u015brednia"},
		{"IDS_TOTAL", "Og\u00f3\u0142em"},
		{"IDS_MISSING_VALUE", "Brakuj\u0105ca warto\u015b\u0107"},
		{"IDS_MISSING_VALUES", "Braki danych"},
		// Canvas Internal Mnemonics
		{"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Zamie\u0144 wiersze z kolumnami"},
		{"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_M},
		{"IDS_CANVASMENU_SELECT_ROW_VARS", "Zaznacz zmienne w wierszach"},
		{"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_Z},
		{"IDS_CANVASMENU_SELECT_COL_VARS", "Zaznacz zmienne w kolumnach"},
		{"IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_C},
		{"IDS_CANVASMENU_SELECT_LAYER_VARS", "Zaznacz zmienne w warstwach"},
		{"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_Z},
		// Canvas undo operation names
		{"IDS_CANVASMENU_UNDO_ADDVARS", "Dodaj zmienne"},
		{"IDS_CANVASMENU_UNDO_MOVEVARS", "Przenie\u015b zmienne"},
		{"IDS_CANVASMENU_UNDO_REMOVEVARS", "Usu\u0144 zmienne"},
		{"IDS_CANVASMENU_UNDO_STATS", "Zmie\u0144 podsumowania"},
		{"IDS_CANVASMENU_UNDO_SUMSRC", "Zmie\u0144 \u017ar\u00f3d\u0142o podsumowa\u0144"},
		{"IDS_CANVASMENU_UNDO_VIS", "Zmie\u0144 prezentacj\u0119 podsumowa\u0144"},
		{"IDS_CANVASMENU_UNDO_POS", "Zmie\u0144 pozycj\u0119 podsumowa\u0144"},
		{"IDS_CANVASMENU_UNDO_CATPOS", "Zmie\u0144 pozycj\u0119 kategorii"},
		{"IDS_CANVASMENU_UNDO_CAT", "Zmie\u0144 kategorie"},
		{"IDS_CANVASMENU_UNDO_SWAP", "Zamie\u0144 zmienne wiersza i kolumn"},
		// Canvas general mnemonics and accelerators
		{"IDS_CANVASMENU_CUT", "Wytnij"},
		{"IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T},
		{"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDS_CANVASMENU_COPY", "Kopiuj"},
		{"IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_K},
		{"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDS_CANVASMENU_PASTE", "Wklej"},
		{"IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_P},
		{"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDS_CANVASMENU_PASTE_ABOVE", "Powy\u017cej"},
		{"IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_P},
		{"IDS_CANVASMENU_PASTE_BELOW", "Poni\u017cej"},
		{"IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_N},
		{"IDS_CANVASMENU_PASTE_LEFT", "Z lewej"},
		{"IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_L},
		{"IDS_CANVASMENU_PASTE_RIGHT", "Z prawej"},
		{"IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_R},
		{"IDS_CANVASMENU_PASTE_REPLACE", "Zast\u0105p"},
		{"IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P},
		{"IDS_CANVASMENU_DELETE", "Usu\u0144"},
		{"IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_U},
		{"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
		// Variable display options
		{"IDS_CANVASMENU_SHOW_NAME", "Poka\u017c nazw\u0119 zmiennej"},
		{"IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_A},
		{"IDS_CANVASMENU_SHOW_LABEL", "Poka\u017c etykiet\u0119 zmiennej"},
		{"IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_O},		
		// Undo/Redo internal mnemonics
		{"IDK_UNDO_KEY", KeyEvent.VK_U},
		{"IDK_REDO_KEY", KeyEvent.VK_E},
		{"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		// Numeric input validation
		{"IDS_WARNING_TITLE", "Nieprawid\u0142owy wpis"},
		{"ERR_WARNING_MESSAGE", "Wprowadzana warto\u015b\u0107 musi by\u0107 liczb\u0105 z zakresu od (0) do (1)."},
		{"ERR_WARNING_INVALID_NUMBER", "Niepoprawna warto\u015b\u0107 numeryczna."},
		{"ERR_WARNING_MSG_INCLUDE_MIN", "Wprowadzana warto\u015b\u0107 musi by\u0107 liczb\u0105 wi\u0119ksz\u0105 lub r\u00f3wn\u0105 (0) i mniejsz\u0105 od (1)."},
		{"ERR_WARNING_MSG_INCLUDE_MAX", "Wprowadzana warto\u015b\u0107 musi by\u0107 liczb\u0105 wi\u0119ksz\u0105 od (0) i mniejsz\u0105 lub r\u00f3wn\u0105 (1)."},
		{"ERR_WARNING_MSG_INCLUDE_NONE", "Wprowadzana warto\u015b\u0107 musi by\u0107 liczb\u0105 wi\u0119ksz\u0105 od (0) i mniejsz\u0105 od (1)."},
		// color panel
		{"IDS_COLOR_RADIO_BUTTON_BLACK", "Czarny"},
		{"IDS_COLOR_RADIO_BUTTON_WHITE", "Bia\u0142y"},
		{"IDS_COLOR_RADIO_BUTTON_NONE", "Przezroczysty"},
		// color well panel
		{"IDS_COLOR_WELL_PANEL_RESET", "Resetuj"},
		{"IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_R},
		{"IDS_COLOR_WELL_PANEL_EDIT", "Edycja"},
		{"IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_E},
		{"IDS_UNDO", "Cofnij"},
		{"IDS_REDO", "Powt\u00f3rz"},
		{"IDS_CUT", "Wytnij"},
		{"IDS_COPY", "Kopiuj"},
		{"IDS_PASTE", "Wklej"},
		{"IDS_DELETE", "Usu\u0144"},
		{"IDS_SELECTALL", "Wybierz wszystkie"},
		{"IDS_COLOR_OTHER", "Inne..."},
		{"IDK_COLOR_OTHER_KEY", KeyEvent.VK_O},
		{"IDS_COLOR_CHOOSER_COLOR", "Wybierz kolor"},
		{"IDS_CALENDAR_SELECT_DATE", "Wybierz dat\u0119"},
		{"IDS_CALENDAR_JANUARY", "Stycze\u0144"},
		{"IDS_CALENDAR_FEBRUARY", "Luty"},
		{"IDS_CALENDAR_MARCH", "Marzec"},
		{"IDS_CALENDAR_APRIL", "Kwiecie\u0144"},
		{"IDS_CALENDAR_MAY", "Maj"},
		{"IDS_CALENDAR_JUNE", "Czerwiec"},
		{"IDS_CALENDAR_JULY", "Lipiec"},
		{"IDS_CALENDAR_AUGUST", "Sierpie\u0144"},
		{"IDS_CALENDAR_SEPTEMBER", "Wrzesie\u0144"},
		{"IDS_CALENDAR_OCTOBER", "Pa\u017adziernik"},
		{"IDS_CALENDAR_NOVEMBER", "Listopad"},
		{"IDS_CALENDAR_DECEMBER", "Grudzie\u0144"},
		{"IDS_CALENDAR_SUNDAY", "N"},
		{"IDS_CALENDAR_MONDAY", "Po"},
		{"IDS_CALENDAR_TUESDAY", "Wt"},
		{"IDS_CALENDAR_WEDNESDAY", "\u015ar"},
		{"IDS_CALENDAR_THURSDAY", "Cz"},
		{"IDS_CALENDAR_FRIDAY", "Pt"},
		{"IDS_CALENDAR_SATURDAY", "So"},		
		{"IDS_DIMENSIONS_VARTYPE_NONE" , "Brak"},		
		{"IDS_DIMENSIONS_VARTYPE_LONG" , "Ca\u0142kowita d\u0142uga"},		
		{"IDS_DIMENSIONS_VARTYPE_TEXT", "Tekst"},		
		{"IDS_DIMENSIONS_VARTYPE_CATEGORICAL" , "Jako\u015bciowa"},		
		{"IDS_DIMENSIONS_VARTYPE_OBJECT" , "Obiekt"},		
		{"IDS_DIMENSIONS_VARTYPE_DATE" , "Data"},		
		{"IDS_DIMENSIONS_VARTYPE_DOUBLE" , "Podw\u00f3jnej precyzji"},		
		{"IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Logiczna"},
		{"IDS_DIMENSIONS_VARTYPE_LEVEL", "Poziom"},
	//             The following strings represent file names for different types of variables
		{"IDS_DIMENSIONS_VARTYPE_NONE_ICON" , "DimensionsDataTypeInformation.png"},		
		{"IDS_DIMENSIONS_VARTYPE_LONG_ICON" , "DimensionsDataTypeNumeric.png"},		
		{"IDS_DIMENSIONS_VARTYPE_TEXT_ICON" , "DimensionsDataTypeText.png"},		
		{"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON" , "DimensionsDataTypeSingleCategorical.png"},		
		{"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png"},					
		{"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON" , "DimensionsDataTypeObject.png"},		
		{"IDS_DIMENSIONS_VARTYPE_DATE_ICON" , "DimensionsDataTypeDate.png"},		
		{"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON" , "DimensionsDataTypeNumeric.png"},		
		{"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON" , "DimensionsDataTypeBoolean.png"},
		{"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", ""},	
		// metadata error message.	
		{"ERR_STRING_OVERFLOW_MSG", "Tekst jest zbyt d\u0142ugi dla bie\u017c\u0105cych ustawie\u0144 serwera"},		
		{"ERR_STRING_UNMAPPABLE_MSG", "Nie mo\u017cna zmapowa\u0107 tekstu przy bie\u017c\u0105cych ustawieniach serwera"},
		{"IDS_DEF_EXTENSION_NAME", "okno dialogowe"},
		{"IDS_DEF_ID_PREFIX", "element_"},
		{"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Transformata rekordu w atrybutach"},
		{"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R},
		{"ERR_INVALID_STYLESHEET", "Nazwa arkusza styl\u00f3w %s nie jest poprawn\u0105 nazw\u0105 arkusza styl\u00f3w."},
		{"CellDateTimeQuarter", "KW"},
		{"CellDateTimeWeek", "TYG"},
		{"CellFormatPercent", "%"},
		{"CellFormatCurrencyDolor", "$"}		
	};
}
