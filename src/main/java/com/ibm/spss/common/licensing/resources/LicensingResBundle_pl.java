/*
 * Supplies the Polish texts for the licensing sign-in and sign-out dialogs, the update and
 * download prompts, the button labels and the trace and error messages, as a ListResourceBundle
 * keyed by identifier strings. Java's ResourceBundle machinery reads the key/value rows through
 * getContents, which hands back the one static table. Most values are Strings. Some carry
 * MessageFormat slots such as {0}, some carry printf-style slots such as %s, and many embed HTML
 * markup. The IDK_ rows hold Integer character codes instead of text. Two static helpers give
 * callers the image resource folder and the base bundle name that locale lookup starts from.
 */
package com.ibm.spss.common.licensing.resources;

import java.util.ListResourceBundle;

/**
 * The "_pl" suffix on the base name from getDefaultResourceBundleName lets
 * ResourceBundle.getBundle choose this class for a Polish locale. A key not found here is looked
 * up in the parent bundles of the chain, such as the base bundle. Placeholder order matters in the
 * build-status rows: "%1s" and "%2s" are width specifiers, not argument positions, so
 * String.format fills them in call order. The first slot takes the build number and the second
 * takes the mandatory or optional word.
 */
public class LicensingResBundle_pl extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair, and keys must be unique strings. IDK_ rows store an Integer
     * built from a char, so (int)'S' becomes 83. Read them with getObject and cast to Integer,
     * because getString would throw ClassCastException on them. Rows with {0} or {1} are meant for
     * MessageFormat, while rows with %s, %d or %1$.2f are meant for String.format. A value passed
     * to the other formatter leaves its slots unfilled. For example, IDS_STATUS_DOWNLOAD_STATUS
     * given 1.5, "MB/s" and "2 min" prints the speed with two decimals, then the unit, then the
     * remaining time.
     */
    static Object[][] contents = {
	// Internal Dialogs
	{"IDS_SIGN_IN_DIALOG_TITLE", "Zaloguj się"},
	{"IDS_SIGN_OUT_DIALOG_TITLE", "Wyloguj się"},
	{"IDS_SIGN_OUT_DIALOG", "Czy na pewno chcesz się wylogować z konta <br><b>{0}</b>?<br><br>Twoje konto zostanie usunięte z tego urządzenia <br>i będzie można zalogować się z innego urządzenia."},
	{"IDS_SIGN_OUT_PROGRESS_DIALOG_TITLE", "Wylogowywanie" },
	{"IDS_SIGN_OUT_PROGRESS_DIALOG", "Trwa wylogowywanie z konta <b>{0}</b> na {1}, proszę czekać..."},
	{"IDS_SUBSCRIPTION_DEACTIVATION_ERROR_TITLE", "Błąd wylogowywania" },
	{"IDS_SUBSCRIPTION_DEACTIVATION_ERROR", "Obecnie nie jest możliwe wylogowanie z konta <b>{0}</b>. " +
							"<br>Aby dezaktywować to urządzenie, przejdź na stronę " +
							"<a href=\"https://myibm.ibm.com/products-services/\">produktów i usług IBM</a>."},
	{"IDS_TRIAL_EXPIRED_TITLE", "Okres próbny zakończył się"},
	{"IDS_TRIAL_EXPIRED_CONTENT", "Okres próbny korzystania z produktu {0} zakończył się. "+
				"Przejdź do serwisu <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a>, "+
				"aby zakupić miesięczną subskrypcję."
							},
	{"IDS_NO_IBM_ID_TITLE",          "Brak IBMid" },
	{"IDS_NO_IBM_ID",         "Nie powiodła się weryfikacja identyfikatora IBMid." },
	{"IDS_TIME_MISMATCH_TITLE",          "Ostrzeżenie dotyczące pracy bez połączenia" },
	{"IDS_TIME_MISMATCH",         "Ustawienia na komputerze lokalnym są prawdopodobnie niepoprawne.  " +
				"Może to wpłynąć na możliwość <br>pracy bez połączenia. Popraw ustawienia daty/godziny, aby praca " +
				"bez połączenia nadal była możliwa."
							},
	{"IDS_NO_SUBSCRIPTION_TITLE",          "Brak subskrypcji" },
	{"IDS_NO_SUBSCRIPTION", "Twój IBMid nie jest autoryzowany dla {0}. " +
				"Przejdź do <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a>, "+
				"aby zakupić miesięczną subskrypcję." },
	{"IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE", "Błąd aktywacji" },
	{"IDS_SUBSCRIPTION_ACTIVATION_ERROR", "Produkt {0} został już aktywowany na jakimś komputerze. "+
				"Przejdź do serwisu " +
				"<br><a href=\"https://myibm.ibm.com/products-services/\">Produktów i usług IBM</a>, " +
				"aby dezaktywować produkt na tamtej maszynie, a następnie spróbuj ponownie."},
	{"IDS_SUBSCRIPTION_DEACTIVATED_ERROR", "Twoja subskrypcja została dezaktywowana na tym komputerze. "+
			    "Zrestartuj aplikację, aby się zalogować."
				    },
	{"IDS_SUBSCRIPTION_ACTIVATION_DENIED_TITLE", "Odmowa aktywacji" },
	{"IDS_SUBSCRIPTION_ACTIVATION_DENIED", "Niestety, na tym komputerze używano już produktu {0} na próbę. Aby <br>używać {0}, musisz zakupić licencję. " +
		"Informacje o możliwościach zakupu są dostępne w serwisie <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a>."
									},
	{"IDS_SUBSCRIPTION_TRIAL_EXPIRED_TITLE", "Okres próbny zakończył się" },
	{"IDS_SUBSCRIPTION_TRIAL_EXPIRED", "Twój okres próbny korzystania z produktu {0} zakończył się. "+
				"Zaloguj się na swoje <br><a href=\"https://myibm.ibm.com/products-services/\">konto w IBM</a>, "+
				"aby przejrzeć dostępne opcje i zakupić plan subskrypcyjny."
		},
	{"IDS_SUBSCRIPTION_TRIAL_EXPIRED_STATISTICS", "Twój okres próbny korzystania z produktu {0} zakończył się. "+
				"Zaloguj się do <br><a href=\"https://myibm.ibm.com/products-services/\">Konta IBM</a>, "+
				"aby wyświetlić opcje i zakupić plan subskrypcji. " +
				"<br><br>Odwiedź naszą stronę <a href=\"https://www.ibm.com/products/spss-statistics/pricing/" +
						"\">Ceny</a>, aby zakupić SPSS Statistics, w tym wszelkie opcjonalne dodatki" +
						"<br>.<br><br>Studenci i wykładowcy mogą odwiedzić " +
						"<a href=\"https://www.ibm.com/products/spss-statistics-gradpack/details/" +
						"\">serwis z cenami dla studentów i wykładowców</a>."
		},
	{"IDS_SUBSCRIPTION_PAID_EXPIRED_TITLE", "Subskrypcja wygasła" },
	{"IDS_SUBSCRIPTION_PAID_EXPIRED", "Twoja {0} utraciła ważność. Odwiedź " +
				"<br><a href=\"https://www.ibm.com/marketplace/{1}/purchase\">IBM Marketplace</a>, "+
				"aby ponownie zakupić subskrypcję."
		},
	{"IDS_SUBSCRIPTION_OFFLINE_EXPIRING_TITLE", "Kończy się okres pracy bez połączenia" },

	// Internal Dialog titles
	{"IDS_SIGN_IN_ERROR_DIALOG_TITLE", "Błąd logowania" },
    {"IDS_SIGN_IN_ERROR", "{0} musi mieć dostęp do Internetu, aby zweryfikować licencję.<br>" +
		 			"Połącz się z Internetem i ponownie uruchom {0}.<br><br>" },
	{"IDS_NO_INTERNET_ACCESS_DIALOG_TITLE", "Błąd logowania" },
	{"IDS_NO_INTERNET_ACCESS", "Weryfikacja licencji nie powiodła się. Upewnij się, że masz dostęp do Internetu, i kliknij opcję "
		+ "Ponów próbę.<br><br>Jeśli masz już dostęp do Internetu, być może konieczne jest wpisanie serwera SPSS License "
		+ "Server na listę dozwolonych aplikacji <br>firmowego firewalla. Zapoznaj się z dokumentacją firewalla lub "
		+ "skontaktuj się z administratorem systemu &nbsp;&nbsp;<br>i dodaj następujący adres URL do listy dozwolonych "
		+ "aplikacji: {0}. W pozostałych przypadkach <br>skorzystaj z tego <a href='https://www.ibm.com/support/pages/spss-statistics-subscription-sign-error'>odsyłacza</a>, aby uzyskać więcej informacji."
		    },
	{"IDS_OFFLINE_EXPIRED", "{0} wymaga dostępu do Internetu w celu zweryfikowania uprawnień do korzystania z produktu." +
							"<br> Uzyskaj dostęp do Internetu i spróbuj ponownie.<br><br>Jeśli masz już dostęp do Internetu, "+
							"sprawdź w dokumentacji<br>firewalla, jak wpisać aplikację na listę dozwolonych aplikacji. "+
							"albo zwróć się do administratora <br>systemu (i przekaż mu następujący adres URL:<br> {1})." +
							"<br><br>"
	},
	{"IDS_NO_OFFLINE_FOR_TRIAL", "Wersja próbna {0} wymaga dostępu do Internetu.<br>"+
							"Nawiąż połączenie i spróbuj ponownie.<br><br>"
		},
	{"IDS_OFFLINE_EXPIRING", "Okres użytkowania w trybie bez połączenia zakończy się za {0} dni. " +
							"Konieczne będzie nawiązanie połączenia <br>z Internetem i ponowne uruchomienie " +
							"aplikacji, aby możliwe było dalsze korzystanie z niej." +
							"<br><br>"
	},
	{"IDS_GETINPUTSTREAM_FAILED", "Brak połączenia z Internetem: wywołanie urlConnect.getInputStream() nie powiodło się: " +
			"KOD = %d"
		},
	{"IDS_GETINPUTSTREAM_MSG", "Brak połączenia z Internetem : zawartość ErrorStream: "
	},
	{"IDS_GETCONTENT_FAILED", "Brak połączenia z Internetem : wywołanie urlConnect.getContent() nie powiodło się"
		},
	{"IDS_UPDATE_DIALOG_TITLE", "Aktualizuj" },
	{"IDS_UPDATE_SET_DIRECTORY_TITLE", "Ustaw katalog" },
	{"IDK_UPDATE_SET_DIRECTORY_TITLE_KEY", (int)'S' },
	{"IDS_CANCEL_DOWNLOAD_DIALOG_TITLE", "Anuluj pobieranie" },
	{"IDS_LABEL_CONFIRM_CANCEL_DOWNLOAD", "Czy na pewno chcesz anulować pobieranie?" },	
	{"IDS_LABEL_WHATS_NEW", "Co nowego:" },
	{"IDS_LABEL_SHOW_UPDATE_DETAILS", "Pokaż szczegóły aktualizacji" },
	{"IDK_LABEL_SHOW_UPDATE_DETAILS_KEY", (int)'S' },
	{"IDS_LABEL_DOWNLOAD_LOCATION", "Lokalizacja pobierania:" },
	{"IDS_LABEL_APPLICATION_UP_TO_DATE", "Produkt %s jest aktualny." },
	{"IDS_STATUS_UPDATE_AVAILABLE", "Dostępna jest aktualizacja." },
	{"IDS_STATUS_DOWNLOAD_COMPLETE", "<html>Pobieranie ukończone. Jeśli wybierzesz opcję rozpoczęcia instalacji teraz, "+
			"aplikacja zostanie zamknięta.<br><br>"+
			"Jeśli nie chcesz teraz instalować aktualizacji, możesz w dowolnej chwili wrócić do "+
			"lokalizacji, do której pobrano aktualizację,<br>i stamtąd uruchomić program instalacyjny."+
			"<br><br>Lokalizacja z pobraną aktualizacją: %s<br></html>" },
	{"IDS_STATUS_DOWNLOAD_STATUS", "Szybkość pobierania: %1$.2f %2$s, pozostały czas: %3$s" },
	{"IDS_UPDATE_STATUS_MANDATORY", "Wymagane" },
	{"IDS_UPDATE_STATUS_OPTIONAL", "Zalecane" },
	// %1s = new build #, %2s mandatory/optional string
	{"IDS_LABEL_BUILD_STATUS_NONE_MANDATORY", "Wersja %1s " },
	{"IDS_LABEL_BUILD_STATUS", "Wersja %1s (aktualizacja %2s)" },
	{"IDS_LICENSE_MANAGER_ERROR_TITLE", "Błąd serwera licencji" },
	{"IDS_VERY_LONG_TIME_ESTIMATE", "%1$d dn." },
	{"IDS_COMMUNICATION_ERROR_DIALOG_TITLE", "Błąd komunikacji" },
	{"IDS_LABEL_CONFIRM_RETRY_DOWNLOAD", "Brak odpowiedzi z serwera pobierania.\nCzy chcesz ponowić próbę?" },
	{"IDS_DOWNLOAD_SPEED_MEGABYTES_PER_SECOND", "MB/s" },
	{"IDS_DOWNLOAD_SPEED_KILOBYTES_PER_SECOND", "kB/s" },

	// button texts
	{"IDS_EXIT_DIALOG_OPTION", "Zakończ" }, 
	{"IDS_CONTINUE_DIALOG_OPTION", "Kontynuuj" }, 
	{"IDS_CANCEL_DIALOG_OPTION", "Anuluj" }, 
	{"IDK_CANCEL_DIALOG_OPTION_KEY", (int)'A' },
	{"IDS_CLOSE_DIALOG_OPTION", "Zamknij" },
	{"IDS_DOWNLOAD_DIALOG_OPTION", "Pobierz" },
	{"IDK_DOWNLOAD_DIALOG_OPTION_KEY", (int)'P' },
	{"IDS_NOT_NOW_DIALOG_OPTION", "Nie teraz" },
	{"IDK_NOT_NOW_DIALOG_OPTION_KEY", (int)'N' },
	{"IDS_INSTALL_DIALOG_OPTION", "Zainstaluj" },
	{"IDK_INSTALL_DIALOG_OPTION_KEY", (int)'I' },
	{"IDS_BROWSE_DIALOG_OPTION", "Przeglądaj..." },
	{"IDK_BROWSE_DIALOG_OPTION_KEY", (int)'G' },

	{"IDS_RETRY_DIALOG_OPTION", "Ponów próbę" },
	{"IDS_SWITCH_USER_DIALOG_OPTION", "Zmień identyfikator" },
	{"IDS_YES_DIALOG_OPTION", "Tak" }, 
	{"IDS_NO_DIALOG_OPTION", "Nie" }, 

	// Trace messages
	{"IDS_TRACE_RECEIVED_JSON", "Odebrano treść JSON z serwera licencyjnego: %s" },
	{"IDS_TRACE_SENDING_JSON", "Wysyłanie treści JSON do serwera licencyjnego: %s" },
	{"IDS_TRACE_RECEIVED_CONTENT", "Odebrano następujące dane z serwera licencyjnego. Typ MIME: \"%1s\", treść: \"%2s\"" },

	{"IDS_TRACE_START_USER_AUTHENTICATION", "Uwierzytelnianie użytkownika" },
	{"IDS_TRACE_USER_NOT_AUTENTICATED", "Użytkownik nie został uwierzytelniony" },
	{"IDS_TRACE_START_GET_LICENSE_STATUS", "Sprawdzanie licencji" },    
	{"IDS_TRACE_START_SEND_ACTIVATION_REQUEST", "Realizacja żądania licencyjnego \"%s\"" },
	{"IDS_TRACE_START_GET_EXPIRY_DATE", "Sprawdzanie daty ważności składnika \"%s\"." },
	{"IDS_TRACE_START_CHECK_PRODUCT_UPDATE", "Sprawdzanie, czy są aktualizacje produktu \"%1s\", bieżąca wersja = %2s." },

	{"IDS_ERROR_UNEXPECTED_SERVER_RESPONSE", "Odebrano nieoczekiwaną odpowiedź z serwera licencyjnego: \"%s\"." },
	{"IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED", "Odpowiedź z serwera licencji została zignorowana, ponieważ zawiera niepoprawny identyfikator transakcji." },
	{"IDS_WARNING_API_VERSION_MISMATCH", "Niezgodność wersji interfejsu API serwera licencji. Oczekiwana wersja: \"%1s\" Odebrana wersja: \"%2s\"." },
	{"IDS_ERROR_LICENSE_SERVER_TIMEOUT", "Nie odebrano odpowiedzi z serwera licencji przy próbie %s" },
    {"IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE","sprawdzenia statusu licencji na składnik."},
    {"IDS_LICENSE_SERVER_ACTION_ACTIVATE","aktywować subskrypcję."},
    {"IDS_LICENSE_SERVER_ACTION_DEACTIVATE","dezaktywować subskrypcję."},
    {"IDS_LICENSE_SERVER_ACTION_REACTIVATE","reaktywować subskrypcję."},
    {"IDS_LICENSE_SERVER_ACTION_CHECK_UPDATE","sprawdzenia, czy jest dostępna aktualizacja produktu."},

    {"IDS_ERROR_DOWNLOAD_NOT_STARTED", "Pobieranie nie powiodło się, URL = \"%s\"" },
    {"IDS_ERROR_NO_INSTALLER_HANDLER", "Nie można zainstalować produktu, ponieważ nie ma zarejestrowanego programu obsługi instalacji." },
    {"IDS_ERROR_CERTIFICATE_VALIDATION_FAILED", "Nie powiodło się sprawdzenie poprawności certyfikatu serwera licencji: %s" },
    {"IDS_ERROR_CERTIFICATE_INVALID", "Odpowiedź z serwera licencji została zignorowana, ponieważ certyfikat serwera jest nieważny." },
    {"IDS_ERROR_CLEARING_REGISTRY_FAILED", "Nie powiodło się wyczyszczenie rejestru. %s" },
    {"IDS_ERROR_DOWNLOAD_LOCATION_INVALID", "Wybrany folder nie istnieje lub nie jest dostępny do zapisu.  Wybierz inny folder." },
    {"IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED", "%s nie może połączyć się z serwerem aktualizacji.\nBy\u0107 może serwer jest zajęty "+
				"lub występuje problem z połączeniem internetowym.\nUpewnij się, że masz połączenie z Internetem, i spróbuj ponownie." }
	
    };

	/**
	 * A slash-separated resource path ending in a slash, the form a class loader expects, so
	 * callers can append a file name directly. For example, "logo.png" resolves to
	 * ".../resources/images/logo.png" on the classpath.
	 */
	private static final String IMAGES_DIR = "com/ibm/spss/common/licensing/resources/images/";

	/**
	 * Returns the shared folder constant unchanged. The result does not depend on the locale,
	 * since the path is a plain constant.
	 */
	public static String getImageFolder(){
		return IMAGES_DIR;
	}

	/**
	 * Returns the dotted base name with no locale suffix, which is the form
	 * ResourceBundle.getBundle takes. Given a Polish locale, getBundle appends "_pl" and resolves
	 * to this class. For a locale with no matching class, it falls back through the usual
	 * candidate chain to the base bundle.
	 */
	public static String getDefaultResourceBundleName(){
		return "com.ibm.spss.common.licensing.resources.LicensingResBundle";
	}

    /**
     * ListResourceBundle calls this when a lookup first needs its table and builds its key map
     * from the rows. It returns the static array itself, so the texts it serves are exactly the
     * rows of that one table.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
