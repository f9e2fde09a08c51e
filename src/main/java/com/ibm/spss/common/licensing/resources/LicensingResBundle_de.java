/*
 * Supplies German text for the licensing, sign-in, offline-use and product-update dialogs as a
 * ListResourceBundle. getContents hands a static key/value table to the ListResourceBundle
 * machinery, which then answers lookups by key. Keys starting with IDS hold String messages, while
 * keys starting with IDK hold Integer values made from a cast character. The two static helpers
 * return fixed text and read no bundle state: the image folder as a slash path and the base bundle
 * name as a dotted name. Messages use either MessageFormat placeholders such as {0} or Formatter
 * placeholders such as %s, so each must be filled through the matching API.
 */
package com.ibm.spss.common.licensing.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle that contains the German licensing-related strings.
 */
public class LicensingResBundle_de extends ListResourceBundle {

    /**
     * The subdirectory within the resources directory which holds the images needed by parts of APIs that are dependent
     * on a visual licensing management interface.
     */
    private static final String IMAGES_DIR = "com/ibm/spss/common/licensing/resources/images/";

    /**
     * Get the subdirectory under the resources directory of the component containing this bundle which holds images for
     * use by the visual licensing management interface.
     *
     * @return the path relative to the resources directory that holds the images to be used by the licensing management
     *         interface.
     */
    public static String getImageFolder() {
        // Returns the constant unchanged on every call. The path is relative, separated by slashes
        // and ends with a slash, so a file name can be appended directly. For example, appending
        // icon.png gives a path inside the images subdirectory of this class's own package
        // directory. Because the path has no leading slash, it fits lookups that resolve names
        // from the class-path root, such as ClassLoader.getResource.
        return IMAGES_DIR;
    }

    /**
     * Get the resource bundle name of the default resource bundle used by the visual licensing management UI.
     *
     * @return the name of the default resource bundle to use for the licensing UI.
     */
    public static String getDefaultResourceBundleName() {
        // The name is dotted and carries no locale suffix, which is the form
        // ResourceBundle.getBundle expects as a base name. Passing it with a German locale makes
        // getBundle look for the base name plus _de, which resolves to this class. For a locale
        // with no matching class, getBundle falls back to the default locale's bundle and then to
        // the base bundle itself. The string is a literal rather than derived from a class
        // reference, so renaming or moving the base bundle class means editing it here as well.
        return "com.ibm.spss.common.licensing.resources.LicensingResBundle";
    }

    /**
     * Each inner array must hold exactly a String key at index 0 and its value at index 1, since
     * ListResourceBundle reads the pairs that way. If a key appeared twice, the later pair would
     * replace the earlier one in the lookup map. IDK values are Integers autoboxed from char
     * casts, for example (int) 'S' is 83 and (int) 'C' is 67, so they must be read with getObject,
     * because getString on them throws ClassCastException. Most messages carry HTML tags such as
     * br, a and b; only IDS_STATUS_DOWNLOAD_COMPLETE wraps itself in html tags, and
     * IDS_LABEL_CONFIRM_RETRY_DOWNLOAD breaks lines with a newline instead.
     */
    static Object[][] contents = {

            // sign in

            { "IDS_SIGN_IN_DIALOG_TITLE", "Anmelden" }, { "IDS_SIGN_OUT_DIALOG_TITLE", "Abmelden" },
            { "IDS_SIGN_OUT_DIALOG", "M\u00f6chten Sie sich wirklich von Ihrem Konto <br><b>{0}</b> abmelden?<br><br>"
                    + "Ihr Konto wird von diesem Ger\u00e4t entfernt und Sie<br>k\u00f6nnen sich \u00fcber ein anderes Ger\u00e4t anmelden." },

            { "IDS_SIGN_OUT_PROGRESS_DIALOG_TITLE", "Abmeldung" },
            { "IDS_SIGN_OUT_PROGRESS_DIALOG", "Ihr Konto <b>{0}</b> wird von {1} abgemeldet. Bitte warten..." },
            { "IDS_SUBSCRIPTION_DEACTIVATION_ERROR_TITLE", "Fehler bei der Abmeldung" },
            { "IDS_SUBSCRIPTION_DEACTIVATION_ERROR", "Die Abmeldung von Ihrem Konto <b>{0}</b> ist zurzeit nicht m\u00f6glich. " +
                    "<br>Rufen Sie <a href=\"https://myibm.ibm.com/products-services/\">IBM Product and Services</a> "
                    + "auf, um dieses Ger\u00e4t zu inaktivieren." },

            // subscription

            { "IDS_TRIAL_EXPIRED_TITLE", "Testversion abgelaufen." },
            { "IDS_TRIAL_EXPIRED_CONTENT", "Diese Testversion von {0} ist abgelaufen. Rufen Sie " +
                    "<br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> " +
                    "auf, um ein Monatsabonnement zu kaufen." },
            { "IDS_NO_IBM_ID_TITLE", "Keine IBMid" }, { "IDS_NO_IBM_ID", "Ihre IBMid konnte nicht validiert werden." },
            { "IDS_TIME_MISMATCH_TITLE", "Offline-Nutzung - Warnung" },
            {
                    "IDS_TIME_MISMATCH",
                    "Ihr lokaler Computer weist m\u00f6glicherweise einen Fehler auf.  Dies kann sich <br>auf die Offline-Nutzung auswirken. Korrigieren Sie Datum/Uhrzeit, um sicherzustellen, dass die Offline-Nutzung weiterhin m\u00f6glich ist." },
            { "IDS_NO_SUBSCRIPTION_TITLE", "Kein Abonnement" },
            { "IDS_NO_SUBSCRIPTION", "Ihre IBMid ist nicht f\u00fcr {0} berechtigt. Wechseln Sie zum <br>"
                    + "<a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> und erwerben Sie ein monatliches Abonnement." },

            { "IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE", "Aktivierungsfehler" },
            { "IDS_SUBSCRIPTION_ACTIVATION_ERROR", "Sie haben {0} bereits auf einem Computer aktiviert. Rufen Sie <br><a href=\"https://myibm.ibm.com/products-services/\">IBM Product and Services</a> auf, um den Computer zu inaktivieren, und versuchen Sie es dann neu." },

            { "IDS_SUBSCRIPTION_DEACTIVATED_ERROR", "Ihr Abonnement wurde auf diesem System inaktiviert. Starten Sie die Anwendung erneut, um sich anzumelden." },
            { "IDS_SUBSCRIPTION_ACTIVATION_DENIED_TITLE", "Aktivierung verweigert" },
            { "IDS_SUBSCRIPTION_ACTIVATION_DENIED", "Sie haben bereits eine Testversion von {0} auf diesem Computer verwendet. Zum "
                    + "<br>Verwenden von {0} m\u00fcssen Sie eine Kopie erwerben. Besuchen Sie "
                    + "<br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a>, um sich die Kaufoptionen anzusehen." },

            { "IDS_SUBSCRIPTION_TRIAL_EXPIRED_TITLE", "Testversion abgelaufen." },
            { "IDS_SUBSCRIPTION_TRIAL_EXPIRED", "Ihre Testversion von {0} ist abgelaufen. Melden Sie sich bei Ihrem "
                    + "<br><a href=\"https://myibm.ibm.com/products-services/\">IBM Konto</a> "
                    + "an, um Ihre Optionen anzuzeigen und einen Abonnementplan zu kaufen." },
            { "IDS_SUBSCRIPTION_TRIAL_EXPIRED_STATISTICS", "Ihre Testversion von {0} ist abgelaufen. Melden Sie sich bei Ihrem "
                    + "<br><a href=\"https://myibm.ibm.com/products-services/\">IBM Konto</a> "
                    + "an, um Ihre Optionen anzuzeigen und einen Abonnementplan zu kaufen."
                    + "<br><br>Auf der Seite <a href=\"https://www.ibm.com/products/spss-statistics/pricing/\">Preisstruktur</a> "
                    + "k\u00f6nnen Sie SPSS Statistics einschlie\u00dflich aller optionalen <br>Add-ons kaufen.<br><br> Studierende und Fakult\u00e4tsmitglieder "
                    + "k\u00f6nnen die Site <a href=\"https://www.ibm.com/products/spss-statistics-gradpack/details/\">Preisstruktur f\u00fcr Studierende "
                    + "und Fakult\u00e4tsmitglieder</a> nutzen." },

            { "IDS_SUBSCRIPTION_PAID_EXPIRED_TITLE", "Abonnement abgelaufen" },
            { "IDS_SUBSCRIPTION_PAID_EXPIRED", "{0} ist abgelaufen. Bei "
                    + "<br><a href=\"https://www.ibm.com/marketplace/{1}/purchase\">IBM Marketplace</a> "
                    + "k\u00f6nnen Sie erneut ein Abonnement erwerben." },

            { "IDS_SUBSCRIPTION_OFFLINE_EXPIRING_TITLE", "Offline-Nutzung l\u00e4uft ab" },

            // Sign in & offline strings
            { "IDS_SIGN_IN_ERROR_DIALOG_TITLE", "Anmeldefehler" },

            { "IDS_SIGN_IN_ERROR", "{0} erfordert Zugriff auf das Internet, um die Produktlizenz zu validieren.<br>"
                    + "Stellen Sie eine Verbindung zum Internet her und starten Sie {0} erneut.<br><br>" },

            { "IDS_NO_INTERNET_ACCESS_DIALOG_TITLE", "Anmeldefehler" },

            { "IDS_NO_INTERNET_ACCESS", "Die Lizenzpr\u00fcfung ist fehlgeschlagen. Stellen Sie sicher, dass Sie Internetzugriff haben, und klicken Sie auf \"Wiederholen\"." +
                    "<br><br>Wenn Sie bereits Internetzugriff haben, muss der SPSS-Lizenzserver "
                    + "aus <br>der Firewall Ihres Unternehmens m\u00f6glicherweise in die Zulassungsliste aufgenommen werden. Wenden Sie sich f\u00fcr weitere Informationen an Ihren Systemadministrator oder lesen Sie die Dokumentation zu Ihrer Firewall "
                    + "&nbsp;"
                    + "&nbsp;<br>und f\u00fcgen Sie der Zulassungsliste folgende URL hinzu: {0}. F\u00fcr andere F\u00e4lle finden Sie unter <br>diesem "
                    + "<a href=''https://www.ibm.com/support/pages/spss-statistics-subscription-sign-error''>Link</a> "
                    + "weitere Informationen." },

            { "IDS_OFFLINE_EXPIRED", "{0} erfordert Internetzugriff, um Ihre Nutzung zu authentifizieren.<br>"
                    + "Stellen Sie sicher, dass Sie Internetzugriff haben und versuchen Sie es neu.<br><br>"
                    + "Wenn Sie bereits \u00fcber Internetzugriff verf\u00fcgen, finden Sie in der Dokumentation zu Ihrer Firewall Anweisungen "
                    + "dazu, <br>wie Sie eine Anwendung auf die Zulassungsliste setzen. Oder wenden Sie sich an Ihren Systemadministrator <br>und teilen ihm die folgende URL mit: <br> {1}.<br><br>" },

            { "IDS_NO_OFFLINE_FOR_TRIAL", "F\u00fcr die Testversion von {0} ist Internetzugriff erforderlich.<br>"
                    + "Stellen Sie eine Verbindung her und versuchen Sie es erneut.<br><br>" },
            { "IDS_OFFLINE_EXPIRING", "Ihre Offline-Nutzung l\u00e4uft in {0} Tagen ab. Stellen Sie eine Verbindung zum<br>"
                    + "Internet her und starten Sie die Anwendung erneut, um die weitere Verwendung sicherzustellen.<br><br>" },

            { "IDS_GETINPUTSTREAM_FAILED", "Keine Internetverbindung: urlConnect.getInputStream() fehlgeschlagen: CODE = %d" },
            { "IDS_GETINPUTSTREAM_MSG", "Keine Internetverbindung: ErrorStream-Inhalt: " },
            { "IDS_GETCONTENT_FAILED", "Keine Internetverbindung: urlConnect.getContent() fehlgeschlagen" },

            // update dialog strings
            { "IDS_UPDATE_DIALOG_TITLE", "Aktualisieren" }, { "IDS_UPDATE_SET_DIRECTORY_TITLE", "Verzeichnis festlegen" },
            { "IDK_UPDATE_SET_DIRECTORY_TITLE_KEY", (int) 'S' }, { "IDS_CANCEL_DOWNLOAD_DIALOG_TITLE", "Download abbrechen" },
            { "IDS_LABEL_CONFIRM_CANCEL_DOWNLOAD", "M\u00f6chten Sie Ihren Download wirklich abbrechen?" },
            { "IDS_LABEL_WHATS_NEW", "Neuerungen:" },
            { "IDS_LABEL_SHOW_UPDATE_DETAILS", "Aktualisierungsdetails anzeigen" },
            { "IDK_LABEL_SHOW_UPDATE_DETAILS_KEY", (int) 'S' }, { "IDS_LABEL_DOWNLOAD_LOCATION", "Speicherposition f\u00fcr den Download:" },
            { "IDS_LABEL_APPLICATION_UP_TO_DATE", "%s ist aktuell." },
            { "IDS_STATUS_UPDATE_AVAILABLE", "Eine Aktualisierung ist verf\u00fcgbar." },
            { "IDS_STATUS_DOWNLOAD_COMPLETE",
                    "<html>Der Download ist abgeschlossen. Wenn Sie die Installation jetzt starten wollen, wird die Anwendung beendet." +
                            "<br><br>Wenn Sie die Aktualisierung jetzt nicht installieren wollen, <br>k\u00f6nnen Sie jederzeit zur ausgew\u00e4hlten Speicherposition f\u00fcr den Download zur\u00fcckkehren, um das Installationsprogramm zu starten." +
                    "<br><br>Speicherposition f\u00fcr den Download: %s<br></html>" },
            { "IDS_STATUS_DOWNLOAD_STATUS", "Downloadgeschwindigkeit: %1$.2f %2$s, verbleibende Zeit: %3$s" },
            { "IDS_UPDATE_STATUS_MANDATORY", "Erforderlich" }, { "IDS_UPDATE_STATUS_OPTIONAL", "Empfohlen" },
            { "IDS_LABEL_BUILD_STATUS_NONE_MANDATORY", "Build %1s " },
            { "IDS_LABEL_BUILD_STATUS", "Build %1s (%2s-Aktualisierung)" },
            { "IDS_LICENSE_MANAGER_ERROR_TITLE", "Lizenzserverfehler" }, { "IDS_VERY_LONG_TIME_ESTIMATE", "%1$d Tage" },
            { "IDS_COMMUNICATION_ERROR_DIALOG_TITLE", "Kommunikationsfehler" },
            { "IDS_LABEL_CONFIRM_RETRY_DOWNLOAD", "Keine Antwort vom Download-Server erhalten.\nM\u00f6chten Sie es erneut versuchen?" },

            { "IDS_DOWNLOAD_SPEED_MEGABYTES_PER_SECOND", "MB/s" },
            { "IDS_DOWNLOAD_SPEED_KILOBYTES_PER_SECOND", "KB/s" },

            // button options

            { "IDS_EXIT_DIALOG_OPTION", "Beenden" }, { "IDS_CONTINUE_DIALOG_OPTION", "Weiter" },
            { "IDS_CANCEL_DIALOG_OPTION", "Abbrechen" }, { "IDK_CANCEL_DIALOG_OPTION_KEY", (int) 'C' },
            { "IDS_CLOSE_DIALOG_OPTION", "Schlie\u00dfen" }, { "IDS_DOWNLOAD_DIALOG_OPTION", "Herunterladen" },
            { "IDK_DOWNLOAD_DIALOG_OPTION_KEY", (int) 'D' }, { "IDS_NOT_NOW_DIALOG_OPTION", "Jetzt nicht" },
            { "IDK_NOT_NOW_DIALOG_OPTION_KEY", (int) 'N' }, { "IDS_INSTALL_DIALOG_OPTION", "Installieren" },
            { "IDK_INSTALL_DIALOG_OPTION_KEY", (int) 'I' }, { "IDS_BROWSE_DIALOG_OPTION", "Durchsuchen..." },
            { "IDK_BROWSE_DIALOG_OPTION_KEY", (int) 'B' }, { "IDS_RETRY_DIALOG_OPTION", "Wiederholen" },
            { "IDS_SWITCH_USER_DIALOG_OPTION", "ID wechseln" }, { "IDS_YES_DIALOG_OPTION", "Ja" },
            { "IDS_NO_DIALOG_OPTION", "Nein" },

            // trace and error strings

            { "IDS_TRACE_RECEIVED_JSON", "JSON-Inhalt vom Lizenzserver empfangen: %s" },
            { "IDS_TRACE_SENDING_JSON", "JSON-Inhalt wird an Lizenzserver gesendet: %s" },
            { "IDS_TRACE_RECEIVED_CONTENT", "Folgendes vom Lizenzserver empfangen. MIME-Typ: \"%1s\", Inhalt: \"%2s\"" },
            { "IDS_TRACE_START_USER_AUTHENTICATION", "Benutzerauthentifizierung wird ausgef\u00fchrt" },
            { "IDS_TRACE_USER_NOT_AUTENTICATED", "Benutzer wurde nicht authentifiziert" },
            { "IDS_TRACE_START_GET_LICENSE_STATUS", "Lizenzpr\u00fcfung wird ausgef\u00fchrt" },
            { "IDS_TRACE_START_SEND_ACTIVATION_REQUEST", "Lizenzierungsanforderung f\u00fcr \"%s\" wird ausgef\u00fchrt" },
            { "IDS_TRACE_START_GET_EXPIRY_DATE", "Ablaufdatum von Funktion \"%s\" wird gepr\u00fcft." },
            { "IDS_TRACE_START_CHECK_PRODUCT_UPDATE", "Pr\u00fcfung auf Produktaktualisierungen f\u00fcr \"%1s\", aktuelle Version = %2s." },
            { "IDS_ERROR_UNEXPECTED_SERVER_RESPONSE", "Nicht erwartete Antwort vom Lizenzserver erhalten: \"%s\"." },
            { "IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED", "Antwort vom Lizenzserver wurde ignoriert, da sie eine ung\u00fcltige Transaktions-ID enth\u00e4lt." },
            { "IDS_WARNING_API_VERSION_MISMATCH", "Abweichung der API-Version des Lizenzservers. Erwartete Version: \"%1s\" Empfangene Version: \"%2s\"." },
            { "IDS_ERROR_LICENSE_SERVER_TIMEOUT", "Keine Antwort vom Lizenzserver erhalten beim Versuch, %s" },
            { "IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE", "den Lizenzstatus einer Funktion zu pr\u00fcfen." },
            { "IDS_LICENSE_SERVER_ACTION_ACTIVATE", "das Abonnement zu aktivieren." },
            { "IDS_LICENSE_SERVER_ACTION_DEACTIVATE", "das Abonnement zu inaktivieren." },
            { "IDS_LICENSE_SERVER_ACTION_REACTIVATE", "das Abonnement zu reaktivieren." },
            { "IDS_LICENSE_SERVER_ACTION_CHECK_UPDATE", "zu pr\u00fcfen, ob eine Produktaktualisierung verf\u00fcgbar ist." },
            { "IDS_ERROR_DOWNLOAD_NOT_STARTED", "Download fehlgeschlagen, URL = \"%s\"" },
            { "IDS_ERROR_NO_INSTALLER_HANDLER", "Produktaktualisierung kann nicht installiert werden, da kein Installationshandler registriert wurde." },

            { "IDS_ERROR_CERTIFICATE_VALIDATION_FAILED", "Validieren des Lizenzserverzertifikats fehlgeschlagen: %s" },
            { "IDS_ERROR_CERTIFICATE_INVALID", "Antwort vom Lizenzserver wurde ignoriert, da das Serverzertifikat nicht g\u00fcltig ist" },
            { "IDS_ERROR_CLEARING_REGISTRY_FAILED", "Registry konnte nicht bereinigt werden. %s" },
            { "IDS_ERROR_DOWNLOAD_LOCATION_INVALID",
                    "Der ausgew\u00e4hlte Ordner ist nicht vorhanden oder nicht beschreibbar.  W\u00e4hlen Sie eine neue Ordnerposition aus." },
            { "IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED", "%s kann keine Verbindung zum Aktualisierungsserver herstellen.\n" +
                    "M\u00f6glicherweise ist der Server ausgelastet oder es besteht ein Problem mit Ihrer Internetverbindung.\n" +
                    "Stellen Sie sicher, dass Sie mit dem Internet verbunden sind, und versuchen Sie es erneut." }

    };

    /**
     * ListResourceBundle calls this the first time a key is looked up or the keys are listed. It
     * then copies the pairs into a lookup map that serves all later queries, so changes to the
     * array after that first call are not seen by the same instance. A null key or value in the
     * table makes that first lookup throw NullPointerException. When the bundle is loaded through
     * ResourceBundle.getBundle, a key missing here is searched for in the parent bundle, so a
     * message that exists only in the base bundle still resolves, in the base bundle's language.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. Values containing {0} or {1}
        // are MessageFormat patterns: formatting IDS_OFFLINE_EXPIRING with 5 yields "in 5 Tagen",
        // and the doubled single quotes around the link in IDS_NO_INTERNET_ACCESS each become one
        // single quote. Values containing % are Formatter patterns. In these, %1s and %2s are
        // minimum widths of one and two, not positions, so IDS_LABEL_BUILD_STATUS consumes its two
        // arguments in order. IDS_STATUS_DOWNLOAD_STATUS given 1.5, MB/s and a time string prints
        // the speed as 1.50 or 1,50, depending on the formatting locale.
        return contents;
    }
}
