/*
 * Supplies French text, keyboard mnemonic codes and string lists for a family of utility dialogs
 * through the standard Java resource bundle lookup. The static contents table holds every key and
 * value pair. ListResourceBundle reads it through getContents the first time any key is requested,
 * and answers later lookups from its own map. The two static helpers need no bundle instance: one
 * gives the slash-separated folder that holds the dialog images, the other gives the dotted class
 * name used to load this bundle. Nothing here changes after class initialisation, so every
 * instance shares the same data.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * French resources for the utilities dialogs.
 */
public class UtilitiesResBundle_fr extends ListResourceBundle
{
	// Path to the images folder
	private final static String IMAGES_DIR =
	"com/qualara/java_client/ui/dialogs/base/utilities/res/images/";	//$NON-NLS-1$

	//return the folder path of the images folder
	public static String getImageFolder() {
		// Returns the constant path unchanged. It uses forward slashes and ends with a separator,
		// so a caller can append a bare image file name directly. For example, the
		// IDS_OMS_COLUMN_IMAGE_PATH value "ImageColumn.png" gives
		// "com/qualara/java_client/ui/dialogs/base/utilities/res/images/ImageColumn.png" with no
		// extra slash needed. The path is relative to the package layout rather than the file
		// system, so it only resolves when it is looked up alongside the classes of this package.
		return IMAGES_DIR;
	}
	
	// Return the fully qualified name of the default resource bundle
	public static String getDefaultResourceBundleName() {
		// Returns the dotted, fully qualified class name, the form ResourceBundle.getBundle takes
		// as a base name. It is not the slash form that getImageFolder returns. The string is a
		// literal rather than a value computed from the class, so it must be edited by hand if
		// this class is renamed or moved to another package. Otherwise a lookup with the name
		// would fail with MissingResourceException instead of finding these entries.
		return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle_fr";
	}

	
    /**
     * Each row is a two-element pair, a String key followed by its value. ListResourceBundle loads
     * the pairs into a map and fails with NullPointerException if any key or value is null. When a
     * key appears in more than one row, the row read later replaces the earlier one in that map.
     * IDS_ and ERR_ keys mostly hold display Strings. IDK_ keys hold Integer key codes taken from
     * KeyEvent, so callers must fetch them with getObject and cast. A getString call on them
     * throws ClassCastException. A few IDS_ entries hold String arrays and need getStringArray.
     */
    private static final Object [][] contents =
	{
//		 OMSIdentifiers
			{ "IDS_OMS_IDENTIFIERS_TITLE",				"Identificateurs OMS"},
			{ "IDS_DIALOG_DESCRIPTION",					"Cette bo\u00eete de dialogue contient les identificateurs OMS des commandes et des sous-types de tableau de r\u00e9sultats utilis\u00e9s pour cr\u00e9er la syntaxe OMS."},
			{ "IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE",	"OMSEND"},							
			{ "IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE",		"OMS"},
			{ "IDS_COMMAND_IDENTIFIERS",				"Identificateurs de commande :"},
			{ "IDK_COMMAND_IDENTIFIERS_KEY",	new Integer( KeyEvent.VK_C)},
			{ "IDS_TABLE_SUBTYPE_IDENTIFIERS",			"Identificateurs des sous-types de tableau :"},
			{ "IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY",	new Integer( KeyEvent.VK_T)},
			{ "IDS_TABLE_COLUMN1",						"Syntaxe"},
			{ "IDS_TABLE_COLUMN2",						"Identificateurs"},
			{ "IDS_PASTE_COMMANDS",						"Coller les commandes"},
			{ "IDK_PASTE_COMMANDS_KEY",	new Integer( KeyEvent.VK_P)},
			{ "IDS_PASTE_SUBTYPES",						"Coller les sous-types"},
			{ "IDK_PASTE_SUBTYPES_KEY",	new Integer( KeyEvent.VK_S)},
			{ "IDS_CLOSE",								"Fermer"},
			{ "IDS_CANCEL_DESC",						"Ferme la fen\u00eatre"},
			{ "IDS_CYCLE",								"Cycle :"},
			{ "IDS_YEARS",								"Ann\u00e9e :"},
			{ "IDS_QUARTERS",							"Trimestre :"},
			{ "IDS_MONTHS",								"Mois :"},
			{ "IDS_DAYS",								"Jour :"},
			{ "IDS_WEEKS",								"Semaine :"},
			{ "IDS_HOURS",								"Heure :"},
			{ "IDS_MINUTES",							"Minute :"},
			{ "IDS_SECONDS",							"Seconde :"},
			{ "IDS_OBSERVATIONS",						"Observation :"},
			
		// Utilities Variables		
			{ "IDS_UTILITIES_VARIABLES_TITLE",			"Variables"},
			{ "IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL",	"" },
			{ "IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY",	new Integer(35)},
			{ "IDS_UTILITIES_VARIABLES_INFO_LABEL",			"Informations de la variable :"},
			{ "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON",		"Fermer"},
			{ "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC",		"Fermer la fen\u00eatre"},
			{ "IDS_UTILITIES_VARIABLES_GOTO_BUTTON",		"Aller \u00e0"},
			{ "IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC",	"Met en surbrillance la variable s\u00e9lectionn\u00e9e dans l'Affichage des donn\u00e9es de l'Editeur de donn\u00e9es SPSS Statistics"},
			{ "IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY",	new Integer(KeyEvent.VK_G)},
			{ "IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG", "Informations de d\u00e9finition de la variable actuellement s\u00e9lectionn\u00e9e. Vous pouvez d\u00e9finir des \u00e9tiquettes et des codes de variable et de valeur descriptifs repr\u00e9sentant les donn\u00e9es manquantes avec l'option D\u00e9finir une variable du menu Donn\u00e9es."},
			{ "IDS_UTILITIES_VARIABLES_VISIBLE_COL",			"Visible"},
			{ "IDS_UTILITIES_VARIABLES_VARIABLE_COL",			"Variable"},
			{ "IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG",		"Affiche les variables num\u00e9riques et les variables cha\u00eene figurant dans le fichier de donn\u00e9es."},
			{ "IDS_UTILITIES_VARIABLES_VARINFO_NONE",			"aucun" },

		// Data File Comment Dialog
		{ "IDS_DATA_FILE_COMMENTS_TITLE", "Commentaires de fichier de donn\u00e9es" },
		{ "IDS_DATA_FILE_COMMENTS_DISPLAY", "Afficher les commentaires dans les r\u00e9sultats" },
		{ "IDK_DATA_FILE_COMMENTS_DISPLAY_KEY", new Integer( KeyEvent.VK_D ) },
		{ "IDS_DATA_FILE_COMMENTS_LABEL", "Commentaires :" },
		{ "IDK_DATA_FILE_COMMENTS_LABEL_KEY", new Integer( KeyEvent.VK_C ) },
		{ "IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL", "Num\u00E9ro de colonne : " },
		{ "ERR_DATA_FILE_COMMENTS_WARNING_MSG", "Tous les commentaires sur les fichiers de donn\u00e9es existants seront supprim\u00e9s."},

		// OMS Control Panel
			{ "IDS_OMS_IDENTIFIERS_SYNTAX_TITLE",		"OMSLOG"},							
			{ "IDS_OMS_CONTROL_TITLE",					"Panneau de configuration du syst\u00e8me de gestion des r\u00e9sultats"}, 
			{ "IDS_OMS_OUTPUT_TYPES",			"Types de r\u00e9sultat :"},
			{ "IDK_OMS_OUTPUT_TYPES_KEY",	new Integer(KeyEvent.VK_S)},
			{ "IDS_OMS_REQUEST_LABEL_COLON",			"Requ\u00eates :"},
			{ "IDK_OMS_REQUEST_LABEL_COLON_KEY",	new Integer(KeyEvent.VK_U)},
			{ "IDS_OMS_TOOLTIP_LIST",				new String []	
					{"", "du r\u00e9pondant", "Identificateur", "Types de r\u00e9sultat", 
					"Identificateurs de commande", "Sous-types de tableau", "Etiquettes de tableau", 
					"Destination de r\u00e9sultat", "Format de r\u00e9sultat", "Pivots de tableau", 
					"Afficher dans l'Editeur", "Tableaux de valeurs", "Image incluant l'\u00e9tat", 
					"Destination d'image"} }, 

		// OMSRequestDialog2
			{ "IDS_OMS_COMMAND_IDENTIFIERS",			"Identificateurs de commande :"},
			{ "IDK_OMS_COMMAND_IDENTIFIERS_KEY",	new Integer(KeyEvent.VK_C)},
			{ "IDS_OMS_TABLE_SUBTYPE",					"Sous-types des tableaux des commandes s\u00e9lectionn\u00e9es :"},
			{ "IDK_OMS_TABLE_SUBTYPE_KEY",				new Integer(KeyEvent.VK_T)},
			{ "IDS_OMS_ID",				"ID :"},
			{ "IDK_OMS_ID_KEY",			new Integer(KeyEvent.VK_I)},
			{ "IDS_LABELS_BUTTON",						"Etiquettes..."},
			{ "IDK_LABELS_BUTTON_KEY",			new Integer(KeyEvent.VK_L)},

		// OMSLabelDialog
			{ "IDS_OMS_LABEL_TITLE",					"OMS : Etiquettes"},
			{ "IDS_OMS_OUTPUT_DESTINATION",				"Destinations de r\u00e9sultat :" },
			{ "IDS_OMS_NONE_RADIO",						"Aucun" },
			{ "IDS_OMS_FILE_RADIO",						"Fichier :" },
			{ "IDK_OMS_FILE_RADIO_KEY",					new Integer(KeyEvent.VK_F) },
			{ "IDS_OMS_OBJECT_NAME_RADIO",				"Bas\u00e9s sur les noms des objets" },
			{ "IDK_OMS_OBJECT_NAME_RADIO_KEY",			new Integer(KeyEvent.VK_J) },
			{ "IDS_OMS_DATASET_RADIO",					"Nouvel ensemble de donn\u00e9es :" },
			{ "IDK_OMS_DATASET_RADIO_KEY",				new Integer(KeyEvent.VK_W) },
			{ "IDS_OMS_FOLDER",							"Dossier :" },
			{ "IDS_OMS_EXCLUDE_VIEWER_CHECK",			"Exclure de l'Editeur" },
			{ "IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY",		new Integer(KeyEvent.VK_X) },
			{ "IDS_OMS_FOLDER_BROWSE_BUTTON",			"Parcourir..." },
			{ "IDK_OMS_FOLDER_BROWSE_BUTTON_KEY",		new Integer(KeyEvent.VK_B) },
			{ "IDS_OMS_FOLDER_FILTER",					"Afficher les dossiers uniquement" },
			{ "IDS_OMS_FILE_BROWSE_BUTTON",				"Parcourir..." },
			{ "IDK_OMS_FILE_BROWSE_BUTTON_KEY",			new Integer(KeyEvent.VK_B) },
			{ "IDS_OMS_FILE_BROWSE_TITLE",				"OMS : Rechercher le fichier r\u00e9sultats" },
			{ "IDS_OMS_FOLDER_BROWSE_TITLE",			"OMS : Rechercher le dossier de r\u00e9sultats" },
			{ "IDS_OMS_ADD_BUTTON",						"Ajouter" },
			{ "IDK_OMS_ADD_BUTTON_KEY",					new Integer(KeyEvent.VK_A) },
			{ "IDS_OMS_SUMMARY_BUTTON",					"R\u00e9capitulatif" },
			{ "IDK_OMS_SUMMARY_BUTTON_KEY",				new Integer(KeyEvent.VK_S) },
			{ "IDS_OMS_COLUMN_IMAGE_PATH",				"ImageColumn.png" },
			{ "IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT",	"S\u00e9lectionnez"},
			{ "IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY",	new Integer(KeyEvent.VK_L)},
			{ "IDS_OMS_TABLE_HEADER_STATUS",			"du r\u00e9pondant"},
			{ "IDS_OMS_TABLE_HEADER_ID",				"ID"},
			{ "IDS_OMS_TABLE_HEADER_TYPES",				"Types (de rangs)"},
			{ "IDS_OMS_TABLE_HEADER_COMMANDS",			"Commandes"},
			{ "IDS_OMS_TABLE_HEADER_SUBTYPES",			"Sous-types"},
			{ "IDS_OMS_TABLE_HEADER_LABELS",			"Etiquettes"},
			{ "IDS_OMS_TABLE_HEADER_DEST",				"Destination"},
			{ "IDS_OMS_TABLE_HEADER_FORMAT",			"Format"},
			{ "IDS_OMS_TABLE_HEADER_COLUMN",			"Colonnes"},
			{ "IDS_OMS_TABLE_HEADER_VIEWER",			"Viewer"},
			{ "IDS_OMS_TABLE_HEADER_NUMBER",			"Nombre"},
			{ "IDS_OMS_TABLE_HEADER_IMAGES",			"Images"},
			{ "IDS_OMS_TABLE_HEADER_IMAGEDE",			"Destinations d'image"},
			{ "IDS_OMS_OUTPUT_CHART",		 			"Diagrammes"},
			{ "IDS_OMS_OUTPUT_LOG",		 				"Journaux"},
			{ "IDS_OMS_OUTPUT_TABLE",					"Tableaux"},
			{ "IDS_OMS_OUTPUT_TEXT",					"Textes"},
			{ "IDS_OMS_OUTPUT_HEADING",					"En-t\u00eates"},
			{ "IDS_OMS_OUTPUT_WARNING",					"Warnings"},
			{ "IDS_OMS_OUTPUT_TREE",					"Arbres"},
			{ "IDS_OMS_OUTPUT_MODEL",					"Mod\u00e8les"},
			{ "IDS_OMS_OUTPUT_ALL",						"TOUS"},
			{ "IDS_OMS_NEW_REQUEST",					"Nouvelle requ\u00eate" },
			{ "IDS_OMS_REQUEST_LABEL",					"Pour ajouter une requ\u00eate, s\u00e9lectionnez un ou plusieurs \u00e9l\u00e9ments dans les listes ci-dessous, ainsi que les autres propri\u00e9t\u00e9s voulues, puis cliquez sur Ajouter. La page Sous-types de tableau n'affiche que les sous-types disponibles pour l'une des proc\u00e9dures s\u00e9lectionn\u00e9es au moins." },
			{ "IDS_OMS_REQUEST_TIP", 					"Astuce\u00a0: vous pouvez utilisez la combinaison de touches Ctrl+A pour s\u00e9lectionner toutes les entr\u00e9es d'une liste." },
			{ "IDS_OMS_REQUEST_TIP_MAC",				"Conseil : vous pouvez utiliser Commande+A pour s\u00e9lectionner toutes les entr\u00e9es d'une liste." },
			{ "IDS_OMS_LABELS_LABEL_COLON",				"Etiquette :" },
			{ "IDK_OMS_LABELS_LABEL_COLON_KEY",			new Integer(KeyEvent.VK_L) },
			{ "IDS_OMS_LABELS_SELECTED_LABELS_COLON",	 "Etiquettes s\u00e9lectionn\u00e9es :" },
			{ "IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY",	new Integer(KeyEvent.VK_S) },
			{ "IDS_OMS_LABELS_NOTE",					"Astuces : Vous pouvez copier une \u00e9tiquette depuis l'Editeur en cliquant avec le bouton droit de la souris sur un tableau, puis en s\u00e9lectionnant \"Copy OMS Label\" dans le menu contextuel." },
			{ "IDS_OMS_LOGGING_BUTTON",					"Journalisation...",},
			{ "IDK_OMS_LOGGING_BUTTON_KEY",				new Integer(KeyEvent.VK_G) },
			{ "IDS_OMS_DELETE_BUTTON",					"Suppr",},
			{ "IDK_OMS_DELETE_BUTTON_KEY",				new Integer(KeyEvent.VK_D) },
			{ "IDS_OMS_END_ALL_BUTTON",					"Tout arr\u00eater",},
			{ "IDK_OMS_END_ALL_BUTTON_KEY",				new Integer(KeyEvent.VK_N) },
			{ "IDS_OMS_END_BUTTON",						"Fin",},
			{ "IDK_OMS_END_BUTTON_KEY",					new Integer(KeyEvent.VK_E) },
			{ "IDS_OMS_RESTORE_BUTTON",					"Restaurer",},
			{ "IDS_OMS_OPTION_BUTTON",					"Options",}, 
			{ "IDK_OMS_OPTION_BUTTON_KEY",				new Integer(KeyEvent.VK_S) }, 
			{ "ERR_OMS_ID",								"L'ID de requ\u00eate est d\u00e9j\u00e0 utilis\u00e9. S\u00e9lectionnez un autre ID." },

			{ "IDS_ACTIVE", 							"actif" },
			{ "IDS_NEW", 								"nouveau" },
			{ "IDS_END", 								"fin" },
			{ "IDS_OMS_OXML_FILE_FILTER", 				"R\u00e9sultats XML (*.xml)" }, 
			{ "IDS_OMS_OXML_FILE_EXTENSION", 			".xml" },
			{ "IDS_OMS_TAB_FILE_FILTER",				"Texte tabul\u00e9 (*.txt)" },
			{ "IDS_OMS_TAB_FILE_EXTENSION",				".txt" },
			{ "IDS_OMS_HTML_FILE_FILTER",				"HTML (*.html;*.htm)" },
			{ "IDS_OMS_HTML_FILE_EXTENSION",			".html" },
			{ "IDS_OMS_HTML_SAVE_FILE_EXTENSION",		".html" },
			{ "IDS_OMS_TEXT_FILE_FILTER",				"Texte (*.txt;*.csv)" },
			{ "IDS_OMS_TEXT_FILE_EXTENSION",			".txt" },
			{ "IDS_OMS_TEXT_SAVE_FILE_EXTENSION",		".txt" },
			{ "IDS_OMS_SAV_FILE_FILTER",		       "SPSS Statistics (*.sav)" },
			{ "IDS_OMS_SAV_FILE_EXTENSION",				".sav" },
			{ "IDS_OMS_ALL_FILES_FILTER",				"Tous les fichiers (*.*)" },
			{ "IDS_OMS_ALL_FILES_EXTENSION",			"" },
			{ "IDS_OMS_XLS_FILES_FILTER",				"Excel (*.xls)" },
			{ "IDS_OMS_XLS_FILES_EXTENSION" ,			".xls" },
			{ "IDS_OMS_PDF_FILES_FILTER",				"PDF (*.pdf)" },
			{ "IDS_OMS_PDF_FILES_EXTENSION" ,			".pdf" },
			{ "IDS_OMS_SPW_FILES_FILTER",				"Rapports Web SPSS Statistics (*.spw)" },
			{ "IDS_OMS_SPW_FILES_EXTENSION" ,			".spw" },
			{ "IDS_OMS_DOC_FILES_FILTER",				"Word/RTF (*.doc)" },
			{ "IDS_OMS_DOC_FILES_EXTENSION" ,			".doc" },

			
		// OMS Option Dialog
			{ "IDS_OMS_OPTIONS_TITLE",					"OMS : Options" },
			{ "IDS_OMS_FORMAT_COMBO",					"Format :" },
			{ "IDK_OMS_FORMAT_COMBO_KEY",				new Integer(KeyEvent.VK_F) },
			{ "IDS_OMS_FORMAT_OXML",					"XML de sortie" },
			{ "IDS_OMS_FORMAT_HTML",					"HTML" },
			{ "IDS_OMS_FORMAT_SPSS",					"Fichier de donn\u00e9es SPSS Statistics" },
			{ "IDS_OMS_FORMAT_TXT",						"Texte" },
			{ "IDS_OMS_FORMAT_TAB",						"Texte \u00e0 onglets" },
			{ "IDS_OMS_FORMAT_SPV",						"Fichier du Viewer SPSS Statistics" },
			{ "IDS_OMS_FORMAT_XLS",						"Excel" },
			{ "IDS_OMS_FORMAT_PDF",						"PDF" },
			{ "IDS_OMS_FORMAT_SPW",						"Fichier des Rapports Web SPSS Statistics" },
			{ "IDS_OMS_FORMAT_DOC",						"Word/RTF" },
			{ "IDS_OMS_GRAPHICS_IMAGES_TITLE",			"Images graphiques" },
			{ "IDS_OMS_IMAGE_FORMAT",					"Format :" },
			{ "IDK_OMS_IMAGE_FORMAT_KEY",				new Integer(KeyEvent.VK_O) },
			{ "IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS",		new String [] { "JPG", "PNG", "BMP", "EMF", "VML" } },
			{ "IDS_OMS_INCLUDE_IMAGES_CHECK",			"Inclure des images" },
			{ "IDK_OMS_INCLUDE_IMAGES_CHECK_KEY",		new Integer(KeyEvent.VK_I) },
			{ "IDS_OMS_INCLUDE_IMAGEMAPS_CHECK",		"Inclure des images hypertexte" },
			{ "IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY",	new Integer(KeyEvent.VK_M) },
			{ "IDS_OMS_STATIC_TABLES_CHECK",			"Tableaux statiques" },
			{ "IDK_OMS_STATIC_TABLES_CHECK_KEY",		new Integer(KeyEvent.VK_C) },
			{ "IDS_OMS_SIZE",							"Taille :" },
			{ "IDK_OMS_SIZE_KEY",						new Integer(KeyEvent.VK_Z) },
			{ "IDS_OMS_TABLE_PIVOTS_TITLE",				"Pivots de tableau" },
			{ "IDS_OMS_TABLE_NONE_RADIO",				"Aucun" },
			{ "IDK_OMS_TABLE_NONE_RADIO_KEY",			new Integer(KeyEvent.VK_N) },
			{ "IDS_OMS_ALL_DIMENSION_RADIO",			"Toutes les dimensions sur une m\u00eame ligne" },
			{ "IDK_OMS_ALL_DIMENSION_RADIO_KEY",		new Integer(KeyEvent.VK_A) },
			{ "IDS_OMS_LIST_POSITION_RADIO",			"Liste des positions" },
			{ "IDK_OMS_LIST_POSITION_RADIO_KEY",		new Integer(KeyEvent.VK_L) },
			{ "IDS_OMS_LIST_DIMENSION_RADIO",			"Liste des noms de dimension" },
			{ "IDK_OMS_LIST_DIMENSION_RADIO_KEY",		new Integer(KeyEvent.VK_D) },
			{ "IDS_OMS_LIST_POSITION",					"Liste :" },
			{ "IDK_OMS_LIST_POSITION_KEY",				new Integer(KeyEvent.VK_S) },
			{ "IDS_OMS_LIST_DIMENSION",					"Liste :" },
			{ "IDK_OMS_LIST_DIMENSION_KEY",				new Integer(KeyEvent.VK_T) },
			{ "IDS_OMS_PERCENT_LABEL",					"%" },
			{ "IDS_OMS_TABLE_NUBER_VARIABLE",			"Variable de num\u00e9ro de tableau :" },
			{ "IDK_OMS_TABLE_NUBER_VARIABLE_KEY",		new Integer(KeyEvent.VK_V) },
			{ "ERR_OMS_IMAGE_SIZE",						"La valeur de la taille de l\u2019image doit \u00eatre comprise entre 10 et 200." },
			{ "ERR_OMS_TABLE_NUBER",					"Nom de variable de num\u00e9ro de tableau non autoris\u00e9" },
			{ "ERR_OMS_LIST_COLUMN",					"Voulez-vous supprimer la requ\u00eate qui n'a pas \u00e9t\u00e9 ajout\u00e9e ?" },
			{ "ERR_OMS_LABEL_PENDING",					"La derni\u00e8re op\u00e9ration d'Ajout ou de Modification n'a pas \u00e9t\u00e9 termin\u00e9e correctement et a \u00e9t\u00e9 ignor\u00e9e. Cliquez sur Annuler pour revenir \u00e0 la bo\u00eete de dialogue et terminer l'op\u00e9ration." },
			
		// OMS Logging Dialog
			{ "IDS_OMS_LOGGING_TITLE",					"OMS : Fichier journal" },
			{ "IDS_OMS_LOG_ACTIVITY_CHECK",				"Consigner l'activit\u00e9 OMS" },
			{ "IDK_OMS_LOG_ACTIVITY_CHECK_KEY",			new Integer(KeyEvent.VK_L)},
			{ "IDS_OMS_FILE",							"Fichier :" },
			{ "IDK_OMS_FILE_KEY",						new Integer(KeyEvent.VK_F) },
			{ "IDS_OMS_LOGGING_FILE_BROWSE_BUTTON",		"Parcourir..." },
			{ "IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY",	new Integer(KeyEvent.VK_B) },
			{ "IDS_OMS_FORMAT_TITLE",					"Format" },
			{ "IDS_OMS_LOGGING_XML_RADIO",				"XML" },
			{ "IDK_OMS_LOGGING_XML_RADIO_KEY",			new Integer(KeyEvent.VK_X) },
			{ "IDS_OMS_LOGGING_TEXT_RADIO",				"Texte" },
			{ "IDK_OMS_LOGGING_TEXT_RADIO_KEY",			new Integer(KeyEvent.VK_T) },
			{ "IDS_OMS_SAVE_FILE_TITLE", 				"OMS : Rechercher les r\u00e9sultats dans le fichier journal" },
			{ "ERR_OMS_DATASET",						"Le format de fichier SPSS Statistics ne peut \u00eatre utilis\u00e9 qu'avec le type de r\u00e9sultat TABLES.  Modifiez ce format ou incluez TABLES dans les types de r\u00e9sultat." },
			{ "ERR_OMS_COMBINATION",					"Impossible d'ajouter la requ\u00eate car la combinaison de types de r\u00e9sultat et de formats indiqu\u00e9e ne cr\u00e9e jamais de r\u00e9sultat." },
						

		// OMS Summary Dialog
			{ "IDS_OMS_SUMMARY_OK",						"OK" },
			{ "IDS_OMS_SUMMARY_CANCEL",					"ANNULER" },
			{ "IDS_OMS_SUMMARY_TITLE",					"Panneau de configuration du syst\u00e8me de gestion des r\u00e9sultats : R\u00e9capitulatif" },
			{ "IDS_OMS_SUMMARY_LABEL",					"R\u00e9capitulatif de la requ\u00eate OMS" },
			{ "IDS_OMS_ACTIVE_SUMMARY_LABEL",           "Nombre de requ\u00eates actuellement actives : " },
			{ "IDS_OMS_END_SUMMARY_LABEL",              "Nombre de requ\u00eates \u00e0 arr\u00eater : " },
			{ "IDS_OMS_CREATE_SUMMARY_LABEL",           "Nombre de requ\u00eates \u00e0 cr\u00e9er : " },
			{ "IDS_OMS_LOGGING_SUMMARY_LABEL",			"Journalisation OMS :" },
			{ "IDS_OMS_LOGGING_ENABLED",				" activ\u00e9e" },
			{ "IDS_OMS_LOGGING_DISABLED",				" d\u00e9sactiv\u00e9e" },
			{ "IDS_OMS_SUMMARY_NOTE_LABEL",				"Astuce : Les requ\u00eates OMS restent actives jusqu'\u00e0 ce que vous les arr\u00eatiez ou que vous mettiez fin \u00e0 votre session. Vous devez mettre fin \u00e0 une requ\u00eate pour g\u00e9n\u00e9rer un r\u00e9sultat de fichier associ\u00e9." },

			

		// Scoring Wizard 
			{ "IDS_SCORING_WIZARD_TITLE", "Assistant d'\u00e9valuation" },

			{ "ERR_SCORING_WIZARD_FINISH_WARNING", "Les ensembles provenant des donn\u00e9es d'origine seront toujours utilis\u00e9s dans les donn\u00e9es restructur\u00e9es. Ouvrez la bo\u00eete de dialogue Utiliser des groupes pour ajuster les ensembles utilis\u00e9s." },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN", "Inconnu" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_MLR", "R\u00e9gression logistique multinomiale" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLR", "R\u00e9gression logistique conditionnelle" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_LR", "R\u00e9gression lin\u00e9aire" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_BLR", "R\u00e9gression logistique binaire" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_GLR", "Mod\u00e8le lin\u00e9aire g\u00e9n\u00e9ral" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_GZLR", "Mod\u00e8le de r\u00e9gression lin\u00e9aire g\u00e9n\u00e9ralis\u00e9e" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_OR", "R\u00e9gression multinomiale ordinale" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_DA", "Discriminant" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP", "TwoStep Cluster" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS", "Nu\u00e9es dynamiques" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN", "Kohonen" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION", "Mod\u00e8le de trames d'association" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE", "Mod\u00e8le de r\u00e8gle d'association" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL", "Mod\u00e8le s\u00e9quentiel" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML", "TREE" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET", "Arborescence -- Ruleset" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED", "Arbre boost\u00e9 (C5.0)" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP", "MLP \u00e0 r\u00e9seau de neurones" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF", "RBF \u00e0 r\u00e9seau de neurones" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM", "SOM \u00e0 r\u00e9seau de neurones" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES", "Naive Bayes" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION", "D\u00e9tection d'anomalie" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET", "Ensemble de r\u00e8gles" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL", "Mod\u00e8le RuleSet export\u00e9 \u00e0 partir de DecisionList" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING", "Mod\u00e8le d'auto-apprentissage" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_COXREG", "R\u00e9gression de Cox" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG", "Mod\u00e8le de r\u00e9gression de Cox CS" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC", "Mod\u00e8le Support Vector Machine -- C-SVC" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET", "Mod\u00e8le de r\u00e9seau bay\u00e9sien" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR", "Mod\u00e8le Support Vector Machine -- Epsilon-SVR" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS", "Mod\u00e8le du voisin le plus proche -- Classification" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG", "Mod\u00e8le du voisin le plus proche -- A r\u00e9ponses multiples" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES", "Mod\u00e8le du voisin le plus proche -- R\u00e9gression" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP", "Mod\u00e8le du voisin le plus proche -- Sans r\u00e9ponse" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS", "Mod\u00e8le d'exploration -- Classification" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG", "Mod\u00e8le d'exploration -- R\u00e9gression" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED", "Etendu" },

			{ "IDS_SCORING_WIZARD_ROLE_PREDICTOR", "Variable pr\u00e9dite" },
			{ "IDS_SCORING_WIZARD_ROLE_RECORD_ID", "ID d'enregistrement" },
			{ "IDS_SCORING_WIZARD_ROLE_SPLIT", "Division" },
			{ "IDS_SCORING_WIZARD_ROLE_UNSUPPORTED", "Non pris en charge dans SPSS" },
			{ "IDS_SCORING_WIZARD_SCORING_TYPE_DATE", "Date" },
			{ "IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC", "Num\u00e9rique" },
			{ "IDS_SCORING_WIZARD_SCORING_TYPE_STRING", "Cha\u00eene" },
			{ "IDS_SCORING_WIZARD_SCORING_TYPE_TIME", "Heure" },
			{ "IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP", "Horodatage" },
			{ "IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN", "Inconnu" },
			{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG", "Rep\u00e8re" },
			{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS", "Continu" },
			{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL", "Nominal" },
			{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL", "Ordinal" },
			{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS", "Sans type" },
			{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN", "inconnu" },

			{ "IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL", "S\u00e9lectionner un mod\u00e8le d'\u00e9valuation :" },
			{ "IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY", new Integer( KeyEvent.VK_S ) },
			{ "IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL", "D\u00e9tails du mod\u00e8le :" },
			{ "IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY", new Integer( KeyEvent.VK_M ) },
			{ "IDS_SCORING_WIZARD_P1_BROWSE_BUTTON", "Parcourir..." },
			{ "IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY", new Integer( KeyEvent.VK_R ) },
			{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE", "Examinar modelo de puntuaci\u00f3n" },
			{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER", "Modelos de puntuaci\u00f3n (*.xml, *.zip)" },
			{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT", "S\u00e9lectionnez" },
			{ "IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY", new Integer( KeyEvent.VK_L ) },
			{ "IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING", "\u00e9dition en lecture seule" },

			{ "IDS_SCORING_WIZARD_P2_TABLE_LABEL", "Faire correspondre les champs du mod\u00e8le \u00e0 l'ensemble de donn\u00e9es :" },
			{ "IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY", new Integer( KeyEvent.VK_M ) },
			{ "IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL", "Nom du mod\u00e8le : {0}" },
			{ "IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL", "Type de mod\u00e8le : {0}" },
			{ "IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL", "Champs de l'ensemble de donn\u00e9es" },
			{ "IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL", "Champs du mod\u00e8le" },
			{ "IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL", "R\u00f4le" },
			{ "IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL", "Mesure" },
			{ "IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL", "Type" },
			{ "IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL", "Valeurs manquantes" },
			{ "IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO", "Utiliser la valeur de substitution" },
			{ "IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY", new Integer( KeyEvent.VK_V ) },
			{ "IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO", "Utiliser les valeurs manquantes par d\u00e9faut" },
			{ "IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY", new Integer( KeyEvent.VK_S ) },
			{ "IDS_VAR_FIELD_TYPE_MISMATCH", "Les champs du mod\u00e8le et les champs de l'ensemble de donn\u00e9es mis en correspondance doivent \u00eatre du m\u00eame type." },
			{ "IDS_VARIABLE_ALREADY_ASSIGNED", "Le champ {0} est d\u00e9j\u00e0 affect\u00e9 \u00e0 {1}.\nSouhaitez-vous d\u00e9placer la correspondance vers ce champ ?" },
			{ "IDS_NOT_A_VALID_MODEL", "Le mod\u00e8le n'est pas valide ou n'est pas pris en charge par SPSS Statistics." },
			{ "IDS_MODEL_MISSING_REQUIRED_INFO", "Des informations requises manquent au mod\u00e8le." },
			{ "IDS_MODEL_DETAILS", "M\u00e9thode de mod\u00e8le : {0}\n\nM\u00e9thode d''ensemble : {1}\n\nApplication : {2}\n\nCible : {3}\n\nDivision : {4}\n\nVariable pr\u00e9dite : {5}\n\n" },

			{ "IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL", "Fonction" },
			{ "IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL", "Valeur" },
			{ "IDS_SCORING_WIZARD_P3_TABLE_NAME_COL", "Noms de champs" },
			{ "IDS_SCORING_WIZARD_P3_HEAD", "S\u00e9lectionnez des fonctions d'\u00e9valuation :" },
			{ "IDK_SCORING_WIZARD_P3_HEAD_KEY", new Integer( KeyEvent.VK_S ) },
			{ "IDS_SCORING_WIZARD_P3_SUBHEAD", "Chaque fonction s\u00e9lectionn\u00e9e va cr\u00e9er un nouveau champ dans l'ensemble de donn\u00e9es." },
			{ "IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID", "Les noms doivent \u00eatre des noms de variables valides." },
			{ "IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID", "Des noms de champ en double ont \u00e9t\u00e9 d\u00e9finis. Veuillez cr\u00e9er un nom unique." },
			{ "IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES", "Les champs suivants se trouvent d\u00e9j\u00e0 dans l''ensemble de donn\u00e9es :\n\n{0}\n\nSouhaitez-vous remplacer les champs par de nouvelles valeurs de fonction d''analyse ?" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY", "Probabilit\u00e9 de la modalit\u00e9 pr\u00e9dite" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY", "Probabilit\u00e9 de la modalit\u00e9 s\u00e9lectionn\u00e9e" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE", "Valeur pr\u00e9dite" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE", "Confiance" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD", "Hasard cumul\u00e9" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER", "Nombre de noeuds" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR", "Erreur standard" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN", "Distance du voisin le plus proche" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN", "Distance au Ni\u00e8me voisin le plus proche" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR", "Ni\u00e8me voisin le plus proche" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR", "Voisin le plus proche " },
			{ "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL", "Terminer" },
			{ "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC", "Terminer" },
			{ "IDS_SCORING_WIZARD_P4_SCORE_RADIO", "Evaluer l'ensemble de donn\u00e9es actif" },
			{ "IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY", new Integer( KeyEvent.VK_S ) },
			{ "IDS_SCORING_WIZARD_P4_PASTE_RADIO","Coller la syntaxe dans l'\u00e9diteur de syntaxe" },
			{ "IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY", new Integer( KeyEvent.VK_L ) },

// Merge XML File Dialog

		{ "IDS_MERGE_XML_FILE_CHOOSE_TITLE", "S\u00e9lectionner un fichier XML" },
		{ "IDS_MERGE_XML_FILE_FILTER", "Fichier XML (*.xml)" },
		{ "IDS_MERGE_XML_FILE_EXTENSION", "xml" },
		{ "IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE", "Choisir un fichier XML ou ZIP" },
		{ "IDS_MERGE_XML_OR_ZIP_FILE_FILTER", "Fichier XML ou ZIP (*.xml, *.zip)" },
		{ "IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION", "xml:zip" },
		{ "IDS_MERGE_XML_FILE_SAVE_TITLE", "Enregistrer un fichier XML fusionn\u00e9" },
		{ "ERR_MERGE_XML_INVALID_FILE_PATH", "Emplacement de fichier non valide." },
		{ "ERR_MERGE_XML_INVALID_SAVE_FILE_PATH", "Impossible d'enregistrer dans le dossier sp\u00e9cifi\u00e9. Veuillez choisir un autre emplacement." },
		{ "ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED", "Le fichier ZIP s\u00e9lectionn\u00e9 n'est pas pris en charge." },
		{ "ERR_MERGE_XML_INVALID_FILE_SPECIFICATION", "Sp\u00e9cification de fichier non valide." },

		// Merge XML Dialog

		{ "IDS_MERGE_XML_TITLE", "Fusionner XML" },
		{ "IDS_MERGE_MESSAGE_LABEL", "Fusionner un fichier XML de mod\u00e8le et un fichier XML de transformation en un fichier XML unique." },
		{ "IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL", "Fichiers XML d'entr\u00e9e" },
		{ "IDS_MERGE_XML_MODEL_LABEL", "Fichier XML de mod\u00e8le" },
		{ "IDK_MERGE_XML_MODEL_LABEL_KEY", new Integer( KeyEvent.VK_M ) },
		{ "IDS_MERGE_XML_MODEL_BROWSE_BUTTON", "Parcourir" },
		{ "IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY", new Integer( KeyEvent.VK_P ) },
		{ "IDS_MERGE_XML_TRANSFORMATION_LABEL", "Fichier XML de transformation" },
		{ "IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY", new Integer( KeyEvent.VK_F ) },
		{ "IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON", "Parcourir" },
		{ "IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY", new Integer( KeyEvent.VK_C ) },
		{ "IDS_MERGE_XML_SAVED_MERGE_LABEL", "Fichier XML fusionn\u00e9 enregistr\u00e9" },
		{ "IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY", new Integer( KeyEvent.VK_S ) },
		{ "IDS_MERGE_XML_SAVED_BROWSE_BUTTON", "Parcourir" },
		{ "IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY", new Integer( KeyEvent.VK_O ) },

		// Define Sets

		{ "IDS_DEFINE_SETS_TITLE", "D\u00e9finir des groupes de variables" },
		{ "IDS_DEFINE_SETS_SRCLIST_LABEL", "" },
		{ "IDK_DEFINE_SETS_SRCLIST_LABEL_KEY", new Integer( 35 ) },
		{ "IDS_DEFINE_SETS_VARIABLES_SET", "Variables de l'ensemble :" },
		{ "IDK_DEFINE_SETS_VARIABLES_SET_KEY", new Integer( KeyEvent.VK_V ) },
		{ "IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER", "VariableSetIdentifier" },
		{ "ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST", "La derni\u00e8re op\u00e9ration d'Ajout ou de Modification n'a pas \u00e9t\u00e9 termin\u00e9e correctement et a \u00e9t\u00e9 ignor\u00e9e. Cliquez sur Annuler pour revenir \u00e0 la bo\u00eete de dialogue et terminer l'op\u00e9ration." },
		{ "IDS_CLOSE", "Fermer" },
		{ "IDK_CLOSE_KEY", new Integer( 35 ) },
		{ "IDS_CLOSE_DESC", "Fermer la fen\u00eatre" },

		// for variable sets dialog
		
		{ "IDS_USE_VAR_SETS_TITLE", "Utiliser des groupes de variables" },
		{ "IDS_USE_VAR_SETS_SELECT_VAR_LABEL", "S\u00e9lectionner les ensembles de variables \u00e0 appliquer" },
		{ "IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY", new Integer( KeyEvent.VK_S ) },
		{ "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON", "Tout cocher" },
		{ "IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY", new Integer( KeyEvent.VK_A ) },
		{ "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC", "Coche toutes les cases de la liste" },
		{ "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON", "Tout d\u00e9s\u00e9lectionner" },
		{ "IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY", new Integer( KeyEvent.VK_U ) },
		{ "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC", "D\u00e9s\u00e9lectionne toutes les cases \u00e0 cocher de la liste" },
		{ "IDS_USE_VAR_SETS_MULTILINE_LABEL", "Seules les variables des ensembles s\u00e9lectionn\u00e9s apparaissent dans l'Editeur de donn\u00e9es et les bo\u00eetes de dialogue." },
		{ "IDS_USE_VAR_SETS_OK_BUTTON", "OK" },
		{ "IDS_USE_VAR_SETS_OK_BUTTON_DESC", "Enregistrer la s\u00e9lection et fermer la fen\u00eatre" },
		{ "IDS_USE_VAR_SETS_CANCEL_BUTTON", "Annuler" },
		{ "IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC", "Annuler et fermer la fen\u00eatre" },

		// Create extension bundle dialog
	{ "IDS_EXTENSION_BUNDLE_TITLE", "Cr\u00e9er un groupe d'extension." },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "Facultatif" },
	{ "IDS_EXTENSION_BUNDLE_RUN", "Ex\u00e9cuter la t\u00e2che" },
	{ "IDK_EXTENSION_BUNDLE_RUN_KEY", new Integer( KeyEvent.VK_J ) },
	{ "IDS_SAVE", "Enregistrer" },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE", "N\u00e9cessaire" },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT", "Les groupes d'extension permettent de distribuer facilement des composants personnalis\u00e9s aux autres utilisateurs. Cette bo\u00eete de dialogue vous permet de sp\u00e9cifier le nom et le contenu de votre groupe. Les valeurs de cet onglet sont n\u00e9cessaires." },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME", "Nom :" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY", new Integer( KeyEvent.VK_N ) },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES", "Fichiers :" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY", new Integer( KeyEvent.VK_F ) },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD", "Ajouter..." },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY", new Integer( KeyEvent.VK_A ) },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE", "Supprimer" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY", new Integer( KeyEvent.VK_M ) },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY", "R\u00e9capitulatif :" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY", new Integer( KeyEvent.VK_S ) },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION", "Description :" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY", new Integer( KeyEvent.VK_D ) },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR", "Auteur :" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY", new Integer( KeyEvent.VK_A ) },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "Version :" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY", new Integer( KeyEvent.VK_V ) },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION", "Version SPSS Statistics minimale requise :" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY", new Integer( KeyEvent.VK_P ) },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE", "Fichier cible pour le groupe d'extension" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY", new Integer( KeyEvent.VK_T ) },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE", "Parcourir..." },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY", new Integer( KeyEvent.VK_B ) },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES", "Modalit\u00e9s :" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY", new Integer( KeyEvent.VK_C ) },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS", "18,19,20" },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER", "Tous les fichiers (*.*)" },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION", "" },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE", "S\u00e9lectionner un fichier" },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER", "Fichiers de groupe d'extension (*.spe)" },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION", ".spe" },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE", "Enregistrer un groupe d'extension" },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT", "Le nom est limit\u00e9 \u00e0 trois mots compos\u00e9s de caract\u00e8res ascii 7 bits." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION", "Un groupe ne peut inclure qu'un seul fichier de sp\u00e9cification de bo\u00eetes de dialogue personnalis\u00e9es (.spd)." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION", "Le fichier sp\u00e9cifi\u00e9 a d\u00e9j\u00e0 \u00e9t\u00e9 ajout\u00e9 au groupe." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES", "Un groupe doit contenir un fichier de sp\u00e9cification de bo\u00eetes de dialogue (.spd) personnalis\u00e9es, \nun fichier de sp\u00e9cification XML pour une commande d'extension, ou les deux." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES", "Un groupe qui comprend un fichier de sp\u00e9cification XML doit \u00e9galement comprendre \nau moins un fichier de type .py, .pyc, .pyp, ou .R." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "La version doit \u00eatre au format x, x.x, ou x.x.x." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG", "Fichier introuvable." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED", "Acc\u00e8s refus\u00e9." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE", "Emplacement cible non valide." },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "Facultatif" },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS", "Champs d'informations" },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE", "Date de sortie :" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY", new Integer( KeyEvent.VK_D ) },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS", "Liens :" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY", new Integer( KeyEvent.VK_L ) },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES", "Modalit\u00e9s :" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY", new Integer( KeyEvent.VK_C ) },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES", "D\u00e9pendances" },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX", "Plug-in d'int\u00e9gration Python requis" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY", new Integer( KeyEvent.VK_P ) },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX", "Plug-in d'int\u00e9gration R requis" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY", new Integer( KeyEvent.VK_A ) },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST", "Logiciels R n\u00e9cessaires :" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY", new Integer( KeyEvent.VK_Q ) },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST", "Modules Python n\u00e9cessaires :" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY", new Integer( KeyEvent.VK_M ) },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER", "Dossier des catalogues de traduction :" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY", new Integer( KeyEvent.VK_F ) },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE", "Parcourir..." },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY", new Integer( KeyEvent.VK_B ) },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER", "Afficher les dossiers uniquement" },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION", "" },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE", "Parcourir le dossier de catalogues de traduction" },

		// View installed extension bundles dialogs
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE", "Groupes d'extension install\u00e9s" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1", "Les groupes d'extension suivants sont install\u00e9s :" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2", "Les bo\u00eetes de dialogue et commandes d'extension personnalis\u00e9es qui n'ont pas \u00e9t\u00e9 install\u00e9es comme faisant partie d'un groupe d'extension n'apparaissent pas." },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE", "D\u00e9tails du groupe d'extension" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME",				    "Nom" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY",			    "R\u00e9capitulatif" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ",		    "(Red\u00e9marrer SPSS Statistics pour voir)" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS",			    "D\u00e9tails" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS",			"Composants" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG",				"Bo\u00eete de dialogue personnalis\u00e9e :" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS",				"Commande(s) d'extension :" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC",			"Emplacement du menu" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ",			"Plug-in Python requis :" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ",				"Plug-in R requis :" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS",			"Modules de Python :" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS",				"Packages R :" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME",			"Afficher Lisez moi..." }, 
		{ "IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY",		 new Integer(KeyEvent.VK_R) }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES",					"Oui" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO",					"Non" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE",				": Lisez moi" }, 
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README",				"Informations Lisez moi" }, 

// Missing add-ons dialog
		{ "IDS_MISSING_ADD_ONS_TITLE",				"Module compl\u00e9mentaire requis manquant" },
		{ "IDS_MISSING_ADD_ONS_MSG1",				"Les modules compl\u00e9mentaires suivants sont requis mais ne sont pas install\u00e9s :" },
		{ "IDS_MISSING_ADD_ONS_MSG2",				"Appuyez sur \"Poursuivre\" pour poursuivre quand m\u00eame l'op\u00e9ration en cours." },
		

// Production Console & Running Production Jobs
//// Production Job Console  
		{ "IDS_PRODUCTION_MODE_CONSOLE_TITLE",							"Environnement de production" }, 
		{ "IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE",					"Environnement de production"}, 
//Tab 1 & common
		{ "IDS_PRODUCTION_GENERAL_TAB_TITLE",							"Mes t\u00e2ches"}, 
		{ "IDS_PRODUCTION_BK_JOB_STATUS",								"Etat de la t\u00e2che en arri\u00e8re-plan"},
		{ "IDS_PRODUCTION_RUN",							"Ex\u00e9cuter la t\u00e2che" }, 
		{ "IDK_PRODUCTION_RUN_KEY",						 new Integer(KeyEvent.VK_J)},
		{ "IDS_PRODUCTION_STOP",							"Annuler" }, 
		{ "IDK_PRODUCTION_STOP_KEY",						 new Integer(KeyEvent.VK_A)},
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER",			"Afficher les dossiers uniquement"},
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION",		""},
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE",			"Rechercher des t\u00e2ches de production"},
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG", "" },
		
//1(a) Editable File path box
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE",				"Fichier" }, 


////////Logical Grouping
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP",				"Fichiers de syntaxe" }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY", new Integer( KeyEvent.VK_B) },

////////System Configuration Label File Path Note
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE", "Les chemins de fichier relatifs sont interpr\u00e9t\u00e9s en fonction du serveur."},

////Logical Structure
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL",		"Format de syntaxe :" }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY",		new Integer(KeyEvent.VK_Y) }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0",	"Interactif"}, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1",	"Commande"}, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL",	"Erreur lors du traitement :" }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY",	new Integer(KeyEvent.VK_R) }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0",	"Continuer le traitement apr\u00e8s les erreurs" }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1",	"Arr\u00eater le traitement imm\u00e9diatement"}, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL",			"Emplacement des fichiers des t\u00e2ches de production :" }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY",			new Integer(KeyEvent.VK_L) }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP",							"R\u00e9sultats" }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL",					"Nom :" }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY",					new Integer(KeyEvent.VK_N) }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY",				 new Integer(KeyEvent.VK_W) }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL",				  "Format :" }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY",				 new Integer(KeyEvent.VK_F) }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_0",			"Fichier Viewer (*.spv)"  }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_1",			"Fichier Viewer (.spv) dans le r\u00e9f\u00e9rentiel PES" }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_2",			"Rapports Web (*.spw)" }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_3",			"HTML (.htm)" }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_4",			"Excel (.xls)" }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_5",			"Word/RTF (.doc)" }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_6",			"PowerPoint (.ppt)" }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_7",			"Portable Document Format (.pdf)" }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_8",			"Texte brut (.txt)" }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_9",			"Texte Unicode UTF-8 (.txt)" }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_10",			"Texte Unicode UTF-16 (.txt)" }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE",								"Remarque : l'impression n'est pas une option lorsque la t\u00e2che est ex\u00e9cut\u00e9e en arri\u00e8re-plan d'un serveur." }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX",			"Imprimer le fichier du Viewer SPSS Statistics \u00e0 la fin de son ex\u00e9cution" }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY",	new Integer( KeyEvent.VK_V ) },
//System Configuration Dialogs
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL",				"S\u00e9lectionner une t\u00e2che ou en cr\u00e9er une nouvelle :"}, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY",				new Integer(KeyEvent.VK_C)}, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL",				"Parcourir..."}, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL",			"Options"}, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY",			new Integer(KeyEvent.VK_T) }, 
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP",				"Valeurs d'ex\u00e9cution"},

//Button Actions
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON",					"Nouveau" }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY",					new Integer(KeyEvent.VK_E) }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON",				"Ouvrir..." }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY",			new Integer(KeyEvent.VK_O) }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON",					"Enregistrer" }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY",					new Integer(KeyEvent.VK_S) }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON",				"Enregistrer sous" }, 
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY",				new Integer(KeyEvent.VK_A) }, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON",				"Ex\u00e9cuter..." },
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY",					new Integer(KeyEvent.VK_U) },

//fileChooserUtil
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE",		"Enregistrer la t\u00e2che de production sous"},
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE",			"Ouvrir la t\u00e2che de production"},
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE",			"S\u00e9lectionner un fichier"},

//message dialog string
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG",			"Enregistrer les modifications dans %s ?"},
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB",						"nouvelle t\u00e2che"},
	
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG",			"Supprimer %s ?"},

		{ "IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME",					"StatisticsJob%d" },

//Extensions
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN",							".htm" },
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN",							".ppt" },
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN",							".spv" },
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN",							".spw" },
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN",							".xls" },
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN",							".doc" },
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN",							".pdf" },
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN",							".txt" },
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN",							".spj" },

		{ "ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG",		"Les t\u00e2ches de production d'ancien format ne sont pas prises en charge. Utilisez prodconvert pour les convertir." },

// TAB 2: Run-Time Values     Run-Time Values Dialog Box
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE",					"Valeurs d'ex\u00e9cution"},
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE",					"Une valeur d'ex\u00e9cution est remplac\u00e9e par un symbole utilis\u00e9 dans la syntaxe. Un symbole commence par le signe @ et ne doit contenir aucun espace ou caract\u00e8re sp\u00e9cial. Si aucune valeur par d\u00e9faut n'est indiqu\u00e9e, n'utilisez pas le mot-cl\u00e9 de ligne de commande 'silent' lors de l'ex\u00e9cution de la t\u00e2che depuis la ligne de commande."},
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1",	"Symbole"}, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2",			"Valeur par d\u00e9faut"}, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3",			"Invite utilisateur"}, 
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4",			"Citation"}, 

//Table Error Dialog
		{ "ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR",			"Symbole non valide. Le symbole doit commencer par @ et ne contenir aucun espace ou caract\u00e8re sp\u00e9cial." },

//filechooser util
		{ "IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION",							".sps" },
		{ "IDS_PRODUCTION_JOB_SPS_FILE_FILTER",								"Syntaxe (*.sps)" },
		{ "IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION",							".spj" },
		{ "IDS_PRODUCTION_JOB_SPJ_FILE_FILTER",								"T\u00e2che de production SPSS Statistics (*.spj)" },

     //Run Options Dialog
		{ "IDS_RUN_OPTIONS_TITLE",	"Options d'ex\u00e9cution" },
		{ "IDS_RUN_OPTIONS_TOP_LABEL",	"Choisissez le mode d'ex\u00e9cution de la t\u00e2che de production :" },
		{ "IDS_RUN_OPTIONS_INTERACTIVELY",	"De fa\u00e7on interactive" },
		{ "IDK_RUN_OPTIONS_INTERACTIVELY_KEY",	 new Integer(KeyEvent.VK_I)},
		{ "IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG",	 "Utilisez cette option pour surveiller la t\u00e2che pendant son ex\u00e9cution et obtenir imm\u00e9diatement le r\u00e9sultat."},
		{ "IDS_RUN_OPTIONS_BACKGROUND",	"En arri\u00e8re-plan sur un serveur" },
		{ "IDK_RUN_OPTIONS_BACKGROUND_KEY",	 new Integer(KeyEvent.VK_B)},
		{ "IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG", "Utilisez cette option pour soumettre une t\u00e2che dans SPSS Statistics Server et vous d\u00e9connecter. L'\u00e9tat de la t\u00e2che et les r\u00e9sultats sont accessibles dans l'onglet \u00c9tat des t\u00e2ches en arri\u00e8re-plan dans le menu Environnement de production."},
		{ "IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL",	"Statistics Server :" },
		{ "IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY",	 new Integer(KeyEvent.VK_R)},
		{ "IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON",	"S\u00e9lectionner un serveur..." },
		{ "IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY",	 new Integer(KeyEvent.VK_R)},
		{ "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE",	"Soumission de la t\u00e2che" },
		{ "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED",	"Tentative de connexion \u00e0 {1}..." },
		{ "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG",	"Soumission de la t\u00e2che {0}" },
		{ "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT",	"{0} a \u00e9t\u00e9 soumis \u00e0 {1}.\n\nVeuillez s\u00e9lectionner l'onglet \u00c9tat de la t\u00e2che en arri\u00e8re-plan du menu Environnement de production pour afficher la progession de la t\u00e2che." },
		{ "ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT",	"\u00c9chec de la connexion \u00e0 {0}." },
		{ "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE",	"Fermer" },


		
// TAB 3: "Job Status" frame
	{ "IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME",			"Nom du serveur :" },
	{ "IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY", new Integer(KeyEvent.VK_N)}, 
	{ "IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON",	"S\u00e9lectionner un serveur..." },
	
	{ "IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY",	new Integer(KeyEvent.VK_R)},
	{ "IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED",			"Derni\u00e8re mise \u00e0 jour :" },
//Dialog Messages
	{ "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS",	"{0} existe d\u00e9j\u00e0.\n\nSouhaitez-vous le remplacer ?" },
	{ "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST",		"Impossible d'enregistrer dans le dossier sp\u00e9cifi\u00e9.\n\nVeuillez choisir un emplacement diff\u00e9rent." },
	{ "IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE",	"Etes-vous s\u00fbr de vouloir supprimer cette t\u00e2che de la liste\u00a0?\n\nSi la t\u00e2che s'est termin\u00e9e avec succ\u00e8s, vous ne pourrez pas r\u00e9cup\u00e9rer ses r\u00e9sultats." },
	{ "IDS_DELETE_PRODUCTIONJOB_ERROR_4",					"Une erreur est survenue lors de la tentative de suppression de la t\u00e2che de production.\n\nSi vous n'arrivez pas \u00e0 supprimer la t\u00e2che apr\u00e8s plusieurs tentatives, contactez votre administrateur pour obtenir de l'aide." },
	{ "IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 ",				"Le r\u00e9pertoire sp\u00e9cifi\u00e9 pour cette t\u00e2che de production est introuvable.\n\nAssurez-vous que le serveur est accessible et que le r\u00e9pertoire existe." },
	{ "IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6",				"Le fichier de la t\u00e2che de production est introuvable.\n\nAssurez-vous que le serveur est accessible et que le fichier de la t\u00e2che existe." },
	{ "IDS_OUTPUTFILE_NOTFOUND_ERROR_7",					"Le fichier de r\u00e9sultats de cette t\u00e2che de production est introuvable. \n\nAssurez-vous que le serveur est accessible, que la t\u00e2che s'est termin\u00e9e avec succ\u00e8s et que le fichier de r\u00e9sultats existe." },
	{ "IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 ", 			"La syntaxe de cette t\u00e2che de production est introuvable. \n\nContactez votre administrateur pour obtenir de l'aide ou essayez de soumettre la t\u00e2che de production \u00e0 nouveau." },
	{ "IDS_CANCEL_PRODUCTIONJOB_ERROR_9",					"Impossible d'annuler la t\u00e2che de production.\n\nVous pouvez essayer de l'annuler \u00e0 nouveau ou encore de la supprimer, ou contactez votre administrateur pour obtenir de l'aide. " },

	{ "IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT",				"{0} termin\u00e9 avec {1} t\u00e2ches."},

	{ "IDS_PRODUCTION_BK_PROGRESS_TITLE",					"R\u00e9actualisation des t\u00e2ches sur le cluster"},
	{ "IDS_PRODUCTION_BK_PROGRESS_CLOSE",					"Fermer"},
	{ "IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE",				"Fermer automatiquement la fen\u00eatre apr\u00e8s la r\u00e9actualisation des t\u00e2ches."},
	{ "IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY",		new Integer( KeyEvent.VK_A ) }, 

	{ "IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO",				"Enregistrement du r\u00e9sultat dans {0}..."},
	{ "IDS_GET_JOB_OUTPUT_PROGRESS_TITLE",					"Obtention du r\u00e9sultat pour {0}"},
	{ "IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE",			"R\u00e9sultat r\u00e9cup\u00e9r\u00e9 pour {0}"},
	{ "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE",					"Fermer"},
	{ "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE",		"Fermer automatiquement cette fen\u00eatre une fois le t\u00e9l\u00e9chargement termin\u00e9."},
	{ "IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY",  new Integer( KeyEvent.VK_A ) }, 
	{ "IDS_GET_JOB_OUTPUT_ERROR_INFO",						"Une erreur est survenue lors du t\u00e9l\u00e9chargement des r\u00e9sultats : {0}"},
	{ "IDS_GET_JOB_OUTPUT_SUCCESS",							"Les r\u00e9sultats ont \u00e9t\u00e9 t\u00e9l\u00e9charg\u00e9s avec succ\u00e8s."},

	{ "IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER",		"Erreur de connexion \u00e0 tous les serveurs du cluster.\nL'\u00e9tat n'est affich\u00e9 que pour les t\u00e2ches des serveurs accessibles."},

//Table Status
	{ "IDS_PRODUCTION_BK_JOB_SPV",							"Fichiers du Viewer" },
	{ "IDS_PRODUCTION_BK_JOB_SPW",							"Rapports Web" }, 
	{ "IDS_PRODUCTION_BK_JOB_HTM",							"HTML" }, 
	{ "IDS_PRODUCTION_BK_JOB_XLS",							"Excel" }, 
	{ "IDS_PRODUCTION_BK_JOB_DOC",							"Word/RTF" }, 
	{ "IDS_PRODUCTION_BK_JOB_PPF",							"PowerPoint" }, 
	{ "IDS_PRODUCTION_BK_JOB_PDF",							"Portable Document Format" }, 
	{ "IDS_PRODUCTION_BK_JOB_TXT",							"Text brut" }, 
	
	{ "IDS_JOB_STATUS_TABLE.Sort_MENU",	"Trier" }, 
	{ "IDK_JOB_STATUS_TABLE.Sort_MENU_KEY", new Integer(KeyEvent.VK_R) }, 
	{ "IDS_JOB_STATUS_TABLE.SortAscending",	"Croissant" }, 
	{ "IDK_JOB_STATUS_TABLE.SortAscending_KEY", new Integer(KeyEvent.VK_A) }, 
	{ "IDS_JOB_STATUS_TABLE.SortDescending",	"D\u00e9croissant" }, 
	{ "IDK_JOB_STATUS_TABLE.SortDescending_KEY", new Integer(KeyEvent.VK_D) }, 
	{ "IDS_JOB_STATUS_TABLE.SortOriginal",	"Original" }, 
	{ "IDK_JOB_STATUS_TABLE.SortOriginal_KEY", new Integer(KeyEvent.VK_I) }, 

	{ "IDS_JOB_STATUS_TABLE.Refresh_MENU",	"Actualiser" }, 
	{ "IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY", new Integer(KeyEvent.VK_R) }, 
	{ "IDS_JOB_STATUS_TABLE.GetJobOutput_MENU",	"Obtenir les r\u00e9sultats de la t\u00e2che" }, 
	{ "IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY", new Integer(KeyEvent.VK_G) }, 
	{ "IDS_JOB_STATUS_TABLE.CancelJob_MENU",	"Annuler la t\u00e2che" }, 
	{ "IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY", new Integer(KeyEvent.VK_C) }, 
	{ "IDS_JOB_STATUS_TABLE.RemoveJob_MENU",	"Supprimer la t\u00e2che" }, 
	{ "IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY", new Integer(KeyEvent.VK_J) }, 

	{ "IDS_BK_JOB_STATUS_REFRESH",							"Actualiser" },
	{ "IDK_BK_JOB_STATUS_REFRESH_KEY", new Integer(KeyEvent.VK_R) }, 
	{ "IDS_BK_JOB_STATUS_GET_OUTPUT",						"Obtenir les r\u00e9sultats de la t\u00e2che" },
	{ "IDK_BK_JOB_STATUS_GET_OUTPUT_KEY", new Integer(KeyEvent.VK_G) }, 
	{ "IDS_BK_JOB_STATUS_CANCEL_JOB",						"Annuler la t\u00e2che" },
	{ "IDK_BK_JOB_STATUS_CANCEL_JOB_KEY", new Integer(KeyEvent.VK_C) }, 
	{ "IDS_BK_JOB_STATUS_REMOVE_JOB",						"Supprimer la t\u00e2che" },
	{ "IDK_BK_JOB_STATUS_REMOVE_JOB_KEY", new Integer(KeyEvent.VK_J) }, 


	{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1", "ID de t\u00e2che"}, 
	{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2", "T\u00e2che de production"}, 
	{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3", "Statut"}, 
	{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4", "Heure de d\u00e9but"}, 
	{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5", "Heure de fin"}, 

//Table Error Dialog
		{ "ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR",			"Symbole non valide. Le symbole doit commencer par @ et ne contenir aucun espace ou caract\u00e8re sp\u00e9cial." }, 
		{ "IDS_PRODUCTION_TABLE_OPTIONS_TITLE",									"Options de tableau" },
		

		{ "IDS_PRODUCTION_IMAGE_OPTIONS_TITLE",									"Options d'image" }, 
		{ "IDS_PRODUCTION_IMAGE_TYPE",											"Type :" }, 
		{ "IDK_PRODUCTION_IMAGE_TYPE_KEY",					new Integer(KeyEvent.VK_T)}, 
		{ "IDS_PRODUCTION_IMAGE_SIZE",											"Taille (%) :" }, 
		{ "IDK_PRODUCTION_IMAGE_SIZE_KEY",					new Integer(KeyEvent.VK_S)}, 


	//HTML//

		{ "IDS_PRODUCTION_HTML_OPTIONS_TITLE", "Options de r\u00e9sultat pour le format HTML"},
		{ "ERR_PRODUCTION_HTML_TABLE_OPTION_MESG", "Aucune option n'est disponible pour ce format de r\u00e9sultat."},


		//PPT//
		{ "IDS_PRODUCTION_PPT_OPTIONS_TITLE", "Options de r\u00e9sultat pour le format PowerPoint"},
		{ "IDS_PRODUCTION_SLIDE_TITLE", "Utiliser les entr\u00e9es de R\u00e9sultats comme titres de diapositive"},
		{ "IDK_PRODUCTION_SLIDE_TITLE_KEY", new Integer( KeyEvent.VK_U ) }, 


		//PDF//
		{ "IDS_PRODUCTION_PDF_OPTIONS_TITLE", "Options de r\u00e9sultat pour le format PDF"},
		{ "IDS_PRODUCTION_PDF_EMBED_BOOKMARKS", "Int\u00e9grer les signets"}, 
		{ "IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY", new Integer( KeyEvent.VK_E ) }, 
		{ "IDS_PRODUCTION_PDF_EMBED_FONTS", "Int\u00e9grer les polices"}, 
		{ "IDK_PRODUCTION_PDF_EMBED_FONTS_KEY", new Integer( KeyEvent.VK_F ) }, 


		{ "IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG", "Les signets correspondent aux entr\u00e9es de la l\u00e9gende du Viewer. \nLeur embo\u00eetement permet aux utilisateurs de naviguer \ndans un document volumineux."}, 
		{ "ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG", "Aucune option n'est disponible car les images sont embo\u00eet\u00e9es dans le fichier r\u00e9sultats."},

		//Text//
		{ "IDS_PRODUCTION_TEXT_OPTIONS_TITLE", "Options de r\u00e9sultat pour le format TXT"},
		{ "IDS_PRODUCTION_TEXT_COLUMN_SEP", "S\u00e9parateurs de colonne :"}, 
		{ "IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY", new Integer( KeyEvent.VK_C ) }, 
			
		{ "IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR", "Caract\u00e8re de bordure de ligne :"}, 
		{ "IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY", new Integer( KeyEvent.VK_R ) }, 
		{ "IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR", "Caract\u00e8re de bordure de colonne :"}, 
		{ "IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY", new Integer( KeyEvent.VK_B ) }, 
		
		{ "IDS_PRODUCTION_TEXT_COLUMN_WIDTH", "La largeur des colonnes :"}, 
		{ "IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY", new Integer( KeyEvent.VK_W ) }, 

		{ "IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT", "Autofit"}, 
		{ "IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY", new Integer( KeyEvent.VK_A ) }, 
		{ "IDS_PRODUCTION_TEXT_COLUMN_CUSTOM", "Personnalis\u00e9"}, 
		{ "IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY", new Integer( KeyEvent.VK_U ) }, 
		{ "IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS", "Nombre de caract\u00e8res :"}, 
		{ "IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY", new Integer( KeyEvent.VK_N ) }, 
		
		{ "IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS", new String [] {"Espaces", "Tabulations"}}, 

		    /* User Prompts Dialog*/
		{ "IDS_PRODUCTION_USER_PROMPTS_TITLE", "Invites utilisateur pour %s"},

		    //Run Production Job Dialog: RunSPJDialog Strings
			{ "IDS_PRODUCTION_RUN_JOB_START", "D\u00e9marrage de la t\u00e2che %s dans une nouvelle session." },
			{ "IDS_PRODUCTION_RUN_JOB_FINISH", "La t\u00e2che %s est termin\u00e9e." },
			{ "IDS_PRODUCTION_RUN_JOB_TERMINATED", "T\u00e2che %1$s termin\u00e9e avec code de fermeture %2$d." },
			
		// Spelling Dialog
			{ "IDS_SPELLING_TITLE", "Orthographe" },
			{ "IDS_NOT_IN_DICTIONARY", "N'est pas dans le dictionnaire : "},
			{ "IDS_CHANGE_TO", "Modifier en : "},
			{ "IDK_CHANGE_TO_KEY",	new Integer( KeyEvent.VK_T )},
			{ "IDS_SUGGESTIONS", "Suggestions :"}, 
			{ "IDK_SUGGESTIONS",	new Integer( KeyEvent.VK_S )},
			{ "IDS_BADWORD_SEARCH", "Recherche d'\u00e9l\u00e9ments mal orthographi\u00e9s..." },
			{ "ERR_WORD_NOT_IN_DICTIONARY", "Le mot {0} n'appara\u00eet pas dans le dictionnaire. Voulez-vous l''ajouter au dictionnaire ?" },
			{ "IDS_ADD_TO_DICTIONARY", "Ajouter au dictionnaire" },
			{ "IDK_ADD_TO_DICTIONARY_KEY",	new Integer( KeyEvent.VK_A )},
			{ "IDS_SPELLING_OPTIONS", "Modifier le dictionnaire" },
			{ "IDK_SPELLING_OPTIONS_KEY",	new Integer( KeyEvent.VK_I )},
			{ "IDS_CHANGE", "Changer" },
			{ "IDK_CHANGE_KEY",	new Integer( KeyEvent.VK_C )},
			{ "IDS_IGNORE", "Ignorer" },
			{ "IDK_IGNORE_KEY",	new Integer( KeyEvent.VK_I )},
			{ "IDS_IGNOREALL", "Tout ignorer" },
			{ "IDK_IGNOREALL_KEY",	new Integer( KeyEvent.VK_G )},
			{ "IDS_SPELLING_OPTIONS_TITLE", "Modifier le dictionnaire" },
			{ "IDS_DICTIONARY", "Dictionnaire :" },
			{ "IDK_DICTIONARY_KEY",	new Integer( KeyEvent.VK_D )},
			{ "IDS_US_ENGLISH", "Anglais am\u00e9ricain" },
			{ "IDS_UK_ENGLISH", "Anglais britannique" },
			{ "IDS_US_UK_ENGLISH", "Anglais am\u00e9ricain et britannique" },
			{ "IDS_GERMAN", "Allemand" },
			{ "IDS_SPANISH", "Espagnol" },
			{ "IDS_FRENCH", "Fran\u00e7ais" },
			{ "IDS_ITALIAN", "Italien" },
			{ "IDS_DUTCH", "N\u00e9erlandais" },
			{ "IDS_SWISS_GERMAN", "Suisse allemand" },
			{ "IDS_PORTUGUESE", "Portugais" },
			{ "IDS_BRAZIL_PORTUGUESE", "Portugais br\u00e9silien"},
	
	}; 

	/**
	 * This is the only hook ListResourceBundle needs. The superclass calls it lazily, on the first
	 * getObject, getString or getKeys, to build its lookup table. Dialog code normally reaches
	 * these entries through a ResourceBundle lookup rather than by calling this method. Entries
	 * added to the static array at source level become visible without any other registration,
	 * because this method hands over the whole table.
	 */
	public Object [][] getContents()
	{
		// Returns the static array itself rather than a copy, so every instance and every call
		// receives the same object. Any caller that writes into the returned rows changes the
		// shared table for the rest of the run, although a bundle that has already built its map
		// does not re-read it.
		return contents;
	}
} // UtilitiesResBundle_fr
