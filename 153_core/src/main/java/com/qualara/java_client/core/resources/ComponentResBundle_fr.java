/*
 * Supplies the French text and default settings that the client looks up by key through the
 * standard ResourceBundle machinery. The data is one static table of key and value pairs.
 * getContents hands that table to ListResourceBundle, which builds its lookup map from it on the
 * first lookup. The two static helpers return fixed strings: a classpath folder for images and
 * this bundle's own name. There is no instance state. Every value is set when the class is
 * initialised, and no method call order is required.
 */
package com.qualara.java_client.core.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies all of the lookup logic, and this class only supplies the data.
 * Because the simple name ends in _fr, ResourceBundle.getBundle picks this class for a French
 * locale when it is asked for the base name ComponentResBundle in this package. A key missing here
 * is then looked up in whatever parent bundle getBundle linked. Constructing the class directly
 * gives a bundle with no parent, so any key not in the table throws MissingResourceException.
 */
public class ComponentResBundle_fr extends ListResourceBundle {

	/**
	 * Each row is a two-element array of a String key and its value. ListResourceBundle rejects a
	 * null key or null value with a NullPointerException, and if a key appears twice the later row
	 * replaces the earlier one. Most values are Strings, but font sizes, measurement-level
	 * defaults, the recent-file count and every IDK_ mnemonic are Integers. Reading those with
	 * getString throws ClassCastException, so callers use getObject. Export type codes and page
	 * settings such as "0" or "8.5in" are Strings that callers must parse. Some strings use
	 * Formatter syntax, where "VAR%05d" with 7 gives "VAR00007". The strings with {0} follow
	 * MessageFormat, where '' prints one apostrophe. A (int) 'L' entry stores the character code
	 * 76 as an Integer.
	 */
	static Object[][] contents = {
			{ "IDS_APP_TITLE", "SPSS Statistics %1$s" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_ROOT", "Statistics" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_WINDOWS", "Windows" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_MACINTOSH", "Mac" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_LINUX", "Linux" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_DEFAULT_OLANG", "French" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_DEFAULT_CHART_ASPECT_RATIO", "1.25" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_DEFAULT_CHART_FONT", "SansSerif" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_DEF_DE_FONT_FACE", "SansSerif" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_DEF_DE_FONT_SIZE", 10 }, //$NON-NLS-1$ 
			{ "IDS_DEF_SYNTAX_FONT_FACE", "SansSerif" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_DEF_SYNTAX_FONT_SIZE", 10 }, //$NON-NLS-1$ 
			{ "IDS_DEF_VIEWER_FONT_FACE", "SansSerif" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_DEF_VIEWER_FONT_SIZE", 10 }, //$NON-NLS-1$ 
			{ "IDS_DEF_VIEWER_TITLE_FONT_FACE", "SansSerif" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_DEF_VIEWER_TITLE_FONT_SIZE", 18 }, //$NON-NLS-1$ 
			{ "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE", "SansSerif" }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", 14 }, //$NON-NLS-1$ 
			{ "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE", "Monospaced" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", 14 }, //$NON-NLS-1$ 
			{ "IDS_DEF_SCALE_MEASUREMENT_LEVEL", 24 }, //$NON-NLS-1$ 
			{ "IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", 1 }, //$NON-NLS-1$ 
			{ "IDS_DEF_RECENTLY_USED_FILE_LIST", 9 }, //$NON-NLS-1$ 
			{ "IDS_DEF_MI_FONT_FACE", "SansSerif" }, //$NON-NLS-1$$NON-NLS-2$

			{ "IDS_MISSING_OBS", "." }, //$NON-NLS-1$$NON-NLS-2$
			{ "IDS_INDETERMINATE_OBS", "?" }, //$NON-NLS-1$$NON-NLS-2$
			{ "ERR_DATA_FREE_CLIENT_MSG",
					"<html><center>Les données ont été correctement chargées dans SPSS Statistics Server.<br><br>Il est possible d'effectuer une analyse de l'ensemble de données, mais l'administrateur a limité votre affichage des données aux informations récapitulatives uniquement (affichage des variables).</center></html>" },//$NON-NLS-1$ 
			{ "IDS_VARNAME_FORMAT_STR", "VAR%05d" }, //$NON-NLS-1$

			{ "IDS_SYNTAX", "Syntaxe" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_OUTPUT", "Résultats" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DOCUMENT", "Document" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_UNTITLED", "Sans titre" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DATASET", "Ensemble_de_données" }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_VSETS_ALLVARIABLES", "ALLVARIABLES" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_VSETS_NEWVARIABLES", "NEWVARIABLES" },//$NON-NLS-1$//$NON-NLS-2$

			{ "IDS_MISSING_VALUE", "Valeur manquante" },//$NON-NLS-1$//$NON-NLS-2$

			{ "IDS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" }, // $NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_ZSAV_FILE_FILTER", "SPSS Statistics compressé (*.zsav)" }, // $NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SYSTAT_D_FILE_FILTER", "Systat (*.syd)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SYSTAT_S_FILE_FILTER", "Systat (*.sys)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SYSTAT_FILE_FILTER", "Systat (*.syd, *.sys)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SPSS_PORT_FILE_FILTER", "Portable (*:por)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_XLS_FILE_FILTER", "Excel (*.xls, *.xlsx, *.xlsm)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_EXCEL2007_FILE_FILTER", "Excel 2007 (*.xlsx, *.xlsm)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SYLK_FILE_FILTER", "Sylk (*.slk)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_DBASE_FILE_FILTER", "dBase (*.dbf)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAS_LONG_FILE_FILTER", "Nom de fichier SAS long (*.sas7bdat)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAS_SHORT_FILE_FILTER", "Nom de fichier SAS court (*.sd7)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAS_V6_WIN_FILE_FILTER", "SAS v6 pour Windows (*.sd2)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAS_V6_UNIX_FILE_FILTER", "SAS v6 pour Unix (*.ssd01)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAS_TRANSPORT_FILE_FILTER", "SAS transfert (*.xpt)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAS_FILES_FILTER", "SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.ssd04, *.xpt)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_STATA_FILE_FILTER", "Stata (*.dta)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_TEXT_FILE_FILTER", "Texte (*.txt)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_DATA_FILE_FILTER", "Données (*.dat)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_CSV_FILE_FILTER", "Valeurs séparées par des virgules (*.csv)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_TEXT_FILES_FILTER", "Texte (*.txt, *.dat, *.csv)" }, // $NON-NLS-1$
			// //$NON-NLS-2$

			{ "IDS_FILE_EXTENSION_SYSTAT", "syd;sys" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_FILE_EXTENSION_LOTUS", "wk3;wk1;wks" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_FILE_EXTENSION_SAS", "sas7bdat;sd7;sd2;ssd01;ssd04;xpt" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_EXTENSION_TEXT", "txt;dat;csv" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_FILE_EXTENSION_XLSM", ".xlsm" }, //$NON-NLS-1$  //$NON-NLS-2$
			{ "IDS_FILE_EXTENSION_TXT", ".txt" }, //$NON-NLS-1$  //$NON-NLS-2$
			{ "IDS_FILE_EXTENSION_DAT", ".dat" }, //$NON-NLS-1$  //$NON-NLS-2$
			{ "IDS_FILE_EXTENSION_CSV", ".csv" }, //$NON-NLS-1$  //$NON-NLS-2$
			{ "IDS_FILE_EXTENSION_LOG", ".log" }, //$NON-NLS-1$  //$NON-NLS-2$
			{ "IDS_FILE_EXTENSION_RTF", ".rtf" }, // $NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_ERR_OUT_OF_MEMORY",
					"SPSS a rencontré un problème lié à la mémoire. Veuillez essayer d'enregistrer votre travail, puis quittez l'application." }, // $NON-NLS-1$
			{ "ERR_notHandled", "Message non traité" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_noError", "Aucune erreur" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_genericError", "Erreur du système d'exploitation" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_classError",
					"Impossible d'instancier un objet de classe" }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_notConnected", "Serveur non connecté" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_notImplemented",
					"La fonctionnalité demandée n'a pas été mise en oeuvre" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_serializationError",
					"Erreur de sérialisation de réseau" }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_networkError", "Erreur de réseau générale" }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_illegalHeader", "En-tête de message non autorisé" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_intProtocol", "Erreur interne dans le protocole" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_invalidUser", "Erreur d'utilisateur non valide" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_emptyPacket", "Paquet réseau vide" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_internalError",
					"Une erreur de serveur interne s'est produite" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_cantInstantiate",
					"Impossible d'instancier l'objet serveur requis" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_isDeleting",
					"Tentative de réception d'un appel lors de sa suppression" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_unknownSerialization",
					"Le système de sérialisation n'a pas été reconnu" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_proxyDeleted", "Proxy du serveur supprimé" }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_applicationError", "Erreur de niveau d'application" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_invalidArgument", "Argument de fonction de serveur non valide" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_unknownFailure",
					"Une défaillance de serveur interne inconnue s'est produite" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_spawnFailed",
					"Echec de la génération d'un serveur esclave" }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_illegalPkgContext",
					"Tentative d'instanciation d'un package dans un contexte interdit pour ce package" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_failedConnect",
					"Echec de la connexion à un serveur distant" }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_socketError", "Erreur de socket générale" }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_logonError",
					"Domaine/ID utilisateur/Mot de passe non valide sur le serveur distant" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_fullUsers",
					"Echec de la connexion. Trop d'utilisateurs connectés" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_obsoleteFunction",
					"Tentative d'utilisation d'une fonction obsolète désactivée de la part de l'application" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_failedConnectActively",
					"Le serveur distant a refusé la connexion" }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_failedConnectNetUnreach",
					"Echec de la connexion. Le réseau ne peut pas être atteint" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_failedConnectTimeout",
					"Attente de temporisation pour la réponse du serveur" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_failedCreateEnvBlock",
					"Erreur de création du bloc d'environnement interne" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_logonErrorSrvPaused",
					"Echec de la connexion. Le serveur est actuellement en pause" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_incompatibleClientServer",
					"Echec de la connexion. Les versions client/serveur sont incompatibles" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_serverDeniedSSLClient",
					"Echec de la connexion. Le serveur a refusé le client SSL" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_serverDeniedNonSSLClient",
					"Echec de la connexion. Le serveur a refusé le client non-SSL" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_invalidServerCertificate",
					"Echec de la connexion. Certificat du serveur non valide" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_serverFailsAuthentication",
					"Echec de la connexion. Echec d'authentification du serveur" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_cantReadCertAuthList",
					"Echec de la connexion. Impossible de lire la liste d'autorisations de certificat" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_cantReadServerCertFile",
					"Echec de la connexion. Impossible de lire le certificat du serveur" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_cantLoadCryptoKeys",
					"Echec de la connexion. Impossible de charger les clés de cryptographie" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_cantSeedPRNG",
					"Echec de la connexion SSL. Générateur de pseudo-aléa non généré" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_processorConnectionTerminated",
					"Une erreur inconnue a interrompu la communication avec le processeur. Le processeur SPSS Statistics n'est pas disponible." },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_processorLostCommunication",
					"Une erreur fatale s'est produite et le client ne peut plus communiquer avec le serveur." },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_EXPORT_ERROR",
					"Impossible d'exporter les résultats. Mémoire insuffisante." },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_SCRATCH_VAR_ERROR",
					"Le nom ne peut pas être un nom de variable temporaire." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_SYSTEM_VAR_ERROR",
					"Le nom ne peut pas être un nom de variable système." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_RESERVED_WRD_ERROR", "Le nom contient un mot réservé." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_DS_LENGTH_ERROR",
					"Le nom de l'ensemble de données doit être compris entre 1 et %d octets." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_DS_BAD_CHAR_ERROR",
					"Le nom du nouvel ensemble de données n'est pas valide.  Les noms des ensembles de données doivent suivre les mêmes règles que le nom des variables." }, //$NON-NLS-1$
			// //$NON-NLS-2$

			{ "ERR_DS_BAD_FIRST_CHAR_ERROR",
					"Le nom de l'ensemble de données contient une initiale interdite." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_DS_BAD_LAST_CHAR_ERROR",
					"Le dernier caractère du nom de l'ensemble de données est interdit." }, //$NON-NLS-1$
			// //$NON-NLS-2$

			{
					"ERR_DS_DUP_ACTDS_NAME_ERROR",
					"Le nouvel ensemble de données ne peut pas avoir le même nom que l'ensemble de données de travail. Choisissez un nom différent pour le nouvel ensemble de données." }, //$NON-NLS-1$
			// //$NON-NLS-2$

			{
					"ERR_DS_DUP_OTHERDS_NAME_ERROR",
					"Le nom du nouvel ensemble de données est déjà utilisé par un autre ensemble de données ouvert. Voulez-vous remplacer les valeurs de l'ensemble de données par celles générées par la procédure ?" }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_DS_DUP_OTHERFILE_NAME_ERROR",
					"Il est impossible pour plusieurs noms de nouveaux fichiers de données spécifiés dans la boîte de dialogue d'être identiques." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_NO_UNIQUE_VAR", "Echec de la génération d'un nom de variable unique. " }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"ERR_DS_DUP_DS_NAME_ON_DLG_ERROR",
					"Il est impossible pour plusieurs noms de nouveaux ensembles de données spécifiés dans la boîte de dialogue d'être identiques." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_FORTRAN_ERROR_4309",
					"Combinaison non valide de types de données dans une affectation. Les chaînes de caractères ne peuvent être affectées qu'aux variables chaîne. Les quantités numériques et logiques ne peuvent être affectées qu'à des variables numériques. Envisagez l'utilisation de la fonction STRING ou NUMBER." }, //$NON-NLS-1$
			// //$NON-NLS-2$

			{ "ERR_FILE_EXIST_WARNING_MESSAGE",
					"existe déjà. Voulez-vous le remplacer ?" }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE",
					"Fichier introuvable. Vérifiez que le fichier porte un nom approprié." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE",
					"Impossible de trouver le dossier. Veuillez vérifier que le nom du dossier est correct." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE",
					"Impossible de créer ce fichier. Vérifiez que le fichier porte un nom approprié." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE",
					"Impossible de modifier le fichier %s. Veuillez vérifier que ce fichier est protégé par un mot de passe." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_DIR_READ_ONLY_ERROR_MESSAGE",
					"Vous ne disposez pas des autorisations nécessaires pour effectuer un enregistrement dans ce répertoire." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER",
					"Vous ne pouvez procéder à aucun enregistrement dans le dossier indiqué.\nChoisissez un autre emplacement." }, //$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_SECURITY_PRIVILEGES_OVER_NETWORK",
					"Impossible d'accéder à ce fichier.\nVérifiez les privilèges de sécurité sur le lecteur réseau." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_FILE_READ_ONLY_MESSAGE",
					"%s est en lecture seule.\nChoisissez un autre emplacement." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_FILE_READ_ONLY_FILE_MESSAGE",
					"Le fichier spécifié %s est en lecture seule." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_FILE_EXISTS_WARNING",
					"%s existe déjà.\nVoulez-vous le remplacer ?" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_FILE_EXISTS_OVERWRITE_WARNING",
					"Le fichier suivant existe déjà : %s \nEcraser le fichier existant ?" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_FILE_NOT_FOUND_MESSAGE",
					"Fichier introuvable :\n%s\n" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_FILE_IN_USE_STRING",
					"Fichier en cours d'utilisation" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_FILE_IN_USE_WARNING_MESSAGE",
					"Le document {0} est déjà utilisé par un autre utilisateur ou un autre processus. "
							+ " Si vous apportez des modifications au document, elles risquent d''écraser les modifications des autres utilisateurs, "
							+ "ou vos modifications risquent d''être écrasées par celles d''autres utilisateurs. .\n\nVoulez-vous continuer?\n" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_FILE_PES_EXIST_WARNING_MESSAGE",
					"existe déjà dans le référentiel. Souhaitez-vous créer une nouvelle version de cet objet dans le référentiel ?\n" },//$NON-NLS-1$
			// //$NON-NLS-2$

			{ "ERR_DS_DOES_NOT_EXIST",
					"L'ensemble de données demandé par le client n'existe pas sur le serveur." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_DS_OUT_OF_SEQ",
					"Ensembles de données client et serveur hors séquence." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_UNDO_OUT_OF_SEQ",
					"La demande d'annulation du client n'est pas l'événement le plus récent." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_NO_HNDLR_FOR_DS_MSG",
					"Aucun gestionnaire serveur pour DataSetMsg::%s envoyé par le client." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_SYS_FILE_ERR",
					"Erreur de fichier système : %s." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_OPEN_FILE_ERR",
					"Erreur lors de l'ouverture d'un fichier système : %s." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_HANDLING_DS_MSG_ERR",
					"Erreur inconnue lors du traitement de DataSetMsg::%s." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_CONTAINER_DS_MSG_ERR",
					"Erreur inconnue dans le DataSetMsgContainer traitant DataSetMsg::%s." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_INVALID_ROW_RANGE",
					"Le client a demandé une plage de ligne non valide : %s." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_COULD_NOT_SAVE_FILE",
					"Erreur lors de l'enregistrement : %s" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_SAVE_ERR_SAVED_AS_X",
					"Erreur lors de l'enregistrement.\nEnregistré sous : %s" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_INVALID_VARIABLE",
					"Le client a demandé une variable non valide." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_COULD_NOT_SET_CELL",
					"Le serveur n'a pas pu définir une valeur de cellule." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_SAVE_ERR_READONLY",
					"Impossible d'enregistrer le fichier. Le fichier est en lecture seule.\nEnregistré sous : %s" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_SAVE_ERR_SHARED",
					"Impossible d'enregistrer le fichier. Le fichier est peut-être utilisé par une autre application.\nEnregistré sous : %s" },//$NON-NLS-1$
			// //$NON-NLS-2$

			{
					"ERR_INVALID_SEARCH_VALUE",
					"Le texte de remplacement ne correspond pas au formatage ou au type de la variable." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_DATA_SOURCE_LOCKED",
					"Impossible d'obtenir des données de la source de données.\nUne modification de la source de données est en attente." },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_ODBC_GENERIC_ERROR",
					"Erreur d'ouverture générique sur le proxy" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_ODBCDAC_PKG_INSTANTIATE_ERR",
					"Echec de l'instanciation du package ODBC DAC" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_ODBCDAC_SYNC_MSG_ERROR",
					"Package ODBC DAC : Erreur synchrone inconnue" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_IDS_FILE_MISSING", "Fichier requête introuvable" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_ODBC_CONNECT_STR_EMPTY",
					"La chaîne de connexion ODBC est vide" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_ODBC_SELECT_STR_EMPTY",
					"La chaîne de sélection ODBC est vide" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_ODBC_UNKNOWN_OPEN_ERR",
					"Erreur d'ouverture ODBC DAC inconnue" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_ODBC_UNEXPECTED_ERR", "Exception ODBC imprévue :" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_ODBC_MEMORY_ERR", "Exception mémoire ODBC :" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_ODBC_DATA_SRC_UNKNOWN_ERR", "Exception ODBC inconnue :" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_TW_OPEN_ERROR_DESC",
					"Erreur lors de l'exécution de la chaîne de l'assistant de texte dans la source de données de mémoire" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_TW_GENERIC_ERROR", "Erreur d'ouverture générique sur le proxy" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_TW_PKG_INSTANTIATE_ERR",
					"Le package DAC de l'assistant de texte ne peut pas instancier" },
			// $NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_TW_SYNC_MSG_ERROR",
					"Assistant de texte - Erreur de message synchrone du package DAC" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_TW_UNKNOWN_OPEN_ERR",
					"Erreur d'ouverture du DAC de l'assistant de texte inconnue" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_TW_COULD_NOT_OPEN_FILE",
					"Erreur d'ouverture du fichier de l'assistant de texte" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_TW_SEEK_ERROR",
					"Erreur lors de la recherche du fichier de données" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_TW_CLOSE_ERROR",
					"Erreur lors de la fermeture du fichier de données de l'assistant de texte" },//$NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_TW_READ_ERROR",
					"Erreur lors de la lecture de données à partir du fichier de données de l'assistant de texte" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{
					"ERR_TW_INVALID_ENCODING_ERROR",
					"Le format d'encodage Unicode de cet fichier n'est pas pris en charge par l'Assistant de texte. "
							+ "Vous pouvez utiliser la commande DATA LIST pour lire les fichiers de données texte au format UTF-16." }, // $NON-NLS-1$
			// //$NON-NLS-2$

			// Multiple imputation errors
			{ "ERR_MI_NO_VARIABLE", "Aucune variable Imputation_ définie." },//$NON-NLS-1$
																				// //$NON-NLS-2$
			{ "ERR_MI_NOT_NUMERIC",
					"Les valeurs de la variable Imputation_ doivent être des entiers." },//$NON-NLS-1$
																						// //$NON-NLS-2$
			{
					"ERR_MI_NOT_SORTED",
					"L'ensemble de données doit être trié par la variable Imputation_ avant de pouvoir marquer les données imputées. \n"
							+ "Souhaitez-vous trier les données et les marquer maintenant ?" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{
					"ERR_MI_WRONG_VARIABLE_TYPE",
					"La variable Imputation_ contient une ou plusieurs valeurs négatives. \n"
							+ "Pour les observations contenant les données observées, "
							+ "la valeur doit être 0. "
							+ "Pour les observations contenant des données imputées, les valeurs doivent être des entiers positifs." }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_MI_NO_ORIGINAL_DATASET",
					"La variable Imputation_ doit avoir une valeur 0 "
							+ "pour les observations contenant les données observées.\n"
							+ "Ces observations n'ont pas été trouvées." }, //$NON-NLS-1$
			{
					"ERR_MI_UNEQUAL_FREQUENCIES",
					"La valeur de la variable Imputation_ ne se produit pas avec une "
							+ "fréquence égale. \nVérifiez que les observations n'ont pas été ajoutées "
							+ "ou supprimées par erreur." }, //$NON-NLS-1$

			{
					"ERR_VERSION_MISMATCH_ERROR",
					"Vous vous êtes connecté à un serveur distant qui n'a même le même niveau de version que votre logiciel. "
							+ "Lorsque les niveaux de version ne correspondent pas, la sortie est "
							+ "créée au niveau de version du serveur.\n\n"
							+ "Veuillez contacter votre administrateur pour des informations sur la connexion "
							+ "à un serveur ayant le même niveau de version que votre logiciel." }, //$NON-NLS-1$

			// File Chooser Strings
			{ "IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE",
					"Ouvrir les données" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE",
					"Ouvrir le fichier distant" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE",
					"Ouvrir la syntaxe" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE",
					"Ouvrir les résultats" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE",
					"Ouvrir le script" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE",
					"Exécuter le script" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE",
					"Sélectionner un script automatique" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE",
					"Indiquer le nom du script" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE",
					"Ouvrir un groupe d'extension" },//$NON-NLS-1$ //$NON-NLS-2$
			
			{ "IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE",
					"Enregistrer les données sous" },//$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE",
					"Enregistrer le fichier distant" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE",
					"Enregistrer la syntaxe sous" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE",
					"Enregistrer les résultats sous" },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE",
					"Enregistrer sous" },//$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_FILE_CHOOSER_PASTE_BUTTON", "Coller" },//$NON-NLS-1$  //$NON-NLS-2$
			{ "IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", (int) 'L' },

			{ "IDS_FILE_CHOOSER_HELP_BUTTON", "Aide" },//$NON-NLS-1$  //$NON-NLS-2$
			{ "IDK_FILE_CHOOSER_HELP_BUTTON_KEY", (int) 'I' },
			
			{ "IDS_FILE_CHOOSER_RUN_BUTTON", "Exécuter" },//$NON-NLS-1$  //$NON-NLS-2$
			{ "IDK_FILE_CHOOSER_RUN_BUTTON_KEY", (int) 'R' },
			
			{ "IDS_FILE_CHOOSER_APPLY_BUTTON", "Appliquer" },//$NON-NLS-1$  //$NON-NLS-2$
			{ "IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", (int) 'A' },
			
			{ "IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL",
					"Serveur distant : " },//$NON-NLS-1$  //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES",
					"Récupérer le fichier du Référentiel..." },//$NON-NLS-1$
																// //$NON-NLS-2$
			{ "IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", (int) 'R' },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_STORE_FILE_TO_PES",
					"Stocker le fichier dans le Référentiel..." },//$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", (int) 'F' },//$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_LOCATE_PES_FOLDER",
					"Localiser le dossier du référentiel..." },
			// $NON-NLS-1$//$NON-NLS-2$
			{ "IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", (int) 'R' },//$NON-NLS-1$ //$NON-NLS-2$

			{
					"IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET",
					"Les packages R requis par le groupe d'extension sélectionné seront téléchargés sur Internet si cela est possible." }, // $NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT",
					"Chercher dans :" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT",
					"Nom du fichier :" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT",
					"Fichiers de type :" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT",
					"Enregistrer dans :" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT",
					"Tous les fichiers (*.*)" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT",
					"Enregistrer sous le type :" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT",
					"Nom du dossier :" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT",
					"Dossier :" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT",
					"Fichiers de groupe d'extension (*.spe)" },//$NON-NLS-1$
			{ "IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT",
					"Annuler" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", (int) '#' },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT",
					"Ouvrir" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", (int) 'O' },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT",
					"Monter d'un niveau" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT",
					"Détails" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT",
					"Enregistrer" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", (int) 'S' },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT",
					"Créer un nouveau dossier" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT",
					"Liste" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_FOLDER_FILTER",
					"Afficher les dossiers uniquement" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_FILE_FOLDER_TEXT", "Sélectionner" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDK_FILE_FOLDER_KEY", (int) 'L' },//$NON-NLS-1$//$NON-NLS-2$

			{ "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE",
					"Modifier les groupes d'extension" }, //$NON-NLS-1$
			// $NON-NLS-2$

			// Install Extension Bundles Strings
			{
					"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG",
					"Impossible d''installer le groupe d''extension. \n"
							+ "SPSS Statistics {0} ou une version supérieure est requis." },
			// $NON-NLS-1$//$NON-NLS-2$

			{
					"IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG",
					"Impossible d'installer le groupe d'extension sélectionné. Vous devez installer \nle plug-in d'intégration R avant d'installer ce groupe d'extension." },
			// $NON-NLS-1$ //$NON-NLS-2$
			{
					"IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG",
					"Des composants de ce groupe d'extension sont déjà présents. \n\nVoulez-vous remplacer la version précédente ?" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG",
					"Le groupe d'extension a bien été installé." },
			// $NON-NLS-1$ //$NON-NLS-2$
			{
					"IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG",
					"Impossible d'installer le groupe d'extension sélectionné. Espace disque saturé." }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT",
					"Les plug-ins suivants sont requis pour ce groupe d'extension mais ne sont pas installés :" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT",
					"Appuyer sur  \"Poursuivre\" pour installer quand même le groupe d'extension." },
			// $NON-NLS-1$
			// //$NON-NLS-2$

			{
					"IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT",
					"Impossible d'installer le groupe d'extension dans un des emplacements spécifiés :" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT",
					"Impossible d'installer la boîte de dialogue personnalisée dans aucun des emplacements spécifiés :" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT",
					"Impossible d'installer les logiciels R requis suivants :" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT",
					"Veuillez consulter l'Aide." },// $NON-NLS-1$ //$NON-NLS-2$

			{
					"IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT",
					"Plug-in requis manquant" },// $NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT",
					"Impossible d'installer la boîte de dialogue" },// $NON-NLS-1$ //$NON-NLS-2$

			// Names of programmability languages
			{
					"IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY",
					"Plug-in d'intégration R" },// $NON-NLS-1$ //$NON-NLS-2$
			{
					"IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY",
					"Plug-in d'intégration Python" },// $NON-NLS-1$ //$NON-NLS-2$

			// Commandline String for SPD Installer
			{
					"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG",
					"Groupe {0} correctement installé." },// $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG",
					"L'installation du groupe d'extension a réussi." },// $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG",
					"Impossible d''installer le groupe {0}. SPSS Statistics {1} ou une version supérieure est requis." },// $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG",
					"Echec de l''installation du groupe {0}. Le plug-in d''intégration R  est requis." },// $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG",
					"Impossible d''installer le groupe {0}. Impossible d''effectuer l''installation aux emplacements spécifiés." },// $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG",
					"Impossible d''installer le groupe {0}. Erreur pendant la lecture du fichier de package dans le groupe d'extension." },// $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG",
					"Échec de l''installation du groupe {0}. Espace disque saturé." },// $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG",
					"Impossible d''installer le groupe {0}. Les packages R requis suivants n''ont pas été trouvés sur cet ordinateur :" },// $NON-NLS-1$
			// //$NON-NLS-2$

			{
					"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG",
					". Rexécutez cet utilitaire en acceptant le téléchargement pour les récupérer sur Internet ou installez-les manuellement puis réexécutez cet utilitaire." },// $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG",
					"Impossible d''installer le groupe {0}. Les packages R requis suivants n''ont pas pu être installés." },// $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG",
					". Veuillez les installer manuellement et réexécuter cet utilitaire." },// $NON-NLS-1$
			// //$NON-NLS-2$

			// Edit Extension Bundle Strings
			{
					"ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG",
					"Erreur lors de la lecture du groupe d'extension." },
			{
					"ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG",
					"Impossible d'installer les fichiers de groupe dans l'emplacement temporaire. Plus d'espace disque." }, // $NON-NLS-1$
			// //$NON-NLS-2$

			{ "IDS_FILE_CHOOSER_ENCODING_LABEL",
					"Encodage :" },//$NON-NLS-1$//$NON-NLS-2$

			{ "IDK_FILE_CHOOSER_ENCODING_LABEL_KEY",
					(int) 'E' },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_UNICODE_UTF8", "Unicode (UTF-8)" },//$NON-NLS-1$//$NON-NLS-2$
			{ "IDS_LOCAL_ENCODING", "Encodage local" },//$NON-NLS-1$//$NON-NLS-2$

			{
					"IDS_CHANGE_ENCODING_QUERY",
					"L'unicode UTF-16 n'est pas un encodage pris en charge. "
							+ "Convertir le texte en Unicode UTF-8 ?" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{
					"IDS_LOCAL_ENCODING_DATA_WARNING",
					"Le texte sera perdu lors de la conversion du fichier en "
							+ "encodage local. Poursuivre l'enregistrement ?" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{
					"IDS_UTF16_ENCODING_DATA_ERROR",
					"L'encodage unicode de ce fichier n'est pas pris en charge par "
							+ "l'assistant de texte. Vous pouvez utiliser la commande DATA LIST "
							+ "pour lire les fichiers de données texte UTF-16." }, // $NON-NLS-1$
			// //$NON-NLS-2$

			{ "IDS_MIN_STRING_WIDTHS",
					"Réduire les largeurs de chaîne en fonction des valeurs observées" }, // $NON-NLS-1$
																							// //$NON-NLS-2$
			{ "IDK_MIN_STRING_WIDTHS_KEY", (int) 'M' }, // $NON-NLS-1$

			{ "IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" }, // $NON-NLS-1$
																		// //$NON-NLS-2$
			{ "IDS_SAVE_ZSAV_FILE_FILTER",
					"SPSS Statistics compressé (*.zsav)" }, // $NON-NLS-1$
			// //$NON-NLS-2$

			{ "IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)" }, // $NON-NLS-1$
																	// //$NON-NLS-2$
			{ "IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" }, // $NON-NLS-1$
																	// //$NON-NLS-2$
			{ "IDS_SAVE_SPSS_PORT_FILE_FILTER", "Portable (*:por)" }, // $NON-NLS-1$
																	// //$NON-NLS-2$
			{ "IDS_SAVE_TAB_DELIMITED_FILE_FILTER", "Tabulé (*.dat)" }, // $NON-NLS-1$
																		// //$NON-NLS-2$
			{ "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER",
					"Délimiteur virgule (*.csv)" }, //$NON-NLS-1$
			// $NON-NLS-1
			{ "IDS_SAVE_FIXED_ASCII_FILE_FILTER", "ASCII fixe (*.dat)" }, //$NON-NLS-1$
			// $NON-NLS-1$
			{ "IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1 (*.xls)" }, // $NON-NLS-1$
																	// //$NON-NLS-2$
			{ "IDS_SAVE_XLS_97_FILE_FILTER", "Excel 97 à 2003 (*.xls)" }, //$NON-NLS-1$
			// $NON-NLS-1$
			{ "IDS_SAVE_XLS_X_FILE_FILTER", "Excel 2007 à 2010 (*.xlsx)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 Version 3.0 (*.wk3)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 Version 2.0 (*.wk1)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 Version 1.0 (*.wks)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_SYLK_FILE_FILTER", "SYLK (*.slk)" }, // $NON-NLS-1$
																// //$NON-NLS-2$
			{ "IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV (*.dbf)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III (*.dbf)" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II (*.dbf)" }, //$NON-NLS-1$
			// $NON-NLS-2$

			{ "IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "SAS v6 pour Windows (*.sd2)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER",
					"SAS v6 pour UNIX (*.ssd01)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER",
					"SAS v6 pour Alpha/OSF (*.ssd04)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER",
					"SAS v7-8 extension courte Windows (*.sd7)" }, //$NON-NLS-1$
			// $NON-NLS-1$
			{ "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER",
					"SAS v7-8 extension longue Windows (*.sas7bdat)" }, // $NON-NLS-1$
			// /$NON-NLS-1$
			{ "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER",
					"SAS v7-8 pour UNIX (*.sas7bdat)" }, // $NON-NLS-1$
			// /$NON-NLS-1$
			{ "IDS_SAVE_SAS_V9_WIN_FILE_FILTER",
					"SAS v9+ Windows (*.sas7bdat)" }, // $NON-NLS-1$
			// /$NON-NLS-1$
			{ "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER",
					"SAS v9+ pour UNIX (*.sas7bdat)" }, // $NON-NLS-1$
			// /$NON-NLS-1$
			{ "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER", "SAS transfert (*.xpt)" }, // $NON-NLS-1$
			// //$NON-NLS-2$

			{ "IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata Version 4-5 (*.dta)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_STATA_6_FILE_FILTER", "Stata Version 6 (*.dta)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_STATA_7_IC_FILE_FILTER",
					"Stata Intercooled Version 7 (*.dta)" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_STATA_7_SE_FILE_FILTER",
					"Stata Version 7 SE (*.dta)" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_STATA_8_IC_FILE_FILTER",
					"Stata Intercooled Version 8 (*.dta)" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_STATA_8_SE_FILE_FILTER",
					"Stata Version 8 SE (*.dta)" }, // $NON-NLS-1$
			// //$NON-NLS-2$

			{ "IDS_SAVE_SAV_FILE_FILTER_EXTENSION", ".sav" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION", ".zsav" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION", ".sav" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION", ".sys" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION", ".por" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION", ".dat" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION", ".csv" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION", ".dat" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION", ".xls" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION", ".xls" }, //$NON-NLS-1$
			// $NON-NLS-1
			{ "IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION", ".xlsx" }, //$NON-NLS-1$
			// $NON-NLS-1
			{ "IDS_SAVE_WK_3_FILE_FILTER_EXTENSION", ".wk3" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_WK_1_FILE_FILTER_EXTENSION", ".wk1" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_WK_S_FILE_FILTER_EXTENSION", ".wks" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_SYLK_FILE_FILTER_EXTENSION", ".slk" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION", ".dbf" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_DBASE_3_FILE_FILTER_EXTENSION", ".dbf" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_DBASE_2_FILE_FILTER_EXTENSION", ".dbf" }, // $NON-NLS-1$
			// //$NON-NLS-2$

			{ "IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION", ".sd2" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION", ".ssd01" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION", ".ssd04" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION", ".sd7" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION", ".sas7bdat" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION", ".sas7bdat" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION", ".xpt" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION", ".dta" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION", ".dta" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION", ".dta" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION", ".dta" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION", ".dta" }, //$NON-NLS-1$
			// $NON-NLS-2$
			{ "IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION", ".dta" }, // $NON-NLS-1$
			// //$NON-NLS-2$

			{ "IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "V" },

			{ "IDS_VIEWER_NATIVE",
					"Eléments du Viewer SPSS Statistics" },// $NON-NLS-1$
															// //$NON-NLS-2$

			{
					"ERR_WELCOME_INVALID_FILE_WARNING_MSG",
					"le fichier %s n'est pas du type indiqué" },//$NON-NLS-1$
			// //$NON-NLS-2$
			// command line errors
			{
					"ERR_PRODUCTION_SWITCH_WARNING",
					"Les commutateurs -runsyntax, -singleseat, -switchserver et "
							+ " -automated sont ignorés lorsque -production est spécifié." }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_PRODUCTION_JOB_FILE_NOT_FOUND",
					"Le commutateur -production est spécifié mais aucun fichier de tâche de production n'est présent sur la ligne de commande." }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_COMMAND_LINE_UNKNOWN_FILE",
					"Un type de fichier inconnu est spécifié sur la ligne de commande : " }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_COMMAND_LINE_UNKNOWN_SWITCH",
					"Un commutateur inconnu est spécifié sur la ligne de commande : " }, // $NON-NLS-1$
			// //$NON-NLS-2$

			// production mode errors
			{
					"ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND",
					"Le fichier de syntaxe '%s' est introuvable. Assurez-vous que "
							+ "le chemin d'accès et le nom du fichier corrects sont fournis." }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE",
					"Impossible d'écrire dans le fichier de résultat '%s'. "
							+ "Assurez-vous que "
							+ "le chemin d'accès et le nom du fichier corrects sont fournis." }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_PRODUCTION_JOB_FILE_UNREADABLE",
					"Impossible de lire le fichier '%s'. "
							+ "Assurez-vous que le chemin d'accès et le nom du "
							+ "fichier corrects sont fournis." }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_PRODUCTION_JOB_FILE_NOT_PARSED",
					"Impossible d'analyser le fichier '%s'. "
							+ "Assurez-vous que le fichier est un fichier de tâche de production valide." }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{
					"ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED",
					"Échec de la création du fichier de sortie '%s'." }, // $NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_PRODUCTION_SYMBOL_BAD_LENGTH",
					"Le symbole « @%s » doit comporter de 1 à 64 octets." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_PRODUCTION_SYMBOL_FIRST",
					"Le symbole « @%s » contient un second caractère non valide." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_PRODUCTION_SYMBOL_MIDDLE",
					"Le symbole « @%s » contient un caractère non valide." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_PRODUCTION_SYMBOL_LAST",
					"Le symbole « @%s contient un caractère non valide en dernière position." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_PRODUCTION_SYMBOL_SCRATCH",
					"Le symbole « @%s » ne peut pas être un nom de variable temporaire." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_PRODUCTION_SYMBOL_SYSTEM",
					"Le symbole « @%s » ne peut pas être un nom de variable système." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_PRODUCTION_SYMBOL_RESERVED",
					"Le symbole « @%s » contient un mot réservé." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "ERR_PRODUCTION_SYMBOL_DUPLICATE",
					"Le symbole « @%s » duplique un nom de symbole existant." }, //$NON-NLS-1$ //$NON-NLS-2$

			// Output Document Errors
			{
					"ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED",
					"L'enregistrement du fichier de sortie '%s' a été interrompu à cause de ressources système faibles. Nouvel essai." }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "ERR_OUTPUT_ALREADY_OPEN",
					"Le fichier '%s' est déjà ouvert." }, //$NON-NLS-1$
			{ "ERR_OUTPUT_WRONG_FILE_TYPE",
					"Fichier : '%s' Le fichier n'est pas un document du Viewer." }, //$NON-NLS-1$
			{ "ERR_OUTPUT_FILE_MISSING",
					"FICHIER de sortie='%s' n'existe pas." }, //$NON-NLS-1$
			{
					"ERR_OUTPUT_READ_ONLY_FILE",
					"Impossible d'écrire dans le FICHIER DE SORTIE='%s'. Le fichier est en lecture seule." }, //$NON-NLS-1$
			{
					"ERR_OUTPUT_FILE_IN_USE",
					"Impossible d'écrire dans le FICHIER DE SORTIE='%s'. Le fichier est ouvert dans une autre fenêtre." }, //$NON-NLS-1$
			{
					"ERR_OUTPUT_INVALID_SPEC",
					"Spécification de fichier non valide pour LE FICHIER DE SORTIE='%s'" }, //$NON-NLS-1$
			{ "ERR_OUTPUT_NAME_NOT_FOUND",
					"NOM du document de sortie='%s' n'existe pas." }, //$NON-NLS-1$
			{ "ERR_OUTPUT_SAVE_FAILED",
					"Impossible d'enregistrer le document. '%s'" }, //$NON-NLS-1$
			{ "ERR_OUTPUT_OPEN_FAILED",
					"Impossible d'ouvrir le document. '%s'" }, //$NON-NLS-1$
			{ "ERR_OUTPUT_INVALID_WARNING",
					"Erreur inconnue pour le fichier '%s'." }, //$NON-NLS-1$
			{
					"ERR_OUTPUT_OPEN_PASSWORD_EMPTY",
					"Échec de l'ouverture du document. Les mots de passe vides ne sont pas autorisés. '%s'" }, //$NON-NLS-1$
			{
					"ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG",
					"Échec de l'ouverture du document. Les mots de passe comportant plus de 10 caractères ne sont pas autorisés. '%s'" }, //$NON-NLS-1$
			{
					"ERR_OUTPUT_SAVE_PASSWORD_EMPTY",
					"Échec de l'enregistrement du document. Les mots de passe vides ne sont pas autorisés. '%s'" }, //$NON-NLS-1$
			{
					"ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG",
					"Échec de l'enregistrement du document. Les mots de passe comportant plus de 10 caractères ne sont pas autorisés. '%s'" }, //$NON-NLS-1$
			{
					"ERR_FILE_OPEN_PASSWORD_FAILED",
					"Le mot de passe saisi est incorrect. Vérifiez que la touche "
							+ "Verr Maj n'est pas active et utilisez la casse correcte." }, //$NON-NLS-1$
			{
					"ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED",
					"Cette procédure ne peut pas lire les fichiers protégés par mot de passe. \n\n"
							+ "Vous devez ouvrir ce fichier à l’aide du mot de passe avant de démarrer la procédure ou enregistrer le fichier sans définir de mot de passe." }, //$NON-NLS-1$
			{
					"ERR_READ_ONLY_PASSWORD_FAILED",
					"Le fichier protégé par mot de passe ne peut être décrypté car il est en lecture seule." }, //$NON-NLS-1$

			// Clipboard flavor names
			{ "IDS_NATIVE_FLAVOR", "Objet du Viewer SPSS Statistics" },
			// $NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_HTML_FLAVOR", "HTML" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_TEXT_FLAVOR", "Texte" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_IMAGE_FLAVOR", "Image" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_RTF_FLAVOR", "RTF" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_TEXT_EXPORT_CHART_TITLE", "Titre du diagramme : " }, //$NON-NLS-2
			{ "IDS_TEXT_EXPORT_PATH_FOR_CHART",
					"Fichier du diagramme exporté vers : " }, //$NON-NLS-2
																// //$NON-NLS-2$

			{ "IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0deg" }, //$NON-NLS-2
			{ "IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90deg" }, // $NON-NLS-1$
																	// //$NON-NLS-2$

			{ "IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8.5in" }, //$NON-NLS-2
			{ "IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11in" }, //$NON-NLS-2
			{ "IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0.5in" }, //$NON-NLS-2
			{ "IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0.5in" }, //$NON-NLS-2
			{ "IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0.5in" }, //$NON-NLS-2
			{ "IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0.5in" }, //$NON-NLS-2
			{ "IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "as-is" }, //$NON-NLS-2
			{ "IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1" }, //$NON-NLS-2
			{ "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER",
					"<html>\n<head>\n\n</head>\n<body>\n"
							+ "<p style=\"text-align:center; margin-top: 0\">&amp;[PageTitle]</p>"
							+ "\n</body>\n</html>" }, //$NON-NLS-2
			{ "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER",
					"<html>\n<head>\n\n</head>\n<body>\n"
							+ "<p style=\"text-align:right; margin-top: 0\">Page &amp;[Page]</p>"
							+ "\n</body>\n</html>" }, //$NON-NLS-2

			{ "IDS_LOCAL_COMPUTER", "Ordinateur local" },
			{ "IDS_NO_SERVERS_FOUND", "Aucun serveur d\u00e9tect\u00e9" },
			{ "IDS_CLUSTER_DEFAULT_NAME", "Groupe" },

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

			{ "ERR_IDS_PES_NOT_CONNECTED",
					"Non connecté au Référentiel." }, // $NON-NLS-2
			{ "ERR_IDS_PES_URI_NOT_FOUND",
					"Fichier URI '%s' du Référentiel." }, // $NON-NLS-2
			{
					"ERR_IDS_PES_COMMUNICATION_ERR",
					"Une erreur s'est produite lors de la tentative de communication avec le Référentiel." }, // $NON-NLS-2
			{
					"ERR_IDS_PES_RETRIEVE_ERR",
					"Le fichier n'a pas pu être récupéré du Référentiel. "
							+ "Raisons possibles : Spécification de fichier non valide, vous ne disposez "
							+ "d'aucune autorisation de lecture du fichier." }, // $NON-NLS-2
			{
					"ERR_IDS_PES_STORE_ERR",
					"Le fichier n'a pas pu être stocké dans le Référentiel. "
							+ "Raisons possibles : spécification de fichier non valide, "
							+ "vous n'êtes pas autorisé à écrire le fichier et/ou le répertoire "
							+ "cible n'existe pas." }, // $NON-NLS-2
			{
					"ERR_IDS_PES_LOCK_FAILED_ERR",
					"Le fichier n’a pas pu être récupéré à partir du Référentiel en tant que verrouillé.  "
							+ "Essayez de récupérer le fichier en tant que déverrouillé." }, // $NON-NLS-2

			{
					"IDS_P2P_MESSAGE_TTTLE",
					"Message émis à partir de SPSS Statistics Server" }, // $NON-NLS-2
			{ "IDS_P2P_MESSAGE_TO", "Pour" }, // $NON-NLS-2
			{ "IDS_P2P_MESSAGE_FROM", "De" }, // $NON-NLS-2
			{ "IDS_P2P_MESSAGE_TIME", "Heure" }, // $NON-NLS-2
			{ "IDS_P2P_MESSAGE_1", "Message" }, // $NON-NLS-2
			{ "IDS_SYNTAX_FILE_FILTER", "Syntaxe (*.sps)" }, //$NON-NLS-2
			{ "IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps" }, //$NON-NLS-2
			{ "IDS_OUTPUT_FILE_FILTER", "Document du Viewer (*.spv)" }, //$NON-NLS-2
			{ "IDS_OUTPUT_FILE_FILTER_NAME", "Document du Viewer" }, //$NON-NLS-2
			{ "IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv" }, //$NON-NLS-2
			{ "IDS_OUTPUT_SAVE_FILE_FILTER", "Fichiers du Viewer (*.spv)" }, //$NON-NLS-2
			{ "IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv" }, //$NON-NLS-2
			{ "IDS_SPLAN_FILE_FILTER", "Plan de simulation (*.splan)" }, //$NON-NLS-2
			{ "IDS_SPLAN_FILE_FILTER_NAME", "Plan de simulation" }, //$NON-NLS-2
			{ "IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan" }, //$NON-NLS-2
			{
					"IDS_ZCOMPRESSED_FILE_FILTER",
					"Données compressées Statistics (*.zsav)" }, //$NON-NLS-2 
			{
					"IDS_ZCOMPRESSED_FILE_FILTER_NAME",
					"Données compressées SPSS Statistics" }, //$NON-NLS-2 
			{
					"IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav" }, //$NON-NLS-2
			{
					"IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Documents" }, //$NON-NLS-2
			{
					"IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "Mes documents" }, //$NON-NLS-2
			{
					"IDS_FILE_LOCATIONS_SAMPLES_DIR", "Echantillons" }, //$NON-NLS-2
			{
					"IDS_FILE_LOCATIONS_APPLICATION_DATA_DIR", "Données d’application" }, //$NON-NLS-2
			{
					"IDS_FILE_LOCATIONS_LOCAL_SETTINGS_DIR", "Paramètres régionaux" }, //$NON-NLS-2
			{
					"IDS_FILE_LOCATIONS_VISTA_APPDATA_DIR", "AppData" }, //$NON-NLS-2
			{
					"IDS_FILE_LOCATIONS_VISTA_LOCAL_DIR", "Local" }, //$NON-NLS-2

			// Scripting item descriptions
			{ "IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "En-tête" }, //$NON-NLS-2
			{ "IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "Texte" }, //$NON-NLS-2
			{ "IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "Titre" }, //$NON-NLS-2
			{ "IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "Titre de la page" }, //$NON-NLS-2

			// Export Progress Dialog
			{ "IDS_EXPORT_TITLE", "Progression de l'exportation" }, //$NON-NLS-2
			{ "IDS_EXPORTING_MSG", "Exportation " }, //$NON-NLS-2
			{
					"IDS_END_EXPORTING_MSG",
					"Enregistrer l'exportation dans un fichier ... " }, //$NON-NLS-2

			{
					"IDS_SPD_COMMAND_LINE_INQUIRY",
					"Que souhaitez-vous faire du fichier de boîte de dialogue personnalisée %s ?" }, // $NON-NLS-1$
			// //$NON-NLS-2$
			{ "IDS_INSTALL", "Installer" }, // $NON-NLS-1$
											// //$NON-NLS-2$
			{ "IDS_EDIT", "Modifier" }, // $NON-NLS-1$
										// //$NON-NLS-2$

			// XSL Stylesheet System Resources

			{
					"ERR_NO_STYLESHEET",
					"Vous devez fournir une feuille de style." }, //$NON-NLS-1$
			{ "DEFAULT_STYLESHEET", "Traditionnel" }, //$NON-NLS-1$ //$NON-NLS-2$

			// FileOpenDialog Strings

			{ "FO_ERR_DIR_NODE_DOES_NOT_EXIST",
					"Le sous-répertoire %s n'existe pas." }, // $NON-NLS-2$
			{
					"FO_ERR_COULD_NOT_BIND",
					" Impossible de se connecter au sous-répertoire %s." }, // $NON-NLS-2$
			{
					"FO_ERR_COULD_NOT_ENUM_CONTENTS",
					"Le dossier n'est pas accessible.\n%s" }, // $NON-NLS-2$
			{ "FO_ERR_GENERIC_ERROR", "%s" }, // $NON-NLS-2$

			{ "FO_ERR_DRIVE_ERROR",
					"%s n’est pas accessible.\n\n%s" }, // $NON-NLS-2$
			{
					"FO_ERR_FILE_DOES_NOT_EXIST",
					"%s\nFichier introuvable.\nVérifiez que le nom de "
							+ "fichier spécifié est correct." }, // $NON-NLS-2$
			{ "FO_ERR_FILE_STAT_ERROR",
					"%s\nErreur de lecture de l’état du fichier." }, // $NON-NLS-2$
			{ "FO_ERR_FILE_IS_SPECIAL",
					"%s\nLe fichier trouvé est un fichier spécial." }, // $NON-NLS-2$
			{
					"FO_ERR_GROUP_INFO",
					"Une erreur s’est produite lors de la lecture des "
							+ "privilèges de groupe" }, // $NON-NLS-2$

			{
					"FO_ERR_DIR_NOT_WRITEABLE",
					"%s\nVous ne disposez pas de l’autorisation "
							+ "nécessaire pour effectuer un enregistrement dans ce répertoire." }, // $NON-NLS-2$

			{
					"FO_ERR_LAST_ERROR",
					"Une erreur du serveur s’est produite lors du traitement\n"
							+ "de la demande de la boîte de dialogue Fichier distant.\n%s" }, //$NON-NLS-1$
			// $NON-NLS-1$

			{ "ChartCanNotBeDrawn", "Le diagramme demandé ne peut pas être tracé." }, // $NON-NLS-2$
			{ "IDS_OUTPUT_UNKNOWN_NODE", "Inconnu" }, //$NON-NLS-1$ 
																										//$NON-NLS-2$
			{ "IDS_OUTPUT_UNKNOWN_MSG_TITLE", "Type d'objet inconnu" }, //$NON-NLS-1$ 
																											//$NON-NLS-2$
			{ "IDS_OUTPUT_UNKNOWN_MSG", "Ce document du Viewer a été créé dans IBM SPSS Statistics version {0} " // $NON-NLS-1$
					+ "et cet objet ne peut être lu avec le client {1}. "
					+ "Vous devez effectuer une mise à niveau vers un client {1} pour voir cette sortie.\n\n"
					+ "Si vous enregistrez une copie de ce fichier avec le client {1} ces éléments "
					+ "seront ignorés et indisponibles même lorsque vous utiliserez des versions "
					+ "ultérieures du client SPSS Statistics." }, //$NON-NLS-1$ 
																	//$NON-NLS-2$

			// License strings
			{ "ERR_CLIENT_LIC_EXPIRED", "Votre licence a expir\u00e9." },//$NON-NLS-2$
			{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M",//$NON-NLS-2$
					"Votre licence expirera dans %d jours." },//$NON-NLS-2$
			{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S",//$NON-NLS-2$
					"Votre licence expirera dans 1 jour." },//$NON-NLS-2$
			{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M",//$NON-NLS-2$
					"Votre licence expirera dans %d jours." },//$NON-NLS-2$
			{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S",//$NON-NLS-2$
					"Votre licence expirera dans 1 jour." },//$NON-NLS-2$
			{ "ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK",//$NON-NLS-2$
					"Votre date de renouvellement de licence est d\u00e9pass\u00e9e. Ce produit cessera de fonctionner si une nouvelle licence n'est pas install\u00e9e rapidement." },//$NON-NLS-2$

	};

	/**
	 * The path is slash-separated with no leading slash and ends in a slash, so a caller can
	 * append a file name and pass the result to ClassLoader.getResource. Class.getResource would
	 * need a leading slash to resolve it from the classpath root rather than relative to the
	 * calling class's package.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/"; // $NON-NLS-1$

	/**
	 * Needs no bundle instance and reads no locale. It returns the same constant string no matter
	 * which bundle ResourceBundle.getBundle picked.
	 */
	public static String getImageFolder() {
		// Returns the shared constant without building anything, so repeated calls are cheap and
		// give the same string.
		return IMAGES_DIR;
	}

	/**
	 * Return the name of the resource bundle associated with this class
	 */
	public static String getDefaultResourceBundleName() {
		// This literal is the fully qualified name of this class, suffix included, written out
		// rather than taken from the class object. Moving or renaming the class therefore means
		// editing this string as well, or ResourceBundle.getBundle will fail with
		// MissingResourceException when given this name.
		return "com.qualara.java_client.core.resources.ComponentResBundle_fr"; //$NON-NLS-1$
	}

	/**
	 * ListResourceBundle calls this when it first needs a value and copies the pairs into its own
	 * lookup table. It does not re-read the array for each later getObject call.
	 */
	@Override
	public Object[][] getContents() {
		// Hands out the static array itself, not a copy. The field is package-visible and not
		// final, so any code that changes the array or reassigns the field changes what later
		// bundle instances load. A bundle that has already built its lookup table keeps the values
		// it loaded.
		return contents;
	}

}
