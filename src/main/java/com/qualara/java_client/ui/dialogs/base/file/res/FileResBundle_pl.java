/*
 * Supplies the Polish text, mnemonic key codes, list items and image file names for the file,
 * database, text-import and export dialogs, as one static key/value table.
 * ResourceBundle.getBundle, given the name from getDefaultResourceBundleName and a Polish locale,
 * builds this class. ListResourceBundle then pulls the table through getContents and answers
 * lookups from it. Every IDK_ key maps to a KeyEvent virtual-key code. Other keys map to strings
 * or string arrays. Image names such as "key.png" only become loadable paths when joined to the
 * folder from getImageFolder.
 */
package com.qualara.java_client.ui.dialogs.base.file.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Polish strings for the file, database and text-import dialogs. ResourceBundle.getBundle picks
 * this class when the base name returned by getDefaultResourceBundleName is looked up for a Polish
 * locale, because the class name is that base name plus "_pl". Any key not listed here falls back
 * to the parent bundle under the same base name, so a missing entry shows the base text rather
 * than failing.
 */
public class FileResBundle_pl extends ListResourceBundle {

    /**
     * Each row is a pair whose first element is the String key and whose second element is the
     * value. getString works only for String values; it throws ClassCastException on the Integer
     * mnemonics and the String[] rows. Those rows need getObject or getStringArray instead. For
     * example, "IDK_DROP_ALL_KEY" holds KeyEvent.VK_D, which autoboxes to Integer 68, the same
     * code as the character 'D'. Parts joined with + form one compile-time constant. Texts with
     * {0} and doubled '' follow MessageFormat syntax, where '' prints one apostrophe. Texts with
     * %s or %d follow Formatter syntax. An array row comes back as a single object, so the
     * position of each element is all that ties it to a column or list slot.
     */
    private static final Object[][] contents = {
            //  LOCALIZE THIS
                    //Rename Dataset
                    {"IDS_RENAME_DATASET","Zmień nazwę zbioru danych"},
                    {"ERR_RENAME_DATASET_ERROR","Nazwa %s została już wykorzystana dla innego zbioru danych.  Proszę podać inną nazwę."},
                    {"IDS_DATASET_NAME_COLON","Nazwa zbioru danych:"},
                    {"IDK_DATASET_NAME_COLON_KEY",KeyEvent.VK_D}, 
                    
                    //OpenDimensionsData
                    {"IDS_OPEN_DIMENSIONS_DATA_TITLE","Import danych z SPSS Data Collection"},	
        	   //Select Variable
                    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TITLE","Wybór zmiennych"},	        	       	            	
                    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL0","Importuj"},
                    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL1","Nazwa"},
                    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL2","Typ"},
                    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON","Wybierz wszystkie"},
                    {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON_KEY",KeyEvent.VK_S},	//VK_S 
                    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON","Odznacz wszystkie"},
                    {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON_KEY",KeyEvent.VK_D},	//VK_D    
                    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK","Pokaż zmienne systemowe"},
                    {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK_KEY",KeyEvent.VK_Y},	//VK_Y			
                    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK","Wyświetl zmienne z kodami pytań otwartych"},
                    {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK_KEY",KeyEvent.VK_C},	//VK_C
                    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK","Pokaż zmienne określające pliki źródłowe elementów"},
                    {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK_KEY",KeyEvent.VK_F},	//VK_F                        
                    {"ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_DATA_FOUND_MESSAGE","W czasie ładowania zmiennych wystąpił błąd.\n%s\n\nCzy chcesz ustawić na nowo łańcuch połączenia?"},
		    	{"ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_VARS_SELECTED_MESSAGE","Należy wybrać przynajmniej jedną zmienną."},
		    	//Too long selected statement
		    	{"ERR_OPEN_DIMENSIONS_DATA_SELECT_TOO_LONG_MESSAGE","Bieżąca instrukcja Select przekracza limit 32767 znaków.\n\nAby ją zamienić na 'Select *', kliknij przycisk OK. Aby ręcznie zmniejszyć instrukcję, naciśnij przycisk Anuluj, by wrócić do okna dialogowego wyboru zmiennych."},

		    	
		   //Select Case
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TITLE","Wybór obserwacji"},        	    	
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_GROUP","SPSS Data Collection status"},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SELECT_LABEL","Wybierz:"},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO","Jedynie dane respondentów"},
                    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO_KEY",KeyEvent.VK_F},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO","Tylko dane testowe"},
                    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO_KEY",KeyEvent.VK_F},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO","Łącznie"},
                    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO_KEY",KeyEvent.VK_F},	        	         
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_LABEL","Status wywiadu:"},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK","Pomyślnie ukończony"},
                    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK_KEY",KeyEvent.VK_F},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK","Aktywny / W trakcie działania"},
                    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK_KEY",KeyEvent.VK_F},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK","Z przekroczonym limitem czasu"},	        	   
                    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK_KEY",KeyEvent.VK_F},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK","Zatrzymany przez skrypt"},
                    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK_KEY",KeyEvent.VK_F},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK","Zatrzymany przez respondenta"},	        	   
                    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK_KEY",KeyEvent.VK_F},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK","Zamknięty przez system"},
                    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK_KEY",KeyEvent.VK_F},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK","Przerwany przez sygnał ze skryptu"},	        	   
                    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK_KEY",KeyEvent.VK_F},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_FINISH_DATE_GROUP","SPSS Data Collection finish date"},	        	           
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK","Data początkowa"},
                    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK_KEY",KeyEvent.VK_F},
                    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK","Data końcowa"},	        	   
                    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK_KEY",KeyEvent.VK_F},
		    	{"ERR_OPEN_DIMENSIONS_DATA_CASE_TAB_NO_STATUS_SELECTED_MESSAGE","Należy zaznaczyć przynajmniej jeden wariant opcji Status rozmowy."},
//Export 2 dimensions
                    {"IDS_EXPORT_TO_DIMENSION_TITLE", "Eksport do środowiska SPSS Data Collection"},
                    {"IDS_EXPORT_DIMENSION_DESCRIPTION", "Eksport do środowiska SPSS Data Collection spowoduje zapisanie aktywnego zbioru danych w pliku danych programu SPSS Statistics i utworzenie pliku metadanych środowiska SPSS Data Collection."},
                    {"IDS_DATA_FILE_3DOT", "Plik danych..."},
                    {"IDK_DATA_FILE_3DOT_KEY", KeyEvent.VK_D},	//VK_D
                    {"IDS_METADATA_FILE_3DOT", "Plik metadanych..."},
                    {"IDK_METADATA_FILE_3DOT_KEY", KeyEvent.VK_M},	//VK_M
                    {"IDS_EXPORT_TO_DIMENSION_INFORMATION", "Jeśli dla którejkolwiek niebrakującej wartości zmiennej została zdefiniowana etykieta wartości, należy zdefiniować je dla wszystkich niebrakujących wartości danej zmiennej. Wartości bez etykiety zostaną pominięte podczas przygotowywania danych dla środowiska SPSS Data Collection."},
                    {"IDS_EXPORT_TO_DIMENSION_DATA_FILE_TYPE", "SPSS Statistics (*.sav)"},
                    {"IDS_EXPORT_TO_DIMENSION_DATA_FILE_EXTENSION", ".sav"},
                    {"IDS_EXPORT_TO_DIMENSION_FILE_TYPE", "Metadane środowiska SPSS Data Collection (*.mdd)"},
                    {"IDS_EXPORT_TO_DIMENSION_FILE_EXTENSION", ".mdd"},
                    {"IDS_EXPORT_TO_DIMENSIONS_DATA_FILE_CHOOSER_TITLE", "Zapisz dane jako"},
                    {"IDS_EXPORT_TO_DIMENSIONS_METADATA_FILE_CHOOSER_TITLE", "Zapisz jako"},

//Save Data as variables    
                    {"IDS_SAVE_DATA_AS_VARIABLES_TITLE","Zapisz dane jako: zmienne"},        	    
                    {"IDS_MARKED_VARIABLES_NOTE","W określonym pliku danych zostaną zapisane tylko wybrane zmienne."},
        	    {"IDS_TABLE_HEADER_NAMES_ARRAY",new String[] {"Zachowaj","Nazwa","Etykieta","Kolejność"}},
        	    {"IDS_KEEP_ALL","Zaznacz wszystkie"},
        	    {"IDK_KEEP_ALL_KEY",KeyEvent.VK_K},	//VK_K
        	    {"IDS_VISIBLE_ONLY","Tylko widoczne"},
        	    {"IDK_VISIBLE_ONLY_KEY",KeyEvent.VK_V},	//VK_V
        	    {"IDS_DROP_ALL","Odznacz wszystkie"},
        	    {"IDK_DROP_ALL_KEY",KeyEvent.VK_D},	//VK_D
        	    {"IDS_SELECTED_LABEL","Wybrano {0} z {1} zmiennych."},
        	    {"IDS_ALLVARIABLES_CHECK","WSZYSTKIE"},
        	    {"ERR_MAX_VARS_WARNING", "Tylko pierwsze %d z wybranych zmiennych zostanie zapisane w tym formacie."},
//ODBC Driver Login dialog

                    {"IDS_ODBC_DRIVER_LOGIN","Sterownik ODBC: Logowanie do bazy danych"},
                    {"IDS_ODBC_DRIVER_LOGIN_DATASOURCE","Źródło danych:"},
                    {"IDS_ODBC_DRIVER_LOGIN_ID","ID użytkownika:"},
                    {"IDS_ODBC_DRIVER_LOGIN_PASSWORD","Hasło:"},
                    {"IDS_ODBC_DRIVER_LOGIN_FILENAME","Baza danych:"},
                    {"IDS_BROWSE_BUTTON","Przeglądaj..."},
                    {"IDS_ODBC_DRIVER_LOGIN_OPEN_DB","Przejmij bazę danych"},
                    {"IDS_ODBC_LOGIN_FILE_FILTER_EXCEL","Excel (*.xls)"},
                    {"IDS_ODBC_LOGIN_FILE_FILTER_EXCEL_EXT","xls"},
                    {"IDS_ODBC_LOGIN_FILE_FILTER_ACCESS","Access (*.mdb)"},
                    {"IDS_ODBC_LOGIN_FILE_FILTER_ACCESSL_EXT","mdb"},
                    {"IDS_ODBC_LOGIN_FILE_FILTER_FOXPRO","Visual FoxPro (*.dbc)"},
                    {"IDS_ODBC_LOGIN_FILE_FILTER_FOXPRL_EXT","dbc"},
                    {"ERR_ODBC_LOGIN_DRIVER_CONFIG_ERROR","Nieudane połączenie z bazą danych.\nSterownik może być nieprawidłowo skonfigurowany."},		   
//Save OLEDB parameters		    
                    {"IDS_OLEDB_INFO_TITLE","Zapisz informacje o połączeniu OLE DB jako"},
                    {"ERR_OLEDB_INVALID_CHAR","Nazwa połączenia nie może zawierać żadnego z następujących znaków:\n    \\/ : * ? \" < > |"},
                    {"ERR_OLEDB_DUPLICATE","Istnieje już połączenie OLE DB o nazwie %s. Wprowadź inną nazwę."},
//DBWizard Welcome Page	    		   
                    {"IDS_DB_WEL_TITLE","Kreator przejmowania baz danych"},
                    {"IDS_DB_WEL_WELCOME","Witamy w Kreatorze przejmowania baz danych!"},
                    {"IDS_DB_WEL_WELCOME_IMG", "banner2.png"},
        	    {"IDS_DB_WEL_WELCOME_DB_IMG","database.png"},
                    {"IDS_DB_WEL_WELCOME_1","Kreator przejmowania baz danych pomaga pozyskiwać dane ze źródeł nie będących plikami danych SPSS Statistics."},
                    {"IDS_DB_WEL_WELCOME_2","Możesz określić źródło danych, wybrać obserwacje, dokonać agregacji i sortowania danych przed pobraniem oraz zdefiniować nazwy i właściwości pobieranych zmiennych. Niektóre opcje pobierania są dostępne tylko przy podłączeniu do serwera SPSS Statistics."},
                    {"IDS_DB_WEL_WELCOME_3","Z jakiego źródła będą pobierane dane?"},
                    {"IDS_DB_WEL_WELCOME_DATA_SOURCE_LABEL","Zdefiniowane źródła danych ODBC:"},
                    {"IDK_DB_WEL_WELCOME_DATA_SOURCE_LABEL_KEY",KeyEvent.VK_O},
                    {"IDS_DB_ADD_DATA_SOURCE_BUTTON","Dodaj źródło ODBC..."},	    
                    {"IDK_DB_ADD_DATA_SOURCE_BUTTON_KEY",KeyEvent.VK_A},
                    {"IDS_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL","Dostępne źródła danych OLE DB:"},	    
                    {"IDK_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL_KEY",KeyEvent.VK_L},
                    {"IDS_DB_ADD_OLEDB_DATA_SOURCE_BUTTON","Dodaj źródło OLE DB..."},
                    {"IDK_DB_ADD_OLEDB_DATA_SOURCE_BUTTON_KEY",KeyEvent.VK_D},
        	    {"IDS_DB_ODBC_EXE_PATH","\\system32\\odbcad32.exe"},
        	    {"IDS_DB_WELCOME_PROGRESS_LABEL","Trwa ładowanie źródła danych %s Proszę czekać..."},
                    {"ERR_DB_WELCOME_NO_ODBC_PRESENT","Aby użyć kreatora eksportu do bazy danych musi być zdefiniowane co najmniej jedno źródło ODBC. \n"
                    								  + "Nie ma zdefiniowanych żadnych źródeł. Kreator eksportu do bazy danych zostanie zamknięty."},
                    {"ERR_DB_WELCOME_NO_ODBC_PRESENT_DW","Aby skorzystać z Kreatora bazy danych, należy zdefiniować przynajmniej jedno źródło danych ODBC. Nie zostało zdefiniowane żadne źródło danych.\nKreator bazy danych zostanie zamknięty."},
                    
        	    {"ERR_DB_ODBC_ADMIN_LAUNCH","Funkcja kontroli kont użytkowników systemu Windows zablokowała \n"
                                                        + "uruchamianie administratora ODBC z poziomu programu SPSS Statistics. \n"
                                                        + "Uruchom Administratora ODBC z menu \n"
                                                        + "Panel sterowania > Narzędzia administracyjne > Źródła danych (ODBC)."},
        	    
        	    {"IDS_DB_WELCOME_MAC_ODBC_PROMPT","Wybierz aplikację administratora ODBC"},
        	    {"ERR_DB_FIELDS_UNKNOWN_TYPE","W następujących polach znajdują się dane nieznanego typu, które nie zostaną pobrane:\n%s"},
// DBWizard - Compute New Fields panel
                    {"IDS_DB_CNF_HEADING1","Oblicz nowe zmienne"},
                    {"IDS_DB_CNF_HEADING2","Określ obliczenia, operatory i funkcje w celu obliczenia nowych zmiennych."},
                    {"IDS_DB_CNF_HEADING3","Uwaga: Nazwy nowych zmiennych muszą być zgodne z regułą nazw zmiennych SPSS Statistics."},
                    {"IDS_DB_CNF_FIELDS_LABEL","Pola:"},	    
                    {"IDK_DB_CNF_FIELDS_LABEL_KEY",KeyEvent.VK_I},
                    {"IDS_DB_CNF_OPERATORS_LABEL","Operatory:"},
                    {"IDK_DB_CNF_OPERATORS_LABEL_KEY",KeyEvent.VK_O},
                    {"IDS_DB_CNF_FUNCTIONS_LABEL","Funkcje:"},
                    {"IDK_DB_CNF_FUNCTIONS_LABEL_KEY",KeyEvent.VK_F},
                    {"IDS_DB_CNF_TABLE_LABEL","Wyrażenie przekształcenia:"},
                    {"IDK_DB_CNF_TABLE_LABEL_KEY",KeyEvent.VK_R},
        	    {"IDS_DB_CNF_TABLE_LABEL_FIELD","Nowa nazwa pola"},
        	    {"IDS_DB_CNF_TABLE_LABEL_EXPRESSION","Wyrażenie"},
        	    
        	    {"ERR_INCOMPLETE_EXPRESSION","Wprowadzono niekompletne wyrażenie. \nNależy je uzupełnić lub usunąć, zanim nastąpi kontynuacja."},
        	    {"ERR_FIELDNAME_INVALID_CHARACTER", "Nazwa zmiennej ''{0}'' zawiera niepoprawny znak."},
        	    {"ERR_FIELDNAME_RESERVED_WORD", "Nazwa zmiennej ''{0}'' jest słowem zarezerwowanym."},
        	    {"ERR_FIELDNAME_USED", "Nazwa zmiennej ''{0}'' jest już używana. "},
        	    {"ERR_FIELDNAME_LONG", "Nazwa zmiennej musi zawierać od 1 do 64 bajtów."},
        	    {"ERR_FIELDNAME_SCRATCH", "Nazwa zmiennej ''{0}'' musi zaczynać się od litery."},
        	    {"ERR_FIELDNAME_SYSTEM", "Nazwa zmiennej ''{0}'' musi zaczynać się od litery."},
        	    {"ERR_FIELDNAME_IVD_FIRST", "Nazwa zmiennej ''{0}'' musi zaczynać się od litery."},
        	    {"ERR_FIELDNAME_IVD_LAST", "Nazwa zmiennej ''{0}'' nie może kończyć się kropką."},
     		    
//DBWizard - Limit Range of Data Selection panel
                    {"IDS_DB_LRC_HEADING1","Zawężanie zakresu pobieranych obserwacji"	},		   
                    {"IDS_DB_LRC_HEADING2","Poprzez zdefiniowanie jednego lub większej liczby kryteriów można zawęzić zakres pobieranych obserwacji."},
                    {"IDS_DB_LRC_HEADING3","Wskazówka: Do wyrażenia można dodać pola z tabel i funkcje, przeciągając je i upuszczając w odpowiedniej komórce kryterium."},	    
                    {"IDS_DB_LRC_HEADING4","Sprawdź w systemie pomocy jak budować wyrażenia zawierające wartości daty i czasu."},
                    {"IDS_DB_LRC_FIELDS_LABEL","Pola:"},
                    {"IDK_DB_LRC_FIELDS_LABEL_KEY",KeyEvent.VK_I},
                    {"IDS_DB_LRC_FIELDS_NEW_FIELDS_NODE","Nowe zmienne"},
                    {"IDS_DB_LRC_FUNCTIONS_LABEL","Funkcje:"},
                    {"IDK_DB_LRC_FUNCTIONS_LABEL_KEY",KeyEvent.VK_F},
                    {"IDS_DB_LRC_CRITERIA_LABEL","Kryteria:"},
                    {"IDK_DB_LRC_CRITERIA_LABEL_KEY",KeyEvent.VK_C},		   
                    {"IDS_DB_LRC_TIP_RANDOM_SAMPLING_LABEL","Uwaga: Przy losowaniu przeprowadzonym przez SPSS Statistics nie jest dostępna agregacja w bazie danych."},		   
                    {"IDS_DB_LRC_CONNECTOR","Operator"},
                    {"IDS_DB_LRC_EXPRESSION1","Wyrażenie 1"},
                    {"IDS_DB_LRC_EXPRESSION2","Wyrażenie 2"},
                    {"IDS_DB_LRC_RELATION","Relacja"},
                    {"IDS_DB_LRC_USE_RANDOM_SAMPLING_CHECK","Wybierz losowo obserwacje"},
                    {"IDK_DB_LRC_USE_RANDOM_SAMPLING_CHECK_KEY",KeyEvent.VK_R},		    
                    {"IDS_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO","Wybierz losowo z bazy danych i pobierz do programu SPSS Statistics"},
                    {"IDK_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO_KEY",KeyEvent.VK_D},		    
                    {"IDS_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO","Pobierz obserwacje i przeprowadź losowanie w programie SPSS Statistics"},
                    {"IDK_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO_KEY",KeyEvent.VK_V},		    
                    {"IDS_DB_LRC_APPROXIMATLY_RADIO","W przybliżeniu procent wszystkich obserwacji"},
                    {"IDK_DB_LRC_APPROXIMATLY_RADIO_KEY",KeyEvent.VK_A},		    
                    {"IDS_DB_LRC_EXACTLY_RADIO","Dokładna liczba obserwacji"},
                    {"IDK_DB_LRC_EXACTLY_RADIO_KEY",KeyEvent.VK_X},		    
                    {"IDS_DB_LRC_NUMBER_CASES_LABEL","Liczba obserwacji:"},
                    {"IDK_DB_LRC_NUMBER_CASES_LABEL_KEY",KeyEvent.VK_M},		    
                    {"IDS_DB_LRC_CASES_FROM_FIRST_LABEL","Z pierwszych:"},
                    {"IDK_DB_LRC_CASES_FROM_FIRST_LABEL_KEY",KeyEvent.VK_O},		    
                    {"IDS_DB_LRC_CASES_LABEL","obserwacji"},		   
                    {"IDS_DB_LRC_PROMPT_VALUE_BUTTON","Pytanie o wartość..."},
                    {"IDK_DB_LRC_PROMPT_VALUE_BUTTON_KEY",KeyEvent.VK_P},
                    {"IDS_DB_LRC_RELATION_EQUAL","="},
                    {"IDS_DB_LRC_RELATION_NOT_EQUAL","<>"},
                    {"IDS_DB_LRC_RELATION_LESS_THAN","<"},
                    {"IDS_DB_LRC_RELATION_LESSTHAN_EQUALTO","<="},
                    {"IDS_DB_LRC_RELATION_GREATER_THAN",">"},
                    {"IDS_DB_LRC_RELATION_GREATERTHAN_EQUALTO",">="},
                    {"IDS_DBWIZARD_LRC_PROMPT","PROMPT"},
                    {"IDS_DBWIZARD_LRC_LIST","LIST"},		   
                    {"IDS_DB_LRC_PERCENTAGE_SPINNER","Wartość procentowa:"},
                    {"IDK_DB_LRC_PERCENTAGE_SPINNER_KEY",KeyEvent.VK_E},
                    {"IDS_DB_LRC_CASES",	"Obserwacji"},
                    {"IDS_DB_LRC_SAMPLING_METHOD_PANEL",	"Metoda próbkowania"},		    
                    {"IDS_DB_LRC_SAMPLE_SIZE_PANEL",	"Wielkość próby"},		    
                    {"IDS_DB_LRC_RANDOM_SAMPLING_LABEL",	"Uwaga:  Baza danych, z której pobierane są dane posiada własny mechanizm losowania próby."},
              
        	    {"ERR_DB_LRC_INCOMPLETE_EXPRESSION","Wprowadzono niekompletne wyrażenie. \nNależy je uzupełnić lub usunąć, zanim nastąpi kontynuacja."},
                    {"ERR_DB_LRC_GREATER_THAN_ZERO","Wprowadzona liczba próbkowanych obserwacji musi być liczbą całkowitą większą od zera."},
                    {"ERR_DB_LRC_LESS_THAN_BASE","Liczba próbkowanych obserwacji musi być mniejsza od liczebności zbioru źródłowego."},
        	    {"ERR_DB_LRC_LOOKS_LIKE_STRING_CONSTANT", "Wartość wyrażenia %d nie została rozpoznana jako ważna nazwa zmiennej lub nazwa funkcji. Jeżeli jest to wartość tekstowa, to należy ją umieścić w apostrofach."},
                    {"ERR_DB_LRC_INVALID_COMPARISON", "Nie można porównać nieporównywalnych wyrażeń."},    	    
//DBWizard - Prompt Value dialog
                    {"IDS_DBWIZARD_DICE_IMAGE","Dice.png"},
                    {"IDS_DB_PRV_TITLE","Pytanie o wartość"},
                    {"IDS_DB_PRV_PROMPT_STRING_LABEL","Łańcuch pytania:"},
                    {"IDK_DB_PRV_PROMPT_STRING_LABEL_KEY",KeyEvent.VK_P},		    		    
                    {"IDS_DB_PRV_DEFAULT_VALUE_LABEL","Wartość domyślna:"},
                    {"IDK_DB_PRV_DEFAULT_VALUE_LABEL_KEY",KeyEvent.VK_V},		    		    
                    {"IDS_DB_PRV_DATA_TYPE_LABEL","Typ danych:"},
                    {"IDK_DB_PRV_DATA_TYPE_LABEL_KEY",KeyEvent.VK_D},		    
                    {"IDS_DB_PRV_ALLOW_SELECTION_CHECK","Pozwól użytkownikowi wybrać wartość z listy"},
                    {"IDK_DB_PRV_ALLOW_SELECTION_CHECK_KEY",KeyEvent.VK_A},		    
                    {"IDS_DB_PRV_INFO_ENTERED_LABEL","Informacja o danych, które mają być wprowadzane"},		    
                    {"IDS_DB_PRV_ENTER_VALUE","Wprowadź wartość:"},		    	    
                    {"IDS_DB_PRV_DATA_TYPE_ARRAY",new String[] {"Data","Liczba","Łańcuch"}},
                    {"ERR_DB_PRV_ONE_CHARACTER_WARNING","Do pola należy wprowadzić przynajmniej jeden znak."},
                    {"ERR_DB_PRV_VALUE_NOTIN_LIST_WARNING","Wprowadzona wartość domyślna ''{0}'' nie znajduje się na liście."},
                    {"ERR_DB_PRV_INVALID_DATE_WARNING","Wprowadzona data jest nieprawidłowa"},
                    {"ERR_DB_PRV_INVALID_NUMBER_WARNING","Wprowadzona wartość numeryczna jest nieprawidłowa"},	    
                    {"IDS_DBWIZARD_WARNING_TITLE","ODBC"},		    
                    {"IDS_DB_PRV_DATA_TYPE_NUMBER","Liczba"},		    
//Aggregate Data  	    
                    {"IDS_DB_AD_AGGREGATE_DATA_HEADING1","Agreguj dane"},
                    {"IDS_DB_AD_AGGREGATE_DATA_HEADING2","Można dokonać agregacji danych przed ich przejęciem ze względu na wartości zmiennych dzielących lub też pobrać dane w niezmienionej postaci. Nazwy zmiennych wynikowych mogą być zmienione w następnym kroku kreatora."},		   
                    {"IDS_DB_AD_BREAK_VARS_LABEL","Zmienne dzielące:"},
                    {"IDK_DB_AD_BREAK_VARS_LABEL_KEY",KeyEvent.VK_R},		   
                    {"IDS_DB_AD_AGGREGATED_VARS","Zagregowane zmienne"},
                    {"IDS_DB_AD_SUMMARIES_VARS_LABEL","Podsumowywane zmienne:"},
                    {"IDK_DB_AD_SUMMARIES_VARS_LABEL_KEY",KeyEvent.VK_S},		   
                    {"IDS_DB_AD_NAME","Nazwa"},
                    {"IDS_DB_AD_FUNCTION","Funkcja"},
                    {"IDS_DB_AD_NUMBER_CASES_CHECK","Liczba obserwacji"},
                    {"IDK_DB_AD_NUMBER_CASES_CHECK_KEY",KeyEvent.VK_C},		    
                    {"IDS_DB_AD_AGGREGATION_NOTE","Funkcje sumy i średniej nie są odpowiednie dla nowo obliczanych zmiennych o typie danych łańcuch lub data."},
                    {"IDS_DB_AD_AGGREGATION_AVAILABLE_LABEL","Agregacja jest dostępna tylko przy podłączeniu do serwera SPSS Statistics"},		   	   
                    {"IDS_DB_AD_FUNCTION_MAX","Maksimum"},
                    {"IDS_DB_AD_FUNCTION_MIN","Minimum"},
                    {"IDS_DB_AD_FUNCTION_MEAN","Średnia"},
                    {"IDS_DB_AD_FUNCTION_SUM","Suma"},		   
                    {"IDS_DB_AD_FUNCTION_COUNT","Zliczanie wartości niezerowych"},		   		   		   
                    {"IDS_DB_AD_FUNCTION_MAX_SUFFIX","max"},
                    {"IDS_DB_AD_FUNCTION_MIN_SUFFIX","min"},
                    {"IDS_DB_AD_FUNCTION_MEAN_SUFFIX","średnia"},
                    {"IDS_DB_AD_FUNCTION_SUM_SUFFIX","suma"},		   
                    {"IDS_DB_AD_FUNCTION_COUNT_SUFFIX","liczebność"},
                    {"IDS_DB_AD_N_BREAK","N_BREAK"},		    		   
                    {"ERR_DB_AD_VARIABLE_SUMMARIZED","Łańcuchy o zmiennej długości oraz zmienne innych określonych typów nie mogą być używane w podsumowaniach zmiennej.Podsumowanie {0} jest niemożliwe."},	    
//SpecifyRealtion
                    {"IDS_SPECIFY_RELATION_LABEL","Ustalanie relacji"},
                    {"IDS_SPECIFY_RELATION_LABEL2","W celu pobrania danych z wielu tabel konieczne jest określenie, jak je połączyć. Aby wskazać połączenie, należy najpierw wybrać żądany typ połączenia. Następnie przeciągnij pole z jednej tabeli do odpowiedniego pola w drugiej tabeli. Alternatywnie można wskazać dwa pola i nacisnąć przycisk Połącz."},		   
                    {"IDS_AUTO_JOIN_TABLE_CHECK_BOX","Automatyczne łączenie tabel"},
                    {"IDK_AUTO_JOIN_TABLE_CHECK_BOX_KEY",KeyEvent.VK_A},
                    {"IDS_AUTO_JOIN_COMBOBOX_ITEMS",new String[] {"Wewnętrzna","Prawe zewnętrzne","Lewe zewnętrzne"} },
                    {"IDS_JOIN_BUTTON","Połącz"},
                    {"IDK_JOIN_BUTTON_KEY",KeyEvent.VK_J},
                    {"IDS_JOIN_TYPE_LABEL","Typ łączenia:"},
                    {"IDK_JOIN_TYPE_LABEL_KEY",KeyEvent.VK_T},
                    {"ERR_FIELDS_DO_NOT_MATCH_MSG","Wskazane pola nie mogą być połączone, ponieważ zawierają dane różnego typu."},
                    {"IDS_ERR_DLG_TITLE","ODBC"},
                    {"ERR_NO_JOINS_SPECIFIED","Aby połączyć dwie tabele lub więcej, należy zdefiniować relacje pomiędzy nimi."},
                    {"ERR_HAS_OUTER_JOIN_CONVERT_JOIN","Zewnętrzne łączenie już istnieje w tym zapytaniu. Czy chcesz przekształcić je w łączenie wewnętrzne i kontynuować?"},
                    {"ERR_HAS_MORE_THAN_TWO_TABLES","Sprzężenie zewnętrzne nie jest możliwe przy zapytaniu obejmującym więcej niż dwie tabele."},
        	    {"ERR_INNER_AND_OUTER_NOT_ALLOWED", "Zdefiniowane sprzężenia zewnętrzne w powiązaniu ze sprzężeniami wewnętrznymi nie są dopuszczalne przez to źródło danych."},
        	    {"ERR_ONLY_ONE_OUTER_JOIN_ALLOWED", "Dozwolone jest tylko jedno łączenie zewnętrzne."},
        	    {"INNER_JOIN_TOOL_TIP","Łączenie wewnętrzne: pobranie tych rekordów z dwóch tabel, które w sprzęganym polu mają odpowiadające sobie wartości."},
        	    {"RIGHT_OUTER_JOIN_TOOL_TIP","Zewnętrzne łączenie prawostronne: pobranie wszystkich rekordów z prawej tabeli i odpowiadających im rekordów z lewej tabeli"},
        	    {"LEFT_OUTER_JOIN_TOOL_TIP","Zewnętrzne łączenie lewostronne: pobranie wszystkich rekordów z lewej tabeli i odpowiadających im rekordów z prawej tabeli"},
        	    {"IDS_REALTION_PROP_TITLE","Właściwości relacji"},
        	    {"IDS_SPECIFY_REALTION_INNER_JOIN_LABEL","Dołącza tylko te rekordy, dla których związane pola z obu tabel są równe."},		   
        	    {"IDS_SPECIFY_REALTION_INNER_JOIN_IMG","InnerJoin.png"},
        	    {"IDS_SPECIFY_REALTION_LEFT_JOIN_IMG","joinleft.png"},
        	    {"IDS_SPECIFY_REALTION_RIGHT_JOIN_IMG","joinright.png"},	    
//  DBSaveAs data dialogs
                    {"IDS_WIZARD_TITLE","Kreator przejmowania baz danych"},		    		   
                    {"IDS_DEFINE_VARIABLE_LABEL","Definiowanie zmiennych"},
        	    {"IDS_DEFINE_VARIABLE_NOTE1", "Dokonaj edycji nazw zmiennych oraz ich właściwości."},
        	    {"IDS_DEFINE_VARIABLE_NOTE2", "Nazwy zostaną automatycznie wygenerowane, jeśli w tym kroku Kreatora pozostaną puste."},
        	    {"IDS_DEFINE_VARIABLE_NOTE3", "Aby zamienić zmienne łańcuchowe na numeryczne przy wykorzystaniu ich oryginalnych wartości jako etykiet, zaznacz dla zmiennych odpowiednie pola w kolumnie Rekoduj na numeryczną."},
        	    {"IDS_DEFINE_VARIABLE_NOTE4", "Nazwy nowych obliczanych zmiennych można zmieniać tylko w kroku Oblicz nowe zmienne. (Uwaga: Krok Oblicz nowe zmienne jest dostępny tylko w trybie dystrybucji)."},    
                    {"IDS_DEFINE_VARIABLE_COMPUTED_FIELD_LABEL","Nazwy nowych obliczanych zmiennych"},
                    {"IDS_DEFINE_VARIABLE_TEXTFIELD_LABEL","Szerokość dla pól określających zmienne łańcuchowe:"},
                    {"IDK_DEFINE_VARIABLE_TEXTFIELD_LABEL_KEY",KeyEvent.VK_W},			    
                    {"IDS_MIN_STRING_WIDTHS","Zmniejsz szerokość łańcuchów na podstawie wartości zaobserwowanych"},
                    {"IDK_MIN_STRING_WIDTHS_KEY",KeyEvent.VK_M},		    
                    {"IDS_DEFINE_VAR_TABLE_COLUMN1","Nazwa zmiennej"},
                    {"IDS_DEFINE_VAR_TABLE_COLUMN2","Typ danych"},
        	    {"IDS_DEFINE_VAR_TABLE_COLUMN3","Rekoduj na<BR>numeryczną"},      	    
        	    {"ERR_VAR_NAME_INVALID_CHARACTER","Nazwa zmiennej ''{0}'' zawiera nieprawidłowe znaki lub nie jest dozwolona w programie SPSS Statistics."},
                    {"ERR_VAR_NAME_NOT_VALID","Nazwa zmiennej ''{0}'' jest niepoprawna."},
                    {"ERR_SAME_VARNAME","Nazwa zmiennej ''{0}'' jest już używana."},
                    {"ERR_LONG_VARNAME","Nazwa zmiennej ''{0}'' jest zbyt długa."},                
//Sort Cases
                    {"IDS_SORT_CASES_WIZARD_TITLE","Kreator przejmowania baz danych - Tryb analizy rozproszonej"},
                    {"IDS_SORT_CASES_LABEL","Sortuj obserwacje"},
                    {"IDS_SORT_CASES_NOTE1"," Można posortować dane przed ich pobraniem do programu SPSS Statistics lub przycisnąć Następny, by pobrać dane w niezmienionej postaci."},
                    {"IDS_SORT_CASES_NOTE2"," Sortowanie jest dostępne tylko przy podłączeniu do serwera SPSS Statistics Zmienne, którym nie nadano nazw w poprzednim kroku Kreatora, nie pojawiają się na tej liście zmiennych, ale ich nazwy zostaną wygenerowane automatycznie."},
                    {"IDS_SORT_BEFORE_RETRIEVAL_LABEL","Sortuj według:"},
                    {"IDK_SORT_BEFORE_RETRIEVAL_LABEL_KEY",KeyEvent.VK_S},			    
                    {"IDS_LIST_ICON_IMG","missing_cat.png"},
                    {"IDS_SORT_CASES_TABLE_COLUMN1","Zmienna"},
                    {"IDS_SORT_CASES_TABLE_COLUMN2","Kierunek"},
                    {"IDS_SORT_CASES_COMBO_VALUE1","Rosnąco"},
                    {"IDS_SORT_CASES_COMBO_VALUE2","Malejąco"},
                    {"IDS_SORT_CASES_ASC","ASC"},
                    {"IDS_SORT_CASES_DESC","DESC"},			   
                    {"IDS_SORT_CASES_UP_ARROW","W górę"},
                    {"IDS_SORT_CASES_DOWN_ARROW","W dół"},
                    //DBWizard Results panel
                    {"IDS_DB_RESULTS_TITLE","Wyniki"},
                    {"IDS_DB_RESULTS_OPTION_PANE_TITLE","ODBC"},
                    {"IDS_DB_RESULTS_FILE_CHOOSER_TITLE","Zapisz jako"},                
                    {"IDS_DB_RESULT_RETRIEVE","Pobierz wybrane dane"},
                    {"IDK_DB_RESULT_RETRIEVE_KEY",KeyEvent.VK_R},		    
                    {"IDS_DB_RESULT_PASTE","Wklej do edytora komend w celu dalszych modyfikacji"},
                    {"IDK_DB_RESULT_PASTE_KEY",KeyEvent.VK_P},		    
                    {"IDS_DB_RESULT_BROWSE","Przeglądaj..."},
                    {"IDK_DB_RESULT_BROWSE_KEY",KeyEvent.VK_W},		    
                    {"IDS_DB_RESULTS_LABEL","Rezultaty"},
                    {"IDS_DB_RESULT_SELECTION_LABEL","Wynikiem wszystkich dokonanych operacji jest następujące zapytanie SQL:"},
                    {"IDS_DB_RESULT_QUERY_TITLE","Co zrobić z tym zapytaniem?"},		   
                    {"IDS_DB_RESULT_SAVE_TITLE","Zapisz zapytanie w pliku"},
                    {"IDS_DB_RESULT_FILE_FILTER_ETN",".spq"},
                    {"IDS_DB_RESULT_FILE_FILTER_DESC","Zapytanie SPSS Statistics (*.spq)"	},
                    {"ERR_DB_RESULT_BACK_WARNING_MSG","Uwaga: Jeśli będziesz kontynuować, wszystkie zmiany wprowadzone do zapytania zostaną utracone. Aby kontynuować, kliknij przycisk OK."},
                    {"ERR_DB_FILE_EXISTS_WARNING","Zapisywany plik o tej nazwie już istnieje. Czy zastąpić istniejący plik?"},
        	    {"IDS_DB_SELECT_VALUE_DLG","Wybierz wartość wykorzystaną w zapytaniu"},
        	    {"IDS_DB_ENTER_VALUE_DLG","Wpisz wartość do zapytania"},
        	    
//  DBWizard  Select Data dialog
                    {"IDS_DB_SELECT_DATA_TITLE","Wybieranie danych"},		    
                    {"IDS_DB_SELECT_DATA_HEAD_LABEL","Wybieranie danych"},
                    {"IDS_DB_SELECT_DATA_LABEL","Wybierz pola tabel, które chcesz pobrać. Następnie kliknij przycisk ze strzałką lub przeciągnij pola z dostępnych tabel na listę Pola pobierane."},
                    {"IDS_DB_SELECT_DATA_TIP_LABEL","Wskazówka: Zaznaczenie tabeli oznacza równoczesne wybranie wszystkich jej pól."},
                    {"IDS_DB_SELECT_DATA_AVAILABEL_LABEL","Dostępne tabele:"},
                    {"IDK_DB_SELECT_DATA_AVAILABEL_LABEL_KEY",KeyEvent.VK_A},		    
                    {"IDS_DB_SELECT_DATA_FIELD_ORDER_LABEL","Pola pobierane będą w przedstawionym porządku:"},
                    {"IDK_DB_SELECT_DATA_FIELD_ORDER_LABEL_KEY",KeyEvent.VK_E},		    
                    {"IDS_DB_SELECT_DATA_SHOW_LABEL","Pokaż:"},
                    {"IDS_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK","Sortuj nazwy pól"},
                    {"IDK_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK_KEY",KeyEvent.VK_R},		    
                    {"IDS_DB_SELECT_DATA_TABLE_CHECK","Tabele"},
                    {"IDK_DB_SELECT_DATA_TABLE_CHECK_KEY",KeyEvent.VK_T},		    
                    {"IDS_DB_SELECT_DATA_VIEWS_CHECK","Widoki"},
                    {"IDK_DB_SELECT_DATA_VIEWS_CHECK_KEY",KeyEvent.VK_V},		    
                    {"IDS_DB_SELECT_DATA_SYNONYMS_CHECK","Synonimy"},
                    {"IDK_DB_SELECT_DATA_SYNONYMS_CHECK_KEY",KeyEvent.VK_S},		    
                    {"IDS_DB_SELECT_DATA_SYSTEM_TABLES_CHECK","Tabele systemowe"},
                    {"IDK_DB_SELECT_DATA_SYSTEM_TABLES_CHECK_KEY",KeyEvent.VK_Y},		    
                    {"IDS_DB_SELECT_DATA_TABLES_IMG","tables.png"},
                    {"IDS_DB_SELECT_DATA_COLUMNS_IMG","columns.png"}, 		    
        	    {"ERR_DB_SELECT_DATA_TABLE_HAS_NO_CHILDRENS_MSG","Tabela %s nie zawiera żadnej kolumny, więc nie zostanie wyświetlona."},
        	    {"IDS_DB_SELECT_DATA_WARNING_TITLE","ODBC"},
                    {"IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP1","Wskazówka: przed wykonaniem pobrania z listy Pola do pobrania uwzględnij wszystkie pola wymagane do agregacji lub sortowania."},
                    {"IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP2","(Funkcje agregacji i sortowania są dostępne tylko po połączeniu z serwerem SPSS Statistics)."},
                    {"ERR_DB_SELECT_DATA_BAD_TRANSCODE","Nazwa tabeli lub kolumny jest niemożliwa do mapowania przy bieżących ustawieniach regionalnych serwera. Zmień na tryb Unicode, aby obsługiwać wiele ustawień regionalnych."},
        	    {"IDS_DB_COMMON_STRING","Łańcuch"},
        	    {"IDS_DB_COMMON_NUMERIC","Liczbowy"},
        	    {"IDS_DB_COMMON_DATE","Data"},
        	    {"IDS_DB_COMMON_DATABASE_QUERY","Zapytanie bazy danych (*.spq)"},    	    
        	    {"IDS_DB_COMMON_SPQ",".spq"},
        	    {"ERR_DB_COMMON_INCOMPITIBLE_FORMAT","Nie można otworzyć pliku zapytania {0}. Może zachodzić niezgodność formatu pliku z zainstalowaną wersją systemu SPSS Statistics."},
                    {"ERR_DB_COMMON_REMOTE_CONNECTION","Zapytanie {0} wykorzystujące źródło danych {1} używa funkcji serwera SPSS Statistics. Przed edycją lub uruchomieniem tej kwerendy należy połączyć się z serwerem SPSS Statistics."},
        	    {"ERR_DB_COMMON_CONNECTION_FAILED","Plik zapytania {0} został odczytany pomyślnie, jednak nie powiodło się nawiązanie połączenia ze źródłem danych {1}."},
        	    {"ERR_DB_COMMON_FILE_NOT_FOUND","Nie znaleziono pliku zapytania {0}."},
// Wizard messages
                    {"IDS_DBWIZARD_DISTRIBUTED_MODE_PAGE_TITLE","Kreator przejmowania baz danych - Tryb analizy rozproszonej"},
                    {"IDS_DBWIZARD_PAGE_TITLE","Kreator przejmowania baz danych"},
                    {"ERR_DB_TOO_MANY_TABLES","Nieprawidłowy licznik tabel."},                
                    {"ERR_DB_TOO_MANY_COLUMNS","Nieprawidłowy licznik kolumn."},                
                    {"ERR_DB_MFC_CONNECTION_FAILED","Nie udało się nawiązać połączenia ze źródłem danych ''{0}''."},                
//DB PEV Dialog	              
                    {"IDS_DB_PEV_TITLE","Szczegóły sterownika PEV"},
                    {"IDS_DB_PEV_APPLICATION_VIEW_LABEL","Widok aplikacji:"},		   
                    {"IDK_DB_PEV_APPLICATION_VIEW_LABEL_KEY",KeyEvent.VK_A},
                    {"IDS_DB_PEV_ENVIRONMENT_LABEL","Środowisko:"},
                    {"IDK_DB_PEV_ENVIRONMENT_LABEL_KEY",KeyEvent.VK_E},		   
                    {"IDS_DB_PEV_DATA_PROVIDER_LABEL","Dostawca danych:"},
                    {"IDK_DB_PEV_DATA_PROVIDER_LABEL_KEY",KeyEvent.VK_D},
                    {"IDS_DB_PEV_LABEL_LABEL","Etykieta:"},
                    {"IDK_DB_PEV_LABEL_LABEL_KEY",KeyEvent.VK_L},		   
// Import text wizard
                    {"IDS_RTD_STEP_ONE","Kreator importu tekstu - Krok 1 z 6"},
                    {"IDS_RTD_STEP_TWO","Kreator importu tekstu - Krok 2 z 6"},
                    {"IDS_RTD_FIXED_WIDTH_STEP_TREE","Kreator importu tekstu - Krok 3 z 6 - Dane o stałej szerokości"},
                    {"IDS_RTD_FIXED_WIDTH_STEP_FOUR","Kreator importu tekstu - Krok 4 z 6 - Dane o stałej szerokości"},
                    {"IDS_RTD_DELIMITED_STEP_THREE","Kreator importu tekstu - Krok 3 z 6 - Dane oddzielone separatorami"},
                    {"IDS_RTD_DELIMITED_STEP_FOUR","Kreator importu tekstu - Krok 4 z 6 - Dane oddzielone separatorami"},
                    {"IDS_RTD_STEP_FIVE","Kreator importu tekstu - Krok 5 z 6"},
                    {"IDS_RTD_STEP_SIX","Kreator importu tekstu - Krok 6 z 6"},
                    {"IDS_RTD_STEP_WELCOME","Witamy w Kreatorze importu tekstu!"},
                    {"IDS_RTD_WELCOME_LABEL","Ten kreator pomoże Ci odczytać dane ze swojego pliku tekstowego oraz określić informacje o zmiennych."},
                    {"IDS_RTD_TEXTFILE_MATCH_QUES","Czy plik tekstowy posiada predefiniowany format?"},
                    {"IDS_RTD_YES_RADIO","Tak"},
        	    {"IDK_RTD_YES_RADIO_KEY",KeyEvent.VK_Y},
                    {"IDS_RTD_NO_RADIO","Nie"},
        	    {"IDK_RTD_NO_RADIO_KEY",KeyEvent.VK_O},
                    {"IDS_RTD_BROWSE","Przeglądaj..."},
        	    {"IDK_RTD_BROWSE_KEY",KeyEvent.VK_B},
                    {"IDS_RTD_TEXT_FILE","Plik tekstowy: "},
                    {"IDS_RTD_TPF_FILTER","Zdefiniowany wstępnie format Kreatora tekstu (*.tpf)"},
                    {"IDS_RTD_TPF_EXT","tpf"},
                    {"IDS_RTD_TPF_OPEN","Otwórz"},
                    {"IDS_PFA_OPEN_FILE","Otwórz"},
                    {"IDS_RTD_HOW_VARS_ARRANGED","Jak zorganizowane są zmienne?"},
                    {"IDS_RTD_DELIMITED_RADIO","Separowane"},
        	    {"IDK_RTD_DELIMITED_RADIO_KEY",KeyEvent.VK_D},
                    {"IDS_RTD_FIXED_WIDTH_RADIO","O stałej szerokości"},
        	    {"IDK_RTD_FIXED_WIDTH_RADIO_KEY",KeyEvent.VK_F},
                    {"IDS_RTD_DELIMITED_LABEL","- Zmienne są oddzielane specjalnym znakiem (np. przecinkiem lub tabulatorem)."},
                    {"IDS_RTD_FIXED_WIDTH_LABEL","- Zmienne są wprowadzone w oddzielnych kolumnach."},
                    {"IDS_RTD_ARE_VAR_NAMES_AT_TOP","Czy nazwy zmiennych zapisane są na początku pliku?"},
                    {"IDS_RTD_FIRST_CASE_DATA_BEG","Pierwsza obserwacja danych rozpoczyna się w wierszu:"},
        	    {"IDK_RTD_FIRST_CASE_DATA_BEG_KEY",KeyEvent.VK_F},
                    {"IDS_RTD_HOW_CASES_REPRESENTED","Jak określone są obserwacje?"},
                    {"IDS_RTD_EACH_LINE_CASE_RADIO","Każdy wiersz zawiera tylko jedną obserwację"},
        	    {"IDK_RTD_EACH_LINE_CASE_RADIO_KEY",KeyEvent.VK_L},
                    {"IDS_RTD_SPEC_NO_OF_VAR_CASE_RADIO","Obserwacje reprezentuje określona liczba zmiennych: "},
                    {"IDK_RTD_SPEC_NO_OF_VAR_CASE_RADIO_KEY",KeyEvent.VK_V},		    
                    {"IDS_RTD_HOW_MANY_CASES_TO_IMPORT","Ile obserwacji zamierzasz zaimportować?"},
                    {"IDS_RTD_ALL_CASES_RADIO","Wszystkie obserwacje"},
        	    {"IDK_RTD_ALL_CASES_RADIO_KEY",KeyEvent.VK_A},
                    {"IDS_RTD_FIRST_NO_CASES_RADIO","Tylko pierwszych "},
        	    {"IDK_RTD_FIRST_NO_CASES_RADIO_KEY",KeyEvent.VK_T},
                    {"IDS_RTD_CASES_DOT_LABEL","obserwacji"},
                    {"IDS_RTD_RANDOM_PERCENT_CASES_RADIO","Losowa próba ze wszystkich obserwacji (w przybliżeniu): "},		    	    
                    {"IDK_RTD_RANDOM_PERCENT_CASES_RADIO_KEY",KeyEvent.VK_P},		    
                    {"IDS_RTD_PERCENT_LABEL","%"},
                    {"IDS_RTD_DATA_PREVIEW","Podgląd danych"},		    
                    {"IDS_RTD_WHICH_DELIMITERS_BET_VARS","Jakie ograniczniki pojawiają się pomiędzy zmiennymi?"},		    	    
                    {"IDS_RTD_TAB_CHECK","Tabulator"},
                    {"IDK_RTD_TAB_CHECK_KEY",KeyEvent.VK_T},
                    {"IDS_RTD_COMMA_CHECK","Przecinkowy"},
                    {"IDK_RTD_COMMA_CHECK_KEY",KeyEvent.VK_C},
                    {"IDS_RTD_OTHER_CHECK","Inny znak: "},
                    {"IDK_RTD_OTHER_CHECK_KEY",KeyEvent.VK_R},
                    {"IDS_RTD_SPACE_CHECK","Spacja"},
                    {"IDK_RTD_SPACE_CHECK_KEY",KeyEvent.VK_S},
                    {"IDS_RTD_SEMICOLON_CHECK","Średnik"},		    
                    {"IDK_RTD_SEMICOLON_CHECK_KEY",KeyEvent.VK_E},		    
                    {"IDS_RTD_WHICH_TEXT_QUALIFIER","Jaki jest kwalifikator tekstu?"},
                    {"IDS_RTD_NONE_RADIO","Brak"},
        	    {"IDK_RTD_NONE_RADIO_KEY",KeyEvent.VK_O},
                    {"IDS_RTD_SINGLE_QUOTE_RADIO","Apostrof"},
        	    {"IDK_RTD_SINGLE_QUOTE_RADIO_KEY",KeyEvent.VK_Q},
                    {"IDS_RTD_DOUBLE_QUOTE_RADIO","Cudzysłów"},
        	    {"IDK_RTD_DOUBLE_QUOTE_RADIO_KEY",KeyEvent.VK_D},
                    {"IDS_RTD_OTHER_RADIO","Inny znak: "},		    
                    {"IDK_RTD_OTHER_RADIO_KEY",KeyEvent.VK_H},		    		    
        	    {"IDS_RTD_HOW_MANY_LINES_REPRESENT_CASE","Liczba wierszy reprezentujących jedną obserwację:"},	
                    {"IDK_RTD_HOW_MANY_LINES_REPRESENT_CASE_KEY",KeyEvent.VK_L},		    		    
                    {"IDS_RTD_PERCENT_OF_CASES_RADIO","Procent wszystkich obserwacji (w przybliżeniu): "},		    	    
        	    {"IDK_RTD_PERCENT_OF_CASES_RADIO_KEY",KeyEvent.VK_P},		    		    
                    {"IDS_RTD_VERT_LINES_REPRESENT_BREAK_PTS","Linie pionowe w podglądzie danych reprezentują punkty przerywające między zmiennymi."},		    		    
                    {"IDS_RTD_SPECIFY_EACH_VAR","Wskaż, gdzie zaczyna się każda zmienna. Pierwsza kolumna to kolumna 0."},
                    {"IDS_RTD_TO_INSERT","Aby wstawić (INSERT) linię podziału zmiennych, kliknij w żądanej pozycji na linijce lub w obszarze danych. Alternatywnie, przejdź do żądanej pozycji, korzystając z klawiszy strzałek lub wprowadzając numer kolumny; następnie naciśnij przycisk Wstaw podział."},
                    {"IDS_RTD_TO_MOVE","Aby PRZESUNĄĆ linię podziału zmiennych, kliknij na niej i przeciągnij w nowe miejsce."},
                    {"IDS_RTD_TO_DELETE","Aby usnąć (DELETE) linię podziału zmiennych, wybierz ją lub wprowadź jej pozycję. Następnie naciśnij klawisz Delete lub przycisk Usuń podział."},
                    {"IDS_RTD_COLUMN_NUMBER","Numer kolumny: "},
                    {"IDK_RTD_COLUMN_NUMBER_KEY",KeyEvent.VK_C},
                    {"IDS_RTD_INSERT_BREAK","Wstaw podział"},		    
                    {"IDK_RTD_INSERT_BREAK_KEY",KeyEvent.VK_S},		    		    
                    {"IDS_RTD_DELETE_BREAK","Usuń podział"},		    
                    {"IDK_RTD_DELETE_BREAK_KEY",KeyEvent.VK_D},		    		    
                    {"IDS_RTD_CURR_VAR_WIDTH","Aktualna szerokość zmiennej: "},		    
                    {"IDK_RTD_CURR_VAR_WIDTH_KEY",KeyEvent.VK_V},		    		    
                    {"IDS_RTD_RULER_LABEL","Linijka:"},		    
                    {"IDK_RTD_RULER_LABEL_KEY",KeyEvent.VK_R},		    		    
                    {"IDS_RTD_SPEC_FOR_SELECTED_VARS","Definicja zmiennej wybranej w polu podglądu danych"},
                    {"IDS_RTD_VAR_NAME","Nazwa zmiennej:"},
                    {"IDK_RTD_VAR_NAME_KEY",KeyEvent.VK_V},
                    {"IDS_RTD_DATA_FORMAT","Format danych:"},
                    {"IDK_RTD_DATA_FORMAT_KEY",KeyEvent.VK_D},
                    {"IDS_RTD_CHARACTERS","Liczba znaków:"},
                    {"IDK_RTD_CHARACTERS_KEY",KeyEvent.VK_H},
                    {"IDS_RTD_ORIGINAL_NAME","Oryginalna nazwa:"},
                    {"IDS_RTD_DATA_FORMAT_COMBO_DO_NOT_IMPORT","Nie importuj                        "},
                    {"IDS_RTD_DATA_FORMAT_COMBO_NUMERIC","Liczbowy"},
                    {"IDS_RTD_DATA_FORMAT_COMBO_STRING","Łańcuch"},
                    {"IDS_RTD_DATA_FORMAT_COMBO_DATE","Data i czas"},
                    {"IDS_RTD_DATA_FORMAT_COMBO_DOLLAR","Dolar"},
                    {"IDS_RTD_DATA_FORMAT_COMBO_COMA","Przecinkowy"},
                    {"IDS_RTD_DATA_FORMAT_COMBO_DOT","Punktowy"},
                    {"IDS_RTD_DATA_FORMAT_COMBO_BLANK","                      "},
                    {"IDS_RTD_DATA_FORMAT_COMBO_ACTION","COMBO ACTION"},
                    {"IDS_RTD_DATA_FORMAT_COMBO_VALUES",new String[] {
                            "dd-mmm-rrrr",
                            "dd-mmm-rr",
                            "mm/dd/rrrr",
                            "mm/dd/rr",
                            "dd.mm.rrrr",
                            "dd.mm.rr",
                            "rrddd",
                            "rrrrddd",
                            "rr/mm/dd",
                            "rrrr/mm/dd",
                            "k Kw. rr",
                            "k Kw. rrrr",
                            "mmm rr",
                            "mmm rrrr",
                            "tt Tydz. rr",
                            "tt Tydz. rrrr",
                            "Dzień tygodnia",
                            "Miesiąc roku",
                            "gg:mm",
                            "gg:mm:ss",
                            "gg:mm:ss.ss",
                            "dd gg:mm",
                            "dd gg:mm:ss",
                            "dd-mmm-rr gg:mm",
                            "dd-mmm-rr gg:mm:ss"
                    }
                    },
                    {"IDS_TEXTSTEP5_INFO","Format danych jest określany na podstawie wartości obecnych w pierwszych 200 rekordach.\nJeśli kolumna zawiera wiele typów danych w pierwszych 200 rekordach, typ zmiennej jest ustawiany na łańcuch.\nDługość (liczba znaków) dla zmiennych łańcuchowych jest określona przez najdłuższą wartość w pierwszych 200 rekordach. Jeśli kolejne rekordy mają dłuższe wartości, zostaną one obcięte."},
        	    {"IDS_RTD_DEFINED_THE_FORMAT","Definiowanie formatu pliku tekstowego przebiegło pomyślnie."},
        	    {"IDS_RTD_SAVE_FILE_QUES","Czy zapisać ten format pliku jako predefiniowany format?"},
        	    {"IDS_RTD_SAVE_AS","Zapisz jako..."},
        	    {"IDK_RTD_SAVE_AS_KEY",KeyEvent.VK_S},
        	    {"IDS_RTD_PASTE_SYNTAX_QUES","Czy wkleić składnię?"},
        	    
        	    {"IDS_RTD_CACHE_DATA_CHECK","Buforuj dane lokalnie"},
        	    {"IDK_RTD_CACHE_DATA_CHECK_KEY",KeyEvent.VK_C},
        	    
        	    {"IDS_RTD_PRESS_FINISH","Naciśnij przycisk Zakończ, aby zakończyć działanie Kreatora."},		   
        	    {"IDS_RTD_PRESS_DONE","Aby zakończyć pracę kreatora importu tekstu, kliknij przycisk Gotowe."},
        	    
        	    {"IDS_RTD_PASTE_YES_RADIO","Tak                                                     "},
        	    {"IDK_RTD_PASTE_YES_RADIO_KEY",KeyEvent.VK_E},
                    {"IDS_RTD_PASTE_NO_RADIO","Nie                                                       "},
                    {"IDK_RTD_PASTE_NO_RADIO_KEY",KeyEvent.VK_N},
        	    
        	    
//Text Wizard Accessible Strings
        	    {"IDS_TEXT_WIZ_ACCESSIBLE_BREAK_LINE_SELECTED","wybrana linia podziału"},
        	    {"IDS_TEXT_WIZ_ACCESSIBLE_DATA_AREA","obszar danych"},
        	    {"IDS_TEXT_WIZ_ACCESSIBLE_COLUMN_NAME","kolumna"},
        	    {"IDS_TEXT_WIZ_INVALID_COL_NUMBER","Maksymalna liczba kolumn wynosi {0}. Wprowadź liczbę kolumn nie większą od {1}."},
        	    
        	    {"IDS_RTD_WARNING_TITLE","Kreator importu tekstu"},
        	    
//Warnings
        	    {"ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING","Spowoduje to usunięcie wszelkich nazw zmiennych oraz formatów danych określonych w kroku 5. Czy chcesz kontynuować?"},
        	    {"ERR_RTD_TAB_DELIMITER_WARNING","Plik zawiera znaki tabulacji, które mogą powodować nieprawidłowy odczyt wartości danych w formacie o stałej szerokości. Rozważ użycie formatu separowanego zamiast formatu o stałej szerokości, a następnie wybierz znak tabulacji jako ogranicznik."},
        	    
        	    {"ERR_RTD_INVALID_VAR_NAMES_WARNING","Program odnalazł niepoprawną nazwę zmiennej, która następnie została zmieniona."},
        	    
        	    {"ERR_RTD_FIXED_WIDTH_UNICODE_WARNING","Kreator importu tekstu nie obsługuje plików Unicode o stałej szerokości. Możesz użyć komendy GET DATA lub komendy DATA LIST w celu odczytu plików danych tekstowych Unicode o stałej szerokości."},
        	    
        	    {"ERR_RTD_ONLY_ONE_DELIMITER_WARNING","Dozwolony jest tylko jeden ogranicznik."},
        	    
        	    {"ERR_RTD_ONLY_ONE_QUALIFIER_WARNING","Dozwolony jest tylko jeden znak kwalifikatora tekstu."},
        	    {"ERR_RTD_USED_DELIMITER_WARNING","Znak będący kwalifikatorem tekstu nie może być taki sam jak ogranicznik."},
        	    
        	    {"ERR_RTD_NO_VARS_WARNING","W wyniku nie została zdefiniowana żadna zmienna. Wymagana jest co najmniej jedna zmienna."},
        	    {"ERR_RTD_EMPTY_CASES_TO_IMPORT_WARNING","Liczba obserwacji do zaimportowania musi zawierać się w przedziale od 1 do 999.999.999."},
        	    
        	    {"ERR_RTD_EMPTY_PERCENT_CASES_WARNING","Wartość procentowa obserwacji do importu musi się zawierać w przedziale od 1 do 99."},
        	    {"ERR_RTD_EMPTY_FIRST_LINE_DATA_WARNING","Liczba wierszy określających dane musi wynosić co najmniej jeden, lub dwa, jeśli w danych obecne są także nazwy zmiennych."},
        	    
        	    {"ERR_RTD_LOW_FIRST_LINE_DATA_WARNING","Numer wiersza, w którym zaczyna się pierwsza obserwacja, musi być większy niż liczba wierszy na obserwację."},
        	    
        	    {"ERR_RTD_EMPTY_LINES_PER_CASE_WARNING","Na obserwację musi przypadać co najmniej jeden wiersz, ale nie więcej niż ich liczba w pliku danych."},
        	    
        	    {"ERR_RTD_POSITIVE_INTEGER_WARNING","Wprowadź dodatnią liczbę całkowitą dla numeru wiersza."},
        	    {"ERR_RTD_EMPTY_DELIM_WARNING","Zaznaczone zostało pole Inny, ale nie został podany inny ogranicznik."},
        	    {"ERR_RTD_EMPTY_QUAL_WARNING","Zaznaczono pole Inny kwalifikator tekstu, jednak nie określono żadnego znaku."},
        	    
        	    {"ERR_RTD_MAX_FIRST_LINE_DATA_WARNING","Pierwszy wiersz danych nie może być dłuższy niż 200 lub niż liczba wierszy w pliku danych."},
        	    
        	    {"ERR_RTD_INVALID_VAR_NAME_WARNING","Nazwa ta jest niepoprawna. Proszę wprowadzić nazwę zmiennej, którą akceptuje program."},
        	    
        	    {"ERR_RTD_DUPLICAATE_VAR_NAME_WARNING","Nazwa jest już używana dla innej zmiennej. Wprowadź nową nazwę."},
        	    {"ERR_RTD_BLANK_FILE_WARNING","Wybrany plik jest pusty. Wskaż inny plik tekstowy."},
        	    {"ERR_RTD_TOOBIG_WARNING","Plik zawiera co najmniej jedną linię, która jest zbyt szeroka, aby możliwe było jej wyświetlenie w kreatorze tekstu.\nZmień format pliku tak, aby wszystkie linie były krótsze niż 200000 bajtów lub otwórz inny plik tekstowy."},
        	    
        	    {"ERR_ENTER_COLUMN_NUMBER","Wprowadź numer kolumny."},
        	    {"ERR_NOT_VALID_FILE","Plik nie jest prawidłowym, predefiniowanym plikiem w formacie tekstowym."},
        	    {"ERR_TEXT_WIZ_INVALID_NUM_COLS","Liczba kolumn w jednym wierszu nie może być większa niż 100 000."},
        	    
        	    {"IDS_RTD_STEP_ONE_IMAGE","mwiz1.png"},
        	    {"IDS_RTD_STEP_SIX_IMAGE","mwiz2.png"},
        	    
        	    //Export To Database Wizard messages
        	    {"IDS_EXPORT_TO_DATABASE_WIZARD_TITLE","Kreator eksportu do bazy danych"},
        	    {"IDS_EX2DB_WELCOME_PAGE_HEADING","Witamy w Kreatorze eksportu do bazy danych!"},
        	    {"IDS_EX2DB_WELCOME_PAGE_NOTE", "Za pomocą Kreatora eksportu do bazy danych można wykonać eksport danych umieszczonych w aktywnym zbiorze danych SPSS Statistics do bazy danych. Aby rozpocząć pracę, wybierz źródło danych."},
        	    {"IDS_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL","Zdefiniowane źródła danych ODBC:"},
        	    {"IDK_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL_KEY",KeyEvent.VK_O},
        	    {"IDS_EX2DB_ADD_DATA_SOURCE_BUTTON","Dodaj źródło ODBC..."},
        	    {"IDK_EX2DB_ADD_DATA_SOURCE_BUTTON_KEY",KeyEvent.VK_A},
        	    {"ERR_EX2DB_WELCOME_NO_TABLES_PRESENT","We wskazanym źródle danych nie znaleziono żadnych tabel.\n"
        	    	+ "Być może nazwa pliku jest niepoprawna."},
        	    {"IDS_EX2DB_RESULTS_OPTION_PANE_TITLE","ODBC"},
        	    {"IDS_EX2DB_ODBC_EXE_PATH","\\system32\\odbcad32.exe"},
        	    {"IDS_EX2DB_WEL_WELCOME_IMG", "banner.png"},
        	    {"IDS_EX2DB_WELCOME_MAC_ODBC_PROMPT","Wybierz aplikację administratora ODBC"},
        	    {"IDS_EX2DB_HOW_TO_EXPORT_PAGE_HEADING","Wybierz sposób eksportu danych"}, 
        	    {"IDS_EX2DB_CONNECT_TO_DATABASE","Połączono z bazą danych:"},
        	    {"IDS_EX2DB_CONNECT_TO_DATABASE_OPTION_TITLE_BORDER","Metody eksportu:"},
   	    
        	    {"IDS_REPLACE_VAL_IN_EXISTING_FIELDS_IMG","ReplaceCols_lg.png"},
        	    {"IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO","Zastąp wartości w istniejących polach"},
        	    {"IDK_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_KEY",KeyEvent.VK_E},
        	    {"IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_NOTE","Aby skorzystać z tej opcji, należy wiedzieć, które zmienne są głównymi kluczami."},
        	    {"IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_IMG","AddCols_lg.png"},
        	    {"IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO","Dodaj nowe pola do istniejącej tabeli"},
        	    {"IDK_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_KEY",KeyEvent.VK_D},
        	    {"IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_NOTE","Aby skorzystać z tej opcji, należy wiedzieć, które zmienne są głównymi kluczami."},
        	    {"IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_IMG","AppendRows_lg.png"},
        	    {"IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO","Dołącz nowe rekordy do istniejącej tabeli"},
        	    {"IDK_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO_KEY",KeyEvent.VK_A},      	    
        	    {"IDS_DROP_AND_CREATE_NEW_TABLE_IMG","ReplaceTable_lg.png"},
        	    {"IDS_DROP_AND_CREATE_NEW_TABLE_RADIO","Usuń istniejącą tabelę i utwórz nową o tej samej nazwie"},
        	    {"IDK_DROP_AND_CREATE_NEW_TABLE_RADIO_KEY",KeyEvent.VK_O},
        	    {"IDS_CREATE_NEW_TABLE_IMG","CreateTable_lg.png"},
        	    {"IDS_CREATE_NEW_TABLE_RADIO","Utwórz nową tabelę"},
        	    {"IDK_CREATE_NEW_TABLE_RADIO_KEY",KeyEvent.VK_C},
        	    {"IDS_CREATE_NEW_TABLE_NAME_LABEL","Nazwa:"},
        	    {"IDK_CREATE_NEW_TABLE_NAME_LABEL_KEY",KeyEvent.VK_M},      	    
        	    {"ERR_TABLE_ALREADY_EXISTS","Baza danych zawiera już tabelę o nazwie %s.\nCzy chcesz ją nadpisać?"},
        	    {"ERR_ENTER_THE_NAME_OF_NEW_TABLE","Wprowadź nazwę nowej tabeli."},
        	    {"ERR_WANT_TO_GO_BACK","Za chwilę ponownie wyświetli się pierwszy ekran kreatora. Po powrocie na ten ekran wszystkie informacje wprowadzone po połączeniu się z bazą danych zostaną utracone i konieczne będzie ich ponowne wprowadzenie. Czy chcesz wyświetlić ponownie pierwszy ekran kreatora?"},
        	    
        	    {"IDS_EX2DB_SELECT_TABLE_OR_VIEW_HEADING","Wybierz tabelę lub widok"},        	    
        	    {"IDS_EX2DB_CONNECT_TO_DATABASE","Połączono z bazą danych: "},
        	    {"IDS_EX2DB_TABLES_AND_VIEW_LIST_LABEL","Tabele i widoki:"},
        	    {"IDK_EX2DB_TABLES_AND_VIEW_LIST_LABEL_KEY",KeyEvent.VK_T},
        	    {"IDS_EX2DB_SHOW_LABEL","Pokaż:"},        	    
        	    {"IDS_EX2DB_TABLE_CHECK","Tabele"},
        	    {"IDK_EX2DB_TABLE_CHECK_KEY",KeyEvent.VK_A},
        	    {"IDS_EX2DB_VIEWS_CHECK","Widoki"},
        	    {"IDK_EX2DB_VIEWS_CHECK_KEY",KeyEvent.VK_V},
        	    {"IDS_EX2DB_SYNONYMS_CHECK","Synonimy"},
        	    {"IDK_EX2DB_SYNONYMS_CHECK_KEY",KeyEvent.VK_S},
        	    {"IDS_EX2DB_SYSTEM_TABLES_CHECK","Tabele systemowe"},
        	    {"IDK_EX2DB_SYSTEM_TABLES_CHECK_KEY",KeyEvent.VK_M},      	    
        	    {"ERR_TABLE_HAS_NO_COLUMN","Wybrana tabela %s nie zawiera żadnych pól.\n"
        	    	+ "Wybierz inną tabelę."},
        	    
        	    
        	    {"IDS_EX2DB_SELECT_CASES_TO_EXPORT_HEADING","Wybierz obserwacje do eksportu"},
        	    {"IDS_EX2DB_SELECT_CASES_TO_EXPORT_NOTE","Eksportuj wszystkie obserwacje lub skorzystaj z istniejącego filtru z warunkami i eksportuj tylko część obserwacji."},
        	    {"IDS_EX2DB_SELECT_CASES_TO_EXPORT_TITLE_BORDER","Które obserwacje chcesz wyeksportować?"},        	    
        	    {"IDS_EX2DB_SELECT_CASES_ALL_CASES_RADIO","Wszystkie obserwacje"},
        	    {"IDK_EX2DB_SELECT_CASES_ALL_CASES_RADIO_KEY",KeyEvent.VK_A},
        	    {"IDS_EX2DB_SELECT_CASES_ALL_CASES_IMG","nofilteredcases.png"},
        	    {"IDS_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO","Odfiltrowane obserwacje"},
        	    {"IDK_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO_KEY",KeyEvent.VK_F},
        	    {"IDS_EX2DB_SELECT_CASES_FILTERED_CASES_IMG","filteredcases.png"},
        	    
        	    
        	    {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_HEADING","Dopasuj obserwacje do rekordów"},
        	    {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE1","Wybierz zmienne i pola, które zostaną wykorzystane do dopasowania obserwacji ze zbioru danych do rekordów w tabeli lub widoku. Zmianie ulegną tylko pasujące rekordy."},        	    
        	    {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE2","Aby wskazać, że zmienna w zbiorze danych odpowiada polu w tabeli lub widoku, wybierz zmienną i pole, a następnie kliknij przycisk Połącz. Zostanie narysowana linia łącząca zmienną z polem. Innym sposobem jest przeciągnięcie zmiennej nad pole."},        	    
        	    {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE3","Aby usunąć wiersz, wybierz go i naciśnij klawisz Delete."},        	    
        	    
        	    {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL","SPSS Statistics:"},
        	    {"IDK_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL_KEY",KeyEvent.VK_S},
        	    {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL","Tabela:"},
        	    {"IDK_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL_KEY",KeyEvent.VK_T},
        	    {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON","Połącz"},
        	    {"IDK_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON_KEY",KeyEvent.VK_C},        	    
        	    {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_NOTE","Aby uzyskać więcej informacji, kliknij zmienną prawym przyciskiem myszy"},
        	    {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_IMG","infodot.png"},
        	    {"ERR_DELETE_JOIN_LINE","Zgodnie z wprowadzonymi informacjami, do dopasowania obserwacji do rekordów zostaną wykorzystane wszystkie zmienne ze zbioru danych. Ponieważ nie jest możliwy eksport zmiennych używanych do dopasowania, oznacza to, że nie ma żadnych zmiennych możliwych do eksportu. Usuń linie łączenia umieszczone przy zmiennych, które chcesz wyeksportować."},
        	    
        	    
        	    {"IDS_EX2DB_VAR_TO_STORE_IN_EXISTING_FIELDS_HEADING","Wybierz zmienne do zapisania w istniejących polach"},
        	    {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELD_HEADING","Wybierz zmienne do zapisania w nowych polach"},
        	    {"IDS_EX2DB_REPLACE_TO_DATABASE","Aby zastąpić wartości pola tabeli wartościami zmiennej ze zbioru danych, umieść tę zmienną w komórce znajdującej się obok nazwy pola. W tym celu użyj przycisków ze strzałkami lub metody przeciągnij i upuść."},        	    
        	    {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE1","Aby zapisać zmienną w nowym polu, umieść ją na siatce w kolumnie Źródło wartości. W tym celu użyj przycisków ze strzałkami lub metody przeciągnij i upuść. Kliknij w odpowiedniej kolumnie, aby dokonać edycji nazwy, typu lub szerokości nowego pola."},        	    
        	    {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2","Dopasuj obserwacje do rekordów:"},        	    
        	    {"IDK_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2_KEY",KeyEvent.VK_M},		    
        	    {"IDS_EX2DB_SHOW_EXISTING_FIELDS_CHECK","Wyświetl istniejące pola"},
        	    {"IDK_EX2DB_SHOW_EXISTING_FIELDS_CHECK_KEY",KeyEvent.VK_H},
        	    
        	    {"IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER","Braki danych użytkownika"},
        	    {"IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO","Eksportuj jako prawidłowe wartości"},
        	    {"IDK_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO_KEY",KeyEvent.VK_E},
        	    {"IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO","Eksportuj braki danych użytkownika dla wartości numerycznych jako braki i puste dla wartości łańcuchowych."},
        	    {"IDK_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO_KEY",KeyEvent.VK_X},
        	    
        	    {"IDS_EX2DB_SOURCE_OF_VAL_COLUMN","Źródło wartości"},
        	    {"IDS_EX2DB_TABLE_FIELDS_COLUMN","Pola tabeli"},

        	    {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_HEADING","Wybierz zmienne do zapisania w nowych rekordach"},
        	    {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_NOTE","Aby zapisać wartości zmiennej w nowych rekordach, umieść ją na siatce w kolumnie Źródło wartości obok pola tabeli. W tym celu użyj przycisków ze strzałkami lub metody przeciągnij i upuść."},

        	    {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_HEADING","Wybierz zmienne do zapisania w nowej tabeli"},        	    
        	    {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE1","Aby zapisać zmienną jako pole w tabeli, umieść ją w kolumnie Zapisywana zmienna. W tym celu użyj przycisków ze strzałkami lub metody przeciągnij i upuść."},
        	    {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE2","Kliknij w odpowiedniej kolumnie, aby dokonać edycji nazwy, typu lub szerokości nowego pola. Aby wskazać, że pole jest kluczem głównym, zaznacz umieszczone obok odpowiednie pole wyboru."},
        	    	   	    
        	    
        	    {"IDS_EX2DB_VAR_TO_SAVE_COLUMN","Zapisywana zmienna"},
        	    {"IDS_EX2DB_FIELD_NAME_COLUMN","Nazwa pola"},
        	    {"IDS_EX2DB_TYPE_COLUMN","Typ"},
        	    {"IDS_EX2DB_WIDTH_COLUMN","Szerokość"},
        	    {"IDS_EX2DB_PRIMARY_KEY_IMG","key.png"},
        	    {"ERR_EX2DB_DUPLICATE_FIELD_NAME","Nazwy pól muszą być unikalne. Więcej niż jedno pole ma nazwę ''{0}'' lub takie pole istnieje już w tabeli o tej nazwie.\n"
        	    	+ " Zmień nazwę wszystkich pól z wyjątkiem jednego z pól o tej nazwie i upewnij się, że nie znajduje się ono już w tabeli."},
        	    
        	    {"ERR_EX2DB_FIELD_SAME_NAME_DIFFER_IN_CASE","Nazwy następujących pól różnią się tylko wielkością liter:\n"
        	    		+"{0}\n"
        	    		+"{1}\n"
        	    		+"W niektórych bazach danych takie nazwy zostaną uznane za identyczne, co wywoła błąd.\n"
        	    		+"Aby kontynuować, kliknij przycisk OK lub kliknij przycisk Anuluj i zmień nazwy pól."},
        	    
        	    {"ERR_EX2DB_VAR_TO_SAVE_NOT_SPECIFIED", "Nie podano zmiennej do zapisania w ''{0}''. Ten plik nie zostanie utworzony.\nKliknij przycisk OK, aby kontynuować, lub Anuluj, aby umieścić zmienną w polu."},
        	    {"ERR_EX2DB_ENTER_FIELD_NAME", "Wprowadź nazwę pola, do którego zostanie wykonany eksport ''{0}''."},
        	    {"ERR_EX2DB_WIDTH_MUST_BE_POSITIVE", "Szerokość pola musi być dodatnią liczbą całkowitą.\n"
        	    	+ "Wprowadź dodatnią liczbę całkowitą jako szerokość pola, do którego nastąpi eksport ''{0}''."},
        	    {"ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED", "Zdefiniowana szerokość zmiennej łańcuchowej do zapisania w ''{0}'' jest większa niż zdefiniowana szerokość pola.\n"
        	    	+ "Łańcuchy przekraczające szerokość pola zostaną obcięte.\n"
        	    	+ "Kliknij przycisk OK, aby kontynuować, lub kliknij przycisk Anuluj, aby usunąć zmienną."	},
                    {"ERR_EX2DB_NUMERIC_WIDTH_GREATER_THAN_SPECIFIED", "Zdefiniowana szerokość zmiennej numerycznej do zapisania w ''{0}'' jest większa niż zdefiniowana szerokość pola.\n"
                    	+ "Wartości mogą zostać zaokrąglone.\n"
                    	+ "Kliknij przycisk OK, aby kontynuować, lub kliknij przycisk Anuluj, aby usunąć zmienną."	},
        	    

        	    {"IDS_EX2DB_FINISH_PAGE_HEADING","Zakończenie"},
        	    {"IDS_EX2DB_FINISH_PAGE_HEADING_MAC","Gotowe"},

        	    {"IDS_EX2DB_FINISH_PAGE_NOTE","Poniżej przedstawiono podsumowanie dokonanych wyborów. Można teraz wykonać eksport danych lub wkleić składnię."  },
        	    {"IDS_EX2DB_FINISH_PAGE_SUMMARY_TITLE_BORDER","Podsumowanie"},	    		    
        	    {"IDS_EX2DB_FINISH_PAGE_WHAT_TO_DO_TITLE_BORDER","Co zamierzasz zrobić?"},
        	    {"IDS_EX2DB_FINISH_PAGE_DATASET_LABEL","Zbiór danych:"},
        	    {"IDS_EX2DB_FINISH_PAGE_TABLE_LABEL","Tabela:"},
        	    {"IDS_EX2DB_FINISH_PAGE_CASES_TO_EXPORT_LABEL","Eksportowane rekordy:"},
        	    {"IDS_EX2DB_FINISH_PAGE_ACTION_LABEL","Przypisane działanie:"},
        	    {"IDS_EX2DB_FINISH_PAGE_USER_MISSING_VALUES_LABEL","Brakujące wartości:"},
        	    {"IDS_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO","Eksportuj dane"},
        	    {"IDK_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO_KEY",KeyEvent.VK_E},        	    
        	    {"IDS_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO","Wklej składnię"},
        	    {"IDK_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO_KEY",KeyEvent.VK_P},

        	    {"IDS_ALL_CASES_TO_EXPORT_LABEL","Wszystkie"},
        	    {"IDS_FILTERED_CASES_TO_EXPORT_LABEL","Odfiltrowane"},        	    
        	    {"IDS_FINISH_ACTION_1","Zastąp wartości w {0} polu/polach."},
        	    {"IDS_FINISH_ACTION_2","Dodaj nowe pola: {0}"},
        	    {"IDS_FINISH_ACTION_3","Dodaj nowe rekordy"},
        	    {"IDS_FINISH_ACTION_4","Porzuć tabelę i utwórz nową"},
        	    {"IDS_FINISH_ACTION_5","Utwórz nową tabelę"},
        	    
        	    
        	    {"IDS_EX2DB_EXPORT_OPTION_1_SMALL_IMG","ReplaceCols_sm.png"},
        	    {"IDS_EX2DB_EXPORT_OPTION_2_SMALL_IMG","AddCols_sm.png"},
        	    {"IDS_EX2DB_EXPORT_OPTION_3_SMALL_IMG","AppendRows_sm.png"},
        	    {"IDS_EX2DB_EXPORT_OPTION_4_SMALL_IMG","ReplaceTable_sm.png"},
        	    {"IDS_EX2DB_EXPORT_OPTION_5_SMALL_IMG","CreateTable_sm.png"},        	    
        	    {"IDS_EX2DB_ARROW_LEFT_IMG","arrow_le.png"},
        	    {"IDS_EX2DB_ARROW_RIGHT_GRAY_IMG","arrow_ri_gray.png"},
        	    {"IDS_EX2DB_ARROW_RIGHT_IMG","arrow_ri.png"},
        	    
        	    {"IDS_EXISTING_FIELD_TOOLTIP_LIST", new String[] {
        	    			"","Źródło wartości", "Pola tabeli", "Typ", "Szerokość"
        	    	}	    
        	    },
        	    {"IDS_NEW_TABLE_TOOLTIP_LIST", new String[] {
        	    			"", "Zapisywana zmienna", "", "Nazwa pola", "Typ", "Szerokość"
        	    	}	 
        	    },    	 
         	    
        	    {"IDS_SAVE_WITH_PASSWORD_TITLE_LABEL","Zapisz z hasłem"},
        	    {"IDS_SAVE_WITH_PASSWORD_PASSWORD_LABEL","Hasło:"},
        	    {"IDS_SAVE_WITH_PASSWORD_REENTER_PASSWORD_LABEL","Powtórz wprowadzone hasło:"},
        	    {"IDS_SAVE_WITH_PASSWORD_OEM_CODE_LABEL","Kod OEM:"},
        	    {"IDS_SAVE_WITH_PASSWORD_CAUTION_LABEL","Uwaga: Nie jest możliwe odzyskanie zapomnianego lub zgubionego hasła. Zalecamy przechowywanie listy haseł i odpowiednich nazw dokumentów w bezpiecznym miejscu. (Wielkość liter w hasłach jest istotna)."},
        	    {"IDS_ENCRYPT_DIALGO_TITLE","Zaszyfruj plik"},
        	    {"IDS_ENCRYPT_FILE_PASSWORD_GROUP_BOX","Hasło pliku"},
        	    {"IDS_ENCRYPT_SPECIFY_PASSWORD_LABEL", "Określ hasło do otwierania pliku:"},
        	    {"IDK_ENCRYPT_SPECIFY_PASSWORD_LABEL_KEY",KeyEvent.VK_S},        	    
                    {"IDS_ENCRYPT_CONFIRM_PASSWORD_LABEL", "Potwierdź hasło:"},
        	    {"IDK_ENCRYPT_CONFIRM_PASSWORD_LABEL_KEY",KeyEvent.VK_C},        	    
        	    {"IDS_ENCRYPT_PASSWORD_CAUTION_TEXT", "Uwaga: Tego hasła nie można odzyskać, jeśli zostało utracone lub zapomniane.\nPlik nie zostanie otwarty, o ile nie zostanie wprowadzone poprawne hasło.\nNie jest możliwe otwarcie tych plików za pomocą programu SPSS Statistics 20 ani wcześniejszej wersji.\n(W hasłach jest rozróżniana wielkość liter.)"},
        	    {"IDS_ENCRYPT_PASSWORD_MISMATCH", "Wprowadzone hasła nie zgadzają się. Wpisz to samo hasło w obydwu polach tekstowych."},
        	    {"IDS_ENCRYPT_PASSWORD_BLANK", "Hasło musi mieć przynajmniej jeden znak."},
         	    {"IDS_ENCRYPT_ENTER_PASSWORD_DIALOG_TITLE", "Wprowadź hasło"},
         	    {"IDS_ENCRYPT_IS_PASSWORD_PROTECTED_LABEL", "Plik {0} jest chroniony hasłem."},
         	    {"IDS_ENCRYPT_ENTER_PASSWORD_PASSWORD_LABEL","Hasło:"},
         	    {"IDK_ENCRYPT_ENTER_PASSWORD_PASSWORD_LABEL_KEY",KeyEvent.VK_P},
};	    
	   

	   
    /**
     * Classpath-relative folder for the image names listed above. It has no leading slash, so it
     * resolves from the classpath root when used with ClassLoader-style lookups. The trailing
     * slash lets an entry such as "key.png" be appended directly.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/file/res/images/";
	  
    /**
     * Returns the folder that image names from this bundle are joined to. Example: IMAGES_DIR +
     * "Dice.png".
     */
    public static String getImageFolder(){
        // The path uses slashes and no leading slash, so ClassLoader.getResource reads it from the
        // classpath root. Class.getResource would read the same text relative to the calling
        // class's package unless a "/" is put in front. For example, IMAGES_DIR joined with the
        // value of "IDS_EX2DB_PRIMARY_KEY_IMG" gives ".../res/images/key.png".
        return IMAGES_DIR;
    }	    

    /**
     * Base name for ResourceBundle.getBundle. It must stay equal to this class's package and name
     * without "_pl", or the Polish locale will no longer find this class.
     */
    public static String getDefaultResourceBundleName(){
        // This is the dotted class-name form, unlike the slash form of IMAGES_DIR. getBundle
        // builds candidate names by adding "_" and locale parts to it. For a locale such as pl_PL
        // it also tries the bare language, which yields this class's name with "_pl". A key
        // missing from every candidate makes getBundle's bundle throw MissingResourceException on
        // lookup.
        return "com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle";
    }

    /**
     * Gives ListResourceBundle the shared static table. The table is read when the first lookup
     * builds the bundle's key map.
     */
    @Override
    protected Object[][] getContents(){
        // ListResourceBundle turns the pairs into a key map when a lookup first needs it. After
        // that, handleGetObject answers from the map and returns null for an unknown key, which
        // makes getObject go on to the parent bundle. Every key in the table must be a String, as
        // getContents requires.
        return contents;
    }
}
