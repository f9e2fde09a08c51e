/*
 * Supplies French display text, mnemonic character codes, file-filter strings and image file names
 * for a family of data dialogs: sort, transpose, select, weight, add cases or variables,
 * aggregate, restructure, define properties and dates. It does this by extending
 * ListResourceBundle. The static contents table reaches the superclass through getContents, which
 * turns it into a key-to-value map on the first lookup. Callers then read entries by key with
 * getString or getObject. Two static helpers return the classpath folder for the image files named
 * in the table and the fully qualified name of this class. The class keeps no state of its own
 * beyond what the superclass builds from the table.
 */
package com.qualara.java_client.ui.dialogs.base.data.res;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name is what lets ResourceBundle.getBundle choose this class for a
 * French locale once it is given the matching base name. A key not found in this table is looked
 * up in the parent bundle that getBundle links in, if there is one. If no bundle in the chain has
 * the key, the lookup throws MissingResourceException rather than returning null. Every lookup is
 * served from the map the superclass builds once from contents, so no member here is called per
 * key.
 */
public class DataResBundle_fr extends ListResourceBundle {

	private static final Object[][] contents = {
			{ "IDS_SORT_CASES",
					"Trier les observations" },
			{ "IDS_SORT_CASES_SRCLIST_LABEL", "" },
			{ "IDK_SORT_CASES_SRCLIST_LABEL_KEY", Integer
					.valueOf('#') },
			{ "IDS_SORT_BY",
					"Trier par :" },
			{ "IDK_SORT_BY_KEY", Integer.valueOf('S') },
			{ "IDS_SORT_ORDER",
					"Ordre de tri" },
			{ "IDS_ASCENDING", "Croissant" },
			{ "IDK_ASCENDING_KEY", Integer.valueOf('A') },
			{ "IDS_DESCENDING", "Décroissant" },
			{ "IDK_DESCENDING_KEY", Integer.valueOf('D') },
			{ "IDS_SORT_EXCEEDS_MAX_VARS",
					"La liste peut contenir un maximum de 64 variables." },
			{ "IDS_SORT_SAVE_SORTED_DATA_PANEL_TITLE",
					"Enregistrer les données triées" },
			{ "IDS_SORT_SAVE_SORTED_DATA_CHECK",
					"Enregistrer le fichier contenant les données triées" },
			{ "IDK_SORT_SAVE_SORTED_DATA_CHECK_KEY",
							Integer.valueOf('V') },
			{ "IDS_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON",
					"Fichier..." },
			{ "IDK_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON_KEY",
							Integer.valueOf('L') },
			{ "IDS_SORT_SAVE_SORTED_DATA_DIALOG_TITLE",
					"Enregistrer les données triées sous" },
			{ "IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER",
					"SPSS Statistics (*.sav)" },
			{ "IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER_EXTN",
					".sav" },
			
			// Transpose dialog
			{ "IDS_TRANSPOSE", "Transposer" },
			{ "IDS_VARIABLES_COLON", "Variable(s) :" },
			{ "IDK_VARIABLES_COLON_KEY", Integer.valueOf('V') },
			{ "IDS_NAME_VARIABLE_COLON",
					"Variable de nom :" },
			{ "IDK_NAME_VARIABLE_COLON_KEY",
					Integer.valueOf('N') },
			{
					"ERR_TRANSPOSE_OKPASTE_WARNING",
					"Certaines variables ne sont pas sélectionnées pour la "
							+ "transposition. Les variables non transposées seront perdues." },
			{ "IDS_TRANSPOSE_WARNING_TITLE",
					"Avertissement relatif à la transposition" },
			{ "IDS_TRANSPOSE_SOURCE_LIST_LABEL", "" },
			{ "IDK_TRANSPOSE_SOURCE_LIST_LABEL _KEY",
					Integer.valueOf('#') },

			// Select Cases dialog
			{ "IDS_SELECT_CASES_SOURCE_LIST_LABEL", " " },
			{ "IDK_SELECT_CASES_SOURCE_LIST_LABEL_KEY",
					Integer.valueOf('#') },
			{ "IDS_SELECT_CASES",
					"Sélectionner des observations" },
			{ "IDS_SELECT", "Sélectionnez" },
			{ "IDS_OUTPUT", "Résultats" },
			// option buttons
			{ "IDS_ALL_RADIO",
					"Toutes les observations" },
			{ "IDK_ALL_RADIO_KEY", Integer.valueOf('A') },
			{ "IDS_IF_CONDITION_RADIO",
					"Selon une condition logique" },
			{ "IDK_IF_CONDITION_RADIO_KEY",
					Integer.valueOf('C') },
			{ "IDS_RANDOM_SAMPLE_RADIO",
					"Par échantillonnage aléatoire" },
			{ "IDK_RANDOM_SAMPLE_RADIO_KEY", Integer
					.valueOf('D') },
			{ "IDS_RANDOM_3DOT",
					"Echantillon…" },
			{ "IDK_RANDOM_3DOT_KEY", Integer.valueOf('S') },
			{ "IDS_BASED_RADIO",
					"Dans un intervalle de temps ou d'observations" },
			{ "IDK_BASED_RADIO_KEY", Integer.valueOf('B') },
			{ "IDS_RANGE_3DOT", "Intervalle…" },
			{ "IDK_RANGE_3DOT_KEY", Integer.valueOf('N') },
			{ "IDS_FILTER_RADIO",
					"Utiliser une variable de filtre :" },
			{ "IDK_FILTER_RADIO_KEY", Integer.valueOf('U') },
			{ "IDS_FILTER_OUT_RADIO",
					"Filtrer les observations non sélectionnées" },
			{ "IDK_FILTER_OUT_RADIO_KEY",
					Integer.valueOf('F') },
			{ "IDS_COPY_RADIO",
					"Copier les observations sélectionnées dans un nouvel ensemble de données" },
			{ "IDK_COPY_RADIO_KEY", Integer.valueOf('O') },
			{ "IDS_DELETE_RADIO",
					"Supprimer les observations non sélectionnées" },
			{ "IDK_DELETE_RADIO_KEY",
					Integer.valueOf('L') },
			{ "IDS_DATASET_LABEL",
					"Nom de l'ensemble de données :" },
			{ "IDK_DATASET_LABEL_KEY", Integer.valueOf('S') },
			{ "IDS_STATUS_LABEL",
					"Etat actuel : Ne pas filtrer les observations" },
			{ "IDS_CUR_STATUS_LABEL",
					"Etat actuel : " },
			{ "IDS_FILTER_CASES_BY_VALUES_OF_LABEL",
					"Filtrer les observations en fonction des valeurs de " },
			// Select Cases: If
			{ "IDS_SELECT_CASES_IF_SOURCE_LIST_LABEL", " " },
			{ "IDK_SELECT_CASES_IF_SOURCE_LIST_LABEL_KEY",
					Integer.valueOf('#') },
			{ "IDS_SELECT_CASES_IF",
					"Sélectionner observations : Si" },
			{ "IDS_SELECT_CASES_IF_FUNC_LABEL",
					"Fonctions :" },
			{ "IDK_SELECT_CASES_IF_FUNC_LABEL_KEY",
					Integer.valueOf('F') },
			// Select Cases: Random Sample
			{
					"IDS_SELECT_CASES_SAMPLE",
					"Sélectionner observations : Echantillon aléatoire" },
			{ "IDS_SELECT_CASES_SAMPLE_SIZE",
					"Taille de l'échantillon" },
			{ "IDS_SELECT_CASES_APPROXIMATELY",
					"Environ" },
			{ "IDK_SELECT_CASES_APPROXIMATELY_KEY",
					Integer.valueOf('A') },
			{ "IDS_SELECT_CASES_EXACTLY",
					"Exactement" },
			{ "IDK_SELECT_CASES_EXACTLY_KEY",
					Integer.valueOf('E') },
			{
					"IDS_SELECT_CASES_EXACT_LABEL_FIRST",
					"observations à partir des premières" },
			{ "IDK_SELECT_CASES_EXACT_LABEL_FIRST_KEY",
					Integer.valueOf('F') },
			{ "IDS_SELECT_CASES_EXACT_LABEL_LAST",
					"Observations" },
			{
					"IDS_SELECT_CASES_APPROXIMATE_PERCENT",
					"% de toutes les observations" },
			{
					"ERR_SELECT_CASES_ERROR_MESSAGE",
					"La valeur indiquée dans la zone de texte doit être inférieure à la valeur de la zone de texte associée." },
			{
					"ERR_SELECT_CASES_ERROR_MESSAGE_OUT_OF_RANGE",
					"La valeur indiquée dans la zone de texte est hors plage." },
			// Select Cases: Range
			{
					"IDS_SELECT_CASES_RANGE",
					"Sélectionner observations : Plage" },
			{
					"IDS_SELECT_CASES_RANGE_FIRST_LABEL",
					"Première observation" },
			{
					"IDS_SELECT_CASES_RANGE_LAST_LABEL",
					"Dernière observation" },
			{
					"IDS_SELECT_CASES_RANGE_OBSERVATION",
					"Observation" },
			{ "IDS_SELECT_CASES_RANGE_FIRST",
					"Premier" },
			{ "IDS_SELECT_CASES_RANGE_LAST",
					"Dernier" },
			{
					"ERR_SELECT_CASES_RANGE_ERROR_MESSAGE",
					"La première observation doit être inférieure à la dernière." },
			{
					"ERR_HIGHERDATE_EMPTY_WARNING",
					"Tous les niveaux supérieurs situés au-dessus des champs de "
							+ "modification de date non vides sont obligatoires." },
			{
					"ERR_EXCEED_PERIODICITY_WARNING",
					"La valeur de départ ne peut pas être supérieure à la valeur de "
							+ "périodicité. La valeur de départ maximale pour les heures, les minutes "
							+ "et les secondes est la périodicité-1." },
			{
					"IDS_SELECT_CASES_APP_FORMAT",
					"Environ {0}% des observations" },
			{ "IDS_SELECT_CASES_EXACT_FORMAT",
					"{0} à partir des {1} premières observations" },

			// Define Multiple Response Sets
			{ "IDS_DEFINE_MULT_RESP_SOURCE_LIST_LABEL",
					" " },
			{
					"IDK_DEFINE_MULT_RESP_SOURCE_LIST_LABEL_KEY",
					Integer.valueOf('#') },
			{ "IDS_DEFINE_MULT_RESP_SETS_TITLE",
					"Définir les vecteurs multiréponses" },
			{
					"IDS_DEFINE_MULT_RESP_SETS_SYNTAX_TITLE",
					"Définir les vecteurs multiréponses" },
			{ "IDS_SET_DEFINATION_BORDER",
					"Définition du vecteur" },
			{ "IDS_VARIABLES_IN_SET",
					"Variables de l'ensemble :" },
			{ "IDK_VARIABLES_IN_SET_KEY",
					Integer.valueOf('V') },
			{ "IDS_VARIABLE_CODING",
					"Codage des variables" },
			{ "IDS_DICHOTOMIES", "Dichotomies" },
			{ "IDK_DICHOTOMIES_KEY", Integer.valueOf('D') },
			{ "IDS_CATEGORIES", "Modalités" },
			{ "IDK_CATEGORIES_KEY", Integer.valueOf('O') },
			{ "IDS_COUNTED_VALUE",
					"Valeur comptée :" },
			{ "IDK_COUNTED_VALUE_KEY", Integer.valueOf('U') },
			{ "IDS_CATEGORY_LABELS_SOURCE",
					"Source des étiquettes de modalité" },
			{ "IDS_VARIABLE_LABELS",
					"Etiquettes de variable" },
			{
					"IDS_LABELS_COUNTED_VALUE",
					"Etiquettes de valeur comptée" },
			{ "IDK_LABELS_COUNTED_VALUE_KEY",
					Integer.valueOf('C') },
			{
					"IDS_USE_VAR_LABEL_AS",
					"Utiliser l'étiquette de variable comme étiquette d'ensemble" },
			{ "IDS_SET_NAME", "Nom de l'ensemble : " },
			{ "IDK_SET_NAME_KEY", Integer.valueOf('N') },
			{ "IDS_SET_LABEL",
					"Etiquette du groupe : " },
			{ "IDK_SET_LABEL_KEY", Integer.valueOf('L') },
			{
					"IDS_SETS_DEFINED_NOT_AVAILABLE_MESG",
					"Les ensembles définis ici ne sont pas disponibles dans la "
							+ "procédure Effectifs de réponses multiples ou Tableaux croisés" },
			{ "IDS_MULT_RESP_SET",
					"Vecteurs multiréponses :" },
			{
					"ERR_DISCARD_CHANGES_MESSAGE",
					"Les modifications sont en attente. Souhaitez-vous les "
							+ "supprimer ?" },
			{
					"ERR_VAR_TYPE_MESSAGE",
					"Au moins deux variables de vecteurs sont de type de base "
							+ "différent." },
			{
					"ERR_DUPLICATE_LABEL_MESG",
					"Les valeurs comptées étaient indiquées pour les étiquettes "
							+ "de modalité de vecteur multiréponses, mais certaines de ces étiquettes "
							+ "sont en double ou manquantes." },
			{
					"ERR_APPLY_CHANGES_TO_ALL_MESG",
					"Au moins deux variables de vecteurs utilisent des étiquettes "
							+ "différentes pour la valeur comptée, ou certaines variables disposent "
							+ "d'étiquettes pour cette valeur et d'autres pas. Appliquer "
							+ "maintenant l'étiquette de valeur de la première variable "
							+ "disposant d'une étiquette à toutes les autres variables de vecteurs ?" },
			{ "IDK_MULT_RESP_SET_KEY",
					Integer.valueOf('S') },
			{ "IDK_USE_VAR_LABEL_AS_KEY",
					Integer.valueOf('A') },
			{ "IDK_VARIABLE_LABELS_KEY",
					Integer.valueOf('B') },
			{
					"ERR_COUNTED_VALUE_WIDER_MESSAGE",
					"La valeur comptée est supérieure à une variable de vecteur au "
							+ "moins." },
			{
					"ERR_SET_NAME_ALREADY_EXIST_MESSAGE",
					"Un ensemble avec ce nom existe déjà. Veuillez choisir un "
							+ "autre nom d'ensemble." },
			{
					"ERR_CATEGORIES_APPLY_CHANGES_TO_ALL_MESSAGE",
					"Au moins deux variables de vecteurs utilisent des étiquettes "
							+ "différentes pour la même valeur de données. Appliquer les étiquettes "
							+ "de valeur de la première variable à toutes les autres variables de "
							+ "vecteurs ?" },

			// Weight Cases
			{
					"IDS_WC_WEIGHT_CASES",
					"Pondérer les observations" },
			{ "IDS_WC_SRCLIST_LABEL", " " },
			{ "IDK_WC_SRCLIST_LABEL_KEY",
					Integer.valueOf('#') },
			{
					"IDS_WC_DO_NOT_WEIGHT_CASES",
					"Ne pas pondérer les observations" },
			{ "IDK_WC_DO_NOT_WEIGHT_CASES_KEY",
					Integer.valueOf('D') },
			{
					"IDS_WC_WEIGHT_CASES_BY",
					"Pondérer les observations par" },
			{ "IDK_WC_WEIGHT_CASES_BY_KEY",
					Integer.valueOf('W') },
			{
					"IDS_WC_FREQUENCY_VARIABLE_LABEL",
					"Variable d'effectif :" },
			{ "IDK_WC_FREQUENCY_VARIABLE_LABEL_KEY",
					Integer.valueOf('F') },
			{
					"IDS_WC_CURRENT_STATUS_LABEL",
					"Etat actuel : " },
			{
					"IDS_WC_STATUS_DO_NOT_WEIGHT_CASES",
					"Ne pas pondérer les observations" },
			{ "IDS_WC_STATUS_WEIGHT_CASES_BY",
					"Pondérer les observations par " },
			// Add Cases
			{
					"IDS_ADD_CASES_BASE_TITLE",
					"Ajouter des observations à" },
			{
					"IDS_ADD_CASES_DLG_TITLE",
					"Ajouter des observations de" },
			{
					"IDS_ADD_CASES_OPEN_FILE_TITLE",
					"Ajout d'observations : Lecture du fichier" },
			{ "IDS_ADD_CASES_RENAME",
					"Renommer…" },
			{ "IDK_ADD_CASES_RENAME_KEY",
					Integer.valueOf('E') },
			{ "IDS_ADD_RENAME_TITLE",
					"Renommer %s" },
			{ "IDS_ADD_CASES_TITLE",
					"Ajouter des observations" },
			{ "IDS_ADD_CASES_PAIR", "Paire" },
			{ "IDK_ADD_CASES_PAIR_KEY",
					Integer.valueOf('A') },
			{ "IDS_ADD_CASES_BROWSE",
					"Parcourir..." },
			{ "IDK_ADD_CASES_BROWSE_KEY",
					Integer.valueOf('B') },
			{
					"IDS_ADD_CASES_EXTERNAL_RADIO",
					"Un fichier de données SPSS Statistics externe" },
			{ "IDK_ADD_CASES_EXTERNAL_RADIO_KEY",
					Integer.valueOf('A') },
			{ "IDS_ADD_CASES_OPEN_DATASET_RADIO",
					"Un ensemble de données ouvert" },
			{ "IDK_ADD_CASES_OPEN_DATASET_RADIO_KEY",
					Integer.valueOf('O') },
			{ "IDS_ADD_CASES_CONTINUE",
					"Poursuivre" },
			{ "IDK_ADD_CASE_CONTINUE_KEY",
					Integer.valueOf('C') },
			{ "IDS_ADD_CASES_CANCEL",
					"Annuler" },
			{ "IDK_ADD_CASE_CANCEL_KEY",
					Integer.valueOf('C') },
			{ "IDS_ADD_CASES_HELP", "Aide" },
			{ "IDK_ADD_CASE_HELP_KEY",
					Integer.valueOf('A') },
			{
					"IDS_ADD_CASES_BASE_TOP_LABEL",
					"Sélectionner un ensemble de données dans la liste des ensembles "
							+ "de données ouverts ou dans un fichier pour le fusionner avec "
							+ "l'ensemble de données actif" },
			{
					"IDS_ADD_CASES_BASE_BOTTOM_LABEL",
					"Les fichiers de données non-SPSS Statistics doivent être "
							+ "ouverts dans SPSS Statistics pour pouvoir être utilisés lors d'une "
							+ "fusion." },
			{
					"IDS_ADD_CASES_SOURCE_LIST_LABEL",
					"Variables non communes :" },
			{ "IDK_ADD_CASES_SOURCE_LIST_LABEL_KEY",
					Integer.valueOf('U') },
			{
					"IDS_ADD_CASES_TARGET_LIST_LABEL",
					"Variables dans un nouvel ensemble de données actif :" },
			{
					"IDK_ADD_CASES_TARGET_LIST_LABEL_KEY",
					Integer.valueOf('V') },
			{
					"ERR_ADD_CASES_SAME_FILE_VARIABLE",
					"Les variables d'une paire doivent provenir de fichiers "
							+ "différents." },
			{
					"ERR_ADD_CASES_INDICATE_SOURCE_TEXT_EMPTY",
					"Les noms de variable doivent être compris entre 1 et 64 "
							+ "octets." },
			{ "ERR_ADD_CASES_NAME_EXIST",
					"Le nouveau nom existe déjà." },
			{
					"ERR_ADD_CASES_NAME_EXIST_UNPAIRED_LIST",
					"Impossible de déplacer la variable car ce nom apparaît déjà "
							+ "dans la liste Variables non communes." },
			{
					"ERR_ADD_CASES_NAME_EXIST_WORKING_DATA_FILE",
					"Ce nom apparaît déjà dans le nouveau fichier de données de "
							+ "travail." },
			{
					"ERR_ADD_CASES_NAME_USE_PAIR_BUTTON",
					"Le nouveau fichier de données de travail ne peut pas contenir "
							+ "deux variables portant le même nom. Utilisez le bouton Paire pour "
							+ "associer les variables." },
			{
					"ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE",
					"Les variables d'une paire doivent être de type et de "
							+ "longueur identiques." },
			{
					"IDS_ADD_CASES_SOURCE_ACTIVE_DATASET_LABEL",
					"(*)=Ensemble de données actif" },
			{
					"IDS_ADD_CASES_SOURCE_FILE_DATASET_LABEL",
					"(+)=" },
			{
					"IDS_ADD_CASES_SOURCE_CHECK",
					"Indiquer le fichier source sous forme de variable :" },
			{ "IDK_ADD_CASES_SOURCE_CHECK_KEY",
					Integer.valueOf('I') },
			{ "IDS_ADD_CASES_SOURCE_RENAME_LABEL",
					"Nouveau nom :" },
			{
					"IDS_ADD_CASES_BASE_FILE_EXT",
					".sav" },
			{
					"IDS_ADD_CASES_BASE_FILE_DESC",
					"SPSS Statistics (*.sav)" },
			{
					"IDS_ADD_CASES_INITIAL_INDICATE_TEXT",
					"source01" },
			{
					"ERR_ADD_CASES_RENAME_INVALID_FILENAME_ERROR",
					"Impossible de trouver le fichier sur le disque." },
			// Identify Duplicate Cases
			{
					"IDS_IDUPC_IDENTIFY_DUPLICATE_CASES_SYNTAX_TITLE",
					"Identifier les observations dupliquées" },
			{ "IDS_IDUPC_SRCLIST_LABEL",
					"" },
			{ "IDK_IDUPC_SRCLIST_LABEL_KEY",
					Integer.valueOf('#') },
			{
					"IDS_IDUPC_IDENTIFY_DUPLICATE_CASES",
					"Identifier les observations dupliquées" },
			{
					"IDS_IDUPC_DEFINE_MATCHING_CASES_BY_COLON",
					"Définir les observations concordantes par :" },
			{
					"IDK_IDUPC_DEFINE_MATCHING_CASES_BY_COLON_KEY",
					Integer.valueOf('D') },
			{
					"IDS_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON",
					"Trier les groupes concordants par :" },
			{
					"IDK_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON_KEY",
					Integer.valueOf('O') },
			{ "IDS_IDUPC_SORT",
					"Trier" },
			{ "IDS_IDUPC_ASCENDING_RADIO",
					"Croissant" },
			{ "IDK_IDUPC_ASCENDING_RADIO_KEY",
					Integer.valueOf('C') },
			{ "IDS_IDUPC_DESCENDING_RADIO",
					"Décroissant" },
			{ "IDK_IDUPC_DESCENDING_RADIO_KEY",
					Integer.valueOf('E') },
			{ "IDS_IDUPC_VARIABLES_TO_CREATE",
					"Variables à créer" },
			{
					"IDS_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO",
					"La dernière observation de chaque groupe est la principale" },
			{
					"IDK_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO_KEY",
					Integer.valueOf('L') },
			{
					"IDS_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO",
					"La première observation de chaque groupe est la principale" },
			{
					"IDK_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO_KEY",
					Integer.valueOf('H') },
			{ "IDS_IDUPC_PRI_NAME_COLON",
					"Nom :" },
			{ "IDK_IDUPC_PRI_NAME_COLON_KEY",
					Integer.valueOf('N') },
			{ "IDS_IDUPC_SEQ_NAME_COLON",
					"Nom :" },
			{ "IDK_IDUPC_SEQ_NAME_COLON_KEY",
					Integer.valueOf('M') },
			{
					"IDS_IDUPC_FILTER_BY_INDICATOR_VALUES",
					"Filtrer par valeurs des indicateurs" },
			{
					"IDK_IDUPC_FILTER_BY_INDICATOR_VALUES_KEY",
					Integer.valueOf('F') },
			{
					"IDS_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE",
					"Effectif séquentiel des observations concordantes dans chaque "
							+ "groupe (0 = observation non concordante)" },
			{
					"IDK_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE_KEY",
					Integer.valueOf('S') },
			{
					"IDS_IDUPC_MOVE_MATCHING_CASES_TO_TOP",
					"Déplacer les observations concordantes vers le haut du fichier" },
			{
					"IDK_IDUPC_MOVE_MATCHING_CASES_TO_TOP_KEY",
					Integer.valueOf('A') },
			{
					"IDS_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES",
					"Afficher les effectifs pour les variables créées" },
			{
					"IDK_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES_KEY",
					Integer.valueOf('V') },
			{
					"IDS_IDUPC_PRIMARY_CASES_INDICATOR_CHECK",
					"Indicateur des observations principales (1 = unique ou "
							+ "principale, 0 = dupliquée)" },
			{
					"IDK_IDUPC_PRIMARY_CASES_INDICATOR_CHECK_KEY",
					Integer.valueOf('I') },
			{ "IDS_IDUPC_MATCH_SORT_VAR_NUMBER_COLON",
					"Nombre de variables concordantes et de tri :" },
			{ "IDS_IDUPC_PRIMARY_CASE",
					"Observation principale" },
			{ "IDS_IDUPC_DUPLICATE_CASE",
					"Observation en double" },
			{
					"IDS_IDUPC_FIRST_MATCH_CASE",
					"Indicateur de chaque première observation concordante comme Principale" },
			{
					"IDS_IDUPC_LAST_MATCH_CASE",
					"Indicateur de chaque dernière observation concordante comme Principale" },
			{
					"IDS_IDUPC_SEQ_COUNT",
					"Effectif séquentiel des observations concordantes" },
			{
					"IDS_IDUPC_PRIMARY_LAST_DEFAULT_TEXT",
					"PrimaryLast" },
			{
					"IDS_IDUPC_PRIMARY_FIRST_DEFAULT_TEXT",
					"PrimaryFirst" },
			{
					"IDS_IDUPC_MATCH_SEQUENCE_DEFAULT_TEXT",
					"MatchSequence" },
			{
					"IDS_IDUPC_DESC_SUFFIX_LABEL_ON_TEXT",
					"Décroissant" },
			{
					"IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT",
					"Croissant" },
			{ "IDS_IDUPC_ASC_SUFFIX_CHAR",
					" (A)" },
			{ "IDS_IDUPC_DESC_SUFFIX_CHAR",
					" (D)" },
			{
					"ERR_IDUPC_ALERT_PRI_CASE_REPLACE_MSG",
					"Souhaitez-vous remplacer les variables existantes ?" },
			{
					"ERR_IDUPC_ALERT_FILTER_RESET_MSG",
					"Cette fonctionnalité désactivera le paramètre Filtre actuel "
							+ "afin d'identifier les observations dupliquées." },
			{
					"ERR_IDUPC_ALERT_SPLIT_FILE_RESET_MSG",
					"Cette fonctionnalité désactivera le paramètre Scinder un "
							+ "fichier actuel afin d'identifier les observations dupliquées." },
			{
					"ERR_IDUPC_ALERT_USE_CASES_RESET_MSG",
					"Cette fonctionnalité désactivera le paramètre Utiliser actuel "
							+ "afin d'identifier les observations dupliquées." },
			{
					"ERR_IDUPC_ALERT_MAX_LIMIT",
					"Un maximum de 64 variables peuvent être utilisées pour définir "
							+ "les observations concordantes ou les trier." },
			// Split File
			{ "IDS_SPLITFILE_DIALOG_TITLE",
					"Split File" },
			{ "IDS_SPLITFILE_ANALYZE_RADIOBUTTON",
					"Analyser toutes les observations, ne pas créer de groupes" },
			{ "IDK_SPLITFILE_ANALYZE_RADIOBUTTON_KEY",
					Integer.valueOf('A') },
			{ "IDS_SPLITFILE_COMPARE_RADIOBUTTON",
					"Comparer les groupes" },
			{ "IDK_SPLITFILE_COMPARE_RADIOBUTTON_KEY",
					Integer.valueOf('C') },
			{ "IDS_SPLITFILE_ORGANIZE_RADIOBUTTON",
					"Séparer résultats par groupes" },
			{ "IDK_SPLITFILE_ORGANIZE_RADIOBUTTON_KEY",
					Integer.valueOf('O') },
			{ "IDS_SPLITFILE_GROUPS_BASED_ON_LABEL",
					"Critères de regroupement :" },
			{ "IDK_SPLITFILE_GROUPS_BASED_ON_LABEL_KEY",
					Integer.valueOf('G') },
			{
					"IDS_SPLITFILE_SORT_FILE_RADIOBUTTON",
					"Trier le fichier par variables de regroupement" },
			{ "IDK_SPLITFILE_SORT_FILE_RADIOBUTTON_KEY",
					Integer.valueOf('S') },
			{ "IDS_SPLITFILE_FILE_SORTED_RADIOBUTTON",
					"Le fichier est déjà trié" },
			{ "IDK_SPLITFILE_FILE_SORTED_RADIOBUTTON_KEY",
					Integer.valueOf('F') },
			{ "IDS_SPLITFILE_CURRENT_STATUS_LABEL",
					"Etat actuel : L'analyse par groupes est désactivée." },
			{
					"IDS_SPLITFILE_COMPARE_CURRENT_STATUS_LABEL",
					"Etat actuel : Comparer :" },
			{
					"IDS_SPLITFILE_ORGANIZE_CURRENT_STATUS_LABEL",
					"Etat actuel : Séparer résultats par :" },
			{
					"ERR_SPLITFILE_ALERT_MI_YES_GROUP_NOT_SELECTED",
					"Si vous voulez que l'ensemble de données soit analysé comme un ensemble de données à imputation multiple,\nles données doivent être scindées par la variable Imputation_ et le bouton radio Comparer les groupes doit être sélectionné.\n\nVoulez-vous poursuivre ou retourner à la boîte de dialogue ?" },
			{
					"ERR_SPLITFILE_ALERT_MI_NO_GROUP_NOT_SELECTED",
					"Si vous voulez que l'ensemble de données soit analysé comme un ensemble de données à imputation multiple,\n le bouton radio Comparer les groupes doit être sélectionné.\n\nVoulez-vous poursuivre ou retourner à la boîte de dialogue ?" },
			{
					"ERR_SPLITFILE_ALERT_MI_ANALYZE_ALL",
					"Si vous voulez que l'ensemble de données soit analysé comme un ensemble de données à imputation multiple,\nl’ensemble de données doit être scindé par la variable Imputation_ et le bouton radio Comparer les groupes doit être sélectionné.\n\nVoulez-vous vraiment désactiver toutes les scissions ?" },
			// Aggregate Data
			{ "IDS_AD_AGGREGATE_DATA",
					"Agréger les données" },
			{ "IDS_AD_SRCLIST_LABEL", " " },
			{ "IDK_AD_SRCLIST_LABEL_KEY",
					Integer.valueOf('#') },
			{ "IDS_AD_FUNCTION_TITLE",
					"Agrégation de données : fonction d'agrégation" },
			{ "IDS_AD_FUNCTION",
					"Fonction…" },
			{ "IDK_AD_FUNCTION_KEY",
					Integer.valueOf('F') },
			{ "IDS_AD_NAME_LABEL",
					"Nom et étiquette..." },
			{ "IDK_AD_NAME_LABEL_KEY",
					Integer.valueOf('N') },
			{ "IDS_AD_BREAK_VARIABLE",
					"Critère(s) d'agrégation :" },
			{ "IDK_AD_BREAK_VARIABLE_KEY",
					Integer.valueOf('B') },
			{
					"IDS_AD_SUMMARIES_VARIABLE",
					"Récapitulatifs de variable(s) :" },
			{ "IDK_AD_SUMMARIES_VARIABLE_KEY",
					Integer.valueOf('S') },
			{ "IDS_AD_NO_OF_CASES",
					"Nombre d'observations" },
			{ "IDK_AD_NO_OF_CASES_KEY",
					Integer.valueOf('C') },
			{ "IDS_AD_NAME", "Nom :" },
			{ "IDK_AD_NAME_KEY", Integer.valueOf('M') },
			{
					"IDS_AD_NAME_DEFAULT_TXT",
					"N_BREAK" },
			{ "IDS_AD_MEAN", "Moyenne" },
			{ "IDK_AD_MEAN_KEY", Integer.valueOf('M') },
			{ "IDS_AD_MEDIAN", "Médiane" },
			{ "IDK_AD_MEDIAN_KEY", Integer.valueOf('N') },
			{ "IDS_AD_SUM", "Somme" },
			{ "IDK_AD_SUM_KEY", Integer.valueOf('S') },
			{ "IDS_AD_DEVIATION",
					"Ecart-type" },
			{ "IDK_AD_DEVIATION_KEY",
					Integer.valueOf('R') },
			{ "IDS_AD_SUMMARY",
					"Statistiques récapitulatives" },
			{ "IDS_AD_FIRST",
					"Première" },
			{ "IDK_AD_FIRST_KEY", Integer.valueOf('F') },
			{ "IDS_AD_LAST", "Dernière" },
			{ "IDK_AD_LAST_KEY", Integer.valueOf('L') },
			{ "IDS_AD_MINIMUM",
					"Minimum" },
			{ "IDK_AD_MINIMUM_KEY",
					Integer.valueOf('U') },
			{ "IDS_AD_MAXIMUM",
					"Maximum" },
			{ "IDK_AD_MAXIMUM_KEY",
					Integer.valueOf('X') },
			{ "IDS_AD_SPECIFIC",
					"Valeurs spécifiques" },
			{ "IDS_AD_WEIGHTED",
					"Pondérés" },
			{ "IDK_AD_WEIGHTED_KEY",
					Integer.valueOf('E') },
			{ "IDS_AD_WEIGHTEDMISSING",
					"Pondérées manquantes" },
			{ "IDK_AD_WEIGHTEDMISSING_KEY",
					Integer.valueOf('G') },
			{ "IDS_AD_UNWEIGHTED",
					"Non pondérées" },
			{ "IDK_AD_UNWEIGHTED_KEY", Integer.valueOf('#') },
			{ "IDS_AD_UNWEIGHTEDMISSING",
					"Non pondérées manquantes" },
			{ "IDK_AD_UNWEIGHTEDMISSING_KEY",
					Integer.valueOf('H') },
			{ "IDS_AD_NUMBER_OF_CASES",
					"Nombre d'observations" },
			{ "IDS_AD_PERCENTAGES",
					"Pourcentages" },
			{ "IDS_AD_PERCENTAGES_ABOVE",
					"Au-dessus" },
			{ "IDK_AD_PERCENTAGES_ABOVE_KEY",
					Integer.valueOf('A') },
			{ "IDS_AD_PERCENTAGES_BELOW",
					"Au-dessous" },
			{ "IDK_AD_PERCENTAGES_BELOW_KEY",
					Integer.valueOf('B') },
			{ "IDS_AD_PERCENTAGES_INSIDE",
					"A l'intérieur" },
			{ "IDK_AD_PERCENTAGES_INSIDE_KEY",
					Integer.valueOf('D') },
			{ "IDS_AD_PERCENTAGES_OUTSIDE",
					"A l'extérieur" },
			{ "IDK_AD_PERCENTAGES_OUTSIDE_KEY",
					Integer.valueOf('O') },
			{ "IDS_AD_FRACTIONS", "Fractions" },
			{ "IDS_AD_FRACTIONS_ABOVE",
					"Au-dessus" },
			{ "IDK_AD_FRACTIONS_ABOVE_KEY",
					Integer.valueOf('V') },
			{ "IDS_AD_FRACTIONS_BELOW",
					"Au-dessous" },
			{ "IDK_AD_FRACTIONS_BELOW_KEY",
					Integer.valueOf('W') },
			{ "IDS_AD_FRACTIONS_INSIDE",
					"A l'intérieur" },
			{ "IDK_AD_FRACTIONS_INSIDE_KEY",
					Integer.valueOf('I') },
			{ "IDS_AD_FRACTIONS_OUTSIDE",
					"A l'extérieur" },
			{ "IDK_AD_FRACTIONS_OUTSIDE_KEY",
					Integer.valueOf('T') },
			{ "IDS_AD_PERCENTAGES_VALUE",
					"Valeur :" },
			{ "IDS_AD_PERCENTAGES_LOW",
					"Faible :" },
			{ "IDS_AD_PERCENTAGES_HIGH",
					"Elevée :" },
			{ "IDS_AD_FRACTIONS_VALUE",
					"Valeur :" },
			{ "IDS_AD_FRACTIONS_LOW", "Faible :" },
			{ "IDS_AD_FRACTIONS_HIGH",
					"Elevée :" },
			{ "IDS_AD_NAMELABEL_TITLE",
					"Agrégation de données : nom et étiquette de variable" },
			{ "IDS_AD_VARIABLE_NAME",
					"Nom :" },
			{ "IDK_AD_VARIABLE_NAME_KEY",
					Integer.valueOf('N') },
			{ "IDS_AD_VARIABLE_LABEL",
					"Etiquette :" },
			{ "IDK_AD_VARIABLE_LABEL_KEY",
					Integer.valueOf('L') },
			{
					"IDS_AD_ADD_VARIABLES",
					"Ajouter des variables agrégées à un ensemble de données actif" },
			{ "IDK_AD_ADD_VARIABLES_KEY",
					Integer.valueOf('D') },
			{
					"IDS_AD_CREATE_DATASET",
					"Créer un nouvel ensemble de données ne contenant que les "
							+ "variables agrégées" },
			{ "IDK_AD_CREATE_DATASET_KEY",
					Integer.valueOf('E') },
			{
					"IDS_AD_WRITE_DATAFILE",
					"Créer un nouveau fichier de données ne contenant que les "
							+ "variables agrégées" },
			{ "IDK_AD_WRITE_DATAFILE_KEY",
					Integer.valueOf('W') },
			{
					"ERR_AD_REPLACE_EXISTING_FILE",
					"Remplacer les anciens %s ?" },
			{
					"IDS_AD_REPLACE_EXISTING_FILE_QUESTION_YES_OPTION",
					"Oui" },
			{
					"IDS_AD_REPLACE_EXISTING_FILE_QUESTION_NO_OPTION",
					"Non" },
			{
					"IDS_AD_FILE_SORTED",
					"Fichier déjà trié sur les critères d'agrégation" },
			{ "IDK_AD_FILE_SORTED_KEY",
					Integer.valueOf('A') },
			{ "IDS_AD_SORT_FILE",
					"Trier le fichier avant l'agrégation" },
			{ "IDK_AD_SORT_FILE_KEY",
					Integer.valueOf('G') },
			{ "IDS_AD_DATASET_NAME",
					"Nom de l'ensemble de données :" },
			{ "IDK_AD_DATASET_NAME_KEY",
					Integer.valueOf('D') },
			{ "IDS_AD_FILE", "Fichier..." },
			{ "IDK_AD_FILE_KEY",
					Integer.valueOf('L') },
			{
					"IDS_AD_FILE_DIALOG_TITLE",
					"Agrégation de données : Spécification de fichiers de résultats" },
			{
					"IDS_AD_FILTER_DESCRIPTION",
					"SPSS Statistics (*.sav)" },
			{
					"IDS_AD_FILE_EXTENSION",
					".sav" },
			{ "IDS_AD_DEFAULT_FILE",
					"aggr.sav" },
			{
					"IDS_AD_AGGREGATED_VARS_TITLE",
					"Variables agrégées" },
			{ "IDS_AD_SAVE_TITLE",
					"Enregistrer" },
			{
					"IDS_AD_OPTIONS_TITLE",
					"Options pour les ensembles de données très volumineux" },
			{
					"ERR_AD_ERR_MESSAGE_SWITCH_VALUES",
					"La valeur du champ situé dans la partie inférieure est plus "
							+ "élevée que celle du champ situé dans la partie supérieure.\n"
							+ "Souhaitez-vous les intervertir ?" },
			{
					"IDS_AD_MATCHING_NAMES_ALERT_TITLE",
					"Agrégation de données : Alerte relative aux noms concordants" },
			{
					"IDS_AD_MATCHING_NAMES_LABEL",
					"%1$d noms de variable agrégée concordent avec les variables du fichier actif. %2$d premiers noms concordants :" },
			{ "IDS_AD_MAKE_NAMES_UNIQUE",
					"Rendre les noms uniques" },
			{ "IDS_AD_OVERWRITE",
					"Remplacer" },
			// Define Variable Properties
			{
					"IDS_DEFINE_VAR_PROPERTIES_SYNTAX_TITLE",
					"Définir les propriétés de variable" },
			{
					"IDS_DEFINE_VAR_PROPERTIES_TITLE",
					"Définir les propriétés de variable" },
			{ "IDS_MEASURE_NOMINAL",
					"Nominales" },
			{ "IDK_MEASURE_NOMINAL_KEY",
					Integer.valueOf('N') },
			{ "IDS_MEASURE_ORDINAL",
					"Ordinales" },
			{ "IDK_MEASURE_ORDINAL_KEY",
					Integer.valueOf('O') },
			{
					"IDS_MEASURE_ORDINAL_OR_NOMINAL",
					"Ordinales ou nominales" },
			{ "IDS_MEASURE_SCALE",
					"Echelle" },
			{ "IDS_TYPE_NUMERIC",
					"Numérique" },
			{ "IDS_TYPE_COMMA", "Virgule" },
			{ "IDS_TYPE_DOT", "Points" },
			{ "IDS_TYPE_SCIENTIFIC",
					"Scientifique" },
			{ "IDS_TYPE_DATE", "Date" },
			{ "IDS_TYPE_DOLLAR", "Dollar" },
			{ "IDS_TYPE_CURRENCY",
					"Devise" },
			{ "IDS_TYPE_PERCENT",
					"Pourcentage" },
			{ "IDS_TYPE_STRING",
					"Chaîne" },
			{ "IDS_TYPE_RETRICTED_NUMERIC",
					"Numérique limité" },
			{ "IDS_SUBTYPE_CCA", "CCA" },
			{ "IDS_SUBTYPE_CCB", "CCB" },
			{ "IDS_SUBTYPE_CCC", "CCC" },
			{ "IDS_SUBTYPE_CCD", "CCD" },
			{ "IDS_SUBTYPE_CCE", "CCE" },
			{ "IDS_DVP_SUGGEST", "Suggérer" },
			{ "IDK_DVP_SUGGEST_KEY",
					Integer.valueOf('S') },
			{
					"IDS_DVP_COPY_FROM_ANTHR_VAR",
					"A partir d'une autre variable..." },
			{ "IDK_DVP_COPY_FROM_ANTHR_VAR_KEY",
					Integer.valueOf('F') },
			{
					"IDS_DVP_COPY_TO_OTHER_VARS",
					"Vers d'autres variables..." },
			{ "IDK_DVP_COPY_TO_OTHER_VARS_KEY",
					Integer.valueOf('O') },
			{ "IDS_DVP_AUTO_LABEL",
					"Etiquettes automatiques" },
			{ "IDK_DVP_AUTO_LABEL_KEY",
					Integer.valueOf('A') },
			{ "IDS_CHECKED_BOX_IMAGE",
					"checked.png" },
			{
					"IDS_UNCHECKED_BOX_IMAGE",
					"unchecked.png" },
			{
					"IDS_DVP_SCANNED_VARLIST",
					"Liste des variables analysées" },

			{
					"IDS_DVP_MINIMIZE_WIDTH",
					"Réduire la largeur" },
			{ "IDK_DVP_MINIMIZE_WIDTH_KEY",
					Integer.valueOf('I') },
			{ "IDK_DVP_SCANNED_VARLIST_KEY",
					Integer.valueOf('C') },
			{
					"IDS_DVP_CURRENT_VARIABLES_COLON",
					"Variable actuelle :" },
			{ "IDS_DVP_LABEL_COLON",
					"Etiquette :" },
			{ "IDK_DVP_LABEL_COLON_KEY",
					Integer.valueOf('L') },
			{
					"IDS_DVP_MEASUREMENT_LEVEL_COLON",
					"Niveau de mesure :" },
			{ "IDK_DVP_MEASUREMENT_LEVEL_COLON_KEY",
					Integer.valueOf('M') },
			{ "IDS_DVP_ROLE_COLON",
					"Rôle :" },
			{ "IDK_DVP_ROLE_COLON_KEY",
					Integer.valueOf('R') },
			{
					"IDS_DVP_UNLABELED_VALS_COLON",
					"Valeurs non étiquetées :" },
			{
					"IDS_DVP_CASES_SCANNED_COLON",
					"Observations analysées :" },
			{ "IDS_DVP_VAL_LIMIT_COLON",
					"Limite de la liste de valeurs :" },

			{
					"IDS_DVP_VALUE_LABEL_GRID_COLON",
					"Grille d'étiquettes de valeur :" },
			{ "IDK_DVP_VALUE_LABEL_GRID_COLON_KEY",
					Integer.valueOf('V') },
			{
					"IDS_DVP_VALUE_LABEL_INFO",
					"Entrez ou modifiez des étiquettes dans la grille. Vous pouvez "
							+ "saisir des valeurs supplémentaires dans la partie inférieure." },
			{ "IDS_DVP_TYPE_COLON",
					"Type :" },
			{ "IDK_DVP_TYPE_COLON_KEY",
					Integer.valueOf('T') },
			{ "IDS_DVP_WIDTH_COLON",
					"Largeur :" },
			{ "IDK_DVP_WIDTH_COLON_KEY",
					Integer.valueOf('W') },
			{ "IDS_DVP_DECIMALS_COLON",
					"Décimales :" },
			{ "IDK_DVP_DECIMALS_COLON_KEY",
					Integer.valueOf('D') },
			{ "ERR_DVP_MIN_WIDTH_WARNING",
					"La largeur minimale sera calculée en fonction du "
							+ "sous-ensemble des observations analysées et des valeurs affichées "
							+ "uniquement." },
			{
					"IDS_DVP_UNLABELED_VALS_TITLE",
					"Valeurs non étiquetées" },
			{
					"IDS_DVP_COPY_PROPERTIES_TITLE",
					"Copier les propriétés" },
			{
					"ERR_DVP_MISSING_COUNT_ERROR_MSG",
					"Seules trois valeurs manquantes peuvent être indiquées." },
			{
					"ERR_DVP_DISTINCT_VALUES_MSG",
					"Toutes les valeurs doivent être distinctes." },
			// value label grid columns
			{ "IDS_DVP_VALUE_LABEL_GRID_COLUMN1",
					"Modifié" },
			{
					"IDS_DVP_VALUE_LABEL_GRID_COLUMN2",
					"Manquant" },
			{
					"IDS_DVP_VALUE_LABEL_GRID_COLUMN3", "Effectif" },
			{ "IDS_DVP_VALUE_LABEL_GRID_COLUMN4",
					"Valeur" },
			{ "IDS_DVP_VALUE_LABEL_GRID_COLUMN5",
					"Etiquette" },
			{
					"IDS_DVP_SUGGEST_TITLE",
					"Définir les propriétés de variable : Suggestion d'un niveau de mesure" },
			{ "IDS_VAR_IS_A_STRING",
					" est une chaîne." },
			{ "IDS_VAR_HAS_CURRENCY",
					" présente un format monétaire." },
			{ "IDS_VAR_HAS_1_OR_2_VALS",
					" possède uniquement 1 ou 2 valeurs." },
			{
					"IDS_VAR_HAS_SOME_NON_INT_VALS",
					" possède certaines valeurs non entières." },
			{ "IDS_VAR_HAS_NEGATIVE_VALS",
					" possède certaines valeurs négatives." },
			{ "IDS_VAR_HAS_SOME_LARGE_VALS",
					" possède certaines valeurs élevées." },
			{ "IDS_VAR_HAS_NO_SMALL_VALS",
					" ne possède aucune valeur faible." },
			{ "IDS_VAR_HAS_MANY_VALS",
					" possède plusieurs valeurs différentes." },
			{
					"IDS_VAR_HAS_SMALL_NONNEG_INT_VAL",
					" ne possède que des valeurs faibles, non négatives et entières, "
							+ "et ne possède aucun nombre élevé de valeurs différentes." },
			{ "IDS_DVP_SUGGEST_VARIABLE_COLON",
					"Variable :" },
			{
					"IDS_DVP_SUGGEST_CURR_LEVEL_COLON",
					"Niveau de mesure actuel :" },
			{
					"IDS_DVP_SUGGEST_SUGGESTED_LEVEL_COLON",
					"Niveau suggéré :" },
			{ "IDS_DVP_EXPLANATION_COLON",
					"Explication :" },
			{
					"IDS_DVP_SUGGEST_DETAILS",
					"Un niveau nominal est un niveau où le classement des valeurs "
							+ "de variables n'est pas naturel (par exemple, les noms de pays).\n\n"
							+ "Un niveau ordinal est un niveau où l'ordre des valeurs de "
							+ "variables est naturel mais où les différences entre les "
							+ "valeurs ne sont pas significatives (par exemple, "
							+ "l'importance d'une position politique codée "
							+ "« faible », « moyenne » et « élevée »).\n\n"
							+ "Un niveau d'échelle est un niveau où les différences entre les "
							+ "valeurs de variables sont comparables (par exemple, l'âge en "
							+ "années).\n\n"
							+ "Le niveau de mesure suggéré est basé sur des règles empiriques et "
							+ "ne remplace pas le jugement de l'utilisateur.\n\n"
							+ "SPSS Statistics utilise dans certains cas le niveau de mesure "
							+ "pour déterminer si la variable définit des modalités dans un "
							+ "tableau ou un diagramme, ou si elle doit être récapitulée." },
			{
					"IDS_DVP_SCANNER_MSG",
					"Analyse des observations. Veuillez patienter." },
			{ "IDS_DVP_SCANNER_STOP",
					"Arrêter" },
			{ "IDS_DVP_VAR_HEADERS_UNLABELED",
					"Non étiqueté" },
			{ "IDS_DVP_VAR_HEADERS_MEASUREMENT",
					"Mesure" },
			{ "IDS_DVP_VAR_HEADERS_ROLE",
					"Rôle" },
			{ "IDS_DVP_VAR_HEADERS_VARIABLE",
					"Variable" },
			{
					"IDS_DVP_GATING_USE",
					"Servez-vous de cet utilitaire pour étiqueter les valeurs de "
							+ "variables et définir d'autres propriétés après l'analyse des "
							+ "données. \n\nSélectionnez les variables à analyser. Elles "
							+ "doivent être qualitatives (nominales ou ordinales) pour de "
							+ "meilleurs résultats. Vous pouvez modifier le paramètre de "
							+ "niveau de mesure dans le panel suivant." },
			{ "IDS_DVP_GATING_VARIABLES_COLON",
					"Variables :" },
			{
					"IDK_DVP_GATING_VARIABLES_COLON_KEY",
					Integer.valueOf('V') },
			{
					"IDS_DVP_GATING_VARS_TO_SCAN_COLON",
					"Variables à analyser :" },
			{
					"IDK_DVP_GATING_VARS_TO_SCAN_COLON_KEY",
					Integer.valueOf('S') },
			{
					"IDS_DVP_GATING_CASES_LIMIT",
					"Nombre maximal d'observations analysées pour :" },
			{
					"IDK_DVP_GATING_CASES_LIMIT_KEY",
					Integer.valueOf('L') },
			{
					"IDS_DVP_GATING_VALUES_LIMIT",
					"Nombre maximal de valeurs affichées pour :" },
			{
					"IDK_DVP_GATING_VALUES_LIMIT_KEY",
					Integer.valueOf('N') },

			// copy of variable properties
			{ "IDS_DVP_COPY", "Copier" },
			{
					"IDS_DVP_COPY_TO_TITLE",
					"Appliquer les étiquettes et le niveau à" },
			{
					"IDS_DVP_COPY_FROM_TITLE",
					"Appliquer les étiquettes et le niveau à partir de" },
			{ "IDS_DVP_COPY_VARIABLES_COLON",
					"Variables :" },
			{
					"IDK_DVP_COPY_VARIABLES_COLON_KEY",
					Integer.valueOf('V') },
			{
					"IDS_DVP_COPY_TO_DESC",
					"Sélectionner les variables dans lesquelles les étiquettes de "
							+ "valeur, le niveau de mesure, le rôle, la définition de la "
							+ "valeur manquante et le format de la variable actuelle seront "
							+ "copiés. (Les étiquettes de valeur et les valeurs manquantes "
							+ "sont fusionnées.)" },
			{
					"IDS_DVP_COPY_FROM_DESC",
					"Sélectionner la variable dont les étiquettes de valeur, le "
							+ "niveau de mesure, le rôle, la définition de la valeur manquante "
							+ "et le format seront copiés dans la variable actuelle. (Les "
							+ "étiquettes de valeur et les valeurs manquantes sont fusionnées)." },

			{ "IDS_DVP_MISSING_LABEL_SUFFIX",
					" (Manquant)" },
			{ "IDS_DVP_NONE", "aucun" },

			{
					"IDS_DVP_DISCARD_CHANGES",
					"Annuler les modifications apportées à toutes les variables ?" },
			{
					"ERR_DVP_DECIMAL_TOO_LONG_ERR_MSG",
					"Le nombre de décimales est trop important par rapport à la largeur du champ." },
			{
					"ERR_DVP_DECIMAL_DEC_PLACES_GREATER_ERR_MSG",
					"La largeur moins le nombre de décimales doit être égale ou supérieure à 2 pour les devises." }, 
			// custom variable attributes
			{ "IDS_DVP_ATTRIBUTES_BUTTON", "Attributs..." },
			{ "IDK_DVP_ATTRIBUTES_BUTTON_KEY",
					Integer.valueOf('B') },
			{
					"ERR_INCORRECT_VAL_FOR_VAR_TYPE",
					"Valeur de type de variable incorrecte." },
			{ "IDS_DVP_ATTRIBUTES_TITLE",
					"Attributs de variable personnalisés" },
			{ "IDS_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL",
					"Attributs personnalisés pour" },
			{ "IDK_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL_KEY",
							Integer.valueOf('U') },
			{ "IDS_DVP_ATTRIBUTES_NAME", "Nom" },
			{ "IDS_DVP_ATTRIBUTES_VALUE", "Valeur" },
			{ "IDS_DVP_ATTRIBUTES_ADD_BUTTON", "Ajouter" },
			{ "IDK_DVP_ATTRIBUTES_ADD_BUTTON_KEY",
					Integer.valueOf('A') },
			{ "IDS_DVP_ATTRIBUTES_DELETE_BUTTON",
					"Suppr" },
			{ "IDK_DVP_ATTRIBUTES_DELETE_BUTTON_KEY",
					Integer.valueOf('D') },
			{ "IDS_DVP_ATTRIBUTES_ARRAY", "Tableau..." },
			{
					"ERR_DVP_ATTRIBUTES_SAME_VARNAME",
					"Un autre attribut personnalisé de la variable utilise déjà le "
							+ "nom {0}. Choisissez un nom différent pour le nouvel attribut "
							+ "personnalisé." },
			{
					"ERR_DVP_ATTRIBUTES_ILLEGAL_CHARACTER",
					"Le nom d'attribut contient un caractère interdit." },
			{
					"ERR_DVP_ATTRIBUTES_INVALID_VARNAME",
					"Le nom d'un attribut personnalisé doit suivre les règles de "
							+ "dénomination des variables. Reportez-vous à la documentation "
							+ "sur l'appellation des variables et choisissez un nom différent "
							+ "pour le nouvel attribut personnalisé." },
			{
					"ERR_DVP_ATTRIBUTES_SYSTEM_VARNAME",
					"Le caractère $ est réservé aux attributs définis SPSS. Choisissez un nom différent qui ne commence pas par le caractère $." },			
                        // warning for the Delete button
			{ "ERR_DVP_ATTRIBUTES_DELETE_BUTTON_WARNING",
						"Supprimer l''attribut personnalisé {0} de {1}." },
                        // date format strings
			{ "IDS_FORMAT_DATE_STRING1",
					"jj-mmm-aaaa" },
			{ "IDS_FORMAT_DATE_STRING2",
					"jj-mmm-aa" },
			{ "IDS_FORMAT_DATE_STRING3",
					"mm/jj/aaaa" },
			{ "IDS_FORMAT_DATE_STRING4",
					"mm/jj/aa" },
			{ "IDS_FORMAT_DATE_STRING5",
					"jj.mm.aaaa" },
			{ "IDS_FORMAT_DATE_STRING6",
					"jj.mm.aa" },
			{ "IDS_FORMAT_DATE_STRING7",
					"aaaa/mm/jj" },
			{ "IDS_FORMAT_DATE_STRING8",
					"aa/mm/jj" },
			{ "IDS_FORMAT_DATE_STRING9",
					"aajjj" },
			{
					"IDS_FORMAT_DATE_STRING10",
					"aaaajjj" },
			{
					"IDS_FORMAT_DATE_STRING11",
					"t T aaaa" },
			{
					"IDS_FORMAT_DATE_STRING12",
					"t T aa" },
			{
					"IDS_FORMAT_DATE_STRING13",
					"mmm aaaa" },
			{
					"IDS_FORMAT_DATE_STRING14",
					"mmm aa" },
			{
					"IDS_FORMAT_DATE_STRING15",
					"ss SE aaaa" },
			{
					"IDS_FORMAT_DATE_STRING16",
					"ss SE aa" },
			{
					"IDS_FORMAT_DATE_STRING17",
					"jj-mmm-aaaa hh:mm" },
			{
					"IDS_FORMAT_DATE_STRING18",
					"jj-mmm-aaaa hh:mm:ss" },
			{
					"IDS_FORMAT_DATE_STRING19",
					"jj-mmm-aaaa hh:mm:ss:ss" },
			{
					"IDS_FORMAT_DATE_STRING20",
					"hh:mm" },
			{
					"IDS_FORMAT_DATE_STRING21",
					"hh:mm:ss" },
			{
					"IDS_FORMAT_DATE_STRING22",
					"hh:mm:ss:ss" },
			{
					"IDS_FORMAT_DATE_STRING23",
					"jjj hh:mm" },
			{
					"IDS_FORMAT_DATE_STRING24",
					"jjj hh:mm:ss" },
			{
					"IDS_FORMAT_DATE_STRING25",
					"jjj hh:mm:ss:ss" },
			{
					"IDS_FORMAT_DATE_STRING26",
					"Lundi, mardi,..." },
			{
					"IDS_FORMAT_DATE_STRING27",
					"Lun, mar, mer,..." },
			{
					"IDS_FORMAT_DATE_STRING28",
					"Janvier, février,..." },
			{
					"IDS_FORMAT_DATE_STRING29",
					"Jan, fév, mar,..." },
			// string resources for the dialog Copy Data Properties
			{
					"IDS_COPY_DATA_PROPERTRIES_TITLE",
					"Copie des propriétés de données" },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP1_TITLE",
					"Copier des propriétés de données – Etape 1 sur 5" },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP1_WELCOME",
					"Bienvenue dans l'assistant Copier des propriétés de données." },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP1_MESSAGE",
					"La fonction Copier des propriétés de données permet "
							+ "de copier les propriétésde variable et d’ensemble de données à partir d'un ensemble de données ouvert "
							+ "ou un fichier de données SPSS Statistics externe vers l'ensemble de données actif.\n\n"
							+ "Vous pouvez également copier les propriétés d'une variable vers une autre dans l'ensemble "
							+ "de données actif.\n\n"
							+ "Les propriétés de données sont copiées mais pas les valeurs de données." },
			{ "IDS_CHOOSE_SOURCE",
					"Choisir la source des propriétés" },
			{ "IDS_OPEN_DATASET",
					"Un ensemble de données ouvert" },
			{ "IDK_OPEN_DATASET_KEY",
					Integer.valueOf('D') },
			{
					"IDS_OPEN_EXTERNAL_DATASET",
					"Un fichier de données SPSS Statistics externe" },
			{ "IDK_OPEN_EXTERNAL_DATASET_KEY",
					Integer.valueOf('A') },
			{ "IDS_ACTIVE_DATASET",
					"L'ensemble de données actif" },
			{ "IDK_ACTIVE_DATASET_KEY",
					Integer.valueOf('T') },
			{ "IDS_BROWSE_BUTTON", "Parcourir..." },
			{ "IDK_BROWSE_BUTTON_KEY",
					Integer.valueOf('B') },
			{ "IDS_SPSS_DATAFILE_FILTER",
					"SPSS Statistics (*.sav)" },
			{ "IDS_SPSS_DATAFILE_EXT",
					"sav" },
			{ "IDS_SPSS_DATAFILE_OPEN",
					"Ouvrir" },
			{
					"ERR_FILE_OPENING_ERROR_MSG",
					"Le fichier %s\nn'existe pas ou n'est pas un fichier de données SPSS Statistics." },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP2_TITLE",
					"Copier des propriétés de données – Etape 2 sur 5" },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP2_WELCOME",
					"Copier des propriétés de données – Choisir des variables source et cible" },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP2_MESSAGE",
					"Une variable est concordante si le nom et le type de base "
							+ "(numérique ou chaîne et longueur de chaîne) sont identiques. Les "
							+ "propriétés particulières à appliquer sont indiquées dans les "
							+ "panels suivants. Cliquez avec le bouton droit de la souris sur "
							+ "une variable pour en voir les propriétés." },
			{
					"IDS_APPLY_TO_MATCHING_RADIO",
					"Application des propriétés provenant de variables de "
							+ "l'ensemble de données source aux variables concordantes de "
							+ "l'ensemble de données actif." },
			{ "IDK_APPLY_TO_MATCHING_RADIO_KEY",
					Integer.valueOf('A') },
			{
					"IDS_APPLY_TO_MATCHING_RADIO_MESSAGE",
					"Sélectionnez dans la liste source les variables dont les "
							+ "propriétés seront copiées vers les variables concordantes dans "
							+ "l'ensemble de données actif." },
			{
					"IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX",
					"Création des variables concordantes dans l'ensemble de données "
							+ "actif si elles n'existent pas déjà." },
			{ "IDK_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_KEY",
							Integer.valueOf('C') },
			{
					"IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_MESSAGE",
					"Sélectionnez dans la liste source les variables dont les "
							+ "propriétés seront copiées vers les variables concordantes ou "
							+ "celles qui doivent être créées dans l'ensemble de données actif "
							+ "si elles n'existent pas déjà." },
			{
					"IDS_APPLY_FROM_SINGLE_RADIO",
					"Application des propriétés d'une variable source unique sur des "
							+ "variables sélectionnées de même type d'un ensemble de données actif." },
			{ "IDK_APPLY_FROM_SINGLE_RADIO_KEY",
					Integer.valueOf('R') },
			{
					"IDS_APPLY_FROM_SINGLE_MESSAGE",
					"Sélectionnez dans la liste source une variable dont les "
							+ "propriétés seront copiées et, dans la liste cible, au moins une "
							+ "variable à laquelle les propriétés seront appliquées." },
			{
					"IDS_APPLY_DATASET_PROPERTIES_ONLY_RADIO",
					"Appliquer des propriétés d'un ensemble de données uniquement, sans sélection de variable" },
			{ "IDK_APPLY_DATASET_PROPERTIES_ONLY_RADIO_KEY",
							Integer.valueOf('O') },
			{ "IDS_APPLY_DATASET_PROPERTIES_ONLY_MESSAGE",
							"Cliquez sur Suivant pour sélectionner les propriétés de l'ensemble de données. " },

			{
					"IDS_COPY_DATA_SOURCE_VARIABLES",
					"Variables de l'ensemble de données source :" },
			{
					"IDK_COPY_DATA_SOURCE_VARIABLES_KEY",
					Integer.valueOf('S') },
			{
					"IDS_ACTIVE_VARIABLES",
					"Variables de l'ensemble de données actif :" },
			{
					"IDK_MATCHING_ACTIVE_DATASET_KEY",
					Integer.valueOf('D') },
			{ "IDS_SELECTED_VARIABLES",
					"Variables sélectionnées : " },
			{ "IDS_MATHCING_VARIABLES",
					"Variables concordantes : " },
			{ "IDS_VARIABLES_TO_CREATE",
					"Variables à créer : " },
			{
					"IDS_MATCHING_ACTIVE_DATASET",
					"Ensemble de données actif concordant" },
			{ "ERR_NO_VARIABLES_SELECTED_ERROR_MSG",
					"Aucune variable n'est sélectionnée." },
			{
					"ERR_NO_VARIABLES_SELECTED_APPLY_DATASET_PROPERTIES_ERROR",
					"Aucune variable n'est sélectionnée. Cliquez sur OK pour n'appliquer que les propriétés de l'ensemble de données." },

			{
					"IDS_COPY_DATA_PROPERTRIES_STEP3_TITLE",
					"Copier des propriétés de données – Etape 3 sur 5" },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME",
					"Copier des propriétés de données – Choisir des propriétés de variable à copier" },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME2",
					"Sélectionnez les propriétés de variable à copier vers l'ensemble de données actif." },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP3_MESSAGE",
					"Pour les étiquettes de valeur, vous pouvez choisir de remplacer "
							+ "les valeurs existantes ou de les fusionner avec des propriétés "
							+ "d'ensemble de données actif dans la mesure du possible.  "
							+ "Lors de la fusion, l'ensemble de données actif est prioritaire.\n\n"
							+ "Les propriétés vides dans les variables source ne remplaceront jamais les propriétés de variable cible.\n\n"
							+ "Pour chaque variable créée, toutes les propriétés seront copiées." },

			{
					"IDS_VARIABLE_PROPERTIES_TO_COPY",
					"Propriétés de variable à copier pour les variables sélectionnées "
							+ "existantes" },
			{ "IDS_REPLACE_RADIO", "Remplacer" },
			{ "IDK_REPLACE_RADIO_KEY",
					Integer.valueOf('R') },
			{ "IDS_MERGE_RADIO", "Fusionner" },
			{ "IDK_MERGE_RADIO_KEY",
					Integer.valueOf('M') },
			{ "IDS_VALUE_LABELS",
					"Etiquettes de valeurs" },
			{ "IDK_VALUE_LABELS_KEY",
					Integer.valueOf('V') },
			{ "IDS_CUSTOM_ATTRIBUTES",
					"Attributs personnalisés" },
			{ "IDK_CUSTOM_ATTRIBUTES_KEY",
					Integer.valueOf('U') },
			{ "IDS_MISSING_VALUES",
					"Valeurs manquantes" },
			{ "IDK_MISSING_VALUES_KEY",
					Integer.valueOf('S') },
			{ "IDS_VARIABLE_LABEL",
					"l'étiquette Variable" },
			{ "IDK_VARIABLE_LABEL_KEY",
					Integer.valueOf('L') },
			{ "IDS_MEASUREMENT_LEVEL",
					"Niveau de mesure" },
			{ "IDK_MEASUREMENT_LEVEL_KEY",
					Integer.valueOf('E') },
			{ "IDS_ROLE", "Rôle" },
			{ "IDK_ROLE_KEY", Integer.valueOf('L') },
			{ "IDS_VARIABLE_FORMATS",
					"Formats" },
			{ "IDK_VARIABLE_FORMATS_KEY",
					Integer.valueOf('O') },
			{ "IDS_VARIABLE_ALIGNMENT",
					"Alignement" },
			{ "IDK_VARIABLE_ALIGNMENT_KEY",
					Integer.valueOf('A') },
			{
					"IDS_DATA_EDITOR_COLUMN_WIDTH",
					"Largeur des colonnes dans l'éditeur de données" },
			{
					"IDK_DATA_EDITOR_COLUMN_WIDTH_KEY",
					Integer.valueOf('C') },

			{
					"IDS_COPY_DATA_PROPERTRIES_STEP4_TITLE",
					"Copier des propriétés de données – Etape 4 sur 5" },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME",
					"Copier des propriétés de données – Choisir des propriétés d'ensemble de données à copier" },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME2",
					"Sélectionnez les propriétés d'ensemble de données à copier vers l'ensemble de données actif." },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP4_MESSAGE",
					"Pour certaines propriétés, vous pouvez choisir de remplacer "
							+ "les valeurs existantes ou de les fusionner avec les propriétés "
							+ "source dans la mesure du possible.  "
							+ "Lors de la fusion, l'ensemble de données actif est prioritaire.\n\n"
							+ "Les vecteurs multiréponses et les ensembles de variables qui ne "
							+ "seraient pas valides dans l'ensemble de données actif seront ignorés." },

			{
					"IDS_DATASET_PROPERTIES_TO_COPY",
					"Propriétés d'ensemble de données à copier" },
			{
					"IDS_MULTIPLE_RESPONSE_SETS",
					"Vecteurs de réponses multiples" },
			{ "IDK_MULTIPLE_RESPONSE_SETS_KEY",
					Integer.valueOf('U') },
			{
					"IDS_VARIABLE_SETS",
					"Groupes de Variables" },
			{
					"IDK_VARIABLE_SETS_KEY",
					Integer.valueOf('E') },
			{
					"IDS_DATASET_DOCUMENTS",
					"Documents" },
			{ "IDK_DATASET_DOCUMENTS_KEY",
					Integer.valueOf('D') },
			{
					"IDS_DATASET_CUSTOM_ATTRIBUTES",
					"Attributs personnalisés" },
			{
					"IDK_DATASET_CUSTOM_ATTRIBUTES_KEY",
					Integer.valueOf('C') },
			{
					"IDS_WEIGHT_SPECIFICATION",
					"Spécification de pondération" },
			{
					"IDK_WEIGHT_SPECIFICATION_KEY",
					Integer.valueOf('H') },
			{
					"IDS_FILE_LABEL",
					"Etiquette de fichier" },
			{ "IDK_FILE_LABEL_KEY",
					Integer.valueOf('F') },
			{
					"IDS_COPY_DATA_PROPERTRIES_STEP5_TITLE",
					"Copier des propriétés de données – Etape 5 sur 5" },

			{ "IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME",
					"Terminer" },

			{
					"IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME_MAC",
					"Terminer" },

			{
					"IDS_VARIABLE_PROPERTIES",
					"Variables auxquelles les propriétés seront appliquées : " },
			{ "IDS_VARIABLE_TO_COPY",
					"Variables à copier : " },
			{
					"IDS_DATASET_PROPERTIES",
					"Propriétés d'ensemble de données à copier : " },
			{ "IDS_EXECUTE_SYNTAX",
					"Exécuter la commande" },
			{ "IDK_EXECUTE_SYNTAX_KEY",
					Integer.valueOf('E') },
			{
					"IDS_PASTE_SYNTAX",
					"Coller la commande dans une fenêtre de syntaxe" },
			{ "IDK_PASTE_SYNTAX_KEY",
					Integer.valueOf('P') },
			// Add Variables dialog

			{
					"IDS_ADD_VARS_TITLE",
					"Ajouter des variables" },

			{
					"IDS_ADD_VARIABLES_BASE_TITLE",
					"Ajouter des variables à" },
			{
					"IDS_ADD_VARIABLES_TITLE",
					"Ajouter des variables à partir de" },
			{ "IDS_RENAME", "Renommer…" },
			{ "IDK_RENAME_KEY",
					Integer.valueOf('A') },
			{ "IDS_ADD_VARIABLES_BROWSE",
					"Parcourir..." },
			{ "IDK_ADD_VARIABLES_BROWSE_KEY",
					Integer.valueOf('B') },
			{
					"IDS_ADD_VARIABLES_EXTERNAL_RADIO",
					"Un fichier de données SPSS Statistics externe" },
			{ "IDK_ADD_VARIABLES_EXTERNAL_RADIO_KEY",
					Integer.valueOf('A') },
			{ "IDS_ADD_VARIABLES_OPEN_DATASET_RADIO",
					"Un ensemble de données ouvert" },
			{ "IDK_ADD_VARIABLES_OPEN_DATASET_RADIO_KEY",
					Integer.valueOf('O') },
			{ "IDS_CONTINUE",
					"Poursuivre" },
			{ "IDK_CONTINUE_KEY",
					Integer.valueOf('C') },
			{ "IDS_CANCEL", "Annuler" },
			{ "IDK_CANCEL_KEY",
					Integer.valueOf('C') },
			{ "IDS_ADD_VARIABLES_HELP",
					"Aide" },
			{ "IDK_ADD_CASE_HELP_KEY",
					Integer.valueOf('A') },

			{
					"IDS_ADD_VARIABLES_BASE_TOP_LABEL",
					"Sélectionner un ensemble de données dans la liste des ensembles "
							+ "de données ouverts ou dans un fichier pour le fusionner avec "
							+ "l'ensemble de données actif" },
			{
					"IDS_ADD_VARIABLES_BASE_BOTTOM_LABEL",
					"Les fichiers de données non-SPSS Statistics doivent être ouverts dans SPSS Statistics pour pouvoir être utilisés lors d'une fusion." },

			{
					"IDS_ADD_EXCLUDE_VARIABLES_LABEL",
					"Variables exclues :" },
			{ "IDK_ADD_EXCLUDE_VARIABLES_LABEL_KEY",
					Integer.valueOf('E') },
			{
					"IDS_ADD_VARIABLES_ACTIVE_DATA_SET_LABEL",
					"Nouvel ensemble de données actif :" },
			{
					"IDK_ADD_VARIABLES_ACTIVE_DATA_SET_LABEL_KEY",
					Integer.valueOf('N') },
			{ "IDS_ADD_VARIABLES_KEY_VAR_LABEL",
					"Variables-clés :" },
			{ "IDK_ADD_VARIABLES_KEY_VAR_LABEL_KEY",
					Integer.valueOf('V') },
			{
					"IDS_ADD_VARIABLES_MATCH_CASES_CHECK",
					"Apparier les observations sur les clés des fichiers triés" },
			{
					"IDS_ADD_VARIABLES_BOTH_FILES_RADIO",
					"Les deux fichiers comportent des observations" },
			{ "IDK_ADD_VARIABLES_BOTH_FILES_RADIO_KEY",
					Integer.valueOf('B') },
			{
					"IDS_ADD_VARIABLES_NON_ACTIVE_RADIO",
					"L'ensemble de données non actif est un table de référence" },
			{ "IDK_ADD_VARIABLES_NON_ACTIVE_RADIO_KEY",
					Integer.valueOf('K') },
			{
					"IDS_ADD_VARIABLES_ACTIVE_RADIO",
					"L'ensemble de données actif est un table de référence" },
			{ "IDK_ADD_VARIABLES_ACTIVE_RADIO_KEY",
					Integer.valueOf('A') },
			{
					"IDS_ADD_VARIABLES_SOURCE_CHECK",
					"Indiquer le fichier source sous forme de variable :" },
			{ "IDK_ADD_VARIABLES_SOURCE_CHECK_KEY",
					Integer.valueOf('I') },
			{
					"IDS_ADD_VARIABLES_INITIAL_INDICATE_TEXT",
					"source01" },

			{
					"ERR_ADD_VARIABLES_BOTH_FILE_VARIABLE",
					"Les variables-clés doivent apparaître dans les deux fichiers." },
			{
					"ERR_ADD_VARIABLES_BOTH_VAR_LENGTH_TYPE",
					"Les variables sont de longueur ou de type différent" },
			{
					"ERR_ADD_VARIABLES_RENAME_INVALID_FILENAME_ERROR",
					"Impossible de trouver le fichier sur le disque." },

			{
					"IDS_ADD_VARIABLES_SOURCE_RENAME_LABEL",
					"Nouveau nom :" },
			{
					"ERR_ADD_VARIABLES_INDICATE_SOURCE_TEXT_EMPTY",
					"La longueur des noms de variable doit être comprise entre 1 et "
							+ "64 octets." },
			{ "ERR_ADD_VARIABLES_NAME_EXIST",
					"Le nouveau nom existe déjà." },
			{
					"ERR_ADD_VARIABLES_NAME_EXIST_WORKING_DATA_FILE",
					"Ce nom apparaît déjà dans le nouveau fichier de données de "
							+ "travail." },
			{
					"ERR_ADD_VARIABLES_NAME_USE_PAIR_BUTTON",
					"Le nouveau fichier de données de travail ne peut pas contenir "
							+ "deux variables portant le même nom. Utilisez le bouton Paire pour "
							+ "associer les variables." },
			{
					"ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE",
					"Les variables d'une paire doivent être de type et de "
							+ "longueur identiques." },
			{
					"IDS_ADD_VARIABLES_SOURCE_ACTIVE_DATASET_LABEL",
					"(*)=Ensemble de données actif" },
			{
					"IDS_ADD_VARIABLES_SOURCE_FILE_DATASET_LABEL",
					"(+)=" },

			{
					"IDS_ADD_VARIABLES_BASE_FILE_EXT",
					".sav" },
			{
					"IDS_ADD_VARIABLES_BASE_FILE_DESC",
					"SPSS Statistics (*.sav)" },
			{
					"ERR_ADD_VARIABLES_KEYED_MATCH_WARNING",
					"Avertissement : la concordance codée échouera si les données "
							+ "ne sont pas triées dans l'ordre croissant des variables-clés." },

			{
					"IDS_ADD_VARIABLES_OPEN_FILE_TITLE",
					"Ajouter des variables: Lecture du fichier" },
			{
					"ERR_ADD_VARIABLES_RENAME_NAME_EXIST_WARNING",
					"New Name already exists" },
			{
					"ERR_INDICATE_NAME_IN_USE",
					"Le nom \"Indiquer le fichier source de la variable\" est déjà inclus dans la liste du nouveau fichier de travail." },

			// Restructure Data Wizard

			{
					"IDS_REST_WEL_TITLE",
					"Assistant de restructuration des données" },
			{
					"IDS_REST_WEL_HEAD1",
					"Bienvenue dans l'Assistant de restructuration des données !" },
			{
					"IDS_REST_WEL_HEAD2",
					"Cet assistant vous aide à restructurer en différents groupes "
							+ "d'observations associées (lignes) les données provenant de "
							+ "plusieurs variables (colonnes) d'une seule observation ou "
							+ "inversement. Vous pouvez également choisir de transposer vos "
							+ "données." },
			{
					"IDS_REST_WEL_HEAD3",
					"L'assistant remplace l'ensemble de données actuel par les "
							+ "données restructurées. La restructuration de données est "
							+ "irréversible." },
			{ "IDS_REST_WEL_BODY1",
					"Que voulez-vous faire ?" },
			{
					"ERR_REST_WEL_WARN",
					"Un filtre est actif pour le fichier de données en cours. La "
							+ "restructuration de données sera appliquée à toutes les observations "
							+ "et le paramètre de filtre sera actif dans le fichier restructuré." },
			{
					"IDS_REST_WEL_VAR2CASES_RADIO",
					"Restructurer les variables sélectionnées en observations" },
			{ "IDK_REST_WEL_VAR2CASES_RADIO_KEY",
					Integer.valueOf('C') },
			{
					"IDS_REST_WEL_CASES2VAR_RADIO",
					"Restructurer les observations sélectionnées en variables" },
			{ "IDK_REST_WEL_CASES2VAR_RADIO_KEY",
					Integer.valueOf('V') },
			{ "IDS_REST_WEL_TRASPOSE_RADIO",
					"Transposer toutes les données" },
			{ "IDK_REST_WEL_TRASPOSE_RADIO_KEY",
					Integer.valueOf('T') },
			{
					"IDS_REST_WEL_VAR2CASES_TEXT",
					"Utilisez cette option lorsque chaque observation présente dans "
							+ "vos données en cours possède des variables que vous souhaiteriez "
							+ "réorganiser en groupes d'observations associées dans le nouvel "
							+ "ensemble de données." },
			{
					"IDS_REST_WEL_CASES2VAR_TEXT",
					"Utilisez cette option lorsque vous souhaitez réorganiser des "
							+ "groupes d'observations associées, de sorte que les données de "
							+ "chaque groupe soient représentées sous la forme d'une seule "
							+ "observation dans le nouvel ensemble de données." },
			{
					"IDS_REST_WEL_TRASPOSE_TEXT",
					"Toutes les observations deviendront des variables et les "
							+ "variables sélectionnées deviendront des observations dans "
							+ "le nouvel ensemble de données. (Lorsque vous sélectionnez "
							+ "cette option, l'assistant se ferme et la boîte de dialogue "
							+ "Transposer apparaît.)" },

			{
					"IDS_REST_C2V_SELVAR_TITLE",
					"Assistant de restructuration des données – Etape 2 sur 5" },
			{
					"IDS_REST_C2V_SELVAR_HEAD1",
					"Observations en variables : Sélectionner les variables" },
			{
					"IDS_REST_C2V_SELVAR_HEAD2",
					"Les données provenant de groupes d'observations du fichier en "
							+ "cours seront restructurées en observations uniques dans le nouveau "
							+ "fichier." },
			{
					"IDS_REST_C2V_SELVAR_HEAD3",
					"Choisissez les variables identifiant des groupes d'observations "
							+ "en déplaçant ces variables vers la liste Variable de l'identificateur. "
							+ "Si vous le souhaitez, vous pouvez également sélectionner Variables d'index." },
			{
					"IDS_REST_C2V_SELVAR_HEAD4",
					"Les variables restant dans la liste de variables du fichier en "
							+ "cours contiennent des données qui varient au sein d'un groupe "
							+ "d'observations ou des données qui ne varient pas." },
			{
					"IDS_REST_C2V_SELVAR_HEAD5",
					"Une variable dont les données varient deviendra un groupe de "
							+ "nouvelles variables dans le fichier restructuré. Une variable dont "
							+ "les données ne varient pas sera copiée vers le nouveau fichier." },
			{
					"IDS_VAR_CURR_FILE_LABEL",
					"Variables du fichier en cours :" },
			{
					"IDK_VAR_CURR_FILE_LABEL_KEY",
					Integer.valueOf('C') },
			{
					"IDS_IDENTIFIER_VAR_LABEL",
					"Variable(s) de l'identificateur :" },
			{
					"IDK_IDENTIFIER_VAR_LABEL_KEY",
					Integer.valueOf('D') },
			{ "IDS_INDEX_VAR_LABEL",
					"Variable(s) d'index :" },
			{
					"IDK_INDEX_VAR_LABEL_KEY",
					Integer.valueOf('X') },

			{
					"IDS_REST_C2V_SORTDATA_TITLE",
					"Assistant de restructuration des données – Etape 3 sur 5" },
			{
					"IDS_REST_C2V_SORTDATA_HEAD1",
					"Observations en variables : Tri des données" },
			{
					"IDS_REST_C2V_SORTDATA_HEAD2",
					"Les variables que vous avez utilisées pour identifier les groupes "
							+ "d'observations du fichier en cours doivent être triées afin que le "
							+ "fichier puisse être restructuré. Dans le doute, sélectionnez Oui." },
			{
					"IDS_REST_C2V_SORTDATA_BODY1",
					"Trier les données en cours ?" },
			{
					"IDS_REST_C2V_SORTDATA_YES_RADIO",
					"Oui, les données seront triées par variables d'identificateur et "
							+ "variables d'index" },
			{ "IDK_REST_C2V_SORTDATA_YES_RADIO_KEY",
					Integer.valueOf('Y') },
			{ "IDS_REST_C2V_SORTDATA_NO_RADIO",
					"Non, utiliser les données telles qu'elles sont triées" },
			{ "IDK_REST_C2V_SORTDATA_NO_RADIO_KEY",
					Integer.valueOf('O') },

			{ "IDS_REST_C2V_OPTIONS_TITLE",
					"Assistant de restructuration des données – Etape 4 sur 5" },
			{
					"IDS_REST_C2V_OPTIONS_HEAD1",
					"Observations en variables : Options" },
			{
					"IDS_REST_C2V_OPTIONS_HEAD2",
					"Au cours de cette étape, vous pouvez définir des options qui "
							+ "seront appliquées au fichier de données restructuré." },
			{
					"IDS_ORDER_VAR_GROUP_TITLE",
					"Ordre des nouveaux groupes de variables" },
			{ "IDS_INDICATOR_VAR_TITLE",
					"Variables indicatrices" },
			{
					"IDS_CREATE_INDICATOR_VAR_RADIO",
					"Créer des variables indicatrices" },
			{ "IDK_CREATE_INDICATOR_VAR_RADIO_KEY",
					Integer.valueOf('E') },
			{
					"IDS_ROOT_NAME_VAR_LABEL",
					"Nom racine :" },
			{ "IDK_ROOT_NAME_VAR_LABEL_KEY",
					Integer.valueOf('R') },
			{
					"IDS_ROOT_NAME_VAR_TEXT",
					"ind" },
			{
					"IDS_GRP_ORIGINAL_VAR_RADIO",
					"Grouper par variable d'origine (par exemple : l1 l2 l3, h1 h2 h3" },
			{ "IDK_GRP_ORIGINAL_VAR_RADIO_KEY",
					Integer.valueOf('G') },
			{
					"IDS_GRP_INDEX_RADIO",
					"Grouper par index (par exemple : l1 h1, l2 h2, l3 h3" },
			{ "IDK_GRP_INDEX_RADIO_KEY",
					Integer.valueOf('O') },
			// Restructure Data Wizard, Variables to Cases
			{
					"IDS_REST_V2C_SELVAR_TITLE",
					"Assistant de restructuration des données – Etape 3 sur 7" },
			{
					"IDS_REST_V2C_SELVAR_HEAD1",
					"Variables en observations : Sélectionner les variables" },
			{
					"IDS_REST_V2C_SELVAR_HEAD2",
					"Pour chaque groupe de variables présent dans les données en "
							+ "cours, le fichier restructuré aura une variable cible." },
			{
					"IDS_REST_V2C_SELVAR_HEAD3",
					"Au cours de cette étape, choisissez la façon d'identifier les "
							+ "groupes d'observations dans les données restructurées et les "
							+ "variables qui appartiennent à chaque variable cible." },
			{
					"IDS_REST_V2C_SELVAR_HEAD4",
					"Si vous le souhaitez, vous pouvez également choisir les variables à "
							+ "copier en tant que variables fixes vers le nouveau fichier." },
			{
					"IDS_VAR_CURRFILE_LABEL",
					"Variables du fichier en cours :" },
			{
					"IDK_VAR_CURRFILE_LABEL_KEY",
					Integer.valueOf('K') },
			{
					"IDS_CASE_GRP_ID_TITLE",
					"Identification du groupe d'observations" },
			{ "IDK_CASE_GRP_ID_TITLE_KEY",
					Integer.valueOf('G') },
			{
					"IDS_VAR_TO_TRASPOSE_TITLE",
					"Variables à transposer" },
			{ "IDS_TARGET_VAR_LABEL",
					"Variable cible :" },
			{ "IDK_TARGET_VAR_LABEL_KEY",
					Integer.valueOf('T') },
			{
					"IDS_FIXED_VAR_LABEL",
					"Variable(s) fixe(s) :" },
			{ "IDK_FIXED_VAR_LABEL_KEY",
					Integer.valueOf('F') },
			{
					"IDS_REST_V2C_SELVAR_CASEGRPCB1",
					"Utiliser le numéro de l'observation" },
			{
					"IDS_REST_V2C_SELVAR_CASEGRPCB2",
					"Utiliser la variable sélectionnée" },
			{ "IDS_REST_V2C_SELVAR_CASEGRPCB3",
					"Aucun" },
			{ "IDS_REST_V2C_SELVAR_ID",
					"id" },
			{ "IDS_REST_V2C_SELVAR_LABEL3DOT",
					"Etiquette…" },
			{ "IDK_REST_V2C_SELVAR_LABEL3DOT_KEY",
					Integer.valueOf('L') },
			{
					"IDS_REST_V2C_SELVAR_TARGETVARCB",
					"trans" },
			{ "IDS_REST_V2C_SELVAR_VARCOLON",
					"Variable :" },
			{ "IDK_REST_V2C_SELVAR_VARCOLON_KEY",
					Integer.valueOf('R') },
			{
					"ERR_REST_VAR_EXIST_WARNING",
					"La liste cible n'accepte que les variables n'apparaissant pas "
							+ "dans une autre liste cible." },
			{
					"IDS_REST_CASEGRP_SUBDLG_TITLE",
					"nom et étiquette de variable" },
			{
					"ERR_REST_EMPTY_VARNAME_WARNING",
					"Vous devez fournir un nom de variable." },
			{
					"ERR_REST_UNEQUAL_VARNAME_WARNING",
					"Le même nombre de variables source est requis pour chaque "
							+ "variable cible." },
			{
					"ERR_REST_SAMETYPE_VARNAME_WARNING",
					"Les données doivent être de type identique dans chaque groupe "
							+ "de variables." },
			{
					"IDS_REST_V2C_VARGRP_TITLE",
					"Assistant de restructuration des données – Etape 2 sur 7" },
			{
					"IDS_REST_V2C_VARGRP_HEAD1",
					"Variables en observations : Nombre de groupes de variables" },
			{
					"IDS_REST_V2C_VARGRP_HEAD2",
					"Vous avez choisi de restructurer les variables sélectionnées en "
							+ "groupes d'observations associées dans le nouveau fichier." },
			{
					"IDS_REST_V2C_VARGRP_HEAD3",
					"Un groupe de variables associées, ou groupe de variables, représente "
							+ "les mesures d'une variable." },
			{
					"IDS_REST_V2C_VARGRP_HEAD4",
					"Par exemple, la variable peut être la largeur. Si elle est "
							+ "enregistrée en trois mesures distinctes, chacune représentant "
							+ "un moment différent dans le temps (l1, l2, et l3), les données "
							+ "sont organisées en un groupe de variables." },
			{
					"IDS_REST_V2C_VARGRP_HEAD5",
					"S'il existe plusieurs variables dans le fichier, elles sont souvent "
							+ "enregistrées dans un groupe de variables. Par exemple, la hauteur "
							+ "est enregistrée dans h1, h2 et h3." },
			{
					"IDS_REST_V2C_VARGRP_BODY1",
					"Combien de groupes de variables souhaitez-vous restructurer ?" },
			{
					"IDS_REST_V2C_VARGRP_ONE_RADIO",
					"Un (par exemple, l1, l2 et l3)" },
			{ "IDK_REST_V2C_VARGRP_ONE_RADIO_KEY",
					Integer.valueOf('O') },
			{
					"IDS_REST_V2C_VARGRP_MANY_RADIO",
					"Plusieurs (par exemple, l1, l2, l3 et h1, h2, h3, etc.)" },
			{ "IDK_REST_V2C_VARGRP_MANY_RADIO_KEY",
					Integer.valueOf('M') },
			{ "IDS_REST_V2C_VARGRP_MANY_LABEL",
					"Combien ?" },
			{ "IDK_REST_V2C_VARGRP_MANY_LABEL_KEY",
					Integer.valueOf('H') },
			// Restructure Data Wizard, Variables to Cases, step 4
			{
					"IDS_REST_V2C_INDEXVAR_TITLE",
					"Assistant de restructuration des données – Etape 4 sur 7" },
			{
					"IDS_REST_V2C_INDEXVAR_HEAD1",
					"Variables en observations : Créer des variables d'index" },
			{ "IDS_REST_V2C_INDEXVAR_HEAD2",
					"Dans les données en cours, les valeurs d'un groupe de variables "
							+ "apparaissent dans une seule observation dans plusieurs variables. "
							+ "Par exemple, une seule observation contient les valeurs de l1, l2 "
							+ "et l3." },
			{
					"IDS_REST_V2C_INDEXVAR_HEAD3",
					"Dans les nouvelles données, les valeurs d'un groupe de variables "
							+ "apparaîtront dans plusieurs observations dans une variable "
							+ "unique. Par exemple, trois observations seront générées, "
							+ "une par groupe de variables (l1, l2 et l3)." },

			{
					"IDS_REST_V2C_INDEXVAR_HEAD4",
					"Un index est une nouvelle variable qui identifie le groupe de "
							+ "nouvelles observations qui a été créé à partir de l'observation "
							+ "d'origine. Par exemple, un index appelé « l » présentera les "
							+ "valeurs 1, 2, et 3." },
			{
					"IDS_REST_V2C_INDEXVAR_BODY1",
					"Combien de variables d'index souhaitez-vous créer ?" },
			{ "IDS_REST_V2C_INDEXVAR_ONE_RADIO",
					"Une" },
			{ "IDK_REST_V2C_INDEXVAR_ONE_RADIO_KEY",
					Integer.valueOf('O') },
			{ "IDS_REST_V2C_INDEXVAR_MORE_RADIO",
					"Plusieurs" },
			{ "IDK_REST_V2C_INDEXVAR_MORE_RADIO_KEY",
					Integer.valueOf('M') },
			{ "IDS_REST_V2C_INDEXVAR_MORE_LABEL",
					"Combien ?" },
			{ "IDK_REST_V2C_INDEXVAR_MORE_LABEL_KEY",
					Integer.valueOf('H') },
			{ "IDS_REST_V2C_INDEXVAR_NONE_RADIO",
					"Aucun" },
			{ "IDK_REST_V2C_INDEXVAR_NONE_RADIO_KEY",
					Integer.valueOf('E') },
			{
					"IDS_REST_V2C_INDEXVAR_BODY2",
					"Utilisez cette option lorsqu'un groupe de variables enregistre "
							+ "les effets d'un facteur, d'un traitement ou d'une condition unique." },
			{
					"IDS_REST_V2C_INDEXVAR_BODY3",
					"Utilisez cette option lorsqu'un groupe de variables enregistre les "
							+ "effets de plusieurs facteurs, traitements ou conditions." },
			{
					"IDS_REST_V2C_INDEXVAR_BODY4",
					"Utilisez cette option si les informations d'index sont stockées "
							+ "dans l'un des ensembles de variables à transposer." },
			{
					"ERR_REST_V2C_INVALIDCHAR_WARNING",
					"Le seul nombre valide pour ce scénario est 2" },
			// Restructure Data Wizard, Variables to Cases, index variables
			{
					"IDS_REST_V2C_MULTIVAR_TITLE",
					"Assistant de restructuration des données – Etape 5 sur 7" },
			{
					"IDS_REST_V2C_MULTIVAR_HEAD1",
					"Variables en observations : Créer plusieurs variables d'index" },
			{ "IDS_REST_V2C_MULTIVAR_HEAD2",
					"Vous avez choisi de créer plusieurs variables d'index dans votre "
							+ "nouveau fichier de données. La première variable du tableau est "
							+ "l'index principal. Tous les index suivants sont inclus dans "
							+ "les niveaux de cet index." },
			{
					"IDS_REST_V2C_MULTIVAR_HEAD3",
					"Dans le tableau ci-dessous, indiquez le nombre de niveaux de chaque "
							+ "variable d'index. Vous pouvez également modifier les nom et "
							+ "étiquette de chaque variable d'index." },
			{
					"IDS_REST_V2C_ONEVAR_HEAD1",
					"Variables en observations : Créer une variable d'index" },
			{
					"IDS_REST_V2C_ONEVAR_HEAD2",
					"Vous avez choisi de créer une variable d'index. Les valeurs de "
							+ "la variable peuvent être des nombres séquentiels ou les noms "
							+ "des variables présentes dans un groupe." },
			{
					"IDS_REST_V2C_ONEVAR_HEAD3",
					"Dans le tableau, vous pouvez indiquer les nom et étiquette de la "
							+ "variable d'index." },
			// heading for the table
			{
					"IDS_REST_V2C_MULTIVAR_HEADER",
					"Noms, étiquettes et nombre de niveaux de variable d'index :" },
			{
					"IDS_REST_V2C_SINGLEVAR_HEADER",
					"Modifier les nom et étiquette des variables d'index :" },
			{
					"IDK_REST_V2C_TABLEHEADER_KEY",
					Integer.valueOf('X') },

			// notes about total nb of levels by multiply the levels of each
			// index var
			{ "IDS_REST_V2C_MULTIVAR_BODY2",
					"Nombre total de niveaux combinés (produit) :" },
			{
					"IDS_REST_V2C_MULTIVAR_BODY3",
					"Le produit du nombre de niveaux de toutes les variables d'index doit "
							+ "être égal au total affiché en dessous du tableau. Ce nombre est "
							+ "égal au nombre de variables à transposer." },
			{ "IDS_REST_V2C_MULTIVAR_NAME",
					"Nom" },
			{ "IDS_REST_V2C_MULTIVAR_LABEL",
					"Etiquette" },
			{ "IDS_REST_V2C_MULTIVAR_LEVELS",
					"Niveaux" },
			{
					"IDS_REST_V2C_MULTIVAR_IDXVALUES",
					"Valeurs d'index :" },
			{ "IDK_REST_V2C_MULTIVAR_IDXVALUES_KEY",
					Integer.valueOf('D') },
			{
					"IDS_REST_V2C_MULTIVAR_INDEX",
					"Index" },
			// components used in the Types of index Values pane
			{
					"IDS_REST_V2C_MULTIVAR_IDXVAL_TITLE",
					"Quel type de valeurs d'index ?" },
			{
					"IDS_REST_V2C_MULTIVAR_SEQNUM_RADIO",
					"Nombres séquentiels" },
			{ "IDK_REST_V2C_MULTIVAR_SEQNUM_RADIO_KEY",
					Integer.valueOf('S') },
			{
					"IDS_REST_V2C_MULTIVAR_VARNAME_RADIO",
					"Le nom des variables" },
			{ "IDK_REST_V2C_MULTIVAR_VARNAME_RADIO_KEY",
					Integer.valueOf('A') },
			{
					"ERR_REST_V2C_MULTIVAR_EMPTYVAR_WARNING",
					"Le nom de variable saisi est vide." },
			{
					"ERR_REST_V2C_MULTIVAR_INVALIDLEVEL_WARNING",
					"Le nombre de niveaux saisi n'est pas valide. Le produit des "
							+ "nombres individuels doit être égal au total affiché en dessous "
							+ "du tableau." },
			// column names of the table
			{ "IDS_REST_V2C_MULTIVAR_COLUMN1", " " },
			{ "IDS_REST_V2C_MULTIVAR_COLUMN2", "Nom" },
			{ "IDS_REST_V2C_MULTIVAR_COLUMN3", "Etiquette" },
			{
					"IDS_REST_V2C_MULTIVAR_COLUMN4", "Niveaux" },
			{
					"IDS_REST_V2C_MULTIVAR_COLUMN5", "Valeurs d'index" },
			{ "IDS_REST_V2C_TOO_MANY_LEVELS",
					"Trop de niveaux à afficher" },
			{ "IDS_REST_V2C_OPTIONS_TITLE",
					"Assistant de restructuration des données – Etape 6 sur 7" },
			{
					"IDS_REST_V2C_OPTIONS_HEAD1",
					"Variables en observations : Options" },
			{
					"IDS_REST_V2C_OPTIONS_HEAD2",
					"Au cours de cette étape, vous pouvez définir des options qui "
							+ "seront appliquées au fichier de données restructuré." },
			{
					"IDS_REST_V2C_OPT_HANDLEVAR_TITLE",
					"L'option de traitement des variables n'est pas sélectionnée" },
			{
					"IDS_REST_V2C_OPT_MISSINGVAR_TITLE",
					"Valeurs vides ou manquantes par défaut dans toutes les variables "
							+ "transposées" },
			{
					"IDS_REST_V2C_OPT_DROPVAR_RADIO",
					"Déplacer la ou les variables à partir du nouveau fichier de données" },
			{ "IDK_REST_V2C_OPT_DROPVAR_RADIO_KEY",
					Integer.valueOf('D') },
			{
					"IDS_REST_V2C_OPT_KEEPVAR_RADIO",
					"Conserver et traiter comme variable(s) fixe(s)" },
			{ "IDK_REST_V2C_OPT_KEEPVAR_RADIO_KEY",
					Integer.valueOf('K') },
			{
					"IDS_REST_V2C_OPT_CREATECASE_RADIO",
					"Créer une observation dans le nouveau fichier" },
			{ "IDK_REST_V2C_OPT_CREATECASE_RADIO_KEY",
					Integer.valueOf('E') },
			{ "IDS_REST_V2C_OPT_DISCARD_RADIO",
					"Supprimer les données" },
			{ "IDK_REST_V2C_OPT_DISCARD_RADIO_KEY",
					Integer.valueOf('S') },

			{
					"IDS_REST_FINISH_TITLE",
					"Assistant de restructuration des données - Fin" },
			{
					"IDS_REST_FINISH_TITLE_MAC",
					"Assistant de restructuration des données - Terminer" },
			{ "IDS_REST_FINISH_HEAD1",
					"Terminer" },
			{ "IDS_REST_FINISH_HEAD1_MAC",
					"Terminer" },
			{ "IDS_REST_FINISH_BODY1",
					"Que souhaitez-vous faire ?" },
			{
					"IDS_REST_FINISH_RESTDATA_RADIO",
					"Restructurer les données maintenant" },
			{ "IDK_REST_FINISH_RESTDATA_RADIO_KEY",
					Integer.valueOf('R') },
			{
					"IDS_REST_FINISH_RESTDATA_TEXT",
					"Utilisez cette option pour remplacer immédiatement le fichier en cours." },
			{
					"IDS_REST_FINISH_PASTE_RADIO",
					"Coller la syntaxe générée par l'assistant dans une fenêtre de syntaxe" },
			{ "IDK_REST_FINISH_PASTE_RADIO_KEY",
					Integer.valueOf('P') },
			{
					"IDS_REST_FINISH_PASTE_TEXT",
					"Utilisez cette option pour enregistrer ou modifier la syntaxe "
							+ "avant de restructurer les données." },

			// ImageIcons of Restructure Data Wizard
			{
					"IDS_RESTDATA_WEL_V2C_IMAGE",
					"welcome_V2C.png" },
			{
					"IDS_RESTDATA_WEL_C2V_IMAGE",
					"welcome_C2V.png" },
			{
					"IDS_RESTDATA_WEL_TRANS_IMAGE",
					"welcome_Transpose.png" },
			{
					"IDS_RESTDATA_C2V_SORT_IMAGE",
					"C2V_Sort.png" },
			{
					"IDS_RESTDATA_FIN_REST_IMAGE",
					"Finish_Restructure.png" },
			{
					"IDS_RESTDATA_FIN_SYNTAX_IMAGE",
					"Finish_Syntax.png" },
			{
					"IDS_RESTDATA_V2C_ONETRANS_IMAGE",
					"OneTransposed.png" },
			{
					"IDS_RESTDATA_V2C_MULTITRANS_IMAGE",
					"MultiTransposed.png" },
			{
					"IDS_RESTDATA_V2C_INDEX_NONE_IMAGE",
					"V2C_Index_None.png" },
			{
					"IDS_RESTDATA_V2C_INDEX_ONE_IMAGE",
					"V2C_Index_One.png" },
			{
					"IDS_RESTDATA_V2C_INDEX_MULTI_IMAGE",
					"V2C_Index_Multi.png" },

			// Restructure Data Wizard, case count variables
			{
					"IDS_REST_CASE_COUNT_TITLE",
					"Variables d'effectif des observations" },
			{
					"IDS_REST_COUNT_CASE_CHECK",
					"Calculer le nombre de nouvelles observations créées par "
							+ "l'observation dans les données en cours" },
			{ "IDK_REST_COUNT_CASE_CHECK_KEY",
					Integer.valueOf('C') },
			{
					"IDS_REST_C2V_COUNT_CASE_CHECK",
					"Calculer le nombre d'observations, dans les données en cours, "
							+ "utilisées pour créer une nouvelle observation" },
			{ "IDK_REST_C2V_COUNT_CASE_CHECK_KEY",
					Integer.valueOf('C') },
			{ "IDS_REST_NAME_LABEL",
					"Nom :" },
			{ "IDK_REST_NAME_LABEL_KEY",
					Integer.valueOf('A') },
			{ "IDS_REST_LABEL",
					"Etiquette :" },
			{ "IDK_REST_LABEL_KEY",
					Integer.valueOf('L') },
			{
					"ERR_TEXTFIELD_EMPTY_WARNING",
					"Vous devez saisir un nom de variable." },
			{
					"ERR_TEXTFIELD_EMPTY_WARNING2",
					"Le nom de variable saisi est vide." },
			{
					"ERR_REST_MAX_WARNING",
					"Entrez un nombre valide compris entre 2 et %d." },

			{ "IDS_REST_CANCEL",
					"Annuler" },
			{ "IDS_REST_CONTINUE",
					"Poursuivre" },
			{
					"ERR_REST_FINISH_WARNING",
					"Les ensembles provenant des données d'origine seront toujours "
							+ "utilisés dans les données restructurées. Ouvrez la boîte de "
							+ "dialogue Utiliser des groupes pour ajuster les ensembles utilisés." },
			{
					"ERR_CANNOT_USE_SRCVAR_WARNING",
					"Impossible d'utiliser un nom de variable source dans la "
							+ "destination." },

			// Define Dates dialog
			{ "IDS_DEFINE_DATES_TITLE",
					"Définir des dates" },

			{ "IDS_CASES_ARE",
					"Les observations sont :" },
			{ "IDK_CASES_ARE_KEY",
					Integer.valueOf('C') },
			{
					"IDS_FIRST_CASE_IS",
					"La première observation est :" },
			{ "IDK_FIRST_CASE_IS_KEY",
					Integer.valueOf('F') },
			{
					"IDS_HIGH_PERIOD_LABEL",
					"Périodicité au niveau supérieur" },
			{
					"IDS_CURRENT_DATES_LABEL",
					"Dates en cours :" },
			{ "IDS_YEARS", "années" },
			{ "IDS_YEARS_QUARTERS",
					"Années, trimestres" },
			{ "IDS_YEARS_MONTH",
					"Années, mois" },
			{
					"IDS_YEARS_QUARTERS_MONTHS",
					"Années, trimestres, mois" },
			{ "IDS_DAYS", "Jours" },
			{ "IDS_WEEKS_DAYS",
					"Semaines, jours" },
			{
					"IDS_WEEKS_WORKDAYS_5",
					"Semaines, jours ouvrables (5)" },
			{
					"IDS_WEEKS_WORKDAYS_6",
					"Semaines, jours ouvrables (6)" },
			{ "IDS_HOURS", "Heures" },
			{ "IDS_DAYS_HOURS",
					"Jours, heures" },
			{
					"IDS_DAYS_WORKHOURS_8",
					"Jours, heures ouvrables (8)" },
			{
					"IDS_WEEK_DAYS_HOURS",
					"Semaines, jours, heures" },
			{
					"IDS_WEEK_WORKDAYS_HOURS",
					"Semaines, jours ouvrables, heures" },
			{ "IDS_MINUTES",
					"Minutes" },
			{ "IDS_HOURS_MINUTES",
					"Heures, minutes" },
			{ "IDS_DAYS_HOURS_MINUTES",
					"Jours, heures, minutes" },
			{ "IDS_SECONDS",
					"Secondes" },
			{ "IDS_MINUTES_SECONDS",
					"Minutes, secondes" },
			{
					"IDS_HOURS_MINUTES_SECONDS",
					"Heures, minutes, secondes" },
			{ "IDS_NOT_DATED",
					"Non daté" },
			{ "IDS_CUSTOM",
					"Personnalisé" },
			{ "IDS_YEAR_LABEL",
					"Année :" },
			{ "IDS_QUARTER_LABEL",
					"Trimestre :" },
			{ "IDS_MONTH_LABEL",
					"Mois :" },
			{ "IDS_WEEK_LABEL", "Semaine :" },
			{ "IDS_DAY_LABEL", "Jour :" },
			{ "IDS_HOUR_LABEL",
					"Heure :" },
			{ "IDS_MINUTE_LABEL",
					"Minute :" },
			{ "IDS_SECOND_LABEL",
					"Seconde :" },
			{ "IDS_OBSERVATION_LABEL",
					"Observation :" },
			{ "IDS_CYCLE_LABEL",
					"Cycle :" },
			{ "IDS_NONE_LABEL",
					"Aucun" },
			{ "IDS_YEAR",
					"Année" },
			{ "IDS_QUARTER", "Trimestre" },
			{ "IDS_MONTH", "Mois" },
			{ "IDS_WEEK",
					"Semaine" },
			{ "IDS_DAY", "Jour" },
			{ "IDS_HOUR",
					"Heure" },
			{ "IDS_MINUTE", "Minute" },
			{ "IDS_SECOND", "Seconde" },
			{ "ERR_INVALID_FIRST_CASE",
					"La valeur initiale de {0} n''est pas valide." },
			{
					"ERR_MONTH_QUARTER_MSG",
					"La date de début du mois n'est pas cohérente avec la date de "
							+ "début du trimestre." },

			// New Custom Attribute dialog
			{
					"IDS_NEW_CUST_ATTRIB_TITLE",
					"Nouvel attribut personnalisé" },
			{
					"IDS_NEW_CUST_ATTRIB_SELECT_LABEL",
					"Sélectionnez au moins une variable pour le nouvel attribut "
							+ "personnalisé." },
			{
					"IDS_NEW_CUST_ATTRIB_VARLIST_LABEL",
					"Variables :" },
			{ "IDK_NEW_CUST_ATTRIB_VARLIST_LABEL_KEY",
					Integer.valueOf('V') },
			{
					"IDS_NEW_CUST_ATTRIB_TARGETLIST_LABEL",
					"Variables sélectionnées :" },
			{ "IDK_NEW_CUST_ATTRIB_TARGETLIST_LABEL_KEY",
					Integer.valueOf('S') },
			{
					"IDS_NEW_CUST_ATTRIB_NAME",
					"Nom de l'attribut :" },
			{ "IDK_NEW_CUST_ATTRIB_NAME_KEY",
					Integer.valueOf('N') },
			{
					"IDS_NEW_CUST_ATTRIB_VALUE",
					"Valeur de l'attribut :" },
			{ "IDK_NEW_CUST_ATTRIB_VALUE_KEY",
					Integer.valueOf('A') },
			{
					"IDS_NEW_CUST_ATTRIB_DISPLAY_CHECK",
					"Afficher l'attribut dans l'éditeur de données" },
			{ "IDK_NEW_CUST_ATTRIB_DISPLAY_CHECK_KEY",
							Integer.valueOf('D') },
			{
					"IDS_NEW_CUST_ATTRIB_DISPLAY",
					"Afficher la liste des attributs définie >>" },
			{ "IDK_NEW_CUST_ATTRIB_DISPLAY_KEY",
							Integer.valueOf('L') },
			{
					"IDS_NEW_CUST_ATTRIB_HIDE",
					"<< Masquer la liste des attributs" },
			{ "IDK_NEW_CUST_ATTRIB_HIDE_KEY",
							Integer.valueOf('H') },
			{
					"ERR_NEW_CUST_ATTRIB_ILLEGAL_CHARACTER",
					"Le nom d'attribut contient un caractère interdit." },
			{
					"ERR_NEW_CUST_ATTRIB_INVALID_VARNAME",
					"Le nom d'un attribut personnalisé doit suivre les règles de "
							+ "dénomination des variables. Reportez-vous à la documentation "
							+ "sur l'appellation des variables et choisissez un nom différent "
							+ "pour le nouvel attribut personnalisé." },
			{
					"ERR_NEW_CUST_ATTRIB_SYSTEM_VARNAME",
					"Le caractère $ est réservé aux attributs définis SPSS. Choisissez "
							+ "un nom différent qui ne commence pas par le caractère $." },
			{
					"ERR_NEW_CUST_ATTRIB_SAME_VARNAME",
					"Un autre attribut personnalisé de la variable utilise déjà le "
							+ "nom {0}. Choisissez un nom différent pour le nouvel attribut personnalisé." },
			// Compare Datasets dialog
			{
					"IDS_CD_SELECT_A_DATASET_LABEL",
					"(Cet assistant n'est pas prêt pour le prime time) Sélectionner "
							+ "un ensemble de données ou un fichier de données à comparer à "
							+ "l'ensemble de données actif" },
			{
					"IDS_CD_OPEN_DATASETS_RADIO",
					"Ouvrir les ensembles de données" },
			{
					"IDS_CD_EXTERNAL_DATAFILE_RADIO",
					"Fichier de données externes" },
			{ "IDS_CD_BROWSE_BUTTON",
					"Parcourir" }

	};

	/**
	 * Classpath folder for the .png names stored under keys such as IDS_CHECKED_BOX_IMAGE and
	 * IDS_RESTDATA_WEL_V2C_IMAGE. The trailing slash lets a file name be appended directly, so
	 * "checked.png" becomes the folder path plus "checked.png". The path has no leading slash,
	 * which is the form ClassLoader.getResource resolves from the classpath root.
	 * Class.getResource would instead treat such a path as relative to the calling class's
	 * package.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/data/res/images/";

	/**
	 * Static, so the image folder can be read without loading or instantiating the bundle through
	 * getBundle. The folder matches this class's own package path plus an images subfolder, so
	 * moving the class or its images requires changing IMAGES_DIR by hand.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * ListResourceBundle calls this to fill its lookup map, doing so the first time a key is
	 * requested on an instance and then reusing the map for every later lookup on that instance.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance of this class
		// reads the same rows. Editing a row of the returned array after an instance has built its
		// map does not change what that instance returns, because lookups go to the map, not the
		// array.
		return contents;
	}

	/**
	 * Static, so it can be called before any bundle is loaded.
	 */
	public static String getDefaultResourceBundleName() {
		// Yields "com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle_fr", the
		// dot-separated class name including the _fr suffix. Used as a base name for
		// ResourceBundle.getBundle, it makes the candidate list start from this class itself. The
		// French bundle is therefore reached whatever language the requested locale has, unless a
		// more specific class with a further locale suffix exists. Class.getName keeps the value
		// in step if the class is renamed or moved.
		return DataResBundle_fr.class.getName();
	}
}
