/*
 * Supplies the French labels, mnemonic characters, messages, file filters, list choices and image
 * file names for the complex-samples dialogs and the two sampling wizards, all as key/value pairs.
 * The class plugs into java.util.ResourceBundle by extending ListResourceBundle, which reads the
 * static two-column table through getContents the first time a key is requested. Two static
 * helpers give the base bundle name to pass to ResourceBundle.getBundle and the classpath folder
 * that holds the images named in the table. The table is fixed, so nothing here has to be called
 * in a set order and no state changes after class loading.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.res;

import java.util.ListResourceBundle;

/**
 * This class is the French resource bundle for complex samples dialog.
 * 
 */
public class ComplexSamplesResBundle_fr extends ListResourceBundle {
    /**
     * Returns the base name without the locale suffix, because ResourceBundle.getBundle builds
     * candidate class names itself: asked for this base name with a French locale, it tries the
     * name plus "_fr" and finds this class. Any key missing from this table is then looked up in a
     * parent bundle, if getBundle found one for the bare base name.
     */
    public static String getDefaultResourceBundleName() {
        // The literal is this package name plus ComplexSamplesResBundle, so it must be changed
        // along with any move or rename of the package or the base bundle class, or getBundle will
        // fail to resolve the French variant.
        return "com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle";
    }

    /**
     * Path written with slashes, no leading slash and a trailing slash, the form
     * ClassLoader.getResource expects. The image entries in the table hold bare file names, so
     * joining works by plain concatenation: this folder plus the IDS_SW_LOCKED_IMAGE_URL value
     * "lock.png" gives ".../res/images/lock.png". Dropping the trailing slash would fuse the
     * folder and file names.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/complex_samples/res/images/";

    /**
     * Exposes the image folder as a static call so that no bundle instance is needed. The string
     * is a compile-time constant, so every call returns the same value.
     */
    static public String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Each row is exactly {key, value}. Most values are Strings, read with getString. Keys ending
     * in _KEY hold a character widened to int and boxed as Integer: (int) 'R' stores 82. Those
     * must be read with getObject, because getString throws ClassCastException for them. Some
     * values are String arrays, read with getStringArray; IDS_GLM_COMBO_VALUES, for example, holds
     * seven entries. Keys are matched exactly, with case and spaces counted. If a key appears more
     * than once, the later row replaces the earlier one when the lookup map is built. A null key
     * or value makes loading throw NullPointerException.
     */
    static final private Object contents[][] = new Object[][] {
            // ComplexSamplesCommonMainDialog
    	    { "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_TITLE_REGRESSION",
    				"Régression logistique des échantillons complexes" },
    		{ "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_TITLE_GLM",
    				"Modèle linéaire général des échantillons complexes" },	
    	    { "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_MSG",
    				"Entrez une valeur de catégorie pour la variable de sous-population." },
    				{ "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_TITLE",
    				"Sous-population" },
    		{ "ERR_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ARROW_BUTTON_VALID_MSG",
    				"Les variables de plan ne peuvent pas être utilisées dans le modèle." },
            { "IDS_CS_PLAN_GLM_TITLE", "Plan d'échantillonnages complexes pour modèle linéaire général" },
            { "IDS_CS_PLAN_LOGISTIC_TITLE", "Plan d'échantillonnages complexes pour régression logistique" },
            { "IDS_CS_PLAN_COXREG_TITLE", "Plan d'échantillonnages complexes pour régression de Cox" },            
            { "IDS_COMPSAMP_VARIABLES_LABEL", "Variables :" },
            { "IDK_COMPSAMP_VARIABLES_LABEL_KEY", (int) 'R'},
            { "IDS_COMPSAMP_STATS", "Statistiques" },
    		{ "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_VARIABLES_LABEL",
    				"Variables :" },
    		{
    				"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_VARIABLES_LABEL_KEY",
    				(int) 'R' },
    		{
    				"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_DEPENDENT_VARIABLE_LABEL",
    				"Variable dépendante :" },
    		{
    				"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_DEPENDENT_VARIABLE_LABEL_KEY",
    				(int) 'H' },
    		{ "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_FACTORS_LABEL",
    				"Facteurs :" },
    		{ "IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_FACTORS_LABEL_KEY",
    				(int) 'L' },
    		{ "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_COVARIATES_LABEL",
    				"Covariables :" },
    		{ "IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_COVARIATES_LABEL_KEY",
    				(int) 'V' },
    		{
    				"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_VARIABLE_LABEL",
    				"Variable :" },
    		{
    				"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_VARIABLE_LABEL_KEY",
    				(int) 'T' },
    		{
    				"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_CATEGORY_LABEL",
    				"Catégorie :" },
    		{
    				"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_CATEGORY_LABEL_KEY",
    				(int) 'O' },
    		{ "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_REFERENCE_BUTTON",
    				"Catégorie de référence..." },
    		{
    				"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_REFERENCE_BUTTON_KEY",
    				(int) 'V' },
    		{ "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_HYPOTHESIS_BUTTON",
    				"Tests d'hypothèse..." },
    		{
    				"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_HYPOTHESIS_BUTTON_KEY",
    				(int) 'A' },
    		{ "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ODDS_RATIOS_BUTTON",
    				"Rapports de cotes..." },
    		{
    				"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ODDS_RATIOS_BUTTON_KEY",
    				(int) 'V' },
    		{ "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ESTIMATED_BUTTON",
    				"Moyennes estimées..." },
    		{
    				"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ESTIMATED_BUTTON_KEY",
    				(int) 'V' },
    		{ "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SAVE_BUTTON",
    				"Enregistrer..." },
    		{ "IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SAVE_BUTTON_KEY",
    				(int) 'P' },
    		{
    				"ERR_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_INCONSISTENT_CATEGORY_VALUE",
    				"La valeur n'est pas cohérente avec le type ou le format de la variable de sous-population." },
    		{ "IDS_COMPLEX_SAMPLES_LOGISTICS_REGRESSION_SYNTAX_TITLE", "Régression logistique des échantillons complexes" },
    		{ "IDS_COMPLEX_SAMPLES_RATIO_SYNTAX_TITLE", "Echantillons complexes - Rapports" },
    		
        { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_TITLE","Régression logistique des échantillons complexes : Modèle" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_GLM_TITLE","Modèle linéaire général des échantillons complexes : Modèle" },

    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_SPECIFY_LABEL","Spécifier les effets du modèle" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTED_LABEL","Terme imbriqué" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERCEPT_LABEL","Constante" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON","Effets principaux" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON_KEY",(int)'S' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON","Personnalisé" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON_KEY",(int)'P' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_FACTORS_LABEL","Facteurs et covariables :" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_MODEL_FACTORS_LABEL_KEY",(int)'L' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL","Modèle :" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL_KEY",(int)'F' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL","Terme :" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL_KEY",(int)'E' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON","Interaction" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON_KEY",(int)'F' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON","Imbrication" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON_KEY",(int)'N' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON","Ajouter au modèle" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON_KEY",(int)'A' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON","Effacer" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON_KEY",(int)'L' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_BUILD_TERM_TITLE","Terme(s) construit(s)" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_MODEL_TYPE_LABEL","Type :" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_MODEL_TYPE_LABEL_KEY",(int)'V' },
    		
    	{ "IDS_LOGISTIC_REGRESSION_STATISTICS_TITLE","Régression logistique des échantillons complexes : Statistiques" },
    	{ "IDS_LOGISTIC_REGRESSION_STATISTICS_MODEL_FIT_LABEL","Qualité de l'ajustement" },
    	{ "IDK_LOGISTIC_REGRESSION_STATISTICS_MODEL_FIT_LABEL_KEY",(int)'R' },
    	{ "IDS_LOGISTIC_REGRESSION_STATISTICS_PARAMETERS_LABEL","Paramètres" },
    	{ "IDS_LOGISTIC_REGRESSION_STATISTICS_PSEUDO_CHECKBOX","Pseudo R-carré" },
    	{ "IDK_LOGISTIC_REGRESSION_STATISTICS_PSEUDO_CHECKBOX_KEY",(int)'H' },
    	{ "IDS_LOGISTIC_REGRESSION_STATISTICS_CLASSIFICATION_CHECKBOX","Table de classification" },
    	{ "IDK_LOGISTIC_REGRESSION_STATISTICS_CLASSIFICATION_CHECKBOX_KEY",(int)'V' },
    	{ "IDS_LOGISTIC_REGRESSION_STATISTICS_EXP_ESTIMATE_CHECKBOX","Estimation mise en exposant" },
    	{ "IDK_LOGISTIC_REGRESSION_STATISTICS_EXP_ESTIMATE_CHECKBOX_KEY",(int)'M' },
    	{ "IDS_LOGISTIC_REGRESSION_STATISTICS_SUMMARY_CHECKBOX","Statistiques récapitulatives des variables de modèle" },
    	{ "IDK_LOGISTIC_REGRESSION_STATISTICS_SUMMARY_CHECKBOX_KEY",(int)'M' },
    	{ "IDS_LOGISTIC_REGRESSION_STATISTICS_SAMPLE_CHECKBOX","Informations sur le plan d'échantillonnage" },
    	{ "IDK_LOGISTIC_REGRESSION_STATISTICS_SAMPLE_CHECKBOX_KEY",(int)'T' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_ESTIMATE_CHECKBOX","Estimation" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_ESTIMATE_CHECKBOX_KEY",(int)'P' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_STD_ERROR_CHECKBOX","Erreur standard" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_STD_ERROR_CHECKBOX_KEY",(int)'Y' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CONFIDENCE_INTERVAL_CHECKBOX","Intervalle de confiance" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_CONFIDENCE_INTERVAL_CHECKBOX_KEY",(int)'V' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_T_TEST_CHECKBOX","test t" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_T_TEST_CHECKBOX_KEY",(int)'V' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_COVARIANCE_CHECKBOX","Covariances des estimations de paramètres" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_COVARIANCE_CHECKBOX_KEY",(int)'R' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CORRELATION_CHECKBOX","Corrélations des estimations de paramètres" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_CORRELATION_CHECKBOX_KEY",(int)'T' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_DESIGN_CHECKBOX","Effet de plan" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_DESIGN_CHECKBOX_KEY",(int)'H' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_SQUAREROOT_CHECKBOX","Racine carrée de l'effet de plan" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_SQUAREROOT_CHECKBOX_KEY",(int)'Q' },
    	
    	{ "IDS_GENERAL_LINEAR_STATISTICS_PARAMETERS_LABEL","Paramètres du modèle" },
    	{ "IDS_GENERAL_LINEAR_MODEL_STATISTIC_TITLE","Modèle linéaire général des échantillons complexes : Statistiques" },
    	{ "IDS_GENERAL_LINEAR_MODEL_POPULATION_CHECK","Moyennes des populations pour les variables et covariables dépendantes" },
    	{ "IDK_GENERAL_LINEAR_MODEL_POPULATION_CHECK_KEY",(int)'H' },
    		
        { "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TITLE","Régression logistique des échantillons complexes : Tests d'hypothèse" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_GLM_HYPOTHESIS_TITLE","Modèle linéaire général des échantillons complexes : Tests d'hypothèse" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TEST_STATISTICS_LABEL","Statistiques de test" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SAMPLING_DEGREES_LABEL","Degrés de liberté de l'échantillonnage" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTMENT_LABEL","Ajustement pour les comparaisons multiples" },
    	{ "ERR_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TEXTFIELD_ERROR_MESSAGE","Saisir un entier positif." },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_F_RADIOBUTTON","F" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_F_RADIOBUTTON_KEY",(int)'L' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_F_RADIOBUTTON","F ajusté" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_F_RADIOBUTTON_KEY",(int)'T' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_CHISQUARE_RADIOBUTTON","Khi-carré" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_CHISQUARE_RADIOBUTTON_KEY",(int)'V' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_CHISQUARE_RADIOBUTTON","Khi-carré ajusté" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_CHISQUARE_RADIOBUTTON_KEY",(int)'P' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BASED_RADIOBUTTON","Basé sur le plan d'échantillonnage" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BASED_RADIOBUTTON_KEY",(int)'V' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_FIXED_RADIOBUTTON","Fixe" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_FIXED_RADIOBUTTON_KEY",(int)'M' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL","Valeur :" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL_KEY",(int)'R' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_LEAST_RADIOBUTTON","Différence la moins significative" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_LEAST_RADIOBUTTON_KEY",(int)'V' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_SIDAK_RADIOBUTTON","Sidak séquentiel" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_SIDAK_RADIOBUTTON_KEY",(int)'Y' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_BONFERRONI_RADIOBUTTON","Bonferroni séquentiel" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_BONFERRONI_RADIOBUTTON_KEY",(int)'Q' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SIDAK_RADIOBUTTON","Sidak" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SIDAK_RADIOBUTTON_KEY",(int)'H' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BONFERRONI_RADIOBUTTON","Bonferroni" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BONFERRONI_RADIOBUTTON_KEY",(int)'R' },
    		
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_TITLE","Régression logistique des échantillons complexes : Enregistrer" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_SAVE_VARIABLES_LABEL","Enregistrer les variables" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_EXPORT_MODEL_SPSS_LABEL","Exporter le modèle en tant que données SPSS Statistics" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_EXPORT_MODEL_XML_LABEL","Exporter le modèle au format XML" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_CAT_CHECKBOX","Catégorie estimée" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_CAT_CHECKBOX_KEY",(int)'H' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_PROB_CHECKBOX","Probabilités prévues (une par catégorie de la variable dépendante)" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_PROB_CHECKBOX_KEY",(int)'T' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL","Fichier :" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL_KEY",(int)'L' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL1","Fichier :" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL1_KEY",(int)'V' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_DATA_BROWSE_BUTTON","Parcourir..." },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_SAVE_DATA_BROWSE_BUTTON_KEY",(int)'R' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_BROWSE_BUTTON","Parcourir..." },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_SAVE_XML_BROWSE_BUTTON_KEY",(int)'T' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_SPSS_RADIOBUTTON","Estimations des paramètres et matrice de covariance" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_SPSS_RADIOBUTTON_KEY",(int)'R' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_CORRELATION_RADIOBUTTON","Estimations des paramètres et matrice de corrélation" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_CORRELATION_RADIOBUTTON_KEY",(int)'V' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_XML_RADIOBUTTON","Estimations des paramètres et matrice de covariance" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_XML_RADIOBUTTON_KEY",(int)'V' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_ESTIMATES_ONLY_RADIOBUTTON","Estimations des paramètres uniquement" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_ESTIMATES_ONLY_RADIOBUTTON_KEY",(int)'P' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_SPSS_FILE_DIALOG_TITLE","Spécifier un fichier de données SPSS Statistics" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_SPSS_FILE_FILTER","SPSS Statistics (*.sav)" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_SPSS_FILE_EXTENSION",".sav" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_FILE_DIALOG_TITLE","Indiquer un fichier de modèle" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_FILE_FILTER","Langage XML (*.xml)" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_FILE_EXTENSION",".xml" },
    	
    	{ "IDS_COMPLEX_SAMPLES_GLM_SAVE_TITLE","Modèle linéaire général des échantillons complexes : Enregistrer" },
    	{ "IDS_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_PREDICTED_VALUES_CHECKBOX","Valeurs prédites" },
    	{ "IDK_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_PREDICTED_VALUES_CHECKBOX_KEY",(int)'H' },
    	{ "IDS_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_RESIDUALS_CHECKBOX","Résiduels" },
    	{ "IDK_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_RESIDUALS_CHECKBOX_KEY",(int)'T' },
    	
    	{ "ERR_PROXSCAL_EXISTING_ERROR_MESSAGE","Le fichier %s existe déjà. Voulez-vous le remplacer\u00a0?" },
    	
    	{ "IDS_COMPLEX_SAMPLES_GLM_SYNTAX_TITLE","Modèle linéaire général des échantillons complexes" },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_TITLE","Régression logistique des échantillons complexes : Options" },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_ESTIMATION_LABEL","Estimation" },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_ITERATION_LABEL","Nombre maximal d'itérations :" },
    	{ "IDK_LOGISTIC_REGRESSION_OPTIONS_MAX_ITERATION_LABEL_KEY",(int)'R' },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_STEP_LABEL","Nombre maximum de step-halving :" },
    	{ "IDK_LOGISTIC_REGRESSION_OPTIONS_MAX_STEP_LABEL_KEY",(int)'Y' },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_PARA_ESTIMATES_CHECKBOX","Limiter les itérations basées sur les changements dans les estimations de paramètres" },
    	{ "IDK_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_PARA_ESTIMATES_CHECKBOX_KEY",(int)'V' },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_PARA_LABEL","Changement minimum :" },
    	{ "IDK_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_PARA_LABEL_KEY",(int)'A' },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_LOG_LABEL","Changement minimum :" },
    	{ "IDK_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_LOG_LABEL_KEY",(int)'O' },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE1_LABEL","Type :" },
    	{ "IDK_LOGISTIC_REGRESSION_OPTIONS_TYPE1_LABEL_KEY",(int)'I' },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE2_LABEL","Type :" },
    	{ "IDK_LOGISTIC_REGRESSION_OPTIONS_TYPE2_LABEL_KEY",(int)'H' },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE_COMBO", new String[] {
    			"Relatif","Absolu" } },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_LOG_CHECKBOX","Limiter les itérations basées sur les changements dans les rapports de log de vraisemblance" },
    	{ "IDK_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_LOG_CHECKBOX_KEY",(int)'V' },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_CHECK_DATAPOINTS_CHECKBOX","Vérifier la séparation complète des points de données" },
    	{ "IDK_LOGISTIC_REGRESSION_OPTIONS_CHECK_DATAPOINTS_CHECKBOX_KEY",(int)'L' },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_START_ITERATION_LABEL","Début de l'itération :" },
    	{ "IDK_LOGISTIC_REGRESSION_OPTIONS_START_ITERATION_LABEL_KEY",(int)'T' },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_DISPLAY_ITERATION_CHECKBOX","Afficher l'historique des itérations" },
    	{ "IDK_LOGISTIC_REGRESSION_OPTIONS_DISPLAY_ITERATION_CHECKBOX_KEY",(int)'H' },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_INCREMENT_LABEL","Incrément :" },
    	{ "IDK_LOGISTIC_REGRESSION_OPTIONS_INCREMENT_LABEL_KEY",(int)'V' },
    	{ "IDS_LOGISTIC_REGRESSION_OPTIONS_GENERAL_LABEL","Ce paramètre s'applique aux variables de plan et de modèle catégorielles." },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_USER_MISSING_VALUES_LABEL","Valeurs manquantes de l'utilisateur" },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_INVALID_RADIOBUTTON","Traiter comme non valide" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_OPTIONS_INVALID_RADIOBUTTON_KEY",(int)'H' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_VALID_RADIOBUTTON","Traiter comme valide" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_OPTIONS_VALID_RADIOBUTTON_KEY",(int)'R' },
    	{ "IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_CONFIDENCE_LABEL","Intervalle de confiance (%) :" },
    	{ "IDK_COMPLEX_SAMPLES_COMMON_OPTIONS_CONFIDENCE_LABEL_KEY",(int)'V' },
    	{ "ERR_COMPLEX_SAMPLES_COMMON_OPTIONS_MISSING_VALUES_PRESENT_ERROR","Au moins une catégorie de sous-population ou de référence est une valeur manquante de l'utilisateur. Souhaitez-vous rétablir les valeurs par défaut des catégories de sous-population et de référence manquantes de l'utilisateur ?" },
    	
    	{ "IDS_GENERAL_LINEAR_OPTIONS_GENERAL_LABEL","Ce paramètre s'applique aux facteurs, aux variables de sous-population et aux variables de plan catégorielles." },
    	{ "IDS_GENERAL_LINEAR_MODEL_OPTIONS_TITLE","Modèle linéaire général des échantillons complexes : Options" },
    		
        { "IDS_LOGISTIC_REGRESSION_REF_CAT_TITLE","Régression logistique des échantillons complexes : Catégorie de référence" },
    	{ "IDS_LOGISTIC_REGRESSION_REF_CAT_LABEL","Catégorie de référence" },
    	{ "IDS_LOGISTIC_REGRESSION_REF_CAT_HIGHEST_VALUE_RADIOBUTTON","Valeur la plus élevée" },
    	{ "IDK_LOGISTIC_REGRESSION_REF_CAT_HIGHEST_VALUE_RADIOBUTTON_KEY",(int)'R' },
    	{ "IDS_LOGISTIC_REGRESSION_REF_CAT_LOWEST_VALUE_RADIOBUTTON","Valeur la plus faible" },
    	{ "IDK_LOGISTIC_REGRESSION_REF_CAT_LOWEST_VALUE_RADIOBUTTON_KEY",(int)'F' },
    	{ "IDS_LOGISTIC_REGRESSION_REF_CAT_CUSTOM_RADIOBUTTON","Personnalisé" },
    	{ "IDK_LOGISTIC_REGRESSION_REF_CAT_CUSTOM_RADIOBUTTON_KEY",(int)'P' },
    	{ "IDS_LOGISTIC_REGRESSION_REF_CAT_VALUE_LABEL","Valeur :" },
    	{ "IDK_LOGISTIC_REGRESSION_REF_CAT_VALUE_LABEL_KEY",(int)'E' },
    	{ "ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE","Saisissez une catégorie de référence." },
    	
        { "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_TITLE","Régression logistique des échantillons complexes : Rapports de cotes" },
    	{ "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_FACTORS_LABEL","Facteurs :" },
    	{ "IDK_LOGISTIC_REGRESSION_ODDS_RATIOS_FACTORS_LABEL_KEY",(int)'L' },
    	{ "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMPARING_FACTORS_LABEL","Rapports de cotes utilisés pour comparer des niveaux de facteurs :" },
    	{ "IDK_LOGISTIC_REGRESSION_ODDS_RATIOS_COMPARING_FACTORS_LABEL_KEY",(int)'U' },
    	{ "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_LABEL","Covariables :" },
    	{ "IDK_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_LABEL_KEY",(int)'V' },
    	{ "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_VALUES_LABEL","Rapports de cotes utilisés pour modifier des valeurs de covariable :" },
    	{ "IDK_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_VALUES_LABEL_KEY",(int)'T' },
    	{ "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_FACTOR_COLUMN_LABEL","Facteur" },
    	{ "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_REF_CAT_COLUMN_LABEL","Catégorie de référence" },
    	{ "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATE_COLUMN_LABEL","Covariable" },
    	{ "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_UNITSOFCHANGE_COLUMN_LABEL","Unités de modification" },
    	{ "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_GENERAL_LABEL","Un jeu de rapports de cotes est généré pour chaque variable dans les grilles Rapports de cotes. Pour chaque jeu, tous les autres facteurs du modèle sont évalués à leurs niveaux les plus élevés ; toutes les autres covariables sont évaluées à leurs moyennes." },
    	{ "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMBOBOX_HIGHEST_OPTION","(Valeur la plus élevée)" },
    	{ "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMBOBOX_LOWEST_OPTION","(Valeur la plus faible)" },
    	{ "ERR_LOGISTIC_REGRESSION_ODDS_RATIOS_INVALID_NUMBER_MESSAGE","Saisissez une valeur non nulle." },
    	{ "ERR_LOGISTIC_REGRESSION_ODDS_RATIOS_DUPLICATE_TABLE_ELEMENTS_MESSAGE","Supprimer les spécifications dupliquées dans la grille ?" },
    	
    	{ "IDS_STATISTIC_BUTTON","statistique" },
    	{ "IDK_STATISTIC_BUTTON_KEY",(int)'E' },
    	{ "IDS_ESTIMATE_BUTTON","Estimation" },
    	{ "IDK_ESTIMATE_BUTTON_KEY",(int)'P' },
    	
    	{ "IDS_GLM_ESTIMTE_MEANS_SIMPLE_VALUE","Simple" },
    	{ "IDS_GLM_ESTIMTE_MEANS_DEVIATION_VALUE","Ecart" },
    	{ "IDS_GLM_ESTIMATE_MEANS_TITLE","Modèle linéaire général des échantillons complexes : Moyennes estimées" },
    	{ "IDS_GLM_DISPLAY_MEAN_CHECK","Afficher la moyenne de population globale" },
    	{ "IDK_GLM_DISPLAY_MEAN_CHECK_KEY",(int)'F' },
    	{ "IDS_GLM_FACTOR_LABEL","Facteurs et interactions :" },
    	{ "IDK_GLM_FACTOR_LABEL_KEY",(int)'N' },
    	{ "IDS_GLM_DISPLAY_LABEL","Afficher les moyennes :" },
    	{ "IDK_GLM_DISPLAY_LABEL_KEY",(int)'V' },
    	{ "IDS_GLM_COLUMN1","Terme" },
    	{ "IDS_GLM_COLUMN2","Contraste" },
    	{ "IDS_GLM_COLUMN3","Catégorie de référence" },
    	{ "ERR_GLM_TABLE_PANEL_DUPLICATE_MESSAGE","Supprimer les spécifications dupliquées dans la grille ?" },
    	{ "IDS_GLM_COMBO_VALUES", new String[] { "Aucun(e)","Simple","Ecart","Différence","Helmert","Répété","Polynomial" } },
    	{ "ERR_GLM_REFERENCE_CATEGORY_ERROR","Saisir une catégorie de référence" },
    	{ "IDS_GLM_COLUMN3","Catégorie de référence" },
    	{ "ERR_ESTIMATED_MEANS_CATEGORY_VALUE_ERROR_MESSAGE","La valeur de la catégorie de référence n'est pas cohérente avec le type ou le format de la variable active." },
    	
    	{ "ERR_CS_PLAN_FILE_NOT_FOUND", "Le fichier de plan est introuvable :\n%s" },
    	{ "ERR_CS_PLAN_NOT_VALID_PLAN", "Le fichier de plan n'est pas valide." },
     	{ "ERR_CS_PLAN_VARIABLES_REQUIRED_NUMERIC", "Les variables de plan suivantes doivent être numériques : %s." },
        { "ERR_CS_PLAN_VARIABLES_DO_NOT_MATCH", 
                "Les variables de plan suivantes n'existent pas dans le fichier de données de travail :\n%s.\nVérifiez que le fichier de plan approprié est indiqué." },
        { "ERR_CS_PLAN_JOINT_PROBABILITIES_FILE_NOT_FOUND", "Le fichier de probabilités conjointes %s est introuvable." },
        { "ERR_CS_PLAN_WR_PLAN_JOINT_PROBABILITIES_FILE_IGNORE", 
                "Le fichier de probabilités conjointes sera ignoré car le plan ne demande aucune estimation WOR de probabilité inégale." },
        { "ERR_CS_PLAN_JOINT_PROBABILITIES_FILE_SPECIFY", 
                "Un fichier de probabilités conjointes doit être indiqué car le plan exige une estimation WOR de probabilité inégale." },
        
        { "IDS_CS_PLAN_TEXT", "Si vous ne disposez pas d'un fichier de plan pour votre échantillon complexe, " +
        		"vous pouvez utiliser l'assistant de préparation d'analyse pour en créer un. Sélectionnez " +
        		"Préparer pour l'analyse dans le menu Echantillons complexes pour accéder à l'assistant. " },
        
        { "IDS_CS_JOINT_PROB_PANEL", "Probabilités conjointes" },
        { "IDS_CS_JOINT_PROB_TEXT", "Des probabilités conjointes sont requises si le plan exige une estimation WOR de probabilité inégale. Sinon, elles sont ignorées." },
        { "IDS_CS_BROWSE_TYPE_DESC_FILTER", "SPSS Statistics (*.sav)" },
        { "IDS_CS_PLAN_TYPE_DESC_FILTER", "Plan CS (*.csplan, *.csaplan)" },
        { "IDS_CS_PLAN_TYPE_DESC_FILE_EXTENSION", ".csplan,.csaplan"},
    		
        // Complex Samples Common Display panel
        { "IDS_COMPLEX_SAMPLES_OPTIONS_BORDER", "Affichage des sous-populations" },
        { "IDS_COMPLEX_SAMPLES_RADIO_SAME_TABLE", "Tous les éléments dans le même tableau" },
        { "IDK_COMPLEX_SAMPLES_RADIO_SAME_TABLE_KEY", (int)'T' },
        { "IDS_COMPLEX_SAMPLES_RADIO_SEPARATE_TABLE", "Chaque élément dans un tableau distinct" },
        { "IDK_COMPLEX_SAMPLES_RADIO_SEPARATE_TABLE_KEY", (int)'P' },
        
        // Identification ids 
        { "IDS_CS_FREQUENCY_TITLE", "Plan d'échantillonnages complexes pour analyse des fréquences" },
        
        // Complex Samples Frequency    
        { "IDS_CS_FREQUENCY_GENERATE_SYNTAX", "Echantillons complexes - Fréquences" },
        { "IDS_CS_FREQUENCY_OPTIONS_TITLE", "Echantillons complexes - Fréquences : Options" },
        { "IDS_CS_FREQUENCY_SOURCE_LIST_LABEL", "Variables :" },
        { "IDK_CS_FREQUENCY_SOURCE_LIST_LABEL_KEY", (int)'R' },
        { "ERR_CS_FREQUENCY_TARGET_LIST_ERROR", "La liste table de fréquences n'accepte pas les variables de plan." },
        { "IDS_CS_FREQUENCY_TARGET_LIST1_LABEL", "Table de fréquences :" },
        { "IDK_CS_FREQUENCY_TARGET_LIST1_LABEL_KEY", (int)'L' },
        { "IDS_CS_FREQUENCY_TARGET_LIST2_LABEL", "Sous-populations :" },
        { "IDK_CS_FREQUENCY_TARGET_LIST2_LABEL_KEY", (int)'R' },
        { "IDS_CS_FREQUENCY_EACH_COMBINATIONS", "Chaque combinaison de catégories définit une sous-population." },
        
        // Complex Samples Frequency Statistics
        { "IDS_CS_FREQUENCY_STATISTICS_TITLE", "Echantillons complexes - Fréquences : Statistiques" },
        { "IDS_CS_FREQUENCY_CELL_BORDER", "Cellules" },
        { "IDS_CS_FREQUENCY_STATISTICS_BORDER", "Statistiques" },
        { "IDS_CS_FREQUENCY_CHECK_POPULATION", "Taille de la population" },
        { "IDK_CS_FREQUENCY_CHECK_POPULATION_KEY", (int)'H' },
        { "IDS_CS_FREQUENCY_CHECK_TABLE", "Pourcentage de tableau" },
        { "IDK_CS_FREQUENCY_CHECK_TABLE_KEY", (int)'V' },
        { "IDS_CS_FREQUENCY_CHECK_STANDARD", "Erreur standard" },
        { "IDK_CS_FREQUENCY_CHECK_STANDARD_KEY", (int)'Y' },
        { "IDS_CS_FREQUENCY_CHECK_CONFIDENCE", "Intervalle de confiance" },
        { "IDK_CS_FREQUENCY_CHECK_CONFIDENCE_KEY", (int)'L' },
        { "IDS_CS_FREQUENCY_CHECK_COEFFICIENT", "Coefficient de variation" },
        { "IDK_CS_FREQUENCY_CHECK_COEFFICIENT_KEY", (int)'H' },
        { "IDS_CS_FREQUENCY_CHECK_TEST", "Test d'uniformité des proportions des cellules" },
        { "IDK_CS_FREQUENCY_CHECK_TEST_KEY", (int)'P' },
        { "IDS_CS_FREQUENCY_CHECK_UNWEIGHTED", "Effectif non pondéré" },
        { "IDK_CS_FREQUENCY_CHECK_UNWEIGHTED_KEY", (int)'M' },
        { "IDS_CS_FREQUENCY_CHECK_DESIGN", "Effet de plan" },
        { "IDK_CS_FREQUENCY_CHECK_DESIGN_KEY", (int)'H' },
        { "IDS_CS_FREQUENCY_CHECK_SQUARE", "Racine carrée de l'effet de plan" },
        { "IDK_CS_FREQUENCY_CHECK_SQUARE_KEY", (int)'Q' },
        { "IDS_CS_FREQUENCY_CHECK_CUMULATIVE", "Valeurs cumulées" },
        { "IDK_CS_FREQUENCY_CHECK_CUMULATIVE_KEY", (int)'V' },
        { "IDS_CS_FREQUENCY_LEVEL_LABEL", "Niveau (%) :" },
        { "IDK_CS_FREQUENCY_LEVEL_LABBEL_KEY", (int)'R' },
        { "ERR_CS_FREQUENCY_STATISTICS_CELLS_ERROR", "Au moins un élément doit être sélectionné dans le groupe Cellules." },
        { "ERR_CS_FREQUENCY_STATISTICS_STATISTICS_ERROR", "Au moins un élément doit être sélectionné dans le groupe Statistiques." },
        
        // Complex Samples Frequency Missing Value
        { "IDS_CS_FREQUENCY_MISSING_TITLE", "Echantillons complexes - Fréquences : Valeurs manquantes" },
        { "IDS_CS_FREQUENCY_MISSING_TABLE_BORDER", "Tableaux" },
        { "IDS_CS_FREQUENCY_MISSING_DESIGN_BORDER", "Variables de plan catégorielles" },
        { "IDS_CS_FREQUENCY_RADIO_USE_TABLE", "Utiliser toutes les données disponibles (suppression tableau par tableau)" },
        { "IDK_CS_FREQUENCY_RADIO_USE_TABLE_KEY", (int)'T' },
        { "IDS_CS_FREQUENCY_RADIO_USE_LISTWISE", "Utiliser une base d'observations cohérente (suppression liste par liste)" },
        { "IDK_CS_FREQUENCY_RADIO_USE_LISTWISE_KEY", (int)'V' },
        { "IDS_CS_FREQUENCY_RADIO_USE_USER_INVALID", "Les valeurs manquantes de l'utilisateur ne sont pas valides" },
        { "IDK_CS_FREQUENCY_RADIO_USE_USER_INVALID_KEY", (int)'H' },
        { "IDS_CS_FREQUENCY_RADIO_USE_USER_VALID", "Les valeurs manquantes de l'utilisateur sont valides" },
        { "IDK_CS_FREQUENCY_RADIO_USE_USER_VALID_KEY", (int)'R' },
        { "IDS_CS_FREQUENCY_CASES_DESCRIPTION", "Les observations contenant des données non valides pour une variable de plan catégorielle sont exclues de l'analyse." },
        
        // Identification ids 
        { "IDS_CS_DESC_TITLE", "Plan des échantillonnages complexes pour l'analyse des caractéristiques" },
        
        // Complex Samples Sample Selection
        { "IDS_CS_PLAN_FILE_LABEL", "Fichier :" },
        { "IDK_CS_PLAN_FILE_LABEL_KEY", (int)'L' },
        { "IDS_CS_PLAN_BROWSE_BUTTON", "Parcourir..." },
        { "IDK_CS_PLAN_BROWSE_BUTTON_KEY", (int)'R' },
        { "IDS_CS_USE_DEF_FILE_TEXT", "(basé sur le nom du fichier de plan)" },
        { "IDS_CS_OPEN_DATASET_RADIO", "Un jeu de données ouvert" },
        { "IDK_CS_OPEN_DATASET_RADIO_KEY", (int)'U' },
        { "IDS_CS_CUSTOM_FILE_RADIO", "Fichier personnalisé" },
        { "IDK_CS_CUSTOM_FILE_RADIO_KEY", (int)'V' },
        { "IDS_CS_CUSTOM_FILE_LABEL", "Fichier :" },
        { "IDK_CS_CUSTOM_FILE_LABEL_KEY", (int)'V' },
        { "IDS_CS_CUSTOM_BROWSE_BUTTON", "Parcourir..." },
        { "IDK_CS_CUSTOM_BROWSE_BUTTON_KEY", (int)'T' },
        { "IDS_CS_BROWSE_TYPE_FILE_TITLE", "Ouvrir un fichier de probabilités conjointes" },
        { "IDS_CS_PLAN_TYPE_FILE_TITLE", "Ouvrir un fichier de plan" },
        
        // Identification ids 
        { "IDS_CS_DESC_SYNTAX_TITLE", "Echantillons complexes - Caractéristiques" },
    
        // Complex Samples Descriptives Main
        { "IDS_COMP_SAMP_DESC_TITLE", "Echantillons complexes - Caractéristiques" },
        { "IDS_COMP_SAMP_DESC_SOURCE_LIST_LABEL", "Variables :" },
        { "IDK_COMP_SAMP_DESC_SOURCE_LIST_LABEL_KEY", (int)'R' },
        { "IDS_COMP_SAMP_DESC_TARGET_LIST1_LABEL", "Mesures :" },
        { "IDK_COMP_SAMP_DESC_TARGET_LIST1_LABEL_KEY", (int)'P' },
        { "IDS_COMP_SAMP_DESC_TARGET_LIST2_LABEL", "Sous-populations :" },
        { "IDK_COMP_SAMP_DESC_TARGET_LIST2_LABEL_KEY", (int)'R' },
        
        // Complex Samples Descriptives Options
        { "IDS_COMP_SAMP_DESC_OPTIONS_TITLE", "Caractéristiques des échantillons complexes : Options" },
        { "ERR_COMP_SAMP_DESC_MEASURES_MSG", "Les variables de plan ne peuvent pas être utilisées dans la liste Mesures." },
        
        // Complex Samples Descriptives Statistics
        { "IDS_COMP_SAMP_DESC_STATISTICS_TITLE", "Caractéristiques des échantillons complexes : Statistiques" },
        { "IDS_COMP_SAMP_DESC_SUM_BORDER", "Récapitulatifs" },
        { "IDS_COMP_SAMP_DESC_MEAN_TEST_CHECK", "test t" },
        { "IDK_COMP_SAMP_DESC_MEAN_TEST_CHECK_KEY", (int)'V' },
        { "IDS_COMP_SAMP_DESC_SUM_TEST_CHECK", "test t" },
        { "IDK_COMP_SAMP_DESC_SUM_TEST_CHECK_KEY", (int)'P' },
        { "IDS_COMP_SAMP_DESC_MEAN_TEST_LABEL", "Valeur test" },
        { "IDK_COMP_SAMP_DESC_MEAN_TEST_LABEL_KEY", (int)'V' },
        { "IDS_COMP_SAMP_DESC_SUM_TEST_LABEL", "Valeur test" },
        { "IDK_COMP_SAMP_DESC_SUM_TEST_LABEL_KEY", (int)'T' },
        { "IDS_COMP_SAMP_DESC_STATISTICS_BORDER", "Statistiques" },
        { "IDS_COMP_SAMP_DESC_MEAN_CHECK", "Moyenne" },
        { "IDK_COMP_SAMP_DESC_MEAN_CHECK_KEY", (int)'R' },
        { "IDS_COMP_SAMP_DESC_SUM_CHECK", "Somme" },
        { "IDK_COMP_SAMP_DESC_SUM_CHECK_KEY", (int)'M' },
        { "IDS_COMP_SAMP_DESC_STANDARD_CHECK", "Erreur standard" },
        { "IDK_COMP_SAMP_DESC_STANDARD_CHECK_KEY", (int)'Y' },
        { "IDS_COMP_SAMP_DESC_CONFIDENCE_CHECK", "Intervalle de confiance" },
        { "IDK_COMP_SAMP_DESC_CONFIDENCE_CHECK_KEY", (int)'L' },
        { "IDS_COMP_SAMP_DESC_COEFFICIENT_CHECK", "Coefficient de variation" },
        { "IDK_COMP_SAMP_DESC_COEFFICIENT_CHECK_KEY", (int)'H' },
        { "IDK_COMP_SAMP_FREQ_CHECK_TEST_KEY", (int)'P' },
        { "IDS_COMP_SAMP_DESC_UNWEIGHTED_CHECK", "Effectif non pondéré" },
        { "IDK_COMP_SAMP_DESC_UNWEIGHTED_CHECK_KEY", (int)'V' },
        { "IDS_COMP_SAMP_DESC_DESIGN_CHECK", "Effet de plan" },
        { "IDK_COMP_SAMP_DESC_DESIGN_CHECK_KEY", (int)'H' },
        { "IDS_COMP_SAMP_DESC_SQUARE_CHECK", "Racine carrée de l'effet de plan" },
        { "IDK_COMP_SAMP_DESC_SQUARE_CHECK_KEY", (int)'Q' },
        { "IDS_COMP_SAMP_DESC_POPULATION_CHECK", "Taille de la population" },
        { "IDK_COMP_SAMP_DESC_POPULATION_CHECK_KEY", (int)'H' },
        { "IDS_COMP_SAMP_DESC_LEVEL_LABEL", "Niveau (%) :" },
        { "IDK_COMP_SAMP_DESC_LEVEL_LABEL_KEY", (int)'R' },
        { "ERR_COMP_SAMP_FREQ_STATISTICS_CELLS_ERROR", "Au moins un élément doit être sélectionné dans le groupe Récapitulatifs" },
        { "ERR_COMP_SAMP_FREQ_STATISTICS_STATISTICS_ERROR", "Au moins un élément doit être sélectionné dans le groupe Statistiques" },
        
        // Complex Samples Sample Descriptives Missing Value
        { "IDS_COMP_SAMP_DESC_MISSING_VALUES_TITLE", "Caractéristiques des échantillons complexes : Valeurs manquantes" },
        { "IDS_COMP_SAMP_DESC_STAT_BORDER_TITLE", "Statistiques des variables de mesure" },
        { "IDS_COMP_SAMP_FREQ_MISSING_DESIGN_BORDER", "Variables de plan catégorielles" },
        { "IDS_COMP_SAMP_DESC_RADIO_USE_ALL_VARIABLE", "Utiliser toutes les données disponibles (suppression variable par variable)" },
        { "IDK_COMP_SAMP_DESC_RADIO_USE_ALL_VARIABLE_KEY", (int)'T' },
        { "IDS_COMP_SAMP_DESC_RADIO_USE_LISTWISE", "Assurez-vous de disposer d'une base d'observations cohérente (suppression liste par liste)" },
        { "IDK_COMP_SAMP_DESC_RADIO_USE_LISTWISE_KEY", (int)'V' },
        { "IDS_COMP_SAMP_DESC_RADIO_USE_USER_INVALID", "Les valeurs manquantes de l'utilisateur ne sont pas valides" },
        { "IDK_COMP_SAMP_DESC_RADIO_USE_USER_INVALID_KEY", (int)'H' },
        { "IDS_COMP_SAMP_DESC_RADIO_USE_USER_VALID", "Les valeurs manquantes de l'utilisateur sont valides" },
        { "IDK_COMP_SAMP_DESC_RADIO_USE_USER_VALID_KEY", (int)'R' },
        
        { "IDS_COMPLEX_SAMPLE_CROSSTABS_TITLE", "Plan d'échantillonnages complexes pour analyse des tableaux croisés" },
        
        // Complex Samples Plan Dialog
        { "IDS_CS_PLAN_PANEL", "Plan" },
        { "IDS_CS_USE_DEF_FILE_RADIO", "Utiliser le fichier par défaut" },
        { "IDK_CS_USE_DEF_FILE_RADIO_KEY", (int)'H' },
        { "IDS_CS_BROWSE_TYPE_DESC_FILE_EXTENSION", ".sav" },
        
        // Complex Samples Crosstabs Dialog 
        { "IDS_COMP_SAMP_CROSSTABS_TITLE", "Tableaux croisés des échantillons complexes" },
        { "IDS_COMP_SAMP_CROSSTABS_OPTIONS_TITLE", "Tableaux croisés des échantillons complexes : Options" },
        { "IDS_COMP_SAMP_CROSSTABS_SOURCE_LIST_LABEL", "Variables :" },
        { "IDK_COMP_SAMP_CROSSTABS_SOURCE_LIST_LABEL_KEY", (int)'R' },
        { "IDS_COMP_SAMP_CROSSTABS_ROW_LIST_LABEL", "Lignes :" },
        { "IDK_COMP_SAMP_CROSSTABS_ROW_LIST_LABEL_KEY", (int)'T' },
        { "IDS_COMP_SAMP_CROSSTABS_COLUMN_LIST_LABEL", "Colonne :" },
        { "IDK_COMP_SAMP_CROSSTABS_COLUMN_LIST_LABEL_KEY", (int)'V' },
        { "IDS_COMP_SAMP_CROSSTABS_SUBPOPULATION_LIST_LABEL", "Sous-populations :" },
        { "IDK_COMP_SAMP_CROSSTABS_SUBPOPULATION_LIST_LABEL_KEY", (int)'R' },
        { "IDS_COMP_SAMP_CROSSTABS_EACH_COMBINATIONS", "Chaque combinaison de catégories définit une sous-population." },
        
        // Complex Samples Crosstabs Missing Value
        { "IDS_COMP_SAMP_CROSSTABS_MISSING_TITLE", "Tableaux croisés des échantillons complexes : Valeurs manquantes" },
        { "IDS_COMP_SAMP_CROSSTABS_MISSING_TABLE_BORDER", "Tableaux" },
        { "IDS_COMP_SAMP_CROSSTABS_MISSING_DESIGN_BORDER", "Variables de plan catégorielles" },
        { "IDS_COMP_SAMP_CROSSTABS_RADIO_USE_TABLE", "Utiliser toutes les données disponibles (suppression tableau par tableau)" },
        { "IDK_COMP_SAMP_CROSSTABS_RADIO_USE_TABLE_KEY", (int)'T' },
        { "IDS_COMP_SAMP_CROSSTABS_RADIO_USE_LISTWISE", "Utiliser une base d'observations cohérente (suppression liste par liste)" },
        { "IDK_COMP_SAMP_CROSSTABS_RADIO_USE_LISTWISE_KEY", (int)'V' },
        { "IDS_COMP_SAMP_CROSSTABS_RADIO_USE_USER_INVALID", "Les valeurs manquantes de l'utilisateur ne sont pas valides" },
        { "IDK_COMP_SAMP_CROSSTABS_RADIO_USE_USER_INVALID_KEY", (int)'H' },
        { "IDS_COMP_SAMP_CROSSTABS_RADIO_USE_USER_VALID", "Les valeurs manquantes de l'utilisateur sont valides" },
        { "IDK_COMP_SAMP_CROSSTABS_RADIO_USE_USER_VALID_KEY", (int)'R' },
        { "IDS_COMP_SAMP_CROSSTABS_CASES_DESCRIPTION", "Les observations contenant des données non valides pour des variables de plan catégorielles sont exclues de l'analyse." },
        
        // Complex Samples Crosstabs Statistics
        { "IDS_COMP_SAMP_CROSSTABS_STATISTICS_TITLE", "Tableaux croisés des échantillons complexes : Statistiques" },
        { "IDS_COMP_SAMP_CROSSTABS_CELL_BORDER", "Cellules" },
        { "IDS_COMP_SAMP_CROSSTABS_STATISTICS_BORDER", "Statistiques" },
        { "IDS_COMP_SAMP_CROSSTABS_POPULATION_CHECK", "Taille de la population" },
        { "IDK_COMP_SAMP_CROSSTABS_POPULATION_CHECK_KEY", (int)'H' },
        { "IDS_COMP_SAMP_CROSSTABS_TABLE_PERCENT_CHECK", "Pourcentage de tableau" },
        { "IDK_COMP_SAMP_CROSSTABS_TABLE_PERCENT_CHECK_KEY", (int)'V' },
        { "IDS_COMP_SAMP_CROSSTABS_ROW_PERCENT_CHECK", "Pourcentage de ligne" },
        { "IDK_COMP_SAMP_CROSSTABS_ROW_PERCENT_CHECK_KEY", (int)'T' },
        { "IDS_COMP_SAMP_CROSSTABS_COLUMN_PERCENT_CHECK", "Pourcentage de colonne" },
        { "IDK_COMP_SAMP_CROSSTABS_COLUMN_PERCENT_CHECK_KEY", (int)'V' },
        { "IDS_COMP_SAMP_CROSSTABS_CHECK_STANDARD", "Erreur standard" },
        { "IDK_COMP_SAMP_CROSSTABS_CHECK_STANDARD_KEY", (int)'Y' },
        { "IDS_COMP_SAMP_CROSSTABS_CHECK_CONFIDENCE", "Intervalle de confiance" },
        { "IDK_COMP_SAMP_CROSSTABS_CHECK_CONFIDENCE_KEY", (int)'L' },
        { "IDS_COMP_SAMP_CROSSTABS_CHECK_COEFFICIENT", "Coefficient de variation" },
        { "IDK_COMP_SAMP_CROSSTABS_CHECK_COEFFICIENT_KEY", (int)'H' },
        { "IDS_COMP_SAMP_CROSSTABS_TEST_INDEPENDENCE_CHECK", "Test d'indépendance des lignes et des colonnes" },
        { "IDK_COMP_SAMP_CROSSTABS_TEST_INDEPENDENCE_CHECK_KEY", (int)'P' },
        { "IDS_COMP_SAMP_CROSSTABS_CHECK_UNWEIGHTED", "Effectif non pondéré" },
        { "IDK_COMP_SAMP_CROSSTABS_CHECK_UNWEIGHTED_KEY", (int)'M' },
        { "IDS_COMP_SAMP_CROSSTABS_CHECK_DESIGN", "Effet de plan" },
        { "IDK_COMP_SAMP_CROSSTABS_CHECK_DESIGN_KEY", (int)'H' },
        { "IDS_COMP_SAMP_CROSSTABS_CHECK_SQUARE", "Racine carrée de l'effet de plan" },
        { "IDK_COMP_SAMP_CROSSTABS_CHECK_SQUARE_KEY", (int)'Q' },
        { "IDS_COMP_SAMP_CROSSTABS_RESIDUALS_CHECK", "Résiduels" },
        { "IDK_COMP_SAMP_CROSSTABS_RESIDUALS_CHECK_KEY", (int)'V' },
        { "IDS_COMP_SAMP_CROSSTABS_EXPECTED_VALUES_CHECK", "Valeurs théoriques" },
        { "IDK_COMP_SAMP_CROSSTABS_EXPECTED_VALUES_CHECK_KEY", (int)'M' },
        { "IDS_COMP_SAMP_CROSSTABS_ADJUSTED_RESIDUALS_CHECK", "Résiduels ajustés" },
        { "IDK_COMP_SAMP_CROSSTABS_ADJUSTED_RESIDUALS_CHECK_KEY", (int)'P' },
        { "IDS_COMP_SAMP_CROSSTABS_LEVEL_LABEL", "Niveau {%} :" },
        { "IDK_COMP_SAMP_CROSSTABS_LEVEL_LABBEL_KEY", (int)'R' },
        { "IDS_COMP_SAMP_CROSSTABS_SUMMARIES_PANEL_BORDER", "Récapitulatifs pour les tableaux 2*2" },
        { "IDS_COMP_SAMP_CROSSTABS_ODDS_RATIO_CHECK", "Rapport des cotes" },
        { "IDK_COMP_SAMP_CROSSTABS_ODDS_RATIO_CHECK_KEY", (int)'U' },
        { "IDS_COMP_SAMP_CROSSTABS_RISK_DIFF_CHECK", "Différence de risque" },
        { "IDK_COMP_SAMP_CROSSTABS_RISK_DIFF_CHECK_KEY", (int)'V' },
        { "IDS_COMP_SAMP_CROSSTABS_RELATIVE_RISK_CHECK", "Risque relatif" },
        { "IDK_COMP_SAMP_CROSSTABS_RELATIVE_RISK_CHECK_KEY", (int)'L' },
        { "ERR_COMP_SAMP_CROSSTABS_PLAN_VAR_NOT_ALLOWED_IN_ROWS_LIST_MSG", "Les variables de plan ne peuvent pas être utilisées dans la liste Lignes." },
        { "ERR_COMP_SAMP_CROSSTABS_PLAN_VAR_NOT_ALLOWED_IN_COLUMN_LIST_MSG", "Les variables de plan ne peuvent pas être utilisées dans la liste Colonne." },
        { "ERR_COMP_SAMP_CROSSTABS_STATISTICS_CELLS_ERROR", "Au moins un élément doit être sélectionné dans le groupe Cellules." },
        { "ERR_COMP_SAMP_CROSSTABS_STATISTICS_STATISTICS_ERROR", "Au moins un élément doit être sélectionné dans le groupe Statistiques." },
        
        // Complex Samples Ratios Dialog 
        { "IDS_CS_TITLE", "Plan d'échantillonnages complexes pour analyse des rapports" },
        { "IDS_CS_RATIOS_TITLE", "Echantillons complexes - Rapports" },
        { "IDS_CS_RATIOS_VAR_LABEL", "Variables :" },
        { "IDK_CS_RATIOS_VAR_LABEL_KEY", (int)'R' },
        { "IDS_CS_RATIOS_NUM_LABEL", "Numérateurs :" },
        { "IDK_CS_RATIOS_NUM_LABEL_KEY", (int)'V' },
        { "IDS_CS_RATIOS_DEN_LABEL", "Dénominateur :" },
        { "IDK_CS_RATIOS_DEN_LABEL_KEY", (int)'H' },
        { "IDS_CS_RATIOS_SUBPOP_LABEL", "Sous-populations :" },
        { "IDK_CS_RATIOS_SUBPOP_LABEL_KEY", (int)'R' },
        { "IDS_CS_RATIOS_EACH_COMB_LABEL", "Chaque combinaison de catégories définit une sous-population." },
        { "ERR_CS_RATIOS_NUM_LIST_WARNING", "Les variables de plan ne peuvent pas être utilisées dans la liste Numérateurs." },
        { "ERR_CS_RATIOS_DENOM_LIST_WARNING", "Les variables de plan ne peuvent pas être utilisées dans la liste Dénominateur." },
        
        // CS Ratios Statistics
        { "IDS_CS_RATIOS_STAT_TITLE", "Rapports des échantillons complexes : Statistiques" },
        { "IDS_CS_RATIOS_STAT_STATISTICS_PANEL", "Statistiques" },
        { "IDS_CS_RATIOS_STAT_STD_ERROR_CHECK", "Erreur standard" },
        { "IDK_CS_RATIOS_STAT_STD_ERROR_CHECK_KEY",(int) 'Y' },
        { "IDS_CS_RATIOS_STAT_CONF_INT_CHECK", "Intervalle de confiance" },
        { "IDK_CS_RATIOS_STAT_CONF_INT_CHECK_KEY",(int) 'L' },
        { "IDS_CS_RATIOS_STAT_LEVEL_LABEL", "Niveau (%) :" },
        { "IDK_CS_RATIOS_STAT_LEVEL_LABEL_KEY",(int) 'R' },
        { "IDS_CS_RATIOS_STAT_COEFF_OF_VAR_CHECK", "Coefficient de variation" },
        { "IDK_CS_RATIOS_STAT_COEFF_OF_VAR_CHECK_KEY",(int) 'H' },
        { "IDS_CS_RATIOS_STAT_UNWT_COUNT_CHECK", "Effectif non pondéré" },
        { "IDK_CS_RATIOS_STAT_UNWT_COUNT_CHECK_KEY",(int) 'V' },
        { "IDS_CS_RATIOS_STAT_POPLN_SIZE_CHECK", "Taille de la population" },
        { "IDK_CS_RATIOS_STAT_POPLN_SIZE_CHECK_KEY",(int) 'H' },
        { "IDS_CS_RATIOS_STAT_DESIGN_EFFECT_CHECK", "Effet de plan" },
        { "IDK_CS_RATIOS_STAT_DESIGN_EFFECT_CHECK_KEY",(int) 'H' },
        { "IDS_CS_RATIOS_STAT_SQRT_DESIGN_EFFECT_CHECK", "Racine carrée de l'effet de plan" },
        { "IDK_CS_RATIOS_STAT_SQRT_DESIGN_EFFECT_CHECK_KEY",(int) 'Q' },
        { "IDS_CS_RATIOS_STAT_TTEST_CHECK", "test t" },
        { "IDK_CS_RATIOS_STAT_TTEST_CHECK_KEY",(int) 'V' },
        { "IDS_CS_RATIOS_STAT_TEST_VAL_LABEL", "Valeur test :" },
        { "IDK_CS_RATIOS_STAT_TEST_VAL_LABEL_KEY",(int) 'V' },
        { "ERR_CS_RATIOS_STAT_CHECKBOX_SELECTION_WARNING", "Au moins un élément doit être sélectionné dans le groupe Statistiques." },
        
        // CS Ratios MV
        { "IDS_CS_RATIOS_MV_TITLE", "Rapports des échantillons complexes : Valeurs manquantes" },
        { "IDS_CS_RATIOS_MV_RATIOS_PANEL", "Ratios" },
        { "IDS_CS_RATIOS_MV_USE_ALL_AVAIL_DATA_RADIO", "Utiliser toutes les données disponibles (suppression rapport par rapport)" },
        { "IDK_CS_RATIOS_MV_USE_ALL_AVAIL_DATA_RADIO_KEY",(int) 'T' },
        { "IDS_CS_RATIOS_MV_ENSURE_CONSISTENT_RADIO", "Assurez-vous de disposer d'une base d'observations cohérente (suppression liste par liste)" },
        { "IDK_CS_RATIOS_MV_ENSURE_CONSISTENT_RADIO_KEY",(int) 'V' },
        { "IDS_CS_RATIOS_MV_CAT_DESIGN_VAR_PANEL", "Variables de plan catégorielles" },
        { "IDS_CS_RATIOS_MV_USER_MISSING_INVALID_RADIO", "Les valeurs manquantes de l'utilisateur ne sont pas valides" },
        { "IDK_CS_RATIOS_MV_USER_MISSING_INVALID_RADIO_KEY",(int) 'H' },
        { "IDS_CS_RATIOS_MV_USER_MISSING_VALID_RADIO", "Les valeurs manquantes de l'utilisateur sont valides" },
        { "IDK_CS_RATIOS_MV_USER_MISSING_VALID_RADIO_KEY",(int) 'R' },
        { "IDS_CS_RATIOS_MV_CASES_WITH_INVALID_LABEL", "Les observations contenant des données non valides pour une variable de plan catégorielle sont exclues de l'analyse." },
        
        // CS Ratios Options
        { "IDS_CS_RATIOS_OPTIONS_TITLE", "Rapports des échantillons complexes : Options" },
        
        // Sample Wizard
        { "IDS_SW_CLOSE_THE_WIZARD","Les changements ne seront pas retenus. Voulez-vous vraiment fermer l'assistant ?" },
        { "IDS_SW_SAMPLE_WEIGHT_FINAL_VAR_NAME","SampleWeight_Final_" },
        { "IDS_SW_INCLUSION_PROBABILITY_VAR_NAME","InclusionProbability_" },
        { "IDS_SW_SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME","SampleWeightCumulative_" },
        { "IDS_SW_POPULATION_SIZE_VAR_NAME","PopulationSize_" },
        { "IDS_SW_SAMPLE_SIZE_VAR_NAME","SampleSize_" },
        { "IDS_SW_SAMPLING_RATE_VAR_NAME","SamplingRate_" },
        { "IDS_SW_SAMPLE_WEIGHT_VAR_NAME","SampleWeight_" },
        { "IDS_SW_INDEX_VAR_NAME","Index_" },
        { "IDS_SW_SELECT_A_SAMPLE_WIZARD","Assistant d'échantillonnage" },
        
        // Sample Wizard Welcome panel
        { "IDS_SW_WELCOME_PAGE_TITLE_LABEL","Bienvenue dans l'assistant d'échantillonnage" },
        { "IDS_SW_WELCOME_PAGE_FIRST_LABEL","L'assistant d'échantillonnage vous aide à concevoir et à sélectionner un échantillon complexe. " +
        		"Vos sélections seront enregistrées dans un fichier de plan que vous pourrez utiliser lors de l'analyse pour indiquer le mode " +
        		"d'échantillonnage des données." },
        { "IDS_SW_WELCOME_PAGE_SECOND_LABEL","Vous pouvez également utiliser l'assistant pour modifier un plan d'échantillonnage ou réaliser un échantillon en fonction d'un plan existant." },
        { "IDS_SW_WELCOME_QUESTION_LABEL","Que voulez-vous faire ?" },
        { "IDS_SW_DESIGN_SAMPLE","Concevoir un échantillon" },
        { "IDK_SW_DESIGN_SAMPLE_KEY",(int) 'H' },
        { "IDS_SW_DESIGN_LABEL","Choisissez cette option si vous n'avez pas créé de fichier de plan. Vous avez la possibilité d'effectuer un tracé de l'échantillon." },
        { "IDS_SW_DESIGN_FILE_LABEL","Fichier :" },
        { "IDK_SW_DESIGN_FILE_LABEL_KEY",(int) 'H' },
        { "IDS_SW_DESIGN_BROWSE","Parcourir..." },
        { "IDK_SW_DESIGN_BROWSE_KEY",(int) 'T' },
        { "IDS_SW_EDIT_SAMPLE","Modifier un plan d'échantillonnage" },
        { "IDK_SW_EDIT_SAMPLE_KEY",(int) 'P' },
        { "IDS_SW_EDIT_LABEL","Sélectionnez cette option si vous souhaitez ajouter, supprimer ou modifier les étapes d'un " +
        		"plan existant. Vous avez la possibilité d'effectuer un tracé de l'échantillon." },
        { "IDS_SW_EDIT_FILE_LABEL","Fichier :" },
        { "IDK_SW_EDIT_FILE_LABEL_KEY",(int) 'V' },
        { "IDS_SW_EDIT_BROWSE","Parcourir..." },
        { "IDK_SW_EDIT_BROWSE_KEY",(int) 'U' },
        { "IDS_SW_DRAW_SAMPLE","Réaliser un échantillon" },
        { "IDK_SW_DRAW_SAMPLE_KEY",(int) 'Y' },
        { "IDS_SW_DRAW_LABEL","Sélectionnez cette option si vous disposez déjà d'un fichier de plan et souhaitez réaliser un échantillon." },
        { "IDS_SW_DRAW_FILE_LABEL","Fichier :" },
        { "IDK_SW_DRAW_FILE_LABEL_KEY",(int) 'L' },
        { "IDS_SW_DRAW_BROWSE","Parcourir..." },
        { "IDK_SW_DRAW_BROWSE_KEY",(int) 'T' },
        { "IDS_SW_SAVE_FILE_CHOOSER_TITLE","Indiquer un fichier de plan d'échantillonnage" },
        { "IDS_SW_OPEN_FILE_CHOOSER_TITLE","Ouvrir un fichier de plan d'échantillonnage" },
        { "IDS_SW_PLAN_FILE_FILTER_DESC","Plan CS (*.csplan)" },
        { "IDS_SW_PLAN_FILE_EXTENSION",".csplan" },
        { "IDS_SW_INCOMPLETE_SECTION_LABEL"," = section incomplète" },
        { "ERR_SW_PLAN_FILE_NOT_VALID","Le fichier de plan n'est pas valide." },
        { "ERR_SW_SAMPLE_DESIGN_MISSING_IN_PLAN_FILE", 
        		"Le fichier de plan ne contient pas de spécifications d'échantillonnage. Vérifiez que le fichier approprié est indiqué." },
        
        // Design Stage 1 Design Variables panel
        { "IDS_SW_SELECT_A_SAMPLE_SYNTAX_TITLE","Assistant d'échantillonnage" },
        { "IDS_SW_DESIGN_VAR_PAGE_TITLE_LABEL","Etape 1 : Variables du plan" },
        { "IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL_NOT_LOCKED","Dans ce panneau, vous pouvez stratifier votre échantillon ou définir des clusters. Vous " + 
        		"pouvez également fournir un libellé pour l'étape qui sera utilisée dans la sortie." },
        { "IDS_SW_DESIGN_VAR_PAGE_SECOND_LABEL_NOT_LOCKED","Si des pondérations d'échantillonnage provenant d'une étape précédente du plan d'échantillonnage existent, vous pouvez vous en servir comme entrée pour l'étape en cours." },
        { "IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL_LOCKED","Cette étape étant déjà échantillonnée, les contrôles de ce panel sont verrouillées pour empêcher toute modification." },
        { "IDS_SW_VARIABLES_LABEL","Variables :" },
        { "IDK_SW_VARIABLES_LABEL_KEY",(int) 'R' },
        { "IDS_SW_STRATIFY_LABEL","Stratifier par :" },
        { "IDK_SW_STRATIFY_LABEL_KEY",(int) 'Y' },
        { "IDS_SW_CLUSTERS_LABEL","Clusters :" },
        { "IDK_SW_CLUSTERS_LABEL_KEY",(int) 'V' },
        { "IDS_SW_INPUT_SAMPLE_WT_LABEL","Entrer une pondération d'échantillon :" },
        { "IDK_SW_INPUT_SAMPLE_WT_LABEL_KEY",(int) 'H' },
        { "IDS_SW_STAGE_LABEL","Libellé d'étape :" },
        { "IDK_SW_STAGE_LABEL_KEY",(int) 'V' },
        
        //Design Stage 1 Method panel
        { "ERR_SW_RESET_METHOD_TO_SRS","La méthode d'échantillonnage %s ne peut pas être utilisée, sauf si une variable de cluster est définie. " + 
        		"Utiliser l'échantillonnage aléatoire simple en remplacement ?" },
        { "ERR_SW_CLUSTER_VAR_NECESSARY_FOR_COUNT_DATA_RECORDS","L'option Compter les enregistrements de données, sélectionnée dans le panel Méthode d'échantillonnage, " + 
        		"n'est disponible que si une variable de cluster est définie. " + 
        		"\nSouhaitez-vous réinitialiser les paramètres de mesure de la taille (MOS) ?" },
        { "IDS_SW_METHOD_PAGE_TITLE_LABEL","Etape 1 : Méthode d'échantillonnage" },
        { "IDS_SW_METHOD_PAGE_FIRST_LABEL_NOT_LOCKED","Dans ce panel, vous pouvez choisir le mode de sélection d'éléments dans le fichier de données de travail. " +
        		"Si vous choisissez une méthode d'échantillonnage de probabilité proportionnelle à la taille (PPS), vous devez également indiquer une mesure de la taille (MOS)." },
        { "IDS_SW_METHOD_PAGE_FIRST_LABEL_LOCKED","Cette étape étant déjà échantillonnée, les contrôles de ce panel sont verrouillées pour empêcher toute modification." },
        { "IDS_SW_METHOD_LABEL","Méthode" },
        { "IDS_SW_TYPE_LABEL","Type :" },
        { "IDK_SW_TYPE_LABEL_KEY",(int) 'V' },
        { "IDS_SW_WITHOUT_REPLACEMENT","Sans remise (WOR)" },
        { "IDK_SW_WITHOUT_REPLACEMENT_KEY",(int) 'T' },
        { "IDS_SW_WITH_REPLACEMENT","Avec remise (WR)" },
        { "IDK_SW_WITH_REPLACEMENT_KEY",(int) 'H' },
        { "IDS_SW_USE_WR_ESTIMATION","Utiliser une estimation WR pour l'analyse" },
        { "IDK_SW_USE_WR_ESTIMATION_KEY",(int) 'M' },
        { "IDS_SW_MEASURE_LABEL","Mesure de la taille (MOS)" },
        { "IDS_SW_READ_FROM_VAR","Lire à partir de la variable :" },
        { "IDK_SW_READ_FROM_VAR_KEY",(int) 'T' },
        { "IDS_SW_COUNT_DATA_RECORDS","Compter les enregistrements de données" },
        { "IDK_SW_COUNT_DATA_RECORDS_KEY",(int) 'H' },
        { "IDS_SW_MIN_LABEL","Minimum :" },
        { "IDK_SW_MIN_LABEL_KEY",(int) 'H' },
        { "IDS_SW_MAX_LABEL","Maximum :" },
        { "IDK_SW_MAX_LABEL_KEY",(int) 'M' },
        
        // Design Stage 1 Methods names
        { "IDS_SW_METHOD_NAMES", new String[] { 
        		"Echantillonnage aléatoire simple", "Systématique simple", "Séquentiel simple",
        		"PPS", "Systématique avec PPS", "Séquentiel avec PPS",
        		"Brewer avec PPS", "Murthy avec PPS", "Sampford avec PPS" } },
        { "ERR_SW_TEXT_CANNOT_BE_ZERO","Indiquez une valeur supérieure à zéro." },
        { "ERR_SW_RANGE_INVALID","La valeur maximale ne peut pas être inférieure à la valeur minimale." },
        { "ERR_SW_SAMPLING_RATES_CANNOT_EXCEED_ONE","Les taux d'échantillonnage ne peuvent pas être supérieurs à 1 si l'échantillon est " +
        		"réalisé sans remplacement (WOR). Souhaitez-vous réduire les taux d'échantillonnage à 1 ?" },
        { "ERR_SW_DISCARD_SUBSEQUENT_STAGES_WR_SELECTED","Les étapes suivantes seront supprimées si l'échantillonnage avec remplacement " +
        		"(WR) est sélectionné. Souhaitez-vous supprimer toutes les étapes suivantes ?" },
        { "IDS_SW_SIMPLE_RANDOM_SAMPLING","Echantillonnage aléatoire simple" },
        { "IDS_SW_SIMPLE_SYSTEMATIC","Systématique simple" },
        { "IDS_SW_SIMPLE_SEQUENTIAL","Séquentiel simple" },
        { "IDS_SW_PPS","PPS" },
        { "IDS_SW_PPS_SYSTEMATIC","Systématique avec PPS" },
        { "IDS_SW_PPS_SEQUENTIAL","Séquentiel avec PPS" },
        { "IDS_SW_PPS_BREWER","Brewer avec PPS" },
        { "IDS_SW_PPS_MURTHY","Murthy avec PPS" },
        { "IDS_SW_PPS_SAMPFORD","Sampford avec PPS" },
        { "IDS_SW_WOR","WOR" },
        { "IDS_SW_WR","WR" },
        { "IDS_SW_VARIES_BY_STRATUM","Varie en fonction de la strate" },
        { "IDS_SW_READ_FROM","Lire depuis " },
        
        // Design Stage 1 Sample Size Panel
        { "IDS_SW_SAMPLE_SIZE_PAGE_TITLE_LABEL","Etape 1 : Taille de l'échantillon" },
        { "IDS_SW_SAMPLE_SIZE_PAGE_FIRST_LABEL_NOT_LOCKED","Dans ce panel, vous pouvez indiquer le nombre ou la proportion " +
        		"d'unités à échantillonner à l'étape en cours. La taille de l'échantillon peut être fixe dans l'ensemble des strates ou varier en fonction des différentes strates." },
        { "IDS_SW_SAMPLE_SIZE_PAGE_SECOND_LABEL_NOT_LOCKED","Si vous indiquez des tailles d'échantillon sous la forme de proportions, vous pouvez également définir le nombre minimal ou maximal d'unités à créer." },
        { "IDS_SW_SAMPLE_SIZE_PAGE_FIRST_LABEL_LOCKED","Cette étape étant déjà échantillonnée, les contrôles de ce panel sont verrouillées pour empêcher toute modification." },
        { "IDS_SW_UNITS_COMBO_VALUES", new String[] { "Effectifs", "Proportions" } },
        { "IDS_SW_UNITS_LABEL_COLON","Unités :" },
        { "IDK_SW_UNITS_LABEL_COLON_KEY",(int) 'M' },
        { "IDS_SW_VALUE_LABEL_COLON","Valeur :" },
        { "IDK_SW_VALUE_LABEL_COLON_KEY",(int) 'T' },
        { "IDS_SW_UNEQUAL_VALUES_FOR_STRATA_LABEL_COLON","Valeurs inégales pour les strates :" },
        { "IDK_SW_UNEQUAL_VALUES_FOR_STRATA_LABEL_COLON_KEY",(int) 'Y' },
        { "IDS_SW_DEFINE_COLON","Définir" },
        { "IDK_SW_DEFINE_COLON_KEY",(int) 'H' },
        { "IDS_SW_READ_VALUES_FROM_VAR_LABEL_COLON","Lire les valeurs à partir de la variable :" },
        { "IDK_SW_READ_VALUES_FROM_VAR_LABEL_COLON_KEY",(int) 'T' },
        { "IDS_SW_MIN_COUNT_LABEL_COLON","Nombre minimal :" },
        { "IDK_SW_MIN_COUNT_LABEL_COLON_KEY",(int) 'H' },
        { "IDS_SW_MAX_COUNT_LABEL_COLON","Nombre maximal :" },
        { "IDK_SW_MAX_COUNT_LABEL_COLON_KEY",(int) 'M' },
        { "IDS_SW_SIZE_VALUE_LABEL","La valeur de taille s'applique à chaque strate." },
        { "ERR_SW_SAMPLING_PROPORTION_MORE_THAN_ONE","La proportion d'échantillonnage ne peut pas être supérieure à 1 si " +
        		"l'échantillonnage est effectué sans remplacement (WOR)." },
        { "ERR_SW_SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO","La valeur doit être supérieure à zéro." },
        
        // Design Stage 1 Define Dialog Text
        { "IDS_SW_DEFINE_DIALOG_TITLE","Définition de tailles inégales" },
        { "IDS_SW_PROPORTION","proportion" },
        { "IDS_SW_COUNT","Effectif" },
        { "IDS_SW_SIZE_SPECS_LABEL","Spécifications de taille :" },
        { "IDK_SW_SIZE_SPECS_LABEL_KEY",(int) 'Y' },
        { "IDS_SW_LABELS_BUTTON","Libellés" },
        { "IDK_SW_LABELS_BUTTON_KEY",(int) 'V' },
        { "IDS_SW_VALUES_BUTTON","Valeurs" },
        { "IDK_SW_VALUES_BUTTON_KEY",(int) 'R' },
        { "IDS_SW_MOVE_LEFT_BUTTON","Déplacer vers la gauche" },
        { "IDK_SW_MOVE_LEFT_BUTTON_KEY",(int) 'L' },
        { "IDS_SW_MOVE_RIGHT_BUTTON","Déplacer vers la droite" },
        { "IDK_SW_MOVE_RIGHT_BUTTON_KEY",(int) 'T' },
        { "IDS_SW_REFRESH_STRATA_BUTTON","Rafraîchir les strates" },
        { "IDK_SW_REFRESH_STRATA_BUTTON_KEY",(int) 'P' },
        { "IDS_SW_EXCLUDE_COLON","Exclure :" },
        { "IDK_SW_EXCLUDE_COLON_KEY",(int) 'M' },
        { "ERR_SW_INCOMPLETE_ROW_MSG","Une ou plusieurs lignes sont incomplètes. Supprimer les lignes incomplètes ? " },
        { "ERR_SW_INCLUSION_PROP_MSG","Les probabilités d'inclusion doivent être comprises entre 0 et 1." },
        { "ERR_SW_DUPLICATE_ROWS_MSG","Au moins deux lignes ont des catégories identiques. Supprimer les doublons ?" },
        { "ERR_SW_DEFINE_DIALOG_WARN_MSG","Les tailles spécifiées dans la grille Tailles inégales seront supprimées. " +
        		"Voulez-vous vraiment supprimer les variables ?" },
        { "ERR_SW_DEFINE_DIALOG_ZERO_WARN_MSG","L'effectif ne peut pas être nul. " },
        { "ERR_SW_UNEQUAL_SIZES_WARN_MSG","Supprimer les tailles définies dans la boîte de dialogue Tailles inégales ?" },
        { "ERR_SW_DEFINE_DIALOG_CANCEL_WARN_MSG","Les changements ne seront pas retenus. Voulez-vous vraiment annuler l'opération ?" },
        
        // Output Variable Panel
        { "IDS_SW_OUTPUT_VAR_PAGE_TITLE_LABEL","Etape 1 : Variables destination" },
        { "IDS_SW_OUTPUT_VAR_PAGE_FIRST_LABEL_NOT_LOCKED","Dans ce panel, vous pouvez sélectionner les variables à enregistrer lors de la réalisation de l'échantillon. " +
        		"Ces variables contiennent des informations sur l'échantillon ou la population pour l'étape en cours. " +
        		"Si l'échantillon est stratifié, les variables incluent les données de chaque strate." },
        { "IDS_SW_OUTPUT_VAR_PAGE_FIRST_LABEL_LOCKED","Cette étape étant déjà échantillonnée, les contrôles de ce panel sont verrouillées pour empêcher toute modification." },
        { "IDS_SW_OUTPUT_VAR_QUESTION_LABEL","Quelles variables souhaitez-vous enregistrer ?" },
        { "IDS_SW_POPULATION_SIZE","Taille de la population" },
        { "IDK_SW_POPULATION_SIZE_KEY",(int) 'H' },
        { "IDS_SW_SAMPLE_SIZE","Taille de l'échantillon" },
        { "IDK_SW_SAMPLE_SIZE_KEY",(int) 'Y' },
        { "IDS_SW_SAMPLE_PROPORTION","Proportion d'échantillon" },
        { "IDK_SW_SAMPLE_PROPORTION_KEY",(int) 'R' },
        { "IDS_SW_SAMPLE_WEIGHT","Pondération d'échantillon" },
        { "IDK_SW_SAMPLE_WEIGHT_KEY",(int) 'T' },
        { "IDS_SW_INCLUSION_LABEL","Les probabilités d'inclusion, ainsi que les pondérations d'échantillon " +
        		"cumulées et finales sont toujours enregistrées." },
        { "IDS_SW_DUPLICATION_LABEL","Les index de duplication sont créés automatiquement lorsque le plan exige un échantillonnage avec remplacement." },
        
        // Design Summary Panel
        { "IDS_SW_SUMMARY_PAGE_TITLE_LABEL","Etape 1 : Récapitulatif du plan" },
        { "IDS_SW_SUMMARY_PAGE_FIRST_LABEL_TYPE_ONE","Ce panneau récapitule le plan d'échantillonnage à ce stade. Vous pouvez ajouter une étape au plan." },
        { "IDS_SW_SUMMARY_PAGE_FIRST_LABEL_TYPE_TWO","Ce panneau récapitule le plan d'échantillonnage à ce stade. Vous pouvez afficher l'étape suivante du plan." },
        { "IDS_SW_SUMMARY_PAGE_SECOND_LABEL_TYPE_ONE","Si vous choisissez de ne pas ajouter d'étape suivante, la prochaine étape " +
        		"consiste à définir des options pour réaliser votre échantillon." },
        { "IDS_SW_SUMMARY_PAGE_SECOND_LABEL_TYPE_TWO","Si vous choisissez de ne pas afficher l'étape suivante, la prochaine étape " +
        		"consiste à définir des options pour réaliser votre échantillon." },
        { "IDS_SW_SUMMARY_QUESTION_LABEL_ADD_STAGE_TWO","Souhaitez-vous ajouter l'étape 2 ?" },
        { "IDS_SW_SUMMARY_QUESTION_LABEL_VIEW_STAGE_TWO","Souhaitez-vous afficher l'étape 2 maintenant ?" },
        { "IDS_SW_SUMMARY_LABEL","Récapitulatif :" },
        { "IDK_SW_SUMMARY_LABEL_KEY",(int) 'Y' },
        { "IDS_SW_COLUMN_NAMES", new String[] { "Etape", "Libellé", "Strates", "Clusters", "Taille", "Méthode" } },
        { "IDS_SW_ADD_STAGE_TWO","Oui, ajouter l'étape 2 maintenant" },
        { "IDK_SW_ADD_STAGE_TWO_KEY",(int) 'I' },
        { "IDS_SW_VIEW_STAGE_TWO","Oui" },
        { "IDK_SW_VIEW_STAGE_TWO_KEY",(int) 'I' },
        { "IDS_SW_DO_NOT_ADD_STAGE_TWO","Non, ne pas ajouter d'autre étape maintenant" },
        { "IDK_SW_DO_NOT_ADD_STAGE_TWO_KEY",(int) 'U' },
        { "IDS_SW_DO_NOT_VIEW_STAGE_TWO","Non" },
        { "IDK_SW_DO_NOT_VIEW_STAGE_TWO_KEY",(int) 'U' },
        { "IDS_SW_ADD_STAGE_TWO_LABEL","Sélectionnez cette option si le fichier de données de travail contient les données de l'étape 2." },
        { "IDS_SW_DO_NOT_ADD_STAGE_TWO_LABEL","Sélectionnez cette option si les données de l'étape 2 ne sont pas encore disponibles ou si " +
        		"votre plan ne comporte qu'une seule étape." },
        { "ERR_SW_STAGE1_CLUSTER_VAR_NECESSARY_VIA_NEXT","Vous ne pouvez pas ajouter ou afficher une autre étape, sauf si une variable de cluster est définie pour cette étape." },
        { "IDS_SW_LABEL_NONE","(Aucun)" },
        { "IDS_SW_NA_SIZE_STR","(n/a)" },
        { "IDS_SW_PER_STRATUM_STR","par strate" },
        
        // Stage Two
        { "ERR_SW_DISACRD_STAGE_TWO","L'étape 2 est incomplète. Ignorer l'étape ?" },
        { "IDS_SW_SUMMARY_QUESTION_LABEL_ADD_STAGE_THREE","Souhaitez-vous ajouter l'étape 3 ?" },
        { "IDS_SW_SUMMARY_QUESTION_LABEL_VIEW_STAGE_THREE","Souhaitez-vous afficher l'étape 3 maintenant ?" },
        { "IDS_SW_ADD_STAGE_THREE","Oui, ajouter l'étape 3 maintenant" },
        { "IDK_SW_ADD_STAGE_THREE_KEY",(int) 'I' },
        { "IDS_SW_VIEW_STAGE_THREE","Oui" },
        { "IDK_SW_VIEW_STAGE_THREE_KEY",(int) 'I' },
        { "IDS_SW_DO_NOT_ADD_STAGE_THREE","Non, ne pas ajouter d'autre étape maintenant" },
        { "IDK_SW_DO_NOT_ADD_STAGE_THREE_KEY",(int) 'U' },
        { "IDS_SW_DO_NOT_VIEW_STAGE_THREE","Non" },
        { "IDK_SW_DO_NOT_VIEW_STAGE_THREE_KEY",(int) 'U' },
        { "IDS_SW_ADD_STAGE_THREE_LABEL","Sélectionnez cette option si le fichier de données de travail contient les données de l'étape 3." },
        { "IDS_SW_DO_NOT_ADD_STAGE_THREE_LABEL","Sélectionnez cette option si les données de l'étape 3 ne sont pas encore disponibles ou si " +
        		"votre plan ne comporte que deux étapes." },
        // Stage Three
        { "ERR_SW_DISACRD_STAGE_THREE","L'étape 3 est incomplète. Ignorer l'étape ?" },
        
        // Stage Three Panels 
        { "IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL","Dans ce panneau, vous pouvez stratifier votre échantillon ou définir des clusters. " + 
        		"Vous pouvez également fournir un libellé pour l'étape qui sera utilisée dans la sortie." },
        { "IDS_SW_DESIGN_VAR_PAGE_SECOND_LABEL","Si des pondérations d'échantillonnage provenant d'une étape précédente du plan d'échantillonnage existent, vous pouvez vous en servir comme entrée pour l'étape en cours." },
        { "IDS_SW_STAGE3_SUMMARY_PAGE_FIRST_LABEL","Ce panneau récapitule le plan d'échantillonnage à ce stade. La prochaine étape consiste à définir des options pour le tracé de votre échantillon." },
        
        // Selection Options panel
        { "IDS_SW_SELECTION_OPTIONS_PAGE_TITLE_LABEL","Réaliser un échantillon : Options de sélection" },
        { "IDS_SW_SELECTION_OPTIONS_PAGE_FIRST_LABEL","Dans ce panneau, vous pouvez choisir d'effectuer le tracé d'un échantillon. " +
        		"Vous pouvez choisir les étapes à extraire et définir d'autres options d'échantillonnage, telles que la valeur de départ utilisée pour créer des nombres aléatoires." },
        { "IDS_SW_SELECTION_OPTIONS_PAGE_FIRST_LABEL_DRAW_SAMPLE","Dans ce panel, vous pouvez choisir les étapes à extraire et définir d'autres options d'échantillonnage, telles que la valeur de départ utilisée pour créer des nombres aléatoires." },
        { "IDS_SW_DRAW_SAMPLE_QUESTION_LABEL","Souhaitez-vous réaliser un échantillon ?" },
        { "IDS_SW_WHICH_STAGES_SAMPLE_QUESTION_LABEL","Quelles étapes souhaitez-vous échantillonner ?" },
        { "IDS_SW_YES", "Oui" },
        { "IDK_SW_YES_KEY", (int)'I' },
        { "IDS_SW_NO", "Non" },
        { "IDK_SW_NO_KEY", (int)'U' },
        { "IDS_SW_STAGES_LABEL", "Etapes :" },
        { "IDK_SW_STAGES_LABEL_KEY", (int)'Y' },
        { "IDS_SW_SEED_VALUE_QUESTION_LABEL", "Quel type de valeur de départ souhaitez-vous utiliser ?" },
        { "IDS_SW_RANDOMLY_CHOSEN_NUM", "Un nombre choisi de façon aléatoire" },
        { "IDK_SW_RANDOMLY_CHOSEN_NUM_KEY", (int)'T' },
        { "IDS_SW_CUSTOM_VALUE", "Valeur personnalisée :" },
        { "IDK_SW_CUSTOM_VALUE_KEY", (int)'V' },
        { "IDS_SW_CUSTOM_SEED_VALUE_LABEL", "Entrez une valeur de départ personnalisée si vous souhaitez reproduire l'échantillon ultérieurement." },
        { "IDS_SW_INCLUDE", "Inclure dans les observations de cadre d'échantillon contenant des valeurs manquantes de l'utilisateur pour les variables de stratification ou de classification" },
        { "IDK_SW_INCLUDE_KEY", (int)'H' },
        { "IDS_SW_WORKING", "Les données de travail sont triées par variables de stratification (des données préalablement triées peuvent accélérer le traitement)" },
        { "IDK_SW_WORKING_KEY", (int)'T' },
        { "ERR_SW_SEED_VALUE_CANNOT_BE_ZERO", "Entrez une valeur de départ supérieure à zéro." },
        { "IDS_SW_ALL", "Tout" },
        
        // Output Files Panel
        { "IDS_SW_OUTPUT_FILES_PAGE_TITLE_LABEL","Réaliser un échantillon : Fichiers de sortie" },
        { "IDS_SW_OUTPUT_FILES_PAGE_FIRST_LABEL","Dans ce panel, vous pouvez choisir l'emplacement d'enregistrement des données de sortie " +
        		"d'échantillon. Vous devez enregistrer les observations échantillonnées dans un fichier externe si l'échantillonnage est effectué " +
        		"avec remplacement. Les observations sélectionnées sont enregistrées avec les variables si la destination est un nouveau fichier ou jeu de données." },
        { "IDS_SW_OUTPUT_FILES_PAGE_SECOND_LABEL","Les probabilités conjointes sont enregistrées si vous demandez un échantillonnage PPS " +
        		"sans remplacement. Elles sont nécessaires pour l'estimation WOR des plans PPS." },
        { "IDS_SW_SAVE_SAMPLE_DATA_QUESTION_LABEL","Où souhaitez-vous enregistrer les données d'échantillon ?" },
        { "IDS_SW_ACTIVE_DATASET","Jeu de données actif" },
        { "IDK_SW_ACTIVE_DATASET_KEY",(int) 'T' },
        { "IDS_SW_NEW_DATASET","Nouveau jeu de données :" },
        { "IDK_SW_NEW_DATASET_KEY",(int) 'P' },
        { "IDS_SW_EXTERNAL_FILE","Fichier externe :" },
        { "IDK_SW_EXTERNAL_FILE_KEY",(int) 'M' },
        { "IDS_SW_EXTERNAL_FILE_BROWSE","Parcourir..." },
        { "IDK_SW_EXTERNAL_FILE_BROWSE_KEY",(int) 'T' },
        { "IDS_SW_SAVE_PROBABILITIES_QUESTION_LABEL","Où souhaitez-vous enregistrer les probabilités conjointes ?" },
        { "IDS_SW_FILE_LABEL","Fichier :" },
        { "IDK_SW_FILE_LABEL_KEY",(int) 'L' },
        { "IDS_SW_FILE_BROWSE","Parcourir..." },
        { "IDK_SW_FILE_BROWSE_KEY",(int) 'U' },
        { "IDS_SW_FILE_DEFAULT","Par défaut..." },
        { "IDK_SW_FILE_DEFAULT_KEY",(int) 'H' },
        { "IDS_SW_SAVE_CASE_SELECTION","Enregistrer les règles de sélection d'observation" },
        { "IDK_SW_SAVE_CASE_SELECTION_KEY",(int) 'Y' },
        { "IDS_SW_SAVE_CASE_FILE_LABEL","Fichier :" },
        { "IDK_SW_SAVE_CASE_FILE_LABEL_KEY",(int) 'H' },
        { "IDS_SW_SAVE_CASE_BROWSE","Parcourir..." },
        { "IDK_SW_SAVE_CASE_BROWSE_KEY",(int) 'T' },
        { "IDS_SW_EXTERNAL_FILE_CHOOSER_TITLE","Indiquer un fichier de données d'échantillon" },
        { "IDS_SW_SAV_FILE_EXTENSION",".sav" },
        { "IDS_SW_SAV_FILE_FILTER_DESC","SPSS Statistics (*.sav)" },
        { "IDS_SW_JOINT_PROBABILITIES_FILE_CHOOSER_TITLE","Indiquer un fichier de probabilités conjointes" },
        { "IDS_SW_CASE_SELECTION_FILE_CHOOSER_TITLE","Indiquer un fichier de règles de sélection d'observation" },
        { "IDS_SW_TXT_FILE_EXTENSION",".txt" },
        { "IDS_SW_TXT_FILE_FILTER_DESC","Fichier texte (*.txt)" },
        { "ERR_SW_JT_PROB_CANNOT_BE_WRITTEN_TO_WORKING_DATA_FILE","Les probabilités " +
        		"conjointes ne peuvent pas être écrites dans le fichier de données de travail. Indiquez un autre fichier." },
        
        // Sample Wizard Completion Panel
        { "IDS_SW_COMPLETION_PAGE_TITLE_LABEL","Exécution de l'assistant d'échantillonnage" },
        { "IDS_SW_COMPLETION_PAGE_FIRST_LABEL_DESIGN_SELECTED","Vous avez fourni toutes les informations " +
        		"nécessaires pour créer un plan d'échantillonnage et réaliser un échantillon." },
        { "IDS_SW_COMPLETION_PAGE_FIRST_LABEL_EDIT_SELECTED","Vous avez fourni toutes les informations " +
        		"nécessaires pour modifier un plan d'échantillonnage et réaliser un échantillon." },
        { "IDS_SW_COMPLETION_PAGE_FIRST_LABEL_DRAW_SELECTED","Vous avez fourni toutes les informations " +
        		"nécessaires pour réaliser un échantillon." },
        { "IDS_SW_COMPLETION_PAGE_SECOND_LABEL","Vous pouvez revenir à l'assistant d'échantillonnage ultérieurement " +
        		"si vous devez ajouter ou modifier des étapes. Une fois toutes les étapes échantillonnées, vous pouvez utiliser le fichier de plan dans une procédure " +
        		"d'analyse d'échantillons complexes quelconque pour indiquer le mode de réalisation de l'échantillon." },
        { "IDS_SW_COMPLETION_QUESTION_LABEL","Que voulez-vous faire ?" },
        { "IDS_SW_SAVE_DESIGN","Enregistrer le plan dans un fichier de plan et réaliser l'échantillon" },
        { "IDK_SW_SAVE_DESIGN_KEY",(int) 'Y' },
        { "IDK_SW_SAVE_DESIGN_FOR_DRAW_SAMPLE_KEY",(int) 'H' },
        { "IDS_SW_PASTE_SYNTAX","Coller la syntaxe générée par l'assistant dans une fenêtre de syntaxe" },
        { "IDK_SW_PASTE_SYNTAX_KEY",(int) 'H' },
        { "IDS_SW_FINISH_LABEL","Pour fermer cet assistant, cliquez sur Terminer." },
        { "IDS_SW_FINISH_LABEL_MAC","Pour fermer cet assistant, cliquez sur Terminer." },
        { "IDS_SW_DRAW_SAMPLE","Réaliser un échantillon" },
        
        // Sample Wizard Plan Summary Panel
        { "IDS_SW_STATE_CHANGE_LABEL","Pour éviter une modification accidentelle des étapes existantes, vous pouvez enregistrer vos " +
        		"spécifications dans un nouveau fichier. Où les modifications doivent-elles être écrites ?" },
        { "IDS_SW_NEW_PLAN_FILE","Nouveau fichier de plan" },
        { "IDK_SW_NEW_PLAN_FILE_KEY",(int) 'T' },
        { "IDS_SW_EXISTING_PLAN_FILE","Fichier de plan existant" },
        { "IDK_SW_EXISTING_PLAN_FILE_KEY",(int) 'P' },
        { "IDS_SW_NEW_FILE_BROWSE","Parcourir..." },
        { "IDK_SW_NEW_FILE_BROWSE_KEY",(int) 'U' },
        { "IDS_SW_PLAN_SUMMARY_PAGE_TITLE_LABEL","Récapitulatif du plan" },
        { "IDS_SW_PLAN_SUMMARY_PAGE_FIRST_LABEL_EDIT_SELECTED","Ce panel récapitule le plan d'échantillonnage. " +
        		"Indiquez les étapes qui ont déjà été échantillonnées. Ces étapes seront verrouillées dans l'assistant pour empêcher " +
        		"toute modification accidentelle. Elles ne peuvent pas être rééchantillonnées, sauf si vous les déverrouillez." },
        { "IDS_SW_PLAN_SUMMARY_PAGE_SECOND_LABEL_EDIT_SELECTED","Vous pouvez également supprimer les étapes existantes du plan." },
        { "IDS_SW_PLAN_SUMMARY_PAGE_FIRST_LABEL_DRAW_SELECTED","Ce panel récapitule le plan d'échantillonnage. " +
        		"Indiquez les étapes déjà réalisées qui ne doivent pas être rééchantillonnées." },
        { "IDS_SW_PLAN_SUMMARY_PAGE_SECOND_LABEL_DRAW_SELECTED","" },
        { "IDS_SW_STAGES_SAMPLED_QUESTION_LABEL","Quelles étapes ont déjà été échantillonnées ?" },
        { "IDS_SW_SAMPLED_STAGES_LABEL","Etapes :" },
        { "IDK_SW_SAMPLED_STAGES_LABEL_KEY",(int) 'V' },
        { "IDS_SW_REMOVED_STAGES_LABEL","Etapes :" },
        { "IDK_SW_REMOVED_STAGES_LABEL_KEY",(int) 'O' },
        { "IDS_SW_REMOVE_STAGES","Supprimer les étapes du plan :" },
        { "IDK_SW_REMOVE_STAGES_KEY",(int) 'T' },
        { "ERR_SW_DELETE_SUBSEQUENT_STAGES","Les étapes supprimées ne peuvent pas être récupérées. " +
        				"Voulez-vous vraiment supprimer ces étapes ?" },
        { "IDS_SW_NONE", "Aucun(e)" },
 
        // Page titles for stages two and three
        { "IDS_SW_STAGE2_DESIGN_VAR_PAGE_TITLE_LABEL","Etape 2 : Variables du plan" },
        { "IDS_SW_STAGE2_METHOD_PAGE_TITLE_LABEL","Etape 2 : Méthode d'échantillonnage" },
        { "IDS_SW_STAGE2_SAMPLE_SIZE_PAGE_TITLE_LABEL","Etape 2 : Taille de l'échantillon" },
        { "IDS_SW_STAGE2_OUTPUT_VAR_PAGE_TITLE_LABEL","Etape 2 : Variables de sortie" },
        { "IDS_SW_STAGE2_SUMMARY_PAGE_TITLE_LABEL","Etape 2 : Récapitulatif du plan" },
        { "IDS_SW_STAGE3_DESIGN_VAR_PAGE_TITLE_LABEL","Etape 3 : Variables du plan" },
        { "IDS_SW_STAGE3_METHOD_PAGE_TITLE_LABEL","Etape 3 : Méthode d'échantillonnage" },
        { "IDS_SW_STAGE3_SAMPLE_SIZE_PAGE_TITLE_LABEL","Etape 3 : Taille de l'échantillon" },
        { "IDS_SW_STAGE3_OUTPUT_VAR_PAGE_TITLE_LABEL","Etape 3 : Variables de sortie" },
        { "IDS_SW_STAGE3_SUMMARY_PAGE_TITLE_LABEL","Etape 3 : Récapitulatif du plan" },
        
        // Complex samples Wizard Image url
        { "IDS_SW_WELCOME_IMAGE","Welcome_image.png" },
        { "IDS_SW_DEFAULT_IMAGE_URL","lightarrow.png" },
        { "IDS_SW_SELECTED_IMAGE_URL","redarrow.png" },
        { "IDS_SW_EMPTY_IMAGE_URL","blank_transparent.png" },
        { "IDS_SW_LOCKED_IMAGE_URL","lock.png" },
        { "IDS_SW_INCOMPLETE_SECTION_IMAGE_URL","warning.png" },
        
        // Complex samples Wizard Error Msgs
        { "ERR_SW_STAGE1_CLUSTER_VAR_NECESSARY","Une variable de cluster doit être définie à l'étape 1 pour que vous puissiez ajouter une autre étape." },
        { "ERR_SW_STAGE2_CLUSTER_VAR_NECESSARY","Une variable de cluster doit être définie à l'étape 2 avant que vous puissiez ajouter une autre étape." },
        { "ERR_SW_REMOVE_ALL_STAGES_AFTER_CURRENT","Il ne peut y avoir d'étapes suivantes si aucune variable de cluster n'est " +  
        		"sélectionnée pour l'étape en cours. Supprimer toutes les étapes après l'étape en cours ?" },
        { "ERR_SW_STAGEWISE_WEIGHT_VAR_NEEDED","La variable de pondération à chaque étape %s est nécessaire pour " + 
        		"calculer les pondérations d'échantillonnage finales, mais elle n'existe pas dans le fichier de données de travail. " +
        		"Vous pouvez vérifier si la variable de pondération a été supprimée ou renommée." },
        
        // Complex Samples Wizard Var Conflict Dialog 
        { "IDS_SW_VAR_NAME_CONFLICTS_TITLE","Assistant d'échantillonnage" },
        { "IDS_SW_VAR_NAME_CONFLICTS_TITLE_LABEL","Les noms d'une ou de plusieurs variables de sortie demandées dans le plan d'échantillonnage sont en conflit avec ceux de certaines variables du fichier de données de travail." },
        { "IDS_SW_RENAME_DELETE_CANCEL_LABEL","L'option Renommer change les noms des variables du fichier de données de travail pour résoudre " + 
        		"les conflits. Sélectionnez Renommer si vous souhaitez conserver ces deux jeux de variables de sortie.\n\n" + 
        		"L'option Suppr supprime les variables du fichier de données pour résoudre les conflits. Sélectionnez Suppr si vous " + 
        		"souhaitez ne conserver que les nouvelles variables de sortie.\n\n" + 
        		"L'option Annuler ferme cette alerte et vous ramène et vous ramène à l'assistant d'échantillonnage. " + 
        		"Sélectionnez Annuler si vous souhaitez annuler la sélection des variables de sortie à chaque étape." },
        { "IDS_SW_VAR_NAME_CONFLICTS_COLUMN_NAMES", new String[] { "Nom", "Description" } },
        { "IDS_SW_RENAME_BUTTON","Renommer" },
        { "IDK_SW_RENAME_BUTTON_KEY",(int) 'T' },
        { "IDS_SW_DELETE_BUTTON","Delete" },
        { "IDK_SW_DELETE_BUTTON_KEY",(int) 'H' },
        { "IDS_SW_CANCEL_BUTTON","Annuler" },
        
        // Strings for the name of the variables of different types
        { "IDS_SW_SAMPLE_WEIGHT_FINAL","Pondérations d'échantillonnage finales" },
        { "IDS_SW_INCLUSION_PROB","Probabilités d'inclusion (étape " },
        { "IDS_SW_SAMPLE_WEIGHT_CUMULATIVE","Pondérations d'échantillonnage cumulées (étape " },
        { "IDS_SW_DUPLICATE_INDEX","Index de duplication (étape " },
        { "IDS_SW_POPULATION_SIZES","Tailles de population (étape " },
        { "IDS_SW_SAMPLE_SIZES","Tailles d'échantillon (étape " },
        { "IDS_SW_SAMPLING_PROPORTIONS","Proportions d'échantillonnage (étape " },
        { "IDS_SW_STAGEWISE_SAMPLING_WEIGHT","Pondérations d'échantillonnage à chaque étape (étape "},
        
        // CS Wizard tree node names
        { "IDS_SW_WELCOME_NODE","Bienvenue" },
        { "IDS_SW_DESIGN_VARIABLES_NODE","Variables du plan" },
        { "IDS_SW_SAMPLING_METHOD_NODE","Méthode" },
        { "IDS_SW_SAMPLE_SIZE_NODE","Taille de l'échantillon" },
        { "IDS_SW_OUTPUT_VARIABLES_NODE","Variables destination" },
        { "IDS_SW_SUMMARY_NODE","Récapitulatif" },
        { "IDS_SW_DRAW_SAMPLE_NODE","Réaliser un échantillon" },
        { "IDS_SW_SELECTION_OPTIONS_NODE","Options de sélection" },
        { "IDS_SW_OUTPUT_FILES_NODE","Fichiers de sortie" },
        { "IDS_SW_COMPLETION_NODE","Exécution" },
        { "IDS_SW_PLAN_SUMARY_NODE","Récapitulatif du plan" },
        { "IDS_SW_STAGE_ONE_NODE","Etape 1" },
        { "IDS_SW_STAGE_TWO_NODE","Etape 2" },
        { "IDS_SW_STAGE_THREE_NODE","Etape 3" },
        { "IDS_SW_ADD_STAGE_TWO_NODE","Ajouter l'étape 2" },
        { "IDS_SW_ADD_STAGE_THREE_NODE","Ajouter l'étape 3" },
        
        // Complex Samples Error Msgs
        { "ERR_SW_CANNOT_ADD_STAGE_WHEN_WR_SELECTED","Vous ne pouvez pas ajouter d'autre étape car l'échantillonnage avec remplacement (WR) est requis pour l'étape en cours." },
        
    	//
    	// Prepare for Analysis Wizard
    	//
    	{ "IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD", "Assistant de préparation d'analyse" },
    	
    	// Welcome Panel
    	{ "IDS_PFA_WELCOME", "Bienvenue" },
    	{ "IDS_PFA_WELCOME_PAGE_TITLE", "Bienvenue dans l'assistant de préparation d'analyse" },
    	{ "IDS_PFA_WELCOME_PAGE_FIRST_LABEL", 
    				"L'assistant de préparation d'analyse vous permet de décrire votre échantillon complexe et " + 
    				"de choisir une méthode d'estimation. Vous serez invité à fournir les " + 
    				"pondérations d'échantillon et autres informations nécessaires pour l'estimation précise " + 
    				"des erreurs standard." },
    	{ "IDS_PFA_WELCOME_PAGE_SECOND_LABEL", "Vos sélections seront enregistrées dans un fichier de plan que vous pourrez utiliser " + 
    				"dans l'une des procédures d'analyse de l'option Echantillons complexes." },
    	{ "IDS_PFA_WELCOME_QUESTION_LABEL", "Que voulez-vous faire ?" },
    	{ "IDS_PFA_CREATE_PLAN_FILE", "Créer un fichier de plan" },
    	{ "IDK_PFA_CREATE_PLAN_FILE_KEY", (int)'V' },
    	{ "IDS_PFA_CREATE_LABEL", "Sélectionnez cette option si vous disposez de données d'échantillon, " + 
    				"mais que vous n'avez créé aucun fichier de plan." },
    	{ "IDS_PFA_INFO_LABEL", "Si vous disposez déjà d'un fichier de plan, vous pouvez ignorer l'assistant " +
    				"de préparation d'analyse et accéder directement à l'une des procédures d'analyse " +
    				"de l'option Echantillons complexes pour analyser votre échantillon." },
    	{ "IDS_PFA_CREATE_FILE_LABEL", "Fichier :" },
    	{ "IDK_PFA_CREATE_FILE_LABEL_KEY", (int)'H' },
    	{ "IDS_PFA_CREATE_BROWSE", "Parcourir..." },
    	{ "IDK_PFA_CREATE_BROWSE_KEY", (int)'T' },
    	
    	{ "IDS_PFA_EDIT_PLAN_FILE", "Modifier un fichier de plan" },
    	{ "IDK_PFA_EDIT_PLAN_FILE_KEY", (int)'P' },
    	{ "IDS_PFA_EDIT_LABEL", "Sélectionnez cette option si vous souhaitez ajouter, " +
    				"supprimer ou modifier les étapes d'un plan existant." },
    	{ "IDS_PFA_EDIT_FILE_LABEL", "Fichier :" },
    	{ "IDK_PFA_EDIT_FILE_LABEL_KEY", (int)'V' },
    	{ "IDS_PFA_EDIT_BROWSE", "Parcourir..." },
    	{ "IDK_PFA_EDIT_BROWSE_KEY", (int)'U' },
    	
    	// Images
    	{ "IDS_PFA_IMAGE_URL", "infodot.jpg" },
    	
    	// Errors
    	{ "ERR_PFA_PLAN_FILE_NOT_VALID", "Le fichier de plan n'est pas valide." },
    	
    	// File Filters
    	{ "IDS_PFA_SPSS_DATAFILE_FILTER", "Plan d'analyse CS (*.csaplan)" },
    	{ "IDS_PFA_SPSS_DATAFILE_EXT", "csaplan" },
    	
    	// File dialog
    	{ "IDS_PFA_SPSS_DATAFILE_OPEN", "Ouvrir" },
    	{ "IDS_PFA_OPEN_FILE", "Ouvrir fichier" },
    	{ "IDS_PFA_SPSS_DATAFILE_SAVE", "Enregistrer" },
        { "IDS_PFA_SAVE_DATA_AS", "Enregistrer les données sous" },
    	
    	// Syntax
    	{ "IDS_PFA_PREPARE_FOR_ANALYSIS_SYNTAX_TITLE", "Assistant de préparation d'analyse" },
    	
    	// Design Variables Panel
    	{ "IDS_PFA_DESIGN_VAR_PAGE_TITLE_LABEL", "Etape 1 : Variables du plan" },
    	
    	// ESTIMATION_METHOD Panel
    	{ "IDS_PFA_ESTIMATION_METHOD_PAGE_TITLE_LABEL", "Etape 1 : Méthode d'estimation" },
    	
    	// SIZE Panel
    	{ "IDS_PFA_STAGE1_SIZE_PAGE_TITLE_LABEL", "Etape 1 : Taille" },
    	
    	// Stage two
    	{ "IDS_PFA_DESIGN_VAR_STAGE2_PAGE_TITLE_LABEL", "Etape 2 : Variables du plan" },
    	{ "IDS_PFA_ESTIMATION_METHOD_STAGE2_PAGE_TITLE_LABEL", "Etape 2 : Méthode d'estimation" },
    	{ "IDS_PFA_STAGE2_SIZE_PAGE_TITLE_LABEL", "Etape 2 : Taille" },
    	{ "IDS_PFA_STAGE2_SUMMARY_PAGE_TITLE_LABEL", "Etape 2 : Récapitulatif du plan" },

    	// Stage Three
    	{ "IDS_PFA_DESIGN_VAR_STAGE3_PAGE_TITLE_LABEL", "Etape 3 : Variables du plan" },
    	{ "IDS_PFA_ESTIMATION_METHOD_STAGE3_PAGE_TITLE_LABEL", "Etape 3 : Méthode d'estimation" },
    	{ "IDS_PFA_STAGE3_SIZE_PAGE_TITLE_LABEL", "Etape 3 : Taille" },
    	{ "IDS_PFA_SUMMARY_STAGE3_PAGE_TITLE_LABEL", "Etape 3 : Récapitulatif du plan" },
    	
    	// Left Tree List	
    	{ "IDS_PFA_STAGE1", "Etape 1" },
    	{ "IDS_PFA_STAGE2", "Etape 2" },
    	{ "IDS_PFA_STAGE3", "Etape 3" },
        { "IDS_PFA_ADD_STAGE2", "Ajouter l'étape 2" },
        { "IDS_PFA_ADD_STAGE3", "Ajouter l'étape 3" },
    	
    	// ==================================================================
    	// Design Variables Panel
    	// ==================================================================
    	{ "IDS_PFA_DESIGN_VARS", "Variables du plan" },
    	{ "IDS_PFA_DESIGN_VAR_PAGE_FIRST_LABEL", "Dans ce panel, vous pouvez sélectionner des " + 
    				"variables définissant des strates ou des clusters. Une variable de pondération d'échantillon doit être sélectionnée à la première étape." },
    	{ "IDS_PFA_DESIGN_VAR_PAGE_SECOND_LABEL", "Vous pouvez également fournir un libellé pour l'étape qui sera utilisée dans la sortie." },
    	{ "IDS_PFA_VARIABLES_LABEL", "Variables :" },
    	{ "IDK_PFA_VARIABLES_LABEL_KEY", (int)'R' },
    	{ "IDS_PFA_STRATIFY_LABEL", "Strates :" },
    	{ "IDK_PFA_STRATIFY_LABEL_KEY", (int)'Y' },
    	{ "IDS_PFA_CLUSTERS_LABEL", "Clusters :" },
    	{ "IDK_PFA_CLUSTERS_LABEL_KEY", (int)'V' },
    	{ "IDS_PFA_INPUT_SAMPLE_WT_LABEL", "Pondération d'échantillon :" },
    	{ "IDK_PFA_INPUT_SAMPLE_WT_LABEL_KEY", (int)'T' },
    	{ "IDS_PFA_STAGE_LABEL", "Libellé d'étape :" },
    	{ "IDK_PFA_STAGE_LABEL_KEY", (int)'V' },
    	
		// ==================================================================
    	// ESTIMATION_METHOD
    	// ==================================================================
    	{ "IDS_PFA_ESTIMATION_METHOD_PAGE_FIRST_LABEL", "Dans ce panel, vous sélectionnez une méthode pour estimer les erreurs standard." },
    	{ "IDS_PFA_ESTIMATION_METHOD_PAGE_SECOND_LABEL", "La méthode d'estimation dépend des " + 
    				"hypothèses relatives au mode de réalisation de l'échantillon." },
    	{ "IDS_PFA_EST_METHOD", "Méthode d'estimation" },
    	{ "IDS_PFA_WR", "WR" },
    	{ "IDS_PFA_EQUAL_WOR", "WOR égal" },
    	{ "IDS_PFA_UNEQUAL_WOR", "WOR inégal" },
    	{ "IDS_PFA_WR_LABEL", "Si vous choisissez cette option, vous ne pourrez pas ajouter " +
    				"d'étapes. Les étapes d'échantillon qui suivent l'étape en cours seront ignorées lors de l'analyse des données." },
    	{ "IDS_PFA_EQUAL_WOR_LABEL", "Le panel suivant vous invitera à indiquer des " + 
    				"probabilités d'inclusion ou des tailles de population." },
    	{ "IDS_PFA_UNEQUAL_WOR_LABEL", "Des probabilités conjointes seront requises pour analyser " + 
    				"les données d'échantillon. Cette option n'est disponible que dans l'étape 1." },
    	{ "IDS_PFA_SAMPLE_DESIGNS_LABEL", "Lequel des plans d'échantillon suivants doit être pris en compte dans l'estimation ?" },
		{ "IDS_PFA_WR_RADIO", "WR (échantillonnage avec remplacement)" },
		{ "IDK_PFA_WR_RADIO_KEY", (int)'T' },
		{ "IDS_PFA_EQUAL_WOR_RADIO", "WOR égal (échantillonnage de probabilité égale sans remplacement)" },
		{ "IDK_PFA_EQUAL_WOR_RADIO_KEY", (int)'P' },
		{ "IDS_PFA_UNEQUAL_WOR_RADIO", "WOR inégal (échantillonnage de probabilité inégale sans remplacement)" },
		{ "IDK_PFA_UNEQUAL_WOR_RADIO_KEY", (int)'M' },
		{ "IDS_PFA_NOT_APPLICABLE", "(n/a)" },
		{ "IDS_PFA_USE_CHECK_BOX", "Utiliser la correction de population finie (FPC) lors de l'estimation de " +
					"la variance dans le cas d'un échantillonnage aléatoire simple" },
		{ "IDK_PFA_USE_CHECK_BOX_KEY", (int)'L' },
		
		// ==================================================================
    	// SIZE Panel
    	// ==================================================================
		{ "IDS_PFA_SIZE", "Taille" },
		{ "IDS_PFA_SIZE_PAGE_FIRST_LABEL", "Dans ce panel, vous indiquez les probabilités d'inclusion " + 
					"ou les tailles de population de l'étape en cours." },
    	{ "IDS_PFA_SIZE_PAGE_SECOND_LABEL", "Vous pouvez fournir une taille fixe pour " + 
    				"l'ensemble des strates ou indiquer des tailles pour chaque strate." },
    	{ "IDS_PFA_UNITS_COLON", "Unités :" },
    	{ "IDK_PFA_UNITS_COLON_KEY", (int)'M' },
    	{ "IDS_PFA_UNITS_COMBO_VALUES", new String[] { "Tailles de population", "Probabilités d'inclusion" } },
    	
    	{ "IDS_PFA_VALUE_COLON", "Valeur :" },
    	{ "IDK_PFA_VALUE_COLON_KEY", (int)'T' },
    	
    	{ "IDS_PFA_UNEQUAL_VALUES_COLON", "Valeurs inégales pour les strates :" },
    	{ "IDK_PFA_UNEQUAL_VALUES_COLON_KEY", (int)'Y' },
    	
    	{ "IDS_PFA_DEFINE_3_DOTS", "Définir..." },
    	{ "IDK_PFA_DEFINE_3_DOTS_KEY", (int)'H' },
    	
    	{ "IDS_PFA_READ_VALUES_FROM_VAR_COLON", "Lire les valeurs à partir de la variable :" },
		{ "IDK_PFA_READ_VALUES_FROM_VAR_COLON_KEY", (int)'T' },

// ==============================================================
// Define Dialog
// ==============================================================
		
    	{ "IDS_PFA_VARIABLES_LABEL", "Variables :" },
		{ "IDK_PFA_VARIABLES_LABEL_KEY", (int)'R' },

		{ "IDS_PFA_DEFINE_DIALOG_TITLE", "Définition de tailles inégales" },
		{ "IDS_PFA_PROPORTION", "proportion" },
		{ "IDS_PFA_COUNT", "Effectif" },
		{ "IDS_PFA_SIZE_SPECS_LABEL", "Spécifications de taille :" },
		{ "IDK_PFA_SIZE_SPECS_LABEL_KEY", (int)'Y' },
		{ "IDS_PFA_LABELS_BUTTON", "Libellés"},
		{ "IDK_PFA_LABELS_BUTTON_KEY", (int)'V' },
		{ "IDS_PFA_VALUES_BUTTON", "Valeurs" },
		{ "IDK_PFA_VALUES_BUTTON_KEY", (int)'R' },
		{ "IDS_PFA_MOVE_LEFT_BUTTON", "Déplacer vers la gauche" },
		{ "IDK_PFA_MOVE_LEFT_BUTTON_KEY",(int) 'L' },
		{ "IDS_PFA_MOVE_RIGHT_BUTTON", "Déplacer vers la droite" },
		{ "IDK_PFA_MOVE_RIGHT_BUTTON_KEY",(int) 'T' },
		{ "IDS_PFA_REFRESH_STRATA_BUTTON", "Rafraîchir les strates" },
		{ "IDK_PFA_REFRESH_STRATA_BUTTON_KEY",(int) 'P' },
		{ "IDS_PFA_EXCLUDE_COLON", "Exclure :" },
		{ "IDK_PFA_EXCLUDE_COLON_KEY", (int)'M' },
		
		{ "ERR_PFA_ROW_INCOMPLETE_WARN_MSG", "Une ou plusieurs lignes sont incomplètes. Supprimer les lignes incomplètes ? " },
		{ "ERR_PFA_INCLUSION_PROP_WARN_MSG", "Les probabilités d'inclusion doivent être comprises entre 0 et 1." },
		{ "ERR_PFA_DUPLICATE_ROWS_WARN_MSG", "Au moins deux lignes ont des catégories identiques. Supprimer les doublons ?" },
		{ "ERR_PFA_DEFINE_DIALOG_WARN_MSG", "Les tailles spécifiées dans la grille Tailles inégales seront supprimées. Voulez-vous vraiment supprimer les variables ?" },
		{ "ERR_PFA_UNEQUAL_SIZES_WARN_MSG", "Supprimer les tailles définies dans la boîte de dialogue Tailles inégales ?" },
		{ "ERR_PFA_DEFINE_DIALOG_CANCEL_WARN_MSG", "Les changements ne seront pas retenus. Voulez-vous vraiment annuler l'opération ?" },
		{ "ERR_PFA_DEFINE_DIALOG_SIZE_WARN_MSG", "La grille accepte jusqu'à cinq variables." },

// ==================================================================
// SUMMARY Panel
// ==================================================================
	
		{ "IDS_PFA_SUMMARY", "Récapitulatif" },
		{ "IDS_PFA_SUMMARY_PAGE_TITLE_LABEL", "Etape 1 : Récapitulatif du plan" },
		{ "IDS_PFA_SUMMARY_IF_WR_METHOD_FIRST_LABEL", "Ce panneau récapitule le plan utilisé jusqu'à présent. La prochaine étape correspond au panneau Exécution." },
		{ "IDS_PFA_SUMMARY_FIRST_LABEL", "Ce panneau récapitule le plan utilisé jusqu'à présent. Vous pouvez ajouter une autre étape au plan." },
		{ "IDS_PFA_SUMMARY_IF_NEXT_STAGE_FIRST_LABEL", "Ce panneau récapitule le plan utilisé jusqu'à présent. Vous pouvez afficher la prochaine étape du plan." },
		{ "IDS_PFA_SUMMARY_SECOND_LABEL", "Si vous choisissez de ne pas ajouter d'étape, le prochain " + 
					"panel est le panel Exécution." },
		{ "IDS_PFA_FILE_COLON", "Fichier :" },
		{ "IDK_PFA_FILE_COLON_KEY", (int)'L' },
		{ "IDS_PFA_SUMMARY_LABEL", "Récapitulatif :" },
		{ "IDK_PFA_SUMMARY_LABEL_KEY", (int)'Y' },
		{ "IDS_PFA_ADD_STAGE2_QUESTION", "Souhaitez-vous ajouter l'étape 2 ?" },
		{ "IDS_PFA_YES_ADD_STAGE2", "Oui, ajouter l'étape 2 maintenant" },
		{ "IDK_PFA_YES_ADD_STAGE2_KEY", (int)'I' },
		{ "IDS_PFA_DO_NOT_ADD_STAGE2", "Non, ne pas ajouter d'autre étape maintenant" },
		{ "IDK_PFA_DO_NOT_ADD_STAGE2_KEY", (int)'U' },
		
		{ "IDS_PFA_ADD_STAGE3_QUESTION", "Souhaitez-vous ajouter l'étape 3 ?" },
		{ "IDS_PFA_YES_ADD_STAGE3", "Oui, ajouter l'étape 3 maintenant" },
		{ "IDK_PFA_YES_ADD_STAGE3_KEY", (int)'I' },
		{ "IDS_PFA_VIEW_STAGE2_QUESTION", "Souhaitez-vous afficher l'étape 2 maintenant ?" },
		{ "IDS_PFA_VIEW_STAGE3_QUESTION", "Souhaitez-vous afficher l'étape 3 maintenant ?" },
		{ "IDS_PFA_YES", "Oui" },
		{ "IDS_PFA_NO", "Non" },
		{ "IDS_PFA_VARIES_BY_STRATUM", "(Varie en fonction de la strate)" },
		{ "IDS_PFA_READ_FROM", "Lire depuis " },
		{ "IDS_PFA_NONE", "(Aucun)" },
		{ "IDS_PFA_SUMMARY_STAGE_TWO_WANT_TO VIEW_STAGE_THREE", "Souhaitez-vous afficher l'étape 3 maintenant ?" },
		{ "IDS_PFA_ANOTHER_STAGE", "Choisissez cette option si l'échantillon contient une autre étape." },
		{ "IDS_PFA_LAST_STAGE", "Sélectionnez cette option s'il s'agit de la dernière étape de l'échantillon." },

// ==============================================================
// Plan Summary Panel
// ==============================================================
	
		{ "IDS_PFA_PLAN_SUMMARY", "Récapitulatif du plan" },
		{ "IDS_PFA_PLAN_SUMMARY_TITLE", "Récapitulatif du plan" },
		{ "IDS_PFA_PLAN_SUMMARY_FIRST_LABEL", "Ce panel récapitule le plan. Vous pouvez supprimer des étapes avant de continuer." },
		{ "IDS_PFA_SUMMARY_COLON", "Récapitulatif :" },
		{ "IDK_PFA_SUMMARY_COLON_KEY", (int)'Y' },
		{ "IDS_PFA_REMOVE_STAGES", "Supprimer les étapes du plan :" },
		{ "IDK_PFA_REMOVE_STAGES_KEY", (int)'T' },
		{ "IDS_PFA_STAGES_COLON", "Etapes :" },
		{ "IDK_PFA_STAGES_COLON_KEY", (int)'O' },
		{ "IDS_PFA_TABLE_COLUMN1", "Etape" },
		{ "IDS_PFA_TABLE_COLUMN2", "Libellé" },
		{ "IDS_PFA_TABLE_COLUMN3", "Strates" },
		{ "IDS_PFA_TABLE_COLUMN4", "Clusters" },
		{ "IDS_PFA_TABLE_COLUMN5", "Pondérations" },
		{ "IDS_PFA_TABLE_COLUMN6", "Taille" },
		{ "IDS_PFA_TABLE_COLUMN7", "Méthode" },

// ==============================================================
// COMPLETION Panel
// ==============================================================
	
		{ "IDS_PFA_COMPLETION", "Exécution" },
		{ "IDS_PFA_COMPLETION_PAGE_TITLE_LABEL", "Exécution de l'assistant d'analyse" },
		{ "IDS_PFA_COMPLETION_PAGE_FIRST_LABEL", "Vous avez fourni toutes les informations nécessaires à la création d'un plan." },
		{ "IDS_PFA_COMPLETION_PAGE_SECOND_LABEL", "Vous pouvez utiliser le fichier de plan d'une procédure d'analyse d'échantillons " + 
					"complexes lorsque vous êtes prêt à analyser les données." },
		{ "IDS_PFA_COMPLETION_QUESTION_LABEL", "Que voulez-vous faire ?" },
		{ "IDS_PFA_EDIT_AVOID_FIRST_LABEL", "Pour éviter toute modification accidentelle des étapes existantes, vous pouvez enregistrer vos" },
		{ "IDS_PFA_EDIT_AVOID_SECOND_LABEL", "spécifications dans un nouveau fichier. Où les modifications doivent-elles être écrites ?" },
		{ "IDS_PFA_EDIT_NEW_PLAN_FILE", "Nouveau fichier de plan" },
		{ "IDK_PFA_EDIT_NEW_PLAN_FILE_KEY", (int)'T' },
		{ "IDS_PFA_EDIT_EXISTING_PLAN", "Fichier de plan existant" },
		{ "IDK_PFA_EDIT_EXISTING_PLAN_KEY", (int)'P' },
		{ "IDS_PFA_SAVE_DESIGN", "Enregistrer vos spécifications dans un fichier de plan" },
		{ "IDK_PFA_SAVE_DESIGN_KEY", (int)'Y' },
		{ "IDS_PFA_PASTE_SYNTAX", "Coller la syntaxe générée par l'assistant dans une " + 
					"fenêtre de syntaxe" },
		{ "IDK_PFA_PASTE_SYNTAX_KEY", (int)'H' },
		{ "IDS_PFA_FINISH_LABEL", "Pour fermer cet assistant, cliquez sur Terminer." },
		{ "IDS_PFA_FINISH_LABEL_MAC", "Pour fermer cet assistant, cliquez sur Terminer." },
		
// ==============================================================
// Image url for different panels
// ==============================================================
		
		{ "IDS_PREPARE_FOR_ANALYSIS_IMAGE", "welcome_aw.png" },
		{ "IDS_PFA_DEFAULT_IMAGE_URL", "lightarrow.png" },
		{ "IDS_PFA_SELECTED_IMAGE_URL", "redarrow.png" },
		{ "IDS_PFA_EMPTY_IMAGE_URL", "blank_transparent.png" },
		{ "IDS_PFA_INCOMPLETE_IMAGE_URL", "warning.png" },
		{ "IDS_PFA_INCOMPLETE_IMAGE_LABEL", " = section incomplète" },

// ==============================================================
// Error Strings for Prepare for analysis
// ==============================================================
		
		{ "ERR_PFA_CLUST_VAR_NECESSORY", "Vous ne pouvez pas ajouter ou afficher une autre étape, " + 
					"sauf si une variable de cluster est définie pour cette étape." },
		{ "ERR_PFA_STAGE1_CLUST_VAR_NECESSORY", "Une variable de cluster doit être définie à l'étape 1 pour que vous puissiez ajouter une autre étape." },
		{ "ERR_PFA_STAGE2_CLUST_VAR_NECESSORY", "Une variable de cluster doit être définie à l'étape 2 avant que vous puissiez ajouter une autre étape." },
		{ "ERR_PFA_REMOVE_ALL_STAGES_AFTER_CURR_STAGE", "Il ne peut y avoir d'étapes suivantes si aucune variable de cluster n'est sélectionnée pour l'étape en cours. Supprimer toutes les étapes après l'étape en cours ?" },
		{ "ERR_PFA_WR_METHOD_SELECTED", "Les étapes suivantes seront supprimées si l'échantillonnage " + 
					"avec remplacement (WR) est sélectionné. Souhaitez-vous supprimer toutes les étapes suivantes ?" },
		{ "ERR_PFA_STAGE2_DISCARD_STAGE", "L'étape 2 est incomplète. Ignorer l'étape ?" },
		{ "ERR_PFA_STAGE3_DISCARD_STAGE", "L'étape 3 est incomplète. Ignorer l'étape ?" },
		{ "ERR_PFA_CLOSE_WIZARD", "Les changements ne seront pas retenus. Voulez-vous vraiment fermer l'assistant ?" },
		{ "ERR_PFA_UNEQUAL_WOR_CANNOT_BE_USED", "L'estimation WOR de probabilité inégale n'est disponible que si une variable de cluster a été définie. Utiliser l'estimation WR à la place ?" },
		{ "ERR_PFA_SURE_TO_DELETE_THE_STAGE", "Les étapes supprimées ne peuvent pas être récupérées. Voulez-vous vraiment supprimer ces étapes ?" },
		{ "ERR_PFA_VALUE_MUST_BE_GREATER_THAN_ZERO", "La valeur doit être supérieure à zéro." },
		{ "ERR_PFA_INT_MUST_NOT_EXCEED_WARNING", "La valeur ne doit pas être supérieure à {0}." },
		{ "ERR_PFA_ERR_INCLUSION_PROBABILITIES_LIMIT", "Les probabilités d'inclusion doivent être comprises entre 0 et 1." },
		{ "ERR_PFA_PLAN_FILE_NOT_FOUND", "Le fichier de plan est introuvable :\n%s\n" },
		{ "ERR_PFA_PLAN_FILE_READ_ONLY", "Le fichier de plan est en lecture seule :\n%s\n" },
		{ "ERR_PFA_PLAN_VARIABLES_DO_NOT_MATCH", "Les variables de plan suivantes n'existent pas dans le fichier de données de travail : %s.\nVérifiez que le fichier de plan approprié est indiqué."},
		{ "ERR_PFA_PLAN_DOES_NOT_CONTAIN_ANALYSIS_PLAN", "Le fichier de plan ne contient pas de spécifications d'analyse. Vérifiez que le fichier approprié est indiqué." },
		
	//=====================================================================
	// 	Popup menus
	//=====================================================================
		{ "IDS_CS_DEFINE_CUT", "Couper" },
		{ "IDS_CS_DEFINE_CUT_KEY", (int) 'V' },
		{ "IDS_CS_DEFINE_COPY", "Copier" },
		{ "IDS_CS_DEFINE_COPY_KEY", (int) 'V' },
		{ "IDS_CS_DEFINE_PASTE", "Coller" },
		{ "IDS_CS_DEFINE_PASTE_KEY", (int) 'H' },
		{ "IDS_CS_DEFINE_DELETE", "Delete" },    
		{ "IDS_CS_DEFINE_DELETE_KEY", (int) 'V' },    
		{ "IDS_CS_DEFINE_UNDO", "Annuler" },
		{ "IDS_CS_DEFINE_UNDO_KEY", (int) 'M' },
		{ "IDS_CS_DEFINE_REDO", "Rétablir" },
		{ "IDS_CS_DEFINE_REDO_KEY", (int) 'T' },
		{ "IDS_CS_DEFINE_UNDO_PASTE", "Annuler le collage." },
		{ "IDS_CS_DEFINE_UNDO_PASTE_KEY", (int) 'M' },
		{ "IDS_CS_DEFINE_REDO_PASTE", "Rétablir le collage." },
		{ "IDS_CS_DEFINE_REDO_PASTE_KEY", (int) 'T' },
		{ "IDS_CS_DEFINE_UNDO_CUT_DATA", "Annuler la coupe des données." },
		{ "IDS_CS_DEFINE_UNDO_CUT_DATA_KEY", (int) 'M' },
		{ "IDS_CS_DEFINE_REDO_CUT_DATA", "Rétablir la coupe des données." },
		{ "IDS_CS_DEFINE_REDO_CUT_DATA_KEY", (int) 'T' },
		{ "IDS_CS_DEFINE_UNDO_CLEAR_CELLS", "Annuler l'effacement des cellules" },
		{ "IDS_CS_DEFINE_UNDO_CLEAR_CELLS_KEY", (int) 'M' },
		{ "IDS_CS_DEFINE_REDO_CLEAR_CELLS", "Rétablir l'effacement des cellules" },
		{ "IDS_CS_DEFINE_REDO_CLEAR_CELLS_KEY", (int) 'T' },
		{ "IDS_CS_DEFINE_UNDO_INSERT_ROWS", "Annuler l'insertion de lignes" },
		{ "IDS_CS_DEFINE_UNDO_INSERT_ROWS_KEY", (int) 'M' },
		{ "IDS_CS_DEFINE_REDO_INSERT_ROWS", "Rétablir l'insertion de lignes" },
		{ "IDS_CS_DEFINE_REDO_INSERT_ROWS_KEY", (int) 'T' },
		{ "IDS_CS_DEFINE_SORT_BY", "Trier par " },
		{ "IDS_CS_DEFINE_ASCENDING", " Croissant" },
		{ "IDS_CS_DEFINE_ASCENDING_KEY", (int) 'T' },
		{ "IDS_CS_DEFINE_DSCENDING", " Décroissant" },
		{ "IDS_CS_DEFINE_DSCENDING_KEY", (int) 'H' },
		{ "IDS_CS_PERCENTAGE_S", " %s" },
		
		{ "IDS_CS_PLAN_ORDINAL_TITLE", "Plan d'échantillons complexes pour régression ordinale" },
		
		// Main Dialog
		{ "IDS_CS_ORDINAL_COMMON_MAIN_DIALOG_TITLE", "Régression ordinale des échantillons complexes" },
		{ "IDS_ORDINAL_REGRESSION_REF_CAT_TITLE", "Régression ordinale des échantillons complexes : Probabilités de réponses" },
		{ "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_PROBABILITY_BUTTON", "Probabilités de réponses..." },
		{ "IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_PROBABILITY_BUTTON_KEY", (int)'V' },
		
		// Probability Dialog
		{ "IDS_CS_ORDINAL_LOWEST_RADIO", "Cumuler de la valeur minimale de la variable dépendante à la valeur maximale" },
		{ "IDK_CS_ORDINAL_LOWEST_RADIO_KEY", (int) 'T' },
		{ "IDS_CS_ORDINAL_HIGHEST_RADIO", "Cumuler de la valeur maximale de la variable dépendante à la valeur minimale" },
		{ "IDK_CS_ORDINAL_HIGHEST_RADIO_KEY", (int) 'V' },
		{ "IDS_PROBABILITY_PANEL_TITLE", "Probabilités de réponses cumulées" },
		{ "IDS_CS_ORDINAL_LINK_COMBO_VALUES", new String[] { "Logit","Cauchit","Log-log complémentaire","Log-log négatif","Probit" } },
		{ "IDS_CS_ORDINAL_LINK_LABEL", "Fonction de lien :" },
		{ "IDK_CS_ORDINAL_LINK_LABEL_KEY", (int) 'V' },
		
		{ "IDS_CS_PLAN_ORDINAL_SYNTAX_TITLE", "Régression ordinale des échantillons complexes" },
		
		// Statistics Dialog
		{ "IDS_ORDINAL_REGRESSION_STATISTICS_TITLE", "Régression ordinale des échantillons complexes : Statistiques" },
		{ "IDS_CS_ORDINAL_STATISTICS_WALD_CHECKBOX", "Test de Wald d'égalité des pentes" },
		{ "IDK_CS_ORDINAL_STATISTICS_WALD_CHECKBOX_KEY", (int) 'T' },
		{ "IDS_CS_ORDINAL_STATISTICS_PARAMETER_CHECKBOX", "Estimations des paramètres pour modèle généralisé (pentes inégales)" },
		{ "IDK_CS_ORDINAL_STATISTICS_PARAMETER_CHECKBOX_KEY", (int) 'N' },
		{ "IDS_CS_ORDINAL_STATISTICS_GENERALIZED_CHECKBOX", "Covariances des estimations des paramètres pour modèle généralisé (pentes inégales)" },
		{ "IDK_CS_ORDINAL_STATISTICS_GENERALIZED_CHECKBOX_KEY", (int) 'U' },
		{ "IDS_CS_ORDINAL_STATISTICS_PARALLEL_PANEL_LABEL", "Droites parallèles" },
		
		// Options Dialog
		{ "IDS_CS_ORDINAL_OPTIONS_TITLE", "Régression ordinale des échantillons complexes : Options" },
		{ "IDS_CS_ORDINAL_OPTIONS_METHOD_PANEL", "Méthode d'estimation" },
		{ "IDS_CS_ORDINAL_NEWTON_RADIO", "Newton-Raphson" },
		{ "IDK_CS_ORDINAL_NEWTON_RADIO_KEY", (int) 'T' },
		{ "IDS_CS_ORDINAL_FISHER_RADIO", "Evaluation de Fisher" },
		{ "IDK_CS_ORDINAL_FISHER_RADIO_KEY", (int) 'L' },
		{ "IDS_CS_ORDINAL_NEW_FISHER_RADIO", "Méthode de l'évaluation de Fisher, puis méthode de Newton-Raphson" },
		{ "IDK_CS_ORDINAL_NEW_FISHER_RADIO_KEY", (int) 'O' },
		{ "IDS_CS_ORDINAL_MAX_ITERATION_LABEL", "Nombre maximal d'itérations avant changement :" },
		{ "IDK_CS_ORDINAL_MAX_ITERATION_LABEL_KEY", (int) 'R' },
		{ "IDS_CS_ORDINAL_OPTIONS_CONFI_EMPTY_FIELD_ERROR", "Saisissez une valeur au moins égale à 50 et inférieure à 100." },
		{ "ERR_CS_ORDINAL_OPTIONS_EMPTY_FIELD_ERROR1", "   Saisissez une valeur." },
		{ "ERR_CS_ORDINAL_OPTIONS_EMPTY_FIELD_ERROR2", "   Entrer un entier positif" },
		{ "IDS_CS_ORDINAL_OPTIONS_ESTIMATION_CRITERIA_PANEL", "Critères d'estimation" },
		{ "IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD0", "ValeurPrévue" },
		{ "IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD1", "PredictedValueProbability" },
		{ "IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD2", "ObservedValueProbability" },
		{ "IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD3", "CumulativeProbability" },
		{ "IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD4", "PredictedProbability" },

		// Save Dialog
		{ "IDS_CS_ORDINAL_SAVE_DIALOG_TITLE", "Régression ordinale des échantillons complexes : Enregistrer" },
		{ "IDS_CS_ORDINAL_SAVE_CHECK0", "Catégorie estimée" },
		{ "IDK_CS_ORDINAL_SAVE_CHECK0_KEY", (int) 'H' },
		{ "IDS_CS_ORDINAL_SAVE_CHECK1", "Probabilité de catégorie prévue" },
		{ "IDK_CS_ORDINAL_SAVE_CHECK1_KEY", (int) 'I' },
		{ "IDS_CS_ORDINAL_SAVE_CHECK2", "Probabilité de catégorie observée" },
		{ "IDK_CS_ORDINAL_SAVE_CHECK2_KEY", (int) 'R' },
		{ "IDS_CS_ORDINAL_SAVE_CHECK3", "Probabilités cumulées (une variable par catégorie)" },
		{ "IDK_CS_ORDINAL_SAVE_CHECK3_KEY", (int) 'M' },
		{ "IDS_CS_ORDINAL_SAVE_CHECK4", "Probabilités prévues (une variable par catégorie)" },
		{ "IDK_CS_ORDINAL_SAVE_CHECK4_KEY", (int) 'O' },
		{ "IDS_CS_ORDINAL_SAVE_NAME_LABEL1", "Nom :" },
		{ "IDK_CS_ORDINAL_SAVE_NAME_LABEL1_KEY", (int) 'T' },
		{ "IDS_CS_ORDINAL_SAVE_NAME_LABEL2", "Nom :" },
		{ "IDK_CS_ORDINAL_SAVE_NAME_LABEL2_KEY", (int) 'P' },
		{ "IDS_CS_ORDINAL_SAVE_NAME_LABEL3", "Nom :" },
		{ "IDK_CS_ORDINAL_SAVE_NAME_LABEL3_KEY", (int) 'R' },
		{ "IDS_CS_ORDINAL_SAVE_ROOT_LABEL1", "Nom de racine :" },
		{ "IDK_CS_ORDINAL_SAVE_ROOT_LABEL1_KEY", (int) 'V' },
		{ "IDS_CS_ORDINAL_SAVE_ROOT_LABEL2", "Nom de racine :" },
		{ "IDK_CS_ORDINAL_SAVE_ROOT_LABEL2_KEY", (int) 'U' },
		{ "IDS_CS_ORDINAL_SAVE_REPLACE_CHECK", "Remplacer les variables existantes ayant le même nom ou nom de racine" },
		{ "IDK_CS_ORDINAL_SAVE_REPLACE_CHECK_KEY", (int) 'A' },
		{ "IDS_CS_ORDINAL_SAVE_EXPORT_MODEL_CHECK", "Exporter le modèle en tant que données" },
		{ "IDK_CS_ORDINAL_SAVE_EXPORT_MODEL_CHECK_KEY", (int) 'Y' },
		{ "IDS_CS_ORDINAL_SAVE_EXPORT_XML_CHECK", "Exporter le modèle au format XML" },
		{ "IDK_CS_ORDINAL_SAVE_EXPORT_XML_CHECK_KEY", (int) 'V' },
		{ "IDS_CS_ORDINAL_SAVE_CREATE_DATA_RADIO", "Créer un jeu de données" },
		{ "IDK_CS_ORDINAL_SAVE_CREATE_DATA_RADIO_KEY", (int) 'V' },
		{ "IDS_CS_ORDINAL_SAVE_WRITE_DATA_RADIO", "Ecrire un nouveau fichier de données" },
		{ "IDK_CS_ORDINAL_SAVE_WRITE_DATA_RADIO_KEY", (int) 'T' },
		{ "IDS_CS_ORDINAL_SAVE_COVARIANCE_RADIO", "Estimations des paramètres et matrice de covariance" },
		{ "IDK_CS_ORDINAL_SAVE_COVARIANCE_RADIO_KEY", (int) 'T' },
		{ "IDS_CS_ORDINAL_SAVE_CORRELATION_RADIO", "Estimations des paramètres et matrice de corrélation" },
		{ "IDK_CS_ORDINAL_SAVE_CORRELATION_RADIO_KEY", (int) 'M' },
		{ "IDS_CS_ORDINAL_SAVE_XML_COVARIANCE_RADIO", "Estimations des paramètres et matrice de covariance" },
		{ "IDK_CS_ORDINAL_SAVE_XML_COVARIANCE_RADIO_KEY", (int) 'R' },
		{ "IDS_CS_ORDINAL_SAVE_PARAMETER_ONLY_RADIO", "Estimations des paramètres uniquement" },
		{ "IDK_CS_ORDINAL_SAVE_PARAMETER_ONLY_RADIO_KEY", (int) 'V' },
		{ "IDS_CS_ORDINAL_SAVE_DATA_NAME_LABEL", "Nom du jeu de données :" },
		{ "IDK_CS_ORDINAL_SAVE_DATA_NAME_LABEL_KEY", (int) 'H' },
		{ "IDS_CS_ORDINAL_SAVE_DATASET_FILE_BUTTON", "Fichier..." },
		{ "IDK_CS_ORDINAL_SAVE_DATASET_FILE_BUTTON_KEY", (int) 'L' },
		{ "IDS_CS_ORDINAL_SAVE_XML_FILE_BUTTON", "Fichier..." },
		{ "IDK_CS_ORDINAL_SAVE_XML_FILE_BUTTON_KEY", (int) 'H' },
		{ "IDS_EXPORT_MODEL_PANEL_TITLE", "Exporter le modèle" },
		{ "IDS_CS_ORDINAL_FILE_EXTENSION", ".sav" },
		{ "IDS_CS_ORDINAL_FILTER_NAME_TYPE", "SPSS Statistics (*.sav)" },
		{ "IDS_CS_ORDINAL_FILE_DIALOG_TITLE", "Spécifier un fichier de données SPSS Statistics" },
		{ "IDS_CS_ORDINAL_XML_FILE_EXTENSION", ".xml" },
		{ "IDS_CS_ORDINAL_XML_FILTER_NAME_TYPE", "Langage XML (*.xml)" },
		{ "IDS_CS_ORDINAL_XML_FILE_DIALOG_TITLE", "Indiquer un fichier de modèle" },
		{ "ERR_CS_ORDINAL_DUPLICATE_FIELD_VALUE_ERROR", "Le nom de variable duplique un autre nom." },
		{ "ERR_CS_ORDINAL_SAVE_FILE_FILED_EMPTY_ERROR", "Indiquez un fichier." },
		{ "ERR_CS_ORDINAL_SAVE_FILE_ALREADY_EXISTS", "Le fichier %s existe déjà.\nVoulez-vous le remplacer\u00a0?" },
		{ "IDS_CS_ORDINAL_SOURCE_VAR_DUPLICATE_TITLE", "Régression ordinale des échantillons complexes" },
		{ "ERR_CS_ORDINAL_SAVE_SRC_VAR_DUPLICATE_ERROR", "Les variables suivantes seront remplacées :" },

		// Odds Ratios Dialogue
		{ "IDS_CS_ORDINAL_ODDS_RATIOS_TITLE", "Régression ordinale des échantillons complexes : Rapports de cotes" },
		{ "IDS_CS_ORDINAL_ODD_RATIOS_FACTOR_TABLE_TITLE", "Rapports de cotes cumulées utilisés pour comparer des niveaux de facteur :" },
		{ "IDK_CS_ORDINAL_ODD_RATIOS_FACTOR_TABLE_TITLE_KEY", (int) 'U' },
		{ "IDS_CS_ORDINAL_ODD_RATIOS_COVARIATE_TABLE_TITLE", "Rapports de cotes cumulées utilisés pour modifier des valeurs de covariable :" },
		{ "IDK_CS_ORDINAL_ODD_RATIOS_COVARIATE_TABLE_TITLE_KEY", (int) 'T' },
		{ "IDS_CS_ORDINAL_ODD_RATIOS_GENERAL_LEVEL_COMMENT", "Un jeu de rapports de cotes cumulés est généré pour chaque variable dans les grilles Rapports de cotes. Pour chaque jeu, tous les autres facteurs du modèle sont évalués à leurs niveaux les plus élevés ; toutes les autres covariables sont évaluées à leurs moyennes." },
		
		{ "IDS_CS_ORDINAL_HYPO_TEXT_TITLE", "Régression ordinale des échantillons complexes : Tests d'hypothèse" },
		{ "IDS_CS_ORDINAL_RESPONSE_PROBABILITY_TITLE", "Régression ordinale des échantillons complexes : Probabilités de réponses" },
		{ "IDS_CS_ORDINAL_MODEL_TITLE", "Régression ordinale des échantillons complexes : Modèle" },
		
		// Cox Reg 
		{ "IDS_CS_COXREG_MAIN_TITLE", "Régression de Cox des échantillons complexes" },
		
		// Main dialog
		{ "IDS_CSCOX_TIME_EVENT_TAB", "Heure et événement" },
		{ "IDS_CSCOX_PREDICTORS_TAB", "Prédicteurs" },
		{ "IDS_CSCOX_SUBGROUPS_TAB", "Sous-groupes" },
		{ "IDS_CSCOX_MODEL_TAB", "Modèle" },
		{ "IDS_CSCOX_PLOTS_TAB", "Tracés" },
		{ "IDS_CSCOX_HTESTS_TAB", "Tests d'hypothèse" },
		{ "IDS_CSCOX_EXPORT_TAB", "Exporter" },
		{ "IDS_CSCOX_OPTIONS_TAB", "Options" },
		{ "IDS_CSCOX_RESET_BUTTON_LABELS", new String [] {"Tous les onglets", "Onglet actuel", "Annuler"}},
		{ "ERR_CSCOX_RESET_WARNING", "Voulez-vous réinitialiser tous les onglets de cette fenêtre ou l'onglet actuel uniquement ?" },
		
		// Statistics dialog
		{ "IDS_CSCOX_STAT_EVENT_CHECK", "Récapitulatif de l'événement et de la censure" },
		{ "IDK_CSCOX_STAT_EVENT_CHECK_KEY", (int) 'I' },
		{ "IDS_CSCOX_STAT_RISKSET_CHECK", "Ensemble des risques au moment des événements" },
		{ "IDK_CSCOX_STAT_RISKSET_CHECK_KEY", (int) 'L' },
		{ "IDS_CSCOX_STAT_PROPHAZ_CHECK", "Test des risques proportionnels" },
		{ "IDK_CSCOX_STAT_PROPHAZ_CHECK_KEY", (int) 'N' },
		{ "IDS_CSCOX_STAT_BASELINE_CHECK", "Fonction de survie et fonction de risque cumulée de base" },
		{ "IDK_CSCOX_STAT_BASELINE_CHECK_KEY", (int) 'R' },
		{ "IDS_CSCOX_STAT_MODEL_LABEL", "Hypothèses du modèle" },
		{ "IDS_CSCOX_STAT_PARESTIM_CHECK", "Estimations des paramètres pour modèle alternatif" },
		{ "IDK_CSCOX_STAT_PARESTIM_CHECK_KEY", (int) 'R' },
		{ "IDS_CSCOX_STAT_COVMATRIX_CHECK", "Matrice de covariance pour modèle alternatif" },
		{ "IDK_CSCOX_STAT_COVMATRIX_CHECK_KEY", (int) 'V' },
		{ "IDS_CSCOX_STAT_TIMEFUNC_COMBO", new String [] {"Kaplan-Meier", "Identité", "Log", "Rang"}},
		{ "IDS_CSCOX_STAT_TIMEFUNC_LABEL", "Fonction d'heure :" },
		{ "IDK_CSCOX_STAT_TIMEFUNC_LABEL_KEY", (int) 'M' },
				
		// Plots
		{ "IDS_CSCOX_PLOT_SURV_CHECK", "Fonction de survie" },
		{ "IDK_CSCOX_PLOT_SURV_CHECK_KEY", (int) 'Y' },
		{ "IDS_CSCOX_PLOT_HAZ_CHECK", "Fonction de risque" },
		{ "IDK_CSCOX_PLOT_HAZ_CHECK_KEY", (int) 'A' },
		{ "IDS_CSCOX_PLOT_LGM_CHECK", "LN(-Logn) de fonction de survie" },
		{ "IDK_CSCOX_PLOT_LGM_CHECK_KEY", (int) 'V' },
		{ "IDS_CSCOX_PLOT_ONE_CHECK", "Un moins fonction de survie" },
		{ "IDK_CSCOX_PLOT_ONE_CHECK_KEY", (int) 'U' },
		{ "IDS_CSCOX_PLOT_DISP_CHECK", "Afficher les intervalles de confiance dans les tracés sélectionnés" },
		{ "IDK_CSCOX_PLOT_DISP_CHECK_KEY", (int) 'H' },
		{ "IDS_CSCOX_PLOT_FACTORS", "Tracer les facteurs à :" },
		{ "IDK_CSCOX_PLOT_FACTORS_KEY", (int) 'L' },
		{ "IDS_CSCOX_PLOT_COVARS", "Tracer les covariables à :" },
		{ "IDK_CSCOX_PLOT_COVARS_KEY", (int) 'V' },
		{ "IDS_CSCOX_PLOT_NOTE", "Par défaut, les covariables du modèle sont évaluées à leurs moyennes et ses facteurs, à leurs niveaux maximaux. Vous pouvez modifier la valeur à laquelle un prédicteur de modèle est évalué et tracer des lignes distinctes pour chaque niveau de variable de facteur." },
		{ "IDS_CSCOX_PLOT_LEVEL", "Niveau" },
		{ "IDS_CSCOX_PLOT_LINES", "Lignes distinctes" },
		{ "IDS_CSCOX_PLOT_VALUE", "Valeur" },
		{ "IDS_CSCOX_PLOT_HLVL", "(Niveau maximal)" },
		{ "IDS_CSCOX_PLOT_MEAN", "(Moyenne)" },
		{ "IDS_CSCOX_PLOT_VAL_ERR", "La valeur n'est pas cohérente avec le type ou le format de la variable." },
		
		// Export dialog 
		{ "IDS_CSCOX_EXPORT_MODEL_CHECK", "Exporter le modèle en tant que données SPSS Statistics" },
		{ "IDK_CSCOX_EXPORT_MODEL_CHECK_KEY", (int) 'H' },
		{ "IDS_CSCOX_EXPORT_NEWDS_MOD_RADIO", "Nouveau jeu de données" },
		{ "IDK_CSCOX_EXPORT_NEWDS_MOD_RADIO_KEY", (int) 'T' },
		{ "IDS_CSCOX_EXPORT_EXFILE_MOD_RADIO", "Fichier externe" },
		{ "IDK_CSCOX_EXPORT_EXFILE_MOD_RADIO_KEY", (int) 'M' },
		{ "IDS_CSCOX_EXPORT_NAME_MOD_LABEL", "Nom :" },
		{ "IDK_CSCOX_EXPORT_NAME_MOD_LABEL_KEY", (int) 'V' },
		{ "IDS_CSCOX_EXPORT_FUNC_CHECK", "Exporter la fonction de survie sous forme de données SPSS Statistics" },
		{ "IDK_CSCOX_EXPORT_FUNC_CHECK_KEY", (int) 'Y' },
		{ "IDS_CSCOX_EXPORT_NEWDS_FUNC_RADIO", "Nouveau jeu de données" },
		{ "IDK_CSCOX_EXPORT_NEWDS_FUNC_RADIO_KEY", (int) 'P' },
		{ "IDS_CSCOX_EXPORT_EXFILE_FUNC_RADIO", "Fichier externe" },
		{ "IDK_CSCOX_EXPORT_EXFILE_FUNC_RADIO_KEY", (int) 'T' },
		{ "IDS_CSCOX_EXPORT_NAME_FUNC_LABEL", "Nom :" },
		{ "IDK_CSCOX_EXPORT_NAME_FUNC_LABEL_KEY", (int) 'T' },
		{ "IDS_CSCOX_EXPORT_FILE_FUNC_BUT", "Fichier..." },
		{ "IDK_CSCOX_EXPORT_FILE_FUNC_BUT_KEY", (int) 'V' },
		{ "IDS_CSCOX_EXPORT_NOTE_LABEL", "La fonction de survie est évaluée au niveau des valeurs de prédicteur indiquées dans l'onglet Tracés." },
		{ "IDS_CSCOX_EXPORT_XML_CHECK", "Exporter le modèle au format XML" },
		{ "IDK_CSCOX_EXPORT_XML_CHECK_KEY", (int) 'H' },
		{ "IDS_CSCOX_EXPORT_FILE_XML_BUT", "Fichier..." },
		{ "IDK_CSCOX_EXPORT_FILE_XML_BUT_KEY", (int) 'H' },
		{ "IDS_CSCOX_EXPORT_DEST_LABEL", "Destination" },
		{ "IDS_CSCOX_EXPORT_CONTENTS_LABEL", "Contenu" },
		{ "IDS_CSCOX_EXPORT_SAVE_TITLE", "Régression de Cox des échantillons complexes : Enregistrer dans le fichier" },
		{ "ERR_CSCOX_EXPORT_DATASET_ERR", "Indiquez un jeu de données." },
		{ "ERR_CSCOX_EXPORT_UNIQF_ERR", "Le nom des fichiers externes doit être unique." },
		{ "ERR_CSCOX_EXPORT_UNIQD_ERR", "Le nom des nouveaux jeux de données doit être unique." },
		
		// Predictor dialog
		{ "IDS_CSCOX_PREDICTOR_TIME_VAR", "Prédicteurs chronologiques :" },
		{ "IDK_CSCOX_PREDICTOR_TIME_VAR_KEY", (int) 'V' },
		{ "IDS_CSCOX_PREDICTOR_BUTTON_NEW", "Nouveau..." },
		{ "IDS_CSCOX_PREDICTOR_BUTTON_EDIT", "Modifier..." },
		{ "IDS_CSCOX_PREDICTOR_BUTTON_DELETE", "Delete" },
		{ "IDS_CSCOX_PREDICTOR_TDP_TITLE", "Régression de Cox des échantillons complexes : Définir un prédicteur chronologique" },
		{ "IDS_CSCOX_PREDICTOR_TDP_NAME", "Nom :   " },
		{ "IDK_CSCOX_PREDICTOR_TDP_NAME_KEY", (int) 'V' },
		{ "IDS_CSCOX_PREDICTOR_TDP_NUMERIC_EXPR", "Expression numérique :" },
		{ "IDK_CSCOX_PREDICTOR_TDP_NUMERIC_EXPR_KEY", (int) 'P' },

		{ "IDS_CSCOX_PREDICTOR_TDP_CALCULATOR_TITLE", "Opérateurs et nombres" },
		{ "IDS_CSCOX_PREDICTOR_TDP_FUNCTIONS_LIST", "Fonctions et variables spéciales" },
		{ "IDS_CSCOX_PREDICTOR_TDP_FUNCTION", "Fonction :" },
		{ "IDK_CSCOX_PREDICTOR_TDP_FUNCTION_KEY", (int) 'L' },
		{ "IDS_CSCOX_PREDICTOR_TDP_DESCRIPTION", "Description :" },
		{ "IDK_CSCOX_PREDICTOR_TDP_DESCRIPTION_KEY", (int) 'H' },
		{ "IDS_CSCOX_PREDICTOR_TDP_DISPLAY", "Afficher :" },
		{ "IDK_CSCOX_PREDICTOR_TDP_DISPLAY_KEY", (int) 'H' },
		{ "IDS_CSCOX_PREDICTOR_TDP_INSERT", "Insérer" },
		{ "IDK_CSCOX_PREDICTOR_TDP_INSERT_KEY", (int) 'H' },

	    { "ERR_CSCOX_PREDICTOR_MESG1", "Supprimer les %d prédicteurs chronologiques ?" },
	    { "ERR_CSCOX_PREDICTOR_MESG2", "La liste n'accepte que les variables numériques." },
	    { "ERR_CSCOX_PREDICTOR_MESG3", "Les variables de plan d'échantillonnage ne peuvent pas être utilisées dans le modèle." },
    	{ "ERR_CSCOX_TDP_MESG1", "Indiquez un nom de variable valide." },
    	{ "ERR_CSCOX_TDP_MESG2", "Une autre variable utilise ce nom. Entrez un nom unique." },
    	{ "ERR_CSCOX_TDP_MESG3", "L'expression doit utiliser la variable de temps intégrée." },
		
		// Subgroups Dialog
		{ "IDS_CSCOX_SBG_STRATA_NOTE", "Des fonctions de survie et de risque distinctes sont calculées pour chaque strate." },
		{ "IDS_CSCOX_SBG_SUBPOP_NOTE", "Sélectionnez une variable de sous-population pour limiter votre analyse à un groupe (sous-population) particulier." },
		{ "IDS_CSCOX_SBG_STRATA_TITLE", "Strates de ligne de base :" },
		{ "IDK_CSCOX_SBG_STRATA_TITLE_KEY", (int) 'R' },
		{ "IDS_CSCOX_SBG_SUBPOP_TITLE", "Variable de sous-population :" },
		{ "IDK_CSCOX_SBG_SUBPOP_TITLE_KEY", (int) 'Y' },
		{ "ERR_CSCOX_SBG_PLAN_ERR", "Une variable de plan d'échantillonnage ne peut pas servir de variable de stratification." },
		
		// Time and Event 
		{ "IDS_CSCOX_TIME_EVENT_SURVIVAL_TITLE", "Durée de survie" },
		{ "IDS_CSCOX_TIME_EVENT_START_INTERVALL_TITLE", "Début de l'intervalle (début du risque)" },
		{ "IDS_CSCOX_TIME_EVENT_TIME_0", "Temps 0" },
		{ "IDK_CSCOX_TIME_EVENT_TIME_0_KEY", (int) 'V' },
		{ "IDS_CSCOX_TIME_EVENT_TIME_VARIES", "Varie en fonction du sujet" },
		{ "IDK_CSCOX_TIME_EVENT_TIME_VARIES_KEY", (int) 'R' },
		{ "IDS_CSCOX_TIME_EVENT_TIME_START_VAR", "Variable de début :" },
		{ "IDK_CSCOX_TIME_EVENT_TIME_START_VAR_KEY", (int) 'T' },
		{ "IDS_CSCOX_TIME_EVENT_END_INTERVALL_TITLE", "Fin de l'intervalle" },
		{ "IDS_CSCOX_TIME_EVENT_TIME_END_VAR", "Variable de fin :" },
		{ "IDK_CSCOX_TIME_EVENT_TIME_END_VAR_KEY", (int) 'P' },
		{ "IDS_CSCOX_TIME_EVENT_EVENT_TITLE", "Evénement" },
		{ "IDS_CSCOX_TIME_EVENT_STATUS_VAR", "Variable de statut :" },
		{ "IDK_CSCOX_TIME_EVENT_STATUS_VAR_KEY", (int) 'Y' },
		{ "IDS_CSCOX_TIME_EVENT_INFO", "Valeurs indiquant que cet événement s'est produit :" },
		{ "IDS_CSCOX_TIME_EVENT_INFO_DEF_VALUE", "[aucune]" },
		{ "IDS_CSCOX_TIME_EVENT_DEFINE", "Définir un événement..." },
		{ "IDK_CSCOX_TIME_EVENT_DEFINE_KEY", (int) 'L' },
		{ "IDS_CSCOX_TIME_EVENT_SUBJECT_ID", "Identificateur de sujet :" },
		{ "IDK_CSCOX_TIME_EVENT_SUBJECT_ID_KEY", (int) 'H' },
		{ "IDS_CSCOX_TIME_EVENT_INFO1", "Sélectionnez une variable d'identificateur de sujet si " +
						"plusieurs observations existent par sujet." },
		
		// Define Event Dialog
		{ "IDS_CSCOX_DEFINE_EVENT_TITLE", "Définir un événement" },
		{ "IDS_CSCOX_DEFINE_EVENT_PANEL_TITLE", "Valeurs indiquant que cet événement s'est produit" },
		
		{ "ERR_CSCOX_TIME_EVENT_MESG1", "Sélectionnez une variable d'intervalle de début." },
		{ "ERR_CSCOX_TIME_EVENT_MESG2", "La liste n'accepte pas les variables de date. Vous pouvez utiliser l'assistant Date et heure " +
						"pour calculer la durée de survie à partir de variables de date." },
		{ "ERR_CSCOX_TIME_EVENT_MESG3", "La liste n'accepte que les variables numériques." },
		{ "ERR_CSCOX_TIME_EVENT_MESG4", "La liste n'accepte pas les variables de plan "+
						"d'échantillonnage." },
		{ "IDS_CSCOX_TIME_EVENT_ARRAY", new String[] { "Assistant Date et heure...", "Annuler" } },
		{ "IDS_CSCOX_DEFINE_EVENT_INDIVIDUAL_VALUE", "Valeur(s) individuelle(s)" },
		{ "IDK_CSCOX_DEFINE_EVENT_INDIVIDUAL_VALUE_KEY", (int) 'H' },
		{ "IDS_CSCOX_DEFINE_EVENT_SPECIFY_VALUE", "Spécifiez au moins une valeur :" },
		{ "IDK_CSCOX_DEFINE_EVENT_SPECIFY_VALUE_KEY", (int) 'Y' },
		{ "IDS_CSCOX_DEFINE_EVENT_RANGE_VALUE", "Plage de valeurs" },
		{ "IDK_CSCOX_DEFINE_EVENT_RANGE_VALUE_KEY", (int) 'T' },
		{ "IDS_CSCOX_DEFINE_EVENT_MIN", "Minimum :" },
		{ "IDK_CSCOX_DEFINE_EVENT_MIN_KEY", (int) 'R' },
		{ "IDS_CSCOX_DEFINE_EVENT_MAX", "Maximum :" },
		{ "IDK_CSCOX_DEFINE_EVENT_MAX_KEY", (int) 'M' },
		{ "ERR_CSCOX_DEFINE_EVENT_MESG1", "La même valeur est utilisée plusieurs fois. Voulez-vous ignorer les doublons ?" },
		{ "ERR_CSCOX_DEFINE_EVENT_MESG2", "La valeur minimale doit être inférieure à la valeur maximale." },
		{ "ERR_CSCOX_DEFINE_EVENT_MESG3", "La valeur n'est pas cohérente avec le type ou le format de la variable de statut." },
		
		// Options dialog
		{ "IDS_CSCOX_OPT_TIE_EFRON_RADIO", "Efron" },
		{ "IDK_CSCOX_OPT_TIE_EFRON_RADIO_KEY", (int) 'L' },
		{ "IDS_CSCOX_OPT_TIE_BRESLOW_RADIO", "Breslow" },
		{ "IDK_CSCOX_OPT_TIE_BRESLOW_RADIO_KEY", (int) 'T' },
		{ "IDS_CSCOX_OPT_USER_MIS_NOTE", 
			"Ce paramètre s'applique à toutes les variables de modèle et de plan d'échantillonnage catégorielles." },
		{ "IDS_CSCOX_OPT_MET_EFRON_RADIO", "Méthode d'Efron" },
		{ "IDK_CSCOX_OPT_MET_EFRON_RADIO_KEY", (int) 'U' },
		{ "IDS_CSCOX_OPT_MET_BRESLOW_RADIO", "Méthode de Breslow" },
		{ "IDK_CSCOX_OPT_MET_BRESLOW_RADIO_KEY", (int) 'R' },
		{ "IDS_CSCOX_OPT_PROD_LIMIT_RADIO", "Méthode de Kaplan-Meier" },
		{ "IDK_CSCOX_OPT_PROD_LIMIT_RADIO_KEY", (int) 'V' },
		{ "IDS_CSCOX_OPT_CONF_TRANS_RADIO", "Effectuer le calcul sur la base " +
					"de la fonction de survie transformée, puis rétablir les unités d'origine" },
		{ "IDK_CSCOX_OPT_CONF_TRANS_RADIO_KEY", (int) 'L' },
		{ "IDS_CSCOX_OPT_CONF_ORIG_RADIO", "Effectuer le calcul sur la base " +
					"des unités d'origine de la fonction de survie" },
		{ "IDK_CSCOX_OPT_CONF_ORIG_RADIO_KEY", (int) 'M' },
		{ "IDS_CSCOX_OPT_TRANSFORM_LABEL", "Transformation :" },
		{ "IDK_CSCOX_OPT_TRANSFORM_LABEL_KEY", (int) 'T' },
		{ "IDS_CSCOX_OPT_TRANSFORM_COMBO", new String[] { "Log", "Log moins log" } },
		{ "IDS_CSCOX_OPT_SURVIVAL_TITLE", "Fonctions de survie" },
		{ "IDS_CSCOX_OPT_METHOD_LABEL", "Méthode d'estimation des fonctions " + 
									"de survie de base :" },
		{ "IDS_CSCOX_OPT_CONF_INT_LABEL", "Intervalles de confiance des fonctions " +
														"de survie :" },
		{ "IDS_CSCOX_OPT_TIE_BREAK_LABEL", "Méthode de départage pour " +
									"l'estimation des paramètres :" },
		{ "IDS_CSCOX_OPT_CONF_LABEL", "Intervalle de confiance (%) :" },
		{ "IDK_CSCOX_OPT_CONF_LABEL_KEY", (int) 'P' },
		{ "ERR_CSCOX_OPT_MIS_VAL", "Vous avez demandé que les valeurs manquantes de l'utilisateur " +
			"soient considérées comme non valides, mais au moins une valeur " +
			"d'événement, une catégorie de sous-population ou une valeur indiquée dans " +
			"l'onglet Tracés est une valeur de ce type. Souhaitez-vous rétablir les valeurs " +
			"par défaut des contrôles d'événement, de sous-population et de tracé ?" },
		
		// Save Dialog
		{ "IDS_CSCOX_SAV_ITEM_HEADER", "Elément à enregistrer" },
		{ "IDS_CSCOX_SAV_ROOT_HEADER", "Nom/Nom de racine de la variable" },
		{ "IDS_CSCOX_SAV_AUTO_RADIO", "Générer automatiquement des noms uniques" },
		{ "IDK_CSCOX_SAV_AUTO_RADIO_KEY", (int) 'T' },
		{ "IDS_CSCOX_SAV_CUSTOM_RADIO", "Noms personnalisés" },
		{ "IDK_CSCOX_SAV_CUSTOM_RADIO_KEY", (int) 'V' },
		{ "IDS_CSCOX_SAV_AUTO_NOTE", "Sélectionnez cette option si vous souhaitez ajouter un " +
			"nouvel ensemble de variables de modèle à votre jeu de données " +
			"lorsque vous effectuez une analyse." },
		{ "IDS_CSCOX_SAV_CUSTOM_NOTE", "Indiquez des noms dans la liste Variables. " +
			"Si vous sélectionnez cette option, les variables existantes avec le même " +
			"nom ou nom de racine sont remplacées lorsque vous effectuez une analyse." },
		{ "IDS_CSCOX_SAV_NAMES_TITLE", "Noms des variables enregistrées" },
		{ "IDS_CSCOX_SAV_SURV_DES", "Fonction de survie" },
		{ "IDS_CSCOX_SAV_SURV_ROOT", "Survie" },
		{ "IDS_CSCOX_SAV_LSURV_DES", "Borne inférieure de l'intervalle de confiance " +
							"pour la fonction de survie" },
		{ "IDS_CSCOX_SAV_LSURV_ROOT", "LCL_Survival" },
		{ "IDS_CSCOX_SAV_USURV_DES", "Borne supérieure de l'intervalle de confiance " +
							"pour la fonction de survie" },
		{ "IDS_CSCOX_SAV_USURV_ROOT", "UCL_Survival" },
		{ "IDS_CSCOX_SAV_HAZARD_DES", "Fonction de risque cumulée" },
		{ "IDS_CSCOX_SAV_HAZARD_ROOT", "CumHazard" },
		{ "IDS_CSCOX_SAV_LHAZARD_DES", "Borne inférieure de l'intervalle de confiance " +
							"pour la fonction de risque cumulée" },
		{ "IDS_CSCOX_SAV_LHAZARD_ROOT", "LCL_CumHazard" },
		{ "IDS_CSCOX_SAV_UHAZARD_DES", "Borne supérieure de l'intervalle de confiance " +
							"pour la fonction de risque cumulée" },
		{ "IDS_CSCOX_SAV_UHAZARD_ROOT", "UCL_CumHazard" },
		{ "IDS_CSCOX_SAV_XB_DES", "Prévision du prédicteur linéaire" },
		{ "IDS_CSCOX_SAV_XB_ROOT", "XBeta" },
		{ "IDS_CSCOX_SAV_RESSC_DES", "Résidu de Schoenfeld (une variable par paramètre de modèle)" },
		{ "IDS_CSCOX_SAV_RESSC_ROOT", "Resid_Schoenfeld" },
		{ "IDS_CSCOX_SAV_RESMR_DES", "Résidu de Martingale" },
		{ "IDS_CSCOX_SAV_RESMR_ROOT", "Resid_Martingale" },
		{ "IDS_CSCOX_SAV_RESD_DES", "Résidu au sens déviance" },
		{ "IDS_CSCOX_SAV_RESD_ROOT", "Resid_Deviance" },
		{ "IDS_CSCOX_SAV_RESCOX_DES", "Résidu de Cox-Snell" },
		{ "IDS_CSCOX_SAV_RESCOX_ROOT", "Resid_CoxSnell" },
		{ "IDS_CSCOX_SAV_RESSCO_DES", "Résidu de score (une variable par paramètre de modèle)" },
		{ "IDS_CSCOX_SAV_RESSCO_ROOT", "Resid_Score" },
		{ "IDS_CSCOX_SAV_RESDF_DES", "Résidu de la différence de Bêta (une variable " +
							"par paramètre de modèle)" },
		{ "IDS_CSCOX_SAV_RESDF_ROOT", "Resid_DFBeta" },
		{ "IDS_CSCOX_SAV_ARM_DES", "Résidu de Martingale agrégé" },
		{ "IDS_CSCOX_SAV_ARM_ROOT", "AggResid_Martingale" },
		{ "IDS_CSCOX_SAV_ARD_DES", "Résidu au sens déviance agrégé" },
		{ "IDS_CSCOX_SAV_ARD_ROOT", "AggResid_Deviance" },
		{ "IDS_CSCOX_SAV_ARCS_DES", "Résidu de Cox-Snell agrégé" },
		{ "IDS_CSCOX_SAV_ARCS_ROOT", "AggResid_CoxSnell" },
		{ "IDS_CSCOX_SAV_ARSCO_DES", "Résidu de score agrégé (une variable par paramètre " +
							"de modèle)" },
		{ "IDS_CSCOX_SAV_ARSCO_ROOT", "AggResid_Score" },
		{ "IDS_CSCOX_SAV_ARDF_DES", "Résidu de la différence de Bêta agrégé (une variable " +
							"par paramètre de modèle)" },
		{ "IDS_CSCOX_SAV_ARDF_ROOT", "AggResid_DFBeta" },
		{ "IDS_CSCOX_SAV_LNG_ERR", "Les noms de variable ne peuvent pas dépasser %d caractères." },
		
		// Complex sample cox reg model dialog
		{ "IDS_CSCOX_MODEL_INTERACTION", "Interaction" },
		{ "IDS_CSCOX_MODEL_MAIN_EFFECTS", "Effets principaux" },
		{ "IDS_CSCOX_MODEL_2_WAY", "Toutes d'ordre 2" },
		{ "IDS_CSCOX_MODEL_3_WAY", "Toutes d'ordre 3" },
		{ "IDS_CSCOX_MODEL_4_WAY", "Toutes d'ordre 4" },
		{ "IDS_CSCOX_MODEL_5_WAY", "Toutes d'ordre 5" },
		{ "ERR_CSCOX_MODEL_DUPLICATE_MSG1", "Les termes du modèle doivent être uniques." },
		
		{ "ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG","Chaque facteur doit " + 
    			"être unique." },
    	{ "ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_NESTING_COVAR_MSG","Aucun effet ne peut " +
    			"être imbriqué dans une covariable." },
    	{ "ERR_COMPLEX_SAMPLES_COMMON_MODEL_ONLY_ONE_VAR_MSG","Seule une variable peut " +
    			"être copiée à la fois." },
    	{ "ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_OPERATOR_MSG","Vous ne pouvez pas ajouter " +
    			"la variable, sauf si vous incluez d'abord un opérateur d'interaction " +
    			"ou d'imbrication." },
                
    	
    };

    /**
     * ListResourceBundle calls this method the first time any key is looked up, then copies each
     * row into its own lookup map. It uses column 0 as the String key and column 1 as the value.
     * Adding a key only needs a new row in the table. The order of rows does not affect lookup,
     * except that when a key repeats, the last row wins. Placeholders stay inside the text: %s and
     * %d follow java.util.Formatter syntax, while ERR_PFA_INT_MUST_NOT_EXCEED_WARNING uses {0} in
     * MessageFormat syntax. Whatever fills them must use the matching formatter.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array itself rather than a copy. The bundle reads it only while
        // building its map, so the values callers see come from that map, not from later reads of
        // the array.
        return contents;
    }
}
