/*
 * Supplies the Polish texts for the Utilities dialogs as a standard ListResourceBundle: a single
 * static key/value table, handed to the framework through getContents, feeds every lookup. Values
 * come in three kinds. Strings serve as labels, messages and file filters. Integer character codes
 * serve as mnemonics. String arrays fill tooltip lists and combo items. Two static helpers expose
 * the classpath folder for images and the fully qualified name of this bundle class, and neither
 * depends on any lookup having happened first.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.util.ListResourceBundle;

/**
 * Polish string resources for the Utilities dialogs.
 */
public class UtilitiesResBundle_pl extends ListResourceBundle
{

	  //==========================================================================================
	  // Static Class methods
	  //==========================================================================================

	  public static String
	  getImageFolder()
	  {
	      // IMAGES_DIR is a compile-time constant, so this return works even though the field is
	      // declared further down. The value is a slash-separated, classpath-relative folder that
	      // ends with a slash. A file name can therefore be appended directly: adding
	      // "ImageColumn.png" gives
	      // com/qualara/java_client/ui/dialogs/base/utilities/res/images/ImageColumn.png.
	      return IMAGES_DIR;
	  }

	  /**
	   * Returns a hard-coded string equal to this class's package plus its simple name, including
	   * the _pl suffix. It points at this Polish bundle class itself rather than at a
	   * locale-neutral base name. If the class is renamed or moved, this literal has to be edited
	   * by hand, because nothing derives it from the class.
	   */
	  public static String
	  getDefaultResourceBundleName()
	  {
	      return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle_pl";
	  }

	  //==========================================================================================
	  // Class Data Members
	  //==========================================================================================
	  static final private String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base" +
	  																					"/utilities/res/images/";
	  /**
	   * Each row is a {key, value} pair that ListResourceBundle reads into its own lookup map in
	   * array order. Where a key occurs twice, such as IDS_CLOSE or
	   * IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE, the later row replaces the earlier one; here both
	   * copies carry the same text. Mnemonic values like Integer.valueOf('I') widen the char to
	   * its code point, 73, so callers must read them with getObject, because getString would fail
	   * its cast on an Integer. Arrays are read with getStringArray. Texts with {0} placeholders
	   * follow MessageFormat, where the doubled quote in ''{0}'' prints one apostrophe. Texts
	   * using %s, %d or %1$s follow String.format.
	   */
	  static final private Object[][] contents =
	  {
			//////////////////////////////////////////////////////////////
			// Common
			//////////////////////////////////////////////////////////////

	  //============================================================
	  // Command Synatx Identifiers specifications (by dialog)
	  //============================================================

	  	// Shared properties

	    { "IDS_OMS_IDENTIFIERS_TITLE", "Identyfikatory OMS" },
	    { "IDS_DIALOG_DESCRIPTION", "To okno dialogowe przedstawia identyfikatory OMS dla poleceń i " +
	    		"podtypy tabel wynikowych, które mogą być wykorzystywane w składni " +
	    		"polecenia OMS." },
	    { "IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE", "OMSEND" },
	    { "IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE", "OMS" },
	    { "IDS_COMMAND_IDENTIFIERS", "Identyfikatory poleceń:" },
	    { "IDK_COMMAND_IDENTIFIERS_KEY", Integer.valueOf( 'I' ) },
	    { "IDS_TABLE_SUBTYPE_IDENTIFIERS", "Identyfikatory podtypów tabel:" },
	    { "IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY", Integer.valueOf( 'D' ) },
	    { "IDS_TABLE_COLUMN1", "Polecenia" },
	    { "IDS_TABLE_COLUMN2", "Identyfikatory" },
	    { "IDS_PASTE_COMMANDS", "Wklej polecenia" },
	    { "IDK_PASTE_COMMANDS_KEY", Integer.valueOf( 'W' ) },
	    { "IDS_PASTE_SUBTYPES", "Wklej podtyp tabeli" },
	    { "IDK_PASTE_SUBTYPES_KEY", Integer.valueOf( 'K' ) },
	    { "IDS_CLOSE", "Zamknij" },
	    { "IDS_CANCEL_DESC", "Zamknięcie okna" },

	    // Speciifc properties - OMSOMSEND only

	    { "IDS_CYCLE", "Cykl:" },
	    { "IDS_YEARS", "Rok:" },
	    { "IDS_QUARTERS", "Kwartał:" },
	    { "IDS_MONTHS", "Miesiąc:" },
	    { "IDS_DAYS", "Dzień:" },
	    { "IDS_WEEKS", "Tydzień:" },
	    { "IDS_HOURS", "Godzina:" },
	    { "IDS_MINUTES", "Minuta:" },
	    { "IDS_SECONDS", "Sekunda:" },
	    { "IDS_OBSERVATIONS", "Obserwacja:" },


	  //============================================================
	  // Variables 
	  //============================================================
	    { "IDS_UTILITIES_VARIABLES_TITLE", "Zmienne" },
	  { "IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL", " " },
	  		{ "IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY", Integer.valueOf( '#' ) },
	  { "IDS_UTILITIES_VARIABLES_INFO_LABEL", "Informacje o zmiennej:" },
	  { "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON", "Zamknij" },
	  { "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC", "Zamknięcie okna" },
	  { "IDS_UTILITIES_VARIABLES_GOTO_BUTTON", "Przejdź do" },
	  { "IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC", "Podświetlenie wybranej zmiennej w widoku " +
	    		"danych edytora danych SPSS Statistics" },
	    	  		{ "IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY", Integer.valueOf( 'P' ) },
	  { "IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG", "Informacje o definicji aktualnie " +
	    		"wybranej zmiennej. W menu Dane można za pomocą opcji Zdefiniuj zmienną " +
	    		"zdefiniować zmienne opisowe, etykiety wartości oraz kody " +
	    		"brakujących danych." },
	  { "IDS_UTILITIES_VARIABLES_VISIBLE_COL", "Widoczny" },
	  { "IDS_UTILITIES_VARIABLES_VARIABLE_COL", "Zmienna" },
	  { "IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG", "Wyświetlenie zmiennych numerycznych " +
	    		"i tekstowych w pliku danych." },
	  { "IDS_UTILITIES_VARIABLES_VARINFO_NONE", "brak" },

	  //============================================================
	  // Data file comments
	  //============================================================
	    { "IDS_DATA_FILE_COMMENTS_TITLE", "Komentarze do pliku danych" },
	    { "IDS_DATA_FILE_COMMENTS_DISPLAY", "Pokaż komentarz w raporcie wynikowym" },
	    		{ "IDK_DATA_FILE_COMMENTS_DISPLAY_KEY", Integer.valueOf( 'P' ) },
	    { "IDS_DATA_FILE_COMMENTS_LABEL", "Komentarze:" },
	    	    { "IDK_DATA_FILE_COMMENTS_LABEL_KEY", Integer.valueOf( 'K' ) },
	    { "IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL", "Numer kolumny:" },
	    { "ERR_DATA_FILE_COMMENTS_WARNING_MSG", "Wszystkie istniejące komentarze do " +
	    		"zbioru danych zostaną usunięte." },

	  //******************
	  //OMSMAIN DIALOG
	  //******************

		{ "IDS_OMS_IDENTIFIERS_SYNTAX_TITLE", "OMSLOG" },
		{ "IDS_OMS_CONTROL_TITLE", "Panel kontrolny Output Management System" },
		{ "IDS_OMS_OUTPUT_TYPES", "Typy wyników:" },
			{ "IDK_OMS_OUTPUT_TYPES_KEY", Integer.valueOf( 'T' ) },
		{ "IDS_OMS_REQUEST_LABEL_COLON", "Żądania:" },
		{ "IDK_OMS_REQUEST_LABEL_COLON_KEY", Integer.valueOf( 'A' ) },

		{ "IDS_OMS_TOOLTIP_LIST", new String[]
		                                      { " ", "Status", "Identyfikator żądania", "Typy wyników", "Identyfikatory poleceń i procedur",
		                                        "Podtypy tabel", "Etykiety tabel", "Miejsce przeznaczenia wyniku", "Format wyniku",
		                                        "Tabele przestawne", "Przedstawianie wyników w oknie Edytora raportów", "Numery tabel",
		                                        "Status dołączenia obrazu", "Miejsce przeznaczenia obrazów" } },

		//******************
		//ADD REQUEST DIALOG
		//******************
		{ "IDS_OMS_COMMAND_IDENTIFIERS", "Identyfikatory poleceń:" },
		{ "IDK_OMS_COMMAND_IDENTIFIERS_KEY", Integer.valueOf( 'I' ) },

		{ "IDS_OMS_TABLE_SUBTYPE", "Podtypy tabel dla wybranych poleceń:" },
		{ "IDK_OMS_TABLE_SUBTYPE_KEY", Integer.valueOf( 'P' ) },

		{ "IDS_OMS_ID", "ID:" },
		{ "IDK_OMS_ID_KEY", Integer.valueOf( 'I' ) },

		{ "IDS_LABELS_BUTTON", "Etykiety..." },
		{ "IDK_LABELS_BUTTON_KEY", Integer.valueOf( 'E' ) },

		{ "IDS_OMS_LABEL_TITLE", "OMS: Etykiety" },

		{ "IDS_OMS_OUTPUT_DESTINATION", "Miejsce przeznaczenia wyników:" },
		{ "IDS_OMS_NONE_RADIO", "Brak" },
		{ "IDS_OMS_FILE_RADIO", "Plik:" },
			{ "IDK_OMS_FILE_RADIO_KEY", Integer.valueOf( 'P' ) },
		{ "IDS_OMS_OBJECT_NAME_RADIO", "Na podstawie nazw obiektów" },
			{ "IDK_OMS_OBJECT_NAME_RADIO_KEY", Integer.valueOf( 'N' ) },
			
		{ "IDS_OMS_DATASET_RADIO", "Nowy zbiór danych:" },
			{ "IDK_OMS_DATASET_RADIO_KEY", Integer.valueOf( 'W' ) },
		{ "IDS_OMS_FOLDER", "Folder:" },
		{ "IDS_OMS_EXCLUDE_VIEWER_CHECK", "Nie przedstawiaj wyników w oknie edytora raportów" },
			{ "IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY", Integer.valueOf( 'E' ) },

		{ "IDS_OMS_FOLDER_BROWSE_BUTTON", "Przeglądaj..." },
			{ "IDK_OMS_FOLDER_BROWSE_BUTTON_KEY", Integer.valueOf( 'P' ) },

		{ "IDS_OMS_FOLDER_FILTER", "Wyświetl tylko foldery" },

		{ "IDS_OMS_FILE_BROWSE_BUTTON", "Przeglądaj..." },
		{ "IDK_OMS_FILE_BROWSE_BUTTON_KEY", Integer.valueOf( 'P' ) },

		{ "IDS_OMS_FILE_BROWSE_TITLE", "OMS: Plik wyników" },
		{ "IDS_OMS_FOLDER_BROWSE_TITLE", "OMS: Folder wyników" },

		{ "IDS_OMS_ADD_BUTTON", "Dodaj" },
		{ "IDK_OMS_ADD_BUTTON_KEY", Integer.valueOf( 'A' ) },

		{ "IDS_OMS_SUMMARY_BUTTON", "Podsumowanie" },
		{ "IDK_OMS_SUMMARY_BUTTON_KEY", Integer.valueOf( 'P' ) },
		
		//Folder Tree Browse Dialog Properties/Resources
		{ "IDS_OMS_COLUMN_IMAGE_PATH", "ImageColumn.png" },
		{ "IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT", "Zaznacz" },
		{ "IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY", Integer.valueOf( 'L' ) },

		//******************
		//SUMMARY DIALOG
		//******************
		{ "IDS_OMS_TABLE_HEADER_STATUS", "Status" },
		{ "IDS_OMS_TABLE_HEADER_ID", "ID" },
		{ "IDS_OMS_TABLE_HEADER_TYPES", "Typy" },
		{ "IDS_OMS_TABLE_HEADER_COMMANDS", "Polecenia" },
		{ "IDS_OMS_TABLE_HEADER_SUBTYPES", "Podtypy" },
		{ "IDS_OMS_TABLE_HEADER_LABELS", "Etykiety" },
		{ "IDS_OMS_TABLE_HEADER_DEST", "Przeznaczenie" },
		{ "IDS_OMS_TABLE_HEADER_FORMAT", "Format" },
		{ "IDS_OMS_TABLE_HEADER_COLUMN", "Kolumny" },
		{ "IDS_OMS_TABLE_HEADER_VIEWER", "Raport" },
		{ "IDS_OMS_TABLE_HEADER_NUMBER", "Numer" },
		{ "IDS_OMS_TABLE_HEADER_IMAGES", "Obrazy" },
		{ "IDS_OMS_TABLE_HEADER_IMAGEDE", "Miejsce obrazów" },

		//*************
		//OUTPUT TYPES
		//*************
		{ "IDS_OMS_OUTPUT_CHART", "Wykresy" },
		{ "IDS_OMS_OUTPUT_LOG", "Dzienniki" },
		{ "IDS_OMS_OUTPUT_TABLE", "Tabele" },
		{ "IDS_OMS_OUTPUT_TEXT", "Teksty" },
		{ "IDS_OMS_OUTPUT_HEADING", "Nagłówki" },
		{ "IDS_OMS_OUTPUT_WARNING", "Ostrzeżenia" },
		{ "IDS_OMS_OUTPUT_TREE", "Drzewa" },
		{ "IDS_OMS_OUTPUT_MODEL", "Modele" },
		{ "IDS_OMS_OUTPUT_ALL", "WSZYSTKIE" },

		//*************
		//NEW REQUEST
		//*************
		{ "IDS_OMS_NEW_REQUEST", "Nowe żądanie" },
		{ "IDS_OMS_REQUEST_LABEL", "Aby dodać żądanie zaznacz jeden lub więcej typów wyników " +
						"oraz inne związane z nimi właściwości, wybierz odpowiednie miejsce przeznaczenia wyników " +
						"i wciśnij Dodaj. Podtypy tabel są dostępne dla pojedynczo wybranych poleceń." },

		{ "IDS_OMS_REQUEST_TIP", "Wskazówka: Do zaznaczenia wszystkich elementów na liście użyj " +
				"kombinacji klawiszy Ctrl+A" },
		{ "IDS_OMS_REQUEST_TIP_MAC", "Wskazówka: Do zaznaczenia wszystkich elementów na liście użyj " +
				"kombinacji klawisz kontroli+A" },

		//*************
		//LABELS
		//*************

		{ "IDS_OMS_LABELS_LABEL_COLON", "Etykieta:" },
		{ "IDK_OMS_LABELS_LABEL_COLON_KEY", Integer.valueOf( 'E' ) },
		{ "IDS_OMS_LABELS_SELECTED_LABELS_COLON", "Wybrane etykiety:" },
		{ "IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY", Integer.valueOf( 'W' ) },

		{ "IDS_OMS_LABELS_NOTE", "Wskazówka: Etykietę można skopiować w oknie Viewer poprzez " +
				"kliknięcie prawym przyciskiem myszy na elemencie struktury raportu i wybranie " +
				"z menu kontekstowego pozycji \"OMS Kopiuj etykietę\"." },

		//*************
		//BUTTONS SECTION
		//*************

		{ "IDS_OMS_LOGGING_BUTTON", "Rejestracja..." },
		{ "IDK_OMS_LOGGING_BUTTON_KEY", Integer.valueOf( 'J' ) },
		{ "IDS_OMS_DELETE_BUTTON", "Usuń" },
		{ "IDK_OMS_DELETE_BUTTON_KEY", Integer.valueOf( 'U' ) },
		{ "IDS_OMS_END_ALL_BUTTON", "Skończ wszystko" },
		{ "IDK_OMS_END_ALL_BUTTON_KEY", Integer.valueOf( 'S' ) },
		{ "IDS_OMS_END_BUTTON", "Zakończ" },
		{ "IDK_OMS_END_BUTTON_KEY", Integer.valueOf( 'Z' ) },
		{ "IDS_OMS_RESTORE_BUTTON", "Przywróć" },
		{ "IDS_OMS_OPTION_BUTTON", "Opcje..." },
		{ "IDK_OMS_OPTION_BUTTON_KEY", Integer.valueOf( 'O' ) },

		//*************
		//ERROR SECTION
		//*************
		{ "ERR_OMS_ID", "Wyspecyfikowany identyfikator ID żądania już istnieje. " +
				"Proszę podać inną wartość ID." },

		//*************
		//GENERIC STRINGS
		//*************
		{ "IDS_ACTIVE", "aktywne" },
		{ "IDS_NEW", "nowe" },
		{ "IDS_END", "skończone" },

		//*************
		//FILE SPECIFICATION
		//*************
		{ "IDS_OMS_OXML_FILE_FILTER", "Raport XML (*.xml)" },
		{ "IDS_OMS_OXML_FILE_EXTENSION", ".xml" },
		{ "IDS_OMS_TAB_FILE_FILTER", "Plik tekstowy z tabulatorami (*.txt)" },
		{ "IDS_OMS_TAB_FILE_EXTENSION", ".txt" },
		{ "IDS_OMS_HTML_FILE_FILTER", "HTML (*.html;*.htm)" },
		{ "IDS_OMS_HTML_FILE_EXTENSION", ".html" },
		{ "IDS_OMS_HTML_SAVE_FILE_EXTENSION", ".html" },
		{ "IDS_OMS_TEXT_FILE_FILTER", "TEKST (*.txt;*.csv)" },
		{ "IDS_OMS_TEXT_FILE_EXTENSION", ".txt" },
		{ "IDS_OMS_TEXT_SAVE_FILE_EXTENSION", ".txt" },
		{ "IDS_OMS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
		{ "IDS_OMS_SAV_FILE_EXTENSION", ".sav" },
		{ "IDS_OMS_ALL_FILES_FILTER", "Wszystkie pliki (*.*)" },
		{ "IDS_OMS_ALL_FILES_EXTENSION", " " },
		{ "IDS_OMS_XLS_FILES_FILTER", "Excel (*.xls)" },
		{ "IDS_OMS_XLS_FILES_EXTENSION", ".xls" },
		{ "IDS_OMS_PDF_FILES_FILTER", "PDF (*.pdf)" },
		{ "IDS_OMS_PDF_FILES_EXTENSION", ".pdf" },
		{ "IDS_OMS_SPW_FILES_FILTER", "Raporty SPSS Statistics na WWW (*.spw)" },
		{ "IDS_OMS_SPW_FILES_EXTENSION", ".spw" },
		{ "IDS_OMS_DOC_FILES_FILTER", "Word/RTF (*.doc)" },
		{ "IDS_OMS_DOC_FILES_EXTENSION", ".doc" },
		
		//*************
		//OPTIONS DIALOG LABELS
		//*************
		{ "IDS_OMS_OPTIONS_TITLE", "OMS: Opcje" },
		{ "IDS_OMS_FORMAT_COMBO", "Format:" },
		{ "IDK_OMS_FORMAT_COMBO_KEY", Integer.valueOf( 'F' ) },
		{ "IDS_OMS_FORMAT_OXML", "Wynik XML" },
		{ "IDS_OMS_FORMAT_HTML", "HTML" },
		{ "IDS_OMS_FORMAT_SPSS", "Plik danych SPSS Statistics" },
		{ "IDS_OMS_FORMAT_TXT", "Tekst" },
		{ "IDS_OMS_FORMAT_TAB", "Tekst z tabulatorami" },
		{ "IDS_OMS_FORMAT_SPV", "Plik przeglądarki SPSS Statistics" },
		{ "IDS_OMS_FORMAT_XLS", "Excel" },
		{ "IDS_OMS_FORMAT_PDF", "PDF" },
		{ "IDS_OMS_FORMAT_SPW", "Plik raportów SPSS Statistics na WWW" },
		{ "IDS_OMS_FORMAT_DOC", "Word/RTF" },
		
		// OMSOMSEND Options dial specifics
		{"IDS_OMS_GRAPHICS_IMAGES_TITLE", "Obrazy graficzne" },
		{"IDS_OMS_IMAGE_FORMAT", "Format:" },
			{"IDK_OMS_IMAGE_FORMAT_KEY", Integer.valueOf( 'O' ) },
		{"IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS", new String[]
		                                                { "JPG", "PNG", "BMP", "EMF", "VML" } },
		{"IDS_OMS_INCLUDE_IMAGES_CHECK", "Dołącz obrazy" },
			{"IDK_OMS_INCLUDE_IMAGES_CHECK_KEY", Integer.valueOf( 'D' ) },
		{"IDS_OMS_INCLUDE_IMAGEMAPS_CHECK", "Dołącz mapy obrazów" },
			{"IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY", Integer.valueOf( 'M' ) },
		{"IDS_OMS_STATIC_TABLES_CHECK", "Tabele statyczne" },
			{"IDK_OMS_STATIC_TABLES_CHECK_KEY", Integer.valueOf( 'C' ) },
		{"IDS_OMS_SIZE", "Rozmiar:" },
			{"IDK_OMS_SIZE_KEY", Integer.valueOf( 'Z' ) },
		{"IDS_OMS_TABLE_PIVOTS_TITLE", "Tabele przestawne" },
		{"IDS_OMS_TABLE_NONE_RADIO", "Brak" },
			{"IDK_OMS_TABLE_NONE_RADIO_KEY", Integer.valueOf( 'B' ) },
		{"IDS_OMS_ALL_DIMENSION_RADIO", "Wszystkie wymiary w jednym wierszu" },
			{"IDK_OMS_ALL_DIMENSION_RADIO_KEY", Integer.valueOf( 'W' ) },
		{"IDS_OMS_LIST_POSITION_RADIO", "Lista pozycji" },
			{"IDK_OMS_LIST_POSITION_RADIO_KEY", Integer.valueOf( 'L' ) },
		{"IDS_OMS_LIST_DIMENSION_RADIO", "Lista nazw wymiarów" },
			{"IDK_OMS_LIST_DIMENSION_RADIO_KEY", Integer.valueOf( 'S' ) },
		{"IDS_OMS_LIST_POSITION", "Lista:" },
			{"IDK_OMS_LIST_POSITION_KEY", Integer.valueOf( 'I' ) },
		{"IDS_OMS_LIST_DIMENSION", "Lista:" },
			{"IDK_OMS_LIST_DIMENSION_KEY", Integer.valueOf( 'I' ) },
		{"IDS_OMS_PERCENT_LABEL", "%" },
		{"IDS_OMS_TABLE_NUBER_VARIABLE", "Zmienna numeru tabeli:" },
			{"IDK_OMS_TABLE_NUBER_VARIABLE_KEY", Integer.valueOf( 'N' ) },

		// error messages
    { "ERR_OMS_IMAGE_SIZE", "Wartość rozmiaru obrazu musi zawierać się w przedziale " +
			"od 10 do 200." },
    { "ERR_OMS_TABLE_NUBER", "Błędna nazwa zmiennej numeru tabeli" },

    { "ERR_OMS_LIST_COLUMN", "Czy można porzucić żądanie, które nie zostało dodane?" },
    { "ERR_OMS_LABEL_PENDING", "Nie ukończono ostatniej operacji dodawania lub zmiany " +
    			"i zostanie ona odrzucona. Kliknij Anuluj, aby powrócić do okna dialogowego " +
    			"i dokończyć tę operację." },
    { "IDS_OMS_LOGGING_TITLE", "OMS: Plik dziennika" },

    // single utilities dialogs for logging, summary, and save - only properties are unique

    { "IDS_OMS_LOG_ACTIVITY_CHECK", "Rejestruj aktywność OMS" },
    			{ "IDK_OMS_LOG_ACTIVITY_CHECK_KEY", Integer.valueOf( 'R' ) },
    { "IDS_OMS_FILE", "Plik:" },
    			{ "IDK_OMS_FILE_KEY", Integer.valueOf( 'K' ) },
    { "IDS_OMS_LOGGING_FILE_BROWSE_BUTTON", "Przeglądaj..." },
    			{ "IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY", Integer.valueOf( 'P' ) },
    { "IDS_OMS_FORMAT_TITLE", "Format" },
    { "IDS_OMS_LOGGING_XML_RADIO", "XML" },
    			{ "IDK_OMS_LOGGING_XML_RADIO_KEY", Integer.valueOf( 'X' ) },
    { "IDS_OMS_LOGGING_TEXT_RADIO", "Tekst" },
    			{ "IDK_OMS_LOGGING_TEXT_RADIO_KEY", Integer.valueOf( 'T' ) },

    { "IDS_OMS_SAVE_FILE_TITLE", "OMS: Plik dziennika" },

    // warning messages specific to single utilities dialogs

    { "ERR_OMS_DATASET", "Format Plik danych SPSS Statistics może być używany tylko w przypadku " +
    			"raportu typu TABLES. Zmień format lub dołącz do typów raportu typ TABLES." },
    { "ERR_OMS_COMBINATION", "Żądanie nie może być dodane, ponieważ wyspecyfikowana "  +
    			"kombinacja typów wyników i formatów nie utworzy wyniku." },
    
    //Single Utility OMS Summary
    //Message Title
    { "IDS_OMS_SUMMARY_OK", "OK" },
    { "IDS_OMS_SUMMARY_CANCEL", "ANULUJ" },
    { "IDS_OMS_SUMMARY_TITLE", "Panel kontrolny OMS: Podsumowanie" },
    { "IDS_OMS_SUMMARY_LABEL", "Podsumowanie żądań OMS" },
    { "IDS_OMS_ACTIVE_SUMMARY_LABEL", "Liczba aktywnych aktualnie żądań: " },
    { "IDS_OMS_END_SUMMARY_LABEL", "Liczba żądań do ukończenia: " },
    { "IDS_OMS_CREATE_SUMMARY_LABEL", "Liczba żądań do utworzenia: " },
    { "IDS_OMS_LOGGING_SUMMARY_LABEL", "Rejestracja OMS:" },
    { "IDS_OMS_LOGGING_ENABLED", "dostępne" },
    { "IDS_OMS_LOGGING_DISABLED", "zablokowane" },
    { "IDS_OMS_SUMMARY_NOTE_LABEL", "Wskazówka: Żądania OMS pozostają aktywne aż do ich zakończenia " +
    			"lub zamknięcia sesji SPSS. Należy zakończyć żądanie, zanim zostanie dla niego utworzony plik wynikowy." },

			//*************
			//SCORING WIZARD
			//*************
			// Common
		{ "IDS_SCORING_WIZARD_TITLE", "Kreator scoringu" },
		{ "ERR_SCORING_WIZARD_FINISH_WARNING", "W zrestrukturyzowanych danych zostaną wykorzystane "
				+ "zestawy z oryginalnych danych. Aby wprowadzić korektę do używanych zestawów, skorzystaj "
				+ "z okna dialogowego Użyj zestawów." },

		// Step 1
		// Model type
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN", "Nieznany" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_MLR",
				"Wielomianowa regresja logistyczna" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLR",
				"Warunkowa regresja logistyczna" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_LR", "Regresja liniowa" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_BLR",
				"Binarna regresja logistyczna" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_GLR",
				"Ogólny model liniowy" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_GZLR",
				"Uogólniony model regresji liniowej" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_OR",
				"Regresja wielomianowa porządkowa" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_DA",
				"Analiza dyskryminacyjna" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP",
				"Dwustopniowe grupowanie" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS",
				"Grupowanie metodą K-średnich" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN",
				"Kohonen" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION",
				"Model asocjacyjny" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE",
				"Model reguł asocjacyjnych" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL",
				"Model sekwencyjny" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML",
				"Drzewo" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET",
				"Drzewo -- zestaw reguł" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED",
				"Drzewo wyczerpujące (C5.0)" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP",
				"Sieć neuronowa MLP" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF",
				"Sieć neuronowa RBF" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM",
				"Sieć neuronowa SOM" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES",
				"Bayes - naiwny" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION",
				"Wykrywanie anomalii" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET", "Zestaw reguł" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL",
				"Zestaw reguł eksportowany z list decyzyjnych" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING",
				"Model samouczący" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_COXREG", "Regresja Coxa" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG", "Model regresji Coxa CS"
				},
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC", "Model wektorów nośnych -- C-SVC" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET", "Model sieci bayesowskiej" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR", "Model wektorów nośnych -- Epsilon-SVR" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS", "Model najbliższego sąsiedztwa -- Klasyfikacja" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG", "Model najbliższego sąsiedztwa --  Wiele odpowiedzi" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES", "Model najbliższego sąsiedztwa -- Regresja" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP", "Model najbliższego sąsiedztwa -- Brak odpowiedzi" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS", "Model ekploracyjny -- Klasyfikacja" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG", "Model ekploracyjny -- Regresja" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED", "Poszerzony" },

		// Variable role
		{ "IDS_SCORING_WIZARD_ROLE_PREDICTOR", "Predyktor" },
		{ "IDS_SCORING_WIZARD_ROLE_RECORD_ID", "ID rekordów" },
		{ "IDS_SCORING_WIZARD_ROLE_SPLIT", "Separacja" },
		{ "IDS_SCORING_WIZARD_ROLE_UNSUPPORTED", "Nieobsługiwane w SPSS" },

		// Scoring type
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_DATE", "Data" },
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC", "Numeryczny" },
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_STRING", "Tekstowy" },
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_TIME", "Czas" },
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP", "Znacznik czasu" },
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN", "Nieznany" },

		// Measurement type
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG", "Flaga" },
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS", "Ilościowy" },
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL", "Nominalny" },
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL", "Porządkowy" },
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS", "Nieokreślony" },
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN", "Nieznany" },

		//*************
		//SCORING WIZARD
		//*************
		{ "IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL",
				"Model scroringowy:" },
		{ "IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY",
				Integer.valueOf('M') },
		{ "IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL",
				"Szczegóły modelu:" },
		{ "IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY",
				Integer.valueOf('C') },
		{ "IDS_SCORING_WIZARD_P1_BROWSE_BUTTON", "Przeglądaj..." },
		{ "IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY",
				Integer.valueOf('P') },
		{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE",
				"Przejdź do Modelu scoringowego" },
		{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER",
				"Modele scoringowe (*.xml, *.zip)" },
		{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT",
				"Wybierz" },
		{ "IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY",
				Integer.valueOf('W') },
		{ "IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING", "edycja tylko do odczytu" },

		//*************
		//SCORING WIZARD - PANEL 2
		//*************
		{ "IDS_SCORING_WIZARD_P2_TABLE_LABEL", "Dopasuj zmienne modelu do zbioru danych:" },
		{ "IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY", Integer.valueOf('D') },
		{ "IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL", "Nazwa modelu: {0}" },
		{ "IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL", "Typ modelu: {0}" },	
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL", "Zmienne w danych" },
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL", "Zmienne modelu"  },
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL", "Rola"  },
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL", "Poziom"  },
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL", "Typ"  },
		{ "IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL", "Braki danych" },
		{ "IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO", "Użyj wartości substytucyjnych" },
		{ "IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY",
				Integer.valueOf('U') },
		{ "IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO", "Użyj braków systemowych" },
		{ "IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY", Integer.valueOf('S') },
		{ "IDS_VAR_FIELD_TYPE_MISMATCH", "Dopasowane zmienne modelu i danych muszą być tego samego typu." },
		{ "IDS_VARIABLE_ALREADY_ASSIGNED", "Zmienna {0} jest już przypisana do {1}.\n"
								+ "Czy chcesz zmienić dopasowanie do tej zmiennej?" },
		{ "IDS_NOT_A_VALID_MODEL", "Model jest niepoprawny lub nie jest obsługiwany przez SPSS Statistics." },
		{ "IDS_MODEL_MISSING_REQUIRED_INFO", "W modelu brak wymaganych informacji." },
		{ "IDS_MODEL_DETAILS", "Metoda modelu: {0}\n\nMetoda zespolenia: {1}\n\nZastosowanie: {2}\n\nCel: {3}\n\n"
								+ "Podział: {4}\n\nPredyktor: {5}\n\n" },

		{ "IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL", "Funkcja"  },
		{ "IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL", "Wartość"  },
		{ "IDS_SCORING_WIZARD_P3_TABLE_NAME_COL", "Nazwy zmiennych"  },
		{ "IDS_SCORING_WIZARD_P3_HEAD", "Wybierz funkcje oceniające:" },
		{ "IDK_SCORING_WIZARD_P3_HEAD_KEY", Integer.valueOf('D') },
		{ "IDS_SCORING_WIZARD_P3_SUBHEAD", "Każda wybrana funkcja utworzy nową zmienną w zbiorze danych." },
		{ "IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID", "Nazwy muszą być prawidłowymi nazwami zmiennych." },
		{ "IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID", "Zdefiniowano powtarzające się nazwy zmiennych. Należy utworzyć unikalne nazwy." },
		{ "IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES", "Następujące zmienne znajdują się już w zbiorze danych:\n\n{0}\n\n" 
                  + "Czy chcesz zastąpić te zmienne nowymi wartościami funkcji oceniających?" },
                  
    { "IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY", "Prawdopodobieństwo przewidywanej kategorii" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY", "Prawdopodobieństwo wybranej kategorii" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE", "Przewidywana wartość" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE", "Ufność" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD", "Ryzyko skumulowane" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER", "Numer węzła" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR", "Błąd standardowy" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN", "Odległość od najbliższego sąsiada" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN", "Odległość do K-tego najbliższego sąsiada" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR",
    		"K-ty najbliższy sąsiad" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR",
    		"Najbliższe sąsiedztwo" },
    		
		//*************
		//SCORING WIZARD - PANEL 4
		//*************
		{ "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL", "Zakończ" },
		{ "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC", "Zakończ" },
		{ "IDS_SCORING_WIZARD_P4_SCORE_RADIO", "Przeprowadź scoring na aktywnym zbiorze danych" },
		{ "IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY", Integer.valueOf('R') },
		{ "IDS_SCORING_WIZARD_P4_PASTE_RADIO", "Wklej polecenie do okna edytora poleceń" },
		{ "IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY", Integer.valueOf('W') },

		//*************
		// FILE DIALOG PROPS
		//*************
		{ "IDS_MERGE_XML_FILE_CHOOSE_TITLE", "Wybierz plik XML" },
		{ "IDS_MERGE_XML_FILE_FILTER", "Plik XML (*.xml)" },
		{ "IDS_MERGE_XML_FILE_EXTENSION", "xml" },

		{ "IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE", "Wybierz plik XML lub ZIP" },
		{ "IDS_MERGE_XML_OR_ZIP_FILE_FILTER", "Pliki XML lub ZIP (*.xml, *.zip)" },
		{ "IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION", "xml:zip" },

		{ "IDS_MERGE_XML_FILE_SAVE_TITLE", "Zapisz połączony plik XML" },

		//*************
		//XML MERGE DIALOG
		//*************
		{ "ERR_MERGE_XML_INVALID_FILE_PATH", "Nieprawidłowa lokalizacja pliku."},
		{ "ERR_MERGE_XML_INVALID_SAVE_FILE_PATH", "Nie można zapisać do podanego folderu. Wybierz inną lokalizację."},
		{ "ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED", "Zaznaczony plik w formacie ZIP nie jest obsługiwany."},
		{ "ERR_MERGE_XML_INVALID_FILE_SPECIFICATION", "Niepoprawna specyfikacja pliku."},
		{ "IDS_MERGE_XML_TITLE", "Połącz XML" },
		{ "IDS_MERGE_MESSAGE_LABEL", "Scal plik XML modelu i plik XML przekształceń w pojedynczy plik XML." },

		{ "IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL", "Wejściowe pliki XML" },

		{ "IDS_MERGE_XML_MODEL_LABEL", "Plik XML modelu" },
		{ "IDK_MERGE_XML_MODEL_LABEL_KEY", Integer.valueOf('X') },
		{ "IDS_MERGE_XML_MODEL_BROWSE_BUTTON", "Przeglądaj" },
		{ "IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY", Integer.valueOf('E') },

		{ "IDS_MERGE_XML_TRANSFORMATION_LABEL", "Plik XML przekształceń" },
		{ "IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY", Integer.valueOf('T') },
		{ "IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON", "Przeglądaj" },
		{ "IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY", Integer.valueOf('M') },

		{ "IDS_MERGE_XML_SAVED_MERGE_LABEL", "Zapisywany połączony plik XML " },
		{ "IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY", Integer.valueOf('Z') },
		{ "IDS_MERGE_XML_SAVED_BROWSE_BUTTON", "Przeglądaj" },
		{ "IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY", Integer.valueOf('P') },

		//*************
		//DEFINE SETS DIALOG
		//*************
		{ "IDS_DEFINE_SETS_TITLE", "Definiuj zestawy zmiennych" },
		{ "IDS_DEFINE_SETS_SRCLIST_LABEL", " " },
		{ "IDK_DEFINE_SETS_SRCLIST_LABEL_KEY", Integer.valueOf('#') },
		{ "IDS_DEFINE_SETS_VARIABLES_SET", "Zmienne w zestawie:" },
		{ "IDK_DEFINE_SETS_VARIABLES_SET_KEY", Integer.valueOf('Z') },
		{ "IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER", "VariableSetIdentifier"},

		/////
		// Message for pending operations that will be lost.
		/////
		{ "ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST", "Nie ukończono ostatniej operacji dodawania lub zmiany i zostanie ona odrzucona. " +
				"Kliknij Anuluj, aby powrócić do okna dialogowego i dokończyć tę operację."
		},

		//*************
		//BUTTON PROPERTIES
		//*************
		{ "IDS_CLOSE", "Zamknij" },
		{ "IDK_CLOSE_KEY", Integer.valueOf('#') },
		{ "IDS_CLOSE_DESC", "Zamknięcie okna" },

		//*************
		//USE SETS DIALOG
		//*************

		{ "IDS_USE_VAR_SETS_TITLE", "Użyj zestawów zmiennych" },
		{ "IDS_USE_VAR_SETS_SELECT_VAR_LABEL", "Wybierz zestaw zmiennych do zastosowania" },
		{ "IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY", Integer.valueOf('S') },

		// Check boxes
		{ "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON", "Zaznacz wszystko" },
		{ "IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY", Integer.valueOf('A') },
		{ "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC", "Powoduje zaznaczenie wszystkich pozycji na liście."},
		{ "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON", "Odznacz wszystko" },
		{ "IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY", Integer.valueOf('U') },
		{ "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC", "Powoduje usunięcie zaznaczenia wszystkich pozycji na liście."},

		// Label
		{ "IDS_USE_VAR_SETS_MULTILINE_LABEL", "Tylko zmienne z wybranych zestawów zostaną wyświetlone "
				+ "w edytorze danych i w oknach dialogowych."},

		// Buttons
		{ "IDS_USE_VAR_SETS_OK_BUTTON", "OK" },
		{ "IDS_USE_VAR_SETS_OK_BUTTON_DESC", "Zapisuje dokonany wybór i zamyka okno"},
		{ "IDS_USE_VAR_SETS_CANCEL_BUTTON", "Anuluj" },
		{ "IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC", "Anuluje dokonane wybory i zamyka okno"},

		//*************
		//EXTENSION BUNDLE DIALOG
		//*************
		{ "IDS_EXTENSION_BUNDLE_TITLE", "Utwórz pakiet rozszerzeń" },

		//***************
		//EXTENSION BUNDLE TAB
		//***************
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "Opcjonalne" },
		{ "IDS_EXTENSION_BUNDLE_RUN", "Uruchom zadanie" },
		{ "IDK_EXTENSION_BUNDLE_RUN_KEY", Integer.valueOf('U') },
		{ "IDS_SAVE", "Zapisz" },		

		//**************************
		//EXTENSION BUNDLE REQUIRED TAB		
		//*************************

		//TAB TITLE STRING
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE", "Wymagane" },

		//TEXT STRING
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT", "Pakiety rozszerzeń ułatwiają dystrybucję niestandardowych "
			+ "komponentów aplikacji wśród użytkowników.  W tym oknie określa się nazwę i zawartość pakietu. "
			+ "Elementy z tej zakładki są wymagane." },
			
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME","Nazwa:" },
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY", Integer.valueOf('N') },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES","Pliki:" },
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY", Integer.valueOf('L') },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD","Dodaj..." },
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY", Integer.valueOf('A') },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE","Usuń" },
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY", Integer.valueOf('U') },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY","Podsumowanie:" },
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY", Integer.valueOf('P') },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION","Opis:" },
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY", Integer.valueOf('O') },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR","Autor:" },
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY", Integer.valueOf('U') },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION","Wersja:" },
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY", Integer.valueOf('W') },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION","Minimalna wersja SPSS Statistics:" },
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY", Integer.valueOf('P') },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE","Plik docelowy dla pakietu rozszerzeń" },
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY", Integer.valueOf('T') },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE","Przeglądaj..." },
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY", Integer.valueOf('Z') },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES", "Kategorie:" },
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY", Integer.valueOf('K') },

		//VERSION NUMBERS COMBO BOX
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS", "18,19,20"},

		//********************************************************
		//FILE DIALOG PROPERTIES
		//********************************************************

		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER", "Wszystkie pliki (*.*)" },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION", "" },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE", "Wybierz plik" },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER", "Pliki pakietów rozszerzeń (*.spe)" },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION", ".spe" },
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE", "Zapisz pakiet rozszerzeń" },

		//ERROR MESSGAGES
		{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT", "Nazwa może się składać najwyżej z trzech słów " +
            "zawierających tylko siedmiobitowe znaki ASCII."},

		{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION", "Pakiet może zawierać tylko jeden plik specyfikacji " +
				"okna dialogowego użytkownika (.spd)."},

		{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION", "Określony plik już został dodany do pakietu."},

		{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES", "Pakiet musi zawierać plik specyfikacji okna dialogowego " +
				"użytkownika (.spd),\n" +
				"plik XML ze specyfikacją polecenia dodatkowe, lub oba te elementy."},

		{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES", "Pakiet zawierający plik XML ze specyfikacją musi również zawierać \n" +
				"przynajmniej jeden plik typu .py, .pyc, .pyp, lub .R."},

		{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "Wersja musi być podana w formie x, x.x, lub x.x.x."},

	  { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG", "Nie znaleziono pliku."},

	  { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED", "Dostęp zabroniony."},
	  
	  { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE", "Nieprawidłowa lokalizacja celu."},
	  
		//***************************
		//ExtensionBundleOptionalTab
		//***************************

		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "Opcjonalne" },
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS", "Pola informacyjne" },
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE", "Data wydania:" },
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY", Integer.valueOf('D') },
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS", "Linki:" },
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY", Integer.valueOf('L') },
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES", "Kategorie:" },
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY", Integer.valueOf('K') },

		//PROPERTIES: Dependencies
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES", "Zależności" },
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX", "Wymagany dodatek integracji do języka Python" },
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY", Integer.valueOf('P') },
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX", "Wymagany dodatek integracji do R" },
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY", Integer.valueOf('R') },
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST", "Wymagane pakiety języka R:" },
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY", Integer.valueOf('K') },
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST", "Wymagane moduły języka Python:" },
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY", Integer.valueOf('M') },

		//PROPERTIES FOR TRANSLATION CATALOGUES FOLDER
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER", "Folder z katalogami tłumaczeń:"},
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY", Integer.valueOf('F')},
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE", "Przeglądaj..." },
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY", Integer.valueOf('Z') },

		//PROPERTIES FOR THE TRANSLATION CATALOGUES FOLDER DIALOG
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER", "Wyświetl tylko foldery" },
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION", "" },
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE", "Przejdź do folderu z katalogami tłumaczeń" },

		//**************************************************
		//ViewInstalledExtensionBundlesDialog
		//***************************************************
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE", "Zainstalowane pakiety rozszerzeń" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1",
			"W systemie zainstalowano następujące pakiety rozszerzeń:" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2",
			"W zestawieniu nie ujęto niestandardowych okien dialogowych i poleceń rozszerzających, "
			+ "które nie zostały zainstalowane w ramach pakietów rozszerzeń." },

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE", "Szczegóły pakietu rozszerzeń" },

		//Bundle Details
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME", "Nazwa" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY", "Podsumowanie" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ",
			"(Uruchom ponownie SPSS Statistics, aby przeglądnąć)" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS", "Szczegóły" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS", "Elementy" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG", "Niestandardowe okno dialogowe:" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS", "Polecenia rozszerzeń:" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC", "Lokalizacja w menu" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ", "Wymagana wtyczka Python:" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ", "Wymagana wtyczka R:" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS", "Moduły Python:" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS", "Pakiety R:" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME", "Pokaż plik Readme..." },
		{ "IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY", Integer.valueOf('R') },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES", "Tak" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO", "Nie" },

		//ViewInstalledExtensionBundlesDialog - Display ReadMe file
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE", ": ReadMe" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README", "Informacje pliku ReadMe" },

		//***************************
		//Missing Add-ons message dialog
		//***************************

		{ "IDS_MISSING_ADD_ONS_TITLE", "Brak wymaganego dodatku" },
		{ "IDS_MISSING_ADD_ONS_MSG1", "Nie zainstalowano następujących wymaganych dodatków:" },
		{ "IDS_MISSING_ADD_ONS_MSG2", "Naciśnij \"Continue\", aby mimo wszystko kontynuować bieżącą operację." },

		//************** 
		//Production Mode Console dialog
		//***************
		{ "IDS_PRODUCTION_MODE_CONSOLE_TITLE", "Zadania produkcyjne" },

		//The file name dialog box title
		{ "IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE", "Zadania produkcyjne" },

		//"General" Tab Props
		{ "IDS_PRODUCTION_GENERAL_TAB_TITLE", "Moje zadania"},

		{ "IDS_PRODUCTION_BK_JOB_STATUS", "Status zadań w tle" },

		//*********************
		//Run and Stop Buttons
		//******************

		//Run
		{ "IDS_PRODUCTION_RUN", "Uruchom zadanie" },
		{ "IDK_PRODUCTION_RUN_KEY", Integer.valueOf('J') },

		// Stop
		{ "IDS_PRODUCTION_STOP", "Anuluj" },
		{ "IDK_PRODUCTION_STOP_KEY", Integer.valueOf('K') },

		//Location Dialog

		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER", "Wyświetl tylko foldery" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION", "" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE", "Przeglądaj zadania produkcyjne" },

		//Text properties for a newly created job
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG", "" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE", "Plik"},

		//"Syntax file"
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP", "Pliki poleceń"},

		//Syntax File Properties
		{"IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY", Integer.valueOf('B')},

		//Text Fields
		{"IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE",
				"Względne ścieżki plików są interpretowane w odniesieniu do serwera." },

		//Properties for the Syntax Format Combo
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL", "Format składni poleceń:" },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY", Integer.valueOf('Y') },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0", "Interakcyjne" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1", "Wsadowe" },

		//Properties for Error Proc Combo
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL", "Obsługa błędów przetwarzania:" },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY", Integer.valueOf('R') },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0", "Kontynuuj przetwarzanie po błędach" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1", "Natychmiast zatrzymaj przetwarzanie" },

		//Text Field
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL", "Lokalizacja plików zadań produkcyjnych:" },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY", Integer.valueOf('L') },

		//"Output"
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP", "Wynik" },

		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL", "Nazwa:" },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY", Integer.valueOf('N') },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY", Integer.valueOf('W') },

		// Properties for Format Combo
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL", "Format:" },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY", Integer.valueOf('F') },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_0", "Plik Viewer (*.spv)" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_1", "Plik raportu (.spv) do repozytorium" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_2", "Raporty internetowe (*.spw)" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_3", "HTML (.htm)" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_4", "Excel (.xls)" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_5", "Word/RTF (.doc)" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_6", "PowerPoint (.ppt)" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_7", "Adobe Acrobat (.pdf)" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_8", "Plik tekstowy (.txt)" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_9", "Tekst z kodowaniem Unicode UTF-8 (.txt)" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_10", "Tekst z kodowaniem Unicode UTF-16 (.txt)" },

		//Text Label
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE",
				"Uwaga: Drukowanie nie jest dostępne, gdy zadanie wykonywane jest w tle na serwerze." },

		//label for the Print Output on Completion Checkbox
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX",
				"Po ukończeniu zadania wydrukuj plik raportu SPSS Statistics" },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY", Integer.valueOf('P') },

		//Bottom Section
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL", "Wybierz zadanie lub utwórz nowe:" }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY", Integer.valueOf('K') },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL", "Przeglądaj..." },		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL", "Opcje..." },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY", Integer.valueOf('O') },

		//job Button Panel Group Properties
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP", "Wartości wykonania" },

		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON", "Nowe" },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY", Integer.valueOf('N') },

		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON", "Otwórz..." },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY", Integer.valueOf('O') },

		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON", "Zapisz" },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY", Integer.valueOf('Z') },

		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON", "Zapisz jako..." },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY", Integer.valueOf('A') },

		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON", "Uruchom..." },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY", Integer.valueOf('U') },

		//Properties for File Dialog Resources
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE", "Zapisz zadanie produkcyjne jako" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE", "Otwórz zadanie produkcyjne" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE", "Wybierz plik" },

		//Warning mesages for Job Save/Reset
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG", "Zapisać zmiany w %s?" },

		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB", "Nowe zadanie" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG", "Porzucić %s?" },

		// Properties: Generated default job file name
		{ "IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME", "StatisticsJob%d"},

		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN", ".htm"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN", ".ppt" },
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN", ".spv"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN", ".spw"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN", ".xls"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN", ".doc"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN", ".pdf"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN", ".txt"},

		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN", ".spj"},

		{ "ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG",
				"Starsze formaty zadań produkcyjnych nie są obsługiwane. Aby je skonwertować, użyj narzędzia prodconvert." },

		//*************
		//GENERAL TAB END
		//******************

		//********************
		// RUNTIME VALUES TAB       
		//*******************

		//Tab Title and Property

		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE", "Parametry wykonania" },

		//Note
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE", "Parametr  użyty w poleceniu zostaje zastąpiony wartością roboczą podczas przetwarzania " +
				"zadania wsadowego. Nazwa parametru rozpoczyna się znakiem @ i nie może zawierać żadnych "+
				"znaków specjalnych ani spacji. Jeśli nie określono wartości domyślnej, to przy " +
				"uruchamianiu zadania z linii poleceń nie należy używać opcji 'silent'." },

		// Column Header
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1", "Parametr" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2", "Wartość domyślna" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3", "Komunikat dla użytkownika" },
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4", "Wartość w cudzysłowie" },


		//ERROR MESSAGES
		{ "ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR", "Niepoprawny znak. Parametr musi się zaczynać znakiem @ i nie może zawierać żadnych "+
				"specjalnych znaków ani spacji."},

		//File Dialog Props
		{ "IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION", ".sps" },
		{ "IDS_PRODUCTION_JOB_SPS_FILE_FILTER", "Polecenia (*.sps)" },

		{ "IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION", ".spj" },
		{ "IDS_PRODUCTION_JOB_SPJ_FILE_FILTER", "Zadanie produkcyjne SPSS Statistics (*.spj)" },


		//********************
		// RUN OPTION DIALOG       
		//*******************
		{ "IDS_RUN_OPTIONS_TITLE", "Opcje uruchomienia"},

		//Label always at the top
		{ "IDS_RUN_OPTIONS_TOP_LABEL", "Wybierz sposób uruchomienia zadania wsadowego:" },

		//Properties for the Interactive Radio button
		{ "IDS_RUN_OPTIONS_INTERACTIVELY", "Interaktywnie" },
		{ "IDK_RUN_OPTIONS_INTERACTIVELY_KEY", Integer.valueOf('W') },
		{ "IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG", "Użyj tej opcji, aby monitorować wykonywanie zadania i natychmiast "+
				"otrzymać jego wynik." },

		//The background Radio button props
		{ "IDS_RUN_OPTIONS_BACKGROUND", "W tle na serwerze" },
		{ "IDK_RUN_OPTIONS_BACKGROUND_KEY", Integer.valueOf('P') },
		{ "IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG", "Użyj tej opcji, aby przesłać zadanie produkcyjne do wykonania przez SPSS Statistics "+
				"Server i rozłączyć sesję. Status zadania i jego wynik może dostępny poprzez "+
				"zakładkę Status zadań w tle dostępną w oknie Zadania produkcyjne." },

		//Statistics Server
		{ "IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL", "Serwer Statistics:" },
		{ "IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY", Integer.valueOf('O') },

		//Select Server Button
		{ "IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON", "Wybierz serwer..." },
		{ "IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY", Integer.valueOf('S') },


		//******************
		//Background Progress Bar for submitting job 
		//***************

		//The Progress Bar Title
		{ "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE", "Przesyłanie zadania" },

		//Strings for the progress bar
		{ "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED", "Próba połączenia z {1}..." },	
		{ "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG", "Przesyłanie zadania {0}" },

		//This string will have two replacement components: One for the job name, and
		//the second for the server name.
		{ "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT", "Zadanie {0} zostało przesłane do {1}.\n\n"+
				"Wybierz zakładkę Status zadań w tle dostępną w oknie Zadania produkcyjne, aby śledzić postęp wykonywania zadania." },

		//Failure to Connect Error
		{ "ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT", "Nie powiodła się próba połączenia z {0}." },

		//Button on Progress Bar Panel
		{ "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE", "Zamknij" },

		//**********************
		//Background Jobs Management System
		//**********************

		//Server name label
		{ "IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME", "Nazwa serwera: " },
		{ "IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY", Integer.valueOf('N') },

		{ "IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON", "Wybierz serwer..." },
		{ "IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY", Integer.valueOf('S') },

		{ "IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED", "Ostatnia aktualizacja:" },

		//Error Messages for Opening Files fromthe Bk job Interface
		{ "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS", "{0} już istnieje.\n\n"+
				"Czy chcesz dokonać zamiany?" },

		{ "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST", "Nie można zapisać pliku w wyspecyfikowanym folderze.\n\n"+
				"Proszę wybrać inną lokalizację." },

		//Warning message for removing jobs
		{ "IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE", "Czy chcesz usunąć to zadanie z listy?\n\n"+
				"Jeśli zadanie zostało pomyślnie ukończone, nie będzie już można uzyskać jego wyniku."},

		//ERROR Messages for more Background Jobs Mgmt
		{ "IDS_DELETE_PRODUCTIONJOB_ERROR_4", "Wystąpił błąd podczas próby usunięcia zadania wsadowego.\n\n"+
				"Jeżeli po wielu próbach ciągle nie możesz usunąć tego zadania, zwróć się o pomoc do administratora systemu."},

		{ "IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 ", "Nie można odnaleźć lokalizacji katalogu wyspecyfikowanego dla zadania wsadowego.\n\n"+
				"Upewnij się, czy serwer jest dostępny i czy określony katalog istnieje."},

		{ "IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6", "Nie można odnaleźć pliku zadania wsadowego.\n\n"+
				"Upewnij się, czy serwer jest dostęny i czy wyspecyfikowany plik zadania istnieje."},

		{ "IDS_OUTPUTFILE_NOTFOUND_ERROR_7", "Nie można odnaleźć pliku wynikowego dla tego zadania wsadowego. \n\n"+
				"Upewnij się, czy serwer jest dostępny, czy zadanie zostało pomyślnie zakończone i czy jego plik wynikowy istnieje."},

		{ "IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 ", "Nie znaleziono pliku poleceń dla tego zadania wsadowego. \n\n"+
				"Spróbuj ponownie uruchomić zadanie lub zwróć się o pomoc do administratora systemu. "},

		{ "IDS_CANCEL_PRODUCTIONJOB_ERROR_9", "Nie można anulować zadania produkcyjnego.\n\n"+
				"Możesz próbować ponownie anulować to zadanie lub zamiast tego usunąć zadanie lub poprosić o pomoc "+
				"administratora systemu. "},

		//Status Panel messages
		{ "IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT", "Ukończono {0} z {1} zadań." },

		//Button properties for bk job Status
		{ "IDS_PRODUCTION_BK_PROGRESS_TITLE", "Odświeżanie zadań" },
		{ "IDS_PRODUCTION_BK_PROGRESS_CLOSE", "Zamknij" },
		{ "IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE", "Zamknij to okno automatycznie po odświeżeniu statusu zadań" },
		{ "IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY", Integer.valueOf('A') },

		//Get job output for background jobs
		{ "IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO", "Zapisywanie wyniku do {0}..." },
		{ "IDS_GET_JOB_OUTPUT_PROGRESS_TITLE", "Pobieranie wyniku dla {0}" },
		{ "IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE", "Wynik uzyskany dla {0}" },
		{ "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE", "Zamknij" },
		{ "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE", "Zamknij to okno automatycznie po ukończeniu pobierania" },
		{ "IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY", Integer.valueOf('A') },
		{ "IDS_GET_JOB_OUTPUT_ERROR_INFO", "Wystąpił błąd podczas pobierania wyniku: {0}" },
		{ "IDS_GET_JOB_OUTPUT_SUCCESS", "Pomyślnie pobrano wynik zadania." },

		{ "IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER", "Błąd połączenia ze wszystkimi serwerami klastra.\n"+
				"Przedstawiono tylko status zadań na serwerach, do których jest dostęp." },

		//Output file properties
		{ "IDS_PRODUCTION_BK_JOB_SPV", "Pliki raportów" },
		{ "IDS_PRODUCTION_BK_JOB_SPW", "Pliki raportów WWW"},
		{ "IDS_PRODUCTION_BK_JOB_HTM", "HTML" },
		{ "IDS_PRODUCTION_BK_JOB_XLS", "Excel" },
		{ "IDS_PRODUCTION_BK_JOB_DOC", "Word/RTF" },
		{ "IDS_PRODUCTION_BK_JOB_PPF", "PowerPoint"},
		{ "IDS_PRODUCTION_BK_JOB_PDF", "Portable Document Format" },
		{ "IDS_PRODUCTION_BK_JOB_TXT", "Zwykły tekst"},

		//Table Context Menu
		{ "IDS_JOB_STATUS_TABLE.Sort_MENU", "Sortowanie" },
		{ "IDK_JOB_STATUS_TABLE.Sort_MENU_KEY", new Integer( 'O' ) },

		{ "IDS_JOB_STATUS_TABLE.SortAscending", "Rosnąco" },
		{ "IDK_JOB_STATUS_TABLE.SortAscending_KEY", new Integer( 'R' ) },

		{ "IDS_JOB_STATUS_TABLE.SortDescending", "Malejąco" },
		{ "IDK_JOB_STATUS_TABLE.SortDescending_KEY", new Integer( 'M' ) },

		{ "IDS_JOB_STATUS_TABLE.SortOriginal", "Naturalny" },
		{ "IDK_JOB_STATUS_TABLE.SortOriginal_KEY", new Integer( 'N' ) },

		{ "IDS_JOB_STATUS_TABLE.Refresh_MENU", "Odśwież" },
		{ "IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY", new Integer( 'O' ) },

		{ "IDS_JOB_STATUS_TABLE.GetJobOutput_MENU", "Pobierz wynik zadania" },
		{ "IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY", new Integer( 'B' ) },

		{ "IDS_JOB_STATUS_TABLE.CancelJob_MENU", "Anuluj zadanie" },
		{ "IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY", new Integer( 'P' ) },

		{ "IDS_JOB_STATUS_TABLE.RemoveJob_MENU", "Usuń zadanie" },
		{ "IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY", new Integer( 'U' ) },

		//Background job status buttons
		{ "IDS_BK_JOB_STATUS_REFRESH", "Odświeżanie" },
		{ "IDK_BK_JOB_STATUS_REFRESH_KEY", Integer.valueOf('O') },

		{ "IDS_BK_JOB_STATUS_GET_OUTPUT", "Pobieranie wyniku zadania" },
		{ "IDK_BK_JOB_STATUS_GET_OUTPUT_KEY", Integer.valueOf('B') },

		{ "IDS_BK_JOB_STATUS_CANCEL_JOB", "Anulowanie zadania" },
		{ "IDK_BK_JOB_STATUS_CANCEL_JOB_KEY", Integer.valueOf('A') },

		{ "IDS_BK_JOB_STATUS_REMOVE_JOB", "Usuwanie zadania" },
		{ "IDK_BK_JOB_STATUS_REMOVE_JOB_KEY", Integer.valueOf('U') },


		//Title of the Columns

		{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1", "ID zadania" },
		{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2", "Zadanie produkcyjne" },
		{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3", "Status" },
		{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4", "Czas rozpoczęcia" },
		{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5", "Czas zakończenia" },

		//Error Message
		{ "ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR", "Niepoprawny znak. Parametr musi się zaczynać znakiem @ i "+
				"nie może zawierać żadnych specjalnych znaków ani spacji.", },


		//*************************
		//TABLE OPTIONS PROPERTIES
		//**********************

		{ "IDS_PRODUCTION_TABLE_OPTIONS_TITLE", "Opcje tabel" },

		//*************************
		//IMAGE PROPERTIES
		//*************************
		{ "IDS_PRODUCTION_IMAGE_OPTIONS_TITLE", "Opcje grafiki" },
		{ "IDS_PRODUCTION_IMAGE_TYPE", "Typ:" },
		{ "IDK_PRODUCTION_IMAGE_TYPE_KEY", Integer.valueOf('T') },
		{ "IDS_PRODUCTION_IMAGE_SIZE", "Rozmiar (%):" },
		{ "IDK_PRODUCTION_IMAGE_SIZE_KEY", Integer.valueOf('S') },

		//*************************
		//HTML PROPERTIES
		//*************************
		{ "IDS_PRODUCTION_HTML_OPTIONS_TITLE", "Opcje raportu przy formacie HTML" },
		{ "ERR_PRODUCTION_HTML_TABLE_OPTION_MESG", "Przy wybranym formacie nie są dostępne żadne opcje." },


		//*************************
		//PPT PROPERTIES
		//*************************
		{ "IDS_PRODUCTION_PPT_OPTIONS_TITLE", "Opcje raportu przy formacie PowerPoint" },
		{ "IDS_PRODUCTION_SLIDE_TITLE", "Użyj pozycji ze struktury raportu jako tytułów slajdów" },
		{ "IDK_PRODUCTION_SLIDE_TITLE_KEY", Integer.valueOf('U') },


		//*************************
		//PDF PROPERTIES
		//*************************
		{ "IDS_PRODUCTION_PDF_OPTIONS_TITLE", "Opcje raportu przy formacie PDF" },
		{ "IDS_PRODUCTION_PDF_EMBED_BOOKMARKS", "Osadź zakładki" },
		{ "IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY", Integer.valueOf('E') },
		{ "IDS_PRODUCTION_PDF_EMBED_FONTS", "Osadź czcionki" },
		{ "IDK_PRODUCTION_PDF_EMBED_FONTS_KEY", Integer.valueOf('F') },
		{ "IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG", 
				"Zakładki odpowiadają poszczególnym pozycjom ze "+
				" struktury raportu. \n"+
				"Osadzenie zakładek może pomóc użytkownikom w poruszaniu się po dużym dokumencie." },
		{ "ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG",  
				"Nie są dostępne żadne opcje, ponieważ grafika jest osadzana "+
				"w pliku wynikowym." },

		//*************************
		//Text Output 
		//************************

		//Text Output Title
		{ "IDS_PRODUCTION_TEXT_OPTIONS_TITLE", "Opcje raportu przy formacie tekstowym" },

		//COLUMN SEPARATOR TEXT and Selection Box
		{ "IDS_PRODUCTION_TEXT_COLUMN_SEP", "Separator kolumn:" },
		{ "IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY", Integer.valueOf('C') },

		//The remaining Text Fields 
		{ "IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR", "Znak granicy wiersza:" },
		{ "IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY", Integer.valueOf('R') },

		{ "IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR", "Znak granicy kolumny:" },
		{ "IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY", Integer.valueOf('B') },

		{ "IDS_PRODUCTION_TEXT_COLUMN_WIDTH", "Szerokość kolumny:" },
		{ "IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY", Integer.valueOf('W') },

		//Radio Buttons
		{ "IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT", "Autodopasowanie" },
		{ "IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY", Integer.valueOf('A') },
		{ "IDS_PRODUCTION_TEXT_COLUMN_CUSTOM", "Użytkownika" },
		{ "IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY", Integer.valueOf('U') },

		//Remaining Fields
		{ "IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS", "Liczba znaków:" },
		{ "IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY", Integer.valueOf('N') },

		//The Text in the Column Separator Box
		{ "IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS", new String[]
		                                                        { "Spacje", "Tabulatory" } },

		//******************
		//PROMPTUSER
		//******************

		{ "IDS_PRODUCTION_USER_PROMPTS_TITLE", "Komunikaty dla użytkownika dla %s" },

		// Status Messages
		{"IDS_PRODUCTION_RUN_JOB_START", "Uruchamianie zadania %s w nowej sesji." },
		{"IDS_PRODUCTION_RUN_JOB_FINISH", "Zadanie %s zostało ukończone." },
		{"IDS_PRODUCTION_RUN_JOB_TERMINATED", "Zadanie %1$s zakończone z kodem wyjścia %2$d." },

		//*************
		//Spelling Dialog
		//*************

		{ "IDS_SPELLING_TITLE", "Sprawdzanie pisowni"},

		{ "IDS_NOT_IN_DICTIONARY", "Poza słownikiem: " },

		{ "IDS_CHANGE_TO", "Zamień na: "},
		{ "IDK_CHANGE_TO_KEY", Integer.valueOf('M')},

		{ "IDS_SUGGESTIONS", "Sugestie:"},
		{ "IDK_SUGGESTIONS", Integer.valueOf('S')},

		{ "IDS_BADWORD_SEARCH", "Wyszukiwanie elementów z błędami w pisowni..." },

		{ "ERR_WORD_NOT_IN_DICTIONARY", "Słowo ''{0}'' nie istnieje w słowniku. " +
				"Czy chcesz dodać je do słownika?" },

		//SpellingButtons
		{ "IDS_ADD_TO_DICTIONARY", "Dodaj do słownika" },
		{ "IDK_ADD_TO_DICTIONARY_KEY", Integer.valueOf('D')},

		{ "IDS_SPELLING_OPTIONS", "Zmień słownik" },
		{ "IDK_SPELLING_OPTIONS_KEY", Integer.valueOf('E') },

		{ "IDS_CHANGE", "Zmień" },
		{ "IDK_CHANGE_KEY", Integer.valueOf('Z')},

		{ "IDS_IGNORE", "Ignoruj" },
		{ "IDK_IGNORE_KEY", Integer.valueOf('I')},

		{ "IDS_IGNOREALL", "Ignoruj wszystko" },
		{ "IDK_IGNOREALL_KEY", Integer.valueOf('G')},

		//*************
		//SPELING OPTIONS
		//*************
		{ "IDS_SPELLING_OPTIONS_TITLE", "Zmień słownik" },

		{ "IDS_DICTIONARY", "Słownik" },
		{ "IDK_DICTIONARY_KEY", Integer.valueOf('D') },

		//Options
		{ "IDS_US_ENGLISH", "Angielski (USA)" },
		{ "IDS_UK_ENGLISH", "Angielski (Wielka Brytania)" },
		{ "IDS_US_UK_ENGLISH", "Angielski (USA i Wielka Brytania)" },
		{ "IDS_GERMAN", "Niemiecki" },
		{ "IDS_SPANISH", "Hiszpański" },
		{ "IDS_FRENCH", "Francuski" },
		{ "IDS_ITALIAN", "Włoski" },
		{ "IDS_DUTCH", "Niderlandzki" },
		{ "IDS_SWISS_GERMAN", "Niemiecki (Szwajcaria)" },
		{ "IDS_PORTUGUESE", "Portugalski" },
		{ "IDS_BRAZIL_PORTUGUESE", "Portugalski (Brazylia)" }


	  }; // end List

	  //==========================================================================================
	  // Overrides
	  //==========================================================================================

	  @Override
	  public Object [][] getContents() { return contents; } // getContents ()

	} // class UtilitiesResBundle_pl
