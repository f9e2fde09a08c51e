/*
 * Supplies the French display text, mnemonic key codes and keyboard shortcuts for a custom dialog
 * builder window as a Java ListResourceBundle. Lookups go through the standard ResourceBundle
 * machinery, which calls getContents once per bundle instance and indexes the returned key/value
 * rows. The two static helpers give callers this bundle's own qualified name and the classpath
 * folder that holds its images. All localized entries live in one static table built when the
 * class is initialized, so every instance shares it. Building that table calls
 * Toolkit.getMenuShortcutKeyMask, which throws HeadlessException in a headless environment, so the
 * class can only be initialized where a display toolkit is available.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.awt.Toolkit;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Extends ListResourceBundle, so the only thing to provide is the key/value array; the superclass
 * turns it into a lookup map on first use and answers getString, getObject and getKeys from that
 * map. Because the class name ends in _fr, ResourceBundle.getBundle treats it as the French
 * candidate for the unsuffixed base name. The KeyStroke rows pass a char to
 * KeyStroke.getKeyStroke, which resolves to the int keyCode overload, so 'T' becomes key code 84
 * (VK_T) combined with the platform menu-shortcut modifier, Ctrl on Windows and Linux or Command
 * on macOS.
 */
public class BuilderResBundle_fr extends ListResourceBundle
{
    /**
     * Widens the superclass's protected hook to public, so other code can read the raw rows
     * directly as well as through key lookups. ListResourceBundle calls it lazily, once per bundle
     * instance, the first time any key is requested, and not again afterwards. Edits made to the
     * array after that first lookup are therefore not seen by that instance.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy, so every instance and any direct
        // caller see the same rows. When the superclass loads them it puts each pair into a map in
        // array order, so if a key appears twice the later row replaces the earlier one. A null
        // key or null value in any row would make that load throw NullPointerException.
        return sContents;
    }


    /**
     * Lets callers name this bundle without repeating the literal, for example when passing a base
     * name to ResourceBundle.getBundle.
     */
    public static String getDefaultResourceBundleName()
    {
        // The string must match this class's package and simple name exactly. If the class is
        // renamed or moved and this literal is left unchanged, getBundle finds no class or
        // properties file under the old name and throws MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle_fr";
    }

    /**
     * Exposes the folder of image resources that belong with this bundle; callers append a file
     * name to it to build a full resource path.
     */
    public static String getImageFolder()
    {
        // The field read here is a compile-time constant, so returning it works even though it is
        // declared further down the class.
        return IMAGES_DIR;
    }

    /**
     * Separated by forward slashes, with no leading slash and a trailing one, which is the form
     * ClassLoader.getResource expects. Appending a name such as icon.png therefore yields a
     * complete path ending in res/images/icon.png without a separator being added. If the same
     * string were passed to Class.getResource instead, the missing leading slash would make the
     * path relative to the calling class's package.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";

    /**
     * Each row is {key, value}. IDS_ keys map to display strings, and entries containing %s are
     * format patterns whose caller must supply one argument per %s, so the syntax template
     * description needs three. IDK_ keys map either to a boxed Integer from a char cast, which
     * equals the matching KeyEvent.VK_ code because VK_A to VK_Z equal 'A' to 'Z' ('G' gives 71,
     * the value of VK_G), or to a KeyStroke. Both kinds must be read with getObject, because
     * getString on them throws ClassCastException.
     */
    static Object[][] sContents = {

    {  "IDS_UIBUILDER_TITLE", "Générateur de boîtes de dialogue personnalisées" },
    {  "IDS_UNTITLED", "(Sans titre)" },
    {  "IDS_EXT_NAME", "Nom de la boîte de dialogue" },
    {  "IDS_SUBDLG_ID", "Nom de sous-boîte de dialogue" },
    {  "IDS_OK", "OK" },
    {  "IDS_CANCEL", "Annuler" },
    {  "IDS_PROPERTIES", "Propriétés" },
    {  "IDS_TITLE", "Titre" },
    {  "IDS_TIP", "Info-bulle" },
    {  "IDS_NAME", "Nom" },
    {  "IDS_SYNTAX", "Syntaxe" },
    {  "IDS_HELPFILE", "Fichier d'aide" },
    {  "IDS_WEBAPP_PROPERTIES", "Propriétés de WebApp" },
    {  "IDS_DEFAULT", "Par défaut" },

    {  "IDS_OPEN_SPEC", "Ouvrir une boîte de dialogue enregistrée" },
    {  "IDS_SAVE_SPEC", "Enregistrer la boîte de dialogue active" },

    {  "IDS_SNAP_TO_GRID", "Aligner sur la grille" },
    {  "IDK_SNAP_TO_GRID_KEY", (int)'G' },
    {  "IDS_SNAP_TO_GRID_TIP", "Aligner les contrôles sur la grille" },
    {  "IDS_AUTO_LAYOUT", "Disposition automatique" },
    {  "IDK_AUTO_LAYOUT_KEY", (int)'A' },
    {  "IDS_AUTO_LAYOUT_TIP", "Disposition automatique des contrôles" },
    {  "IDS_DO_LAYOUT", "Appliquer la disposition" },
    {  "IDK_DO_LAYOUT_KEY", (int)'D' },
    {  "IDS_DO_LAYOUT_TIP", "Appliquer la disposition des contrôles" },


    {  "IDS_OPEN_DEPLOYED_SPEC", "Ouvrir installé..." },
    {  "IDK_OPEN_DEPLOYED_SPEC_KEY", (int)'O' },
    {  "IDS_OPEN_DEPLOYED_SPEC_TIP", "Ouvrir une boîte de dialogue installée" },
    {  "IDS_SAVE_DEPLOYED_SPEC", "Installer" },
    {  "IDK_SAVE_DEPLOYED_SPEC_KEY", (int)'I' },
    {  "IDS_SAVE_DEPLOYED_SPEC_TIP", "Installer la boîte de dialogue active" },
    {  "IDS_UNDEPLOY_SPEC", "Désinstaller..." },
    {  "IDK_UNDEPLOY_SPEC_KEY", (int)'D' },
    {  "IDS_UNDEPLOY_SPEC_TIP", "Supprimer une boîte de dialogue installée" },
    {  "IDS_RESET", "Réinitialiser l'espace de travail" },
    {  "IDK_RESET_KEY", (int)'R' },
    {  "IDS_RESET_TIP", "Effacer la spécification en cours" },
    {  "IDS_TEST_DLG", "Aperçu de la boîte de dialogue..." },
    {  "IDK_TEST_DLG_KEY", (int)'T' },
    {  "IDS_TEST_DLG_TIP", "Aperçu des spécifications de la boîte de dialogue active" },
    {  "IDS_EDIT_LOCATION", "Modifier l'emplacement" },
    {  "IDS_EDIT_SYNTAX_TEMPLATE", "Modifier le modèle" },

    {  "IDK_TOOLS_SHORTCUT", KeyStroke.getKeyStroke('T', Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    {  "IDS_VIEW_TOOLBOX", "Palette d'outils" },
    {  "IDK_VIEW_TOOLBOX_KEY", (int)'P' },
    {  "IDS_VIEW_TOOLBOX_DESC", "Afficher la palette d'outils" },
    {  "IDS_VIEW_TOOLBAR", "Barre d'outils" },
    {  "IDK_VIEW_TOOLBAR_KEY", (int)'O' },
    {  "IDS_VIEW_TOOLBAR_DESC", "Afficher la barre d'outils" },

    {  "UI_BUILDER_SAVE_QUERY", "Enregistrer le contenu du générateur de l'interface utilisateur dans %s ?" },
    {  "IDS_RECENTLY_USED", "Récemment utilisé" },
    {  "IDK_RECENTLY_USED_KEY", (int)'R' },
    {  "IDS_DEPLOYED", "installé" },
    {  "IDS_DIALOG_DEPLOYED", "La boîte de dialogue apparaîtra dans le menu au prochain démarrage de SPSS Statistics" },
    {  "IDS_DIALOG_INSTALLED", "Boîte de dialogue installée dans :\n%s." },
    {  "IDS_UNINSTALL_MSG", "Vous devez redémarrer SPSS Statistics pour terminer la procédure de désinstallation." },

    {  "IDS_PROPERTY_LABEL", "Propriété" },
    {  "IDS_VALUE_LABEL", "Valeur" },

    {  "IDS_IDENTIFIER", "Identificateur" },
    {  "IDS_DEF_SRC_TITLE", "Variables :" },
    {  "IDS_DEF_TGT_TITLE", "Liste cible :" },
    {  "IDS_DEF_BUTTON_TITLE", "Bouton..." },
    {  "IDS_DEF_BROWSE_TITLE", "Parcourir..." },
    {  "IDS_DEF_FSB_TITLE", "Rechercher un fichier :" },
    {  "IDS_DEF_CHKBOX_TITLE", "Case à cocher" },
    {  "IDS_DEF_STATIC_TITLE", "Texte statique" },
    {  "IDS_DEF_RADIO_GROUP_TITLE", "Titre de groupe" },
    {  "IDS_DEF_CHECKBOX_GROUP_TITLE", "Titre du groupe" },
    {  "IDS_DEF_GROUP_TITLE", "Titre de groupe" },
    {  "IDS_DEF_COMBO_TITLE", "Zone combinée :" },
    {  "IDS_DEF_COMBO_ITEM", "Elément par défaut 1" },
    {  "IDS_RADIO1", "Bouton radio 1" },
    {  "IDS_RADIO1_TIP", "Premier bouton radio" },
    {  "IDS_RADIO2", "Bouton radio 2" },
    {  "IDS_RADIO2_TIP", "Deuxième bouton radio" },
    {  "IDS_PROPERTY", "Propriété" },
    {  "IDS_VALUE", "Valeur" },
    {  "IDS_LIST_TYPE", "Type de liste cible" },
    {  "IDS_SINGLE_ITEM", "Liste d'élements unique" },
    {  "IDS_MULTI_ITEM", "Liste d'éléments multiples" },
    {  "IDS_MULTI_ITEM_PROMPT", "Autoriser les éléments cible multiples" },
    {  "IDS_DEFAULT_VALUE", "Valeur par défaut" },

    {  "IDS_DLG_PROPS", "Propriétés des boîtes de dialogue" },
    {  "IDS_CHECKBOX_PROPS", "Propriétés des cases à cocher" },

    {  "IDS_CHECKBOX_GROUP_PROPS", "Propriétés des groupes de cases à cocher" },

    {  "IDS_ITEM_GROUP_PROPS", "Propriétés du Groupe d'éléments" },
    {  "IDS_COMBO_PROPS", "Propriétés de zone combinée" },
    {  "IDS_EDIT_PROPS", "Propriétés du Contrôle du texte" },
    {  "IDS_NUMERIC_EDIT_PROPS", "Propriétés du Contrôle des nombres" },
    {  "IDS_STATIC_PROPS", "Propriétés de texte statique" },
    {  "IDS_RADIO_GROUP_PROPS", "Propriétés des groupes de boutons radio" },
    {  "IDS_SRC_LIST_PROPS", "Propriétés de la liste des variables source" },
    {  "IDS_TGT_LIST_PROPS", "Propriétés de la liste des variables cible" },
    {  "IDS_SUB_DLG_PROPS", "Propriétés des boutons de la sous-boîte de dialogue" },

    {  "IDS_FSB_PROPS", "Propriétés du navigateur de fichiers système" },

    {  "IDK_PROPERTIES_KEY", (int)'P' },
    {  "IDS_SUB_DIALOG", "Sous-boîte de dialogue" },

    {  "IDS_MNEMONIC_KEY", "Touche mnémonique" },
    {  "IDS_SELECT_TO_EDIT", "Sélectionner pour modifier" },
    {  "IDS_BUTTON_EDIT_ACTION", "..." },

    {  "IDS_DEFINE_RADIOS", "Boutons radio" },
    {  "IDS_RADIO_DLG_TITLE", "Propriétés du groupe de boutons radio" },
    {  "IDS_LIST_DLG_TITLE", "Propriétés des éléments de la liste" },
    {  "IDS_SELECT_TO_EDIT", "(Sélectionner pour modifier...)" },
    {  "IDS_DEFINE_LIST", "Définir les éléments de liste" },

    {  "IDS_BROWSE_HELP_TITLE", "Localiser le fichier d'aide" },
    {  "IDS_BROWSE_PROP_TITLE", "Localiser le fichier de propriétés" },
    {  "IDS_HTM_FILTER_TYPE", "Fichiers d'aide HTML" },
    {  "IDS_TRANSFER_OP", "Transferts de variables" },
    {  "IDS_MOVE_VARS", "Déplacer les variables" },
    {  "IDS_COPY_VARS", "Copier les variables" },
    {  "IDS_CHECKED", "Coché" },
    {  "IDS_UNCHECKED", "Décoché" },

    {  "IDS_MENU_LOCATION", "Emplacement du menu" },
    {  "IDS_MENU_LOCATION_TIP", "Emplacement du menu cible" },
    {  "IDK_MENU_LOCATION_KEY", (int)'M'},

    {  "IDS_SYNTAX_DIAGRAM", "Modèle de syntaxe" },
    {  "IDS_SYNTAX_DIAGRAM_TIP", "Modèle de syntaxe de boîte de dialogue" },
    {  "IDK_SYNTAX_DIAGRAM_KEY", (int)'T'},

    // Table Column Titles
    {  "IDS_CHECKBOX_TITLE", "Titre de la case à cocher" },

    {  "IDS_BUTTON_TITLE", "Titre du bouton" },
    {  "IDS_BUTTON_TIP", "Info-bulle du bouton" },
    {  "IDS_BUTTON_MNEMONIC_KEY", "Touche mnémonique du bouton" },

    {  "IDS_TEXT_CONTENT_FIELD", "Contenu de texte" },

    {  "IDS_VARIABLE_NAME", "Nom de variable" },
    {  "IDS_ANY", "Tout" },
    {  "IDS_NUMBER_TYPE_FIELD", "Type numérique" },
    {  "IDS_INTEGER", "Entier" },
    {  "IDS_NUMBER", "Réel" },
    {  "IDS_MIN_VALUE", "Valeur minimale" },
    {  "IDS_MAX_VALUE", "Valeur maximale" },

    {  "IDS_BROWSER_TYPE", "Type de navigateur" },
    {  "IDS_LOCATE_FILE", "Localiser le fichier" },
    {  "IDS_LOCATE_FOLDER", "Localiser le dossier" },
    {  "IDS_FILE_SYSTEM_OP", "Opération d'un fichier système" },
    {  "IDS_OPEN", "Ouvrir" },
    {  "IDS_SAVE", "Enregistrer" },


    {  "IDS_CHECKED_SYNTAX", "Syntaxe vérifiée" },
    {  "IDS_UNCHECKED_SYNTAX", "Syntaxe non vérifiée"  },
    {  "IDS_TRUE", "Vrai"  },
    {  "IDS_FALSE", "Faux"   },
    {  "IDS_IS_REQUIRED", "Requis pour l'exécution"  },
    {  "IDS_VAR_FILTER", "Filtre de variable" },
    {  "IDS_SERVER", "Serveur" },
    {  "IDS_CLIENT", "Client" },

    {  "IDS_FILE_SYSTEM_TYPE", "Type de fichier système" },
    {  "IDS_FILE_FILTER", "Filtre de fichier" },

    {  "IDS_MODELESS", "Sans mode" },

    {  "IDS_ITALIC_VALUE", "2" },


    {  "IDS_DUPLICATE_ID_WARNING", "Identificateur d'éléments en double. Veuillez saisir un nom unique." },
    {  "IDS_MISSING_ID_WARNING", "Identificateur d'extension manquant. Veuillez saisir un nom unique." },
    {  "IDS_MISSING_EL_ID_WARNING", "Identificateur d'élément manquant. Veuillez entrer un nom unique." },
    {  "IDS_DISCARD_CHANGES_QUERY", "Cette action ignorera les modifications de la boîte de dialogue.\n\nSouhaitez-vous continuer ?" },
    {  "IDS_CLOSE_CHANGES_QUERY", "La fermeture de la fenêtre du Générateur de boîtes de dialogue personnalisées entraînera l'annulation des modifications de la boîte de dialogue.n\nSouhaitez-vous continuer ?" },
    {  "IDS_ERROR_EXECUTING_DLG", "Erreur lors de l'exécution de la boîte de dialogue" },
    {  "IDS_ERROR_OPENING_DLG", "Erreur lors de l'ouverture de la spécification à :" },
    {  "IDS_ERROR_SAVING_DLG", "Erreur lors de l'enregistrement de la spécification des boîtes de dialogue. Vous devez avoir une autorisation en écriture pour le répertoire de déploiement." },
    {  "IDS_NO_MENU_WARNING", "Il n'existe aucun emplacement de menu pour cette boîte de dialogue. Impossible d'installer les boîtes de dialogue sans emplacement de menu." },
    {  "IDS_NO_TEMPLATE_WARNING", "Il n'existe aucun Modèle de syntaxe défini pour cette boîte de dialogue. Impossible d'installer les boîtes de dialogue sans un Modèle de syntaxe." },
    {  "IDS_OVERWRITE_SPEC_QUERY", "Il existe déjà une boîte de dialogue installée du même nom.\n\nSouhaitez-vous remplacer la version précédente ?" },
    {  "IDS_INVALID_MIN_MAX", "La valeur minimale doit être inférieure à la valeur maximale" },

    {  "IDS_CANNOT_INSTALL_DIALOG", "Impossible d'installer la boîte de dialogue"},
    {  "IDS_NO_SYNTAX_TEMPLATE_MSG", "Impossible d'installer %s sans un Modèle de syntaxe valide.\n\nVoulez-vous ouvrir cette boîte de dialogue dans le Générateur de boîtes de dialogue personnalisées ?"},
    {  "IDS_NO_MENU_LOCATION_MSG", "Impossible d'installer %s sans emplacement de menu valide.\n\nVoulez-vous ouvrir cette boîte de dialogue dans le Générateur de boîtes de dialogue personnalisées ?"},
    {  "IDS_ICON_TOO_LARGE", "L'image est trop grande. Sélectionnez une image de dimension 16x16 pixels."},
    {  "IDS_SAME_MENU_ITEM_WARNING", "Il existe déjà une boîte de dialogue avec le même emplacement et la même étiquette de menu.\n\nSouhaitez-vous désinstaller la boîte de dialogue existante ?"},
    {  "IDS_INSTALL_SPEC_ERROR", "Impossible d'installer dans les emplacements spécifiés.\n\nVeuillez consulter l'Aide"},
    {  "IDS_INVALID_DEFAULT", "Valeur par défaut non valide" },


    {  "IDS_PALETTE_WIN_TITLE", "Outils" },
    {  "IDS_CHECKBOX_TOOL", "Case à cocher" },

    {  "IDS_CHECKBOX_GROUP_TOOL", "Groupes de cases à cocher" },
    {  "IDS_COMBOBOX_TOOL", "Zone combinée" },
    {  "IDS_DLG_TAB_TOOL", "Contrôle des onglets" },
    {  "IDS_EDIT_TEXT_TOOL", "Contrôle du texte" },
    {  "IDS_NUMBER_EDIT_TOOL", "Contrôle des nombres" },
    {  "IDS_RADIO_GROUP_TOOL", "Groupe de boutons radio" },
    {  "IDS_SRC_LIST_TOOL", "Liste source" },
    {  "IDS_STATIC_TEXT_TOOL", "Texte statique" },
    {  "IDS_SUB_DLG_TOOL", "Bouton de la sous-boîte de dialogue" },
    {  "IDS_TARGET_LIST_TOOL", "Liste cible" },
    {  "IDS_FILE_SYSTEM_BROWSER_TOOL", "Navigateur de fichiers" },
    {  "IDS_ITEM_GROUP_TOOL", "Groupe d'éléments" },

    {  "IDS_CHECKBOX_TOOL_TIP", "Contrôle des cases à cocher" },


    {  "IDS_CHECKBOX_GROUP_TOOL_TIP", "Un groupe contrôlé par une case à cocher" },
    {  "IDS_COMBOBOX_TOOL_TIP", "Contrôle de zone combinée" },
    {  "IDS_DLG_TAB_TOOL_TIP", "Contrôle des onglets des boîtes de dialogue" },
    {  "IDS_EDIT_TEXT_TOOL_TIP", "Contrôle de modification de texte" },
    {  "IDS_NUMBER_EDIT_TOOL_TIP", "Contrôle de modification numérique" },
    {  "IDS_RADIO_GROUP_TOOL_TIP", "Groupe de boutons radio" },
    {  "IDS_SRC_LIST_TOOL_TIP", "Liste des variables source" },
    {  "IDS_STATIC_TEXT_TOOL_TIP", "Contrôle de texte statique" },
    {  "IDS_SUB_DLG_TOOL_TIP", "Contrôle des boutons de la sous-boîte de dialogue" },
    {  "IDS_TARGET_LIST_TOOL_TIP", "Liste des variables cible" },
    {  "IDS_FILE_SYSTEM_BROWSER_TOOL_TIP", "Navigateur de fichiers système" },
    {  "IDS_ITEM_GROUP_TOOL_TIP", "Contrôles associés dans un groupe" },


    {  "IDK_CANVAS_SHORTCUT", KeyStroke.getKeyStroke('N', Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    {  "IDK_PROPS_SHORTCUT", KeyStroke.getKeyStroke('P', Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },


    //  Location Menu  ***
    {   "IDS_MENU_ITEM_TITLE", "Titre :" },
    {   "IDK_MENU_ITEM_TITLE_KEY", (int)'T' },

    {   "IDS_LOCATE_MENU_DLG_TITLE", "Emplacement du menu" },
    {   "IDS_DISPLAY_DIVIDER", "Afficher un séparateur :" },
    {   "IDK_DISPLAY_DIVIDER_KEY", (int)'D' },
    {   "IDS_SPSS_MENUS", "Menus :" },
    {   "IDK_SPSS_MENUS_KEY", (int)'M' },
    {   "IDS_ABOVE", "Au-dessus" },
    {   "IDS_BELOW", "Ci-dessous" },
    {   "IDS_BOTH", "Les deux" },
    {   "IDS_ADD", "Ajouter" },
    {   "IDK_ADD_KEY", (int)'A' },
    {   "IDS_MOVE_UP", "Monter" },
    {   "IDK_MOVE_UP_KEY", (int)'M' },
    {   "IDS_MOVE_DOWN", "Descendre" },
    {   "IDK_MOVE_DOWN_KEY", (int)'D' },
    {   "IDS_DELETE", "Supprimer" },
    {   "IDK_DELETE_KEY", (int)'E' },


    {   "IDS_IMAGE", "Image :" },

    //  Sample data var in Identifier textfield
    {   "IDS_SAMPLE_VAR", "Variable"},


    //  Save/Open IDs
    {   "IDS_SAVE_CLEF_DLG_TITLE", "Enregistrer une spécification de la boîte de dialogue"},
    {   "IDS_OPEN_CLEF_DLG_TITLE", "Ouvrir une spécification de la boîte de dialogue"},
    {   "IDS_PKG_FILE_DESC", "Fichiers de paquetage de boîte de dialogue personnalisée (*.spd)"},
    {   "IDS_BAD_CLEF_FILE_MSG", "Erreur lors de la lecture des spécifications des boîtes de dialogue personnalisées"},

    {   "IDS_SYNTAX_DIAGRAM_DESC", "Entrez votre modèle de syntaxe ci-dessous. Le modèle de syntaxe est utilisé pour générer une syntaxe pour votre boîte de dialogue.\nEntrez des valeurs remplaçables à l'aide de l'identificateur de contrôle correspondant situé entre les symboles '%s' .\n\nPar exemple, une ligne d'un modèle de syntaxe peut contenir :\n  /VARIABLES %svar_list%s\n"},
    {   "IDS_SYNTAX_DIAGRAM_DESC2", "Astuce : La sélection peut être effectuée parmi une liste de tous les identificateurs de contrôle disponibles à insérer en positionnant \nle curseur là ou vous souhaitez insérer un identificateur et en appuyant simultanément sur les touches \n<Ctrl> et <Barre d'espace>."},

    //  Filter Dlg Area
    {   "IDS_FILTER_DLG_TITLE", "Filtre" },

    {   "IDS_VAR_TYPE", "Type" },
    {   "IDS_VAR_MEAS", "Niveau de mesure" },
    {   "IDS_VAR_SPECIAL", "Spécial" },
    {   "IDS_NUMERIC", "Numérique (sauf Date/Heure)" },
    {   "IDK_NUMERIC_KEY", (int)'N' },
    {   "IDS_DATETIME", "Date/Heure" },
    {   "IDK_DATETIME_KEY", (int)'D' },
    {   "IDS_STRING", "Chaîne" },
    {   "IDK_STRING_KEY", (int)'C' },
    {   "IDS_NOMINAL", "Nominale" },
    {   "IDK_NOMINAL_KEY", (int)'M' },
    {   "IDS_ORDINAL", "Ordinale" },
    {   "IDK_ORDINAL_KEY", (int)'O' },
    {   "IDS_SCALE", "Echelle" },
    {   "IDK_SCALE_KEY", (int)'C' },
    {   "IDS_MRVARS", "Vecteurs de réponses multiples" },
    {   "IDK_MRVARS_KEY", (int)'R' },

    //  Open  Deployed Dialogs area
    {   "IDS_OPEN_DEPLOYED_DLG_TITLE", "Ouvrir la boîte de dialogue installée" },
    {   "IDS_REMOVE_DEPLOYED_DLG_TITLE", "Désinstaller une boîte de dialogue" },
    {   "IDS_DEPLOYED_DIALOGS", "Boîtes de dialogue installées :" },
    {   "IDK_DEPLOYED_DIALOGS_KEY", (int)'I' },
    {   "IDS_REMOVE_QUERY", "Voulez-vous vraiment désinstaller la boîte de dialogue %s ?" },
    {   "IDS_SAVE_AS_EXTERNAL", "Enregistrer cette boîte de dialogue comme fichier externe" },


    //  Image file open dialog
    {   "IDS_OPEN_IMAGE_TITLE", "Localiser une image" },
    {   "IDS_IMAGE_FILE_DESC", "Fichiers image (*.png;*.gif)" },


    //  File Filter dialog
    {   "IDS_FILE_FILTER_DLG_TITLE", "Filtre de fichier" },
    {   "IDS_ALL_FILE_TYPES", "Tous les fichiers (*.*)" },
    {   "IDK_ALL_FILE_TYPES_KEY", (int)'A' },

    {   "IDS_DATA_FILE", "Fichier de données (*.sav)" },
    {   "IDK_DATA_FILE_KEY", (int)'D' },

    {   "IDS_CS_PLAN", "Plan d'échantillon complexe (*.csplan;*.csaplan)" },
    {   "IDK_CS_PLAN_KEY", (int)'C' },

    {   "IDS_OTHER", "Autre" },
    {   "IDK_OTHER_KEY", (int)'I' },
    {   "IDS_SUFFIX", "Suffixe" },

    {   "IDS_BAD_FILTER_WARNING", "Filtre de fichier '%s' non valide.\n\nLes filtres de fichier valides doivent commencer par \"*.\" et contenir au moins un caractère après le point.\n\nIl est possible de spécifier plusieurs filtres en les séparant par des points-virgules." },

    {   "IDS_ASTERISK_DESC", "* Cette version de la boîte de dialogue n'apparaît pas dans le menu de l'application en raison d'un conflit dans les noms." },

    //  Button text in file browser prop dlg
    {   "IDS_BROWSE_BUTTON_TEXT", "Parcourir..." },
    {   "IDK_BROWSE_BUTTON_TEXT_KEY", (int)'P' },

    //   Localized toolable title
    {  "IDS_INSTALL_DIALOG", "Installer une boîte de dialogue" }

    };

};
