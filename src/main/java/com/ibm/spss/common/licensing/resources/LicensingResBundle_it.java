/*
 * Supplies Italian text for sign-in, sign-out, subscription, trial, offline-use, license-server
 * and product-update messages as a ListResourceBundle keyed by string identifiers. The static
 * contents table holds key/value rows. getContents hands that table to ListResourceBundle, which
 * builds its lookup map from it the first time any key is requested. Most values are strings with
 * either MessageFormat placeholders such as {0} or Formatter specifiers such as %s and %1$.2f, so
 * a caller must use the formatter that matches each entry's style. Keys starting with IDK hold
 * Integer character codes instead of text, and two static helpers return the base bundle name and
 * an images path without needing an instance.
 */
package com.ibm.spss.common.licensing.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle to be used for licencing classes.
 */
public class LicensingResBundle_it extends ListResourceBundle {

    /**
     * Each row is a two-element array holding the key, then the value. ListResourceBundle copies
     * the rows into a map, so a repeated key keeps its last row's value, and a null key or value
     * throws NullPointerException when the map is built. In entries with {n} placeholders, a
     * doubled apostrophe is MessageFormat's escape for one apostrophe: "l''account <b>{0}</b>"
     * with "user" yields "l'account <b>user</b>". Formatter entries bind arguments by index or in
     * order: %1$.2f with 1.5 prints 1.50, and "%1s" is a minimum width of one, not an index.
     * Integer.valueOf('G') stores that char's code, 71.
     */
    static Object[][] contents =
            {
                    { "IDS_SIGN_IN_DIALOG_TITLE", "Accedi" },
                    { "IDS_SIGN_OUT_DIALOG_TITLE", "Disconnetti" },
                            {
                            "IDS_SIGN_OUT_DIALOG",
                            "Disconnettere l''account <br><b>{0}</b>?<br><br>"
                                    + "L''account verrà rimosso da questo dispositivo ed <br>"
                                    + "è possibile accedere da un altro dispositivo." },
                    { "IDS_SIGN_OUT_PROGRESS_DIALOG_TITLE", "Disconnessione" },
                    { "IDS_SIGN_OUT_PROGRESS_DIALOG",
                            "Disconnessione dell''account <b>{0}</b> da {1}, attendere..." },
                    { "IDS_SUBSCRIPTION_DEACTIVATION_ERROR_TITLE", "Errore di disconnessione" },
                            {
                            "IDS_SUBSCRIPTION_DEACTIVATION_ERROR",
                            "Attualmente non è possibile disconnettere l''account <b>{0}</b>. <br>"
                                    + "Per disattivare questo dispositivo, visitare "
                                    + "<a href=\"https://myibm.ibm.com/products-services/\">IBM Product and Services</a>." },
                    { "IDS_TRIAL_EXPIRED_TITLE", "Prova scaduta" },
                            {
                            "IDS_TRIAL_EXPIRED_CONTENT",
                            "Questa prova di {0} è scaduta. Andare a <br>"
                                    + "<a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> per acquistare una sottoscrizione mensile." },
                    { "IDS_NO_IBM_ID_TITLE", "Nessun ID IBM" },
                    { "IDS_NO_IBM_ID", "Impossibile convalidare l\'ID IBM." },
                    { "IDS_TIME_MISMATCH_TITLE", "Avvertenza per utilizzo offline" },
                    {
                            "IDS_TIME_MISMATCH",
                            "Il computer locale sembra non essere corretto.  Ciò può influire sulla possibilità "
                                    + "di <br>lavorare offline. Correggere la data/ora per garantire che l'utilizzo offline continui a funzionare." },
                    { "IDS_NO_SUBSCRIPTION_TITLE", "Nessuna sottoscrizione" },
                            {
                            "IDS_NO_SUBSCRIPTION",
                            "L'ID IBM non è autorizzato per {0}. Vai all'<br>"
                                    + "<a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> per acquistare un abbonamento mensile." },
                    { "IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE", "Errore di attivazione" },
                            {
                            "IDS_SUBSCRIPTION_ACTIVATION_ERROR",
                            "È già stato attivato {0} su una macchina. Andare a <br>"
                                    + "<a href=\"https://myibm.ibm.com/products-services/\">IBM Product and Services</a> per disattivare "
                                    + "la macchina e riprovare." },
                            {
                            "IDS_SUBSCRIPTION_DEACTIVATED_ERROR",
                            "La sottoscrizione è stata disattivata su questa macchina, riavviare l'applicazione per accedere." },
                    { "IDS_SUBSCRIPTION_ACTIVATION_DENIED_TITLE", "Attivazione negata" },
                            {
                            "IDS_SUBSCRIPTION_ACTIVATION_DENIED",
                            "Spiacenti, è già stata utilizzata "
                                    + "una prova {0} su questa macchina. Per <br>"
                                    + "utilizzare {0}, è necessario acquistare una copia. Visitare <br>"
                                    + "<a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> per esaminare "
                                    + "le opzioni di acquisto." },
                    { "IDS_SUBSCRIPTION_TRIAL_EXPIRED_TITLE", "Prova scaduta" },
                            {
                            "IDS_SUBSCRIPTION_TRIAL_EXPIRED",
                            "La prova di {0} è scaduta. Accedere <br>"
                                    + "<a href=\"https://myibm.ibm.com/products-services/\">all''account IBM</a> per "
                                    + "visualizzare le opzioni e acquistare un piano di sottoscrizione." },
                            {
                            "IDS_SUBSCRIPTION_TRIAL_EXPIRED_STATISTICS",
                            "La prova di {0} è scaduta. Accedi al tuo <br>"
                                    + "account <a href=\"https://myibm.ibm.com/products-services/\">IBM</a> "
                                    + "per visualizzare le opzioni disponibili e "
                                    + "acquistare un piano di abbonamento. \"+\"<br><br>"
                                    + "Visita la nostra pagina <a href=\"https://www.ibm.com/products/spss-statistics/pricing/\">Prezzi</a> "
                                    + "per acquistare SPSS Statistics, inclusi gli eventuali <br>"
                                    + "componenti aggiuntivi facoltativi.<br><br>"
                                    + "Studenti e facoltà possono visitare il <a href=\"https://www.ibm.com/products/spss-statistics-gradpack/details/\">sito "
                                    + "del prezzi per studenti e facoltà</a>." },

                    { "IDS_SUBSCRIPTION_PAID_EXPIRED_TITLE", "Abbonamento scaduto" },
                            {
                            "IDS_SUBSCRIPTION_PAID_EXPIRED",
                            "Il tuo {0} è scaduto. "
                                    + "Visita l'<br>"
                                    + "<a href=\"https://www.ibm.com/marketplace/{1}/purchase\">IBM Marketplace</a> "
                                    + "per riacquistare un abbonamento." },
                    { "IDS_SUBSCRIPTION_OFFLINE_EXPIRING_TITLE", "Scadenza utilizzo offline" },
                    { "IDS_SIGN_IN_ERROR_DIALOG_TITLE", "Errore di accesso" },
                            {
                            "IDS_SIGN_IN_ERROR",
                            "{0} richiede l''accesso a internet per convalidare la licenza del prodotto.<br>"
                                    + "Connettersi a internet e riavviare {0}.<br><br>" },
                    { "IDS_NO_INTERNET_ACCESS_DIALOG_TITLE", "Errore di accesso" },
                            {
                            "IDS_NO_INTERNET_ACCESS",
                            "Verifica licenza non riuscita. Assicurarsi di disporre dell''accesso a "
                                    + "Internet e fare clic su Riprova.<br><br>"
                                    + "Se l''accesso a Internet è disponibile, è possibile che SPSS License Server debba essere "
                                    + "inserito nella allowlist dal <br>firewall aziendale. Fare riferimento "
                                    + "alla documentazione del firewall o contattare l''amministratore di sistema &nbsp;&nbsp;<br>e "
                                    + "aggiungere il seguente URL alla allowlist: {0}. Per altri casi, <br>"
                                    + "fare riferimento a questo <a href=''https://www.ibm.com/support/pages/spss-statistics-subscription-sign-error''>link</a> per maggiori informazioni." },
                            {
                            "IDS_OFFLINE_EXPIRED",
                            "{0} richiede l''accesso internet per autenticare l''utilizzo.<br> Assicurarsi di disporre "
                                    + "dell''accesso a internet e riprovare.<br><br>Se si dispone dell''accesso a internet, consultare "
                                    + "la documentazione del firewall per<br>istruzioni su come inserire un''applicazione nella "
                                    + "allowlist. In alternativa, consultare l''amministratore<br>di sistema (e "
                                    + "comunicare il seguente URL:<br> {1}).<br><br>" },
                    { "IDS_NO_OFFLINE_FOR_TRIAL",
                            "La versione di prova di {0} richiede l''accesso a internet.<br>Connettersi e riprovare.<br><br>" },
                            { "IDS_OFFLINE_EXPIRING",
                                    "Il periodo di utilizzo offline scadrà tra {0} giorni. Occorrerà connettersi a <br>"
                                            + "internet e ravviare l''applicazione per continuare l''uso.<br><br>" },
                    { "IDS_GETINPUTSTREAM_FAILED",
                            "Nessuna connessione a internet: urlConnect.getInputStream() non riuscito: CODICE = %d" },
                    { "IDS_GETINPUTSTREAM_MSG", "Nessuna connessione a internet: Contenuto flusso di errore: " },
                    { "IDS_GETCONTENT_FAILED", "Nessuna connessione a internet: urlConnect.getContent() non riuscito" },
                    { "IDS_UPDATE_DIALOG_TITLE", "Aggiorna" },
                    { "IDS_UPDATE_SET_DIRECTORY_TITLE", "Imposta directory" },
                    { "IDK_UPDATE_SET_DIRECTORY_TITLE_KEY", Integer.valueOf( 'G' ) },
                    { "IDS_CANCEL_DOWNLOAD_DIALOG_TITLE", "Annulla scaricamento" },
                    { "IDS_LABEL_CONFIRM_CANCEL_DOWNLOAD", "Annullare lo scaricamento?" },

                    { "IDS_LABEL_WHATS_NEW", "Novità:" },
                    { "IDS_LABEL_SHOW_UPDATE_DETAILS", "Mostra dettagli aggiornamento" }, { "IDK_LABEL_SHOW_UPDATE_DETAILS_KEY", Integer.valueOf( 'G' ) },
                    { "IDS_LABEL_DOWNLOAD_LOCATION", "Ubicazione di scaricamento:" }, { "IDS_LABEL_APPLICATION_UP_TO_DATE", "%s è completamente aggiornato." },
                    { "IDS_STATUS_UPDATE_AVAILABLE", "È disponibile un aggiornamento." },
                            {
                            "IDS_STATUS_DOWNLOAD_COMPLETE",
                            "<html>Lo scaricamento è completo. Se si sceglie di installare ora l'applicazione si chiuderà.<br><br>"
                                    + "Se non si desidera installare l'aggiornamento ora, è possibile tornare all'ubicazione di<br>scaricamento selezionata"
                                    + " per avviare il programma di installazione in qualsiasi momento.<br><br>Ubicazione di scaricamento: %s<br></html>" },
                    { "IDS_STATUS_DOWNLOAD_STATUS", "Velocità di scaricamento: %1$.2f %2$s, Tempo residuo: %3$s" },
                    { "IDS_UPDATE_STATUS_MANDATORY", "Obbligatorio" },
                    { "IDS_UPDATE_STATUS_OPTIONAL", "Consigliato" },
                    // The title for a build/update with no updates.
                    { "IDS_LABEL_BUILD_STATUS_NONE_MANDATORY", "Build %1s " },
                    // The title for a build with updates installed that may or may not be optional.
                    { "IDS_LABEL_BUILD_STATUS", "Build %1s (aggiornamento %2s)" },
                    { "IDS_LICENSE_MANAGER_ERROR_TITLE", "Errore server delle licenze" },
                    // The construct for a very long time estimate in this version, used to display the time remaining on a download.
                    { "IDS_VERY_LONG_TIME_ESTIMATE", "%1$d giorni" }, { "IDS_COMMUNICATION_ERROR_DIALOG_TITLE", "Errore di comunicazione" },
                    { "IDS_LABEL_CONFIRM_RETRY_DOWNLOAD", "Nessuna risposta ricevuta dal server di download.\nRiprovare?" },
                    { "IDS_DOWNLOAD_SPEED_MEGABYTES_PER_SECOND", "MB/s" }, { "IDS_DOWNLOAD_SPEED_KILOBYTES_PER_SECOND", "KB/s" },
                    { "IDS_EXIT_DIALOG_OPTION", "Esci" }, { "IDS_CONTINUE_DIALOG_OPTION", "Continua" },
                    { "IDS_CANCEL_DIALOG_OPTION", "Annulla" }, { "IDK_CANCEL_DIALOG_OPTION_KEY", Integer.valueOf( 'B' ) }, { "IDS_CLOSE_DIALOG_OPTION", "Chiusura" },
                    { "IDS_DOWNLOAD_DIALOG_OPTION", "Scarica" }, { "IDK_DOWNLOAD_DIALOG_OPTION_KEY", Integer.valueOf( 'L' ) },
                    { "IDS_NOT_NOW_DIALOG_OPTION", "Non ora" }, { "IDK_NOT_NOW_DIALOG_OPTION_KEY", Integer.valueOf( 'A' ) },
                    { "IDS_INSTALL_DIALOG_OPTION", "Installa" }, { "IDK_INSTALL_DIALOG_OPTION_KEY", Integer.valueOf( 'O' ) },
                    { "IDS_BROWSE_DIALOG_OPTION", "Sfoglia..." }, { "IDK_BROWSE_DIALOG_OPTION_KEY", Integer.valueOf( 'Z' ) },
                    { "IDS_RETRY_DIALOG_OPTION", "Riprova" },{"IDS_SWITCH_USER_DIALOG_OPTION","Cambia ID"},
                            { "IDS_YES_DIALOG_OPTION", "Sì" }, { "IDS_NO_DIALOG_OPTION", "No" },

                            //
                            // Events for different types of communication/operations
                            //
                            { "IDS_TRACE_RECEIVED_JSON", "Ricevuto contenuto JSON dal server delle licenze: %s" },
                            { "IDS_TRACE_SENDING_JSON", "Invio di contenuto JSON al server delle licenze: %s" },
                            { "IDS_TRACE_RECEIVED_CONTENT", "Ricevuto quanto segue dal server delle licenze. Tipo mime: \"%1s\", Contenuto: \"%2s\"" },
                            { "IDS_TRACE_START_USER_AUTHENTICATION", "Esecuzione autenticazione utente" },
                            { "IDS_TRACE_USER_NOT_AUTENTICATED", "L'utente non è stato autenticato" },
                            { "IDS_TRACE_START_GET_LICENSE_STATUS", "Esecuzione controllo licenza" },
                            { "IDS_TRACE_START_SEND_ACTIVATION_REQUEST", "Esecuzione richiesta licenza \"%s\"" },
                            { "IDS_TRACE_START_GET_EXPIRY_DATE", "Controllo della data di scadenza della funzione \"%s\"." },
                            { "IDS_TRACE_START_CHECK_PRODUCT_UPDATE", "Controllo degli aggiornamenti prodotto per \"%1s\", versione corrente = %2s." },

                            //
                            // Error events when communicating with the License Manager
                            //
                            { "IDS_ERROR_UNEXPECTED_SERVER_RESPONSE", "Risposta non prevista ricevuta dal server delle licenze: \"%s\"." },
                            { "IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED",
                                    "La risposta dal server delle licenze è stata ignorata poiché contiene un ID transazione non valido." },
                            { "IDS_WARNING_API_VERSION_MISMATCH",
                                    "Mancata corrispondenza della versione API server delle licenze. Versione prevista: \"%1s\" Versione ricevuta: \"%2s\"." },
                            { "IDS_ERROR_LICENSE_SERVER_TIMEOUT", "Nessuna risposta ricevuta dal server delle licenze durante il tentativo di %s" },

                            //
                            // The actions used to populate the IDS_ERROR_LICENSE_SERVER_TIMEOUT message for
                            // the various possible actions.
                            //
                            { "IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE", "Controllare lo stato della licenza di una funzione." },
                            { "IDS_LICENSE_SERVER_ACTION_ACTIVATE", "attivare la sottoscrizione." },
                            { "IDS_LICENSE_SERVER_ACTION_DEACTIVATE", "disattivare la sottoscrizione." },
                            { "IDS_LICENSE_SERVER_ACTION_REACTIVATE", "riattivare la sottoscrizione." },
                            { "IDS_LICENSE_SERVER_ACTION_CHECK_UPDATE", "Controllare se è disponibile un aggiornamento prodotto." },

                            //
                            // Errors during download operations
                            //
                            { "IDS_ERROR_DOWNLOAD_NOT_STARTED", "Impossibile scaricare, URL = \"%s\"" },
                            { "IDS_ERROR_NO_INSTALLER_HANDLER", "Impossibile installare l'aggiornamento prodotto poiché non è stato registrato alcun gestore installazione." },

                            //
                            // Certificate related errors
                            //
                            { "IDS_ERROR_CERTIFICATE_VALIDATION_FAILED", "Impossibile convalidare il certificato del server di licenze: %s" },
                            { "IDS_ERROR_CERTIFICATE_INVALID", "La risposta dal server delle licenze è stata ignorata poiché il certificato server non è valido" },

                            //
                            // Clearing registry
                            //
                            { "IDS_ERROR_CLEARING_REGISTRY_FAILED", "Cancellazione registro non riuscita. %s" },

                            // Download path no existant or not writable errors
                            { "IDS_ERROR_DOWNLOAD_LOCATION_INVALID", "La cartella selezionata non esiste o non è scrivibile.  Selezionare un'altra ubicazione cartella." },

                            // Download failed with no internet connected to update server
                            { "IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED", "%s non può connettersi al server di aggiornamento. \nIl server potrebbe essere occupato o potrebbe esserci un problema con la connessione a internet. \nVerificare di essere connessi a internet e riprovare." } };

    /**
     * The path is slash-separated and ends in a slash, so an image file name can be appended
     * directly to form a resource path. It has no leading slash, and that matters for how it
     * resolves. ClassLoader.getResource reads it from the classpath root. Class.getResource would
     * instead prefix the calling class's package, so the result depends on which lookup a caller
     * uses.
     */
    private static final String IMAGES_DIR = "com/ibm/spss/common/licensing/resources/images/";

    /**
     * Static, so callers can build image resource paths without loading or instantiating the
     * bundle through ResourceBundle.getBundle. Every call returns the same constant, so the folder
     * cannot differ by locale even though this method sits on the Italian bundle class.
     */
    public static String getImageFolder() {
        // Strings are immutable, so returning the constant directly gives callers nothing they can
        // alter. A caller that concatenates a file name gets a new string and leaves this value
        // unchanged.
        return IMAGES_DIR;
    }

    /**
     * Returns the base name to pass to ResourceBundle.getBundle. Under the standard candidate
     * lookup, an Italian locale resolves this base name plus the suffix _it to this class. A
     * locale with no matching class falls back through the other candidates, which ends with the
     * base name itself. Being static, it can be called before any bundle has been loaded.
     */
    public static String getDefaultResourceBundleName() {
        // The name is fully qualified with dots, which is how getBundle expects class-based bundle
        // names. It carries no locale suffix, so getBundle can append one for each candidate
        // locale; adding _it here would make every lookup look for suffixes on top of the Italian
        // class name.
        return "com.ibm.spss.common.licensing.resources.LicensingResBundle";
    }

    /**
     * ListResourceBundle calls this once per bundle instance, on the first key lookup, and copies
     * the rows into its own map. After that, the map rather than this array answers getString,
     * getObject and getKeys, so rows changed in contents afterwards are not seen by an
     * already-loaded bundle. Calling getString on an IDK key throws ClassCastException because its
     * value is an Integer; those keys need getObject.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // reads the same rows. Worked values for the Formatter entries follow.
        // IDS_VERY_LONG_TIME_ESTIMATE with 3 gives "3 giorni". IDS_LABEL_BUILD_STATUS with "12"
        // and "3" gives "Build 12 (aggiornamento 3)". IDS_GETINPUTSTREAM_FAILED needs an integer
        // argument for %d, and a non-integer there throws IllegalFormatConversionException. For
        // the MessageFormat entries, IDS_OFFLINE_EXPIRING with 5 gives "scadrà tra 5 giorni".
        return contents;
    }

}
