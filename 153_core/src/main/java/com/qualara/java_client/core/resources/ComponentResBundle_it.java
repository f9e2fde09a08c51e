/*
 * Supplies the Italian-locale table of interface text, file-type filters, error messages and
 * default settings for the components library, through the standard ListResourceBundle mechanism.
 * The static contents array holds every key/value pair. getContents hands that same array to
 * ListResourceBundle, which builds its key lookup from it when the bundle is first queried, so
 * entries are only read, never computed. Two static helpers work without any bundle instance: one
 * returns the class-path folder for the library's images, the other returns this bundle's fully
 * qualified class name. Most values are Strings, but several are Integers (font sizes, measurement
 * levels, recent-file count, mnemonic key codes), so callers must pick the accessor that matches
 * each entry's type.
 */
package com.qualara.java_client.core.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the resource definitions for the components library.
 */
public class ComponentResBundle_it extends ListResourceBundle {
    /**
     * Each row is a two-element {key, value} pair: the key is always a String, and the value is
     * either a String or an autoboxed Integer. Integer entries such as IDS_DEF_DE_FONT_SIZE must
     * be read with getObject, because ResourceBundle.getString casts to String and would throw
     * ClassCastException. Text entries use two placeholder styles. Entries with %s, %d or %05d
     * follow java.util.Formatter, so "VAR%05d" formatted with 12 gives "VAR00012". Entries with
     * {0} or {1} follow java.text.MessageFormat, where a literal apostrophe is written doubled, as
     * in "l''installazione". Values beginning with <html> are rendered as HTML by Swing
     * components, and \n marks a line break. The scripting constants "0" to "7" are Strings, not
     * Integers, so they must be parsed before use as numbers.
     */
    static Object[][] contents =
    {
        {"IDS_APP_TITLE","SPSS Statistics %1$s"},
        {"IDS_ROOT","Statistics"},
        {"IDS_WINDOWS","Windows"},
        {"IDS_MACINTOSH","Mac"},
        {"IDS_LINUX","Linux"},
        {"IDS_DEFAULT_OLANG","Italian"},     // Value for Output.Language preference at installation
        {"IDS_DEFAULT_CHART_ASPECT_RATIO","1.25"},   // Initial/Default aspect ratio for new Viewer charts
        {"IDS_DEFAULT_CHART_FONT","SansSerif"},   // Initial/Default font face for new Viewer charts
        {"IDS_DEF_DE_FONT_FACE","SansSerif"},       // Default Data Editor font
        {"IDS_DEF_DE_FONT_SIZE",10},              // Default size for Data Editor font
        {"IDS_DEF_SYNTAX_FONT_FACE","SansSerif"},   // Default Syntax Editor font
        {"IDS_DEF_SYNTAX_FONT_SIZE",10},          // Default Syntax Editor font size
        {"IDS_DEF_VIEWER_FONT_FACE","SansSerif"},   // Default Viewer body font
        {"IDS_DEF_VIEWER_FONT_SIZE",10},          // Default Viewer body font size
        {"IDS_DEF_VIEWER_TITLE_FONT_FACE","SansSerif"},  // Default Viewer title font
        {"IDS_DEF_VIEWER_TITLE_FONT_SIZE",18},         // Default Viewer title font size
        {"IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE","SansSerif"},  // Default Viewer page title font
        {"IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE",14},         // Default Viewer page title font size
        {"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE","Monospaced"}, // Default Viewer font for text/logs
        {"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE",14},         // Default size for Viewer font for text/logs
        {"IDS_DEF_SCALE_MEASUREMENT_LEVEL",24},      // Default measurement level for new Scale variables
        {"IDS_DEF_TYPELESS_MEASUREMENT_LEVEL",1},   // Default measurement level for new non-numeric variables
        {"IDS_DEF_RECENTLY_USED_FILE_LIST",9},       // Default entries in Recently used file list(s)
        {"IDS_DEF_MI_FONT_FACE","SansSerif"},          // Default Imputation Multiple viewer original_data font
        {"IDS_MISSING_OBS","."},                        // Marker for missing observations
        {"IDS_INDETERMINATE_OBS","?"},                  // Marker for indeterminate observations
        {"ERR_DATA_FREE_CLIENT_MSG", "<html><center>I dati sono stati caricati in SPSS Statistics Server.<br><br>È possibile analizzare l'insieme di dati, ma la visualizzazione dei dati è stata limitata dall'amministratore alle sole informazioni di riepilogo (visualizzazione variabili).</center></html>"},
        {"IDS_VARNAME_FORMAT_STR","VAR%05d"},
        {"IDS_SYNTAX","Sintassi"},
        {"IDS_OUTPUT","Output"},
        {"IDS_DOCUMENT","Documento"},
        {"IDS_UNTITLED","Senza titolo"},
        {"IDS_DATASET","InsiemeDati"},
        {"IDS_VSETS_ALLVARIABLES","TUTTEVARIAB."},
        {"IDS_VSETS_NEWVARIABLES","NUOVEVARIAB."},
        {"IDS_MISSING_VALUE","Valore mancante"},
        {"IDS_SAV_FILE_FILTER","SPSS Statistics (*.sav)"},
        {"IDS_ZSAV_FILE_FILTER","Dati compressi SPSS Statistics (*.zsav)"},
        {"IDS_SPSS_PC_FILE_FILTER","SPSS/PC+ (*.sys)"},
        {"IDS_SYSTAT_D_FILE_FILTER","Systat (*.syd)"},
        {"IDS_SYSTAT_S_FILE_FILTER","Systat (*.sys)"},
        {"IDS_SYSTAT_FILE_FILTER","Systat (*.syd, *.sys)"},
        {"IDS_SPSS_PORT_FILE_FILTER","Portable (*.por)"},
        {"IDS_XLS_FILE_FILTER","Excel (*.xls, *.xlsx, *.xlsm)"},
        {"IDS_EXCEL2007_FILE_FILTER","Excel 2007 (*.xlsx, *.xlsm)"},
        {"IDS_LOTUS_FILE_FILTER","Lotus (*.w*)"},
        {"IDS_SYLK_FILE_FILTER","Sylk (*.slk)"},
        {"IDS_DBASE_FILE_FILTER","dBase (*.dbf)"},
        {"IDS_SAS_LONG_FILE_FILTER","SAS - Nome file lungo (*.sas7bdat)"},
        {"IDS_SAS_SHORT_FILE_FILTER","SAS - Nome file breve (*.sd7)"},
        {"IDS_SAS_V6_WIN_FILE_FILTER","SAS v6 per Windows (*.sd2)"},
        {"IDS_SAS_V6_UNIX_FILE_FILTER","SAS v6 per Unix (*.ssd01)"},
        {"IDS_SAS_TRANSPORT_FILE_FILTER","SAS Transport (*.xpt)"},
        {"IDS_SAS_FILES_FILTER","SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.ssd04, *.xpt)"},
        {"IDS_STATA_FILE_FILTER","Stata (*.dta)"},
        {"IDS_TEXT_FILE_FILTER","Testo (*.txt)"},
        {"IDS_DATA_FILE_FILTER","Dati (*.dat)"},
        {"IDS_CSV_FILE_FILTER","Valori separati da virgola (*.csv)"},
        {"IDS_TEXT_FILES_FILTER","Testo (*.txt, *.dat, *.csv)"},
        {"IDS_FILE_EXTENSION_SYSTAT","syd;sys"},
        {"IDS_FILE_EXTENSION_LOTUS","wk3;wk1;wks"},
        {"IDS_FILE_EXTENSION_SAS","sas7bdat;sd7;sd2;ssd01;ssd04;xpt"},
        {"IDS_FILE_EXTENSION_TEXT","txt;dat;csv"},
        {"IDS_FILE_EXTENSION_XLSM",".xlsm"},
        {"IDS_FILE_EXTENSION_TXT",".txt"},
        {"IDS_FILE_EXTENSION_DAT",".dat"},
        {"IDS_FILE_EXTENSION_CSV",".csv"},
        {"IDS_FILE_EXTENSION_LOG",".log"},
        {"IDS_FILE_EXTENSION_RTF",".rtf"},
        {"IDS_ERR_OUT_OF_MEMORY","SPSS Statistics ha rilevato un problema di memoria. Cercare di salvare il lavoro e uscire."},

        /*
         * Net Errors
         */

        {"ERR_notHandled","Messaggio non elaborato"},
        {"ERR_noError","Nessun errore"},
        {"ERR_genericError","Errore del sistema operativo"},
        {"ERR_classError","Impossibile creare un'istanza di un oggetto classe"},
        {"ERR_notConnected","Server non connesso"},
        {"ERR_notImplemented","La funzionalità richiesta non è stata implementata"},
        {"ERR_serializationError","Errore di serializzazione di rete"},
        {"ERR_networkError","Errore generale di rete"},
        {"ERR_illegalHeader","Intestazione messaggio non valida"},
        {"ERR_intProtocol","Errore interno del protocollo"},
        {"ERR_invalidUser","Errore di utente non valido"},
        {"ERR_emptyPacket","Pacchetto di rete vuoto"},
        {"ERR_internalError","Errore interno del server"},
        {"ERR_cantInstantiate","Impossibile creare un'istanza di un oggetto server richiesto"},
        {"ERR_isDeleting","Tentativo di ricevere una chiamata in corso di eliminazione"},
        {"ERR_unknownSerialization","Schema di serializzazione non riconosciuto"},
        {"ERR_proxyDeleted","Proxy server eliminato"},
        {"ERR_applicationError","Errore a livello di applicazione"},
        {"ERR_invalidArgument","Argomento di funzione server non valido"},
        {"ERR_unknownFailure","Errore interno del server sconosciuto"},
        {"ERR_spawnFailed","Tentativo di generare un server slave non riuscito"},
        {"ERR_illegalPkgContext","Tentativo di creare un'istanza di un package in un contesto non valido per il package"},
        {"ERR_failedConnect","Tentativo di connessione a un server remoto non riuscito"},
        {"ERR_socketError","Errore generale di socket"},
        {"ERR_logonError","Dominio/ID utente/password non validi sul server remoto"},
        {"ERR_fullUsers","Accesso non riuscito. Troppi utenti collegati."},
        {"ERR_obsoleteFunction","Tentativo dell'applicazione di utilizzare una funzione obsoleta che è stata disattivata"},
        {"ERR_failedConnectActively","Connessione negata dal server remoto"},
        {"ERR_failedConnectNetUnreach","Connessione non riuscita. Rete non disponibile"},
        {"ERR_failedConnectTimeout","Timeout in attesa della risposta del server"},
        {"ERR_failedCreateEnvBlock","Errore di creazione blocco ambiente interno"},
        {"ERR_logonErrorSrvPaused","Accesso non riuscito. Server attualmente in pausa."},
        {"ERR_incompatibleClientServer","Accesso non riuscito. Versioni client/server incompatibili."},
        {"ERR_serverDeniedSSLClient","Connessione non riuscita. Client SSL rifiutato dal server."},
        {"ERR_serverDeniedNonSSLClient","Connessione non riuscita. Client non SSL rifiutato dal server."},
        {"ERR_invalidServerCertificate","Connessione non riuscita. Certificato del server non valido."},
        {"ERR_serverFailsAuthentication","Connessione non riuscita. Autenticazione del server non riuscita."},
        {"ERR_cantReadCertAuthList","Connessione non riuscita. Impossibile leggere l'elenco di autorizzazioni del certificato"},
        {"ERR_cantReadServerCertFile","Connessione non riuscita. Impossibile leggere il certificato del server."},
        {"ERR_cantLoadCryptoKeys","Connessione non riuscita. Impossibile caricare le chiavi crittografiche."},
        {"ERR_cantSeedPRNG","Connessione SSL non riuscita. PRNG non inizializzato."},
        {"ERR_processorConnectionTerminated","Un errore sconosciuto ha terminato la comunicazione con il processore. Il processore SPSS Statistics non è disponibile."},
        {"ERR_processorLostCommunication","Si è verificato un errore irreversibile e il client non è più in grado di comunicare con il server."},
        {"IDS_EXPORT_ERROR","Impossibile esportare l'output. Memoria insufficiente"},
        {"ERR_SCRATCH_VAR_ERROR","Il nome non può essere il nome di una variabile scratch."},
        {"ERR_SYSTEM_VAR_ERROR","Il nome non può essere il nome di una variabile di sistema."},
        {"ERR_RESERVED_WRD_ERROR","Il nome contiene una parola riservata."},
        {"ERR_DS_LENGTH_ERROR","La lunghezza del nome dell'insieme di dati deve essere compresa tra 1 e %d byte."},
        {"ERR_DS_BAD_CHAR_ERROR","Il nome del nuovo insieme di dati non è valido.  I nomi degli insiemi di dati devono seguire le stesse regole dei nomi di variabile."},
        {"ERR_DS_BAD_FIRST_CHAR_ERROR", "Il nome dell'insieme di dati contiene un carattere iniziale non valido."},
        {"ERR_DS_BAD_LAST_CHAR_ERROR", "Il nome dell'insieme di dati contiene un carattere finale non valido."},
        {"ERR_DS_DUP_ACTDS_NAME_ERROR", "Il nuovo insieme di dati non può avere lo stesso nome dell'insieme di dati di lavoro. Selezionare un nome diverso per il nuovo insieme di dati."},
        {"ERR_DS_DUP_OTHERDS_NAME_ERROR", "Il nome del nuovo insieme di dati è già in uso in un altro insieme di dati aperto. Sostituire i valori nell'insieme di dati con quelli generati dalla procedura?"},
        {"ERR_DS_DUP_OTHERFILE_NAME_ERROR", "Due o più nomi dei nuovi file di dati specificati nella finestra di dialogo non possono essere uguali."},
        {"ERR_NO_UNIQUE_VAR", "Errore di generazione nome univoco variabile."},
        {"ERR_DS_DUP_DS_NAME_ON_DLG_ERROR", "I nomi dei nuovi insiemi di dati specificati nella finestra di dialogo devono essere univoci."},
        {"IDS_FORTRAN_ERROR_4309",  "Combinazione di tipi di dati non valida per un'assegnazione. È possibile assegnare le stringhe di caratteri solo a variabili stringa e le grandezze numeriche e logiche solo a variabili numeriche. Usare la funzione STRING o NUMBER."},

            /*
         * Additional client error messages
             */
        {"ERR_FILE_EXIST_WARNING_MESSAGE", "già esistente. Sostituirlo?"},
        {"ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE", "File non trovato. Verificare di avere specificato il nome file corretto."},
        {"ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE", "Cartella non trovata. Controllare che alla cartella sia stato assegnato il nome corretto."},
        {"ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE", "Impossibile creare il file. Verificare che sia stato assegnato un nome corretto."},
        {"ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE", "Impossibile modificare il file %s. Verificare che il file sia protetto da password."},
        {"ERR_DIR_READ_ONLY_ERROR_MESSAGE", "Non si dispone delle autorizzazioni per effettuare il salvataggio in questa directory."},
        {"ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER", "Impossibile effettuare il salvataggio nella cartella specificata.\nScegliere un altro percorso."},
        {"ERR_SECURITY_PRIVILEGES_OVER_NETWORK", "Impossibile accedere al file.\nControllare i privilegi di sicurezza sull'unità di rete."},
        {"ERR_FILE_READ_ONLY_MESSAGE", "%s è di sola lettura.\nScegliere un altro percorso."},
        {"ERR_FILE_READ_ONLY_FILE_MESSAGE", "Il file %s specificato è di sola lettura."},
        {"ERR_FILE_EXISTS_WARNING", "%s già esistente.\nSostituirlo?"},
        {"ERR_FILE_EXISTS_OVERWRITE_WARNING", "Il file seguente esiste già: %s \nSovrascriverlo?"},
        {"ERR_FILE_NOT_FOUND_MESSAGE", "File non trovato:\n%s\n"},
        {"IDS_FILE_IN_USE_STRING", "File in uso"},
        {"ERR_FILE_IN_USE_WARNING_MESSAGE", "Il documento {0} è al momento utilizzato da un altro utente o processo.  Le proprie modifiche al documento potrebbero sovrascrivere le modifiche di altri utenti oppure le proprie modifiche potrebbero essere sovrascritte da altri utenti.\n\nContinuare?\n"},
        {"ERR_FILE_PES_EXIST_WARNING_MESSAGE", "esiste già nel repository. Si desidera creare una nuova versione di questo oggetto nel repository?\n"},
        {"ERR_DS_DOES_NOT_EXIST","Il client ha richiesto un insieme di dati che non esiste sul server."},
        {"ERR_DS_OUT_OF_SEQ","Gli insiemi di dati di client e server sono fuori sequenza."},
        {"ERR_UNDO_OUT_OF_SEQ","La richiesta di annullamento del client non è l'evento più recente."},
        {"ERR_NO_HNDLR_FOR_DS_MSG","Nessun gestore server per invio client di DataSetMsg::%s."},
        {"ERR_SYS_FILE_ERR","Errore di file di sistema: %s."},
        {"ERR_OPEN_FILE_ERR","Errore durante l'apertura di un file di sistema: %s."},
        {"ERR_HANDLING_DS_MSG_ERR","Errore sconosciuto durante l'elaborazione di DataSetMsg::%s."},
        {"ERR_CONTAINER_DS_MSG_ERR","Errore sconosciuto durante l'elaborazione DataSetMsgContainer di DataSetMsg::%s."},
        {"ERR_INVALID_ROW_RANGE","Il client ha richiesto un intervallo di righe non valido: %s."},
        {"ERR_COULD_NOT_SAVE_FILE", "Errore durante il salvataggio: %s"},
        {"ERR_SAVE_ERR_SAVED_AS_X", "Errore durante il salvataggio.\nSalvato come: %s"},
        {"ERR_INVALID_VARIABLE","Il client ha richiesto una variabile non valida."},
        {"ERR_COULD_NOT_SET_CELL", "Il server non è riuscito a impostare il valore della cella."},
        {"ERR_SAVE_ERR_READONLY", "Impossibile salvare il file. Il file è di sola lettura.\nSalvato come: %s"},
        {"ERR_SAVE_ERR_SHARED", "Impossibile salvare il file. Potrebbe essere in uso in un'altra applicazione.\nSalvato come: %s"},
        {"ERR_INVALID_SEARCH_VALUE", "Il testo di sostituzione non corrisponde alla formattazione o al tipo di variabile."},
        {"ERR_DATA_SOURCE_LOCKED", "Impossibile recuperare dati dalla sorgente dati.\nUna modifica della sorgente dati è ancora in sospeso."},
        /*
         * ODBC Proxy Node Errors
            */
        {"ERR_ODBC_GENERIC_ERROR","Errore generico di apertura nel proxy"},
        {"ERR_ODBCDAC_PKG_INSTANTIATE_ERR","ODBC DAC Package: impossibile creare un'istanza"},
        {"ERR_ODBCDAC_SYNC_MSG_ERROR","ODBC DAC Package: errore sincrono sconosciuto"},
        {"ERR_IDS_FILE_MISSING","File di query non trovato"},
        {"ERR_ODBC_CONNECT_STR_EMPTY","La stringa di connessione ODBC è vuota"},
        {"ERR_ODBC_SELECT_STR_EMPTY","La stringa di selezione ODBC è vuota"},
        {"ERR_ODBC_UNKNOWN_OPEN_ERR","Errore ODBC DAC di apertura sconosciuto"},
        {"ERR_ODBC_UNEXPECTED_ERR","Eccezione ODBC imprevista:"},
        {"ERR_ODBC_MEMORY_ERR","Eccezione di memoria ODBC:"},
        {"ERR_ODBC_DATA_SRC_UNKNOWN_ERR","Eccezione ODBC sconosciuta:"},

        /*
         *  Text Wizard Errors
            */
        {"ERR_TW_OPEN_ERROR_DESC","Errore durante l'esecuzione dell'esame delle stringhe dell'Importazione guidata di testo nell'origine dati in memoria"},
        {"ERR_TW_GENERIC_ERROR","Errore generico di apertura nel proxy"},
        {"ERR_TW_PKG_INSTANTIATE_ERR","Text Wizard DAC Package: impossibile creare un'istanza"},
        {"ERR_TW_SYNC_MSG_ERROR","Text Wizard DAC Package: errore di messaggio sincrono"},
        {"ERR_TW_UNKNOWN_OPEN_ERR","Text Wizard DAC: errore di apertura sconosciuto"},
        {"ERR_TW_COULD_NOT_OPEN_FILE","Errore di apertura del file dell'Importazione guidata di testo"},
        {"ERR_TW_SEEK_ERROR","Errore di ricerca del file dati"},
        {"ERR_TW_CLOSE_ERROR","Errore di chiusura file dati dell'Importazione guidata di testo"},
        {"ERR_TW_READ_ERROR","Errore di lettura dati da file dati dell'Importazione guidata di testo"},
        {"ERR_TW_INVALID_ENCODING_ERROR", "La codifica Unicode di questo file non è supportata dall'importazione guidata di testo. È possibile utilizzare il comando DATA LIST per leggere i file di dati di testo in UTF-16."},
        /*
         * Multiple Imputation Errors
            */
        {"ERR_MI_NO_VARIABLE","Nessuna variabile Imputation_ definita."},
        {"ERR_MI_NOT_NUMERIC","I valori della variabile Imputation_ devono essere numeri interi."},
        {"ERR_MI_NOT_SORTED","L'insieme di dati deve essere ordinato in base alla variabile Imputation_ prima che i dati assegnati possano essere contrassegnati. \nOrdinare e contrassegnare i dati?"},
        {"ERR_MI_WRONG_VARIABLE_TYPE","La variabile Imputation_ presenta uno o più valori negativi. \nPer i casi contenenti i dati osservati, il valore deve essere 0. Per i casi contenenti dati assegnati, i valori devono essere numeri interi positivi."},
        {"ERR_MI_NO_ORIGINAL_DATASET","La variabile Imputation_ deve avere un valore di 0 per i casi contenenti i dati osservati.\nNon è stato trovato alcun caso di questo tipo."},
        {"ERR_MI_UNEQUAL_FREQUENCIES","I valori della variabile Imputation_ non ricorrono con uguale frequenza. \nVerificare che non siano stati aggiunti o eliminati casi in modo involontario."},
        {"ERR_VERSION_MISMATCH_ERROR","Stabilita connessione con un server remoto con un livello di release diverso dal software in uso. Se i livelli di release software non corrispondono, l'output viene creato con il livello di release del server.\n\nPer informazioni su come connettersi a un server con un livello di release uguale a quello del software in uso, contattare l'amministratore"},

        // DataFileTypeIO strings
        {"IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "Apri dati"},
        {"IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "Apri file remoto"},
        {"IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "Apri sintassi"},
        {"IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "Apri output"},
        {"IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "Apri script"},
        {"IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "Esegui script"},
        {"IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "Seleziona Autoscript"},
        {"IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "Specifica nome dello script"},
        {"IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "Apri un Pacchetto estensione"},
        {"IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "Salva dati come"},
        {"IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "Salva file remoto"},
        {"IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "Salva sintassi come"},
        {"IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "Salva output come"},
        {"IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "Salva con nome"},
        {"IDS_FILE_CHOOSER_PASTE_BUTTON", "Incolla"},
        {"IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", 73} , // I
        {"IDS_FILE_CHOOSER_HELP_BUTTON", "Aiuto"},
        {"IDK_FILE_CHOOSER_HELP_BUTTON_KEY", 85} , // U
        {"IDS_FILE_CHOOSER_RUN_BUTTON", "Esegui"},
        {"IDK_FILE_CHOOSER_RUN_BUTTON_KEY", 69} , // E
        {"IDS_FILE_CHOOSER_APPLY_BUTTON", "Applica"},
        {"IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", 76} , // L
        {"IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "Server remoto:"},
        {"IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "Recupera file dal Repository..."},
        {"IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", 82}, // R
        {"IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "Archivia file nel Repository..."},
        {"IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", 70}, // F
        {"IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "Individua cartella repository..."},
        {"IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", 82}, // R
        // Info text for the Open Extension Bundle panes.
        {"IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "I pacchetti R richiesti dal pacchetto di estensione selezionato verranno scaricati via Internet se possibile."},
        {"IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "Cerca in:"},
        {"IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "Nome file:"},
        {"IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "Tipo file:"},
        {"IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "Salva in:"},
        {"IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT", "Tutti i file (*.*)"},
        {"IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "Salva come tipo:"},
        {"IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "Nome cartella:"},
        {"IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "Cartella:"},
        {"IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT",  "File pacchetto estensione (*.spe)" },
        {"IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "Annulla"},
        {"IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", 35},
        {"IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "Apri"},
        {"IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", 65}, // A
        {"IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "Su di un livello"},
        {"IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "Dettagli"},
        {"IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "Salva"},
        {"IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", 83}, // S
        {"IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "Crea nuova cartella"},
        {"IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "Elenca"},
        {"IDS_FILE_FOLDER_FILTER", "Mostra solo cartelle"},
        {"IDS_FILE_FOLDER_TEXT", "Seleziona"},
        {"IDK_FILE_FOLDER_KEY", 76}, // L


        // Edit Extension Bundle Dialog strings
        {"IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "Modifica pacchetti estensione"},

        // Install extension bundle strings
        {"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG", "Impossibile installare il pacchetto estensione selezionato. \nÈ richiesto SPSS Statistics {0} o versione successiva."},
        {"IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG", "Impossibile installare il pacchetto estensione selezionato. È necessario installare il \nplug-in di integrazione per R prima di installare questo pacchetto estensione."},
        {"IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", "I componenti di questo pacchetto estensione sono già presenti. \n\nSovrascrivere questa versione precedente?"},
        {"IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", "Pacchetto estensione installato correttamente."},
        {"IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "Impossibile installare il pacchetto estensione selezionato. Spazio su disco esaurito."},
        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT", "I seguenti plug-in sono richiesti per questo pacchetto estensione ma attualmente non sono installati:"},
        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT", "Fare clic su \"Continua\" per installare comunque il pacchetto estensione."},
        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT", "Impossibile installare il pacchetto estensione nelle posizioni specificate:"},
        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT", "Impossibile installare la finestra di dialogo personalizzata nelle posizioni specificate:"},
        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT", "Installazione non riuscita dei seguenti pacchetti R richiesti:"},
        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "Consultare la Guida."},
        {"IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "Plug-in richiesto mancante"},
        {"IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "Impossibile installare la finestra di dialogo"},
        {"IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Plug-in di integrazione per R"},
        {"IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Plug-in di integrazione per Python"},

        // Extension Bundle error messages
        {"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "Pacchetto {0} installato correttamente."},
        {"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "Pacchetto estensione installato correttamente."},
        {"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "Impossibile installare il pacchetto {0}. È richiesto SPSS Statistics {1} o versione successiva."},
        {"IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "Impossibile installare il pacchetto {0}. È richiesto il plug-in di integrazione per R."},
        {"IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG",  "Impossibile installare il pacchetto {0}. Impossibile eseguire l''installazione nelle posizioni specificate."},
        {"IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", "Impossibile installare il pacchetto {0}. Errore di lettura del file del pacchetto dal pacchetto estensione."},
        {"IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "Installazione del pacchetto {0} non riuscita. Spazio su disco esaurito."},
        {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", "Impossibile installare il pacchetto {0}. I seguenti pacchetti R richiesti non sono stati rilevati su questo computer: "},
        {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", ". Eseguire di nuovo questa utilità con il parametro -download per ottenere i pacchetti da Internet o installarli manualmente e rieseguire l'utilità."},
        {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", "Impossibile installare il pacchetto {0}. Non è stato possibile installare i seguenti pacchetti R: "},
        {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", ". Installare manualmente ed eseguire di nuovo questa utilità."},

        // Edit Extension Bundle dialog error messages
        {"ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG", "Errore durante la lettura del pacchetto estensione."},
        {"ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG", "Impossibile installare file pacchetto in una posizione temporanea. Spazio su disco esaurito."},

//      DataFileSave strings + export encoding strings

        {"IDS_FILE_CHOOSER_ENCODING_LABEL", "Codifica:"},
        {"IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", 67}, // C


        {"IDS_UNICODE_UTF8", "Unicode (UTF-8)"},
        {"IDS_LOCAL_ENCODING", "Codifica locale"},
        {"IDS_CHANGE_ENCODING_QUERY", "Unicode UTF-16 non è una codifica supportata. Convertire il testo in Unicode UTF-8?"},
        {"IDS_LOCAL_ENCODING_DATA_WARNING", "Il testo andrà perso quando il file verrà convertito nella codifica locale. Salvare?"},
        {"IDS_UTF16_ENCODING_DATA_ERROR", "La codifica Unicode di questo file non è supportata dall'Importazione guidata di testo. È possibile utilizzare il comando DATA LIST per leggere i file di dati di testo in UTF-16."},
        {"IDS_MIN_STRING_WIDTHS", "Minimizza le larghezze delle stringhe sulla base dei valori osservati"},
        {"IDK_MIN_STRING_WIDTHS_KEY", 77}, // M


        // DataFileTypeSave strings
        {"IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)"},
        {"IDS_SAVE_ZSAV_FILE_FILTER", "Dati compressi SPSS Statistics (*.zsav)"},
        {"IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)"},
        {"IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)"},
        {"IDS_SAVE_SPSS_PORT_FILE_FILTER", "Portable (*.por)"},
        {"IDS_SAVE_TAB_DELIMITED_FILE_FILTER", "Delimitato da tabulazione (*.dat)"},
        {"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER", "Delimitato da virgole (*.dat)"},
        {"IDS_SAVE_FIXED_ASCII_FILE_FILTER", "ASCII fisso (*.dat)"},
        {"IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1 (*.xls)"},
        {"IDS_SAVE_XLS_97_FILE_FILTER", "Excel da 97 a 2003 (*.xls)"},
        {"IDS_SAVE_XLS_X_FILE_FILTER", "Da Excel 2007 a Excel 2010 (*.xlsx)"},
        {"IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 Rel 3.0 (*.wk3)"},
        {"IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 Rel 2.0 (*.wk1)"},
        {"IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 Rel 1.0 (*.wks)"},
        {"IDS_SAVE_SYLK_FILE_FILTER", "SYLK (*.slk)"},
        {"IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV (*.dbf)"},
        {"IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III (*.dbf)"},
        {"IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II (*.dbf)"},
        {"IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "SAS v6 per Windows (*.sd2)"},
        {"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER", "SAS v6 per UNIX (*.ssd01)"},
        {"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER", "SAS v6 per Alpha/OSF (*.ssd04)"},
        {"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER", "SAS v7-8 Estensione breve Windows (*.sd7)"},
        {"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER", "SAS v7-8 Estensione lunga Windows (*.sas7bdat)"},
        {"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER", "SAS v7-8 per UNIX (*.sas7bdat)"},
        {"IDS_SAVE_SAS_V9_WIN_FILE_FILTER", "SAS v9+ per Windows (*.sas7bdat)"},
        {"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER", "SAS v9+ per UNIX (*.sas7bdat)"},
        {"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)"},
        {"IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata Versioni 4-5 (*.dta)"},
        {"IDS_SAVE_STATA_6_FILE_FILTER", "Stata Versione 6 (*.dta)"},
        {"IDS_SAVE_STATA_7_IC_FILE_FILTER", "Intercooled Stata Versione 7 (*.dta)"},
        {"IDS_SAVE_STATA_7_SE_FILE_FILTER", "Stata SE Versione 7 (*.dta)"},
        {"IDS_SAVE_STATA_8_IC_FILE_FILTER", "Intercooled Stata Versione 8 (*.dta)"},
        {"IDS_SAVE_STATA_8_SE_FILE_FILTER", "Stata SE Versione 8 (*.dta)"},
        {"IDS_SAVE_SAV_FILE_FILTER_EXTENSION", ".sav"},
        {"IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},
        {"IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION", ".sav"},
        {"IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION", ".sys"},
        {"IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION", ".por"},
        {"IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION", ".dat"},
        {"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION", ".csv"},
        {"IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION", ".dat"},
        {"IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION", ".xls"},
        {"IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION", ".xls"},
        {"IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION", ".xlsx"},
        {"IDS_SAVE_WK_3_FILE_FILTER_EXTENSION", ".wk3"},
        {"IDS_SAVE_WK_1_FILE_FILTER_EXTENSION", ".wk1"},
        {"IDS_SAVE_WK_S_FILE_FILTER_EXTENSION", ".wks"},
        {"IDS_SAVE_SYLK_FILE_FILTER_EXTENSION", ".slk"},
        {"IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION", ".dbf"},
        {"IDS_SAVE_DBASE_3_FILE_FILTER_EXTENSION", ".dbf"},
        {"IDS_SAVE_DBASE_2_FILE_FILTER_EXTENSION", ".dbf"},
        {"IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION", ".sd2"},
        {"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION", ".ssd01"},
        {"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION", ".ssd04"},
        {"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION", ".sd7"},
        {"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION", ".sas7bdat"},
        {"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat"},
        {"IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION", ".sas7bdat"},
        {"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat"},
        {"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION", ".xpt"},
        {"IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION", ".dta"},
        {"IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION", ".dta"},
        {"IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION", ".dta"},
        {"IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION", ".dta"},
        {"IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION", ".dta"},
        {"IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION", ".dta"},
        {"IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "V"},

        /* Viewer native items */
        {"IDS_VIEWER_NATIVE", "Elementi SPSS Statistics Viewer"},
        /* Invalid file type warning from Welcome dialog */
        {"ERR_WELCOME_INVALID_FILE_WARNING_MSG", "Il file %s non è del tipo specificato"},

            /*
         *  Production Facility messages
            */

        {"ERR_PRODUCTION_SWITCH_WARNING", "Le opzioni -runsyntax, -singleseat, -switchserver e -automated vengono ignorate quando si specifica l'opzione -production."},
        {"ERR_PRODUCTION_JOB_FILE_NOT_FOUND", "È stata specificata l'opzione -production ma nella riga di comando non è presente alcun file della sessione Utilità Production."},
        {"ERR_COMMAND_LINE_UNKNOWN_FILE", "Nella  riga di comando è stato specificato un tipo di file sconosciuto: "},
        {"ERR_COMMAND_LINE_UNKNOWN_SWITCH", "Nella riga di comando è stata specificata un'opzione sconosciuta: "},
        {"ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND", "File di sintassi '%s' non trovato. Verificare di avere indicato il percorso e il nome file corretti."},
        {"ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE", "Il file di output '%s' non è scrivibile. Verificare di avere indicato il percorso e il nome file corretti."},
        {"ERR_PRODUCTION_JOB_FILE_UNREADABLE", "Il file '%s' non è leggibile. Verificare di avere indicato il percorso e il nome file corretti."},
        {"ERR_PRODUCTION_JOB_FILE_NOT_PARSED", "Impossibile analizzare il file '%s'. Verificare che sia un file della sessione Utilità Production valido."},
        {"ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED", "Creazione del file di output '%s' non riuscita."},
        {"ERR_PRODUCTION_SYMBOL_BAD_LENGTH", "Il simbolo '@%s' deve contenere 1 - 64 byte."},
        {"ERR_PRODUCTION_SYMBOL_FIRST", "Il secondo carattere del simbolo '@%s' non è valido."},
        {"ERR_PRODUCTION_SYMBOL_MIDDLE", "Il simbolo '@%s' contiene un carattere non valido."},
        {"ERR_PRODUCTION_SYMBOL_LAST", "L'ultimo carattere del simbolo '@%s' non è valido."},
        {"ERR_PRODUCTION_SYMBOL_SCRATCH", "Il simbolo '@%s' non può essere il nome di una variabile scratch."},
        {"ERR_PRODUCTION_SYMBOL_SYSTEM", "Il simbolo '@%s' non può essere il nome di una variabile di sistema."},
        {"ERR_PRODUCTION_SYMBOL_RESERVED", "Il simbolo '@%s' contiene una parola riservata."},
        {"ERR_PRODUCTION_SYMBOL_DUPLICATE", "Il simbolo '@%s' è uguale a un nome simbolo esistente."},

        /*
         * Output errors
            */

        {"ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED", "Il salvataggio del file di output '%s' è stato interrotto a causa di risorse di sistema insufficienti. Riprovare."},
        {"ERR_OUTPUT_ALREADY_OPEN", "File '%s' già aperto."},
        {"ERR_OUTPUT_WRONG_FILE_TYPE", "File: '%s' Il file non è un documento di Viewer."},
        {"ERR_OUTPUT_FILE_MISSING", "L'output FILE='%s' non esiste."},
        {"ERR_OUTPUT_READ_ONLY_FILE", "Impossibile scrivere su OUTFILE='%s'. File di sola lettura."},
        {"ERR_OUTPUT_FILE_IN_USE", "Impossibile scrivere su OUTFILE='%s'. Il file è aperto in un'altra finestra."},
        {"ERR_OUTPUT_INVALID_SPEC", "Specifica file non valida per OUTFILE='%s'"},
        {"ERR_OUTPUT_NAME_NOT_FOUND", "Il documento di output NAME='%s' non esiste."},
        {"ERR_OUTPUT_SAVE_FAILED", "Impossibile salvare il documento. '%s'"},
        {"ERR_OUTPUT_OPEN_FAILED", "Impossibile aprire il documento. '%s'"},
        {"ERR_OUTPUT_INVALID_WARNING", "Errore sconosciuto per il file '%s'."},
        {"ERR_OUTPUT_OPEN_PASSWORD_EMPTY","Impossibile aprire il documento. Le password vuote non sono consentite. '%s'"},
        {"ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG", "Impossibile aprire il documento. Non sono consentite password con più di 10 caratteri. '%s'"},
        {"ERR_OUTPUT_SAVE_PASSWORD_EMPTY","Impossibile salvare il documento. Le password vuote non sono consentite. '%s'"},
        {"ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG", "Impossibile salvare il documento. Non sono consentite password con più di 10 caratteri. '%s'"},
        {"ERR_FILE_OPEN_PASSWORD_FAILED", "La password immessa non è corretta. Assicurarsi che il tasto Bloc Maiusc sia disattivato e rispettare le maiuscole e minuscole."},
        {"ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED", "I file protetti da password non possono essere letti da questa procedura.\n\nÈ necessario aprire questo file con la password prima di iniziare la procedura oppure salvare il file senza una password."},
        {"ERR_READ_ONLY_PASSWORD_FAILED", "Il file protetto da password non può essere decrittografato perché è di sola lettura." },


        /* Native flavor */
        {"IDS_NATIVE_FLAVOR", "Oggetto SPSS Statistics Viewer"},
        {"IDS_HTML_FLAVOR", "HTML"},
        {"IDS_TEXT_FLAVOR", "Testo"},
        {"IDS_IMAGE_FLAVOR", "Immagine"},
        {"IDS_RTF_FLAVOR", "RTF"},

        {"IDS_TEXT_EXPORT_CHART_TITLE", "Titolo grafico:"},
        {"IDS_TEXT_EXPORT_PATH_FOR_CHART", "File grafico esportato in:"},

        // Page Setup Defaults
        {"IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0deg"},
        {"IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90deg"},
        {"IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8.5in"},
        {"IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11in"},
        {"IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0.5in"},
        {"IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0.5in"},
        {"IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0.5in"},
        {"IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0.5in"},

        // Page Attributes Defaults
        {"IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "dimensione attuale"},
        {"IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1"},
        {"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:center; margin-top: 0\">&amp;[PageTitle]</p>\n</body>\n</html>"},
        {"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:right; margin-top: 0\">Pagina &amp;[Page]</p>\n</body>\n</html>"},

        // Scripting
        {"IDS_LOCAL_COMPUTER", "Computer locale"},
        {"IDS_NO_SERVERS_FOUND", "Nessun server trovato"},
        {"IDS_CLUSTER_DEFAULT_NAME", "Cluster"},

        // Scripting constants
        {"IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7"},

        // Scripting constants
        {"IDS_FILEEXTENSION_TYPE_HTML", "htm"},
        {"IDS_FILEEXTENSION_TYPE_TXT", "txt"},
        {"IDS_FILEEXTENSION_TYPE_XLS", "xls"},
        {"IDS_FILEEXTENSION_TYPE_XLSX", "xlsx"},
        {"IDS_FILEEXTENSION_TYPE_XLSM", "xlsm"},
        {"IDS_FILEEXTENSION_TYPE_WORDDOCUMENT", "doc"},
        {"IDS_FILEEXTENSION_TYPE_PDF", "pdf"},
        {"IDS_FILEEXTENSION_TYPE_PPT", "ppt"},

        // Repository errors
        {"ERR_IDS_PES_NOT_CONNECTED","Non connesso a Repository."},
        {"ERR_IDS_PES_URI_NOT_FOUND","File URI '%s' di Repository non trovato."},
        {"ERR_IDS_PES_COMMUNICATION_ERR","Si è verificato un errore durante il tentativo di comunicazione con Repository."},
        {"ERR_IDS_PES_RETRIEVE_ERR","Impossibile recuperare il file da Repository. Possibili motivi: specifica del file non valida, non si dispone dell'autorizzazione di lettura del file."},
        {"ERR_IDS_PES_STORE_ERR","Impossibile archiviare il file in Repository. Possibili motivi: specifica del file non valida, non si dispone delle autorizzazioni di scrittura sul file e/o la directory di destinazione è inesistente."},
        {"ERR_IDS_PES_LOCK_FAILED_ERR","Impossibile recuperare il file da Repository da bloccato.  Provare a recuperare il file da sbloccato."},

        // Peer to peer messages
        {"IDS_P2P_MESSAGE_TTTLE","Messaggio broadcast da SPSS Statistics Server"},
        {"IDS_P2P_MESSAGE_TO","Per"},
        {"IDS_P2P_MESSAGE_FROM","Da"},
        {"IDS_P2P_MESSAGE_TIME","Ora"},
        {"IDS_P2P_MESSAGE_1","Messaggio"},
        // Syntax file filter
        {"IDS_SYNTAX_FILE_FILTER","Sintassi (*.sps)"},
        {"IDS_SYNTAX_FILE_FILTER_EXTENSION",".sps"},

        // Output, simulation plan and compressed data file filters
        {"IDS_OUTPUT_FILE_FILTER","Documento Viewer (*.spv)"},
        {"IDS_OUTPUT_FILE_FILTER_NAME","Documento di Viewer"},
        {"IDS_OUTPUT_FILE_FILTER_EXTENSION",".spv"},
        {"IDS_OUTPUT_SAVE_FILE_FILTER","File Viewer (*.spv)"},
        {"IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION",".spv"},
        {"IDS_SPLAN_FILE_FILTER","Piano di simulazione (*.splan)"},
        {"IDS_SPLAN_FILE_FILTER_NAME","Piano di simulazione"},
        {"IDS_SPLAN_FILE_FILTER_EXTENSION",".splan"},
        {"IDS_ZCOMPRESSED_FILE_FILTER","Dati compressi Statistics (*.zsav)"},
        {"IDS_ZCOMPRESSED_FILE_FILTER_NAME","Dati compressi SPSS Statistics"},
        {"IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav"},

        // File location folder names
        {"IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Documenti"},
        {"IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "Documenti"},
        {"IDS_FILE_LOCATIONS_SAMPLES_DIR", "Campioni"},
        {"IDS_FILE_LOCATIONS_APPLICATION_DATA_DIR", "Dati applicazioni"},
        {"IDS_FILE_LOCATIONS_LOCAL_SETTINGS_DIR", "Impostazioni locali"},
        {"IDS_FILE_LOCATIONS_VISTA_APPDATA_DIR", "AppData"},
        {"IDS_FILE_LOCATIONS_VISTA_LOCAL_DIR", "Locale"},

        // Scripting item descriptions
        {"IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "Intestazione"},
        {"IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "Testo"},
        {"IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "Titolo"},
        {"IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "Titolo di pagina"},

        // Export progress
        {"IDS_EXPORT_TITLE", "Avanzamento esportazione"},
        {"IDS_EXPORTING_MSG", "Esportazione "},
        {"IDS_END_EXPORTING_MSG", "Salvataggio dell'esportazione in un file in corso... "},

        // Custom dialog installation
        {"IDS_SPD_COMMAND_LINE_INQUIRY", "Specificare come procedere con la finestra di dialogo personalizzata %s."},
        {"IDS_INSTALL", "Installa"},
        {"IDS_EDIT", "Modifica"},

        // Stylesheets
        {"ERR_NO_STYLESHEET","Specificare un foglio di stile."},
        {"DEFAULT_STYLESHEET","Tradizionale"},

        // Remote file errors
        {"FO_ERR_DIR_NODE_DOES_NOT_EXIST", "La sottodirectory %s non esiste."},
        {"FO_ERR_COULD_NOT_BIND", " Impossibile eseguire l'associazione alla sottocartella %s."},
        {"FO_ERR_COULD_NOT_ENUM_CONTENTS","Cartella non accessibile.\n%s"},
        {"FO_ERR_GENERIC_ERROR", "%s"},
        {"FO_ERR_DRIVE_ERROR", "%s non accessibile.\n\n%s"},
        {"FO_ERR_FILE_DOES_NOT_EXIST", "%s\nFile non trovato.\nVerificare di avere specificato il nome file corretto."},
        {"FO_ERR_FILE_STAT_ERROR", "%s\nErrore durante la lettura dello stato del file."},
        {"FO_ERR_FILE_IS_SPECIAL", "%s\nIl file trovato è un file speciale."},
        {"FO_ERR_GROUP_INFO", "Errore durante la lettura dei privilegi del gruppo."},
        {"FO_ERR_DIR_NOT_WRITEABLE", "%s\nNon si dispone dell'autorizzazione per effettuare il salvataggio in questa directory."},
        {"FO_ERR_LAST_ERROR", "Errore del server durante l'elaborazione\ndella richiesta della finestra di dialogo relativa al file remoto.\n%s"},

        // Chart errors
        {"ChartCanNotBeDrawn", "Impossibile disegnare il grafico richiesto."},

        // Unknown output objects
        {"IDS_OUTPUT_UNKNOWN_NODE", "Sconosciuto"},
        {"IDS_OUTPUT_UNKNOWN_MSG_TITLE", "Tipo di oggetto sconosciuto"},
        {"IDS_OUTPUT_UNKNOWN_MSG", "Questo documento di Viewer è stato creato in IBM SPSS Statistics versione {0} e questo oggetto non è visualizzabile se si usa un client {1}. È necessario eseguire l'upgrade a un client {1} per poter visualizzare l'output.\n\nSe si salva una copia di questo file utilizzando il client {1}le voci verranno eliminate e non risulteranno più disponibili anche se si utilizzano versioni successive del client SPSS Statistics."},

        /*
         * Client license error messages
            */
        {"ERR_CLIENT_LIC_EXPIRED", "La licenza è scaduta."},
        {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "La licenza scadrà tra %d giorni."},
        {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "La licenza scadrà tra 1 giorno."},
        {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "La licenza scadrà tra %d giorni."},
        {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "La licenza scadrà tra 1 giorno."},
        {"ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "La data di rinnovo licenza è trascorsa.  Se una nuova licenza non viene installata a breve, questo prodotto smetterà di funzionare."},
    }; // Object[][] contents

    /**
     * Resource path for images used by the components library.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";

    /**
     * Returns the slash-separated class-path prefix, which has no leading slash and ends with a
     * slash, so a file name can be appended directly: getImageFolder() + "name.png" yields
     * "com/qualara/java_client/core/resources/images/name.png". Without a leading slash, the path
     * is rooted at the class-path root when passed to ClassLoader.getResource. Class.getResource
     * would instead resolve it relative to the calling class's package. The method is static and
     * needs no bundle instance.
     */
    public static String getImageFolder() {return IMAGES_DIR;}

    /**
     * Gives this bundle's fully qualified class name, including the _it locale suffix, as a plain
     * String. Callers can therefore name the Italian bundle explicitly rather than rely on the
     * runtime's locale-based lookup.
     */
    public static String getDefaultResourceBundleName() {
        // This literal must match the package and class name exactly, because ResourceBundle
        // resolves bundle names to classes by name. If the class is renamed or moved, this string
        // must change with it, or a lookup by this name fails with MissingResourceException.
        return "com.qualara.java_client.core.resources.ComponentResBundle_it";
    }

    /**
     * Returns the key/value pairs of this bundle.
     */
    @Override
    public Object[][] getContents() {
        // The static array is returned as-is rather than as a copy, so every bundle instance and
        // any caller of this public method share the one array. getContents is protected in
        // ListResourceBundle; this override widens it to public, which Java permits, so code
        // outside the class hierarchy can read the raw pairs directly.
        return contents;
    }
}
