/*
 * Supplies the Polish text for a family of file and database dialogs and wizards: labels, titles,
 * messages, tooltips, column headings, combo-box items, file filters and image file names. It does
 * this through a ListResourceBundle whose whole content is one static table of key and value
 * pairs. Lookups by key go through the inherited ResourceBundle methods, which read that table
 * through getContents. Values come in three runtime types. Most are String, the mnemonic entries
 * are Integer key codes, and a few are String arrays, so each caller must fetch a key with the
 * matching accessor. Two static helpers expose the image folder path and this bundle's own name.
 */
package com.qualara.java_client.ui.dialogs.base.file.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Only the table and getContents are needed for lookups to work. ListResourceBundle builds its key
 * map from getContents the first time any key is requested, and then answers every getObject,
 * getString and getKeys call from that map. A key found in neither this bundle nor its parent
 * makes the lookup throw MissingResourceException. When the bundle is loaded through
 * ResourceBundle.getBundle, that parent is the bundle getBundle chained behind this one. getString
 * or getStringArray called on an entry whose value has another type throws ClassCastException, so
 * an IDK_ entry has to be read with getObject and cast to Integer.
 */
public class FileResBundle_pl extends ListResourceBundle {
    // <editor-fold defaultstate="collapsed" desc="soc">
    /**
     * Package path in which image resources are located.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/file/res/images/"; //$NON-NLS-1$

    /** Image folder. */
    public static String getImageFolder() {
        // The path uses forward slashes and ends in a slash, which is the form class-loader
        // resource lookups take, not a dotted package name. Because of the trailing slash, a bare
        // image value from the table can be appended directly with no separator. For example,
        // appending the value key.png gives
        // com/qualara/java_client/ui/dialogs/base/file/res/images/key.png. The method returns the
        // constant unchanged on every call.
        return (IMAGES_DIR);
    }

    /** Bundle name. */
    public static String getDefaultResourceBundleName() {
        // The returned string is the fully qualified binary name of this class, including its _pl
        // suffix, which is the form ResourceBundle.getBundle accepts as a base name. Passing it
        // there names this class itself rather than a locale-neutral family, so the returned
        // bundle does not depend on the default locale. If this class is moved or renamed, this
        // literal has to change with it, or loading by this name fails with
        // MissingResourceException.
        return ("com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle_pl"); //$NON-NLS-1$
    }

    /**
     * Each row must hold exactly two cells, a String key and a non-null value; ListResourceBundle
     * throws NullPointerException on a null key or value when it builds its map. If a key occurs
     * in more than one row, the map keeps the value from the later row. IDK_ values such as
     * KeyEvent.VK_A are int constants, autoboxed here to Integer; VK_A is 65, the code of the
     * letter A. Messages are written for two formatters. Text with %s or %d suits String.format,
     * and text with {0} suits MessageFormat, where a doubled apostrophe prints once, so ''{0}''
     * with the argument wiek yields 'wiek'.
     */
    private static final Object[][] contents = {                                       
//Rename Dataset dialog
{ "IDS_RENAME_DATASET", "Zmień nazwę zbioru danych" }, //$NON-NLS-1$

{ "ERR_RENAME_DATASET_ERROR", "Nazwa %s została już wykorzystana dla innego zbioru danych.  Proszę podać nazwę różną od wyspecyfikowanej." }, //$NON-NLS-1$

{ "IDS_DATASET_NAME_COLON", "Nazwa zbioru danych:" }, //$NON-NLS-1$
{ "IDK_DATASET_NAME_COLON_KEY", KeyEvent.VK_A }, //$NON-NLS-1$

//Open IBM SPSS Data Collection Data dialog
//title
{ "IDS_OPEN_DIMENSIONS_DATA_TITLE", "Import danych z SPSS Data Collection" }, //$NON-NLS-1$
// choose variable tab
{ "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TITLE", "Wybór zmiennych" }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL0", "Importuj" }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL1", "Nazwa" }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL2", "Typ" }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON", "Wybierz wszystkie"}, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON", "Odznacz wszystkie" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON_KEY", KeyEvent.VK_D }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK", "Pokaż zmienne systemowe" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK_KEY", KeyEvent.VK_Y }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK", "Wyświetl zmienne z kodami pytań otwartych" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK", "Pokaż zmienne określające pliki źródłowe elementów" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
{ "ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_DATA_FOUND_MESSAGE", "W czasie ładowania zmiennych wystąpił błąd.\n%s\n\nCzy chcesz ustawić na nowo ciąg połączenia?" }, //$NON-NLS-1$
{ "ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_VARS_SELECTED_MESSAGE", "Należy wybrać przynajmniej jedną zmienną." }, //$NON-NLS-1$
{ "ERR_OPEN_DIMENSIONS_DATA_SELECT_TOO_LONG_MESSAGE", "Bieżące zapytanie przekracza limit 32767 znaków.\n\nAby je zamienić na 'Select *', kliknij przycisk OK. Aby ręcznie zmniejszyć zapytanie, naciśnij przycisk Anuluj, by wrócić do okna dialogowego wyboru zmiennych."  }, //$NON-NLS-1$
// choose case tab
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TITLE", "Wybór obserwacji" }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_GROUP", "SPSS Data Collection status" }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SELECT_LABEL", "Wybierz:" }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO", "Jedynie dane respondentów" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO", "Tylko dane testowe" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO", "Oba typy danych" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_LABEL", "Status wywiadu:" }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK", "Pomyślnie ukończony" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK", "Aktywny / W trakcie działania" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK", "Z przekroczonym limitem czasu" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK", "Zatrzymany przez skrypt" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK", "Zatrzymany przez respondenta" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK", "Zamknięty przez system" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK", "Przerwany przez sygnał ze skryptu" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_FINISH_DATE_GROUP", "SPSS Data Collection finish date" }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK", "Data początkowa" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
{ "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK", "Data końcowa" }, //$NON-NLS-1$
{ "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
{ "ERR_OPEN_DIMENSIONS_DATA_CASE_TAB_NO_STATUS_SELECTED_MESSAGE", "Należy zaznaczyć przynajmniej jeden wariant opcji Status rozmowy."  }, //$NON-NLS-1$

//export to IBM SPSS Data Collection dialog
{ "IDS_EXPORT_TO_DIMENSION_TITLE", "Eksport do środowiska SPSS Data Collection" }, //$NON-NLS-1$
{ "IDS_EXPORT_DIMENSION_DESCRIPTION", "Eksport do środowiska SPSS Data Collection spowoduje zapisanie aktywnego zbioru danych w pliku danych programu SPSS Statistics i utworzenie pliku metadanych środowiska SPSS Data Collection."  }, //$NON-NLS-1$
{ "IDS_DATA_FILE_3DOT", "Plik danych..." }, //$NON-NLS-1$
{ "IDK_DATA_FILE_3DOT_KEY", KeyEvent.VK_D }, //$NON-NLS-1$
{ "IDS_METADATA_FILE_3DOT", "Plik metadanych..." }, //$NON-NLS-1$
{ "IDK_METADATA_FILE_3DOT_KEY", KeyEvent.VK_M }, //$NON-NLS-1$
{ "IDS_EXPORT_TO_DIMENSION_INFORMATION","Jeśli dla którejkolwiek niebrakującej wartości zmiennej została zdefiniowana etykieta wartości, należy zdefiniować je dla wszystkich niebrakujących wartości danej zmiennej. Wartości bez etykiety zostaną pominięte podczas przygotowywania danych dla środowiska SPSS Data Collection." },   //$NON-NLS-1$

{ "IDS_EXPORT_TO_DIMENSION_DATA_FILE_TYPE", "SPSS Statistics (*.sav)" }, //$NON-NLS-1$
{ "IDS_EXPORT_TO_DIMENSION_DATA_FILE_EXTENSION", ".sav" }, //$NON-NLS-1$
{ "IDS_EXPORT_TO_DIMENSION_FILE_TYPE", "Metadane środowiska SPSS Data Collection (*.mdd)" }, //$NON-NLS-1$
{ "IDS_EXPORT_TO_DIMENSION_FILE_EXTENSION", ".mdd" }, //$NON-NLS-1$

{ "IDS_EXPORT_TO_DIMENSIONS_DATA_FILE_CHOOSER_TITLE", "Save Data As" }, //$NON-NLS-1$
{ "IDS_EXPORT_TO_DIMENSIONS_METADATA_FILE_CHOOSER_TITLE", "Zapisz jako" }, //$NON-NLS-1$

//save data as variables
{ "IDS_SAVE_DATA_AS_VARIABLES_TITLE", "Zapisz dane jako: zmienne" }, //$NON-NLS-1$
{ "IDS_MARKED_VARIABLES_NOTE", "W określonym pliku danych zostaną zapisane tylko wybrane zmienne." }, //$NON-NLS-1$
{ "IDS_TABLE_HEADER_NAMES_ARRAY", new String[]{"Zapisz", "Nazwa", "Etykieta", "Porządek"} }, //$NON-NLS-1$
{ "IDS_KEEP_ALL", "Zaznacz wszystkie" }, //$NON-NLS-1$
{ "IDK_KEEP_ALL_KEY", KeyEvent.VK_Z }, //$NON-NLS-1$
{ "IDS_VISIBLE_ONLY", "Tylko widoczne" }, //$NON-NLS-1$
{ "IDK_VISIBLE_ONLY_KEY", KeyEvent.VK_V }, //$NON-NLS-1$
{ "IDS_DROP_ALL", "Odznacz wszystkie" }, //$NON-NLS-1$
{ "IDK_DROP_ALL_KEY", KeyEvent.VK_O }, //$NON-NLS-1$
{ "IDS_SELECTED_LABEL", "Wybrano {0} z {1} zmiennych." }, //$NON-NLS-1$

{ "IDS_ALLVARIABLES_CHECK", "WSZYSTKIE" }, //$NON-NLS-1$

{ "ERR_MAX_VARS_WARNING", "Tylko pierwsze %d z wybranych zmiennych zostanie zapisane w tym formacie." }, //$NON-NLS-1$

// the ODBC driver login
{"IDS_ODBC_DRIVER_LOGIN","Sterownik ODBC: Logowanie do bazy danych"},           //$NON-NLS-1$
{"IDS_ODBC_DRIVER_LOGIN_DATASOURCE","Źródło danych:"},                   //$NON-NLS-1$
{"IDS_ODBC_DRIVER_LOGIN_ID","ID użytkownika:"},                                  //$NON-NLS-1$
{"IDS_ODBC_DRIVER_LOGIN_PASSWORD","Hasło logowania:"},                      //$NON-NLS-1$
{"IDS_ODBC_DRIVER_LOGIN_FILENAME","Baza danych:"},            //$NON-NLS-1$
{"IDS_BROWSE_BUTTON","Przeglądaj..."},                                                             //$NON-NLS-1$
{"IDS_ODBC_DRIVER_LOGIN_OPEN_DB","Przejmij bazę danych"},                            //$NON-NLS-1$
{"IDS_ODBC_LOGIN_FILE_FILTER_EXCEL","Excel (*.xls)"},                         //$NON-NLS-1$
{"IDS_ODBC_LOGIN_FILE_FILTER_EXCEL_EXT", "xls"}, //$NON-NLS-1$
{"IDS_ODBC_LOGIN_FILE_FILTER_ACCESS", "Access (*.mdb)"}, //$NON-NLS-1$
{"IDS_ODBC_LOGIN_FILE_FILTER_ACCESSL_EXT", "mdb"}, //$NON-NLS-1$
{"IDS_ODBC_LOGIN_FILE_FILTER_FOXPRO","Visual FoxPro (*.dbc)"},                //$NON-NLS-1$
{"IDS_ODBC_LOGIN_FILE_FILTER_FOXPRL_EXT","dbc"},//$NON-NLS-1$
{"ERR_ODBC_LOGIN_DRIVER_CONFIG_ERROR", "Nieudane połączenie z bazą danych.\nSterownik może być nieprawidłowo skonfigurowany."}, //$NON-NLS-1$

// OLE DB connection string strings
{"IDS_OLEDB_INFO_TITLE", "Zapisz informacje o połączeniu OLE DB jako"}, //$NON-NLS-1$
{"ERR_OLEDB_INVALID_CHAR", "Nazwa połączenia nie może zawierać żadnego z następujących znaków:\n    \\ / : * ? \" < > |"}, //$NON-NLS-1$
{"ERR_OLEDB_DUPLICATE", "Istnieje już połączenie OLE DB o nazwie %s. Wprowadź inną nazwę."}, //$NON-NLS-1$

//  Database Wizard Welcome Page strings
{"IDS_DB_WEL_TITLE", "Kreator przejmowania baz danych"},                                     //$NON-NLS-1$
{"IDS_DB_WEL_WELCOME","Witamy w Kreatorze przejmowania baz danych!"},                                //$NON-NLS-1$
{"IDS_DB_WEL_WELCOME_IMG", "banner2.png"},//$NON-NLS-1$
{"IDS_DB_WEL_WELCOME_DB_IMG", "database.png"},//$NON-NLS-1$
{"IDS_DB_WEL_WELCOME_1","Kreator przejmowania baz danych pomaga pozyskiwać dane ze źródeł nie będących plikami danych SPSS Statistics."}, //$NON-NLS-1$
{"IDS_DB_WEL_WELCOME_2","Możesz określić źródło danych, wybrać obserwacje, dokonać agregacji i sortowania danych przed pobraniem oraz zdefiniować nazwy i właściwości pobieranych zmiennych. Niektóre opcje pobierania są dostępne tylko przy podłączeniu do serwera SPSS Statistics."},  //$NON-NLS-1$
{"IDS_DB_WEL_WELCOME_3","Z jakiego źródła będą pobierane dane?"},      //$NON-NLS-1$
{"IDS_DB_WEL_WELCOME_DATA_SOURCE_LABEL","Zdefiniowane źródła danych ODBC:"},            //$NON-NLS-1$
{"IDK_DB_WEL_WELCOME_DATA_SOURCE_LABEL_KEY",KeyEvent.VK_O},  //$NON-NLS-1$
{"IDS_DB_ADD_DATA_SOURCE_BUTTON","Dodaj źródło ODBC..."},      //$NON-NLS-1$
{"IDK_DB_ADD_DATA_SOURCE_BUTTON_KEY",KeyEvent.VK_A},  //$NON-NLS-1$
{"IDS_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL","Dostępne źródła danych OLE DB:"},      //$NON-NLS-1$
{"IDK_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL_KEY",KeyEvent.VK_L},   //$NON-NLS-1$
{"IDS_DB_ADD_OLEDB_DATA_SOURCE_BUTTON","Dodaj źródło OLE DB..."},            //$NON-NLS-1$
{"IDK_DB_ADD_OLEDB_DATA_SOURCE_BUTTON_KEY",KeyEvent.VK_O},           //$NON-NLS-1$
{"IDS_DB_ODBC_EXE_PATH","\\system32\\odbcad32.exe"},         //$NON-NLS-1$
{"IDS_DB_WELCOME_PROGRESS_LABEL","Trwa ładowanie źródła danych %s Proszę czekać..."},  //$NON-NLS-1$
{"ERR_DB_WELCOME_NO_ODBC_PRESENT","Aby użyć kreatora eksportu do bazy danych musi być zdefiniowane co najmniej jedno źródło ODBC. \nNie ma zdefiniowanych żadnych źródeł. Kreator eksportu do bazy danych zostanie zamknięty."}, //$NON-NLS-1$
{"ERR_DB_WELCOME_NO_ODBC_PRESENT_DW","Aby skorzystać z Kreatora bazy danych, należy zdefiniować przynajmniej jedno źródło danych ODBC. Nie zostało zdefiniowane żadne źródło danych.\nKreator bazy danych zostanie zamknięty."}, //$NON-NLS-1$
{"ERR_DB_ODBC_ADMIN_LAUNCH", "Funkcja kontroli konta użytkownika systemu Windows Vista\nzablokowała wywołanie Administratora ODBC z programu SPSS Statistics. \n \nAby wywołać Administratora ODBC, uruchom \nPanel sterowania i kliknij polecenia Narzędzia administracyjne > polecenie Źródła danych (ODBC)."}, //$NON-NLS-1$
{"IDS_DB_WELCOME_MAC_ODBC_PROMPT", "Wybierz aplikację administratora ODBC"},   //$NON-NLS-1$
{"ERR_DB_FIELDS_UNKNOWN_TYPE","W następujących polach znajdują się dane nieznanego typu, które nie zostaną pobrane:\n%s"},  //$NON-NLS-1$

//  Database Wizard Limit Retrieved Cases strings
{"IDS_DB_LRC_HEADING1","Zawężanie zakresu pobieranych obserwacji"},                         //$NON-NLS-1$
{"IDS_DB_LRC_HEADING2","Poprzez zdefiniowanie jednego lub większej liczby kryteriów można zawęzić zakres pobieranych obserwacji."},             //$NON-NLS-1$
{"IDS_DB_LRC_HEADING3","Wskazówka: Do wyrażenia można dodać pola z tabel i funkcje, przeciągając je i upuszczając w odpowiedniej komórce kryterium."},         //$NON-NLS-1$
{"IDS_DB_LRC_HEADING4", "Sprawdź w systemie pomocy jak budować wyrażenia zawierające wartości daty i czasu."}, //$NON-NLS-1$
{"IDS_DB_LRC_FIELDS_LABEL","Pola:"},                                   //$NON-NLS-1$
{"IDK_DB_LRC_FIELDS_LABEL_KEY",KeyEvent.VK_I},                            //$NON-NLS-1$
{"IDS_DB_LRC_FUNCTIONS_LABEL","Funkcje:"},                                 //$NON-NLS-1$
{"IDK_DB_LRC_FUNCTIONS_LABEL_KEY",KeyEvent.VK_F},                            //$NON-NLS-1$
{"IDS_DB_LRC_CRITERIA_LABEL","Kryteria:"},                                 //$NON-NLS-1$
{"IDK_DB_LRC_CRITERIA_LABEL_KEY",KeyEvent.VK_C},                             //$NON-NLS-1$
{"IDS_DB_LRC_TIP_RANDOM_SAMPLING_LABEL","Uwaga: Przy losowaniu przeprowadzonym przez SPSS Statistics nie jest dostępna agregacja w bazie danych."},      //$NON-NLS-1$
{"IDS_DB_LRC_CONNECTOR","Operator"},                                   //$NON-NLS-1$
{"IDS_DB_LRC_EXPRESSION1","Wyrazenie 1"},                              //$NON-NLS-1$
{"IDS_DB_LRC_EXPRESSION2","Wyrazenie 2"},                              //$NON-NLS-1$
{"IDS_DB_LRC_RELATION","Relacja"},                                     //$NON-NLS-1$
{"IDS_DB_LRC_USE_RANDOM_SAMPLING_CHECK","Wybierz losowo obserwacje"},             //$NON-NLS-1$
{"IDK_DB_LRC_USE_RANDOM_SAMPLING_CHECK_KEY",KeyEvent.VK_R},             //$NON-NLS-1$
{"IDS_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO","Wybierz losowo z bazy danych i pobierz do programu SPSS Statistics"},
{"IDK_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO_KEY",KeyEvent.VK_D}, //$NON-NLS-1$
{"IDS_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO","Pobierz obserwacje i przeprowadź losowanie w programie SPSS Statistics"}, //$NON-NLS-1$
{"IDK_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO_KEY",KeyEvent.VK_V},  //$NON-NLS-1$
{"IDS_DB_LRC_APPROXIMATLY_RADIO","W przybliżeniu procent wszystkich obserwacji"},        //$NON-NLS-1$
{"IDK_DB_LRC_APPROXIMATLY_RADIO_KEY",KeyEvent.VK_A},                       //$NON-NLS-1$
{"IDS_DB_LRC_EXACTLY_RADIO","Dokładna liczba obserwacji"},               //$NON-NLS-1$
{"IDK_DB_LRC_EXACTLY_RADIO_KEY",KeyEvent.VK_X},                                 //$NON-NLS-1$
{"IDS_DB_LRC_NUMBER_CASES_LABEL","Liczba obserwacji:"},                                   //$NON-NLS-1$
{"IDK_DB_LRC_NUMBER_CASES_LABEL_KEY",KeyEvent.VK_M},                      //$NON-NLS-1$
{"IDS_DB_LRC_CASES_FROM_FIRST_LABEL","Z pierwszych:"},                                     //$NON-NLS-1$
{"IDK_DB_LRC_CASES_FROM_FIRST_LABEL_KEY",KeyEvent.VK_O},                 //$NON-NLS-1$
{"IDS_DB_LRC_CASES_LABEL","obserwacji"},                                 //$NON-NLS-1$
{"IDS_DB_LRC_PROMPT_VALUE_BUTTON","Pytanie o wartość..."},                      //$NON-NLS-1$
{"IDK_DB_LRC_PROMPT_VALUE_BUTTON_KEY",KeyEvent.VK_P},                  //$NON-NLS-1$
{"IDS_DB_LRC_RELATION_EQUAL","="},                                             //$NON-NLS-1$
{"IDS_DB_LRC_RELATION_NOT_EQUAL","<>"},                                            //$NON-NLS-1$
{"IDS_DB_LRC_RELATION_LESS_THAN","<"},                                              //$NON-NLS-1$
{"IDS_DB_LRC_RELATION_LESSTHAN_EQUALTO","<="},                                      //$NON-NLS-1$
{"IDS_DB_LRC_RELATION_GREATER_THAN",">"},                                          //$NON-NLS-1$
{"IDS_DB_LRC_RELATION_GREATERTHAN_EQUALTO",">="},                                     //$NON-NLS-1$
{"IDS_DBWIZARD_LRC_PROMPT","PROMPT"},                                   //$NON-NLS-1$
{"IDS_DBWIZARD_LRC_LIST","LIST"},                                     //$NON-NLS-1$
{"IDS_DB_LRC_PERCENTAGE_SPINNER","Procent:"},                                 //$NON-NLS-1$
{"IDK_DB_LRC_PERCENTAGE_SPINNER_KEY",KeyEvent.VK_C},               //$NON-NLS-1$
{"IDS_DB_LRC_CASES","Obserwacji"},                                       //$NON-NLS-1$
{"IDS_DB_LRC_SAMPLING_METHOD_PANEL","Metoda próbkowania"},          //$NON-NLS-1$
{"IDS_DB_LRC_SAMPLE_SIZE_PANEL","Wielkość próby"},                            //$NON-NLS-1$
{"IDS_DB_LRC_RANDOM_SAMPLING_LABEL","Uwaga:  Baza danych, z której pobierane są dane posiada własny mechanizm losowania próby."}, //$NON-NLS-1$
{"ERR_DB_LRC_INCOMPLETE_EXPRESSION","Wprowadzono niekompletne wyrażenie. \nNależy je uzupełnić lub usunąć, zanim nastąpi kontynuacja."},  //$NON-NLS-1$
{"ERR_DB_LRC_GREATER_THAN_ZERO","Wprowadzona liczba próbkowanych obserwacji musi być liczbą całkowitą większą od zera."},        //$NON-NLS-1$
{"ERR_DB_LRC_LESS_THAN_BASE","Liczba próbkowanych obserwacji musi być mniejsza od liczebności zbioru źródłowego."},  //$NON-NLS-1$
{"ERR_DB_LRC_LOOKS_LIKE_STRING_CONSTANT","Wartość wyrażenia %d nie została rozpoznana jako ważna nazwa zmiennej lub nazwa funkcji. Jeżeli jest to wartość tekstowa, to należy ją umieścić w apostrofach."},           //$NON-NLS-1$
{"ERR_DB_LRC_INVALID_COMPARISON","Nie można porównać nieporównywalnych wyrażeń."},       //$NON-NLS-1$

{"IDS_DBWIZARD_DICE_IMAGE", "Dice.png"}, //$NON-NLS-1$
//Prompt for value
{"IDS_DB_PRV_TITLE","Pytanie o wartość"}, //$NON-NLS-1$
{"IDS_DB_PRV_PROMPT_STRING_LABEL","Tekst pytania:"}, //$NON-NLS-1$
{"IDK_DB_PRV_PROMPT_STRING_LABEL_KEY",KeyEvent.VK_T}, //$NON-NLS-1$
{"IDS_DB_PRV_DEFAULT_VALUE_LABEL","Wartość domyślna:"}, //$NON-NLS-1$
{"IDK_DB_PRV_DEFAULT_VALUE_LABEL_KEY",KeyEvent.VK_W}, //$NON-NLS-1$
{"IDS_DB_PRV_DATA_TYPE_LABEL","Typ danych:"}, //$NON-NLS-1$
{"IDK_DB_PRV_DATA_TYPE_LABEL_KEY",KeyEvent.VK_D}, //$NON-NLS-1$
{"IDS_DB_PRV_ALLOW_SELECTION_CHECK","Pozwól użytkownikowi wybrać wartość z listy"}, //$NON-NLS-1$
{"IDK_DB_PRV_ALLOW_SELECTION_CHECK_KEY",KeyEvent.VK_P}, //$NON-NLS-1$
{"IDS_DB_PRV_INFO_ENTERED_LABEL","Informacja o danych, które mają być wprowadzane"}, //$NON-NLS-1$
{"IDS_DB_PRV_ENTER_VALUE","Wprowadź wartość:"}, //$NON-NLS-1$
{"IDS_DB_PRV_DATA_TYPE_ARRAY", new String[]{"Daty", "Liczbowe", "Tekstowe"} }, //$NON-NLS-1$
{"ERR_DB_PRV_ONE_CHARACTER_WARNING","Do pola należy wprowadzić przynajmniej jeden znak."}, //$NON-NLS-1$
{"ERR_DB_PRV_VALUE_NOTIN_LIST_WARNING","Wprowadzona wartość domyślna ''{0}'' nie znajduje się na liście."}, //$NON-NLS-1$
{"ERR_DB_PRV_INVALID_DATE_WARNING","Wprowadzona data jest nieprawidłowa"}, //$NON-NLS-1$
{"ERR_DB_PRV_INVALID_NUMBER_WARNING","Wprowadzona wartość numeryczna jest nieprawidłowa"}, //$NON-NLS-1$

{"IDS_DBWIZARD_WARNING_TITLE","ODBC"}, //$NON-NLS-1$
{"IDS_DB_PRV_DATA_TYPE_NUMBER","Liczbowe"}, //$NON-NLS-1$

//DB Wizard Aggregate data strings

{"IDS_DB_AD_AGGREGATE_DATA_HEADING1","Agregacja danych"},                         //$NON-NLS-1$
{"IDS_DB_AD_AGGREGATE_DATA_HEADING2","Można dokonać agregacji danych przed ich przejęciem ze względu na wartości zmiennych grupujących lub też pobrać dane w niezmienionej postaci. Nazwy zmiennych wynikowych mogą być zmienione w następnym kroku kreatora."},             //$NON-NLS-1$
{"IDS_DB_AD_BREAK_VARS_LABEL","Zmienne grupujące:"},                                   //$NON-NLS-1$
{"IDK_DB_AD_BREAK_VARS_LABEL_KEY",KeyEvent.VK_Z},                            //$NON-NLS-1$
{"IDS_DB_AD_AGGREGATED_VARS","Zmienne agregowane"},                                 //$NON-NLS-1$
{"IDS_DB_AD_SUMMARIES_VARS_LABEL","Podsumowywane zmienne:"},                                 //$NON-NLS-1$
{"IDK_DB_AD_SUMMARIES_VARS_LABEL_KEY",KeyEvent.VK_P},                             //$NON-NLS-1$
{"IDS_DB_AD_NAME","Nazwa"},                                    //$NON-NLS-1$
{"IDS_DB_AD_FUNCTION","Funkcja"},                                  //$NON-NLS-1$
{"IDS_DB_AD_NUMBER_CASES_CHECK","Liczba obserwacji"},                             //$NON-NLS-1$
{"IDK_DB_AD_NUMBER_CASES_CHECK_KEY",KeyEvent.VK_C},                       //$NON-NLS-1$
{"IDS_DB_AD_AGGREGATION_AVAILABLE_LABEL","Agregacja jest dostępna tylko przy podłączeniu" +
		"do serwera SPSS Statistics"},
{"IDS_DB_AD_FUNCTION_MAX","Maksimum"},                                                 //$NON-NLS-1$
{"IDS_DB_AD_FUNCTION_MIN","Minimum"},                                             //$NON-NLS-1$
{"IDS_DB_AD_FUNCTION_MEAN","Średnia"},                                                //$NON-NLS-1$
{"IDS_DB_AD_FUNCTION_SUM","Suma"},                                        //$NON-NLS-1$
{"IDS_DB_AD_FUNCTION_COUNT","Zliczanie wartości niezerowych"},                           //$NON-NLS-1$
{"IDS_DB_AD_FUNCTION_MAX_SUFFIX","max"},                                 //$NON-NLS-1$
{"IDS_DB_AD_FUNCTION_MIN_SUFFIX","min"},                                 //$NON-NLS-1$
{"IDS_DB_AD_FUNCTION_MEAN_SUFFIX","średnia"},                                          //$NON-NLS-1$
{"IDS_DB_AD_FUNCTION_SUM_SUFFIX","suma"},                                                 //$NON-NLS-1$
{"IDS_DB_AD_FUNCTION_COUNT_SUFFIX","liczebność"},                             //$NON-NLS-1$
{"IDS_DB_AD_N_BREAK","N_BREAK"},                                            //$NON-NLS-1$
{"ERR_DB_AD_VARIABLE_SUMMARIZED","Ciągi o zmiennej długości oraz zmienne innych określonych typów nie mogą być używane w podsumowaniu zmiennej. Podsumowanie ''{0}''  nie jest możliwe."},     //$NON-NLS-1$

//DB Wizard Join tables strings
{"IDS_SPECIFY_RELATION_LABEL","Ustalanie relacji"},                             //$NON-NLS-1$
{"IDS_SPECIFY_RELATION_LABEL2","Aby pobrać dane z wielu tabel, należy ustalić relacje pomiędzy tymi tabelami. Relację można zdefiniować wskazując typ sprzężenia i przeciągając pole z jednej tabeli do powiązanego z nim pola w innej tabeli. Innym sposobem jest wybranie dwóch pól i kliknięcie przycisku Połącz."},             //$NON-NLS-1$
{"IDS_AUTO_JOIN_TABLE_CHECK_BOX","Automatyczne łączenie tabel"},               //$NON-NLS-1$
{"IDK_AUTO_JOIN_TABLE_CHECK_BOX_KEY",KeyEvent.VK_A},        //$NON-NLS-1$
{"IDS_AUTO_JOIN_COMBOBOX_ITEMS",new String[]{"Wewnętrzne","Zewnętrzne prawostronne","Zewnętrzne lewostronne"}},                              //$NON-NLS-1$
{"IDS_JOIN_BUTTON","Połącz"},   //$NON-NLS-1$
{"IDK_JOIN_BUTTON_KEY",KeyEvent.VK_J},        //$NON-NLS-1$
{"IDS_JOIN_TYPE_LABEL","Typ sprzężenia:"},         //$NON-NLS-1$
{"IDK_JOIN_TYPE_LABEL_KEY",KeyEvent.VK_T},  //$NON-NLS-1$
{"ERR_FIELDS_DO_NOT_MATCH_MSG","Wskazane pola nie mogą być połączone, ponieważ zawierają dane różnego typu."},  //$NON-NLS-1$
{"IDS_ERR_DLG_TITLE","ODBC"},                                   //$NON-NLS-1$
{"ERR_NO_JOINS_SPECIFIED","Aby połączyć dwie tabele lub więcej, należy zdefiniować relacje pomiędzy nimi."},        //$NON-NLS-1$
{"ERR_HAS_OUTER_JOIN_CONVERT_JOIN","Zewnętrzne sprzężenie już istnieje w tej kwerendzie. Czy chcesz przekształcić je w sprzężenie wewnętrzne i kontynuować?"},  //$NON-NLS-1$
{"ERR_HAS_MORE_THAN_TWO_TABLES","Sprzężenie zewnętrzne nie jest możliwe przy zapytaniu obejmującym więcej niż dwie tabele."},   //$NON-NLS-1$
{"ERR_INNER_AND_OUTER_NOT_ALLOWED","Zdefiniowane sprzężenia zewnętrzne w powiązaniu ze sprzężeniami wewnętrznymi nie są dopuszczalne przez to źródło danych."},  //$NON-NLS-1$
{"ERR_ONLY_ONE_OUTER_JOIN_ALLOWED","Dozwolone jest tylko jedno sprzęganie zewnętrzne."},   //$NON-NLS-1$
{"INNER_JOIN_TOOL_TIP","Sprzęganie wewnętrzne: pobranie tych rekordów z dwóch tabel, które w sprzęganym polu mają odpowiadające sobie wartości."},  //$NON-NLS-1$
{"RIGHT_OUTER_JOIN_TOOL_TIP","Zewnętrzne sprzężenie prawostronne: pobranie wszystkich rekordów z prawej tabeli i odpowiadających im rekordów z lewej tabeli"}, //$NON-NLS-1$
{"LEFT_OUTER_JOIN_TOOL_TIP","Zewnętrzne sprzężenie lewostronne: pobranie wszystkich rekordów z lewej tabeli i odpowiadających im rekordów z lewej tabeli"},  //$NON-NLS-1$
{"IDS_REALTION_PROP_TITLE","Właściwości relacji"},                           //$NON-NLS-1$
{"IDS_SPECIFY_REALTION_INNER_JOIN_LABEL","Dołącza tylko te rekordy, dla których związane pola z obu tabel są równe."},       //$NON-NLS-1$
{"IDS_SPECIFY_REALTION_INNER_JOIN_IMG","InnerJoin.png"},//$NON-NLS-1$
{"IDS_SPECIFY_REALTION_LEFT_JOIN_IMG","joinleft.png"},//$NON-NLS-1$
{"IDS_SPECIFY_REALTION_RIGHT_JOIN_IMG","joinright.png"},//$NON-NLS-1$

{"IDS_WIZARD_TITLE", "Kreator przejmowania baz danych"}, //$NON-NLS-1$

// Database Wizard Define Variable strings
{"IDS_DEFINE_VARIABLE_LABEL","Definiowanie zmiennych"},                             //$NON-NLS-1$
{"IDS_DEFINE_VARIABLE_NOTE1","Dokonaj edycji nazw zmiennych oraz ich właściwości."},      //$NON-NLS-1$
{"IDS_DEFINE_VARIABLE_NOTE2","Nazwy zostaną automatycznie wygenerowane, jeśli w tym kroku Kreatora pozostaną puste."},        //$NON-NLS-1$
{"IDS_DEFINE_VARIABLE_NOTE3","Aby zamienić zmienne tekstowe na numeryczne przy wykorzystaniu ich oryginalnych wartości jako etykiet, zaznacz dla zmiennych odpowiednie pola w kolumnie Rekoduj na numeryczną."},           //$NON-NLS-1$
{"IDS_DEFINE_VARIABLE_TEXTFIELD_LABEL","Szerokość dla pól określających zmienne tekstowe:"},            //$NON-NLS-1$
{"IDK_DEFINE_VARIABLE_TEXTFIELD_LABEL_KEY",KeyEvent.VK_W},                     //$NON-NLS-1$
{"IDS_MIN_STRING_WIDTHS","Ustal szerokość zmiennych tekstowych na bazie ich wartości"},                 //$NON-NLS-1$
{"IDK_MIN_STRING_WIDTHS_KEY",KeyEvent.VK_M},              //$NON-NLS-1$
{"IDS_DEFINE_VAR_TABLE_COLUMN1","Nazwa zmiennej"},                                //$NON-NLS-1$
{"IDS_DEFINE_VAR_TABLE_COLUMN2","Typ danych"},                                  //$NON-NLS-1$
{"IDS_DEFINE_VAR_TABLE_COLUMN3","Rekoduj na<BR>numeryczną"},                      //$NON-NLS-1$
{"ERR_VAR_NAME_INVALID_CHARACTER","Nazwa zmiennej ''{0}'' zawiera nieprawidłowe znaki lub nie jest dozwolona w programie SPSS Statistics."},  //$NON-NLS-1$
{"ERR_VAR_NAME_NOT_VALID","Nazwa zmiennej ''{0}'' jest nieprawidłowa."},                                      //$NON-NLS-1$
{"ERR_SAME_VARNAME","Nazwa zmiennej ''{0}'' jest już używana."},                               //$NON-NLS-1$
{"ERR_LONG_VARNAME","Nazwa zmiennej ''{0}'' jest zbyt długa."},                                  //$NON-NLS-1$

// Database Wizard Limit sort cases
{"IDS_SORT_CASES_WIZARD_TITLE","Kreator przejmowania baz danych - Tryb analizy rozproszonej"}, //$NON-NLS-1$
{"IDS_SORT_CASES_LABEL","Sortowanie obserwacji"},                             //$NON-NLS-1$
{"IDS_SORT_CASES_NOTE1"," Można posortować dane przed ich pobraniem do programu SPSS Statistics lub przycisnąć Następny, by pobrać dane w niezmienionej postaci."},           //$NON-NLS-1$
{"IDS_SORT_CASES_NOTE2"," Sortowanie jest dostępne tylko przy podłączeniu do serwera SPSS Statistics Zmienne," +
		" którym nie nadano nazw w poprzednim kroku Kreatora, nie pojawiają się na tej liście zmiennych," +
		" ale ich nazwy zostaną wygenerowane automatycznie." }, //$NON-NLS-1$

{"IDS_SORT_BEFORE_RETRIEVAL_LABEL","Sortuj według:"},                      //$NON-NLS-1$
{"IDK_SORT_BEFORE_RETRIEVAL_LABEL_KEY",KeyEvent.VK_S},                //$NON-NLS-1$
{"IDS_LIST_ICON_IMG","missing_cat.png"},                            //$NON-NLS-1$
{"IDS_SORT_CASES_TABLE_COLUMN1","Zmienna"},                                    //$NON-NLS-1$
{"IDS_SORT_CASES_TABLE_COLUMN2","Kierunek"},                                      //$NON-NLS-1$
{"IDS_SORT_CASES_COMBO_VALUE1","Rosnąco"},                                          //$NON-NLS-1$
{"IDS_SORT_CASES_COMBO_VALUE2","Malejąco"},                                         //$NON-NLS-1$
{"IDS_SORT_CASES_ASC", "ASC"},   //$NON-NLS-1$
{"IDS_SORT_CASES_DESC", "DESC"}, //$NON-NLS-1$
{"IDS_SORT_CASES_UP_ARROW","W górę"},                          //$NON-NLS-1$
{"IDS_SORT_CASES_DOWN_ARROW","W dół"},                            //$NON-NLS-1$

// Database Wizard Results
{"IDS_DB_RESULTS_TITLE","Wyniki"},                         //$NON-NLS-1$
{"IDS_DB_RESULTS_OPTION_PANE_TITLE","ODBC"},               //$NON-NLS-1$
{"IDS_DB_RESULTS_FILE_CHOOSER_TITLE","Zapisz jako"}, //$NON-NLS-1$
{"IDS_DB_RESULT_RETRIEVE","Pobierz wybrane dane"},           //$NON-NLS-1$
{"IDK_DB_RESULT_RETRIEVE_KEY",KeyEvent.VK_O},   //$NON-NLS-1$
{"IDS_DB_RESULT_PASTE","Wklej polecenie do okna poleceń w celu dalszych modyfikacji"},    //$NON-NLS-1$
{"IDK_DB_RESULT_PASTE_KEY",KeyEvent.VK_K},//$NON-NLS-1$
{"IDS_DB_RESULT_BROWSE","Przeglądaj..."},                         //$NON-NLS-1$
{"IDK_DB_RESULT_BROWSE_KEY",KeyEvent.VK_W},                    //$NON-NLS-1$
{"IDS_DB_RESULTS_LABEL","Rezultaty"},                            //$NON-NLS-1$
{"IDS_DB_RESULT_SELECTION_LABEL","Wynikiem wszystkich dokonanych operacji jest następujące zapytanie SQL:"},  //$NON-NLS-1$
{"IDS_DB_RESULT_QUERY_TITLE","Co zrobić z tą kwerendą?"}, //$NON-NLS-1$
{"IDS_DB_RESULT_SAVE_TITLE","Zapisz kwerendę w pliku"}, //$NON-NLS-1$
{"IDS_DB_RESULT_FILE_FILTER_ETN",".spq"}, //$NON-NLS-1$
{"IDS_DB_RESULT_FILE_FILTER_DESC","Kwerenda SPSS Statistics (*.spq)"}, //$NON-NLS-1$
{"ERR_DB_RESULT_BACK_WARNING_MSG", "Uwaga: Jeśli będziesz kontynuować, wszystkie zmiany wprowadzone do kwerendy zostaną utracone. Aby kontynuować, kliknij przycisk OK."},//$NON-NLS-1$
{"ERR_DB_FILE_EXISTS_WARNING", "Zapisywany plik o tej nazwie już istnieje. Czy zastąpić istniejący plik?"},//$NON-NLS-1$
//value selection dialog
{"IDS_DB_SELECT_VALUE_DLG", "Wybierz wartość wykorzystaną w kwerendzie"},  //$NON-NLS-1$
{"IDS_DB_ENTER_VALUE_DLG", "Wpisz wartość do kwerendy"}, //$NON-NLS-1$

//Select Tables dialog
{"IDS_DB_SELECT_DATA_TITLE", "Wybieranie danych"}, //$NON-NLS-1$
{"IDS_DB_SELECT_DATA_HEAD_LABEL", "Wybieranie danych"}, //$NON-NLS-1$
{"IDS_DB_SELECT_DATA_LABEL", "Wybierz pola tabel, które chcesz pobrać. Następnie kliknij przycisk ze strzałką lub przeciągnij pola z dostępnych tabel na listę Pola pobierane."}, //$NON-NLS-1$

{"IDS_DB_SELECT_DATA_TIP_LABEL", "Wskazówka: Zaznaczenie tabeli oznacza równoczesne wybranie wszystkich jej pól."}, //$NON-NLS-1$
{"IDS_DB_SELECT_DATA_AVAILABEL_LABEL", "Dostępne tabele:"}, //$NON-NLS-1$
{"IDK_DB_SELECT_DATA_AVAILABEL_LABEL_KEY", KeyEvent.VK_O}, //$NON-NLS-1$

{"IDS_DB_SELECT_DATA_FIELD_ORDER_LABEL", "Pola pobierane będą w przedstawionym porządku:"}, //$NON-NLS-1$
{"IDK_DB_SELECT_DATA_FIELD_ORDER_LABEL_KEY", KeyEvent.VK_P}, //$NON-NLS-1$

{"IDS_DB_SELECT_DATA_SHOW_LABEL", "Pokaż:"}, //$NON-NLS-1$
{"IDS_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK", "Sortuj nazwy pól"}, //$NON-NLS-1$
{"IDK_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK_KEY", KeyEvent.VK_S}, //$NON-NLS-1$

{"IDS_DB_SELECT_DATA_TABLE_CHECK", "Tabele"}, //$NON-NLS-1$
{"IDK_DB_SELECT_DATA_TABLE_CHECK_KEY", KeyEvent.VK_T}, //$NON-NLS-1$

{"IDS_DB_SELECT_DATA_VIEWS_CHECK", "Widoki"}, //$NON-NLS-1$
{"IDK_DB_SELECT_DATA_VIEWS_CHECK_KEY", KeyEvent.VK_V}, //$NON-NLS-1$

{"IDS_DB_SELECT_DATA_SYNONYMS_CHECK", "Synonimy"}, //$NON-NLS-1$
{"IDK_DB_SELECT_DATA_SYNONYMS_CHECK_KEY", KeyEvent.VK_S}, //$NON-NLS-1$

{"IDS_DB_SELECT_DATA_SYSTEM_TABLES_CHECK", "Tabele systemowe"}, //$NON-NLS-1$
{"IDK_DB_SELECT_DATA_SYSTEM_TABLES_CHECK_KEY", KeyEvent.VK_Y}, //$NON-NLS-1$

{"IDS_DB_SELECT_DATA_TABLES_IMG", "tables.png"}, //$NON-NLS-1$
{"IDS_DB_SELECT_DATA_COLUMNS_IMG", "columns.png"}, //$NON-NLS-1$

{"ERR_DB_SELECT_DATA_TABLE_HAS_NO_CHILDRENS_MSG", "Tabela %s nie zawiera żadnej kolumny, więc nie zostanie wyświetlona."}, //$NON-NLS-1$
{"IDS_DB_SELECT_DATA_WARNING_TITLE","ODBC"}, //$NON-NLS-1$
{"IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP1","Wskazówka: przed wykonaniem pobrania z listy Pola do pobrania uwzględnij wszystkie pola wymagane do agregacji lub sortowania."}, //$NON-NLS-1$
{"IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP2","(Funkcje agregacji i sortowania są dostępne tylko po połączeniu z serwerem SPSS Statistics)."}, //$NON-NLS-1$
{"ERR_DB_SELECT_DATA_BAD_TRANSCODE","Nazwa tabeli lub kolumny jest niemożliwa do mapowania w bieżącej lokalizacji serwera. Zmień na tryb Unicode, aby obsługiwać wiele lokalizacji."},//$NON-NLS-1$


//common string
{"IDS_DB_COMMON_STRING","Tekstowa"},                                         //$NON-NLS-1$
{"IDS_DB_COMMON_NUMERIC","Numeryczna"},                                    //$NON-NLS-1$
{"IDS_DB_COMMON_DATE","Data"},                                          //$NON-NLS-1$
{"IDS_DB_COMMON_DATABASE_QUERY","Kwerenda bazy danych (*.spq)"},                   //$NON-NLS-1$
{"IDS_DB_COMMON_SPQ",".spq"},                                          //$NON-NLS-1$
{"ERR_DB_COMMON_INCOMPITIBLE_FORMAT","Nie można otworzyć pliku kwerendy {0}. Może zachodzić niezgodność formatu pliku z zainstalowaną wersją systemu SPSS Statistics."},      //$NON-NLS-1$
{"ERR_DB_COMMON_REMOTE_CONNECTION","Kwerenda {0} wykorzystująca źródło danych {1} używa funkcji serwera SPSS Statistics." +
		" Przed edycją lub uruchomieniem tej kwerendy należy połączyć się z serwerem SPSS Statistics."},//$NON-NLS-1$
{"ERR_DB_COMMON_CONNECTION_FAILED","Plik kwerendy {0} został odczytany pomyślnie, jednak nie powiodło się nawiązanie połączenia ze źródłem danych {0}."},//$NON-NLS-1$
{"ERR_DB_COMMON_FILE_NOT_FOUND","Nie znaleziono pliku kwerendy {0}."},//$NON-NLS-1$
{"IDS_DBWIZARD_DISTRIBUTED_MODE_PAGE_TITLE","Kreator przejmowania baz danych - Tryb analizy rozproszonej"}, //$NON-NLS-1$
//Database Wizard
{"IDS_DBWIZARD_PAGE_TITLE","Kreator przejmowania baz danych"}, //$NON-NLS-1$
{"ERR_DB_TOO_MANY_TABLES","Nieprawidłowy licznik tabel."},                         //$NON-NLS-1$
{"ERR_DB_TOO_MANY_COLUMNS","Nieprawidłowy licznik kolumn."},                      //$NON-NLS-1$
{"ERR_DB_MFC_CONNECTION_FAILED", "Nie udało się nawiązać połączenia ze źródłem danych ''{0}''."}, //$NON-NLS-1$

//PEV property dialog
{ "IDS_DB_PEV_TITLE", "Szczegóły sterownika PEV" }, //$NON-NLS-1$
{ "IDS_DB_PEV_APPLICATION_VIEW_LABEL", "Widok aplikacji:" },   //$NON-NLS-1$
{ "IDK_DB_PEV_APPLICATION_VIEW_LABEL_KEY", KeyEvent.VK_A }, //$NON-NLS-1$
{ "IDS_DB_PEV_ENVIRONMENT_LABEL", "Środowisko:" }, //$NON-NLS-1$
{ "IDK_DB_PEV_ENVIRONMENT_LABEL_KEY", KeyEvent.VK_E }, //$NON-NLS-1$
{ "IDS_DB_PEV_DATA_PROVIDER_LABEL", "Dostawca danych:" }, //$NON-NLS-1$
{ "IDK_DB_PEV_DATA_PROVIDER_LABEL_KEY", KeyEvent.VK_D }, //$NON-NLS-1$
{ "IDS_DB_PEV_LABEL_LABEL", "Etykieta:" }, //$NON-NLS-1$
{ "IDK_DB_PEV_LABEL_LABEL_KEY", KeyEvent.VK_L }, //$NON-NLS-1$


// Read Text Strings In PanelS
{"IDS_RTD_STEP_ONE","Kreator importu tekstu - Krok 1 z 6"},                       //$NON-NLS-1$
{"IDS_RTD_STEP_TWO","Kreator importu tekstu - Krok 2 z 6"},                       //$NON-NLS-1$
{"IDS_RTD_FIXED_WIDTH_STEP_TREE","Kreator importu tekstu - Krok 3 z 6 - Dane o stałej" +
		" szerokości"},  							//$NON-NLS-1$
{"IDS_RTD_FIXED_WIDTH_STEP_FOUR","Kreator importu tekstu - Krok 4 z 6 - Dane o stałej" +
		" szerokości"}, 							 //$NON-NLS-1$
{"IDS_RTD_DELIMITED_STEP_THREE","Kreator importu tekstu - Krok 3 z 6 - Dane oddzielone" +
		" separatorami"}, 							//$NON-NLS-1$
{"IDS_RTD_DELIMITED_STEP_FOUR","Kreator importu tekstu - Krok 4 z 6 - Dane oddzielone" +
		" separatorami"},  							 //$NON-NLS-1$
{"IDS_RTD_STEP_FIVE","Kreator importu tekstu - Krok 5 z 6"}, 					//$NON-NLS-1$
{"IDS_RTD_STEP_SIX","Kreator importu tekstu - Krok 6 z 6"},  					//$NON-NLS-1$

{"IDS_RTD_STEP_WELCOME","Witamy w Kreatorze importu tekstu!"},  //$NON-NLS-1$
{"IDS_RTD_WELCOME_LABEL","Kreator ten pomoże Ci poprawnie przeczytać dane z pliku tekstowego i zdefiniować zmienne."},//$NON-NLS-1$
{"IDS_RTD_TEXTFILE_MATCH_QUES","Czy plik tekstowy posiada predefiniowany format?"},//$NON-NLS-1$
{"IDS_RTD_YES_RADIO","Tak"},//$NON-NLS-1$
{"IDK_RTD_YES_RADIO_KEY",KeyEvent.VK_A},//$NON-NLS-1$
{"IDS_RTD_NO_RADIO","Nie"},//$NON-NLS-1$
{"IDK_RTD_NO_RADIO_KEY",KeyEvent.VK_O},//$NON-NLS-1$
{"IDS_RTD_BROWSE","Przeglądaj..."}, //$NON-NLS-1$
{"IDK_RTD_BROWSE_KEY",KeyEvent.VK_P}, //$NON-NLS-1$
{"IDS_RTD_TEXT_FILE","Plik tekstowy:"}, //$NON-NLS-1$
{"IDS_RTD_TPF_FILTER","Zdefiniowany wstępnie format Kreatora tekstu (*.tpf)"}, //$NON-NLS-1$
{"IDS_RTD_TPF_EXT","tpf"}, //$NON-NLS-1$
{"IDS_RTD_TPF_OPEN","Otwórz"}, //$NON-NLS-1$
{"IDS_PFA_OPEN_FILE","Otwórz"}, //$NON-NLS-1$
{"IDS_RTD_HOW_VARS_ARRANGED","Jak zorganizowane są zmienne?"}, //$NON-NLS-1$
{"IDS_RTD_DELIMITED_RADIO","Separowane"}, //$NON-NLS-1$
{"IDK_RTD_DELIMITED_RADIO_KEY",KeyEvent.VK_S}, //$NON-NLS-1$
{"IDS_RTD_FIXED_WIDTH_RADIO","O stałej szerokości"}, //$NON-NLS-1$
{"IDK_RTD_FIXED_WIDTH_RADIO_KEY",KeyEvent.VK_O}, //$NON-NLS-1$
{"IDS_RTD_DELIMITED_LABEL","- Zmienne są oddzielane specjalnym znakiem (np. przecinkiem lub tabulatorem)."},    //$NON-NLS-1$
{"IDS_RTD_FIXED_WIDTH_LABEL","- Zmienne są wprowadzone w oddzielnych kolumnach."}, //$NON-NLS-1$
{"IDS_RTD_ARE_VAR_NAMES_AT_TOP","Czy nazwy zmiennych zapisane są na początku pliku?"},    //$NON-NLS-1$
{"IDS_RTD_FIRST_CASE_DATA_BEG","Pierwsza obserwacja danych rozpoczyna się w wierszu:"}, //$NON-NLS-1$
{"IDK_RTD_FIRST_CASE_DATA_BEG_KEY",KeyEvent.VK_F}, //$NON-NLS-1$
{"IDS_RTD_HOW_CASES_REPRESENTED","Jak określone są obserwacje?"}, //$NON-NLS-1$
{"IDS_RTD_EACH_LINE_CASE_RADIO","Każdy wiersz zawiera tylko jedną obserwację"}, //$NON-NLS-1$
{"IDK_RTD_EACH_LINE_CASE_RADIO_KEY",KeyEvent.VK_K}, //$NON-NLS-1$
{"IDS_RTD_SPEC_NO_OF_VAR_CASE_RADIO","Obserwacje reprezentuje określona liczba zmiennych:"}, //$NON-NLS-1$
{"IDK_RTD_SPEC_NO_OF_VAR_CASE_RADIO_KEY",KeyEvent.VK_O}, //$NON-NLS-1$

// Fourth panel
{"IDS_RTD_HOW_MANY_CASES_TO_IMPORT","Ile obserwacji zamierzasz zaimportować?"},  //$NON-NLS-1$
{"IDS_RTD_ALL_CASES_RADIO","Wszystkie obserwacje"}, //$NON-NLS-1$
{"IDK_RTD_ALL_CASES_RADIO_KEY",KeyEvent.VK_W}, //$NON-NLS-1$
{"IDS_RTD_FIRST_NO_CASES_RADIO","Tylko pierwszych"}, //$NON-NLS-1$
{"IDK_RTD_FIRST_NO_CASES_RADIO_KEY",KeyEvent.VK_T}, //$NON-NLS-1$
{"IDS_RTD_CASES_DOT_LABEL","obserwacji"}, //$NON-NLS-1$
{"IDS_RTD_RANDOM_PERCENT_CASES_RADIO","Losowa próba ze wszystkich obserwacji (w przybliżeniu):"},//$NON-NLS-1$
{"IDK_RTD_RANDOM_PERCENT_CASES_RADIO_KEY",KeyEvent.VK_L}, //$NON-NLS-1$
{"IDS_RTD_PERCENT_LABEL","%"}, //$NON-NLS-1$
{"IDS_RTD_DATA_PREVIEW","Podgląd danych"}, //$NON-NLS-1$

{"IDS_RTD_WHICH_DELIMITERS_BET_VARS","Jakie separatory pojawiają się pomiędzy zmiennymi?"}, 	//$NON-NLS-1$
{"IDS_RTD_TAB_CHECK","Tabulator"}, 					//$NON-NLS-1$
{"IDK_RTD_TAB_CHECK_KEY",KeyEvent.VK_T}, 				//$NON-NLS-1$
{"IDS_RTD_COMMA_CHECK","Przecinek"}, 					//$NON-NLS-1$
{"IDK_RTD_COMMA_CHECK_KEY",KeyEvent.VK_P}, 				//$NON-NLS-1$

{"IDS_RTD_OTHER_CHECK","Inny znak:"},					//$NON-NLS-1$
{"IDK_RTD_OTHER_CHECK_KEY",KeyEvent.VK_I},				//$NON-NLS-1$

{"IDS_RTD_SPACE_CHECK","Spacja"},					//$NON-NLS-1$
{"IDK_RTD_SPACE_CHECK_KEY",KeyEvent.VK_S},				//$NON-NLS-1$

{"IDS_RTD_SEMICOLON_CHECK","Średnik"},					//$NON-NLS-1$
{"IDK_RTD_SEMICOLON_CHECK_KEY",KeyEvent.VK_E},				//$NON-NLS-1$
{"IDS_RTD_WHICH_TEXT_QUALIFIER","Jaki jest kwalifikator tekstu?"},  	//$NON-NLS-1$

{"IDS_RTD_NONE_RADIO","Brak"}, 						//$NON-NLS-1$
{"IDK_RTD_NONE_RADIO_KEY",KeyEvent.VK_O}, 				//$NON-NLS-1$
{"IDS_RTD_SINGLE_QUOTE_RADIO","Apostrof"}, 				//$NON-NLS-1$
{"IDK_RTD_SINGLE_QUOTE_RADIO_KEY",KeyEvent.VK_A}, 			//$NON-NLS-1$
{"IDS_RTD_DOUBLE_QUOTE_RADIO","Cudzysłów"}, 				//$NON-NLS-1$
{"IDK_RTD_DOUBLE_QUOTE_RADIO_KEY",KeyEvent.VK_C}, 			//$NON-NLS-1$
{"IDS_RTD_OTHER_RADIO","Inny znak:"}, 					//$NON-NLS-1$
{"IDK_RTD_OTHER_RADIO_KEY",KeyEvent.VK_I}, 				//$NON-NLS-1$
{"IDS_RTD_HOW_MANY_LINES_REPRESENT_CASE","Liczba wierszy reprezentujących jedną obserwację:"},  //$NON-NLS-1$
{"IDK_RTD_HOW_MANY_LINES_REPRESENT_CASE_KEY",KeyEvent.VK_C},//$NON-NLS-1$
{"IDS_RTD_PERCENT_OF_CASES_RADIO","Losowa próba ze wszystkich obserwacji (w przybliżeniu):"},             //$NON-NLS-1$
{"IDK_RTD_PERCENT_OF_CASES_RADIO_KEY",KeyEvent.VK_L},                   //$NON-NLS-1$
{"IDS_RTD_VERT_LINES_REPRESENT_BREAK_PTS","Pionowe linie w podglądzie danych przedstawiają podziały między zmiennymi."},             //$NON-NLS-1$
{"IDS_RTD_SPECIFY_EACH_VAR","Wskaż, gdzie zaczyna się każda zmienna. Pierwsza kolumna to kolumna 0."},             //$NON-NLS-1$
{"IDS_RTD_TO_INSERT","Aby WPROWADZIĆ linię podziału zmiennych, kliknij wybrane miejsce na linijce lub w obszarze danych. Możesz również wskazać miejsce podziału za pomocą klawiszy ze strzałkami lub wprowadź numer kolumny,a następnie kliknij przycisk Wstaw podział."},             //$NON-NLS-1$
{"IDS_RTD_TO_MOVE","Aby PRZESUNĄĆ linię podziału zmiennych, kliknij na niej i przeciągnij w nowe miejsce. "},             //$NON-NLS-1$


{"IDS_RTD_TO_DELETE","Aby USUNĄĆ linię podziału zmiennych, wybierz ją lub wprowadź jej pozycję, a następnie naciśnij klawisz Delete lub kliknij przycisk Usuń podział."},             //$NON-NLS-1$
{"IDS_RTD_COLUMN_NUMBER","Numer kolumny:"},       //$NON-NLS-1$
{"IDK_RTD_COLUMN_NUMBER_KEY",KeyEvent.VK_C},     //$NON-NLS-1$
{"IDS_RTD_INSERT_BREAK","Wstaw podział"},     //$NON-NLS-1$
{"IDK_RTD_INSERT_BREAK_KEY",KeyEvent.VK_W},    //$NON-NLS-1$
{"IDS_RTD_DELETE_BREAK","Usuń podział"},             //$NON-NLS-1$
{"IDK_RTD_DELETE_BREAK_KEY",KeyEvent.VK_S},        //$NON-NLS-1$
{"IDS_RTD_CURR_VAR_WIDTH","Aktualna szerokość zmiennej: "},                             //$NON-NLS-1$
{"IDK_RTD_CURR_VAR_WIDTH_KEY",KeyEvent.VK_V},          //$NON-NLS-1$
{"IDS_RTD_RULER_LABEL","Linijka:"},//$NON-NLS-1$
{"IDK_RTD_RULER_LABEL_KEY",KeyEvent.VK_R}, //$NON-NLS-1$
{"IDS_RTD_SPEC_FOR_SELECTED_VARS","Definicja zmiennej wybranej w polu podglądu danych"}, //$NON-NLS-1$
{"IDS_RTD_VAR_NAME","Nazwa zmiennej:"},//$NON-NLS-1$
{"IDK_RTD_VAR_NAME_KEY",KeyEvent.VK_N},//$NON-NLS-1$
{"IDS_RTD_DATA_FORMAT","Format danych:"}, //$NON-NLS-1$
{"IDK_RTD_DATA_FORMAT_KEY",KeyEvent.VK_F}, //$NON-NLS-1$
{"IDS_RTD_CHARACTERS","Liczba znaków:"},//$NON-NLS-1$
{"IDK_RTD_CHARACTERS_KEY",KeyEvent.VK_L},//$NON-NLS-1$
{"IDS_RTD_ORIGINAL_NAME","Oryginalna nazwa:"},
{"IDS_RTD_DATA_FORMAT_COMBO_DO_NOT_IMPORT","Nie importuj                      "},							//$NON-NLS-1$
{"IDS_RTD_DATA_FORMAT_COMBO_NUMERIC","Liczbowy"},							//$NON-NLS-1$
{"IDS_RTD_DATA_FORMAT_COMBO_STRING","Tekstowy"},              								//$NON-NLS-1$
{"IDS_RTD_DATA_FORMAT_COMBO_DATE","Data i czas"},       									//$NON-NLS-1$
{"IDS_RTD_DATA_FORMAT_COMBO_DOLLAR","Dolar"}, 									//$NON-NLS-1$
{"IDS_RTD_DATA_FORMAT_COMBO_COMA","Przecinkowy"},               						//$NON-NLS-1$
{"IDS_RTD_DATA_FORMAT_COMBO_DOT","Punktowy"},        								//$NON-NLS-1$
{"IDS_RTD_DATA_FORMAT_COMBO_BLANK","                      "},              //$NON-NLS-1$
{"IDS_RTD_DATA_FORMAT_COMBO_ACTION","COMBO ACTION"},              //$NON-NLS-1$
/*Read Text Wizard Data Format combobox value*/

{"IDS_RTD_DATA_FORMAT_COMBO_VALUES",new String[] { "dd-mmm-rrrr",               //$NON-NLS-1$
					"dd-mmm-rr",//$NON-NLS-1$
					"mm/dd/rrrr",               //$NON-NLS-1$
					"mm/dd/rr",//$NON-NLS-1$
					"dd.mm.rrrr",               //$NON-NLS-1$
					"dd.mm.rr",//$NON-NLS-1$
					"rrddd",               //$NON-NLS-1$
					"rrrrddd",//$NON-NLS-1$
					"rr/mm/dd",               //$NON-NLS-1$
					"rrrr/mm/dd",//$NON-NLS-1$
					"q Q rr",               //$NON-NLS-1$
					"q Q rrrr",//$NON-NLS-1$				
					"mmm rr",     //$NON-NLS-1$
					"mmm rrrr",//$NON-NLS-1$				
					"ww TYG rr",    //$NON-NLS-1$
					"tt TYG rrrr",//$NON-NLS-1$				
					"Dzień tygodnia",     //$NON-NLS-1$
					"Miesiąc",//$NON-NLS-1$				
					"hh:mm",    //$NON-NLS-1$
					"hh:mm:ss",//$NON-NLS-1$	
					"hh:mm:ss.ss",   //$NON-NLS-1$
					"dd hh:mm",//$NON-NLS-1$
					"dd hh:mm:ss",       //$NON-NLS-1$
					"dd-mmm-rr hh:mm",//$NON-NLS-1$
					"dd-mmm-rr hh:mm:ss" }},  //$NON-NLS-1$				

//last step
{"IDS_RTD_DEFINED_THE_FORMAT","Definiowanie formatu pliku tekstowego przebiegło pomyślnie."}, //$NON-NLS-1$
{"IDS_RTD_SAVE_FILE_QUES","Czy zapisać ten format pliku jako predefiniowany format?"}, //$NON-NLS-1$
{"IDS_RTD_SAVE_AS","Zapisz jako..."}, //$NON-NLS-1$
{"IDK_RTD_SAVE_AS_KEY",KeyEvent.VK_S}, //$NON-NLS-1$
{"IDS_RTD_PASTE_SYNTAX_QUES","Czy wkleić polecenie?"}, //$NON-NLS-1$
{"IDS_RTD_CACHE_DATA_CHECK","Buforuj dane lokalnie"}, //$NON-NLS-1$
{"IDK_RTD_CACHE_DATA_CHECK_KEY",KeyEvent.VK_C}, //$NON-NLS-1$
{"IDS_RTD_PRESS_FINISH","Naciśnij przycisk Zakończ, aby zakończyć działanie Kreatora."}, //$NON-NLS-1$
{"IDS_RTD_PRESS_DONE", "Aby zakończyć pracę kreatora importu tekstu, kliknij przycisk Gotowe."}, //$NON-NLS-1$
{"IDS_RTD_PASTE_YES_RADIO","Tak"}, //$NON-NLS-1$
{"IDK_RTD_PASTE_YES_RADIO_KEY",KeyEvent.VK_A}, //$NON-NLS-1$
{"IDS_RTD_PASTE_NO_RADIO","Nie"}, //$NON-NLS-1$
{"IDK_RTD_PASTE_NO_RADIO_KEY",KeyEvent.VK_N}, //$NON-NLS-1$


//Read Text Wizard Accessibility strings
{"IDS_TEXT_WIZ_ACCESSIBLE_BREAK_LINE_SELECTED","wybrana linia podziału"},			//$NON-NLS-1$
{"IDS_TEXT_WIZ_ACCESSIBLE_DATA_AREA","obszar danych"},		//$NON-NLS-1$
{"IDS_TEXT_WIZ_ACCESSIBLE_COLUMN_NAME","kolumna"},		//$NON-NLS-1$

// Read Text Wizard Message and Warning
{"IDS_TEXT_WIZ_INVALID_COL_NUMBER","Maksymalna liczba kolumn wynosi {0}. Wprowadź liczbę kolumn nie większą od {1}."}, //$NON-NLS-1$
{"IDS_RTD_WARNING_TITLE","Kreator importu tekstu"}, //$NON-NLS-1$
{"ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING","To działanie usunie wszystkie nazwy zmiennych lub formaty danych zdefiniowanych w 5 kroku. \nCzy chcesz kontynuować?"},         							//$NON-NLS-1$
{"ERR_RTD_TAB_DELIMITER_WARNING","Plik zawiera znaki tabulacji. Z tego powodu w trybie stałej szerokości niektóre wartości mogą być źle odczytane. Wybierz tryb Separowane i wybierz tabulator jako znak separacji."},  					 //$NON-NLS-1$
{"ERR_RTD_INVALID_VAR_NAMES_WARNING","Program odnalazł niepoprawną nazwę zmiennej, która następnie została zmieniona."},    	  					    //$NON-NLS-1$
{"ERR_RTD_ONLY_ONE_DELIMITER_WARNING","Dozwolony jest tylko jeden znak separacji."},                 		 //$NON-NLS-1$
{"ERR_RTD_ONLY_ONE_QUALIFIER_WARNING","Dozwolony jest tylko jeden znak kwalifikatora tekstu."},//$NON-NLS-1$
{"ERR_RTD_USED_DELIMITER_WARNING","Znak będący kwalifikatorem tekstu nie może być taki sam jak znak separatora zmiennych."},//$NON-NLS-1$
{"ERR_RTD_NO_VARS_WARNING","W wyniku nie została zdefiniowana żadna zmienna. Wymagana jest co najmniej jedna zmienna."},				// No vars warning//$NON-NLS-1$
{"ERR_RTD_EMPTY_CASES_TO_IMPORT_WARNING","Liczba obserwacji do zaimportowania musi zawierać się w przedziale od 1 do 999.999.999."},				// Cases to import warning//$NON-NLS-1$
{"ERR_RTD_EMPTY_PERCENT_CASES_WARNING","Wartość procentowa obserwacji do importu musi się zawierać w przedziale od 1 do 99."},				// Percent of cases warning//$NON-NLS-1$
{"ERR_RTD_EMPTY_FIRST_LINE_DATA_WARNING","Liczba wierszy określających dane musi wynosić co najmniej jeden, lub dwa, jeśli w danych obecne są także nazwy zmiennych."},				// First line data warning//$NON-NLS-1$
{"ERR_RTD_LOW_FIRST_LINE_DATA_WARNING","The line number on which the first case starts must be greater than the number of lines per case."},				// First line data warning//$NON-NLS-1$
{"ERR_RTD_EMPTY_LINES_PER_CASE_WARNING","Na obserwację musi przypadać co najmniej jeden wiersz, ale nie więcej niż ich liczba w pliku danych."},				// Lines per case warning//$NON-NLS-1$
{"ERR_RTD_POSITIVE_INTEGER_WARNING","Enter a positive integer for the line number."},
{"ERR_RTD_EMPTY_DELIM_WARNING","Zaznaczone zostało pole Inny, ale nie został podany inny znak separacji."},				// Other delim warning//$NON-NLS-1$
{"ERR_RTD_EMPTY_QUAL_WARNING","Zaznaczono pole Inny kwalifikator tekstu, jednak nie określono żadnego znaku."},				// Other qualifier warning//$NON-NLS-1$
{"ERR_RTD_MAX_FIRST_LINE_DATA_WARNING","Pierwsza linia danych nie może być dłuższa niż 200 lub niż liczba linii w pliku danych."},				// First line is greater than 200//$NON-NLS-1$
{"ERR_RTD_INVALID_VAR_NAME_WARNING","Nazwa ta jest niepoprawna. Proszę wprowadzić nazwę zmiennej, którą akceptuje program."},				// variable name is not valid//$NON-NLS-1$
{"ERR_RTD_DUPLICAATE_VAR_NAME_WARNING","Nazwa jest już używana dla innej zmiennej. Wprowadź nową nazwę."},				// variable name is already used//$NON-NLS-1$
{"ERR_RTD_BLANK_FILE_WARNING","Wybrany plik jest pusty. Wskaż inny plik tekstowy."}, //$NON-NLS-1$
{"ERR_RTD_TOOBIG_WARNING","Plik zawiera co najmniej jeden wiersz zbyt szeroki do wyświetlenia w Kreatorze tekstu.\nZmień format pliku, tak aby wszystkie wiersze miały mniej niż 200 000 bajtów szerokości lub otwórz inny plik tekstowy."}, //$NON-NLS-1$
{"ERR_ENTER_COLUMN_NUMBER","Wprowadź numer kolumny."}, //$NON-NLS-1$
{"ERR_NOT_VALID_FILE","Plik nie jest prawidłowym, predefiniowanym plikiem w formacie tekstowym."}, //$NON-NLS-1$
{"ERR_TEXT_WIZ_INVALID_NUM_COLS","Liczba kolumn w jednym wierszu nie może być większa niż 100 000."}, //$NON-NLS-1$


{"IDS_RTD_STEP_ONE_IMAGE", "mwiz1.png"}, //$NON-NLS-1$
{"IDS_RTD_STEP_SIX_IMAGE", "mwiz2.png"}, //$NON-NLS-1$


//----------------------------------------------------------------------------------------------
// Export to Database Wizard string table

//wizard title
{"IDS_EXPORT_TO_DATABASE_WIZARD_TITLE", "Kreator eksportu do bazy danych"},//$NON-NLS-1$
//Welcome page
{"IDS_EX2DB_WELCOME_PAGE_HEADING", "Witamy w Kreatorze eksportu do bazy danych!"},	//$NON-NLS-1$
{"IDS_EX2DB_WELCOME_PAGE_NOTE", "Za pomocą Kreatora eksportu do bazy danych można wykonać eksport" +
		" danych umieszczonych w aktywnym zbiorze danych SPSS Statistics do bazy danych. Aby rozpocząć pracę," +
		" wybierz źródło danych."},		//$NON-NLS-1$
{"IDS_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL", "Zdefiniowane źródła danych ODBC:"},	//$NON-NLS-1$
{"IDK_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL_KEY", KeyEvent.VK_O},	//$NON-NLS-1$
{"IDS_EX2DB_ADD_DATA_SOURCE_BUTTON", "Dodaj źródło ODBC..."},	//$NON-NLS-1$
{"IDK_EX2DB_ADD_DATA_SOURCE_BUTTON_KEY", KeyEvent.VK_A},	//$NON-NLS-1$
{"ERR_EX2DB_WELCOME_NO_TABLES_PRESENT", "We wskazanym źródle danych nie znaleziono żadnych" +
		" tabel.\nByć może nazwa pliku jest niepoprawna."},	//$NON-NLS-1$
{"IDS_EX2DB_RESULTS_OPTION_PANE_TITLE", "ODBC"},		//$NON-NLS-1$
{"IDS_EX2DB_ODBC_EXE_PATH", "\\system32\\odbcad32.exe"},	//$NON-NLS-1$
{"IDS_EX2DB_WEL_WELCOME_IMG", "banner.png"},	//$NON-NLS-1$
{"IDS_EX2DB_WELCOME_MAC_ODBC_PROMPT", "Wybierz aplikację administratora ODBC"},//$NON-NLS-1$

//How to export page
{"IDS_EX2DB_HOW_TO_EXPORT_PAGE_HEADING", "Wybierz sposób eksportu danych"},	//$NON-NLS-1$
{"IDS_EX2DB_CONNECT_TO_DATABASE", "Połączono z bazą danych:"},	//$NON-NLS-1$
{"IDS_EX2DB_CONNECT_TO_DATABASE_OPTION_TITLE_BORDER", "Metody eksportu:"},	//$NON-NLS-1$
{"IDS_REPLACE_VAL_IN_EXISTING_FIELDS_IMG", "ReplaceCols_lg.png"},	//$NON-NLS-1$
{"IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO", "Zastąp wartości w istniejących polach"},	//$NON-NLS-1$
{"IDK_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_KEY", KeyEvent.VK_E},	//$NON-NLS-1$
{"IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_NOTE", "Aby skorzystać z tej opcji, należy wiedzieć, które" +
		" zmienne są głównymi kluczami."},	//$NON-NLS-1$
{"IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_IMG", "AddCols_lg.png"},	//$NON-NLS-1$
{"IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO", "Dodaj nowe pola do istniejącej tabeli"},	//$NON-NLS-1$
{"IDK_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_KEY", KeyEvent.VK_D},	//$NON-NLS-1$
{"IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_NOTE",	"Aby skorzystać z tej opcji, należy wiedzieć," +
		" które zmienne są głównymi kluczami."},	//$NON-NLS-1$
{"IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_IMG", "AppendRows_lg.png"},
{"IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO", "Dołącz nowe rekordy do istniejącej tabeli"},
{"IDK_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO_KEY", KeyEvent.VK_A},
{"IDS_DROP_AND_CREATE_NEW_TABLE_IMG", "ReplaceTable_lg.png"},	//$NON-NLS-1$
{"IDS_DROP_AND_CREATE_NEW_TABLE_RADIO", "Usuń istniejącą tabelę i utwórz nową o tej samej nazwie"},	//$NON-NLS-1$
{"IDK_DROP_AND_CREATE_NEW_TABLE_RADIO_KEY", KeyEvent.VK_O},	//$NON-NLS-1$
{"IDS_CREATE_NEW_TABLE_IMG", "CreateTable_lg.png"},	//$NON-NLS-1$
{"IDS_CREATE_NEW_TABLE_RADIO", "Utwórz nową tabelę"},	//$NON-NLS-1$
{"IDK_CREATE_NEW_TABLE_RADIO_KEY", KeyEvent.VK_C},	//$NON-NLS-1$
{"IDS_CREATE_NEW_TABLE_NAME_LABEL", "Nazwa zmiennej: "},	//$NON-NLS-1$
{"IDK_CREATE_NEW_TABLE_NAME_LABEL_KEY", KeyEvent.VK_M},	//$NON-NLS-1$
{"ERR_TABLE_ALREADY_EXISTS", "Baza danych zawiera już tabelę o nazwie %s.\nCzy chcesz ją nadpisać?"},	//$NON-NLS-1$
{"ERR_ENTER_THE_NAME_OF_NEW_TABLE", "Wprowadź nazwę nowej tabeli."},	//$NON-NLS-1$
{"ERR_WANT_TO_GO_BACK", "Za chwilę ponownie wyświetli się pierwszy ekran kreatora. Po powrocie na ten ekran" +
		" wszystkie informacje wprowadzone po połączeniu się z bazą danych zostaną utracone i" +
		" konieczne będzie ich ponowne wprowadzenie. Czy chcesz wyświetlić ponownie pierwszy ekran kreatora?"},	//$NON-NLS-1$

//Select Table or View Page
{"IDS_EX2DB_SELECT_TABLE_OR_VIEW_HEADING", "Wybierz tabelę lub widok"},	//$NON-NLS-1$
{"IDS_EX2DB_CONNECT_TO_DATABASE", "Połączono z bazą danych:"},	//$NON-NLS-1$
{"IDS_EX2DB_TABLES_AND_VIEW_LIST_LABEL", "Tabele i widoki:"},	//$NON-NLS-1$
{"IDK_EX2DB_TABLES_AND_VIEW_LIST_LABEL_KEY", KeyEvent.VK_T},	//$NON-NLS-1$
{"IDS_EX2DB_SHOW_LABEL", "Pokaż:"},	//$NON-NLS-1$
{"IDS_EX2DB_TABLE_CHECK", "Tabele"},	//$NON-NLS-1$
{"IDK_EX2DB_TABLE_CHECK_KEY", KeyEvent.VK_A},	//$NON-NLS-1$
{"IDS_EX2DB_VIEWS_CHECK", "Widoki"},	//$NON-NLS-1$
{"IDK_EX2DB_VIEWS_CHECK_KEY", KeyEvent.VK_V},	//$NON-NLS-1$
{"IDS_EX2DB_SYNONYMS_CHECK", "Synonimy"},	//$NON-NLS-1$
{"IDK_EX2DB_SYNONYMS_CHECK_KEY", KeyEvent.VK_S},	//$NON-NLS-1$
{"IDS_EX2DB_SYSTEM_TABLES_CHECK", "Tabele systemowe"},	//$NON-NLS-1$
{"IDK_EX2DB_SYSTEM_TABLES_CHECK_KEY", KeyEvent.VK_M},	//$NON-NLS-1$
{"ERR_TABLE_HAS_NO_COLUMN", "Wybrana tabela %s nie zawiera żadnych pól.\nWybierz inną tabelę."},	//$NON-NLS-1$

//Select Cases To Export Page
{"IDS_EX2DB_SELECT_CASES_TO_EXPORT_HEADING", "Wybierz obserwacje do eksportu"},	//$NON-NLS-1$
{"IDS_EX2DB_SELECT_CASES_TO_EXPORT_NOTE", "Eksportuj wszystkie obserwacje lub skorzystaj z istniejącego" +
		" filtra z warunkami i eksportuj tylko część obserwacji."},	//$NON-NLS-1$
{"IDS_EX2DB_SELECT_CASES_TO_EXPORT_TITLE_BORDER", "Które obserwacje chcesz wyeksportować?"},	//$NON-NLS-1$
{"IDS_EX2DB_SELECT_CASES_ALL_CASES_RADIO", "Wszystkie obserwacje"},	//$NON-NLS-1$
{"IDK_EX2DB_SELECT_CASES_ALL_CASES_RADIO_KEY", KeyEvent.VK_W},	//$NON-NLS-1$
{"IDS_EX2DB_SELECT_CASES_ALL_CASES_IMG", "nofilteredcases.png"},	//$NON-NLS-1$
{"IDS_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO", "Odfiltrowane obserwacje"},	//$NON-NLS-1$
{"IDK_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO_KEY", KeyEvent.VK_F},	//$NON-NLS-1$
{"IDS_EX2DB_SELECT_CASES_FILTERED_CASES_IMG", "filteredcases.png"},	//$NON-NLS-1$

//Match Cases to Records Page
{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_HEADING", "Dopasuj obserwacje do rekordów"},	//$NON-NLS-1$
{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE1", "Wybierz zmienne i pola, które zostaną wykorzystane do dopasowania" +
		" obserwacji ze zbioru danych do rekordów w tabeli lub widoku. Zmianie ulegną tylko pasujące rekordy."},	//$NON-NLS-1$
{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE2", "Aby wskazać, że zmienna w zbiorze danych odpowiada polu w tabeli lub" +
		" widoku, wybierz zmienną i pole, a następnie kliknij przycisk Połącz. Zostanie narysowana linia łącząca" +
		" zmienną z polem. Innym sposobem jest przeciągnięcie zmiennej nad pole."},	//$NON-NLS-1$
{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE3", "Aby usunąć linię, wybierz ją i naciśnij klawisz Delete."},	//$NON-NLS-1$
{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL", "SPSS Statistics:"},	//$NON-NLS-1$
{"IDK_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL_KEY", KeyEvent.VK_S},	//$NON-NLS-1$
{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL", "Tabela:"},	//$NON-NLS-1$
{"IDK_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL_KEY", KeyEvent.VK_T},	//$NON-NLS-1$
{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON", "Połącz"},	//$NON-NLS-1$
{"IDK_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON_KEY", KeyEvent.VK_C},	//$NON-NLS-1$
{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_NOTE", "Aby uzyskać więcej informacji, kliknij zmienną prawym przyciskiem myszy"},	//$NON-NLS-1$
{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_IMG", "infodot.png"},	//$NON-NLS-1$
{"ERR_DELETE_JOIN_LINE", "Zgodnie z wprowadzonymi informacjami, do dopasowania obserwacji do rekordów zostaną" +
		" wykorzystane wszystkie zmienne ze zbioru danych. Ponieważ nie jest możliwy eksport zmiennych" +
		" używanych do dopasowania, oznacza to, że nie ma żadnych zmiennych możliwych do eksportu. Usuń" +
		" linie łączenia umieszczone przy zmiennych, które chcesz wyeksportować."},	//$NON-NLS-1$

//Variables to Include Page
{"IDS_EX2DB_VAR_TO_STORE_IN_EXISTING_FIELDS_HEADING", "Wybierz zmienne do zapisania w istniejących polach"},	//$NON-NLS-1$
{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELD_HEADING", "Wybierz zmienne do zapisania w nowych polach"},	//$NON-NLS-1$
{"IDS_EX2DB_REPLACE_TO_DATABASE", "Aby zastąpić wartości pola tabeli wartościami zmiennej ze zbioru danych," +
		" umieść tę zmienną w komórce znajdującej się obok nazwy pola. W tym celu użyj przycisków ze" +
		" strzałkami lub metody przeciągnij i upuść."},	//$NON-NLS-1$
{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE1", "Aby zapisać zmienną w nowym polu, umieść ją na siatce w kolumnie" +
		" Źródło wartości. W tym celu użyj przycisków ze strzałkami lub metody przeciągnij i upuść. Kliknij" +
		" w odpowiedniej kolumnie, aby dokonać edycji nazwy, typu lub szerokości nowego pola."},	//$NON-NLS-1$
{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2", "Dopasuj obserwacje do rekordów:"},	//$NON-NLS-1$
{"IDK_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2_KEY", KeyEvent.VK_M},	//$NON-NLS-1$
{"IDS_EX2DB_SHOW_EXISTING_FIELDS_CHECK", "Wyświetl istniejące pola"},	//$NON-NLS-1$
{"IDK_EX2DB_SHOW_EXISTING_FIELDS_CHECK_KEY", KeyEvent.VK_H},	//$NON-NLS-1$
{"IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER", "Braki danych użytkownika"},	//$NON-NLS-1$
{"IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO", "Eksportuj jako prawidłowe wartości"},	//$NON-NLS-1$
{"IDK_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO_KEY", KeyEvent.VK_E},	//$NON-NLS-1$
{"IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO", "Eksportuj braki danych użytkownika" +
		" dla wartości numerycznych jako braki i puste dla wartości tekstowych."},	//$NON-NLS-1$
{"IDK_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO_KEY", KeyEvent.VK_X},	//$NON-NLS-1$
{"IDS_EX2DB_SOURCE_OF_VAL_COLUMN", "Źródło wartości"},	//$NON-NLS-1$
{"IDS_EX2DB_TABLE_FIELDS_COLUMN", "Pola tabeli"},	//$NON-NLS-1$

//Variables to Include Page but add new records
{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_HEADING", "Wybierz zmienne do zapisania w nowych rekordach"},	//$NON-NLS-1$
{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_NOTE", "Aby zapisać wartości zmiennej w nowych rekordach, umieść ją na" +
		" siatce w kolumnie Źródło wartości obok pola tabeli. W tym celu użyj przycisków ze strzałkami lub metody" +
		" przeciągnij i upuść."},	//$NON-NLS-1$

//Variables to Include Page but add new table
{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_HEADING", "Wybierz zmienne do zapisania w nowej tabeli"},	//$NON-NLS-1$
{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE1", "Aby zapisać zmienną jako pole w tabeli, umieść ją w kolumnie Zapisywana" +
		" zmienna. W tym celu użyj przycisków ze strzałkami lub metody przeciągnij i upuść."},	//$NON-NLS-1$
{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE2", "Kliknij w odpowiedniej kolumnie, aby dokonać edycji nazwy, typu lub" +
		" szerokości nowego pola. Aby wskazać, że pole jest kluczem głównym, zaznacz umieszczone obok odpowiednie pole wyboru."},	//$NON-NLS-1$
{"IDS_EX2DB_VAR_TO_SAVE_COLUMN", "Zapisywana zmienna"},	//$NON-NLS-1$
{"IDS_EX2DB_FIELD_NAME_COLUMN", "Nazwa pola"},	//$NON-NLS-1$
{"IDS_EX2DB_TYPE_COLUMN", "Typ"},	//$NON-NLS-1$
{"IDS_EX2DB_WIDTH_COLUMN", "Szerokość"},	//$NON-NLS-1$
{"IDS_EX2DB_PRIMARY_KEY_IMG", "key.png"},	//$NON-NLS-1$

//Validation alerts
{"ERR_EX2DB_DUPLICATE_FIELD_NAME", "Nazwy pól nie mogą się powtarzać. Przynajmniej jedno pole zostało nazwane" +
		" ''{0}'' lub w tabeli istnieje już pole o takiej nazwie.\nZmień nazwę wszystkich takich pól poza jednym" +
		" i upewnij się, że pola o takiej nazwie nie ma już w tabeli."},	//$NON-NLS-1$
{"ERR_EX2DB_FIELD_SAME_NAME_DIFFER_IN_CASE", "Nazwy następujących pól różnią się tylko wielkością liter:\n{0}\n{1}\n" +
		"W niektórych bazach danych takie nazwy zostaną uznane za identyczne, co wywoła błąd.\nAby" +
		" kontynuować, kliknij przycisk OK lub kliknij przycisk Anuluj i zmień nazwy pól."},	//$NON-NLS-1$
{"ERR_EX2DB_VAR_TO_SAVE_NOT_SPECIFIED", "Nie została określona zmienna do zapisania w polu ''{0}''" +
		" Pole nie zostanie utworzone.\nAby kontynuować, kliknij przycisk OK lub kliknij przycisk Anuluj i umieść zmienną w tym polu."},//$NON-NLS-1$
{"ERR_EX2DB_ENTER_FIELD_NAME", "Wprowadź nazwę pola do którego zostanie wykonany eksport ''{0}''."},	//$NON-NLS-1$
{"ERR_EX2DB_WIDTH_MUST_BE_POSITIVE", "Szerokość pola musi być dodatnią liczbą całkowitą.\nWprowadź" +
		" dodatnią liczbę całkowitą, która określi szerokość pola, do którego zostanie wykonany eksport ''{0}''."},	//$NON-NLS-1$
{"ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED", "Zdefiniowana szerokość zmiennej tekstowej, która będzie przechowywana w polu ''{0}'', jest" +
		" większa od zdefiniowanej szerokości tego pola.\nCiągi, które są dłuższe od wprowadzonej szerokości pola, zostaną ucięte.\n" +
		"Aby kontynuować, kliknij przycisk OK lub kliknij przycisk Anuluj i usuń zmienną."},	//$NON-NLS-1$
{"ERR_EX2DB_NUMERIC_WIDTH_GREATER_THAN_SPECIFIED", "Zdefiniowana szerokość zmiennej numerycznej, która będzie przechowywana w polu" +
		" ''{0}'', jest większa od zdefiniowanej szerokości tego pola.\nWartości mogą zostać zaokrąglone.\n" +
		"Aby kontynuować, kliknij przycisk OK lub kliknij przycisk Anuluj i usuń zmienną."},	//$NON-NLS-1$


//Finish Page
{"IDS_EX2DB_FINISH_PAGE_HEADING", "Zakończenie"},	//$NON-NLS-1$
{"IDS_EX2DB_FINISH_PAGE_HEADING_MAC", "Gotowe"},	//$NON-NLS-1$
{"IDS_EX2DB_FINISH_PAGE_NOTE", "Poniżej przedstawiono podsumowanie dokonanych wyborów. Można teraz wykonać eksport danych lub wkleić polecenie."},	//$NON-NLS-1$
{"IDS_EX2DB_FINISH_PAGE_SUMMARY_TITLE_BORDER", "Podsumowanie"},	//$NON-NLS-1$
{"IDS_EX2DB_FINISH_PAGE_WHAT_TO_DO_TITLE_BORDER", "Co zamierzasz zrobić?"},	//$NON-NLS-1$
{"IDS_EX2DB_FINISH_PAGE_DATASET_LABEL", "Zbiór danych:"},	//$NON-NLS-1$
{"IDS_EX2DB_FINISH_PAGE_TABLE_LABEL", "Tabela:"},	//$NON-NLS-1$
{"IDS_EX2DB_FINISH_PAGE_CASES_TO_EXPORT_LABEL", "Eksportowane rekordy:"},	//$NON-NLS-1$
{"IDS_EX2DB_FINISH_PAGE_ACTION_LABEL", "Przypisane działanie:"},	//$NON-NLS-1$
{"IDS_EX2DB_FINISH_PAGE_USER_MISSING_VALUES_LABEL", "Brakujące wartości:"},	//$NON-NLS-1$
{"IDS_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO", "Eksportuj dane"},	//$NON-NLS-1$
{"IDK_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO_KEY", KeyEvent.VK_E},	//$NON-NLS-1$
{"IDS_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO", "Wklej polecenie"},	//$NON-NLS-1$
{"IDK_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO_KEY", KeyEvent.VK_P},	//$NON-NLS-1$
{"IDS_ALL_CASES_TO_EXPORT_LABEL", "Wszystkie"},	//$NON-NLS-1$
{"IDS_FILTERED_CASES_TO_EXPORT_LABEL", "Odfiltrowane"},	//$NON-NLS-1$
{"IDS_FINISH_ACTION_1", "Zastąp wartości w {0} polu/polach."},	//$NON-NLS-1$
{"IDS_FINISH_ACTION_2", "Dodaj nowe pola: {0}"},	//$NON-NLS-1$
{"IDS_FINISH_ACTION_3", "Dodaj nowe rekordy"},	//$NON-NLS-1$
{"IDS_FINISH_ACTION_4", "Porzuć tabelę i utwórz nową"},	//$NON-NLS-1$
{"IDS_FINISH_ACTION_5", "Utwórz nową tabelę"},	//$NON-NLS-1$

{"IDS_EX2DB_EXPORT_OPTION_1_SMALL_IMG", "ReplaceCols_sm.png"},
{"IDS_EX2DB_EXPORT_OPTION_2_SMALL_IMG", "AddCols_sm.png"},
{"IDS_EX2DB_EXPORT_OPTION_3_SMALL_IMG", "AppendRows_sm.png"},
{"IDS_EX2DB_EXPORT_OPTION_4_SMALL_IMG", "ReplaceTable_sm.png"},
{"IDS_EX2DB_EXPORT_OPTION_5_SMALL_IMG", "CreateTable_sm.png"},

//Arrow images in Variables to Include Page
{"IDS_EX2DB_ARROW_LEFT_IMG", "arrow_le.png"},	//$NON-NLS-1$
{"IDS_EX2DB_ARROW_RIGHT_GRAY_IMG", "arrow_ri_gray.png"},	//$NON-NLS-1$
{"IDS_EX2DB_ARROW_RIGHT_IMG", "arrow_ri.png"},	//$NON-NLS-1$

//Textfield tooltip
{"IDS_EXISTING_FIELD_TOOLTIP_LIST", new String[]{" ", "Źródło wartości", "Pola tabeli", "Typ", "Szerokość"}},	//$NON-NLS-1$
{"IDS_NEW_TABLE_TOOLTIP_LIST", new String[]{" ", "Zapisywana zmienna", " ","Nazwa pola", "Typ", "Szerokość"}},	//$NON-NLS-1$

{"IDS_SAVE_WITH_PASSWORD_TITLE_LABEL", "Zapisz z hasłem"},	//$NON-NLS-1$
{"IDS_SAVE_WITH_PASSWORD_PASSWORD_LABEL", "Hasło logowania:"},	//$NON-NLS-1$
{"IDS_SAVE_WITH_PASSWORD_REENTER_PASSWORD_LABEL", "Powtórz wprowadzone hasło:"},	//$NON-NLS-1$
{"IDS_SAVE_WITH_PASSWORD_OEM_CODE_LABEL", "Kod OEM:"},	//$NON-NLS-1$
{"IDS_SAVE_WITH_PASSWORD_CAUTION_LABEL", "Uwaga: Nie jest możliwe odzyskanie zapomnianego lub zgubionego hasła." +
		" Zalecamy przechowywanie listy haseł i odpowiednich nazw dokumentów w bezpiecznym miejscu."+
		" (Wielkość liter w hasłach jest istotna)."},	//$NON-NLS-1$


	};

    /** Bundle contents. */
    @Override
    protected Object[][] getContents() {
        // This returns the static array itself on every call, not a copy. Since the inherited
        // lookup map is built from it only once, on the first key lookup, changes made to its rows
        // afterwards do not reach later lookups through this bundle. Arrays held as values, such
        // as the 25 date and time patterns or the four table headings, are likewise the same
        // instances each time. Reordering their elements therefore changes the position at which
        // any caller finds a given item.
        return contents;
    }
}
// </editor-fold>
