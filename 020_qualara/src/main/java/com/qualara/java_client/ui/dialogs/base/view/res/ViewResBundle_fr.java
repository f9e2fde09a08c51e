package com.qualara.java_client.ui.dialogs.base.view.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * <p>
 * La classe <code>ViewResBundle_fr</code> fournit les ressources françaises
 * des boîtes de dialogue de vue.
 * </p>
 */
@SuppressWarnings({ "all" })
public class ViewResBundle_fr extends ListResourceBundle {
	private static final Object[][] contents = {
        { "IDS_MENU_EDITOR_TITLE", "Editeur de menu" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_MENU_LABEL", "Menu" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_MENU_LABEL_KEY", new Integer(KeyEvent.VK_E) },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_APPLY_TO_LABEL", "Appliquer à :" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_APPLY_TO_LABEL_KEY", new Integer(KeyEvent.VK_P) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_APPLY_TO_COMBO_ITEMS", new String[] {"Editeur de données", "Visualiseur", "Syntaxe"} },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_OK", "OK" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_OK_KEY", new Integer(KeyEvent.VK_I) },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_CANCEL", "Annuler" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_CANCEL_KEY", new Integer(KeyEvent.VK_I) },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_INSERT_ITEM", "Insérer un élément" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_INSERT_ITEM_KEY", new Integer(KeyEvent.VK_I) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_INSERT_MENU", "Menu Insérer" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_INSERT_MENU_KEY", new Integer(KeyEvent.VK_M) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_INSERT_SEPARATOR", "Insérer un séparateur" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_INSERT_SEPARATOR_KEY", new Integer(KeyEvent.VK_S) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_DELETE", "Suppr" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_DELETE_KEY", new Integer(KeyEvent.VK_D) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_HELP", "Aide" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_HELP_KEY", new Integer(KeyEvent.VK_A) },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_FILE_TYPE_PANEL_BORDER", "Type de fichier" },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_SEND_DATA_TYPE_LABEL", "Exporter données au format :" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_SEND_DATA_TYPE_LABEL_KEY", new Integer(KeyEvent.VK_T) },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_DATA_TYPE_COMBO_ITEMS", new String[] {
            "Aucun",    //$NON-NLS-1$
            "Fichier de données SPSS Statistics",    //$NON-NLS-1$
            "XLS - Fichiers Excel",    //$NON-NLS-1$
            "SYLK",    //$NON-NLS-1$
            "Lotus 1-2-3 - Version 3",    //$NON-NLS-1$
            "Délimité par des tabulations",    //$NON-NLS-1$
            "dBase - IV",    //$NON-NLS-1$
            } },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_APPLICATION", "application" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_APPLICATION_KEY", new Integer(KeyEvent.VK_A) },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_SYNTAX", "Syntaxe" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_SYNTAX_KEY", new Integer(KeyEvent.VK_X) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_SCRIPT", "Script" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_SCRIPT_KEY", new Integer(KeyEvent.VK_C) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_FILE_NAME_LABEL", "Nom du fichier :" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_FILE_NAME_LABEL_KEY", new Integer(KeyEvent.VK_F) },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_BROWSE_BUTTON", "Parcourir..." },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_BROWSE_BUTTON_KEY", new Integer(KeyEvent.VK_P) },    //$NON-NLS-1$ $NON-NLS-2$


        { "IDS_POPUP_UNDO_MENU", "Annuler" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_CUT_MENU", "Couper" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_COPY_MENU", "Copier" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_PASTE_MENU", "Coller" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_DELETE_MENU", "Suppr" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_RENAME_MENU", "Renommer" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_SELECT_ALL_MENU", "Sélectionner tout" },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_POPUP_CLEAR_ERROR_TABLE_MENU", "Effacer" },    //$NON-NLS-1$ $NON-NLS-2$

        // debugger bar popup menu labels
        { "IDS_POPUP_RUN_ALL_MENU", "Exécuter tout" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_RUN_SELECTION_MENU", "Exécuter la sélection" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_RUN_TO_END_MENU", "Exécuter jusqu'au bout" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_RUN_STEP_THROUGH", "Parcourir" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_RUN_STEP_FROM_START", "Depuis le début" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_RUN_STEP_FROM_CURRENT", "Depuis l'élément actif" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_SYNTAX_HELP_MENU", "Aide" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_RUN_CONTINUE_MENU", "Poursuivre" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_SELECT_COMMAND_MENU", "Sélectionner la commande" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_BREAKPOINT_MENU", "Activer le point de rupture" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_BOOKMARK_MENU", "Activer le Signet" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_POPUP_RENAME_BOOKMARK_MENU", "Renommer le Signet" },    //$NON-NLS-1$ $NON-NLS-2$

        { "ERR_DELETE_MENUITEM_MESSAGE_FORMAT", "Supprimer l'élément '%s' ?" },    //$NON-NLS-1$ $NON-NLS-2$
        { "ERR_DELETE_MENU_MESSAGE_FORMAT", "Supprimer le menu '%s' et tout ce qu'il contient ?" },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_APPLICATION_FILE", "Applications (*.exe)" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_APPLICATION_FILE_EXTENSION", ".exe" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_SYNTAX_FILE", "Fichiers de syntaxe (*.sps)" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_SYNTAX_FILE_EXTENSION", ".sps" },    //$NON-NLS-1$ $NON-NLS-2$


        { "ERR_NAME_CONFLICT_MESSAGE", "Cette légende de menu est déjà utilisée par un autre élément." },    //$NON-NLS-1$ $NON-NLS-2$
        { "ERR_NO_FILENAME_SPECIFIED_MESSAGE", "Indiquez un nom de fichier à exécuter pour '%s'." },    //$NON-NLS-1$ $NON-NLS-2$
        { "ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE", "L'élément '%1$s' du menu %2$s doit contenir au moins un élément de menu exécutable." },    //$NON-NLS-1$ $NON-NLS-2$
        { "ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE", "Le nom de fichier spécifié n'existe pas." },    //$NON-NLS-1$ $NON-NLS-2$

        { "ERR_BAD_MENU_TITLE", "Titre de menu incorrect, le titre ne peut pas contenir le caractère '>'." },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_MENU_EDITOR_NEW_MENU", "Nouveau menu" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_MENU_EDITOR_NEW_MENU_ITEM", "Nouvel élément de menu" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_MENU_EDITOR_END_OF_MENU", "(Fin du menu %s)" },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE", "Touche accélératrice dupliquée" },    //$NON-NLS-1$ $NON-NLS-2$
        { "ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE", "La touche accélératrice indiquée dans cette légende est déjà utilisée" },    //$NON-NLS-1$ $NON-NLS-2$



        //
        // Customize Toolbar dialog resources
        //
        { "IDS_TB_SHOW_TOOLBARS_TITLE", "Montrer barres d'outils" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_WINDOW", "Fenêtre :" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_WINDOW_KEY", new Integer(KeyEvent.VK_N) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_WINDOW_OPTIONS", new String[] {
            "Tous",    //$NON-NLS-1$
            "Editeur de données",    //$NON-NLS-1$
            "Syntaxe",    //$NON-NLS-1$
            "Sortie",    //$NON-NLS-1$
            } },        //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_TOOLBARS", "Barres d'outils :" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_TOOLBARS_KEY", new Integer(KeyEvent.VK_T) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_TOOLBARS_SHOW_HEADER", "Afficher" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_TOOLBARS_NAME_HEADER", "Nom" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_SHOW_TOOLTIPS", "Afficher les infobulles" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_SHOW_TOOLTIPS_KEY", new Integer(KeyEvent.VK_S) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_LARGE_BUTTONS", "Gros boutons" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_LARGE_BUTTONS_KEY", new Integer(KeyEvent.VK_L) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW", "Nouveau..." },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_NEW_KEY", new Integer(KeyEvent.VK_N) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_EDIT", "Modifier..." },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_EDIT_KEY", new Integer(KeyEvent.VK_E) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_DELETE", "Suppr" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_DELETE_KEY", new Integer(KeyEvent.VK_L) },    //$NON-NLS-1$ $NON-NLS-2$

        { "ERR_TB_WARNING_DELETE", "Voulez-vous vraiment supprimer la barre d'outils '%s' ?" },    //$NON-NLS-1$ $NON-NLS-2$

        //
        // Toolbar Properties dialog resources
        //
        { "IDS_TOOLBAR_PROPERTIES_TITLE", "Propriétés barre d'outils" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TOOLBAR_NAME_LABEL", "Nom de la barre d'outils :" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TOOLBAR_NAME_LABEL_KEY", new Integer(KeyEvent.VK_T) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TOOLBAR_WINDOW_PANEL", "Afficher sur les fenêtres suivantes" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TOOLBAR_DATA_EDITOR_CHECK", "Editeur de données" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", new Integer(KeyEvent.VK_D) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TOOLBAR_VIEWER_CHECK", "Visualiseur" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TOOLBAR_VIEWER_CHECK_KEY", new Integer(KeyEvent.VK_V) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TOOLBAR_SYNTAX_CHECK", "Syntaxe" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TOOLBAR_SYNTAX_CHECK_KEY", new Integer(KeyEvent.VK_S) },    //$NON-NLS-1$ $NON-NLS-2$


        //
        // Customize Tools dialog resources
        //

        { "IDS_EDIT_TOOLBAR_TITLE", "Barre d'outils Modifier" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL", "Nouvel outil..." },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_NEW_TOOL_KEY", new Integer(KeyEvent.VK_N) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_REMOVE_TOOL_BUTTON", "Supprimer un outil" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_REMOVE_TOOL_BUTTON_KEY", new Integer(KeyEvent.VK_V) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_CATEGORIES_LABEL", "Catégories :" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_CATEGORIES_LABEL_KEY", new Integer(KeyEvent.VK_C) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_TOOLS_LABEL", "Outils :" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_TOOLS_LABEL_KEY", new Integer(KeyEvent.VK_T) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_CUSTOMIZE_TOOLBAR", "Personnalisation de la barre d'outils :" },    //$NON-NLS-1$ $NON-NLS-2$

        { "ERR_TB_DUPLICATE_TB_NAME", "Une barre d'outils nommée '%s' existe déjà." },    //$NON-NLS-1$ $NON-NLS-2$

        { "ERR_TB_ITEM_ALREADY_EXISTS", "L'élément existe déjà dans cette barre d'outils." },    //$NON-NLS-1$ $NON-NLS-2$


        { "IDS_TB_CHANGE_IMAGE_BUTTON", "Modifier l'image..." },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_CHANGE_IMAGE_BUTTON_KEY", new Integer(KeyEvent.VK_H) },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_TB_RESET_TOOLBAR_BUTTON", "Réinitialiser la barre d'outils" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_RESET_TOOLBAR_BUTTON_KEY", new Integer(KeyEvent.VK_R) },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_TB_CLEAR_TOOLBAR_BUTTON", "Effacer la barre d'outils" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", new Integer(KeyEvent.VK_S) },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_TB_PROPERTIES_BUTTON", "Propriétés de la barre d'outils..." },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_PROPERTIES_BUTTON_KEY", new Integer(KeyEvent.VK_P) },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_TB_USER_DEFINED_TOOL_CAT", "Défini par l'utilisateur" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_OTHERS_CAT", "Autres" },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_TB_COPY_TOOL", "Copier" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_COPY_TOOL_KEY", new Integer(KeyEvent.VK_C) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_ADD_TO_TOOLBAR", "Ajouter à la barre d'outils" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_ADD_TO_TOOLBAR_KEY", new Integer(KeyEvent.VK_A) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_CUT_TOOL", "Couper" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_CUT_TOOL_KEY", new Integer(KeyEvent.VK_C) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_PASTE_TOOL", "Coller" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_PASTE_TOOL_KEY", new Integer(KeyEvent.VK_L) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_DELETE_TOOL", "Suppr" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_DELETE_TOOL_KEY", new Integer(KeyEvent.VK_D) },    //$NON-NLS-1$ $NON-NLS-2$


        //
        // Image File filter resources
        //
        { "IDS_TB_OPEN_IMAGE_FILE", "Ouvrir le fichier image" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_BMP_FILE", "Bitmap (*.bmp)" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_BMP_FILE_EXTENSION", ".bmp" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_PNG_FILE", "Portable Network Graphics (*.png)" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_PNG_FILE_EXTENSION", ".png" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_GIF_FILE", "Graphics Interchange Format (*.gif)" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_GIF_FILE_EXTENSION", ".gif" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_JPEG_FILE", "JPEG (*.jpg, *.jpeg)" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_JPEG_FILE_EXTENSION", ".jpg,.jpeg" },    //$NON-NLS-1$ $NON-NLS-2$
        { "ERR_TB_FILE_DOES_NOT_EXIST_WARNING", "Le nom de fichier spécifié n'existe pas." },    //$NON-NLS-1$ $NON-NLS-2$

        { "ERR_TB_FILE_ERROR_READING_FILE", "Le fichier indiqué ne peut pas être ouvert." },    //$NON-NLS-1$ $NON-NLS-2$

        { "IDS_TB_NEW_TOOL_TITLE", "Créer nouvel outil" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", "Description" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_LABEL_LABEL", "Libellé :" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", new Integer(KeyEvent.VK_L) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_ACTION_TITLE", "Action" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_APPPLICATION_RADIO", "application" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", new Integer(KeyEvent.VK_A) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_SYNTAX_RADIO", "Syntaxe" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", new Integer(KeyEvent.VK_X) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_SCRIPT_RADIO", "Script" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", new Integer(KeyEvent.VK_S) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_SEND_DATA_LABEL", "Exporter données au format :" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", new Integer(KeyEvent.VK_T) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS", new String[] {
            "Aucun",    //$NON-NLS-1$
            "Fichier de données SPSS Statistics",    //$NON-NLS-1$
            "XLS - Fichiers Excel",    //$NON-NLS-1$
            "SYLK",    //$NON-NLS-1$
            "Lotus 1-2-3 - Version 3",    //$NON-NLS-1$
            "Délimité par des tabulations",    //$NON-NLS-1$
            "dBase - IV",    //$NON-NLS-1$
            } },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_FILENAME_LABEL", "Nom du fichier :" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", new Integer(KeyEvent.VK_F) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_BROWSE_BUTTON", "Parcourir..." },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", new Integer(KeyEvent.VK_P) },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_APPLICATION_FILE", "Application (*.exe)" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_SYNTAX_FILE", "Fichiers de syntaxe (*.sps)" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "Langue :" },    //$NON-NLS-1$ $NON-NLS-2$
        { "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", new Integer(KeyEvent.VK_N) },    //$NON-NLS-1$ $NON-NLS-2$

        // END: Toolbar Resources
    };

     // Classpath location of the dialog images, written with slashes and no leading slash, which
     // is the form ClassLoader.getResource expects. Class.getResource would instead read a name
     // without a leading slash as relative to the calling class's package and prefix that package
     // path again. The trailing slash lets a file name be appended directly; for example,
     // IMAGES_DIR + "x.png" gives "com/qualara/java_client/ui/dialogs/base/view/res/images/x.png".
     private static final String IMAGES_DIR =
            "com/qualara/java_client/ui/dialogs/base/view/res/images/"; //$NON-NLS-1$

     /**
      * Method to get the image folder
      *
      * @return folder path
      */
    public static String getImageFolder() {
        // The same path is returned whatever the locale, so the images are shared by every
        // translation of this bundle and are not localised.
        return IMAGES_DIR;
    }


    /**
     * Method to get the bundle name
	 *
     * @return the bundle name.
     */
    public static String getDefaultResourceBundleName() {
        // This is the base name without the "_fr" suffix. ResourceBundle.getBundle appends the
        // locale suffix itself, so with a French locale this name resolves to this class, and with
        // other locales to their own variants or to the base bundle. Passing the suffixed name
        // would pin the lookup to this one class.
        return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle"; //$NON-NLS-1$
    }


    // ListResourceBundle calls this method on the first key lookup and copies the rows into its
    // own lookup table, so the rows are read once per bundle instance. Every value must be
    // non-null, and if a key appears twice the later row replaces the earlier one.
    @Override
	public Object[][] getContents() {
        // This returns the shared static array itself, not a copy, so a caller must not write to
        // it or to the arrays it holds. A change made through it would show in every later read of
        // this array, and whether it reaches a bundle that has already built its lookup table
        // depends on whether that table holds the same array objects.
        return contents;
    }
}
