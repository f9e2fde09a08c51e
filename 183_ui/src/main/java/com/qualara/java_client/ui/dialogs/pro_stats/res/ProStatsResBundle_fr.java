/*
 * Supplies the French display text, mnemonic key codes, option lists and messages for the
 * statistics dialogs through the standard ListResourceBundle lookup. These dialogs cover nonlinear
 * regression, probit analysis, multinomial logistic regression, two-stage least squares, weight
 * estimation, linear regression and quantile regression. All entries live in one static table,
 * which getContents hands to the base class so it can build its key map. Two static helpers return
 * the image folder and the base bundle name that ResourceBundle.getBundle resolves to this class
 * for French locales. Both fields are set once during class initialization and are never
 * reassigned, so callers need no particular call order.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The _fr suffix is what ties this class to French locales under the naming rule of
 * ResourceBundle.getBundle, so renaming the class breaks that lookup. Any key not found here falls
 * back to the parent bundle that getBundle links, normally the base named by
 * getDefaultResourceBundleName. A new key can therefore be added to the base first and translated
 * here later. Callers read text with getString and arrays with getStringArray. Every other value
 * needs getObject and a cast to its stored type, because getString throws ClassCastException when
 * the value is not a String.
 */
public class ProStatsResBundle_fr extends ListResourceBundle {

    /**
     * This method returns the folder of the images<br>
     *
     * @return String
     */
    public static String getImageFolder() {
        // Returns IMAGES_DIR, a slash-separated classpath path that already ends in '/', so a
        // caller can append an image file name directly. The field is declared at the bottom of
        // the class, but it is a static final String set from a literal, which makes it a
        // compile-time constant. It therefore holds its value whenever this runs, even during
        // class initialization, and moving the declaration changes nothing.
        return IMAGES_DIR;
    }

    /**
     * This method returns the expected default resource
     */
    public static String getDefaultResourceBundleName() {
        // Returns the fully qualified base name with no locale suffix. Passing it to
        // ResourceBundle.getBundle with a French locale selects this class, and other locales
        // select their own suffixed class or fall back to the base. The name is a literal string,
        // so it does not follow a package or class rename and must be edited by hand to match.
        return  "com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle";
    }

    // Overriding the getContents method of the Resource Bundle super class
    @Override
    public Object[][] getContents() {
        // Hands the base class the shared static table itself, not a copy. ListResourceBundle
        // reads this array to build its key map. Any code that altered the array or one of its
        // inner String arrays would change the values served for every lookup. Every key must be a
        // non-null String and every value non-null, or building the lookup fails with a
        // NullPointerException. If a key appears twice, the map keeps only one of its values.
        return contents;
    }

    /**
     * Each row is a {key, value} pair: IDS_ keys hold display text or String arrays, IDK_ keys
     * hold mnemonic key codes boxed from KeyEvent constants, and ERR_ keys hold messages. Numbered
     * families run from +1 with no gaps: SSC and PARC to 10, OPT and FUN to 17, ISTEP to 11. Array
     * items keep their written order, so reordering them shifts each index. Placeholders differ:
     * ERR_DIR_MISSING and ERR_FILE_OVERWRITE use %s, ERR_CONFIRM_MSG_NEW_VARS uses %1$d and %2$d,
     * and ERR_QUANTILE_SAVE_EXIST_VALUE_MSG uses {0}, so each needs its matching formatter.
     */
    private final static Object[][] contents = {
        {"IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL", " "},
        {"IDK_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_END},

        {"IDS_NONLINEAR_REGRESSION", "Régression non linéaire"},

        { "IDS_NONLINEAR_PARAMETERS_3DOT", "Paramètres..."},
        { "IDK_NONLINEAR_PARAMETERS_3DOT_KEY", KeyEvent.VK_G},

        {"IDS_NONLINEAR_DEPENDENT_COLON", "Dépendant :"},
        {"IDK_NONLINEAR_DEPENDENT_COLON_KEY", KeyEvent.VK_V},

        {"IDS_NONLINEAR_MODEL_EXP_COLON", "Expression de modèle :"},
        {"IDK_NONLINEAR_MODEL_EXP_COLON_KEY", KeyEvent.VK_S},

        {"IDS_NONLINEAR_MODEL_FUNCTIONS_COLON", "Fonctions :"},
        {"IDK_NONLINEAR_MODEL_FUNCTIONS_COLON_KEY", KeyEvent.VK_N},

        {"IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE", "Régression non linéaire"},


        {"IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL", " "},
        {"IDK_NONLINEAR_LOSS_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_END},

        {"IDS_NONLINEAR_LOSS_3DOT", "Perte..."},
        {"IDK_NONLINEAR_LOSS_3DOT_KEY", KeyEvent.VK_L},

        {"IDS_NONLINEAR_CONSTRAINTS_3DOT", "Contraintes..."},
        {"IDK_NONLINEAR_CONSTRAINTS_3DOT_KEY", KeyEvent.VK_X},



        {"IDS_NONLINEAR_PARAM_CONS_TITLE", "Régression non linéaire : Contraintes sur les paramètres"},

        {"IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON" , "Paramètres :"},
        {"IDK_NONLINEAR_PARAM_CONS_PARAMETERS_COLON_KEY", KeyEvent.VK_X},

        {"IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO", "Non contraints"},
        {"IDK_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY", KeyEvent.VK_H},

        {"IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO", "Définir la contrainte sur les paramètres :"},
        {"IDK_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY", KeyEvent.VK_V},

        {"ERR_NO_PARAM_INVOLVED_WARNING", "Aucun paramètre n'est utilisé dans cette contrainte."},

        {"ERR_NOT_DEFINED_PARAM_WARNING", "Ce n'est pas un paramètre défini."},

        { "IDS_NONLINEAR_SAVE_TITLE", "Régression non linéaire : Enregistrer les nouvelles variables"},

        {"IDS_NONLINEAR_SAVE_PREDICTED_CHECK", "Valeurs prédites"},
        { "IDK_NONLINEAR_SAVE_PREDICTED_CHECK_KEY", KeyEvent.VK_X},

        {"IDS_NONLINEAR_SAVE_RESIDUALS_CHECK", "Résiduels"},
        { "IDK_NONLINEAR_SAVE_RESIDUALS_CHECK_KEY", KeyEvent.VK_R},


        {"IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK", "Calculées"},
        { "IDK_NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY", KeyEvent.VK_V},

        {"IDS_NONLINEAR_SAVE_LOSS_CHECK", "Valeurs de la fonction de perte"},
        { "IDK_NONLINEAR_SAVE_LOSS_CHECK_KEY", KeyEvent.VK_L},


        { "IDS_NONLINEAR_OPTIONS_TITLE", "Régression non linéaire : Options"},

        {"IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK", "Erreur standard estimée par le bootstrap"},
        { "IDK_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY", KeyEvent.VK_I},


        {"IDS_NONLINEAR_OPTIONS_EST_METHOD", "Méthode d'estimation"},

            {"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO", "Programmation quadratique séquentielle"},
            {"IDK_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY", KeyEvent.VK_S},

            {"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO", "Levenberg-Marquardt"},
            {"IDK_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY", KeyEvent.VK_L},

        {"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA", "Programmation quadratique séquentielle"},
        {"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ", "Levenberg-Marquardt"},

        {"IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL", "Nombre maximal d'itérations :"},
        {"IDK_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL_KEY", KeyEvent.VK_S},

        {"IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL", "Stabilité des coefficients :"},
        {"IDK_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL_KEY", KeyEvent.VK_I},

        {"IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL", "Précision à l'optimum :"},
        {"IDK_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL_KEY", KeyEvent.VK_F},

        {"IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL", "Précision de la fonction :"},
        {"IDK_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL_KEY", KeyEvent.VK_N},

        {"IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL", "Critère de divergence :"},
        {"IDK_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL_KEY", KeyEvent.VK_F},

        {"IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL", "Nombre maximal d'itérations :"},
        {"IDK_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL_KEY", KeyEvent.VK_Y},

        {"IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL", "Convergence de la somme des carrés :"},
        {"IDK_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL_KEY", KeyEvent.VK_Q},

        {"IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL", "Convergence des paramètres :"},
        {"IDK_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL_KEY", KeyEvent.VK_X},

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

        {"IDS_NONLINEAR_OPTIONS_OPT+1", "Valeur par défaut"},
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

        {"IDS_NONLINEAR_OPTIONS_FUN+1", "Valeur par défaut"},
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


        {"IDS_NONLINEAR_PARAM_TITLE", "Régression non linéaire : Paramètres"},

        {"IDS_NONLINEAR_PARAM_NAME_COLON", "Nom :  "},
        {"IDK_NONLINEAR_PARAM_NAME_COLON_KEY", KeyEvent.VK_N},

        {"IDS_NONLINEAR_PARAM_VALUE_COLON", "Valeur initiale :"},
        {"IDK_NONLINEAR_PARAM_VALUE_COLON_KEY", KeyEvent.VK_S},

        {"IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK", "Utiliser l'analyse précédente pour spécifier les valeurs initiales"},
        {"IDK_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY", KeyEvent.VK_H},

        {"ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION", "Voulez-vous supprimer les contraintes utilisant ce paramètre ?"},
        {"ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION", "Ce paramètre est utilisé dans la fonction de perte définie par l'utilisateur. Voulez-vous supprimer cette fonction ?"},
        {"ERR_NONLINEAR_PARAM_NAME_INVALID", "Nom de paramètre non valide."},

        {"IDS_NONLINEAR_LOSS_TITLE", "Régression non linéaire : Fonction de perte"},

        {"IDS_NONLINEAR_LOSS_PARAMETERS_COLON", "Paramètres :"},
        {"IDK_NONLINEAR_LOSS_PARAMETERS_COLON_KEY", KeyEvent.VK_X},

        {"IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO", "Somme des carrés résiduels"},
        {"IDK_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO_KEY", KeyEvent.VK_S},

        {"IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO", "Fonction de perte définie par l'utilisateur :"},
        {"IDK_NONLINEAR_LOSS_FUNCTION_COLON_RADIO_KEY", KeyEvent.VK_H},

        {"IDS_NONLINEAR_LOSS_FUNCTIONS_COLON", "Fonctions :"},
        {"IDK_NONLINEAR_LOSS_FUNCTIONS_COLON_KEY", KeyEvent.VK_N},

        {"ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION", "Vous avez spécifié des paramètres de contrainte ou une fonction de perte. Ces options ne peuvent pas être utilisées avec l'algorithme par défaut de Levenberg-Marquardt. Utiliser l'algorithme de programmation quadratique séquentielle à la place ?"},
        {"ERR_NONLINEAR_DUPLICATE_NAME", "Ce nom de variable duplique une autre variable créée."},


        {"ERR_NONLINEAR_PARAM_CHANGES_PENDING", "Les modifications sont en attente."},



        {"IDS_PROBIT_RES_FREQ", "Fréquence des réponses :"},
        {"IDK_PROBIT_RES_FREQ_KEY", KeyEvent.VK_S},

        {"IDS_PROBIT_TOTAL", "Total observé :"},
        {"IDK_PROBIT_TOTAL_KEY", KeyEvent.VK_I},

        {"IDS_PROBIT_FACTOR", "Facteur :"},
        {"IDK_PROBIT_FACTOR_KEY", KeyEvent.VK_N},

        {"IDS_PROBIT_DEFINE", "Définir plage..."},
        {"IDK_PROBIT_DEFINE_KEY", KeyEvent.VK_E},

        {"IDS_PROBIT_COVARIATE", "Covariable(s)"},
        {"IDK_PROBIT_COVARIATE_KEY", KeyEvent.VK_X},

        {"IDS_PROBIT_TRANSFORM", "Transformer :"},
        {"IDK_PROBIT_TRANSFORM_KEY", KeyEvent.VK_N},

        {"IDS_PROBIT_PROBIT", "Probit"},
        {"IDK_PROBIT_PROBIT_KEY", KeyEvent.VK_I},

        {"IDS_PROBIT_LOGIT", "Logit"},
        {"IDK_PROBIT_LOGIT_KEY", KeyEvent.VK_L},

        { "IDS_PROBIT_MODEL", "Modèle"},


        { "IDS_PROBIT_ANALYSIS", "Analyse par la méthode des probits"},
            { "IDS_PROBIT_MODEL_VALUES", new String[] {
                    "Aucun",
                    "Log base 10",
                    "Log népérien"
            }},


        { "IDS_PROBIT_DEFINE_RANGE", "Analyse par la méthode des probits : Définir une plage"},

        { "IDS_PROBIT_OPT_TITLE", "Analyse par la méthode des probits : Options"},

        { "IDS_PROBIT_STATISTICS", "Statistiques"},


        { "IDS_PROBIT_NATURAL_RESPONSE", "Taux de réponse naturel"},


        { "IDS_PROBIT_CRITERIA", "Critères"},

        {"IDS_PROBIT_FREQUECIES","Fréquences"},
        {"IDK_PROBIT_FREQUECIES_KEY",KeyEvent.VK_N},
        {"IDS_PROBIT_MEDIAN","Impact relatif médian"},
        {"IDK_PROBIT_MEDIAN_KEY",KeyEvent.VK_R},

        {"IDS_PROBIT_PARALLELISM","Test de parallélisme"},
        {"IDK_PROBIT_PARALLELISM_KEY",KeyEvent.VK_X},

        {"IDS_PROBIT_FIDUCIAL", "Intervalles de confiance de référence"},
        {"IDK_PROBIT_FIDUCIAL_KEY",KeyEvent.VK_V},

        {"IDS_PROBIT_SIGNIFICANCE","Niveau d'importance pour l'utilisation du facteur d'hétérogénéité :"},
        {"IDK_PROBIT_SIGNIFICANCE_KEY",KeyEvent.VK_L},

        {"IDS_PROBIT_NONE","Aucun"},
        {"IDK_PROBIT_NONE_KEY",KeyEvent.VK_N},

        {"IDS_PROBIT_CAL_DATA","A calculer sur les données"},
        {"IDK_PROBIT_CAL_DATA_KEY",KeyEvent.VK_X},

        {"IDS_PROBIT_VALUE","Valeur :"},
        {"IDK_PROBIT_VALUE_KEY",KeyEvent.VK_E},

        {"IDS_PROBIT_MAX_ITERATIONS","Nombre maximal d'itérations :"},
        {"IDK_PROBIT_MAX_ITERATIONS_KEY",KeyEvent.VK_S},
        {"IDS_PROBIT_STEP_LIMIT","Stabilité des coefficients :"},
        {"IDK_PROBIT_STEP_LIMIT_KEY",KeyEvent.VK_S},

        {"IDS_PROBIT_OPTIMALITY","Précision à l'optimum :"},
        {"IDK_PROBIT_OPTIMALITY_KEY",KeyEvent.VK_F},

            { "IDS_PROBIT_OPT_TOLERANCE_VALUES", new String[] {
                    "Valeur par défaut",
                    "1", "1E-1", "1E-2", "1E-3", "1E-4", "1E-5", "1E-6", "1E-7", "1E-8", "1E-9",
                    "1E-10", "1E-11", "1E-12", "1E-13", "1E-14", "1E-15"
            }},
        {"IDS_PROBIT_SOURCE_LABEL", ""},
        {"IDK_PROBIT_SOURCE_LABEL_KEY", KeyEvent.VK_END},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE","Régression logistique multinomiale"},


        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL", ""},
        {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_END},

        {"IDS_CRITERIA_3DOT", "Critères..."},
        {"IDK_CRITERIA_3DOT_KEY", KeyEvent.VK_E},

        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT", "Enregistrer..."},
        {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT_KEY", KeyEvent.VK_E},

        {"IDS_DEPENDENT","Dépendant :"},
        {"IDK_DEPENDENT_KEY",KeyEvent.VK_V},

        {"IDS_REFERENCE_CATEGORY_3DOT", "Catégorie de référence..."},
        {"IDK_REFERENCE_CATEGORY_3DOT_KEY", KeyEvent.VK_N},
        {"IDS_REFERENCE_CATEGORY_LAST", "Dernière"},
        {"IDS_REFERENCE_CATEGORY_FIRST", "Première"},
        {"IDS_REFERENCE_CATEGORY_CUSTOM", "Personnalisé"},

        { "IDS_FACTORS", "Facteur(s) :"},
        { "IDK_FACTORS_KEY", KeyEvent.VK_N},

        {"IDK_COVARIATE_KEY", KeyEvent.VK_X},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE","Covariable(s) :"},
        {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE_KEY",KeyEvent.VK_X},

        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE","Régression logistique multinomiale : Modèle"},
        {"IDS_SPECIFY_MODEL","Spécifier le modèle"},
        {"IDS_MAIN_EFFECTS","Effets principaux"},
        {"IDK_MAIN_EFFECTS_KEY",KeyEvent.VK_S},
        {"IDS_FULL_FACTORIAL","Factoriel complet"},
        {"IDK_FULL_FACTORIAL_KEY",KeyEvent.VK_G},
        {"IDS_CUSTOM_STEPWISE","Personnalisé/Etape par étape"},
        {"IDK_CUSTOM_STEPWISE_KEY",KeyEvent.VK_X},

        {"IDS_FACTORS_AND_COVARIATES","Facteurs et covariables"},
        {"IDK_FACTORS_AND_COVARIATES_KEY",KeyEvent.VK_N},

        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS","Termes construits"},

        // Options for Build terms
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1","Interaction"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2","Effets principaux"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3","Toutes d'ordre 2"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4","Toutes d'ordre 3"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5","Toutes d'ordre 4"},
        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6","Toutes d'ordre 5"},

        {"IDS_FORCED_ENTRY_TERMS","Termes de l'introduction forcée :"},
        {"IDK_FORCED_ENTRY_TERMS_KEY",KeyEvent.VK_F},

        { "IDS_STEPWISE_TERMS", "Termes étape par étape :"},
        { "IDK_STEPWISE_TERMS_KEY", KeyEvent.VK_S},

        { "IDS_STEPWISE_METHOD", "Méthode détaillée étape par étape :"},
        { "IDK_STEPWISE_METHOD_KEY", KeyEvent.VK_W},

        // options for Stepwise METHOD
        {"IDS_STEPWISE_METHOD_OPTION1","Entrée ascendante"},
        {"IDS_STEPWISE_METHOD_OPTION2","Elimination descendante"},
        {"IDS_STEPWISE_METHOD_OPTION3","Etape par étape ascendante"},
        {"IDS_STEPWISE_METHOD_OPTION4","Etape par étape descendante"},

        { "IDS_INSTERCEPT_IN_MODEL", "Inclure une constante dans le modèle"},
        { "IDK_INSTERCEPT_IN_MODEL_KEY", KeyEvent.VK_N},

        {"ERR_UNIQUE_TERMS_ERROR","Un ou plusieurs termes ajoutés ont déjà été spécifiés ailleurs dans le modèle. Tous les termes saisis pour une introduction forcée et pour la méthode détaillée étape par étape doivent être uniques."},

        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE", "Régression logistique multinomiale : Statistiques"},

        // table statistics options
        { "IDS_CASE_PROCESSING_SUMMARY", "Récapitulatif du traitement des observations"},
        { "IDK_CASE_PROCESSING_SUMMARY_KEY", KeyEvent.VK_S},

        { "IDS_MULTINOMIAL_LOGISTIC_MODEL", "Modèle"},

        { "IDS_PSEUDO_R_SQUARE", "Pseudo R-carré"},
        { "IDK_PSEUDO_R_SQUARE_KEY", KeyEvent.VK_X},

        { "IDS_STEP_SUMMARY", "Récapitulatif des étapes"},
        { "IDK_STEP_SUMMARY_KEY", KeyEvent.VK_S},

        { "IDS_MODEL_FITTING_INFORMATION", "Informations sur l'ajustement du modèle"},
        { "IDK_MODEL_FITTING_INFORMATION_KEY", KeyEvent.VK_V},

        { "IDS_INFORMATION_CRITERIA", "Critères d'information"},
        { "IDK_INFORMATION_CRITERIA_KEY", KeyEvent.VK_F},

        { "IDS_CELL_PROBABLITIES", "Probabilités des cellules"},
        { "IDK_CELL_PROBABLITIES_KEY", KeyEvent.VK_I},

        { "IDS_CLASSIFICATION_TABLE", "Table de classification"},
        { "IDK_CLASSIFICATION_TABLE_KEY", KeyEvent.VK_I},

        { "IDS_GOODNESS_OF_FIT", "Qualité d'ajustement"},
        { "IDK_GOODNESS_OF_FIT_KEY", KeyEvent.VK_D},

        { "IDS_MONOTONICITY_MEASURE", "Mesures de monotonie"},
        { "IDK_MONOTONICITY_MEASURE_KEY", KeyEvent.VK_F},


        // Parameter options

        { "IDS_MULTINOMIAL_LOGISTIC_PARAMETERS", "Paramètres"},

        { "IDS_PARAMETER_ESTIMATES", "Estimations"},
        { "IDK_PARAMETER_ESTIMATES_KEY", KeyEvent.VK_E},

        { "IDS_LIKELIHOOD_RATIO_TESTS", "tests du rapport de vraisemblance"},
        { "IDK_LIKELIHOOD_RATIO_TESTS_KEY", KeyEvent.VK_L},

        { "IDS_ASMPTOTIC_CORRELATIONS", "Corrélations asymptotiques"},
        { "IDK_ASMPTOTIC_CORRELATIONS_KEY", KeyEvent.VK_G},

        { "IDS_ASMPTOTIC_COVARIANCES", "Covariances asymptotiques"},
        { "IDK_ASMPTOTIC_COVARIANCES_KEY", KeyEvent.VK_X},

        {"IDS_PARAMETER_CONFIDENCE_INTERVAL","Intervalle de confiance (%) :"},
        {"IDK_PARAMETER_CONFIDENCE_INTERVAL_KEY",KeyEvent.VK_N},

        //Command 1: define Subpopulations
        {"IDS_DEFINE_SUBPOPULATIONS","Définir les sous-populations"},
        {"IDS_PATTERNS_BY_FACTORS","Motifs de covariables définis par facteurs et covariables"},
        {"IDK_PATTERNS_BY_FACTORS_KEY",KeyEvent.VK_N},
        {"IDS_PATTERNS_BY_GIVEN_LIST","Motifs de covariables définis par la liste de variables ci-dessous"},
        {"IDK_PATTERNS_BY_GIVEN_LIST_KEY",KeyEvent.VK_E},
        {"IDS_SUBPOPULATIONS","Sous-populations :"},
        {"IDK_SUBPOPULATIONS_KEY",KeyEvent.VK_H},

        //Convergence options
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE", "Régression logistique multinomiale : Critères de convergence"},

        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS","Itérations"},
        {"IDS_MAXIMUM_ITERATIONS","Nombre maximal d'itérations :"},
        {"IDK_MAXIMUM_ITERATIONS_KEY",KeyEvent.VK_S},

        {"IDS_MAXIMUM_STEP_HALVING","Nombre maximum de step-halving :"},
        {"IDK_MAXIMUM_STEP_HALVING_KEY",KeyEvent.VK_Y},

        {"IDS_LOG_LIKELIHOOD_CONVERGENCE","Convergence de log de vraisemblance :"},
        {"IDK_LOG_LIKELIHOOD_CONVERGENCE_KEY",KeyEvent.VK_L},

        {"IDS_PARAMETER_CONVERGENCE","Convergence des paramètres :"},
        {"IDK_PARAMETER_CONVERGENCE_KEY",KeyEvent.VK_X},

        {"IDS_ITERATION_HISTORY","Imprimer l'historique des itérations pour toutes les"},
        {"IDK_ITERATION_HISTORY_KEY",KeyEvent.VK_R},
        {"IDS_ITERATION_HISTORY_STEPS","étape(s)"},
        {"IDS_CHECK_DATA_POINT_SEPARATION","Vérifier la séparation des points de données à partir de l'itération"},
        {"IDK_CHECK_DATA_POINT_SEPARATION_KEY",KeyEvent.VK_X},
        {"IDS_CHECK_DATA_POINT_SEPARATION_ITERATION","ascendante"},

        {"IDS_DELTA","Delta :"},
        {"IDK_DELTA_KEY",KeyEvent.VK_V},

        {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE","Tolérance de singularité :"},
        {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE_KEY",KeyEvent.VK_S},
        { "IDK_SINGULARITY_TOLERANCE_KEY", KeyEvent.VK_S},

        {"ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE","La valeur indiquée dans la zone de texte est hors plage."},

        //Multinomial Logistic Regression option
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE", "Régression logistique multinomiale : Options"},

        // Scale Group Border
        { "IDS_DISPERSION_SCALE", "Echelle de dispersion"},
        { "IDS_SCALE", "Echelle :"},
        { "IDK_SCALE_KEY", KeyEvent.VK_L},

        // Scale Group Combo
        { "IDS_SCALE_OPTION_NONE", "Aucun"},
        { "IDS_SCALE_OPTION_USER_DEFINED", "Défini par l'utilisateur"},
        { "IDS_SCALE_OPTION_PEARSON", "Pearson"},
        { "IDS_SCALE_OPTION_DEVIANCE", "Déviance"},

        { "IDS_SCALE_VALUE", "Valeur :"},
        { "IDK_SCALE_VALUE_KEY", KeyEvent.VK_E},

        {"IDS_STEPWISE_OPTIONS","Options étape par étape"},
        {"IDS_CONTRAINT_ENTRY","Appliquer une contrainte hiérarchique à l'entrée et à la suppression des termes"},
        {"IDK_CONTRAINT_ENTRY_KEY",KeyEvent.VK_R},
        {"IDS_COVARIATES_LIKE_FACTORS","Traiter les covariables comme des facteurs afin de déterminer la hiérarchie"},
        {"IDK_COVARIATES_LIKE_FACTORS_KEY",KeyEvent.VK_I},
        {"IDS_FACTORIAL_TERMS","Considérer uniquement les termes factoriels afin de déterminer la hiérarchie ; tous les termes avec des covariables peuvent être saisis à n'importe quel moment"},
        {"IDK_FACTORIAL_TERMS_KEY",KeyEvent.VK_X},
        {"IDS_COVARIATE_EFFECTS","Considérer uniquement les termes factoriels pour déterminer la hiérarchie dans les effets de covariables"},
        {"IDK_COVARIATE_EFFECTS_KEY",KeyEvent.VK_W},
        {"IDS_ENTRY_PROBABLITY","Probabilité d'entrée :"},
        {"IDK_ENTRY_PROBABLITY_KEY",KeyEvent.VK_E},
        {"IDS_ENTRY_TEST","Test d'entrée :"},
        {"IDK_ENTRY_TEST_KEY",KeyEvent.VK_N},
        {"IDS_ENTRY_TEST_OPTION1","Rapport de vraisemblance"},
        {"IDS_ENTRY_TEST_OPTION2","Score"},
        {"IDS_REMOVAL_PROBABLITY","Probabilité de suppression :"},
        {"IDK_REMOVAL_PROBABLITY_KEY",KeyEvent.VK_R},
        {"IDS_REMOVAL_TEST","Test de suppression :"},
        {"IDK_REMOVAL_TEST_KEY",KeyEvent.VK_S},
        {"IDS_REMOVAL_TEST_OPTION1","Rapport de vraisemblance"},
        {"IDS_REMOVAL_TEST_OPTION2","Wald"},
        {"IDS_MINIMUM_STEPPED_EFFECTS","Effets étape par étape minimum dans le modèle (pour méthodes descendantes)"},
        {"IDK_MINIMUM_STEPPED_EFFECTS_KEY",KeyEvent.VK_S},
        {"IDS_MAXIMUM_STEPPED_EFFECTS","Effets étape par étape maximum dans le modèle (pour méthodes ascendantes)"},
        {"IDK_MAXIMUM_STEPPED_EFFECTS_KEY",KeyEvent.VK_Y},

        //Multinomial Logistic Regression Save to XML file
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE", "Régression logistique multinomiale : Enregistrer"},
        { "IDS_SAVED_VARIABLES", "Variables enregistrées"},
        { "IDS_ESTIMATED_RESPONSE_PROBABLITIES", "Probabilités des réponses estimées"},
        { "IDK_ESTIMATED_RESPONSE_PROBABLITIES_KEY", KeyEvent.VK_E},
        { "IDS_PREDICTED_CATEGORY", "Catégorie estimée"},
        { "IDK_PREDICTED_CATEGORY_KEY", KeyEvent.VK_V},
        { "IDS_PREDICTED_CATEGORY_PROBABILITY", "Probabilité de catégorie estimée"},
        { "IDK_PREDICTED_CATEGORY_PROBABILITY_KEY", KeyEvent.VK_X},
        { "IDS_ACTUAL_CATEGORY_PROBABILITY", "Probabilité de catégorie actuelle"},
        { "IDK_ACTUAL_CATEGORY_PROBABILITY_KEY", KeyEvent.VK_G},
        { "IDS_EXPORT_TO_XML_FILE", "Exporter les informations du modèle dans un fichier XML"},
        { "IDS_BROWSE", "Parcourir..."},
        { "IDK_BROWSE_KEY", KeyEvent.VK_I},
        { "IDS_INCLUDE_COVARIANCE_MATRIX", "Inclure la matrice de covariance"},
        { "IDK_INCLUDE_COVARIANCE_MATRIX_KEY", KeyEvent.VK_F},


        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE", "Régression logistique multinomiale : Enregistrer dans le fichier"},
        { "IDS_FILE_SAVE", "Enregistrer"},
        //Filter and the extension String used to filter the file
        { "IDS_XML_FILE_FILTER", "Langage XML (*.xml)"},
        { "IDS_XML_FILE_FILTER_EXTENSION", ".xml"},

        {"ERR_DIR_MISSING", "Le répertoire %s n'existe pas. Voulez-vous le créer ?"},
        {"ERR_FILE_OVERWRITE", "Le fichier %s existe déjà.\nVoulez-vous le remplacer\u00a0?"},

        //Command 5: Reference Categories
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE", "Régression logistique multinomiale : Catégorie de référence"},
        {"IDS_REFERENCE_CATEGORY","Catégorie de référence"},
        {"IDS_FIRST_CATEGORY","Première catégorie"},
        {"IDK_FIRST_CATEGORY_KEY",KeyEvent.VK_N},

        {"IDS_LAST_CATEGORY","Dernière catégorie"},
        {"IDK_LAST_CATEGORY_KEY",KeyEvent.VK_L},

        {"IDS_CUSTOM_CATEGORY","Personnalisé"},
        {"IDK_CUSTOM_CATEGORY_KEY",KeyEvent.VK_P},

        {"IDS_CUSTOM_CATEGORY_VALUE","Valeur"},
        {"IDK_CUSTOM_CATEGORY_VALUE_KEY",KeyEvent.VK_E},

        //Category Order Frame Border
        {"IDS_CATEGORY_ORDER","Ordre des catégories"},

        //Category order Radio Buttons
        {"IDS_CATEGORY_ORDER_ASCENDING","Croissant"},
        {"IDK_CATEGORY_ORDER_ASCENDING_KEY",KeyEvent.VK_G},
        {"IDS_CATEGORY_ORDER_DESCENDING","Décroissant"},
        {"IDK_CATEGORY_ORDER_DESCENDING_KEY",KeyEvent.VK_V},

        { "IDS_TWO_STAGE_SOURCE_LIST_LABEL", " "},
        { "IDK_TWO_STAGE_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_END},
        { "IDS_TWO_STAGE_LEAST_SQUARES", "Doubles moindres carrés"},

        { "IDS_DEPENDENT_COLON", "Dépendant :"},
        { "IDK_DEPENDENT_COLON_KEY", KeyEvent.VK_V},

        { "IDS_EXPLANATORY_COLON", "Variables explicatives :"},
        { "IDK_EXPLANATORY_COLON_KEY", KeyEvent.VK_E},

        { "IDS_INSTRUMENTAL_COLON", "Variables instrumentales :"},
        { "IDK_INSTRUMENTAL_COLON_KEY", KeyEvent.VK_F},

        { "IDS_INCLUDE_CONSTANT_CHECK", "Inclure terme constant dans l'équation"},
        { "IDK_INCLUDE_CONSTANT_CHECK_KEY", KeyEvent.VK_N},

        { "ERR_WARNING_MSG_FOR_LISTS", "Il doit y avoir au moins autant de variables instrumentales que de variables explicatives pour estimer l'équation des doubles moindres carrés."},
        { "ERR_CONFIRM_MSG_NEW_VARS", "La spécification ajoutera %1$d variable au fichier de données. Voulez-vous enregistrer toutes les %2$d variables ?"},

        { "IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE", "Doubles moindres carrés"},

        { "IDS_TWO_STAGE_OPTIONS_TITLE", "Doubles moindres carrés : Options"},
        { "IDS_SAVE_NEW_VARIABLES", "Enregistrer les nouvelles variables"},
        { "IDS_PREDICTED_CHECK", "Prévu"},
        { "IDK_PREDICTED_CHECK_KEY", KeyEvent.VK_X},
        { "IDS_RESIDUALS_CHECK", "Résiduels"},
        { "IDK_RESIDUALS_CHECK_KEY",KeyEvent.VK_R},
        { "IDS_COVARIANCE_CHECK", "Afficher la covariance des paramètres"},
        { "IDK_COVARIANCE_CHECK_KEY", KeyEvent.VK_V},

        //weight estimation Options
        { "IDS_WEIGHT_ESTIMATION_TITLE", "Pondération estimée"},
        { "IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL", ""},
        { "IDK_WEIGHT_ESTIMATION_SRCLIST_LABEL_KEY", KeyEvent.VK_END},
                { "IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE", "Pondération estimée : Options"},
                { "IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE", "La fonction de pondération est 1/(Variable pondérée)** Exposant"},
                    { "IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE", "Afficher ANOVA et les estimations"},
                        { "IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER", "Pour le meilleur exposant"},
                        { "IDK_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER_KEY", KeyEvent.VK_I},
                        { "IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE", "Pour chaque valeur d'exposant"},
                        { "IDK_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE_KEY", KeyEvent.VK_E},

                    { "IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT", "Enregistrer le meilleur poids comme nouvelle variable"},
                    { "IDK_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT_KEY", KeyEvent.VK_S},

                { "IDS_WEIGHT_ESTIMATION_DEPENDENT", "Dépendant :"},
                { "IDK_WEIGHT_ESTIMATION_DEPENDENT_KEY", KeyEvent.VK_V},

                { "IDS_WEIGHT_ESTIMATION_INDEPENDENT", "Variables indépendantes :"},
                { "IDK_WEIGHT_ESTIMATION_INDEPENDENT_KEY", KeyEvent.VK_F},

                { "IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE", "Variable de pondération :"},
                { "IDK_WEIGHT_ESTIMATION_WEIGHT_VARIABLE_KEY", KeyEvent.VK_W},

                { "IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT", "Inclure terme constant dans l'équation"},
                { "IDK_WEIGHT_ESTIMATION_INCLUDE_CONSTANT_KEY", KeyEvent.VK_X},

                { "IDS_WEIGHT_ESTIMATION_POWER_RANGE", "Variation de l'exposant :"},
                { "IDK_WEIGHT_ESTIMATION_POWER_RANGE_KEY", KeyEvent.VK_N},

                { "IDS_WEIGHT_ESTIMATION_THROUGH", "jusqu'à :"},
                { "IDK_WEIGHT_ESTIMATION_THROUGH_KEY", KeyEvent.VK_I},

                { "IDS_WEIGHT_ESTIMATION_BY", "par :"},
                { "IDK_WEIGHT_ESTIMATION_BY_KEY", KeyEvent.VK_I},

            { "ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER", "La valeur dans la zone de texte doit être inférieure ou égale à la valeur de la zone de texte associée."},
            { "ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER", "La valeur Raison doit être inférieure ou égale à la différence des deux zones de texte précédentes."},
            { "ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT", "La plage de valeurs des exposants doit être de 150 valeurs ou moins. Cette plage doit être modifiée."},
            { "ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION", "La spécification ajoutera 1 variable au fichier de données. Enregistrer 1 variable ?"},
            { "ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE", "Une variable ne peut pas être à la fois dépendante et indépendante."},

        { "IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE", "Pondération estimée"},



            {"IDS_REG_LINEAR_TITLE", "Régression linéaire"},
            {"IDK_REG_LINEAR_SAVE_BUTTON_KEY", KeyEvent.VK_G},
            {"IDS_REG_LINEAR_DEP_VAR_LIST_LABEL", "Dépendant :"},
            {"IDK_REG_LINEAR_DEP_VAR_LIST_LABEL_KEY", KeyEvent.VK_V},
            {"IDS_REG_LINEAR_SEL_VAR_LIST_LABEL", "Variable de filtrage :"},
            {"IDK_REG_LINEAR_SEL_VAR_LIST_LABEL_KEY", KeyEvent.VK_E},
            {"IDS_REG_LINEAR_RULE_BUTTON", "Règle..."},
            {"IDK_REG_LINEAR_RULE_BUTTON_KEY", KeyEvent.VK_H},

            {"IDS_REG_LINEAR_LAYER_METHOD_LABEL", "Méthode :"},
            {"IDK_REG_LINEAR_LAYER_METHOD_LABEL_KEY", KeyEvent.VK_S},
            {"IDS_REG_LINEAR_LAYER_LIST_LABEL", "Variables indépendantes :"},
            {"IDK_REG_LINEAR_LAYER_LIST_LABEL_KEY", KeyEvent.VK_F},
            {"IDS_REG_LINEAR_LAYERED_TITLE", "Bloc "},
            {"IDK_REG_LINEAR_LAYERED_TITLE_KEY", KeyEvent.VK_I},

            {"IDS_REG_LINEAR_CASE_VAR_LIST_LABEL", "Libellés d'observation :"},
            {"IDK_REG_LINEAR_CASE_VAR_LIST_LABEL_KEY", KeyEvent.VK_X},
            {"IDS_REG_LINEAR_WLS_VAR_LIST_LABEL", "Pondération WLS :"},
            {"IDK_REG_LINEAR_WLS_VAR_LIST_LABEL_KEY", KeyEvent.VK_R},

            { "IDS_REG_LINEAR_METHOD_COMBO", new String[]{"Introduire", "Etape par étape", "Retirer", "Précédent", "Suivant" } },
            { "IDS_REG_LINEAR_SOURCE_LABEL", " "},
            { "IDK_REG_LINEAR_SOURCE_LABEL_KEY", KeyEvent.VK_END},


            {"IDS_REG_LINEAR_RULES_TITLE", "Régression linéaire : Définir la règle"},
            {"IDS_REG_LINEAR_RULES_DEFINE_LABEL", "Définir la règle de sélection"},
            {"IDK_REG_LINEAR_RULES_DEFINE_LABEL_KEY", KeyEvent.VK_V},
            {"IDS_REG_LINEAR_RULES_VALUE_LABEL", "Valeur :"},
            {"IDK_REG_LINEAR_RULES_VALUE_LABEL_KEY", KeyEvent.VK_E},
            {"IDS_REG_LINEAR_RULES_RULES_COMBO", new String[]{ "égal à", "n'est pas égal à",
                "inférieur à", "inférieur ou égal à",
                "supérieur à", "supérieur ou égal à"} },
            {"IDS_REG_LINEAR_RULES_RULES_STRING_COMBO", new String[]{ "égal à", "n'est pas égal à" } },
            {"ERR_REG_LINEAR_RULES_INVALID_VAL_MSG", "Valeur numérique non valide"},

            //save Options
            {"IDS_REG_LINEAR_SAVE_TITLE", "Régression linéaire : Enregistrer"},
            {"IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE", "Valeurs prédites"},
            {"IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE", "Résiduels"},
            {"IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE", "Statistiques d'influence"},
            {"IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE", "Distances"},
            {"IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE", "Intervalles de la prévision"},
            {"IDS_REG_LINEAR_SAVE_EXPORT_BORDER_TITLE", "Exporter les informations du modèle dans un fichier XML"},

            {"IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK", "Non standardisés"},
            {"IDK_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK_KEY", KeyEvent.VK_H},
            {"IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK", "Standardisé"},
            {"IDK_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK_KEY", KeyEvent.VK_R},
            {"IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK", "Ajustées"},
            {"IDK_REG_LINEAR_SAVE_ADJUSTED_CKECK_KEY", KeyEvent.VK_J},
            {"IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK", "E.S prévision moyenne"},
            {"IDK_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK_KEY", KeyEvent.VK_X},

            {"IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK", "Non standardisés"},
            {"IDK_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK_KEY", KeyEvent.VK_N},
            {"IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK", "Standardisé"},
            {"IDK_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK_KEY", KeyEvent.VK_G},
            {"IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK", "De Student"},
            {"IDK_REG_LINEAR_SAVE_STUDENTIZED_CKECK_KEY", KeyEvent.VK_S},
            {"IDS_REG_LINEAR_SAVE_DELETED_CKECK", "Supprimées"},
            {"IDK_REG_LINEAR_SAVE_DELETED_CKECK_KEY", KeyEvent.VK_L},
            {"IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK", "De Student supprimés "},
            {"IDK_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK_KEY", KeyEvent.VK_E},

            {"IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK", "Mahalanobis"},
            {"IDK_REG_LINEAR_SAVE_MAHALANOBIS_CKECK_KEY", KeyEvent.VK_R},
            {"IDS_REG_LINEAR_SAVE_COOKS_CKECK", "Cook"},
            {"IDK_REG_LINEAR_SAVE_COOKS_CKECK_KEY", KeyEvent.VK_K},
            {"IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK", "Valeurs influentes"},
            {"IDK_REG_LINEAR_SAVE_LEVERAGE_CKECK_KEY", KeyEvent.VK_D},

            {"IDS_REG_LINEAR_SAVE_DFBETA_CKECK", "DfBêtas"},
            {"IDK_REG_LINEAR_SAVE_DFBETA_CKECK_KEY", KeyEvent.VK_I},
            {"IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK", "DfBêtas standardisés"},
            {"IDK_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK_KEY", KeyEvent.VK_Z},

            {"IDS_REG_LINEAR_SAVE_DFFIT_CKECK", "DfFits"},
            {"IDK_REG_LINEAR_SAVE_DFFIT_CKECK_KEY", KeyEvent.VK_N},
            {"IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK", "DfFits standardisés"},
            {"IDK_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK_KEY", KeyEvent.VK_I},

            {"IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK", "Rapports de covariance"},
            {"IDK_REG_LINEAR_SAVE_COVARIANCE_CKECK_KEY", KeyEvent.VK_E},

            {"IDS_REG_LINEAR_SAVE_MEAN_CKECK", "Moyenne"},
            {"IDK_REG_LINEAR_SAVE_MEAN_CKECK_KEY", KeyEvent.VK_M},
            {"IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK", "Individuelle"},
            {"IDK_REG_LINEAR_SAVE_INDIVIDUAL_CKECK_KEY", KeyEvent.VK_F},
            {"IDS_REG_LINEAR_SAVE_INCLUDE_CKECK", "Inclure la matrice de covariance"},
            {"IDK_REG_LINEAR_SAVE_INCLUDE_CKECK_KEY", KeyEvent.VK_Y},
            {"IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL", "Intervalle de confiance :"},
            {"IDK_REG_LINEAR_SAVE_CONFIDENCE_LABEL_KEY", KeyEvent.VK_X},

            {"IDS_REG_LINEAR_SAVE_BROWSE_BUTTON", "Parcourir..."},
            {"IDK_REG_LINEAR_SAVE_BROWSE_BUTTON_KEY", KeyEvent.VK_W},

            {"IDS_REG_LINEAR_SAVE_FILE_TITLE", "Régression linéaire : Enregistrer dans le fichier"},
            {"IDS_REG_LINEAR_SAVE_FILE_DESC", "Langage XML (*.xml)"},
            {"IDS_REG_LINEAR_SAVE_FILE_DESC_SAV", "SPSS Statistics (*.sav)"},
            {"IDS_REG_LINEAR_SAVE_FILE_EXT", ".xml"},
            {"IDS_REG_LINEAR_SAVE_FILE_EXT_SAV", ".sav"},
            {"IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL", "%"},
            {"IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE", "Exporter les informations du modèle dans un fichier XML"},
            {"IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE","Statistiques à coefficients"},
            {"IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK","Créer des statistiques à coefficients"},
            {"IDK_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK_KEY", KeyEvent.VK_F},
            {"IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO","Créer un jeu de données"},
            {"IDK_REG_LINEAR_SAVE_CREATE_DATASET_RADIO_KEY", KeyEvent.VK_END},
            {"IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO","Ecrire un nouveau fichier de données"},
            {"IDK_REG_LINEAR_SAVE_WRITE_DATASET_RADIO_KEY", KeyEvent.VK_END},
            {"IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL","Nom du jeu de données :"},
            {"IDK_REG_LINEAR_SAVE_DATASET_NAME_LABEL_KEY", KeyEvent.VK_V},
            {"IDS_REG_LINEAR_SAVE_FILE_BUTTON","Fichier..."},
            {"IDK_REG_LINEAR_SAVE_FILE_BUTTON_KEY", KeyEvent.VK_L},
            {"ERR_OS_ERR_MESSAGE_DATASET_INUSE","Le nom du nouveau jeu de données est déjà utilisé par un autre jeu de données ouvert. Voulez-vous remplacer les valeurs du jeu de données par celles générées par la procédure ?"},
            {"ERR_OS_ERR_MESSAGE_CHOOSE_NEWDATASET","Le nouveau jeu de données ne peut pas porter le même nom que le jeu de données de travail. Sélectionnez un autre nom pour le nouveau jeu de données."},

            //Option
            {"IDS_REG_LINEAR_OPTIONS_TITLE", "Régression linéaire : Options"},
            {"ERR_LINEAR_REG_OPTIONS_ERR_MSG", "La valeur indiquée dans la zone de texte doit être inférieure à la valeur de la zone de texte associée."},
            {"IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE", "Paramètres des méthodes progressives"},
            {"IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE", "Valeurs manquantes"},
            {"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO", "Choisir la probabilité de F"},
            {"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO_KEY", KeyEvent.VK_F},
            {"IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO", "Choisir la valeur de F"},
            {"IDK_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO_KEY", KeyEvent.VK_E},
            {"IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK", "Inclure terme constant dans l'équation"},
            {"IDK_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK_KEY", KeyEvent.VK_F},
            {"IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO", "Exclure toute observation incomplète"},
            {"IDK_LINEAR_REG_OPTIONS_LISTWISE_RADIO_KEY", KeyEvent.VK_L},
            {"IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO", "Exclure seulement les composantes non valides"},
            {"IDK_LINEAR_REG_OPTIONS_PAIRWISE_RADIO_KEY", KeyEvent.VK_X},
            {"IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO", "Remplacer par la moyenne"},
            {"IDK_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO_KEY", KeyEvent.VK_R},
            {"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL", "Entrée :"},
            {"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL_KEY", KeyEvent.VK_E},
            {"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL", "Suppression :"},
            {"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL_KEY", KeyEvent.VK_S},
            {"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL", "Entrée :"},
            {"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL_KEY", KeyEvent.VK_N},
            {"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL", "Suppression :"},
            {"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL_KEY", KeyEvent.VK_G},


                {"IDS_REG_LINEAR_INDEPENDENT_LABEL", "Variables indépendantes :"},
                {"IDK_REG_LINEAR_INDEPENDENT_LABEL_KEY", KeyEvent.VK_F},

                //statistics
                {"IDS_REG_LINEAR_STATISTICS_DLG_TITLE", "Régression linéaire : Statistiques"},
                {"IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL", "Coefficients de régression"},
                {"IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL", "Résiduels"},

                {"IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX", "Estimations"},
                {"IDK_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX_KEY", KeyEvent.VK_E},

                {"IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX", "Intervalles de confiance"},
                {"IDK_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX_KEY", KeyEvent.VK_N},

                {"IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL", "Niveau (%) :"},
                {"IDK_REG_LINEAR_STATISTICS_LEVEL_LABEL_KEY", 519},

                {"IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX", "Matrice de covariance"},
                {"IDK_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX_KEY", KeyEvent.VK_E},

                {"IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX", "Qualité de l'ajustement"},
                {"IDK_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX_KEY", KeyEvent.VK_S},

                {"IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX", "Variation de R-carré"},
                {"IDK_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX_KEY", KeyEvent.VK_S},

                {"IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX", "Descriptives"},
                {"IDK_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX_KEY", KeyEvent.VK_V},

                {"IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX", "Mesure et corrélations partielles"},
                {"IDK_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX_KEY", KeyEvent.VK_X},

                {"IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX", "Tests de colinéarité"},
                {"IDK_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX_KEY", KeyEvent.VK_L},

                {"IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX", "Durbin-Watson"},
                {"IDK_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX_KEY", KeyEvent.VK_H},

                {"IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX", "Diagnostic des observations"},
                {"IDK_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX_KEY", KeyEvent.VK_X},

                {"IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON", "Points atypiques :"},
                {"IDK_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON_KEY", KeyEvent.VK_F},

                {"IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON", "Toutes les observations"},
                {"IDK_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON_KEY", KeyEvent.VK_G},

                {"IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL", "écarts types"},
                {"IDK_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL_KEY", '#'},

                //Plots
                {"IDS_REG_LINEAR_PLOTS_DLG_TITLE" , "Régression linéaire : Tracés"},

                {"IDS_REG_LINEAR_PLOTS_SCATTER_PANEL", "Dispersion"},
                {"IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL", "de"},
                {"IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL", "Tracés résiduels standardisés"},
                {"IDS_REG_LINEAR_PLOTS_X_LABEL", "X :"},
                {"IDK_REG_LINEAR_PLOTS_X_LABEL_KEY", KeyEvent.VK_Y},
                {"IDS_REG_LINEAR_PLOTS_Y_LABEL", "Y :"},
                {"IDK_REG_LINEAR_PLOTS_Y_LABEL_KEY", KeyEvent.VK_A},
                {"IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX", "Histogramme"},
                {"IDK_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX_KEY", KeyEvent.VK_R},
                {"IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX", "Tracé de probabilités gaussien"},
                {"IDK_REG_LINEAR_PLOTS_NORMAL_CHECKBOX_KEY", KeyEvent.VK_R},

                {"IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX", "Générer tous les tracés partiels"},
                {"IDK_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX_KEY", KeyEvent.VK_X},

                {"IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS", new String[]{
                     "DEPENDNT"
                    ,"*ZPRED"
                    ,"*ZRESID"
                    ,"*DRESID"
                    ,"*ADJPRED"
                    ,"*SRESID"
                    ,"*SDRESID"
                }},

                // Quantile regression
                {"IDS_QUANTILE_REGRESSION_TITLE", "Régression quantile"},
                {"IDS_QUANTILE_REGRESSION_SOURCE_LIST_LABEL", ""},
                {"IDK_QUANTILE_REGRESSION_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_END},
                {"IDS_QUANTILE_TARGET", "Variable cible :"},
                {"IDK_QUANTILE_TARGET_KEY", KeyEvent.VK_I},
                {"IDS_QUANTILE_WEIGHT", "Variable de pondération :"},
                {"IDK_QUANTILE_WEIGHT_KEY", KeyEvent.VK_W},

                {"IDS_QUANTILE_REGRESSION_CONSERVE", "Conserver de la mémoire pour les analyses complexes et les jeux de données importants"},
                {"IDK_QUANTILE_REGRESSION_CONSERVE_KEY", KeyEvent.VK_Y},

                {"IDS_QUANTILE_CRITERIA_3DOT", "Critères..."},
                {"IDK_QUANTILE_CRITERIA_3DOT_KEY", KeyEvent.VK_F},
                {"IDS_QUANTILE_DISPLAY_3DOT", "Affichage..."},
                {"IDK_QUANTILE_DISPLAY_3DOT_KEY", KeyEvent.VK_V},
                {"IDS_QUANTILE_EXPORT_3DOT", "Exporter..."},
                {"IDK_QUANTILE_EXPORT_3DOT_KEY", KeyEvent.VK_F},


                {"IDS_QUANTILE_REGRESSION_CRITERIA_TITLE", "Régression quantile : Critères"},
                {"IDS_QUANTILE_REGRESSION_MODEL_TITLE", "Régression quantile : Modèle"},
                {"IDS_QUANTILE_REGRESSION_DISPLAY_TITLE", "Régression quantile : Affichage"},
                {"IDS_QUANTILE_REGRESSION_SAVE_TITLE", "Régression quantile : Enregistrer"},
                {"IDS_QUANTILE_REGRESSION_EXPORT_TITLE", "Régression quantile : Exporter"},

                //Quantile values panel
                {"IDS_QUANTILE_VALUES_TITLE", "Quantile"},
                {"IDS_QUANTILE_VALUES_SINGLE_CHECK", "Spécifier des quantiles uniques"},
                {"IDK_QUANTILE_VALUES_SINGLE_CHECK_KEY", KeyEvent.VK_N},

                {"IDS_QUANTILE_VALUES_LABEL", "valeur(s) :"},
                {"IDK_QUANTILE_VALUES_LABEL_KEY", KeyEvent.VK_S},
                {"IDK_QUANTILE_VALUES_ADD_KEY", KeyEvent.VK_V},
                {"IDK_QUANTILE_VALUES_CHANGE_KEY", KeyEvent.VK_D},
                {"IDK_QUANTILE_VALUES_REMOVE_KEY", KeyEvent.VK_M},

                {"IDS_QUANTILE_VALUES_GRID_CHECK", "Spécifier les quantiles de grille"},
                {"IDK_QUANTILE_VALUES_GRID_CHECK_KEY", KeyEvent.VK_Q},

                {"IDS_QUANTILE_VALUES_FROM_LABEL", "Début :"},
                {"IDK_QUANTILE_VALUES_FROM_LABEL_KEY", KeyEvent.VK_R},
                {"IDS_QUANTILE_VALUES_TO_LABEL", "Fin :"},
                {"IDK_QUANTILE_VALUES_TO_LABEL_KEY", KeyEvent.VK_N},
                {"IDS_QUANTILE_VALUES_BY_LABEL", "Par :"},
                {"IDK_QUANTILE_VALUES_BY_LABEL_KEY", KeyEvent.VK_A},

                //Estimation panel
                {"IDS_ESTIMATION_TITLE","Méthode d'estimation"},
                {"IDS_ESTIMATION_AUTO_RADIO","Choisie automatiquement par le programme"},
                {"IDK_ESTIMATION_AUTO_RADIO_KEY",KeyEvent.VK_L},
                {"IDS_ESTIMATION_SIMPLEX_RADIO","Algorithme Simplex"},
                {"IDK_ESTIMATION_SIMPLEX_RADIO_KEY",KeyEvent.VK_X},
                {"IDS_ESTIMATION_INTERIOR_POINT_RADIO","Optimisation non linéaire de points intérieurs de Frisch et Newton"},
                {"IDK_ESTIMATION_INTERIOR_POINT_RADIO_KEY",KeyEvent.VK_W},

                { "IDS_POSTESTIMATION_TITLE","Post-estimation"},
                { "IDS_POSTESTIMATION_IID","Supposer que les observations sont IID"},
                { "IDK_POSTESTIMATION_IID_KEY",KeyEvent.VK_H},

                { "IDS_BANDWIDTH_TITLE","Type de bande passante :"},
                { "IDS_POSTESTIMATION_BOFINGER_RADIO","Bofinger"},
                { "IDK_POSTESTIMATION_BOFINGER_RADIO_KEY",KeyEvent.VK_I},
                { "IDS_POSTESTIMATION_HALLSHEATHER_RADIO","Hall-Sheather"},
                { "IDK_POSTESTIMATION_HALLSHEATHER_RADIO_KEY",KeyEvent.VK_R},

                //Numerical Method Panel
                {"IDS_QUANTILE_NUMERICAL_TITLE","Méthode numérique"},
                {"IDS_QUANTILE_TOLERANCE_LABEL","Tolérance de singularité :"},
                {"IDK_QUANTILE_TOLERANCE_LABEL_KEY",KeyEvent.VK_I},
                {"IDS_QUANTILE_CONVERGENCE_LABEL","Convergence :"},
                {"IDK_QUANTILE_CONVERGENCE_LABEL_KEY",KeyEvent.VK_E},
                {"IDS_QUANTILE_ITERATION_LABEL","Nombre maximal d'itérations :"},
                {"IDK_QUANTILE_ITERATION_LABEL_KEY",KeyEvent.VK_E},

                //Missing Values Panel
                { "IDS_QUANTILE_MISSING_TITLE","Valeurs manquantes"},
                { "IDS_MISSING_EXCLUDE", "Exclure les valeurs manquantes de l'utilisateur et les valeurs système manquantes"},
                { "IDK_MISSING_EXCLUDE_KEY", KeyEvent.VK_Y},
                { "IDS_MISSING_INCLUDE", "Les valeurs manquantes de l'utilisateur sont traitées comme des données valides"},
                { "IDK_MISSING_INCLUDE_KEY", KeyEvent.VK_F},

                //Quantile Process
                { "IDS_QUANTILE_INTEVAL_LABEL","Intervalle de confiance % :"},
                { "IDK_QUANTILE_INTEVAL_LABEL_KEY",KeyEvent.VK_F},


                {"ERR_FROM_VALUE_OUT_OF_RANGE", "La valeur de début doit être inférieure ou égale à la valeur de fin."},
                {"ERR_DUPLICATE_QUANTILE_VALUE", "Cette valeur de quantile existe déjà, dans la liste ou dans la grille."},
                {"ERR_DUPLICATE_QUANTILE_REMOVE_VALUE", "Toutes les valeurs de quantile en double ont été retirées."},

                // Model panel
                {"IDS_QUANTILE_SPECIFY_MODEL_TITLE", "Spécifier les effets du modèle"},
                {"IDS_QUANTILE_MODEL_MAINEFFECTS", "Effets principaux"},
                {"IDK_QUANTILE_MODEL_MAINEFFECTS_KEY", KeyEvent.VK_E},
                {"IDS_QUANTILE_MODEL_TERM_LIST", "Modèle"},
                {"IDK_QUANTILE_MODEL_TERM_LIST_KEY", KeyEvent.VK_S},
                {"IDS_QUANTILE_INCLUDE_INTERCEPT", "Inclure une constante dans le modèle"},
                {"IDK_QUANTILE_INCLUDE_INTERCEPT_KEY", KeyEvent.VK_F},

                //Display panel
                // Print
                {"IDS_QUANTILE_PRINT_TITLE", "Impression"},
                {"IDS_QUANTILE_PESTIMATE", "Estimations des paramètres"},
                {"IDK_QUANTILE_PESTIMATE_KEY", KeyEvent.VK_S},
                {"IDS_QUANTILE_COVMATRIX", "Matrice de covariance des estimations de paramètres"},
                {"IDK_QUANTILE_COVMATRIX_KEY", KeyEvent.VK_E},
                {"IDS_QUANTILE_CORMATRIX", "Matrice de corrélation des estimations de paramètres"},
                {"IDK_QUANTILE_CORMATRIX_KEY", KeyEvent.VK_G},

                // Plot
                {"IDS_QUANTILE_PLOT_TABULATE_TITLE", "Tracé et mise en tableau"},
                {"IDS_QUANTILE_PLOTCHECK", "Tracer le graphique des estimations de paramètres pour"},
                {"IDK_QUANTILE_PLOTCHECK_KEY", KeyEvent.VK_R},
                {"IDS_QUANTILE_PARAMEST_PART", "Les premiers"},
                {"IDK_QUANTILE_PARAMEST_PART_KEY", KeyEvent.VK_F},
                {"IDS_QUANTILE_EFFECTS_LABEL", "effets"},
                {"IDK_QUANTILE_EFFECTS_LABEL1_KEY", KeyEvent.VK_E},
                {"IDK_QUANTILE_EFFECTS_LABEL2_KEY", KeyEvent.VK_N},
                {"IDS_QUANTILE_PARAMEST_ALL", "Tous les effets dans le modèle"},
                {"IDK_QUANTILE_PARAMEST_ALL_KEY", KeyEvent.VK_F},

                {"IDS_QUANTILE_OBSERVED", "Afficher les prévisions par tracé observé"},
                {"IDK_QUANTILE_OBSERVED_KEY", KeyEvent.VK_I},
                {"IDS_QUANTILE_PREDICTMODEL", "Prévoir les effets dans le modèle"},
                {"IDK_QUANTILE_PREDICTMODEL_KEY", KeyEvent.VK_V},
                {"IDS_QUANTILE_MODEL_TOP", "Tracé ou mise en tableau des principaux"},
                {"IDK_QUANTILE_MODEL_TOP_KEY", KeyEvent.VK_X},
                {"IDS_QUANTILE_MODEL_USER", "Tracé ou mise en tableau des effets spécifiés par l'utilisateur"},
                {"IDK_QUANTILE_MODEL_USER_KEY", KeyEvent.VK_H},

                {"IDS_QUANTILE_MODEL_EFFECTS_LABEL", "Effets de modèle"},
                {"IDK_QUANTILE_MODEL_EFFECTS_LABEL_KEY", KeyEvent.VK_N},

                {"IDS_QUANTILE_LINES_LABEL", "Lignes de prévision"},
                {"IDK_QUANTILE_LINES_LABEL_KEY", KeyEvent.VK_L},
                {"IDS_QUANTILE_TABLES_LABEL", "Tables de prévision"},
                {"IDK_QUANTILE_TABLES_LABEL_KEY", KeyEvent.VK_I},

                {"IDS_QUANTILE_PLOT_MAXIMUM1", "Tracé d'au maximum"},
                {"IDK_QUANTILE_PLOT_MAXIMUM1_KEY", KeyEvent.VK_Y},
                {"IDS_QUANTILE_PLOT_MAXIMUM2", "catégories ou combinaisons de catégories dans un effet mixte"},

                //save Panel
                {"IDS_QUANTILE_STATIS_COLUMN0_NAME", "Enregistrer"},
                {"IDS_QUANTILE_STATIS_COLUMN1_NAME", "Elément à enregistrer"},
                {"IDS_QUANTILE_STATIS_COLUMN2_NAME", "Nom de variable ou de racine personnalisé"},

                {"IDS_QUANTILE_SAVE_PREDICTED", "Valeur prévue de la réponse"},
                {"IDS_QUANTILE_SAVE_RESIDUAL", "Résiduel"},
                {"IDS_QUANTILE_SAVE_LOWER", "Limite inférieure de l'intervalle de prévision"},
                {"IDS_QUANTILE_SAVE_UPPER", "Limite supérieure de l'intervalle de prévision"},

                {"ERR_QUANTILE_SAVE_DUPLICATE_VALUE_MSG", "Le nom de variable duplique un autre nom."},
                {"ERR_QUANTILE_SAVE_EXIST_VALUE_MSG", "Le nom de variable {0} dans la sous-boîte de dialogue Enregistrer existe déjà dans le jeu de données actuel."},
                {"ERR_QUANTILE_SAVE_VALID_VALUE_MSG", "Saisissez un nom de variable valide."},

                {"IDS_QUANTILE_MATRIX_CHECK0","Matrice de covariance des estimations de paramètres"},
                {"IDK_QUANTILE_MATRIX_CHECK0_KEY",KeyEvent.VK_E},
                {"IDS_QUANTILE_MATRIX_CHECK1","Matrice de corrélation des estimations de paramètres"},
                {"IDK_QUANTILE_MATRIX_CHECK1_KEY",KeyEvent.VK_R},
                {"IDS_QUANTILE_DESTINATION_TITLE","Destination"},
                {"IDS_QUANTILE_DATASET_RADIO","Jeu de données"},
                {"IDK_QUANTILE_DATASET_RADIO0_KEY",KeyEvent.VK_V},
                {"IDK_QUANTILE_DATASET_RADIO1_KEY",KeyEvent.VK_G},
                {"IDS_QUANTILE_DATASET_LABEL","Nom :"},
                {"IDK_QUANTILE_DATASET_LABEL0_KEY",KeyEvent.VK_N},
                {"IDK_QUANTILE_DATASET_LABEL1_KEY",KeyEvent.VK_E},
                {"IDS_QUANTILE_DATAFILE_RADIO","Fichier de données"},
                {"IDK_QUANTILE_DATAFILE_RADIO0_KEY",KeyEvent.VK_I},
                {"IDK_QUANTILE_DATAFILE_RADIO1_KEY",KeyEvent.VK_N},
                {"IDK_BROWSE0_KEY",KeyEvent.VK_I},
                {"IDK_BROWSE1_KEY",KeyEvent.VK_F},
                {"IDK_BROWSE2_KEY",KeyEvent.VK_W},

                {"IDS_QUANTILE_FILESAVE_SINGLE_CHECK","La matrice de covariance/corrélation sera enregistrée dans un seul jeu de données ou fichier de données externe en présence de plusieurs quantiles de régression"},
                {"IDK_QUANTILE_FILESAVE_SINGLE_CHECK_KEY",KeyEvent.VK_S},
                {"IDS_QUANTILE_EXPORTMODEL_CHECK","Exporter les informations du modèle dans un fichier XML"},
                {"IDK_QUANTILE_EXPORTMODEL_CHECK_KEY",KeyEvent.VK_Y},
                {"IDS_QUANTILE_EXPORTASXML_TITLE","Exporter au format XML"},
                {"IDS_QUANTILE_MODEL_RADIO","Estimations des paramètres et matrice de covariance"},
                {"IDK_QUANTILE_MODEL_RADIO_KEY",KeyEvent.VK_S},
                {"IDS_QUANTILE_PARAM_RADIO","Estimations des paramètres uniquement"},
                {"IDK_QUANTILE_PARAM_RADIO_KEY",KeyEvent.VK_A},

                {"IDS_QUANTILE_EXPORT_XML_FILE_FILTER", "Langage XML (*.xml)"},
                {"IDS_QUANTILE_EXPORT_XML_FILE_FILTER_EXTN", ".xml"},
                {"IDS_QUANTILE_SPSS_DATA_FILE_FILTER", "SPSS Statistics Data (*.sav)"},
                {"IDS_QUANTILE_SPSS_DATA_FILE_FILTER_EXTN", ".sav"},

                //Error message
                {"ERR_QUANTILE_EXPORT_SPECIFY_DATAFILE_MSG","Indiquez un fichier de données."},
                {"ERR_QUANTILE_EXPORT_SPECIFY_DATASET_MSG","Indiquez un jeu de données."},
                {"ERR_QUANTILE_EXPORT_SPECIFY_XMLFILE_MSG","Indiquez un fichier XML."},
                {"ERR_QUANTILE_EXPORT_SAME_DATASET_MSG","Le nouveau jeu de données ne peut pas porter le même nom qu'un autre. Choisissez un nom différent pour le jeu de données."},
                {"ERR_QUANTILE_EXPORT_SAME_DATAFILE_MSG","Le fichier de données ne peut pas être le même qu'un autre. Choisissez un fichier de données différent."}

    };
    /**
     * This String is the path where all the images of this dialog are situated
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/pro_stats/res/images/";


}
