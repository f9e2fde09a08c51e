/*
 * Polish texts for the REST API's user messages, keyed by the same IDS_ identifiers as the other
 * locale bundles. ResourceBundle picks this class when the requested locale is Polish and the base
 * name is the one from getResBoundleName. ListResourceBundle builds its key lookup from the array
 * that getContents returns.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

/**
 * The class name must keep the base name plus the "_pl" suffix, since ResourceBundle finds locale
 * classes by that naming convention.
 */
public class RestAPIResBoundle_pl extends ListResourceBundle {

  /**
   * Pairs of key and Polish text. A key left out here is looked up in the parent bundle instead,
   * so the key set mirrors the Korean one. The static array is shared by every instance of the
   * class.
   */
  static Object[][] contents = {

//-----RSApi messages------------
{"IDS_INVALID_CONNECTION_ID",   "Niepoprawny identyfikator połączenia."},
{"IDS_INVALID_HTTP_SESSION",    "Niepoprawna sesja klienta HTTP."},
{"IDS_NO_CONNECTION_ID",        "Nie znaleziono identyfikatora połączenia. Należy określić poprawny identyfikator połączenia."},
{"IDS_INVALID_OUTPUT_TYPE",     "Niepoprawny typ wynikowy."},
{"IDS_INVALID_OLANG_MESSAGE",   "Niepoprawny język wyjściowy."},
{"IDS_NO_OUTPUT_TYPE",          "Typ wynikowy jest wymagany."},
{"IDS_INVALID_HOST_NAME",       "Nieznana nazwa hosta."},
{"IDS_NO_HOST_NAME",            "Nazwa hosta jest wymagana."},
{"IDS_INVALID_PORT_NUMBER",     "Niepoprawny numer portu"},
{"IDS_NO_PORT_NUMBER",          "Numer portu jest wymagany."},
{"IDS_INVALID_SSL_OPTION",      "Nieprawidłowa wartość opcji SSL. Określ 'true' albo 'false'."},
{"IDS_INVALID_USER_NAME",       "Niepoprawna nazwa użytkownika."},
{"IDS_INVALID_COP_USER_NAME",   "Niepoprawna nazwa użytkownika COP."},
{"IDS_NO_USER_NAME",            "Nazwa użytkownika jest wymagana."},
{"IDS_NO_COP_USER_NAME",        "Nazwa użytkownika cop jest wymagana."},
{"IDS_INVALID_PASS_WORD",       "Niepoprawne hasło użytkownika"},
{"IDS_INVALID_COP_PASS_WORD",   "Niepoprawne hasło COP."},
{"IDS_NO_PASS_WORD",            "Hasło jest wymagane."},
{"IDS_NO_COP_PASS_WORD",        "Hasło cop jest wymagane."},
{"IDS_INTERNAL_ERROR_MESSAGE",  "Wystąpił błąd wewnętrzny. Należy zrestartować aplikację."},
{"IDS_NO_SYNTAX_MESSAGE",       "Parametr komendy jest wymagany, a nie został określony."},
{"IDS_NO_OUTPUT_MESSAGE",       "Brak dostępnych wyników. Najpierw wprowadź polecenie."},
{"IDS_CORE_LOAD_FAILED",        "Nie udało się zainicjować API RESTful."},
{"IDS_SERVER_CONNECT_FAILED",   "Nie udało się połączyć ze zdalnym serwerem Statistics."},
{"IDS_CERTIFICATE_GEN_FAILED",  "Wygenerowanie certyfikatu nie powiodło się."},
{"IDS_SERVER_DISCONNECT_FAILED","Nie udało się rozłączyć ze zdalnym serwerem Statistics."},
{"IDS_SYNTAX_SUBMIT_FAILED",    "Nie udało się wysłać komendy do zdalnego serwera Statistics."},
{"IDS_INVALID_VARIABLE_DEFINITION", "Niepoprawna definicja zmiennej."},
{"IDS_NO_VARIABLE_DEFINITION",  "Definicja zmiennej jest wymagana."},
{"IDS_OPEN_SOCKET_STATUS_OK",   "Otwarte łącze."},
{"IDS_OPEN_SOCKET_STATUS_FAILURE", "Nie udało się otworzyć łącza."},
{"IDS_NO_COP_PROVIDER",         "Dostawca cop jest wymagany."},
{"IDS_INVALID_COP_PROVIDER",    "Niepoprawny dostawca COP."},
{"IDS_NO_CLUSTER_NAME",         "Nazwa skupienia jest wymagana."},
{"IDS_INVALID_CLUSTER_NAME",    "Niepoprawna nazwa skupienia."},
{"IDS_INVALID_TIME_OUT",        "Niepoprawny limit czasu."},
{"IDS_INVALID_DATA",            "Niepoprawne dane."},
{"IDS_NO_DATA_DEFINITION",      "Definicja danych jest wymagana."}
  };

  /**
   * Returns the common base name so callers can pass it to ResourceBundle.getBundle together with
   * a locale; the string is identical in every locale class.
   */
  public static String getResBoundleName() {
    return "com.qualara.restfulapi.res.RestAPIResBoundle";
  }

  /**
   * Returns the static array directly, without a copy, for ListResourceBundle to read when a key
   * is first requested.
   */
  protected Object[][] getContents() {
    return contents;
  }
}
