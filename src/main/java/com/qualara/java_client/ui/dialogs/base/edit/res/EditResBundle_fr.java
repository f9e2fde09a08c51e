/*
 * Supplies the French text for an options dialog and for related find, chart, viewer and paste
 * dialogs, keyed by upper-case identifiers. The table holds tab titles, labels, error and
 * information messages, mnemonic key codes, image file names and the items of several combo boxes.
 * The ResourceBundle locale lookup reaches this class when the base name from
 * getDefaultResourceBundleName is requested with a French locale; that lookup then reads the table
 * through getContents and answers key queries from it. The two static getters expose the image
 * folder and the base bundle name without loading the bundle. All state is compile-time constants,
 * and nothing is written after class initialisation.
 */
package com.qualara.java_client.ui.dialogs.base.edit.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The class name is the base name held in RESOURCE_BUNDLE plus the "_fr" suffix, in the same
 * package, which is the name ResourceBundle.getBundle builds for a French locale.
 * ListResourceBundle turns the rows from getContents into a key lookup the first time a key is
 * asked for. Values are of mixed types. Most are String. Mnemonic entries hold KeyEvent VK_ int
 * codes boxed as Integer, and a few entries hold String arrays. Read the non-String entries with
 * getObject or getStringArray, because getString casts to String and throws ClassCastException on
 * an Integer. The IDS_/IDK_ prefix does not settle the type: IDS_CUT_KEY holds a key code and
 * IDK_FIND_VALUES_COMBO holds an array.
 */
public class EditResBundle_fr extends ListResourceBundle {

    /**
     * Static, so callers can build image paths without a bundle instance. The returned path is
     * slash-separated, has no leading slash and ends in "/". A file name from an IDS_*_IMAGE entry
     * can therefore be appended directly. For example, appending "NavTreeLogOpen32.png" gives
     * "com/qualara/java_client/ui/dialogs/base/edit/res/images/NavTreeLogOpen32.png". That form
     * suits ClassLoader.getResource. Class.getResource would resolve a path without a leading
     * slash relative to the calling class's package.
     */
    public static String getImageFolder() {
        // The same folder string is returned whatever locale the caller uses, since it comes from
        // a constant here and not from the table.
        return IMAGES_DIR;
    }
    /**
     * Returns the locale-neutral family name, not this class's own name. Passing it to
     * ResourceBundle.getBundle lets the standard fallback pick the best-matching locale class: for
     * a French locale it tries the "_fr" name first, which is this class, before the base name.
     */
    public static String getDefaultResourceBundleName() {
        // The value is dotted, class-style, with no locale suffix and no ".properties" ending.
        // That is the form getBundle expects for a base name.
        return RESOURCE_BUNDLE;
    }


    /**
     * A resource path rather than a package name, so it uses "/" separators. The trailing slash is
     * what lets callers concatenate a bare file name with no separator of their own. The
     * end-of-line marker flags the literal as not for translation.
     */
    private static final String IMAGES_DIR ="com/qualara/java_client/ui/dialogs/base/edit/res/images/"; // $NON-NLS-1$

    /**
     * Dotted form, unlike IMAGES_DIR, because a bundle base name follows class-name syntax. The
     * string must stay in step with the package and the class-name stem. If it named a different
     * family, getBundle would not arrive at this class for French.
     */
    private static final String RESOURCE_BUNDLE =
        "com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle"; // $NON-NLS-1$

    /**
     * Keys must be upper-cased.
     */
    private static final Object[][] contents =
    {
        {"IDS_TITLE", "Options"},
        {"IDS_TAB_GENERAL", "Général"},
        {"IDS_TAB_LANGUAGE", "Langage"},
        {"IDS_TAB_VIEWER", "Résultats"},
        {"IDS_TAB_DATA", "Données"},
        {"IDS_TAB_CURRENCY", "Devise"},
        {"IDS_TAB_OUTPUT_LABELS", "Sortie"},
        {"IDS_TAB_CHARTS", "Graphiques"},
        {"IDS_TAB_PIVOT_TABLES", "Tableaux croisés dynamiques"},
        {"IDS_TAB_FILE_LOCATIONS", "Emplacements des fichiers"},
        {"IDS_TAB_SCRIPTS", "Scripts"},
        {"IDS_TAB_SYNTAX", "Editeur de syntaxe"},
        {"IDS_TAB_MULTIPLE_IMPUTATIONS", "Imputations multiples"},
        {"ERR_VARIBLE_LIST_CHANGED", "Tout changement d'option dans le groupe Liste de variables entraîne la restauration des paramètres par défaut de la boîte de dialogue et la fermeture des boîtes de dialogue ouvertes."},
        {"ERR_COUNTER_CHANGED", "Les modifications apportées aux derniers fichiers utilisés ne prendront effet qu'à la prochaine session."},
        {"ERR_CREATE_NEW_DIR", "Voulez-vous créer un répertoire ?"},
        {"ERR_DIR_INVALID_FOLDER", "Dossier non valide spécifié pour {0}."},
        {"ERR_DIR_NOT_EXISTS", "Ce répertoire n'existe pas."},
        {"ERR_ACCESS_DENIED", "Accès refusé."},
        {"ERR_PYTHON_VERSION_NOT_MATCH", "{0} n'a pas été trouvé à cet emplacement : {1}. " + "Sélectionnez un emplacement différent ou installez {0} sur cet ordinateur et indiquez de nouveau ce chemin."},
        {"ERR_UI_LANG_CHANGED", "Tout changement de langue dans l'interface utilisateur entraîne la restauration des paramètres par défaut de la boîte de dialogue et la fermeture des boîtes de dialogue ouvertes."},
        {"ERR_HELP_FILE_MSG", "L'aide n'a pas été installée pour la langue de l'interface sélectionnée. " + "Sous Windows, vous pouvez modifier l'installation afin d'ajouter l'aide dans cette langue. " + "Sous Mac et Linux, vous devez désinstaller, puis réinstaller le produit pour ajouter l'aide " + "dans d'autres langues. "},
        {"ERR_STUDENT_HELP_FILE_MSG", "L'aide n'est pas disponible pour la langue d'interface sélectionnée. " + "L'aide de la version Student n'est disponible qu'en anglais."},
        {"INFO_ROLES_MSG", "Pour économiser du temps, certaines boîtes de dialogue autorisent l'utilisation de rôles de champs prédéfinis pour affecter automatiquement des (champs de) variables aux listes dans les boîtes de dialogue."},

        {"IDS_VAR_LISTS", "Listes de variables"},
        {"IDS_DISPLAY_LBLS", "Afficher les libellés"},
        {"IDK_DISPLAY_LBLS_KEY", KeyEvent.VK_B},
        {"IDS_DISPLAY_NAMES", "Afficher les noms"},
        {"IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_N},
        {"IDS_ALPHA", "Alphabétique"},
        {"IDK_ALPHA_KEY", KeyEvent.VK_H},
        {"IDS_MEASUREMENT_LEVEL", "Niveau de mesure"},
        {"IDK_MEASUREMENT_LEVEL_KEY", KeyEvent.VK_T},
        {"IDS_FILE",  "Fichier"},
        {"IDK_FILE_KEY", KeyEvent.VK_F},
        {"IDS_ROLES", "Rôles"},
        {"IDS_USE_ROLES", "Utiliser des rôles prédéfinis"},
        {"IDK_USE_ROLES_KEY", KeyEvent.VK_P},
        {"IDS_DONT_USE_ROLES", "Utiliser des affectations personnalisées"},

        {"IDS_JRNL_FILE_FILTER", "Journal (*.jnl)"},
        {"IDS_SESS_JRNL", "Journal de session"},
        {"IDS_RECORD_SYNTAX", "Enregistrer la syntaxe dans le journal"},
        {"IDK_RECORD_SYNTAX_KEY", KeyEvent.VK_Y},
        {"IDS_APPEND", "Ajouter"},
        {"IDK_APPEND_KEY", KeyEvent.VK_P},
        {"IDS_OVERWRITE", "Remplacer"},
        {"IDK_OVERWRITE_KEY", KeyEvent.VK_T},
        {"IDS_TEMPDIR", "java.io.tmpdir"},
        {"IDS_SPSS_JRNL", "statistics.jnl"},
        {"IDS_SESS_BROWSE", "Parcourir..."},
        {"IDK_SESS_BROWSE_KEY", KeyEvent.VK_W},
        {"IDS_JNL", ".jnl"},
        {"IDS_SAVE_AS_BUTTON", "Enregistrer"},
        {"IDK_SAVE_AS_BUTTON_KEY", KeyEvent.VK_S},
        {"IDS_SAVE_AS", "Enregistrer sous"},
        {"ERR_ENTER_DIRECTORY", "Saisissez un nom de répertoire valide."},


        {"IDS_STARTUP_FOLDERS", "Dossiers de démarrage pour les boîtes de dialogue Ouvrir et Enregistrer"},
        {"IDS_SPECIFIED_FOLDER", "Dossier spécifié"},
        {"IDK_SPECIFIED_FOLDER_KEY", KeyEvent.VK_S},
        {"IDS_LAST_FOLDER", "Dernier dossier utilisé"},
        {"IDK_LAST_FOLDER_KEY", KeyEvent.VK_L},
        {"IDS_DATA_FILES", "Fichiers de données :"},
        {"IDK_DATA_FILES_KEY", KeyEvent.VK_D},
        {"IDS_OTHER_FILES", "Autres fichiers :"},
        {"IDK_OTHER_FILES_KEY", KeyEvent.VK_O},
        {"IDS_DATA_BROWSE", "Parcourir..."},
        {"IDK_DATA_BROWSE_KEY", KeyEvent.VK_B},
        {"IDS_OTHER_BROWSE", "Parcourir..."},
        {"IDK_OTHER_BROWSE_KEY", KeyEvent.VK_R},
        {"IDS_TEMP_BROWSE", "Parcourir..."},
        {"IDK_TEMP_BROWSE_KEY", KeyEvent.VK_E},
        {"IDS_PYTHON_BROWSE", "Parcourir..."},
        {"IDK_PYTHON_BROWSE_KEY", KeyEvent.VK_PERIOD},
        {"IDS_JOURNAL_FILE", "Fichier journal :"},
        {"IDK_JOURNAL_FILE_KEY", KeyEvent.VK_J},
        {"IDS_DEFAULT_DATA_FOLDER_TITLE", "Dossier de données par défaut"},
        {"IDS_DEFAULT_FOLDER_TITLE", "Dossier par défaut"},
        {"IDS_TEMPORARY_FOLDER_TITLE", "Dossier temporaire"},
        {"IDS_PYTHON_FOLDER_TITLE", "Répertoire de base de Python"},
        {"IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT", "Définir"},

        {"IDS_CUSTOM_COMP_LOCATIONS", "Emplacements supplémentaires pour composants personnalisés"},
        {"IDS_IN_ADDITION_TO_LBL", "En plus de :"},

        {"IDS_CUSTOM_DLG_SPEC_TITLE", "Dossier de spécifications de boîtes de dialogue personnalisées"},
        {"IDS_EXTENSIONS_CMD_FILES_TITLE", "Dossier de fichiers de commandes d'extension"},
        {"IDS_R_PKGS_TITLE", "Dossier de packs R"},
        {"IDS_CUSTOM_DLG_SPEC_FOLDER", "Dossier de spécifications de boîtes de dialogue personnalisées."},
        {"IDK_CUSTOM_DLG_SPEC_FOLDER_KEY", KeyEvent.VK_C},
        {"IDS_EXTENSIONS_CMD_FILES_FOLDER", "Dossier des fichiers de commandes d'extension :"},
        {"IDK_EXTENSIONS_CMD_FILES_FOLDER_KEY", KeyEvent.VK_X},
        {"IDS_R_PKGS_FOLDER", "Dossier de packs R :"},
        {"IDK_R_PKGS_FOLDER_KEY", KeyEvent.VK_F},

        {"IDS_GENERIC_BROWSE", "Parcourir..."},

        {"IDS_OUTPUT", "Sortie"},
        {"IDS_NO_SCI_NTN", "Pas d'affichage scientifique pour les petits nombres dans les tableaux"},
        {"IDK_NO_SCI_NTN_KEY", KeyEvent.VK_O},
        {"IDS_DIGIT_GROUPING", "Appliquer le format de regroupement de chiffres de la langue aux valeurs numériques"},
        {"IDK_DIGIT_GROUPING_KEY", KeyEvent.VK_L},
        {"IDS_VIWER_TYPE", "Type de visualiseur au démarrage :"},
        {"IDK_VIWER_TYPE_KEY", KeyEvent.VK_V},
        {"IDS_REGULAR", "Mode normal"},
        {"IDK_REGULAR_KEY", KeyEvent.VK_EXCLAMATION_MARK},
        {"IDS_DRAFT", "Mode brouillon"},
        {"IDK_DRAFT_KEY", KeyEvent.VK_D},
        {"IDS_MEASURE_SYSTEM", "Unités de mesure :"},
        {"IDK_MEASURE_SYSTEM_KEY", KeyEvent.VK_M},
        {"IDS_MEASURE_POINTS", "Points"},
        {"IDS_MEASURE_INCHES", "Pouces"},
        {"IDS_MEASURE_CENTIMETERS", "Centimètres"},

        {"IDS_NOTIFICATION", "Notification :"},
        {"IDK_NOTIFICATION_KEY", KeyEvent.VK_EXCLAMATION_MARK},
        {"IDS_RAISE_VIEW", "Agrandir la fenêtre du visualiseur"},
        {"IDK_RAISE_VIEW_KEY", KeyEvent.VK_R},
        {"IDS_SCROLL_OUT", "Faire défiler jusqu'à la nouvelle sortie"},
        {"IDK_SCROLL_OUT_KEY", KeyEvent.VK_C},
        {"IDS_SOUND", "Son :"},
        {"IDK_SOUND_KEY", KeyEvent.VK_EXCLAMATION_MARK},
        {"IDS_NONE", "Aucun"},
        {"IDK_NONE_KEY", KeyEvent.VK_E},
        {"IDS_SYSTEM_BEEP", "Signal sonore du système"},
        {"IDK_SYSTEM_BEEP_KEY", KeyEvent.VK_S},
        {"IDS_SOUND_SELECTED", "Son"},
        {"IDK_SOUND_SELECTED_KEY", KeyEvent.VK_U},
        {"IDS_SOUND_BROWSE", "Parcourir..."},
        {"IDK_SOUND_BROWSE_KEY", KeyEvent.VK_W},
        {"IDS_SOUND_FILE_FILTER", "Fichiers son (*.wav)"},
        {"IDS_WAV", ".wav"},

        {"IDS_TEMP_DIR", "Dossier temporaire :"},
        {"IDK_TEMP_DIR_KEY", KeyEvent.VK_M},
        {"IDS_PYTHON_DIR", "Répertoire de base de Python :"},
        {"IDK_PYTHON_DIR_KEY", KeyEvent.VK_H},
        {"IDS_PYTHON_INSTALLED", "Installé avec IBM SPSS Statistics"},
        {"IDK_PYTHON_INSTALLED_KEY", KeyEvent.VK_N},
        {"IDS_PYTHON_OTHER", "Autre installation de Python 2.7"},
        {"IDK_PYTHON_OTHER_KEY", KeyEvent.VK_F},
        {"IDS_PYTHON_FOLDER", "Emplacement de Python"},
        {"IDS_CREATE_DIR", "Voulez-vous créer un répertoire ?"},
        {"IDS_DIR_DOESNOTEXIST", "Ce répertoire n'existe pas."},
        {"IDS_ACCESS_DENIED", "Accès refusé."},

        {"IDS_FILE_LIST", "Liste des fichiers récemment utilisés :"},
        {"IDK_FILE_LIST_KEY", KeyEvent.VK_I},
        {"ERR_FILE_LIST", "Veuillez entrer un nombre entier compris entre 0 et 9"},

        {"IDS_WINDOWS_PANEL", "Windows"},
        {"IDS_SYNTAX_WIN", "Ouvrir la fenêtre de syntaxe au démarrage"},
        {"IDK_SYNTAX_WIN_KEY", KeyEvent.VK_Y},
        {"IDS_ONLY_ONE_DATASET", "Ouvrir un seul jeu de données à la fois"},
        {"IDK_ONLY_ONE_DATASET_KEY", KeyEvent.VK_D},
        {"IDS_LOOK_AND_FEEL", "Aspect :"},
        {"IDK_LOOK_AND_FEEL_KEY", KeyEvent.VK_K},
        {"IDS_LOOK_AND_FEEL_SPSS", "SPSS Standard"},
        {"IDS_LOOK_AND_FEEL_WINDOWS", "Windows"},
        {"IDS_LOOK_AND_FEEL_LINUX", "Linux"},
        {"IDS_LOOK_AND_FEEL_MACINTOSH", "Macintosh"},
        {"IDS_LOOK_AND_FEEL_PLASTIC", "SPSS Classic"},
        {"IDS_SORT_BY", "Trier par :"},

        {"IDS_LANGUAGE", "Langue"},
        {"IDS_OUTPUT_LANG", "Langue de la sortie\u0016"},
        {"IDS_OUTPUT_LANG2", "Sortie :"},
        {"IDS_UI_LANG", "Langue de l'interface utilisateur :"},
        {"IDS_LANG", "Langue :"},
        {"IDK_LANG_KEY", KeyEvent.VK_G},
        {"IDS_LANG_ENGLISH", "Anglais"},
        {"IDS_LANG_ENGLISH_KEY", KeyEvent.VK_E},
        {"IDS_LANG_FRENCH", "Français"},
        {"IDS_LANG_FRENCH_KEY", KeyEvent.VK_F},
        {"IDS_LANG_GERMAN", "Allemand"},
        {"IDS_LANG_GERMAN_KEY", KeyEvent.VK_G},
        {"IDS_LANG_ITALIAN", "Italien"},
        {"IDS_LANG_ITALIAN_KEY", KeyEvent.VK_I},
        {"IDS_LANG_JAPANESE", "Japonais"},
        {"IDS_LANG_JAPANESE_KEY", KeyEvent.VK_J},
        {"IDS_LANG_KOREAN", "Coréen"},
        {"IDS_LANG_KOREAN_KEY", KeyEvent.VK_K},
        {"IDS_LANG_POLISH", "Polonais"},
        {"IDS_LANG_POLISH_KEY", KeyEvent.VK_P},
        {"IDS_LANG_PORTUGUESE_BRAZIL", "Portugais (Brésilien)"},
        {"IDS_LANG_PORTUGUESE_BRAZIL_KEY", KeyEvent.VK_B},
        {"IDS_LANG_RUSSIAN", "Russe"},
        {"IDS_LANG_RUSSIAN_KEY", KeyEvent.VK_R},
        {"IDS_LANG_SIMPLIFILED_CHINESE", "Chinois (Simplifié)"},
        {"IDS_LANG_SIMPLIFILED_CHINESE_KEY", KeyEvent.VK_C},
        {"IDS_LANG_SPANISH", "Espagnol"},
        {"IDS_LANG_SPANISH_KEY", KeyEvent.VK_S},
        {"IDS_LANG_TRADITIONAL_CHINESE", "Chinois (Traditionnel)"},
        {"IDS_LANG_TRADITIONAL_CHINESE_KEY", KeyEvent.VK_T},

        //character encoding
        {"IDS_CHAR_ENCODING_TITLE","Encodage des caractères pour les données et la syntaxe"},
        {"IDS_CHAR_ENCODING_LOCALE","Système d'écriture de la langue"},
        {"IDK_CHAR_ENCODING_LOCALE_KEY",KeyEvent.VK_I},
        {"IDS_CHAR_ENCODING_UNICODE", "Unicode (jeu de caractères universel)"},
        {"IDK_CHAR_ENCODING_UNICODE_KEY", KeyEvent.VK_V},
        {"IDS_CHAR_ENCODING_MSG","L'encodage des caractères ne peut pas être modifié quand des jeux de données non vides sont ouverts"},
        {"IDS_CHAR_ENCODING_LOCALE_LIST","Paramètres régionaux :"},
        {"IDK_CHAR_ENCODING_LOCALE_LIST_KEY",KeyEvent.VK_C},
        {"IDS_CHAR_ENCODING_OS_WRITING_SYSTEM","Système d'écriture du système d'exploitation"},



        {"IDS_USER_INTERFACE", "Interface utilisateur"},
        {"IDS_USER_INTERFACE2", "Interface utilisateur :"},

        // bidirectional text
        {"IDS_BIDI_TEXT", "Texte bidirectionnel"},
        {"IDS_BIDI_TEXT_DIRECTION", "Direction du texte de base :"},
        {"IDK_BIDI_TEXT_DIRECTION_KEY", KeyEvent.VK_B},
        {"IDS_CNTX_BTD", "Automatique"},
        {"IDS_RTL_BTD", "De droite à gauche"},
        {"IDS_LTR_BTD", "De gauche à droite"},
        {"IDS_BTD_SEL_MSG", "Si vous utilisez un mélange de langues s'écrivant de droite à gauche (telles que " +
            "l'arabe ou l'hébreu) et de langues s'écrivant de gauche à droite (telles que l'anglais), vous " +
            "devez sélectionner la direction du texte."},
        {"IDS_BTD_CNTX_MSG", "Les mots individuels s'écrivent dans la direction imposée par leur langue. " +
            "Seules les séquences de texte global sont affectées par ce choix."},
        {"IDS_BTD_RESTART_MSG", "Ce paramètre prendra effet au prochain démarrage de Statistics."},
        {"IDS_BTD_SE_MSG", "Si vous utilisez des langues s'écrivant de droite à gauche dans l'éditeur de " +
            "syntaxe avec la direction du texte de base définie sur Automatique, vous devez également " +
            "sélectionner l'option 'Optimiser pour les langues de droite à gauche' sur l'onglet Editeur de " +
            "syntaxe. Cette opération ne nécessite pas un redémarrage."},
        // END bidirectional text

        {"IDS_SCRIPTS_DEFAULT_LANGUAGE_LABEL", "Langage de script par défaut :"},
        {"IDK_SCRIPTS_DEFAULT_LANGUAGE_LABEL_KEY", KeyEvent.VK_D},
        {"IDS_SCRIPTS_DEFAULT_LANGUAGE_DESCRIPTION", "Sélectionnez le langage à utiliser lors de la " +
                "création de scripts."},

        {"IDS_SCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "Autoscripts"},

        {"IDS_AUTOSCRIPTS_ENABLE_LABEL", "Activer l'autoscript"},
        {"IDK_AUTOSCRIPTS_ENABLE_LABEL_KEY", KeyEvent.VK_E},

        {"IDS_AUTOSCRIPTS_GROUP_BASE_LABEL", "Autoscript de référence"},
        {"IDS_AUTOSCRIPTS_FILE_LABEL", "Fichier :"},
        {"IDK_AUTOSCRIPTS_FILE_LABEL_KEY", KeyEvent.VK_F},
        {"IDS_AUTOSCRIPTS_BASE_BROWSE_LABEL", "Parcourir..."},
        {"IDK_AUTOSCRIPTS_BASE_BROWSE_LABEL_KEY", KeyEvent.VK_B},
        {"IDS_AUTOSCRIPTS_LANGUAGE_LABEL", "Langue :"},
        {"IDK_AUTOSCRIPTS_LANGUAGE_LABEL_KEY", KeyEvent.VK_L},
        {"IDS_AUTOSCRIPTS_BASE_DESCRIPTION", "Le script de référence est appliqué à tous les objets avant l'application d'autres autoscripts."},

        {"IDS_AUTOSCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "Autoscript pour les objets individuels"},
        {"IDS_AUTOSCRIPTS_COMMAND_ID_LABEL", "Identificateurs de commande :"},
        {"IDK_AUTOSCRIPTS_COMMAND_ID_LABEL_KEY", KeyEvent.VK_C},
        {"IDS_AUTOSCRIPTS_COMMAND_ID_HEADER", "Identificateurs"},
        {"IDS_AUTOSCRIPTS_COMMAND_SCRIPTS_HEADER", "Scripts"},
        {"IDS_AUTOSCRIPTS_OBJECTS_LABEL", "Objets et Scripts :"},
        {"IDK_AUTOSCRIPTS_OBJECTS_LABEL_KEY", KeyEvent.VK_O},
        {"IDS_AUTOSCRIPTS_OBJECTS_HEADER", "Objets"},
        {"IDS_AUTOSCRIPTS_SCRIPT_HEADER", "Script"},
        {"IDS_AUTOSCRIPTS_LANGUAGE_HEADER", "Langage"},
        {"IDS_AUTOSCRIPTS_SCRIPTS_APPLIED_LABEL", "Scripts appliqués :"},
        {"IDS_AUTOSCRIPTS_OBJECTS_DESCRIPTION", "Pour appliquer un autoscript à un objet, sélectionnez " +
                "d'abord une commande dans la liste Identificateurs de commande. Ensuite, entrez ou " +
                "sélectionnez un script dans la grille des objets et scripts."},

        {"ERR_FILE_DOES_NOT_EXIST", "Le nom de fichier n'est pas valide ou est introuvable."},
        {"IDS_FILE_CHOOSER_SELECT_SCRIPT_TITLE", "Sélectionner un script"},

        // transformations
        {"IDS_TRANFORM_PANEL", "Options de transformation et de fusion"},
        {"IDS_CALCULATE_LBLS", "Calculer les valeurs immédiatement"},
        {"IDK_CALCULATE_LBLS_KEY", KeyEvent.VK_M},
        {"IDS_CALCULATEB4_LBLS", "Calculer les valeurs avant utilisation"},
        {"IDK_CALCULATEB4_LBLS_KEY", KeyEvent.VK_B},
        {"IDS_RECORD_XFORMS_LABEL", "Enregistrer les transformations dans les attributs"},
        {"IDK_RECORD_XFORMS_LABEL_KEY", KeyEvent.VK_R},

        // setcentury panel
        {"IDS_SETCENTURY_PANEL", "Définir siècle pour années sur 2 chiffres"},

        {"IDS_AUTOMATIC_LBLS", "Automatique"},
        {"IDK_AUTOMATIC_LBLS_KEY", KeyEvent.VK_U},

        {"IDS_CUSTOM_LBLS", "Personnalisé"},
        {"IDK_CUSTOM_LBLS_KEY", KeyEvent.VK_C},
        {"IDS_CUSTOM_BEGYEAR_LBLS", "Année de début :"},
        {"IDK_CUSTOM_BEGYEAR_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK},
        {"IDS_CUSTOM_ENDYEAR_LBLS", "Année de fin :"},
        {"IDK_CUSTOM_ENDYEAR_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK},
        {"ERR_CUSTOM_BEGYEAR", "Veuillez entrer un nombre entier compris entre 1582 et 9900."},
        {"ERR_NUMBERFORMAT", "Veuillez entrer un nombre entier."},

        {"IDS_AUTO_BEGYEAR_LBLS", "Année de début :"},
        {"IDK_AUTO_BEGYEAR_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK},
        {"IDS_AUTO_ENDYEAR_LBLS", "Année de fin :"},
        {"IDK_AUTO_ENDYEAR_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK},

        // Random panel
        {"IDS_RANDOM_PANEL", "Générateur de nombres aléatoires"},
        {"IDS_RANDOMCOMP_LBLS", "Compatible avec SPSS 12 et les versions antérieures"},
        {"IDK_RANDOMCOMP_LBLS_KEY", KeyEvent.VK_O},

        // Display panel
        {"IDS_CUSTOMIZE_VAR_VIEW", "Personnaliser la Vue des variables..."},
        {"IDK_CUSTOMIZE_VAR_VIEW_KEY", KeyEvent.VK_V},
        {"IDS_SPELLING_OPTIONS", "Modifier le dictionnaire..."},
        {"IDK_SPELLING_OPTIONS_KEY", KeyEvent.VK_E},

        {"IDS_RANDOMLONG_LBLS", "Mersenne Twister longue période"},
        {"IDK_RANDOMLONG_LBLS_KEY", KeyEvent.VK_L},

        {"IDS_DISPLAY_PANEL", "Afficher format nouvelles variables numériques"},
        {"IDS_DISPWIDTH_LBLS", "Largeur :"},
        {"IDK_DISPWIDTH_LBLS_KEY", KeyEvent.VK_W},
        {"ERR_DISPWIDTH", "Veuillez entrer un nombre entier compris entre 1 et 40."},
        {"IDS_DISPDECIMAL_LBLS", "Positions décimales :"},
        {"IDK_DISPDECIMAL_LBLS_KEY", KeyEvent.VK_D},
        {"ERR_DISPDECIMAL", "Entrez un entier compris entre 0 et 15."},
        {"IDS_EXAMPLE_LBLS", "Exemple :"},
        {"IDK_EXAMPLE_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK},

        // rnd/trunc
        {"IDS_RND_TRUNC_PANEL", "Arrondi et troncature des valeurs numériques"},
        {"IDS_RND_TRUNC_FUZZ_LBL", "Nombre de bits flous utilisés dans RND et TRUNC."},
        {"IDK_RND_TRUNC_FUZZ_LBL_KEY", KeyEvent.VK_Z},
        {"ERR_RND_TRUNC_FUZZ_SPINNER", "Entrez un entier compris entre 0 et 20."},

        // Custom currency
        {"IDS_CURRENCY_FORMATS", "Personnaliser les formats de sortie"},
        {"IDS_SAMPLE_OUTPUT_PANEL", "Echantillon de sortie"},
        {"IDS_SMPL_POS_LBLS", "Valeur positive :"},
        {"IDK_SMPL_POS_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK},
        {"IDS_SMPL_NEG_LBLS", "Valeur négative :"},
        {"IDK_SMPL_NEG_LBLS_KEY", KeyEvent.VK_EXCLAMATION_MARK},
        {"IDS_ALL_VALUES_PANEL", "Toutes les valeurs"},
        {"IDS_ALLVAL_PREF_LBLS", "Préfixe :"},
        {"IDK_ALLVAL_PREF_LBLS_KEY", KeyEvent.VK_P},
        {"IDS_ALLVAL_SUFF_LBLS", "Suffixe :"},
        {"IDK_ALLVAL_SUFF_LBLS_KEY", KeyEvent.VK_S},
        {"IDS_DEC_SEPARATOR_PANEL", "Séparateur décimal"},
        {"IDS_DECSEP_PERIOD_LBLS", "Point"},
        {"IDK_DECSEP_PERIOD_LBLS_KEY", KeyEvent.VK_D},
        {"IDS_DECSEP_COMMA_LBLS", "Virgule"},
        {"IDK_DECSEP_COMMA_LBLS_KEY", KeyEvent.VK_C},
        {"IDS_NEG_VALUES_PANEL", "Valeurs négatives"},
        {"IDS_NEGVAL_PREF_LBLS", "Préfixe :"},
        {"IDK_NEGVAL_PREF_LBLS_KEY", KeyEvent.VK_R},
        {"IDS_NEGVAL_SUFF_LBLS", "Suffixe :"},
        {"IDK_NEGVAL_SUFF_LBLS_KEY", KeyEvent.VK_U},


        // Display order
        {"IDS_OUTLINE_PANEL", "Libellés de légendes"},
        {"IDS_OUTLINE_VARITEM", "Variables des libellés d'éléments affichées sous forme de :"},
        {"IDK_OUTLINE_VARITEM_KEY", KeyEvent.VK_V},
        {"IDS_VAR_LABELS", "Libellés"},
        {"IDS_VAR_NAMES", "Noms"},
        {"IDS_VAR_NAMESLABELS", "Noms et libellés"},
        {"IDS_OUTLINE_VARVALITEM", "Valeurs de variables des libellés d'éléments affichés sous forme de :"},
        {"IDK_OUTLINE_VARVALITEM_KEY", KeyEvent.VK_A},

        {"IDS_VARVAL_LABELS", "Libellés"},
        {"IDS_VARVAL_NAMES", "Valeurs"},
        {"IDS_VARVAL_NAMESLABELS", "Valeurs et libellés"},

        {"IDS_PIVOT_PANEL", "Libellés de tableaux croisés dynamiques"},
        {"IDS_PIVOT_VARITEM", "Variables des libellés affichées sous forme de :"},
        {"IDK_PIVOT_VARITEM_KEY", KeyEvent.VK_B},
        {"IDS_PVAR_LABELS", "Libellés"},
        {"IDS_PVAR_NAMES", "Noms"},
        {"IDS_PVAR_NAMESLABELS", "Noms et libellés"},
        {"IDS_PIVOT_VARVALITEM", "Valeurs de variables des libellés affichées sous forme de :"},
        {"IDK_PIVOT_VARVALITEM_KEY", KeyEvent.VK_E},

        {"IDS_PVARVAL_LABELS", "Libellés"},
        {"IDS_PVARVAL_NAMES", "Valeurs"},
        {"IDS_PVARVAL_NAMESLABELS", "Valeurs et libellés"},

        // Descriptive statistics
        {"IDS_DESCRIPTIVES", "Caractéristiques en un clic"},
        {"IDS_DESC_SUPRESS_TABLES", "Supprimer les tableaux comportant plusieurs catégories"},
        {"IDK_DESC_SUPRESS_TABLES_KEY", KeyEvent.VK_T},
        {"IDS_DESC_MAX_CATS", "Nombre maximum de catégories :"},
        {"IDK_DESC_MAX_CATS_KEY", KeyEvent.VK_M},
        {"IDS_DESC_INCLUDE_CHART", "Inclure un graphique dans la sortie"},
        {"IDK_DESC_INCLUDE_CHART_KEY", KeyEvent.VK_C},

        // read assignment panel
        {"IDS_READ_PANEL", "Attribution d'un niveau de mesure"},
        {"IDS_READASSIGN_LBL", "Nombre de césures pour les valeurs uniques utilisé pour déterminer " +
            "le niveau de mesure des champs numériques "},
        {"IDK_READASSIGN_LBL_KEY", KeyEvent.VK_S},
        {"IDS_READASSIGN_INFO_TEXT", "La valeur de césure affecte l'attribution du niveau de mesure pour" +
            " les nouvelles valeurs créées dans une session et pour les données lues depuis des sources externes." +
            " Si les conditions de règles de haute priorité ne s'appliquent pas, le niveau de mesure d'échelle (continu)" +
            " sera attribué aux valeurs supérieures ou égales au nombre de césure des valeurs uniques. Le niveau de " +
            "mesure nominal sera attribué aux autres variables. Consulter l'Aide pour obtenir davantage d'informations."},
        {"IDK_READASSIGN_LBL_KEY", KeyEvent.VK_S},
        {"ERR_READ_SPINNER", "Entrez un entier compris entre 1 et 999."},
        {"IDS_READUNIQUE_LBL", "valeurs uniques."},
        {"IDK_READUNIQUE_LBL_KEY", KeyEvent.VK_EXCLAMATION_MARK},
        {"IDS_READ_STRING_ASSIGN_LBL", "Attribuer un niveau de mesure sans type aux champs de chaîne " +
            "possédant au moins"},
        {"IDK_READ_STRING_ASSIGN_LBL_KEY", KeyEvent.VK_I},

        // Find and Replace
        {"IDS_FIND", "Chercher"},
        {"IDK_FIND_KEY", KeyEvent.VK_D},
        {"IDS_REPLACE", "Remplacer"},
        {"IDK_REPLACE_KEY", KeyEvent.VK_E},
        {"IDS_FIND_WHAT", "Chercher :"},
        {"IDK_FIND_WHAT_KEY", KeyEvent.VK_N},
        {"IDS_REPLACE_WITH", "Remplacer par :"},
        {"IDK_REPLACE_WITH_KEY", KeyEvent.VK_P},
        {"IDS_FIND_NEXT", "Rechercher suivant"},
        {"IDK_FIND_NEXT_KEY", KeyEvent.VK_F},
        {"IDS_REPLACE_BUTTON", "Remplacer"},
        {"IDK_REPLACE_BUTTON_KEY", KeyEvent.VK_R},
        {"IDS_REPLACE_ALL", "Remplacer tout"},
        {"IDK_REPLACE_ALL_KEY", KeyEvent.VK_A},
        {"ERR_NOT_FOUND_MSG", "La chaîne de recherche %s est introuvable."},
        {"ERR_NUM_REPLACED",  "SPSS Statistics a terminé la recherche.\n\n%d remplacements ont été effectués."},
        {"ERR_NUM_SKIPPED", "\n\n%d remplacements ont été ignorés car ils se trouvent dans des tableaux non-modifiables."},
        {"ERR_NOTHING_REPLACED", "SPSS Statistics a terminé la recherche.\n\n" +
                                "La chaîne de recherche n'a pas été trouvée et aucun remplacement n'a été effectué."},

        // Find and Replace Gui
        {"IDS_STOP", "Arrêter"},
        {"IDK_STOP_KEY", KeyEvent.VK_S},
        {"IDS_FIND_PROMPT", "Rechercher :"},
        {"IDK_FIND_PROMPT_KEY", KeyEvent.VK_N},
        {"IDS_SHOW_OPTIONS", "Afficher les options"},
        {"IDK_SHOW_OPTIONS_KEY", KeyEvent.VK_H},
        {"IDS_HIDE_OPTIONS", "Masquer les options"},
        {"IDK_HIDE_OPTIONS_KEY", KeyEvent.VK_H},
        {"IDS_SEARCH_AREA", "Zone de recherche"},
        {"IDS_ITEMS_TO_SEARCH", "Eléments à rechercher"},
        {"IDS_ALL", "Tous"},
        {"IDK_ALL_KEY", KeyEvent.VK_L},
        {"IDS_SELECTED", "Sélectionnés"},
        {"IDK_SELECTED_KEY", KeyEvent.VK_S},
        {"IDS_DIRECTION", "Direction"},
        {"IDS_DOWN", "Bas"},
        {"IDK_DOWN_KEY", KeyEvent.VK_D},
        {"IDS_UP", "Haut"},
        {"IDK_UP_KEY", KeyEvent.VK_U},
        {"IDS_BOTH_PANES", "Les deux panneaux"},
        {"IDK_BOTH_PANES_KEY", KeyEvent.VK_B},
        {"IDS_CONTENTS_PANE", "Panneau de contenu"},
        {"IDK_CONTENTS_PANE_KEY", KeyEvent.VK_T},
        {"IDS_OUTLINE_PANE", "Panneau de légende"},
        {"IDK_OUTLINE_PANE_KEY", KeyEvent.VK_O},
        {"IDS_INCLUDE_HIDDEN", "Inclure les éléments masqués"},
        {"IDK_INCLUDE_HIDDEN_KEY", KeyEvent.VK_I},
        {"IDS_CHARTS_WARNING", "Aucune recherche ne sera effectuée dans les graphiques et les arbres."},
        {"IDS_MATCH_CASE", "Distinction majuscules/minuscules"},
        {"IDK_MATCH_CASE_KEY", KeyEvent.VK_C},
        {"IDS_MATCH_CELLS", "Rechercher dans les cellules entières des tableaux"},
        {"IDK_MATCH_CELLS_KEY", KeyEvent.VK_W},
        {"IDS_FIND_AND_REPLACE", "Rechercher et remplacer"},
        {"IDS_VIEWER_PANES", "Panneaux du visualiseur"},
        {"ERR_NOT_SEARCHABLE_MSG", "La zone de recherche ne contient aucun élément de recherche."},
        {"ERR_EXPAND_SEARCH", "Etendre la recherche ?"},
        {"IDS_MATCH_TO", "Apparier à"},
        {"IDS_CONTAINS", "Contient"},
        {"IDK_CONTAINS_KEY", KeyEvent.VK_O},
        {"IDS_EXACT", "Cellule entière"},
        {"IDK_EXACT_KEY", KeyEvent.VK_L},
        {"IDS_BEGINS_WITH", "Commence par"},
        {"IDK_BEGINS_WITH_KEY", KeyEvent.VK_B},
        {"IDS_ENDS_WITH", "Se termine par"},
        {"IDK_ENDS_WITH_KEY", KeyEvent.VK_W},
        {"IDS_COLUMN", "Colonne :"},

        // Chart Style Template
        {"IDS_CHART_TEMPLATE_PANEL", "Modèle de graphique"},
        {"IDS_USE_CURRENT", "Utiliser les paramètres actuels"},
        {"IDK_USE_CURRENT_KEY", KeyEvent.VK_U},
        {"IDS_USE_CHART", "Utiliser le fichier modèle de graphique"},
        {"IDK_USE_CHART_KEY", KeyEvent.VK_E},
        {"IDS_USE_BROWSE_3DOT", "Parcourir..."},
        {"IDK_USE_BROWSE_KEY", KeyEvent.VK_B},
        {"IDS_TEMPLATE_PATH", "     Aucun"},
        {"IDK_TEMPLATE_PATH_KEY", 35 },
        {"IDS_CHARTS_FILE_FILTER", "Modèle de graphique (*.sgt)"},
        {"IDS_CHARTS_EXT", "sgt"},

        {"IDS_CHART_ASPECT_RATIO_PANEL", "Rapport d'aspect graphique :"},
        {"IDK_CHART_ASPECT_RATIO_PANEL_KEY", KeyEvent.VK_H},
        {"ERR_ASPECT_RATIO_MSG", "Veuillez entrer un nombre compris entre 0,1 et 10."},
        {"ERR_ASPECT_RATIO_NUMBERFORMAT_MSG", "Veuillez entrer un nombre."},

        {"IDS_CURRENT_SETTINGS_PANEL", "Paramètres actuels"},
        {"IDS_CS_FONT_PANEL", "Police :"},
        {"IDK_CS_FONT_PANEL_KEY", KeyEvent.VK_F},
        {"IDS_FRAME_PANEL", "Cadre"},
        {"IDS_STYLE_CYCLE_PREF_PANEL", "Préférence de cycle de style :"},
        {"IDK_STYLE_CYCLE_PREF_PANEL_KEY", KeyEvent.VK_T},
        {"IDS_GRID_LINES_PANEL", "Quadrillage"},
        {"IDS_OUTER", "Extérieur"},
        {"IDK_OUTER_KEY", KeyEvent.VK_O},
        {"IDS_INNER", "Intérieur"},
        {"IDK_INNER_KEY", KeyEvent.VK_I},
        {"IDS_SCALE_AXIS", "Axe d'échelle"},
        {"IDK_SCALE_AXIS_KEY", KeyEvent.VK_S},
        {"IDS_CATEG_AXIS", "Axe de catégories"},
        {"IDK_CATEG_AXIS_KEY", KeyEvent.VK_C},

        {"IDS_CYCLE_COLORS", "Passer en revue les couleurs uniquement"},
        {"IDS_CYCLE_PATTERNS", "Passer en revue les motifs uniquement"},

        {"IDS_STYLE_CYCLES_PANEL", "Cycles de style"},
        {"IDS_COLORS", "Couleurs..."},
        {"IDK_COLORS_KEY", KeyEvent.VK_R},
        {"IDS_LINES", "Courbes..."},
        {"IDK_LINES_KEY", KeyEvent.VK_N},
        {"IDS_MARKERS", "Marques..."},
        {"IDK_MARKERS_KEY", KeyEvent.VK_M},
        {"IDS_FILLS", "Remplissages..."},
        {"IDK_FILLS_KEY", KeyEvent.VK_L},

        {"IDS_CHARTS_COLORS_TITLE", "Données Couleurs des éléments"},
        {"IDS_CHARTS_LINES_TITLE", "Courbes des éléments de données"},
        {"IDS_CHARTS_MARKERS_TITLE", "Marques des éléments de données"},
        {"IDS_CHARTS_FILLS_TITLE", "Remplissages des éléments de données"},

        {"IDS_CHARTS_STYLES_EDIT", "Styles à modifier"},
        {"IDS_CHARTS_STYLES_SIMPLE", "Graphiques simples"},
        {"IDK_CHARTS_STYLES_SIMPLE_KEY", KeyEvent.VK_M},
        {"IDS_CHARTS_STYLES_GROUP", "Graphiques groupés"},
        {"IDK_CHARTS_STYLES_GROUP_KEY", KeyEvent.VK_G},
        {"IDS_CHARTS_STYLES_INSERT", "Insérer"},
        {"IDK_CHARTS_STYLES_INSERT_KEY", KeyEvent.VK_I},
        {"IDS_CHARTS_STYLES_REMOVE", "Eliminer"},
        {"IDK_CHARTS_STYLES_REMOVE_KEY", KeyEvent.VK_V},
        {"IDS_CHARTS_STYLES_RESET_SEQ", "Réinitialiser la séquence"},
        {"IDK_CHARTS_STYLES_RESET_SEQ_KEY", KeyEvent.VK_S},

        {"IDS_CHARTS_AVAIL_EDIT", "Edition"},
        {"IDK_CHARTS_AVAIL_EDIT_KEY", KeyEvent.VK_D},

        {"IDS_CHARTS_AVAIL_RESET", "Réinitialiser"},
        {"IDK_CHARTS_AVAIL_RESET_KEY", KeyEvent.VK_E},
        {"IDS_CHARTS_AVAILABLE_COLORS", "Couleurs disponibles :"},
        {"IDK_CHARTS_AVAILABLE_COLORS_KEY", KeyEvent.VK_A},

        {"IDS_CHARTS_AVAILABLE_LINES", "Lignes disponibles :"},
        {"IDS_CHARTS_AVAILABLE_MARKERS", "Marques disponibles :"},
        {"IDS_CHARTS_AVAILABLE_FILLS", "Remplissages disponibles :"},
        {"IDS_CHARTS_TWO_ITEMS_WARNING", "Le nombre minimum d'éléments dans la séquence est de deux"},

        {"IDS_CHARTS_ALL_DATA", "Tous les éléments de données"},
        {"IDS_CHARTS_CAT", "Catégorie "},

        {"ERR_CHARTS_RESET_DEFAULT_WARN", "Voulez-vous réinitialiser la séquence par défaut ?"},


        // Navigation tree icons
        {"IDS_NAV_TREE_LOG_OPEN32_IMAGE", "NavTreeLogOpen32.png"},
        {"IDS_NAV_TREE_LOG_CLOSED32_IMAGE", "NavTreeLogClosed32.png"},
        {"IDS_NAV_TREE_WARNING_OPEN32_IMAGE", "NavTreeWarningOpen32.png"},
        {"IDS_NAV_TREE_WARNING_CLOSED32_IMAGE", "NavTreeWarningClosed32.png"},
        {"IDS_NAV_TREE_NOTES_OPEN32_IMAGE", "NavTreeNotesOpen32.png"},
        {"IDS_NAV_TREE_NOTES_CLOSED32_IMAGE", "NavTreeNotesClosed32.png"},
        {"IDS_NAV_TREE_TITLE_OPEN32_IMAGE", "NavTreeTitleOpen32.png"},
        {"IDS_NAV_TREE_TITLE_CLOSED32_IMAGE", "NavTreeTitleClosed32.png"},
        {"IDS_NAV_TREE_PAGE_TITLE_OPEN32_IMAGE", "NavTreePageTitleOpen32.png"},
        {"IDS_NAV_TREE_PAGE_TITLE_CLOSED32_IMAGE", "NavTreePageTitleClosed32.png"},
        {"IDS_NAV_TREE_TABLE_OPEN32_IMAGE", "NavTreeTableOpen32.png"},
        {"IDS_NAV_TREE_TABLE_CLOSED32_IMAGE", "NavTreeTableClosed32.png"},
        {"IDS_NAV_TREE_CHART_OPEN32_IMAGE", "NavTreeChartOpen32.png"},
        {"IDS_NAV_TREE_CHART_CLOSED32_IMAGE", "NavTreeChartClosed32.png"},
        {"IDS_NAV_TREE_TEXT_OPEN32_IMAGE", "NavTreeTextOpen32.png"},
        {"IDS_NAV_TREE_TEXT_CLOSED32_IMAGE", "NavTreeTextClosed32.png"},
        {"IDS_NAV_TREE_GRAPH_OPEN32_IMAGE", "NavTreeGraphOpen.png"},
        {"IDS_NAV_TREE_GRAPH_CLOSED32_IMAGE", "NavTreeGraphClosed.png"},
        {"IDS_NAV_TREE_TREE_MODEL_OPEN32_IMAGE", "NavTreeTreeModelOpen32.png"},
        {"IDS_NAV_TREE_TREE_MODEL_CLOSED32_IMAGE", "NavTreeTreeModelClosed32.png"},
        {"IDS_NAV_TREE_MODELVIEWER_OPEN32_IMAGE", "NavTreeModelViewerOpen32.png"},
        {"IDS_NAV_TREE_MODELVIEWER_CLOSED32_IMAGE", "NavTreeModelViewerClosed32.png"},
        {"IDS_NAV_TREE_UNKNOWN_OPEN32_IMAGE", "NavTreeUnknownOpen32.png"},
        {"IDS_NAV_TREE_UNKNOWN_CLOSED32_IMAGE", "NavTreeUnknownClosed32.png"},
        {"IDS_BOLD_IMAGE","Bold.png"},
        {"IDS_ITALIC_IMAGE","Italic.png"},
        {"IDS_UNDERLINE_IMAGE","Underline.png"},


        {"IDS_VIEWER_INITIAL_OUTPUT_STATE_PANEL_TITLE", "Etat initial sortie"},

        {"IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE", "Sortie texte"},
        {"IDK_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE_KEY", KeyEvent.VK_O},

        {"IDS_VIEWER_OUTPUT_DISPLAY_PANEL_TITLE", "Affichage de la sortie"},
        {"IDS_VIEWER_METHOD_LABEL", "Méthode d'affichage :"},
        {"IDS_VIEWER_MODELVIEWER_RADIO", "Visualiseur de modèle"},
        {"IDK_VIEWER_MODELVIEWER_RADIO_KEY", KeyEvent.VK_V},
        {"IDS_VIEWER_STAT_RADIO", "Tableaux croisés dynamiques et graphiques"},
        {"IDK_VIEWER_STAT_RADIO_KEY", KeyEvent.VK_P},
        {"IDS_VIEWER_INFO_KEY", "\u0016La méthode d'affichage de la sortie s'applique aux éléments suivants :\n Modèles mixtes linéaires généralisés\n Tests non paramétriques"},

        {"IDS_VIEWER_ACCESSIBILITY_PANEL_TITLE", "Accessibilité avec lecteur d'écran"},
        {"IDS_VIEWER_ACCESSIBILITY_VERBOSITY_ON_RADIO", "Lire tous les libellés de ligne et de colonne pour chaque cellule de tableau croisé dynamique"},
        {"IDK_VIEWER_ACCESSIBILITY_VERBOSITY_ON_RADIO_KEY", KeyEvent.VK_R},
        {"IDS_VIEWER_ACCESSIBILITY_VERBOSITY_OFF_RADIO", "Lire uniquement les libellés de ligne et de colonne qui changent quand vous changez de cellule"},
        {"IDK_VIEWER_ACCESSIBILITY_VERBOSITY_OFF_RADIO_KEY", KeyEvent.VK_O},


        {"IDS_VIEWER_ITEM_NAMES_WIN_OS", new String[] {"Log", "Avertissements", "Remarques", "Titre", "Titre de la page", "Tableau croisé dynamique", "Graphique", "Sortie texte", "Modèle d'arbre", "Visualiseur de modèle", "Type d'objet inconnu"}},
        {"IDS_VIEWER_ITEM_NAMES_OTHER_OS", new String[] {"Log", "Avertissements", "Remarques", "Titre", "Titre de la page", "Tableau croisé dynamique", "Graphique", "Sortie texte", "Modèle d'arbre", "Visualiseur de modèle", "Type d'objet inconnu"}},
        {"IDS_VIEWER_ITEM_LABEL", "Elément :"},
        {"IDK_VIEWER_ITEM_LABEL_KEY", KeyEvent.VK_T},
        {"IDS_VIEWER_FONT_LABEL", "Police :"},
        {"IDK_VIEWER_FONT_LABEL_KEY", KeyEvent.VK_F},
        {"IDK_VIEWER_PAGE_TITLE_FONT_LABEL_KEY", KeyEvent.VK_O},
        {"IDK_VIEWER_TEXT_OUTPUT_FONT_LABEL_KEY", KeyEvent.VK_N},
        {"IDS_VIEWER_SIZE_LABEL", "Taille :"},
        {"IDK_VIEWER_SIZE_LABEL_KEY", KeyEvent.VK_I},
        {"IDK_VIEWER_PAGE_TITLE_SIZE_LABEL_KEY", KeyEvent.VK_Z},
        {"IDK_VIEWER_TEXT_OUTPUT_SIZE_LABEL_KEY", KeyEvent.VK_E},

        {"IDS_VIEWER_CONTENTS_LABEL", "Contenu d'origine :"},
        {"IDS_VIEWER_ITEM_ICON_LABEL", "Icône d'élément :"},
        {"IDK_VIEWER_ITEM_ICON_LABEL_KEY", KeyEvent.VK_M},
        {"IDS_VIEWER_SHOWN_RADIO", "Affiché"},
        {"IDK_VIEWER_SHOWN_RADIO_KEY", KeyEvent.VK_S},
        {"IDS_VIEWER_HIDDEN_RADIO", "Non affiché"},
        {"IDK_VIEWER_HIDDEN_RADIO_KEY", KeyEvent.VK_H},

        {"IDS_VIEWER_JUSTIFICATION_LABEL", "Justification :"},
        {"IDS_VIEWER_ALIGN_LEFT_RADIO", "Aligner à gauche"},
        {"IDK_VIEWER_ALIGN_LEFT_RADIO_KEY", KeyEvent.VK_G},
        {"IDS_VIEWER_ALIGN_CENTER_RADIO", "Centre"},
        {"IDK_VIEWER_ALIGN_CENTER_RADIO_KEY", KeyEvent.VK_C},
        {"IDS_VIEWER_ALIGN_RIGHT_RADIO", "Aligner à droite"},
        {"IDK_VIEWER_ALIGN_RIGHT_RADIO_KEY", KeyEvent.VK_R},
        {"IDS_VIEWER_DISPLAY_CMD_CHECK_BOX", "Afficher commandes dans le journal"},
        {"IDK_VIEWER_DISPLAY_CMD_CHECK_BOX_KEY", KeyEvent.VK_D},

        {"IDS_VIEWER_FONT_TYPES_TITLE", "Titre"},
        {"IDS_VIEWER_FONT_TYPES_PAGE_TITLE", "Titre de la page"},

        {"IDS_VIEWER_WIDTH_LABEL", "Largeur :"},
        {"IDK_VIEWER_WIDTH_LABEL_KEY", KeyEvent.VK_W},
        {"IDS_VIEWER_LENGTH_LABEL", "Longueur :"},
        {"IDK_VIEWER_LENGTH_LABEL_KEY", KeyEvent.VK_L},
        {"IDS_VIEWER_STD_WIDTH_RADIO", "Standard (80 caractères)"},
        {"IDK_VIEWER_STD_WIDTH_RADIO_KEY", 35},
        {"IDS_VIEWER_WIDE_WIDTH_RADIO", "Large (132 caractères)"},
        {"IDK_VIEWER_WIDE_WIDTH_RADIO_KEY", 35},
        {"IDS_VIEWER_CUSTOM_WIDTH_RADIO", "Personnalisé :"},
        {"IDK_VIEWER_CUSTOM_WIDTH_RADIO_KEY", 35},
        {"IDS_VIEWER_STD_LENGTH_RADIO", "Standard (59 lignes)"},
        {"IDK_VIEWER_STD_LENGTH_RADIO_KEY", 35},
        {"IDS_VIEWER_INFINITE_LENGTH_RADIO", "Illimité"},
        {"IDK_VIEWER_INFINITE_LENGTH_RADIO_KEY", 35},
        {"IDS_VIEWER_CUSTOM_LENGTH_RADIO", "Personnalisé :"},
        {"IDK_VIEWER_CUSTOM_LENGTH_RADIO_KEY", 35},

        {"IDS_VIEWER_COLOR_CHOOSER_TITLE", "Couleur"},
        {"IDS_VIEWER_COLOR_CHOOSER_OTHER_BUTTON", "Autre"},

        {"IDS_VIEWER_PAGE_SETUP_PANEL_TITLE", "Mise en page par défaut"},
        {"IDS_VIEWER_PAGE_SETUP_ORIENTATION_PANEL_TITLE", "Orientation"},
        {"IDS_VIEWER_PAGE_ORIENTATION_PORTRAIT_RADIO", "Portrait"},
        {"IDK_VIEWER_PAGE_ORIENTATION_PORTRAIT_RADIO_KEY", KeyEvent.VK_P},
        {"IDS_VIEWER_PAGE_ORIENTATION_LANDSCAPE_RADIO", "Paysage"},
        {"IDK_VIEWER_PAGE_ORIENTATION_LANDSCAPE_RADIO_KEY", KeyEvent.VK_N},
        {"IDS_VIEWER_PAGE_SETUP_MARGINS_PANEL_TITLE", "Marges "},
        {"IDS_VIEWER_PAGE_MARGIN_LEFT_LABEL", "Gauche :"},
        {"IDK_VIEWER_PAGE_MARGIN_LEFT_LABEL_KEY", KeyEvent.VK_L},
        {"IDS_VIEWER_PAGE_MARGIN_RIGHT_LABEL", "Droite :"},
        {"IDK_VIEWER_PAGE_MARGIN_RIGHT_LABEL_KEY", KeyEvent.VK_H},
        {"IDS_VIEWER_PAGE_MARGIN_TOP_LABEL", "Haut :"},
        {"IDS_VIEWER_PAGE_MARGIN_BOTTOM_LABEL", "Bas :"},
        {"IDK_VIEWER_PAGE_MARGIN_BOTTOM_LABEL_KEY", KeyEvent.VK_B},

        {"ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG", "Entrez un entier compris entre 1 et 99."},
        {"ERR_VIEWER_EMPTY_VALUE_ERROR_MSG", "Veuillez entrer un nombre entier."},
        {"ERR_VIEWER_INVALID_LENGTH_ERROR_MSG", "Entrez un entier compris entre 24 et 9999."},
        {"ERR_VIEWER_INVALID_WIDTH_ERROR_MSG", "Entrez un entier compris entre 79 et 255."},

        {"IDS_PIVOT_ADJUST_WIDTHS_PANEL", "Largeur des colonnes"},
        {"IDS_PIVOT_LABELS_LBLS", "Ajuster pour les libellés uniquement"},
        {"IDK_PIVOT_LABELS_LBLS_KEY", KeyEvent.VK_A },
        {"IDS_PIVOT_LABELS_DATA_LBLS_NOT_LARGE", "Ajuster pour les libellés et les données sauf pour les tableaux de très grande taille"},
        {"IDK_PIVOT_LABELS_DATA_LBLS_NOT_LARGE_KEY", KeyEvent.VK_J },
        {"IDS_PIVOT_LABELS_DATA_LBLS", "Ajuster pour les libellés et les données pour tous les tableaux"},
        {"IDK_PIVOT_LABELS_DATA_LBLS_KEY", KeyEvent.VK_U },
        {"IDS_PIVOT_TABLELOOK_FILE_FILTER", "Modèle de tableau (*.stt)"},
        {"IDS_PIVOT_TABLES_OPEN_FILE_TITLE", "Ouvrir"},
        {"IDS_TABLELOOK_FILES",".stt"},
        {"IDS_PIVOT_DEFAULT_EDITING_MODE_PANEL", "Mode de modification par défaut :"},
        {"IDK_PIVOT_DEFAULT_EDITING_MODE_PANEL_KEY", KeyEvent.VK_M },
        {"IDS_PIVOT_EDITING_MODE_COMBO_ITEMS", new String[] {"Modifier tous les tableaux dans le visualiseur", "Modifier tous les tableaux sauf les très grands tableaux dans le visualiseur", "Ouvrir tous les tableaux dans une fenêtre distincte"}},
        {"IDS_PIVOT_WTABLES_LBL", "Copie de tableaux larges dans le Presse-papiers au format texte enrichi :"},
        {"IDK_PIVOT_WTABLES_LBL_KEY", KeyEvent.VK_W },
        {"IDS_PIVOT_WTABLES_COMBO_ITEMS", new String[] {"Ne pas ajuster la largeur", "Réduire la largeur pour l'ajuster", "Retour à la ligne automatique dans le tableau"}},

        {"IDS_PIVOT_TABLES_RENDER_PANEL", "Rendu des tableaux"},
        {"IDS_PIVOT_LEGACY_RENDER", "Restituer sous forme de tables de version antérieure"},
        {"IDK_PIVOT_LEGACY_RENDER_KEY", KeyEvent.VK_E },
        {"IDS_PIVOT_SAMPLE_PANEL", "Echantillon"},
        {"IDS_PIVOT_TABLE_LOOK_PANEL", "Modèle de tableaux"},
        {"IDK_PIVOT_TABLE_LOOK_PANEL_KEY", KeyEvent.VK_T },
        {"IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT", "<Système par défaut>"},
        {"IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE", "Aucun"},
        {"IDS_PIVOT_TABLE_LOOK_BROWSE", "Parcourir..."},
        {"IDK_PIVOT_TABLE_LOOK_BROWSE_KEY", KeyEvent.VK_B },
        {"IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY", "Définir le répertoire des modèles de tableau"},
        {"IDK_PIVOT_TABLE_LOOK_SET_DIRECTORY_KEY", KeyEvent.VK_S },

        {"IDS_PIVOT_TABLE_TABLE_COMMENT", "Commentaire du tableau"},
        {"IDS_PIVOT_TABLE_INCLUDE_COMMENT", "Inclure un commentaire dans tous les tableaux"},
        {"IDK_PIVOT_TABLE_INCLUDE_COMMENT_KEY", KeyEvent.VK_C },
        {"IDS_PIVOT_TABLE_COMMENT_TEXT", "Texte du commentaire"},
        {"IDK_PIVOT_TABLE_COMMENT_TEXT_KEY", KeyEvent.VK_O },
        {"IDS_PIVOT_TABLE_TITLE", "Titre"},
        {"IDK_PIVOT_TABLE_TITLE_KEY", KeyEvent.VK_L },
        {"IDS_PIVOT_TABLE_PROCEDURE", "Procédure"},
        {"IDK_PIVOT_TABLE_PROCEDURE_KEY", KeyEvent.VK_P },
        {"IDS_PIVOT_TABLE_DATE", "Date"},
        {"IDS_PIVOT_TABLE_DATE_KEY", KeyEvent.VK_D },
        {"IDS_PIVOT_TABLE_DATASET", "Jeu de données"},
        {"IDS_PIVOT_TABLE_DATASET_KEY", KeyEvent.VK_E },
        {"IDS_PIVOT_TABLE_DATE_CREATED", "Date de création"},

        {"IDS_PIVOT_TABLE_TITLE_UI", "&[Titre actuel]"},
        {"IDS_PIVOT_TABLE_PROCEDURE_UI", "&[Procédure actuelle]"},
        {"IDS_PIVOT_TABLE_DATE_UI", "&[Date actuelle]"},
        {"IDS_PIVOT_TABLE_DATASET_UI", "&[Jeu de données actuel]"},
        {"IDS_PASTE_VARIABLES_TITLE", "Coller les variables"},
        {"IDS_PASTE_VARIABLES_NO_OF_VARIABLES", "Nombre de nouvelles variables :"},
        {"IDK_PASTE_VARIABLES_NO_OF_VARIABLES_KEY", KeyEvent.VK_N},
        {"IDS_PASTE_VARIABLES_VARIABLE_NAME", "Nouveaux noms de variable :"},
        {"IDK_PASTE_VARIABLES_VARIABLE_NAME_KEY", KeyEvent.VK_V},
        {"IDS_PST_SPECIAL_TITLE", "Collage spécial"},
        {"IDS_PST_SPECIAL_PASTE_AS", "Coller comme"},
        {"IDK_PST_SPECIAL_PASTE_AS_KEY", KeyEvent.VK_A},
        {"IDS_PST_SPECIAL_RESULT_TITLE", "Résultat"},

        {"IDS_PST_SPECIAL_INSERT_NATIVE", "Insère le contenu du Presse-papiers dans votre document en tant qu'objet du visualiseur de SPSS Statistics"},
        {"IDS_PST_SPECIAL_INSERT_HTML", "Insère le contenu du Presse-papiers dans votre document en tant que langage HTML"},
        {"IDS_PST_SPECIAL_INSERT_TEXT", "Insère le contenu du Presse-papiers dans votre document en tant que texte"},
        {"IDS_PST_SPECIAL_INSERT_IMAGE", "Insère le contenu du Presse-papiers dans votre document en tant qu'image"},
        {"IDS_PST_SPECIAL_INSERT_NATIVE_IMG", "SPSSOutput.png"},
        {"IDS_PST_SPECIAL_INSERT_HTML_IMG", "HTML.png"},
        {"IDS_PST_SPECIAL_INSERT_TEXT_IMG", "Text.png"},
        {"IDS_PST_SPECIAL_INSERT_IMAGE_IMG", "Image.png"},
        {"IDS_PST_SPECIAL_INSERT_RTF_IMG", "RTF.png"},
        {"IDS_PST_SPECIAL_INSERT_RTF", "Insère le contenu du presse-papier dans votre document au format RTF"},


        //copy special
        {"IDS_COPY_SPECIAL_TITLE", "Copier spécial..."},
        {"IDS_COPY_PROMPT", "Formats à copier :"},
        {"IDK_COPY_PROMPT_KEY", KeyEvent.VK_F},

        {"IDS_PLAIN_TEXT", "Texte normal"},
        {"IDS_RICH_TEXT", "Rich Text (RTF)"},
        {"IDS_IMAGE", "Image (JPG, PNG)"},
        {"IDS_METAFILE", "Métafichier (WMF, EMF)"},
        {"IDS_BIFF", "Feuille de calcul Excel (BIFF)"},
        {"IDS_MAKE_DEFAULT", "Enregistrer par défaut"},
        {"IDK_MAKE_DEFAULT_KEY", KeyEvent.VK_S},

        // Font images
        {"IDS_BOLD_IMAGE","Bold.png"},
        {"IDS_ITALIC_IMAGE","Italic.png"},
        {"IDS_UNDERLINE_IMAGE","Underline.png"},


        // Multiple Imputations
        {"IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE", "Marquage des données imputées"},
        {"IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE", "Sortie de l'analyse"},
        {"IDS_MI_COLOR_CHOOSER_LABEL", "Couleur d'arrière-plan des cellules :"},
        {"IDK_MI_COLOR_CHOOSER_LABEL_KEY", KeyEvent.VK_C},

        {"IDS_MI_FONT_LABEL", "Police :"},
        {"IDK_MI_FONT_LABEL_KEY", KeyEvent.VK_F},

        {"IDS_MI_RESULTS_BOTH_RADIO", "Résultats pour les données observées et imputées"},
        {"IDK_MI_RESULTS_BOTH_RADIO_KEY", KeyEvent.VK_B},
        {"IDS_MI_RESULTS_OBSERVED_RADIO", "Résultats pour les données observées uniquement"},
        {"IDK_MI_RESULTS_OBSERVED_RADIO_KEY", KeyEvent.VK_O},
        {"IDS_MI_RESULTS_IMPUTED_RADIO", "Résultats pour les données imputées uniquement"},
        {"IDK_MI_RESULTS_IMPUTED_RADIO_KEY", KeyEvent.VK_M},

        {"IDS_MI_POOLED_RESULTS_CHECK_BOX", "Résultats regroupés en pool"},
        {"IDK_MI_POOLED_RESULTS_CHECK_BOX_KEY", KeyEvent.VK_P},
        {"IDS_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX", "Statistiques de diagnostic"},
        {"IDK_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX_KEY", KeyEvent.VK_D},

        // PES/Pre dlg
        {"IDS_GROUP_PES", "Référentiel"},
        {"IDS_SHOW_PES_ON_OPEN", "Afficher l'option de récupération à l'ouverture des fichiers"},
        {"IDK_SHOW_PES_ON_OPEN_KEY", KeyEvent.VK_S},

        // Edit Menu
        {"IDS_CUT", "Couper"},
        {"IDS_CUT_KEY", KeyEvent.VK_T},
        {"IDS_COPY", "Copier"},
        {"IDS_COPY_KEY", KeyEvent.VK_C},
        {"IDS_PASTE", "Coller"},
        {"IDS_PASTE_KEY", KeyEvent.VK_P},
        {"IDS_DELETE", "Suppr"},
        {"IDS_DELETE_KEY", KeyEvent.VK_D},

        // Find
        {"IDS_EDIT_FIND", "Chercher"},
        {"IDS_EDIT_REPLACE", "Remplacer"},
        {"IDS_EDIT_RANGE", "Plage"},
        {"IDS_FIND_FOOTNOTE_MARKERS", "Marqueurs de note de bas de page dans les tables uniquement"},
        {"IDK_FIND_FOOTNOTE_MARKERS_KEY", KeyEvent.VK_T},
        {"IDS_FIND_VALUES", "Rechercher les valeurs :"},
        {"IDK_FIND_VALUES_KEY", KeyEvent.VK_N},
        {"IDS_VALUE_ONE", "Valeur une :"},
        {"IDK_VALUE_ONE_KEY", KeyEvent.VK_V},
        {"IDS_VALUE_TWO", "Valeur deux :"},
        {"IDK_VALUE_TWO_KEY", KeyEvent.VK_U},
        {"IDK_FIND_VALUES_COMBO", new String [] {"Entre", "Supérieur ou égal à", "Inférieur ou égal à"}},
        {"ERR_RANGE_NOT_FOUND_MSG", "La valeur de recherche %s n'a pas été trouvée."},
        {"IDS_RANGE_MSG", new String [] {"entre", "et"}},
        {"IDS_PERCENT", "Pourcentage"},
        {"IDS_UPPER", "Supérieur"},
        {"IDS_LOWER", "Inférieur"},

        // Cluster
        {"IDS_CLUSTER_ON", "Cluster sur :"},
        {"IDS_CLUSTER_ITERATION", "Itération"},
        {"IDS_CLUSTER_CLUSTER_NUMBER", "Nombre de clusters"},
        {"IDS_CLUSTER_CATEGORY", "Catégorie"},
        {"IDS_CLUSTER_TARGET", "Cible"},

        // Chart Options
        {"IDS_CHART_OPTIONS", "Options de graphique"},
        {"IDS_INFINITY", "Infini"},
        {"IDS_MEAN", "Moyenne"},
        {"IDS_MEDIAN", "Médiane"},
        {"IDS_SIGMAS", "Sigmas\u00a0:"},
        {"IDS_PERCENTILES", "Percentiles"},
        {"IDS_CUSTOM_POSITIONS", "Positions personnalisées"},
        {"IDS_CURVE", "Courbe"},
        {"IDS_HISTOGRAM", "Histogramme"},
        {"IDS_BOTTOM", "Bas :"},
        {"IDS_TOP", "Haut :"},
        {"IDS_VIEW", "Affichage"},
        {"IDS_SLIDER_POSITIONS", "Positions du curseur"},
        {"IDS_REFERENCE_LINES", "Lignes de référence"},
        {"IDS_CONTINUE", "Poursuivre"},

        {"IDS_MEAN", "Moyenne"},
        {"IDS_MEDIAN", "Médiane"},
        {"IDS_SIGMA", "Sigma"},

        {"IDS_LOEWER_TEXT_WARNING", "La valeur indiquée dans la zone de texte Inférieure doit être plus petite que celle indiquée dans la zone de texte Supérieure."},
        {"IDS_UPPER_TEXT_WARNING", "La valeur indiquée dans la zone de texte Supérieure doit être plus petite que celle indiquée dans la zone de texte Inférieure."},
        {"IDS_BOTTOM_PERCENT_WARNING", "La valeur doit être inférieure à 50."},
        {"IDS_NUMBER_WARNING", "La valeur doit être numérique."},

        {"IDS_ORDER",     "Ordre"},
        {"IDS_ASCENDING", "Croissant"},
        {"IDS_DESCENDING","Décroissant"}




    };

    /* (non-Javadoc)
     * @see java.util.ResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, so every bundle instance and every caller shares one
        // table. Changing a row through the returned reference would alter what later lookups
        // return. Each row is a key/value pair. The index placeholders such as {0} and {1} and the
        // printf-style %s and %d must keep their form when the wording changes, so that the
        // caller's arguments still land in place. Several values are technical literals rather
        // than prose and must be kept exactly: "java.io.tmpdir" is the standard JVM
        // temporary-directory property name. The extensions ".jnl", ".wav" and ".stt" carry a
        // leading dot, while "sgt" does not. The array values are positional: both viewer
        // item-name arrays list the same eleven names in the same order. The two pivot combo
        // arrays have three items each, the find-values combo has three, and the range message has
        // two. Reordering or resizing any of them shifts what each index shows.
        return contents;
    }

}
