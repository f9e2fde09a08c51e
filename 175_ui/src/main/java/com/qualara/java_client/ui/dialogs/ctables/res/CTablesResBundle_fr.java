/*
 * Supplies French display text, mnemonic key codes and image file names for the custom tables
 * dialogs as a ListResourceBundle. The Java resource bundle loader creates this class and calls
 * getContents to get the key/value table held in contents. It builds its lookup map from that
 * table on first use, and getString or getObject then read single entries by key. Two static
 * helpers expose the base bundle name and the classpath folder holding the images named by the
 * IDI_ entries, so callers can locate both without an instance. Nothing in the class changes its
 * fields after loading.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what ties this class to French. ResourceBundle.getBundle, given the base name
 * from getDefaultResourceBundleName and a locale such as fr_FR, tries CTablesResBundle_fr_FR, then
 * CTablesResBundle_fr, then the base name. This class is therefore picked when no more specific
 * French class exists, and a key absent here is resolved through its parent bundle. The class has
 * to stay public with an accessible no-argument constructor, here the implicit one, because the
 * loader creates it reflectively.
 */
public class CTablesResBundle_fr extends ListResourceBundle
{
  /**
   * Each row is a two-element pair of key and value. ListResourceBundle copies the pairs into a
   * hash map keyed by the first element, so row order has no effect on lookups; if a key appeared
   * twice, the later row would replace the earlier one. A null key or value makes that first
   * lookup fail with NullPointerException. Prefixes match value types: IDS_ and ERR_ rows hold
   * display Strings, IDI_ rows hold image file names ending in .png, and IDK_ rows hold Integer
   * character codes. For example, Integer.valueOf('J') stores 74.
   */
  private static final Object[][] contents =
  {    
	  {"IDS_ROWS", "Lignes"},
	  {"IDK_ROWS_KEY", Integer.valueOf('J')}, // Lignes
      {"IDS_COLUMNS", "Colonnes"},
      {"IDK_COLUMNS_KEY", Integer.valueOf('V')}, // Colonnes    
      {"IDS_LAYERS_HEADER", "Couches"},
      {"IDK_LAYERS_HEADER_KEY", Integer.valueOf('X')}, // Couches
      {"IDS_CATEGORICAL", "Catégorielle"},
      {"IDS_SCALE", "Echelle"},
      {"IDS_LARGE_TABLE_TITLE", "Grand tableau"},
      {"IDS_LARGE_TABLE_MSG", "<HTML>Cette option génère un très grand tableau en mode d'affichage normal.<BR>Le mode compact est recommandé.<BR><BR>Voulez-vous passer en mode compact ?</HTML>"},
      {"IDS_DONT_SHOW_AGAIN", "Ne plus afficher cette boîte de dialogue"},
      {"IDK_DONT_SHOW_AGAIN_KEY", Integer.valueOf('D')},      
      {"IDS_YES", "Oui"},
      {"IDK_YES_KEY", Integer.valueOf('Y')},
	  {"IDS_NO", "Non"},
      {"IDK_NO_KEY", Integer.valueOf('N')},
      {"IDS_DESCRIPTION", "Pour une utilisation optimale de cette boîte de dialogue, des libellés de valeurs doivent être définis pour toutes les variables catégorielles, et leurs niveaux de mesures doivent être configurés correctement."},
      {"IDS_DEFINE_DESCRIPTION", "\n\nLa fonction Définir les propriétés de variables vous aide à le faire."},       
      {"IDS_DONT_SHOW_DIALOG", "Ne plus afficher cette boîte de dialogue"},      
      {"IDS_CTABLES_WINDOW_TITLE", "Tableaux personnalisés"},        
      {"IDS_ASSIGN_VARS_TAB_TITLE", "Tableau"},
      {"IDS_TITLES_TAB_TITLE", "Titres"},
      {"IDS_TEST_STATS_TAB_TITLE", "Statistiques de test"},
      {"IDS_OPTIONS_TAB_TITLE", "Options"},
      {"IDS_VAR_LABEL", "Variables :"},
      {"IDK_VAR_LABEL_KEY", Integer.valueOf('V')},   // Variables
      
      {"IDS_CATEGORIES_LABEL", "Catégories :"},
      {"IDS_DEFINE_GROUP", "Définir"},
      {"IDS_SUM_STATS_GROUP", "Statistiques récapitulatives"},
      
      {"IDS_NORMAL", "Normale"},
      {"IDK_NORMAL_KEY", Integer.valueOf('D')},   // Normale
      {"IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png"},
      {"IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png"},
      {"IDS_COMPACT", "Compacte"},
      {"IDK_COMPACT_KEY", Integer.valueOf('C')},   // Compacte
      {"IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png"},
      {"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"},
      {"IDS_LAYERS", "Couches"},
      {"IDK_LAYERS_KEY", Integer.valueOf('B')},   // Couches
      {"IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png"},
      {"IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png"},
      {"IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png"},
      
      {"IDS_SUMM_DLG_LABEL", "Statistiques récapitulatives..."},
      {"IDK_SUMM_DLG_LABEL_KEY", Integer.valueOf('I')},   // Statistiques récapitulatives
      {"IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png"},
      {"IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png"},
      {"IDS_CATS_DLG_LABEL", "Catégories et totaux..."},
      {"IDK_CATS_DLG_LABEL_KEY", Integer.valueOf('C')},   // Catégories et totaux
      {"IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png"},
      {"IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png"},
      
      {"IDS_STAT_POS_LABEL", "Position :"},
      {"IDK_STAT_POS_LABEL_KEY", Integer.valueOf('P')},   // Position
      {"IDS_STAT_SRC_LABEL", "Source :"},
      {"IDK_STAT_SRC_LABEL_KEY", Integer.valueOf('I')},   // Source
      {"IDS_HIDE", "Masquer"},
      {"IDS_HIDE_TIP", "Masquer les libellés de statistiques"},
      {"IDK_HIDE_KEY", Integer.valueOf('H')},   // Masquer
      {"IDS_CAT_POS_LABEL", "Position de catégorie :"},    
      {"IDS_CAT_POS_DEFAULT", "Valeur par défaut"},
      {"IDS_CAT_POS_ROW", "Libellés de lignes dans les colonnes"},    
      {"IDS_CAT_POS_COL", "Libellés de colonnes dans les lignes"},    
      {"IDK_CAT_POS_LABEL_KEY", Integer.valueOf('F')},   // Position de catégorie
      
      {"IDS_LAYER_GROUP", "Sortie sous forme de couches"},    
      {"IDS_LAYER_EACH", "Afficher chaque catégorie en tant que couche"},    
      {"IDK_LAYER_EACH_KEY", Integer.valueOf('X')},   // Afficher chaque catégorie en tant que couche
      {"IDS_LAYER_COMB", "Afficher chaque combinaison de catégories en tant que couche"},    
      {"IDK_LAYER_COMB_KEY", Integer.valueOf('T')},   // Afficher chaque combinaison de catégories en tant que couche
      
      {"IDS_ROW_VARIABLES", "Variables de lignes"},
      {"IDS_COLUMN_VARIABLES", "Variables de colonnes"},
      {"IDS_LAYER_VARIABLES", "Variables de couches"},
        
      {"IDS_DATE_LABEL", "Date"},
      {"IDK_DATE_LABEL_KEY", Integer.valueOf('P')},   // Date
      {"IDI_DATE_ENABLED_IMAGE", "date_enabled.png"},
      {"IDS_TIME_LABEL", "Heure"},
      {"IDK_TIME_LABEL_KEY", Integer.valueOf('C')},   // Heure
      {"IDI_TIME_ENABLED_IMAGE", "time_enabled.png"},
      {"IDS_TABLE_EX_LABEL", "Expression de table"},
      {"IDK_TABLE_EX_LABEL_KEY", Integer.valueOf('F')},   // Expression de table
      {"IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png"},
      {"IDS_TITLE", "Titre :"},
      {"IDK_TITLE_KEY", Integer.valueOf('X')},   // Titre
      {"IDI_TITLE_IMAGE", "title.png"},      
      {"IDS_CAPTION", "Légende :"},
      {"IDK_CAPTION_KEY", Integer.valueOf('C')},   // Légende
      {"IDI_CAPTION_IMAGE", "caption.png"},      
      {"IDS_CORNER", "Coin :"},
      {"IDK_CORNER_KEY", Integer.valueOf('V')},   // Coin
      {"IDI_CORNER_IMAGE", "corner.png"},
      {"IDS_DATE_INSERTION", "&[Date actuelle]"},
      {"IDS_TABLE_EX_INSERTION", "&[Expression de table]"},
      {"IDS_TIME_INSERTION", "&[Heure actuelle]"},    
      
      {"IDS_COLUMN_TITLE", "Moyennes des colonnes et proportions des colonnes"},
      {"IDS_COLUMN_TESTS_TITLE", "Tests"},            
      
      {"IDS_CHI_SQUARE_CHECK", "Tests d'indépendance (Khi-carré)"},
      {"IDK_CHI_SQUARE_CHECK_KEY", Integer.valueOf('X')},
      {"IDS_SIG_LEVEL", "Niveau d'importance :"},
      {"IDK_SIG_LEVEL_KEY0", Integer.valueOf('V')},
      {"IDK_SIG_LEVEL_KEY1", Integer.valueOf('B')},
      
      {"IDS_T_TESTS_CHECK", "Comparer les moyennes de colonne"},
      {"IDK_T_TESTS_CHECK_KEY", Integer.valueOf('C')},
      {"IDS_T_TESTS_ADJUST_CHECK", "Ajuster les valeurs p pour des comparaisons multiples"},
      {"IDK_T_TESTS_ADJUST_CHECK_KEY", Integer.valueOf('J')},
      {"IDS_TESTS_ESTIMATE_CHECK", "Estimer la variance uniquement à partir des catégories comparées (ceci est toujours effectué pour les variables multiréponses)"},
      {"IDK_TESTS_ESTIMATE_CHECK_KEY", Integer.valueOf('F')},

      {"IDS_Z_TESTS_CHECK", "Comparer les proportions des colonnes"},
      {"IDK_Z_TESTS_CHECK_KEY", Integer.valueOf('V')},
      {"IDS_Z_TESTS_ADJUST_CHECK", "Ajuster les valeurs p pour des comparaisons multiples (méthode Bonferroni)"},
      {"IDK_Z_TESTS_ADJUST_CHECK_KEY", Integer.valueOf('J')},   // Ajuster les valeurs p pour des comparaisons multiples
      {"IDS_COLUMN_ADJUST_BONF", "Bonferroni"},
      {"IDK_COLUMN_ADJUST_BONF_KEY", Integer.valueOf('O')},     // Bonferroni
      {"IDS_COLUMN_ADJUST_BENJ", "Benjamini-Hochberg"},
      {"IDK_COLUMN_ADJUST_BENJ_KEY", Integer.valueOf('H')},     // Benjamini-Hochberg

      
      
      {"IDS_USE_SUBTOTALS_CHECK", "Utiliser les sous-totaux à la place des catégories de sous-totaux"},
      {"IDK_USE_SUBTOTALS_CHECK_KEY", Integer.valueOf('I')},
      {"IDS_INCLUDE_MULTI_CHECK", "Inclure les variables multiréponses dans les tests"},
      {"IDK_INCLUDE_MULTI_CHECK_KEY", Integer.valueOf('P')},
      {"IDS_TEST_INFO", "Les tests Khi-carré et de proportions de colonnes s'appliquent aux tableaux dans lesquels des variables catégorielles existent à la fois dans les lignes et dans les colonnes.\nLes tests de moyennes de colonnes s'appliquent aux tableaux dans lesquels des variables d'échelle existent dans les lignes et des variables catégorielles dans les colonnes.\nLes tests ne sont pas réalisés pour les tableaux dans lesquels les libellés de catégorie sont extraits de leur dimension de tableau par défaut.\nLes totaux sont exclus de tous les tests. Les sous-totaux ne sont utilisés que si les catégories auxquelles ils s'appliquent sont masquées ou spécifiées au-dessus.\nLes catégories calculées sont exclues des tests de signification."},
      
      {"IDS_SIG_TITLE", "Identifier les différences significatives"},
      {"IDS_SIG_SEP_TBL_RADIO", "Dans un tableau séparé"},
      {"IDK_SIG_SEP_TBL_RADIO_KEY", Integer.valueOf('I')},   // Dans un tableau séparé
      {"IDS_SIG_MAIN_TBL_RADIO", "Dans le tableau principal"},
      {"IDK_SIG_MAIN_TBL_RADIO_KEY", Integer.valueOf('C')},   // Dans le tableau principal
      {"IDS_SIG_SEP_TBL_CHECK", "Afficher les valeurs de signification"},
      {"IDK_SIG_SEP_TBL_CHECK_KEY", Integer.valueOf('P')},   // Afficher les valeurs de signification
      {"IDS_SIG_USE_APA_CHECK", "Utiliser les indices APA"},
      {"IDK_SIG_USE_APA_CHECK_KEY", Integer.valueOf('D')},   // Utiliser les indices APA
      {"IDS_SIG_TWO_VALUES_ALERT", "Les deux valeurs de signification ne peuvent pas être identiques."},
      
      {"IDS_DATA_CELL_GROUP", "Apparence des cellules de données"},
      {"IDS_DATA_COLUMN_GROUP", "Largeur des colonnes de données"},
        
      {"IDS_MISSING_VALUES_GROUP", "Valeurs manquantes pour les variables d'échelle"},
        
      {"IDS_EMPTY_CELLS", "Cellules vides :"},
      {"IDS_ZERO_RADIO", "Zéro"},
      {"IDK_ZERO_RADIO_KEY", Integer.valueOf('F')},   // Zéro
      {"IDS_BLANK_RADIO", "Vide"},
      {"IDK_BLANK_RADIO_KEY", Integer.valueOf('O')},   // Vide
      {"IDS_TEXT_RADIO", "Texte"},
      {"IDK_TEXT_RADIO_KEY", Integer.valueOf('X')},   // Texte

      {"IDS_TABLELOOK_RADIO", "Paramètres du modèle de tableau"},
      {"IDK_TABLELOOK_RADIO_KEY", Integer.valueOf('B')},   // Paramètres du modèle de tableau
      {"IDS_CUSTOM_RADIO", "Personnalisé"},
      {"IDK_CUSTOM_RADIO_KEY", Integer.valueOf('C')},      // Personnalisé
      {"IDS_MIN_LABEL", "Minimum :"},
      {"IDK_MIN_LABEL_KEY", Integer.valueOf('T')},   // Minimum
      {"IDS_MAX_LABEL", "Maximum :"},
      {"IDK_MAX_LABEL_KEY", Integer.valueOf('M')},   // Maximum
      {"IDS_UNITS_LABEL", "Unités :"},
      {"IDK_UNITS_LABEL_KEY", Integer.valueOf('I')},   // Unités
      {"IDS_POINTS", "Points"},
      {"IDS_INCHES", "Pouces"},
      {"IDS_CENTIMETERS", "Centimètres"},
      
      {"IDS_VAR_BY_VAR_RADIO", "Optimiser l'utilisation des données disponibles (suppression variable par variable)"},
      {"IDK_VAR_BY_VAR_RADIO_KEY", Integer.valueOf('C')},   // Optimiser l'utilisation des données disponibles (suppression variable par variable)    
      {"IDS_LISTWISE_RADIO", "Utiliser une base d'observations cohérente d'une variable d'échelle à l'autre (suppression liste par liste)"},
      {"IDK_LISTWISE_RADIO_KEY", Integer.valueOf('V')},    // Utiliser une base d'observations cohérente d'une variable d'échelle à l'autre (suppression liste par liste)
      
      {"IDS_EFFECTIVE_BASE_GROUP", "Base effective"},
      {"IDS_USE_EFF_VAR_CHECK", "Utiliser la variable de pondération de base effective"},
      {"IDK_USE_EFF_VAR_CHECK_KEY", Integer.valueOf('I')},   // Utiliser la variable de pondération de base effective    
      {"IDS_USE_EFF_SRCVAR_LABEL", "Variables"},
      {"IDK_USE_EFF_SRCVAR_LABEL_KEY", Integer.valueOf('V')},   // Variables
      {"IDS_USE_EFF_TARGETVAR_LABEL", "Variable de pondération"},
      {"IDK_USE_EFF_TARGETVAR_LABEL_KEY", Integer.valueOf('J')},   // Variable de pondération
      
      {"IDS_STATS_NOT_COMP", "Statistiques n'ayant pas pu être calculées :"},
      {"IDK_STATS_NOT_COMP_KEY", Integer.valueOf('I')},   
      
      {"IDS_COUNT_DUP_CHECK", "Dénombrer les réponses en double pour les jeux de catégories multiples"},
      {"IDK_COUNT_DUP_CHECK_KEY", Integer.valueOf('P')},   // Dénombrer les réponses en double pour les jeux de catégories multiples
      
      {"IDS_HIDE_SMALL", "Masquer les petits effectifs"},
      {"IDK_HIDE_SMALL_KEY", Integer.valueOf('Q')},   // Masquer les petits effectifs
      {"IDS_LESS_THAN", "Moins de"},
      
      {"ERR_MIN_MAX_VALID", "Le minimum ne peut pas être supérieur au maximum."},
      {"ERR_MIN_TOO_LOW", "Le minimum ne peut pas être inférieur à %1$s %2$s."},
      {"ERR_MAX_TOO_HIGH", "La valeur maximale ne peut pas être supérieure à %1$s %2$s."},
      {"ERR_MIN_EMPTY", "Le champ Minimum est vide. Veuillez entrer un nombre"},
      {"ERR_MAX_EMPTY", "Veuillez entrer un nombre"},
      {"ERR_LESS_THAN_EMPTY", "Veuillez entrer un entier positif"},
      {"ERR_WEIGHT_VAR_EMPTY", "Sélectionnez une variable de pondération ou désélectionnez (décochez) Utiliser la variable de pondération effective."},
      {"IDS_TABLE_STYLE_BUTTON_CTABLES", "Style de tableau..."},
      {"IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", Integer.valueOf('X')},
      
      {"IDS_SUMMARY_STAT_TITLE", "Statistiques récapitulatives : "},
      {"IDS_SELECTED_VAR_LABEL", "Variable sélectionnée : {0}"},
      {"IDS_MULTIPLE_VARS", "(Variables multiples)"},  
      
      {"IDS_STAT_LIST", "Statistiques :"},
      {"IDK_STAT_LIST_KEY", Integer.valueOf('X')},   // Statistiques
      {"IDK_STAT_LIST_TOTAL_KEY", Integer.valueOf('P')},   // Statistiques
      
      {"IDS_DISPLAY", "Afficher :"},
      {"IDK_DISPLAY_KEY", Integer.valueOf('P')},   // Afficher
      {"IDK_DISPLAY_TOTAL_KEY", Integer.valueOf('X')},   // Afficher
      
      {"IDS_STAT_NAME", "Statistiques"},
      {"IDS_STAT_LABEL", "Libellé"},
      {"IDS_STAT_FORMAT", "Format"},
      {"IDS_STAT_DECIMALS", "Décimales"},
      
      {"IDS_TOTAL_CHECK", "Statistiques récapitulatives personnalisées pour les totaux et les sous-totaux"},
      {"IDK_TOTAL_CHECK_KEY", Integer.valueOf('C')},   // Statistiques récapitulatives personnalisées pour les totaux et les sous-totaux
      
      {"IDS_APPLY_SELECTION", "Appliquer à la sélection"},
      {"IDK_APPLY_SELECTION_KEY", Integer.valueOf('I')},   // Appliquer à la sélection
      {"IDS_APPLY_ALL", "Appliquer à tout"},
      {"IDK_APPLY_ALL_KEY", Integer.valueOf('D')},   // Appliquer à tout
      {"IDS_CLOSE", "Fermer"},
      
      {"IDS_CONFI_INTERVALS_GROUP", "Intervalles de confiance"},
      {"IDS_CONFI_INTERVALS_LEVEL", "Niveau (%) :"},
      {"IDK_CONFI_INTERVALS_LEVEL_KEY", Integer.valueOf('V')},   // Niveau
      
      {"IDS_NOT_APPLY_ALERT_MSG", "Les modifications des statistiques récapitulatives n'ont pas été appliquées. Cliquez sur Annuler pour appliquer les modifications, puis cliquez sur Appliquer à la sélection ou Appliquer à tout."},
      
      {"IDS_CATSTOTALS_TITLE", "Catégories et totaux"},
      {"IDS_CATSTOTALS_MULCAT_SET", "(Jeu de catégories multiples)"},
      {"IDS_CATSTOTALS_MULDICH_SET", "(Jeu de dichotomies multiples)"},
      {"IDS_CATSTOTALS_MULTIVAR", "Les paramètres sont affichés pour la première variable sélectionnée ({0})"},

      {"IDS_CATSTOTALS_DISPLAY", "Affichage"},
      {"IDS_CATSTOTALS_VALUES", "Valeur(s)"},
      {"IDS_CATSTOTALS_VALUE_LABEL", "Valeurs"},
      {"IDK_CATSTOTALS_VALUE_LABEL_KEY", Integer.valueOf('I')},     // Valeurs
      {"IDS_CATSTOTALS_COL_LABEL", "Libellé"},
      
      {"IDS_DEFINE_SUBTOTAL_TITLE", "Définir le sous-total"},
      {"IDS_CATSTOTALS_SUBTOTAL", "Nouveau sous-total"},
      {"IDS_CATSTOTALS_SUBTOTAL_CC", "Catégories calculées et de sous-totaux"},
      {"IDS_CATSTOTALS_LABEL", "Libellé :"},
      {"IDK_CATSTOTALS_LABEL_KEY", Integer.valueOf('B')},     // Libellé
      {"IDK_CATSTOTALS_TOTAL_LABEL_KEY", Integer.valueOf('F')},     // Libellé
      {"IDS_CATSTOTALS_HIDECAT_CHECK", "Masquer les catégories"},
      {"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", Integer.valueOf('C')},   // Masquer les catégories
      {"IDS_CATSTOTALS_HIDECAT_CHECK1", "Masquer les catégories des sous-totaux dans le tableau"},
      {"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", Integer.valueOf('H')},  // Masquer les catégories
      
      {"IDS_CATSTOTALS_INSERT", "Insérer"},
      {"IDK_CATSTOTALS_INSERT_KEY", Integer.valueOf('P')},          // Insérer
      {"IDS_CATSTOTALS_ADDSUBTOTAL", "Ajouter un sous-total..."},
      {"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", Integer.valueOf('I')},     // Ajouter un sous-total
      {"IDS_CATSTOTALS_ADDCATEGORY", "Ajouter une catégorie..."},
      {"IDK_CATSTOTALS_ADDCATEGORY_KEY", Integer.valueOf('C')},     // Ajouter une catégorie
      {"IDS_CATSTOTALS_EDIT", "Modifier..."},
      {"IDK_CATSTOTALS_EDIT_KEY", Integer.valueOf('P')},            // Modifier
      {"IDS_CATSTOTALS_CATOMIT", "Catégories omises de tous les sous-totaux : {0}"},
      {"IDS_CATSTOTALS_DELETE", "Effacer le sous-total"},           
      {"IDK_CATSTOTALS_DELETE_KEY", Integer.valueOf('P')},          // Effacer le sous-total
      {"IDS_CATSTOTALS_DELETE1", "Suppr"},
      {"IDK_CATSTOTALS_DELETE1_KEY", Integer.valueOf('P')},         // Suppr

      {"IDS_CATSTOTALS_SORT", "Tri des catégories"},
      {"IDS_CATSTOTALS_BY", "Par :"},
      {"IDK_CATSTOTALS_BY_KEY", Integer.valueOf('O')},              // Par
      {"IDS_CATSTOTALS_BY_VALUE", "Valeur"},
      {"IDS_CATSTOTALS_BY_LABEL", "Libellé"},
      {"IDS_CATSTOTALS_BY_COUNT", "Effectif"},
      {"IDS_CATSTOTALS_BY_SET", "<Définir un ordre>"},
      {"IDS_CATSTOTALS_ORDER", "Ordre :"},
      {"IDK_CATSTOTALS_ORDER_KEY", Integer.valueOf('V')},           // Ordre
      {"IDS_CATSTOTALS_ASCENDING", "Croissant"},
      {"IDS_CATSTOTALS_DESCENDING", "Décroissant"},

      {"IDS_CATSTOTALS_BY_COUNT_INFO", "La grille ne reflète peut-être pas l'ordre dans lequel les catégories apparaîtront dans le tableau"},
      
      {"IDS_CATSTOTALS_SHOW", "Afficher"},
      {"IDS_CATSTOTALS_TOTAL", "Total"},
      {"IDK_CATSTOTALS_TOTAL_KEY", Integer.valueOf('X')},           // Total
      {"IDS_CATSTOTALS_MISS", "Valeurs manquantes"},
      {"IDK_CATSTOTALS_MISS_KEY", Integer.valueOf('C')},            // Valeurs manquantes
      {"IDS_CATSTOTALS_EMPTY", "Catégories vides"},
      {"IDK_CATSTOTALS_EMPTY_KEY", Integer.valueOf('J')},           // Catégories vides
      {"IDS_CATSTOTALS_OTHER", "Autres valeurs trouvées lorsque les données sont analysées"},
      {"IDK_CATSTOTALS_OTHER_KEY", Integer.valueOf('C')},           // Autres valeurs trouvées lorsque les données sont analysées
      {"IDS_CATSTOTALS_EXCLUDE", "Exclure :"},
      {"IDK_CATSTOTALS_EXCLUDE_KEY", Integer.valueOf('M')},         // Exclure
      {"IDS_CATSTOTALS_APPEAR", "Totaux et sous-totaux apparaissent"},
      {"IDS_CATSTOTALS_ABOVE", "Au-dessus des catégories auxquelles ils s'appliquent"},
      {"IDK_CATSTOTALS_ABOVE_KEY", Integer.valueOf('V')},           // Au-dessus des catégories auxquelles ils s'appliquent
      {"IDS_CATSTOTALS_BELOW", "En dessous des catégories auxquelles ils s'appliquent"},
      {"IDK_CATSTOTALS_BELOW_KEY", Integer.valueOf('J')},           // En dessous des catégories auxquelles ils s'appliquent
      {"IDS_CATSTOTALS_HIDECAT", "(Aucun)"},
      {"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"},
      {"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"},
      {"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"},
      {"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"},
      {"IDS_CATSTOTALS_APPLY", "Appliquer"},   // Appliquer
      {"IDK_CATSTOTALS_APPLY_KEY", Integer.valueOf('D')},   // Appliquer
      
      {"ERR_CATSTOTALS_DELETE_MSG", "Supprimer {0} éléments ?"},      
      {"ERR_EMPTY_SUBTOTALS", "La grille contient un ou plusieurs sous-totaux vides."},      
      {"ERR_EMPTY_SUBTOTALS_FORCOMP", "Impossible de créer une catégorie calculée lorsque la grille contient un ou plusieurs sous-totaux vides."},      
      {"ERR_EMPTY_SUBTOTALS_COMPCAT", "Un libellé doit être défini pour chaque sous-total/catégorie."},      
      {"ERR_VALUES_SCANNED_MSG", "Les autres valeurs trouvées lors de l'analyse des données ne seront pas comprises dans le tableau."},      
      {"ERR_EXCLUDE_AFFECT_MSG", "{0} catégories calculées seront non valides. Voulez-vous les ignorer ?"},      
      
      {"IDS_DEFINE_COMPCAT_TITLE", "Définir la catégorie calculée"},      
      {"IDS_EXPRESS_TAB_TITLE", "Expression"},      
      {"IDS_FORMATS_TAB_TITLE", "Afficher les formats"},      
      {"IDS_EXPRESS_TAB_COMPCAT_LABEL", "Libellé de la catégorie calculée :"},      
      {"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", Integer.valueOf('B')},  // Libellé de la catégorie calculée :
      {"IDS_EXPRESS_TAB_CAT_LABEL", "Catégories :"},      
      {"IDK_EXPRESS_TAB_CAT_LABEL_KEY", Integer.valueOf('C')},      // Catégories :
      {"IDS_EXPRESS_TAB_TOTALS_LABEL", "Totaux et sous-totaux :"},
      {"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", Integer.valueOf('X')},   // Totaux et sous-totaux
      {"IDS_EXPRESS_TAB_EXPRESS_LABEL", "Expression pour la catégorie calculée :"},
      {"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", Integer.valueOf('F')},  // Expression pour la catégorie calculée :
      {"IDS_EXPRESS_TAB_OPERATOR", "Opérateurs"},    
      {"IDS_EXPRESS_TAB_HIDE_CAT", "Masquer les catégories utilisées dans l'expression dans le tableau"},
      {"IDK_EXPRESS_TAB_HIDE_CAT_KEY", Integer.valueOf('H')},       // Masquer les catégories utilisées dans l'expression dans le tableau
      {"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"},    
      {"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"},    
      {"ERR_EXPRESS_TAB_MSG", "L'expression n'est pas valide."},           
      {"ERR_EXPRESS_TAB_NOEXCLUDED", "Il existe au moins une catégorie exclue dans l'expression."},           
      {"ERR_EXPRESS_TAB_NOTQuoted", "La valeur de la catégorie d'une variable de chaîne doit être placée entre guillemets."},
      {"IDS_FORMAT_TAB_FORMAT_LABEL", "Afficher les formats :"},             
     
      {"IDS_RESET_QUERY_TITLE", "Restaurer les tableaux personnalisés"},
      {"IDS_ALL_TABS", "Tous les onglets"},
      {"IDK_ALL_TABS_KEY", Integer.valueOf('D')},   // Tous les onglets
      {"IDS_CURRENT_TAB", "Onglet actuel"},
      {"IDK_CURRENT_TAB_KEY", Integer.valueOf('C')},   // Onglet actuel
      {"IDS_RESET_QUERY_TEXT", "Voulez-vous restaurer tous les tableaux dans cette fenêtre, ou restaurer uniquement le tableau en cours ?"},
      {"IDS_CANCEL", "Annuler"},
         
         
      
  };
  
   /**
    * Relative classpath path of the image folder, slash separated with no leading slash. Without a
    * leading slash, ClassLoader.getResource resolves it from the classpath root, whereas
    * Class.getResource would resolve it relative to the calling class's package. Which lookup
    * method is used therefore decides whether this path finds the files. A name missing from the
    * folder makes either lookup return null rather than throw. Inside a jar the match is
    * case-sensitive, so the IDI_ names must match the packaged files exactly.
    */
   private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";  
  
    /**
     * Static and locale-independent, so callers need no bundle instance, and every locale that
     * uses this helper shares one image folder. Only the IDI_ entries choose which file in it is
     * shown.
     */
    public static String getImageFolder()
    {
        // The trailing slash lets an IDI_ file name be appended without a separator. For example,
        // IMAGES_DIR + "title.png" yields a path ending in ctables/res/images/title.png; without
        // the slash the file name would fuse with the folder name.
        return IMAGES_DIR;
    }
  
    /**
     * Returns the base name in dotted class-name form without any locale suffix, which is the form
     * ResourceBundle.getBundle expects. Paired with Locale.FRENCH, the loader searches for
     * CTablesResBundle_fr and lands on this class. Although it sits on the French class, the
     * method names the base, so code holding only this class can still load the bundle for
     * whatever locale is active.
     */
    public static String getDefaultResourceBundleName ()
    {
       // The string has to match the package and simple name of the base bundle exactly. If it
       // does not, and no candidate class or properties file is found for it, getBundle throws
       // MissingResourceException.
       return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle";
    }  
    
  
    /**
     * ListResourceBundle calls this when it first needs a key and caches the resulting map, so the
     * pairs are read once per bundle instance rather than on every getString call. Some strings
     * carry layout. IDS_LARGE_TABLE_MSG is wrapped in <HTML> with <BR> breaks.
     * IDS_DEFINE_DESCRIPTION opens with two line feeds, so text placed before it is followed by a
     * blank line. IDS_TEST_INFO separates its paragraphs with \n.
     */
    @Override
    public Object[][] getContents() 
    {
       // Returns the shared static array itself, not a copy. IDK_ values are Integer, so they need
       // getObject and a cast, since getString casts to String and throws ClassCastException on
       // them. The strings mix two placeholder styles. The {0} entries suit MessageFormat, where a
       // lone apostrophe starts quoted text and would hide the argument. ERR_MIN_TOO_LOW and
       // ERR_MAX_TOO_HIGH use %1$s %2$s for String.format: with arguments "0" and "Points", the
       // first fills %1$s and the second fills %2$s.
       return contents;
    }
}
