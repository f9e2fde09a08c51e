/*
 * French-language resource bundle for the base view dialogs, which cover the custom menu editor,
 * the toolbar editors, the new-tool dialog and the editor popup menus. Java's
 * ResourceBundle.getBundle loads this class when it is asked for the base name returned by
 * getDefaultResourceBundleName with a French locale, because the class name is that base name plus
 * the "_fr" suffix. ListResourceBundle calls getContents to read the key/value table and answers
 * getString and getObject lookups from it. getImageFolder is separate from the lookup path. It
 * hands callers a slash-separated classpath folder ending in "/", so a caller can append an image
 * file name straight onto it.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.util.ListResourceBundle;

/**
 * Defines the resource bundle for the base.view package.
 */
public class ViewResBundle_fr extends ListResourceBundle {
	/**
	 * Returns the base bundle name without any locale suffix, so a caller can pass it to
	 * ResourceBundle.getBundle and let the locale choose the variant. For a French locale that
	 * resolves to this class. For other locales getBundle looks for the matching suffixed class
	 * instead. Keys missing from this table are looked up through the parent chain that getBundle
	 * sets up for the same base name, when such parents exist. The string has to stay equal to
	 * this class's package and name minus "_fr", or getBundle will not find this class for French
	 * lookups.
	 */
	public static String getDefaultResourceBundleName()
		{ return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle"; }

	/**
	 * Hands ListResourceBundle the static table itself, not a copy, so every call returns the same
	 * mutable array. ListResourceBundle reads it when it builds its key lookup, so changing the
	 * array afterwards is not a supported way to change the strings. Per the ListResourceBundle
	 * contract, a null key or null value in any row makes that load fail with a
	 * NullPointerException.
	 */
	@Override
	public Object[][] getContents() { return contents; }

	/** Returns the path to the folder containing images. */
	public static String getImageFolder()
		{ return IMAGES_DIR; }

	private static final Object contents[][] = {

 	// IDS_*      Resource strings.
	// IDK_*_KEY  Mnemonic key codes for the matching IDS_* controls.
	// Custom Menu Editor
	{"IDS_MENU_EDITOR_TITLE", "Editeur de menu"},
	{"IDS_MENU_LABEL", "Menu"},
	{"IDK_MENU_LABEL_KEY", Integer.valueOf('E')},
	{"IDS_APPLY_TO_LABEL", "Appliquer \u00E0 :"},
	{"IDK_APPLY_TO_LABEL_KEY", Integer.valueOf('P')},
	{"IDS_APPLY_TO_COMBO_ITEMS",
		new String[] { "Editeur de donn\u00E9es", "R\u00E9sultats", "Syntaxe" }},
	{"IDS_OK", "OK"},
	{"IDK_OK_KEY", Integer.valueOf('I')},
	{"IDS_CANCEL", "Annuler"},
	{"IDK_CANCEL_KEY", Integer.valueOf('I')},
	{"IDS_INSERT_ITEM", "Ins\u00E9rer un \u00E9l\u00E9ment"},
	{"IDK_INSERT_ITEM_KEY", Integer.valueOf('I')},
	{"IDS_INSERT_MENU", "Menu Ins\u00E9rer"},
	{"IDK_INSERT_MENU_KEY", Integer.valueOf('M')},
	{"IDS_INSERT_SEPARATOR", "Ins\u00E9rer un s\u00E9parateur"},
	{"IDK_INSERT_SEPARATOR_KEY", Integer.valueOf('S')},
	{"IDS_DELETE", "Suppr"},
	{"IDK_DELETE_KEY", Integer.valueOf('D')},
	{"IDS_HELP", "Aide"},
	{"IDK_HELP_KEY", Integer.valueOf('H')},
	{"IDS_FILE_TYPE_PANEL_BORDER", "Type de fichier"},
	{"IDS_SEND_DATA_TYPE_LABEL", "Exporter donn\u00E9es au format :"},
	{"IDK_SEND_DATA_TYPE_LABEL_KEY", Integer.valueOf('T')},
	{"IDS_DATA_TYPE_COMBO_ITEMS",
		new String[] { "Aucun", "Fichier de donn\u00E9es SPSS Statistics",
		               "XLS - Fichiers Excel", "SYLK",
				"Lotus 1-2-3 - Version 3",
				"D\u00E9limit\u00E9 par des tabulations", "dBase - IV" }},
	{"IDS_APPLICATION", "application"},
	{"IDK_APPLICATION_KEY", Integer.valueOf('A')},
	{"IDS_SYNTAX", "Syntaxe"},
	{"IDK_SYNTAX_KEY", Integer.valueOf('X')},
	{"IDS_SCRIPT", "Script"},
	{"IDK_SCRIPT_KEY", Integer.valueOf('C')},
	{"IDS_FILE_NAME_LABEL", "Nom du fichier :"},
	{"IDK_FILE_NAME_LABEL_KEY", Integer.valueOf('F')},
	{"IDS_BROWSE_BUTTON", "Parcourir..."},
	{"IDK_BROWSE_BUTTON_KEY", Integer.valueOf('W')},

	{"IDS_POPUP_UNDO_MENU",                 "Annuler"},
	{"IDS_POPUP_CUT_MENU",            "Couper"},
	{"IDS_POPUP_COPY_MENU",           "Copier"},
	{"IDS_POPUP_PASTE_MENU",          "Coller"},

	{"IDS_POPUP_DELETE_MENU",         "Suppr"},
	{"IDS_POPUP_RENAME_MENU",               "Renommer"},

	{"IDS_POPUP_SELECT_ALL_MENU",     "S\u00E9lectionner tout"},

	{"IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "Effacer"},

	{"IDS_POPUP_RUN_ALL_MENU",              "Ex\u00E9cuter tout"},
	{"IDS_POPUP_RUN_SELECTION_MENU", "Ex\u00E9cuter la s\u00E9lection"},
	{"IDS_POPUP_RUN_TO_END_MENU", "Ex\u00E9cuter jusqu'au bout"},
	{"IDS_POPUP_RUN_STEP_THROUGH", "Parcourir"},
	{"IDS_POPUP_RUN_STEP_FROM_START", "Depuis le d\u00E9but"},
	{"IDS_POPUP_RUN_STEP_FROM_CURRENT", "Depuis l'\u00E9l\u00E9ment actif"},

	{"IDS_POPUP_SYNTAX_HELP_MENU",   "Aide"},

	// Debugger
	{"IDS_POPUP_RUN_CONTINUE_MENU",         "Poursuivre"},
	{"IDS_POPUP_SELECT_COMMAND_MENU",       "S\u00E9lectionner la commande"},
	{"IDS_POPUP_BREAKPOINT_MENU",           "Activer le point de rupture"},

    // Bookmark
    {"IDS_POPUP_BOOKMARK_MENU",             "Activer le Signet"},
    {"IDS_POPUP_RENAME_BOOKMARK_MENU",      "Renommer le Signet"},

	{"ERR_DELETE_MENUITEM_MESSAGE_FORMAT",
		"Supprimer l'\u00E9l\u00E9ment '%s' ?"},
	{"ERR_DELETE_MENU_MESSAGE_FORMAT",
		"Supprimer le menu '%s' et tout ce qu'il contient ?"},
	{"IDS_APPLICATION_FILE", "Applications (*.exe)"},
	{"IDS_APPLICATION_FILE_EXTENSION", ".exe"},
	{"IDS_SYNTAX_FILE", "Fichiers de syntaxe (*.sps)"},
	{"IDS_SYNTAX_FILE_EXTENSION", ".sps"},

	{"ERR_NAME_CONFLICT_MESSAGE",
		"Cette l\u00E9gende de menu est d\u00E9j\u00E0 utilis\u00E9e "
		+ "par un autre \u00E9l\u00E9ment."},
	{"ERR_NO_FILENAME_SPECIFIED_MESSAGE",
		"Indiquez un nom de fichier \u00E0 ex\u00E9cuter pour '%s'."},
	{"ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE",
		"L'\u00E9l\u00E9ment '%1$s' du menu %2$s doit contenir au moins un "
		+ "\u00E9l\u00E9ment de menu ex\u00E9cutable."},
	{"ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE",
		"Le nom de fichier sp\u00E9cifi\u00E9 n'existe pas."},
	{"ERR_BAD_MENU_TITLE",
		"Titre de menu incorrect, " +
		"le titre ne peut pas contenir le caract\u00E8re '>'."},

	{"IDS_MENU_EDITOR_NEW_MENU", "Nouveau menu"},
	{"IDS_MENU_EDITOR_NEW_MENU_ITEM", "Nouvel \u00E9l\u00E9ment de menu"},
	{"IDS_MENU_EDITOR_END_OF_MENU", "(Fin du menu %s)"},
	{"IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE", "Touche acc\u00E9l\u00E9ratrice dupliqu\u00E9e"},
	{"ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE",
		"La touche acc\u00E9l\u00E9ratrice indiqu\u00E9e dans cette "
		+"l\u00E9gende est d\u00E9j\u00E0 utilis\u00E9e"},

	// Toolbars
	{"IDS_TB_SHOW_TOOLBARS_TITLE", "Montrer barres d'outils"},

	{"IDS_TB_WINDOW",	"Fen\u00EAtre :"},
	{"IDK_TB_WINDOW_KEY", Integer.valueOf('W')},
	{"IDS_TB_WINDOW_OPTIONS", new String[] { "Tous",
		"Editeur de donn\u00E9es", "Syntaxe", "Sortie" }},

	{"IDS_TB_TOOLBARS",	"Barres d'outils :"},
	{"IDK_TB_TOOLBARS_KEY", Integer.valueOf('T')},
	{"IDS_TB_TOOLBARS_SHOW_HEADER",	"Afficher"},
	{"IDS_TB_TOOLBARS_NAME_HEADER",	"Nom"},

	{"IDS_TB_SHOW_TOOLTIPS", "Afficher les infobulles"},
	{"IDK_TB_SHOW_TOOLTIPS_KEY", Integer.valueOf('S')},

	{"IDS_TB_LARGE_BUTTONS", "Gros boutons"},
	{"IDK_TB_LARGE_BUTTONS_KEY", Integer.valueOf('L')},

	{"IDS_TB_NEW", "Nouveau..."},
	{"IDK_TB_NEW_KEY", Integer.valueOf('N')},

	{"IDS_TB_EDIT", "Modifier..."},
	{"IDK_TB_EDIT_KEY", Integer.valueOf('E')},

	{"IDS_TB_DELETE", "Suppr"},
	{"IDS_TB_DELETE_KEY", Integer.valueOf('L')},

	{"ERR_TB_WARNING_DELETE", "Voulez-vous vraiment supprimer la barre " +
		"d'outils '%s' ?"},

	// Toolbar properties dialog
	{"IDS_TOOLBAR_PROPERTIES_TITLE", "Propri\u00E9t\u00E9s barre d'outils"},
	{"IDS_TOOLBAR_NAME_LABEL", "Nom de la barre d'outils :"},
	{"IDK_TOOLBAR_NAME_LABEL_KEY", Integer.valueOf('T')},
	{"IDS_TOOLBAR_WINDOW_PANEL", "Afficher sur les fen\u00EAtres suivantes"},
	{"IDS_TOOLBAR_DATA_EDITOR_CHECK", "Editeur de donn\u00E9es"},
	{"IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", Integer.valueOf('D')},
	{"IDS_TOOLBAR_VIEWER_CHECK", "R\u00E9sultats"},
	{"IDK_TOOLBAR_VIEWER_CHECK_KEY", Integer.valueOf('V')},
	{"IDS_TOOLBAR_SYNTAX_CHECK", "Syntaxe"},
	{"IDK_TOOLBAR_SYNTAX_CHECK_KEY", Integer.valueOf('S')},

	// Customize Toolbars Modal Dialog
	{"IDS_EDIT_TOOLBAR_TITLE", "Barre d'outils Modifier"},

	{"IDS_TB_NEW_TOOL",	"Nouvel outil..."},
	{"IDK_TB_NEW_TOOL_KEY", Integer.valueOf('N')},

	{"IDS_TB_REMOVE_TOOL_BUTTON",	"Supprimer un outil"},
	{"IDK_TB_REMOVE_TOOL_BUTTON_KEY", Integer.valueOf('V')},

	{"IDS_TB_CATEGORIES_LABEL",	"Cat\u00E9gories :"},
	{"IDK_TB_CATEGORIES_LABEL_KEY", Integer.valueOf('C')},

    {"IDS_TB_TOOLS_LABEL",  "Outils :"},
    {"IDK_TB_TOOLS_LABEL_KEY", Integer.valueOf('T')},

	{"IDS_TB_CUSTOMIZE_TOOLBAR", "Personnalisation de la barre d'outils :"},

	{"ERR_TB_DUPLICATE_TB_NAME",
		"Une barre d'outils nomm\u00E9e '%s' existe d\u00E9j\u00E0."},
	{"ERR_TB_ITEM_ALREADY_EXISTS",
		"L'\u00E9l\u00E9ment existe d\u00E9j\u00E0 dans cette barre d'outils."},
	{"IDS_TB_CHANGE_IMAGE_BUTTON",	"Modifier l'image..."},
	{"IDK_TB_CHANGE_IMAGE_BUTTON_KEY", Integer.valueOf('H')},

	{"IDS_TB_RESET_TOOLBAR_BUTTON",	"R\u00E9initialiser la barre d'outils"},
	{"IDK_TB_RESET_TOOLBAR_BUTTON_KEY", Integer.valueOf('R')},

	{"IDS_TB_CLEAR_TOOLBAR_BUTTON",	"Effacer la barre d'outils"},
	{"IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", Integer.valueOf('S')},

	{"IDS_TB_PROPERTIES_BUTTON",	"Propri\u00E9t\u00E9s de la barre d'outils..."},
	{"IDK_TB_PROPERTIES_BUTTON_KEY", Integer.valueOf('P')},

	{"IDS_TB_USER_DEFINED_TOOL_CAT", "D\u00E9fini par l'utilisateur"},
	{"IDS_TB_OTHERS_CAT", "Autres"},

	{"IDS_TB_COPY_TOOL", "Copier"},
	{"IDK_TB_COPY_TOOL_KEY", Integer.valueOf('C')},

	{"IDS_TB_ADD_TO_TOOLBAR", "Ajouter \u00E0 la barre d'outils"},
	{"IDK_TB_ADD_TO_TOOLBAR_KEY", Integer.valueOf('A')},

	{"IDS_TB_CUT_TOOL", "Couper"},
	{"IDK_TB_CUT_TOOL_KEY", Integer.valueOf('C')},

	{"IDS_TB_PASTE_TOOL", "Coller"},
	{"IDK_TB_PASTE_TOOL_KEY", Integer.valueOf('P')},

	{"IDS_TB_DELETE_TOOL", "Suppr"},
	{"IDK_TB_DELETE_TOOL_KEY", Integer.valueOf('D')},

	{"IDS_TB_OPEN_IMAGE_FILE",	"Ouvrir le fichier image"},

	{"IDS_TB_BMP_FILE",	"Bitmap (*.bmp)"},
	{"IDS_TB_BMP_FILE_EXTENSION",	".bmp"},
	{"IDS_TB_PNG_FILE",	"Portable Network Graphics (*.png)"},
	{"IDS_TB_PNG_FILE_EXTENSION",	".png"},
	{"IDS_TB_GIF_FILE",	"Graphics Interchange Format (*.gif)"},
	{"IDS_TB_GIF_FILE_EXTENSION",	".gif"},
	{"IDS_TB_JPEG_FILE",	"JPEG (*.jpg, *.jpeg)"},
	{"IDS_TB_JPEG_FILE_EXTENSION",	".jpg,.jpeg"},
	{"ERR_TB_FILE_DOES_NOT_EXIST_WARNING",
		"Le nom de fichier sp\u00E9cifi\u00E9 n'existe pas."},
	{"ERR_TB_FILE_ERROR_READING_FILE",
		"Le fichier indiqu\u00E9 ne peut pas \u00EAtre ouvert."},

	{"IDS_TB_NEW_TOOL_TITLE",	"Cr\u00E9er nouvel outil"},
	{"IDS_TB_NEW_TOOL_DESCRIPTION_TITLE",	"Description"},
	{"IDS_TB_NEW_TOOL_LABEL_LABEL",	"Libell\u00E9 :"},
	{"IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", Integer.valueOf('L')},
	{"IDS_TB_NEW_TOOL_ACTION_TITLE",	"Action"},
	{"IDS_TB_NEW_TOOL_APPPLICATION_RADIO",	"application"},
	{"IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", Integer.valueOf('A')},
	{"IDS_TB_NEW_TOOL_SYNTAX_RADIO",	"Syntaxe"},
	{"IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", Integer.valueOf('X')},
	{"IDS_TB_NEW_TOOL_SCRIPT_RADIO",	"Script"},
	{"IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", Integer.valueOf('S')},
	{"IDS_TB_NEW_TOOL_SEND_DATA_LABEL",	"Exporter donn\u00E9es au format :"},
	{"IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", Integer.valueOf('T')},
	{"IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS",
		new String[] { "Aucun", "Fichier de donn\u00E9es SPSS Statistics",
		"XLS - Fichiers Excel", "SYLK",
		"Lotus 1-2-3 - Version 3",
		"D\u00E9limit\u00E9 par des tabulations", "dBase - IV" }},
	{"IDS_TB_NEW_TOOL_FILENAME_LABEL",	"Nom du fichier :"},
	{"IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", Integer.valueOf('F')},
	{"IDS_TB_NEW_TOOL_BROWSE_BUTTON",	"Parcourir..."},
	{"IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", Integer.valueOf('B')},
	{"IDS_TB_NEW_TOOL_APPLICATION_FILE", "Application (*.exe)"},
	{"IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe"},
	{"IDS_TB_NEW_TOOL_SYNTAX_FILE", "Fichiers de syntaxe (*.sps)"},
	{"IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps"},

	{"IDS_TB_NEW_TOOL_LANGUAGE_LABEL",	"Langue :"},
	{"IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", Integer.valueOf('N')}

	};

	/** @see #getImageFolder() */
	private static final String IMAGES_DIR =
		"com/qualara/java_client/ui/dialogs/base/view/res/images/";
}
