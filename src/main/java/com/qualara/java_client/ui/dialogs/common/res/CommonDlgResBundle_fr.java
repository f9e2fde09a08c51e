/*
 * Supplies the French labels, keyboard mnemonics, keystrokes and image file names for the shared
 * dialog widgets, as a ListResourceBundle. Nearly all the data sits in one static two-column table
 * of key and value pairs. getContents hands that table to the ListResourceBundle base class, which
 * then answers ResourceBundle.getString, getStringArray and getObject lookups from it. Image
 * entries hold bare file names, and callers build a classpath path by appending one to
 * getImageFolder. getDefaultResourceBundleName gives the class name for use as a base name with
 * ResourceBundle.getBundle.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Values come in four kinds: plain Strings, Integer key codes autoboxed from KeyEvent.VK_
 * constants, KeyStroke objects, and String arrays. Each key must be read with the accessor that
 * matches its value. ResourceBundle.getString casts to String, so calling it on an Integer or
 * KeyStroke entry throws ClassCastException, and getStringArray does the same for anything that is
 * not a String[]. The key prefix does not fix the kind. Most IDK_ keys hold Integers, but
 * IDS_PREVIEW_PAGESETUP_KEY, IDS_MODEL_PRINT_HONOR_KEY, IDS_MODEL_PRINT_VISIBLE_KEY,
 * IDS_MODEL_PRINT_ALL_KEY and IDS_RENAME_BOOKMARK_LABEL_KEY also hold Integers.
 */
public class CommonDlgResBundle_fr extends ListResourceBundle
{
	/**
	 * Returns the classpath folder for the image file names stored in this bundle. The result ends
	 * with '/', so a file name can be appended directly. For example, getImageFolder() +
	 * "left_arrow.png" gives "com/qualara/java_client/ui/dialogs/common/res/images/left_arrow.png".
	 */
	public static String getImageFolder()
	{
		// The returned path has no leading '/', so it resolves from the classpath root when given
		// to ClassLoader.getResource. Class.getResource would instead read it as relative to the
		// calling class's package unless a '/' is put in front.
		return IMAGES_DIR;
	}
	
	/**
	 * Derives the name from the class literal rather than a string constant, so renaming or moving
	 * the class changes the result along with it.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Class.getName gives the fully qualified name
		// "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle_fr".
		// ResourceBundle.getBundle accepts this as a base name. Because the name already ends in
		// _fr, the locale search appends further suffixes to it and, when none of those classes
		// exist, falls back to this class itself.
		return CommonDlgResBundle_fr.class.getName();
	}

	/**
	 * ListResourceBundle calls this once, on the first lookup, and copies every pair into its own
	 * map. A null key or a null value makes that load throw NullPointerException. If a key
	 * appeared twice, the later pair would replace the earlier one.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. Any caller that writes into it
		// changes what later instances of this bundle load.
		return contents;
	}

	/**
	 * A single static folder serves every entry, so image paths do not vary by locale here. Where
	 * a picture does differ by language, only its file name changes, as with "AsIs_fr.png" and
	 * "splash-Student_fr.png". The trailing slash lets callers build a full path by plain
	 * concatenation: IMAGES_DIR + "swap.png" gives ".../common/res/images/swap.png".
	 */
	static final private String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";
	/**
	 * Built once at class initialization, which is when the KeyStroke.getKeyStroke calls run, each
	 * pairing Alt with a key code. Message strings use two placeholder styles that need different
	 * formatters. %d, %s and %1$s suit String.format, so "Catégorie.%d" with 2 gives
	 * "Catégorie.2". {0} strings suit MessageFormat, so "Conservation de {0} variables sur {1}."
	 * with 3 and 10 gives "Conservation de 3 variables sur 10.", and the doubled quote in "n''est"
	 * prints as one. Several arrays line up by index: the nine document extensions match the nine
	 * descriptions, and graphics entry 3, "Fichier JPEG (*.jpg)", matches extension "*.jpg".
	 */
	static private final Object[][] contents = {
		// COMMON DLG BUTTONS
		{ "IDS_OK",                 "OK" },
		{ "IDS_PASTE",              "Coller" },
		{ "IDK_PASTE_KEY",			KeyEvent.VK_L }, // Paste key shortcut - L for colLer(L)	
			{ "IDS_RESET",              "R\u00e9initialiser" },
		{ "IDK_RESET_KEY",			KeyEvent.VK_R }, // Reset key shortcut - R for Reinitialiser(R)
		{ "IDS_CANCEL",             "Annuler" },
		{ "IDK_CANCEL_KEY",         KeyEvent.VK_END },
		{ "IDS_HELP",               "Aide" },
		{ "IDK_HELP_KEY",           KeyEvent.VK_END },
		{ "IDS_CONTINUE",           "Poursuivre" },
		{ "IDS_RETURN_TO_DIALOG",   "Revenir \u00e0 la bo\u00eete de dialogue" },
		{ "IDS_APPLY",              "Appliquer" },
		{ "IDK_APPLY_KEY",          KeyEvent.VK_A },
		{ "IDS_CLOSE",              "Fermer" },
		{ "IDS_BACK",               "<  Pr\u00e9c\u00e9dent" },
		{ "IDS_BACK_MAC",               "Revenir" },		
		{ "IDK_BACK_KEY",          KeyEvent.VK_E },
		{ "IDS_NEXT",               "Suivant  >" },
		{ "IDS_NEXT_MAC",               "Poursuivre" },		
		{ "IDK_NEXT_KEY",          KeyEvent.VK_U }, // Next key shortcut - U for sUivant(U)	
		{ "IDS_FINISH",             "Terminer" },
		{ "IDS_FINISH_MAC",             "Terminer" },
		{ "IDK_FINISH_KEY",			KeyEvent.VK_END },
		{ "IDS_STOP",              "Arr\u00eater" },
		{ "IDK_STOP_KEY",          KeyEvent.VK_R }, // Stop key shortcut - R for aRrêter(R)
		{ "IDS_DEFINE",             "D\u00e9finir" },
		{ "IDS_COPY",             "Copier" },
		{ "IDS_HOME_PAGE_BUTTON",   "Page d'accueil..." },
		{ "IDK_HOME_PAGE_BUTTON_KEY", KeyEvent.VK_H },
		{ "IDS_YES",                "Oui" },
		{ "IDK_YES_KEY",            KeyEvent.VK_Y },
		{ "IDS_NO",                 "Non" },
		{ "IDK_NO_KEY",             KeyEvent.VK_N },
		{ "IDS_ADDITIONAL_DETAILS", "D\u00e9tails suppl\u00e9mentaires" },
		{ "IDS_YES_TO_ALL",         "Oui \u00e0 tout" },
		{ "IDK_YES_TO_ALL_KEY",     KeyEvent.VK_A }, // Yes to All key shortcut - A for All(A)	
		{ "IDS_DONT_SHOW_DIALOG",   "Ne plus afficher cette bo\u00eete de dialogue" },
		{ "IDS_DEFINE_VAR_PROPERTIES", "D\u00e9finir les propri\u00e9t\u00e9s de variables" },
		{ "IDK_DEFINE_VAR_PROPERTIES_KEY", KeyEvent.VK_V }, // DEFINE VARIABLE PROPERTIES key shortcut for VAR(V)

		// STANDARD COMMON OPTIONS DIALOG
		{ "IDS_COMMON_OPTIONS_3DOT",   "Options" },
		{ "IDK_COMMON_OPTIONS_3DOT_KEY",  KeyEvent.VK_O }, // Options key shortcut - O for Options
		{ "IDS_REPORT_COMMON_OPTIONS_3DOT",   "Options" },
		{ "IDK_REPORT_COMMON_OPTIONS_3DOT_KEY",  KeyEvent.VK_N }, // Options key shortcut - N for Options
		
		// Buttons that popup follow-on dialogs: ELLIPSIS IS INCLUDED *ALWAYS*
		{ "IDS_REPORT_COMMON_LAYOUT_3DOT",   "Pr\u00e9sentation..." },
		{ "IDK_REPORT_COMMON_LAYOUT_3DOT_KEY",  KeyEvent.VK_L }, // Layout(L) key shortcut - L for Layout
		{ "IDS_REPORT_COMMON_TITLES_3DOT",   "Titres..." },
		{ "IDK_REPORT_COMMON_TITLES_3DOT_KEY",  KeyEvent.VK_T }, // Titles key shortcut - T for Titres(T)
		{ "IDS_COMMON_STATS_3DOT",   "Statistiques..." },
		{ "IDK_COMMON_STATS_3DOT_KEY",  KeyEvent.VK_S }, // STatistics key shortcut - S for Statistics
		{ "IDS_COMMON_SUMMARY_3DOT",   "R\u00e9capitulatif..." },
		{ "IDK_COMMON_SUMMARY_3DOT_KEY",  KeyEvent.VK_U }, // SUmmary key shortcut - U for SUmmary
		{ "IDS_COMMON_FORMAT_3DOT",   "Format..." },   //format for the report common options format button
		{ "IDK_COMMON_FORMAT_3DOT_KEY", KeyEvent.VK_F }, // Format key shortcut - F for Format
		{ "IDS_COMMON_DATA_FORMAT_3DOT",   "Format..." },   //format for the data options format button
		{ "IDK_COMMON_DATA_FORMAT_3DOT_KEY", KeyEvent.VK_M }, // Format key shortcut - M for forMat. 
		{ "IDS_COMMON_MODEL_BUTTON",   "Mod\u00e8le..." },
		{ "IDK_COMMON_MODEL_BUTTON_KEY",  KeyEvent.VK_M }, // Model(M) key shortcut 
		{ "IDS_COMMON_CONTRASTS_BUTTON",   "Contrastes..." },
		{ "IDK_COMMON_CONTRASTS_BUTTON_KEY",  KeyEvent.VK_N }, // coNtrasts key shortcut
		{ "IDS_COMMON_PLOTS_BUTTON",   "Diagrammes..." },
		{ "IDK_COMMON_PLOTS_BUTTON_KEY",  KeyEvent.VK_T }, // plots key shortcut
		{ "IDS_COMMON_POSTHOC_BUTTON",   "Post Hoc..." },
		{ "IDK_COMMON_POSTHOC_BUTTON_KEY",  KeyEvent.VK_H }, // Post Hoc key shortcut
		{ "IDS_COMMON_REGU_BUTTON",   "R\u00e9gularisation..." },
		{ "IDK_COMMON_REGU_BUTTON_KEY",  KeyEvent.VK_A }, // reguArisation key shortcut
		{ "IDS_COMMON_SAVE_BUTTON",   "Enregistrer..." },
		{ "IDK_COMMON_SAVE_BUTTON_KEY",  KeyEvent.VK_S }, // Save key shortcut for Save
		{ "IDS_COMMON_SAVE_DLG_BUTTON",   "Enregistrer" },
		{ "IDS_COMMON_OUTPUT_BUTTON",   "R\u00e9sultat..." },
		{ "IDK_COMMON_OUTPUT_BUTTON_KEY",  KeyEvent.VK_U }, // OUtput key shortcut for Output
		{ "IDS_COMMON_RESTRICT_BUTTON",   "Restrictions..." },
		{ "IDK_COMMON_RESTRICT_BUTTON_KEY",  KeyEvent.VK_E }, // restrict(e) key shortcut for Restrictions
		{ "IDS_COMMON_EXACT_BUTTON",   "Exact..." },
		{ "IDK_COMMON_EXACT_BUTTON_KEY",  KeyEvent.VK_X }, // eXact key shortcut for Exact
		{ "IDS_COMMON_MISS_VALUE_BUTTON",   "Valeurs manquantes..." },
		{ "IDK_COMMON_MISS_VALUE_BUTTON_KEY",  KeyEvent.VK_M }, // Miss value key shortcut for Missing values
		{ "IDS_COMMON_IF_BUTTON",   "Si..." },
		{ "IDK_COMMON_IF_BUTTON_KEY",  KeyEvent.VK_I }, // I key shortcut for IF
		{ "IDS_COMMON_CHANGE_BUTTON",   "Changer" },
		{ "IDK_COMMON_CHANGE_BUTTON_KEY",  KeyEvent.VK_H }, // cHange key shortcut
		{ "IDS_CONTROL_RULES_BUTTON",   "R\u00e8gles de contr\u00f4le..." },
		{ "IDK_CONTROL_RULES_BUTTON_KEY",  KeyEvent.VK_E }, // RulE key shortcut for control rules
		
		// remote session UI
		{ "IDS_SRVR_LOGON_SETTINGS",                    "Param\u00e8tres de connexion au serveur" },
		{ "IDS_SERVER_NAME_COLON",                      "Nom du serveur :" },
		{ "IDS_PORT_NUMBER_COLON",                      "Num\u00e9ro de port :" },
		{ "IDS_DESCRIPTION_COLON",                      "Description :" },
		{ "IDS_ADV_CONNECTION_SETTINGS",                "Param\u00e8tres de connexion avanc\u00e9s" },
		{ "IDS_SSL_CONNECT",                            "Connecter avec le protocole SSL" },
		{ "IDS_SRVR_SEARCH_DIALOG",                     "Rechercher des serveurs" },
		{ "IDS_SERVER_LOGIN",                           "Connexion au serveur SPSS" },
		{ "IDS_SERVER_NAME",                            "Nom du serveur" },
		{ "IDS_DESCRIPTION",                            "Description" },
		{ "IDS_PORT",                                   "Port" },
		{ "IDS_STARTUP_DEFAULT",                        "La marque indique la connexion de d\u00e9marrage" },
		{ "IDS_ADD_ELLIPSIS",							"Ajouter..." },
		{ "IDS_EDIT_ELLIPSIS",							"Edition..." },
		{ "IDS_DELETE",									"Suppr" },
		{ "IDS_SEARCH",									"Rechercher..." },
		{ "IDS_USER_ID_COLON",							"ID utilisateur :" },
		{ "IDS_PASSWORD_COLON",							"Mot de passe :" },
		{ "IDS_DOMAIN_COLON",							"Domaine :" },
		{ "IDS_RETAIN_PSWD",							"M\u00e9morisez ce mot de passe" },
		{ "IDS_NONE_PARENS",							"(aucun)" },

		{ "IDS_DEFAULT",								"par d\u00e9faut" },

		{ "IDS_COP_ERROR_DIALOG",						"COP : Dialogue d'ERREUR" },
                { "IDS_COP_CLUSTER_NAME",                        		        "Groupe" },
		
		{ "IDS_SERVER_NAME_REQUIRED_MSG", "Le nom du serveur est requis. Entrez un nom de serveur." },
		{ "IDS_PORT_REQUIRED_MSG", "Le num\u00e9ro du port est requis. Saisissez un num\u00e9ro de port (0-65535)." },
		{ "IDS_PORT_OUT_OF_RANGE_MSG", "Le num\u00e9ro du port est hors de l'intervalle autoris\u00e9.  Saisissez un num\u00e9ro de port (0-65535)." },
		
		// image file names
		{ "IDS_LEFT_ARROW_IMAGE",  "left_arrow.png" },
		{ "IDS_UP_ARROW_IMAGE",  "up_arrow.png" },
		{ "IDS_RIGHT_ARROW_IMAGE",  "right_arrow.png" },
		{ "IDS_DOWN_ARROW_IMAGE",  "down_arrow.png" },
		{ "IDS_LEFT_ARROW_DISABLED_IMAGE",  "left_arrow_disabled.png" },
		{ "IDS_UP_ARROW_DISABLED_IMAGE",  "up_arrow_disabled.png" },
		{ "IDS_RIGHT_ARROW_DISABLED_IMAGE",  "right_arrow_disabled.png" },
		{ "IDS_DOWN_ARROW_DISABLED_IMAGE",  "down_arrow_disabled.png" },
		  // used in the various plus/delete/up/down list tables
		{ "IDS_SMALL_PLUS_IMAGE",  "small_plus.png" },
		{ "IDS_SMALL_UP_ARROW_IMAGE",  "small_up_arrow.png" },
		{ "IDS_SMALL_DOWN_ARROW_IMAGE",  "small_down_arrow.png" },
		{ "IDS_SMALL_DELETE_IMAGE",  "small_delete.png" },
		// used in the various plus/delete/up/down list tables
		{ "IDS_SMALL_PLUS_DISABLED_IMAGE",  "small_plus_disabled.png" },
		{ "IDS_SMALL_UP_ARROW_DISABLED_IMAGE",  "small_up_arrow_disabled.png" },
		{ "IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE",  "small_down_arrow_disabled.png" },
		{ "IDS_SMALL_DELETE_DISABLED_IMAGE",  "small_delete_disabled.png" },
		  // used in the procs with target(s) and sources lists
		{ "IDS_EXCLUDE_IMAGE",  "exclude.png" },
		{ "IDS_EXCLUDE_DISABLED_IMAGE",  "exclude_disabled.png" },
		{ "IDS_INCLUDE_IMAGE",  "include.png" },
		{ "IDS_INCLUDE_DISABLED_IMAGE",  "include_disabled.png" },

		// icons for variable list
		{ "IDS_SCALE_VAR_IMAGE",  "scaleVar.png" },
		{ "IDS_ORDINAL_VAR_IMAGE",  "ordinalVar.png" },
		{ "IDS_ORDINAL_STRING_VAR_IMAGE",  "ordinalStringVar.png" },
		{ "IDS_NOMINAL_VAR_IMAGE",  "nominalVar.png" },
		{ "IDS_NOMINAL_STRING_VAR_IMAGE",  "nominalStringVar.png" },
		{ "IDS_NOMINAL_ORDINAL_VAR_IMAGE",  "nominalOrdinalVar.png" },
		{ "IDS_SCALE_DATE_VAR_IMAGE",  "scaleDateVar.png" },
		{ "IDS_ORDINAL_DATE_VAR_IMAGE",  "ordinalDateVar.png" },
		{ "IDS_NOMINAL_DATE_VAR_IMAGE",  "nominalDateVar.png" },
		{ "IDS_SCALE_TIME_VAR_IMAGE",  "scaleTimeVar.png" },
		{ "IDS_ORDINAL_TIME_VAR_IMAGE",  "ordinalTimeVar.png" },
		{ "IDS_NOMINAL_TIME_VAR_IMAGE",  "nominalTimeVar.png" },
		{ "IDS_MC_SET_VAR_IMAGE",  "MCSetVar.png" },
		{ "IDS_MD_SET_VAR_IMAGE",  "MDSetVar.png" },
		{ "IDS_CALCULATED_SCALE_VAR_IMAGE",  "calculatedScaleVar.png" },
		// icons for variable role list
		{ "IDS_FACTOR_IMAGE",  "factor.png" },
		{ "IDS_COVARIATE_IMAGE",  "covariate.png" },
		{ "IDS_RANDOM_IMAGE",  "random.png" },
		{ "IDS_TIME_DEPENDENT_VAR_IMAGE",  "timeDependentVar.png" },

		// icons for data role feature
		{ "IDS_ROLE_INPUT_IMAGE",  "role_input.png" },
		{ "IDS_ROLE_TARGET_IMAGE",  "role_target.png" },
		{ "IDS_ROLE_BOTH_IMAGE",  "role_both.png" },
		{ "IDS_ROLE_NONE_IMAGE",  "role_none.png" },
		{ "IDS_ROLE_PARTITION_IMAGE",  "role_partition.png" },
		{ "IDS_ROLE_SPLIT_IMAGE",  "role_split.png" },
		
		// image for display categories in the list categories table
		{ "IDS_NORMAL_CAT_IMAGE",  "normal_cat.png" },
		{ "IDS_MISSING_CAT_IMAGE",  "missing_cat.png" },
		{ "IDS_SUB_TOTAL_CAT_IMAGE",  "subtotal_cat.png" },

		// used in the procs with target(s) and sources lists
		{ "IDS_SWAP_CURSOR_IMAGE",  "SwapCursor.png" },
		
		{ "IDS_MIXED_SELECTION",  "Sélection mixte" },
		{ "IDS_NO_CATEGORIES",  "Aucune modalité" },
		{ "IDS_SCALE_VARIABLE",  "(variable d'échelle)" },
		{ "IDS_NO_SELECTIONS",  "Aucune variable sélectionnée" },

		// new category label numbered
		{ "IDS_CATEGORY_NUM",  "Catégorie.%d" },

		// alignment image 
		{ "IDS_ALIGN_LEFT_IMAGE",  "AlignLeft.png" },
		{ "IDS_ALIGN_RIGHT_IMAGE",  "AlignRight.png" },
		{ "IDS_ALIGN_CENTER_IMAGE",  "AlignCenter.png" },
		
		// used on procs with 2 source lists and one shared target list
		{ "IDS_ADD",  "Ajouter" },
		{ "IDK_ADD_KEY",	 KeyEvent.VK_A },
		{ "IDS_CHANGE",  "Changer" },
		{ "IDK_CHANGE_KEY",	 KeyEvent.VK_C },
		{ "IDS_REMOVE",  "Eliminer bloc" },
		{ "IDK_REMOVE_KEY",	 KeyEvent.VK_R },
		
		// used on procs with a "Define Set" button
		{ "IDS_DEFINE_SETS_SET_NAME",  "Nom de l'ensemble :" },
		{ "IDK_DEFINE_SETS_SET_NAME_KEY",	 KeyEvent.VK_N },
		{ "IDS_ADD_SET",  "Ajouter un ensemble" },
		{ "IDK_ADD_SET_KEY",	 KeyEvent.VK_A },
		{ "IDS_CHANGE_SET",  "Modifier un ensemble" },
		{ "IDK_CHANGE_SET_KEY",	 KeyEvent.VK_C },
		{ "IDS_REMOVE_SET",  "Supprimer un ensemble" },
		{ "IDK_REMOVE_SET_KEY",	 KeyEvent.VK_M },

		// used in tabbed panel in general Options Dlg
		{ "IDS_MORE_ELLIPSIS",        "Plus..." },
		
        // used on procs that have a table with an edit action in it
        { "IDS_BUTTON_EDIT_ACTION",  "..." },
        { "IDK_BUTTON_EDIT_ACTION_KEY", KeyEvent.VK_F2 },
        { "IDS_BUTTON_EDIT_ACTION_TOOLTIP", "Accéder aux informations sur les cellules" },
        
        // used when view variables as factors
        { "IDS_BUTTON_EDIT_TYPE_TOOLTIP",  "Définir le type de variable" },
        { "IDS_BUTTON_EDIT_VALUES_TOOLTIP",  "Modifier les étiquettes de valeurs" },
        { "IDS_BUTTON_EDIT_MISSING_TOOLTIP",  "Modifier les valeurs manquantes" },
        
        // VALUES CHOOSER ACTIONS
		{ "IDS_VARIABLE_INFO", "Informations de la variable..." },
		{ "IDK_VARIABLE_INFO_KEY", KeyEvent.VK_V }, // VARIABLE information key shortcut for VARIABLE Info(v)
		{ "IDS_DISPLAY_NAMES", "Afficher les noms des variables" }, // display names in table
		{ "IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_D }, // Display key shortcut for Display names
		{ "IDS_DISPLAY_LABELS", "Afficher les étiquettes des variables" }, // display labels in table
		{ "IDK_DISPLAY_LABELS_KEY", KeyEvent.VK_L }, // Label key shortcut for Label 

		{ "IDS_ALPHA_SORT", "Trier par ordre alphabétique" }, // popup menu for table header
		{ "IDK_ALPHA_SORT_KEY", KeyEvent.VK_A }, // Alphabetical key shortcut for Alphabetica(A)l 

        { "IDS_FILE_SORT", "Trier par fichier" }, // popup menu for table header
		{ "IDK_FILE_SORT_KEY", KeyEvent.VK_F }, // File key shortcut for file(f)
                
        { "IDS_MEASUREMENT_SORT", "Trier par niveau de mesure" }, // popup menu for table header
		{ "IDK_MEASUREMENT_SORT_KEY", KeyEvent.VK_M }, // Measurement level key shortcut for Measurement level(M)

		{ "IDS_NOMINAL", "Nominales" }, // popup menu for table header
		{ "IDK_NOMINAL_KEY", KeyEvent.VK_N }, // Nominal key shortcut for Nominal(N)

		{ "IDS_ORDINAL", "Ordinales" }, // popup menu for table header
		{ "IDK_ORDINAL_KEY", KeyEvent.VK_O }, // Ordinal key shortcut for Ordinal(O)

		{ "IDS_SCALE", "Echelle" }, // popup menu for table header
		{ "IDK_SCALE_KEY", KeyEvent.VK_S }, // Scale key shortcut for Scale(S)

		{ "IDS_CATEGORICAL", "Nominales" }, // for the select table in extensions charts
		{ "IDK_CATEGORICAL_KEY", KeyEvent.VK_C }, // Categorical key shortcut for Categorical

		{ "IDS_MEASUREMENT_UNKNOWN", "Inconnu" }, // short measurement level column display
		
		{ "IDS_ALIGNMENT_LEFT", "Gauche" }, // Popup menu for alignment in table Edit action pages
		{ "IDS_ALIGNMENT_RIGHT", "Droite" },
		{ "IDS_ALIGNMENT_CENTER", "Centre" },

		{ "IDS_ROLE_INPUT", "Entrée" }, // popup menu for table header
		{ "IDS_ROLE_TARGET", "Cible" }, // popup menu for table header
		{ "IDS_ROLE_BOTH", "Les deux" }, // popup menu for table header
		{ "IDS_ROLE_NONE", "Aucun" }, // popup menu for table header
		{ "IDS_ROLE_PARTITION", "Partition" }, // popup menu for table header
		{ "IDS_ROLE_SPLIT", "Séparée" }, // popup menu for table header
	
		{ "IDS_COMBINE",			"Combiner..." },
		{ "IDK_COMBINE_KEY",		  KeyEvent.VK_B },
		{ "IDS_EDIT_COMBINE_SET",   "Modifier l'ensemble combiné..." },
		{ "IDK_EDIT_COMBINE_SET_KEY", KeyEvent.VK_E },
		{ "IDS_DELETE_COMBINE_SET", "Supprimer l'ensemble combiné" },
		{ "IDK_DELETE_COMBINE_SET_KEY", KeyEvent.VK_T },
		
		{"ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "Supprimer la modalité et la valeur ?"},

		// VARIABLE INFORMATION DIALOG
		{"IDS_VARIABLE_INFORMATION",  "Informations de la variable" },
		{"IDS_NAME_COLON",  "Nom :" },
		{"IDS_LABEL_COLON",  "Etiquette :" },
		{"IDS_ATTRIBUTES_COLON",  "Attributs personnalisés :" },
		{ "IDK_ATTRIBUTES_COLON_KEY", KeyEvent.VK_A }, // Attributes key shortcut for Attributes(A)
		{"IDS_VALUE_LABELS_COLON",  "Etiquettes de valeurs :" },
		{ "IDK_VALUE_LABELS_COLON_KEY", KeyEvent.VK_L }, // Value Labels key shortcut for Value Labels(L)
		{"IDS_MEASUREMENT_COLON",  "Mesure :" },		
		{"IDS_MEASUREMENT_LEVEL_COLON",  "Niveau de mesure :" },		
		{"IDS_MISSING_VALUES_COLON",  "Valeurs manquantes :" },		
		{"IDS_TYPE_COLON",   "Type :"},

		// PREVIEW STRINGS
		{ "IDS_PREVIEW_PRINT", "Imprimer" },
		{ "IDK_PREVIEW_PRINT_KEY", KeyEvent.VK_P },
		{ "IDS_PREVIEW_NEXT", "Page suivante" },
		{ "IDK_PREVIEW_NEXT_KEY", KeyEvent.VK_N },
		{ "IDS_PREVIEW_PREV", "Page préc." },
		{ "IDK_PREVIEW_PREV_KEY", KeyEvent.VK_V },
		{ "IDS_PREVIEW_ONE_PAGE", "Une page" },
		{ "IDK_PREVIEW_ONE_PAGE_KEY", KeyEvent.VK_E },
		{ "IDS_PREVIEW_TWO_PAGE", "Deux pages" },
		{ "IDK_PREVIEW_TWO_PAGE_KEY", KeyEvent.VK_T },
		{ "IDS_PREVIEW_ZOOM_IN", "Zoom avant" },
		{ "IDK_PREVIEW_ZOOM_IN_KEY", KeyEvent.VK_I },
		{ "IDS_PREVIEW_ZOOM_OUT", "Zoom arrière" },
		{ "IDK_PREVIEW_ZOOM_OUT_KEY", KeyEvent.VK_O },
		{ "IDS_PREVIEW_PAGESETUP", "Mise en page" },
		{ "IDS_PREVIEW_PAGESETUP_KEY", KeyEvent.VK_M },
		{ "IDS_PREVIEW_CLOSE", "Fermer" },
		{ "IDK_PREVIEW_CLOSE_KEY", KeyEvent.VK_F },
		{ "IDS_PREVIEW_PAGE", "Page " },
		{ "IDS_PREVIEW_READY", "Le processeur SPSS Statistics est prêt" },
		
		// SPLASH SCREEN
		{ "IDS_SPLASH_COPY", "Le numéro de série de cette exemplaire de %s est\u00a0: " },
		{ "IDS_SPLASH_FILENAME", "splash.png" },
		{ "IDS_SPLASH_FILENAME_STUDENT", "splash-Student_fr.png" },
		{ "IDS_SPLASH_FILENAME_DEVELOPR", "splash-DevelopR.png" },
		
		// used in the font dialog
		{ "IDS_FONT",                "Police :" },
		{ "IDK_FONT_KEY",           KeyEvent.VK_F },
		{ "IDK_FONT_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.ALT_MASK) },
		{ "IDS_FONT_STYLE",                "Style de police :" },
		{ "IDK_FONT_STYLE_KEY",           KeyEvent.VK_Y },
		{ "IDK_FONT_STYLE_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.ALT_MASK) },
		{ "IDS_FONT_SIZE",                "Taille :" },
		{ "IDK_FONT_SIZE_KEY",           KeyEvent.VK_S },
		{ "IDK_FONT_SIZE_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.ALT_MASK) },
		{ "IDS_FONT_REGULAR",                "Mode normal" },
		{ "IDS_FONT_ITALIC",                 "Italique" },
		{ "IDS_FONT_BOLD",                   "Gras" },
		{ "IDS_FONT_BOLD_ITALIC",            "Gras italique" },
		{ "IDS_FONT_SAMPLE",                 "Echantillon" },
		{ "IDS_FONT_SAMPLE_MESG",            "Certains caractères ne peuvent pas être représentés dans la police sélectionnée." },
		
		{ "IDS_MORE_WINDOWS_TITLE", "Sélectionner une fenêtre" },
		{ "IDS_DS_MSGS", "Messages de sources de données" },
		{ "IDS_STOP_DS_WARNINGS", "Arrêter d'afficher des avertissements pour cette source de données" },
		{ "IDS_RECALL_MSG", "Rappeler %s" },
		
		{ "ERR_OUT_OF_RANGE_ERROR_MSG", "La valeur indiquée dans la zone de texte est hors plage." },
		{ "ERR_NEED_DATA_MSG", "Vous devez avoir des données dans l'Editeur de données pour exécuter cette action." },
		{ "IDS_OPEN_DATA_FILE",             "Ouvrir un fichier de données..." },

		{ "ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE", "Les noms de variable doivent être compris entre 1 et 64 octets." },
		{ "ERR_BADVAR_FIRST_ERROR_MESSAGE", "Le nom de la variable contient une initiale interdite." },
		{ "ERR_BADVAR_MIDDLE_ERROR_MESSAGE", "Le nom de la variable contient un caractère interdit." },
		{ "ERR_BADVAR_LAST_ERROR_MESSAGE", "Le nom de la variable contient un caractère de fin interdit." },
		{ "ERR_BADVAR_SCRATCH_ERROR_MESSAGE", "Le nom ne peut pas être un nom de variable temporaire." },
		{ "ERR_BADVAR_SYSTEM_ERROR_MESSAGE", "Le nom ne peut pas être un nom de variable système." },
		{ "ERR_BADVAR_RESERVED_ERROR_MESSAGE", "Le nom contient un mot réservé." },
		{ "ERR_BADVAR_DUPLICATE_ERROR_MESSAGE", "Ce nom de variable duplique un nom existant." },
		{ "ERR_BADVAR_MULTIPLE_PASTE_WARNING", "En collant des copies d'un même nom vers plusieurs variables, des noms uniques seront affectés à ces variables. Continuer ?" },
		{ "ERR_BADVAR_LENGTH_ERROR_MESSAGE", "Le nom de la variable est trop long. Réduisez la longueur." },
		{ "ERR_BAD_VAR_NAME", "Nom de variable non valide." },
		{ "ERR_TRAILING_UNDERSCORE_MESSAGE", "Certains noms qui se terminent par un trait de soulignement sont des variables spéciales dans SPSS Statistics. Il est déconseillé d'utiliser ce caractère à la fin des noms de variables de l'utilisateur final." },
		{ "ERR_ACR_CONTINUE_WARNING", "La dernière opération d'Ajout ou de Modification n'a pas été terminée correctement et a été ignorée. Cliquez sur Annuler pour revenir à la boîte de dialogue et terminer l'opération." },
		{ "ERR_TYPE_MISMATCH" , "Une non-concordance des types existe. Impossible d'exécuter l'opération." },

		{ "ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE", "Le nom de l'ensemble de données doit comprendre entre 1 et 64 octets." },
		{ "ERR_BAD_DATASET_FIRST_ERROR_MESSAGE", "Le nom de l'ensemble de données contient une initiale interdite." },
		{ "ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE", "Le nom du nouvel ensemble de données n'est pas valide. Les noms des ensembles de données doivent suivre les mêmes règles que le nom des variables." },
		{ "ERR_BAD_DATASET_LAST_ERROR_MESSAGE", "Le dernier caractère du nom de l'ensemble de données est interdit." },
		{ "ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE", "Le nom ne peut pas être un nom de variable temporaire." },
		{ "ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE", "Le nom ne peut pas être un nom de variable système." },
		{ "ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE", "Le nom contient un mot réservé." },
		{ "ERR_TEMP_XFORMS_MSG", "Cette fonction ne peut pas être exécutée alors que des transformations temporaires sont activées." },
		{ "ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING", "La liste accepte un maximum de %d variables." },
		{"ERR_SOURCE_LIST_EMPTY_WARNING", "Toutes les variables du fichier de travail ou des ensembles de variables ne sont pas appropriées pour cette boîte de dialogue."},
		{ "ERR_BAD_TARGET_VARIABLE" , "Une ou plusieurs variables cible ne sont plus valides."	},

		// service not found for web services
		{ "IDS_COP_WS_NOTFOUND" , "Service Web COP introuvable." },

        // calendar titles
        { "IDS_CYCLE",    "Cycle :" },
        { "IDS_YEARS",    "Année :" },
        { "IDS_QUARTERS", "Trimestre :" },
        { "IDS_MONTHS",   "Mois :" },
        { "IDS_DAYS",     "Jour :" },
        { "IDS_WEEKS",    "Semaine :" },
        { "IDS_HOURS",    "Heure :" },
        { "IDS_MINUTES",  "Minute :" },
        { "IDS_SECONDS",  "Seconde :" },
        { "IDS_OBSERVATIONS",  "Observation :" },

		// More generally useful
		{ "ERR_SAVE_FIRST_MSG", "           Enregistrer d'abord les modifications ?" },

		// expression compute categories
		{"IDS_COMP_GROUP_ALL",  "Tous"},
		{"IDS_COMP_GROUP_ARITH",  "Arithmétique"},
		{"IDS_COMP_GROUP_CDF",  "Fonction de distribution cumulée et fonction de distribution cumulée (CDF) non centrée"},
		{"IDS_COMP_GROUP_CONVERT",  "Conversion"},
		{"IDS_COMP_GROUP_DATE_TIME",  "Date/Heure actuelle"},
		{"IDS_COMP_GROUP_DATE_ARITH",  "Calcul de date"},
		{"IDS_COMP_GROUP_DATE_CREATE",  "Création de date"},
		{"IDS_COMP_GROUP_DATE_EXTRACT",  "Extraction de dates"},
		{"IDS_COMP_GROUP_INVERSE_DF",  "Fonctions de distribution inverse"},
		{"IDS_COMP_GROUP_PDF",  "PDF et PDF non centré"},
		{"IDS_COMP_GROUP_MISC",  "Divers"},
		{"IDS_COMP_GROUP_MISSING",  "Valeurs manquantes"},
		{"IDS_COMP_GROUP_TIME_CREATE",  "Création de durée"},
		{"IDS_COMP_GROUP_TIME_EXTRACT",  "Extraction de durées"},
		{"IDS_COMP_GROUP_RANDOM",  "Nombres aléatoires"},
		{"IDS_COMP_GROUP_SEARCH",  "Rechercher"},
		{"IDS_COMP_GROUP_SERVER",  "Évaluation"},
		{"IDS_COMP_GROUP_SIG",  "Signification"},
		{"IDS_COMP_GROUP_STATS",  "Statistique"},
		{"IDS_COMP_GROUP_STRING",  "Chaîne"},

		// calendar for date time select controls
		{"IDS_CALENDAR_DATE_TIME_IMAGE",  "calendar.png"},
		{"IDS_INFO_DOT_IMAGE",  "infodot.png"},

		//for LayerableWidget & LayerableTableWidget
		{"IDS_LAYER_WIDGET_PREVIOUS",  "Précédent"},
		{ "IDK_LAYER_WIDGET_PREVIOUS_KEY", KeyEvent.VK_V },
		{"IDS_LAYER_WIDGET_NEXT",  "Suivant"},
		{ "IDK_LAYER_WIDGET_NEXT_KEY", KeyEvent.VK_N },
		{"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1",  "Strate "},
		{"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2",  " de "},
		{"IDS_LAYER_WIDGET_PREVIOUS_BUTTON",  "Précédent"},
		{"IDS_LAYER_WIDGET_NEXT_BUTTON",  "Suivant"},
		{"IDS_LAYER_WIDGET_CAT_VALUE",  "Qualitative"},

		{"IDS_SCANNING_CASES_LABEL", "Analyse des observations. Veuillez patienter." },
		
		// Go to case / variable
		{ "IDS_GO_TO",                   "Aller à" },
		{ "IDS_GO",                   "Aller" },
		{ "IDS_CASE",                   "Observation" },
		{ "IDS_VARIABLE",                   "Variable" },
		{ "IDS_IMPUTATION",                   "Imputation" },

		// from GoToCaseDlg
		{ "IDS_GOTO_CASE_NUM",        "Accéder au nombre d'observations :"},
		{ "IDK_GOTO_CASE_NUM_KEY",        KeyEvent.VK_C },
		{ "IDS_GOTO_VARIABLE",        "Aller à la variable :"},
		{ "IDK_GOTO_VARIABLE_KEY",        KeyEvent.VK_V },
		{ "IDS_GOTO_DATASET",        "Aller à l'imputation :"},
		{ "IDK_GOTO_DATASET_KEY",        KeyEvent.VK_M },

		// from MVADefineVarDlg
		{ "IDS_MISSING_VALUES",       "Valeurs manquantes" },
		{ "IDS_NO_MISS_RADIO",        "Aucune valeur manquante" },
		{ "IDK_NO_MISS_RADIO_KEY",        KeyEvent.VK_N },
		{ "IDS_DISCM_RADIO",          "Valeurs manquantes discrètes" },
		{ "IDK_DISCM_RADIO_KEY",          KeyEvent.VK_D },
		{ "IDS_RNGM_RADIO",           "Plage plus une valeur manquante discrète facultative" },
		{ "IDK_RNGM_RADIO_KEY",          KeyEvent.VK_R },
		{ "IDS_LOW_LABEL",            "Faible :" },
		{ "IDK_LOW_LABEL_KEY",            KeyEvent.VK_L },
		{ "IDS_HIGH_LABEL",           "Elevée :" },
		// lowest and highest possible values of a string variable
		{ "IDS_LOWEST_STRING_VALUE_FOR_LO",	"Plus faible" },
		{ "IDS_HIGHEST_STRING_VALUE_FOR_HI",	"Plus élevée" },
		{ "IDK_HIGH_LABEL_KEY",           KeyEvent.VK_H },
		{ "IDS_DISCRETE_LABEL",       "Valeur discrète :" },
		{ "IDK_DISCRETE_LABEL_KEY",       KeyEvent.VK_S },
		{ "ERR_MISSING_UNIQUE_ERROR", "Les valeurs manquantes doivent être uniques." },
		{ "ERR_MISSING_RANGE_ERROR",  "Spécification de plage incorrecte." },
		{ "ERR_MISSING_TYPE_ERROR",   "Valeur de type de variable incorrecte." },
		{ "ERR_MISSING_EMPTY_ERROR", "Vous devez saisir au moins une valeur manquante discrète." },
		{ "ERR_MISSING_OVERFLOW_MSG",   "Valeur de texte manquante trop longue pour les paramètres régionaux serveur en cours" },
		{ "ERR_MISSING_UNMAPPABLE_MSG", "Valeur de texte manquante impossible à mapper dans les paramètres régionaux serveur en cours" },

		// from MVAVarLabelDlg
		{ "IDS_VALUE_LABELS",         "Etiquettes de valeurs" }, 
		{ "IDS_VALUE",                "Valeur :" },
		{ "IDK_VALUE_KEY",            KeyEvent.VK_U },
		{ "IDS_LABEL",                "Etiquette :" },
		{ "IDK_LABEL_KEY",            KeyEvent.VK_L },
		{ "ERR_DUP_VALUE_QUERY",      "Une étiquette est déjà définie pour cette valeur. Remplacer l'étiquette existante ?" },

        	// spelling button name and key
	        { "IDS_SPELLING",       "Orthographe..." },
	        { "IDK_SPELLING_KEY",         KeyEvent.VK_S }, // spelling button key shortcut

		{ "IDS_LABEL_LIMIT_MSG", "Les étiquettes de valeur ne peuvent pas contenir plus de 120 caractères." },

		//from MVAVarPropDlg
		{ "IDS_VARIABLE_TYPE",        "Type de variable" },
		{ "IDS_NUMERIC_RADIO",        "Numérique" },
		{ "IDK_NUMERIC_RADIO_KEY",        KeyEvent.VK_N },
		{ "IDS_COMMA_RADIO",          "Virgule" },
		{ "IDK_COMMA_RADIO_KEY",          KeyEvent.VK_C },
		{ "IDS_DOT_RADIO",            "Points" },
		{ "IDK_DOT_RADIO_KEY",            KeyEvent.VK_D },
		{ "IDS_SCI_RADIO",            "Scientific notation" },
		{ "IDK_SCI_RADIO_KEY",            KeyEvent.VK_S },
		{ "IDS_DATE_RADIO",            "Date" },
		{ "IDK_DATE_RADIO_KEY",            KeyEvent.VK_A },
		{ "IDS_DOLLAR_RADIO",            "Dollar" },
		{ "IDK_DOLLAR_RADIO_KEY",            KeyEvent.VK_L },
		{ "IDS_CUSTOM_RADIO",            "Symbole monétaire" },
		{ "IDK_CUSTOM_RADIO_KEY",            KeyEvent.VK_U },
		{ "IDS_STRING_RADIO",            "Chaîne" },
		{ "IDK_STRING_RADIO_KEY",        KeyEvent.VK_R },
		{ "IDS_RESTRICTED_NUMERIC_RADIO", "Numérique limité (entier avec des zéros en tête)" },
		{ "IDK_RESTRICTED_NUMERIC_RADIO_KEY",	KeyEvent.VK_R}, 
		{ "IDS_WIDTH_COLON",          "Largeur :" },
		{ "IDK_WIDTH_COLON_KEY",          KeyEvent.VK_W },
		{ "IDS_DECIMALS_COLON",       "Décimales :" },
		{ "IDK_DECIMALS_COLON_KEY",       KeyEvent.VK_P },
		{ "IDS_DATE11",            "jj-mmm-aaaa" },
		{ "IDS_DATE9",            "jj-mmm-aa" },
		{ "IDS_ADATE10",           "mm/jj/aaaa" },
		{ "IDS_ADATE8",            "mm/jj/aa" },         
		{ "IDS_EDATE10",           "jj.mm.aaaa" },
		{ "IDS_EDATE8",            "jj.mm.aa" },         
		{ "IDS_SDATE10",           "aaaa/mm/jj" },
		{ "IDS_SDATE8",            "aa/mm/jj" },         
		{ "IDS_JDATE5",           "aajjj" },
		{ "IDS_JDATE7",            "aaaajjj" },         
		{ "IDS_QYR8",             "t T aaaa" },
		{ "IDS_QYR6",             "t T aa" },           
		{ "IDS_MOYR8",            "mmm aaaa" },
		{ "IDS_MOYR6",            "mmm aa" },           
		{ "IDS_WKYR10",           "ss SE aaaa" },
		{ "IDS_WKYR8",            "ss SE aa" }, 
		{ "IDS_DATETIME17",       "jj-mmm-aaaa hh:mm" },
		{ "IDS_DATETIME20",       "jj-mmm-aaaa hh:mm:ss" },
		{ "IDS_DATETIME23_2",       "jj-mmm-aaaa hh:mm:ss.ss" },
		{ "IDS_TIME5",            "hh:mm" },
		{ "IDS_TIME8",            "hh:mm:ss" },      
		{ "IDS_TIME11_2",            "hh:mm:ss.ss" },      
		{ "IDS_DTIME9",           "jjj hh:mm" },
		{ "IDS_DTIME12",           "jjj hh:mm:ss" },  
		{ "IDS_DTIME15_2",           "jjj hh:mm:ss.ss" },
		{ "IDS_WKDAY9",           "Lundi, mardi,..." },
		{ "IDS_WKDAY3",           "Lun, mar, mer,..." }, 
		{ "IDS_MONTH9",           "Janvier, février,..." },
        { "IDS_MONTH3",           "Jan, fév, mar,..." },
        { "IDS_DOLLAR2",                "$#" },
        { "IDS_DOLLAR3",                "$##" },
        { "IDS_DOLLAR4",                "$###" },
        { "IDS_DOLLAR7_2",               "$###.##" },
        { "IDS_DOLLAR6",                "$#,###" },
        { "IDS_DOLLAR9_2",               "$#,###.##" },
        { "IDS_DOLLAR8",               "$###,###" },
        { "IDS_DOLLAR11_2",               "$###,###.##" },
        { "IDS_DOLLAR12",               "$###,###,###" },
        { "IDS_DOLLAR15_2",               "$###,###,###.##" },
        { "IDS_DOLLAR16",               "$###,###,###,###" },
        { "IDS_DOLLAR19_2",               "$###,###,###,###.##" },
        
        { "IDS_CCA",                     "CCA" },
        { "IDS_CCB",                     "CCB" },
        { "IDS_CCC",                     "CCC" },
        { "IDS_CCD",                     "CCD" },
        { "IDS_CCE",                     "CCE" },
        {"IDS_SAMPLE", "Echantillon"},
        {"IDS_CHARS_COLON", "Caractères :"},
        {"IDK_CHARS_COLON_KEY", KeyEvent.VK_H},
        {"ERR_ZERO_VAR_WIDTH_ERROR", "La longueur de la variable doit être au minimum d'un caractère."},
        {"ERR_SMALL_VAR_WIDTH_ERROR", "Le nombre de décimales est trop important par rapport à la largeur du champ."},
        {"ERR_DOLLAR_VAR_WIDTH_ERROR", "La largeur moins le nombre de décimales doit être égale ou supérieure à 2 pour les devises."},
        {"ERR_STRING_WIDTH_ERROR", "La largeur de la variable chaîne ne peut pas dépasser 32 767 caractères."},
        {"VAR_TYPE_DLG_INFO_TEXT", "Le type Numérique utilise le paramètre de regroupement de chiffres, tandis que le type Numérique limité n'utilise jamais le regroupement de chiffres." },
		{"ERR_INVALID_RESTRICTED_NUMERIC_WIDTH", "La largeur de la variable doit être comprise entre must 1 et 40 caractères."},

		{ "ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST" , "Seules les variables d'échelle peuvent être utilisées à cette fin. Souhaitez-vous convertir la variable qualitative %s en une échelle ? Une valeur unique sera attribuée à chaque modalité." },
		{ "ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST" , "Seules les variables d'échelle peuvent être attribuées à cette cible. Souhaitez-vous convertir toutes les variables qualitatives en variables d'échelle ? Une valeur unique sera attribuée à chaque modalité." },
		{ "ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST" , "Seules les variables qualitatives peuvent être utilisées pour cette cible. Souhaitez-vous convertir la variable d'échelle %s en une catégorisation ? Chaque valeur unique sera traitée en tant que modalité." },
		{ "ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST" , "Seules les variables qualitatives peuvent être attribuées à cette cible. Souhaitez-vous convertir toutes les variables d'échelle en variables qualitatives ? Chaque valeur unique sera traitée en tant que modalité." },
		{ "ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT" , "Convertir" },
		{ "IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE", "Impossible de déplacer la variable" },
		{ "ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING", "Impossible de permuter la variable intégrée ici.\nVous devez d'abord déplacer la variable intégrée vers la liste source." },

		// Customize Variable View Dialog and header context menu
        // CVV dialog
		{ "IDS_CVV_TITLE", "Personnaliser l'affichage des variables" },
		{ "IDS_CVV_TABLE_STATIC_TEXT", "Réorganiser et sélectionner les attributs à afficher dans l'affichage des variables" },
		{ "IDK_CVV_TABLE_STATIC_TEXT_KEY", KeyEvent.VK_R },
		{ "IDS_CVV_RESTORE_DEFAULTS_BUTTON", "Rétablir les valeurs par défaut" },
		{ "IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", KeyEvent.VK_D },
        // CVV table
        { "IDS_CVV_SHOW_COLUMN", "Afficher" },
        { "IDS_CVV_NAME_COLUMN", "Nom" },
        // header context menu
        { "IDS_SORT_ASCENDING", "Trier dans l'ordre croissant..." },
        { "IDS_SORT_DESCENDING", "Trier dans l'ordre décroissant..." },
        // SVV dialog
        { "IDS_SVV_TITLE", "Trier les variables" },

        // Sort Variables Dialog
        { "IDS_VAR_VIEW_COLUMNS", "Colonnes d'affichage des variables" },
        { "IDK_VAR_VIEW_COLUMNS_KEY", KeyEvent.VK_V },
        { "IDS_SORT_ORDER", "Ordre de tri" },
        { "IDS_ASCENDING", "Croissant" },
        { "IDK_ASCENDING_KEY", KeyEvent.VK_A },
        { "IDS_DESCENDING", "Décroissant" },
        { "IDK_DESCENDING_KEY", KeyEvent.VK_D },
        { "IDS_SAVE_PRE_SORTED", "Enregistrer l'ordre des variables (pré-triées) en cours dans un nouvel attribut" },
        { "IDK_SAVE_PRE_SORTED_KEY", KeyEvent.VK_S },
        { "IDS_ATTR_NAME_PROMPT", "Nom de l'attribut :" },
        { "IDK_ATTR_NAME_PROMPT_KEY", KeyEvent.VK_N },
		{ "IDS_SAVE_CURRENT_ORDER", "Enregistrer l'ordre en cours ?" },
		{ "IDS_SAVE_ORDER_PROMPT", "Souhaitez-vous enregistrer l'ordre des variables (pré-triées) en cours dans un nouvel attribut ?" },

        // Utility
        { "ERR_ATTR_IN_USE_QUERY", "%1$s est déjà utilisé. Voulez-vous remplacer %2$s par le nouvel attribut ?" },
        { "ERR_INVALID_ATTR_NAME", "Nom d'attribut non valide" },
		
		// Used for swap errors
        { "ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST", "La liste cible n'accepte que les variables n'apparaissant pas dans une autre liste cible." },
        { "ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST", "Les variables ne peuvent pas être permutées. Déplacez (%s) vers la liste source et réessayez." },
        { "ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT", "Les variables ne peuvent pas être permutées car le type ou le niveau de mesure de (%s) n'est pas approprié." },
        { "IDS_CURSOR_NAME",  "Remplacez les éléments" },

		// CustomAttributeArrayEditorDialog text
		{"IDS_CUSTOM_ATTR_TITLE",  "Attribut personnalisé : Tableau"},
		{"IDS_CUSTOM_ATTR_ADD_BUTTON",  "Ajouter"},
		{ "IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", KeyEvent.VK_D },
		{"IDS_CUSTOM_ATTR_DELETE_BUTTON",  "Suppr"},
		{ "IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", KeyEvent.VK_E },
		{"IDS_CUSTOM_ATTR_NAME",  "Nom"},
		{"IDS_CUSTOM_ATTR_VALUE",  "Valeur"},
		{"IDS_CUSTOM_ATTR_ARRAY_LABEL",  "Tableau : "},
		{ "IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", KeyEvent.VK_A },

		// WelcomeDialog

		{"IDS_WELCOME_DIALOG_BORDER", "Que voulez-vous faire ?"},
		{"IDS_WELCOME_DIALOG_RUN_RADIO", "Exécuter le didacticiel"},
		{ "IDK_WELCOME_DIALOG_RUN_RADIO_KEY", KeyEvent.VK_U }, // RUN TUTORIAL key shortcut for Run Tutorial
		{"IDS_WELCOME_DIALOG_TYPE_RADIO", "Saisir des données"},
		{ "IDK_WELCOME_DIALOG_TYPE_RADIO_KEY", KeyEvent.VK_T }, // Type in Data key shortcut for Type in Data
		{"IDS_WELCOME_DIALOG_RUN_EXISTING_RADIO", "Exécuter une requête existante"},
		{ "IDK_WELCOME_DIALOG_RUN_EXISTING_RADIO_KEY", KeyEvent.VK_R }, // RUN existing query key shortcut for RUN existing query
		{"IDS_WELCOME_DIALOG_CREATE_RADIO", "Créer une requête à l'aide de l'assistant de base de données"},
		{ "IDK_WELCOME_DIALOG_CREATE_RADIO_KEY", KeyEvent.VK_Q }, // Database Wizard key shortcut for database wizard
		{"IDS_WELCOME_DIALOG_OPEN_ANOTHER_RADIO", "Ouvrir un autre type de fichier"},
		{ "IDK_WELCOME_DIALOG_OPEN_ANOTHER_RADIO_KEY", KeyEvent.VK_A }, // open another type of key shortcut for open another type
		{"IDS_WELCOME_DIALOG_SHOW_CHECKBOX", "Ne plus afficher cette boîte de dialogue"},
		{ "IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY", KeyEvent.VK_D }, // Do not show this dialog again key shortcut
		{"IDS_WELCOME_DIALOG_OPEN_EXISTING_RADIO", "Ouvrir une source de données existante"},
		{ "IDK_WELCOME_DIALOG_OPEN_EXISTING_RADIO_KEY", KeyEvent.VK_O }, // open existing data source key shortcut for open existing data source
		{"IDS_WELCOME_DIALOG_LIST_FIRST_ELEMENT", "Plus de fichiers..."},

		// WelcomeDialog images
		{"IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE", "tutorial.png"},
		{"IDS_WELCOME_DIALOG_TYPE_IN_IMAGE", "newFile.png"},
		{"IDS_WELCOME_DIALOG_RUN_EXISTING_IMAGE", "runQuery.png"},
		{"IDS_WELCOME_DIALOG_CREATE_NEW_IMAGE", "newQuery.png"},
		{"IDS_WELCOME_DIALOG_EXISTING_DATA_IMAGE", "openDataSource.png"},
		{"IDS_WELCOME_DIALOG_OPEN_ANOTHER_IMAGE", "openOther.png"},
		{"IDS_WELCOME_DIALOG_BANNER_IMAGE", "topBanner.png"},


		// WelcomeDialog OTHER action
		{"IDS_WELCOME_OTHER_FILE_DIALOG_TITLE", "Ouvrir fichier"},
		{"IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_DESC", "Syntaxe (*.sps)"},
		{"IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_DESC", "Document du Viewer (*.spv)"},
		{"IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_EXTENSION", ".sps"},
		{"IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_EXTENSION", ".spv"},
		{"IDS_WELCOME_OTHER_SAV_FILE_FILTER_EXTENSION", ".sav"},

		// SaveFileDialog
		{"IDS_SAVE_FILE_VARIABLES_BUTTON", "Variables"},
		{ "IDK_SAVE_FILE_VARIABLES_BUTTON_KEY", KeyEvent.VK_V }, // Variables key shortcut for variables button
		{"IDS_SAVE_FILE_KEEPING_LABEL", "Conservation de {0} variables sur {1}."},

		{"IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET", "Ecrire les noms de variable dans la feuille de calcul"},
		{ "IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY", KeyEvent.VK_W },
		{"IDS_SAVE_FILE_SAVE_VALUE_LABELS", "Enregistrer les étiquettes de valeur lorsqu'elles sont définies à la place des valeurs de données"},
		{ "IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY", KeyEvent.VK_A }, // save value labels key shortcut for save values labels
		{"IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE", "Enregistrer les étiquettes de valeur dans un fichier .sas"},
		{ "IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY", KeyEvent.VK_E }, // Write .sas programm key shortcut for Write .sas program
		{"IDS_FILE_CHOOSER_SMARTREADER_LOCK", "Verrouillez le fichier pour empêcher les modifications dans Smartreader"},
		{ "IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", KeyEvent.VK_E }, // SmartReader Lock key shortcut for SmartReader Lock

		// Chart template file
		{"IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE", "Option Utiliser le modèle du fichier"},
		{"IDS_CHART_TEMPLATE_FILE_FILTER_DESC", "Modèle de diagramme (*.sgt)"},
		{"IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION", ".sgt"},


		///////////////////////////// Page Setup //////////////////////////////

		// Page Setup Title
		{ "IDS_PAGESETUP_DIALOG_TITLE", "Attributs de page" },

		// TabbedPane titles
		{ "IDS_PAGESETUP_HEADER_TAB_TITLE", "En-tête/pied de page" },
		{ "IDS_PAGESETUP_OPTIONS_TAB_TITLE", "Options" },

		// HeaderFooterTab Labels
		{ "IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "En-tête" },
		{ "IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - Marge supérieure de la page - - - - - - - - - - - - - - - - - - - -" },
		{ "IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL", "Pied de page" },
		{ "IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - Marge inférieure de la page - - - - - - - - - - - - - - - - - - -" },

		// HeaderFooterTab buttons
		{ "IDS_PAGESETUP_MAKE_DEFAULT_BUTTON", "Définir par défaut" },

		// OptionsTab labels
		{ "IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL", "Taille imprimée diagramme" },
		// string keys: radioButtons in the Options tab of the PageSetupDialog
		{ "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON", "En l'état" },
		{ "IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", KeyEvent.VK_I },
		{ "IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON", "Hauteur de page complète" },
		{ "IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_F },
		{ "IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON", "Hauteur de demi-page" },
		{ "IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_H },
		{ "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON", "Hauteur de quart de page" },
		{ "IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_Q },
		{ "IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL", "Espace entre éléments :" },
		{ "IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", KeyEvent.VK_S },
		{ "IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL", "pts" },
		{ "IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL", "Commencer page :" },
		{ "IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", KeyEvent.VK_N },

		// HeaderFooterTab properties
		{ "IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON", "Définir par défaut" },
		{ "IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", KeyEvent.VK_D },
		{ "IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME", "RegistryEntry.txt" },
		{ "IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE", "Date.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE", "Time.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE", "PageNumber.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE", "PageTitle.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE", "Filename.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE", "Font.png" },

		{ "IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE", "Heading1.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE", "Heading2.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE", "Heading3.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE", "Heading4.png" },

		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE", "AlignLeft.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE", "AlignCenter.png" },
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE", "AlignRight.png" },

		{ "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE", "AsIs_fr.png" },
		{ "IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE", "Full.png" },
		{ "IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE", "Half.png" },
		{ "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE", "Quarter.png" },

		{ "IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP", "Date" },
		{ "IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP", "Heure" },
		{ "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP", "Numéro de page" },
		{ "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP", "Titre de la page" },
		{ "IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP", "Nom du fichier" },
		{ "IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP", "Polices" },

		{ "IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP", "En-tête de niveau 1" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP", "En-tête de niveau 2" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP", "En-tête de niveau 3" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP", "En-tête de niveau 4" },

		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP", "Aligner à gauche" },
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP", "Centre" },
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP", "Aligner à droite" },

		// defaults
		{ "IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING", "&[Date]" },
		{ "IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING", "&[Heure]" },
		{ "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING", "&[Page]" },
		{ "IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING", "&[Nom du fichier]" },
		{ "IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING", "&[TitrePage]" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING", "&[EnTête1]" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING", "&[EnTête2]" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING", "&[EnTête3]" },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING", "&[EnTête4]" },
		{ "IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT", "&[Titre de la page]" },
		{ "IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT", "Page &[Page]" },

		// Error Messages in the page setup page
		{ "ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "Veuillez entrer un nombre entier compris entre 1 et 720." },
		{ "ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "Veuillez entrer un nombre entier compris entre 1 et 1000." },

		// new font chooser
		// effects panel
		{ "IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE", "Effets" },
		{ "IDS_FONT_CHOOSER_COLOR_LABEL", "Couleur :" },
		{ "IDK_FONT_CHOOSER_COLOR_LABEL_KEY", KeyEvent.VK_C },

		{ "IDS_FONTCHOOSER_STRIKE_CHECK", "StrikeOut" },
		{ "IDK_FONTCHOOSER_STRIKE_CHECK_KEY", KeyEvent.VK_K },

		{ "IDS_FONTCHOOSER_UNDERLINE_CHECK", "Souligner" },
		{ "IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", KeyEvent.VK_U },

		{ "IDS_FONT_CHOOSER_COLOR_COMBO", new String[] { 
						"Noir", 
						"Bordeaux", 
						"Green", 
						"Olive", 
						"Marine", 
						"Violet", 
						"Bleu-vert", 
						"Gris", 
						"Argent",
						"Rouge",
						"Vert clair",
						"Jaune",
						"Bleu",
						"Fuchsia",
						"Cyan",
						"Blanc" 
		} },

		// sample panel
		{ "IDS_FONT_STATIC_TEXT", "Il s'agit d'une police OpenType. Votre imprimante et votre écran présenteront la même police." },
		
		// Title
		{ "IDS_FONT_CHOOSER_DIALOG_TITLE", "Polices" },
		{ "IDS_OTHER", "Autre" },
		{ "ERR_CANNOT_START", "Impossible de démarrer \"%s\"" },
		{ "IDS_TOOLBARS_3DOT", "Barres d'outils..." },

		// new popup menu options for toolbars
		{ "IDS_TOOLBARS_CUSTOMIZE_3DOT", "Personnaliser..." },
		
		{"ERR_FILE_NOT_FOUND",  "\"%s\" introuvable."},
		
		// Accessibility strings 
		// Move Variables Dialog
		{"TXT_ADD_MESSAGE" , "Bouton fléché Ajouter à {0}"},
		{"TXT_REMOVE_MESSAGE" , "Bouton fléché Supprimer de {0}"},
		{"TXT_MOVE_UP_MESSAGE" , "Bouton fléché Déplacer vers le haut"},
		{"TXT_MOVE_DOWN_MESSAGE" , "Bouton fléché Déplacer vers le bas"},

		// from VariableTransferAction
		{ "ERR_FILE_NOT_VALID_SAV", "Le fichier {0} n''est pas un fichier de données SPSS Statistics" },
		
        // FilteredVariableList.java
        { "ERR_FILTER_ORDINAL_MSG", "Les variables ordinales ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_NOMINAL_MSG", "Les variables nominales ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_SCALE_MSG", "Les variables d'échelle ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_STRING_MSG", "Les variables chaîne ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_INTEGER_MSG", "Les variables numériques ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_DATE_MSG", "Les variables de date ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_TIME_MSG", "Les variables d'heure ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_ORDINAL_STRING_MSG", "Les variables chaîne ordinales ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_ORDINAL_INTEGER_MSG", "Les variables numériques ordinales ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_ORDINAL_DATE_MSG", "Les variables de date ordinales ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_ORDINAL_TIME_MSG", "Les variables d'heure ordinales ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_NOMINAL_STRING_MSG", "Les variables chaîne nominales ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_NOMINAL_INTEGER_MSG", "Les variables numériques nominales ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_NOMINAL_DATE_MSG", "Les variables de date nominales ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_NOMINAL_TIME_MSG", "Les variables d'heure nominales ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_SCALE_STRING_MSG", "Les variables chaîne d'échelle ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_SCALE_INTEGER_MSG", "Les variables numériques d'échelle ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_SCALE_DATE_MSG", "Les variables de date d'échelle ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_SCALE_TIME_MSG", "Les variables d'heure d'échelle ne sont pas autorisées dans la liste." },
        { "ERR_FILTER_MR_VARS_MSG", "Les variables de réponses multiples ne sont pas autorisées dans la liste." },

        { "ERR_FILTER_ONLY_ORDINAL_MSG", "La liste n'accepte que les variables ordinales." },
        { "ERR_FILTER_ONLY_NOMINAL_MSG", "La liste n'accepte que les variables nominales." },
        { "ERR_FILTER_ONLY_SCALE_MSG", "La liste n'accepte que les variables d'échelle." },
        { "ERR_FILTER_ONLY_STRING_MSG", "La liste n'accepte que les variables chaîne." },
        { "ERR_FILTER_ONLY_INTEGER_MSG", "La liste n'accepte que les variables numériques." },
        { "ERR_FILTER_ONLY_DATE_MSG", "La liste n'accepte que les variables de date." },
        { "ERR_FILTER_ONLY_TIME_MSG", "La liste n'accepte que les variables d'heure." },
		{ "ERR_FILTER_ONLY_DATE_DATETIME_MSG", "Seules les variables de date ou de date/heure peuvent être utilisées dans ce champ." },
        { "ERR_FILTER_ONLY_ORDINAL_STRING_MSG", "La liste n'accepte que les variables chaîne ordinales." },
        { "ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG", "La liste n'accepte que les variables numériques ordinales." },
        { "ERR_FILTER_ONLY_ORDINAL_DATE_MSG", "La liste n'accepte que les variables de date ordinales." },
        { "ERR_FILTER_ONLY_ORDINAL_TIME_MSG", "La liste n'accepte que les variables d'heure ordinales." },
        { "ERR_FILTER_ONLY_NOMINAL_STRING_MSG", "La liste n'accepte que les variables chaîne nominales." },
        { "ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG", "La liste n'accepte que les variables numériques nominales." },
        { "ERR_FILTER_ONLY_NOMINAL_DATE_MSG", "La liste n'accepte que les variables de date nominales." },
        { "ERR_FILTER_ONLY_NOMINAL_TIME_MSG", "La liste n'accepte que les variables d'heure nominales." },
        { "ERR_FILTER_ONLY_SCALE_STRING_MSG", "La liste n'accepte que les variables chaîne d'échelle." },
        { "ERR_FILTER_ONLY_SCALE_INTEGER_MSG", "La liste n'accepte que les variables numériques d'échelle." },
        { "ERR_FILTER_ONLY_SCALE_DATE_MSG", "La liste n'accepte que les variables de date d'échelle." },
        { "ERR_FILTER_ONLY_SCALE_TIME_MSG", "La liste n'accepte que les variables d'heure d'échelle." },
		
		// ListTablePanel.java
		{ "ERR_DUP_VARIABLE_IN_DATASET", "Ce nom de variable duplique un nom existant." },
		{ "ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET", "Remplacer les variables existantes ?" },
		{ "ERR_VAR_NOT_PRESENT_IN_DATASET", "L'élément sélectionné %s n'est pas une variable dans un fichier de données de travail en cours." },
		
		// FunctionPanel.java
		{ "IDS_FUNCTION_GROUP_LABEL", "Groupe de fonctions :" },
		{ "IDK_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G },
		{ "IDS_FUNCTION_SPECIAL_VARIABLES_LABEL", "Fonctions et variables spéciales :" },
		{ "IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", KeyEvent.VK_F },
		{ "ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING", "La grille contient une paire dupliquée." },
		{ "ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING", "Seules une ou deux variables peuvent être placées simultanément dans la grille." },
		{ "IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png" },
		{ "ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING", "Aucune ligne vide ne peut être supprimée." },
		{ "ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING", "La paire doit contenir deux variables différentes." },
		
		// PublishToWebImpl.java
		{ "IDS_PUBLISHTOWEB_DIALOG_TITLE", "Publication sur le Web" },
		{ "IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE", "Contenu à publier" },
		{ "IDS_PUBLISHTOWEB_ALL_RADIO", "Tous les objets" },
		{ "IDK_PUBLISHTOWEB_ALL_RADIO_KEY", KeyEvent.VK_A },
		{ "IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO", "Objets visibles uniquement" },
		{ "IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V },
		{ "IDS_PUBLISHTOWEB_SELECTED_RADIO", "Objets sélectionnés uniquement" },
		{ "IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", KeyEvent.VK_S },
		{ "IDS_PUBLISHTOWEB_DOC_PANEL_TITLE", "Publier les tableaux pivotants sous forme de" },
		{ "IDS_PUBLISHTOWEB_INTERACTIVE_RADIO", "Interactif" },
		{ "IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", KeyEvent.VK_I },
		{ "IDS_PUBLISHTOWEB_STATIC_RADIO", "Statique" },
		{ "IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", KeyEvent.VK_T },
		
		// ExportOutputImpl.java
		{ "IDS_EXPORTOUTPUT_DIALOG_TITLE", "Exporter résultats" },
		{ "IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE", "Objets à exporter" },
		{ "IDS_EXPORTOUTPUT_ALL_RADIO", "Tous" },
		{ "IDK_EXPORTOUTPUT_ALL_RADIO_KEY", KeyEvent.VK_A },
		{ "IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO", "Tout visible" },
		{ "IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V },
		{ "IDS_EXPORTOUTPUT_SELECTED_RADIO", "Sélectionnés" },
		{ "IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", KeyEvent.VK_D },
		{ "IDS_EXPORTOUTPUT_DOC_PANEL_TITLE", "Document" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_LABEL", "Type :" },
		{ "IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", KeyEvent.VK_T },
		{ "IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL", "Options :" },
		{ "IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", KeyEvent.VK_O },
		{ "IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON", "Modifier les options..." },
		{ "IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_C },
		{ "IDS_EXPORTOUTPUT_FILE_NAME_LABEL", "Nom du fichier :" },
		{ "IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", KeyEvent.VK_F },
		{ "IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON", "Parcourir..." },
		{ "IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", KeyEvent.VK_B },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE", "Graphiques" },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL", "Type :" },
		{ "IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", KeyEvent.VK_E },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL", "Options :" },
		{ "IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", KeyEvent.VK_S },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON", "Modifier les options..." },
		{ "IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_H },
		{ "IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL", "Nom du fichier racine :" },
		{ "IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", KeyEvent.VK_N },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON", "Parcourir..." },
		{ "IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", KeyEvent.VK_W },
		{ "IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE", "Enregistrer le fichier" },
		{ "IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT", "OUTPUT"},
		{ "IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE", "Aucune option disponible"},
		{ "IDS_EXPORTOUTPUT_DOC_FILTER_EXTN", new String[] {
				"*.xls",
				"*.htm",
				"*.pdf",
				"*.ppt",
				"*.txt",
				"*.txt",
				"*.txt",
				"*.doc",
				"Aucun (diagrammes uniquement)" }},
		{ "IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX", new String[] {
					"*.xls",
					"*.htm",
					"*.pdf",
					"*.txt",
					"*.txt",
					"*.txt",
					"*.doc",
					"Aucun (diagrammes uniquement)" }},
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_LABEL", new String[] {
				"Les tableaux, les textes et les graphiques seront exportés dans un nouveau tableur ou dans un tableur existant. Les graphiques seront intégrés dans le tableur. Aucune option de graphique n’est disponible.",
				"Un fichier HTML contenant un résultat texte et des liens vers des fichiers graphiques distincts sera créé. Plusieurs formats de fichier graphique sont disponibles.",
				"Un document PDF contenant du texte et des diagrammes sera créé. Le diagramme sera intégré dans le document. Aucune option graphique disponible.",
				"Une présentation PowerPoint contenant des tableaux pivotants et des diagrammes sera créée. Les graphiques seront intégrés dans le document au format Tagged Image File (TIF). Les éléments texte autres que les tableaux pivotants ne seront pas exportés.",
				"Un fichier texte contenant un résultat texte et des chemins vers des fichiers graphiques distincts sera créé. Plusieurs formats de fichier graphique sont disponibles.",
				"Un fichier texte contenant un résultat texte Unicode et des chemins vers des fichiers graphiques distincts sera créé. L'encodage UTF-8 sera utilisé. Plusieurs formats de fichier graphique sont disponibles.",
		  		"Un fichier texte contenant un résultat texte Unicode et des chemins vers des fichiers graphiques distincts sera créé. L'encodage UTF-16 sera utilisé. Plusieurs formats de fichier graphique sont disponibles.",
				"Un document au format RTF contenant du texte et des diagrammes sera créé. Le diagramme sera intégré dans le document. Aucune option graphique disponible.",
				"Seuls les objets graphiques seront exportés. Plusieurs formats de fichier graphique sont disponibles." }},
		{ "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO", new String[] {
				"Bitmap (*.bmp)",
				"Enhanced Metafile (*.emf)",
				"Encapsulated Postscript (*.eps)",
				"Fichier JPEG (*.jpg)",
				"Fichier PNG (*.png)",
				"Tagged Image File (*.tif)" }},
		{ "IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN", new String[] {
				"*.bmp",
				"*.emf",
				"*.eps",
				"*.jpg",
				"*.png",
				"*.tif" }},
		{ "IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES", new String[] {
				"Format des tableaux pivotants",
				"Largeur des colonnes",
				"Nombre de caractères",
				"Caractère de bordure de ligne",
				"Caractère de bordure de colonne",
				"Strates des tableaux pivotants",
				"Inclure des notes de bas de page et une légende"	}},
		{ "IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES", new String[] {
				"Format des tableaux pivotants",
				"Strates des tableaux pivotants",
				"Inclure des notes de bas de page et une légende",
				"Insérer un saut de page entre les tableaux"	}},
		{ "IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES", new String[] {
				"Strates des tableaux pivotants",
				"Inclure des notes de bas de page et une légende"	}},
		{ "IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES", new String[] {
				"Strates des tableaux pivotants",
				"Inclure des notes de bas de page et une légende",
				"Utiliser les entrées de Résultats comme titres de diapositive"	}},
		{ "IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES", new String[] {
				"Intégrer les signets",
				"Intégrer les polices",
				"Strates des tableaux pivotants" }},
		{ "IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES", new String[] {
				"Strates des tableaux pivotants",
				"Inclure des notes de bas de page et une légende"	}},
		{ "IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS", new String[] {
				"Orientation de la page",
				"Portrait",
				"Paysage",
				"Largeur de la page",
				"Hauteur de la page",
				"Marge supérieure de la page",
				"Marge inférieure de la page",
				"Marge gauche de la page",
				"Marge droite de la page"	}},
		{ "IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS", new String[] {
				"Unités de mesure de la page",
				"Pouces",
				"Millimètres",
				"Centimètres",
				"Inconnu"	}}, 
		{ "IDS_EXPORTOUTPUT_OPTION_SELECTED", "Oui"},
		{ "IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED", "Non"},
		{ "IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES", new String[] {
				"Taille d'image (%)",
				"Convertir en niveaux de gris"	}},
		{ "IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES", new String[] {
				"Taille d'image (%)",
				"Profondeur des couleurs"	}},
		{ "IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES", new String[] {
				"Taille d'image (%)" }},
		{ "IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES", new String[] {
				"Taille d'image (%)" }},
		{ "IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES", new String[] {
				"Taille d'image (%)",
				"Compresser l'image pour réduire la taille du fichier" }},
		{ "IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES", new String[] {
				"Type de taille d'image",
				"Taille en pourcentage",
				"Largeur en {0}",
				"Include TIFF preview image",
				"Fonts" }},
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_NONE", "Aucun (diagrammes uniquement)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "HTML (*.htm)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "Excel (*.xls)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "Portable Document Format (*.pdf)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "PowerPoint (*.ppt)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF", "Word/RTF (*.doc)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "Texte - Brut (*.txt)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8", "Texte - UTF8 (*.txt)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16", "Texte - UTF16 (*.txt)" },
		{ "IDS_EXPORTOUTPUT_JPEG_OPTION", "Fichier JPEG (*.jpg)" },
		{ "IDS_EXPORTOUTPUT_PNG_OPTION", "Fichier PNG (*.png)" },
		{ "IDS_EXPORTOUTPUT_TIFF_OPTION", "Tagged Image File (*.tif)" },
		{ "IDS_EXPORTOUTPUT_BMP_OPTION", "Bitmap (*.bmp)" },
		{ "IDS_EXPORTOUTPUT_EPS_OPTION", "Encapsulated Postscript (*.eps)" },
		{ "IDS_EXPORTOUTPUT_EMF_OPTION", "Enhanced Metafile (*.emf)" },
		{ "IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE", "Exporter résultats : Options HTML" },
		{ "IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE", "Exporter résultats : Options Word/RTF" },
		{ "IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE", "Exporter résultats : Options Excel" },
		{ "IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE", "Exporter résultats : Options PowerPoint" },
		{ "IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE", "Exporter résultats : Options texte" },
		{ "IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE", "Exporter résultats : Options texte UTF-8" },
		{ "IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE", "Exporter résultats : Options texte UTF-16" },
		{ "IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE", "Exporter résultats : Options PDF" },
		{ "IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE", "Exporter résultats : Options uniquement pour les graphiques" },
		{ "IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE", "Exporter résultats : JPEG : options" },
		{ "IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE", "Exporter résultats : Options PNG" },
		{ "IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE", "Exporter résultats : Options TIFF" },
		{ "IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE", "Exporter résultats : Options EMF" },
		{ "IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE", "Exporter résultats : Options BMP" },
		{ "IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE", "Exporter résultats : Format EPS : options" },
		{ "IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO", "Paramètre Honorer la mise en page (défini dans Propriétés du tableau, tableau par tableau)" },
		{ "IDK_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO_KEY", KeyEvent.VK_H },
		{ "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO", "Exporter toutes les strates" },
		{ "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY", KeyEvent.VK_X },
		{ "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO", "Exporter la strate visible uniquement" },
		{ "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY", KeyEvent.VK_V },
		{ "IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK", "Inclure des notes de bas de page et des légendes" },
		{ "IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY", KeyEvent.VK_F },
		{ "IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK", "Utiliser les entrées de Résultats comme titres de diapositive" },
		{ "IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U },
		{ "IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE", "Strates des tableaux pivotants" },
		{ "IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON", "Configuration de la page pour l'exportation..." },
		{ "IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", KeyEvent.VK_P },
		{ "IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE", "Que souhaitez-vous faire ?" },
		{ "IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO", "Créer un classeur" },
		{ "IDK_EXPORTOUTPUT_XLS_DO_FILE_RADIO_KEY", KeyEvent.VK_C },
		{ "IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT", "Si vous utilisez le nom d'un classeur existant, celui-ci sera entièrement écrasé." },
		{ "IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO", "Créer une feuille de calcul" },
		{ "IDK_EXPORTOUTPUT_XLS_DO_SHEET_RADIO_KEY", KeyEvent.VK_E },
		{ "IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT", "Si vous utilisez le nom d'une feuille de calcul existante, celle-ci sera entièrement écrasée."},
		{ "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO", "Modifier une feuille de calcul existante" },
		{ "IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", KeyEvent.VK_M },
		{ "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT", "Seuls les éléments non graphiques seront exportés." },
		{ "IDS_EXPORTOUTPUT_XLS_SHEET_NAME", "Nom de la feuille de calcul :" },
		{ "IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", KeyEvent.VK_N },
		{ "IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE", "Emplacement dans la feuille de calcul" },
		{ "IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO", "Après la dernière colonne" },
		{ "IDK_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO_KEY", KeyEvent.VK_A },
		{ "IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO", "Après la dernière ligne" },
		{ "IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", KeyEvent.VK_T },
		{ "IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO", "Démarrer dans une cellule précise" },
		{ "IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", KeyEvent.VK_D },
		{ "IDS_EXPORTOUTPUT_XLS_LOC_START_TXT", "Cellule de démarrage :" },
		{ "IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", KeyEvent.VK_C },
		{ "IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT", "Les données existantes à l'emplacement spécifié seront écrasées." },
		{ "IDS_EXPORTOUTPUT_XLS_OPTIONS", new String[] {
				"Nom de la feuille de calcul",
				"Référence de la cellule de départ" }},
		{ "ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME", "Entrez le nom de la feuille de calcul que vous souhaitez modifier." },
		{ "ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME", "Le nom de la feuille de calcul est trop long. Entrez un nom de feuille de calcul contenant 32 caractères au maximum." },
		{ "ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME", "Le nom de la feuille de calcul comporte l'un des caractères non valides suivants : / \\ ? * [ ]\n\nEnter a worksheet name that does not contain any of these characters." },
		{ "ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME", "Entrez la référence de la cellule de départ." },
		{ "IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO", "Utiliser les paramètres d'impression (définis dans les propriétés du visualiseur de modèle pour chaque modèle)" },
		{ "IDK_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO_KEY", KeyEvent.VK_N },
		{ "IDS_EXPORTOUTPUT_MODEL_ALL_RADIO", "Exporter toutes les vues" },
		{ "IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", KeyEvent.VK_T },
		{ "IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO", "Exporter les vues visibles uniquement" },
		{ "IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", KeyEvent.VK_S },
		{ "IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE", "Vues des modèles" },
		{ "IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO", "Réduire le tableau pour qu'il tienne entre les marges de la page" },
		{ "IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY", KeyEvent.VK_W },
		{ "IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO", "Réduire la largeur pour correspondre aux marges de la page" },
		{ "IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY", KeyEvent.VK_S },
		{ "IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO", "Ne pas ajuster la largeur" },
		{ "IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", KeyEvent.VK_S },
		{ "IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE", "Larges tableaux croisés dynamiques" },
		{ "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK", "Intégrer les signets" },
		{ "IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY", KeyEvent.VK_E },
		{ "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT", "Les signets correspondent aux entrées de la légende du Viewer. Leur intégration permet aux utilisateurs de parcourir un document volumineux." },
		{ "IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK", "Intégrer les polices" },
		{ "IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY", KeyEvent.VK_F },
		{ "IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK", "Utiliser les entrées de Résultats comme titres de diapositive" },
		{ "IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U },
		{ "IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO", "Utiliser des onglets pour séparer les colonnes" },
		{ "IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY", KeyEvent.VK_T },
		{ "IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO", "Utiliser des espaces pour séparer les colonnes" },
		{ "IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY", KeyEvent.VK_S },
		{ "IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO", "Autofit" },
		{ "IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", KeyEvent.VK_U },
		{ "IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO", "Personnalisé" },
		{ "IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", KeyEvent.VK_C },
		{ "IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL", "Nombre de caractères :" },
		{ "IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY", KeyEvent.VK_N },
		{ "IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL", "Caractère de bordure de ligne :" },
		{ "IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_W },
		{ "IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL", "Caractère de bordure de colonne :" },
		{ "IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_M },
		{ "IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK", "Insérer un saut de page entre les tableaux" },
		{ "IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY", KeyEvent.VK_I },
		{ "IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE", "Format des tableaux pivotants" },
		{ "IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE", "Largeur des colonnes" },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL", "Taille d'image (%) :" },
		{ "IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", KeyEvent.VK_M },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK", "Inverser les couleurs (négatif de photo)" },
		{ "IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", KeyEvent.VK_N },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK", "Compresser l'image pour réduire la taille du fichier" },
		{ "IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", KeyEvent.VK_C },
		{ "IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK", "Convertir en niveaux de gris" },
		{ "IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", KeyEvent.VK_C },
		{ "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL", "Profondeur des couleurs :" },
		{ "IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", KeyEvent.VK_C },
		{ "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO", new String[] {
				"Profondeur d'écran actuelle",
				"Noir et blanc",
				"256 niveaux de gris",
				"16 couleurs",
				"256 couleurs",
				"Couleurs vraies (24 bits)",
				"Couleurs vraies (32 bits)" }},
		{ "IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO", "Pourcentage de la taille actuelle" },
		{ "IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", KeyEvent.VK_P },
		{ "IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL", "Pourcentage :" },
		{ "IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", KeyEvent.VK_C },
		{ "IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO", "Taille physique (même rapport hauteur/largeur)" },
		{ "IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY", KeyEvent.VK_H },
		{ "IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL", "Largeur en points :" },
		{ "IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY", KeyEvent.VK_W },
		{ "IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL", "Largeur en centimètres :" },
		{ "IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY", KeyEvent.VK_W },
		{ "IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL", "Largeur en pouces :" },
		{ "IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY", KeyEvent.VK_W },
		{ "IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK", "Inclure une image d'aperçu TIFF" },
		{ "IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", KeyEvent.VK_N },
		{ "IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO", "Utiliser des polices de référence" },
		{ "IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", KeyEvent.VK_U },
		{ "IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO", "Remplacer les polices avec courbes" },
		{ "IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", KeyEvent.VK_E },
		{ "IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE", "Taille d'image" },
		{ "IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE", "Polices" },
		{ "IDS_EXPORTOUTPUT_EPS_POINTS", "points" },
		{ "IDS_EXPORTOUTPUT_EPS_INCHES", "pouces" },
		{ "IDS_EXPORTOUTPUT_EPS_CENTIMETERS", "centimètres" },
		// messages
		{ "ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING", "Le type de document sélectionné est \"None (graphics only)\" mais les objets choisis pour l'exportation n'incluent aucun diagramme.\n\nSélectionnez un type de document différent ou des objets différents pour l'exportation." },
		{ "ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG", "Saisissez le nombre de caractères autorisés dans une colonne." },
		{ "ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG", "Saisissez un caractère pour la bordure de ligne." },
		{ "ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG", "Saisissez un caractère pour la bordure de colonne." },
		{ "ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG", "Saisissez une valeur pour la taille des images exportées.\n\nLa valeur doit correspondre à un pourcentage de la taille de l'image d'origine." },
		{ "ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG", "La taille maximale de l'image est égale à 200 % de la taille d'origine.\n\nVoulez-vous définir la valeur sur 200 ?" },
		{ "ERR_EXPORTOUTPUT_INVALID_FILE_WARNING", "Le nom de fichier indiqué n'est pas valide.\nIndiquez un nom de fichier valide." },
		{ "ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG", "Un maximum de 255 colonnes peuvent être exportées vers MS Excel" },
		{ "ERR_EXPORTOUTPUT_GENERAL_FALURE", "Une erreur s'est produite lors de l'exportation des résultats du Viewer. Il est possible que les résultats ne puissent pas être exportés." },
		{ "ERR_EXPORTOUTPUT_VIEWER_EMPTY", "Le document du Viewer est vide. Il n'y a rien à exporter." },
		{ "ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS", "Il a été demandé que tous les éléments visibles soient exportés, mais tous les éléments du Viewer sont masqués." },
		{ "ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED", "Pour pouvoir exporter au format Powerpoint (PPT), PowerPoint doit être installé." }, 
    	{ "IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG", "Les diagrammes ne sont pas inclus dans l'exportation Excel"},
		{ "IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK", "Ne plus afficher ces informations" },
		{ "IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY", KeyEvent.VK_D },
		
		// PageAttributesImpl.java
		{ "IDS_PAGE_ATTR_TITLE", "Attributs de page" },
		
		// PrintDialogImpl.java
		{ "IDS_PRINT_TITLE", "Imprimer" },
		{ "IDS_PRINTER", "Imprimante :" },
		{ "IDK_PRINTER_KEY", KeyEvent.VK_P },
		{ "IDS_PRINT_RANGE", "Plage d'impression" },
		{ "IDS_PRINT_ALL", "Tous" },
		{ "IDK_PRINT_ALL_KEY", KeyEvent.VK_A },
		{ "IDS_PRINT_ALL_VISIBLE", "Tous les résultats affichés" },
		{ "IDK_PRINT_ALL_VISIBLE_KEY", KeyEvent.VK_A },
		{ "IDS_PRINT_SELECTION", "Sélection" },
		{ "IDK_PRINT_SELECTION_KEY", KeyEvent.VK_S },
		{ "IDS_PRINT_SELECTED_OUTPUT", "Résultats sélectionnés" },
		{ "IDK_PRINT_SELECTED_OUTPUT_KEY", KeyEvent.VK_S },
		{ "IDS_PRINT_NUM_COPY", "Nombre de copies :" },
		{ "IDK_PRINT_NUM_COPY_KEY", KeyEvent.VK_N },
		{ "IDS_PRINT_COLLATE", "Classer" },
		{ "IDK_PRINT_COLLATE_KEY", KeyEvent.VK_C },
		{ "IDS_PRINT_OK", "OK" },
		{ "IDS_PRINT_CANCEL", "Annuler" },
		{ "IDS_MODEL_PRINT_HONOR", "Respectez les paramètres d'impression de chaque modèle" },
		{ "IDS_MODEL_PRINT_HONOR_KEY", KeyEvent.VK_H },
		{ "IDS_PRINT_VIEWSMODELS", "Vues des modèles" },
		{ "IDS_MODEL_PROPERTY_TITLE", "Imprimer la vue" },
		{ "IDS_MODEL_PRINT_SETTING", "Paramètres d'impression" },
		{ "IDS_MODEL_PRINT_VISIBLE", "Imprimer les vues visibles uniquement" },
		{ "IDS_MODEL_PRINT_VISIBLE_KEY", KeyEvent.VK_V },
		{ "IDS_MODEL_PRINT_ALL", "Imprimer toutes les vues" },
		{ "IDS_MODEL_PRINT_ALL_KEY", KeyEvent.VK_T },
		
		// HeaderFooterPanel.java
		{ "IDS_EXPORT_PDF_FOOTER_PAGE", "Page"},
		{ "IDS_TOOLBAR_DEFAUT_DATA_EDITOR", "Editeur de données" },
		{ "IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD", "Norme du Viewer" },
		{ "IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE", "Légende du Viewer" },
		{ "IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR", "Editeur de syntaxe" },
		{ "IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS", "Outils de syntaxe" },
		{ "IDS_RENAME_BOOKMARK_TITLE", "Renommer le Signet" },
		{ "IDS_RENAME_BOOKMARK_LABEL", "Nom du signet :" },
		{ "IDS_RENAME_BOOKMARK_LABEL_KEY", KeyEvent.VK_A },
		
		// OutputDocDirtyDetector.java
		{ "IDS_DOC_VERSION_WARNING_IMAGE", "warning.png" },
		{ "IDS_EARLY_VERSION_WARNING", "Ce document Viewer a été créé avec une version inférieure du logiciel.  Si vous utilisez la version actuelle pour le modifier, il est possible que les éléments modifiés ne s’affichent pas correctement dans la version inférieure." },
		{ "IDS_LATER_VERSION_WARNING", "Ce document Viewer a été créé ou modifié avec une version ultérieure du logiciel.  Il est possible que certains éléments ne s’affichent pas correctement et ne soient pas modifiables." }, 

		// Bootstrapp
		{ "IDS_COMMON_BOOTSTRAPPING_TITLE",   "Bootstrap" },
		{ "IDS_COMMON_BOOTSTRAPPING_BUTTON",   "Bootstrap..." },
		{ "IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY", KeyEvent.VK_B }, 
		{ "IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON",   "Bootstrap..." },
		{ "IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY", KeyEvent.VK_PERIOD }, 
		{ "IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE",   "Bootstrap..." },
		{ "IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY", KeyEvent.VK_A }, 
		{ "IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC",   "Bootstrap..." },
		{ "IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY", KeyEvent.VK_T }, 
		{ "IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP", "Effectuer une amorce" },
		{ "IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", KeyEvent.VK_P }, 
		{ "IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL", "Nombre d'échantillons :"},
		{ "IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", KeyEvent.VK_N }, 
		{ "IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK", "Définir le générateur pour Mersenne Twister"},
		{ "IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY", KeyEvent.VK_S }, 
		{ "IDS_COMMON_BOOTSTRAP_SEED_LABEL", "Générateur :"},
		{ "IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY", KeyEvent.VK_D }, 
		{ "IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE", "Intervalles de confiance"},
		{ "IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL", "Niveau (%) :"},
		{ "IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY", KeyEvent.VK_L}, 
		{ "IDS_COMMON_BOOTSTRAP_PERCENTILE", "Centile"},
		{ "IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY", KeyEvent.VK_C}, 
		{ "IDS_COMMON_BOOTSTRAP_BCA", "Biais corrigé accéléré (BCa)"},
		{ "IDK_COMMON_BOOTSTRAP_BCA_KEY", KeyEvent.VK_B}, 
		{ "IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE", "Echantillonnage"},
		{ "IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD", "Simple"},
		{ "IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY", KeyEvent.VK_M}, 
		{ "IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD", "Stratifié"},
		{ "IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY", KeyEvent.VK_T}, 
		{ "IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE", "Variables :"},
		{ "IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY", KeyEvent.VK_V}, 
		{ "IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL", "Variables de strate :"},
		{ "IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY", KeyEvent.VK_R}, 
		{ "ERR_COMMON_BOOTSTRAP_NUM_SAMPLES","Saisir un entier positif."},
		{ "ERR_COMMON_BOOTSTRAP_RANDOM_SEED","Saisir un entier entre 1 et 2000000000."},
		{ "ERR_COMMON_BOOTSTRAP_CONF_LEVEL","Saisissez un nombre supérieur ou égal à 50 et inférieur à 100."},
		{ "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST","Au moins une variable de strate doit être spécifiée pour exécuter l'échantillonnage stratifié."},
		{ "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2","\nCliquez sur OK pour ouvrir la sous-boîte de dialogue Bootstrap et spécifiez une variable de strate ou sélectionnez un échantillon simple."},
		{ "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3","Des échantillons supplémentaires sont nécessaires pour %s intervalles de confiance."},
		
		{"ERR_INTERNAL_ERROR", "Erreur interne"},
		{"ERR_NO_XFORMS", "Aucune transformation n'est recommandée par la préparation interactive des données"},
		
		// measurement level
		{"IDS_MEASURELEVEL_TITLE",  "Niveau de mesure"},
		{"IDS_MEASURELEVEL_SCANDATA",  "Analysez les données"},
		{ "IDK_MEASURELEVEL_SCANDATA_KEY", KeyEvent.VK_S},
		{"IDS_MEASURELEVEL_ASSIGN",  "Affecter manuellement..."},
		{ "IDK_MEASURELEVEL_ASSIGN_KEY", KeyEvent.VK_A},
		{"IDS_MEASURELEVEL_ALERT_MSG", "Un niveau de mesure approprié est important pour mener à bien cette procédure. Le niveau de mesure d'un ou plusieurs champs est inconnu dans l'ensemble de données. Ces champs peuvent être affectés manuellement, ou automatiquement en analysant les données."},
		{"IDS_ASSIGN_MEASURELEVEL_TITLE",  "Définir le niveau de mesure sur inconnu"},
		{"IDS_OVERALL_INFO",  "Cette boîte de dialogue affiche uniquement les champs dont le niveau de mesure est inconnu. Utilisez l'affichage des variables dans l'éditeur de données pour modifier le niveau de mesure des autres champs."},
		{"IDS_SOURCE_LABEL",  "Champs dont le niveau de mesure est inconnu"},
		{ "IDK_SOURCE_LABEL_KEY", KeyEvent.VK_F},
		{"IDS_TARGET_LABEL0",  "Nominales"},
		{ "IDK_TARGET_LABEL0_KEY", KeyEvent.VK_N},
		{"IDS_TARGET_LABEL1",  "Ordinales"},
		{ "IDK_TARGET_LABEL1_KEY", KeyEvent.VK_I},
		{"IDS_TARGET_LABEL2",  "Continu"},
		{ "IDK_TARGET_LABEL2_KEY", KeyEvent.VK_C},
		{"IDS_TARGET_EXPLAIN0",  "Utilisées pour les modalités non ordonnées, comme un code de région ou code postal. Elles peuvent être numériques ou de chaîne."},
		{"IDS_TARGET_EXPLAIN1",  "Utilisées pour les modalités ordonnées, comme les classements (1=bas, 2=moyen, 3=élevé). Elles doivent être numériques."},
		{"IDS_TARGET_EXPLAIN2",  "Utilisé lorsque les comparaisons de distance entre les valeurs sont adaptées, comme l'âge en années ou le revenu en dollars. Elles sont toujours numériques."},
		{"IDS_TEMP_TRANSFORM_TITLE",  "Transformations temporaires"},
		{"IDS_TEMP_TRANSFORM_INFO",  "Les transformations temporaires sont actives et il existe des champs avec un niveau de mesure inconnu. Vous devez résoudre les transformations temporaires avant de continuer."},
	}; 
}
