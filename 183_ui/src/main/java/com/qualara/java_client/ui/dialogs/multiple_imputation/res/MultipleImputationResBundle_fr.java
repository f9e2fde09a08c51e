/*
 * Supplies the French text for the multiple-imputation dialogs as one static table of key/value
 * pairs, which the standard ResourceBundle lookup reads through getContents. The IDS_ and ERR_
 * keys map to display strings and validation messages. The IDK_ keys map to an Integer built from
 * a character, so 'R' is stored as 82. A few keys map to String arrays, such as the six tolerance
 * choices, the three variable roles and the three reset-button labels. The two static helpers give
 * callers the bundle's base name and the image folder, so they don't repeat those literals.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.util.ListResourceBundle;

/**
 * Resources for the Multiple Imputation interface.
 */
public class MultipleImputationResBundle_fr extends ListResourceBundle {
	
	/**
	 * @return path to the ui image folder.
	 */
	public static String getImageFolder() {
		// Returns the shared IMAGES_DIR constant. The path uses forward slashes and ends in a
		// slash, so a caller can append an image file name straight to it and resolve the result
		// as a classpath resource. Because the constant is a compile-time String literal,
		// declaring it below this method does not change the value returned.
		return IMAGES_DIR;
	}
	
	/**
	 * @return resource bundle name.
	 */
	public static String getDefaultResourceBundleName() {
		// Returns the base name without the _fr suffix. Passing it to ResourceBundle.getBundle
		// with a French locale makes the standard lookup pick this class by its suffix. With other
		// locales, lookup falls back to a sibling class for that locale or to the base class
		// itself. Hard-coding the name means it must be edited if the package or class is renamed,
		// or lookups will fail with MissingResourceException.
		return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
	}
	
	/** Image Directory */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";
	
	/** The language resources. */
	private static final Object[][] contents = {

		// -----------------------------------------------------	
		// 			Options l10n
		// -----------------------------------------------------
		{ "IDS_MI_AP_TITLE","Analyser les motifs" }, 
		{ "IDS_MI_AP_SOURCE_LIST_LABEL","Variables :" }, 
		{ "IDK_MI_AP_SOURCE_LIST_LABEL_KEY", Integer.valueOf( 'R') }, 
		{ "IDS_MI_AP_ANALYSIS_VAR_LABEL","Analyser l'ensemble des variables\u00A0:" }, 
		{ "IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", Integer.valueOf( 'L') }, 
		{ "IDS_MI_AP_WEIGHT_VAR_LABEL","Poids de l'analyse :" }, 
		{ "IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", Integer.valueOf( 'P') }, 
		{ "IDS_MI_AP_OUTPUT_TITLE","Sortie" },
		{ "IDS_MI_AP_SUMMARY_LABEL","R\u00E9capitulatif des valeurs manquantes" }, 
		{ "IDK_MI_AP_SUMMARY_LABEL_KEY", Integer.valueOf( 'F') }, 
		{ "IDS_MI_AP_PATTERNS_LABEL","Motifs des valeurs manquantes" }, 
		{ "IDK_MI_AP_PATTERNS_LABEL_KEY", Integer.valueOf( 'V') }, 
		{ "IDS_MI_AP_VARIABLE_LABEL","Variables pr\u00E9sentant la fr\u00E9quence de valeurs manquantes la plus \u00E9lev\u00E9e" }, 
		{ "IDK_MI_AP_VARIABLE_LABEL_KEY", Integer.valueOf( 'W') }, 
		{ "IDS_MI_AP_MAX_TO_DISPLAY","Nombre maximal de variables affich\u00E9es :" },
		{ "IDK_MI_AP_MAX_TO_DISPLAY_KEY", Integer.valueOf( 'V') }, 
		{ "IDS_MI_AP_MIN_TO_DISPLAY","Pourcentage minimal de valeurs manquantes pour afficher la variable :" }, 
		{ "IDK_MI_AP_MIN_TO_DISPLAY_KEY", Integer.valueOf( 'V') }, 
		{ "ERR_MI_AP_ONE_TARGET_VAR_WARNING", "Au moins 2 variables sont requises pour effectuer l'analyse. Ajoutez une autre variable d'analyse." }, 
		{ "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "Entrez un nombre maximal de variables \u00E0 afficher." }, 
		{ "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "Le nombre maximum de variables \u00E0 afficher doit \u00EAtre sup\u00E9rieur \u00E0 0." }, 
		{ "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "Entrez un pourcentage minimal de valeurs manquantes pour afficher les variables." }, 
		{ "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "Le pourcentage minimal de valeurs manquantes pour afficher les variables doit \u00EAtre inf\u00E9rieur \u00E0 100." }, 
		// -----------------------------------------------------
		// 			Impute Dialog l10n
		// -----------------------------------------------------
		{ "IDS_MI_IMPUTE_MISSING_DATA_TITLE","Imputer les valeurs des donn\u00E9es manquantes" }, 
		// Dialog Tabs...	
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE","Variables" }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE","M\u00E9thode" }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE","Contraintes" }, 
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE","Sortie" }, 
		// Variables Tab Variables Panel
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL","Variables du mod\u00E8le" }, 
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", Integer.valueOf( 'L') }, 
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION","Imputations :  " }, 
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", Integer.valueOf( 'R') }, 
		// Variables Tab Save Panel
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE","Emplacement des donn\u00E9es imput\u00E9es" }, 
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL","Cr\u00E9er un jeu de donn\u00E9es" }, 
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", Integer.valueOf( 'L') }, 
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL","Nom du jeu de donn\u00E9es :" }, 
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", Integer.valueOf( 'T') }, 
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL","Ecrire dans un nouveau fichier de donn\u00E9es" }, 
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", Integer.valueOf( 'V') }, 
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON","Parcourir..." }, 
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", Integer.valueOf( 'W') }, 
		// Additional Info.
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1","Apr\u00E8s avoir g\u00E9n\u00E9r\u00E9 un jeu de donn\u00E9es contenant les valeurs imput\u00E9es, vous pouvez utiliser les proc\u00E9dures ordinaires d'analyse SPSS Statistics marqu\u00E9es par l'ic\u00F4ne " }, 
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2"," pour analyser vos donn\u00E9es. Reportez-vous \u00E0 l'aide pour la liste compl\u00E8te des proc\u00E9dures d'analyse prises en charge." }, 
		// Message Label & Save dialog
		{ "IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE","Imputez les valeurs des donn\u00E9es manquantes : Enregistrer dans le fichier" }, 
		{ "IDS_MI_IMPUTE_MISSING_FILE_FILTER","SPSS Statistics (*.sav)" }, 
		{ "IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN",".sav" }, 
		// Variables Tab Validation
		{ "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1","Entrez le nombre d'imputations." }, 
		{ "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2","Le nombre d'imputations doit \u00EAtre sup\u00E9rieur \u00E0 z\u00E9ro." }, 
		// Method Tab
		// Imputation Method Panel
		{ "IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE","M\u00E9thode d'imputation" }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO","Automatique" }, 
		{ "IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", Integer.valueOf( 'L') }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG","Cette option choisit automatiquement une m\u00E9thode d'imputation bas\u00E9e sur l'analyse de vos donn\u00E9es." }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO","Personnalis\u00E9" }, 
		{ "IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", Integer.valueOf( 'L') }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO","Sp\u00E9cification enti\u00E8rement conditionnelle (MCMC)" }, 
		{ "IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", Integer.valueOf( 'V') }, 
		{ "IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG","Cette m\u00E9thode est adapt\u00E9e aux donn\u00E9es avec un motif arbitraire de valeurs manquantes" }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO","Monotone" }, 
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", Integer.valueOf( 'R') }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG","Cette m\u00E9thode est appropri\u00E9e lorsque les donn\u00E9es suivent un sch\u00E9ma de valeurs manquantes. Notez que l'ordre des variables sp\u00E9cifi\u00E9 dans l'onglet Variables aura une incidence sur le r\u00E9sultat. " }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK","Incluez des interactions d'ordre 2 au sein des pr\u00E9dicteurs cat\u00E9goriels" }, 
		{ "IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", Integer.valueOf( 'V') }, 
		// Model Panel
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_TITLE","Type de mod\u00E8le pour les variables d'\u00E9chelle" }, 
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", Integer.valueOf( 'T') }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL","Nombre maximal d'it\u00E9rations :" }, 
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", Integer.valueOf( 'V') }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL","Tol\u00E9rance de singularit\u00E9 :" }, 
		{ "IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", Integer.valueOf( 'F') }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR","R\u00E9gression lin\u00E9aire" }, 
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR_KEY", Integer.valueOf( 'W') }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PMM","Correspondance de moyenne pr\u00E9visionnelle (PMM)" }, 
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PMM_KEY", Integer.valueOf( 'V') }, 		
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1","S\u00E9lectionner une observation compl\u00E8te de mani\u00E8re al\u00E9atoire \u00E0 partir de l'observation la plus proche" }, 
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1_KEY", Integer.valueOf( 'T') }, 
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED2","pr\u00E9visions" }, 		
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY", new String[] { 	"1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012" } }, 
		// Validation
		{ "ERR_MI_IMPUTE_MISSING_METHOD_MESG1","Entrez le nombre maximal d'interactions." }, 
		{ "ERR_MI_IMPUTE_MISSING_METHOD_MESG2","Le nombre maximum d'interactions doit \u00EAtre sup\u00E9rieur \u00E0 0." }, 
		{ "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG1","Entrer un nombre de pr\u00E9visions" }, 
		{ "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG2","Le nombre de pr\u00E9visions doit \u00EAtre sup\u00E9rieur \u00E0 z\u00E9ro." }, 
		// Output Tab
		// Display Panel
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL","Affichage" }, 
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK","Mod\u00E8le d'imputation" }, 
		{ "IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", Integer.valueOf( 'R') }, 
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK","Statistiques descriptives pour les variables avec valeurs imput\u00E9es" }, 
		{ "IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", Integer.valueOf( 'T') }, 
		// History Panel
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL","Historique des it\u00E9rations" }, 
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK","Cr\u00E9er un historique des it\u00E9rations" }, 
		{ "IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", Integer.valueOf( 'L') }, 
		// Save Panel	
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL","Cr\u00E9er un jeu de donn\u00E9es" }, 
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", Integer.valueOf( 'L') }, 
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL","Nom du jeu de donn\u00E9es :" }, 
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", Integer.valueOf( 'T') }, 
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL","Ecrire dans un nouveau fichier de donn\u00E9es" }, 
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", Integer.valueOf( 'V') }, 
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON","Parcourir..." }, 
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", Integer.valueOf( 'W') }, 
		// Constraints Tab
		// Scan Data panel
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL","Analyse des donn\u00E9es pour r\u00E9capitulatif des variables" }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON","Analysez les donn\u00E9es" }, 
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", Integer.valueOf( 'F') }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON","R\u00E9-analyser les donn\u00E9es" }, 
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", Integer.valueOf( 'F') }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK","Nombre maximal d'observations analys\u00E9es" }, 
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", Integer.valueOf( 'W') }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL","Observations :" }, 
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", Integer.valueOf( 'L') }, 
		// Variable Summary Panel
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL","R\u00E9capitulatif de variable :" }, 
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", Integer.valueOf( 'R') }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL","Observations analys\u00E9es :" }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL","D\u00E9finir les contraintes :" }, 
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", Integer.valueOf( 'T') }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK","Exclure les variables avec de grandes quantit\u00E9s de donn\u00E9es manquantes" }, 
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", Integer.valueOf( 'U') }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL","Pourcentage maximal de valeurs manquantes :" }, 
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", Integer.valueOf( 'R') }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL","Trac\u00E9s de l'observation maximale :" }, 
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", Integer.valueOf( 'L') }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL","Trac\u00E9s du param\u00E8tre maximal :" }, 
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", Integer.valueOf( 'V') }, 
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE", "L'augmentation du nombre des trac\u00E9s du param\u00E8tre maximal peut consid\u00E9rablement rallonger le temps d'analyse." }, 
		// Variable Panel
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE","Variables du mod\u00E8le" }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING","Pourcentage de valeurs manquantes" }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN","Min de valeurs observ\u00E9es" }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX","Maximum observ\u00E9" }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE","R\u00F4le" }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", new String[] { "Imputer et utiliser comme pr\u00E9dicteur", "Imputer seulement", "Utiliser comme pr\u00E9dicteur seulement" } }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN","Min" }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX","Max" }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING","Arrondissement" }, 
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT","Analysez les donn\u00E9es pour afficher les r\u00E9capitulatifs de variables" }, 
		// Validation
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1","Entrez une valeur pour le pourcentage maximal manquant." }, 
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2","La pourcentage maximal manquant doit \u00EAtre sup\u00E9rieur \u00E0 z\u00E9ro et inf\u00E9rieur \u00E0 100." }, 
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3","S\u00E9lectionnez une variable \u00E0 imputer." }, 
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4","La valeur minimale doit \u00EAtre inf\u00E9rieure \u00E0 la valeur maximale." }, 
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5","Veuillez saisir un nombre sup\u00E9rieur \u00E0 z\u00E9ro." }, 
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6","Veuillez entrer un entier sup\u00E9rieur \u00E0 z\u00E9ro." }, 		
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7","Valeur de type de variable incorrecte." }, 
		// Validation
		{ "ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1","Indiquez un fichier." }, 
		{ "ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2","Indiquez un jeu de donn\u00E9es." }, 
		{ "ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING","Il est impossible pour plusieurs noms de nouveaux jeux de donn\u00E9es sp\u00E9cifi\u00E9s dans la bo\u00EEte de dialogue d'\u00EAtre identiques." }, 
		{ "ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING","Il est impossible pour plusieurs noms de nouveaux fichiers sp\u00E9cifi\u00E9s dans la bo\u00EEte de dialogue d'\u00EAtre identiques." }, 
		// Buttons
		{ "IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS", new String[] {"Tous les onglets", "Onglet actuel", "Annuler"} },
		// Reset Message
		{ "ERR_MI_IMPUTE_MISSING_WARNING2","Voulez-vous r\u00E9initialiser tous les onglets de cette fen\u00EAtre ou l'onglet actuel uniquement ?" }, 
	};
	
	/**
	 * Returns the language resources.
	 */
	@Override
	public Object[][] getContents(){
		// ListResourceBundle calls this method when it first needs the bundle's entries and copies
		// every pair into its own lookup map, so later getObject calls use that map. Each value
		// must be read with the accessor that matches its type. Calling getString on an IDK_ key
		// throws ClassCastException because the value is an Integer, and a String[] entry needs
		// getStringArray. A null key or value in the table would make that first load throw
		// NullPointerException.
		return contents;
	}
}
