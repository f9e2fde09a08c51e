/*
 * Supplies the French texts, key codes, image file names and combo-box item lists that the
 * decision-tree dialogs look up by key, as a ListResourceBundle backed by one static table. The
 * standard ResourceBundle machinery calls getContents, copies the key/value pairs into a map on
 * the first lookup, and then answers getString, getStringArray and getObject from that map. Most
 * IDS_ and ERR_ entries hold Strings, every IDK_ entry holds an Integer built from a KeyEvent key
 * code, three IDS_ entries hold String arrays, and two IDS_ entries hold image file names. The two
 * static helpers give callers the base bundle name to pass to ResourceBundle.getBundle and the
 * classpath folder in which those image names resolve.
 */
package com.qualara.java_client.ui.dialogs.trees.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * This class holds the external strings used in the Tree dialogs.
 */

public class TreeResBundle_fr extends ListResourceBundle {

    /**
     * Each inner array is one key/value pair, with the String key at index 0 and the value at
     * index 1. ListResourceBundle copies the pairs into a map on the first lookup, so entry order
     * and the grouping comments only aid reading, and a repeated key would keep just its later
     * value. A null key or value makes that first lookup throw NullPointerException. Values are of
     * mixed type, so callers must use the matching getter. For example,
     * getString("IDK_TREE_VARIABLES_KEY") throws ClassCastException, while getObject returns an
     * Integer whose intValue is KeyEvent.VK_V, which is 86. Texts containing %s, such as
     * ERR_DIR_MISSING, need the caller to fill the placeholder.
     */
    private static final Object[][] contents = {//start of object
            {
                    "IDS_TREE_DESCRIPTION",
                    "Avant d'utiliser cette bo\u00EEte de dialogue, le niveau de mesure doit \u00EAtre d\u00E9fini correctement pour chaque variable dans votre analyse. De plus, si votre variable d\u00E9pendante est cat\u00E9gorielle, les libell\u00E9s de valeur doivent \u00EAtre d\u00E9finis pour chaque cat\u00E9gorie." },
            {
                    "IDS_TREE_DEFINE_DESCRIPTION",
                    "\n\nCliquez sur D\u00E9finir les propri\u00E9t\u00E9s de variable pour d\u00E9finir le niveau de mesure ou les libell\u00E9s pour les variables de mod\u00E8le." },
            { "IDS_TREE_OK_DESCRIPTION", "\n\nCliquez sur OK pour d\u00E9finir votre mod\u00E8le d'arbre." },

            { "IDS_DONT_SHOW_DIALOG", "Ne plus afficher cette bo\u00EEte de dialogue" },
            { "IDK_TREE_DONT_SHOW_DIALOG_KEY", new Integer(KeyEvent.VK_D) },

            { "IDK_TREE_DEFINE_VAR_PROPERTIES_KEY", new Integer(KeyEvent.VK_V) },
            { "IDS_TREE_CATEGORIES_TABLW_IMAGE", "normal_cat.png" },
            { "IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE", "missing_cat.png" },
            /** Main dialog ***************************************************************************************/
            { "IDS_TREE_TITLE", "Arbre de d\u00E9cisions" },

            { "IDS_TREE_VARIABLES", "Variables :" }, { "IDK_TREE_VARIABLES_KEY", new Integer(KeyEvent.VK_V) },

            { "IDS_TREE_DEPENDENT_VARIABLES", "Variable d\u00E9pendante :" },
            { "IDK_TREE_DEPENDENT_VARIABLES_KEY", new Integer(KeyEvent.VK_D) },

            { "IDS_TREE_INDEPENDENT_VARIABLES", "Variables ind\u00E9pendantes :" },
            { "IDK_TREE_INDEPENDENT_VARIABLES_KEY", new Integer(KeyEvent.VK_I) },

            { "IDS_TREE_CATEGORIES", "Cat\u00E9gories\u2026" }, { "IDK_TREE_CATEGORIES_KEY", new Integer(KeyEvent.VK_C) },

            { "IDS_TREE_FORCE_FIRST_VARIABLE", "Introduisez de force la premi\u00E8re variable" },
            { "IDK_TREE_FORCE_FIRST_VARIABLE_KEY", new Integer(KeyEvent.VK_F) },

            { "IDS_TREE_INFLUENCE_VARIABLES", "Variables d'influence :" },
            { "IDK_TREE_INFLUENCE_VARIABLES_KEY", new Integer(KeyEvent.VK_N) },

            { "IDS_TREE_GROWING_METHOD", "M\u00E9thode de croissance :" },
            { "IDK_TREE_GROWING_METHOD_KEY", new Integer(KeyEvent.VK_W) },

            { "IDS_TREE_SYNTAX_TITLE", "Arbre de d\u00E9cisions" },

            { "IDS_TREE_VALIDATION_BUTTON", "Validation\u2026" }, { "IDK_TREE_VALIDATION_BUTTON_KEY", new Integer(KeyEvent.VK_L) },

            { "IDS_TREE_CRITERIA_BUTTON", "Crit\u00E8res..." }, { "IDK_TREE_CRITERIA_BUTTON_KEY", new Integer(KeyEvent.VK_T) },
            { "IDS_TREE_GROWING_METHOD_CHAID_ITEM", "CHAID" },
            { "IDS_TREE_GROWING_METHOD_ECHAID_ITEM", "CHAID exhaustif" },
            { "IDS_TREE_GROWING_METHOD_CRT_ITEM", "CRT" },
            { "IDS_TREE_GROWING_METHOD_QUEST_ITEM", "QUEST" },

            /** Validation Dialog ***************************************************************************************/

            {
                    "IDS_TREE_VAILDATION_CASES_LABEL",
                    "Les observations avec une valeur de 1 sont affect\u00E9es \u00E0 l'\u00E9chantillon d'apprentissage. Toutes les autres sont utilis\u00E9es dans l'\u00E9chantillon de test." },

            /** Save Dialog ***************************************************************************************/
            { "IDS_TREE_SAVE_TITLE", "Arbre de d\u00E9cisions : Enregistrer" },
            {
                    "ERR_TREE_SAVE_WRNING_MSG",
                    "Les noms de fichiers pour les mod\u00E8les d'apprentissage et de test doivent \u00EAtre uniques." },

            { "IDS_TREE_SAVE_FILE_TRAINING", "Fichier :" },
            { "IDK_TREE_SAVE_FILE_TRAINING_KEY", new Integer(KeyEvent.VK_F) },

            { "IDS_TREE_SAVE_FILE_TEST", "Fichier :" }, { "IDK_TREE_SAVE_FILE_TEST_KEY", new Integer(KeyEvent.VK_I) },

            { "IDS_TREE_SAVE_SAVED_VARIABLE", "Variables enregistr\u00E9es" },
            { "IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML", "Exporter le mod\u00E8le d'arbre au format XML" },

            { "IDS_TREE_SAVE_TERMINAL_NODE", "Nombre de noeuds terminaux" }, { "IDK_TREE_SAVE_TERMINAL_NODE_KEY", new Integer(KeyEvent.VK_T) },

            { "IDS_TREE_SAVE_PREDICTED_VALUE", "Pr\u00E9vision" }, { "IDK_TREE_SAVE_PREDICTED_VALUE_KEY", new Integer(KeyEvent.VK_P) },

            { "IDS_TREE_SAVE_PREDICTED_PROBABILITIES", "Probabilit\u00E9s pr\u00E9vues" },
            { "IDK_TREE_SAVE_PREDICTED_PROBABILITIES_KEY", new Integer(KeyEvent.VK_R) },

            {
                    "IDS_TREE_SAVE_SAMPLE_ASSIGNMENT",
                    "Affectation des \u00E9chantillons (d'apprentissage/de test)." },
            { "IDK_TREE_SAVE_SAMPLE_ASSIGNMENT_KEY", new Integer(KeyEvent.VK_S) },

            { "IDS_TREE_SAVE_TRAINING_SAMPLE", "Echantillon d'apprentissage" },
            { "IDK_TREE_SAVE_TRAINING_SAMPLE_KEY", new Integer(KeyEvent.VK_A) },

            { "IDS_TREE_SAVE_IDS_TEST_SAMPLE", "Echantillon de test" },
            { "IDK_TREE_SAVE_IDS_TEST_SAMPLE_KEY", new Integer(KeyEvent.VK_M) },

            { "IDS_TREE_SAVE_XML_FILE_FILTER", "Langage XML (*.xml)" },

            /** Validation Dialog ***************************************************************************************/

            { "IDS_TREE_VALIDATION_TITLE", "Arbre de d\u00E9cisions : Validation" },
            { "IDS_TREE_VALIDATION_CASE_ALLOCATION", "Allocation d'observation" },

            { "IDS_TREE_VALIDATION_NONE_RADIO", "Aucun" },
            { "IDK_TREE_VALIDATION_NONE_RADIO_KEY", new Integer(KeyEvent.VK_N) },

            { "IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO", "Validation crois\u00E9e" },
            { "IDK_TREE_VALIDATION_CROSSVALIDATION_RADIO_KEY", new Integer(KeyEvent.VK_C) },

            { "IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO", "Validation par partition d'\u00E9chantillon" },
            { "IDK_TREE_VALIDATION_SPLIT_SAMPLE_RADIO_KEY", new Integer(KeyEvent.VK_S) },

            { "IDS_TREE_VALIDATION_USE_RANDOM_RADIO", "Utiliser l'affectation al\u00E9atoire" },
            { "IDK_TREE_VALIDATION_USE_RANDOM_RADIO_KEY", new Integer(KeyEvent.VK_R) },

            { "IDS_TREE_VALIDATION_USE_VARIABLE_RADIO", "Utiliser une variable" },
            { "IDK_TREE_VALIDATION_USE_VARIABLE_RADIO_KEY", new Integer(KeyEvent.VK_V) },

            { "IDS_TREE_VALIDATION_TRAINING_TEST_RADIO", "Echantillons de test et d'apprentissage" },
            { "IDK_TREE_VALIDATION_TRAINING_TEST_RADIO_KEY", new Integer(KeyEvent.VK_A) },

            { "IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO", "Echantillon de test uniquement" },
            { "IDK_TREE_VALIDATIONTEST_SAMPLE_RADIO_KEY", new Integer(KeyEvent.VK_E) },

            { "IDS_TREE_VAILDATION_NUMBER_SAMPLE", "Nombre de niveaux d'\u00E9chantillon :" },
            { "IDK_TREE_VAILDATION_NUMBER_SAMPLE_KEY", new Integer(KeyEvent.VK_U) },

            { "IDS_TREE_VAILDATION_TRAINING_SAMPLE", "Echantillon d'apprentissage (%) :" },
            { "IDK_TREE_VAILDATION_TRAINING_SAMPLE_KEY", new Integer(KeyEvent.VK_G) },

            { "IDS_TREE_VAILDATION_VARIABLE", "Variables :" },
            { "IDK_TREE_VAILDATION_VARIABLE_KEY", new Integer(KeyEvent.VK_B) },

            { "IDS_TREE_VAILDATION_TEST_SAMPLE", "Echantillon de test : %s" },

            { "IDS_TREE_VAILDATION_SPLIT_SAMPLE", "Echantillon scind\u00E9 par :" },
            { "IDK_TREE_VAILDATION_SPLIT_SAMPLE_KEY", new Integer(KeyEvent.VK_P) },

            { "IDS_TREE_VALIDATION_DISPLAY_RESULT", "Afficher les r\u00E9sultats pour" },

            { "ERR_TREE_VALIDATION_WARNNING_MESSAGE", "Saisissez une valeur positive inf\u00E9rieure \u00E0 100." },
            {
                    "ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG",
                    "S\u00E9lectionnez une variable pour scinder l'\u00E9chantillon." },
            {
                    "ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG",
                    "Sp\u00E9cifiez une valeur comprise entre 2 et 25." },

            /** Categories Dialog ***************************************************************************************/

            { "IDS_TREE_CATE_TITLE", "Arbre de d\u00E9cisions : Cat\u00E9gories" },
            { "IDS_TREE_CATE_DEP_VAR_CATE", "Cat\u00E9gories de variable d\u00E9pendante" },
            { "IDS_TREE_CATE_VAR", "Variable :" },
            { "IDS_TREE_CATE_USE_IN", "Utilisez dans l'analyse :" },
            { "IDK_TREE_CATE_USE_IN_KEY", new Integer(KeyEvent.VK_U) },

            { "IDS_TREE_CATE_CATEGORY", "Cat\u00E9gorie" }, { "IDS_TREE_CATE_TARGET", "Cible" },
            { "IDS_TREE_CATE_EXCLUDE", "Exclure :" }, { "IDK_TREE_CATE_EXCLUDE_KEY", new Integer(KeyEvent.VK_E) },

            /** Criteria Dialog ***************************************************************************************/

            { "IDS_CRI_GLTAB_TITLE", "Limites de croissance" },
            { "IDS_TREE_CRI_VARIABLE", "Variable" },
            { "IDS_TREE_CRI_INTERVALS", "Intervalles" },
            { "IDS_TREE_CRI_TITLE", "Arbre de d\u00E9cisions : Crit\u00E8res" },
            { "IDS_TREE_CRI_GL_MAX_DEPTH", "Profondeur maximale de l'arbre" },
            { "IDS_TREE_CRI_GL_MIN_CASES", "Nombre minimal d'observations." },
            { "IDS_TREE_CRI_GL_VALUE", "Valeur :" }, { "IDK_TREE_CRI_GL_VALUE_KEY", new Integer(KeyEvent.VK_V) },

            { "IDS_TREE_CRI_GL_PARENT_NODE", "Noeud parent :" },
            { "IDK_TREE_CRI_GL_PARENT_NODE_KEY", new Integer(KeyEvent.VK_P) },

            { "IDS_TREE_CRI_GL_CHILD_NODE", "Noeud enfant :" },
            { "IDK_TREE_CRI_GL_CHILD_NODE_KEY", new Integer(KeyEvent.VK_H) },

            { "IDS_TREE_CRI_GL_AUTOMATIC", "Automatique" }, { "IDK_TREE_CRI_GL_AUTOMATIC_KEY", new Integer(KeyEvent.VK_A) },

            { "IDS_TREE_CRI_GL_CUSTOM", "Personnalis\u00E9" },
            { "IDK_TREE_CRI_GL_CUSTOM_KEY", new Integer(KeyEvent.VK_C) },

            { "IDS_TREE_CRI_GL_MAX_CASES", "Nombre minimal d'observations." },
            {
                    "IDS_TREE_CRI_GL_MAX_NO",
                    "Le nombre maximal de niveaux est de 3 pour CHAID ; 5 pour CRT et QUEST." },
            { "ERR_TREE_CRI_GL_WRNING_MSG", "Saisir un entier positif." },
            {
                    "ERR_TREE_CRI_GL_PARENT_CHILD_MSG",
                    "Le nombre minimal d'observations pour le noeud parent ne peut \u00EAtre inf\u00E9rieur au nombre minimal pour les noeuds enfant." },
            { "IDS_CRI_CHAIDTAB_TITLE", "CHAID" },
            {
                    "ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG",
                    "Saisissez une valeur sup\u00E9rieure \u00E0 z\u00E9ro et inf\u00E9rieure \u00E0 un." },
            {
                    "ERR_TREE_CRI_CHAID_MERG_WRNING_MSG",
                    "Saisissez une valeur sup\u00E9rieure \u00E0 z\u00E9ro et inf\u00E9rieure ou \u00E9gale \u00E0 un." },
            { "ERR_TREE_CRI_GL_MAX_NO_WRN_MSG", "Entrez un entier sup\u00E9rieur \u00E0 z\u00E9ro." },

            { "IDS_TREE_CRI_CHAID_SIGN_LEVEL", "Niveau de signification pour" },
            { "IDS_TREE_CRI_CHAID_SPLIT_NODE", "Noeuds de scission :" },
            { "IDK_TREE_CRI_CHAID_SPLIT_NODE_KEY", new Integer(KeyEvent.VK_S) },

            { "IDS_TREE_CRI_CHAID_MERG_CATE", "Fusion des cat\u00E9gories :" },
            { "IDK_TREE_CRI_CHAID_MERG_CATE_KEY", new Integer(KeyEvent.VK_M) },

            { "IDS_TREE_CRI_CHAID_CHI_SQUARE", "Statistiques du Khi-deux" },
            {
                    "IDS_TREE_CATE_LABEL",
                    "Cochez les cases pour s\u00E9lectionner une cat\u00E9gorie (ou des cat\u00E9gories) pr\u00E9sentant le plus grand int\u00E9r\u00EAt. Par exemple, si vous essayez d'identifier les caract\u00E9ristiques des personnes susceptibles de r\u00E9pondre \u00E0 un publipostage, 'r\u00E9ponse' est la cat\u00E9gorie cible." },
            { "IDS_TREE_CRI_CHAID_PEARSON", "Pearson" },
            { "IDK_TREE_CRI_CHAID_PEARSON_KEY", new Integer(KeyEvent.VK_P) },

            { "IDS_TREE_CRI_CHAID_LIKELIHOOD", "Rapport de vraisemblance" },
            { "IDK_TREE_CRI_CHAID_LIKELIHOOD_KEY", new Integer(KeyEvent.VK_L) },

            { "IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1", "Nombre maximum d'it\u00E9rations :" },
            { "IDK_TREE_CRI_CHAID_MAX_NO_ITERATION1_KEY", new Integer(KeyEvent.VK_X) },

            {
                    "IDS_TREE_CRI_CHAID_MIN_CHANGES1",
                    "Changement minimum dans les fr\u00E9quences th\u00E9oriques de cellule :" },
            { "IDK_TREE_CRI_CHAID_MIN_CHANGES1_KEY", new Integer(KeyEvent.VK_N) },

            { "IDS_TREE_CRI_CHAID_MODEL_ESTIMATION", "Estimation du mod\u00E8le" },
            {
                    "IDS_TREE_CRI_CHAID_ADJUST_CHECK",
                    "Ajustement des valeurs de signification \u00E0 l'aide de la m\u00E9thode Bonferroni." },
            { "IDK_TREE_CRI_CHAID_ADJUST_CHECK_KEY", new Integer(KeyEvent.VK_A) },

            {
                    "IDS_TREE_CRI_CHAID_ALLOW_CHECK",
                    "Autoriser la scission des cat\u00E9gories fusionn\u00E9es \u00E0 l'int\u00E9rieur d'un noeud" },
            { "IDK_TREE_CRI_CHAID_ALLOW_CHECK_KEY", new Integer(KeyEvent.VK_W) },

            { "IDS_CRI_SGATETAB_TITLE", "Valeurs de substitution" },
            { "IDS_TREE_CRI_SGATES_MAX_SGATES", "Nombre maximum de valeurs de substitution" },
            { "IDS_TREE_CRI_SGATES_VALUE_LABEL", "Valeur :" },
            { "IDK_TREE_CRI_SGATES_VALUE_LABEL_KEY", new Integer(KeyEvent.VK_V) },

            { "IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO",
                    "Automatique (inf\u00E9rieur de un au nombre de variables ind\u00E9pendantes)" },
            { "IDK_TREE_CRI_SGATES_AUTOMATIC_RADIO_KEY", new Integer(KeyEvent.VK_A) },

            { "IDS_TREE_CRI_SGATES_CUSTOM_RADIO", "Personnalis\u00E9 :" }, { "IDK_TREE_CRI_SGATES_CUSTOM_RADIO_KEY", new Integer(KeyEvent.VK_C) },
            {
                    "IDS_TREE_CRI_SGATES_ARE_USED_LABEL",
                    "Des valeurs de substitution sont utilis\u00E9es pour classifier les observations qui ont des valeurs manquantes sur les variables ind\u00E9pendantes utilis\u00E9es dans l'arbre. Indiquez le nombre maximal de valeurs de substitution \u00E0 calculer pour chaque scission." },
            { "IDS_CRI_QUESTTAB_TITLE", "QUEST" },
            { "IDS_TREE_CRI_QUEST_SIGN_LABEL", "Niveau de signification pour scinder les noeuds :" },

            { "IDK_TREE_CRI_QUEST_SIGN_LABEL_KEY", new Integer(KeyEvent.VK_S) },

            { "IDS_CRI_PRUNETAB_TITLE", "Elagage" },
            { "ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG", "Saisissez une valeur dans les erreurs standard" },
            { "IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL", "Diff\u00E9rence maximum de risque (dans les erreurs standard) :" },
            { "IDK_TREE_CRI_PRUN_MAX_DIFF_LABEL_KEY", new Integer(KeyEvent.VK_M) },

            {
                    "IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK",
                    "Elaguer l'arbre afin d'\u00E9viter que le mod\u00E8le ne soit trop rempli" },
            { "IDK_TREE_CRI_PRUN_PRUNE_TREE_CHECK_KEY", new Integer(KeyEvent.VK_P) },
            {
                    "IDS_TREE_CRI_PRUN_TEXT",
                    "Une fois que l'arbre a atteint sa profondeur maximale, l'\u00E9lagage permet de le r\u00E9duire pour en faire le plus petit sous-arbre ayant une valeur de risque acceptable.\n\nSaisissez la diff\u00E9rence de risque maximum acceptable entre l'arbre \u00E9lagu\u00E9 et le sous-arbre avec le plus petit risque.\n\nPour produire un arbre plus simple, augmentez la diff\u00E9rence maximum. Pour s\u00E9lectionner le sous-arbre poss\u00E9dant le risque minimum, entrez 0." },
            { "IDS_CRI_CRTTAB_TITLE", "CRT" },
            { "ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG", "Saisissez une valeur sup\u00E9rieure \u00E0 z\u00E9ro." },
            { "IDS_TREE_CRI_CRT_GINI_RADIO", "Gini" }, { "IDK_TREE_CRI_CRT_GINI_RADIO_KEY", new Integer(KeyEvent.VK_G) },

            { "IDS_TREE_CRI_CRT_TWOING_RADIO", "Twoing" }, { "IDK_TREE_CRI_CRT_TWOING_RADIO_KEY", new Integer(KeyEvent.VK_T) },
            {
                    "IDS_TREE_CRI_CRT_SPLIT_LABEL",
                    "Des scissions sont effectu\u00E9es pour optimiser l'homog\u00E9n\u00E9it\u00E9 des noeuds enfant par rapport \u00E0 la valeur de la variable cible." },
            {
                    "IDS_TREE_CRI_CRT_CATE_LABEL",
                    "Les cat\u00E9gories de la variable d\u00E9pendante sont regroup\u00E9es en deux sous-classes. Des scissions am\u00E9liorant la s\u00E9paration des deux groupes sont r\u00E9alis\u00E9es." },
            {
                    "IDS_TREE_CRI_CRT_SIMIALR_LABEL",
                    "Identique au twoing, avec la contrainte suppl\u00E9mentaire que seules les cat\u00E9gories adjacentes peuvent \u00EAtre regroup\u00E9es. Cette mesure est uniquement disponible pour les variables d\u00E9pendantes ordinales." },
            { "IDS_TREE_CRI_ORDER_RADIO", "Twoing ordonn\u00E9" },
            { "IDK_TREE_CRI_ORDER_RADIO_KEY", new Integer(KeyEvent.VK_O) },

            { "IDS_TREE_CRI_CRT_IMPURITY_TITLE", "Mesure d'impuret\u00E9" },
            { "IDS_TREE_CRI_CRT_MIN_CHANGE", "Nombre minimum de substituts d'am\u00E9lioration :" },
            { "IDK_TREE_CRI_CRT_MIN_CHANGE_KEY", new Integer(KeyEvent.VK_M) },

            {
                    "IDS_TREE_CRI_CRT_LARGE_VAL",
                    "Les valeurs \u00E9lev\u00E9es ont tendance \u00E0 produire des arbres plus petits." },
            { "IDS_CRI_INVALS_TAB_TITLE", "Intervalles" },
            {
                    "ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG",
                    "Le nombre d'intervalles doit \u00EAtre compris entre 2 et 64." },
            { "IDS_TREE_CRI_INVALS_FIXED", "Nombre fixe" }, { "IDK_TREE_CRI_INVALS_FIXED_KEY", new Integer(KeyEvent.VK_F) },

            { "IDS_TREE_CRI_INVALS_CUSTOM", "Personnalis\u00E9" }, { "IDK_TREE_CRI_INVALS_CUSTOM_KEY", new Integer(KeyEvent.VK_C) },

            { "IDS_TREE_CRI_INVALS_VALUE", "Valeur :" }, { "IDK_TREE_CRI_INVALS_VALUE_KEY", new Integer(KeyEvent.VK_V) },

            {
                    "IDS_TREE_CRI_INVALS_INTERVALS_TITLE",
                    "Intervalles des variables d'\u00E9chelle ind\u00E9pendantes" },
            { "IDS_TREE_CRI_INVALS_INTERVALS", "Intervalles" },
            { "IDK_TREE_CRI_INVALS_INTERVALS_KEY", new Integer(KeyEvent.VK_I) },

            {
                    "IDS_TREE_CRI_QUEST_AN_INDEPENDENT",
                    "Une variable ind\u00E9pendante ne peut pas \u00EAtre utilis\u00E9e pour scinder un noeud \u00E0 moins que la valeur de signification ne soit inf\u00E9rieure ou \u00E9gale au niveau indiqu\u00E9." },

            /** Options Dialog ***************************************************************************************/
            { "IDS_TREE_OPT_TITLE", "Arbre de d\u00E9cisions : Options" },
            {
                    "IDS_TREE_OPT_USER_MISSING_TITLE",
                    "Valeurs manquantes de l'utilisateur pour les variables ind\u00E9pendantes nominales" },
            { "IDS_TREE_OPT_TREAT_AS_MISSING", "Traiter en tant que valeurs manquantes" },
            { "IDK_TREE_OPT_TREAT_AS_MISSING_KEY", new Integer(KeyEvent.VK_M) },

            { "IDS_TREE_OPT_TREAT_AS_VALID", "Traiter en tant que valeurs valides" },
            { "IDK_TREE_OPT_TREAT_AS_VALID_KEY", new Integer(KeyEvent.VK_V) },

            {
                    "IDS_TREE_OPT_TREATMENT",
                    "Le traitement des observations avec des valeurs manquantes de variables ind\u00E9pendantes d\u00E9pend de la m\u00E9thode de croissance.\n\nPour CHAID, les valeurs manquantes sont incluses dans le processus de croissance de l'arbre en tant que cat\u00E9gorie flottante pouvant fusionner avec d'autres cat\u00E9gories dans les noeuds de l'arbre.\n\nPour CRT et QUEST, les valeurs manquantes sont exclues du processus de croissance de l'arbre mais sont class\u00E9es \u00E0 l'aide de valeurs de substitution." },

            { "IDS_TREE_OPT_MIS_PREDICT", "Cat\u00E9gorie estim\u00E9e :" },
            { "IDS_TREE_OPT_MIS_ACTUAL", "R\u00E9el" },

            { "IDS_TREE_OPT_MIS_CATEGORY", "Cat\u00E9gorie :" },
            { "IDS_TREE_OPT_EQUAL", "Egale pour toutes les cat\u00E9gories" },
            { "IDK_TREE_OPT_EQUAL_KEY", new Integer(KeyEvent.VK_E) },

            { "IDS_TREE_OPT_DUP_LOWER", "Dupliquer le triangle inf\u00E9rieur" },
            { "IDK_TREE_OPT_DUP_LOWER_KEY", new Integer(KeyEvent.VK_L) },

            { "IDS_TREE_OPT_DUP_UPPER", "Dupliquer le triangle sup\u00E9rieur" },
            { "IDK_TREE_OPT_DUP_UPPER_KEY", new Integer(KeyEvent.VK_U) },

            { "IDS_TREE_OPT_USE_USE", "Utiliser les moyennes de cellules" },
            { "IDK_TREE_OPT_USE_USE_KEY", new Integer(KeyEvent.VK_S) },

            { "ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE", "Remplacer les valeurs dans le triangle sup\u00E9rieur ?" },
            { "ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE", "Remplacer les valeurs dans le triangle inf\u00E9rieur ?" },
            { "ERR_TREE_OPT_REPLACE_EXISTING_VALS", "Remplacer les valeurs existantes ?" },

            { "IS_TREE_OPT_FILL_MATRIX_TITLE", "Rendre la matrice sym\u00E9trique" },
            {
                    "IDS_TREE_OPT_PROFIT_ENTER",
                    "Saisissez les valeurs de recette et de d\u00E9pense pour chaque cat\u00E9gorie. Les b\u00E9n\u00E9fices sont calcul\u00E9s automatiquement" },
            { "IDS_TREE_OPT_PROFIT_CUSTOM", "Personnalis\u00E9" },
            { "IDK_TREE_OPT_PROFIT_CUSTOM_KEY", new Integer(KeyEvent.VK_C) },

            { "IDS_TREE_OPT_PROFIT_NONE", "Aucun" }, { "IDK_TREE_OPT_PROFIT_NONE_KEY", new Integer(KeyEvent.VK_N) },

            { "IDS_TREE_OPT_MIS_REVENUE", "Valeurs de recette et de d\u00E9pense :" },
            { "IDK_TREE_OPT_MIS_REVENUE_KEY", new Integer(KeyEvent.VK_R) },

            { "IDS_TREE_OPT_PROFIT_REVENUE", "Recette" }, { "IDS_TREE_OPT_PROFIT_EXPENSE", "D\u00E9pense" },
            { "IDS_TREE_OPT_PROFIT", "B\u00E9n\u00E9fice" }, { "IDS_TREE_OPT_SCR_USE_ORDINAL", "Utiliser le rang ordinal de chaque cat\u00E9gorie" },

            { "IDK_TREE_OPT_SCR_USE_ORDINAL_KEY", new Integer(KeyEvent.VK_U) },

            { "IDS_TREE_OPT_SCR_CATEGORY", "Scores des cat\u00E9gories" },
            { "IDK_TREE_OPT_SCR_CATEGORY_KEY", new Integer(KeyEvent.VK_S) },

            {
                    "IDS_TREE_OPT_PP_OBTAIN",
                    "Obtenue \u00E0 partir d'\u00E9chantillons d'apprentissage (probabilit\u00E9s a priori empiriques)." },
            { "IDK_TREE_OPT_PP_OBTAIN_KEY", new Integer(KeyEvent.VK_O) },

            { "IDS_TREE_OPT_PP_EQUAL", "Egale pour toutes les cat\u00E9gories" },
            { "IDK_TREE_OPT_PP_EQUAL_KEY", new Integer(KeyEvent.VK_E) },

            { "IDS_TREE_OPT_PP_CUSTOM", "Personnalis\u00E9" },
            { "IDK_TREE_OPT_PP_CUSTOM_KEY", new Integer(KeyEvent.VK_C) },

            {
                    "IDS_TREE_OPT_PP_ADJUST",
                    "Ajuster les probabilit\u00E9s a priori en utilisant les co\u00FBts de mauvaise r\u00E9affectation" },
            { "IDK_TREE_OPT_PP_ADJUST_KEY", new Integer(KeyEvent.VK_A) },

            { "IDS_TREE_OPT_MISSINGVAL_TITLE", "Valeurs manquantes" },
            { "IDS_TREE_OPT_MISSCLASS_TITLE", "Co\u00FBts de classification erron\u00E9e" },
            { "IDS_TREE_OPT_PROFITS_TITLE", "B\u00E9n\u00E9fices" }, { "IDS_TREE_OPT_SCORES_TITLE", "Scores" },
            { "IDS_TREE_OPT_PPT_TITLE", "Probabilit\u00E9s a priori" },
            { "IDS_TREE_OPT_SCORES_VALUE", "Valeur" },
            { "IDS_TREE_OPT_SCORES_LABEL", "Les scores doivent \u00EAtre uniques parmi les cat\u00E9gories." },
            { "IDS_BROWSE_3DOT", "Parcourir..." }, { "IDK_BROWSE_3DOT_KEY", new Integer(KeyEvent.VK_O) },
            { "IDS_BROWSE_3_DOT", "Parcourir..." }, { "IDK_BROWSE_3_DOT_KEY", new Integer(KeyEvent.VK_B) },

            { "IDS_TREE_OPT_PPT_PRIORS", "A priori :" }, { "IDK_TREE_OPT_PPT_PRIORS_KEY", new Integer(KeyEvent.VK_P) },

            { "IDS_TREE_OPT_PPT_SUM", "Somme des valeurs :" },
            { "IDS_TREE_OPT_PPT_VALUES", "Les valeurs sont normalis\u00E9es automatiquement" },
            { "IDS_TREE_POT_CUSTOM", "Personnalis\u00E9" }, { "IDK_TREE_POT_CUSTOM_KEY", new Integer(KeyEvent.VK_C) },

            /** Output Dialog ***************************************************************************************/

            { "IDS_TREE_OUTPUT_TITLE", "Arbre de d\u00E9cisions : Sortie" },
            {
                    "ERR_TREE_WRNING_MSG",
                    "La m\u00E9thode QUEST accepte uniquement les variables d\u00E9pendantes nominales." },
            { "IDS_TREE_GROWING_METHOD_ARRAY", new String[] { "CHAID", "CHAID exhaustif", "CRT", "QUEST" } },
            {
                    "ERR_TREE_CRI_SGATE_WRNING_MSG",
                    "Par d\u00E9faut, le nombre maximum de valeurs de substitution correspond \u00E0 une unit\u00E9 de moins que le nombre de variables ind\u00E9pendantes. Dans l'observation en cours, la valeur maximale autoris\u00E9e est %s" },
            { "ERR_TREE_OPUT_TREE_WRNING_MSG", "Saisissez un pourcentage compris entre 10 et 200." },
            { "ERR_TREE_OPUT_RULES_NODES_MSG", "Saisir un entier positif." },
            { "ERR_TREE_OPUT_RULES_PTAGE_MSG", "Saisissez une valeur positive inf\u00E9rieure \u00E0 100." },
            { "ERR_TREE_OPUT_RULES_INDEX_MSG", "Saisissez une valeur non n\u00E9gative." },
            {
                    "ERR_TREE_CRI_QUEST_WRNING_MSG",
                    "Saisissez une valeur sup\u00E9rieure \u00E0 z\u00E9ro et inf\u00E9rieure \u00E0 un." },
            {
                    "ERR_TREE_QUEST_WRNING_MSG",
                    "La m\u00E9thode QUEST n'accepte pas les variables d'influence. Supprimer la variable d'influence ?" },
            { "IDK_TREE_OPT_MIS_ACTUAL_KEY", new Integer(KeyEvent.VK_A) },
            { "IDS_TREE_OPT_SCR_CUSTOM", "Personnalis\u00E9" },
            { "IDK_TREE_OPT_SCR_CUSTOM_KEY", new Integer(KeyEvent.VK_C) },
            { "ERR_TREE_ENTER_NUMBER_MSG", "Entrez un nombre." },
            { "ERR_TREE_NON_NEGATE_MSG", "Saisissez une valeur non n\u00E9gative." },
            { "ERR_TREE_UNIQUE_MSG", "Les scores doivent \u00EAtre uniques." },

            { "IDS_TREE_OUTPUT_STATISTICS", "Statistiques" },
            { "IDS_TREE_OUTPUT_MODEL", "Mod\u00E8le" },
            { "IDS_TREE_OUTPUT_SUMMARY", "R\u00E9capitulatif" },
            { "IDK_TREE_OUTPUT_SUMMARY_KEY", new Integer(KeyEvent.VK_S) },

            { "IDS_TREE_OUTPUT_RISK", "Risque" }, { "IDK_TREE_OUTPUT_RISK_KEY", new Integer(KeyEvent.VK_R) },

            { "IDS_TREE_OUTPUT_CLASSIFICATION_TABLE", "Table de classification" },
            { "IDK_TREE_OUTPUT_CLASSIFICATION_TABLE_KEY", new Integer(KeyEvent.VK_C) },

            {
                    "IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES",
                    "Valeurs de co\u00FBt, de probabilit\u00E9 a priori, de score et de b\u00E9n\u00E9fice" },
            { "IDK_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES_KEY", new Integer(KeyEvent.VK_O) },

            { "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES", "Variables ind\u00E9pendantes" },
            { "IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL", "Importance par rapport au mod\u00E8le" },
            { "IDK_TREE_OUTPUT_IMPORTANCE_TO_MODEL_KEY", new Integer(KeyEvent.VK_I) },

            { "IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT", "Valeurs de substitution par scission" },
            { "IDK_TREE_OUTPUT_SURROGATES_BY_SPLIT_KEY", new Integer(KeyEvent.VK_U) },

            { "IDS_TREE_OUTPUT_SUMMARY_NP", "R\u00E9capitulatif" },
            { "IDK_TREE_OUTPUT_SUMMARY_NP_KEY", new Integer(KeyEvent.VK_M) },

            { "IDS_TREE_OUTPUT_BY_TARGET_CATEGORY", "Par cat\u00E9gorie cible" },
            { "IDK_TREE_OUTPUT_BY_TARGET_CATEGORY_KEY", new Integer(KeyEvent.VK_B) },

            { "IDS_TREE_OUTPUT_ROWS", "Lignes :" }, { "IDK_TREE_OUTPUT_ROWS_KEY", new Integer(KeyEvent.VK_W) },

            { "IDS_TREE_OUTPUT_SORT_ORDER", "Ordre de tri :" },
            { "IDK_TREE_OUTPUT_SORT_ORDER_KEY", new Integer(KeyEvent.VK_T) },

            { "IDS_TREE_OUTPUT_PERCENTILE_INCREMENT", "Incr\u00E9ment de percentile :" },
            { "IDK_TREE_OUTPUT_PERCENTILE_INCREMENT_KEY", new Integer(KeyEvent.VK_P) },

            { "IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS", "Afficher les statistiques cumul\u00E9es" },
            { "IDK_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS_KEY", new Integer(KeyEvent.VK_D) },

            { "IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS", new String[] { "Noeuds terminaux", "Percentiles", "Les deux" } },
            { "IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS", new String[] { "D\u00E9croissant", "Croissant" } },

            /*Tree Dialog*/

            { "IDS_TREE_OUTPUT_TREE", "TREE" },

            { "IDK_TREE_OUTPUT_TREE_KEY", new Integer(KeyEvent.VK_T) },
            { "IDS_TREE_OUTPUT_DISPLAY", "Affichage" },
            { "IDS_TREE_OUTPUT_ORIENTATION", "Orientation :" },
            { "IDS_TREE_OUTPUT_TOP_DOWN", "De haut en bas" }, { "IDK_TREE_OUTPUT_TOP_DOWN_KEY", new Integer(KeyEvent.VK_D) },
            { "IDS_TREE_OUTPUT_LEFT_TO_RIGHT", "De gauche \u00E0 droite" },
            { "IDK_TREE_OUTPUT_LEFT_TO_RIGHT_KEY", new Integer(KeyEvent.VK_L) },

            { "IDS_TREE_OUTPUT_RIGHT_TO_LEFT", "De droite \u00E0 gauche" },
            { "IDK_TREE_OUTPUT_RIGHT_TO_LEFT_KEY", new Integer(KeyEvent.VK_R) },

            { "IDS_TREE_OUTPUT_NODE_CONTENTS", "Contenu du noeud :" },
            { "IDS_TREE_OUTPUT_TABLE", "Tableau" }, { "IDK_TREE_OUTPUT_TABLE_KEY", new Integer(KeyEvent.VK_B) },
            { "IDS_TREE_OUTPUT_CHART", "Graphique" }, { "IDK_TREE_OUTPUT_CHART_KEY", new Integer(KeyEvent.VK_C) },
            { "IDS_TREE_OUTPUT_TABLE_AND_CHART", "Tableau et graphique" },
            { "IDK_TREE_OUTPUT_TABLE_AND_CHART_KEY", new Integer(KeyEvent.VK_A) },

            { "IDS_TREE_OUTPUT_SCALE", "Echelle :" },
            { "IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES", "Automatique (r\u00E9duit l'\u00E9chelle pour les grands arbres)" },
            { "IDK_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES_KEY", new Integer(KeyEvent.VK_O) },

            { "IDS_TREE_OUTPUT_CUSTOM", "Personnalis\u00E9" },
            { "IDK_TREE_OUTPUT_CUSTOM_KEY", new Integer(KeyEvent.VK_U) },

            { "IDS_TREE_OUTPUT_PERCENT", "Pourcentage :" },
            { "IDK_TREE_OUTPUT_PERCENT_KEY", new Integer(KeyEvent.VK_P) },

            { "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS", "Statistiques des variables ind\u00E9pendantes" },
            { "IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS_KEY", new Integer(KeyEvent.VK_S) },

            { "IDS_TREE_OUTPUT_NODE_DEFINITIONS", "D\u00E9finitions des noeuds" },
            { "IDK_TREE_OUTPUT_NODE_DEFINITIONS_KEY", new Integer(KeyEvent.VK_N) },

            { "IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT", "Arbre sous forme de tableau" },
            { "IDK_TREE_OUTPUT_TREE_IN_TABLE_FORMAT_KEY", new Integer(KeyEvent.VK_F) },

            /*Plots*/

            { "IDS_TREE_OUTPUT_PLOTS", "Trac\u00E9s" },
            { "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL", "Importance de la variable ind\u00E9pendante dans le mod\u00E8le" },
            { "IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL_KEY", new Integer(KeyEvent.VK_I) },

            { "IDS_TREE_OUTPUT_NODE_PERFORMANCE", "R\u00E9sultats des noeuds" },
            { "IDS_TREE_OUTPUT_GAIN", "Gain" }, { "IDK_TREE_OUTPUT_GAIN_KEY", new Integer(KeyEvent.VK_G) },

            { "IDS_TREE_OUTPUT_INDEX", "Index" }, { "IDK_TREE_OUTPUT_INDEX_KEY", new Integer(KeyEvent.VK_N) },

            { "IDS_TREE_OUTPUT_RESPONSE", "R\u00E9ponse" },
            { "IDK_TREE_OUTPUT_RESPONSE_KEY", new Integer(KeyEvent.VK_E) },

            { "IDS_TREE_OUTPUT_MEAN", "Moyenne" }, { "IDK_TREE_OUTPUT_MEAN_KEY", new Integer(KeyEvent.VK_M) },

            { "IDS_TREE_OUTPUT_AVERAGE_PROFIT", "B\u00E9n\u00E9fice moyen" },
            { "IDK_TREE_OUTPUT_AVERAGE_PROFIT_KEY", new Integer(KeyEvent.VK_V) },

            { "IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)", "Retour sur investissement (ROI)" },
            { "IDK_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)_KEY", new Integer(KeyEvent.VK_R) },

            { "IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT", "Incr\u00E9ment de percentile :" },
            { "IDK_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT_KEY", new Integer(KeyEvent.VK_P) },

            /*Rules*/
            { "IDS_TREE_OUTPUT_RULES", "R\u00E8gles" },
            { "IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES", "G\u00E9n\u00E9rer des r\u00E8gles de classification" },
            { "IDK_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES_KEY", new Integer(KeyEvent.VK_G) },

            { "IDS_TREE_OUTPUT_SYNTAX", "Syntaxe" },

            { "IDS_TREE_OUTPUT_SPSS", "SPSS Statistics" },
            { "IDK_TREE_OUTPUT_SPSS_KEY", new Integer(KeyEvent.VK_S) },

            { "IDS_TREE_OUTPUT_SQL", "SQL" }, { "IDK_TREE_OUTPUT_SQL_KEY", new Integer(KeyEvent.VK_Q) },

            { "IDS_TREE_OUTPUT_SIMPLE_TEXT", "Texte simple" },
            { "IDK_TREE_OUTPUT_SIMPLE_TEXT_KEY", new Integer(KeyEvent.VK_M) },

            { "IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS", "Utiliser des libell\u00E9s de variable et de valeur" },
            { "IDK_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS_KEY", new Integer(KeyEvent.VK_U) },

            { "IDS_TREE_OUTPUT_TYPE", "Type" },

            { "IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES", "Attribuer des valeurs aux observations" },
            { "IDK_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES_KEY", new Integer(KeyEvent.VK_A) },

            { "IDS_TREE_OUTPUT_SELECT_CASES", "S\u00E9lectionner des observations" },
            { "IDK_TREE_OUTPUT_SELECT_CASES_KEY", new Integer(KeyEvent.VK_L) },

            {
                    "IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES",
                    "Inclure des valeurs de substitution dans SPSS Statistics et les r\u00E8gles SQL" },
            { "IDK_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES_KEY", new Integer(KeyEvent.VK_I) },

            { "IDS_TREE_OUTPUT_NODES", "Noeuds" },
            { "IDS_TREE_OUTPUT_ALL_TERMINAL_NODES", "Tous les noeuds terminaux" },
            { "IDK_TREE_OUTPUT_ALL_TERMINAL_NODES_KEY", new Integer(KeyEvent.VK_T) },

            { "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES", "Meilleurs noeuds terminaux" },
            { "IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_KEY", new Integer(KeyEvent.VK_B) },

            {
                    "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES",
                    "Meilleurs noeuds terminaux jusqu'\u00E0 un pourcentage sp\u00E9cifi\u00E9 d'observations" },
            {
                    "IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES_KEY",
                    new Integer(KeyEvent.VK_E) },

            {
                    "IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE",
                    "Noeuds terminaux dont la valeur d'index est sup\u00E9rieure ou \u00E9gale \u00E0 une valeur de c\u00E9sure" },
            {
                    "IDK_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE_KEY",
                    new Integer(KeyEvent.VK_R) },

            { "IDS_TREE_OUTPUT_ALL_NODES", "Tous les noeuds" },
            { "IDK_TREE_OUTPUT_ALL_NODES_KEY", new Integer(KeyEvent.VK_O) },

            { "IDS_TREE_OUTPUT_NUMBER_OF_NODES", "Nombre de noeuds :" },
            { "IDK_TREE_OUTPUT_NUMBER_OF_NODES_KEY", new Integer(KeyEvent.VK_N) },

            { "IDS_TREE_OUTPUT_PERCENTAGE", "Pourcentage :" },
            { "IDK_TREE_OUTPUT_PERCENTAGE_KEY", new Integer(KeyEvent.VK_P) },

            { "IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE", "Valeur d'index minimale :" },
            { "IDK_TREE_OUTPUT_MINIMUM_INDEX_VALUE_KEY", new Integer(KeyEvent.VK_V) },

            { "IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE", "Exporter les r\u00E8gles dans un fichier" },
            { "IDK_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE_KEY", new Integer(KeyEvent.VK_X) },

            { "IDS_TREE_OUTPUT_FILE", "Fichier :" }, { "IDK_TREE_OUTPUT_FILE_KEY", new Integer(KeyEvent.VK_F) },

            { "IDS_TREE_OUTPUT_BROWSE", "Parcourir..." },
            { "IDK_TREE_OUTPUT_BROWSE_KEY", new Integer(KeyEvent.VK_W) },

            { "IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE", "Indiquer le fichier de r\u00E8gles de classification" },
            { "IDS_TREE_OUTPUT_SYNTAX_FILTER", "Fichiers de syntaxe (*.sps)" },
            { "IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN", ".sps" },
            { "IDS_TREE_OUTPUT_SQL_FILTER", "Fichiers SQL (*.sql)" },
            { "IDS_TREE_OUTPUT_SQL_FILTER_EXTN", ".sql" },
            { "IDS_TREE_OUTPUT_TEXT_FILE_FILTER", "Fichiers texte (*.txt)" },
            { "IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN", ".txt" },

            { "ERR_TREE_CATEGORIES_WRNING_MSG",
                    "Un nombre maximal de 64 cat\u00E9gories peut \u00EAtre utilis\u00E9 dans l'analyse. Exclure des cat\u00E9gories." },
            {
                    "ERR_TREE_CRI_SGATE_WRNING_MSG1",
                    "Par d\u00E9faut, le nombre maximum de valeurs de substitution correspond \u00E0 une unit\u00E9 de moins que le nombre de variables ind\u00E9pendantes. Dans l'observation en cours, il n'y a pas de variables ind\u00E9pendantes." },

            { "IDS_TREE_CONTEXT_MENU_DESC_LABEL",
                    "Cliquez avec le bouton droit sur une variable pour modifier son niveau de mesure dans la liste Variables" },

            {
                    "IDS_TREE_ORDINAL_STRING_NOT_ACCEPTED_WRNING_MSG",
                    "Une variable de cha\u00EEne ordinale ne peut pas toujours \u00EAtre utilis\u00E9e dans le mod\u00E8le." },
            { "IDS_TREE_CATE_MAX_TITLE", "Cat\u00E9gories d\u00E9pendantes maximum" },
            {
                    "ERR_TREE_CATE_MAX_MESSAGE",
                    "L'analyse permet un maximum de 64 cat\u00E9gories pour la variable d\u00E9pendante.\n\nCliquez sur D\u00E9finir les cat\u00E9gories pour exclure certaines cat\u00E9gories.\n\nCliquez sur Annuler pour retourner \u00E0 la bo\u00EEte de dialogue principale.\n" },
            { "IDS_TREE_CATE_MAX_DEFINE_CATEGORIES", "D\u00E9finir les cat\u00E9gories" },
            { "IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_KEY", new Integer(KeyEvent.VK_D) },
            { "IDS_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL", "Annuler" },
            { "IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL_KEY", new Integer(KeyEvent.VK_END) },

            {
                    "ERR_TREE_CATE_MESSAGE",
                    "Si vous incluez les cat\u00E9gories dans l'analyse, vos d\u00E9finitions %s seront incompl\u00E8tes." },
            { "IDS_TREE_CATE_MESSAGE_PART_COST", "Co\u00FBt" },
            { "IDS_TREE_CATE_MESSAGE_PART_PROFIT", "B\u00E9n\u00E9fice" },
            { "IDS_TREE_CATE_MESSAGE_PART_PPT", "Probabilit\u00E9 a priori" },
            { "IDS_TREE_CATE_MESSAGE_PART_SCORE", "Score" }, { "IDS_TREE_CATE_MESSAGE_PART_AND", "et" },

            {
                    "ERR_TREE_CUSTOM_CATE_DEP_VAR_LOST_MSG",
                    "Les d\u00E9finitions de cat\u00E9gories personnalis\u00E9es pour la variable d\u00E9pendante seront perdues. Cela inclut les co\u00FBts, les a priori, les scores et les b\u00E9n\u00E9fices personnalis\u00E9s. Supprimer la variable ?" },

            { "IDS_TREE_CRI_CHAID_BONFE_LABEL", "M\u00E9thode Bonferroni" },
            { "IDS_TREE_CRI_CHAID_CATE_LABEL", "cat\u00E9gories \u00E0 l'int\u00E9rieur d'un noeud" },

            { "IDS_TREE_SAVE_FILE_TITLE", "Indiquer un fichier de mod\u00E8le" },

            { "ERR_TREE_RESET", "Les variables suivantes utilis\u00E9es dans l'analyse d'arbre n'existent plus ou leurs propri\u00E9t\u00E9s ont chang\u00E9. Supprimez-les de l'arbre ou cliquez sur R\u00E9initialiser et red\u00E9finissez l'analyse d'arbre.\n%s" },

            { "ERR_DIR_MISSING", "Le r\u00E9pertoire %s n'existe pas. Voulez-vous le cr\u00E9er ?" },

            { "ERR_FILE_OVERWRITE", "Le fichier %s existe d\u00E9j\u00E0.\nVoulez-vous le remplacer\u00A0?" },

            { "ERR_FORCE_VARIABLE_CHECK", "La validation crois\u00E9e n'est pas disponible lorsqu'un pr\u00E9dicteur est introduit de force dans le mod\u00E8le. D\u00E9sactiver la validation crois\u00E9e ?" }

            //end of object
    };

    /**
     * The folder path ends in "/" so that an image name from the table can be appended directly.
     * For example, appending "normal_cat.png" gives
     * "com/qualara/java_client/ui/dialogs/trees/res/images/normal_cat.png". There is no leading
     * slash, which matches ClassLoader.getResource, where every name is taken from the classpath
     * root. Class.getResource would instead resolve such a name relative to the calling class's
     * package.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/trees/res/images/";

    /**
     * Because this method is static, a caller can get the image folder without first loading any
     * bundle. The folder is the same whichever locale variant a dialog ends up using.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Returns the base name to pass to ResourceBundle.getBundle. For a French locale, getBundle
     * appends "_fr" to this name and loads this class. For other locales it picks the matching
     * variant or the base class instead. Any key that is missing from the chosen variant is then
     * looked up in that variant's parent bundles.
     */
    public static String getDefaultResourceBundleName() {
        // The string must be the fully qualified, dot-separated class name without a locale
        // suffix. If getBundle finds no bundle for it, getBundle throws MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle";
    }

    /**
     * ListResourceBundle calls this method to fill its lookup map; the dialogs never call it
     * directly.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. After the first lookup, the map
        // built from this array answers every lookup.
        return contents;
    }

}  //end of TreeResBundle_fr
