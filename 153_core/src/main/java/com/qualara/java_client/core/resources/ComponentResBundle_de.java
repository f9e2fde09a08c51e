/*
 * Supplies German display texts, plus defaults that are not tied to any language (font faces and
 * sizes, file-type filters and extensions, page-setup measures, keyboard key codes), as one
 * key/value table for Java's ResourceBundle lookup. The standard ListResourceBundle machinery gets
 * that table through getContents and answers getObject and getString from it. The class adds no
 * lookup logic of its own. Two static helpers give callers fixed names: the classpath folder for
 * images and the fully qualified name of this bundle. All state is static and is initialized when
 * the class loads.
 */
package com.qualara.java_client.core.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
* The default German resource bundle for common components.
*/

public class ComponentResBundle_de extends ListResourceBundle 
{   
	/**
	 * Each row is a {key, value} pair with a String key. Most values are Strings. The size and
	 * count settings hold Integer objects, and every IDK_ row holds a KeyEvent virtual key code
	 * autoboxed to Integer. Read those rows with getObject and cast them, because getString on
	 * them throws ClassCastException. Placeholders use two syntaxes. %s, %d, %05d and %1$s are
	 * java.util.Formatter codes: formatting "VAR%05d" with 42 gives "VAR00042". {0} and {1} are
	 * MessageFormat indexes. Each text therefore needs the formatter that matches its syntax.
	 * Accented letters are written as Unicode escape sequences, so the source file stays plain
	 * ASCII.
	 */
	static Object[][] contents = 
	{
		/*
		**  Customizable Resources
		*/
        { "IDS_APP_TITLE", "SPSS Statistics %1$s" },
		{ "IDS_ROOT", "Statistics" },
        { "IDS_WINDOWS", "Windows" },
        { "IDS_MACINTOSH", "Mac" },
        { "IDS_LINUX", "Linux" },

		{ "IDS_DEFAULT_OLANG", "German" },
		{ "IDS_DEFAULT_CHART_ASPECT_RATIO", "1.25" },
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
		{ "ERR_DATA_FREE_CLIENT_MSG", "<html><center>Die Daten wurden erfolgreich in SPSS Statistics Server geladen." +
											   "<br><br>Eine Analyse des Daten-Sets ist m\u00F6glich, aber die " +
											   "Ansicht wurde vom Administrator auf zusammenfassende Angaben " +
											   "(Variablenansicht) eingeschr\u00E4nkt.</center></html>" },
		{ "IDS_VARNAME_FORMAT_STR", "VAR%05d" },
		{ "IDS_SYNTAX", "Syntax" },
		{ "IDS_OUTPUT", "Ausgabe" },
		{ "IDS_DOCUMENT", "Dokument" },
		{ "IDS_UNTITLED", "Unbenannt" },
		{ "IDS_DATASET", "DatenSet" },
		{ "IDS_VSETS_ALLVARIABLES", "ALLVARIABLES" },
		{ "IDS_VSETS_NEWVARIABLES", "NEWVARIABLES" },
		{ "IDS_MISSING_VALUE", "Fehlender Wert" },
		
		/*
		**	Resource Names
		*/
		{ "IDS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
		{ "IDS_ZSAV_FILE_FILTER", "SPSS Statistics Komprimiert (*.zsav)" },		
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
		{ "IDS_SAS_LONG_FILE_FILTER", "SAS Long File Name (*.sas7bdat)" },
		{ "IDS_SAS_SHORT_FILE_FILTER", "SAS Short File Name (*.sd7)" },
		{ "IDS_SAS_V6_WIN_FILE_FILTER", "SAS v6 f\u00FCr Windows (*.sd2)" },
		{ "IDS_SAS_V6_UNIX_FILE_FILTER", "SAS v6 f\u00FCr Unix (*.ssd01)" },
		{ "IDS_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)" },
		{ "IDS_SAS_FILES_FILTER", "SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.ssd04, *.xpt)" },
		{ "IDS_STATA_FILE_FILTER", "Stata (*.dta)" },
		{ "IDS_TEXT_FILE_FILTER", "Text (*.txt)" },
		{ "IDS_DATA_FILE_FILTER", "Daten (*.dat)" },
		{ "IDS_CSV_FILE_FILTER", "Durch Komma getrennte Werte (*.csv)" },
		{ "IDS_TEXT_FILES_FILTER", "Text (*.txt, *.dat, *.csv)" },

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
		
		/*
		**	Message boxes
		*/
		{ "IDS_ERR_OUT_OF_MEMORY", "SPSS Statistics hat ein Problem mit dem Speicher festgestellt. Versuchen Sie, Ihre Arbeit zu speichern, " +
					                      "und beenden Sie dann die Anwendung." },

		/*
		**	Server Error Strings
		*/
		{ "ERR_notHandled", "Nachricht nicht verarbeitet" },
		{ "ERR_noError", "Kein Fehler" },
		{ "ERR_genericError", "Fehler beim Betriebssystem" },
        { "ERR_classError", "Klassenobjekt konnte nicht instanziiert werden" },
		{ "ERR_notConnected", "Server nicht verbunden" },
		{ "ERR_notImplemented", "Die angeforderte Funktion wurde nicht implementiert" },
		{ "ERR_serializationError", "Fehler bei der Netzwerkserialisierung" },
		{ "ERR_networkError", "Allgemeiner Netzwerkfehler" },
		{ "ERR_illegalHeader", "Ung\u00FCltige Nachrichtenkopfzeile" },
		{ "ERR_intProtocol", "Interner Fehler im Protokoll" },
		{ "ERR_invalidUser", "Ung\u00FCltiger Benutzerfehler" },
		{ "ERR_emptyPacket", "Leeres Netzwerkpaket" },
		{ "ERR_internalError", "Ein interner Serverfehler ist aufgetreten" },
		{ "ERR_cantInstantiate", "Erforderliches Serverobjekt konnte nicht instanziiert werden" },
		{ "ERR_isDeleting", "Versuch, einen Aufruf zu empfangen, w\u00E4hrend " +
			                      "der L\u00F6schvorgang durchgef\u00FChrt wurde" },
		{ "ERR_unknownSerialization", "Serialisierungsschema nicht erkannt" },
		{ "ERR_proxyDeleted", "Server-Proxy gel\u00F6scht" },
		{ "ERR_applicationError", "Fehler auf Anwendungsebene" },
		{ "ERR_invalidArgument", "Ung\u00FCltiges Serverfunktionsargument" },
		{ "ERR_unknownFailure", "Ein unbekannter interner Serverfehler ist aufgetreten" },
		{ "ERR_spawnFailed", "Versuch, einen Slave-Server zu starten, ist fehlgeschlagen" },
		{ "ERR_illegalPkgContext", "Versuch, ein Paket in einem f\u00FCr dieses Paket nicht zul\u00E4ssigen Kontext zu instanziieren" },
		{ "ERR_failedConnect", "Der Verbindungsversuch zu einem Remote-Server ist gescheitert" },
		{ "ERR_socketError", "Allgemeiner Socket-Fehler" },
		{ "ERR_logonError", "Ung\u00FCltige(s) Dom\u00E4ne/Benutzer-ID/Passwort auf Remote-Server" },
		{ "ERR_fullUsers", "Anmeldung fehlgeschlagen. Es sind zu viele Benutzer angemeldet" },
		{ "ERR_obsoleteFunction", "Versuch seitens der Anwendung, eine veraltete Funktion zu verwenden, die deaktiviert wurde" },
		{ "ERR_failedConnectActively", "Der Remote-Server hat die Verbindung verweigert" },
		{ "ERR_failedConnectNetUnreach", "Herstellen der Verbindung gescheitert. Das Netzwerk ist nicht erreichbar." },
		{ "ERR_failedConnectTimeout", "Zeit\u00FCberschreitung beim Warten auf Server-Antwort" },
		{ "ERR_failedCreateEnvBlock", "Blockerstellungsfehler bei interner Umgebung" },
		{ "ERR_logonErrorSrvPaused", "Anmeldung fehlgeschlagen. Der Server ist derzeit angehalten" },
		{ "ERR_incompatibleClientServer", "Anmeldung fehlgeschlagen. Client-/Server-Versionen sind nicht kompatibel" },
		{ "ERR_serverDeniedSSLClient", "Verbindung fehlgeschlagen. Server hat SSL-Client verweigert" },
		{ "ERR_serverDeniedNonSSLClient", "Verbindung fehlgeschlagen. Server hat Nicht-SSL-Client verweigert" },
		{ "ERR_invalidServerCertificate", "Verbindung fehlgeschlagen. Ung\u00FCltiges Serverzertifikat" },
		{ "ERR_serverFailsAuthentication", "Verbindung fehlgeschlagen. Serverauthentifizierung fehlgeschlagen" },
		{ "ERR_cantReadCertAuthList", "Verbindung fehlgeschlagen. Zertifikatautorisierungsliste kann nicht gelesen werden" },
		{ "ERR_cantReadServerCertFile", "Verbindung fehlgeschlagen. Server-Zertifikat kann nicht gelesen werden" },
		{ "ERR_cantLoadCryptoKeys", "Verbindung fehlgeschlagen. Kryptografieschl\u00FCssel k\u00F6nnen nicht geladen werden" },
		{ "ERR_cantSeedPRNG", "SSL-Verbindung fehlgeschlagen. Kein Startwert f\u00FCr PRNG festgelegt" },
		{ "ERR_processorConnectionTerminated", "Ein unbekannter Fehler hat die Kommunikation mit dem Prozessor beendet. Der SPSS Statistics-Prozessor ist nicht verf\u00FCgbar." },
		{ "ERR_processorLostCommunication", "Ein schwerwiegender Fehler ist aufgetreten und der Client kann nicht mehr mit dem Server kommunizieren." },
		
		/*
		**	Data Model 
		*/
		{ "IDS_EXPORT_ERROR", "Ausgabe kann nicht exportiert werden. Speicher reicht nicht aus" },
		{ "ERR_SCRATCH_VAR_ERROR", "Der Variablenname darf kein Name einer Arbeitsvariablen sein." },
		{ "ERR_SYSTEM_VAR_ERROR", "Der Variablenname darf kein Name einer Systemvariablen sein." },
		{ "ERR_RESERVED_WRD_ERROR", "Name enth\u00E4lt ein reserviertes Wort." },
		{ "ERR_DS_LENGTH_ERROR", "Der Name des Datenbl\u00E4tter muss 1 bis %d Byte umfassen." },
		{ "ERR_DS_BAD_CHAR_ERROR", "Der Name des neuen Datenblatts ist ung\u00FCltig. Die " +
								"Namen von Datenbl\u00E4ttern m\u00FCssen denselben " +
								"Regeln entsprechen wie die Namen von Variablen." },
		{ "ERR_DS_BAD_FIRST_CHAR_ERROR", "Das erste Zeichen im Namen des Datenbl\u00E4tter ist ung\u00FCltig." },
		{ "ERR_DS_BAD_LAST_CHAR_ERROR", "Das letzte Zeichen im Namen des Datenbl\u00E4tter ist ung\u00FCltig." }, 
		{ "ERR_DS_DUP_ACTDS_NAME_ERROR", "Das neue Datenblatt darf nicht denselben Namen wie die Arbeitsdatei erhalten. " +
									"W\u00E4hlen Sie f\u00FCr das neue Datenblatt einen neuen Namen aus." },
		{ "ERR_DS_DUP_OTHERDS_NAME_ERROR", "Der Name des neuen Datenbl\u00E4tter wird bereits f\u00FCr ein anderes ge\u00F6ffnetes " +
									"Datenblatt verwendet. M\u00F6chten Sie die Werte im Datenblatt durch die Werte " +
									"ersetzen, die von der Prozedur erzeugt werden?" },
		{ "ERR_DS_DUP_OTHERFILE_NAME_ERROR", "Zwei oder mehr Variablen der neuen, im Dialogfeld angegebenen Datendateien " +
									"d\u00FCrfen nicht gleich sein." },
		{ "ERR_NO_UNIQUE_VAR", "Fehler beim Erstellen eines eindeutigen Variablennamens." },						
		{ "ERR_DS_DUP_DS_NAME_ON_DLG_ERROR", "Zwei oder mehr Variablen der neuen im Dialogfeld angegebenen Daten-Sets " +
									"d\u00FCrfen nicht gleich sein." },						

		{ "IDS_FORTRAN_ERROR_4309", "Unzul\u00E4ssige Kombination von Datentypen in einer Zuweisung. " +
								    "Zeichenketten d\u00FCrfen nur Zeichenvariablen zugewiesen werden. " +
								    "Numerische und logische Gr\u00F6\u00DFen d\u00FCrfen nur numerischen " +
								    "Variablen zugewiesen werden. Benutzen Sie wenn m\u00F6glich die Funktionen " +
									"STRING oder NUMBER." },

		/*
		**	File I/O 
		*/
		{ "ERR_FILE_EXIST_WARNING_MESSAGE", "ist bereits vorhanden. Ersetzen?" },
		{ "ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE", "Datei nicht gefunden. Stellen Sie sicher, dass der richtige Dateiname " +
		                             "angegeben wurde." },
		{ "ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE", "Ordner nicht gefunden. Pr\u00FCfen Sie, ob der richtige Ordnername " +
		                             "angegeben wurde." },
		{ "ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE", "Datei kann nicht erstellt werden. Stellen Sie sicher, dass der richtige Dateiname " +
		                             "angegeben wurde." },
		{ "ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE", "Datei %s kann nicht bearbeit werden. \u00DCberpr\u00FCfen Sie, ob die Datei passwortgesch\u00FCtzt " +
		                             "ist." },                       
		{ "ERR_DIR_READ_ONLY_ERROR_MESSAGE", "Sie haben keine Speicherberechtigungen f\u00FCr dieses Verzeichnis." },
		{ "ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER", "Speichern im angegebenen Ordner nicht m\u00F6glich.\n" +
												 "W\u00E4hlen Sie einen anderen Speicherort." },
		{ "ERR_SECURITY_PRIVILEGES_OVER_NETWORK", "Zugriff auf diese Datei nicht m\u00F6glich.\n" +
												"\u00DCberpr\u00FCfen Sie die Sicherheitsberechtigungen \u00FCber das Netzwerklaufwerk." },
		{ "ERR_FILE_READ_ONLY_MESSAGE", "%s ist schreibgesch\u00FCtzt.\nW\u00E4hlen Sie einen anderen Speicherort aus." },
		{ "ERR_FILE_READ_ONLY_FILE_MESSAGE", "Die angegebene Datei %s ist schreibgesch\u00FCtzt." },
		{ "ERR_FILE_EXISTS_WARNING", "%s ist bereits vorhanden.\nErsetzen?" },
		{ "ERR_FILE_EXISTS_OVERWRITE_WARNING", "Die folgende Datei ist bereits vorhanden: %s \n" +
											 "Soll die vorhandene Datei \u00FCberschrieben werden?" },
		{ "ERR_FILE_NOT_FOUND_MESSAGE", "Datei nicht gefunden:\n%s\n" },
		{ "IDS_FILE_IN_USE_STRING", "Datei in Gebrauch" },
		{ "ERR_FILE_IN_USE_WARNING_MESSAGE", "Das Dokument {0} wird bereits von einem anderen Benutzer oder Prozess verwendet.  " + 
			 								 "Wenn Sie \u00C4nderungen an dem Dokument vornehmen, k\u00F6nnen diese ggf. \u00C4nderungen anderer Benutzer \u00FCberschreiben bzw. " + 
			 								 "Ihre \u00C4nderungen werden von anderen \u00FCberschrieben.\n\nWollen Sie fortfahren?\n" },
		{ "ERR_FILE_PES_EXIST_WARNING_MESSAGE", "ist bereits im Repository vorhanden. M\u00F6chten Sie eine neue Version dieses Objekts im Repository erstellen?\n" },
		{ "ERR_DS_DOES_NOT_EXIST", "Vom Client angefordertes Datenblatt existiert auf diesem Server nicht." },
		{ "ERR_DS_OUT_OF_SEQ", "Datenblatt auf Client und Server nicht synchron." },
		{ "ERR_UNDO_OUT_OF_SEQ", "Vom Client angefordertes R\u00FCckg\u00E4ngig ist nicht das aktuellste Ereignis." },
		{ "ERR_NO_HNDLR_FOR_DS_MSG", "Kein Server-Handler f\u00FCr Client - Senden von DataSetMsg::%s1." },
		{ "ERR_SYS_FILE_ERR", "Fehler in Systemdatei aufgetreten: %s." },
		{ "ERR_OPEN_FILE_ERR", "Fehler beim \u00D6ffnen einer Systemdatei: %s." },
		{ "ERR_HANDLING_DS_MSG_ERR", "Unbekannter Fehler bei Verarbeitung von DataSetMsg::%s." },
		{ "ERR_CONTAINER_DS_MSG_ERR", "Unbekannter Fehler beim Verarbeiten von DataSetMsg in DataSetMsgContainer::%s." },
		{ "ERR_INVALID_ROW_RANGE", "Client hat ung\u00FCltigen Zeilenbereich angefordert: %s." },
		{ "ERR_COULD_NOT_SAVE_FILE", "Fehler beim Speichern: %s" },
		{ "ERR_SAVE_ERR_SAVED_AS_X", "Fehler beim Speichern.\nGespeichert als: %s" },
		{ "ERR_INVALID_VARIABLE", "Client fordert ung\u00FCltige Variable an." },
		{ "ERR_COULD_NOT_SET_CELL", "Server konnte Zellenwert nicht einstellen." },
		{ "ERR_SAVE_ERR_READONLY", "Speichern der Datei nicht m\u00F6glich.  Datei ist schreibgesch\u00FCtzt.\nGespeichert als: %s" },
		{ "ERR_SAVE_ERR_SHARED", "Speichern der Datei nicht m\u00F6glich.  Die Datei wird m\u00F6glicherweise von einer anderen Anwendung verwendet.\nGespeichert als: %s" },
		{ "ERR_INVALID_SEARCH_VALUE", "Der neue Text stimmt nicht mit der Formatierung oder dem Typ der Variablen \u00FCberein." },
		{ "ERR_DATA_SOURCE_LOCKED", "Keine Daten von Datenquelle verf\u00FCgbar.\nModifikation der Datenquelle steht aus." },

		/*
		**	ODBC I/O
		*/
		{ "ERR_ODBC_GENERIC_ERROR", "Generischer Fehler beim \u00D6ffnen im Proxy" },
		{ "ERR_ODBCDAC_PKG_INSTANTIATE_ERR", "ODBC-DAC-Paket konnte nicht instantiiert werden." },
		{ "ERR_ODBCDAC_SYNC_MSG_ERROR", "ODBC-DAC-Paket: Unbekannter Fehler bei Synchronkommunikation" },
		{ "ERR_IDS_FILE_MISSING", "Abfragedatei nicht gefunden" },

		{ "ERR_ODBC_CONNECT_STR_EMPTY", "String \"ODBC Connect\" leer" },
		{ "ERR_ODBC_SELECT_STR_EMPTY", "String \"ODBC Select\" leer" },
		{ "ERR_ODBC_UNKNOWN_OPEN_ERR", "Unbekannter Fehler: ODBC DAC \u00F6ffnen" },
		{ "ERR_ODBC_UNEXPECTED_ERR", "Unerwartete ODBC-Ausnahme:" },
		{ "ERR_ODBC_MEMORY_ERR", "ODBC-Speicherausnahme:" },
		{ "ERR_ODBC_DATA_SRC_UNKNOWN_ERR", "Unbekannte ODBC-Ausnahme:" },

		/*
		**	Text Wizard
		*/
		{ "ERR_TW_OPEN_ERROR_DESC", "Fehler bei der String-Suche des Text-Assistenten in der Speicherdatenquelle" },
		{ "ERR_TW_GENERIC_ERROR", "Generischer Fehler beim \u00D6ffnen im Proxy" },
		{ "ERR_TW_PKG_INSTANTIATE_ERR", "Text-Assistent-DAC-Paket kann nicht instantiiert werden." },
		{ "ERR_TW_SYNC_MSG_ERROR", "Fehler bei Synchronnachricht f\u00FCr Text-Assistent-DAC-Paket" },
		{ "ERR_TW_UNKNOWN_OPEN_ERR", "Unbekannter DAC-Fehler beim \u00D6ffnen des Text-Assistenten" },
		{ "ERR_TW_COULD_NOT_OPEN_FILE", "Fehler beim \u00D6ffnen der Datei des Text-Assistenten" },
		{ "ERR_TW_SEEK_ERROR", "Fehler beim Suchen der Datendatei" },
		{ "ERR_TW_CLOSE_ERROR", "Fehler beim Schlie\u00DFen der Datendatei des Text-Assistenten" },
		{ "ERR_TW_READ_ERROR", "Fehler beim Lesen der Daten aus der Datendatei des Text-Assistenten" },
		{ "ERR_TW_INVALID_ENCODING_ERROR", "\tDas Unicode-Format dieser Datei wird vom " +
			"Text-Assistent nicht unterst\u00FCtzt. Sie k\u00F6nnen den Befehl DATA LIST verwenden, um UTF-16-Textdatendateien zu lesen." },

		/*
		**	Multiple imputation
		*/
		{ "ERR_MI_NO_VARIABLE", "Keine Variable Imputation_ definiert." },
		{ "ERR_MI_NOT_NUMERIC", "Die Werte der Variable Imputation_ m\u00FCssen " +
								"Ganzzahlen sein." },
		{ "ERR_MI_NOT_SORTED", "Das Daten-Set muss nach der Variable Imputation_ " +
							   "sortiert werden, bevor die imputierten Daten " +
							   "markiert werden k\u00F6nnen. \n" +
							   "Jetzt die Daten sortieren und markieren?" },
		{ "ERR_MI_WRONG_VARIABLE_TYPE", "Die Variable Imputation_ enth\u00E4lt mindestens einen " +
									    "negativen Wert. \n" +
									    "Bei den F\u00E4llen, die " +
									    "beobachtete Daten enthalten, sollte der Wert 0 sein. Bei den F\u00E4llen, " +
									    "die imputierte Daten enthalten, sollten die Werte positive " +
									    "Ganzzahlen sein." },
		{ "ERR_MI_NO_ORIGINAL_DATASET", "Die Variable Imputation_ muss bei den F\u00E4llen, die " +
									    "beobachtete Daten enthalten, den Wert 0 aufweisen.\n" +
									    "Keine solchen F\u00E4lle gefunden." },
		{ "ERR_MI_UNEQUAL_FREQUENCIES", "Die Werte der Variablen Imputation_ kommen nicht " +
									    "mit gleicher H\u00E4ufigkeit vor. \n" +
									    "Pr\u00FCfen Sie, ob F\u00E4lle versehentlich hinzugef\u00FCgt oder gel\u00F6scht wurden." },

		/*
		**	Version Mismatch
		*/
		{ "ERR_VERSION_MISMATCH_ERROR", "Sie haben eine Verbindung zu einem Remote-Server hergestellt, der sich nicht auf derselben Versionsstufe befindet wie Ihre Software. " +
			"Bei fehlender \u00DCbereinstimmung der Software-Versionsstufen wird die Ausgabe auf der Server-Versionsstufe erstellt.\n\n" + 
			"Informationen zur Verbindung mit einem Server, der sich auf derselben Versionsstufe befindet wie Ihre Software, erhalten Sie bei Ihrem Administrator." },

		/*
		** File Chooser 
		*/
		{ "IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "Daten \u00F6ffnen" },
		{ "IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "Entfernte Datei \u00F6ffnen" },
		{ "IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "Syntax \u00F6ffnen" },
		{ "IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "Ausgabe \u00F6ffnen" },
		{ "IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "Skript \u00F6ffnen" },
		{ "IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "Skript ausf\u00FChren" },
		{ "IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "Autoskript ausw\u00E4hlen" },
		{ "IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "Namen des Skripts festlegen" },
		{ "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "Erweiterungs-Bundle \u00F6ffnen" },
		{ "IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "Daten speichern als" },
		{ "IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "Entfernte Datei speichern" },
		{ "IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "Syntax speichern unter" },				
		{ "IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "Ausgabe speichern unter" },
		{ "IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "Speichern unter" },
		{ "IDS_FILE_CHOOSER_PASTE_BUTTON", "Einf\u00FCgen" },
		{ "IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", KeyEvent.VK_E },
		{ "IDS_FILE_CHOOSER_HELP_BUTTON", "Hilfe" },
		{ "IDK_FILE_CHOOSER_HELP_BUTTON_KEY", KeyEvent.VK_H },
		{ "IDS_FILE_CHOOSER_RUN_BUTTON", "Ausf\u00FChren" },
		{ "IDK_FILE_CHOOSER_RUN_BUTTON_KEY", KeyEvent.VK_R },
		{ "IDS_FILE_CHOOSER_APPLY_BUTTON", "Zuweisen" },
		{ "IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", KeyEvent.VK_Z },

		{ "IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "Remote-Server:  " },
		
		{ "IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "Datei aus Repository abrufen..." },
		{ "IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", KeyEvent.VK_B },
		{ "IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "Datei in Repository speichern..." },
		{ "IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", KeyEvent.VK_D },
		{ "IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "Repository-Folder angeben..." },
		{ "IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", KeyEvent.VK_R },
		
		{ "IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "R-Pakete, die vom ausgew\u00E4hlten Erweiterungs-Bundle ben\u00F6tigt werden, " +
			"werden, wenn m\u00F6glich, \u00FCber das Internet heruntergeladen." },
		
	    { "IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "Suchen in:" },
	    { "IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "Dateiname:" },
	    { "IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "Dateityp:" },
		{ "IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "Speichern in:" },
		{ "IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT", "Alle Dateien (*.*)" },
		{ "IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "Speichern als Typ:" },
		{ "IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "Ordnername:" },
		{ "IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "Ordner:" },
		{ "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "Erweiterungs-Bundle-Dateien (*.spe)" },
		{ "IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "Abbrechen" },
		{ "IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", KeyEvent.VK_END },
		{ "IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "\u00D6ffnen" },
		{ "IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", KeyEvent.VK_F },
	    { "IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "Eine Ebene nach oben" },
	    { "IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "Details" },
		{ "IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "Speichern" },
		{ "IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", KeyEvent.VK_S },
		{ "IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "Neuen Ordner erstellen" },
	    { "IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "Liste" },
	    { "IDS_FILE_FOLDER_FILTER", "Nur Ordner anzeigen" },
	    { "IDS_FILE_FOLDER_TEXT", "Ausw\u00E4hlen" },
	    { "IDK_FILE_FOLDER_KEY", KeyEvent.VK_L },

		/*
		** Installed Generated Dialogs
		*/
		{ "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "Erweiterungs-Bundles bearbeiten" },		
		{ "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG", "Ausgew\u00E4hltes Erweiterungs-Bundle kann nicht installiert werden. \n" +
			"SPSS Statistics {0} oder h\u00F6her erforderlich." },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG", "Ausgew\u00E4hltes Erweiterungs-Bundle kann nicht installiert werden. Vor der Installation muss das \n" +
			"Integrations-Plugin f\u00FCr R installiert werden." },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", "Komponenten dieses Erweiterungs-Bundles sind bereits vorhanden. \n\n" +
			"Soll diese vorherige Version \u00FCberschrieben werden?" },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", "Das Erweiterungs-Bundle wurde erfolgreich installiert." },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "Ausgew\u00E4hltes Erweiterungs-Bundle kann nicht installiert werden. Nicht genug Festplattenspeicher." },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT", "Die folgenden Plugins sind f\u00FCr dieses Erweiterungs-Bundle erforderlich, zurzeit aber nicht installiert:" },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT", "Klicken Sie auf \"Weiter\", um das Erweiterungs-Bundle dennoch zu installieren." },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT", "Erweiterungs-Bundle kann in keinem der angegebenen Verzeichnisse installiert werden:" },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT", "Benutzerdefiniertes Dialogfeld kann in keinem der angegebenen Verzeichnisse installiert werden:" },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT", "Die folgenden erforderlichen R-Pakete konnten nicht installiert werden:" },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "Informationen finden Sie in der Hilfe." },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "Erforderliches Plugin fehlt" },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "Dialogfeld kann nicht installiert werden" },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Integrations-Plugin f\u00FCr R" },
		{ "IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Integrations-Plugin f\u00FCr Python" },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "Bundle {0} erfolgreich installiert." },		
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "Erweiterungs-Bundle erfolgreich installiert." },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "Bundle {0} konnte nicht installiert werden. SPSS Statistics {1} oder h\u00F6her erforderlich." },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "Bundle {0} konnte nicht installiert werden. Das Integrations-Plugin f\u00FCr R ist erforderlich." },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "Bundle {0} konnte nicht installiert werden. Installation an den angegebenen Orten nicht m\u00F6glich." },			
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", "Bundle {0} konnte nicht installiert werden. Fehler beim Lesen der Paketdatei aus dem Erweiterungs-Bundle." },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "Installation von {0}-Bundle fehlgeschlagen. Nicht genug Festplattenspeicher." },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", "Bundle {0} konnte nicht installiert werden. " +
				"Die folgenden erforderlichen R-Pakete wurden auf diesem Rechner nicht gefunden: " },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", ". F\u00FChren Sie dieses Dienstprogramm mit \"-download yes\" erneut aus, " +
				"um diese aus dem Internet zu beziehen, oder installieren Sie sie manuell und f\u00FChren Sie dann dieses Dienstprogramm erneut aus." },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", "Bundle {0} konnte nicht installiert werden. " +
				"Die folgenden erforderlichen R-Pakete konnten nicht installiert werden: " },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", ". Installieren Sie sie manuell und f\u00FChren Sie " +
				"dieses Dienstprogramm dann erneut aus." },		
		{ "ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG", "Fehler beim Lesen des Erweiterungs-Bundles." },
		{ "ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG", "Bundle-Dateien k\u00F6nnen nicht an tempor\u00E4rem Speicherort installiert werden. Nicht genug Festplattenspeicher." },
		
		/*
		** Encoding
		*/
	    { "IDS_FILE_CHOOSER_ENCODING_LABEL", "Kodierung:" },
		{ "IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", KeyEvent.VK_E },
		{ "IDS_UNICODE_UTF8", "Unicode (UTF-8)" },		
		{ "IDS_LOCAL_ENCODING", "Lokale Kodierung" },
		{ "IDS_CHANGE_ENCODING_QUERY", "Unicode UTF-16 wird nicht unterst\u00FCtzt. Soll der Text in Unicode UTF-8 konvertiert werden?" },		
		{ "IDS_LOCAL_ENCODING_DATA_WARNING", "Text geht verloren, wenn die Datei in lokale Kodierung konvertiert wird. Trotzdem speichern?" },
		{ "IDS_UTF16_ENCODING_DATA_ERROR", "Die Unicode-Codierung dieser Datei wird vom Textassistenten nicht unterst\u00FCtzt. " +
				"Sie k\u00F6nnen den Befehl DATA LIST verwenden, um UTF-16-Textdatendateien zu lesen." },	
		
		/*
		** Save Data Screen
		*/
		{ "IDS_MIN_STRING_WIDTHS", "String-L\u00E4ngen anhand beobachteter Werte minimieren" },
		{ "IDK_MIN_STRING_WIDTHS_KEY", KeyEvent.VK_M },
		{ "IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
		{ "IDS_SAVE_ZSAV_FILE_FILTER", "SPSS Statistics Komprimiert (*.zsav)" },		
		{ "IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)" },
		{ "IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
		{ "IDS_SAVE_SPSS_PORT_FILE_FILTER", "Portable (*.por)" },
		{ "IDS_SAVE_TAB_DELIMITED_FILE_FILTER", "Tabulatorgetrennt (*.dat)" },
		{ "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER", "Kommagetrennt (*.csv)" },
		{ "IDS_SAVE_FIXED_ASCII_FILE_FILTER", "Festes ASCII (*.dat)" },
		{ "IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1 (*.xls)" },
		{ "IDS_SAVE_XLS_97_FILE_FILTER", "Excel 97 bis 2003 (*.xls)" },		
		{ "IDS_SAVE_XLS_X_FILE_FILTER", "Excel 2007 bis 2010 (*.xlsx)" },				
		{ "IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 Rel 3.0 (*.wk3)" },
		{ "IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 Rel 2.0 (*.wk1)" },
		{ "IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 Rel 1.0 (*.wks)" },
		{ "IDS_SAVE_SYLK_FILE_FILTER", "SYLK (*.slk)" },
		{ "IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV (*.dbf)" },
		{ "IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III (*.dbf)" },
		{ "IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II (*.dbf)" },
		{ "IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "SAS v6 f\u00FCr Windows (*.sd2)" },
		{ "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER", "SAS v6 f\u00FCr UNIX (*.ssd01)" },
		{ "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER", "SAS v6 f\u00FCr Alpha/OSF (*.ssd04)" },
		{ "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER", "SAS v7-8 f\u00FCr Windows, kurze Erweiterung (*.sd7)" },
		{ "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER", "SAS v7-8 f\u00FCr Windows, lange Erweiterung (*.sas7bdat)" },
		{ "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER", "SAS v7-8 f\u00FCr UNIX (*.sas7bdat)" },
		{ "IDS_SAVE_SAS_V9_WIN_FILE_FILTER", "SAS v9+ f\u00FCr Windows (*.sas7bdat)" },
		{ "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER", "SAS v9+ f\u00FCr UNIX (*.sas7bdat)" },
		{ "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)" },
		{ "IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata Versionen 4-5 (*.dta)" },
		{ "IDS_SAVE_STATA_6_FILE_FILTER", "Stata Version 6 (*.dta)" },
		{ "IDS_SAVE_STATA_7_IC_FILE_FILTER", "Stata Version 7 Intercooled (*.dta)" },
		{ "IDS_SAVE_STATA_7_SE_FILE_FILTER", "Stata Version 7 SE (*.dta)" },
		{ "IDS_SAVE_STATA_8_IC_FILE_FILTER", "Stata Version 8 Intercooled (*.dta)" },
		{ "IDS_SAVE_STATA_8_SE_FILE_FILTER", "Stata Version 8 SE (*.dta)" },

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

        /*
        ** Text Wizard - Variable names prefix 
        */
        { "IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "V" },
        
        /*
        **  CPS messages
        */      
        { "IDS_VIEWER_NATIVE", "SPSS Statistics Viewer-Elemente" },
        
		/*
		** Production mode
		*/
		{ "ERR_WELCOME_INVALID_FILE_WARNING_MSG",	"Datei %s ist nicht vom angegebenen Typ" },
		{ "ERR_PRODUCTION_SWITCH_WARNING",			"Die Schalter -runsyntax, -singleseat, -switchserver " +
			"und -automated werden ignoriert, wenn -production angegeben ist." },
		{ "ERR_PRODUCTION_JOB_FILE_NOT_FOUND",		"Der Switch -production ist angegeben, in der Befehlszeile ist jedoch kein Produktionsjob vorhanden." },
		{ "ERR_COMMAND_LINE_UNKNOWN_FILE",			"Unbekannter Dateityp in der Befehlszeile: " },
		{ "ERR_COMMAND_LINE_UNKNOWN_SWITCH",		"Unbekannter Switch in der Befehlszeile:" },
		{ "ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND",		"Die Syntaxdatei '%s' wurde nicht gefunden. Vergewissern Sie sich, dass Pfad und Dateiname korrekt sind." },
		{ "ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE",	"In die Ausgabedatei '%s' kann nicht geschrieben werden. Vergewissern Sie sich, dass Pfad und Dateiname korrekt sind." },
		{ "ERR_PRODUCTION_JOB_FILE_UNREADABLE",			"Datei '%s' kann nicht gelesen werden. Vergewissern Sie sich, dass Pfad und Dateiname korrekt sind." },
		{ "ERR_PRODUCTION_JOB_FILE_NOT_PARSED",				"Datei '%s' kann nicht analysiert werden. Vergewissern Sie sich, dass es sich um eine g\u00FCltige Produktionsjobdatei handelt." },
		{ "ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED",		"Fehler beim Erstellen der Ausgabedatei '%s'." },
		{ "ERR_PRODUCTION_SYMBOL_BAD_LENGTH",				"Symbol '@%s' muss 1 bis 64 Byte umfassen." },
		{ "ERR_PRODUCTION_SYMBOL_FIRST",					"Das zweite Zeichen in Symbol '@%s' ist ung\u00FCltig." },
		{ "ERR_PRODUCTION_SYMBOL_MIDDLE",					"Symbol '@%s' enth\u00E4lt ein ung\u00FCltiges Zeichen." },
		{ "ERR_PRODUCTION_SYMBOL_LAST",						"Das letzte Zeichen in Symbol '@%s' ist ung\u00FCltig." },
		{ "ERR_PRODUCTION_SYMBOL_SCRATCH",					"Symbol '@%s' darf kein Name einer Arbeitsvariablen sein." },
		{ "ERR_PRODUCTION_SYMBOL_SYSTEM",					"Symbol '@%s' darf kein Name einer Systemvariablen sein." },
		{ "ERR_PRODUCTION_SYMBOL_RESERVED",					"Symbol '@%s' enth\u00E4lt ein reserviertes Wort." },
		{ "ERR_PRODUCTION_SYMBOL_DUPLICATE",				"Symbol '@%s' verwendet einen bereits existierenden Symbolnamen." },

        /*
		** File Save
		*/
        { "ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED",		"Der Speichervorgang der Ausgabedatei '%s' wurde wegen knapper Systemressourcen unterbrochen. Versuchen Sie es erneut."},
        { "ERR_OUTPUT_ALREADY_OPEN",                    "Datei '%s' ist bereits ge\u00F6ffnet." },
        { "ERR_OUTPUT_WRONG_FILE_TYPE",                 "Datei: '%s': Die Datei ist kein Viewer-Dokument." },
		{ "ERR_OUTPUT_FILE_MISSING",					"Ausgabe FILE='%s' ist nicht vorhanden." },
		{ "ERR_OUTPUT_READ_ONLY_FILE",					"Schreiben in OUTFILE='%s' nicht m\u00F6glich. Datei ist schreibgesch\u00FCtzt." },
		{ "ERR_OUTPUT_FILE_IN_USE",						"Schreiben in OUTFILE='%s' nicht m\u00F6glich. Datei ist in anderem Fenster ge\u00F6ffnet." },
		{ "ERR_OUTPUT_INVALID_SPEC",					"Ung\u00FCltige Spezifikation f\u00FCr OUTFILE='%s'" },
		{ "ERR_OUTPUT_NAME_NOT_FOUND",					"NAME='%s' von Ausgabedokument ist nicht vorhanden." },
		{ "ERR_OUTPUT_SAVE_FAILED",						"Fehler beim Speichern des Dokuments.'%s'" },
        { "ERR_OUTPUT_OPEN_FAILED",	                    "Fehler beim \u00D6ffnen des Dokuments. '%s'" },
		{ "ERR_OUTPUT_INVALID_WARNING",					"Unbekannter Fehler f\u00FCr Datei '%s'." },
        { "ERR_OUTPUT_OPEN_PASSWORD_EMPTY",				"Fehler beim \u00D6ffnen des Dokuments. Leere Passw\u00F6rter sind nicht zul\u00E4ssig. '%s'", },
        { "ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG",			"Fehler beim \u00D6ffnen des Dokuments. Passw\u00F6rter mit mehr als 10 Zeichen sind nicht zul\u00E4ssig. '%s'", },
		{ "ERR_OUTPUT_SAVE_PASSWORD_EMPTY",				"Fehler beim Speichern des Dokuments. Leere Passw\u00F6rter sind nicht zul\u00E4ssig. '%s'" },
		{ "ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG",			"Fehler beim Speichern des Dokuments. Passw\u00F6rter mit mehr als 10 Zeichen sind nicht zul\u00E4ssig. '%s'" },
		{ "ERR_FILE_OPEN_PASSWORD_FAILED",              "Das eingegebene Passwort ist nicht korrekt. Vergewissern Sie sich, dass die Feststelltaste deaktiviert ist, und verwenden Sie die richtige Gro\u00DF- und Kleinschreibung."},
		{ "ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED",	"Passwortgesch\u00FCtzte Dateien k\u00F6nnen von dieser Prozedur nicht gelesen werden.\n\nSie m\u00FCssen die Datei entweder vor Beginn der Prozedur mit Passworteingabe \u00F6ffnen oder sie ohne Passwort speichern." },
		{ "ERR_READ_ONLY_PASSWORD_FAILED",				"Die passwortgesch\u00FCtzte Datei kann nicht entschl\u00FCsselt werden, da sie schreibgesch\u00FCtzt ist." },
		
		{ "IDS_NATIVE_FLAVOR", "SPSS Statistics Viewer-Objekt" },
		{ "IDS_HTML_FLAVOR", "HTML" },
		{ "IDS_TEXT_FLAVOR", "Text" },
		{ "IDS_IMAGE_FLAVOR", "Bild" },
		{ "IDS_RTF_FLAVOR", "RTF" },
		
		{ "IDS_TEXT_EXPORT_CHART_TITLE", "Diagrammtitel: " },
		{ "IDS_TEXT_EXPORT_PATH_FOR_CHART", "Diagrammdatei exportiert nach: "	},

		/*
		** Page Setup defaults
		*/
		{ "IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0deg" },
		{ "IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90deg" },
		{ "IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8.5in" },
		{ "IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11in" },
		{ "IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0.5in" },
		{ "IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0.5in" },
		{ "IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0.5in" },
		{ "IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0.5in" },
		{ "IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "Wie vorgegeben" },
		{ "IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1" },
		{ "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER",
			"<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:center; " +
			"margin-top: 0\">&amp;[PageTitle]</p>\n</body>\n</html>" },
		{ "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER",
			"<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:right; " +
			"margin-top: 0\">Seite &amp;[Page]</p>\n</body>\n</html>" },
		
		/*
		** Server names
		*/
		{ "IDS_LOCAL_COMPUTER", "Lokaler Computer" },
		{ "IDS_NO_SERVERS_FOUND", "Keine Server gefunden" },
		
		/*
		** Cluster name
		*/
		{ "IDS_CLUSTER_DEFAULT_NAME", "Cluster" },
		
		/*
		** ExportOutput doc type
		*/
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
        

		/*
		**	PES
		*/
		{ "ERR_IDS_PES_NOT_CONNECTED", "Keine Verbindung mit Repository." },
		{ "ERR_IDS_PES_URI_NOT_FOUND", "URI-Datei '%s' f\u00FCr Repository nicht gefunden." },
		{ "ERR_IDS_PES_COMMUNICATION_ERR", "Fehler beim Versuch, mit Repository zu kommunizieren." },
		{ "ERR_IDS_PES_RETRIEVE_ERR", "Diese Datei konnte nicht aus dem Repository abgerufen werden. M\u00f6gliche Gr\u00fcnde: ung\u00fcltige " +
															  "Dateispezifikation, Sie verf\u00fcgen nicht \u00fcber die Berechtigung, die Datei zu lesen." },
		{ "ERR_IDS_PES_STORE_ERR", "Diese Datei konnte nicht im Repository gespeichert werden. M\u00f6gliche Gr\u00fcnde: ung\u00fcltige Dateispezifikation, " +
														   "Sie verf\u00fcgen nicht \u00fcber die Berechtigung, die Datei zu schreiben und/oder das Zielverzeichnis ist nicht vorhanden." },
		{ "ERR_IDS_PES_LOCK_FAILED_ERR", "Die Datei konnte aus dem Repository nicht als gesperrt abgerufen werden. Versuchen Sie, die Datei ungesperrt abzurufen." },

		{ "IDS_P2P_MESSAGE_TTTLE", "Nachricht vom SPSS Statistics-Server \u00FCbertragen" },
		{ "IDS_P2P_MESSAGE_TO", "An" },
		{ "IDS_P2P_MESSAGE_FROM", "Von" },
		{ "IDS_P2P_MESSAGE_TIME", "Uhrzeit" },
		{ "IDS_P2P_MESSAGE_1", "Meldung" },		
		
		/*
		** Extension Point File Filters
		*/
        { "IDS_SYNTAX_FILE_FILTER", "Syntax (*.sps)" },
        { "IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps" },		
        { "IDS_OUTPUT_FILE_FILTER", "Viewer-Dokument (*.spv)" },
        { "IDS_OUTPUT_FILE_FILTER_NAME", "Viewer-Dokument" },
        { "IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv" },
        { "IDS_OUTPUT_SAVE_FILE_FILTER", "Viewer-Dateien (*.spv)" },
        { "IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv" },
        { "IDS_SPLAN_FILE_FILTER", "Simulationsplan (*.splan)" },
        { "IDS_SPLAN_FILE_FILTER_NAME", "Simulationsplan" },
        { "IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan" },
        { "IDS_ZCOMPRESSED_FILE_FILTER", "Statistics: Komprimierte Daten (*.zsav)" },
        { "IDS_ZCOMPRESSED_FILE_FILTER_NAME", "SPSS Statistics: Komprimierte Daten" },
        { "IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav" },
        
        /*
        ** File location directories
        */
        { "IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Dokumente" },
        { "IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "Eigene Dokumente" },
        { "IDS_FILE_LOCATIONS_SAMPLES_DIR", "Stichproben" },
        { "IDS_FILE_LOCATIONS_APPLICATION_DATA_DIR", "Anwendungsdaten" },
        { "IDS_FILE_LOCATIONS_LOCAL_SETTINGS_DIR", "Lokale Einstellungen" },
        { "IDS_FILE_LOCATIONS_VISTA_APPDATA_DIR", "AppData" },
        { "IDS_FILE_LOCATIONS_VISTA_LOCAL_DIR", "Lokal" },
        
        /*
        ** Scripting Item Localization
        */
        { "IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "\u00DCberschrift" },
        { "IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "Text" },
        { "IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "Titel" },
        { "IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "Seitentitel" },
        
	    /*
	     * Export output progress
	     */
        { "IDS_EXPORT_TITLE", "Exportfortschritt" },
        { "IDS_EXPORTING_MSG", "Exportieren " },
        { "IDS_END_EXPORTING_MSG", "Der Export wird in eine Datei gespeichert... " },
	    
        /*
         * SPD Dialog
         */
        { "IDS_SPD_COMMAND_LINE_INQUIRY", "Was m\u00f6chten Sie mit dem benutzerdefinierten Dialogfeld %s tun?" },
        { "IDS_INSTALL", "Installieren" },
        { "IDS_EDIT", "Bearbeiten" },
        
	    /*
	     * Export output stylesheets
	     */
	    { "ERR_NO_STYLESHEET", "Sie m\u00fcssen ein Stylesheet angeben." },
        { "DEFAULT_STYLESHEET", "Traditionell" },

        /*
		**  File Obtain
		*/
		{ "FO_ERR_DIR_NODE_DOES_NOT_EXIST", "Unterverzeichnis %s ist nicht vorhanden." },
		{ "FO_ERR_COULD_NOT_BIND",			" Konnte nicht an Unterordner %s binden." },
		{ "FO_ERR_COULD_NOT_ENUM_CONTENTS", "Auf den Ordner konnte nicht zugegriffen werden.\n%s" },
		
		/*
		**	Error messages
		*/
		{ "FO_ERR_GENERIC_ERROR",			"%s" },
		{ "FO_ERR_DRIVE_ERROR",				"Auf %s konnte nicht zugegriffen werden.\n\n%s" },
		{ "FO_ERR_FILE_DOES_NOT_EXIST",		"%s\nDatei nicht gefunden.\nBitte \u00FCberpr\u00FCfen Sie den Dateinamen." },		
		{ "FO_ERR_FILE_STAT_ERROR",			"%s\nFehler beim Lesen des Dateistatus." },		
		{ "FO_ERR_FILE_IS_SPECIAL",			"%s\nGefundene Datei ist eine spezielle Datei." },
		{ "FO_ERR_GROUP_INFO",				"Beim Lesen der Gruppenrechte ist ein Fehler aufgetreten." },
		{ "FO_ERR_DIR_NOT_WRITEABLE",		"%s\nSie haben keine Speicherberechtigungen f\u00FCr dieses Verzeichnis." },		
		{ "FO_ERR_LAST_ERROR",				"Beim Verarbeiten der Anforderung des Dialogs \n" +
											"Entfernte Datei\n" +
											"%s ist ein Serverfehler aufgetreten." },
		/* chart */
		{ "ChartCanNotBeDrawn","Das gew\u00fcnschte Diagramm kann nicht gezeichnet werden." },
	
		/*
		 * Output Document
		 */
        { "IDS_OUTPUT_UNKNOWN_NODE", "Unbekannt" },
        { "IDS_OUTPUT_UNKNOWN_MSG_TITLE", "Unbekannter Objekttyp" },
        { "IDS_OUTPUT_UNKNOWN_MSG", "Dieses Viewer-Dokument wurde in IBM SPSS Statistics-Version {0} erstellt " +
        		              "und dieses Objekt kann bei Verwendung eines{1}-Client nicht angezeigt werden. " +
						      "Sie m\u00fcssen ein Upgrade auf einen {1}-Client durchf\u00fchren, um diese " +
						      "Ausgabe anzeigen zu k\u00f6nnen.\n\nWenn Sie eine Kopie dieser Datei mit " +
						      "dem {1}-Client speichern, werden diese Elemente verworfen und stehen nicht " +
						      "mehr zur Verf\u00fcgung, auch nicht mit sp\u00e4teren Versionen des SPSS Statistics-Client." },		
		/*
		 * License messages
		 */
        { "ERR_CLIENT_LIC_EXPIRED", "Ihre Lizenz ist abgelaufen." },
        { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "Ihre Lizenz l\u00e4uft in %d Tagen ab." },
        { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "Ihre Lizenz l\u00e4uft in 1 Tag ab." },        
		{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "Ihre Lizenz l\u00e4uft in %d Tagen ab." },
        { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "Ihre Lizenz l\u00e4uft in 1 Tag ab." },        
		{ "ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "Das Datum f\u00fcr die Lizenzverl\u00e4ngerung ist verstrichen. " +
				"Dieses Produkt funktioniert nicht mehr, wenn nicht bald eine neue Lizenz installiert wird." }
	};

    /**
     * Classpath-relative folder with a trailing slash, so a caller can append an image file name
     * directly; for example, adding "x.png" gives
     * "com/qualara/java_client/core/resources/images/x.png".
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";

    /**
     * Callers build an image resource path by appending a file name to the returned folder. The
     * value is a classpath name with forward slashes and no leading slash. It therefore resolves
     * as given through ClassLoader.getResource, while Class.getResource would treat it as relative
     * to this class's package.
     */
    public static String getImageFolder()
    {
    	// Returns the constant directly, so every call yields the same String instance.
    	return IMAGES_DIR;
    }
    
    /**
     * Returns the dot-separated class name that ResourceBundle.getBundle expects. This name
     * already ends in _de, so getBundle treats it as the base name and first tries locale suffixes
     * added to it. For Locale.GERMANY it would try ComponentResBundle_de_de_DE and then
     * ComponentResBundle_de_de before falling back to this class when no such class exists. As a
     * result, this German table is chosen whatever the default locale is. A bundle loaded under
     * this base name has no parent from a ComponentResBundle base, so a key missing here is not
     * found elsewhere.
     */
    public static String getDefaultResourceBundleName()
	{
    	// The literal must stay equal to this class's fully qualified name. After a rename or a
    	// package move, a getBundle call with the old text fails with MissingResourceException.
    	return "com.qualara.java_client.core.resources.ComponentResBundle_de";
	}
	
	/**
	 * ListResourceBundle builds its lookup from the array returned here the first time a key is
	 * requested. For a key absent from the table, handleGetObject yields null, and getObject then
	 * tries any parent bundle before throwing MissingResourceException. The two password rows that
	 * end with a comma after the value still have exactly two elements, because an array
	 * initializer allows a trailing comma.
	 */
	@Override
	public Object[][] getContents()
    {
    	// Returns the shared static array itself rather than a copy.
    	return contents;
    }
}
