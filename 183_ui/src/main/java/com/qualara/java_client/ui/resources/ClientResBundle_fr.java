/*
 * Supplies the French labels, tooltips, mnemonics, keyboard accelerators, icon paths and message
 * texts for the client's menus, toolbars, dialogs and status areas as a ListResourceBundle, so the
 * rest of the program fetches them by string key. The value stored under a key depends on its
 * suffix: a bare name holds the visible label, _TOOLTIP the hover text, _KEY a mnemonic key code,
 * _SHORTCUT a KeyStroke accelerator, and _IMAGE or _LARGEIMAGE a classpath path built from the two
 * folder constants. The whole table is built once, when the class is initialized, and the shortcut
 * rows ask the AWT toolkit and isMacOS for platform details at that moment. getContents hands the
 * table to the ResourceBundle machinery, while the two static getters give other code the image
 * folder and this bundle's own name.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Gives French values under the client's resource keys; the _fr suffix is the locale part that
 * ResourceBundle.getBundle matches when the requested locale's language is French. Values are
 * mixed types, so callers must use the accessor that fits the key: getString casts to String and
 * throws ClassCastException on a _KEY row (an Integer) or a _SHORTCUT row (a KeyStroke), and those
 * rows need getObject plus a cast. A missing key makes ResourceBundle throw
 * MissingResourceException once any parent bundles have also been searched.
 */
public class ClientResBundle_fr extends ListResourceBundle {

	/**
	 * Classpath folder that every icon path in the table starts with, written with forward
	 * slashes, no leading slash and a trailing slash. With no leading slash it suits
	 * ClassLoader.getResource, which resolves from the classpath root; Class.getResource would
	 * instead read it relative to this class's package. The trailing slash lets a file name be
	 * appended directly, for example IMAGES_DIR + "DE_icon_active.png". Because it and
	 * TOOLBARS_DIR are static final String literals, every IMAGES_DIR + TOOLBARS_DIR + "..." row
	 * is a constant expression, so these paths are fixed before any static code runs and cannot be
	 * affected by initialization order.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/resources/images/";

	/**
	 * Sub-folder under IMAGES_DIR for toolbar and menu icons. It is relative, so it only means
	 * something after IMAGES_DIR. Its trailing slash is needed for the same reason. For example,
	 * IMAGES_DIR + TOOLBARS_DIR + "Save.png" gives
	 * "com/qualara/java_client/ui/resources/images/toolbars/Save.png". The window icons further down
	 * leave this part out and sit directly in IMAGES_DIR.
	 */
	private static final String TOOLBARS_DIR = "toolbars/";
	
	/**
	 * Exposes the image folder so code holding only a bare file name can build a full classpath
	 * path. Some rows, for example IDS_BOLD_IMAGE, IDS_MOVE_CURSOR_IMAGE and the multiple
	 * imputation on and off images, hold a file name with no folder, unlike the _IMAGE rows that
	 * already embed IMAGES_DIR and TOOLBARS_DIR. Prefixing such a name with this folder gives a
	 * path into the images folder itself, not into its toolbars sub-folder.
	 */
	public static String getImageFolder() {
		// Returns the constant itself, whose trailing slash makes plain concatenation work: the
		// folder followed by "Bold.png" ends in "images/Bold.png". Joining it with a name that
		// already begins with a slash would give a double slash.
		return IMAGES_DIR;
	}

	/**
	 * Gives the fully qualified name of this bundle class as a string that can be passed to
	 * ResourceBundle.getBundle. ResourceBundle.getBundle can find this class directly under that
	 * name, since a class named like the requested base name is a valid candidate.
	 */
	public static String getDefaultResourceBundleName() {
		// The literal is not derived from getClass(), so renaming or moving the class does not
		// update it; it must be edited by hand to keep pointing at this class, or lookups by this
		// name fail with MissingResourceException.
		return "com.qualara.java_client.ui.resources.ClientResBundle_fr";
	}
	
	/**
	 * Key/value rows read by ListResourceBundle; each inner array must have exactly two elements,
	 * a String key first and the value second, and row order does not matter for lookup. KeyEvent
	 * constants such as VK_F are ints, so storing them in an Object array boxes them to Integer; a
	 * _KEY of 0 equals KeyEvent.VK_UNDEFINED, meaning no mnemonic key. Rows built with
	 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() run while the class initializes: the
	 * mask is Ctrl on Windows and Linux and Command on macOS, so file_save_SHORTCUT becomes Ctrl+S
	 * or Command+S, and in a headless JVM that call throws HeadlessException, which stops the
	 * class from loading.
	 */
	private static final Object[][] contents = {
		{"File", "Fichier"},
		{"File_TOOLTIP", "Menu Fichier"},
		{"File_KEY", KeyEvent.VK_F},
		{"Edit", "Edition"},
		{"Edit_TOOLTIP", "Menu Edition"},
		{"Edit_KEY", KeyEvent.VK_E},
		{"View", "Affichage"},
		{"View_TOOLTIP", "Menu Affichage"},
		{"View_KEY", KeyEvent.VK_V},
		{"Data", "Données"},
		{"Data_TOOLTIP", "Menu Données"},
		{"Data_KEY", KeyEvent.VK_D},
		{"Transform", "Transformer"},
		{"Transform_TOOLTIP", "Menu Transformer"},
		{"Transform_KEY", KeyEvent.VK_T},
		{"Analyze", "Analyse"},
		{"Analyze_TOOLTIP", "Menu Analyse"},
		{"Analyze_KEY", KeyEvent.VK_A},
		{"Applications", "Marketing direct"},
		{"Applications_TOOLTIP", "Menu Marketing direct"},
		{"Applications_KEY", KeyEvent.VK_M},
		{"Graphs", "Graphes"},
		{"Graphs_TOOLTIP", "Menu Graphes"},
		{"Graphs_KEY", KeyEvent.VK_G},
		{"Custom", "Personnalisée"},
		{"Custom_TOOLTIP", "Menu personnalisé"},
		{"Custom_KEY", KeyEvent.VK_C},
		{"Utilities", "Utilitaires"},
		{"Utilities_TOOLTIP", "Menu Utilitaires"},
		{"Utilities_KEY", KeyEvent.VK_U},
		{"Run", "Exécuter"},
		{"Run_TOOLTIP", "Menu Exécuter"},
		{"Run_KEY", KeyEvent.VK_R},
		{"Tools", "Outils"},
		{"Tools_TOOLTIP", "Menu Outils"},
		{"Tools_KEY", KeyEvent.VK_S},
		{"Add-ons", "Modules complémentaires"},
		{"Add-ons_TOOLTIP", "Menu Modules complémentaires"},
		{"Add-ons_KEY", KeyEvent.VK_O},
		{"Window", "Fenêtre"},
		{"Window_TOOLTIP", "Menu Fenêtre"},
		{"Window_KEY", KeyEvent.VK_W},
		{"Help", "Aide"},
		{"Help_TOOLTIP", "Menu Aide"},
		{"Help_KEY", KeyEvent.VK_H},
		{"Insert", "Insérer"},
		{"Insert_TOOLTIP", "Menu Insérer"},
		{"Insert_KEY", KeyEvent.VK_I},

		{"Format", "Format"},
		{"Format_TOOLTIP", "Menu Format"},
		{"Format_KEY", KeyEvent.VK_O},


		{"file_new", "Nouveau"},

		{"file_new_TOOLTIP", "Nouveau document"},

		{"file_new_KEY", KeyEvent.VK_N},


		{"file_open", "Ouvrir"},

		{"file_open_TOOLTIP", "Ouvrir un document"},

		{"file_open_KEY", KeyEvent.VK_O},


		{"file_open_database", "Ouvrir la base de données"},

		{"file_open_database_TOOLTIP", "Ouvrir une base de données"},

		{"file_open_database_KEY", KeyEvent.VK_B},


		{"file_info", "Afficher des informations sur un fichier de données"},

		{"file_info_TOOLTIP", "Informations sur cet ensemble de données"},

		{"file_info_KEY", KeyEvent.VK_I},


		{"file_per", "Référentiel"},

		{"file_per_TOOLTIP", "Référentiel"},

		{"file_per_KEY", KeyEvent.VK_R},


		{"file_MRUD", "Données récemment utilisées"},

		{"file_MRUD_TOOLTIP", "Données récemment utilisées"},

		{"file_MRUD_KEY", KeyEvent.VK_Y},


		{"file_MRUF", "Fichiers récemment utilisés"},

		{"file_MRUF_TOOLTIP", "Fichiers récemment utilisés"},

		{"file_MRUF_KEY", KeyEvent.VK_F},

		{"view_look_and_feel", "Aspect"},

		{"view_look_and_feel_TOOLTIP", "Aspect de l'application"},

		{"view_look_and_feel_KEY", KeyEvent.VK_K},

		{"addon_look_and_feel", "Aspect"},

		{"addon_look_and_feel_TOOLTIP", "Aspect de l'application"},

		{"addon_look_and_feel_KEY", KeyEvent.VK_A},

		{"file_new_data", "Données"},

		{"file_new_data_TOOLTIP", "Nouveau document de données"},

		{"file_new_data_KEY", KeyEvent.VK_D},

		{"file_new_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewData.png"},
		
		{"file_new_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewDataLarge.png"},

		{"file_new_syntax", "Syntaxe"},

		{"file_new_syntax_TOOLTIP", "Nouveau document de syntaxe"},

		{"file_new_syntax_KEY", KeyEvent.VK_S},

		{"file_new_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewSyntax.png"},
		
		{"file_new_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewSyntaxLarge.png"},


		{"file_new_output", "Résultats"},

		{"file_new_output_TOOLTIP", "Nouveau document de résultats"},

		{"file_new_output_KEY", KeyEvent.VK_O},

		{"file_new_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewOutput.png"},
		
		{"file_new_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewOutputLarge.png"},


		{"file_new_script", "Script"},

		{"file_new_script_TOOLTIP", "Nouveau document de script"},

		{"file_new_script_KEY", KeyEvent.VK_C},

		{"file_new_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScript.png"},
		
		{"file_new_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScriptLarge.png"},


		{"file_open_data", "Données"},

		{"file_open_data_TOOLTIP", "Ouvrir un document de données"},

		{"file_open_data_KEY", KeyEvent.VK_A},

		{"file_open_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenData.png"},
		
		{"file_open_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenDataLarge.png"},


		{"file_open_syntax", "Syntaxe..."},

		{"file_open_syntax_TOOLTIP", "Ouvrir un document de syntaxe"},

		{"file_open_syntax_KEY", KeyEvent.VK_S},

		{"file_open_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenSyntax.png"},
		
		{"file_open_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenSyntaxLarge.png"},


		{"file_open_output", "Résultat..."},

		{"file_open_output_TOOLTIP", "Ouvrir un document de résultats"},

		{"file_open_output_KEY", KeyEvent.VK_O},

		{"file_open_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutput.png"},
		
		{"file_open_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutputLarge.png"},


		{"file_open_script", "Script"},

		{"file_open_script_TOOLTIP", "Ouvrir un document de script"},

		{"file_open_script_KEY", KeyEvent.VK_C},

		{"file_open_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenScript.png"},
		
		{"file_open_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenScriptLarge.png"},

		{"file_open_smartreader", "Ouvrir..."},

		{"file_open_smartreader_TOOLTIP", "Ouvrir un document de résultats"},

		{"file_open_smartreader_KEY", KeyEvent.VK_O},
		
		{"file_open_smartreader_SHORTCUT", 
				KeyStroke.getKeyStroke(KeyEvent.VK_O,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"file_open_smartreader_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutput.png"},
		
		{"file_open_smartreader_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutputLarge.png"},
		
		{"file_new_query", "Nouvelle requête..."},

		{"file_new_query_TOOLTIP", "Créer une requête de base de données"},

		{"file_new_query_KEY", KeyEvent.VK_N},
		
		{"file_new_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewQuery.png"},

		{"file_new_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewQueryLarge.png"},
		
		
		{"file_edit_query", "Modifier requête..."},

		{"file_edit_query_TOOLTIP", "Modifier une requête de base de données"},

		{"file_edit_query_KEY", KeyEvent.VK_E},

		{"file_edit_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditQuery.png"},		

		{"file_edit_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditQueryLarge.png"},

		
		{"file_run_query", "Exécuter requête..."},

		{"file_run_query_TOOLTIP", "Exécuter une requête de base de données"},

		{"file_run_query_KEY", KeyEvent.VK_R},

		{"file_run_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunQuery.png"},		

		{"file_run_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunQueryLarge.png"},

		
		{"file_open_dimensions_data", "Ouvrir les données SPSS Data Collection..."},

		{"file_open_dimensions_data_TOOLTIP", "Ouvrir les données SPSS Data Collection..."},

		{"file_open_dimensions_data_KEY", KeyEvent.VK_E},

		{"file_open_dimensions_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenDimensionsData.png"},
		
		{"file_open_dimensions_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenDimensionsDataLarge.png"},

		{"file_read_text", "Lire les données texte..."},

		{"file_read_text_TOOLTIP", "Extraire des données à partir d'une source au format texte"},

		{"file_read_text_KEY", KeyEvent.VK_D},

		{"file_read_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileReadText.png"},
		
		{"file_read_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileReadTextLarge.png"},

		{"file_close", "Fermer"},

		{"file_close_TOOLTIP", "Fermer ce document"},

		{"file_close_KEY", KeyEvent.VK_F},

		{"file_close_SHORTCUT",
				KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_W
						: KeyEvent.VK_F4, Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask())},
		
		{"file_close_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileClose.png"},
		
		{"file_close_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileCloseLarge.png"},


		{"file_save", "Enregistrer"},

		{"file_save_TOOLTIP", "Enregistrer ce document"},

		{"file_save_KEY", KeyEvent.VK_S},

		{"file_save_SHORTCUT", 
				KeyStroke.getKeyStroke(KeyEvent.VK_S,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
				
		{"file_save_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Save.png"},

		{"file_save_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveLarge.png"},


		{"file_save_as", "Enregistrer sous"},

		{"file_save_as_TOOLTIP", "Enregistrer ce document sous"},

		{"file_save_as_KEY", KeyEvent.VK_A},


		{"file_save_all_data", "Enregistrer toutes les données"},

		{"file_save_all_data_TOOLTIP", "Enregistrer tous les ensembles de données modifiés"},

		{"file_save_all_data_KEY", KeyEvent.VK_L},

		{"file_save_all_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveAllFile.png"},
		
		{"file_save_all_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveAllFileLarge.png"},


		{"file_export_to_dimensions", "Exporter vers SPSS Data Collection..."},

		{"file_export_to_dimensions_TOOLTIP", "Exportation vers SPSS Data Collection..."},

		{"file_export_to_dimensions_KEY", KeyEvent.VK_PERIOD},
		
		{"file_export_to_dimensions_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportToDimensions.png"},
		
		{"file_export_to_dimensions_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportToDimensionsLarge.png"},

		{"file_export_to_database", "Exporter vers la base de données..."},

		{"file_export_to_database_TOOLTIP", "Exporter vers la base de données..."},

		{"file_export_to_database_KEY", KeyEvent.VK_T},
		
		{"file_export_to_database_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "exporttodatabase16.png"},
		
		{"file_export_to_database_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "exporttodatabase32.png"},

		{"file_read_only_data", "Marquer le fichier comme étant en lecture seule"},

		{"file_read_only_data_TOOLTIP", "Marquer cet ensemble de données comme étant en lecture seule"},

		{"file_read_only_data_KEY", KeyEvent.VK_K},
		
		{"file_read_only_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReadOnlyData.png"},
		
		{"file_read_only_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReadOnlyDataLarge.png"},


		{"file_rename_dataset", "Renommer l'ensemble de données..."},

		{"file_rename_dataset_TOOLTIP", "Renommer l'ensemble de données"},

		{"file_rename_dataset_KEY", KeyEvent.VK_M},

		{"file_rename_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RenameDataSet.png"},
		
		{"file_rename_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RenameDataSetLarge.png"},


		{"file_working_file_info", "Fichier de travail"},


		{"file_working_file_info_TOOLTIP", "Afficher des informations sur l'ensemble de données de travail"},


		{"file_working_file_info_KEY", KeyEvent.VK_W},
		
		{"file_working_file_info_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WorkingFile.png"},
		
		{"file_working_file_info_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WorkingFileLarge.png"},


		{"file_external_file_info", "Fichier externe..."},

		{"file_external_file_info_title", "Afficher des informations sur l’ensemble de données externe"},

		{"file_external_file_info_TOOLTIP", "Afficher des informations sur l'ensemble de données externe"},

		{"file_external_file_info_KEY", KeyEvent.VK_E},
		
		{"file_external_file_info_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExternalFile.png"},
		
		{"file_external_file_info_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExternalFileLarge.png"},


		{"file_cache_data", "Données de mémoire cache..."},

		{"file_cache_data_TOOLTIP", "Mettre cet ensemble de données en mémoire cache"},

		{"file_cache_data_KEY", KeyEvent.VK_H},
		
		{"file_cache_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CacheData.png"},
		
		{"file_cache_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CacheDataLarge.png"},


		{"file_stop_processor", "Arrêter le processeur"},

		{"file_stop_processor_TOOLTIP", "Arrêter le processeur SPSS Statistics"},

		{"file_stop_processor_KEY", KeyEvent.VK_E},

		{"file_stop_processor_SHORTCUT", 
				KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"file_stop_processor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "StopProcessor.png"},
		
		{"file_stop_processor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "StopProcessorLarge.png"},


		{"file_switch_server", "Changer serveur"},


		{"file_switch_server_TOOLTIP", "Modifier le serveur SPSS Statistics Server"},


		{"file_switch_server_KEY", KeyEvent.VK_W},
		
		{"file_switch_server_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SwitchServer.png"},
		
		{"file_switch_server_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SwitchServerLarge.png"},


		{"file_per_connect", "Connexion..."},

		{"file_per_connect_TOOLTIP", "Connexion au référentiel"},

		{"file_per_connect_KEY", KeyEvent.VK_C},
		
		{"file_per_connect_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ConnectToRepository.png"},
		
		{"file_per_connect_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ConnectToRepositoryLarge.png"},


		{"file_per_store", "Stocker depuis SPSS Statistics..."},

		{"file_per_store_TOOLTIP", "Stocker depuis SPSS Statistics dans le référentiel"},

		{"file_per_store_KEY", KeyEvent.VK_S},
		
		{"file_per_store_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryStore.png"},
		
		{"file_per_store_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryStoreLarge.png"},


		{"file_per_publish", "Publier sur le Web..."},

		{"file_per_publish_TOOLTIP", "Publier les résultats pour déploiement sur le Web"},

		{"file_per_publish_KEY", KeyEvent.VK_P},


		{"file_per_addfile", "Ajouter un fichier..."},

		{"file_per_addfile_TOOLTIP", "Ajouter un fichier au référentiel"},

		{"file_per_addfile_KEY", KeyEvent.VK_A},
		
		{"file_per_addfile_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddAFile.png"},
		
		{"file_per_addfile_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddAFileLarge.png"},


		{"file_per_retrieve", "Extraire vers SPSS Statistics..."},

		{"file_per_retrieve_TOOLTIP", "Récupérer dans SPSS Statistics depuis le référentiel"},

		{"file_per_retrieve_KEY", KeyEvent.VK_R},
		
		{"file_per_retrieve_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryRetrieve.png"},
		
		{"file_per_retrieve_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryRetrieveLarge.png"},


		{"file_per_download", "Télécharger un fichier..."},

		{"file_per_download_TOOLTIP", "Télécharger un fichier depuis le référentiel"},

		{"file_per_download_KEY", KeyEvent.VK_D},
		
		{"file_per_download_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DownloadAFile.png"},
		
		{"file_per_download_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DownloadAFileLarge.png"},


		{"file_print_preview", "Aperçu avant impression"},

		{"file_print_preview_TOOLTIP", "Aperçu de cet ensemble de données avant impression"},

		{"file_print_preview_KEY", KeyEvent.VK_V},
		
		{"file_print_preview_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintPreview.png"},
		
		{"file_print_preview_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintPreviewLarge.png"},


		{"file_print", "Imprimer"},

		{"file_print_TOOLTIP", "Imprimer"},

		{"file_print_KEY", KeyEvent.VK_P},

		{"file_print_SHORTCUT", 
				KeyStroke.getKeyStroke(KeyEvent.VK_P,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"file_print_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Print.png"},
		
		{"file_print_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintLarge.png"},


		{"file_save_with_password", "Enregistrer avec mot de passe..."},

		{"file_save_with_password_TOOLTIP", "Enregistrer les résultats avec protection par mot de passe"},

		{"file_save_with_password_KEY", KeyEvent.VK_H},
		
		{"file_save_with_password_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SavePassword.png"},
		
		{"file_save_with_password_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SavePasswordLarge.png"},


		{"file_export_output", "Exporter..."},

		{"file_export_output_TOOLTIP", "Exporter"},

		{"file_export_output_KEY", KeyEvent.VK_T},
		
		{"file_export_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Export.png"},
		
		{"file_export_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportLarge.png"},


		{"file_page_attributes", "Attributs de page..."},

		{"file_page_attributes_TOOLTIP", "Option d'impression (attributs de page)"},

		{"file_page_attributes_KEY", KeyEvent.VK_G},
		
		{"file_page_attributes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageAttributes.png"},
		
		{"file_page_attributes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageAttributesLarge.png"},


		{"file_page_setup", "Mise en page"},

		{"file_page_setup_TOOLTIP", "Option d'impression (mise en page)"},

		{"file_page_setup_KEY", KeyEvent.VK_U},
		
		{"file_page_setup_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageSetup.png"},
		
		{"file_page_setup_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageSetupLarge.png"},


		{"file_send_mail", "Envoyer un message électronique..."},

		{"file_send_mail_TOOLTIP", "Envoyer les résultats par message électronique"},

		{"file_send_mail_KEY", KeyEvent.VK_M},
		
		{"file_send_mail_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SendMail.png"},
		
		{"file_send_mail_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SendMailLarge.png"},

		{"file_exit", "Quitter"},

		{"file_exit_TOOLTIP", "Quitter l'application"},

		{"file_exit_KEY", KeyEvent.VK_X},


		{"edit_undo", "Annuler"},

		{"edit_undo_TOOLTIP", "Annuler une action utilisateur"},

		{"edit_undo_KEY", KeyEvent.VK_U},

		{"edit_undo_SHORTCUT", 
				KeyStroke.getKeyStroke(KeyEvent.VK_Z,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"edit_undo_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Undo.png"},
		
		{"edit_undo_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UndoLarge.png"},


		{"edit_redo", "Rétablir"},

		{"edit_redo_TOOLTIP", "Rétablir une action utilisateur"},

		{"edit_redo_KEY", KeyEvent.VK_Y},

		{"edit_redo_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_Y,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"edit_redo_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Redo.png"},
		
		{"edit_redo_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RedoLarge.png"},


		{"edit_cut", "Couper"},

		{"edit_cut_TOOLTIP", "Couper"},

		{"edit_cut_KEY", KeyEvent.VK_P},

		{"edit_cut_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_X,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"edit_cut_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCut.png"},
		
		{"edit_cut_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCutLarge.png"},


		{"edit_copy", "Copier"},

		{"edit_copy_TOOLTIP", "Copier"},

		{"edit_copy_KEY", KeyEvent.VK_C},

		{"edit_copy_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_C,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"edit_copy_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopy.png"},
		
		{"edit_copy_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopyLarge.png"},


		{"edit_paste", "Coller"},

		{"edit_paste_TOOLTIP", "Coller"},

		{"edit_paste_KEY", KeyEvent.VK_L},

		{"edit_paste_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_V,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"edit_paste_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditPaste.png"},
		
		{"edit_paste_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditPasteLarge.png"},


		{"edit_paste_variables", "Coller les variables..."},

		{"edit_paste_variables_TOOLTIP", "Coller les variables"},

		{"edit_paste_variables_KEY", KeyEvent.VK_V},


		{"edit_clear", "Effacer"},

		{"edit_clear_TOOLTIP", "Effacer"},

		{"edit_clear_KEY", KeyEvent.VK_E},

		{"edit_clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
		
		{"edit_clear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditClear.png"},
		
		{"edit_clear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditClearLarge.png"},


		{"edit_insert_variable", "Insérer une variable"},

		{"edit_insert_variable_TOOLTIP", "Insérer une variable"},

		{"edit_insert_variable_KEY", KeyEvent.VK_A},
		
		{"edit_insert_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertVariable.png"},
		
		{"edit_insert_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertVariableLarge.png"},


		{"edit_insert_cases", "Insérer les observations"},

		{"edit_insert_cases_TOOLTIP", "Insérer les observations"},

		{"edit_insert_cases_KEY", KeyEvent.VK_I},
		
		{"edit_insert_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertCase.png"},
		
		{"edit_insert_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertCaseLarge.png"},


		{"edit_find", "Chercher..."},

		{"edit_find_TOOLTIP", "Chercher"},

		{"edit_find_KEY", KeyEvent.VK_F},

		{"edit_find_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_F,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"edit_find_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Find.png"},
		
		{"edit_find_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindLarge.png"},


		{"edit_copy_main", "Copier la vue principale"},

		{"edit_copy_main_TOOLTIP", "Copier la vue de gauche"},

		{"edit_copy_main_KEY", KeyEvent.VK_C},


		{"edit_copy_auxiliary", "Copier la vue auxiliaire"},

		{"edit_copy_auxiliary_TOOLTIP", "Copier la vue de droite"},

		{"edit_copy_auxiliary_KEY", KeyEvent.VK_A},


		{"edit_copy_view", "Copier la vue"},

		{"edit_copy_view_TOOLTIP", "Copier la vue affichée"},

		{"edit_copy_view_KEY", KeyEvent.VK_C},


		{"edit_goto_case", "Aller à l'observation"},

		{"edit_goto_case_TOOLTIP", "Aller à l'observation"},

		{"edit_goto_case_KEY", KeyEvent.VK_S},
		
		{"edit_goto_case_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoCase.png"},
		
		{"edit_goto_case_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoCaseLarge.png"},

		
		{"edit_goto_variable", "Aller à la variable..."},

		{"edit_goto_variable_TOOLTIP", "Aller à la variable"},

		{"edit_goto_variable_KEY", KeyEvent.VK_G},
		
		{"edit_goto_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoVariable.png"},
		
		{"edit_goto_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoVariableLarge.png"},

		{"edit_goto_imputation", "Aller à l’imputation..."},

		{"edit_goto_imputation_TOOLTIP", "Aller à l’imputation"},

		{"edit_goto_imputation_KEY", KeyEvent.VK_M},
		
		{"edit_goto_imputation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToImputation.png"},
		
		{"edit_goto_imputation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToImputationLarge.png"},
		
		{"edit_options", "Options"},

		{"edit_options_TOOLTIP", "Options"},

		{"edit_options_KEY", KeyEvent.VK_N},
		
		{"edit_options_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptions.png"},
		
		{"edit_options_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptionsLarge.png"},


		{"edit_smartreader_options", "Options..."},

		{"edit_smartreader_options_TOOLTIP", "Options"},

		{"edit_smartreader_options_KEY", KeyEvent.VK_N},
		
		{"edit_smartreader_options_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptions.png"},
		
		{"edit_smartreader_options_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptionsLarge.png"},


		{"edit_delete", "Suppr"},


		{"edit_delete_TOOLTIP", "Suppr"},


		{"edit_delete_KEY", KeyEvent.VK_D},


		{"edit_delete_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
		
		{"edit_delete_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditDelete.png"},
		
		{"edit_delete_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditDeleteLarge.png"},


		{"edit_select_all", "Sélectionner tout"},

		{"edit_select_all_TOOLTIP", "Sélectionner tout"},

		{"edit_select_all_KEY", KeyEvent.VK_A},

		{"edit_select_all_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_A,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},


		{"edit_find_next", "Rechercher suivant"},

		{"edit_find_next_TOOLTIP", "Rechercher suivant"},

		{"edit_find_next_KEY", KeyEvent.VK_X},

		{"edit_find_next_SHORTCUT", 
				KeyStroke.getKeyStroke(
				isMacOS() ? KeyEvent.VK_G : KeyEvent.VK_F3,
				isMacOS() ? Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() : 0)},
				
		{"edit_find_next_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindNext.png"},
		
		{"edit_find_next_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindNextLarge.png"},


		{"edit_replace", "Remplacer..."},

		{"edit_replace_TOOLTIP", "Remplacer..."},

		{"edit_replace_KEY", KeyEvent.VK_R},

		{"edit_replace_SHORTCUT", 
				KeyStroke.getKeyStroke(KeyEvent.VK_H,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"edit_replace_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditReplace.png"},
		
		{"edit_replace_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditReplaceLarge.png"},


		{"edit_copy_objects", "Copier les objets"},

		{"edit_copy_objects_TOOLTIP", "Copier les objets"},

		{"edit_copy_objects_KEY", KeyEvent.VK_Y},

		{"edit_copy_objects_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_K,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},


		{"edit_copy_special", "Copier spécial..."},

		{"edit_copy_special_TOOLTIP", "Copier spécial..."},

		{"edit_copy_special_KEY", KeyEvent.VK_Y},


		{"edit_paste_after", "Coller après"},

		{"edit_paste_after_TOOLTIP", "Coller après"},

		{"edit_paste_after_KEY", KeyEvent.VK_P},

		{"edit_paste_after_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_V,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},


		{"edit_paste_special", "Collage spécial"},

		{"edit_paste_special_TOOLTIP", "Collage spécial"},

		{"edit_paste_special_KEY", KeyEvent.VK_L},


		{"edit_select", "Sélectionnez"},

		{"edit_select_TOOLTIP", "Sélectionnez"},


		{"edit_select_KEY", KeyEvent.VK_E},


		{"edit_select_all_title", "Tous les titres"},

		{"edit_select_all_title_TOOLTIP", "Tous les titres"},


		{"edit_select_all_title_KEY", KeyEvent.VK_T},
		
		{"edit_select_all_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAll.png"},
		
		{"edit_select_all_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLarge.png"},


		{"edit_select_all_page_titles", "Tous les titres de page"},

		{"edit_select_all_page_titles_TOOLTIP", "Tous les titres de page"},

		{"edit_select_all_page_titles_KEY", KeyEvent.VK_A},
		
		{"edit_select_all_page_titles_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPageTitle.png"},
		
		{"edit_select_all_page_titles_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPageTitleLarge.png"},


		{"edit_select_all_pivot_tables", "Tous les tableaux pivotants"},

		{"edit_select_all_pivot_tables_TOOLTIP", "Tous les tableaux pivotants"},

		{"edit_select_all_pivot_tables_KEY", KeyEvent.VK_P},
		
		{"edit_select_all_pivot_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPivotTable.png"},
		
		{"edit_select_all_pivot_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPivotTableLarge.png"},


		{"edit_select_all_charts", "Tous les diagrammes"},

		{"edit_select_all_charts_TOOLTIP", "Tous les diagrammes"},

		{"edit_select_all_charts_KEY", KeyEvent.VK_C},
		
		{"edit_select_all_charts_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllCharts.png"},
		
		{"edit_select_all_charts_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllChartsLarge.png"},


		{"edit_select_all_text", "Tous les résultats texte"},

		{"edit_select_all_text_TOOLTIP", "Tous les résultats texte"},

		{"edit_select_all_text_KEY", KeyEvent.VK_X},
		
		{"edit_select_all_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllText.png"},
		
		{"edit_select_all_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllTextLarge.png"},


		{"edit_select_warnings", "Tous les avertissements"},

		{"edit_select_warnings_TOOLTIP", "Tous les avertissements"},

		{"edit_select_warnings_KEY", KeyEvent.VK_W},
		
		{"edit_select_warnings_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllWarnings.png"},
		
		{"edit_select_warnings_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllWarningsLarge.png"},


		{"edit_select_all_notes", "Toutes les notes"},

		{"edit_select_all_notes_TOOLTIP", "Toutes les notes"},

		{"edit_select_all_notes_KEY", KeyEvent.VK_N},
		
		{"edit_select_all_notes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllNotes.png"},
		
		{"edit_select_all_notes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllNotesLarge.png"},


		{"edit_select_all_logs", "Tous les journaux"},

		{"edit_select_all_logs_TOOLTIP", "Tous les journaux"},

		{"edit_select_all_logs_KEY", KeyEvent.VK_G},
		
		{"edit_select_all_logs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLogs.png"},
		
		{"edit_select_all_logs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLogsLarge.png"},
		
		{"edit_select_all_others", "Tous les autres objets"},

		{"edit_select_all_others_TOOLTIP", "Tous les autres objets"},

		{"edit_select_all_others_KEY", KeyEvent.VK_O},

		{"edit_select_all_trees", "Tous les arbres"},

		{"edit_select_all_trees_TOOLTIP", "Tous les arbres"},

		{"edit_select_all_trees_KEY", KeyEvent.VK_R},


		{"edit_select_all_models", "Tous les modèles"},

		{"edit_select_all_models_TOOLTIP", "Tous les modèles"},

		{"edit_select_all_models_KEY", KeyEvent.VK_M},


		{"edit_select_all_images", "Toutes les images"},

		{"edit_select_all_images_TOOLTIP", "Toutes les images"},

		{"edit_select_all_images_KEY", KeyEvent.VK_I},


		{"edit_content", "Modifier le contenu"},

		{"edit_content_TOOLTIP", "Modifier le contenu"},


		{"edit_content_KEY", KeyEvent.VK_O},


		{"edit_content_edit", "Dans le Viewer"},


		{"edit_content_edit_KEY", KeyEvent.VK_V},


		{"edit_content_open", "Dans une fenêtre distincte"},

		{"edit_content_open_KEY", KeyEvent.VK_W},


		{"edit_content_activate", "Activer le tableau"},

		{"edit_content_activate_KEY", KeyEvent.VK_A},

		{"edit_convert_table", "Autoriser la modification"},

		{"edit_convert_table_KEY", KeyEvent.VK_R},


		{"edit_select_last_output", "Derniers résultats"},

		{"edit_select_last_output_TOOLTIP", "Sélectionnez les derniers résultats"},

		{"edit_select_last_output_KEY", KeyEvent.VK_L},
		
		{"edit_select_last_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectLastOutput.png"},
		
		{"edit_select_last_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectLastOutputLarge.png"},


		{"edit_outline", "Bordure"},

		{"edit_outline_TOOLTIP", "Bordure"},

		{"edit_outline_KEY", KeyEvent.VK_I},


		{"edit_outline_promote", "Promouvoir"},

		{"edit_outline_promote_TOOLTIP", "Promouvoir"},

		{"edit_outline_promote_KEY", KeyEvent.VK_P},
		
		{"edit_outline_promote_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LeftArrow.png"},
		
		{"edit_outline_promote_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolPromoteLarge.png"},

		{"edit_outline_demote", "Rétrograder"},

		{"edit_outline_demote_TOOLTIP", "Rétrograder"},

		{"edit_outline_demote_KEY", KeyEvent.VK_R},
		
		{"edit_outline_demote_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RightArrow.png"},
		
		{"edit_outline_demote_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolDemoteLarge.png"},


		{"show_nav_pane", "Afficher le panneau de navigation"},

		{"show_nav_pane_TOOLTIP", "Afficher le panneau d’erreur"},

		{"show_nav_pane_KEY", KeyEvent.VK_N},


		{"show_err_report_pane", "Afficher le panneau d’erreur"},

		{"show_err_report_pane_TOOLTIP", "Afficher le panneau d’erreur"},

		{"show_err_report_pane_KEY", KeyEvent.VK_E},


		{"show_line_nums", "Afficher les numéros des lignes"},

		{"show_line_nums_KEY", KeyEvent.VK_L},

		{"show_line_nums_TOOLTIP", "Afficher les numéros des lignes"},

		{"show_line_nums_pane_KEY", KeyEvent.VK_L},

		{"show_command_spans", "Afficher les intervalles de commande"},

		{"show_command_spans_TOOLTIP", "Afficher les intervalles de commande"},

		{"show_command_spans_KEY", KeyEvent.VK_C},

		{"view_status_bar", "Barre d'état"},

		{"view_status_bar_TOOLTIP", "Barre d'état"},

		{"view_status_bar_KEY", KeyEvent.VK_S},

		{"view_toolbar", "Barres d'outils"},

		{"view_toolbar_TOOLTIP", "Barres d'outils"},

		{"view_toolbar_KEY", KeyEvent.VK_T},

		{"view_customize_toolbar", "Personnaliser..."},

		{"view_customize_toolbar_TOOLTIP", "Personnaliser"},

		{"view_customize_toolbar_KEY", KeyEvent.VK_C},

		{"view_fonts", "Polices..."},

		{"view_fonts_TOOLTIP", "Modifier la police de l'Editeur de données"},

		{"view_fonts_KEY", KeyEvent.VK_F},

		{"view_grid_lines", "Quadrillage"},

		{"view_grid_lines_TOOLTIP", "Quadrillage"},

		{"view_grid_lines_KEY", KeyEvent.VK_L},

		{"view_customize_var_view", "Personnaliser l'affichage des variables..."},

		{"view_customize_var_view_TOOLTIP", "Personnaliser les colonnes de l'affichage des variables"},

		{"view_customize_var_view_KEY", KeyEvent.VK_C},
		
		{"view_customize_var_view_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeVarView.png"},
		
		{"view_customize_var_view_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeVarViewLarge.png"},


		{"view_value_labels", "Etiquettes de valeurs"},

		{"view_value_labels_TOOLTIP", "Etiquettes de valeurs"},

		{"view_value_labels_KEY", KeyEvent.VK_V},
		
		{"view_value_labels_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValueLabels.png"},
		
		{"view_value_labels_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValueLabelsLarge.png"},


		{"view_variables", "Variables"},

		{"view_variables_TOOLTIP", "Passer à l'affichage des variables"},

		{"view_variables_KEY", KeyEvent.VK_A},

		{"view_variables_SHORTCUT", 
				KeyStroke.getKeyStroke(KeyEvent.VK_T,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"view_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesView.png"},
		
		{"view_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesViewLarge.png"},


		{"view_imputation", "Marquer les données imputées"},

		{"view_imputation_TOOLTIP", "Marquer les données imputées"},

		{"view_imputation_KEY", KeyEvent.VK_Q},
		
		{"view_imputation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "imputation-on16.png"},
		
		{"view_imputation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "imputation-on32.png"},
		
		{"view_expand", "Développer"},

		{"view_expand_TOOLTIP", "Développer les éléments de légende sélectionnés"},

		{"view_expand_KEY", KeyEvent.VK_E},
		
		{"view_expand_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolExpand.png"},
		
		{"view_expand_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolExpandLarge.png"},


		{"view_collapse", "Réduire"},

		{"view_collapse_TOOLTIP", "Réduire les éléments de légende sélectionnés"},

		{"view_collapse_KEY", KeyEvent.VK_C},

		{"view_collapse_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolCollapse.png"},
		
		{"view_collapse_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolCollapseLarge.png"},

			
		{"view_show_item", "Afficher"},

		{"view_show_item_TOOLTIP", "Afficher les éléments sélectionnés"},

		{"view_show_item_KEY", KeyEvent.VK_W},
		
		{"view_show_item_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolShow.png"},
		
		{"view_show_item_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolShowLarge.png"},


		{"view_hide_item", "Masquer"},

		{"view_hide_item_TOOLTIP", "Masquer les éléments sélectionnés"},

		{"view_hide_item_KEY", KeyEvent.VK_H},

		{"view_hide_item_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolHide.png"},
		
		{"view_hide_item_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolHideLarge.png"},


		{"view_outline_size", "Taille de la ligne de légende"},

		{"view_outline_size_TOOLTIP", "Taille de l'élément de légende"},

		{"view_outline_size_KEY", KeyEvent.VK_Z},


		{"view_outline_size_small", "Petit"},

		{"view_outline_size_small_TOOLTIP", "Petits éléments de légende"},

		{"view_outline_size_small_KEY", KeyEvent.VK_S},


		{"view_outline_size_medium", "Moyen"},

		{"view_outline_size_medium_TOOLTIP", "Eléments de légende moyens"},

		{"view_outline_size_medium_KEY", KeyEvent.VK_M},


		{"view_outline_size_large", "Grand"},

		{"view_outline_size_large_TOOLTIP", "Grands éléments de légende"},

		{"view_outline_size_large_KEY", KeyEvent.VK_L},


		{"view_outline_font", "Police de la ligne de légende"},

		{"view_outline_font_TOOLTIP", "Sélectionnez la police de la légende"},

		{"view_outline_font_KEY", KeyEvent.VK_F},



		{"view_menu_editor", "Editeur de menu"},

		{"view_menu_editor_TOOLTIP", "Editeur de menu"},

		{"view_menu_editor_KEY", KeyEvent.VK_M},



		{"data_define_var_property", "Définir les propriétés de variables"},

		{"data_define_var_property_TOOLTIP", "Définir les propriétés de variable"},

		{"data_define_var_property_KEY", KeyEvent.VK_V},
		
		{"data_define_var_property_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarProp.png"},
		
		{"data_define_var_property_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarPropLarge.png"},


		{"data_assign_measurelevel", "Définir le niveau de mesure sur Inconnu..."},

		{"data_assign_measurelevel_TOOLTIP", "Définir le niveau de mesure sur Inconnu"},

		{"data_assign_measurelevel_KEY", KeyEvent.VK_L},
		
		{"data_assign_measurelevel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssignML.png"},
		
		{"data_assign_measurelevel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssignMLLarge.png"},


		{"data_copy_data_property", "Copie des propriétés de données..."},

		{"data_copy_data_property_TOOLTIP", "Copie des propriétés de données"},

		{"data_copy_data_property_KEY", KeyEvent.VK_C},
		
		{"data_copy_data_property_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataProp.png"},
		
		{"data_copy_data_property_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataPropLarge.png"},


		{"data_new_custom_attributes", "Nouvel attribut personnalisé"},

		{"data_new_custom_attributes_TOOLTIP", "Nouvel attribut personnalisé"},

		{"data_new_custom_attributes_KEY", KeyEvent.VK_B},
		
		{"data_new_custom_attributes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NewCustomAttribute.png"},
		
		{"data_new_custom_attributes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NewCustomAttributeLarge.png"},


		{"data_define_dates", "Définir des dates"},

		{"data_define_dates_TOOLTIP", "Définir des dates"},

		{"data_define_dates_KEY", KeyEvent.VK_E},
		
		{"data_define_dates_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineDates.png"},
		
		{"data_define_dates_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineDatesLarge.png"},


		{"data_define_mult_resp_sets", "Définir des vecteurs multiréponses..."},

		{"data_define_mult_resp_sets_TOOLTIP", "Définir les vecteurs multiréponses"},

		{"data_define_mult_resp_sets_KEY", KeyEvent.VK_M},
		
		{"data_define_mult_resp_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineMultRespSet.png"},
		
		{"data_define_mult_resp_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineMultRespSetLarge.png"},

		{"data_validation", "Validation"},

		{"data_validation_TOOLTIP", "Validation"},

		{"data_validation_KEY", KeyEvent.VK_L},
		
		{"data_validation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataValidation.png"},
		
		{"data_validation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataValidationLarge.png"},
		
		{"data_validation_load_predefined_rules", "Charger des règles prédéfinies..."},

		{"data_validation_load_predefined_rules_TOOLTIP", "Charger des règles prédéfinies"},

		{"data_validation_load_predefined_rules_KEY", KeyEvent.VK_L},
		
		{"data_validation_load_predefined_rules_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadPreDefRules.png"},
		
		{"data_validation_load_predefined_rules_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadPreDefRulesLarge.png"},
		
		{"data_validation_define_rules", "Définir des règles..."},

		{"data_validation_define_rules_TOOLTIP", "Définir des règles"},

		{"data_validation_define_rules_KEY", KeyEvent.VK_D},
		
		{"data_validation_define_rules_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineRules.png"},
		
		{"data_validation_define_rules_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineRulesLarge.png"},
		
		{"data_validation_validate_data", "Valider des données..."},

		{"data_validation_validate_data_TOOLTIP", "Valider des données"},

		{"data_validation_validate_data_KEY", KeyEvent.VK_V},
		
		{"data_validation_validate_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValidateData.png"},
		
		{"data_validation_validate_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValidateDataLarge.png"},

		{"data_identify_dup_cases", "Identifier les observations dupliquées..."},

		{"data_identify_dup_cases_TOOLTIP", "Identifier les observations dupliquées"},

		{"data_identify_dup_cases_KEY", KeyEvent.VK_U},
		
		{"data_identify_dup_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyDupCases.png"},
		
		{"data_identify_dup_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyDupCasesLarge.png"},


		{"data_identify_unusual_cases", "Identifier les observations inhabituelles..."},

		{"data_identify_unusual_cases_TOOLTIP", "Identification des observations inhabituelles"},

		{"data_identify_unusual_cases_KEY", KeyEvent.VK_I},
		
		{"data_identify_unusual_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyUnusualCase.png"},
		
		{"data_identify_unusual_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyUnusualCaseLarge.png"},

		{"data_sort_cases", "Trier les observations..."},

		{"data_sort_cases_TOOLTIP", "Trier les observations"},

		{"data_sort_cases_KEY", KeyEvent.VK_O},
		
		{"data_sort_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortCases.png"},
		
		{"data_sort_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortCasesLarge.png"},


		{"data_sort_variables", "Trier les variables..."},

		{"data_sort_variables_TOOLTIP", "Trier les variables"},

		{"data_sort_variables_KEY", KeyEvent.VK_B},
		
		{"data_sort_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortVariables.png"},
		
		{"data_sort_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortVariablesLarge.png"},


		{"data_transpose", "Transposer"},

		{"data_transpose_TOOLTIP", "Transposer"},

		{"data_transpose_KEY", KeyEvent.VK_N},
		
		{"data_transpose_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataTranspose.png"},
		
		{"data_transpose_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataTransposeLarge.png"},


		{"data_restructure", "Restructurer..."},

		{"data_restructure_TOOLTIP", "Restructurer"},

		{"data_restructure_KEY", KeyEvent.VK_R},
		
		{"data_restructure_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataRestructure.png"},
		
		{"data_restructure_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataRestructureLarge.png"},


		{"data_merge_files", "Fusionner des fichiers"},

		{"data_merge_files_TOOLTIP", "Fusionner des fichiers"},

		{"data_merge_files_KEY", KeyEvent.VK_G},


		{"data_merge_files_add_cases", "Ajouter des observations"},

		{"data_merge_files_add_cases_TOOLTIP", "Ajouter des observations"},

		{"data_merge_files_add_cases_KEY", KeyEvent.VK_C},
		
		{"data_merge_files_add_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddCases.png"},
		
		{"data_merge_files_add_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddCasesLarge.png"},

		{"data_merge_files_continue_add_cases", "Ajouter le déclenchement des observations..."},

		{"data_merge_files_continue_add_cases_TOOLTIP", "Ajouter le déclenchement des observations"},

		{"data_merge_files_continue_add_cases_KEY", KeyEvent.VK_C},

		{"data_merge_files_add_vars", "Ajouter des variables"},

		{"data_merge_files_add_vars_TOOLTIP", "Ajouter des variables"},

		{"data_merge_files_add_vars_KEY", KeyEvent.VK_V},
		
		{"data_merge_files_add_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddVariables.png"},
		
		{"data_merge_files_add_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddVariablesLarge.png"},


		{"data_aggregate", "Agréger"},

		{"data_aggregate_TOOLTIP", "Agréger"},

		{"data_aggregate_KEY", KeyEvent.VK_A},
		
		{"data_aggregate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Aggregate.png"},
		
		{"data_aggregate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AggregateLarge.png"},


		{"data_ortho", "Plan orthogonal"},

		{"data_ortho_TOOLTIP", "Plan orthogonal"},

		{"data_ortho_KEY", KeyEvent.VK_H},


		{"data_ortho_design_generate", "Générer..."},

		{"data_ortho_design_generate_TOOLTIP", "Générer"},

		{"data_ortho_design_generate_KEY", KeyEvent.VK_G},
		
		{"data_ortho_design_generate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Generate.png"},
		
		{"data_ortho_design_generate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GenerateLarge.png"},


		{"data_ortho_design_display", "Afficher..."},

		{"data_ortho_design_display_TOOLTIP", "Affichage"},

		{"data_ortho_design_display_KEY", KeyEvent.VK_D},
		
		{"data_ortho_design_display_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Display.png"},
		
		{"data_ortho_design_display_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DisplayLarge.png"},

		{"data_copy_dataset", "Copier l'ensemble de données"},

		{"data_copy_dataset_TOOLTIP", "Copier l'ensemble de données"},

		{"data_copy_dataset_KEY", KeyEvent.VK_D},
		
		{"data_copy_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataset.png"},
		
		{"data_copy_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDatasetLarge.png"},


		{"data_split_file", "Scinder un fichier"},

		{"data_split_file_TOOLTIP", "Split File"},

		{"data_split_file_KEY", KeyEvent.VK_F},
		
		{"data_split_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitFile.png"},
		
		{"data_split_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitFileLarge.png"},


		{"data_select_cases", "Sélectionner des observations"},

		{"data_select_cases_TOOLTIP", "Sélectionner des observations"},

		{"data_select_cases_KEY", KeyEvent.VK_S},
		
		{"data_select_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectCases.png"},
		
		{"data_select_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectCasesLarge.png"},


		{"data_weight_cases", "Pondérer les observations"},

		{"data_weight_cases_TOOLTIP", "Pondérer les observations"},

		{"data_weight_cases_KEY", KeyEvent.VK_W},
		
		{"data_weight_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WeightCases.png"},
		
		{"data_weight_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WeightCasesLarge.png"},


		{"data_compare_dataset", "Comparer l'ensemble de données"},

		{"data_compare_dataset_TOOLTIP", "Comparer l'ensemble de données"},

		{"data_compare_dataset_KEY", KeyEvent.VK_A},
		
		{"data_compare_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataset.png"},
		
		{"data_compare_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDatasetLarge.png"},


		{"transform_compute_variable", "Calculer la variable..."},

		{"transform_compute_variable_TOOLTIP", "Calculer"},

		{"transform_compute_variable_KEY", KeyEvent.VK_C},
		
		{"transform_compute_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Compute.png"},
		
		{"transform_compute_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComputeLarge.png"},


		{"transform_recode_same_vars", "Recoder des variables..."},

		{"transform_recode_same_vars_TOOLTIP", "Recodage de variables"},

		{"transform_recode_same_vars_KEY", KeyEvent.VK_S},
		
		{"transform_recode_same_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeSameVar.png"},
		
		{"transform_recode_same_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeSameVarLarge.png"},


		{"transform_recode_diff_vars", "Création de variables..."},

		{"transform_recode_diff_vars_TOOLTIP", "Création de variables"},

		{"transform_recode_diff_vars_KEY", KeyEvent.VK_R},
		
		{"transform_recode_diff_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeDiffVar.png"},
		
		{"transform_recode_diff_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeDiffVarLarge.png"},


		{"transform_visual_binning", "Regroupement visuel..."},

		{"transform_visual_binning_TOOLTIP", "Regroupement visuel"},

		{"transform_visual_binning_KEY", KeyEvent.VK_B},
		
		{"transform_visual_binning_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VisualBinning.png"},
		
		{"transform_visual_binning_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VisualBinningLarge.png"},


		{"transform_optimal_binning", "Recodage supervisé optimal…"},

		{"transform_optimal_binning_TOOLTIP", "Recodage supervisé optimal…"},

		{"transform_optimal_binning_KEY", KeyEvent.VK_I},
		
		{"transform_optimal_binning_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalBinning.png"},
		
		{"transform_optimal_binning_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalBinningLarge.png"},


		{"transform_count_values", "Compter les occurrences des valeurs par observations…"},

		{"transform_count_values_TOOLTIP", "Compter les valeurs dans chaque observation"},

		{"transform_count_values_KEY", KeyEvent.VK_O},
		
		{"transform_count_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TransformCount.png"},
		
		{"transform_count_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TransformCountLarge.png"},


		{"transform_rank_cases", "Ordonner les observations"},

		{"transform_rank_cases_TOOLTIP", "Ordonner les observations"},

		{"transform_rank_cases_KEY", KeyEvent.VK_K},
		
		{"transform_rank_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RankCases.png"},
		
		{"transform_rank_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RankCasesLarge.png"},


		{"transform_automatic_recode", "Recoder automatiquement"},

		{"transform_automatic_recode_TOOLTIP", "Recoder automatiquement"},

		{"transform_automatic_recode_KEY", KeyEvent.VK_A},
		
		{"transform_automatic_recode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoRecode.png"},
		
		{"transform_automatic_recode_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoRecodeLarge.png"},

		
		{"transform_prepare_model", "Préparer le modèle"},

		{"transform_prepare_model_TOOLTIP", "Préparer le modèle"},

		{"transform_prepare_model_KEY", KeyEvent.VK_P},


		{"transform_prepare_model_load", "Chargement du modèle..."},

		{"transform_prepare_model_load_TOOLTIP", "Charger le modèle"},

		{"transform_prepare_model_load_KEY", KeyEvent.VK_L},
		
		{"transform_prepare_model_load_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadModel.png"},
		
		{"transform_prepare_model_load_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadModelLarge.png"},


		{"transform_prepare_model_list", "Lister le(s) modèle(s)"},

		{"transform_prepare_model_list_TOOLTIP", "Lister le(s) modèle(s)"},

		{"transform_prepare_model_list_KEY", KeyEvent.VK_M},
		
		{"transform_prepare_model_list_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ListModel.png"},
		
		{"transform_prepare_model_list_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ListModelLarge.png"},

		{"transform_date_time_wizard", "Assistant Date et heure..."},

		{"transform_date_time_wizard_TOOLTIP", "Assistant Date et heure"},

		{"transform_date_time_wizard_KEY", KeyEvent.VK_D},
		
		{"transform_date_time_wizard_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DateTimeWizard.png"},
		
		{"transform_date_time_wizard_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DateTimeWizardLarge.png"},

		{"transform_create_time_series", "Créer la série chronologique"},

		{"transform_create_time_series_TOOLTIP", "Créer la série chronologique"},

		{"transform_create_time_series_KEY", KeyEvent.VK_M},
		
		{"transform_create_time_series_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTimeSeries.png"},
		
		{"transform_create_time_series_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTimeSeriesLarge.png"},

		{"transform_shift_values", "Valeurs de décalage…"},

		{"transform_shift_values_TOOLTIP", "Valeurs de décalage"},

		{"transform_shift_values_KEY", KeyEvent.VK_D},

		{"transform_replace_missing_values", "Remplacer les valeurs manquantes"},

		{"transform_replace_missing_values_TOOLTIP", "Remplacer les valeurs manquantes"},

		{"transform_replace_missing_values_KEY", KeyEvent.VK_V},
		
		{"transform_replace_missing_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReplaceMissingVal.png"},
		
		{"transform_replace_missing_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReplaceMissingValLarge.png"},

		{"transform_random_number_generators", "Générateurs de nombres aléatoires…"},

		{"transform_random_number_generators_TOOLTIP", "Générateurs de nombres aléatoires"},

		{"transform_random_number_generators_KEY", KeyEvent.VK_G},
		
		{"transform_random_number_generators_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RandomNumber.png"},
		
		{"transform_random_number_generators_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RandomNumberLarge.png"},

		{"transform_run_pending_transforms", "Exécuter les transformations en attente"},

		{"transform_run_pending_transforms_TOOLTIP", "Exécuter les transformations en attente"},

		{"transform_run_pending_transforms_KEY", KeyEvent.VK_T},

		{"transform_run_pending_transforms_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK)},
		
		{"transform_run_pending_transforms_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunPendingTrans.png"},
		
		{"transform_run_pending_transforms_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunPendingTransLarge.png"},

		{"transform_prepare_data_for_modeling", "Préparer les données pour la modélisation"},

		{"transform_prepare_data_for_modeling_TOOLTIP", "Préparer les données pour la modélisation"},

		{"transform_prepare_data_for_modeling_KEY", KeyEvent.VK_P},
		
		{"transform_prepare_data_for_modeling_backtransform_score", "Rétablir les scores..."},

		{"transform_prepare_data_for_modeling_backtransform_score_TOOLTIP", "Rétablir les scores"},

		{"transform_prepare_data_for_modeling_backtransform_score_KEY", KeyEvent.VK_B},
		
		{"transform_prepare_data_for_modeling_backtransform_score_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Backtransform-16v2.png"},
		
		{"transform_prepare_data_for_modeling_backtransform_score_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Backtransform-32v2.png"},

		{"analyze_reports", "Rapports"},

		{"analyze_reports_TOOLTIP", "Rapports"},

		{"analyze_reports_KEY", KeyEvent.VK_P},


		{"analyze_reports_codebook", "Livre de codes..."},

		{"analyze_reports_codebook_TOOLTIP", "Livre de codes..."},

		{"analyze_reports_codebook_KEY", KeyEvent.VK_C},
		
		{"analyze_reports_codebook_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Codebook.png"},
		
		{"analyze_reports_codebook_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CodebookLarge.png"},


		{"analyze_reports_olap", "Cubes OLAP"},

		{"analyze_reports_olap_TOOLTIP", "Cubes OLAP"},

		{"analyze_reports_olap_KEY", KeyEvent.VK_A},
		
		{"analyze_reports_olap_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OlapCubes.png"},
		
		{"analyze_reports_olap_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OlapCubesLarge.png"},


		{"analyze_reports_case_summ", "Récapitulatif des observations"},

		{"analyze_reports_case_summ_TOOLTIP", "Récapitulatif des observations"},

		{"analyze_reports_case_summ_KEY", KeyEvent.VK_M},
		
		{"analyze_reports_case_summ_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CaseSummary.png"},
		
		{"analyze_reports_case_summ_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CaseSummaryLarge.png"},


		{"analyze_reports_summ_rows", "Tableaux de bord en lignes"},

		{"analyze_reports_summ_rows_TOOLTIP", "Tableaux de bord en lignes"},

		{"analyze_reports_summ_rows_KEY", KeyEvent.VK_R},
		
		{"analyze_reports_summ_rows_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumRow.png"},
		
		{"analyze_reports_summ_rows_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumRowLarge.png"},


		{"analyze_reports_summ_cols", "Tableaux de bord en colonnes"},

		{"analyze_reports_summ_cols_TOOLTIP", "Tableaux de bord en colonnes"},

		{"analyze_reports_summ_cols_KEY", KeyEvent.VK_S},
		
		{"analyze_reports_summ_cols_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumCol.png"},
		
		{"analyze_reports_summ_cols_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumColLarge.png"},


		{"analyze_desc_stat", "Statistiques descriptives"},

		{"analyze_desc_stat_TOOLTIP", "Statistiques descriptives"},

		{"analyze_desc_stat_KEY", KeyEvent.VK_E},


		{"analyze_desc_stat_frequency", "Effectifs"},

		{"analyze_desc_stat_frequency_TOOLTIP", "Effectifs"},

		{"analyze_desc_stat_frequency_KEY", KeyEvent.VK_F},
		
		{"analyze_desc_stat_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatFreq.png"},
		
		{"analyze_desc_stat_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatFreqLarge.png"},


		{"analyze_desc_stat_descriptive", "Descriptives"},

		{"analyze_desc_stat_descriptive_TOOLTIP", "Descriptives"},

		{"analyze_desc_stat_descriptive_KEY", KeyEvent.VK_D},
		
		{"analyze_desc_stat_descriptive_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatDescriptive.png"},
		
		{"analyze_desc_stat_descriptive_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatDescriptiveLarge.png"},


		{"analyze_desc_stat_explore", "Explorer"},

		{"analyze_desc_stat_explore_TOOLTIP", "Explorer"},

		{"analyze_desc_stat_explore_KEY", KeyEvent.VK_E},
		
		{"analyze_desc_stat_explore_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatExplore.png"},
		
		{"analyze_desc_stat_explore_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatExploreLarge.png"},

		
		{"analyze_desc_stat_crosstab", "Tableaux croisés"},

		{"analyze_desc_stat_crosstab_TOOLTIP", "Tableaux croisés"},

		{"analyze_desc_stat_crosstab_KEY", KeyEvent.VK_C},
		
		{"analyze_desc_stat_crosstab_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatCrosstab.png"},
		
		{"analyze_desc_stat_crosstab_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatCrosstabLarge.png"},


		{"analyze_desc_stat_ratio", "Ratio"},

		{"analyze_desc_stat_ratio_TOOLTIP", "Ratio"},

		{"analyze_desc_stat_ratio_KEY", KeyEvent.VK_R},
		
		{"analyze_desc_stat_ratio_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatRatio.png"},
		
		{"analyze_desc_stat_ratio_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatRatioLarge.png"},


		{"analyze_tables", "Tableaux"},

		{"analyze_tables_TOOLTIP", "Tableaux"},

		{"analyze_tables_KEY", KeyEvent.VK_B},


		{"analyze_tables_cust_tables", "Tabuler..."},

		{"analyze_tables_cust_tables_TOOLTIP", "Tabuler..."},

		{"analyze_tables_cust_tables_KEY", KeyEvent.VK_C},
		
		{"analyze_tables_cust_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomTables.png"},
		
		{"analyze_tables_cust_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomTablesLarge.png"},


		{"analyze_tables_mult_res_sets", "Vecteurs de réponses multiples"},

		{"analyze_tables_mult_res_sets_TOOLTIP", "Vecteurs de réponses multiples"},

		{"analyze_tables_mult_res_sets_KEY", KeyEvent.VK_S},
		
		{"analyze_tables_mult_res_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiResponsSets.png"},
		
		{"analyze_tables_mult_res_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiResponsSetsLarge.png"},


		{"analyze_comp_means", "Comparer les moyennes"},

		{"analyze_comp_means_TOOLTIP", "Comparer les moyennes"},

		{"analyze_comp_means_KEY", KeyEvent.VK_M},


		{"analyze_comp_means_means", "Moyennes"},

		{"analyze_comp_means_means_TOOLTIP", "Moyennes"},

		{"analyze_comp_means_means_KEY", KeyEvent.VK_M},
		
		{"analyze_comp_means_means_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Means.png"},
		
		{"analyze_comp_means_means_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MeansLarge.png"},


		{"analyze_comp_means_one_ttest", "Test T pour échantillon unique"},

		{"analyze_comp_means_one_ttest_TOOLTIP", "Test T pour échantillon unique"},

		{"analyze_comp_means_one_ttest_KEY", KeyEvent.VK_S},
		
		{"analyze_comp_means_one_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleTTest.png"},
		
		{"analyze_comp_means_one_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleTTestLarge.png"},


		{"analyze_comp_means_indep_ttest", "Test T pour échantillons indépendants"},

		{"analyze_comp_means_indep_ttest_TOOLTIP", "Test T pour échantillons indépendants"},

		{"analyze_comp_means_indep_ttest_KEY", KeyEvent.VK_T},
		
		{"analyze_comp_means_indep_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleTTest.png"},
		
		{"analyze_comp_means_indep_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleTTestLarge.png"},

		{"analyze_comp_means_paired_ttest", "Test T pour échantillons appariés"},

		{"analyze_comp_means_paired_ttest_TOOLTIP", "Test T pour échantillons appariés"},

		{"analyze_comp_means_paired_ttest_KEY", KeyEvent.VK_P},
		
		{"analyze_comp_means_paired_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedTTest.png"},
		
		{"analyze_comp_means_paired_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedTTestLarge.png"},


		{"analyze_comp_means_one_anova", "ANOVA à 1 facteur"},

		{"analyze_comp_means_one_anova_TOOLTIP", "ANOVA à 1 facteur"},

		{"analyze_comp_means_one_anova_KEY", KeyEvent.VK_O},
		
		{"analyze_comp_means_one_anova_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneAnova.png"},
		
		{"analyze_comp_means_one_anova_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneAnovaLarge.png"},


		{"analyze_gen_linear", "Modèle linéaire général"},

		{"analyze_gen_linear_TOOLTIP", "Modèle linéaire général"},

		{"analyze_gen_linear_KEY", KeyEvent.VK_G},


		{"analyze_gen_linear_univariate", "Univarié"},

		{"analyze_gen_linear_univariate_TOOLTIP", "Univarié"},

		{"analyze_gen_linear_univariate_KEY", KeyEvent.VK_U},

		{"analyze_gen_linear_univariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Univariate.png"},
		
		{"analyze_gen_linear_univariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UnivariateLarge.png"},


		{"analyze_gen_linear_multivariate", "Multivarié"},

		{"analyze_gen_linear_multivariate_TOOLTIP", "Multivarié"},

		{"analyze_gen_linear_multivariate_KEY", KeyEvent.VK_M},

		{"analyze_gen_linear_multivariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiVariate.png"},
		
		{"analyze_gen_linear_multivariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiVariateLarge.png"},


		{"analyze_gen_linear_rep_measures", "Mesures répétées"},

		{"analyze_gen_linear_rep_measures_TOOLTIP", "Mesures répétées"},

		{"analyze_gen_linear_rep_measures_KEY", KeyEvent.VK_R},

		{"analyze_gen_linear_rep_measures_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepMeasures.png"},
		
		{"analyze_gen_linear_rep_measures_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepMeasuresLarge.png"},


		{"analyze_gen_linear_var_components", "Composantes de variance"},

		{"analyze_gen_linear_var_components_TOOLTIP", "Composantes de variance"},

		{"analyze_gen_linear_var_components_KEY", KeyEvent.VK_V},

		{"analyze_gen_linear_var_components_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VarianceComponents.png"},
		
		{"analyze_gen_linear_var_components_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VarianceComponentsLarge.png"},


		{"analyze_generalized_linear_model", "Modèles linéaires généralisés"},

		{"analyze_generalized_linear_model_TOOLTIP", "Modèles linéaires généralisés"},

		{"analyze_generalized_linear_model_KEY", KeyEvent.VK_Z},


		{"analyze_generalized_linear_model_glm", "Modèles linéaires généralisés..."},

		{"analyze_generalized_linear_model_glm_TOOLTIP", "Modèles linéaires généralisés..."},

		{"analyze_generalized_linear_model_glm_KEY", KeyEvent.VK_G},

		{"analyze_generalized_linear_model_glm_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedLinearModels.png"},
		
		{"analyze_generalized_linear_model_glm_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedLinearModelsLarge.png"},


		{"analyze_generalized_linear_model_gee", "Equations d'estimation généralisées"},

		{"analyze_generalized_linear_model_gee_TOOLTIP", "Equations d'estimation généralisées"},

		{"analyze_generalized_linear_model_gee_KEY", KeyEvent.VK_E},
		
		{"analyze_generalized_linear_model_gee_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedEstEquations.png"},
		
		{"analyze_generalized_linear_model_gee_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedEstEquationsLarge.png"},

		{"analyze_mixed", "Modèles Mixtes"},

		{"analyze_mixed_TOOLTIP", "Modèles Mixtes"},

		{"analyze_mixed_KEY", KeyEvent.VK_X},


		{"analyze_mixed_linear", "Linéaire"},

		{"analyze_mixed_linear_TOOLTIP", "Linéaire"},

		{"analyze_mixed_linear_KEY", KeyEvent.VK_L},

		{"analyze_mixed_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MixedMdlLinear.png"},
		
		{"analyze_mixed_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MixedMdlLinearLarge.png"},


		{"analyze_correlate", "Corrélation"},

		{"analyze_correlate_TOOLTIP", "Corrélation"},

		{"analyze_correlate_KEY", KeyEvent.VK_C},


		{"analyze_correlate_bivariate", "Bivariée"},

		{"analyze_correlate_bivariate_TOOLTIP", "Bivariée"},

		{"analyze_correlate_bivariate_KEY", KeyEvent.VK_B},
		
		{"analyze_correlate_bivariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bivariate.png"},
		
		{"analyze_correlate_bivariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BivariateLarge.png"},


		{"analyze_correlate_partial", "Partielle"},

		{"analyze_correlate_partial_TOOLTIP", "Partielle"},

		{"analyze_correlate_partial_KEY", KeyEvent.VK_R},
		
		{"analyze_correlate_partial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Partial.png"},
		
		{"analyze_correlate_partial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLarge.png"},


		{"analyze_correlate_distances", "Indices"},

		{"analyze_correlate_distances_TOOLTIP", "Indices"},

		{"analyze_correlate_distances_KEY", KeyEvent.VK_D},

		{"analyze_correlate_distances_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Distances.png"},
		
		{"analyze_correlate_distances_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DistancesLarge.png"},


		{"analyze_regression", "Régression"},

		{"analyze_regression_TOOLTIP", "Régression"},

		{"analyze_regression_KEY", KeyEvent.VK_R},


		{"analyze_regression_linear", "Linéaire"},

		{"analyze_regression_linear_TOOLTIP", "Linéaire"},

		{"analyze_regression_linear_KEY", KeyEvent.VK_L},
		
		{"analyze_regression_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LinearRegression.png"},
		
		{"analyze_regression_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LinearRegressionLarge.png"},


		{"analyze_regression_curve_estim", "Ajustement de fonctions"},

		{"analyze_regression_curve_estim_TOOLTIP", "Ajustement de fonctions"},

		{"analyze_regression_curve_estim_KEY", KeyEvent.VK_C},
		
		{"analyze_regression_curve_estim_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CurveEstimate.png"},
		
		{"analyze_regression_curve_estim_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CurveEstimateLarge.png"},


		{"analyze_regression_partial_least_squares", "Moindres carrés partiels..."},

		{"analyze_regression_partial_least_squares_TOOLTIP", "Moindres carrés partiels..."},

		{"analyze_regression_partial_least_squares_KEY", KeyEvent.VK_S},
		
		{"analyze_regression_partial_least_squares_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLeastSquares.png"},
		
		{"analyze_regression_partial_least_squares_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLeastSquaresLarge.png"},


		{"analyze_regression_binary_logist", "Logistique binaire..."},

		{"analyze_regression_binary_logist_TOOLTIP", "Logistique binaire..."},

		{"analyze_regression_binary_logist_KEY", KeyEvent.VK_G},
		
		{"analyze_regression_binary_logist_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinaryLogistic.png"},
		
		{"analyze_regression_binary_logist_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinaryLogisticLarge.png"},


		{"analyze_regression_multi_logist", "Logistique multinomiale..."},

		{"analyze_regression_multi_logist_TOOLTIP", "Logistique multinomiale..."},

		{"analyze_regression_multi_logist_KEY", KeyEvent.VK_M},
		
		{"analyze_regression_multi_logist_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultinomialLog.png"},
		
		{"analyze_regression_multi_logist_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultinomialLogLarge.png"},


		{"analyze_regression_ordinal", "Ordinale..."},

		{"analyze_regression_ordinal_TOOLTIP", "Ordinale..."},

		{"analyze_regression_ordinal_KEY", KeyEvent.VK_D},

		{"analyze_regression_ordinal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RegressionOrdinal.png"},
		
		{"analyze_regression_ordinal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RegressionOrdinalLarge.png"},

		{"analyze_regression_probit", "Modèles de choix binaire..."},

		{"analyze_regression_probit_TOOLTIP", "Modèles de choix binaire..."},

		{"analyze_regression_probit_KEY", KeyEvent.VK_P},
		
		{"analyze_regression_probit_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Probit.png"},
		
		{"analyze_regression_probit_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProbitLarge.png"},


		{"analyze_regression_nonlinear", "Non linéaire..."},

		{"analyze_regression_nonlinear_TOOLTIP", "Non linéaire..."},

		{"analyze_regression_nonlinear_KEY", KeyEvent.VK_N},
		
		{"analyze_regression_nonlinear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NonLinearRegression.png"},
		
		{"analyze_regression_nonlinear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NonLinearRegressionLarge.png"},


		{"analyze_regression_weight", "Pondération estimée..."},

		{"analyze_regression_weight_TOOLTIP", "Pondération estimée..."},

		{"analyze_regression_weight_KEY", KeyEvent.VK_W},
		
		{"analyze_regression_weight_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WtEstimation.png"},
		
		{"analyze_regression_weight_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WtEstimationLarge.png"},

		{"analyze_regression_least_squares", "Doubles moindres carrés..."},

		{"analyze_regression_least_squares_TOOLTIP", "Doubles moindres carrés..."},

		{"analyze_regression_least_squares_KEY", KeyEvent.VK_2},
		
		{"analyze_regression_least_squares_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStLeastSq.png"},
		
		{"analyze_regression_least_squares_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStLeastSqLarge.png"},

		{"analyze_regression_optimal_scaling", "Codage optimal (CATREG)…"},

		{"analyze_regression_optimal_scaling_TOOLTIP", "Codage optimal (CATREG)…"},

		{"analyze_regression_optimal_scaling_KEY", KeyEvent.VK_O},
		
		{"analyze_regression_optimal_scaling_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalScaling.png"},
		
		{"analyze_regression_optimal_scaling_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalScalingLarge.png"},

		{"analyze_loglinear", "Log Linéaire"},

		{"analyze_loglinear_TOOLTIP", "Log Linéaire"},

		{"analyze_loglinear_KEY", KeyEvent.VK_O},


		{"analyze_loglinear_general", "Généralisée"},

		{"analyze_loglinear_general_TOOLTIP", "Généralisée"},

		{"analyze_loglinear_general_KEY", KeyEvent.VK_G},
		
		{"analyze_loglinear_general_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinearGen.png"},
		
		{"analyze_loglinear_general_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinearGenLarge.png"},


		{"analyze_loglinear_logit", "Logit"},

		{"analyze_loglinear_logit_TOOLTIP", "Logit"},

		{"analyze_loglinear_logit_KEY", KeyEvent.VK_L},
		
		{"analyze_loglinear_logit_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Logit.png"},
		
		{"analyze_loglinear_logit_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogitLarge.png"},

		{"analyze_loglinear_model_sel", "Sélection de modèle"},

		{"analyze_loglinear_model_sel_TOOLTIP", "Sélection de modèle"},

		{"analyze_loglinear_model_sel_KEY", KeyEvent.VK_M},
		
		{"analyze_loglinear_model_sel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinModelSelect.png"},
		
		{"analyze_loglinear_model_sel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinModelSelectLarge.png"},

		{"analyze_neural_networks", "Réseaux neuronaux"},

		{"analyze_neural_networks_TOOLTIP", "Réseaux neuronaux"},

		{"analyze_neural_networks_KEY", KeyEvent.VK_W},


		{"analyze_neural_networks_multilayer_perceptron", "Perceptron multistrate..."},

		{"analyze_neural_networks_multilayer_perceptron_TOOLTIP", "Perceptron multistrate..."},

		{"analyze_neural_networks_multilayer_perceptron_KEY", KeyEvent.VK_M},
		
		{"analyze_neural_networks_multilayer_perceptron_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetMLP.png"},
		
		{"analyze_neural_networks_multilayer_perceptron_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetMLPLarge.png"},


		{"analyze_neural_networks_radial_basis_function", "Fonction à base radiale..."},

		{"analyze_neural_networks_radial_basis_function_TOOLTIP", "Fonction à base radiale..."},

		{"analyze_neural_networks_radial_basis_function_KEY", KeyEvent.VK_R},
		
		{"analyze_neural_networks_radial_basis_function_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetRBF.png"},
		
		{"analyze_neural_networks_radial_basis_function_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetRBFLarge.png"},


		{"analyze_classify", "Classification"},

		{"analyze_classify_TOOLTIP", "Classification"},

		{"analyze_classify_KEY", KeyEvent.VK_F},


		{"analyze_classify_two_cluster", "Classification TwoStep"},

		{"analyze_classify_two_cluster_TOOLTIP", "Classification TwoStep"},

		{"analyze_classify_two_cluster_KEY", KeyEvent.VK_T},
		
		{"analyze_classify_two_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStepCluster.png"},
		
		{"analyze_classify_two_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStepClusterLarge.png"},


		{"analyze_classify_k_cluster", "Nuées dynamiques"},

		{"analyze_classify_k_cluster_TOOLTIP", "Nuées dynamiques"},

		{"analyze_classify_k_cluster_KEY", KeyEvent.VK_K},
		
		{"analyze_classify_k_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KMeansCluster.png"},
		
		{"analyze_classify_k_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KMeansClusterLarge.png"},


		{"analyze_classify_hier_cluster", "Classification hiérarchique"},

		{"analyze_classify_hier_cluster_TOOLTIP", "Classification hiérarchique"},

		{"analyze_classify_hier_cluster_KEY", KeyEvent.VK_H},
		
		{"analyze_classify_hier_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HierCluster.png"},
		
		{"analyze_classify_hier_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HierClusterLarge.png"},


		{"analyze_classify_tree", "Arbre..."},

		{"analyze_classify_tree_TOOLTIP", "Arbre..."},

		{"analyze_classify_tree_KEY", KeyEvent.VK_R},
		
		{"analyze_classify_tree_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TreeDlg.png"},
		
		{"analyze_classify_tree_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TreeDlgLarge.png"},


		{"analyze_classify_discriminant", "Analyse discriminante"},

		{"analyze_classify_discriminant_TOOLTIP", "Analyse discriminante"},

		{"analyze_classify_discriminant_KEY", KeyEvent.VK_D},
		
		{"analyze_classify_discriminant_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Discriminants.png"},
		
		{"analyze_classify_discriminant_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DiscriminantsLarge.png"},

		{"analyze_classify_nearest_neighbor", "Voisin le plus proche…"},

		{"analyze_classify_nearest_neighbor_TOOLTIP", "Voisin le plus proche "},

		{"analyze_classify_nearest_neighbor_KEY", KeyEvent.VK_N},
		
		{"analyze_classify_nearest_neighbor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NearestNeighbor16.png"},
		
		{"analyze_classify_nearest_neighbor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NearestNeighbor32.png"},

		{"analyze_data_reduction", "Réduction des dimensions"},

		{"analyze_data_reduction_TOOLTIP", "Factorisation"},

		{"analyze_data_reduction_KEY", KeyEvent.VK_D},


		{"analyze_data_reduction_factor", "Analyse factorielle"},

		{"analyze_data_reduction_factor_TOOLTIP", "Analyse factorielle"},

		{"analyze_data_reduction_factor_KEY", KeyEvent.VK_F},
		
		{"analyze_data_reduction_factor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Factor.png"},
		
		{"analyze_data_reduction_factor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FactorLarge.png"},


		{"analyze_data_reduction_corr_analysis", "Analyse des correspondances..."},

		{"analyze_data_reduction_corr_analysis_TOOLTIP", "Analyse des correspondances..."},

		{"analyze_data_reduction_corr_analysis_KEY", KeyEvent.VK_C},
		
		{"analyze_data_reduction_corr_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CorresAnalysis.png"},
		
		{"analyze_data_reduction_corr_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CorresAnalysisLarge.png"},


		{"analyze_data_reduction_opt_scaling", "Codage optimal"},

		{"analyze_data_reduction_opt_scaling_TOOLTIP", "Codage optimal"},

		{"analyze_data_reduction_opt_scaling_KEY", KeyEvent.VK_O},
		
		{"analyze_data_reduction_opt_scaling_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataReduOptScaling.png"},
		
		{"analyze_data_reduction_opt_scaling_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataReduOptScalingLarge.png"},


		{"analyze_scale", "Echelle"},

		{"analyze_scale_TOOLTIP", "Echelle"},

		{"analyze_scale_KEY", KeyEvent.VK_A},


		{"analyze_scale_rel_analysis", "Analyse de la fiabilité..."},

		{"analyze_scale_rel_analysis_TOOLTIP", "Analyse de la fiabilité..."},

		{"analyze_scale_rel_analysis_KEY", KeyEvent.VK_R},
		
		{"analyze_scale_rel_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReliabilityAnaLysis.png"},
		
		{"analyze_scale_rel_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReliabilityAnaLysisLarge.png"},


		{"analyze_scale_mult_unfolding", "Dépliage multidimensionnel (PREFSCAL)..."},

		{"analyze_scale_mult_unfolding_TOOLTIP", "Dépliage multidimensionnel (PREFSCAL)..."},

		{"analyze_scale_mult_unfolding_KEY", KeyEvent.VK_U},
		
		{"analyze_scale_mult_unfolding_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimUnfolding.png"},
		
		{"analyze_scale_mult_unfolding_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimUnfoldingLarge.png"},


		{"analyze_scale_mult_proxscal", "Positionnement multidimensionnel (PROXSCAL)"},

		{"analyze_scale_mult_proxscal_TOOLTIP", "Positionnement multidimensionnel (PROXSCAL)"},

		{"analyze_scale_mult_proxscal_KEY", KeyEvent.VK_P},
		
		{"analyze_scale_mult_proxscal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimPROXSCAL.png"},
		
		{"analyze_scale_mult_proxscal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimPROXSCALLarge.png"},


		{"analyze_scale_mult_alscal", "Positionnement multidimensionnel (ALSCAL)..."},

		{"analyze_scale_mult_alscal_TOOLTIP", "Positionnement multidimensionnel (ALSCAL)..."},

		{"analyze_scale_mult_alscal_KEY", KeyEvent.VK_M},
		
		{"analyze_scale_mult_alscal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiDimenALSCAL.png"},
		
		{"analyze_scale_mult_alscal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiDimenALSCALLarge.png"},

		{"analyze_nonparam_tests", "Tests non paramétriques"},

		{"analyze_nonparam_tests_TOOLTIP", "Tests non paramétriques"},

		{"analyze_nonparam_tests_KEY", KeyEvent.VK_N},


		{"analyze_nonparam_tests_legacy_dialog", "Boîtes de dialogue ancienne version"},

		{"analyze_nonparam_tests_legacy_dialog_TOOLTIP", "Boîtes de dialogue ancienne version"},

        {"analyze_nonparam_tests_legacy_dialog_KEY", KeyEvent.VK_L},


		{"analyze_nonparam_tests_chi_square", "Khi-deux..."},

		{"analyze_nonparam_tests_chi_square_TOOLTIP", "Khi-deux..."},

        {"analyze_nonparam_tests_chi_square_KEY", KeyEvent.VK_C},
		
		{"analyze_nonparam_tests_chi_square_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChiSquare.png"},
		
		{"analyze_nonparam_tests_chi_square_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChiSquareLarge.png"},


		{"analyze_nonparam_tests_binomial", "Binomial"},

		{"analyze_nonparam_tests_binomial_TOOLTIP", "Binomial"},

		{"analyze_nonparam_tests_binomial_KEY", KeyEvent.VK_B},

		{"analyze_nonparam_tests_binomial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Binomial.png"},
		
		{"analyze_nonparam_tests_binomial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinomialLarge.png"},


		{"analyze_nonparam_tests_runs", "Séquences"},

		{"analyze_nonparam_tests_runs_TOOLTIP", "Séquences"},

		{"analyze_nonparam_tests_runs_KEY", KeyEvent.VK_R},

		{"analyze_nonparam_tests_runs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunsDlg.png"},
		
		{"analyze_nonparam_tests_runs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunsDlgLarge.png"},


		{"analyze_nonparam_tests_1_ks", "K-S à 1 échantillon"},

		{"analyze_nonparam_tests_1_ks_TOOLTIP", "K-S à 1 échantillon"},

		{"analyze_nonparam_tests_1_ks_KEY", KeyEvent.VK_1},
		
		{"analyze_nonparam_tests_1_ks_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleKS.png"},
		
		{"analyze_nonparam_tests_1_ks_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleKSLarge.png"},

		{"analyze_nonparam_tests_2_indep", "2 échantillons indépendants"},

		{"analyze_nonparam_tests_2_indep_TOOLTIP", "2 échantillons indépendants"},

		{"analyze_nonparam_tests_2_indep_KEY", KeyEvent.VK_2},
		
		{"analyze_nonparam_tests_2_indep_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoIndSamples.png"},
		
		{"analyze_nonparam_tests_2_indep_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoIndSamplesLarge.png"},

		{"analyze_nonparam_tests_k_indep", "K échantillons indépendants"},

		{"analyze_nonparam_tests_k_indep_TOOLTIP", "K échantillons indépendants"},

		{"analyze_nonparam_tests_k_indep_KEY", KeyEvent.VK_K},
		
		{"analyze_nonparam_tests_k_indep_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KIndSamples.png"},
		
		{"analyze_nonparam_tests_k_indep_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KIndSamplesLarge.png"},

		{"analyze_nonparam_tests_2_relat", "2 échantillons liés"},

		{"analyze_nonparam_tests_2_relat_TOOLTIP", "2 échantillons liés"},

		{"analyze_nonparam_tests_2_relat_KEY", KeyEvent.VK_L},
		
		{"analyze_nonparam_tests_2_relat_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoRelSamples.png"},
		
		{"analyze_nonparam_tests_2_relat_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoRelSamplesLarge.png"},

		{"analyze_nonparam_tests_k_relat", "K échantillons liés"},

		{"analyze_nonparam_tests_k_relat_TOOLTIP", "K échantillons liés"},

		{"analyze_nonparam_tests_k_relat_KEY", KeyEvent.VK_S},
		
		{"analyze_nonparam_tests_k_relat_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KRelSamples.png"},
		
		{"analyze_nonparam_tests_k_relat_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KRelSamplesLarge.png"},


		{"analyze_time_series", "Previsions"},

		{"analyze_time_series_TOOLTIP", "Previsions"},

		{"analyze_time_series_KEY", KeyEvent.VK_I},

		{"analyze_time_series_create_models", "Créer des modèles..."},

		{"analyze_time_series_create_models_TOOLTIP", "Créer des modèles"},

		{"analyze_time_series_create_models_KEY", KeyEvent.VK_C},
		
		{"analyze_time_series_create_models_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateModel.png"},
		
		{"analyze_time_series_create_models_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateModelLarge.png"},

		{"analyze_time_series_apply_models", "Appliquer des modèles..."},

		{"analyze_time_series_apply_models_TOOLTIP", "Appliquer des modèles"},

		{"analyze_time_series_apply_models_KEY", KeyEvent.VK_A},
		
		{"analyze_time_series_apply_models_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyModel.png"},
		
		{"analyze_time_series_apply_models_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyModelLarge.png"},


		{"analyze_time_series_autocorrelatios", "Autocorrélations..."},

		{"analyze_time_series_autocorrelatios_TOOLTIP", "Autocorrélations"},

		{"analyze_time_series_autocorrelatios_KEY", KeyEvent.VK_O},
		
		{"analyze_time_series_autocorrelatios_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoCorrelate.png"},
		
		{"analyze_time_series_autocorrelatios_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoCorrelateLarge.png"},

		{"analyze_time_series_cross_correlations", "Corrélations croisées..."},

		{"analyze_time_series_cross_correlations_TOOLTIP", "Autocorrélations croisées"},

		{"analyze_time_series_cross_correlations_KEY", KeyEvent.VK_R},
		
		{"analyze_time_series_cross_correlations_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CrossCorrelate.png"},
		
		{"analyze_time_series_cross_correlations_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CrossCorrelateLarge.png"},

		{"analyze_time_series_seasonal_decomp", "Désaisonnalisation..."},

		{"analyze_time_series_seasonal_decomp_TOOLTIP", "Désaisonnalisation"},

		{"analyze_time_series_seasonal_decomp_KEY", KeyEvent.VK_S},
		
		{"analyze_time_series_seasonal_decomp_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SeasonalDecomp.png"},
		
		{"analyze_time_series_seasonal_decomp_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SeasonalDecompLarge.png"},

		{"analyze_time_series_spectral", "Analyse spectrale…"},

		{"analyze_time_series_spectral_TOOLTIP", "Analyse spectrale"},

		{"analyze_time_series_spectral_KEY", KeyEvent.VK_T},
		
		{"analyze_time_series_spectral_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Spectral.png"},
		
		{"analyze_time_series_spectral_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpectralLarge.png"},

		{"analyze_survival", "Survie"},
		{"analyze_survival_TOOLTIP", "Survie"},
		{"analyze_survival_KEY", KeyEvent.VK_S},

		{"analyze_survival_life_tables", "Durée de vie..."},
		{"analyze_survival_life_tables_TOOLTIP", "Durée de vie..."},
		{"analyze_survival_life_tables_KEY", KeyEvent.VK_L},
		{"analyze_survival_life_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LifeTable.png"},
		{"analyze_survival_life_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LifeTableLarge.png"},
		
		{"analyze_survival_kaplan_meier", "Kaplan-Meier..."},
		{"analyze_survival_kaplan_meier_TOOLTIP", "Kaplan-Meier..."},
		{"analyze_survival_kaplan_meier_KEY", KeyEvent.VK_K},
		{"analyze_survival_kaplan_meier_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KaplanMeier.png"},
		{"analyze_survival_kaplan_meier_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KaplanMeierLarge.png"},
		
		{"analyze_survival_cox_reg", "Modèle de Cox"},
		{"analyze_survival_cox_reg_TOOLTIP", "Modèle de Cox"},
		{"analyze_survival_cox_reg_KEY", KeyEvent.VK_C},
		{"analyze_survival_cox_reg_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxRegression.png"},
		{"analyze_survival_cox_reg_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxRegressionLarge.png"},
		
		{"analyze_survival_cox_time_cov", "Cox à prédicteur chron"},
		{"analyze_survival_cox_time_cov_TOOLTIP", "Cox à prédicteur chron"},
		{"analyze_survival_cox_time_cov_KEY", KeyEvent.VK_O},
		{"analyze_survival_cox_time_cov_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxWTimeDep.png"},
		{"analyze_survival_cox_time_cov_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxWTimeDepLarge.png"},
		{"analyze_survival_cox_reg_time_cov", "Cox à prédicteur chron"},
		{"analyze_survival_cox_reg_time_cov_KEY", KeyEvent.VK_I},
		
		{"analyze_mult_resp", "Réponses multiples"},
		{"analyze_mult_resp_TOOLTIP", "Réponses multiples"},
		{"analyze_mult_resp_KEY", KeyEvent.VK_U},

		{"analyze_mult_resp_def_sets", "Définir des groupes de variables…"},
		{"analyze_mult_resp_def_sets_TOOLTIP", "Définir des groupes"},
		{"analyze_mult_resp_def_sets_KEY", KeyEvent.VK_D},

		{"analyze_mult_resp_frequency", "Effectifs"},
		{"analyze_mult_resp_frequency_TOOLTIP", "Effectifs"},
		{"analyze_mult_resp_frequency_KEY", KeyEvent.VK_F},

		{"analyze_mult_resp_crosstabs", "Tableaux croisés"},
		{"analyze_mult_resp_crosstabs_TOOLTIP", "Tableaux croisés"},
		{"analyze_mult_resp_crosstabs_KEY", KeyEvent.VK_C},


		{"analyze_missing_val", "Analyse des valeurs manquantes"},
		{"analyze_missing_val_TOOLTIP", "Analyse des valeurs manquantes"},
		{"analyze_missing_val_KEY", KeyEvent.VK_Y},
		{"analyze_missing_val_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MissingValAnalysis.png"},
		{"analyze_missing_val_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MissingValAnalysisLarge.png"},
		
		{"analyze_multiple_imputation", "Imputation multiple"},
		{"analyze_multiple_imputation_TOOLTIP", "Imputation multiple"},
		{"analyze_multiple_imputation_KEY", KeyEvent.VK_T},

		{"analyze_multiple_imputation_analyze_patterns", "Analyser les modèles…"},
		{"analyze_multiple_imputation_analyze_patterns_TOOLTIP", "Analyser les modèles…"},
		{"analyze_multiple_imputation_analyze_patterns_KEY", KeyEvent.VK_A},
		{"analyze_multiple_imputation_analyze_patterns_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Analyzepatternmiss.png"},
		{"analyze_multiple_imputation_analyze_patterns_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Analyzepatternmiss32.png"},

		{"analyze_multiple_imputation_impute_missing_data", "Imputer les valeurs des données manquantes…"},
		{"analyze_multiple_imputation_impute_missing_data_TOOLTIP", "Imputer les valeurs des données manquantes…"},
		{"analyze_multiple_imputation_impute_missing_data_KEY", KeyEvent.VK_I},
		{"analyze_multiple_imputation_impute_missing_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Imputmissing16.png"},
		{"analyze_multiple_imputation_impute_missing_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Imputmissing32.png"},
		
		{"analyze_complex_samples", "Echantillons complexes"},
		{"analyze_complex_samples_TOOLTIP", "Echantillons complexes"},
		{"analyze_complex_samples_KEY", KeyEvent.VK_L},

		{"analyze_complex_samples_sel", "Sélectionner un échantillon..."},
		{"analyze_complex_samples_sel_TOOLTIP", "Sélectionner un échantillon..."},
		{"analyze_complex_samples_sel_KEY", KeyEvent.VK_S},
		{"analyze_complex_samples_sel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectASample.png"},
		{"analyze_complex_samples_sel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectASampleLarge.png"},

		{"analyze_complex_samples_prepare", "Préparer pour l'analyse..."},
		{"analyze_complex_samples_prepare_TOOLTIP", "Préparer pour l'analyse..."},
		{"analyze_complex_samples_prepare_KEY", KeyEvent.VK_P},
		{"analyze_complex_samples_prepare_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrepForAnalysis.png"},
		{"analyze_complex_samples_prepare_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrepForAnalysisLarge.png"},

		{"analyze_complex_samples_frequency", "Effectifs"},
		{"analyze_complex_samples_frequency_TOOLTIP", "Effectifs"},
		{"analyze_complex_samples_frequency_KEY", KeyEvent.VK_F},
		{"analyze_complex_samples_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampFreq.png"},
		{"analyze_complex_samples_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampFreqLarge.png"},

		{"analyze_complex_samples_desc", "Descriptives"},
		{"analyze_complex_samples_desc_TOOLTIP", "Descriptives"},
		{"analyze_complex_samples_desc_KEY", KeyEvent.VK_D},
		{"analyze_complex_samples_desc_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampDesc.png"},
		{"analyze_complex_samples_desc_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampDescLarge.png"},

		{"analyze_complex_samples_crosstabs", "Tableaux croisés"},
		{"analyze_complex_samples_crosstabs_TOOLTIP", "Tableaux croisés"},
		{"analyze_complex_samples_crosstabs_KEY", KeyEvent.VK_C},
		{"analyze_complex_samples_crosstabs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCrosstab.png"},
		{"analyze_complex_samples_crosstabs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCrosstabLarge.png"},

		{"analyze_complex_samples_ratios", "Ratios..."},
		{"analyze_complex_samples_ratios_TOOLTIP", "Ratios..."},
		{"analyze_complex_samples_ratios_KEY", KeyEvent.VK_R},
		{"analyze_complex_samples_ratios_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampRatio.png"},
		{"analyze_complex_samples_ratios_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampRatioLarge.png"},

		{"analyze_complex_samples_gen_linear", "Modèle linéaire général..."},
		{"analyze_complex_samples_gen_linear_TOOLTIP", "Modèle linéaire général..."},
		{"analyze_complex_samples_gen_linear_KEY", KeyEvent.VK_G},
		{"analyze_complex_samples_gen_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampGLM.png"},
		{"analyze_complex_samples_gen_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampGLMLarge.png"},

		{"analyze_complex_samples_logit_regr", "Régression logistique..."},
		{"analyze_complex_samples_logit_regr_TOOLTIP", "Régression logistique..."},
		{"analyze_complex_samples_logit_regr_KEY", KeyEvent.VK_L},
		{"analyze_complex_samples_logit_regr_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogisticRegression.png"},
		{"analyze_complex_samples_logit_regr_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogisticRegressionLarge.png"},

		{"analyze_complex_samples_ordinal_regr", "Régression ordinale…"},
		{"analyze_complex_samples_ordinal_regr_TOOLTIP", "Régression ordinale…"},
		{"analyze_complex_samples_ordinal_regr_KEY", KeyEvent.VK_O},
		{"analyze_complex_samples_ordinal_regr_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OrdinalRegression.png"},
		{"analyze_complex_samples_ordinal_regr_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OrdinalRegressionLarge.png"},

		{"analyze_complex_samples_coxreg", "Modèle de Cox"},
		{"analyze_complex_samples_coxreg_TOOLTIP", "Modèle de Cox"},
		{"analyze_complex_samples_coxreg_KEY", KeyEvent.VK_X},
		{"analyze_complex_samples_coxreg_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCoxReg.png"},
		{"analyze_complex_samples_coxreg_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCoxRegLarge.png"},

		{"analyze_quality_control", "Contrôle de qualité"},
		{"analyze_quality_control_TOOLTIP", "Contrôle de qualité"},
		{"analyze_quality_control_KEY", KeyEvent.VK_Q},


		{"analyze_rfm", "Analyse RFM"},
		{"analyze_rfm_TOOLTIP", "Analyse RFM"},
		{"analyze_rfm_KEY", KeyEvent.VK_R},

		{"analyze_rfm_transaction", "Données de la transaction…"},
		{"analyze_rfm_transaction_TOOLTIP", "Données de la transaction…"},
		{"analyze_rfm_transaction_KEY", KeyEvent.VK_T},
		{"analyze_rfm_transaction_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMTransactionData.png"},
		{"analyze_rfm_transaction_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMTransactionDataLarge.png"},
		

		{"analyze_rfm_customer", "Donnés du client…"},
		{"analyze_rfm_customer_TOOLTIP", "Donnés du client…"},
		{"analyze_rfm_customer_KEY", KeyEvent.VK_C},
		{"analyze_rfm_customer_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMCustomerData.png"},
		{"analyze_rfm_customer_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMCustomerDataLarge.png"},
		

		{"application_direct_marketing", "Choisir une technique"},
		{"application_direct_marketing_TOOLTIP", "Choisir une technique"},
		{"application_direct_marketing_KEY", KeyEvent.VK_C},
		{"application_direct_marketing_rfm_data_format", ""},
		{"application_direct_marketing_rfm_data_format_KEY", KeyEvent.VK_F},


		{"graphs_chart_builder", "Générateur de diagrammes..."},
		{"graphs_chart_builder_TOOLTIP", "Générateur de diagrammes"},
		{"graphs_chart_builder_KEY", KeyEvent.VK_C},
		{"graphs_chart_builder_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChartBuilder.png"},
		{"graphs_chart_builder_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChartBuilderLarge.png"},
		
		{"graphs_graphboard_template_chooser", "Sélecteur de modèles de représentations graphiques..."},
		{"graphs_graphboard_template_chooser_TOOLTIP", "Afficher la boîte de dialogue du sélecteur de modèles de représentations graphiques"},
		{"graphs_graphboard_template_chooser_KEY", KeyEvent.VK_G},
		{"graphs_graphboard_template_chooser_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "graphboard16.gif"},
		{"graphs_graphboard_template_chooser_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "graphboardLarge.png"},
		
		{"graphs_legacy_dialogs", "Boîtes de dialogue ancienne version"},
		{"graphs_legacy_dialogs_TOOLTIP", "Boîtes de dialogue ancienne version"},
	    {"graphs_legacy_dialogs_KEY", KeyEvent.VK_L},


		{"graphs_map", "Carte"},
		{"graphs_map_TOOLTIP", "Carte"},
	    {"graphs_map_KEY", KeyEvent.VK_M},

		{"graphs_map_range_of_values", "Plage de valeurs..."},
		{"graphs_map_range_of_values_TOOLTIP", "Plage de valeurs"},
	    {"graphs_map_range_of_values_KEY", KeyEvent.VK_R},
		{"graphs_map_range_of_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RangeOfValue.png"},
		{"graphs_map_range_of_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RangeOfValueLarge.png"},


		{"graphs_map_graduated_symbol", "Symbole gradué..."},
		{"graphs_map_graduated_symbol_TOOLTIP", "Symbole gradué"},
	    {"graphs_map_graduated_symbol_KEY", KeyEvent.VK_G},
		{"graphs_map_graduated_symbol_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GradSymbols.png"},
		{"graphs_map_graduated_symbol_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GradSymbolsLarge.png"},


		{"graphs_map_dot_density", "Densité de points..."},
		{"graphs_map_dot_density_TOOLTIP", "Densité de points"},
	    {"graphs_map_dot_density_KEY", KeyEvent.VK_D},
		{"graphs_map_dot_density_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DotDensity.png"},
		{"graphs_map_dot_density_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DotDensityLarge.png"},

		{"graphs_map_individual_values", "Valeurs individuelles..."},
		{"graphs_map_individual_values_TOOLTIP", "Valeurs individuelles"},
	    {"graphs_map_individual_values_KEY", KeyEvent.VK_I},
		{"graphs_map_individual_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndividualVal.png"},
		{"graphs_map_individual_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndividualValLarge.png"},


		{"graphs_map_bar_chart", "Diagramme en bâtons..."},
		{"graphs_map_bar_chart_TOOLTIP", "Diagramme en bâtons"},
	    {"graphs_map_bar_chart_KEY", KeyEvent.VK_B},
		{"graphs_map_bar_chart_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapBarChart.png"},
		{"graphs_map_bar_chart_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapBarChartLarge.png"},


		{"graphs_map_pie_chart", "Diagramme en secteurs..."},
		{"graphs_map_pie_chart_TOOLTIP", "Diagramme en secteurs"},
	    {"graphs_map_pie_chart_KEY", KeyEvent.VK_P},
		{"graphs_map_pie_chart_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapPieChart.png"},
		{"graphs_map_pie_chart_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapPieChartLarge.png"},


		{"graphs_map_multiple_themes", "Thèmes multiples..."},
		{"graphs_map_multiple_themes_TOOLTIP", "Thèmes multiples"},
	    {"graphs_map_multiple_themes_KEY", KeyEvent.VK_M},
		{"graphs_map_multiple_themes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultipleTheme.png"},
		{"graphs_map_multiple_themes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultipleThemeLarge.png"},


		{"graphs_legacy_dialogs_bar", "Bâtons..."},
		{"graphs_legacy_dialogs_bar_TOOLTIP", "Bâtons"},
	    {"graphs_legacy_dialogs_bar_KEY", KeyEvent.VK_B},
		{"graphs_legacy_dialogs_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBar.png"},
		{"graphs_legacy_dialogs_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBarLarge.png"},

		{"graphs_legacy_dialogs_three_d_bar", "Bâtons 3D..."},
		{"graphs_legacy_dialogs_three_d_bar_TOOLTIP", "Bâtons 3D"},
	    {"graphs_legacy_dialogs_three_d_bar_KEY", KeyEvent.VK_3},
		{"graphs_legacy_dialogs_three_d_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Legacy3DBar.png"},
		{"graphs_legacy_dialogs_three_d_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Legacy3DBarLarge.png"},


		{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group", "Définir un bâton 3D : Récapitulatifs de groupes d'observations"},
		{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_TOOLTIP", "Définir un bâton 3D : Récapitulatifs de groupes d'observations"},
	    {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_KEY", KeyEvent.VK_3},

		{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables", "Définir un bâton 3D : Récapitulatifs de variables distinctes par groupe"},
		{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_TOOLTIP", "Définir un bâton 3D : Récapitulatifs de variables distinctes par groupe"},
	    {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_KEY", KeyEvent.VK_3},

		{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases",  "Définir un bâton 3D : Valeurs des observations individuelles de groupes"},
		{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_TOOLTIP",  "Définir un bâton 3D : Valeurs des observations individuelles de groupes"},
	    {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_KEY", KeyEvent.VK_3},

		{"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group", "Définir un bâton 3D : Récapitulatifs de variables distinctes par groupe"},
		{"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_TOOLTIP", "Définir un bâton 3D : Récapitulatifs de variables distinctes par groupe"},
	    {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_KEY", KeyEvent.VK_3},

		{"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases",  "Définir un bâton 3D : Valeurs des observations individuelles de variables distinctes"},
		{"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_TOOLTIP",  "Définir un bâton 3D : Valeurs des observations individuelles de variables distinctes"},
	    {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_KEY", KeyEvent.VK_3},

		{"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group", "Définir un bâton 3D : Valeurs des observations individuelles de groupes"},
		{"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_TOOLTIP", "Définir un bâton 3D : Valeurs des observations individuelles de groupes"},
	    {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_KEY", KeyEvent.VK_3},

		{"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables", "Définir un bâton 3D : Valeurs des observations individuelles de variables distinctes"},
		{"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_TOOLTIP", "Définir un bâton 3D : Valeurs des observations individuelles de variables distinctes"},
	    {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_KEY", KeyEvent.VK_3},


		{"graphs_legacy_dialogs_line", "Courbes..."},
		{"graphs_legacy_dialogs_line_TOOLTIP", "Courbes"},
	    {"graphs_legacy_dialogs_line_KEY", KeyEvent.VK_L},
		{"graphs_legacy_dialogs_line_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyLine.png"},
		{"graphs_legacy_dialogs_line_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyLineLarge.png"},


		{"graphs_legacy_dialogs_area", "Aires"},
		{"graphs_legacy_dialogs_area_TOOLTIP", "Aires"},
	    {"graphs_legacy_dialogs_area_KEY", KeyEvent.VK_A},
		{"graphs_legacy_dialogs_area_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyArea.png"},
		{"graphs_legacy_dialogs_area_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyAreaLarge.png"},


		{"graphs_legacy_dialogs_pie", "Secteur..."},
		{"graphs_legacy_dialogs_pie_TOOLTIP", "Secteur"},
	    {"graphs_legacy_dialogs_pie_KEY", KeyEvent.VK_E},
		{"graphs_legacy_dialogs_pie_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyPie.png"},
		{"graphs_legacy_dialogs_pie_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyPieLarge.png"},


		{"graphs_legacy_dialogs_high_low", "Plafond-plancher..."},
		{"graphs_legacy_dialogs_high_low_TOOLTIP", "Plafond-plancher"},
	    {"graphs_legacy_dialogs_high_low_KEY", KeyEvent.VK_H},
		{"graphs_legacy_dialogs_high_low_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHighLow.png"},
		{"graphs_legacy_dialogs_high_low_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHighLowLarge.png"},


		{"analyze_qlty_cont__pareto", "Diagrammes de Pareto..."},
		{"analyze_qlty_cont__pareto_TOOLTIP", "Diagrammes de Pareto..."},
		{"analyze_qlty_cont__pareto_KEY", KeyEvent.VK_R},
		{"analyze_qlty_cont__pareto_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChart.png"},
		{"analyze_qlty_cont__pareto_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChartLarge.png"},


		{"analyze_qlty_cont_control", "Diagrammes de contrôle..."},
		{"analyze_qlty_cont_control_TOOLTIP", "Diagrammes de contrôle"},
		{"analyze_qlty_cont_control_KEY", KeyEvent.VK_T},
		{"analyze_qlty_cont_control_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ControlCharts.png"},
		{"analyze_qlty_cont_control_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ControlChartsLarge.png"},
		

		{"graphs_legacy_dialogs_boxplot", "Boîte à moustaches"},
		{"graphs_legacy_dialogs_boxplot_TOOLTIP", "Boîtes à moustaches"},
	    {"graphs_legacy_dialogs_boxplot_KEY", KeyEvent.VK_X},
		{"graphs_legacy_dialogs_boxplot_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBoxPlot.png"},
		{"graphs_legacy_dialogs_boxplot_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBoxPlotLarge.png"},


		{"graphs_legacy_dialogs_error_bar", "Barre d'erreur"},
		{"graphs_legacy_dialogs_error_bar_TOOLTIP", "Diagrammes de variation"},
	    {"graphs_legacy_dialogs_error_bar_KEY", KeyEvent.VK_O},
		{"graphs_legacy_dialogs_error_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyErrorBar.png"},
		{"graphs_legacy_dialogs_error_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyErrorBarLarge.png"},


		{"graphs_legacy_dialogs_popu_pyramid", "Pyramide de population..."},
		{"graphs_legacy_dialogs_popu_pyramid_TOOLTIP", "Pyramide de population"},
	    {"graphs_legacy_dialogs_popu_pyramid_KEY", KeyEvent.VK_Y},
		{"graphs_legacy_dialogs_popu_pyramid_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PopuPyramid.png"},
		{"graphs_legacy_dialogs_popu_pyramid_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PopuPyramidLarge.png"},


		{"graphs_legacy_dialogs_scatter", "Dispersion/Points..."},
		{"graphs_legacy_dialogs_scatter_TOOLTIP", "Dispersion/Points"},
	    {"graphs_legacy_dialogs_scatter_KEY", KeyEvent.VK_S},
		{"graphs_legacy_dialogs_scatter_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyScatterDot.png"},
		{"graphs_legacy_dialogs_scatter_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyScatterDotLarge.png"},


		{"graphs_legacy_dialogs_histogram", "Histogramme"},
		{"graphs_legacy_dialogs_histogram_TOOLTIP", "Histogramme"},
	    {"graphs_legacy_dialogs_histogram_KEY", KeyEvent.VK_I},
		{"graphs_legacy_dialogs_histogram_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHistogram.png"},
		{"graphs_legacy_dialogs_histogram_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHistogramLarge.png"},

		{"analyze_desc_stat_p_p", "Diagrammes P-P..."},
		{"analyze_desc_stat_p_p_TOOLTIP", "Diagrammes P-P..."},
	    {"analyze_desc_stat_p_p_KEY", KeyEvent.VK_P},
		{"analyze_desc_stat_p_p_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PPPlots.png"},
		{"analyze_desc_stat_p_p_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PPPlotsLarge.png"},


		{"analyze_desc_stat_q_q", "Diagramme Q-Q..."},
		{"analyze_desc_stat_q_q_TOOLTIP", "Diagramme Q-Q..."},
	    {"analyze_desc_stat_q_q_KEY", KeyEvent.VK_Q},
		{"analyze_desc_stat_q_q_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "QQPlots.png"},
		{"analyze_desc_stat_q_q_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "QQPlotsLarge.png"},


		{"analyze_time_series_sequence", "Diagrammes séquentiels…"},
		{"analyze_time_series_sequence_TOOLTIP", "Diagrammes séquentiels…"},
	    {"analyze_time_series_sequence_KEY", KeyEvent.VK_N},
		{"analyze_time_series_sequence_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TimeSeriesSequence.png"},
		{"analyze_time_series_sequence_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TimeSeriesSequenceLarge.png"},


		{"analyze_roc_curve", "Courbe ROC..."},
		{"analyze_roc_curve_TOOLTIP", "Courbe ROC"},
		{"analyze_roc_curve_KEY", KeyEvent.VK_V},
		{"analyze_roc_curve_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCCurve.png"},
		{"analyze_roc_curve_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCCurveLarge.png"},


		{"analyze_amos", "IBM SPSS Amos..."},
		{"analyze_amos_TOOLTIP", "Exécuter l'application IBM SPSS Amos"},
		{"analyze_amos_KEY", KeyEvent.VK_A},


		{"graphs_time_series", "Séries chronologiques"},
		{"graphs_time_series_TOOLTIP", "Séries chronologiques"},
	    {"graphs_time_series_KEY", KeyEvent.VK_T},


		{"utilities_variables", "Variables"},
		{"utilities_variables_TOOLTIP", "Variables"},
	    {"utilities_variables_KEY", KeyEvent.VK_V},
		{"utilities_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Variables.png"},
		{"utilities_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesLarge.png"},


		{"utilities_oms_control_panel", "Panneau de configuration du système de gestion des résultats..."},

		{"utilities_oms_control_panel_TOOLTIP", "Panneau de configuration OMS"},

		{"utilities_oms_control_panel_KEY", KeyEvent.VK_O},
		{"utilities_oms_control_panel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSControl.png"},
		{"utilities_oms_control_panel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSControlLarge.png"},



		{"utilities_oms_identifiers", "Identificateurs OMS..."},

		{"utilities_oms_identifiers_TOOLTIP", "Identificateurs OMS"},

		{"utilities_oms_identifiers_KEY", KeyEvent.VK_I},
		{"utilities_oms_identifiers_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSIdentifier.png"},
		{"utilities_oms_identifiers_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSIdentifierLarge.png"},


		{"utilities_scoring_wizard", "Assistant d'évaluation..."},

		{"utilities_scoring_wizard_TOOLTIP", "Assistant d'évaluation"},

		{"utilities_scoring_wizard_KEY", KeyEvent.VK_P},
		{"utilities_scoring_wizard_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "score16.png"},
		{"utilities_scoring_wizard_IMAGE_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "score32.png"},



		{"utilities_merge_model_xml", "Fusionner un fichier XML de modèle..."},

		{"utilities_merge_model_xml_TOOLTIP", "Fusionner un fichier XML de modèle"},

		{"utilities_merge_model_xml_KEY", KeyEvent.VK_X},
		{"utilities_merge_model_xml_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "merge16.png"},
		{"utilities_merge_model_xml_IMAGE_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "merge32.png"},


		{"utilities_data_file_comments", "Commentaires de fichier de données."},

		{"utilities_data_file_comments_TOOLTIP", "Commentaires de fichier de données"},

		{"utilities_data_file_comments_KEY", KeyEvent.VK_C},
		{"utilities_data_file_comments_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "UtilDataFile.png"},
		{"utilities_data_file_comments_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UtilDataFileLarge.png"},


		{"utilities_define_variable_sets", "Définir des groupes de variables…"},

		{"utilities_define_variable_sets_TOOLTIP", "Définir des groupes de variables"},

		{"utilities_define_variable_sets_KEY", KeyEvent.VK_E},
		{"utilities_define_variable_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarSet.png"},
		{"utilities_define_variable_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarSetLarge.png"},


		{"utilities_use_variable_sets", "Utiliser des groupes de variables…"},

		{"utilities_use_variable_sets_TOOLTIP", "Utiliser des groupes de variables"},

		{"utilities_use_variable_sets_KEY", KeyEvent.VK_U},
		{"utilities_use_variable_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "UseSets.png"},
		{"utilities_use_variable_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UseSetsLarge.png"},


		{"utilities_show_all_variable", "Afficher toutes les variables"},

		{"utilities_show_all_variable_TOOLTIP", "Afficher toutes les variables"},

		{"utilities_show_all_variable_KEY", KeyEvent.VK_A},
		{"utilities_show_all_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ShowAllVariables.png"},
		{"utilities_show_all_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ShowAllVariablesLarge.png"},


		{"utilities_spellcheck", "Orthographe…"},

		{"utilities_spellcheck_TOOLTIP", "Correcteur d'orthographe"},

		{"utilities_spellcheck_KEY", KeyEvent.VK_S},
		{"utilities_spellcheck_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Spelling.png"},
		{"utilities_spellcheck_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpellingLarge.png"},

		{"utilities_designate_window", "Désigner la fenêtre"},

		{"utilities_designate_window_TOOLTIP", "Désigner la fenêtre"},

		{"utilities_designate_window_KEY", KeyEvent.VK_W},
		{"utilities_designate_window_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignWindow.png"},
		{"utilities_designate_window_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignWindowLarge.png"},


		{"utilities_run_script", "Exécuter le script"},

		{"utilities_run_script_TOOLTIP", "Exécuter le script"},

		{"utilities_run_script_KEY", KeyEvent.VK_R},
		{"utilities_run_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunScript.png"},
		{"utilities_run_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunScriptLarge.png"},


		{"utilities_create_edit_script", "Créer/modifier un script automatique..."},

		{"utilities_create_edit_script_TOOLTIP", "Créer/modifier un script automatique"},

		{"utilities_create_edit_script_KEY", KeyEvent.VK_C},
		{"utilities_create_edit_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateScript.png"},
		{"utilities_create_edit_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateScriptLarge.png"},


		{"utilities_associate_autoscript", "Associer un script automatique..."},

		{"utilities_associate_autoscript_TOOLTIP", "Associer un script automatique"},

		{"utilities_associate_autoscript_KEY", KeyEvent.VK_A},
		{"utilities_associate_autoscript_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssociateAutoscript.png"},
		{"utilities_associate_autoscript_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssociateAutoscriptLarge.png"},


		{"utilities_production_mode_console", "Environnement de production..."},

		{"utilities_production_mode_console_TOOLTIP", "Environnement de production"},

		{"utilities_production_mode_console_KEY", KeyEvent.VK_P},
		{"utilities_production_mode_console_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProductionJob.png"},
		{"utilities_production_mode_console_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProductionJob.png"},


		{"utilities_map_wizard", "Utilitaire de conversion de carte..."},

		{"utilities_map_wizard_TOOLTIP", "Utilitaire de conversion de carte"},

		{"utilities_map_wizard_KEY", KeyEvent.VK_M},


		{"utilities_custom_dialogs", "Boîtes de dialogue personnalisées"},

		{"utilities_custom_dialogs_TOOLTIP", "Créez ou installez une interface utilisateur personnalisée"},

		{"utilities_custom_dialogs_KEY", KeyEvent.VK_D},


		{"utilities_ui_builder", "Générateur de boîtes de dialogue personnalisées…"},

		{"utilities_ui_builder_TOOLTIP",  "Créer une interface utilisateur personnalisée"},

		{"utilities_ui_builder_KEY",      KeyEvent.VK_B},


		{"utilities_install_dialog", "Installer une boîte de dialogue personnalisée…"},

		{"utilities_install_dialog_TOOLTIP",  "Installer une boîte de dialogue personnalisée à partir d’un fichier SPD"},

		{"utilities_install_dialog_KEY",      KeyEvent.VK_D},


		{"utilities_extension_bundle", "Groupes d'extension"},

		{"utilities_extension_bundle_TOOLTIP",  "Groupes d'extension"},

		{"utilities_extension_bundle_KEY",      KeyEvent.VK_B},


		{"utilities_install_extension_bundle", "Installer le groupe d'extension..."},

		{"utilities_install_extension_bundle_TOOLTIP",  "Installer un groupe d'extension"},

		{"utilities_install_extension_bundle_KEY",      KeyEvent.VK_I},


		{"utilities_create_extension_bundle", "Créer un groupe d'extension..."},

		{"utilities_create_extension_bundle_TOOLTIP",  "Créer un groupe d'extension"},

		{"utilities_create_extension_bundle_KEY",      KeyEvent.VK_C},



		{"utilities_view_extension_bundles_dialog1", "Afficher les groupes d'extension installés..."},

		{"utilities_view_extension_bundles_dialog1_TOOLTIP",  "Afficher les groupes d'extension installés"},

		{"utilities_view_extension_bundles_dialog1_KEY",      KeyEvent.VK_V},


		{"addon_applications", "Applications"},

		{"addon_applications_TOOLTIP", "Applications"},

		{"addon_applications_KEY", KeyEvent.VK_A},


		{"addon_amons", "IBM SPSS Amos"},

		{"addon_amons_TOOLTIP", "IBM SPSS Amos"},

		{"addon_amons_KEY", KeyEvent.VK_SPACE},


		{"addon_answertree", "AnswerTree"},

		{"addon_answertree_TOOLTIP", "AnswerTree"},

		{"addon_answertree_KEY", KeyEvent.VK_SPACE},


		{"addon_clementime", "SPSS Modeler"},

		{"addon_clementime_TOOLTIP", "SPSS Modeler"},

		{"addon_clementime_KEY", KeyEvent.VK_SPACE},


		{"addon_decisiontime", "DecisionTime"},

		{"addon_decisiontime_TOOLTIP", "DecisionTime"},

		{"addon_decisiontime_KEY", KeyEvent.VK_SPACE},


		{"addon_sample_power", "Exemple de puissance"},

		{"addon_sample_power_TOOLTIP", "Exemple de puissance"},

		{"addon_sample_power_KEY", KeyEvent.VK_0},


		{"addon_dataentry", "SPSS Statistics Data Entry"},

		{"addon_dataentry_TOOLTIP", "SPSS Statistics Data Entry"},

		{"addon_dataentry_KEY", KeyEvent.VK_0},


		{"addon_spss_server", "SPSS Statistics Server"},

		{"addon_spss_server_TOOLTIP", "SPSS Statistics Server"},

		{"addon_spss_server_KEY", KeyEvent.VK_0},


		{"addon_webapp", "WebApp"},

		{"addon_webapp_TOOLTIP", "WebApp"},

		{"addon_webapp_KEY", KeyEvent.VK_SPACE},


		{"addon_visualization", "Outils de visualisation"},

		{"addon_visualization_TOOLTIP", "Outils de visualisation"},

		{"addon_visualization_KEY", KeyEvent.VK_SPACE},


		{"addon_text_analysis", "SPSS Text Analysis for Surveys"},

		{"addon_text_analysis_TOOLTIP", "SPSS Text Analysis for Surveys"},

		{"addon_text_analysis_KEY", KeyEvent.VK_0},


		{"addon_interview", "mrInterview"},

		{"addon_interview_TOOLTIP", "mrInterview"},

		{"addon_interview_KEY", KeyEvent.VK_SPACE},


		{"addon_parer_scan", "mrPaper/mrScan"},

		{"addon_parer_scan_TOOLTIP", "mrPaper/mrScan"},

		{"addon_parer_scan_KEY", KeyEvent.VK_SPACE},


		{"addon_translate", "mrTranslate"},

		{"addon_translate_TOOLTIP", "mrTranslate"},

		{"addon_translate_KEY", KeyEvent.VK_SPACE},


		{"addon_tabes", "mrTables"},

		{"addon_tabes_TOOLTIP", "mrTables"},

		{"addon_tabes_KEY", KeyEvent.VK_SPACE},


		{"addon_studio", "mrStudio"},

		{"addon_studio_TOOLTIP", "mrStudio"},

		{"addon_studio_KEY", KeyEvent.VK_SPACE},


		{"addon_services", "Services"},

		{"addon_services_TOOLTIP", "Services"},

		{"addon_services_KEY", KeyEvent.VK_S},


		{"addon_consulting", "Conseil"},

		{"addon_consulting_TOOLTIP", "Conseil"},

		{"addon_consulting_KEY", KeyEvent.VK_0},


		{"addon_training", "Formation"},

		{"addon_training_TOOLTIP", "Formation"},

		{"addon_training_KEY", KeyEvent.VK_0},


		{"addon_prog_extension", "Extension de programmabilité"},

		{"addon_prog_extension_TOOLTIP", "Extension de programmabilité"},

		{"addon_prog_extension_KEY", KeyEvent.VK_P},

		{"addon_stat_guides", "Guides de statistiques"},

		{"addon_stat_guides_TOOLTIP", "Guides de statistiques"},

		{"addon_stat_guides_KEY", KeyEvent.VK_T},


		{"window_split", "Séparée"},

		{"window_split_TOOLTIP", "Séparée"},
		
		{"window_split_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Split.png"},
		
		{"window_split_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitLarge.png"},

		{"window_remove", "Supprimez la scission "},
		
		{"window_split_KEY", KeyEvent.VK_R},


		{"window_min_all", "Réduire toutes les fenêtres"},

		{"window_min_all_TOOLTIP", "Réduire toutes les fenêtres ouvertes"},


		{"window_min_all_KEY", KeyEvent.VK_M},



		{"window_document", "Document"},

		{"more_documents", "Autres fenêtres..."},

		{"more_documents_KEY", KeyEvent.VK_W},

		{"more_documents_TOOLTIP", "Afficher tous les documents ouverts"},


		{"help_technical", "Support technique"},

		{"help_technical_TOOLTIP", "Support technique"},

		{"help_technical_KEY", KeyEvent.VK_S},


		{"help_topics", "Rubriques"},

		{"help_topics_TOOLTIP", "Aide sur la syntaxe"},

		{"help_topics_KEY", KeyEvent.VK_P},
		
		{"help_topics_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAbout.png"},
		
		{"help_topics_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAboutLarge.png"},


		{"help_tutorial", "Didacticiel"},

		{"help_tutorial_TOOLTIP", "Didacticiel"},

		{"help_tutorial_KEY", KeyEvent.VK_T},
		
		{"help_tutorial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTutorial.png"},
		
		{"help_tutorial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTutorialLarge.png"},


		{"help_case_studies", "Etudes de cas étape par étape"},

		{"help_case_studies_TOOLTIP", "Etudes de cas étape par étape"},

		{"help_case_studies_KEY", KeyEvent.VK_D},


		{"help_working_with_r", "Utilisation de R"},

		{"help_working_with_r_TOOLTIP", "Utilisation de R"},

		{"help_working_with_r_KEY", KeyEvent.VK_P},


		{"help_statistics_coach", "Assistant statistique"},

		{"help_statistics_coach_TOOLTIP", "Assistant statistique"},

		{"help_statistics_coach_KEY", KeyEvent.VK_S},


		{"help_command_syntax_ref", "Command Syntax Reference."},

		{"help_command_syntax_ref_TOOLTIP", "Command Syntax Reference."},

		{"help_command_syntax_ref_KEY", KeyEvent.VK_S},


		{"help_algorithms", "Algorithmes"},

		{"help_algorithms_TOOLTIP", "Algorithmes"},

		{"help_algorithms_KEY", KeyEvent.VK_G},


		{"help_spss_home_page", "Accueil des produits IBM SPSS"},

		{"help_spss_home_page_TOOLTIP", "Page d'accueil des produits IBM SPSS"},

		{"help_spss_home_page_KEY", KeyEvent.VK_M},


		{"help_about", "A propos de..."},

		{"help_about_TOOLTIP", "A propos de..."},

		{"help_about_KEY", KeyEvent.VK_A},


		{"help_about_smartreader", "A propos de..."},

		{"help_about_smartreader_TOOLTIP", "A propos de..."},

		{"help_about_smartreader_KEY", KeyEvent.VK_A},
		
		{"help_about_smartreader_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAbout.png"},
		
		{"help_about_smartreader_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAboutLarge.png"},
		

		{"help_license_authorization", "Assistant d'autorisation de licence"},

		{"help_license_authorization_TOOLTIP", "Assistant d'autorisation de licence"},

		{"help_license_authorization_KEY", KeyEvent.VK_L},


		{"help_register_product", "Enregistrement du produit"},

		{"help_register_product_TOOLTIP", "Enregistrement du produit"},

		{"help_register_product_KEY", KeyEvent.VK_E},


		{"help_check_updates", "Rechercher les mises à jour"},

		{"help_check_updates_TOOLTIP", "Rechercher les mises à jour"},

		{"help_check_updates_KEY", KeyEvent.VK_U},


		{"help_dev_central", "Communauté SPSS"},

		{"help_dev_central_TOOLTIP", "Communauté SPSS"},

		{"help_dev_central_KEY", KeyEvent.VK_N},


		{"help_programmability", "Programmabilité"},

		{"help_programmability_TOOLTIP", "Programmabilité"},

		{"help_programmability_KEY", KeyEvent.VK_R},


		{"help_prog_scripting", "Scripts"},

		{"help_prog_scripting_TOOLTIP", "Scripts"},

		{"help_prog_scripting_KEY", KeyEvent.VK_R},


		{"help_prog_python", "Plug-in Python"},

		{"help_prog_python_TOOLTIP", "Plug-in Python"},

		{"help_prog_python_KEY", KeyEvent.VK_P},


		{"help_prog_r", "Plug-in R"},

		{"help_prog_r_TOOLTIP", "Plug-in R"},

		{"help_prog_r_KEY", KeyEvent.VK_R},


		{"help_prog_vbnet", "Plug-in VB.Net"},

		{"help_prog_vbnet_TOOLTIP", "Plug-in VB.Net"},

		{"help_prog_vbnet_KEY", KeyEvent.VK_S},


		{"run_all", "Tous"},

		{"run_all_TOOLTIP", "Tous"},

		{"run_all_KEY", KeyEvent.VK_A},
		
		{"run_all_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunAll.png"},
		
		{"run_all_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunAllLarge.png"},

		{"run_selection", "Sélection"},

		{"run_selection_TOOLTIP", "Exécuter la sélection"},

		{"run_selection_KEY", KeyEvent.VK_S},
		
		{"run_selection_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunCurrent.png"},
		
		{"run_selection_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunCurrentLarge.png"},


		{"run_selection_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_R,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{"run_to_end", "Jusqu'à la fin"},

		{"run_to_end_TOOLTIP", "Jusqu'à la fin"},

		{"run_to_end_KEY", KeyEvent.VK_T},
		
		{"run_to_end_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunToEnd.png"},
		
		{"run_to_end_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunToEndLarge.png"},

		
		{"run_step", "Parcourir"},

		{"run_step_TOOLTIP", "Parcourir les menus"},

		{"run_step_KEY", KeyEvent.VK_P},


		{"run_step_from_start", "Depuis le début"},

		{"run_step_from_start_TOOLTIP", "Revenir au début"},

		{"run_step_from_start_KEY", KeyEvent.VK_D},


		{"run_step_from_current", "Depuis l’élément actif"},

		{"run_step_from_current_TOOLTIP", "Parcourir depuis l’élément actuel"},

		{"run_step_from_current_KEY", KeyEvent.VK_O},
		
		
		{"run_continue", "Poursuivre"},

		{"run_continue_TOOLTIP", "Poursuivre l’exécution de la syntaxe"},

		{"run_continue_KEY", KeyEvent.VK_U},

		{"run_continue_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK)},

		{"run_continue_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Continue.png"},
		
		{"run_continue_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ContinueLarge.png"},


		{"run_active_dataset", "Ensemble de données actif"},

		{"run_active_dataset_TOOLTIP", "Ensemble de données actif"},

		{"run_active_dataset_KEY", KeyEvent.VK_D},


		{"syntax_auto_complete", "Saisie automatique"},

		{"syntax_auto_complete_TOOLTIP", "Saisie automatique"},

		{"syntax_auto_complete_KEY", KeyEvent.VK_A},
		
		{"syntax_auto_complete_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto Complete.gif"},
		

		{"syntax_color_coding", "Codage par couleurs"},

		{"syntax_color_coding_TOOLTIP", "Codage par couleurs"},

		{"syntax_color_coding_KEY", KeyEvent.VK_C},
		
		{"syntax_color_coding_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Color-Code.png"},
		

		{"syntax_validation", "Validation"},

		{"syntax_validation_TOOLTIP", "Validation"},

		{"syntax_validation_KEY", KeyEvent.VK_V},
		
		{"syntax_validation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Validation.png"},
		
		
		{"syntax_comment_selection", "Activer/désactiver la sélection des commentaires"},

		{"syntax_comment_selection_TOOLTIP", "Activer/désactiver la sélection des commentaires"},

		{"syntax_comment_selection_KEY", KeyEvent.VK_M},
		
		{"syntax_comment_selection_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Comment-Selection.png"},
		
		{"syntax_comment_selection_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Comment-SelectionLarge.png"},


		{"syntax_toggle_breakpoint", "Activer le point d’arrêt"},

		{"syntax_toggle_breakpoint_TOOLTIP", "Activer le point d’arrêt"},

		{"syntax_toggle_breakpoint_KEY", KeyEvent.VK_A},
		
		{"syntax_toggle_breakpoint_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Breakpoint.png"},
		
		{"syntax_toggle_breakpoint_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BreakpointLarge.png"},


		{"syntax_insert_breakpoint", "Insérer un point d’arrêt"},

		{"syntax_remove_breakpoint", "Supprimer le point d’arrêt"},

		{"syntax_clear_all_breakpoints", "Effacer tous les points d’arrêt"},

		{"syntax_clear_all_breakpoints_TOOLTIP", "Effacer tous les points d’arrêt"},

		{"syntax_clear_all_breakpoints_KEY", KeyEvent.VK_R},
		
		{"syntax_clear_all_breakpoints_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Clear-All-Breakpoints.png"},
		

		{"syntax_honor_breakpoints", "Respecter les points d’arrêt"},

		{"syntax_honor_breakpoints_TOOLTIP", "Respecter les points d’arrêt"},

		{"syntax_honor_breakpoints_KEY", KeyEvent.VK_R},
		
		{"syntax_honor_breakpoints_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Honor-Breakpoints.png"},
		
		{"syntax_honor_breakpoints_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Honor-BreakpointsLarge.png"},

		
		{"syntax_previous_bookmark", "Signet précédent"},

		{"syntax_previous_bookmark_TOOLTIP", "Signet précédent"},

		{"syntax_previous_bookmark_KEY", KeyEvent.VK_P},
		
		{"syntax_previous_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Previous-Bookmark.png"},
		
		{"syntax_previous_bookmark_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Previous-BookmarkLarge.png"},


		{"syntax_next_bookmark", "Signet suivant"},

		{"syntax_next_bookmark_TOOLTIP", "Signet suivant"},

		{"syntax_next_bookmark_KEY", KeyEvent.VK_N},
		
		{"syntax_next_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Next-Bookmark.png"},
		
		{"syntax_next_bookmark_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Next-BookmarkLarge.png"},


		{"syntax_goto_bookmark", "Aller au Signet"},

		{"syntax_goto_bookmark_TOOLTIP", "Aller au Signet"},

		{"syntax_goto_bookmark_KEY", KeyEvent.VK_G},

		{"syntax_goto_nobookmarks", "Aucun signet paramétré"},

		{"syntax_clear_all_bookmarks_question", "Voulez-vous vraiment effacer tous les signets de ce fichier ?"},

		{"syntax_clear_all_breakpoints_question", "Voulez-vous vraiment effacer tous les points d’arrêt de ce fichier ?"},

		{"syntax_question_title", "Editeur de syntaxe"},


		{"syntax_insert_bookmark", "Activer le Signet"},

		{"syntax_insert_bookmark_TOOLTIP", "Activer le Signet"},

		{"syntax_insert_bookmark_KEY", KeyEvent.VK_I},
		
		{"syntax_insert_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bookmarks.png"},
		
		{"syntax_insert_bookmark_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BookmarksLarge.png"},


		{"syntax_remove_bookmark", "Supprimer le Signet"},

		{"syntax_remove_bookmark_TOOLTIP", "Supprimer le Signet"},

		{"syntax_remove_bookmark_KEY", KeyEvent.VK_I},
		
		{"syntax_remove_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bookmarks.png"},


		{"syntax_rename_bookmark", "Renommer le Signet"},

		{"syntax_rename_bookmark_TOOLTIP", "Renommer le Signet"},

		{"syntax_rename_bookmark_KEY", KeyEvent.VK_E},
		
		{"syntax_rename_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Rename-Bookmark.png"},
		

		{"syntax_clear_bookmark", "Effacer tous les signets"},

		{"syntax_clear_bookmark_TOOLTIP", "Effacer tous les signets"},

		{"syntax_clear_bookmark_KEY", KeyEvent.VK_L},

		{"syntax_clear_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Clear-All-Bookmarks.png"},


		{"syntax_indent_syntax", "Retrait de la syntaxe"},

		{"syntax_indent_syntax_TOOLTIP", "Retrait de la syntaxe"},

		{"syntax_indent_syntax_KEY", KeyEvent.VK_I},


		{"syntax_auto_indent", "Retrait automatique"},

		{"syntax_auto_indent_TOOLTIP", "Retrait automatique de la syntaxe"},

		{"syntax_auto_indent_KEY", KeyEvent.VK_U},
		
		{"syntax_auto_indent_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto-Indent16.png"},
		
		{"syntax_auto_indent_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto-Indent32.png"},


		{"syntax_indent", "Retrait"},

		{"syntax_indent_TOOLTIP", "Retrait de la syntaxe"},

		{"syntax_indent_KEY", KeyEvent.VK_I},
		
		{"syntax_indent_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Indent16.png"},
		
		{"syntax_indent_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Indent32.png"},


		{"syntax_outdent", "Retrait négatif"},

		{"syntax_outdent_TOOLTIP", "Retrait négatif de la syntaxe"},

		{"syntax_outdent_KEY", KeyEvent.VK_O},
		
		{"syntax_outdent_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Outdent16.png"},
		
		{"syntax_outdent_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Outdent32.png"},


		{"syntax_validation_errors", "Erreurs de validation"},

		{"syntax_validation_errors_TOOLTIP", "Erreurs de validation"},

		{"syntax_validation_errors_KEY", KeyEvent.VK_S},


		{"syntax_next_error", "Erreur suivante"},

		{"syntax_next_error_TOOLTIP", "Atteindre la prochaine erreur dans la syntaxe"},

		{"syntax_next_error_KEY", KeyEvent.VK_N},
		
		{"syntax_next_error_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NextSyntaxError16.png"},
		
		{"syntax_next_error_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NextSyntaxError32.png"},


		{"syntax_previous_error", "Erreur précédente"},

		{"syntax_previous_error_TOOLTIP", "Atteindre l'erreur précédente dans la syntaxe"},

		{"syntax_previous_error_KEY", KeyEvent.VK_P},
		
		{"syntax_previous_error_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PreviousSyntaxError16.png"},
		
		{"syntax_previous_error_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PreviousSyntaxError32.png"},


		{"insert_page_break", "Saut de page"},

		{"insert_page_break_TOOLTIP", "Saut de page"},

		{"insert_page_break_KEY", KeyEvent.VK_P},
		
		{"insert_page_break_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertPageBreak.png"},
				
		{"insert_page_break_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertPageBreakLarge.png"},	


		{"insert_clear_page_break", "Effacer le saut de page"},

		{"insert_clear_page_break_TOOLTIP", "Effacer le saut de page"},

		{"insert_clear_page_break_KEY", KeyEvent.VK_R},
		
		{"insert_clear_page_break_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertClearBreak.png"},
				
		{"insert_clear_page_break_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertClearBreakLarge.png"},


		{"insert_new_heading", "Nouvel en-tête"},

		{"insert_new_heading_TOOLTIP", "Insérer un en-tête"},

		{"insert_new_heading_KEY", KeyEvent.VK_N},
		
		{"insert_new_heading_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddHeading.png"},
				
		{"insert_new_heading_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddHeadingLarge.png"},


		{"insert_new_title", "Nouveau titre"},

		{"insert_new_title_TOOLTIP", "Nouveau titre"},

		{"insert_new_title_KEY", KeyEvent.VK_T},
		
		{"insert_new_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTitle.png"},
				
		{"insert_new_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTitleLarge.png"},


		{"insert_new_page_title", "Nouveau titre de page"},

		{"insert_new_page_title_TOOLTIP", "Nouveau titre de page"},

		{"insert_new_page_title_KEY", KeyEvent.VK_A},
		
		{"insert_new_page_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertNewPage.png"},
				
		{"insert_new_page_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertNewPageLarge.png"},


		{"insert_new_text", "Nouveau texte"},

		{"insert_new_text_TOOLTIP", "Nouveau texte"},

		{"insert_new_text_KEY", KeyEvent.VK_X},
		
		{"insert_new_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddText.png"},
				
		{"insert_new_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTextLarge.png"},


		{"insert_text_file", "Fichier texte"},

		{"insert_text_file_TOOLTIP", "Fichier texte"},

		{"insert_text_file_KEY", KeyEvent.VK_F},
		
		{"insert_text_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertTextFile.png"},
				
		{"insert_text_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertTextFileLarge.png"},


		{"insert_image_file", "Image..."},

		{"insert_image_file_TOOLTIP", "Image du fichier..."},

		{"insert_image_file_KEY", KeyEvent.VK_M},
		
		{"insert_image_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertImageFile.png"},
				
		{"insert_image_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertImageFileLarge.png"},

		
		{"format_align_left", "Aligner à gauche"},

		{"format_align_left_TOOLTIP", "Aligner à gauche"},

		{"format_align_left_KEY", KeyEvent.VK_L},
		
		{"format_align_left_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
				
		{"format_align_left_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignLeft.png"},
				
		{"format_align_left_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignLeftLarge.png"},


		{"format_center", "Centre"},

		{"format_center_TOOLTIP", "Centre"},

		{"format_center_KEY", KeyEvent.VK_E},
		
		{"format_center_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_E,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"format_center_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignCenter.png"},
				
		{"format_center_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignCenterLarge.png"},


		{"format_align_right", "Aligner à droite"},

		{"format_align_right_TOOLTIP", "Aligner à droite"},

		{"format_align_right_KEY", KeyEvent.VK_R},

		{"format_align_right_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_CLOSE_BRACKET,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
				
		{"format_align_right_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignRight.png"},
				
		{"format_align_right_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignRightLarge.png"},

		{"dialog_recall", "Rappeler boîte de dialogue"},

		{"dialog_recall_TOOLTIP", "Rappeler toutes les boîtes de dialogue récemment utilisées"},

		{"dialog_recall_KEY", KeyEvent.VK_D},
		
		{"dialog_recall_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DialogRecall.png"},
				
		{"dialog_recall_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DialogRecallLarge.png"},

		{"mult_corres_analysis", "(TBD)"},
		{"cat_principle_components", "(TBD)"},
		{"nonlinear_canon_corr", "(TBD)"},
		{"exact_tests", "(TBD)"},


		{"go_to_data", "Accéder aux données"},

		{"go_to_data_TOOLTIP", "Accéder aux données"},

		{"go_to_data_KEY", KeyEvent.VK_G},

		{"go_to_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToData.png"},
				
		{"go_to_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToDataLarge.png"},
		

		{"context_data_cut", "Couper"},

		{"context_data_cut_TOOLTIP", "Couper"},

		{"context_data_cut_KEY", KeyEvent.VK_P},


		{"context_data_copy", "Copier"},

		{"context_data_copy_TOOLTIP", "Copier"},

		{"context_data_copy_KEY", KeyEvent.VK_C},


		{"context_data_paste", "Coller"},

		{"context_data_paste_TOOLTIP", "Coller"},

		{"context_data_paste_KEY", KeyEvent.VK_L},


		{"context_data_clear", "Effacer"},

		{"context_data_clear_TOOLTIP", "Effacer"},

		{"context_data_clear_KEY", KeyEvent.VK_E},


		{"context_grid_font", "Police de la grille"},

		{"context_grid_font_TOOLTIP", "Police de la grille"},

		{"context_grid_font_KEY", KeyEvent.VK_F},


		{"context_sort_ascend", "Trier dans l'ordre croissant"},

		{"context_sort_ascend_TOOLTIP", "Trier dans l'ordre croissant"},

		{"context_sort_ascend_KEY", KeyEvent.VK_A},


		{"context_sort_descend", "Trier dans l'ordre décroissant"},

		{"context_sort_descend_TOOLTIP", "Trier dans l'ordre décroissant"},

		{"context_sort_descend_KEY", KeyEvent.VK_D},

		{"context_output_whatisthis", "Qu'est-ce que c'est ?"},

		{"context_output_whatisthis_KEY", 0},

		{"context_output_cut", "Couper"},

		{"context_output_cut_KEY", 0},

		{"context_output_copy", "Copier"},

		{"context_output_copy_KEY", 0},

		{"context_output_copy_special", "Copier spécial..."},

		{"context_output_copy_special_KEY", 0},

		{"context_output_paster_after", "Coller après"},

		{"context_output_paster_after_KEY", 0},

		{"context_output_create_autoscript", "Créer/modifier un script automatique"},

		{"context_output_create_autoscript_KEY", 0},

		{"context_output_export", "Exporter..."},

		{"context_output_export_KEY", 0},

		{"context_output_select_last_output", "Sélectionnez les derniers résultats"},

		{"context_output_select_last_output_KEY", 0},

		{"context_output_designate_window", "Désigner la fenêtre"},

		{"context_output_designate_window_KEY", 0},

		{"context_output_copy_oms_command", "Copier l'identificateur de commande OMS"},

		{"context_output_copy_oms_command_KEY", 0},

		{"context_output_copy_oms_table", "Copier le sous-type de tableau OMS"},

		{"context_output_copy_oms_table_KEY", 0},

		{"context_output_copy_oms_label", "Copier l'étiquette OMS"},

		{"context_output_copy_oms_label_KEY", 0},

		{"context_output_promote", "Promouvoir"},

		{"context_output_promote_KEY", 0},

		{"context_output_demote", "Rétrograder"},

		{"context_output_demote_KEY", 0},

		{"context_output_section", "Parcourir les lignes"},

		{"context_output_section_KEY", KeyEvent.VK_N},

		{"context_output_filter_table", "Afficher les tableaux par lignes"},

		{"context_output_filter_table_KEY", KeyEvent.VK_R},

		{"context_set_rows_display", "Définir les lignes à afficher..."},

		{"context_set_rows_display_KEY", KeyEvent.VK_S},

		{"context_output_first", "Première ligne"},

		{"context_output_first_KEY", KeyEvent.VK_F},


		{"context_output_previous", "Lignes précédentes"},

		{"context_output_previous_KEY", KeyEvent.VK_R},


		{"context_output_next", "Lignes suivantes"},

		{"context_output_next_KEY", KeyEvent.VK_N},


		{"context_output_last", "Dernière ligne"},

		{"context_output_last_KEY", KeyEvent.VK_L},

		{"ViewerItemTypeChart", "Graphes"},

		{"ViewerItemTypePivotTable", "Tableau pivotant"},

		{"ViewerItemTypeTextt", "Document RTF"},

		{"ViewerItemTypeIGraph", "Graphe interactif"},

		{"ViewerItemTypeIMap", "Carte interactive"},

		{"ViewerItemTypeTree", "TREE"},

		{"IDS_ITEM_TIP_TEXT", "<HTML><DIV align=center>Double-cliquez pour<BR>activer</DIV></HTML>"},

		{"syntax_help", "Aide sur la syntaxe"},

		{"syntax_help_TOOLTIP", "Aide sur la syntaxe"},

		{"syntax_help_KEY", KeyEvent.VK_P},
		
		{"syntax_help_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SyntaxHelp.png"},
		
		{"syntax_help_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SyntaxHelpLarge.png"},

        {"separator", "Séparateur"},

		{"separator_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Icon-Separator.png"},
        
		{"application_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application.png"},
		
		{"application_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application-Large.png"},
		
		{"syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax.png"},
		
		{"syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax-Large.png"},
		
		{"script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Script.png"},
		
		{"script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Script-Large.png"},
		
		{"script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenFile.png"},
		
		{"script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenFileLarge.png"},
        
		{"ERR_ACTION_CREATE_ERROR", "Erreur lors de la création des actions utilisateur"},

		{"IDS_CACHE_NOW", "Mettre en cache maintenant"},

		{"define_command_action", "Definir une commande..."},

		{"define_command_action_TOOLTIP", "Definir une commande..."},

		{"define_command_action_KEY", KeyEvent.VK_D},
		
		{"IDI_DE_WINDOW_INACTIVE_IMAGE", ClientResBundle_fr.IMAGES_DIR + "DE_icon_inactive.png"},

		{"IDI_DE_WINDOW_ACTIVE_IMAGE", ClientResBundle_fr.IMAGES_DIR + "DE_icon_active.png"},

		{"IDI_SYNTAX_WINDOW_INACTIVE_IMAGE", ClientResBundle_fr.IMAGES_DIR + "Syntax_icon_inactive.png"},

		{"IDI_SYNTAX_WINDOW_ACTIVE_IMAGE", ClientResBundle_fr.IMAGES_DIR + "Syntax_icon_active.png"},

		{"IDI_OUTPUT_WINDOW_INACTIVE_IMAGE", ClientResBundle_fr.IMAGES_DIR + "Output_icon_inactive.png"},

		{"IDI_OUTPUT_WINDOW_ACTIVE_IMAGE", ClientResBundle_fr.IMAGES_DIR + "Output_icon_active.png"},

		{"IDI_PRODUCTION_WINDOW_ACTIVE_IMAGE", ClientResBundle_fr.IMAGES_DIR + "Production_icon_active.png"},

		{"IDI_SMARTREADER_WINDOW_ACTIVE_IMAGE", ClientResBundle_fr.IMAGES_DIR + "SmartReader_icon_active.png"},

		{"IDS_SPSS_DATA_EDITOR", "%1$sEditeur de données"},

		{"IDS_SPSS_OUTPUT_VIEWER", "%1$sViewer"},

		{"IDS_SPSS_SYNTAX_VIEWER", "%1$sEditeur de syntaxe"},

		{"IDS_SMARTREADER_LOCKED_VIEWER", "[Verrouillé]"},

		{"IDS_DEFAULT_UI_FONT_FACE", "SansSerif"},

		{"ERR_DATA_SAVE_QUERY", "Enregistrer les modifications dans l'ensemble de données suivant\u00a0?\n\nNom de l'ensemble de données\u00a0:  %1$s\nNom du fichier\u00a0:  %2$s"},

		{"IDS_NO_VARIABLE", "????"},

		{"ERR_NOSTOP_SEARCH_ERROR", "Impossible d'interrompre la recherche"},

		{"ERR_NOT_SEARCHABLE_ERROR", "La zone sélectionnée ne peut pas faire l'objet d'une recherche"},

		{"IDS_VARS_IN_USE", "Visible : %1$d variables sur %2$d"},

		{"ERR_CANT_ADD_NEW_VAR", "Impossible d'ajouter une nouvelle variable à l'ensemble de données, sauf si l'ensemble NEWVARIABLES est sélectionné. Ajouter l'ensemble NEWVARIABLES à votre liste d'ensembles sélectionnés ?"},

		{"ERR_CLIPBOARD_STRING_OVERFLOW_MSG", "Valeur de Presse-papiers trop longue pour les paramètres régionaux serveur en cours"},

		{"ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG", "Valeur de texte de Presse-papiers impossible à mapper dans les paramètres régionaux serveur en cours"},

		{"ERR_PENDING_TRANSFORMATIONS", "Il n'est pas permis de modifier des données alors que des transformations sont en attente. Exécuter les transformations maintenant ?"},

		{"ERR_DATA_FREE_CLIENT_MSG", "<html><center>Les données ont été correctement chargées dans SPSS Statistics Server.<br><br>Il est possible d'effectuer une analyse de l'ensemble de données, mais l'administrateur a limité votre affichage des données aux informations récapitulatives uniquement (affichage des variables).</center></html>"},

		{"IDS_MULTIPLE_IMPUTATION_DATASET", "Ensemble de données de l'IM"},

		{"IDS_BOLD_IMAGE", "Bold.png"},

		{"IDS_MULTIPLE_IMPUTATION_ON_IMAGE", "MultipleImputation.png"},

		{"IDS_MULTIPLE_IMPUTATION_OFF_IMAGE", "MultipleImputationOff.png"},

		{"IDS_MAX_DE_ROWS_EXCEEDED", "L'ensemble de données actuel dépasse le nombre de lignes maximum pouvant être affichées. Les %1$d premières lignes seront affichées."},

		{"IDS_DATA_VIEW", "Affichage des données"},
		{"IDS_DATA_VIEW_KEY", KeyEvent.VK_D},
		{"IDS_DATA_VIEW_TOOLTIP", "Onglet Affichage des données"},
		
		{"IDS_VARIABLE_VIEW", "Affichage des variables"},
		{"IDS_VARIABLE_VIEW_KEY", KeyEvent.VK_V},
		{"IDS_VARIABLE_VIEW_TOOLTIP", "Onglet Affichage des variables"},
		
		{"IDS_VAR", "var"},
		{"IDS_CHANGE_TO_DATA_VIEW", "Données"},
		{"IDS_CHANGE_TO_DATA_VIEW_TOOLTIP", "Passer à l'affichage des données"},

		{"IDS_NAME", "Nom"},
		{"IDS_TYPE", "Type"},
		{"IDS_WIDTH", "Largeur"},
		{"IDS_DECIMALS", "Décimales"},
		{"IDS_LABEL", "Etiquette"},
		{"IDS_VALUES", "Valeurs"},
		{"IDS_MISSING", "Manquant"},
		{"IDS_COLUMNS", "Colonnes"},
		{"IDS_ALIGN", "Align"},
		{"IDS_MEASURE", "Mesure"},
		{"IDS_ROLE", "Rôle"},
		
		{"IDS_STRING", "Chaîne"},
		{"IDS_DATE", "Date"},
		{"IDS_DOLLAR", "Dollar"},
		{"IDS_CUSTOM", "Personnalisé"},
		{"IDS_COMMA", "Virgule"},
		{"IDS_DOT", "Points"},
		{"IDS_SCIENTIFIC", "Scientifique"},
		{"IDS_NUMERIC", "Numérique"},
		{"IDS_RESTRICTED_NUMERIC", "Numérique limité"},
		
		{"IDS_NONE", "Aucun"},
		{"IDS_LEFT", "Gauche"},
		{"IDS_CENTER", "Centre"},
		{"IDS_RIGHT", "Droite"},

		{"IDS_NOMINAL", "Nominales"},
		{"IDS_ORDINAL", "Ordinales"},
		{"IDS_SCALE", "Echelle"},
		
		{"ERR_DECIMALS_TOO_BIG", "Le nombre de décimales est trop important par rapport à la largeur du champ."},
		{"ERR_DOLLAR_VAR_WIDTH_ERROR", "La largeur moins le nombre de décimales doit être égale ou supérieure à 2 pour les devises."},
		
		{"IDS_CHANGE_TO_VAR_VIEW", "Variables"},
		{"IDS_CHANGE_TO_VAR_VIEW_TOOLTIP", "Passer à l'affichage des variables"},
		{"ERR_CLEAR_SPECIFICATIONS_WARNING", "Certaines étiquettes de valeurs ou spécifications de valeurs manquantes seront ignorées pour %s."},
		{"IDS_EMPTY_ATTRIBUTE", "Vide"},
		{"IDS_ARRAY_ATTRIBUTE", "Tableau..."},
		{"ERR_INVALID_WIDTH", "Largeur de champ non valide. Devrait être un nombre entier supérieur à zéro."},
		
		{"ERR_TYPE_MISMATCH", "Une non-concordance des types existe. Impossible d'exécuter l'opération."},
		{"IDS_NOT_EDITABLE_FORMAT", "Les variables de ce type ne peuvent être modifiées que via la syntaxe."},
		
		{"ERR_DISPWIDTH", "Veuillez saisir un nombre entier compris entre 1 et 40."},
		{"ERR_DISPDECIMAL", "Veuillez saisir un nombre entier compris entre 0 et 16."},
		{"QUERY_ADD_TO_SETS_IN_USE", "L'attribution d'un nouveau nom pour ce champ aura pour effet de le masquer, car le nouveau nom ne fera pas partie de l'ensemble. Souhaitez-vous ajouter le nouveau nom à l'ensemble ?"},
		
		{"ERR_SYNTAX_SAVE_QUERY", "Enregistrer le contenu de l'éditeur de syntaxe dans %s ?"},
		{"IDS_FIND_AND_REPLACE", "Rechercher et remplacer"},
	    
		{"ERR_MISSINGSYNTAXTERMINATOR", "Caractère de fin de commande manquant. Lancer l'exécution ?"},
		{"IDS_DATASET_COMBO_ACTIVE", "Actif :"},
		{"IDS_MENU_ACTIVE_DATASET", "Ensemble de données actif"},
		{"IDS_DATASET_UNNAMED", "Sans nom"},
		
		{"ERR_VIEWER_SAVE_QUERY", "Enregistrer le contenu du Viewer dans %s ?"},
		
		{"IDS_OUTPUT_NODE", "Résultats"},
		{"IDS_VIEWER_ITEM_TITLE", "Titre"},
		{"IDS_VIEWER_ITEM_LOG", "Log"},
		{"IDS_VIEWER_ITEM_NOTES", "Remarques"},
		{"IDS_VIEWER_ITEM_WARNINGS", "Warnings"},
		{"IDS_VIEWER_ITEM_PAGETITLE", "Titre de la page"},
		{"IDS_VIEWER_ITEM_TEXT", "Texte"},
		{"IDS_VIEWER_ITEM_TABLE", "Tableau pivotant"},
		{"IDS_VIEWER_ITEM_CHART", "Graphes"},
		{"IDS_VIEWER_ITEM_GRAPHBOARD", "Représentations graphiques"},
		{"IDS_VIEWER_ITEM_R_GRAPH", "Graphique R"},
		{"IDS_VIEWER_ITEM_MODELVIEWER", "Viewer de modèle"},
		{"IDS_VIEWER_ITEM_TREE", "TREE"},
		{"IDS_VIEWER_ITEM_IMAGE", "Image"},
		{"IDS_DBL_CLK_PROMPT", "Double-cliquez pour modifier %s"},
		{"IDS_CANNOT_EDIT_STATIC", "Impossible de modifier les objets statiques"},
		{"IDS_PASTED_OBJECT", "Objet collé"},
		{"IDS_VIEWER_ITEM_HEADING", "En-tête"},
		{"IDS_VIEWER_TEXTFILE_DESCRIPTION", "Texte (*.txt)"},
		{"IDS_VIEWER_TEXTFILE_EXTENSION", ".txt"},
		{"IDS_VIEWER_IMAGEFILE_DESCRIPTION", "Fichiers image (*.gif;*.jpg;*.png)"},
		{"IDS_IMAGE_RENDERING_MSG", "(Traitement...)"},
		{"IDS_IMAGE_RENDERING_MSG_STYLE", "italic"},
		{"IDS_IMAGE_ERROR_MSG", "(Erreur de rendu d'image)"},
		{"IDS_NOT_EDITABLE_MSG", "Ce diagramme a été créé comme étant non modifiable."},
		{"IDS_TABLE_CELLS_TOO_LARGE", "Impossible de contenir les étiquettes de lignes sur une page \u2013 essayez Redimensionner largeur de tableau dans Format | Propriétés du tableau"},
		{"IDS_TABLE_LONG_ROW_LABEL", "Les tableaux pivotants suivants contiennent une étiquette de ligne très longue. Les tableaux ne peuvent pas utiliser de retour à la ligne et sont exportés \u00ab\u00a0tels quels\u00a0\u00bb.\n%s"},
		{"IDS_BAD_TABLE", "Une erreur a eu lieu et ce tableau ne pourra pas être généré."},
		{"IDS_TABLE_CELLS_TOO_HIGH", "Ce tableau ne peut pas être imprimé. La hauteur des cellules du tableau dépasse les dimensions d'impression de la page."},
		{"IDS_TABLE_CELLS_TOO_HIGH1", "Ce tableau n'est pas imprimable à cause du paramètre actuel Keep Together - essayez Formater -> Supprimer Keep Together pour supprimer le paramètre précédent."},
		{"IDS_VIEWER_PROG_INFO", "Utilisez Edition->Copier spécial pour spécifier les formats copiés"},
		{"IDS_SPSS_PROCESSOR_READY", "Le processeur %1$s est prêt"},
		{"IDS_SPSS_PROCESSOR_UNAVAIL", "Le processeur %1$s n'est pas disponible"},
		{"IDS_SPSS_PROCESSOR_ON_READY", "Le processeur %1$s sur %2$s est prêt"},
		
		{"IDS_WAITING_FOR_DATA", "Attente d'autres données linéaires"},
		{"IDS_WAITING_FOR_END_DEFINE", "Attente de la commande !ENDDEFINE"},
		{"IDS_MACRO_PROCESSING", "Traitement de macro..."},
		{"IDS_WAITING_FOR_END_MATRIX", "Attente de la commande END MATRIX"},
		{"IDS_WAITING_FOR_END_USER", "Attente de la commande END USER"},
		{"IDS_OPENING_DOCUMENT", "Ouverture du document..."},
		{"IDS_RUNNING", "Exécution"},
		{"IDS_ACTIVATE_DOC", "Activer %s"},
		{"IDS_STAT_TRANS_PENDING", "Transformations en attente"},
		{"IDS_FILTERTEXT", "Filtre actif"},
		{"IDS_USETEXT", "Commande USE active"},
		{"IDS_WEIGHTTEXT", "Pondération active"},
		{"IDS_SPLITTEXT", "Diviser par"},
		{"IDS_DEFAULT_FILTER_PANE_MESSAGE", "Etat du filtre/utilisation"},
		{"IDS_DEFAULT_WEIGHT_PANE_MESSAGE", "Etat de la pondération"},
		{"IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE", "Etat du fichier scindé"},
		{"ERR_CASHE_DATA_MESSAGE", "Un cache de données sera créé lors du passage de données suivant."},
		{"IDS_CASE_NUMBER", "Numéro d'observation :"},

		{"IDS_GO_TO_CASE", "Aller à l'observation"},
		{"IDS_VIEWPANE_LOG", "Journal visible"},
		{"IDS_VIEWPANE_NOTES", "Notes visibles"},
		{"IDS_VIEWPANE_TITLE", "Titre visible"},
		{"IDS_VIEWPANE_WARNING", "Avertissement visible"},
		{"IDS_VIEWPANE_PIVOT_TABLE", "Tableau pivotant visible"},
		{"IDS_VIEWPANE_CHARAT", "Diagramme visible"},
		{"IDS_VIEWPANE_GRAPHBOARD", "Le panneau des représentations graphiques est visible"},
		{"IDS_VIEWPANE_TREE", "Arbre visible"},
		{"IDS_VIEWPANE_MODEL", "Le modèle est visible"},
		{"IDS_VIEWPANE_IMAGE", "L’image est visible"},
		{"IDS_VIEWPANE_TEXT_OUTPUT", "Résultats texte visibles"},
		{"IDS_VIEWPANE_LOG_HIDDEN", "Journal masqué"},
		{"IDS_VIEWPANE_NOTES_HIDDEN", "Notes masquées"},
		{"IDS_VIEWPANE_TITLE_HIDDEN", "Titre masqué"},
		{"IDS_VIEWPANE_WARNING_HIDDEN", "Avertissement masqué"},
		{"IDS_VIEWPANE_PIVOT_TABLE_HIDDEN", "Tableau pivotant masqué"},
		{"IDS_VIEWPANE_CHARAT_HIDDEN", "Diagramme masqué"},
		{"IDS_VIEWPANE_GRAPHBOARD_HIDDEN", "Le panneau des représentations graphiques est masqué"},
		{"IDS_VIEWPANE_TREE_HIDDEN", "Arbre masqué"},
		{"IDS_VIEWPANE_MODEL_HIDDEN", "Le modèle est masqué"},
		{"IDS_VIEWPANE_IMAGE_HIDDEN", "L’image est masquée"},
		{"IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN", "Résultats texte masqués"},

		{"IDS_OMS", "OMS"},
		{"IDS_EMPTY_CASES", "     "},
		{"IDS_CASES", "Observations :"},
		{"IDS_ITERATION", "Itération :"},
		{"IDS_MENU_PATH_NOT_EXIST", "Le chemin d'accès au menu n'existe pas."},
		{"IDS_READ_WRITE", "Marquer le fichier comme étant en lecture/écriture"},
		{"IDS_READ_WRITE_TOOLTIP", "Marquer cet ensemble de données comme étant en lecture/écriture"},

		{"IDS_SBAR_INFO_AREA", "Zone Informations"},
		{"IDS_SBAR_PROCESSOR_AREA", "Zone Processeur"},
		{"IDS_SBAR_OMS_AREA", "Etat OMS"},
		{"IDS_SBAR_CASE_COUNTER_AREA", "Zone Compteur d’observations"},
		{"IDS_SBAR_OBJECT_SIZE_AREA", "Zone Taille de l’objet"},
		{"IDS_SBAR_LINE_COLUMN_PANE_MESSAGE", "Zone Ligne/Colonne"},
		{"IDS_SBAR_OVERWRITE_PANE_MESSAGE", "Zone Etat Remplacer"},
		{"IDS_SBAR_NUM_LOCK_PANE_MESSAGE", "Zone Etat du verrouillage numérique"},
		{"IDS_SBAR_CAPS_LOCK_PANE_MESSAGE", "Zone Etat du verrouillage majuscules"},
		{"IDS_SBAR_CAPS_LOCK_PANE_TEXT", "CAP"},
		{"IDS_SBAR_OVERWRITE_PANE_TEXT", "OVR"},
		{"IDS_SBAR_NUM_LOCK_PANE_TEXT", "NUM"},
		
		{"GOTO_CASE_TEXT", "Accéder aux observations"},
		{"NEW_GOTO_CASE_TEXT", "Accéder à l'observation numéro"},

		{"RUN_CURRENT_TEXT", "Exécuter actuel"},
		{"NEW_RUN_CURRENT_TEXT", "Exécuter la commande actuelle"},

		{"SYNTAX_HELP_TEXT", "Aide sur la syntaxe"},

		{"DESIGNATE_WINDOW_TEXT", "Désigner la fenêtre"},
		{"NEW_DESIGNATE_WINDOW_TEXT", "Désactivé si une fenêtre est déjà désignée"},

		{"IDS_WARNING_TITLE", "Saisie non valide"},
		{"ERR_WARNING_MSG", "La valeur saisie doit être comprise entre {0} et {1}."},
		{"ERR_WARNING_INVALID_NUMBER", "Valeur numérique non valide."},
		{"ERR_WARNING_INCLUDE_MIN_MSG", "La valeur saisie doit être un nombre supérieur ou égal à {0} et inférieur à {1}."},
		{"ERR_READ_ONLY_NO_ACCESS", "Le fichier ou répertoire indiqué est en lecture seule, impossible d'y écrire.\nEnregistrez le fichier sous un autre nom ou dans un autre répertoire, ou modifiez d'abord les droits d'accès."},
		{"IDS_MOVE_CURSOR_IMAGE", "move_cursor.png"},
		{"ERR_SAV_FILE_CHANGED_ON_DISK", "Le fichier {0} a été modifié par un autre utilisateur ou un autre processus depuis que vous l''avez enregistré ou ouvert pour la dernière fois.  Si vous poursuivez, vous effacerez toutes les modifications effectuées et les autres utilisateurs risquent de perdre leur travail. \n"},
		{"IDS_FILE_HAS_CHANGED_STRING", "Le fichier a été modifié"},
		{"IDS_FILE_CHANGED_CONTINUE", "Poursuivre"},
		{"IDS_FILE_CHANGED_SAVE_AS", "Enregistrer sous"},

 		{"IDS_SAV_FILE_FILTER_EXTENSION", ".sav"},
		{"IDS_TXT_FILE_FILTER_EXTENSION", ".txt"},
		{"IDS_EXCEL_FILE_FILTER_EXTENSION", ".xls"},
		{"IDS_EXCELX_FILE_FILTER_EXTENSION", ".xlsx"},
		{"IDS_EXCELM_FILE_FILTER_EXTENSION", ".xlsm"},
		{"ERR_SCRIPT_IDE_OPEN_QUERY", "Au moins un script est toujours ouvert. Vous ne pourrez pas lancer l'exécution après la fermeture de SPSS Statistics."},
		{"ERR_FILE_NOT_OF_DATA_TYPE_ERROR", "Fichier : %s\nImpossible d'ouvrir ce fichier sous forme de fichier de données. Vérifiez le format."},
		{"ERR_FILE_ALREADY_OPEN", "Le fichier %s est déjà ouvert."},
		{"ERR_CANT_READ_IMAGE", "Impossible de lire le fichier image"},
		{"ERR_FILE_SAVE_WRONG_PATH", "%s\n Le chemin n'existe pas.\n Vérifiez que le chemin correct est indiqué."},
		{"ERR_FILE_SAVE_READ_ONLY", "Echec de l'enregistrement du document."},
		{"ERR_FILE_SAVE_INVALID", "Le nom du fichier, l'emplacement ou le format '%s' n'est pas valide.\nSaisissez le nom et l'emplacement du fichier dans un format correct."},
		{"ERR_LAST_EDITOR_QUERY", "En fermant le dernier éditeur de données, vous quitterez SPSS Statistics."},
		{"ERR_CONTINUE_PROMPT", "Voulez-vous continuer ?"},
		{"IDS_DONT_SHOW_AGAIN", "Ne plus afficher cette alerte"},
		{"IDK_DONT_SHOW_AGAIN_KEY", KeyEvent.VK_D},
		{"ERR_ALREADY_OPEN_MSG", "%s est déjà ouvert."},
		{"IDS_REVERT_TO_SAVED", "Revenir à la version enregistrée"},
		{"IDS_OPEN_NEW_WINDOW", "Ouvrir dans une nouvelle fenêtre"},
		{"IDS_LARGE_TEXT_WARNING_MSG", "Les résultats texte étant très volumineux, ils seront traités sous forme de texte brut. Si vous modifiez le format d'une partie du texte, cette modification sera appliquée à tout le texte."},
		{"IDS_SPELLCHECK_COMPLETE", "Correction orthographique terminée."},
		{"IDS_SPELLCHECK_NOERRORS", "Aucune faute d'orthographe détectée."},

		{"IDS_STUDENT_TOO_MANY_VARS", "Nombre maximal d'observations dépassé."},
		{"IDS_STUDENT_TOO_MANY_CASES", "Nombre maximal d'observations dépassé."},
		
		{"ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY", "Modifier les associations pour %d objets ?"},
		{"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN", "Il est impossible d'exécuter les scripts Python. Veuillez vérifier si Python et le plug-in d'intégration Python ont été installés (ils sont tous deux disponibles sur le CD d'installation de SPSS Statistics)."},
		{"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT", "Il est impossible de modifier les scripts Python. Veuillez vérifier si Python et le plug-in d'intégration Python ont été installés (ils sont tous deux disponibles sur le CD d'installation de SPSS Statistics)."},
		
		{"IDS_INSERT_TABLE_2D_XML", "com/qualara/java_client/ui/resources/InsertTable2D.xml"},
		{"IDS_INSERT_TABLE_3D_XML", "com/qualara/java_client/ui/resources/InsertTable3D.xml"},
		{"IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX", "Modalité de ligne"},
		{"IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX", "Modalité de colonne"},
		{"IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX", "Modalité de strate"},

		{"IDK_OPEN_WINDOW_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDK_NEW_WINDOW_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"ERR_NO_ODBC_DATA_SOURCE_DEFINED", "Pour utiliser l'assistant de base de données, vous devez définir au moins une source de données ODBC. Aucune source de données définie."},
		{"ERR_PLS_NO_PYTHON_INSTALLED", "La boîte de dialogue PLS est une  procédure d'extension qui requiert\nl'installation du Module d'extension PLS.\n\nVous pouvez télécharger le module d'extension sur\nle site de la Communauté SPSS (www.extensions-portal.example/community)."},
		
		{"IDS_MODELVIEWER_EDITOR_TITLE", "Visualiseur de modèles"},
		{"model_file", "Fichier"},
		{"model_file_TOOLTIP", "Menu Fichier"},
		{"model_file_KEY", KeyEvent.VK_F},
		
		{"model_view", "Afficher"},
		{"model_view_TOOLTIP", "Afficher le menu"},
	    {"model_view_KEY", KeyEvent.VK_V},

		{"model_view_palette", "Palettes"},
		{"model_view_palette_TOOLTIP", "Palettes"},
		{"model_view_palette_KEY", KeyEvent.VK_P},
		
		{"model_file_close", "Fermer"},
		{"model_file_close_TOOLTIP", "Fermer"},
		{"model_file_close_KEY", KeyEvent.VK_F},
		{"model_file_close_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_F4,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{"model_file_properties", "Propriétés"},
		{"model_file_properties_TOOLTIP", "Lancer la boîte de dialogue Propriétés"},
		{"model_file_properties_KEY", KeyEvent.VK_P},
		{"model_file_properties_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_T,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{"model_file_print_view", "Imprimer la vue"},
		{"model_file_print_view_TOOLTIP", "Lancer la boîte de dialogue Imprimer la vue"},
		{"model_file_print_view_KEY", KeyEvent.VK_P},
		{"model_file_print_view_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_T,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
				
		{"model_file_export_text", "Exporter le texte récapitulatif..."},
		{"model_file_export_text_TOOLTIP", "Exporter le texte récapitulatif"},
		{"model_file_export_text_KEY", KeyEvent.VK_X},
				
		{"model_file_export_html", "Exporter le HTML récapitulatif..."},
		{"model_file_export_html_TOOLTIP", "Exporter le HTML récapitulatif"},
		{"model_file_export_html_KEY", KeyEvent.VK_H},
				
		{"model_file_export_pmml", "Exporter PMML"},
		{"model_file_export_pmml_TOOLTIP", "Exporter PMML"},
		{"model_file_export_pmml_KEY", KeyEvent.VK_M},
				
		
		{"model_view_edit_mode", "Mode Edition"},
		{"model_view_edit_mode_TOOLTIP", "Mode Edition"},
		{"model_view_edit_mode_KEY", KeyEvent.VK_E},
		{"model_view_edit_mode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Edit.gif"},
		{"model_view_edit_mode_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_E,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{"model_view_explore_mode", "Mode Exploration"},
		{"model_view_explore_mode_TOOLTIP", "Mode Exploration"},
		{"model_view_explore_mode_KEY", KeyEvent.VK_P},
		{"model_view_explore_mode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Explore.gif"},
		{"model_view_explore_mode_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_P,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"model_view_color", "Couleur"},
		{"model_view_color_TOOLTIP", "Couleur"},
		{"model_view_color_KEY", KeyEvent.VK_C},
		{"model_view_color_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_C,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{"model_generate", "Générer"},
		{"model_generate_TOOLTIP", "Générer le menu"},
		{"model_generate_KEY", KeyEvent.VK_G},
		
		{"model_filter_cases", "Filtrer les enregistrements..."},
		{"model_filter_cases_TOOLTIP", "Filtrer les enregistrements"},
		{"model_filter_cases_KEY", KeyEvent.VK_I},
		{"model_field_selection_input_target", "Sélection du champ (Entrée et cible du modèle)"},
		{"model_field_selection_input_target_TOOLTIP", "Sélection du champ (Entrée et cible du modèle)"},
		{"model_field_selection_input_target_KEY", KeyEvent.VK_F},
		{"model_field_selection_predictor_importance", "Sélection du champ (Importance de la valeur prédite)"},
		{"model_field_selection_predictor_importance_TOOLTIP", "Sélection du champ (Importance de la valeur prédite)"},
		{"model_field_selection_predictor_importance_KEY", KeyEvent.VK_P},
		{"model_filter_title", "Filtrer les enregistrements"},
		{"model_filter_direct", "Saisissez un nom pour le nouveau champ de filtre ci-dessous"},
		{"model_filter_fieldlabel", "Nom du champ :"},
		{"model_filter_feedback_title", "Filtre appliqué avec succès"},
		{"model_filter_warning", "Les enregistrements ne peuvent pas être filtrés car aucune variable d'appartenance au groupe n'existe."},
	    {"model_filter_feedback_msg", "Vos données ont été filtrées en fonction de votre/vos sélection(s)."},
		{"model_graph", "Graphique (de la sélection)..."},
		{"model_graph_TOOLTIP", "graphique (de la sélection)..."},
		{"model_graph_KEY", KeyEvent.VK_A},

		{"cluster_or", "ou"},
		{"warning_title", "Avertissement"},
		{"cluster_graph_generate_warning", "Un graphique ne peut pas être créé à partir de la sélection car aucune variable d'appartenance à une classe n'existe."},

		{"model_view_font", "Police"},
		{"model_view_font_TOOLTIP", "Police"},
		{"model_view_font_KEY", KeyEvent.VK_P},
		{"model_view_font_SHORTCUT",
				KeyStroke.getKeyStroke(KeyEvent.VK_F,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"IDS_GRAPHBOARD_EDITOR_TITLE", "Editeur de représentations graphiques"},
		{"IDS_PRINT_PROGRESS_TITLE", "Avancement de l’impression"},
		{"IDS_PAGINATING_MSG", "Pagination pour "},
		{"IDS_PRINTING_MSG", "Impression de la page {0} sur {1}"},
		{"IDS_PRINT_NODE_MSG", "Impression en cours : ({1} sur {2}) {0}"},
		{"table_row_range", "Lignes %d à %d de %d"},
		{"table_row_hidden", " (certaines lignes sont masquées)"},
		{"ERR_LABELS_ARE_ON", "Les étiquettes de valeur sont activées.  Veuillez désactiver les étiquettes de valeur pour vérifier l’orthographe des valeurs sous-jacentes.  Vous pouvez vérifier l’orthographe des étiquettes dans la vue Variable."},

		{"IDS_SAVE_PMML_TITLE", "Enregistrer PMML"},
		{"IDS_SAVE_PMML_DESC", "Fichiers PMML (*.xml)"},
		{"IDS_TEXT_EXPORT", "Texte brut (*.txt)"},
		{"IDS_HTML_EXPORT", "Html (*.html)"},
		{"IDS_PMML_EXPORT", "zip (*.zip)"},

		{"FIELD_SEL_NEW_DATASET_TITLE", "Sélection du champ : nouvel ensemble de données"},
		{"FIELD_SEL_NEW_DATASET_DESCRIPTION", "Un nouvel ensemble de données sera créé pour les champs requis."},
		{"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME", "Nom de l'ensemble de données :"},
		{"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME_KEY", KeyEvent.VK_D},

		{"FIELD_SEL_GENERATE_TITLE", "Générer la sélection du champ"},
		{"FIELD_SEL_GENERATE_MODE", "Mode :"},
		{"IDS_FIELD_SEL_GENERATE_INCLUDE", "Inclure"},
		{"IDS_FIELD_SEL_GENERATE_EXCLUDE", "Exclure"},
		{"IDS_FIELD_SEL_GENERATE_TOP_NUMBER", "Nombre de champs maximum :"},
		{"IDS_FIELD_SEL_GENERATE_GREATER_THAN", "Importance supérieure à :"},
		{"IDS_INVALID_FIELDS_WARNING", "Les champs suivants n'ont pas été trouvés dans l'ensemble de données actif :"},
		{"IDS_CONVERT_TO_FAT_TITLE", "Autoriser la modification"},
		{"IDS_CONVERT_TO_FAT_MSG", "Cette action représente de nouveau le tableau avec toutes les fonctionnalités d'édition, de rotation et de mise en forme activées.\n\nElle ne peut être annulée."},
		{"IDS_DONT_SHOW_FAT_WARNING_AGAIN", "Ne plus afficher cette boîte de dialogue"},
		{"IDK_DONT_SHOW_FAT_WARNING_AGAIN_KEY", KeyEvent.VK_D},
		{"IDS_IMAGE_RENDERING_ERROR_MSG", "\t Ce tableau ne peut pas être généré \n (Il a du être créé avec une version ultérieure)"},

};

	/**
	 * Decides the platform-specific accelerators while the table is built: file_close_SHORTCUT
	 * uses W with the menu mask on macOS and F4 with that mask elsewhere, and
	 * edit_find_next_SHORTCUT uses G with the menu mask on macOS but a plain F3 with modifier 0
	 * elsewhere. It reads only a system property and no static fields of this class, so calling it
	 * from the static array initializer is independent of field order. Its answer is captured once
	 * in the KeyStrokes; changing os.name later has no effect on the table.
	 */
	static boolean isMacOS() {
		// The second argument to getProperty is the fallback when os.name is not set, so a missing
		// property is treated as non-Mac and yields false. The value is lower-cased before the
		// prefix test so case differences do not matter: "Mac OS X" becomes "mac os x" and returns
		// true, while "Windows 10" or "Linux" return false.
		return System.getProperty("os.name", "Windows").toLowerCase()
			.startsWith("mac os x");
	}

	@Override
	public Object[][] getContents() {
		// Returns the static field itself rather than a copy, so every call yields the same array
		// object, built once when the class was initialized, and the inner rows are those same
		// objects too.
		return contents;
	}
	
}
