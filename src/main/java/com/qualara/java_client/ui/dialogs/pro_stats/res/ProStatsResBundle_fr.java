/*
 * Supplies the French texts, character codes and option lists for several statistics dialogs:
 * nonlinear regression, probit, multinomial logistic regression, two-stage least squares, weight
 * estimation and linear regression. It plugs into the standard ResourceBundle mechanism. The
 * static table flows from getContents into ListResourceBundle's lookup map, and callers then read
 * it with getString, getObject or getStringArray. Two static helpers return fixed strings: the
 * base bundle name to pass to ResourceBundle.getBundle, and a slash-separated resource folder for
 * images. No state changes after class loading, so the order of calls does not matter.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.res;

import java.util.ListResourceBundle;

/**
 * French locale variant of the base bundle. ResourceBundle.getBundle finds it by adding "_fr" to
 * the base name that getDefaultResourceBundleName returns, whenever the requested locale's
 * language is French. For example, with Locale.FRANCE it first tries a "_fr_FR" class and then
 * falls back to this one. getBundle creates bundle classes reflectively, so the implicit public
 * no-argument constructor is required; declaring only constructors with parameters would stop the
 * bundle from loading. A key missing here is looked up in the parent bundle that getBundle links
 * in, and getString throws MissingResourceException if no bundle in the chain has it.
 */
public class ProStatsResBundle_fr extends ListResourceBundle {
    /**
     * Each row is a two-element {String key, value} pair, and the values come in three Java types.
     * Most are plain Strings, the rows built with a char cast hold Integers, and a few hold
     * String[]. For example, (int) 'P' gives 80, which is autoboxed to Integer. A caller must use
     * the accessor that matches the stored type: getString on an Integer row throws
     * ClassCastException, and the String[] rows are read with getStringArray. A few messages are
     * Formatter patterns the bundle returns unformatted: ERR_DIR_MISSING and ERR_FILE_OVERWRITE
     * take one %s, while ERR_CONFIRM_MSG_NEW_VARS takes %1$d then %2$d. Formatting that last one
     * with 1 and 3 yields "ajoutera 1 variable ... toutes les 3 variables".
     */
    private static final Object[][] contents = {
// START_RESOURCES
        // NON LINEAR REGRESSION
        {"IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL", " "},
        {"IDK_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL_KEY", (int) '#'},
        {"IDS_NONLINEAR_REGRESSION", "Régression non linéaire"},
        {"IDS_NONLINEAR_PARAMETERS_3DOT", "Paramètres..."},
        {"IDK_NONLINEAR_PARAMETERS_3DOT_KEY", (int) 'A'},
        {"IDS_NONLINEAR_DEPENDENT_COLON", "Dépendant :"},
        {"IDK_NONLINEAR_DEPENDENT_COLON_KEY", (int) 'D'},
        {"IDS_NONLINEAR_MODEL_EXP_COLON", "Expression de modèle :"},
        {"IDK_NONLINEAR_MODEL_EXP_COLON_KEY", (int) 'M'},
        {"IDS_NONLINEAR_MODEL_FUNCTIONS_COLON", "Fonctions :"},
        {"IDK_NONLINEAR_MODEL_FUNCTIONS_COLON_KEY", (int) 'F'},
        {"IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE", "Régression non linéaire"},

        // NON LINEAR REGRESSION - Loss
        {"IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL", " "},
        {"IDK_NONLINEAR_LOSS_SOURCE_LIST_LABEL_KEY", (int) '#'},
        {"IDS_NONLINEAR_LOSS_3DOT", "Perte..."},
        {"IDK_NONLINEAR_LOSS_3DOT_KEY", (int) 'L'},
        {"IDS_NONLINEAR_CONSTRAINTS_3DOT", "Contraintes..."},
        {"IDK_NONLINEAR_CONSTRAINTS_3DOT_KEY", (int) 'C'},

        // NON LINEAR REGRESSION - PARAM CONSTRAIN
        {"IDS_NONLINEAR_PARAM_CONS_TITLE", "Régression non linéaire : Contraintes sur les paramètres"},
        {"IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON", "Paramètres :"},
        {"IDK_NONLINEAR_PARAM_CONS_PARAMETERS_COLON_KEY", (int) 'P'},
        {"IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO", "Non contraints"},
        {"IDK_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY", (int) 'U'},
        {"IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO", "Définir la contrainte sur les paramètres :"},
        {"IDK_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY", (int) 'D'}, 
        {"ERR_NO_PARAM_INVOLVED_WARNING", "Aucun paramètre n'est utilisé dans cette contrainte."},
        {"ERR_NOT_DEFINED_PARAM_WARNING", "Ce n'est pas un paramètre défini."},

        // NON LINEAR REGRESSION - SAVE 
        {"IDS_NONLINEAR_SAVE_TITLE", "Régression non linéaire : Enregistrer les nouvelles variables"},
        {"IDS_NONLINEAR_SAVE_PREDICTED_CHECK", "Prévisions"},
        {"IDK_NONLINEAR_SAVE_PREDICTED_CHECK_KEY", (int) 'P'},
        {"IDS_NONLINEAR_SAVE_RESIDUALS_CHECK", "Résidus"},
        {"IDK_NONLINEAR_SAVE_RESIDUALS_CHECK_KEY", (int) 'R'},
        {"IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK", "Calculées"},
        {"IDK_NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY", (int) 'D'},
        {"IDS_NONLINEAR_SAVE_LOSS_CHECK", "Valeurs de la fonction de perte"},
        {"IDK_NONLINEAR_SAVE_LOSS_CHECK_KEY", (int) 'L'},

        // NON LINEAR REGRESSION - OPTION
        {"IDS_NONLINEAR_OPTIONS_TITLE", "Régression non linéaire : Options"},
        {"IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK", "Erreur standard estimée par le bootstrap"},
        {"IDK_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY", (int) 'B'},
        {"IDS_NONLINEAR_OPTIONS_EST_METHOD", "Méthode d'estimation"},
        {"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO", "Programmation quadratique séquentielle"},
        {"IDK_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY", (int) 'S'},
        {"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO", "Levenberg-Marquardt"},
        {"IDK_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY", (int) 'L'},
        {"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA", "Programmation quadratique séquentielle"},
        {"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ", "Levenberg-Marquardt"},        
        {"IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL", "Nombre maximum d'itérations :"},
        {"IDK_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL_KEY", (int) 'M'},
        {"IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL", "Stabilité des coefficients :"},
        {"IDK_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL_KEY", (int) 'T'},
        {"IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL", "Précision à l'optimum :"},
        {"IDK_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL_KEY", (int) 'O'},
        {"IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL", "Précision de la fonction :"},
        {"IDK_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL_KEY", (int) 'F'},
        {"IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL", "Critère de divergence :"},
        {"IDK_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL_KEY", (int) 'I'},
        {"IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL", "Nombre maximum d'itérations :"},
        {"IDK_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL_KEY", (int) 'X'},
        {"IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL", "Convergence de la somme des carrés :"},
        {"IDK_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL_KEY", (int) 'Q'},
        {"IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL", "Convergence des paramètres :"},
        {"IDK_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL_KEY", (int) 'C'}, 

        //Combobox default values
        {"IDS_NONLINEAR_OPTIONS_SSC+1", "1E-2"},
        {"IDS_NONLINEAR_OPTIONS_SSC+2", "1E-3"},
        {"IDS_NONLINEAR_OPTIONS_SSC+3", "1E-4"},
        {"IDS_NONLINEAR_OPTIONS_SSC+4", "1E-5"},
        {"IDS_NONLINEAR_OPTIONS_SSC+5", "1E-6"},
        {"IDS_NONLINEAR_OPTIONS_SSC+6", "1E-7"},
        {"IDS_NONLINEAR_OPTIONS_SSC+7", "1E-8"},
        {"IDS_NONLINEAR_OPTIONS_SSC+8", "1E-9"},
        {"IDS_NONLINEAR_OPTIONS_SSC+9", "1E-10"},
        {"IDS_NONLINEAR_OPTIONS_SSC+10", "Désactiver"},

        {"IDS_NONLINEAR_OPTIONS_PARC+1", "1E-2"},
        {"IDS_NONLINEAR_OPTIONS_PARC+2", "1E-3"},
        {"IDS_NONLINEAR_OPTIONS_PARC+3", "1E-4"},
        {"IDS_NONLINEAR_OPTIONS_PARC+4", "1E-5"},
        {"IDS_NONLINEAR_OPTIONS_PARC+5", "1E-6"},
        {"IDS_NONLINEAR_OPTIONS_PARC+6", "1E-7"},
        {"IDS_NONLINEAR_OPTIONS_PARC+7", "1E-8"},
        {"IDS_NONLINEAR_OPTIONS_PARC+8", "1E-9"},
        {"IDS_NONLINEAR_OPTIONS_PARC+9", "1E-10"},
        {"IDS_NONLINEAR_OPTIONS_PARC+10", "Désactiver"},

        {"IDS_NONLINEAR_OPTIONS_OPT+1", "par défaut"},
        {"IDS_NONLINEAR_OPTIONS_OPT+2", "1"},
        {"IDS_NONLINEAR_OPTIONS_OPT+3", "1E-1"},
        {"IDS_NONLINEAR_OPTIONS_OPT+4", "1E-2"},
        {"IDS_NONLINEAR_OPTIONS_OPT+5", "1E-3"},
        {"IDS_NONLINEAR_OPTIONS_OPT+6", "1E-4"},
        {"IDS_NONLINEAR_OPTIONS_OPT+7", "1E-5"},
        {"IDS_NONLINEAR_OPTIONS_OPT+8", "1E-6"},
        {"IDS_NONLINEAR_OPTIONS_OPT+9", "1E-7"},
        {"IDS_NONLINEAR_OPTIONS_OPT+10", "1E-8"},
        {"IDS_NONLINEAR_OPTIONS_OPT+11", "1E-9"},
        {"IDS_NONLINEAR_OPTIONS_OPT+12", "1E-10"},
        {"IDS_NONLINEAR_OPTIONS_OPT+13", "1E-11"},
        {"IDS_NONLINEAR_OPTIONS_OPT+14", "1E-12"},
        {"IDS_NONLINEAR_OPTIONS_OPT+15", "1E-13"},
        {"IDS_NONLINEAR_OPTIONS_OPT+16", "1E-14"},
        {"IDS_NONLINEAR_OPTIONS_OPT+17", "1E-15"},

        {"IDS_NONLINEAR_OPTIONS_FUN+1", "Par défaut"},
        {"IDS_NONLINEAR_OPTIONS_FUN+2", "1E-1"},
        {"IDS_NONLINEAR_OPTIONS_FUN+3", "1E-2"},
        {"IDS_NONLINEAR_OPTIONS_FUN+4", "1E-3"},
        {"IDS_NONLINEAR_OPTIONS_FUN+5", "1E-4"},
        {"IDS_NONLINEAR_OPTIONS_FUN+6", "1E-5"},
        {"IDS_NONLINEAR_OPTIONS_FUN+7", "1E-6"},
        {"IDS_NONLINEAR_OPTIONS_FUN+8", "1E-7"},
        {"IDS_NONLINEAR_OPTIONS_FUN+9", "1E-8"},
        {"IDS_NONLINEAR_OPTIONS_FUN+10", "1E-9"},
        {"IDS_NONLINEAR_OPTIONS_FUN+11", "1E-10"},
        {"IDS_NONLINEAR_OPTIONS_FUN+12", "1E-11"},
        {"IDS_NONLINEAR_OPTIONS_FUN+13", "1E-12"},
        {"IDS_NONLINEAR_OPTIONS_FUN+14", "1E-13"},
        {"IDS_NONLINEAR_OPTIONS_FUN+15", "1E-14"},
        {"IDS_NONLINEAR_OPTIONS_FUN+16", "1E-15"},
        {"IDS_NONLINEAR_OPTIONS_FUN+17", "Désactiver"},

        {"IDS_NONLINEAR_OPTIONS_ISTEP+1", "1E+20"},
        {"IDS_NONLINEAR_OPTIONS_ISTEP+2", "1E+19"},
        {"IDS_NONLINEAR_OPTIONS_ISTEP+3", "1E+18"},
        {"IDS_NONLINEAR_OPTIONS_ISTEP+4", "1E+17"},
        {"IDS_NONLINEAR_OPTIONS_ISTEP+5", "1E+16"},
        {"IDS_NONLINEAR_OPTIONS_ISTEP+6", "1E+15"},
        {"IDS_NONLINEAR_OPTIONS_ISTEP+7", "1E+14"},
        {"IDS_NONLINEAR_OPTIONS_ISTEP+8", "1E+13"},
        {"IDS_NONLINEAR_OPTIONS_ISTEP+9", "1E+12"},
        {"IDS_NONLINEAR_OPTIONS_ISTEP+10", "1E+11"},
        {"IDS_NONLINEAR_OPTIONS_ISTEP+11", "1E+10"},

        //param
        {"IDS_NONLINEAR_PARAM_TITLE", "Régression non linéaire : Paramètres"},
        {"IDS_NONLINEAR_PARAM_NAME_COLON", "Nom :  "},
        {"IDK_NONLINEAR_PARAM_NAME_COLON_KEY", (int) 'N'},
        {"IDS_NONLINEAR_PARAM_VALUE_COLON", "Valeur initiale :"},                
        {"IDK_NONLINEAR_PARAM_VALUE_COLON_KEY", (int) 'S'},
        {"IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK", "Utiliser l'analyse précédente pour spécifier les valeurs initiales"},
        {"IDK_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY", (int) 'U'},
        {"ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION", "Voulez-vous supprimer les contraintes utilisant ce paramètre ?"},
        {"ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION", "Ce paramètre est utilisé dans la fonction de perte définie par l'utilisateur. Voulez-vous supprimer cette fonction ?"},
        {"ERR_NONLINEAR_PARAM_NAME_INVALID", "Nom de paramètre non valide."},

        // NON LINEAR REGRESSION - LOSS FUNCTION
        {"IDS_NONLINEAR_LOSS_TITLE", "Régression non linéaire : Fonction de perte"},
        {"IDS_NONLINEAR_LOSS_PARAMETERS_COLON", "Paramètres :"},
        {"IDK_NONLINEAR_LOSS_PARAMETERS_COLON_KEY", (int) 'P'},
        {"IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO", "Somme des carrés résiduels"},
        {"IDK_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO_KEY", (int) 'S'},
        {"IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO", "Fonction de perte définie par l'utilisateur :"},
        {"IDK_NONLINEAR_LOSS_FUNCTION_COLON_RADIO_KEY", (int) 'U'},
        {"IDS_NONLINEAR_LOSS_FUNCTIONS_COLON", "Fonctions :"},
        {"IDK_NONLINEAR_LOSS_FUNCTIONS_COLON_KEY", (int) 'F'},

        {"ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION", "Vous avez spécifié des contraintes sur les paramètres ou une fonction de perte. Ces options ne peuvent pas être utilisées avec l'algorithme par défaut Levenberg-Marquardt. Voulez-vous plutôt utiliser l'algorithme de programmation quadratique séquentielle ?"},

        //parameter name repeat
        {"ERR_NONLINEAR_DUPLICATE_NAME", "Ce nom de variable duplique une autre variable créée."},
        
        {"ERR_NONLINEAR_PARAM_CHANGES_PENDING", "Les modifications sont en attente."},

        //PROBIT
        {"IDS_PROBIT_RES_FREQ", "Fréquence des réponses :"},
        {"IDK_PROBIT_RES_FREQ_KEY", (int) 'S'},        
        {"IDS_PROBIT_TOTAL", "Total observé :"},
        {"IDK_PROBIT_TOTAL_KEY", (int) 'T'},        
        {"IDS_PROBIT_FACTOR", "Facteur :"},
        {"IDK_PROBIT_FACTOR_KEY", (int) 'F'},        
        {"IDS_PROBIT_DEFINE", "Définir plage..."},
        {"IDK_PROBIT_DEFINE_KEY", (int) 'E'},        
        {"IDS_PROBIT_COVARIATE", "Covariable(s)"},
        {"IDK_PROBIT_COVARIATE_KEY", (int) 'C'},        
        {"IDS_PROBIT_TRANSFORM", "Transformer :"},
        {"IDK_PROBIT_TRANSFORM_KEY", (int) 'N'},        
        {"IDS_PROBIT_PROBIT", "Probit"},
        {"IDK_PROBIT_PROBIT_KEY", (int) 'B'},        
        {"IDS_PROBIT_LOGIT", "Logit"},
        {"IDK_PROBIT_LOGIT_KEY", (int) 'L'},        
        {"IDS_PROBIT_MODEL", "Modèle"},        
        {"IDS_PROBIT_ANALYSIS", "Analyse par la méthode des probits"},
        {"IDS_PROBIT_MODEL_VALUES", new String[]{"Aucun", "Log base 10", "Log népérien"}},
        {"IDS_PROBIT_DEFINE_RANGE", "Analyse par la méthode des probits : Définir une plage"},
        {"IDS_PROBIT_OPT_TITLE", "Analyse par la méthode des probits : Options"},
        {"IDS_PROBIT_STATISTICS", "Statistiques"},
        {"IDS_PROBIT_NATURAL_RESPONSE", "Taux de réponse naturel"},
        {"IDS_PROBIT_CRITERIA", "Critères"},
        {"IDS_PROBIT_FREQUECIES", "Fréquences"},
        {"IDK_PROBIT_FREQUECIES_KEY", (int) 'F'},        
        {"IDS_PROBIT_MEDIAN", "Impact relatif médian"},
        {"IDK_PROBIT_MEDIAN_KEY", (int) 'R'},        
        {"IDS_PROBIT_PARALLELISM", "Test de parallélisme"},
        {"IDK_PROBIT_PARALLELISM_KEY", (int) 'P'},        
        {"IDS_PROBIT_FIDUCIAL", "Intervalles de confiance de référence"},
        {"IDK_PROBIT_FIDUCIAL_KEY", (int) 'D'},        
        {"IDS_PROBIT_SIGNIFICANCE", "Niveau de signification pour l'utilisation du facteur d'hétérogénéité :"},
        {"IDK_PROBIT_SIGNIFICANCE_KEY", (int) 'L'},        
        {"IDS_PROBIT_NONE", "Aucun"},
        {"IDK_PROBIT_NONE_KEY", (int) 'N'},        
        {"IDS_PROBIT_CAL_DATA", "A calculer sur les données"},
        {"IDK_PROBIT_CAL_DATA_KEY", (int) 'C'},        
        {"IDS_PROBIT_VALUE", "Valeur :"},
        {"IDK_PROBIT_VALUE_KEY", (int) 'V'},        
        {"IDS_PROBIT_MAX_ITERATIONS", "Nombre maximum d'itérations :"},
        {"IDK_PROBIT_MAX_ITERATIONS_KEY", (int) 'M'},        
        {"IDS_PROBIT_STEP_LIMIT", "Stabilité des coefficients :"},
        {"IDK_PROBIT_STEP_LIMIT_KEY", (int) 'S'},        
        {"IDS_PROBIT_OPTIMALITY", "Précision à l'optimum :"},
        {"IDK_PROBIT_OPTIMALITY_KEY", (int) 'O'},        
        {"IDS_PROBIT_OPT_TOLERANCE_VALUES", new String[]{"par défaut", "1", "1E-1", "1E-2", "1E-3", "1E-4", "1E-5", "1E-6",
            "1E-7", "1E-8", "1E-9", "1E-10", "1E-11", "1E-12", "1E-13", "1E-14", "1E-15"}},
        {"IDS_PROBIT_SOURCE_LABEL", ""},
        {"IDK_PROBIT_SOURCE_LABEL_KEY", (int) '#'},                
        
        //MULTINOMIAL LOGISTIC REGRESSION
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE", "Régression logistique multinomiale"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL", ""},
        {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL_KEY", (int) '#'},                
        {"IDS_CRITERIA_3DOT", "Critères..."},
        {"IDK_CRITERIA_3DOT_KEY", (int) 'E'},        
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT", "Enregistrer..."},
        {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT_KEY", (int) 'V'},        
        {"IDS_DEPENDENT", "Dépendant :"},
        {"IDK_DEPENDENT_KEY", (int) 'D'},        
        {"IDS_REFERENCE_CATEGORY_3DOT", "Catégorie de référence..."},
        {"IDK_REFERENCE_CATEGORY_3DOT_KEY", (int) 'N'},        
        {"IDS_REFERENCE_CATEGORY_LAST", "Dernière"},
        {"IDS_REFERENCE_CATEGORY_FIRST", "Première"},
        {"IDS_REFERENCE_CATEGORY_CUSTOM", "Personnalisé"},
        {"IDS_FACTORS", "Facteur(s) :"},
        {"IDK_FACTORS_KEY", (int) 'F'},        
        {"IDK_COVARIATE_KEY", (int) 'C'},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE", "Covariable(s) :"},
        {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE_KEY", (int) 'C'},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE", "Régression logistique multinomiale : Modèle"},
        {"IDS_SPECIFY_MODEL", "Spécifier le modèle"},
        {"IDS_MAIN_EFFECTS", "Effets principaux"},
        {"IDK_MAIN_EFFECTS_KEY", (int) 'M'},        
        {"IDS_FULL_FACTORIAL", "Factoriel complet"},
        {"IDK_FULL_FACTORIAL_KEY", (int) 'A'},        
        {"IDS_CUSTOM_STEPWISE", "Personnalisé/Etape par étape"},
        {"IDK_CUSTOM_STEPWISE_KEY", (int) 'C'},        
        {"IDS_FACTORS_AND_COVARIATES", "Facteurs et covariables"},
        {"IDK_FACTORS_AND_COVARIATES_KEY", (int) 'F'},        
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS", "Termes construits"},                
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1", "Interaction"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2", "Effets principaux"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3", "Toutes d'ordre 2"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4", "Toutes d'ordre 3"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5", "Toutes d'ordre 4"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6", "Toutes d'ordre 5"},
        {"IDS_FORCED_ENTRY_TERMS", "Termes de l'introduction forcée :"},
        {"IDK_FORCED_ENTRY_TERMS_KEY", (int) 'O'},        
        {"IDS_STEPWISE_TERMS", "Termes étape par étape :"},
        {"IDK_STEPWISE_TERMS_KEY", (int) 'S'},        
        {"IDS_STEPWISE_METHOD", "Méthode détaillée étape par étape :"},
        {"IDK_STEPWISE_METHOD_KEY", (int) 'W'},        
        {"IDS_STEPWISE_METHOD_OPTION1", "Entrée ascendante"},
        {"IDS_STEPWISE_METHOD_OPTION2", "Elimination descendante"},
        {"IDS_STEPWISE_METHOD_OPTION3", "Etape par étape ascendante"},
        {"IDS_STEPWISE_METHOD_OPTION4", "Etape par étape descendante"},
        {"IDS_INSTERCEPT_IN_MODEL", "Inclure une constante au modèle"},
        {"IDK_INSTERCEPT_IN_MODEL_KEY", (int) 'N'},        
        {"ERR_UNIQUE_TERMS_ERROR", "Un ou plusieurs termes ajoutés ont déjà été spécifiés ailleurs dans le modèle. Tous les termes saisis pour une introduction forcée et pour la méthode détaillée étape par étape doivent être uniques."},        
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE", "Régression logistique multinomiale : Statistiques"},
        {"IDS_CASE_PROCESSING_SUMMARY", "Récapitulatif du traitement des observations"},
        {"IDK_CASE_PROCESSING_SUMMARY_KEY", (int) 'S'},        
        {"IDS_MULTINOMIAL_LOGISTIC_MODEL", "Modèle"},
        {"IDS_PSEUDO_R_SQUARE", "Pseudo R-deux"},
        {"IDK_PSEUDO_R_SQUARE_KEY", (int) 'P'},        
        {"IDS_STEP_SUMMARY", "Récapitulatif des étapes"},
        {"IDK_STEP_SUMMARY_KEY", (int) 'M'},        
        {"IDS_MODEL_FITTING_INFORMATION", "Informations sur l'ajustement du modèle"},
        {"IDK_MODEL_FITTING_INFORMATION_KEY", (int) 'D'},        
        {"IDS_INFORMATION_CRITERIA", "Critères d'information"},
        {"IDK_INFORMATION_CRITERIA_KEY", (int) 'I'},        
        {"IDS_CELL_PROBABLITIES", "Probabilités des cellules"},
        {"IDK_CELL_PROBABLITIES_KEY", (int) 'B'},        
        {"IDS_CLASSIFICATION_TABLE", "Table de classification"},
        {"IDK_CLASSIFICATION_TABLE_KEY", (int) 'T'},        
        {"IDS_GOODNESS_OF_FIT", "Qualité d'ajustement"},
        {"IDK_GOODNESS_OF_FIT_KEY", (int) 'G'},        
        {"IDS_MONOTONICITY_MEASURE", "Mesures de monotonie"},
        {"IDK_MONOTONICITY_MEASURE_KEY", (int) 'O'},        
        {"IDS_MULTINOMIAL_LOGISTIC_PARAMETERS", "Paramètres"},
        {"IDS_PARAMETER_ESTIMATES", "Estimations"},
        {"IDK_PARAMETER_ESTIMATES_KEY", (int) 'E'},        
        {"IDS_LIKELIHOOD_RATIO_TESTS", "tests du rapport de vraisemblance"},
        {"IDK_LIKELIHOOD_RATIO_TESTS_KEY", (int) 'L'},        
        {"IDS_ASMPTOTIC_CORRELATIONS", "Corrélations asymptotiques"},
        {"IDK_ASMPTOTIC_CORRELATIONS_KEY", (int) 'A'},        
        {"IDS_ASMPTOTIC_COVARIANCES", "Covariances asymptotiques"},
        {"IDK_ASMPTOTIC_COVARIANCES_KEY", (int) 'C'},        
        {"IDS_PARAMETER_CONFIDENCE_INTERVAL", "Intervalle de confiance (%) :"},
        {"IDK_PARAMETER_CONFIDENCE_INTERVAL_KEY", (int) 'N'},        
        {"IDS_DEFINE_SUBPOPULATIONS", "Définir les sous-populations"},
        {"IDS_PATTERNS_BY_FACTORS", "Motifs de covariables définis par facteurs et covariables"},
        {"IDK_PATTERNS_BY_FACTORS_KEY", (int) 'F'},        
        {"IDS_PATTERNS_BY_GIVEN_LIST", "Motifs de covariables définis par la liste de variables ci-dessous"},
        {"IDK_PATTERNS_BY_GIVEN_LIST_KEY", (int) 'V'},        
        {"IDS_SUBPOPULATIONS", "Sous-populations :"},
        {"IDK_SUBPOPULATIONS_KEY", (int) 'U'},        
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE", "Régression logistique multinomiale : Critères de convergence"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS", "Itérations"},
        {"IDS_MAXIMUM_ITERATIONS", "Nombre maximum d'itérations :"},
        {"IDK_MAXIMUM_ITERATIONS_KEY", (int) 'M'},        
        {"IDS_MAXIMUM_STEP_HALVING", "Nombre maximum de step-halving :"},
        {"IDK_MAXIMUM_STEP_HALVING_KEY", (int) 'X'},        
        {"IDS_LOG_LIKELIHOOD_CONVERGENCE", "Convergence de log de vraisemblance :"},
        {"IDK_LOG_LIKELIHOOD_CONVERGENCE_KEY", (int) 'L'},        
        {"IDS_PARAMETER_CONVERGENCE", "Convergence des paramètres :"},
        {"IDK_PARAMETER_CONVERGENCE_KEY", (int) 'P'},        
        {"IDS_ITERATION_HISTORY", "Imprimer l'historique des itérations pour toutes les"},
        {"IDK_ITERATION_HISTORY_KEY", (int) 'H'},        
        {"IDS_ITERATION_HISTORY_STEPS", "étapes"},
        {"IDS_CHECK_DATA_POINT_SEPARATION", "Vérifier la séparation des points de données à partir de l'itération"},
        {"IDK_CHECK_DATA_POINT_SEPARATION_KEY", (int) 'C'},        
        {"IDS_CHECK_DATA_POINT_SEPARATION_ITERATION", "ascendante"},
        {"IDS_DELTA", "Delta :"},
        {"IDK_DELTA_KEY", (int) 'D'},        
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE", "Tolérance singularité :"},
        {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE_KEY", (int) 'S'},        
        {"IDK_SINGULARITY_TOLERANCE_KEY", (int) 'S'},
        {"ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE", "La valeur indiquée dans la zone de texte est hors plage."},

        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE", "Régression logistique multinomiale : Options"},
        {"IDS_DISPERSION_SCALE", "Echelle de dispersion"},
        {"IDS_SCALE", "Echelle :"},
        {"IDK_SCALE_KEY", (int) 'L'},        
        {"IDS_SCALE_OPTION_NONE", "Aucun"},
        {"IDS_SCALE_OPTION_USER_DEFINED", "Défini par l'utilisateur"},
        {"IDS_SCALE_OPTION_PEARSON", "Pearson"},
        {"IDS_SCALE_OPTION_DEVIANCE", "Déviance"},
        {"IDS_SCALE_VALUE", "Valeur :"},
        {"IDK_SCALE_VALUE_KEY", (int) 'V'},        
        {"IDS_STEPWISE_OPTIONS", "Options étape par étape"},
        {"IDS_CONTRAINT_ENTRY", "Appliquer une contrainte hiérarchique à l'entrée et à la suppression des termes"},
        {"IDK_CONTRAINT_ENTRY_KEY", (int) 'H'},        
        {"IDS_COVARIATES_LIKE_FACTORS", "Traiter les covariables comme des facteurs afin de déterminer la hiérarchie"},
        {"IDK_COVARIATES_LIKE_FACTORS_KEY", (int) 'T'},        
        {"IDS_FACTORIAL_TERMS", "Considérer uniquement les termes factoriels afin de déterminer la hiérarchie ; tous les termes avec des covariables peuvent être saisis à n'importe quel moment"},
        {"IDK_FACTORIAL_TERMS_KEY", (int) 'C'},        
        {"IDS_COVARIATE_EFFECTS", "Considérer uniquement les termes factoriels pour déterminer la hiérarchie dans les effets de covariables"},
        {"IDK_COVARIATE_EFFECTS_KEY", (int) 'W'},        
        {"IDS_ENTRY_PROBABLITY", "Probabilité d'entrée :"},
        {"IDK_ENTRY_PROBABLITY_KEY", (int) 'E'},        
        {"IDS_ENTRY_TEST", "Test de saisie :"},
        {"IDK_ENTRY_TEST_KEY", (int) 'N'},        
        {"IDS_ENTRY_TEST_OPTION1", "Rapport de vraisemblance"},
        {"IDS_ENTRY_TEST_OPTION2", "Score"},
        {"IDS_REMOVAL_PROBABLITY", "Probabilité de suppression :"},
        {"IDK_REMOVAL_PROBABLITY_KEY", (int) 'R'},        
        {"IDS_REMOVAL_TEST", "Test de suppression :"},
        {"IDK_REMOVAL_TEST_KEY", (int) 'S'},        
        {"IDS_REMOVAL_TEST_OPTION1", "Rapport de vraisemblance"},
        {"IDS_REMOVAL_TEST_OPTION2", "Wald"},
        {"IDS_MINIMUM_STEPPED_EFFECTS", "Effets étape par étape minimum dans le modèle (pour méthodes descendantes)"},
        {"IDK_MINIMUM_STEPPED_EFFECTS_KEY", (int) 'M'},        
        {"IDS_MAXIMUM_STEPPED_EFFECTS", "Effets étape par étape maximum dans le modèle (pour méthodes ascendantes)"},
        {"IDK_MAXIMUM_STEPPED_EFFECTS_KEY", (int) 'X'},        
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE", "Régression logistique multinomiale : Enregistrer"},
        {"IDS_SAVED_VARIABLES", "Variables enregistrées"},
        {"IDS_ESTIMATED_RESPONSE_PROBABLITIES", "Probabilités des réponses estimées"},
        {"IDK_ESTIMATED_RESPONSE_PROBABLITIES_KEY", (int) 'E'},        
        {"IDS_PREDICTED_CATEGORY", "Catégorie estimée"},
        {"IDK_PREDICTED_CATEGORY_KEY", (int) 'D'},        
        {"IDS_PREDICTED_CATEGORY_PROBABILITY", "Probabilité de catégorie estimée"},
        {"IDK_PREDICTED_CATEGORY_PROBABILITY_KEY", (int) 'P'},        
        {"IDS_ACTUAL_CATEGORY_PROBABILITY", "Probabilité de catégorie actuelle"},
        {"IDK_ACTUAL_CATEGORY_PROBABILITY_KEY", (int) 'A'},        
        {"IDS_EXPORT_TO_XML_FILE", "Exporter les informations du modèle dans un fichier XML"},
        {"IDS_BROWSE", "Parcourir..."},
        {"IDK_BROWSE_KEY", (int) 'B'},        
        {"IDS_INCLUDE_COVARIANCE_MATRIX", "Inclure la matrice de covariance"},
        {"IDK_INCLUDE_COVARIANCE_MATRIX_KEY", (int) 'I'},        
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE", "Régression logistique multinomiale : Enregistrer dans le fichier"},        
        {"IDS_FILE_SAVE", "Enregistrer"},
        {"IDS_XML_FILE_FILTER", "Langage XML (*.xml)"},
        {"IDS_XML_FILE_FILTER_EXTENSION", ".xml"},
        {"ERR_DIR_MISSING", "Le répertoire %s n'existe pas. Voulez-vous le créer ?"},
        {"ERR_FILE_OVERWRITE", "Le fichier %s existe déjà.\nVoulez-vous le remplacer\u00a0?"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE", "Régression logistique multinomiale : Catégorie de référence"},
        {"IDS_REFERENCE_CATEGORY", "Catégorie de référence"},
        {"IDS_FIRST_CATEGORY", "Première catégorie"},
        {"IDK_FIRST_CATEGORY_KEY", (int) 'F'},        
        {"IDS_LAST_CATEGORY", "Dernière catégorie"},
        {"IDK_LAST_CATEGORY_KEY", (int) 'L'},        
        {"IDS_CUSTOM_CATEGORY", "Personnalisé"},
        {"IDK_CUSTOM_CATEGORY_KEY", (int) 'C'},        
        {"IDS_CUSTOM_CATEGORY_VALUE", "Valeur"},
        {"IDK_CUSTOM_CATEGORY_VALUE_KEY", (int) 'V'},        
        {"IDS_CATEGORY_ORDER", "Ordre des catégories"},
        {"IDS_CATEGORY_ORDER_ASCENDING", "Croissant"},
        {"IDK_CATEGORY_ORDER_ASCENDING_KEY", (int) 'A'},        
        {"IDS_CATEGORY_ORDER_DESCENDING", "Décroissant"},
        {"IDK_CATEGORY_ORDER_DESCENDING_KEY", (int) 'D'},        

        // Two-Stage Least Squares
        {"IDS_TWO_STAGE_SOURCE_LIST_LABEL", " "},
        {"IDK_TWO_STAGE_SOURCE_LIST_LABEL_KEY", (int) '#'},        
        {"IDS_TWO_STAGE_LEAST_SQUARES", "Doubles moindres carrés"},
        {"IDS_DEPENDENT_COLON", "Dépendant :"},
        {"IDK_DEPENDENT_COLON_KEY", (int) 'D'},        
        {"IDS_EXPLANATORY_COLON", "Variables explicatives :"},
        {"IDK_EXPLANATORY_COLON_KEY", (int) 'E'},        
        {"IDS_INSTRUMENTAL_COLON", "Variables instrumentales :"},
        {"IDK_INSTRUMENTAL_COLON_KEY", (int) 'I'},        
        {"IDS_INCLUDE_CONSTANT_CHECK", "Inclure terme constant dans l'équation"},
        {"IDK_INCLUDE_CONSTANT_CHECK_KEY", (int) 'N'},        
        {"ERR_WARNING_MSG_FOR_LISTS", "Il doit y avoir au moins autant de variables instrumentales que de variables explicatives pour estimer l'équation des doubles moindres carrés."},
        // Save dialog
        {"ERR_CONFIRM_MSG_NEW_VARS", "La spécification ajoutera %1$d variable au fichier de données. Voulez-vous enregistrer toutes les %2$d variables ?"},

        // Syntax
        {"IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE", "Doubles moindres carrés"},
        // Options
        {"IDS_TWO_STAGE_OPTIONS_TITLE", "Doubles moindres carrés : Options"},

        // Save new variables
        {"IDS_SAVE_NEW_VARIABLES", "Enregistrer les nouvelles variables"},
        {"IDS_PREDICTED_CHECK", "Prévisions"},
        {"IDK_PREDICTED_CHECK_KEY", (int) 'P'},        
        {"IDS_RESIDUALS_CHECK", "Résidus"},
        {"IDK_RESIDUALS_CHECK_KEY", (int) 'R'},        
        {"IDS_COVARIANCE_CHECK", "Afficher la covariance des paramètres"},
        {"IDK_COVARIANCE_CHECK_KEY", (int) 'D'},        
        
        // Weight Estimation
        {"IDS_WEIGHT_ESTIMATION_TITLE", "Pondération estimée"},
        {"IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL", ""},
        {"IDK_WEIGHT_ESTIMATION_SRCLIST_LABEL_KEY", (int) '#'},        
        // Weight Options
        {"IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE", "Pondération estimée : Options"},
        {"IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE", "La fonction de pondération est 1/(Variable pondérée)** Exposant"},
        {"IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE", "Afficher ANOVA et les estimations"},
        {"IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER", "Pour le meilleur exposant"},
        {"IDK_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER_KEY", (int) 'B'},        
        {"IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE", "Pour chaque valeur d'exposant"},
        {"IDK_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE_KEY", (int) 'E'},        
        {"IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT", "Enregistrer la meilleure pondération en tant que nouvelle variable"},
        {"IDK_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT_KEY", (int) 'S'},

        // Weight Estimation
        {"IDS_WEIGHT_ESTIMATION_DEPENDENT", "Dépendant :"},
        {"IDK_WEIGHT_ESTIMATION_DEPENDENT_KEY", (int) 'D'},        
        {"IDS_WEIGHT_ESTIMATION_INDEPENDENT", "Variables indépendantes :"},
        {"IDK_WEIGHT_ESTIMATION_INDEPENDENT_KEY", (int) 'I'},        
        {"IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE", "Variable de pondération :"},
        {"IDK_WEIGHT_ESTIMATION_WEIGHT_VARIABLE_KEY", (int) 'W'},        
        {"IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT", "Inclure terme constant dans l'équation"},
        {"IDK_WEIGHT_ESTIMATION_INCLUDE_CONSTANT_KEY", (int) 'C'},        
        
        {"IDS_WEIGHT_ESTIMATION_POWER_RANGE", "Variation de l'exposant :"},
        {"IDK_WEIGHT_ESTIMATION_POWER_RANGE_KEY", (int) 'N'},        
        {"IDS_WEIGHT_ESTIMATION_THROUGH", "jusqu'à :"},
        {"IDK_WEIGHT_ESTIMATION_THROUGH_KEY", (int) 'T'},        
        {"IDS_WEIGHT_ESTIMATION_BY", "par :"},
        {"IDK_WEIGHT_ESTIMATION_BY_KEY", (int) 'B'},        

        {"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER", "La valeur dans la zone de texte doit être inférieure ou égale à la valeur de la zone de texte associée."},
        {"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER", "La valeur Raison doit être inférieure ou égale à la différence des deux zones de texte précédentes."},
        {"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT", "La plage de valeurs des exposants doit être de 150 valeurs ou moins. Cette plage doit être modifiée."},
        {"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION", "La spécification ajoutera 1 variable au fichier de données. Voulez-vous enregistrer 1 variable ?"},
        {"ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE", "Une variable ne peut pas être à la fois dépendante et indépendante."},
        {"IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE", "Pondération estimée"},

            // Linear Regression

        {"IDS_REG_LINEAR_TITLE", "Régression linéaire"},
        {"IDK_REG_LINEAR_SAVE_BUTTON_KEY", (int) 'A'},
        {"IDS_REG_LINEAR_DEP_VAR_LIST_LABEL", "Dépendant :"},
        {"IDK_REG_LINEAR_DEP_VAR_LIST_LABEL_KEY", (int) 'D'},        
        {"IDS_REG_LINEAR_SEL_VAR_LIST_LABEL", "Variable de filtrage :"},
        {"IDK_REG_LINEAR_SEL_VAR_LIST_LABEL_KEY", (int) 'E'},        
        {"IDS_REG_LINEAR_RULE_BUTTON", "Règle..."},
        {"IDK_REG_LINEAR_RULE_BUTTON_KEY", (int) 'U'},        
        
        {"IDS_REG_LINEAR_LAYER_METHOD_LABEL", "Méthode :"},
        {"IDK_REG_LINEAR_LAYER_METHOD_LABEL_KEY", (int) 'M'},        
        {"IDS_REG_LINEAR_LAYER_LIST_LABEL", "Variables indépendantes :"},
        {"IDK_REG_LINEAR_LAYER_LIST_LABEL_KEY", (int) 'I'},        
        {"IDS_REG_LINEAR_LAYERED_TITLE", "Bloc "},
        {"IDK_REG_LINEAR_LAYERED_TITLE_KEY", (int) 'B'},        
        {"IDS_REG_LINEAR_CASE_VAR_LIST_LABEL", "Libellés d'observation :"},
        {"IDK_REG_LINEAR_CASE_VAR_LIST_LABEL_KEY", (int) 'C'},
        {"IDS_REG_LINEAR_WLS_VAR_LIST_LABEL", "Pondération WLS :"},
        {"IDK_REG_LINEAR_WLS_VAR_LIST_LABEL_KEY", (int) 'H'},
                
        {"IDS_REG_LINEAR_METHOD_COMBO", new String[]
            {"Entrez", "Etape par étape", "Eliminer bloc", "Précédent", "Suivant"}},
        
        {"IDS_REG_LINEAR_SOURCE_LABEL", " "},
        {"IDK_REG_LINEAR_SOURCE_LABEL_KEY", (int) '#'},        
        
        //Define Rule Dialog
       
        {"IDS_REG_LINEAR_RULES_TITLE", "Régression linéaire : Définir la règle"},
        {"IDS_REG_LINEAR_RULES_DEFINE_LABEL", "Définir la règle de sélection"},
        {"IDK_REG_LINEAR_RULES_DEFINE_LABEL_KEY", (int) 'D'},        
        {"IDS_REG_LINEAR_RULES_VALUE_LABEL", "Valeur :"},
        {"IDK_REG_LINEAR_RULES_VALUE_LABEL_KEY", (int) 'V'},        
        
        {"IDS_REG_LINEAR_RULES_RULES_COMBO", new String[] 
            {"égal à", "n'est pas égal à", "inférieur à", "inférieur ou égal à", "supérieur à", "supérieur ou égal à"}},
        
        {"IDS_REG_LINEAR_RULES_RULES_STRING_COMBO", new String[] {"égal à", "n'est pas égal à"}},
        
        {"ERR_REG_LINEAR_RULES_INVALID_VAL_MSG", "Valeur numérique non valide"},
        
        //Save Dialog
        
        {"IDS_REG_LINEAR_SAVE_TITLE", "Régression linéaire : Enregistrer"},
        {"IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE", "Prévisions"},
        {"IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE", "Résidus"},
        {"IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE", "Statistiques d'influence"},
        {"IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE", "Distances"},
        {"IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE", "Intervalles de la prévision"},
        {"IDS_REG_LINEAR_SAVE_EXPORT_BORDER_TITLE", "Exporter les informations du modèle dans un fichier XML"},
        
        {"IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK", "Non standardisés"},
        {"IDK_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK_KEY", (int) 'U'},        
        {"IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK", "Standardisés"},
        {"IDK_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK_KEY", (int) 'R'},        
        {"IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK", "Ajustées"},
        {"IDK_REG_LINEAR_SAVE_ADJUSTED_CKECK_KEY", (int) 'J'},        
        {"IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK", "Erreur standard prévision moyenne"},
        {"IDK_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK_KEY", (int) 'P'},        
        
        {"IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK", "Non standardisés"},
        {"IDK_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK_KEY", (int) 'N'},        
        {"IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK", "Standardisés"},
        {"IDK_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK_KEY", (int) 'A'},        
        {"IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK", "De Student"},
        {"IDK_REG_LINEAR_SAVE_STUDENTIZED_CKECK_KEY", (int) 'S'},        
        {"IDS_REG_LINEAR_SAVE_DELETED_CKECK", "Supprimées"},
        {"IDK_REG_LINEAR_SAVE_DELETED_CKECK_KEY", (int) 'L'},        
        {"IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK", "De Student supprimés "},
        {"IDK_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK_KEY", (int) 'E'},        
        
        {"IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK", "Mahalanobis"},
        {"IDK_REG_LINEAR_SAVE_MAHALANOBIS_CKECK_KEY", (int) 'H'},        
        {"IDS_REG_LINEAR_SAVE_COOKS_CKECK", "Cook"},
        {"IDK_REG_LINEAR_SAVE_COOKS_CKECK_KEY", (int) 'K'},        
        {"IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK", "Valeurs influentes"},
        {"IDK_REG_LINEAR_SAVE_LEVERAGE_CKECK_KEY", (int) 'G'},        
        
        {"IDS_REG_LINEAR_SAVE_DFBETA_CKECK", "DfBêta(s)"},
        {"IDK_REG_LINEAR_SAVE_DFBETA_CKECK_KEY", (int) 'B'},        
        {"IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK", "DfBêta(s) standardisés"},
        {"IDK_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK_KEY", (int) 'Z'},        
        {"IDS_REG_LINEAR_SAVE_DFFIT_CKECK", "Différence de prévision"},
        {"IDK_REG_LINEAR_SAVE_DFFIT_CKECK_KEY", (int) 'F'},        
        {"IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK", "Dfprévision standardisée"},
        {"IDK_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK_KEY", (int) 'T'},        
        {"IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK", "Rapport de covariance"},
        {"IDK_REG_LINEAR_SAVE_COVARIANCE_CKECK_KEY", (int) 'V'},        
        
        {"IDS_REG_LINEAR_SAVE_MEAN_CKECK", "Moyenne"},
        {"IDK_REG_LINEAR_SAVE_MEAN_CKECK_KEY", (int) 'M'},        
        {"IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK", "Individuelle"},
        {"IDK_REG_LINEAR_SAVE_INDIVIDUAL_CKECK_KEY", (int) 'I'},        

        {"IDS_REG_LINEAR_SAVE_INCLUDE_CKECK", "Inclure la matrice de covariance"},
        {"IDK_REG_LINEAR_SAVE_INCLUDE_CKECK_KEY", (int) 'X'},        
        {"IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL", "Intervalle de confiance :"},
        {"IDK_REG_LINEAR_SAVE_CONFIDENCE_LABEL_KEY", (int) 'C'},        
        {"IDS_REG_LINEAR_SAVE_BROWSE_BUTTON", "Parcourir..."},
        {"IDK_REG_LINEAR_SAVE_BROWSE_BUTTON_KEY", (int) 'W'},       
        
        //File Chooser
        
        {"IDS_REG_LINEAR_SAVE_FILE_TITLE", "Régression linéaire : Enregistrer dans le fichier"},        
        {"IDS_REG_LINEAR_SAVE_FILE_DESC", "Langage XML (*.xml)"},
        {"IDS_REG_LINEAR_SAVE_FILE_DESC_SAV", "SPSS Statistics (*.sav)"},
        {"IDS_REG_LINEAR_SAVE_FILE_EXT", ".xml"},
        {"IDS_REG_LINEAR_SAVE_FILE_EXT_SAV", ".sav"},
        {"IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL", "%"},
        {"IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE", "Exporter les informations du modèle dans un fichier XML"},

        {"IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE", "Statistiques à coefficients"},
        {"IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK", "Créer des statistiques à coefficients"},
        {"IDK_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK_KEY", (int) 'O'},
        {"IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO", "Créer un jeu de données"},
        {"IDK_REG_LINEAR_SAVE_CREATE_DATASET_RADIO_KEY", (int) '#'},         
        {"IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO", "Ecriture d'un nouveau fichier de données"},
        {"IDK_REG_LINEAR_SAVE_WRITE_DATASET_RADIO_KEY", (int) '#'},         
        {"IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL", "Nom du jeu de données :"},
        {"IDK_REG_LINEAR_SAVE_DATASET_NAME_LABEL_KEY", (int) 'D'},
        {"IDS_REG_LINEAR_SAVE_FILE_BUTTON", "Fichier..."},
        {"IDK_REG_LINEAR_SAVE_FILE_BUTTON_KEY", (int) 'L'},
        
        
        {"ERR_OS_ERR_MESSAGE_DATASET_INUSE", "Le nom du nouveau jeu de données est déjà utilisé par un autre jeu de données ouvert. Voulez-vous remplacer les valeurs du jeu de données par celles générées par la procédure ?"},
        
        {"ERR_OS_ERR_MESSAGE_CHOOSE_NEWDATASET", "Le nouveau jeu de données ne peut pas avoir le même nom que le jeu de données de travail. Choisissez un nom différent pour le nouveau jeu de données."},
         
         
        //Options Dialog
        
        {"IDS_REG_LINEAR_OPTIONS_TITLE", "Régression linéaire : Options"},
        {"ERR_LINEAR_REG_OPTIONS_ERR_MSG", "La valeur indiquée dans la zone de texte doit être inférieure à la valeur de la zone de texte associée."},
        {"IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE", "Paramètres des méthodes progressives"},
        {"IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE", "Valeurs manquantes"},
        
        {"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO", "Choisir la probabilité de F"},
        {"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO_KEY", (int) 'O'},
        {"IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO", "Choisir la valeur de F"},
        {"IDK_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO_KEY", (int) 'V'},
        
        {"IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK", "Inclure terme constant dans l'équation"},
        {"IDK_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK_KEY", (int) 'I'},
        {"IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO", "Exclure toute observation incomplète"},
        {"IDK_LINEAR_REG_OPTIONS_LISTWISE_RADIO_KEY", (int) 'L'},
        {"IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO", "Exclure seulement les composantes non valides"},
        {"IDK_LINEAR_REG_OPTIONS_PAIRWISE_RADIO_KEY", (int) 'P'},
        {"IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO", "Remplacer par la moyenne"},
        {"IDK_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO_KEY", (int) 'R'},
        
        {"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL", "Entrée :"},
        {"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL_KEY", (int) 'E'},
        {"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL", "Suppression :"},
        {"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL_KEY", (int) 'M'},
        {"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL", "Entrée :"},
        {"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL_KEY", (int) 'N'},
        {"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL", "Suppression :"},
        {"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL_KEY", (int) 'A'},
        
        
        //Cardlayout independent Label
         
        {"IDS_REG_LINEAR_INDEPENDENT_LABEL", "Variables indépendantes :"},
        {"IDK_REG_LINEAR_INDEPENDENT_LABEL_KEY", (int) 'I'},
                
        //Statistics Dialog
        
        {"IDS_REG_LINEAR_STATISTICS_DLG_TITLE", "Régression linéaire : Statistiques"},
        {"IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL", "Coefficients de régression"},
        {"IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL", "Résidus"},
        {"IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX", "Estimations"},
        {"IDK_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX_KEY", (int) 'E'},
        {"IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX", "Intervalles de confiance"},
        {"IDK_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX_KEY", (int) 'N'},
        {"IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL", "Niveau (%) :"},
        {"IDK_REG_LINEAR_STATISTICS_LEVEL_LABEL_KEY", 0x207},
        {"IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX", "Matrice de covariance"},
        {"IDK_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX_KEY", (int) 'V'},
        {"IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX", "Qualité de l'ajustement"},
        {"IDK_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX_KEY", (int) 'M'},
        {"IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX", "Variation de R-deux"},
        {"IDK_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX_KEY", (int) 'S'},
        {"IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX", "Descriptives"},
        {"IDK_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX_KEY", (int) 'D'},
        {"IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX", "Mesure et corrélations partielles"},
        {"IDK_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX_KEY", (int) 'P'},
        {"IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX", "Tests de colinéarité"},
        {"IDK_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX_KEY", (int) 'L'},
        {"IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX", "Durbin-Watson"},
        {"IDK_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX_KEY", (int) 'U'},
        
        {"IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX", "Diagnostic des observations"},
        {"IDK_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX_KEY", (int) 'C'},
        
        {"IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON", "Points atypiques :"},
        {"IDK_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON_KEY", (int) 'O'},
        {"IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON", "Toutes les observations"},
        {"IDK_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON_KEY", (int) 'A'},
        
        {"IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL", "écarts types"},
        {"IDK_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL_KEY", (int) '#'},
        
        //Plots Dialog
        
        {"IDS_REG_LINEAR_PLOTS_DLG_TITLE", "Régression linéaire : Tracés"},
        {"IDS_REG_LINEAR_PLOTS_SCATTER_PANEL", "Dispersion"},
        {"IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL", "de"},
        {"IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL", "Tracés résiduels normalisés"},
        {"IDS_REG_LINEAR_PLOTS_X_LABEL", "X :"},
        {"IDK_REG_LINEAR_PLOTS_X_LABEL_KEY", (int) 'X'},
        {"IDS_REG_LINEAR_PLOTS_Y_LABEL", "Y :"},
        {"IDK_REG_LINEAR_PLOTS_Y_LABEL_KEY", (int) 'Y'},
        {"IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX", "Histogramme"},
        {"IDK_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX_KEY", (int) 'H'},
        {"IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX", "Tracé de probabilités gaussien"},
        {"IDK_REG_LINEAR_PLOTS_NORMAL_CHECKBOX_KEY", (int) 'R'},
        {"IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX", "Générer tous les tracés partiels"},
        {"IDK_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX_KEY", (int) 'P'},
        
        {"IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS", new String[] {"DEPENDNT","*ZPRED","*ZRESID","*DRESID","*ADJPRED","*SRESID","*SDRESID"}},
        
// END_RESOURCES        
    };

    /** Gets the sub folder (organization's level) of resources contained
     * in this bundle.
     * @return The sub folder (organization's level) of resources contained
     * in the resource bundle.
     * @see #getDefaultResourceBundleName
     */
    public static String getImageFolder() {
        // Static, so a caller can get the folder without loading or instantiating the bundle. The
        // value is a relative, slash-separated path with no leading slash and a trailing slash. It
        // repeats this class's package with dots turned into slashes and adds "images/", so
        // appending a bare file name gives a path inside the package's resource tree. It does not
        // depend on the locale: this French variant returns exactly the same string, and nothing
        // in this class looks inside the folder or checks that it exists.
        return IMAGES_DIR;
    }

    /** Returns the default resource bundle's name.
     * @return The default resource bundle's name.
     * @see #getImageFolder
     */
    public static String getDefaultResourceBundleName() {
        // The name is a hard-coded literal rather than one derived from getClass(), so it must be
        // edited by hand if the package or the base class is renamed. This French class's own name
        // is exactly this string plus "_fr". That suffix is what lets
        // ResourceBundle.getBundle(name, locale) reach this table for French locales, while
        // falling back to the base-name bundle for other locales. Because the method is static, no
        // bundle instance is needed to learn which base name to load before calling getBundle.
        return "com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle";
    }

    /**
     * ListResourceBundle requires this override and reads it to build its internal key-to-value
     * map the first time a key is looked up; getString, getObject and getStringArray then consult
     * that map. A null key or null value in any row makes that first lookup fail with
     * NullPointerException. A key listed twice keeps only one value, the later row's. Apart from
     * that, the order of rows does not affect lookups, so new rows can be added anywhere between
     * the resource markers.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call, not a copy, so all instances and callers
        // share one table and its nested String[] lists. Several rows form indexed families whose
        // keys end in "+1", "+2" and so on. SSC and PARC run to +10, OPT and FUN run to +17, and
        // ISTEP runs to +11, so a caller can build each key as prefix plus index starting at 1. An
        // index past the last one finds no row here and goes on to the parent bundle. The String[]
        // rows hold 3, 17, 5, 6, 2 and 7 elements, in table order.
        return contents;
    }
    /**
     * Declared after getImageFolder uses it, which is fine because a static final String set to a
     * literal is a compile-time constant and is read only when the method is called, never during
     * field initialization. The path mirrors this bundle's package directory so that images sit
     * next to the resource classes. Changing it affects only callers of getImageFolder; the lookup
     * table above does not use it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/pro_stats/res/images/";
}
