/*
 * Supplies French display text for the data validation dialogs, the rule definition dialogs and
 * the unusual-case identification dialog, all grouped in one static key/value table.
 * ListResourceBundle calls getContents to read that table when it builds its lookup map. Lookups
 * by key then return one of three value kinds: French strings, String arrays for combo boxes, and
 * boxed KeyEvent key codes. The two static helpers hand out this class's own qualified name and a
 * slash-separated image folder path. No state changes after class initialization, so no call order
 * is needed beyond the JDK's own lazy loading.
 */
package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.util.ListResourceBundle;

/**
 * Validate Data Resource Bundle - French
 * Localized (for French) resource strings for the Validate Data dialog.
 */

public class ValidateDataResBundle_fr extends ListResourceBundle
{

/**
 * Uses slashes rather than dots and ends with a slash, so a file name can be appended directly.
 * For example, IMAGES_DIR + "x.gif" gives ".../validatedata/res/images/x.gif", a form usable as a
 * class-path resource name. There is no leading slash, so the path is relative to the class-path
 * root rather than to this class's package. Nothing in this class reads the field except
 * getImageFolder.
 */
private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/validatedata/res/images/";

private static final Object[][] contents = {
        {"IDS_FORMAT_DATE_STRING1","jj-mmm-aaaa"},
        {"IDS_FORMAT_DATE_STRING2","jj-mmm-aa"},
        {"IDS_FORMAT_DATE_STRING3","mm/jj/aaaa"},
        {"IDS_FORMAT_DATE_STRING4","mm/jj/aa"},
        {"IDS_FORMAT_DATE_STRING5","jj.mm.aaaa"},
        {"IDS_FORMAT_DATE_STRING6","jj.mm.aa"},
        {"IDS_FORMAT_DATE_STRING7","aaaa/mm/jj"},
        {"IDS_FORMAT_DATE_STRING8","aa/mm/jj"},
        {"IDS_FORMAT_DATE_STRING9","aajjj"},
        {"IDS_FORMAT_DATE_STRING10","aaaajjj"},
        {"IDS_FORMAT_DATE_STRING11","t T aaaa"},
        {"IDS_FORMAT_DATE_STRING12","t T aa"},
        {"IDS_FORMAT_DATE_STRING13","mmm aaaa"},
        {"IDS_FORMAT_DATE_STRING14","mmm aa"},
        {"IDS_FORMAT_DATE_STRING15","ss SE aaaa"},
        {"IDS_FORMAT_DATE_STRING16","ss SE aa"},
        {"IDS_FORMAT_DATE_STRING17","jj-mmm-aaaa hh:mm"},
        {"IDS_FORMAT_DATE_STRING18","jj-mmm-aaaa hh:mm:ss"},
        {"IDS_FORMAT_DATE_STRING19","jj-mmm-aaaa hh:mm:ss.ss"},
        {"IDS_FORMAT_DATE_STRING20","hh:mm"},
        {"IDS_FORMAT_DATE_STRING21","hh:mm:ss"},
        {"IDS_FORMAT_DATE_STRING22","hh:mm:ss.ss"},
        {"IDS_FORMAT_DATE_STRING23","jjj hh:mm"},
        {"IDS_FORMAT_DATE_STRING24","jjj hh:mm:ss"},
        {"IDS_FORMAT_DATE_STRING25","jjj hh:mm:ss.ss"},
        {"IDS_FORMAT_DATE_STRING26","Lundi, mardi,..."},
        {"IDS_FORMAT_DATE_STRING27","Lun, mar, mer,..."},
        {"IDS_FORMAT_DATE_STRING28","Janvier, février,..."},
        {"IDS_FORMAT_DATE_STRING29","Jan, fév, mar,..."},
        {"IDS_VLD_CAPTION","Valider des données"},

        /*Validate Data Dialog Variable Tab */
        {"IDS_VLD_VARIABLES_CAPTION",         "Variables"},
        {"IDS_VLD_VD_VARIABLES_COLON",        "Variables :"},
        {"IDK_VLD_VD_VARIABLES_COLON_KEY",        java.awt.event.KeyEvent.VK_V},
        {"IDS_VLD_VD_ANALYSIS_VARIABLES_COLON",        "Variables d'analyse :"},
        {"IDK_VLD_VD_ANALYSIS_VARIABLES_COLON_KEY",        java.awt.event.KeyEvent.VK_A},
        {"IDS_VLD_VD_CASE_ID_VAR_COLON",        "Variables d'identificateurs d'observations :"},
        {"IDK_VLD_VD_CASE_ID_VAR_COLON_KEY",        java.awt.event.KeyEvent.VK_C},
        {"ERR_VLD_VD_MIN_SPEC_ALERT", "Sélectionnez au moins une variable d'analyse, variable d'ID d'observation ou règle pour l'appliquer à vos données."},

        /*Validate Data Dialog Basic Check Tab */
        {"IDS_VLD_BC_CAPTION",         "Vérifications de base"},
        {"IDS_VLD_BC_ANALYSIS_VARS_CAPTION",         "Variables d'analyse"},
        {"IDS_VLD_BC_FLAG_VAR_CHECK",         "Repérer les variables qui échouent lors des vérifications suivantes"},
        {"IDK_VLD_BC_FLAG_VAR_CHECK_KEY",        java.awt.event.KeyEvent.VK_F},
        {"IDS_VLD_BC_MAX_MIS_VAL_COLON",        "Pourcentage maximal de valeurs manquantes :"},
        {"IDK_VLD_BC_MAX_MIS_VAL_COLON_KEY",        java.awt.event.KeyEvent.VK_M},
        {"IDS_VLD_BC_ALL_VARS",        "(S'applique à toutes les variables)"},
        {"IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON",        "Pourcentage maximal d'observations dans une modalité unique :"},
        {"IDK_VLD_BC_MAX_CASES_SINGLE_CAT_COLON_KEY",        java.awt.event.KeyEvent.VK_C},
        {"IDS_VLD_BC_CAT_VARS_ONLY",        "(S'applique aux variables qualitatives uniquement)"},
        {"IDS_VLD_BC_MAX_CAT_COUNTONE_COLON",        "Pourcentage maximal d'observations dont l'effectif est 1 :"},
        {"IDK_VLD_BC_MAX_CAT_COUNTONE_COLON_KEY",        java.awt.event.KeyEvent.VK_T},
        {"IDS_VLD_BC_CAT_VARS_ONLY2",        "(S'applique aux variables qualitatives uniquement)"},
        {"IDS_VLD_BC_MIN_COEF_VAR_COLON",        "Coefficient de variation minimum :"},
        {"IDK_VLD_BC_MIN_COEF_VAR_COLON_KEY",        java.awt.event.KeyEvent.VK_V},
        {"IDS_VLD_BC_SACALE_VARS_ONLY",        "(S'applique aux variables d'échelle uniquement)"},
        {"IDS_VLD_BC_MIN_STD_DEV_COLON",        "Ecart type minimum :"},
        {"IDK_VLD_BC_MIN_STD_DEV_COLON_KEY",        java.awt.event.KeyEvent.VK_S},
        {"IDS_VLD_BC_SACALE_VARS_ONLY2",        "(S'applique aux variables d'échelle uniquement)"},
        {"IDS_VLD_BC_CASE_ID_CAPTION",         "Identificateurs d'observations"},
        {"IDS_VLD_BC_FLAG_INCOMLETE_CHECK",         "Repérer les ID incomplets"},
        {"IDK_VLD_BC_FLAG_INCOMLETE_CHECK_KEY",        java.awt.event.KeyEvent.VK_I},
        {"IDS_VLD_BC_FLAG_EMPTY_CHECK",         "Repérer les observations vides"},
        {"IDK_VLD_BC_FLAG_EMPTY_CHECK_KEY",        java.awt.event.KeyEvent.VK_E},
        {"IDS_VLD_BC_FLAG_DUPLICATE_CHECK",         "Repérer les ID dupliqués"},
        {"IDK_VLD_BC_FLAG_DUPLICATE_CHECK_KEY",        java.awt.event.KeyEvent.VK_D},
        {"IDS_VLD_BC_DEFINE_CASES_COLON",        "Définir les observations par :"},
        {"IDK_VLD_BC_DEFINE_CASES_COLON_KEY",        java.awt.event.KeyEvent.VK_B},
        {"ERR_VLD_BC_EMPTY_CASE", "Une observation est considérée vide si toutes les variables pertinentes sont manquantes ou vides."},
        {"ERR_VLD_BC_ENTER_VALUE", "Saisissez une valeur."},
        {"ERR_VLD_BC_ENTER_WITHIN_100_VALUE", "Saisissez une valeur positive inférieure ou égale à 100."},
        {"IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES",new String[] { "Toutes les variables de l'ensemble de données exceptées les variables d'ID",
                                                                                                "Toutes les variables d'analyse" }},
    /*Validate Data Dialog Single Variable Rules Tab */

        {"IDS_VLD_SVR_CAPTION",         "Règles de variable unique"},
        {"IDS_VLD_SVR_APPLY_RULES",         "Pour appliquer les règles à une variable, sélectionnez la variable, puis cochez au moins une règle."},
        {"IDS_VLD_SVR_SHOWS",         "La liste Variables d'analyse contient les distributions des valeurs non manquantes en fonction d'une analyse des données. La liste Règles contient toutes les règles pouvant être appliquées aux variables sélectionnées."},
        {"IDS_VLD_SVR_ANALYSIS_VARS_COLON",         "Variables d'analyse :"},
        {"IDK_VLD_SVR_ANALYSIS_VARS_COLON_KEY",        java.awt.event.KeyEvent.VK_A},
        {"IDS_VLD_SVR_HEADER_VARIABLE",         "Variable"},
        {"IDS_VLD_SVR_HEADER_DISTRIBUTION",         "Distribution"},
        {"IDS_VLD_SVR_HEADER_MINIMUM",         "Minimum"},
        {"IDS_VLD_SVR_HEADER_MAXIMUM",         "Maximum"},
        {"IDS_VLD_SVR_HEADER_RULES",         "Règles"},
        {"IDS_VLD_SVR_RULES_COLON",         "Règles :"},
        {"IDK_VLD_SVR_RULES_COLON_KEY",        java.awt.event.KeyEvent.VK_U},
        {"IDS_VLD_SVR_HEADER_APPLY",         "Appliquer"},
        {"IDS_VLD_SVR_HEADER_NAME",         "Nom"},
        {"IDS_VLD_SVR_DISPLAY_COLON",         "Afficher :"},
        {"IDK_VLD_SVR_DISPLAY_COLON_KEY",        java.awt.event.KeyEvent.VK_D},
        {"IDS_VLD_SVR_CASES_SCANNED",         "Observations analysées : n"},
        {"IDS_VLD_SVR_DEFINE_RULES_3DOT",         "Définir des règles..."},
        {"IDK_VLD_SVR_DEFINE_RULES_3DOT_KEY",        java.awt.event.KeyEvent.VK_F},
        {"IDS_VLD_SVR_VAR_DISTRIBUTIONS",         "Distributions de variables"},
        {"IDS_VLD_SVR_LIMIT_NUMBER",         "Nombre maximal d'observations analysées"},
        {"IDK_VLD_SVR_LIMIT_NUMBER_KEY",        java.awt.event.KeyEvent.VK_L},
        {"IDS_VLD_SVR_CASES_COLON",         "Observations :"},
        {"IDK_VLD_SVR_CASES_COLON_KEY",        java.awt.event.KeyEvent.VK_C},
        {"IDS_VLD_SVR_RESCAN",         "Réanalyser"},
        {"IDK_VLD_SVR_RESCAN_KEY",        java.awt.event.KeyEvent.VK_S},
        {"IDS_VLD_SVR_LIMIT_SCANNED",         "La limitation du nombre d'observations analysées n'affecte pas le nombre d'observations validées."},
        {"IDS_VLD_SVR_DELETE_EXISTING_LINKS",          "Supprimer les liens existants entre les variables et les règles"},
        {"IDS_VLD_SVR_REDEFINE_LINKS_COMMENT",          "(Re)définir les liens entre les variables et les règles"},
        {"IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT",          "Supprimer les règles de validation de variable unique existantes"},
        {"IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT",          "(Re)définir les règles de validation de variable unique"},

        {"ERR_VLD_SVR_ENTER_POSITIVE","Saisir un nombre positif d'observations"},

        {"IDS_VLD_SVR_DISPLAY_COMBO_VALUES",new String[] {
                                                             "Toutes les variables",
                                                             "Variables numériques",
                                                             "Variables chaîne",
                                                             "Variables de date"
                                                             }},
        {"IDS_VLD_SVR_NO_RULES_SHOWN",           "Aucune règle n'est affichée car les variables sélectionnées ont des types de données différents"},
        {"ERR_VLD_SVR_ENTER_VALID_CASES_RANGE", "Le nombre d'observations saisi était supérieur au nombre maximal autorisé. La valeur maximale (9223372036854775807) sera utilisée en remplacement."},
        {"IDS_VLD_UNLABELED_VALUE_DESC", "Etant donné que les variables chaîne longues n'ont pas d'étiquettes de valeur, vous devez toujours cocher cette option pour ces variables."},

    /*Validate Data Dialog Cross Variable Rules Tab */
        {"IDS_VLD_CVR_CAPTION",         "Règles de variable croisée."},
        {"IDS_VLD_CVR_RULES_COLON",         "Règles :"},
        {"IDK_VLD_CVR_RULES_COLON_KEY",        java.awt.event.KeyEvent.VK_U},
        {"IDS_VLD_CVR_HEADER_APPLY",         "Appliquer"},
        {"IDS_VLD_CVR_HEADER_NAME",         "Nom"},
        {"IDS_VLD_CVR_HEADER_EXPRESSION",         "Expression "},
        {"IDS_VLD_CVR_PRESS_DEFINE",         "Cliquez sur le bouton Définir des règles pour définir des règles de variable croisée."},
        {"IDS_VLD_CVR_DEFINE_RULES_3DOT",         "Définir des règles..."},
        {"IDK_VLD_CVR_DEFINE_RULES_3DOT_KEY",        java.awt.event.KeyEvent.VK_D},
        {"IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT",          "Supprimer les règles de validation de variable croisée existantes"},
        {"IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT",          "(Re)définir les règles de validation de variable croisée"},

    /*Validate Data Dialog Output Tab */
        {"IDS_VLD_OUT_CAPTION",         "Résultats"},
        {"IDS_VLD_OUT_REPORT_CAPTION",         "Rapport par observation"},
        {"IDS_VLD_OUT_LISTALL_CHECK",         "Répertorier les violations de règles de validation par observation"},
        {"IDK_VLD_OUT_LISTALL_CHECK_KEY", java.awt.event.KeyEvent.VK_L},
        {"IDS_VLD_OUT_MIN_VIOL_COLON",         "Nombre minimal de violations par observation à inclure :"},
        {"IDK_VLD_OUT_MIN_VIOL_COLON_KEY",        java.awt.event.KeyEvent.VK_M},
        {"IDS_VLD_OUT_MAXCASES_COLON",         "Nombre maximal d'observations dans un rapport :"},
        {"IDK_VLD_OUT_MAXCASES_COLON_KEY",        java.awt.event.KeyEvent.VK_X},
        {"IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION","Règles de validation de variable unique"},
        {"IDS_VLD_OUT_SUM_VIOL_VAR_CHECK",         "Récapituler les violations par variable d'analyse"},
        {"IDK_VLD_OUT_SUM_VIOL_VAR_CHECK_KEY", java.awt.event.KeyEvent.VK_A},
        {"IDS_VLD_OUT_SUM_VIOL_RULE_CHECK",         "Récapituler les violations par règles"},
        {"IDK_VLD_OUT_SUM_VIOL_RULE_CHECK_KEY",        java.awt.event.KeyEvent.VK_R},
        {"IDS_VLD_OUT_DISPLAY_CHECK",         "Afficher les statistiques descriptives pour les variables d'analyse"},
        {"IDK_VLD_OUT_DISPLAY_CHECK_KEY",        java.awt.event.KeyEvent.VK_D},
        {"IDS_VLD_OUT_MOVE_CHECK",         "Déplacer vers le haut de l'ensemble de données actif les observations présentant des violations de règles de validation"},
        {"IDK_VLD_OUT_MOVE_CHECK_KEY",        java.awt.event.KeyEvent.VK_V},
        {"IDS_VLD_MARK_RULE_OUT_COMMENT",         "Marquez les variables de règles de résultats comme telles dans le dictionnaire de données SPSS Statistics"},
        {"IDS_VLD_LABEL_INVALID",         "Non valide"},
        {"IDS_VLD_LABEL_VALID",         "Valide"},
        /**Syntax Comment string */
        {"IDS_VLD_VALDATA_SYN_COMMENT",         "Valider des données"},
        {"IDS_VLD_SUMCAT_COMMENT",         "Récapitulatifs des variables d'analyse qualitatives"},
        {"IDS_VLD_SUMSCALE_COMMENT","Récapitulatifs des variables d'analyse d'échelle"},

    /*Field validation messages */
        {"ERR_VLD_OUT_ENTER_POSITIVE_INT","Entrez un entier positif."},
        {"ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE","Saisissez un nombre entier positif inférieur ou égal à 1 000."},

    /*Validate Data Dialog Save tab */
        {"IDS_VLD_SAVE_CAPTION",         "Enregistrer"},
        {"IDS_VLD_SAVE_VARS_COLON",         "Variables récapitulatives :"},
        {"IDK_VLD_SAVE_VARS_COLON_KEY",        java.awt.event.KeyEvent.VK_S},
        {"IDS_VLD_SAVE_HEADER_DESC",         "Description"},
        {"IDS_VLD_SAVE_HEADER_SAVE",         "Enregistrer"},
        {"IDS_VLD_SAVE_HEADER_NAME",         "Nom"},
        {"IDS_VLD_SAVE_REPLACE",         "Remplacer les variables récapitulatives existantes"},
        {"IDK_VLD_SAVE_REPLACE_KEY", java.awt.event.KeyEvent.VK_E},
        {"IDS_VLD_SAVE_INDICATOR",         "Enregistrez les variables d'indicateur qui enregistrent toutes les violations aux règles de validation"},
        {"IDK_VLD_SAVE_INDICATOR_KEY",        java.awt.event.KeyEvent.VK_I},
        {"IDS_VLD_SAVE_VARS_TELL",         "Les variables vous indiquent si une valeur de données particulière ou une combinaison de valeurs a violé une règle de validation."},
        {"IDS_VLD_SAVE_FACILITATE",         "Les variables peuvent faciliter l'examen et la clarification de vos données. Toutefois, en fonction du nombre de règles appliquées, cette option peut entraîner l'ajout de nombreuses variables à l'ensemble de données actif."},
        {"IDS_VLD_SAVE_NUMBER_VARS",         "Nombre total de variables qui seront enregistrées : "},
    /*Names of variables*/
        {"IDS_VLD_SAVE_EMPTYCASE_DESC",         "Indicateur d'observations vides"},
        {"IDS_VLD_SAVE_EMPTYCASE_NAME",         "EmptyCase"},
        {"IDS_VLD_SAVE_DUP_ID_DESC",         "Dupliquer le groupe ID"},
        {"IDS_VLD_SAVE_DUP_ID_NAME",         "DuplicateIDGroup"},
        {"IDS_VLD_SAVE_INCOMPL_ID_DESC",         "Indicateur ID incomplet"},
        {"IDS_VLD_SAVE_INCOMPL_ID_NAME",         "IncompleteID"},
        {"IDS_VLD_SAVE_VIOLATIONS_DESC",         "Violations de règles de validation (nombre total)"},
        {"IDS_VLD_SAVE_VIOLATIONS_NAME",         "ValidationRuleViolations"},
        {"ERR_VLD_SAVE_REPLACE_VARS", "Remplacer les variables récapitulatives existantes ?"},

        {"IDS_VLD_SVAR_RULE_TITLE","Validation des données : Définir des règles de validation"},
        {"IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION","Règles de variable unique"},

        {"IDS_VLD_CVAR_RULE_TITLE","Validation des données : Définir des règles de validation"},
        {"IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION","Règles de variable croisée."},

        {"IDS_LOAD_PREDEF_VALID_RULES_TITLE","Chargement des règles de validation prédéfinies"},
        {"IDK_LOAD_PREDEF_VALID_RULES_TITLE_KEY", java.awt.event.KeyEvent.VK_L},
        {"IDS_PREDEF_RULES_EXIST_MESG_TEXT", "Les règles de validation sera chargées depuis le répertoire d'installation SPSS Statistics.\n\nFichier :  %s\n\nVous pouvez appliquer les règles à vos données à l'aide de la boîte de dialogue Valider les données ou les utiliser comme point de départ pour définir vos propres règles.\n\nToutes les règles de validation de variable unique existantes seront remplacées."},

        {"ERR_PREDEF_RULES_DO_NOT_EXIST_MESG", "Impossible de charger les règles prédéfinies car le fichier contenant les règles prédéfinies n'existe pas dans le répertoire d'installation de SPSS Statistics.\n\nFichier :  %s"},

        // String Resources for Dialog: "Define Rules"
        {"IDS_DEFINE_RULES_TITLE", "Définir des règles de validation"},
        {"IDS_DEFINE_RULES_COPY_OF_PART1", "Copier"},
        {"IDS_DEFINE_RULES_COPY_OF_PART2", " de "},

        {"IDS_RULES_TABLE_TITLE", "Règles :"},
        {"IDK_RULES_TABLE_TITLE_KEY", java.awt.event.KeyEvent.VK_R},
        {"IDS_RULE_DEFINITION", "Définition de règles"},
        {"IDS_RULE_NAME", "Nom :"},
        {"IDK_RULE_NAME_KEY", java.awt.event.KeyEvent.VK_M},
        {"IDS_RULE_TYPE", "Type :"},
        {"IDK_RULE_TYPE_KEY", java.awt.event.KeyEvent.VK_T},
        {"IDS_RULE_DATE_FORMAT", "Format :"},
        {"IDK_RULE_DATE_FORMAT_KEY", java.awt.event.KeyEvent.VK_F},
        {"IDS_RULE_VALID_VALUES", "Valeurs valides :"},
        {"IDK_RULE_VALID_VALUES_KEY", java.awt.event.KeyEvent.VK_V},
        {"IDS_RULE_MINIMUM", "Minimum :"},
        {"IDK_RULE_MINIMUM_KEY", java.awt.event.KeyEvent.VK_I},
        {"IDS_RULE_MAXIMUM", "Maximum :"},
        {"IDK_RULE_MAXIMUM_KEY", java.awt.event.KeyEvent.VK_X},
        {"IDS_RULE_VALID_VALUES_MESSAGE_TEXT",  "Indiquez une valeur minimale et/ou une valeur maximale. Si aucune de ces valeurs n'est indiquée, toutes les valeurs sont considérées comme figurant dans la plage."},
        {"IDS_ALLOW_UNLABELED_VALUES", "Autoriser toutes les valeurs non étiquetées dans la plage"},
        {"IDK_ALLOW_UNLABELED_VALUES_KEY", java.awt.event.KeyEvent.VK_A},
        {"IDS_ALLOW_NONINTEGER_VALUES", "Autoriser toutes les valeurs non entières dans la plage"},
        {"IDK_ALLOW_NONINTEGER_VALUES_KEY", java.awt.event.KeyEvent.VK_G},
        {"IDS_VALID_VALUES_VALUES", "Valeurs :"},
        {"IDK_VALID_VALUES_VALUES_KEY", java.awt.event.KeyEvent.VK_L},
        {"IDS_IGNORE_CASE_CHECKING_VALUES", "Ignorer les majuscules et les minuscules lors de la vérification des valeurs"},
        {"IDK_IGNORE_CASE_CHECKING_VALUES_KEY", java.awt.event.KeyEvent.VK_I},
        {"IDS_ALLOW_USER_MISSING_VALUES", "Autoriser les valeurs manquantes spécifiées par les utilisateurs"},
        {"IDK_ALLOW_USER_MISSING_VALUES_KEY", java.awt.event.KeyEvent.VK_W},
        {"IDS_ALLOW_SYSTEM_MISSING_VALUES", "Autoriser les valeurs manquantes par défaut"},
        {"IDK_ALLOW_SYSTEM_MISSING_VALUES_KEY", java.awt.event.KeyEvent.VK_Y},
        {"IDS_ALLOW_BLANK_VALUES", "Autoriser les valeurs vides"},
        {"IDK_ALLOW_BLANK_VALUES_KEY", java.awt.event.KeyEvent.VK_B},
        {"IDS_SINGLE_NEW_RULE", "Nouveau"},
        {"IDK_SINGLE_NEW_RULE_KEY", java.awt.event.KeyEvent.VK_N},
        {"IDS_SINGLE_DUPLICATE_RULE", "Dupliquer"},
        {"IDK_SINGLE_DUPLICATE_RULE_KEY", java.awt.event.KeyEvent.VK_U},
        {"IDS_SINGLE_DELETE_RULE", "Suppr"},
        {"IDK_SINGLE_DELETE_RULE_KEY", java.awt.event.KeyEvent.VK_D},
        {"IDS_SINGLE_VARIABLE_RULES_TAB_TITLE", "Règles de variable unique"},
        {"IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME", "SingleVarRule "},
        {"IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE", "Numérique"},
        {"IDS_SINGLE_VARIABLE_RULE_STRING_TYPE", "Chaîne"},
        {"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Date"},
        {"IDS_VALID_VALUE_WITHIN_RANGE","Dans une plage"},
        {"IDS_VALID_VALUE_WITHIN_LIST","Dans une liste"},
        {"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Date"},
        {"IDS_RULE_NAME_COLOUMN", "Nom"},
        {"IDS_RULE_TYPE_COLOUMN", "Entrez"},
        {"ERR_RULE_NAME_ERROR", "Saisissez un nom unique pour la règle."},
        {"ERR_RULE_VALUE_ERROR", "Les valeurs doivent être cohérentes avec le type et le format de la règle."},
        {"ERR_GRID_EMPTY_ERROR", "Au moins une valeur doit être définie dans la grille."},
        {"ERR_MIN_MAX_ERROR", "La valeur minimale ne peut pas être supérieure à la valeur maximale."},
        {"ERR_CLEAR_GRID_MESSAGE", "Effacer les cellules de la grille ?" },
        {"ERR_RULE_IS_LINKED", "La règle est liée à une ou plusieurs variables. Tous les liens utilisant la règle seront effacés."},

        {"IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT", "Supprimer les règles de validation de variable croisée existantes"},
        {"IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT" , "(Re)définir les règles de validation de variable croisée"},

        {"IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT" , "Supprimer les règles de validation de variable unique existantes"},
        {"IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT" , "(Re)définir les règles de validation de variable unique"},
        {"IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS" , "Supprimer les liens existants entre les variables et les règles"},
        {"IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT" , "(Re)définir les liens entre les variables et les règles"},

        //Cross Rules

        {"IDS_CROSS_NEW_RULE", "Nouveau"},
        {"IDK_CROSS_NEW_RULE_KEY", java.awt.event.KeyEvent.VK_N},
        {"IDS_CROSS_DUPLICATE_RULE", "Dupliquer"},
        {"IDK_CROSS_DUPLICATE_RULE_KEY", java.awt.event.KeyEvent.VK_P},
        {"IDS_CROSS_DELETE_RULE", "Suppr"},
        {"IDK_CROSS_DELETE_RULE_KEY", java.awt.event.KeyEvent.VK_D},
        {"IDS_CROSS_VARIABLE_RULES_TAB_TITLE", "Règles de variable croisée."},
        {"IDS_LOGICAL_EXPRESSION", "Expression logique (doit avoir pour résultat 1 pour une observation non valide) :"},
        {"IDK_LOGICAL_EXPRESSION_KEY", java.awt.event.KeyEvent.VK_L},
        {"IDS_SOURCE_VARIABLES", "Variables :"},
        {"IDK_SOURCE_VARIABLES_KEY", java.awt.event.KeyEvent.VK_V},
        {"IDS_INSERT_BUTTON_VARIABLES", "Insérer"},
        {"IDK_INSERT_BUTTON_VARIABLES_KEY", java.awt.event.KeyEvent.VK_S},
        {"IDS_INSERT_BUTTON_FUNCTIONS", "Insérer"},
        {"IDK_INSERT_BUTTON_FUNCTIONS_KEY", java.awt.event.KeyEvent.VK_T},
        {"IDS_FUNCTIONS_AND_SPECIAL_VARIABLES", "Fonctions et variables spéciales"},
        {"IDS_FUNCTIONS_TITLE", "Fonction :"},
        {"IDK_FUNCTIONS_TITLE_KEY", java.awt.event.KeyEvent.VK_F},
        {"IDS_DISPLAY_GROUP", "Afficher :"},
        {"IDK_DISPLAY_GROUP_KEY", java.awt.event.KeyEvent.VK_Y},
        {"IDS_DESCRIPTION_TITLE", "Description :"},
        {"IDK_DESCRIPTION_TITLE_KEY", java.awt.event.KeyEvent.VK_C},
        {"IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME", "CrossVarRule "},

        //Identify Unusual Cases
        {"IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE", "Identification des observations inhabituelles"},
        {"IDS_IDENTIFY_UNUSUAL_CASES", "Identification des observations inhabituelles"},
        {"IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION", "Variables"},
        {"IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION", "Résultats"},
        {"IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION", "Enregistrer"},
        {"IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION", "Valeurs manquantes"},
        {"IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION", "Options"},
        //Variables Tab
        {"IDS_ANALYSIS_VARIABLES", "Variables d'analyse :"},
        {"IDK_ANALYSIS_VARIABLES_KEY", java.awt.event.KeyEvent.VK_A},
        {"IDS_VARIABLES", "Variables :"},
        {"IDK_VARIABLES_KEY", java.awt.event.KeyEvent.VK_V},
        {"IDS_CASE_IDENTIFIER_VARIABLES", "Variable d'identificateurs d'observations :"},
        {"IDK_CASE_IDENTIFIER_VARIABLES_KEY", java.awt.event.KeyEvent.VK_C},
        {"IDS_MEASUREMENT_LABELS", "Pour modifier le niveau de mesure d'une variable, cliquez avec le bouton droit de la souris sur la variable concernée dans la liste Variables."},
        //Output Tab
        {"IDS_LIST_UNUSUAL_CHECK", "Liste des observations inhabituelles et des raisons pour lesquelles elles sont considérées comme inhabituelles"},
        {"IDK_LIST_UNUSUAL_CHECK_KEY", java.awt.event.KeyEvent.VK_L},
        {"IDS_SUMMARIES", "Récapitulatifs"},
        {"IDS_PEER_GROUP_NORMS_CHECK", "Normes de groupes de pairs"},
        {"IDK_PEER_GROUP_NORMS_CHECK_KEY", java.awt.event.KeyEvent.VK_E},
        {"IDS_ANOMALY_INDICES_CHECK", "Indices d'anomalies"},
        {"IDK_ANOMALY_INDICES_CHECK_KEY", java.awt.event.KeyEvent.VK_A},
        {"IDS_REASON_OCCURENCE_CHECK", "Occurrence de raisons par variable d'analyse"},
        {"IDK_REASON_OCCURENCE_CHECK_KEY", java.awt.event.KeyEvent.VK_S},
        {"IDS_CASE_PROCESSED_CHECK", "Observation traitée"},
        {"IDK_CASE_PROCESSED_CHECK_KEY", java.awt.event.KeyEvent.VK_C},
        {"IDS_PEER_GROUP_NORMS_LABEL", "Les groupes de pairs sont des groupes d'observations dont les valeurs des variables d'analyse sont similaires. Cette option affiche les distributions des variables d'analyse par groupe de pairs."},
        {"IDS_ANOMALY_INDICES_LABEL", "L'index d'anomalie détermine jusqu'à quel point une observation est inhabituelle par rapport à son groupe de pairs. Cette option affiche la distribution des valeurs de l'index d'anomalie parmi les observations inhabituelles."},
        {"IDS_REASON_OCCURENCE_LABEL", "Indique la fréquence à laquelle chaque variable d'analyse a été responsable d'une observation considérée inhabituelle."},
        {"IDS_CASE_PROCESSED_LABEL", "Récapitule la distribution des observations incluses et exclues dans l'analyse."},
        {"ERR_OUTPUT_ERROR", "Aucun résultat n'est requis, sélectionnez des éléments dans l'onglet Résultat ou Enregistrer."},
        //Save Tab
        {"IDS_SAVE_VARIABLES", "Enregistrer les variables"},
        {"IDS_ANOMALY_INDEX_CHECK", "Indice d'anomalies"},
        {"IDK_ANOMALY_INDEX_CHECK_KEY", java.awt.event.KeyEvent.VK_A},
        {"IDS_PEER_GROUPS_CHECK", "Groupes de pairs"},
        {"IDK_PEER_GROUPS_CHECK_KEY", java.awt.event.KeyEvent.VK_E},
        {"IDS_REASONS_CHECK", "Raisons"},
        {"IDK_REASONS_CHECK_KEY", java.awt.event.KeyEvent.VK_S},
        {"IDS_REPLACE_CHECK", "Remplacer les variables existantes ayant le même nom ou nom racine"},
        {"IDK_REPLACE_CHECK_KEY", java.awt.event.KeyEvent.VK_C},
        {"IDS_ANOMALY_INDEX_LABEL", "Détermine jusqu'à quel point chaque observation est inhabituelle par rapport à son groupe de pairs."},
        {"IDS_PEER_GROUPS_LABEL", "Trois variables sont enregistrées par groupe de pairs : ID, nombre d'observations et taille en tant que pourcentage d'observations dans l'analyse."},
        {"IDS_REASONS_LABEL", "Quatre variables sont enregistrées par raison : nom de la variable de raison, valeur de la variable de raison, norme du groupe de pairs et mesure de l'impact pour la variable de raison."},
        {"IDS_EXPORT_MODEL_FILE", "Exporter un fichier de modèle"},
        {"IDS_FILE_LABEL", "Fichier :"},
        {"IDK_FILE_LABEL_KEY", java.awt.event.KeyEvent.VK_F},
        {"IDS_BROWSE_BUTTON", "Parcourir..."},
        {"IDK_BROWSE_BUTTON_KEY", java.awt.event.KeyEvent.VK_B},
        {"IDS_ANOMALY_NAME_LABEL", "Nom :"},
        {"IDK_ANOMALY_NAME_LABEL_KEY", java.awt.event.KeyEvent.VK_N},
        {"IDS_PEER_ROOT_NAME_LABEL", "Nom racine :"},
        {"IDK_PEER_ROOT_NAME_LABEL_KEY", java.awt.event.KeyEvent.VK_O},
        {"IDS_REASONS_ROOT_NAME_LABEL", "Nom racine :"},
        {"IDK_REASONS_ROOT_NAME_LABEL_KEY", java.awt.event.KeyEvent.VK_T},
        {"ERR_UNUSUAL_INVALID_SPSSNAME", "Saisissez un nom de variable valide."},

        {"IDS_FILE_CHOOSER_TITLE", "Indiquer un fichier de modèle"},
        {"IDS_FILE_CHOOSER_FILE_DESC", "Langage XML (*.xml)"},
        {"IDS_FILE_CHOOSER_FILE_EXT", "xml"},
        {"IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL", "Les variables suivantes seront remplacées :"},

        //Missing Values tab
        {"IDS_EXCLUDE_MISSING_VAL", "Exclure les valeurs manquantes de l'analyse"},
        {"IDK_EXCLUDE_MISSING_VAL_KEY", java.awt.event.KeyEvent.VK_E},
        {"IDS_EXCLUDE_MISSING_VAL_LABEL", "Les valeurs manquantes utilisateur et les valeurs manquantes par défaut sont exclues."},
        {"IDS_INCLUDE_MISSING_VAL", "Inclure les valeurs manquantes dans l'analyse"},
        {"IDK_INCLUDE_MISSING_VAL_KEY", java.awt.event.KeyEvent.VK_I},
        {"IDS_INCLUDE_MISSING_VAL_LABEL", "Pour les variables d'échelle, les valeurs manquantes utilisateur et les valeurs manquantes par défaut sont remplacées par la moyenne générale de la variable. Pour les variables qualitatives, les valeurs manquantes utilisateur et par défaut sont combinées et incluses dans l'analyse en tant que modalité."},
        {"IDS_USE_PROPORTION_CHECK", "Utiliser la proportion des valeurs manquantes par observation en tant que variable d'analyse"},
        {"IDK_USE_PROPORTION_CHECK_KEY", java.awt.event.KeyEvent.VK_U},
        //Options Tab
        {"IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION", "Critères d'identification des observations inhabituelles"},
        {"IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO", "Pourcentage d'observations ayant les valeurs d'index d'anomalies les plus élevées"},
        {"IDK_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO_KEY", java.awt.event.KeyEvent.VK_E},
        {"IDS_UNUSUAL_OPTIONS_PERCENT_COLON", "Pourcentage :"},
        {"IDK_UNUSUAL_OPTIONS_PERCENT_COLON_KEY", java.awt.event.KeyEvent.VK_G},
        {"IDS_UNUSUAL_OPTIONS_FIXED_RADIO", "Nombre fixe d'observations ayant les valeurs d'index d'anomalies les plus élevées"},
        {"IDK_UNUSUAL_OPTIONS_FIXED_RADIO_KEY", java.awt.event.KeyEvent.VK_F},
        {"IDS_UNUSUAL_OPTIONS_NUMBER", "Nombre :"},
        {"IDK_UNUSUAL_OPTIONS_NUMBER_KEY", java.awt.event.KeyEvent.VK_B},
        {"IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK", "Identifiez les observations dont la valeur d'index d'anomalie atteint ou dépasse une valeur minimum uniquement"},
        {"IDK_UNUSUAL_OPTIONS_IDENTIFY_CHECK_KEY", java.awt.event.KeyEvent.VK_I},
        {"IDS_UNUSUAL_OPTIONS_CUTOFF_COLON", "Point de césure :"},
        {"IDK_UNUSUAL_OPTIONS_CUTOFF_COLON_KEY", java.awt.event.KeyEvent.VK_T},
        {"IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON", "Nombre maximum de raisons :"},
        {"IDK_UNUSUAL_OPTIONS_MAX_REASONS_COLON_KEY", java.awt.event.KeyEvent.VK_X},
        {"IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT", "Indiquez le nombre de raisons signalées dans le résultat et ajoutées à l'ensemble de données actif si les variables de raison sont enregistrées. La valeur est revue à la baisse si elle dépasse le nombre de variables d'analyse."},
        {"IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION", "Nombre de groupes de pairs"},
        {"IDS_UNUSUAL_OPTIONS_MIN_COLON", "Minimum :"},
        {"IDK_UNUSUAL_OPTIONS_MIN_COLON_KEY", java.awt.event.KeyEvent.VK_N},
        {"IDS_UNUSUAL_OPTIONS_MAX_COLON", "Maximum :"},
        {"IDK_UNUSUAL_OPTIONS_MAX_COLON_KEY", java.awt.event.KeyEvent.VK_M},
        {"ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR", "Saisissez une valeur positive inférieure ou égale à 100."},
        {"ERR_UNUSUAL_OPTIONS_INTEGER_ERROR", "Entrez un entier positif."},
        {"ERR_UNUSUAL_OPTIONS_MINMAX_ERROR", "La valeur minimale ne peut pas être supérieure à la valeur maximale."},
        {"ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR", "Saisissez une valeur inférieure ou égale à 100."},
        {"ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR", "Saisissez une valeur positive."},
        {"ERR_UNUSUAL_OPTIONS_REASON_ERROR", "Saisissez une valeur."},
};

/**
 * Returns the binary name of this very class, including the _fr suffix, rather than a
 * locale-neutral base name. Passing it to ResourceBundle.getBundle therefore resolves to this
 * French bundle unless a more specific subclass, such as ..._fr_FR, exists for the requested
 * locale. The string is a literal, so renaming or moving the class without editing it makes
 * getBundle throw MissingResourceException.
 */
public static String getDefaultResourceBundleName()
{
    // Must stay in step with the package declaration and the class name above, since nothing
    // derives it from getClass().
    return "com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle_fr";
}

/**
 * Called by ListResourceBundle, not normally by client code, when it first needs to build its
 * lookup map. Lookups for keys absent here fall through to the parent bundle that getBundle
 * attached, and end in MissingResourceException if no bundle in the chain has the key.
 */
public Object[][] getContents()
{
    // Hands back the same static array on every call rather than a fresh copy. The values seen by
    // lookups are the ones present when ListResourceBundle read the array to build its map.
    return contents;
}

/**
 * Exposes the image folder constant so callers can build resource names for images that sit
 * alongside these strings; the returned value always ends with "/".
 */
public static String getImageFolder()
{
    // Returns the constant unchanged, so the result does not depend on the locale this bundle was
    // loaded for.
    return IMAGES_DIR;
}

}
