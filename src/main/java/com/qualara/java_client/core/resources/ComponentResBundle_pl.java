/*
 * Provides the Polish-locale texts and settings for the client through the standard
 * ListResourceBundle mechanism. getBundle creates an instance by reflection and calls getContents
 * to build its lookup map from the shared static table. Later getString, getObject and
 * getStringArray calls are answered from that map, so instances hold no state of their own. Three
 * static helpers work without any bundle instance: one returns the base name that callers pass to
 * getBundle, one returns the classpath prefix for image files, and one tests the os.name property
 * for macOS.
 */
package com.qualara.java_client.core.resources;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Polish resource bundle for the client, found by ResourceBundle.getBundle when the base name
 * ComponentResBundle is asked for with a Polish locale, because the class name is that base name
 * plus the _pl suffix. Keys missing here fall back to the parent bundle in the usual getBundle
 * chain. Values are not all strings: some are Integer sizes and key codes, some are String arrays,
 * and some are strings that are never shown to the user.
 */
public class ComponentResBundle_pl extends ListResourceBundle
{
    /**
     * Classpath-relative folder for images, with no leading slash and with a trailing slash, so a
     * caller can add a file name straight onto it. For example, appending "x.png" gives
     * "com/qualara/java_client/core/resources/images/x.png".
     */
    static private final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";

    /**
     * Rows are {key, value} pairs. ListResourceBundle copies them into a map on the first lookup,
     * so if a key appears twice the later row replaces the earlier one. Values are mixed types.
     * Integer values, such as font sizes, measurement levels and mnemonic keys made with (int) 'X'
     * or codePointAt(0), must be read with getObject, because getString throws ClassCastException
     * for them. String[] values must be read with getStringArray. Format placeholders come in two
     * styles that must stay as they are: %s, %d and %1$s are for String.format, and {0}, {1} are
     * for MessageFormat. In the MessageFormat texts, a single quote in a translation would start a
     * literal section. Entries marked DO NOT TRANSLATE, the file extensions and the EXPORT OUTPUT
     * type numbers "0" to "7" are read by code, not shown to the user, so changing them changes
     * behaviour. The platform-specific _MAC size keys sit next to the general ones; which of the
     * two is used is decided by the caller.
     */
    static Object[][] contents = {
            { "IDS_APP_TITLE", "aplikacja SPSS Statistics %1$s" },
            { "IDS_ROOT", "Statistics" },
            { "IDS_WINDOWS", "Windows" },
            { "IDS_MACINTOSH", "Mac" },
            { "IDS_LINUX", "Linux" },
            { "IDS_DEFAULT_OLANG", "Polish" },
            { "IDS_DEFAULT_CHART_ASPECT_RATIO", "1.7" }, // default aspect ratio of charts
            { "IDS_DEFAULT_CHART_FONT", Font.SANS_SERIF },

            { "IDS_DEF_DE_FONT_FACE", Font.SANS_SERIF }, // Default cell editor font
            { "IDS_DEF_DE_FONT_FACE_PLEX", "IBM Plex Sans" }, // Default cell editor font if Plex is enabled
            { "IDS_DEF_DE_FONT_SIZE_MAC", 11 }, // Default cell editor font size
            { "IDS_DEF_DE_FONT_SIZE", 10 }, // Default cell editor font size

            { "IDS_DEF_SYNTAX_FONT_FACE", Font.SANS_SERIF }, // Default syntax editor font
            { "IDS_DEF_SYNTAX_FONT_FACE_PLEX", "IBM Plex Mono" }, // Default syntax editor font if Plex is enabled
            { "IDS_DEF_SYNTAX_FONT_SIZE", 10 }, // Default syntax editor font size
            { "IDS_DEF_SYNTAX_FONT_SIZE_MAC", 12 }, // Default syntax editor font size for MacOs

            { "IDS_DEF_VIEWER_FONT_FACE", Font.SANS_SERIF }, // Default Viewer font face (Themes, Body content for all Item Types)
            { "IDS_DEF_VIEWER_FONT_FACE_PLEX" , "IBM Plex Sans" }, // Default Viewer font face if Plex is enabled
            { "IDS_DEF_VIEWER_FONT_SIZE", 10 }, // Default Viewer font size for all Item Types

            { "IDS_DEF_VIEWER_TITLE_FONT_FACE", Font.SANS_SERIF }, // Default title Font face
            { "IDS_DEF_VIEWER_TITLE_FONT_FACE_PLEX", "IBM Plex Sans" }, // Default title font face if Plex is enabled
            { "IDS_DEF_VIEWER_TITLE_FONT_SIZE", 14 }, // Default title Font size
            { "IDS_DEF_VIEWER_TITLE_FONT_SIZE_MAC", 18 }, // Default Mac title Font size

            { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE", Font.SANS_SERIF }, // Default page title Font face
            { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE_PLEX", "IBM Plex Sans" }, // Def page title font face if Plex is
            // enabled
            { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", 12 }, // Default page title Font size
            { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE_MAC", 14 }, // Default Mac page title Font size

            { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE", Font.MONOSPACED }, // Default Font for text items
            { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE_PLEX", "IBM Plex Mono" }, // Default Font for text items
            // if Plex is enabled
            { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", 12 }, // Default text item font size
            { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE_MAC", 14 }, // Default MacOs text item font size

            { "IDS_DEF_SCALE_MEASUREMENT_LEVEL", 24 },
            { "IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", 1 },
            { "IDS_DEF_RECENTLY_USED_FILE_LIST", 10 },

            { "IDS_DEF_MI_FONT_FACE", Font.SANS_SERIF }, // Default MI font family
            { "IDS_DEF_MI_FONT_FACE_PLEX", "IBM Plex Sans" }, // Default MI font family
            // if Plex is enabled

            { "IDS_MISSING_OBS", "." },
            { "IDS_INDETERMINATE_OBS", "?" },

            { "ERR_DATA_FREE_CLIENT_MSG", "<html><center>Dane zostały pomyślnie przesłane do serwera SPSS Statistics.<br><br>Można dokonać analizy na zbiorze danych, ale podgląd danych został ograniczony przez administratora wyłącznie do podsumowania (Widok zmiennych).</center></html>" },
            { "IDS_VARNAME_FORMAT_STR", "VAR%05d" },
            { "IDS_SYNTAX", "Komendy" },
            { "IDS_OUTPUT", "Wynik" },
            { "IDS_WORKBOOK", "Skoroszyt" },
            { "IDS_DOCUMENT", "Dokument" },
            { "IDS_UNTITLED", "BezNazwy" },
            { "IDS_DATASET", "ZbiórDanych" },
            { "IDS_VSETS_ALLVARIABLES", "WSZYSTKIE" },
            { "IDS_VSETS_NEWVARIABLES", "NOWEZMIENNE" },
            { "IDS_VSETS_VISIBLEVARIABLES", "WIDOCZNEZMIENNE" },
            { "IDS_MISSING_VALUE", "Brakująca wartość" },
            { "IDS_SAV_FILE_FILTER", "SPSS Statistics (*.sav, *.zsav)" },
            { "IDS_ZSAV_FILE_FILTER", "Skompresowany plik SPSS Statistics (*.zsav)" },
            { "IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
            { "IDS_SPSS_PORT_FILE_FILTER", "Portable (*.por)" },
            { "IDS_XLS_FILE_FILTER", "Excel (*.xls, *.xlsx, *.xlsm)" },
            { "IDS_EXCEL2007_FILE_FILTER", "Excel 2007 (*.xlsx, *.xlsm)" },
            { "IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)" },
            { "IDS_SYLK_FILE_FILTER", "Sylk (*.slk)" },
            { "IDS_DBASE_FILE_FILTER", "dBase (*.dbf)" },
            { "IDS_SAS_LONG_FILE_FILTER", "SAS długa nazwa pliku (*.sas7bdat)" },
            { "IDS_SAS_SHORT_FILE_FILTER", "SAS krótka nazwa pliku (*.sd7)" },
            { "IDS_SAS_V6_WIN_FILE_FILTER", "SAS v6 dla Windows (*.sd2)" },
            { "IDS_SAS_V6_UNIX_FILE_FILTER", "SAS v6 dla systemu Unix (*.ssd01)" },
            { "IDS_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)" },
            { "IDS_SAS_FILES_FILTER", "SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.ssd04, *.xpt)" },
            { "IDS_STATA_FILE_FILTER", "Stata (*.dta)" },
            { "IDS_CSV_TEXT_FILES_FILTER", "CSV (*.csv)" },
            { "IDS_TEXT_FILES_FILTER", "Tekst (*.txt, *.dat, *.csv, *.tab)" },
            { "IDS_ODF_CALC_FILE_FILTER", "Arkusz kalkulacyjny ODF lub OpenDocument (*.ods)" },

            // All Supported Data Filters
            { "IDS_ALL_SUPPORTED_DATA_FILTER", "Wszystkie obsługiwane typy danych" },

            // These are appended to produce the various filters - DO NOT TRANSLATE!
            { "IDS_FILE_EXTENSION_SYSTAT", "syd;sys" },
            { "IDS_FILE_EXTENSION_LOTUS", "wk3;wk1;wks" },
            { "IDS_FILE_EXTENSION_SAS", "sas7bdat;sd7;sd2;ssd01;ssd04;xpt" },
            { "IDS_CSV_FILE_EXTENSION_TEXT", "csv" },
            { "IDS_FILE_EXTENSION_TEXT", "txt;dat;csv;tab" },
            { "IDS_FILE_EXTENSION_XLSM", ".xlsm" },
            { "IDS_FILE_EXTENSION_ODS", ".ods" },
            { "IDS_ALL_SUPPORTED_DATA_EXTENSION", "sav;zsav;sys;por;xls;xlsx;xlsm;csv;txt;dat;tab;sas7bdat;sd7;sd2;ssd01;xpt;dta;dbf;w*;slk" },

            { "IDS_FILE_EXTENSION_TXT", ".txt" },
            { "IDS_FILE_EXTENSION_DAT", ".dat" },
            { "IDS_FILE_EXTENSION_CSV", ".csv" },
            { "IDS_FILE_EXTENSION_TAB", ".tab" },
            { "IDS_FILE_EXTENSION_LOG", ".log" },
            { "IDS_FILE_EXTENSION_RTF", ".rtf" },

            { "IDS_ERR_OUT_OF_MEMORY", "W aplikacji SPSS Statistics wystąpił problem z pamięcią. Spróbuj zapisać swoją pracę, a następnie zamknąć aplikację." },

            // ERROR CODES

            // remoting errors
            { "ERR_notHandled", "Komunikat nie został przetworzony" },
            { "ERR_noError", "Bez błędu" },
            { "ERR_genericError", "Błąd systemu operacyjnego" },
            { "ERR_classError", "Nie można zrealizować obiektu klasy" },
            { "ERR_notConnected", "Brak połączenia z serwerem" },
            { "ERR_notImplemented", "Żądana funkcja nie została zrealizowana" },
            { "ERR_serializationError", "Błąd serializacji sieci" },
            { "ERR_networkError", "Ogólny błąd sieci" },
            { "ERR_illegalHeader", "Nieprawidłowy nagłówek wiadomości" },
            { "ERR_intProtocol", "Wewnętrzny błąd protokołu" },
            { "ERR_invalidUser", "Błąd nieprawidłowego użytkownika" },
            { "ERR_emptyPacket", "Pusty pakiet sieciowy" },

            // server errors
            { "ERR_internalError", "Wystąpił błąd wewnętrzny serwera" },
            { "ERR_cantInstantiate", "Nie można zrealizować wymaganego obiektu serwera" },
            { "ERR_isDeleting", "Spróbuj odebrać wezwanie podczas procesu usuwania" },
            { "ERR_unknownSerialization", "Nie rozpoznano schematu serializacji" },
            { "ERR_proxyDeleted", "Usunięto serwer proxy" },
            { "ERR_applicationError", "Błąd na poziomie aplikacji" },
            { "ERR_invalidArgument", "Nieprawidłowy argument funkcji serwera" },
            { "ERR_unknownFailure", "Wystąpił nieznany problem wewnętrzny serwera" },
            { "ERR_spawnFailed", "Próba uruchomienia serwera podrzędnego nie powiodła się" },
            { "ERR_illegalPkgContext", "Próba zrealizowania pakietu w nieprawidłowym kontekście pakietu" },

            // communications protocol errors
            { "ERR_failedConnect", "Próba połączenia z serwerem zdalnym nie powiodła się" },
            { "ERR_socketError", "Ogólny błąd łącza" },
            { "ERR_logonError", "Nieprawidłowa domena/ID użytkownika/hasło na serwerze zdalnym" },
            { "ERR_fullUsers", "Logowanie nie powiodło się. Zbyt wielu użytkowników jest zalogowanych" },
            { "ERR_obsoleteFunction", "Próba użycia w części aplikacji przestarzałej funkcji, która została zdezaktywowana" },
            { "ERR_failedConnectActively", "Serwer zdalny odrzucił połączenie" },
            { "ERR_failedConnectNetUnreach", "Połączenie nie powiodło się. Sieć jest niedostępna" },
            { "ERR_failedConnectTimeout", "Przekroczono limit czasu oczekiwania na odpowiedź serwera" },
            { "ERR_failedCreateEnvBlock", "Błąd wewnętrzny tworzenia bloku środowiska" },
            { "ERR_logonErrorSrvPaused", "Logowanie nie powiodło się. Serwer jest aktualnie wstrzymany" },
            { "ERR_incompatibleClientServer", "Logowanie nie powiodło się. Wersje klienta/serwera są niezgodne" },

            // SSL/Security errors
            { "ERR_serverDeniedSSLClient", "Połączenie nie powiodło się. Serwer odrzucił klienta SSL" },
            { "ERR_serverDeniedNonSSLClient", "Połączenie nie powiodło się. Serwer odrzucił klienta innego niż SSL" },
            { "ERR_invalidServerCertificate", "Połączenie nie powiodło się. Nieprawidłowy certyfikat serwera" },
            { "ERR_serverFailsAuthentication", "Połączenie nie powiodło się. Uwierzytelnienie serwera nie powiodło się" },
            { "ERR_cantReadCertAuthList", "Połączenie nie powiodło się. Nie można odczytać listy autoryzacyjnej certyfikatu" },
            { "ERR_cantReadServerCertFile", "Połączenie nie powiodło się. Nie można odczytać certyfikatu serwera" },
            { "ERR_cantLoadCryptoKeys", "Połączenie nie powiodło się. Nie można załadować kluczy kryptograficznych" },
            { "ERR_cantSeedPRNG", "Połączenie SSL nie powiodło się. Nie wytworzono generatora liczb pseudolosowych (PRNG)" },

            // other remote connection errors
            { "ERR_processorConnectionTerminated", "Nieznany błąd spowodował zerwanie komunikacji z procesorem. Procesor SPSS Statistics jest niedostępny.\n\nZrestartuj aplikację, aby przywrócić tę sesję." },
            { "ERR_processorLostCommunication", "Wystąpił błąd krytyczny i klient nie może dłużej utrzymać komunikacji z serwerem." },
            { "ERR_serverFailsSSOAuthentication", "Pojedyncze uwierzytelnianie (SSO) nie powiodło się.\nSprawdź konfigurację uwierzytelniania SSO.\n" },
            { "ERR_serverFailsGroupAuthorization", "Użytkownik nie przeszedł pomyślnie weryfikacji autoryzacji grupy.\n" },

            // connection failure messages
            { "ERR_failedConnectPortOrSSL", "Sprawdź, czy port nie jest obsługiwany przez inną usługę, a serwer Statistics nie jest skonfigurowany dla protokołu SSL.\n" },
            { "ERR_failedConnectSrvrFirewall", "Sprawdź, czy nazwa/adres IP serwera jest prawidłowa(-y), maszyna serwerowa jest uruchomiona, a firewall maszyny serwerowej nie blokuje połączenia.\n" },
            { "ERR_failedConnectPortOrService", "Sprawdź, czy port jest prawidłowy, a usługa serwera Statistics jest uruchomiona na hoście docelowym.\n" },
            { "ERR_failedConnectClientFirewall", "Sprawdź, czy połączenie nie jest blokowane przez firewall na kliencie.\n" },
            { "ERR_failedConnectSrvrNameOrDown", "Sprawdź, czy nazwa/adres IP serwera jest prawidłowy, a maszyna serwerowa jest uruchomiona.\n" },
            { "ERR_failedConnectDnsOrVPN", "Sprawdź, czy nazwa serwera jest prawidłowa i rozwiązywalna przez serwer DNS.\nJeśli serwer znajduje się za siecią VPN, sprawdź, czy klient jest połączony z siecią VPN.\n" },
            { "ERR_failedConnectCheckAll", "Sprawdź, czy nazwa/adres IP serwera jest prawidłowa(-y), a host docelowy jest uruchomiony.\nSprawdź, czy usługa serwera Statistics jest uruchomiona.\nSprawdź, czy firewall na innym kliencie lub serwerze nie blokuje połączenia.\nJeśli nazwa serwera nie jest adresem IP, sprawdź, czy nazwa serwera jest rozwiązywalna przez serwer DNS.\nJeśli serwer znajduje się za siecią VPN, sprawdź, czy klient jest połączony z siecią VPN.\nSprawdź, czy port nie jest używany przez inną usługę serwera.\nSprawdź, czy serwer Statistics nie jest skonfigurowany dla technologii SSL.\n" },

            // error codes and messages
            { "IDS_EXPORT_ERROR", "Nie można eksportować raportu. Brak pamięci" },
            { "ERR_SCRATCH_VAR_ERROR", "Nazwa nie może być tymczasową nazwą zmiennej." },
            { "ERR_SYSTEM_VAR_ERROR", "Nazwa zmiennej nie może być identyczna z nazwą zmiennej systemowej." },
            { "ERR_RESERVED_WRD_ERROR", "Nazwa zawiera zarezerwowane słowo." },
            { "ERR_DS_LENGTH_ERROR", "Nazwa zbioru danych musi mieć od 1 do %d bajtów." },
            { "ERR_DS_BAD_CHAR_ERROR", "Nazwa nowego zbioru danych jest niepoprawna.  Nazwy zbiorów danych SPSS podlegają takim samym regułom, jak nazwy zmiennych." },
            { "ERR_DS_BAD_FIRST_CHAR_ERROR", "Nazwa zbioru danych zawiera niedopuszczalny pierwszy znak." },
            { "ERR_DS_BAD_LAST_CHAR_ERROR", "Nazwa zbioru danych zawiera niedopuszczalny ostatni znak." },
            { "ERR_DS_DUP_ACTDS_NAME_ERROR", "Nowy zbiór danych nie może mieć takiej samej nazwy jak nazwa zbioru roboczego.  Proszę podać inną nazwę dla nowego zbioru danych." },
            { "ERR_DS_DUP_OTHERDS_NAME_ERROR", "Nazwa nowego zbioru danych jest taka sama jak nazwa innego otwartego zbioru.  Czy chcesz, aby wartości tamtego zbioru danych zostały zastąpione wartościami wygenerowanymi przez tę procedurę?" },
            { "ERR_DS_DUP_OTHERFILE_NAME_ERROR", "Żadne dwie nazwy nowych plików danych wprowadzone do okna dialogowego nie mogą być takie same." },
            { "ERR_NO_UNIQUE_VAR", "Wygenerowanie unikalnej nazwy zmiennej nie powiodło się." },
            { "ERR_DS_DUP_DS_NAME_ON_DLG_ERROR", "Żadne dwie nazwy zbiorów danych wprowadzone do okna dialogowego nie mogą być takie same." },
            { "IDS_FORTRAN_ERROR_4309", "Niepoprawna kombinacja typów danych w przypisaniu. Ciągi znakowe mogą być przypisywane jedynie do zmiennych łańcuchowych. Wartości numeryczne i logiczne mogą być przypisywane jedynie do zmiennych numerycznych. Rozważ użycie funkcji STRING lub NUMBER." },
            { "ERR_FILE_EXIST_WARNING_MESSAGE", "już istnieje. Czy chcesz zastąpić?" },
            { "ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE", "Nie znaleziono pliku. Sprawdź, czy podano prawidłową nazwę pliku." },
            { "ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE", "Nie można odnaleźć folderu. Sprawdź, czy podana została poprawna nazwa folderu." },
            { "ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE", "Nie można utworzyć tego pliku. Sprawdź, czy podano prawidłową nazwę pliku." },
            { "ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE", "Nie można zmodyfikować pliku %s. Proszę sprawdzić, czy plik nie jest chroniony hasłem." },
            { "ERR_DIR_READ_ONLY_ERROR_MESSAGE", "Nie masz uprawnień do zapisywania w tym katalogu." },
            { "ERR_WIN7_LIBRARY_ROOT_ERROR_MESSAGE", "Nie możesz dokonać zapisu w tym miejscu. Wybierz inną lokalizację." },
            { "ERR_WIN7_LIBRARY_EMPTY_ERROR_MESSAGE", "W celu zapisania w tym miejscu musisz najpierw dołączyć folder do biblioteki." },
            { "ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER", "Nie możesz dokonać zapisu w określonym folderze.\nWybierz inną lokalizację." },
            { "ERR_SECURITY_PRIVILEGES_OVER_NETWORK", "Nie można uzyskać dostępu do tego pliku.\nSprawdź uprawnienia do dysku sieciowego." },
            { "ERR_FILE_READ_ONLY_MESSAGE", "%s ma atrybut tylko do odczytu.\nWybierz inną lokalizację." },
            { "ERR_FILE_READ_ONLY_FILE_MESSAGE", "Określony plik %s ma atrybut tylko do odczytu." },
            { "ERR_FILE_EXISTS_WARNING", "Plik %s już istnieje.\nCzy chcesz go zastąpić?" },
            { "ERR_FILE_EXISTS_OVERWRITE_WARNING", "Następujący plik już istnieje: %s \nZastąpić istniejący plik?" },
            { "ERR_FILE_NOT_FOUND_MESSAGE", "Nie odnaleziono pliku::\n%s\n" },
            { "IDS_FILE_IN_USE_STRING", "Plik jest używany" },
            { "ERR_FILE_IN_USE_WARNING_MESSAGE", "Dokument {0} jest już używany przez innego użytkownika lub inny proces.  Wprowadzenie zmian do tego dokumentu może usunąć zmiany wprowadzone przez innych użytkowników. Poza tym wprowadzone zmiany mogą zostać usunięte przez innych użytkowników.\n\nCzy chcesz kontynuować?\n" },
            { "ERR_FILE_PES_EXIST_WARNING_MESSAGE", "istnieje już w repozytorium. Czy chcesz utworzyć nową wersję tego obiektu w repozytorium?\n" },

            { "ERR_DS_DOES_NOT_EXIST", "Klient zażądał przekazania zestawu danych, które nie istnieją na serwerze." },
            { "ERR_DS_OUT_OF_SEQ", "Zbiory danych klienta i serwera są w niewłaściwej kolejności." },
            { "ERR_UNDO_OUT_OF_SEQ", "Żądanie klienta dotyczy cofnięcia nieostatniego zdarzenia." },
            { "ERR_NO_HNDLR_FOR_DS_MSG", "Brak handlera serwera dla komendy DataSetMsg klienta::%s." },
            { "ERR_SYS_FILE_ERR", "Wystąpił błąd pliku systemowego: %s." },
            { "ERR_OPEN_FILE_ERR", "Wystąpił błąd podczas otwierania pliku systemowego: %s." },
            { "ERR_HANDLING_DS_MSG_ERR", "Wystąpił nieznany błąd przetwarzania komendy DataSetMsg::%s." },
            { "ERR_CONTAINER_DS_MSG_ERR", "Wystąpił nieznany błąd podczas przetwarzania komendy DataSetMsg::%s przez DataSetMsgContainer." },
            { "ERR_INVALID_ROW_RANGE", "Klient zażądał nieprawidłowego zakresu wierszy: %s." },
            { "ERR_COULD_NOT_SAVE_FILE", "Wystąpił błąd podczas zapisu: %s" },
            { "ERR_SAVE_ERR_SAVED_AS_X", "Wystąpił błąd podczas zapisu.\nZapisano jako: %s" },
            { "ERR_INVALID_VARIABLE", "Klient zażądał niepoprawnej zmiennej." },
            { "ERR_COULD_NOT_SET_CELL", "Serwer nie mógł ustalić wartości komórki." },
            { "ERR_SAVE_ERR_READONLY", "Nie można zapisać pliku.  Plik ma atrybut tylko do odczytu.\nZapisz jako: %s" },
            { "ERR_SAVE_ERR_SHARED", "Nie można zapisać pliku.  Plik może być używany przez inną aplikację.\nZapisano jako: %s" },
            { "ERR_INVALID_SEARCH_VALUE", "Zastępowany tekst jest niezgodny z typem lub formatem zmiennej." },
            { "ERR_DATA_SOURCE_LOCKED", "Nie można pozyskać danych ze źródła danych.\nModyfikacja źródła danych jest zawieszona." },

            { "ERR_ODBC_GENERIC_ERROR", "Ogólny błąd otwarcia w Proxy" },
            { "ERR_ODBCDAC_PKG_INSTANTIATE_ERR", "ODBC DAC Pakiet nie może zadziałać" },
            { "ERR_ODBCDAC_SYNC_MSG_ERROR", "ODBC DAC Pakiet: Nieznany błąd synchroniczny" },
            { "ERR_IDS_FILE_MISSING", "Nie odnaleziono pliku kwerendy" },
            { "ERR_ODBC_CONNECT_STR_EMPTY", "ODBC Łączenie Ciąg znaków jest pusty" },
            { "ERR_ODBC_SELECT_STR_EMPTY", "ODBC Wybieranie Ciąg znaków jest pusty" },
            { "ERR_ODBC_UNKNOWN_OPEN_ERR", "ODBC DAC Nieznany błąd otwarcia" },
            { "ERR_ODBC_UNEXPECTED_ERR", "Nieoczekiwany wyjątek ODBC:" },
            { "ERR_ODBC_MEMORY_ERR", "Wyjątek pamięci ODBC:" },
            { "ERR_ODBC_DATA_SRC_UNKNOWN_ERR", "Nieznany wyjątek ODBC:" },

            { "ERR_TW_OPEN_ERROR_DESC", "Błąd podczas uruchamiania skanowania tekstu kreatora tekstu w pamięci źródła danych" },
            { "ERR_TW_GENERIC_ERROR", "Ogólny błąd otwarcia w Proxy" },
            { "ERR_TW_PKG_INSTANTIATE_ERR", "Kreator importu tekstu DAC Pakiet nie może zadziałać" },
            { "ERR_TW_SYNC_MSG_ERROR", "Kreator importu tekstu DAC Komunikat o błędzie pakietu synchronicznego" },
            { "ERR_TW_UNKNOWN_OPEN_ERR", "Nieznany błąd otwarcia w module DAC Kreatora importu tekstu" },
            { "ERR_TW_COULD_NOT_OPEN_FILE", "Błąd podczas otwierania pliku kreatora tekstu" },
            { "ERR_TW_SEEK_ERROR", "Wystąpił błąd podczas przeszukiwania pliku danych" },
            { "ERR_TW_CLOSE_ERROR", "Wystąpił błąd Kreatora importu tekstu podczas zamykania pliku danych" },
            { "ERR_TW_READ_ERROR", "Wystąpił błąd Kreatora importu tekstu podczas czytania pliku danych" },
            { "ERR_TW_INVALID_ENCODING_ERROR", "Kodowanie Unicode tego pliku nie jest obsługiwane przez Kreatora tekstu. Możesz użyć komendy DATA LIST do czytania plików danych tekstowych UTF-16." },

// Multiple Imputations
            { "ERR_MI_NO_VARIABLE", "Nie zdefiniowano zmiennej Imputation_." },
            { "ERR_MI_NOT_NUMERIC", "Wartości zmiennej Imputation_ muszą być liczbami całkowitymi." },
            { "ERR_MI_NOT_SORTED", "Przed oznaczeniem podstawionych danych zbiory danych muszą być posortowane według zmiennej Imputation_. \nPosortować i oznaczyć teraz dane?" },
            { "ERR_MI_WRONG_VARIABLE_TYPE", "Zmienna Imputation_ ma przynajmniej jedną wartość ujemną. \nDla spraw zawierających dane obserwacji, jej wartość powinna wynosić 0. Dla spraw zawierających dane wprowadzone, jej wartość powinna być dodatnią liczbą całkowitą." },
            { "ERR_MI_NO_ORIGINAL_DATASET", "Zmienna Imputation_ musi mieć wartość 0 dla spraw zawierających dane zaobserwowane.\nNie znaleziono takich spraw." },
            { "ERR_MI_UNEQUAL_FREQUENCIES", "Wartości zmiennej Imputation_ nie występują z taką samą częstotliwością.\nSprawdź, czy sprawy nie zostały przez przypadek dodane lub usunięte." },

            { "ERR_VERSION_MISMATCH_ERROR", "Połączyłeś się z serwerem zdalnym, którego poziom wydania jest różny od poziomu wydania Twojego oprogramowania. Gry wydania oprogramowania nie zgadzają się, wyjście jest tworzone na poziomie wydania Serwera.\n\nProszę skontaktować się ze swoim administratorem, aby uzyskać informacje na temat, jak połączyć się z Serwerem na tym samym poziomie wydania, co Twoje oprogramowanie." },

            // file choosers
            // for the file chooser window
            { "IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "Otwórz dane" },
            { "IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "Otwórz zdalnie plik" },
            { "IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "Otwórz komendy" },
            { "IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "Otwórz raport" },
            { "IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "Otwórz skrypt" },

            { "IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "Uruchom skrypt" },
            { "IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "Wybierz skrypt automatyczny" },
            { "IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "Określ nazwę skryptu" },
            { "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "Otwórz plik pakietu rozszerzeń" },

            { "IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "Zapisz dane jako" },
            { "IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "Zapisz zdalnie plik" },
            { "IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "Zapisz komendy jako" },
            { "IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "Zapisz wynik jako" },
            { "IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "Zapisz jako" },

            // for the file name entry field
            { "IDS_FILE_CHOOSER_PASTE_BUTTON", "Wklej" },
            { "IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", (int) 'E' },
            { "IDS_FILE_CHOOSER_HELP_BUTTON", "Pomoc" },
            { "IDK_FILE_CHOOSER_HELP_BUTTON_KEY", (int) 'C' },

            { "IDS_FILE_CHOOSER_RUN_BUTTON", "Uruchom" },
            { "IDK_FILE_CHOOSER_RUN_BUTTON_KEY", (int) 'U' },
            { "IDS_FILE_CHOOSER_APPLY_BUTTON", "Zastosuj" },
            { "IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", (int) 'Z' },

            { "IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "Zdalny serwer:  " },

            { "IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "Pobierz plik z repozytorium..." },
            { "IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", (int) 'R' },
            { "IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "Składaj plik w repozytorium..." },
            { "IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", (int) 'K' },
            { "IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "Zlokalizuj folder repozytorium..." },
            { "IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", (int) 'Z' },

            { "IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "Jeśli będzie to możliwe, to komponenty języka R wymagane przez wybrany pakiet rozszerzeń zostaną pobrane z Internetu." },

            // for the file chooser panel
            { "IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "Szukaj w:" },
            { "IDS_FILE_CHOOSER_LOOK_IN_LABEL_KEY", (int) 'W' }, // apparently for "Look In:"
            { "IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "Nazwa pliku:" },
            { "IDS_FILE_CHOOSER_FILE_NAME_LABEL_KEY", (int) 'N' }, // apparently for "File Name:"
            { "IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "Pliki typu:" },
            { "IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_KEY", (int) 'T' }, // apparently for "Files of Type:"

            { "IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "Zapisz w:" },

            { "IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT",
                    "Wszystkie pliki (*.*)" },

            { "IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "Zapisz jako typ:" },
            { "IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_KEY", (int) 'Y' }, // apparently for "Files of Type:"
            { "IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "Nazwa folderu:" }, // used in directory chooser
            { "IDS_FILE_CHOOSER_FOLDER_LABEL_KEY", (int) 'N' },
            { "IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "Folder:" }, // used in directory chooser

            { "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "Pliki pakietów rozszerzeń (*.spe)" },

            { "IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "Anuluj" },
            { "IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", (int) '#' }, // apparently for "Cancel"

            { "IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "Otwórz" },
            { "IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", (int) 'O' }, //apparently for "Open"

            { "IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "Jeden poziom do góry" },
            { "IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "Szczegóły" },
            { "IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "Zapisz" },
            { "IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", (int) 'Z'},

            { "IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "Utwórz nowy folder" },
            { "IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "Lista" },
            { "IDS_FILE_FOLDER_FILTER", "Wyświetl tylko foldery" },
            { "IDS_FILE_FOLDER_TEXT", "Zaznacz" },
            { "IDK_FILE_FOLDER_KEY", (int) 'C' },

            // InstallExtensionBundleDialog
            { "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "Edytuj pakiety rozszerzeń" },

            { "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG", "Nie można zainstalować wybranego pakietu rozszerzeń. \nWymagany jest program SPSS Statistics w wersji {0} lub wyższej." },
            { "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG_2", "Nie można zainstalować wybranego pakietu rozszerzeń. \nWymagany jest program SPSS Statistics w wersji od {0} do {1}." },
            { "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG_3", "Nie można zainstalować wybranego pakietu rozszerzeń. \nWymagany jest program SPSS Statistics w wersji {0}." },
            { "IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG", "Nie można zainstalować wybranego pakietu rozszerzeń. Należy zainstalować \nwtyczkę integracyjną z językiem R przed zainstalowaniem tego pakietu rozszerzeń." },
            { "IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", "Składniki tego pakietu rozszerzeń są już obecne. \nCzy chcesz nadpisać tę poprzednią wersję?" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", "Pakiet rozszerzeń został pomyślnie zainstalowany." },
            { "IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "Nie można zainstalować wybranego pakietu rozszerzeń. Brak miejsca na dysku." },
            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT", "Ten pakiet rozszerzeń wymaga następujących wtyczek, które aktualnie nie są zainstalowane:" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT", "Naciśnij przycisk \"Dalej\", aby mimo to zainstalować pakiet rozszerzeń." },
            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT", "Nie można zainstalować pakietu rozszerzeń w żadnej z podanych lokalizacji:" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT", "Nie można zainstalować pakietu okna dialogowego użytkownika w żadnej z podanych lokalizacji:" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT", "Nie udało się zainstalować następujących wymaganych pakietów R:" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "Patrz Pomoc." },
            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG7_TEXT", "Nie można zaktualizować pakietu rozszerzeń w podanej lokalizacji: {0}. Zrestartuj SPSS Statistics w trybie \"Uruchom jako Administrator\", aby spróbować ponownie." },
            { "IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "Brak wymaganej wtyczki" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "Nie można zainstalować okna dialogowego" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Wtyczka integracyjna z językiem R" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Wtyczka integracyjna z językiem Python" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_NO_NAME_SUMMARY_MSG", "Nie można zainstalować rozszerzenia z powodu braku wymaganych właściwości." },

            // Command line installer
            { "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "Zestaw {0} zainstalowany pomyślnie." },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "Instalacja pakietu rozszerzeń powiodła się." },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "Nie udało się zainstalować zestawu {0}. Wymagany jest program SPSS Statistics w wersji {1} lub wyższej." },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG_2", "Nie udało się zainstalować zestawu {0}. Wymagany jest program SPSS Statistics w wersji od {1} do {2}." },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG_3", "Nie udało się zainstalować zestawu {0}. Wymagany jest program SPSS Statistics w wersji {1}." },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "Nie udało się zainstalować zestawu {0}. Wymagana jest wtyczka integracyjna z językiem R." },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "Nie udało się zainstalować zestawu {0}. Nie można zainstalować w określonych lokalizacjach." },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_EARLIER_VERSION_MSG", "Wersja {1} pakietu rozszerzeń {0} jest już zainstalowana i nowsza niż wersja {2} w tym pakiecie poprawek. Zainstalowana wersja zostanie zachowana." },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", "Nie udało się zainstalować zestawu {0}. Błąd odczytu pliku pakietu z zestawu rozszerzeń." },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "Nie udało się zainstalować zestawu {0}. Brak miejsca na dysku." },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", "Nie udało się zainstalować zestawu {0}. W tym komputerze nie znaleziono następujących wymaganych pakietów R: " },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", ". Uruchom to narzędzie ponownie z -download yes, aby uzyskać je z Internetu lub zainstaluj je ręcznie i ponownie uruchom to narzędzie." },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", "Nie udało się zainstalować zestawu {0}. Nie można było zainstalować następujących wymaganych pakietów R: " },
            { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", ". Zainstaluj je ręcznie i ponownie uruchom to narzędzie." },

            // Extension bundle editing
            { "ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG", "Błąd odczytu pakietu rozszerzeń." },
            { "ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG", "Nie można zainstalować plików pakietu w tymczasowej lokalizacji. Brak wolnego miejsca na dysku." },

            // file chooser options
            { "IDS_FILE_CHOOSER_ENCODING_LABEL", "Kodowanie:" },
            { "IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", (int) 'E' },

            { "IDS_UNICODE_UTF8", "Unicode (UTF-8)" },
            { "IDS_UNICODE_UTF16", "Unicode (UTF-16)" },
            { "IDS_UNICODE_UTF16BE", "Unicode (UTF-16BE)" },
            { "IDS_UNICODE_UTF16LE", "Unicode (UTF-16LE)" },
            { "IDS_LOCAL_ENCODING", "Kodowanie lokalne" },
            { "IDS_AS_DECLARED_ENCODING", "Jak zadeklarowano" },
            { "IDS_AS_DECLARED_ENCODING_ERROR", "Ten plik zawiera nierozpoznany identyfikator kodowania. Wybierz kodowanie Unicode (UTF-8) lub lokalne." },
            { "IDS_SYNTAX_ENCODING_ERROR", "Ten plik zawiera jeden lub więcej znaków nierozpoznanych przez wybrane lub domyślne kodowanie. Składnia może generować błędy lub może prowadzić do niepożądanych wyników.\nAby kontynuować, kliknij przycisk OK. Naciśnij przycisk Anuluj, aby wybrać inne kodowanie." },
            { "IDS_CHANGE_ENCODING_QUERY", "Kodowanie Unicode UTF-16 nie jest obsługiwane. Przekształcić tekst do zestawu Unicode UTF-8?" },
            { "IDS_LOCAL_ENCODING_DATA_WARNING", "Podczas konwersji pliku do kodowania lokalnego nastąpi utrata tekstu. Zapisać mimo to?" },
            { "IDS_UNICODE_MIN_STRING_WIDTHS_TITLE", "Otwórz dane" },
            { "IDS_UNICODE_MIN_STRING_WIDTHS_TEXT", "Program IBM SPSS Statistics działa w trybie kodowania Unicode. Ten plik jest kodowany z użyciem lokalnego kodowania (strony kodowej). Zdefiniowana szerokość dowolnych zmiennych łańcuchowych zostanie automatycznie potrojona w celu uniknięcia możliwej utraty danych.\n\nAby określić szerokość wszystkich zmiennych łańcuchowych jako minimalną wymaganą wartość w celu zachowania danych, wybierz opcję \"Tak\"." },
            { "IDS_MIN_STRING_WIDTHS", "Ustal szerokość zmiennych łańcuchowych na bazie ich wartości" },
            { "IDK_MIN_STRING_WIDTHS_KEY", (int) 'M'},
            // "Save as" file filters
            { "IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
            { "IDS_SAVE_ZSAV_FILE_FILTER", "Skompresowany plik SPSS Statistics (*.zsav)" },
            {"IDS_SAVE_SAV_CP_FILE_FILTER", "Kodowanie lokalne SPSS Statistics (*.sav)" },
            {"IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)" },
            {"IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
            {"IDS_SAVE_SPSS_PORT_FILE_FILTER", "Portable (*.por)" },
            { "IDS_SAVE_TAB_DELIMITED_FILE_FILTER", "Rozdzielany tabulatorami (*.dat)" },
            { "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER", "Rozdzielany przecinkami (*.csv)" },
            { "IDS_SAVE_FIXED_ASCII_FILE_FILTER", "Fixed ASCII (*.dat)" },
            { "IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1 (*.xls)" },
            { "IDS_SAVE_XLS_97_FILE_FILTER", "Excel 97 do 2003 (*.xls)" },
            { "IDS_SAVE_XLS_X_FILE_FILTER", "pakiet Excel 2007 do 2010 (*.xlsx)" },
            { "IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 Rel 3.0 (*.wk3)" },
            { "IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 Rel 2.0 (*.wk1)" },
            { "IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 Rel 1.0 (*.wks)" },
            { "IDS_SAVE_SYLK_FILE_FILTER", "SYLK (*.slk)" },
            { "IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV (*.dbf)" },
            { "IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III (*.dbf)" },
            { "IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II (*.dbf)" },
            { "IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "SAS v6 dla systemu Windows (*.sd2)" },
            { "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER", "SAS v6 dla systemu UNIX (*.ssd01)" },
            { "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER", "SAS v6 dla systemu Alpha/OSF (*.ssd04)" },
            { "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER", "SAS v7-8 Windows short extension (*.sd7)" },
            { "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER", "SAS v7-8 Windows long extension (*.sas7bdat)" },
            { "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER", "SAS v7-8 for UNIX (*.sas7bdat)" },
            { "IDS_SAVE_SAS_V9_WIN_FILE_FILTER", "SAS v9+ Windows (*.sas7bdat)" },
            { "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER", "SAS v9+ for UNIX (*.sas7bdat)" },
            { "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)" },
            { "IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata wersje 4-5 (*.dta)" },
            { "IDS_SAVE_STATA_6_FILE_FILTER", "Stata wersja 6 (*.dta)" },
            { "IDS_SAVE_STATA_7_IC_FILE_FILTER", "Stata wersja 7 Intercooled (*.dta)" },
            { "IDS_SAVE_STATA_7_SE_FILE_FILTER", "Stata wersja 7 SE (*.dta)" },
            { "IDS_SAVE_STATA_8_IC_FILE_FILTER", "Stata wersja 8 Intercooled (*.dta)" },
            { "IDS_SAVE_STATA_8_SE_FILE_FILTER", "Stata wersja 8 SE (*.dta)" },
            { "IDS_SAVE_STATA_9_IC_FILE_FILTER", "Stata wersja 9 Intercooled (*.dta)" },
            { "IDS_SAVE_STATA_9_SE_FILE_FILTER", "Stata wersja 9 SE (*.dta)" },
            { "IDS_SAVE_STATA_10_IC_FILE_FILTER", "Stata wersja 10 Intercooled (*.dta)" },
            { "IDS_SAVE_STATA_10_SE_FILE_FILTER", "Stata wersja 10 SE (*.dta)" },
            { "IDS_SAVE_STATA_11_IC_FILE_FILTER", "Stata wersja 11 Intercooled (*.dta)" },
            { "IDS_SAVE_STATA_11_SE_FILE_FILTER", "Stata wersja 11 SE (*.dta)" },
            { "IDS_SAVE_STATA_12_IC_FILE_FILTER", "Stata wersja 12 Intercooled (*.dta)" },
            { "IDS_SAVE_STATA_12_SE_FILE_FILTER", "Stata wersja 12 SE (*.dta)" },
            { "IDS_SAVE_STATA_13_IC_FILE_FILTER", "Stata wersja 13 Intercooled (*.dta)" },
            { "IDS_SAVE_STATA_13_SE_FILE_FILTER", "Stata wersja 13 SE (*.dta)" },
            { "IDS_SAVE_STATA_14_IC_FILE_FILTER", "Stata wersja 14 Intercooled (*.dta)" },
            { "IDS_SAVE_STATA_14_SE_FILE_FILTER", "Stata wersja 14 SE (*.dta)" },
            { "IDS_SAVE_ODF_CALC_FILTER", "Arkusz kalkulacyjny ODF lub OpenDocument (*.ods)" },

            // file filter extensions
            { "IDS_SAVE_SAV_FILE_FILTER_EXTENSION", ".sav" },
            { "IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION", ".zsav" },
            { "IDS_SAVE_SAV_CP_FILE_FILTER_EXTENSION", ".sav" },
            { "IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION", ".sav" },
            { "IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION", ".sys" },
            { "IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION", ".por" },
            { "IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION", ".dat" },
            { "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION", ".csv" },

            { "IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION", ".dat" },
            { "IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION", ".xls" },
            { "IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION", ".xls" },
            { "IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION", ".xlsx" },
            { "IDS_SAVE_WK_3_FILE_FILTER_EXTENSION", ".wk3" },
            { "IDS_SAVE_WK_1_FILE_FILTER_EXTENSION", ".wk1" },
            { "IDS_SAVE_WK_S_FILE_FILTER_EXTENSION", ".wks" },
            { "IDS_SAVE_SYLK_FILE_FILTER_EXTENSION", ".slk" },
            { "IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION", ".dbf" },
            { "IDS_SAVE_DBASE_3_FILE_FILTER_EXTENSION", ".dbf" },
            { "IDS_SAVE_DBASE_2_FILE_FILTER_EXTENSION", ".dbf" },
            { "IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION", ".sd2" },
            { "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION", ".ssd01" },
            { "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION", ".ssd04" },
            { "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION", ".sd7" },
            { "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION", ".sas7bdat" },
            { "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" },
            { "IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION", ".sas7bdat" },
            { "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" },
            { "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION", ".xpt" },
            { "IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_9_IC_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_9_SE_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_10_IC_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_10_SE_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_11_IC_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_11_SE_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_12_IC_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_12_SE_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_13_IC_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_13_SE_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_14_IC_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_STATA_14_SE_FILE_FILTER_EXTENSION", ".dta" },
            { "IDS_SAVE_ODF_CALC_FILE_FILTER_EXTENSION", ".ods" },

            // default variable name prefix for text wizard
            { "IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "V" },

            { "IDS_VIEWER_NATIVE", "elementy Podglądu programu SPSS Statistics" },

            // COMMAND-LINE OPTIONS AND PARAMETERS

            // Command-line switch formats (command line switch IDs)
            { "ERR_PRODUCTION_SWITCH_WARNING", "Przełączniki -runsyntax, -singleseat, -switchserver i -automated są ignorowane, gdy określony jest element -production." },
            { "ERR_BACKGROUND_REQUIRES_PRODUCTION", "Przełącznik -background jest ignorowany, gdy element -production nie jest określony." },
            { "ERR_BACKGROUND_REQUIRES_SERVER", "Przełącznik -background jest ignorowany, gdy element -server nie jest określony." },
            { "ERR_PRODUCTION_JOB_FILE_NOT_FOUND", "Przełącznik -production jest określony, ale żaden plik zadania production nie występuje w wierszu komend." },

            // Command-line error strings
            { "ERR_COMMAND_LINE_UNKNOWN_FILE", "W linii komendy podano nieznany typ pliku: " },
            { "ERR_COMMAND_LINE_NOT_SUPPORT_WORKBOOK", "Nie można otworzyć pliku skoroszytu w trybie składnia i wynik. Przejdź w tryb skoroszytu w obszarze Edycja -> Opcje" },

            { "ERR_COMMAND_LINE_UNKNOWN_SWITCH", "W linii komendy podano nieprawidłowy przełącznik: " },


            // Messages specific to production job
            { "ERR_NOT_SUPPORT_PRODUCTION_JOB_IN_WORKBOOK_MODE", "Zadania produkcyjne nie są obsługiwane w trybie skoroszytu. Przejdź w tryb klasyczny (składnia i wynik) w obszarze Edycja -> Opcje!" },
            { "ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND", "Nie znaleziono pliku składni '%s'. Upewnij się, że podano prawidłową ścieżkę i nazwę pliku." },
            { "ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE", "Nie można zapisać pliku wynikowego '%s'. Upewnij się, że podano prawidłową ścieżkę i nazwę pliku." },

            { "ERR_PRODUCTION_JOB_FILE_UNREADABLE", "Nie można odczytać pliku '%s'. Upewnij się, że podano prawidłową ścieżkę i nazwę pliku." },
            { "ERR_PRODUCTION_JOB_FILE_NOT_PARSED", "Pliku '%s' nie można poddać analizie. Upewnij się, że jest to ważny plik zlecenia produkcyjnego." },
            { "ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED", "Utworzenie pliku raportu '%s' nie powiodło się." },

            { "ERR_PRODUCTION_SYMBOL_BAD_LENGTH", "Symbol '@%s' musi mieć do 1 do 64 bajtów." },
            { "ERR_PRODUCTION_SYMBOL_FIRST", "Drugi znak symbolu '@%s' jest niepoprawny." },
            { "ERR_PRODUCTION_SYMBOL_MIDDLE", "Symbol '@%s' zawiera niepoprawny znak." },
            { "ERR_PRODUCTION_SYMBOL_LAST", "Ostatni znak symbolu '@%s' jest niepoprawny." },
            { "ERR_PRODUCTION_SYMBOL_SCRATCH", "Symbol '@%s' nie może być nazwą zmiennej roboczej." },
            { "ERR_PRODUCTION_SYMBOL_SYSTEM", "Symbol '@%s' nie może być nazwą zmiennej systemowej." },
            { "ERR_PRODUCTION_SYMBOL_RESERVED", "Symbol '@%s' zawiera zarezerwowane słowo." },
            { "ERR_PRODUCTION_SYMBOL_DUPLICATE", "Symbol '@%s' powiela istniejącą nazwę symbolu." },

            // More special messages. These are used when an exception is thrown
            // under unexpected circumstances.
            // Critical Error Messages are individually listed
            { "ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED", "Zapisywanie pliku raportu '%s' zostało przerwane ze względu na niedostępność zasobów systemowych. Ponowienie operacji." },

            // OUTPUT DOCUMENT

            // Error and warning strings
            { "ERR_OUTPUT_ALREADY_OPEN",           "Plik '%s' jest już otwarty." },
            { "ERR_OUTPUT_WRONG_FILE_TYPE",        "Plik: '%s' Plik nie jest dokumentem Viewer." },
            { "ERR_OUTPUT_FILE_MISSING",           "Wyjście FILE='%s' nie istnieje." },
            { "ERR_OUTPUT_READ_ONLY_FILE",         "Nie można zapisać OUTFILE='%s'. Plik jest tylko do odczytu." },
            { "ERR_OUTPUT_FILE_IN_USE",            "Nie można zapisać OUTFILE='%s'. Plik jest otwarty w innym oknie." },
            { "ERR_OUTPUT_INVALID_SPEC",           "Nieprawidłowa specyfikacja pliku dla OUTFILE='%s'" },
            { "ERR_OUTPUT_NAME_NOT_FOUND",         "Dokument wyjściowy NAME='%s' nie istnieje." },
            { "ERR_OUTPUT_SAVE_FAILED",            "Nie można zapisać dokumentu. '%s'" },
            { "ERR_OUTPUT_OPEN_FAILED",            "Nie powiodło się otwarcie dokumentu. '%s'" },
            { "ERR_OUTPUT_INVALID_WARNING",        "Nieznany błąd dla pliku '%s'." },
            { "ERR_OUTPUT_OPEN_PASSWORD_EMPTY",    "Nie udało się otworzyć dokumentu. Puste hasła są niedozwolone. '%s'" },
            { "ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG", "Nie udało się otworzyć dokumentu. Niedozwolone są hasła dłuższe niż 10 znaków. '%s'" },
            { "ERR_OUTPUT_SAVE_PASSWORD_EMPTY",    "Nie udało się zapisać dokumentu. Puste hasła są niedozwolone. '%s'" },
            { "ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG", "Nie udało się zapisać dokumentu. Niedozwolone są hasła dłuższe niż 10 znaków. '%s'" },

            { "ERR_WORKBOOK_ALREADY_OPEN",           "Plik '%s' jest już otwarty." },
            { "ERR_WORKBOOK_WRONG_FILE_TYPE",        "Plik: '%s' Plik nie jest dokumentem skoroszytu." },
            { "ERR_WORKBOOK_FILE_MISSING",           "Skoroszyt FILE='%s' nie istnieje." },
            { "ERR_WORKBOOK_OPEN_FAILED",            "Nie udało się otworzyć dokumentu. '%s'" },
            { "ERR_WORKBOOK_INVALID_WARNING",        "Nieznany błąd dla pliku '%s'." },

            // OPEN DATA
            { "ERR_FILE_OPEN_PASSWORD_FAILED", "Wprowadzone hasło jest niepoprawne. Upewnij się, czy nie jest wciśnięty klawisz Caps Lock i użyj poprawnie dużych liter." },
            { "ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED", "Ta procedura nie może odczytać plików chronionych hasłem.\n\nPrzed rozpoczęciem procedury musisz otworzyć plik używając hasła lub zapisać plik bez hasła." },
            { "ERR_READ_ONLY_PASSWORD_FAILED", "Plik chroniony hasłem nie może zostać odszyfrowany, ponieważ jest on tylko do odczytu." },

            { "IDS_NATIVE_FLAVOR",     "Obiekt podglądu SPSS Statistics" },
            { "IDS_HTML_FLAVOR",     "HTML" },
            { "IDS_TEXT_FLAVOR",     "Tekst" },
            { "IDS_IMAGE_FLAVOR",     "Obrazek" },
            { "IDS_RTF_FLAVOR", "RTF" },

            { "IDS_TEXT_EXPORT_CHART_TITLE",  "Tytuł wykresu: " },
            { "IDS_TEXT_EXPORT_PATH_FOR_CHART", "Plik wykresu wyeksportowano do: " },

            // default page setup settings
            { "IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0 stopni" },
            { "IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90 stopni" },
            { "IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8,5 cala" },
            { "IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11 cali" },
            { "IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0,5 cala" },
            { "IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0,5 cala" },
            { "IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0,5 cala" },
            { "IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0,5 cala" },
            { "IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "tak jak jest" },
            { "IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1" },
            // default page attribute settings
            { "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:center; margin-top: 0\">&amp;[PageTitle]</p>\n</body>\n</html>" },
            { "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:right; margin-top: 0\">Strona &amp;[Page]</p>\n</body>\n</html>" },

            // default server configuration
            { "IDS_LOCAL_COMPUTER", "Komputer lokalny" },
            { "IDS_NO_SERVERS_FOUND", "Nie znaleziono żadnego serwera" },
            { "IDS_CLUSTER_DEFAULT_NAME", "Klaster" },

            // These are not display strings.
            // These are needed by EXPORT OUTPUT command
            { "IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7" },

            { "IDS_FILEEXTENSION_TYPE_HTML", "htm" },
            { "IDS_FILEEXTENSION_TYPE_TXT", "txt" },
            { "IDS_FILEEXTENSION_TYPE_XLS", "xls" },
            { "IDS_FILEEXTENSION_TYPE_XLSX", "xlsx" },
            { "IDS_FILEEXTENSION_TYPE_XLSM", "xlsm" },
            { "IDS_FILEEXTENSION_TYPE_WORDDOCUMENT", "doc" },
            { "IDS_FILEEXTENSION_TYPE_PDF", "pdf" },
            { "IDS_FILEEXTENSION_TYPE_PPT", "ppt" },

            { "ERR_IDS_PES_NOT_CONNECTED", "Nie podłączono do repozytorium." },
            { "ERR_IDS_PES_URI_NOT_FOUND", "Plik URI '%s' repozytorium nie został odnaleziony." },
            { "ERR_IDS_PES_COMMUNICATION_ERR", "Wystąpił błąd podczas próby komunikacji z usługami repozytorium." },
            { "ERR_IDS_PES_RETRIEVE_ERR", "Nie udało się pobrać pliku z repozytorium. Możliwe powody: nieprawidłowa specyfikacja pliku, brak uprawnień do odczytu pliku." },
            { "ERR_IDS_PES_STORE_ERR", "Nie udało się przesłać pliku do repozytorium. Możliwe powody: nieprawidłowa specyfikacja pliku, brak uprawnień do zapisu pliku i/lub katalog docelowy nie istnieje." },
            { "ERR_IDS_PES_LOCK_FAILED_ERR", "Pliku nie można było pobrać z repozytorium, gdyż jest on zablokowany.  Spróbuj pobrać plik, gdy będzie on odblokowany." },

            { "IDS_P2P_MESSAGE_TTTLE", "Komunikat rozgłoszeniowy od serwera SPSS Statistics" },
            { "IDS_P2P_MESSAGE_TO", "Do" },
            { "IDS_P2P_MESSAGE_FROM", "Od" },
            { "IDS_P2P_MESSAGE_TIME", "Czas" },
            { "IDS_P2P_MESSAGE_1", "Komunikat" },
            { "IDS_SYNTAX_FILE_FILTER", "Komendy (*.sps)" },
            { "IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps" },

            { "IDS_SYNTAX_ENCRYPTED_FILE_FILTER_NAME", "Zaszyfrowane komendy SPSS Statistics" },
            { "IDS_SYNTAX_ENCRYPTED_FILE_FILTER", "Zaszyfrowane komendy (*.spsx)" },
            { "IDS_SYNTAX_ENCRYPTED_FILE_FILTER_EXTENSION", ".spsx" },

            { "IDS_WORKBOOK_FILE_FILTER", "Skoroszyt (*.spwb)" },
            { "IDS_WORKBOOK_FILE_FILTER_EXTENSION", ".spwb" },
            { "IDS_WORKBOOK_FILE_FILTER_NAME", "Dokument skoroszytu" },

            { "IDS_OUTPUT_FILE_FILTER", "Dokument Viewer (*.spv)" },
            { "IDS_OUTPUT_FILE_FILTER_NAME", "Dokument Edytora raportów" },
            { "IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv" },

            { "IDS_OUTPUT_SAVE_FILE_FILTER", "Dokumenty Viewer (*.spv)" },
            { "IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv" },

            { "IDS_SPLAN_FILE_FILTER", "Plan symulacji (*.splan)" },
            { "IDS_SPLAN_FILE_FILTER_NAME", "Plan symulacji" },
            { "IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan" },

            { "IDS_ZCOMPRESSED_FILE_FILTER", "Statistics Compressed Data (*.zsav)" },
            { "IDS_ZCOMPRESSED_FILE_FILTER_NAME", "Skompresowane dane programu SPSS Statistics" },
            { "IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav" },

            { "IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Dokumenty" },
            { "IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "Moje dokumenty" },
            { "IDS_FILE_LOCATIONS_SAMPLES_DIR", "Próbki" },

            { "IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "Nagłówek" },
            { "IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "Tekst" },
            { "IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "Tytuł" },
            { "IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "Tytuł strony" },

            { "ERR_SCRIPTING_IPV6_NOT_SUPPORTED", "Nie powiodło się uruchomienie języka skryptowego klienta SPSS Statistics. Adresy sieciowe IPv6 nie są obsługiwane, " },
            { "ERR_SCRIPTING_UNKNOWN_HOST", "Nie powiodło się uruchomienie języka skryptowego klienta SPSS Statistics. Nie znaleziono hosta sieci, " },

            { "IDS_EXPORT_TITLE", "Postęp eksportu" },
            { "IDS_EXPORTING_MSG", "Eksportowanie " },
            { "IDS_END_EXPORTING_MSG", "Zapisz eksport do pliku... " },
            { "IDS_SPD_COMMAND_LINE_SPE_INQUIRY", "To działanie spowoduje zainstalowanie pakietu rozszerzeń %s" },
            { "IDS_SPD_COMMAND_LINE_SPD_INQUIRY", "To działanie spowoduje zainstalowanie pliku okna dialogowego użytkownika %s" },
            { "IDS_INSTALL", "Instaluj" },
            { "IDS_EDIT", "Edytuj" },
            { "IDS_YES", "Tak" },
            { "IDK_YES_KEY", "T".codePointAt( 0 ) },
            { "IDS_NO", "Nie" },
            { "IDK_NO_KEY", "N".codePointAt( 0 ) },

            // Ultra Reports Constants
            { "ERR_NO_STYLESHEET", "Należy wprowadzić arkusz stylu." },
            { "DEFAULT_STYLESHEET", "Tradycyjny" },

            // for installation folder (corresponds to same constants in FileOpenDialog)
            { "FO_ERR_DIR_NODE_DOES_NOT_EXIST", "Podkatalog %s nie istnieje." },
            { "FO_ERR_COULD_NOT_BIND", " Utworzenie powiązania do podkatalogu %s nie powiodło się." },
            { "FO_ERR_COULD_NOT_ENUM_CONTENTS", "Folder nie jest dostępny.\n%s" },
            { "FO_ERR_GENERIC_ERROR", "%s" },
            { "FO_ERR_DRIVE_ERROR", "%s nie jest dostępny.\n\n%s" },
            { "FO_ERR_FILE_DOES_NOT_EXIST", "%s\nnNie znaleziono pliku.\nSprawdź, czy została podana poprawna nazwa pliku." },
            { "FO_ERR_FILE_STAT_ERROR", "%s\nBłąd podczas odczytywania stanu pliku." },
            { "FO_ERR_FILE_IS_SPECIAL", "%s\nOdnaleziony plik jest plikiem specjalnym." },
            { "FO_ERR_GROUP_INFO", "Podczas odczytywania uprawnień grupy wystąpił błąd." },
            { "FO_ERR_DIR_NOT_WRITEABLE", "%s\nUżytkownik nie ma uprawnień do zapisu w tym katalogu." },
            { "FO_ERR_LAST_ERROR", "Podczas przetwarzania żądania okna dialogowego zdalnej obsługi plików\nwystąpił błąd serwera.\n%s" },
            { "ChartCanNotBeDrawn", "Żądany wykres nie może być przedstawiony." },

            { "IDS_OUTPUT_UNKNOWN_NODE", "Nieznany" },
            { "IDS_OUTPUT_UNKNOWN_MSG_TITLE", "Nieznany typ obiektu" },
            { "IDS_OUTPUT_UNKNOWN_MSG", "Ten raport został utworzony w nowszej wersji oprogramowania i obiektu nie da się wyświetlić w bieżącej wersji. Aby wyświetlić ten wynik, należy zaktualizować oprogramowanie do nowszej wersji.\n\nJeśli zapiszesz kopię tego pliku za pomocą obecnie używanej wersji oprogramowania, elementy te zostaną odrzucone i będą niedostępne, nawet przy użyciu nowszej wersji programu." },

            // Client License messages
            { "ERR_CLIENT_LIC_EXPIRED", "Twoja licencja straciła ważność." },
            { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "Twoja licencja straci ważność za %d dni." },
            { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "Twoja licencja straci ważność za 1 dzień." },
            { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "Twoja licencja straci ważność za %d dni." },
            { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "Twoja licencja straci ważność za 1 dzień." },
            { "ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "Minęła data przedłużenia ważności Twojej licencji.  Ten produkt przestanie działać, jeśli wkrótce nie zostanie zainstalowana nowa licencja." },

            /* Strings used in published HTML documents */

            // 1: Strings used to enable/configure the publishing interface
            { "IDS_HTML_WEBREPORT_TITLE", "Raport WWW" },

            // 2. Strings in the collapsible menu at the top of the published document
            // when in complex mode (multiple pages)
            { "IDS_HTML_MENU_UNDO", "Cofnij" },
            { "IDS_HTML_MENU_EDIT", "Edytuj tabelę" },
            { "IDS_HTML_MENU_HELP", "Otwórz pomoc dotyczącą korzystania z dokumentu" },
            { "IDS_HTML_MENU_HELP_CLOSE", "Zamknij okno pomocy" },
            { "IDS_HTML_MENU_MENU", "Otwórz menu narzędzi" },
            { "IDS_HTML_MENU_SMALLSCREEN_NAV_TREE", "Otwórz drzewo nawigacji" },
            { "IDS_HTML_MENU_SMALLSCREEN_PREV_OBJ", "Poprzedni" },
            { "IDS_HTML_MENU_SMALLSCREEN_NEXT_OBJ", "Następny" },
            { "IDS_HTML_MENU_SMALLSCREEN_FULL_VERSION", "Otwórz pełną wersję" },

            // 3. SPSS ViewerControls that must be disabled
            { "IDS_HTML_MENU_DISABLED", "(Kontrolki wyłączone przez system)" },

            // 4. Tooltips for the SPSS ViewerControls
            { "IDS_HTML_OBJECT_PRINT", "Wydrukuj obiekt" },
            { "IDS_HTML_OBJECT_TABLELOOK", "Zmień wygląd tabeli" },
            { "IDS_HTML_OBJECT_COMMENT", "Edytuj komentarz" },
            { "IDS_HTML_BAR_SEPARATOR", "Separator" },
            { "IDS_HTML_SELECT_TABLE",  "Zaznacz całą tabelę" },
            { "IDS_HTML_SELECT_TABLE_BODY",  "Zaznacz treść tabeli" },
            { "IDS_HTML_SELECT_TABLE_ROW", "Zaznacz wiersz tabeli" },
            { "IDS_HTML_SELECT_TABLE_COL", "Zaznacz kolumnę tabeli" },
            { "IDS_HTML_UNDO_CHANGE",  "Cofnij zmianę" },
            { "IDS_HTML_TRANSPOSE", "Transponuj tabelę" },
            { "IDS_HTML_EDIT_BOLD", "Pogrubiony" },
            { "IDS_HTML_MENU_DECIMAL_MINUS", "Zmniejsz liczbę wyświetlanych miejsc dziesiętnych" },
            { "IDS_HTML_MENU_DECIMAL_PLUS", "Zwiększ liczbę wyświetlanych miejsc dziesiętnych" },
            { "IDS_HTML_MENU_DROP_BTN", "Przycisk rozwijania" },
            { "IDS_HTML_MENU_FONT_MINUS", "Zmniejsz rozmiar czcionki" },
            { "IDS_HTML_MENU_FONT_PLUS", "Zwiększ rozmiar czcionki" },
            { "IDS_HTML_MENU_ITALIC", "Kursywa" },
            { "IDS_HTML_MENU_UNDERLINE", "Podkreślenie" },
            { "IDS_HTML_FONT_TEXT_COLOR", "Kolor tekstu" },
            { "IDS_HTML_FONT_BACKGROUND_COLOR", "Kolor tła" },
            { "IDS_HTML_ITEM_MORE", "(więcej)" },
            { "IDS_HTML_ITEM_LESS", "(mniej)" },
            { "IDS_HTML_ITEM_MORE_TOOLTIP", "Zobacz więcej tytułu i komentarza." },
            { "IDS_HTML_ITEM_LESS_TOOLTIP", "Zwiń tytuł i komentarz." },

            { "IDS_HTML_ITEM_MODELVIEWER_NO_EDIT", "Nie można edytować tabel z okna modelu" },
            { "IDS_HTML_ITEM_VIZTABLE_NO_EDIT", "Nie można edytować starszych tabel" },

            { "IDS_HTML_HELP_ABOUT", "INFORMACJE" },
            { "IDS_HTML_HELP_CREATEDUSING", "Utworzono za pomocą:"},
            { "IDS_HTML_HELP_CREATION", "Data utworzenia:"},
            { "IDS_HTML_HELP_DOCUMENT", "Wersja dokumentu:"},
            { "IDS_HTML_HELP_ORIGINAL", "Oryginalne"},
            { "IDS_HTML_HELP_SAVED_COPY", "Zapisana kopia"},
            { "IDS_HTML_HELP_SAVED", "Data zapisu:"},

            { "IDS_HTML_HELP_NAVIGATION", "Kontrolki do nawigacji" },
            { "IDS_HTML_HELP_CONTENTS", "Otwiera i zamyka listę wykresów i tabel w raporcie WWW." },
            { "IDS_HTML_HELP_PREVNEXT", "Wyświetl następną lub poprzednią tabelę lub wykres w raporcie WWW" },
            { "IDS_HTML_HELP_HELP", "Otwiera pomoc" },
            { "IDS_HTML_HELP_PAGEVIEW", "Widok strony" },
            { "IDS_HTML_HELP_OBJECTVIEW", "Widok obiektu" },
            { "IDS_HTML_HELP_TOOLBAR", "Przyciski paska narzędzi" },
            { "IDS_HTML_HELP_SERVER", "Łączenie z serwerem" },
            { "IDS_HTML_HELP_TABLES", "Edycja tabel" },
            { "IDS_HTML_HELP_CHARTS", "Edycja wykresów" },
            { "IDS_HTML_HELP_UNDO_D", "Cofa ostatnią zmianę wprowadzoną w dokumencie." },
            { "IDS_HTML_HELP_EDIT_D", "Otwiera narzędzie edytora tabel i wykresów.  Niektóre opcje edycji są dostępne tylko po połączeniu z serwerem internetowym." },
            { "IDS_HTML_HELP_SAVE_D", "Tworzy nową kopię raportu WWW z użyciem zapisanych zmian." },
            { "IDS_HTML_HELP_PRINT_D", "Drukuje bieżący obiekt, gdy użytkownik pracuje w widoku obiektów i wszystkie obiekty w widoku strony." },
            { "IDS_HTML_HELP_SIMPLE_D", "Przełącza raport WWW na wyświetlanie wszystkich tabel i wykresów na pojedynczej stronie." },
            { "IDS_HTML_HELP_COMPLEX_D", "W raporcie WWW włącza pojedyncze wyświetlanie każdej tabeli lub wykresu." },
            { "IDS_HTML_HELP_SERVER1", "Status połączenia raportu WWW z serwerem internetowym jest wyświetlany w prawym górnym narożniku raportu WWW." },
            { "IDS_HTML_HELP_SERVER2", "Połączenie internetowe nie jest wymagane do otwarcia raportu WWW." },
            { "IDS_HTML_HELP_SERVER3", "Przy użyciu zapisanej kopii raportu WWW można wyświetlić wszystkie wykresy lub tabele oraz wprowadzać edycje w ograniczonym zakresie w przypadku braku połączenia z Internetem." },
            { "IDS_HTML_HELP_SERVER4", "Połączenie raportu WWW z serwerem internetowym zapewni dostęp do znacznie szerszych funkcji edycji tabel i wykresów." },
            { "IDS_HTML_HELP_SERVER5", "Jeśli autor określił serwer internetowy podczas tworzenia raportu WWW, to w przypadku otwarcia raportu nastąpi automatyczna próba nawiązania połączenia z serwerem." },
            { "IDS_HTML_HELP_SERVER6", "Jeśli raport WWW nie nawiąże połączenia z serwerem, należy kliknąć komunikat o statusie serwera w celu otwarcia panelu narzędzi i wykonania ponownej próby nawiązania połączenia. Następnie należy spróbować użyć innego serwera lub wprowadzić nowy adres serwera." },
            { "IDS_HTML_HELP_SERVER7", "Informacje na temat dodawania rozszerzonych kontrolek do serwera internetowego zawiera " },
            { "IDS_HTML_HELP_SERVER8", "W przypadku określenia nowego połączenia z serwerem preferowany format ma postać http://xxx.xxx.xxx.xxx:xxxx." },
            { "IDS_HTML_HELP_TABLE1", "Niektóre z tych funkcji są dostępne tylko po połączeniu z serwerem internetowym." },
            { "IDS_HTML_HELP_TABLE2", "Utwórz wykres" },
            { "IDS_HTML_HELP_TABLE3", "Utwórz wykres na podstawie wybranych komórek w tabeli." },
            { "IDS_HTML_HELP_TABLE4", "Przestaw i sortuj" },
            { "IDS_HTML_HELP_TABLE5", "Transponowanie, sortowanie i przestawianie tabeli." },
            { "IDS_HTML_HELP_TABLE6", "Kolor tła wybranych komórek." },
            { "IDS_HTML_HELP_TABLE7", "Kolor tekstu i styl" },
            { "IDS_HTML_HELP_TABLE8", "Kolor czcionki, styl i wielkość." },
            { "IDS_HTML_HELP_TABLE9", "Liczba miejsc dziesiętnych." },
            { "IDS_HTML_HELP_ALL", "Wszystkie" },
            { "IDS_HTML_HELP_ALL2", "Wszystkie z tych funkcji są dostępne tylko po połączeniu z serwerem internetowym." },
            { "IDS_HTML_HELP_CHART1", "Zmień wysokość i szerokość wykresu" },
            { "IDS_HTML_HELP_CHART2", "Kolor tła wybranego obiektu." },
            { "IDS_HTML_HELP_CHART3", "Obramowanie i styl linii" },
            { "IDS_HTML_HELP_CHART4", "Kolor i grubość linii lub obramowania." },
            { "IDS_HTML_HELP_CHART5", "Właściwości osi" },
            { "IDS_HTML_HELP_CHART6", "Zmień skalę i wyświetl tytuły osi i znaczniki." },
            { "IDS_HTML_HELP_PREVIOUS", "Wyświetl poprzedni obiekt w dokumencie (zamknięte obiekty zostaną pominięte)." },
            { "IDS_HTML_HELP_NEXT", "Wyświetl następny obiekt w dokumencie (zamknięte elementy zostaną pominięte)." },
            { "IDS_HTML_HELP_CONTROLS", "Kontrolki i opcje" },

            //New CSS3 navigation
            { "IDS_HTML_NAV_NAVIGATION_TOOLBAR", "Narzędzia do nawigacji" },
            { "IDS_HTML_NAV_SHOW_NAVIGATION_PANE", "Otwórz drzewo nawigacji" },
            { "IDS_HTML_NAV_PREVIOUS_OBJECT", "Poprzedni" },
            { "IDS_HTML_NAV_NEXT_OBJECT", "Następny" },
            { "IDS_HTML_PRINT", "Drukuj" },
            { "IDS_HTML_NEW_TAB","Otwórz w nowej karcie" },
            { "IDS_HTML_SIMPLIFIED_VIEW", "Otwórz w widoku uproszczonym" },
            { "IDS_HTML_INTERACTIVE_TAB","Otwórz w widoku interaktywnym" },
            { "IDS_HTML_PRINT_TOOLTIP", "Wydrukuj wszystkie wykresy i tabele" },
            { "IDS_HTML_SIMPLIFIED_TOOLTIP","Otwórz dokument jako widok uproszczony" },
            { "IDS_HTML_INTERACTIVE_TOOLTIP","Otwórz dokument jako widok interaktywny" },
            { "IDS_HTML_EDIT_TOOLBAR", "Pasek narzędzi edycji" },
            { "IDS_HTML_EDIT_TOOLBAR_HELP", "Za pomocą paska narzędzi edycji można modyfikować wygląd tabel - między innymi można zmieniać atrybuty czcionki, kolor tła oraz liczbę miejsc dziesiętnych. Można również zastosować wygląd tabeli względem całej tabeli i przeprowadzić transpozycję wierszy i kolumn. Nie możesz zmieniać wartości danych w tabeli ani edytować obiektów innych niż tabele." },

            { "IDS_HTML_TOOLS_MENU", "Menu narzędzi" },
            { "IDS_HTML_TOOLS_PRINT_MENU", "Drukuj" },
            { "IDS_HTML_TOOLS_PRINT_MENU_HELP", "Umożliwia wydrukowanie całej zawartości raportu WWW." },
            { "IDS_HTML_TOOLS_NEWTAB_MENU","Otwórz w widoku uproszczonym" },
            { "IDS_HTML_TOOLS_NEWTAB_MENU_HELP", "Umożliwia wyświetlenie całej zawartości raportu WWW w widoku uproszczonym. Wyświetlana jest cała zawartość, a nie wybrane obiekty wynikowe. Umożliwia zmianę warstw w tabelach wielowymiarowych, ale nie można wprowadzać żadnych zmian do tabeli." },

            // 4. Tablelook names
            { "IDS_HTML_TABLELOOKS", new String[]{
                    "Domyślny systemowy",
                    "Klasyczny",
                    "Klasyczny alternatywny",
                    "Kobaltowy alternatywny",
                    "Szary",
                    "Szary alternatywny",
                    "" }
            },
            { "IDS_HTML_TABLELOOK_ASDISPLAYED", "Tak, jak wyświetlane" },

            { "IDS_HTML_TABLE_TEXT", "tabela" },
            { "IDS_HTML_HEADER_COUNTS_TEXT", "%d poziomów nagłówków kolumn i %d poziomów nagłówków wierszy" },
            { "IDS_HTML_HEADER_COUNTS_LAYERS_TEXT", "%d warstw, %d poziomów nagłówków kolumn i %d poziomów nagłówków wierszy" },
            { "IDS_HTML_TABLE_COUNTS_TEXT", "tabela z %d kolumnami i %d wierszami" },

            // used only in viewer
            { "IDS_ITEM_LOG", "Dziennik" },

            // 6. Strings used in HTML objects
            { "IDS_HTML_BROWSER_NOT_SUPPORTED", "Obraz jest bardzo duży i możliwe, \u017Ce w programie Internet Explorer wersja 8 i starszym nie będzie wyświetlany poprawnie.<br />Zaktualizuj przeglądarkę\u0020do\u0020wersji\u0020Internet Explorer 9 albo starszej,\u0020albo\u0020użyj\u0020innej przeglądarki." },

            // 1. Server reconnect messages
            { "SRS_DisconnectStarted", "Utracono połączenie z serwerem SPSS Statistics.\n\nSPSS Statistics automatycznie podejmuje próbę ponownego nawiązania połączenia.\nJeśli anulujesz ponowne połączenie, utracisz bieżącą sesję." },
            { "SRS_ReconnectFailed", "Nie można ponownie nawiązać połączenia z serwerem SPSS Statistics.\n\nBieżąca sesja została przerwana. Wymagane jest zapisanie danych wynikowych i ponowne wprowadzenie wszelkich zadań, które nie zostały zakończone." },
            { "SRS_ReconnectSuccess", "Nastąpiło pomyślne ponowne połączenie z serwerem IBM SPSS Statistics." },

            // 4. Links at the bottom
            { "IDS_HEADER_CONTENTS", "Zawartość" },
            { "IDS_HEADER_CONTENTS_TOOLTIP", "Zawartość raportu WWW" },
            { "IDS_HEADER_PREVIOUS", "Poprzedni" },
            { "IDS_HEADER_NEXT", "Następny" },
            { "IDS_HEADER_HELP", "Pomoc" },
            { "IDS_HEADER_HELP_TOOLTIP", "Pomoc na podstawie raportów WWW" },
            // 5. Tooltips for the SPSS server
            { "IDS_HEADER_SERVER_MSG", new String[]{
                    "Połączono z serwerem",
                    "Brak połączenia z serwerem",
                    "Kontrolki wyłączone przez system",
                    "Widok prosty",
            }
            },

            // 5. Mouseovers and status text in html nav controls
            { "IDS_HTML_SAVE_PAGE", "Zapisz" },
            { "IDS_HTML_EDIT_PAGE", "Edytuj" },
            { "IDS_HTML_SWITCH_VIEW_SIMPLE", "Wybierz widok prosty" },
            { "IDS_HTML_SWITCH_VIEW_COMPLEX", "Wybierz widok interaktywny" },
            { "IDS_HTML_CONNECT_SERVER", "Połącz z serwerem" },

            // 7. Names of common web colors
            { "IDS_HTML_COLOR_NAMES", new String[]{
                    "Biały",
                    "Czarny",
                    "Przezroczysty",
                    "Jasny szary",

                    "Jasny czerwony",
                    "Jasny pomarańczowy",
                    "Jasny żółty",
                    "Jasny zielony",

                    "Jasny niebieski",
                    "Szary",
                    "Czerwony",
                    "Pomarańczowy",

                    "Żółty",
                    "Zielony",
                    "Niebieski",
                    "Ciemny szary",

                    "Ciemny czerwony",
                    "Ciemny pomarańczowy",
                    "Ciemny żółty",
                    "Ciemny zielony",

                    "Ciemny niebieski"
            }
            },

            // 1. Save pane strings
            { "IDS_SVAE_PANE_NEW_NAME", "Nowa nazwa"},
            { "IDS_SVAE_PANE_SAVE_LOCATION", "Zapisz lokalizację"},
            { "IDS_SVAE_PANE_SAVE_DEVICE", "Zapisz w urządzeniu"},
            { "IDS_SVAE_PANE_SAVE_SERVER", "Zapisz na serwerze"},
            { "IDS_SVAE_PANE_WHAT_SAVE", "Co zapisać"},
            { "IDS_SVAE_PANE_ENTIRE_DOC", "Zapisz cały dokument"},
            { "IDS_SVAE_PANE_CURRENT_OBJ", "Zapisz tylko bieżący obiekt"},
            { "IDS_SVAE_PANE_OK", "OK"},

            // 2. Server URL pane strings
            { "IDS_SERVER_PANE_STATUS", new String[]{
                    "Aktualnie połączony z serwerem.",
                    "Nie można połączyć z podanym serwerem." ,
                    "Połączenie z serwerem nie powiodło się",
                    "W określonym adresie nie znaleziono serwera IBM SPSS Statistics"
            }
            },
            { "IDS_SERVER_PANE_TITLE", "Połączenie z serwerem"},
            { "IDS_SERVER_PANE_CURRENT", "Bieżący adres URL"},
            { "IDS_SERVER_PANE_SAVED_URLS", "Zapisane połączenia z serwerami"},
            { "IDS_SERVER_PANE_STATUS_MSG", "Status"},
            { "IDS_SERVER_PANE_CONNECT", "Połącz"},
            { "IDS_SERVER_PANE_NEW", "Nowe"},
            { "IDS_SERVER_PANE_NEW_URL", "Nowy adres URL serwera:"},
            { "IDS_SERVER_PANE_INTERACTIVE_MODE", "Wykres interaktywny"},

            {"IDS_CELL_ADD_CHART", "Dodaj wykres"},
            {"IDS_CELL_SHOW_HIDE_LAST", "Pokaż lub ukryj ostatni wiersz lub kolumnę"},
            {"IDS_CELL_PIVOT_SORT", "Przestaw i sortuj"},
            {"IDS_CELL_BACKGROUND", "Tło"},
            {"IDS_LINE_BORDER", "Linie i obramowania"},
            {"IDS_CELL_TEXT_FORMAT", "Format tekstu"},
            {"IDS_CELL_NUMBER_FORMAT", "Format liczb"},
            {"IDS_PROP_CHART_SIZE", "Rozmiar wykresu"},
            {"IDS_PROP_AXIS_OPTIONS", "Opcje osi"},
            {"IDS_PROP_ASPECT_RATION", "Zablokuj współczynnik proporcji"},
            {"IDS_PROP_AXIS_TITLE", "Wyświetl tytuł osi"},
            {"IDS_PROP_AXIS_TICKS", "Wyświetl znaczniki"},

            {"IDS_CELL_CLOSE", "Zamknij"},

            {"IDS_TABLE2CHART_BUTTON", "Tabela lub wykres"},
            {"IDS_LINE_BORDER_BUTTON", "Linia i obramowanie"},
            {"IDS_TEXT_PROPERTIES_BUTTON", "Czcionka"},
            {"IDS_TEXT_FONT_FAMILY", "Rodzina czcionek"},
            {"IDS_TEXT_FONT_SIZE", "Rozmiar czcionki"},
            {"IDS_NUMBER_FORMAT_BUTTON", "Opcje liczb"},
            {"IDS_NO_CHART_BUTTON", "Bez wykresu"},
            {"IDS_CHART_BAR_BUTTON", "Wyświetl jako wykres słupkowy"},
            {"IDS_CHART_LINE_BUTTON", "Wyświetl jako wykres liniowy"},
            {"IDS_CHART_AREA_BUTTON", "Wyświetl jako wykres warstwowy"},
            {"IDS_CHART_PIE_BUTTON", "Wyświetl jako wykres kołowy"},
            {"IDS_SORT_ASCENDING_BUTTON", "Sortuj rosnąco"},
            {"IDS_SORT_DESCENDING_BUTTON", "Sortuj malejąco"},
            {"IDS_CHART_PIE_BUTTON", "Wyświetl jako wykres kołowy"},
            { "IDS_LAYERS_DROPBOX", "Warstwy" },
            { "IDS_ROWS_DROPBOX", "Wiersze" },
            { "IDS_COLUMNS_DROPBOX", "Kolumny" },
            { "IDS_CONTEXTMENU_DELETE", "Usuń" },

            //Page leaving warning
            { "IDS_PAGE_LEAVE_WARNING", "Wszystkie zmiany zostaną utracone po opuszczeniu tej strony. Przed opuszczeniem strony można ją zapisać." },

            // Ultri Reports chart captions
            { "IDS_TEXT_MESSAGE_ITEM", "Prosty komunikat tekstowy" },
            { "IDS_STEM_RULES_MAP", "Mapa reguł" },
            { "IDS_STEM_RULES_WORD_CLOUD", "Chmura słów reguł" },

            { "IDS_STEM_RULES_CONFIDENCE", "Ufność" },
            { "IDS_STEM_RULES_SUPPORT", "Pokrycie reguł" },
            { "IDS_STEM_RULES_LIFT", "Przyrost" },
            { "IDS_STEM_RULES_ANT_SUPPORT", "Pokrycie warunków" },
            { "IDS_STEM_RULES_DEPLOYABILITY", "Wdrażalność" },
            { "IDS_TCM_OVERALL_MODEL_SYSTEM", "Ogólny system modelu" },
            { "IDS_TCM_OVERALL_MODEL_QUALITY", "Ogólna jakość modelu" },
            { "IDS_TCM_OUTLIER_DISTRIBUTION", "Rozkład wartości odstających" },
            { "IDS_TCM_OUTLIER_DISTRIBUTION_WARNING", "Z tym systemem modelu nie są skojarzone żadne wartości odstające." },
            { "IDS_TCM_OUTLIER_ROOT_CAUSE", "Analiza podstawowych przyczyn wartości odstających" },
            { "IDS_TCM_OUTLIER_ROOT_CAUSE_WARNING", "Brak wartości odstających dla tego szeregu." },
            { "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_TOP_MODELS", "Dopasuj statystyki dla najlepszych modeli" },
            { "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "Statystyki dopasowania dla modeli powiązanych z " },
            { "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "Szereg z wartościami odstającymi dla " },
            { "IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "Statystyki dopasowania modelu nie są dostępne dla wybranego szeregu." },
            { "IDS_TCM_NO_OUTLIERS_WARNING", "Z wybranym szeregiem nie są skojarzone żadne wartości odstające." },
            { "IDS_TCM_IMPACT_DIAGRAM", "Diagram wpływu" },
            { "IDS_TCM_IMPACT_DIAGRAM_CAUSES", "Przyczyny" },
            { "IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "Efekty" },
            { "IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "Najlepsze modele" },
            { "IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "Jeden szereg" },
            { "IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "Wszystkie szeregi" },
            { "IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "Modele bez danych wejść." },

            // Dynamic titles used in MSF with Trends and Cycles
            { "IDS_TCM_WITH_MSF_INFO_PRROC_MODELING", "Modelowanie przyczynowe szeregów czasowych" },
            { "IDS_TCM_WITH_MSF_INFO_PRROC_FORECAST", "Prognozowanie modelem przyczynowym szeregów czasowych" },
            { "IDS_TCM_WITH_MSF_INFO_ITEMNAME_OMS", "Ogólny system modelu" },
            { "IDS_TCM_WITH_MSF_INFO_ITEMNAME_DIAGRAM", "Diagram wpływu" },
            { "IDS_TCM_WITH_MSF_INFO_ITEMNAME_OUTLIER", "Analiza podstawowych przyczyn wartości odstających" },
            { "IDS_TCM_WITH_MSF_INFO_FEAT_DIAGRAM", "Wygeneruj diagram wpływu" },
            { "IDS_TCM_WITH_MSF_INFO_FEAT_OUTLIER", "Określ podstawowe przyczyny wartości odstających" },
            { "IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " - " },

            // TCM SERIES PLOTS
            { "IDS_TCM_SCENARIO_ANALYSIS", "Analiza scenariusz" },
            { "IDS_TCM_SCENARIO_ANALYSIS_FORECAST_WARNING", "Brak wartości prognozowanych dla tego szeregu." },
            { "IDS_TCM_SCENARIO_ANALYSIS_DEFINITION_WARNING", "Brak definicji scenariusza dla tego szeregu." },
            { "IDS_TCM_SEQUENCE_DIAGRAM", "Diagram sekwencji" },
            { "IDS_TCM_SERIES_PLOTS", "Wykresy szeregów" },

            { "IDS_OUTLIER_CLUSTERS", "Skupienia odstające" },

            // Big Data Analytics
            { "IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "Ważność predyktora między grupami" },
            { "IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "Mapa wg bliskości" },
            { "IDS_STP_CLUSTERS_MAP_BY_SIZE", "Mapa wg wielkości" },
            { "IDS_STP_CORRELATIONS_HEAT_MAP", "Mapa natężeń korelacji" },
            { "IDS_STP_CORRELATIONS_MAP", "Mapa korelacji" },
            { "IDS_STP_TABLE_FILTER_TOP", "Górne " },
            { "IDS_STP_TABLE_FILTER_RELATED_REGIONS", "Pokrewne regiony" },
            { "IDS_STP_TABLE_FILTER_SELECTED_REGION", "Wybrany region: " },
            { "IDS_STP_SPATIAL_CORRELATION_MATRIX", "Macierz korelacji przestrzennej " },
            { "IDS_STP_SPATIAL_COVARIANCE_MATRIX", "Macierz kowariancji przestrzennej " },

            // Table description with row and column counts
            { "IDS_TABLE_DESCRIPTON", "Tabela {0} ma wierszy: {1} i kolumn: {2}."},

            { "IDS_TITLE", "Tytuł" },

            // Renderings for MODEL_FIT syntax.
            { "IDS_TARGET", "Przewidywane" },
            { "IDS_LINEAR_ENGINE", "Silnik liniowy" },
            { "IDS_GENERALIZED_LINEAR_MODEL", "Uogólniony model liniowy" },
            { "IDS_SVM_LINEAR_ENGINE", "Liniowe SVM" },
            { "IDS_RANDOM_TREES", "Drzewa losowe" },
            { "IDS_MODEL_INFORMATION", "Informacja o modelu" },
            { "IDS_PREDICTOR_IMPORTANCE", "Ważność predyktorów" },
            { "IDS_RECORDS_SUMMARY", "Podsumowanie rekordów" },
            { "IDS_PREDICTED_BY_OBSERVED", "Przewidywane według obserwowanych" },
            { "IDS_RESIDUAL_BY_PREDICTED", "Reszta względem przewidywanych" },

            // Renderings for TREE_MODEL syntax.
            { "IDS_CONFUSION_MATRIX", "Macierz zmieszania" },
            { "IDS_TREES_AS", "Drzewo-AS" },
            { "IDS_TREES_DECISION_RULES", "Reguły decyzyjne" },
            { "IDS_TREES_TOP_DECISION_RULES", "Najważniejsze reguły decyzyjne" },
            { "IDS_TREES_TOP_DECISION_RULES_CAT", "Najważniejsze reguły decyzyjne dla kategorii przewidywanej" },
            { "IDS_TREES_DECISION_RULES_FOR", "Reguły decyzyjne dla" },
            { "IDS_TREES_TOP_DECISION_RULES_FOR", "Najważniejsze reguły decyzyjne dla" },
            { "IDS_TABLE_PAGE", "Strona" },
            { "IDS_WARNING", "Ostrzeżenie" },
            { "IDS_WARNINGS", "Ostrzeżenia" },
            { "IDS_NO_TOP_DECISION_RULES_WARNING", "Dla modelu nie wygenerowano żadnych najważniejszych reguł decyzyjnych." },

            // Time Series Modeler
            { "IDS_TIME_SERIES", "Szeregi czasowe" },
            { "IDS_TEMPORAL_INFORMATION_SUMMARY", "Podsumowanie informacji o definicji czasu" },
            { "IDS_CORRELOGRAM", "Korelogram" },
            { "IDS_PARAMETER_ESTIMATES", "Oszacowania parametrów" },
            { "IDS_OBSERVED_AND_PREDICTED", "Obserwowane i przewidywane" },
            { "IDS_TOP_TEN_PREDICTORS_SHOWN", "Przedstawiono górne 10 predyktorów." },
            { "IDS_RANGE_OF_PREDICTORS_SHOWN", "Pokazywanie predyktorów %d – %d z %d." },

            // Extension Bundle installer
            { "IDS_FILE_CHOOSER_PYTHON_VERSION_LABEL", "Python wersja:" },
            { "IDS_PYTHON2", "Python2" },
            { "IDS_PYTHON2_KEY", (int) 'Y' },
            { "IDS_PYTHON3", "Python3" },
            { "IDS_PYTHON3_KEY", (int) 'H' },

            { "IDS_TIME_LONGER", ">%d s" },

            // Autorecovery Strings
            // Application window titles
            { "IDS_AR_DATA_EDITOR", "Okno edytora danych" },
            { "IDS_AR_SYNTAX", "Komenda" },
            { "IDS_AR_OUTPUT", "Wyniki" },
            { "IDS_AR_WORKBOOK", "Skoroszyt" },

            // Recoveries Dialog
            { "IDS_AR_RUSURE", "Plik\n    %s\n\nzostał ręcznie zapisany po ostatnim automatycznym utworzeniu kopii zapasowej. Czy chcesz odtworzyć nowszy, ręcznie zapisany plik?" },
            { "IDS_AR_SUREREPLACE", "Etykieta punktu przywracania %s już istnieje (zapisano %s).  Czy chcesz ponownie użyć tej etykiety?" },
            { "IDS_AR_RECOVERY", "Automatyczne odzyskiwanie" },

            { "IDS_RECOVERY_DATASET", "Zbiór danych ma zmiennych: {0} i wierszy: {1}. Pierwsze zmienne w liczbie {2} to:" },
            { "IDS_RECOVERY_WEIGHT", "Ważone wg {0}" },
            { "IDS_RECOVERY_FILTERED", "Filtrowane wg {0}" },
            { "IDS_RECOVERY_SPLIT_SEPARATE", "Podziel odrębne wg {0}" },
            { "IDS_RECOVERY_SPLIT_LAYERED", "Podziel warstwowo wg {0}" },
            { "IDS_RECOVERY_ENCRYPTED", "Plik jest zaszyfrowany." },

            { "IDS_AR_USER", "Punkt przywracania utworzony przez użytkownika:" },
            { "IDS_AR_AUTO", "Punkt przywracania utworzony automatycznie:" },

            // Recoveries Dialog Properties
            { "IDS_AR_CREATED", "Utworzono:" },
            { "IDS_AR_ACTIVE", "Aktywny" },
            { "IDS_AR_FILE", "Plik punktu odtwarzania:" },

            // When the Recoveries Dialog Source label is hovered over
            { "IDS_AR_MINIUTE_AGO", "1 minutę temu" },
            { "IDS_AR_MINIUTES_AGO", "{0} min. temu" },
            { "IDS_AR_TODAY_AT", "Dzisiaj o {0}" },
            { "IDS_AR_YESTERDAY_AT", "Wczoraj o {0}" },
            { "IDS_AR_UNSAVED", "Nie zapisano" },

            // Other autorecovery strings
            { "IDS_AR_APP_MODE", "Tryb aplikacji" },
            { "IDS_AR_CLASSIC_MODE", "Klasyczny (składnia i wynik)" },
            { "IDS_AR_WORKBOOK_MODE", "Skoroszyt" },
            { "IDS_VIEWER_ITEM_MODELVIEWER", "Przegląd modelu" },

            // Workbook Mode Limitations
            { "IDS_WORKBOOK_WARNING_CANNOT_OPEN", "Aplikacja działa w trybie klasycznym (składnia i wynik). Aby otworzyć dokument skoroszytu, przejdź do trybu skoroszytu w obszarze Edycja-> Opcje." },
            { "IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_EXPORT", "Ostrzeżenie: tryb skoroszytu nie obsługuje parametru EXPORT OUTPUT. Przejdź w tryb klasyczny (składnia i wynik) w obszarze Edycja -> Opcje." },
            { "IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_CONTROL", "Ostrzeżenie: tryb skoroszytu nie obsługuje %s. Przejdź w tryb klasyczny (składnia i wynik) w obszarze Edycja -> Opcje." },
            { "IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_MODIFY", "Ostrzeżenie: tryb skoroszytu nie obsługuje parametru OUTPUT MODIFY. Przejdź w tryb klasyczny (składnia i wynik) w obszarze Edycja -> Opcje." },
            { "IDS_WORKBOOK_WARNING_NOT_SUPPORT_BASIC", "Aby otworzyć skrypt podstawowy, przejdź w tryb klasyczny (składnia i wynik) w obszarze Edycja -> Opcje." }
    };

    /**
     * No setup is needed, because the table is static. getBundle creates the instance through
     * reflection, so this constructor must stay public and take no arguments.
     */
    public ComponentResBundle_pl()
    {
    }

    /**
     * ListResourceBundle calls this to get the table; it is not meant for direct lookups by
     * callers.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static table itself, not a copy. ListResourceBundle reads it only once, when
        // it first builds its lookup map, so changes made to the array after that first lookup are
        // not seen through this bundle.
        return contents;
    }

    /**
     * Gives the base name without a locale suffix, so getBundle can choose this class or another
     * locale variant depending on the Locale passed in.
     */
    public static String getDefaultResourceBundleName()
    {
        // Must match the package and class name of the base bundle exactly; otherwise getBundle
        // throws MissingResourceException.
        return "com.qualara.java_client.core.resources.ComponentResBundle";
    }

    /**
     * Returns the image folder prefix described above, unchanged.
     */
    public static String getImageFolder()
    {
        // The value is a compile-time constant, so every call returns the same String. With
        // ClassLoader.getResource the value is read from the classpath root, because it has no
        // leading slash. With Class.getResource the same value would be resolved relative to this
        // class's package instead.
        return IMAGES_DIR;
    }

    /**
     * True only when the os.name system property, lowercased, begins with "mac os x". For example,
     * "Mac OS X" gives true, while "Windows 10" and "Linux" give false.
     */
    public static boolean isMacOS()
    {
        // The flag starts false, so any os.name that fails the prefix test below falls through to
        // false. Nothing is cached: each call reads the system property again, so a change made
        // through System.setProperty is seen on the next call.
        boolean isMac = false;

        // If os.name is not set, the default "Windows" is used, so the result is false rather than
        // a NullPointerException.
        if(System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")){
            // The test is a plain prefix match on the lowercased value, so "Mac OS X" and "MAC OS
            // X 10.15" both set the flag. A value such as "Darwin", or one written without the
            // spaces, does not match and leaves the flag false.
            isMac = true;
        }
        // The result depends only on the os.name value read during this call.
        return isMac;
    }
}
