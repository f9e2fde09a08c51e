/*
 * Provides a fixed table of key/value pairs that the standard ResourceBundle lookup serves for the
 * Options dialog and related dialogs in French. Values come in four kinds: French display strings,
 * Integer values under the IDK_ keys, bare image file names, and String arrays for lists of
 * choices. The static contents array is built once when the class initialises. After that, nothing
 * in the class changes it; getContents hands it to ListResourceBundle, which builds its own key
 * map from it on the first lookup. Two static helpers return the folder path the image file names
 * are relative to and this class's fully qualified name.
 */
package com.qualara.java_client.ui.dialogs.base.edit.res;

import java.util.ListResourceBundle;

/**
 * Bundled string resources for the Options (Edit) dialog
 * French version.
 */
public class EditResBundle_fr extends ListResourceBundle {
    /**
     * Returns the constant folder path, which ends with a slash. Appending one of the table's
     * image file names therefore gives a full slash-separated path; for example, IMAGES_DIR plus
     * "Bold.png" gives ".../edit/res/images/Bold.png". Because the method is static, it needs no
     * bundle instance and gives the same answer for every locale.
     */
    static public String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Returns the fully qualified binary name of this class, _fr suffix included, as a literal
     * string. The literal is not derived from the class, so renaming or moving the class without
     * editing it leaves a name that no longer resolves to this bundle.
     */
    static public String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle_fr";
    }

    /**
     * A static final String set from a literal is a compile-time constant, so getImageFolder can
     * read it even though it is declared below that method. The path uses forward slashes and has
     * no leading slash, the form used to name resources on the classpath.
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/edit/res/images/";
    /**
     * Each row is a two-element pair of key and value, and ListResourceBundle throws
     * NullPointerException on a null key or value when it loads the table. When a key appears more
     * than once, the later pair replaces the earlier one in the lookup map. Integer and String[]
     * values must be read with getObject or getStringArray, because getString casts to String and
     * would throw ClassCastException for them. Some texts carry placeholders that must survive
     * translation: {0} in the MessageFormat style, and %s or %d in the String.format style.
     * Extensions and java.io.tmpdir stay untranslated; ".jnl" and ".wav" include the dot, while
     * "sgt" does not.
     */
    static private final Object[][] contents = {
            {"IDS_TITLE", "Options"},
            {"IDS_TAB_GENERAL", "Général"},
            {"IDS_TAB_VIEWER", "Résultats"},
            {"IDS_TAB_DATA", "Données"},
            {"IDS_TAB_CURRENCY", "Devise"},
            {"IDS_TAB_OUTPUT_LABELS", "Etiquettes de résultats"},
            {"IDS_TAB_CHARTS", "Diagrammes"},
            {"IDS_TAB_PIVOT_TABLES", "Tableaux pivotants"},
            {"IDS_TAB_FILE_LOCATIONS", "Emplacements des fichiers"},
            {"IDS_TAB_SCRIPTS", "Scripts"},
            {"IDS_TAB_SYNTAX", "Editeur de syntaxe"},
            {"IDS_TAB_MULTIPLE_IMPUTATIONS", "Imputations multiples"},
            {"ERR_VARIBLE_LIST_CHANGED", "Tout changement d'option dans le groupe Liste de variables entraîne la " +
                    "restauration des paramètres par défaut de la boîte de dialogue et la fermeture des boîtes de " +
                    "dialogue ouvertes."},
            {"ERR_COUNTER_CHANGED", "Les modifications apportées aux derniers fichiers utilisés ne prendront effet " +
                    "qu'à la prochaine session."},
            {"ERR_CREATE_NEW_DIR", "Voulez-vous créer un répertoire ?"},
            {"ERR_DIR_INVALID_FOLDER", "Dossier non valide spécifié pour {0}."},
            {"ERR_DIR_NOT_EXISTS", "Ce répertoire n'existe pas."},
            {"ERR_ACCESS_DENIED", "Accès refusé."},
            {"ERR_UI_LANG_CHANGED", "Tout changement de langue dans l'interface utilisateur entraîne la restauration " +
                    "des paramètres par défaut de la boîte de dialogue et la fermeture des boîtes de dialogue " +
                    "ouvertes."},
            {"ERR_HELP_FILE_MSG", "L'Aide n'a pas été installée pour la langue d'interface sélectionnée. Sous " +
                    "Windows, vous pouvez modifier votre installation pour ajouter l'aide dans cette langue. " +
                    "Sous Mac et Linux, vous devez désinstaller et réinstaller le programme pour ajouter l'Aide dans " +
                    "d'autres langues. "},
            {"ERR_STUDENT_HELP_FILE_MSG", "L'aide n'est pas disponible pour la langue d'interface sélectionnée. " +
                    "L'aide de la version Student n'est disponible qu'en anglais."},
            {"INFO_ROLES_MSG", "Pour économiser du temps, certaines boîtes de dialogue autorisent l'utilisation de " +
                    "rôles de champs prédéfinis pour affecter automatiquement des (champs de) variables aux listes " +
                    "dans les boîtes de dialogue."},

            /* Variable list panel */
            {"IDS_VAR_LISTS", "Listes de variables"},
            {"IDS_DISPLAY_LBLS", "Afficher les étiquettes"},
            {"IDK_DISPLAY_LBLS_KEY", Integer.valueOf(66)},
            {"IDS_DISPLAY_NAMES", "Afficher les noms"},
            {"IDK_DISPLAY_NAMES_KEY", Integer.valueOf(78)},
            {"IDS_ALPHA", "Alphabétique"},
            {"IDK_ALPHA_KEY", Integer.valueOf(72)},
            {"IDS_MEASUREMENT_LEVEL", "Le niveau de mesure"},
            {"IDK_MEASUREMENT_LEVEL_KEY", Integer.valueOf(84)},
            {"IDS_FILE", "Fichier"},
            {"IDK_FILE_KEY", Integer.valueOf(70)},
            {"IDS_ROLES", "Rôles"},
            {"IDS_USE_ROLES", "Utiliser des rôles prédéfinis"},
            {"IDK_USE_ROLES_KEY", Integer.valueOf(80)},
            {"IDS_DONT_USE_ROLES", "Utiliser des affectations personnalisées"},

            /* Journal options panel */
            {"IDS_JRNL_FILE_FILTER", "Journal (*.jnl)"},
            {"IDS_SESS_JRNL", "Journal de session"},
            {"IDS_RECORD_SYNTAX", "Enregistrer la syntaxe dans le journal"},
            {"IDK_RECORD_SYNTAX_KEY", Integer.valueOf(89)},
            {"IDS_APPEND", "Ajouter"},
            {"IDK_APPEND_KEY", Integer.valueOf(80)},
            {"IDS_OVERWRITE", "Remplacer"},
            {"IDK_OVERWRITE_KEY", Integer.valueOf(84)},
            {"IDS_TEMPDIR", "java.io.tmpdir"},
            {"IDS_SPSS_JRNL", "statistics.jnl"},
            {"IDS_SESS_BROWSE", "Parcourir..."},
            {"IDK_SESS_BROWSE_KEY", Integer.valueOf(80)},
            {"IDS_JNL", ".jnl"},
            {"IDS_SAVE_AS_BUTTON", "Enregistrer"},
            {"IDK_SAVE_AS_BUTTON_KEY", Integer.valueOf(83)},
            {"IDS_SAVE_AS", "Enregistrer sous"},
            {"ERR_ENTER_DIRECTORY", "Saisissez un nom de répertoire valide."},

            /* Locations panel */
            {"IDS_STARTUP_FOLDERS", "Dossiers de démarrage pour les boîtes de dialogue Ouvrir et Enregistrer"},
            {"IDS_SPECIFIED_FOLDER", "Dossier spécifié"},
            {"IDK_SPECIFIED_FOLDER_KEY", Integer.valueOf(83)},
            {"IDS_LAST_FOLDER", "Dernier dossier utilisé"},
            {"IDK_LAST_FOLDER_KEY", Integer.valueOf(76)},
            {"IDS_DATA_FILES", "Fichiers de données :"},
            {"IDK_DATA_FILES_KEY", Integer.valueOf(68)},
            {"IDS_OTHER_FILES", "Autres fichiers :"},
            {"IDK_OTHER_FILES_KEY", Integer.valueOf(79)},
            {"IDS_DATA_BROWSE", "Parcourir..."},
            {"IDK_DATA_BROWSE_KEY", Integer.valueOf(66)},
            {"IDS_OTHER_BROWSE", "Parcourir..."},
            {"IDK_OTHER_BROWSE_KEY", Integer.valueOf(82)},
            {"IDS_TEMP_BROWSE", "Parcourir..."},
            {"IDK_TEMP_BROWSE_KEY", Integer.valueOf(69)},
            {"IDS_JOURNAL_FILE", "Fichier journal :"},
            {"IDK_JOURNAL_FILE_KEY", Integer.valueOf(74)},
            {"IDS_DEFAULT_DATA_FOLDER_TITLE", "Dossier de données par défaut"},
            {"IDS_DEFAULT_FOLDER_TITLE", "Dossier par défaut"},
            {"IDS_TEMPORARY_FOLDER_TITLE", "Dossier temporaire"},
            {"IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT", "Définir"},
            {"IDS_CUSTOM_COMP_LOCATIONS", "Emplacements supplémentaires pour composants personnalisés"},
            {"IDS_IN_ADDITION_TO_LBL", "En plus de :"},
            {"IDS_CUSTOM_DLG_SPEC_TITLE", "Dossier de spécifications de boîtes de dialogue personnalisées"},
            {"IDS_EXTENSIONS_CMD_FILES_TITLE", "Dossier de fichiers de commande d'extension"},
            {"IDS_R_PKGS_TITLE", "Dossier de logiciels R"},
            {"IDS_CUSTOM_DLG_SPEC_FOLDER", "Dossier de spécifications de boîtes de dialogue personnalisées."},
            {"IDK_CUSTOM_DLG_SPEC_FOLDER_KEY", Integer.valueOf(67)},
            {"IDS_EXTENSIONS_CMD_FILES_FOLDER", "Dossier des fichiers de commande d'extension :"},
            {"IDK_EXTENSIONS_CMD_FILES_FOLDER_KEY", Integer.valueOf(88)},
            {"IDS_R_PKGS_FOLDER", "Dossier de logiciels R :"},
            {"IDK_R_PKGS_FOLDER_KEY", Integer.valueOf(70)},
            {"IDS_GENERIC_BROWSE", "Parcourir..."},

            /* Output panel */
            {"IDS_OUTPUT", "Résultats"},
            {"IDS_NO_SCI_NTN", "Pas d'affichage scientifique pour les petits nombres dans les tableaux"},
            {"IDK_NO_SCI_NTN_KEY", Integer.valueOf(79)},
            {"IDS_DIGIT_GROUPING", "Appliquer le format de regroupement de chiffres de la langue aux valeurs numériques"},
            {"IDK_DIGIT_GROUPING_KEY", Integer.valueOf(76)},
            {"IDS_VIWER_TYPE", "Type de Viewer au démarrage :"},
            {"IDK_VIWER_TYPE_KEY", Integer.valueOf(86)},
            {"IDS_REGULAR", "Mode normal"},
            {"IDK_REGULAR_KEY", Integer.valueOf(517)},
            {"IDS_DRAFT", "Mode brouillon"},
            {"IDK_DRAFT_KEY", Integer.valueOf(68)},
            {"IDS_MEASURE_SYSTEM", "Unités de mesure :"},
            {"IDK_MEASURE_SYSTEM_KEY", Integer.valueOf(77)},
            {"IDS_MEASURE_POINTS", "Points"},
            {"IDS_MEASURE_INCHES", "Pouces"},
            {"IDS_MEASURE_CENTIMETERS", "Centimètres"},
            {"IDS_LANG", "Langue :"},
            {"IDK_LANG_KEY", Integer.valueOf(71)},

            {"IDS_LANG_ENGLISH", "Anglais"},
            {"IDS_LANG_FRENCH", "Français"},
            {"IDS_LANG_GERMAN", "Allemand"},
            {"IDS_LANG_ITALIAN", "Italien"},
            {"IDS_LANG_JAPANESE", "Japonais"},
            {"IDS_LANG_KOREAN", "Coréen"},
            {"IDS_LANG_POLISH", "Polonais"},
            {"IDS_LANG_PORTUGUESE_BRAZIL", "Portuguais (Brésilien)"},
            {"IDS_LANG_RUSSIAN", "Russe"},
            {"IDS_LANG_SIMPLIFILED_CHINESE", "Chinois (Simplifié)"},
            {"IDS_LANG_SPANISH", "Espagnol"},
            {"IDS_LANG_TRADITIONAL_CHINESE", "Chinois (Traditionnel)"},

            {"IDS_NOTIFICATION", "Notification :"},
            {"IDK_NOTIFICATION_KEY", Integer.valueOf(517)},
            {"IDS_RAISE_VIEW", "Agrandir la fenêtre du Viewer"},
            {"IDK_RAISE_VIEW_KEY", Integer.valueOf(82)},
            {"IDS_SCROLL_OUT", "Faire défiler jusqu'aux nouveaux résultats"},
            {"IDK_SCROLL_OUT_KEY", Integer.valueOf(67)},
            {"IDS_SOUND", "Son :"},
            {"IDK_SOUND_KEY", Integer.valueOf(517)},
            {"IDS_NONE", "Aucun"},
            {"IDK_NONE_KEY", Integer.valueOf(69)},
            {"IDS_SYSTEM_BEEP", "Signal sonore du système"},
            {"IDK_SYSTEM_BEEP_KEY", Integer.valueOf(83)},
            {"IDS_SOUND_SELECTED", "Son"},
            {"IDK_SOUND_SELECTED_KEY", Integer.valueOf(85)},
            {"IDS_SOUND_BROWSE", "Parcourir..."},
            {"IDK_SOUND_BROWSE_KEY", Integer.valueOf(87)},
            {"IDS_SOUND_FILE_FILTER", "Fichiers son (*.wav)"},
            {"IDS_WAV", ".wav"},
            {"IDS_TEMP_DIR", "Dossier temporaire :"},
            {"IDK_TEMP_DIR_KEY", Integer.valueOf(77)},
            {"IDS_CREATE_DIR", "Voulez-vous créer un répertoire ?"},
            {"IDS_DIR_DOESNOTEXIST", "Ce répertoire n'existe pas."},
            {"IDS_ACCESS_DENIED", "Accès refusé."},
            {"IDS_FILE_LIST", "Liste des fichiers récemment utilisés :"},
            {"IDK_FILE_LIST_KEY", Integer.valueOf(73)},
            {"ERR_FILE_LIST", "Veuillez entrer un nombre entier compris entre 0 et 9"},

            /* Data panel */
            {"IDS_SYNTAX_WIN", "Ouvrir la fenêtre de syntaxe au démarrage"},
            {"IDK_SYNTAX_WIN_KEY", Integer.valueOf(89)},
            {"IDS_ONLY_ONE_DATASET", "Ouvrir un seul ensemble de données à la fois"},
            {"IDK_ONLY_ONE_DATASET_KEY", Integer.valueOf(68)},
            {"IDS_LOOK_AND_FEEL", "Aspect :"},
            {"IDK_LOOK_AND_FEEL_KEY", Integer.valueOf(75)},
            {"IDS_LOOK_AND_FEEL_SPSS", "SPSS Standard"},
            {"IDS_LOOK_AND_FEEL_WINDOWS", "Fenêtres"},
            {"IDS_LOOK_AND_FEEL_LINUX", "Linux"},
            {"IDS_LOOK_AND_FEEL_MACINTOSH", "Macintosh"},
            {"IDS_LOOK_AND_FEEL_PLASTIC", "SPSS Classic"},
            {"IDS_CHAR_ENCODING_TITLE", "Encodage des caractères pour les données et la syntaxe"},
            {"IDS_CHAR_ENCODING_LOCALE", "Système d'écriture de la langue"},
            {"IDK_CHAR_ENCODING_LOCALE_KEY", Integer.valueOf(73)},
            {"IDS_CHAR_ENCODING_UNICODE", "Unicode (jeu de caractères universel)"},
            {"IDK_CHAR_ENCODING_UNICODE_KEY", Integer.valueOf(86)},
            {"IDS_CHAR_ENCODING_MSG",
                    "L'encodage des caractères ne peut pas être modifié quand des ensembles de données non vides sont ouverts"},
            {"IDS_SORT_BY", "Trier par :"},

            /* Scripts panel */
            /* General group */
            {"IDS_USER_INTERFACE", "Interface utilisateur"},
            {"IDS_SCRIPTS_DEFAULT_LANGUAGE_LABEL", "Langage de script par défaut :"},
            {"IDK_SCRIPTS_DEFAULT_LANGUAGE_LABEL_KEY", Integer.valueOf(68)},
            {"IDS_SCRIPTS_DEFAULT_LANGUAGE_DESCRIPTION", "Sélectionnez le langage à utiliser lors de la création de scripts."},

            /* Autoscripts group */
            /* Autoscripts --> General Label */
            {"IDS_SCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "Autoscripts"},
            {"IDS_AUTOSCRIPTS_ENABLE_LABEL", "Activer l'autoscript"},
            {"IDK_AUTOSCRIPTS_ENABLE_LABEL_KEY", Integer.valueOf(69)},

            /* Autoscripts --> Base Autoscript Panel */
            {"IDS_AUTOSCRIPTS_GROUP_BASE_LABEL", "Autoscript de référence"},
            {"IDS_AUTOSCRIPTS_FILE_LABEL", "Fichier :"},
            {"IDK_AUTOSCRIPTS_FILE_LABEL_KEY", Integer.valueOf(70)},
            {"IDS_AUTOSCRIPTS_BASE_BROWSE_LABEL", "Parcourir..."},
            {"IDK_AUTOSCRIPTS_BASE_BROWSE_LABEL_KEY", Integer.valueOf(66)},
            {"IDS_AUTOSCRIPTS_LANGUAGE_LABEL", "Langue :"},
            {"IDK_AUTOSCRIPTS_LANGUAGE_LABEL_KEY", Integer.valueOf(76)},
            {"IDS_AUTOSCRIPTS_BASE_DESCRIPTION", "Le script de référence est appliqué à tous les objets avant l'application d'autres autoscripts."},

            /* Autoscripts --> Object specific Autoscripts Panel */
            {"IDS_AUTOSCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "Autoscript pour les objets individuels"},
            {"IDS_AUTOSCRIPTS_COMMAND_ID_LABEL", "Identificateurs de commande :"},
            {"IDK_AUTOSCRIPTS_COMMAND_ID_LABEL_KEY", Integer.valueOf(67)},
            {"IDS_AUTOSCRIPTS_COMMAND_ID_HEADER", "Identificateurs"},
            {"IDS_AUTOSCRIPTS_COMMAND_SCRIPTS_HEADER", "Scripts"},
            {"IDS_AUTOSCRIPTS_OBJECTS_LABEL", "Objets et Scripts :"},
            {"IDK_AUTOSCRIPTS_OBJECTS_LABEL_KEY", Integer.valueOf(79)},
            {"IDS_AUTOSCRIPTS_OBJECTS_HEADER", "Objets"},
            {"IDS_AUTOSCRIPTS_SCRIPT_HEADER", "Script"},
            {"IDS_AUTOSCRIPTS_LANGUAGE_HEADER", "Langage"},
            {"IDS_AUTOSCRIPTS_SCRIPTS_APPLIED_LABEL", "Scripts appliqués :"},
            {"IDS_AUTOSCRIPTS_OBJECTS_DESCRIPTION",
                    "Pour appliquer un autoscript à un objet, sélectionnez d'abord une commande dans la liste " +
                            "Identificateurs de commande. Ensuite, entrez ou sélectionnez un script dans la grille " +
                            "des objets et scripts."},

            /* Script Translators */
            {"ERR_FILE_DOES_NOT_EXIST", "Le nom de fichier n'est pas valide ou est introuvable."},
            {"IDS_FILE_CHOOSER_SELECT_SCRIPT_TITLE", "Sélectionner un script"},

            /* Transform Panel */
            {"IDS_TRANFORM_PANEL", "Options de transformation et de fusion"},
            {"IDS_CALCULATE_LBLS", "Calculer les valeurs immédiatement"},
            {"IDK_CALCULATE_LBLS_KEY", Integer.valueOf(77)},
            {"IDS_CALCULATEB4_LBLS", "Calculer les valeurs avant utilisation"},
            {"IDK_CALCULATEB4_LBLS_KEY", Integer.valueOf(66)},
            {"IDS_RECORD_XFORMS_LABEL", "Enregistrer les transformations dans les attributs"},
            {"IDK_RECORD_XFORMS_LABEL_KEY", Integer.valueOf(69)},

            /* Definition of Century Panel */
            {"IDS_SETCENTURY_PANEL", "Définir siècle pour années sur 2 chiffres"},
            {"IDS_AUTOMATIC_LBLS", "Automatique"},
            {"IDK_AUTOMATIC_LBLS_KEY", Integer.valueOf(85)},
            {"IDS_CUSTOM_LBLS", "Personnalisé"},
            {"IDK_CUSTOM_LBLS_KEY", Integer.valueOf(67)},
            {"IDS_CUSTOM_BEGYEAR_LBLS", "Année de début :"},
            {"IDK_CUSTOM_BEGYEAR_LBLS_KEY", Integer.valueOf(517)},
            {"IDS_CUSTOM_ENDYEAR_LBLS", "Année de fin :"},
            {"IDK_CUSTOM_ENDYEAR_LBLS_KEY", Integer.valueOf(517)},
            {"ERR_CUSTOM_BEGYEAR", "Veuillez entrer un nombre entier compris entre 1582 et 9900."},
            {"ERR_NUMBERFORMAT", "Veuillez entrer un nombre entier."},
            {"IDS_AUTO_BEGYEAR_LBLS", "Année de début :"},
            {"IDK_AUTO_BEGYEAR_LBLS_KEY", Integer.valueOf(517)},
            {"IDS_AUTO_ENDYEAR_LBLS", "Année de fin :"},
            {"IDK_AUTO_ENDYEAR_LBLS_KEY", Integer.valueOf(517)},

            /* Random Number Generators panel */
            {"IDS_RANDOM_PANEL", "Générateur de nombres aléatoires"},
            {"IDS_RANDOMCOMP_LBLS", "Compatible avec SPSS 12 et les versions antérieures"},
            {"IDK_RANDOMCOMP_LBLS_KEY", Integer.valueOf(79)},

            /* Display Format panel */
            {"IDS_CUSTOMIZE_VAR_VIEW", "Personnaliser l'affichage des variables..."},
            {"IDK_CUSTOMIZE_VAR_VIEW_KEY", Integer.valueOf(86)},

            /* Spelling Dictionary panel */
            {"IDS_SPELLING_OPTIONS", "Modifier le dictionnaire..."},
            {"IDK_SPELLING_OPTIONS_KEY", Integer.valueOf(69)},
            {"IDS_RANDOMLONG_LBLS", "Mersenne Twister longue période"},
            {"IDK_RANDOMLONG_LBLS_KEY", Integer.valueOf(76)},
            {"IDS_DISPLAY_PANEL", "Afficher format nouvelles variables numériques"},
            {"IDS_DISPWIDTH_LBLS", "Largeur :"},
            {"IDK_DISPWIDTH_LBLS_KEY", Integer.valueOf(87)},
            {"ERR_DISPWIDTH", "Veuillez entrer un nombre entier compris entre 1 et 40."},
            {"IDS_DISPDECIMAL_LBLS", "Décimales :"},
            {"IDK_DISPDECIMAL_LBLS_KEY", Integer.valueOf(68)},
            {"ERR_DISPDECIMAL", "Veuillez entrer un nombre entier compris entre 0 et 15."},
            {"IDS_EXAMPLE_LBLS", "Exemple :"},
            {"IDK_EXAMPLE_LBLS_KEY", Integer.valueOf(517)},

            /* Round and Truncate panel */
            {"IDS_RND_TRUNC_PANEL", "Arrondi et troncature des valeurs numériques"},
            {"IDS_RND_TRUNC_FUZZ_LBL", "Nombre de bits flous utilisés dans RND et TRUNC."},
            {"IDK_RND_TRUNC_FUZZ_LBL_KEY", Integer.valueOf(90)},
            {"ERR_RND_TRUNC_FUZZ_SPINNER", "Veuillez saisir un entier compris entre 0 et 20."},

            /* Output Formatting panel */
            {"IDS_CURRENCY_FORMATS", "Personnaliser les formats des résultats"},

            /* Sample Values panel */
            {"IDS_SAMPLE_OUTPUT_PANEL", "Echantillon de résultat"},
            {"IDS_SMPL_POS_LBLS", "Valeur positive :"},
            {"IDK_SMPL_POS_LBLS_KEY", Integer.valueOf(517)},
            {"IDS_SMPL_NEG_LBLS", "Valeur négative :"},
            {"IDK_SMPL_NEG_LBLS_KEY", Integer.valueOf(517)},

            /* All Values panel */
            {"IDS_ALL_VALUES_PANEL", "Toutes les valeurs"},
            {"IDS_ALLVAL_PREF_LBLS", "Préfixe :"},
            {"IDK_ALLVAL_PREF_LBLS_KEY", Integer.valueOf(80)},
            {"IDS_ALLVAL_SUFF_LBLS", "Suffixe :"},
            {"IDK_ALLVAL_SUFF_LBLS_KEY", Integer.valueOf(83)},

            /* Decimal Separator panel */
            {"IDS_DEC_SEPARATOR_PANEL", "Séparateur décimal"},
            {"IDS_DECSEP_PERIOD_LBLS", "Point"},
            {"IDK_DECSEP_PERIOD_LBLS_KEY", Integer.valueOf(68)},
            {"IDS_DECSEP_COMMA_LBLS", "Virgule"},
            {"IDK_DECSEP_COMMA_LBLS_KEY", Integer.valueOf(67)},

            /* Negative Values panel */
            {"IDS_NEG_VALUES_PANEL", "Valeurs négatives"},
            {"IDS_NEGVAL_PREF_LBLS", "Préfixe :"},
            {"IDK_NEGVAL_PREF_LBLS_KEY", Integer.valueOf(82)},
            {"IDS_NEGVAL_SUFF_LBLS", "Suffixe :"},
            {"IDK_NEGVAL_SUFF_LBLS_KEY", Integer.valueOf(85)},

            /* Outline Labels panel */
            {"IDS_OUTLINE_PANEL", "Etiquettes de légendes"},
            {"IDS_OUTLINE_VARITEM", "Variables des étiquettes d'éléments affichées sous forme de :"},
            {"IDK_OUTLINE_VARITEM_KEY", Integer.valueOf(86)},
            {"IDS_VAR_LABELS", "Etiquettes"},
            {"IDS_VAR_NAMES", "Noms"},
            {"IDS_VAR_NAMESLABELS", "Noms et étiquettes"},
            {"IDS_OUTLINE_VARVALITEM", "Valeurs de variables des étiquettes d'éléments affichées sous forme de :"},
            {"IDK_OUTLINE_VARVALITEM_KEY", Integer.valueOf(65)},
            {"IDS_VARVAL_LABELS", "Etiquettes"},
            {"IDS_VARVAL_NAMES", "Valeurs"},
            {"IDS_VARVAL_NAMESLABELS", "Valeurs et étiquettes"},

            /* Pivot tables labels */
            {"IDS_PIVOT_PANEL", "Etiquettes de tableaux pivotants"},
            {"IDS_PIVOT_VARITEM", "Variables des étiquettes affichées sous forme de :"},
            {"IDK_PIVOT_VARITEM_KEY", Integer.valueOf(66)},
            {"IDS_PVAR_LABELS", "Etiquettes"},
            {"IDS_PVAR_NAMES", "Noms"},
            {"IDS_PVAR_NAMESLABELS", "Noms et étiquettes"},
            {"IDS_PIVOT_VARVALITEM", "Valeurs de variables des étiquettes affichées sous forme de :"},
            {"IDK_PIVOT_VARVALITEM_KEY", Integer.valueOf(69)},
            {"IDS_PVARVAL_LABELS", "Etiquettes"},
            {"IDS_PVARVAL_NAMES", "Valeurs"},
            {"IDS_PVARVAL_NAMESLABELS", "Valeurs et étiquettes"},

            /* Reading external data panel */
            {"IDS_READ_PANEL", "Attribution d'un niveau de mesure"},
            {"IDS_READASSIGN_LBL", "Nombre de césures pour les valeurs uniques utilisé pour déterminer le niveau " +
                    "de mesure des champs numériques"},
            {"IDK_READASSIGN_LBL_KEY", Integer.valueOf(83)},
            {"IDS_READASSIGN_INFO_TEXT", "La valeur de césure affecte l'attribution du niveau de mesure pour les " +
                    "nouvelles valeurs créées dans une session et pour les données lues depuis des sources " +
                    "externes. Si les conditions de règles de haute priorité ne s'appliquent pas, le niveau de " +
                    "mesure d'échelle (continu) sera attribué aux valeurs supérieures ou égales au nombre " +
                    "de césure des valeurs uniques. Le niveau de mesure nominal sera attribué aux autres " +
                    "variables. Consulter l'Aide pour obtenir davantage d'informations."},
            {"IDK_READASSIGN_LBL_KEY", Integer.valueOf(76)},
            {"ERR_READ_SPINNER", "Veuillez entrer un nombre entier compris entre 1 et 999."},
            {"IDS_READUNIQUE_LBL", "valeurs uniques."},
            {"IDK_READUNIQUE_LBL_KEY", Integer.valueOf(517)},
            {"IDS_READ_STRING_ASSIGN_LBL", "Attribuer un niveau de mesure sans type aux champs de chaîne possédant au moins"},
            {"IDK_READ_STRING_ASSIGN_LBL_KEY", Integer.valueOf(73)},

            /* Find and Replace Dialog */
            {"IDS_FIND", "Chercher"},
            {"IDK_FIND_KEY", Integer.valueOf(68)},
            {"IDS_REPLACE", "Remplacer"},
            {"IDK_REPLACE_KEY", Integer.valueOf(69)},
            {"IDS_FIND_WHAT", "Chercher :"},
            {"IDK_FIND_WHAT_KEY", Integer.valueOf(78)},
            {"IDS_REPLACE_WITH", "Remplacer par :"},
            {"IDK_REPLACE_WITH_KEY", Integer.valueOf(80)},
            {"IDS_FIND_NEXT", "Rechercher suivant"},
            {"IDK_FIND_NEXT_KEY", Integer.valueOf(70)},
            {"IDS_REPLACE_BUTTON", "Remplacer"},
            {"IDK_REPLACE_BUTTON_KEY", Integer.valueOf(82)},
            {"IDS_REPLACE_ALL", "Remplacer tout"},
            {"IDK_REPLACE_ALL_KEY", Integer.valueOf(65)},
            {"ERR_NOT_FOUND_MSG", "La chaîne de recherche %s est introuvable."},
            {"ERR_NUM_REPLACED", "SPSS Statistics a terminé la recherche.\n\n%d remplacements ont été effectués."},
            {"ERR_NUM_SKIPPED", "\n\n%d remplacements ont été ignorés car ils se trouvent dans des tableaux " +
                    "non-modifiables."},
            {"ERR_NOTHING_REPLACED", "SPSS Statistics a terminé la recherche.\n\nLa chaîne de recherche " +
                    "n'a pas été trouvée et aucun remplacement n'a été effectué."},
            {"IDS_STOP", "Arrêter"},
            {"IDK_STOP_KEY", Integer.valueOf(83)},
            {"IDS_FIND_PROMPT", "Rechercher :"},
            {"IDK_FIND_PROMPT_KEY", Integer.valueOf(78)},
            {"IDS_SHOW_OPTIONS", "Afficher les options"},
            {"IDK_SHOW_OPTIONS_KEY", Integer.valueOf(72)},
            {"IDS_HIDE_OPTIONS", "Masquer les options"},
            {"IDK_HIDE_OPTIONS_KEY", Integer.valueOf(72)},
            {"IDS_SEARCH_AREA", "Zone de recherche"},
            {"IDS_ITEMS_TO_SEARCH", "Eléments à rechercher"},
            {"IDS_ALL", "Tous"},
            {"IDK_ALL_KEY", Integer.valueOf(76)},
            {"IDS_SELECTED", "Sélectionnés"},
            {"IDK_SELECTED_KEY", Integer.valueOf(83)},
            {"IDS_DIRECTION", "Direction"},
            {"IDS_DOWN", "Bas"},
            {"IDK_DOWN_KEY", Integer.valueOf(68)},
            {"IDS_UP", "Haut"},
            {"IDK_UP_KEY", Integer.valueOf(85)},
            {"IDS_BOTH_PANES", "Les deux panneaux"},
            {"IDK_BOTH_PANES_KEY", Integer.valueOf(66)},
            {"IDS_CONTENTS_PANE", "Panneau de contenu"},
            {"IDK_CONTENTS_PANE_KEY", Integer.valueOf(84)},
            {"IDS_OUTLINE_PANE", "Panneau de légende"},
            {"IDK_OUTLINE_PANE_KEY", Integer.valueOf(79)},
            {"IDS_INCLUDE_HIDDEN", "Inclure les éléments masqués"},
            {"IDK_INCLUDE_HIDDEN_KEY", Integer.valueOf(73)},
            {"IDS_CHARTS_WARNING", "Aucune recherche ne sera effectuée dans les diagrammes et les arborescences."},
            {"IDS_MATCH_CASE", "Distinction majuscules/minuscules"},
            {"IDK_MATCH_CASE_KEY", Integer.valueOf(67)},
            {"IDS_MATCH_CELLS", "Rechercher dans les cellules entières des tableaux"},
            {"IDK_MATCH_CELLS_KEY", Integer.valueOf(87)},
            {"IDS_FIND_AND_REPLACE", "Rechercher et remplacer"},
            {"IDS_VIEWER_PANES", "Panneaux du Viewer"},
            {"ERR_NOT_SEARCHABLE_MSG", "La zone de recherche ne contient aucun élément de recherche."},
            {"ERR_EXPAND_SEARCH", "Etendre la recherche ?"},
            {"IDS_MATCH_TO", "Apparier à"},
            {"IDS_CONTAINS", "Contient"},
            {"IDK_CONTAINS_KEY", Integer.valueOf(79)},
            {"IDS_EXACT", "Cellule entière"},
            {"IDK_EXACT_KEY", Integer.valueOf(76)},
            {"IDS_BEGINS_WITH", "Commence par"},
            {"IDK_BEGINS_WITH_KEY", Integer.valueOf(66)},
            {"IDS_ENDS_WITH", "Se termine par"},
            {"IDK_ENDS_WITH_KEY", Integer.valueOf(87)},
            {"IDS_COLUMN", "Colonne :"},

            /* Advanced chart style dialog */
            {"IDS_CHART_TEMPLATE_PANEL", "Modèle de diagramme"},
            {"IDS_USE_CURRENT", "Utiliser les paramètres actuels"},
            {"IDK_USE_CURRENT_KEY", Integer.valueOf(85)},
            {"IDS_USE_CHART", "Utiliser le fichier de modèle de diagramme"},
            {"IDK_USE_CHART_KEY", Integer.valueOf(69)},
            {"IDS_USE_BROWSE_3DOT", "Parcourir..."},
            {"IDK_USE_BROWSE_KEY", Integer.valueOf(66)},
            {"IDS_TEMPLATE_PATH", "     Aucun"},
            {"IDK_TEMPLATE_PATH_KEY", Integer.valueOf(35)},
            {"IDS_CHARTS_FILE_FILTER", "Modèle de diagramme (*.sgt)"},
            {"IDS_CHARTS_EXT", "sgt"},
            {"IDS_CHART_ASPECT_RATIO_PANEL", "Ratio d'aspect diagramme :"},
            {"IDK_CHART_ASPECT_RATIO_PANEL_KEY", Integer.valueOf(72)},
            {"ERR_ASPECT_RATIO_MSG", "Veuillez entrer un nombre compris entre 0,1 et 10."},
            {"ERR_ASPECT_RATIO_NUMBERFORMAT_MSG", "Veuillez entrer un nombre."},
            {"IDS_CURRENT_SETTINGS_PANEL", "Paramètres actuels"},
            {"IDS_CS_FONT_PANEL", "Police :"},
            {"IDK_CS_FONT_PANEL_KEY", Integer.valueOf(70)},
            {"IDS_FRAME_PANEL", "Cadre"},
            {"IDS_STYLE_CYCLE_PREF_PANEL", "Préférence de cycle de style :"},
            {"IDK_STYLE_CYCLE_PREF_PANEL_KEY", Integer.valueOf(84)},

            {"IDS_GRID_LINES_PANEL", "Quadrillage"},
            {"IDS_OUTER", "Extérieur"},
            {"IDK_OUTER_KEY", Integer.valueOf(79)},
            {"IDS_INNER", "Intérieur"},
            {"IDK_INNER_KEY", Integer.valueOf(73)},

            {"IDS_SCALE_AXIS", "Axe d'échelle"},
            {"IDK_SCALE_AXIS_KEY", Integer.valueOf(83)},
            {"IDS_CATEG_AXIS", "Axe de modalités"},
            {"IDK_CATEG_AXIS_KEY", Integer.valueOf(67)},

            {"IDS_CYCLE_COLORS", "Passer en revue les couleurs uniquement"},
            {"IDS_CYCLE_PATTERNS", "Passer en revue les motifs uniquement"},
            {"IDS_STYLE_CYCLES_PANEL", "Cycles de style"},
            {"IDS_COLORS", "Couleurs..."},
            {"IDK_COLORS_KEY", Integer.valueOf(82)},
            {"IDS_LINES", "Courbes..."},
            {"IDK_LINES_KEY", Integer.valueOf(78)},
            {"IDS_MARKERS", "Marques..."},
            {"IDK_MARKERS_KEY", Integer.valueOf(77)},
            {"IDS_FILLS", "Remplissages..."},
            {"IDK_FILLS_KEY", Integer.valueOf(76)},
            {"IDS_CHARTS_COLORS_TITLE", "Données Couleurs des éléments"},
            {"IDS_CHARTS_LINES_TITLE", "Courbes des éléments de données"},
            {"IDS_CHARTS_MARKERS_TITLE", "Marques des éléments de données"},
            {"IDS_CHARTS_FILLS_TITLE", "Remplissages des éléments de données"},
            {"IDS_CHARTS_STYLES_EDIT", "Styles à modifier"},
            {"IDS_CHARTS_STYLES_SIMPLE", "Diagrammes simples"},
            {"IDK_CHARTS_STYLES_SIMPLE_KEY", Integer.valueOf(77)},
            {"IDS_CHARTS_STYLES_GROUP", "Diagrammes groupés"},
            {"IDK_CHARTS_STYLES_GROUP_KEY", Integer.valueOf(71)},
            {"IDS_CHARTS_STYLES_INSERT", "Insérer"},
            {"IDK_CHARTS_STYLES_INSERT_KEY", Integer.valueOf(73)},
            {"IDS_CHARTS_STYLES_REMOVE", "Eliminer bloc"},
            {"IDK_CHARTS_STYLES_REMOVE_KEY", Integer.valueOf(86)},
            {"IDS_CHARTS_STYLES_RESET_SEQ", "Réinitialiser la séquence"},
            {"IDK_CHARTS_STYLES_RESET_SEQ_KEY", Integer.valueOf(83)},
            {"IDS_CHARTS_AVAIL_EDIT", "Edition"},
            {"IDK_CHARTS_AVAIL_EDIT_KEY", Integer.valueOf(68)},
            {"IDS_CHARTS_AVAIL_RESET", "Réinitialiser"},
            {"IDK_CHARTS_AVAIL_RESET_KEY", Integer.valueOf(69)},
            {"IDS_CHARTS_AVAILABLE_COLORS", "Couleurs disponibles :"},
            {"IDK_CHARTS_AVAILABLE_COLORS_KEY", Integer.valueOf(67)},
            {"IDS_CHARTS_AVAILABLE_LINES", "Lignes disponibles :"},
            {"IDS_CHARTS_AVAILABLE_MARKERS", "Marques disponibles :"},
            {"IDS_CHARTS_AVAILABLE_FILLS", "Remplissages disponibles :"},
            {"IDS_CHARTS_TWO_ITEMS_WARNING", "Le nombre minimum d'éléments dans la séquence est de deux"},
            {"IDS_CHARTS_ALL_DATA", "Tous les éléments de données"},
            {"IDS_CHARTS_CAT", "Modalité "},
            {"ERR_CHARTS_RESET_DEFAULT_WARN", "Voulez-vous réinitialiser la séquence par défaut ?"},

            /* icon resources for navigation tree */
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

            {"IDS_BOLD_IMAGE", "Bold.png"},
            {"IDS_ITALIC_IMAGE", "Italic.png"},
            {"IDS_UNDERLINE_IMAGE", "Underline.png"},

            /* Viewer panel */
            {"IDS_VIEWER_INITIAL_OUTPUT_STATE_PANEL_TITLE", "Etat initial résultats"},
            {"IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE", "Résultats texte"},
            {"IDK_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE_KEY", Integer.valueOf(79)},

            {"IDS_VIEWER_ITEM_NAMES_WIN_OS",
                    new String[]{
                            "Log",
                            "Avertissements",
                            "Remarques",
                            "Titre",
                            "Titre de la page",
                            "Tableau pivotant",
                            "Diagrammes",
                            "Résultats texte",
                            "Modèle d'arbre",
                            "Viewer de modèles"
                    }
            },

            {"IDS_VIEWER_ITEM_NAMES_OTHER_OS",
                    new String[]{
                            "Log",
                            "Avertissements",
                            "Remarques",
                            "Titre",
                            "Titre de la page",
                            "Tableau pivotant",
                            "Diagrammes",
                            "Résultats texte",
                            "Modèle d'arbre",
                            "Viewer de modèles"
                    }
            },

            {"IDS_VIEWER_ITEM_LABEL", "Elément :"},
            {"IDK_VIEWER_ITEM_LABEL_KEY", Integer.valueOf(84)},
            {"IDS_VIEWER_FONT_LABEL", "Police :"},
            {"IDK_VIEWER_FONT_LABEL_KEY", Integer.valueOf(70)},
            {"IDK_VIEWER_PAGE_TITLE_FONT_LABEL_KEY", Integer.valueOf(79)},
            {"IDK_VIEWER_TEXT_OUTPUT_FONT_LABEL_KEY", Integer.valueOf(78)},
            {"IDS_VIEWER_SIZE_LABEL", "Taille :"},
            {"IDK_VIEWER_SIZE_LABEL_KEY", Integer.valueOf(73)},
            {"IDK_VIEWER_PAGE_TITLE_SIZE_LABEL_KEY", Integer.valueOf(90)},
            {"IDK_VIEWER_TEXT_OUTPUT_SIZE_LABEL_KEY", Integer.valueOf(69)},
            {"IDS_VIEWER_CONTENTS_LABEL", "Contenu d'origine :"},
            {"IDS_VIEWER_ITEM_ICON_LABEL", "Icône d'élément :"},
            {"IDK_VIEWER_ITEM_ICON_LABEL_KEY", Integer.valueOf(77)},
            {"IDS_VIEWER_SHOWN_RADIO", "Affiché"},
            {"IDK_VIEWER_SHOWN_RADIO_KEY", Integer.valueOf(83)},
            {"IDS_VIEWER_HIDDEN_RADIO", "Non affiché"},
            {"IDK_VIEWER_HIDDEN_RADIO_KEY", Integer.valueOf(72)},
            {"IDS_VIEWER_JUSTIFICATION_LABEL", "Justification :"},
            {"IDS_VIEWER_ALIGN_LEFT_RADIO", "Aligner à gauche"},
            {"IDK_VIEWER_ALIGN_LEFT_RADIO_KEY", Integer.valueOf(71)},
            {"IDS_VIEWER_ALIGN_CENTER_RADIO", "Centre"},
            {"IDK_VIEWER_ALIGN_CENTER_RADIO_KEY", Integer.valueOf(67)},
            {"IDS_VIEWER_ALIGN_RIGHT_RADIO", "Aligner à droite"},
            {"IDK_VIEWER_ALIGN_RIGHT_RADIO_KEY", Integer.valueOf(82)},
            {"IDS_VIEWER_DISPLAY_CMD_CHECK_BOX", "Afficher commandes dans le journal"},
            {"IDK_VIEWER_DISPLAY_CMD_CHECK_BOX_KEY", Integer.valueOf(68)},
            {"IDS_VIEWER_FONT_TYPES_TITLE", "Titre"},
            {"IDS_VIEWER_FONT_TYPES_PAGE_TITLE", "Titre de la page"},
            {"IDS_VIEWER_WIDTH_LABEL", "Largeur :"},
            {"IDK_VIEWER_WIDTH_LABEL_KEY", Integer.valueOf(87)},
            {"IDS_VIEWER_LENGTH_LABEL", "Longueur :"},
            {"IDK_VIEWER_LENGTH_LABEL_KEY", Integer.valueOf(76)},
            {"IDS_VIEWER_STD_WIDTH_RADIO", "Standard (80 caractères)"},
            {"IDK_VIEWER_STD_WIDTH_RADIO_KEY", Integer.valueOf(35)},
            {"IDS_VIEWER_WIDE_WIDTH_RADIO", "Large (132 caractères)"},
            {"IDK_VIEWER_WIDE_WIDTH_RADIO_KEY", Integer.valueOf(35)},
            {"IDS_VIEWER_CUSTOM_WIDTH_RADIO", "Personnalisé :"},
            {"IDK_VIEWER_CUSTOM_WIDTH_RADIO_KEY", Integer.valueOf(35)},
            {"IDS_VIEWER_STD_LENGTH_RADIO", "Standard (59 lignes)"},
            {"IDK_VIEWER_STD_LENGTH_RADIO_KEY", Integer.valueOf(35)},
            {"IDS_VIEWER_INFINITE_LENGTH_RADIO", "Illimité"},
            {"IDK_VIEWER_INFINITE_LENGTH_RADIO_KEY", Integer.valueOf(35)},
            {"IDS_VIEWER_CUSTOM_LENGTH_RADIO", "Personnalisé :"},
            {"IDK_VIEWER_CUSTOM_LENGTH_RADIO_KEY", Integer.valueOf(35)},
            {"IDS_VIEWER_COLOR_CHOOSER_TITLE", "Couleur"},
            {"IDS_VIEWER_COLOR_CHOOSER_OTHER_BUTTON", "Autre"},
            {"ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG", "Veuillez entrer un nombre entier compris entre 1 et 99."},
            {"ERR_VIEWER_EMPTY_VALUE_ERROR_MSG", "Veuillez entrer un nombre entier."},
            {"ERR_VIEWER_INVALID_LENGTH_ERROR_MSG", "Veuillez entrer un nombre entier compris entre 24 et 9999."},
            {"ERR_VIEWER_INVALID_WIDTH_ERROR_MSG", "Veuillez entrer un nombre entier compris entre 79 et 255."},

            /* Pivot tables panel */
            {"IDS_PIVOT_ADJUST_WIDTHS_PANEL", "Largeur des colonnes"},
            {"IDS_PIVOT_LABELS_LBLS", "Ajuster pour les étiquettes uniquement"},
            {"IDK_PIVOT_LABELS_LBLS_KEY", Integer.valueOf(65)},
            {"IDS_PIVOT_LABELS_DATA_LBLS_NOT_LARGE", "Ajuster pour les étiquettes et les données sauf pour les " +
                    "tableaux de très grande taille"},
            {"IDK_PIVOT_LABELS_DATA_LBLS_NOT_LARGE_KEY", Integer.valueOf(74)},
            {"IDS_PIVOT_LABELS_DATA_LBLS", "Ajuster pour les étiquettes et les données pour tous les tableaux"},
            {"IDK_PIVOT_LABELS_DATA_LBLS_KEY", Integer.valueOf(85)},
            {"IDS_PIVOT_TABLELOOK_FILE_FILTER", "Modèle de tableau (*.stt)"},
            {"IDS_PIVOT_TABLES_OPEN_FILE_TITLE", "Ouvrir"},
            {"IDS_TABLELOOK_FILES", ".stt"},
            {"IDS_PIVOT_DEFAULT_EDITING_MODE_PANEL", "Mode de modification par défaut :"},
            {"IDK_PIVOT_DEFAULT_EDITING_MODE_PANEL_KEY", Integer.valueOf(77)},
            {"IDS_PIVOT_EDITING_MODE_COMBO_ITEMS", new String[]
                    {"Modifier tous les tableaux dans le Viewer",
                            "Modifier tout sauf les tableaux de grande taille dans le Viewer",
                            "Ouvrir tous les tableaux dans une fenêtre distincte"
                    }
            },

            {"IDS_PIVOT_WTABLES_LBL", "Copie de tableaux larges dans le Presse-papiers au format texte enrichi :"},
            {"IDK_PIVOT_WTABLES_LBL_KEY", Integer.valueOf(67)},
            {"IDS_PIVOT_WTABLES_COMBO_ITEMS", new String[]
                    {"Ne pas ajuster la largeur",
                            "Réduire la largeur pour ajustement",
                            "Ajuster le tableau à la page"
                    }
            },

            {"IDS_PIVOT_TABLES_RENDER_PANEL", "Rendu des tableaux"},
            {"IDS_PIVOT_LEGACY_RENDER", "Restituer sous forme de tables de version antérieure"},
            {"IDK_PIVOT_LEGACY_RENDER_KEY", Integer.valueOf(82)},
            {"IDS_PIVOT_SAMPLE_PANEL", "Echantillon"},
            {"IDS_PIVOT_TABLE_LOOK_PANEL", "Modèle de tableaux"},
            {"IDK_PIVOT_TABLE_LOOK_PANEL_KEY", Integer.valueOf(84)},
            {"IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT", "<Système par défaut>"},
            {"IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE", "None"},
            {"IDS_PIVOT_TABLE_LOOK_BROWSE", "Parcourir..."},
            {"IDK_PIVOT_TABLE_LOOK_BROWSE_KEY", Integer.valueOf(66)},
            {"IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY", "Définir le répertoire des modèles de tableau"},
            {"IDK_PIVOT_TABLE_LOOK_SET_DIRECTORY_KEY", Integer.valueOf(83)},

            {"IDS_PIVOT_TABLE_FILTERING_TITLE", "Afficher les blocs de lignes"},
            {"IDS_PIVOT_TABLE_DISPLAY", "Afficher le tableau sous la forme de blocs de lignes"},
            {"IDK_PIVOT_TABLE_DISPLAY_KEY", Integer.valueOf(68)},
            {"IDS_PIVOT_TABLE_ROWS", "Lignes à afficher :"},
            {"IDK_PIVOT_TABLE_ROWS_KEY", Integer.valueOf(82)},
            {"IDS_PIVOT_TABLE_MAX_CELLS","Maximum de cellules :"},
            {"IDK_PIVOT_TABLE_MAX_CELLS_KEY",Integer.valueOf(67)},
            {"IDS_PIVOT_TABLE_TOLERANCE","Tolérance Veuve/Orpheline :"},
            {"IDK_PIVOT_TABLE_TOLERANCE_KEY",Integer.valueOf(87)},

            /* Paste Variables dialog */
            {"IDS_PASTE_VARIABLES_TITLE", "Coller les variables"},
            {"IDS_PASTE_VARIABLES_NO_OF_VARIABLES", "Nombre de nouvelles variables :"},
            {"IDK_PASTE_VARIABLES_NO_OF_VARIABLES_KEY", Integer.valueOf(78)},
            {"IDS_PASTE_VARIABLES_VARIABLE_NAME", "Nouveaux noms de variable :"},
            {"IDK_PASTE_VARIABLES_VARIABLE_NAME_KEY", Integer.valueOf(86)},

            /* Paste Special dialog */
            {"IDS_PST_SPECIAL_TITLE", "Collage spécial"},
            {"IDS_PST_SPECIAL_PASTE_AS", "Coller comme"},
            {"IDK_PST_SPECIAL_PASTE_AS_KEY", Integer.valueOf(65)},
            {"IDS_PST_SPECIAL_RESULT_TITLE", "Résultat"},
            {"IDS_PST_SPECIAL_INSERT_NATIVE", "Insère le contenu du Presse-papiers dans votre document en tant " +
                    "qu'objet du Viewer de SPSS Statistics"},
            {"IDS_PST_SPECIAL_INSERT_HTML", "Insère le contenu du Presse-papiers dans votre document en tant " +
                    "que langage HTML"},
            {"IDS_PST_SPECIAL_INSERT_TEXT", "Insère le contenu du Presse-papiers dans votre document en tant " +
                    "que texte"},
            {"IDS_PST_SPECIAL_INSERT_IMAGE", "Insère le contenu du Presse-papiers dans votre document en tant "
                    + "qu'image"},
            {"IDS_PST_SPECIAL_INSERT_NATIVE_IMG", "SPSSOutput.png"},
            {"IDS_PST_SPECIAL_INSERT_HTML_IMG", "HTML.png"},
            {"IDS_PST_SPECIAL_INSERT_TEXT_IMG", "Text.png"},
            {"IDS_PST_SPECIAL_INSERT_IMAGE_IMG", "Image.png"},
            {"IDS_PST_SPECIAL_INSERT_RTF", "Insère le contenu du presse-papier dans votre document au format RTF"},
            {"IDS_PST_SPECIAL_INSERT_RTF_IMG", "RTF.png"},

            /* Copy Special dialog */
            {"IDS_COPY_SPECIAL_TITLE", "Copier spécial..."},
            {"IDS_COPY_PROMPT", "Formats à copier :"},
            {"IDK_COPY_PROMPT_KEY", Integer.valueOf(70)},
            {"IDS_PLAIN_TEXT", "Text brut"},
            {"IDS_RICH_TEXT", "Rich Text (RTF)"},
            {"IDS_IMAGE", "Image (JPG, PNG)"},
            {"IDS_METAFILE", "Métafichier (WMF, EMF)"},
            {"IDS_BIFF", "Feuille de calcul Excel (BIFF)"},
            {"IDS_MAKE_DEFAULT", "Enregistrer par défaut"},
            {"IDK_MAKE_DEFAULT_KEY", Integer.valueOf(83)},
            {"IDS_BOLD_IMAGE", "Bold.png"},
            {"IDS_ITALIC_IMAGE", "Italic.png"},
            {"IDS_UNDERLINE_IMAGE", "Underline.png"},

            /* Multiple Imputations Options panel */
            {"IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE", "Marquage des données imputées"},
            {"IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE", "Résultats de l'analyse"},
            {"IDS_MI_COLOR_CHOOSER_LABEL", "Couleur d'arrière-plan des cellules :"},
            {"IDK_MI_COLOR_CHOOSER_LABEL_KEY", Integer.valueOf(67)},
            {"IDS_MI_FONT_LABEL", "Police :"},
            {"IDK_MI_FONT_LABEL_KEY", Integer.valueOf(80)},
            {"IDS_MI_RESULTS_BOTH_RADIO", "Résultats pour les données observées et imputées"},
            {"IDK_MI_RESULTS_BOTH_RADIO_KEY", Integer.valueOf(66)},
            {"IDS_MI_RESULTS_OBSERVED_RADIO", "Résultats pour les données observées uniquement"},
            {"IDK_MI_RESULTS_OBSERVED_RADIO_KEY", Integer.valueOf(79)},
            {"IDS_MI_RESULTS_IMPUTED_RADIO", "Résultats pour les données imputées uniquement"},
            {"IDK_MI_RESULTS_IMPUTED_RADIO_KEY", Integer.valueOf(77)},
            {"IDS_MI_POOLED_RESULTS_CHECK_BOX", "Résultats regroupés"},
            {"IDK_MI_POOLED_RESULTS_CHECK_BOX_KEY", Integer.valueOf(80)},
            {"IDS_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX", "Statistiques de diagnostic"},
            {"IDK_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX_KEY", Integer.valueOf(68)},

            /* Repository options */
            {"IDS_GROUP_PES","Référentiel"},
            {"IDS_SHOW_PES_ON_OPEN",    "Afficher l'option de récupération à l’ouverture des fichiers"},
            {"IDK_SHOW_PES_ON_OPEN_KEY",Integer.valueOf(82)},
    };

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it once per
     * bundle instance, on the first key lookup or key enumeration, and answers later lookups from
     * its own map. Changing the array's elements after that point does not affect a bundle that
     * has already loaded.
     */
    public Object[][] getContents() {
        return contents;
    }
}
