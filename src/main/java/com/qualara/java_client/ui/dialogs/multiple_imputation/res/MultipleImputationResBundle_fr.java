/*
 * Supplies the French texts for the multiple imputation dialogs through the standard
 * ResourceBundle mechanism. A fixed table pairs each key with a value, and the ListResourceBundle
 * superclass answers key lookups from that table. There are three kinds of values: plain strings
 * for labels, titles and messages; Integer objects built from single characters for the keys
 * ending in _KEY; and String arrays for a few choice lists. The class name ends in _fr, so a
 * ResourceBundle.getBundle call on the base name with a French locale resolves to this class. Two
 * static helpers expose the image folder path and that base name without needing a bundle
 * instance.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.util.ListResourceBundle;

/**
 * This class is locale specific French file.
 *  
 */
public class MultipleImputationResBundle_fr extends ListResourceBundle
{
	/**
	 * Slash-separated classpath location of the dialog images. It has no leading slash and ends
	 * with a slash, so a file name can be appended directly after it. With
	 * ClassLoader.getResource, such a path is resolved from the classpath root. With
	 * Class.getResource, a path lacking the leading slash would instead be resolved relative to
	 * the calling class's package, so the kind of lookup a caller uses decides where the images
	 * are searched. Being private, the constant is reached from outside only through
	 * getImageFolder.
	 */
	static final private String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";

	/**
	 * Returns the image folder path. It reads the constant directly rather than the resource
	 * table, so the result is never subject to bundle lookup, locale matching or parent fallback.
	 * Being static, it can be called before any bundle has been loaded and without holding an
	 * instance of this class.
	 */
	public static String getImageFolder()
	{
		// The returned String is immutable, so callers share the one constant without being able
		// to alter the path seen by others.
		return IMAGES_DIR;
	}

	/**
	 * Gives the base family name that this bundle localizes, which is this class's fully qualified
	 * name without the _fr suffix. Passing it to ResourceBundle.getBundle lets the standard locale
	 * search choose the best match. For a French locale that match is this class, and the base
	 * bundle, when it is found, serves as its parent for keys missing here. Being static, the
	 * method lets callers obtain the name before any bundle exists.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Dot-separated, as getBundle expects for class-based bundles, unlike the slash-separated
		// IMAGES_DIR path. The literal must stay in step with the package and class names. If it
		// no longer names a bundle that can be found, getBundle throws MissingResourceException
		// instead of returning texts.
		return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
	}

	// Resources.
	private static final Object[][] contents =
	{
			/** Analyse of Pattern Main Dialog Strings. */
			{
					"IDS_MI_AP_TITLE","Analyser les motifs"
			},
			{
					"IDS_MI_AP_SOURCE_LIST_LABEL","Variables :"
			},
			{
					"IDK_MI_AP_SOURCE_LIST_LABEL_KEY", Integer.valueOf('V')
			},
			{
					"IDS_MI_AP_ANALYSIS_VAR_LABEL","Analyser l'ensemble des variables\u00A0:"
			},
			{
					"IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", Integer.valueOf('A')
			},
			{
					"IDS_MI_AP_WEIGHT_VAR_LABEL","Pond\u00E9ration de l'analyse :"
			},
			{
					"IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", Integer.valueOf('W')
			},
			{
					"IDS_MI_AP_OUTPUT_TITLE","Sortie"
			},
			{
					"IDS_MI_AP_SUMMARY_LABEL","R\u00E9capitulatif des valeurs manquantes"
			},
			{
					"IDK_MI_AP_SUMMARY_LABEL_KEY", Integer.valueOf('S')
			},
			{
					"IDS_MI_AP_PATTERNS_LABEL","Motifs des valeurs manquantes"
			},
			{
					"IDK_MI_AP_PATTERNS_LABEL_KEY", Integer.valueOf('N')
			},
			{
					"IDS_MI_AP_VARIABLE_LABEL","Variables pr\u00E9sentant la fr\u00E9quence de valeurs manquantes la plus \u00E9lev\u00E9e"
			},
			{
					"IDK_MI_AP_VARIABLE_LABEL_KEY", Integer.valueOf('H')
			},
			{
					"IDS_MI_AP_MAX_TO_DISPLAY","Nombre maximal de variables affich\u00E9es :"
			},
			{
					"IDK_MI_AP_MAX_TO_DISPLAY_KEY", Integer.valueOf('X')
			},
			{
					"IDS_MI_AP_MIN_TO_DISPLAY","Pourcentage minimal de valeurs manquantes pour afficher la variable :"
			},
			{
					"IDK_MI_AP_MIN_TO_DISPLAY_KEY", Integer.valueOf('N')
			},
			{
					"ERR_MI_AP_ONE_TARGET_VAR_WARNING","Au moins 2 variables sont n\u00E9cessaires pour terminer l'analyse. Ajoutez une autre variable d'analyse."
			},
			{
					"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1","Entrez un nombre maximal de variables \u00E0 afficher."
			},
			{
					"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2","Le nombre maximum de variables \u00E0 afficher doit \u00EAtre sup\u00E9rieur \u00E0 0."
			},
			{
					"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3","Entrez un pourcentage minimal de valeurs manquantes pour afficher les variables."
			},
			{
					"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4","Le pourcentage minimal de valeurs manquantes pour afficher les variables doit \u00EAtre inf\u00E9rieur \u00E0 100."
			},
			/** Imputation of Missing Data Main Dialog Strings. */
			{
					"IDS_MI_IMPUTE_MISSING_DATA_TITLE","Imputez les valeurs des donn\u00E9es manquantes"
			},
			{
					"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE","Variables"
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE","M\u00E9thode"
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE","Contraintes"
			},
			{
					"IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE","Sortie"
			},
			{
					"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "Variables du mod\u00E8le"
			},
			{
					"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", Integer.valueOf('A')
			},
			{
					"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION", "Imputations :  "
			},
			{
					"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", Integer.valueOf('M')
			},
			{
					"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "Emplacement des donn\u00E9es imput\u00E9es"
			},
			{
					"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", "Cr\u00E9er un jeu de donn\u00E9es"
			},
			{
					"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", Integer.valueOf('C')
			},
			{
					"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "Nom du jeu de donn\u00E9es :"
			},
			{
					"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", Integer.valueOf('D')
			},
			{
					"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "Ecrire dans un nouveau fichier de donn\u00E9es"
			},
			{
					"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", Integer.valueOf('N')
			},
			{
					"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON","Parcourir..."
			},
			{
					"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", Integer.valueOf('B')
			},
			{
					"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1",  "Apr\u00E8s avoir g\u00E9n\u00E9r\u00E9 un jeu de donn\u00E9es contenant les valeurs imput\u00E9es, vous pouvez utiliser les proc\u00E9dures ordinaires d'analyse SPSS Statistics marqu\u00E9es par l'ic\u00F4ne "
			},
			{
					"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", " pour analyser vos donn\u00E9es. Reportez-vous \u00E0 l'aide pour obtenir une liste compl\u00E8te des proc\u00E9dures d'analyse prises en charge."
			},
			{
					"IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE", "Imputez les valeurs des donn\u00E9es manquantes : Enregistrer dans le fichier"
			},
			{
					"IDS_MI_IMPUTE_MISSING_FILE_FILTER","SPSS Statistics (*.sav)"
			},
			{
					"IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN",".sav"
			},
			{
					"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1","Entrez le nombre d'imputations."
			},
			{
					"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2","Le nombre d'imputations doit \u00EAtre sup\u00E9rieur \u00E0 z\u00E9ro."
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE","M\u00E9thode d'imputation"
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO","Automatique"
			},
			{
					"IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", Integer.valueOf('A')
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG","Cette option choisit automatiquement une m\u00E9thode d'imputation bas\u00E9e sur l'analyse de vos donn\u00E9es."
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO","Personnalis\u00E9"
			},
			{
					"IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", Integer.valueOf('C')
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO","Sp\u00E9cification enti\u00E8rement conditionnelle (MCMC)"
			},
			{
					"IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", Integer.valueOf('F')
			},
			{
					"IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG","Cette m\u00E9thode est adapt\u00E9e aux donn\u00E9es avec un motif arbitraire de valeurs manquantes"
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO","Monotone"
			},
			{
					"IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", Integer.valueOf('M')
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG","Cette m\u00E9thode est id\u00E9ale lorsque les donn\u00E9es ont un motif monotone de valeurs manquantes. Remarque : l'ordre des variables sp\u00E9cifi\u00E9 dans l'onglet Variables influe sur le r\u00E9sultat. "
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK", "Incluez des interactions d'ordre 2 au sein des pr\u00E9dicteurs cat\u00E9goriels"
			},
			{
					"IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", Integer.valueOf('N')
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL", "Type de mod\u00E8le pour les variables d'\u00E9chelle :"
			},
			{
					"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", Integer.valueOf('D')
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL", "Nombre maximum d'it\u00E9rations :"
			},
			{
					"IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", Integer.valueOf('X')
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL", "Tol\u00E9rance singularit\u00E9 :"
			},
			{
					"IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", Integer.valueOf('S')
			},
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY", new String[] { "R\u00E9gression lin\u00E9aire", "Correspondance de moyenne pr\u00E9visionnelle (PMM)" }
			},	
			{
					"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY", new String[] { "1E-007","1E-008","1E-009","1E-010","1E-011","1E-012" }
			},
			
			{
					"ERR_MI_IMPUTE_MISSING_METHOD_MESG1","Entrez le nombre maximal d'interactions."
			},
			{
					"ERR_MI_IMPUTE_MISSING_METHOD_MESG2","Le nombre maximum d'interactions doit \u00EAtre sup\u00E9rieur \u00E0 0."
			},
			{
					"IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL","Affichage"
			},
			{
					"IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK","Mod\u00E8le d'imputation"
			},
			{
					"IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", Integer.valueOf('M')
			},
			{
					"IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK","Statistiques descriptives pour les variables avec valeurs imput\u00E9es"
			},
			{
					"IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", Integer.valueOf('D')
			},
			{
					"IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL","Historique des it\u00E9rations"
			},
			{
					"IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK","Cr\u00E9ez un historique des it\u00E9rations"
			},
			{
					"IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", Integer.valueOf('C')
			},
			{
					"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", "Cr\u00E9er un jeu de donn\u00E9es"
			},
			{
					"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", Integer.valueOf('C')
			},
			{
					"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL", "Nom du jeu de donn\u00E9es :"
			},
			{
					"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", Integer.valueOf('D')
			},
			{
					"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", "Ecrire dans un nouveau fichier de donn\u00E9es"
			},
			{
					"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", Integer.valueOf('N')
			},
			{
					"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON","Parcourir..."
			},
			{
					"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", Integer.valueOf('B')
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL", "Analyse des donn\u00E9es pour r\u00E9capitulatif des variables"
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON","Analysez les donn\u00E9es"
			},
			{
					"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", Integer.valueOf('S')
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON","R\u00E9-analyser les donn\u00E9es"
			},
			{
					"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", Integer.valueOf('S')
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK","Nombre maximal d'observations analys\u00E9es"
			},
			{
					"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", Integer.valueOf('L')
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL","Observations :"
			},
			{
					"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", Integer.valueOf('C')
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL", "R\u00E9capitulatif de variable :"
			},
			{
					"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", Integer.valueOf('V')
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL", "Observations analys\u00E9es :"
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL", "D\u00E9finir les contraintes :"
			},
			{
					"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", Integer.valueOf('D')
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", "Exclure les variables avec de grandes quantit\u00E9s de donn\u00E9es manquantes"
			},
			{
					"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", Integer.valueOf('E')
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL", "Pourcentage maximal de valeurs manquantes :"
			},
			{
					"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", Integer.valueOf('M')
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL", "Trac\u00E9s de l'observation maximale :"
			},
			{
					"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", Integer.valueOf('A')
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL", "Trac\u00E9s du param\u00E8tre maximal :"
			},
			{
					"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", Integer.valueOf('X')
			},
			{
					"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE","L'augmentation du nombre des trac\u00E9s du param\u00E8tre maximal peut consid\u00E9rablement rallonger le temps d'analyse."
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE", "Variables du mod\u00E8le"
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING", "Pourcentage de valeurs manquantes"
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN", "Min de valeurs observ\u00E9es"
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX", "Maximum observ\u00E9"
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE", "R\u00F4le"
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", new String[] { "Imputer et utiliser comme pr\u00E9dicteur", "Imputer seulement", "Utiliser comme pr\u00E9dicteur seulement"  }
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN", "Min"
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX", "Max"
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING", "Arrondissement"
			},
			{
					"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT", "Analysez les donn\u00E9es pour afficher les r\u00E9capitulatifs de variables"
			},			
			{
					"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1","Entrez une valeur pour le pourcentage maximal manquant."
			},
			{
					"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2","La pourcentage maximal manquant doit \u00EAtre sup\u00E9rieur \u00E0 z\u00E9ro et inf\u00E9rieur \u00E0 100."
			},
			{
					"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3","S\u00E9lectionnez une variable \u00E0 imputer."
			},
			{
					"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4","La valeur minimale doit \u00EAtre inf\u00E9rieure \u00E0 la valeur maximale."
			},
			{
					"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5","Veuillez saisir un nombre sup\u00E9rieur \u00E0 z\u00E9ro."
			},
			{
					"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6","Veuillez entrer un entier sup\u00E9rieur \u00E0 z\u00E9ro."
			},
			{
					"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7","Valeur de type de variable incorrecte."
			},
			{
					"ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1","Indiquez un fichier."
			},
			{
					"ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2","Indiquez un jeu de donn\u00E9es."
			},
			{
					"ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING","Il est impossible pour plusieurs noms de nouveaux jeux de donn\u00E9es sp\u00E9cifi\u00E9s dans la bo\u00EEte de dialogue d'\u00EAtre identiques."
			},
			{
					"ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING","Il est impossible pour plusieurs noms de nouveaux fichiers sp\u00E9cifi\u00E9s dans la bo\u00EEte de dialogue d'\u00EAtre identiques."
			},
			{
					"IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS", new String[] { "Tous les onglets", "Onglet actuel", "Annuler" }
			},
			{
					"ERR_MI_IMPUTE_MISSING_WARNING2","Voulez-vous r\u00E9initialiser tous les onglets de cette fen\u00EAtre ou l'onglet actuel uniquement ?"
			}			
	};

	/**
	 * Hands the key/value table to ListResourceBundle, which builds its key lookup from it. Each
	 * inner array must hold a String key first and a non-null value second. A null key or value
	 * makes the build fail with NullPointerException, and a key that is not a String fails with
	 * ClassCastException. If a key were listed twice, the later entry would replace the earlier
	 * one in the lookup map. A key absent here is searched in the parent bundle, if one is set,
	 * before MissingResourceException is thrown.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the table itself rather than a copy, so every caller receives the same array.
		// When reading values, getString only suits the plain-string entries, because it casts the
		// value to String and throws ClassCastException on the others. A _KEY entry must be read
		// with getObject and cast to Integer. For example, Integer.valueOf('V') widens the char to
		// int and stores 86. The array entries are read with getStringArray, whose element order
		// is the order written in the table.
		return contents;
	}
}
