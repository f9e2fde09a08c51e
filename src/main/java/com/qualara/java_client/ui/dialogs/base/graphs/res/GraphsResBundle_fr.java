/*
 * Supplies the French text for the graph and chart dialogs as one table of keyed rows: window and
 * panel titles, labels, radio and check box captions, tooltips, warning and error messages, image
 * file names, and the lists shown in combo boxes. The table reaches callers only through
 * getContents. ListResourceBundle reads that table when a lookup first needs it. A caller first
 * resolves the bundle with ResourceBundle.getBundle, passing the base name from
 * getDefaultResourceBundleName and a French locale. It then reads values with getString, getObject
 * or getStringArray. Image rows hold only a file name, so a caller turns one into a resource path
 * by prefixing it with getImageFolder. Besides the table, the class holds only static String
 * members, so no per-instance state is shared.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * French resource bundle for the graphs dialogs. The class name ends in "_fr", so ResourceBundle
 * lookup picks it for French locales; keys missing here fall back to the parent bundle named by
 * getDefaultResourceBundleName.
 */
public class GraphsResBundle_fr extends ListResourceBundle{

  /**
   * Each row is a {key, value} pair. Keys must be non-null Strings and values non-null, or
   * ListResourceBundle throws NullPointerException when it builds its lookup table. Values come in
   * three kinds: display Strings; KeyEvent.VK_* mnemonic codes, autoboxed to Integer (IDK_* keys,
   * plus a few IDS_*_KEY ones); and String[] lists for combo boxes. Read an Integer through
   * getObject and a String[] through getStringArray, because getString on either throws
   * ClassCastException. When a key repeats (IDS_SIMPLE, IDS_STACKED, IDS_TEMPLATE and others), the
   * later row replaces the earlier one in the lookup map, so only the last value counts. Texts
   * such as "%1$d de %2$d", "%s%%" and "{0} ... {1}" carry format placeholders; a translation must
   * keep the same placeholders, indexes and escaped percent signs. Rows whose text is "" or " "
   * pair with KeyEvent.VK_END, which leaves the label with a blank caption and a mnemonic that
   * matches no letter in it.
   */
  private static final Object[][] contents =
  {
		
// SuggestionPanel
    { "IDS_VARIABLE", "Variable :" }
    , { "IDS_VARIABLES", "Variables :" }
    , { "IDK_VARIABLE_KEY", KeyEvent.VK_V }
    , { "IDS_LOW", "Faible :" }
    , { "IDK_LOW_KEY", KeyEvent.VK_W }
    , { "IDK_LOW2_KEY", KeyEvent.VK_L }
    , { "IDS_HIGH", "Elevée :" }
    , { "IDK_HIGH_KEY", KeyEvent.VK_H }
    , { "IDS_INTERPOLATION", "Interpolation" }
	, { "IDS_SD_PLOT_SHAPE_LABEL", "Forme du tracé" }
    , { "IDS_HILO_CLOSE_LABEL", "Clôture :" }

// Chart type
	, {"IDS_BAR_CHARTS","Graphiques à barres"}
	, {"IDS_SIMPLE","Simple"}
	, {"IDS_CLUSTERED","En cluster"}
	, {"IDS_STACKED","Pile"}
	
// BarChartTypePanel

	, {"IDS_SUMMARIES_FOR_GROUPS_OF_CASES","Récapitulatifs pour groupes d'observations"}
	, {"IDK_SUMMARIES_FOR_GROUPS_OF_CASES_KEY",KeyEvent.VK_G}

	, {"IDS_SUMMARIES_OF_SEPARATE_VARIABLES","Récapitulatifs pour variables distinctes"}
	, {"IDK_SUMMARIES_OF_SEPARATE_VARIABLES_KEY",KeyEvent.VK_V}
	
	, {"IDS_VALUES_OF_INDIVIDUAL_CASES","Valeurs des observations individuelles"}
	, {"IDK_VALUES_OF_INDIVIDUAL_CASES_KEY",KeyEvent.VK_I}
// Basic panel definitions
	, { "IDS_DEFINE", "Définir" }
	, { "IDS_DEFINE_SIMPLEBAR_SUMMARIES_FOR_GROUPS_OF_CASES", "Définir le graphique à barres simples : Récapitulatifs de groupes d'observations" }
// Chart type images and labels
	, { "IDS_SIMPLE_IMAGE", "Simple.png"}
	, { "IDS_CLUSTERED_IMAGE", "Clustered.png"}
	, { "IDS_STACKED_IMAGE", "Stacked.png"}	

// Chart Titles dialog
	, {"IDS_TITLES","Titres"}
	, {"IDS_TITLE","Titre"}
	, {"IDS_LINE1","Ligne 1 :"}
	, {"IDK_LINE1_KEY",KeyEvent.VK_L}
	, {"IDS_LINE2","Ligne 2 :"}
	, {"IDK_LINE2_KEY",KeyEvent.VK_N}
	, {"IDS_SUBTITLE","Sous-titre :"}
	, {"IDK_SUBTITLE_KEY",KeyEvent.VK_S}
 
    , { "IDS_FOOTNOTE", "Note de bas de page" }
    , { "IDK_FOOTNOTE_LINE1_KEY", KeyEvent.VK_1 }
    , { "IDK_FOOTNOTE_LINE2_KEY", KeyEvent.VK_2 }

// Options dialog
	, {"IDS_OPTIONS_TITLE","Options"}
	, {"IDS_MISSING_VALUES","Valeurs manquantes"}
	, {"IDS_EXCLUDE_CASES_LISTWISE","Exclure toute observation incomplète"}
	, {"IDK_EXCLUDE_CASES_LISTWISE_KEY",KeyEvent.VK_L}
	, {"IDS_EXCLUDE_CASES_VARIABLE_BY_VARIABLE","Exclure les observations variable par variable"}
	, {"IDK_EXCLUDE_CASES_VARIABLE_BY_VARIABLE_KEY",KeyEvent.VK_V}
	, {"IDS_DISPLAY_GROUPS_DEFINED_BY_MISSING_VALUES","Afficher les groupes définis par des valeurs manquantes"}
	, {"IDK_DISPLAY_GROUPS_DEFINED_BY_MISSING_VALUES_KEY",KeyEvent.VK_D}
	, {"IDS_DISPLAY_CHART_WITH_CASE_LABELS","Afficher le graphique avec les libellés d'observations"}
	, {"IDK_DISPLAY_CHART_WITH_CASE_LABELS_KEY",KeyEvent.VK_S}
	, { "IDS_DISPLAY_ERROR_BARS", "Afficher les barres d'erreur" }
    , { "IDK_DISPLAY_ERROR_BARS_KEY", KeyEvent.VK_E }
    , { "IDS_CONFIDENCE_INTERVALS", "Intervalles de confiance" }
    , { "IDK_CONFIDENCE_INTERVALS_KEY", KeyEvent.VK_C }
    , { "IDS_LEVEL", "Niveau (%) :" }
    , { "IDK_LEVEL_KEY", KeyEvent.VK_L }
    , { "IDS_STANDARD_ERROR", "Erreur standard" }
    , { "IDK_STANDARD_ERROR_KEY", KeyEvent.VK_A }
    , { "IDS_MULTIPLIER1", "Multiplicateur :" }
    , { "IDK_MULTIPLIER1_KEY", KeyEvent.VK_M }
    , { "IDS_MULTIPLIER2", "Multiplicateur :" }
    , { "IDK_MULTIPLIER2_KEY", KeyEvent.VK_M }
    , { "IDS_STANDARD_DEVIATION", "Ecart type" }
    , { "IDK_STANDARD_DEVIATION_KEY", KeyEvent.VK_N }

// StatisticsDialog
    , { "IDS_STATISTIC_TITLE", "Statistiques" }
    , { "IDS_STATISTIC_FOR_SELECTED_VARIABLES", "Statistiques pour la/les variable(s) sélectionnée(s)" }
    , { "IDS_MEAN_OF_VALUES", "Moyenne des valeurs" }
    , { "IDK_MEAN_OF_VALUES_KEY", KeyEvent.VK_M }
    , { "IDS_MEDIAN_OF_VALUES", "Médiane des valeurs" }
    , { "IDK_MEDIAN_OF_VALUES_KEY", KeyEvent.VK_O }
    , { "IDS_MODE_OF_VALUES", "Mode des valeurs" }
    , { "IDK_MODE_OF_VALUES_KEY", KeyEvent.VK_D }
    , { "IDS_NUMBER_OF_CASES", "Nombre d'observations" }
    , { "IDK_NUMBER_OF_CASES_KEY", KeyEvent.VK_S }
    , { "IDS_SUM_OF_VALUES", "Somme des valeurs" }
    , { "IDK_SUM_OF_VALUES_KEY", KeyEvent.VK_F }
    , { "IDS_STATISTICS_STANDARD_DEVIATION", "Ecart type" }
    , { "IDK_STATISTICS_STANDARD_DEVIATION_KEY", KeyEvent.VK_R }
    , { "IDS_VARIANCE", "Variance" }
    , { "IDK_VARIANCE_KEY", KeyEvent.VK_V }
    , { "IDS_MINIMUM_VALUE", "Valeur minimale" }
    , { "IDK_MINIMUM_VALUE_KEY", KeyEvent.VK_N }
    , { "IDS_MAXIMUM_VALUE", "Valeur maximale" }
    , { "IDK_MAXIMUM_VALUE_KEY", KeyEvent.VK_X }
    , { "IDS_CUMULATIVE_SUM", "Somme cumulée" }
    , { "IDK_CUMULATIVE_SUM_KEY", KeyEvent.VK_U }
    , { "IDS_VALUE", "Valeur :" }
    , { "IDK_VALUE_KEY", KeyEvent.VK_L }
    , { "IDS_PERCENTAGE_ABOVE", "Pourcentage au-dessus" }
    , { "IDK_PERCENTAGE_ABOVE_KEY", KeyEvent.VK_P }
    , { "IDS_PERCENTAGE_BELOW", "Pourcentage au-dessous" }
    , { "IDK_PERCENTAGE_BELOW_KEY", KeyEvent.VK_C }
    , { "IDS_PERCENTILE", "Percentile" }
    , { "IDK_PERCENTILE_KEY", KeyEvent.VK_T }
    , { "IDS_NUMBER_ABOVE", "Nombre au-dessus" }
    , { "IDK_NUMBER_ABOVE_KEY", KeyEvent.VK_A }
    , { "IDS_NUMBER_BELOW", "Nombre au-dessous" }
    , { "IDK_NUMBER_BELOW_KEY", KeyEvent.VK_B }
    , { "IDS_PERCENTAGE_INSIDE", "Pourcentage compris" }
    , { "IDK_PERCENTAGE_INSIDE_KEY", KeyEvent.VK_G }
    , { "IDS_NUMBER_INSIDE", "Nombre compris" }
    , { "IDK_NUMBER_INSIDE_KEY", KeyEvent.VK_E }
    , { "IDS_VALUES_ARE_GROUPED_MIDPOINTS", "Valeurs sont les centres de groupe regroupés" }
    , { "IDK_VALUES_ARE_GROUPED_MIDPOINTS_KEY", KeyEvent.VK_I }

    , { "IDS_FILE", "Fichier..." }
    , { "IDK_FILE_KEY", KeyEvent.VK_F }

// Bar Chart Definition Dialog both simple and clustered
    , { "IDS_DEFINE_TITLE", "Définir" }

// Panel Bar Elements Represent
    , { "IDS_BARS_REPRESENT", "Les barres représentent" }
    , { "IDS_N_OF_CASES", "Nombre d'observations" }
    , { "IDK_N_OF_CASES_KEY", KeyEvent.VK_N }
    , { "IDS_CUM_DOT_N", "N cumulé" }
    , { "IDK_CUM_DOT_N_KEY", KeyEvent.VK_C }
    , { "IDS_OTHER_STATISTIC", "Autres statistiques (moyenne, par exemple)" }
    , { "IDK_OTHER_STATISTIC_KEY", KeyEvent.VK_S }
    , { "IDS_PERCENT_OF_CASES", "% des observations" }
    , { "IDK_PERCENT_OF_CASES_KEY", KeyEvent.VK_A }
    , { "IDS_CUM_DOT_PERCENT", "% cumulé" }
    , { "IDK_CUM_DOT_PERCENT_KEY", KeyEvent.VK_M }

// Category Axis Panel
    , { "IDS_CATEGORY_AXIS", "Axe des catégories :" }
    , { "IDK_CATEGORY_AXIS_KEY", KeyEvent.VK_X }

// Panel Panel
    , { "IDS_PANEL_BY", "Panel par" }
    , { "IDS_ROWS", "Lignes :" }
    , { "IDK_ROWS_KEY", KeyEvent.VK_W }
    , { "IDS_COLUMNS", "Colonnes :" }
    , { "IDK_COLUMNS_KEY", KeyEvent.VK_L }

// Template Panel
    , { "IDS_TEMPLATE", "Modèle" }
    , { "IDS_USE_CHART_SPECIFICATIONS_FROM", "Utiliser les spécifications du graphique de :" }
    , { "IDK_USE_CHART_SPECIFICATIONS_FROM_KEY", KeyEvent.VK_U }

// Population Pyramid Dialog
    , { "IDS_POPU_PYRAMID_SOURCE_LIST_LABEL", " " }
    , { "IDK_POPU_PYRAMID_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_END }
    , { "IDS_POPU_PYRAMID_TITLE", "Définir la pyramide de population" }
    , { "IDS_POPU_PYRAMID_COUNT_PANEL_TITLE", "Effectifs" }
    , { "IDS_POPU_PYRAMID_PANELBY_TITLE", "Panel par" }
    , { "IDS_POPU_PYRAMID_TEMPLATE_PANEL_TITLE", "Modèle" }

    , { "IDS_POPU_PYRAMID_CURRENCY_SYMBOL", "$" }
    , { "IDS_POPU_PYRAMID_CURRENCY_CHARACTERS", "[$|-]??[$]??[0-9]*" }

    , { "IDS_POPU_PYRAMID_OPTION_BUTTON", "<HTML><U>O</U>ptions<br>de modalité...</HTML>" }
    , { "IDK_POPU_PYRAMID_OPTION_BUTTON_KEY", KeyEvent.VK_O }
    , { "IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON", "<HTML><U>O</U>ptions<br>d'échelle...</HTML>" }
    , { "IDK_POPU_PYRAMID_SCALE_OPTION_BUTTON_KEY", KeyEvent.VK_O }
    , { "IDS_POPU_PYRAMID_SCALE_OPTION_BUTTON_MAC", "<HTML>Options<br>d'échelle...</HTML>" }
    , { "IDS_POPU_PYRAMID_OPTION_BUTTON_MAC", "<HTML>Options de<br>modalité...</HTML>" }

    , { "IDS_POPU_PYRAMID_COMPUTE_COUNT_RADIO", "Calculer les nombres à partir des données" }
    , { "IDK_POPU_PYRAMID_COMPUTE_COUNT_RADIO_KEY", KeyEvent.VK_C }
    , { "IDS_POPU_PYRAMID_GET_COUNT_RADIO", "Récupérer les nombres à partir de la variable" }
    , { "IDK_POPU_PYRAMID_GET_COUNT_RADIO_KEY", KeyEvent.VK_G }
    , { "IDS_POPU_PYRAMID_USE_CHART_CHECK", "Utiliser les spécifications du graphique de :" }
    , { "IDK_POPU_PYRAMID_USE_CHART_CHECK_KEY", KeyEvent.VK_U }
    , { "IDS_POPU_PYRAMID_FILE_BUTTON", "Fichier..." }
    , { "IDK_POPU_PYRAMID_FILE_BUTTON_KEY", KeyEvent.VK_F }

    , { "IDS_POPU_PYRAMID_DISTRIBUTION_LIST_LABEL", "Afficher la distribution de :" }
    , { "IDK_POPU_PYRAMID_DISTRIBUTION_LIST_LABEL_KEY", KeyEvent.VK_D }

    , { "IDS_POPU_PYRAMID_SPLIT_LIST_LABEL", "Scinder par :" }
    , { "IDK_POPU_PYRAMID_SPLIT_LIST_LABEL_KEY", KeyEvent.VK_S }

    , { "IDS_POPU_PYRAMID_ROW_LIST_LABEL", "Lignes :" }
    , { "IDK_POPU_PYRAMID_ROW_LIST_LABEL_KEY", KeyEvent.VK_W }

    , { "IDS_POPU_PYRAMID_NEST_VAR_CHECK", "Variables en ligne imbriquées" }
    , { "IDK_POPU_PYRAMID_NEST_VAR_CHECK_KEY", KeyEvent.VK_N }
    , { "IDS_DIST_IMAGE", "pyramiddist.png"}
    , { "IDS_SPLIT_IMAGE", "pyramidsplit.png"}

// Population Pyramid Category Option Dialog
    , { "IDS_POPU_PYRAMID_CAT_TITLE_SUB", "Pyramide de population : Options de modalité" }

    , { "IDS_POPU_PYRAMID_DISPLAY_ERROR_BARS", "Afficher les barres d'erreur" }
    , { "IDK_POPU_PYRAMID_DISPLAY_ERROR_BARS_KEY", KeyEvent.VK_E }
    , { "IDS_POPU_PYRAMID_DISPLAY_GROUPS_DEFINED_BY_MISSING_VALUES", "Afficher les groupes définis par des valeurs manquantes" }
    , { "IDK_POPU_PYRAMID_DISPLAY_GROUPS_DEFINED_BY_MISSING_VALUES_KEY", KeyEvent.VK_D }
    , { "IDS_POPU_PYRAMID_MULTIPLIER1", "Multiplicateur :" }
    , { "IDK_POPU_PYRAMID_MULTIPLIER1_KEY", KeyEvent.VK_M }
    , { "IDS_POPU_PYRAMID_MULTIPLIER2", "Multiplicateur :" }
    , { "IDK_POPU_PYRAMID_MULTIPLIER2_KEY", KeyEvent.VK_M }
    , { "IDS_POPU_PYRAMID_STANDARD_DEVIATION", "Ecart type" }
    , { "IDK_POPU_PYRAMID_STANDARD_DEVIATION_KEY", KeyEvent.VK_N }
    , { "IDS_POPU_PYRAMID_STANDARD_ERROR", "Erreur standard" }
    , { "IDK_POPU_PYRAMID_STANDARD_ERROR_KEY", KeyEvent.VK_A }
    , { "IDS_POPU_PYRAMID_LEVEL", "Niveau (%) :" }
    , { "IDK_POPU_PYRAMID_LEVEL_KEY", KeyEvent.VK_L }
    , { "IDS_POPU_PYRAMID_CONFIDENCE_INTERVALS", "Intervalles de confiance" }
    , { "IDK_POPU_PYRAMID_CONFIDENCE_INTERVALS_KEY", KeyEvent.VK_C }

    , { "IDS_POPU_PYRAMID_EXCLUDE_CASES_VARIABLE_BY_VARIABLE", "Exclure les observations variable par variable" }
    , { "IDK_POPU_PYRAMID_EXCLUDE_CASES_VARIABLE_BY_VARIABLE_KEY", KeyEvent.VK_V }
    , { "IDS_POPU_PYRAMID_EXCLUDE_CASES_LISTWISE", "Exclure toute observation incomplète" }
    , { "IDK_POPU_PYRAMID_EXCLUDE_CASES_LISTWISE_KEY", KeyEvent.VK_L }

    , { "IDS_POPU_PYRAMID_MISSING_VALUES", "Valeurs manquantes" }

    , { "IDS_POPU_PYRAMID_DISPLAY_CHART_WITH_CASE_LABELS", "Afficher le graphique avec les libellés d'observations" }
    , { "IDK_POPU_PYRAMID_DISPLAY_CHART_WITH_CASE_LABELS_KEY", KeyEvent.VK_S }

    , { "IDS_POPU_PYRAMID_ERROR_BARS_REPRESENT", "Les barres d'erreur représentent" }

    , { "IDS_POPU_PYRAMID_MEAN_OF_VALUES", "Moyenne des valeurs" }
    , { "IDK_POPU_PYRAMID_MEAN_OF_VALUES_KEY", KeyEvent.VK_M }
    , { "IDS_POPU_PYRAMID_OTHER_STATISTIC", "Autres statistiques (moyenne, par exemple)" }
    , { "IDK_POPU_PYRAMID_OTHER_STATISTIC_KEY", KeyEvent.VK_S }
    , { "IDS_POPU_PYRAMID_PERCENT_OF_CASES", "% des observations" }
    , { "IDK_POPU_PYRAMID_PERCENT_OF_CASES_KEY", KeyEvent.VK_A }
    , { "IDS_POPU_PYRAMID_N_OF_CASES", "Nombre d'observations" }
    , { "IDK_POPU_PYRAMID_N_OF_CASES_KEY", KeyEvent.VK_N }
    , { "IDS_POPU_PYRAMID_MEDIAN_OF_VALUES", "Médiane des valeurs" }
    , { "IDK_POPU_PYRAMID_MEDIAN_OF_VALUES_KEY", KeyEvent.VK_O }

    , { "IDS_POPU_PYRAMID_VALUES_ARE_GROUPED_MIDPOINTS", "Valeurs sont les centres de groupe regroupés" }
    , { "IDK_POPU_PYRAMID_VALUES_ARE_GROUPED_MIDPOINTS_KEY", KeyEvent.VK_I }

    , { "IDS_POPU_PYRAMID_CUM_DOT_N", "N cumulé" }
    , { "IDK_POPU_PYRAMID_CUM_DOT_N_KEY", KeyEvent.VK_C }

    , { "IDS_POPU_PYRAMID_CUM_DOT_PERCENT", "% cumulé" }
    , { "IDK_POPU_PYRAMID_CUM_DOT_PERCENT_KEY", KeyEvent.VK_M }

    , { "ERR_POPU_PYRAMID_CONF_INTERVAL_RANGE", "Les intervalles de confiance doivent être compris entre 50 % et 99,9 %." }

// Population Pyramid Scale Option Dialog
    , { "IDS_POPU_PYRAMID_SCALE_TITLE_SUB", "Pyramide de population : Options d'échelle" }

    , { "IDS_POPU_PYRAMID_SCALE_DISP_CURVE", "Afficher la courbe gaussienne" }
    , { "IDK_POPU_PYRAMID_SCALE_DISP_CURVE_KEY", KeyEvent.VK_D }

    , { "IDS_POPU_PYRAMID_SCALE_ANCH_AUTO", "Automatique" }
    , { "IDK_POPU_PYRAMID_SCALE_ANCH_AUTO_KEY", KeyEvent.VK_U }
    , { "IDS_POPU_PYRAMID_SCALE_ANCH_CUSTOM", "Valeur personnalisée pour l'ancrage :" }
    , { "IDK_POPU_PYRAMID_SCALE_ANCH_CUSTOM_KEY", KeyEvent.VK_M }

    , { "IDS_POPU_PYRAMID_SCALE_BIN_AUTO", "Automatique" }
    , { "IDK_POPU_PYRAMID_SCALE_BIN_AUTO_KEY", KeyEvent.VK_O }
    , { "IDS_POPU_PYRAMID_SCALE_BIN_CUSTOM", "Personnalisé" }
    , { "IDK_POPU_PYRAMID_SCALE_BIN_CUSTOM_KEY", KeyEvent.VK_S }
    , { "IDS_POPU_PYRAMID_SCALE_BIN_NUM_INTERVALS", "Nombre d'intervalles :" }
    , { "IDK_POPU_PYRAMID_SCALE_BIN_NUM_INTERVALS_KEY", KeyEvent.VK_N }
    , { "IDS_POPU_PYRAMID_SCALE_BIN_INTERVALS_WIDTH", "Largeur de l'intervalle :" }
    , { "IDK_POPU_PYRAMID_SCALE_BIN_INTERVALS_WIDTH_KEY", KeyEvent.VK_I }

    , { "IDS_POPU_PYRAMID_SCALE_ANCHOR_TITLE", "Ancrer le premier casier" }
    , { "IDS_POPU_PYRAMID_SCALE_BIN_TITLE", "Taille des casiers" }

    , { "ERR_POPU_PYRAMID_SCALE_EMPTY_INPUT", "L'entrée ne peut pas être vide." }

    , { "ERR_POPU_PYRAMID_INVALID_INPUT", "Date incorrecte." }

// Chart Titles dialog
    , { "IDS_TITLES_SUBDLG_TITLES_CAPTION", "Titres" }
    , { "IDS_TITLES_SUBDLG_TITLE_CAPTION", "Titre" }
    , { "IDS_TITLES_SUBDLG_TITLE_LINE1", "Ligne 1 :" }
    , { "IDK_TITLES_SUBDLG_TITLE_LINE1_KEY", KeyEvent.VK_L }
    , { "IDS_TITLES_SUBDLG_TITLE_LINE2", "Ligne 2 :" }
    , { "IDK_TITLES_SUBDLG_TITLE_LINE2_KEY", KeyEvent.VK_N }
    , { "IDS_TITLES_SUBDLG_SUBTITLE", "Sous-titre :" }
    , { "IDK_TITLES_SUBDLG_SUBTITLE_KEY", KeyEvent.VK_S }
    , { "IDS_TITLES_SUBDLG_FOOTNOTE_CAPTION", "Note de bas de page" }
    , { "IDS_TITLES_SUBDLG_FOOTNOTE_LINE1", "Ligne 1 :" }
    , { "IDK_TITLES_SUBDLG_FOOTNOTE_LINE1_KEY", KeyEvent.VK_1 }
    , { "IDS_TITLES_SUBDLG_FOOTNOTE_LINE2", "Ligne 2 :" }
    , { "IDK_TITLES_SUBDLG_FOOTNOTE_LINE2_KEY", KeyEvent.VK_2 }

// Common to chart types

// Pie Chart Types
    , { "IDS_PIE_CAPTION", "Graphique circulaires" }

// Panel Pie Chart Types
    , { "IDS_PIE_DATA_CHART_CAPTION", "Données du graphique" }
    , { "IDS_PIE_GROUPS_RADIO", "Récapitulatifs pour groupes d'observations" }
    , { "IDK_PIE_GROUPS_RADIO_KEY", KeyEvent.VK_G }
    , { "IDS_PIE_SEPARATE_VARS_RADIO", "Récapitulatifs pour variables distinctes" }
    , { "IDK_PIE_SEPARATE_VARS_RADIO_KEY", KeyEvent.VK_V }
    , { "IDS_PIE_INDIVIDUAL_CASES_RADIO", "Valeurs des observations individuelles" }
    , { "IDK_PIE_INDIVIDUAL_CASES_RADIO_KEY", KeyEvent.VK_I }

// Panel Pie Chart Types - Summaries of groups of cases
    , { "IDS_PIE_GC_SUMMARIES_GROUPS_CASES_CAPTION", "Définir le graphique circulaire : Récapitulatifs de groupes d'observations" }
    , { "IDS_PIE_GC_SLICE_REPRESENT_CAPTION", "Les tranches représentent" }
    , { "IDS_PIE_GC_N_CASES_RADIO", "Nombre d'observations" }
    , { "IDK_PIE_GC_N_CASES_RADIO_KEY", KeyEvent.VK_N }
    , { "IDS_PIE_GC_PCT_CASES_RADIO", "% des observations" }
    , { "IDK_PIE_GC_PCT_CASES_RADIO_KEY", KeyEvent.VK_A }
    , { "IDS_PIE_GC_SUM_VAR_RADIO", "Somme des variables" }
    , { "IDK_PIE_GC_SUM_VAR_RADIO_KEY", KeyEvent.VK_S }
    , { "IDS_PIE_GC_DEFINE_SLICES_COLON_LABEL", "Définir les tranches par :" }
    , { "IDK_PIE_GC_DEFINE_SLICES_COLON_LABEL_KEY", KeyEvent.VK_B }
    , { "IDS_PIE_GC_PANEL_BY_CAPTION", "Panel par" }
    , { "IDS_PIE_GC_ROWS_COLON_LABEL", "Lignes :" }
    , { "IDK_PIE_GC_ROWS_COLON_LABEL_KEY", KeyEvent.VK_W }
    , { "IDS_PIE_GC_NEST_VAR_NO_EMPTY_ROW_CHECK", "Variables imbriquées (pas de lignes vides)" }
    , { "IDK_PIE_GC_NEST_VAR_NO_EMPTY_ROW_CHECK_KEY", KeyEvent.VK_E }
    , { "IDS_PIE_GC_COLUMNS_COLON_LABEL", "Colonnes :" }
    , { "IDK_PIE_GC_COLUMNS_COLON_LABEL_KEY", KeyEvent.VK_L }
    , { "IDS_PIE_GC_NEST_VAR_NO_EMPTY_COL_CHECK", "Variables imbriquées (pas de colonnes vides)" }
    , { "IDK_PIE_GC_NEST_VAR_NO_EMPTY_COL_CHECK_KEY", KeyEvent.VK_I }
    , { "IDS_PIE_GC_TEMPLATE_CAPTION", "Modèle" }
    , { "IDS_PIE_GC_USE_CHART_CHECK", "Utiliser les spécifications du graphique de :" }
    , { "IDK_PIE_GC_USE_CHART_CHECK_KEY", KeyEvent.VK_U }
    , { "IDS_PIE_GC_FILE_BUTTON", "Fichier..." }
    , { "IDK_PIE_GC_FILE_BUTTON_KEY", KeyEvent.VK_F }


// Panel Pie Chart Types - Summaries of separate variables
    , { "IDS_PIE_SV_SUMMARIES_SEPARATE_VAR_CAPTION", "Définir le graphique circulaire : Récapitulatifs de variables distinctes" }
    , { "IDS_PIE_SV_SLICE_REPRESENT_LABEL", "Les tranches représentent :" }
    , { "IDK_PIE_SV_SLICE_REPRESENT_LABEL_KEY", KeyEvent.VK_S }
    , { "IDS_PIE_SV_PANEL_BY_CAPTION", "Panel par" }
    , { "IDS_PIE_SV_ROWS_LABEL", "Lignes :" }
    , { "IDK_PIE_SV_ROWS_LABEL_KEY", KeyEvent.VK_W }
    , { "IDS_PIE_SV_NEST_VAR_NO_EMPTY_ROW_CHECK", "Variables imbriquées (pas de lignes vides)" }
    , { "IDK_PIE_SV_NEST_VAR_NO_EMPTY_ROW_CHECK_KEY", KeyEvent.VK_E }
    , { "IDS_PIE_SV_COLUMNS_LABEL", "Colonnes :" }
    , { "IDK_PIE_SV_COLUMNS_LABEL_KEY", KeyEvent.VK_L }
    , { "IDS_PIE_SV_NEST_VAR_NO_EMPTY_COLS_CHECK", "Variables imbriquées (pas de colonnes vides)" }
    , { "IDK_PIE_SV_NEST_VAR_NO_EMPTY_COLS_CHECK_KEY", KeyEvent.VK_I }
    , { "IDS_PIE_SV_TEMPLATE_CAPTION", "Modèle" }
    , { "IDS_PIE_SV_USE_CHART_CHECK", "Utiliser les spécifications du graphique de :" }
    , { "IDK_PIE_SV_USE_CHART_CHECK_KEY", KeyEvent.VK_U }
    , { "IDS_PIE_SV_FILE_BUTTON", "Fichier..." }
    , { "IDK_PIE_SV_FILE_BUTTON_KEY", KeyEvent.VK_F }

    , { "ERR_PIE_SV_LIST_ACCEPTS_VAR_NOT_IN_OTHER_LIST", "La liste cible n'accepte que les variables n'apparaissant pas dans une autre liste cible." }

// Panel Pie Chart Types - Values of individual cases
    , { "IDS_PIE_IC_VAL_IND_CASES_CAPTION", "Définir le graphique circulaire : Valeurs des observations individuelles" }
    , { "IDS_PIE_IC_SLICES_REPRESENT_LABEL", "Les tranches représentent :" }
    , { "IDK_PIE_IC_SLICES_REPRESENT_LABEL_KEY", KeyEvent.VK_S }
    , { "IDS_PIE_IC_SLICE_LABELS_CAPTION", "Libellés des tranches" }
    , { "IDS_PIE_IC_CASE_NUMBER_RADIO", "Numéro de l'observation" }
    , { "IDK_PIE_IC_CASE_NUMBER_RADIO_KEY", KeyEvent.VK_C }
    , { "IDS_PIE_IC_PANEL_BY_CAPTION", "Panel par" }
    , { "IDS_PIE_IC_ROWS_COLON_LABEL", "Lignes :" }
    , { "IDK_PIE_IC_ROWS_COLON_LABEL_KEY", KeyEvent.VK_W }
    , { "IDS_PIE_IC_NEST_VAR_NO_EMPTY_ROW_CHECK", "Variables imbriquées (pas de lignes vides)" }
    , { "IDK_PIE_IC_NEST_VAR_NO_EMPTY_ROW_CHECK_KEY", KeyEvent.VK_E }
    , { "IDS_PIE_IC_COLUMNS_COLON_LABEL", "Colonnes :" }
    , { "IDK_PIE_IC_COLUMNS_COLON_LABEL_KEY", KeyEvent.VK_L }
    , { "IDS_PIE_IC_NEST_VAR_NO_EMPTY_COL_CHECK", "Variables imbriquées (pas de colonnes vides)" }
    , { "IDK_PIE_IC_NEST_VAR_NO_EMPTY_COL_CHECK_KEY", KeyEvent.VK_I }
    , { "IDS_PIE_IC_TEMPLATE_CAPTION", "Modèle" }
    , { "IDS_PIE_IC_USE_CHART_CHECK", "Utiliser les spécifications du graphique de :" }
    , { "IDK_PIE_IC_USE_CHART_CHECK_KEY", KeyEvent.VK_U }
    , { "IDS_PIE_IC_FILE_BUTTON", "Fichier..." }
    , { "IDK_PIE_IC_FILE_BUTTON_KEY", KeyEvent.VK_F }

// Pie Chart Types Options
    , { "IDS_OPT_SUBDLG_OPTIONS_CAPTION", "Options" }
    , { "IDS_OPT_SUBDLG_MISSING_VALUES_CAPTION", "Valeurs manquantes" }
    , { "IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO", "Exclure toute observation incomplète" }
    , { "IDK_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO_KEY", KeyEvent.VK_X }
    , { "IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO", "Exclure les observations variable par variable" }
    , { "IDK_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO_KEY", KeyEvent.VK_V }
    , { "IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK", "Afficher les groupes définis par des valeurs manquantes" }
    , { "IDK_OPT_SUBDLG_DISPLAY_GROUPS_CHECK_KEY", KeyEvent.VK_D }
    , { "IDS_OPT_SUBDLG_DISPLAY_CHART_CHECK", "Afficher le graphique avec les libellés d'observations" }
    , { "IDK_OPT_SUBDLG_DISPLAY_CHART_CHECK_KEY", KeyEvent.VK_S }
    , { "IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK", "Afficher les barres d'erreur" }
    , { "IDK_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK_KEY", KeyEvent.VK_E }
    , { "IDS_OPT_SUBDLG_ERROR_BARS_REPRESENT_CAPTION", "Les barres d'erreur représentent" }
    , { "IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO", "Intervalles de confiance" }
    , { "IDK_OPT_SUBDLG_CONF_INTERVALS_RADIO_KEY", KeyEvent.VK_C }
    , { "IDS_OPT_SUBDLG_LEVEL_PCT", "Niveau (%) :" }
    , { "IDK_OPT_SUBDLG_LEVEL_PCT_KEY", KeyEvent.VK_L }
    , { "IDS_OPT_SUBDLG_STD_ERROR_RADIO", "Erreur standard" }
    , { "IDK_OPT_SUBDLG_STD_ERROR_RADIO_KEY", KeyEvent.VK_A }
    , { "IDS_OPT_SUBDLG_MULTIPLIER1", "Multiplicateur :" }
    , { "IDK_OPT_SUBDLG_MULTIPLIER1_KEY", KeyEvent.VK_M }
    , { "IDS_OPT_SUBDLG_STD_DEVIATION_RADIO", "Ecart type" }
    , { "IDK_OPT_SUBDLG_STD_DEVIATION_RADIO_KEY", KeyEvent.VK_N }
    , { "IDS_OPT_SUBDLG_MULTIPLIER2", "Multiplicateur :" }
    , { "IDK_OPT_SUBDLG_MULTIPLIER2_KEY", KeyEvent.VK_M }

//   End Common to chart types

//File Chooser
    ,{ "ERR_NOT_CHART_TEMPLATE_WARNING_MSG", "Ce fichier ne peut pas être utilisé comme modèle de graphique parce que le type de fichier est incorrect." }
//Warnings
    ,{ "ERR_GRAPH_BAR_ERROR_BAR_INCLUDE_CONF_INTERVAL_MSG", "La mesure des barres d'erreur indiquée n'est pas disponible pour les médianes, les effectifs ou les pourcentages. Les intervalles de confiance s'affichent à la place." }
	
	,{"IDS_SIMPLE_BAR_IMAGE", "Simple.png"}
	,{"IDS_CLUSTERED_BAR_IMAGE", "Clustered.png"}
	,{"IDS_STACKED_BAR_IMAGE", "Stacked.png"}
	
	,{"IDS_CURSOR_NAME","Remplacez les éléments"}
	
	, {"IDS_SIMPLE","Simple"}
	, {"IDS_CLUSTERED", "En cluster"}
	, {"IDS_STACKED","Pile"}

  , { "IDS_BAR_CHARTS_TITLE", "Graphiques à barres"}

// ELEMENT_TYPE	
  , { "IDS_GRAPHS_BAR_TYPE_OF_BAR", new String[]{"Simple", "En cluster", "Pile" }}
    
//BarChartTypeDialog

//  Panel DATA_CHART_BORDER
  , { "IDS_DATA_CHART_BORDER_TITLE", "Données du graphique" }

//  Buttons
  , { "IDS_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO", "Récapitulatifs pour groupes d'observations" }
  , { "IDK_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO_KEY", KeyEvent.VK_G }
  , { "IDS_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO", "Récapitulatifs pour variables distinctes" }
  , { "IDK_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO_KEY", KeyEvent.VK_V }
  , { "IDS_VALUES_OF_INDIVIDUAL_CASES_RADIO", "Valeurs des observations individuelles" }
  , { "IDK_VALUES_OF_INDIVIDUAL_CASES_RADIO_KEY", KeyEvent.VK_I }
   
//BarChartStatisticPanel
  , { "IDS_GRAPHS_BAR_STATISTIC_TITLE", "Statistiques"}
  , { "IDS_STATISTIC_FOR_SELECTED_VARIABLES_TITLE_BORDER", "Statistiques pour la/les variable(s) sélectionnée(s)"}
  , { "IDS_GRAPHS_BAR_MEAN_OF_VALUES_RADIO", "Moyenne des valeurs" }
  , { "IDK_GRAPHS_BAR_MEAN_OF_VALUES_RADIO_KEY", KeyEvent.VK_M }
  , { "IDS_GRAPHS_BAR_MEDIAN_OF_VALUES_RADIO", "Médiane des valeurs" }
  , { "IDK_GRAPHS_BAR_MEDIAN_OF_VALUES_RADIO_KEY", KeyEvent.VK_O }
  , { "IDS_GRAPHS_BAR_MODE_OF_VALUES_RADIO", "Mode des valeurs" }
  , { "IDK_GRAPHS_BAR_MODE_OF_VALUES_RADIO_KEY", KeyEvent.VK_D }
  , { "IDS_GRAPHS_BAR_NUMBER_OF_CASES_RADIO", "Nombre d'observations" }
  , { "IDK_GRAPHS_BAR_NUMBER_OF_CASES_RADIO_KEY", KeyEvent.VK_S }
  , { "IDS_GRAPHS_BAR_SUM_OF_VALUES_RADIO", "Somme des valeurs" }
  , { "IDK_GRAPHS_BAR_SUM_OF_VALUES_RADIO_KEY", KeyEvent.VK_F }
  , { "IDS_GRAPHS_BAR_STANDARD_DEVIATION_RADIO", "Ecart type" }
  , { "IDK_GRAPHS_BAR_STANDARD_DEVIATION_RADIO_KEY", KeyEvent.VK_R }
  , { "IDS_GRAPHS_BAR_VARIANCE_RADIO", "Variance" }
  , { "IDK_GRAPHS_BAR_VARIANCE_RADIO_KEY", KeyEvent.VK_V }
  , { "IDS_GRAPHS_BAR_MINIMUM_VALUE_RADIO", "Valeur minimale" }
  , { "IDK_GRAPHS_BAR_MINIMUM_VALUE_RADIO_KEY", KeyEvent.VK_N }
  , { "IDS_GRAPHS_BAR_MAXIMUM_VALUE_RADIO", "Valeur maximale" }
  , { "IDK_GRAPHS_BAR_MAXIMUM_VALUE_RADIO_KEY", KeyEvent.VK_X }
  , { "IDS_GRAPHS_BAR_CUMULATIVE_SUM_RADIO", "Somme cumulée" }
  , { "IDK_GRAPHS_BAR_CUMULATIVE_SUM_RADIO_KEY", KeyEvent.VK_U }
  , { "IDS_GRAPHS_BAR_PERCENTAGE_ABOVE_RADIO", "Pourcentage au-dessus" }
  , { "IDK_GRAPHS_BAR_PERCENTAGE_ABOVE_RADIO_KEY", KeyEvent.VK_P }
  , { "IDS_GRAPHS_BAR_PERCENTAGE_BELOW_RADIO", "Pourcentage au-dessous" }
  , { "IDK_GRAPHS_BAR_PERCENTAGE_BELOW_RADIO_KEY", KeyEvent.VK_C }
  , { "IDS_GRAPHS_BAR_PERCENTILE_RADIO", "Percentile" }
  , { "IDK_GRAPHS_BAR_PERCENTILE_RADIO_KEY", KeyEvent.VK_T }
  , { "IDS_GRAPHS_BAR_NUMBER_ABOVE_RADIO", "Nombre au-dessus" }
  , { "IDK_GRAPHS_BAR_NUMBER_ABOVE_RADIO_KEY", KeyEvent.VK_A }
  , { "IDS_GRAPHS_BAR_NUMBER_BELOW_RADIO", "Nombre au-dessous" }
  , { "IDK_GRAPHS_BAR_NUMBER_BELOW_RADIO_KEY", KeyEvent.VK_B }
  , { "IDS_GRAPHS_BAR_PERCENTAGE_INSIDE_RADIO", "Pourcentage compris" }
  , { "IDK_GRAPHS_BAR_PERCENTAGE_INSIDE_RADIO_KEY", KeyEvent.VK_G }
  , { "IDS_GRAPHS_BAR_NUMBER_INSIDE_RADIO", "Nombre compris" }
  , { "IDK_GRAPHS_BAR_NUMBER_INSIDE_RADIO_KEY", KeyEvent.VK_E }
  , { "IDS_GRAPHS_BAR_VALUES_ARE_GROUPED_MIDPOINTS_CHECK", "Valeurs sont les centres de groupe regroupés" }
  , { "IDK_GRAPHS_BAR_VALUES_ARE_GROUPED_MIDPOINTS_CHECK_KEY", KeyEvent.VK_I }

  , { "IDS_GRAPHS_BAR_VALUE_LABEL", "Valeur :" }
  , { "IDK_GRAPHS_BAR_VALUE_LABEL_KEY", KeyEvent.VK_L }
  , { "IDS_GRAPHS_BAR_LOW_LABEL", "Faible :" }
  , { "IDK_GRAPHS_BAR_LOW_LABEL_KEY", KeyEvent.VK_W }
  , { "IDS_GRAPHS_BAR_HIGH_LABEL", "Elevée :" }
  , { "IDK_GRAPHS_BAR_HIGH_LABEL_KEY", KeyEvent.VK_H }
  , { "IDS_STRING_LOW", "Faible" }
  , { "IDS_STRING_HIGH", "Elevée" }
  , { "IDS_STRING_VALUE", "Valeur" }


// Simple Bar Chart DialogDefineSimpleBar 
  , { "IDS_DEFINE_SIMPLE_BAR_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Définir le graphique à barres simples : Récapitulatifs de groupes d'observations" }
    
//BarChartDefinitionDialog Bar Panel
  , { "IDS_GRAPH_BAR_CHANGE_STATISTIC_BUTTON", "Changer les statistiques…" }
  , {"IDK_GRAPH_BAR_CHANGE_STATISTIC_BUTTON_KEY", KeyEvent.VK_H}
  
//BarChartDefinitionDialog Edit Statistics Panel
  , { "IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH", "Fichier..." }
  , {"IDK_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH_KEY", KeyEvent.VK_F}
  
// Summaries of Groups of Cases Panel
  , { "IDS_GRAPHS_BAR_BARS_REPRESENT_RADIO", "Les barres représentent" }

  , { "IDS_GRAPHS_BAR_N_OF_CASES_RADIO", "Nombre d'observations" }
  , { "IDK_GRAPHS_BAR_N_OF_CASES_RADIO_KEY", KeyEvent.VK_N }
  , { "IDS_GRAPHS_BAR_CUM_DOT_N_RADIO", "N cumulé" }
  , { "IDK_GRAPHS_BAR_CUM_DOT_N_RADIO_KEY", KeyEvent.VK_C }
  , { "IDS_GRAPHS_BAR_OTHER_STATISTIC_RADIO", "Autres statistiques (moyenne, par exemple)" }
  , { "IDK_GRAPHS_BAR_OTHER_STATISTIC_RADIO_KEY", KeyEvent.VK_S }
  , { "IDS_GRAPHS_BAR_PERCENT_OF_CASES_RADIO", "% des observations" }
  , { "IDK_GRAPHS_BAR_PERCENT_OF_CASES_RADIO_KEY", KeyEvent.VK_A }
  , { "IDS_GRAPHS_BAR_CUM_DOT_PERCENT_RADIO", "% cumulé" }
  , { "IDK_GRAPHS_BAR_CUM_DOT_PERCENT_RADIO_KEY", KeyEvent.VK_M }

    
// Category Axis Panel and Panel by Title Border
  , { "IDS_GRAPHS_BAR_CATEGORY_AXIS_LABEL", "Axe des catégories :" }
  , { "IDK_GRAPHS_BAR_CATEGORY_AXIS_LABEL_KEY", KeyEvent.VK_X }
  , { "IDS_GRAPHS_BAR_PANEL_BY_TITLE", "Panel par"}
  , { "IDS_GRAPH_BAR_ROWS_COLON_LABEL", "Lignes :" }
  , { "IDK_GRAPH_BAR_ROWS_COLON_LABEL_KEY", KeyEvent.VK_W }
  , { "IDS_NEST_VARIABLES_ROWS", "Variables imbriquées (pas de lignes vides)" }
  , {"IDK_NEST_VARIABLES_ROWS_KEY",  KeyEvent.VK_E}
  
  , { "IDS_GRAPH_BAR_COLUMNS_COLON_LABEL", "Colonnes :" }
  , { "IDK_GRAPH_BAR_COLUMNS_COLON_LABEL_KEY", KeyEvent.VK_L}
  , { "IDS_GRAPHS_BAR_NEST_VARIABLES_COLUMNS_CHECK", "Variables imbriquées (pas de colonnes vides)" }
  , { "IDK_GRAPHS_BAR_NEST_VARIABLES_COLUMNS_CHECK_KEY", KeyEvent.VK_I }
  
// Template Panel
  , { "IDS_GRAPH_BAR_TEMPLATE_TITLE", "Modèle" }
  , { "IDS_GRAPHS_BAR_USE_CHART_SPECIFICATIONS_FROM_CHECK", "Utiliser les spécifications du graphique de :" }
  , { "IDK_GRAPHS_BAR_USE_CHART_SPECIFICATIONS_FROM_CHECK_KEY", KeyEvent.VK_U }


// Clustered Bar Chart Definition DummyClCl  
  , { "IDS_DEFINE_CLUSTERED_BAR_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Définir le graphique à barres en cluster : Récapitulatifs de groupes d'observations" }    
  
// Clustered Bar Chart
  , { "IDS_GRAPHS_BAR_CLUSTERS_BY_LABEL", "Définir les clusters par :" }
  , { "IDK_GRAPHS_BAR_CLUSTERS_BY_LABEL_KEY", KeyEvent.VK_B }
   
// Stacked Bar Chart Definition Dialog DummyStSt
  , { "IDS_DEFINE_STACKED_BAR_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Définir le graphique à barres empilées : Récapitulatifs de groupes d'observations" }  
  
//Stacked Bar Chart  
  
  , { "IDS_GRAPHS_BAR_STACKS_BY_LABEL", "Définir les piles par :" }
  , { "IDK_GRAPHS_BAR_STACKS_BY_LABEL_KEY", KeyEvent.VK_B }
  
// Simple Bar Chart Definition Dialog DUmmySISI
  , { "IDS_DEFINE_SIMPLE_BAR_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Définir le graphique à barres simples : Récapitulatifs de variables distinctes" }  
  
//Summaries of Separate Variables Panel
  , { "IDS_GRAPHS_BAR_BARS_REPRESENTS_COLON_LABEL", "Les barres représentent :" }
  , { "IDK_GRAPHS_BAR_BARS_REPRESENTS_COLON_LABEL_KEY", KeyEvent.VK_B }

//Clustered Bar Chart Definition DummyClSV  
  , { "IDS_DEFINE_CLUSTERED_BAR_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Définir le graphique à barres en cluster : Récapitulatifs de variables distinctes" }  
 
//Stacked Bar Chart Definition DummyStSV  
  , { "IDS_DEFINE_STACKED_BAR_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Définir le graphique à barres empilées : Récapitulatifs de variables distinctes" } 
  
//The Values of Individual Cases Panel
  , { "IDS_GRAPHS_BAR_CASE_NUMBER_RADIO", "Numéro de l'observation" }
  , { "IDK_GRAPHS_BAR_CASE_NUMBER_RADIO_KEY", KeyEvent.VK_C }
  , { "IDS_GRAPHS_BAR_CATEGORY_LABELS_CAPTION", "Libellés des catégories" }

//Simple Bar Chart Definition Dialog DummySIVI       
  , { "IDS_DEFINE_SIMPLE_BAR_VALUES_OF_INDV_CASES_TITLE", "Définir le graphique à barres simples : Valeurs des observations individuelles" }
    
    
//Clustered Bar Chart Definition Dialog DummyCIVI 
  , { "IDS_DEFINE_CLUSTERED_BAR_VALUES_OF_INDV_CASES_TITLE", "Définir le graphique à barres en cluster : Valeurs des observations individuelles" }  
 
//Stacked Bar Chart Definition Dialog DummySTVI
  , { "IDS_DEFINE_STACKED_BAR_VALUES_OF_INDV_CASES_TITLE", "Définir le graphique à barres empilées : Valeurs des observations individuelles" }  

//Binning Dialog
  , {"ERR_PARAMETERS_RANGE_INCLUSIVE", "La valeur d''entrée doit être comprise entre {0} et {1}."}
  
// specify labels
  , {"IDS_SPECIFY_LABELS_TITLE","Spécifier des libellés"}
  , {"IDS_SPECIFY_LABELS","Les valeurs de vos variables seront utilisées pour récapituler vos données. Le nom de chaque variable sera utilisé comme catégorie dans le graphique. Indiquez ci-dessous les libellés qui apparaîtront dans votre graphique."}
  , {"IDS_SPECIFY_LABELS_VALUES","Valeurs :"}
  , {"IDK_SPECIFY_LABELS_VALUES_KEY",KeyEvent.VK_V}
  , {"IDS_SPECIFY_LABELS_CATEGORIES","Catégories :"}
  , {"IDK_SPECIFY_LABELS_CATEGORIES_KEY",KeyEvent.VK_C}
  , {"IDS_SPECIFY_LABELS_CATEGORY_LABELS","Libellés de catégorie :"}
  , {"IDK_SPECIFY_LABELS_CATEGORY_LABELS_KEY",KeyEvent.VK_L}
  , {"IDS_SPECIFY_LABELS_ASSIGNMENT_LABEL","Les affectations suivantes seront effectuées dans votre graphique :"}
  , {"IDS_SPECIFY_LABELS_VALUE_LABEL","Valeur :"}
  , {"IDS_SPECIFY_LABELS_CATEGORY_LABEL","Catégorie :"}
  , {"IDS_SPECIFY_LABELS_TABLE_COLUMN1","Libellé dans graphique"}
  , {"IDS_SPECIFY_LABELS_TABLE_COLUMN2","Libellé de variable"}
  , {"IDS_SPECIFY_LABELS_SCALE_IMAGE", "SpecifyScale.png"}
  , {"IDS_SPECIFY_LABELS_CATEGORY_IMAGE", "SpecifyCategory.png"} 
  , {"IDS_SPECIFY_LABELS_VALUE_SET", "jeu_valeur"} 
  , {"IDS_SPECIFY_LABELS_CATEGORY_SET", "jeu_catégorie"}
  , {"IDS_SPECIFY_LABELS_VALUE_TEXT", "Valeur"} 
  , {"IDS_SPECIFY_LABELS_CATEGORY_TEXT", "Catégorie"} 
    
  , { "IDS_DIR_LOOKS",  "Aspects"}

// Binning
	, {"ERR_BINNING_INVALID_DATA", "Le format de données n'est pas valide pour le type de variable sélectionné."}
	, {"IDS_GRAPHS_MINIMUM_RANGE_ERROR", "Erreur de plage minimale"}
	, {"IDS_GRAPHS_MAXIMUM_RANGE_ERROR", "Erreur de plage maximale"}

// CreateAreaChartDialog	
  , { "IDS_CREATE_AREA_ASSIGN_TAB","Affecter les variables"}
  , { "IDS_CREATE_AREA_TITLE_TAB","Titres"}
  , { "IDS_CREATE_AREA_OPTION_TAB","Options"}
    
  , {"ERR_100_PERCENT_STACK_CHECK", "La fonction récapitulative actuelle est inappropriée pour la création d'un graphique en surfaces empilées à 100 %. Notez que votre graphique sera empilé par la 'fonction récapitulative' de 'la variable affectée à la pile'.\nCliquez sur OK pour poursuivre la création du graphique."}
  , {"ERR_CAN_NOT_CREATE_CHART_TITLE", "Impossible de créer un graphique"}
    
  , {"IDS_CREATE_AREA_AREAS_TAB","Zones"}
  , {"IDS_CREATE_AREA_CHART_TITLE","Créer un graphique en surfaces"}
  , {"IDS_CREATE_AREA_CHART_SYNTAX_TITLE", "Graphique en surfaces"}
    
  , { "IDS_POINT_LABELS_TITLE", "Libellés de points" }
  , { "IDS_POINT_LABELS_VALUE_CHECK", "Valeur" }
  , { "IDK_POINT_LABELS_VALUE_CHECK_KEY", KeyEvent.VK_V }
  , { "IDS_POINT_LABELS_COUNT_CHECK", "Effectif" }
  , { "IDK_POINT_LABELS_COUNT_CHECK_KEY", KeyEvent.VK_C }
  , { "IDS_POINT_LABELS_PERCENT_CHECK", "Pourcentage" }
  , { "IDK_POINT_LABELS_PERCENT_CHECK_KEY", KeyEvent.VK_T }  
  
  , { "IDS_AREA_LABELS_TITLE", "Libellés de surface" }
  , { "IDS_AREA_LABELS_CAT_CHECK", "Catégorie" }
  , { "IDK_AREA_LABELS_CAT_CHECK_KEY", KeyEvent.VK_Y }
  , { "IDS_AREA_LABELS_COUNT_CHECK", "Effectif" }
  , { "IDK_AREA_LABELS_COUNT_CHECK_KEY", KeyEvent.VK_U }
  , { "IDS_AREA_LABELS_PERCENT_CHECK", "Pourcentage" }
  , { "IDK_AREA_LABELS_PERCENT_CHECK_KEY", KeyEvent.VK_N }  
    
  , { "IDS_BREAK_AREA_CHECK", "Zone de rupture aux valeurs manquantes" }
  , { "IDK_BREAK_AREA_CHECK_KEY", KeyEvent.VK_K }  

//IPSimpleDialog
	, { "IDS_IPS_SIMPLE_DLG_TITLE", "Créer un graphique circulaire simple" }
	, { "IDS_IPS_SIMPLE_DLG_SYNTAX_TITLE", "Graphique circulaire simple" }
		
// Plotted Pie
	, { "IDS_PLOTTED_DLG_TITLE", "Créer le graphique circulaire tracé" }
	, { "IDS_PLOTTED_DLG_SYNTAX_TITLE", "Graphique circulaire tracé" }

// IPClusteredDialog
	, { "IDS_IPC_CLUSTERED_DLG_TITLE", "Créer un graphique circulaire empilé" }
	, { "IDS_IPC_CLUSTERED_DLG_SYNTAX_TITLE", "Graphique circulaire empilé" }
	
// tab titles
	, { "IDS_IPC_ASSIGN_VARIABLES_TAB_TITLE", "Affecter les variables" }
	, { "IDS_IPC_PIES_TAB_TITLE", "Graphiques circulaires" } 
	, { "IDS_IPC_TITLES_TAB_TITLE", "Titres" } 
	, { "IDS_IPC_OPTIONS_TAB_TITLE", "Options" } 	

// Assign Variables tab
	, { "IDS_IPC_SLICES_REPRESENT_PANEL_TITLE", "Les tranches représentent" } 
	, { "IDS_IPC_NO_VARIABLE_ASSIGNED", "Aucune variable affectée" } 
	, { "IDS_IPC_INVALID_SUMMARY_FUNCTION", "Erreur de validation de la fonction récapitulative" }
	, { "ERR_IPC_SUMMARY_FUNCTION_VALIDATION_ERROR", "La fonction récapitulative saisie n'est pas valide." }
	, { "ERR_IPC_SLICE_BY_VAR_NECESSARY", "Vous devez affecter une variable Tranches par pour créer un graphique circulaire." }
	, { "ERR_IPC_SLICE_SUMMARY_VAR_NECESSARY", "Vous devez affecter une variable de récapitulatif des tranches pour créer un graphique circulaire." }

// Represents tab
	, { "IDS_REPRESENT_VALUE_LABEL", "Valeur :" }
	, { "IDK_REPRESENT_VALUE_LABEL_KEY", KeyEvent.VK_V }
	, { "IDS_REPRESENT_DISPLAY_KEY_CHECKBOX", "Afficher la clé" } 
	, { "IDK_REPRESENT_DISPLAY_KEY_CHECKBOX_KEY", KeyEvent.VK_D }
	, { "IDS_REPRESENT_AND_LABEL", "et" } 
	, { "IDS_REPRESENT_COUNT_LABEL", "Effectif" } 
	, { "IDS_REPRESENT_NO_VARS_ASSIGNED", "Aucune variable affectée" } 	
	, { "IDS_REPRESENT_N_CASES_LABEL", "Effectif" } 
	, { "IDS_REPRESENT_N_BETWEEN_LABEL", "Nbre entre" } 
	, {"IDS_REPRESNT_COMBO_VALUES", new String[]{"Sommes", "Sommes des carrés", "Sommes des valeurs absolues", "N d'observations <", "N d'observations <=", "N d'observations =", "N d'observations >", "N d'observations >=", "Nbre entre"}}
	, { "IDS_REPRESENT_CURRENCY_SYMBOL", "$" }

// Slice Labels tab
	, { "IDS_IPC_SLICE_LABELS_PANEL_TITLE", "Libellés des tranches" } 
	, { "IDS_IPC_SLICE_CATEGORY", "Catégorie" } 
	, { "IDK_IPC_SLICE_CATEGORY_KEY", KeyEvent.VK_Y }
	, { "IDS_IPC_SLICE_VALUE", "Valeur" } 
	, { "IDK_IPC_SLICE_VALUE_KEY", KeyEvent.VK_U }
	, { "IDS_IPC_SLICE_COUNT", "Effectif" } 
	, { "IDK_IPC_SLICE_COUNT_KEY", KeyEvent.VK_N }
	, { "IDS_IPC_SLICE_PERCENT", "Pourcentage" } 
	, { "IDK_IPC_SLICE_PERCENT_KEY", KeyEvent.VK_E }

	, { "IDS_IPC_SLICE_LOCATION_LABEL", "Emplacement :" }
	, { "IDK_IPC_SLICE_LOCATION_LABEL_KEY", KeyEvent.VK_T }
	, { "IDS_IPC_SLICE_LOCATION_COMBO_VALUES", new String[]{"Tout à l'intérieur", "Tout à l'extérieur"}}

// Bar Labels tab
	, { "IDS_IPC_CLUSTER_LABELS_PANEL_TITLE", "Libellés de pile" } 
	, { "IDS_IPC_CLUSTER_CATEGORY", "Catégorie" } 
	, { "IDK_IPC_CLUSTER_CATEGORY_KEY", KeyEvent.VK_G }
	, { "IDS_IPC_CLUSTER_VALUE", "Valeur" } 
	, { "IDK_IPC_CLUSTER_VALUE_KEY", KeyEvent.VK_L }
	, { "IDS_IPC_CLUSTER_COUNT", "Effectif" } 
	, { "IDK_IPC_CLUSTER_COUNT_KEY", KeyEvent.VK_O }
	, { "IDS_IPC_CLUSTER_PERCENT", "Pourcentage" } 
	, { "IDK_IPC_CLUSTER_PERCENT_KEY", KeyEvent.VK_C }
	, { "IDS_IPC_CLUSTER_LOCATION_LABEL", "Emplacement :" }
	, { "IDK_IPC_CLUSTER_LOCATION_LABEL_KEY", KeyEvent.VK_A }

// Options tab
	, { "IDS_IPC_POSITION_PANEL_TITLE", "Position" } 
	, { "IDS_IPC_DIRECTION_LABEL", "Direction" }
	, { "IDK_IPC_DIRECTION_LABEL_KEY", KeyEvent.VK_D }
	, { "IDS_IPC_START_ANGLE_LABEL", "Angle de départ :" }
	, { "IDK_IPC_START_ANGLE_LABEL_KEY", KeyEvent.VK_S }
	, { "IDS_IPC_CLOCKWISE_IMAGE", "cwrot.png" }
	, { "IDS_IPC_ANTI_CLOCKWISE_IMAGE", "ccwrot.png" }
	, { "IDS_IPC_ZERO_DEGREES_IMAGE", "0degrees.png" }
	, { "IDS_IPC_NINETY_DEGREES_IMAGE", "90degrees.png" }
	, { "IDS_IPC_ONE_EIGHTY_DEGREES_IMAGE", "180degrees.png" }
	, { "IDS_IPC_TWO_SEVENTY_DEGREES_IMAGE", "270degrees.png" }

// CreateHistogram
	, { "ERR_HISTO_HISTOGRAM_RESET_WARNING", "Voulez-vous vraiment renvoyer toutes les variables à la liste source et rétablir les valeurs par défaut de tous les contrôles ?" }
	, { "IDS_CREATE_HISTOGRAM_TITLE", "Création d'un histogramme" }
	, { "IDS_CREATE_HISTOGRAM_SYNTAX_TITLE", "Histogramme" }

	, { "IDS_HISTO_HISTOGRAM_INTERVAL_PANEL", "Taille de l'intervalle" }
	, { "IDS_HISTO_HISTOGRAM_START_POINT_PANEL", "Point de départ" }
	, { "IDS_HISTO_HISTOGRAM_AUTO_START_CHECK", "Automatique" }
	, { "IDK_HISTO_HISTOGRAM_AUTO_START_CHECK_KEY", KeyEvent.VK_A }

	, { "IDS_HISTO_HISTOGRAM_AXIS_LABEL", "Définir l'intervalle et le point de départ pour la variable " }
	, { "IDK_HISTO_HISTOGRAM_AXIS_LABEL_KEY", KeyEvent.VK_V }
	, { "IDS_HISTO_HISTOGRAM_AXIS_COMBO_VALUES", new String[]{"Axe X1", "Axe X2"} }
	, { "IDS_HISTO_HISTOGRAM_CURVE_CHECK", "Courbe gaussienne" }
	, { "IDK_HISTO_HISTOGRAM_CURVE_CHECK_KEY", KeyEvent.VK_C }
	, { "IDS_HISTO_HISTOGRAM_INTERVAL_CHECK", "Définir automatiquement la taille de l'intervalle" }
	, { "IDK_HISTO_HISTOGRAM_INTERVAL_CHECK_KEY", KeyEvent.VK_S }
	, { "IDS_HISTO_HISTOGRAM_NUMBER_OF_INTERVAL_RADIO", "Nombre d'intervalles : " }
	, { "IDK_HISTO_HISTOGRAM_NUMBER_OF_INTERVAL_RADIO_KEY", KeyEvent.VK_N }
	, { "IDS_HISTO_HISTOGRAM_WIDTH_OF_INTERVAL_RADIO", "Largeur des intervalles :" }
	, { "IDK_HISTO_HISTOGRAM_WIDTH_OF_INTERVAL_RADIO_KEY", KeyEvent.VK_W }
	, { "IDS_HISTO_HISTOGRAM_SLIDER_LABEL", "Largeur du premier intervalle" }
	, { "IDS_HISTO_HISTOGRAM_PERCENT_LABEL", "%" }

	, { "IDS_HISTO_HISTOGRAM_TITLE", "Histogramme" }
	, { "IDS_HISTO_OPTIONS_TITLE", "Options" }
	, {"IDS_HISTO_CUMULATIVE_HISTOGRAM", "Histogramme cumulé"}
	, {"IDK_HISTO_CUMULATIVE_HISTOGRAM_KEY", KeyEvent.VK_C}
	, {"IDS_HISTOGRAM_CONFIRM_RESET", "Confirmer la réinitialisation"}

// CreateErrorBar
// Main ErrorBar Panel 
	,{ "IDS_ERROR_BAR_TITLE", "Barres d'erreur" }
	,{ "IDS_ERROR_BAR_DATA_CHART", "Données du graphique" }
	,{ "IDS_ERROR_BAR_SUMMARIES_FOR_GROUPS_OF_CASES", "Récapitulatifs pour groupes d'observations" }
	,{ "IDK_ERROR_BAR_SUMMARIES_FOR_GROUPS_OF_CASES_KEY", KeyEvent.VK_G }
	,{ "IDS_ERROR_BAR_SUMMARIES_OF_SEPARATE_VARIABLES", "Récapitulatifs pour variables distinctes" }
	,{ "IDK_ERROR_BAR_SUMMARIES_OF_SEPARATE_VARIABLES_KEY", KeyEvent.VK_V }
	,{ "IDS_ERROR_BAR_SIMPLE", "Simple"}
	,{ "IDS_ERROR_BAR_CLUSTERED", "En cluster"}
    ,{"IDS_ERRORBAR_SIMPLE_IMAGE", "simple4.png"}
    ,{"IDS_ERRORBAR_CLUSTERED_IMAGE", "clustered3.png"}
	
// Simple Grouped Case Dialog
	,{ "IDS_SIMPLE_GROUP_CASES_TITLE", "Définir la barre d'erreur simple : Récapitulatifs de groupes d'observations" }
	,{ "IDS_SIMPLE_GROUP_CASES_SRCLIST_LABEL", "" }
	,{ "IDK_SIMPLE_GROUP_CASES_SRCLIST_LABEL_KEY", KeyEvent.VK_END }
	,{ "IDS_SIMPLE_GROUP_CASES_CATEGORY_AXIS", "Axe des catégories :" }
	,{ "IDK_SIMPLE_GROUP_CASES_CATEGORY_AXIS_KEY", KeyEvent.VK_C }
	
//Buttons
	,{"IDS_ERROR_BAR_TITLES_BUTTON", "Titres..."}
	,{"IDK_ERROR_BAR_TITLES_BUTTON_KEY", KeyEvent.VK_T }
	,{"IDS_ERROR_BAR_OPTIONS_BUTTON", "Options"}
	,{"IDK_ERROR_BAR_OPTIONS_BUTTON_KEY", KeyEvent.VK_O }
   
// Bars Represent Panel     
	,{"IDS_ERROR_BAR_BARS_REPRESENT_PANEL", "Les barres représentent"}
	,{"IDK_ERROR_BAR_BARS_REPRESENT_PANEL_KEY",KeyEvent.VK_B}
	,{"IDS_ERROR_BAR_CONFIDENCE_INTERVAL_MEAN", "intervalle de confiance pour la moyenne"}
	,{"IDS_ERROR_BAR_STANDARD_ERROR_MEAN", "Erreur standard de la moyenne"}
	,{"IDS_ERROR_BAR_STANDARD_DEVIATION", "Ecart type"}
	,{"IDS_ERROR_BAR_LEVEL", "Niveau :" }
	,{"IDK_ERROR_BAR_LEVEL_KEY", KeyEvent.VK_E }
	,{"IDS_ERROR_BAR_MULTIPLIER", "Multiplicateur :" }
	,{"IDK_ERROR_BAR_MULTIPLIER_KEY", KeyEvent.VK_M }
	,{"IDS_ERROR_BAR_PERCENT", "%" }

// Simple Separate Variables Error Bar Dialog
	,{"IDS_SIMPLE_SEPARATE_VARIABLES_ERROR_BARS_LIST" , "Barres d'erreur :"}
	,{"IDK_SIMPLE_SEPARATE_VARIABLES_ERROR_BARS_LIST_KEY", KeyEvent.VK_E }

	,{ "IDS_ERROR_BAR_TITLES", "Titres"}

// Clustered Error bar
	,{ "IDS_CLUSTERED_GROUP_CASES_TITLE", "Définir la barre d'erreur en cluster : Récapitulatifs de groupes d'observations"}
	,{ "IDS_CLUSTERED_GROUP_CASES_SRCLIST_LABEL", ""}
	,{ "IDK_CLUSTERED_GROUP_CASES_SRCLIST_LABEL_KEY", KeyEvent.VK_END}

// Simple Separate Variables Error Bar Dialog
	,{"IDS_SIMPLE_SEPARATE_VARIABLES_TITLE", "Définir la barre d'erreur simple : Récapitulatifs de variables distinctes"}
	,{"IDS_SIMPLE_SEPARATE_VARIABLES_SRCLIST_LABEL", ""}  
	,{"IDK_SIMPLE_SEPARATE_VARIABLES_SRCLIST_LABEL_KEY", KeyEvent.VK_END}
	
// Clustered Separate Variables Error Bar Dialog
	,{ "IDS_CLUSTERED_SEPARATE_VARIABLES_TITLE", "Définir la barre d'erreur en cluster : Récapitulatifs de variables distinctes"}
	,{ "IDS_CLUSTERED_SEPARATE_VARIABLES_SRCLIST_LABEL", ""}
	,{ "IDK_CLUSTERED_SEPARATE_VARIABLES_SRCLIST_LABEL_KEY", KeyEvent.VK_END}

// Bars Represent Panel for Clustered Error Bar Dialog
	,{"IDS_CLUSTERED_GROUP_CASES_DEFINE_CLUSTERS" , "Définir les clusters par :"}
	,{"IDK_CLUSTERED_GROUP_CASES_DEFINE_CLUSTERS_KEY",KeyEvent.VK_S}	

// Separate Variable Panel for Clustered Error Bar Dialog
   ,{"IDS_CLUSTERED_SEPARATE_VARIABLES_VARIABLE" , "Variables :"}
	,{"IDK_CLUSTERED_SEPARATE_VARIABLES_VARIABLE_KEY",KeyEvent.VK_V}	

   ,{"IDS_SIMPLE_SEPARATE_VARIABLES_LEVEL","Niveau :"}
   ,{"IDK_SIMPLE_SEPARATE_VARIABLES_LEVEL_KEY", KeyEvent.VK_V}
   
 // Template Panel
  , { "IDS_ERROR_BAR_ROWS_CHECK_BOX", "Variables imbriquées (pas de lignes vides)" }
  , { "IDK_ERROR_BAR_ROWS_CHECK_BOX_KEY", KeyEvent.VK_N }
  , { "IDS_ERROR_BAR_COLUMNS_CHECK_BOX", "Variables imbriquées (pas de colonnes vides)" }
  , { "IDK_ERROR_BAR_COLUMNS_CHECK_BOX_KEY", KeyEvent.VK_I }
  , { "IDS_ERROR_BAR_USE_CHART_CHECK_BOX", "Utiliser les spécifications du graphique de :" }
  , { "IDK_ERROR_BAR_USE_CHART_CHECK_BOX_KEY", KeyEvent.VK_U }
  , { "IDS_ERROR_BAR_FILE", "Fichier..."}
  , {"IDK_ERROR_BAR_FILE_KEY", KeyEvent.VK_F }
  
  //COMMON
  ,{ "IDS_ERRORBAR_ROWS", "Lignes :" }
  , { "IDK_ERRORBAR_ROWS_KEY", KeyEvent.VK_W }
  
  ,{ "IDS_ERRORBAR_COLUMNS", "Colonnes :" }
  , { "IDK_ERRORBAR_COLUMNS_KEY", KeyEvent.VK_L }
  
  ,{"IDS_ERRORBAR_PANEL_BY", "Panel par"}
  ,{"IDS_ERRORBAR_TEMPLATE", "Modèle"}
  
//Box Plot Chart
// Slect Option Dialog
	, {"IDS_BOXPLOT_BOXES_OUTLIERS_CHECK", "Valeurs extrêmes"}
	, {"IDK_BOXPLOT_BOXES_OUTLIERS_CHECK_KEY", KeyEvent.VK_O} 
	, {"IDS_BOXPLOT_BOXES_EXTREMES_CHECK", "Valeurs extrêmes"} 
	, {"IDK_BOXPLOT_BOXES_EXTREMES_CHECK_KEY", KeyEvent.VK_E} 
	, {"IDS_BOXPLOT_BOXES_MEDIAN_LINE_CHECK", "Ligne médiane"} 
	, {"IDK_BOXPLOT_BOXES_MEDIAN_LINE_CHECK_KEY", KeyEvent.VK_M} 
	, {"IDS_BOXPLOT_BOXES_DISPLAY_COUNT_CHECK", "Afficher les libellés d'effectif"} 
	, {"IDK_BOXPLOT_BOXES_DISPLAY_COUNT_CHECK_KEY", KeyEvent.VK_D}
	, {"IDS_BOXPLOT_BOXES_SQUARE_RADIO", "Carré"} 
	, {"IDK_BOXPLOT_BOXES_SQUARE_RADIO_KEY", KeyEvent.VK_S }
	, {"IDS_BOXPLOT_BOXES_CIRCLE_RADIO", "Cercle"} 
	, {"IDK_BOXPLOT_BOXES_CIRCLE_RADIO_KEY", KeyEvent.VK_C}

//CreateErrorBarChartDialog
  , { "IDS_CREATE_ERRORBAR_CHARTDLG_TITLE", "Créer une barre d'erreur" }
  , { "IDS_CREATE_ERRORBAR_CHARTDLG_SYNTAX_TITLE", "Barre d'erreur" }
  , { "ERR_CREATE_ERRORBAR_CHART_NO_DEPENDENT_VAR", "Aucune variable dépendante affectée. Vous devez affecter une variable dépendante pour créer un graphique." }
	, { "IDS_GRAPH_ERRORBAR_CHART_CANNOT_CREATE_CHART", "Impossible de créer un graphique" } 	

// Tab titles
  , { "IDS_ERRORBAR_CHART_ASSIGN_VARIABLES_TITLE", "Affecter les variables" } 	
  , { "IDS_ERRORBAR_CHART_ERROBARS_TAB_TITLE", "Barres d'erreur" } 	
  , { "IDS_ERRORBAR_CHART_TITLES_TAB_TITLE", "Titres" } 	
  , { "IDS_ERRORBAR_CHART__OPTIONS_TITLE", "Options" } 	
   
//  Assignvariable panel
  , { "IDS_ERRORBAR_ASSIGNVAR_SPINNER_MULTIPLIER_LABEL", "Multiplicateur :" }
  , { "IDS_ERRORBAR_ASSIGNVAR_SPINNER_LABEL", "Niveau :" }
  , { "IDS_ERRORBAR_ASSIGNVAR_COMBO_VALUES", new String[]{"Intervalle de confiance pour la moyenne", "Ecart type", "Erreur standard de la moyenne"} }
  , { "IDS_ERRORBAR_ASSIGNVAR_PANEL_TITLE", "Les barres d'erreur représentent" }
  , { "IDS_ERRORBAR_ASSIGNVAR_DISPLAY_CHECK", "Afficher la clé" }
  , { "IDK_ERRORBAR_ASSIGNVAR_DISPLAY_CHECK_KEY", KeyEvent.VK_D }   
  
  // Options panel
  , { "IDS_ERRORBAR_TAB_MEAN_CHECK", "Moyenne" }
  , { "IDK_ERRORBAR_TAB_MEAN_CHECK_KEY", KeyEvent.VK_M }   
  , { "IDS_ERRORBAR_TAB_COUNT_CHECK", "Effectif" }
  , { "IDK_ERRORBAR_TAB_COUNT_CHECK_KEY", KeyEvent.VK_C }     
  , { "IDS_ERRORBAR_TAB_LABELS_PANEL_TITLE", "Libellés des barres" }
  , { "IDK_ERRORBAR_TAB_LABELS_PANEL_TITLE_KEY", KeyEvent.VK_B }   
  , { "IDS_ERRORBAR_TAB_SHAPE_PANEL_TITLE", "Forme" }
  , { "IDK_ERRORBAR_TAB_SHAPE_PANEL_TITLE_KEY", KeyEvent.VK_S }   
  , { "IDS_ERRORBAR_TAB_DIRECTION_PANEL_TITLE", "Direction" }
  , { "IDK_ERRORBAR_TAB_DIRECTION_PANEL_TITLE_KEY", KeyEvent.VK_R }   
  , { "IDS_ERRORBAR_TAB_DISPLAY_CHECK", "Afficher le symbole" }
  , { "IDK_ERRORBAR_TAB_DISPLAY_CHECK_KEY", KeyEvent.VK_D }     
  , { "IDS_ERRORBAR_TAB_BASELINE_LABEL", "Valeur de ligne de base :" }
  , { "IDK_ERRORBAR_TAB_BASELINE_LABEL_KEY", KeyEvent.VK_B }   


//Bar chart 3D 
  , {"IDS_3D_BAR_CHARTS_TITLE", "Graphiques à barres 3D"}
  
// Axis represents 
  , {"IDS_3D_BAR_X_AXIS_BORDER_TITLE", "L'axe des X représente"}
  , {"IDS_3D_BAR_Z_AXIS_BORDER_TITLE", "L'axe des Z représente"}
  
  , {"IDS_3D_BAR_X_GROUPS_RADIO", "Groupes d'observations"}
  , {"IDK_3D_BAR_X_GROUPS_RADIO_KEY", KeyEvent.VK_G}
  , {"IDS_3D_BAR_X_VARIABLES_RADIO", "Variables distinctes"}
  , {"IDK_3D_BAR_X_VARIABLES_RADIO_KEY", KeyEvent.VK_S}
  , {"IDS_3D_BAR_X_INDIV_RADIO", "Observations individuelles"}
  , {"IDK_3D_BAR_X_INDIV_RADIO_KEY", KeyEvent.VK_I}
  , {"IDS_3D_BAR_Z_GROUPS_RADIO", "Groupes d'observations"}
  , {"IDK_3D_BAR_Z_GROUPS_RADIO_KEY", KeyEvent.VK_R}
  , {"IDS_3D_BAR_Z_VARIABLES_RADIO", "Variables distinctes"}
  , {"IDK_3D_BAR_Z_VARIABLES_RADIO_KEY", KeyEvent.VK_E}
  , {"IDS_3D_BAR_Z_INDIV_RADIO", "Observations individuelles"}
  , {"IDK_3D_BAR_Z_INDIV_RADIO_KEY", KeyEvent.VK_N}
  
  
  // Labels
  , {"IDS_3D_BAR_X_AXIS", "X"}
  , {"IDS_3D_BAR_Y_AXIS", "Y"}
  , {"IDS_3D_BAR_Z_AXIS", "Z"}
  , {"IDS_3D_BAR_CAT1_LABEL", "Cat1"}
  , {"IDS_3D_BAR_CAT2_LABEL", "Cat2"}
  , {"IDS_3D_BAR_CATA_LABEL", "CatA"}
  , {"IDS_3D_BAR_CATB_LABEL", "CatB"}
  , {"IDS_3D_BAR_VAR1_LABEL", "Var1"}
  , {"IDS_3D_BAR_VAR2_LABEL", "Var2"}
  , {"IDS_3D_BAR_CASE1_LABEL", "Observation1"}
  , {"IDS_3D_BAR_CASE2_LABEL", "Observation2"}
  , {"IDS_3D_BAR_CASE3_LABEL", "Observation3"}
  , {"IDS_3D_BAR_3DOT_LABEL", "..."}
  
  , {"IDS_3D_BAR_IMG_MSG", "Impossible de tracer un graphique à barres 3D avec des variables séparées sur les axes x et z car aucune des données ne se chevauche.\n\nSélectionnez des groupes d'observations ou des observations individuelles pour l'un des axes."}
  , {"IDS_3D_BAR_IMG_MSG_CASES", "Un graphique à barres 3D avec des observations individuelles sur les axes des X et des Z fournit plus d'informations qu'un graphique 2D avec des observations individuelles sur l'axe des X.\n\nSélectionner des groupes d'observations ou des variables distinctes pour l'un des axes."}
  
 // Represent ComboBox
  , {"IDS_3D_BAR_REPRESENTS_COMBO", new String[]{"Nombre d'observations", "Pourcentage d'observations", "Moyenne des valeurs", "Médiane des valeurs", "Mode des valeurs", "Somme des valeurs", "Ecart type", "Variance", "Valeur minimale", "Valeur maximale", "Somme cumulée", "Nombre d'observations cumulé", "Pourcentage d'observations cumulé", "Pourcentage au-dessus (?)", "Pourcentage au-dessous (?)", "Centile (?)", "Nombre au-dessus (?)", "Nombre au-dessous (?)", "Pourcentage sur la plage (?) à (?)", "Nombre sur la plage (?) à (?)"}}
  , {"IDS_3D_BAR_REPRESENTS_COMBO_WITHOUT_CASES", new String[]{"Moyenne des valeurs", "Médiane des valeurs", "Mode des valeurs", "Somme des valeurs", "Ecart type", "Variance", "Valeur minimale", "Valeur maximale", "Somme cumulée", "Pourcentage au-dessus (?)", "Pourcentage au-dessous (?)", "Centile (?)", "Nombre au-dessus (?)", "Nombre au-dessous (?)", "Pourcentage sur la plage (?) à (?)", "Nombre sur la plage (?) à (?)"}}
  , {"IDS_3D_BAR_REPRESENTS_PERCENTILE" , "Percentile"}
  , {"ERR_3D_BAR_REPRESENTS_PERCENTILE", "Le percentile accepte uniquement une valeur supérieure à 0 et inférieure à 100."}
  , {"IDS_3D_BAR_REPRESENTS_PERCENTAGE", "pourcentage"}
  , {"IDS_3D_BAR_REPRESENTS_TO",  "à"}
  
 // Panel titles
  , {"IDS_3D_X_GRP_Z_GRP_TITLE", "Définir une barre 3D : Récapitulatifs de groupes d'observations"}
  , {"IDS_3D_X_GRP_Z_VAR_TITLE", "Définir un graphique à barres 3D : Récapitulatifs de variables distinctes par groupe"}
  , {"IDS_3D_X_GRP_Z_IND_TITLE", "Définir un graphique à barres 3D : Valeurs des observations individuelles de groupes"}
  
   , {"IDS_3D_X_VAR_Z_IND_TITLE", "Définir un graphique à barres 3D : Valeurs des observations individuelles de variables distinctes"}
   
   
  // Labels, buttons
   , {"IDS_3D_BAR_SOURCE_LIST_LABEL", " "}
   , {"IDK_3D_BAR_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_END}
   
   , {"IDS_3D_BAR_BARS_REPRESENTS_LABEL", "Les barres représentent :"}
   , {"IDK_3D_BAR_BARS_REPRESENTS_LABEL_KEY", KeyEvent.VK_B}
   
   , {"IDS_3D_BAR_X_CAT_AXIS_LABEL", "Axe X des catégories :"}
   , {"IDK_3D_BAR_X_CAT_AXIS_LABEL_KEY", KeyEvent.VK_X}
   
   , {"IDS_3D_BAR_Z_CAT_AXIS_LABEL", "Axe Z des catégories :"}
   , {"IDK_3D_BAR_Z_CAT_AXIS_LABEL_KEY", KeyEvent.VK_Z}
   
   , {"IDS_3D_BAR_ROWS_LABEL", "Lignes :"}
   , {"IDK_3D_BAR_ROWS_LABEL_KEY", KeyEvent.VK_W}
   
   , {"IDS_3D_BAR_COLUMNS_LABEL", "Colonnes :"}
   , {"IDK_3D_BAR_COLUMNS_LABEL_KEY", KeyEvent.VK_L}
   
   
   , {"IDS_3D_BAR_STACK_LABEL", "Empiler :"}
   , {"IDK_3D_BAR_STACK_LABEL_KEY", KeyEvent.VK_S}
   
    , {"IDS_3D_BAR_CLUSTER_X_LABEL", "Cluster à l'intérieur de X :"}
    , {"IDK_3D_BAR_CLUSTER_X_LABEL_KEY", KeyEvent.VK_E}
    
    , {"IDS_3D_BAR_CLUSTER_Z_LABEL", "Cluster à l'intérieur de Z :"}
    , {"IDK_3D_BAR_CLUSTER_Z_LABEL_KEY", KeyEvent.VK_N}
    
    , {"IDS_3D_BAR_SUMMARY_FUN_LABEL", "Fonction récapitulative :"}
    , {"IDK_3D_BAR_SUMMARY_FUN_LABEL_KEY", KeyEvent.VK_Y}
    
    
    , {"IDS_3D_BAR_VAR_LABEL", "Variable"}
   , {"IDK_3D_BAR_VAR_LABEL_KEY", KeyEvent.VK_V}
   
   , {"IDS_3D_BAR_ON_X_AXIS_LABEL", "Sur l'axe des X"}
   , {"IDK_3D_BAR_ON_X_AXIS_LABEL_KEY", KeyEvent.VK_X}
   , {"IDS_3D_BAR_ON_Z_AXIS_LABEL", "Sur l'axe des Z"}
   , {"IDK_3D_BAR_ON_Z_AXIS_LABEL_KEY", KeyEvent.VK_Z}
   
   , {"IDS_3D_BAR_X_AXIS_LABEL", "Axe des X"}
   , {"IDK_3D_BAR_X_AXIS_LABEL_KEY", KeyEvent.VK_X}
   , {"IDS_3D_BAR_Z_AXIS_LABEL", "Axe des Z"}
   , {"IDK_3D_BAR_Z_AXIS_LABEL_KEY", KeyEvent.VK_Z}
   
   , {"IDS_3D_BAR_GROUP_BY_LABEL", "Grouper par :"}
   , {"IDK_3D_BAR_GROUP_BY_LABEL_KEY", KeyEvent.VK_G}
   
   , {"IDS_3D_BAR_SET_PARAM_BUTTON", "Définir les paramètres...\u0016"}
   , {"IDK_3D_BAR_SET_PARAM_BUTTON_KEY", KeyEvent.VK_M}
    
   , {"IDS_3D_BAR_TITLES_BUTTON", "Titres..."}
   , {"IDK_3D_BAR_TITLES_BUTTON_KEY", KeyEvent.VK_T}
   
   , {"IDS_3D_BAR_OPTIONS_BUTTON", "Options"}
   , {"IDK_3D_BAR_OPTIONS_BUTTON_KEY", KeyEvent.VK_O}

   , {"IDS_3D_BAR_FILE_BUTTON", "Fichier..."}
   , {"IDK_3D_BAR_FILE_BUTTON_KEY", KeyEvent.VK_F}
   
   
 // Panel titles
   , {"IDS_3D_BAR_BARS_REPRESENT_STR", "Les barres représentent "}
   , {"IDS_3D_BAR_STACK_CLUSTER_TITLE", "Empiler/Agréger par (jusqu'à 2 variables)"}
  
   , {"IDS_3D_BAR_GROUP_BY_TITLE", "Grouper par"}
   , {"IDS_3D_BAR_PANEL_BY_TITLE", "Panel par"}

   , {"IDS_3D_BAR_SHOW_CASES_ON_TITLE", "Afficher les observations sur"}
   
   , {"IDS_3D_BAR_SHOW_CASES_WITH_TITLE", "Afficher les observations avec"}
   
    , {"IDS_3D_BAR_TEMPLATE_TITLE", "Modèle"}
    
     //Represent ComboBox
    , {"IDS_3D_BAR_PCT_RANGE", "Les barres représentent le pourcentage dans la plage"}
     , {"IDS_3D_BAR_NUM_RANGE", "Les barres représentent le nombre dans la plage"}

    
    // Check Box
    
    , {"IDS_3D_BAR_ON_NEST_ROW_CHECK", "Variables en ligne imbriquées"}
    , {"IDK_3D_BAR_ON_NEST_ROW_CHECK_KEY", KeyEvent.VK_A}
    
    , {"IDS_3D_BAR_ON_NEST_COLUMN_CHECK", "Variables de colonne imbriquées"}
    , {"IDK_3D_BAR_ON_NEST_COLUMN_CHECK_KEY", KeyEvent.VK_C}
    
    , {"IDS_3D_BAR_USE_CHART_CHECK", "Utiliser les spécifications du graphique de :"}
   , {"IDK_3D_BAR_USE_CHART_CHECK_KEY", KeyEvent.VK_U}
   
   // Report on
   , {"IDS_3D_BAR_ON_X_AXIS_RADIO", "Sur l'axe des X"}
   , {"IDK_3D_BAR_ON_X_AXIS_RADIO_KEY", KeyEvent.VK_X}
   , {"IDS_3D_BAR_ON_Z_AXIS_RADIO", "Sur l'axe des Z"}
   , {"IDK_3D_BAR_ON_Z_AXIS_RADIO_KEY", KeyEvent.VK_Z}
   
   , {"IDS_3D_BAR_X_AXIS_RADIO", "Axe des X"}
   , {"IDK_3D_BAR_X_AXIS_RADIO_KEY", KeyEvent.VK_X}
   , {"IDS_3D_BAR_Z_AXIS_RADIO", "Axe des Z"}
   , {"IDK_3D_BAR_Z_AXIS_RADIO_KEY", KeyEvent.VK_Z}
   
   , {"IDS_3D_BAR_CASE_NUM_RADIO", "Numéro de l'observation"}
   , {"IDK_3D_BAR_CASE_NUM_RADIO_KEY", KeyEvent.VK_M}

   , {"ERR_GRAPHS_3D_BAR_CAN_NOT_INCLUDE_VAR_MSG", "La liste cible n'accepte que les variables n'apparaissant pas dans une autre liste cible."}
   
// Parameter Dialog
   , {"IDS_3D_BAR_PARAMETER_TITLE", "Définir un graphique à barres 3D : Paramètre de la fonction récapitulative"}
   
   , {"IDS_3D_BAR_2_PARAMETER_LABEL", "Les barres représentent le pourcentage dans la plage"}
   , {"IDS_3D_BAR_2_PARAMETER_MIN_LABEL", "Minimum :"}
   , {"IDK_3D_BAR_2_PARAMETER_MIN_LABEL_KEY", KeyEvent.VK_M}
   
   , {"IDS_3D_BAR_2_PARAMETER_MAX_LABEL", "Maximum :"}
   , {"IDK_3D_BAR_2_PARAMETER_MAX_LABEL_KEY",  KeyEvent.VK_X}
   
   , {"ERR_3D_BAR_2_PARAMETER_RANGE", "La valeur maximale ne peut pas être inférieure à la valeur minimale."}
   
   , {"IDS_3D_BAR_1_PARAMETER_LABEL", "Les barres représentent le nombre ci-dessus :"}
   
   //OptionDialog
   
   , {"IDS_3D_BAR_OPT_SUBDLG_OPTIONS_CAPTION", "Options"}
   , {"IDS_3D_BAR_MISSING_VALUES", "Valeurs manquantes"}
   , {"IDS_3D_BAR_DISPLAY_CHART_WITH_CASE_LABELS", "Afficher le graphique avec les libellés d'observations"}
   , {"IDK_3D_BAR_DISPLAY_CHART_WITH_CASE_LABELS_KEY", KeyEvent.VK_S}

   , {"IDS_3D_BAR_EXCLUDE_CASES_VARIABLE_BY_VARIABLE", "Exclure les observations variable par variable"}
   , {"IDK_3D_BAR_EXCLUDE_CASES_VARIABLE_BY_VARIABLE_KEY", KeyEvent.VK_V}
   
   , {"IDS_3D_BAR_EXCLUDE_CASES_LISTWISE", "Exclure toute observation incomplète"}
   , {"IDK_3D_BAR_EXCLUDE_CASES_LISTWISE_KEY", KeyEvent.VK_L}
   
   , {"IDS_3D_BAR_GROUPS_DEFINED_BY_MISSING_VALUES", "Afficher les groupes définis par des valeurs manquantes"}
   , {"IDK_3D_BAR_GROUPS_DEFINED_BY_MISSING_VALUES_KEY", KeyEvent.VK_D}
   
   	  
//Line charts
   , {"IDS_LINE_CHARTS_TITLE", "Graphiques à courbes"}
   
//Line Type
  , { "IDS_LINE_TYPE", new String[]{"Simple", "Multiple", "Ligne de chute"} }
  
  //  Panel DATA_CHART_BORDER
  , { "IDS_LINE_DATA_CHART_BORDER_TITLE", "Données du graphique" }

//  Buttons
  , { "IDS_LINE_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO", "Récapitulatifs pour groupes d'observations" }
  , { "IDK_LINE_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO_KEY", KeyEvent.VK_G }
  , { "IDS_LINE_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO", "Récapitulatifs pour variables distinctes" }
  , { "IDK_LINE_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO_KEY", KeyEvent.VK_V }
  , { "IDS_LINE_VALUES_OF_INDIVIDUAL_CASES_RADIO", "Valeurs des observations individuelles" }
  , { "IDK_LINE_VALUES_OF_INDIVIDUAL_CASES_RADIO_KEY", KeyEvent.VK_I }
  
  
  // GraphsTypeUtil Line
 , {"IDS_LINE_SIMPLE_LINE_IMAGE", "simple5.png"}
 , { "IDS_LINE_MULTI_LINE_IMAGE", "multiple.png"}
 , {"IDS_LINE_DROP_LINE_IMAGE", "dropline.png"}
  
 , {"IDS_LINE_SIMPLE", "Simple"}
  , {"IDS_LINE_MULTIPLE", "Multiple"}
  , {"IDS_LINE_DROPLINE", "En lignes de chute"}
  
  //For Edit Statistics Panel in all element dialogs
  , {"ERR_GRAPH_INVALID_VALUE_TEXTFIELD_MSG", "La valeur indiquée dans la zone de texte doit être inférieure ou égale à la valeur de la zone de texte associée."}
  
  // Warning for the reset Error bar for line chart, bar chart and area element
  , {"ERR_GRAPH_ERROR_BAR_INCLUDE_CONF_INTERVAL_MSG", "La mesure des barres d'erreur indiquée n'est pas disponible pour les médianes, les effectifs ou les pourcentages.\n\nLes intervalles de confiance s'affichent à la place."}
  , {"ERR_GRAPH_ERROR_BAR_MSG", "Les barres d'erreur ne sont disponibles que pour la moyenne, la médiane, l'effectif et les pourcentages.\n\nAucune barre d'erreur n'apparaît dans le graphique."}

// For Edit Statistics Panel in all element dialogs
	,{ "IDS_GRAPHS_STATISTIC_TITLE", "Statistiques"}
	,{ "IDS_GRAPHS_STATISTIC_FOR_SELECTED_VARIABLES_TITLE_BORDER", "Statistiques pour la/les variable(s) sélectionnée(s)"}
	,{ "IDS_GRAPHS_MEAN_OF_VALUES_RADIO", "Moyenne des valeurs" }
	,{ "IDK_GRAPHS_MEAN_OF_VALUES_RADIO_KEY", KeyEvent.VK_M }
	,{ "IDS_GRAPHS_MEDIAN_OF_VALUES_RADIO", "Médiane des valeurs" }
	,{ "IDK_GRAPHS_MEDIAN_OF_VALUES_RADIO_KEY", KeyEvent.VK_O }
	,{ "IDS_GRAPHS_MODE_OF_VALUES_RADIO", "Mode des valeurs" }
	,{ "IDK_GRAPHS_MODE_OF_VALUES_RADIO_KEY", KeyEvent.VK_D }
	,{ "IDS_GRAPHS_NUMBER_OF_CASES_RADIO", "Nombre d'observations" }
	,{ "IDK_GRAPHS_NUMBER_OF_CASES_RADIO_KEY", KeyEvent.VK_S }
	,{ "IDS_GRAPHS_SUM_OF_VALUES_RADIO", "Somme des valeurs" }
	,{ "IDK_GRAPHS_SUM_OF_VALUES_RADIO_KEY", KeyEvent.VK_F }
	,{ "IDS_GRAPHS_STANDARD_DEVIATION_RADIO", "Ecart type" }
	,{ "IDK_GRAPHS_STANDARD_DEVIATION_RADIO_KEY", KeyEvent.VK_R }
	,{ "IDS_GRAPHS_VARIANCE_RADIO", "Variance" }
	,{ "IDK_GRAPHS_VARIANCE_RADIO_KEY", KeyEvent.VK_V }
	,{ "IDS_GRAPHS_MINIMUM_VALUE_RADIO", "Valeur minimale" }
	,{ "IDK_GRAPHS_MINIMUM_VALUE_RADIO_KEY", KeyEvent.VK_N }
	,{ "IDS_GRAPHS_MAXIMUM_VALUE_RADIO", "Valeur maximale" }
	,{ "IDK_GRAPHS_MAXIMUM_VALUE_RADIO_KEY", KeyEvent.VK_X }
	,{ "IDS_GRAPHS_CUMULATIVE_SUM_RADIO", "Somme cumulée" }
	,{ "IDK_GRAPHS_CUMULATIVE_SUM_RADIO_KEY", KeyEvent.VK_U }
	,{ "IDS_GRAPHS_PERCENTAGE_ABOVE_RADIO", "Pourcentage au-dessus" }
	,{ "IDK_GRAPHS_PERCENTAGE_ABOVE_RADIO_KEY", KeyEvent.VK_P }
	,{ "IDS_GRAPHS_PERCENTAGE_BELOW_RADIO", "Pourcentage au-dessous" }
	,{ "IDK_GRAPHS_PERCENTAGE_BELOW_RADIO_KEY", KeyEvent.VK_C }
	,{ "IDS_GRAPHS_NUMBER_ABOVE_RADIO", "Nombre au-dessus" }
	,{ "IDK_GRAPHS_NUMBER_ABOVE_RADIO_KEY", KeyEvent.VK_A }
	,{ "IDS_GRAPHS_PERCENTILE_RADIO", "Percentile" }
	,{ "IDK_GRAPHS_PERCENTILE_RADIO_KEY", KeyEvent.VK_T }
	,{ "IDS_GRAPHS_NUMBER_BELOW_RADIO", "Nombre au-dessous" }
	,{ "IDK_GRAPHS_NUMBER_BELOW_RADIO_KEY", KeyEvent.VK_B }
	,{ "IDS_GRAPHS_PERCENTAGE_INSIDE_RADIO", "Pourcentage compris" }
	,{ "IDK_GRAPHS_PERCENTAGE_INSIDE_RADIO_KEY", KeyEvent.VK_G }
	,{ "IDS_GRAPHS_NUMBER_INSIDE_RADIO", "Nombre compris" }
	,{ "IDK_GRAPHS_NUMBER_INSIDE_RADIO_KEY", KeyEvent.VK_E }
	,{ "IDS_GRAPHS_VALUE_LABEL", "Valeur :" }
	,{ "IDK_GRAPHS_VALUE_LABEL_KEY", KeyEvent.VK_L }
	,{ "IDS_GRAPHS_LOW_LABEL", "Faible :" }
	,{ "IDK_GRAPHS_LOW_LABEL_KEY", KeyEvent.VK_W }
	,{ "IDS_GRAPHS_HIGH_LABEL", "Elevée :" }
	,{ "IDK_GRAPHS_HIGH_LABEL_KEY", KeyEvent.VK_H }
   
   , {"IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK", "Valeurs sont les centres de groupe regroupés"}
   , {"IDK_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK_KEY", KeyEvent.VK_I}
   
// Simple Line Chart Definition Panel DummySiLi	   
   , {"IDS_DEFINE_SIMPLE_LINE_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Définir le graphique à courbes simple : Récapitulatifs de groupes d'observations"}
   
// Panel Element Represents
    , { "IDS_GRAPHS_LINE_REPRESENT_PANEL_TITLE", "La ligne représente" }
	, { "IDS_GRAPHS_LINES_REPRESENT_PANEL_TITLE", "Les lignes représentent" }
    	
// Panel for Simple Line Element Create Statistic using Change statistic Button
    ,{"IDS_GRAPH_LINE_CHANGE_STATISTIC_BUTTON", "Changer les statistiques…" }
    ,{"IDK_GRAPH_LINE_CHANGE_STATISTIC_BUTTON_KEY", KeyEvent.VK_H }
    
// Statistic Dialog
    , { "IDS_GRAPHS_LINE_N_OF_CASES_RADIO", "Nombre d'observations" }
    , { "IDK_GRAPHS_LINE_N_OF_CASES_RADIO_KEY", KeyEvent.VK_N }
    , { "IDS_GRAPHS_LINE_CUM_DOT_N_RADIO", "N cumulé" }
    , { "IDK_GRAPHS_LINE_CUM_DOT_N_RADIO_KEY", KeyEvent.VK_C }
    , { "IDS_GRAPHS_LINE_OTHER_STATISTIC_RADIO", "Autres statistiques (moyenne, par exemple)" }
    , { "IDK_GRAPHS_LINE_OTHER_STATISTIC_RADIO_KEY", KeyEvent.VK_S }
    , { "IDS_GRAPHS_LINE_PERCENT_OF_CASES_RADIO", "% des observations" }
    , { "IDK_GRAPHS_LINE_PERCENT_OF_CASES_RADIO_KEY", KeyEvent .VK_A }
    , { "IDS_GRAPHS_LINE_CUM_DOT_PERCENT_RADIO", "% cumulé" }
    , { "IDK_GRAPHS_LINE_CUM_DOT_PERCENT_RADIO_KEY", KeyEvent.VK_M }

// panel Category axis ,Panel Panel,Template Panel
    , { "IDS_GRAPHS_LINE_CATEGORY_AXIS_LABEL", "Axe des catégories :" }
    , { "IDK_GRAPHS_LINE_CATEGORY_AXIS_LABEL_KEY", KeyEvent.VK_X }
	, { "IDS_GRAPH_LINE_ROWS_COLON_LABEL", "Lignes :" }
    , { "IDK_GRAPH_LINE_ROWS_COLON_LABEL_KEY", KeyEvent.VK_W }
	, { "IDS_GRAPH_LINE_COLUMNS_COLON_LABEL", "Colonnes :" }
    , { "IDK_GRAPH_LINE_COLUMNS_COLON_LABEL_KEY", KeyEvent.VK_L }
    , { "IDS_GRAPHS_LINE_PANEL_BY_TITLE", "Panel par"}
 	
	, { "IDS_GRAPH_LINE_TEMPLATE_TITLE", "Modèle" }
    , { "IDS_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK",  "Utiliser les spécifications du graphique de :" }
    , { "IDK_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK_KEY", KeyEvent.VK_U }
    
    , { "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH", "Fichier..." }
    , {"IDK_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH_KEY", KeyEvent.VK_F}
  
	, {"IDS_LINE_NEST_VARIABLES_ROWS" , "Variables imbriquées (pas de lignes vides)"}
	, {"IDK_LINE_NEST_VARIABLES_ROWS_KEY", KeyEvent.VK_E}
    , {"IDS_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK" , "Variables imbriquées (pas de colonnes vides)"}
    , {"IDK_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK_KEY", KeyEvent.VK_I }
	
// Simple Line Chart Separate Variable Panel DummySiLiSv
	, { "IDS_DEFINE_SIMPLE_LINE_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Définir le graphique à courbes : Récapitulatifs de variables distinctes" }

// Panel Element Represents
	, { "IDS_GRAPHS_LINE_LINE_REPRESENTS_COLON_LABEL", "La ligne représente :" }
	, { "IDK_GRAPHS_LINE_LINE_REPRESENTS_COLON_LABEL_KEY", KeyEvent.VK_I }
	, { "IDS_GRAPHS_LINE_LINES_REPRESENTS_COLON_LABEL", "Les lignes représentent :" }
	, { "IDK_GRAPHS_LINE_LINES_REPRESENTS_COLON_LABEL_KEY", KeyEvent.VK_I }
	
// Simple Line Chart Individual Variable Panel DummySiLiIv	
 
    , { "IDS_DEFINE_SIMPLE_LINE_VALUES_OF_INDV_CASES_TITLE", "Définir le graphique à courbes simple : Valeurs des observations individuelles" }
    
    
    , { "IDS_GRAPHS_LINE_CASE_NUMBER_RADIO", "Numéro de l'observation" }
    , { "IDK_GRAPHS_LINE_CASE_NUMBER_RADIO_KEY", KeyEvent.VK_C }
    , { "IDS_GRAPHS_LINE_CATEGORY_LABELS_CAPTION", "Libellés des catégories" }
    
// Multiple Line chart Grouped Case Panel DummyMuLiSv
  , {"IDS_GRAPHS_LINE_REPRESENTS_COLON_LABEL","La ligne représente :"}
  , { "IDK_GRAPHS_LINE_REPRESENTS_COLON_LABEL_KEY", KeyEvent.VK_L }
  
  , { "IDS_DEFINE_MULTIPLE_LINE_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Définir le graphique à courbes multiple : Récapitulatifs de groupes d'observations" }
  , {"IDS_GRAPHS_MULTIPLE_LINE_BY_LABEL","Définir les lignes par :"}
  , {"IDK_GRAPHS_MULTIPLE_LINE_BY_LABEL_KEY",KeyEvent.VK_D}
  
//Multiple Line Chart SeparateVariablePanel DummyMuLiSeperate
  , {"IDS_DEFINE_MULTIPLE_LINE_SUMMARIES_OF_SEPARATE_VARS_TITLE","Définir le graphique à courbes multiple : Récapitulatifs de variables distinctes"}

//Button to Change summary function
   ,{"IDS_GRAPH_LINE_CHANGE_SUMMARY_BUTTON", "Changer le récapitulatif…" }
    ,{"IDK_GRAPH_LINE_CHANGE_SUMMARY_BUTTON_KEY", KeyEvent.VK_C }
    
    , { "IDS_DEFINE_MULTIPLE_LINE_VALUES_OF_INDV_CASES_TITLE","Définir le graphique à courbes multiple : Valeurs des observations individuelles"}
   
// Droplinechart DummyDropChart
   , { "IDS_DEFINE_DROPLINE_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE","Définir la ligne de chute : Récapitulatifs de groupes d'observations"}
   
// Droplinechart Represent Panel
   , { "IDS_GRAPHS_DROPLINE_REPRESENT_TITLE", "Les points représentent"}
   , { "IDS_GRAPHS_DROPLINE_POINTS_BY_LABEL", "Définir les points par :"}
   , { "IDK_GRAPHS_DROPLINE_POINTS_BY_LABEL_KEY", KeyEvent.VK_D}
   
// DroplineChart SeparateVariablePanel DummyDropSeperate
   , { "IDS_DEFINE_DROPLINE_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Définir la ligne de chute : Récapitulatifs de variables distinctes"}

// Element represent panel
   , { "IDS_GRAPHS_DROPLINE_REPRESENTS_COLON_LABEL" , "Les points représentent :" }
   , { "IDK_GRAPHS_DROPLINE_REPRESENTS_COLON_LABEL_KEY", KeyEvent.VK_N }

// Drop Line Chart IndividualVariable Panel DummyDropIndividual
   , { "IDS_DEFINE_DROPLINE_VALUES_OF_INDV_CASES_TITLE","Définir la ligne de chute : Valeurs des observations individuelles"}

// Area charts
//Panel image used as Icon
  , { "IDS_SIMPLE_AREA_IMAGE", "bgarea.png"}
  , { "IDS_STACKED_AREA_IMAGE", "bgmarea.png"}
  
// ELEMENT_TYPE
  , { "IDS_SIMPLE", "Simple" }
  , { "IDS_STACKED", "Pile" }
  
  , {"IDS_SOURCE_LIST_LABEL", " "}
  , {"IDK_ SOURCE_LIST_LABEL _KEY", KeyEvent.VK_END}

  , { "IDS_AREA_CHARTS_TITLE", "Graphiques de surfaces"}
//Panel Area Type
  , { "IDS_GRAPHS_AREA_TYPE_OF_AREA", new String[]{"Simple", "Pile" }}
    
// Panel Data In Chart
  , { "IDS_DATA_CHART_BORDER_TITLE", "Données du graphique" }

//  Buttons
  , { "IDS_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO", "Récapitulatifs pour groupes d'observations" }
  , { "IDK_SUMMARIES_FOR_GROUPS_OF_CASES_RADIO_KEY", KeyEvent.VK_G }
  , { "IDS_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO", "Récapitulatifs pour variables distinctes" }
  , { "IDK_SUMMARIES_OF_SEPARATE_VARIABLES_RADIO_KEY", KeyEvent.VK_V }
  , { "IDS_VALUES_OF_INDIVIDUAL_CASES_RADIO", "Valeurs des observations individuelles" }
  , { "IDK_VALUES_OF_INDIVIDUAL_CASES_RADIO_KEY", KeyEvent.VK_I }
   
//Simple Area Chart Definition Dialog  DummySiAr
  , { "IDS_DEFINE_SIMPLE_AREA_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Définir les surfaces simples : Récapitulatifs de groupes d'observations" }
  
// Panel for Simple Area Element Create Statistic using Change statistic Button
    ,{"IDS_GRAPH_AREA_CHANGE_STATISTIC_BUTTON", "Changer les statistiques…" }
    ,{"IDK_GRAPH_AREA_CHANGE_STATISTIC_BUTTON_KEY", KeyEvent.VK_H }
 
 // Summaries of Groups of Cases Panel
  , { "IDS_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH", "Fichier..." }
  , {"IDK_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH_KEY", KeyEvent.VK_F}
  , { "IDS_GRAPHS_AREA_AREAS_REPRESENT_RADIO", "La surface représente" }

  , { "IDS_GRAPHS_AREA_N_OF_CASES_RADIO", "Nombre d'observations" }
  , { "IDK_GRAPHS_AREA_N_OF_CASES_RADIO_KEY", KeyEvent.VK_N }
  , { "IDS_GRAPHS_AREA_CUM_DOT_N_RADIO", "N cumulé" }
  , { "IDK_GRAPHS_AREA_CUM_DOT_N_RADIO_KEY", KeyEvent.VK_C }  
  , { "IDS_GRAPHS_AREA_OTHER_STATISTIC_RADIO", "Autres statistiques (moyenne, par exemple)" }
  , { "IDK_GRAPHS_AREA_OTHER_STATISTIC_RADIO_KEY", KeyEvent.VK_S }
  , { "IDS_GRAPHS_AREA_PERCENT_OF_CASES_RADIO", "% des observations" }
  , { "IDK_GRAPHS_AREA_PERCENT_OF_CASES_RADIO_KEY", KeyEvent .VK_A }
  , { "IDS_GRAPHS_AREA_CUM_DOT_PERCENT_RADIO", "% cumulé" }
  , { "IDK_GRAPHS_AREA_CUM_DOT_PERCENT_RADIO_KEY", KeyEvent.VK_M }

// Category Axis Panel and Panel by Title Border
  , { "IDS_GRAPHS_AREA_CATEGORY_AXIS_LABEL", "Axe des catégories :" }
  , { "IDK_GRAPHS_AREA_CATEGORY_AXIS_LABEL_KEY", KeyEvent.VK_X }
  , { "IDS_GRAPHS_AREA_PANEL_BY_TITLE", "Panel par"}
  , { "IDS_GRAPH_AREA_ROWS_COLON_LABEL", "Lignes :" }
  , { "IDK_GRAPH_AREA_ROWS_COLON_LABEL_KEY", KeyEvent.VK_W }
  
  , { "IDS_GRAPH_AREA_COLUMNS_COLON_LABEL", "Colonnes :" }
  , { "IDK_GRAPH_AREA_COLUMNS_COLON_LABEL_KEY", KeyEvent.VK_L}
  
  , { "IDS_GRAPHS_AREA_NEST_VARIABLES_COLUMNS_CHECK", "Variables imbriquées (pas de colonnes vides)" }
  , { "IDK_GRAPHS_AREA_NEST_VARIABLES_COLUMNS_CHECK_KEY", KeyEvent.VK_I }
  
// Template Panel
  , { "IDS_GRAPH_AREA_TEMPLATE_TITLE", "Modèle" }
  , { "IDS_GRAPHS_AREA_USE_CHART_SPECIFICATIONS_FROM_CHECK", "Utiliser les spécifications du graphique de :" }
  , { "IDK_GRAPHS_AREA_USE_CHART_SPECIFICATIONS_FROM_CHECK_KEY", KeyEvent.VK_U }

//Simple Area Chart Separate Variable Panel DummySiAr
  , { "IDS_DEFINE_SIMPLE_AREA_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Définir les surfaces simples : Récapitulatifs de variables distinctes" }
  
  // Represents
  , { "IDS_GRAPHS_AREA_AREAS_REPRESENT_LABEL", "La surface représente :" }
  , { "IDK_GRAPHS_AREA_AREAS_REPRESENT_LABEL_KEY", KeyEvent.VK_A }
  
//Simple Area Chart Individual Variable Panel DummySiArl
  , { "IDS_DEFINE_SIMPLE_AREA_VALUES_OF_INDV_CASES_TITLE", "Définir les surfaces simples : Valeurs des observations individuelles" }
  
//Stacked Area Chart Definition Dialog Panel DummyStArS 
  , { "IDS_DEFINE_STACKED_AREA_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE", "Définir les surfaces empilées : Récapitulatifs de groupes d'observations" }  
  
//Element Represents
	, { "IDS_GRAPHS_AREA_AREAS_REPRESENTS_COLON_RADIO", "Les surfaces représentent" }
	, { "IDS_GRAPHS_AREA_STACKS_BY_LABEL", "Définir les surfaces par :" }
	, { "IDK_GRAPHS_AREA_STACKS_BY_LABEL_KEY", KeyEvent.VK_D }

//Stacked Area Chart Separate Variable Panel DummyStArV 
  , { "IDS_DEFINE_STACKED_AREA_SUMMARIES_OF_SEPARATE_VARS_TITLE", "Définir les surfaces empilées : Récapitulatifs de variables distinctes" }  

//Stacked Area chart Individual Variable Panel DummyStArI 
  , { "IDS_GRAPHS_AREA_CASE_NUMBER_RADIO", "Numéro de l'observation" }
  , { "IDK_GRAPHS_AREA_CASE_NUMBER_RADIO_KEY", KeyEvent.VK_C }
  , { "IDS_GRAPHS_AREA_CATEGORY_LABELS_CAPTION", "Libellés des catégories" }

  , { "IDS_GRAPHS_AREA_AREAS_REPRESENTS_COLON_LABEL", "Les surfaces représentent :" }
  , { "IDK_GRAPHS_AREA_AREAS_REPRESENTS_COLON_LABEL_KEY", KeyEvent.VK_A }

  , { "IDS_DEFINE_STACKED_AREA_VALUES_OF_INDV_CASES_TITLE", "Définir les surfaces empilées : Valeurs des observations individuelles" }

// Box Plot Charts
  , { "IDS_BOXPLOT_TITLE", "Boîtes à moustaches" }
  
// Box Plot type 
  , { "IDS_BOXPLOT_SIMPLE_LIST", "Simple" }
  , { "IDS_BOXPLOT_CLUSTERED_LIST", "En cluster" }
//Panel Data in Chart
  , { "IDS_BOXPLOT_DATA_IN_CHART_BORDER", "Données du graphique" }
//Data Buttons in Panel
  , { "IDS_BOXPLOT_GROUPS_RADIO_BUTTON", "Récapitulatifs pour groupes d'observations" }
  , { "IDK_BOXPLOT_GROUPS_RADIO_BUTTON_KEY", KeyEvent.VK_G }
  , { "IDS_BOXPLOT_SEPARATE_RADIO_BUTTON", "Récapitulatifs pour variables distinctes" }
  , { "IDK_BOXPLOT_SEPARATE_RADIO_BUTTON_KEY", KeyEvent.VK_V }
// Panel Chart Types
  , { "IDS_BOXPLOT_SIMPLE_IMAGE", "simple3.png" }
  , { "IDS_BOXPLOT_CLUSTERED_IMAGE", "clustered2.png" }
// Panel Panel by Axis 
  , { "IDS_BOXPLOT_PANEL_BY_BORDER", "Panel par" }
  , { "IDS_BOXPLOT_ROW_LABEL", "Lignes :" }
  , { "IDK_BOXPLOT_ROW_LABEL_KEY", KeyEvent.VK_W }
  , { "IDS_BOXPLOT_ROW_CHECK_BOX", "Variables imbriquées (pas de lignes vides)" }
  , { "IDK_BOXPLOT_ROW_CHECK_BOX_KEY", KeyEvent.VK_N }
  , { "IDS_BOXPLOT_COLUMN_CHECK_BOX", "Variables imbriquées (pas de colonnes vides)" }
  , { "IDK_BOXPLOT_COLUMN_CHECK_BOX_KEY", KeyEvent.VK_I }
  , { "IDS_BOXPLOT_COLUMN_LABEL", "Colonnes :" }
  , { "IDK_BOXPLOT_COLUMN_LABEL_KEY", KeyEvent.VK_L }

// Target List Titles
  , { "IDS_BOXPLOT_VARIABLE_TARGET_LIST", "Variable" }
  , { "IDS_BOXPLOT_BOX_TARGET_LIST", "Case" }
  , { "IDS_BOXPLOT_CATEGORY_TARGET_LIST", "Catégorie :" }
  , { "IDS_BOXPLOT_CASES_TARGET_LIST", "Observations" }
  , { "IDS_BOXPLOT_CLUSTER_TARGET_LIST", "Cluster" }

  , { "IDS_BOXPLOT_ROW_TARGET_LIST", "Liste cible des lignes" }
  , { "IDS_BOXPLOT_COLUMN_TARGET_LIST", "Liste cible des colonnes" }
  , { "IDS_BOXPLOT_SOURCE_LIST", "Liste source" }
//Button 
  , { "IDS_BOXPLOT_BUTTON", "Options" }
  , { "IDK_BOXPLOT_BUTTON_KEY", KeyEvent.VK_O }
  
  , { "IDS_BOXPLOT_CATEGORY_LABEL", "Axe des catégories :" }
  , { "IDK_BOXPLOT_CATEGORY_LABEL_KEY", KeyEvent.VK_C }
  , { "IDS_BOXPLOT_CASES_LABEL", "Etiqueter les observations par :" }
  , { "IDS_BOXPLOT_BOXES_LABEL", "Les cases représentent :" }
  , { "IDK_BOXPLOT_BOXES_LABEL_KEY", KeyEvent.VK_B }
  , { "IDS_BOXPLOT_CLUSTERS_LABEL", "Définir les clusters par :" }
  , { "IDK_BOXPLOT_CLUSTERS_LABEL_KEY", KeyEvent.VK_S }
  , { "IDS_BOXPLOT_CASES_LABEL", "Etiqueter les observations par :" }
  , { "IDK_BOXPLOT_CASES_LABEL_KEY", KeyEvent.VK_B }

//  Simple Grouped Case Box Plot Dialog
  , { "IDS_SIMPLE_BOXPLOT_GROUP_OF_TITLE", "Définir une boîte à moustaches simple : Récapitulatifs de groupes d'observations" }
//  Separate Variables Simple Box Plot Dialog
  , { "IDS_SIMPLE_BOXPLOT_SEPARATE_TITLE", "Définir une boîte à moustaches simple : Récapitulatifs de variables distinctes" }

  , { "IDS_SIMPLE_BOXPLOT_SEPARATE_CASES_LABEL", "Etiqueter les observations par :" }
  , { "IDK_SIMPLE_BOXPLOT_SEPARATE_CASES_LABEL_KEY", KeyEvent.VK_C }
//Clustered Grouped Case Plot Dialog 
  , { "IDS_CLUSTERED_BOXPLOT_GROUP_OF_TITLE", "Définir une boîte à moustaches en cluster : Récapitulatifs de groupes d'observations" }
//Separate Variables Clustered Box Plot Dialog
  , { "IDS_CLUSTERED_BOXPLOT_SEPARATE_TITLE", "Définir une boîte à moustaches en cluster : Récapitulatifs de variables distinctes" }
  , { "IDS_CLUSTERED_BOXPLOT_SEPARATE_CASES_LABEL", "Etiqueter les observations par :" }
  , { "IDK_CLUSTERED_BOXPLOT_SEPARATE_CASES_LABEL_KEY", KeyEvent.VK_A }

// Source list labels of the Box Plot dialogs
  , { "IDS_CLUSTERED_BOXPLOT_GROUP_OF_SOURCE_LABEL", "" }
  , { "IDK_CLUSTERED_BOXPLOT_GROUP_OF_SOURCE_LABEL_KEY", KeyEvent.VK_END }
  , { "IDS_CLUSTERED_BOXPLOT_SEPARATE_SOURCE_LABEL", "" }
  , { "IDK_CLUSTERED_BOXPLOT_SEPARATE_SOURCE_LABEL_KEY", KeyEvent.VK_END }
// Simple Box Plot charts  
  , { "IDS_SIMPLE_BOXPLOT_GROUP_OF_SOURCE_LABEL", "" }
  , { "IDK_SIMPLE_BOXPLOT_GROUP_OF_SOURCE_LABEL_KEY", KeyEvent.VK_END }
    
  , { "IDS_SIMPLE_BOXPLOT_SEPARATE_SOURCE_LABEL", "" }
  , { "IDK_SIMPLE_BOXPLOT_SEPARATE_SOURCE_LABEL_KEY", KeyEvent.VK_END }

//Histogram 
//  Panel Title
  , { "IDS_HISTOGRAM_TITLE", "Histogramme" }

  , { "IDS_HISTOGRAM_ROW_LABEL", "Lignes :" }
  , { "IDK_HISTOGRAM_ROW_LABEL_KEY", KeyEvent.VK_W }
  , { "IDS_HISTOGRAM_ROW_CHECK_BOX", "Variables imbriquées (pas de lignes vides)" }
  , { "IDK_HISTOGRAM_ROW_CHECK_BOX_KEY", KeyEvent.VK_S }
  , { "IDS_HISTOGRAM_COLUMN_CHECK_BOX", "Variables imbriquées (pas de colonnes vides)" }
  , { "IDK_HISTOGRAM_COLUMN_CHECK_BOX_KEY", KeyEvent.VK_E }
  , { "IDS_HISTOGRAM_COLUMN_LABEL", "Colonnes :" }
  , { "IDK_HISTOGRAM_COLUMN_LABEL_KEY", KeyEvent.VK_L }

  , { "IDS_HISTOGRAM_DISPLAY_CHECK_BOX", "Afficher la courbe gaussienne" }
  , { "IDK_HISTOGRAM_DISPLAY_CHECK_BOX_KEY", KeyEvent.VK_D }

// Panel Name
  , { "IDS_HISTOGRAM_PANEL_BY_BORDER", "Panel par" }

  , { "IDS_HISTOGRAM_TEMPLATE", "Modèle" }
  , { "IDS_HISTOGRAM_FILE", "Fichier..." }
  , { "IDK_HISTOGRAM_FILE_KEY", KeyEvent.VK_F }
  , { "IDS_HISTOGRAM_TEMPLATE_CHART_CHECK_BOX", "Utiliser les spécifications du graphique de :" }
  , { "IDK_HISTOGRAM_TEMPLATE_CHART_CHECK_BOX_KEY", KeyEvent.VK_U }

  , { "IDS_HISTOGRAM_OPTION_BUTTON", "Titres..." }
  , { "IDK_HISTOGRAM_OPTION_BUTTON_KEY", KeyEvent.VK_T }

// Target List Titles
  , { "IDS_HISTOGRAM_VARIABLE_TARGET_LIST", "Variable" }
  , { "IDS_HISTOGRAM_ROW_TARGET_LIST", "Liste cible des lignes" }
  , { "IDS_HISTOGRAM_COLUMN_TARGET_LIST", "Liste cible des colonnes" }
  , { "IDS_HISTOGRAM_SOURCE_LIST", "Liste source" }

// Sub dialog	
  , { "IDS_HISTOGRAM_SUB_DIALOG_TITLES", "Titres" }
  , { "IDS_HISTOGRAM_SOURCE_LABEL", "" }
  , { "IDK_HISTOGRAM_SOURCE_LABEL_KEY", KeyEvent.VK_END }

// HighLow charts
	, { "IDS_HILO_HIGH_LOW_CHARTS_TITLE", "Graphiques plafond-plancher" }
	, { "IDS_HILO_DEFINE", "Définir" }
	, { "IDS_HILO_DATA_IN_CHART_ARE_PANEL_TITLE", "Données du graphique" }
	, { "IDS_HILO_SUMMARIES_FOR_GROUPS_OF_CASES", "Récapitulatifs pour groupes d'observations" }
	, { "IDK_HILO_SUMMARIES_FOR_GROUPS_OF_CASES_KEY", KeyEvent.VK_G }
	, { "IDS_HILO_SUMMARIES_OF_SEPERATE_VARS", "Récapitulatifs pour variables distinctes" }
	, { "IDK_HILO_SUMMARIES_OF_SEPERATE_VARS_KEY", KeyEvent.VK_V }
	, { "IDS_HILO_VALUES_OF_INDIVIDUAL_CASES", "Valeurs des observations individuelles" }
	, { "IDK_HILO_VALUES_OF_INDIVIDUAL_CASES_KEY", KeyEvent.VK_I }
	, { "IDS_HILO_TYPE_OF_CHARTS", new String[]{ "Plafond-plancher-clôture simple", "Plages simples", "Plafond-plancher-clôture en cluster", "Plages en cluster", "Zone de différence" } }

	, { "IDS_HILO_SIMPLE_HILO_CLOSE", "Plafond-plancher-clôture simple" }
	, { "IDS_HILO_SIMPLE_RANGE_BAR", "Plages simples" }
	, { "IDS_HILO_CLUSTERED_HILO_CLOSE", "Plafond-plancher-clôture en cluster" }
	, { "IDS_HILO_CLUSTERED_RANGE_BAR", "Plages en cluster" }
	, { "IDS_HILO_DIFF_AREA", "Zone de différence" }
	, { "IDS_HILO_SIMPLE_HILO_CLOSE_IMAGE", "simplehighlowclose.png" }
	, { "IDS_HILO_SIMPLE_RANGE_BAR_IMAGE", "simplerangebar.png" }
	, { "IDS_HILO_CLUSTERED_HILO_CLOSE_IMAGE", "clustered-high-low.png" }
	, { "IDS_HILO_CLUSTERED_RANGE_BAR_IMAGE", "clusteredrangebar.png" }
	, { "IDS_HILO_DIFFERENCE_AREA_IMAGE", "difference.png" }
	, { "IDS_HILO_SIMPLE_GROUPS_OF_CASES_DIALOG_TITLE", "Définir un graphique plafond-plancher-clôture simple : Récapitulatifs de groupes d'observations" }
	, { "IDS_HILO_CHANGE_STATISTIC", "Changer les statistiques…" }
	, { "IDK_HILO_CHANGE_STATISTIC_KEY", KeyEvent.VK_G }
	, { "IDS_HILO_N_OF_CASES_RADIO", "Nombre d'observations" }
	, { "IDK_HILO_N_OF_CASES_RADIO_KEY", KeyEvent.VK_N }
	, { "IDS_HILO_CUM_N_RADIO", "N cumulé" }
	, { "IDK_HILO_CUM_N_RADIO_KEY", KeyEvent.VK_C }
	, { "IDS_HILO_OTHER_STATISTIC_RADIO", "Autres statistiques (moyenne, par exemple)" }
	, { "IDK_HILO_OTHER_STATISTIC_RADIO_KEY", KeyEvent.VK_S }
	, { "IDS_HILO_PERCENT_OF_CASES_RADIO", "% des observations" }
	, { "IDK_HILO_PERCENT_OF_CASES_RADIO_KEY", KeyEvent.VK_A }
	, { "IDS_HILO_CUM_PERCENT_RADIO", "% cumulé" }
	, { "IDK_HILO_CUM_PERCENT_RADIO_KEY", KeyEvent.VK_M }
	, { "IDS_HILO_NEST_VARS_ROWS_CHECKBOX", "Variables imbriquées (pas de lignes vides)" }
	, { "IDK_HILO_NEST_VARS_ROWS_CHECKBOX_KEY", KeyEvent.VK_E }
	, { "IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX", "Variables imbriquées (pas de colonnes vides)" }
	, { "IDK_HILO_NEST_VARS_COLUMNS_CHECKBOX_KEY", KeyEvent.VK_I }
	, { "IDS_HILO_CATEGORY_AXIS_LABEL", "Axe des catégories :" }
	, { "IDK_HILO_CATEGORY_AXIS_LABEL_KEY", KeyEvent.VK_X }
	, { "IDS_HILO_DEFINE_HIGH_LOW_CLOSE_BY_LABEL", "Définir un graphique plafond-plancher-clôture par :" }
	, { "IDK_HILO_DEFINE_HIGH_LOW_CLOSE_BY_LABEL_KEY", KeyEvent.VK_D }
	
	, { "IDS_HILO_DEFINE_TWO_GROUPS_BY_LABEL", "Définir 2 groupes par :" }
	, { "IDK_HILO_DEFINE_TWO_GROUPS_BY_LABEL_KEY", KeyEvent.VK_2 }
	
	, { "IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX", "Utiliser les spécifications du graphique de :" }
	, { "IDK_HILO_USE_CHART_SPEC_FROM_CHECKBOX_KEY", KeyEvent.VK_U }
	, { "IDS_HILO_FILE_BUTTON", "Fichier..." }
	, { "IDK_HILO_FILE_BUTTON_KEY", KeyEvent.VK_F }
	
	, { "IDS_HILO_BARS_REPRESENT_PANEL_TITLE", "Les barres représentent" }
	, { "IDS_HILO_LINES_REPRESENT_PANEL_TITLE", "Les lignes représentent" }
	
	, { "IDS_HILO_PANEL_BY_PANEL_TITLE", "Panel par" }
	, { "IDS_HILO_TEMPLATE_PANEL_TITLE", "Modèle" }
	, { "IDS_HILO_ROWS_LABEL", "Lignes :" }
	, { "IDK_HILO_ROWS_LABEL_KEY", KeyEvent.VK_W }
	, { "IDS_HILO_COLUMNS_LABEL", "Colonnes :" }
	, { "IDK_HILO_COLUMNS_LABEL_KEY", KeyEvent.VK_L }
	, { "IDS_HILO_SIMPLE_SEPERATE_VARIABLES_DIALOG_TITLE", "Définir un graphique plafond-plancher-clôture simple : Récapitulatifs de variables distinctes" }
	, { "IDS_HILO_HIGH_LABEL", "Elevée :" }
	, { "IDK_HILO_HIGH_LABEL_KEY", KeyEvent.VK_H }
	
	, { "IDS_HILO_LOW_LABEL", "Faible :" }
	, { "IDK_HILO_LOW_LABEL_KEY", KeyEvent.VK_L }
	
	, { "IDK_HILO_CLOSE_LABEL_KEY", KeyEvent.VK_C }
	
	, { "IDS_HILO_SIMPLE_COLUMNS_LABEL", "Colonnes :" }
	, { "IDK_HILO_SIMPLE_COLUMNS_LABEL_KEY", KeyEvent.VK_M }
	
	, { "IDS_HILO_SIMPLE_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE", "Définir un graphique plafond-plancher-clôture simple : Valeurs des observations individuelles" }
	
	, { "IDS_HILO_SRCLIST_LABEL", " "}
	, { "IDK_HILO_SRCLIST_LABEL_KEY", KeyEvent.VK_END }
	
	, { "IDS_HILO_CATEGORY_LABELS_PANEL_TITLE", "Libellés des catégories" }
	
	, { "IDS_HILO_CASE_NUMBER", "Numéro de l'observation" }
	, { "IDK_HILO_CASE_NUMBER_KEY", KeyEvent.VK_S }
	
	, { "IDS_HILO_SIMPLE_RANGE_BAR_GROUPS_OF_CASES_DIALOG_TITLE", "Définir un graphique à origine variable simple : Récapitulatifs de groupes d'observations" }
	, { "IDS_HILO_SIMPLE_RANGE_BAR_SEPERATE_VARIABLES_DIALOG_TITLE", "Définir un graphique à origine variable simple : Récapitulatifs de variables distinctes" }
	
	, { "IDS_HILO_BAR_PAIR_REPRESENT_PANEL_TITLE", "Les deux barres représentent" }

	, { "IDS_HILO_FIRST_LABEL", "1er :" }
	, { "IDK_HILO_FIRST_LABEL_KEY", KeyEvent.VK_1 }
	, { "IDS_HILO_SECOND_LABEL", "2nd :" }
	, { "IDK_HILO_SECOND_LABEL_KEY", KeyEvent.VK_2 }

	, { "IDS_HILO_SIMPLE_RANGE_BAR_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE", "Définir un graphique à origine variable simple : Valeurs des observations individuelles" }
	
	, { "IDS_HILO_CLUSTERED_GROUPS_OF_CASES_DIALOG_TITLE", "Définir un graphique plafond-plancher-clôture en cluster : Récapitulatifs de groupes d'observations" }
	, { "IDS_HILO_DEFINE_CLUSTERS_BY_LABEL", "Définir les clusters par :" }
	
	, { "IDK_HILO_DEFINE_CLUSTERS_BY_LABEL_KEY", KeyEvent.VK_D }

	, { "IDS_HILO_CLUSTERED_SEPERATE_VARIABLES_DIALOG_TITLE", "Définir un graphique plafond-plancher-clôture en cluster : Récapitulatifs de variables distinctes" }
	, { "IDS_HILO_VARIABLE_SET_FORMAT", "Jeux de variables %1$d de %2$d" }
	, { "IDS_HILO_PREVIOUS_BUTTON", "Précédent" }
	, { "IDK_HILO_PREVIOUS_BUTTON_KEY", KeyEvent.VK_V }
	, { "IDS_HILO_NEXT_BUTTON", "Suivant" }
	, { "IDK_HILO_NEXT_BUTTON_KEY", KeyEvent.VK_N }
	
	, { "IDS_HILO_CLUSTERED_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE", "Définir un graphique plafond-plancher-clôture en cluster : Valeurs des observations individuelles" }
	, { "IDS_HILO_CLUSTERED_VARIABLE", "Variable :" }
	, { "IDK_HILO_CLUSTERED_VARIABLE_KEY", KeyEvent.VK_B } 	
	, { "IDS_HILO_CLUSTERED_RANGE_BAR_GROUPS_OF_CASES_DIALOG_TITLE", "Définir un graphique à origine variable en cluster : Récapitulatifs de groupes d'observations" }

	, { "IDS_HILO_CLUSTERED_RANGE_BAR_SEPERATE_VARIABLES_DIALOG_TITLE", "Définir un graphique à origine variable en cluster : Récapitulatifs de variables distinctes" }
	, { "IDS_HILO_PAIR_FORMAT", "Paire %1$d de %2$d" }
	
	, { "IDS_HILO_CLUSTERED_RANGE_BAR_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE", "Définir un graphique à origine variable en cluster : Valeurs des observations individuelles" }
	, { "IDS_HILO_DIFFERENCE_AREA_GROUPS_OF_CASES_DIALOG_TITLE", "Définir une zone de différence : Récapitulatifs de groupes d'observations" }
	
	, { "IDS_HILO_DIFFERENCE_AREA_SEPERATE_VARIABLES_DIALOG_TITLE", "Définir une zone de différence : Récapitulatifs de variables distinctes" }

	, { "IDS_HILO_DIFFERENCE_PAIR_REPRESENT_PANEL_TITLE", "Les courbes à différencier représentent" }
	
	, { "IDS_HILO_DIFFERENCE_AREA_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE", "Définir une zone de différence : Valeurs des observations individuelles" }
	
	, { "IDS_HILO_CHANGE_STATISTIC_TITLE", "Statistiques" }
	, { "IDS_HILO_STATISTIC_FOR_SELECTED_VARIABLES_TITLE_BORDER", "Statistiques pour la/les variable(s) sélectionnée(s)" }
	, { "IDS_HILO_MEAN_OF_VALUES_RADIO", "Moyenne des valeurs" }
	, { "IDK_HILO_MEAN_OF_VALUES_RADIO_KEY", KeyEvent.VK_M }
	, { "IDS_HILO_MEDIAN_OF_VALUES_RADIO", "Médiane des valeurs" }
	, { "IDK_HILO_MEDIAN_OF_VALUES_RADIO_KEY", KeyEvent.VK_O }
	, { "IDS_HILO_MODE_OF_VALUES_RADIO", "Mode des valeurs" }
	, { "IDK_HILO_MODE_OF_VALUES_RADIO_KEY", KeyEvent.VK_D }
	, { "IDS_HILO_NUMBER_OF_CASES_RADIO", "Nombre d'observations" }
	, { "IDK_HILO_NUMBER_OF_CASES_RADIO_KEY", KeyEvent.VK_S }
	, { "IDS_HILO_SUM_OF_VALUES_RADIO", "Somme des valeurs" }
	, { "IDK_HILO_SUM_OF_VALUES_RADIO_KEY", KeyEvent.VK_F }
	, { "IDS_HILO_STANDARD_DEVIATION_RADIO", "Ecart type" }
	, { "IDK_HILO_STANDARD_DEVIATION_RADIO_KEY", KeyEvent.VK_R }
	, { "IDS_HILO_VARIANCE_RADIO", "Variance" }
	, { "IDK_HILO_VARIANCE_RADIO_KEY", KeyEvent.VK_V }
	, { "IDS_HILO_MINIMUM_VALUE_RADIO", "Valeur minimale" }
	, { "IDK_HILO_MINIMUM_VALUE_RADIO_KEY", KeyEvent.VK_N }
	, { "IDS_HILO_MAXIMUM_VALUE_RADIO", "Valeur maximale" }
	, { "IDK_HILO_MAXIMUM_VALUE_RADIO_KEY", KeyEvent.VK_X }
	, { "IDS_HILO_CUMULATIVE_SUM_RADIO", "Somme cumulée" }
	, { "IDK_HILO_CUMULATIVE_SUM_RADIO_KEY", KeyEvent.VK_U }
	, { "IDS_HILO_PERCENTAGE_ABOVE_RADIO", "Pourcentage au-dessus" }
	, { "IDK_HILO_PERCENTAGE_ABOVE_RADIO_KEY", KeyEvent.VK_P }
	, { "IDS_HILO_PERCENTAGE_BELOW_RADIO", "Pourcentage au-dessous" }
	, { "IDK_HILO_PERCENTAGE_BELOW_RADIO_KEY", KeyEvent.VK_C }
	, { "IDS_HILO_PERCENTILE_RADIO", "Percentile" }
	, { "IDK_HILO_PERCENTILE_RADIO_KEY", KeyEvent.VK_T }
	, { "IDS_HILO_NUMBER_ABOVE_RADIO", "Nombre au-dessus" }
	, { "IDK_HILO_NUMBER_ABOVE_RADIO_KEY", KeyEvent.VK_A }
	, { "IDS_HILO_NUMBER_BELOW_RADIO", "Nombre au-dessous" }
	, { "IDK_HILO_NUMBER_BELOW_RADIO_KEY", KeyEvent.VK_B }
	, { "IDS_HILO_PERCENTAGE_INSIDE_RADIO", "Pourcentage compris" }
	, { "IDK_HILO_PERCENTAGE_INSIDE_RADIO_KEY", KeyEvent.VK_G }
	, { "IDS_HILO_NUMBER_INSIDE_RADIO", "Nombre compris" }
	, { "IDK_HILO_NUMBER_INSIDE_RADIO_KEY", KeyEvent.VK_E }
	, { "IDS_HILO_VALUES_ARE_GROUPED_MIDPOINTS_CHECK", "Valeurs sont les centres de groupe regroupés" }
	, { "IDK_HILO_VALUES_ARE_GROUPED_MIDPOINTS_CHECK_KEY", KeyEvent.VK_I }
	, { "IDS_HILO_VALUE_LABEL", "Valeur :" }
	, { "IDK_HILO_VALUE_LABEL_KEY", KeyEvent.VK_L }
	, { "IDS_HILO_STATISTIC_LOW_LABEL", "Faible :" }
	, { "IDK_HILO_STATISTIC_LOW_LABEL_KEY", KeyEvent.VK_W }
	, { "IDS_HILO_STATISTIC_HIGH_LABEL", "Elevée :" }
	, { "IDK_HILO_STATISTIC_HIGH_LABEL_KEY", KeyEvent.VK_H }
	,{ "ERR_HILO_INVALID_RANGE_MSG", "La valeur indiquée dans la zone de texte doit être inférieure ou égale à la valeur de la zone de texte associée." }
	
//ScatterPlotML start
// panel names
	, { "IDS_SCATTER_DOT_DIALOG_TITLE", "Dispersion/Points" }
	, { "IDS_SD_DEFINE", "Définir" }
	, { "IDS_SD_SIMPLE_SCATTER", "Dispersion simple" }
	, { "IDS_SD_MATRIX_SCATTER", "Dispersion de type Matrice" }
	, { "IDS_SD_SIMPLE_DOT", "Point simple" }
	, { "IDS_SD_OVERLAY_SCATTER", "Dispersion de type Superposé" }
	, { "IDS_SD_3D_SCATTER", "Dispersion 3D" }

// item images
	, { "IDS_SD_SIMPLE_SCATTER_IMAGE", "simplescatter.png" }
	, { "IDS_SD_MATRIX_SCATTER_IMAGE", "matrixscatter.png" }
	, { "IDS_SD_SIMPLE_DOT_IMAGE", "simpledot.png" }
	, { "IDS_SD_OVERLAY_SCATTER_IMAGE", "overlayscatter.png" }
	, { "IDS_SD_3D_SCATTER_IMAGE", "3Dscatter.png" }

// scatter plot matrix
	, { "IDS_SD_SCATTERPLOT_MATRIX_SOURCE_LABEL", "" }
	, { "IDK_SD_SCATTERPLOT_MATRIX_SOURCE_LABEL_KEY", KeyEvent.VK_END }

	, { "IDS_SD_SCATTERPLOT_OVERLAY_SOURCE_LABEL", " " }
	, { "IDK_SD_SCATTERPLOT_OVERLAY_SOURCE_LABEL_KEY", KeyEvent.VK_END }

	, { "IDS_SD_SCATTERPLOT_SIMPLE_SOURCE_LABEL", "" }	
	, { "IDK_SD_SCATTERPLOT_SIMPLE_SOURCE_LABEL_KEY", KeyEvent.VK_END }

	, { "IDS_SD_SCATTERPLOT_3D_SOURCE_LABEL", "" }	
	, { "IDK_SD_SCATTERPLOT_3D_SOURCE_LABEL_KEY", KeyEvent.VK_END }

	,{ "IDS_SD_SCATTERPLOT_SIMPLE_DOT_SOURCE_LABEL", "" }
	, { "IDK_SD_SCATTERPLOT_SIMPLE_DOT_SOURCE_LABEL_KEY", KeyEvent.VK_END }

	, { "IDS_SD_SCATTERPLOT_MATRIX_TITLE", "Nuage de points de type Matrice" }

	, { "IDS_SD_MATRIX_VARIABLES", "Variables de matrice :" }
	, { "IDK_SD_MATRIX_VARIABLES_KEY", KeyEvent.VK_M }

	, { "IDS_SD_SET_MARKERS_BY", "Définir les marques par :" }
	, {"IDK_SD_SET_MARKERS_BY_KEY", KeyEvent.VK_S }

	, { "IDS_SD_LABEL_CASES_BY", "Etiqueter les observations par :" }
	, { "IDK_SD_LABEL_CASES_BY_KEY", KeyEvent.VK_C }

	, { "IDS_SD_TEMPLATE", "Modèle" }
	, { "IDS_SD_CHART_SPEC_CHECK", "Utiliser les spécifications du graphique de : " }
	, { "IDK_SD_CHART_SPEC_CHECK_KEY", KeyEvent.VK_U }
	, { "IDS_SD_FILE_3DOT", "Fichier..." }
	, { "IDK_SD_FILE_3DOT_KEY", KeyEvent.VK_F }
	, { "IDS_SD_PANEL_BY_TITLE", "Panel par" }
	, { "IDS_SD_ROWS_COLON", "Lignes :" }
	, { "IDK_SD_ROWS_COLON_KEY", KeyEvent.VK_W }
	, { "IDS_SD_COLUMNS_COLON", "Colonnes :" }
	, { "IDK_SD_COLUMNS_COLON_KEY", KeyEvent.VK_L }
	, { "IDS_SD_NEST_VARS_ROWS", "Variables imbriquées (pas de lignes vides)" }
	, { "IDK_SD_NEST_VARS_ROWS_KEY", KeyEvent.VK_N }
	, { "IDS_SD_NEST_VARS_COLUMNS", "Variables imbriquées (pas de colonnes vides)", }
	, { "IDK_SD_NEST_VARS_COLUMNS_KEY", KeyEvent.VK_E }
	, { "IDS_SD_USE_TEMPLATE_TITLE", "Option Utiliser le modèle du fichier" }

// Scatterplot Overlay
	, { "IDS_SD_SCATTERPLOT_OVERLAY_TITLE", "Nuages de points superposés" }
	, { "IDS_SD_Y_X_PAIRS_PANEL", "Paires" }
	, { "IDS_SD_Y_X_TABLE_COL1", "Paire" }
	, { "IDS_SD_Y_X_TABLE_COL2", "Variable Y" }
	, { "IDS_SD_Y_X_TABLE_COL3", "Variable X" }
	, { "IDS_SD_Y_X_PAIRS", "Paires Y-X :" }
	, { "IDK_SD_Y_X_PAIRS_KEY", KeyEvent.VK_Y }
	, { "IDS_SD_SWAP_PAIR", "Permuter Y et X" }
	, { "IDK_SD_SWAP_PAIR_KEY", KeyEvent.VK_S }
	, { "IDS_SD_CURRENT_SELECTIONS_TITLE", "Sélections courantes" }
	, { "IDS_SD_VARIABLE_1", "Variable 1 :" }
	, { "IDS_SD_VARIABLE_2", "Variable 2 :" }
	, { "IDS_SD_TEMPLATE", "Modèle" }
	, { "IDS_SD_USE_SPEC_FROM", "Utiliser la spécification de graphique de :" }
	, { "IDS_SD_USE_SPEC_FROM_KEY", KeyEvent.VK_U }
	, { "IDS_SD_FILE", "Fichier..." }

// Simple Scatter
	, { "IDS_SD_SCATTERPLOT_SIMPLE_TITLE", "Nuage de points simple" }
	, { "IDS_SD_Y_AXIS_COLON", "Axe des Y :" }
	, { "IDK_SD_Y_AXIS_COLON_KEY", KeyEvent.VK_Y }
	, { "IDS_SD_X_AXIS_COLON", "Axe des X :" }
	, { "IDK_SD_X_AXIS_COLON_KEY", KeyEvent.VK_X }

//Scatterplot 3D
	, { "IDS_SD_SCATTERPLOT_3D_TITLE", "Nuage de points 3D" }
	, { "IDS_SD_Z_AXIS_COLON", "Axe des Z :" }
	, { "IDK_SD_Z_AXIS_COLON_KEY", KeyEvent.VK_Z }

//Scatterplot Simple Dot
	, { "IDS_SD_SCATTERPLOT_SIMPLE_DOT_TITLE", "Définir un tracé de points simple" }
	, { "IDS_SD_X_AXIS_VAR_COLON", "Variable de l'axe des X :" }
	, { "IDK_SD_X_AXIS_VAR_COLON_KEY", KeyEvent.VK_X }
	, { "IDS_SD_SCATTERPLOT_SIMPLE_DOT_OPTIONS_TITLE", "Définir un tracé de points simple : Options" }

	, {"IDK_EXCLUDE_CASES_LISTWISE_RADIO_KEY", KeyEvent.VK_L}
	, { "IDS_OPT_SUBDLG_FOR_SIMPLE_DOT_DISPLAY_GROUPS_CHECK", "Afficher les groupes définis par des valeurs manquantes" }
    , { "IDK_OPT_SUBDLG_FOR_SIMPLE_DOT_DISPLAY_GROUPS_CHECK_KEY", KeyEvent.VK_D }

// Insert_point_panel
	, { "IDS_SD_ASYMMETRIC_LABEL", "Asymétrique" }
	, { "IDK_SD_ASYMMETRIC_LABEL_KEY", KeyEvent.VK_A }
	, { "IDS_SD_SYMMETRIC_LABEL", "Symétrique" }
	, { "IDK_SD_SYMMETRIC_LABEL_KEY", KeyEvent.VK_S }
	, { "IDS_SD_FLAT_LABEL", "Plan" }
	, { "IDK_SD_FLAT_LABEL_KEY", KeyEvent.VK_F }
	, { "IDS_SD_ASYMMETRIC_IMAGE", "AsymmetricShapeUn.png" }
	, { "IDS_SD_SYMMETRIC_IMAGE", "SymmetricShapeUn.png" }
	, { "IDS_SD_FLAT_IMAGE", "FlattenedShapeUn.png" }
//ScatterPlotML End

// Chart Builder
	, {"IDS_CHART_BUILDER_DESCRIPTION", "Avant d'utiliser cette boîte de dialogue, le niveau de mesure doit être défini correctement pour chaque variable de votre graphique. De plus, si votre graphique contient des variables catégorielles, les libellés de valeur doivent être définis pour chaque catégorie."}
	, {"IDS_CHART_BUILDER_DEFINE_DESCRIPTION", "\n\nCliquez sur Définir les propriétés de variable pour définir le niveau de mesure ou les libellés de valeur pour les variables de graphique."}
	, {"IDS_CHART_BUILDER_OK_DESCRIPTION", "\n\nCliquez sur OK pour définir votre graphique."}
	, {"IDS_DONT_SHOW_DIALOG", "Ne plus afficher cette boîte de dialogue"}
	, {"IDS_CHART_BUILDER_WINDOW_TITLE", "Générateur de graphiques"}
	, {"IDS_CANVAS_LOWER_DATA_MSG", "<HTML><I>L'aperçu du graphique utilise des exemples de données</I></HTML>"}
	, {"IDS_GALLERY_TAB", "Galerie"}
	, {"IDS_GALLERY_TAB_TIP", "Prototypes de la galerie de graphiques"}
	, {"IDS_BASIC_ELEMENTS_TAB", "Eléments de base"}
	, {"IDS_BASIC_ELEMENTS_TAB_TIP", "Blocs de base de construction du graphique"}
	, {"IDS_GROUPS_TAB", "Groupes/ID de point"}
	, {"IDS_GROUPS_TAB_TIP", "Ajouter des variables de regroupement et/ou un ID de point"}
	, {"IDS_TITLES_TAB", "Titres/Notes de bas de page"}
	, {"IDS_TITLES_TAB_TIP", "Titres et notes de bas de page du graphique"}
	, {"IDS_TITLES_TAB_INFO", "Les éléments sélectionnés ajoutent des titres et des notes de bas de page au graphique. Modifiez le texte dans Propriétés."}
	, {"IDS_TITLE1", "Titre 1"}
	, {"IDK_TITLE1_KEY", KeyEvent.VK_1 }
	, {"IDS_TITLE2", "Titre 2"}
	, {"IDK_TITLE2_KEY", KeyEvent.VK_2 }
	, {"IDS_SUBTITLE1", "Sous-titre"}
	, {"IDK_SUBTITLE1_KEY", KeyEvent.VK_S }
	, {"IDS_FOOTNOTE1", "Note de bas de page 1"}
	, {"IDK_FOOTNOTE1_KEY", KeyEvent.VK_F }
	, {"IDS_FOOTNOTE2", "Note de bas de page 2"}
	, {"IDK_FOOTNOTE2_KEY", KeyEvent.VK_E }
	, {"IDS_GROUPS_TAB_INFO", "Les éléments sélectionnés ajoutent des zones d'insertion au canevas auquel les variables peuvent être affectées."}
    , { "IDS_CLUSTER_X", "Cluster sur X" }
    , { "IDS_CLUSTER_VAR_X", "Classement de variable sur X" }
    , { "IDK_CLUSTER_X_KEY", KeyEvent.VK_X }
    , { "IDS_CLUSTER_Z", "Cluster sur Z" }
    , { "IDS_CLUSTER_VAR_Z", "Classement de variable sur Z" }
    , { "IDK_CLUSTER_Z_KEY", KeyEvent.VK_Z }
    , { "IDS_GROUP_STACK", "Variable de regroupement/empilement" }
    , { "IDK_GROUP_STACK_KEY", KeyEvent.VK_G }
    , { "IDS_ROWS_PANEL_VAR", "Variable de panel Lignes" }
    , { "IDK_ROWS_PANEL_KEY", KeyEvent.VK_R }
    , { "IDS_COLS_PANEL", "Variable de panel Colonnes" }
    , { "IDK_COLS_PANEL_KEY", KeyEvent.VK_C }
    , { "IDS_POINT_ID", "Libellé ID de point" }
    , { "IDK_POINT_ID_KEY", KeyEvent.VK_I }
    , { "IDS_EL_PROPS_BUTTON", "<HTML>Propriétés des éléments<U></U><BR>...</HTML>" }
    , { "IDK_EL_PROPS_BUTTON_KEY", KeyEvent.VK_T }
    , { "IDS_EL_PROPS_BUTTON_MAC", "<HTML>Propriétés des <BR>éléments...</HTML>" }
    , { "IDS_OPTIONS_BUTTON", "Options" }
    , { "IDK_OPTIONS_BUTTON_KEY", KeyEvent.VK_O }
    , { "IDS_CANVAS_GALLERY_MSG", "Faites glisser un graphique de la galerie ici de façon à l'utiliser comme point de départ\n\nOU\n\nCliquez sur l'onglet Eléments de base pour construire un graphique élément par élément"}
    , { "IDS_CANVAS_BASICEL_MSG", "Faites glisser une icône du système de coordonnées ou une icône d'un élément ici pour commencer à construire un graphique\n\nOR\n\nCliquez sur l'onglet Galerie pour utiliser un graphique prédéfini comme point de départ"}
    , { "IDS_1D_COORDS_IMAGE", "cbcoord_1d.png" }
    , { "IDS_2D_COORDS_IMAGE", "cbcoord_2d.png" }
    , { "IDS_3D_COORDS_IMAGE", "cbcoord_3d.png" }
    , { "IDS_POLAR_COORDS_IMAGE", "cbcoord_polar.png" }
    , { "IDS_DUALY_COORDS_IMAGE", "cbcoord_dualy.png" }
    , { "IDS_AREA_IMAGE", "cbarea.png" }
    , { "IDS_POINT_IMAGE", "cbpoint.png" }
    , { "IDS_BAR_IMAGE", "cbbar.png" }
    , { "IDS_LINE_ELEMENT_IMAGE", "cbline.png" }
    , { "IDS_SCHEMA_IMAGE", "cbschema.png" }
    , { "IDS_HILO_IMAGE", "cbhilo.png" }
    , { "IDS_DIFFAREA_IMAGE", "cbdiffarea.png" }
    , { "IDS_SPLOM_IMAGE", "cbsplom.png" }
    , { "IDS_POLAR_IMAGE", "cbpolar.png" }
    , { "IDS_PYRAMID_IMAGE", "cbpyramid.png" }
    , { "IDS_AREA_IMAGE_D", "cbarea_disabled.png" }
    , { "IDS_POINT_IMAGE_D", "cbpoint_disabled.png" }
    , { "IDS_BAR_IMAGE_D", "cbbar_disabled.png" }
    , { "IDS_LINE_ELEMENT_IMAGE_D", "cbline_disabled.png" }
    , { "IDS_SCHEMA_IMAGE_D", "cbschema_disabled.png" }
    , { "IDS_HILO_IMAGE_D", "cbhilo_disabled.png" }
    , { "IDS_DIFFAREA_IMAGE_D", "cbdiffarea_disabled.png" }
    , { "IDS_SPLOM_IMAGE_D", "cbsplom_disabled.png" }
    , { "IDS_POLAR_IMAGE_D", "cbpolar_disabled.png" }
    , { "IDS_PYRAMID_IMAGE_D", "cbpyramid_disabled.png" }
    , { "IDS_CHOOSE_AXES", "Choisissez les axes :" }
    , { "IDS_CHOOSE_AXES_KEY", KeyEvent.VK_A }
    , { "IDS_CHOOSE_ELEMS", "Choisissez les éléments :" }
    , { "IDS_CHOOSE_ELEMS_KEY", KeyEvent.VK_E }
  	, { "IDS_TRANSPOSE", "Transposer" }
	, { "IDS_1D_COORDS_IMAGE_TIP", "Une coordonnée dimensionnelle" }
	, { "IDS_2D_COORDS_IMAGE_TIP", "Deux coordonnées dimensionnelles" }
  	, { "IDS_3D_COORDS_IMAGE_TIP", "Trois coordonnées dimensionnelles" }
  	, { "IDS_POLAR_COORDS_IMAGE_TIP", "Coordonnées dimensionnelles polaires" }
  	, { "IDS_DUALY_COORDS_IMAGE_TIP", "Coordonnées à double Y" }
  	, { "IDS_AREA_IMAGE_TIP", "Surfaces" }
  	, { "IDS_POINT_IMAGE_TIP", "Point" }
  	, { "IDS_BAR_IMAGE_TIP", "Barres" }
  	, { "IDS_LINE_ELEMENT_IMAGE_TIP", "Courbe" }
  	, { "IDS_SCHEMA_IMAGE_TIP", "Boîtes à moustaches" }
  	, { "IDS_HILO_IMAGE_TIP", "Plafond-plancher" }
  	, { "IDS_DIFFAREA_IMAGE_TIP", "Zone de différence" }
  	, { "IDS_SPLOM_IMAGE_TIP", "Nuage de points de type Matrice" }
  	, { "IDS_POLAR_IMAGE_TIP", "Graphique circulaire" }
  	, { "IDS_PYRAMID_IMAGE_TIP", "Pyramide de population" }
  	, { "IDS_CHOOSE_FROM", "Choisir parmi :" }
  	, { "IDS_CHOOSE_FROM_KEY", KeyEvent.VK_C }
  	, { "IDS_FAVORITES", "Favoris" }
  	, { "IDS_BAR", "Barres" }
  	, { "IDS_LINE", "Courbe" }
  	, { "IDS_AREA", "Surfaces" }
  	, { "IDS_PIE_POLAR", "Circulaire/polaire" }
  	, { "IDS_SCATTER_DOT", "Dispersion/Points" }
  	, { "IDS_HISTOGRAM", "Histogramme" }
  	, { "IDS_HI_LO", "Plafond-plancher" }
  	, { "IDS_SCHEMA", "Boîtes à moustaches" }
  	, { "IDS_DUAL_AXES", "Double axe" }
  	, { "IDS_COPY_TO_CANVAS", "Copier le graphique dans le canevas" }
  	, { "IDS_DEL_FROM_FAVS", "Supprimer des favoris" }
  	, { "IDS_EDIT_NAMES", "Modifier les noms…" }
  	, { "ERR_DEL_CONFIRM_MSG", "Voulez-vous supprimer définitivement le graphique %s ? Impossible d'effectuer cette opération." }
  	, { "IDS_NAMES_TITLE", "Noms de galeries" }
  	, { "IDS_G_NAMES_PROMPT", "Utilisez les commandes ci-dessous pour modifier directement les noms des graphiques dans la galerie de graphiques ou utilisez les boutons Importer/Exporter pour lire et écrire des représentations UTF-8 de tous les noms de bibliothèques du disque." }
  	, { "IDS_APPLY_CHANGE", "Appliquer des modifications" }
  	, { "IDS_EXPORT_NAMES", "Exporter les noms…" }
  	, { "IDS_IMPORT_NAMES", "Importer les noms…" }
  	, { "IDS_X_AXIS", "Axe des X ?" }
  	, { "IDS_Y_AXIS", "Axe des Y ?" }
  	, { "IDS_HIGH_VAR", "Variable plafond ?" }
  	, { "IDS_LOW_VAR", "Variable plancher ?" }
  	, { "IDS_CLOSE_VAR", "Variable clôture ?" }
  	, { "IDS_DIFFAREA_VAR", "Variable de l'axe des Y ?" }
  	, { "IDS_Z_AXIS", "Axe des Z ?" }
  	, { "IDS_STACK", "Empiler"}
  	, { "IDS_POINT_ID_VAR", "Variable de libellé de point ?" }
  	, { "IDS_PANEL", "Panel ?"}
  	, { "IDS_SLICE_BY", "Tranches par ?"}
  	, { "IDS_ANGLE_VAR", "Variable d'angle ?"}
  	, { "IDS_DIST_VAR", "Variable de distribution ?"}
  	, { "IDS_SPLIT_VAR", "Variable de scission ?"}
  	, { "IDS_MATRIX_VAR", "Matrice de dispersion ?"}
  	, { "IDS_CAT_NUM", "Catégorie.%d"}
  	, { "IDS_MORE_CATS", "[Plus...]"}
  	, { "IDS_CB_OPTIONS_TITLE", "Options"}
    , { "IDS_SYSMIS_INFO", "Les valeurs système manquantes sont toujours exclues mais vous pouvez indiquer la manière dont vous souhaitez que SPSS Statistics traite les valeurs manquantes de l'utilisateur."}
    , { "IDS_USER_MISSING", "Valeurs manquantes de l'utilisateur" }
    , { "IDS_BREAK_VARS", "Variables d'agrégation" }
    , { "IDS_EXCLUDE", "Exclure" }
    , { "IDK_EXCLUDE_KEY", KeyEvent.VK_E }
    , { "IDS_INCLUDE", "Inclure" }
    , { "IDK_INCLUDE_KEY", KeyEvent.VK_I }
    , { "IDS_SUMMARY_STATS", "Statistiques récapitulatives et valeurs d'observations" }
    , { "IDS_EXCLUDE_LISTWISE", "Exclure toute la liste pour obtenir une base cohérente pour le graphique." }
    , { "IDK_EXCLUDE_LISTWISE_KEY", KeyEvent.VK_L }
    , { "IDS_EXCLUDE_VARIABLEWISE", "Exclure variable par variable pour optimiser l'utilisation des données." }
    , { "IDK_EXCLUDE_VARIABLEWISE_KEY", KeyEvent.VK_V }
    , { "IDS_TEMPLATES", "Modèles" }
    , { "IDS_TEMPLATE_INFO", "Si un modèle a été indiqué dans les options SPSS Statistics (disponible dans le menu Modifier dans l'éditeur de données), il est appliqué en premier. Ensuite, les modèles sélectionnés sont appliqués dans l'ordre dans lequel ils sont répertoriés ci-dessous." }
    , { "IDS_CHART_SIZE", "Taille du graphique" }
    , { "IDS_PANELS", "Panels" }
    , { "IDS_WRAP_PANELS", "Réorganiser les panels" }
    , { "IDK_WRAP_PANELS_KEY", KeyEvent.VK_W }
    , { "IDS_DEF_TEMPLATE", "Modèle par défaut :" }
    , { "IDS_NONE", "Aucun" }
    , { "IDS_TEMPLATE_FILES", "Fichiers modèles :" }
    , { "IDK_TEMPLATE_FILES_KEY", KeyEvent.VK_F }
    , { "IDS_DESCRIPTION", "Description :" }
    , { "IDK_DESCRIPTION_KEY", KeyEvent.VK_S }
    , { "IDS_ADD", "Ajouter..." }
    , { "IDK_ADD_KEY", KeyEvent.VK_A }
    , { "IDS_SELECT_TEMPLATE", "(Sélectionnez un modèle pour voir sa description)" }
    , { "IDS_FIND_TEMPLATE_FILES", "Trouver les fichiers modèles" }
    , { "IDS_GROUPING_DLG_TITLE", "Zone de regroupement" }
    , { "IDS_GROUPING_VAR", "Variable de regroupement :" }
    , { "IDS_GROUPING_PROMPT", "Différencier les groupes par :" }
    , { "IDK_GROUPING_PROMPT_KEY", KeyEvent.VK_D }
    , { "IDS_COLOR", "Couleur" }
    , { "IDS_PATTERN", "Motif" }
    , { "IDS_COLORS", "Couleur" }
    , { "IDS_PATTERNS", "motif" }
    , { "IDS_ARRANGEMENT_PROMPT", "Disposition :" }
    , { "IDK_ARRANGEMENT_PROMPT_KEY", KeyEvent.VK_A }
    , { "IDS_XY_PAIRS", "Paires Y-X" }
    , { "IDS_PAIRS_BY", "Distinguer les paires par :" }
    , { "IDS_SET_COLOR", "Couleur définie" }
    , { "IDS_SET_PATTERN", "Motif défini" }
    , { "IDS_SET_COLOR_CAP", "Couleur définie" }
    , { "IDS_SET_PATTERN_CAP", "Motif défini" }
    , { "ERR_CONFIRM_STYLE_CHANGE", "Si vous modifiez cette variable de regroupement pour distinguer les groupes par %1$s, votre autre variable de regroupement changera pour distinguer les groupes par %2$s. Voulez-vous procéder à cette modification ?" }
    , { "IDS_POINT_ID1", "ID de point" }
    , { "IDS_PROPS_WINDOW", "Fenêtre Propriétés" }
    , { "IDK_PROPS_WINDOW_KEY", KeyEvent.VK_T }
    , { "IDS_GROUPING_ZONE", "Zone de regroupement" }
    , { "IDS_COL_PANEL_ZONE", "Zone de panneau de colonnes" }
    , { "IDS_ROW_PANEL_ZONE", "Zone de panneau de lignes" }
    , { "IDS_POINT_ID_ZONE", "Zone d'ID de points" }
    , { "IDS_ADD_MENU_ITEM", "Ajouter" }
    , { "IDK_ADD_MENU_ITEM_KEY", KeyEvent.VK_A }
    , { "IDS_REMOVE_MENU_ITEM", "Eliminer" }
    , { "IDK_REMOVE_MENU_ITEM_KEY", KeyEvent.VK_R }
    , { "IDS_ADD_GROUPING", "Ajouter..." }
    , { "IDK_ADD_GROUPING_KEY", KeyEvent.VK_A }
    , { "IDS_EDIT_GROUPING", "Modifier..." }
    , { "IDK_EDIT_GROUPING_KEY", KeyEvent.VK_E }
    , { "IDS_DELETE_GROUPING", "Eliminer" }
    , { "IDK_DELETE_GROUPING_KEY", KeyEvent.VK_R }
    , { "IDS_TRANSPOSE_AXES", "Transposer les axes" }
    , { "IDK_TRANSPOSE_AXES_KEY", KeyEvent.VK_S }
    , { "IDS_ADD_TO_FAVORITES", "Ajouter aux favoris…" }
    , { "IDK_ADD_TO_FAVORITES_KEY", KeyEvent.VK_F }
    , { "IDS_CLEAR_CANVAS", "Effacer le canevas" }
    , { "IDK_CLEAR_CANVAS_KEY", KeyEvent.VK_N }
    , { "IDS_CANVASMENU_DELETE", "Supprimer la variable" }
    , { "IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_V }
    , { "IDS_ADD_TO_FAVS_TITLE", "Ajouter aux favoris" }
    , { "IDS_FAVS_PROMPT", "Entrez un titre pour le nouveau prototype de graphique :" }
    , { "IDS_CHANGE_COORDINATES", "Modifier les coordonnées" }
    , { "IDS_ADD_ELEMENT", "Ajouter un élément de données" }
    , { "IDS_ADD_VAR", "Ajouter une variable" }
    , { "IDS_DELETE_VAR", "Supprimer la variable" }
    , { "IDS_APPLY_PROPERTIES", "Appliquer les propriétés" }
    , { "IDS_APPLY_GALLERY_CHART", "Appliquer le graphique de la galerie" }
    , { "IDS_ADD_ZONE", "Ajouter une légende" }
    , { "IDS_EDIT_ZONE", "Modifier la légende" }
    , { "IDS_DELETE_ZONE", "Supprimer la légende" }
    , { "IDS_ADD_TITLE", "Ajouter un titre" }
    , { "IDS_ADD_FOOTNOTE", "Ajouter une note de bas de page" }
    , { "IDS_REMOVE_TITLE", "Supprimer le titre" }
    , { "IDS_REMOVE_FOOTNOTE", "Supprimer la note de bas de page" }
    , { "IDS_T1", "T1" }
    , { "IDS_T2", "T2" }
    , { "IDS_S", "R" }
    , { "IDS_F1", "F1" }
    , { "IDS_F2", "F2" }
    , { "ERR_NO_CLUSTERED_SCALE", "Une variable d'échelle ne peut pas être placée sur un axe utilisé pour la classification." }
    , { "IDS_VAR_PAIRS", "Paires de variable" }
    , { "IDS_CREATE_SSV_TITLE", "Créer un groupe récapitulatif" }
	, { "IDI_SSV_PREVIEW", "summary_group.png" }
    , { "IDS_SSV_INFO", "Les valeurs de vos variables seront utilisées pour récapituler vos données. Le nom de chaque variable sera utilisé comme catégorie dans le graphique\n\nLes valeurs sont représentées par un variable SUMMARY spéciale affectée à l'axe des Y. Les variables qui définissent des catégories sont représentées par une variable INDEX spéciale, qui peut être utilisée sur un axe catégoriel ou comme variable de regroupement ou de panneau." }
    , { "IDS_INDEX_PROMPT", "Libellés de catégorie INDEX :" }
    , { "IDK_INDEX_PROMPT_KEY", KeyEvent.VK_L }
    , { "IDS_INDEX", "INDEX" }
    , { "IDS_ELEMENT_PROPERTIES", "Propriétés des éléments" }
    , { "IDS_EDIT_PROPERTIES", "Modifier les propriétés de :" }
    , { "IDK_EDIT_PROPERTIES_KEY", KeyEvent.VK_D }
    , { "IDS_RESET_PCT_BASE", "La base de pourcentage a été réinitialisée au total général" }
    , { "IDS_NORMAL", "Normal" }
    , { "IDS_VALUE_STAT", "Valeur" }
    , { "IDS_NUM_OF_CASES_STAT", "Effectif" }
    , { "IDS_CUM_NUM_CASES_STAT", "Effectif cumulé" }
    , { "IDS_MEAN_OF_VALS_STAT", "Moyenne" }
    , { "IDS_MEDIAN_OF_VALS_STAT", "Médiane" }
    , { "IDS_MODE_OF_VALS_STAT", "Mode" }
    , { "IDS_STD_DEVIATION_STAT", "Ecart type" }
    , { "IDS_VARIANCE_STAT", "Variance" }
    , { "IDS_MIN_VALUE_STAT", "Minimum" }
    , { "IDS_MAX_VALUE_STAT", "Maximum" }
    , { "IDS_SUM_OF_VALS_STAT", "Somme" }
    , { "IDS_CUM_SUM_STAT", "Somme cumulée" }
    , { "IDS_GROUP_MEDIAN_STAT", "Médiane de groupes" }
    , { "IDS_VALID_N_STAT", "N valide" }
    , { "IDS_RESPONSES_STAT", "Réponses" }
    , { "IDS_CUM_RESPONSES_STAT", "Réponses cumulées" }
    , { "IDS_PCT_OF_CASES_STAT", "Pourcentage (%s)" }
    , { "IDS_CUM_PCT_CASES_STAT", "Pourcentage Cumulé" }
    , { "IDS_PCTILE_STAT", "Percentile (%s)" }
    , { "IDS_GPCTILE_STAT", "Percentile G (%s)" }
    , { "IDS_NUM_ABOVE_STAT", "Nombre supérieur à (%s)" }
    , { "IDS_NUM_BELOW_STAT", "Nombre inférieur à (%s)" }
    , { "IDS_RESPONSE_PCT_STAT", "Pourcentage de réponses" }
    , { "IDS_CUM_RESPONSE_PCT_STAT", "Pourcentage de réponses cumulées" }
    , { "IDS_PCT_ABOVE_STAT", "Pourcentage supérieur à (%s)" }
    , { "IDS_PCT_BELOW_STAT", "Pourcentage inférieur à (%s)" }
    , { "IDS_NUM_IN_RANGE_STAT", "Nombre de la plage (%1$s, %2$s)" }
    , { "IDS_PCT_IN_RANGE_STAT", "Pourcentage de la plage (%1$s, %2$s)" }
    , { "IDS_HISTOGRAM_STAT", "Histogramme" }
    , { "IDS_HISTOGRAM_PCT_STAT", "Histogramme - Pourcentage" }
    , { "IDS_SCHEMA_STAT", "Boîtes à moustaches" }
    , { "IDS_DOTPLOT_STAT", "Tracé de points" }
    , { "IDS_STATISTICS", "Statistiques" }
    , { "IDS_STATISTIC_COLON", "Statistiques :" }
    , { "IDK_STATISTIC_COLON_KEY", KeyEvent.VK_S }
    , { "IDS_SET_PARAMETERS", "Définir les paramètres..." }
    , { "IDK_SET_PARAMETERS_KEY", KeyEvent.VK_M }
    , { "IDS_DIFF_AREA", "Zone de différence" }
    , { "IDS_HI_LO_CLOSE", "Plafond-plancher-clôture" }
    , { "IDS_POINT", "Point" }
    , { "IDS_POLAR_INTERVAL", "Polaire-Intervalle" }
    , { "IDS_PYRAMID", "Pyramide" }
    , { "IDS_BOX", "Case" }
    , { "IDS_SCATTERMATRIX", "Matrice de dispersion" }
    , { "IDS_PARMS_DLG_TITLE", "Propriétés des éléments : Définir les paramètres" }
    , { "IDS_PCT_BASE_PROMPT", "Dénominateur pour calcul du pourcentage :" }
    , { "IDS_RESP_PCT_DENOM", "Dénominateur pour calcul du pourcentage de réponses :" }
    , { "IDS_GRAND_TOTAL", "Total général" }
    , { "IDS_X_TOTAL", "Total pour la catégorie de chaque axe des X." }
    , { "IDS_Z_TOTAL", "Total pour la catégorie de chaque axe des Y" }
    , { "IDS_LEGEND_TOTAL", "Total pour la catégorie de chaque variable de légende." }
    , { "IDS_PANEL_TOTAL", "Panneau Total pour chaque" }
    , { "IDS_LINE_COLOR_LOWER", "même couleur de ligne" }
    , { "IDS_FILL_COLOR_LOWER", "même couleur de remplissage" }
    , { "IDS_LINE_PATTERN_LOWER ", "même motif de ligne" }
    , { "IDS_FILL_PATTERN_LOWER", "même motif de remplissage" }
    , { "IDS_MARKER_PATTERN_LOWER", "même motif de marque" }
    , { "IDS_PERCENTILE", "Percentile" }
    , { "IDK_PERCENTILE_KEY", KeyEvent.VK_P }
    , { "IDS_G_PERCENTILE", "Percentile de groupe :" }
    , { "IDK_G_PERCENTILE_KEY", KeyEvent.VK_G }
    , { "IDS_PCT_LESS_THAN", "Pourcentage d'observations inférieur à :" }
    , { "IDK_PCT_LESS_THAN_KEY", KeyEvent.VK_P }
    , { "IDS_PCT_GREATER_THAN", "Pourcentage d'observations supérieur à :" }
    , { "IDK_PCT_GREATER_THAN_KEY", KeyEvent.VK_P }
    , { "IDS_NUM_LESS_THAN", "Nombre d'observations inférieur à :" }
    , { "IDK_NUM_LESS_THAN_KEY", KeyEvent.VK_N }
    , { "IDS_NUM_GREATER_THAN", "Nombre d'observations supérieur à :" }
    , { "IDK_NUM_GREATER_THAN_KEY", KeyEvent.VK_N }
    , { "IDS_RANGE", "Plage" }
    , { "ERR_RANGE_ERROR", "La valeur plancher doit être inférieure ou égale à la valeur plafond." }
    , { "IDS_BAR_SMALL_IMAGE", "bar_small.png" }
    , { "IDS_IBEAM_SMALL_IMAGE", "ibeam_small.png" }
    , { "IDS_LINE_SMALL_IMAGE", "line_small.png" }
    , { "IDS_BAR_STYLE", "Style des barres :" }
    , { "IDK_BAR_STYLE_KEY", KeyEvent.VK_B }
    , { "IDS_IBEAM", "barre en I" }
    , { "IDS_WHISKER", "Moustache" }
    , { "IDS_SHOW_ERROR_BARS", "Afficher les barres d'erreur" }
    , { "IDK_SHOW_ERROR_BARS_KEY", KeyEvent.VK_E }
    , { "IDS_EBARS_REP", "Les barres d'erreur représentent" }
    , { "IDS_CONF_INT", "Intervalles de confiance" }
    , { "IDK_CONF_INT_KEY", KeyEvent.VK_C }
    , { "IDS_EBAR_LEVEL", "Niveau (%) :" }
    , { "IDK_EBAR_LEVEL_KEY", KeyEvent.VK_L }
    , { "IDS_STD_ERR", "Erreur standard" }
    , { "IDK_STD_ERR_KEY", KeyEvent.VK_T }
    , { "IDS_STD_ERR_MULT", "Multiplicateur :" }
    , { "IDK_STD_ERR_MULT_KEY", KeyEvent.VK_U }
    , { "IDS_STD_DEV", "Ecart type" }
    , { "IDK_STD_DEV_KEY", KeyEvent.VK_V }
    , { "IDS_STD_DEV_MULT", "Multiplicateur :" }
    , { "IDK_STD_DEV_MULT_KEY", KeyEvent.VK_P }
    , { "IDS_TYPE", "Type :" }
    , { "IDK_TYPE_KEY", KeyEvent.VK_T }
    , { "IDS_LOCATION", "Emplacement :" }
    , { "IDK_LOCATION_KEY", KeyEvent.VK_L }
    , { "IDS_INTERPOLATE_CHECK", "Interpoler les valeurs manquantes" }
    , { "IDK_INTERPOLATE_CHECK_KEY", KeyEvent.VK_I }
    , { "IDS_INTERP_STRAIGHT_IMAGE", "interpolate_straight.png" }
    , { "IDS_INTERP_STEP_IMAGE", "interpolate_step.png" }
    , { "IDS_INTERP_JUMP_IMAGE", "interpolate_jump.png" }
    , { "IDS_INTERP_SPLINE_IMAGE", "interpolate_spline.png" }
    , { "IDS_STRAIGHT", "Droite" }
    , { "IDS_JUMP", "Saut" }
    , { "IDS_STEP", "Pas" }
    , { "IDS_SPLINE", "Spline" }
    , { "IDS_LEFT", "Gauche" }
    , { "IDS_RIGHT", "Droite" }
    , { "IDS_CENTER", "Centre" }
    , { "IDS_STACK_IDENTICAL", "Valeurs identiques empilées" }
    , { "IDK_STACK_IDENTICAL_KEY", KeyEvent.VK_I }
    , { "IDS_DISPLAY_DROPLINES", "Afficher les lignes de chute verticales entre les points" }
    , { "IDK_DISPLAY_DROPLINES_KEY", KeyEvent.VK_V }
    , { "IDS_MATRIX_VARIABLES", "Variables de matrice" }
    , { "IDS_ORDER", "Ordre :" }
    , { "IDK_ORDER_KEY", KeyEvent.VK_O }
    , { "IDS_ASYMMETRIC", "Asymétrique" }
    , { "IDK_ASYMMETRIC_KEY", KeyEvent.VK_A }
    , { "IDS_SYMMETRIC", "Symétrique" }
    , { "IDK_SYMMETRIC_KEY", KeyEvent.VK_S }
    , { "IDS_FLAT", "Plan" }
    , { "IDK_FLAT_KEY", KeyEvent.VK_F }
    , { "IDS_ASYMMETRIC_IMAGE", "asymmetric.png" }
    , { "IDS_SYMMETRIC_IMAGE", "symmetric.png" }
    , { "IDS_FLAT_IMAGE", "flattened.png" }
    , { "IDS_XY_PAIRS_COLON", "Paires Y-X :" }
    , { "IDK_XY_PAIRS_COLON_KEY", KeyEvent.VK_X }
    , { "IDS_MULTI_VARS", "<HTML><I>Variables multiples</I></HTML>" }
    , { "IDS_IBEAM2", "Barre en I" }
    , { "IDS_FLOWER", "Fleur" }
    , { "IDS_SQUARE", "Carré" }
    , { "IDS_POLYGON", "Polygone" }
    , { "IDS_PLUS", "Plus" }
    , { "IDS_MALE", "Groupe d'hommes" }
    , { "IDS_STAR", "Etoile" }
    , { "IDS_FEMALE", "Groupe de femmes" }
    , { "IDS_CROSS", "Croix" }
    , { "IDS_CIRCLE", "Cercle" }
    , { "IDS_BOWTIE", "Noeud papillon" }
    , { "IDS_ARROW", "Flèche" }
    , { "IDS_IBEAM_IMAGE", "ibeam_symbol.png" }
    , { "IDS_FLOWER_IMAGE", "flower_symbol.png" }
    , { "IDS_SQUARE_IMAGE", "square_symbol.png" }
    , { "IDS_POLYGON_IMAGE", "polygon_symbol.png" }
    , { "IDS_PLUS_IMAGE", "plus_symbol.png" }
    , { "IDS_MALE_IMAGE", "male_symbol.png" }
    , { "IDS_LINE_IMAGE", "line_symbol.png" }
    , { "IDS_STAR_IMAGE", "star_symbol.png" }
    , { "IDS_FEMALE_IMAGE", "female_symbol.png" }
    , { "IDS_CROSS_IMAGE", "cross_symbol.png" }
    , { "IDS_CIRCLE_IMAGE", "circle_symbol.png" }
    , { "IDS_BOWTIE_IMAGE", "bowtie_symbol.png" }
    , { "IDS_ARROW_IMAGE", "arrow_symbol.png" }
    , { "IDS_SHOW_NORMAL_CURVE", "Afficher la courbe gaussienne" }
    , { "IDK_SHOW_NORMAL_CURVE_KEY", KeyEvent.VK_N }
    , { "IDS_ANCHOR_1ST_BIN", "Ancrer le premier casier" }
    , { "IDS_BIN_SIZES", "Taille des casiers" }
    , { "IDS_AUTO_ANCHOR", "Automatique" }
    , { "IDK_AUTO_ANCHOR_KEY", KeyEvent.VK_U }
    , { "IDS_CUSTOM_ANCHOR", "Valeur personnalisée pour l'ancrage :" }
    , { "IDK_CUSTOM_ANCHOR_KEY", KeyEvent.VK_M }
    , { "IDS_AUTO_BIN_SIZE", "Automatique" }
    , { "IDK_AUTO_BIN_SIZE_KEY", KeyEvent.VK_O }
    , { "IDS_CUSTOM_BIN_SIZE", "Personnalisé" }
    , { "IDK_CUSTOM_BIN_SIZE_KEY", KeyEvent.VK_S }
    , { "IDS_NUM_INTERVALS", "Nombre d'intervalles :" }
    , { "IDK_NUM_INTERVALS_KEY", KeyEvent.VK_N }
    , { "IDS_INTERVAL_WIDTH", "Largeur de l'intervalle :" }
    , { "IDK_INTERVAL_WIDTH_KEY", KeyEvent.VK_I }
    , { "IDS_SCALE_VAR_OPTS", "Options de distribution de variable d'échelle :" }
    , { "IDS_CAT_VAR_OPTS", "Options de distribution de variable catégorielle :" }
    , { "IDS_CONF_INT_LEVEL", "Niveau d'intervalle de confiance (%) :" }
    , { "IDK_CONF_INT_LEVEL_KEY", KeyEvent.VK_C }
    , { "ERR_RANGE_STAT_WARNING", "Des axes de plage requièrent des statistiques compatibles. Définir l'autre ou les autres statistique(s) pour être compatible ?" }
    , { "IDS_VAR_SUBST", "Variable %d :" }
    , { "IDS_MARKER_TYPE_PROMPT", "Style de point pour la fermeture :" }
    , { "IDK_MARKER_TYPE_PROMPT_KEY",  KeyEvent.VK_P }
    , { "ERR_SSV_STAT_WARNING", "Les axes avec des récapitulatifs de variables distinctes requièrent des statistiques compatibles. Définir l'autre ou les autres statistique(s) pour être compatible ?" }
    , { "IDS_BASE_AXIS", "Axe des Y %d" }
    , { "IDS_ASSIGNED_Y_AXIS", "Axe des Y affecté :" }
    , { "IDK_ASSIGNED_Y_AXIS_KEY", KeyEvent.VK_Y }
    , { "ERR_DUALY_STAT_WARNING", "Les axes à double Y requièrent des statistiques compatibles. Définir l'autre statistique de l'élément pour être compatible ?" }
    , { "IDS_EL_PROP_AXIS", "%1$s-Axe%2$d" }
    , { "IDS_GROUP_COLOR", "GroupColor" }
    , { "IDS_GROUP_PATTERN", "GroupPattern" }
    , { "IDS_ROWS_PANEL", "Panel Lignes" }
    , { "IDS_COLUMNS_PANEL", "Panel Colonnes" }
    , { "IDS_AXIS_LABEL", "Libellé de l'axe :" }
    , { "IDK_AXIS_LABEL_KEY", KeyEvent.VK_L }
    , { "IDS_LEGEND_LABEL", "Libellé de la légende :" }
    , { "IDS_PANEL_LABEL", "Libellé de panel :" }
    , { "IDS_CATEGORIES", "Catégories" }
    , { "IDS_EXCLUDED", "Exclus :" }
    , { "IDK_EXCLUDED_KEY", KeyEvent.VK_X }
    , { "IDS_SORT_BY", "Trier par :" }
    , { "IDK_SORT_BY_KEY", KeyEvent.VK_S }
    , { "IDS_DIRECTION", "Direction :" }
    , { "IDK_DIRECTION_KEY", KeyEvent.VK_I }
    , { "IDS_CUSTOM_SORT", "Personnalisé" }
    , { "IDS_LABEL_SORT", "Libellé" }
    , { "IDS_VALUE_SORT", "Valeur" }
    , { "IDS_ASCENDING_SORT", "Croissant" }
    , { "IDS_DESCENDING_SORT", "Décroissant" }
    , { "IDS_EMPTY_CATS", "Catégories sous-représentées/vides" }
    , { "IDS_SHOW_EMPTY_CATS", "Afficher les catégories étiquetées vides" }
    , { "IDK_SHOW_EMPTY_CATS_KEY", KeyEvent.VK_W }
    , { "IDS_SHOW_PRESENT_CATS", "Afficher uniquement les catégories présentes dans les données" }
    , { "IDK_SHOW_PRESENT_CATS_KEY", KeyEvent.VK_N }
    , { "IDS_COLLAPSE_SMALL_CATS", "Fusionner (additionner) les catégories sous-représentées" }
    , { "IDK_COLLAPSE_SMALL_CATS_KEY", KeyEvent.VK_C }
    , { "IDS_COLLAPSE_IF_LESS", "Fusionner si % inférieur à :" }
    , { "IDK_COLLAPSE_IF_LESS_KEY", KeyEvent.VK_P }
    , { "IDS_SCALE_RANGE", "Plage de l'échelle" }
    , { "IDS_SCALE_TYPE", "Type d'échelle" }
    , { "IDS_MINIMUM", "Minimum" }
    , { "IDK_MINIMUM_KEY", KeyEvent.VK_M }
    , { "IDS_MAXIMUM", "Maximum" }
    , { "IDK_MAXIMUM_KEY", KeyEvent.VK_X }
    , { "IDS_MAJOR_INCREMENT", "Incrément principal" }
    , { "IDK_MAJOR_INCREMENT_KEY", KeyEvent.VK_I }
    , { "IDS_ORIGIN", "Origine" }
    , { "IDK_ORIGIN_KEY", KeyEvent.VK_O }
    , { "IDS_AUTOMATIC", "Automatique" }
    , { "IDS_CUSTOM", "Personnalisé" }
    , { "IDS_LINEAR", "Linéaire" }
    , { "IDS_LOG", "Logarithmique" }
    , { "IDS_SAFE_LOG", "Logarithmique (sûr)" }
    , { "IDS_POWER", "De puissance" }
    , { "IDS_BASE", "Base :" }
    , { "IDK_BASE_KEY", KeyEvent.VK_B }
    , { "IDS_EXPONENT", "Exposant :" }
    , { "IDK_EXPONENT_KEY", KeyEvent.VK_P }
    , { "ERR_MIN_MORE_THAN_MAX", "La valeur minimale doit être inférieure à la valeur maximale" }
    , { "ERR_ORIGIN_BWTN_MINMAX", "L'origine doit être comprise entre la valeur minimale et la valeur maximale" }
    , { "ERR_NO_MINIMUM", "Saisissez une valeur minimale." }
    , { "ERR_NO_MAXIMUM", "Saisissez une valeur maximale." }
    , { "ERR_NO_COLLAPSE_PCT", "Veuillez saisir une valeur pour le pourcentage de réduction" }
    , { "ERR_MAJINC_MORE_THAN_MAX", "L'incrément principal doit être inférieur à la valeur maximale moins la valeur minimale" }
    , { "ERR_LOG_BASE_ERROR", "La base de l'échelle logarithmique doit être supérieure à 1" }
    , { "ERR_NO_MAJOR_INC", "Saisissez une valeur valide pour l'incrément principal" }
    , { "ERR_NO_ORIGIN", "Saisissez une valeur pour l'origine." }
    , { "ERR_POWER_ERROR", "L'exposant de l'échelle de puissance ne peut pas être égal à zéro" }
    , { "ERR_LOG_SCALE_ERROR", "Lorsque vous utilisez une échelle logarithmique, les valeurs minimale et maximale, et la valeur de l'origine doivent être supérieures à zéro.\n\nPour corriger ce problème, remplacez les valeurs par des nombres positifs ou choisissez l'option logarithmique \"valide\"." }
    , { "ERR_POWER_SCALE_ERROR", "Lorsque vous utilisez une échelle de puissance avec un exposant négatif, les valeurs minimale et maximale, et la valeur de l'origine doivent être supérieures à zéro.\n\nPour corriger ce problème, remplacez les valeurs par des nombres positifs." }
    , { "ERR_NO_SIZE", "Veuillez saisir une valeur pour le pourcentage de la taille du graphique" }
    , { "IDS_LABEL_COUNT", "Effectif" }
    , { "IDS_LABEL_RESPONSES", "Réponses" }
    , { "IDS_LABEL_CUM_RESPONSES", "Réponses cumulées" }
    , { "IDS_LABEL_RESPONSE_PCT", "Pourcentage de réponses" }
    , { "IDS_LABEL_CUM_RESPONSE_PCT", "Pourcentage de réponses cumulées" }
    , { "IDS_LABEL_MINIMUM", "Minimum" }
    , { "IDS_LABEL_MAXIMUM", "Maximum" }
    , { "IDS_LABEL_VALIDN", "N valide" }
    , { "IDS_LABEL_SUM", "Somme" }
    , { "IDS_LABEL_MEAN", "Moyenne" }
    , { "IDS_LABEL_STDDEV", "Ecarttype" }
    , { "IDS_LABEL_VARIANCE", "Variance" }
    , { "IDS_LABEL_MEDIAN", "Médiane" }
    , { "IDS_LABEL_GMEDIAN", "Médiane de groupes" }
    , { "IDS_LABEL_MODE", "Mode" }
    , { "IDS_LABEL_CUM_COUNT", "Fréquence cumulée" }
    , { "IDS_LABEL_PCT", "Pourcentage" }
    , { "IDS_LABEL_CUM_PCT", "Pourcentage cumulé" }
    , { "IDS_LABEL_CUM_SUM", "Somme cumulée" }
    , { "IDS_FREQUENCY", "Fréquence" }
    , { "IDS_HISTOGRAM_PCT_LABEL", "Pourcentage de fréquence" }
    , { "IDS_LABEL_PTILE", "Centile" }
    , { "IDS_LABEL_GPTILE", "Centile de groupe" }
    , { "IDS_LABEL_PLT", "% <" }
    , { "IDS_LABEL_PGT", "% >" }
    , { "IDS_LABEL_NLT", "N <" }
    , { "IDS_LABEL_NGT", "N >" }
    , { "IDS_LABEL_PIN", "% dans" }
    , { "IDS_LABEL_NIN", "N dans" }
    , { "IDS_LABEL_NEQ", "N =" }
    , { "IDS_LABEL_PEQ", "% =" }
    , { "ERR_ELEMENT_CHANGE_WARNING", "Si vous sélectionnez un élément différent sans appliquer vos modifications, les modifications seront perdues. Voulez-vous les appliquer maintenant ?" }
    , { "IDS_TEXT_TYPE", "Type de texte :" }
    , { "IDS_CONTENT", "Contenu :" }
    , { "IDK_CONTENT_KEY", KeyEvent.VK_C }
    , { "IDS_CLOCK_POS_IMAGE", "clock_pos.png" }
    , { "IDS_ANGLE", "Angle" }
    , { "IDS_START_FIRST", "Commencer le premier élément" }
    , { "IDK_START_FIRST_KEY", KeyEvent.VK_S }
    , { "IDS_CLOCK_POS", "(position horaire)" }
    , { "IDS_CLOCKWISE", "Dans le sens des aiguilles d'une montre" }
    , { "IDS_COUNTER_CLOCKWISE", "Dans le sens inverse des aiguilles d'une montre" }
    , { "IDS_DISPLAY_AXIS", "Afficher l'axe" }
    , { "IDK_DISPLAY_AXIS_KEY", KeyEvent.VK_X }
    , { "ERR_MIN_CAT_WARNING", "Au moins une catégorie doit être présente" }
    , { "ERR_SSV_REMOVE_MSG", "Si vous supprimez la dernière catégorie, les variables SUMMARY et INDEX seront supprimées. Voulez-vous la supprimer ?" }
    , { "ERR_DELETE_SSV_VAR_MSG", "Si vous supprimez une catégorie, vous supprimerez une variable de l'axe %s. Voulez-vous la supprimer ?" }
    , { "IDS_SUMMARY", "RECAPITULATIF" }
    , { "IDS_COLLAPSED_CAT", "Autre" }
    , { "IDS_ERROR_BARS_CI_FOOTNOTE", "Barres d'erreur : %s%% IC" }
    , { "IDS_ERROR_BARS_SD_FOOTNOTE", "Barres d'erreur : +/- %s ET" }
    , { "IDS_ERROR_BARS_SE_FOOTNOTE", "Barres d'erreur : +/- %s ES" }
    , { "IDS_SPLIT", "Scindée" }
    , { "ERR_INVALID_VARS_MSG", "Les variables suivantes utilisées dans le graphique n'existent plus, ou leurs propriétés ont été modifiées : [%s]. Supprimez ces variables du graphique, ou cliquez sur Restaurer et redéfinissez le graphique." }
		,{ "IDS_GRAPHBOARD_TEMPLATE_WINDOW_TITLE", "Sélecteur de modèles de représentations graphiques" }
		, { "IDS_GRAPHBOARD_TEMPLATE_BASIC_TITLE", "Basique" }
		, { "IDS_GRAPHBOARD_TEMPLATE_DETAILED_TITLE", "Détaillé" }
		, { "IDS_GRAPHBOARD_TEMPLATE_OPTIONS_TITLE", "Options" }
		, { "IDS_GRAPHBOARD_TEMPLATE_TITLES_TITLE", "Titres" }
	    , { "IDS_GB_TEMPLATE_IMPORT", "Gérer..." }
	    , {"IDS_GB_TEMPLATE_IMPORT_KEY", KeyEvent.VK_A }
		, { "IDS_GB_TEMPLATE_LOCATION", "Emplacement..." }
	    , {"IDS_GB_TEMPLATE_LOCATION_KEY", KeyEvent.VK_L }
		, { "IDS_GBT_OUTPUT_LABEL", "Libellé de sortie" }
		, { "IDS_GBT_STYLESHEET", "Feuille de style" }
		, { "IDS_GBT_USER_MISSING_VALUES", "Valeurs manquantes de l'utilisateur" }
		, { "IDS_GBT_BREAK_VARIABLES", "Variables d'agrégation" }
		, { "IDS_GBT_SUMMARY_STATISTICS", "Statistiques récapitulatives et valeurs d'observations" }
		, { "IDS_GBT_LABEL", "Libellé :" }
		, { "IDS_GBT_LABEL_KEY", KeyEvent.VK_B } 
		, { "IDS_GBT_DEFAULT", "Par défaut" }
		, { "IDS_GBT_DEFAULT_KEY", KeyEvent.VK_D } 
		, { "IDS_GBT_SELECT", "Sélectionner..." }
		, { "IDS_GBT_SELECT_KEY", KeyEvent.VK_S } 
		, { "IDS_GBT_LABEL_NOTE", "Le libellé de sortie apparaît dans le panneau de navigation du visualiseur de sortie." }	
	    , {"IDS_GBT_USER_MISSING_WARNING", "Les valeurs système manquantes sont toujours exclues mais vous pouvez indiquer la manière dont vous souhaitez que SPSS Statistics traite les valeurs manquantes de l'utilisateur." }
	    , { "IDS_GBT_EXCLUDE", "Exclure" }
		, { "IDS_GBT_EXCLUDE_KEY", KeyEvent.VK_E } 
	    , { "IDS_GBT_INCLUDE", "Inclure" }
		, { "IDS_GBT_INCLUDE_KEY", KeyEvent.VK_N } 
		, { "IDS_GBT_EXCLUDE_LISTWISE", "Exclure toute la liste pour obtenir une base cohérente pour le graphique." }
	    , { "IDS_GBT_EXCLUDE_LISTWISE_KEY", KeyEvent.VK_T } 
	    , { "IDS_GBT_EXCLUDE_VARIABLE", "Exclure variable par variable pour optimiser l'utilisation des données" }
		, { "IDS_GBT_EXCLUDE_VARIABLE_KEY", KeyEvent.VK_V } 
	    , { "IDS_GBT_WARNING", "warning.png" }
		, { "IDS_GBT_SELECT_STYLESHEET", "Sélectionner la feuille de style" }
		, { "IDS_GBT_OK", "OK" }
		, { "IDS_GBT_CANCEL", "Annuler" }
		, { "SAVE_TEMPLATE_ALERT_MESSAGE", "saveTemplateAlertMessage" }
		, { "SAVE_TEMPLATE_FILE__ALERT_MESSAGE", "saveTemplateFileAlertMessage" }
		, { "TEMPLATE_EXIST", "templateExist" }
		, { "FILE_EXIST", "fileExist" }
  };

    /**
     * Classpath resource path, with slashes rather than dots and a trailing slash, so an image
     * name from this bundle (for example "Simple.png") can be appended directly.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/graphs/res/images/";

    /**
     * Returns the shared images directory; the image file names stored in the bundle are relative
     * to it.
     */
    public static String getImageFolder() {
        // The value is a fixed constant, so every call returns the same path. It has no leading
        // slash, which suits ClassLoader.getResource, because that method treats every name as
        // starting from the classpath root. Class.getResource would read the same name relative to
        // this class's own package and point at the wrong place. For example, getImageFolder() +
        // "Simple.png" gives the path ending in "res/images/Simple.png".
        return IMAGES_DIR;
    }

    /**
     * Fully qualified base name of this bundle family, without a locale suffix;
     * ResourceBundle.getBundle needs this form to resolve the localized variants.
     */
    public static String getDefaultResourceBundleName() {
        // The literal matches this class's package and simple name with the "_fr" suffix dropped.
        // With Locale.FRENCH, getBundle(name, locale) therefore finds GraphsResBundle_fr first and
        // uses GraphsResBundle for any key missing here. If the package or class is renamed and
        // this string is not updated, getBundle can no longer resolve the family and throws
        // MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle";
    }

  /**
   * ListResourceBundle calls this when it builds its key lookup. The static array is returned as
   * is, so every caller sees the same array.
   */
  @Override
  public Object[][] getContents() {
    // Callers normally reach values through getString, getObject or getKeys rather than through
    // this method. Those calls read a map that ListResourceBundle fills from this array, and
    // getKeys also includes the keys of the parent bundle.
    return contents;
  }

}
