/*
 * Supplies the French text for the sign-in, sign-out, subscription, offline-use and product-update
 * dialogs, plus the license-server trace and error messages, as a ListResourceBundle that
 * ResourceBundle.getBundle can load for French locales under the base name returned by
 * getDefaultResourceBundleName. One static key/value table reaches the library only through
 * getContents, and the library builds its lookup map from it on first use. The values use two
 * placeholder styles, MessageFormat-style {0}/{1} and Formatter-style %s/%d/%1$.2f, so each key
 * has to be filled in with the API that matches its placeholders. Two static helpers expose the
 * bundle's base name and the classpath folder for images without needing an instance.
 */
package com.ibm.spss.common.licensing.resources;

import java.util.ListResourceBundle;

public class LicensingResBundle_fr extends ListResourceBundle 
{

	/**
	 * Each row is {key, value}, and ListResourceBundle throws NullPointerException if either is
	 * null. If a key appears twice, the later row replaces the earlier one in the lookup map. IDS_
	 * keys hold Strings. IDK_ keys hold Integers autoboxed from a char code, so (int)'D' is stored
	 * as 68. Calling getString on an IDK_ key throws ClassCastException, so those values must be
	 * read with getObject. Many values carry HTML tags such as <br>, <b> and <a href>, but only
	 * IDS_STATUS_DOWNLOAD_COMPLETE begins with <html>. Swing renders a label's text as HTML only
	 * when it begins with that tag.
	 */
	static Object[][] contents = {
	    
	    // sign in info
	    { "IDS_SIGN_IN_DIALOG_TITLE",					    "Se connecter" },
	    { "IDS_SIGN_OUT_DIALOG_TITLE",					    "Se déconnecter" },
	    { "IDS_SIGN_OUT_DIALOG",					        "Voulez-vous vraiment vous déconnecter de votre compte <br><b>{0}</b> ?"+
	    																"<br><br>Votre compte sera retiré de ce périphérique et <br>"+
	    																"vous pourrez vous connecter depuis un autre périphérique." },
	    { "IDS_SIGN_OUT_PROGRESS_DIALOG_TITLE",				"Déconnexion" },
	    { "IDS_SIGN_OUT_PROGRESS_DIALOG",                   "Déconnexion de votre compte <b>{0}</b> sur {1} ; veuillez patienter..." },
	    { "IDS_SUBSCRIPTION_DEACTIVATION_ERROR_TITLE",      "Erreur de déconnexion" },
	    { "IDS_SUBSCRIPTION_DEACTIVATION_ERROR",            "Nous ne pouvons pas vous déconnecter de votre compte <b>{0}</b> pour le moment. <br>"+
	                                                            "Pour désactiver ce périphérique, consultez la page <a href=\"https://myibm.ibm.com/products-services/\">Produits et services IBM</a>." },
	    
	    // sign in/sign out error messages
	    { "IDS_TRIAL_EXPIRED_TITLE",					        "Période d'essai expirée" },
	    { "IDS_TRIAL_EXPIRED_CONTENT",					        "Votre période d''évaluation de {0} a expiré. Accédez à <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> pour souscrire un abonnement mensuel." },    
	    { "IDS_NO_IBM_ID_TITLE",                                "Aucun ID IBM n'a été trouvé" },
	    { "IDS_NO_IBM_ID",                                      "Votre ID IBM n'a pas pu être validé." },
	    
	    // offline message
	    { "IDS_TIME_MISMATCH_TITLE",					        "Avertissement d'utilisation hors ligne" },
	    { "IDS_TIME_MISMATCH",					    	        "Votre ordinateur local ne semble pas être correct.  Ceci peut affecter votre capacité à travailler <br>"+
	    																"hors ligne. Corrigez votre date/heure pour garantir que l'utilisation hors ligne puisse continuer à fonctionner." },

	    { "IDS_NO_SUBSCRIPTION_TITLE",					        "Aucun abonnement n'a été trouvé" },
	    { "IDS_NO_SUBSCRIPTION",					    	    "Votre IBMid n'est pas autorisé pour {0}. Accédez à <br>"+
	    																"<a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> pour acheter un abonnement mensuel." },
	    
	    // subscription errors
	    { "IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE",            "Erreur à l'activation" },
	    { "IDS_SUBSCRIPTION_ACTIVATION_ERROR",					"Vous avez déjà activé {0} sur un poste. Consultez la page "+
	    																"<br><a href=\"https://myibm.ibm.com/products-services/\">Produits et services IBM</a> pour désactiver le poste, puis réessayez." },
	    
	    { "IDS_SUBSCRIPTION_DEACTIVATED_ERROR",                 "Votre abonnement a été désactivé sur cette machine. Redémarrez l'application pour vous connecter." },	    
	    
	    { "IDS_SUBSCRIPTION_ACTIVATION_DENIED_TITLE",           "Activation refusée" },
	    { "IDS_SUBSCRIPTION_ACTIVATION_DENIED",					"Désolé, vous avez déjà utilisé une version d''évaluation, {0}, sur cette machine. Pour <br>"+
	    																	"utiliser {0}, vous devez acquérir une copie. Visitez le site <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> "+
	    																	"pour examiner les options d''acquisition." },
	    
	    { "IDS_SUBSCRIPTION_TRIAL_EXPIRED_TITLE",               "Période d'essai expirée" },
	    { "IDS_SUBSCRIPTION_TRIAL_EXPIRED",					    "Votre période d''évaluation de {0} a expiré. Connectez-vous à votre "+
	    																	"<br><a href=\"https://myibm.ibm.com/products-services/\">compte IBM</a> pour afficher vos options et acheter un plan d''abonnement." },
	    { "IDS_SUBSCRIPTION_TRIAL_EXPIRED_STATISTICS",			"Votre période d'évaluation de {0} a expiré. Connectez-vous à votre "+
																	"<br><a href=\"https://myibm.ibm.com/products-services/\">compte IBM</a> pour afficher vos options et acheter un plan d'abonnement. "
																	+ "\"+\"<br><br>Visitez notre page <a href=\"https://www.ibm.com/products/spss-statistics/pricing/\">Tarification</a> pour acheter SPSS Statistics, y compris les modules complémentaires"
																	+ "<br>en option."
																	+ "<br><br>Les étudiants et les enseignants peuvent visiter le <a href=\"https://www.ibm.com/products/spss-statistics-gradpack/details/\">"
																	+ "site de tarification dédié à l'enseignement</a>."}, 
	    { "IDS_SUBSCRIPTION_PAID_EXPIRED_TITLE",	                  "Votre abonnement est arrivé à expiration" },
	    { "IDS_SUBSCRIPTION_PAID_EXPIRED",					    "Votre {0} est arrivé à expiration. Visitez "+
	    																	"<br><a href=\"https://www.ibm.com/marketplace/{1}/purchase\">IBM Marketplace</a> pour racheter un abonnement." },
	    
	    { "IDS_SUBSCRIPTION_OFFLINE_EXPIRING_TITLE",            "Expiration de l'utilisation hors ligne" },
	    
	    { "IDS_SIGN_IN_ERROR_DIALOG_TITLE",				        "Erreur d'ouverture de session" },
	    { "IDS_SIGN_IN_ERROR",									"{0} requiert un accès à Internet pour valider la licence d''utilisation du produit.<br>"+
	    																	"Vous devez vous connecter à Internet et redémarrer {0}.<br><br>" },
	    { "IDS_NO_INTERNET_ACCESS_DIALOG_TITLE",                "Erreur d'ouverture de session" },
	    { "IDS_NO_INTERNET_ACCESS",                             "La vérification de la licence a échoué. Vérifiez que vous disposez d''un accès Internet et cliquez sur Réessayer.<br><br>"+
	    																		"Si vous disposez déjà d''un accès Internet, vous pouvez avoir besoin de mettre SPSS License Server sur liste autorisée à partir de <br>"+
	    																	"votre pare-feu d''entreprise. Reportez-vous à la documentation du pare-feu ou contactez votre administrateur système "+"&nbsp;&nbsp;"+"<br>"+
	    																		"et ajoutez l''adresse URL suivante à la liste autorisée : {0}. Pour les autres cas, <br>reportez-vous à ce <a href=''https://www.ibm.com/support/pages/spss-statistics-subscription-sign-error''>lien</a> pour plus d''informations." },	    
	    
	    // offline message
	    { "IDS_OFFLINE_EXPIRED",					        	"{0} requiert une connexion à Internet pour authentifier votre utilisation.<br>"+
	    																" Vérifiez que vous disposez d''un accès à Internet et réessayez.<br><br>"+
	    																"Si vous disposez déjà d''un accès Internet, reportez-vous à la documentation de votre pare-feu pour <br>"+
	    																"savoir comment mettre une application sur liste autorisée. Sinon, contactez votre <br>"+
	    																"administrateur et communiquez-lui l''URL suivante :<br> {1}.<br><br>" },
	    
	    // offline trial not allowed message
	    { "IDS_NO_OFFLINE_FOR_TRIAL",					        "La version d''évaluation d''{0} requiert un accès à Internet.<br>"+
	    																	"Connectez-vous et réessayez.<br><br>" },
	    
	    // offline warning message
	    { "IDS_OFFLINE_EXPIRING",					    		"Votre utilisation hors ligne va arriver à expiration dans {0} jours. Vous devrez vous connecter à <br>"+
	    																"Internet et redémarrer l''application pour pouvoir continuer à utiliser le produit.<br><br>" },
	    
	    { "IDS_GETINPUTSTREAM_FAILED",                          "Aucune connexion à Internet : urlConnect.getInputStream() a échoué : CODE = %d" },
	    { "IDS_GETINPUTSTREAM_MSG",                             "Aucune connexion à Internet : Contenu ErrorStream : " },
	    { "IDS_GETCONTENT_FAILED",                              "Aucune connexion à Internet : urlConnect.getContent() a échoué" },
	    
	    // update stuff
	    
	    { "IDS_UPDATE_DIALOG_TITLE",                                "Mettre à jour" },
	    { "IDS_UPDATE_SET_DIRECTORY_TITLE",                         "Définir le répertoire" },
	    { "IDK_UPDATE_SET_DIRECTORY_TITLE_KEY",                         (int)'D' },
	    { "IDS_CANCEL_DOWNLOAD_DIALOG_TITLE",                       "Annuler le téléchargement" },
	    { "IDS_LABEL_CONFIRM_CANCEL_DOWNLOAD",                      "Voulez-vous vraiment annuler votre téléchargement ?" },

	    { "IDS_LABEL_WHATS_NEW",                                    "Nouveautés :" },
	    { "IDS_LABEL_SHOW_UPDATE_DETAILS",                          "Afficher les détails de la mise à jour" },
	    { "IDK_LABEL_SHOW_UPDATE_DETAILS_KEY",                          (int)'S' },
	    { "IDS_LABEL_DOWNLOAD_LOCATION",                            "Emplacement de téléchargement :" },
	    { "IDS_LABEL_APPLICATION_UP_TO_DATE",                       "%s est complètement à jour." },
	    
	    { "IDS_STATUS_UPDATE_AVAILABLE",                            "Une mise à jour est disponible." },
	    { "IDS_STATUS_DOWNLOAD_COMPLETE",                           "<html>Le téléchargement est terminé. Si vous décidez de procéder à l'installation du produit maintenant, l'application va se fermer.<br><br>" +
                                                                    "Si vous décidez de ne pas installer la mise à jour maintenant, vous pourrez revenir à l'emplacement de <br>téléchargement que vous avez sélectionné " +
                                                                    "et lancer le programme d'installation à n'importe quel moment.<br><br>Emplacement de téléchargement : %s<br></html>" },
	    
	    { "IDS_STATUS_DOWNLOAD_STATUS",                             "Vitesse de téléchargement : %1$.2f %2$s ; temps restant : %3$s" },
	    
	    { "IDS_UPDATE_STATUS_MANDATORY",                            "Requis" },
	    { "IDS_UPDATE_STATUS_OPTIONAL",                             "Recommandé" },
	    
	    { "IDS_LABEL_BUILD_STATUS_NONE_MANDATORY",                     "Génération %1s " },
	    { "IDS_LABEL_BUILD_STATUS",                                 "Génération %1s (mise à jour %2s)" },
	    { "IDS_LICENSE_MANAGER_ERROR_TITLE",                        "Erreur liée à licence du serveur" },
	    
	    { "IDS_VERY_LONG_TIME_ESTIMATE",                            "%1$d jours" },
	    
	    { "IDS_COMMUNICATION_ERROR_DIALOG_TITLE",                   "Erreur de communication" },
	    
	    { "IDS_LABEL_CONFIRM_RETRY_DOWNLOAD",                       "Aucune réponse reçu du serveur de téléchargement.\nVoulez-vous réessayer ?" },

	    { "IDS_DOWNLOAD_SPEED_MEGABYTES_PER_SECOND",                 "Mo/s" },
	    { "IDS_DOWNLOAD_SPEED_KILOBYTES_PER_SECOND",                 "ko/s" },
	    
	    
	    { "IDS_EXIT_DIALOG_OPTION",	                                "Quitter" },
	    { "IDS_CONTINUE_DIALOG_OPTION",	                            "Poursuivre" },
	    { "IDS_CANCEL_DIALOG_OPTION",	                            "Annuler" },
	    { "IDK_CANCEL_DIALOG_OPTION_KEY",	                            (int)'L' },
	    { "IDS_CLOSE_DIALOG_OPTION",	                            "Fermer" },
	    { "IDS_DOWNLOAD_DIALOG_OPTION",	                            "Télécharger" },
	    { "IDK_DOWNLOAD_DIALOG_OPTION_KEY",	                            (int)'T' },
	    { "IDS_NOT_NOW_DIALOG_OPTION",	                            "Pas maintenant" },
	    { "IDK_NOT_NOW_DIALOG_OPTION_KEY",	                            (int)'N' },
	    { "IDS_INSTALL_DIALOG_OPTION",	                            "Installer" },
	    { "IDK_INSTALL_DIALOG_OPTION_KEY",	                            (int)'I' },
	    { "IDS_BROWSE_DIALOG_OPTION",	                            "Parcourir..." },
	    { "IDK_BROWSE_DIALOG_OPTION_KEY",	                            (int)'P' },
	    { "IDS_RETRY_DIALOG_OPTION",	                            "Réessayer" },
	    { "IDS_SWITCH_USER_DIALOG_OPTION",	                        "Changer d'ID" },
	    { "IDS_YES_DIALOG_OPTION",	                                "Oui" },
	    { "IDS_NO_DIALOG_OPTION",	                                "Non" },

	    // trace messages
	    { "IDS_TRACE_RECEIVED_JSON",                                "Réception de contenu JSON du serveur de licences : %s" },
	    { "IDS_TRACE_SENDING_JSON",                                 "Envoi de contenu JSON au serveur de licences : %s" },
	    { "IDS_TRACE_RECEIVED_CONTENT",                             "Les éléments suivants ont été reçus du serveur de licences : Type MIME : \"%1s\", Contenu : \"%2s\"" },
	    { "IDS_TRACE_START_USER_AUTHENTICATION",                    "Authentification d'utilisateur en cours" },
	    { "IDS_TRACE_USER_NOT_AUTENTICATED",                        "Utilisateur non authentifié" },
	    { "IDS_TRACE_START_GET_LICENSE_STATUS",                     "Vérification de la licence" },
	    { "IDS_TRACE_START_SEND_ACTIVATION_REQUEST",                "Traitement de la demande de licence \"%s\"" }, 
	    { "IDS_TRACE_START_GET_EXPIRY_DATE",                        "Vérification de la date d'expiration de la fonction \"%s\"." },
	    { "IDS_TRACE_START_CHECK_PRODUCT_UPDATE",                   "Recherche des mises à jour pour \"%1s\" ; version en cours = %2s." },

	    // license server and update errors
	    { "IDS_ERROR_UNEXPECTED_SERVER_RESPONSE",                   "Réponse inattendue reçue du serveur de licences : \"%s\"." },
	    { "IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED",               "La réponse reçue de serveur de licences a été ignorée car elle contient un ID de transaction incorrect." }, 
	    { "IDS_WARNING_API_VERSION_MISMATCH",                       "Non concordance de version d'API du serveur de licences. Version attendue : \"%1s\" Version reçue : \"%2s\"." },
	    { "IDS_ERROR_LICENSE_SERVER_TIMEOUT",                       "Aucune réponse reçue du serveur de licences lors de la tentative de %s" },
	    { "IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE",                "la vérification du statut de la licence d'une fonction." },
	    { "IDS_LICENSE_SERVER_ACTION_ACTIVATE",                     "activer l'abonnement." },
	    { "IDS_LICENSE_SERVER_ACTION_DEACTIVATE",                   "désactiver l'abonnement." },
	    { "IDS_LICENSE_SERVER_ACTION_REACTIVATE",                   "réactiver l'abonnement." },
	    { "IDS_LICENSE_SERVER_ACTION_CHECK_UPDATE",                 "vérifier si une mise à jour est disponible pour le produit." },
	    { "IDS_ERROR_DOWNLOAD_NOT_STARTED",                         "Echec du téléchargement. URL = \"%s\"" },
	    { "IDS_ERROR_NO_INSTALLER_HANDLER",                         "Impossible d'installer la mise à jour du produit car aucun gestionnaire de désinstallation n'a été enregistré." },
	    { "IDS_ERROR_CERTIFICATE_VALIDATION_FAILED",                "Echec de la validation du certificat du serveur de licences : %s" },
	    { "IDS_ERROR_CERTIFICATE_INVALID",                          "La réponse reçue de serveur de licences a été ignorée car le certificat du serveur n'est pas valide" },
	    { "IDS_ERROR_CLEARING_REGISTRY_FAILED",                     "Echec du nettoyage du registre. %s" },
	    { "IDS_ERROR_DOWNLOAD_LOCATION_INVALID",                    "Le dossier sélectionné n'existe pas ou n'est pas accessible en écriture.  Sélectionnez un nouvel emplacement de dossier." },
	    { "IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED",               "%s ne peut pas se connecter au serveur de mises à jour.\nLe serveur est peut-être occupé ou un problème lié à votre connexion Internet est survenu.\nVérifiez que vous êtes connecté à Internet et réessayez." } 
	    
	};

	/**
	 * Static, so callers can reach the image location before or without loading a bundle instance.
	 * It has no locale dependence: every locale that uses this class gets the same folder.
	 */
	public static String getImageFolder()
	{
        // The path uses '/' separators, has no leading slash and ends with a slash, so a caller
        // appends a file name directly. ClassLoader.getResource(getImageFolder() + name) resolves
        // it from the classpath root. Class.getResource would instead treat a path without a
        // leading slash as relative to the calling class's package.
        return IMAGES_DIR;
	}

	/**
	 * Returns the locale-free base name that callers pass to ResourceBundle.getBundle. With
	 * Locale.FRENCH, the lookup tries this base name with "_fr" appended, which is this class.
	 * Keys missing here are then searched in the parent bundle loaded for the bare base name, if
	 * that class exists on the classpath.
	 */
	public static String getDefaultResourceBundleName()
	{
		// This string must match the package and class-name prefix exactly. Any mismatch makes
		// getBundle fail with MissingResourceException instead of loading this or any sibling
		// locale bundle.
		return "com.ibm.spss.common.licensing.resources.LicensingResBundle";
	}
	
    /**
     * The ResourceBundle machinery calls this when it first needs a key, not application code.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, so every instance of this class sees the same
        // rows. The library copies the rows into its own map on first lookup, so later edits to
        // the array are not seen by a bundle instance that has already answered a query.
        return contents;
    }
 
    
    /**
     * Declared after getImageFolder, which is legal because it is a static final compile-time
     * constant. Its value is therefore fixed when the class is initialised and cannot be changed
     * at runtime.
     */
    private static final String IMAGES_DIR = "com/ibm/spss/common/licensing/resources/images/";
 
}
