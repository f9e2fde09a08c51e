/*
 * Supplies the French text, key codes and choice lists for the multiple imputation dialogs,
 * covering Analyze Patterns and the Impute Missing Data tabs, through the JDK's ListResourceBundle
 * lookup. ResourceBundle.getBundle, given the base name from getDefaultResourceBundleName and a
 * French locale, finds this class by its _fr suffix. The JDK then calls getContents on the first
 * lookup and builds a key-to-value map from the rows. Any key missing here is resolved through the
 * parent bundle chain. getImageFolder is separate from this lookup and gives the classpath folder
 * holding the dialogs' images.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection from its name, so it must stay public,
 * keep its implicit public no-argument constructor, and keep the exact name of the base bundle
 * plus the _fr locale suffix, or French lookups will silently fall back to another bundle.
 */
public class MultipleImputationResBundle_fr extends ListResourceBundle {
	private static final Object[][] contents = {

		///////////////////////////////////////////////////////////////////////
		///////////////  Analyze Patterns(MIAP) Strings  //////////////////////
		///////////////////////////////////////////////////////////////////////
		{"IDS_MI_AP_TITLE", 							"Analyser les motifs"},
		{"IDS_MI_AP_SOURCE_LIST_LABEL", 				"Variables :"},
		{"IDK_MI_AP_SOURCE_LIST_LABEL_KEY", 			Integer.valueOf(86)},			//V
		{"IDS_MI_AP_ANALYSIS_VAR_LABEL", 				"Analyser l'ensemble des variables\u00a0:"},			
		{"IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", 			Integer.valueOf(65)},			//A
		{"IDS_MI_AP_WEIGHT_VAR_LABEL", 					"Pondération de l'analyse :"},				
		{"IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", 				Integer.valueOf(87)},			//W
		
		{"IDS_MI_AP_OUTPUT_TITLE", 						"Sortie"},
		{"IDS_MI_AP_SUMMARY_LABEL", 					"Récapitulatif des valeurs manquantes"},			
		{"IDK_MI_AP_SUMMARY_LABEL_KEY", 				Integer.valueOf(83)},			//S
		{"IDS_MI_AP_PATTERNS_LABEL", 					"Motifs des valeurs manquantes"},			
		{"IDK_MI_AP_PATTERNS_LABEL_KEY", 				Integer.valueOf(78)},	       	//N
		{"IDS_MI_AP_VARIABLE_LABEL", 					"Variables présentant la fréquence de valeurs manquantes la plus élevée"},		
		{"IDK_MI_AP_VARIABLE_LABEL_KEY", 				Integer.valueOf(72)},			//H
		{"IDS_MI_AP_MAX_TO_DISPLAY", 					"Nombre maximal de variables affichées :"},		
		{"IDK_MI_AP_MAX_TO_DISPLAY_KEY", 				Integer.valueOf(88)},			//X
		{"IDS_MI_AP_MIN_TO_DISPLAY", 					"Pourcentage minimal de valeurs manquantes pour afficher la variable :"},		
		{"IDK_MI_AP_MIN_TO_DISPLAY_KEY", 				Integer.valueOf(78)},			//N
		
		{"ERR_MI_AP_ONE_TARGET_VAR_WARNING", 			"Au moins 2 variables sont nécessaires pour terminer l'analyse. Ajoutez une autre variable d'analyse."},	
		{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", 		"Entrez un nombre maximal de variables à afficher."},	
		{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", 		"Le nombre maximum de variables à afficher doit être supérieur à 0."},	
		{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", 		"Entrez un pourcentage minimal de valeurs manquantes pour afficher les variables."},	
		{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", 		"Le pourcentage minimal de valeurs manquantes pour afficher les variables doit être inférieur à 100."},	
		
		///////////////////////////////////////////////////////////////////////
		////////////////  Impute Missing Data(MIIMP) Strings  ///////////////////
		///////////////////////////////////////////////////////////////////////
		{"IDS_MI_IMPUTE_MISSING_DATA_TITLE",			"Imputez les valeurs des données manquantes"},
		
		// TABS
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE",	"Variables"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE",		"Méthode"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE",	"Contraintes"},		
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE",		"Sortie"},
		
		//VARIABLE PANEL
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL",	"Variables du modèle"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY",Integer.valueOf(65)},		
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION",		"Imputations : "},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY",	Integer.valueOf(77)},	
		
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE",	"Emplacement des données imputées"},				
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL",	"Créer un jeu de données"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY",Integer.valueOf(67)},      	//"C"
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL","Nom du jeu de données :"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY",Integer.valueOf(68)},     	//"D"
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL",		"Ecrire dans un nouveau fichier de données"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY",	Integer.valueOf(78)},   //"N"	
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON",		"Parcourir..."},	
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY",	Integer.valueOf(80)},//"P"			
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1",				"Après avoir généré un jeu de données contenant les valeurs imputées, vous pouvez utiliser les procédures ordinaires d'analyse "	
																		+"SPSS Statistics marquées par l'icône "},	
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2",				" pour analyser vos données. Reportez-vous à l'aide pour obtenir une liste complète des procédures d'analyse prises en charge."},	
		
		//SAVE FILE DIALOG
		{"IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE",		"Imputez les valeurs des données manquantes : Enregistrer dans le fichier"},
		{"IDS_MI_IMPUTE_MISSING_FILE_FILTER",			"SPSS Statistics (*.sav)"},
		{"IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN",		".sav"},
		

		// Displays when no. of imputations value is 0 or empty
		{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1",				"Entrez le nombre d'imputations."},
		{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2",				"Le nombre d'imputations doit être supérieur à zéro."},
		
		//METHOD PANEL
		{"IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE",	"Méthode d'imputation"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO",	"Automatique"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY",Integer.valueOf(65)},		  	// A
		{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG",		"Cette option choisit automatiquement une méthode d'imputation basée sur l'analyse de vos données."},
		{"IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO",		"Personnalisé"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY",	Integer.valueOf(67)},     //C
		{"IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO",			"Spécification entièrement conditionnelle (MCMC)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY",		Integer.valueOf(70)},        //F
		{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG",			"Cette méthode est adaptée aux données avec un motif arbitraire de valeurs manquantes"},		
		{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO",		"Monotone"},		
		{"IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY",	Integer.valueOf(77)},         	//M
		{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG",		"Cette méthode est idéale lorsque les données ont un motif monotone de valeurs manquantes. "
																+"Remarque : l'ordre des variables spécifié dans l'onglet Variables influe sur le résultat. "},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK",		"Incluez des interactions d'ordre 2 au sein des prédicteurs catégoriels"},		
		{"IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY",	Integer.valueOf(78)},           //N
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL",	"Type de modèle pour les variables d'échelle :"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY",Integer.valueOf(68)},    //D
		{"IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL",	"Nombre maximum d'itérations :"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY",Integer.valueOf(88)},    //X
		{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL", 	"Tolérance singularité :"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY",Integer.valueOf(71)},    //G
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY",	new String[] {"Régression linéaire", "Correspondance de moyenne prévisionnelle (PMM)"}},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY",	new String[] {"1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012"}},
		
		// Displays when the maximum value is 0 or empty
		{"ERR_MI_IMPUTE_MISSING_METHOD_MESG1",				"Entrez le nombre maximal d'interactions."},
		{"ERR_MI_IMPUTE_MISSING_METHOD_MESG2",				"Le nombre maximum d'interactions doit être supérieur à 0."},
		
		//OUTPUT PANEL
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL",		"Affichage"},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK",		"Modèle d'imputation"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY",	Integer.valueOf(77)},		     //M
		
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK",	"Statistiques descriptives pour les variables avec valeurs imputées"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY",Integer.valueOf(68)},		//D
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL",		"Historique des itérations"},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK",		"Créez un historique des itérations"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY",	Integer.valueOf(67)},		     //C
		 
		//SAVE AS PANEL							
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL",		"Créer un jeu de données"},  			
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY",	Integer.valueOf(67)},   //C
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL",	"Nom du jeu de données :"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY",Integer.valueOf(68)},    //D
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL",			"Ecrire dans un nouveau fichier de données"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY",		Integer.valueOf(78)},       //N	
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON",		"Parcourir..."},	
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY",	Integer.valueOf(80)},     //P
		
		//CONSTRAINTS TAB
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL",			"Analyse des données pour récapitulatif des variables"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON",			"Analysez les données"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY",		 Integer.valueOf(83)},      //S
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON",		"Ré-analyser les données"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY",	Integer.valueOf(83)},      //S
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK",		"Limiter le nombre d'observations analysées"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY",	Integer.valueOf(76)},        //L
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL",		"Observations :"},		
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY",	Integer.valueOf(67)},        //C
		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL",	"Récapitulatif de variable :"},	
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY",Integer.valueOf(86)},        //V	
			
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL",		"Observations analysées :"},	
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL",	"Définir les contraintes :"},		    	
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY",Integer.valueOf(68)},         //D
		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK",	"Exclure les variables avec de grandes quantités de données manquantes"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY",Integer.valueOf(69)},           //E
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL",	"Pourcentage maximal de valeurs manquantes :"},		
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY",Integer.valueOf(77)},			 //M
		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL",	"Tracés de l'observation maximale :"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY",Integer.valueOf(65)},			//A
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL",			"Tracés du paramètre maximal :"},	
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY",		Integer.valueOf(88)},	              	//X
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE",					"L'augmentation du nombre des tracés du paramètre maximal peut considérablement rallonger le temps d'analyse."},	
		
		//CONSTRAINTS TAB: TABLE
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE",			"Variables du modèle"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING",	"Pourcentage de valeurs manquantes"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN",   	"Min de valeurs observées"},		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX",   	"Maximum observé"},		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE",   	"Rôle"},		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY",				new String[] {"Imputer et utiliser comme prédicteur", "Imputer seulement", "Utiliser comme prédicteur seulement"}},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN",				"Min"},		    	
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX",				"Max"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING",			"Arrondissement"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT",			"Analysez les données pour afficher les récapitulatifs de variables"},		

		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1",					"Entrez une valeur pour le pourcentage maximal manquant."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2",					"La pourcentage maximal manquant doit être supérieur à zéro et inférieur à 100."},
		
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3",					"Sélectionnez une variable à imputer."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4",					"La valeur minimale doit être inférieure à la valeur maximale."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5",					"Veuillez saisir un nombre supérieur à zéro."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6",					"Veuillez entrer un entier supérieur à zéro."},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7",					"Valeur de type de variable incorrecte."},
		{"ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1",					    "Indiquez un fichier."},
		{"ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2",				    "Indiquez un jeu de données."},

		{"ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING",		"Il est impossible pour plusieurs noms de nouveaux jeux de données spécifiés dans la boîte de dialogue d'être identiques."},
		{"ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING",			"Il est impossible pour plusieurs noms de nouveaux fichiers spécifiés dans la boîte de dialogue d'être identiques."},
		{"IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS",                   new String[] {"Tous les onglets","Onglet actuel","Annuler"}},		
		{"ERR_MI_IMPUTE_MISSING_WARNING2",											"Voulez-vous réinitialiser tous les onglets de cette fenêtre ou l'onglet actuel uniquement ?"}
		};    
 
	/**
	 * The path uses slashes instead of dots, has no leading slash, and ends with a slash, so an
	 * image file name can be appended directly to build a classpath resource name. For example,
	 * "x.png" becomes ".../multiple_imputation/res/images/x.png". Removing the trailing slash
	 * would join the folder and the file name into one wrong segment.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";

	/**
	 * Returns the constant folder path unchanged. Because it is static, callers can get it without
	 * loading the bundle or choosing a locale, so image lookups do not depend on which locale's
	 * bundle was resolved.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}    
 
	/**
	 * Returns the bundle's dotted class name without any locale suffix, which is the form
	 * ResourceBundle.getBundle expects. Passing it with Locale.FRENCH resolves to this class, and
	 * passing it with another locale resolves to that locale's class or the base class. Because
	 * the method is static, calling it through this class always gives this fixed string, and
	 * appending "_fr" would pin every lookup to French.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
	}
 
	/**
	 * Returns the static array itself rather than a copy. ListResourceBundle reads it once per
	 * bundle instance to build its lookup map, so changes made to the array after that first
	 * lookup do not reach that instance's map.
	 */
	@Override
	public Object[][] getContents() { return contents; }
}
