/*
 * Supplies French text for a set of utility dialogs as a ListResourceBundle. The dialogs covered
 * include OMS control, scoring wizard, XML merge, variable sets, extension bundles, production
 * jobs, spelling, conditional table styling and output styling. A single static table maps string
 * keys to three kinds of value: display strings, Integer virtual key codes for mnemonics, and
 * String arrays for positional lists. ResourceBundle calls getContents to build its key lookup.
 * Callers then read entries by key and must use the accessor that matches the stored type. Two
 * static helpers return the classpath folder for images and the fully qualified base bundle name,
 * so callers can resolve paths and bundles without hard-coding them.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Keys missing here fall back to the parent bundle chain that ResourceBundle builds from the base
 * name. Keys found nowhere in the chain raise MissingResourceException. Extending
 * ListResourceBundle means only getContents has to be supplied; handleGetObject and getKeys come
 * from the superclass and work off the table it returns.
 */
public class UtilitiesResBundle_fr extends ListResourceBundle {

    /**
     * Slash-separated path with a trailing slash and no leading slash, so a bare file name can be
     * appended directly. For example, appending the IDS_OMS_COLUMN_IMAGE_PATH value
     * "ImageColumn.png" yields ".../utilities/res/images/ImageColumn.png". Without a leading
     * slash, ClassLoader.getResource resolves the path from the classpath root. Class.getResource
     * would instead resolve it relative to the calling class's package.
     */
    private final static String IMAGES_DIR =
        "com/qualara/java_client/ui/dialogs/base/utilities/res/images/";
    
    /**
     * Each row must be exactly {key, value} with a non-null String key and a non-null value;
     * ListResourceBundle throws NullPointerException for a null key or value when it builds its
     * lookup. If a key appears twice, the later row replaces the earlier one. IDS_ values are
     * Strings, read with getString. IDK_ values are Integer KeyEvent codes, read with getObject
     * and a cast, since getString on them throws ClassCastException. The three String[] entries
     * are read with getStringArray and are positional. Entries with {n} placeholders double their
     * apostrophes because MessageFormat treats a lone apostrophe as the start of a quoted run.
     */
    private final static Object[][] contents = {

        { "IDS_OMS_IDENTIFIERS_TITLE"
        , "Identificateurs OMS" },
        { "IDS_DIALOG_DESCRIPTION"
        , "Cette boîte de dialogue contient les identificateurs OMS des commandes et des sous-types de tableau de sortie utilisés pour créer la syntaxe OMS." },
        { "IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE"
        , "OMSEND" },
        { "IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE"
        , "OMS" },
        { "IDS_COMMAND_IDENTIFIERS"
        , "Identificateurs de commande :" },
        { "IDK_COMMAND_IDENTIFIERS_KEY"
        , new Integer(KeyEvent.VK_C) },
        { "IDS_TABLE_SUBTYPE_IDENTIFIERS"
        , "Identificateurs des sous-types de tableau :" },
        { "IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY"
        , new Integer(KeyEvent.VK_T) },
        { "IDS_TABLE_COLUMN1"
        , "Syntaxe" },
        { "IDS_TABLE_COLUMN2"
        , "Identificateurs" },
        { "IDS_PASTE_COMMANDS"
        , "Coller les commandes" },
        { "IDK_PASTE_COMMANDS_KEY"
        , new Integer(KeyEvent.VK_L) },
        { "IDS_PASTE_SUBTYPES"
        , "Coller les sous-types" },
        { "IDK_PASTE_SUBTYPES_KEY"
        , new Integer(KeyEvent.VK_S) },
        { "IDS_CANCEL_DESC"
        , "Ferme la fenêtre" },
        { "IDS_CYCLE"
        , "Cycle :" },
        { "IDS_YEARS"
        , "Année :" },
        { "IDS_QUARTERS"
        , "Trimestre :" },
        { "IDS_MONTHS"
        , "Mois :" },
        { "IDS_DAYS"
        , "Jour :" },
        { "IDS_WEEKS"
        , "Semaine :" },
        { "IDS_HOURS"
        , "Heure :" },
        { "IDS_MINUTES"
        , "Minute :" },
        { "IDS_SECONDS"
        , "Seconde :" },
        { "IDS_OBSERVATIONS"
        , "Observation :" },    
        
        //Variable information dialog
        { "IDS_UTILITIES_VARIABLES_TITLE"
        , "Variables" },
        { "IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL"
        , "" },
        { "IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY"
        , new Integer(35) },
        { "IDS_UTILITIES_VARIABLES_INFO_LABEL"
        , "Informations de la variable :" },
        { "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON"
        , "Fermer" },
        { "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC"
        , "Fermer la fenêtre" },
        { "IDS_UTILITIES_VARIABLES_GOTO_BUTTON"
        , "Aller à" },
        { "IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC"
        , "Met en surbrillance la variable sélectionnée dans la Vue de données de l'Editeur de données SPSS Statistics" },
        { "IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY"
        , new Integer(KeyEvent.VK_A) },
        { "IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG"
        , "Informations de définition de la variable actuellement sélectionnée. Vous pouvez définir des libellés et des codes de variable et de valeur descriptifs représentant les données manquantes avec l'option Définir une variable du menu Données." },
        { "IDS_UTILITIES_VARIABLES_VISIBLE_COL"
        , "Visible" },
        { "IDS_UTILITIES_VARIABLES_VARIABLE_COL"
        , "Variable" },
        { "IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG"
        , "Affiche les variables numériques et les variables de chaîne figurant dans le fichier de données." },

        //info strings in variables dialog
        { "IDS_UTILITIES_VARIABLES_VARINFO_NONE"
        , "aucun" },
        
        //data file comments dialog
        { "IDS_DATA_FILE_COMMENTS_TITLE"
        , "Commentaires de fichier de données" },
        { "IDS_DATA_FILE_COMMENTS_DISPLAY"
        , "Afficher les commentaires dans la sortie" },
        { "IDK_DATA_FILE_COMMENTS_DISPLAY_KEY"
        , new Integer(KeyEvent.VK_F) },
        { "IDS_DATA_FILE_COMMENTS_LABEL"
        , "Commentaires :" },
        { "IDK_DATA_FILE_COMMENTS_LABEL_KEY"
        , new Integer(KeyEvent.VK_C) },
        { "IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL"
        , "Numéro de colonne : " },
        { "ERR_DATA_FILE_COMMENTS_WARNING_MSG"
        , "Tous les commentaires sur les fichiers de données existants seront supprimés." },
        
        

        //OMS dialog
        { "IDS_OMS_IDENTIFIERS_SYNTAX_TITLE"
        , "OMSLOG" },
        
        //OMS main dialog
        { "IDS_OMS_CONTROL_TITLE"
        , "Panneau de configuration du système de gestion de sortie" },
        { "IDS_OMS_OUTPUT_TYPES"
        , "Types de sortie :" },
        { "IDK_OMS_OUTPUT_TYPES_KEY"
        , new Integer(KeyEvent.VK_S) },
        { "IDS_OMS_REQUEST_LABEL_COLON"
        , "Requêtes :" },
        { "IDK_OMS_REQUEST_LABEL_COLON_KEY"
        , new Integer(KeyEvent.VK_U) },
        { "IDS_OMS_TOOLTIP_LIST"
        , new String[] {
           ""
          ,"Statut"
          ,"Identificateur"
          ,"Types de sortie"
          ,"Identificateurs de commande"
          ,"Sous-types de tableau"
          ,"Libellés de tableau"
          ,"Destination de sortie"
          ,"Format de sortie"
          ,"Tableaux croisés dynamiques"
          ,"Afficher dans le visualiseur"
          ,"Numéroter les tables"
          ,"Statut d'inclusion d'image"
          ,"Destination de l'image"
        } },
                { "IDS_OMS_COMMAND_IDENTIFIERS"
        , "Identificateurs de commande :" },
        { "IDK_OMS_COMMAND_IDENTIFIERS_KEY"
        , new Integer(KeyEvent.VK_C) },
        { "IDS_OMS_TABLE_SUBTYPE"
        , "Sous-types des tableaux des commandes sélectionnées :" },
        { "IDK_OMS_TABLE_SUBTYPE_KEY"
        , new Integer(KeyEvent.VK_T) },
        { "IDS_OMS_ID"
        , "ID :" },
        { "IDK_OMS_ID_KEY"
        , new Integer(KeyEvent.VK_I) },
        { "IDS_LABELS_BUTTON"
        , "Libellés..." },
        { "IDK_LABELS_BUTTON_KEY"
        , new Integer(KeyEvent.VK_L) },
        { "IDS_OMS_LABEL_TITLE"
        , "OMS : Libellés" },
        { "IDS_OMS_OUTPUT_DESTINATION"
        , "Destinations de sortie :" },
        { "IDS_OMS_NONE_RADIO"
        , "Aucun" },
        { "IDS_OMS_FILE_RADIO"
        , "Fichier :" },
        { "IDK_OMS_FILE_RADIO_KEY"
        , new Integer(KeyEvent.VK_F) },
        { "IDS_OMS_OBJECT_NAME_RADIO"
        , "Basés sur les noms des objets" },
        { "IDK_OMS_OBJECT_NAME_RADIO_KEY"
        , new Integer(KeyEvent.VK_J) },
        { "IDS_OMS_DATASET_RADIO"
        , "Nouveau jeu de données :" },
        { "IDK_OMS_DATASET_RADIO_KEY"
        , new Integer(KeyEvent.VK_J) }, 
        { "IDS_OMS_FOLDER"
        , "Dossier :" },
        { "IDS_OMS_EXCLUDE_VIEWER_CHECK"
        , "Exclure de l\'Editeur" },
        {"IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY"
        ,new Integer(KeyEvent.VK_X)},      
        { "IDS_OMS_FOLDER_BROWSE_BUTTON"
        , "Parcourir..." },
        { "IDK_OMS_FOLDER_BROWSE_BUTTON_KEY"
        , new Integer(KeyEvent.VK_C) },
        { "IDS_OMS_FOLDER_FILTER"
        , "Afficher les dossiers uniquement" },
        { "IDS_OMS_FILE_BROWSE_BUTTON"
        , "Parcourir..." },
        { "IDK_OMS_FILE_BROWSE_BUTTON_KEY"
        , new Integer(KeyEvent.VK_C) },
        { "IDS_OMS_FILE_BROWSE_TITLE"
        , "OMS : Rechercher le fichier de sortie" },
        { "IDS_OMS_FOLDER_BROWSE_TITLE"
        , "OMS : Rechercher le dossier de sortie" }, 
 
        { "IDS_OMS_ADD_BUTTON"
        , "Ajouter" },
        { "IDK_OMS_ADD_BUTTON_KEY"
        , new Integer(KeyEvent.VK_A) },
        { "IDS_OMS_SUMMARY_BUTTON"
        , "Récapitulatif" },
        { "IDK_OMS_SUMMARY_BUTTON_KEY"
        , new Integer(KeyEvent.VK_R) },        

        { "IDS_OMS_COLUMN_IMAGE_PATH"
        , "ImageColumn.png" },
        { "IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT"
        , "Sélectionner" },
        { "IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY"
        , new Integer(KeyEvent.VK_L)},
        
        //table column titles
        { "IDS_OMS_TABLE_HEADER_STATUS"
        , "Statut" },
        { "IDS_OMS_TABLE_HEADER_ID"
        , "ID" },
        { "IDS_OMS_TABLE_HEADER_TYPES"
        , "Types (de rangs)" },
        { "IDS_OMS_TABLE_HEADER_COMMANDS"
        , "Commandes" },
        { "IDS_OMS_TABLE_HEADER_SUBTYPES"
        , "Sous-types" },
        { "IDS_OMS_TABLE_HEADER_LABELS"
        , "Libellés" },
        { "IDS_OMS_TABLE_HEADER_DEST"
        , "Destination" },
        { "IDS_OMS_TABLE_HEADER_FORMAT"
        , "Format" },
        { "IDS_OMS_TABLE_HEADER_COLUMN"
        , "Colonnes" },
        { "IDS_OMS_TABLE_HEADER_VIEWER"
        , "Résultats" },
        { "IDS_OMS_TABLE_HEADER_NUMBER"
        , "Nombre" },
        { "IDS_OMS_TABLE_HEADER_IMAGES"
        , "Images" },
        { "IDS_OMS_TABLE_HEADER_IMAGEDE"
        , "Destinations d'image" },          

        //Types combobox
        { "IDS_OMS_OUTPUT_CHART"
        , "Graphiques" },
        { "IDS_OMS_OUTPUT_LOG"
        , "Journaux" },
        { "IDS_OMS_OUTPUT_TABLE"
        , "Tableaux" },
        { "IDS_OMS_OUTPUT_TEXT"
        , "Textes" },
        { "IDS_OMS_OUTPUT_HEADING"
        , "En-têtes" },
        { "IDS_OMS_OUTPUT_WARNING"
        , "Avertissements" },
        { "IDS_OMS_OUTPUT_TREE"
        , "Arbres" },
        { "IDS_OMS_OUTPUT_MODEL"
        , "Modèles" },
        { "IDS_OMS_OUTPUT_ALL"
        , "TOUS" },
        
        //request frame
        { "IDS_OMS_NEW_REQUEST"
        , "Nouvelle requête" },
        { "IDS_OMS_REQUEST_LABEL"
        , "Pour ajouter une requête, sélectionnez un ou plusieurs \u00E9l\u00E9ments dans les listes ci-dessous, ainsi que les autres propriétés voulues, puis cliquez sur Ajouter. La page Sous-types de tableau n'affiche que les sous-types disponibles pour l'une des procédures sélectionnées au moins." },

	 { "IDS_OMS_REQUEST_TIP"
        , "Astuce : vous pouvez utilisez la combinaison de touches Ctrl+A pour sélectionner toutes les entrées d'une liste." },
        { "IDS_OMS_REQUEST_TIP_MAC"
        , "Conseil : vous pouvez utiliser Commande+A pour sélectionner toutes les entrées d'une liste." },
        
        //labels dialog
        { "IDS_OMS_LABELS_LABEL_COLON"
        , "Libellé :" },
        { "IDK_OMS_LABELS_LABEL_COLON_KEY"
        , new Integer(KeyEvent.VK_L) },
        { "IDS_OMS_LABELS_SELECTED_LABELS_COLON"
        , "Libellés sélectionnés :" },
        { "IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY"
        , new Integer(KeyEvent.VK_S) },
        { "IDS_OMS_LABELS_NOTE"
        , "Astuces : Vous pouvez copier un libellé depuis l'Editeur en cliquant avec le bouton droit de la souris sur un tableau, puis en s\u00E9lectionnant \"Copy OMS Label\" dans le menu contextuel." },
	
        //button panel buttons
        { "IDS_OMS_LOGGING_BUTTON"
        , "Journalisation..." },
        { "IDK_OMS_LOGGING_BUTTON_KEY"
        , new Integer(KeyEvent.VK_J) },
        { "IDS_OMS_DELETE_BUTTON"
        , "Supprimer" },
        { "IDK_OMS_DELETE_BUTTON_KEY"
        , new Integer(KeyEvent.VK_P) },
        { "IDS_OMS_END_ALL_BUTTON"
        , "Tout arrêter" },
        { "IDK_OMS_END_ALL_BUTTON_KEY"
        , new Integer(KeyEvent.VK_T) },
        { "IDS_OMS_END_BUTTON"
        , "Fin" },
        { "IDK_OMS_END_BUTTON_KEY"
        , new Integer(KeyEvent.VK_F) },
        { "IDS_OMS_RESTORE_BUTTON"
        , "Restaurer" },
        { "IDS_OMS_OPTION_BUTTON"
        , "Options" },
        { "IDK_OMS_OPTION_BUTTON_KEY"
        , new Integer(KeyEvent.VK_S) },

            //errors
        { "ERR_OMS_ID"
        , "L\'ID de requête est déjà utilisé.  Sélectionnez un autre ID." },

            //various
        { "IDS_ACTIVE"
        , "actif" },
        { "IDS_NEW"
        , "nouveau" },
        { "IDS_END"
        , "fin" },

        //options dialog
        { "IDS_OMS_OXML_FILE_FILTER"
        , "Sortie XML (*.xml)" },
        { "IDS_OMS_OXML_FILE_EXTENSION"
        , ".xml" },
        { "IDS_OMS_TAB_FILE_FILTER"
        , "Texte tabulé (*.txt)" },
        { "IDS_OMS_TAB_FILE_EXTENSION"
        , ".txt" },
        { "IDS_OMS_HTML_FILE_FILTER"
        , "HTML (*.html;*.htm)" },
        { "IDS_OMS_HTML_FILE_EXTENSION"
        , ".html" },
        { "IDS_OMS_HTML_SAVE_FILE_EXTENSION"
        , ".html" },
        { "IDS_OMS_TEXT_FILE_FILTER"
        , "Texte (*.txt;*.csv)" },
        { "IDS_OMS_TEXT_FILE_EXTENSION"
        , ".txt" },
        { "IDS_OMS_TEXT_SAVE_FILE_EXTENSION"
        , ".txt" },
        { "IDS_OMS_SAV_FILE_FILTER"
        , "SPSS Statistics (*.sav)" },
        { "IDS_OMS_SAV_FILE_EXTENSION"
        , ".sav" },
       { "IDS_OMS_ALL_FILES_FILTER"
        , "Tous les fichiers (*.*)" },
        { "IDS_OMS_ALL_FILES_EXTENSION"
        , "" },
        { "IDS_OMS_XLS_FILES_FILTER"
        , "Excel 97-2004 (*.xls)" },
        { "IDS_OMS_XLS_FILES_EXTENSION"
        , ".xls" },
        { "IDS_OMS_XLSX_FILES_FILTER"
        , "Excel 2007 et version ult\u00E9rieure (*.xlsx)" },
        { "IDS_OMS_XLSX_FILES_EXTENSION"
        , ".xlsx" },
        { "IDS_OMS_XLSM_FILES_FILTER"
        , "Excel 2007 et version ult\u00E9rieure acceptant les macros (*.xlsm)" },
        { "IDS_OMS_XLSM_FILES_EXTENSION"
        , ".xlsm" },
        { "IDS_OMS_PDF_FILES_FILTER"
        , "PDF (*.pdf)" },
        { "IDS_OMS_PDF_FILES_EXTENSION"
        , ".pdf" },
        { "IDS_OMS_DOCX_FILES_FILTER"
        , "Mot (*.docx)" },
        { "IDS_OMS_DOCX_FILES_EXTENSION"
        , ".docx" },
        { "IDS_OMS_OPTIONS_TITLE"
        , "OMS : Options" },
        { "IDS_OMS_FORMAT_COMBO"
        , "Format :" },
        { "IDK_OMS_FORMAT_COMBO_KEY"
        , new Integer(KeyEvent.VK_F) },
        { "IDS_OMS_FORMAT_OXML"
        , "XML de sortie" },
        { "IDS_OMS_FORMAT_HTML"
        , "HTML" },
        { "IDS_OMS_FORMAT_SPSS"
        , "Fichier de données SPSS Statistics" },
        { "IDS_OMS_FORMAT_TXT"
        , "Texte" },
        { "IDS_OMS_FORMAT_TAB"
        , "Texte à onglets" },
	    { "IDS_OMS_FORMAT_SPV"
        , "Fichier du visualiseur SPSS Statistics" },
        { "IDS_OMS_FORMAT_XLSX"
        , "Excel 2007 et version ult\u00E9rieure (*.xlsx)" },
        { "IDS_OMS_FORMAT_XLSM"
        , "Excel 2007 et version ult\u00E9rieure acceptant les macros (*.xlsm)" },
        { "IDS_OMS_FORMAT_XLS"
        , "Excel 97-2004 (*.xls)" },
        { "IDS_OMS_FORMAT_PDF"
        , "PDF" },
        { "IDS_OMS_FORMAT_SPW"
        , "SPSS Collaboration and Deploym" },
        { "IDS_OMS_FORMAT_DOCX"
        , "Mot" },


        //graphics and images panel
        { "IDS_OMS_GRAPHICS_IMAGES_TITLE"
        , "Images graphiques" },
        { "IDS_OMS_IMAGE_FORMAT"
        , "Format :" },
        { "IDK_OMS_IMAGE_FORMAT_KEY"
        , new Integer(KeyEvent.VK_O) },
        { "IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS"
        , new String[] 
            {"JPG", "PNG", "BMP"} },
        { "IDS_OMS_INCLUDE_IMAGES_CHECK"
        , "Inclure des images" },
        { "IDK_OMS_INCLUDE_IMAGES_CHECK_KEY"
        , new Integer(KeyEvent.VK_I) },
        { "IDS_OMS_INCLUDE_IMAGEMAPS_CHECK"
        , "Inclure des images hypertexte" },
        { "IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY"
        , new Integer(KeyEvent.VK_M) },
        { "IDS_OMS_STATIC_TABLES_CHECK"
        , "Tableaux statiques" },
        { "IDK_OMS_STATIC_TABLES_CHECK_KEY"
        , new Integer(KeyEvent.VK_X) },
        { "IDS_OMS_SIZE"
        , "Taille :" },
        { "IDK_OMS_SIZE_KEY"
        , new Integer(KeyEvent.VK_I) },

        //table pivot panel
        { "IDS_OMS_TABLE_PIVOTS_TITLE"
        , "Tableaux croisés dynamiques" },
        { "IDS_OMS_TABLE_NONE_RADIO"
        , "Aucun" },
        { "IDK_OMS_TABLE_NONE_RADIO_KEY"
        , new Integer(KeyEvent.VK_N) },
        { "IDS_OMS_ALL_DIMENSION_RADIO"
        , "Toutes les dimensions sur une même ligne" },
        { "IDK_OMS_ALL_DIMENSION_RADIO_KEY"
        , new Integer(KeyEvent.VK_D) },
        { "IDS_OMS_LIST_POSITION_RADIO"
        , "Liste des positions" },
        { "IDK_OMS_LIST_POSITION_RADIO_KEY"
        , new Integer(KeyEvent.VK_L) },
        { "IDS_OMS_LIST_DIMENSION_RADIO"
        , "Liste des noms de dimension" },
        { "IDK_OMS_LIST_DIMENSION_RADIO_KEY"
        , new Integer(KeyEvent.VK_D) },
        { "IDS_OMS_LIST_POSITION"
        , "Liste :" },
        { "IDK_OMS_LIST_POSITION_KEY"
        , new Integer(KeyEvent.VK_S) },
        { "IDS_OMS_LIST_DIMENSION"
        , "Liste :" },
        { "IDK_OMS_LIST_DIMENSION_KEY"
        , new Integer(KeyEvent.VK_T) },
        { "IDS_OMS_PERCENT_LABEL"
        , "%" },   
        { "IDS_OMS_TABLE_NUBER_VARIABLE"
        , "Variable de numéro de tableau :" },
        { "IDK_OMS_TABLE_NUBER_VARIABLE_KEY"
        , new Integer(KeyEvent.VK_V) },      

        //various error messages
        { "ERR_OMS_IMAGE_SIZE"
        , "La valeur de la taille de l'image doit être comprise entre 10 et 200." },
        { "ERR_OMS_TABLE_NUBER"
        , "Nom de variable de numéro de tableau non autorisé" },
        { "ERR_OMS_LIST_COLUMN"
        , "Format de position non valide.  Entrez une liste séparée par un espace ou une virgule pour les formats Rn, Cn et Ln." },
        { "ERR_OMS_LABEL_PENDING"
        , "La dernière opération d'Ajout ou de Modification n'a pas été terminée correctement et a été ignorée. Cliquez sur Annuler pour revenir à la boîte de dialogue et terminer l'opération." },

        //logging dialog
        { "IDS_OMS_LOGGING_TITLE"
        , "OMS : Fichier journal" },
        { "IDS_OMS_LOG_ACTIVITY_CHECK"
        , "Consigner l'activité OMS" },
        { "IDK_OMS_LOG_ACTIVITY_CHECK_KEY"
        , new Integer(KeyEvent.VK_L) },
        { "IDS_OMS_FILE"
        , "Fichier :" },
        { "IDK_OMS_FILE_KEY"
        , new Integer(KeyEvent.VK_F) },
         
        { "IDS_OMS_LOGGING_FILE_BROWSE_BUTTON"
        , "Parcourir..." },
        { "IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY"
        , new Integer(KeyEvent.VK_C) },
        { "IDS_OMS_FORMAT_TITLE"
        , "Format" },
        { "IDS_OMS_LOGGING_XML_RADIO"
        , "XML" },
        { "IDK_OMS_LOGGING_XML_RADIO_KEY"
        , new Integer(KeyEvent.VK_X) },
        { "IDS_OMS_LOGGING_TEXT_RADIO"
        , "Texte" },
        { "IDK_OMS_LOGGING_TEXT_RADIO_KEY"
        , new Integer(KeyEvent.VK_T) },

        { "IDS_OMS_SAVE_FILE_TITLE"
        , "OMS : Rechercher la sortie dans le fichier journal" },
        
        //more error messages
        { "ERR_OMS_DATASET"
        , "Le format de fichier SPSS Statistics ne peut être utilisé qu'avec le type de sortie TABLES. Modifiez ce format ou incluez TABLES dans les types de sortie." },
        { "ERR_OMS_COMBINATION"
        , "Impossible d'ajouter la requête car la combinaison de types de sortie et de formats indiquée ne crée jamais de sortie." },
        
        
        
        //summary dialog
        { "IDS_OMS_SUMMARY_OK"
        , "OK" },
        { "IDS_OMS_SUMMARY_CANCEL"
        , "ANNULER" },
        { "IDS_OMS_SUMMARY_TITLE"
        , "Panneau de configuration du système de gestion des résultats : Récapitulatif" },
        { "IDS_OMS_SUMMARY_LABEL"
        , "Récapitulatif de la requête OMS" },
        { "IDS_OMS_ACTIVE_SUMMARY_LABEL"
        , "Nombre de requêtes actuellement actives : " },
        { "IDS_OMS_END_SUMMARY_LABEL"
        , "Nombre de requêtes à arrêter : " },
        { "IDS_OMS_CREATE_SUMMARY_LABEL"
        , "Nombre de requêtes à créer : " },
        { "IDS_OMS_LOGGING_SUMMARY_LABEL"
        , "Journalisation OMS :" },
        { "IDS_OMS_LOGGING_ENABLED"
        , " activée" },
        { "IDS_OMS_LOGGING_DISABLED"
        , " désactivée" },
        
        { "IDS_OMS_SUMMARY_NOTE_LABEL"
		, "Astuce : Les requêtes OMS restent actives jusqu'à ce que vous les arr\u00eatiez ou que vous mettiez fin \u00E0 votre session. Vous devez mettre fin \u00E0 une requête pour générer une sortie de fichier associée." },
        
        { "IDS_SCORING_WIZARD_TITLE"
        , "Assistant d'évaluation" },
		//warning use group from original data
		{ "ERR_SCORING_WIZARD_FINISH_WARNING"
        , "Les ensembles provenant des données d'origine seront toujours utilisés dans les données restructurées. Ouvrez la boîte de dialogue Utiliser des groupes pour ajuster les ensembles utilisés." },
        
        //Model Read
        { "IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN"
        , "Inconnu" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_MLR"
        ,  "Régression logistique multinomiale" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_CLR"
        ,  "Régression logistique conditionnelle" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_LR"
        ,  "Régression linéaire" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_BLR"
        ,  "Régression logistique binaire" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_GLR"
        ,  "Modèle linéaire général" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_GZLR"
        ,  "Modèle de régression linéaire généralisée" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_OR"
        ,  "Régression multinomiale ordinale" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_DA"
        ,  "Discriminant" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP"
        ,  "TwoStep Cluster" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS"
        ,  "Cluster de nuées dynamiques" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN"
        ,  "Kohonen" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION"
        ,  "Modèle de trames d'association" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE"
        ,  "Modèle de règle d'association" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL"
        ,  "Modèle séquentiel" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML"
        ,  "TREE" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET"
        ,  "Arbre d\'ensemble de règles" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED"
        ,  "Arbre boosté (C5.0)" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP"
        ,  "MLP à réseau de neurones" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF"
        ,  "RBF à réseau de neurones" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM"
        ,  "SOM à réseau de neurones" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES"
        ,  "Naive Bayes" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION"
        ,  "Détection d'anomalie" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET"
        ,  "Ensemble de règles" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL"
        ,  "Modèle RuleSet exporté à partir de DecisionList" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING"
        ,  "Modèle d'auto-apprentissage" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_COXREG"
        ,  "Régression de Cox" },	
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG"
        ,  "Modèle de régression de Cox CS" },			
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC"
        ,  "Modèle Support Vector Machine -- C-SVC" },	
        { "IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET"
        ,  "Modèle de réseau bayésien" },
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR"
        ,  "Modèle Support Vector Machine -- Epsilon-SVR" },	
        { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS"
        , "Modèle du plus proche voisin -- Classification" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG"
        , "Modèle du plus proche voisin -- Régression" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES"
        , "Modèle du plus proche voisin -- A réponses multiples" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP" 
        , "Modèle du plus proche voisin -- Sans réponse" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS" 
        , "Modèle d'exploration -- Classification" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG" 
        , "Modèle d'exploration -- Régression" },
        { "IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED"
        ,  "Etendu" },	
        
        { "IDS_SCORING_WIZARD_ROLE_PREDICTOR"
        ,  "Prédicteur" },
        { "IDS_SCORING_WIZARD_ROLE_RECORD_ID"
        ,  "ID d'enregistrement" },
        { "IDS_SCORING_WIZARD_ROLE_SPLIT"
        ,  "Scindée" },
        { "IDS_SCORING_WIZARD_ROLE_UNSUPPORTED"
        ,  "Non pris en charge dans SPSS" },
        
        { "IDS_SCORING_WIZARD_SCORING_TYPE_DATE"
        ,  "Date" },
        { "IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC"
        ,  "Numérique" },
        { "IDS_SCORING_WIZARD_SCORING_TYPE_STRING"
        ,  "Chaîne" },
        { "IDS_SCORING_WIZARD_SCORING_TYPE_TIME"
        ,  "Heure" },
        { "IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP"
        ,  "Horodatage" },
        { "IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN"
        ,  "Inconnu" },
        
        { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG"
        ,  "Indicateur" },
        { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS"
        ,  "Continue" },
        { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL"
        ,  "Nominale" },
        { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL"
        ,  "Ordinale" },
        { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS"
        ,  "Sans type" },
        { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN"
        ,  "inconnu" },
    
    
    
    
    
    
        { "IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL"
        ,  "Sélectionner un modèle d'évaluation :" },
        { "IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY"
        , new Integer (KeyEvent.VK_S) },
        { "IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL"
        ,  "Détails du modèle :" },
        { "IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY"
        , new Integer (KeyEvent.VK_M) }, 
        { "IDS_SCORING_WIZARD_P1_BROWSE_BUTTON"
        ,  "Parcourir..." },
        { "IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY"
        , new Integer (KeyEvent.VK_R) },
        { "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE"
        , "Examiner le modèle d'évaluation" },
        { "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER"
        , "Modèles d'évaluation (*.xml, *.zip)" }, 
        { "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT"
        , "Sélectionner" },
        { "IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY"
        , new Integer(KeyEvent.VK_L) },
        { "IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING"
        , "édition en lecture seule" },
        
        //model mappings
        { "IDS_SCORING_WIZARD_P2_TABLE_LABEL"
        ,  "Faire correspondre les champs du modèle au jeu de données :" },
        { "IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY"
        , new Integer (KeyEvent.VK_M) }, 
        //this two have parms in the string  
        { "IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL"
        ,  "Nom du modèle : {0}" },  
        { "IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL"
        ,  "Type de modèle : {0}" },
        //table header strings
        { "IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL"
        ,  "Champs du jeu de données" },  
        { "IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL"
        ,  "Champs du modèle" },
        { "IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL"
        ,  "Rôle" },  
        { "IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL"
        ,  "Mesure" }, 
        { "IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL"
        ,  "Type" },
           
        //Missing radio button group
        { "IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL"
        ,  "Valeurs manquantes" },
        { "IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO"
        ,  "Utiliser la valeur de substitution" }, 
        { "IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY"
        , new Integer (KeyEvent.VK_V) },
        { "IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO"
        ,  "Utiliser les valeurs système manquantes" },
        { "IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY"
        , new Integer (KeyEvent.VK_S) },
        
        //messages                                               
        { "IDS_VAR_FIELD_TYPE_MISMATCH"
        ,  "Les champs du modèle et les champs du jeu de données mis en correspondance doivent être du même type." },
        { "IDS_VARIABLE_ALREADY_ASSIGNED"
        ,  "Le champ {0} est déjà affecté à {1}.\nVoulez-vous remplacer cette affectation ?" },
        { "IDS_NOT_A_VALID_MODEL"
        ,  "Le modèle n'est pas valide ou n'est pas pris en charge par SPSS Statistics." },
        { "IDS_MODEL_MISSING_REQUIRED_INFO"
        ,  "Des informations requises manquent au modèle." },
        { "IDS_MODEL_DETAILS"
        ,  "Méthode de modèle : {0}\n\nMéthode ensemble : {1}\n\nApplication : {2}\n\nCible : {3}\n\nScission : {4}\n\nPrédicteur : {5}\n\n" },      
		{ "IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL"
        ,  "Fonction" },
        { "IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL"
        ,  "Valeur" },
        { "IDS_SCORING_WIZARD_P3_TABLE_NAME_COL"
        ,  "Noms de champs" },
        
        { "IDS_SCORING_WIZARD_P3_HEAD"
        ,  "Sélectionnez des fonctions d'évaluation :" },
        { "IDK_SCORING_WIZARD_P3_HEAD_KEY"
        , new Integer (KeyEvent.VK_S) },
        { "IDS_SCORING_WIZARD_P3_SUBHEAD"
        ,  "Chaque fonction sélectionnée va créer un nouveau champ dans le jeu de données." },
        //error messages
        { "IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID"
        ,  "Les noms doivent être des noms de variables valides." },
		{ "IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID"
        ,  "Des noms de champ en double ont été définis. Veuillez créer un nom unique." },
        { "IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES"
        ,  "Les champs suivants sont déjà dans le jeu de données :\n\n{0}\n\nVoulez-vous remplacer les champs par les nouvelles valeurs des fonctions d''évaluation ?" },
        
  		//scoring functions
        { "IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY"
        ,  "Probabilité de la catégorie prédite" },
        { "IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY"
        ,  "Probabilité de la catégorie sélectionnée" },
        { "IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE"
        ,  "Prévision" },
        { "IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE"
        ,  "Confiance" },
        { "IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD"
        ,  "Risque cumulé" },
         { "IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER"
        ,  "Nombre de noeuds" },
        { "IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR"
        ,  "Erreur standard" },
        { "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN"
        ,  "Distance du voisin le plus proche" },
        { "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN"
        ,  "Distance au Ni\u00E8me voisin le plus proche" },
        { "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR"
        ,  "Ni\u00E8me voisin le plus proche" },
        { "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR"
        ,  "Voisin le plus proche" },
        { "IDS_SCORING_WIZARD_ROLE_SCORE_NOISE_RESIDUALS"
        ,  "Résidus du bruit" },
    	{ "IDS_SCORING_WIZARD_ROLE_SCORE_UPPER_CONFIDENCE_LIMITS"
        ,  "Limites de confiance supérieures" },
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_LOWER_CONFIDENCE_LIMITS"
        ,  "Limites de confiance inférieures" },
        //final screen
        { "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL"
        ,  "Terminer" },
        { "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC"
        ,  "Terminer" },
        { "IDS_SCORING_WIZARD_P4_SCORE_RADIO"
        ,  "Evaluer le jeu de données actif" },
        { "IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY"
        , new Integer (KeyEvent.VK_S) },
        { "IDS_SCORING_WIZARD_P4_PASTE_RADIO"
        ,  "Coller la syntaxe dans l'éditeur de syntaxe" },
        { "IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY"
        , new Integer (KeyEvent.VK_L) },
        
        //xml merge
        { "IDS_MERGE_XML_FILE_CHOOSE_TITLE"
        ,  "Sélectionner un fichier XML" },
        { "IDS_MERGE_XML_FILE_FILTER"
        ,  "Fichier XML (*.xml)" },
        { "IDS_MERGE_XML_FILE_EXTENSION"
        ,  "xml" },
         { "IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE"
        ,  "Choisir un fichier XML ou ZIP" },
        { "IDS_MERGE_XML_OR_ZIP_FILE_FILTER"
        ,  "Fichier XML ou ZIP (*.xml, *.zip)" },
        { "IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION"
        ,  "xml:zip" },
        { "IDS_MERGE_XML_FILE_SAVE_TITLE"
        ,  "Sauvegarder un fichier XML fusionné" },
        
        { "ERR_MERGE_XML_INVALID_FILE_PATH"
        ,  "Emplacement de fichier non valide." },
        { "ERR_MERGE_XML_INVALID_SAVE_FILE_PATH"
        ,  "Vous ne pouvez procéder à aucun enregistrement dans le dossier indiqué. Choisissez un autre emplacement." },
        { "ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED"
        ,  "Le fichier ZIP sélectionné n'est pas pris en charge." },
        { "ERR_MERGE_XML_INVALID_FILE_SPECIFICATION"
        ,  "Spécification de fichier non valide." },
        { "ERR_MERGE_XML_XML_OR_ZIP_FILE_NOT_FOUND_MESSAGE"
        ,  "Impossible de trouver le fichier XML ou ZIP :\n%s\n" },
        
        //ui
        { "IDS_MERGE_XML_TITLE"
        ,  "Fusionner XML" },
        { "IDS_MERGE_MESSAGE_LABEL"
        ,  "Fusionner un fichier XML de modèle et un fichier XML de transformation en un fichier XML unique." },
        { "IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL"
        ,  "Fichiers XML en entrée" },
		{ "IDS_MERGE_XML_MODEL_LABEL"
        ,  "Fichier XML ou ZIP de modèle :" },
        { "IDK_MERGE_XML_MODEL_LABEL_KEY"
        , new Integer (KeyEvent.VK_M) },
		{ "IDS_MERGE_XML_MODEL_BROWSE_BUTTON"
        ,  "Parcourir" },
        { "IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY"
        , new Integer (KeyEvent.VK_C) },
        { "IDS_MERGE_XML_TRANSFORMATION_LABEL"
        ,  "Fichier XML de transformation :" },
        { "IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY"
        , new Integer (KeyEvent.VK_T) },
		{ "IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON"
        ,  "Parcourir" },
        { "IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY"
        , new Integer (KeyEvent.VK_I) },
        { "IDS_MERGE_XML_SAVED_MERGE_LABEL"
        ,  "Fichier XML fusionné sauvegardé :" },
        { "IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY"
        , new Integer (KeyEvent.VK_S) },
		{ "IDS_MERGE_XML_SAVED_BROWSE_BUTTON"
        ,  "Parcourir" },
        { "IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY"
        , new Integer (KeyEvent.VK_O) },
       
        //define variable sets
        { "IDS_DEFINE_SETS_TITLE"
        ,  "Définir des jeux de variables" },
		{ "IDS_DEFINE_SETS_SRCLIST_LABEL"
        ,  "" },
        { "IDK_DEFINE_SETS_SRCLIST_LABEL_KEY"
        , new Integer (35) },
        { "IDS_DEFINE_SETS_VARIABLES_SET"
        ,  "Variables dans le jeu :" },
        { "IDK_DEFINE_SETS_VARIABLES_SET_KEY"
        , new Integer (KeyEvent.VK_V) },
        { "IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER"
        ,  "VariableSetIdentifier" },
        { "ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST"
        ,  "La dernière opération d'Ajout ou de Modification n'a pas été terminée correctement et a été ignorée. Cliquez sur Annuler pour revenir à la boîte de dialogue et terminer l'opération." },
		{ "IDS_CLOSE"
        ,  "Fermer" },
        { "IDK_CLOSE_KEY"
        , new Integer (35) },
		{ "IDS_CLOSE_DESC"
        ,  "Fermer la fenêtre" },
             
        //use variable sets              
        { "IDS_USE_VAR_SETS_TITLE"
        ,  "Utiliser des jeux de variables" },
        { "IDS_USE_VAR_SETS_SELECT_VAR_LABEL"
        ,  "Sélectionner les jeux de variables à appliquer" },
        { "IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY"
        , new Integer (KeyEvent.VK_S) },
        { "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON"
        ,  "Tout cocher" },
        { "IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY"
        , new Integer (KeyEvent.VK_H) },
        { "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC"
        ,  "Coche toutes les cases de la liste" },
        { "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON"
        ,  "Tout désélectionner" },
        { "IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY"
        , new Integer (KeyEvent.VK_U) },
        { "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC"
        ,  "Désélectionne toutes les cases à cocher de la liste" },
		{ "IDS_USE_VAR_SETS_MULTILINE_LABEL"
        ,  "Seules les variables des ensembles sélectionnés apparaissent dans l'Editeur de données et les boîtes de dialogue." },
        { "IDS_USE_VAR_SETS_OK_BUTTON"
        ,  "OK" },
        { "IDS_USE_VAR_SETS_OK_BUTTON_DESC"
        ,  "Sauvegarder la sélection et fermer la fenêtre" },
		{ "IDS_USE_VAR_SETS_CANCEL_BUTTON" 
        ,  "Annuler" },
		{ "IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC"
        ,  "Annuler et fermer la fenêtre" },
        
        //new extensionbundles
        { "IDS_EXTENSION_BUNDLE_TITLE"
        ,  "Créer un bundle d'extension." },
        { "IDS_EXTENSION_BUNDLE_EDIT_TITLE"
        ,  "Modifier le bundle d'extension" },        
        { "IDS_EXTENSION_BUNDLE_RUN"
        ,  "Exécuter le travail" },
        { "IDK_EXTENSION_BUNDLE_RUN_KEY"
        , new Integer (KeyEvent.VK_J) }, 
        { "IDS_SAVE"
        ,  "Sauvegarder" }, 
        
        //required tab
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE"
        ,  "Requis" },
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT"
        ,  "Les bundles d'extension facilitent la distribution de composants personnalisés à d'autres utilisateurs. Cette boîte de dialogue vous permet de spécifier le nom et le contenu de votre bundle. Les valeurs de cet onglet sont requises." },
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME"
        ,  "Nom :" },
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY"
        , new Integer (KeyEvent.VK_N) }, 
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES"
        ,  "Fichiers :" },
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY"
        , new Integer (KeyEvent.VK_F) }, 
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD"
        ,  "Ajouter..." },
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY"
        , new Integer (KeyEvent.VK_A) }, 
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE"
        ,  "Retirer" },
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY"
        , new Integer (KeyEvent.VK_R) },         
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY"
        ,  "Récapitulatif :" },
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY"
        , new Integer (KeyEvent.VK_C) }, 
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION"
        ,  "Description :" },
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY"
        , new Integer (KeyEvent.VK_D) }, 
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR"
        ,  "Auteur :" },
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY"
        , new Integer (KeyEvent.VK_U) }, 
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION"
        ,  "Version :" },
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY"
        , new Integer (KeyEvent.VK_V) }, 
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION"
        ,  "Version minimale de SPSS Statistics :" },
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY"
        , new Integer (KeyEvent.VK_P) }, 
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE"
        ,  "Fichier cible pour le bundle d'extension" },
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY"
        , new Integer (KeyEvent.VK_T) }, 
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE"
        ,  "Parcourir..." },
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY"
        , new Integer (KeyEvent.VK_O) }, 
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES"
        ,  "Catégories :" },
        { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY"
        , new Integer (KeyEvent.VK_C) }, 
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS"
        ,  "18,19,20,21,22,23" },
        //file browsers
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER"
        ,  "Tous les fichiers (*.*)" },
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION"
        ,  "" },
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE"
        ,  "Sélectionner un fichier" },
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER"
        , "Fichiers de bundle d'extension (*.spe)" },
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION"
        , ".spe" },
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE"
        , "Sauvegarder un bundle d'extension" },
        //errors
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT"
        ,  "Le nom est limité à trois mots composés de caractères ascii 7 bits." },
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION"
        ,  "Un bundle ne peut inclure qu'un seul fichier de spécification de boîtes de dialogue personnalisées (.spd)." },
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION"
        ,  "Le fichier spécifié a déjà été ajouté au bundle." },
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES"
        ,  "Un bundle doit contenir un fichier de spécification de boîtes de dialogue (.spd) personnalisées, \nun fichier de spécification XML pour une commande d'extension, ou les deux." },
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES"
        ,  "Un bundle qui inclut un fichier de spécification XML doit également inclure \nau moins un fichier de type .py, .pyc, .pyp, .class, .jar ou .R." },
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION"
        ,  "La version doit être au format x, x.x, ou x.x.x." },
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG"
        ,  "Fichier introuvable." },
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED"
        ,  "Accès refusé." },
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE"
        ,  "Emplacement cible non valide." },
        //Optional Tab
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE"
        ,  "Facultatif" },
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS"
        ,  "Champs d'informations" },
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE"
        ,  "Date de sortie :" },
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY"
        , new Integer (KeyEvent.VK_D) }, 
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS"
        ,  "Liens :" },
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY"
        , new Integer (KeyEvent.VK_L) }, 
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES"
        ,  "Catégories :" },
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY"
        , new Integer (KeyEvent.VK_C) }, 
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES"
        ,  "Dépendances" },
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX"
        ,  "Plug-in d'intégration pour Python requis" },
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY"
        , new Integer (KeyEvent.VK_P) }, 
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX"
        ,  "Plug-in d'intégration pour R requis" },
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY"
        , new Integer (KeyEvent.VK_U) }, 
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST"
        ,  "Packs R nécessaires :" },
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY"
        , new Integer (KeyEvent.VK_K) }, 
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST"
        ,  "Modules Python nécessaires :" },
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY"
        , new Integer (KeyEvent.VK_M) }, 
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER"
        ,  "Dossier des catalogues de traduction :" },
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY"
        , new Integer (KeyEvent.VK_D) }, 
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE"
        ,  "Parcourir..." },
        { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY"
        , new Integer (KeyEvent.VK_O) }, 
        //translation file browser strings
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER"
        ,  "Afficher les dossiers uniquement" },
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION"
        ,  "" },
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE"
        ,  "Parcourir le dossier de catalogues de traduction" },
        
        
        
        //installed bunles
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE"
        ,  "Bundles d'extension installés" },
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1"
        ,  "Les bundles d'extension suivants sont installés :" },
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2"
        ,  "Les boîtes de dialogue et les commandes d'extension qui n'ont pas été installés dans le cadre d'un bundle d'extension ne sont pas affichées." },
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT3"
        ,  "Visitez la communauté SPSS sur IBM developerWorks pour télécharger gratuitement des bundles d'extension supplémentaires ou mis à jour. Vous pouvez accéder à la communauté via le menu Aide > Communauté SPSS ou directement via l'adresse www.ibm.com/developerworks/spssdevcentral." },

        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE"
        ,  "Détails du bundle d'extension" },
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME"
        ,  "Nom" },
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY"
        ,  "Récapitulatif" },
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ"
        ,  "(Redémarrer SPSS Statistics pour voir)" },
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS"
        ,  "Détails" },       
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS"
        ,  "Composants" },   
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG"
        ,  "Boîte de dialogue personnalisée :" },   
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS"
        ,  "Commande(s) d'extension :" },   
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC"
        ,  "Emplacement du menu" },   
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ"
        ,  "Plug-in Python requis :" },   
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ"
        ,  "Plug-in R requis :" },   
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS"
        ,  "Modules de Python :" },   
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS"
        ,  "Packs R :" },   
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME"
        ,  "Afficher Lisez-moi..." }, 
        { "IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY"
        , new Integer (KeyEvent.VK_R) }
        ,   
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES"
        ,  "Oui" },   
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO"
        ,  "Non" },   
        
        //readme view dialog
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE"
        ,  ": Lisez-moi" },
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README"
        ,  "Informations Lisez-moi" },
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_VIEW_TERMS_OF_USE"
        ,  "Afficher les conditions d'utilisation..." },
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_INTRODUCTION"
        ,  "Les conditions d'utilisation suivantes s'appliquent pour ce bundle d'extension :" },
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_CLOSE_BUTTON" //same as fermer
        ,  "Fermer" },
         
        { "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE"
        ,  "Modifier les bundles d'extension" },
            
        //install bundle from the internet
        { "IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY"
        ,  "Impossible de se connecter au concentrateur d'extension. Seules les fonctions qui ne nécessitent pasde connexion Internet seront affichées.\nCliquez sur le bouton d'aide pour obtenir des instructions sur l'installation manuelle de l'extension." },
        { "IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_WITH_FILTERED_EXTENSION"
        ,  "Impossible de se connecter au concentrateur d'extension. Cliquez sur le bouton d'aide pour obtenir des instructions sur l'installation manuelle de l'extension." },
       { "IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_OK"
        ,  "OK" },
        { "IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_HELP"
        ,  "Aide" },
        //new
        { "IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_WITH_FILTERED_EXTENSION_TITLE"
        ,  "Aucune connexion Internet" },
        
        
        
        
        { "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DLG_TITLE"
        ,  "T\u00E9l\u00E9charger les bundles d\'extension"},
		{ "IDS_DOWNLOAD_EXTENSION_DLG_INTRODUCTION"
        ,  "Les bundles d'extension sont disponibles à partir de la Communauté SPSS sur IBM developerWorks" },      
        { "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INTRODUCTION"
        ,  "Avant de télécharger les bundles d'extension que vous avez sélectionnés, vous devez lire et accepter les conditions d'utilisation suivantes sur IBM developerWorks :" },
       { "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DESCRIPTION"
        ,  "Les conditions d'utilisation ci-dessus s'appliquent uniquement aux bundles d'extension que vous avez téléchargés à partir de la Communauté SPSS sur IBM developerWorks." },
        { "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER"
        ,  "Filtrer par termes de recherche :" },
        { "IDK_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER_KEY"
        , new Integer (KeyEvent.VK_S) }, 
        { "IDS_EXTENSION_BUNDLE_LIST_FILTER_BUTTON"
        ,  "Filtre" },
        { "IDK_EXTENSION_BUNDLE_LIST_FILTER_BUTTON_KEY"
        , new Integer (KeyEvent.VK_F) }, 

		{ "IDS_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON"
        ,  "Sélectionner toutes les mises à jour" },
		{ "IDK_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON_KEY"
        , new Integer (KeyEvent.VK_U) },
		{ "IDS_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON"
        ,  "Effacer tout" },
		{ "IDK_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON_KEY"
        , new Integer (KeyEvent.VK_C) },
		//table
        { "IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME"
        ,  "Nom" },    
        { "IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SUMMARY"
        ,  "Récapitulatif" },    
        { "IDS_EXTENSION_BUNDELS_DLG_TABLE_LATEST_VERSION"
        ,  "Version la plus récente" },    
        { "IDS_EXTENSION_BUNDELS_DLG_TABLE_INSTALLED_VERSION"
        ,  "Version installée" },    
        { "IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES"
        ,  "Prérequis" },    
        { "IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SELECT"
        ,  "Sélectionner" }, 
        { "IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_YES"
        ,  "Oui" },
        { "IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_NO"
        ,  "Non" },
        { "IDS_EXTENSION_BUNDLE_NON_IBM_COMMENS"
        ,  "*Extension non développée par IBM" },
        
        
        
        { "IDS_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL"
        ,  "Télécharger et installer les bundles d'extension sélectionnés" },
        { "IDK_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL_KEY"
        , new Integer (KeyEvent.VK_I) },
        { "IDS_EXTENSION_BUNDLE_DOWNLOAD_ONLY"
        ,  "Télécharger les bundles d'extension sélectionnés sans les installer" },
        { "IDK_EXTENSION_BUNDLE_DOWNLOAD_ONLY_KEY"
        , new Integer (KeyEvent.VK_H) },
        { "IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER"
        ,  "Dossier cible :" },
        { "IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_KEY"
        , new Integer (KeyEvent.VK_I) },
        { "IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER"
        ,  "Parcourir" },
        { "IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER_KEY"
        , new Integer (KeyEvent.VK_O) },
        //requirements dialog
        { "IDS_EXTENSION_BUNDLE_REQUIREMENT_DLG_TITLE"
        ,  "Exigences liées au bundle d'extension" },
        { "IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION"
        ,  "Votre système n''est pas conforme aux exigences requises pour exécuter l''extension {0}." },
        //table
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_REQUIRED"
        ,  "Requis" },
		{ "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_Installed"
        ,  "Installé" },
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_SPSS_VERSION"
        ,  "Version de SPSS Statistics" },
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_PYTHON_PLUGIN_REQUIRED"
        ,  "Plug-in d'intégration pour Python" },
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_R_PLUGIN_REQUIRED"
        ,  "Plug-in d'intégration pour R" },
   		{ "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_JAVA_PLUGIN_REQUIRED"
        ,  "Plug-in d'intégration pour Java" },
        //IBM terms of use
        { "IDS_IBM_DEVELOPWORKS_TERM_OF_USE_ACCEPT"
        ,  "J'accepte les conditions d'utilisation" },
        { "IDS_IBM_DEVELOPWORKS_TERM_OF_USE_NOT_ACCEPT"
        ,  "Je n'accepte pas les conditions d'utilisation" },
        { "IDS_DEVELOPERWORKS_TERM_OF_USE_DLG_TITLE"
        ,  "Conditions d'utilisation de developerWorks" },
        //bundles file browser
        { "IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_FILTER"
        ,  "Afficher les dossiers uniquement" },
        { "IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_TITLE"
        ,  "Sauvegarder le bundle d'extension" },
        { "IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_EXTENSION"
        ,  "" },
        //progress dialog
        { "IDS_EXTENSION_BUNDLES_PROGRESS_BAR_TITLE"
        ,  "Progression" },
        { "IDS_EXTENSION_BUNDLES_DOWNLOADING"
        ,  "Téléchargement des bundles d'extension sélectionnés..." },
        { "IDS_EXTENSION_BUNDLES_DOWNLOADING_INSTALLING"
        ,  "Téléchargement et installation du bundle d''extension {0}..." },
        { "IDS_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG"
        ,  "Echec de l''installation du bundle {0}. Impossible d''effectuer l''installation aux emplacements spécifiés." },       
        { "IDS_EXTENSION_BUNDLE_FAIL_TO_DOWNLOAD"
        ,  "Echec de téléchargement du bundle d''extension {0} à partir du site Web de la Communauté SPSS. Réessayez ultérieurement." },        { "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED"
        ,  "L'installation des bundles d'extension a réussi." },  
        { "IDS_EXTENSION_BUNDLE_FAILED_INSTALLED"
        ,  "Un ou plusieurs bundles d'extension n'ont pas pu être installés.\nVeuillez consulter le visualiseur pour plus de détails." },
        { "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED"
        ,  "Le téléchargement des bundles d'extension a réussi." },
        { "IDS_EXTENSION_BUNDLE_FAILED_DOWNLOADED"
        ,  "Un ou plusieurs bundles d'extension n'ont pas pu être téléchargés.\nVeuillez consulter le visualiseur pour plus de détails." },      
        { "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED_TO"
        ,  "Le bundle d''extension {0} a été correctement téléchargé dans :" },      
        { "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED_TO"
        ,  "Le bundle d''extension {0} a été correctement installé dans :" }, 
        { "IDS_EXTENSION_DOWNLOADED_TO"
        ,  "Les fichiers d'extension sont téléchargés dans :\n" },      
        { "IDS_EXTENSION_INSTALLED_TO"
        ,  "Les fichiers d'extension sont installés dans :\n" },   
        { "IDS_EXTENSION_BUNDLE_CONNECTING_SPSS_COMMUNITY"
        ,  "Connexion au site Web de la Communauté SPSS." },          
        { "IDS_EXTENSION_BUNDLE_OUTPUT_ITEM_DESCRIPITION"
        ,  "Journal de téléchargement des bundles d'extension" },
        
        { "IDS_PROGRESS_CONTENT"
        ,  "Connexion à la collection IBM SPSS Predictive Analytics sur GitHub." },
        
        { "IDS_MISSING_ADD_ONS_TITLE"
        ,  "Module complémentaire requis manquant" },
        { "IDS_MISSING_ADD_ONS_MSG1"
        ,  "Les modules complémentaires suivants sont requis mais ne sont pas installés :" },
        { "IDS_MISSING_ADD_ONS_MSG2"
        ,  "Appuyez sur \"Poursuivre\" pour poursuivre quand même l'opération en cours." },
        
        
        
        
        
	    //production mode console
	    { "IDS_PRODUCTION_MODE_CONSOLE_TITLE"
	    ,  "Environnement de production" },
	    { "IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE"
	    ,  "Environnement de production" },
	    // general tab panel
	    { "IDS_PRODUCTION_GENERAL_TAB_TITLE"
	    ,  "Mes travaux" },
	    { "IDS_PRODUCTION_BK_JOB_STATUS"
	    ,  "Statut du travail en arrière-plan" },
	    { "IDS_PRODUCTION_RUN"
        ,  "Exécuter le travail" },
        { "IDK_PRODUCTION_RUN_KEY"
        , new Integer (KeyEvent.VK_J) },
	    { "IDS_PRODUCTION_STOP"
	    ,  "Annuler" },
        { "IDK_PRODUCTION_STOP_KEY"
        , new Integer (KeyEvent.VK_N) },
	    
	    // File Chooser
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER"
	    ,  "Afficher les dossiers uniquement" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION"
	    ,  "" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE"
	    ,  "Rechercher des travaux de production" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG"
	    ,  "" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE"
	    ,  "Fichier" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP"
	    ,  "Fichiers de syntaxe" },
	    { "IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY"
	    , new Integer (KeyEvent.VK_O) },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE"
	    ,  "Les chemins de fichier relatifs sont interprétés en fonction du serveur." },
	    
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL"
	    ,  "Format de syntaxe :" },
	    { "IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY"
	    , new Integer (KeyEvent.VK_Y) },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0"
	    ,  "Interactif" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1"
	    ,  "Lot" },
	    
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL"
	    ,  "Erreur lors du traitement :" },
	    { "IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY"
	    , new Integer (KeyEvent.VK_R) },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0"
	    ,  "Continuer le traitement après les erreurs" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1"
	    ,  "Arrêter le traitement immédiatement" },
	    
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL"
	    ,  "Emplacement des fichiers des travaux de production :" },
	    { "IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY"
	    , new Integer (KeyEvent.VK_L) },
	    // output panel
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP"
	    ,  "Sortie" },
	    
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL"
	    ,  "Nom :" },
	    { "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY"
	    , new Integer (KeyEvent.VK_N) },
	    { "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY"
	    , new Integer (KeyEvent.VK_I) },
	    
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL"
	    ,  "Format :" },
	    { "IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY"
	    , new Integer (KeyEvent.VK_F) },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER"
	    ,  "Fichier du visualiseur SPSS Statistics (*.spv)" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD"
	    ,  "Word/RTF (*.doc)" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL"
	    ,  "Excel 97-2004 (*.xls)" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX"
	    ,  "Excel 2007 et version ult\u00E9rieure (*.xlsx)" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELM"
	    ,  "Excel 2007 et version ult\u00E9rieure acceptant les macros (*.xlsm)" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML"
	    ,  "HTML (*.htm)" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF"
	    ,  "Portable Document Format (*.pdf)" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT"
	    ,  "PowerPoint (*.ppt)" },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE"
        ,  "Texte - Brut (*.txt)" },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8"
        ,  "Texte - UTF8 (*.txt)" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16"
	    ,  "Texte - UTF16 (*.txt)" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE"
	    ,  "Remarque : l'impression n'est pas une option lorsque le travail est exécuté en arrière-plan d'un serveur." },
	    
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX"
	    ,  "Imprimer le fichier du visualiseur SPSS Statistics à la fin de son exécution" },
	    { "IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY"
	    , new Integer (KeyEvent.VK_V) },
	    // Buttons panel
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL"
	    ,  "Sélectionner un travail ou en créer un nouveau :" },
	    { "IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY"
	    , new Integer (KeyEvent.VK_C) },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL"
	    ,  "Parcourir..." },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL"
	    ,  "Options" },
	    { "IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY"
	    , new Integer (KeyEvent.VK_T) },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP"
        ,  "Valeurs d'exécution" },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON"
        ,  "Nouveau" },
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY"
        , new Integer (KeyEvent.VK_E) },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON"
        ,  "Ouvrir..." },
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY"
        , new Integer (KeyEvent.VK_O) },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON"
        ,  "Sauvegarder" },
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY"
        , new Integer (KeyEvent.VK_S) },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON"
        ,  "Sauvegarder sous" },
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY"
        , new Integer (KeyEvent.VK_U) },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON"
        ,  "Exécuter..." },
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY"
        , new Integer (KeyEvent.VK_X) },
        
        // dialogs
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE"
        ,  "Sauvegarder le travail de production sous" },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE"
        ,  "Ouvrir le travail de production" },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE"
        ,  "Sélectionner un fichier" },
        
        // messages
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG"
        ,  "Sauvegarder les modifications dans %s ?" },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB"
        ,  "nouveau travail" },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG"
        ,  "Supprimer %s ?" },        
        
        { "IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME"
        ,  "StatisticsJob%d" },
        
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN"
        ,  ".htm" },
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN"
        ,  ".ppt" },
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN"
        ,  ".spv" },
        { "IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN"
        ,  ".spw" },
	    { "IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN"
	    ,  ".xls" },
	    { "IDS_PRODUCTION_JOB_GENRAL_TAB_XLSX_EXTN"
	    ,  ".xlsx" },
	    { "IDS_PRODUCTION_JOB_GENRAL_TAB_XLSM_EXTN"
	    ,  ".xlsm" },
	    { "IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN"
	    ,  ".doc" },
	    { "IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN"
	    ,  ".pdf" },
	    { "IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN"
	    ,  ".txt" },
	    { "IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN"
	    ,  ".spj" },
	    
	    // errors
	    { "ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG"
	    ,  "Les travaux de production d'ancien format ne sont pas pris en charge. Utilisez prodconvert pour les convertir." },        
	    
	    // Run Time values tab panel
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE"
	    ,  "Valeurs d'exécution" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE"
	    ,  "<html><p>Une valeur d'exécution vient se substituer à un symbole utilisé dans la syntaxe.</p><p>Un symbole commence par un signe @ et ne doit pas contenir de caractères spéciaux ni d'espaces.</p><p>Si aucune valeur par défaut n'est indiquée, n'utilisez pas le mot clé de ligne de commande 'silent' lors de l'exécution du travail depuis la ligne de commande.</p></html>" },
	    // Table
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1"
	    ,  "Symbole" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2"
	    ,  "Valeur par défaut" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3"
	    ,  "Invite utilisateur" },
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4"
	    ,  "Citation" },
	    // Extra Options Panel
	    { "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_GROUP_BOX"
	    ,  "Encodage par défaut" },
	    
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO"
        ,  "Unicode (UTF-8)" },
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO_KEY"
        , new Integer (KeyEvent.VK_I) },
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO"
        ,  "Encodage local" },
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO_KEY"
        , new Integer (KeyEvent.VK_O) },
        
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_CODEPAGESYNTAX_CHECK"
        ,  "Codage local pour fichiers de syntaxe" },
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_CODEPAGESYNTAX_CHECK_KEY"
        , new Integer (KeyEvent.VK_Y) },
        // error messages
        { "ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR"
        ,  "Symbole non valide. Le symbole doit commencer par le signe @ et ne doit pas comporter de caractères spéciaux ou d'espaces." },
        // File Chooser filters/extensions
        { "IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION"
        ,  ".sps" },
        { "IDS_PRODUCTION_JOB_SPS_FILE_FILTER"
        ,  "Syntaxe (*.sps)" },
        { "IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION"
        ,  ".spj" },
        { "IDS_PRODUCTION_JOB_SPJ_FILE_FILTER"
        ,  "Travail de production SPSS Statistics (*.spj)" },
       
        { "IDS_RUN_OPTIONS_TITLE"
        ,  "Options d'exécution" },
        { "IDS_RUN_OPTIONS_TOP_LABEL"
        ,  "Choisissez le mode d'exécution du travail de production :" },
        
        { "IDS_RUN_OPTIONS_INTERACTIVELY"
        ,  "De façon interactive" },
        { "IDK_RUN_OPTIONS_INTERACTIVELY_KEY"
        , new Integer (KeyEvent.VK_I) },
        { "IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG"
        ,  "Utilisez cette option pour surveiller le travail pendant son exécution et obtenir immédiatement la sortie." },
        
        { "IDS_RUN_OPTIONS_BACKGROUND"
        ,  "En arrière-plan sur un serveur" },
        { "IDK_RUN_OPTIONS_BACKGROUND_KEY"
        , new Integer (KeyEvent.VK_P) },
        { "IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG"
        ,  "Utilisez cette option pour soumettre un travail dans SPSS Statistics Server et vous déconnecter. Le statut du travail et la sortie sont accessibles dans l'onglet Etat des travaux en arrière-plan dans le menu Environnement de production." },
        
        { "IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL"
        ,  "Serveur Statistics :" },
        { "IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY"
        , new Integer (KeyEvent.VK_S) },
        { "IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON"
        ,  "Sélectionner un serveur..." },
        { "IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY"
        , new Integer (KeyEvent.VK_S) },
        
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE"
        ,  "Soumission du travail" },
        
        // progress frame
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED"
        ,  "Tentative de connexion à {1}..." },
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG"
        ,  "Soumission du travail {0}" },
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT"
        ,  "{0} a été soumis à {1}.\n\nVeuillez sélectionner l''onglet Etat du travail en arrière-plan du menu Environnement de production pour afficher la progression du travail." },
        { "ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT"
        ,  "Echec de la connexion à {0}." },
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE"
        ,  "Fermer" },
        
        // job status panal
        { "IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME"
        ,  "Nom du serveur : " },
        { "IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY"
        , new Integer (KeyEvent.VK_N) },
        { "IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON"
        ,  "Sélectionner un serveur..." },
        { "IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY"
        , new Integer (KeyEvent.VK_S) },
        { "IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED"
        ,  "Dernière mise à jour :" },
        // messages
        { "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS"
        ,  "{0} existe déjà.\n\nVoulez-vous le remplacer\u00a0?" },
        { "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST"
        ,  "Vous ne pouvez pas procéder à un enregistrement dans le dossier spécifié.\n\nChoisissez un autre emplacement." },
        { "IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE"
        ,  "Etes-vous sûr de vouloir supprimer ce travail de la liste\u00a0?\n\nSi le travail s'est terminé avec succès, vous ne pourrez pas récupérer sa sortie." },
        
        //error messages
        {"IDS_DELETE_PRODUCTIONJOB_ERROR_4"
        , "Une erreur s'est produite lors de la tentative de suppression du travail de production.\n\nSi vous ne parvenez toujours pas à supprimer ce travail après plusieurs tentatives, contactez votre administrateur pour obtenir de l'aide." },
        {"IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 "
        , "L'emplacement de répertoire spécifié pour ce travail de production est introuvable.\n\nVérifiez que le serveur est accessible et que le répertoire existe." },
        {"IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6"
        , "Le fichier du travail de production est introuvable.\n\nVérifiez que le serveur est accessible et que le fichier de ce travail existe." },
        {"IDS_OUTPUTFILE_NOTFOUND_ERROR_7"
        , "Le fichier de sortie pour ce travail de production est introuvable. \n\nVérifiez que le serveur est accessible, que le travail a été effectué et que le fichier de sortie existe." },
        {"IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 "
        , "La syntaxe pour ce travail de production est introuvable. \n\nContactez votre administrateur pour obtenir de l'aide ou essayez de soumettre à nouveau le travail de production. " },
        {"IDS_CANCEL_PRODUCTIONJOB_ERROR_9"
        , "Le travail de production n'a pas pu être annulé.\n\nVous pouvez essayer à nouveau d'annuler le travail, essayer à la place de supprimer le travail de production ou contacter votre administrateur pour obtenir de l'aide. " },
        {"PROD_JOB_NOT_SUPPORT_IN_WORKBOOK_12"
        , "Le travail de production n'est pas pris en charge en mode Classeur. Veuillez passer en mode Syntaxe et sortie dans Edition -> Options !" },
        
       
        //get all jobs final message
        { "IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT"
        ,  "{0} terminé avec {1} travaux." },
        { "IDS_PRODUCTION_BK_PROGRESS_TITLE"
        ,  "Réactualisation des travaux sur le cluster" },
        { "IDS_PRODUCTION_BK_PROGRESS_CLOSE"
        ,  "Fermer" },
        { "IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE"
        ,  "Fermer automatiquement la fenêtre après la réactualisation des travaux." },
        { "IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY"
        , new Integer (KeyEvent.VK_A) },        
        
         //jobs status runtime
        { "IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO"
        ,  "Enregistrement de la sortie dans {0}..." },
        { "IDS_GET_JOB_OUTPUT_PROGRESS_TITLE"
        ,  "Obtention de la sortie pour {0}" },
        { "IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE"
        ,  "Sortie récupérée pour {0}" },
        { "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE"
        ,  "Fermer" },
        { "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE"
        ,  "Fermer automatiquement cette fenêtre une fois le téléchargement terminé." },
        { "IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY"
        , new Integer (KeyEvent.VK_A) }, 
        { "IDS_GET_JOB_OUTPUT_ERROR_INFO"
        ,  "Une erreur est survenue lors du téléchargement de la sortie : {0}" },
        { "IDS_GET_JOB_OUTPUT_SUCCESS"
        ,  "La sortie a été téléchargée avec succès." },
        //error connecting all servers
        { "IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER"
        ,  "Erreur lors de la connexion à tous les serveurs du cluster.\nLe statut n'apparaît que pour les travaux sur les serveurs accessibles." },
        
        { "IDS_PRODUCTION_BK_JOB_SPV"
        ,  "Fichiers du visualiseur" },       
	    { "IDS_PRODUCTION_BK_JOB_HTM"
	    ,  "HTML" },       
	    { "IDS_PRODUCTION_BK_JOB_XLS"
	    ,  "Excel" },       
	    { "IDS_PRODUCTION_BK_JOB_DOC"
	    ,  "Word/RTF" },       
	    { "IDS_PRODUCTION_BK_JOB_PPF"
	    ,  "PowerPoint" },       
	    { "IDS_PRODUCTION_BK_JOB_PDF"
	    ,  "Portable Document Format" },       
	    { "IDS_PRODUCTION_BK_JOB_TXT"
	    ,  "Texte normal" },       
        
        // popup menu
		{ "IDS_JOB_STATUS_TABLE.Sort_MENU"
	    ,  "Trier" },
		{ "IDK_JOB_STATUS_TABLE.Sort_MENU_KEY"
        , new Integer (KeyEvent.VK_T) },	
		{ "IDS_JOB_STATUS_TABLE.SortAscending"
	    ,  "Croissant" },
		{ "IDK_JOB_STATUS_TABLE.SortAscending_KEY"
        , new Integer (KeyEvent.VK_A) },
		{ "IDS_JOB_STATUS_TABLE.SortDescending"
	    ,  "Décroissant" },
		{ "IDK_JOB_STATUS_TABLE.SortDescending_KEY"
        , new Integer (KeyEvent.VK_D) },
		{ "IDS_JOB_STATUS_TABLE.SortOriginal"
	    ,  "Original" },
		{ "IDK_JOB_STATUS_TABLE.SortOriginal_KEY"
        , new Integer (KeyEvent.VK_O) },
        { "IDS_JOB_STATUS_TABLE.Refresh_MENU"
	    ,  "Actualiser" },
		{ "IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY"
        , new Integer (KeyEvent.VK_R) },
        { "IDS_JOB_STATUS_TABLE.GetJobOutput_MENU"
	    ,  "Obtenir la sortie du travail" },
		{ "IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY"
        , new Integer (KeyEvent.VK_V) },
        { "IDS_JOB_STATUS_TABLE.CancelJob_MENU"
	    ,  "Annuler le travail" },
		{ "IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY"
        , new Integer (KeyEvent.VK_N) },
        { "IDS_JOB_STATUS_TABLE.RemoveJob_MENU"
	    ,  "Supprimer le travail" },
		{ "IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY"
        , new Integer (KeyEvent.VK_J) },
				
				
        // this is button labels on runtime
        { "IDS_BK_JOB_STATUS_REFRESH"
        ,  "Actualiser" },
        { "IDK_BK_JOB_STATUS_REFRESH_KEY"
        , new Integer (KeyEvent.VK_R) },
        { "IDS_BK_JOB_STATUS_GET_OUTPUT"
        ,  "Obtenir la sortie du travail" },
        { "IDK_BK_JOB_STATUS_GET_OUTPUT_KEY"
        , new Integer (KeyEvent.VK_O) },
        { "IDS_BK_JOB_STATUS_CANCEL_JOB"
        ,  "Annuler le travail" },
        { "IDK_BK_JOB_STATUS_CANCEL_JOB_KEY"
        , new Integer (KeyEvent.VK_N) },
        { "IDS_BK_JOB_STATUS_REMOVE_JOB"
        ,  "Supprimer le travail" },
        { "IDK_BK_JOB_STATUS_REMOVE_JOB_KEY"
        , new Integer (KeyEvent.VK_J) },
        // table column heading
        { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1"
         ,  "ID de travail" },
        { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2"
        ,  "Travail de production" },
        { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3"
        ,  "Statut" },
        { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4"
        ,  "Heure de début" },
        { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5"
        ,  "Heure de fin" },

        // error messages
        { "ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR"
        ,  "Symbole non valide. Le symbole doit commencer par le signe @ et ne doit pas comporter de caractères spéciaux ou d'espaces." },
        
        
        { "IDS_PRODUCTION_TABLE_OPTIONS_TITLE"
        ,  "Options de tableau" },
        { "IDS_PRODUCTION_IMAGE_OPTIONS_TITLE"
        ,  "Options d'image" },
        { "IDS_PRODUCTION_IMAGE_TYPE"
        ,  "Type :" },
        { "IDK_PRODUCTION_IMAGE_TYPE_KEY"
        , new Integer (KeyEvent.VK_T) },
        { "IDS_PRODUCTION_IMAGE_SIZE"
        ,  "Taille (%) :" },
        { "IDK_PRODUCTION_IMAGE_SIZE_KEY"
        , new Integer (KeyEvent.VK_I) },
        
        { "IDS_PRODUCTION_HTML_OPTIONS_TITLE"
        ,  "Options de sortie pour le format HTML" },
        { "ERR_PRODUCTION_HTML_TABLE_OPTION_MESG"
        ,  "Aucune option n'est disponible pour ce format de sortie." },
        
        { "IDS_PRODUCTION_PPT_OPTIONS_TITLE"
        ,  "Options de sortie pour le format PowerPoint" },
        { "IDS_PRODUCTION_SLIDE_TITLE"
        ,  "Utiliser les entrées de Résultats comme titres de diapositive" },
        { "IDK_PRODUCTION_SLIDE_TITLE_KEY"
        , new Integer (KeyEvent.VK_U) },
        
        { "IDS_PRODUCTION_PDF_OPTIONS_TITLE"
        ,  "Options de sortie pour le format PDF" },
        { "IDS_PRODUCTION_PDF_EMBED_BOOKMARKS"
        ,  "Intégrer les signets" },
        { "IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY"
        , new Integer (KeyEvent.VK_E) },
        { "IDS_PRODUCTION_PDF_EMBED_FONTS"
        ,  "Intégrer les polices" },
        { "IDK_PRODUCTION_PDF_EMBED_FONTS_KEY"
        , new Integer (KeyEvent.VK_C) },
        { "IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG"
        ,  "Les signets correspondent aux entrées de la légende du visualiseur. \nLeur emboîtement permet aux utilisateurs de naviguer \ndans un document volumineux." },
        { "ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG"
        ,  "Aucune option n'est disponible car les images sont emboîtées dans le fichier de sortie." },
        
        { "IDS_PRODUCTION_TEXT_OPTIONS_TITLE"
        ,  "Options de sortie pour le format TXT" },
        { "IDS_PRODUCTION_TEXT_COLUMN_SEP"
        ,  "Séparateurs de colonnes :" },
        { "IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY"
        , new Integer (KeyEvent.VK_C) },
        { "IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR"
        ,  "Caractère de bordure de ligne :" },
        { "IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY"
        , new Integer (KeyEvent.VK_R) },
        { "IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR"
        ,  "Caractère de bordure de colonne :" },
        { "IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY"
        , new Integer (KeyEvent.VK_B) },
        { "IDS_PRODUCTION_TEXT_COLUMN_WIDTH"
        ,  "Largeur des colonnes :" },
        { "IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY"
        , new Integer (KeyEvent.VK_G) },
        { "IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT"
        ,  "Ajustement automatique" },
        { "IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY"
        , new Integer (KeyEvent.VK_A) },
        { "IDS_PRODUCTION_TEXT_COLUMN_CUSTOM"
        ,  "Personnalisé" },
        { "IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY"
        , new Integer (KeyEvent.VK_S) },
        { "IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS"
        ,  "Nombre de caractères :" },
        { "IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY"
        , new Integer (KeyEvent.VK_N) },
        // Combo
        { "IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS"
        ,  new String[] {
            "Espaces"
            ,"Tabulations"
            } },
        
        { "IDS_PRODUCTION_USER_PROMPTS_TITLE"
        ,  "Invites utilisateur pour %s" },
        
        
        // interactive
        { "IDS_PRODUCTION_RUN_JOB_START"
        ,  "Démarrage du travail %s dans une nouvelle session." },
        { "IDS_PRODUCTION_RUN_JOB_FINISH"
        ,  "Le travail %s est terminé." },
        { "IDS_PRODUCTION_RUN_JOB_TERMINATED"
        ,  "Travail %1$s terminé avec code de fermeture %2$d." },

        //spelling
        { "IDS_SPELLING_TITLE"
        , "Orthographe" },
        { "IDS_NOT_IN_DICTIONARY"
        , "N'est pas dans le dictionnaire : " },
        { "IDS_CHANGE_TO"
        , "Modifier en : " },
        { "IDK_CHANGE_TO_KEY"
        , new Integer(KeyEvent.VK_I) },
        { "IDS_SUGGESTIONS"
        , "Suggestions :" },
        { "IDK_SUGGESTIONS"
        , new Integer(KeyEvent.VK_S) },
        { "IDS_BADWORD_SEARCH"
        , "Recherche d\'éléments mal orthographiés..." },
        { "ERR_WORD_NOT_IN_DICTIONARY"
        , "Le mot ''{0}'' n''apparaît pas dans le dictionnaire. Souhaitez-vous l''ajouter au dictionnaire ?" },
        { "IDS_ADD_TO_DICTIONARY"
        , "Ajouter au dictionnaire" },
        { "IDK_ADD_TO_DICTIONARY_KEY"
        , new Integer(KeyEvent.VK_A) },
        { "IDS_SPELLING_OPTIONS"
        , "Modifier le dictionnaire" },
        { "IDK_SPELLING_OPTIONS_KEY"
        , new Integer(KeyEvent.VK_D) },
        { "IDS_CHANGE"
        , "Changer" },
        { "IDK_CHANGE_KEY"
        , new Integer(KeyEvent.VK_E) },
        { "IDS_IGNORE"
        , "Ignorer" },
        { "IDK_IGNORE_KEY"
        , new Integer(KeyEvent.VK_I) },
        { "IDS_IGNOREALL"
        , "Tout ignorer" },
        { "IDK_IGNOREALL_KEY"
        , new Integer(KeyEvent.VK_G) },

        //spelling options dialog
        { "IDS_SPELLING_OPTIONS_TITLE"
        , "Modifier le dictionnaire" },
        { "IDS_DICTIONARY"
        , "Dictionnaire :" },
        { "IDK_DICTIONARY_KEY"
        , new Integer(KeyEvent.VK_D) },
        { "IDS_US_ENGLISH"
        , "Anglais américain" },
        { "IDS_UK_ENGLISH"
        , "Anglais britannique" },
        { "IDS_US_UK_ENGLISH"
        , "Anglais américain et britannique" },
        { "IDS_GERMAN"
        , "Allemand" },
        { "IDS_SPANISH"
        , "Espagnol" },
        { "IDS_FRENCH"
        , "Français" },
        { "IDS_ITALIAN"
        , "Italien" },
        { "IDS_DUTCH"
        , "Néerlandais" },
        { "IDS_SWISS_GERMAN"
        , "Suisse allemand" },
        { "IDS_PORTUGUESE"
        , "Portugais" },
        { "IDS_BRAZIL_PORTUGUESE"
        , "Portugais brésilien" },
        
        { "IDS_TABLE_STYLE_DLG_TITLE"
        , "Style de tableau" },

        //condionals table
        { "IDS_CONDITIONAL_TABLE_COL1_LABEL"
        , "Tableau" },
         { "IDS_CONDITIONAL_TABLE_COL2_LABEL"
        , "Valeur" },
         { "IDS_CONDITIONAL_TABLE_COL3_LABEL"
        , "Dimension" },
         { "IDS_CONDITIONAL_TABLE_COL4_LABEL"
        , "Condition" },
         { "IDS_CONDITIONAL_TABLE_COL5_LABEL"
        , "Format" },
        
        { "IDS_VALUE_CORRELATION"
        , "Corrélation" },
        { "IDS_VALUE_COUNT"
        , "Effectif (N)" },
        { "IDS_VALUE_MEAN"
        , "Moyenne" },
        { "IDS_VALUE_MEDIAN"
        , "Médiane" },
        { "IDS_VALUE_PERCENT"
        , "Pourcentage" },
        { "IDS_VALUE_SIGNIFICANCE"
        , "Signification" },
        { "IDS_VALUE_RESIDUALS"
        , "Résiduels" },
        { "IDS_VALUE_All_DATA_CELLS"
        , "Toutes les cellules de données" },
        
        { "IDS_CF_APPLY_TO_CELLS_ONLY"
        , "Uniquement les cellules " },
        { "IDS_CF_APPLY_TO_ENTIRE_COLUMN"
        , "Colonne entière" },
        { "IDS_CF_APPLY_TO_ENTIRE_ROW"
        , "Ligne entière" },
        
        { "IDS_DIMENSION_COLUMN"
        , "Colonnes" },
        { "IDS_DIMENSION_ROW"
        , "Lignes" },
        { "IDS_DIMENSION_BOTH"
        , "Les deux" },
        
        { "IDS_TABLE_ALL_TABLES"
        , "Tous les tableaux applicables" },
        { "IDS_TABLE_DESCRIPTIVE_STATS"
        , "Statistiques descriptives" },
        { "IDS_TABLE_CORRELATIONS"
        , "Corrélations" },
        { "IDS_TABLE_CASE_PROCESSING_SUMMARY"
        , "Récapitulatif de traitement des observations" },
        { "IDS_TABLE_CHI_SQUARE"
        , "Tests du Khi-carré" },
        { "IDS_TABLE_CROSS_TABS"
        , "Tableau croisé" },
        { "IDS_TABLE_DIRECTIONAL_MEASURE"
        , "Mesures directionnelles" },
        { "IDS_TABLE_BOOTSTRAP"
        , "Bootstrap" },
        { "IDS_TABLE_MANTEL_HAENZEL"
        , "Estimation Mantel-Haenszel du rapport des cotes commun" },
        { "IDS_TABLE_OUTPUT_FILE_SUMMARY"
        , "Récapitulatif du fichier de sortie" },
        { "IDS_TABLE_RISK_ESTIMATE"
        , "Estimation du risque" },
        { "IDS_TABLE_SYMMETRIC"
        , "Mesures symétriques" },
        { "IDS_TABLE_TESTS_CONDITIONAL_INDEPENDENCE"
        , "Tests d'indépendance conditionnelle" },
        { "IDS_TABLE_TETS_HOMOGENEITY"
        , "Tests d'homogénéité du rapport des cotes" },
        { "IDS_TABLE_ZERO_ORDER"
        , "Ordre zéro et gammas partiels" },
        { "IDS_TABLE_COMPARISON_MEANS"
        , "Comparaisons des moyennes" },
        { "IDS_TABLE_COMPARISON_PROPORTIONS"
        , "Comparaisons des proportions" },
        { "IDS_TABLE_CUSTOM_TABLE"
        , "Table personnalisée" },
        { "IDS_TABLE_PEARSON_CHI_SQUARE"
        , "Tests du khi-carré de Pearson" },
        { "IDS_TABLE_FREQUENCIES"
        , "Fréquences" },
        { "IDS_TABLE_STATISTICS"
        , "Statistiques" },
        { "IDS_TABLE_CASEWISE"
        , "Liste des observations" },
        { "IDS_TABLE_CAT_VAR_CODINGS"
        , "Codages des variables catégorielles" },
        { "IDS_TABLE_CLASSIFICATION_TABLES"
        , "Table de classification" },
        { "IDS_TABLE_CONTINGENCY_TABLE"
        , "Tableau de contingence" },
        { "IDS_TABLE_CORRELATION_MATRIX"
        , "Matrice de corrélation" },
        { "IDS_TABLE_DEPENDENT_VAR_ENCODING"
        , "Codage de variable dépendante" },
        { "IDS_TABLE_HOMMER_LELESHOW_TEST"
        , "Test de Hosmer et Lemeshow" },
        { "IDS_TABLE_ITERATION_HISTORY"
        , "Historique des itérations" },
        { "IDS_TABLE_MODEL_TERM_REMOVED"
        , "Modèle si un terme a été supprimé" },
        { "IDS_TABLE_MODEL_SUMMARY"
        , "Récapitulatif des modèles" },
        { "IDS_TABLE_OMNIBUS_TESTS_MODEL_COEF"
        , "Tests composites des coefficients du modèle" },
        { "IDS_TABLE_STEP_SUMMARY"
        , "Récapitulatif des pas" },
        { "IDS_TABLE_VAR_IN_EQUATION"
        , "Variables de l'équation" },
        { "IDS_TABLE_VAR_NOT_IN_EQUATION"
        , "Variables absentes de l'équation" },
        { "IDS_TABLE_ANOVE"
        , "ANOVA" },
        { "IDS_TABLE_CASEWISE_DIAGNOSTICS"
        , "Diagnostics des observations" },
        { "IDS_TABLE_COEFFICIENT_CORRELATIOSN"
        , "Corrélations du coefficient" },
        { "IDS_TABLE_COEFFICIENTS"
        , "Coefficients" },
        { "IDS_TABLE_COLLINEARITY_DIAGNOSTICS"
        , "Diagnostics de colinéarité" },
        { "IDS_TABLE_EXCLUDED_VARIABLES"
        , "Variables exclues" },
        { "IDS_TABLE_OUTLIER_STATISTICS"
        , "Statistiques des valeurs extrêmes" },
        { "IDS_TABLE_RESIDUAL_STATISTICS"
        , "Statistiques des résiduels" },
        { "IDS_TABLE_SWPET_CORRELATION_MATRIX"
        , "Matrice de corrélation analysée" },
        { "IDS_TABLE_MEASURES_OF_ASSOCIATION"
        , "Mesures d'association" },
        { "IDS_TABLE_VARIABLES_ENTERED_REMOVED"
        , "Variables introduites/éliminées" },
        { "IDS_TABLE_REPORT"
        , "Rapport" },
 
        { "CONDITIONAL_FORMATTING_TEXT_1"
        , "Formate l'arrière-plan et le texte des cellules dans les tableaux sur la base des valeurs de cellules. Remarque : Si aucun tableau ni aucune valeur au sein des tableaux ne respectent les conditions spécifiées, il se peut qu'aucun formatage conditionnel ne soit appliqué aux tableaux de sortie." },
        { "CONDITIONAL_FORMATTING_TEXT_2"
        , "Le formatage est appliqué dans l\'ordre décroissant. Tout formatage conditionnel ultérieur peut annuler ou modifier le formatage existant." },
        { "IDS_CONDITIONAL_TABLE_TITLE"
        , "Conditions" },     
        { "IDK_CONDITIONAL_TABLE_TITLE_KEY"
        , new Integer(KeyEvent.VK_N)},
        
        { "IDS_CONDITIONAL_REPORT_CHECKBOX"
        , "Créer un rapport du style conditionnel" },
        { "IDK_CONDITIONAL_REPORT_CHECKBOX_KEY"
        , new Integer(KeyEvent.VK_R)},
        { "IDS_CONDITIONAL_FORMATTING_ADD"
        , "Ajouter" },
        { "IDS_CONDITION_APPLY_TO_ALL"
        , "Appliquer à tout" },
        
        //conditions      
        { "IDS_CONDITION_EXACTLY"
        , "Exactement" },
        { "IDS_CONDITION_LESS_THAN"
        , "Inférieur à" },
        { "IDS_CONDITION_LESS_THAN_OR_EQUALTO"  
        , "Inférieur ou égal à" },
        { "IDS_CONDITION_GREATER_THAN"
        , "Supérieur à" },
        { "IDS_CONDITION_GREATER_THAN_OR_EQUALTO"
        , "Supérieur ou égal à" },
        { "IDS_CONDITION_BETWEEN"
        , "Entre (<x<)" },
        { "IDS_CONDITION_BETWEEN_INCLUSIVE"
        , "Entre inclusif (<=x<=)" },
        { "IDS_CONDITION_BETWEEN_HIGHER_INCLUSIVE"
        , "Entre, valeur supérieure inclusive (<x<=)" },
        { "IDS_CONDITION_BETWEEN_LOWER_INCLUSIVE"
        , "Entre, valeur inférieure inclusive (<=x<)" },
        { "IDS_CONDITION_TOP"
        , "Haut" },
        { "IDS_CONDITION_BOTTOM"
        , "Bas" },
        { "IDS_CONDITION_SYSMIS"
        , "Valeur système manquante" },     
          
        { "IDS_CONTINUE"
        , "Poursuivre" },  
        { "IDS_CONDITIONAL_DLG_ADD"
        , "Ajouter" },  
        { "IDK_CONDITIONAL_DLG_ADD_KEY"
        , new Integer (KeyEvent.VK_A) },          
        { "IDS_CONDITIONAL_DLG_DUPLICATE"
        , "Dupliquer" },  
        { "IDK_CONDITIONAL_DLG_DUPLICATE_KEY"
        , new Integer (KeyEvent.VK_L) },     
        { "IDS_CONDITIONAL_DLG_MOVE_UP"
        , "Monter" },  
        { "IDK_CONDITIONAL_DLG_MOVE_UP_KEY"
        , new Integer (KeyEvent.VK_O) },      
        { "IDS_CONDITIONAL_DLG_MOVE_DOWN"
        , "Descendre" },  
        { "IDK_CONDITIONAL_DLG_MOVE_DOWN_KEY"
        , new Integer (KeyEvent.VK_D) },      
        { "IDS_CONDITIONAL_DLG_DELETE"
        , "Supprimer" },        
        //Conditional Dlg
        { "IDS_CF_CONDITION_DLG_TITLE"
        , "Style de tableau : Condition" },     
        { "IDS_CF_CONDITION_VALUE_USED_FOR_CONDITION"
        , "Valeur utilisée pour la condition : {0}" },
        { "IDS_CF_CONDITION_APPLY_FORMATTING"
        , "Appliquer le formatage" },
        { "IDS_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE"
        , "A l'ensemble des valeurs de ce type" }, 
        { "IDK_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE_KEY"
        , new Integer (KeyEvent.VK_A) }, 
        { "IDS_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS"
        , "En fonction des conditions suivantes" }, 
        { "IDK_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS_KEY"
        , new Integer (KeyEvent.VK_C) }, 
        { "IDS_CF_CONDITION_VALUES"
        , "Valeurs : " }, 
        { "IDK_CF_CONDITION_VALUES_KEY"
        , new Integer (KeyEvent.VK_V) }, 
        { "IDS_CF_CONDITION_VALUE_ONE"
        , "Valeur une : " }, 
        { "IDK_CF_CONDITION_VALUE_ONE_KEY"
        , new Integer (KeyEvent.VK_U) }, 
        { "IDS_CF_CONDITION_VALUE_TWO"
        , "Valeur deux : " }, 
        { "IDK_CF_CONDITION_VALUE_TWO_KEY"
        , new Integer (KeyEvent.VK_X) }, 
        { "IDS_CF_CONDITION_ABSOLUTE_VALUE"
        , "Valeur absolue" },
        { "IDK_CF_CONDITION_ABSOLUTE_VALUE_KEY"
        , new Integer (KeyEvent.VK_S) },            
        { "IDS_CF_CONDITION_NUMBER"
        , "Nombre : " }, 
        { "IDK_CF_CONDITION_NUMBER_KEY"
        , new Integer (KeyEvent.VK_N) },     
        //condition table columns
        { "IDS_CONDITION_COL_ALL"
        , "TOUS" },
        { "IDS_CONDITION_COL_ABS_NUMBER"
        , "Abs(x)" }, 
        { "IDS_CONDITION_COL_TOP_N"
        , "Haut({0})" }, 
        { "IDS_CONDITION_COL_BOTTOM_N"
        , "Bas({0})" }, 
        { "IDS_CONDITION_COL_SYSMIS"
        , "Valeur système manquante" }, 
         
        //format dialog
        { "IDS_CF_FORMAT_DLG_TITLE"
        , "Style de tableau : Format" },     
        { "IDS_CF_NO_FORMAT_RB"
        , "Utiliser les modèles de tableaux par défaut" }, 
        { "IDK_CF_NO_FORMAT_RB_KEY"
        , new Integer(KeyEvent.VK_U) }, 
        { "IDS_CF_DO_FORMAT_RB"
        , "Appliquer le nouveau formatage" },    
        { "IDK_CF_DO_FORMAT_RB_KEY"
        , new Integer(KeyEvent.VK_A) }, 
        { "IDS_CF_FONT_BOLD"
        , "Gras" },
        { "IDS_CF_FONT_ITALIC"
        , "Italique" },
        { "IDS_CF_FONT_UNDERLINE"
        , "Souligné" }, 
        { "IDS_CF_TEXT_COLOR"
        , "Couleur du texte" },             
        { "IDS_CF_FILL_COLOR"
        , "Couleur de remplissage" },							

        { "IDS_CF_FORMAT"
        , "Format({0})" }, 							 
        { "IDS_CF_DECIMALS"
        , "Décimales({0})" }, 					
        
        { "IDS_CF_TEXT"
        , "Texte" }, 
        { "IDS_CF_BACKGROUND"
        , "Arrière-plan" }, 							
        { "IDS_CF_NO_FORMATTING"
        , "Aucun formatage" },
        { "IDS_CF_REPLACE_TEXT"
        , "Remplacer(\"{0}\")" },         
    
        { "IDS_CF_FORMAT_CB_LABEL"
        , "Format :" },           
		{ "IDK_CF_FORMAT_CB_LABEL_KEY"
        , new Integer (KeyEvent.VK_F) },           
        { "IDS_CF_DECIMALS_SPINNER_LABEL"
        , "Décimales" }, 
		{ "IDK_CF_DECIMALS_SPINNER_LABEL_KEY"
        , new Integer (KeyEvent.VK_D) },
        { "IDS_CF_DECIMALS_CHECKBOX"
        , "Modifier les positions décimales" }, 
		{ "IDK_CF_DECIMALS_CHECKBOX_KEY"
        , new Integer (KeyEvent.VK_C) },
        { "IDS_CF_APPLY_TO_CB_LABEL"
        , "Appliquer à :" }, 
		{ "IDK_CF_APPLY_TO_CB_LABEL_KEY"
        , new Integer (KeyEvent.VK_P) },
        { "IDS_CF_REPLACE_VALUE_CHECKBOX"
        , "Remplacer la valeur" },
		{ "IDK_CF_REPLACE_VALUE_CHECKBOX_KEY"
        , new Integer (KeyEvent.VK_R) },
        { "IDS_CF_NEW_VALUE_LABEL"
        , "Nouvelle valeur :" },
		{ "IDK_CF_NEW_VALUE_LABEL_KEY"
        , new Integer (KeyEvent.VK_N) },
         //ERRORS
        { "IDS_CF_NUMBER_MUST_BE_GREATER_ZERO"
        , "Le nombre doit être supérieur à 0" },         
        { "IDS_CF_AS_IS"
        , "En l'état" },         
        { "IDS_MODIFY_OUTPUT_AS_IS"
        , "-En l'état" },        
        { "IDS_MODIFY_OUTPUT_DLG_TITLE"
        , "Style de sortie" },  
        
        { "IDS_MODIFY_OUTPUT_TEXT_1"
        , "Modifiez les propriétés d'objets individuels ou de groupes d'objets dans le document Sortie. Les paramètres de propriété sont appliqués dans l'ordre décroissant (de haut en bas). Toute modification ultérieure des paramètres de la propriété risque d'écraser les paramètres existants." },
        { "IDS_MODIFY_OUTPUT_TEXT_2"
        , "Ces modifications ne peuvent pas être annulées. Si vous souhaitez restaurer l'état d'origine du document, faites une copie avant d'appliquer les modifications." },
        // Selection Rules Table
        { "IDS_SELECTION_PROPERTIES_TABLE_TITLE"
        , "Sélections et propriétés" },
        { "IDS_SELECTION_PROPERTIES_TABLE_COL1_LABEL"
        , "Sélection" },
        { "IDS_SELECTION_PROPERTIES_TABLE_COL2_LABEL"
        , "Type" },
        { "IDS_SELECTION_PROPERTIES_TABLE_COL3_LABEL"
        , "Supprimer" },
        { "IDS_SELECTION_PROPERTIES_TABLE_COL4_LABEL"
        , "Visible" },
        { "IDS_SELECTION_PROPERTIES_TABLE_COL5_LABEL"
        , "Propriétés" },
        { "IDS_SAVE_COPY_BUTTON"
        , "Créer une sauvegarde de la sortie..." },
		{ "IDK_SAVE_COPY_BUTTON_KEY"
        , new Integer (KeyEvent.VK_S) },
        { "IDS_CREATE_REPORT_CHECKBOX"
        , "Créer un rapport des modifications apportées à la propriété" },
		{ "IDK_CREATE_REPORT_CHECKBOX_KEY"
        , new Integer (KeyEvent.VK_C) },
        { "IDS_OBJECT_PROPERTIES_TABLE_TITLE"
        , "Propriétés de l'objet" },
        { "IDS_PROPERTIES_TABLE_COL1_LABEL"
        , "Propriété" },
        { "IDS_PROPERTIES_TABLE_COL2_LABEL"
        , "Valeur" },         
        
        //ROW NAMES for table
        { "IDS_MODIFY_OUTPUT_COLUMN"
        , "Position" }, 
        { "IDS_ROW_COMMAND"
        , "Commande" }, 
        { "IDS_ROW_TYPE"
        , "Type" }, 
        { "IDS_ROW_SUBTYPE"
        , "Sous-type" }, 
        { "IDS_ROW_OUTLINE_LABLEL"
        , "Libellé de légende" }, 
        { "IDS_ROW_SIZE"
        , "Taille" },
        { "IDS_ROW_TABLE_TITLE"
        , "Titre du tableau" }, 
        { "IDS_ROW_TABLE_COMMENT"
        , "Commentaire du tableau" }, 
        { "IDS_ROW_TABLE_LOOK"
        , "Modèle de tableau" }, 
        { "IDS_ROW_TRANSPOSE"
        , "Transposer" }, 
        { "IDS_ROW_TOP_LAYER"
        , "Couche supérieure" }, 
        { "IDS_ROW_CONDITIONAL_STYLING"
        , "Style conditionnel" }, 
        { "IDS_ROW_SORT"
        , "Trier" }, 
        { "IDS_ROW_SORT_DIRECTION"
        , "Direction du tri" }, 
        { "IDS_ROW_CHART_TEMPLATE"
        , "Modèle de graphique" }, 
        { "IDS_ROW_GRPAHBOARD_STYLESHEET"
        , "Feuille de style de représentation graphique" }, 
        
        { "IDS_ROW_FONT"
        , "Polices" }, 
        { "IDS_ROW_FONT_SIZE"
        , "Taille de police" }, 
        { "IDS_ROW_TEXT_COLOR"
        , "Couleur du texte" }, 
        { "IDS_ROW_CONTENTS"
        , "Contenu" }, 
        
        { "IDS_ROW_INDEXING"
        , "Format d'indexation" },      
         
 
        { "IDS_SORT_DIRECTION_ASCENDING"
        , "Croissant" }, 
        { "IDS_SORT_DIRECTION_DESCENDING"
        , "Décroissant" }, 
        
        { "IDS_MODIFY_OUTPUT_YES"
        , "Oui" }, 
        { "IDS_MODIFY_OUTPUT_NO"
        , "Non" }, 
        { "IDS_MODIFY_OUTPUT_ASIS"
        , "En l'état" }, 
        
        { "IDS_SORT_NO_SORT"
        , "Aucun tri" }, 
        
        //selection types
        { "IDS_SELECTION_TYPE_TABLE_SUBTYPE"
        , "Tableaux({0})" },     
        
        { "IDS_SELECTION_TYPE_MIXED"
        , "Mixte" }, 
        { "IDS_SELECTION_TYPE_TABLES_MIXED"
        , "Tableaux(Mixte)" }, 
        { "IDS_SELECTION_TYPE_TABLES"
        , "Tableaux" }, 
        { "IDS_SELECTION_TYPE_TABLE"
        , "Tableau" }, 
        
        { "IDS_PROPERTY_COMMAND_NAME"
        , "Commande" }, 
        { "IDS_PROPERTY_TYPE_NAME"
        , "Type" }, 
        { "IDS_PROPERTY_SUBTYPE_NAME"
        , "Sous-type" }, 
        
        
        { "IDS_MODIFY_ALL_OBJECTS_OF_THIS_SUBTYPE"
        , "{0}( {1} )" }, 
        { "IDS_MODIFY_ALL_OBJECTS_WITH_SIMILAR_NAME"
        , "{0}( {1} )" }, 
        
        
        //Selection types
        { "IDS_MODIFY_CHART_TYPE"
        , "Graphique" }, 
        { "IDS_MODIFY_HEADING_TYPE"
        , "En-tête" }, 
        { "IDS_MODIFY_LOG_TYPE"
        , "Log" }, 
        { "IDS_MODIFY_MIXED_TYPE"
        , "Mixte" }, 
        { "IDS_MODIFY_MODEL_TYPE"
        , "Modèle" }, 
        { "IDS_MODIFY_NOTE_TYPE"
        , "Remarque" }, 
        { "IDS_MODIFY_OTHER_TYPE"
        , "Autre" }, 
        { "IDS_MODIFY_OUTLINEHEADER_TYPE"
        , "En-tête de légende" }, 
        { "IDS_MODIFY_PAGETITLE_TYPE"
        , "Titre de la page" }, 
        { "IDS_MODIFY_TABLE_TYPE"
        , "Tableau" }, 
        { "IDS_MODIFY_TEXT_TYPE"
        , "Texte" }, 
        { "IDS_MODIFY_TREE_TYPE"
        , "TREE" }, 
        { "IDS_MODIFY_UNKNOWN_TYPE"
        , "Inconnu" }, 
        { "IDS_MODIFY_WARNINGS_TYPE"
        , "Avertissement" },      

        { "IDS_MODIFY_ALL_CHART_TYPE"
        , "Tous les graphiques" }, 
        { "IDS_MODIFY_ALL_HEADING_TYPE"
        , "Tous les en-têtes" }, 
        { "IDS_MODIFY_ALL_LOG_TYPE"
        , "Tous les journaux" }, 
        { "IDS_MODIFY_ALL_MIXED_TYPE"
        , "Tous les mixtes" }, 
        { "IDS_MODIFY_ALL_MODEL_TYPE"
        , "Tous les modèles" }, 
        { "IDS_MODIFY_ALL_NOTE_TYPE"
        , "Toutes les notes" }, 
        { "IDS_MODIFY_ALL_OTHER_TYPE"
        , "Tous les autres" }, 
        { "IDS_MODIFY_ALL_OUTLINEHEADER_TYPE"
        , "Tous les en-têtes de légende" }, 
        { "IDS_MODIFY_ALL_PAGETITLE_TYPE"
        , "Tous les titres de page" }, 
        { "IDS_MODIFY_ALL_TABLE_TYPE"
        , "Tous les tableaux" }, 
        { "IDS_MODIFY_ALL_TEXT_TYPE"
        , "Tous les textes" }, 
        { "IDS_MODIFY_ALL_TREE_TYPE"
        , "Tous les arbres" }, 
        { "IDS_MODIFY_ALL_UNKNOWN_TYPE"
        , "Tous les inconnus" }, 
        { "IDS_MODIFY_ALL_WARNINGS_TYPE"
        , "Tous les avertissements" },      

        //labels text dialog
        { "IDS_MODIFY_LABELS_TEXT_DLG_TITLE"
        , "Style de sortie : Libellés et Texte" }, 
        { "IDS_MODIFY_LABELS_TEXT_INFO"
        , "Modifiez le texte dans le contenu du texte et des libellés de légende associés aux objets de la sortie." }, 
        
        { "IDS_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL"
        , "Ajouter du texte au libellé ou à l'objet de texte" }, 
        { "IDK_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL_KEY"
        , new Integer (KeyEvent.VK_A) },         
        { "IDS_MODIFY_LABELS_TEXT_TEXT"
        , "Texte :" }, 
        { "IDK_MODIFY_LABELS_TEXT_TEXT_KEY"
        , new Integer (KeyEvent.VK_X) },     
        { "IDS_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL"
        , "Placement" }, 
        { "IDK_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL_KEY"
        , new Integer (KeyEvent.VK_C) },    
        { "IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL"
        , "Ajouter une indexation" }, 
        { "IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL_KEY"
        , new Integer (KeyEvent.VK_I) },     
        //placement
        { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_REPLACE"
        , "Remplacer" }, 
        { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_BEFORE"
        , "Ajouter avant" }, 
        { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_AFTER"
        , "Ajouter après" },  
        
        { "IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL"
        , "Placement" }, 
        { "IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL_KEY"
        , new Integer (KeyEvent.VK_M) },  
        
        { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_BEFORE"
        , "Avant" }, 
        { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_AFTER"
        , "Après" },    
        { "IDS_MODIFY_LABELS_TEXT_SEPERATOR_LABEL"
        , "Séparateur :" }, 
        { "IDK_MODIFY_LABELS_TEXT_SEPERATOR_LABEL_KEY"
        , new Integer (KeyEvent.VK_P) }, 
        { "IDS_MODIFY_LABELS_TEXT_TYPE_START_MUST_MATCH"
        , "Les valeurs de type et de début doivent être identiques." }, 
        
        { "IDS_TABLELOOK_FILES"
        , ".stt" }, 
        { "IDS_MODIFY_LABELS_TEXT_FIND_TEMPLATE_FILES"
        , "Trouver les fichiers modèles" },
        
        { "IDS_MODIFY_LABELS_TEXT_INDEXING_BUTTON"
        , "Indexation..." }, 
        { "IDK_MODIFY_LABELS_TEXT_INDEXING_BUTTON_KEY"
        , new Integer (KeyEvent.VK_I) },     
        { "IDS_MODIFY_LABELS_TEXT_INDEX_SAMPLE"
        , "Index en cours : {0}({1})" },     
        { "IDS_MODIFY_LABELS_TEXT_INDEX_AS_IS"
        , "Index en cours : En l'état" },     
       
        //properties text string
        { "IDS_MODIFY_LABELS_TEXT_PROPERTY_TEXT"
        , "Texte : " }, 
        { "IDS_MODIFY_LABELS_TEXT_PROPERTY_INDEX"
        , "Index : " },         
        
        //indexing
        { "IDS_MODIFY_INDEXING_DLG_TITLE"
        , "Style de sortie : Indexation" }, 
        { "IDS_MODIFY_INDEXING_TEXT_INFO"
        , "La propriété Indexation applique les mêmes valeurs de type et de début aux propriétés Libellé de légende, Titre du tableau et Texte dans la sélection actuelle." }, 
        //errror
        { "IDS_MODIFY_INDEXING_ERROR_TITLE"
        , "Erreur d'indexation" }, 
        { "IDS_MODIFY_INDEXING_START_MUST_MATCH"
        , "Les valeurs de type de début doivent être identiques." }, 
        
        { "IDS_MODIFY_INDEXING_COMBOBOX_LABEL"
        , "Type" }, 
        { "IDK_MODIFY_INDEXING_COMBOBOX_LABEL_KEY"
        , new Integer (KeyEvent.VK_T) }, 
        //types
        { "IDS_MODIFY_INDEXING_NUMBERS"
        , "Nombres" }, 
        { "IDS_MODIFY_INDEXING_LOWERCASE_LETTERS"
        , "Lettres minuscules" }, 
        { "IDS_MODIFY_INDEXING_UPPERCASE_LETTERS"
        , "Lettres majuscules" }, 
        { "IDS_MODIFY_INDEXING_LOWERCASE_ROMAN"
        , "Minuscules romaines" }, 
        { "IDS_MODIFY_INDEXING_UPPERCASE_ROMAN"
        , "Majuscules romaines" }, 
        { "IDS_MODIFY_INDEXING_STARTING_VALUE_LABEL"
        , "Valeur de début :" }, 
        { "IDK_MODIFY_INDEXING_STARTING_VALUE_LABEL_KEY"
        , new Integer (KeyEvent.VK_V) }, 
        { "IDS_MODIFY_INDEXING_PROPERTY_TEXT"
        , "{0}( {1} )" }, 
        
        
        { "IDS_MODIFY_COLOR_OTHER_BUTTON"
        , "Autre…" }, 
        { "IDK_MODIFY_COLOR_OTHER_BUTTON_KEY"
        , new Integer (KeyEvent.VK_U) }, 
        
        //selection dialog
        { "IDS_MODIFY_OUTPUT_SELECT_DLG_TITLE"
        , "Style de sortie : Sélection" }, 
        { "IDS_MODIFY_OUTPUT_SELECT_INFO_TEXT"
        , "Sélectionnez des objets dans le visualiseur de sortie. Utilisez les options ci-dessous pour modifier la sélection." }, 
        { "IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB"
        , "Sélectionnés uniquement" }, 
        { "IDK_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB_KEY"
        , new Integer (KeyEvent.VK_S) }, 
        { "IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_INFO"
        , "Type : {0}" }, 
        { "IDS_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX"
        , "Sélectionner en tant que 'dernière' commande" }, 
        { "IDK_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX_KEY"
        , new Integer (KeyEvent.VK_L) }, 
        { "IDS_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX"
        , "Sélectionner en tant que groupe" }, 
        { "IDK_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX_KEY"
        , new Integer (KeyEvent.VK_G) }, 
        { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB"
        , "Tous les objets de ce type" }, 
        { "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_KEY"
        , new Integer (KeyEvent.VK_O) }, 
        { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_INFO"
        , "Type : {0}" }, 
        { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB"
        , "Tous les objets de sous-type" }, 
        { "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_KEY"
        , new Integer (KeyEvent.VK_S) }, 
        { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_INFO"
        , "Sous-type : {0}" }, 
        { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB"
        , "Objets avec un nom similaire" }, 
        { "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB_KEY"
        , new Integer (KeyEvent.VK_N) }, 
        
        { "IDS_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL"
        , "Critères :" }, 
        { "IDK_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL_KEY"
        , new Integer (KeyEvent.VK_R) }, 
        { "IDS_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL"
        , "Valeur :" }, 
        { "IDK_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL_KEY"
        , new Integer (KeyEvent.VK_V) }, 
        
        { "IDS_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON"
        , "Mettre à jour" }, 
        { "IDK_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON_KEY"
        , new Integer (KeyEvent.VK_U) }, 
        
        //criteria string
        { "IDS_MODIFY_OUTPUT_CRITERIA_CONTAINS"
        , "Contient" }, 
        { "IDS_MODIFY_OUTPUT_CRITERIA_EXACTLY"
        , "Exactement" }, 
        { "IDS_MODIFY_OUTPUT_CRITERIA_BEGINS_WITH"
        , "Commence par" }, 
        { "IDS_MODIFY_OUTPUT_CRITERIA_ENDS_WITH"
        , "Finit par" }, 
        { "IDS_MODIFY_OUTPUT_SET_PROPERTY_ITEMS_BELOW"
        , "(Définir les valeurs de propriétés ci-dessous)" }, 
        
        //sizes
        { "IDS_MODIFY_SIZE_DLG_TITLE"
        , "Style de sortie : Taille" }, 

        //measurements
        { "IDS_MODIFY_SIZE_PERCENT"
        , "Pourcentage" }, 
        { "IDS_MODIFY_SIZE_CENTIMETERS"
        , "Centimètres" }, 
        { "IDS_MODIFY_SIZE_INCHES"
        , "Pouces" }, 
        { "IDS_MODIFY_SIZE_POINTS"
        , "Points" }, 
        
        { "IDS_MODIFY_SIZE_MEASUREMENT_COMBO"
        , "Mesure :" }, 

        { "IDS_MODIFY_SIZE_HEIGHT"
        , "Hauteur :" }, 
        { "IDS_MODIFY_SIZE_HEIGHT_KEY"
        , new Integer (KeyEvent.VK_H) }, 
        { "IDS_MODIFY_SIZE_WIDTH"
        , "Largeur :" }, 
        { "IDS_MODIFY_SIZE_WIDTH_KEY"
        , new Integer (KeyEvent.VK_G) }, 
        { "IDS_MODIFY_SIZE_LOCK_ASPECT_RATIO"
        , "Verrouiller le rapport d'aspect" }, 
       
        { "IDS_MODIFY_SIZE_SYNTAX"
        , "{0}({1},{2})" }, 
        
        //Keyboard Shortcuts Syntax Dialog
        { "IDS_SYNTAX_KEYBOARD_SHORTCUTS_DIALOG_TITLE"
        , "Raccourcis clavier pour la syntaxe" }, 
                
     };

    /**
     * Static, so a caller can locate image resources without loading or instantiating the bundle.
     * The returned path is the constant folder prefix shared by this locale's resources; the
     * caller appends the file name.
     */
    public static String getImageFolder() {
        // Returns the same constant for every call. A caller combining it with a name such as
        // "ImageColumn.png" must not add another separator, because the value already ends in "/".
        return IMAGES_DIR;
    }
    

    /**
     * Gives the base name without a locale suffix. With that name and a French locale,
     * ResourceBundle.getBundle looks for a class named base name plus "_fr", which is this class,
     * and links the unsuffixed base bundle as its parent for any key not defined here.
     */
    public static String getDefaultResourceBundleName() {
        // Dot-separated fully qualified class name, the form ResourceBundle.getBundle expects for
        // class-based bundles. Its package must stay equal to this class's package, and its simple
        // name must stay equal to this class's name minus "_fr", or the lookup would not find this
        // bundle.
        return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle";
    }
    
    /**
     * Called by ListResourceBundle when the bundle's lookup map is first needed, not on every key
     * lookup. The superclass copies each row into its own map at that point. Message strings drawn
     * from the table use two placeholder styles. Some use MessageFormat placeholders: formatting
     * "Le mot ''{0}'' n''apparaît..." with "abc" gives "Le mot 'abc' n'apparaît...". Others use
     * String.format: "StatisticsJob%d" with 2 gives "StatisticsJob2", and "%1$s ... %2$d" with
     * ("a.spj", 3) gives "Travail a.spj terminé avec code de fermeture 3.".
     */
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every instance hands the
        // superclass the same rows. Once the superclass has built its lookup, later reads come
        // from that map rather than from this array.
        return contents;
    }
}
