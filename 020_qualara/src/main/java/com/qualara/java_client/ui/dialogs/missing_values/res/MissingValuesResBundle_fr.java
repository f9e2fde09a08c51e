/*
 * Supplies the French texts and keyboard mnemonics for a missing-values analysis dialog and its
 * Descriptives, Patterns, Variables, EM, Regression and save-to-file sub-dialogs, grouped by the
 * key prefixes MVA, MVAD, MVAP, MVAV, MVAE and MVAR. IDS_ and ERR_ keys map to display Strings,
 * while each IDK_ key maps to an int literal that autoboxes to Integer in the Object[][] table.
 * Some texts repeat under different keys, such as the save-data label under both MVAE and MVAR,
 * and both file-extension keys hold ".sav". Because every key string is distinct, each entry stays
 * separately addressable. ResourceBundle reads the table through getContents, and
 * getDefaultResourceBundleName returns the base name that resolves to this class for French
 * locales.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.util.ListResourceBundle;

/**
 * French
 */
public class MissingValuesResBundle_fr extends ListResourceBundle {
  /**
   * Package path written with slashes and a trailing slash, the form a classpath resource lookup
   * takes. Appending a file name such as "x.png" gives
   * "com/qualara/java_client/ui/dialogs/missing_values/res/images/x.png" with no further separator
   * handling.
   */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";

  /**
   * Static accessor, so callers can get the image folder without loading, looking up or
   * instantiating the bundle for any locale.
   */
  public static String getImageFolder() {
    // Returns the constant unchanged. It depends neither on the active locale nor on the bundle
    // contents, so every language variant can point at one shared image folder.
    return IMAGES_DIR;
  }

  /** Resources */
  private static final Object[][] contents = {
    { "IDS_MVA_SOURCE_LIST_LABEL","" },
    { "IDK_MVA_SOURCE_LIST_LABEL_KEY", (int)35  },
    { "IDS_MVA_TITLE","Analyse des valeurs manquantes" },
    { "IDS_MVA_QUANTATIVE_VAR_LABEL","Variables quantitatives :" },
    { "IDK_MVA_QUANTATIVE_VAR_LABEL_KEY", (int)81 },
    { "IDS_MVA_CATEGORICAL_VAR_LABEL","Variables catégorielles :" },
    { "IDK_MVA_CATEGORICAL_VAR_LABEL_KEY", (int)67 },
    { "IDS_MVA_MAX_CATEGORIES_LABEL","Catégories maximales :" },
    { "IDK_MVA_MAX_CATEGORIES_LABEL_KEY", (int)88 },
    { "IDS_MVA_CASE_LABELS","Libellés d'observation :" },
    { "IDK_MVA_CASE_LABELS_KEY", (int)66 },
    { "IDS_MVA_USE_ALL_VARS_BUTTON","Utiliser toutes les variables" },
    { "IDK_MVA_USE_ALL_VARS_BUTTON_KEY", (int)65 },
    { "IDS_MVA_PATTERNS_BUTTON","Motifs..." },
    { "IDK_MVA_PATTERNS_BUTTON_KEY", (int)84 },
    { "IDS_MVA_DESCRIPTIVES_BUTTON","Caractéristiques" },
    { "IDK_MVA_DESCRIPTIVES_BUTTON_KEY", (int)73 },
    { "IDS_MVA_ESTIMATION_PANEL","Estimation" },
    { "IDS_MVA_LISTWISE_CHECK","Toute observation incomplète" },
    { "IDK_MVA_LISTWISE_CHECK_KEY", (int)76 },
    { "IDS_MVA_PAIRWISE_CHECK","Seulement composantes non valides" },
    { "IDK_MVA_PAIRWISE_CHECK_KEY", (int)85 },
    { "IDS_MVA_EM_CHECK","EM" },
    { "IDK_MVA_EM_CHECK_KEY", (int)69 },
    { "IDS_MVA_REGRESSION_CHECK","Régression" },
    { "IDK_MVA_REGRESSION_CHECK_KEY", (int)83 },
    { "IDS_MVA_VARIABLES_BUTTON","Variables" },
    { "IDK_MVA_VARIABLES_BUTTON_KEY", (int)86 },
    { "IDS_MVA_EM_BUTTON","EM..." },
    { "IDK_MVA_EM_BUTTON_KEY", (int)77 },
    { "IDS_MVA_REGRESSION_BUTTON","Régression..." },
    { "IDK_MVA_REGRESSION_BUTTON_KEY", (int)78 },
    { "IDS_MVAD_DESC_TITLE","Analyse des valeurs manquantes : Caractéristiques" },
    { "IDS_MVAD_UNIVAR_STATS_CHECK","Statistiques univariées." },
    { "IDK_MVAD_UNIVAR_STATS_CHECK_KEY", (int)85 },
    { "IDS_MVAD_PERC_MATCH_CHECK","Pourcentage de disparité" },
    { "IDK_MVAD_PERC_MATCH_CHECK_KEY", (int)80 },
    { "IDS_MVAD_SORT_MISSING_VAL_CHECK","Trier par motifs de valeurs manquantes" },
    { "IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY", (int)83 },
    { "IDS_MVAD_TTEST_CHECK","Tests t avec groupes formés d'après les variables indicateurs" },
    { "IDK_MVAD_TTEST_CHECK_KEY", (int)84 },
    { "IDS_MVAD_INCLUDE_PROB_CHECK","Inclure les probabilités dans le tableau" },
    { "IDK_MVAD_INCLUDE_PROB_CHECK_KEY", (int)66 },
    { "IDS_MVAD_CROSS_TAB_CHECK","Tableaux croisés de variables indicateurs et catégorielles" },
    { "IDK_MVAD_CROSS_TAB_CHECK_KEY", (int)67 },
    { "IDS_MVAD_INDICATOR_VAR_STATS_PANEL","Statistiques variables indicateurs" },
    { "IDS_MVAD_OMIT_VAR_LABEL","Ignorer les variables dans lesquelles il manque moins de " },
    { "IDK_MVAD_OMIT_VAR_LABEL_KEY", (int)79 },
    { "IDS_MVAD_PERC_CASES_LABEL","% des observations" },
    { "IDS_MVAP_PATTERNS_TITLE","Analyse des valeurs manquantes : Motifs" },
    { "IDS_MVAP_DISPLAY_PANEL","Affichage" },
    { "IDS_MVAP_VARIABLES_PANEL","Variables" },
    { "IDS_MVAP_SORT_ORDER_PANEL","Ordre de tri" },
    { "IDS_MVAP_TABULATED_CASES_CHECK","Observations mises en tableau, groupées par motifs de valeurs manquantes" },
    { "IDK_MVAP_TABULATED_CASES_CHECK_KEY", (int)84 },
    { "IDS_MVAP_TC_SORT_VARS_CHECK","Trier les variables par motif de valeur manquante" },
    { "IDK_MVAP_TC_SORT_VARS_CHECK_KEY", (int)66 },
    { "IDS_MVAP_CASES_MISSING_VAL_CHECK","Observations avec valeurs manquantes, triées par motifs de valeurs manquantes" },
    { "IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY", (int)77 },
    { "IDS_MVAP_CMV_TC_SORT_VARS_CHECK","Trier les variables par motif de valeur manquante" },
    { "IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY", (int)82 },
    { "IDS_MVAP_ALL_CASES_CHECK","Toutes les observations, éventuellement triées par variables sélectionnées" },
    { "IDK_MVAP_ALL_CASES_CHECK_KEY", (int)65 },
    { "IDS_MVAP_OMIT_VAR_LABEL","Ignorer les motifs avec moins de " },
    { "IDK_MVAP_OMIT_VAR_LABEL_KEY", (int)79 },
    { "IDS_MVAP_PERC_CASES_LABEL","% des observations" },
    { "IDS_MVAP_MISSING_PATTERN_LABEL","Motifs manquants pour :" },
    { "IDK_MVAP_MISSING_PATTERN_LABEL_KEY", (int)80 },
    { "IDS_MVAP_ADD_INFO_LABEL","Informations supplémentaires pour :" },
    { "IDK_MVAP_ADD_INFO_LABEL_KEY", (int)68 },
    { "IDS_MVAP_SORT_BY_LABEL","Trier par :" },
    { "IDK_MVAP_SORT_BY_LABEL_KEY", (int)83 },
    { "IDS_MVAP_ASC_RADIO","Croissant" },
    { "IDK_MVAP_ASC_RADIO_KEY", (int)67 },
    { "IDS_MVAP_DESC_RADIO","Décroissant" },
    { "IDK_MVAP_DESC_RADIO_KEY", (int)84 },
    { "IDS_MVAV_VARIABLES_TITLE","Analyse des valeurs manquantes : Variables pour EM et régression" },
    { "IDS_MVAV_VARIABLES_PANEL","Variables" },
    { "IDS_MVAV_BOTH_PANEL","Les deux" },
    { "IDS_MVAV_QUANTATIVE_VAR_RADIO","Utiliser toutes les variables quantitatives" },
    { "IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", (int)65 },
    { "IDS_MVAV_SELECT_VAR_RADIO","Sélectionner les variables" },
    { "IDK_MVAV_SELECT_VAR_RADIO_KEY", (int)83 },
    { "IDS_MVAV_QUANTATIVE_VAR_LABEL","Variables quantitatives :" },
    { "IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY", (int)81 },
    { "IDS_MVAV_PREDICTED_VAR_LABEL","Variables dépendantes :" },
    { "IDK_MVAV_PREDICTED_VAR_LABEL_KEY", (int)68 },
    { "IDS_MVAV_PREDICTOR_VAR_LABEL","Variables de prédicteur :" },
    { "IDK_MVAV_PREDICTOR_VAR_LABEL_KEY", (int)82 },
    { "IDS_MVAE_EM_TITLE","Analyse des valeurs manquantes : EM" },
    { "IDS_MVAE_DISTRIBUTION_PANEL","Distribution" },
    { "IDS_MVAE_NORMAL_RADIO","Normale" },
    { "IDK_MVAE_NORMAL_RADIO_KEY", (int)78 },
    { "IDS_MVAE_MIXED_NORMAL_RADIO","Mixte normale" },
    { "IDK_MVAE_MIXED_NORMAL_RADIO_KEY", (int)77 },
    { "IDS_MVAE_STUDENTS_RADIO","t de Student" },
    { "IDK_MVAE_STUDENTS_RADIO_KEY", (int)83 },
    { "IDS_MVAE_MIX_PROP_LABEL","Proportion du mélange :" },
    { "IDK_MVAE_MIX_PROP_LABEL_KEY", (int)80 },
    { "IDS_MVAE_STD_DEV_LABEL","Ecart type :" },
    { "IDK_MVAE_STD_DEV_LABEL_KEY", (int)89 },
    { "IDS_MVAE_DEGREE_FREEDOM_LABEL","Degrés de liberté :" },
    { "IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY", (int)76 },
    { "IDS_MVAE_MAX_ITERATION_LABEL","Nombre maximum d'itérations :" },
    { "IDK_MVAE_MAX_ITERATION_LABEL_KEY", (int)73 },
    { "IDS_MVAE_SAVE_DATA_CHECK","Enregistrer les données complétées" },
    { "IDK_MVAE_SAVE_DATA_CHECK_KEY", (int)71 },
    { "IDS_MVAE_CREATE_DATASET_RADIO","Créer un jeu de données" },
    { "IDK_MVAE_CREATE_DATASET_RADIO_KEY", (int)67 },
    { "IDS_MVAE_DATASET_NAME_LABEL","Nom du jeu de données :" },
    { "IDK_MVAE_DATASET_NAME_LABEL_KEY", (int)78 },
    { "IDS_MVAE_WRITE_FILE_RADIO","Ecrire un nouveau fichier de données" },
    { "IDK_MVAE_WRITE_FILE_RADIO_KEY", (int)69 },
    { "IDS_MVAE_FILE_BUTTON","Fichier..." },
    { "IDK_MVAE_FILE_BUTTON_KEY", (int)70 },
    { "IDS_MVAR_REGRESSION_TITLE","Analyse des valeurs manquantes : Régression" },
    { "IDS_MVAR_ESTIMATION_ADJ_PANEL","Ajustement de l'estimation" },
    { "IDS_MVAR_RESIDUALS_RADIO","Résidus" },
    { "IDK_MVAR_RESIDUALS_RADIO_KEY", (int)82 },
    { "IDS_MVAR_NORMAL_VARIATES_RADIO","Variables aléatoires normales" },
    { "IDK_MVAR_NORMAL_VARIATES_RADIO_KEY", (int)78 },
    { "IDS_MVAR_STUDENTS_VARIATES_RADIO","Variables aléatoires t de Student" },
    { "IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY", (int)83 },
    { "IDS_MVAR_DEGREE_FREEDOM_LABEL","Degrés de liberté :" },
    { "IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY", (int)68 },
    { "IDS_MVAR_NONE_RADIO","Aucun" },
    { "IDK_MVAR_NONE_RADIO_KEY", (int)65 },
    { "IDS_MVAR_MAX_PREDICTORS_CHECK","Nombre maximal de prédicteurs :" },
    { "IDK_MVAR_MAX_PREDICTORS_CHECK_KEY", (int)88 },
    { "IDS_MVAR_SAVE_DATA_CHECK","Enregistrer les données complétées" },
    { "IDK_MVAR_SAVE_DATA_CHECK_KEY", (int)71 },
    { "IDS_MVAR_CREATE_DATASET_RADIO","Créer un jeu de données" },
    { "IDK_MVAR_CREATE_DATASET_RADIO_KEY", (int)67 },
    { "IDS_MVAR_DATASET_NAME_LABEL","Nom du jeu de données :" },
    { "IDK_MVAR_DATASET_NAME_LABEL_KEY", (int)78 },
    { "IDS_MVAR_WRITE_FILE_RADIO","Ecrire un nouveau fichier de données" },
    { "IDK_MVAR_WRITE_FILE_RADIO_KEY", (int)69 },
    { "IDS_MVAR_FILE_BUTTON","Fichier..." },
    { "IDK_MVAR_FILE_BUTTON_KEY", (int)70 },
    { "IDS_MVA_SAVE_FILE_TITLE","Analyse des valeurs manquantes : Enregistrer dans le fichier" },
    { "IDS_MVA_FILE_FILTER","SPSS Statistics (*.sav)" },
    { "IDS_MVA_FILE_EXTENSION",".sav" },
    { "IDS_MVA_SAVE_FILE_EXTENSION",".sav" },
    { "ERR_MVA_OUTOFRANGE_WARNING","La valeur indiquée dans la zone de texte est hors plage." }
  };

  /**
   * Constructor MissingValuesResBundle_fr
   */
  public MissingValuesResBundle_fr() {
  }

  /**
   * Get Contents
   * @return Object[][]
   */
  public Object[][] getContents() {
    // Returns the shared static array, not a copy, and ListResourceBundle turns it into a lookup
    // map on first use. Callers reading an IDK_ entry must use getObject and cast to Integer,
    // because getString casts to String and throws ClassCastException on these entries. For
    // example, getObject("IDK_MVA_EM_CHECK_KEY") yields Integer 69, while
    // getString("IDS_MVA_EM_CHECK") yields "EM". A key absent here is passed to the parent bundle,
    // and a key found in no bundle raises MissingResourceException.
    return contents;
  }

  /** Class name of this resource bundle.
   */
  public static String getDefaultResourceBundleName(){
    // Base name without the _fr suffix. Passing it to ResourceBundle.getBundle with a French
    // locale such as fr or fr_FR selects this class. For fr_FR, lookup tries a fr_FR variant first
    // and then falls back to this fr class. Locales with no matching variant fall back to the
    // default locale's bundle or to the base class of the same name.
    return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
  }

}
