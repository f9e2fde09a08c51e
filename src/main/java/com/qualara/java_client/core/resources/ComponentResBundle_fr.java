/*
 * A French-language resource bundle that maps string keys to localized values through the standard
 * ListResourceBundle lookup. Most values are display text, such as titles, button labels,
 * tooltips, file-filter descriptions and error or warning messages. Others are file extensions,
 * default font faces and sizes, keyboard mnemonic codes, or String arrays for lists such as colour
 * and table-look names. Static helpers give an image resource folder, the base bundle name used to
 * load the bundle family, and a check of the operating system name. Those helpers hold no state
 * and can be called without loading the bundle.
 */
package com.qualara.java_client.core.resources;

import java.util.ListResourceBundle;

/**
 * Because the class name is the base name plus the "_fr" suffix, ResourceBundle.getBundle finds
 * this class when it resolves that base name for a French locale. Keys missing here are looked up
 * in the parent bundle that getBundle attaches. If no bundle in the chain has the key, getObject
 * and getString throw MissingResourceException. Every key stored here must be a String, as
 * ListResourceBundle requires.
 */
public class ComponentResBundle_fr extends ListResourceBundle {

    /**
     * Slash-separated, with no leading slash and with a trailing slash, so a file name can be
     * appended directly to form a classpath resource path. For example, appending "open.png" gives
     * com/qualara/java_client/core/resources/images/open.png. Class-relative lookups such as
     * Class.getResource resolve a path without a leading slash against the calling class's package
     * instead, so a path built this way fits a ClassLoader-based lookup.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";

    // images folder getter
    public static String getImageFolder() { return IMAGES_DIR; }

    /**
     * ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and copies
     * the pairs into an internal map that serves all later lookups on that bundle instance. Each
     * inner array must hold exactly a String key followed by its value. A value can be a String,
     * an Integer or a String[], so callers must fetch it with the matching accessor. getString
     * casts to String and fails with ClassCastException on an Integer entry, while getStringArray
     * is needed for array entries.
     */
    @Override
	public Object[][] getContents() {
        // The static array is handed back itself, not copied. Anything that writes into it changes
        // what every bundle instance built afterwards reads. Several values are format patterns,
        // and their escaping differs by style. Entries using placeholders like {0} double their
        // apostrophes, as java.text.MessageFormat requires for a literal quote, while entries
        // using %s or %d keep single apostrophes for String.format. For example, String.format
        // with the variable-name pattern VAR%05d and the number 7 yields VAR00007.
        return contents;
    }

    // default resource bundle name getter
    public static String getDefaultResourceBundleName() {
        // Returns the base name without any locale suffix, so passing it to
        // ResourceBundle.getBundle lets the platform choose the locale-specific class. For a
        // French default locale, lookup tries the base name plus "_fr" and so reaches this class.
        // For other locales it reaches whichever suffixed or unsuffixed class matches. The string
        // has to stay in step with the package and class names, because getBundle resolves it as a
        // fully qualified class name.
        return "com.qualara.java_client.core.resources.ComponentResBundle";
    }

    /**
     * @return <code>true</code> if the calling application is
     *         run on Mac OS X
     */
    public static boolean isMacOS() {
        // Starting from false means every name that fails the prefix test below, including the
        // fallback used when the property is absent, yields false.
        boolean isMac = false;
        // The lookup falls back to "Windows" when the property is not set, so a missing property
        // gives false rather than a NullPointerException from toLowerCase. The name is lowercased
        // before the prefix comparison, so "Mac OS X" becomes "mac os x" and matches. A value such
        // as "macOS" lowercases to "macos", which does not start with "mac os x" and gives false.
        // Values beginning with "Linux" or "Windows" likewise give false.
        if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")) {
            // Reached only when the lowercased name begins with "mac os x", including any suffix
            // after that prefix.
            isMac = true;
        }
        // The answer is recomputed from the system property on each call, not cached, so a change
        // to os.name made at runtime through System.setProperty is seen by the next call.
        return isMac;
    }

    /* *INDENT-OFF* */
	static Object[][] contents = {

        { "IDS_APP_TITLE", "SPSS Statistics %1$s" },
        { "IDS_ROOT", "Statistiques" },
        { "IDS_WINDOWS", "Windows" },
		{ "IDS_MACINTOSH", "Mac" },
        { "IDS_LINUX", "Linux" },
        { "IDS_DEFAULT_OLANG", "Anglais" },

        { "IDS_DEFAULT_CHART_ASPECT_RATIO", "1.7" },
        { "IDS_DEFAULT_CHART_FONT", "SansSerif" },
        { "IDS_DEF_DE_FONT_FACE", "SansSerif" },
        { "IDS_DEF_DE_FONT_FACE_PLEX", "IBM Plex Sans" },
        { "IDS_DEF_DE_FONT_SIZE_MAC", new Integer( 11) },
        { "IDS_DEF_DE_FONT_SIZE", new Integer( 10) },
        { "IDS_DEF_SYNTAX_FONT_FACE", "SansSerif" },
        { "IDS_DEF_SYNTAX_FONT_FACE_PLEX", "IBM Plex Mono" },
        { "IDS_DEF_SYNTAX_FONT_SIZE", new Integer( 10) },
        { "IDS_DEF_SYNTAX_FONT_SIZE_MAC", new Integer (12) },
        { "IDS_DEF_VIEWER_FONT_FACE", "SansSerif" },
        { "IDS_DEF_VIEWER_FONT_FACE_PLEX", "IBM Plex Sans" },
        { "IDS_DEF_VIEWER_FONT_SIZE", new Integer( 10) },
        { "IDS_DEF_VIEWER_TITLE_FONT_FACE", "SansSerif" },
        { "IDS_DEF_VIEWER_TITLE_FONT_FACE_PLEX", "IBM Plex Sans" },
        { "IDS_DEF_VIEWER_TITLE_FONT_SIZE", new Integer( 14) },
        { "IDS_DEF_VIEWER_TITLE_FONT_SIZE_MAC", new Integer(18) },
        { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE", "SansSerif" },
        { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE_PLEX", "IBM Plex Sans" },
        { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", new Integer( 12) },
        { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE_MAC", new Integer( 14) },
        { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE", "Monospaced" },
        { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE_PLEX", "IBM Plex Mono" },
        { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", new Integer( 12) },
        { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE_MAC", new Integer( 14) },
        { "IDS_DEF_SCALE_MEASUREMENT_LEVEL", new Integer( 24) },
        { "IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", new Integer( 1) },
        { "IDS_DEF_RECENTLY_USED_FILE_LIST", new Integer( 10) },

        { "IDS_DEF_MI_FONT_FACE", "SansSerif" },
        { "IDS_DEF_MI_FONT_FACE_PLEX", "IBM Plex Sans" },
        { "IDS_MISSING_OBS", "." },
        { "IDS_INDETERMINATE_OBS", "?" },
        { "ERR_DATA_FREE_CLIENT_MSG", "<html><center>Les donn\u00e9es ont \u00e9t\u00e9 correctement charg\u00e9es dans SPSS Statistics Server.<br><br>Il est possible d'effectuer une analyse du jeu de donn\u00e9es, mais l'administrateur a limit\u00e9 votre vue de donn\u00e9es aux informations r\u00e9capitulatives uniquement (Vue des variables).</center></html>" },
        { "IDS_VARNAME_FORMAT_STR", "VAR%05d" },

        { "IDS_SYNTAX", "Syntaxe" },
        { "IDS_OUTPUT", "Sortie" },
        { "IDS_WORKBOOK", "Classeur" },
        { "IDS_DOCUMENT", "Document" },
        { "IDS_UNTITLED", "Sans titre" },
        { "IDS_DATASET", "Jeu_de_donn\u00e9es" }, 

        { "IDS_VSETS_ALLVARIABLES", "ALLVARIABLES" }, 
        { "IDS_VSETS_NEWVARIABLES", "NEWVARIABLES" }, 
        { "IDS_VSETS_VISIBLEVARIABLES", "VISIBLEVARIABLES" }, 

        { "IDS_MISSING_VALUE", "Valeur manquante" },

        { "IDS_SAV_FILE_FILTER", "SPSS Statistics (*.sav, *.zsav)" },
	    { "IDS_ZSAV_FILE_FILTER", "SPSS Statistics compress\u00e9 (*.zsav)" },
        { "IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
        { "IDS_SPSS_PORT_FILE_FILTER", "Portable (*:por)" },
        { "IDS_XLS_FILE_FILTER", "Excel (*.xls, *.xlsx, *.xlsm)" },
        { "IDS_EXCEL2007_FILE_FILTER", "Excel 2007 (*.xlsx, *.xlsm)" },
        { "IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)" },
        { "IDS_SYLK_FILE_FILTER", "Sylk (*.slk)" },
        { "IDS_DBASE_FILE_FILTER", "dBase (*.dbf)" },

        { "IDS_SAS_LONG_FILE_FILTER", "Nom de fichier SAS long (*.sas7bdat)" },
        { "IDS_SAS_SHORT_FILE_FILTER", "Nom de fichier SAS court (*.sd7)" },
        { "IDS_SAS_V6_WIN_FILE_FILTER", "SAS v6 pour Windows (*.sd2)" },
		{ "IDS_SAS_V6_UNIX_FILE_FILTER", "SAS v6 pour Unix (*.ssd01)" },
        { "IDS_SAS_TRANSPORT_FILE_FILTER", "SAS transfert (*.xpt)" },
        { "IDS_SAS_FILES_FILTER", "SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.ssd04, *.xpt)" },

        { "IDS_STATA_FILE_FILTER", "Stata (*.dta)" },
        { "IDS_CSV_TEXT_FILES_FILTER", "CSV (*.csv)" }, 
        { "IDS_TEXT_FILES_FILTER", "Texte (*.txt, *.dat, *.csv, *.tab)" }, 
        { "IDS_ODF_CALC_FILE_FILTER", "ODF ou OpenDocument Spreadsheet (*.ods)" }, 

        { "IDS_ALL_SUPPORTED_DATA_FILTER", "Tous les types de donn\u00e9es pris en charge" }, 
        { "IDS_FILE_EXTENSION_SYSTAT", "syd;sys" },
        { "IDS_FILE_EXTENSION_LOTUS", "wk3;wk1;wks" },
        { "IDS_FILE_EXTENSION_SAS" , "sas7bdat;sd7;sd2;ssd01;ssd04;xpt" },
	    { "IDS_CSV_FILE_EXTENSION_TEXT" , "csv" },
        { "IDS_FILE_EXTENSION_TEXT" , "txt;dat;csv;tab" },
        { "IDS_FILE_EXTENSION_XLSM", ".xlsm" }, 
        { "IDS_FILE_EXTENSION_ODS", ".ods" }, 
        { "IDS_ALL_SUPPORTED_DATA_EXTENSION", "sav;zsav;sys;por;xls;xlsx;xlsm;csv;txt;dat;tab;sas7bdat;sd7;sd2;ssd01;xpt;dta;dbf;w*;slk" },
        { "IDS_FILE_EXTENSION_TXT", ".txt" },
        { "IDS_FILE_EXTENSION_DAT", ".dat" },
	    { "IDS_FILE_EXTENSION_CSV", ".csv" },
        { "IDS_FILE_EXTENSION_TAB", ".tab" },
  	    { "IDS_FILE_EXTENSION_LOG", ".log" },
  	    { "IDS_FILE_EXTENSION_RTF", ".rtf" },

        { "IDS_ERR_OUT_OF_MEMORY", 
          "SPSS a rencontr\u00e9 un probl\u00e8me li\u00e9 \u00e0 la m\u00e9moire. Veuillez essayer de sauvegarder votre travail, puis quittez l'application." },

        // server and connection error messages
		{ "ERR_notHandled",                    "Message non trait\u00e9" },
		{ "ERR_noError",                       "Aucune erreur" },
		{ "ERR_genericError",                  "Erreur du syst\u00e8me d'exploitation" },
		{ "ERR_classError",                    "Impossible d'instancier un objet de classe" },
		{ "ERR_notConnected",                  "Serveur non connect\u00e9" },
		{ "ERR_notImplemented",               "La fonction demand\u00e9e n'a pas \u00e9t\u00e9 mise en oeuvre" },
		{ "ERR_serializationError",            "Erreur de s\u00e9rialisation de r\u00e9seau" },
		{ "ERR_networkError",                  "Erreur de r\u00e9seau g\u00e9n\u00e9rale" },
		{ "ERR_illegalHeader",                 "En-t\u00eate de message non autoris\u00e9" },
		{ "ERR_intProtocol",                   "Erreur interne dans le protocole" },
		{ "ERR_invalidUser",                   "Erreur d'utilisateur non valide" },
		{ "ERR_emptyPacket",                  "Paquet r\u00e9seau vide" },
		{ "ERR_internalError",                 "Une erreur de serveur interne s'est produite" },
		{ "ERR_cantInstantiate",              "Impossible d'instancier l'objet serveur requis" },
		{ "ERR_isDeleting",                   "Tentative de r\u00e9ception d'un appel lors de sa suppression" },
		{ "ERR_unknownSerialization",         "Le syst\u00e8me de s\u00e9rialisation n'a pas \u00e9t\u00e9 reconnu" },
		{ "ERR_proxyDeleted",                 "Proxy du serveur supprim\u00e9" },
		{ "ERR_applicationError",              "Erreur de niveau d'application" },
		{ "ERR_invalidArgument",               "Argument de fonction de serveur non valide" },
		{ "ERR_unknownFailure",               "Une d\u00e9faillance de serveur interne inconnue s'est produite" },
		{ "ERR_spawnFailed",                  "Echec de la tentative de g\u00e9n\u00e9ration d'un serveur enfant" },
		{ "ERR_illegalPkgContext",           "Tentative d'instanciation d'un pack dans un contexte interdit pour ce pack" },
		{ "ERR_failedConnect",                 "Echec de la connexion \u00e0 un serveur distant" },
		{ "ERR_socketError",                   "Erreur de socket g\u00e9n\u00e9rale" },
		{ "ERR_logonError",                    "Domaine/ID utilisateur/Mot de passe non valide sur le serveur distant" },
		{ "ERR_fullUsers",                     "Echec de la connexion. Trop d'utilisateurs connect\u00e9s" },
		{ "ERR_obsoleteFunction",              "Tentative d'utilisation d'une fonction obsol\u00e8te d\u00e9sactiv\u00e9e de la part de l'application" },
		{ "ERR_failedConnectActively",        "Le serveur distant a refus\u00e9 la connexion" },
		{ "ERR_failedConnectNetUnreach",      "Echec de la connexion. Le r\u00e9seau est inaccessible" },
		{ "ERR_failedConnectTimeout",         "Attente de temporisation pour la r\u00e9ponse du serveur" },
		{ "ERR_failedCreateEnvBlock",         "Erreur de cr\u00e9ation du bloc d'environnement interne" },
		{ "ERR_logonErrorSrvPaused",           "Echec de la connexion. Le serveur est actuellement en pause" },
		{ "ERR_incompatibleClientServer",      "Echec de la connexion. Les versions client/serveur sont incompatibles" },
		{ "ERR_serverDeniedSSLClient",        "Echec de la connexion. Le serveur a refus\u00e9 le client SSL" },
		{ "ERR_serverDeniedNonSSLClient",      "Echec de la connexion. Le serveur a refus\u00e9 le client non-SSL" },
		{ "ERR_invalidServerCertificate",      "Echec de la connexion. Certificat du serveur non valide" },
		{ "ERR_serverFailsAuthentication",     "Echec de la connexion. Echec d'authentification du serveur" },
		{ "ERR_cantReadCertAuthList",          "Echec de la connexion. Impossible de lire la liste d'autorisations de certificat" },
		{ "ERR_cantReadServerCertFile",        "Echec de la connexion. Impossible de lire le certificat du serveur" },
		{ "ERR_cantLoadCryptoKeys",            "Echec de la connexion. Impossible de charger les cl\u00e9s de cryptographie" },
		{ "ERR_cantSeedPRNG",                  "Echec de la connexion SSL. Valeur de d\u00e9part de pseudo-al\u00e9a non g\u00e9n\u00e9r\u00e9" },

        {"ERR_processorConnectionTerminated", "Une erreur inconnue a interrompu la communication avec le processeur. e processeur SPSS Statistics n'est pas disponible.\n\nRed\u00e9marrez l'application pour r\u00e9cup\u00e9rer cette session." },

        {"ERR_processorLostCommunication", "Une erreur fatale s'est produite et le client ne peut plus communiquer avec le serveur." },

        {"ERR_serverFailsSSOAuthentication", "Echec de l'authentification unique.\nV\u00e9rifier la configuration SSO.\n" },

        {"ERR_serverFailsGroupAuthorization", "Echec de la v\u00e9rification d'autorisation group\u00e9e par l'utilisateur pour ce serveur.\n" },

        {"ERR_failedConnectPortOrSSL", 
          "V\u00e9rifiez que le port n'est pas utilis\u00e9 par un autre service et que le serveur de statistiques n'est pas configur\u00e9 pour le protocole SSL.\n" },

        {"ERR_failedConnectSrvrFirewall",
          "V\u00e9rifiez que le nom ou l'adresse IP du serveur est correct, que la machine du serveur est en cours d'ex\u00e9cution et que le pare-feu de la machine du serveur ne bloque pas la connexion.\n" },

        {"ERR_failedConnectPortOrService",
          "V\u00e9rifiez que le port est correct et que le service Statistics Server fonctionne sur l'h\u00f4te du serveur.\n" },

        {"ERR_failedConnectClientFirewall",
          "V\u00e9rifiez que la connexion n'est pas bloqu\u00e9e par un pare-feu sur le client. \n" },

        {"ERR_failedConnectSrvrNameOrDown",
          "V\u00e9rifiez que l'adresse IP ou le nom du serveur est correct et que la machine du serveur est en cours d'ex\u00e9cution. \n" },

        {"ERR_failedConnectDnsOrVPN",
          "V\u00e9rifiez que le nom du serveur est correct et qu'il peut \u00eatre r\u00e9solu par le serveur de noms de domaine. \n" +
          "Si le serveur est derri\u00e8re un VPN, v\u00e9rifiez que le client est connect\u00e9 au VPN.\n" },

        {"ERR_failedConnectCheckAll",
          "V\u00e9rifiez que le nom de serveur/l'adresse IP et le port sont corrects et que l'h\u00f4te du serveur est en cours d'ex\u00e9cution. \n" +
          "V\u00e9rifiez que le service Statistics Server est en cours d'ex\u00e9cution. \n" +
          "V\u00e9rifiez que la connexion n'est pas bloqu\u00e9e par un pare-feu sur le client ou le serveur.\n" +
          "Si le nom du serveur n'est pas une adresse IP, v\u00e9rifiez que le nom du serveur peut \u00eatre r\u00e9solu par le serveur de noms de domaine. \n" +
          "Si le serveur est derri\u00e8re un VPN, v\u00e9rifiez que le client est connect\u00e9 au VPN.\n" +
          "V\u00e9rifiez que le port n'est pas utilis\u00e9 par un autre service de serveur.\n" +
          "V\u00e9rifiez que Statistics Server n'est pas configur\u00e9 pour SSL.\n" },

 
        { "IDS_EXPORT_ERROR","Impossible d'exporter la sortie. M\u00e9moire insuffisante." }, 

		// These are SPSS messages
		{ "ERR_SCRATCH_VAR_ERROR",             "Le nom ne peut pas \u00eatre un nom de variable temporaire." },
		{ "ERR_SYSTEM_VAR_ERROR",              "Le nom ne peut pas \u00eatre un nom de variable syst\u00e8me." },
		{ "ERR_RESERVED_WRD_ERROR",            "Le nom contient un mot r\u00e9serv\u00e9." },

		// data set specific messages
		{ "ERR_DS_LENGTH_ERROR",                "Le nom du jeu de donn\u00e9es doit \u00eatre compris entre 1 et %d octets." },
		{ "ERR_DS_BAD_CHAR_ERROR",              "Le nom du nouveau jeu de donn\u00e9es n'est pas valide.  Les noms des jeux de donn\u00e9es doivent ob\u00e9ir aux m\u00eames r\u00e8gles que les noms des variables." },
		{ "ERR_DS_BAD_FIRST_CHAR_ERROR",        "Le nom du jeu de donn\u00e9es contient une initiale interdite." },
		{ "ERR_DS_BAD_LAST_CHAR_ERROR",         "Le dernier caract\u00e8re du nom du jeu de donn\u00e9es est interdit." },
		{ "ERR_DS_DUP_ACTDS_NAME_ERROR",        "Le nouveau jeu de donn\u00e9es ne peut pas porter le m\u00eame nom que le jeu de donn\u00e9es de travail.  S\u00e9lectionnez un autre nom pour le nouveau jeu de donn\u00e9es." },
		{ "ERR_DS_DUP_OTHERDS_NAME_ERROR",      "Le nom du nouveau jeu de donn\u00e9es est d\u00e9j\u00e0 utilis\u00e9 par un autre jeu de donn\u00e9es ouvert.  Voulez-vous remplacer les valeurs du jeu de donn\u00e9es par celles g\u00e9n\u00e9r\u00e9es par la proc\u00e9dure ?" },
		{ "ERR_DS_DUP_OTHERFILE_NAME_ERROR",    "Il est impossible pour plusieurs noms de nouveaux fichiers de donn\u00e9es sp\u00e9cifi\u00e9s dans la bo\u00eete de dialogue d'\u00eatre identiques." },
		{ "ERR_NO_UNIQUE_VAR",                "Echec de la g\u00e9n\u00e9ration d'un nom de variable unique." },
		{ "ERR_DS_DUP_DS_NAME_ON_DLG_ERROR",	"Il est impossible pour plusieurs noms de nouveaux jeux de donn\u00e9es sp\u00e9cifi\u00e9s dans la bo\u00eete de dialogue d'\u00eatre identiques." },

		{ "IDS_FORTRAN_ERROR_4309","Combinaison non valide de types de donn\u00e9es dans une affectation. Des cha\u00eenes de caract\u00e8res ne peuvent \u00eatre affect\u00e9es qu'\u00e0 des variables cha\u00eene. Des quantit\u00e9s num\u00e9riques et logiques ne peuvent \u00eatre affect\u00e9es qu'\u00e0 des variables num\u00e9riques. Envisagez l'utilisation de la fonction STRING ou NUMBER." }, 

        // File handling warning messages
        { "ERR_FILE_EXIST_WARNING_MESSAGE", "existe d\u00e9j\u00e0. Voulez-vous le remplacer\u00a0?" },
        { "ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE", "Fichier introuvable. V\u00e9rifiez que le nom de fichier fourni est correct." },
        { "ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE", "Dossier introuvable. V\u00e9rifiez que le nom de dossier fourni est correct." },
        { "ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE", "Impossible de cr\u00e9er ce fichier. V\u00e9rifiez que le nom de fichier fourni est correct." },
        { "ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE", "Impossible de modifier le fichier %s. Veuillez v\u00e9rifier que ce fichier est prot\u00e9g\u00e9 par un mot de passe." },
        { "ERR_DIR_READ_ONLY_ERROR_MESSAGE", "Vous ne disposez pas des autorisations n\u00e9cessaires pour effectuer un enregistrement dans ce r\u00e9pertoire." },
        { "ERR_WIN7_LIBRARY_ROOT_ERROR_MESSAGE", "Enregistrement impossible \u00e0 cet emplacement. Choisissez un autre emplacement." },
        { "ERR_WIN7_LIBRARY_EMPTY_ERROR_MESSAGE", "Pour pouvoir effectuer l'enregistrement \u00e0 cet emplacement, vous devez au pr\u00e9alable avoir inclus un dossier dans la biblioth\u00e8que." },
        { "ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER", "Vous ne pouvez proc\u00e9der \u00e0 aucun enregistrement dans le dossier indiqu\u00e9.\nChoisissez un autre emplacement." },
        { "ERR_SECURITY_PRIVILEGES_OVER_NETWORK", "Impossible d'acc\u00e9der \u00e0 ce fichier.\nV\u00e9rifiez les privil\u00e8ges de s\u00e9curit\u00e9 sur le lecteur r\u00e9seau." },
        { "ERR_FILE_READ_ONLY_MESSAGE", "%s est en lecture seule.\nChoisissez un autre emplacement." },
        { "ERR_FILE_READ_ONLY_FILE_MESSAGE", "Impossible d'\u00e9crire dans le fichier sp\u00e9cifi\u00e9 %s, car il est en lecture seule ou le r\u00e9pertoire n'existe pas." },
        { "ERR_FILE_EXISTS_WARNING", "%s existe d\u00e9j\u00e0.\nVoulez-vous le remplacer\u00a0?" },
        { "ERR_FILE_EXISTS_OVERWRITE_WARNING", "Le fichier suivant existe d\u00e9j\u00e0 : %s \nEcraser le fichier existant ?" },
        { "ERR_FILE_NOT_FOUND_MESSAGE", "Fichier introuvable :\n%s\n" },
        { "IDS_FILE_IN_USE_STRING", "Fichier en cours d'utilisation" },
        { "ERR_FILE_IN_USE_WARNING_MESSAGE", "Le document {0} est d\u00e9j\u00e0 en cours d''utilisation par un autre utilisateur ou processus.  Si vous apportez des modifications au document, elles risquent d''\u00e9craser les modifications des autres utilisateurs, ou vos modifications risquent d''\u00eatre \u00e9cras\u00e9es par celles d''autres utilisateurs.\n\nVoulez-vous continuer ?\n" },
        { "ERR_FILE_PES_EXIST_WARNING_MESSAGE", "existe d\u00e9j\u00e0 dans le r\u00e9f\u00e9rentiel. D\u00e9sirez-vous cr\u00e9er une nouvelle version de cet objet dans le r\u00e9f\u00e9rentiel ?\n" },

        //  UI error messages
		{ "ERR_DS_DOES_NOT_EXIST",             "Le jeu de donn\u00e9es demand\u00e9 par le client n'existe pas sur le serveur." },
		{ "ERR_DS_OUT_OF_SEQ",					"Jeux de donn\u00e9es client et serveur hors s\u00e9quence." },
		{ "ERR_UNDO_OUT_OF_SEQ",				"La demande d'annulation du client n'est pas l'\u00e9v\u00e9nement le plus r\u00e9cent." },
		{ "ERR_NO_HNDLR_FOR_DS_MSG",			"Aucun gestionnaire serveur pour DataSetMsg::%s envoy\u00e9 par le client." },
		{ "ERR_SYS_FILE_ERR",					"Erreur de fichier syst\u00e8me : %s." },
		{ "ERR_OPEN_FILE_ERR",					"Erreur lors de l'ouverture d'un fichier syst\u00e8me : %s." },
		{ "ERR_HANDLING_DS_MSG_ERR",			"Erreur inconnue lors du traitement de DataSetMsg::%s." },
		{ "ERR_CONTAINER_DS_MSG_ERR",			"Erreur inconnue dans le DataSetMsgContainer traitant DataSetMsg::%s." },
		{ "ERR_INVALID_ROW_RANGE",				"Le client a demand\u00e9 une plage de ligne non valide : %s." },
		{ "ERR_COULD_NOT_SAVE_FILE",			"Erreur lors de l'enregistrement : %s" },
		{ "ERR_SAVE_ERR_SAVED_AS_X", 			"Une erreur s'est produite lors de l'enregistrement.\nEnregistr\u00e9 sous : %s" },
		{ "ERR_INVALID_VARIABLE",				"Le client a demand\u00e9 une variable non valide." },
		{ "ERR_COULD_NOT_SET_CELL",				"Le serveur n'a pas pu d\u00e9finir une valeur de cellule." },
		{ "ERR_SAVE_ERR_READONLY",  			"Impossible de sauvegarder le fichier.  Le fichier est en lecture seule.\nEnregistr\u00e9 sous : %s" },
		{ "ERR_SAVE_ERR_SHARED",    			"Impossible de sauvegarder le fichier.  Le fichier est peut-\u00eatre utilis\u00e9 par une autre application.\nEnregistr\u00e9 sous : %s" },
		{ "ERR_INVALID_SEARCH_VALUE", 			"Le texte de remplacement ne correspond pas au formatage ou au type de la variable." },
	    { "ERR_DATA_SOURCE_LOCKED", 			"Impossible d'obtenir des donn\u00e9es de la source de donn\u00e9es.\nModification de la source de donn\u00e9es en attente."},

        // messages for read ODBC data source
		{ "ERR_ODBC_GENERIC_ERROR", 			"Erreur d'ouverture g\u00e9n\u00e9rique sur le proxy" }, 
		{ "ERR_ODBCDAC_PKG_INSTANTIATE_ERR",    "Echec de l'instanciation du pack ODBC DAC" }, 
		{ "ERR_ODBCDAC_SYNC_MSG_ERROR",         "Pack ODBC DAC : Erreur synchrone inconnue" }, 
		{ "ERR_IDS_FILE_MISSING",               "Fichier requ\u00eate introuvable" }, 
		{ "ERR_ODBC_CONNECT_STR_EMPTY",         "La cha\u00eene de connexion ODBC est vide" }, 
		{ "ERR_ODBC_SELECT_STR_EMPTY",          "La cha\u00eene de s\u00e9lection ODBC est vide" }, 
		{ "ERR_ODBC_UNKNOWN_OPEN_ERR",          "Erreur d'ouverture ODBC DAC inconnue" }, 
		{ "ERR_ODBC_UNEXPECTED_ERR",            "Exception ODBC impr\u00e9vue :" }, 
		{ "ERR_ODBC_MEMORY_ERR",                "Exception m\u00e9moire ODBC :" }, 
		{ "ERR_ODBC_DATA_SRC_UNKNOWN_ERR",      "Exception ODBC inconnue :" }, 

        // messages for read text wizard data source
		{ "ERR_TW_OPEN_ERROR_DESC",             "Erreur lors de l'ex\u00e9cution de la cha\u00eene de l'assistant de texte dans la source de donn\u00e9es de m\u00e9moire" },   
		{ "ERR_TW_GENERIC_ERROR",               "Erreur d'ouverture g\u00e9n\u00e9rique sur le proxy" },                                                                                 
		{ "ERR_TW_PKG_INSTANTIATE_ERR",         "Le pack DAC de l'assistant de texte ne peut pas instancier" },                                                                         
		{ "ERR_TW_SYNC_MSG_ERROR",              "Assistant de texte - Erreur de message synchrone du pack DAC" },                                                                 
		{ "ERR_TW_UNKNOWN_OPEN_ERR",            "Erreur d'ouverture du DAC de l'assistant de texte inconnue" },                                                                             
		{ "ERR_TW_COULD_NOT_OPEN_FILE",         "Erreur d'ouverture du fichier de l'assistant de texte" },                                                                                         
		{ "ERR_TW_SEEK_ERROR",                	"Erreur lors de la recherche du fichier de donn\u00e9es" },                                                                                        
		{ "ERR_TW_CLOSE_ERROR",                 "Erreur lors de la fermeture du fichier de donn\u00e9es de l'assistant de texte" },                                                                 
		{ "ERR_TW_READ_ERROR",                  "Erreur lors de la lecture de donn\u00e9es \u00e0 partir du fichier de donn\u00e9es de l'assistant de texte" },                                        
        { "ERR_TW_INVALID_ENCODING_ERROR",      "L'encodage Unicode de ce fichier n'est pas pris en charge par l'assistant de texte. Vous pouvez utiliser la commande DATA LIST pour lire les fichiers de donn\u00e9es texte UTF-16." },

        // multiple imputation messages
        { "ERR_MI_NO_VARIABLE",                 "Aucune variable Imputation_ d\u00e9finie." }, 
        { "ERR_MI_NOT_NUMERIC",                 "Les valeurs de la variable Imputation_ doivent \u00eatre des entiers." }, 
        { "ERR_MI_NOT_SORTED",                  "Le jeu de donn\u00e9es doit \u00eatre tri\u00e9 par la variable Imputation_ avant de pouvoir marquer les donn\u00e9es imput\u00e9es. \nSouhaitez-vous trier les donn\u00e9es et les marquer maintenant ?" }, 
        { "ERR_MI_WRONG_VARIABLE_TYPE",         "La variable Imputation_ comporte une ou plusieurs valeurs n\u00e9gatives. \nPour les cas contenant les donn\u00e9es observ\u00e9es, la valeur doit \u00eatre 0. Pour les cas contenant des donn\u00e9es imput\u00e9es, les valeurs doivent \u00eatre des entiers positifs." },
        { "ERR_MI_NO_ORIGINAL_DATASET",         "La variable Imputation_ doit avoir une valeur 0 pour les cas contenant les donn\u00e9es observ\u00e9es. \nAucune observation de ce type n'a \u00e9t\u00e9 trouv\u00e9e." },
        { "ERR_MI_UNEQUAL_FREQUENCIES",         "Les valeurs de la variable Imputation_ ne se produisent pas avec une fr\u00e9quence identique. \nV\u00e9rifiez si des cas ont \u00e9t\u00e9 ajout\u00e9s ou supprim\u00e9s par inadvertance." },

        // Additional error messages
        { "ERR_VERSION_MISMATCH_ERROR",         "Vous vous \u00eates connect\u00e9 \u00e0 un serveur distant qui n'a pas le m\u00eame niveau de version que votre logiciel. Lorsque les niveaux de version ne correspondent pas, la sortie est cr\u00e9\u00e9e au niveau de version du serveur.\n\nVeuillez contacter votre administrateur pour des informations sur la connexion \u00e0 un serveur ayant le m\u00eame niveau de version que votre logiciel." },

		// File chooser
        { "IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "Ouvrir les donn\u00e9es" }, 
        { "IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "Ouvrir le fichier distant" }, 
        { "IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "Ouvrir la syntaxe" }, 
        { "IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "Ouvrir la sortie" }, 
        { "IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "Ouvrir le script" }, 
        { "IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "Ex\u00e9cuter le script" }, 
        { "IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "S\u00e9lectionner un script automatique" }, 
        { "IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "Indiquer le nom du script" }, 
        { "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "Ouvrir un bundle d'extension" }, 

        { "IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "Sauvegarder les donn\u00e9es sous" }, 
        { "IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "Sauvegarder le fichier distant" }, 
        { "IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "Sauvegarder la syntaxe sous" }, 
        { "IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "Sauvegarder la sortie sous" }, 
        { "IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "Sauvegarder sous" }, 

        { "IDS_FILE_CHOOSER_PASTE_BUTTON","Coller" }, 
        { "IDK_FILE_CHOOSER_PASTE_BUTTON_KEY",new Integer(java.awt.event.KeyEvent.VK_L) }, 
        { "IDS_FILE_CHOOSER_HELP_BUTTON","Aide" }, 
        { "IDK_FILE_CHOOSER_HELP_BUTTON_KEY",new Integer(java.awt.event.KeyEvent.VK_A) }, 
        { "IDS_FILE_CHOOSER_RUN_BUTTON","Ex\u00e9cuter" }, 
        { "IDK_FILE_CHOOSER_RUN_BUTTON_KEY",new Integer(java.awt.event.KeyEvent.VK_R) }, 
        { "IDS_FILE_CHOOSER_APPLY_BUTTON","Appliquer" }, 
        { "IDK_FILE_CHOOSER_APPLY_BUTTON_KEY",new Integer(java.awt.event.KeyEvent.VK_A) }, 
        { "IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "Serveur distant :  " }, 
        { "IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "R\u00e9cup\u00e9rer le fichier du R\u00e9f\u00e9rentiel..." }, 
        { "IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", new Integer(java.awt.event.KeyEvent.VK_R) }, 
        { "IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "Stocker le fichier dans le R\u00e9f\u00e9rentiel..." }, 
        { "IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", new Integer(java.awt.event.KeyEvent.VK_F) }, 
        { "IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "Localiser le dossier du r\u00e9f\u00e9rentiel..." }, 
        { "IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", new Integer(java.awt.event.KeyEvent.VK_R) }, 
        { "IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", 
          "Les packs R requis par le bundle d'extension s\u00e9lectionn\u00e9 seront t\u00e9l\u00e9charg\u00e9s sur Internet si cela est possible." }, 

        // file chooser labels and buttons
        { "IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "Chercher dans :" }, 
        { "IDS_FILE_CHOOSER_LOOK_IN_LABEL_KEY", new Integer(java.awt.event.KeyEvent.VK_I) }, 
        { "IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "Nom du fichier :" }, 
        { "IDS_FILE_CHOOSER_FILE_NAME_LABEL_KEY", new Integer(java.awt.event.KeyEvent.VK_N) }, 
		{ "IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "Fichiers de type :" }, 
        { "IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_KEY", new Integer(java.awt.event.KeyEvent.VK_T) }, 
		{ "IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "Sauvegarder dans :" }, 
        { "IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT", "Tous les fichiers (*.*)" }, 
        { "IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "Sauvegarder sous le type :" }, 
        { "IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_KEY", new Integer(java.awt.event.KeyEvent.VK_T) }, 
        { "IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "Nom du dossier :" }, 
        { "IDS_FILE_CHOOSER_FOLDER_LABEL_KEY", new Integer(java.awt.event.KeyEvent.VK_N) }, 
        { "IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "Dossier :" }, 
        { "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "Fichiers de bundle d'extension (*.spe)" }, 

        { "IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "Annuler" }, 
        { "IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", new Integer(35) }, 
        { "IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "Ouvrir" }, 
        { "IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", new Integer(java.awt.event.KeyEvent.VK_O) }, 
        { "IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "Monter d'un niveau" }, 
        { "IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "D\u00e9tails" }, 
        { "IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "Sauvegarder" }, 
        { "IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", new Integer(java.awt.event.KeyEvent.VK_S) }, 
        { "IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "Cr\u00e9er un nouveau dossier" }, 
        { "IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "Liste" }, 

        { "IDS_FILE_FOLDER_FILTER", "Afficher les dossiers uniquement" }, 
        { "IDS_FILE_FOLDER_TEXT", "S\u00e9lectionner" }, 
        { "IDK_FILE_FOLDER_KEY", new Integer(java.awt.event.KeyEvent.VK_L) }, 

        // extension bundle installation messages
        { "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE",	"Modifier les bundles d'extension" }, 

        { "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG"	, 
          "Impossible d''installer le bundle d''extension s\u00e9lectionn\u00e9. \nSPSS Statistics version {0} ou version ult\u00e9rieure est requis." }, 

        { "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG_2"	, 
          "Impossible d''installer le bundle d''extension s\u00e9lectionn\u00e9. \nUne version SPSS Statistics entre {0} et {1} est requise." }, 
        { "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG_3"	, 
          "Impossible d''installer le bundle d''extension s\u00e9lectionn\u00e9. \nSPSS Statistics version {0} est requis." }, 
        { "IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG"	, 
          "Impossible d'installer le bundle d'extension s\u00e9lectionn\u00e9. Vous devez installer le \n"+
          "plug-in d'int\u00e9gration R avant d'installer ce bundle d'extension." }, 

         { "IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", 
           "Des composants de ce bundle d'extension sont d\u00e9j\u00e0 pr\u00e9sents. \nVoulez-vous remplacer la version pr\u00e9c\u00e9dente ?" }, 

        { "IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG"	, "Le bundle d'extension a bien \u00e9t\u00e9 install\u00e9." }, 

        { "IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG"	, 					
          "Impossible d'installer le bundle d'extension s\u00e9lectionn\u00e9. Espace disque satur\u00e9." }, 

        { "IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT"	,
          "Les plug-in suivants sont requis pour ce bundle d'extension mais ne sont pas install\u00e9s :" }, 

        { "IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT"	,
          "Appuyer sur \"Poursuivre\" pour installer quand m\u00eame le bundle d'extension." }, 

        { "IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT"	, "Impossible d'installer le bundle d'extension dans un des emplacements sp\u00e9cifi\u00e9s :" }, 

        { "IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT"	, "Impossible d'installer la bo\u00eete de dialogue personnalis\u00e9e dans aucun des emplacements sp\u00e9cifi\u00e9s :" }, 

		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT", "Impossible d'installer les packs R requis suivants :" }, 

		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "Veuillez consulter l'Aide." }, 

		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG7_TEXT", 
		  "Impossible de mettre \u00e0 jour le bundle d''extension dans l''emplacement indiqu\u00e9 : {0}. " + 
		  "Veuillez red\u00e9marrer SPSS Statistics avec \"Ex\u00e9cuter en tant qu''administrateur\" et r\u00e9essayez." }, 

		{ "IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "Plug-in requis manquant" }, 
		{ "IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "Impossible d'installer la bo\u00eete de dialogue" }, 
		{ "IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Plug-in d'int\u00e9gration pour R" }, 
	    { "IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Plug-in d'int\u00e9gration pour Python" }, 

		{ "IDS_INSTALL_EXTENSION_BUNDLE_NO_NAME_SUMMARY_MSG", 
		    "L'extension ne peut pas \u00eatre install\u00e9e car des propri\u00e9t\u00e9s requises sont manquantes." },

		// command line extension bundle installation messages
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "Bundle {0} correctement install\u00e9." },

		{ "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "L'installation du bundle d'extension a r\u00e9ussi." },

		{ "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", 
		  "Echec de l''installation du bundle {0}. SPSS Statistics version {1} ou version ult\u00e9rieure est requis." },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG_2", 
		  "Echec de l''installation du bundle {0}. Une version SPSS Statistics entre {1} et {2} est requise." },
       { "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG_3", 
          "Echec de l''installation du bundle {0}. SPSS Statistics version {1} est requis." },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", 
		  "Echec de l''installation du bundle {0}. Le plug-in d''int\u00e9gration pour R est requis." },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", 
		  "Echec de l''installation du bundle {0}. Impossible d''effectuer l''installation aux emplacements sp\u00e9cifi\u00e9s." },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_EARLIER_VERSION_MSG", 
		  "La version {1} du bundle d''extension {0} est d\u00e9j\u00e0 install\u00e9e et est plus r\u00e9cente que la version {2} pr\u00e9sente dans ce groupe de correctifs. La version install\u00e9e va \u00eatre conserv\u00e9e." },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", 
		  "Echec de l''installation du bundle {0}. Erreur pendant la lecture du fichier de pack dans le bundle d''extension." },
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", 
		  "Echec de l''installation du bundle {0}. Espace disque satur\u00e9." },

		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", 
		  "Echec de l''installation du bundle {0}. Les packs R requis suivants n''ont pas \u00e9t\u00e9 trouv\u00e9s sur " +
		  "cet ordinateur : " },
        
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", 
		  ". Ex\u00e9cutez \u00e0 nouveau cet utilitaire avec l'option -download pour les " +
		  "t\u00e9l\u00e9charger depuis Internet ou installez-les manuellement, puis r\u00e9ex\u00e9cutez cet utilitaire." },

		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", 
		  "Echec de l''installation du bundle {0}. Les packs R requis suivants n''ont pas pu \u00eatre install\u00e9s : " },

		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", 
		  ". Installez-les manuellement, puis ex\u00e9cutez \u00e0 nouveau cet utilitaire." },

		// error messages while reading or installing the bundle
		{ "ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG"	,
		  "Erreur lors de la lecture du bundle d'extension." }, 

		{ "ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG"	,
		  "Impossible d'installer les fichiers de bundle dans l'emplacement temporaire. Espace disque satur\u00e9." }, 

		// the Encoding combo
        { "IDS_FILE_CHOOSER_ENCODING_LABEL", "Encodage :" }, 
        { "IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", new Integer( java.awt.event.KeyEvent.VK_E) }, 
		{ "IDS_UNICODE_UTF8", "Unicode (UTF-8)" }, 
        { "IDS_UNICODE_UTF16", "Unicode (UTF-16)" }, 
        { "IDS_UNICODE_UTF16BE", "Unicode (UTF-16BE)" }, 
        { "IDS_UNICODE_UTF16LE", "Unicode (UTF-16LE)" }, 
        { "IDS_LOCAL_ENCODING", "Encodage local" }, 

        { "IDS_AS_DECLARED_ENCODING", "Comme d\u00e9clar\u00e9" }, 
		{ "IDS_AS_DECLARED_ENCODING_ERROR", 
		  "Ce fichier contient un identificateur d'encodage non reconnu. S\u00e9lectionnez Unicode (UTF-8) ou Encodage local." }, 
        { "IDS_SYNTAX_ENCODING_ERROR", 
          "Ce fichier contient un ou plusieurs caract\u00e8res non reconnus par l'encodage par d\u00e9faut ou sp\u00e9cifi\u00e9. " +
		  "La syntaxe peut g\u00e9n\u00e9rer des erreurs ou des r\u00e9sultats inattendus. \n" + 
          "Appuyez sur OK pour continuer. Appuyez sur Annuler pour s\u00e9lectionner un autre encodage." }, 
        { "IDS_CHANGE_ENCODING_QUERY", 
          "L'Unicode UTF-16 n'est pas un encodage pris en charge. Convertir le texte en Unicode UTF-8 ?" }, 
        { "IDS_LOCAL_ENCODING_DATA_WARNING", 
          "Le texte sera perdu lors de la conversion du fichier en encodage local. Poursuivre l'enregistrement ?" }, 

		// Warning about string widths when opening a code page data file in Unicode mode
        { "IDS_UNICODE_MIN_STRING_WIDTHS_TITLE", "Ouvrir les donn\u00e9es" }, 
        { "IDS_UNICODE_MIN_STRING_WIDTHS_TEXT",
          "IBM SPSS Statistics s'ex\u00e9cute en mode de codage Unicode. Le fichier utilise une page de codes sp\u00e9cifique \u00e0 l'environnement local. La largeur d\u00e9finie pour les variables de cha\u00eene est automatiquement multipli\u00e9e par trois afin d'\u00e9viter toute perte de donn\u00e9es.\n\n" + 
          "Pour d\u00e9finir la largeur de toutes les variables de cha\u00eene sur la valeur minimale requise pour stocker les donn\u00e9es, s\u00e9lectionnez \"Oui\"."}, 

        // minimum string widths checkbox
        { "IDS_MIN_STRING_WIDTHS", "R\u00e9duire les largeurs de cha\u00eene en fonction des valeurs observ\u00e9es" }, 
        { "IDK_MIN_STRING_WIDTHS_KEY",		new Integer( java.awt.event.KeyEvent.VK_R) }, 

        // Translatable names used in file dialog box
        { "IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" }, 
        { "IDS_SAVE_ZSAV_FILE_FILTER", "SPSS Statistics compress\u00e9 (*.zsav)" }, 
        { "IDS_SAVE_SAV_CP_FILE_FILTER", "Encodage local SPSS Statistics (*.sav)" }, 
        { "IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)" }, 
        { "IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" }, 
        { "IDS_SAVE_SPSS_PORT_FILE_FILTER", "Portable (*:por)" }, 
        { "IDS_SAVE_TAB_DELIMITED_FILE_FILTER", "Tabul\u00e9 (*.dat)" }, 
        { "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER", "D\u00e9limiteur virgule (*.csv)" }, 
        { "IDS_SAVE_FIXED_ASCII_FILE_FILTER", "ASCII fixe (*.dat)" }, 
        { "IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1 (*.xls)" }, 
        { "IDS_SAVE_XLS_97_FILE_FILTER", "Excel 97 \u00e0 2003 (*.xls)" }, 
        { "IDS_SAVE_XLS_X_FILE_FILTER", "Excel 2007 \u00e0 2010 (*.xlsx)" }, 
        { "IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 Version 3.0 (*.wk3)" }, 
        { "IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 Version 2.0 (*.wk1)" }, 
        { "IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 Version 1.0 (*.wks)" }, 
        { "IDS_SAVE_SYLK_FILE_FILTER", "SYLK (*.slk)" }, 
        { "IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV (*.dbf)" }, 
        { "IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III (*.dbf)" }, 
        { "IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II (*.dbf)" }, 
        { "IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "SAS v6 pour Windows (*.sd2)" }, 
        { "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER", "SAS v6 pour UNIX (*.ssd01)" }, 
        { "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER", "SAS v6 pour Alpha/OSF (*.ssd04)" }, 
        { "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER", "SAS v7-8 extension courte Windows (*.sd7)" }, 
        { "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER", "SAS v7-8 extension longue Windows (*.sas7bdat)" }, 
        { "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER", "SAS v7-8 pour UNIX (*.sas7bdat)" }, 
        { "IDS_SAVE_SAS_V9_WIN_FILE_FILTER", "SAS v9+ Windows (*.sas7bdat)" }, 
        { "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER", "SAS v9+ pour UNIX (*.sas7bdat)" }, 
        { "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER", "SAS transfert (*.xpt)" }, 
        { "IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata Version 4-5 (*.dta)" }, 
        { "IDS_SAVE_STATA_6_FILE_FILTER", "Stata Version 6 (*.dta)" }, 
        { "IDS_SAVE_STATA_7_IC_FILE_FILTER", "Stata Intercooled Version 7 (*.dta)" }, 
        { "IDS_SAVE_STATA_7_SE_FILE_FILTER", "Stata Version 7 SE (*.dta)" }, 
        { "IDS_SAVE_STATA_8_IC_FILE_FILTER", "Stata version 8 Intercooled (*.dta)" }, 
        { "IDS_SAVE_STATA_8_SE_FILE_FILTER", "Stata version 8 SE (*.dta)" }, 
        { "IDS_SAVE_STATA_9_IC_FILE_FILTER", "Stata Version 9 Intercooled (*.dta)" }, 
        { "IDS_SAVE_STATA_9_SE_FILE_FILTER", "Stata Version 9 SE (*.dta)" }, 
        { "IDS_SAVE_STATA_10_IC_FILE_FILTER", "Stata Version 10 Intercooled (*.dta)" }, 
        { "IDS_SAVE_STATA_10_SE_FILE_FILTER", "Stata Version 10 SE (*.dta)" }, 
        { "IDS_SAVE_STATA_11_IC_FILE_FILTER", "Stata Version 11 Intercooled (*.dta)" }, 
        { "IDS_SAVE_STATA_11_SE_FILE_FILTER", "Stata Version 11 SE (*.dta)" }, 
        { "IDS_SAVE_STATA_12_IC_FILE_FILTER", "Stata Version 12 Intercooled (*.dta)" }, 
        { "IDS_SAVE_STATA_12_SE_FILE_FILTER", "Stata Version 12 SE (*.dta)" }, 
        { "IDS_SAVE_STATA_13_IC_FILE_FILTER", "Stata Version 13 Intercooled (*.dta)" }, 
        { "IDS_SAVE_STATA_13_SE_FILE_FILTER", "Stata Version 13 SE (*.dta)" }, 
        { "IDS_SAVE_STATA_14_IC_FILE_FILTER", "Stata Version 14 Intercooled (*.dta)" }, 
        { "IDS_SAVE_STATA_14_SE_FILE_FILTER", "Stata Version 14 SE (*.dta)" }, 
        { "IDS_SAVE_ODF_CALC_FILTER", "ODF ou OpenDocument Spreadsheet (*.ods)" }, 

        // File filter extension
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

        // Prefix for variable names created by the text wizard
        { "IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "S" }, 

        { "IDS_VIEWER_NATIVE", "El\u00e9ments du visualiseur SPSS Statistics" },

        { "ERR_WELCOME_INVALID_FILE_WARNING_MSG"                ,"le fichier %s n'est pas du type indiqu\u00e9" },
        { "ERR_PRODUCTION_SWITCH_WARNING"                       ,"Les commutateurs -runsyntax, -singleseat, -switchserver et -automated sont ignor\u00e9s lorsque -production est sp\u00e9cifi\u00e9." },
        { "ERR_BACKGROUND_REQUIRES_PRODUCTION"                  ,"Le commutateur -background est ignor\u00e9 lorsque -production n'est pas sp\u00e9cifi\u00e9." },
        { "ERR_BACKGROUND_REQUIRES_SERVER"                      ,"Le commutateur -background est ignor\u00e9 lorsque -server n'est pas sp\u00e9cifi\u00e9." },
        { "ERR_PRODUCTION_JOB_FILE_NOT_FOUND"                   ,"Le commutateur -production est sp\u00e9cifi\u00e9 mais aucun fichier de travail de production n'est pr\u00e9sent sur la ligne de commande." }, 
        { "ERR_COMMAND_LINE_UNKNOWN_FILE"                       ,"Un type de fichier inconnu est sp\u00e9cifi\u00e9 sur la ligne de commande : " },
        { "ERR_COMMAND_LINE_NOT_SUPPORT_WORKBOOK"               ,"Impossible d'ouvrir le fichier de classeur en mode de syntaxe et de sortie. Passez en mode Classeur dans Edition -> Options" },        
        { "ERR_COMMAND_LINE_UNKNOWN_SWITCH"                     ,"Un commutateur inconnu est sp\u00e9cifi\u00e9 sur la ligne de commande : " },
        { "ERR_NOT_SUPPORT_PRODUCTION_JOB_IN_WORKBOOK_MODE"     ,"Les travaux de production ne sont pas pris en charge en mode Classeur. Passez en mode Classique (syntaxe et sortie) dans Edition -> Options !" },        
        { "ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND"                ,"Le fichier de syntaxe '%s' est introuvable. Assurez-vous que le chemin d'acc\u00e8s et le nom du fichier fournis sont corrects." },
        { "ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE"             ,"Impossible d'\u00e9crire dans le fichier de sortie '%s'. Assurez-vous que le chemin d'acc\u00e8s et le nom du fichier fournis sont corrects." }, 
        { "ERR_PRODUCTION_JOB_FILE_UNREADABLE"                  ,"Impossible de lire le fichier '%s'. Assurez-vous que le chemin d'acc\u00e8s et le nom du fichier fournis sont corrects."             },
        { "ERR_PRODUCTION_JOB_FILE_NOT_PARSED"                  ,"Impossible d'analyser le fichier '%s'. Assurez-vous que le fichier est un fichier de travail de production valide." },
        { "ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED"             ,"Echec de la cr\u00e9ation du fichier de sortie '%s'." },
        { "ERR_PRODUCTION_SYMBOL_BAD_LENGTH"                    ,"Le symbole '@%s' doit comporter de 1 \u00e0 64 octets." },
        { "ERR_PRODUCTION_SYMBOL_FIRST"                         ,"Le symbole '@%s' contient un second caract\u00e8re non valide." },
        { "ERR_PRODUCTION_SYMBOL_MIDDLE"                        ,"Le symbole '@%s' contient un caract\u00e8re non valide." },
        { "ERR_PRODUCTION_SYMBOL_LAST"                          ,"Le symbole '@%s' contient un caract\u00e8re non valide en derni\u00e8re position." },
        { "ERR_PRODUCTION_SYMBOL_SCRATCH"                       ,"Le symbole '@%s' ne peut pas \u00eatre un nom de variable temporaire." },
        { "ERR_PRODUCTION_SYMBOL_SYSTEM"                        ,"Le symbole '@%s' ne peut pas \u00eatre un nom de variable syst\u00e8me." },
        { "ERR_PRODUCTION_SYMBOL_RESERVED"                      ,"Le symbole '@%s' contient un mot r\u00e9serv\u00e9." },
        { "ERR_PRODUCTION_SYMBOL_DUPLICATE"                     ,"Le symbole '@%s' duplique un nom de symbole existant." },
        { "ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED"                ,"L'enregistrement du fichier de sortie '%s' a \u00e9t\u00e9 interrompu \u00e0 cause de ressources syst\u00e8me faibles. Nouvel essai." },
        { "ERR_OUTPUT_ALREADY_OPEN"                             ,"Le fichier '%s' est d\u00e9j\u00e0 ouvert." },
        { "ERR_OUTPUT_WRONG_FILE_TYPE"                          ,"Fichier : '%s' Le fichier n'est pas un document du visualiseur." }, 
        { "ERR_OUTPUT_FILE_MISSING"                             ,"FICHIER de sortie='%s' n'existe pas." },
        { "ERR_OUTPUT_READ_ONLY_FILE"                           ,"Impossible d'\u00e9crire dans OUTFILE='%s'. Le fichier est en lecture seule." },
        { "ERR_OUTPUT_FILE_IN_USE"                              ,"Impossible d'\u00e9crire dans OUTFILE='%s'. Le fichier est ouvert dans une autre fen\u00eatre." },
        { "ERR_OUTPUT_INVALID_SPEC"                             ,"Sp\u00e9cification de fichier non valide pour LE FICHIER DE SORTIE='%s'" },
        { "ERR_OUTPUT_NAME_NOT_FOUND"                           ,"NOM du document de sortie='%s' n'existe pas." },
        { "ERR_OUTPUT_SAVE_FAILED"                              ,"Echec de l'enregistrement du document. '%s'" },
        { "ERR_OUTPUT_OPEN_FAILED"                              ,"Echec de l'ouverture du document. '%s'" },
        { "ERR_OUTPUT_INVALID_WARNING"                          ,"Erreur inconnue pour le fichier '%s'." },
        { "ERR_OUTPUT_OPEN_PASSWORD_EMPTY"                      ,"Echec de l'ouverture du document. Les mots de passe vides ne sont pas autoris\u00e9s. '%s'" },
        { "ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG"                   ,"Echec de l'ouverture du document. Les mots de passe comportant plus de 10 caract\u00e8res ne sont pas autoris\u00e9s. '%s'" },
        { "ERR_OUTPUT_SAVE_PASSWORD_EMPTY"                      ,"Echec de l'enregistrement du document. Les mots de passe vides ne sont pas autoris\u00e9s. '%s'" },
        { "ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG"                   ,"Echec de l'enregistrement du document. Les mots de passe comportant plus de 10 caract\u00e8res ne sont pas autoris\u00e9s. '%s'" },
        { "ERR_WORKBOOK_ALREADY_OPEN"                           ,"Le fichier '%s' est d\u00e9j\u00e0 ouvert." },
        { "ERR_WORKBOOK_WRONG_FILE_TYPE"                        ,"Fichier : '%s' Le fichier n'est pas un document de classeur."  }, 
        { "ERR_WORKBOOK_FILE_MISSING"                           ,"FICHIER de classeur='%s' n'existe pas." },
        { "ERR_WORKBOOK_OPEN_FAILED"                            ,"Echec de l'ouverture du document. '%s'" },
        { "ERR_WORKBOOK_INVALID_WARNING"                        ,"Erreur inconnue pour le fichier '%s'." },
        { "ERR_FILE_OPEN_PASSWORD_FAILED"                       ,"Le mot de passe saisi n'est pas correct. V\u00e9rifiez que la touche Verr Maj n'est pas active et utilisez la casse correcte." },
        { "ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED"             ,"Cette proc\u00e9dure ne peut pas lire les fichiers prot\u00e9g\u00e9s par mot de passe.\n\nVous devez ouvrir ce fichier \u00e0 l'aide du mot de passe avant de d\u00e9marrer la proc\u00e9dure ou sauvegarder le fichier sans d\u00e9finir de mot de passe." },
        { "ERR_READ_ONLY_PASSWORD_FAILED"                       ,"Le fichier prot\u00e9g\u00e9 par mot de passe ne peut \u00eatre d\u00e9crypt\u00e9 car il est en lecture seule." },
        { "IDS_NATIVE_FLAVOR", "Objet du visualiseur SPSS Statistics" }, 
        { "IDS_HTML_FLAVOR", "HTML" }, 
        { "IDS_TEXT_FLAVOR", "Texte" }, 
        { "IDS_IMAGE_FLAVOR", "Image" }, 
        { "IDS_RTF_FLAVOR", "RTF" }, 

        { "IDS_TEXT_EXPORT_CHART_TITLE", "Titre du graphique : " }, 
        { "IDS_TEXT_EXPORT_PATH_FOR_CHART", "Fichier du graphique export\u00e9 vers : " }, 

        // Page setup default values
        { "IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0deg" }, 
        { "IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90deg" }, 
        { "IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8.5in" }, 
        { "IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11in" }, 
        { "IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0.5in" }, 
        { "IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0.5in" }, 
        { "IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0.5in" }, 
        { "IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0.5in" }, 
        { "IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "as-is" }, 
        { "IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1" }, 
        { "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER", 
          "<html>\n" +
          "<head>\n\n" +
          "</head>\n" +
          "<body>\n" +
          "<p style=\"text-align:center; margin-top: 0\">&amp;[PageTitle]</p>\n" +
          "</body>\n" +
          "</html>" }, 
        { "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER", 
          "<html>\n" +
          "<head>\n\n" +
          "</head>\n" +
          "<body>\n" +
          "<p style=\"text-align:right; margin-top: 0\">Page &amp;[Page]</p>\n" +
          "</body>\n" +
          "</html>" }, 

        // Server dialog
        { "IDS_LOCAL_COMPUTER", "Ordinateur local" }, 
        { "IDS_NO_SERVERS_FOUND", "Aucun serveur d\u00e9tect\u00e9" }, 
        { "IDS_CLUSTER_DEFAULT_NAME", "Cluster" }, 
        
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
        // for PES messages in client
        { "ERR_IDS_PES_NOT_CONNECTED", "Non connect\u00e9 au R\u00e9f\u00e9rentiel." }, 
        { "ERR_IDS_PES_URI_NOT_FOUND", "Fichier URI '%s' du R\u00e9f\u00e9rentiel." }, 
        { "ERR_IDS_PES_COMMUNICATION_ERR", "Une erreur s'est produite lors de la tentative de communication avec le R\u00e9f\u00e9rentiel." }, 
        { "ERR_IDS_PES_RETRIEVE_ERR", "Le fichier n'a pas pu \u00eatre r\u00e9cup\u00e9r\u00e9 du R\u00e9f\u00e9rentiel. Raisons possibles : Sp\u00e9cification de fichier non valide, vous ne disposez d'aucune autorisation de lecture du fichier." }, 
        { "ERR_IDS_PES_STORE_ERR", "Le fichier n'a pas pu \u00eatre stock\u00e9 dans le R\u00e9f\u00e9rentiel. Raisons possibles : sp\u00e9cification de fichier non valide, vous n'\u00eates pas autoris\u00e9 \u00e0 \u00e9crire le fichier et/ou le r\u00e9pertoire cible n'existe pas." }, 
        { "ERR_IDS_PES_LOCK_FAILED_ERR", "Le fichier n'a pas pu \u00eatre r\u00e9cup\u00e9r\u00e9 \u00e0 partir du R\u00e9f\u00e9rentiel en tant que verrouill\u00e9.  Essayez d'extraire le fichier comme non verrouill\u00e9." }, 

        // server message dialog
        { "IDS_P2P_MESSAGE_TTTLE", "Message \u00e9mis \u00e0 partir de SPSS Statistics Server" }, 
        { "IDS_P2P_MESSAGE_TO", "A" }, 
        { "IDS_P2P_MESSAGE_FROM",  "De" }, 
        { "IDS_P2P_MESSAGE_TIME",  "Heure" }, 
        { "IDS_P2P_MESSAGE_1",  "Message" }, 

        // localized file type names
        { "IDS_SYNTAX_FILE_FILTER", "Syntaxe (*.sps)" }, 
        { "IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps" }, 

		{"IDS_SYNTAX_ENCRYPTED_FILE_FILTER_NAME", "Syntaxe chiffr\u00e9e SPSS Statistics"},
		{"IDS_SYNTAX_ENCRYPTED_FILE_FILTER", "Syntaxe chiffr\u00e9e (*.spsx)"},
		{"IDS_SYNTAX_ENCRYPTED_FILE_FILTER_EXTENSION", ".spsx"},

        { "IDS_WORKBOOK_FILE_FILTER", "Classeur (*.spwb)" }, 
        { "IDS_WORKBOOK_FILE_FILTER_EXTENSION", ".spwb" },
        { "IDS_WORKBOOK_FILE_FILTER_NAME", "Document de classeur" },

        { "IDS_OUTPUT_FILE_FILTER", "Document du visualiseur (*.spv)" },
        { "IDS_OUTPUT_FILE_FILTER_NAME", "Document du visualiseur" },
        { "IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv" },
        { "IDS_OUTPUT_SAVE_FILE_FILTER", "Fichiers du visualiseur (*.spv)" }, 
        { "IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv" }, 

		{"IDS_SPLAN_FILE_FILTER", "Plan de simulation (*.splan)"},
        { "IDS_SPLAN_FILE_FILTER_NAME", "Plan de simulation" },
        { "IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan" },

        { "IDS_ZCOMPRESSED_FILE_FILTER", "Donn\u00e9es compress\u00e9es Statistics (*.zsav)" },
		{ "IDS_ZCOMPRESSED_FILE_FILTER_NAME", "Donn\u00e9es compress\u00e9es SPSS Statistics" },
        { "IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav" },

        { "IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Documents" },
        { "IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "Mes documents" },
        { "IDS_FILE_LOCATIONS_SAMPLES_DIR", "Echantillons" },

        // IDS for automation
		{ "IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "En-t\u00eate" },
		{ "IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "Texte" },
		{ "IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "Titre" },
		{ "IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "Titre de la page" },

		// exception IDS for automation
		{ "ERR_SCRIPTING_IPV6_NOT_SUPPORTED"	,"Impossible de d\u00e9marrer SPSS Statistics Client Scripting. Les adresses r\u00e9seau Internet Protocol version 6 (IPv6) ne sont pas prises en charge, " },
		{ "ERR_SCRIPTING_UNKNOWN_HOST"			,"Impossible de d\u00e9marrer SPSS Statistics Client Scripting. L'h\u00f4te r\u00e9seau est introuvable, " },

        // export progress dialog messages
        { "IDS_EXPORT_TITLE", "Progression de l'exportation" }, 
        { "IDS_EXPORTING_MSG", "Exportation " }, 
        { "IDS_END_EXPORTING_MSG", "Sauvegarder l'exportation dans un fichier ... " }, 

		{ "IDS_SPD_COMMAND_LINE_SPE_INQUIRY"	,	"Cette action installera le bundle d'extension %s" }, 

		{ "IDS_SPD_COMMAND_LINE_SPD_INQUIRY"	,	"Cette action installera le fichier de bo\u00eete de dialogue personnalis\u00e9e %s" }, 

        { "IDS_INSTALL",							"Installer"},
        { "IDS_EDIT",								"Edition"},

		{ "IDS_YES"					, 		"Oui" }, 
		{ "IDK_YES_KEY"					,		new Integer(java.awt.event.KeyEvent.VK_Y) }, 
        { "IDS_NO"						, 		"Non" }, 
		{ "IDK_NO_KEY"					,		new Integer(java.awt.event.KeyEvent.VK_N) }, 

        // Errors
        { "ERR_NO_STYLESHEET"   ,"Vous devez fournir une feuille de style." },

        // stylesheet names
        { "DEFAULT_STYLESHEET", "Traditionnel" },

        // remote file dialog errors
        { "FO_ERR_DIR_NODE_DOES_NOT_EXIST", "Le sous-r\u00e9pertoire %s n'existe pas." }, 
        { "FO_ERR_COULD_NOT_BIND", " Impossible de se connecter au sous-r\u00e9pertoire %s." }, 
        { "FO_ERR_COULD_NOT_ENUM_CONTENTS", "Le dossier n'est pas accessible.\n%s" }, 
        { "FO_ERR_GENERIC_ERROR"			,"%s" }, 
        { "FO_ERR_DRIVE_ERROR"			,"%s n'est pas accessible.\n\n%s" }, 
        { "FO_ERR_FILE_DOES_NOT_EXIST", "%s\nFichier introuvable.\nV\u00e9rifiez que le nom de fichier fourni est correct." },
        { "FO_ERR_FILE_STAT_ERROR"			,"%s\nErreur de lecture du statut du fichier." },
        { "FO_ERR_FILE_IS_SPECIAL"			,"%s\nLe fichier trouv\u00e9 est un fichier sp\u00e9cial." },
        { "FO_ERR_GROUP_INFO"				,"Une erreur s'est produite lors de la lecture des privil\u00e8ges de groupe" },
        { "FO_ERR_DIR_NOT_WRITEABLE"		,"%s\nVous ne disposez pas de l'autorisation n\u00e9cessaire pour effectuer un enregistrement dans ce r\u00e9pertoire." },

        { "FO_ERR_LAST_ERROR", 
          "Une erreur de serveur s'est produite lors du traitement de la bo\u00eete de dialogue\n" +
          "Fichier distant.\n" +
          "%s" 
        }, 
        { "ChartCanNotBeDrawn", "Le graphique demand\u00e9 ne peut pas \u00eatre trac\u00e9." }, 

		// unknown output object messages
		{ "IDS_OUTPUT_UNKNOWN_NODE"		,	"Inconnu"},

		{ "IDS_OUTPUT_UNKNOWN_MSG_TITLE"		,	"Type d'objet inconnu"},
		{ "IDS_OUTPUT_UNKNOWN_MSG"				,	
		  "Ce document du visualiseur a \u00e9t\u00e9 cr\u00e9\u00e9 \u00e0 l'aide d'une version ult\u00e9rieure du logiciel. "+
		  "Cet objet n'est donc pas visible dans la version que vous poss\u00e9dez actuellement. Vous devez effectuer "+
		  "une mise \u00e0 niveau vers une version plus r\u00e9cente pour pouvoir consulter la sortie.\n\n"+
		  "Si vous enregistrez une copie de ce fichier avec cette version du logiciel, ces \u00e9l\u00e9ments seront "+
		  "supprim\u00e9s et seront indisponibles m\u00eame en utilisant une version post\u00e9rieure du logiciel."
		},

		// license expirated messages
		{ "ERR_CLIENT_LIC_EXPIRED"                      , "Votre licence a expir\u00e9." },

		{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M"   ,  "Votre licence expirera dans %d jours." },
		{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S"   ,  "Votre licence expirera dans 1 jour." },

		{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M"   ,  "Votre licence expirera dans %d jours." },
		{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S"   ,  "Votre licence expirera dans 1 jour." },

		{ "ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK"     , 
		  "La date de renouvellement de votre licence est d\u00e9pass\u00e9e.  Le produit cessera de fonctionner si une nouvelle licence n'est pas install\u00e9e rapidement." },

        // Interactive Reports related messages

		{"IDS_HTML_WEBREPORT_TITLE", "Rapport Web" },

        // menu items
        { "IDS_HTML_MENU_UNDO", "Annuler" },
        { "IDS_HTML_MENU_EDIT", "Modifier le tableau" },
        { "IDS_HTML_MENU_HELP", "Ouvrir l'aide au lancement du document" },
        { "IDS_HTML_MENU_HELP_CLOSE", "Fermer la fen\u00eatre d'aide" }, 
        { "IDS_HTML_MENU_MENU", "Ouvrir le menu Outils" }, 
        { "IDS_HTML_MENU_SMALLSCREEN_NAV_TREE", "Ouvrir l'arborescence de navigation" },
        { "IDS_HTML_MENU_SMALLSCREEN_PREV_OBJ", "Pr\u00e9c\u00e9dent" }, 
        { "IDS_HTML_MENU_SMALLSCREEN_NEXT_OBJ", "Suivant" },
        { "IDS_HTML_MENU_SMALLSCREEN_FULL_VERSION" , "Ouvrir la version compl\u00e8te" }, 
        { "IDS_HTML_MENU_DISABLED", "(Contr\u00f4les d\u00e9sactiv\u00e9s par le syst\u00e8me)" }, 
        { "IDS_HTML_OBJECT_PRINT", "Imprimer l'objet" }, 
        { "IDS_HTML_OBJECT_TABLELOOK", "Modifier le mod\u00e8le de tableau" }, 
        { "IDS_HTML_OBJECT_COMMENT", "Modifier le commentaire" }, 

        // tool bar contextual menu items
        { "IDS_HTML_BAR_SEPARATOR", "S\u00e9parateur" },
        { "IDS_HTML_SELECT_TABLE", "S\u00e9lectionner le tableau en entier" }, 
        { "IDS_HTML_SELECT_TABLE_BODY", "S\u00e9lectionner le corps du tableau" }, 
        { "IDS_HTML_SELECT_TABLE_ROW", "S\u00e9lectionner la ligne du tableau" }, 
        { "IDS_HTML_SELECT_TABLE_COL", "S\u00e9lectionner la colonne du tableau" }, 
        { "IDS_HTML_UNDO_CHANGE", "Annuler la modification" }, 
        { "IDS_HTML_TRANSPOSE", "Transposer le tableau" }, 

        // font properties
        { "IDS_HTML_EDIT_BOLD", "Gras" },
        { "IDS_HTML_MENU_DECIMAL_MINUS", "R\u00e9duire le nombre de d\u00e9cimales affich\u00e9es" }, 
        { "IDS_HTML_MENU_DECIMAL_PLUS", "Augmenter le nombre de d\u00e9cimales affich\u00e9es" }, 
        { "IDS_HTML_MENU_DROP_BTN", "Bouton de liste d\u00e9roulante" }, 
        { "IDS_HTML_MENU_FONT_MINUS", "Diminuer la taille de police" }, 
        { "IDS_HTML_MENU_FONT_PLUS", "Augmenter la taille de police" }, 
        { "IDS_HTML_MENU_ITALIC", "Italique" }, 
        { "IDS_HTML_MENU_UNDERLINE", "Soulign\u00e9" }, 
        { "IDS_HTML_FONT_TEXT_COLOR", "Couleur du texte" }, 
        { "IDS_HTML_FONT_BACKGROUND_COLOR", "Couleur d'arri\u00e8re-plan" }, 

        // text header and footer
        { "IDS_HTML_ITEM_MORE","(plus)"}, 
        { "IDS_HTML_ITEM_LESS","(moins)" }, 
        { "IDS_HTML_ITEM_MORE_TOOLTIP","Afficher plus de titre et de commentaire"}, 
        { "IDS_HTML_ITEM_LESS_TOOLTIP","Afficher moins de titre et de commentaire" }, 
        { "IDS_HTML_ITEM_MODELVIEWER_NO_EDIT","Impossible de modifier les tableaux \u00e0 partir du visualiseur de mod\u00e8le"}, 
        { "IDS_HTML_ITEM_VIZTABLE_NO_EDIT","Impossible de modifier les tableaux existants" }, 

        // HTML Help messages
        { "IDS_HTML_HELP_ABOUT", "A PROPOS DE" }, 
        { "IDS_HTML_HELP_CREATEDUSING", "Cr\u00e9\u00e9 avec :" }, 
        { "IDS_HTML_HELP_CREATION", "Date de cr\u00e9ation :" }, 
        { "IDS_HTML_HELP_DOCUMENT", "Version du document :" }, 
        { "IDS_HTML_HELP_ORIGINAL", "Original" }, 
        { "IDS_HTML_HELP_SAVED_COPY", "Copie sauvegard\u00e9e" },
        { "IDS_HTML_HELP_SAVED", "Date d'enregistrement :" }, 
        { "IDS_HTML_HELP_NAVIGATION", "Commandes de navigation" },
        { "IDS_HTML_HELP_CONTENTS", "Ouvre/ferme la liste des graphiques et tableaux dans le rapport Web" }, 
        { "IDS_HTML_HELP_PREVNEXT", "Afficher le tableau ou graphique suivant/pr\u00e9c\u00e9dent dans le rapport Web" }, 
        { "IDS_HTML_HELP_HELP", "Ouvre l'aide" }, 
        { "IDS_HTML_HELP_PAGEVIEW", "Mode Page" }, 
        { "IDS_HTML_HELP_OBJECTVIEW", "Mode Objet" }, 
        { "IDS_HTML_HELP_TOOLBAR", "Boutons de la barre d'outils" },
        { "IDS_HTML_HELP_SERVER", "Connexion \u00e0 un serveur" }, 
        { "IDS_HTML_HELP_TABLES", "Modification de tableaux" }, 
        { "IDS_HTML_HELP_CHARTS", "Modification de graphiques"}, 
        { "IDS_HTML_HELP_UNDO_D", "Annule la derni\u00e8re modification du document." }, 
        { "IDS_HTML_HELP_EDIT_D", 
          "Ouvre l'outil d'\u00e9dition pour les tableaux et les graphiques.  Certaines options d'\u00e9dition ne "+
          "sont disponibles que lorsque vous \u00eates connect\u00e9 \u00e0 un serveur Internet." }, 

        { "IDS_HTML_HELP_SAVE_D", "Cr\u00e9e une copie du rapport Web avec les modifications sauvegard\u00e9es." }, 
        { "IDS_HTML_HELP_PRINT_D", "Imprime l'objet en cours en mode Objet et tous les objets en mode Page."},
        { "IDS_HTML_HELP_SIMPLE_D", "Active l'affichage de tous les tableaux et graphiques du rapport Web sur une seule page." }, 
        { "IDS_HTML_HELP_COMPLEX_D", "Active l'affichage d'un seul tableau ou graphique du rapport Web." }, 
        { "IDS_HTML_HELP_SERVER1", "Le statut de connexion \u00e0 un serveur Internet s'affiche dans l'angle sup\u00e9rieur droit du rapport Web." }, 
        { "IDS_HTML_HELP_SERVER2", "Une connexion Internet n'est pas obligatoire pour ouvrir un rapport Web." }, 
        { "IDS_HTML_HELP_SERVER3", 
          "La copie sauvegard\u00e9e du rapport Web vous permet de visualiser l'ensemble des graphiques et des tableaux "+
          "tout en offrant certaines fonctions d'\u00e9dition limit\u00e9es en l'absence de connexion Internet." }, 
        { "IDS_HTML_HELP_SERVER4", 
          "La connexion d'un rapport Web \u00e0 un serveur Internet offre des fonctions d'\u00e9dition beaucoup plus \u00e9tendues "+
          "pour les tableaux et les graphiques."},
        { "IDS_HTML_HELP_SERVER5", 
          "Si l'auteur a sp\u00e9cifi\u00e9 un serveur Internet lors de la cr\u00e9ation du rapport Web, ce dernier tente de "+
          "se connecter automatiquement au serveur lors de son ouverture."},
        { "IDS_HTML_HELP_SERVER6", 
          "Si le rapport Web ne se connecte pas \u00e0 un serveur, cliquez sur un message de statut du serveur pour ouvrir les outils "+
          "permettant de relancer la connexion, essayez un serveur diff\u00e9rent ou entrez une nouvelle adresse de serveur."}, 
        { "IDS_HTML_HELP_SERVER7", "Pour toute information sur l'ajout de contr\u00f4les am\u00e9lior\u00e9s \u00e0 votre serveur Internet, acc\u00e9dez \u00e0 "}, 
        { "IDS_HTML_HELP_SERVER8"  , "Si vous sp\u00e9cifiez une nouvelle connexion serveur, le format privil\u00e9gi\u00e9 est http://xxx.xxx.xxx.xxx:xxxx." }, 
        { "IDS_HTML_HELP_TABLE1", "Certaines de ces fonctionnalit\u00e9s ne sont disponibles que lorsque vous \u00eates connect\u00e9 \u00e0 un serveur Internet." }, 
        { "IDS_HTML_HELP_TABLE2", "Cr\u00e9er un graphique" },
        { "IDS_HTML_HELP_TABLE3", "Cr\u00e9er un graphique \u00e0 partir des cellules s\u00e9lectionn\u00e9es dans le tableau." }, 
        { "IDS_HTML_HELP_TABLE4", "Faire pivoter et trier" }, 
        { "IDS_HTML_HELP_TABLE5", "Transposer, trier et faire pivoter le tableau." }, 
        { "IDS_HTML_HELP_TABLE6", "Couleur d'arri\u00e8re-plan des cellules s\u00e9lectionn\u00e9es." }, 
        { "IDS_HTML_HELP_TABLE7", "Couleur du texte et style" }, 
        { "IDS_HTML_HELP_TABLE8", "Couleur de police, style et taille." }, 
        { "IDS_HTML_HELP_TABLE9", "Nombre de d\u00e9cimales." },
        { "IDS_HTML_HELP_ALL", "Toutes" }, 
        { "IDS_HTML_HELP_ALL2", "ces fonctionnalit\u00e9s ne sont disponibles que lorsque vous \u00eates connect\u00e9 \u00e0 un serveur Internet." }, 
        { "IDS_HTML_HELP_CHART1", "Modifier la hauteur et la largeur du graphique" }, 
        { "IDS_HTML_HELP_CHART2", "Couleur d'arri\u00e8re-plan de l'objet s\u00e9lectionn\u00e9." }, 
        { "IDS_HTML_HELP_CHART3", "Bordure et style de trait" }, 
        { "IDS_HTML_HELP_CHART4", "Couleur et \u00e9paisseur du trait ou de la bordure." }, 
        { "IDS_HTML_HELP_CHART5", "Propri\u00e9t\u00e9s de l'axe" }, 
        { "IDS_HTML_HELP_CHART6", "Modifier l'\u00e9chelle et afficher les titres d'axe et les graduations." }, 
        { "IDS_HTML_HELP_PREVIOUS", "Afficher l'objet pr\u00e9c\u00e9dent dans le document (les objets ferm\u00e9s sont ignor\u00e9s)" }, 
        { "IDS_HTML_HELP_NEXT", "Afficher l'objet suivant dans le document (les \u00e9l\u00e9ments ferm\u00e9s sont ignor\u00e9s)" }, 
        { "IDS_HTML_HELP_CONTROLS", "Contr\u00f4les et options" }, 

        // navigation menu items
        { "IDS_HTML_NAV_NAVIGATION_TOOLBAR", "Outils de navigation" }, 
        { "IDS_HTML_NAV_SHOW_NAVIGATION_PANE", "Ouvrir l'arborescence de navigation" }, 
        { "IDS_HTML_NAV_PREVIOUS_OBJECT" , "Pr\u00e9c\u00e9dent" }, 
        { "IDS_HTML_NAV_NEXT_OBJECT" , "Suivant" }, 

        // tool bar text strings
        { "IDS_HTML_PRINT", "Imprimer" }, 
        { "IDS_HTML_NEW_TAB", "Ouvrir dans un nouvel onglet" }, 
        { "IDS_HTML_SIMPLIFIED_VIEW", "Ouvrir dans une vue simplifi\u00e9e" }, 
        { "IDS_HTML_INTERACTIVE_TAB", "Ouvrir dans une vue interactive" }, 
        { "IDS_HTML_PRINT_TOOLTIP", "Imprimer tous les graphiques et les tableaux" }, 
        { "IDS_HTML_SIMPLIFIED_TOOLTIP", "Ouvrir le document en tant que vue simplifi\u00e9e" }, 
        { "IDS_HTML_INTERACTIVE_TOOLTIP", "Ouvrir le document en tant que vue interactive" }, 

        { "IDS_HTML_EDIT_TOOLBAR", "Barre d'outils Modifier" }, 
        {"IDS_HTML_EDIT_TOOLBAR_HELP", 
         "Vous pouvez utiliser la barre d'outils Modifier pour \u00e9diter l'apparence des tableaux, "+
         "notamment les attributs de police, la couleur d'arri\u00e8re-plan et le nombre de positions d\u00e9cimales. "+
         "Vous pouvez \u00e9galement appliquer un mod\u00e8le de tableau \u00e0 l'ensemble du tableau et transposer les "+
         "lignes et les colonnes. Il est impossible de modifier les valeurs de donn\u00e9es au sein d'un tableau ni de "+
         "modifier des objets autres que des tableaux."}, 
        { "IDS_HTML_TOOLS_MENU"  , "Menu Outils" }, 
        { "IDS_HTML_TOOLS_PRINT_MENU"  , "Imprimer" }, 
        { "IDS_HTML_TOOLS_PRINT_MENU_HELP"  , "Imprime l'int\u00e9gralit\u00e9 du contenu du rapport Web." },
        { "IDS_HTML_TOOLS_NEWTAB_MENU"  , "Ouvrir dans une vue simplifi\u00e9e" },
        { "IDS_HTML_TOOLS_NEWTAB_MENU_HELP"  , 
          "Affiche la totalit\u00e9 du contenu du rapport Web en tant que vue simplifi\u00e9e. Au lieu d'afficher uniquement "+
          "l'objet en sortie s\u00e9lectionn\u00e9, le contenu est affich\u00e9 dans son int\u00e9gralit\u00e9. Vous ne pouvez apporter "+
          "de modifications qu'aux couches des tableaux multidimensionnels." }, 

        {"IDS_HTML_TABLELOOKS"  , 
          new String[] {
              "Valeur par d\u00e9faut", 
              "Classique", 
              "Autre classique", 
              "Autre cobalt", 
              "Gris", 
              "Autre gris", 
              ""
          }
        }, 
        { "IDS_HTML_TABLELOOK_ASDISPLAYED"	,	"Tel qu'il est affich\u00e9"},
        { "IDS_HTML_TABLE_TEXT"  , "tableau" }, 
        { "IDS_HTML_HEADER_COUNTS_TEXT"  , "%d niveaux d'en-t\u00eates de colonnes et %d niveaux d'en-t\u00eates de lignes" }, 
        { "IDS_HTML_HEADER_COUNTS_LAYERS_TEXT"  , "%d couches, %d niveaux d'en-t\u00eates de colonnes et %d niveaux d'en-t\u00eates de lignes" }, 
        { "IDS_HTML_TABLE_COUNTS_TEXT"  , "tableau avec %d colonnes et %d lignes" }, 
        { "IDS_ITEM_LOG" , "Log" }, 

        {"IDS_HTML_BROWSER_NOT_SUPPORTED", 
         "L'image est tr\u00e8s grande et ne sera peut-\u00eatre pas correctement affich\u00e9e dans Internet Explorer version 8 ou ult\u00e9rieure.<br />"+
         "Mettez \u00e0 jour votre navigateur pour installer Internet Explorer version 9 ou ult\u00e9rieure, ou utilisez un autre navigateur."}, 

        { "SRS_DisconnectStarted"    , 
          "La connexion \u00e0 SPSS Statistics Server a \u00e9t\u00e9 perdue.\n\n"+
          "SPSS Statistics tente de se reconnecter automatiquement.\n"+
          "Si vous annulez la tentative de reconnexion, vous perdrez toute votre session en cours." },

        { "SRS_ReconnectFailed"    , 
          "La connexion \u00e0 SPSS Statistics Server n'a pas pu \u00eatre r\u00e9tablie.\n\n"+
          "Votre session a \u00e9t\u00e9 arr\u00eat\u00e9e. Vous devez sauvegarder votre sortie et soumettre \u00e0 nouveaux "+
          "les travaux qui n'ont pas \u00e9t\u00e9 termin\u00e9s." },

        { "SRS_ReconnectSuccess"    , 
          "La connexion \u00e0 IBM SPSS Statistics Server a \u00e9t\u00e9 correctement r\u00e9tablie." },

        // for report pane layout in wide view
        { "IDS_HEADER_CONTENTS" , "Contenu" }, 
        { "IDS_HEADER_CONTENTS_TOOLTIP" , "Contenu du rapport Web" }, 
        { "IDS_HEADER_PREVIOUS" , "Pr\u00e9c\u00e9dent" }, 
        { "IDS_HEADER_NEXT" , "Suivant" }, 
        { "IDS_HEADER_HELP" , "Aide" }, 
        { "IDS_HEADER_HELP_TOOLTIP" , "Aide relative \u00e0 l'utilisation des rapports Web" }, 

        {"IDS_HEADER_SERVER_MSG", new String[] {
            "Connect\u00e9 au serveur", 
            "Non connect\u00e9 au serveur", 
            "Contr\u00f4les d\u00e9sactiv\u00e9s par le syst\u00e8me", 
            "Affichage simple" }}, 

        // for report pane layout in narrow view
        { "IDS_HTML_SAVE_PAGE", "Sauvegarder" }, 
        { "IDS_HTML_EDIT_PAGE", "Edition" }, 
        { "IDS_HTML_SWITCH_VIEW_SIMPLE", "Basculer vers l'affichage simple" }, 
        { "IDS_HTML_SWITCH_VIEW_COMPLEX", "Basculer vers l'affichage interactif" }, 
        { "IDS_HTML_CONNECT_SERVER", "Connexion au serveur" }, 

        { "IDS_HTML_COLOR_NAMES", 
          new String[] { "Blanc", "Noir", "Transparent", "Gris clair", "Rouge clair", "Orange clair", "Jaune clair",
            "Vert clair", "Bleu clair", "Gris", "Rouge", "Orange", "Jaune", "Vert", "Bleu", "Gris fonc\u00e9", "Rouge fonc\u00e9",
            "Orange fonc\u00e9", "Jaune fonc\u00e9", "Vert fonc\u00e9", "Bleu fonc\u00e9" } 
        }, 

        { "IDS_SVAE_PANE_NEW_NAME"  , "Nouveau nom" }, 
        { "IDS_SVAE_PANE_SAVE_LOCATION"  , "Sauvegarder l'emplacement" }, 
        { "IDS_SVAE_PANE_SAVE_DEVICE"  , "Sauvegarder sur le p\u00e9riph\u00e9rique" }, 
        { "IDS_SVAE_PANE_SAVE_SERVER"  , "Sauvegarder sur le serveur" }, 
        { "IDS_SVAE_PANE_WHAT_SAVE"  , "El\u00e9ments \u00e0 sauvegarder" }, 
        { "IDS_SVAE_PANE_ENTIRE_DOC"  , "Sauvegarder l'ensemble du document" }, 
        { "IDS_SVAE_PANE_CURRENT_OBJ"  , "Sauvegarder uniquement l'objet en cours" }, 
        { "IDS_SVAE_PANE_OK"  , "OK" }, 

        { "IDS_SERVER_PANE_STATUS"  
            , new String[]{ "Actuellement connect\u00e9 au serveur.", 
                            "Impossible de se connecter au serveur sp\u00e9cifi\u00e9.", 
                            "Impossible de se connecter au serveur", 
                            "Aucun serveur IBM SPSS Statistics d\u00e9tect\u00e9 \u00e0 l'adresse indiqu\u00e9e" }  
        }, 
        { "IDS_SERVER_PANE_TITLE"  , "Connexion serveur" }, 
        { "IDS_SERVER_PANE_CURRENT"  , "URL en cours" }, 
        { "IDS_SERVER_PANE_SAVED_URLS"  , "Connexions serveur sauvegard\u00e9es" }, 
        { "IDS_SERVER_PANE_STATUS_MSG"  , "Statut" }, 
        { "IDS_SERVER_PANE_CONNECT"  , "Connecter" }, 
        { "IDS_SERVER_PANE_NEW"  , "Nouveau" }, 
        { "IDS_SERVER_PANE_NEW_URL"  , "Nouvelle URL de serveur :" }, 
        { "IDS_SERVER_PANE_INTERACTIVE_MODE"  , "Graphique interactif" }, 

        { "IDS_CELL_ADD_CHART"  , "Ajouter un graphique" }, 
        { "IDS_CELL_SHOW_HIDE_LAST" , "Afficher ou masquer la derni\u00e8re ligne ou colonne" }, 
        { "IDS_CELL_PIVOT_SORT"  , "Faire pivoter et trier" }, 
        { "IDS_CELL_BACKGROUND"  , "Arri\u00e8re-plan" }, 
        { "IDS_LINE_BORDER"  , "Ligne et bordures" }, 
        { "IDS_CELL_TEXT_FORMAT" , "Format texte" }, 
        { "IDS_CELL_NUMBER_FORMAT" , "Format num\u00e9rique" }, 
        { "IDS_PROP_CHART_SIZE"  , "Taille du graphique" }, 
        { "IDS_PROP_AXIS_OPTIONS" , "Options d'axe" }, 
        { "IDS_PROP_ASPECT_RATION"  , "Verrouiller le rapport d'aspect" }, 
        { "IDS_PROP_AXIS_TITLE"  , "Afficher le titre de l'axe" }, 
        { "IDS_PROP_AXIS_TICKS"  , "Afficher les graduations" }, 

        { "IDS_CELL_CLOSE" , "Fermer" }, 
        { "IDS_TABLE2CHART_BUTTON"  , "Tableau en graphique" }, 
        { "IDS_LINE_BORDER_BUTTON"  , "Ligne et bordure" }, 

        { "IDS_TEXT_PROPERTIES_BUTTON" , "Polices" }, 
        { "IDS_TEXT_FONT_FAMILY" , "Famille de polices" }, 
        { "IDS_TEXT_FONT_SIZE" , "Taille de police" }, 

        { "IDS_NUMBER_FORMAT_BUTTON"  , "Options des nombres" }, 

        { "IDS_NO_CHART_BUTTON"  , "Aucun graphique" }, 
        { "IDS_CHART_BAR_BUTTON"  , "Afficher sous forme de graphique \u00e0 barres" }, 
        { "IDS_CHART_LINE_BUTTON"  , "Afficher sous forme de graphique \u00e0 courbes" }, 
        { "IDS_CHART_AREA_BUTTON"  , "Afficher sous forme de graphique en aires" }, 
        { "IDS_CHART_PIE_BUTTON"  , "Afficher sous forme de graphique circulaire" }, 

        { "IDS_SORT_ASCENDING_BUTTON"  , "Trier dans l'ordre croissant" }, 
        { "IDS_SORT_DESCENDING_BUTTON"  , "Trier dans l'ordre d\u00e9croissant" }, 
        { "IDS_CHART_PIE_BUTTON"  , "Afficher sous forme de graphique circulaire" }, 

        { "IDS_LAYERS_DROPBOX"  , "Couches" }, 
        { "IDS_ROWS_DROPBOX"  , "Lignes" }, 
        { "IDS_COLUMNS_DROPBOX"  , "Colonnes" }, 

        { "IDS_CONTEXTMENU_DELETE" , "Supprimer" }, 

        { "IDS_PAGE_LEAVE_WARNING" , 
          "Toute modification sera perdue apr\u00e8s avoir quitt\u00e9 la page. Enregistrez vos modifications avant de fermer la page."}, 

        { "IDS_TEXT_MESSAGE_ITEM" , "El\u00e9ment de message texte simple" }, 
        { "IDS_STEM_RULES_MAP" , "Mappe de r\u00e8gles" }, 
        { "IDS_STEM_RULES_WORD_CLOUD" , "R\u00e8gles de nuages de mots" }, 
        { "IDS_STEM_RULES_CONFIDENCE" , "Confiance" }, 
        { "IDS_STEM_RULES_SUPPORT" , "Support de r\u00e8gle" }, 
        { "IDS_STEM_RULES_LIFT" , "Lift" }, 
        { "IDS_STEM_RULES_ANT_SUPPORT" , "Support de condition" }, 
        { "IDS_STEM_RULES_DEPLOYABILITY" , "D\u00e9ployabilit\u00e9" }, 

        // temporal causal model messages
        { "IDS_TCM_OVERALL_MODEL_SYSTEM" , "Syst\u00e8me de mod\u00e8le global" }, 
        { "IDS_TCM_OVERALL_MODEL_QUALITY" , "Qualit\u00e9 du mod\u00e8le global" }, 
        { "IDS_TCM_OUTLIER_DISTRIBUTION" , "Distribution de valeur extr\u00eame" }, 
        { "IDS_TCM_OUTLIER_DISTRIBUTION_WARNING" , "Il n'existe aucune valeur extr\u00eame pour ce syst\u00e8me de mod\u00e8le." }, 
        { "IDS_TCM_OUTLIER_ROOT_CAUSE" , "Analyse de la cause premi\u00e8re de valeur extr\u00eame" }, 
        { "IDS_TCM_OUTLIER_ROOT_CAUSE_WARNING" , "Il n'existe aucune valeur extr\u00eame pour cette s\u00e9rie." }, 
        { "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_TOP_MODELS" , 
          "Statistiques d'ajustement pour les premiers mod\u00e8les" }, 
        { "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES" , 
          "Statistiques d'ajustement pour les mod\u00e8les associ\u00e9s \u00e0 " }, 
        { "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS" , 
          "S\u00e9ries avec valeurs extr\u00eames pour " }, 
        { "IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING" , 
          "Les statistiques de la qualit\u00e9 de l'ajustement ne sont pas disponibles pour les s\u00e9ries s\u00e9lectionn\u00e9es." }, 
        { "IDS_TCM_NO_OUTLIERS_WARNING" , "Il n'existe aucune valeur extr\u00eame associ\u00e9e aux s\u00e9ries s\u00e9lectionn\u00e9es." }, 

        { "IDS_TCM_IMPACT_DIAGRAM" , "Diagramme d'impact" }, 
        { "IDS_TCM_IMPACT_DIAGRAM_CAUSES" , "Causes" }, 
        { "IDS_TCM_IMPACT_DIAGRAM_EFFECTS" , "Effets" }, 

        // temporal causal model system and procedure names
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS" , "Mod\u00e8les de niveau sup\u00e9rieur" }, 
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES" , "S\u00e9rie unique" }, 
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES" , "Toutes les s\u00e9ries" }, 
        {"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS" , "Mod\u00e8les sans entr\u00e9e" }, 
        {"IDS_TCM_WITH_MSF_INFO_PRROC_MODELING" , "Mod\u00e9lisation de causalit\u00e9 temporelle" }, 
        {"IDS_TCM_WITH_MSF_INFO_PRROC_FORECAST" , "Pr\u00e9visions de mod\u00e8le de causalit\u00e9 temporelle" }, 
        {"IDS_TCM_WITH_MSF_INFO_ITEMNAME_OMS" , "Syst\u00e8me de mod\u00e8le global" }, 
        {"IDS_TCM_WITH_MSF_INFO_ITEMNAME_DIAGRAM" , "Diagramme d'impact" }, 
        {"IDS_TCM_WITH_MSF_INFO_ITEMNAME_OUTLIER" , "Analyse de la cause premi\u00e8re de valeur extr\u00eame" }, 
        {"IDS_TCM_WITH_MSF_INFO_FEAT_DIAGRAM" , "G\u00e9n\u00e9ration du diagramme d'impact" }, 
        {"IDS_TCM_WITH_MSF_INFO_FEAT_OUTLIER" , "D\u00e9termination des causes premi\u00e8res des valeurs extr\u00eames" }, 

        // String IDs for special time series section in output tree:
        {"IDS_INTERACTIVE_OUTPUT_TITLE_SEP" , " - " }, 
        {"IDS_TCM_SCENARIO_ANALYSIS" , "Analyse de sc\u00e9nario" }, 
        {"IDS_TCM_SCENARIO_ANALYSIS_FORECAST_WARNING" , "Il n'existe aucune valeur pr\u00e9vue pour cette s\u00e9rie." },
		{"IDS_TCM_SCENARIO_ANALYSIS_DEFINITION_WARNING", "Il n'existe aucune d\u00e9finition de sc\u00e9nario pour cette s\u00e9rie." },
        {"IDS_TCM_SEQUENCE_DIAGRAM" , "Diagramme de s\u00e9quence" }, 
        {"IDS_TCM_SERIES_PLOTS" , "Trac\u00e9s de s\u00e9ries" }, 

        // String IDs for Top Outlier Cause Analysis folder
        {"IDS_OUTLIER_CLUSTERS" , "Clusters de valeur extr\u00eame" }, 
        {"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE" , "Importance de la fonction entre les clusters" }, 

        {"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS" , "Mapper par proximit\u00e9" }, 
        {"IDS_STP_CLUSTERS_MAP_BY_SIZE" , "Mapper par taille" }, 

        // Spatial Temporal correlation folder string ids
        {"IDS_STP_CORRELATIONS_HEAT_MAP" , "Carte thermique de corr\u00e9lations" }, 
        {"IDS_STP_CORRELATIONS_MAP" , "Carte de corr\u00e9lations" }, 
        {"IDS_STP_TABLE_FILTER_TOP" , "Haut " }, 
        {"IDS_STP_TABLE_FILTER_RELATED_REGIONS" , "R\u00e9gions connexes" }, 
        {"IDS_STP_TABLE_FILTER_SELECTED_REGION" , "R\u00e9gion s\u00e9lectionn\u00e9e : " }, 
        {"IDS_STP_SPATIAL_CORRELATION_MATRIX" , "Matrice de corr\u00e9lation spatiale " }, 
        {"IDS_STP_SPATIAL_COVARIANCE_MATRIX" , "Matrice de covariance spatiale " }, 

        // table description for accessibility
        { "IDS_TABLE_DESCRIPTON", "La table {0} contient {1} lignes et {2} colonnes." },

        // model viewer strings
        { "IDS_TITLE"                                    , "Titre" },
        { "IDS_TARGET",                                     "Cible" },
        
        { "IDS_LINEAR_ENGINE"                            , "Moteur lin\u00e9aire" },

        { "IDS_GENERALIZED_LINEAR_MODEL"                 , "Mod\u00e8le lin\u00e9aire g\u00e9n\u00e9ralis\u00e9" },

        { "IDS_SVM_LINEAR_ENGINE"                        , "SVM lin\u00e9aire" },

        { "IDS_RANDOM_TREES"                             , "Arbres al\u00e9atoires" },

        { "IDS_MODEL_INFORMATION"                        , "Informations sur le mod\u00e8le"},

        { "IDS_PREDICTOR_IMPORTANCE"                     , "Importance des pr\u00e9dicteurs" },

        { "IDS_RECORDS_SUMMARY"                          ,  "R\u00e9capitulatif des enregistrements" },

        { "IDS_PREDICTED_BY_OBSERVED"                    , "Valeurs pr\u00e9dites en fonction des valeurs observ\u00e9es" },

        { "IDS_RESIDUAL_BY_PREDICTED"                    , "R\u00e9siduel par pr\u00e9vision" },

        { "IDS_CONFUSION_MATRIX"                         , "Matrice de confusion"},

        { "IDS_TREES_AS"                                 , "Tree-AS"},

        { "IDS_TREES_DECISION_RULES"                     , "R\u00e8gles de d\u00e9cision"},
        { "IDS_TREES_TOP_DECISION_RULES"                 , "R\u00e8gles de d\u00e9cision principales"},
        { "IDS_TREES_TOP_DECISION_RULES_CAT"             , "R\u00e8gles de d\u00e9cision principales pour la cat\u00e9gorie cible"},
        { "IDS_TREES_DECISION_RULES_FOR"                 , "R\u00e8gles de d\u00e9cision pour"},
        { "IDS_TREES_TOP_DECISION_RULES_FOR"             , "R\u00e8gles de d\u00e9cision principales pour"},

        { "IDS_TABLE_PAGE"                               , "Page"},

        { "IDS_WARNING"                                  , "Avertissement"},
        { "IDS_WARNINGS"                                 , "Avertissements"},

        { "IDS_NO_TOP_DECISION_RULES_WARNING"            , "Aucune r\u00e8gle de d\u00e9cision principale n'a \u00e9t\u00e9 g\u00e9n\u00e9r\u00e9e par le mod\u00e8le."},

        { "IDS_TIME_SERIES"                              , "S\u00e9ries temporelles"},

        { "IDS_TEMPORAL_INFORMATION_SUMMARY"             , "R\u00e9capitulatif d'informations temporelles"},

        { "IDS_CORRELOGRAM"                              , "Corr\u00e9logramme"},

        { "IDS_PARAMETER_ESTIMATES"                      , "Estimations des param\u00e8tres"},
        { "IDS_OBSERVED_AND_PREDICTED"                   , "Observ\u00e9 et pr\u00e9vu"},
        { "IDS_TOP_TEN_PREDICTORS_SHOWN"                 , "Les 10 pr\u00e9dicteurs les plus hauts sont affich\u00e9s."},
        { "IDS_RANGE_OF_PREDICTORS_SHOWN"                , "Affichage des pr\u00e9dicteurs %d - %d sur %d."},
        
        /* text for Python versions */
        { "IDS_FILE_CHOOSER_PYTHON_VERSION_LABEL", "Version de Python :" }, 
        { "IDS_PYTHON2", "Python2" }, 
        { "IDS_PYTHON2_KEY",new Integer(java.awt.event.KeyEvent.VK_Y) }, 
        { "IDS_PYTHON3", "Python3" }, 
        { "IDS_PYTHON3_KEY",new Integer(java.awt.event.KeyEvent.VK_A) }, 
        /* end text for Python versions */  
        
        { "IDS_TIME_LONGER"                           , "> %d secondes"},

        /* text recovery file dialog box */  
        { "IDS_AR_DATA_EDITOR"                           , "Editeur de donn\u00e9es"},
        { "IDS_AR_SYNTAX"                                , "Syntaxe"},
        { "IDS_AR_OUTPUT"                                , "Sortie"},
        { "IDS_AR_WORKBOOK"                              , "Classeur"},
        { "IDS_AR_RUSURE"                                , "Le fichier\n%s\n\n a \u00e9t\u00e9 sauvegard\u00e9 manuellement apr\u00e8s la derni\u00e8re sauvegarde automatique. Voulez-vous restaurer le dernier fichier que vous avez sauvegard\u00e9 manuellement ?" },
        { "IDS_AR_SUREREPLACE"                           , "Le libell\u00e9 de point de restauration %s existe d\u00e9j\u00e0 (%s sauvegard\u00e9).  Souhaitez-vous le r\u00e9utiliser ?"},
        { "IDS_AR_RECOVERY"                              , "Reprise automatique"},
        { "IDS_RECOVERY_DATASET"                         , "Le jeu de donn\u00e9es comporte {0} variables et {1} lignes. Les {2} premi\u00e8res variables sont les suivantes :" },
        { "IDS_RECOVERY_WEIGHT"                          , "Pond\u00e9r\u00e9 par {0}" },
        { "IDS_RECOVERY_FILTERED"                        , "Filtr\u00e9 par {0}" },
        { "IDS_RECOVERY_SPLIT_SEPARATE"                  , "Scind\u00e9 s\u00e9par\u00e9ment par {0}" },
        { "IDS_RECOVERY_SPLIT_LAYERED"                   , "Scind\u00e9 en couches par {0}" },
        { "IDS_RECOVERY_ENCRYPTED"                       , "Le fichier est chiffr\u00e9." },
        { "IDS_AR_USER"                                  , "Point de restauration cr\u00e9\u00e9 par l'utilisateur :"},
        { "IDS_AR_AUTO"                                  , "Point de restauration cr\u00e9\u00e9 automatiquement :"},
        { "IDS_AR_CREATED"                               , "Cr\u00e9\u00e9\u00a0:"},
        { "IDS_AR_ACTIVE"                                , "Actif"},
        { "IDS_AR_FILE"                                  , "Fichier de point de restauration :"},
        { "IDS_AR_MINIUTE_AGO"                           , "il y a 1 minute"},
        { "IDS_AR_MINIUTES_AGO"                          , "il y a {0} minutes"},
        { "IDS_AR_TODAY_AT"                              , "Aujourd''hui \u00e0 {0}"},
        { "IDS_AR_YESTERDAY_AT"                          , "Hier \u00e0 {0}"},
        { "IDS_AR_UNSAVED"                               , "Non sauvegard\u00e9"},
        /* end text recovery file dialog box */
        
        { "IDS_AR_APP_MODE"                              , "Mode application"}, 
        { "IDS_AR_CLASSIC_MODE"                            , "Classique (syntaxe et sortie)"}, 
        { "IDS_AR_WORKBOOK_MODE"                            , "Classeur"}, 
        { "IDS_VIEWER_ITEM_MODELVIEWER"	    		    , "Visualiseur de mod\u00e8le"},
        { "IDS_WORKBOOK_WARNING_CANNOT_OPEN"            	, "L'application est en mode Classique (syntaxe et sortie). Pour ouvrir un document de classeur, passez en mode Classeur dans Edition -> Options."}, 
        { "IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_EXPORT"  , "Avertissement : Le mode Classeur ne prend pas en charge l'EXPORTATION DE LA SORTIE. Passez en mode Classique (syntaxe et sortie) dans Edition -> Options."}, 
        { "IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_CONTROL"    	, "Avertissement : Le mode Classeur ne prend pas en charge %s. Passez en mode Classique (syntaxe et sortie) dans Edition -> Options."}, 
        { "IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_MODIFY"      , "Avertissement : Le mode Classeur ne prend pas en charge la MODIFICATION DE LA SORTIE. Passez en mode Classique (syntaxe et sortie) dans Edition -> Options."}, 
        { "IDS_WORKBOOK_WARNING_NOT_SUPPORT_BASIC"            	, "Pour ouvrir un script de base, passez en mode Classique (syntaxe et sortie) dans Edition -> Options."},
    };
    /* *INDENT-ON* */
}
