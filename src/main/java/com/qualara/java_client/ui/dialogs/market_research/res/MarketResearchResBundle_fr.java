/*
 * French-language strings and settings for a set of statistical-analysis dialogs, served through
 * the standard Java resource-bundle lookup. The contents table pairs each key with its value, and
 * ListResourceBundle builds its lookup map from that table the first time any key is requested.
 * Values come in three kinds: text (labels, titles, messages, format patterns and file names),
 * Integer settings under the IDK_ keys, and String arrays for list entries. The class also has two
 * static accessors that return fixed strings: a folder path and this class's own fully qualified
 * name.
 */
package com.qualara.java_client.ui.dialogs.market_research.res;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle subclass only has to supply getContents; key lookup, key enumeration and
 * fallback to a parent bundle all come from the base class. Because the base class caches its map
 * after the first lookup, the table must be complete when the class loads. Rows added or changed
 * at runtime would not be seen once any key has been read.
 */
public class MarketResearchResBundle_fr extends ListResourceBundle {
	
    static private final Object[][] contents =
    {

    
    	// IDS_OS_OPTIMAL_SCALING_TITLE 
     	{"IDS_OS_OPTIMAL_SCALING_TITLE","R\u00e9gression nominale"},
    	// IDS_OS_SRCLIST_LABEL 
     	{"IDS_OS_SRCLIST_LABEL",""},
    	{"IDK_OS_SRCLIST_LABEL_KEY", 0x23},

    	// IDS_OS_DEPENDENT_VARIABLE_LABEL 
     	{"IDS_OS_DEPENDENT_VARIABLE_LABEL","Variable d\u00e9pendante :"},
    	{"IDK_OS_DEPENDENT_VARIABLE_LABEL_KEY", 0x44},

    	// IDS_OS_INDEPENDENT_VARIABLE_LABEL 
     	{"IDS_OS_INDEPENDENT_VARIABLE_LABEL","Variables ind\u00e9pendantes :"},
    	{"IDK_OS_INDEPENDENT_VARIABLE_LABEL_KEY", 0x49},

    	// IDS_OS_DEPENDENT_DEFINE_SCALE 
     	{"IDS_OS_DEPENDENT_DEFINE_SCALE","D\u00e9finir l'\u00e9chelle..."},
    	{"IDK_OS_DEPENDENT_DEFINE_SCALE_KEY", 0x45},

    	// IDS_OS_INDEPENDENT_DEFINE_SCALE 
     	{"IDS_OS_INDEPENDENT_DEFINE_SCALE","D\u00e9finir l'\u00e9chelle..."},
    	{"IDK_OS_INDEPENDENT_DEFINE_SCALE_KEY", 0x46},

    	// IDS_OS_DISCRETIZE 
     	{"IDS_OS_DISCRETIZE","Discr\u00e9tiser..."},
    	{"IDK_OS_DISCRETIZE_KEY", 0x43},

    	// IDS_OS_MISSING 
     	{"IDS_OS_MISSING","Manquant..."},
    	{"IDK_OS_MISSING_KEY", 0x4d},

    	// IDS_OS_SAVE 
     	{"IDS_OS_SAVE","Enregistrer..."},
    	{"IDK_OS_SAVE_KEY", 0x56},

    	// ERR_OS_PENDING_ADD_CHANGE_ERR 
     	{"ERR_OS_PENDING_ADD_CHANGE_ERR","La derni\u00e8re op\u00e9ration d'Ajout ou de Modification n'a pas \u00e9t\u00e9 termin\u00e9e correctement et a \u00e9t\u00e9 ignor\u00e9e. Cliquez sur Annuler pour revenir \u00e0 la bo\u00eete de dialogue et terminer l'op\u00e9ration."},

    	// IDS_OS_DEFINE_SCALE_TITLE 
     	{"IDS_OS_DEFINE_SCALE_TITLE","R\u00e9gression nominale : D\u00e9finir l'\u00e9chelle"},

    	// IDS_OS_OPTIMAL_SCALING_LEVEL_PANEL_TITLE 
     	{"IDS_OS_OPTIMAL_SCALING_LEVEL_PANEL_TITLE","Niveau du codage optimal"},

    	// IDS_OS_SPLINE_PANEL_TITLE 
     	{"IDS_OS_SPLINE_PANEL_TITLE","Spline"},

    	// IDS_OS_SPLINE_ORDINAL 
     	{"IDS_OS_SPLINE_ORDINAL","Spline ordinale"},
    	{"IDK_OS_SPLINE_ORDINAL_KEY", 0x53},

    	// IDS_OS_SPLINE_NOMINAL 
     	{"IDS_OS_SPLINE_NOMINAL","Spline nominale"},
    	{"IDK_OS_SPLINE_NOMINAL_KEY", 0x50},

    	// IDS_OS_NUMERIC 
     	{"IDS_OS_NUMERIC","Num\u00e9rique"},
    	{"IDK_OS_NUMERIC_KEY", 0x55},

    	// IDS_OS_ORDINAL 
     	{"IDS_OS_ORDINAL","Ordinales"},
    	{"IDK_OS_ORDINAL_KEY", 0x4f},

    	// IDS_OS_NOMINAL 
     	{"IDS_OS_NOMINAL","Nominales"},
    	{"IDK_OS_NOMINAL_KEY", 0x4e},

    	// IDS_OS_DEGREE_LABEL 
     	{"IDS_OS_DEGREE_LABEL","Degr\u00e9 :"},
    	{"IDK_OS_DEGREE_LABEL_KEY", 0x44},

    	// IDS_OS_INTERIOR_KNOTS_LABEL 
     	{"IDS_OS_INTERIOR_KNOTS_LABEL","Points critiques :"},
    	{"IDK_OS_INTERIOR_KNOTS_LABEL_KEY", 0x49},

    	// ERR_OS_VALUE_OUT_OF_RANGE 
     	{"ERR_OS_VALUE_OUT_OF_RANGE","La valeur indiqu\u00e9e dans la zone de texte est hors plage."},

    	// IDS_OS_DISCRETIZE_TITLE 
     	{"IDS_OS_DISCRETIZE_TITLE","R\u00e9gression nominale : Discr\u00e9tisation"},

    	// IDS_OS_GROUPING_PANEL_TITLE 
     	{"IDS_OS_GROUPING_PANEL_TITLE","Regroupement"},

    	// IDS_OS_VARIABLES_LABEL 
     	{"IDS_OS_VARIABLES_LABEL","Variables :"},
    	{"IDK_OS_VARIABLES_LABEL_KEY", 0x56},

    	// IDS_OS_METHOD_LABEL 
     	{"IDS_OS_METHOD_LABEL","M\u00e9thode :"},
    	{"IDK_OS_METHOD_LABEL_KEY", 0x54},

    	// IDS_OS_CHANGE_BUTTON 
     	{"IDS_OS_CHANGE_BUTTON","Changer"},
    	{"IDK_OS_CHANGE_BUTTON_KEY", 0x48},

    	// IDS_OS_NUM_OF_CATEGORIES_LABEL 
     	{"IDS_OS_NUM_OF_CATEGORIES_LABEL","Nombre de modalit\u00e9s :"},
    	{"IDK_OS_NUM_OF_CATEGORIES_LABEL_KEY", 0x4d},

    	// IDS_OS_DISTRIBUTION_LABEL 
     	{"IDS_OS_DISTRIBUTION_LABEL","Distribution :"},

    	// IDS_OS_NORMAL 
     	{"IDS_OS_NORMAL","Normale"},
    	{"IDK_OS_NORMAL_KEY", 0x4e},

    	// IDS_OS_UNIFORM 
     	{"IDS_OS_UNIFORM","Uniforme"},
    	{"IDK_OS_UNIFORM_KEY", 0x55},

    	// IDS_OS_EQUAL_INTERVALS 
     	{"IDS_OS_EQUAL_INTERVALS","Intervalles \u00e9gaux :"},
    	{"IDK_OS_EQUAL_INTERVALS_KEY", 0x51},

    	// IDS_OS_METHOD_NAMES 
     	{"IDS_OS_METHOD_NAMES",new String[] {
                "Non sp\u00e9cifi\u00e9",
                "Regroupement",
                "Rang",
                "Multiplication"
        }},

    	// IDS_OS_UNSPECIFIED_DISPLAY_TEXT 
     	{"IDS_OS_UNSPECIFIED_DISPLAY_TEXT","Non sp\u00e9cifi\u00e9"},

    	// IDS_OS_GROUPING_DISPLAY_TEXT 
     	{"IDS_OS_GROUPING_DISPLAY_TEXT","Regroupement"},

    	// IDS_OS_RANKING_DISPLAY_TEXT 
     	{"IDS_OS_RANKING_DISPLAY_TEXT","Rang"},

    	// IDS_OS_MULTIPLYING_DISPLAY_TEXT 
     	{"IDS_OS_MULTIPLYING_DISPLAY_TEXT","Multiplication"},

    	// IDS_OS_NORMAL_DISPLAY_TEXT 
     	{"IDS_OS_NORMAL_DISPLAY_TEXT","Normale"},

    	// IDS_OS_UNIFORM_DISPLAY_TEXT 
     	{"IDS_OS_UNIFORM_DISPLAY_TEXT","Uniforme"},

    	// IDS_OS_EXCLUDE_DISPLAY_TEXT 
     	{"IDS_OS_EXCLUDE_DISPLAY_TEXT","Exclure"},

    	// IDS_OS_NUMERIC_DISPLAY_TEXT 
     	{"IDS_OS_NUMERIC_DISPLAY_TEXT","Num\u00e9rique"},

    	// IDS_OS_ORDINAL_DISPLAY_TEXT 
     	{"IDS_OS_ORDINAL_DISPLAY_TEXT","Ordinales"},

    	// IDS_OS_NOMINAL_DISPLAY_TEXT 
     	{"IDS_OS_NOMINAL_DISPLAY_TEXT","Nominales"},

    	// IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT 
     	{"IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT","Spline ordinale"},

    	// IDS_OS_SPLINE_NOMINAL_DISPLAY_TEXT 
     	{"IDS_OS_SPLINE_NOMINAL_DISPLAY_TEXT","Spline nominale"},

    	// IDS_OS_IMPUTE_MODE_DISPLAY_TEXT 
     	{"IDS_OS_IMPUTE_MODE_DISPLAY_TEXT","Inclure le mode"},

    	// IDS_OS_IMPUTE_EXTRA_CATEGORY_DISPLAY_TEXT 
     	{"IDS_OS_IMPUTE_EXTRA_CATEGORY_DISPLAY_TEXT","Inclure la modalit\u00e9 suppl\u00e9mentaire"},

    	// IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT_DEFAULT 
     	{"IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT_DEFAULT","Spline ordinale 2 2"},

    	// IDS_OS_MISSING_TITLE 
     	{"IDS_OS_MISSING_TITLE","R\u00e9gression nominale : Valeurs manquantes"},

    	// IDS_OS_ANALYSIS_VARIABLES_LABEL 
     	{"IDS_OS_ANALYSIS_VARIABLES_LABEL","Variables d'analyse :"},
    	{"IDK_OS_ANALYSIS_VARIABLES_LABEL_KEY", 0x41},

    	// IDS_OS_EXCLUDE 
     	{"IDS_OS_EXCLUDE","Exclure les objets contenant des valeurs manquantes sur cette variable."},
    	{"IDK_OS_EXCLUDE_KEY", 0x42},

    	// IDS_OS_IMPUTE 
     	{"IDS_OS_IMPUTE","Inclure les valeurs manquantes."},
    	{"IDK_OS_IMPUTE_KEY", 0x49},

    	// IDS_OS_MODE 
     	{"IDS_OS_MODE","Mode"},
    	{"IDK_OS_MODE_KEY", 0x44},

    	// IDS_OS_EXTRA_CATEGORY 
     	{"IDS_OS_EXTRA_CATEGORY","Modalit\u00e9 suppl\u00e9mentaire"},
    	{"IDK_OS_EXTRA_CATEGORY_KEY", 0x58},

    	// IDS_OS_MISSING_VALUE_STRATEGY_PANEL_TITLE 
     	{"IDS_OS_MISSING_VALUE_STRATEGY_PANEL_TITLE","Strat\u00e9gie de la valeur manquante"},

    	// IDS_OS_STRATEGY_PANEL_TITLE 
     	{"IDS_OS_STRATEGY_PANEL_TITLE","Strat\u00e9gie"},

    	// IDS_OS_OPTIONS_TITLE 
     	{"IDS_OS_OPTIONS_TITLE","R\u00e9gression nominale : Options"},

    	// IDS_OS_RANGE_OF_CASES 
     	{"IDS_OS_RANGE_OF_CASES","Plage d'observations"},
    	{"IDK_OS_RANGE_OF_CASES_KEY", 0x4e},

    	// IDS_OS_FIRST_LABEL 
     	{"IDS_OS_FIRST_LABEL","Premi\u00e8re :"},
    	{"IDK_OS_FIRST_LABEL_KEY", 0x46},

    	// IDS_OS_LAST_LABEL 
     	{"IDS_OS_LAST_LABEL","Derni\u00e8re :"},
    	{"IDK_OS_LAST_LABEL_KEY", 0x53},

    	// IDS_OS_SINGLE_CASE 
     	{"IDS_OS_SINGLE_CASE","Observation unique :"},
    	{"IDK_OS_SINGLE_CASE_KEY", 0x49},

    	// IDS_OS_CASES_TO_TREAT 
     	{"IDS_OS_CASES_TO_TREAT","Observations \u00e0 traiter comme suppl\u00e9mentaires"},

    	// IDS_OS_NUMERICAL 
     	{"IDS_OS_NUMERICAL","Num\u00e9rique"},
    	{"IDK_OS_NUMERICAL_KEY", 0x55},

    	// IDS_OS_RANDOM 
     	{"IDS_OS_RANDOM","Al\u00e9atoire"},
    	{"IDK_OS_RANDOM_KEY", 0x44},

    	// IDS_OS_MULTIPLE 
     	{"IDS_OS_MULTIPLE","D\u00e9parts syst\u00e9matiques multiples"},
    	{"IDK_OS_MULTIPLE_KEY", 0x54},

    	// IDS_OS_USEFIXED 
     	{"IDS_OS_USEFIXED","Utiliser les signes fixes pour les coefficients de r\u00e9gression"},
    	{"IDK_OS_USEFIXED_KEY", 0x47},

    	// IDS_OS_PATTERNS_TO_TEST 
     	{"IDS_OS_PATTERNS_TO_TEST","Mod\u00e8les \u00e0 tester"},

    	// IDS_OS_ALL_POSSIBLE 
     	{"IDS_OS_ALL_POSSIBLE","Tous les mod\u00e8les de signe possibles"},
    	{"IDK_OS_ALL_POSSIBLE_KEY", 0x50},

    	// IDS_OS_REDUCED_NUM 
     	{"IDS_OS_REDUCED_NUM","Nombre de mod\u00e8les de signe r\u00e9duit"},

    	// IDS_OS_LOSS_OF_VARIANCE 
     	{"IDS_OS_LOSS_OF_VARIANCE","Seuil de perte de variance (%) :"},
    	{"IDK_OS_LOSS_OF_VARIANCE_KEY", 0x43},

    	// IDS_OS_REDUCED_SET_DESC 
     	{"IDS_OS_REDUCED_SET_DESC","L'ensemble r\u00e9duit est compos\u00e9 de mod\u00e8les dans lesquels les signes n\u00e9gatifs sont autoris\u00e9s seulement pour les variables avec un pourcentage de perte de variance sup\u00e9rieur au seuil."},

    	// IDS_OS_SIGNS_OF_REGRESSION 
     	{"IDS_OS_SIGNS_OF_REGRESSION","Signes des coefficients de r\u00e9gression"},

    	// IDS_OS_READ_DATASET 
     	{"IDS_OS_READ_DATASET","Lire depuis l'ensemble de donn\u00e9es"},

    	// IDS_OS_DATASET_NAME 
     	{"IDS_OS_DATASET_NAME","Nom de l'ensemble de donn\u00e9es :"},
    	{"IDK_OS_DATASET_NAME_KEY", 0x44},

    	// IDS_OS_READ_DATAFILE 
     	{"IDS_OS_READ_DATAFILE","Lire depuis le fichier de donn\u00e9es"},

    	// IDS_OS_DS_FILE 
     	{"IDS_OS_DS_FILE","Fichier..."},
    	{"IDK_OS_DS_FILE_KEY", 0x49},

    	// IDS_OS_SPSS_DATAFILE_FILTER 
     	{"IDS_OS_SPSS_DATAFILE_FILTER","SPSS Statistics (*.sav)"},

    	// IDS_OS_SPSS_DATAFILE_EXT 
     	{"IDS_OS_SPSS_DATAFILE_EXT",".sav"},

    	// IDS_OS_SPSS_DATAFILE_OPEN 
     	{"IDS_OS_SPSS_DATAFILE_OPEN","Ouvrir"},

    	// IDS_OS_SPECIFY_FILE_ERR 
     	{"IDS_OS_SPECIFY_FILE_ERR","Indiquez un fichier."},

    	// IDS_OS_CONVERGENCE_LABEL 
     	{"IDS_OS_CONVERGENCE_LABEL","Convergence :"},
    	{"IDK_OS_CONVERGENCE_LABEL_KEY", 0x56},

    	// IDS_OS_MAX_ITERATIONS_LABEL 
     	{"IDS_OS_MAX_ITERATIONS_LABEL","Nombre maximum d'it\u00e9rations :"},
    	{"IDK_OS_MAX_ITERATIONS_LABEL_KEY", 0x58},

    	// IDS_OS_VARIABLE_LABELS 
     	{"IDS_OS_VARIABLE_LABELS","Etiquettes de variable ou \u00e9tiquettes de valeur"},
    	{"IDK_OS_VARIABLE_LABELS_KEY", 0x52},

    	// IDS_OS_LIMIT_FOR_LENGTH_LABEL 
     	{"IDS_OS_LIMIT_FOR_LENGTH_LABEL","Limite de la longueur d'\u00e9tiquette :"},
    	{"IDK_OS_LIMIT_FOR_LENGTH_LABEL_KEY", 0x4c},

    	// IDS_OS_VARIABLE_NAMES 
     	{"IDS_OS_VARIABLE_NAMES","Noms ou valeurs de variable"},
    	{"IDK_OS_VARIABLE_NAMES_KEY", 0x4d},

    	// IDS_OS_SUPPLEMENTARY_OBJECTS_PANEL_TITLE 
     	{"IDS_OS_SUPPLEMENTARY_OBJECTS_PANEL_TITLE","Objets suppl\u00e9mentaires"},

    	// IDS_OS_INITIAL_CONFIGURATION_PANEL_TITLE 
     	{"IDS_OS_INITIAL_CONFIGURATION_PANEL_TITLE","Configuration initiale"},

    	// IDS_OS_CRITERIA_PANEL_TITLE 
     	{"IDS_OS_CRITERIA_PANEL_TITLE","Crit\u00e8res"},

    	// IDS_OS_LABEL_PLOTS_BY_PANEL_TITLE 
     	{"IDS_OS_LABEL_PLOTS_BY_PANEL_TITLE","Etiqueter les diagrammes par"},

    	// ERR_OS_WARNING_INVALID_RANGE 
     	{"ERR_OS_WARNING_INVALID_RANGE","La valeur indiqu\u00e9e dans la zone de texte doit \u00eatre inf\u00e9rieure ou \u00e9gale \u00e0 la valeur de la zone de texte associ\u00e9e."},

    	// IDS_OS_OPT_CASE_NUM_OF_SIGN_PATTERN 
     	{"IDS_OS_OPT_CASE_NUM_OF_SIGN_PATTERN","Num\u00e9ro d'observation des mod\u00e8les de signe \u00e0 utiliser :"},
    	{"IDK_OS_OPT_CASE_NUM_OF_SIGN_PATTERN_KEY", 0x49},

    	// IDS_OS_OUTPUT_TITLE 
     	{"IDS_OS_OUTPUT_TITLE","R\u00e9gression nominale : R\u00e9sultats"},

    	// IDS_OS_CATEGORY_QUANTIFICATION_LABEL 
     	{"IDS_OS_CATEGORY_QUANTIFICATION_LABEL","Valeurs affect\u00e9es aux modalit\u00e9s :"},
    	{"IDK_OS_CATEGORY_QUANTIFICATION_LABEL_KEY", 0x54},

    	// IDS_OS_DESCRIPTIVE_STATISTICS_LABEL 
     	{"IDS_OS_DESCRIPTIVE_STATISTICS_LABEL","Statistiques descriptives :"},
    	{"IDK_OS_DESCRIPTIVE_STATISTICS_LABEL_KEY", 0x44},

    	// IDS_OS_MULTIPLE_R 
     	{"IDS_OS_MULTIPLE_R","R multiple"},
    	{"IDK_OS_MULTIPLE_R_KEY", 0x4d},

    	// IDS_OS_CO_EFFICIENTS 
     	{"IDS_OS_CO_EFFICIENTS","Coefficients"},
    	{"IDK_OS_CO_EFFICIENTS_KEY", 0x4f},

    	// IDS_OS_ITERATION_HISTORY 
     	{"IDS_OS_ITERATION_HISTORY","Historique des it\u00e9rations"},
    	{"IDK_OS_ITERATION_HISTORY_KEY", 0x49},

    	// IDS_OS_CORRELATION_ORIG_VARS 
     	{"IDS_OS_CORRELATION_ORIG_VARS","Corr\u00e9lations des variables d'origine"},
    	{"IDK_OS_CORRELATION_ORIG_VARS_KEY", 0x52},

    	// IDS_OS_CORRELATION_TRANS_VARS 
     	{"IDS_OS_CORRELATION_TRANS_VARS","Corr\u00e9lations des variables transform\u00e9es"},
    	{"IDK_OS_CORRELATION_TRANS_VARS_KEY", 0x45},

    	// IDS_OS_ANOVA 
     	{"IDS_OS_ANOVA","ANOVA"},
    	{"IDK_OS_ANOVA_KEY", 0x4e},

    	// IDS_OS_TABLES_PANEL_TITLE 
     	{"IDS_OS_TABLES_PANEL_TITLE","Tableaux"},

    	// IDS_OS_OUTPUT_REGULARIZED_MODELS 
     	{"IDS_OS_OUTPUT_REGULARIZED_MODELS","Mod\u00e8les et coefficients regularis\u00e9s"},
    	{"IDK_OS_OUTPUT_REGULARIZED_MODELS_KEY", 0x52},

    	// IDS_OS_OUTPUT_RESAMPLING 
     	{"IDS_OS_OUTPUT_RESAMPLING","R\u00e9\u00e9chantillonnage"},

    	// IDS_OS_OUTPUT_NONE 
     	{"IDS_OS_OUTPUT_NONE","Aucun"},
    	{"IDK_OS_OUTPUT_NONE_KEY", 0x4e},

    	// IDS_OS_OUTPUT_CROSSVALIDATION 
     	{"IDS_OS_OUTPUT_CROSSVALIDATION","Validation crois\u00e9e"},
    	{"IDK_OS_OUTPUT_CROSSVALIDATION_KEY", 0x43},

    	// IDS_OS_OUTPUT_NUM_FOLDS 
     	{"IDS_OS_OUTPUT_NUM_FOLDS","Nombre de niveaux :"},
    	{"IDK_OS_OUTPUT_NUM_FOLDS_KEY", 0x41},

    	// IDS_OS_OUTPUT_632_BOOTSTRAP 
     	{"IDS_OS_OUTPUT_632_BOOTSTRAP",".632 Bootstrap"},
    	{"IDK_OS_OUTPUT_632_BOOTSTRAP_KEY", 0x42},

    	// IDS_OS_OUTPUT_NUM_SAMPLES 
     	{"IDS_OS_OUTPUT_NUM_SAMPLES","Nombre d'\u00e9chantillons :"},
    	{"IDK_OS_OUTPUT_NUM_SAMPLES_KEY", 0x53},

    	// ERR_ENTER_A_VAL_FOLDS 
     	{"ERR_ENTER_A_VAL_FOLDS","Entrez une valeur pour le nombre de niveaux."},

    	// ERR_FOLDS_POS_INTEGER 
     	{"ERR_FOLDS_POS_INTEGER","Le nombre de niveaux doit \u00eatre un nombre entier positif."},

    	// ERR_ENTER_A_VAL_SAMPLES 
     	{"ERR_ENTER_A_VAL_SAMPLES","Entrez une valeur pour le nombre d'\u00e9chantillons."},

    	// ERR_SAMPLES_POS_INTEGER 
     	{"ERR_SAMPLES_POS_INTEGER","Le nombre d'\u00e9chantillons doit \u00eatre un nombre entier positif."},

    	// IDS_OS_SAVE_TITLE 
     	{"IDS_OS_SAVE_TITLE","R\u00e9gression nominale : Enregistrer"},

    	// IDS_OS_SAVE_PREDICTED_VALUES 
     	{"IDS_OS_SAVE_PREDICTED_VALUES","Enregistrer les pr\u00e9visions dans l'ensemble de donn\u00e9es actif"},
    	{"IDK_OS_SAVE_PREDICTED_VALUES_KEY", 0x50},

    	// IDS_OS_SAVE_RESIDUALS 
     	{"IDS_OS_SAVE_RESIDUALS","Enregistrer les r\u00e9sidus dans l'ensemble de donn\u00e9es actif"},
    	{"IDK_OS_SAVE_RESIDUALS_KEY", 0x52},

    	// IDS_OS_CREATE_DISCRETIZED_DATA 
     	{"IDS_OS_CREATE_DISCRETIZED_DATA","Cr\u00e9er des donn\u00e9es discr\u00e9tis\u00e9es"},
    	{"IDK_OS_CREATE_DISCRETIZED_DATA_KEY", 0x5a},

    	// IDS_OS_SAVE_TRANSFORMED_VARS 
     	{"IDS_OS_SAVE_TRANSFORMED_VARS","Enregistrer les variables transform\u00e9es dans l'ensemble de donn\u00e9es actif"},
    	{"IDK_OS_SAVE_TRANSFORMED_VARS_KEY", 0x56},

    	// IDS_OS_CREATE_TRANSFORMED_VARS 
     	{"IDS_OS_CREATE_TRANSFORMED_VARS","Enregistrez les variables transform\u00e9es dans un nouveau fichier ou ensemble de donn\u00e9es"},
    	{"IDK_OS_CREATE_TRANSFORMED_VARS_KEY", 0x4d},

    	// IDS_OS_DISCRETIZED_CREATE_NEW_DATASET 
     	{"IDS_OS_DISCRETIZED_CREATE_NEW_DATASET","Cr\u00e9er un ensemble de donn\u00e9es"},
    	{"IDK_OS_DISCRETIZED_CREATE_NEW_DATASET_KEY", 0x4e},

    	// IDS_OS_TRANSFROMED_CREATE_NEW_DATASET 
     	{"IDS_OS_TRANSFROMED_CREATE_NEW_DATASET","Cr\u00e9er un ensemble de donn\u00e9es"},
    	{"IDK_OS_TRANSFROMED_CREATE_NEW_DATASET_KEY", 0x41},

    	// IDS_OS_DISCRETIZED_WRITE_NEW_DATA_FILE 
     	{"IDS_OS_DISCRETIZED_WRITE_NEW_DATA_FILE","Ecriture d'un nouveau fichier de donn\u00e9es"},
    	{"IDK_OS_DISCRETIZED_WRITE_NEW_DATA_FILE_KEY", 0x57},

    	// IDS_OS_TRANSFORMED_WRITE_NEW_DATA_FILE 
     	{"IDS_OS_TRANSFORMED_WRITE_NEW_DATA_FILE","Ecriture d'un nouveau fichier de donn\u00e9es"},
    	{"IDK_OS_TRANSFORMED_WRITE_NEW_DATA_FILE_KEY", 0x45},

    	// IDS_OS_DISCRETIZED_DATASET_NAME_LABEL 
     	{"IDS_OS_DISCRETIZED_DATASET_NAME_LABEL","Nom de l'ensemble de donn\u00e9es :"},
    	{"IDK_OS_DISCRETIZED_DATASET_NAME_LABEL_KEY", 0x44},

    	// IDS_OS_TRANSFORMED_DATASET_NAME_LABEL 
     	{"IDS_OS_TRANSFORMED_DATASET_NAME_LABEL","Nom de l'ensemble de donn\u00e9es :"},
    	{"IDK_OS_TRANSFORMED_DATASET_NAME_LABEL_KEY", 0x54},

    	// IDS_OS_DISCRETIZED_FILE 
     	{"IDS_OS_DISCRETIZED_FILE","Parcourir..."},
    	{"IDK_OS_DISCRETIZED_FILE_KEY", 0x50},

    	// IDS_OS_TRANSFORMED_FILE 
     	{"IDS_OS_TRANSFORMED_FILE","Parcourir..."},
    	{"IDK_OS_TRANSFORMED_FILE_KEY", 0x49},

    	// IDS_OS_DISCRETIZED_DATA_PANEL_TITLE 
     	{"IDS_OS_DISCRETIZED_DATA_PANEL_TITLE","Donn\u00e9es discr\u00e9tis\u00e9es"},

    	// IDS_OS_TRANSFORMED_VARS_PANEL_TITLE 
     	{"IDS_OS_TRANSFORMED_VARS_PANEL_TITLE","Variables transform\u00e9es"},

    	// IDS_OS_FILE_CHOOSER_TITLE 
     	{"IDS_OS_FILE_CHOOSER_TITLE","R\u00e9gression nominale : Enregistrer dans le fichier"},

    	// IDS_OS_FILE_FILTER_DESC 
     	{"IDS_OS_FILE_FILTER_DESC","SPSS Statistics (*.sav)"},

    	// IDS_OS_SAVE_FILE_EXTENSION 
     	{"IDS_OS_SAVE_FILE_EXTENSION",".sav"},

    	// IDS_OS_SAVE_REGULARIZED_MODELS_LABEL 
     	{"IDS_OS_SAVE_REGULARIZED_MODELS_LABEL","Mod\u00e8les et coefficients r\u00e9gularis\u00e9s"},

    	// IDS_OS_SAVE_CREATE_REGULARIZED_MODELS_CHECK 
     	{"IDS_OS_SAVE_CREATE_REGULARIZED_MODELS_CHECK","Cr\u00e9er des mod\u00e8les et coefficients r\u00e9gularis\u00e9s"},
    	{"IDK_OS_SAVE_CREATE_REGULARIZED_MODELS_CHECK_KEY", 0x55},

    	// IDS_OS_SAVE_REGU_CREATE_NEW_DATASET 
     	{"IDS_OS_SAVE_REGU_CREATE_NEW_DATASET","Cr\u00e9er un nouvel ensemble de donn\u00e9es"},
    	{"IDK_OS_SAVE_REGU_CREATE_NEW_DATASET_KEY", 0x4e},

    	// IDS_OS_SAVE_REGU_DATASET_NAME 
     	{"IDS_OS_SAVE_REGU_DATASET_NAME","Nom de l'ensemble de donn\u00e9es :"},
    	{"IDK_OS_SAVE_REGU_DATASET_NAME_KEY", 0x53},

    	// IDS_OS_SAVE_REGU_WRITE_NEW_DATA_FILE 
     	{"IDS_OS_SAVE_REGU_WRITE_NEW_DATA_FILE","Cr\u00e9er un nouveau fichier de donn\u00e9es"},
    	{"IDK_OS_SAVE_REGU_WRITE_NEW_DATA_FILE_KEY", 0x44},

    	// IDS_OS_SAVE_REGU_FILE 
     	{"IDS_OS_SAVE_REGU_FILE","Parcourir..."},
    	{"IDK_OS_SAVE_REGU_FILE_KEY", 0x50},

    	// IDS_OS_SAVE_SIGNS_OF_REGRESSION_COEFF_LABEL 
     	{"IDS_OS_SAVE_SIGNS_OF_REGRESSION_COEFF_LABEL","Signes des coefficients de r\u00e9gression"},

    	// IDS_OS_SAVE_CREATE_SIGNS_REGRESSION_CHECK 
     	{"IDS_OS_SAVE_CREATE_SIGNS_REGRESSION_CHECK","Cr\u00e9er des signes de coefficients de r\u00e9gression"},
    	{"IDK_OS_SAVE_CREATE_SIGNS_REGRESSION_CHECK_KEY", 0x47},

    	// IDS_OS_SAVE_REG_CREATE_NEW_DATASET 
     	{"IDS_OS_SAVE_REG_CREATE_NEW_DATASET","Cr\u00e9er un nouvel ensemble de donn\u00e9es"},
    	{"IDK_OS_SAVE_REG_CREATE_NEW_DATASET_KEY", 0x43},

    	// IDS_OS_SAVE_REG_DATASET_NAME 
     	{"IDS_OS_SAVE_REG_DATASET_NAME","Nom de l'ensemble de donn\u00e9es :"},
    	{"IDK_OS_SAVE_REG_DATASET_NAME_KEY", 0x45},

    	// IDS_OS_SAVE_REG_WRITE_NEW_DATA_FILE 
     	{"IDS_OS_SAVE_REG_WRITE_NEW_DATA_FILE","Cr\u00e9er un nouveau fichier de donn\u00e9es"},
    	{"IDK_OS_SAVE_REG_WRITE_NEW_DATA_FILE_KEY", 0x46},

    	// IDS_OS_SAVE_REG_FILE 
     	{"IDS_OS_SAVE_REG_FILE","Parcourir..."},
    	{"IDK_OS_SAVE_REG_FILE_KEY", 0x50},

    	// IDS_OS_PLOTS_TITLE 
     	{"IDS_OS_PLOTS_TITLE","R\u00e9gression nominale : Diagrammes"},

    	// IDS_OS_VARIABLELIST_LABEL 
     	{"IDS_OS_VARIABLELIST_LABEL",""},
    	{"IDK_OS_VARIABLELIST_LABEL_KEY", 0x23},

    	// IDS_OS_TRANSFORMATION_PLOTS_LABEL 
     	{"IDS_OS_TRANSFORMATION_PLOTS_LABEL","Diagrammes de transformation :"},
    	{"IDK_OS_TRANSFORMATION_PLOTS_LABEL_KEY", 0x54},

    	// IDS_OS_RESIDUAL_PLOTS_LABEL 
     	{"IDS_OS_RESIDUAL_PLOTS_LABEL","Diagrammes r\u00e9siduels :"},
    	{"IDK_OS_RESIDUAL_PLOTS_LABEL_KEY", 0x52},

    	// ERR_OS_RESIDUAL_PLOTS_DEPENDENT_VAR_INFO_MESSAGE 
     	{"ERR_OS_RESIDUAL_PLOTS_DEPENDENT_VAR_INFO_MESSAGE","Les diagrammes r\u00e9siduels ne sont pas disponibles pour la variable d\u00e9pendante."},

    	// IDS_OS_REG_TITLE 
     	{"IDS_OS_REG_TITLE","R\u00e9gression nominale : R\u00e9gularisation"},

    	// IDS_OS_REG_METHOD_LABEL 
     	{"IDS_OS_REG_METHOD_LABEL","M\u00e9thode"},

    	// IDS_OS_REG_NONE_LABEL 
     	{"IDS_OS_REG_NONE_LABEL","Aucun"},
    	{"IDK_OS_REG_NONE_LABEL_KEY", 0x4e},

    	// IDS_OS_REG_RIDGE_REGRESSION 
     	{"IDS_OS_REG_RIDGE_REGRESSION","R\u00e9gression de cr\u00eate"},
    	{"IDK_OS_REG_RIDGE_REGRESSION_KEY", 0x52},

    	// IDS_OS_REG_MINIMUM 
     	{"IDS_OS_REG_MINIMUM","Minimum :"},
    	{"IDK_OS_REG_MINIMUM_KEY", 0x4d},

    	// IDS_OS_REG_MAXIMUM 
     	{"IDS_OS_REG_MAXIMUM","Maximum :"},
    	{"IDK_OS_REG_MAXIMUM_KEY", 0x58},

    	// IDS_OS_REG_INCREMENT 
     	{"IDS_OS_REG_INCREMENT","Incr\u00e9ment :"},
    	{"IDK_OS_REG_INCREMENT_KEY", 0x4e},

    	// IDS_OS_REG_LASSO 
     	{"IDS_OS_REG_LASSO","Lasso"},
    	{"IDK_OS_REG_LASSO_KEY", 0x4c},

    	// IDS_OS_REG_ELASTIC_NET 
     	{"IDS_OS_REG_ELASTIC_NET","Elastic net"},
    	{"IDK_OS_REG_ELASTIC_NET_KEY", 0x43},

    	// IDS_OS_REG_RIDGE_REGRESSION_COLON 
     	{"IDS_OS_REG_RIDGE_REGRESSION_COLON","R\u00e9gression de cr\u00eate :"},
    	{"IDK_OS_REG_RIDGE_REGRESSION_COLON_KEY", 0x44},

    	// IDS_OS_REG_LASSO_COLON 
     	{"IDS_OS_REG_LASSO_COLON","Lasso :"},
    	{"IDK_OS_REG_LASSO_COLON_KEY", 0x53},

    	// IDS_OS_REG_DISPLAY_REG_PLOTS 
     	{"IDS_OS_REG_DISPLAY_REG_PLOTS","Afficher les diagrammes de r\u00e9gularisation"},
    	{"IDK_OS_REG_DISPLAY_REG_PLOTS_KEY", 0x41},

    	// IDS_OS_REG_ELASTIC_NET_PLOTS 
     	{"IDS_OS_REG_ELASTIC_NET_PLOTS","Diagrammes Elastic Net"},

    	// IDS_OS_REG_PRODUCE_ALL 
     	{"IDS_OS_REG_PRODUCE_ALL","G\u00e9nerer tous les diagrammes Elastic Net possibles"},
    	{"IDK_OS_REG_PRODUCE_ALL_KEY", 0x50},

    	// IDS_OS_REG_PRODUCE_SOME 
     	{"IDS_OS_REG_PRODUCE_SOME","G\u00e9n\u00e9rer des diagrammes Elastic Net pour certaines p\u00e9nalit\u00e9s de cr\u00eate"},
    	{"IDK_OS_REG_PRODUCE_SOME_KEY", 0x43},

    	// IDS_OS_REG_RANGE_OF_VALUES 
     	{"IDS_OS_REG_RANGE_OF_VALUES","Plage de valeurs"},
    	{"IDK_OS_REG_RANGE_OF_VALUES_KEY", 0x56},

    	// IDS_OS_REG_FIRST 
     	{"IDS_OS_REG_FIRST","Premi\u00e8re :"},
    	{"IDK_OS_REG_FIRST_KEY", 0x50},

    	// IDS_OS_REG_LAST 
     	{"IDS_OS_REG_LAST","Derni\u00e8re :"},
    	{"IDK_OS_REG_LAST_KEY", 0x44},

    	// IDS_OS_REG_SINGLE_VALUE 
     	{"IDS_OS_REG_SINGLE_VALUE","Valeur unique"},
    	{"IDK_OS_REG_SINGLE_VALUE_KEY", 0x41},

    	// IDS_OS_REG_VALUE 
     	{"IDS_OS_REG_VALUE","Valeur :"},
    	{"IDK_OS_REG_VALUE_KEY", 0x56},

    	// IDS_OS_REG_RIDGE_PENALTY 
     	{"IDS_OS_REG_RIDGE_PENALTY","Valeurs de p\u00e9nalit\u00e9 de cr\u00eate"},

    	// IDS_OS_REG_LIST_OF_PENALTY_VALS 
     	{"IDS_OS_REG_LIST_OF_PENALTY_VALS","Liste de valeurs de p\u00e9nalit\u00e9"},
    	{"IDK_OS_REG_LIST_OF_PENALTY_VALS_KEY", 0x4c},

    	// ERR_PENALTY_VALUE_OUT_OF_RANGE 
     	{"ERR_PENALTY_VALUE_OUT_OF_RANGE","La valeur doit \u00eatre incluse dans l'ensemble de valeurs d\u00e9fini par les valeurs de r\u00e9gression de cr\u00eate minimale, maximale et d'incr\u00e9ment."},

    	// ERR_PENALTY_LIST_OUT_OF_RANGE 
     	{"ERR_PENALTY_LIST_OUT_OF_RANGE","Une ou plusieurs valeurs de la Liste des valeurs de p\u00e9nalit\u00e9 ne sont pas incluses dans l'ensemble de valeurs d\u00e9fini par les valeurs de r\u00e9gression de cr\u00eate minimale, maximale ou d'incr\u00e9ment dans le groupe P\u00e9nalit\u00e9s."},

    	// ERR_MIN_VALUE_OUT_OF_RANGE 
     	{"ERR_MIN_VALUE_OUT_OF_RANGE","La valeur minimale doit \u00eatre inf\u00e9rieure ou \u00e9gale \u00e0 la valeur maximale."},

    	// ERR_NO_MIN_VALUE 
     	{"ERR_NO_MIN_VALUE","Entrez une valeur pour le minimum."},

    	// ERR_MAX_VALUE_OUT_OF_RANGE 
     	{"ERR_MAX_VALUE_OUT_OF_RANGE","La valeur maximum doit \u00eatre sup\u00e9rieure ou \u00e9gale \u00e0 la valeur minimum."},

    	// ERR_NO_MAX_VALUE 
     	{"ERR_NO_MAX_VALUE","Entrez une valeur pour le maximum."},

    	// ERR_INCR_VALUE_OUT_OF_RANGE 
     	{"ERR_INCR_VALUE_OUT_OF_RANGE","L'incr\u00e9ment doit \u00eatre sup\u00e9rieur ou \u00e9gal \u00e0 0."},

    	// ERR_NO_INCR_VALUE 
     	{"ERR_NO_INCR_VALUE","Entrez une valeur pour l'incr\u00e9ment."},

    	// ERR_NO_RIDGE_PENALTY_VALUES 
     	{"ERR_NO_RIDGE_PENALTY_VALUES","Sp\u00e9cifiez au moins une valeur de p\u00e9nalit\u00e9 de cr\u00eate."},

    	// IDS_CORR_ANA_SOURCE_LIST_LABEL 
     	{"IDS_CORR_ANA_SOURCE_LIST_LABEL"," "},
    	{"IDK_CORR_ANA_SOURCE_LIST_LABEL_KEY", 0x23},

    	// IDS_CORRES_ANALYSIS 
     	{"IDS_CORRES_ANALYSIS","Analyse des correspondances"},

    	// IDS_DEFINE_3DOT_ROW 
     	{"IDS_DEFINE_3DOT_ROW","D\u00e9finir intervalle..."},
    	{"IDK_DEFINE_3DOT_ROW_KEY", 0x44},

    	// IDS_DEFINE_3DOT_COL 
     	{"IDS_DEFINE_3DOT_COL","D\u00e9finir intervalle..."},
    	{"IDK_DEFINE_3DOT_COL_KEY", 0x46},

    	// IDS_ROW 
     	{"IDS_ROW","Ligne :"},
    	{"IDK_ROW_KEY", 0x57},

    	// IDS_COL 
     	{"IDS_COL","Colonne :"},
    	{"IDK_COL_KEY", 0x43},

    	// ERR_INVALID_DIM_MSG 
     	{"ERR_INVALID_DIM_MSG","Valeur de dimension non valide"},

    	// IDS_CORRESPOND_ANALYSIS_SOURCE_LABEL 
     	{"IDS_CORRESPOND_ANALYSIS_SOURCE_LABEL",""},
    	{"IDK_CORRESPOND_ANALYSIS_SOURCE_LABEL_KEY", 0x23},

    	// IDS_MIN_VALUE_DOT 
     	{"IDS_MIN_VALUE_DOT","Valeur minimale :"},
    	{"IDK_MIN_VALUE_DOT_KEY", 0x4d},

    	// IDS_MAX_VALUE_DOT 
     	{"IDS_MAX_VALUE_DOT","Valeur maximale :"},
    	{"IDK_MAX_VALUE_DOT_KEY", 0x41},

    	// IDS_UPDATE 
     	{"IDS_UPDATE","Mettre \u00e0 jour"},
    	{"IDK_UPDATE_KEY", 0x55},

    	// IDS_NONE_CONS 
     	{"IDS_NONE_CONS","Aucun"},
    	{"IDK_NONE_CONS_KEY", 0x4e},

    	// IDS_CATEGORY_EQ 
     	{"IDS_CATEGORY_EQ","Les modalit\u00e9s doivent \u00eatre \u00e9gales"},
    	{"IDK_CATEGORY_EQ_KEY", 0x43},

    	// IDS_CATEGORY_SUPP 
     	{"IDS_CATEGORY_SUPP","La modalit\u00e9 est un suppl\u00e9ment"},
    	{"IDK_CATEGORY_SUPP_KEY", 0x47},

    	// IDS_DEFINE_RANGE_ROW 
     	{"IDS_DEFINE_RANGE_ROW","Analyse des correspondances : D\u00e9finir l'intervalle de la variable en ligne"},

    	// IDS_CATEGORY_CONS 
     	{"IDS_CATEGORY_CONS","Contraintes des modalit\u00e9s"},

    	// IDS_CATEGORY_RANGE 
     	{"IDS_CATEGORY_RANGE","Intervalles de modalit\u00e9s pour la variable de ligne :"},

    	// ERR_RANGE_EQUAL_MSG 
     	{"ERR_RANGE_EQUAL_MSG","Les valeurs de ces champs ne peuvent pas \u00eatre \u00e9gales"},

    	// ERR_OUT_OF_RANGE_MSG 
     	{"ERR_OUT_OF_RANGE_MSG","La valeur indiqu\u00e9e dans le texte est hors plage"},

    	// ERR_OUT_OF_LIMIT_MSG 
     	{"ERR_OUT_OF_LIMIT_MSG","La plage indique trop de modalit\u00e9s. La limite est de 3 000. Plus de modalit\u00e9s peuvent \u00eatre indiqu\u00e9es avec la syntaxe."},

    	// ERR_EQUAL_CONS_TWO 
     	{"ERR_EQUAL_CONS_TWO","Si la contrainte Egal \u00e0 est indiqu\u00e9e, au moins deux modalit\u00e9s doivent \u00eatre contraintes pour \u00eatre \u00e9gales l'une \u00e0 l'autre."},

    	// ERR_EQUAL_CONS_ONE 
     	{"ERR_EQUAL_CONS_ONE","Si la contrainte Egal \u00e0 est indiqu\u00e9e, au moins une autre modalit\u00e9 doit \u00eatre non suppl\u00e9mentaire."},

    	// ERR_EQUAL_NOT_CONS_TWO 
     	{"ERR_EQUAL_NOT_CONS_TWO","Si la contrainte Egal \u00e0 n'est pas indiqu\u00e9e, au moins deux modalit\u00e9s doivent \u00eatre non suppl\u00e9mentaires."},

    	// IDS_DOT_EQUAL 
     	{"IDS_DOT_EQUAL",":Egal \u00e0"},

    	// IDS_DOT_SUPPLEMENTAL 
     	{"IDS_DOT_SUPPLEMENTAL",":Suppl\u00e9mentaire"},

    	// IDS_COL_MIN_VALUE_DOT 
     	{"IDS_COL_MIN_VALUE_DOT","Valeur minimale :"},
    	{"IDK_COL_MIN_VALUE_DOT_KEY", 0x4d},

    	// IDS_COL_MAX_VALUE_DOT 
     	{"IDS_COL_MAX_VALUE_DOT","Valeur maximale :"},
    	{"IDK_COL_MAX_VALUE_DOT_KEY", 0x41},

    	// IDS_COL_UPDATE 
     	{"IDS_COL_UPDATE","Mettre \u00e0 jour"},
    	{"IDK_COL_UPDATE_KEY", 0x55},

    	// IDS_COL_NONE_CONS 
     	{"IDS_COL_NONE_CONS","Aucun"},
    	{"IDK_COL_NONE_CONS_KEY", 0x4e},

    	// IDS_COL_CATEGORY_EQ 
     	{"IDS_COL_CATEGORY_EQ","Les modalit\u00e9s doivent \u00eatre \u00e9gales"},
    	{"IDK_COL_CATEGORY_EQ_KEY", 0x43},

    	// IDS_COL_CATEGORY_SUPP 
     	{"IDS_COL_CATEGORY_SUPP","La modalit\u00e9 est un suppl\u00e9ment"},
    	{"IDK_COL_CATEGORY_SUPP_KEY", 0x47},

    	// IDS_COL_CATEGORY_CONS 
     	{"IDS_COL_CATEGORY_CONS","Contraintes des modalit\u00e9s"},

    	// IDS_DEFINE_RANGE_COL 
     	{"IDS_DEFINE_RANGE_COL","Analyse des correspondances : D\u00e9finir l'intervalle de la variable en colonne"},

    	// IDS_COL_CATEGORY_RANGE 
     	{"IDS_COL_CATEGORY_RANGE","Intervalles de modalit\u00e9s pour la variable de colonne :"},

    	// IDS_CORR_STATS 
     	{"IDS_CORR_STATS","Analyse des correspondances : Statistiques"},

    	// IDS_CORR_TABLE 
     	{"IDS_CORR_TABLE","Tableau des correspondances"},
    	{"IDK_CORR_TABLE_KEY", 0x43},

    	// IDS_ROW_POINTS 
     	{"IDS_ROW_POINTS","Caract\u00e9ristiques des points de ligne"},
    	{"IDK_ROW_POINTS_KEY", 0x52},

    	// IDS_COL_POINTS 
     	{"IDS_COL_POINTS","Caract\u00e9ristiques des points de colonne"},
    	{"IDK_COL_POINTS_KEY", 0x4c},

    	// IDS_ROW_PROFILE 
     	{"IDS_ROW_PROFILE","Profils de ligne"},
    	{"IDK_ROW_PROFILE_KEY", 0x4f},

    	// IDS_COL_PROFILE 
     	{"IDS_COL_PROFILE","Profils colonnes"},
    	{"IDK_COL_PROFILE_KEY", 0x55},

    	// IDS_PERMUTATIONS_CORR 
     	{"IDS_PERMUTATIONS_CORR","Permutations du tableau des correspondances"},
    	{"IDK_PERMUTATIONS_CORR_KEY", 0x50},

    	// IDS_MAX_DIMENSION_PER 
     	{"IDS_MAX_DIMENSION_PER","Dimension maximale pour les permutations :"},
    	{"IDK_MAX_DIMENSION_PER_KEY", 0x4d},

    	// IDS_CONF_STATS 
     	{"IDS_CONF_STATS","Statistiques de confiance pour"},

    	// IDS_STAT_ROW_POINTS 
     	{"IDS_STAT_ROW_POINTS","Points de ligne"},
    	{"IDK_STAT_ROW_POINTS_KEY", 0x57},

    	// IDS_STAT_COL_POINTS 
     	{"IDS_STAT_COL_POINTS","Points de colonne"},
    	{"IDK_STAT_COL_POINTS_KEY", 0x4e},

    	// ERR_STAT_DIM_MSG 
     	{"ERR_STAT_DIM_MSG","La dimension pour les permutations ne peut pas \u00eatre sup\u00e9rieure aux dimensions de la solution."},

    	// IDS_CORR_MODEL 
     	{"IDS_CORR_MODEL","Analyse des correspondances : Mod\u00e8le"},

    	// IDS_DIMENSIONS_SOL 
     	{"IDS_DIMENSIONS_SOL","Dimensions de la solution :"},
    	{"IDK_DIMENSIONS_SOL_KEY", 0x44},

    	// IDS_DIS_MEASURE 
     	{"IDS_DIS_MEASURE","Mesure de distance"},

    	// IDS_CHI_SQUARE 
     	{"IDS_CHI_SQUARE","Khi-deux"},
    	{"IDK_CHI_SQUARE_KEY", 0x48},

    	// IDS_ECLIDEAN_MODEL 
     	{"IDS_ECLIDEAN_MODEL","Euclidienne"},
    	{"IDK_ECLIDEAN_MODEL_KEY", 0x45},

    	// IDS_STAND_METHOD 
     	{"IDS_STAND_METHOD","M\u00e9thode de standardisation"},

    	// IDS_RNC_REMOVED 
     	{"IDS_RNC_REMOVED","Les moyennes de lignes et de colonnes sont supprim\u00e9es"},
    	{"IDK_RNC_REMOVED_KEY", 0x4d},

    	// IDS_ROW_REMOVED 
     	{"IDS_ROW_REMOVED","Les moyennes de lignes sont supprim\u00e9es"},
    	{"IDK_ROW_REMOVED_KEY", 0x52},

    	// IDS_COL_REMOVED 
     	{"IDS_COL_REMOVED","Les moyennes de colonnes sont supprim\u00e9es"},
    	{"IDK_COL_REMOVED_KEY", 0x4f},

    	// IDS_ROW_EQUALIZED 
     	{"IDS_ROW_EQUALIZED","Les totaux de lignes sont \u00e9galis\u00e9s et les moyennes sont supprim\u00e9es"},
    	{"IDK_ROW_EQUALIZED_KEY", 0x57},

    	// IDS_COL_EQUALIZED 
     	{"IDS_COL_EQUALIZED","Les totaux de colonnes sont \u00e9galis\u00e9s et les moyennes sont supprim\u00e9es"},
    	{"IDK_COL_EQUALIZED_KEY", 0x51},

    	// IDS_NORM_METHOD 
     	{"IDS_NORM_METHOD","M\u00e9thode de standardisation"},

    	// IDS_SYMMETRICAL 
     	{"IDS_SYMMETRICAL","Sym\u00e9trique"},
    	{"IDK_SYMMETRICAL_KEY", 0x53},

    	// IDS_ROW_PRINCIPAL 
     	{"IDS_ROW_PRINCIPAL","Principale en ligne"},
    	{"IDK_ROW_PRINCIPAL_KEY", 0x4e},

    	// IDS_CUSTOM 
     	{"IDS_CUSTOM","Personnalis\u00e9"},
    	{"IDK_CUSTOM_KEY", 0x43},

    	// IDS_PRINCIPAL 
     	{"IDS_PRINCIPAL","Principale"},
    	{"IDK_PRINCIPAL_KEY", 0x50},

    	// IDS_COL_PRINCIPAL 
     	{"IDS_COL_PRINCIPAL","Principale en colonne"},
    	{"IDK_COL_PRINCIPAL_KEY", 0x55},

    	// ERR_MODEL_WARNING_MESSAGE 
     	{"ERR_MODEL_WARNING_MESSAGE","Les commandes Dimension des diagrammes de la bo\u00eete de dialogue Options seront r\u00e9initialis\u00e9es."},

    	// IDS_CORR_PLOT 
     	{"IDS_CORR_PLOT","Analyse des correspondances : Diagrammes"},

    	// IDS_SCATTERPLOTS 
     	{"IDS_SCATTERPLOTS","Diagrammes de dispersion"},

    	// IDS_LINE_PLOTS 
     	{"IDS_LINE_PLOTS","Courbes"},

    	// IDS_PLOT_DIMENSIONS 
     	{"IDS_PLOT_DIMENSIONS","Dimension des diagrammes"},

    	// IDS_ID_SCATTERPLOT 
     	{"IDS_ID_SCATTERPLOT","Largeur d'\u00e9tiquette ID pour les diagrammes de dispersion :"},

    	// IDS_ID_LINE_PLOTS 
     	{"IDS_ID_LINE_PLOTS","Largeur d'\u00e9tiquette ID pour les courbes :"},

    	// IDS_BIPLOT 
     	{"IDS_BIPLOT","Diagramme double"},
    	{"IDK_BIPLOT_KEY", 0x42},

    	// IDS_ROW_PTS 
     	{"IDS_ROW_PTS","Points de ligne"},
    	{"IDK_ROW_PTS_KEY", 0x4f},

    	// IDS_COL_PTS 
     	{"IDS_COL_PTS","Points de colonne"},
    	{"IDK_COL_PTS_KEY", 0x4d},

    	// IDS_TRANS_ROW_CATEG 
     	{"IDS_TRANS_ROW_CATEG","Modalit\u00e9s de ligne transform\u00e9es"},
    	{"IDK_TRANS_ROW_CATEG_KEY", 0x54},

    	// IDS_TRANS_COL_CATEG 
     	{"IDS_TRANS_COL_CATEG","Modalit\u00e9s de colonne transform\u00e9es"},
    	{"IDK_TRANS_COL_CATEG_KEY", 0x41},

    	// IDS_DISPLAY_ALL 
     	{"IDS_DISPLAY_ALL","Afficher toutes les dimensions dans la solution"},
    	{"IDK_DISPLAY_ALL_KEY", 0x44},

    	// IDS_RESTRICT_DIM 
     	{"IDS_RESTRICT_DIM","Limiter le nombre de dimensions"},
    	{"IDK_RESTRICT_DIM_KEY", 0x52},

    	// IDS_LOWEST_DIM 
     	{"IDS_LOWEST_DIM","Dimension la plus faible :"},
    	{"IDK_LOWEST_DIM_KEY", 0x4c},

    	// IDS_HIGHEST_DIM 
     	{"IDS_HIGHEST_DIM","Dimension la plus \u00e9lev\u00e9e :"},
    	{"IDK_HIGHEST_DIM_KEY", 0x53},

    	// IDS_OPTIMAL_SCALING_TITLE 
     	{"IDS_OPTIMAL_SCALING_TITLE","Codage optimal"},

    	// IDS_DROS_DEFINE_BUTTON 
     	{"IDS_DROS_DEFINE_BUTTON","D\u00e9finir"},

    	// IDS_DROS_OPT_SCALING_LEVEL 
     	{"IDS_DROS_OPT_SCALING_LEVEL","Niveau du codage optimal"},

    	// IDS_DORS_NUMBER_SETS_VARS 
     	{"IDS_DORS_NUMBER_SETS_VARS","Nombre d'ensembles de variables"},

    	// IDS_DORS_SELECTED_ANALYSIS 
     	{"IDS_DORS_SELECTED_ANALYSIS","Analyse s\u00e9lectionn\u00e9e"},

    	// IDS_DROS_ALL_VARS_MULTI_NOMINAL 
     	{"IDS_DROS_ALL_VARS_MULTI_NOMINAL","Toutes les variables sont nominales multiples"},
    	{"IDK_DROS_ALL_VARS_MULTI_NOMINAL_KEY", 0x41},

    	// IDS_DROS_SOME_VARS_NOT_MUTLI_NOMINAL 
     	{"IDS_DROS_SOME_VARS_NOT_MUTLI_NOMINAL","Certaines variables ne sont pas nominales multiples"},
    	{"IDK_DROS_SOME_VARS_NOT_MUTLI_NOMINAL_KEY", 0x53},

    	// IDS_DROS_ONE_SET 
     	{"IDS_DROS_ONE_SET","Un ensemble"},
    	{"IDK_DROS_ONE_SET_KEY", 0x4f},

    	// IDS_DROS_MULTIPLE_SETS 
     	{"IDS_DROS_MULTIPLE_SETS","Plusieurs ensembles"},
    	{"IDK_DROS_MULTIPLE_SETS_KEY", 0x4d},

    	// IDS_DROS_MUTLIPLE_CORRES_ANA 
     	{"IDS_DROS_MUTLIPLE_CORRES_ANA","Analyse des correspondances multiples"},

    	// IDS_DROS_CAT_PRIN_COMPS 
     	{"IDS_DROS_CAT_PRIN_COMPS","Composantes principales cat\u00e9gorielles"},

    	// IDS_DROS_NONLIN_CAN_CAT 
     	{"IDS_DROS_NONLIN_CAN_CAT","Analyse canonique non lin\u00e9aire (OVERALS)"},

    	// ERR_DROS_TOO_MANY_VARS_MSG 
     	{"ERR_DROS_TOO_MANY_VARS_MSG","Trop de variables suppl\u00e9mentaires ont \u00e9t\u00e9 indiqu\u00e9es. Le nombre maximum de variables suppl\u00e9mentaires est \u00e9gal au nombre de variables d'analyse moins deux."},

    	// IDS_OVERALS_TITLE 
     	{"IDS_OVERALS_TITLE","Analyse canonique non lin\u00e9aire (OVERALS)"},

    	// IDS_OVERALS_SET_PANEL_TITLE 
     	{"IDS_OVERALS_SET_PANEL_TITLE","Ensemble %1$d sur %2$d"},

    	// IDS_OVERALS_LABEL_OBJECT_SCORES_PLOT_BY 
     	{"IDS_OVERALS_LABEL_OBJECT_SCORES_PLOT_BY","Etiqueter les objets du diagramme par :"},
    	{"IDK_OVERALS_LABEL_OBJECT_SCORES_PLOT_BY_KEY", 0x4c},

    	// IDS_OVERALS_DIMENSIONS_IN_SOL_COLON 
     	{"IDS_OVERALS_DIMENSIONS_IN_SOL_COLON","Dimensions de la solution :"},
    	{"IDK_OVERALS_DIMENSIONS_IN_SOL_COLON_KEY", 0x4d},

    	// IDS_OVERALS_OPTIONS 
     	{"IDS_OVERALS_OPTIONS","Options"},
    	{"IDK_OVERALS_OPTIONS_KEY", 0x4f},

    	// IDS_OVERALS_DEFINE_RANGE_3DOT 
     	{"IDS_OVERALS_DEFINE_RANGE_3DOT","D\u00e9finir intervalle..."},
    	{"IDK_OVERALS_DEFINE_RANGE_3DOT_KEY", 0x46},

    	// IDS_OVERALS_DEFINE_RANGE_AND_SCALE_3DOT 
     	{"IDS_OVERALS_DEFINE_RANGE_AND_SCALE_3DOT","D\u00e9finir intervalle et \u00e9chelle..."},
    	{"IDK_OVERALS_DEFINE_RANGE_AND_SCALE_3DOT_KEY", 0x44},

    	// IDS_OVERALS_PREVIOUS 
     	{"IDS_OVERALS_PREVIOUS","Pr\u00e9c\u00e9dent"},
    	{"IDK_OVERALS_PREVIOUS_KEY", 0x56},

    	// IDS_OVERALS_NEXT 
     	{"IDS_OVERALS_NEXT","Suivant"},
    	{"IDK_OVERALS_NEXT_KEY", 0x4e},

    	// IDS_OVERALS_VARIABLES_COLON 
     	{"IDS_OVERALS_VARIABLES_COLON","Variables :"},
    	{"IDK_OVERALS_VARIABLES_COLON_KEY", 0x42},

    	// IDS_OVERALS_DEFINE_RANGE_AND_SCALE_TITLE 
     	{"IDS_OVERALS_DEFINE_RANGE_AND_SCALE_TITLE","OVERALS: D\u00e9finir intervalle et \u00e9chelle"},

    	// IDS_OVERALS_DEFINE_RANGE_TITLE 
     	{"IDS_OVERALS_DEFINE_RANGE_TITLE","OVERALS: D\u00e9finir une plage"},

    	// IDS_OVERALS_DEF_RANGE_MINIMUM 
     	{"IDS_OVERALS_DEF_RANGE_MINIMUM","Minimum : "},
    	{"IDK_OVERALS_DEF_RANGE_MINIMUM_KEY", 0x49},

    	// IDS_OVERALS_DEF_RANGE_MAXIMUM 
     	{"IDS_OVERALS_DEF_RANGE_MAXIMUM","Maximum :"},
    	{"IDK_OVERALS_DEF_RANGE_MAXIMUM_KEY", 0x41},

    	// IDS_OVERALS_DEF_RANGE_MEAS_TITLE 
     	{"IDS_OVERALS_DEF_RANGE_MEAS_TITLE","Echelle de mesure"},

    	// IDS_OVERALS_DEF_RANGE_ORDINAL 
     	{"IDS_OVERALS_DEF_RANGE_ORDINAL","Ordinales"},
    	{"IDK_OVERALS_DEF_RANGE_ORDINAL_KEY", 0x4f},

    	// IDS_OVERALS_DEF_RANGE_SNOMINAL 
     	{"IDS_OVERALS_DEF_RANGE_SNOMINAL","Nominal simple"},
    	{"IDK_OVERALS_DEF_RANGE_SNOMINAL_KEY", 0x53},

    	// IDS_OVERALS_DEF_RANGE_MNOMINAL 
     	{"IDS_OVERALS_DEF_RANGE_MNOMINAL","Nominal multiple"},
    	{"IDK_OVERALS_DEF_RANGE_MNOMINAL_KEY", 0x4d},

    	// IDS_OVERALS_DEF_RANGE_NUMERIC 
     	{"IDS_OVERALS_DEF_RANGE_NUMERIC","Num\u00e9rique discret"},
    	{"IDK_OVERALS_DEF_RANGE_NUMERIC_KEY", 0x44},

    	// IDS_OVERALS_DEF_RANGE_ORDINAL_REP 
     	{"IDS_OVERALS_DEF_RANGE_ORDINAL_REP","Ordinales"},

    	// IDS_OVERALS_DEF_RANGE_SNOMINAL_REP 
     	{"IDS_OVERALS_DEF_RANGE_SNOMINAL_REP","Nominal s."},

    	// IDS_OVERALS_DEF_RANGE_MNOMINAL_REP 
     	{"IDS_OVERALS_DEF_RANGE_MNOMINAL_REP","Nominal m."},

    	// IDS_OVERALS_DEF_RANGE_NUMERIC_REP 
     	{"IDS_OVERALS_DEF_RANGE_NUMERIC_REP","Num\u00e9rique"},

    	// ERR_OVERALS_MAX_FIVE_VARS_MSG 
     	{"ERR_OVERALS_MAX_FIVE_VARS_MSG","La liste cible n'accepte que %1$d variables et en contient actuellement %2$d. Inclure les %3$d premi\u00e8res variables des %4$d variables s\u00e9lectionn\u00e9es ?"},

    	// IDS_OVERALS_OPT_NONLINEAR_OPTION_TITLE 
     	{"IDS_OVERALS_OPT_NONLINEAR_OPTION_TITLE","OVERALS: Options"},

    	// IDS_OVERALS_OPT_DISPLAY 
     	{"IDS_OVERALS_OPT_DISPLAY","Afficher"},

    	// IDS_OVERALS_OPT_FREQ 
     	{"IDS_OVERALS_OPT_FREQ","Effectifs"},
    	{"IDK_OVERALS_OPT_FREQ_KEY", 0x46},

    	// IDS_OVERALS_OPT_SING_MULT 
     	{"IDS_OVERALS_OPT_SING_MULT","Ajustement simple et multiple"},
    	{"IDK_OVERALS_OPT_SING_MULT_KEY", 0x47},

    	// IDS_OVERALS_OPT_CENTROID 
     	{"IDS_OVERALS_OPT_CENTROID","Barycentres"},
    	{"IDK_OVERALS_OPT_CENTROID_KEY", 0x43},

    	// IDS_OVERALS_OPT_CATEGORY_QUANT 
     	{"IDS_OVERALS_OPT_CATEGORY_QUANT","Valeurs affect\u00e9es aux modalit\u00e9s"},
    	{"IDK_OVERALS_OPT_CATEGORY_QUANT_KEY", 0x51},

    	// IDS_OVERALS_OPT_ITER_HISTORY 
     	{"IDS_OVERALS_OPT_ITER_HISTORY","Historique des it\u00e9rations"},
    	{"IDK_OVERALS_OPT_ITER_HISTORY_KEY", 0x49},

    	// IDS_OVERALS_OPT_OBJ_SCORE 
     	{"IDS_OVERALS_OPT_OBJ_SCORE","Coordonn\u00e9es des objets"},
    	{"IDK_OVERALS_OPT_OBJ_SCORE_KEY", 0x4f},

    	// IDS_OVERALS_OPT_WEIGHT_COMPLOAD 
     	{"IDS_OVERALS_OPT_WEIGHT_COMPLOAD","Poids et saturations"},
    	{"IDK_OVERALS_OPT_WEIGHT_COMPLOAD_KEY", 0x57},

    	// IDS_OVERALS_OPT_PLOT 
     	{"IDS_OVERALS_OPT_PLOT","Diagramme"},

    	// IDS_OVERALS_OPT_CATEG_COORD 
     	{"IDS_OVERALS_OPT_CATEG_COORD","Coordonn\u00e9es des modalit\u00e9s"},
    	{"IDK_OVERALS_OPT_CATEG_COORD_KEY", 0x53},

    	// IDS_OVERALS_OPT_CATEG_CENTROID 
     	{"IDS_OVERALS_OPT_CATEG_CENTROID","Centres de classes"},
    	{"IDK_OVERALS_OPT_CATEG_CENTROID_KEY", 0x44},

    	// IDS_OVERALS_OPT_PLOT_OBJ_SCORE 
     	{"IDS_OVERALS_OPT_PLOT_OBJ_SCORE","Coordonn\u00e9es des objets"},
    	{"IDK_OVERALS_OPT_PLOT_OBJ_SCORE_KEY", 0x42},

    	// IDS_OVERALS_OPT_TRANS 
     	{"IDS_OVERALS_OPT_TRANS","Transformations"},
    	{"IDK_OVERALS_OPT_TRANS_KEY", 0x52},

    	// IDS_OVERALS_OPT_COMPLOAD 
     	{"IDS_OVERALS_OPT_COMPLOAD","Corr\u00e9lations entre composantes et variables initiales"},
    	{"IDK_OVERALS_OPT_COMPLOAD_KEY", 0x54},

    	// IDS_OVERALS_OPT_SAVE_OBJSCORE 
     	{"IDS_OVERALS_OPT_SAVE_OBJSCORE","Enregistrer les coordonn\u00e9es des objets"},
    	{"IDK_OVERALS_OPT_SAVE_OBJSCORE_KEY", 0x56},

    	// IDS_OVERALS_OPT_USE_RANDCONF 
     	{"IDS_OVERALS_OPT_USE_RANDCONF","Utiliser configuration initiale al\u00e9atoire"},
    	{"IDK_OVERALS_OPT_USE_RANDCONF_KEY", 0x55},

    	// IDS_OVERALS_OPT_CRITERIA 
     	{"IDS_OVERALS_OPT_CRITERIA","Crit\u00e8res"},

    	// IDS_OVERALS_OPT_MAX_ITER 
     	{"IDS_OVERALS_OPT_MAX_ITER","Nombre maximum d'it\u00e9rations :"},
    	{"IDK_OVERALS_OPT_MAX_ITER_KEY", 0x4d},

    	// IDS_OVERALS_OPT_CONV 
     	{"IDS_OVERALS_OPT_CONV","Convergence :"},
    	{"IDK_OVERALS_OPT_CONV_KEY", 0x4e},

    	// IDS_CATPCA_TITLE 
     	{"IDS_CATPCA_TITLE","Composantes principales cat\u00e9gorielles"},

    	// IDS_CATPCA_ANALYSIS_VARIABLES_COLON 
     	{"IDS_CATPCA_ANALYSIS_VARIABLES_COLON","Variables d'analyse :"},
    	{"IDK_CATPCA_ANALYSIS_VARIABLES_COLON_KEY", 0x41},

    	// IDS_CATPCA_SUPPLEMENTARY_VARIABLES_COLON 
     	{"IDS_CATPCA_SUPPLEMENTARY_VARIABLES_COLON","Variables suppl\u00e9mentaires :"},
    	{"IDK_CATPCA_SUPPLEMENTARY_VARIABLES_COLON_KEY", 0x53},

    	// IDS_CATPCA_LABELING_VARIABLES_COLON 
     	{"IDS_CATPCA_LABELING_VARIABLES_COLON","Etiquetage des variables :"},
    	{"IDK_CATPCA_LABELING_VARIABLES_COLON_KEY", 0x4c},

    	// IDS_CATPCA_DIMENSIONS_IN_SOLUTION_COLON 
     	{"IDS_CATPCA_DIMENSIONS_IN_SOLUTION_COLON","Dimensions de la solution :"},
    	{"IDK_CATPCA_DIMENSIONS_IN_SOLUTION_COLON_KEY", 0x4e},

    	// IDS_CATPCA_DEFINE_SCALE_AND_WEIGHT_3DOT 
     	{"IDS_CATPCA_DEFINE_SCALE_AND_WEIGHT_3DOT","D\u00e9finir l'\u00e9chelle et la pond\u00e9ration..."},
    	{"IDK_CATPCA_DEFINE_SCALE_AND_WEIGHT_3DOT_KEY", 0x44},

    	// IDS_CATPCA_DEFINE_SCALE_3DOT 
     	{"IDS_CATPCA_DEFINE_SCALE_3DOT","D\u00e9finir l'\u00e9chelle..."},
    	{"IDK_CATPCA_DEFINE_SCALE_3DOT_KEY", 0x45},

    	// IDS_CATPCA_PLOTS_TITLE 
     	{"IDS_CATPCA_PLOTS_TITLE","Diagrammes"},

    	// IDS_CATPCA_DISCRETIZE_3DOT 
     	{"IDS_CATPCA_DISCRETIZE_3DOT","Discr\u00e9tiser..."},
    	{"IDK_CATPCA_DISCRETIZE_3DOT_KEY", 0x43},

    	// IDS_CATPCA_MISSING_3DOT 
     	{"IDS_CATPCA_MISSING_3DOT","Manquant..."},
    	{"IDK_CATPCA_MISSING_3DOT_KEY", 0x4d},

    	// IDS_CATPCA_OPTIONS_3DOT 
     	{"IDS_CATPCA_OPTIONS_3DOT","Options"},
    	{"IDK_CATPCA_OPTIONS_3DOT_KEY", 0x49},

    	// IDS_CATPCA_OUTPUT_3DOT 
     	{"IDS_CATPCA_OUTPUT_3DOT","R\u00e9sultat..."},
    	{"IDK_CATPCA_OUTPUT_3DOT_KEY", 0x54},

    	// IDS_CATPCA_SAVE_3DOT 
     	{"IDS_CATPCA_SAVE_3DOT","Enregistrer..."},
    	{"IDK_CATPCA_SAVE_3DOT_KEY", 0x56},

    	// IDS_CATPCA_OBJECT_3DOT 
     	{"IDS_CATPCA_OBJECT_3DOT","Objet..."},
    	{"IDK_CATPCA_OBJECT_3DOT_KEY", 0x42},

    	// IDS_CATPCA_CATEGORY_3DOT 
     	{"IDS_CATPCA_CATEGORY_3DOT","Modalit\u00e9..."},
    	{"IDK_CATPCA_CATEGORY_3DOT_KEY", 0x47},

    	// IDS_CATPCA_LOADING_3DOT 
     	{"IDS_CATPCA_LOADING_3DOT","Chargement..."},
    	{"IDK_CATPCA_LOADING_3DOT_KEY", 0x4f},

    	// ERR_CATPCA_DIMENSIONS_OUT_OF_RANGE 
     	{"ERR_CATPCA_DIMENSIONS_OUT_OF_RANGE","Le nombre indiqu\u00e9 de dimensions \u00e0 enregistrer ou \u00e0 tracer ne peut pas \u00eatre sup\u00e9rieur au nombre de dimensions de l'analyse."},

    	// IDS_CATPCA_DEFINE_SCALE_AND_WEIGHT_TITLE 
     	{"IDS_CATPCA_DEFINE_SCALE_AND_WEIGHT_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : D\u00e9finir l'\u00e9chelle et la pond\u00e9ration"},

    	// IDS_CATPCA_DEFINE_SCALE_TITLE 
     	{"IDS_CATPCA_DEFINE_SCALE_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : D\u00e9finir l'\u00e9chelle"},

    	// IDS_CATPCA_SCALING_LEVEL_SPLINE_ORDINAL 
     	{"IDS_CATPCA_SCALING_LEVEL_SPLINE_ORDINAL","Spline ordinale"},
    	{"IDK_CATPCA_SCALING_LEVEL_SPLINE_ORDINAL_KEY", 0x53},

    	// IDS_CATPCA_SCALING_LEVEL_SPLINE_NOMINAL 
     	{"IDS_CATPCA_SCALING_LEVEL_SPLINE_NOMINAL","Spline nominale"},
    	{"IDK_CATPCA_SCALING_LEVEL_SPLINE_NOMINAL_KEY", 0x50},

    	// IDS_CATPCA_SCALING_LEVEL_MULTIPLE_NOMINAL 
     	{"IDS_CATPCA_SCALING_LEVEL_MULTIPLE_NOMINAL","Nominal multiple"},
    	{"IDK_CATPCA_SCALING_LEVEL_MULTIPLE_NOMINAL_KEY", 0x4d},

    	// IDS_CATPCA_SCALING_LEVEL_ORDINAL 
     	{"IDS_CATPCA_SCALING_LEVEL_ORDINAL","Ordinales"},
    	{"IDK_CATPCA_SCALING_LEVEL_ORDINAL_KEY", 0x4f},

    	// IDS_CATPCA_SCALING_LEVEL_NOMINAL 
     	{"IDS_CATPCA_SCALING_LEVEL_NOMINAL","Nominales"},
    	{"IDK_CATPCA_SCALING_LEVEL_NOMINAL_KEY", 0x4e},

    	// IDS_CATPCA_SCALING_LEVEL_NUMERIC 
     	{"IDS_CATPCA_SCALING_LEVEL_NUMERIC","Num\u00e9rique"},

    	// IDS_CATPCA_SCALING_LEVEL_NUMERICAL 
     	{"IDS_CATPCA_SCALING_LEVEL_NUMERICAL","Num\u00e9rique"},
    	{"IDK_CATPCA_SCALING_LEVEL_NUMERIC_KEY", 0x55},

    	// IDS_CATPCA_SCALING_LEVEL_TITLE 
     	{"IDS_CATPCA_SCALING_LEVEL_TITLE","Niveau du codage optimal"},

    	// IDS_CATPCA_SPLINE_TITLE 
     	{"IDS_CATPCA_SPLINE_TITLE","Spline"},

    	// IDS_CATPCA_SPLINE_DEGREE 
     	{"IDS_CATPCA_SPLINE_DEGREE","Degr\u00e9 :"},
    	{"IDK_CATPCA_SPLINE_DEGREE_KEY", 0x44},

    	// IDS_CATPCA_SPLINE_INTERIOR_KNOTS 
     	{"IDS_CATPCA_SPLINE_INTERIOR_KNOTS","Points critiques :"},
    	{"IDK_CATPCA_SPLINE_INTERIOR_KNOTS_KEY", 0x49},

    	// IDS_CATPCA_VARIABLE_WEIGHT 
     	{"IDS_CATPCA_VARIABLE_WEIGHT","Pond\u00e9ration de la variable :"},
    	{"IDK_CATPCA_VARIABLE_WEIGHT_KEY", 0x56},

    	// IDK_CATPCA_CONTINUE_KEY 
     	{"IDK_CATPCA_CONTINUE_KEY", 0x43},

    	// IDS_CATPCA_DISCRETIZATION_TITLE 
     	{"IDS_CATPCA_DISCRETIZATION_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : Discr\u00e9tisation"},

    	// IDS_CATPCA_METHOD_UNSPECIFIED 
     	{"IDS_CATPCA_METHOD_UNSPECIFIED","Non sp\u00e9cifi\u00e9"},

    	// IDS_CATPCA_METHOD_GROUPING 
     	{"IDS_CATPCA_METHOD_GROUPING","Regroupement"},

    	// IDS_CATPCA_METHOD_RANKING 
     	{"IDS_CATPCA_METHOD_RANKING","Rang"},

    	// IDS_CATPCA_METHOD_MULTIPLYING 
     	{"IDS_CATPCA_METHOD_MULTIPLYING","Multiplication"},

    	// IDS_CATPCA_DISTRIBUTION_NORMAL 
     	{"IDS_CATPCA_DISTRIBUTION_NORMAL","Normale"},
    	{"IDK_CATPCA_DISTRIBUTION_NORMAL_KEY", 0x4e},

    	// IDS_CATPCA_DISTRIBUTION_UNIFORM 
     	{"IDS_CATPCA_DISTRIBUTION_UNIFORM","Uniforme"},
    	{"IDK_CATPCA_DISTRIBUTION_UNIFORM_KEY", 0x55},

    	// IDS_CATPCA_DISC_METHOD_COLON 
     	{"IDS_CATPCA_DISC_METHOD_COLON","M\u00e9thode :"},
    	{"IDK_CATPCA_DISC_METHOD_COLON_KEY", 0x54},

    	// IDS_CATPCA_DISC_VARIABLES_COLON 
     	{"IDS_CATPCA_DISC_VARIABLES_COLON","Variables :"},
    	{"IDK_CATPCA_DISC_VARIABLES_COLON_KEY", 0x56},

    	// IDS_CATPCA_DISC_GROUPING_TITLE 
     	{"IDS_CATPCA_DISC_GROUPING_TITLE","Regroupement"},

    	// IDS_CATPCA_DISC_DISTRIBUTION_COLON 
     	{"IDS_CATPCA_DISC_DISTRIBUTION_COLON","Distribution :"},

    	// IDS_CATPCA_DISC_NUMBER_OF_CAT 
     	{"IDS_CATPCA_DISC_NUMBER_OF_CAT","Nombre de modalit\u00e9s :"},
    	{"IDK_CATPCA_DISC_NUMBER_OF_CAT_KEY", 0x4d},

    	// IDS_CATPCA_DISC_EQUAL_INERVALS_COLON 
     	{"IDS_CATPCA_DISC_EQUAL_INERVALS_COLON","Intervalles \u00e9gaux :"},
    	{"IDK_CATPCA_DISC_EQUAL_INERVALS_COLON_KEY", 0x51},

    	// IDS_CATPCA_DISC_CHANGE 
     	{"IDS_CATPCA_DISC_CHANGE","Changer"},
    	{"IDK_CATPCA_DISC_CHANGE_KEY", 0x48},

    	// IDK_CATPCA_DISC_CONTINUE_KEY 
     	{"IDK_CATPCA_DISC_CONTINUE_KEY", 0x43},

    	// IDS_CATPCA_MISSING_VALUES_TITLE 
     	{"IDS_CATPCA_MISSING_VALUES_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : Valeurs manquantes"},

    	// IDS_CATPCA_MV_STRATEGY_TITLE 
     	{"IDS_CATPCA_MV_STRATEGY_TITLE","Strat\u00e9gie de la valeur manquante"},

    	// IDS_CATPCA_MV_ANALYSIS_VARIABLES_COLON 
     	{"IDS_CATPCA_MV_ANALYSIS_VARIABLES_COLON","Variables d'analyse :"},
    	{"IDK_CATPCA_MV_ANALYSIS_VARIABLES_COLON_KEY", 0x41},

    	// IDS_CATPCA_MV_SUPPLE_VARIABLES_COLON 
     	{"IDS_CATPCA_MV_SUPPLE_VARIABLES_COLON","Variables suppl\u00e9mentaires :"},
    	{"IDK_CATPCA_MV_SUPPLE_VARIABLES_COLON_KEY", 0x53},

    	// IDS_CATPCA_MV_STRATEGY 
     	{"IDS_CATPCA_MV_STRATEGY","Strat\u00e9gie"},

    	// IDS_CATPCA_MV_EXCLUDE_VALS 
     	{"IDS_CATPCA_MV_EXCLUDE_VALS","Exclure les valeurs manquantes pour affectation de corr\u00e9lations apr\u00e8s quantification."},
    	{"IDK_CATPCA_MV_EXCLUDE_VALS_KEY", 0x45},

    	// IDS_CATPCA_MV_IMPUTE_VALS 
     	{"IDS_CATPCA_MV_IMPUTE_VALS","Inclure les valeurs manquantes."},
    	{"IDK_CATPCA_MV_IMPUTE_VALS_KEY", 0x49},

    	// IDS_CATPCA_MV_EXCLUDE_OBJS 
     	{"IDS_CATPCA_MV_EXCLUDE_OBJS","Exclure les objets contenant des valeurs manquantes sur cette variable."},
    	{"IDK_CATPCA_MV_EXCLUDE_OBJS_KEY", 0x42},

    	// IDS_CATPCA_MV_EXCLUDE_MODE 
     	{"IDS_CATPCA_MV_EXCLUDE_MODE","Mode"},
    	{"IDK_CATPCA_MV_EXCLUDE_MODE_KEY", 0x44},

    	// IDS_CATPCA_MV_EXCLUDE_EXTRA_CAT 
     	{"IDS_CATPCA_MV_EXCLUDE_EXTRA_CAT","Modalit\u00e9 suppl\u00e9mentaire"},
    	{"IDK_CATPCA_MV_EXCLUDE_EXTRA_CAT_KEY", 0x58},

    	// IDS_CATPCA_MV_IMPUTE_MODE 
     	{"IDS_CATPCA_MV_IMPUTE_MODE","Mode"},
    	{"IDK_CATPCA_MV_IMPUTE_MODE_KEY", 0x4f},

    	// IDS_CATPCA_MV_IMPUTE_EXTRA_CAT 
     	{"IDS_CATPCA_MV_IMPUTE_EXTRA_CAT","Modalit\u00e9 suppl\u00e9mentaire"},
    	{"IDK_CATPCA_MV_IMPUTE_EXTRA_CAT_KEY", 0x47},

    	// IDS_CATPCA_MV_CHANGE 
     	{"IDS_CATPCA_MV_CHANGE","Changer"},
    	{"IDK_CATPCA_MV_CHANGE_KEY", 0x48},

    	// IDS_CATPCA_MV_EXCLUDE_MISING 
     	{"IDS_CATPCA_MV_EXCLUDE_MISING","exclure des valeurs"},

    	// IDS_CATPCA_MV_IMPUTE_MISING 
     	{"IDS_CATPCA_MV_IMPUTE_MISING","inclure"},

    	// IDS_CATPCA_MV_EXCLUDE_OBJECTS 
     	{"IDS_CATPCA_MV_EXCLUDE_OBJECTS","exclure des objets"},

    	// IDS_CATPCA_MV_MODE 
     	{"IDS_CATPCA_MV_MODE","Mode"},

    	// IDS_CATPCA_MV_EXTRA_CAT 
     	{"IDS_CATPCA_MV_EXTRA_CAT","modalit\u00e9 suppl\u00e9mentaire"},

    	// IDK_CATPCA_MV_CONTINUE_KEY 
     	{"IDK_CATPCA_MV_CONTINUE_KEY", 0x43},

    	// IDS_CATPCA_OPTS_TITLE 
     	{"IDS_CATPCA_OPTS_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : Options"},

    	// IDS_CATPCA_OPTS_SUPPLEMENTARY_OBJECTS 
     	{"IDS_CATPCA_OPTS_SUPPLEMENTARY_OBJECTS","Objets suppl\u00e9mentaires"},

    	// IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES 
     	{"IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES","Plage d'observations"},
    	{"IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES_KEY", 0x4e},

    	// IDS_CATPCA_OPTS_SUPPLE_OBJ_SINGLE_CASE 
     	{"IDS_CATPCA_OPTS_SUPPLE_OBJ_SINGLE_CASE","Observation unique :"},
    	{"IDK_CATPCA_OPTS_SUPPLE_OBJ_SINGLE_CASE_KEY", 0x49},

    	// IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_FIRST 
     	{"IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_FIRST","Premi\u00e8re :"},
    	{"IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_FIRST_KEY", 0x46},

    	// IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_LAST 
     	{"IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_LAST","Derni\u00e8re :"},
    	{"IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_LAST_KEY", 0x53},

    	// IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_ADD_KEY 
     	{"IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_ADD_KEY", 0x41},

    	// IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_CHANGE_KEY 
     	{"IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_CHANGE_KEY", 0x48},

    	// IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_REMOVE_KEY 
     	{"IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_REMOVE_KEY", 0x45},

    	// IDS_CATPCA_OPTS_PLOT_DIM_TITLE 
     	{"IDS_CATPCA_OPTS_PLOT_DIM_TITLE","Dimension des diagrammes"},

    	// IDS_CATPCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL 
     	{"IDS_CATPCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL","Afficher toutes les dimensions dans la solution"},
    	{"IDK_CATPCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL_KEY", 0x50},

    	// IDS_CATPCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM 
     	{"IDS_CATPCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM","Limiter le nombre de dimensions"},
    	{"IDK_CATPCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM_KEY", 0x42},

    	// IDS_CATPCA_OPTS_PLOT_DIM_LOWEST_DIM 
     	{"IDS_CATPCA_OPTS_PLOT_DIM_LOWEST_DIM","Dimension la plus faible :"},
    	{"IDK_CATPCA_OPTS_PLOT_DIM_LOWEST_DIM_KEY", 0x4f},

    	// IDS_CATPCA_OPTS_PLOT_DIM_HIGHEST_DIM 
     	{"IDS_CATPCA_OPTS_PLOT_DIM_HIGHEST_DIM","Dimension la plus \u00e9lev\u00e9e :"},
    	{"IDK_CATPCA_OPTS_PLOT_DIM_HIGHEST_DIM_KEY", 0x44},

    	// IDS_CATPCA_OPTS_CONFIG_TITLE 
     	{"IDS_CATPCA_OPTS_CONFIG_TITLE","Configuration"},
    	{"IDK_CATPCA_OPTS_CONFIG_TITLE_KEY", 0x47},

    	// IDS_CATPCA_OPTS_CONFIG_OPTIONS 
     	{"IDS_CATPCA_OPTS_CONFIG_OPTIONS",new String[] {
                "Aucun",
                "Initiale",
                "Fixe"
        }},

    	// IDS_CATPCA_OPTS_CONFIG_FILE_3DOT 
     	{"IDS_CATPCA_OPTS_CONFIG_FILE_3DOT","Fichier..."},
    	{"IDK_CATPCA_OPTS_CONFIG_FILE_3DOT_KEY", 0x46},

    	// IDS_CATPCA_OPTS_NORM_METHOD 
     	{"IDS_CATPCA_OPTS_NORM_METHOD","M\u00e9thode de standardisation"},
    	{"IDK_CATPCA_OPTS_NORM_METHOD_KEY", 0x4e},

    	// IDS_CATPCA_OPTS_NORM_METHOD_OPTIONS 
     	{"IDS_CATPCA_OPTS_NORM_METHOD_OPTIONS",new String[] {
                "Variable principale",
                "Objet principal",
                "Sym\u00e9trique",
                "Ind\u00e9pendante",
                "Personnalis\u00e9"
        }},

    	// IDS_CATPCA_OPTS_NORM_CUSTOM_VAL 
     	{"IDS_CATPCA_OPTS_NORM_CUSTOM_VAL","Valeur personnalis\u00e9e :"},
    	{"IDK_CATPCA_OPTS_NORM_CUSTOM_VAL_KEY", 0x54},

    	// IDS_CATPCA_OPTS_CRITERIA 
     	{"IDS_CATPCA_OPTS_CRITERIA","Crit\u00e8res"},

    	// IDS_CATPCA_OPTS_CRIT_CONVERGENCE 
     	{"IDS_CATPCA_OPTS_CRIT_CONVERGENCE","Convergence :"},
    	{"IDK_CATPCA_OPTS_CRIT_CONVERGENCE_KEY", 0x56},

    	// IDS_CATPCA_OPTS_CRIT_MAX_ITERS 
     	{"IDS_CATPCA_OPTS_CRIT_MAX_ITERS","Nombre maximum d'it\u00e9rations :"},
    	{"IDK_CATPCA_OPTS_CRIT_MAX_ITERS_KEY", 0x58},

    	// IDS_CATPCA_OPTS_LBL_PLOT_BY 
     	{"IDS_CATPCA_OPTS_LBL_PLOT_BY","Etiqueter les diagrammes par"},

    	// IDS_CATPCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL 
     	{"IDS_CATPCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL","Etiquettes de variable ou \u00e9tiquettes de valeur"},
    	{"IDK_CATPCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL_KEY", 0x52},

    	// IDS_CATPCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL 
     	{"IDS_CATPCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL","Noms ou valeurs de variable"},
    	{"IDK_CATPCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL_KEY", 0x4d},

    	// IDS_CATPCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH 
     	{"IDS_CATPCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH","Limite de la longueur d'\u00e9tiquette :"},
    	{"IDK_CATPCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH_KEY", 0x4c},

    	// IDS_CATPCA_OPTS_FILE_CHOOSER_TITLE 
     	{"IDS_CATPCA_OPTS_FILE_CHOOSER_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : Lecture du fichier"},

    	// IDS_CATPCA_OPTS_FILE_EXTENSION 
     	{"IDS_CATPCA_OPTS_FILE_EXTENSION",".sav"},

    	// IDS_CATPCA_OPTS_FILE_FILTER_DESC 
     	{"IDS_CATPCA_OPTS_FILE_FILTER_DESC","SPSS Statistics (*.sav)"},

    	// ERR_CATPCA_OPTS_VAL_OUT_OF_RANGE 
     	{"ERR_CATPCA_OPTS_VAL_OUT_OF_RANGE","La valeur d'entr\u00e9e doit \u00eatre un nombre compris entre 1 et 99999999."},

    	// ERR_CATPCA_OPTS_VAL_INVALID_RANGE 
     	{"ERR_CATPCA_OPTS_VAL_INVALID_RANGE","La valeur indiqu\u00e9e dans la zone de texte doit \u00eatre inf\u00e9rieure ou \u00e9gale \u00e0 la valeur de la zone de texte associ\u00e9e."},

    	// ERR_CATPCA_OPTS_INVALID_DIM_VAL 
     	{"ERR_CATPCA_OPTS_INVALID_DIM_VAL","Valeur de dimension non valide."},

    	// IDK_CATPCA_OPTS_CONTINUE_KEY 
     	{"IDK_CATPCA_OPTS_CONTINUE_KEY", 0x43},

    	// ERR_OPTS_PENDING_OPERATION_WARNING 
     	{"ERR_OPTS_PENDING_OPERATION_WARNING","La derni\u00e8re op\u00e9ration d'Ajout ou de Modification n'a pas \u00e9t\u00e9 termin\u00e9e correctement et a \u00e9t\u00e9 ignor\u00e9e. Cliquez sur Annuler pour revenir \u00e0 la bo\u00eete de dialogue et terminer l'op\u00e9ration."},

    	// IDS_CATPCA_OUTPUT_TITLE 
     	{"IDS_CATPCA_OUTPUT_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : R\u00e9sultats"},

    	// IDS_CATPCA_OP_OBJECT_SCORES 
     	{"IDS_CATPCA_OP_OBJECT_SCORES","Coordonn\u00e9es des objets"},
    	{"IDK_CATPCA_OP_OBJECT_SCORES_KEY", 0x4f},

    	// IDS_CATPCA_OP_COMPONENTS_LOADING 
     	{"IDS_CATPCA_OP_COMPONENTS_LOADING","Corr\u00e9lations entre composantes et variables initiales"},
    	{"IDK_CATPCA_OP_COMPONENTS_LOADING_KEY", 0x4d},

    	// IDS_CATPCA_OP_ITERATION_HISTORY 
     	{"IDS_CATPCA_OP_ITERATION_HISTORY","Historique des it\u00e9rations"},
    	{"IDK_CATPCA_OP_ITERATION_HISTORY_KEY", 0x49},

    	// IDS_CATPCA_OP_CORRE_ORIGINAL_VALS 
     	{"IDS_CATPCA_OP_CORRE_ORIGINAL_VALS","Corr\u00e9lations des variables d'origine"},
    	{"IDK_CATPCA_OP_CORRE_ORIGINAL_VALS_KEY", 0x52},

    	// IDS_CATPCA_OP_CORRE_TRANS_VALS 
     	{"IDS_CATPCA_OP_CORRE_TRANS_VALS","Corr\u00e9lations des variables transform\u00e9es"},
    	{"IDK_CATPCA_OP_CORRE_TRANS_VALS_KEY", 0x45},

    	// IDS_CATPCA_OP_VARIANCE_ACC_FOR 
     	{"IDS_CATPCA_OP_VARIANCE_ACC_FOR","Variance repr\u00e9sent\u00e9e"},
    	{"IDK_CATPCA_OP_VARIANCE_ACC_FOR_KEY", 0x41},

    	// IDS_CATPCA_OP_QUANTIFIED_VARS 
     	{"IDS_CATPCA_OP_QUANTIFIED_VARS","Variables quantifi\u00e9es :"},
    	{"IDK_CATPCA_OP_QUANTIFIED_VARS_KEY", 0x51},

    	// IDS_CATPCA_OP_LABELING_VARS 
     	{"IDS_CATPCA_OP_LABELING_VARS","Etiquetage des variables :"},
    	{"IDK_CATPCA_OP_LABELING_VARS_KEY", 0x4c},

    	// IDS_CATPCA_OP_CAT_QUANTS 
     	{"IDS_CATPCA_OP_CAT_QUANTS","Valeurs affect\u00e9es aux modalit\u00e9s :"},
    	{"IDK_CATPCA_OP_CAT_QUANTS_KEY", 0x54},

    	// IDS_CATPCA_OP_DESC_STATS 
     	{"IDS_CATPCA_OP_DESC_STATS","Statistiques descriptives :"},
    	{"IDK_CATPCA_OP_DESC_STATS_KEY", 0x44},

    	// IDS_CATPCA_OP_OBJECT_SCORES_OPTIONS 
     	{"IDS_CATPCA_OP_OBJECT_SCORES_OPTIONS","Options de coordonn\u00e9es des objets"},

    	// IDS_CATPCA_OP_TABLES 
     	{"IDS_CATPCA_OP_TABLES","Tableaux"},

    	// IDS_CATPCA_OP_OBJ_SCORES_INCL_CATS 
     	{"IDS_CATPCA_OP_OBJ_SCORES_INCL_CATS","Inclure les modalit\u00e9s de :"},
    	{"IDK_CATPCA_OP_OBJ_SCORES_INCL_CATS_KEY", 0x4e},

    	// IDS_CATPCA_OP_OBJ_SCORES_LABEL_BY 
     	{"IDS_CATPCA_OP_OBJ_SCORES_LABEL_BY","Etiqueter les coordonn\u00e9es des objets par :"},
    	{"IDK_CATPCA_OP_OBJ_SCORES_LABEL_BY_KEY", 0x42},

    	// IDK_CATPCA_OP_CONTINUE_KEY 
     	{"IDK_CATPCA_OP_CONTINUE_KEY", 0x43},

    	// IDS_CATEG_COMP_SAVE 
     	{"IDS_CATEG_COMP_SAVE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : Enregistrer"},

    	// IDS_CATEG_COMP_SAVE_DISCRETIZED 
     	{"IDS_CATEG_COMP_SAVE_DISCRETIZED","Donn\u00e9es discr\u00e9tis\u00e9es"},

    	// IDS_CATEG_COMP_SAVE_CREATE_DISCRETIZED_DATA 
     	{"IDS_CATEG_COMP_SAVE_CREATE_DISCRETIZED_DATA","Cr\u00e9er des donn\u00e9es discr\u00e9tis\u00e9es"},
    	{"IDK_CATEG_COMP_SAVE_CREATE_DISCRETIZED_DATA_KEY", 0x44},

    	// IDS_CATEG_COMP_SAVE_CREATE_DISC_NEWDATA 
     	{"IDS_CATEG_COMP_SAVE_CREATE_DISC_NEWDATA","Cr\u00e9er un ensemble de donn\u00e9es"},
    	{"IDK_CATEG_COMP_SAVE_CREATE_DISC_NEWDATA_KEY", 0x4e},

    	// IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME 
     	{"IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME","Nom de l'ensemble de donn\u00e9es :"},
    	{"IDK_CATEG_COMP_SAVE_DISC_DATASET_NAME_KEY", 0x4d},

    	// IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME_TEXT 
     	{"IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME_TEXT",""},

    	// IDS_CATEG_COMP_SAVE_DISC_WRITE_NEWDATA_FILE 
     	{"IDS_CATEG_COMP_SAVE_DISC_WRITE_NEWDATA_FILE","Ecriture d'un nouveau fichier de donn\u00e9es"},
    	{"IDK_CATEG_COMP_SAVE_DISC_WRITE_NEWDATA_FILE_KEY", 0x57},

    	// IDS_CATEG_COMP_SAVE_DISC_FILE 
     	{"IDS_CATEG_COMP_SAVE_DISC_FILE","Fichier..."},
    	{"IDK_CATEG_COMP_SAVE_DISC_FILE_KEY", 0x46},

    	// IDS_CATEG_COMP_SAVE_TRANSFORMED 
     	{"IDS_CATEG_COMP_SAVE_TRANSFORMED","Variables transform\u00e9es"},

    	// IDS_CATEG_COMP_SAVE_SAVE_TRANSFORMED_VARIABLES 
     	{"IDS_CATEG_COMP_SAVE_SAVE_TRANSFORMED_VARIABLES","Enregistrer dans l'ensemble de donn\u00e9es actif"},

    	// IDS_CATEG_COMP_SAVE_CREATE_TANSFORMED_VARIABLES 
     	{"IDS_CATEG_COMP_SAVE_CREATE_TANSFORMED_VARIABLES","Cr\u00e9er des variables"},
    	{"IDK_CATEG_COMP_SAVE_CREATE_TANSFORMED_VARIABLES_KEY", 0x56},

    	// IDS_CATEG_COMP_SAVE_CREATE_TRANS_NEWDATA 
     	{"IDS_CATEG_COMP_SAVE_CREATE_TRANS_NEWDATA","Cr\u00e9er un ensemble de donn\u00e9es"},

    	// IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME 
     	{"IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME","Nom de l'ensemble de donn\u00e9es :"},

    	// IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME_TEXT 
     	{"IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME_TEXT",""},

    	// IDS_CATEG_COMP_SAVE_TRANS_WRITE_NEWDATA_FILE 
     	{"IDS_CATEG_COMP_SAVE_TRANS_WRITE_NEWDATA_FILE","Ecriture d'un nouveau fichier de donn\u00e9es"},
    	{"IDK_CATEG_COMP_SAVE_TRANS_WRITE_NEWDATA_FILE_KEY", 0x54},

    	// IDK_CATEG_COMP_SAVE_TRANS_FILE_KEY 
     	{"IDK_CATEG_COMP_SAVE_TRANS_FILE_KEY", 0x49},

    	// IDS_CATEG_COMP_SAVE_OBJ_SCORE 
     	{"IDS_CATEG_COMP_SAVE_OBJ_SCORE","Coordonn\u00e9es principales"},

    	// IDS_CATEG_COMP_SAVE_SAVE_OBJ_SCORES 
     	{"IDS_CATEG_COMP_SAVE_SAVE_OBJ_SCORES","Enregistrer dans l'ensemble de donn\u00e9es actif"},

    	// IDS_CATEG_COMP_SAVE_CREATE_OBJ_SCORES 
     	{"IDS_CATEG_COMP_SAVE_CREATE_OBJ_SCORES","Cr\u00e9er les coordonn\u00e9es des objets"},
    	{"IDK_CATEG_COMP_SAVE_CREATE_OBJ_SCORES_KEY", 0x42},

    	// IDS_CATEG_COMP_SAVE_CREATE_OBJ_NEWDATA 
     	{"IDS_CATEG_COMP_SAVE_CREATE_OBJ_NEWDATA","Cr\u00e9er un ensemble de donn\u00e9es"},

    	// IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME 
     	{"IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME","Nom de l'ensemble de donn\u00e9es :"},

    	// IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME_TEXT 
     	{"IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME_TEXT",""},

    	// IDS_CATEG_COMP_SAVE_OBJ_WRITE_NEWDATA_FILE 
     	{"IDS_CATEG_COMP_SAVE_OBJ_WRITE_NEWDATA_FILE","Ecriture d'un nouveau fichier de donn\u00e9es"},

    	// IDK_CATEG_COMP_SAVE_OBJ_FILE_KEY 
     	{"IDK_CATEG_COMP_SAVE_OBJ_FILE_KEY", 0x4c},

    	// IDS_CATEG_COMP_SAVE_APPROXIMATIONS 
     	{"IDS_CATEG_COMP_SAVE_APPROXIMATIONS","Approximations"},

    	// IDS_CATEG_COMP_SAVE_ACTIVE_DATASET 
     	{"IDS_CATEG_COMP_SAVE_ACTIVE_DATASET","Enregistrer dans un ensemble de donn\u00e9es actif"},

    	// IDS_CATEG_COMP_SAVE_CREATE_APPROXIMATIONS 
     	{"IDS_CATEG_COMP_SAVE_CREATE_APPROXIMATIONS","Cr\u00e9er des approximations"},
    	{"IDK_CATEG_COMP_SAVE_CREATE_APPROXIMATIONS_KEY", 0x50},

    	// IDS_CATEG_COMP_SAVE_CREATE_APPROX_NEWDATA 
     	{"IDS_CATEG_COMP_SAVE_CREATE_APPROX_NEWDATA","Cr\u00e9er un ensemble de donn\u00e9es"},

    	// IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME 
     	{"IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME","Nom de l'ensemble de donn\u00e9es :"},

    	// IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME_TEXT 
     	{"IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME_TEXT",""},

    	// IDS_CATEG_COMP_SAVE_APPROX_WRITE_NEWDATA_FILE 
     	{"IDS_CATEG_COMP_SAVE_APPROX_WRITE_NEWDATA_FILE","Ecriture d'un nouveau fichier de donn\u00e9es"},

    	// IDK_CATEG_COMP_SAVE_APPROX_FILE_KEY 
     	{"IDK_CATEG_COMP_SAVE_APPROX_FILE_KEY", 0x45},

    	// IDS_CATEG_COMP_SAVE_MULTI_NOM_DIM 
     	{"IDS_CATEG_COMP_SAVE_MULTI_NOM_DIM","Dimensions nominales multiples :"},

    	// IDS_CATEG_COMP_SAVE_ALL 
     	{"IDS_CATEG_COMP_SAVE_ALL","Tous"},
    	{"IDK_CATEG_COMP_SAVE_ALL_KEY", 0x41},

    	// IDS_CATEG_COMP_SAVE_FIRST 
     	{"IDS_CATEG_COMP_SAVE_FIRST","Premi\u00e8re :"},
    	{"IDK_CATEG_COMP_SAVE_FIRST_KEY", 0x53},

    	// IDS_CATEG_COMP_SAVE_DIM_TEXT 
     	{"IDS_CATEG_COMP_SAVE_DIM_TEXT",""},

    	// IDS_CATEG_COMP_SAVE_FILE_CHOOSER_TITLE 
     	{"IDS_CATEG_COMP_SAVE_FILE_CHOOSER_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : Enregistrer dans le fichier"},

    	// IDS_CATEG_COMP_SAVE_FILE_EXTENSION 
     	{"IDS_CATEG_COMP_SAVE_FILE_EXTENSION",".sav"},

    	// IDS_CATEG_COMP_SAVE_FILE_FILTER_DESC 
     	{"IDS_CATEG_COMP_SAVE_FILE_FILTER_DESC","SPSS Statistics (*.sav)"},

    	// IDK_CATEG_COMP_SAVE_CONTINUE_KEY 
     	{"IDK_CATEG_COMP_SAVE_CONTINUE_KEY", 0x43},

    	// IDS_CATPCA_OBJ_PLOTS_TITLE 
     	{"IDS_CATPCA_OBJ_PLOTS_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : Diagrammes d'objets et de variables"},

    	// IDS_CATPCA_OBJ_PLOTS 
     	{"IDS_CATPCA_OBJ_PLOTS","Diagrammes"},

    	// IDS_CATPCA_OBJ_OBJECT_POINTS 
     	{"IDS_CATPCA_OBJ_OBJECT_POINTS","Points des objets"},
    	{"IDK_CATPCA_OBJ_OBJECT_POINTS_KEY", 0x4f},

    	// IDS_CATPCA_OBJ_BIPLOT 
     	{"IDS_CATPCA_OBJ_BIPLOT","Objets et variables (diagramme double)"},
    	{"IDK_CATPCA_OBJ_BIPLOT_KEY", 0x4a},

    	// IDS_CATPCA_OBJ_TRIPLOT 
     	{"IDS_CATPCA_OBJ_TRIPLOT","Objets, corr\u00e9lations et barycentres (diagramme triple)"},
    	{"IDK_CATPCA_OBJ_TRIPLOT_KEY", 0x42},

    	// IDS_CATPCA_OBJ_VARIABLE_COORDINATES_COLON 
     	{"IDS_CATPCA_OBJ_VARIABLE_COORDINATES_COLON","Coordonn\u00e9es de variables :"},

    	// IDS_CATPCA_OBJ_LOADINGS 
     	{"IDS_CATPCA_OBJ_LOADINGS","Corr\u00e9lations"},
    	{"IDK_CATPCA_OBJ_LOADINGS_KEY", 0x47},

    	// IDS_CATPCA_OBJ_CENTROIDS 
     	{"IDS_CATPCA_OBJ_CENTROIDS","Barycentres"},
    	{"IDK_CATPCA_OBJ_CENTROIDS_KEY", 0x54},

    	// IDS_CATPCA_OBJ_BIPLOT_TRIPLOT_VARS 
     	{"IDS_CATPCA_OBJ_BIPLOT_TRIPLOT_VARS","Variables des diagrammes doubles et des diagrammes triples"},

    	// IDS_CATPCA_OBJ_INCLUDE_COLON 
     	{"IDS_CATPCA_OBJ_INCLUDE_COLON","Inclure :"},

    	// IDS_CATPCA_OBJ_ALL_VARS 
     	{"IDS_CATPCA_OBJ_ALL_VARS","Toutes les variables"},
    	{"IDK_CATPCA_OBJ_ALL_VARS_KEY", 0x52},

    	// IDS_CATPCA_OBJ_SELECTED_VARS 
     	{"IDS_CATPCA_OBJ_SELECTED_VARS","Variables s\u00e9lectionn\u00e9es"},
    	{"IDK_CATPCA_OBJ_SELECTED_VARS_KEY", 0x53},

    	// IDS_CATPCA_OBJ_BI_TRI_VARS_AVAILABLE 
     	{"IDS_CATPCA_OBJ_BI_TRI_VARS_AVAILABLE","Disponible :"},
    	{"IDK_CATPCA_OBJ_BI_TRI_VARS_AVAILABLE_KEY", 0x41},

    	// IDS_CATPCA_OBJ_BI_TRI_VARS_SELECTED 
     	{"IDS_CATPCA_OBJ_BI_TRI_VARS_SELECTED","S\u00e9lection :"},
    	{"IDK_CATPCA_OBJ_BI_TRI_VARS_SELECTED_KEY", 0x44},

    	// IDS_CATPCA_OBJ_LABEL_OBJECTS 
     	{"IDS_CATPCA_OBJ_LABEL_OBJECTS","Etiqueter les objets"},

    	// IDS_CATPCA_OBJ_LABEL_BY 
     	{"IDS_CATPCA_OBJ_LABEL_BY","Etiqueter par :"},

    	// IDS_CATPCA_OBJ_CASE_NUMBER 
     	{"IDS_CATPCA_OBJ_CASE_NUMBER","Num\u00e9ro de l'observation"},
    	{"IDK_CATPCA_OBJ_CASE_NUMBER_KEY", 0x43},

    	// IDS_CATPCA_OBJ_VARIABLE 
     	{"IDS_CATPCA_OBJ_VARIABLE","Variable"},
    	{"IDK_CATPCA_OBJ_VARIABLE_KEY", 0x4c},

    	// IDS_CATPCA_OBJ_LABEL_AVAILABLE 
     	{"IDS_CATPCA_OBJ_LABEL_AVAILABLE","Disponible :"},
    	{"IDK_CATPCA_OBJ_LABEL_AVAILABLE_KEY", 0x56},

    	// IDS_CATPCA_OBJ_LABEL_SELECTED 
     	{"IDS_CATPCA_OBJ_LABEL_SELECTED","S\u00e9lection :"},
    	{"IDK_CATPCA_OBJ_LABEL_SELECTED_KEY", 0x45},

    	// IDK_CATPCA_OBJ_SAVE_CONTINUE_KEY 
     	{"IDK_CATPCA_OBJ_SAVE_CONTINUE_KEY", 0x55},

    	// IDS_CATPCA_CAT_TITLE 
     	{"IDS_CATPCA_CAT_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : Diagrammes de modalit\u00e9s"},

    	// IDS_CATPCA_CAT_CATEGORY_PLOTS_COLON 
     	{"IDS_CATPCA_CAT_CATEGORY_PLOTS_COLON","Diagrammes de modalit\u00e9s :"},
    	{"IDK_CATPCA_CAT_CATEGORY_PLOTS_COLON_KEY", 0x41},

    	// IDS_CATPCA_CAT_JOINT_CATEGORY_PLOTS 
     	{"IDS_CATPCA_CAT_JOINT_CATEGORY_PLOTS","Joindre les diagrammes de modalit\u00e9s :"},
    	{"IDK_CATPCA_CAT_JOINT_CATEGORY_PLOTS_KEY", 0x4a},

    	// IDS_CATPCA_CAT_TRANSFORMATION_PLOTS 
     	{"IDS_CATPCA_CAT_TRANSFORMATION_PLOTS","Diagrammes de transformation"},

    	// IDS_CATPCA_CAT_DIMENSIONS_FOR_MULTI_NOM_COLON 
     	{"IDS_CATPCA_CAT_DIMENSIONS_FOR_MULTI_NOM_COLON","Dimensions des variables nominales multiples :"},
    	{"IDK_CATPCA_CAT_DIMENSIONS_FOR_MULTI_NOM_COLON_KEY", 0x4d},

    	// IDS_CATPCA_CAT_INCL_RESID_PLOTS 
     	{"IDS_CATPCA_CAT_INCL_RESID_PLOTS","Inclure des diagrammes r\u00e9siduels"},
    	{"IDK_CATPCA_CAT_INCL_RESID_PLOTS_KEY", 0x44},

    	// IDS_CATPCA_CAT_PROJ_CENTROIDS_OF 
     	{"IDS_CATPCA_CAT_PROJ_CENTROIDS_OF","Projeter les barycentres de"},

    	// IDS_CATPCA_CAT_PROJ_CENTROIDS_ONTO 
     	{"IDS_CATPCA_CAT_PROJ_CENTROIDS_ONTO","Vers :"},
    	{"IDK_CATPCA_CAT_PROJ_CENTROIDS_ONTO_KEY", 0x4f},

    	// IDK_CATPCA_CAT_SAVE_CONTINUE_KEY 
     	{"IDK_CATPCA_CAT_SAVE_CONTINUE_KEY", 0x43},

    	// IDS_CATPCA_LOAD_TITLE 
     	{"IDS_CATPCA_LOAD_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : Cartes factorielles"},

    	// IDS_CATPCA_LOAD_DISP_COMP_LOADINGS 
     	{"IDS_CATPCA_LOAD_DISP_COMP_LOADINGS","Afficher les corr\u00e9lations entre composants"},
    	{"IDK_CATPCA_LOAD_DISP_COMP_LOADINGS_KEY", 0x44},

    	// IDS_CATPCA_LOAD_LOADING_VARS 
     	{"IDS_CATPCA_LOAD_LOADING_VARS","Variables de corr\u00e9lation"},

    	// IDS_CATPCA_LOAD_INCLUDE_COLON 
     	{"IDS_CATPCA_LOAD_INCLUDE_COLON","Inclure :"},

    	// IDS_CATPCA_LOAD_ALL_VARS 
     	{"IDS_CATPCA_LOAD_ALL_VARS","Toutes les variables"},
    	{"IDK_CATPCA_LOAD_ALL_VARS_KEY", 0x52},

    	// IDS_CATPCA_LOAD_SELECTED_VARS 
     	{"IDS_CATPCA_LOAD_SELECTED_VARS","Variables s\u00e9lectionn\u00e9es"},
    	{"IDK_CATPCA_LOAD_SELECTED_VARS_KEY", 0x53},

    	// IDS_CATPCA_LOAD_AVAILABLE 
     	{"IDS_CATPCA_LOAD_AVAILABLE","Disponible :"},

    	// IDS_CATPCA_LOAD_SELECTED 
     	{"IDS_CATPCA_LOAD_SELECTED","S\u00e9lection :"},

    	// IDS_CATPCA_LOAD_INCLUDE_CENTROIDS 
     	{"IDS_CATPCA_LOAD_INCLUDE_CENTROIDS","Inclure les barycentres"},
    	{"IDK_CATPCA_LOAD_INCLUDE_CENTROIDS_KEY", 0x4e},

    	// IDS_CATPCA_LOAD_CENTR_INCLUDE 
     	{"IDS_CATPCA_LOAD_CENTR_INCLUDE","Inclure :"},

    	// IDS_CATPCA_LOAD_CENTR_ALL_VARS 
     	{"IDS_CATPCA_LOAD_CENTR_ALL_VARS","Toutes les variables"},
    	{"IDK_CATPCA_LOAD_CENTR_ALL_VARS_KEY", 0x56},

    	// IDS_CATPCA_LOAD_CENTR_SELECTED_VARS 
     	{"IDS_CATPCA_LOAD_CENTR_SELECTED_VARS","Variables s\u00e9lectionn\u00e9es"},
    	{"IDK_CATPCA_LOAD_CENTR_SELECTED_VARS_KEY", 0x45},

    	// IDS_CATPCA_LOAD_CENTR_AVAILABLE 
     	{"IDS_CATPCA_LOAD_CENTR_AVAILABLE","Disponible :"},

    	// IDS_CATPCA_LOAD_CENTR_SELECTED 
     	{"IDS_CATPCA_LOAD_CENTR_SELECTED","S\u00e9lection :"},

    	// IDK_CATPCA_LOAD_SAVE_CONTINUE_KEY 
     	{"IDK_CATPCA_LOAD_SAVE_CONTINUE_KEY", 0x43},

    	// IDS_MCA_TITLE 
     	{"IDS_MCA_TITLE","Analyse de correspondance multiple"},

    	// IDS_MCA_ANALYSIS_VARIABLES_COLON 
     	{"IDS_MCA_ANALYSIS_VARIABLES_COLON","Variables d'analyse :"},
    	{"IDK_MCA_ANALYSIS_VARIABLES_COLON_KEY", 0x41},

    	// IDS_MCA_SUPPLEMENTARY_VARIABLES_COLON 
     	{"IDS_MCA_SUPPLEMENTARY_VARIABLES_COLON","Variables suppl\u00e9mentaires :"},
    	{"IDK_MCA_SUPPLEMENTARY_VARIABLES_COLON_KEY", 0x53},

    	// IDS_MCA_LABELING_VARIABLES_COLON 
     	{"IDS_MCA_LABELING_VARIABLES_COLON","Etiquetage des variables :"},
    	{"IDK_MCA_LABELING_VARIABLES_COLON_KEY", 0x4c},

    	// IDS_MCA_DIMENSIONS_IN_SOLUTION_COLON 
     	{"IDS_MCA_DIMENSIONS_IN_SOLUTION_COLON","Dimensions de la solution :"},
    	{"IDK_MCA_DIMENSIONS_IN_SOLUTION_COLON_KEY", 0x4e},

    	// IDS_MCA_DEFINE_SCALE_AND_WEIGHT_3DOT 
     	{"IDS_MCA_DEFINE_SCALE_AND_WEIGHT_3DOT","D\u00e9finir la pond\u00e9ration de la variable..."},
    	{"IDK_MCA_DEFINE_SCALE_AND_WEIGHT_3DOT_KEY", 0x44},

    	// IDS_MCA_PLOTS_TITLE 
     	{"IDS_MCA_PLOTS_TITLE","Diagrammes"},

    	// IDS_MCA_DISCRETIZE_3DOT 
     	{"IDS_MCA_DISCRETIZE_3DOT","Discr\u00e9tiser..."},
    	{"IDK_MCA_DISCRETIZE_3DOT_KEY", 0x43},

    	// IDS_MCA_MISSING_3DOT 
     	{"IDS_MCA_MISSING_3DOT","Manquant..."},
    	{"IDK_MCA_MISSING_3DOT_KEY", 0x4d},

    	// IDS_MCA_OPTIONS_3DOT 
     	{"IDS_MCA_OPTIONS_3DOT","Options"},
    	{"IDK_MCA_OPTIONS_3DOT_KEY", 0x49},

    	// IDS_MCA_OUTPUT_3DOT 
     	{"IDS_MCA_OUTPUT_3DOT","R\u00e9sultat..."},
    	{"IDK_MCA_OUTPUT_3DOT_KEY", 0x54},

    	// IDS_MCA_SAVE_3DOT 
     	{"IDS_MCA_SAVE_3DOT","Enregistrer..."},
    	{"IDK_MCA_SAVE_3DOT_KEY", 0x56},

    	// IDS_MCA_OBJECT_3DOT 
     	{"IDS_MCA_OBJECT_3DOT","Objet..."},
    	{"IDK_MCA_OBJECT_3DOT_KEY", 0x4f},

    	// IDS_MCA_VARIABLE_3DOT 
     	{"IDS_MCA_VARIABLE_3DOT","Variable..."},
    	{"IDK_MCA_VARIABLE_3DOT_KEY", 0x42},

    	// ERR_MCA_DIMENSIONS_OUT_OF_RANGE 
     	{"ERR_MCA_DIMENSIONS_OUT_OF_RANGE","Le nombre indiqu\u00e9 de dimensions \u00e0 enregistrer ou \u00e0 tracer ne peut pas \u00eatre sup\u00e9rieur au nombre de dimensions de l'analyse."},

    	// ERR_MCA_DIMENSIONS_SAVE_DUPLICATE_DATASET_NAME 
     	{"ERR_MCA_DIMENSIONS_SAVE_DUPLICATE_DATASET_NAME","Il est impossible pour plusieurs noms de nouveaux ensembles de donn\u00e9es sp\u00e9cifi\u00e9s dans la bo\u00eete de dialogue d\u2019\u00eatre identiques."},

    	// IDS_MCA_DEFINE_SCALE_AND_WEIGHT_TITLE 
     	{"IDS_MCA_DEFINE_SCALE_AND_WEIGHT_TITLE","MCA : D\u00e9finir la pond\u00e9ration de la variable"},

    	// IDS_MCA_VARIABLE_WEIGHT 
     	{"IDS_MCA_VARIABLE_WEIGHT","Pond\u00e9ration de la variable :"},
    	{"IDK_MCA_VARIABLE_WEIGHT_KEY", 0x56},

    	// IDK_MCA_VARIABLE_CONTINUE_KEY 
     	{"IDK_MCA_VARIABLE_CONTINUE_KEY", 0x43},

    	// IDS_MCA_DISCRETIZATION_TITLE 
     	{"IDS_MCA_DISCRETIZATION_TITLE","MCA : Discr\u00e9tisation"},

    	// IDS_MCA_METHOD_UNSPECIFIED 
     	{"IDS_MCA_METHOD_UNSPECIFIED","Non sp\u00e9cifi\u00e9"},

    	// IDS_MCA_METHOD_GROUPING 
     	{"IDS_MCA_METHOD_GROUPING","Regroupement"},

    	// IDS_MCA_METHOD_RANKING 
     	{"IDS_MCA_METHOD_RANKING","Rang"},

    	// IDS_MCA_METHOD_MULTIPLYING 
     	{"IDS_MCA_METHOD_MULTIPLYING","Multiplication"},

    	// IDS_MCA_DISTRIBUTION_NORMAL 
     	{"IDS_MCA_DISTRIBUTION_NORMAL","Normale"},
    	{"IDK_MCA_DISTRIBUTION_NORMAL_KEY", 0x4e},

    	// IDS_MCA_DISTRIBUTION_UNIFORM 
     	{"IDS_MCA_DISTRIBUTION_UNIFORM","Uniforme"},
    	{"IDK_MCA_DISTRIBUTION_UNIFORM_KEY", 0x55},

    	// IDS_MCA_DISC_METHOD_COLON 
     	{"IDS_MCA_DISC_METHOD_COLON","M\u00e9thode :"},
    	{"IDK_MCA_DISC_METHOD_COLON_KEY", 0x54},

    	// IDS_MCA_DISC_VARIABLES_COLON 
     	{"IDS_MCA_DISC_VARIABLES_COLON","Variables :"},
    	{"IDK_MCA_DISC_VARIABLES_COLON_KEY", 0x56},

    	// IDS_MCA_DISC_GROUPING_TITLE 
     	{"IDS_MCA_DISC_GROUPING_TITLE","Regroupement"},

    	// IDS_MCA_DISC_DISTRIBUTION_COLON 
     	{"IDS_MCA_DISC_DISTRIBUTION_COLON","Distribution :"},

    	// IDS_MCA_DISC_NUMBER_OF_CAT 
     	{"IDS_MCA_DISC_NUMBER_OF_CAT","Nombre de modalit\u00e9s :"},
    	{"IDK_MCA_DISC_NUMBER_OF_CAT_KEY", 0x4d},

    	// IDS_MCA_DISC_EQUAL_INERVALS_COLON 
     	{"IDS_MCA_DISC_EQUAL_INERVALS_COLON","Intervalles \u00e9gaux :"},
    	{"IDK_MCA_DISC_EQUAL_INERVALS_COLON_KEY", 0x51},

    	// IDS_MCA_DISC_CHANGE 
     	{"IDS_MCA_DISC_CHANGE","Changer"},
    	{"IDK_MCA_DISC_CHANGE_KEY", 0x48},

    	// IDK_MCA_DISC_CONTINUE_KEY 
     	{"IDK_MCA_DISC_CONTINUE_KEY", 0x43},

    	// IDS_MCA_MISSING_VALUES_TITLE 
     	{"IDS_MCA_MISSING_VALUES_TITLE","MCA : Valeurs manquantes"},

    	// IDS_MCA_MV_STRATEGY_TITLE 
     	{"IDS_MCA_MV_STRATEGY_TITLE","Strat\u00e9gie de la valeur manquante"},

    	// IDS_MCA_MV_ANALYSIS_VARIABLES_COLON 
     	{"IDS_MCA_MV_ANALYSIS_VARIABLES_COLON","Variables d'analyse :"},
    	{"IDK_MCA_MV_ANALYSIS_VARIABLES_COLON_KEY", 0x41},

    	// IDS_MCA_MV_SUPPLE_VARIABLES_COLON 
     	{"IDS_MCA_MV_SUPPLE_VARIABLES_COLON","Variables suppl\u00e9mentaires :"},
    	{"IDK_MCA_MV_SUPPLE_VARIABLES_COLON_KEY", 0x53},

    	// IDS_MCA_MV_STRATEGY 
     	{"IDS_MCA_MV_STRATEGY","Strat\u00e9gie"},

    	// IDS_MCA_MV_EXCLUDE_VALS 
     	{"IDS_MCA_MV_EXCLUDE_VALS","Exclure les valeurs manquantes pour affectation de corr\u00e9lations apr\u00e8s quantification."},
    	{"IDK_MCA_MV_EXCLUDE_VALS_KEY", 0x45},

    	// IDS_MCA_MV_IMPUTE_VALS 
     	{"IDS_MCA_MV_IMPUTE_VALS","Inclure les valeurs manquantes."},
    	{"IDK_MCA_MV_IMPUTE_VALS_KEY", 0x49},

    	// IDS_MCA_MV_EXCLUDE_OBJS 
     	{"IDS_MCA_MV_EXCLUDE_OBJS","Exclure les objets contenant des valeurs manquantes sur cette variable."},
    	{"IDK_MCA_MV_EXCLUDE_OBJS_KEY", 0x42},

    	// IDS_MCA_MV_EXCLUDE_MODE 
     	{"IDS_MCA_MV_EXCLUDE_MODE","Mode"},
    	{"IDK_MCA_MV_EXCLUDE_MODE_KEY", 0x44},

    	// IDS_MCA_MV_EXCLUDE_EXTRA_CAT 
     	{"IDS_MCA_MV_EXCLUDE_EXTRA_CAT","Modalit\u00e9 suppl\u00e9mentaire"},
    	{"IDK_MCA_MV_EXCLUDE_EXTRA_CAT_KEY", 0x58},

    	// IDS_MCA_MV_IMPUTE_MODE 
     	{"IDS_MCA_MV_IMPUTE_MODE","Mode"},
    	{"IDK_MCA_MV_IMPUTE_MODE_KEY", 0x4f},

    	// IDS_MCA_MV_IMPUTE_EXTRA_CAT 
     	{"IDS_MCA_MV_IMPUTE_EXTRA_CAT","Modalit\u00e9 suppl\u00e9mentaire"},
    	{"IDK_MCA_MV_IMPUTE_EXTRA_CAT_KEY", 0x47},

    	// IDS_MCA_MV_CHANGE 
     	{"IDS_MCA_MV_CHANGE","Changer"},
    	{"IDK_MCA_MV_CHANGE_KEY", 0x48},

    	// IDS_MCA_MV_EXCLUDE_MISING 
     	{"IDS_MCA_MV_EXCLUDE_MISING","exclure des valeurs"},

    	// IDS_MCA_MV_IMPUTE_MISING 
     	{"IDS_MCA_MV_IMPUTE_MISING","inclure"},

    	// IDS_MCA_MV_EXCLUDE_OBJECTS 
     	{"IDS_MCA_MV_EXCLUDE_OBJECTS","exclure des objets"},

    	// IDS_MCA_MV_MODE 
     	{"IDS_MCA_MV_MODE","Mode"},

    	// IDS_MCA_MV_EXTRA_CAT 
     	{"IDS_MCA_MV_EXTRA_CAT","modalit\u00e9 suppl\u00e9mentaire"},

    	// IDK_MCA_MV_CONTINUE_KEY 
     	{"IDK_MCA_MV_CONTINUE_KEY", 0x43},

    	// IDS_MCA_OPTS_TITLE 
     	{"IDS_MCA_OPTS_TITLE","MCA : Options"},

    	// IDS_MCA_OPTS_SUPPLEMENTARY_OBJECTS 
     	{"IDS_MCA_OPTS_SUPPLEMENTARY_OBJECTS","Objets suppl\u00e9mentaires"},

    	// IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES 
     	{"IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES","Plage d'observations"},
    	{"IDK_MCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES_KEY", 0x4e},

    	// IDS_MCA_OPTS_SUPPLE_OBJ_SINGLE_CASE 
     	{"IDS_MCA_OPTS_SUPPLE_OBJ_SINGLE_CASE","Observation unique :"},
    	{"IDK_MCA_OPTS_SUPPLE_OBJ_SINGLE_CASE_KEY", 0x49},

    	// IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_FIRST 
     	{"IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_FIRST","Premi\u00e8re :"},
    	{"IDK_MCA_OPTS_SUPPLE_OBJ_RANGE_FIRST_KEY", 0x46},

    	// IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_LAST 
     	{"IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_LAST","Derni\u00e8re :"},
    	{"IDK_MCA_OPTS_SUPPLE_OBJ_RANGE_LAST_KEY", 0x53},

    	// IDK_MCA_OPTS_SUPPLE_OBJ_ACR_ADD_KEY 
     	{"IDK_MCA_OPTS_SUPPLE_OBJ_ACR_ADD_KEY", 0x41},

    	// IDK_MCA_OPTS_SUPPLE_OBJ_ACR_CHANGE_KEY 
     	{"IDK_MCA_OPTS_SUPPLE_OBJ_ACR_CHANGE_KEY", 0x48},

    	// IDK_MCA_OPTS_SUPPLE_OBJ_ACR_REMOVE_KEY 
     	{"IDK_MCA_OPTS_SUPPLE_OBJ_ACR_REMOVE_KEY", 0x45},

    	// IDS_MCA_OPTS_PLOT_DIM_TITLE 
     	{"IDS_MCA_OPTS_PLOT_DIM_TITLE","Dimension des diagrammes"},

    	// IDS_MCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL 
     	{"IDS_MCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL","Afficher toutes les dimensions dans la solution"},
    	{"IDK_MCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL_KEY", 0x50},

    	// IDS_MCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM 
     	{"IDS_MCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM","Limiter le nombre de dimensions"},
    	{"IDK_MCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM_KEY", 0x42},

    	// IDS_MCA_OPTS_PLOT_DIM_LOWEST_DIM 
     	{"IDS_MCA_OPTS_PLOT_DIM_LOWEST_DIM","Dimension la plus faible :"},
    	{"IDK_MCA_OPTS_PLOT_DIM_LOWEST_DIM_KEY", 0x4f},

    	// IDS_MCA_OPTS_PLOT_DIM_HIGHEST_DIM 
     	{"IDS_MCA_OPTS_PLOT_DIM_HIGHEST_DIM","Dimension la plus \u00e9lev\u00e9e :"},
    	{"IDK_MCA_OPTS_PLOT_DIM_HIGHEST_DIM_KEY", 0x44},

    	// IDS_MCA_OPTS_CONFIG_TITLE 
     	{"IDS_MCA_OPTS_CONFIG_TITLE","Configuration"},
    	{"IDK_MCA_OPTS_CONFIG_TITLE_KEY", 0x47},

    	// IDS_MCA_OPTS_CONFIG_OPTIONS 
     	{"IDS_MCA_OPTS_CONFIG_OPTIONS",new String[] {
                "Aucun",
                "Initiale",
                "Fixe"
        }},

    	// IDS_MCA_OPTS_CONFIG_FILE_3DOT 
     	{"IDS_MCA_OPTS_CONFIG_FILE_3DOT","Fichier..."},
    	{"IDK_MCA_OPTS_CONFIG_FILE_3DOT_KEY", 0x46},

    	// IDS_MCA_OPTS_NORM_METHOD 
     	{"IDS_MCA_OPTS_NORM_METHOD","M\u00e9thode de standardisation"},
    	{"IDK_MCA_OPTS_NORM_METHOD_KEY", 0x5a},

    	// IDS_MCA_OPTS_NORM_METHOD_OPTIONS 
     	{"IDS_MCA_OPTS_NORM_METHOD_OPTIONS",new String[] {
                "Variable principale",
                "Objet principal",
                "Sym\u00e9trique",
                "Ind\u00e9pendante",
                "Personnalis\u00e9"
        }},

    	// IDS_MCA_OPTS_NORM_CUSTOM_VAL 
     	{"IDS_MCA_OPTS_NORM_CUSTOM_VAL","Valeur personnalis\u00e9e :"},
    	{"IDK_MCA_OPTS_NORM_CUSTOM_VAL_KEY", 0x54},

    	// IDS_MCA_OPTS_CRITERIA 
     	{"IDS_MCA_OPTS_CRITERIA","Crit\u00e8res"},

    	// IDS_MCA_OPTS_CRIT_CONVERGENCE 
     	{"IDS_MCA_OPTS_CRIT_CONVERGENCE","Convergence :"},
    	{"IDK_MCA_OPTS_CRIT_CONVERGENCE_KEY", 0x56},

    	// IDS_MCA_OPTS_CRIT_MAX_ITERS 
     	{"IDS_MCA_OPTS_CRIT_MAX_ITERS","Nombre maximum d'it\u00e9rations :"},
    	{"IDK_MCA_OPTS_CRIT_MAX_ITERS_KEY", 0x58},

    	// IDS_MCA_OPTS_LBL_PLOT_BY 
     	{"IDS_MCA_OPTS_LBL_PLOT_BY","Etiqueter les diagrammes par"},

    	// IDS_MCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL 
     	{"IDS_MCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL","Etiquettes de variable ou \u00e9tiquettes de valeur"},
    	{"IDK_MCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL_KEY", 0x52},

    	// IDS_MCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL 
     	{"IDS_MCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL","Noms ou valeurs de variable"},
    	{"IDK_MCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL_KEY", 0x4d},

    	// IDS_MCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH 
     	{"IDS_MCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH","Limite de la longueur d'\u00e9tiquette :"},
    	{"IDK_MCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH_KEY", 0x4c},

    	// IDS_MCA_OPTS_FILE_CHOOSER_TITLE 
     	{"IDS_MCA_OPTS_FILE_CHOOSER_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : Lecture du fichier"},

    	// IDS_MCA_OPTS_FILE_EXTENSION 
     	{"IDS_MCA_OPTS_FILE_EXTENSION",".sav"},

    	// IDS_MCA_OPTS_FILE_FILTER_DESC 
     	{"IDS_MCA_OPTS_FILE_FILTER_DESC","SPSS Statistics (*.sav)"},

    	// ERR_MCA_OPTS_VAL_OUT_OF_RANGE 
     	{"ERR_MCA_OPTS_VAL_OUT_OF_RANGE","La valeur indiqu\u00e9e dans la zone de texte est hors plage."},

    	// ERR_MCA_OPTS_VAL_INVALID_RANGE 
     	{"ERR_MCA_OPTS_VAL_INVALID_RANGE","La valeur indiqu\u00e9e dans la zone de texte doit \u00eatre inf\u00e9rieure ou \u00e9gale \u00e0 la valeur de la zone de texte associ\u00e9e."},

    	// ERR_MCA_OPTS_INVALID_DIM_VAL 
     	{"ERR_MCA_OPTS_INVALID_DIM_VAL","Valeur de dimension non valide."},

    	// IDK_MCA_OPTS_CONTINUE_KEY 
     	{"IDK_MCA_OPTS_CONTINUE_KEY", 0x43},

    	// IDS_MCA_OUTPUT_TITLE 
     	{"IDS_MCA_OUTPUT_TITLE","MCA : R\u00e9sultats"},

    	// IDS_MCA_OP_OBJECT_SCORES 
     	{"IDS_MCA_OP_OBJECT_SCORES","Coordonn\u00e9es des objets"},
    	{"IDK_MCA_OP_OBJECT_SCORES_KEY", 0x4f},

    	// IDS_MCA_OP_DISC_MEARSURES 
     	{"IDS_MCA_OP_DISC_MEARSURES","Mesures de discrimination"},
    	{"IDK_MCA_OP_DISC_MEARSURES_KEY", 0x53},

    	// IDS_MCA_OP_ITERATION_HISTORY 
     	{"IDS_MCA_OP_ITERATION_HISTORY","Historique des it\u00e9rations"},
    	{"IDK_MCA_OP_ITERATION_HISTORY_KEY", 0x49},

    	// IDS_MCA_OP_CORRE_ORIGINAL_VALS 
     	{"IDS_MCA_OP_CORRE_ORIGINAL_VALS","Corr\u00e9lations des variables d'origine"},
    	{"IDK_MCA_OP_CORRE_ORIGINAL_VALS_KEY", 0x52},

    	// IDS_MCA_OP_CORRE_TRANS_VALS 
     	{"IDS_MCA_OP_CORRE_TRANS_VALS","Corr\u00e9lations des variables transform\u00e9es"},
    	{"IDK_MCA_OP_CORRE_TRANS_VALS_KEY", 0x45},

    	// IDS_MCA_OP_QUANTIFIED_VARS 
     	{"IDS_MCA_OP_QUANTIFIED_VARS","Variables quantifi\u00e9es :"},
    	{"IDK_MCA_OP_QUANTIFIED_VARS_KEY", 0x51},

    	// IDS_MCA_OP_LABELING_VARS 
     	{"IDS_MCA_OP_LABELING_VARS","Etiquetage des variables :"},
    	{"IDK_MCA_OP_LABELING_VARS_KEY", 0x4c},

    	// IDS_MCA_OP_CAT_QUANTS 
     	{"IDS_MCA_OP_CAT_QUANTS","Valeurs affect\u00e9es aux modalit\u00e9s et contributions :"},
    	{"IDK_MCA_OP_CAT_QUANTS_KEY", 0x54},

    	// IDS_MCA_OP_DESC_STATS 
     	{"IDS_MCA_OP_DESC_STATS","Statistiques descriptives :"},
    	{"IDK_MCA_OP_DESC_STATS_KEY", 0x44},

    	// IDS_MCA_OP_OBJECT_SCORES_OPTIONS 
     	{"IDS_MCA_OP_OBJECT_SCORES_OPTIONS","Options de coordonn\u00e9es des objets"},

    	// IDS_MCA_OP_TABLES 
     	{"IDS_MCA_OP_TABLES","Tableaux"},

    	// IDS_MCA_OP_OBJ_SCORES_INCL_CATS 
     	{"IDS_MCA_OP_OBJ_SCORES_INCL_CATS","Inclure les modalit\u00e9s de :"},
    	{"IDK_MCA_OP_OBJ_SCORES_INCL_CATS_KEY", 0x4e},

    	// IDS_MCA_OP_OBJ_SCORES_LABEL_BY 
     	{"IDS_MCA_OP_OBJ_SCORES_LABEL_BY","Etiqueter les coordonn\u00e9es des objets par :"},
    	{"IDK_MCA_OP_OBJ_SCORES_LABEL_BY_KEY", 0x42},

    	// IDK_MCA_OP_CONTINUE_KEY 
     	{"IDK_MCA_OP_CONTINUE_KEY", 0x43},

    	// IDS_MCA_SAVE 
     	{"IDS_MCA_SAVE","MCA : Enregistrer"},

    	// IDS_MCA_SAVE_DISCRETIZED 
     	{"IDS_MCA_SAVE_DISCRETIZED","Donn\u00e9es discr\u00e9tis\u00e9es"},

    	// IDS_MCA_SAVE_CREATE_DISCRETIZED_DATA 
     	{"IDS_MCA_SAVE_CREATE_DISCRETIZED_DATA","Cr\u00e9er des donn\u00e9es discr\u00e9tis\u00e9es"},
    	{"IDK_MCA_SAVE_CREATE_DISCRETIZED_DATA_KEY", 0x5a},

    	// IDS_MCA_SAVE_CREATE_DISC_NEWDATA 
     	{"IDS_MCA_SAVE_CREATE_DISC_NEWDATA","Cr\u00e9er un ensemble de donn\u00e9es"},
    	{"IDK_MCA_SAVE_CREATE_DISC_NEWDATA_KEY", 0x4e},

    	// IDS_MCA_SAVE_DISC_DATASET_NAME 
     	{"IDS_MCA_SAVE_DISC_DATASET_NAME","Nom de l'ensemble de donn\u00e9es :"},

    	// IDS_MCA_SAVE_DISC_DATASET_NAME_TEXT 
     	{"IDS_MCA_SAVE_DISC_DATASET_NAME_TEXT",""},

    	// IDS_MCA_SAVE_DISC_WRITE_NEWDATA_FILE 
     	{"IDS_MCA_SAVE_DISC_WRITE_NEWDATA_FILE","Ecriture d'un nouveau fichier de donn\u00e9es"},
    	{"IDK_MCA_SAVE_DISC_WRITE_NEWDATA_FILE_KEY", 0x57},

    	// IDS_MCA_SAVE_DISC_FILE 
     	{"IDS_MCA_SAVE_DISC_FILE","Fichier..."},
    	{"IDK_MCA_SAVE_DISC_FILE_KEY", 0x46},

    	// IDS_MCA_SAVE_TRANSFORMED 
     	{"IDS_MCA_SAVE_TRANSFORMED","Variables transform\u00e9es"},

    	// IDS_MCA_SAVE_SAVE_TRANSFORMED_VARIABLES 
     	{"IDS_MCA_SAVE_SAVE_TRANSFORMED_VARIABLES","Enregistrer les variables transform\u00e9es dans l'ensemble de donn\u00e9es actif"},
    	{"IDK_MCA_SAVE_SAVE_TRANSFORMED_VARIABLES_KEY", 0x56},

    	// IDS_MCA_SAVE_CREATE_TANSFORMED_VARIABLES 
     	{"IDS_MCA_SAVE_CREATE_TANSFORMED_VARIABLES","Cr\u00e9er des variables transform\u00e9es"},
    	{"IDK_MCA_SAVE_CREATE_TANSFORMED_VARIABLES_KEY", 0x43},

    	// IDS_MCA_SAVE_CREATE_TRANS_NEWDATA 
     	{"IDS_MCA_SAVE_CREATE_TRANS_NEWDATA","Cr\u00e9er un ensemble de donn\u00e9es"},
    	{"IDK_MCA_SAVE_CREATE_TRANS_NEWDATA_KEY", 0x45},

    	// IDS_MCA_SAVE_TRANS_DATASET_NAME 
     	{"IDS_MCA_SAVE_TRANS_DATASET_NAME","Nom de l'ensemble de donn\u00e9es :"},

    	// IDS_MCA_SAVE_TRANS_DATASET_NAME_TEXT 
     	{"IDS_MCA_SAVE_TRANS_DATASET_NAME_TEXT",""},

    	// IDS_MCA_SAVE_TRANS_WRITE_NEWDATA_FILE 
     	{"IDS_MCA_SAVE_TRANS_WRITE_NEWDATA_FILE","Ecriture d'un nouveau fichier de donn\u00e9es"},
    	{"IDK_MCA_SAVE_TRANS_WRITE_NEWDATA_FILE_KEY", 0x52},

    	// IDS_MCA_SAVE_TRANS_FILE 
     	{"IDS_MCA_SAVE_TRANS_FILE","Fichier..."},
    	{"IDK_MCA_SAVE_TRANS_FILE_KEY", 0x49},

    	// IDS_MCA_SAVE_OBJ_SCORE 
     	{"IDS_MCA_SAVE_OBJ_SCORE","Coordonn\u00e9es principales"},

    	// IDS_MCA_SAVE_SAVE_OBJ_SCORES 
     	{"IDS_MCA_SAVE_SAVE_OBJ_SCORES","Enregistrer les coordonn\u00e9es des objets dans l'ensemble de donn\u00e9es actif"},
    	{"IDK_MCA_SAVE_SAVE_OBJ_SCORES_KEY", 0x4f},

    	// IDS_MCA_SAVE_CREATE_OBJ_SCORES 
     	{"IDS_MCA_SAVE_CREATE_OBJ_SCORES","Cr\u00e9er les coordonn\u00e9es des objets"},
    	{"IDK_MCA_SAVE_CREATE_OBJ_SCORES_KEY", 0x42},

    	// IDS_MCA_SAVE_CREATE_OBJ_NEWDATA 
     	{"IDS_MCA_SAVE_CREATE_OBJ_NEWDATA","Cr\u00e9er un ensemble de donn\u00e9es"},
    	{"IDK_MCA_SAVE_CREATE_OBJ_NEWDATA_KEY", 0x54},

    	// IDS_MCA_SAVE_OBJ_DATASET_NAME 
     	{"IDS_MCA_SAVE_OBJ_DATASET_NAME","Nom de l'ensemble de donn\u00e9es :"},

    	// IDS_MCA_SAVE_OBJ_DATASET_NAME_TEXT 
     	{"IDS_MCA_SAVE_OBJ_DATASET_NAME_TEXT",""},

    	// IDS_MCA_SAVE_OBJ_WRITE_NEWDATA_FILE 
     	{"IDS_MCA_SAVE_OBJ_WRITE_NEWDATA_FILE","Ecriture d'un nouveau fichier de donn\u00e9es"},
    	{"IDK_MCA_SAVE_OBJ_WRITE_NEWDATA_FILE_KEY", 0x44},

    	// IDS_MCA_SAVE_OBJ_FILE 
     	{"IDS_MCA_SAVE_OBJ_FILE","Fichier..."},
    	{"IDK_MCA_SAVE_OBJ_FILE_KEY", 0x4c},

    	// IDS_MCA_SAVE_MULTI_NOM_DIM 
     	{"IDS_MCA_SAVE_MULTI_NOM_DIM","Dimensions nominales multiples :"},

    	// IDS_MCA_SAVE_ALL 
     	{"IDS_MCA_SAVE_ALL","Tous"},
    	{"IDK_MCA_SAVE_ALL_KEY", 0x41},

    	// IDS_MCA_SAVE_FIRST 
     	{"IDS_MCA_SAVE_FIRST","Premi\u00e8re :"},
    	{"IDK_MCA_SAVE_FIRST_KEY", 0x53},

    	// IDS_MCA_SAVE_DIM_TEXT 
     	{"IDS_MCA_SAVE_DIM_TEXT",""},

    	// IDS_MCA_SAVE_FILE_CHOOSER_TITLE 
     	{"IDS_MCA_SAVE_FILE_CHOOSER_TITLE","Bo\u00eete de dialogue Composantes principales cat\u00e9gorielles : Enregistrer dans le fichier"},

    	// IDS_MCA_SAVE_FILE_EXTENSION 
     	{"IDS_MCA_SAVE_FILE_EXTENSION",".sav"},

    	// IDS_MCA_SAVE_FILE_FILTER_DESC 
     	{"IDS_MCA_SAVE_FILE_FILTER_DESC","SPSS Statistics (*.sav)"},

    	// IDK_MCA_SAVE_CONTINUE_KEY 
     	{"IDK_MCA_SAVE_CONTINUE_KEY", 0x43},

    	// IDS_MCA_OBJ_PLOTS_TITLE 
     	{"IDS_MCA_OBJ_PLOTS_TITLE","MCA : Diagrammes d'objets"},

    	// IDS_MCA_OBJ_PLOTS 
     	{"IDS_MCA_OBJ_PLOTS","Diagrammes"},

    	// IDS_MCA_OBJ_OBJECT_POINTS 
     	{"IDS_MCA_OBJ_OBJECT_POINTS","Points des objets"},
    	{"IDK_MCA_OBJ_OBJECT_POINTS_KEY", 0x4f},

    	// IDS_MCA_OBJ_BIPLOT 
     	{"IDS_MCA_OBJ_BIPLOT","Objets et barycentres (diagrammes doubles)"},
    	{"IDK_MCA_OBJ_BIPLOT_KEY", 0x4a},

    	// IDS_MCA_OBJ_BIPLOT_TRIPLOT_VARS 
     	{"IDS_MCA_OBJ_BIPLOT_TRIPLOT_VARS","Variables de diagramme double"},

    	// IDS_MCA_OBJ_INCLUDE_COLON 
     	{"IDS_MCA_OBJ_INCLUDE_COLON","Inclure :"},

    	// IDS_MCA_OBJ_ALL_VARS 
     	{"IDS_MCA_OBJ_ALL_VARS","Toutes les variables"},
    	{"IDK_MCA_OBJ_ALL_VARS_KEY", 0x52},

    	// IDS_MCA_OBJ_SELECTED_VARS 
     	{"IDS_MCA_OBJ_SELECTED_VARS","Variables s\u00e9lectionn\u00e9es"},
    	{"IDK_MCA_OBJ_SELECTED_VARS_KEY", 0x53},

    	// IDS_MCA_OBJ_BI_TRI_VARS_AVAILABLE 
     	{"IDS_MCA_OBJ_BI_TRI_VARS_AVAILABLE","Disponible :"},
    	{"IDK_MCA_OBJ_BI_TRI_VARS_AVAILABLE_KEY", 0x41},

    	// IDS_MCA_OBJ_BI_TRI_VARS_SELECTED 
     	{"IDS_MCA_OBJ_BI_TRI_VARS_SELECTED","S\u00e9lection :"},
    	{"IDK_MCA_OBJ_BI_TRI_VARS_SELECTED_KEY", 0x44},

    	// IDS_MCA_OBJ_LABEL_OBJECTS 
     	{"IDS_MCA_OBJ_LABEL_OBJECTS","Etiqueter les objets"},

    	// IDS_MCA_OBJ_LABEL_BY 
     	{"IDS_MCA_OBJ_LABEL_BY","Etiqueter par :"},

    	// IDS_MCA_OBJ_CASE_NUMBER 
     	{"IDS_MCA_OBJ_CASE_NUMBER","Num\u00e9ro de l'observation"},
    	{"IDK_MCA_OBJ_CASE_NUMBER_KEY", 0x43},

    	// IDS_MCA_OBJ_VARIABLE 
     	{"IDS_MCA_OBJ_VARIABLE","Variable"},
    	{"IDK_MCA_OBJ_VARIABLE_KEY", 0x4c},

    	// IDS_MCA_OBJ_LABEL_AVAILABLE 
     	{"IDS_MCA_OBJ_LABEL_AVAILABLE","Disponible :"},
    	{"IDK_MCA_OBJ_LABEL_AVAILABLE_KEY", 0x56},

    	// IDS_MCA_OBJ_LABEL_SELECTED 
     	{"IDS_MCA_OBJ_LABEL_SELECTED","S\u00e9lection :"},
    	{"IDK_MCA_OBJ_LABEL_SELECTED_KEY", 0x45},

    	// IDK_MCA_OBJ_CONTINUE_KEY 
     	{"IDK_MCA_OBJ_CONTINUE_KEY", 0x55},

    	// IDS_MCA_VAR_TITLE 
     	{"IDS_MCA_VAR_TITLE","MCA : Diagrammes de variables"},

    	// IDS_MCA_VAR_CATEGORY_PLOTS_COLON 
     	{"IDS_MCA_VAR_CATEGORY_PLOTS_COLON","Diagrammes de modalit\u00e9s :"},
    	{"IDK_MCA_VAR_CATEGORY_PLOTS_COLON_KEY", 0x41},

    	// IDS_MCA_VAR_JOINT_CATEGORY_PLOTS 
     	{"IDS_MCA_VAR_JOINT_CATEGORY_PLOTS","Joindre les diagrammes de modalit\u00e9s :"},
    	{"IDK_MCA_VAR_JOINT_CATEGORY_PLOTS_KEY", 0x4a},

    	// IDS_MCA_VAR_TRANSFORMATION_PLOTS 
     	{"IDS_MCA_VAR_TRANSFORMATION_PLOTS","Diagrammes de transformation"},

    	// IDS_MCA_VAR_DIMENSIONS 
     	{"IDS_MCA_VAR_DIMENSIONS","Dimensions :"},
    	{"IDK_MCA_VAR_DIMENSIONS_KEY", 0x4d},

    	// IDS_MCA_VAR_INCL_RESID_PLOTS 
     	{"IDS_MCA_VAR_INCL_RESID_PLOTS","Inclure des diagrammes r\u00e9siduels"},
    	{"IDK_MCA_VAR_INCL_RESID_PLOTS_KEY", 0x44},

    	// IDS_MCA_VAR_PROJ_CENTROIDS_OF 
     	{"IDS_MCA_VAR_PROJ_CENTROIDS_OF","Mesures de discrimination"},

    	// IDS_MCA_VAR_PROJ_CENTROIDS_ONTO 
     	{"IDS_MCA_VAR_PROJ_CENTROIDS_ONTO","Afficher le diagramme"},
    	{"IDK_MCA_VAR_PROJ_CENTROIDS_ONTO_KEY", 0x50},

    	// IDS_MCA_VAR_USE_ALL_VARS 
     	{"IDS_MCA_VAR_USE_ALL_VARS","Utiliser toutes les variables"},
    	{"IDK_MCA_VAR_USE_ALL_VARS_KEY", 0x52},

    	// IDS_MCA_VAR_USE_SELECTED_VARS 
     	{"IDS_MCA_VAR_USE_SELECTED_VARS","Utiliser les variables s\u00e9lectionn\u00e9es"},
    	{"IDK_MCA_VAR_USE_SELECTED_VARS_KEY", 0x53},

    	// IDK_MCA_VAR_CONTINUE_KEY 
     	{"IDK_MCA_VAR_CONTINUE_KEY", 0x43},

    	// IDS_MULTI_DIMENSION_UNFOLD 
     	{"IDS_MULTI_DIMENSION_UNFOLD","D\u00e9pliage multidimensionnel"},

    	// IDS_MULTI_UNFOLD_PROXIMITIES_COLON 
     	{"IDS_MULTI_UNFOLD_PROXIMITIES_COLON","Proximit\u00e9s :"},
    	{"IDK_MULTI_UNFOLD_PROXIMITIES_COLON_KEY", 0x58},

    	// IDS_MULTI_UNFOLD_WEIGHT_COLON 
     	{"IDS_MULTI_UNFOLD_WEIGHT_COLON","Pond\u00e9rations :"},
    	{"IDK_MULTI_UNFOLD_WEIGHT_COLON_KEY", 0x47},

    	// IDS_MULTI_UNFOLD_ROWS_COLON 
     	{"IDS_MULTI_UNFOLD_ROWS_COLON","Lignes :"},
    	{"IDK_MULTI_UNFOLD_ROWS_COLON_KEY", 0x57},

    	// IDS_MULTI_UNFOLD_SRCS_COLON 
     	{"IDS_MULTI_UNFOLD_SRCS_COLON","Sources :"},
    	{"IDK_MULTI_UNFOLD_SRCS_COLON_KEY", 0x53},

    	// ERR_WEIGHT_LIST_WARNNING_MESSAGE 
     	{"ERR_WEIGHT_LIST_WARNNING_MESSAGE","Lorsque vous utilisez des variables de pond\u00e9ration, leur nombre doit correspondre au nombre de variables de proximit\u00e9."},

    	// ERR_DIMENSION_WARNNING_MESSAGE 
     	{"ERR_DIMENSION_WARNNING_MESSAGE","Pour une configuration initiale personnalis\u00e9e ou pour des coordonn\u00e9es fixes, le nombre de variables de configuration doit correspondre au nombre maximum de dimensions dans le mod\u00e8le."},

    	// IDS_MULTI_DIMENSION_UNFOLD_SOURCE_LIST_LABEL 
     	{"IDS_MULTI_DIMENSION_UNFOLD_SOURCE_LIST_LABEL",""},
    	{"IDK_MULTI_DIMENSION_UNFOLD_SOURCE_LIST_LABEL _KEY", 0x23},

    	// IDS_MULTI_DIMENSION_UNFOLD_OUTPUT_TITLE 
     	{"IDS_MULTI_DIMENSION_UNFOLD_OUTPUT_TITLE","D\u00e9pliage multidimensionnel : R\u00e9sultats"},

    	// IDS_MULTI_UNFOLD_INPUT_DATA 
     	{"IDS_MULTI_UNFOLD_INPUT_DATA","Donn\u00e9es de saisie"},
    	{"IDK_MULTI_UNFOLD_INPUT_DATA_KEY", 0x4e},

    	// IDS_MULTI_UNFOLD_MULTI_START 
     	{"IDS_MULTI_UNFOLD_MULTI_START","D\u00e9parts multiples"},
    	{"IDK_MULTI_UNFOLD_MULTI_START_KEY", 0x55},

    	// IDS_MULTI_UNFOLD_INITIAL_DATA 
     	{"IDS_MULTI_UNFOLD_INITIAL_DATA","Donn\u00e9es initiales"},
    	{"IDK_MULTI_UNFOLD_INITIAL_DATA_KEY", 0x54},

    	// IDS_MULTI_UNFOLD_ITERATE_HIST 
     	{"IDS_MULTI_UNFOLD_ITERATE_HIST","Historique des it\u00e9rations"},
    	{"IDK_MULTI_UNFOLD_ITERATE_HIST_KEY", 0x59},

    	// IDS_MULTI_UNFOLD_FIT_MEASURE 
     	{"IDS_MULTI_UNFOLD_FIT_MEASURE","Mesures d'ajustement"},
    	{"IDK_MULTI_UNFOLD_FIT_MEASURE_KEY", 0x52},

    	// IDS_MULTI_UNFOLD_STRESS_DECOMP 
     	{"IDS_MULTI_UNFOLD_STRESS_DECOMP","D\u00e9composition du stress"},
    	{"IDK_MULTI_UNFOLD_STRESS_DECOMP_KEY", 0x4f},

    	// IDS_MULTI_UNFOLD_TRANS_PROX 
     	{"IDS_MULTI_UNFOLD_TRANS_PROX","Transformations transform\u00e9es"},
    	{"IDK_MULTI_UNFOLD_TRANS_PROX_KEY", 0x58},

    	// IDS_MULTI_UNFOLD_FINAL_COMM 
     	{"IDS_MULTI_UNFOLD_FINAL_COMM","Espace commun final"},
    	{"IDK_MULTI_UNFOLD_FINAL_COMM_KEY", 0x43},

    	// IDS_MULTI_UNFOLD_SPACE_WT 
     	{"IDS_MULTI_UNFOLD_SPACE_WT","Pond\u00e9ration de l'espace"},
    	{"IDK_MULTI_UNFOLD_SPACE_WT_KEY", 0x47},

    	// IDS_MULTI_UNFOLD_INDI_SPACE 
     	{"IDS_MULTI_UNFOLD_INDI_SPACE","Espaces individuels"},
    	{"IDK_MULTI_UNFOLD_INDI_SPACE_KEY", 0x56},

    	// IDS_MULTI_UNFOLD_FIT_DIST 
     	{"IDS_MULTI_UNFOLD_FIT_DIST","Distances ajust\u00e9es"},
    	{"IDK_MULTI_UNFOLD_FIT_DIST_KEY", 0x53},

    	// IDS_MULTI_UNFOLD_COMM_SPACE 
     	{"IDS_MULTI_UNFOLD_COMM_SPACE","Coordonn\u00e9es de l'espace commun"},
    	{"IDK_MULTI_UNFOLD_COMM_SPACE_KEY", 0x4d},

    	// IDS_MULTI_UNFOLD_IND_SPACE_WT 
     	{"IDS_MULTI_UNFOLD_IND_SPACE_WT","Pond\u00e9rations des espaces individuels"},
    	{"IDK_MULTI_UNFOLD_IND_SPACE_WT_KEY", 0x48},

    	// IDS_MULTI_UNFOLD_DIST 
     	{"IDS_MULTI_UNFOLD_DIST","Distances"},
    	{"IDK_MULTI_UNFOLD_DIST_KEY", 0x49},

    	// IDS_MULTI_UNFOLD_TRANS_PROX_SAVE 
     	{"IDS_MULTI_UNFOLD_TRANS_PROX_SAVE","Transformations transform\u00e9es"},
    	{"IDK_MULTI_UNFOLD_TRANS_PROX_SAVE_KEY", 0x41},

    	// IDS_MULTI_UNFOLD_FILE_THREE_DOT 
     	{"IDS_MULTI_UNFOLD_FILE_THREE_DOT","Fichier..."},
    	{"IDK_MULTI_UNFOLD_FILE_THREE_DOT_KEY", 0x58},

    	// IDS_MULTI_UNFOLD_DISPLAY 
     	{"IDS_MULTI_UNFOLD_DISPLAY","Afficher"},

    	// IDS_MULTI_UNFOLD_SAVE_NEW_FILE 
     	{"IDS_MULTI_UNFOLD_SAVE_NEW_FILE","Enregistrer dans nouveau fichier"},

    	// IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE 
     	{"IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE","D\u00e9pliage multidimensionnel : Enregistrer dans le fichier"},

    	// IDS_SAVE_CREATE_NEW_DATASET_RADIO 
     	{"IDS_SAVE_CREATE_NEW_DATASET_RADIO","Cr\u00e9er un ensemble de donn\u00e9es"},
    	{"IDK_SAVE_CREATE_NEW_DATASET_RADIO_KEY", 0x52},

    	// IDS_SAVE_DATASET_NAME 
     	{"IDS_SAVE_DATASET_NAME","Nom de l'ensemble de donn\u00e9es :"},
    	{"IDK_SAVE_DATASET_NAME_KEY", 0x44},

    	// IDS_SAVE_WRITE_NEW_DATA_FILE_RADIO 
     	{"IDS_SAVE_WRITE_NEW_DATA_FILE_RADIO","Ecriture d'un nouveau fichier de donn\u00e9es"},
    	{"IDK_SAVE_WRITE_NEW_DATA_FILE_RADIO_KEY", 0x50},

    	// IDS_MULTI_DIMENSION_UNFOLD_MODEL_TITLE 
     	{"IDS_MULTI_DIMENSION_UNFOLD_MODEL_TITLE","D\u00e9pliage multidimensionnel : Mod\u00e8le"},

    	// ERR_MULTI_DIMENSION_UNFOLD_MODEL_MSG 
     	{"ERR_MULTI_DIMENSION_UNFOLD_MODEL_MSG","Le nombre maximum de dimensions doit \u00eatre sup\u00e9rieur ou \u00e9gal au nombre minimum de dimensions. "},

    	// ERR_MULTI_DIMENSION_UNFOLD_MODEL_KNOT_MSG 
     	{"ERR_MULTI_DIMENSION_UNFOLD_MODEL_KNOT_MSG","La valeur maximum des points critiques ne peut pas d\u00e9passer le nombre d'\u00e9l\u00e9ments dans la liste Proximit\u00e9s moins deux."},

    	// IDS_MULTI_UNFOLD_IDENTITY 
     	{"IDS_MULTI_UNFOLD_IDENTITY","Identit\u00e9"},
    	{"IDK_MULTI_UNFOLD_IDENTITY_KEY", 0x49},

    	// IDS_MULTI_UNFOLD_WEIGHTED 
     	{"IDS_MULTI_UNFOLD_WEIGHTED","Euclidien pond\u00e9r\u00e9"},
    	{"IDK_MULTI_UNFOLD_WEIGHTED_KEY", 0x57},

    	// IDS_MULTI_UNFOLD_GENERAL 
     	{"IDS_MULTI_UNFOLD_GENERAL","Euclidien g\u00e9n\u00e9ralis\u00e9"},
    	{"IDK_MULTI_UNFOLD_GENERAL_KEY", 0x47},

    	// IDS_MULTI_UNFOLD_DISSIMILAR 
     	{"IDS_MULTI_UNFOLD_DISSIMILAR","Dissimilarit\u00e9s"},
    	{"IDK_MULTI_UNFOLD_DISSIMILAR_KEY", 0x44},

    	// IDS_MULTI_UNFOLD_SIMILAR 
     	{"IDS_MULTI_UNFOLD_SIMILAR","Similarit\u00e9s"},
    	{"IDK_MULTI_UNFOLD_SIMILAR_KEY", 0x53},

    	// IDS_MULTI_UNFOLD_NONE 
     	{"IDS_MULTI_UNFOLD_NONE","Aucun"},
    	{"IDK_MULTI_UNFOLD_NONE_KEY", 0x45},

    	// IDS_MULTI_UNFOLD_LINEAR 
     	{"IDS_MULTI_UNFOLD_LINEAR","Lin\u00e9aire"},
    	{"IDK_MULTI_UNFOLD_LINEAR_KEY", 0x4c},

    	// IDS_MULTI_UNFOLD_SPLINE 
     	{"IDS_MULTI_UNFOLD_SPLINE","Spline"},
    	{"IDK_MULTI_UNFOLD_SPLINE_KEY", 0x50},

    	// IDS_MULTI_UNFOLD_SMOOTH 
     	{"IDS_MULTI_UNFOLD_SMOOTH","Liss\u00e9"},
    	{"IDK_MULTI_UNFOLD_SMOOTH_KEY", 0x4d},

    	// IDS_MULTI_UNFOLD_ORDINAL 
     	{"IDS_MULTI_UNFOLD_ORDINAL","Ordinales"},
    	{"IDK_MULTI_UNFOLD_ORDINAL_KEY", 0x4f},

    	// IDS_MULTI_UNFOLD_INTERCEPT 
     	{"IDS_MULTI_UNFOLD_INTERCEPT","Inclure constante"},
    	{"IDK_MULTI_UNFOLD_INTERCEPT_KEY", 0x55},

    	// IDS_MULTI_UNFOLD_OBSERVE 
     	{"IDS_MULTI_UNFOLD_OBSERVE","D\u00e9lier des observations li\u00e9es"},
    	{"IDK_MULTI_UNFOLD_OBSERVE_KEY", 0x42},

    	// IDS_MULTI_UNFOLD_WITH_ROW 
     	{"IDS_MULTI_UNFOLD_WITH_ROW","Dans chaque ligne s\u00e9par\u00e9ment"},
    	{"IDK_MULTI_UNFOLD_WITH_ROW_KEY", 0x48},

    	// IDS_MULTI_UNFOLD_WITH_SRC 
     	{"IDS_MULTI_UNFOLD_WITH_SRC","Dans chaque source s\u00e9par\u00e9ment"},
    	{"IDK_MULTI_UNFOLD_WITH_SRC_KEY", 0x54},

    	// IDS_MULTI_UNFOLD_ACROSS_SRC 
     	{"IDS_MULTI_UNFOLD_ACROSS_SRC","Dans toutes les sources simultan\u00e9ment"},
    	{"IDK_MULTI_UNFOLD_ACROSS_SRC_KEY", 0x43},

    	// IDS_MULTI_UNFOLD_MIN 
     	{"IDS_MULTI_UNFOLD_MIN","Minimum :"},
    	{"IDK_MULTI_UNFOLD_MIN_KEY", 0x4e},

    	// IDS_MULTI_UNFOLD_MAX 
     	{"IDS_MULTI_UNFOLD_MAX","Maximum :"},
    	{"IDK_MULTI_UNFOLD_MAX_KEY", 0x58},

    	// IDS_MULTI_UNFOLD_DEGREE 
     	{"IDS_MULTI_UNFOLD_DEGREE","Degr\u00e9 :"},
    	{"IDK_MULTI_UNFOLD_DEGREE_KEY", 0x52},

    	// IDS_MULTI_UNFOLD_KNOTS 
     	{"IDS_MULTI_UNFOLD_KNOTS","Points critiques :"},
    	{"IDK_MULTI_UNFOLD_KNOTS_KEY", 0x4b},

    	// IDS_MULTI_UNFOLD_SCALE_MODEL_PANEL 
     	{"IDS_MULTI_UNFOLD_SCALE_MODEL_PANEL","Mod\u00e8le de positionnement"},

    	// IDS_MULTI_UNFOLD_PROXIMITIES_PANEL 
     	{"IDS_MULTI_UNFOLD_PROXIMITIES_PANEL","Proximit\u00e9s"},

    	// IDS_MULTI_UNFOLD_DIMENSION_PANEL 
     	{"IDS_MULTI_UNFOLD_DIMENSION_PANEL","Dimensions"},

    	// IDS_MULTI_UNFOLD_PROX_TRANS_PANEL 
     	{"IDS_MULTI_UNFOLD_PROX_TRANS_PANEL","Transformations de proximit\u00e9 "},

    	// IDS_MULTI_UNFOLD_APPLY_TRANS_PANEL 
     	{"IDS_MULTI_UNFOLD_APPLY_TRANS_PANEL","Appliquer les transformations "},

    	// IDS_MULTI_UNFOLD_CMN_READ_FROM 
     	{"IDS_MULTI_UNFOLD_CMN_READ_FROM","Lire les variables \u00e0 partir de :"},

    	// IDS_MULTI_UNFOLD_CMN_NUMBER_MATCH 
     	{"IDS_MULTI_UNFOLD_CMN_NUMBER_MATCH","Le nombre doit correspondre au nombre de dimensions maximum du mod\u00e8le, actuellement :  %s"},

    	// IDS_MULTI_UNFOLD_CMN_FILE_THREE_DOT 
     	{"IDS_MULTI_UNFOLD_CMN_FILE_THREE_DOT","Fichier..."},
    	{"IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_KEY", 0x46},

    	// IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_COL_KEY 
     	{"IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_COL_KEY", 0x49},

    	// IDS_MULTI_UNFOLD_CMN_AVAILABLE 
     	{"IDS_MULTI_UNFOLD_CMN_AVAILABLE","Disponible :"},
    	{"IDK_MULTI_UNFOLD_CMN_AVAILABLE_KEY", 0x42},

    	// IDK_MULTI_UNFOLD_CMN_AVAILABLE_COL_KEY 
     	{"IDK_MULTI_UNFOLD_CMN_AVAILABLE_COL_KEY", 0x56},

    	// IDS_MULTI_UNFOLD_CMN_SELECTED 
     	{"IDS_MULTI_UNFOLD_CMN_SELECTED","S\u00e9lection :"},

    	// IDK_MULTI_UNFOLD_CMN_RESTRICT_SELECTED_KEY 
     	{"IDK_MULTI_UNFOLD_CMN_RESTRICT_SELECTED_KEY", 0x45},

    	// IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_COL_KEY 
     	{"IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_COL_KEY", 0x44},

    	// IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_KEY 
     	{"IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_KEY", 0x4c},

    	// IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE 
     	{"IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE","D\u00e9pliage multidimensionnel : Lecture du fichier"},

    	// IDS_MULTI_UNFOLD_FILE_FILTER 
     	{"IDS_MULTI_UNFOLD_FILE_FILTER","SPSS Statistics (*.sav)"},

    	// IDS_MULTI_UNFOLD_FILE_EXTENSION 
     	{"IDS_MULTI_UNFOLD_FILE_EXTENSION",".sav"},

    	// ERR_MULTI_UNFOLD_FILE_NOT_FOUND 
     	{"ERR_MULTI_UNFOLD_FILE_NOT_FOUND","Le fichier %s n'est pas un fichier de donn\u00e9es SPSS Statistics"},

    	// IDS_MULTI_UNFOLD_ROW_OPEN_DATASET_RADIO 
     	{"IDS_MULTI_UNFOLD_ROW_OPEN_DATASET_RADIO","Ouvrir les ensembles de donn\u00e9es"},
    	{"IDK_MULTI_UNFOLD_ROW_OPEN_DATASET_RADIO_KEY", 0x4c},

    	// IDS_MULTI_UNFOLD_ROW_EXTERNAL_DATAFILE_RADIO 
     	{"IDS_MULTI_UNFOLD_ROW_EXTERNAL_DATAFILE_RADIO","Fichier de donn\u00e9es externe"},
    	{"IDK_MULTI_UNFOLD_ROW_EXTERNAL_DATAFILE_RADIO_KEY", 0x58},

    	// IDS_MULTI_UNFOLD_COL_OPEN_DATASET_RADIO 
     	{"IDS_MULTI_UNFOLD_COL_OPEN_DATASET_RADIO","Ouvrir les ensembles de donn\u00e9es"},
    	{"IDK_MULTI_UNFOLD_COL_OPEN_DATASET_RADIO_KEY", 0x50},

    	// IDS_MULTI_UNFOLD_COL_EXTERNAL_DATAFILE_RADIO 
     	{"IDS_MULTI_UNFOLD_COL_EXTERNAL_DATAFILE_RADIO","Fichier de donn\u00e9es externe"},
    	{"IDK_MULTI_UNFOLD_COL_EXTERNAL_DATAFILE_RADIO_KEY", 0x4e},

    	// IDS_MULTI_DIMENSION_UNFOLD_RESTRICT_TITLE 
     	{"IDS_MULTI_DIMENSION_UNFOLD_RESTRICT_TITLE","D\u00e9pliage multidimensionnel : Restrictions"},

    	// IDS_MULTI_UNFOLD_ROW_RESTRICT_PAN 
     	{"IDS_MULTI_UNFOLD_ROW_RESTRICT_PAN","Variables de restriction de ligne"},

    	// IDS_MULTI_UNFOLD_COL_RESTRICT_PAN 
     	{"IDS_MULTI_UNFOLD_COL_RESTRICT_PAN","Variables de restriction de colonne"},

    	// IDS_MULTI_UNFOLD_COM_SPC_RESTRICT_PAN 
     	{"IDS_MULTI_UNFOLD_COM_SPC_RESTRICT_PAN","Restrictions sur l'espace commun"},

    	// IDS_MULTI_UNFOLD_ROW_RESTRICT 
     	{"IDS_MULTI_UNFOLD_ROW_RESTRICT","Restrictions sur les coordonn\u00e9es de lignes"},
    	{"IDK_MULTI_UNFOLD_ROW_RESTRICT_KEY", 0x52},

    	// IDS_MULTI_UNFOLD_COL_RESTRICT 
     	{"IDS_MULTI_UNFOLD_COL_RESTRICT","Restrictions sur les coordonn\u00e9es de colonnes"},
    	{"IDK_MULTI_UNFOLD_COL_RESTRICT_KEY", 0x53},

    	// IDS_MULTI_DIMENSION_UNFOLD_OPTIONS_TITLE 
     	{"IDS_MULTI_DIMENSION_UNFOLD_OPTIONS_TITLE","D\u00e9pliage multidimensionnel : Options"},

    	// IDS_MULTI_UNFOLD_CUSTOM_CFG_PAN 
     	{"IDS_MULTI_UNFOLD_CUSTOM_CFG_PAN","Configuration personnalis\u00e9e"},

    	// IDS_MULTI_UNFOLD_INFO_TEXT_MSG 
     	{"IDS_MULTI_UNFOLD_INFO_TEXT_MSG","Les variables contenant des coordonn\u00e9es de lignes doivent pr\u00e9c\u00e9der celles contenant des coordonn\u00e9es de colonnes."},

    	// IDS_MULTI_UNFOLD_INITIAL_CFG_PAN 
     	{"IDS_MULTI_UNFOLD_INITIAL_CFG_PAN","Configuration initiale"},

    	// IDS_MULTI_UNFOLD_ITERATE_CRITERIA_PAN 
     	{"IDS_MULTI_UNFOLD_ITERATE_CRITERIA_PAN","Crit\u00e8res d'it\u00e9ration"},

    	// IDS_MULTI_UNFOLD_PENALTY_TERM_PAN 
     	{"IDS_MULTI_UNFOLD_PENALTY_TERM_PAN","Terme de p\u00e9nalit\u00e9"},

    	// IDS_MULTI_UNFOLD_OPT_COMBO_VALUES 
     	{"IDS_MULTI_UNFOLD_OPT_COMBO_VALUES",new String[] {
                "Triangle",
                "Spearman"
        }},

    	// ERR_MULTI_DIMENSION_UNFOLD_OPTION_MSG 
     	{"ERR_MULTI_DIMENSION_UNFOLD_OPTION_MSG","Bo\u00eete de dialogue de niveau inf\u00e9rieur Options : le nombre sp\u00e9cifi\u00e9 pour la valeur CENTROID n'est pas valide. Un entier positif inf\u00e9rieur ou \u00e9gal au nombre d'objets de colonne \u00e9tait attendu."},

    	// IDS_MULTI_UNFOLD_OPT_CLASS 
     	{"IDS_MULTI_UNFOLD_OPT_CLASS","Classique"},
    	{"IDK_MULTI_UNFOLD_OPT_CLASS_KEY", 0x41},

    	// IDS_MULTI_UNFOLD_OPT_IMPUTE 
     	{"IDS_MULTI_UNFOLD_OPT_IMPUTE","  Imputation par :"},
    	{"IDK_MULTI_UNFOLD_OPT_IMPUTE_KEY", 0x55},

    	// IDS_MULTI_UNFOLD_OPT_CLIFF 
     	{"IDS_MULTI_UNFOLD_OPT_CLIFF","Ross-Cliff"},
    	{"IDK_MULTI_UNFOLD_OPT_CLIFF_KEY", 0x53},

    	// IDS_MULTI_UNFOLD_OPT_CORRESPOND 
     	{"IDS_MULTI_UNFOLD_OPT_CORRESPOND","Correspondance"},
    	{"IDK_MULTI_UNFOLD_OPT_CORRESPOND_KEY", 0x4f},

    	// IDS_MULTI_UNFOLD_OPT_CENTROID 
     	{"IDS_MULTI_UNFOLD_OPT_CENTROID","Barycentres"},
    	{"IDK_MULTI_UNFOLD_OPT_CENTROID_KEY", 0x44},

    	// IDS_MULTI_UNFOLD_OPT_CHOICE 
     	{"IDS_MULTI_UNFOLD_OPT_CHOICE","Choix :"},
    	{"IDK_MULTI_UNFOLD_OPT_CHOICE_KEY", 0x49},

    	// IDS_MULTI_UNFOLD_OPT_RANDOM 
     	{"IDS_MULTI_UNFOLD_OPT_RANDOM","D\u00e9parts al\u00e9atoires"},
    	{"IDK_MULTI_UNFOLD_OPT_RANDOM_KEY", 0x52},

    	// IDS_MULTI_UNFOLD_OPT_NUMBER_START 
     	{"IDS_MULTI_UNFOLD_OPT_NUMBER_START","Nombre de d\u00e9parts :"},
    	{"IDK_MULTI_UNFOLD_OPT_NUMBER_START_KEY", 0x4e},

    	// IDS_MULTI_UNFOLD_OPT_CUSTOM 
     	{"IDS_MULTI_UNFOLD_OPT_CUSTOM","Personnalis\u00e9"},
    	{"IDK_MULTI_UNFOLD_OPT_CUSTOM_KEY", 0x43},

    	// IDS_MULTI_UNFOLD_OPT_CONVERGE 
     	{"IDS_MULTI_UNFOLD_OPT_CONVERGE","Convergence du stress :"},
    	{"IDK_MULTI_UNFOLD_OPT_CONVERGE_KEY", 0x56},

    	// IDS_MULTI_UNFOLD_OPT_MIN_STRESS 
     	{"IDS_MULTI_UNFOLD_OPT_MIN_STRESS","Stress minimum :"},
    	{"IDK_MULTI_UNFOLD_OPT_MIN_STRESS_KEY", 0x54},

    	// IDS_MULTI_UNFOLD_OPT_MAX_ITERATE 
     	{"IDS_MULTI_UNFOLD_OPT_MAX_ITERATE","Nombre maximum d'it\u00e9rations :"},
    	{"IDK_MULTI_UNFOLD_OPT_MAX_ITERATE_KEY", 0x58},

    	// IDS_MULTI_UNFOLD_OPT_STRENGTH 
     	{"IDS_MULTI_UNFOLD_OPT_STRENGTH","Intensit\u00e9 :"},
    	{"IDK_MULTI_UNFOLD_OPT_STRENGTH_KEY", 0x48},

    	// IDS_MULTI_UNFOLD_OPT_RANGE 
     	{"IDS_MULTI_UNFOLD_OPT_RANGE","Plage :"},
    	{"IDK_MULTI_UNFOLD_OPT_RANGE_KEY", 0x47},

    	// IDS_MULTI_DIMENSION_UNFOLD_PLOT_TITLE 
     	{"IDS_MULTI_DIMENSION_UNFOLD_PLOT_TITLE","D\u00e9pliage multidimensionnel : Diagrammes"},

    	// IDS_MULTI_DIMENSION_UNFOLD_PLOT 
     	{"IDS_MULTI_DIMENSION_UNFOLD_PLOT","Diagrammes"},

    	// IDS_MULTI_DIMENSION_UNFOLD_COLORS 
     	{"IDS_MULTI_DIMENSION_UNFOLD_COLORS","Styles d'objets de lignes"},

    	// IDS_MULTI_UNFOLD_PLOT_SRC 
     	{"IDS_MULTI_UNFOLD_PLOT_SRC","Source"},

    	// IDS_MULTI_UNFOLD_PLOT_ROW 
     	{"IDS_MULTI_UNFOLD_PLOT_ROW","Ligne"},

    	// IDS_MULTI_DIMENSION_UNFOLD_PLOT_SOURCE_LIST_LABEL 
     	{"IDS_MULTI_DIMENSION_UNFOLD_PLOT_SOURCE_LIST_LABEL",""},
    	{"IDK_MULTI_DIMENSION_UNFOLD_PLOT_SOURCE_LIST_LABEL _KEY", 0x23},

    	// IDS_MULTI_UNFOLD_PLOT_MULTIPLE_START 
     	{"IDS_MULTI_UNFOLD_PLOT_MULTIPLE_START","D\u00e9parts multiples"},
    	{"IDK_MULTI_UNFOLD_PLOT_MULTIPLE_START_KEY", 0x4d},

    	// IDS_MULTI_UNFOLD_PLOT_CMN_SPACE 
     	{"IDS_MULTI_UNFOLD_PLOT_CMN_SPACE","Espace commun initial"},
    	{"IDK_MULTI_UNFOLD_PLOT_CMN_SPACE_KEY", 0x53},

    	// IDS_MULTI_UNFOLD_PLOT_STRESS_DIMENSION 
     	{"IDS_MULTI_UNFOLD_PLOT_STRESS_DIMENSION","Stress par dimension"},
    	{"IDK_MULTI_UNFOLD_PLOT_STRESS_DIMENSION_KEY", 0x44},

    	// IDS_MULTI_UNFOLD_PLOT_FINAL_SPACE 
     	{"IDS_MULTI_UNFOLD_PLOT_FINAL_SPACE","Espace commun final"},
    	{"IDK_MULTI_UNFOLD_PLOT_FINAL_SPACE_KEY", 0x46},

    	// IDS_MULTI_UNFOLD_PLOT_SPACE_WT 
     	{"IDS_MULTI_UNFOLD_PLOT_SPACE_WT","Pond\u00e9ration de l'espace"},
    	{"IDK_MULTI_UNFOLD_PLOT_SPACE_WT_KEY", 0x47},

    	// IDS_MULTI_UNFOLD_PLOT_IND_SPACE 
     	{"IDS_MULTI_UNFOLD_PLOT_IND_SPACE","Espaces individuels"},
    	{"IDK_MULTI_UNFOLD_PLOT_IND_SPACE_KEY", 0x4e},

    	// IDS_MULTI_UNFOLD_PLOT_TRANS_PLOT 
     	{"IDS_MULTI_UNFOLD_PLOT_TRANS_PLOT","Diagrammes de transformation"},
    	{"IDK_MULTI_UNFOLD_PLOT_TRANS_PLOT_KEY", 0x54},

    	// IDS_MULTI_UNFOLD_PLOT_SHEPARD 
     	{"IDS_MULTI_UNFOLD_PLOT_SHEPARD","Diagrammes de Shepard"},
    	{"IDK_MULTI_UNFOLD_PLOT_SHEPARD_KEY", 0x48},

    	// IDS_MULTI_UNFOLD_PLOT_SCATTER 
     	{"IDS_MULTI_UNFOLD_PLOT_SCATTER","Diagramme de dispersion de l'ajustement"},
    	{"IDK_MULTI_UNFOLD_PLOT_SCATTER_KEY", 0x50},

    	// IDS_MULTI_UNFOLD_PLOT_RESIDUAL 
     	{"IDS_MULTI_UNFOLD_PLOT_RESIDUAL","Diagrammes des r\u00e9sidus"},
    	{"IDK_MULTI_UNFOLD_PLOT_RESIDUAL_KEY", 0x49},

    	// IDS_MULTI_UNFOLD_PLOT_ALL_RADIO_SRC 
     	{"IDS_MULTI_UNFOLD_PLOT_ALL_RADIO_SRC","Toutes les sources"},
    	{"IDK_MULTI_UNFOLD_PLOT_ALL_RADIO_SRC_KEY", 0x41},

    	// IDS_MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC 
     	{"IDS_MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC","S\u00e9lectionner les sources"},
    	{"IDK_MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC_KEY", 0x55},

    	// IDS_MULTI_UNFOLD_PLOT_NUMBER_LABEL_SRC 
     	{"IDS_MULTI_UNFOLD_PLOT_NUMBER_LABEL_SRC","Num\u00e9ro de source :"},
    	{"IDK_MULTI_UNFOLD_PLOT_NUMBER_LABEL_SRC_KEY", 0x42},

    	// IDS_MULTI_UNFOLD_PLOT_LST_SRC 
     	{"IDS_MULTI_UNFOLD_PLOT_LST_SRC","Sources"},
    	{"IDK_MULTI_UNFOLD_PLOT_LST_SRC_KEY", 0x45},

    	// IDS_MULTI_UNFOLD_PLOT_PNL_NAME_SRC 
     	{"IDS_MULTI_UNFOLD_PLOT_PNL_NAME_SRC","Diagrammes sources"},

    	// IDS_MULTI_UNFOLD_PLOT_ALL_RADIO_ROW 
     	{"IDS_MULTI_UNFOLD_PLOT_ALL_RADIO_ROW","Toutes les lignes"},
    	{"IDK_MULTI_UNFOLD_PLOT_ALL_RADIO_ROW_KEY", 0x4c},

    	// IDS_MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW 
     	{"IDS_MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW","S\u00e9lectionner les lignes"},
    	{"IDK_MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW_KEY", 0x52},

    	// IDS_MULTI_UNFOLD_PLOT_NUMBER_LABEL_ROW 
     	{"IDS_MULTI_UNFOLD_PLOT_NUMBER_LABEL_ROW","Num\u00e9ro de ligne :   "},
    	{"IDK_MULTI_UNFOLD_PLOT_NUMBER_LABEL_ROW_KEY", 0x4f},

    	// IDS_MULTI_UNFOLD_PLOT_LST_ROW 
     	{"IDS_MULTI_UNFOLD_PLOT_LST_ROW","Rows"},
    	{"IDK_MULTI_UNFOLD_PLOT_LST_ROW_KEY", 0x57},

    	// IDS_MULTI_UNFOLD_PLOT_PNL_NAME_ROW 
     	{"IDS_MULTI_UNFOLD_PLOT_PNL_NAME_ROW","Diagrammes des lignes"},

    	// IDS_MULTI_UNFOLD_PLOT_COLOR 
     	{"IDS_MULTI_UNFOLD_PLOT_COLOR","Couleurs :"},
    	{"IDK_MULTI_UNFOLD_PLOT_COLOR_KEY", 0x43},

    	// IDS_MULTI_UNFOLD_PLOT_MARKER 
     	{"IDS_MULTI_UNFOLD_PLOT_MARKER","Marques :"},
    	{"IDK_MULTI_UNFOLD_PLOT_MARKER_KEY", 0x4b},

    	// IDK_MULTI_UNFOLD_PLOT_ADD_KEY 
     	{"IDK_MULTI_UNFOLD_PLOT_ADD_KEY", 0x44},

    	// IDK_MULTI_UNFOLD_PLOT_CHANGE_KEY 
     	{"IDK_MULTI_UNFOLD_PLOT_CHANGE_KEY", 0x48},

    	// IDK_MULTI_UNFOLD_PLOT_REMOVE_KEY 
     	{"IDK_MULTI_UNFOLD_PLOT_REMOVE_KEY", 0x4d},

    	// IDS_PROXSCAL_DEFINE_BUTTON 
     	{"IDS_PROXSCAL_DEFINE_BUTTON","D\u00e9finir"},

    	// IDS_PROXSCAL_DIALOG_TITLE 
     	{"IDS_PROXSCAL_DIALOG_TITLE","Positionnement multidimensionnel : Format des donn\u00e9es"},

    	// IDS_PROXSCAL_DATAFORMAT_TITLE 
     	{"IDS_PROXSCAL_DATAFORMAT_TITLE","Format des donn\u00e9es"},

    	// IDS_PROXSCAL_NUMBER_OF_SOURCES_TITLE 
     	{"IDS_PROXSCAL_NUMBER_OF_SOURCES_TITLE","Nombre de sources"},

    	// IDS_PROXSCAL_ONE_SOURCE_TITLE 
     	{"IDS_PROXSCAL_ONE_SOURCE_TITLE","Une source"},

    	// IDS_PROXSCAL_MULTIPLE_SOURCES_TITLE 
     	{"IDS_PROXSCAL_MULTIPLE_SOURCES_TITLE","Plusieurs sources"},

    	// IDS_PROXSCAL_DATA_ARE_PROXIMITIES 
     	{"IDS_PROXSCAL_DATA_ARE_PROXIMITIES","Les donn\u00e9es sont des proximit\u00e9s"},
    	{"IDK_PROXSCAL_DATA_ARE_PROXIMITIES_KEY", 0x58},

    	// IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA 
     	{"IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA","Cr\u00e9er des proximit\u00e9s \u00e0 partir des donn\u00e9es"},
    	{"IDK_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA_KEY", 0x43},

    	// IDS_PROXSCAL_ONE_MATRIX_SOURCE 
     	{"IDS_PROXSCAL_ONE_MATRIX_SOURCE","Une source de matrice"},
    	{"IDK_PROXSCAL_ONE_MATRIX_SOURCE_KEY", 0x4f},

    	// IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES 
     	{"IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES","Plusieurs sources de matrice"},
    	{"IDK_PROXSCAL_MULTIPLE_MATRIX_SOURCES_KEY", 0x4d},

    	// IDS_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS 
     	{"IDS_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS","Les proximit\u00e9s se trouvent sur plusieurs colonnes d'une matrice."},
    	{"IDK_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS_KEY", 0x41},

    	// IDS_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN 
     	{"IDS_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN","Les proximit\u00e9s se trouvent dans une seule colonne."},
    	{"IDK_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN_KEY", 0x53},

    	// IDS_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS 
     	{"IDS_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS","Les proximit\u00e9s se trouvent dans des matrices empil\u00e9es sur des colonnes."},
    	{"IDK_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS_KEY", 0x54},

    	// IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN 
     	{"IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN","Proximit\u00e9s sur plusieurs colonnes, une source par colonne."},
    	{"IDK_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN_KEY", 0x4e},

    	// IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN 
     	{"IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN","Les proximit\u00e9s sont empil\u00e9es dans une seule colonne."},
    	{"IDK_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN_KEY", 0x4b},

    	// IDS_PROXSCAL_PROXIMITIES_MATRIX_ACROSS_COLUMN_IMAGE 
     	{"IDS_PROXSCAL_PROXIMITIES_MATRIX_ACROSS_COLUMN_IMAGE","pMatrixAcrossColumn.png"},

    	// IDS_PROXSCAL_PROXIMITIES_SINGLE_COLUMN_IMAGE 
     	{"IDS_PROXSCAL_PROXIMITIES_SINGLE_COLUMN_IMAGE","pSingleColumn.png"},

    	// IDS_PROXSCAL_PROXIMITIES_STACKED_MATRICES_ACROSS_COLUMNS_IMAGE 
     	{"IDS_PROXSCAL_PROXIMITIES_STACKED_MATRICES_ACROSS_COLUMNS_IMAGE","pStackedMatricesAcrossColumns.png"},

    	// IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN_IMAGE 
     	{"IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN_IMAGE","pOneSourcePerColumn.png"},

    	// IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN_IMAGE 
     	{"IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN_IMAGE","pStackedInSingleColumn.png"},

    	// IDS_PROXSCAL_BLANK_IMAGE 
     	{"IDS_PROXSCAL_BLANK_IMAGE","blank_grey.png"},

    	// IDS_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_TITLE 
     	{"IDS_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_TITLE","Positionnement multidimensionnel (Proximit\u00e9s dans une seule colonne)"},

    	// IDS_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_SOURCE_LABEL 
     	{"IDS_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_SOURCE_LABEL",""},
    	{"IDK_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_SOURCE_LABEL_KEY", 0x23},

    	// IDS_PROXSCAL_PROXIMITIES 
     	{"IDS_PROXSCAL_PROXIMITIES","Proximit\u00e9s :"},
    	{"IDK_PROXSCAL_PROXIMITIES_KEY", 0x58},

    	// IDS_PROXSCAL_ROWS 
     	{"IDS_PROXSCAL_ROWS","Lignes :"},
    	{"IDK_PROXSCAL_ROWS_KEY", 0x57},

    	// IDS_PROXSCAL_COLUMNS 
     	{"IDS_PROXSCAL_COLUMNS","Colonnes :"},
    	{"IDK_PROXSCAL_COLUMNS_KEY", 0x43},

    	// IDS_PROXSCAL_SOURCES 
     	{"IDS_PROXSCAL_SOURCES","Sources :"},
    	{"IDK_PROXSCAL_SOURCES_KEY", 0x53},

    	// IDS_PROXSCAL_WEIGHTS 
     	{"IDS_PROXSCAL_WEIGHTS","Pond\u00e9rations :"},
    	{"IDK_PROXSCAL_WEIGHTS_KEY", 0x47},

    	// IDS_PROXSCAL_PROXIMITIES_IN_MATRICES_TITLE 
     	{"IDS_PROXSCAL_PROXIMITIES_IN_MATRICES_TITLE","Positionnement multidimensionnel (Proximit\u00e9s dans des matrices sur des colonnes)"},

    	// IDS_PROXSCAL_PROXIMITIES_IN_MATRICES_SOURCE_LABEL 
     	{"IDS_PROXSCAL_PROXIMITIES_IN_MATRICES_SOURCE_LABEL",""},
    	{"IDK_PROXSCAL_PROXIMITIES_IN_MATRICES_SOURCE_LABEL_KEY", 0x23},

    	// ERR_PROXSCAL_WEIGHTS_VAR_WARNING 
     	{"ERR_PROXSCAL_WEIGHTS_VAR_WARNING","When using weight variables, their number must match the number of proximity variables."},

    	// IDS_PROXSCAL_PROXIMITIES_IN_COLUMNS_TITLE 
     	{"IDS_PROXSCAL_PROXIMITIES_IN_COLUMNS_TITLE","Positionnement multidimensionnel (Proximit\u00e9s dans des colonnes)"},

    	// IDS_PROXSCAL_PROXIMITIES_IN_COLUMNS_SOURCE_LABEL 
     	{"IDS_PROXSCAL_PROXIMITIES_IN_COLUMNS_SOURCE_LABEL",""},
    	{"IDK_PROXSCAL_PROXIMITIES_IN_COLUMNS_SOURCE_LABEL_KEY", 0x23},

    	// IDS_PROXSCAL_CREATE_PROXIMITIES_TITLE 
     	{"IDS_PROXSCAL_CREATE_PROXIMITIES_TITLE","Positionnement multidimensionnel (Cr\u00e9er des proximit\u00e9s \u00e0 partir de donn\u00e9es)"},

    	// IDS_PROXSCAL_CREATE_PROXIMITIES_SOURCE_LABEL 
     	{"IDS_PROXSCAL_CREATE_PROXIMITIES_SOURCE_LABEL",""},
    	{"IDK_PROXSCAL_CREATE_PROXIMITIES_SOURCE_LABEL_KEY", 0x23},

    	// IDS_PROXSCAL_VARIABLES 
     	{"IDS_PROXSCAL_VARIABLES","Variables :"},
    	{"IDK_PROXSCAL_VARIABLES_KEY", 0x56},

    	// IDS_PROXSCAL_CREATE_DIST 
     	{"IDS_PROXSCAL_CREATE_DIST","Cr\u00e9er des distances avec :"},

    	// IDS_PROXSCAL_MEASURE_3DOTS 
     	{"IDS_PROXSCAL_MEASURE_3DOTS","Mesure..."},
    	{"IDK_PROXSCAL_MEASURE_3DOTS_KEY", 0x41},

    	// IDS_PROXSCAL_MODEL_TITLE 
     	{"IDS_PROXSCAL_MODEL_TITLE","Positionnement multidimensionnel : Mod\u00e8le"},

    	// IDS_PROXSCAL_SCALING_MODEL_PANEL 
     	{"IDS_PROXSCAL_SCALING_MODEL_PANEL","Mod\u00e8le de positionnement"},

    	// IDS_PROXSCAL_IDENTITY 
     	{"IDS_PROXSCAL_IDENTITY","Identit\u00e9"},
    	{"IDK_PROXSCAL_IDENTITY_KEY", 0x49},

    	// IDS_PROXSCAL_WEIGHTED_EUCL 
     	{"IDS_PROXSCAL_WEIGHTED_EUCL","Euclidien pond\u00e9r\u00e9"},
    	{"IDK_PROXSCAL_WEIGHTED_EUCL_KEY", 0x57},

    	// IDS_PROXSCAL_GEN_EUCL 
     	{"IDS_PROXSCAL_GEN_EUCL","Euclidien g\u00e9n\u00e9ralis\u00e9"},
    	{"IDK_PROXSCAL_GEN_EUCL_KEY", 0x47},

    	// IDS_PROXSCAL_RED_RANK 
     	{"IDS_PROXSCAL_RED_RANK","Rang r\u00e9duit"},
    	{"IDK_PROXSCAL_RED_RANK_KEY", 0x55},

    	// IDS_PROXSCAL_RANK 
     	{"IDS_PROXSCAL_RANK","Rang : "},
    	{"IDK_PROXSCAL_RANK_KEY", 0x41},

    	// IDS_PROXSCAL_SHAPE_PANEL 
     	{"IDS_PROXSCAL_SHAPE_PANEL","Forme"},

    	// IDS_PROXSCAL_LOW_TRI_MATRIX 
     	{"IDS_PROXSCAL_LOW_TRI_MATRIX","Matrice triangulaire inf\u00e9rieure"},
    	{"IDK_PROXSCAL_LOW_TRI_MATRIX_KEY", 0x4c},

    	// IDS_PROXSCAL_UP_TRI_MATRIX 
     	{"IDS_PROXSCAL_UP_TRI_MATRIX","Matrice triangulaire sup\u00e9rieure"},
    	{"IDK_PROXSCAL_UP_TRI_MATRIX_KEY", 0x54},

    	// IDS_PROXSCAL_FULL_MATRIX 
     	{"IDS_PROXSCAL_FULL_MATRIX","Matrice compl\u00e8te"},
    	{"IDK_PROXSCAL_FULL_MATRIX_KEY", 0x46},

    	// IDS_PROXSCAL_PROX_PANEL 
     	{"IDS_PROXSCAL_PROX_PANEL","Proximit\u00e9s"},

    	// IDS_PROXSCAL_DISSIMILARITIES 
     	{"IDS_PROXSCAL_DISSIMILARITIES","Dissimilarit\u00e9s"},
    	{"IDK_PROXSCAL_DISSIMILARITIES_KEY", 0x44},

    	// IDS_PROXSCAL_SIMILARITIES 
     	{"IDS_PROXSCAL_SIMILARITIES","Similarit\u00e9s"},
    	{"IDK_PROXSCAL_SIMILARITIES_KEY", 0x53},

    	// IDS_PROXSCAL_PROX_TRANS_PANEL 
     	{"IDS_PROXSCAL_PROX_TRANS_PANEL","Transformations de proximit\u00e9"},

    	// IDS_PROXSCAL_RATIO 
     	{"IDS_PROXSCAL_RATIO","Rapport"},
    	{"IDK_PROXSCAL_RATIO_KEY", 0x52},

    	// IDS_PROXSCAL_INTERVAL 
     	{"IDS_PROXSCAL_INTERVAL","Intervalle"},
    	{"IDK_PROXSCAL_INTERVAL_KEY", 0x56},

    	// IDS_PROXSCAL_ORDINAL 
     	{"IDS_PROXSCAL_ORDINAL","Ordinales"},
    	{"IDK_PROXSCAL_ORDINAL_KEY", 0x4f},

    	// IDS_PROXSCAL_UNTIE 
     	{"IDS_PROXSCAL_UNTIE","D\u00e9lier des observations li\u00e9es"},
    	{"IDK_PROXSCAL_UNTIE_KEY", 0x42},

    	// IDS_PROXSCAL_SPLINE 
     	{"IDS_PROXSCAL_SPLINE","Spline"},
    	{"IDK_PROXSCAL_SPLINE_KEY", 0x50},

    	// IDS_PROXSCAL_DEGREE 
     	{"IDS_PROXSCAL_DEGREE","Degr\u00e9 :"},
    	{"IDK_PROXSCAL_DEGREE_KEY", 0x45},

    	// IDS_PROXSCAL_INT_KNOTS 
     	{"IDS_PROXSCAL_INT_KNOTS","Points critiques :"},
    	{"IDK_PROXSCAL_INT_KNOTS_KEY", 0x4b},

    	// IDS_PROXSCAL_APPLY_TRANS 
     	{"IDS_PROXSCAL_APPLY_TRANS","Appliquer les transformations "},

    	// IDS_PROXSCAL_INT_KNOTS 
     	{"IDS_PROXSCAL_INT_KNOTS","Points critiques :"},
    	{"IDK_PROXSCAL_INT_KNOTS_KEY", 0x4b},

    	// IDS_PROXSCAL_EACH_SRC_SEP 
     	{"IDS_PROXSCAL_EACH_SRC_SEP","Dans chaque source s\u00e9par\u00e9ment"},
    	{"IDK_PROXSCAL_EACH_SRC_SEP_KEY", 0x48},

    	// IDS_PROXSCAL_ALL_SRC_SIMUL 
     	{"IDS_PROXSCAL_ALL_SRC_SIMUL","Dans toutes les sources simultan\u00e9ment"},
    	{"IDK_PROXSCAL_ALL_SRC_SIMUL_KEY", 0x43},

    	// IDS_PROXSCAL_DIMENSIONS_PANEL 
     	{"IDS_PROXSCAL_DIMENSIONS_PANEL","Dimensions"},

    	// IDS_PROXSCAL_MIN 
     	{"IDS_PROXSCAL_MIN","Minimum :"},
    	{"IDK_PROXSCAL_MIN_KEY", 0x4e},

    	// IDS_PROXSCAL_MAX 
     	{"IDS_PROXSCAL_MAX","Maximum :"},
    	{"IDK_PROXSCAL_MAX_KEY", 0x58},

    	// ERR_PROXSCAL_MIN_GREATER_WARNING 
     	{"ERR_PROXSCAL_MIN_GREATER_WARNING","Le nombre maximum de dimensions doit \u00eatre sup\u00e9rieur ou \u00e9gal au nombre minimum de dimensions."},

    	// ERR_PROXSCAL_RANK_GREATER_WARNING 
     	{"ERR_PROXSCAL_RANK_GREATER_WARNING","Le rang doit \u00eatre inf\u00e9rieur au nombre maximum de dimensions."},

    	// IDS_PROXSCAL_RESTRICTION_TITLE 
     	{"IDS_PROXSCAL_RESTRICTION_TITLE","Positionnement multidimensionnel : Restrictions"},

    	// IDS_PROXSCAL_RESTRICTION_COMMONSPACE_PANEL 
     	{"IDS_PROXSCAL_RESTRICTION_COMMONSPACE_PANEL","Restrictions sur l'espace commun"},

    	// IDS_PROXSCAL_RESTRICTION_VARIABLES_PANEL 
     	{"IDS_PROXSCAL_RESTRICTION_VARIABLES_PANEL","Variables de restriction"},

    	// IDS_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON 
     	{"IDS_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON","Pas de restrictions"},
    	{"IDK_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON_KEY", 0x4e},

    	// IDS_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON 
     	{"IDS_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON","Certaines coordonn\u00e9es fix\u00e9es"},
    	{"IDK_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON_KEY", 0x58},

    	// IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON 
     	{"IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON","Combinaison lin\u00e9aire de variables ind\u00e9pendantes"},
    	{"IDK_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON_KEY", 0x56},

    	// IDS_PROXSCAL_RESTRICTION_READ_VARIABLES_LABEL 
     	{"IDS_PROXSCAL_RESTRICTION_READ_VARIABLES_LABEL","Lire les variables \u00e0 partir de :"},

    	// IDS_PROXSCAL_RESTRICTION_INDEPENDENT_VARIABLE_LABEL 
     	{"IDS_PROXSCAL_RESTRICTION_INDEPENDENT_VARIABLE_LABEL","Transformations de variables ind\u00e9pendantes :"},
    	{"IDK_PROXSCAL_RESTRICTION_INDEPENDENT_VARIABLE_LABEL_KEY", 0x49},

    	// IDS_PROXSCAL_RESTRICTION_FILE_BUTTON 
     	{"IDS_PROXSCAL_RESTRICTION_FILE_BUTTON","Fichier..."},
    	{"IDK_PROXSCAL_RESTRICTION_FILE_BUTTON_KEY", 0x46},

    	// IDS_PROXSCAL_RESTRICTION_INDEPENDENT_COMBOBOX_ITEMS 
     	{"IDS_PROXSCAL_RESTRICTION_INDEPENDENT_COMBOBOX_ITEMS",new String[] {
                "Intervalle",
                "Nominales",
                "Ordinale (d\u00e9partager les ex aequo)",
                "Ordinale (conserver les ex aequo)",
                "Spline"
        }},

    	// IDS_PROXIMITIES_RESTRICTION_CHANGE_BUTTON 
     	{"IDS_PROXIMITIES_RESTRICTION_CHANGE_BUTTON","Changer..."},
    	{"IDK_PROXIMITIES_RESTRICTION_CHANGE_BUTTON_KEY", 0x48},

    	// IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_LABEL 
     	{"IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_LABEL","Transformations de variables ind\u00e9pendantes :"},
    	{"IDK_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_LABEL_KEY", 0x49},

    	// IDS_PROXIMITIES_RESTRICTION_DEGREE_LABEL 
     	{"IDS_PROXIMITIES_RESTRICTION_DEGREE_LABEL","Degr\u00e9 :"},
    	{"IDK_PROXIMITIES_RESTRICTION_DEGREE_LABEL_KEY", 0x44},

    	// IDS_PROXIMITIES_RESTRICTION_DEGREE_TXT 
     	{"IDS_PROXIMITIES_RESTRICTION_DEGREE_TXT","Degr\u00e9 :"},
    	{"IDK_PROXIMITIES_RESTRICTION_DEGREE_TXT_KEY", 0x44},

    	// IDS_PROXIMITIES_RESTRICTION_KNOTS_LABEL 
     	{"IDS_PROXIMITIES_RESTRICTION_KNOTS_LABEL","Points critiques :"},
    	{"IDK_PROXIMITIES_RESTRICTION_KNOTS_LABEL_KEY", 0x4b},

    	// IDS_PROXIMITIES_RESTRICTION_KNOTS_TXT 
     	{"IDS_PROXIMITIES_RESTRICTION_KNOTS_TXT","Points critiques :"},
    	{"IDK_PROXIMITIES_RESTRICTION_KNOTS_TXT_KEY", 0x4b},

    	// IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_COMBO 
     	{"IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_COMBO",""},

    	// IDS_PROXIMITIES_RESTRICTION_INTERVAL 
     	{"IDS_PROXIMITIES_RESTRICTION_INTERVAL","Intervalle"},

    	// IDS_PROXIMITIES_RESTRICTION_NOMINAL 
     	{"IDS_PROXIMITIES_RESTRICTION_NOMINAL","Nominales"},

    	// IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES 
     	{"IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES","Ordinale (d\u00e9partager les ex aequo)"},

    	// IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES 
     	{"IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES","Ordinale (conserver les ex aequo)"},

    	// IDS_PROXIMITIES_RESTRICTION_SPLINE 
     	{"IDS_PROXIMITIES_RESTRICTION_SPLINE","Spline"},

    	// IDS_PROXIMITIES_RESTRICTION_INTERVAL_DISPLAY 
     	{"IDS_PROXIMITIES_RESTRICTION_INTERVAL_DISPLAY","Intervalle"},

    	// IDS_PROXIMITIES_RESTRICTION_NOMINAL_DISPLAY 
     	{"IDS_PROXIMITIES_RESTRICTION_NOMINAL_DISPLAY","Nominal"},

    	// IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES_DISPLAY 
     	{"IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES_DISPLAY","d\u00e9lier les ordinales"},

    	// IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES_DISPLAY 
     	{"IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES_DISPLAY","Ordinal"},

    	// IDS_PROXIMITIES_RESTRICTION_SPLINE_DISPLAY 
     	{"IDS_PROXIMITIES_RESTRICTION_SPLINE_DISPLAY","spline"},

    	// IDS_PROXSCAL_OPTIONS_TITLE 
     	{"IDS_PROXSCAL_OPTIONS_TITLE","Positionnement multidimensionnel : Options"},

    	// IDS_PROXSCAL_INIT_CONFIG_PANEL 
     	{"IDS_PROXSCAL_INIT_CONFIG_PANEL","Configuration initiale"},

    	// IDS_PROXSCAL_SIMPLEX 
     	{"IDS_PROXSCAL_SIMPLEX","Simplex"},
    	{"IDK_PROXSCAL_SIMPLEX_KEY", 0x58},

    	// IDS_PROXSCAL_TORGERSON 
     	{"IDS_PROXSCAL_TORGERSON","Torgerson"},
    	{"IDK_PROXSCAL_TORGERSON_KEY", 0x54},

    	// IDS_PROXSCAL_SINGLE_RAND_START 
     	{"IDS_PROXSCAL_SINGLE_RAND_START","D\u00e9part al\u00e9atoire unique"},
    	{"IDK_PROXSCAL_SINGLE_RAND_START_KEY", 0x53},

    	// IDS_PROXSCAL_MULT_RAND_START 
     	{"IDS_PROXSCAL_MULT_RAND_START","D\u00e9parts al\u00e9atoires multiples"},
    	{"IDK_PROXSCAL_MULT_RAND_START_KEY", 0x4d},

    	// IDS_PROXSCAL_NO_OF_STARTS 
     	{"IDS_PROXSCAL_NO_OF_STARTS","Nombre de d\u00e9parts : "},
    	{"IDK_PROXSCAL_NO_OF_STARTS_KEY", 0x4e},

    	// IDS_PROXSCAL_CUSTOM 
     	{"IDS_PROXSCAL_CUSTOM","Personnalis\u00e9"},
    	{"IDK_PROXSCAL_CUSTOM_KEY", 0x43},

    	// IDS_PROXSCAL_ITER_CRITERIA_PANEL 
     	{"IDS_PROXSCAL_ITER_CRITERIA_PANEL","Crit\u00e8res d'it\u00e9ration"},

    	// IDS_PROXSCAL_STRESS_CONV 
     	{"IDS_PROXSCAL_STRESS_CONV","Convergence du stress : "},
    	{"IDK_PROXSCAL_STRESS_CONV_KEY", 0x56},

    	// IDS_PROXSCAL_MIN_STRESS 
     	{"IDS_PROXSCAL_MIN_STRESS","Stress minimum : "},
    	{"IDK_PROXSCAL_MIN_STRESS_KEY", 0x55},

    	// IDS_PROXSCAL_MAX_ITER 
     	{"IDS_PROXSCAL_MAX_ITER","Nombre maximum d'it\u00e9rations : "},
    	{"IDK_PROXSCAL_MAX_ITER_KEY", 0x41},

    	// IDS_PROXSCAL_USE_REL_UPD 
     	{"IDS_PROXSCAL_USE_REL_UPD","Utiliser mises \u00e0 jour relax\u00e9es"},
    	{"IDK_PROXSCAL_USE_REL_UPD_KEY", 0x45},

    	// IDS_PROXSCAL_CUSTOM_CONFIG_PANEL 
     	{"IDS_PROXSCAL_CUSTOM_CONFIG_PANEL","Configuration personnalis\u00e9e"},

    	// ERR_DIMENSION_MATCH_WARNING 
     	{"ERR_DIMENSION_MATCH_WARNING","Pour une configuration initiale personnalis\u00e9e ou pour des coordonn\u00e9es fixes, le nombre de variables de configuration doit correspondre au nombre maximum de dimensions dans le mod\u00e8le."},

    	// IDS_PROXSCAL_PLOTS_DIALOG_TITLE 
     	{"IDS_PROXSCAL_PLOTS_DIALOG_TITLE","Positionnement multidimensionnel : Diagrammes"},

    	// IDS_PROXSCAL_PLOTS_PLOTSPANEL_TITLE 
     	{"IDS_PROXSCAL_PLOTS_PLOTSPANEL_TITLE","Diagrammes"},

    	// IDS_PROXSCAL_PLOTS_SOURCEPLOTS_TITLE 
     	{"IDS_PROXSCAL_PLOTS_SOURCEPLOTS_TITLE","Diagrammes sources"},

    	// IDS_PROXSCAL_PLOTS_STRESS_CHECKBOX 
     	{"IDS_PROXSCAL_PLOTS_STRESS_CHECKBOX","Stress"},
    	{"IDK_PROXSCAL_PLOTS_STRESS_CHECKBOX_KEY", 0x53},

    	// IDS_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX 
     	{"IDS_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX","Espace commun"},
    	{"IDK_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX_KEY", 0x43},

    	// IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX 
     	{"IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX","Espaces individuels"},
    	{"IDK_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX_KEY", 0x49},

    	// IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX 
     	{"IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX","Pond\u00e9rations des espaces individuels"},
    	{"IDK_PROXSCAL_PLOTS_INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX_KEY", 0x57},

    	// IDS_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX 
     	{"IDS_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX","Proximit\u00e9s originales contre transform\u00e9es"},
    	{"IDK_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX_KEY", 0x4f},

    	// IDS_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX 
     	{"IDS_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX","Proximit\u00e9s et distances transform\u00e9es"},
    	{"IDK_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX_KEY", 0x54},

    	// IDS_PROXSCAL_PLOTS_TRANSFORMED_INDEPENDENT_CHECKBOX 
     	{"IDS_PROXSCAL_PLOTS_TRANSFORMED_INDEPENDENT_CHECKBOX","Variables ind\u00e9pendantes transform\u00e9es"},
    	{"IDK_PROXSCAL_PLOTS_TRANSFORMED_INDEPENDENT_CHECKBOX_KEY", 0x56},

    	// IDS_PROXSCAL_PLOTS1_VARIABLE_CHECKBOX 
     	{"IDS_PROXSCAL_PLOTS1_VARIABLE_CHECKBOX","Corr\u00e9lations de variables et dimensions"},
    	{"IDK_PROXSCAL_PLOTS1_VARIABLE_CHECKBOX_KEY", 0x52},

    	// IDS_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON 
     	{"IDS_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON","Toutes les sources"},
    	{"IDK_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON_KEY", 0x41},

    	// IDS_PROXSCAL_PLOTS_SELECT_SOURCES_RADIOBUTTON 
     	{"IDS_PROXSCAL_PLOTS_SELECT_SOURCES_RADIOBUTTON","S\u00e9lectionner les sources"},
    	{"IDK_PROXSCAL_PLOTS_SELECT_SOURCES_RADIOBUTTON_KEY", 0x55},

    	// IDS_PROXSCAL_PLOTS_SOURCE_NUMBER_LABEL 
     	{"IDS_PROXSCAL_PLOTS_SOURCE_NUMBER_LABEL","Num\u00e9ro de source :"},
    	{"IDK_PROXSCAL_PLOTS_SOURCE_NUMBER_LABEL_KEY", 0x42},

    	// IDS_PROXSCAL_PLOTS_SOURCES_LABEL 
     	{"IDS_PROXSCAL_PLOTS_SOURCES_LABEL","Sources :"},
    	{"IDK_PROXSCAL_PLOTS_SOURCES_LABEL_KEY", 0x45},

    	// IDS_PROXSCAL_OUTPUT_TITLE 
     	{"IDS_PROXSCAL_OUTPUT_TITLE","Positionnement multidimensionnel : R\u00e9sultats"},

    	// IDS_PROXSCAL_DISPLAY_PANEL 
     	{"IDS_PROXSCAL_DISPLAY_PANEL","Afficher"},

    	// IDS_PROXSCAL_COMMON_COORDI 
     	{"IDS_PROXSCAL_COMMON_COORDI","Coordonn\u00e9es de l'espace commun"},
    	{"IDK_PROXSCAL_COMMON_COORDI_KEY", 0x43},

    	// IDS_PROXSCAL_INDV_COORDI 
     	{"IDS_PROXSCAL_INDV_COORDI","Coordonn\u00e9es de l'espace individuel"},
    	{"IDK_PROXSCAL_INDV_COORDI_KEY", 0x50},

    	// IDS_PROXSCAL_INDV_WGTS 
     	{"IDS_PROXSCAL_INDV_WGTS","Pond\u00e9rations des espaces individuels"},
    	{"IDK_PROXSCAL_INDV_WGTS_KEY", 0x57},

    	// IDS_PROXSCAL_DISTANCES 
     	{"IDS_PROXSCAL_DISTANCES","Distances"},
    	{"IDK_PROXSCAL_DISTANCES_KEY", 0x44},

    	// IDS_PROXSCAL_TRANS_PROX 
     	{"IDS_PROXSCAL_TRANS_PROX","Transformations transform\u00e9es"},
    	{"IDK_PROXSCAL_TRANS_PROX_KEY", 0x58},

    	// IDS_PROXSCAL_INPUT_DATA 
     	{"IDS_PROXSCAL_INPUT_DATA","Donn\u00e9es de saisie"},
    	{"IDK_PROXSCAL_INPUT_DATA_KEY", 0x4e},

    	// IDS_PROXSCAL_STRESS_FOR_RAND 
     	{"IDS_PROXSCAL_STRESS_FOR_RAND","Stress pour les d\u00e9parts al\u00e9atoires"},
    	{"IDK_PROXSCAL_STRESS_FOR_RAND_KEY", 0x52},

    	// IDS_PROXSCAL_ITER_HISTORY 
     	{"IDS_PROXSCAL_ITER_HISTORY","Historique des it\u00e9rations"},
    	{"IDK_PROXSCAL_ITER_HISTORY_KEY", 0x59},

    	// IDS_PROXSCAL_MULT_STRESS 
     	{"IDS_PROXSCAL_MULT_STRESS","Mesures de stress multiples"},
    	{"IDK_PROXSCAL_MULT_STRESS_KEY", 0x4d},

    	// IDS_PROXSCAL_STRESS_DECOMP 
     	{"IDS_PROXSCAL_STRESS_DECOMP","D\u00e9composition du stress"},
    	{"IDK_PROXSCAL_STRESS_DECOMP_KEY", 0x4f},

    	// IDS_PROXSCAL_TRANS_IND_VARS 
     	{"IDS_PROXSCAL_TRANS_IND_VARS","Variables ind\u00e9pendantes transform\u00e9es"},
    	{"IDK_PROXSCAL_TRANS_IND_VARS_KEY", 0x54},

    	// IDS_PROXSCAL_VAR_AND_COR 
     	{"IDS_PROXSCAL_VAR_AND_COR","Corr\u00e9lations de variables et dimensions"},
    	{"IDK_PROXSCAL_VAR_AND_COR_KEY", 0x56},

    	// IDS_PROXSCAL_SAVE_TO_NEW_FILE_PANEL 
     	{"IDS_PROXSCAL_SAVE_TO_NEW_FILE_PANEL","Enregistrer dans nouveau fichier"},

    	// IDS_PROXSCAL_SAVE_COMMON_COORDI 
     	{"IDS_PROXSCAL_SAVE_COMMON_COORDI","Coordonn\u00e9es de l'espace commun"},
    	{"IDK_PROXSCAL_SAVE_COMMON_COORDI_KEY", 0x53},

    	// IDS_PROXSCAL_SAVE_INDV_WGTS 
     	{"IDS_PROXSCAL_SAVE_INDV_WGTS","Pond\u00e9rations des espaces individuels"},
    	{"IDK_PROXSCAL_SAVE_INDV_WGTS_KEY", 0x48},

    	// IDS_PROXSCAL_SAVE_DISTANCES 
     	{"IDS_PROXSCAL_SAVE_DISTANCES","Distances"},
    	{"IDK_PROXSCAL_SAVE_DISTANCES_KEY", 0x49},

    	// IDS_PROXSCAL_SAVE_TRANS_PROX 
     	{"IDS_PROXSCAL_SAVE_TRANS_PROX","Transformations transform\u00e9es"},
    	{"IDK_PROXSCAL_SAVE_TRANS_PROX_KEY", 0x41},

    	// IDS_PROXSCAL_SAVE_TRANS_IND_VARS 
     	{"IDS_PROXSCAL_SAVE_TRANS_IND_VARS","Variables ind\u00e9pendantes transform\u00e9es"},
    	{"IDK_PROXSCAL_SAVE_TRANS_IND_VARS_KEY", 0x42},

    	// IDS_PROXSCAL_FILE_3_DOTS 
     	{"IDS_PROXSCAL_FILE_3_DOTS","Fichier..."},

    	// IDS_PROXSCAL_FILE_SAVE_TITLE 
     	{"IDS_PROXSCAL_FILE_SAVE_TITLE","Positionnement multidimensionnel : Enregistrer dans le fichier"},

    	// IDS_PROXSCAL_FILE_READ_TITLE 
     	{"IDS_PROXSCAL_FILE_READ_TITLE","Positionnement multidimensionnel : Lecture du fichier"},

    	// IDS_PROXSCAL_FILTER_DESCRIPTION 
     	{"IDS_PROXSCAL_FILTER_DESCRIPTION","SPSS Statistics (*.sav)"},

    	// IDS_PROXSCAL_FILE_EXTENSION 
     	{"IDS_PROXSCAL_FILE_EXTENSION",".sav"},

    	// IDS_PROXSCAL_READ_FILE 
     	{"IDS_PROXSCAL_READ_FILE","Positionnement multidimensionnel : Lecture du fichier"},

    	// IDS_MULTI_UNFOLD_CMN_READ_FROM 
     	{"IDS_MULTI_UNFOLD_CMN_READ_FROM","Lire les variables \u00e0 partir de :"},

    	// IDS_MULTI_UNFOLD_CMN_FILE_THREE_DOT 
     	{"IDS_MULTI_UNFOLD_CMN_FILE_THREE_DOT","Fichier..."},
    	{"IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_KEY", 0x46},

    	// IDS_MULTI_UNFOLD_CMN_AVAILABLE 
     	{"IDS_MULTI_UNFOLD_CMN_AVAILABLE","Disponible :"},
    	{"IDK_MULTI_UNFOLD_CMN_AVAILABLE_KEY", 0x42},

    	// IDS_MULTI_UNFOLD_CMN_SELECTED 
     	{"IDS_MULTI_UNFOLD_CMN_SELECTED","S\u00e9lection :"},
    	{"IDK_MULTI_UNFOLD_CMN_SELECTED_KEY", 0x4c},

    	// IDK_MULTI_UNFOLD_CMN_RESTRICT_SELECTED_KEY 
     	{"IDK_MULTI_UNFOLD_CMN_RESTRICT_SELECTED_KEY", 0x45},

    	// IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_KEY 
     	{"IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_KEY", 0x4c},

    	// IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE 
     	{"IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE","D\u00e9pliage multidimensionnel : Lecture du fichier"},

    	// IDS_MULTI_UNFOLD_FILE_FILTER 
     	{"IDS_MULTI_UNFOLD_FILE_FILTER","SPSS Statistics (*.sav)"},

    	// IDS_MULTI_UNFOLD_FILE_EXTENSION 
     	{"IDS_MULTI_UNFOLD_FILE_EXTENSION",".sav"},

    	// IDS_PROXSCAL_MEASURE_TITLE 
     	{"IDS_PROXSCAL_MEASURE_TITLE","Positionnement multidimensionnel : Mesure"},

    	// IDS_PROXSCAL_SQUARED_DIS 
     	{"IDS_PROXSCAL_SQUARED_DIS","Carr\u00e9 de la distance euclidienne binaire"},

    	// IDS_ALSCAL_MEASURE_TITLE 
     	{"IDS_ALSCAL_MEASURE_TITLE","Positionnement multidimensionnel : Cr\u00e9er une mesure \u00e0 partir des donn\u00e9es"},

    	// IDS_ALSCAL_INTERVAL_DOT 
     	{"IDS_ALSCAL_INTERVAL_DOT","Intervalle :"},
    	{"IDK_ALSCAL_INTERVAL_DOT_KEY", 0x4e},

    	// IDS_ALSCAL_BINARY 
     	{"IDS_ALSCAL_BINARY","Binaire :"},
    	{"IDK_ALSCAL_BINARY_KEY", 0x42},

    	// IDS_ALSCAL_INTERVAL_COMBO_VALUES 
     	{"IDS_ALSCAL_INTERVAL_COMBO_VALUES",new String[] {
                "Distance euclidienne",
                "Carr\u00e9 de la distance Euclidienne",
                "Distance de Tchebycheff",
                "Bloc",
                "Distance de Minkowski",
                "Autre"
        }},

    	// IDS_ALSCAL_COUNTS_COMBO_VALUES 
     	{"IDS_ALSCAL_COUNTS_COMBO_VALUES",new String[] {
                "Distance du khi-deux",
                "Distance du phi-deux"
        }},

    	// IDS_ALSCAL_BINARY_COMBO_VALUES 
     	{"IDS_ALSCAL_BINARY_COMBO_VALUES",new String[] {
                "Distance euclidienne",
                "Carr\u00e9 de la distance Euclidienne",
                "Ecart de taille",
                "Diff\u00e9rence de motif",
                "Variance",
                "Lance et Williams"
        }},

    	// IDS_ALSCAL_EULI_DIS 
     	{"IDS_ALSCAL_EULI_DIS","Distance euclidienne"},

    	// IDS_ALSCAL_SQR_EULI_DIS 
     	{"IDS_ALSCAL_SQR_EULI_DIS","Carr\u00e9 de la distance Euclidienne"},

    	// IDS_ALSCAL_PRESENT 
     	{"IDS_ALSCAL_PRESENT","Pr\u00e9sent :"},
    	{"IDK_ALSCAL_PRESENT_KEY", 0x50},

    	// IDS_ALSCAL_ABESNT 
     	{"IDS_ALSCAL_ABESNT","Absent :"},
    	{"IDK_ALSCAL_ABESNT_KEY", 0x41},

    	// IDS_ALSCAL_MEASURE 
     	{"IDS_ALSCAL_MEASURE","Mesure"},

    	// IDS_ALSCAL_TVALUES 
     	{"IDS_ALSCAL_TVALUES","Transformer les valeurs"},

    	// IDS_ALSCAL_CREATE_DIS 
     	{"IDS_ALSCAL_CREATE_DIS","Cr\u00e9er une matrice de distances"},

    	// IDS_ALSCAL_STANDARADIZE 
     	{"IDS_ALSCAL_STANDARADIZE","Standardiser :"},
    	{"IDK_ALSCAL_STANDARADIZE_KEY", 0x53},

    	// IDS_ALSCAL_COUNTS 
     	{"IDS_ALSCAL_COUNTS","Effectif :"},
    	{"IDK_ALSCAL_COUNTS_KEY", 0x54},

    	// IDS_ALSCAL_POWER 
     	{"IDS_ALSCAL_POWER","Puissance :"},
    	{"IDK_ALSCAL_POWER_KEY", 0x57},

    	// IDS_ALSCAL_ROOT 
     	{"IDS_ALSCAL_ROOT","Racine :"},
    	{"IDK_ALSCAL_ROOT_KEY", 0x52},

    	// IDS_ALSCAL_MEASURE_DISS_DOT 
     	{"IDS_ALSCAL_MEASURE_DISS_DOT","Mesure :"},
    	{"IDK_ALSCAL_MEASURE_DISS_DOT_KEY", 0x4d},

    	// IDS_ALSCAL_MINKOWSKI 
     	{"IDS_ALSCAL_MINKOWSKI","Distance de Minkowski"},

    	// IDS_ALSCAL_CUSTOMIZED 
     	{"IDS_ALSCAL_CUSTOMIZED","Autre"},

    	// IDS_ALSCAL_BY_VARIABLE 
     	{"IDS_ALSCAL_BY_VARIABLE","Par variable"},
    	{"IDK_ALSCAL_BY_VARIABLE_KEY", 0x56},

    	// IDS_ALSCAL_BY_CASE 
     	{"IDS_ALSCAL_BY_CASE","Par observation"},
    	{"IDK_ALSCAL_BY_CASE_KEY", 0x43},

    	// IDS_ALSCAL_ABS_VALUES 
     	{"IDS_ALSCAL_ABS_VALUES","Valeurs absolues"},
    	{"IDK_ALSCAL_ABS_VALUES_KEY", 0x4c},

    	// IDS_ALSCAL_CHANGE_SIGN 
     	{"IDS_ALSCAL_CHANGE_SIGN","Inverser le signe"},
    	{"IDK_DISS_CHANGE_SIGN_KEY", 0x48},

    	// IDS_DISS_RESCALE 
     	{"IDS_DISS_RESCALE","R\u00e9\u00e9chelonner entre 0 \u00e0 1"},
    	{"IDK_DISS_RESCALE_KEY", 0x45},

    	// IDS_ALSCAL_BIN_EUCLIDEAN 
     	{"IDS_ALSCAL_BIN_EUCLIDEAN","Distance Euclidienne binaire"},

    	// IDS_ALSCAL_SQUARED_DIS 
     	{"IDS_ALSCAL_SQUARED_DIS","Carr\u00e9 de la distance Euclidienne binaire"},

    	// IDS_ALSCAL_NONE 
     	{"IDS_ALSCAL_NONE","Aucun"},

    	// IDS_ALSCAL_STANDARDIZE_COMBO_VALUES 
     	{"IDS_ALSCAL_STANDARDIZE_COMBO_VALUES",new String[] {
                "Aucun",
                "Valeurs centr\u00e9es-r\u00e9duites",
                "Entre -1 et 1",
                "Entre 0 et 1",
                "Maximum = 1",
                "Moyenne = 1",
                "Ecart type = 1"
        }},

    	// IDS_ALSCAL_BETWEEN_VAR 
     	{"IDS_ALSCAL_BETWEEN_VAR","Entre variables"},
    	{"IDK_ALSCAL_BETWEEN_VAR_KEY", 0x4c},

    	// IDS_ALSCAL_BETWEEN_CASES 
     	{"IDS_ALSCAL_BETWEEN_CASES","Entre observations"},
    	{"IDK_ALSCAL_BETWEEN_CASES_KEY", 0x45},
    };

    /**
     * Callers can get the image folder without creating the bundle, because the method is static
     * and needs no bundle instance or locale.
     */
    static public String getImageFolder()
    {
    	// The folder path ends with a slash. Appending a plain file name, such as the .png values
    	// stored in contents, therefore gives a full slash-separated path with no extra separator.
    	return IMAGES_DIR;
    }
    
    /**
     * This method is static, so the name can be read before any bundle has been loaded.
     */
    static public String getDefaultResourceBundleName()
    {
      // The name is a hard-coded literal and is not taken from getClass(). If the class is renamed
      // or moved to another package, this string must be changed by hand or it will point to a
      // class that no longer exists. It includes the _fr suffix, so it names this French class
      // itself rather than a base name that locale lookup adds a suffix to.
      return "com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle_fr";
    }

    /**
     * ListResourceBundle calls this method when it builds its lookup map, which happens once per
     * bundle instance and only on the first key request.
     */
    public Object[][] getContents() {
      // This returns the shared static array itself, not a copy. Every instance of the bundle
      // therefore reads the same rows, and any change made to the returned array would be seen by
      // instances that have not yet built their map.
      return contents;
    }

    /**
     * The field is declared after getImageFolder uses it, which is legal because a static final
     * String set from a literal is a compile-time constant. Its value is already fixed when the
     * method runs, so getImageFolder never sees null.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/market_research/res/images/";
}
