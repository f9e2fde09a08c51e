/*
 * Supplies the French text, keyboard-key values, file names and string arrays for a
 * spatio-temporal modeling wizard and its sub-dialogs, as a table keyed by string IDs. Values come
 * in three shapes. IDS_ keys hold plain strings or, for table headers, combo items and file
 * filters, string arrays. IDK_ keys hold Integer values made by casting a character to int. The
 * inherited ResourceBundle methods do every lookup: getString for strings, getStringArray for
 * arrays and getObject for the Integer entries. Two static helpers give the folder for the image
 * file names listed in the table and the base bundle name of which this class is the French
 * variant.
 */
package com.qualara.java_client.ui.dialogs.STEM.res;

import java.util.ListResourceBundle;

/**
 * The superclass does all the work from the table. handleGetObject looks a key up in the map built
 * from getContents. A key not found here is sought in any parent bundle that
 * ResourceBundle.getBundle links in, and getObject throws MissingResourceException when nothing
 * matches. The _fr suffix on the class name is what lets getBundle choose this class for a French
 * locale.
 */
public class STEMResBundle_fr extends ListResourceBundle
{
    /**
     * Each row pairs a String key with its value, and ListResourceBundle throws
     * NullPointerException if any key or value is null. The accessor must match the value's type.
     * For example, getString on IDK_STEM_MAPS_MAP_TABLE_LABEL_KEY throws ClassCastException,
     * because (int)'C' autoboxes to Integer 67. Filter and extension arrays appear in matching
     * order and length, such as four filters (*.csv, *.dbf, *.proj, *.sav) beside four extensions.
     * Strings containing %s, such as IDS_STEM_OUT_OF_RANGE_VALUE with two, must keep the same
     * number and order of placeholders, since String.format throws MissingFormatArgumentException
     * when given fewer arguments.
     */
    private static final Object[][] contents =
	{
		{ "IDS_STEM_DATA_PREP_TITLE", "Préparation de cartes pour la modélisation spatio-temporelle" }, //$NON-NLS-1$

		{ "IDS_STEM_MAPS_TAB_TITLE", "Cartes" }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_TAB_TITLE", "Champs" }, //$NON-NLS-1$
		{ "IDS_STEMP_SETTTINGS_TAB_TITLE", "Paramètres" }, //$NON-NLS-1$
		
		{ "IDS_STEM_MAPS_MAP_TABLE_LABEL", "Cartes :" }, //$NON-NLS-1$
		{ "IDK_STEM_MAPS_MAP_TABLE_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_MAPS_MAP_TABLE_HEADER_ARRARY", new String[]{"Nom de la carte", "Attributs", "Commentaires"} }, //$NON-NLS-1$
		
		{ "IDS_STEM_FIELDS_DATA_TABLE_LABEL", "Champs dans" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_DATA_TABLE_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_DATA_TABLE_HEADER_ARRARY", new String[]{"Conserver", "champs", "Valeurs"} }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_DATA_FILE_FILTER_ARRY", new String[]{"(*.csv)", "(*.dbf)", "(*.proj)", "(*.sav)"} }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_DATA_FILE_EXT_ARRY", new String[]{".csv", ".dbf", ".proj", ".sav"} }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_OPEN_DATA_FILE_TITLE", "Ouverture d'un fichier d'attributs de données" }, //$NON-NLS-1$
		
		{ "IDS_STEM_WIZARD_DLG_TITLE", "Assistant STEM" }, //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_ONE_TITLE", "Assistant de modélisation géospatiale" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_ONE_INFO", "Bienvenue dans l'assistant de modélisation géospatiale \n\nCet assistant vous permet de créer des modèles qui intègrent des informations géospatiales (carte) dans des modélisations de séries temporelles et d'associations." }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_ONE_IMAGE", "wizardLogo.png" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_ONE_WHAT_TO_DO", "Que voulez-vous faire ?" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_ONE_CREATE_RULE_BUTTON_LABEL", "Rechercher des associations en fonction de l'événement et des données géospatiales (Règles d'association géospatiales)" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_ONE_CREATE_RULE_BUTTON_LABEL_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_ONE_MAKE_PREDICTION_BUTTON_LABEL", "Créer une modélisation des séries temporelles avec des données géospatiales (Prévision spatio-temporelle)" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_ONE_MAKE_PREDICTION_BUTTON_LABEL_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_ONE_SCORE_BUTTON_LABEL", "Effectuer une évaluation ou une prévision à l'aide d'un fichier de modélisation géospatiale existant" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_ONE_SCORE_BUTTON_LABEL_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_ONE_NOT_USE_MAP_CHECK", "Ne pas utiliser de carte séparée dans le modèle (utiliser uniquement des champs de coordonnées dans les données)" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_ONE_NOT_USE_MAP_CHECK_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_ONE_SCORE_PATH_LABEL", "Fichier :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_ONE_SCORE_PATH_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_ONE_SCORE_BUTTON", "Parcourir" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_ONE_SCORE_BUTTON_KEY", (int)'F' }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_ONE_XML_FILE_FILTER_ARRY", new String[]{"Langage XML (*.xml)", "Langage XML (*.pmml)", "Fichier compressé (*.zip)"} }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_ONE_XML_FILE_EXT_ARRY", new String[]{".xml", ".pmml", ".zip"} }, //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_TWO_TITLE", "STEM 2 - Champs GSAR" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_INFOR_TEXT", "Affectez les champs provenant des sources de données dans le modèle d'association.  La condition est le précurseur. Sinon, vous devez saisir une règle.  La prévision est le résultat ou la conséquence attendue de la règle." }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_EVENT_DATA_INFOR_TEXT", "Les données d'événement figurent dans le jeu de données actif. Chaque enregistrement présent dans les données d'événement désigne un événement ou une observation." }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_PREDEFINED_CHECK", "Utiliser des rôles prédéfinis" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_TWO_PREDEFINED_CHECK_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO", "Sources de données" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_TWO_DATA_SOURCE_COMBO_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO_ARRY", new String[]{"Toutes les sources de données", "Données d'événement"} }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_DATA_SOURCE_STP_COMBO_ARRY", new String[]{"Toutes les sources de données", "Densité de point"} }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_EVENT_DATA_TAB", "Données d'événement" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_TWO_EVENT_DATA_TAB_KEY", (int)'F' }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_GTT_CHECK", "Ce jeu de données est un GTT" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_TWO_GTT_CHECK_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_SOURCE_LIST", "Champs :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_TWO_SOURCE_LIST_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_BOTH_LIST", "Les deux (Condition et Prévision) :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_TWO_BOTH_LIST_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_CONSEQUENT_LIST", "Condition uniquement :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_TWO_CONSEQUENT_LIST_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_ANTECEDENT_LIST", "Prévision uniquement :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_TWO_ANTECEDENT_LIST_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_PREDEFINED_ROLE", "Utiliser des rôles prédéfinis" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_TWO_PREDEFINED_ROLE_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_TWO_CUSTOM_ROLE", "Utiliser des rôles personnalisés" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_TWO_CUSTOM_ROLE_KEY", (int)'C' },  //$NON-NLS-1$
		
		{ "IDS_STEM_STP_DEFINE_ROLE_INFOR_TEXT", "Affectez les champs provenant des sources de données dans le modèle des séries temporelles.  Vous devez affecter un champ Heure à partir de chaque source de données dans le modèle." }, //$NON-NLS-1$
		{ "IDS_STEM_STP_DEFINE_ROLE_TARGET_LIST", "Cible :" }, //$NON-NLS-1$
		{ "IDK_STEM_STP_DEFINE_ROLE_TARGET_LIST_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STEM_STP_DEFINE_ROLE_PREDICTOR_LIST", "Prédicteurs :" }, //$NON-NLS-1$
		{ "IDK_STEM_STP_DEFINE_ROLE_PREDICTOR_LIST_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_STP_DEFINE_ROLE_TIME_PANEL_TITLE", "Champs Heure" }, //$NON-NLS-1$
		{ "IDS_STEM_STP_DEFINE_ROLE_TIME_LIST", "Champs Heure :" }, //$NON-NLS-1$
		{ "IDK_STEM_STP_DEFINE_ROLE_TIME_LIST_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_STP_DEFINE_ROLE_TIME_INFOR_TEXT", "Les champs Heure provenant de sources différentes doivent représenter le même intervalle." }, //$NON-NLS-1$
		{ "IDS_STEM_STP_DEFINE_ROLE_TIME_STAMP_RADIO", "Données d'horodatage" }, //$NON-NLS-1$
		{ "IDK_STEM_STP_DEFINE_ROLE_TIME_STAMP_RADIO_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_STP_DEFINE_ROLE_CYCLIC_PERIOD_RADIO", "Périodes cycliques" }, //$NON-NLS-1$
		{ "IDK_STEM_STP_DEFINE_ROLE_CYCLIC_PERIOD_RADIO_KEY", (int)'C' },  //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_THREE_TITLE", "STEM 3 - Sélection de cartes" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_THREE_INFOR_TEXT_1", "Ajoutez des cartes au modèle." }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_THREE_INFOR_TEXT_2", "Les cartes doivent correspondre à un fichier de formes (shp) et posséder un fichier de base de données associé (dbf).  Vous pouvez ignorer l'ajout de cartes si les données géospatiales sont intégrées dans les données ou si vous ne souhaitez pas utiliser les données géospatiales dans le modèle.  (La valeur Relation est utilisée uniquement avec les modèles d'association.)" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_THREE_LOAD_MAP_SPEC_BUTTON", "Charger une spécification de carte" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_THREE_LOAD_MAP_SPEC_BUTTON_KEY", (int)'B' },  //$NON-NLS-1$
		{ "IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER", "Fichier de spécification SPSS Map (*.mplan)" }, //$NON-NLS-1$
		{ "IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER_EXTN", ".mplan" }, //$NON-NLS-1$
		{ "IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_TITLE", " Ouverture d'un fichier de spécification Map" }, //$NON-NLS-1$
		
		{ "IDS_STEM_XML_FILE_FILTER", "Fichier compressé (*.zip)" }, //$NON-NLS-1$
		{ "IDS_STEM_XML_FILE_FILTER_EXT", ".zip" }, //$NON-NLS-1$
		{ "IDS_STEM_XML_FILE_CHHOOSER_TITLE", "Définition du fichier de modèle" }, //$NON-NLS-1$
		{ "IDS_STEM_SHP_FILE_INFO", "Une carte nécessite à la fois un fichier .shp et un fichier .dbf.  Ces fichiers doivent porter le même nom de racine et résider dans le même dossier ou fichier zip." }, //$NON-NLS-1$
		{ "IDS_STEM_LOAD_MAP_PROGRESS_DLG_TEXT", "Chargement de la carte de prévisualisation..." }, //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_THREE_MAP_TABLE_HEADER_ARRARY", new String[]{"Carte", "Relation"} }, //$NON-NLS-1$
		
		{ "IDS_STEM_MAPS_ADD_FILE_BUTTON_LABEL", "Ajouter un fichier de carte" }, //$NON-NLS-1$
		{ "IDK_STEM_MAPS_ADD_FILE_BUTTON_LABEL_KEY", (int)'D' },  //$NON-NLS-1$
		{ "IDS_STEM_MAPS_ADD_SERVICE_BUTTON_LABEL", "Ajouter un service" }, //$NON-NLS-1$
		{ "IDK_STEM_MAPS_ADD_SERVICE_BUTTON_LABEL_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_MAPS_RELATION_BUTTON_LABEL", "Relation" }, //$NON-NLS-1$
		{ "IDK_STEM_MAPS_RELATION_BUTTON_LABEL_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_THREE_MAP_RELATIONSHIP_ARRARY", new String[]{"Dans", "Fermer", "Contient", "Croisé", "Intersection", "Au nord de", "Au sud de", "A l'est de", "A l'ouest de"} }, //$NON-NLS-1$
		{ "IDS_STEM_MAPS_UP_BUTTON_LABEL", "Monter" }, //$NON-NLS-1$
		{ "IDK_STEM_MAPS_UP_BUTTON_LABEL_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_MAPS_DOWN_BUTTON_LABEL", "Descendre" }, //$NON-NLS-1$
		{ "IDK_STEM_MAPS_DOWN_BUTTON_LABEL_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_MAPS_DELETE_BUTTON_LABEL", "Retirer" }, //$NON-NLS-1$
		{ "IDK_STEM_MAPS_DELETE_BUTTON_LABEL_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_MAPS_PREVIEW_ALL_BUTTON_LABEL", "Aperçu de tous les éléments" }, //$NON-NLS-1$
		{ "IDK_STEM_MAPS_PREVIEW_ALL_BUTTON_LABEL_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_MAPS_PREVIEW_PANEL_LABEL", "Aperçu" }, //$NON-NLS-1$
		{ "IDK_STEM_MAPS_PREVIEW_PANEL_LABEL_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_MAPS_SHP_FILE_FILTER_ARRY", new String[]{"ESRI(*.shp)", "Fichier compressé (*.zip)"} }, //$NON-NLS-1$
		{ "IDS_STEM_MAPS_SHP_FILE_EXT_ARRY", new String[]{".shp", ".zip"} }, //$NON-NLS-1$
		{ "IDS_STEM_MAPS_OPEN_SHP_FILE_TITLE", "Ouverture d'un fichier de formes" }, //$NON-NLS-1$

		{ "IDS_STEM_STEP_MERGE_EVENT_INFOR_TEXT1", "Définissez des champs de données d'événement\n\nToutes les sources de données définies en tant que données d'événement seront fusionnées en une seule source de données à des fins de définition des rôles.  Exécutez les commandes ci-dessous pour sélectionner les champs que vous souhaitez faire apparaître dans la source de données fusionnée. " }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_MERGE_EVENT_INFOR_TEXT2", "Les champs sont associés automatiquement par leurs noms. Tous les champs communs doivent posséder le même type et le même niveau de mesure." }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_MERGE_EVENT_KEEP_BUTTON_LABEL", "Conserver tout" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_MERGE_EVENT_KEEP_BUTTON_LABEL_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_MERGE_EVENT_EXCLUDE_BUTTON_LABEL", "Tout exclure" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_MERGE_EVENT_EXCLUDE_BUTTON_LABEL_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_MERGE_EVENT_FILTER_LABEL", "Filtre" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_MERGE_EVENT_FILTER_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_MERGE_EVENT_FILTER_VALUE_COMMON", "champs communs uniquement" }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_MERGE_EVENT_FILTER_VALUE_ALL", "Toutes les sources de données" }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_MERGE_EVENT_TABLE_HEADER_ARRARY", new String[]{"Sources de données", "Champ", "Type", "Mesure", "Conserver"} }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_MERGE_EVENT_TABLE_LABEL", "Champs disponibles" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_MERGE_EVENT_TABLE_LABEL_KEY", (int)'D' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_MERGE_EVENT_TYPE_STRING", "Chaîne" }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_MERGE_EVENT_TYPE_NUMERIC", "Numérique" }, //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_FOUR_TITLE", "STEM 4 - Ajout de données de contexte" }, //$NON-NLS-1$
		{ "IDS_STEM_STEM_HELP_INFOR_TEXT", "Sources de données\n\nAjoutez des jeux de données au modèle.  Le jeu de données actif et les données provenant des fichiers de carte sont automatiquement ajoutés à la liste ci-dessous.  Vous pouvez également ajouter des jeux de données ouverts ou des fichiers de données à cette liste.  Toutes les sources de données doivent être associées à des cartes à l'aide de coordonnées ou de clés." }, //$NON-NLS-1$
		{ "IDS_STEM_GSAR_CONTEXT_INFOR_TEXT", "(Les données de contexte désignent des données relatives à la carte.  Il doit exister au moins un jeu de données de contexte.)" }, //$NON-NLS-1$
		{ "IDS_STEM_GSAR_EVNET_INFOR_TEXT", "(Les données d'événement représentent des événements ayant eu lieu sur la carte et sont représentées sous forme de points.  Il doit exister au moins une source de données d'événement et toutes les données d'événement doivent posséder la même association.)" }, //$NON-NLS-1$
		{ "IDS_STEM_STP_CONTEXT_INFOR_TEXT", "(Les données de contexte désignent des données relatives à la carte.  Le jeu de données de contexte est obligatoire." }, //$NON-NLS-1$
		{ "IDS_STEM_STP_POINT_DENSITY_INFOR_TEXT", "(La source de données de densité de point est facultative.  Elle est utilisée uniquement lors du calcul de l'estimation de la densité par noyau (KDE).)" }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_SOURCE_TABLE_LABEL", "Données de contexte :" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_SOURCE_TABLE_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_SOURCE_TABLE_HEADER_ARRARY", new String[]{"Source", "Nom", "Statut", "Association spatiale"} }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_ARRARY", new String[]{"Evénement", "Contexte", "Exclure"} }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_STP_ARRARY", new String[]{"Densité de point", "Contexte", "Exclure"} }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_ADD_BUTTON_LABEL", "Ajouter" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_ADD_BUTTON_LABEL_KEY", (int)'D' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_VALIDATE_BUTTON_LABEL", "Valider la clé" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_VALIDATE_BUTTON_LABEL_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_ASSOCIATE_BUTTON_LABEL", "Associer..." }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_ASSOCIATE_BUTTON_LABEL_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_DELETE_BUTTON_LABEL", "Retirer" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_DELETE_BUTTON_LABEL_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_SOURCE_CONTEXT_ID", "Contexte" }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_SOURCE_EVENT_DATA_ID", "Données d'événement" }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_SOURCE_PINT_DENSITY_ID", "Densité de point" }, //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_EVNET_SOURCE_TABLE_LABEL", "Données d'événement :" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_EVNET_SOURCE_TABLE_LABEL_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_POINT_DENSITY_SOURCE_TABLE_LABEL", "Densité de point :" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_POINT_DENSITY_SOURCE_TABLE_LABEL_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_EVNET_ADD_BUTTON_LABEL", "Ajouter" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_EVNET_ADD_BUTTON_LABEL_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_EVNET_VALIDATE_BUTTON_LABEL", "Valider la clé" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_EVNET_VALIDATE_BUTTON_LABEL_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_EVNET_ASSOCIATE_BUTTON_LABEL", "Associer..." }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_EVNET_ASSOCIATE_BUTTON_LABEL_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_FIELDS_EVNET_DELETE_BUTTON_LABEL", "Retirer" }, //$NON-NLS-1$
		{ "IDK_STEM_FIELDS_EVNET_DELETE_BUTTON_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_CONTEXT_DATA_MAP_ASSOC_DEFAULT", "Association requise" }, //$NON-NLS-1$
		{ "IDS_STEM_CONTEXT_DATA_MAP_ASSOC_SET", "Jeu d'association" }, //$NON-NLS-1$
		{ "IDS_STEM_CONTEXT_DATA_SOURCE_DEFAULT", "Jeu de données actif" }, //$NON-NLS-1$
		{ "IDS_STEM_CONTEXT_DATA_DEFAULT_KEY", "Identificateur par défaut" }, //$NON-NLS-1$
		{ "IDS_STEM_CONTEXT_DATA_DUPLICATE_ID", "Ce nom existe déjà." }, //$NON-NLS-1$
		{ "IDS_STEM_CONTEXT_DATA_GSAR_ASSOC_NOT_SAME", "Toutes les sources de données d'événement doivent posséder la même méthode d'association (coordonnées ou clés).  Changez les sources de données d'événement sélectionnées ou harmonisez les méthodes d'association." }, //$NON-NLS-1$
		{ "IDS_STEM_CONTEXT_DATA_GSAR_MAP_GEO_TYPE_NOT_SAME", "Lorsque vous utilisez des clés pour plusieurs sources de données d'événement, les cartes associées à ces données doivent posséder les mêmes types de fonctions.  Changez la source de données d'événement sélectionnée ou sélectionnez des cartes différentes." }, //$NON-NLS-1$
		{ "IDS_STEM_CONTEXT_DATA_STP_TOO_FEW_CONT_FIELDS", "Toutes les sources de données doivent posséder au moins un champ susceptible d'être utilisé en tant qu'incrément temporel dans l'analyse." }, //$NON-NLS-1$
		{ "IDS_STEM_CONTEXT_DATA_STATUS_NOT_SET_IMAGE", "NotSet.png" }, //$NON-NLS-1$
		{ "IDS_STEM_CONTEXT_DATA_STATUS_NOT_SET_SMALL_IMAGE", "NotSetSmall.png" }, //$NON-NLS-1$
		{ "IDS_STEM_CONTEXT_DATA_STATUS_SET_IMAGE", "AssocSet.png" }, //$NON-NLS-1$
		{ "IDS_STEM_CONTEXT_DATA_STATUS_SET_SMALL_IMAGE", "AssocSetSmall.png" }, //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_FIVE_TITLE", "STEM 5 - Champs de contexte GSAR" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_FIVE_FIELDS_TABLE_LABEL", "Champs de contexte" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_FIVE_FIELDS_TABLE_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_FIVE_FIELDS_TABLE_HEADER_ARRARY", new String[]{"Nom", "Libellé", "Rôle", "Agrégation"} }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_FIVE_FIELDS_ROLE_ARRARY", new String[]{"Cible", "Prédicteur", "Les deux"} }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_FIVE_FIELDS_TABLE_AGGREGATION_ARRARY", new String[]{"Utiliser la valeur par défaut", "Moyenne", "Médiane", "Somme"} }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_FIVE_FIELDS_TABLE_AGGR_ORDINAL_ARRARY", new String[]{"Utiliser la valeur par défaut", "Médiane", "Mode", "Plus élevée", "Plus faible"} }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_FIVE_FIELDS_AGGREGATION_ARRARY", new String[]{"Moyenne", "Médiane", "Somme"} }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_FIVE_FIELDS_AGGR_ORDINAL_ARRARY", new String[]{"Médiane", "Mode", "Plus élevée", "Plus faible"} }, //$NON-NLS-1$
		
		{ "IDS_STEM_BIN_AGGRE_DEFAULT", "Utiliser la valeur par défaut" }, //$NON-NLS-1$
		{ "IDS_STEM_BIN_AGGRE_MEAN", "Moyenne" }, //$NON-NLS-1$
		{ "IDS_STEM_BIN_AGGRE_MEDIAN", "Médiane" }, //$NON-NLS-1$
		{ "IDS_STEM_BIN_AGGRE_MODE", "Mode" }, //$NON-NLS-1$
		{ "IDS_STEM_BIN_AGGRE_SUM", "Somme" }, //$NON-NLS-1$
		{ "IDS_STEM_BIN_AGGRE_HIGH", "Plus élevée" }, //$NON-NLS-1$
		{ "IDS_STEM_BIN_AGGRE_LOW", "Plus faible" }, //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_FIVE_AGGREGATE_MAP_CHECK", "Agréger la carte" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_FIVE_AGGREGATE_MAP_CHECK_KEY", (int)'C' },  //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_SIX_TITLE", "STEM 6 - Association de données à des cartes" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SIX_EVENT_LABEL", "Données d'événement" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SIX_EVENT_LABEL_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SIX_COORDINATES_RADIO", "Coordonnées" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SIX_COORDINATES_RADIO_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SIX_COORDINATES_X", "X (longitude) :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SIX_COORDINATES_X_KEY", (int)'M' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SIX_COORDINATES_Y", "Y (latitude) :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SIX_COORDINATES_Y_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SIX_MAP", "Carte :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SIX_MAP_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SIX_MAP_KEY", "Clé de carte :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SIX_MAP_KEY_KEY", (int)'D' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SIX_DATA_KEY", "Clé de données :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SIX_DATA_KEY_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SIX_KEY_RADIO", "Clé" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SIX_KEY_RADIO_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SIX_CONTEXT_DATA_TABLE_LABEL", "Données de contexte" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SIX_CONTEXT_DATA_TABLE_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SIX_CONTEXT_DATA_TABLE_HEADER_ARRARY", new String[]{"Nom", "Carte", "Clé de carte", "Clé de données"} }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SIX_VALIDATE_BUTTON", "Valider les paires de clés" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SIX_VALIDATE_BUTTON_KEY", (int)'V' },  //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_SEVEN_TITLE", "STEM 7 - Paramètres et options du modèle" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_INFO_TEXT", "Choisissez les paramètres de génération du modèle et de la sortie." }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SIDEBAR_LABEL", "Sélectionner un élément :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_SIDEBAR_LABEL_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_SETTIMG_INFO", "Paramètres de la sortie à générer" }, //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_SEVEN_RULE_BUIDING_TITLE", "Construction de règle" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_TITLE", "Sortie" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_TITLE", "Sauvegarder" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_AGGREGATION_TITLE", "Regroupement et agrégation" }, //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_TABLE_TITLE", "Tableaux de règles" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_TABLE_LABEL", "Créer des tableaux pour les éléments suivants" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_CONF", "Confiance" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_CONF_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_SUPPORT", "Support de règle" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_SUPPORT_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_LIFT", "Lift" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_LIFT_KEY", (int)'B' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_ANTE", "Support de condition" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_ANTE_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_DEPLOY", "Déploiement" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_DEPLOY_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_TO_SHOW_LABEL", "Règles à afficher" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_UP_TO", "Jusqu'à" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_UP_TO_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_ALL", "Tout" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_ALL_KEY", (int)'B' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_RULE_NUM", "Nombre :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_RULE_NUM_KEY", (int)'T' },  //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_MAP_TITLE", "Carte" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_MAP_LABEL", "Créer des cartes pour les éléments suivants" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_CONF", "Confiance" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MAP_CONF_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_SUPPORT", "Support de règle" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MAP_SUPPORT_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_LIFT", "Lift" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MAP_LIFT_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_ANTE", "Support de condition" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MAP_ANTE_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_DEPLOY", "Déploiement" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MAP_DEPLOY_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MAP_NUM", "Nombre maximal de règles à afficher :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MAP_NUM_KEY", (int)'M' },  //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_TITLE", "Nuage de mots de règles triable" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_CHECK", "Créer un nuage de mots triable" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_WORDLE_CHECK_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT", "Tri par défaut :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[]{"Confiance", "Support", "Lift", "Support de condition", "Déployabilité"} }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_NUL_RULES", "Nombre maximal de règles à afficher :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_WORDLE_NUL_RULES_KEY", (int)'D' },  //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_TITLE", "Tableaux d'informations sur le modèle" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_TRANS", "Transformations de zones" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_TRANS_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_SUMMARY", "Récapitulatif des enregistrements" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_SUMMARY_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_RULE_STATS", "Statistiques de règles" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_RULE_STATS_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_ITEM", "Eléments les plus fréquents" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_ITEM_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_FIELDS", "Champs les plus fréquents" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_FIELDS_KEY", (int)'R' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_EXCLUDE_INPUT", "Entrées exclues" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_EXCLUDE_INPUT_KEY", (int)'M' },  //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_SEVEN_SAVE_SETTIMG_INFO", "Paramètres d'enregistrement des nouveaux champs et fichiers" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_PMML_CHECK", "Enregistrer le langage PMML pour le modèle" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_SAVE_PMML_CHECK_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_PMML_FILED", "Fichier :" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_PMML_BUTTON", "Parcourir..." }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_SAVE_PMML_BUTTON_KEY", (int)'O' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_MAP_CHECK", "Enregistrer la carte et les données de contexte en tant que spécification de carte" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_SAVE_MAP_CHECK_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_MAP_TITLE", "Enregistrer la spécification de carte" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_MAP_FIELD", "Fichier :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_SAVE_MAP_FIELD_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_MAP_BUTTON", "Parcourir..." }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_SAVE_MAP_BUTTON_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_COPY_MAP", "Copier les cartes et fichiers dans la spécification" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_SAVE_COPY_MAP_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_TARGET_TITLE", "Valeurs cible" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_TARGET_INFO", "Prévisions pour les champs consécutifs sélectionnés" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_TARGET_LABEL", "Cibles :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_SAVE_PMML_FILED_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_TITLE", "Champs Meilleures règles" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_INFO", "Champs comportant les meilleures règles de chaque observation dans les données." }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_NUM_LABEL", "Nombre de meilleures règles :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_SAVE_BEST_RULE_NUM_LABEL_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_NAME_LABEL", "Préfixe du nom :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_SAVE_BEST_RULE_NAME_LABEL_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_SETTINGS_SAVE_SCORING_PANEL_TITLE", "Evaluation" }, //$NON-NLS-1$
		{ "IDS_STEM_SETTINGS_SAVE_SCORING_LIST_LABEL", "Sources de données à évaluer :" }, //$NON-NLS-1$
		{ "IDK_STEM_SETTINGS_SAVE_SCORING_LIST_LABEL_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_SETTINGS_SAVE_SCORING_PANEL_MESSAGE", "Les sources de données non ouvertes seront ouvertes en tant que nouveaux jeux de données pour l'évaluation." }, //$NON-NLS-1$
		
		{ "IDS_STEM_STEP_SEVEN_BUIDING_INFO", "Paramètres de génération des règles" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_TITLE", "Eléments par règle" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_INFO", "Le total ne doit pas dépasser 10" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_CONSEQ", "Nombre maximal de prévisions :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_CONSEQ_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_ANTE", "Nombre maximal de conditions :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_ANTE_KEY", (int)'D' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_TITLE", "Critères de règles" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_INFO", "Les règles doivent répondre aux valeurs de critères suivantes pour être prises en compte" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_CONF", "Confiance :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_CONF_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_SUPPORT", "Support de règle :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_SUPPORT_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_LIFT", "Lift :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_LIFT_KEY", (int)'B' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_ANTE", "Support de condition :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_ANTE_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TITLE", "Exclure la paire" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TABLE_LABEL", "Ignorer les règles avec ces paires :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TABLE_LABEL_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_TREAT_TITLE", "Traiter de manière identique" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BUIDING_TREAT_TABLE_LABEL", "Traiter ces champs de manière identique :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_BUIDING_TREAT_TABLE_LABEL_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BINNING_INFO", "Agrégation et regroupement par défaut" }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION", "Continue :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_DEFAULT_ORDINAL", "Ordinales :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_DEFAULT_ORDINAL_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION_ARRARY", new String[]{"Moyenne", "Médiane", "Mode", "Somme"} }, //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BINNING_AUTO_BIN", "Nombre de regroupements :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_BINNING_AUTO_BIN_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE", "Paramètres personnalisés pour les champs spécifiques :" }, //$NON-NLS-1$
		{ "IDK_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE_HEADER", new String[]{"Source", "Champ", "Agrégation", "Regroupements"} }, //$NON-NLS-1$
		
		{ "IDS_STEM_FINISH_TITLE", "Assistant de modélisation géospatiale" }, //$NON-NLS-1$
		{ "IDS_STEM_FINISH_PREVIEW_LABEL", "Aperçu" }, //$NON-NLS-1$
		{ "IDK_STEM_FINISH_PREVIEW_LABEL_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_FINISH_RUN_RADIO", "Exécuter le modèle" }, //$NON-NLS-1$
		{ "IDK_STEM_FINISH_RUN_RADIO_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_FINISH_PASTE_RADIO", "Coller la syntaxe" }, //$NON-NLS-1$
		{ "IDK_STEM_FINISH_PASTE_RADIO_KEY", (int)'J' },  //$NON-NLS-1$
		
		{ "IDS_STEM_ADD_CONTEXT_SUB_TITLE", "Ajout d'une source de données" }, //$NON-NLS-1$
		{ "IDS_STEM_ADD_CONTEXT_SUB_INFO", "Ajoutez des sources de données au modèle.  Vous pouvez ajouter plusieurs fois la même source de données si vous souhaitez utiliser des associations spatiales différentes avec des champs différents." }, //$NON-NLS-1$
		{ "IDS_STEM_ADD_CONTEXT_SUB_OPEN_RADIO", "Un jeu de données ouvert" }, //$NON-NLS-1$
		{ "IDK_STEM_ADD_CONTEXT_SUB_OPEN_RADIO_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_ADD_CONTEXT_SUB_MAP_DATA_RADIO", "Les données d'une des cartes" }, //$NON-NLS-1$
		{ "IDK_STEM_ADD_CONTEXT_SUB_MAP_DATA_RADIO_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_ADD_CONTEXT_SUB_CHOOSE_RADIO", "Un fichier de données SPSS Statistics (.sav)" }, //$NON-NLS-1$
		{ "IDK_STEM_ADD_CONTEXT_SUB_CHOOSE_RADIO_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_ADD_CONTEXT_SUB_BROWSE_BUTTON", "Parcourir..." }, //$NON-NLS-1$
		{ "IDK_STEM_ADD_CONTEXT_SUB_BROWSE_BUTTON_KEY", (int)'O' },  //$NON-NLS-1$
		{ "IDS_STEM_ADD_CONTEXT_SUB_INFO1", "Les bases de données et autres formats de fichiers doivent être ouverts au préalable dans l'éditeur de données." }, //$NON-NLS-1$
		{ "IDS_STEM_ADD_CONTEXT_SUB_BROWSE_FILE_TITLE", "Ouvrir fichier" }, //$NON-NLS-1$
		{ "IDS_STEM_ADD_CONTEXT_SUB_FILE_FILTER", new String[]{"SPSS Statistics (*.sav)"} }, //$NON-NLS-1$
		{ "IDS_STEM_ADD_CONTEXT_SUB_FILE_EXTENSION", new String[]{".sav"} }, //$NON-NLS-1$
		{ "IDS_STEM_ADD_CONTEXT_SUB_ERROR_MESG", "Ce jeu de données possède certains champs avec un niveau de mesure indéfini.  Ces champs ne sont pas utilisables dans le modèle.  Poursuivre le chargement du fichier de données ?" }, //$NON-NLS-1$

		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_TITLE", "Relation géospatiale" }, //$NON-NLS-1$
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_INFO", "La relation géospatiale est utilisée par le modèle pour déterminer les liens entre les événements et les fonctions dans la carte.  (Cette relation n'est pas utilisée pour la modélisation des séries temporelles, mais vous devez la définir si vous prévoyez d'utiliser la même spécification pour les modèles d'association.)" }, //$NON-NLS-1$
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_MAP_LABEL", "Carte :" }, //$NON-NLS-1$
		{ "IDK_STEM_GEOSPATIAL_RELATION_SUB_MAP_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_LAYER_LABEL", "Couche :" }, //$NON-NLS-1$
		{ "IDK_STEM_GEOSPATIAL_RELATION_SUB_LAYER_LABEL_KEY", (int)'B' },  //$NON-NLS-1$
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_RELA_COMBO_LABEL", "Relation :" }, //$NON-NLS-1$
		{ "IDK_STEM_GEOSPATIAL_RELATION_SUB_RELA_COMBO_LABEL_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_DISTANCE_LABEL", "Distance :" }, //$NON-NLS-1$
		{ "IDK_STEM_GEOSPATIAL_RELATION_SUB_DISTANCE_LABEL_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_INCRE_COMBO_LABEL", "Incrément :" }, //$NON-NLS-1$
		{ "IDK_STEM_GEOSPATIAL_RELATION_SUB_INCRE_COMBO_LABEL_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_INCREMENT_VALUES", new String[]{"Miles", "Pieds", "Kilomètres", "Mètres"} }, //$NON-NLS-1$
		{ "IDS_STEM_GEOSPATIAL_RELATION_SUB_MAX_ASSOCIATION", "Nombre maximal d'associations :" }, //$NON-NLS-1$
		{ "IDK_STEM_GEOSPATIAL_RELATION_SUB_MAX_ASSOCIATION_KEY", (int)'D' },  //$NON-NLS-1$
		
		{ "IDS_STEM_PROJECTION_SUB_TITLE", "Projections et système de coordonnées" }, //$NON-NLS-1$
		{ "IDS_STEM_PROJECTION_SUB_INFO", "La projection et le système de coordonnées de la carte ajoutée ne sont pas cohérents.  La même projection et les mêmes coordonnées doivent être utilisées pour fonctionner ensemble dans le modèle.  Sélectionnez la carte devant servir de base à la projection et au système de coordonnées du modèle." }, //$NON-NLS-1$
		{ "IDS_STEM_PROJECTION_SUB_RADIO_GROUP_LABEL", "Sélectionnez la carte devant servir de base à la projection et aux coordonnées :" }, //$NON-NLS-1$
		{ "IDS_STEM_PROJECTION_SUB_PROJECTON_LABEL", "Projection :" }, //$NON-NLS-1$
		{ "IDS_STEM_PROJECTION_SUB_COORDINATE_LABEL", "Coordonnée :" }, //$NON-NLS-1$
		{ "IDS_STEM_PROJECTION_SUB_USE_CHECK", "Appliquer cette sélection à l'ensemble des cartes ajoutées au modèle" }, //$NON-NLS-1$
		{ "IDK_STEM_PROJECTION_SUB_USE_CHECK_KEY", (int)'I' },  //$NON-NLS-1$
		
		{ "IDS_STEM_SELECT_COORDINATE_SUB_TITLE", "Définition d'un système de coordonnées" }, //$NON-NLS-1$
		{ "IDS_STEM_SELECT_COORDINATE_SUB_INFO", "La carte sélectionnée ou les coordonnées spécifiées ne possèdent pas de système de coordonnées prédéfini.  En l'absence de système de coordonnées, le tracé et le rendu de la carte ne sont pas corrects." }, //$NON-NLS-1$
		{ "IDS_STEM_SELECT_COORDINATE_SUB_RADIO_GROUP_LABEL", "Sélectionner un système de coordonnées :" }, //$NON-NLS-1$
		{ "IDS_STEM_SELECT_COORDINATE_SUB_DEFAULT_GEO", "Système géographique par défaut (longitude et latitude)" }, //$NON-NLS-1$
		{ "IDK_STEM_SELECT_COORDINATE_SUB_DEFAULT_GEO_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_SELECT_COORDINATE_SUB_SIMEPLE_CARTESIAN", "Système cartésien simple (X et Y)" }, //$NON-NLS-1$
		{ "IDK_STEM_SELECT_COORDINATE_SUB_SIMEPLE_CARTESIAN_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_SELECT_COORDINATE_SUB_KNOWN_ID", "Utiliser un ID connu" }, //$NON-NLS-1$
		{ "IDK_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_FIELD", "WKID :" }, //$NON-NLS-1$
		{ "IDK_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_FIELD_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_SELECT_COORDINATE_SUB_COORDINATE", "Utiliser un nom de système de coordonnées" }, //$NON-NLS-1$
		{ "IDK_STEM_SELECT_COORDINATE_SUB_COORDINATE_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_SELECT_COORDINATE_SUB_CS_NAME_FIELD", "Nom SC :" }, //$NON-NLS-1$
		{ "IDK_STEM_SELECT_COORDINATE_SUB_CS_NAME_FIELD_KEY", (int)'T' },  //$NON-NLS-1$
		{ "IDS_STEM_SELECT_COORDINATE_SUB_WRONG_WKID_MESG", "L'ID connu saisi n'est pas valide." }, //$NON-NLS-1$
		{ "IDS_STEM_SELECT_COORDINATE_SUB_WRONG_CSNAME_MESG", "Le nom du SC saisi n'est pas valide." }, //$NON-NLS-1$
		
		{ "IDS_STEM_SELECT_PROJECTION_SUB_TITLE", "Définition de projection" }, //$NON-NLS-1$
		{ "IDS_STEM_SELECT_PROJECTION_SUB_INFO", "La carte sélectionnée ne contient pas les informations importantes (système de coordonnées projetées) requises pour l'afficher correctement.  Parmi les options ci-dessous, quelle est celle qui décrit le mieux votre carte." }, //$NON-NLS-1$
		{ "IDS_STEM_SELECT_PROJECTION_SUB_RADIO_GROUP_LABEL", "Projections :" }, //$NON-NLS-1$
		{ "IDS_STEM_SELECT_PROJECTION_SUB_MERCATOR", "Une ville, une région ou un pays (Mercator)" }, //$NON-NLS-1$
		{ "IDK_STEM_SELECT_PROJECTION_SUB_MERCATOR_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_SELECT_PROJECTION_SUB_WINKEL", "Un grand pays, plusieurs pays ou des continents (Winkel Tripel)" }, //$NON-NLS-1$
		{ "IDK_STEM_SELECT_PROJECTION_SUB_WINKEL_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_SELECT_PROJECTION_SUB_EQUATOR_MERCATOR", "Une zone proche de l'équateur (Mercator)" }, //$NON-NLS-1$
		{ "IDK_STEM_SELECT_PROJECTION_SUB_EQUATOR_MERCATOR_KEY", (int)'D' },  //$NON-NLS-1$
		{ "IDS_STEM_SELECT_PROJECTION_SUB_STEREO", "Une zone proche de l'un des pôles (Stéréographique)" }, //$NON-NLS-1$
		{ "IDK_STEM_SELECT_PROJECTION_SUB_STEREO_KEY", (int)'I' },  //$NON-NLS-1$
		
		{ "IDS_STEM_BINNING_SUB_TITLE", "Regroupements" }, //$NON-NLS-1$
		{ "IDS_STEM_BINNING_SUB_INFO", "Définissez des césures pour le regroupement du champ continu sélectionné" }, //$NON-NLS-1$
		{ "IDS_STEM_BINNING_SUB_SELECTED_FIELD_LABEL", "Champ sélectionné :" }, //$NON-NLS-1$
		{ "IDS_STEM_BINNING_SUB_RADIO_GROUP_LABEL", "Méthode à utiliser :" }, //$NON-NLS-1$
		{ "IDS_STEM_BINNING_SUB_AUTO_BIN", "Regroupement automatique" }, //$NON-NLS-1$
		{ "IDK_STEM_BINNING_SUB_AUTO_BIN_KEY", (int)'D' },  //$NON-NLS-1$
		{ "IDS_STEM_BINNING_SUB_MANUAL_BIN", "Définir les césures manuellement" }, //$NON-NLS-1$
		{ "IDK_STEM_BINNING_SUB_MANUAL_BIN_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_BINNING_SUB_CUT_TABLE", "Césures" }, //$NON-NLS-1$
		{ "IDS_STEM_BINNING_SUB_AUTO_BIN_VALUE", "Automatique" }, //$NON-NLS-1$
		
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_TITLE", "Association de carte et données" }, //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_LABEL", "Association" }, //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_DATA_LABEL", "Source de données :" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_DATA_LABEL_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_MAP_LABEL", "Carte :" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_MAP_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_KEY", "Valeurs clés" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_BY_KEY_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE", "Coordonnées" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_SYS", "Système de coordonnées :" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_SYS_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_WKID", "WKID :" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_WKID_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_NAME", "Nom :" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_NAME_KEY", (int)'T' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_KEY_PANEL_TITLE", "Sélection de clés" }, //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_DATASET_LABEL", "Champs du jeu de données :" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_DATASET_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_DATA_KEY_LABEL", "Clés de données :" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_DATA_KEY_LABEL_KEY", (int)'D' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_MAP_KEY_LABEL", "Clés de carte disponibles :" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_MAP_KEY_LABEL_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_SELECT_MAP_KEY_LABEL", "Clé de carte :" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_SELECT_MAP_KEY_LABEL_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_X", "X (longitude) :" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_X_KEY", (int)'M' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Y", "Y (latitude) :" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Y_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Z", "Z :" }, //$NON-NLS-1$
		{ "IDK_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Z_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_SYS_VALUES", new String[]{"Longitude et latitude", "X et Y", "Spécifier un ID connu", "Spécifier un nom de système de coordonnées"} }, //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_TABLE_HEADER", new String[]{"Clé de données", "Clé de carte"} }, //$NON-NLS-1$
		{ "IDS_STEM_DATA_MAP_ASSOC_SUB_SAME_VAR_ERROR", "Les coordonnées X, Y et Z doivent utiliser des champs différents." }, //$NON-NLS-1$
		{ "IDS_STEM_ASSOC_DISPLAY_KEY", "Clé\u00a0:" }, //$NON-NLS-1$
		
		{ "IDS_STEM_VALIDATE_KEYS_SUB_TITLE", "Valider les clés" }, //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_SUB_DATA_LABEL", "Clé de données :" }, //$NON-NLS-1$
		{ "IDK_STEM_VALIDATE_KEYS_SUB_DATA_LABEL_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_SUB_MAP_LABEL", "Clé de carte :" }, //$NON-NLS-1$
		{ "IDK_STEM_VALIDATE_KEYS_SUB_MAP_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_SUB_RESULT", "Résultats de la validation :" }, //$NON-NLS-1$
		{ "IDK_STEM_VALIDATE_KEYS_SUB_RESULT_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_NUM_DATA_KEYS", "Clés de données :" }, //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_NUM_MAP_KEYS", "Clés de carte :" }, //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE", "Non-concordance des enregistrements :" }, //$NON-NLS-1$
		{ "IDK_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE_HEADER", new String[]{"Valeurs de clé de données", "Apparier à"} }, //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_SUB_DATA_SOURCE_LABEL", "Source :" }, //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_SUB_MAP_SOURCE_LABEL", "Carte :" }, //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_SUB_KEY_NAME_LABEL", "Nom de clé :" }, //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_SUB_NUM_KEYS_LABEL", "Nombre de valeurs :" }, //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_SUB_MATCH_LABEL", "Valeurs avec correspondance :" }, //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_SUB_UN_MATCH_LABEL", "Valeurs sans correspondance :" }, //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_KEYS_TOO_MANY_UNMATCHED", "Il existe un nombre élevé de valeurs de clés non concordantes. Voulez-vous continuer la validation ?" }, //$NON-NLS-1$
		
		{ "IDS_STEM_MAP_SERVICE_SUB_TITLE", "Connexion à un service de carte" }, //$NON-NLS-1$
		{ "IDS_STEM_MAP_SERVICE_SUB_MAP_URL_LABEL", "URL du service de carte :" }, //$NON-NLS-1$
		{ "IDK_STEM_MAP_SERVICE_SUB_MAP_URL_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STEM_MAP_SERVICE_SUB_REFRESH_BUTTON", "Actualiser" }, //$NON-NLS-1$
		{ "IDK_STEM_MAP_SERVICE_SUB_REFRESH_BUTTON_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STEM_MAP_SERVICE_SUB_ALL_MAPS_LABEL", "Cartes disponibles :" }, //$NON-NLS-1$
		{ "IDK_STEM_MAP_SERVICE_SUB_ALL_MAPS_LABEL_KEY", (int)'D' },  //$NON-NLS-1$
		{ "IDS_STEM_MAP_SERVICE_SUB_ALL_MAPS_ROOT", "Cartes" }, //$NON-NLS-1$
		{ "IDS_STEM_MAP_SERVICE_SUB_MAP_INFO_LABEL", "Information :" }, //$NON-NLS-1$
		{ "IDK_STEM_MAP_SERVICE_SUB_MAP_INFO_LABEL_KEY", (int)'P' },  //$NON-NLS-1$
		
		{ "IDS_STP_SETTING_INFO", "Choisissez les paramètres de génération du modèle et de la sortie." }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_PANLE_LABEL", "Sélectionner un élément :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_PANLE_LABEL_KEY", (int)'I' },  //$NON-NLS-1$
		
		{ "IDS_STP_SETTING_TIME_INTERVAL_TITLE", "Intervalles de temps" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_INFO", "Paramètres de définition d'intervalle de temps et d'agrégation au fil du temps" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_LABEL", "Champs Heure sélectionnés :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_LABEL_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_HEADER", new String[]{"Source", "Champ Heure", "Intervalle"} }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_AGGREGATION_PANEL_TITLE", "Agrégation" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_FF_TABLE_LABEL", "Paramètres personnalisés pour les zones spécifiées :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_FF_TABLE_LABEL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_FF_TABLE_HEADER", new String[]{"Service", "Champ", "Agrégation"} }, //$NON-NLS-1$
		
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_INFO", "Paramètres par défaut :" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_CONT", "Continu :" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO", "Intervalle de temps :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_VALUES", new String[]{"", "années", "Trimestres", "Mois", "Semaines", "Jours", "Heures", "Minutes", "Secondes", "Durée en heures", "Durée en minutes", "Durée en secondes", "Périodes"} }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_PERIOD", new String[]{"Périodes"} }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_START_VALUE", "Valeur de début :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_START_VALUE_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_INCREMENT_BY", "Incrément de :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_INCREMENT_BY_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_NUM_PER_WEEK", "Nombre de jours par semaine :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_NUM_PER_WEEK_KEY", (int)'T' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO", "La semaine commence le :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO_VALUES", new String[]{"Dimanche", "Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi", "Samedi"} }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_NUM_HOURS_DAY", "Nombre d'heures dans une journée :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_NUM_HOURS_DAY_KEY", (int)'H' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_DAY_BEGIN_HOUR", "La journée commence à :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_DAY_BEGIN_HOUR_KEY", (int)'O' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_INFO", "Chaque source de données avec des champs de cycle doit posséder le même nombre de champs.  Les champs de cycle doivent être définis de la plus grande valeur à la plus petite valeur (par exemple, les jours en premier, puis les heures et enfin les minutes)" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TABLE_HEADER", new String[]{"Source", "Champ"} }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_TABLE_HAS_TIME_VAR", new String[]{"Oui", "Non"} }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TITLE", "Champ du premier cycle" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TABLE_LABEL", "Champs du premier cycle :" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_LENGTH", "Durée du premier cycle :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_LENGTH_KEY", (int)'B' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_INCREMENT_VALUE", "Incrément :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_INCREMENT_VALUE_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_TITLE", "Champ du deuxième cycle" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_TABLE_HEADER", new String[]{"Source", "Champ"} }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_TABLE_LABEL", "Champs du deuxième cycle :" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_LENGTH", "Durée du deuxième cycle :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_LENGTH_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_START_VALUE", "Valeur de début du deuxième cycle :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_START_VALUE_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_TITLE", "Champ du troisième cycle" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_TABLE_LABEL", "Champs du troisième cycle :" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_CYCLE_START_VALUE", "Valeur de début du troisième cycle :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_CYCLE_START_VALUE_KEY", (int)'I' },  //$NON-NLS-1$
		
		{ "IDS_STP_SETTING_AGGREGATION_TITLE", "Agrégation" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_CONT_VALUES", new String[]{"Moyenne", "Médiane", "Somme"} }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL", "Nominal :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL_KEY", (int)'T' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL_VALUES", new String[]{"Mode", "Première", "Dernière"} }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL", "Ordinales :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL_VALUES", new String[]{"Médiane", "Mode", "Plus élevée", "Plus faible"} }, //$NON-NLS-1$
		
		{ "IDS_STP_SETTING_OUTPUT_TITLE", "Sortie" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_INFO", "Paramètres de sortie" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SPATIAL_PANEL_TITLE", "Cartes" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SPATIAL_TARGET_CHECK", "Cibles" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_SPATIAL_TARGET_CHECK_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SPATIAL_CORREL_CHECK", "Corrélation" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_SPATIAL_CORREL_CHECK_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_CHECK", "Clusters" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_CHECK_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SPATIAL_THRESHOLD_SPINNER", "Seuil de similitude d'emplacement :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_SPATIAL_THRESHOLD_SPINNER_KEY", (int)'B' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_SPINNER", "Spécifier le nombre maximal de clusters :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_SPINNER_KEY", (int)'C' },  //$NON-NLS-1$
		
		{ "IDS_STP_SETTING_OUTPUT_SAVE_PANEL_TITLE", "Sauvegarder" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SAVE_XML_CHECK", "Enregistrer le langage XML pour le modèle" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_SAVE_XML_CHECK_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SAVE_XML_FILED", "Fichier :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_SAVE_XML_FILED_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SAVE_XML_BUTTON", "Parcourir..." }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_SAVE_XML_BUTTON_KEY", (int)'O' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SAVE_MAP_CHECK", "Enregistrer la carte et les données de contexte en tant que spécification de carte" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_SAVE_MAP_CHECK_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SAVE_MAP_FIELD", "Fichier :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_SAVE_MAP_FIELD_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SAVE_MAP_BUTTON", "Parcourir..." }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_SAVE_MAP_BUTTON_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_SAVE_COPY_MAP", "Copier les cartes et fichiers de données de contexte dans la spécification" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_SAVE_COPY_MAP_KEY", (int)'I' },  //$NON-NLS-1$
		
		{ "IDS_STP_SETTING_OUTPUT_MODEL_PANEL_TITLE", "Tableaux et graphiques d'évaluation de modèle" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_MODEL_SPEC_CHECK", "Spécifications de modèle" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_MODEL_SPEC_CHECK_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_MODEL_TEMPORAL_CHECK", "Récapitulatif des informations temporelles" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_MODEL_TEMPORAL_CHECK_KEY", (int)'X' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_LOC_SUMMARY_CHECK", "Récapitulatif d'emplacements" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_LOC_SUMMARY_CHECK_KEY", (int)'B' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_MODEL_QUALITY_CHECK", "Qualité du modèle" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_MODEL_QUALITY_CHECK_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_MODEL_TEST_EFFECT_CHECK", "Test des effets dans la structure moyenne" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_MODEL_TEST_EFFECT_CHECK_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_MODEL_MEAN_STRUC_CHECK", "Structure de la moyenne des coefficients du modèle" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_MODEL_MEAN_STRUC_CHECK_KEY", (int)'I' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_MODEL_AUTOREGR_CHECK", "Coefficients autorégressifs" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_MODEL_AUTOREGR_CHECK_KEY", (int)'D' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_MODEL_TEST_SPATIAL_CHECK", "Tests de covariance spatiale" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_MODEL_TEST_SPATIAL_CHECK_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_OUTPUT_MODEL_PARAM_CHECK", "Covariance spatiale paramétrique" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_OUTPUT_MODEL_PARAM_CHECK_KEY", (int)'J' },  //$NON-NLS-1$
		
		{ "IDS_STP_SETTING_MODEL_OPTION_TITLE", "Options de modèle" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_INFO", "Paramètres de définition d'intervalle de temps et d'agrégation au fil du temps" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_SETTING_TITLE", "Paramètres du modèle" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_AUTO_INTERCEPT", "Inclure automatiquement une constante" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_MODEL_OPTION_AUTO_INTERCEPT_KEY", (int)'D' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_MAX_AUTO_LAG", "Nombre maximal de décalages d'autorégression :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_MODEL_OPTION_MAX_AUTO_LAG_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_CONF_INTERVAL", "Intervalle de confiance :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_MODEL_OPTION_CONF_INTERVAL_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_TITLE", "Covariance spatiale" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_INFO", "Méthode d'estimation :" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM", "Paramétrique" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_EMPIRICAL", "Non paramétrique" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_MODEL_OPTION_SPITIAL_EMPIRICAL_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_COMPUTE", "Calcul de cluster d'emplacement" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_MODEL_OPTION_SPITIAL_COMPUTE_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER", "Modèle :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER_VALUES", new String[]{"Exponentielle", "Exponentiel de puissance", "Gaussien"} }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_POWER", "Puissance :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_POWER_KEY", (int)'J' },  //$NON-NLS-1$
		
		{ "IDS_STP_SETTING_ADVANCED_TITLE", "Avancé" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_ADVANCED_INFO", "Définition d'intervalle de temps et d'agrégation au fil du temps" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_ADVANCED_DATA_PANEL_TITLE", "Filtrage des données" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_ADVANCED_MISSING_PERCENT", "Nombre maximal d'observations avec valeurs manquantes (%) :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_ADVANCED_MISSING_PERCENT_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_ADVANCED_SIG_LEVEL", "Niveau d'importance :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_ADVANCED_SIG_LEVEL_KEY", (int)'T' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_ADVANCED_SCORING_PANEL_TITLE", "Options d'évaluation" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_ADVANCED_SCORING_INFO", "Le facteur d'incertitude est une valeur exprimée en pourcentage et représentant la croissance de l'incertitude lors de l'établissement de prévisions quant au futur. La limite inférieure et la limite supérieure de l'incertitude des prévisions augmentera d'après ce pourcentage à chaque étape dans le futur." }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_ADVANCED_SCORING_FACTOR", "Facteur d'incertitude (%) :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_ADVANCED_SCORING_FACTOR_KEY", (int)'I' },  //$NON-NLS-1$
		
		{ "IDS_STP_SETTING_SAVE_TITLE", "Sauvegarder" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_SAVE_INFO", "Paramètres d'enregistrement des nouveaux champs et fichiers" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_SAVE_SCORING_TITLE", "Evaluation" }, //$NON-NLS-1$
		{ "IDS_STP_SETTING_SAVE_SCORING_NO_SCORE", "Aucune évaluation" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_SAVE_SCORING_NO_SCORE_KEY", (int)'T' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_SAVE_SCORING_SCORE_OPEN", "Evaluer un jeu de données ouvert" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_SAVE_SCORING_SCORE_OPEN_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_SAVE_SCORING_SCORE_SPSS", "Evaluer un fichier de données SPSS" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_SAVE_SCORING_SCORE_SPSS_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_SAVE_SCORING_SCORE_BROWSE", "Parcourir..." }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_SAVE_SCORING_SCORE_BROWSE_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_SAVE_SCORING_SCORE_SPSS_LABEL", "Fichier :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_SAVE_SCORING_SCORE_SPSS_LABEL_KEY", (int)'P' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE", "Parcourir..." }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_SPSS_LABEL", "Nouveau fichier évalué :" }, //$NON-NLS-1$
		{ "IDK_STP_SETTING_SAVE_NEW_SCORING_SCORE_SPSS_LABEL_KEY", (int)'J' },  //$NON-NLS-1$
		{ "IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE_FILE_TITLE", "Sauvegarder le fichier" }, //$NON-NLS-1$
		
		{ "IDS_STP_KED_SUB_TITLE", "Estimation de la densité par noyau" }, //$NON-NLS-1$
		{ "IDS_STP_KDE_SUB_HELP_INFO", "Lorsque les données d'événement sont basées sur des coordonnées, vous pouvez choisir d'utiliser la densité des points (KDE) comme cible ou le prédicteur à la place des champs dans les données." }, //$NON-NLS-1$
		{ "IDS_STP_KDE_SUB_RADIO_GROUP_TITLE", "Voulez-vous utiliser la densité ?" }, //$NON-NLS-1$
		{ "IDS_STP_KDE_SUB_USE_EXISTING", "Utiliser les champs à partir des données" }, //$NON-NLS-1$
		{ "IDK_STP_KDE_SUB_USE_EXISTING_KEY", (int)'C' },  //$NON-NLS-1$
		{ "IDS_STP_KDE_SUB_CALCULATE", "Calculer la densité des points (KDE) pour les coordonnées" }, //$NON-NLS-1$
		{ "IDK_STP_KDE_SUB_CALCULATE_KEY", (int)'V' },  //$NON-NLS-1$
		{ "IDS_STP_KDE_SUB_ROLE_FOR_KDE", "Rôle du KDE :" }, //$NON-NLS-1$
		{ "IDK_STP_KDE_SUB_ROLE_FOR_KDE_KEY", (int)'F' },  //$NON-NLS-1$
		{ "IDS_STP_KDE_SUB_ROLE_VALUES", new String[]{"Cible", "Prédicteur"} }, //$NON-NLS-1$
		{ "IDS_STP_KDE_SUB_TIME_FIELD", "Champ Heure :" }, //$NON-NLS-1$
		{ "IDK_STP_KDE_SUB_TIME_FIELD_KEY", (int)'X' },  //$NON-NLS-1$
		
		{ "IDS_STP_SELECT_MAP_SUB_TITLE", "Sélection de carte" }, //$NON-NLS-1$
		{ "IDS_STP_SELECT_MAP_SUB_HELP_INFO", "La procédure spatio-temporelle autorise une seule carte dans l'analyse. La spécification de carte chargée comporte plusieurs cartes. Choisissez la carte que vous voulez utiliser dans l'analyse." }, //$NON-NLS-1$
		{ "IDS_STP_SELECT_MAP_LIST_LABEL", "Sélectionner une carte :" }, //$NON-NLS-1$
		{ "IDK_STP_SELECT_MAP_LIST_LABEL_KEY", (int)'I' },  //$NON-NLS-1$
		
		{ "IDS_STEM_MULTI_FIELD_CHOOSER_TITLE", "Sélecteur de champs" }, //$NON-NLS-1$
		
		{ "IDS_STEM_MAP_SPEC_ERROR", "Fichier de spécification de carte non valide." }, //$NON-NLS-1$
		{ "IDS_STEM_MAP_FILE_ERROR", "Fichier de carte non valide." }, //$NON-NLS-1$
		{ "IDS_STEM_MAP_SETTING_SAME_FIELD", "Le même champ ne peut pas être sélectionné deux fois sur la même ligne." }, //$NON-NLS-1$
		{ "IDS_STEM_MAP_SETTING_UNMATCH_MEASUR", "Les champs doivent avoir le même niveau de mesure afin d'être traités en tant que champ unique." }, //$NON-NLS-1$
		{ "IDS_STEM_OUT_OF_RANGE_VALUE", "La valeur d'entrée dot être un nombre compris entre %s et %s." }, //$NON-NLS-1$
		{ "IDS_STEM_EXISTING_DATA_SOURCE_ROLE", "Une seule source peut avoir le rôle %s.  Voulez-vous changer le rôle %s en Exclure ?" }, //$NON-NLS-1$
		{ "IDS_STEM_VALIDATE_SAME_TYPE_ERROR", "La carte et les clés de données sélectionnées doivent posséder le même type (Continu ou Chaîne)." }, //$NON-NLS-1$
		{ "IDS_STEM_MAP_SPEC_FILE_ERROR", "Le fichier %s n'est plus disponible." }, //$NON-NLS-1$
		{ "IDS_STEM_MAP_SPEC_DATASET_ERROR", "Le jeu de données %s n'est plus disponible." }, //$NON-NLS-1$
		{ "IDS_STP_SCORE_FILE_IN_USE_ERROR", "Le fichier %s est déjà en cours d'utilisation." }, //$NON-NLS-1$
		{ "IDS_STP_SCORE_FILE_ALREADY_EXIST_ERROR", "Ce nom de fichier existe déjà. Choisissez un autre nom." }, //$NON-NLS-1$
		{ "IDS_STP_TIME_INTERVAL_DETECTION_ERROR", "L'incrément pour le champ heure sélectionné %s ne peut pas être détecté.  Il est possible qu'il n'y ait pas suffisamment d'intervalles dans le champ pour déterminer l'incrément.  Sélectionnez un autre champ." }, //$NON-NLS-1$
		{ "IDS_STP_TIME_INTERVAL_UNMATCH_DATE_FORMAT_ERROR", "Les champs Heure doivent avoir le même format, soit des données/heures, soit uniquement des valeurs numériques." }, //$NON-NLS-1$
	};

	/**
	 * The path ends in a slash and has no leading slash, so appending an image name from the table
	 * gives a full relative path. For example, IMAGES_DIR + "NotSet.png" yields
	 * com/qualara/java_client/ui/dialogs/STEM/res/images/NotSet.png. That form suits
	 * ClassLoader.getResource, which takes names without a leading slash, whereas
	 * Class.getResource would resolve it relative to the calling class's package.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/STEM/res/images/";

	/**
	 * This is static, so callers can get the folder without loading a bundle, and the result does
	 * not depend on which locale was requested. Only the file names such as wizardLogo.png sit in
	 * the table.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * Returns the family base name, the dotted class name without the _fr suffix. Passing it to
	 * ResourceBundle.getBundle with a French locale looks for the base name plus "_fr", which
	 * resolves to this class.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The package appears here as a dotted name and in IMAGES_DIR as a slash path, and neither
		// is derived from the class. Renaming or moving the package therefore means editing both
		// strings by hand.
		return "com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle";
	}
    
    /**
     * This widens ListResourceBundle's protected getContents to public, so other code can read the
     * raw key/value pairs directly. ListResourceBundle calls it when it first builds its lookup
     * map, so any row added to contents becomes reachable by key with no other change.
     */
    public Object[][]getContents()
    {
        // Hands back the one static table itself on every call, not a fresh copy.
        return contents;
    }
}
