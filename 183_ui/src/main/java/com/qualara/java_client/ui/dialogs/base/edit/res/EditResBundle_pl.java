/*
 * Holds the Polish labels, messages, image file names and option lists for the options,
 * find-and-replace and paste/copy-special dialogs, as a ListResourceBundle. The whole table is one
 * static array that getContents hands to the ResourceBundle machinery, which turns it into a
 * key-to-value lookup. Keys starting with IDK_ map to Integer values. Keys starting with ERR_ or
 * INFO_ map to strings. IDS_ keys map either to strings or to String arrays. Two static helpers
 * give callers the images directory and the bundle name. A caller can join that directory with an
 * image file name from the table, such as Bold.png, to build a resource path.
 */
package com.qualara.java_client.ui.dialogs.base.edit.res;

import java.util.ListResourceBundle;

/**
 * A lookup through ResourceBundle.getObject, getString or getStringArray finds its value by key in
 * this table. If the bundle was loaded through ResourceBundle.getBundle, a key not listed here is
 * searched in the parent bundles of the lookup chain. If no bundle in the chain has the key, the
 * lookup throws MissingResourceException. Calling getString on a key whose value is an Integer,
 * such as IDK_FIND_KEY, throws ClassCastException, so those values must be read with getObject.
 * The same rule holds for String array values, which must be read with getStringArray.
 */
public class EditResBundle_pl extends ListResourceBundle
{
	/**
	 * The path uses forward slashes and ends with a slash, which is the form class-loader resource
	 * lookups expect. Appending an image name from the table gives a full resource path with
	 * nothing else to add. For example, IDS_BOLD_IMAGE, whose value is Bold.png, yields
	 * com/qualara/java_client/ui/dialogs/base/edit/res/images/Bold.png. The path mirrors this
	 * class's package, so the images directory must move together with the package for these
	 * lookups to keep resolving.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/edit/res/images/";
	/**
	 * Static, so a caller can build image resource paths without creating or loading the bundle.
	 * It returns the constant unchanged. The caller must add the file name taken from one of the
	 * *_IMAGE or *_IMG entries.
	 */
	public static String getImageFolder() { return IMAGES_DIR; }
	
	/**
	 * Returns this class's fully qualified binary name, including the _pl suffix, as a literal
	 * string. Nothing ties the literal to the class declaration, so renaming the class or moving
	 * the package leaves this string pointing at a name that no longer exists. A loader resolving
	 * that old name would then fail to find the bundle.
	 */
	public static String getDefaultResourceBundleName() {return "com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle_pl"; }
	
	/**
	 * ListResourceBundle calls this to fill its lookup map, and does so on the first key lookup
	 * rather than at construction. Every row must hold exactly two elements: a String key followed
	 * by a non-null value. A null key or value makes that first lookup throw NullPointerException.
	 * When a key appears in more than one row, the map keeps the later row. The repeated rows
	 * here, for IDK_READASSIGN_LBL_KEY, IDS_BOLD_IMAGE, IDS_ITALIC_IMAGE and IDS_UNDERLINE_IMAGE,
	 * carry identical values, so the result is the same either way.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy. Every instance of this bundle
		// therefore reads the same rows and the same nested String arrays. The final modifier
		// fixes only the field's reference, not the array contents.
		return contents;
	}

	/**
	 * A static initializer builds this array when the class is initialized, which happens before
	 * any instance exists to call getContents. Integer literals such as 69 are autoboxed to
	 * Integer, so callers get an Integer object from getObject. Messages contain placeholders in
	 * two styles. ERR_DIR_INVALID_FOLDER uses {0}, the java.text.MessageFormat style.
	 * ERR_NOT_FOUND_MSG, ERR_NUM_REPLACED and ERR_NUM_SKIPPED use %s and %d, the String.format
	 * style. Each message must be formatted with the API that matches its placeholders, or the
	 * placeholder is printed literally. IDS_VIEWER_ITEM_NAMES_WIN_OS and
	 * IDS_VIEWER_ITEM_NAMES_OTHER_OS each hold the same ten names.
	 * IDS_PIVOT_EDITING_MODE_COMBO_ITEMS and IDS_PIVOT_WTABLES_COMBO_ITEMS each hold three. Some
	 * strings, such as ERR_COUNTER_CHANGED and the find-and-replace messages, contain embedded
	 * newline escapes. Those line breaks reach the caller unchanged.
	 */
	private static final Object[][] contents =
	{
		{"IDS_TITLE","Opcje"},
		{"IDS_TAB_GENERAL","Ogólne"},
		{"IDS_TAB_VIEWER","Raporty"},
		{"IDS_TAB_DATA","Dane"},
		{"IDS_TAB_CURRENCY","Użytkownika"},
		{"IDS_TAB_OUTPUT_LABELS","Etykietowanie"},
		{"IDS_TAB_CHARTS","Wykresy"},
		{"IDS_TAB_PIVOT_TABLES","Tabele przestawne"},
		{"IDS_TAB_FILE_LOCATIONS","Lokalizacje plików"},
		{"IDS_TAB_SCRIPTS","Skrypty"},
		{"IDS_TAB_SYNTAX","Polecenia"},
		{"IDS_TAB_MULTIPLE_IMPUTATIONS", "Podstawienia"},		

		{"ERR_VARIBLE_LIST_CHANGED","Zmiana dokonana w opcjach z grupy " + 
			"Listy zmiennych spowoduje zamknięcie wszystkich otwartych okien dialogowych oraz zresetowanie " +
			"ustawień w oknach do wartości domyślnych."},
		{"ERR_COUNTER_CHANGED","Zmiany dotyczące listy najczęściej używanych plików \n" + 
				"będą uwzględnione dopiero w następnej sesji."},
		{"ERR_CREATE_NEW_DIR","Utworzyć nowy katalog?"},
		{"ERR_DIR_INVALID_FOLDER","Podano nieprawidłowy katalog dla {0}."},
		{"ERR_DIR_NOT_EXISTS","Katalog nie istnieje."},
		{"ERR_ACCESS_DENIED","Dostęp zabroniony."},
		{"ERR_UI_LANG_CHANGED", "Zmiana interfejsu użytkownika spowoduje przywrócenie ustawień domyślnych " +
				"dla wszystkich okien dialogowych i wszystkie okna dialogowe zostaną zamknięte."},
		{"ERR_HELP_FILE_MSG", "System pomocy nie został zainstalowany dla wybranego języka interfejsu użytkownika. " +
				"W systemie Windows możesz zmodyfikować instalację poprzez dodanie pomocy w tym języku. " +
				"W systemach Mac i Linux musisz odinstalować i ponownie zainstalować program, aby dodać pomoc w innych językach. "},
		{"ERR_STUDENT_HELP_FILE_MSG", "System pomocy nie jest dostępny dla wybranego języka interfejsu. " +
				"System pomocy w wersji Student Version jest dostępny jedynie po angielsku."},
		{"INFO_ROLES_MSG", "Niektóre z okien dialogowych wykorzystują predefiniowane role zmiennych do automatycznego " +
				"przypisywania zmiennych do odpowiednich list w tych oknach dialogowych."},

//
//VARIABLE LISTS PANEL
//
		{"IDS_VAR_LISTS","Listy zmiennych"},
		{"IDS_DISPLAY_LBLS","Pokaż etykiety"},
		{"IDK_DISPLAY_LBLS_KEY",69},
		{"IDS_DISPLAY_NAMES","Pokaż nazwy"},
		{"IDK_DISPLAY_NAMES_KEY",78},
		{"IDS_ALPHA","Alfabetycznie"},
		{"IDK_ALPHA_KEY",70},
		{"IDS_MEASUREMENT_LEVEL","Poziom pomiaru"},
		{"IDK_MEASUREMENT_LEVEL_KEY",90},
		{"IDS_FILE","Plik"},
		{"IDK_FILE_KEY",80},
		{"IDS_ROLES","Role"},
		{"IDS_USE_ROLES","Użyj wstępnie zdefiniowanych ról"},
		{"IDK_USE_ROLES_KEY",85},
		{"IDS_DONT_USE_ROLES","Użyj niestandardowych przypisań"},

//
//SESSION JOURNAL PANEL
//
		{"IDS_JRNL_FILE_FILTER","Dziennik (*.jnl)"},
		{"IDS_SESS_JRNL", "Dziennik sesji"},
		{"IDS_RECORD_SYNTAX","Rejestruj polecenia w dzienniku"},
		{"IDK_RECORD_SYNTAX_KEY",82},
		{"IDS_APPEND","Dopisz"},
		{"IDK_APPEND_KEY",68},
		{"IDS_OVERWRITE","Nadpisz"},
		{"IDK_OVERWRITE_KEY",78},
		{"IDS_TEMPDIR","java.io.tmpdir"},// Do not translate
		{"IDS_SPSS_JRNL","statistics.jnl"},// Do not translate
		{"IDS_SESS_BROWSE","Przeglądaj..."},
		{"IDK_SESS_BROWSE_KEY",80},
		{"IDS_JNL",".jnl"},// Do not translate
		{"IDS_SAVE_AS_BUTTON","Zapisz"},
		{"IDK_SAVE_AS_BUTTON_KEY",90},
		{"IDS_SAVE_AS","Zapisz jako"},
		{"ERR_ENTER_DIRECTORY", "Wprowadź prawidłową nazwę katalogu."},

//
//FILE LOCATIONS PANEL
//
		{"IDS_STARTUP_FOLDERS","Foldery startowe dla okien dialogowych Otwórz i Zapisz"},
		{"IDS_SPECIFIED_FOLDER","Określony folder"},
		{"IDK_SPECIFIED_FOLDER_KEY",79},
		{"IDS_LAST_FOLDER","Ostatnio używany folder"},
		{"IDK_LAST_FOLDER_KEY",85},

		{"IDS_DATA_FILES", "Pliki danych:"},
		{"IDK_DATA_FILES_KEY", 68},	
		{"IDS_OTHER_FILES", "Inne pliki:"},
		{"IDK_OTHER_FILES_KEY", 73},
		{"IDS_DATA_BROWSE", "Przeglądaj..."},
		{"IDK_DATA_BROWSE_KEY", 80},
		{"IDS_OTHER_BROWSE", "Przeglądaj..."},
		{"IDK_OTHER_BROWSE_KEY", 82},
		{"IDS_TEMP_BROWSE", "Przeglądaj..."},
		{"IDK_TEMP_BROWSE_KEY", 69},
		{"IDS_JOURNAL_FILE", "Plik dziennika:"},
		{"IDK_JOURNAL_FILE_KEY", 74},
		{"IDS_DEFAULT_DATA_FOLDER_TITLE", "Domyślny folder danych"},
		{"IDS_DEFAULT_FOLDER_TITLE", "Domyślny folder"},
		{"IDS_TEMPORARY_FOLDER_TITLE", "Folder plików tymczasowych"},		
		{"IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT", "Ustaw:"},
		{"IDS_CUSTOM_COMP_LOCATIONS", "Dodatkowe lokalizacje elementów niestandardowych"},
	
		{"IDS_IN_ADDITION_TO_LBL","Ponadto:"},
		
		{"IDS_CUSTOM_DLG_SPEC_TITLE","Folder ze specyfikacjami okna dialogowego użytkownika"},
		{"IDS_EXTENSIONS_CMD_FILES_TITLE","Folder z plikami rozszerzeń poleceń"},
		{"IDS_R_PKGS_TITLE","Folder pakietów R"},

		{"IDS_CUSTOM_DLG_SPEC_FOLDER","Folder ze specyfikacjami okna dialogowego użytkownika:"},
		{"IDK_CUSTOM_DLG_SPEC_FOLDER_KEY",75},

		{"IDS_EXTENSIONS_CMD_FILES_FOLDER","Folder z plikami rozszerzeń poleceń:"},
		{"IDK_EXTENSIONS_CMD_FILES_FOLDER_KEY",78},
		{"IDS_R_PKGS_FOLDER","Folder pakietów R:"},
		{"IDK_R_PKGS_FOLDER_KEY",70},
		{"IDS_GENERIC_BROWSE","Przeglądaj..."},
//
//VIEWER PANEL
//
		{"IDS_OUTPUT", "Raport"},
		{"IDS_NO_SCI_NTN","Blokuj notację naukową dla małych liczb w tabelach wynikowych"},
		{"IDK_NO_SCI_NTN_KEY",85},

		{"IDS_DIGIT_GROUPING","Zastosuj przyjęty sposób grupowania cyfr przy prezentacji liczb"},
		{"IDK_DIGIT_GROUPING_KEY",75},

		{"IDS_VIWER_TYPE","Domyślny typ okna wynikowego na starcie:"},
		{"IDK_VIWER_TYPE_KEY",86},
		{"IDS_REGULAR","Zwykłe"},
		{"IDK_REGULAR_KEY",517},
		{"IDS_DRAFT","Uproszczony raport"},
		{"IDK_DRAFT_KEY",67},

		{"IDS_MEASURE_SYSTEM","System pomiarowy:"},
		{"IDK_MEASURE_SYSTEM_KEY", 77},
		{"IDS_MEASURE_POINTS","Punkty"},
		{"IDS_MEASURE_INCHES","Cale"},
		{"IDS_MEASURE_CENTIMETERS","Centymetry"},

		{"IDS_LANG","Język:"},
		{"IDK_LANG_KEY",74},
		{"IDS_LANG_ENGLISH","Angielski"},
		{"IDS_LANG_FRENCH", "Francuski"},
		{"IDS_LANG_GERMAN", "Niemiecki"},
		{"IDS_LANG_ITALIAN", "Włoski"},
		{"IDS_LANG_JAPANESE", "Japoński"},
		{"IDS_LANG_KOREAN", "Koreański"},
		{"IDS_LANG_POLISH","Polski"},
		{"IDS_LANG_PORTUGUESE_BRAZIL","Portugalski (Brazylijski)"},
		{"IDS_LANG_RUSSIAN","Rosyjski"},
		{"IDS_LANG_SIMPLIFILED_CHINESE","Chiński (Uproszczony)"},
		{"IDS_LANG_SPANISH","Hiszpański"},
		{"IDS_LANG_TRADITIONAL_CHINESE","Chiński (Tradycyjny)"},
		

		{"IDS_NOTIFICATION","Powiadomienie o wyniku:"},
		{"IDK_NOTIFICATION_KEY",517},
		{"IDS_RAISE_VIEW","Przesuń na wierzch okno wynikowe"},
		{"IDK_RAISE_VIEW_KEY",69},
		{"IDS_SCROLL_OUT","Przewiń do nowego wyniku"},
		{"IDK_SCROLL_OUT_KEY",90},
		{"IDS_SOUND","Dźwięk:"},
		{"IDK_SOUND_KEY",517},
		{"IDS_NONE","Brak"},
		{"IDK_NONE_KEY",66},
		{"IDS_SYSTEM_BEEP","Dźwięk systemowy"},
		{"IDK_SYSTEM_BEEP_KEY",83},
		{"IDS_SOUND_SELECTED","Dźwięk"},
		{"IDK_SOUND_SELECTED_KEY",68},

		{"IDS_SOUND_BROWSE","Przeglądaj..."},
		{"IDK_SOUND_BROWSE_KEY",80},
		{"IDS_SOUND_FILE_FILTER","Pliki dźwiękowe (*.wav)"},
		{"IDS_WAV",".wav"},

		{"IDS_TEMP_DIR","Folder tymczasowy:"},
		{"IDK_TEMP_DIR_KEY",70},

		{"IDS_CREATE_DIR","Utworzyć nowy katalog?"},
		{"IDS_DIR_DOESNOTEXIST","Katalog nie istnieje."},
		{"IDS_ACCESS_DENIED","Dostęp zabroniony."},

		{"IDS_FILE_LIST","Liczba wyświetlanych ostatnio użytych plików:"},
		{"IDK_FILE_LIST_KEY",76},
		{"ERR_FILE_LIST","Wprowadź liczbę całkowitą z zakresu od 0 do 9"},

		{"IDS_SYNTAX_WIN","Otwórz na starcie okno języka poleceń"},
		{"IDK_SYNTAX_WIN_KEY",79},

		{"IDS_ONLY_ONE_DATASET","Otwieraj jednocześnie tylko jeden zbiór danych"},
		{"IDK_ONLY_ONE_DATASET_KEY",68},

		{"IDS_LOOK_AND_FEEL","Wygląd:"},
		{"IDK_LOOK_AND_FEEL_KEY",87},
		{"IDS_LOOK_AND_FEEL_SPSS","SPSS Standard"},
		{"IDS_LOOK_AND_FEEL_WINDOWS","Windows"},
		{"IDS_LOOK_AND_FEEL_LINUX","Linux"},
		{"IDS_LOOK_AND_FEEL_MACINTOSH","Macintosh"},
		{"IDS_LOOK_AND_FEEL_PLASTIC","SPSS Classic"},
		
		{"IDS_CHAR_ENCODING_TITLE","Kodowanie znaków w danych i poleceniach"},
		{"IDS_CHAR_ENCODING_LOCALE","Tak jak w ustawieniach regionalnych systemu"},
		{"IDK_CHAR_ENCODING_LOCALE_KEY",73},
		{"IDS_CHAR_ENCODING_UNICODE","Unicode (uniwersalny zestaw znaków)"},
		{"IDK_CHAR_ENCODING_UNICODE_KEY",69},
		
		{"IDS_CHAR_ENCODING_MSG","Nie można zmienić kodowania znaków przy otwartym niepustym zbiorze danych"},

	//
	// SPV VIEWER PREFERENCES
	//
		{"IDS_SORT_BY","Sortuj według:"},

		{"IDS_USER_INTERFACE","Interfejs użytkownika"},


		// Scripts preferences
		{"IDS_SCRIPTS_DEFAULT_LANGUAGE_LABEL","Domyślny język skryptów:"},
		{"IDK_SCRIPTS_DEFAULT_LANGUAGE_LABEL_KEY",68},
		{"IDS_SCRIPTS_DEFAULT_LANGUAGE_DESCRIPTION","Wybierz język używany przy tworzeniu nowych skryptów."},
		{"IDS_SCRIPTS_GROUP_AUTOSCRIPTS_LABEL","Autoskrypty"},
		{"IDS_AUTOSCRIPTS_ENABLE_LABEL","Pozwól na stosowanie autoskryptów"},
		{"IDK_AUTOSCRIPTS_ENABLE_LABEL_KEY",79},
		{"IDS_AUTOSCRIPTS_GROUP_BASE_LABEL","Podstawowy autoskrypt"},
		{"IDS_AUTOSCRIPTS_FILE_LABEL","Plik:"},
		{"IDK_AUTOSCRIPTS_FILE_LABEL_KEY",75},
		{"IDS_AUTOSCRIPTS_BASE_BROWSE_LABEL","Przeglądaj..."},
		{"IDK_AUTOSCRIPTS_BASE_BROWSE_LABEL_KEY",80},
		{"IDS_AUTOSCRIPTS_LANGUAGE_LABEL","Język:"},
		{"IDK_AUTOSCRIPTS_LANGUAGE_LABEL_KEY",74},
		{"IDS_AUTOSCRIPTS_BASE_DESCRIPTION","Autoskrypt podstawowy jest stosowany do wszystkich obiektów przed wykonaniem jakiegokolwiek innego skryptu automatycznego."},
		{"IDS_AUTOSCRIPTS_GROUP_AUTOSCRIPTS_LABEL","Autoskrypty dla poszczególnych obiektów"},
		{"IDS_AUTOSCRIPTS_COMMAND_ID_LABEL","Identyfikatory poleceń:"},
		{"IDK_AUTOSCRIPTS_COMMAND_ID_LABEL_KEY",73},
		{"IDS_AUTOSCRIPTS_COMMAND_ID_HEADER","Identyfikatory"},
		{"IDS_AUTOSCRIPTS_COMMAND_SCRIPTS_HEADER","Skrypty"},
		{"IDS_AUTOSCRIPTS_OBJECTS_LABEL","Obiekty i skrypty:"},
		{"IDK_AUTOSCRIPTS_OBJECTS_LABEL_KEY",79},
		{"IDS_AUTOSCRIPTS_OBJECTS_HEADER","Obiekty"},
		{"IDS_AUTOSCRIPTS_SCRIPT_HEADER","Skrypt"},
		{"IDS_AUTOSCRIPTS_LANGUAGE_HEADER","Język"},
		{"IDS_AUTOSCRIPTS_SCRIPTS_APPLIED_LABEL","Zastosowane skrypty:"},
		{"IDS_AUTOSCRIPTS_OBJECTS_DESCRIPTION","Aby zastosować do obiektu skrypt automatyczny, najpierw zaznacz polecenie na liście identyfikatorów poleceń, a następnie wybierz skrypty w tabeli Obiekty i skrypty."},
		{"ERR_FILE_DOES_NOT_EXIST","Nieprawidłowa nazwa pliku lub plik nie istnieje."},
		{"IDS_FILE_CHOOSER_SELECT_SCRIPT_TITLE","Wybierz skrypt"},

		//
		// Transformation panel
		//
		{"IDS_TRANFORM_PANEL","Opcje przekształceń i scalania danych"},
		{"IDS_CALCULATE_LBLS","Przeliczaj wartości natychmiast"},
		{"IDK_CALCULATE_LBLS_KEY",80},
		{"IDS_CALCULATEB4_LBLS","Przeliczaj wartości na żądanie"},
		{"IDK_CALCULATEB4_LBLS_KEY",69},
		{"IDS_RECORD_XFORMS_LABEL","Zapisz operacje w atrybutach"},
		{"IDK_RECORD_XFORMS_LABEL_KEY",82},

		//
		// Century cutoff panel
		//
		{"IDS_SETCENTURY_PANEL","Okres stuletni dla dwucyfrowego zapisu lat"},
		{"IDS_AUTOMATIC_LBLS","Automatycznie"},
		{"IDK_AUTOMATIC_LBLS_KEY",65},
		{"IDS_CUSTOM_LBLS","Użytkownika"},
		{"IDK_CUSTOM_LBLS_KEY",75},
		{"IDS_CUSTOM_BEGYEAR_LBLS","Rok początkowy:"},
		{"IDK_CUSTOM_BEGYEAR_LBLS_KEY",517},
		{"IDS_CUSTOM_ENDYEAR_LBLS","Rok końcowy:"},
		{"IDK_CUSTOM_ENDYEAR_LBLS_KEY",517},
		{"ERR_CUSTOM_BEGYEAR","Wprowadź liczbę całkowitą z zakresu od 1582 do 9900."},
		{"ERR_NUMBERFORMAT","Wprowadź liczbę całkowitą."},
		{"IDS_AUTO_BEGYEAR_LBLS","Rok początkowy:"},
		{"IDK_AUTO_BEGYEAR_LBLS_KEY",517},
		{"IDS_AUTO_ENDYEAR_LBLS","Rok końcowy:"},
		{"IDK_AUTO_ENDYEAR_LBLS_KEY",517},

		//
		// Random Number Generators panel
		//
		{"IDS_RANDOM_PANEL","Generator liczb losowych"},
		{"IDS_RANDOMCOMP_LBLS","Zgodny z SPSS 12 i wcześniejszymi"},
		{"IDK_RANDOMCOMP_LBLS_KEY",90},

		//
		// Data Currency Options
		//
		{"IDS_CUSTOMIZE_VAR_VIEW", "Dostosuj widok zmiennych..."},
		{"IDK_CUSTOMIZE_VAR_VIEW_KEY", 86},
		{"IDS_SPELLING_OPTIONS", "Zmień słownik..."},
		{"IDK_SPELLING_OPTIONS_KEY", 69},
		{"IDS_RANDOMLONG_LBLS","Długookresowy Mersenne Twister"},
		{"IDK_RANDOMLONG_LBLS_KEY",68},

		//
		// User Defined Currency Options
		//
		{"IDS_DISPLAY_PANEL","Format wyświetlania zmiennych wynikowych"},
		{"IDS_DISPWIDTH_LBLS","Szerokość:"},
		{"IDK_DISPWIDTH_LBLS_KEY",75},
		{"ERR_DISPWIDTH","Wprowadź liczbę całkowitą z zakresu od 1 do 40."},
		{"IDS_DISPDECIMAL_LBLS","Miejsca dziesiętne:"},
		{"IDK_DISPDECIMAL_LBLS_KEY",77},
		{"ERR_DISPDECIMAL","Wprowadź liczbę całkowitą z zakresu od 0 do 15."},
		{"IDS_EXAMPLE_LBLS","Przykład:"},
		{"IDK_EXAMPLE_LBLS_KEY",517},
		{"IDS_RND_TRUNC_PANEL","Zaokrąglanie i przycinanie wartości numerycznych"},
		{"IDS_RND_TRUNC_FUZZ_LBL","Liczba znaczących bitów wykorzystywanych przez funkcje RND i TRUNC:"},
		{"IDK_RND_TRUNC_FUZZ_LBL_KEY",90},
		{"ERR_RND_TRUNC_FUZZ_SPINNER","Wprowadź liczbę całkowitą z zakresu od 0 do 20."},
		{"IDS_CURRENCY_FORMATS","Formaty wynikowe użytkownika"},
		{"IDS_SAMPLE_OUTPUT_PANEL","Przykład"},
		{"IDS_SMPL_POS_LBLS","Wartość dodatnia:"},
		{"IDK_SMPL_POS_LBLS_KEY",517},
		{"IDS_SMPL_NEG_LBLS","Wartość ujemna:"},
		{"IDK_SMPL_NEG_LBLS_KEY",517},
		{"IDS_ALL_VALUES_PANEL","Wszystkie wartości"},
		{"IDS_ALLVAL_PREF_LBLS","Symbol przed:"},
		{"IDK_ALLVAL_PREF_LBLS_KEY",83},
		{"IDS_ALLVAL_SUFF_LBLS","Symbol po:"},
		{"IDK_ALLVAL_SUFF_LBLS_KEY",77},
		{"IDS_DEC_SEPARATOR_PANEL","Separator miejsc dziesiętnych"},
		{"IDS_DECSEP_PERIOD_LBLS","Kropka"},
		{"IDK_DECSEP_PERIOD_LBLS_KEY",75},
		{"IDS_DECSEP_COMMA_LBLS","Przecinek"},
		{"IDK_DECSEP_COMMA_LBLS_KEY",80},
		{"IDS_NEG_VALUES_PANEL","Wartości ujemne"},
		{"IDS_NEGVAL_PREF_LBLS","Symbol przed:"},
		{"IDK_NEGVAL_PREF_LBLS_KEY",83},
		{"IDS_NEGVAL_SUFF_LBLS","Symbol po:"},
		{"IDK_NEGVAL_SUFF_LBLS_KEY",77},

		//
		// OUTPUT LABELS PANEL
		//
		// Outline Labelling
		{"IDS_OUTLINE_PANEL","Opisywanie struktury raportu"},
		{"IDS_OUTLINE_VARITEM","Zmienne opisywane są w strukturze przez:"},
		{"IDK_OUTLINE_VARITEM_KEY",90},
		{"IDS_VAR_LABELS","Etykiety"},
		{"IDS_VAR_NAMES","Nazwy"},
		{"IDS_VAR_NAMESLABELS","Nazwy i etykiety"},
		{"IDS_OUTLINE_VARVALITEM","Wartości zmiennych opisywane są przez:"},
		{"IDK_OUTLINE_VARVALITEM_KEY",87},
		{"IDS_VARVAL_LABELS","Etykiety"},
		{"IDS_VARVAL_NAMES","Wartości"},
		{"IDS_VARVAL_NAMESLABELS","Wartości i etykiety"},
		//Pivot Table Labelling
		{"IDS_PIVOT_PANEL","Opisywanie tabel przestawnych"},
		{"IDS_PIVOT_VARITEM","Zmienne w opisach pokazywane są poprzez:"},
		{"IDK_PIVOT_VARITEM_KEY",77},
		{"IDS_PVAR_LABELS","Etykiety"},
		{"IDS_PVAR_NAMES","Nazwy"},
		{"IDS_PVAR_NAMESLABELS","Nazwy i etykiety"},
		{"IDS_PIVOT_VARVALITEM","Wartości zmiennych w opisach pokazywane są jako:"},
		{"IDK_PIVOT_VARVALITEM_KEY",65},
		{"IDS_PVARVAL_LABELS","Etykiety"},
		{"IDS_PVARVAL_NAMES","Wartości"},
		{"IDS_PVARVAL_NAMESLABELS","Wartości i etykiety"},

		// Measurement level assignment
		{"IDS_READ_PANEL","Przypisanie poziomu pomiaru"},
		{"IDS_READASSIGN_LBL","Użyto liczby odcięcia dla unikalnych wartości, aby  ustalić poziom pomiaru dla zmiennych numerycznych"},
		{"IDK_READASSIGN_LBL_KEY",83},
		{"IDS_READASSIGN_INFO_TEXT","Wartość odcięcia wpływa na przypisanie poziomu pomiaru zarówno dla zmiennych utworzonych w trakcie sesji " +
				"jak i danych odczytanych ze źródeł zewnętrznych. Jeżeli nie zastosowano reguł warunkowych wyższego priorytetu, " +
				"zmienne które są zgodne lub przekraczają liczbę odcięcia dla wartości unikalnych zostaną przypisane do ilościowego " +
				"(ciągłego) poziomu pomiaru. Pozostałe zmienne zostaną przypisane do nominalnego poziomu pomiaru. " +
				"Więcej informacji na ten temat w systemie pomocy."},
		{"IDK_READASSIGN_LBL_KEY",83},
		{"ERR_READ_SPINNER","Wprowadź liczbę całkowitą z zakresu od 1 do 999."},
		{"IDS_READUNIQUE_LBL","niepowtarzalne wartości"},
		{"IDK_READUNIQUE_LBL_KEY",517},
		{"IDS_READ_STRING_ASSIGN_LBL","Przyporządkuj poziom pomiaru bez typu polom łańcuchów znaków o co najmniej"},
		{"IDK_READ_STRING_ASSIGN_LBL_KEY",68},

		//
		// FIND AND REPLACE
		//
		{"IDS_FIND","Znajdź"},
		{"IDK_FIND_KEY",68},
		{"IDS_REPLACE","Zamień"},
		{"IDK_REPLACE_KEY",69},
		{"IDS_FIND_WHAT","Znajdź:"},
		{"IDK_FIND_WHAT_KEY",90},
		{"IDS_REPLACE_WITH","Zamień na:"},
		{"IDK_REPLACE_WITH_KEY",65},
		{"IDS_FIND_NEXT","Znajdź następny"},
		{"IDK_FIND_NEXT_KEY",78},
		{"IDS_REPLACE_BUTTON","Zamień"},
		{"IDK_REPLACE_BUTTON_KEY",90},
		{"IDS_REPLACE_ALL","Wszystko"},
		{"IDK_REPLACE_ALL_KEY",87},
		{"ERR_NOT_FOUND_MSG","Nie znaleziono wyszukiwanego ciągu '%s'."},
		{"ERR_NUM_REPLACED","Program SPSS Statistics zakończył wyszukiwanie.\n\nZnaleziono %d zastąpień."},
		{"ERR_NUM_SKIPPED","\n\n%d zastępstw zostało pominiętych, ponieważ znajdują się w tabelach, które nie są przeznaczone do edycji."},
		{"ERR_NOTHING_REPLACED","Program SPSS Statistics zakończył wyszukiwanie.\n\nNie znaleziono wprowadzonego ciągu i nie wykonano żadnego zastępowania."},
		{"IDS_STOP","Stop"},
		{"IDK_STOP_KEY",83},
		{"IDS_FIND_PROMPT","Znajdź:"},
		{"IDK_FIND_PROMPT_KEY",78},
		{"IDS_SHOW_OPTIONS","Pokaż opcje"},
		{"IDK_SHOW_OPTIONS_KEY",72},
		{"IDS_HIDE_OPTIONS","Ukryj opcje"},
		{"IDK_HIDE_OPTIONS_KEY",72},
		{"IDS_SEARCH_AREA","Obszar poszukiwań"},
		{"IDS_ITEMS_TO_SEARCH","Wyszukiwane elementy"},
		{"IDS_ALL","Wszystkie"},
		{"IDK_ALL_KEY",87},
		{"IDS_SELECTED","Wybrane"},
		{"IDK_SELECTED_KEY",66},
		{"IDS_DIRECTION","Kierunek"},
		{"IDS_DOWN","W dół"},
		{"IDK_DOWN_KEY",68},
		{"IDS_UP","W górę"},
		{"IDK_UP_KEY",71},
		{"IDS_BOTH_PANES","Oba panele"},
		{"IDK_BOTH_PANES_KEY",66},
		{"IDS_CONTENTS_PANE","Zawartość raportu"},
		{"IDK_CONTENTS_PANE_KEY",90},
		{"IDS_OUTLINE_PANE","Struktura raportu"},
		{"IDK_OUTLINE_PANE_KEY",83},
		{"IDS_INCLUDE_HIDDEN","Dołącz elementy ukryte"},
		{"IDK_INCLUDE_HIDDEN_KEY",68},
		{"IDS_CHARTS_WARNING","Nie będzie wykonywane przeszukiwanie wykresów i drzew."},
		{"IDS_MATCH_CASE","Uwzględniaj wielkość liter"},
		{"IDK_MATCH_CASE_KEY",85},
		{"IDS_MATCH_CELLS","Dopasuj całe komórki w tabeli"},
		{"IDK_MATCH_CELLS_KEY",79},
		{"IDS_FIND_AND_REPLACE","Znajdź i zamień"},
		{"IDS_VIEWER_PANES","Panele raportu"},
		{"ERR_NOT_SEARCHABLE_MSG","Przeszukiwany obszar nie zawiera elementów możliwych do przeszukania."},
		{"ERR_EXPAND_SEARCH","Poszerzyć zakres wyszukiwania?"},
		{"IDS_MATCH_TO","Dopasuj do"},
		{"IDS_CONTAINS","Zawartości"},
		{"IDK_CONTAINS_KEY",79},
		{"IDS_EXACT","Całej komórki"},
		{"IDK_EXACT_KEY",67},
		{"IDS_BEGINS_WITH","Początku frazy"},
		{"IDK_BEGINS_WITH_KEY",80},
		{"IDS_ENDS_WITH","Końca frazy"},
		{"IDK_ENDS_WITH_KEY",75},
		{"IDS_COLUMN","Kolumna:"},

		// CHART TEMPLATE PANEL
		//
		{"IDS_CHART_TEMPLATE_PANEL","Szablon wykresu"},
		{"IDS_USE_CURRENT","Zastosuj bieżące ustawienia"},
		{"IDK_USE_CURRENT_KEY",65},
		{"IDS_USE_CHART","Użyj wzorca wykresu z pliku szablonu"},
		{"IDK_USE_CHART_KEY",85},
		{"IDS_USE_BROWSE_3DOT","Przeglądaj..."},
		{"IDK_USE_BROWSE_KEY",66},
		{"IDS_TEMPLATE_PATH","None"},
		{"IDK_TEMPLATE_PATH_KEY",35},
		{"IDS_CHARTS_FILE_FILTER","Szablon wykresu (*.sgt)"},
		{"IDS_CHARTS_EXT","sgt"},
		// CHART ASPECT RATIO PANEL
		{"IDS_CHART_ASPECT_RATIO_PANEL","Proporcje wykresu:"},
		{"IDK_CHART_ASPECT_RATIO_PANEL_KEY",72},
		{"ERR_ASPECT_RATIO_MSG","Wprowadź liczbę od 0,1 do 10."},
		{"ERR_ASPECT_RATIO_NUMBERFORMAT_MSG","Wprowadź liczbę."},
		// CHART CURRENT SETTINGS PANEL
		{"IDS_CURRENT_SETTINGS_PANEL","Aktualne ustawienia"},
		{"IDS_CS_FONT_PANEL","Czcionka:"},
		{"IDK_CS_FONT_PANEL_KEY",67},
		{"IDS_FRAME_PANEL","Ramka"},
		{"IDS_STYLE_CYCLE_PREF_PANEL","Różnicowanie elementów danych:"},
		{"IDK_STYLE_CYCLE_PREF_PANEL_KEY",84},
		{"IDS_GRID_LINES_PANEL", "Linie siatki"},
		{"IDS_OUTER", "Zewnętrzna"},
		{"IDK_OUTER_KEY", 90},
		{"IDS_INNER", "Wewnętrzna"},
		{"IDK_INNER_KEY", 87},
		{"IDS_SCALE_AXIS", "Oś ilościowa"},
		{"IDK_SCALE_AXIS_KEY", 73},
		{"IDS_CATEG_AXIS", "Oś kategorii"},
		{"IDK_CATEG_AXIS_KEY", 75},
		{"IDS_CYCLE_COLORS", "Tylko kolorami"},
		{"IDS_CYCLE_PATTERNS", "Tylko deseniami"},
		{"IDS_STYLE_CYCLES_PANEL", "Wykorzystanie stylów dla oznaczeń elementów danych"},
		{"IDS_COLORS", "Kolory..."},
		{"IDK_COLORS_KEY", 79},
		{"IDS_LINES", "Linie..."},
		{"IDK_LINES_KEY", 76},
		{"IDS_MARKERS", "Symbole..."},
		{"IDK_MARKERS_KEY", 83},
		{"IDS_FILLS", "Wypełnienia..."},
		{"IDK_FILLS_KEY", 69},
		// CHART STYLE CYCLES PANELS
		{"IDS_CHARTS_COLORS_TITLE", "Kolory elementu danych"},
		{"IDS_CHARTS_LINES_TITLE", "Linie elementu danych"},
		{"IDS_CHARTS_MARKERS_TITLE", "Symbole elementu danych"},
		{"IDS_CHARTS_FILLS_TITLE", "Wypełnienia elementu danych"},
		//CHART STYLE EDIT PANEL
		{"IDS_CHARTS_STYLES_EDIT", "Przypisanie stylu"},
		{"IDS_CHARTS_STYLES_SIMPLE", "Proste wykresy"},
		{"IDK_CHARTS_STYLES_SIMPLE_KEY", 80},
		{"IDS_CHARTS_STYLES_GROUP", "Wykresy zgrupowane"},
		{"IDK_CHARTS_STYLES_GROUP_KEY", 90},
		{"IDS_CHARTS_STYLES_INSERT", "Wstaw"},
		{"IDK_CHARTS_STYLES_INSERT_KEY", 65},
		{"IDS_CHARTS_STYLES_REMOVE", "Usuń"},
		{"IDK_CHARTS_STYLES_REMOVE_KEY", 86},
		{"IDS_CHARTS_STYLES_RESET_SEQ", "Resetuj przypisanie"},
		{"IDK_CHARTS_STYLES_RESET_SEQ_KEY", 83},
		{"IDS_CHARTS_AVAIL_EDIT", "Edytuj"},
		{"IDK_CHARTS_AVAIL_EDIT_KEY", 68},
		{"IDS_CHARTS_AVAIL_RESET", "Resetuj"},
		{"IDK_CHARTS_AVAIL_RESET_KEY", 69},
		{"IDS_CHARTS_AVAILABLE_COLORS", "Dostępne kolory:"},
		{"IDK_CHARTS_AVAILABLE_COLORS_KEY", 65},
		{"IDS_CHARTS_AVAILABLE_LINES", "Dostępne linie:"},
		{"IDS_CHARTS_AVAILABLE_MARKERS", "Dostępne symbole:"},
		{"IDS_CHARTS_AVAILABLE_FILLS", "Dostępne wypełnienia:"},
		{"IDS_CHARTS_TWO_ITEMS_WARNING", "Minimalna liczba elementów w tej sekwencji wynosi dwa."},
		//CHART EDIT DATA ITEMS PANEL
		{"IDS_CHARTS_ALL_DATA", "Wszystkie dane"},
		{"IDS_CHARTS_CAT", "Kategoria"},

		{"ERR_CHARTS_RESET_DEFAULT_WARN", "Czy przywrócić domyślne przypisanie stylu?"},

		// Tree Icons
		{"IDS_NAV_TREE_LOG_OPEN32_IMAGE", "NavTreeLogOpen32.png"},
		{"IDS_NAV_TREE_LOG_CLOSED32_IMAGE", "NavTreeLogClosed32.png"},
		{"IDS_NAV_TREE_WARNING_OPEN32_IMAGE", "NavTreeWarningOpen32.png"},
		{"IDS_NAV_TREE_WARNING_CLOSED32_IMAGE", "NavTreeWarningClosed32.png"},
		{"IDS_NAV_TREE_NOTES_OPEN32_IMAGE", "NavTreeNotesOpen32.png"},
		{"IDS_NAV_TREE_NOTES_CLOSED32_IMAGE", "NavTreeNotesClosed32.png"},
		{"IDS_NAV_TREE_TITLE_OPEN32_IMAGE", "NavTreeTitleOpen32.png"},
		{"IDS_NAV_TREE_TITLE_CLOSED32_IMAGE", "NavTreeTitleClosed32.png"},
		{"IDS_NAV_TREE_PAGE_TITLE_OPEN32_IMAGE", "NavTreePageTitleOpen32.png"},
		{"IDS_NAV_TREE_PAGE_TITLE_CLOSED32_IMAGE", "NavTreePageTitleClosed32.png"},
		{"IDS_NAV_TREE_TABLE_OPEN32_IMAGE", "NavTreeTableOpen32.png"},
		{"IDS_NAV_TREE_TABLE_CLOSED32_IMAGE", "NavTreeTableClosed32.png"},
		{"IDS_NAV_TREE_CHART_OPEN32_IMAGE", "NavTreeChartOpen32.png"},
		{"IDS_NAV_TREE_CHART_CLOSED32_IMAGE", "NavTreeChartClosed32.png"},
		{"IDS_NAV_TREE_TEXT_OPEN32_IMAGE", "NavTreeTextOpen32.png"},
		{"IDS_NAV_TREE_TEXT_CLOSED32_IMAGE", "NavTreeTextClosed32.png"},
		{"IDS_NAV_TREE_GRAPH_OPEN32_IMAGE", "NavTreeGraphOpen.png"},
		{"IDS_NAV_TREE_GRAPH_CLOSED32_IMAGE", "NavTreeGraphClosed.png"},
		{"IDS_NAV_TREE_TREE_MODEL_OPEN32_IMAGE", "NavTreeTreeModelOpen32.png"},
		{"IDS_NAV_TREE_TREE_MODEL_CLOSED32_IMAGE", "NavTreeTreeModelClosed32.png"},
		{"IDS_NAV_TREE_MODELVIEWER_OPEN32_IMAGE", "NavTreeModelViewerOpen32.png"},
		{"IDS_NAV_TREE_MODELVIEWER_CLOSED32_IMAGE", "NavTreeModelViewerClosed32.png"},

		{"IDS_BOLD_IMAGE", "Bold.png"},
		{"IDS_ITALIC_IMAGE", "Italic.png"},
		{"IDS_UNDERLINE_IMAGE", "Underline.png"},
		//
		// VIEWER FORMAT PANEL
		//
		{"IDS_VIEWER_INITIAL_OUTPUT_STATE_PANEL_TITLE", "Stan raportu wynikowego"},
		{"IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE", "Wynik tekstowy"},
		{"IDK_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE_KEY", 79},
		// A fixed length array of Strings. Do not rearrange or change the length of the array!
		{"IDS_VIEWER_ITEM_NAMES_WIN_OS", new String[]
			{
				"Dziennik",
				"Ostrzeżenia",
				"Uwagi",
				"Tytuł",
				"Tytuł strony",
				"Tabela przestawna",
				"Wykres",
				"Wynik tekstowy",
				"Model drzewa",
				"Przegląd modelu"
			}
		},
		{"IDS_VIEWER_ITEM_NAMES_OTHER_OS", new String[]
			{
				"Dziennik",
				"Ostrzeżenia",
				"Uwagi",
				"Tytuł",
				"Tytuł strony",
				"Tabela przestawna",
				"Wykres",
				"Wynik tekstowy",
				"Model drzewa",
				"Przegląd modelu"
			}
		},
		{"IDS_VIEWER_ITEM_LABEL", "Element raportu:"},
		{"IDK_VIEWER_ITEM_LABEL_KEY", 69},
		{"IDS_VIEWER_FONT_LABEL", "Czcionka:"},
		{"IDK_VIEWER_FONT_LABEL_KEY", 67},
		{"IDK_VIEWER_PAGE_TITLE_FONT_LABEL_KEY", 79},
		{"IDK_VIEWER_TEXT_OUTPUT_FONT_LABEL_KEY", 78},
		{"IDS_VIEWER_SIZE_LABEL", "Rozmiar:"},
		{"IDK_VIEWER_SIZE_LABEL_KEY", 90},
		{"IDK_VIEWER_PAGE_TITLE_SIZE_LABEL_KEY", 90},
		{"IDK_VIEWER_TEXT_OUTPUT_SIZE_LABEL_KEY", 90},
		{"IDS_VIEWER_CONTENTS_LABEL", "Zawartość jest wstępnie:"},
		{"IDS_VIEWER_ITEM_ICON_LABEL", "Ikona:"},
		{"IDK_VIEWER_ITEM_ICON_LABEL_KEY", 75},
		{"IDS_VIEWER_SHOWN_RADIO", "Wyświetlona"},
		{"IDK_VIEWER_SHOWN_RADIO_KEY", 87},
		{"IDS_VIEWER_HIDDEN_RADIO", "Ukryta"},
		{"IDK_VIEWER_HIDDEN_RADIO_KEY", 85},
		{"IDS_VIEWER_JUSTIFICATION_LABEL", "Wyrównanie:"},
		{"IDS_VIEWER_ALIGN_LEFT_RADIO", "Do lewej"},
		{"IDK_VIEWER_ALIGN_LEFT_RADIO_KEY", 76},
		{"IDS_VIEWER_ALIGN_CENTER_RADIO", "Wyśrodkuj"},
		{"IDK_VIEWER_ALIGN_CENTER_RADIO_KEY", 68},
		{"IDS_VIEWER_ALIGN_RIGHT_RADIO", "Do prawej"},
		{"IDK_VIEWER_ALIGN_RIGHT_RADIO_KEY", 82},
		{"IDS_VIEWER_DISPLAY_CMD_CHECK_BOX", "Polecenia w dzienniku"},
		{"IDK_VIEWER_DISPLAY_CMD_CHECK_BOX_KEY", 80},
		{"IDS_VIEWER_FONT_TYPES_TITLE", "Tytuł"},
		{"IDS_VIEWER_FONT_TYPES_PAGE_TITLE", "Tytuł strony"},
		{"IDS_VIEWER_WIDTH_LABEL", "Szerokość:"},
		{"IDK_VIEWER_WIDTH_LABEL_KEY", 75},
		{"IDS_VIEWER_LENGTH_LABEL", "Długość:"},
		{"IDK_VIEWER_LENGTH_LABEL_KEY", 76},
		{"IDS_VIEWER_STD_WIDTH_RADIO", "Standardowa (80 znaków)"},
		{"IDK_VIEWER_STD_WIDTH_RADIO_KEY", 35},
		{"IDS_VIEWER_WIDE_WIDTH_RADIO", "Szeroka (132 znaki)"},
		{"IDK_VIEWER_WIDE_WIDTH_RADIO_KEY", 35},
		{"IDS_VIEWER_CUSTOM_WIDTH_RADIO", "Użytkownika:"},
		{"IDK_VIEWER_CUSTOM_WIDTH_RADIO_KEY", 35},
		{"IDS_VIEWER_STD_LENGTH_RADIO", "Standardowa (59 linii)"},
		{"IDK_VIEWER_STD_LENGTH_RADIO_KEY", 35},
		{"IDS_VIEWER_INFINITE_LENGTH_RADIO", "Nieskończona"},
		{"IDK_VIEWER_INFINITE_LENGTH_RADIO_KEY", 35},
		{"IDS_VIEWER_CUSTOM_LENGTH_RADIO", "Użytkownika:"},
		{"IDK_VIEWER_CUSTOM_LENGTH_RADIO_KEY", 35},
		{"IDS_VIEWER_COLOR_CHOOSER_TITLE", "Kolor"},
		{"IDS_VIEWER_COLOR_CHOOSER_OTHER_BUTTON", "Inne"},
		{"ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG", "Wprowadź liczbę całkowitą z zakresu od 1 do 99."},
		{"ERR_VIEWER_EMPTY_VALUE_ERROR_MSG", "Wprowadź liczbę całkowitą."},
		{"ERR_VIEWER_INVALID_LENGTH_ERROR_MSG", "Wprowadź liczbę całkowitą z zakresu od 24 do 9999."},
		{"ERR_VIEWER_INVALID_WIDTH_ERROR_MSG", "Wprowadź liczbę całkowitą z zakresu od 79 do 255."},

		//
		// PIVOT TABLES PANEL
		//
		// Column Width Adjust
		{"IDS_PIVOT_ADJUST_WIDTHS_PANEL","Szerokość kolumn"},
		{"IDS_PIVOT_LABELS_LBLS", "Skoryguj tylko dla etykiet"},
		{"IDK_PIVOT_LABELS_LBLS_KEY", 83},
		{"IDS_PIVOT_LABELS_DATA_LBLS_NOT_LARGE", "Dostosuj do etykiet i danych z wyjątkiem bardzo dużych tabel"},
		{"IDK_PIVOT_LABELS_DATA_LBLS_NOT_LARGE_KEY", 68},
		{"IDS_PIVOT_LABELS_DATA_LBLS", "Dopasuj we wszystkich tabelach do etykiet i danych"},
		{"IDK_PIVOT_LABELS_DATA_LBLS_KEY", 85},
		// TableLook File Browse
		{"IDS_PIVOT_TABLELOOK_FILE_FILTER","Wygląd tabeli (*.stt)"},
		{"IDS_PIVOT_TABLES_OPEN_FILE_TITLE","Otwórz"},
		{"IDS_TABLELOOK_FILES",".stt"},

		// DEFAULT EDITING MODE
		{"IDS_PIVOT_DEFAULT_EDITING_MODE_PANEL","Domyślny tryb edycji tabel:"},
		{"IDK_PIVOT_DEFAULT_EDITING_MODE_PANEL_KEY",77},
		{"IDS_PIVOT_EDITING_MODE_COMBO_ITEMS",new String[]
			{
				"Edytuj wszystkie tabele w oknie raportu",
				"Wszystkie w oknie raportu, z wyjątkiem dużych",
				"Otwieraj wszystkie tabele w oddzielnym oknie"
			}
		},

		//WIDE TABLES PASTED TO CLIPBOARD PANEL
		{"IDS_PIVOT_WTABLES_LBL", "Kopiowanie szerokich tabeli do schowka w formacie RTF:"},
		{"IDK_PIVOT_WTABLES_LBL_KEY",75},
		{"IDS_PIVOT_WTABLES_COMBO_ITEMS", new String[]
			// A String array with 3 items
			{
				"Nie zmieniaj szerokości",
				"Zmniejsz zawartość w celu dopasowania",
				"Zawijaj tabele"
			}
		},

		// PIVOT TABLE RENDERER PANEL
		{"IDS_PIVOT_TABLES_RENDER_PANEL", "Prezentowanie tabel w raportach"},
		{"IDS_PIVOT_LEGACY_RENDER", "Generuj jako tabele tradycyjne"},
		{"IDK_PIVOT_LEGACY_RENDER_KEY", 69},

		// SAMPLE PANEL
		{"IDS_PIVOT_SAMPLE_PANEL", "Przykład"},

		// TABLE LOOK PANEL
		{"IDS_PIVOT_TABLE_LOOK_PANEL", "Szablon TableLook"},
		{"IDK_PIVOT_TABLE_LOOK_PANEL_KEY", 84},
		{"IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT", "<Domyślny>"},
		{"IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE", "Brak"},
		{"IDS_PIVOT_TABLE_LOOK_BROWSE", "Przeglądaj..."},
		{"IDK_PIVOT_TABLE_LOOK_BROWSE_KEY", 80},
		{"IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY", "Ustaw katalog TableLook"},
		{"IDK_PIVOT_TABLE_LOOK_SET_DIRECTORY_KEY", 85},
		
		// TABLE FILTERING PANEL
		{"IDS_PIVOT_TABLE_FILTERING_TITLE", "Wyświetlaj bloki wierszy"},
		{"IDS_PIVOT_TABLE_DISPLAY", "Pokaż tabelę jako bloki wierszy"},
		{"IDK_PIVOT_TABLE_DISPLAY_KEY", 80},
		{"IDS_PIVOT_TABLE_ROWS", "Wyświetlane wiersze:"},
		{"IDK_PIVOT_TABLE_ROWS_KEY", 87},
		{"IDS_PIVOT_TABLE_MAX_CELLS", "Maksimum komórek:"},
		{"IDK_PIVOT_TABLE_MAX_CELLS_KEY", 75},
		{"IDS_PIVOT_TABLE_TOLERANCE", "Tolerancja na wdowy/sieroty:"},
		{"IDK_PIVOT_TABLE_TOLERANCE_KEY", 84},		

		// PASTE VARIABLES
		{"IDS_PASTE_VARIABLES_TITLE", "Wklej zmienne"},
		{"IDS_PASTE_VARIABLES_NO_OF_VARIABLES", "Liczba nowych zmiennych:"},
		{"IDK_PASTE_VARIABLES_NO_OF_VARIABLES_KEY", 78},
		{"IDS_PASTE_VARIABLES_VARIABLE_NAME", "Nazwy dla zmiennych:"},
		{"IDK_PASTE_VARIABLES_VARIABLE_NAME_KEY", 86},		
		
		//
		// EDIT, PASTE SPECIAL
		//
		{"IDS_PST_SPECIAL_TITLE","Wklej specjalnie"},
		{"IDS_PST_SPECIAL_PASTE_AS","Wklej jako"},
		{"IDK_PST_SPECIAL_PASTE_AS_KEY",65},
		{"IDS_PST_SPECIAL_RESULT_TITLE","Wynik"},
		{"IDS_PST_SPECIAL_INSERT_NATIVE","Wkleja zawartość schowka do dokumentu jako obiekt SPSS Statistics Viewer"},
		{"IDS_PST_SPECIAL_INSERT_HTML","Wklej zawartość schowka do dokumentu jako kod HTML"},
		{"IDS_PST_SPECIAL_INSERT_TEXT","Wklej zawartość schowka do dokumentu jako tekst"},
		{"IDS_PST_SPECIAL_INSERT_IMAGE","Wklej zawartość schowka do dokumentu jako obraz"},
		{"IDS_PST_SPECIAL_INSERT_NATIVE_IMG","SPSSOutput.png"},
		{"IDS_PST_SPECIAL_INSERT_HTML_IMG","HTML.png"},
		{"IDS_PST_SPECIAL_INSERT_TEXT_IMG","Text.png"},
		{"IDS_PST_SPECIAL_INSERT_IMAGE_IMG","Image.png"},
		{"IDS_PST_SPECIAL_INSERT_RTF","Wstaw w postaci RTF zawartość schowka do dokumentu "},
		{"IDS_PST_SPECIAL_INSERT_RTF_IMG","RTF.png"},

		//
		// EDIT, COPY SPECIAL
		//
		{"IDS_COPY_SPECIAL_TITLE","Kopiuj specjalne"},
		{"IDS_COPY_PROMPT", "Formaty do skopiowania:"},
		{"IDK_COPY_PROMPT_KEY", 70},
		{"IDS_PLAIN_TEXT", "Zwykły tekst"},
		{"IDS_RICH_TEXT", "Tekst sformatowany (RTF)"},
		{"IDS_IMAGE", "Obraz (JPG, PNG)"},
		{"IDS_METAFILE", "Metaplik (WMF, EMF)"},
		{"IDS_BIFF", "Arkusz roboczy Excel (BIFF)"},
		{"IDS_MAKE_DEFAULT", "Zapisz jako domyślne"},
		{"IDK_MAKE_DEFAULT_KEY", 87},


		{"IDS_BOLD_IMAGE", "Bold.png"},
		{"IDS_ITALIC_IMAGE", "Italic.png"},
		{"IDS_UNDERLINE_IMAGE", "Underline.png"},

		//
		// FORMAT - MULTIPLE IMPUTATIONS
		//
		{"IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE", "Oznaczanie podstawianych danych"},
		{"IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE", "Wynik analizy"},

		// COLOR CHOOSER BUTTON
		{"IDS_MI_COLOR_CHOOSER_LABEL", "Kolor tła komórki:"},
		{"IDK_MI_COLOR_CHOOSER_LABEL_KEY", 75},

		// FONT-STYLE CHOOSER BUTTON
		{"IDS_MI_FONT_LABEL","Czcionka:"},
		{"IDK_MI_FONT_LABEL_KEY", 67},

		// RESULTS RADIO BUTTONS
		{"IDS_MI_RESULTS_BOTH_RADIO", "Wyniki dotyczące obserwowanych i podstawianych danych"},
		{"IDK_MI_RESULTS_BOTH_RADIO_KEY",87},
		{"IDS_MI_RESULTS_OBSERVED_RADIO", "Wyniki tylko dla obserwowanych danych"},
		{"IDK_MI_RESULTS_OBSERVED_RADIO_KEY",78},
		{"IDS_MI_RESULTS_IMPUTED_RADIO", "Wyniki tylko dla podstawianych danych"},
		{"IDK_MI_RESULTS_IMPUTED_RADIO_KEY",84},

		{"IDS_MI_POOLED_RESULTS_CHECK_BOX", "Wyniki kombinowane"},
		{"IDK_MI_POOLED_RESULTS_CHECK_BOX_KEY",66},
		{"IDS_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX", "Statystyki diagnostyczne"},
		{"IDK_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX_KEY",68},

		//PES
		{"IDS_GROUP_PES","Repozytorium"},
		{"IDS_SHOW_PES_ON_OPEN", "Wyświetl opcję odzyskiwania podczas otwierania plików"},
		{"IDK_SHOW_PES_ON_OPEN_KEY",83},

	};
}
