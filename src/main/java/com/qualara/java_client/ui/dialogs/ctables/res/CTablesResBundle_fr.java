/*
 * Supplies the French entries for the custom tables dialogs: dialog text, message templates,
 * mnemonic key codes and image file names, all held in one static two-column array.
 * ListResourceBundle reads that array through getContents the first time a key is looked up, and
 * then answers getString and getObject from its own map. The two static helpers work without a
 * bundle instance: callers pass the base name to ResourceBundle.getBundle, then join
 * getImageFolder with an IDI_ value to build an image path. Some templates use {0}, which is
 * MessageFormat syntax, and others use %1$s and %2$s, which is Formatter syntax, so each must be
 * filled with the matching formatter. The package here plus the class name must equal the base
 * name plus the _fr suffix, or the lookup never finds this class.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * French strings, mnemonic keys and image names for the custom tables dialogs, looked up by key
 * through the standard ResourceBundle mechanism. Any key not listed here falls back to the parent
 * bundle for the base name, so removing an entry silently shows the default text instead of
 * failing.
 */
public class CTablesResBundle_fr extends ListResourceBundle {
	
	/**
	 * Returns the classpath folder that the IDI_ image file names are resolved against. Those
	 * entries hold bare file names only, so the folder and the name must be joined to load an
	 * image.
	 */
	public static String getImageFolder() {
		// The method can return IMAGES_DIR even though the field is declared further down, because
		// the field is a compile-time constant that is already set when the class is initialized.
		// The path has no leading slash. That form suits ClassLoader.getResource, which always
		// resolves from the classpath root. Passed to Class.getResource instead, a name without a
		// leading slash is resolved relative to the calling class's package, so the image would
		// not be found.
		return IMAGES_DIR;
	}
	
	/**
	 * Returns the base name that this class's _fr suffix is added to. The lookup then picks this
	 * class for French locales and the base bundle otherwise. Renaming the package or the base
	 * class without updating this string breaks that lookup.
	 */
	public static String getDefaultResourceBundleName() {
		// ResourceBundle.getBundle builds candidate class names from this base by adding locale
		// suffixes, trying the most specific first. For example, with Locale.CANADA_FRENCH it
		// tries CTablesResBundle_fr_CA, then CTablesResBundle_fr, and so loads this class. The
		// same happens for fr_FR or plain fr. If the method returned this class's own name, the
		// suffixes would be added onto "_fr" and no French candidate would match.
		return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle";
	}
	
	/**
	 * Slash-separated and ending with a slash, so a file name can be appended directly, e.g.
	 * "com/.../res/images/" + "title.png".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";
	
	/**
	 * Each row is {key, value}. Values come in three kinds by prefix. IDS_ and ERR_ entries are
	 * Strings. IDI_ entries are image file names relative to IMAGES_DIR. IDK_ entries are
	 * Integers, not Strings, so getString on an IDK_ key throws ClassCastException and callers
	 * must use getObject and cast to Integer.
	 */
	private static final Object [][] contents = { 
		{"IDS_ROWS", "Lignes"},
		{"IDK_ROWS_KEY", KeyEvent.VK_W},
		
		{"IDS_COLUMNS", "Colonnes"},
		{"IDK_COLUMNS_KEY", KeyEvent.VK_O},
		
		{"IDS_LAYERS_HEADER", "Couches"},
		{"IDK_LAYERS_HEADER_KEY", KeyEvent.VK_Y},
		
		{"IDS_CATEGORICAL","Nominales"},
		{"IDS_SCALE","Echelle"},
		{"IDS_LARGE_TABLE_TITLE","Grand tableau"},
		{"IDS_LARGE_TABLE_MSG","<HTML>Cette option g\u00e9n\u00e8re un tr\u00e8s grand tableau en mode d'affichage normal.<BR>Le mode compact est recommand\u00e9.<BR><BR>Voulez-vous passer en mode compact ?</HTML>"},
		{"IDS_DONT_SHOW_AGAIN","Ne plus afficher cette bo\u00eete de dialogue"},
		{"IDK_DONT_SHOW_AGAIN_KEY",KeyEvent.VK_D},
		{"IDS_YES","Oui"},
		{"IDK_YES_KEY",KeyEvent.VK_Y},
		{"IDS_NO","Non"},
		{"IDK_NO_KEY",KeyEvent.VK_N},
		{"IDS_DESCRIPTION","Pour une utilisation optimale de cette bo\u00eete de dialogue, des libell\u00e9s de valeurs doivent \u00eatre d\u00e9finis pour toutes les variables cat\u00e9gorielles, et leurs niveaux de mesures doivent \u00eatre configur\u00e9s correctement."},
		{"IDS_DEFINE_DESCRIPTION","\n\nLa fonction D\u00e9finir les propri\u00e9t\u00e9s de variables vous aide \u00e0 le faire." },
		{"IDS_DONT_SHOW_DIALOG","Ne plus afficher cette bo\u00eete de dialogue"},
		
		{"IDS_CTABLES_WINDOW_TITLE", "Tableaux personnalis\u00e9s"},
		{"IDS_ASSIGN_VARS_TAB_TITLE", "Tableau"},
		{"IDS_TITLES_TAB_TITLE", "Titres"},
		{"IDS_TEST_STATS_TAB_TITLE", "Tests statistiques"},
		{"IDS_OPTIONS_TAB_TITLE", "Options"},
		{"IDS_VAR_LABEL", "Variables :"},
		{"IDK_VAR_LABEL_KEY", KeyEvent.VK_V},
		{"IDS_CATEGORIES_LABEL", "Cat\u00e9gories :"},
		{"IDS_DEFINE_GROUP", "D\u00e9finir"},
		{"IDS_SUM_STATS_GROUP", "Statistiques r\u00e9capitulatives"},
		{"IDS_NORMAL", "Normal"},
		{"IDK_NORMAL_KEY", KeyEvent.VK_A},
		{"IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png"},
		{"IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png"},
		{"IDS_COMPACT", "Compacte"},
		{"IDK_COMPACT_KEY", KeyEvent.VK_M},
		{"IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png"},
		{"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"},
		{"IDS_LAYERS", "Couches"},
		{"IDK_LAYERS_KEY", KeyEvent.VK_L},
		{"IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png"},
		{"IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png"},
		{"IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png"},
		{"IDS_SUMM_DLG_LABEL", "Statistiques r\u00e9capitulatives..."},
		{"IDK_SUMM_DLG_LABEL_KEY", KeyEvent.VK_S},
		{"IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png"},
		{"IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png"},
		{"IDS_CATS_DLG_LABEL", "Cat\u00e9gories et totaux..."},
		{"IDK_CATS_DLG_LABEL_KEY", KeyEvent.VK_C},
		{"IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png"},
		{"IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png"},
		{"IDS_STAT_POS_LABEL", "Position :"},
		{"IDK_STAT_POS_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STAT_SRC_LABEL", "Source :"},
		{"IDK_STAT_SRC_LABEL_KEY", KeyEvent.VK_U},
		{"IDS_HIDE", "Masquer"},
		{"IDS_HIDE_TIP", "Masquer les libell\u00e9s de statistiques"},
		{"IDK_HIDE_KEY", KeyEvent.VK_H},
		{"IDS_CAT_POS_LABEL", "Position de cat\u00e9gorie :"},
		{"IDS_CAT_POS_DEFAULT", "Par d\u00e9faut"},
		{"IDS_CAT_POS_ROW", "Libell\u00e9s de lignes dans les colonnes"},
		{"IDS_CAT_POS_COL", "Libell\u00e9s de colonnes dans les lignes"},
		{"IDK_CAT_POS_LABEL_KEY", KeyEvent.VK_E},
		
		{"IDS_LAYER_GROUP", "Sortie sous forme de couches"},
		{"IDS_LAYER_EACH", "Afficher chaque cat\u00e9gorie en tant que couche"},
		{"IDK_LAYER_EACH_KEY", KeyEvent.VK_T},
		{"IDS_LAYER_COMB", "Afficher chaque combinaison de cat\u00e9gories en tant que couche"},
		{"IDK_LAYER_COMB_KEY", KeyEvent.VK_N},
		
		{"IDS_ROW_VARIABLES", "Variables de lignes"},
		{"IDS_COLUMN_VARIABLES", "Variables de colonnes"},
		{"IDS_LAYER_VARIABLES", "Variables de couches"},
		
		{"IDS_DATE_LABEL", "Date"},
		{"IDK_DATE_LABEL_KEY", KeyEvent.VK_D},
		{"IDI_DATE_ENABLED_IMAGE", "date_enabled.png"},
		{"IDS_TIME_LABEL", "Heure"},
		{"IDK_TIME_LABEL_KEY", KeyEvent.VK_M},
		{"IDI_TIME_ENABLED_IMAGE", "time_enabled.png"},
		{"IDS_TABLE_EX_LABEL", "Expression de table"},
		{"IDK_TABLE_EX_LABEL_KEY", KeyEvent.VK_E},
		{"IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png"},
		
		{"IDS_TITLE", "Titre :"},
		{"IDK_TITLE_KEY", KeyEvent.VK_T},
		{"IDI_TITLE_IMAGE", "title.png"},
		{"IDS_CAPTION", "L\u00e9gende :"},
		{"IDK_CAPTION_KEY", KeyEvent.VK_C},
		{"IDI_CAPTION_IMAGE", "caption.png"},
		{"IDS_CORNER", "Coin :"},
		{"IDK_CORNER_KEY", KeyEvent.VK_O},
		{"IDI_CORNER_IMAGE", "corner.png"},
		{"IDS_DATE_INSERTION", "&[Date actuelle]"},
		{"IDS_TABLE_EX_INSERTION", "&[Expression de table]"},
		{"IDS_TIME_INSERTION", "&[Heure actuelle]"},
		
		{"IDS_CHI_SQUARE_CHECK", "Tests d'ind\u00e9pendance (Khi-deux)"},
		{"IDK_CHI_SQUARE_CHECK_KEY", KeyEvent.VK_T},
		{"IDS_ALPHA", "Alpha de Cronbach :"},
		{"IDK_CHI_SQUARE_ALPHA_KEY", KeyEvent.VK_A},
		{"IDK_T_TESTS_ALPHA_KEY", KeyEvent.VK_L},
		{"IDK_Z_TESTS_ALPHA_KEY", KeyEvent.VK_H},
		
		{"IDS_T_TESTS_CHECK", "Comparer les moyennes de colonne (tests-t)"},
		{"IDK_T_TESTS_CHECK_KEY", KeyEvent.VK_M},
		{"IDS_T_TESTS_ADJUST_CHECK", "Ajuster les valeurs p pour des comparaisons multiples (m\u00e9thode Bonferroni)"},
		{"IDK_T_TESTS_ADJUST_CHECK_KEY", KeyEvent.VK_D},		
		{"IDS_TESTS_ESTIMATE_CHECK", "Estimer la variance uniquement \u00e0 partir des cat\u00e9gories compar\u00e9es (ceci est toujours effectu\u00e9 pour les variables multir\u00e9ponses)"},
		{"IDK_TESTS_ESTIMATE_CHECK_KEY", KeyEvent.VK_E},
		{"IDS_Z_TESTS_CHECK", "Comparer les proportions de colonne (tests-z)"},
		{"IDK_Z_TESTS_CHECK_KEY", KeyEvent.VK_N},
		{"IDS_Z_TESTS_ADJUST_CHECK", "Ajuster les valeurs p pour des comparaisons multiples (m\u00e9thode Bonferroni)"},
		{"IDK_Z_TESTS_ADJUST_CHECK_KEY", KeyEvent.VK_J},
		{"IDS_USE_SUBTOTALS_CHECK", "Utiliser les sous-totaux \u00e0 la place des cat\u00e9gories de sous-totaux"},
		{"IDK_USE_SUBTOTALS_CHECK_KEY", KeyEvent.VK_U},
		{"IDS_INCLUDE_MULTI_CHECK", "Inclure les variables multir\u00e9ponses dans les tests"},
		{"IDK_INCLUDE_MULTI_CHECK_KEY", KeyEvent.VK_I},
		{"IDS_TEST_INFO", "- Les tests Khi-deux et de proportions de colonnes s'appliquent aux tableaux dans lesquels des variables cat\u00e9gorielles existent \u00e0 la fois dans les lignes et dans les colonnes.\n" +
				"- Les tests de moyennes de colonnes s'appliquent aux tableaux dans lesquels des variables d'\u00e9chelle existent dans les lignes et des variables cat\u00e9gorielles dans les colonnes.\n" +
				"- Les tests ne sont pas r\u00e9alis\u00e9s pour les tableaux dans lesquels les libell\u00e9s de cat\u00e9gorie sont extraits " +
				"de leur dimension de tableau par d\u00e9faut.\n" +
				"- Les totaux sont exclus de tous les tests. Les sous-totaux ne sont utilis\u00e9s que si les cat\u00e9gories auxquelles ils s'appliquent sont masqu\u00e9es ou sp\u00e9cifi\u00e9es au-dessus.\n" +
				"- Les cat\u00e9gories calcul\u00e9es sont exclues des tests de signification."},
				
		
		{"IDS_SIG_TITLE", "Identifier les diff\u00e9rences significatives" },
		{"IDS_SIG_SEP_TBL_RADIO", "Dans un tableau s\u00e9par\u00e9" },
		{"IDK_SIG_SEP_TBL_RADIO_KEY", KeyEvent.VK_S },
		{"IDS_SIG_MAIN_TBL_RADIO", "Dans le tableau principal \u00e0 l'aide des indices de style APA" },
		{"IDK_SIG_MAIN_TBL_RADIO_KEY", KeyEvent.VK_M },
		
		{"IDS_DATA_CELL_GROUP", "Apparence des cellules de donn\u00e9es"},
		{"IDS_DATA_COLUMN_GROUP", "Largeur des colonnes de donn\u00e9es"},
		{"IDS_MISSING_VALUES_GROUP", "Valeurs manquantes pour les variables d'\u00e9chelle"},
		{"IDS_EMPTY_CELLS", "Cellules vides :"},
		{"IDS_ZERO_RADIO", "Z\u00e9ro"},
		{"IDK_ZERO_RADIO_KEY", KeyEvent.VK_Z},
		{"IDS_BLANK_RADIO", "Vide"},
		{"IDK_BLANK_RADIO_KEY", KeyEvent.VK_B},
		{"IDS_TEXT_RADIO", "Texte"},
		{"IDK_TEXT_RADIO_KEY", KeyEvent.VK_T},
		{"IDS_TABLELOOK_RADIO", "Param\u00e8tres du mod\u00e8le de tableau"},
		{"IDK_TABLELOOK_RADIO_KEY", KeyEvent.VK_L},
		{"IDS_CUSTOM_RADIO", "Personnalis\u00e9"},
		{"IDK_CUSTOM_RADIO_KEY", KeyEvent.VK_C},
		{"IDS_MIN_LABEL", "Minimum :"},
		{"IDK_MIN_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_MAX_LABEL", "Maximum :"},
		{"IDK_MAX_LABEL_KEY", KeyEvent.VK_X},
		{"IDS_UNITS_LABEL", "Unit\u00e9s :"},
		{"IDK_UNITS_LABEL_KEY", KeyEvent.VK_U},
		{"IDS_POINTS","Points"},
		{"IDS_INCHES","Pouces"},
		{"IDS_CENTIMETERS","Centim\u00e8tres"},
		{"IDS_VAR_BY_VAR_RADIO", "Optimiser l'utilisation des donn\u00e9es disponibles (suppression variable par variable)"},
		{"IDK_VAR_BY_VAR_RADIO_KEY", KeyEvent.VK_M},
		{"IDS_LISTWISE_RADIO", "Utiliser une base d'observations coh\u00e9rente d'une variable d'\u00e9chelle \u00e0 l'autre (suppression liste par liste)"},
		{"IDK_LISTWISE_RADIO_KEY", KeyEvent.VK_O},
		
		{"IDS_STATS_NOT_COMP", "Statistiques n'ayant pas pu \u00eatre calcul\u00e9es :"},
		{"IDK_STATS_NOT_COMP_KEY", KeyEvent.VK_S},
		{"IDS_COUNT_DUP_CHECK", "D\u00e9nombrer les r\u00e9ponses en double pour les jeux de cat\u00e9gories multiples"},
		{"IDK_COUNT_DUP_CHECK_KEY", KeyEvent.VK_D},
		{"IDS_HIDE_SMALL", "Masquer les petits effectifs"},
		{"IDK_HIDE_SMALL_KEY", KeyEvent.VK_H},
		{"IDS_LESS_THAN", "Moins de"},
		
		{"ERR_MIN_MAX_VALID", "Le minimum ne peut pas \u00eatre sup\u00e9rieur au maximum."},
		{"ERR_MIN_TOO_LOW", "Le minimum ne peut pas \u00eatre inf\u00e9rieur \u00e0 %1$s %2$s."},
		{"ERR_MAX_TOO_HIGH", "La valeur maximale ne peut pas \u00eatre sup\u00e9rieure \u00e0 %1$s %2$s."},
		{"ERR_MIN_EMPTY", "Le champ Minimum est vide. Veuillez entrer un nombre"},
		{"ERR_MAX_EMPTY", "Veuillez entrer un nombre"},
		{"ERR_LESS_THAN_EMPTY", "Veuillez entrer un entier positif"},
		
		{"IDS_TABLE_STYLE_BUTTON_CTABLES","Style de tableau..."},
		{"IDK_TABLE_STYLE_BUTTON_CTABLES_KEY",KeyEvent.VK_Y},
		{"IDS_SUMMARY_STAT_TITLE", "Statistiques r\u00e9capitulatives : "},
		{"IDS_SELECTED_VAR_LABEL", "Variable s\u00e9lectionn\u00e9e : {0}"},
		{"IDS_MULTIPLE_VARS", "(Variables multiples)"},
		{"IDS_STAT_LIST", "Statistiques :"},
		{"IDK_STAT_LIST_KEY", KeyEvent.VK_T},
		{"IDK_STAT_LIST_TOTAL_KEY", KeyEvent.VK_I},
		{"IDS_DISPLAY", "Afficher :"},
		{"IDK_DISPLAY_KEY", KeyEvent.VK_D},
		{"IDK_DISPLAY_TOTAL_KEY", KeyEvent.VK_Y},
		{"IDS_STAT_NAME", "Statistiques"},
		{"IDS_STAT_LABEL", "Libell\u00e9"},
		{"IDS_STAT_FORMAT", "Format"},
		{"IDS_STAT_DECIMALS", "D\u00e9cimales"},
		{"IDS_TOTAL_CHECK", "Statistiques r\u00e9capitulatives personnalis\u00e9es pour les totaux et les sous-totaux"},
		{"IDK_TOTAL_CHECK_KEY", KeyEvent.VK_C},
		{"IDS_APPLY_SELECTION", "Appliquer \u00e0 la s\u00e9lection"},
		{"IDK_APPLY_SELECTION_KEY", KeyEvent.VK_S},
		{"IDS_APPLY_ALL", "Appliquer \u00e0 tout"},
		{"IDK_APPLY_ALL_KEY", KeyEvent.VK_A},
		{"IDS_CLOSE", "Fermer"},
		
		{"IDS_CATSTOTALS_TITLE","Cat\u00e9gories et totaux"},
		{"IDS_CATSTOTALS_MULCAT_SET","(Jeu de cat\u00e9gories multiples)"},
		{"IDS_CATSTOTALS_MULDICH_SET","(Jeu de dichotomies multiples)"},
		{"IDS_CATSTOTALS_MULTIVAR","Les param\u00e8tres sont affich\u00e9s pour la premi\u00e8re variable s\u00e9lectionn\u00e9e ({0})"},
		{"IDS_CATSTOTALS_DISPLAY","Affichage"},
		
		{"IDS_CATSTOTALS_VALUES", "Valeur(s)"},
		{"IDS_CATSTOTALS_VALUE_LABEL", "Valeurs"},
		{"IDK_CATSTOTALS_VALUE_LABEL_KEY",KeyEvent.VK_U},
		{"IDS_CATSTOTALS_COL_LABEL", "Libell\u00e9"},
		
		{"IDS_DEFINE_SUBTOTAL_TITLE", "D\u00e9finir le sous-total"},
		{"IDS_CATSTOTALS_SUBTOTAL", "Nouveau sous-total"},
		{"IDS_CATSTOTALS_SUBTOTAL_CC", "Cat\u00e9gories calcul\u00e9es et de sous-totaux"},
		{"IDS_CATSTOTALS_LABEL", "Libell\u00e9 :"},
		{"IDK_CATSTOTALS_LABEL_KEY",KeyEvent.VK_L},
		{"IDK_CATSTOTALS_TOTAL_LABEL_KEY",KeyEvent.VK_E},
		{"IDK_CATSTOTALS_LABEL_KEY",KeyEvent.VK_L},
		{"IDS_CATSTOTALS_HIDECAT_CHECK", "Masquer les cat\u00e9gories"},
		{"IDK_CATSTOTALS_HIDECAT_CHECK_KEY",KeyEvent.VK_C},
		{"IDS_CATSTOTALS_HIDECAT_CHECK1", "Masquer les cat\u00e9gories des sous-totaux dans le tableau"},
		{"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY",KeyEvent.VK_H},
		
		{"IDS_CATSTOTALS_INSERT", "Ins\u00e9rer"},
		{"IDK_CATSTOTALS_INSERT_KEY",KeyEvent.VK_I},
		{"IDS_CATSTOTALS_ADDSUBTOTAL", "Ajouter un sous-total..."},
		{"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", KeyEvent.VK_S},
		{"IDS_CATSTOTALS_ADDCATEGORY", "Ajouter une cat\u00e9gorie..."},
		{"IDK_CATSTOTALS_ADDCATEGORY_KEY", KeyEvent.VK_C},
		{"IDS_CATSTOTALS_EDIT", "Modifier..."},
		{"IDK_CATSTOTALS_EDIT_KEY",KeyEvent.VK_I},
		{"IDS_CATSTOTALS_CATOMIT", "Cat\u00e9gories omises de tous les sous-totaux : {0}"},
		
		{"IDS_CATSTOTALS_DELETE", "Effacer le sous-total"},
		{"IDK_CATSTOTALS_DELETE_KEY",KeyEvent.VK_D},
		{"IDS_CATSTOTALS_DELETE1", "Suppr"},
		{"IDK_CATSTOTALS_DELETE1_KEY",KeyEvent.VK_D},
		
		{"IDS_CATSTOTALS_SORT", "Tri des cat\u00e9gories"},
		{"IDS_CATSTOTALS_BY", "Par :"},
		{"IDK_CATSTOTALS_BY_KEY",KeyEvent.VK_B},
		{"IDS_CATSTOTALS_BY_VALUE", "Valeur"},
		{"IDS_CATSTOTALS_BY_LABEL", "Libell\u00e9"},
		{"IDS_CATSTOTALS_BY_COUNT", "Effectif"},
		{"IDS_CATSTOTALS_BY_SET", "<D\u00e9finir un ordre>"},
		{"IDS_CATSTOTALS_ORDER", "Ordre :"},
		{"IDK_CATSTOTALS_ORDER_KEY",KeyEvent.VK_O},
		{"IDS_CATSTOTALS_ASCENDING", "Croissant"},
		{"IDS_CATSTOTALS_DESCENDING", "D\u00e9croissant"},
		{"IDS_CATSTOTALS_BY_COUNT_INFO", "La grille ne refl\u00e8te peut-\u00eatre pas l'ordre dans lequel les cat\u00e9gories appara\u00eetront dans le tableau"},
		
		{"IDS_CATSTOTALS_SHOW", "Afficher"},
		{"IDS_CATSTOTALS_TOTAL", "Total"},
		{"IDK_CATSTOTALS_TOTAL_KEY",KeyEvent.VK_T},
		{"IDS_CATSTOTALS_MISS", "Valeurs manquantes"},
		{"IDK_CATSTOTALS_MISS_KEY", KeyEvent.VK_M},
		{"IDS_CATSTOTALS_EMPTY", "Cat\u00e9gories vides"},
		{"IDK_CATSTOTALS_EMPTY_KEY", KeyEvent.VK_P},
		{"IDS_CATSTOTALS_OTHER", "Autres valeurs trouv\u00e9es lorsque les donn\u00e9es sont analys\u00e9es"},
		{"IDK_CATSTOTALS_OTHER_KEY",KeyEvent.VK_F},
		
		{"IDS_CATSTOTALS_EXCLUDE", "Exclure :"},
		{"IDK_CATSTOTALS_EXCLUDE_KEY",KeyEvent.VK_X},
		{"IDS_CATSTOTALS_APPEAR", "Totaux et sous-totaux apparaissent"},
		{"IDS_CATSTOTALS_ABOVE", "Au-dessus des cat\u00e9gories auxquelles ils s'appliquent"},
		{"IDK_CATSTOTALS_ABOVE_KEY",KeyEvent.VK_V},
		{"IDS_CATSTOTALS_BELOW", "En dessous des cat\u00e9gories auxquelles ils s'appliquent"},
		{"IDK_CATSTOTALS_BELOW_KEY",KeyEvent.VK_W},
		{"IDS_CATSTOTALS_HIDECAT", "(Aucun)"},
		{"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"},
		{"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"},
		{"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"},
		{"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"},
		{"IDS_CATSTOTALS_APPLY", "Appliquer"},
		{"IDK_CATSTOTALS_APPLY_KEY", KeyEvent.VK_A},
		
		{"ERR_CATSTOTALS_DELETE_MSG", "Supprimer {0} \u00e9l\u00e9ments ?"},
		{"ERR_EMPTY_SUBTOTALS", "La grille contient un ou plusieurs sous-totaux vides."},
		{"ERR_EMPTY_SUBTOTALS_FORCOMP", "Impossible de cr\u00e9er une cat\u00e9gorie calcul\u00e9e lorsque la grille contient un ou plusieurs sous-totaux vides."},
		{"ERR_EMPTY_SUBTOTALS_COMPCAT", "Un libell\u00e9 doit \u00eatre d\u00e9fini pour chaque sous-total/cat\u00e9gorie."},
		{"ERR_VALUES_SCANNED_MSG", "Les autres valeurs trouv\u00e9es lors de l'analyse des donn\u00e9es ne seront pas comprises dans le tableau."},
		{"ERR_EXCLUDE_AFFECT_MSG", "{0} cat\u00e9gories calcul\u00e9es seront non valides. Voulez-vous les ignorer ?"},
		
		{"IDS_DEFINE_COMPCAT_TITLE", "D\u00e9finir la cat\u00e9gorie calcul\u00e9e"},
		{"IDS_EXPRESS_TAB_TITLE", "Expression"},
		{"IDS_FORMATS_TAB_TITLE", "Afficher les formats"},
		{"IDS_EXPRESS_TAB_COMPCAT_LABEL", "Libell\u00e9 de la cat\u00e9gorie calcul\u00e9e :"},
		{"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY",KeyEvent.VK_L},
		{"IDS_EXPRESS_TAB_CAT_LABEL", "Cat\u00e9gories :"},
		{"IDK_EXPRESS_TAB_CAT_LABEL_KEY",KeyEvent.VK_C},
		{"IDS_EXPRESS_TAB_TOTALS_LABEL", "Totaux et sous-totaux :"},
		{"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY",KeyEvent.VK_T},
		{"IDS_EXPRESS_TAB_EXPRESS_LABEL", "Expression pour la cat\u00e9gorie calcul\u00e9e :"},
		{"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY",KeyEvent.VK_E},
		{"IDS_EXPRESS_TAB_OPERATOR", "Op\u00e9rateurs"},
		{"IDS_EXPRESS_TAB_HIDE_CAT", "Masquer les cat\u00e9gories utilis\u00e9es dans l'expression dans le tableau"},
		{"IDK_EXPRESS_TAB_HIDE_CAT_KEY",KeyEvent.VK_H},
		
		{"IDI_EXPRESS_TAB_TOTAL_IMAGE","total.png"},
		{"IDI_EXPRESS_TAB_OTHER_IMAGE","other.png"},
		
		{"ERR_EXPRESS_TAB_MSG","L'expression n'est pas valide."},
		{"ERR_EXPRESS_TAB_NOEXCLUDED","Il existe au moins une cat\u00e9gorie exclue dans l'expression."},
		{"ERR_EXPRESS_TAB_NOTQuoted","La valeur de la cat\u00e9gorie d'une variable de cha\u00eene doit \u00eatre plac\u00e9e entre guillemets."},
		
		{"IDS_FORMAT_TAB_FORMAT_LABEL", "Afficher les formats :"},
		
		{"IDS_RESET_QUERY_TITLE", "Restaurer les tableaux personnalis\u00e9s"},
		{"IDS_ALL_TABS", "Tous les onglets"},
		{"IDK_ALL_TABS_KEY", KeyEvent.VK_A},
		{"IDS_CURRENT_TAB", "Onglet actuel"},
		{"IDK_CURRENT_TAB_KEY", KeyEvent.VK_C},
		
		{"IDS_RESET_QUERY_TEXT", "Voulez-vous restaurer tous les tableaux dans cette fen\u00eatre, ou restaurer uniquement le tableau en cours ?"},
		
		{"IDS_CANCEL", "Annuler"},
		
	};

	/**
	 * ListResourceBundle calls this when it first needs a key and then serves lookups from its own
	 * map. Changes made to the array after that point are not seen by lookups.
	 */
	@Override
	public Object[][] getContents() {
		// The method returns the shared static array itself, not a copy. A caller that writes into
		// it before another instance has loaded its map changes what that instance later serves.
		// While loading, ListResourceBundle casts each first column to String and throws
		// NullPointerException on a null key or value. So every row needs a non-null String key
		// and a non-null value. The KeyEvent.VK_ constants are ints, and they become Integer
		// objects by autoboxing when the array initializer runs.
		return contents;
	}

}
