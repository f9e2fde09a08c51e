/*
 * Supplies the client's mostly Polish user-interface text, plus some default settings, as
 * key/value pairs through the standard ListResourceBundle mechanism. The base class calls
 * getContents to fetch the static table and indexes its rows by key. Callers then read entries
 * with getObject or getString. If a key is absent here, that lookup falls through to any parent
 * bundle and otherwise ends in MissingResourceException. The two static helpers return fixed
 * strings, an image folder path and this bundle's class name, without creating an instance. The
 * only state is the static table and the path constant, so no call order is required apart from
 * the base class's own load-on-first-lookup behavior.
 */
package com.qualara.java_client.core.resources;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state of its own, so every instance serves the same rows from the static
 * contents table. Because it extends ListResourceBundle, the public no-argument constructor that
 * ResourceBundle.getBundle needs for class-based bundles is the implicit default one. Adding an
 * explicit constructor with parameters would remove that default and stop the class from loading
 * that way.
 */
public class ComponentResBundle_pl extends ListResourceBundle {

  /**
   * Classpath-style resource path that uses forward slashes, has no leading slash and ends with a
   * slash, so a file name can be appended directly. For example, getImageFolder() + "x.png" yields
   * the folder path followed by "x.png" with no separator needed. Without a leading slash,
   * ClassLoader.getResource resolves it from the classpath root. Class.getResource would instead
   * resolve it relative to the calling class's package, so callers using that method must add a
   * leading "/".
   */
  static private final String   IMAGES_DIR   = "com/qualara/java_client/core/resources/images/";
  /**
   * Static accessor, so callers can build image paths without loading the bundle or creating an
   * instance. It returns the constant string unchanged and never returns null.
   */
  public static String getImageFolder() {
    return IMAGES_DIR;
  }

  /**
   * Returns the fully qualified name of this same class, including its "_pl" suffix, so the value
   * names this specific table and not a locale-neutral base name. It is static and returns a
   * literal, so it needs no instance. The literal is not derived from the class object, so
   * renaming or moving the class without editing it leaves a stale name behind.
   */
  public static String getDefaultResourceBundleName() 
  {
    // Must be kept equal to the package declaration plus the class name. ResourceBundle.getBundle
    // given this name finds this class as the name itself when no closer locale variant of that
    // name exists.
    return "com.qualara.java_client.core.resources.ComponentResBundle_pl";
  }

  /**
   * Called by ListResourceBundle the first time a key is looked up on an instance. The base class
   * copies the rows into its own hash lookup, so later lookups on that instance do not call this
   * again. Each row must be a two-element array of a String key and a non-null value; a null key
   * or value makes that loading step throw NullPointerException. If a key appears in more than one
   * row, the later row's value replaces the earlier one.
   */
  @Override
  public Object[][] getContents() 
  {
	  // Returns the shared static array itself, not a copy, so every instance starts from the same
	  // rows. Any change made to the array or its rows before an instance's first lookup would
	  // appear in what that instance loads.
	  return contents;
  }

  static Object[][] contents = 
  {
  	{ "IDS_APP_TITLE", "aplikacja SPSS Statistics %1$s" },
    { "IDS_ROOT", "Statistics" },
    { "IDS_WINDOWS", "Windows" },
    { "IDS_MACINTOSH", "Mac" },
    { "IDS_LINUX", "Linux" },
    { "IDS_DEFAULT_OLANG", "Polish" },
    { "IDS_DEFAULT_CHART_ASPECT_RATIO",  "1.25" },
    { "IDS_DEFAULT_CHART_FONT", "SansSerif" },
    { "IDS_DEF_DE_FONT_FACE", "SansSerif" },
    { "IDS_DEF_DE_FONT_SIZE", new Integer(10) },
    { "IDS_DEF_SYNTAX_FONT_FACE", "SansSerif" },
    { "IDS_DEF_SYNTAX_FONT_SIZE", new Integer(10) },
    { "IDS_DEF_VIEWER_FONT_FACE", "SansSerif" },
    { "IDS_DEF_VIEWER_FONT_SIZE", new Integer(10) },
    { "IDS_DEF_VIEWER_TITLE_FONT_FACE", "SansSerif" },
    { "IDS_DEF_VIEWER_TITLE_FONT_SIZE", new Integer(18) },
    { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE", "SansSerif" },
    { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", new Integer(14) },
    { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE", "Monospaced" },
    { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", new Integer(14) },
    { "IDS_DEF_SCALE_MEASUREMENT_LEVEL", new Integer(24) },
    { "IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", new Integer(1) },
    { "IDS_DEF_RECENTLY_USED_FILE_LIST", new Integer(9) },
    { "IDS_DEF_MI_FONT_FACE", "SansSerif" },
    { "IDS_MISSING_OBS", "." },
    { "IDS_INDETERMINATE_OBS", "?" },
    { "ERR_DATA_FREE_CLIENT_MSG", "<html><center>Dane zosta\u0142y pomy\u015blnie przes\u0142ane do serwera SPSS Statistics .<br><br>Mo\u017cna dokona\u0107 analizy na zbiorze danych, ale podgl\u0105d danych zosta\u0142 ograniczony przez administratora wy\u0142\u0105cznie do podsumowania (Widok zmiennych).</center></html>" },
    { "IDS_VARNAME_FORMAT_STR", "VAR%05d" },
    { "IDS_SYNTAX", "Polecenia" },
    { "IDS_OUTPUT", "Raport" },
    { "IDS_DOCUMENT", "Dokument" },
    { "IDS_UNTITLED", "BezNazwy" },
    { "IDS_DATASET", "Zbi\u00f3rDanych" },
    { "IDS_VSETS_ALLVARIABLES", "WSZYSTKIE" },
    { "IDS_VSETS_NEWVARIABLES", "NOWEZMIENNE" },
    { "IDS_MISSING_VALUE", "Brakuj\u0105ca warto\u015b\u0107" }, 
    { "IDS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
    { "IDS_ZSAV_FILE_FILTER", "Skompresowany plik SPSS Statistics (*.zsav)" },
    { "IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
    { "IDS_SYSTAT_D_FILE_FILTER", "Systat (*.syd)" }, 
    { "IDS_SYSTAT_S_FILE_FILTER", "Systat (*.sys)" }, 
    { "IDS_SYSTAT_FILE_FILTER", "Systat (*.syd, *.sys)" }, 
    { "IDS_SPSS_PORT_FILE_FILTER", "Portable (*.por)" }, 
    { "IDS_XLS_FILE_FILTER", "Excel (*.xls, *.xlsx, *.xlsm)" }, 
    { "IDS_EXCEL2007_FILE_FILTER", "Excel 2007 (*.xlsx, *.xlsm)" }, 
    { "IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)" },
    { "IDS_SYLK_FILE_FILTER", "Sylk (*.slk)" }, 
    { "IDS_DBASE_FILE_FILTER", "dBase (*.dbf)" }, 
    { "IDS_SAS_LONG_FILE_FILTER", "SAS d\u0142uga nazwa pliku(*.sas7bdat)" }, 
    { "IDS_SAS_SHORT_FILE_FILTER", "SAS kr\u00f3tka nazwa pliku (*.sd7)" }, 
    { "IDS_SAS_V6_WIN_FILE_FILTER", "SAS v6 dla Windows (*.sd2)" }, 
    { "IDS_SAS_V6_UNIX_FILE_FILTER", "SAS v6 dla systemu Unix (*.ssd01)" }, 
    { "IDS_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)" }, 
    { "IDS_SAS_FILES_FILTER", "SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.ssd04, *.xpt)" }, 
    { "IDS_STATA_FILE_FILTER", "Stata (*.dta)" }, 
    { "IDS_TEXT_FILE_FILTER", "Tekst (*.txt)" }, 
    { "IDS_DATA_FILE_FILTER", "Dane (*.dat)" }, 
    { "IDS_CSV_FILE_FILTER", "Separowane przecinkami (*.csv)" }, 
    { "IDS_TEXT_FILES_FILTER", "Tekstowe (*.txt, *.dat, *.csv)" },
    { "IDS_FILE_EXTENSION_SYSTAT", "syd;sys" }, 
    { "IDS_FILE_EXTENSION_LOTUS", "wk3;wk1;wks" }, 
    { "IDS_FILE_EXTENSION_SAS", "sas7bdat;sd7;sd2;ssd01;ssd04;xpt" }, 
    { "IDS_FILE_EXTENSION_TEXT", "txt;dat;csv" }, 
    { "IDS_FILE_EXTENSION_XLSM", ".xlsm" },
    { "IDS_FILE_EXTENSION_TXT", ".txt" },
    { "IDS_FILE_EXTENSION_DAT", ".dat" },
    { "IDS_FILE_EXTENSION_CSV", ".csv" },
    { "IDS_FILE_EXTENSION_LOG", ".log" },
    { "IDS_FILE_EXTENSION_RTF", ".rtf" },
    { "IDS_ERR_OUT_OF_MEMORY", "W aplikacji SPSS wyst\u0105pi\u0142 problem z pami\u0119ci\u0105. Spr\u00f3buj zapisa\u0107 swoj\u0105 prac\u0119, a nast\u0119pnie zamkn\u0105\u0107 aplikacj\u0119." },
    { "ERR_notHandled", "Komunikat nie zosta\u0142 przetworzony" },
    { "ERR_noError", "Bez b\u0142\u0119du" },
    { "ERR_genericError", "B\u0142\u0105d systemu operacyjnego" },
    { "ERR_classError", "Nie mo\u017cna zrealizowa\u0107 obiektu klasy" },
    { "ERR_notConnected", "Brak po\u0142\u0105czenia z serwerem" },
    { "ERR_notImplemented", "\u017b\u0105dana funkcja nie zosta\u0142a zrealizowana" },
    { "ERR_serializationError", "B\u0142\u0105d serializacji sieci" },
    { "ERR_networkError", "Og\u00f3lny b\u0142\u0105d sieci" },
    { "ERR_illegalHeader", "Nieprawid\u0142owy nag\u0142\u00f3wek wiadomo\u015bci" }, 
    { "ERR_intProtocol", "Wewn\u0119trzny b\u0142\u0105d protoko\u0142u" },
    { "ERR_invalidUser", "B\u0142\u0105d nieprawid\u0142owego u\u017cytkownika" },
    { "ERR_emptyPacket", "Pusty pakiet sieciowy" },
    { "ERR_internalError", "Wyst\u0105pi\u0142 b\u0142\u0105d wewn\u0119trzny serwera" },
    { "ERR_cantInstantiate", "Nie mo\u017cna zrealizowa\u0107 wymaganego obiektu serwera" },
    { "ERR_isDeleting", "Spr\u00f3buj odebra\u0107 wezwanie podczas procesu usuwania" }, 
    { "ERR_unknownSerialization", "Nie rozpoznano schematu serializacji" },
    { "ERR_proxyDeleted", "Usuni\u0119to serwer proxy"},
    { "ERR_applicationError", "B\u0142\u0105d na poziomie aplikacji"},
    { "ERR_invalidArgument", "Nieprawid\u0142owy argument funkcji serwera"},
    { "ERR_unknownFailure", "Wyst\u0105pi\u0142 nieznany problem wewn\u0119trzny serwera" },
    { "ERR_spawnFailed", "Pr\u00f3ba uruchomienia serwera podrz\u0119dnego nie powiod\u0142a si\u0119"}, 
    { "ERR_illegalPkgContext", "Pr\u00f3ba zrealizowania pakietu w nieprawid\u0142owym kontek\u015bcie pakietu"},
    { "ERR_failedConnect", "Pr\u00f3ba po\u0142\u0105czenia z serwerem zdalnym nie powiod\u0142a si\u0119"}, 
    { "ERR_socketError", "Og\u00f3lny b\u0142\u0105d \u0142\u0105cza" },
    { "ERR_logonError", "Nieprawid\u0142owa domena/ID u\u017cytkownika/has\u0142o na serwerze zdalnym"}, 
    { "ERR_fullUsers", "Logowanie nie powiod\u0142o si\u0119. Zbyt wielu u\u017cytkownik\u00f3w jest zalogowanych" },
    { "ERR_obsoleteFunction", "Pr\u00f3ba u\u017cycia w cz\u0119\u015bci aplikacji przestarza\u0142ej funkcji, kt\u00f3ra zosta\u0142a zdezaktywowana" },
    { "ERR_failedConnectActively", "Serwer zdalny odrzuci\u0142 po\u0142\u0105czenie" },
    { "ERR_failedConnectNetUnreach", "Po\u0142\u0105czenie nie powiod\u0142o si\u0119. Sie\u0107 jest niedost\u0119pna" },
    { "ERR_failedConnectTimeout", "Przekroczono limit czasu oczekiwania na odpowied\u017a serwera" },
    { "ERR_failedCreateEnvBlock", "B\u0142\u0105d wewn\u0119trzny tworzenia bloku \u015brodowiska" },
    { "ERR_logonErrorSrvPaused", "Logowanie nie powiod\u0142o si\u0119. Serwer jest aktualnie wstrzymany" },
    { "ERR_incompatibleClientServer", "Logowanie nie powiod\u0142o si\u0119. Wersje klienta/serwera s\u0105 niezgodne" },
    { "ERR_serverDeniedSSLClient", "Po\u0142\u0105czenie nie powiod\u0142o si\u0119. Serwer odrzuci\u0142 klienta SSL" },
    { "ERR_serverDeniedNonSSLClient", "Po\u0142\u0105czenie nie powiod\u0142o si\u0119. Serwer odrzuci\u0142 klienta innego ni\u017c SSL" },
    { "ERR_invalidServerCertificate", "Po\u0142\u0105czenie nie powiod\u0142o si\u0119. Nieprawid\u0142owy certyfikat serwera" },
    { "ERR_serverFailsAuthentication", "Po\u0142\u0105czenie nie powiod\u0142o si\u0119. Uwierzytelnienie serwera nie powiod\u0142o si\u0119." },
    { "ERR_cantReadCertAuthList", "Po\u0142\u0105czenie nie powiod\u0142o si\u0119. Nie mo\u017cna odczyta\u0107 listy autoryzacyjnej certyfikatu" },
    { "ERR_cantReadServerCertFile", "Po\u0142\u0105czenie nie powiod\u0142o si\u0119. Nie mo\u017cna odczyta\u0107 certyfikatu serwera" },
    { "ERR_cantLoadCryptoKeys", "Po\u0142\u0105czenie nie powiod\u0142o si\u0119. Nie mo\u017cna za\u0142adowa\u0107 kluczy kryptograficznych" },
    { "ERR_cantSeedPRNG", "Po\u0142\u0105czenie SSL nie powiod\u0142o si\u0119. Nie wytworzono generatora liczb pseudolosowych (PRNG)" },
    { "ERR_processorConnectionTerminated", "Nieznany b\u0142\u0105d spowodowa\u0142 zerwanie komunikacji z procesorem. Procesor SPSS Statistics jest niedost\u0119pny."}, 
    { "ERR_processorLostCommunication", "Wyst\u0105pi\u0142 b\u0142\u0105d krytyczny i klient nie mo\u017ce d\u0142u\u017cej utrzyma\u0107 komunikacji z serwerem."},
    { "IDS_EXPORT_ERROR", "Nie mo\u017cna eksportowa\u0107 raportu. Brak pami\u0119ci" },
    { "ERR_SCRATCH_VAR_ERROR", "Nazwa nie mo\u017ce by\u0107 tymczasow\u0105 nazw\u0105 zmiennej." },
    { "ERR_SYSTEM_VAR_ERROR", "Nazwa zmiennej nie mo\u017ce by\u0107 identyczna z nazw\u0105 zmiennej systemowej." },
    { "ERR_RESERVED_WRD_ERROR", "Nazwa zawiera zarezerwowane s\u0142owo." },
    { "ERR_DS_LENGTH_ERROR", "Nazwa zbioru danych musi mie\u0107 od 1 do %d bajt\u00f3w."},
    { "ERR_DS_BAD_CHAR_ERROR", "Nazwa nowego zbioru danych jest niepoprawna.  Nazwy zbior\u00f3w danych SPSS podlegaj\u0105 takim samym regu\u0142om jak nazwy zmiennych."},
    { "ERR_DS_BAD_FIRST_CHAR_ERROR", "Nazwa zbioru danych zawiera niedopuszczalny pierwszy znak." },
    { "ERR_DS_BAD_LAST_CHAR_ERROR", "Nazwa zbioru danych zawiera niedopuszczalny ostatni znak." },
    { "ERR_DS_DUP_ACTDS_NAME_ERROR", "Nowy zbi\u00f3r danych nie mo\u017ce mie\u0107 takiej samej nazwy jak nazwa zbioru roboczego. Prosz\u0119 poda\u0107 inn\u0105 nazw\u0119 dla nowego zbioru danych." },
    { "ERR_DS_DUP_OTHERDS_NAME_ERROR", "Nazwa nowego zbioru danych jest taka sama jak nazwa innego otwartego zbioru. Czy chcesz, aby warto\u015bci tamtego zbioru danych zosta\u0142y zast\u0105pione warto\u015bciami wygenerowanymi przez t\u0119 procedur\u0119?" },
    { "ERR_DS_DUP_OTHERFILE_NAME_ERROR", "\u017badne dwie nazwy nowych plik\u00f3w danych wprowadzone do okna dialogowego nie mog\u0105 by\u0107 takie same." },
    { "ERR_NO_UNIQUE_VAR", "Wygenerowanie unikalnej nazwy zmiennej nie powiod\u0142o si\u0119."},
    { "ERR_DS_DUP_DS_NAME_ON_DLG_ERROR", "\u017badne dwie nazwy zbior\u00f3w danych wprowadzone do okna dialogowego nie mog\u0105 by\u0107 takie same."},
    { "IDS_FORTRAN_ERROR_4309", "Niepoprawna kombinacja typ\u00f3w danych w przypisaniu. Ci\u0105gi znakowe mog\u0105 by\u0107 przypisywane jedynie do zmiennych tekstowych. Warto\u015bci numeryczne i logiczne mog\u0105 by\u0107 przypisywane jedynie do zmiennych numerycznych. Rozwa\u017c u\u017cycie funkcji STRING lub NUMBER."},
    { "ERR_FILE_EXIST_WARNING_MESSAGE", "ju\u017c istnieje. Czy chcesz zast\u0105pi\u0107?"},
    { "ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE", "Nie znaleziono pliku. Sprawd\u017a, czy podano prawid\u0142ow\u0105 nazw\u0119 pliku."},
    { "ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE", "Nie mo\u017cna odnale\u017a\u0107 folderu. Sprawd\u017a, czy podana zosta\u0142a poprawna nazwa folderu."},
    { "ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE", "Nie mo\u017cna utworzy\u0107 tego pliku. Sprawd\u017a, czy podano prawid\u0142ow\u0105 nazw\u0119 pliku."},
    { "ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE", "Nie mo\u017cna zmodyfikowa\u0107 pliku %s. Prosz\u0119 sprawdzi\u0107, czy plik nie jest chroniony has\u0142em."},
    { "ERR_DIR_READ_ONLY_ERROR_MESSAGE", "Nie masz uprawnie\u0144 do zapisywania w tym katalogu."},
    { "ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER", "Nie mo\u017cesz dokona\u0107 zapisu w okre\u015blonym folderze.\nWybierz inn\u0105 lokalizacj\u0119."},
    { "ERR_SECURITY_PRIVILEGES_OVER_NETWORK", "Nie mo\u017cna uzyska\u0107 dost\u0119pu do tego pliku.\nSprawd\u017a uprawnienia do dysku sieciowego."},
    { "ERR_FILE_READ_ONLY_MESSAGE", "%s ma atrybut tylko do odczytu.\nWybierz inn\u0105 lokalizacj\u0119." },
    { "ERR_FILE_READ_ONLY_FILE_MESSAGE", "Okre\u015blony plik %s ma atrybut tylko do odczytu." },
    { "ERR_FILE_EXISTS_WARNING", "Plik %s ju\u017c istnieje.\nCzy chcesz go zast\u0105pi\u0107?"},
    { "ERR_FILE_EXISTS_OVERWRITE_WARNING", "Nast\u0119puj\u0105cy plik ju\u017c istnieje: %s \nZast\u0105pi\u0107 istniej\u0105cy plik?"}, 
    { "ERR_FILE_NOT_FOUND_MESSAGE", "Nie odnaleziono pliku:\n%s\n"},
    { "IDS_FILE_IN_USE_STRING", "Plik jest u\u017cywany" },
    { "ERR_FILE_IN_USE_WARNING_MESSAGE", "Dokument {0} jest ju\u017c u\u017cywany przez innego u\u017cytkownika lub inny proces.  "+ //NON-NLS
    		"Wprowadzenie zmian do tego dokumentu mo\u017ce usun\u0105\u0107 zmiany wprowadzone przez innych u\u017cytkownik\u00f3w. "+ //NON-NLS
    		"Poza tym wprowadzone zmiany mog\u0105 zosta\u0107 usuni\u0119te przez innych u\u017cytkownik\u00f3w.\n\nCzy chcesz kontynuowa\u0107?\n"}, //NON-NLS
    { "ERR_FILE_PES_EXIST_WARNING_MESSAGE","istnieje ju\u017c w repozytorium. Czy chcesz utworzy\u0107 now\u0105 wersj\u0119 tego obiektu w repozytorium?\n"},
    { "ERR_DS_DOES_NOT_EXIST", "Klient za\u017c\u0105da\u0142 przekazania zestawu danych, kt\u00f3re nie istniej\u0105 na serwerze." },
    { "ERR_DS_OUT_OF_SEQ", "Zbiory danych klienta i serwera s\u0105 w niew\u0142a\u015bciwej kolejno\u015bci\u0105." },
    { "ERR_UNDO_OUT_OF_SEQ", "\u017b\u0105danie klienta dotyczy cofni\u0119cia nieostatniego zdarzenia." },
    { "ERR_NO_HNDLR_FOR_DS_MSG", "Brak handlera serwera dla polecenia DataSetMsg klienta::%s." },
    { "ERR_SYS_FILE_ERR", "Wyst\u0105pi\u0142 b\u0142\u0105d pliku systemowego: %s." },
    { "ERR_OPEN_FILE_ERR", "Wyst\u0105pi\u0142 b\u0142\u0105d podczas otwierania pliku systemowego: %s." },
    { "ERR_HANDLING_DS_MSG_ERR", "Wyst\u0105pi\u0142 nieznany b\u0142\u0105d przetwarzania polecenia DataSetMsg::%s." },
    { "ERR_CONTAINER_DS_MSG_ERR", "Wyst\u0105pi\u0142 nieznany b\u0142\u0105d podczas przetwarzania polecenia DataSetMsg::%s przez DataSetMsgContainer." },
    { "ERR_INVALID_ROW_RANGE", "Klient za\u017c\u0105da\u0142 nieprawid\u0142owego zakresu wierszy: %s." },
    { "ERR_COULD_NOT_SAVE_FILE", "Wyst\u0105pi\u0142 b\u0142\u0105d podczas zapisu: %s." },
    { "ERR_SAVE_ERR_SAVED_AS_X", "Wyst\u0105pi\u0142 b\u0142\u0105d podczas zapisu.\nZapisano jako: %s" },
    { "ERR_INVALID_VARIABLE", "Klient za\u017c\u0105da\u0142 niepoprawnej zmiennej." },
    { "ERR_COULD_NOT_SET_CELL", "Serwer nie m\u00f3g\u0142 ustali\u0107 warto\u015bci kom\u00f3rki."},
    { "ERR_SAVE_ERR_READONLY", "Nie mo\u017cna zapisa\u0107 pliku. Plik ma atrybut tylko do odczytu.\nZapisz jako: %s" },
    { "ERR_SAVE_ERR_SHARED", "Nie mo\u017cna zapisa\u0107 pliku. Plik mo\u017ce by\u0107 u\u017cywany przez inn\u0105 aplikacj\u0119.\nZapisano jako: %s" },
    { "ERR_INVALID_SEARCH_VALUE", "Zast\u0119powany tekst jest niezgodny z typem lub formatem zmiennej."},
    { "ERR_DATA_SOURCE_LOCKED", "Nie mo\u017cna pozyska\u0107 danych ze \u017ar\u00f3d\u0142a danych.\nModyfikacja \u017ar\u00f3d\u0142a danych jest zawieszona."},
    { "ERR_ODBC_GENERIC_ERROR", "Og\u00f3lny b\u0142\u0105d otwarcia w Proxy" },
    { "ERR_ODBCDAC_PKG_INSTANTIATE_ERR", "ODBC DAC Pakiet nie mo\u017ce zadzia\u0142a\u0107." },
    { "ERR_ODBCDAC_SYNC_MSG_ERROR", "ODBC DAC Pakiet: Nieznany b\u0142\u0105d synchroniczny" },
    { "ERR_IDS_FILE_MISSING", "Nie odnaleziono pliku kwerendy" },
    { "ERR_ODBC_CONNECT_STR_EMPTY", "ODBC \u0141\u0105czenie Ci\u0105g znak\u00f3w jest pusty" },
    { "ERR_ODBC_SELECT_STR_EMPTY", "ODBC Wybieranie Ci\u0105g znak\u00f3w jest pusty" },
    { "ERR_ODBC_UNKNOWN_OPEN_ERR", "ODBC DAC Nieznany b\u0142\u0105d otwarcia" },
    { "ERR_ODBC_UNEXPECTED_ERR", "Nieoczekiwany wyj\u0105tek ODBC:" },
    { "ERR_ODBC_MEMORY_ERR", "Wyj\u0105tek pami\u0119ci ODBC:" },
    { "ERR_ODBC_DATA_SRC_UNKNOWN_ERR", "Nieznany wyj\u0105tek ODBC:" },
    { "ERR_TW_OPEN_ERROR_DESC", "B\u0142\u0105d podczas uruchamiania skanowania tekstu kreatora tekstu w pami\u0119ci \u017ar\u00f3d\u0142a danych" },
    { "ERR_TW_GENERIC_ERROR", "Og\u00f3lny b\u0142\u0105d otwarcia w Proxy" },
    { "ERR_TW_PKG_INSTANTIATE_ERR", "Kreator importu tekstu DAC Pakiet nie mo\u017ce zadzia\u0142a\u0107." },
    { "ERR_TW_SYNC_MSG_ERROR", "Kreator importu tekstu DAC Komunikat o b\u0142\u0119dzie pakietu synchronicznego" },
    { "ERR_TW_UNKNOWN_OPEN_ERR", "Nieznany b\u0142\u0105d otwarcia w module DAC Kreatora importu tekstu" },
    { "ERR_TW_COULD_NOT_OPEN_FILE", "B\u0142\u0105d podczas otwierania pliku kreatora tekstu" },
    { "ERR_TW_SEEK_ERROR", "Wyst\u0105pi\u0142 b\u0142\u0105d podczas przeszukiwania pliku danych" },
    { "ERR_TW_CLOSE_ERROR", "Wyst\u0105pi\u0142 b\u0142\u0105d Kreatora importu tekstu podczas zamykania pliku danych." },
    { "ERR_TW_READ_ERROR", "Wyst\u0105pi\u0142 b\u0142\u0105d Kreatora importu tekstu podczas czytania pliku danych" },
    { "ERR_TW_INVALID_ENCODING_ERROR", "Kodowanie Unicode tego pliku nie jest obs\u0142ugiwane przez Kreatora tekstu. Mo\u017cesz u\u017cy\u0107 polecenie DATA LIST do czytania plik\u00f3w danych tekstowych UTF-16." },
    { "ERR_MI_NO_VARIABLE", "Nie zdefiniowano zmiennej Imputation_." },
    { "ERR_MI_NOT_NUMERIC", "Warto\u015bci zmiennej Imputation_ musz\u0105 by\u0107 liczbami ca\u0142kowitymi." },
    { "ERR_MI_NOT_SORTED", "Przed oznaczeniem podstawionych danych zbiory danych musz\u0105 by\u0107 posortowane wed\u0142ug zmiennej Imputation_. \nPosortowa\u0107 i oznaczy\u0107 teraz dane?" },
    { "ERR_MI_WRONG_VARIABLE_TYPE", "Zmienna Imputation_ ma przynajmniej jedn\u0105 warto\u015b\u0107 ujemn\u0105. \nDla spraw zawieraj\u0105cych dane obserwacji, jej warto\u015b\u0107 powinna wynosi\u0107 0. Dla spraw zawieraj\u0105cych dane wprowadzone, jej warto\u015b\u0107 powinna by\u0107 dodatni\u0105 liczb\u0105 ca\u0142kowit\u0105. " },
    { "ERR_MI_NO_ORIGINAL_DATASET", "Zmienna Imputation_ musi mie\u0107 warto\u015b\u0107 0 dla spraw zawieraj\u0105cych dane zaobserwowane.\nNie znaleziono takich spraw." },
    { "ERR_MI_UNEQUAL_FREQUENCIES", "Warto\u015bci zmiennej Imputation_ nie wyst\u0119puj\u0105 z tak\u0105 sam\u0105 cz\u0119stotliwo\u015bci\u0105. \nSprawd\u017a, czy sprawy nie zosta\u0142y przez przypadek dodane lub usuni\u0119te." },
    { "ERR_VERSION_MISMATCH_ERROR", "Po\u0142\u0105czy\u0142e\u015b si\u0119 z serwerem zdalnym, kt\u00f3rego poziom wydania jest r\u00f3\u017cny od poziomu wydania Twojego oprogramowania. Gry wydania oprogramowania nie zgadzaj\u0105 si\u0119, wyj\u015bcie jest tworzone na poziomie wydania Serwera.\n\nProsz\u0119 skontaktowa\u0107 si\u0119 ze swoim administratorem, aby uzyska\u0107 informacje na temat, jak po\u0142\u0105czy\u0107 si\u0119 z Serwerem na tym samym poziomie wydania, co Twoje oprogramowanie." },
    { "IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "Otw\u00f3rz dane" },
    { "IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "Otw\u00f3rz zdalnie plik" },
    { "IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "Otw\u00f3rz polecenia" },
    { "IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "Otw\u00f3rz raport" },
    { "IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE","Otw\u00f3rz skrypt" },
    { "IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE","Uruchom skrypt" },
    { "IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE","Wybierz skrypt automatyczny" },
    { "IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE","Okre\u015bl nazw\u0119 skryptu" },
    { "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE","Otw\u00f3rz plik pakietu rozszerze\u0144" },
    { "IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "Zapisz dane jako"},
    { "IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "Zapisz zdalnie plik" },
    { "IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "Zapisz polecenia jako" },
    { "IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "Zapisz wynik jako" },
    { "IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "Zapisz jako" },
    { "IDS_FILE_CHOOSER_PASTE_BUTTON", "Wklej" },
    { "IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", (int) 'E' },
    { "IDS_FILE_CHOOSER_HELP_BUTTON", "Pomoc" },
    { "IDK_FILE_CHOOSER_HELP_BUTTON_KEY", (int) 'P' },
    { "IDS_FILE_CHOOSER_RUN_BUTTON", "Uruchom" },
    { "IDK_FILE_CHOOSER_RUN_BUTTON_KEY", (int) 'U' },
    { "IDS_FILE_CHOOSER_APPLY_BUTTON", "Zastosuj" },
    { "IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", (int) 'Z' },
    { "IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "Zdalny serwer:" }, 
    { "IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "Pobierz plik z repozytorium..."},
    { "IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", (int) 'R'},
    {"IDS_FILE_CHOOSER_STORE_FILE_TO_PES","Sk\u0142aduj plik w repozytorium..."},
    {"IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY",(int) 'S'},
    {"IDS_FILE_CHOOSER_LOCATE_PES_FOLDER","Zlokalizuj folder repozytorium..."},
    {"IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY",(int) 'Z'},
    { "IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "Je\u015bli b\u0119dzie to mo\u017cliwe, to komponenty j\u0119zyka R wymagane przez wybrany pakiet rozszerze\u0144 zostan\u0105 pobrane z Internetu."}, 
    { "IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT","Szukaj w:"},
    { "IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT","Nazwa pliku:"},
    { "IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT","Pliki typu:"},
    { "IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT","Zapisz w:"},
  	{ "IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT","Wszystkie pliki (*.*)"},
  	{ "IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "Zapisz jako typ:"},
  	{ "IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "Nazwa folderu:"},
  	{ "IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "Folder:"},
  	{ "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "Pliki pakiet\u00f3w rozszerze\u0144 (*.spe)"},  	
  	{ "IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "Anuluj"}, 
  	{ "IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", 35 }, 
  	{ "IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "Otw\u00f3rz"}, 
  	{ "IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", (int) 'O' }, 
  	{ "IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "Jeden poziom do g\u00f3ry"}, 
  	{ "IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "Szczeg\u00f3\u0142y"}, 
  	{ "IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "Zapisz"}, 
  	{ "IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", (int) 'R' }, 
  	{ "IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "Utw\u00f3rz nowy folder"}, 
  	{ "IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "Lista"}, 
  	{ "IDS_FILE_FOLDER_FILTER","Wy\u015bwietl tylko foldery" },
  	{ "IDS_FILE_FOLDER_TEXT","Zaznacz" },
  	{ "IDK_FILE_FOLDER_KEY",(int) 'P' },  	  	
  	{ "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "Edytuj pakiety rozszerze\u0144"}, //$NON-NLS-1$  	
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG", "Nie mo\u017cna zainstalowa\u0107 wybranego pakietu rozszerze\u0144. \nWymagany jest  Statistics w wersji {0} lub wy\u017cszej." }, //$NON-NLS-1$
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG", "Nie mo\u017cna zainstalowa\u0107 wybranego pakietu rozszerze\u0144. Nale\u017cy zainstalowa\u0107 \ndodatek integracyjny dla R przed zainstalowaniem tego pakietu rozszerze\u0144." }, //$NON-NLS-1$
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", "Sk\u0142adniki tego pakietu rozszerze\u0144 s\u0105 ju\u017c obecne. \n\nCzy chcesz nadpisa\u0107 t\u0119 poprzedni\u0105 wersj\u0119?" }, //$NON-NLS-1$
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", "Pakiet rozszerze\u0144 zosta\u0142 pomy\u015blnie zainstalowany." }, //$NON-NLS-1$
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "Nie mo\u017cna zainstalowa\u0107 wybranego pakietu rozszerze\u0144. Brak mejsca na dysku." }, //$NON-NLS-1$
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT", "Ten pakiet rozszerze\u0144 wymaga nast\u0119puj\u0105cych wtyczek, kt\u00f3re aktualnie nie s\u0105 zainstalowane: " },  //$NON-NLS-1$
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT", "Naci\u015bnij przycisk \"Dalej\", aby mimo to zainstalowa\u0107 pakiet rozszerze\u0144." }, //$NON-NLS-1$  	
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT", "Nie mo\u017cna zainstalowa\u0107 pakietu rozszerze\u0144 w \u017cadnej z podanych lokalizacji:" }, //$NON-NLS-1$
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT", "Nie mo\u017cna zainstalowa\u0107 pakietu okna dialogowego u\u017cytkownika w \u017cadnej z podanych lokalizacji:" }, //$NON-NLS-1$  	
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT", "Nie uda\u0142o si\u0119 zainstalowa\u0107 nast\u0119puj\u0105cych wymaganych pakiet\u00f3w R:" }, //$NON-NLS-1$  	
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "Patrz Pomoc." }, //$NON-NLS-1$
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "Brak wymaganej wtyczki" }, //$NON-NLS-1$  	
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "Nie mo\u017cna zainstalowa\u0107 okna dialogowego" }, //$NON-NLS-1$
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Dodatek integracji do R" }, //$NON-NLS-1$
  	{ "IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Dodatek integracji do j\u0119zyka Python" }, //$NON-NLS-1$  	
  	{ "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "Zestaw {0} zainstalowany pomy\u015blnie." }, //$NON-NLS-1$
  	{ "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "Instalacja pakietu rozszerze\u0144 powiod\u0142a si\u0119." }, //$NON-NLS-1$
  	{ "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "Nie uda\u0142o si\u0119 zainstalowa\u0107 zestawu {0}. Wymagana wersja SPSS Statistics {1} lub wy\u017csza." }, //$NON-NLS-1$
  	{ "IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "Zainstalowanie pakietu {0} nie powiod\u0142o si\u0119. Wymagany jest dodatek integracji do R." }, //$NON-NLS-1$
  	{ "IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "Nie uda\u0142o si\u0119 zainstalowa\u0107 zestawu {0}. Nie mo\u017cna zainstalowa\u0107 w okre\u015blonych lokacjach." }, //$NON-NLS-1$  	
  	{ "IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", "Nie uda\u0142o si\u0119 zainstalowa\u0107 zestawu {0}. B\u0142\u0105d odczytu pliku pakietu z zestawu rozszerze\u0144." }, //$NON-NLS-1$
  	{ "IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "Instalacja pakietu {0} nie powiod\u0142a si\u0119. Brak mejsca na dysku." }, //$NON-NLS-1$
  	{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", "Nie uda\u0142o si\u0119 zainstalowa\u0107 zestawu {0}. W tym komputerze nie znaleziono nast\u0119puj\u0105cych wymaganych pakiet\u00f3w R: " }, //$NON-NLS-1$
  	{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", ". Uruchom to narz\u0119dzie ponownie z -download yes, aby uzyska\u0107 je z Internetu lub zainstaluj je r\u0119cznie i ponownie uruchom to narz\u0119dzie." }, //$NON-NLS-1$  	
  	{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", "Nie uda\u0142o si\u0119 zainstalowa\u0107 zestawu {0}. Nie mo\u017cna by\u0142o zainstalowa\u0107 nast\u0119puj\u0105cych wymaganych pakiet\u00f3w R: " }, //$NON-NLS-1$
  	{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", ". Zainstaluj je r\u0119cznie i ponownie uruchom to narz\u0119dzie."},//$NON-NLS-1$  	  	
  	{ "ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG", "B\u0142\u0105d odczytu pakietu rozszerze\u0144."}, //$NON-NLS-1$
  	{ "ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG", "Nie mo\u017cna zainstalowa\u0107 plik\u00f3w pakietu w tymczasowej lokalizacji. Brak wolnego miejsca na dysku." }, //$NON-NLS-1$
    { "IDS_FILE_CHOOSER_ENCODING_LABEL", "Kodowanie:"},
    { "IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", (int) 'E'},
    { "IDS_UNICODE_UTF8", "Unicode (UTF-8)"},
    { "IDS_LOCAL_ENCODING", "Kodowanie lokalne"},
	{ "IDS_CHANGE_ENCODING_QUERY", "Kodowanie Unicode UTF-16 nie jest obs\u0142ugiwane. Przekszta\u0142ci\u0107 tekst do zestawu Unicode UTF-8?"},
	{ "IDS_LOCAL_ENCODING_DATA_WARNING", "Podczas konwersji pliku do kodowania lokalnego nast\u0105pi utrata tekstu. Zapisa\u0107 mimo to?"},
	{ "IDS_UTF16_ENCODING_DATA_ERROR", "Kodowanie Unicode dla tego pliku nie jest obsugiwane przez Kreatora tekstu. Do czytania tekstowych plik\u00f3w danych z kodowaniem UTF-16 mo\u017cna u\u017cy\u0107 polecenia DATA LIST."},	
	
	{ "IDS_MIN_STRING_WIDTHS", "Zmniejsz szeroko\u015b\u0107 tekst\u00f3w na podstawie warto\u015bci zaobserwowanych"},
    { "IDK_MIN_STRING_WIDTHS_KEY", (int) 'M'},
    
    { "IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
    { "IDS_SAVE_ZSAV_FILE_FILTER", "Skompresowany plik SPSS Statistics (*.zsav)" },
    { "IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)" },
    { "IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
    { "IDS_SAVE_SPSS_PORT_FILE_FILTER", "Portable (*.por)" },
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
    { "IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "SAS v6 dla Windows (*.sd2)" },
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

    { "IDS_SAVE_SAV_FILE_FILTER_EXTENSION", ".sav" },
    { "IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION", ".zsav" },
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

    { "IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "V"},

    { "IDS_VIEWER_NATIVE", "elementy Podgl\u0105du programu SPSS Statistics" },
    
  	{ "ERR_WELCOME_INVALID_FILE_WARNING_MSG", "plik %s nie jest wyspecyfikowanego typu" }, //$NON-NLS-1$  	
  	{ "ERR_PRODUCTION_SWITCH_WARNING", "Prze\u0142\u0105czniku -runsyntax, -singleseat, -switchserver i -automated  s\u0105 ignorowane, gdy okre\u015blony jest element -production."}, //$NON-NLS-1$
  	{ "ERR_PRODUCTION_JOB_FILE_NOT_FOUND", "Produkcja z prze\u0142\u0105cznikiem zosta\u0142a podana, ale w linii polecenia nie ma pliku zlecenia produkcyjnego" }, //$NON-NLS-1$
  	{ "ERR_COMMAND_LINE_UNKNOWN_FILE", "W linni polecenia podano nieznany typ pliku: " },  //$NON-NLS-1$ 	
  	{ "ERR_COMMAND_LINE_UNKNOWN_SWITCH", "W linii polecenia podano nieprawid\u0142owy prze\u0142\u0105cznik: " }, //$NON-NLS-1$  	
  	{ "ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND", "Nie znaleziono pliku sk\u0142adni '%s'. Upewnij si\u0119, \u017ce podano prawid\u0142ow\u0105 \u015bcie\u017ck\u0119 i nazw\u0119 pliku." }, //$NON-NLS-1$  	
  	{ "ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE", "Nie mo\u017cna zapisa\u0107 pliku wynikowego '%s' . Upewnij si\u0119, \u017ce podano prawid\u0142ow\u0105 \u015bcie\u017ck\u0119 i nazw\u0119 pliku." }, //$NON-NLS-1$ 	
  	{ "ERR_PRODUCTION_JOB_FILE_UNREADABLE", "Nie mo\u017cna odczyta\u0107 pliku '%s' . Upewnij si\u0119, \u017ce podano prawid\u0142ow\u0105 \u015bcie\u017ck\u0119 i nazw\u0119 pliku." },  //$NON-NLS-1$ 	
  	{ "ERR_PRODUCTION_JOB_FILE_NOT_PARSED", "Pliku '%s' nie mo\u017cna podda\u0107 analizie. Upewnij si\u0119, \u017ce jest to wa\u017cny plik zlecenia produkcyjnego." }, //$NON-NLS-1$ 	
  	{ "ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED", "Utworzenie pliku raportu '%s' nie powiodlo si\u0119." },  //$NON-NLS-1$	
  	{ "ERR_PRODUCTION_SYMBOL_BAD_LENGTH","Symbol '@%s' musi mie\u0107 do 1 do 64 bajt\u00f3w." }, //$NON-NLS-1$  	
  	{ "ERR_PRODUCTION_SYMBOL_FIRST","Drugi znak symbolu '@%s' jest niepoprawny." },  //$NON-NLS-1$	
  	{ "ERR_PRODUCTION_SYMBOL_MIDDLE", "Symbol '@%s' zawiera niepoprawny znak." }, //$NON-NLS-1$  	
  	{ "ERR_PRODUCTION_SYMBOL_LAST", "Ostatni znak symbolu '@%s' jest niepoprawny." }, //$NON-NLS-1$
  	{ "ERR_PRODUCTION_SYMBOL_SCRATCH", "Symbol '@%s' nie mo\u017ce by\u0107 nazw\u0105 zmiennej roboczej." }, //$NON-NLS-1$  	
  	{ "ERR_PRODUCTION_SYMBOL_SYSTEM", "Symbol '@%s' nie mo\u017ce by\u0107 nazw\u0105 zmiennej systemowej."  }, //$NON-NLS-1$  	
  	{ "ERR_PRODUCTION_SYMBOL_RESERVED", "Symbol '@%s' zawiera zarezerwowane s\u0142owo." }, //$NON-NLS-1$  	
  	{ "ERR_PRODUCTION_SYMBOL_DUPLICATE", "Symbol '@%s' powiela istniej\u0105c\u0105 nazw\u0119 symbolu." }, //$NON-NLS-1$  	  	
  	{ "ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED", "Zapisywanie pliku raportu '%s' zosta\u0142o przerwane ze wzgl\u0119du na niedost\u0119pno\u015b\u0107 zasob\u00f3w systemowych. Ponowienie operacji." },  //$NON-NLS-1$
  	{ "ERR_OUTPUT_ALREADY_OPEN", "Plik '%s' jest ju\u017c otwarty."  },  //$NON-NLS-1$  	  	
  	{ "ERR_OUTPUT_WRONG_FILE_TYPE","Plik: '%s' Plik nie jest dokumentem Viewer."  }, //$NON-NLS-1$
  	{ "ERR_OUTPUT_FILE_MISSING", "Wyj\u015bcie FILE='%s' nie istnieje." }, //$NON-NLS-1$  	  	
  	{ "ERR_OUTPUT_READ_ONLY_FILE", "Nie mo\u017cna zapisa\u0107 OUTFILE='%s'. Plik jest tylko do odczytu." }, //$NON-NLS-1$  	
  	{ "ERR_OUTPUT_FILE_IN_USE", "Nie mo\u017cna zapisa\u0107 OUTFILE='%s'. Plik jest otwarty w innym oknie." }, //$NON-NLS-1$  	  	
  	{ "ERR_OUTPUT_INVALID_SPEC", "Nieprawid\u0142owa specyfikacja pliku dla OUTFILE='%s'"},  //$NON-NLS-1$
  	{ "ERR_OUTPUT_NAME_NOT_FOUND","Dokument wyj\u015bciowy NAME='%s' nie istnieje." }, //$NON-NLS-1$  	  	
  	{ "ERR_OUTPUT_SAVE_FAILED", "Nie mo\u017cna zapisa\u0107 dokumentu. '%s'" }, //$NON-NLS-1$  	  	 	
  	{ "ERR_OUTPUT_OPEN_FAILED", "Nie mo\u017cna otworzy\u0107 dokumentu. '%s'" }, //$NON-NLS-1$  	  	
  	{ "ERR_OUTPUT_INVALID_WARNING", "Nieznany b\u0142\u0105d dla pliku '%s'."}, //$NON-NLS-1$
  	{ "ERR_OUTPUT_OPEN_PASSWORD_EMPTY","Nie uda\u0142o si\u0119 otworzy\u0107 dokumentu. Puste has\u0142a s\u0105 niedozwolone. '%s'" },  	  	  	
  	{ "ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG","Nie uda\u0142o si\u0119 otworzy\u0107 dokumentu. Niedozwolone s\u0105 has\u0142a d\u0142u\u017csze ni\u017c 10 znak\u00f3w. '%s'" },  	  	  	
  	{ "ERR_OUTPUT_SAVE_PASSWORD_EMPTY","Nie uda\u0142o si\u0119 zapisa\u0107 dokumentu. Puste has\u0142a s\u0105 niedozwolone. '%s'" },  	  	  	
  	{ "ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG","Nie uda\u0142o si\u0119 zapisa\u0107 dokumentu. Niedozwolone s\u0105 has\u0142a d\u0142u\u017csze ni\u017c 10 znak\u00f3w. '%s'" },  	  	  	
  	{ "ERR_FILE_OPEN_PASSWORD_FAILED", "Wprowadzone has\u0142o jest niepoprawne. Upewnij si\u0119, czy nie jest wci\u015bni\u0119ty klawisz Caps Lock i u\u017cyj poprawnie du\u017cych liter." }, //$NON-NLS-1$
  	{ "ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED", "Ta procedura nie mo\u017ce oczyta\u0107 plik\u00f3w chronionych has\u0142em."+ //$NON-NLS-1$ 
  		"\n\nPrzed rozpocz\u0119ciem procedury musisz otworzy\u0107 plik u\u017cywaj\u0105c has\u0142a lub zapisa\u0107 plik bez has\u0142a." }, //$NON-NLS-1$ 	  	
  	{ "ERR_READ_ONLY_PASSWORD_FAILED", "Plik chroniony has\u0142em nie mo\u017ce zosta\u0107 odszyfrowany, poniewa\u017c jest on tylko do odczytu." }, //$NON-NLS-1$
  	
  	{ "IDS_NATIVE_FLAVOR", "Obiekt podgl\u0105du SPSS Statistics" }, //$NON-NLS-1$  	
  	{ "IDS_HTML_FLAVOR", "HTML" }, //$NON-NLS-1$  	
  	{ "IDS_TEXT_FLAVOR", "Tekst" },  //$NON-NLS-1$
  	{ "IDS_IMAGE_FLAVOR", "Obrazek" }, //$NON-NLS-1$
  	{ "IDS_RTF_FLAVOR", "RTF" },  //$NON-NLS-1$
  	{ "IDS_TEXT_EXPORT_CHART_TITLE", "Tytu\u0142 wykresu:" }, //$NON-NLS-1$
  	{ "IDS_TEXT_EXPORT_PATH_FOR_CHART", "Plik wykresu wyeksportowano do:" }, //$NON-NLS-1$
  	
  	{ "IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0 stopni"}, //$NON-NLS-1$  	
  	{ "IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90 stopni" }, //$NON-NLS-1$
  	{ "IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8,5 cala" }, //$NON-NLS-1$
  	{ "IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11 cali" }, //$NON-NLS-1$
    { "IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0,5 cala" }, //$NON-NLS-1$
    { "IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0,5 cala" }, //$NON-NLS-1$
    { "IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0,5 cala" }, //$NON-NLS-1$
    { "IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0,5 cala" }, //$NON-NLS-1$

    { "IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "tak jak jest" }, //$NON-NLS-1$
    { "IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1" }, //$NON-NLS-1$
    { "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:center; margin-top: 0\">&amp;[PageTitle]</p>\n</body>\n</html>" }, //$NON-NLS-1$
    { "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:right; margin-top: 0\">Page &amp;[Page]</p>\n</body>\n</html>"}, //$NON-NLS-1$
    
    { "IDS_LOCAL_COMPUTER", "Komputer lokalny" }, //$NON-NLS-1$
    { "IDS_NO_SERVERS_FOUND", "Nie znaleziono \u017cadnego serwera" }, //$NON-NLS-1$
    { "IDS_CLUSTER_DEFAULT_NAME", "Klaster" }, //$NON-NLS-1$
    
    { "IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0" }, //$NON-NLS-1$    
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1" }, //$NON-NLS-1$    
    { "IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2" },  //$NON-NLS-1$ 
    { "IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3" },  //$NON-NLS-1$    
    { "IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4" },   //$NON-NLS-1$
    { "IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5" },   //$NON-NLS-1$
    { "IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6" },   //$NON-NLS-1$
    { "IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7" },   //$NON-NLS-1$
    
    { "IDS_FILEEXTENSION_TYPE_HTML", "htm"},  //$NON-NLS-1$
    { "IDS_FILEEXTENSION_TYPE_TXT", "txt"},  //$NON-NLS-1$
    { "IDS_FILEEXTENSION_TYPE_XLS", "xls"},  //$NON-NLS-1$
    { "IDS_FILEEXTENSION_TYPE_XLSX", "xlsx"},  //$NON-NLS-1$
    { "IDS_FILEEXTENSION_TYPE_XLSM", "xlsm"},  //$NON-NLS-1$    
    { "IDS_FILEEXTENSION_TYPE_WORDDOCUMENT", "doc"},  //$NON-NLS-1$
    { "IDS_FILEEXTENSION_TYPE_PDF", "pdf"},  //$NON-NLS-1$
    { "IDS_FILEEXTENSION_TYPE_PPT", "ppt"},  //$NON-NLS-1$
    
    { "ERR_IDS_PES_NOT_CONNECTED",    "Nie pod\u0142\u0105czono do repozytorium."}, //$NON-NLS-1$
    { "ERR_IDS_PES_URI_NOT_FOUND",    "Plik URI '%s' repozytorium nie zosta\u0142 odnaleziony."}, //$NON-NLS-1$
    { "ERR_IDS_PES_COMMUNICATION_ERR","Wyst\u0105pi\u0142 b\u0142\u0105d podczas pr\u00f3by komunikacji z us\u0142ugami repozytorium."}, //$NON-NLS-1$
    { "ERR_IDS_PES_RETRIEVE_ERR",     "Nie uda\u0142o si\u0119 pobra\u0107 pliku z repozytorium. Mo\u017cliwe powody: nieprawid\u0142owa specyfikacja pliku, brak uprawnie\u0144 do odczytu pliku."}, //$NON-NLS-1$
    { "ERR_IDS_PES_STORE_ERR",        "Nie uda\u0142o si\u0119 przes\u0142a\u0107 pliku do repozytorium. Mo\u017cliwe powody: nieprawid\u0142owa specyfikacja pliku, brak uprawnie\u0144 do zapisu pliku i/lub katalog docelowy nie istnieje."}, //$NON-NLS-1$
    { "ERR_IDS_PES_LOCK_FAILED_ERR",  "Pliku nie mo\u017cna by\u0142o pobra\u0107 z repozytorium, gdy\u017c jest on zablokowany.  Spr\u00f3buj pobra\u0107 plik, gdy b\u0119dzie on odblokowany."}, //$NON-NLS-1$
   { "IDS_P2P_MESSAGE_TTTLE",      "Komunikat rozg\u0142oszeniowy od serwera SPSS Statistics"},
   { "IDS_P2P_MESSAGE_TO",         "Do"},
   { "IDS_P2P_MESSAGE_FROM",       "Od"},
   { "IDS_P2P_MESSAGE_TIME",       "Czas"},
   { "IDS_P2P_MESSAGE_1",          "Komunikat"},
    
   { "IDS_SYNTAX_FILE_FILTER","Polecenia (*.sps)"}, //$NON-NLS-1$  	  	
   { "IDS_SYNTAX_FILE_FILTER_EXTENSION",".sps"}, //$NON-NLS-1$
   { "IDS_OUTPUT_FILE_FILTER", "Dokument Viewer (*.spv)"}, //$NON-NLS-1$
   { "IDS_OUTPUT_FILE_FILTER_NAME", "Dokument Edytora raport\u00f3w"}, //$NON-NLS-1$
   { "IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv"}, //$NON-NLS-1$
   { "IDS_OUTPUT_SAVE_FILE_FILTER", "Dokumenty Viewer (*.spv)"}, //$NON-NLS-1$
   { "IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv"}, //$NON-NLS-1$
   { "IDS_SPLAN_FILE_FILTER", "Plan symulacji (*.splan)"}, //$NON-NLS-1$
   { "IDS_SPLAN_FILE_FILTER_NAME", "Plan symulacji"}, //$NON-NLS-1$
   { "IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan"}, //$NON-NLS-1$
   { "IDS_ZCOMPRESSED_FILE_FILTER", "Statistics Compressed Data (*.zsav)"}, //$NON-NLS-1$
   { "IDS_ZCOMPRESSED_FILE_FILTER_NAME", "Skompresowane dane programu SPSS Statistics"}, //$NON-NLS-1$
   { "IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav"}, //$NON-NLS-1$
   { "IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Dokumenty"}, //$NON-NLS-1$
   { "IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "Moje dokumenty"}, //$NON-NLS-1$
   { "IDS_FILE_LOCATIONS_SAMPLES_DIR", "Pr\u00f3bki"}, //$NON-NLS-1$
   { "IDS_FILE_LOCATIONS_APPLICATION_DATA_DIR", "Dane aplikacji"}, //$NON-NLS-1$
   { "IDS_FILE_LOCATIONS_LOCAL_SETTINGS_DIR", "Ustawienia lokalne"}, //$NON-NLS-1$
   { "IDS_FILE_LOCATIONS_VISTA_APPDATA_DIR", "AppData"}, //$NON-NLS-1$
   { "IDS_FILE_LOCATIONS_VISTA_LOCAL_DIR", "Local"},  //$NON-NLS-1$

   { "IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "Nag\u0142\u00f3wek"},  //$NON-NLS-1$
   { "IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "Tekst"},  //$NON-NLS-1$
   { "IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "Tytu\u0142"},  //$NON-NLS-1$
   { "IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "Tytu\u0142 strony"},  //$NON-NLS-1$
   { "IDS_EXPORT_TITLE","Post\u0119p eksportu" },  //$NON-NLS-1$
   { "IDS_EXPORTING_MSG","Eksportowanie " },  //$NON-NLS-1$
   { "IDS_END_EXPORTING_MSG","Zapisz eksport do pliku... " },  //$NON-NLS-1$
   { "IDS_SPD_COMMAND_LINE_INQUIRY","Co chcesz zrobi\u0107 z plikiem w\u0142asnego okna dialogowego %s?" },  //$NON-NLS-1$
   { "IDS_INSTALL","Instaluj" },  //$NON-NLS-1$
   { "IDS_EDIT","Edytuj" },  //$NON-NLS-1$      
   
   { "ERR_NO_STYLESHEET","Nale\u017cy wprowadzi\u0107 arkusz stylu." },  //$NON-NLS-1$         
   { "DEFAULT_STYLESHEET","Tradycyjny" },  //$NON-NLS-1$      
   
   { "FO_ERR_DIR_NODE_DOES_NOT_EXIST",	"Podkatalog %s nie istnieje."},  //$NON-NLS-1$
   { "FO_ERR_COULD_NOT_BIND", 		" Utworzenie powi\u0105zania do podkatalogu %s nie powiod\u0142o si\u0119."},  //$NON-NLS-1$
   { "FO_ERR_COULD_NOT_ENUM_CONTENTS", "Folder nie jest dost\u0119pny.\n%s"},  //$NON-NLS-1$
   { "FO_ERR_GENERIC_ERROR", 			"%s"},  //$NON-NLS-1$
   { "FO_ERR_DRIVE_ERROR", 			"%s nie jest dost\u0119pny.\n\n%s"},  //$NON-NLS-1$
   { "FO_ERR_FILE_DOES_NOT_EXIST", 	"%s\nNie znaleziono pliku.\nSprawd\u017a, czy zosta\u0142a podana poprawna " //$NON-NLS-1$
   												+ "nazwa pliku."},  //$NON-NLS-1$
   { "FO_ERR_FILE_STAT_ERROR", 		"%s\nB\u0142\u0105d podczas odczytywania stanu pliku."},  //$NON-NLS-1$
   { "FO_ERR_FILE_IS_SPECIAL", 		"%s\nOdnaleziony plik jest plikiem specjalnym."},  //$NON-NLS-1$
   { "FO_ERR_GROUP_INFO", 			"Podczas odczytywania uprawnie\u0144 grupy wyst\u0105pi\u0142 "  //$NON-NLS-1$
   												+ "b\u0142\u0105d."},  //$NON-NLS-1$
   { "FO_ERR_DIR_NOT_WRITEABLE", 	"%s\nU\u017cytkownik nie ma uprawnie\u0144 do zapisu w tym katalogu."},  //$NON-NLS-1$
   { "FO_ERR_LAST_ERROR", 		"Podczas przetwarzania \u017c\u0105dania okna dialogowego zdalnej obs\u0142ugi plik\u00f3w\n"  //$NON-NLS-1$
   												+ "wyst\u0105pi\u0142 b\u0142\u0105d serwera."},  //$NON-NLS-1$    
   
   { "ChartCanNotBeDrawn", "\u017b\u0105dany wykres nie mo\u017ce by\u0107 przedstawiony." },
   
   { "IDS_OUTPUT_UNKNOWN_NODE", "Nieznany" },  //$NON-NLS-1$
   { "IDS_OUTPUT_UNKNOWN_MSG_TITLE", "Nieznany typ obiektu" },  //$NON-NLS-1$
   { "IDS_OUTPUT_UNKNOWN_MSG", "Ten dokument przegl\u0105darki zosta\u0142 stworzony w wersji {0} programu IBM SPSS Statistics, a tego obiektu nie mo\u017cna przegl\u0105da\u0107, gdy u\u017cywany jest klient {1}. Aby m\u00f3c przegl\u0105da\u0107 to wyj\u015bcie, musisz zaktualizowa\u0107 klienta do {1}.\n\nJe\u015bli zapiszesz kopi\u0119 tego pliku u\u017cywaj\u0105c klienta {1},te elementy zostan\u0105 odrzucone i b\u0119d\u0105 niedost\u0119pne, nawet przy u\u017cyciu nowszej wersji klienta programu SPSS Statistics." },  //$NON-NLS-1$  


  	{ "ERR_CLIENT_LIC_EXPIRED", "Twoja licencja straci\u0142a wa\u017cno\u015b\u0107." }, //$NON-NLS-1$
  	{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "Twoja licencja straci wa\u017cno\u015b\u0107 za %d dni." }, //$NON-NLS-1$
 	{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "Twoja licencja straci wa\u017cno\u015b\u0107 za 1 dzie\u0144." }, //$NON-NLS-1$
  	{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "Twoja licencja straci wa\u017cno\u015b\u0107 za %d dni." }, //$NON-NLS-1$
  	{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "Twoja licencja straci wa\u017cno\u015b\u0107 za 1 dzie\u0144." }, //$NON-NLS-1$
  	{ "ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "Min\u0119\u0142a data przed\u0142u\u017cenia wa\u017cno\u015bci Twojej licencji.  Ten produkt przestanie dzia\u0142a\u0107, je\u015bli wkr\u00f3tce nie zostanie zainstalowana nowa licencja." }  	    
  };
}
