/*
 * Supplies the French text and keyboard codes for the missing value analysis dialogs as a Java
 * ListResourceBundle, keyed by string IDs. ResourceBundle.getBundle, given the base name returned
 * by getDefaultResourceBundleName and a French locale, resolves to this class by its _fr suffix,
 * then calls getContents to build its key lookup. Rows whose key starts with IDS_ or ERR_ hold
 * display strings, and rows whose key starts with IDK_ hold Integer codes, mostly KeyEvent VK
 * constants. Dialog code reads entries by key and can build image paths from getImageFolder;
 * neither static method touches the table.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * resource bundle for components of the missing value analysis modules
 */
public class MissingValuesResBundle_fr extends ListResourceBundle
{

   //
   //  Image file locations:
   //
   private static final String IMAGES_DIR =
      "com/qualara/java_client/ui/dialogs/missing_values/res/images/";

   /**
    * Returns the fully qualified name of the default resource bundle
    * for this set of resources.
    */
   public static String getDefaultResourceBundleName()
   {
      // Returns the family base name with no locale suffix, so ResourceBundle.getBundle can pick
      // this class or a sibling for another locale from the one name. When this class is loaded
      // that way, any key missing from the table below falls back to the parent bundle in the
      // chain, usually the base-named class.
      return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
   }


   /**
    * Returns the folder name (POSIX format) where the images are found.
    * Callers should append file names to this string to form the full path.
    * The returned string includes a trailing '/'.
    */
   public static String getImageFolder()
   {
      // The path is slash separated and has no leading slash, which is the form
      // ClassLoader.getResource expects. Because it already ends in '/', a caller joins it to a
      // file name with plain concatenation, such as IMAGES_DIR + name, and adds no separator.
      return IMAGES_DIR;
   }


   /**
    * ListResourceBundle calls this when it builds its key map, not on every lookup, and copies the
    * rows into that map. Each row must have a non-null key and a non-null value, or building the
    * map throws NullPointerException. If a key appeared twice, only one of its values would
    * survive in the map.
    */
   public Object[][] getContents()
   {
      // This returns the shared static array itself, not a copy, so a caller that changed a row
      // would change it for every later reader of this array.
      return contents;
   }
   
   private static final Object[][] contents =
   {
      //                                                                          
      // BEGIN: Missing values analysis
      //                                                                         
                                                                    
     {"IDS_MVA_SOURCE_LIST_LABEL", ""},
     {"IDK_MVA_SOURCE_LIST_LABEL_KEY", Integer.valueOf(35)},
     {"IDS_MVA_TITLE", "Analyse des valeurs manquantes"},
     {"IDS_MVA_QUANTATIVE_VAR_LABEL", "Variables quantitatives :"},
     {"IDK_MVA_QUANTATIVE_VAR_LABEL_KEY", Integer.valueOf(KeyEvent.VK_Q)},
     {"IDS_MVA_CATEGORICAL_VAR_LABEL", "Variables catégorielles :"},
     {"IDK_MVA_CATEGORICAL_VAR_LABEL_KEY", Integer.valueOf(KeyEvent.VK_C)},
     {"IDS_MVA_MAX_CATEGORIES_LABEL", "Catégories maximales :"},
     {"IDK_MVA_MAX_CATEGORIES_LABEL_KEY", Integer.valueOf(KeyEvent.VK_X)},
     {"IDS_MVA_CASE_LABELS", "Libellés d'observation :"},
     {"IDK_MVA_CASE_LABELS_KEY", Integer.valueOf(KeyEvent.VK_B)},
     {"IDS_MVA_USE_ALL_VARS_BUTTON", "Utiliser toutes les variables"},
     {"IDK_MVA_USE_ALL_VARS_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_A)},
     {"IDS_MVA_PATTERNS_BUTTON", "Motifs..."},
     {"IDK_MVA_PATTERNS_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_T)},
     {"IDS_MVA_DESCRIPTIVES_BUTTON", "Descriptives"},
     {"IDK_MVA_DESCRIPTIVES_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_D)},

     {"IDS_MVA_ESTIMATION_PANEL", "Estimation"},
     {"IDS_MVA_LISTWISE_CHECK", "Toute observation incomplète"},
     {"IDK_MVA_LISTWISE_CHECK_KEY", Integer.valueOf(KeyEvent.VK_L)},
     {"IDS_MVA_PAIRWISE_CHECK", "Seulement composantes non valides"},
     {"IDK_MVA_PAIRWISE_CHECK_KEY", Integer.valueOf(KeyEvent.VK_W)},
     {"IDS_MVA_EM_CHECK", "EM"},
     {"IDK_MVA_EM_CHECK_KEY", Integer.valueOf(KeyEvent.VK_E)},
     {"IDS_MVA_REGRESSION_CHECK", "Régression"},
     {"IDK_MVA_REGRESSION_CHECK_KEY", Integer.valueOf(KeyEvent.VK_S)},
     {"IDS_MVA_VARIABLES_BUTTON", "Variables"},
     {"IDK_MVA_VARIABLES_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_V)},

     {"IDS_MVA_EM_BUTTON", "EM..."},
     {"IDK_MVA_EM_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_M)},
     {"IDS_MVA_REGRESSION_BUTTON", "Régression..."},
     {"IDK_MVA_REGRESSION_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_N)},

     {"IDS_MVAD_DESC_TITLE", "Analyse des valeurs manquantes : Caractéristiques"},
     {"IDS_MVAD_UNIVAR_STATS_CHECK", "Statistiques univariées."},
     {"IDK_MVAD_UNIVAR_STATS_CHECK_KEY", Integer.valueOf(KeyEvent.VK_U)},
     {"IDS_MVAD_PERC_MATCH_CHECK", "Pourcentage de disparité"},
     {"IDK_MVAD_PERC_MATCH_CHECK_KEY", Integer.valueOf(KeyEvent.VK_P)},
     {"IDS_MVAD_SORT_MISSING_VAL_CHECK", "Trier par motifs de valeurs manquantes"},
     {"IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY", Integer.valueOf(KeyEvent.VK_S)},
     {"IDS_MVAD_TTEST_CHECK", "Tests t avec groupes formés d'après les variables indicateurs"},
     {"IDK_MVAD_TTEST_CHECK_KEY", Integer.valueOf(KeyEvent.VK_T)},
     {"IDS_MVAD_INCLUDE_PROB_CHECK", "Inclure les probabilités dans le tableau"},
     {"IDK_MVAD_INCLUDE_PROB_CHECK_KEY", Integer.valueOf(KeyEvent.VK_B)},
     {"IDS_MVAD_CROSS_TAB_CHECK", "Tableaux croisés de variables indicateurs et catégorielles"},
     {"IDK_MVAD_CROSS_TAB_CHECK_KEY", Integer.valueOf(KeyEvent.VK_C)},

     {"IDS_MVAD_INDICATOR_VAR_STATS_PANEL", "Statistiques variables indicateurs"},
     {"IDS_MVAD_OMIT_VAR_LABEL", "Ignorer les variables dans lesquelles il manque moins de " },
     {"IDK_MVAD_OMIT_VAR_LABEL_KEY", Integer.valueOf(KeyEvent.VK_O)},
     {"IDS_MVAD_PERC_CASES_LABEL", "% des observations" },

     {"IDS_MVAP_PATTERNS_TITLE", "Analyse des valeurs manquantes : Motifs"},
     {"IDS_MVAP_DISPLAY_PANEL", "Affichage"},
     {"IDS_MVAP_VARIABLES_PANEL", "Variables"},
     {"IDS_MVAP_SORT_ORDER_PANEL", "Ordre de tri"},
     {"IDS_MVAP_TABULATED_CASES_CHECK", "Observations mises en tableau, groupées par motifs de valeurs manquantes"},
     {"IDK_MVAP_TABULATED_CASES_CHECK_KEY", Integer.valueOf(KeyEvent.VK_T)},
     {"IDS_MVAP_TC_SORT_VARS_CHECK", "Trier les variables par motif de valeur manquante"},
     {"IDK_MVAP_TC_SORT_VARS_CHECK_KEY", Integer.valueOf(KeyEvent.VK_B)},
     {"IDS_MVAP_CASES_MISSING_VAL_CHECK", "Observations avec valeurs manquantes, triées par motifs de valeurs manquantes"},
     {"IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY", Integer.valueOf(KeyEvent.VK_M)},
     {"IDS_MVAP_CMV_TC_SORT_VARS_CHECK", "Trier les variables par motif de valeur manquante"},
     {"IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY", Integer.valueOf(KeyEvent.VK_R)},
     {"IDS_MVAP_ALL_CASES_CHECK", "Toutes les observations, éventuellement triées par variables sélectionnées"},
     {"IDK_MVAP_ALL_CASES_CHECK_KEY", Integer.valueOf(KeyEvent.VK_A)},
     {"IDS_MVAP_OMIT_VAR_LABEL", "Ignorer les motifs avec moins de " },
     {"IDK_MVAP_OMIT_VAR_LABEL_KEY", Integer.valueOf(KeyEvent.VK_O)},
     {"IDS_MVAP_PERC_CASES_LABEL", "% des observations" },
     {"IDS_MVAP_MISSING_PATTERN_LABEL", "Motifs manquants pour :" },
     {"IDK_MVAP_MISSING_PATTERN_LABEL_KEY", Integer.valueOf(KeyEvent.VK_P)},
     {"IDS_MVAP_ADD_INFO_LABEL", "Informations supplémentaires pour :" },
     {"IDK_MVAP_ADD_INFO_LABEL_KEY", Integer.valueOf(KeyEvent.VK_D)},
     {"IDS_MVAP_SORT_BY_LABEL", "Trier par :"},
     {"IDK_MVAP_SORT_BY_LABEL_KEY", Integer.valueOf(KeyEvent.VK_S)},
     {"IDS_MVAP_ASC_RADIO", "Croissant"},
     {"IDK_MVAP_ASC_RADIO_KEY", Integer.valueOf(KeyEvent.VK_C)},
     {"IDS_MVAP_DESC_RADIO", "Décroissant"},
     {"IDK_MVAP_DESC_RADIO_KEY", Integer.valueOf(KeyEvent.VK_E)},

     {"IDS_MVAV_VARIABLES_TITLE", "Analyse des valeurs manquantes : Variables pour EM et régression"},
     {"IDS_MVAV_VARIABLES_PANEL", "Variables"},
     {"IDS_MVAV_BOTH_PANEL", "Les deux"},
     {"IDS_MVAV_QUANTATIVE_VAR_RADIO", "Utiliser toutes les variables quantitatives"},
     {"IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", Integer.valueOf(KeyEvent.VK_A)},
     {"IDS_MVAV_SELECT_VAR_RADIO", "Sélectionner les variables"},
     {"IDK_MVAV_SELECT_VAR_RADIO_KEY", Integer.valueOf(KeyEvent.VK_S)},
     {"IDS_MVAV_QUANTATIVE_VAR_LABEL", "Variables quantitatives :"},
     {"IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY", Integer.valueOf(KeyEvent.VK_Q)},
     {"IDS_MVAV_PREDICTED_VAR_LABEL", "Variables dépendantes :"},
     {"IDK_MVAV_PREDICTED_VAR_LABEL_KEY", Integer.valueOf(KeyEvent.VK_D)},
     {"IDS_MVAV_PREDICTOR_VAR_LABEL", "Variables de prédicteur :"},
     {"IDK_MVAV_PREDICTOR_VAR_LABEL_KEY", Integer.valueOf(KeyEvent.VK_R)},

     {"IDS_MVAE_EM_TITLE", "Analyse des valeurs manquantes : EM"},
     {"IDS_MVAE_DISTRIBUTION_PANEL", "Distribution"},
     {"IDS_MVAE_NORMAL_RADIO", "Normale"},
     {"IDK_MVAE_NORMAL_RADIO_KEY", Integer.valueOf(KeyEvent.VK_N)},
     {"IDS_MVAE_MIXED_NORMAL_RADIO", "Mixte normale"},
     {"IDK_MVAE_MIXED_NORMAL_RADIO_KEY", Integer.valueOf(KeyEvent.VK_M)},
     {"IDS_MVAE_STUDENTS_RADIO", "t de Student"},
     {"IDK_MVAE_STUDENTS_RADIO_KEY", Integer.valueOf(KeyEvent.VK_S)},
     {"IDS_MVAE_MIX_PROP_LABEL", "Proportion du mélange :"},
     {"IDK_MVAE_MIX_PROP_LABEL_KEY", Integer.valueOf(KeyEvent.VK_X)},
     {"IDS_MVAE_STD_DEV_LABEL", "Ecart type :"},
     {"IDK_MVAE_STD_DEV_LABEL_KEY", Integer.valueOf(KeyEvent.VK_D)},
     {"IDS_MVAE_DEGREE_FREEDOM_LABEL", "Degrés de liberté :"},
     {"IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY", Integer.valueOf(KeyEvent.VK_F)},

     {"IDS_MVAE_MAX_ITERATION_LABEL", "Nombre maximum d'itérations :"},
     {"IDK_MVAE_MAX_ITERATION_LABEL_KEY", Integer.valueOf(KeyEvent.VK_I)},
     {"IDS_MVAE_SAVE_DATA_CHECK", "Enregistrer les données complétées"},
     {"IDK_MVAE_SAVE_DATA_CHECK_KEY", Integer.valueOf(KeyEvent.VK_V)},
     {"IDS_MVAE_CREATE_DATASET_RADIO", "Créer un jeu de données"},
     {"IDK_MVAE_CREATE_DATASET_RADIO_KEY", Integer.valueOf(KeyEvent.VK_T)},
     {"IDS_MVAE_DATASET_NAME_LABEL", "Nom du jeu de données :"},
     {"IDK_MVAE_DATASET_NAME_LABEL_KEY", Integer.valueOf(KeyEvent.VK_A)},
     {"IDS_MVAE_WRITE_FILE_RADIO", "Ecriture d'un nouveau fichier de données"},
     {"IDK_MVAE_WRITE_FILE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_E)},
     {"IDS_MVAE_FILE_BUTTON", "Fichier..."},
     {"IDK_MVAE_FILE_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_L)},

     {"IDS_MVAR_REGRESSION_TITLE", "Analyse des valeurs manquantes : Régression"},
     {"IDS_MVAR_ESTIMATION_ADJ_PANEL", "Ajustement de l'estimation"},
     {"IDS_MVAR_RESIDUALS_RADIO", "Résidus"},
     {"IDK_MVAR_RESIDUALS_RADIO_KEY", Integer.valueOf(KeyEvent.VK_R)},
     {"IDS_MVAR_NORMAL_VARIATES_RADIO", "Variables aléatoires normales"},
     {"IDK_MVAR_NORMAL_VARIATES_RADIO_KEY", Integer.valueOf(KeyEvent.VK_N)},
     {"IDS_MVAR_STUDENTS_VARIATES_RADIO", "Variables aléatoires t de Student"},
     {"IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY", Integer.valueOf(KeyEvent.VK_S)},
     {"IDS_MVAR_DEGREE_FREEDOM_LABEL", "Degrés de liberté :"},
     {"IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY", Integer.valueOf(KeyEvent.VK_D)},
     {"IDS_MVAR_NONE_RADIO", "Aucun"},
     {"IDK_MVAR_NONE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_O)},
     {"IDS_MVAR_MAX_PREDICTORS_CHECK", "Nombre maximal de prédicteurs :"},
     {"IDK_MVAR_MAX_PREDICTORS_CHECK_KEY", Integer.valueOf(KeyEvent.VK_X)},
     {"IDS_MVAR_SAVE_DATA_CHECK", "Enregistrer les données complétées"},
     {"IDK_MVAR_SAVE_DATA_CHECK_KEY", Integer.valueOf(KeyEvent.VK_V)},
     {"IDS_MVAR_CREATE_DATASET_RADIO", "Créer un jeu de données"},
     {"IDK_MVAR_CREATE_DATASET_RADIO_KEY", Integer.valueOf(KeyEvent.VK_T)},
     {"IDS_MVAR_DATASET_NAME_LABEL", "Nom du jeu de données :"},
     {"IDK_MVAR_DATASET_NAME_LABEL_KEY", Integer.valueOf(KeyEvent.VK_A)},
     {"IDS_MVAR_WRITE_FILE_RADIO", "Ecriture d'un nouveau fichier de données"},
     {"IDK_MVAR_WRITE_FILE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_E)},
     {"IDS_MVAR_FILE_BUTTON", "Fichier..."},
     {"IDK_MVAR_FILE_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_L)},

     {"IDS_MVA_SAVE_FILE_TITLE", "Analyse des valeurs manquantes : Enregistrer dans le fichier"},
     {"IDS_MVA_FILE_FILTER", "SPSS Statistics (*.sav)"},
     {"IDS_MVA_FILE_EXTENSION", ".sav"},
     {"IDS_MVA_SAVE_FILE_EXTENSION", ".sav"},

     {"ERR_MVA_OUTOFRANGE_WARNING", "La valeur indiquée dans la zone de texte est hors plage."},

     //
     // END: Missing values analysis
     //

   };
}
