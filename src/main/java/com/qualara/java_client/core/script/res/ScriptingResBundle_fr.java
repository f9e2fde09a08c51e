/*
 * Supplies the French text for the error codes of a scripting framework as a Java resource bundle.
 * Each key carries a prefix that groups its messages (ERR_SFW, ERR_STM, ERR_WWB or ERR_AFW), and
 * ERR_noError stands alone. ListResourceBundle calls getContents and turns the returned pairs into
 * its own lookup table on first use. After that, getString or getObject with one of these keys
 * returns the French sentence. For a key not listed here, the lookup goes to the parent bundle
 * chain that ResourceBundle.getBundle set up, and if no bundle in that chain has the key it ends
 * in MissingResourceException. The static getDefaultResourceBundleName hands callers the bundle
 * name to load, so they need not spell it out themselves.
 */
package com.qualara.java_client.core.script.res;

import java.util.ListResourceBundle;

/**
 * The Class ScriptingResBundle_fr.
 */
public class ScriptingResBundle_fr extends ListResourceBundle {

	/** The contents. */
	static Object[][] contents = {
			    { "ERR_noError", "Aucune erreur." },
		        { "ERR_SFW_MFCallForUnknownSession", "L'appel de méthode ou de fonction appartient à une session inconnue." },
		        { "ERR_SFW_SessionTimeoutForCall", "La session d'appel de méthode ou de fonction a expiré pendant le traitement de l'appel." },
		        { "ERR_SFW_TargetObjNotFound", "L'objet cible de l'appel de méthode n'a pas été trouvé dans le Gestionnaire de cycle de vie." },
		        { "ERR_SFW_ParamObjNotFound", "L'objet de paramètre de l'appel de méthode n'a pas été trouvé dans le Gestionnaire de cycle de vie." },
		        { "ERR_SFW_RestrictedMethodAccess", "L'appel de la méthode n'est pas autorisé." },
		        { "ERR_SFW_MethodIdentificationFailed", "La méthode à appeler n'a pas pu être identifiée." },
		        { "ERR_SFW_MethodInvocationFailed", "Echec lors de l'appel de la méthode." },
		        { "ERR_SFW_InvalidReturnType", "Le type d'objet renvoyé par l'appel de méthode n'est pas pris en charge." },
		        { "ERR_SFW_UncheckedFrameworkException", "Une exception non contrôlée s'est produite dans la structure du script." },
		        { "ERR_SFW_JavaClientStartUpFailed", "Le client Java n'a pas démarré correctement." },
		        { "ERR_SFW_ModuleNotAvailable", "Le module de script demandé n'est pas disponible." },
		        { "ERR_SFW_TypeEnumsNotAvailable", "L'énumération des types pour le module de script demandé n'est pas disponible." },
		        { "ERR_SFW_RORTypeIsInvalid", "La référence d'objet distant signale que le type d'objet mentionné n'est pas valide." },
		        { "ERR_SFW_ConfFileNotFound", "Le fichier de configuration du langage de script (clientscriptingcfg.ini) est introuvable." },
		        { "ERR_SFW_NoDefaultLanguageSpecified", "Impossible de définir le langage de script par défaut." },
		        { "ERR_SFW_NoLanguageConfigured", "Aucun langage n'est configuré pour le fichier de configuration du langage de script." },
		        { "ERR_SFW_ScriptingInitFailed", "Echec lors de l'initialisation du script." },
		        { "ERR_SFW_InvalidDefaultLanguage", "La spécification du langage par défaut n'est pas valide." },
		        { "ERR_SFW_ScriptLangInitFailed", "Echec lors de la configuration des langages de script." },
		        { "ERR_SFW_ScriptModulesInitFailed", "Echec lors de la configuration des modules de script." },
		        { "ERR_SFW_AutoscriptsConfigFailed", "Echec lors de la configuration des autoscripts." },
		        { "ERR_SFW_XMLRPCStartupFailed", "Echec lors du démarrage du serveur de script." },
		        { "ERR_SFW_RestrictedAutoscriptMethodAccess", "L'appel de la méthode n'est pas autorisé dans les autoscripts." },
		        { "ERR_STM_EnumNotAvailable", "Le type d'énumération indiqué n'est pas disponible." },
		        { "ERR_STM_InvalidEnumType", "L'énumération passée en tant que paramètre ne met pas en oeuvre l'interface IScriptEnum." },
		        { "ERR_STM_InvalidEnumValue", "Valeur entière non valide pour le paramètre Enumération." },
		        { "ERR_STM_UnsupportedReturnType", "Type de données de l'objet renvoyé non valide." },
		        { "ERR_WWB_InvalidCommand", "Commande non valide utilisée pour exécuter le script." },
		        { "ERR_WWB_ScriptFileNotFound", "Le fichier script est introuvable." },
		        { "ERR_WWB_BadScriptFile", "Erreur lors de la lecture du fichier script." },
		        { "ERR_WWB_InitFailed", "Echec de l'initialisation de base de Winwrap." },
		        { "ERR_WWB_AddExtFiled", "Echec de l'ajout d'une extension." },
		        { "ERR_WWB_ScriptPrologFailed", "Echec de l'exécution du script prologue." },
		        { "ERR_WWB_ScriptExecFailed", "Echec lors de l'exécution du script." },
		        { "ERR_WWB_ScriptEpilogFailed", "Echec de l'exécution du script épilogue." },
		        { "ERR_WWB_LoadModuleFailed", "Echec du chargement du module Prolog du script." },
		        { "ERR_AFW_InvalidScriptFile", "La spécification du fichier de script n'est pas valide." },
		        { "ERR_AFW_ScriptFileNotReadable", "Le fichier de script n'est pas lisible." },
		        { "ERR_AFW_InvalidScriptLanguage", "Erreur dans le fichier de configuration du langage de script. La spécification du langage de script n'est pas valide." },
		        { "ERR_AFW_InvalidLanguageName", "Le nom du langage de script est vide." },
		        { "ERR_AFW_InvalidLanguageEditor", "L'éditeur spécifié n'est pas un fichier ou n'existe pas." },
		        { "ERR_AFW_InvalidLanguageInterpretor", "L'interpréteur spécifié n'est pas un fichier ou n'existe pas." },
		        { "ERR_AFW_InvalidScriptConfig", "La configuration de script spécifiée n'est pas valide. Impossible d'exécuter le script." },
		        { "ERR_AFW_ScriptNotStarted", "Le script n'a pas été démarré." },
		        { "ERR_AFW_ScriptStartupFailed", "Le script n'a pas pu être démarré." },
		        { "ERR_AFW_ScriptInterpreterNotSet", "L'interpréteur du script n'est pas défini. Impossible d'exécuter le script." },
		        { "ERR_AFW_NoScriptLanguageConfigured", "Aucun langage n'est configuré pour exécuter le script. Impossible d'exécuter le script." },
		        { "ERR_AFW_FailedToCollectScriptOutput", "Echec lors de la collecte des résultats du script." },
		        { "ERR_AFW_ScriptExecutionFailed", "Echec lors de l'exécution du script." },
		        { "ERR_AFW_ScriptEditorNotSet", "L'éditeur du script n'est pas défini. Impossible d'ouvrir le script." },
		        { "ERR_AFW_ScriptOpenFailed", "Echec lors de l'ouverture du script." },
		        { "ERR_AFW_NewScriptOpenFailed", "Echec de l'ouverture d'un nouveau script." },
		        { "ERR_AFW_FailedToCreateAutoscriptLogFile", "Echec de la création d'un fichier journal d'autoscript." },
		        { "ERR_AFW_FailedToClearAutoscriptLogFile", "Echec de l'effacement du fichier journal d'autoscript." },
		        { "ERR_AFW_AutoscriptLogFileNotFound", "Fichier journal d'autoscript introuvable." }
		};

		/**
		 * Gets the default resource bundle name.
		 *
		 * @return the default resource bundle name
		 */
		public static String getDefaultResourceBundleName() {
			// The returned name is a literal, not derived from the class, so it has to match this
			// class's package and simple name exactly, or loading by this name fails. If the class
			// is renamed or moved, this string must be changed with it. The name already ends in
			// the _fr suffix. When it is passed to ResourceBundle.getBundle as a base name,
			// getBundle first tries candidate names with further locale suffixes added. If no such
			// classes exist, it falls back to the name itself, which resolves to this French
			// bundle whatever the requested locale is.
			return "com.qualara.java_client.core.script.res.ScriptingResBundle_fr";
		}

		/* (non-Javadoc)
		 * @see java.util.ListResourceBundle#getContents()
		 */
		public Object[][] getContents() {
			// Returns the shared static array itself rather than a copy. ListResourceBundle reads
			// it when it builds the lookup table, so the table holds whatever the array held at
			// that moment. Each inner array must be a pair whose first element is the String key
			// and whose second element is the message. For example, the pair {
			// "ERR_WWB_ScriptFileNotFound", … } makes getString("ERR_WWB_ScriptFileNotFound")
			// return the French sentence meaning that the script file could not be found.
			return contents;
		}

}
