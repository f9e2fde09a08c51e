/*
 * French strings, mnemonic key codes and combo-box item lists for the menu editor, the toolbar
 * show, properties and customize dialogs, the new-tool dialog and the editor popup menus, held as
 * key/value rows that ListResourceBundle looks up by key. Keys starting IDS_ map to display text,
 * IDK_ keys (and the one IDS_TB_DELETE_KEY) map to KeyEvent virtual-key codes for mnemonics, ERR_
 * keys map to messages, some carrying format placeholders, and the *_COMBO_ITEMS and *_OPTIONS
 * keys map to String arrays. The bundle machinery reads the table through getContents, while the
 * two static methods give callers the image folder path and this class's own bundle name without
 * needing an instance.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * A resource bundle that provides French view-specific strings.
 */
public class ViewResBundle_fr extends ListResourceBundle {
    
	/**
	 * A slash-separated classpath path that mirrors this package's name plus an images folder,
	 * with no leading slash and a trailing slash, so a caller can append an image file name to it
	 * directly; it is exposed only through getImageFolder.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";

	/**
	 * Each row is a key and its value; ListResourceBundle builds its lookup map from these rows,
	 * so every key should appear once (a repeated key replaces the earlier row) and no key or
	 * value may be null, or loading throws NullPointerException. The KeyEvent.VK_ constants are
	 * autoboxed to Integer, so callers must read IDK_ entries with getObject and cast, since
	 * getString on them throws ClassCastException; the String[] values are read with
	 * getStringArray, and the order of their items is the order the combo boxes show. Placeholders
	 * such as %s and the positional %1$s and %2$s use java.util.Formatter syntax, where a single
	 * quote is a plain character, so French apostrophes in those messages need no escaping. The
	 * *_FILE_EXTENSION values hold dotted extensions, and the JPEG one packs two extensions
	 * separated by a comma, so any reader of it has to split on commas.
	 */
	private static final Object [][] contents = { 
	    
	     {"IDS_MENU_EDITOR_TITLE", "Editeur de menu"},
	     {"IDS_MENU_LABEL", "Menu"},
	     {"IDK_MENU_LABEL_KEY", KeyEvent.VK_E},
	     {"IDS_APPLY_TO_LABEL", "Appliquer à :"},
	     {"IDK_APPLY_TO_LABEL_KEY", KeyEvent.VK_P},
	     {"IDS_APPLY_TO_COMBO_ITEMS", new String[]{"Editeur de données", 
	     	"Viewer", 
	     	"Syntaxe"
	     }},
	     {"IDS_OK", "OK :"},
	     {"IDK_OK_KEY",KeyEvent.VK_I},
	     {"IDS_CANCEL", "Annuler"},
	     {"IDK_CANCEL_KEY", KeyEvent.VK_I},
	     {"IDS_INSERT_ITEM", "Insérer un élément"},
	     {"IDK_INSERT_ITEM_KEY", KeyEvent.VK_I},
	     {"IDS_INSERT_MENU", "Menu Insérer"},
	     {"IDK_INSERT_MENU_KEY", KeyEvent.VK_M},
	     {"IDS_INSERT_SEPARATOR", "Insérer un séparateur"},
	     {"IDK_INSERT_SEPARATOR_KEY", KeyEvent.VK_S},
	     {"IDS_DELETE", "Suppr"},
	     {"IDK_DELETE_KEY", KeyEvent.VK_D},
	     {"IDS_HELP", "Aide"},
	     {"IDK_HELP_KEY", KeyEvent.VK_H},
	     {"IDS_FILE_TYPE_PANEL_BORDER", "Type de fichier"},
	     {"IDS_SEND_DATA_TYPE_LABEL", "Exporter données au format :"},
	     {"IDK_SEND_DATA_TYPE_LABEL_KEY", KeyEvent.VK_T},
	     {"IDS_DATA_TYPE_COMBO_ITEMS", new String[]{"Aucun", 
	     	"Fichier de données SPSS Statistics", 
	     	"XLS - Fichiers Excel", 
		    "SYLK", 
		    "Lotus 1-2-3 - Version 3",
		    "Délimités par des tabulateurs", 
		    "dBase - IV"
	     }},
	     {"IDS_APPLICATION", "application"},
	     {"IDK_APPLICATION_KEY", KeyEvent.VK_A},
	     {"IDS_SYNTAX", "Syntaxe"},
	     {"IDK_SYNTAX_KEY", KeyEvent.VK_X},
	     {"IDS_SCRIPT", "Script"},
	     {"IDK_SCRIPT_KEY", KeyEvent.VK_C},
	     {"IDS_FILE_NAME_LABEL", "Nom du fichier :"},
	     {"IDK_FILE_NAME_LABEL_KEY", KeyEvent.VK_F},
	     {"IDS_BROWSE_BUTTON", "Parcourir..."},
	     {"IDK_BROWSE_BUTTON_KEY", KeyEvent.VK_W},
	     {"IDS_POPUP_UNDO_MENU", "Annuler"},
		 {"IDS_POPUP_CUT_MENU", "Couper"},
		 {"IDS_POPUP_COPY_MENU", "Copier"},
		 {"IDS_POPUP_PASTE_MENU", "Coller"},
		 {"IDS_POPUP_DELETE_MENU", "Suppr"},
		 {"IDS_POPUP_RENAME_MENU", "Renommer"},
		 {"IDS_POPUP_SELECT_ALL_MENU", "Sélectionner tout"},
		 {"IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "Effacer"},
		 {"IDS_POPUP_RUN_ALL_MENU", "Exécuter tout"},
		 {"IDS_POPUP_RUN_SELECTION_MENU", "Exécuter la sélection"},
		 {"IDS_POPUP_RUN_TO_END_MENU", "Exécuter jusqu'au bout"},
		 {"IDS_POPUP_RUN_STEP_THROUGH", "Parcourir"},
		 {"IDS_POPUP_RUN_STEP_FROM_START", "Depuis le début"},
		 {"IDS_POPUP_RUN_STEP_FROM_CURRENT", "Depuis l’élément actif"},
		 {"IDS_POPUP_SYNTAX_HELP_MENU","Aide"},
		 {"IDS_POPUP_RUN_CONTINUE_MENU","Poursuivre"},
		 {"IDS_POPUP_SELECT_COMMAND_MENU","Sélectionnez une commande"},
		 {"IDS_POPUP_BREAKPOINT_MENU","Point d'arrêt réversible"},
		 {"IDS_POPUP_BOOKMARK_MENU","Signet réversible"},
		 {"IDS_POPUP_RENAME_BOOKMARK_MENU","Renommer le Signet"},
		 {"ERR_DELETE_MENUITEM_MESSAGE_FORMAT", "Supprimer l'élément '%s' ?"}, //localizable resource
		 {"ERR_DELETE_MENU_MESSAGE_FORMAT", "Supprimer le menu '%s' et tout ce qu'il contient ?"}, //localizable resource
		 {"IDS_APPLICATION_FILE", "Applications (*.exe)"},
		 {"IDS_APPLICATION_FILE_EXTENSION", ".exe"},
		 {"IDS_SYNTAX_FILE", "Fichiers de syntaxe (*.sps)"},
		 {"IDS_SYNTAX_FILE_EXTENSION", ".sps"},
		 {"ERR_NAME_CONFLICT_MESSAGE", "Cette légende de menu est déjà utilisée par un autre élément."},
		 {"ERR_NO_FILENAME_SPECIFIED_MESSAGE", "Indiquez un nom de fichier à exécuter pour '%s'."},
		 {"ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE", "L'élément '%1$s' du menu %2$s doit contenir au moins un élément de menu exécutable."},
		 {"ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE","Le nom de fichier spécifié n'existe pas."},
		 {"ERR_BAD_MENU_TITLE", "Titre de menu incorrect, le titre ne peut pas contenir le caractère '>'."},
		 {"IDS_MENU_EDITOR_NEW_MENU", "Nouveau menu"},
		 {"IDS_MENU_EDITOR_NEW_MENU_ITEM","Nouvel élément de menu"},
		 {"IDS_MENU_EDITOR_END_OF_MENU", "(Fin du menu %s)"},
		 {"IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE","Touche accélératrice dupliquée"},
		 {"ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE","La touche accélératrice indiquée dans cette légende est déjà utilisée"},
		 {"IDS_TB_SHOW_TOOLBARS_TITLE", "Montrer barres d'outils" },
		 {"IDS_TB_WINDOW", "Fenêtre :"},
		 {"IDK_TB_WINDOW_KEY", KeyEvent.VK_W},   
		 {"IDS_TB_WINDOW_OPTIONS", new String [] {"Tous",
		    "Editeur de données",
		    "Syntaxe",
		    "Résultats" }}, 
		 {"IDS_TB_TOOLBARS", "Barres d'outils :"},   
		 {"IDK_TB_TOOLBARS_KEY", KeyEvent.VK_T},
		 {"IDS_TB_TOOLBARS_SHOW_HEADER", "Afficher"},
		 {"IDS_TB_TOOLBARS_NAME_HEADER", "Nom"},
		 {"IDS_TB_SHOW_TOOLTIPS", "Afficher les info-bulles"},
		 {"IDK_TB_SHOW_TOOLTIPS_KEY", KeyEvent.VK_S},
		 {"IDS_TB_LARGE_BUTTONS", "Gros boutons"},  
		 {"IDK_TB_LARGE_BUTTONS_KEY", KeyEvent.VK_L},
		 {"IDS_TB_NEW", "Nouveau..."},   
		 {"IDK_TB_NEW_KEY", KeyEvent.VK_N},
		 {"IDS_TB_EDIT", "Edition..."},  
		 {"IDK_TB_EDIT_KEY", KeyEvent.VK_E},
		 {"IDS_TB_DELETE", "Suppr"},
		 {"IDS_TB_DELETE_KEY", KeyEvent.VK_L},
		 {"ERR_TB_WARNING_DELETE", "Voulez-vous vraiment supprimer la barre d'outils '%s' ?"},
		 {"IDS_TOOLBAR_PROPERTIES_TITLE", "Propriétés barre d'outils"},
		 {"IDS_TOOLBAR_NAME_LABEL", "Nom de la barre d'outils :"},
		 {"IDK_TOOLBAR_NAME_LABEL_KEY", KeyEvent.VK_T},
		 {"IDS_TOOLBAR_WINDOW_PANEL", "Afficher sur les fenêtres suivantes"},
		 {"IDS_TOOLBAR_DATA_EDITOR_CHECK", "Editeur de données"},
		 {"IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", KeyEvent.VK_D},
		 {"IDS_TOOLBAR_VIEWER_CHECK", "Viewer"},
		 {"IDK_TOOLBAR_VIEWER_CHECK_KEY", KeyEvent.VK_V},
		 {"IDS_TOOLBAR_SYNTAX_CHECK", "Syntaxe"},
		 {"IDK_TOOLBAR_SYNTAX_CHECK_KEY", KeyEvent.VK_S},
		 {"IDS_EDIT_TOOLBAR_TITLE", "Barre d'outils Modifier"},
	     {"IDS_TB_NEW_TOOL", "Nouvel outil..."}, 
		 {"IDK_TB_NEW_TOOL_KEY", KeyEvent.VK_N }, 
		 {"IDS_TB_REMOVE_TOOL_BUTTON", "Supprimer un outil" }, 
		 {"IDK_TB_REMOVE_TOOL_BUTTON_KEY", KeyEvent.VK_V },           
		 {"IDS_TB_CATEGORIES_LABEL", "Modalités :"},
		 {"IDK_TB_CATEGORIES_LABEL_KEY", KeyEvent.VK_C},
		 {"IDS_TB_TOOLS_LABEL", "Outils :"},
		 {"IDK_TB_TOOLS_LABEL_KEY", KeyEvent.VK_T},
		 {"IDS_TB_CUSTOMIZE_TOOLBAR", "Personnalisation de la barre d'outils :" },
		 {"ERR_TB_DUPLICATE_TB_NAME", "Une barre d'outils nommée '%s' existe déjà."},
		 {"ERR_TB_ITEM_ALREADY_EXISTS", "L'élément existe déjà dans cette barre d'outils."},
		 {"IDS_TB_CHANGE_IMAGE_BUTTON", "Modifier l'image..."},
		 {"IDK_TB_CHANGE_IMAGE_BUTTON_KEY", KeyEvent.VK_H},
		 {"IDS_TB_RESET_TOOLBAR_BUTTON", "Réinitialiser la barre d'outils"},
		 {"IDK_TB_RESET_TOOLBAR_BUTTON_KEY", KeyEvent.VK_R},
		 {"IDS_TB_CLEAR_TOOLBAR_BUTTON", "Effacer la barre d'outils"},
		 {"IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", KeyEvent.VK_S},
		 {"IDS_TB_PROPERTIES_BUTTON", "Propriétés de la barre d'outils..."},
		 {"IDK_TB_PROPERTIES_BUTTON_KEY", KeyEvent.VK_P},
		 {"IDS_TB_USER_DEFINED_TOOL_CAT", "Défini par l'utilisateur"},
		 {"IDS_TB_OTHERS_CAT", "Autres"},
		 {"IDS_TB_COPY_TOOL", "Copier"},
		 {"IDK_TB_COPY_TOOL_KEY",KeyEvent.VK_C},
		 {"IDS_TB_ADD_TO_TOOLBAR", "Ajouter à la barre d'outils"},
		 {"IDK_TB_ADD_TO_TOOLBAR_KEY", KeyEvent.VK_A},
		 {"IDS_TB_CUT_TOOL", "Couper"},
		 {"IDK_TB_CUT_TOOL_KEY", KeyEvent.VK_P},
		 {"IDS_TB_PASTE_TOOL", "Coller"},
		 {"IDK_TB_PASTE_TOOL_KEY", KeyEvent.VK_L},
		 {"IDS_TB_DELETE_TOOL", "Suppr"},
		 {"IDK_TB_DELETE_TOOL_KEY", KeyEvent.VK_S},
         {"IDS_TB_OPEN_IMAGE_FILE", "Ouvrir le fichier image"},  
		 {"IDS_TB_BMP_FILE", "Bitmap (*.bmp)" }, 
		 {"IDS_TB_BMP_FILE_EXTENSION", ".bmp"},
		 {"IDS_TB_PNG_FILE", "Portable Network Graphics (*.png)" }, 
		 {"IDS_TB_PNG_FILE_EXTENSION", ".png"},
		 {"IDS_TB_GIF_FILE", "Graphics Interchange Format (*.gif)" }, 
		 {"IDS_TB_GIF_FILE_EXTENSION", ".gif"},
		 {"IDS_TB_JPEG_FILE", "JPEG (*.jpg, *.jpeg)" }, 
		 {"IDS_TB_JPEG_FILE_EXTENSION", ".jpg,.jpeg"},
		 {"ERR_TB_FILE_DOES_NOT_EXIST_WARNING", "Le nom de fichier spécifié n'existe pas."},
		 {"ERR_TB_FILE_ERROR_READING_FILE","Le fichier indiqué ne peut pas être ouvert."},
		 {"IDS_TB_NEW_TOOL_TITLE", "Créer nouvel outil"},
		 {"IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", "Description"},
		 {"IDS_TB_NEW_TOOL_LABEL_LABEL", "Etiquette :"},
		 {"IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", KeyEvent.VK_L},
		 {"IDS_TB_NEW_TOOL_ACTION_TITLE","Action"},
		 {"IDS_TB_NEW_TOOL_APPPLICATION_RADIO","application"},
		 {"IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", KeyEvent.VK_A},
		 {"IDS_TB_NEW_TOOL_SYNTAX_RADIO","Syntaxe"},
		 {"IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", KeyEvent.VK_X},
		 {"IDS_TB_NEW_TOOL_SCRIPT_RADIO", "Script"},
		 {"IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", KeyEvent.VK_S},
		 {"IDS_TB_NEW_TOOL_SEND_DATA_LABEL", "Exporter données au format :"},
		 {"IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", KeyEvent.VK_T },	
		 {"IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS", new String[]{"Aucun", 
	        "Fichier de données SPSS Statistics", 
	        "XLS - Fichiers Excel", 
		    "SYLK", 
		    "Lotus 1-2-3 - Version 3",
		    "Délimités par des tabulateurs", 
		    "dBase - IV"
		 }}, 
		 {"IDS_TB_NEW_TOOL_FILENAME_LABEL","Nom du fichier :"},
	     {"IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", KeyEvent.VK_F },
	     {"IDS_TB_NEW_TOOL_BROWSE_BUTTON", "Parcourir..."}, 
		 {"IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", KeyEvent.VK_B },
		 {"IDS_TB_NEW_TOOL_APPLICATION_FILE", "Application (*.exe)" }, 
		 {"IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe"},
		 {"IDS_TB_NEW_TOOL_SYNTAX_FILE", "Fichiers de syntaxe (*.sps)" }, 
		 {"IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps"},
		 {"IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "Langue :"},
	     {"IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", KeyEvent.VK_N }	
	};


	/**
	 * Gets the name of the folder that contains images for this group of messages.
	 */
	public static String getImageFolder() { return IMAGES_DIR; }

	/**
	 * The default name of the resource bundle for this class.
	 * @return the fully qualified class name of this bundle
	 */
	public static String getDefaultResourceBundleName()  {
		// Class.getName returns the fully qualified binary name, including the _fr suffix, so
		// passing it to ResourceBundle.getBundle uses this French class itself as the base name;
		// getBundle then tries that name with any requested-locale suffixes appended and falls
		// back to this class when none of those exist.
		return ViewResBundle_fr.class.getName();
	}

	/**
	 * @return Returns the contents.
	 */
	@Override
	public Object[][] getContents() {
		// ListResourceBundle calls this when it first needs to look up a key and keeps the map it
		// builds, so the rows are read once per bundle instance; the array returned is the shared
		// static table itself, not a copy, so a change made to it reaches every instance that has
		// not yet built its map.
		return contents ;
	}
	
}
