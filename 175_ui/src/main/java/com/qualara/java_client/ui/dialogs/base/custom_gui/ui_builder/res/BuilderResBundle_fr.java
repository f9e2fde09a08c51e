/*
 * Supplies French display texts, mnemonic key codes, keyboard accelerators and one image path for
 * the custom dialog builder as a ListResourceBundle, so ResourceBundle lookups for a French locale
 * resolve to these values. All values sit in one static table, sContents, which getContents hands
 * to the base class. The base class turns each key/value row into a lookup entry. IMAGES_DIR feeds
 * both the image row in that table and getImageFolder. getDefaultResourceBundleName removes the
 * locale suffix from the class name to give the base name that ResourceBundle.getBundle expects.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * A key is looked up through the ResourceBundle machinery: getObject asks this bundle first and,
 * when the key is absent here, asks the parent bundle that ResourceBundle.getBundle attaches, if
 * there is one. For getDefaultResourceBundleName, the name
 * com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle_fr is cut at
 * its last underscore, just before fr. The underscore inside java_client therefore does not
 * matter, and the result ends in BuilderResBundle. If the class were renamed with no underscore at
 * all, lastIndexOf would return -1 and substring would throw StringIndexOutOfBoundsException.
 */
public class BuilderResBundle_fr extends ListResourceBundle
{
	/**
	 * Each row is a pair of a String key and a value. IDS_ rows hold display text, IDK_ rows hold
	 * either an int key code autoboxed to Integer or a KeyStroke, and the last row holds an image
	 * path. ResourceBundle.getString casts to String, so reading an IDK_ row with it throws
	 * ClassCastException; use getObject and cast instead, for example IDK_SNAP_TO_GRID_KEY gives
	 * Integer 71. The KeyStroke rows call Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()
	 * once, during class initialization, so the modifier follows the platform. In a headless
	 * environment that call throws HeadlessException, and the class fails to initialize.
	 */
	static Object sContents [][] =
	{
		{"IDS_UIBUILDER_TITLE",					"Générateur de boîtes de dialogue personnalisées"},
		{"IDS_UNTITLED",						"(Sans titre)"},
		{"IDS_EXT_NAME",						"Nom de la boîte de dialogue"},
		{"IDS_SUBDLG_ID",						"Nom de sous-boîte de dialogue"},
		{"IDS_OK",								"OK"},
		{"IDS_CANCEL",							"Annuler"},
		{"IDS_PROPERTIES",						"Propriétés"},
		{"IDS_TITLE",							"Titre"},
		{"IDS_TIP",								"Infobulle"},
		{"IDS_NAME",							"Nom"},
		{"IDS_SYNTAX",							"Syntaxe"},
		{"IDS_REQUIRED_ADD_ONS",				"Modules complémentaires nécessaires"},
		{"IDS_HELPFILE",						"Fichier d'aide"},
		{"IDS_WEBAPP_PROPERTIES",				"Propriétés de déploiement Web"},
		{"IDS_DEFAULT",							"Valeur par défaut"},
		{"IDS_OPEN_SPEC",						"Ouvrir une boîte de dialogue enregistrée"},
		{"IDS_SAVE_SPEC",						"Enregistrer la boîte de dialogue active"},
		{"IDS_SNAP_TO_GRID",					"Aligner sur la grille"},
		{"IDK_SNAP_TO_GRID_KEY",				71}, /*KeyEvent.VK_G*/
		{"IDS_SNAP_TO_GRID_TIP",				"Aligner les contrôles sur la grille"},
		{"IDS_AUTO_LAYOUT",						"Disposition automatique"},
		{"IDK_AUTO_LAYOUT_KEY",					65}, /*KeyEvent.VK_A*/
		{"IDS_AUTO_LAYOUT_TIP",					"Disposition automatique des contrôles"},
		{"IDS_DO_LAYOUT",						"Appliquer la disposition"},
		{"IDK_DO_LAYOUT_KEY",				 	76}, /*KeyEvent.VK_L*/
		{"IDS_DO_LAYOUT_TIP",					"Appliquer la disposition des contrôles"},
		{"IDS_OPEN_DEPLOYED_SPEC",				"Ouvrir installé..."},
		{"IDK_OPEN_DEPLOYED_SPEC_KEY",			68}, /*KeyEvent.VK_D*/
		{"IDS_OPEN_DEPLOYED_SPEC_TIP",			"Ouvrir une boîte de dialogue installée"},
		{"IDS_SAVE_DEPLOYED_SPEC",				"Installer"},
		{"IDK_SAVE_DEPLOYED_SPEC_KEY",			73}, /*KeyEvent.VK_I*/
		{"IDS_SAVE_DEPLOYED_SPEC_TIP",			"Installer la boîte de dialogue active"},
		{"IDS_UNDEPLOY_SPEC",					"Désinstaller..."},
		{"IDK_UNDEPLOY_SPEC_KEY",				85}, /*KeyEvent.VK_U*/
		{"IDS_UNDEPLOY_SPEC_TIP",				"Supprimer une boîte de dialogue installée"},
		{"IDS_RESET",							"Réinitialiser le canevas"},
		{"IDK_RESET_KEY",						82}, /*KeyEvent.VK_R*/
		{"IDS_RESET_TIP",						"Effacer la spécification en cours"},
		{"IDS_TEST_DLG",						"Aperçu de la boîte de dialogue..."},
		{"IDK_TEST_DLG_KEY",					86}, /*KeyEvent.VK_V*/
		{"IDS_TEST_DLG_TIP",					"Aperçu des spécifications de la boîte de dialogue active"},
		{"IDS_EDIT_LOCATION",					"Modifier l'emplacement"},
		{"IDS_EDIT_SYNTAX_TEMPLATE",			"Modifier le modèle"},
		{"IDK_TOOLS_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
		{"IDS_VIEW_TOOLBOX",					"Palette d'outils"},
		{"IDK_VIEW_TOOLBOX_KEY",				80}, /*KeyEvent.VK_P*/
		{"IDS_VIEW_TOOLBOX_DESC",				"Afficher la palette d'outils"},
		{"IDS_VIEW_TOOLBAR",					"Barre d'outils"},
		{"IDK_VIEW_TOOLBAR_KEY",				84}, /*KeyEvent.VK_T*/
		{"IDS_VIEW_TOOLBAR_DESC",				"Afficher la barre d'outils"},
		{"UI_BUILDER_SAVE_QUERY",				"Enregistrer le contenu du générateur de l'interface utilisateur dans %s ?"},
		{"IDS_RECENTLY_USED",					"Récemment utilisé"},
		{"IDK_RECENTLY_USED_KEY",				82}, /*KeyEvent.VK_R*/
		{"IDS_DEPLOYED",						"installé"},
		{"IDS_DIALOG_DEPLOYED",					"La boîte de dialogue apparaîtra dans le menu au prochain démarrage de SPSS Statistics"},
		{"IDS_DIALOG_INSTALLED",				"Boîte de dialogue installée dans :\n%s."},
		{"IDS_UNINSTALL_MSG",					"Vous devez redémarrer SPSS Statistics pour terminer la procédure de désinstallation."},
		{"IDS_PROPERTY_LABEL",					"Propriété"},
		{"IDS_VALUE_LABEL",						"Valeur"},
		{"IDS_IDENTIFIER",						"Identificateur"},
		{"IDS_DEF_SRC_TITLE",					"Variables :"},
		{"IDS_DEF_TGT_TITLE",					"Liste cible :"},
		{"IDS_DEF_BUTTON_TITLE",				"Bouton..."},
		{"IDS_DEF_BROWSE_TITLE",				"Parcourir..."},
		{"IDS_DEF_FSB_TITLE",					"Rechercher un fichier :"},
		{"IDS_DEF_CHKBOX_TITLE",				"Case à cocher"},
		{"IDS_DEF_STATIC_TITLE",				"Texte statique"},
		{"IDS_DEF_RADIO_GROUP_TITLE",			"Titre de groupe"},
		{"IDS_DEF_CHECKBOX_GROUP_TITLE",		"Titre de groupe"},
		{"IDS_DEF_GROUP_TITLE",					"Titre de groupe"},
		{"IDS_DEF_COMBO_TITLE",					"Zone combinée :"},
		{"IDS_DEF_COMBO_ITEM",					"Elément par défaut 1"},
		{"IDS_DEF_LISTBOX_TITLE",				"Zone de liste :"},
		{"IDS_DEF_LISTBOX_ITEM",				"Elément par défaut 1"},
		{"IDS_RADIO1",							"Bouton radio 1"},
		{"IDS_RADIO1_TIP",						"Premier bouton radio"},
		{"IDS_RADIO2",							"Bouton radio 2"},
		{"IDS_RADIO2_TIP",						"Deuxième bouton radio"},
		{"IDS_PROPERTY",						"Propriété"},
		{"IDS_VALUE",							"Valeur"},
		{"IDS_LIST_TYPE",						"Type de liste cible"},
		{"IDS_SINGLE_ITEM",						"Liste d'éléments unique"},
		{"IDS_MULTI_ITEM",						"Liste d'éléments multiples"},
		{"IDS_MULTI_ITEM_PROMPT",				"Autoriser les éléments cible multiples"},
		{"IDS_DEFAULT_VALUE",					"Valeur par défaut"},
		{"IDS_DLG_PROPS",						"Propriétés des boîtes de dialogue"},
		{"IDS_CHECKBOX_PROPS",					"Propriétés des cases à cocher"},
		{"IDS_CHECKBOX_GROUP_PROPS",			"Propriétés des groupes de cases à cocher"},
		{"IDS_ITEM_GROUP_PROPS",				"Propriétés du Groupe d'éléments"},
		{"IDS_COMBO_PROPS",						"Propriétés de zone combinée"},
		{"IDS_LIST_PROPS",						"Propriétés de Zone de liste"},
		{"IDS_EDIT_PROPS",						"Propriétés du Contrôle du texte"},
		{"IDS_NUMERIC_EDIT_PROPS",				"Propriétés du Contrôle des nombres"},
		{"IDS_STATIC_PROPS",					"Propriétés de texte statique"},
		{"IDS_RADIO_GROUP_PROPS",				"Propriétés des groupes de boutons radio"},
		{"IDS_SRC_LIST_PROPS",					"Propriétés de la liste des variables source"},
		{"IDS_TGT_LIST_PROPS",					"Propriétés de la liste des variables cible"},
		{"IDS_SUB_DLG_PROPS",					"Propriétés des boutons de la sous-boîte de dialogue"},
		{"IDS_FSB_PROPS",						"Propriétés du navigateur de fichiers système"},
		{"IDK_PROPERTIES_KEY",					80}, /*KeyEvent.VK_P*/
		{"IDS_SUB_DIALOG",						"Sous-boîte de dialogue"},
		{"IDS_MNEMONIC_KEY",					"Touche mnémonique"},
		{"IDS_NESTED_GROUP",					"Groupe imbriqué"},
		{"IDS_BUTTON_EDIT_ACTION",				"..."},
		{"IDS_DEFINE_RADIOS",					"Boutons radio"},
		{"IDS_RADIO_DLG_TITLE",					"Propriétés du groupe de boutons radio"},
		{"IDS_LIST_DLG_TITLE",					"Propriétés des éléments de la liste"},
		{"IDS_MANUAL_VALUES",					"Valeurs définies manuellement"},
		{"IDK_MANUAL_VALUES_KEY",				77}, /*KeyEvent.VK_M*/
		{"IDS_LIST_SRC_VALUES",					"Valeurs basées sur le contenu d'un contrôle de liste cible"},
		{"IDK_LIST_SRC_VALUES_KEY",				86}, /*KeyEvent.VK_V*/
		{"IDS_VAR_NAMES",						"Noms des variables"},
		{"IDK_VAR_NAMES_KEY",					78}, /*KeyEvent.VK_N*/
		{"IDS_VALUE_LABELS",					"Libellés de valeurs"},
		{"IDK_VALUE_LABELS_KEY",				76}, /*KeyEvent.VK_L*/
		{"IDS_CUSTOM_ATTR",						"Attribut personnalisé"},
		{"IDK_CUSTOM_ATTR_KEY",					67}, /*KeyEvent.VK_C*/
		{"IDS_TARGET_LIST_LABEL",				"Liste cible :"},
		{"IDK_TARGET_LIST_LABEL_KEY",			84}, /*KeyEvent.VK_T*/
		{"IDS_VALUES_BASED_ON",					"Valeurs basées sur :"},
		{"IDS_SYNTAX_LABEL",					"Syntaxe :"},
		{"IDK_SYNTAX_LABEL_KEY",				88}, /*KeyEvent.VK_X*/
		{"IDS_USE_VALUES_IN_SYNTAX",			"Ecrire la valeur (pas le libellé) dans la syntaxe"},
		{"IDK_USE_VALUES_IN_SYNTAX_KEY",		87}, /*KeyEvent.VK_W*/
		{"IDS_NO_TARGET_WARNING",				"Il n'existe pas de Liste cible de l'identificateur %s dans votre boîte de dialogue."},
		{"IDS_SELECT_TO_EDIT",					"(Sélectionner pour modifier...)"},
		{"IDS_DEFINE_LIST",						"Définir les éléments de liste"},
		{"IDS_SELECT_TYPE",						"Type de Zone de liste"},
		{"IDS_SINGLE_SELECT",					"Sélection unique"},
		{"IDS_MULTIPLE_SELECT",					"Sélections multiples"},
		{"IDS_CHECK_SELECT",					"Case à cocher Sélectionner"},
		{"IDS_BROWSE_HELP_TITLE",				"Localiser le fichier d'aide"},
		{"IDS_BROWSE_PROP_TITLE",				"Localiser le fichier de propriétés"},
		{"IDS_HTM_FILTER_TYPE",					"Fichiers d'aide HTML"},
		{"IDS_TRANSFER_OP",						"Transferts de variables"},
		{"IDS_MOVE_VARS",						"Plus de variables"},
		{"IDS_COPY_VARS",						"Copier les variables"},
		{"IDS_CHECKED",							"Coché"},
		{"IDS_UNCHECKED",						"Décoché"},
		{"IDS_MENU_LOCATION",					"Emplacement du menu"},
		{"IDS_MENU_LOCATION_TIP",				"Emplacement du menu cible"},
		{"IDK_MENU_LOCATION_KEY",				77}, /*KeyEvent.VK_M*/
		{"IDS_SYNTAX_DIAGRAM",					"Modèle de syntaxe"},
		{"IDS_SYNTAX_DIAGRAM_TIP",				"Modèle de syntaxe de boîte de dialogue"},
		{"IDK_SYNTAX_DIAGRAM_KEY",				84}, /*KeyEvent.VK_T*/
		{"IDS_CHECKBOX_TITLE",					"Titre de la case à cocher"},
		{"IDS_BUTTON_TITLE",					"Titre du bouton"},
		{"IDS_BUTTON_TIP",						"Infobulle du bouton"},
		{"IDS_BUTTON_MNEMONIC_KEY",				"Touche mnémonique du bouton"},
		{"IDS_TEXT_CONTENT_FIELD",				"Contenu de texte"},
		{"IDS_VARIABLE_NAME",					"Nom de variable"},
		{"IDS_ANY",								"Tout"},
		{"IDS_NUMBER_TYPE_FIELD",				"Type numérique"},
		{"IDS_INTEGER",							"Entier"},
		{"IDS_NUMBER",							"Réel"},
		{"IDS_MIN_VALUE",						"Valeur minimale"},
		{"IDS_MAX_VALUE",						"Valeur maximale"},
		{"IDS_BROWSER_TYPE",					"Type de navigateur"},
		{"IDS_LOCATE_FILE",						"Localiser le fichier"},
		{"IDS_LOCATE_FOLDER",					"Localiser le dossier"},
		{"IDS_FILE_SYSTEM_OP",					"Opération d'un fichier système"},
		{"IDS_OPEN",							"Ouvrir"},
		{"IDS_SAVE",							"Sauvegarder"},
		{"IDS_CHECKED_SYNTAX",					"Syntaxe vérifiée"},
		{"IDS_UNCHECKED_SYNTAX",				"Syntaxe non vérifiée"},
		{"IDS_TRUE",							"Vrai"},
		{"IDS_FALSE",							"Faux"},
		{"IDS_IS_REQUIRED",						"Requis pour l'exécution"},
		{"IDS_VAR_FILTER",						"Filtre de variable"},
		{"IDS_SERVER",							"Serveur"},
		{"IDS_CLIENT",							"Client"},
		{"IDS_FILE_SYSTEM_TYPE",				"Type de fichier système"},
		{"IDS_FILE_FILTER",						"Filtre de fichier"},
		{"IDS_MODELESS",						"Sans mode"},
		{"IDS_ITALIC_VALUE",					"2"},
		{"IDS_DUPLICATE_ID_WARNING",			"Identificateur d'élément en double. Entrez un nom unique."},
		{"IDS_INVALID_SYNTAX_WARNING",			"La syntaxe de cette boîte de dialogue risque de ne pas fonctionner correctement, car certaines des références de contrôle ne sont pas correctes.  Poursuivre l'enregistrement ?"},
		{"IDS_MISSING_ID_WARNING",				"Identificateur d'extension manquant. Entrez un nom unique."},
		{"IDS_MISSING_EL_ID_WARNING",			"Identificateur d'élément manquant. Entrez un nom unique."},
		{"IDS_IDS_CANT_HAVE_SPACES",			"Identificateur d'élément non valide. Les espaces ne sont pas autorisés dans les noms d'identificateur."},
		{"IDS_DISCARD_CHANGES_QUERY",			"Cette action ignorera les modifications de la boîte de dialogue.\n\nVoulez-vous continuer ?"},
		{"IDS_CLOSE_CHANGES_QUERY",				"La fermeture de la fenêtre du Générateur de boîtes de dialogue personnalisées entraînera l'annulation des modifications de la boîte de dialogue.\n\nVoulez-vous continuer ?"},
		{"IDS_ERROR_EXECUTING_DLG",				"Erreur lors de l'exécution de la boîte de dialogue"},
		{"IDS_ERROR_OPENING_DLG",				"Erreur lors de l'ouverture de la spécification à : "},
		{"IDS_ERROR_SAVING_DLG",				"Erreur lors de l'enregistrement de la spécification des boîtes de dialogue. Vous devez avoir une autorisation en écriture pour le répertoire de déploiement."},
		{"IDS_NO_MENU_WARNING",					"Il n'existe aucun emplacement de menu pour cette boîte de dialogue. Impossible d'installer les boîtes de dialogue sans emplacement de menu."},
		{"IDS_NO_TEMPLATE_WARNING",				"Il n'existe aucun Modèle de syntaxe défini pour cette boîte de dialogue. Impossible d'installer les boîtes de dialogue sans un Modèle de syntaxe."},
		{"IDS_OVERWRITE_SPEC_QUERY",			"Une boîte de dialogue du même nom est déjà installée.\n\nSouhaitez-vous remplacer la version précédente ?"},
		{"IDS_INVALID_MIN_MAX",					"La valeur minimale doit être inférieure à la valeur maximale"},
		{"IDS_CANNOT_INSTALL_DIALOG",			"Impossible d'installer la boîte de dialogue"},
		{"IDS_NO_SYNTAX_TEMPLATE_MSG",			"%s ne peut pas être installée car elle ne dispose pas d'un modèle de syntaxe valide.\n\nVoulez-vous ouvrir cette boîte de dialogue dans le Générateur de boîtes de dialogue personnalisées ?"},
		{"IDS_NO_MENU_LOCATION_MSG",			"%s ne peut pas être installé car il/elle n'a pas d'emplacement de menu valide.\n\nVoulez-vous ouvrir cette boîte de dialogue dans le Générateur de boîtes de dialogue personnalisées ?"},
		{"IDS_ICON_TOO_LARGE",					"L'image est trop grande. Sélectionnez une image de taille 16x16 pixels."},
		{"IDS_SAME_MENU_ITEM_WARNING",			"Une boîte de dialogue avec le même emplacement et libellé de menu existe déjà.\n\nSouhaitez-vous désinstaller la boîte de dialogue existante ?"},
		{"IDS_INSTALL_SPEC_ERROR",				"Impossible d'installer dans les emplacements spécifiés. \n\nVeuillez consulter l'Aide"},
		{"IDS_INVALID_DEFAULT",					"Valeur par défaut non valide"},
		{"IDS_MISSING_IMAGE_FILE",				"Impossible de localiser le fichier image :\n%s"},
		{"IDS_BAD_PACKAGE_FILE",				"Impossible d'installer %s : fichier de pack non valide"},
		{"IDS_CANT_MAKE_TEMP_FOLDER",			"Impossible de créer le dossier temporaire : \n%s"},
		{"IDS_DELETE_LINKED",					"La liste cible supprimée a été référencée par un autre contrôle.  Souhaitez-vous ouvrir la boîte de dialogue Propriétés des éléments de liste pour la commande de référencement ?"},
		{"IDS_BAD_MENU_PATH",					"Titre de menu incorrect, le titre ne peut pas contenir le caractère '>'."},
		{"IDS_PALETTE_WIN_TITLE",				"Outils"},
		{"IDS_CHECKBOX_TOOL",					"Case à cocher"},
		{"IDS_CHECKBOX_GROUP_TOOL",				"Groupes de cases à cocher"},
		{"IDS_COMBOBOX_TOOL",					"Zone combinée"},
		{"IDS_DLG_TAB_TOOL",					"Contrôle des onglets"},
		{"IDS_EDIT_TEXT_TOOL",					"Contrôle du texte"},
		{"IDS_NUMBER_EDIT_TOOL",				"Contrôle des nombres"},
		{"IDS_LISTBOX_TOOL",					"Zone de liste"},
		{"IDS_RADIO_GROUP_TOOL",				"Groupe de boutons radio"},
		{"IDS_SRC_LIST_TOOL",					"Liste source"},
		{"IDS_STATIC_TEXT_TOOL",				"Texte statique"},
		{"IDS_SUB_DLG_TOOL",					"Bouton de la sous-boîte de dialogue"},
		{"IDS_TARGET_LIST_TOOL",				"Liste cible"},
		{"IDS_FILE_SYSTEM_BROWSER_TOOL",		"Navigateur de fichiers"},
		{"IDS_ITEM_GROUP_TOOL",					"Groupe d'éléments"},
		{"IDS_CHECKBOX_TOOL_TIP",				"Contrôle des cases à cocher"},
		{"IDS_CHECKBOX_GROUP_TOOL_TIP",			"Un groupe contrôlé par une case à cocher"},
		{"IDS_COMBOBOX_TOOL_TIP",				"Contrôle de zone combinée"},
		{"IDS_DLG_TAB_TOOL_TIP",				"Contrôle des onglets des boîtes de dialogue"},
		{"IDS_EDIT_TEXT_TOOL_TIP",				"Contrôle de modification de texte"},
		{"IDS_NUMBER_EDIT_TOOL_TIP",			"Contrôle de modification numérique"},
		{"IDS_LISTBOX_TOOL_TIP",				"Contrôle de Zone de liste"},
		{"IDS_RADIO_GROUP_TOOL_TIP",			"Groupe de boutons radio"},
		{"IDS_SRC_LIST_TOOL_TIP",				"Liste des variables source"},
		{"IDS_STATIC_TEXT_TOOL_TIP",			"Contrôle de texte statique"},
		{"IDS_SUB_DLG_TOOL_TIP",				"Contrôle des boutons de la sous-boîte de dialogue"},
		{"IDS_TARGET_LIST_TOOL_TIP",			"Liste des variables cible"},
		{"IDS_FILE_SYSTEM_BROWSER_TOOL_TIP",	"Navigateur de fichiers système"},
		{"IDS_ITEM_GROUP_TOOL_TIP",				"Contrôles associés dans un groupe"},
		{"IDK_CANVAS_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
		{"IDK_PROPS_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
		{"IDS_REQ_ADD_ONS_TITLE",				"Modules complémentaires nécessaires"},
		{"IDS_CHECK_ALL_REQUIRED",				"Vérifier tous les modules complémentaires obligatoires :"},
		{"IDS_R_PROGRAMMABILITY",				"Plug-in d'intégration pour R"},
		{"IDS_PYTHON_PROGRAMMABILITY",			"Plug-in d'intégration pour Python"},
		{"IDS_NONE",							"Aucun"},
		{"IDS_MENU_ITEM_TITLE",					"Titre :"},
		{"IDK_MENU_ITEM_TITLE_KEY",				84}, /*KeyEvent.VK_T*/
		{"IDS_LOCATE_MENU_DLG_TITLE",			"Emplacement du menu"},
		{"IDS_DISPLAY_DIVIDER",					"Afficher un séparateur :"},
		{"IDK_DISPLAY_DIVIDER_KEY",					68}, /*KeyEvent.VK_D*/
		{"IDS_MENU_LOCATION_INSTALL_TO_FRAME",	"Installer dans:"},
		{"IDK_MENU_LOCATION_INSTALL_TO_FRAME_KEY",	73}, /*KeyEvent.VK_I*/
		{"IDS_MENU_LOCATION_CUSTOM_LABEL",		"*Elément personnalisé"},
		{"IDS_MENU_LOCATION_MOVE_UNDER_NEW_MENU_BUTTON", "Déplacer vers un nouveau menu"},
		{"IDK_MENU_LOCATION_MOVE_UNDER_NEW_MENU_BUTTON_KEY", 77}, /*KeyEvent.VK_M*/
		{"IDS_MENU_LOCATION_INSTALL_TO_ALL_FRAMES",	"Toutes les fenêtres"},
		{"IDS_MENU_LOCATION_INSTALL_TO_DATA_FRAME",	"Editeur de données"},
		{"IDS_MENU_LOCATION_INSTALL_TO_SYNTAX_FRAME",	"Syntaxe"},
		{"IDS_MENU_LOCATION_INSTALL_TO_VIEWER_FRAME",	"Résultats"},
		{"IDS_DISPLAY_SEPARATOR_ABOVE",				"Afficher un séparateur au-dessus"},
		{"IDK_DISPLAY_SEPARATOR_ABOVE_KEY",			80}, /*KeyEvent.VK_P*/
		{"IDS_DISPLAY_SEPARATOR_BELOW",				"Afficher un séparateur en dessous"},
		{"IDK_DISPLAY_SEPARATOR_BELOW_KEY",			83}, /*KeyEvent.VK_S*/
		{"IDS_EDIT_MENU_ITEM",						"Edition"},
		{"IDK_EDIT_MENU_ITEM_KEY",					83}, /*KeyEvent.VK_S*/
		{"IDS_MENU_LOCATION_NEW_MENU_ITEM",			"Nouvel élément de menu"},
		{"IDS_MENU_LOCATION_NEW_MENU",				"Nouveau menu"},
		{"IDS_SPSS_MENUS",							"Menus :"},
		{"IDK_SPSS_MENUS_KEY",						77}, /*KeyEvent.VK_M*/
		{"IDS_ABOVE",								"Au-dessus"},
		{"IDS_BELOW",								"Au-dessous"},
		{"IDS_BOTH",								"Les deux"},
		{"IDS_ADD",								"Ajouter"},
		{"IDK_ADD_KEY",                            65},
		{"IDS_MOVE_UP",							"Monter"},
		{"IDK_MOVE_UP_KEY",                            85},
		{"IDS_MOVE_DOWN",							"Descendre"},
		{"IDK_MOVE_DOWN_KEY",                            79},
		{"IDS_DELETE",							"Suppr"},
		{"IDK_DELETE_KEY",                            69},
		{"IDS_IMAGE",							"Image :"},
		{"IDS_SAMPLE_VAR",						"Variable"},
		{"IDS_SAMPLE_VALUE_LABEL",						"Libellé de valeur"},
		{"IDS_SAMPLE_ATTR",						"Attribut"},
		{"IDS_SAVE_CLEF_DLG_TITLE",					"Enregistrer une spécification de la boîte de dialogue"},
		{"IDS_OPEN_CLEF_DLG_TITLE",					"Ouvrir une spécification de la boîte de dialogue"},
		{"IDS_PKG_FILE_DESC",					"Fichiers de pack de boîte de dialogue personnalisée (*.spd)"},
		{"IDS_BAD_CLEF_FILE_MSG",				"Erreur lors de la lecture des spécifications des boîtes de dialogue personnalisées"},
		{"IDS_SYNTAX_DIAGRAM_DESC",				"Entrez votre modèle de syntaxe ci-dessous. Le modèle de syntaxe est utilisé pour générer une syntaxe pour votre boîte de dialogue. Entrez des valeurs remplaçables à l'aide de l'identificateur de contrôle correspondant situé entre les symboles '%s'.\n\nPar exemple, une ligne d'un modèle de syntaxe peut contenir :\n /VARIABLES %svar_list%s\n"},
		{"IDS_SYNTAX_DIAGRAM_DESC2",				"Astuce : La sélection peut être effectuée parmi une liste de tous les identificateurs de contrôle disponibles à insérer en positionnant le curseur là ou vous souhaitez insérer un identificateur, et en appuyant simultanément sur les touches <Ctrl> et <Barre d'espace>. La liste contient les identificateurs de contrôle suivis par les éléments de syntaxe de commande disponibles pour le contexte actuel."},
		{"IDS_FILTER_DLG_TITLE",				"Filtre"},
		{"IDS_VAR_TYPE",						"Type"},
		{"IDS_VAR_MEAS",						"Niveau de mesure"},
		{"IDS_VAR_SPECIAL",						"Spécial"},
		{"IDS_NUMERIC",							"Numérique (sauf Date/Heure)"},
		{"IDK_NUMERIC_KEY",					78}, /*KeyEvent.VK_N*/
		{"IDS_DATETIME",						"Date/Heure"},
		{"IDK_DATETIME_KEY",					68}, /*KeyEvent.VK_D*/
		{"IDS_STRING",							"Chaîne"},
		{"IDK_STRING_KEY",					83}, /*KeyEvent.VK_S*/
		{"IDS_NOMINAL",							"Nominales"},
		{"IDK_NOMINAL_KEY",					77}, /*KeyEvent.VK_M*/
		{"IDS_ORDINAL",							"Ordinales"},
		{"IDK_ORDINAL_KEY",					79}, /*KeyEvent.VK_O*/
		{"IDS_SCALE",							"Echelle"},
		{"IDK_SCALE_KEY",					67}, /*KeyEvent.VK_C*/
		{"IDS_MRVARS",							"Jeux de réponses multiples"},
		{"IDK_MRVARS_KEY",					82}, /*KeyEvent.VK_R*/
		{"IDS_OPEN_DEPLOYED_DLG_TITLE",		"Ouvrir la boîte de dialogue installée"},
		{"IDS_REMOVE_DEPLOYED_DLG_TITLE",		"Désinstaller une boîte de dialogue"},
		{"IDS_DEPLOYED_DIALOGS",				"Boîtes de dialogue installées :"},
		{"IDK_DEPLOYED_DIALOGS_KEY",			73}, /*KeyEvent.VK_I*/
		{"IDS_REMOVE_QUERY",					"Voulez-vous vraiment désinstaller la boîte de dialogue %s ?"},
		{"IDS_SAVE_AS_EXTERNAL",				"Enregistrer cette boîte de dialogue comme fichier externe"},
		{"IDS_OPEN_IMAGE_TITLE",				"Localiser une image"},
		{"IDS_IMAGE_FILE_DESC",					"Fichiers image (*.png;*.gif)"},
		{"IDS_FILE_FILTER_DLG_TITLE",			"Filtre de fichier"},
		{"IDS_ALL_FILE_TYPES",					"Tous les fichiers (*.*)"},
		{"IDK_ALL_FILE_TYPES_KEY", 65}, /*KeyEvent.VK_A*/
		{"IDS_DATA_FILE",						"Fichier de données (*.sav;*.zsav)"},
		{"IDK_DATA_FILE_KEY", 68}, /*KeyEvent.VK_D*/
		{"IDS_CS_PLAN",							"Plan d'échantillon complexe (*.csplan;*.csaplan)"},
		{"IDK_CS_PLAN_KEY", 67}, /*KeyEvent.VK_C*/
		{"IDS_OTHER",							"Autre"},
		{"IDK_OTHER_KEY", 79}, /*KeyEvent.VK_O*/
		{"IDS_SUFFIX",							"Suffixe"},
		{"IDS_BAD_FILTER_WARNING",				"Filtre de fichier non valide : '%s'.\n\nLes filtres de fichier valides doivent commencer par \"*.\" et contenir au moins un caractère après le point.\n\nVous pouvez spécifier plusieurs filtres en les séparant par des points-virgules."},
		{"IDS_ASTERISK_DESC",					"* Cette version de la boîte de dialogue n'apparaît pas dans le menu de l'application en raison d'un conflit dans les noms."},
		{"IDS_BROWSE_BUTTON_TEXT",				"Parcourir..."},
		{"IDK_BROWSE_BUTTON_TEXT_KEY",				66}, /*KeyEvent.VK_B*/
		{"IDS_INSTALL_DIALOG",					"Installer une boîte de dialogue"},
		{"IDS_ENHANCED_VERSION_ALERT_TITLE",	"Générateur de boîtes de dialogue personnalisées pour les extensions"},
		{"IDS_ENHANCED_VERSION_ALERT_MESG",	    "Vous avez ouvert le Générateur de boîtes de dialogue personnalisées pour les extensions. "+
			                                    "Cette version crée des boîtes de dialogue qui ne sont pas compatibles avec les versions d'IBM SPSS Statistics antérieures à l'édition 24.\n\n" +
			                                    "Pour créer une boîte de dialogue compatible avec les éditions antérieures à l'édition 24, cliquez sur le mode compatibilité. "+
			                                    "Vous pouvez également ouvrir le mode compatibilité en sélectionnant Extensions>Utilitaires>Générateur de boîtes de dialogue personnalisées (mode compatibilité).\n"},
		{"IDS_DONOT_SHOW_ENHANCED", "Ne plus afficher ce message"},
		{"IDK_DONOT_SHOW_KEY",		83}, // KeyEvent.VK_S
		{"IDS_ENHANCED_BUTTON", "Poursuivre"},
		{"IDK_ENHANCED_BUTTON_KEY", 79},
		{"IDS_COMPATIBLE_BUTTON", "Mode compatibilité"},
		{"IDK_COMPATIBLE_BUTTON_KEY", 67},

		// Toolbar image files
		{"CDBNewMenuItem_IMAGE",			  BuilderResBundle_fr.IMAGES_DIR + "cdbNewMenuItem.png"},
	};


	/**
	 * ListResourceBundle calls getContents to build its key-to-value lookup. The array returned is
	 * the shared static sContents itself, not a copy, so every caller sees the same rows, and any
	 * write into it changes what later readers get. Text rows come back exactly as stored. A
	 * pattern such as IDS_NO_TARGET_WARNING still contains its %s, which the caller has to fill,
	 * for example with String.format. The \n escapes in the literals are already real line breaks.
	 * The multi-part IDS_ENHANCED_VERSION_ALERT_MESG literals are joined into one string at
	 * compile time.
	 */
	@Override
	public Object[][] getContents()
	{
		return sContents;
	}

	/**
	 * Provides the name to use by default for the resource bundle.
	 *
	 * @return the default name of the resource bundle.
	 */
	public static String getDefaultResourceBundleName() {
		// The class name without its locale suffix
		return BuilderResBundle_fr.class.getName().substring(0, BuilderResBundle_fr.class.getName().lastIndexOf("_"));
	}


	/**
	 * IMAGES_DIR is a compile-time constant, so the qualified forward reference
	 * BuilderResBundle_fr.IMAGES_DIR in sContents is inlined. It already holds this text when the
	 * table is built, even though the field is declared after the table. If the value stopped
	 * being a constant expression, for example by being computed at run time, the image row would
	 * be built while the field is still null and would read "nullcdbNewMenuItem.png". The path
	 * uses slashes, has no leading slash and ends with one, which is the form of a class-path
	 * resource name, so a file name can be appended directly.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";

	/**
	 * Provides the name of the folder containing images.
	 *
	 * @return
	 * the name of the folder
	 */
	public static String getImageFolder () {
		// Returns the same constant that built the CDBNewMenuItem_IMAGE row, so appending
		// cdbNewMenuItem.png to this folder gives that row's value exactly. Editing IMAGES_DIR
		// changes both together.
		return IMAGES_DIR;
	}


}
