/*
 * Supplies French text for dialog labels, titles, messages and list choices, plus keyboard
 * mnemonic codes, to Swing code that looks them up by string key through the standard
 * ResourceBundle machinery. Everything sits in one static two-column table that getContents hands
 * to ListResourceBundle, which turns it into a key-to-value map on first lookup. Two static
 * helpers give the image folder path and this bundle's own base name, so callers can reach both
 * without an instance. No state changes after class loading, and no call needs to come before any
 * other.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Subclasses ListResourceBundle, so it needs only getContents; the base class supplies getObject,
 * getString, getStringArray and getKeys. A key missing from this table and from any parent bundle
 * makes those lookups throw MissingResourceException. Asking getString for a key whose value is an
 * Integer or a String[] fails with ClassCastException, so callers must use the accessor that
 * matches each value's type.
 */
public class AdvStatsResBundle_fr extends ListResourceBundle {
	
	/**
	 * A slash-separated path relative to the classpath root, not a file system path. It ends in a
	 * slash so a file name can be appended directly: adding "a.png" gives
	 * ".../adv_stats/res/images/a.png". It mirrors the package of this class with dots turned into
	 * slashes, so moving the package means editing this string by hand.
	 */
	static private final String IMAGES_DIR 	= "com/qualara/java_client/ui/dialogs/adv_stats/res/images/";
	/**
	 * Static accessor for the image folder, so no bundle instance is needed. It returns the
	 * constant unchanged, trailing slash included, so callers should append only a bare file name
	 * and add no separator of their own.
	 */
	static public String getImageFolder()   { return IMAGES_DIR;}
	
	/**
	 * Static, so callers can get the name before any bundle exists and pass it to
	 * ResourceBundle.getBundle. The literal must stay equal to this class's fully qualified name,
	 * or that lookup will not find this class. Because the name already ends in "_fr", getBundle
	 * treats "_fr" as part of the base name and then tries locale suffixes after it.
	 */
	static public String getDefaultResourceBundleName() {
		// Kept as a literal rather than computed from the class object. A rename or package move
		// leaves it stale unless it is edited too.
		return "com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle_fr";		
	}

	private final static Object[][] contents = {
		{
			"IDS_COX_REGRESSION",  
			"R\u00e9gression de Cox"
		},
		{
			"IDS_COX_REG_DEFINE_EVENT_3DOT",
			"D\u00e9finir un \u00e9v\u00e9nement..."
		},
		{
			"IDK_COX_REG_DEFINE_EVENT_3DOT_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_COX_REG_CATEGORICAL_3DOT",
			"Nominales..."
		},
		{
			"IDK_COX_REG_CATEGORICAL_3DOT_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_COX_REG_PLOTS_3DOT",
			"Diagrammes..."
		},
		{
			"IDK_COX_REG_PLOTS_3DOT_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_COX_REG_PREVIOUS",
			"Pr\u00e9c\u00e9dent"
		},
		{
			"IDK_COX_REG_PREVIOUS_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_COX_REG_NEXT",
			"Suivant"
		},
		{
			"IDK_COX_REG_NEXT_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_COX_REG_MULTIPLE_ADD",
			">a*b>"
		},
		{
			"IDK_COX_REG_MULTIPLE_ADD_KEY",
			new Integer(KeyEvent.VK_GREATER)
		},
		{
			"IDS_COX_REG_TIME_COLON",
			"Heure :"
		},
		{
			"IDK_COX_REG_TIME_COLON_KEY",
			new Integer(KeyEvent.VK_I)
		},
		{
			"IDS_COX_REG_STATUS_COLON",
			"Statut :"
		},
		{
			"IDK_COX_REG_STATUS_COLON_KEY",
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_COX_REG_STRATA_COLON",
			"Strates :"
		},
		{
			"IDK_COX_REG_STRATA_COLON_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_COX_REG_COVARIATES_COLON",
			"Covariables :"
		},
		{
			"IDK_COX_REG_COVARIATES_COLON_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_COX_REG_METHOD_COLON",
			"M\u00e9thode :"
		},
		{
			"IDK_COX_REG_METHOD_COLON_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_COX_REG_METHOD_COMBO",
			new String[] {
				"Entr\u00e9e",
				"Ascendante : Conditionnel",
				"Ascendante : Rapport de vraisemblance",
				"Ascendante : Wald",
				"Descendante : Conditionnel",
				"Descendante : Rapport de vraisemblance",
				"Descendante : Wald"
			}
		},
		{
			"IDS_COX_REG_BLOCK_TITLE",
			"Bloc "
		},
		{
			"ERR_COX_REG_DEFINE_EVENT_ERROR_MSG",
			"La valeur indiqu\u00e9e dans la zone de texte doit \u00eatre inf\u00e9rieure \u00e0 la valeur de la zone de texte associ\u00e9e."
		},
		{
			"ERR_COX_REG_DEFINE_EVENT_INVALID_NUM_DIGITS_ERROR_MSG",
			"La valeur d'entr\u00e9e ne doit pas d\u00e9passer %d chiffres."
		},
		{
			"ERR_TIME_DEPENDENT_COVARIATE_NOT_USED_MSG",
			"La covariable chronologique n'a pas \u00e9t\u00e9 utilis\u00e9e."
		},
		{
			"IDS_COX_REG_DEFINE_EVENTS_TITLE",
			"R\u00e9gression de Cox : D\u00e9finir l'\u00e9v\u00e9nement pour la variable d'\u00e9tat"
		},
		{
			"IDS_COX_REG_DEFINE_EVENTS_TEXT",
			"Valeur(s) indiquant qu'un \u00e9v\u00e9nement s'est produit"
		},
		{
			"IDS_COX_REG_SINGLE_VALUE_COLON",
			"Valeur unique :"
		},
		{
			"IDK_COX_REG_SINGLE_VALUE_COLON_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_COX_REG_RANGE_OF_VALUES_COLON",
			"Plage de valeurs :"
		},
		{
			"IDK_COX_REG_RANGE_OF_VALUES_COLON_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_COX_REG_RANGE_OF_VALUES_THROUGH",
			"et"
		},
		{
			"IDK_COX_REG_RANGE_OF_VALUES_THROUGH_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_COX_REG_LIST_OF_VALUES_COLON",
			"Liste de valeurs :"
		},
		{
			"IDK_COX_REG_LIST_OF_VALUES_COLON_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_COX_REG_DEFINE_EVENTS_ADD",
			"Ajouter"
		},
		{
			"IDK_COX_REG_DEFINE_EVENTS_ADD_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_COX_REG_DEFINE_EVENTS_CHANGE",
			"Changer"
		},
		{
			"IDK_COX_REG_DEFINE_EVENTS_CHANGE_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_COX_REG_DEFINE_EVENTS_REMOVE",
			"Eliminer bloc"
		},
		{
			"IDK_COX_REG_DEFINE_EVENTS_REMOVE_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_COX_REG_SAVE_TITLE",
			"R\u00e9gression de Cox : Enregistrer"
		},
		{
			"IDS_COX_REG_SAVE_SURVIVAL_TITLE",
			"Enregistrer les variables de mod\u00e8le"
		},
		{
			"IDS_COX_REG_SAVE_DIAG_TITLE",
			"Diagnostics"
		},
		{
			"IDS_COX_REG_SAVE_FUNCTION",
			"Fonction de survie"
		},
		{
			"IDK_COX_REG_SAVE_FUNCTION_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_COX_REG_SAVE_STD_ERROR",
			"Erreur standard de la fonction de survie"
		},
		{
			"IDK_COX_REG_SAVE_STD_ERROR_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_COX_REG_SAVE_LOG_MIN_LOG",
			"Fonction de survie LN (-Logn)"
		},
		{
			"IDK_COX_REG_SAVE_LOG_MIN_LOG_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_COX_REG_SAVE_HAZARD_FUNCTION",
			"Fonction de hasard"
		},
		{
			"IDK_COX_REG_SAVE_HAZARD_FUNCTION_KEY",
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_COX_REG_SAVE_PARTIAL_RESID",
			"R\u00e9sidus partiels"
		},
		{
			"IDK_COX_REG_SAVE_PARTIAL_RESID_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_COX_REG_SAVE_DFBETA",
			"DfB\u00eata(s)"
		},
		{
			"IDK_COX_REG_SAVE_DFBETA_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_COX_REG_SAVE_X_BETA",
			"X * B\u00eata"
		},
		{
			"IDK_COX_REG_SAVE_X_BETA_KEY",
			new Integer(KeyEvent.VK_X)
		},
		{
			"IDS_COX_REG_SAVE_EXPORT_TITLE",
			"Exporter les informations du mod\u00e8le dans un fichier XML"
		},
		{
			"IDS_COX_REG_SAVE_EXPORT_FILE",
			"Fichier :"
		},
		{
			"IDK_COX_REG_SAVE_EXPORT_FILE_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_COX_REG_SAVE_EXPORT_DIALOG_TITLE",
			"R\u00e9gression de Cox : Enregistrer le mod\u00e8le"
		},
		{
			"IDS_COX_REG_SAVE_EXPORT_DIALOG_FILE_FILTER",
			"Langage XML (*.xml)"
		},
		{
			"IDS_COX_REG_SAVE_EXPORT_DIALOG_XML_FILE_EXTENSION",
			".xml"
		},
		{
			"IDS_COX_REG_OPT_TITLE",
			"R\u00e9gression de Cox : Options"
		},
		{
			"IDS_COX_REG_OPT_MOD_STATS_TITLE",
			"Statistiques du mod\u00e8le"
		},
		{
			"IDS_COX_REG_OPT_PROB_STEPWISE_TITLE",
			"Probabilit\u00e9 dans pas \u00e0 pas"
		},
		{
			"IDS_COX_REG_OPT_PROB_PERCENTAGE",
			"%"
		},
		{
			"IDS_COX_REG_OPT_CL_FOR_EXP",
			"Cl pour exp(B)"
		},
		{
			"IDK_COX_REG_OPT_CL_FOR_EXP_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_COX_REG_OPT_CORRELATION_OF_EST",
			"Corr\u00e9lation des estimations"
		},
		{
			"IDK_COX_REG_OPT_CORRELATION_OF_EST_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_COX_REG_OPT_DISP_MODEL_INFO",
			"Afficher les informations sur le mod\u00e8le"
		},
		{
			"IDS_COX_REG_OPT_AT_EACH_STEP",
			"A chaque \u00e9tape"
		},
		{
			"IDK_COX_REG_OPT_AT_EACH_STEP_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_COX_REG_OPT_AT_LAST_STEP",
			"A la derni\u00e8re \u00e9tape"
		},
		{
			"IDK_COX_REG_OPT_AT_LAST_STEP_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_COX_REG_OPT_ENTRY_COLON",
			"Entr\u00e9e :"
		},
		{
			"IDK_COX_REG_OPT_ENTRY_COLON_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_COX_REG_OPT_REMOVAL_COLON",
			"Suppression :"
		},
		{
			"IDK_COX_REG_OPT_REMOVAL_COLON_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_COX_REG_OPT_MAX_ITERATIONS_COLON",
			"Maximum des it\u00e9rations :"
		},
		{
			"IDK_COX_REG_OPT_MAX_ITERATIONS_COLON_KEY",
			new Integer(KeyEvent.VK_I)
		},
		{
			"IDS_COX_REG_OPT_DISP_BASELINE_FUNC",
			"Afficher la fonction de r\u00e9f\u00e9rence"
		},
		{
			"IDK_COX_REG_OPT_DISP_BASELINE_FUNC_KEY",
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_COX_REG_PLOTS_TITLE",
			"R\u00e9gression de Cox : Diagrammes"
		},
		{
			"IDS_COX_PLOT_PLOT_TYPE",
			"Type de diagramme"
		},
		{
			"IDS_COX_PLOT_CHANGE_VALUE",
			"Modifier une valeur"
		},
		{
			"IDS_COX_PLOT_SURVIVAL",
			"Survie"
		},
		{
			"IDK_COX_PLOT_SURVIVAL_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_COX_PLOT_HAZARD",
			"Hasard"
		},
		{
			"IDK_COX_PLOT_HAZARD_KEY",
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_COX_PLOT_LOG_MINUS_LOG",
			"LN (-Logn)"
		},
		{
			"IDK_COX_PLOT_LOG_MINUS_LOG_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_COX_PLOT_ONE_MINUS_SURVIVAL",
			"Un moins survie"
		},
		{
			"IDK_COX_PLOT_ONE_MINUS_SURVIVAL_KEY",
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_COX_PLOT_COVARIATES_VALUES_PLOTTED_COLON",
			"Diagramme des valeurs de covariable :"
		},
		{
			"IDK_COX_PLOT_COVARIATES_VALUES_PLOTTED_COLON_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_COX_PLOT_SEPARATE_LINES_FOR",
			"Courbes distinctes pour :"
		},
		{
			"IDK_COX_PLOT_SEPARATE_LINES_FOR_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_COX_PLOT_MEAN",
			"Moyenne"
		},
		{
			"IDK_COX_PLOT_MEAN_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_COX_PLOT_VALUE_COLON",
			"Valeur :"
		},
		{
			"IDK_COX_PLOT_VALUE_COLON_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_COX_PLOT_CHANGE",
			"Changer"
		},
		{
			"IDK_COX_PLOT_CHANGE_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"ERR_ONLY_CATEGORICAL_VARIABLES_MAY_MOVE",
			"Seules les variables qualitatives peuvent \u00eatre d\u00e9plac\u00e9es vers des courbes distinctes pour : "
		},
		{
			"IDS_COX_REG_CATEGORICAL_TITLE",
			"R\u00e9gression de Cox : D\u00e9finir des covariables qualitatives"
		},
		{
			"IDS_COX_CAT_COVARIATES_FOR_CATEGORICAL",
			"Covariables :"
		},
		{
			"IDK_COX_CAT_COVARIATES_FOR_CATEGORICAL_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_COX_CAT_CATEGORICAL_COVARIATES",
			"Covariables cat\u00e9gorielles :"
		},
		{
			"IDK_COX_CAT_CATEGORICAL_COVARIATES_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_COX_CAT_CHANGE_CONTRAST_TITLE",
			"Modifier le contraste"
		},
		{
			"IDS_COX_CAT_CONTRAST_COLON",
			"Contraste :"
		},
		{
			"IDK_COX_CAT_CONTRAST_COLON_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_COX_CAT_CHANGE",
			"Changer"
		},
		{
			"IDK_COX_CAT_CHANGE_KEY",
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_COX_CAT_REFERENCE_CATEGORY_COLON",
			"Modalit\u00e9 de r\u00e9f\u00e9rence :"
		},
		{
			"IDS_COX_CAT_LAST",
			"Derni\u00e8re"
		},
		{
			"IDK_COX_CAT_LAST_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_COX_CAT_FIRST",
			"Premi\u00e8re"
		},
		{
			"IDK_COX_CAT_FIRST_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_COX_CAT_CONTRAST_ARRAY",
			new String[] { "Indicateur", "Simple", "Diff\u00e9renci\u00e9 d'ordre", "Helmert", "R\u00e9p\u00e9t\u00e9", "Polynomial", "Ecart"}
		},
		{
			"ERR_COX_POLY_STR_CONTRAST_ERROR_MSG",
			"Il se peut qu'aucun contraste polynomial n'ait \u00e9t\u00e9 indiqu\u00e9 pour les variables de cha\u00eene."
		},
		{
			"ERR_COX_SELECTED_VAR_USED_MULTIPLE_LINES_MSG",
			"L'une des variables s\u00e9lectionn\u00e9es permet de cr\u00e9er plusieurs courbes dans tous les diagrammes. Seules les variables qualitatives peuvent \u00eatre utilis\u00e9es \u00e0 cette fin. Voulez-vous supprimer la requ\u00eate pour les courbes distinctes ?"
		},
		{
			"IDS_COX_CAT_FIRST_VALUE",
			"Premier"
		},
		{
			"IDS_COX_CAT_CAT_VALUE",
			"Qualitative"
		},
		{
			"IDS_COX_REG_TIME_DEP_SOURCE_LIST_LABEL",
			" "
		},
		{
			"IDK_COX_REG_TIME_DEP_SOURCE_LIST_LABEL_KEY",
			new Integer(35)
		},
		{
			"IDS_COX_REG_TIME_DEP_COV",
			"Calculer le pr\u00e9dicteur chronologique"
		},
		{
			"IDS_COX_REG_MODEL_3DOT",
			"Mod\u00e8le..."
		},
		{
			"IDS_TIME_DEP_COX_REG_TITLE",
			"Mod\u00e8le de Cox chronologique"
		},
		{
			"ERR_TIME_DEP_VAR_NOT_PRESENT_MSG",
			"Cette expression n'utilise pas la variable de temps T_. La covariable n'est pas chronologique."
		},
		{
			"IDS_EXPRESSION_FOR_COV",
			"Expression pour T_COV_ :"
		},
		{
			"IDK_EXPRESSION_FOR_COV_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_KAPLAN_MEIER",
			"Kaplan-Meier"
		},
		{
			"IDS_KAPLAN_MEIER_TIME",
			"Heure :"
		},
		{
			"IDK_KAPLAN_MEIER_TIME_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_KAPLAN_MEIER_SOURCE_LIST_LABEL",
			""
		},
		{
			"IDK_KAPLAN_MEIER_SOURCE_LIST_LABEL _KEY",
			new Integer(35)
		},
		{
			"IDS_KAPLAN_MEIER_DEFEVENT",
			"D\u00e9finir un \u00e9v\u00e9nement..."
		},
		{
			"IDK_KAPLAN_MEIER_DEFEVENT_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_KAPLAN_MEIER_FACTOR",
			"Crit\u00e8re :"
		},
		{
			"IDK_KAPLAN_MEIER_FACTOR_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_KAPLAN_MEIER_STRATA",
			"Strates :"
		},
		{
			"IDK_KAPLAN_MEIER_STRATA_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_KAPLAN_MEIER_LABELCASEBY",
			"Etiqueter les observations par :"
		},
		{
			"IDK_KAPLAN_MEIER_LABELCASEBY_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_KAPLAN_MEIER_COMPFACTOR",
			"Comparer les facteurs..."
		},
		{
			"IDK_KAPLAN_MEIER_COMPFACTOR_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_KAPLAN_MEIER_DEFINE_EVENT",
			"Kaplan-Meier : D\u00e9finir l'\u00e9v\u00e9nement pour la variable d'\u00e9tat"
		},
		{
			"IDS_KAPLAN_MEIER_DEFINE_EVENT_STATE",
			"Valeur(s) indiquant qu'un \u00e9v\u00e9nement s'est produit"
		},
		{
			"ERR_KAPLAN_MEIER_DEFINE_EVENT_RANGE_WARNING",
			"La valeur indiqu\u00e9e dans la zone de texte doit \u00eatre inf\u00e9rieure \u00e0 la valeur de la zone de texte associ\u00e9e."
		},
		{
			"IDK_KAPLAN_MEIER_DEFINE_EVENT_REMOVE_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_KAPLAN_MEIER_DEFINE_EVENT_THROUGH",
			"et"
		},
		{
			"IDK_KAPLAN_MEIER_DEFINE_EVENT_THROUGH_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_KAPLAN_MEIER_COMPARE_FACTOR",
			"Kaplan-Meier : Comparer les niveaux de facteur"
		},
		{
			"IDS_KAPLAN_MEIER_COMPARE_FACTOR_TITLE",
			"Tests statistiques"
		},
		{
			"IDS_KAPLAN_MEIER_COMPARE_FACTOR_LOGRANK",
			"Log Rank"
		},
		{
			"IDK_KAPLAN_MEIER_COMPARE_FACTOR_LOGRANK_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_KAPLAN_MEIER_COMPARE_FACTOR_BRESLOW",
			"Breslow"
		},
		{
			"IDK_KAPLAN_MEIER_COMPARE_FACTOR_BRESLOW_KEY",
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_KAPLAN_MEIER_COMPARE_FACTOR_TARONE_WARE",
			"Tarone-Ware"
		},
		{
			"IDK_KAPLAN_MEIER_COMPARE_FACTOR_TARONE_WARE_KEY",
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_KAPLAN_MEIER_COMPARE_FACTOR_LINEAR",
			"Tendance lin\u00e9aire des niveaux de crit\u00e8re"
		},
		{
			"IDK_KAPLAN_MEIER_COMPARE_FACTOR_LINEAR_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_KAPLAN_MEIER_COMPARE_FACTOR_POOLED",
			"Sur l'ensemble des strates"
		},
		{
			"IDK_KAPLAN_MEIER_COMPARE_FACTOR_POOLED_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_KAPLAN_MEIER_COMPARE_FACTOR_EACH",
			"Pour chaque strate"
		},
		{
			"IDK_KAPLAN_MEIER_COMPARE_FACTOR_EACH_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_KAPLAN_MEIER_COMPARE_FACTOR_PAIRWISE",
			"Appari\u00e9s sur les strates"
		},
		{
			"IDK_KAPLAN_MEIER_COMPARE_FACTOR_PAIRWISE_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_KAPLAN_MEIER_COMPARE_FACTOR_PAIREACH",
			"Appari\u00e9s sur chaque strate"
		},
		{
			"IDK_KAPLAN_MEIER_COMPARE_FACTOR_PAIREACH_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_KAPLAN_MEIER_SAVE_TITLE",
			"Kaplan-Meier : Enregistrer les nouvelles variables"
		},
		{
			"IDS_KAPLAN_MEIER_SAVE_SURVIVAL",
			"Survie"
		},
		{
			"IDK_KAPLAN_MEIER_SAVE_SURVIVAL_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_KAPLAN_MEIER_SAVE_STANDARD",
			"Erreur standard de survie"
		},
		{
			"IDK_KAPLAN_MEIER_SAVE_STANDARD_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_KAPLAN_MEIER_SAVE_HAZARD",
			"Hasard"
		},
		{
			"IDK_KAPLAN_MEIER_SAVE_HAZARD_KEY",
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_KAPLAN_MEIER_SAVE_CUMULATIVE",
			"Fr\u00e9quence cumul\u00e9e"
		},
		{
			"IDK_KAPLAN_MEIER_SAVE_CUMULATIVE_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_KAPLAN_MEIER_OPTIONS_TITLE",
			"Kaplan-Meier : Options"
		},
		{
			"IDS_KAPLAN_MEIER_OPTIONS_STATS",
			"Statistiques"
		},
		{
			"IDS_KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL",
			"Tableaux de survie"
		},
		{
			"IDK_KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_KAPLAN_MEIER_OPTIONS_STATS_MEAN",
			"Moyenne et m\u00e9diane de survie"
		},
		{
			"IDK_KAPLAN_MEIER_OPTIONS_STATS_MEAN_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_KAPLAN_MEIER_OPTIONS_STATS_QUARTILES",
			"Quartiles"
		},
		{
			"IDK_KAPLAN_MEIER_OPTIONS_STATS_QUARTILES_KEY",
			new Integer(KeyEvent.VK_Q)
		},
		{
			"IDS_KAPLAN_MEIER_OPTIONS_PLOTS",
			"Diagrammes"
		},
		{
			"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_SURVIVAL",
			"Survie"
		},
		{
			"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_SURVIVAL_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_MINUS",
			"Un moins survie"
		},
		{
			"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_MINUS_KEY",
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_HAZARD",
			"Hasard"
		},
		{
			"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_HAZARD_KEY",
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_LOGSURVIVAL",
			"Survie sur \u00e9chelle log"
		},
		{
			"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_LOGSURVIVAL_KEY",
			new Integer(KeyEvent.VK_L)
		},
		/* UNIVARIATE */
		{
			"IDS_UNIVARIATE",
			"Univari\u00e9"
		},
		{
			"IDS_UNIVARIATE_SOURCE_LIST_LABEL",
			""
		},
		{
			"IDK_UNIVARIATE_SOURCE_LIST_LABEL_KEY",
			new Integer(35)
		},
		{
			"IDS_DEPENDENT_VARIABLE",
			"Variable d\u00e9pendante :"
		},
		{
			"IDK_DEPENDENT_VARIABLE_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_FIXED_FACTOR",
			"Facteur(s) fixe(s) :"
		},
		{
			"IDK_FIXED_FACTOR_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_RANDOM_FACTOR",
			"Facteur(s) al\u00e9atoire(s) :"
		},
		{
			"IDK_RANDOM_FACTOR_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_UNIVARIATE_COVARIATE",
			"Covariable(s) :"
		},
		{
			"IDK_UNIVARIATE_COVARIATE_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_WLSWEIGHT",
			"Poids WLS :"
		},
		{
			"IDK_WLSWEIGHT_KEY",
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_CONTRAST_DEFAULT_SUFFIX",
			"(Aucun)"
		},
		{
			"ERR_MODEL_NOT_SPECIFIED_MESSAGE",
			"Cette analyse ne peut pas \u00eatre ex\u00e9cut\u00e9e jusqu'\u00e0 la sp\u00e9cification d'un mod\u00e8le."
		},
		{
			"IDS_UNIVARIATE_MODEL_TITLE",
			"Univari\u00e9 : Mod\u00e8le"
		},
		{
			"IDS_INCLUDE_INTERCEPT",
			"Inclure une constante au mod\u00e8le"
		},
		{
			"IDK_INCLUDE_INTERCEPT_KEY",
			new Integer(KeyEvent.VK_I)
		},
		{
			"IDS_UNIVARIATE_MODEL_LIST_LABEL",
			"Mod\u00e8le :"
		},
		{
			"IDK_UNIVARIATE_MODEL_LIST_LABEL_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_UNIVARIATE_CONTRASTS_TITLE",
			"Univari\u00e9 : Contrastes"
		},
		{
			"IDS_CONTRAST_FACTORS",
			"Facteurs :"
		},
		{
			"IDK_CONTRAST_FACTORS_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_CHANGE_CONTRASTS",
			"Modifier le contraste"
		},
		{
			"IDS_CONTRAST",
			"Contraste :"
		},
		{
			"IDK_CONTRAST_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_CHANGE_BUTTON",
			"Changer"
		},
		{
			"IDK_CHANGE_BUTTON_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_UNIVARIATE_REFERENCE_CATEGORY",
			"Modalit\u00e9 de r\u00e9f\u00e9rence :"
		},
		{
			"IDS_CONTRAST_LAST",
			"Derni\u00e8re"
		},
		{
			"IDK_CONTRAST_LAST_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_CONTRAST_FIRST",
			"Premi\u00e8re"
		},
		{
			"IDK_CONTRAST_FIRST_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_CONTRAST_COMBO_ITEMS",
			new String[] { "Aucun", "Ecart", "Simple", "Diff\u00e9renci\u00e9 d'ordre", "Helmert", "R\u00e9p\u00e9t\u00e9", "Polynomial"}
		},
		{
			"IDS_CONTRAST_COMBO_ITEMS_WITHOUT_NONE",
			new String[] { "Ecart", "Simple", "Diff\u00e9rence", "Helmert", "R\u00e9p\u00e9t\u00e9", "Polynomial"}
		},
		{
			"IDS_CONTRAST_COMBO_POLYNOMIAL_ITEM",
			"(Polynomial)"
		},
		{
			"ERR_CONTRAST_POLYNOMIAL_MAY_NOT_BE_SPECIFIED_FOR_STRING_VAR_MSG",
			"Il se peut qu'aucun contraste polynomial n'ait \u00e9t\u00e9 indiqu\u00e9 pour les variables de cha\u00eene."
		},
		{
			"IDS_UNIVARIATE_PROFILEPLOTS_TITLE",
			"Univari\u00e9 : Diagrammes de profils"
		},
		{
			"IDS_UNIVARIATE_POST_HOC_TITLE",
			"Univari\u00e9 : Comparaisons multiples post hoc pour les moyennes observ\u00e9es"
		},
		{
			"IDS_GLM_FACTOR",
			"Facteur(s) :"
		},
		{
			"IDK_GLM_FACTOR_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_POST_HOC_TEST_FOR",
			"Tests post hoc pour :"
		},
		{
			"IDK_POST_HOC_TEST_FOR_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_EQUAL_VARIANCE_ASSUMED",
			"Hypoth\u00e8se de variances \u00e9gales"
		},
		{
			"IDS_LSD",
			"LSD"
		},
		{
			"IDK_LSD_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_BONFERRONI",
			"Bonferroni"
		},
		{
			"IDK_BONFERRONI_KEY",
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_SIDAK",
			"Sidak"
		},
		{
			"IDK_SIDAK_KEY",
			new Integer(KeyEvent.VK_I)
		},
		{
			"IDS_SCHEFFE",
			"Scheff\u00e9"
		},
		{
			"IDK_SCHEFFE_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_REGWF",
			"F de R-E-G-W (Ryan-Einot-Gabriel-Welsch)"
		},
		{
			"IDK_REGWF_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_REGWQ",
			"Q de R-E-G-W (Ryan-Einot-Gabriel-Welsch)"
		},
		{
			"IDK_REGWQ_KEY",
			new Integer(KeyEvent.VK_Q)
		},
		{
			"IDS_SNK",
			"S-N-K"
		},
		{
			"IDK_SNK_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_TURKEY",
			"Tukey"
		},
		{
			"IDK_TURKEY_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_TURKEYSB",
			"B de Tukey"
		},
		{
			"IDK_TURKEYSB_KEY",
			new Integer(KeyEvent.VK_K)
		},
		{
			"IDS_DUNCAN",
			"Duncan"
		},
		{
			"IDK_DUNCAN_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_HOCHBERGSGT2",
			"GT2 de Hochberg"
		},
		{
			"IDK_HOCHBERGSGT2_KEY",
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_GABRIEL",
			"Gabriel"
		},
		{
			"IDK_GABRIEL_KEY",
			new Integer(KeyEvent.VK_G)
		},
		{
			"IDS_WALLER_DUNCAN",
			"Waller-Duncan"
		},
		{
			"IDK_WALLER_DUNCAN_KEY",
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_ERROR_RATIO_TYPE",
			"Rapport d'erreur de type I/II :"
		},
		{
			"IDK_ERROR_RATIO_TYPE_KEY",
			new Integer(KeyEvent.VK_SLASH)
		},
		{
			"IDS_DUNNETT",
			"Dunnett"
		},
		{
			"IDK_DUNNETT_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_CONTROL_CATEGORY",
			"Modalit\u00e9 de contr\u00f4le :"
		},
		{
			"IDK_CONTROL_CATEGORY_KEY",
			new Integer(KeyEvent.VK_Y)
		},
		{
			"IDS_POSTHOC_LAST",
			"Derni\u00e8re"
		},
		{
			"IDS_POSTHOC_FIRST",
			"Premi\u00e8re"
		},
		{
			"IDS_POSTHOC_TEST",
			"Test"
		},
		{
			"IDS_TWOSIDED",
			"Bilat\u00e9ral"
		},
		{
			"IDK_TWOSIDED_KEY",
			new Integer(KeyEvent.VK_2)
		},
		{
			"IDS_LTCONTROL",
			"< Contr\u00f4le"
		},
		{
			"IDK_LTCONTROL_KEY",
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_GTCONTROL",
			"> Contr\u00f4le"
		},
		{
			"IDK_GTCONTROL_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_EQUAL_VARIENCE_NOT_ASSUMED",
			"Hypoth\u00e8se de variances in\u00e9gales"
		},
		{
			"IDS_TAMHANES_T2",
			"T2 de Tamhane"
		},
		{
			"IDK_TAMHANES_T2_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_DUNNETTS_T3",
			"T3 de Dunnett"
		},
		{
			"IDK_DUNNETTS_T3_KEY",
			new Integer(KeyEvent.VK_3)
		},
		{
			"IDS_GAMES_HOWELL",
			"Games-Howell"
		},
		{
			"IDK_GAMES_HOWELL_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_DUNNETTS_C",
			"C de Dunnett"
		},
		{
			"IDK_DUNNETTS_C_KEY",
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_UNIVARIATE_SAVE_TITLE",
			"Univari\u00e9 : Enregistrer"
		},
		{
			"IDS_GLM_PREDICTED_VALUES",
			"Pr\u00e9visions"
		},
		{
			"IDS_PRE_UNSTANDARDIZED",
			"Non standardis\u00e9s"
		},
		{
			"IDK_PRE_UNSTANDARDIZED_KEY",
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_PRE_WEIGHTED",
			"Pond\u00e9r\u00e9s"
		},
		{
			"IDK_PRE_WEIGHTED_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_STANDARD_ERROR",
			"Erreur standard"
		},
		{
			"IDK_STANDARD_ERROR_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_GLM_RESIDUALS",
			"R\u00e9sidus"
		},
		{
			"IDS_RES_UNSTANDARDIZED",
			"Non standardis\u00e9s"
		},
		{
			"IDK_RES_UNSTANDARDIZED_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_RES_WEIGHTED",
			"Pond\u00e9r\u00e9s"
		},
		{
			"IDK_RES_WEIGHTED_KEY",
			new Integer(KeyEvent.VK_G)
		},
		{
			"IDS_RES_STANDARDIZED",
			"Standardis\u00e9s"
		},
		{
			"IDK_RES_STANDARDIZED_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_STUDIENTIZED",
			"Studentis\u00e9s"
		},
		{
			"IDK_STUDIENTIZED_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_DELETED",
			"Supprim\u00e9es"
		},
		{
			"IDK_DELETED_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_DIAGNOSTICS",
			"Diagnostics"
		},
		{
			"IDS_COOKS_DISTANCE",
			"Distance de Cook"
		},
		{
			"IDK_COOKS_DISTANCE_KEY",
			new Integer(KeyEvent.VK_K)
		},
		{
			"IDS_LEVERAGE_VALUES",
			"Valeurs influentes"
		},
		{
			"IDK_LEVERAGE_VALUES_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_COEFFICIENT_STATS",
			"Statistiques \u00e0 coefficients"
		},
		{
			"IDS_CREATE_COEFFICIENT_STATS",
			"Cr\u00e9er des statistiques \u00e0 coefficients"
		},
		{
			"IDK_CREATE_COEFFICIENT_STATS_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_CREATE_NEW_DATASET",
			"Cr\u00e9er un ensemble de donn\u00e9es"
		},
		{
			"IDK_CREATE_NEW_DATASET_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_DATASET_NAME",
			"Nom de l'ensemble de donn\u00e9es :"
		},
		{
			"IDK_DATASET_NAME_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_WRITE_NEW_DATA_FILE",
			"Ecriture d'un nouveau fichier de donn\u00e9es"
		},
		{
			"IDK_WRITE_NEW_DATA_FILE_KEY",
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_FILE_BUTTON",
			"Fichier..."
		},
		{
			"IDK_FILE_BUTTON_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_UNIVARIATE_FILE_CHOOSER_TITLE",
			"Factoriel g\u00e9n\u00e9ral : Enregistrer dans le fichier"
		},
		{
			"IDS_FILE_FILTER_DESC",
			"SPSS Statistics (*.sav)"
		},
		{
			"IDS_SAVE_FILE_EXTENSION",
			".sav"
		},
		{
			"IDS_UNIVARIATE_OPTIONS_TITLE",
			"Univari\u00e9 : Options"
		},
		{
			"IDS_ESTIMATED_MARGINAL_MEANS",
			"Moyenne marginale estim\u00e9e"
		},
		{
			"IDS_FACTORS_AND_FACTOR_INTERACTIONS",
			"Facteurs et interactions :"
		},
		{
			"IDK_FACTORS_AND_FACTOR_INTERACTIONS_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_DISPLAY_MEANS_FOR",
			"Afficher les moyennes pour :"
		},
		{
			"IDK_DISPLAY_MEANS_FOR_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_GLM_COMPARE_MAIN_EFFECTS",
			"Comparer les effets principaux"
		},
		{
			"IDK_GLM_COMPARE_MAIN_EFFECTS_KEY",
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_CONFIDENCE_INTERVAL_ADJUSTMENT",
			"Ajustement intervalle de confiance :"
		},
		{
			"IDK_CONFIDENCE_INTERVAL_ADJUSTMENT_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_DISPLAY",
			"Affichage"
		},
		{
			"IDS_DISCRIPTIVE_STATITICS",
			"Statistiques descriptives"
		},
		{
			"IDK_DISCRIPTIVE_STATITICS_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_ESTIMATE_OF_EFFECT_SIZE",
			"Estimations d'effet de taille"
		},
		{
			"IDK_ESTIMATE_OF_EFFECT_SIZE_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_OBSERVED_POWER",
			"Puissance observ\u00e9e"
		},
		{
			"IDK_OBSERVED_POWER_KEY",
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_UNIVARIATE_PARAMETER_ESTIMATES",
			"Estimations des param\u00e8tres"
		},
		{
			"IDK_UNIVARIATE_PARAMETER_ESTIMATES_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_CONTRACT_COEFFICIENT_MATRIX",
			"Matrice des coefficients de contraste"
		},
		{
			"IDK_CONTRACT_COEFFICIENT_MATRIX_KEY",
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_HOMOGENEITY_TESTS",
			"Tests d'homog\u00e9n\u00e9it\u00e9"
		},
		{
			"IDK_HOMOGENEITY_TESTS_KEY",
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_SPREAD_VS_LEVEL_PLOT",
			"Diagramme de dispersion par niveau"
		},
		{
			"IDK_SPREAD_VS_LEVEL_PLOT_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_RESIDUAL_PLOT",
			"Diagramme de r\u00e9sidus"
		},
		{
			"IDK_RESIDUAL_PLOT_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_LACK_OF_FIT",
			"Manque d'ajustement"
		},
		{
			"IDK_LACK_OF_FIT_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_GENERAL_ESTIMABLE_FUNCTION",
			"Fonction g\u00e9n\u00e9rale estim\u00e9e"
		},
		{
			"IDK_GENERAL_ESTIMABLE_FUNCTION_KEY",
			new Integer(KeyEvent.VK_G)
		},
		{
			"IDS_SIGNIFICANCE_LEVEL_EDIT_LABEL",
			"Niveau de signification :"
		},
		{
			"IDK_SIGNIFICANCE_LEVEL_EDIT_LABEL_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_GLM_CONFIDENCE_INTERVAL",
			"Les intervalles de confiance sont"
		},
		{
			"IDS_OPTIONS_OVERALL",
			"(OVERALL)"
		},
		{
			"IDS_CONFIDENCE_INTERVAL_PERCENT_SIGN",
			"%"
		},
		{
			"IDS_UNIVARIATE_OPTIONS_FACTORS_TOOLTIP",
			"R\u00e9pertorie tous les facteurs (aucune covariable) s\u00e9lectionn\u00e9s pour votre mod\u00e8le."
		},
		{
			"IDS_UNIVARIATE_OPTIONS_TEST_TOOLTIP",
			"S\u00e9lectionnez les facteurs et interactions pour lesquels vous souhaitez utiliser des moyennes marginales estim\u00e9es. " +
					"Un mod\u00e8le \u00e0 effets fixes est utilis\u00e9 pour d\u00e9terminer les moyennes marginales estim\u00e9es." 
		},
		{
			"IDS_UNIVARIATE_POSTHOC_FACTORS_TOOLTIP",
			"R\u00e9pertorie les facteurs s\u00e9lectionn\u00e9s pour les tests."
		},
		{
		 	"ERR_GLM_UNUSED_FACTORS_AND_COVARIATE_MESSAGE",
		 	"Les facteurs ou les covariables suivants ne sont pas utilis\u00e9s dans le mod\u00e8le : %s"
		},
		
		
		/* MULTIVARIATE */
		{
			"IDS_MULTIVARIATE_SOURCE_LIST_LABEL",
			" "
		},
		{
			"IDK_MULTIVARIATE_SOURCE_LIST_LABEL_KEY",
			new Integer(35)
		},
		{
			"IDS_MULTIVARIATE",
			"Multivari\u00e9"
		},
		{
			"IDS_MULTIVARIATE_DEPENDENT_VARIABLE",
			"Variables d\u00e9pendantes :"
		},
		{
			"IDK_MULTIVARIATE_DEPENDENT_VARIABLE_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_MULTIVARIATE_FIXED_FACTOR",
			"Facteur(s) fixe(s) :"
		},
		{
			"IDK_MULTIVARIATE_FIXED_FACTOR_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_MULTIVARIATE_COVARIATE",
			"Covariable(s) :"
		},
		{
			"IDK_MULTIVARIATE_COVARIATE_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_MULTIVARIATE_WLSWEIGHT",
			"Poids WLS :"
		},
		{
			"IDK_MULTIVARIATE_WLSWEIGHT_KEY",
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_MULTIVARIATE_CONTRAST_DEFAULT_SUFFIX",
			"Aucun"
		},
		{
			"IDS_MULTIVARIATE_MODEL_TITLE",
			"Multivari\u00e9 : Mod\u00e8le"
		},
		{
			"IDS_MULTIVARIATE_CONTRASTS_TITLE",
			"Multivari\u00e9 : Contrastes"
		},
		{
			"IDS_MULTIVARIATE_PROFILEPLOTS_TITLE",
			"Multivari\u00e9 : Diagrammes de profils"
		},
		{
			"IDS_MULTIVARIATE_POST_HOC_TITLE",
			"Multivari\u00e9 : Comparaisons multiples post hoc pour les moyennes observ\u00e9es"
		},
		{
			"IDS_MULTIVARIATE_FACTOR",
			"Facteur(s) :"
		},
		{
			"IDK_MULTIVARIATE_FACTOR_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_MULTIVARIATE_POST_HOC_TEST_FOR",
			"Tests post hoc pour :"
		},
		{
			"IDK_MULTIVARIATE_POST_HOC_TEST_FOR_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_MULTIVARIATE_EQUAL_VARIANCE_ASSUMED",
			"Hypoth\u00e8se de variances \u00e9gales"
		},
		{
			"IDS_MULTIVARIATE_SAVE_TITLE",
			"Multivari\u00e9 : Enregistrer"
		},
		{
			"IDS_MULTIVARIATE_FILE_CHOOSER_TITLE",
			"Multivari\u00e9 : Enregistrer dans le fichier"
		},
		{
			"IDS_MULTIVARIATE_OPTIONS_TITLE",
			"Multivari\u00e9 : Options"
		},
		{
			"IDS_MULTIVARIATE_SSCP_MATRICES",
			"Matrices SSCP"
		},
		{
			"IDK_MULTIVARIATE_SSCP_MATRICES_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_MULTIVARIATE_RESIDUAL_SSCP_MAT",
			"Matrice SSCP r\u00e9siduelle"
		},
		{
			"IDK_MULTIVARIATE_RESIDUAL_SSCP_MAT_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_MULTIVARIATE_TRANSFORM_MATRIX",
			"Matrice de transformation"
		},
		{
			"IDK_MULTIVARIATE_TRANSFORM_MATRIX_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_MULTIVARIATE_HOMOGENEITY_TESTS",
			"Tests d'homog\u00e9n\u00e9it\u00e9"
		},
		{
			"IDK_MULTIVARIATE_HOMOGENEITY_TESTS_KEY",
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_MULTIVARIATE_SPREAD_VS_LEVEL_PLOT",
			"Diagramme de dispersion par niveau"
		},
		{
			"IDK_MULTIVARIATE_SPREAD_VS_LEVEL_PLOT_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_MULTIVARIATE_RESIDUAL_PLOT",
			"Diagramme de r\u00e9sidus"
		},
		{
			"IDK_MULTIVARIATE_RESIDUAL_PLOT_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_MULTIVARIATE_LACK_OF_FIT",
			"Test du manque d'ajustement"
		},
		{
			"IDK_MULTIVARIATE_LACK_OF_FIT_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_MULTIVARIATE_GENERAL_ESTIMABLE_FUNCTION",
			"Fonction g\u00e9n\u00e9rale estim\u00e9e"
		},
		{
			"IDK_MULTIVARIATE_GENERAL_ESTIMABLE_FUNCTION_KEY",
			new Integer(KeyEvent.VK_G)
		},
		{
			"IDS_MULTIVARIATE_SIGNIFICANCE_LEVEL_EDIT_LABEL",
			"Niveau de signification :"
		},
		{
			"IDK_MULTIVARIATE_SIGNIFICANCE_LEVEL_EDIT_LABEL_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_MULTIVARIATE_CONFIDENCE_INTERVAL",
			"Les intervalles de confiance sont "
		},
		{
			"IDS_MULTIVARIATE_OPTIONS_OVERALL",
			"(OVERALL)"
		},
		{
			"IDS_MULTIVARIATE_CONFIDENCE_INTERVAL_PERCENT_SIGN",
			"%"
		},
		/* Repeated Measures */
		 {
			"ERR_REPEATED_MEASURE_DEFINE_ERR_MSG",
			"Les modifications sont en attente. Voulez-vous les annuler ?"
		},
		{
			"ERR_REPEATED_MEASURE_SKELETON_ALERT",
			"Cet ensemble de facteurs et de mesures g\u00e9n\u00e8re des valeurs de substitution " +
				"(_?_) pour les variables trop longues pour la bo\u00eete de dialogue Mesures r\u00e9p\u00e9t\u00e9es"
		},
		{
			"ERR_REPEATED_MEASURE_DUPLICATES",
			"Ce nom de variable duplique une autre variable cr\u00e9\u00e9e."
		},
		{
			"ERR_REPEATED_MEASURE_DUPLICATES1",
			"La liste cible n'accepte que les variables n'apparaissant pas dans une autre liste cible."
		},
		{
			"ERR_REPEATED_MEASURE_INSERT_ALERT_SUB",
			"La liste cible n'accepte que les variables %1$s et la s\u00e9lection actuelle " +
				"contient %2$s."
		},
		{
			"IDS_REPEATED_MEASURE_DEFINE_TITLE", 
			"Mesures r\u00e9p\u00e9t\u00e9es : D\u00e9finir des facteurs"
		},
		{
			"IDS_REPEATED_MEASURE_DEFINE_FACTORNAME",
			"Nom du facteur intra-sujets :"
		},
		{
			"IDK_REPEATED_MEASURE_DEFINE_FACTORNAME_KEY",
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_REPEATED_MEASURES_FILE_CHOOSER_TITLE",
			"Mesures r\u00e9p\u00e9t\u00e9es : Enregistrer dans le fichier"
		},
		{
			"IDS_REPEATED_MEASURE_DEFINE_LEVELS",
			"Nombre de niveaux :"
		},
		{
			"IDK_REPEATED_MEASURE_DEFINE_LEVELS_KEY",
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_REPEATED_MEASURE_DEFINE_MEASURENAME",
			"Nom de la mesure :"
		},
		{
			"IDK_REPEATED_MEASURE_DEFINE_MEASURENAME_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_REPEATED_MEASURES_TITLE",
			"Mesures r\u00e9p\u00e9t\u00e9es"
		},
		{
			"IDS_REPEATED_MEASURES_WITHIN_SUBVAR",
			"Variables intra-sujets"
		},
		{
			"IDK_REPEATED_MEASURES_WITHIN_SUBVAR_KEY",
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_REPEATED_MEASURES_BETWEEN_SUBFACT",
			"Facteur(s) inter-sujets :"
		},
		{
			"IDK_REPEATED_MEASURES_BETWEEN_SUBFACT_KEY",
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_REPEATED_MEASURES_COVARIATES",
			"Covariables :"
		},
		{
			"IDK_REPEATED_MEASURES_COVARIATES_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_REP_DEFINE_FACTOR",
			"factor1"
		},
		{
			"IDS_REP_DEFINE",
			"D\u00e9finir"
		},
		{
			"IDK_REP_DEFINE_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_REP_RESET",
			"R\u00e9initialiser"
		},
		{
			"IDK_REP_RESET_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_REP_CANCEL",
			"Annuler"
		},
		{
			"IDK_REP_CANCEL_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_REP_HELP",
			"Aide"
		},
		{
			"IDK_REP_HELP_KEY",
			new Integer(KeyEvent.VK_HELP)
		},
		{
			"ERR_REP_MEA_MODEL_NOT_SPECIFIED_MESSAGE",
			"Cette analyse ne peut pas \u00eatre ex\u00e9cut\u00e9e jusqu'\u00e0 la sp\u00e9cification d'un mod\u00e8le."
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_SPECIFY", 
			"Sp\u00e9cifier le mod\u00e8le"
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_TITLE", 
			"Mesures r\u00e9p\u00e9t\u00e9es : Mod\u00e8le"
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_FULL_FACTORIAL",
			"Factoriel complet"
		},
		{
			"IDK_REPEATED_MEASURES_MODEL_FULL_FACTORIAL_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_WIN_SUB",
			"Inter-sujets :"
		},
		{
			"IDK_REPEATED_MEASURES_MODEL_WIN_SUB_KEY",
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_WIN_SUB_MOD",
			"Mod\u00e8le inter-sujets :"
		},
		{
			"IDK_REPEATED_MEASURES_MODEL_WIN_SUB_MOD_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_BET_SUB",
			"Inter-sujets :"
		},
		{
			"IDK_REPEATED_MEASURES_MODEL_BET_SUB_KEY",
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_BET_SUB_MOD",
			"Mod\u00e8le inter-sujets :"
		},
		{
			"IDK_REPEATED_MEASURES_MODEL_BET_SUB_MOD_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_SUM_OF_SQUARES",
			"Somme des carr\u00e9s :"
		},
		{
			"IDK_REPEATED_MEASURES_MODEL_SUM_OF_SQUARES_KEY",
			new Integer(KeyEvent.VK_Q)
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_INTERACTION", 
			"Interaction"
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_MAIN_EFFECTS", 
			"Effets principaux"
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_2_WAY", 
			"Toutes d'ordre 2"
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_3_WAY", 
			"Toutes d'ordre 3"
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_4_WAY", 
			"Toutes d'ordre 4"
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_5_WAY", 
			"Toutes d'ordre 5"
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_COV", 
			"Cov"
		},
		{
			"ERR_MODEL_MORE_THAN_TEN_ITEMS_WARNING", 
			"Dix \u00e9l\u00e9ments au maximum peuvent \u00eatre s\u00e9lectionn\u00e9s pour les interactions d'ordre n."
		},
		{
			"ERR_MODEL_DUPLICATE_MSG", 
			"Les termes du mod\u00e8le doivent \u00eatre uniques."
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_TYPE_ITEMS",
			new String[] { "Type I", "Type II", "Type III", "Type IV" }
		},
		{
			"IDS_REPEATED_MEASURES_MODEL_BUILD", 
			"Terme(s) construit(s)"
		},
		{
			"IDS_REP_MEA_CONTRASTS_TITLE", 
			"Mesures r\u00e9p\u00e9t\u00e9es : Contrastes"
		},
		{
			"IDS_REP_MEA_PROFILEPLOTS_TITLE", 
			"Mesures r\u00e9p\u00e9t\u00e9es : Diagrammes de profils"
		},
		{
			"IDS_REP_MEA_PLOT_FACTOR", 
			"Facteurs :"
		},
		{
			"IDK_REP_MEA_PLOT_FACTOR_KEY", 
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_REP_MEA_PLOT_HORIZONTAL_AXIS", 
			"Axe horizontal :"
		},
		{
			"IDK_REP_MEA_PLOT_HORIZONTAL_AXIS_KEY", 
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_REP_MEA_PLOT_SEPARATE_LINES", 
			"Courbes distinctes :"
		},
		{
			"IDK_REP_MEA_PLOT_SEPARATE_LINES_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_REP_MEA_PLOT_SEPARATE_PLOTS", 
			"Diagrammes distincts :"
		},
		{
			"IDK_REP_MEA_PLOT_SEPARATE_PLOTS_KEY", 
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_REP_MEA_PLOTS", 
			"Diagrammes :"
		},
		{
			"IDK_REP_MEA_PLOTS_KEY", 
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_REP_MEA_PLOT_ADD_BUTTON", 
			"Ajouter"
		},
		{
			"IDK_REP_MEA_PLOT_ADD_BUTTON_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_REP_MEA_PLOT_CHANGE", 
			"Changer"
		},
		{
			"IDK_REP_MEA_PLOT_CHANGE_KEY", 
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_REP_MEA_PLOT_REMOVE_BUTTON", 
			"Eliminer bloc"
		},
		{
			"IDK_REP_MEA_PLOT_REMOVE_BUTTON_KEY", 
			new Integer(KeyEvent.VK_R)
		},
		{
			"ERR_REP_MEA_PLOT_MESSAGE", 
			"La derni\u00e8re op\u00e9ration d'Ajout ou de Modification n'a pas \u00e9t\u00e9 termin\u00e9e correctement et a \u00e9t\u00e9 ignor\u00e9e. " +
					"Cliquez sur Annuler pour revenir \u00e0 la bo\u00eete de dialogue et terminer l'op\u00e9ration."
		},
		{
			"IDS_REP_MEA_POST_HOC_TITLE", 
			"Mesures r\u00e9p\u00e9t\u00e9es : Comparaisons multiples post hoc pour les moyennes observ\u00e9es"
		},
		{
			"IDS_REP_MEA_SAVE_TITLE", 
			"Mesures r\u00e9p\u00e9t\u00e9es : Enregistrer"
		},
		{
			"IDS_REP_MEA_SAVE_FILE_CHOOSER_TITLE", 
			"Factoriel g\u00e9n\u00e9ral : Enregistrer dans le fichier"
		},
		{
			"IDS_REP_MEA_SAVE_FILE_FILTER_DESC", 
			"SPSS Statistics(*.sav)"
		},
		{
			"IDS_REP_MEA_SAVE_SAVE_FILE_EXTENSION", 
			".sav"
		},
		{
			"IDS_REP_MEA_OPTIONS_TITLE", 
			"Mesures r\u00e9p\u00e9t\u00e9es : Options"
		},
		{
			"IDS_REP_MEA_OPT_ESTIMATED_MARGINAL_MEANS", 
			"Moyenne marginale estim\u00e9e"
		},
		{
			"IDS_REP_MEA_OPT_FACTORS_AND_FACTOR_INTERACTIONS", 
			"Facteurs et interactions :"
		},
		{
			"IDK_REP_MEA_OPT_FACTORS_AND_FACTOR_INTERACTIONS_KEY", 
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_REP_MEA_OPT_DISPLAY_MEANS_FOR", 
			"Afficher les moyennes pour :"
		},
		{
			"IDK_REP_MEA_OPT_DISPLAY_MEANS_FOR_KEY", 
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_REP_MEA_OPT_COMPARE_MAIN_EFFECTS", 
			"Comparer les effets principaux"
		},
		{
			"IDK_REP_MEA_OPT_COMPARE_MAIN_EFFECTS_KEY", 
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_REP_MEA_OPT_CONFIDENCE_INTERVAL_ADJUSTMENT", 
			"Ajustement intervalle de confiance :"
		},
		{
			"IDK_REP_MEA_OPT_CONFIDENCE_INTERVAL_ADJUSTMENT_KEY", 
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_REP_MEA_OPT_CONFIDENCE_COMBO_ITEMS",
			new String[] { "LSD (aucun)", "Bonferroni", "Sidak"}
		},
		{
			"IDS_REP_MEA_OPT_DISPLAY", 
			"Affichage"
		},
		{
			"IDS_REP_MEA_OPT_DISCRIPTIVE_STATITICS", 
			"Statistiques descriptives"
		},
		{
			"IDK_REP_MEA_OPT_DISCRIPTIVE_STATITICS_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_REP_MEA_OPT_ESTIMATE_OF_EFFECT_SIZE", 
			"Estimations d'effet de taille"
		},
		{
			"IDK_REP_MEA_OPT_ESTIMATE_OF_EFFECT_SIZE_KEY", 
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_REP_MEA_OPT_OBSERVED_POWER", 
			"Puissance observ\u00e9e"
		},
		{
			"IDK_REP_MEA_OPT_OBSERVED_POWER_KEY", 
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_REP_MEA_OPT_PARAMETER_ESTIMATES", 
			"Estimations des param\u00e8tres"
		},
		{
			"IDK_REP_MEA_OPT_PARAMETER_ESTIMATES_KEY", 
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_REP_MEA_OPT_CONTRACT_COEFFICIENT_MATRIX", 
			"Matrice des coefficients de contraste"
		},
		{
			"IDK_REP_MEA_OPT_CONTRACT_COEFFICIENT_MATRIX_KEY", 
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_REP_MEA_OPT_SSCP_MAT", 
			"Matrices SSCP"
		},
		{
			"IDK_REP_MEA_OPT_SSCP_MAT_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_REP_MEA_OPT_RES_SSCP_MAT", 
			"Matrice SSCP r\u00e9siduelle"
		},
		{
			"IDK_REP_MEA_OPT_RES_SSCP_MAT_KEY", 
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_REP_MEA_OPT_TRAN_MAT", 
			"Matrice de transformation"
		},
		{
			"IDK_REP_MEA_OPT_TRAN_MAT_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_REP_MEA_OPT_HOMOGENEITY_TESTS", 
			"Tests d'homog\u00e9n\u00e9it\u00e9"
		},
		{
			"IDK_REP_MEA_OPT_HOMOGENEITY_TESTS_KEY", 
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_REP_MEA_OPT_SPREAD_VS_LEVEL_PLOT", 
			"Diagrammes de dispersion par niveau"
		},
		{
			"IDK_REP_MEA_OPT_SPREAD_VS_LEVEL_PLOT_KEY", 
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_REP_MEA_OPT_RESIDUAL_PLOT", 
			"Diagramme de r\u00e9sidus"
		},
		{
			"IDK_REP_MEA_OPT_RESIDUAL_PLOT_KEY", 
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_REP_MEA_OPT_LACK_OF_FIT", 
			"Test du manque d'ajustement"
		},
		{
			"IDK_REP_MEA_OPT_LACK_OF_FIT_KEY", 
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_REP_MEA_OPT_GENERAL_ESTIMABLE_FUNCTION", 
			"Fonction g\u00e9n\u00e9rale estim\u00e9e"
		},
		{
			"IDK_REP_MEA_OPT_GENERAL_ESTIMABLE_FUNCTION_KEY", 
			new Integer(KeyEvent.VK_G)
		},
		{
			"IDS_REP_MEA_OPT_SIGNIFICANCE_LEVEL_EDIT_LABEL", 
			"Niveau de signification :"
		},
		{
			"IDK_REP_MEA_OPT_SIGNIFICANCE_LEVEL_EDIT_LABEL_KEY", 
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_REP_MEA_OPT_CONFIDENCE_INTERVAL", 
			"Les intervalles de confiance sont "
		},
		{
			"IDS_REP_MEA_OPT_OPTIONS_OVERALL", 
			"(OVERALL)"
		},
		{
			"IDS_REP_MEA_OPT_CONFIDENCE_INTERVAL_PERCENT_SIGN", 
			"%"
		},
		{
			"IDK_RESET_KEY", 
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDK_HELP_KEY", 
			new Integer(KeyEvent.VK_HELP)
		},
		/* Var Components */
		{
			"IDS_GLM_VC",
			"Composantes de variance"
		},
		{
			"IDS_GLM_VC_SRCLIST_LABEL",
			""
		},
		{
			"IDK_GLM_VC_SRCLIST_LABEL_KEY",
			new Integer(35)
		},
		{
			"IDS_GLM_VC_DEPENDENT_LABEL",
			"Variable d\u00e9pendante :"
		},
		{
			"IDK_GLM_VC_DEPENDENT_LABEL_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_GLM_VC_FIXED_FAC_LABEL",
			"Facteur(s) fixe(s) :"
		},
		{
			"IDK_GLM_VC_FIXED_FAC_LABEL_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_GLM_VC_RANDOM_FAC_LABEL",
			"Facteur(s) al\u00e9atoire(s) :"
		},
		{
			"IDK_GLM_VC_RANDOM_FAC_LABEL_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_GLM_VC_COVARIATE_LABEL",
			"Covariable(s) :"
		},
		{
			"IDK_GLM_VC_COVARIATE_LABEL_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_GLM_VC_WLS_WEIGHT_LABEL",
			"Poids WLS :"
		},
		{
			"IDK_GLM_VC_WLS_WEIGHT_LABEL_KEY",
			new Integer(KeyEvent.VK_W)
		},
		{
			"ERR_GLM_VC_FACTORS_NOT_USED_WARNING", 
			"Les facteurs suivants ne sont pas utilis\u00e9s dans le mod\u00e8le : %s"
		},
		{
			"IDS_GLM_VC_SAVE",
			"Composantes de variance : Enregistrer"
		},
		{
			"IDS_GLM_VC_SAVE_EST_CHECK",
			"Estimations des composantes de covariance"
		},
		{
			"IDK_GLM_VC_SAVE_EST_CHECK_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_GLM_VC_SAVE_COMP_COV_CHECK",
			"Composants de covariance"
		},
		{
			"IDK_GLM_VC_SAVE_COMP_COV_CHECK_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_GLM_VC_SAVE_COV_MAT_RADIO",
			"Matrice de covariance"
		},
		{
			"IDK_GLM_VC_SAVE_COV_MAT_RADIO_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_GLM_VC_SAVE_COR_MAT_RADIO",
			"Matrice de corr\u00e9lation"
		},
		{
			"IDK_GLM_VC_SAVE_COR_MAT_RADIO_KEY",
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_GLM_VC_SAVE_DEST_FOR_VAL_LABEL",
			"Destination des valeurs cr\u00e9\u00e9es"
		},
		{
			"IDS_GLM_VC_SAVE_CREATE_NEW_DATASET_RADIO",
			"Cr\u00e9er un ensemble de donn\u00e9es"
		},
		{
			"IDK_GLM_VC_SAVE_CREATE_NEW_DATASET_RADIO_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_GLM_VC_SAVE_DATASET_NAME",
			"Nom de l'ensemble de donn\u00e9es :"
		},
		{
			"IDK_GLM_VC_SAVE_DATASET_NAME_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_GLM_VC_SAVE_WRITE_NEW_DATA_FILE_RADIO",
			"Ecriture d'un nouveau fichier de donn\u00e9es"
		},
		{
			"IDK_GLM_VC_SAVE_WRITE_NEW_DATA_FILE_RADIO_KEY",
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_GLM_VC_SAVE_FILE_BUTTON",
			"Fichier..."
		},
		{
			"IDK_GLM_VC_SAVE_FILE_BUTTON_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_GLM_VC_SAVE_FILE_CHOOSER_TITLE",
			"Composantes de variance : Enregistrer dans le fichier"
		},
		{
			"IDS_GLM_VC_SAVE_FILE_FILTER_DESC",
			"SPSS Statistics (*.sav)"
		},
		{
			"IDS_GLM_VC_SAVE_FILE_EXTENSION",
			".sav"
		},
		{
			"IDS_GLM_VC_OPTIONS",
			"Composantes de variance : Options"
		},
		{
			"IDS_GLM_VC_OPTIONS_METHOD_PANEL",
			"M\u00e9thode"
		},
		{
			"IDS_GLM_VC_OPTIONS_MINQUE_RADIO",
			"MINQUE"
		},
		{
			"IDK_GLM_VC_OPTIONS_MINQUE_RADIO_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_GLM_VC_OPTIONS_ANOVA_RADIO",
			"ANOVA"
		},
		{
			"IDK_GLM_VC_OPTIONS_ANOVA_RADIO_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_GLM_VC_OPTIONS_MAX_LIKELIHOOD_RADIO",
			"Maximum de vraisemblance"
		},
		{
			"IDK_GLM_VC_OPTIONS_MAX_LIKELIHOOD_RADIO_KEY",
			new Integer(KeyEvent.VK_K)
		},
		{
			"IDS_GLM_VC_OPTIONS_RES_MAX_LIKELIHOOD_RADIO",
			"Maximum de vraisemblance restreint"
		},
		{
			"IDK_GLM_VC_OPTIONS_RES_MAX_LIKELIHOOD_RADIO_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_GLM_VC_OPTIONS_RAND_EFF_PRIOR_PANEL",
			"Effet al\u00e9atoire a priori"
		},
		{
			"IDS_GLM_VC_OPTIONS_UNIFORM_RADIO",
			"Uniforme"
		},
		{
			"IDK_GLM_VC_OPTIONS_UNIFORM_RADIO_KEY",
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_GLM_VC_OPTIONS_ZERO_RADIO",
			"Z\u00e9ro"
		},
		{
			"IDK_GLM_VC_OPTIONS_ZERO_RADIO_KEY",
			new Integer(KeyEvent.VK_Z)
		},
		{
			"IDS_GLM_VC_OPTIONS_SUM_OF_SQUARES_PANEL",
			"Somme des carr\u00e9s"
		},
		{
			"IDS_GLM_VC_OPTIONS_TYPE_I_RADIO",
			"Type I"
		},
		{
			"IDK_GLM_VC_OPTIONS_TYPE_I_RADIO_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_GLM_VC_OPTIONS_TYPE_III_RADIO",
			"Type III"
		},
		{
			"IDK_GLM_VC_OPTIONS_TYPE_III_RADIO_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_GLM_VC_OPTIONS_CRITERIA_PANEL",
			"Crit\u00e8res"
		},
		{
			"IDS_GLM_VC_OPTIONS_CONVERGENCE_LABEL",
			"Convergence :"
		},
		{
			"IDK_GLM_VC_OPTIONS_CONVERGENCE_LABEL_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_GLM_VC_OPTIONS_MAX_ITERATIONS_LABEL",
			"Nombre maximum d'it\u00e9rations :"
		},
		{
			"IDK_GLM_VC_OPTIONS_MAX_ITERATIONS_LABEL_KEY",
			new Integer(KeyEvent.VK_X)
		},
		{
			"IDS_GLM_VC_OPTIONS_CONV+1",
			"1E-6"
		},
		{
			"IDS_GLM_VC_OPTIONS_CONV+2",
			"1E-7"
		},
		{
			"IDS_GLM_VC_OPTIONS_CONV+3",
			"1E-8"
		},
		{
			"IDS_GLM_VC_OPTIONS_CONV+4",
			"1E-9"
		},
		{
			"IDS_GLM_VC_OPTIONS_CONV+5",
			"1E-10"
		},
		{
			"IDS_GLM_VC_OPTIONS_DISPLAY_PANEL",
			"Affichage"
		},
		{
			"IDS_GLM_VC_OPTIONS_SUM_OF_SQ_CHECK",
			"Sommes des carr\u00e9s"
		},
		{
			"IDK_GLM_VC_OPTIONS_SUM_OF_SQ_CHECK_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_GLM_VC_OPTIONS_EXPECTED_MEAN_SQ_CHECK",
			"Carr\u00e9s moyens attendus"
		},
		{
			"IDK_GLM_VC_OPTIONS_EXPECTED_MEAN_SQ_CHECK_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_GLM_VC_OPTIONS_ITERATION_HISTORY_CHECK",
			"Historique des it\u00e9rations"
		},
		{
			"IDK_GLM_VC_OPTIONS_ITERATION_HISTORY_CHECK_KEY",
			new Integer(KeyEvent.VK_I)
		},
		{
			"IDS_GLM_VC_OPTIONS_IN_STEPS_OF_LABEL",
			"Aux \u00e9tapes de :"
		},
		{
			"IDK_GLM_VC_OPTIONS_IN_STEPS_OF_LABEL_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"ERR_GLM_VC_OPTIONS_TEXT_OUT_OF_RANGE_WARNING", 
			"La valeur indiqu\u00e9e dans la zone de texte est hors plage."
		},
		{
			"IDS_GLM_VC_MODEL",
			"Composantes de variance : Mod\u00e8le"
		},
		{
			"IDS_LOGLINEAR_MODELSELECTION",
			"Analyse log-lin\u00e9aire\u0020S\u00e9lection du mod\u00e8le"
		},
		{
			"IDS_LOGLINEAR_MODELSELECTION_SOURCE_LIST_LABEL",
			""
		},
		{
			"IDK_LOGLINEAR_MODELSELECTION_SOURCE_LIST_LABEL _KEY",
			new Integer(35)
		},
		{
			"IDS_LOGLINEAR_MODEL_FACTORS",
			"Facteur(s) : "
		},
		{
			"IDK_LOGLINEAR_MODEL_FACTORS_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_DEFINE_RANGE_BUTTON",
			"D\u00e9finir intervalle..."
		},
		{
			"IDK_DEFINE_RANGE_BUTTON_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_NUMBER_OF_CELLS",
			"Nombre de cellules : "
		},
		{
			"IDS_CELL_WEIGHTS",
			"Pond\u00e9rations de cellule : "
		},
		{
			"IDK_CELL_WEIGHTS_KEY",
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_MODEL_BUILDING",
			"Construction du mod\u00e8le"
		},
		{
			"IDS_USE_BACKWARD",
			"Utilisez l'\u00e9limination descendante : "
		},
		{
			"IDK_USE_BACKWARD_KEY",
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_ENTER_SINGLE_STEP",
			"Passer \u00e0 l'\u00e9tape unique"
		},
		{
			"IDK_ENTER_SINGLE_STEP_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_MAXIMUM_STEPS",
			"Nombre maximal d'\u00e9tapes : "
		},
		{
			"IDK_MAXIMUM_STEPS_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_PROBABILITY_REMOVAL",
			"Probabilit\u00e9 de suppression : "
		},
		{
			"IDK_PROBABILITY_REMOVAL_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_DEFINE_RANGE",
			"Analyse log-lin\u00e9aire : D\u00e9finir une plage"
		},
		{
			"IDS_LOGLINEAR_ANALYSIS_MODEL",
			"Analyse log-lin\u00e9aire : Mod\u00e8le"
		},
		{
			"IDS_LOG_MODEL_FACTORS",
			"Facteurs"
		},
		{
			"IDK_LOG_MODEL_FACTORS_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_LOG_MODEL_TERMS",
			"Classe g\u00e9n\u00e9ratrice"
		},
		{
			"IDS_LOG_BUILD_TERMS",
			"Terme(s) construit(s)"
		},
		{
			"IDS_MODEL_SPECIFY",
			"Sp\u00e9cifier le mod\u00e8le"
		},
		{
			"IDS_MODEL_SATURATED",
			"Satur\u00e9"
		},
		{
			"IDK_MODEL_SATURATED_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_MODEL_CUSTOM",
			"Personnalis\u00e9"
		},
		{
			"IDK_MODEL_CUSTOM_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_MODEL_FACTORS",
			"Facteurs et covariables :"
		},
		{
			"IDK_MODEL_FACTORS_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_MODEL_BUILD",
			"Terme(s) construit(s)"
		},
		{
			"IDS_MODEL_INTERACTION",
			"Interaction"
		},
		{
			"IDS_MODEL_MAIN_EFFECTS",
			"Effets principaux"
		},
		{
			"IDS_MODEL_TERMS",
			"Termes du mod\u00e8le :"
		},
		{
			"IDK_MODEL_TERMS_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_MODEL_2_WAY",
			"Toutes d'ordre 2"
		},
		{
			"IDS_MODEL_3_WAY",
			"Toutes d'ordre 3"
		},
		{
			"IDS_MODEL_4_WAY",
			"Toutes d'ordre 4"
		},
		{
			"IDS_MODEL_5_WAY",
			"Toutes d'ordre 5"
		},
		{
			"IDS_MODEL_COV",
			"Cov"
		},
		{
			"ERR_MODEL_DUPLICATE_MSG1",
			"Les termes du mod\u00e8le doivent \u00eatre uniques."
		},
		{
			"ERR_MODEL_DUPLICATE_MSG2",
			"Seuls les termes uniques seront ajout\u00e9s au mod\u00e8le."
		},
		{
			"IDS_MODEL_WARN_TITLE",
			"Avertissement"
		},
		{
			"IDS_LOGLINEAR_MODEL_OPTIONS",
			"Analyse log-lin\u00e9aire : Options"
		},
		{
			"IDS_OPTION_DISPLAY",
			"Affichage"
		},
		{
			"IDS_DISPLAY_FREQ_CHBOX",
			"Effectifs"
		},
		{
			"IDK_DISPLAY_FREQ_CHBOX_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_DISPLAY_RESIDUALS_CHBOX",
			"R\u00e9sidus"
		},
		{
			"IDK_DISPLAY_RESIDUALS_CHBOX_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_PLOT",
			"Diagramme"
		},
		{
			"IDS_PLOT_RESIDUALS_CHBOX",
			"R\u00e9sidus"
		},
		{
			"IDK_PLOT_RESIDUALS_CHBOX_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_PLOT_NORMAL_PROB_CHBOX",
			"Probabilit\u00e9 normale"
		},
		{
			"IDK_PLOT_NORMAL_PROB_CHBOX_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_DISPLAY_SATURATED_MODEL",
			"Afficher pour mod\u00e8le satur\u00e9"
		},
		{
			"IDS_DISPLAY_SATURATED_MODEL_PARA_CHBOX",
			"Estimations des param\u00e8tres"
		},
		{
			"IDK_DISPLAY_SATURATED_MODEL_PARA_CHBOX_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_DISPLAY_SATURATED_MODEL_ASSO_CHBOX",
			"Tableau d'association"
		},
		{
			"IDK_DISPLAY_SATURATED_MODEL_ASSO_CHBOX_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_MODEL_CRITERIA",
			"Crit\u00e8res du mod\u00e8le"
		},
		{
			"IDS_MODEL_CRITERIA_MAX_ITERATIONS",
			"Nombre maximum d'it\u00e9rations : "
		},
		{
			"IDK_MODEL_CRITERIA_MAX_ITERATIONS_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_MODEL_CRITERIA_CONVERGENCE",
			"Convergence : "
		},
		{
			"IDK_MODEL_CRITERIA_CONVERGENCE_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_MODEL_CRITERIA_DELTA",
			"Delta : "
		},
		{
			"IDK_MODEL_CRITERIA_DELTA_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_MODEL_CONVERGENCE_DEFAUT",
			"par d\u00e9faut"
		},
		{
			"IDS_ANALYZE_LOGLINEAR_LOGIT_TITLE",
			"Analyse log-lin\u00e9aire Logit"
		},
		{
			"IDS_LOGIT_MODEL_SATURATED",
			"Satur\u00e9"
		},
		{
			"IDK_LOGIT_MODEL_SATURATED_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_LOGIT_DEPEND_LABEL",
			"D\u00e9pendant :"
		},
		{
			"IDK_LOGIT_DEPEND_LABEL_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_LOGIT_FACTOR_LABEL",
			"Facteur(s) :"
		},
		{
			"IDK_LOGIT_FACTOR_LABEL_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_MOD_INCLUDE_CHECK",
			"Inclure terme constant pour variable d\u00e9pendante"
		},
		{
			"IDK_MOD_INCLUDE_CHECK_KEY",
			new Integer(KeyEvent.VK_I)
		},
		{
			"IDS_LOGIT_COVARIATE_LABEL",
			"Covariable(s) de cellule :"
		},
		{
			"IDK_LOGIT_COVARIATE_LABEL_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_LOGIT_STRUCTURE_LABEL",
			"Structure de cellule :"
		},
		{
			"IDK_LOGIT_STRUCTURE_LABEL_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_LOGIT_CONTRAST_LABEL",
			"Variable (s) de contraste :"
		},
		{
			"IDK_LOGIT_CONTRAST_LABEL_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"ERR_LOGIT_COVARIATE_WARNING", 
			"Les covariables ne peuvent pas \u00eatre estim\u00e9es pour un mod\u00e8le satur\u00e9. " +
					"Indiquez un mod\u00e8le personnalis\u00e9 ou supprimez la covariable"
		},
		{
			"ERR_LOGIT_DEPEND_FACTOR_WARNING",
			"Le nombre total de variables d\u00e9pendantes et de variables actives doit \u00eatre inf\u00e9rieur ou \u00e9gal \u00e0 10."
		},
		{
			"ERR_LOGIT_MODEL_NOT_INCLUDED_ERROR",
			"Les facteurs suivants ne sont pas utilis\u00e9s dans le mod\u00e8le : %s"
		},
		{
			"IDS_LOGIT_SOURCE_LABEL",
			""
		},
		{
			"IDK_LOGIT_SOURCE_LABEL_KEY",
			new Integer(35)
		},
		{
			"ERR_LOGIT_MODEL_NOT_SPECIFIED_WARNING",
			"Cette analyse ne peut pas \u00eatre ex\u00e9cut\u00e9e jusqu'\u00e0 la sp\u00e9cification d'un mod\u00e8le."
		},
		{
			"IDS_LOGIT_SAVE_TITLE",
			"Analyse log-lin\u00e9aire Logit : Enregistrer"
		},
		{
			"IDS_SAVE_RESIDUALS",
			"R\u00e9sidus"
		},
		{
			"IDK_SAVE_RESIDUALS_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_SAVE_STANDARD_RESIDUALS",
			"R\u00e9sidus standardis\u00e9s"
		},
		{
			"IDK_SAVE_STANDARD_RESIDUALS_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_SAVE_ADJUSTED_RESIDUALS",
			"R\u00e9sidus ajust\u00e9s"
		},
		{
			"IDK_SAVE_ADJUSTED_RESIDUALS_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_SAVE_DEVIANCE_RESIDUALS",
			"R\u00e9sidus au sens d\u00e9viance"
		},
		{
			"IDK_SAVE_DEVIANCE_RESIDUALS_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_SAVE_PREDICTED_RESIDUALS",
			"Pr\u00e9visions"
		},
		{
			"IDK_SAVE_PREDICTED_RESIDUALS_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_LOGLINEAR_LOGIT_MODEL_TITLE",
			"Analyse log-lin\u00e9aire Logit : Mod\u00e8le"
		},
		{
			"IDS_MODEL_SATURAT",
			"Satur\u00e9"
		},
		{
			"IDS_MODEL_SPECIFY",
			"Sp\u00e9cifier le mod\u00e8le"
		},
		{
			"IDS_MODEL_SATURATED",
			"Satur\u00e9"
		},
		{
			"IDK_MODEL_SATURATED_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_MODEL_CUSTOM",
			"Personnalis\u00e9"
		},
		{
			"IDK_MODEL_CUSTOM_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_MODEL_FACTORS",
			"Facteurs et covariables :"
		},
		{
			"IDK_MODEL_FACTORS_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_MODEL_BUILD",
			"Terme(s) construit(s)"
		},
		{
			"IDS_MODEL_TERMS",
			"Termes du mod\u00e8le :"
		},
		{
			"IDK_MODEL_TERMS_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_MODEL_INTERACTION",
			"Interaction"
		},
		{
			"IDS_MODEL_MAIN_EFFECTS",
			"Effets principaux"
		},
		{
			"IDS_MODEL_2_WAY",
			"Toutes d'ordre 2"
		},
		{
			"IDS_MODEL_3_WAY",
			"Toutes d'ordre 3"
		},
		{
			"IDS_MODEL_4_WAY",
			"Toutes d'ordre 4"
		},
		{
			"IDS_MODEL_5_WAY",
			"Toutes d'ordre 5"
		},
		{
			"IDS_MODEL_COV",
			"Cov"
		},
		{
			"IDS_OPTION_TITLE",
			"Analyse log-lin\u00e9aire Logit : Options"
		},
		{
			"IDS_OPT_FREQ_CHECK",
			"Effectifs"
		},
		{
			"IDK_OPT_FREQ_CHECK_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_OPT_RESIDU_CHECK",
			"R\u00e9sidus"
		},
		{
			"IDK_OPT_RESIDU_CHECK_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_OPT_MATRIX_CHECK",
			"Matrice de plan"
		},
		{
			"IDK_OPT_MATRIX_CHECK_KEY",
			new Integer(KeyEvent.VK_G)
		},
		{
			"IDS_OPT_ESTIMAT_CHECK",
			"Estimations"
		},
		{
			"IDK_OPT_ESTIMAT_CHECK_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_OPT_ITERATE_CHECK",
			"Historique des it\u00e9rations"
		},
		{
			"IDK_OPT_ITERATE_CHECK_KEY",
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_OPT_ADJUST_CHECK",
			"R\u00e9sidus ajust\u00e9s"
		},
		{
			"IDK_OPT_ADJUST_CHECK_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_OPT_NORM_ADJUST",
			"Probabilit\u00e9 normale pour r\u00e9sidus ajust\u00e9s"
		},
		{
			"IDK_OPT_NORM_ADJUST_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_OPT_DEVIANCE_CHECK",
			"R\u00e9sidus au sens d\u00e9viance"
		},
		{
			"IDK_OPT_DEVIANCE_CHECK_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_OPT_NORM_DEVIANCE",
			"Probabilit\u00e9 normale pour r\u00e9sidus au sens d\u00e9viance"
		},
		{
			"IDK_OPT_NORM_DEVIANCE_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_OPT_DISPLAY_TITLE",
			"Affichage"
		},
		{
			"IDS_OPT_PLOT_TITLE",
			"Diagramme"
		},
		{
			"IDS_OPT_CONFI_INTER_LABEL",
			"Intervalle de confiance :"
		},
		{
			"IDK_OPT_CONFI_INTER_LABEL_KEY",
			new Integer(KeyEvent.VK_I)
		},
		{
			"IDS_OPT_PERCENT_LABEL",
			"%"
		},
		{
			"IDS_OPT_CRITERIA_TITLE",
			"Crit\u00e8res"
		},
		{
			"IDS_OPT_MAX_ITER_LABEL",
			"Nombre maximum d'it\u00e9rations :"
		},
		{
			"IDK_OPT_MAX_ITER_LABEL_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_OPT_CONVERG_LABEL",
			"Convergence :"
		},
		{
			"IDK_OPT_CONVERG_LABEL_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_OPT_DELTA_LABEL",
			"Delta :"
		},
		{
			"IDK_OPT_DELTA_LABEL_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_LOGLINEAR_GENERAL",
			"Analyse log-lin\u00e9aire g\u00e9n\u00e9ralis\u00e9e"
		},
		{
			"IDS_LOGLINEAR_GENERAL_SRCLIST_LABEL",
			""
		},
		{
			"IDK_LOGLINEAR_GENERAL_SRCLIST_LABEL_KEY",
			new Integer(35)
		},
		{
			"IDS_LOGLINEAR_FACTOR",
			"Facteur(s) :"
		},
		{
			"IDK_LOGLINEAR_FACTOR_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_LOGLINEAR_COV",
			"Covariable(s) de cellule :"
		},
		{
			"IDK_LOGLINEAR_COV_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_LOGLINEAR_STRUCTURE",
			"Structure de cellule :"
		},
		{
			"IDK_LOGLINEAR_STRUCTURE_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_LOGLINEAR_VAR",
			"Variable (s) de contraste :"
		},
		{
			"IDK_LOGLINEAR_VAR_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_LOGLINEAR_DISTRIB",
			"Distribution des effectifs des cellules"
		},
		{
			"IDS_LOGLINEAR_POISSON",
			"Poisson"
		},
		{
			"IDK_LOGLINEAR_POISSON_KEY",
			new Integer(KeyEvent.VK_I)
		},
		{
			"IDS_LOGLINEAR_MULT",
			"Multinomial"
		},
		{
			"IDK_LOGLINEAR_MULT_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"ERR_LOGLINEAR_GENERAL_MODEL_NOT_SPECIFIED_WARNING", 
			"Cette analyse ne peut pas \u00eatre ex\u00e9cut\u00e9e jusqu'\u00e0 la sp\u00e9cification d'un mod\u00e8le."
		},
		{
			"ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING", 
			"Terme impliquant qu'il est impossible de sp\u00e9cifier plusieurs covariables."
		},
		{
			"ERR_LOGLINEAR_GENERAL_CREATE_TERMS_ALLOWED_WARNING", 
			"Terme(s) impliquant qu'il est impossible de sp\u00e9cifier plusieurs covariables. Voulez-vous cr\u00e9er les termes autoris\u00e9s uniquement ?"
		},
		{
			"IDS_LOGLINEAR_GENERAL_SAVE",
			"Analyse log-lin\u00e9aire g\u00e9n\u00e9ralis\u00e9e : Enregistrer"
		},
		{
			"IDS_LOGLINEAR_SAVE_RESIDUALS",
			"R\u00e9sidus"
		},
		{
			"IDK_LOGLINEAR_SAVE_RESIDUALS_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_LOGLINEAR_SAVE_STANDARD",
			"R\u00e9sidus standardis\u00e9s"
		},
		{
			"IDK_LOGLINEAR_SAVE_STANDARD_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_LOGLINEAR_SAVE_ADJUSTED",
			"R\u00e9sidus ajust\u00e9s"
		},
		{
			"IDK_LOGLINEAR_SAVE_ADJUSTED_KEY",
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_LOGLINEAR_SAVE_DEVIANCE",
			"R\u00e9sidus au sens d\u00e9viance"
		},
		{
			"IDK_LOGLINEAR_SAVE_DEVIANCE_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_LOGLINEAR_SAVE_PREDICTED",
			"Pr\u00e9visions"
		},
		{
			"IDK_LOGLINEAR_SAVE_PREDICTED_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_LOGLINEAR_GENERAL_MODEL",
			"Analyse log-lin\u00e9aire g\u00e9n\u00e9ralis\u00e9e : Mod\u00e8le"
		},
		{
			"IDS_LOGLINEAR_GENERAL_OPTIONS",
			"Analyse log-lin\u00e9aire g\u00e9n\u00e9ralis\u00e9e : Options"
		},
		{
			"IDS_LOGLINEAR_OPTIONS_DISPLAY",
			"Affichage"
		},
		{
			"IDS_LOGLINEAR_OPTIONS_FREQUEMCIES",
			"Effectifs"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_FREQUEMCIES_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_RESIDUALS",
			"R\u00e9sidus"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_RESIDUALS_KEY",
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_DESIGN",
			"Matrice de plan"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_DESIGN_KEY",
			new Integer(KeyEvent.VK_G)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_ESTIMATES",
			"Estimations"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_ESTIMATES_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_ITERATION",
			"Historique des it\u00e9rations"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_ITERATION_KEY",
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_PLOT",
			"Diagramme"
		},
		{
			"IDS_LOGLINEAR_OPTIONS_ADJUSTED",
			"R\u00e9sidus ajust\u00e9s"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_ADJUSTED_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_NORMAL_ADJUSTED",
			"Probabilit\u00e9 normale pour r\u00e9sidus ajust\u00e9s"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_NORMAL_ADJUSTED_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_DEVIANCE",
			"R\u00e9sidus au sens d\u00e9viance"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_DEVIANCE_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_NORMAL_DEVIANCE",
			"Probabilit\u00e9 normale pour r\u00e9sidus au sens d\u00e9viance"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_NORMAL_DEVIANCE_KEY",
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_CRITERIA",
			"Crit\u00e8res"
		},
		{
			"IDS_LOGLINEAR_OPTIONS_MAXIMUM",
			"Nombre maximum d'it\u00e9rations :"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_MAXIMUM_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_CONVERGENCE",
			"Convergence :"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_CONVERGENCE_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_DELTA",
			"Delta"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_DELTA_KEY",
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_CONFIDENCE",
			"Intervalle de confiance :"
		},
		{
			"IDK_LOGLINEAR_OPTIONS_CONFIDENCE_KEY",
			new Integer(KeyEvent.VK_I)
		},
		{
			"IDS_LOGLINEAR_OPTIONS_PERCENT",
			"%"
		},
		{
			"ERR_LOGLINEAR_ERROR_MSG",
			"Les covariables ne peuvent pas \u00eatre estim\u00e9es pour un mod\u00e8le satur\u00e9. " +
				"Indiquez un mod\u00e8le personnalis\u00e9 ou supprimez les covariables."
		},
		{
			"ERR_LOGLINEAR_WARN_MSG",
			"Les facteurs suivants ne sont pas utilis\u00e9s dans le mod\u00e8le : %s"
		},
		
		
		{
			"IDS_MIXED_MODE_LINEAR_TITLE",
			"Mod\u00e8les mixtes lin\u00e9aires : Indiquez les sujets et les \u00e9l\u00e9ments r\u00e9p\u00e9t\u00e9s"
		},
		{
			"IDS_NOTE_1",
			"Cliquez sur Continuer pour les mod\u00e8les avec termes non corr\u00e9l\u00e9s."
		},
		{
			"IDS_NOTE_2",
			"Indiquez une variable de sujet pour les mod\u00e8les avec effets al\u00e9atoires corr\u00e9l\u00e9s."
		},
		{
			"IDS_NOTE_3",
			"Indiquez des variables r\u00e9p\u00e9t\u00e9es et de sujet pour les mod\u00e8les avec r\u00e9sidus corr\u00e9l\u00e9s des effets al\u00e9atoires."
		},
		{
			"IDS_MIXED_MODE_LINEAR_SOURCE_LIST_LABEL",
			""
		},
		{
			"IDK_MIXED_MODE_LINEAR_SOURCE_LIST_LABEL_KEY",
			new Integer(35)
		},
		{
			"IDS_SUBJECT",
			"Sujets :"
		},
		{
			"IDK_SUBJECT_KEY",
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_REPEATED",
			"R\u00e9p\u00e9t\u00e9 :"
		},
		{
			"IDK_REPEATED_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_REP_COVAR_TYPE",
			"Type de covariance r\u00e9p\u00e9t\u00e9e :"
		},
		{
			"IDK_REP_COVAR_TYPE_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_VARIABLE_COMPONENTS", 
			"Composantes de variance"
		},
		{
			"IDS_ANTE_DEP", 
			"Ant\u00e9d\u00e9pendance : Premier ordre"
		},
		{
			"IDS_AR_1", 
			"AR(1)"
		},
		{
			"IDS_AR_1_HETR", 
			"AR(1) : H\u00e9t\u00e9rog\u00e8ne"
		},
		{
			"IDS_ARMA_1_1", 
			"ARMA(1,1)"
		},
		{
			"IDS_COMP_SYM", 
			"Sym\u00e9trie compos\u00e9e"
		},
		{
			"IDS_COMP_SYM_COR_METX", 
			"Sym\u00e9trie Compos\u00e9e : M\u00e9trique de corr\u00e9lation"
		},
		{
			"IDS_COMP_SYM_HETR", 
			"Sym\u00e9trie Compos\u00e9e : H\u00e9t\u00e9rog\u00e8ne"
		},
		{
			"IDS_DIAGONAL", 
			"Diagonale"
		},
		{
			"IDS_FACTOR_ANA_FIRST_ORDER", 
			"Analytique Factorielle : Premier ordre"
		},
		{
			"IDS_FACTOR_ANA_FIRST_ORDER_HETR", 
			"Analytique Factorielle : Premier Ordre, h\u00e9t\u00e9rog\u00e8ne"
		},
		{
			"IDS_HUYNCH", 
			"Huynh-Feldt"
		},
		{
			"IDS_SCALED_IDENTITY", 
			"Identit\u00e9 mise \u00e0 l'\u00e9chelle"
		},
		{
			"IDS_TOEPLITZ", 
			"Toeplitz"
		},
		{
			"IDS_TOEPLITZ_HETR", 
			"Toeplitz : H\u00e9t\u00e9rog\u00e8ne"
		},
		{
			"IDS_UNSTRUCTURED", 
			"Sans structure"
		},
		{
			"IDS_UNSTRUCTURED_COR_METX", 
			"Non structur\u00e9 : M\u00e9trique de corr\u00e9lation"
		},

		
		{
			"IDS_LINEAR_MIXED_MODEL_TITLE",
			"Mod\u00e8les mixtes lin\u00e9aires"
		},
		{
			"IDS_DEPENDENT_VAR",
			"Variable d\u00e9pendante :"
		},
		{
			"IDK_DEPENDENT_VAR_KEY",
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_FACTOR",
			"Facteur(s) :"
		},
		{
			"IDK_FACTOR_KEY",
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_COVARIATE",
			"Covariable(s) :"
		},
		{
			"IDK_COVARIATE_KEY",
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_RESIDUAL_WEIGHT",
			"Pond\u00e9ration de r\u00e9sidu :"
		},
		{
			"IDK_RESIDUAL_WEIGHT_KEY",
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_FIXED_3DOT_BUTTON",
			"Fixe..."
		},
		{
			"IDK_FIXED_3DOT_BUTTON_KEY",
			new Integer(KeyEvent.VK_X)
		},
		{
			"IDS_RANDOM_3DOT_BUTTON",
			"Al\u00e9atoire..."
		},
		{
			"IDK_RANDOM_3DOT_BUTTON_KEY",
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_ESTIMATION_3DOT_BUTTON",
			"Estimation..."
		},
		{
			"IDK_ESTIMATION_3DOT_BUTTON_KEY",
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_EM_MEANS_3DOT_BUTTON",
			"Moyennes EM..."
		},
		{
			"IDK_EM_MEANS_3DOT_BUTTON_KEY",
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_SAVE_3DOT_BUTTON",
			"Enregistrer..."
		},
		{
			"IDK_SAVE_3DOT_BUTTON_KEY",
			new Integer(KeyEvent.VK_V)
		},
		{
			"ERR_SUBJECT_VALUE_MSG", 
			"Une variable s\u00e9lectionn\u00e9e est d\u00e9j\u00e0 sp\u00e9cifi\u00e9e comme variable de sujet et ne peut pas servir de variable d\u00e9pendante ou de pond\u00e9ration."
		},
		{
			"ERR_REPEATED_VALUE_MSG", 
			"Une variable s\u00e9lectionn\u00e9e est d\u00e9j\u00e0 sp\u00e9cifi\u00e9e comme variable r\u00e9p\u00e9t\u00e9e et ne peut pas servir de variable d\u00e9pendante ou de pond\u00e9ration."
		},
		{
			"ERR_NO_MODEL_DEFINED_MSG", 
			"Un mod\u00e8le avec une seule constante fixe sera utilis\u00e9 car aucun mod\u00e8le personnalis\u00e9 n'a \u00e9t\u00e9 indiqu\u00e9. " +
					"Vous pouvez sp\u00e9cifier un mod\u00e8le personnalis\u00e9 en cliquant sur les boutons Fixe et/ou Al\u00e9atoire.\n\n" +
					" Pr\u00e9f\u00e9rez-vous revenir \u00e0 la page pr\u00e9c\u00e9dente pour indiquer un mod\u00e8le personnalis\u00e9 ?"
		},
		{
			"ERR_DEPENDENT_VALUE_MSG", 
			"Une variable s\u00e9lectionn\u00e9e est sp\u00e9cifi\u00e9e comme variable d\u00e9pendante et ne peut pas servir de variable de sujet ou r\u00e9p\u00e9t\u00e9e."
		},
		{
			"ERR_WEIGHT_VALUE_MSG", 
			"Une variable s\u00e9lectionn\u00e9e est sp\u00e9cifi\u00e9e comme variable de pond\u00e9ration et ne peut pas servir de variable de sujet ou r\u00e9p\u00e9t\u00e9e."
		},
		{
			"IDS_LINEAR_MIXED_MODEL_ESTIMATION_TITLE",
			"Mod\u00e8les mixtes lin\u00e9aires : Estimation"
		},
		{
			"IDS_METHOD_BORDER", 
			"M\u00e9thode"
		},
		{
			"IDS_ITERATIONS_BORDER", 
			"It\u00e9rations"
		},
		{
			"IDS_LONG_LIKE_CONVERG_BORDER", 
			"Convergence de log-vraisemblance"
		},
		{
			"IDS_PARAM_CONVER_BORDER", 
			"Convergence des param\u00e8tres"
		},
		{
			"IDS_HESSIAN_CONVER_BORDER", 
			"Convergence de Hess"
		},
		{
			"IDS_REML_RADIO_BUTTON", 
			"Maximum de vraisemblance restreint (REML)"
		},
		{
			"IDK_REML_RADIO_BUTTON_KEY", 
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_ML_RADIO_BUTTON", 
			"Maximum de vraisemblance (ML)"
		},
		{
			"IDK_ML_RADIO_BUTTON_KEY", 
			new Integer(KeyEvent.VK_K)
		},
		{
			"IDS_MAX_ITERATION_TEXT", 
			"Nombre maximum d'it\u00e9rations :"
		},
		{
			"IDK_MAX_ITERATION_TEXT_KEY", 
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_MAX_STEP_HALV_TEXT", 
				"Nombre maximum de step-halving :"
		},
		{
			"IDK_MAX_STEP_HALV_TEXT_KEY", 
			new Integer(KeyEvent.VK_X)
		},
		{
			"IDS_PRINT_ITER_HISTORY", 
			"Imprimer l'historique des it\u00e9rations pour toutes les"
		},
		{
			"IDK_PRINT_ITER_HISTORY_KEY", 
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_STEPS", 
			"\u00e9tapes"
		},
		{
			"IDS_ABSOLUTE_LLC_RADIO", 
			"Absolu"
		},
		{
			"IDK_ABSOLUTE_LLC_RADIO_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_RELATIVE_LLC_RADIO", 
			"Relatif"
		},
		{
			"IDK_RELATIVE_LLC_RADIO_KEY", 
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_VALUE_LLC", 
			"Valeur"
		},
		{
			"IDK_VALUE_LLC_KEY", 
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_ABSOLUTE_PC_RADIO", 
			"Absolu"
		},
		{
			"IDK_ABSOLUTE_PC_RADIO_KEY", 
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_RELATIVE_PC_RADIO", 
			"Relatif"
		},
		{
			"IDK_RELATIVE_PC_RADIO_KEY", 
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_VALUE_PC", 
			"Valeur"
		},
		{
			"IDK_VALUE_PC_KEY", 
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_ABSOLUTE_HC_RADIO", 
			"Absolu"
		},
		{
			"IDK_ABSOLUTE_HC_RADIO_KEY", 
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_RELATIVE_HC_RADIO", 
			"Relatif"
		},
		{
			"IDK_RELATIVE_HC_RADIO_KEY", 
			new Integer(KeyEvent.VK_I)
		},
		{
			"IDS_VALUE_HC", 
			"Valeur"
		},
		{
			"IDK_VALUE_HC_KEY", 
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_MAX_SCORING_STEPS", 
			"Pas pour coordonn\u00e9e max. :"
		},
		{
			"IDK_MAX_SCORING_STEPS_KEY", 
			new Integer(KeyEvent.VK_G)
		},
		{
			"IDS_SINGULARITY_TOLERANCE", 
			"Tol\u00e9rance singularit\u00e9 :"
		},
		{
			"IDK_SINGULARITY_TOLERANCE_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"ERR_EMMEANS_BAD_VALUE_MSG",
				"La valeur ne correspond pas au type de la variable"
		},
		{
			"IDS_MIXED_MODEL_STATISTICS_TITLE",
			"Mod\u00e8les mixtes lin\u00e9aires : Statistiques"
		},
		{
			"IDS_SUMMARY_STATS_BORDER", 
			"Statistiques r\u00e9capitulatives"
		},
		{
			"IDS_MODEL_STATS_BORDER", 
			"Statistiques du mod\u00e8le"
		},
		{
			"IDS_DESC_STATS", 
			"Statistiques descriptives"
		},
		{
			"IDK_DESC_STATS_KEY", 
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_CASE_PROCESS_SUMMARY", 
			"R\u00e9capitulatif de traitement des observations"
		},
		{
			"IDK_CASE_PROCESS_SUMMARY_KEY", 
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_PARAM_ESTIMATE", 
			"Estimations des param\u00e8tres"
		},
		{
			"IDK_PARAM_ESTIMATE_KEY", 
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_TEST_COVAR_PARAM", 
			"Tests des param\u00e8tres de covariance"
		},
		{
			"IDK_TEST_COVAR_PARAM_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_COREL_PARAM_ESTIMATE", 
			"Corr\u00e9lations des estimations de param\u00e8tres"
		},
		{
			"IDK_COREL_PARAM_ESTIMATE_KEY", 
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_COVAR_PARAM_ESTIMATE", 
			"Covariances des estimations de param\u00e8tres"
		},
		{
			"IDK_COVAR_PARAM_ESTIMATE_KEY", 
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_COVAR_RANDOM_EFFECT", 
			"Covariances des effets al\u00e9atoires"
		},
		{
			"IDK_COVAR_RANDOM_EFFECT_KEY", 
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_COVAR_RESIDUAL", 
			"Covariances des r\u00e9sidus"
		},
		{
			"IDK_COVAR_RESIDUAL_KEY", 
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_CONTRAST_COFF_MTRX", 
			"Matrice des coefficients de contraste"
		},
		{
			"IDK_CONTRAST_COFF_MTRX_KEY", 
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_CONFIDENCE_INTERVAL", 
			"Intervalle de confiance :"
		},
		{
			"IDK_CONFIDENCE_INTERVAL_KEY", 
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_PERCENTAGE_LABEL", 
			"%"
		},
		{
			"IDS_MIXED_MODEL_SAVE_TITLE",
			"Mod\u00e8les mixtes lin\u00e9aires : Enregistrer"
		},
		{
			"IDS_FIXED_VALUES_BORDER", 
			"Pr\u00e9visions fixes"
		},
		{
			"IDS_RESIDUAL_BORDER", 
			"Pr\u00e9visions et r\u00e9sidus"
		},
		{
			"IDS_FIXED_PREDICTED_VALUE", 
			"Pr\u00e9visions"
		},
		{
			"IDK_FIXED_PREDICTED_VALUE_KEY", 
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_FIXED_STAND_ERROR", 
			"Erreurs standard"
		},
		{
			"IDK_FIXED_STAND_ERROR_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_FIXED_FREEDOM_DEGREE", 
			"Degr\u00e9s de libert\u00e9"
		},
		{
			"IDK_FIXED_FREEDOM_DEGREE_KEY", 
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_RESIDUAL_PREDICTED_VALUE", 
			"Pr\u00e9visions"
		},
		{
			"IDK_RESIDUAL_PREDICTED_VALUE_KEY", 
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_RESIDUAL_STAND_ERROR", 
			"Erreurs standard"
		},
		{
			"IDK_RESIDUAL_STAND_ERROR_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_RESIDUAL_FREEDOM_DEGREE", 
			"Degr\u00e9s de libert\u00e9"
		},
		{
			"IDK_RESIDUAL_FREEDOM_DEGREE_KEY", 
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_RESIDUAL", 
			"R\u00e9sidus"
		},
		{
			"IDK_RESIDUAL_KEY", 
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_MIXED_MODEL_FIXED_EFFECTS_TITLE",
			"Mod\u00e8les mixtes lin\u00e9aires : Effets fixes"
		},
		{
			"IDS_FIXED_EFFECTS_BORDER", 
			"Effets fixes"
		},
		{
			"IDS_BUILD_TERMS", 
			"Termes construits"
		},
		{
			"IDK_BUILD_TERMS_KEY", 
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_BUILD_TERMS_LABEL", 
			"Terme construit :"
		},
		{
			"IDS_BUILD_NESTED_TERMS", 
			"Construction de termes embo\u00eet\u00e9s"
		},
		{
			"IDK_BUILD_NESTED_TERMS_KEY", 
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_FACT_AND_COVAR", 
			"Crit\u00e8res et covariables :"
		},
		{
			"IDK_FACT_AND_COVAR_KEY", 
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_MODEL", 
			"Mod\u00e8le :"
		},
		{
			"IDK_MODEL_KEY", 
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_BY_BUTTON", 
			"Par *"
		},
		{
			"IDK_BY_BUTTON_KEY", 
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_WITH_IN_BUTTON", 
			"(Dans)"
		},
		{
			"IDK_WITH_IN_BUTTON_KEY", 
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_CLEAR_TERM_BUTTON", 
			"Effacer un terme"
		},
		{
			"IDK_CLEAR_TERM_BUTTON_KEY", 
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_ADD_BUTTON", 
			"Ajouter"
		},
		{
			"IDK_ADD_BUTTON_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_REMOVE_BUTTON", 
			"Eliminer bloc"
		},
		{
			"IDK_REMOVE_BUTTON_KEY", 
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_BUILD_TERM", 
			"Termes construits"
		},
		{
			"IDS_INCLUDE_INTERCEPTS", 
			"Inclure constante"
		},
		{
			"IDK_INCLUDE_INTERCEPTS_KEY", 
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_SUM_OF_SQUARES", 
			"Somme des carr\u00e9s :"
		},
		{
			"IDK_SUM_OF_SQUARES_KEY", 
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_MIXED_MODEL_FACTORIAL", 
			"Factoriel"
		},
		{
			"IDS_MIXED_MODEL_MAIN_EFFECTS", 
			"Effets principaux"
		},
		{
			"IDS_MIXED_MODEL_INTERACTION", 
			"Interaction"
		},
		{
			"IDS_MIXED_MODEL_2_WAY", 
			"Toutes d'ordre 2"
		},
		{
			"IDS_MIXED_MODEL_3_WAY", 
			"Toutes d'ordre 3"
		},
		{
			"IDS_MIXED_MODEL_4_WAY", 
			"Toutes d'ordre 4"
		},
		{
			"IDS_MIXED_MODEL_5_WAY", 
			"Toutes d'ordre 5"
		},
		{
			"IDS_MIXED_MODEL_TYPE_1", 
			"Type I"
		},
		{
			"IDS_MIXED_MODEL_TYPE_3", 
			"Type III"
		},
		{
			"IDS_BUILD_TERM_TEXT", 
			"Terme construit :"
		},
		{
			"ERR_EFFECT_NOT_ADDED_MSG", 
			"Un effet a \u00e9t\u00e9 indiqu\u00e9 mais n'a pas \u00e9t\u00e9 ajout\u00e9 au mod\u00e8le.\n\nVoulez-vous revenir \u00e0 la page pr\u00e9c\u00e9dente pour ajouter cet effet au mod\u00e8le ?\n(Le fait de s\u00e9lectionner Non annulera cet effet.)"
		},
		{
			"ERR_INCOMPLETE_EFFECT_MSG", 
			"Un effet incomplet a \u00e9t\u00e9 indiqu\u00e9.\n\nVoulez-vous revenir \u00e0 la page pr\u00e9c\u00e9dente pour compl\u00e9ter cet effet et l'ajouter au mod\u00e8le ?\n(Le fait de s\u00e9lectionner Non annulera cet effet.)"
		},
		{
			"ERR_SINGLE_VAR_MSG", 
			"Vous ne pouvez s\u00e9lectionner qu'une seule variable"
		},
		{
			"ERR_UNIQUE_FACTORS_MSG", 
			"Tous les facteurs du terme construit doivent \u00eatre uniques."
		},
		{
			"ERR_COVARIATE_EFFECT_NOT_NESTED_MSG", 
			"Aucun effet ne peut \u00eatre embo\u00eet\u00e9 dans une covariable."
		},
		{
			"IDS_MIXED_MODEL_EM_MEANS_TITLE",
			"Mod\u00e8les mixtes lin\u00e9aires : Moyennes EM"
		},
		{
			"IDS_REFERENCE_CATEGORY_BORDER", 
			"Modalit\u00e9 de r\u00e9f\u00e9rence"
		},
		{
			"IDS_EM_MEANS_LIST_PANEL_BORDER", 
			"Moyennes marginales estim\u00e9es de mod\u00e8les ajust\u00e9s"
		},
		{
			"IDS_FACTORS_AND_INTERACTION", 
			"Facteurs et interactions :"
		},
		{
			"IDK_FACTORS_AND_INTERACTION_KEY", 
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_DISPLAY_MEANS", 
			"Afficher les moyennes pour :"
		},
		{
			"IDK_DISPLAY_MEANS_KEY", 
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_COMPARE_MAIN_EFFECTS", 
			"Comparer les effets principaux"
		},
		{
			"IDK_COMPARE_MAIN_EFFECTS_KEY", 
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_CONFIDENCE_INTERVAL_ADJUST", 
			"Ajustement intervalle de confiance :"
		},
		{
			"IDK_CONFIDENCE_INTERVAL_ADJUST_KEY", 
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_NONE_RADIO", 
			"Aucun (tous par paire)"
		},
		{
			"IDK_NONE_RADIO_KEY", 
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_FIRST_RADIO", 
			"Premi\u00e8re"
		},
		{
			"IDK_FIRST_RADIO_KEY", 
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_LAST_RADIO", 
			"Derni\u00e8re"
		},
		{
			"IDK_LAST_RADIO_KEY", 
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_CUSTOM_RADIO", 
			"Personnalis\u00e9"
		},
		{
			"IDK_CUSTOM_RADIO_KEY", 
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_VALUE_TEXTFIELD", 
			"Valeur"
		},
		{
			"IDK_VALUE_TEXTFIELD_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_COMBO_LSD_NONE", 
			"LSD (aucun)"
		},
		{
			"IDS_COMBO_BONFERRONI", 
			"Bonferroni"
		},
		{
			"IDS_COMBO_SIDAK", 
			"Sidak"
		},
		{
			"IDS_MIXED_MODEL_RANDOM_EFFECTS_TITLE",
			"Mod\u00e8les mixtes lin\u00e9aires : Effets al\u00e9atoires"
		},
		{
			"IDS_RANDOM_BUILD_TERMS", 
			"Termes construits"
		},
		{
			"IDK_RANDOM_BUILD_TERMS_KEY", 
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_RANDOM_BUILD_TERMS_LABEL", 
			"Terme construit :"
		},
		{
			"IDS_RANDOM_BUILD_NESTED_TERMS", 
			"Construction de termes embo\u00eet\u00e9s"
		},
		{
			"IDK_RANDOM_BUILD_NESTED_TERMS_KEY", 
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_RANDOM_FACT_AND_COVAR", 
			"Crit\u00e8res et covariables :"
		},
		{
			"IDK_RANDOM_FACT_AND_COVAR_KEY", 
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_RANDOM_MODEL", 
			"Mod\u00e8le :"
		},
		{
			"IDK_RANDOM_MODEL_KEY", 
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_RANDOM_BY_BUTTON", 
			"Par *"
		},
		{
			"IDK_RANDOM_BY_BUTTON_KEY", 
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_RANDOM_WITH_IN_BUTTON", 
			"(Dans)"
		},
		{
			"IDK_RANDOM_WITH_IN_BUTTON_KEY", 
			new Integer(KeyEvent.VK_W)
		},
		{
			"IDS_RANDOM_CLEAR_TERM_BUTTON", 
			"Effacer un terme"
		},
		{
			"IDK_RANDOM_CLEAR_TERM_BUTTON_KEY", 
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_RANDOM_ADD_BUTTON", 
			"Ajouter"
		},
		{
			"IDK_RANDOM_ADD_BUTTON_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_RANDOM_REMOVE_BUTTON", 
			"Eliminer bloc"
		},
		{
			"IDK_RANDOM_REMOVE_BUTTON_KEY", 
			new Integer(KeyEvent.VK_R)
		},
		{
			"IDS_RANDOM_BUILD_TERM", 
			"Termes construits"
		},
		{
			"IDS_RANDOM_INCLUDE_INTERCEPTS", 
			"Inclure constante"
		},
		{
			"IDK_RANDOM_INCLUDE_INTERCEPTS_KEY", 
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_RANDOM_COVARIANCE_TYPE", 
			"Type de covariance :"
		},
		{
			"IDK_RANDOM_COVARIANCE_TYPE_KEY", 
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_RANDOM_EFFECTS_BORDER", 
			"Effets al\u00e9atoires"
		},
		{
			"IDS_RANDOM_UPPER_BORDER", 
			"Effet al\u00e9atoire {0} de {1}"
		},
		{
			"IDS_RANDOM_PREVIOUS_BUTTON", 
			"Pr\u00e9c\u00e9dent"
		},
		{
			"IDK_RANDOM_PREVIOUS_BUTTON_KEY", 
			new Integer(KeyEvent.VK_P)
		},
		{
			"IDS_RANDOM_NEXT_BUTTON", 
			"Suivant"
		},
		{
			"IDK_RANDOM_NEXT_BUTTON_KEY", 
			new Integer(KeyEvent.VK_X)
		},
		{
			"IDS_RANDOM_COVARIANCE_LABEL", 
			"Type de covariance :"
		},
		{
			"IDK_RANDOM_COVARIANCE_LABEL_KEY", 
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_RANDOM_COMBINATIONS_LABEL", 
			"Combinaisons :"
		},
		{
			"IDK_RANDOM_COMBINATIONS_LABEL_KEY", 
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_RANDOM_SUBJECT_LABEL", 
			"Sujets :"
		},
		{
			"IDK_RANDOM_SUBJECT_LABEL_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_RANDOM_SUBJECT_BORDER", 
			"Regroupements de sujets"
		},
		{
			"ERR_DUPLICATE_RANDOM_MSG", 
			"L''effet {0} a \u00e9t\u00e9 indiqu\u00e9 dans plusieurs sp\u00e9cifications RANDOM.\n\nChaque effet al\u00e9atoire ne peut \u00eatre sp\u00e9cifi\u00e9 qu''une fois, sauf si un autre ensemble de variables de sujet est associ\u00e9."
		},
		{
			"ERR_DUPLICATE_RANDOM_MSG1", 
			"L''effet {0} est indiqu\u00e9 sur les strates RANDOM {1} et {2}.\n\nChaque effet ne peut \u00eatre sp\u00e9cifi\u00e9 qu''une fois, sauf si un autre ensemble de variables de sujet est associ\u00e9."
		},
		{
			"ERR_DUPLICATE_INTERCEPT", 
			"L''effet INTERCEPT est indiqu\u00e9 sur les strates RANDOM {0} et {1}.\n\nChaque effet ne peut \u00eatre sp\u00e9cifi\u00e9 qu''une fois, sauf si un autre ensemble de variables de sujet est associ\u00e9."
		},
		{
			"IDS_VARIANCE_COMPONENTS", 
			"Composantes de variance"
		},
		/* Neural Net- Multi Layer Perceptron */
		{
			"IDS_NNET_MLP_TITLE", 
			"Perceptron multistrate"
		},
		{
			"ERR_NNET_MLP_RESET_WARNING", 
			"Voulez-vous r\u00e9initialiser tous les onglets de cette fen\u00eatre ou l'onglet actuel uniquement ?"
		},
		{
			"IDS_NNET_MLP_VARIABLES", 
			"Variables"
		},
		{
			"IDS_NNET_MLP_VARIABLES_LABEL", 
			"Variables :"
		},
		{
			"IDK_NNET_MLP_VARIABLES_LABEL_KEY", 
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_NNET_MLP_DEP_VARIABLES_LABEL", 
			"Variables d\u00e9pendantes :"
		},
		{
			"IDK_NNET_MLP_DEP_VARIABLES_LABEL_KEY", 
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_NNET_MLP_FACTOR_LABEL", 
			"Facteurs :"
		},
		{
			"IDK_NNET_MLP_FACTOR_LABEL_KEY", 
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_NNET_MLP_COVARIATES_LABEL", 
			"Covariables :"
		},
		{
			"IDK_NNET_MLP_COVARIATES_LABEL_KEY", 
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_NNET_MLP_RESCALING_LABEL", 
			"R\u00e9\u00e9chelonnement des covariables :"
		},
		{
			"IDK_NNET_MLP_RESCALING_LABEL_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_NNET_RBF_RESCALING_LABEL",
			"R\u00e9\u00e9chelonnement des variables d'\u00e9chelle d\u00e9pendantes :"
		},
		{
			"IDK_NNET_RBF_RESCALING_LABEL_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_NNET_MLP_RESCALING_VALUES",
			new String[] { "Standardis\u00e9s", "Normalis\u00e9", "Normalis\u00e9 ajust\u00e9", "Aucun" }
		},
		{
			"IDS_NNET_MLP_VARIABLES_MESG", 
			"Pour modifier le niveau de mesure d'une variable, cliquez avec le bouton droit de la souris sur la variable concern\u00e9e dans la liste Variables."
		},
		{
			"ERR_NNET_MLP_VARIABLES_WARNING", 
			"Une variable d\u00e9pendante au moins doit \u00eatre sp\u00e9cifi\u00e9e."
		},
		{
			"IDS_NNET_MLP_PARTITIONS", 
			"Partitions"
		},
		{
			"IDS_NNET_MLP_PARTITION_DATASET_LABEL", 
			"Ensemble de donn\u00e9es de partition"
		},
		{
			"IDS_NNET_MLP_RANDOMLY_CASES_LABEL", 
			"Affecter des observations de fa\u00e7on al\u00e9atoire en fonction du nombre d'observations relatif"
		},
		{
			"IDK_NNET_MLP_RANDOMLY_CASES_LABEL_KEY", 
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_NNET_MLP_PARTITIONS_LABEL", 
			"Partitions :"
		},
		{
			"IDK_NNET_MLP_PARTITIONS_LABEL_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_NNET_MLP_USE_PARTITIONING_LABEL", 
			"Utiliser une variable de partitionnement pour affecter des observations"
		},
		{
			"IDK_NNET_MLP_USE_PARTITIONING_LABEL_KEY", 
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_NNET_MLP_PARTITION_VARIABLES_LABEL", 
			"Variable de partitionnement :"
		},
		{
			"IDS_NNET_MLP_PARTITION_VARIABLES_LABEL", 
			"Variable de partitionnement :"
		},
		{
			"IDS_NNET_MLP_PARTITION_COL", 
			"Partition"
		},
		{
			"IDS_NNET_MLP_RELNUM_COL", 
			"Nombre relatif"
		},
		{
			"IDS_NNET_MLP_TRAINING_ROW", 
			"Formation"
		},
		{
			"IDS_NNET_MLP_TEST_ROW", 
			"Test"
		},
		{
			"IDS_NNET_MLP_HOLDOUT_ROW", 
			"El\u00e9ment trait\u00e9"
		},
		{
			"IDS_NNET_MLP_TOTAL_ROW", 
			"Total"
		},
		{
			"IDK_NNET_MLP_PARTITION_VARIABLES_LABEL_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"ERR_NNET_MLP_PARTITION_WARNING1", 
			"Indiquez un nombre relatif pour les trois partitions (Formation, Test, El\u00e9ments exclus)."
		},
		{
			"ERR_NNET_MLP_PARTITION_WARNING2", 
			"Le nombre d'observations relatif utilis\u00e9 pour la partition Formation doit \u00eatre sup\u00e9rieur \u00e0 0."
		},
		{
			"ERR_NNET_MLP_PARTITION_WARNING3", 
			"Indiquez une variable de partitionnement."
		},
		/* Neural Net- Multi Layer Perceptron - Architecture */
		{
			"IDS_NNET_MLP_ARCHITECTURE", 
			"Architecture"
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_AUTO_SELECTION", 
			"S\u00e9lection automatique de l'architecture"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_AUTO_SELECTION_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_MIN_HIDDEN_UNITS", 
			"Nombre minimal d'unit\u00e9s de la strate masqu\u00e9e :"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_MIN_HIDDEN_UNITS_KEY", 
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_MAX_HIDDEN_UNITS", 
			"Nombre maximal d'unit\u00e9s de la strate masqu\u00e9e :"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_MAX_HIDDEN_UNITS_KEY", 
			new Integer(KeyEvent.VK_X)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_CUSTOM_SELECTION", 
			"Architecture personnalis\u00e9e"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_CUSTOM_SELECTION_KEY", 
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYERS", 
			"Strates masqu\u00e9es"
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_NUM", 
			"Nombre de strates masqu\u00e9es"
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_ONE", 
			"Une"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_ONE_KEY", 
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_TWO", 
			"Deux"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_TWO_KEY", 
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_NUM", 
			"Nombre d'unit\u00e9s"
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_AUTO_COMPUTE", 
			"Calculer automatiquement"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_AUTO_COMPUTE_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_CUSTOM", 
			"Personnalis\u00e9"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_CUSTOM_KEY", 
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_1", 
			"Strate masqu\u00e9e 1 :"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_1_KEY", 
			new Integer(KeyEvent.VK_1)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_2", 
			"Strate masqu\u00e9e 2 :"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_2_KEY", 
			new Integer(KeyEvent.VK_2)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_OUTPUT_LAYER", 
			"Strate de r\u00e9sultat"
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_RESCALING_DEP_VARIABLE", 
			"R\u00e9\u00e9chelonnement des variables d'\u00e9chelle d\u00e9pendantes"
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_CORRECTION", 
			"Correction:"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_CORRECTION_KEY", 
			new Integer(KeyEvent.VK_N)
		},
		{
			"ERR_NNET_MLP_ARCHITECTURE_MESSAGE", 
			"La fonction d'activation s\u00e9lectionn\u00e9e pour la strate de r\u00e9sultat d\u00e9termine les m\u00e9thodes de r\u00e9\u00e9chelonnement disponibles."
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_RESCALING_STANDARDIZED", 
			"Standardis\u00e9s"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_RESCALING_STANDARDIZED_KEY", 
			new Integer(KeyEvent.VK_Z)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_RESCALING_NORMALIZED", 
			"Normalis\u00e9"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_RESCALING_NORMALIZED_KEY", 
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_RESCALING_ADJUSTED_NORMALIZED", 
			"Normalis\u00e9 ajust\u00e9"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_RESCALING_ADJUSTED_NORMALIZED_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_NNET_MLP_ARCHITECTURE_RESCALING_NONE", 
			"Aucun"
		},
		{
			"IDK_NNET_MLP_ARCHITECTURE_RESCALING_NONE_KEY", 
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_NNET_MLP_ACTIVATION_FUNCTION", 
			"Fonction d'activation"
		},
		{
			"IDS_NNET_MLP_ACTIVATION_FUNCTION_IDENTITY", 
			"Identit\u00e9"
		},
		{
			"IDK_NNET_MLP_ACTIVATION_FUNCTION_IDENTITY_KEY", 
			new Integer(KeyEvent.VK_I)
		},
		{
			"IDS_NNET_MLP_ACTIVATION_FUNCTION_SOFTMAX", 
			"Softmax"
		},
		{
			"IDK_NNET_MLP_ACTIVATION_FUNCTION_SOFTMAX_KEY", 
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_NNET_MLP_ACTIVATION_FUNCTION_SIGMOID", 
			"Ogive de Galton"
		},
		{
			"IDK_NNET_MLP_ACTIVATION_FUNCTION_SIGMOID_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_NNET_MLP_ACTIVATION_FUNCTION_HYBER_TANGENT", 
			"Tangente hyperbolique"
		},
		{
			"IDK_NNET_MLP_ACTIVATION_FUNCTION_HYBER_TANGENT_KEY", 
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_NNET_MLP_ACTIVATION_FUNCTION_OUT_SIGMOID", 
			"Ogive de Galton"
		},
		{
			"IDK_NNET_MLP_ACTIVATION_FUNCTION_OUT_SIGMOID_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_NNET_MLP_ACTIVATION_FUNCTION_OUT_HYBER_TANGENT", 
			"Tangente hyperbolique"
		},
		{
			"IDK_NNET_MLP_ACTIVATION_FUNCTION_OUT_HYBER_TANGENT_KEY", 
			new Integer(KeyEvent.VK_H)
		},
		{
			"ERR_NNET_MLP_ARCHITECTURE_WARNING1", 
			"Indiquez le nombre minimal d'unit\u00e9s de la strate masqu\u00e9e. Cette valeur doit \u00eatre sup\u00e9rieure \u00e0 0."
		},
		{
			"ERR_NNET_MLP_ARCHITECTURE_WARNING2", 
			"Indiquez le nombre maximal d'unit\u00e9s pour la strate masqu\u00e9e. Cette valeur doit \u00eatre sup\u00e9rieure \u00e0 0."
		},
		{
			"ERR_NNET_MLP_ARCHITECTURE_WARNING3", 
			"Le nombre maximal d'unit\u00e9s de la strate masqu\u00e9e doit \u00eatre sup\u00e9rieur au nombre minimal d'unit\u00e9s."
		},
		{
			"ERR_NNET_MLP_ARCHITECTURE_WARNING4", 
			"Indiquez le nombre d'unit\u00e9s de la strate masqu\u00e9e 1."
		},
		{
			"ERR_NNET_MLP_ARCHITECTURE_WARNING5", 
			"Le nombre d'unit\u00e9s de la strate masqu\u00e9e 1 doit \u00eatre sup\u00e9rieur \u00e0 0."
		},
		{
			"ERR_NNET_MLP_ARCHITECTURE_WARNING6", 
			"Indiquez le nombre d'unit\u00e9s de la strate masqu\u00e9e 2."
		},
		{
			"ERR_NNET_MLP_ARCHITECTURE_WARNING7", 
			"Le nombre d'unit\u00e9s de la strate masqu\u00e9e 2 doit \u00eatre sup\u00e9rieur \u00e0 0."
		},
		{
			"ERR_NNET_MLP_ARCHITECTURE_WARNING8", 
			"Indiquez la correction pour la formule de r\u00e9\u00e9chelonnement. \nLa correction doit \u00eatre un nombre r\u00e9el non n\u00e9gatif."
		},
		/* Neural Net - Multi Layer Perceptron - Training */
		{
			"IDS_NNET_MLP_TRAINING", 
			"Apprentissage"
		},
		{
			"IDS_NNET_MLP_TRAINING_TYPE", 
			"Type d'apprentissage"
		},
		{
			"IDS_NNET_MLP_TRAINING_TYPE_BATCH", 
			"Commande"
		},
		{
			"IDK_NNET_MLP_TRAINING_TYPE_BATCH_KEY", 
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_NNET_MLP_TRAINING_TYPE_ONLINE", 
			"En ligne"
		},
		{
			"IDK_NNET_MLP_TRAINING_TYPE_ONLINE_KEY", 
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_NNET_MLP_TRAINING_TYPE_MINI_BATCH", 
			"Mini-commande"
		},
		{
			"IDK_NNET_MLP_TRAINING_TYPE_MINI_BATCH_KEY", 
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_NNET_MLP_TRAINING_NUM_MINI_BATCH_LABEL", 
			"Nombre d'enregistrements de chaque mini-commande"
		},
		{
			"IDS_NNET_MLP_TRAINING_NUM_MINI_BATCH", 
			"Nombre d'enregistrements :"
		},
		{
			"IDK_NNET_MLP_TRAINING_NUM_MINI_BATCH_KEY", 
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_NNET_MLP_TRAINING_BATCH_AUTO", 
			"Calculer automatiquement"
		},
		{
			"IDK_NNET_MLP_TRAINING_BATCH_AUTO_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_NNET_MLP_TRAINING_BATCH_CUMSTOM", 
			"Personnalis\u00e9"
		},
		{
			"IDK_NNET_MLP_TRAINING_BATCH_CUMSTOM_KEY", 
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTIM_ALGORITHM", 
			"Algorithme d'optimisation"
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTIM_SCALED_CONJU_GRADIENT", 
			"Gradient conjugu\u00e9 \u00e9chelonn\u00e9"
		},
		{
			"IDK_NNET_MLP_TRAINING_OPTIM_SCALED_CONJU_GRADIENT_KEY", 
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTIM_GRAD_DESCENT", 
			"Descendant de gradient"
		},
		{
			"IDK_NNET_MLP_TRAINING_OPTIM_GRAD_DESCENT_KEY", 
			new Integer(KeyEvent.VK_G)
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTIONS", 
			"Options d'apprentissage :"
		},
		{
			"IDK_NNET_MLP_TRAINING_OPTIONS_KEY", 
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTION", 
			"Option"
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTION_VALUE", 
			"Valeur"
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTION_INIT_LAMBDA", 
			"Lambda initial"
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTION_INIT_SIGMA", 
			"Sigma initial"
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTION_INTERVAL_CENTER", 
			"Centre d'intervalle"
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTION_INTERVAL_OFFSET", 
			"D\u00e9calage d'intervalle"
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTION_INIT_LEARNING_RATE", 
			"Taux d'apprentissage initial"
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTION_LOWER_BOUNDARY", 
			"Limite inf\u00e9rieure du taux d'apprentissage"
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTION_MOMENTUM", 
			"Vitesse"
		},
		{
			"IDS_NNET_MLP_TRAINING_OPTION_EPOCHS", 
			"R\u00e9duction du taux d'apprentissage, par p\u00e9riode"
		},
		{
			"ERR_NNET_MLP_TRAINING_WARNING1", 
			"Indiquez le nombre de mini-commandes \u00e0 utiliser pour la formation."
		},
		{
			"ERR_NNET_MLP_TRAINING_WARNING2", 
			"Le nombre de mini-commandes doit \u00eatre sup\u00e9rieur ou \u00e9gal \u00e0 2, et inf\u00e9rieur ou \u00e9gal au nombre " +
			"maximal d'observations \u00e0 stocker en m\u00e9moire.\n"+
			"Le nombre maximal d'observations \u00e0 stocker en m\u00e9moire est sp\u00e9cifi\u00e9 dans l'onglet Options."
		},
		{
			"ERR_NNET_MLP_TRAINING_WARNING3", 
			"Aucune valeur n'a \u00e9t\u00e9 indiqu\u00e9e pour les options de formation suivantes : \n"
		},
		{
			"ERR_NNET_MLP_TRAINING_WARNING4", 
			"Les options de formation suivantes doivent avoir une valeur positive :\n"
		},
		{
			"ERR_NNET_MLP_TRAINING_WARNING5", 
			"La limite inf\u00e9rieure du taux d'apprentissage doit \u00eatre inf\u00e9rieure au taux d'apprentissage initial."
		},
		{
			"ERR_NNET_MLP_TRAINING_WARNING6", 
			"La valeur Lambda initiale doit \u00eatre inf\u00e9rieure \u00e0 0,000001."
		},
		{
			"ERR_NNET_MLP_TRAINING_WARNING7", 
			"La valeur Sigma initiale doit \u00eatre inf\u00e9rieure \u00e0 0,0001."
		},
		/* NNET - Multi Layer Perceptron - Output */
		{
			"IDS_NNET_MLP_OUTPUT", 
			"R\u00e9sultats"
		},
		{
			"IDS_NNET_MLP_OUTPUT_SUMMARY", 
			"Structure de r\u00e9seau"
		},
		{
			"IDS_NNET_MLP_OUTPUT_DESCRIPTION", 
			"Description"
		},
		{
			"IDK_NNET_MLP_OUTPUT_DESCRIPTION_KEY", 
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_NNET_MLP_OUTPUT_NETWORK_INFORMATION", 
			"Diagramme"
		},
		{
			"IDK_NNET_MLP_OUTPUT_NETWORK_INFORMATION_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_NNET_MLP_OUTPUT_NETWORK_DIAGRAM", 
			"Pond\u00e9rations synaptiques"
		},
		{
			"IDK_NNET_MLP_OUTPUT_NETWORK_DIAGRAM_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_NNET_MLP_OUTPUT_MODEL", 
			"Performances r\u00e9seau"
		},
		{
			"IDS_NNET_MLP_OUTPUT_MODEL_SUMMARY", 
			"R\u00e9capitulatif du mod\u00e8le"
		},
		{
			"IDK_NNET_MLP_OUTPUT_MODEL_SUMMARY_KEY", 
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_NNET_MLP_OUTPUT_MODEL_CLS_RESULT", 
			"R\u00e9sultats du classement"
		},
		{
			"IDK_NNET_MLP_OUTPUT_MODEL_CLS_RESULT_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_NNET_MLP_OUTPUT_MODEL_ROC_CURVE", 
			"Courbe ROC"
		},
		{
			"IDK_NNET_MLP_OUTPUT_MODEL_ROC_CURVE_KEY", 
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_NNET_MLP_OUTPUT_MODEL_CUMULATE_GAIN_CHART", 
			"Diagramme de gains cumul\u00e9s"
		},
		{
			"IDK_NNET_MLP_OUTPUT_MODEL_CUMULATE_GAIN_CHART_KEY", 
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_NNET_MLP_OUTPUT_MODEL_LIFT_CHART", 
			"Diagramme de Levier"
		},
		{
			"IDK_NNET_MLP_OUTPUT_MODEL_LIFT_CHART_KEY", 
			new Integer(KeyEvent.VK_L)
		},
		{
			"IDS_NNET_MLP_OUTPUT_DIAGNOSIS_PREDICATED", 
			"Diagramme estim\u00e9/observ\u00e9"
		},
		{
			"IDK_NNET_MLP_OUTPUT_DIAGNOSIS_PREDICATED_KEY", 
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_NNET_MLP_OUTPUT_DIAGNOSIS_RESIDUAL", 
			"Diagramme r\u00e9siduel/estim\u00e9"
		},
		{
			"IDK_NNET_MLP_OUTPUT_DIAGNOSIS_RESIDUAL_KEY", 
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_NNET_MLP_OUTPUT_CASE_SUMMARY", 
			"R\u00e9capitulatif du traitement des observations"
		},
		{
			"IDK_NNET_MLP_OUTPUT_CASE_SUMMARY_KEY", 
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_NNET_MLP_OUTPUT_PARAMETERS_PREDICTOR_ANALYSIS", 
			"Analyse de l'importance des variables ind\u00e9pendantes"
		},
		{
			"IDK_NNET_MLP_OUTPUT_PARAMETERS_PREDICTOR_ANALYSIS_KEY", 
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_NNET_MLP_OUTPUT_MESA", 
			"Le calcul de l'importance des variables ind\u00e9pendantes devient de plus en plus long avec le nombre de variables ind\u00e9pendantes et le nombre d'observations."
		},
		{
			"IDS_NNET_MLP_OUTPUT_PARAMETERS", 
			"Param\u00e8tres"
		},
		{
			"IDS_NNET_MLP_OUTPUT_PARAMETERS_ESTIMATE", 
			"Estimations des param\u00e8tres"
		},
		{
			"IDK_NNET_MLP_OUTPUT_PARAMETERS_ESTIMATE_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_NNET_MLP_OUTPUT_DIAGNOSIS", 
			"Diagnostic"
		},
		
		/* NNET - Multi Layer Perceptron - Save */
		{
			"IDS_NNET_MLP_SAVE", 
			"Enregistrer"
		},
		{
			"IDS_NNET_MLP_SAVE_PREDICTED_VALUE", 
			"Enregistrer la valeur ou la modalit\u00e9 pr\u00e9vue pour chaque variable d\u00e9pendante"
		},
		{
			"IDK_NNET_MLP_SAVE_PREDICTED_VALUE_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_NNET_MLP_SAVE_PREDICTED_PROBABILITY", 
			"Enregistrer la pseudo-probabilit\u00e9 pr\u00e9vue pour chaque variable d\u00e9pendante"
		},
		{
			"IDK_NNET_MLP_SAVE_PREDICTED_PROBABILITY_KEY", 
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_NNET_MLP_SAVE_PREDICTED_VALUE_OR_CATEGORY", 
			"Valeur ou modalit\u00e9 pr\u00e9vue"
		},
		{
			"IDS_NNET_MLP_SAVE_PREDICTED_PROBABILITY_VALUE", 
			"Pseudo-probabilit\u00e9 pr\u00e9vue"
		},
		{
			"IDS_NNET_MLP_SAVE_DEPENDENT_VARIABLE", 
			"Variable d\u00e9pendante"
		},
		{
			"IDS_NNET_MLP_SAVE_SAVED_VARIABLE_NAME", 
			"Nom de la variable enregistr\u00e9e"
		},
		{
			"IDS_NNET_MLP_SAVE_SAVED_VARIABLE_NAMES", 
			"Noms des variables enregistr\u00e9es"
		},
		{
			"IDS_NNET_MLP_SAVE_SAVED_VARIABLE_ROOT_NAME", 
			"Nom racine des variables enregistr\u00e9es"
		},
		{
			"IDS_NNET_MLP_SAVE_CATEGORIES_TO_SAVE", 
			"Modalit\u00e9s \u00e0 enregistrer"
		},
		{
			"IDS_NNET_MLP_SAVE_AUTO_VARIABLE_NAME", 
			"G\u00e9n\u00e9rer automatiquement des noms uniques"
		},
		{
			"IDK_NNET_MLP_SAVE_AUTO_VARIABLE_NAME_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME", 
			"Noms personnalis\u00e9s"
		},
		{
			"IDK_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME_KEY", 
			new Integer(KeyEvent.VK_C)
		},
		{
			"IDS_NNET_MLP_SAVE_AUTO_VARIABLE_NAME_MESG", 
			"S\u00e9lectionnez cette option si vous souhaitez ajouter un nouvel ensemble de variables enregistr\u00e9es "+
			"\u00e0 votre ensemble de donn\u00e9es lorsque vous ex\u00e9cutez un mod\u00e8le."
		},
		{
			"IDS_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME_MESG", 
			"Sp\u00e9cifier les noms des variables. Si vous s\u00e9lectionnez cette option, les variables existantes "+
			"avec le m\u00eame nom ou nom racine sont remplac\u00e9es lorsque vous ex\u00e9cutez un mod\u00e8le."
		},
		{
			"ERR_NNET_MLP_SAVE_WARNING_MESG1", 
			"Saisissez un nom de variable valide."
		},
		{
			"ERR_NNET_MLP_SAVE_WARNING_MESG2", 
			"Saisissez un nom de variable racine SPSS Statistics valide."
		},
		{
			"ERR_NNET_MLP_SAVE_WARNING_MESG3", 
			"Le nom des variables ne doit pas d\u00e9passer 64 caract\u00e8res.\n Entrez un nom plus court."
		},
		{
			"ERR_NNET_MLP_SAVE_WARNING_MESG4", 
			"Le nom doit \u00eatre unique."
		},
		{
			"ERR_NNET_MLP_SAVE_WARNING_MESG5", 
			"Entrez le nombre de modalit\u00e9s pour lesquelles enregistrer les pseudo-probabilit\u00e9s pr\u00e9vues. Cette valeur doit \u00eatre sup\u00e9rieure \u00e0 0."
		},
		/* NNET - Multi Layer Perceptron - Export option */
		{
			"IDS_NNET_MLP_EXPORT", 
			"Exporter"
		},
		{
			"IDS_NNET_MLP_EXPORT_TO_XML", 
			"Exporter les estimations des pond\u00e9rations synaptiques dans un fichier XML"
		},
		{
			"IDK_NNET_MLP_EXPORT_TO_XML_KEY", 
			new Integer(KeyEvent.VK_X)
		},
		{
			"IDS_NNET_MLP_EXPORT_VARIBLE_AND_FILE_NAME", 
			"Variables et noms de fichier :"
		},
		{
			"IDK_NNET_MLP_EXPORT_VARIBLE_AND_FILE_NAME_KEY", 
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_NNET_MLP_EXPORT_FILE_NAME", 
			"Nom du fichier"
		},
		{
			"IDS_BROWSE_3_DOT", 
			"Parcourir..."
		},
		{
			"IDK_BROWSE_3_DOT_KEY", 
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_NNET_MLP_EXPORT_SAVE_DIALOG_TITLE",
			"Perceptron multistrate : Enregistrer la pseudo-probabilit\u00e9 pr\u00e9vue dans un fichier"
		},
		{
			"IDS_NNET_MLP_EXPORT_XML_FILE_FILTER",
			"Langage XML (*.xml)"
		},
		{
			"IDS_NNET_MLP_EXPORT_XML_FILE_FILTER_EXTN",
			".xml"
		},
		{
			"ERR_NNET_MLP_EXPORT_WARNING_MESG1", 
			"Donnez un nom de fichier \u00e0 chaque variable d\u00e9pendante."
		},
		{
			"ERR_NNET_MLP_EXPORT_WARNING_MESG2", 
			"Les noms de fichier doivent \u00eatre uniques."
		},
		/* NNET - Multi Layer Perceptron - Option */
		{
			"IDS_NNET_MLP_OPTIONS", 
			"Options"
		},
		{
			"IDS_NNET_MLP_USESR_MIISING_VALUES", 
			"Valeurs manquantes sp\u00e9cifi\u00e9es"
		},
		{
			"IDS_NNET_MLP_USESR_MIISING_VALUES_SPECIFICATION", 
			"Indiquez le mode de traitement des observations pr\u00e9sentant des valeurs sp\u00e9cifi\u00e9es par l'utilisateur "+
			"au niveau des facteurs et des variables d\u00e9pendantes qualitatives."
		},
		{
			"IDS_NNET_MLP_USESR_MIISING_VALUES_EXCLUDE", 
			"Exclure"
		},
		{
			"IDK_NNET_MLP_USESR_MIISING_VALUES_EXCLUDE_KEY", 
			new Integer(KeyEvent.VK_E)
		},
		{
			"IDS_NNET_MLP_USESR_MIISING_VALUES_INCLUDE", 
			"Inclure"
		},
		{
			"IDK_NNET_MLP_USESR_MIISING_VALUES_INCLUDE_KEY", 
			new Integer(KeyEvent.VK_I)
		},
		{
			"IDS_NNET_MLP_USESR_MIISING_VALUES_MESG", 
			"Les observations pr\u00e9sentant des valeurs sp\u00e9cifi\u00e9es par l'utilisateur au niveau des covariables "+
			"ou des variables d'\u00e9chelle d\u00e9pendantes sont toujours exclues."
		},
		{
			"IDS_NNET_MLP_STOPPING_RULE_LABEL", 
			"R\u00e8gles d'arr\u00eat"
		},
		{
			"IDS_NNET_MLP_STOPPING_RULE_MESG", 
			"Les r\u00e8gles d'arr\u00eat sont test\u00e9es dans l'ordre indiqu\u00e9 ci-dessous."
		},
		{
			"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_TITLE", 
			"Nombre maximal de p\u00e9riodes de formation"
		},
		{
			 "IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_AUTO", 
			 "Calculer automatiquement"
		},
		{
			 "IDK_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_AUTO_KEY", 
				new Integer(KeyEvent.VK_T)
		},
		{
			 "IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_SPECIFY", 
			 "Sp\u00e9cifier une valeur personnalis\u00e9e"
		},
		{
			 "IDK_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_SPECIFY_KEY", 
				new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS", 
			"Nombre maximal d'\u00e9poques :"
		},
		{
			"IDK_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_KEY", 
			new Integer(KeyEvent.VK_X)
		},
		{
			"IDS_NNET_MLP_STOPPING_RULE_MAX_STEPS", 
			"Nombre maximal d'\u00e9tapes sans r\u00e9duire le nombre d'erreurs :"
		},
		{
			"IDK_NNET_MLP_STOPPING_RULE_MAX_STEPS_KEY", 
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_NNET_MLP_STOPPING_RULE_USE_DATA", 
			"Donn\u00e9es \u00e0 utiliser pour calculer l'erreur de pr\u00e9vision :"
		},
		{
			"IDK_NNET_MLP_STOPPING_RULE_USE_DATA_KEY", 
			new Integer(KeyEvent.VK_D)
		},
		{
			"IDS_NNET_MLP_STOPPING_RULE_USE_DATA_AUTO", 
			"S\u00e9lectionner automatiquement"
		},
		{
			"IDK_NNET_MLP_STOPPING_RULE_USE_DATA_AUTO_KEY", 
			new Integer(KeyEvent.VK_H)
		},
		{
			"IDS_NNET_MLP_STOPPING_RULE_USE_DATA_BOTH", 
			"Donn\u00e9es de formation et de test"
		},
		{
			"IDK_NNET_MLP_STOPPING_RULE_USE_DATA_BOTH_KEY", 
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME", 
			"Dur\u00e9e maximale de formation"
		},
		{
			"IDK_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_MINUTES", 
			"Minutes :"
		},
		{
			"IDK_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_MINUTES_KEY", 
			new Integer(KeyEvent.VK_N)
		},
		{
			"IDS_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR", 
			"Modification relative minimale de l'erreur de formation :"
		},
		{
			"IDK_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_KEY", 
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_RATIO", 
			"Modification relative minimale du rapport d'erreur de formation :"
		},
		{
			"IDK_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_RATIO_KEY", 
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_NNET_MLP_MAX_CASES_STORED", 
			"Nombre maximal d'observations \u00e0 stocker en m\u00e9moire :"
		},
		{
			"IDK_NNET_MLP_MAX_CASES_STORED_KEY", 
			new Integer(KeyEvent.VK_C)
		},
		{
			"ERR_NNET_MLP_OPTION_WARNING_MESG1", 
			"Nombre maximal d'\u00e9tapes \u00e0 effectuer sans r\u00e9duire le nombre d'erreurs. Cette valeur doit \u00eatre sup\u00e9rieure \u00e0 0."
		},
		{
			"ERR_NNET_MLP_OPTION_WARNING_MESG2", 
			"La dur\u00e9e maximale de formation, en minutes, doit \u00eatre sup\u00e9rieure \u00e0 0."
		},
		{
			"ERR_NNET_MLP_OPTION_WARNING_MESG3", 
			"Le nombre maximal de p\u00e9riodes doit \u00eatre sup\u00e9rieur \u00e0 0."
		},
		{
			"ERR_NNET_MLP_OPTION_WARNING_MESG4", 
			"La modification relative minimale de l'erreur de formation doit \u00eatre sup\u00e9rieure \u00e0 0."
		},
		{
			"ERR_NNET_MLP_OPTION_WARNING_MESG5", 
			"La modification relative minimale du rapport d'erreur de formation doit \u00eatre sup\u00e9rieure \u00e0 0."
		},
		{
			"ERR_NNET_MLP_OPTION_WARNING_MESG6", 
			"Indiquez le nombre maximal d'observations \u00e0 stocker en m\u00e9moire."
		},
		{
			"ERR_NNET_MLP_OPTION_WARNING_MESG7", 
			"Le nombre maximal d'observations \u00e0 stocker en m\u00e9moire doit \u00eatre au moins \u00e9gal \u00e0 2."
		},
		{
			 "IDS_NNET_MLP_RESET_BUTTON_LABELS", 
			 new String[] { "Tous les onglets", "Onglet actuel", "Annuler" },
		},
		/* NNET - RBF */
		{
			"IDS_NNET_RBF_TITLE", 
			"Fonction \u00e0 base radiale"
		},
		{
			"IDS_NNET_RBF_ARCH_NUM_UNITS_IN_HIDDEN_LAYER", 
			"Nombre d'unit\u00e9s de la strate masqu\u00e9e"
		},
		{
			"IDS_NNET_RBF_ARCH_FIND_BEST_NUM_UNITS", 
			"Rechercher le nombre optimal d'unit\u00e9s dans une plage"
		},
		{
			"IDK_NNET_RBF_ARCH_FIND_BEST_NUM_UNITS_KEY", 
			new Integer(KeyEvent.VK_F)
		},
		{
			"IDS_NNET_RBF_ARCH_RANGE", 
			"Plage"
		},
		{
			"IDS_NNET_RBF_ARCH_AUTO_COMPUTE_RANGE", 
			"Calculer automatiquement une plage"
		},
		{
			"IDK_NNET_RBF_ARCH_AUTO_COMPUTE_RANGE_KEY", 
			new Integer(KeyEvent.VK_A)
		},
		{
			"IDS_NNET_RBF_ARCH_SPECIFIED_RANGE", 
			"Utiliser une plage indiqu\u00e9e"
		},
		{
			"IDK_NNET_RBF_ARCH_SPECIFIED_RANGE_KEY", 
			new Integer(KeyEvent.VK_U)
		},
		{
			"IDS_NNET_RBF_ARCH_SPECIFIED_UNITS", 
			"Utiliser le nombre d'unit\u00e9s indiqu\u00e9"
		},
		{
			"IDK_NNET_RBF_ARCH_SPECIFIED_UNITS_KEY", 
			new Integer(KeyEvent.VK_S)
		},
		{
			"IDS_NNET_RBF_ARCH_MAX_RANGE", 
			"Maximum :"
		},
		{
			"IDK_NNET_RBF_ARCH_MAX_RANGE_KEY", 
			new Integer(KeyEvent.VK_X)
		},
		{
			"IDS_NNET_RBF_ARCH_MIN_RANGE", 
			"Minimum : "
		},
		{
			"IDK_NNET_RBF_ARCH_MIN_RANGE_KEY", 
			new Integer(KeyEvent.VK_M)
		},
		{
			"IDS_NNET_RBF_ARCH_UNIT_NUMBER", 
			"Nombre :"
		},
		{
			"IDK_NNET_RBF_ARCH_UNIT_NUMBER_KEY", 
			new Integer(KeyEvent.VK_B)
		},
		{
			"IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION", 
			"Fonction d'activation pour la strate masqu\u00e9e"
		},
		{
			"IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION_NORMALIZED", 
			"Fonction \u00e0 base radiale normalis\u00e9e"
		},
		{
			"IDK_NNET_RBF_ARCH_ACTIVATION_FUNCTION_NORMALIZED_KEY", 
			new Integer(KeyEvent.VK_Z)
		},
		{
			"IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION_ORDINARY", 
			"Fonction \u00e0 base radiale ordinaire"
		},
		{
			"IDK_NNET_RBF_ARCH_ACTIVATION_FUNCTION_ORDINARY_KEY", 
			new Integer(KeyEvent.VK_O)
		},
		{
			"IDS_NNET_RBF_ARCH_OVERLAP", 
			"Chevaucher les unit\u00e9s masqu\u00e9es"
		},
		{
			"IDS_NNET_RBF_ARCH_AUTO_OVERLAP", 
			"Calculer automatiquement le nombre de chevauchements \u00e0 autoriser"
		},
		{
			"IDK_NNET_RBF_ARCH_AUTO_OVERLAP_KEY", 
			new Integer(KeyEvent.VK_T)
		},
		{
			"IDS_NNET_RBF_ARCH_SPECIFIED_OVERLAP", 
			"Autoriser le nombre de chevauchements indiqu\u00e9"
		},
		{
			"IDK_NNET_RBF_ARCH_SPECIFIED_OVERLAP_KEY", 
			new Integer(KeyEvent.VK_V)
		},
		{
			"IDS_NNET_RBF_ARCH_OVERLAP_FACTOR", 
			"Facteur de chevauchement :"
		},
		{
			"IDK_NNET_RBF_ARCH_OVERLAP_FACTOR_KEY", 
			new Integer(KeyEvent.VK_V)
		},
		{
			"ERR_NNET_RBF_ARCH_WARNING_MESG1", 
			"Entrez un entier positif pour le nombre minimal d'unit\u00e9s de la strate masqu\u00e9e."
		},
		{
			"ERR_NNET_RBF_ARCH_WARNING_MESG2", 
			"Entrez un entier positif pour le nombre maximal d'unit\u00e9s de la strate masqu\u00e9e.\n"+
			"Le nombre maximal d'unit\u00e9s doit \u00eatre sup\u00e9rieur au nombre minimal d'unit\u00e9s."
		},
		{
			"ERR_NNET_RBF_ARCH_WARNING_MESG3", 
			"Entrez un entier positif pour le nombre d'unit\u00e9s de la strate masqu\u00e9e."
		},
		{
			"ERR_NNET_RBF_ARCH_WARNING_MESG4", 
			"Entrez un nombre positif pour le facteur de chevauchement."
		}
	};

	/*
	 * Returns the localized key/value pairs of this bundle
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle calls this when a
		// lookup first needs the table and copies the rows into its own map. Later lookups read
		// that map, so the array is walked once per bundle instance, not on every call.
		return contents;
	}

}
