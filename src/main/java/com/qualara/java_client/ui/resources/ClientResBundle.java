/*
 * Supplies the client's English interface texts and resources as a ListResourceBundle: one table
 * maps string keys to menu labels, tooltips, mnemonic codes, keyboard shortcuts, icon paths and
 * message templates. Entries for one action share a base key and differ only by suffix, such as
 * _TOOLTIP, _KEY, _SHORTCUT, _IMAGE and _LARGEIMAGE. The table is built once, when the class is
 * initialized, and the ResourceBundle machinery reads it through getContents. Shortcut entries are
 * computed at that same moment from the AWT toolkit's menu modifier and from isMacOS, so the
 * platform check runs during class initialization. Two static helpers give callers the classpath
 * image folder and the base name to pass to ResourceBundle.getBundle.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The "nls" token tells tools that recognize it not to flag the many string literals below as
 * untranslated text. The table mixes value types: labels, tooltips and paths are String, _KEY
 * entries are Integer, and _SHORTCUT entries are KeyStroke. ResourceBundle.getString casts to
 * String, so reading a _KEY or _SHORTCUT entry through it throws ClassCastException. Those entries
 * must be read with getObject and then cast. The class is public and has the implicit no-argument
 * constructor that ResourceBundle.getBundle needs to create it.
 */
@SuppressWarnings("nls")
public class ClientResBundle extends ListResourceBundle {

	/**
	 * Classpath-relative resource root with no leading slash and a trailing slash. The trailing
	 * slash lets plain concatenation build full paths. For example, IMAGES_DIR + TOOLBARS_DIR +
	 * "Save.png" gives "com/qualara/java_client/ui/resources/images/toolbars/Save.png". Because
	 * this field and TOOLBARS_DIR are compile-time constants, the compiler folds every such
	 * concatenation in the table into a single literal.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/resources/images/";
	/**
	 * Subfolder appended after IMAGES_DIR for menu and toolbar icons. The window icons near the
	 * end of the table use IMAGES_DIR alone, so they resolve one level higher than the toolbar
	 * icons.
	 */
	private static final String TOOLBARS_DIR = "toolbars/";
	/**
	 * Returns only the base image folder, not the toolbars subfolder. A caller that builds an icon
	 * path from this result must add "toolbars/" itself to reach the files named in the _IMAGE
	 * entries.
	 */
	public static String getImageFolder() {
		// Returns the shared constant. Java strings are immutable, so callers cannot change the
		// value that the table's paths were built from.
		return IMAGES_DIR;
	}

	/**
	 * Base name to pass to ResourceBundle.getBundle. It must stay equal to this class's fully
	 * qualified name; otherwise getBundle fails with MissingResourceException. Under the standard
	 * lookup, locale variants would be classes or properties files named with a locale suffix
	 * after this base, such as ClientResBundle_de, and any key missing from a variant falls back
	 * to this table.
	 */
	public static String getDefaultResourceBundleName() {
		// Written as a literal rather than taken from ClientResBundle.class.getName(), so moving
		// or renaming the class leaves this string unchanged, and it must then be edited by hand.
		return "com.qualara.java_client.ui.resources.ClientResBundle";
	}

	/**
	 * Each row is a two-element {key, value} pair. ListResourceBundle loads the rows in order into
	 * a map, so if a key appears more than once, the later row wins; for example, the second
	 * "script_IMAGE" row replaces the first. A null key or value would throw NullPointerException
	 * on the first lookup. Mnemonics such as Integer.valueOf('F') hold the character code 70,
	 * which equals KeyEvent.VK_F because letter key codes match uppercase ASCII. In
	 * KeyStroke.getKeyStroke(Integer.valueOf('S'), mask), the Integer unboxes to the int keyCode
	 * overload, giving VK_S with the toolkit's menu modifier. Templates use two styles: "%1$s" is
	 * for String.format, and "{0}" is for MessageFormat.
	 */
	private static final Object[][] contents = { { "File", "File" }, { "File_TOOLTIP", "File menu" },
			{ "File_KEY", Integer.valueOf('F') }, { "Edit", "Edit" }, { "Edit_TOOLTIP", "Edit menu" },
			{ "Edit_KEY", Integer.valueOf('E') }, { "View", "View" }, { "View_TOOLTIP", "View menu" },
			{ "View_KEY", Integer.valueOf('V') }, { "Data", "Data" }, { "Data_TOOLTIP", "Data menu" },
			{ "Data_KEY", Integer.valueOf('D') }, { "Transform", "Transform" }, { "Transform_TOOLTIP", "Transform menu" },
			{ "Transform_KEY", Integer.valueOf('T') }, { "Analyze", "Analyze" }, { "Analyze_TOOLTIP", "Analyze menu" },
			{ "Analyze_KEY", Integer.valueOf('A') }, { "Graphs", "Graphs" }, { "Graphs_TOOLTIP", "Graphs menu" },
			{ "Graphs_KEY", Integer.valueOf('G') }, { "Custom", "Custom" }, { "Custom_TOOLTIP", "Custom menu" },
			{ "Custom_KEY", Integer.valueOf('C') }, { "Utilities", "Utilities" }, { "Utilities_TOOLTIP", "Utilities menu" },
			{ "Utilities_KEY", Integer.valueOf('U') }, { "Run", "Run" }, { "Run_TOOLTIP", "Run menu" },
			{ "Run_KEY", Integer.valueOf('R') }, { "Tools", "Tools" }, { "Tools_TOOLTIP", "Tools menu" },
			{ "Tools_KEY", Integer.valueOf('S') }, { "Add-ons", "Add-ons" }, { "Add-ons_TOOLTIP", "Add-ons menu" },
			{ "Add-ons_KEY", Integer.valueOf('O') }, { "Window", "Window" }, { "Window_TOOLTIP", "Window menu" },
			{ "Window_KEY", Integer.valueOf('W') }, { "Help", "Help" }, { "Help_TOOLTIP", "Help menu" },
			{ "Help_KEY", Integer.valueOf('H') }, { "Insert", "Insert" }, { "Insert_TOOLTIP", "Insert menu" },
			{ "Insert_KEY", Integer.valueOf('I') }, { "Format", "Format" }, { "Format_TOOLTIP", "Format menu" },
			{ "Format_KEY", Integer.valueOf('O') },

			// file menu sub-menus
			{ "file_new", "New" }, { "file_new_TOOLTIP", "New document" }, { "file_new_KEY", Integer.valueOf('N') }, { "file_open", "Open" },
			{ "file_open_TOOLTIP", "Open document" }, { "file_open_KEY", Integer.valueOf('O') }, { "file_open_database", "Open Database" },
			{ "file_open_database_TOOLTIP", "Open database" }, { "file_open_database_KEY", Integer.valueOf('B') }, { "file_info", "Display Data File Information" },
			{ "file_info_TOOLTIP", "Information on this dataset" }, { "file_info_KEY", Integer.valueOf('I') }, { "file_per", "Predictive Enterprise Repository" },
			{ "file_per_TOOLTIP", "Predictive Enterprise Repository" }, { "file_per_KEY", Integer.valueOf('Y') }, 
			{ "file_MRUD", "Recently Used Data" },
			{ "file_MRUD_TOOLTIP", "Recently Used Data" }, { "file_MRUD_KEY", Integer.valueOf('Y') }, 
			{ "file_MRUF", "Recently Used Files" },
			{ "file_MRUF_TOOLTIP", "Recently Used Files" }, { "file_MRUF_KEY", Integer.valueOf('F') }, 
			{ "view_look_and_feel", "Look and Feel" }, { "view_look_and_feel_TOOLTIP", "Application look and feel"},
			{ "view_look_and_feel_KEY",  Integer.valueOf('K') },
			{ "addon_look_and_feel", "Look and Feel" }, { "addon_look_and_feel_TOOLTIP", "Application look and feel"},
			{ "addon_look_and_feel_KEY",  Integer.valueOf('A') },

			// file new sub-menu
			{ "file_new_data", "Data" }, { "file_new_data_TOOLTIP", "New data document" },
			{ "file_new_data_KEY", Integer.valueOf('D') }, { "file_new_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewData.png" },
			{ "file_new_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewDataLarge.png" }, 
			{ "file_new_syntax", "Syntax" },
			{ "file_new_syntax_TOOLTIP", "New syntax document" }, { "file_new_syntax_KEY", Integer.valueOf('S') },
			{ "file_new_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewSyntax.png" }, 
			{ "file_new_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewSyntaxLarge.png" },
			{ "file_new_output", "Output" }, { "file_new_output_TOOLTIP", "New output document" },
			{ "file_new_output_KEY", Integer.valueOf('O') }, 
			{ "file_new_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewOutput.png" },
			{ "file_new_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewOutputLarge.png" }, 
			{ "file_new_script", "Script" },
			{ "file_new_script_TOOLTIP", "New script document" }, 
			{ "file_new_script_KEY", Integer.valueOf('C') },
			{ "file_new_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScript.png" }, 
			{ "file_new_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScriptLarge.png" },
 
			// file open sub-menu
			{ "file_open_data", "Data..." }, { "file_open_data_TOOLTIP", "Open data document" },
			{ "file_open_data_KEY", Integer.valueOf('A') }, { "file_open_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenData.png" }, 
			{ "file_open_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenDataLarge.png" },
			{ "file_open_syntax", "Syntax..." }, { "file_open_syntax_TOOLTIP", "Open syntax document" },
			{ "file_open_syntax_KEY", Integer.valueOf('S') }, 
			{ "file_open_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenSyntax.png" },
			{ "file_open_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenSyntaxLarge.png" }, 
			{ "file_open_output", "Output..." },
			{ "file_open_output_TOOLTIP", "Open output document" }, 
			{ "file_open_output_KEY", Integer.valueOf('O') },
			{ "file_open_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutput.png" }, 
			{ "file_open_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutputLarge.png" },
			{ "file_open_script", "Script..." },
			{ "file_open_script_TOOLTIP", "Open script document" }, 
			{ "file_open_script_KEY", Integer.valueOf('C') },
			{ "file_open_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenScript.png" }, 
			{ "file_open_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenScriptLarge.png" },
			{ "file_open_smartreader", "Open..." },
			{ "file_open_smartreader_TOOLTIP", "Open output document" }, 
			{ "file_open_smartreader_KEY", Integer.valueOf('O') },
			{ "file_open_smartreader_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('O'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
			{ "file_open_smartreader_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutput.png" },
			{ "file_open_smartreader_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutputLarge.png" }, 

			{ "file_new_query", "New Query..." }, { "file_new_query_TOOLTIP", "Create a new database query" },
			{ "file_new_query_KEY", Integer.valueOf('N') }, { "file_new_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewQuery.png" },
			{ "file_new_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewQueryLarge.png" },
			{ "file_edit_query", "Edit Query..." },	{ "file_edit_query_TOOLTIP", "Edit a database query" },
			{ "file_edit_query_KEY", Integer.valueOf('E') }, { "file_edit_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditQuery.png" },
			{ "file_edit_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditQueryLarge.png" },
			{ "file_run_query", "Run Query..." },{ "file_run_query_TOOLTIP", "Run a database query" },
			{ "file_run_query_KEY", Integer.valueOf('R') },	{ "file_run_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunQuery.png" },
			{ "file_run_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunQueryLarge.png" },

			{ "file_open_dimensions_data", "Open Dimensions Data..." },
			{ "file_open_dimensions_data_TOOLTIP", "Open Dimensions Data..." },
			{ "file_open_dimensions_data_KEY", Integer.valueOf('E') },
			{ "file_open_dimensions_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenDimensionsData.png" },
			{ "file_open_dimensions_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenDimensionsDataLarge.png" },
			
			{ "file_read_text", "Read Text Data..." }, { "file_read_text_TOOLTIP", "Retrieve data from a text source" },
			{ "file_read_text_KEY", Integer.valueOf('D') }, { "file_read_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileReadText.png" },
			{ "file_read_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileReadTextLarge.png" },
			
			{ "file_close", "Close" }, { "file_close_TOOLTIP", "Close this document" },
			{ "file_close_KEY", Integer.valueOf('C') },
			{ "file_close_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf(isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
			{ "file_close_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileClose.png" },
			{ "file_close_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileCloseLarge.png" },
			{ "file_save", "Save" }, { "file_save_TOOLTIP", "Save this document" }, 
			{ "file_save_KEY", Integer.valueOf('S') },
			{ "file_save_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('S'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
			{ "file_save_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Save.png" }, 
			{ "file_save_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveLarge.png" },
			{ "file_save_as", "Save As..." }, 
			{ "file_save_as_TOOLTIP", "Save this document as" },
			{ "file_save_as_KEY", Integer.valueOf('A')   },

			{ "file_save_all_data", "Save All Data" }, { "file_save_all_data_TOOLTIP", "Save all modified datasets" },
			{ "file_save_all_data_KEY", Integer.valueOf('L') }, { "file_save_all_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveAllFile.png" }, { "file_save_all_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveAllFileLarge.png" },
			{ "file_export_to_dimensions", "Export to Dimensions..." }, { "file_export_to_dimensions_TOOLTIP", "Exports to Dimensions..." },
			{ "file_export_to_dimensions_KEY", Integer.valueOf('.') }, { "file_export_to_dimensions_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportToDimensions.png" }, { "file_export_to_dimensions_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportToDimensionsLarge.png" },
			{ "file_export_to_database", "Export to Database..." }, { "file_export_to_database_TOOLTIP", "Export to Database..." },
			{ "file_export_to_database_KEY", Integer.valueOf('T') }, { "file_export_to_database_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "exporttodatabase16.png" }, 
			{ "file_export_to_database_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "exporttodatabase32.png" },

			{ "file_read_only_data", "Mark File Read Only" }, { "file_read_only_data_TOOLTIP", "Mark this dataset read-only" },
			{ "file_read_only_data_KEY", Integer.valueOf('K') }, { "file_read_only_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReadOnlyData.png" }, 
			{ "file_read_only_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReadOnlyDataLarge.png" },
			{ "file_rename_dataset", "Rename Dataset..." }, { "file_rename_dataset_TOOLTIP", "Change the dataset name" },
			{ "file_rename_dataset_KEY", Integer.valueOf('M') }, { "file_rename_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RenameDataSet.png" }, 
			{ "file_rename_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RenameDataSetLarge.png" },
			{ "file_working_file_info", "Working File" }, { "file_working_file_info_TOOLTIP", "Display working dataset info" },
			{ "file_working_file_info_KEY", Integer.valueOf('W') }, { "file_working_file_info_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WorkingFile.png" }, 
			{ "file_working_file_info_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WorkingFileLarge.png" },
			{ "file_external_file_info", "External File..." }, { "file_external_file_info_TOOLTIP", "Display external dataset info" },
			{ "file_external_file_info_KEY", Integer.valueOf('E') }, { "file_external_file_info_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExternalFile.png" }, { "file_external_file_info_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExternalFileLarge.png" },
			{ "file_cache_data", "Cache Data..." }, { "file_cache_data_TOOLTIP", "Cache this dataset" },
			{ "file_cache_data_KEY", Integer.valueOf('H') }, { "file_cache_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CacheData.png" },
			{ "file_cache_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CacheDataLarge.png" },
			
			{ "file_stop_processor", "Stop Processor" }, { "file_stop_processor_TOOLTIP", "Stop the SPSS Statistics processor" },
			{ "file_stop_processor_KEY", Integer.valueOf('E') },
			{ "file_stop_processor_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf(46), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
			{ "file_stop_processor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "StopProcessor.png" },
			{ "file_stop_processor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "StopProcessorLarge.png" },
			
			{ "file_switch_server", "Switch Server..." },
			{ "file_switch_server_TOOLTIP", "Change SPSS Statistics Server" },
			{ "file_switch_server_KEY", Integer.valueOf('W') }, { "file_switch_server_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SwitchServer.png" },
			{ "file_switch_server_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SwitchServerLarge.png" },


			{ "file_per_connect", "Connect..." }, { "file_per_connect_TOOLTIP", "Connect to Repository" },
			{ "file_per_connect_KEY", Integer.valueOf('C') }, { "file_per_connect_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ConnectToRepository.png" },
			{ "file_per_connect_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ConnectToRepositoryLarge.png" },

			{ "file_per_store", "Store from SPSS Statistics..." }, { "file_per_store_TOOLTIP", "Store from SPSS Statistics into Repository" },
			{ "file_per_store_KEY", Integer.valueOf('S') }, { "file_per_store_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryStore.png" },
			{ "file_per_store_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryStoreLarge.png" },

			{ "file_per_publish", "Publish to Web..." }, { "file_per_publish_TOOLTIP", "Publish Output for Web Deployment" },
			{ "file_per_publish_KEY", Integer.valueOf('P') },

			{ "file_per_addfile", "Add a File..." }, { "file_per_addfile_TOOLTIP", "Add File to Repository" },
			{ "file_per_addfile_KEY", Integer.valueOf('A') }, { "file_per_addfile_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddAFile.png" },
			{ "file_per_addfile_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddAFileLarge.png" },

			{ "file_per_retrieve", "Retrieve to SPSS Statistics..." },
			{ "file_per_retrieve_TOOLTIP", "Retrieve from Repository into SPSS Statistics" },
			{ "file_per_retrieve_KEY", Integer.valueOf('R') }, { "file_per_retrieve_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryRetrieve.png" },
			{ "file_per_retrieve_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryRetrieveLarge.png" },
			{ "file_per_download", "Download a File..." }, { "file_per_download_TOOLTIP", "Download File from Repository" },
			{ "file_per_download_KEY", Integer.valueOf('D') }, { "file_per_download_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DownloadAFile.png" },
			{ "file_per_download_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DownloadAFileLarge.png" },

			{ "file_print_preview", "Print Preview" }, { "file_print_preview_TOOLTIP", "Preview print this dataset" },
			{ "file_print_preview_KEY", Integer.valueOf('V') }, { "file_print_preview_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintPreview.png" }, { "file_print_preview_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintPreviewLarge.png" },

			{ "file_print", "Print..." }, { "file_print_TOOLTIP", "Print" }, { "file_print_KEY", Integer.valueOf('P') },
			{ "file_print_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('P'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
			{ "file_print_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Print.png" },
			{ "file_print_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintLarge.png" },
			{ "file_save_with_password", "Save With Password..." }, { "file_save_with_password_TOOLTIP", "Save output with password protection" },
			{ "file_save_with_password_KEY", Integer.valueOf('H') },
			{ "file_save_with_password_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SavePassword.png" }, { "file_save_with_password_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SavePasswordLarge.png" },
			{ "file_export_output", "Export..." }, { "file_export_output_TOOLTIP", "Export" },
			{ "file_export_output_KEY", Integer.valueOf('T') }, { "file_export_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Export.png" },
			{ "file_export_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportLarge.png" },

			{ "file_page_attributes", "Page Attributes..." }, { "file_page_attributes_TOOLTIP", "Page Attributes printing options" },
			{ "file_page_attributes_KEY", Integer.valueOf('G') },

			{ "file_page_setup", "Page Setup..." }, { "file_page_setup_TOOLTIP", "Page Setup printing options" },
			{ "file_page_setup_KEY", Integer.valueOf('U') }, { "file_page_setup_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageSetup.png" },
			{ "file_page_setup_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageSetupLarge.png" },

			{ "file_send_mail", "Send Mail..." }, { "file_send_mail_TOOLTIP", "Send output via e-mail" },
			{ "file_send_mail_KEY", Integer.valueOf('M') }, { "file_send_mail_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SendMail.png" }, { "file_send_mail_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SendMailLarge.png" },
			{ "file_exit", "Exit" }, { "file_exit_TOOLTIP", "Exit the application" },
			{ "file_exit_KEY", Integer.valueOf('X') },

			// edit menu
			{ "edit_undo", "Undo" },
			{ "edit_undo_TOOLTIP", "Undo a user action" },
			{ "edit_undo_KEY", Integer.valueOf('U') },
			{ "edit_undo_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('Z'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
			{ "edit_undo_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Undo.png" },
			{ "edit_undo_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UndoLarge.png" },

			{ "edit_redo", "Redo" }, { "edit_redo_TOOLTIP", "Redo a user action" },
			{ "edit_redo_KEY", Integer.valueOf('Y') },
			{ "edit_redo_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('Y'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
			{ "edit_redo_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Redo.png" }, 
			{ "edit_redo_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RedoLarge.png" },

			{ "edit_cut", "Cut" }, { "edit_cut_TOOLTIP", "Cut" },
			{ "edit_cut_KEY", Integer.valueOf('T') },
			{ "edit_cut_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('X'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
			{ "edit_cut_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCut.png" },
			{ "edit_cut_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCutLarge.png" },
				
			{ "edit_copy", "Copy" }, { "edit_copy_TOOLTIP", "Copy" }, 
			{ "edit_copy_KEY", Integer.valueOf('C') },
			{ "edit_copy_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('C'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
			{ "edit_copy_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopy.png" },
			{ "edit_copy_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopyLarge.png" },

			{ "edit_paste", "Paste" }, { "edit_paste_TOOLTIP", "Paste" },
			{ "edit_paste_KEY", Integer.valueOf('P') },
			{ "edit_paste_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('V'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
			{ "edit_paste_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditPaste.png" },
			{ "edit_paste_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditPasteLarge.png" },

			{ "edit_paste_variables", "Paste Variables..." }, { "edit_paste_variables_TOOLTIP", "Paste Variables" },
			{ "edit_paste_variables_KEY", Integer.valueOf('V') },

			{ "edit_clear", "Clear" }, { "edit_clear_TOOLTIP", "Clear" },
			{ "edit_clear_KEY", Integer.valueOf('E') },
			{ "edit_clear_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf(127), 0) },
			{ "edit_clear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditClear.png"},
			{ "edit_clear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditClearLarge.png"},

			{ "edit_insert_variable", "Insert Variable" }, { "edit_insert_variable_TOOLTIP", "Insert Variable" },
			{ "edit_insert_variable_KEY", Integer.valueOf('A') }, { "edit_insert_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR +  "InsertVariable.png" },
			{ "edit_insert_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR +  "InsertVariableLarge.png" },

			{ "edit_insert_cases", "Insert Cases" }, { "edit_insert_cases_TOOLTIP", "Insert Cases" },
			{ "edit_insert_cases_KEY", Integer.valueOf('I') }, { "edit_insert_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertCase.png" },
			{ "edit_insert_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertCaseLarge.png" },

			{ "edit_find", "Find..." }, { "edit_find_TOOLTIP", "Find" },
			{ "edit_find_KEY", Integer.valueOf('F') },
			{ "edit_find_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('F'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },			
			{ "edit_find_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Find.png" },
			{ "edit_find_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindLarge.png" },

			{ "edit_copy_main", "Copy Main View" }, { "edit_copy_main_TOOLTIP", "Copy Left View" },
			{ "edit_copy_main_KEY", Integer.valueOf('M') },

			{ "edit_copy_auxiliary", "Copy Auxiliary View" }, { "edit_copy_auxiliary_TOOLTIP", "Copy Right View" },
			{ "edit_copy_auxiliary_KEY", Integer.valueOf('A') },

			{ "edit_goto_case", "Go to Case..." }, { "edit_goto_case_TOOLTIP", "Go to case" },
			{ "edit_goto_case_KEY", Integer.valueOf('S') }, { "edit_goto_case_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoCase.png" }, { "edit_goto_case_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoCaseLarge.png" },

			{ "edit_goto_variable", "Go to Variable..." }, { "edit_goto_variable_TOOLTIP", "Go to variable" },
			{ "edit_goto_variable_KEY", Integer.valueOf('G') }, { "edit_goto_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoVariable.png" }, 
			{ "edit_goto_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoVariableLarge.png" },

			{ "edit_goto_imputation", "Go to Imputation..." }, { "edit_goto_imputation_TOOLTIP", "Go to imputation" },
			{ "edit_goto_imputation_KEY", Integer.valueOf('M') }, { "edit_goto_imputation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToImputation.png" }, 
			{ "edit_goto_imputation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToImputationLarge.png" },

			{ "edit_options", "Options..." }, { "edit_options_TOOLTIP", "Options" },
			{ "edit_options_KEY", Integer.valueOf('N') }, { "edit_options_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptions.png" }, 
			{ "edit_options_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptionsLarge.png" },

			{ "edit_smartreader_options", "Options..." }, { "edit_smartreader_options_TOOLTIP", "Options" },
			{ "edit_smartreader_options_KEY", Integer.valueOf('N') }, { "edit_smartreader_options_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptions.png" }, 
			{ "edit_smartreader_options_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptionsLarge.png" },
			
			
			{ "edit_delete", "Delete" }, { "edit_delete_TOOLTIP", "Delete" },
			{ "edit_delete_KEY", Integer.valueOf('D') },
			{ "edit_delete_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
			{ "edit_delete_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditDelete.png"},
			{ "edit_delete_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditDeleteLarge.png"},

			{ "edit_select_all", "Select All" }, { "edit_select_all_TOOLTIP", "Select All" },
			{ "edit_select_all_KEY", Integer.valueOf('A') },
			{ "edit_select_all_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('A'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

			{ "edit_find_next", "Find Next" }, { "edit_find_next_TOOLTIP", "Find Next" },
			{ "edit_find_next_KEY", Integer.valueOf('X') },
			{ "edit_find_next_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf(isMacOS() ? KeyEvent.VK_G : KeyEvent.VK_F3), isMacOS() ? Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() : 0) },
			{ "edit_find_next_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindNext.png" },
			{ "edit_find_next_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindNextLarge.png" },

			{ "edit_replace", "Replace..." }, { "edit_replace_TOOLTIP", "Replace..." },
			{ "edit_replace_KEY", Integer.valueOf('R') },
			{ "edit_replace_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('H'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
			{ "edit_replace_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditReplace.png" },
			{ "edit_replace_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditReplaceLarge.png" },

			{ "search", "Search" }, { "search_TOOLTIP", "Search" }, { "search_KEY", Integer.valueOf('S') },
			{ "search_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Search.png" },
			{ "search_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SearchLarge.png" },

			{ "edit_copy_objects", "Copy Objects" }, { "edit_copy_objects_TOOLTIP", "Copy Objects" },
			{ "edit_copy_objects_KEY", Integer.valueOf('Y') },
			{ "edit_copy_objects_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('K'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

			{ "edit_paste_after", "Paste After" }, { "edit_paste_after_TOOLTIP", "Paste After" },
			{ "edit_paste_after_KEY", Integer.valueOf('P') },
			{ "edit_paste_after_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('V'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

			{ "edit_paste_special", "Paste Special..." }, { "edit_paste_special_TOOLTIP", "Paste Special..." },
			{ "edit_paste_special_KEY", Integer.valueOf('L') },
			
			{ "edit_select", "Select" }, { "edit_select_TOOLTIP", "Select" },
			{ "edit_select_KEY", Integer.valueOf('E') },
			{ "edit_select_all_title", "All Titles" }, { "edit_select_all_title_TOOLTIP", "All Titles" },
			{ "edit_select_all_title_KEY", Integer.valueOf('T') }, { "edit_select_all_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAll.png" }, 
			{ "edit_select_all_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLarge.png" },
			{ "edit_select_all_page_titles", "All Page Titles" }, { "edit_select_all_page_titles_TOOLTIP", "All Page Titles" },
			{ "edit_select_all_page_titles_KEY", Integer.valueOf('A') }, { "edit_select_all_page_titles_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPageTitle.png" }, 
			{ "edit_select_all_page_titles_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPageTitleLarge.png" },
			{ "edit_select_all_pivot_tables", "All Pivot Tables" }, { "edit_select_all_pivot_tables_TOOLTIP", "All Pivot Tables" },
			{ "edit_select_all_pivot_tables_KEY", Integer.valueOf('P') }, { "edit_select_all_pivot_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPivotTable.png" }, 
			{ "edit_select_all_pivot_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPivotTableLarge.png" },
			{ "edit_select_all_charts", "All Charts" }, { "edit_select_all_charts_TOOLTIP", "All Charts" },
			{ "edit_select_all_charts_KEY", Integer.valueOf('C') }, { "edit_select_all_charts_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllCharts.png" }, 
			{ "edit_select_all_charts_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllChartsLarge.png" },
			{ "edit_select_all_text", "All Text Output" }, { "edit_select_all_text_TOOLTIP", "All Text Output" },
			{ "edit_select_all_text_KEY", Integer.valueOf('X') }, { "edit_select_all_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllText.png" }, 
			{ "edit_select_all_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllTextLarge.png" },
			{ "edit_select_warnings", "All Warnings" },	{ "edit_select_warnings_TOOLTIP", "All Warnings" },
			{ "edit_select_warnings_KEY", Integer.valueOf('W') }, { "edit_select_warnings_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllWarnings.png" }, 
			{ "edit_select_warnings_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllWarningsLarge.png" },
			{ "edit_select_all_notes", "All Notes" }, { "edit_select_all_notes_TOOLTIP", "All Notes" },
			{ "edit_select_all_notes_KEY", Integer.valueOf('N') }, { "edit_select_all_notes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllNotes.png" }, 
			{ "edit_select_all_notes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllNotesLarge.png" },
			{ "edit_select_all_logs", "All Logs" }, { "edit_select_all_logs_TOOLTIP", "All Logs" },
			{ "edit_select_all_logs_KEY", Integer.valueOf('G') }, { "edit_select_all_logs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLogs.png" }, 
			{ "edit_select_all_logs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLogsLarge.png" },
			{ "edit_select_all_others", "All Other Objects" }, { "edit_select_all_others_TOOLTIP", "All Other Objects" },
			{ "edit_select_all_others_KEY", Integer.valueOf('O') },
			
			{ "edit_select_all_trees", "All Trees" }, { "edit_select_all_trees_TOOLTIP", "All Tree" },
			{ "edit_select_all_trees_KEY", Integer.valueOf('R') },
			
			{ "edit_select_all_models", "All Models" }, { "edit_select_all_models_TOOLTIP", "All Models" },
			{ "edit_select_all_models_KEY", Integer.valueOf('M') },

			{ "edit_select_all_images", "All Images" }, { "edit_select_all_images_TOOLTIP", "All Images" },
			{ "edit_select_all_images_KEY", Integer.valueOf('I') },

			{ "edit_content", "Edit Content" }, { "edit_content_TOOLTIP", "Edit content" }, { "edit_content_KEY", Integer.valueOf('O') },
			{ "edit_content_edit", "In Viewer" }, { "edit_content_edit_KEY", Integer.valueOf('V') },
			{ "edit_content_open", "In Separate Window" }, { "edit_content_open_KEY", Integer.valueOf('W') },

			{ "edit_select_last_output", "Last output" }, { "edit_select_last_output_TOOLTIP", "Select Last Output" },
			{ "edit_select_last_output_KEY", Integer.valueOf('L') }, { "edit_select_last_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectLastOutput.png" }, 
			{ "edit_select_last_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectLastOutputLarge.png" },

			{ "edit_outline", "Outline" }, { "edit_outline_TOOLTIP", "Outline" }, { "edit_outline_KEY", Integer.valueOf('I') },
			{ "edit_outline_promote", "Promote" }, { "edit_outline_promote_TOOLTIP", "Promote" }, { "edit_outline_promote_KEY", Integer.valueOf('P') },
			{ "edit_outline_promote_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LeftArrow.png" }, { "edit_outline_promote_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolPromoteLarge.png" },

			{ "edit_outline_demote", "Demote" }, { "edit_outline_demote_TOOLTIP", "Demote" }, { "edit_outline_demote_KEY", Integer.valueOf('D') },
			{ "edit_outline_demote_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RightArrow.png" }, { "edit_outline_demote_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolDemoteLarge.png" },


			{ "show_nav_pane", "Show Navigation Pane" }, { "show_nav_pane_TOOLTIP", "Show Error Pane" },
			{ "show_nav_pane_KEY", Integer.valueOf('N') },

			{ "show_err_report_pane", "Show Error Pane" }, { "show_err_report_pane_TOOLTIP", "Show Error Pane" },
			{ "show_err_report_pane_KEY", Integer.valueOf('E') },

			{ "show_line_nums", "Show Line Numbers" }, { "show_line_nums_KEY", Integer.valueOf('L') },
			{ "show_line_nums_TOOLTIP", "Show Line Numbers" }, { "show_line_nums_pane_KEY", Integer.valueOf('L') },

			{ "show_command_spans", "Show Command Spans" },	{ "show_command_spans_TOOLTIP", "Show Command Spans" },
			{ "show_command_spans_KEY", Integer.valueOf('C') },

			// view sub-menu
			{ "view_status_bar", "Status Bar" }, { "view_status_bar_TOOLTIP", "Status Bar" },
			{ "view_status_bar_KEY", Integer.valueOf('S') },

			{ "view_toolbar", "Toolbars" }, { "view_toolbar_TOOLTIP", "Toolbars" }, { "view_toolbar_KEY", Integer.valueOf('T') },

			{ "view_customize_toolbar", "Customize..." }, { "view_customize_toolbar_TOOLTIP", "Customize" },
			{ "view_customize_toolbar_KEY", Integer.valueOf('C') },

			{ "view_fonts", "Fonts..." }, { "view_fonts_TOOLTIP", "Change Data Editor Font" },
			{ "view_fonts_KEY", Integer.valueOf('F') },

			{ "view_grid_lines", "Grid Lines" }, { "view_grid_lines_TOOLTIP", "Grid Lines" },
			{ "view_grid_lines_KEY", Integer.valueOf('L') },

			{ "view_customize_var_view", "Customize Variable View..." }, { "view_customize_var_view_TOOLTIP", "Customize variable view columns" },
			{ "view_customize_var_view_KEY", Integer.valueOf('C') }, { "view_customize_var_view_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeVarView.png" },
			{ "view_customize_var_view_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeVarViewLarge.png" }, 
			{ "view_value_labels", "Value Labels" }, { "view_value_labels_TOOLTIP", "Value Labels" },
			{ "view_value_labels_KEY", Integer.valueOf('V') }, { "view_value_labels_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValueLabels.png" }, { "view_value_labels_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValueLabelsLarge.png" },

			{ "view_variables", "Variables" }, { "view_variables_TOOLTIP", "Change to Variable View" },
			{ "view_variables_KEY", Integer.valueOf('A') },
			{ "view_variables_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('T'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
			{ "view_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesView.png" }, { "view_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesViewLarge.png" },

			{ "view_imputation", "Mark Imputed Data" }, { "view_imputation_TOOLTIP", "Mark Imputed Data" },
			{ "view_imputation_KEY", Integer.valueOf('K') }, { "view_imputation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "imputation-on16.png" }, 
			{ "view_imputation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "imputation-on32.png" },

			{ "view_expand", "Expand" }, { "view_expand_TOOLTIP", "Expand selected Outline items" },
			{ "view_expand_KEY", Integer.valueOf('E') }, { "view_expand_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolExpand.png" },
			{ "view_expand_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolExpandLarge.png" },
			{ "view_collapse", "Collapse" }, { "view_collapse_TOOLTIP", "Collapse selected Outline items" },
			{ "view_collapse_KEY", Integer.valueOf('C') }, { "view_collapse_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolCollapse.png" },
			{ "view_collapse_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolCollapseLarge.png" },
			{ "view_show_item", "Show" }, { "view_show_item_TOOLTIP", "Show selected items" },
			{ "view_show_item_KEY", Integer.valueOf('W') }, { "view_show_item_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolShow.png" }, { "view_show_item_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolShowLarge.png" },

			{ "view_hide_item", "Hide" }, { "view_hide_item_TOOLTIP", "Hide selected items" },
			{ "view_hide_item_KEY", Integer.valueOf('H') }, { "view_hide_item_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolHide.png" },
			{ "view_hide_item_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolHideLarge.png" },

			{ "view_outline_size", "Outline Size" }, { "view_outline_size_TOOLTIP", "Outline item size" },
			{ "view_outline_size_KEY", Integer.valueOf('Z') },
			{ "view_outline_size_small", "Small" }, { "view_outline_size_small_TOOLTIP", "Small Outline items" },
			{ "view_outline_size_small_KEY", Integer.valueOf('S') },
			{ "view_outline_size_medium", "Medium" }, { "view_outline_size_medium_TOOLTIP", "Medium Outline items" },
			{ "view_outline_size_medium_KEY", Integer.valueOf('M') },
			{ "view_outline_size_large", "Large" }, { "view_outline_size_large_TOOLTIP", "Large Outline items" },
			{ "view_outline_size_large_KEY", Integer.valueOf('L') },

			{ "view_outline_font", "Outline Font..." }, { "view_outline_font_TOOLTIP", "Select the Outline font" },
			{ "view_outline_font_KEY", Integer.valueOf('F') },

			{ "view_menu_editor", "Menu Editor..." }, { "view_menu_editor_TOOLTIP", "Menu Editor" },
			{ "view_menu_editor_KEY", Integer.valueOf('M') },


			// data menu
			{ "data_define_var_property", "Define Variable Properties..." }, { "data_define_var_property_TOOLTIP", "Define Variable Properties" },
			{ "data_define_var_property_KEY", Integer.valueOf('V') }, { "data_define_var_property_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarProp.png" }, 
			{ "data_define_var_property_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarPropLarge.png" },

			{ "data_copy_data_property", "Copy Data Properties..." }, { "data_copy_data_property_TOOLTIP", "Copy Data Properties" },
			{ "data_copy_data_property_KEY", Integer.valueOf('C') }, { "data_copy_data_property_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataProp.png" }, 
			{ "data_copy_data_property_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataPropLarge.png" },

			{ "data_new_custom_attributes", "New Custom Attribute..." }, { "data_new_custom_attributes_TOOLTIP", "New Custom Attribute" },
			{ "data_new_custom_attributes_KEY", Integer.valueOf('B') }, { "data_new_custom_attributes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NewCustomAttribute.png" }, 
			{ "data_new_custom_attributes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NewCustomAttributeLarge.png" },

			{ "data_define_dates", "Define Dates..." }, { "data_define_dates_TOOLTIP", "Define Dates" },
			{ "data_define_dates_KEY", Integer.valueOf('E') }, { "data_define_dates_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineDates.png" },
			{ "data_define_dates_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineDatesLarge.png" },

			{ "data_define_mult_resp_sets", "Define Multiple Response Sets..." }, { "data_define_mult_resp_sets_TOOLTIP", "Define Multiple Response Sets" },
			{ "data_define_mult_resp_sets_KEY", Integer.valueOf('M') }, { "data_define_mult_resp_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineMultRespSet.png" },
			{ "data_define_mult_resp_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineMultRespSetLarge.png" },

			{ "data_validation", "Validation" }, { "data_validation_TOOLTIP", "Validation" },
			{ "data_validation_KEY", Integer.valueOf('L') }, { "data_validation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataValidation.png" }, 
			{ "data_validation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataValidationLarge.png" },

			{ "data_validation_load_predefined_rules", "Load Predefined Rules..." },
			{ "data_validation_load_predefined_rules_TOOLTIP", "Load Predefined Rules" },
			{ "data_validation_load_predefined_rules_KEY", Integer.valueOf('L') }, { "data_validation_load_predefined_rules_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadPreDefRules.png" }, 
			{ "data_validation_load_predefined_rules_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadPreDefRulesLarge.png" },
			
			{ "data_validation_define_rules", "Define Rules..." },
			{ "data_validation_define_rules_TOOLTIP", "Define Rules" },
			{ "data_validation_define_rules_KEY", Integer.valueOf('D') }, { "data_validation_define_rules_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineRules.png" }, 
			{ "data_validation_define_rules_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineRulesLarge.png" },
			
			{ "data_validation_validate_data", "Validate Data..." },
			{ "data_validation_validate_data_TOOLTIP", "Validate Data" },
			{ "data_validation_validate_data_KEY", Integer.valueOf('V') }, { "data_validation_validate_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValidateData.png" }, 
			{ "data_validation_validate_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValidateDataLarge.png" },
			
			{ "data_identify_dup_cases", "Identify Duplicate Cases..." }, { "data_identify_dup_cases_TOOLTIP", "Identify Duplicate Cases" },
			{ "data_identify_dup_cases_KEY", Integer.valueOf('U') }, { "data_identify_dup_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyDupCases.png" }, 
			{ "data_identify_dup_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyDupCasesLarge.png" },

			{ "data_identify_unusual_cases", "Identify Unusual Cases..." }, { "data_identify_unusual_cases_TOOLTIP", "Identify Unusual Cases" },
			{ "data_identify_unusual_cases_KEY", Integer.valueOf('I') }, { "data_identify_unusual_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyUnusualCase.png" }, 
			{ "data_identify_unusual_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyUnusualCaseLarge.png" },

			{ "data_sort_cases", "Sort Cases..." }, { "data_sort_cases_TOOLTIP", "Sort Cases" },
			{ "data_sort_cases_KEY", Integer.valueOf('O') }, { "data_sort_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortCases.png" },
			{ "data_sort_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortCasesLarge.png" },

			{ "data_sort_variables", "Sort Variables..." }, { "data_sort_variables_TOOLTIP", "Sort variables" },
			{ "data_sort_variables_KEY", Integer.valueOf('B') }, { "data_sort_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortVariables.png" }, 
			{ "data_sort_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortVariablesLarge.png" },

			{ "data_transpose", "Transpose..." }, { "data_transpose_TOOLTIP", "Transpose" },
			{ "data_transpose_KEY", Integer.valueOf('N') }, { "data_transpose_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataTranspose.png" },
			{ "data_transpose_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataTransposeLarge.png" },

			{ "data_restructure", "Restructure..." }, { "data_restructure_TOOLTIP", "Restructure" },
			{ "data_restructure_KEY", Integer.valueOf('R') },
			{ "data_restructure_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataRestructure.png" },
			{ "data_restructure_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataRestructureLarge.png" },

			{ "data_merge_files", "Merge Files" }, { "data_merge_files_TOOLTIP", "Merge Files" },
			{ "data_merge_files_KEY", Integer.valueOf('G') }, 

			{ "data_merge_files_add_cases", "Add Cases..." }, { "data_merge_files_add_cases_TOOLTIP", "Add Cases" },
			{ "data_merge_files_add_cases_KEY", Integer.valueOf('C') }, { "data_merge_files_add_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddCases.png" },
			{ "data_merge_files_add_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddCasesLarge.png" },

			{ "data_merge_files_continue_add_cases", "Add Cases Gating..." }, { "data_merge_files_continue_add_cases_TOOLTIP", "Add Cases Gating" },
			{ "data_merge_files_continue_add_cases_KEY", Integer.valueOf('C') },

			{ "data_merge_files_add_vars", "Add Variables..." }, { "data_merge_files_add_vars_TOOLTIP", "Add Variables" },
			{ "data_merge_files_add_vars_KEY", Integer.valueOf('V') }, { "data_merge_files_add_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddVariables.png" },
			{ "data_merge_files_add_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddVariablesLarge.png" },

			{ "data_aggregate", "Aggregate..." }, { "data_aggregate_TOOLTIP", "Aggregate" },
			{ "data_aggregate_KEY", Integer.valueOf('A') }, { "data_aggregate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Aggregate.png" },
			{ "data_aggregate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AggregateLarge.png" },

			{ "data_ortho", "Orthogonal Design" }, { "data_ortho_TOOLTIP", "Orthogonal Design" },
			{ "data_ortho_KEY", Integer.valueOf('H') },

			{ "data_ortho_design_generate", "Generate..." }, { "data_ortho_design_generate_TOOLTIP", "Generate" },
			{ "data_ortho_design_generate_KEY", Integer.valueOf('G') }, { "data_ortho_design_generate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Generate.png" },
			{ "data_ortho_design_generate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GenerateLarge.png" },

			{ "data_ortho_design_display", "Display..." },	{ "data_ortho_design_display_TOOLTIP", "Display" },
			{ "data_ortho_design_display_KEY", Integer.valueOf('D') }, { "data_ortho_design_display_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Display.png" },
			{ "data_ortho_design_display_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DisplayLarge.png" },

			{ "data_copy_dataset", "Copy Dataset" }, { "data_copy_dataset_TOOLTIP", "Copy Dataset" },
			{ "data_copy_dataset_KEY", Integer.valueOf('D') }, { "data_copy_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataset.png" }, 
			{ "data_copy_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDatasetLarge.png" },

			{ "data_split_file", "Split File..." }, { "data_split_file_TOOLTIP", "Split File" },
			{ "data_split_file_KEY", Integer.valueOf('F') }, { "data_split_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitFile.png" },
			{ "data_split_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitFileLarge.png" },

			{ "data_select_cases", "Select Cases..." }, { "data_select_cases_TOOLTIP", "Select Cases" },
			{ "data_select_cases_KEY", Integer.valueOf('S') }, { "data_select_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectCases.png" },
			{ "data_select_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectCasesLarge.png" },

			{ "data_weight_cases", "Weight Cases..." }, { "data_weight_cases_TOOLTIP", "Weight Cases" },
			{ "data_weight_cases_KEY", Integer.valueOf('W') }, 
			{ "data_weight_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WeightCases.png" },
			{ "data_weight_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WeightCasesLarge.png" },

			{ "data_compare_dataset", "Compare Dataset" }, 
			{ "data_compare_dataset_TOOLTIP", "Compare Dataset" },
			{ "data_compare_dataset_KEY", Integer.valueOf('A') }, 
			{ "data_compare_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataset.png" },
			{ "data_compare_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDatasetLarge.png" },

			// transform menu
			{ "transform_compute_variable", "Compute Variable..." }, { "transform_compute_variable_TOOLTIP", "Compute" },
			{ "transform_compute_variable_KEY", Integer.valueOf('C') }, { "transform_compute_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Compute.png" },
			{ "transform_compute_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComputeLarge.png" },

			{ "transform_recode_same_vars", "Recode into Same Variables..." }, { "transform_recode_same_vars_TOOLTIP", "Recode into Same Variables" },
			{ "transform_recode_same_vars_KEY", Integer.valueOf('S') }, { "transform_recode_same_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeSameVar.png" },
			{ "transform_recode_same_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeSameVarLarge.png" },

			{ "transform_recode_diff_vars", "Recode into Different Variables..." },	{ "transform_recode_diff_vars_TOOLTIP", "Recode into Different Variables" },
			{ "transform_recode_diff_vars_KEY", Integer.valueOf('R') }, { "transform_recode_diff_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeDiffVar.png" },
			{ "transform_recode_diff_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeDiffVarLarge.png" },

			{ "transform_visual_binning", "Visual Binning..." }, { "transform_visual_binning_TOOLTIP", "Visual Binning" },
			{ "transform_visual_binning_KEY", Integer.valueOf('B') }, { "transform_visual_binning_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VisualBinning.png" },
			{ "transform_visual_binning_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VisualBinningLarge.png" },

			{ "transform_optimal_binning", "Optimal Binning..." }, { "transform_optimal_binning_TOOLTIP", "Optimal Binning..." },
			{ "transform_optimal_binning_KEY", Integer.valueOf('I') }, { "transform_optimal_binning_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalBinning.png" },
			{ "transform_optimal_binning_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalBinningLarge.png" },

			{ "transform_count_values", "Count Values within Cases..." },
			{ "transform_count_values_TOOLTIP", "Count Values within Cases" }, { "transform_count_values_KEY", Integer.valueOf('O') },
			{ "transform_count_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TransformCount.png" },
			{ "transform_count_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TransformCountLarge.png" },

			{ "transform_rank_cases", "Rank Cases..." },
			{ "transform_rank_cases_TOOLTIP", "Rank Cases" }, { "transform_rank_cases_KEY", Integer.valueOf('K') },
			{ "transform_rank_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RankCases.png" },
			{ "transform_rank_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RankCasesLarge.png" },

			{ "transform_automatic_recode", "Automatic Recode..." }, { "transform_automatic_recode_TOOLTIP", "Automatic Recode" },
			{ "transform_automatic_recode_KEY", Integer.valueOf('A') }, { "transform_automatic_recode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoRecode.png" },
			{ "transform_automatic_recode_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoRecodeLarge.png" },

			{ "transform_prepare_model", "Prepare Model" }, { "transform_prepare_model_TOOLTIP", "Prepare Model" },
			{ "transform_prepare_model_KEY", Integer.valueOf('P') },

			{ "transform_prepare_model_load", "Load Model..." }, { "transform_prepare_model_load_TOOLTIP", "Load Model" },
			{ "transform_prepare_model_load_KEY", Integer.valueOf('L') }, { "transform_prepare_model_load_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadModel.png" },
			{ "transform_prepare_model_load_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadModelLarge.png" },

			{ "transform_prepare_model_list", "List Model(s)" }, { "transform_prepare_model_list_TOOLTIP", "List Model(s)" },
			{ "transform_prepare_model_list_KEY", Integer.valueOf('M') }, { "transform_prepare_model_list_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ListModel.png" },
			{ "transform_prepare_model_list_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ListModelLarge.png" },

			{ "transform_date_time_wizard", "Date and Time Wizard..." },{ "transform_date_time_wizard_TOOLTIP", "Date and Time Wizard" },
			{ "transform_date_time_wizard_KEY", Integer.valueOf('D') }, { "transform_date_time_wizard_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DateTimeWizard.png" },
			{ "transform_date_time_wizard_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DateTimeWizardLarge.png" }, 

			{ "transform_create_time_series", "Create Time Series..." }, { "transform_create_time_series_TOOLTIP", "Create Time Series" },
			{ "transform_create_time_series_KEY", Integer.valueOf('M') },  { "transform_create_time_series_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTimeSeries.png" },
			{ "transform_create_time_series_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTimeSeriesLarge.png" },

			{ "transform_shift_values", "Shift Values..." }, { "transform_shift_values_TOOLTIP", "Shift Values" },
			{ "transform_shift_values_KEY", Integer.valueOf('F') },	
			
			{ "transform_replace_missing_values", "Replace Missing Values..." }, { "transform_replace_missing_values_TOOLTIP", "Replace Missing Values" },
			{ "transform_replace_missing_values_KEY", Integer.valueOf('V') },	{ "transform_replace_missing_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReplaceMissingVal.png" },
			{ "transform_replace_missing_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReplaceMissingValLarge.png" },
			
			{ "transform_random_number_generators", "Random Number Generators..." }, { "transform_random_number_generators_TOOLTIP", "Random Number Generators" },
			{ "transform_random_number_generators_KEY", Integer.valueOf('G') },	{ "transform_random_number_generators_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RandomNumber.png" },
			{ "transform_random_number_generators_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RandomNumberLarge.png" },

			{ "transform_run_pending_transforms", "Run Pending Transforms" }, { "transform_run_pending_transforms_TOOLTIP", "Run Pending Transforms" },
			{ "transform_run_pending_transforms_KEY", Integer.valueOf('T') }, 
			{ "transform_run_pending_transforms_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('G'), KeyEvent.CTRL_MASK) },		
			{ "transform_run_pending_transforms_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunPendingTrans.png" },
			{ "transform_run_pending_transforms_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunPendingTransLarge.png" },

			{ "analyze_reports", "Reports" }, { "analyze_reports_TOOLTIP", "Reports" },
			{ "analyze_reports_KEY", Integer.valueOf('P') },

			{ "analyze_reports_codebook", "Codebook..." },
			{ "analyze_reports_codebook_TOOLTIP", "Codebook..." }, { "analyze_reports_codebook_KEY", Integer.valueOf('C') },
			{ "analyze_reports_codebook_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Codebook.png" }, { "analyze_reports_codebook_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CodebookLarge.png" },

			{ "analyze_reports_olap", "OLAP Cubes..." }, { "analyze_reports_olap_TOOLTIP", "OLAP Cubes..." },
			{ "analyze_reports_olap_KEY", Integer.valueOf('A') }, { "analyze_reports_olap_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OlapCubes.png" },
			{ "analyze_reports_olap_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OlapCubesLarge.png" },

			{ "analyze_reports_case_summ", "Case Summaries..." }, { "analyze_reports_case_summ_TOOLTIP", "Case Summaries..." }, 
			{ "analyze_reports_case_summ_KEY", Integer.valueOf('M') }, { "analyze_reports_case_summ_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CaseSummary.png" }, 
			{ "analyze_reports_case_summ_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CaseSummaryLarge.png" },

			{ "analyze_reports_summ_rows", "Report Summaries in Rows..." },	{ "analyze_reports_summ_rows_TOOLTIP", "Report Summaries in Rows..." },
			{ "analyze_reports_summ_rows_KEY", Integer.valueOf('R') }, { "analyze_reports_summ_rows_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumRow.png" },
			{ "analyze_reports_summ_rows_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumRowLarge.png" },

			{ "analyze_reports_summ_cols", "Report Summaries in Columns..." }, { "analyze_reports_summ_cols_TOOLTIP", "Report Summaries in Columns..." },
			{ "analyze_reports_summ_cols_KEY", Integer.valueOf('S') }, { "analyze_reports_summ_cols_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumCol.png" }, 
			{ "analyze_reports_summ_cols_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumColLarge.png" },

			{ "analyze_desc_stat", "Descriptive Statistics" }, { "analyze_desc_stat_TOOLTIP", "Descriptive Statistics" },
			{ "analyze_desc_stat_KEY", Integer.valueOf('E') },

			{ "analyze_desc_stat_frequency", "Frequencies..." }, { "analyze_desc_stat_frequency_TOOLTIP", "Frequencies..." },
			{ "analyze_desc_stat_frequency_KEY", Integer.valueOf('F') }, { "analyze_desc_stat_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatFreq.png" },
			{ "analyze_desc_stat_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatFreqLarge.png" },

			{ "analyze_desc_stat_descriptive", "Descriptives..." }, { "analyze_desc_stat_descriptive_TOOLTIP", "Descriptives..." },
			{ "analyze_desc_stat_descriptive_KEY", Integer.valueOf('D') }, { "analyze_desc_stat_descriptive_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatDescriptive.png" },
			{ "analyze_desc_stat_descriptive_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatDescriptiveLarge.png" },

			{ "analyze_desc_stat_explore", "Explore..." }, { "analyze_desc_stat_explore_TOOLTIP", "Explore..." },
			{ "analyze_desc_stat_explore_KEY", Integer.valueOf('E') }, { "analyze_desc_stat_explore_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatExplore.png" },
			{ "analyze_desc_stat_explore_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatExploreLarge.png" },

			{ "analyze_desc_stat_crosstab", "Crosstabs..." }, { "analyze_desc_stat_crosstab_TOOLTIP", "Crosstabs..." }, 
			{ "analyze_desc_stat_crosstab_KEY", Integer.valueOf('C') }, { "analyze_desc_stat_crosstab_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatCrosstab.png" },
			{ "analyze_desc_stat_crosstab_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatCrosstabLarge.png" },

			{ "analyze_desc_stat_ratio", "Ratio..." }, { "analyze_desc_stat_ratio_TOOLTIP", "Ratio..." },
			{ "analyze_desc_stat_ratio_KEY", Integer.valueOf('R') }, { "analyze_desc_stat_ratio_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatRatio.png" },
			{ "analyze_desc_stat_ratio_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatRatioLarge.png" },

			{ "analyze_tables", "Tables" }, { "analyze_tables_TOOLTIP", "Tables" },
			{ "analyze_tables_KEY", Integer.valueOf('B') },

			{ "analyze_tables_cust_tables", "Custom Tables..." }, { "analyze_tables_cust_tables_TOOLTIP", "Custom Tables..." },
			{ "analyze_tables_cust_tables_KEY", Integer.valueOf('C') }, { "analyze_tables_cust_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomTables.png" },
			{ "analyze_tables_cust_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomTablesLarge.png" },

			{ "analyze_tables_mult_res_sets", "Multiple Response Sets..." }, { "analyze_tables_mult_res_sets_TOOLTIP", "Multiple Response Sets..." },
			{ "analyze_tables_mult_res_sets_KEY", Integer.valueOf('S') }, { "analyze_tables_mult_res_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiResponsSets.png" }, 
			{ "analyze_tables_mult_res_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiResponsSetsLarge.png" },

			{ "analyze_comp_means", "Compare Means" }, { "analyze_comp_means_TOOLTIP", "Compare Means" },
			{ "analyze_comp_means_KEY", Integer.valueOf('M') },

			{ "analyze_comp_means_means", "Means..." }, { "analyze_comp_means_means_TOOLTIP", "Means..." },
			{ "analyze_comp_means_means_KEY", Integer.valueOf('M') }, { "analyze_comp_means_means_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Means.png" }, 
			{ "analyze_comp_means_means_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MeansLarge.png" },

			{ "analyze_comp_means_one_ttest", "One-Sample T Test..." }, { "analyze_comp_means_one_ttest_TOOLTIP", "One-Sample T Test..." },
			{ "analyze_comp_means_one_ttest_KEY", Integer.valueOf('S') }, { "analyze_comp_means_one_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleTTest.png" },
			{ "analyze_comp_means_one_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleTTestLarge.png" },

			{ "analyze_comp_means_indep_ttest", "Independent-Samples T Test..." }, { "analyze_comp_means_indep_ttest_TOOLTIP", "Independent-Samples T Test..." },
			{ "analyze_comp_means_indep_ttest_KEY", Integer.valueOf('T') }, { "analyze_comp_means_indep_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleTTest.png" },
			{ "analyze_comp_means_indep_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleTTestLarge.png" },

			{ "analyze_comp_means_paired_ttest", "Paired-Samples T Test..." }, { "analyze_comp_means_paired_ttest_TOOLTIP", "Paired-Samples T Test..." },
			{ "analyze_comp_means_paired_ttest_KEY", Integer.valueOf('P') }, { "analyze_comp_means_paired_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedTTest.png" },
			{ "analyze_comp_means_paired_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedTTestLarge.png" },

			{ "analyze_comp_means_one_anova", "One-Way ANOVA..." }, { "analyze_comp_means_one_anova_TOOLTIP", "One-Way ANOVA..." },
			{ "analyze_comp_means_one_anova_KEY", Integer.valueOf('O') }, { "analyze_comp_means_one_anova_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneAnova.png" },
			{ "analyze_comp_means_one_anova_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneAnovaLarge.png" },

			{ "analyze_gen_linear", "General Linear Model" }, { "analyze_gen_linear_TOOLTIP", "General Linear Model" },
			{ "analyze_gen_linear_KEY", Integer.valueOf('G') },

			{ "analyze_gen_linear_univariate", "Univariate..." }, { "analyze_gen_linear_univariate_TOOLTIP", "Univariate..." },
			{ "analyze_gen_linear_univariate_KEY", Integer.valueOf('U') }, { "analyze_gen_linear_univariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Univariate.png" },
			{ "analyze_gen_linear_univariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UnivariateLarge.png" },

			{ "analyze_gen_linear_multivariate", "Multivariate..." }, { "analyze_gen_linear_multivariate_TOOLTIP", "Multivariate..." },
			{ "analyze_gen_linear_multivariate_KEY", Integer.valueOf('M') }, { "analyze_gen_linear_multivariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiVariate.png" },
			{ "analyze_gen_linear_multivariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiVariateLarge.png" },

			{ "analyze_gen_linear_rep_measures", "Repeated Measures..." }, { "analyze_gen_linear_rep_measures_TOOLTIP", "Repeated Measures..." },
			{ "analyze_gen_linear_rep_measures_KEY", Integer.valueOf('R') }, { "analyze_gen_linear_rep_measures_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepMeasures.png" },
			{ "analyze_gen_linear_rep_measures_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepMeasuresLarge.png" },

			{ "analyze_gen_linear_var_components", "Variance Components..." }, { "analyze_gen_linear_var_components_TOOLTIP", "Variance Components..." },
			{ "analyze_gen_linear_var_components_KEY", Integer.valueOf('V') },	{ "analyze_gen_linear_var_components_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VarianceComponents.png" },
			{ "analyze_gen_linear_var_components_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VarianceComponentsLarge.png" },

			{ "analyze_generalized_linear_model", "Generalized Linear Models" }, { "analyze_generalized_linear_model_TOOLTIP", "Generalized Linear Models" }, 
			{ "analyze_generalized_linear_model_KEY", Integer.valueOf('Z') },

			{ "analyze_generalized_linear_model_glm", "Generalized Linear Models..." },	{ "analyze_generalized_linear_model_glm_TOOLTIP", "Generalized Linear Models..." }, 
			{ "analyze_generalized_linear_model_glm_KEY", Integer.valueOf('G') }, { "analyze_generalized_linear_model_glm_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedLinearModels.png" },
			{ "analyze_generalized_linear_model_glm_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedLinearModelsLarge.png" },

			{ "analyze_generalized_linear_model_gee", "Generalized Estimating Equations..." }, { "analyze_generalized_linear_model_gee_TOOLTIP", "Generalized Estimating Equations..." },
			{ "analyze_generalized_linear_model_gee_KEY", Integer.valueOf('E') }, { "analyze_generalized_linear_model_gee_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedEstEquations.png" }, 
			{ "analyze_generalized_linear_model_gee_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedEstEquationsLarge.png" },

			{ "analyze_mixed", "Mixed Models" }, { "analyze_mixed_TOOLTIP", "Mixed Models" }, 
			{ "analyze_mixed_KEY", Integer.valueOf('X') },

			{ "analyze_mixed_linear", "Linear..." }, { "analyze_mixed_linear_TOOLTIP", "Linear..." }, 
			{ "analyze_mixed_linear_KEY", Integer.valueOf('L') }, { "analyze_mixed_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MixedMdlLinear.png" },
			{ "analyze_mixed_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MixedMdlLinearLarge.png" },

			{ "analyze_correlate", "Correlate" }, { "analyze_correlate_TOOLTIP", "Correlate" },
			{ "analyze_correlate_KEY", Integer.valueOf('C') },

			{ "analyze_correlate_bivariate", "Bivariate..." }, { "analyze_correlate_bivariate_TOOLTIP", "Bivariate..." },
			{ "analyze_correlate_bivariate_KEY", Integer.valueOf('B') }, { "analyze_correlate_bivariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bivariate.png" },
			{ "analyze_correlate_bivariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BivariateLarge.png" },

			{ "analyze_correlate_partial", "Partial..." }, { "analyze_correlate_partial_TOOLTIP", "Partial..." },
			{ "analyze_correlate_partial_KEY", Integer.valueOf('R') }, { "analyze_correlate_partial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Partial.png" },
			{ "analyze_correlate_partial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLarge.png" },

			{ "analyze_correlate_distances", "Distances..." }, { "analyze_correlate_distances_TOOLTIP", "Distances..." },
			{ "analyze_correlate_distances_KEY", Integer.valueOf('D') }, { "analyze_correlate_distances_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Distances.png" },
			{ "analyze_correlate_distances_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DistancesLarge.png" },

			{ "analyze_regression", "Regression" }, { "analyze_regression_TOOLTIP", "Regression" }, 
			{ "analyze_regression_KEY", Integer.valueOf('R') },

			{ "analyze_regression_linear", "Linear..." }, { "analyze_regression_linear_TOOLTIP", "Linear..." },
			{ "analyze_regression_linear_KEY", Integer.valueOf('L') }, { "analyze_regression_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LinearRegression.png" },
			{ "analyze_regression_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LinearRegressionLarge.png" },

			{ "analyze_regression_curve_estim", "Curve Estimation..." }, { "analyze_regression_curve_estim_TOOLTIP", "Curve Estimation..." },
			{ "analyze_regression_curve_estim_KEY", Integer.valueOf('C') }, { "analyze_regression_curve_estim_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CurveEstimate.png" },
			{ "analyze_regression_curve_estim_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CurveEstimateLarge.png" },

			{ "analyze_regression_partial_least_squares", "Partial Least Squares..." }, { "analyze_regression_partial_least_squares_TOOLTIP", "Partial Least Squares..." },
			{ "analyze_regression_partial_least_squares_KEY", Integer.valueOf('S') }, { "analyze_regression_partial_least_squares_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLeastSquares.png" },
			{ "analyze_regression_partial_least_squares_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLeastSquaresLarge.png" },

			{ "analyze_regression_binary_logist", "Binary Logistic..." }, { "analyze_regression_binary_logist_TOOLTIP", "Binary Logistic..." },
			{ "analyze_regression_binary_logist_KEY", Integer.valueOf('G') }, { "analyze_regression_binary_logist_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinaryLogistic.png" },
			{ "analyze_regression_binary_logist_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinaryLogisticLarge.png" },

			{ "analyze_regression_multi_logist", "Multinomial Logistic..." }, { "analyze_regression_multi_logist_TOOLTIP", "Multinomial Logistic..." },
			{ "analyze_regression_multi_logist_KEY", Integer.valueOf('M') }, { "analyze_regression_multi_logist_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultinomialLog.png" }, 
			{ "analyze_regression_multi_logist_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultinomialLogLarge.png" },

			{ "analyze_regression_ordinal", "Ordinal..." },	{ "analyze_regression_ordinal_TOOLTIP", "Ordinal..." },
			{ "analyze_regression_ordinal_KEY", Integer.valueOf('D') }, { "analyze_regression_ordinal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RegressionOrdinal.png" },
			{ "analyze_regression_ordinal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RegressionOrdinalLarge.png" },

			{ "analyze_regression_probit", "Probit..." }, { "analyze_regression_probit_TOOLTIP", "Probit..." },
			{ "analyze_regression_probit_KEY", Integer.valueOf('P') }, { "analyze_regression_probit_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Probit.png" },
			{ "analyze_regression_probit_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProbitLarge.png" },

			{ "analyze_regression_nonlinear", "Nonlinear..." },	{ "analyze_regression_nonlinear_TOOLTIP", "Nonlinear..." },
			{ "analyze_regression_nonlinear_KEY", Integer.valueOf('N') }, { "analyze_regression_nonlinear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NonLinearRegression.png" },
			{ "analyze_regression_nonlinear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NonLinearRegressionLarge.png" },

			{ "analyze_regression_weight", "Weight Estimation..." }, { "analyze_regression_weight_TOOLTIP", "Weight Estimation..." },
			{ "analyze_regression_weight_KEY", Integer.valueOf('W') }, { "analyze_regression_weight_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WtEstimation.png" },
			{ "analyze_regression_weight_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WtEstimationLarge.png" },

			{ "analyze_regression_least_squares", "2-Stage Least Squares..." }, { "analyze_regression_least_squares_TOOLTIP", "2-Stage Least Squares..." },
			{ "analyze_regression_least_squares_KEY", Integer.valueOf('2') }, { "analyze_regression_least_squares_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStLeastSq.png" }, 
			{ "analyze_regression_least_squares_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStLeastSqLarge.png" },

			{ "analyze_regression_optimal_scaling", "Optimal Scaling (CATREG)..." }, { "analyze_regression_optimal_scaling_TOOLTIP", "Optimal Scaling (CATREG)..." },
			{ "analyze_regression_optimal_scaling_KEY", Integer.valueOf('O') }, { "analyze_regression_optimal_scaling_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalScaling.png" },
			{ "analyze_regression_optimal_scaling_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalScalingLarge.png" },

			{ "analyze_loglinear", "Loglinear" }, { "analyze_loglinear_TOOLTIP", "Loglinear" }, 
			{ "analyze_loglinear_KEY", Integer.valueOf('O') },

			{ "analyze_loglinear_general", "General..." }, { "analyze_loglinear_general_TOOLTIP", "General..." },
			{ "analyze_loglinear_general_KEY", Integer.valueOf('G') }, { "analyze_loglinear_general_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinearGen.png" },
			{ "analyze_loglinear_general_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinearGenLarge.png" },

			{ "analyze_loglinear_logit", "Logit..." }, { "analyze_loglinear_logit_TOOLTIP", "Logit..." },
			{ "analyze_loglinear_logit_KEY", Integer.valueOf('L') }, { "analyze_loglinear_logit_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Logit.png" },
			{ "analyze_loglinear_logit_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogitLarge.png" },

			{ "analyze_loglinear_model_sel", "Model Selection..." }, { "analyze_loglinear_model_sel_TOOLTIP", "Model Selection..." },
			{ "analyze_loglinear_model_sel_KEY", Integer.valueOf('M') }, { "analyze_loglinear_model_sel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinModelSelect.png" }, 
			{ "analyze_loglinear_model_sel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinModelSelectLarge.png" },

			{ "analyze_neural_networks", "Neural Networks" }, { "analyze_neural_networks_TOOLTIP", "Neural Networks" }, 
			{ "analyze_neural_networks_KEY", Integer.valueOf('W') },

			{ "analyze_neural_networks_multilayer_perceptron", "Multilayer Perceptron..." }, { "analyze_neural_networks_multilayer_perceptron_TOOLTIP", "Multilayer Perceptron..." },
			{ "analyze_neural_networks_multilayer_perceptron_KEY", Integer.valueOf('M') }, { "analyze_neural_networks_multilayer_perceptron_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetMLP.png" },
			{ "analyze_neural_networks_multilayer_perceptron_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetMLPLarge.png" },

			{ "analyze_neural_networks_radial_basis_function", "Radial Basis Function..." }, { "analyze_neural_networks_radial_basis_function_TOOLTIP", "Radial Basis Function..." },
			{ "analyze_neural_networks_radial_basis_function_KEY", Integer.valueOf('R') }, { "analyze_neural_networks_radial_basis_function_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetRBF.png" },
			{ "analyze_neural_networks_radial_basis_function_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetRBFLarge.png" },
			
			{ "analyze_classify", "Classify" }, { "analyze_classify_TOOLTIP", "Classify" }, 
			{ "analyze_classify_KEY", Integer.valueOf('F') },

			{ "analyze_classify_two_cluster", "TwoStep Cluster..." }, { "analyze_classify_two_cluster_TOOLTIP", "TwoStep Cluster..." },
			{ "analyze_classify_two_cluster_KEY", Integer.valueOf('T') }, { "analyze_classify_two_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStepCluster.png" },
			{ "analyze_classify_two_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStepClusterLarge.png" },

			{ "analyze_classify_k_cluster", "K-Means Cluster..." }, { "analyze_classify_k_cluster_TOOLTIP", "K-Means Cluster..." },
			{ "analyze_classify_k_cluster_KEY", Integer.valueOf('K') }, { "analyze_classify_k_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KMeansCluster.png" },
			{ "analyze_classify_k_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KMeansClusterLarge.png" },

			{ "analyze_classify_hier_cluster", "Hierarchical Cluster..." }, { "analyze_classify_hier_cluster_TOOLTIP", "Hierarchical Cluster..." },
			{ "analyze_classify_hier_cluster_KEY", Integer.valueOf('H') }, { "analyze_classify_hier_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HierCluster.png" },
			{ "analyze_classify_hier_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HierClusterLarge.png" },

			{ "analyze_classify_tree", "Tree..." }, { "analyze_classify_tree_TOOLTIP", "Tree..." },
			{ "analyze_classify_tree_KEY", Integer.valueOf('R') }, { "analyze_classify_tree_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TreeDlg.png" },
			{ "analyze_classify_tree_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TreeDlgLarge.png" },

			{ "analyze_classify_discriminant", "Discriminant..." }, { "analyze_classify_discriminant_TOOLTIP", "Discriminant..." },
			{ "analyze_classify_discriminant_KEY", Integer.valueOf('D') }, { "analyze_classify_discriminant_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Discriminants.png" },
			{ "analyze_classify_discriminant_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DiscriminantsLarge.png" },

			{ "analyze_classify_nearest_neighbor", "Nearest Neighbor..." }, { "analyze_classify_nearest_neighbor_TOOLTIP", "Nearest Neighbor" },
			{ "analyze_classify_nearest_neighbor_KEY", Integer.valueOf('N') }, { "analyze_classify_nearest_neighbor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NearestNeighbor16.png" },
			{ "analyze_classify_nearest_neighbor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NearestNeighbor32.png" },

			{ "analyze_data_reduction", "Dimension Reduction" }, { "analyze_data_reduction_TOOLTIP", "Data Reduction" },
			{ "analyze_data_reduction_KEY", Integer.valueOf('D') },

			{ "analyze_data_reduction_factor", "Factor..." }, { "analyze_data_reduction_factor_TOOLTIP", "Factor..." },
			{ "analyze_data_reduction_factor_KEY", Integer.valueOf('F') }, { "analyze_data_reduction_factor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Factor.png" },
			{ "analyze_data_reduction_factor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FactorLarge.png" },

			{ "analyze_data_reduction_corr_analysis", "Correspondence Analysis..." }, { "analyze_data_reduction_corr_analysis_TOOLTIP", "Correspondence Analysis..." },
			{ "analyze_data_reduction_corr_analysis_KEY", Integer.valueOf('C') }, { "analyze_data_reduction_corr_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CorresAnalysis.png" },
			{ "analyze_data_reduction_corr_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CorresAnalysisLarge.png" },

			{ "analyze_data_reduction_opt_scaling", "Optimal Scaling..." }, { "analyze_data_reduction_opt_scaling_TOOLTIP", "Optimal Scaling..." },
			{ "analyze_data_reduction_opt_scaling_KEY", Integer.valueOf('O') }, { "analyze_data_reduction_opt_scaling_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataReduOptScaling.png" },
			{ "analyze_data_reduction_opt_scaling_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataReduOptScalingLarge.png" },

			{ "analyze_scale", "Scale" }, { "analyze_scale_TOOLTIP", "Scale" }, 
			{ "analyze_scale_KEY", Integer.valueOf('A') },

			{ "analyze_scale_rel_analysis", "Reliability Analysis..." },
			{ "analyze_scale_rel_analysis_TOOLTIP", "Reliability Analysis..." }, { "analyze_scale_rel_analysis_KEY", Integer.valueOf('R') },
			{ "analyze_scale_rel_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReliabilityAnaLysis.png" },
			{ "analyze_scale_rel_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReliabilityAnaLysisLarge.png" },

			{ "analyze_scale_mult_unfolding", "Multidimensional Unfolding (PREFSCAL)..." }, { "analyze_scale_mult_unfolding_TOOLTIP", "Multidimensional Unfolding (PREFSCAL)..." },
			{ "analyze_scale_mult_unfolding_KEY", Integer.valueOf('U') }, { "analyze_scale_mult_unfolding_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimUnfolding.png" },
			{ "analyze_scale_mult_unfolding_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimUnfoldingLarge.png" },

			{ "analyze_scale_mult_proxscal", "Multidimensional Scaling (PROXSCAL)..." },
			{ "analyze_scale_mult_proxscal_TOOLTIP", "Multidimensional Scaling (PROXSCAL)..." }, { "analyze_scale_mult_proxscal_KEY", Integer.valueOf('P') },
			{ "analyze_scale_mult_proxscal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimPROXSCAL.png" },
			{ "analyze_scale_mult_proxscal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimPROXSCALLarge.png" },

			{ "analyze_scale_mult_alscal", "Multidimensional Scaling (ALSCAL)..." },
			{ "analyze_scale_mult_alscal_TOOLTIP", "Multidimensional Scaling (ALSCAL)..." }, { "analyze_scale_mult_alscal_KEY", Integer.valueOf('M') },
			{ "analyze_scale_mult_alscal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiDimenALSCAL.png" },
			{ "analyze_scale_mult_alscal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiDimenALSCALLarge.png" },

			{ "analyze_nonparam_tests", "Nonparametric Tests" }, { "analyze_nonparam_tests_TOOLTIP", "Nonparametric Tests" },
			{ "analyze_nonparam_tests_KEY", Integer.valueOf('N') },

			{ "analyze_nonparam_tests_chi_square", "Chi-Square..." }, { "analyze_nonparam_tests_chi_square_TOOLTIP", "Chi-Square..." },
			{ "analyze_nonparam_tests_chi_square_KEY", Integer.valueOf('C') }, { "analyze_nonparam_tests_chi_square_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChiSquare.png" },
			{ "analyze_nonparam_tests_chi_square_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChiSquareLarge.png" },

			{ "analyze_nonparam_tests_binomial", "Binomial..." }, { "analyze_nonparam_tests_binomial_TOOLTIP", "Binomial..." },
			{ "analyze_nonparam_tests_binomial_KEY", Integer.valueOf('B') }, { "analyze_nonparam_tests_binomial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Binomial.png" },
			{ "analyze_nonparam_tests_binomial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinomialLarge.png" },

			{ "analyze_nonparam_tests_runs", "Runs..." }, { "analyze_nonparam_tests_runs_TOOLTIP", "Runs..." },
			{ "analyze_nonparam_tests_runs_KEY", Integer.valueOf('R') }, { "analyze_nonparam_tests_runs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunsDlg.png" },
			{ "analyze_nonparam_tests_runs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunsDlgLarge.png" },

			{ "analyze_nonparam_tests_1_ks", "1-Sample K-S..." }, { "analyze_nonparam_tests_1_ks_TOOLTIP", "1-Sample K-S..." },
			{ "analyze_nonparam_tests_1_ks_KEY", Integer.valueOf('1') }, { "analyze_nonparam_tests_1_ks_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleKS.png" },
			{ "analyze_nonparam_tests_1_ks_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleKSLarge.png" },

			{ "analyze_nonparam_tests_2_indep", "2 Independent Samples..." }, { "analyze_nonparam_tests_2_indep_TOOLTIP", "2 Independent Samples..." },
			{ "analyze_nonparam_tests_2_indep_KEY", Integer.valueOf('2') }, { "analyze_nonparam_tests_2_indep_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoIndSamples.png" },
			{ "analyze_nonparam_tests_2_indep_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoIndSamplesLarge.png" },

			{ "analyze_nonparam_tests_k_indep", "K Independent Samples..." }, { "analyze_nonparam_tests_k_indep_TOOLTIP", "K Independent Samples..." },
			{ "analyze_nonparam_tests_k_indep_KEY", Integer.valueOf('K') }, { "analyze_nonparam_tests_k_indep_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KIndSamples.png" },
			{ "analyze_nonparam_tests_k_indep_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KIndSamplesLarge.png" },

			{ "analyze_nonparam_tests_2_relat", "2 Related Samples..." }, { "analyze_nonparam_tests_2_relat_TOOLTIP", "2 Related Samples..." },
			{ "analyze_nonparam_tests_2_relat_KEY", Integer.valueOf('L') }, { "analyze_nonparam_tests_2_relat_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoRelSamples.png" },
			{ "analyze_nonparam_tests_2_relat_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoRelSamplesLarge.png" },

			{ "analyze_nonparam_tests_k_relat", "K Related Samples..." }, { "analyze_nonparam_tests_k_relat_TOOLTIP", "K Related Samples..." },
			{ "analyze_nonparam_tests_k_relat_KEY", Integer.valueOf('S') }, { "analyze_nonparam_tests_k_relat_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KRelSamples.png" },
			{ "analyze_nonparam_tests_k_relat_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KRelSamplesLarge.png" },

			{ "analyze_time_series", "Forecasting" }, { "analyze_time_series_TOOLTIP", "Forecasting" }, 
			{ "analyze_time_series_KEY", Integer.valueOf('T') },

			{ "analyze_time_series_create_models", "Create Models..." }, { "analyze_time_series_create_models_TOOLTIP", "Create Models" },
			{ "analyze_time_series_create_models_KEY", Integer.valueOf('C') }, { "analyze_time_series_create_models_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateModel.png" },
			{ "analyze_time_series_create_models_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateModelLarge.png" },

			{ "analyze_time_series_apply_models", "Apply Models..." }, { "analyze_time_series_apply_models_TOOLTIP", "Apply Models" },
			{ "analyze_time_series_apply_models_KEY", Integer.valueOf('A') }, { "analyze_time_series_apply_models_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyModel.png" },
			{ "analyze_time_series_apply_models_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyModelLarge.png" },

			{ "analyze_time_series_autocorrelatios", "Autocorrelations..." }, { "analyze_time_series_autocorrelatios_TOOLTIP", "Autocorrelations" },
			{ "analyze_time_series_autocorrelatios_KEY", Integer.valueOf('O') }, { "analyze_time_series_autocorrelatios_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoCorrelate.png" },
			{ "analyze_time_series_autocorrelatios_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoCorrelateLarge.png" },

			{ "analyze_time_series_cross_correlations", "Cross-Correlations..." }, { "analyze_time_series_cross_correlations_TOOLTIP", "Cross-Correlations" },
			{ "analyze_time_series_cross_correlations_KEY", Integer.valueOf('R') }, { "analyze_time_series_cross_correlations_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CrossCorrelate.png" },
			{ "analyze_time_series_cross_correlations_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CrossCorrelateLarge.png" },

			{ "analyze_time_series_seasonal_decomp", "Seasonal Decomposition..." }, { "analyze_time_series_seasonal_decomp_TOOLTIP", "Seasonal Decomposition" },
			{ "analyze_time_series_seasonal_decomp_KEY", Integer.valueOf('S') }, { "analyze_time_series_seasonal_decomp_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SeasonalDecomp.png" },
			{ "analyze_time_series_seasonal_decomp_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SeasonalDecompLarge.png" },

			{ "analyze_time_series_spectral", "Spectral Analysis..." }, { "analyze_time_series_spectral_TOOLTIP", "Spectral Analysis" },
			{ "analyze_time_series_spectral_KEY", Integer.valueOf('T') }, { "analyze_time_series_spectral_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Spectral.png" },
			{ "analyze_time_series_spectral_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpectralLarge.png" },

			{ "analyze_survival", "Survival" }, { "analyze_survival_TOOLTIP", "Survival" }, 
			{ "analyze_survival_KEY", Integer.valueOf('S') },

			{ "analyze_survival_life_tables", "Life Tables..." }, { "analyze_survival_life_tables_TOOLTIP", "Life Tables..." },
			{ "analyze_survival_life_tables_KEY", Integer.valueOf('L') }, { "analyze_survival_life_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LifeTable.png" },
			{ "analyze_survival_life_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LifeTableLarge.png" },

			{ "analyze_survival_kaplan_meier", "Kaplan-Meier..." }, { "analyze_survival_kaplan_meier_TOOLTIP", "Kaplan-Meier..." },
			{ "analyze_survival_kaplan_meier_KEY", Integer.valueOf('K') }, { "analyze_survival_kaplan_meier_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KaplanMeier.png" },
			{ "analyze_survival_kaplan_meier_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KaplanMeierLarge.png" },

			{ "analyze_survival_cox_reg", "Cox Regression..." }, { "analyze_survival_cox_reg_TOOLTIP", "Cox Regression..." },
			{ "analyze_survival_cox_reg_KEY", Integer.valueOf('C') }, { "analyze_survival_cox_reg_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxRegression.png" },
			{ "analyze_survival_cox_reg_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxRegressionLarge.png" },

			{ "analyze_survival_cox_time_cov", "Cox w/ Time-Dep Cov..." }, { "analyze_survival_cox_time_cov_TOOLTIP", "Cox w/ Time-Dep Cov..." },
			{ "analyze_survival_cox_time_cov_KEY", Integer.valueOf('O') }, { "analyze_survival_cox_time_cov_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxWTimeDep.png" },
			{ "analyze_survival_cox_time_cov_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxWTimeDepLarge.png" },

			{ "analyze_survival_cox_reg_time_cov", "Cox w/ Time-Dep Cov..." },	{ "analyze_survival_cox_reg_time_cov_KEY", Integer.valueOf('O') },

			{ "analyze_mult_resp", "Multiple Response" }, { "analyze_mult_resp_TOOLTIP", "Multiple Response" }, 
			{ "analyze_mult_resp_KEY", Integer.valueOf('U') },

			{ "analyze_mult_resp_def_sets", "Define Variable Sets..." }, { "analyze_mult_resp_def_sets_TOOLTIP", "Define Sets..." },
			{ "analyze_mult_resp_def_sets_KEY", Integer.valueOf('D') },

			{ "analyze_mult_resp_frequency", "Frequencies..." }, { "analyze_mult_resp_frequency_TOOLTIP", "Frequencies..." },
			{ "analyze_mult_resp_frequency_KEY", Integer.valueOf('F') },

			{ "analyze_mult_resp_crosstabs", "Crosstabs..." }, { "analyze_mult_resp_crosstabs_TOOLTIP", "Crosstabs..." },
			{ "analyze_mult_resp_crosstabs_KEY", Integer.valueOf('C') },

			{ "analyze_missing_val", "Missing Value Analysis..." }, { "analyze_missing_val_TOOLTIP", "Missing Value Analysis..." },
			{ "analyze_missing_val_KEY", Integer.valueOf('Y') }, { "analyze_missing_val_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MissingValAnalysis.png" },
			{ "analyze_missing_val_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MissingValAnalysisLarge.png" },

			{ "analyze_multiple_imputation", "Multiple Imputation" }, { "analyze_multiple_imputation_TOOLTIP", "Multiple Imputation" },
			{ "analyze_multiple_imputation_KEY", Integer.valueOf('T') },

			{ "analyze_multiple_imputation_analyze_patterns", "Analyze Patterns..." }, { "analyze_multiple_imputation_analyze_patterns_TOOLTIP", "Analyze Patterns..." },
			{ "analyze_multiple_imputation_analyze_patterns_KEY", Integer.valueOf('A') }, { "analyze_multiple_imputation_analyze_patterns_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Analyzepatternmiss.png" },
			{ "analyze_multiple_imputation_analyze_patterns_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Analyzepatternmiss32.png" },

			{ "analyze_multiple_imputation_impute_missing_data", "Impute Missing Data Values..." }, { "analyze_multiple_imputation_impute_missing_data_TOOLTIP", "Impute Missing Data Values..." },
			{ "analyze_multiple_imputation_impute_missing_data_KEY", Integer.valueOf('I') }, { "analyze_multiple_imputation_impute_missing_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Imputmissing16.png" },
			{ "analyze_multiple_imputation_impute_missing_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Imputmissing32.png" },

			{ "analyze_complex_samples", "Complex Samples" }, { "analyze_complex_samples_TOOLTIP", "Complex Samples" },
			{ "analyze_complex_samples_KEY", Integer.valueOf('L') },

			{ "analyze_complex_samples_sel", "Select a Sample..." }, { "analyze_complex_samples_sel_TOOLTIP", "Select a Sample..." },
			{ "analyze_complex_samples_sel_KEY", Integer.valueOf('S') }, { "analyze_complex_samples_sel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectASample.png" },
			{ "analyze_complex_samples_sel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectASampleLarge.png" },

			{ "analyze_complex_samples_prepare", "Prepare for Analysis..." }, { "analyze_complex_samples_prepare_TOOLTIP", "Prepare for Analysis..." },
			{ "analyze_complex_samples_prepare_KEY", Integer.valueOf('P') }, { "analyze_complex_samples_prepare_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrepForAnalysis.png" },
			{ "analyze_complex_samples_prepare_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrepForAnalysisLarge.png" },

			{ "analyze_complex_samples_frequency", "Frequencies..." }, { "analyze_complex_samples_frequency_TOOLTIP", "Frequencies..." },
			{ "analyze_complex_samples_frequency_KEY", Integer.valueOf('F') }, { "analyze_complex_samples_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampFreq.png" },
			{ "analyze_complex_samples_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampFreqLarge.png" },

			{ "analyze_complex_samples_desc", "Descriptives..." }, { "analyze_complex_samples_desc_TOOLTIP", "Descriptives..." },
			{ "analyze_complex_samples_desc_KEY", Integer.valueOf('D') }, { "analyze_complex_samples_desc_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampDesc.png" },
			{ "analyze_complex_samples_desc_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampDescLarge.png" },

			{ "analyze_complex_samples_crosstabs", "Crosstabs..." }, { "analyze_complex_samples_crosstabs_TOOLTIP", "Crosstabs..." },
			{ "analyze_complex_samples_crosstabs_KEY", Integer.valueOf('C') }, { "analyze_complex_samples_crosstabs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCrosstab.png" },
			{ "analyze_complex_samples_crosstabs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCrosstabLarge.png" },

			{ "analyze_complex_samples_ratios", "Ratios..." }, { "analyze_complex_samples_ratios_TOOLTIP", "Ratios..." },
			{ "analyze_complex_samples_ratios_KEY", Integer.valueOf('R') }, { "analyze_complex_samples_ratios_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampRatio.png" },
			{ "analyze_complex_samples_ratios_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampRatioLarge.png" },

			{ "analyze_complex_samples_gen_linear", "General Linear Model..." }, { "analyze_complex_samples_gen_linear_TOOLTIP", "General Linear Model..." },
			{ "analyze_complex_samples_gen_linear_KEY", Integer.valueOf('G') }, { "analyze_complex_samples_gen_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampGLM.png" },
			{ "analyze_complex_samples_gen_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampGLMLarge.png" },

			{ "analyze_complex_samples_logit_regr", "Logistic Regression..." }, { "analyze_complex_samples_logit_regr_TOOLTIP", "Logistic Regression..." },
			{ "analyze_complex_samples_logit_regr_KEY", Integer.valueOf('L') }, { "analyze_complex_samples_logit_regr_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogisticRegression.png" },
			{ "analyze_complex_samples_logit_regr_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogisticRegressionLarge.png" },

			{ "analyze_complex_samples_ordinal_regr", "Ordinal Regression..." }, { "analyze_complex_samples_ordinal_regr_TOOLTIP", "Ordinal Regression..." },
			{ "analyze_complex_samples_ordinal_regr_KEY", Integer.valueOf('O') }, { "analyze_complex_samples_ordinal_regr_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OrdinalRegression.png" },
			{ "analyze_complex_samples_ordinal_regr_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OrdinalRegressionLarge.png" },

			{ "analyze_complex_samples_coxreg", "Cox Regression..." }, { "analyze_complex_samples_coxreg_TOOLTIP", "Cox Regression..." }, 
			{ "analyze_complex_samples_coxreg_KEY", Integer.valueOf('X') }, { "analyze_complex_samples_coxreg_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCoxReg.png" },
			{ "analyze_complex_samples_coxreg_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCoxRegLarge.png" },

			{ "analyze_quality_control", "Quality Control" }, { "analyze_quality_control_TOOLTIP", "Quality Control" },
			{ "analyze_quality_control_KEY", Integer.valueOf('Q') },

			{ "analyze_rfm", "RFM Analysis" }, { "analyze_rfm_TOOLTIP", "RFM Analysis" },
			{ "analyze_rfm_KEY", Integer.valueOf('I') },

			{ "analyze_rfm_transaction", "Transaction Data..." }, { "analyze_rfm_transaction_TOOLTIP", "Transaction Data..." },
			{ "analyze_rfm_transaction_KEY", Integer.valueOf('T') }, { "analyze_rfm_transaction_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMTransactionData.png" },
			{ "analyze_rfm_transaction_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMTransactionDataLarge.png" },

			{ "analyze_rfm_customer", "Customer Data..." }, { "analyze_rfm_customer_TOOLTIP", "Customer Data..." },
			{ "analyze_rfm_customer_KEY", Integer.valueOf('C') }, { "analyze_rfm_customer_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMCustomerData.png" },
			{ "analyze_rfm_customer_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMCustomerDataLarge.png" },

			// graphs menu
			{ "graphs_chart_builder", "Chart Builder..." }, { "graphs_chart_builder_TOOLTIP", "Chart Builder" },
			{ "graphs_chart_builder_KEY", Integer.valueOf('C') }, { "graphs_chart_builder_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChartBuilder.png" }, 
			{ "graphs_chart_builder_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChartBuilderLarge.png" },

			{ "graphs_graphboard_template_chooser", "Graphboard Template Chooser..." },	{ "graphs_graphboard_template_chooser_TOOLTIP", "Show graphboard template chooser dialog" },
			{ "graphs_graphboard_template_chooser_KEY", Integer.valueOf('G') }, 			{ "graphs_graphboard_template_chooser_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "graphboard16.gif" },

			{ "graphs_legacy_dialogs", "Legacy Dialogs" }, { "graphs_legacy_dialogs_TOOLTIP", "Legacy Dialogs" }, 
			{ "graphs_legacy_dialogs_KEY", Integer.valueOf('L') },

			{ "graphs_interactive", "Interactive" }, { "graphs_interactive_TOOLTIP", "Interactive" }, 
			{ "graphs_interactive_KEY", Integer.valueOf('V') },

			{ "graphs_interactive_bar", "Bar..." }, { "graphs_interactive_bar_TOOLTIP", "Bar" },
			{ "graphs_interactive_bar_KEY", Integer.valueOf('B') }, { "graphs_interactive_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphBar.png" },
			{ "graphs_interactive_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphBarLarge.png" },

			{ "graphs_interactive_dot", "Dot..." }, { "graphs_interactive_dot_TOOLTIP", "Dot" },
			{ "graphs_interactive_dot_KEY", Integer.valueOf('D') }, { "graphs_interactive_dot_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphDot.png" }, 
			{ "graphs_interactive_dot_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphDotLarge.png" },

			{ "graphs_interactive_line", "Line..." }, { "graphs_interactive_line_TOOLTIP", "Line" },
			{ "graphs_interactive_line_KEY", Integer.valueOf('L') }, { "graphs_interactive_line_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphLine.png" }, 
			{ "graphs_interactive_line_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphLineLarge.png" },

			{ "graphs_interactive_ribbon", "Ribbon..." }, { "graphs_interactive_ribbon_TOOLTIP", "Ribbon" },
			{ "graphs_interactive_ribbon_KEY", Integer.valueOf('R') }, { "graphs_interactive_ribbon_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphRibbon.png" }, 
			{ "graphs_interactive_ribbon_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphRibbonLarge.png" },

			{ "graphs_interactive_drop_line", "Drop-Line..." }, { "graphs_interactive_drop_line_TOOLTIP", "Drop-Line" },
			{ "graphs_interactive_drop_line_KEY", Integer.valueOf('P') }, { "graphs_interactive_drop_line_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphDropLine.png" }, 
			{ "graphs_interactive_drop_line_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphDropLineLarge.png" },

			{ "graphs_interactive_area", "Area..." }, { "graphs_interactive_area_TOOLTIP", "Area" },
			{ "graphs_interactive_area_KEY", Integer.valueOf('A') }, { "graphs_interactive_area_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphArea.png" }, 
			{ "graphs_interactive_area_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphAreaLarge.png" },

			{ "graphs_interactive_pie", "Pie..." }, { "graphs_interactive_pie_TOOLTIP", "Pie" },
			{ "graphs_interactive_pie_KEY", Integer.valueOf('E') }, 

			{ "graphs_interactive_pie_simple", "Simple..." }, { "graphs_interactive_pie_simple_TOOLTIP", "Simple" },
			{ "graphs_interactive_pie_simple_KEY", Integer.valueOf('S') }, { "graphs_interactive_pie_simple_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PieSimple.png" },
			{ "graphs_interactive_pie_simple_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PieSimpleLarge.png" },

			{ "graphs_interactive_pie_clustered", "Stacked..." }, { "graphs_interactive_pie_clustered_TOOLTIP", "Stacked" },
			{ "graphs_interactive_pie_clustered_KEY", Integer.valueOf('C') }, { "graphs_interactive_pie_clustered_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PieClustered.png" }, 
			{ "graphs_interactive_pie_clustered_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PieClusteredLarge.png" },

			{ "graphs_interactive_pie_plotted", "Plotted..." }, { "graphs_interactive_pie_plotted_TOOLTIP", "Plotted" },
			{ "graphs_interactive_pie_plotted_KEY", Integer.valueOf('P') }, { "graphs_interactive_pie_plotted_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PiePlotted.png" }, 
			{ "graphs_interactive_pie_plotted_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PiePlottedLarge.png" },

			{ "graphs_interactive_boxplot", "Boxplot..." }, { "graphs_interactive_boxplot_TOOLTIP", "Boxplot" },
			{ "graphs_interactive_boxplot_KEY", Integer.valueOf('X') }, { "graphs_interactive_boxplot_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphBoxPlot.png" }, 
			{ "graphs_interactive_boxplot_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphBoxPlotLarge.png" },

			{ "graphs_interactive_error_bar", "Error Bar..." }, { "graphs_interactive_error_bar_TOOLTIP", "Error Bar" },
			{ "graphs_interactive_error_bar_KEY", Integer.valueOf('O') }, { "graphs_interactive_error_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphErrorBar.png" }, 
			{ "graphs_interactive_error_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphErrorBarLarge.png" },

			{ "graphs_interactive_histogram", "Histogram..." }, { "graphs_interactive_histogram_TOOLTIP", "Histogram" },
			{ "graphs_interactive_histogram_KEY", Integer.valueOf('I') }, { "graphs_interactive_histogram_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphHistogram.png" },
			{ "graphs_interactive_histogram_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphHistogramLarge.png" },

			{ "graphs_interactive_scatterplot", "Scatterplot..." }, { "graphs_interactive_scatterplot_TOOLTIP", "Scatterplot" }, 
			{ "graphs_interactive_scatterplot_KEY", Integer.valueOf('S') }, { "graphs_interactive_scatterplot_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphScatterPlot.png" }, 
			{ "graphs_interactive_scatterplot_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IGraphScatterPlotLarge.png" },

			{ "graphs_map", "Map" }, { "graphs_map_TOOLTIP", "Map" }, { "graphs_map_KEY", Integer.valueOf('M') },

			{ "graphs_map_range_of_values", "Range of Values..." }, { "graphs_map_range_of_values_TOOLTIP", "Range of Values" },
			{ "graphs_map_range_of_values_KEY", Integer.valueOf('R') }, { "graphs_map_range_of_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RangeOfValue.png" },
			{ "graphs_map_range_of_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RangeOfValueLarge.png" },

			{ "graphs_map_graduated_symbol", "Graduated Symbol..." }, { "graphs_map_graduated_symbol_TOOLTIP", "Graduated Symbol" },
			{ "graphs_map_graduated_symbol_KEY", Integer.valueOf('G') }, { "graphs_map_graduated_symbol_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GradSymbols.png" }, 
			{ "graphs_map_graduated_symbol_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GradSymbolsLarge.png" },

			{ "graphs_map_dot_density", "Dot Density..." }, { "graphs_map_dot_density_TOOLTIP", "Dot Density" },
			{ "graphs_map_dot_density_KEY", Integer.valueOf('D') }, { "graphs_map_dot_density_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DotDensity.png" }, 
			{ "graphs_map_dot_density_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DotDensityLarge.png" },

			{ "graphs_map_individual_values", "Individual Values..." }, { "graphs_map_individual_values_TOOLTIP", "Individual Values" },
			{ "graphs_map_individual_values_KEY", Integer.valueOf('I') }, { "graphs_map_individual_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndividualVal.png" }, 
			{ "graphs_map_individual_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndividualValLarge.png" },

			{ "graphs_map_bar_chart", "Bar Chart..." }, { "graphs_map_bar_chart_TOOLTIP", "Bar Chart" },
			{ "graphs_map_bar_chart_KEY", Integer.valueOf('B') }, { "graphs_map_bar_chart_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapBarChart.png" }, 
			{ "graphs_map_bar_chart_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapBarChartLarge.png" },

			{ "graphs_map_pie_chart", "Pie Chart..." }, { "graphs_map_pie_chart_TOOLTIP", "Pie Chart" },
			{ "graphs_map_pie_chart_KEY", Integer.valueOf('P') }, { "graphs_map_pie_chart_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapPieChart.png" },
			{ "graphs_map_pie_chart_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapPieChartLarge.png" },

			{ "graphs_map_multiple_themes", "Multiple Themes..." }, { "graphs_map_multiple_themes_TOOLTIP", "Multiple Themes" },
			{ "graphs_map_multiple_themes_KEY", Integer.valueOf('M') }, { "graphs_map_multiple_themes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultipleTheme.png" }, 
			{ "graphs_map_multiple_themes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultipleThemeLarge.png" },

			{ "graphs_legacy_dialogs_bar", "Bar..." }, { "graphs_legacy_dialogs_bar_TOOLTIP", "Bar" },
			{ "graphs_legacy_dialogs_bar_KEY", Integer.valueOf('B') }, { "graphs_legacy_dialogs_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBar.png" }, 
			{ "graphs_legacy_dialogs_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBarLarge.png" },

			{ "graphs_legacy_dialogs_three_d_bar", "3-D Bar..." }, { "graphs_legacy_dialogs_three_d_bar_TOOLTIP", "3-D Bar" },
			{ "graphs_legacy_dialogs_three_d_bar_KEY", new Integer('3') }, { "graphs_legacy_dialogs_three_d_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Legacy3DBar.png" },
			{ "graphs_legacy_dialogs_three_d_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Legacy3DBarLarge.png" }, 

			{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group", "Define 3-D Bar: Summaries for Groups of Cases" }, 
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_TOOLTIP", "Define 3-D Bar: Summaries for Groups of Cases" }, 
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_KEY", new Integer('3') },

			{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables", "Define 3-D Bar: Summaries of Separate Variables by Group" },
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_TOOLTIP", "Define 3-D Bar: Summaries of Separate Variables by Group" },
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_KEY", new Integer('3') },

			{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases", "Define 3-D Bar: Values of Individual Cases in Groups" },
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_TOOLTIP", "Define 3-D Bar: Values of Individual Cases in Groups" },
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_KEY", new Integer('3') },

			{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group", "Define 3-D Bar: Summaries of Separate Variables by Group" },
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_TOOLTIP", "Define 3-D Bar: Summaries of Separate Variables by Group" },
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_KEY", new Integer('3') },

			{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases", "Define 3-D Bar: Values of Individual Cases for Separate Variables" },
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_TOOLTIP", "Define 3-D Bar: Values of Individual Cases for Separate Variables" },
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_KEY", new Integer('3') },

			{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group", "Define 3-D Bar: Values of Individual Cases in Groups" },
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_TOOLTIP", "Define 3-D Bar: Values of Individual Cases in Groups" },
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_KEY", new Integer('3') },

			{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables", "Define 3-D Bar: Values of Individual Cases for Separate Variables" },
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_TOOLTIP", "Define 3-D Bar: Values of Individual Cases for Separate Variables" },
			{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_KEY", new Integer('3') },

			{ "graphs_legacy_dialogs_line", "Line..." }, { "graphs_legacy_dialogs_line_TOOLTIP", "Line" },
			{ "graphs_legacy_dialogs_line_KEY", Integer.valueOf('L') }, { "graphs_legacy_dialogs_line_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyLine.png" }, 
			{ "graphs_legacy_dialogs_line_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyLineLarge.png" },

			{ "graphs_legacy_dialogs_area", "Area..." }, { "graphs_legacy_dialogs_area_TOOLTIP", "Area" },
			{ "graphs_legacy_dialogs_area_KEY", Integer.valueOf('A') }, { "graphs_legacy_dialogs_area_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyArea.png" }, 
			{ "graphs_legacy_dialogs_area_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyAreaLarge.png" },

			{ "graphs_legacy_dialogs_pie", "Pie..." }, { "graphs_legacy_dialogs_pie_TOOLTIP", "Pie" },
			{ "graphs_legacy_dialogs_pie_KEY", Integer.valueOf('E') }, { "graphs_legacy_dialogs_pie_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyPie.png" },
			{ "graphs_legacy_dialogs_pie_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyPieLarge.png" },

			{ "graphs_legacy_dialogs_high_low", "High-Low..." }, { "graphs_legacy_dialogs_high_low_TOOLTIP", "High-Low" },
			{ "graphs_legacy_dialogs_high_low_KEY", Integer.valueOf('H') }, { "graphs_legacy_dialogs_high_low_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHighLow.png" },
			{ "graphs_legacy_dialogs_high_low_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHighLowLarge.png" },

			{ "analyze_qlty_cont__pareto", "Pareto Charts..." }, { "analyze_qlty_cont__pareto_TOOLTIP", "Pareto Charts..." },
			{ "analyze_qlty_cont__pareto_KEY", Integer.valueOf('R') }, { "analyze_qlty_cont__pareto_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChart.png" },
			{ "analyze_qlty_cont__pareto_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChartLarge.png" },

			{ "analyze_qlty_cont_control", "Control Charts..." }, { "analyze_qlty_cont_control_TOOLTIP", "Control Charts" },
			{ "analyze_qlty_cont_control_KEY", Integer.valueOf('T') }, { "analyze_qlty_cont_control_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ControlCharts.png" },
			{ "analyze_qlty_cont_control_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ControlChartsLarge.png" },

			{ "graphs_legacy_dialogs_boxplot", "Boxplot..." }, { "graphs_legacy_dialogs_boxplot_TOOLTIP", "Boxplot" },
			{ "graphs_legacy_dialogs_boxplot_KEY", Integer.valueOf('X') }, { "graphs_legacy_dialogs_boxplot_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBoxPlot.png" },
			{ "graphs_legacy_dialogs_boxplot_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBoxPlotLarge.png" },

			{ "graphs_legacy_dialogs_error_bar", "Error Bar..." }, { "graphs_legacy_dialogs_error_bar_TOOLTIP", "Error Bar" },
			{ "graphs_legacy_dialogs_error_bar_KEY", Integer.valueOf('O') }, { "graphs_legacy_dialogs_error_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyErrorBar.png" }, 
			{ "graphs_legacy_dialogs_error_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyErrorBarLarge.png" },

			{ "graphs_legacy_dialogs_popu_pyramid", "Population Pyramid..." }, { "graphs_legacy_dialogs_popu_pyramid_TOOLTIP", "Population Pyramid" },
			{ "graphs_legacy_dialogs_popu_pyramid_KEY", Integer.valueOf('Y') }, { "graphs_legacy_dialogs_popu_pyramid_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PopuPyramid.png" },
			{ "graphs_legacy_dialogs_popu_pyramid_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PopuPyramidLarge.png" },

			{ "graphs_legacy_dialogs_scatter", "Scatter/Dot..." }, { "graphs_legacy_dialogs_scatter_TOOLTIP", "Scatter/Dot" },
			{ "graphs_legacy_dialogs_scatter_KEY", Integer.valueOf('S') }, { "graphs_legacy_dialogs_scatter_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyScatterDot.png" }, 
			{ "graphs_legacy_dialogs_scatter_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyScatterDotLarge.png" },

			{ "graphs_legacy_dialogs_histogram", "Histogram..." }, { "graphs_legacy_dialogs_histogram_TOOLTIP", "Histogram" },
			{ "graphs_legacy_dialogs_histogram_KEY", Integer.valueOf('I') }, { "graphs_legacy_dialogs_histogram_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHistogram.png" },
			{ "graphs_legacy_dialogs_histogram_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHistogramLarge.png" },

			{ "analyze_desc_stat_p_p", "P-P Plots..." }, { "analyze_desc_stat_p_p_TOOLTIP", "P-P Plots..." },
			{ "analyze_desc_stat_p_p_KEY", Integer.valueOf('P') }, { "analyze_desc_stat_p_p_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PPPlots.png" },
			{ "analyze_desc_stat_p_p_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PPPlotsLarge.png" },

			{ "analyze_desc_stat_q_q", "Q-Q Plots..." }, { "analyze_desc_stat_q_q_TOOLTIP", "Q-Q Plots..." },
			{ "analyze_desc_stat_q_q_KEY", Integer.valueOf('Q') }, { "analyze_desc_stat_q_q_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "QQPlots.png" }, 
			{ "analyze_desc_stat_q_q_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "QQPlotsLarge.png" },

			{ "analyze_time_series_sequence", "Sequence Charts..." }, { "analyze_time_series_sequence_TOOLTIP", "Sequence Charts..." },
			{ "analyze_time_series_sequence_KEY", Integer.valueOf('N') }, { "analyze_time_series_sequence_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TimeSeriesSequence.png" }, 
			{ "analyze_time_series_sequence_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TimeSeriesSequenceLarge.png" },

			{ "analyze_roc_curve", "ROC Curve..." }, { "analyze_roc_curve_TOOLTIP", "ROC Curve" },
			{ "analyze_roc_curve_KEY", Integer.valueOf('V') }, { "analyze_roc_curve_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCCurve.png" },
			{ "analyze_roc_curve_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCCurveLarge.png" },

			{ "analyze_amos", "Amos %d..." }, { "analyze_amos_TOOLTIP", "Run the Amos application" },
			{ "analyze_amos_KEY", Integer.valueOf('A') },

			{ "graphs_time_series", "Time Series" }, { "graphs_time_series_TOOLTIP", "Time Series" },
			{ "graphs_time_series_KEY", Integer.valueOf('T') },

			// utilities menu
			{ "utilities_variables", "Variables..." }, { "utilities_variables_TOOLTIP", "Variables" },
			{ "utilities_variables_KEY", Integer.valueOf('V') }, 
			{ "utilities_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Variables.png" },
			{ "utilities_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesLarge.png" }, 

			{ "utilities_oms_control_panel", "OMS Control Panel..." }, { "utilities_oms_control_panel_TOOLTIP", "OMS Control Panel" },
			{ "utilities_oms_control_panel_KEY", Integer.valueOf('O') }, { "utilities_oms_control_panel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSControl.png" }, 
			{ "utilities_oms_control_panel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSControlLarge.png" },
			{ "utilities_oms_identifiers", "OMS Identifiers..." }, { "utilities_oms_identifiers_TOOLTIP", "OMS Identifiers" },
			{ "utilities_oms_identifiers_KEY", Integer.valueOf('I') }, { "utilities_oms_identifiers_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSIdentifier.png" }, 
			{ "utilities_oms_identifiers_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSIdentifierLarge.png" },
			{ "utilities_data_file_comments", "Data File Comments..." },{ "utilities_data_file_comments_TOOLTIP", "Data File Comments" },
			{ "utilities_data_file_comments_KEY", Integer.valueOf('C') }, { "utilities_data_file_comments_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "UtilDataFile.png" }, 
			{ "utilities_data_file_comments_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UtilDataFileLarge.png"},

			{ "utilities_define_variable_sets", "Define Variable Sets..." },{ "utilities_define_variable_sets_TOOLTIP", "Define Variable Sets" },
			{ "utilities_define_variable_sets_KEY", Integer.valueOf('E') }, { "utilities_define_variable_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarSet.png" }, 
			{ "utilities_define_variable_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarSetLarge.png" },

			{ "utilities_use_variable_sets", "Use Variable Sets..." }, 	{ "utilities_use_variable_sets_TOOLTIP", "Use Variable Sets" },
			{ "utilities_use_variable_sets_KEY", Integer.valueOf('U') }, { "utilities_use_variable_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "UseSets.png" }, 
			{ "utilities_use_variable_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UseSetsLarge.png" },

			{ "utilities_show_all_variable", "Show All Variables" },{ "utilities_show_all_variable_TOOLTIP", "Show All Variables" },
			{ "utilities_show_all_variable_KEY", Integer.valueOf('A') }, { "utilities_show_all_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ShowAllVariables.png" }, 
			{ "utilities_show_all_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ShowAllVariablesLarge.png" }, 

			{ "utilities_spellcheck", "Spelling..." }, { "utilities_spellcheck_TOOLTIP", "Spell check" },
			{ "utilities_spellcheck_KEY", Integer.valueOf('S') }, { "utilities_spellcheck_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Spelling.png" } ,
			{ "utilities_spellcheck_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpellingLarge.png" },

			{ "utilities_designate_window", "Designate Window" }, { "utilities_designate_window_TOOLTIP", "Designate Window" },
			{ "utilities_designate_window_KEY", Integer.valueOf('W') }, { "utilities_designate_window_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignWindow.png" }, 
			{ "utilities_designate_window_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignWindowLarge.png" }, 

			{ "utilities_run_script", "Run Script..." }, { "utilities_run_script_TOOLTIP", "Run Script" },
			{ "utilities_run_script_KEY", Integer.valueOf('R') }, { "utilities_run_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunScript.png" }, 
			{ "utilities_run_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunScriptLarge.png" },

			{ "utilities_create_edit_script", "Create/Edit AutoScript..." },{ "utilities_create_edit_script_TOOLTIP", "Create/Edit AutoScript" },
			{ "utilities_create_edit_script_KEY", Integer.valueOf('C'), }, { "utilities_create_edit_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateScript.png" }, 
			{ "utilities_create_edit_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateScriptLarge.png" }, 

			{ "utilities_associate_autoscript", "Associate AutoScript..." }, { "utilities_associate_autoscript_TOOLTIP", "Associate AutoScript" },
			{ "utilities_associate_autoscript_KEY", Integer.valueOf('A') }, { "utilities_associate_autoscript_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssociateAutoscript.png" }, 
			{ "utilities_associate_autoscript_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssociateAutoscriptLarge.png" }, 

			{ "utilities_production_mode_console", "Production Job..." }, { "utilities_production_mode_console_TOOLTIP", "Production Job" },
			{ "utilities_production_mode_console_KEY", Integer.valueOf('P'), }, { "utilities_production_mode_console_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProductionJob.png" }, 
			{ "utilities_production_mode_console_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProductionJob.png" }, 

			{ "utilities_ui_builder", "Custom Dialog Builder..." }, { "utilities_ui_builder_TOOLTIP", "Build a custom user interface" },
			{ "utilities_ui_builder_KEY", Integer.valueOf('B') },

			{ "utilities_install_dialog", "Install Custom Dialog..." },{ "utilities_install_dialog_TOOLTIP", "Install a custom dialog from an SPD file" },
			{ "utilities_install_dialog_KEY", Integer.valueOf('D') },

			{ "addon_applications", "Applications" }, { "addon_applications_TOOLTIP", "Applications" },
			{ "addon_applications_KEY", Integer.valueOf('A') },

			{ "addon_amons", "Amos" }, { "addon_amons_TOOLTIP", "Amos" },
			{ "addon_amons_KEY", Integer.valueOf(' ') },

			{ "addon_answertree", "AnswerTree" },
			{ "addon_answertree_TOOLTIP", "AnswerTree" },
			{ "addon_answertree_KEY", Integer.valueOf(' ') },

			{ "addon_clementime", "Clementine" },
			{ "addon_clementime_TOOLTIP", "Clementine" },
			{ "addon_clementime_KEY", Integer.valueOf(' ') },

			{ "addon_decisiontime", "DecisionTime" },
			{ "addon_decisiontime_TOOLTIP", "DecisionTime" },
			{ "addon_decisiontime_KEY", Integer.valueOf(' ') },

			{ "addon_sample_power", "Sample Power" },
			{ "addon_sample_power_TOOLTIP", "Sample Power" },
			{ "addon_sample_power_KEY", Integer.valueOf('0') },

			{ "addon_dataentry", "SPSS Statistics Data Entry" },
			{ "addon_dataentry_TOOLTIP", "SPSS Statistics Data Entry" },
			{ "addon_dataentry_KEY", Integer.valueOf('0') },

			{ "addon_spss_server", "SPSS Statistics Server" },
			{ "addon_spss_server_TOOLTIP", "SPSS Statistics Server" },
			{ "addon_spss_server_KEY", Integer.valueOf('0') },

			{ "addon_webapp", "WebApp" },
			{ "addon_webapp_TOOLTIP", "WebApp" },
			{ "addon_webapp_KEY", Integer.valueOf(' ') },

			{ "addon_visualization", "Visualization Toolkit" }, 
			{ "addon_visualization_TOOLTIP", "Visualization Toolkit" },
			{ "addon_visualization_KEY", Integer.valueOf(' ') }, 

			{ "addon_text_analysis", "Text Analysis" },
			{ "addon_text_analysis_TOOLTIP", "Text Analysis" },
			{ "addon_text_analysis_KEY", Integer.valueOf('0') },

			{ "addon_interview", "mrInterview" }, { "addon_interview_TOOLTIP", "mrInterview" },
			{ "addon_interview_KEY", Integer.valueOf(' ') },

			{ "addon_parer_scan", "mrPaper/mrScan" },
			{ "addon_parer_scan_TOOLTIP", "mrPaper/mrScan" },
			{ "addon_parer_scan_KEY", Integer.valueOf(' ') },

			{ "addon_translate", "mrTranslate" },
			{ "addon_translate_TOOLTIP", "mrTranslate" },
			{ "addon_translate_KEY", Integer.valueOf(' ') },

			{ "addon_tabes", "mrTables" },	{ "addon_tabes_TOOLTIP", "mrTables" },
			{ "addon_tabes_KEY", Integer.valueOf(' ') },

			{ "addon_studio", "mrStudio" },
			{ "addon_studio_TOOLTIP", "mrStudio" },
			{ "addon_studio_KEY", Integer.valueOf(' ') },

			{ "addon_services", "Services" },
			{ "addon_services_TOOLTIP", "Services" },
			{ "addon_services_KEY", Integer.valueOf('S') },

			{ "addon_consulting", "Consulting" },
			{ "addon_consulting_TOOLTIP", "Consulting" },
			{ "addon_consulting_KEY", Integer.valueOf('0') },

			{ "addon_training", "Training" },
			{ "addon_training_TOOLTIP", "Training" },
			{ "addon_training_KEY", Integer.valueOf('0') },

			{ "addon_prog_extension", "Programmability Extension" },
			{ "addon_prog_extension_TOOLTIP", "Programmability Extension" },
			{ "addon_prog_extension_KEY", Integer.valueOf('P') },

			{ "addon_stat_guides", "Statistics Guides" },
			{ "addon_stat_guides_TOOLTIP", "Statistics Guides" },
			{ "addon_stat_guides_KEY", Integer.valueOf('T') },

			{ "window_split", "Split" },
			{ "window_split_TOOLTIP", "Split" },
			{ "window_split_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Split.png" }, 
			{ "window_split_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitLarge.png" },
			{ "window_remove", "Remove Split" }, { "window_split_KEY", Integer.valueOf('S') }, 

			{ "window_min_all", "Minimize All Windows" },
			{ "window_min_all_TOOLTIP", "Minimize all open windows" },
			{ "window_min_all_KEY", Integer.valueOf('M') },

			{ "window_document", "Document" },
			{ "more_documents", "More Windows..." }, { "more_documents_KEY", Integer.valueOf('W') }, 
			{ "more_documents_TOOLTIP", "View all open documents"},

			{ "help_technical", "Technical Support" }, { "help_technical_TOOLTIP", "a Technical Support" },
			{ "help_technical_KEY", Integer.valueOf('S') },

			{ "help_topics", "Topics" }, { "help_topics_TOOLTIP", "Syntax Help" },
			{ "help_topics_KEY", Integer.valueOf('P') }, { "help_topics_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTopic.png" }, 
			{ "help_topics_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTopicLarge.png" }, 

			{ "help_tutorial", "Tutorial" }, { "help_tutorial_TOOLTIP", "Tutorial" },
			{ "help_tutorial_KEY", Integer.valueOf('T') }, { "help_tutorial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTutorial.png" }, 
			{ "help_tutorial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTutorialLarge.png" },

			{ "help_case_studies", "Case Studies" }, { "help_case_studies_TOOLTIP", "Case Studies" },
			{ "help_case_studies_KEY", Integer.valueOf('D') },

			{ "help_statistics_coach", "Statistics Coach" }, { "help_statistics_coach_TOOLTIP", "Statistics Coach" },
			{ "help_statistics_coach_KEY", Integer.valueOf('C') },

			{ "help_command_syntax_ref", "Command Syntax Reference"	}, { "help_command_syntax_ref_TOOLTIP", "Command Syntax Reference" },
			{ "help_command_syntax_ref_KEY", Integer.valueOf('S') },

			{ "help_algorithms", "Algorithms" }, { "help_algorithms_TOOLTIP", "Algorithms" },
			{ "help_algorithms_KEY", Integer.valueOf('G') },

			{ "help_spss_home_page", "SPSS Inc. Home" }, { "help_spss_home_page_TOOLTIP", "SPSS Inc. Home Page" },
			{ "help_spss_home_page_KEY", Integer.valueOf('M') },

			{ "help_about", "About..." }, { "help_about_TOOLTIP", "About..." },
			{ "help_about_KEY", Integer.valueOf('A') }, { "help_about_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAbout.png" }, 
			{ "help_about_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAboutLarge.png" },

			{ "help_about_smartreader", "About..." }, { "help_about_smartreader_TOOLTIP", "About..." },
			{ "help_about_smartreader_KEY", Integer.valueOf('A') }, { "help_about_smartreader_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAbout.png" },
			{ "help_about_smartreader_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAboutLarge.png" },

			{ "help_license_authorization", "License Authorization Wizard" },
			{ "help_license_authorization_TOOLTIP", "License Authorization Wizard" },
			{ "help_license_authorization_KEY", Integer.valueOf('L') }, 

			{ "help_register_product", "Product Registration" }, { "help_register_product_TOOLTIP", "Product Registration" },
			{ "help_register_product_KEY", Integer.valueOf('E') }, 

			{ "help_check_updates", "Check for Updates" }, { "help_check_updates_TOOLTIP", "Check for Updates" },
			{ "help_check_updates_KEY", Integer.valueOf('U') }, 

			{ "help_dev_central", "Developer Central" }, { "help_dev_central_TOOLTIP", "Developer Central" },
			{ "help_dev_central_KEY", Integer.valueOf('V') }, 

			{ "help_programmability", "Programmability" }, { "help_programmability_TOOLTIP", "Programmability" },
			{ "help_programmability_KEY", Integer.valueOf('R') },

			{ "help_prog_scripting", "Scripting" }, { "help_prog_scripting_TOOLTIP", "Scripting" },
			{ "help_prog_scripting_KEY", Integer.valueOf('S') },

			{ "help_prog_python", "Python Plug-in" }, { "help_prog_python_TOOLTIP", "Python Plug-in" },
			{ "help_prog_python_KEY", Integer.valueOf('P') },

			{ "help_prog_r", "R Plug-in" }, { "help_prog_r_TOOLTIP", "R Plug-in" },
			{ "help_prog_r_KEY", Integer.valueOf('R') },

			{ "help_prog_vbnet", "VB.Net Plug-in" }, { "help_prog_vbnet_TOOLTIP", "VB.Net Plug-in" },
			{ "help_prog_vbnet_KEY", Integer.valueOf('V') }, 

			// run menu
			{ "run_all", "All" }, { "run_all_TOOLTIP", "All" }, { "run_all_KEY", Integer.valueOf('A') },
			{ "run_all_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunAll.png" }, { "run_all_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunAllLarge.png" },
			{ "run_selection", "Selection" }, { "run_selection_TOOLTIP", "Selection" },
			{ "run_selection_KEY", Integer.valueOf('S') }, { "run_selection_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunCurrent.png" }, 
			{ "run_selection_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunCurrent.png" },
			{ "run_selection_SHORTCUT", KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

			{ "run_to_end", "To End" }, { "run_to_end_TOOLTIP", "To End" }, { "run_to_end_KEY", Integer.valueOf('T') }, { "run_to_end_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunToEnd.png" }, { "run_to_end_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunToEndLarge.png" },
			{ "run_step", "Step Through" }, { "run_step_TOOLTIP", "Step through menus" }, { "run_step_KEY", Integer.valueOf('P') }, 
			
			{ "run_step_from_start", "From Start" }, { "run_step_from_start_TOOLTIP", "Step through from start" }, { "run_step_from_start_KEY", Integer.valueOf('R') }, 
			{ "run_step_from_current", "From Current" }, { "run_step_from_current_TOOLTIP", "Step through from current" }, { "run_step_from_current_KEY", Integer.valueOf('O') }, 
			{ "run_continue", "Continue" }, { "run_continue_TOOLTIP", "Continue syntax run" }, { "run_continue_KEY", Integer.valueOf('U') },
			{ "run_continue_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK) }, { "run_continue_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Continue.png" }, 


			{ "run_active_dataset", "Active DataSet" }, { "run_active_dataset_TOOLTIP", "Active DataSet" }, { "run_active_dataset_KEY", Integer.valueOf('D') }, 

			// Syntax Editor menu
			{ "syntax_auto_complete", "Auto Complete" }, 
			{ "syntax_auto_complete_TOOLTIP", "Auto Complete" },
			{ "syntax_auto_complete_KEY", Integer.valueOf('A') }, 
			{ "syntax_auto_complete_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto Complete.gif" },
			
			{ "syntax_color_coding", "Color Coding" }, 
			{ "syntax_color_coding_TOOLTIP", "Color Coding" }, 
			{ "syntax_color_coding_KEY", Integer.valueOf('C') }, 
			{ "syntax_color_coding_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Color-Code.png" },
			
			{ "syntax_validation", "Validation" }, 
			{ "syntax_validation_TOOLTIP", "Validation" }, 
			{ "syntax_validation_KEY", Integer.valueOf('V') }, 
			{ "syntax_validation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Validation.png" },
			
			{ "syntax_comment_selection", "Comment Selection" }, 
			{ "syntax_comment_selection_TOOLTIP", "Comment Selection" }, 
			{ "syntax_comment_selection_KEY", Integer.valueOf('M') }, 
			{ "syntax_comment_selection_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Comment-Selection.png" },
			
			{ "syntax_toggle_breakpoint", "Toggle Breakpoint" }, 
			{ "syntax_toggle_breakpoint_TOOLTIP", "Toggle Breakpoint" }, 
			{ "syntax_toggle_breakpoint_KEY", Integer.valueOf('B') }, 
			{ "syntax_toggle_breakpoint_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Breakpoint.png" },
			{ "syntax_insert_breakpoint", "Insert Breakpoint" }, 
			{ "syntax_remove_breakpoint", "Remove Breakpoint" }, 

			{ "syntax_clear_all_breakpoints", "Clear All Breakpoints" },
			{ "syntax_clear_all_breakpoints_TOOLTIP", "Clear All Breakpoints" },
			{ "syntax_clear_all_breakpoints_KEY", Integer.valueOf('R') }, { "syntax_clear_all_breakpoints_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Clear-All-Breakpoints.png" },
			
			{ "syntax_honor_breakpoints", "Honor Breakpoints" }, { "syntax_honor_breakpoints_TOOLTIP", "Honor Breakpoints" },
			{ "syntax_honor_breakpoints_KEY", Integer.valueOf('H') }, { "syntax_honor_breakpoints_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Honor-Breakpoints.png" },
			
			{ "syntax_previous_bookmark", "Previous Bookmark" }, { "syntax_previous_bookmark_TOOLTIP", "Previous Bookmark" },
			{ "syntax_previous_bookmark_KEY", Integer.valueOf('P') }, { "syntax_previous_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Previous-Bookmark.png" },
			
			{ "syntax_next_bookmark", "Next Bookmark" }, { "syntax_next_bookmark_TOOLTIP", "Next Bookmark" },
			{ "syntax_next_bookmark_KEY", Integer.valueOf('N') }, { "syntax_next_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Next-Bookmark.png" },
			
			{ "syntax_goto_bookmark", "Go To Bookmark" }, { "syntax_goto_bookmark_TOOLTIP", "Go To Bookmark" },
			{ "syntax_goto_bookmark_KEY", Integer.valueOf('G') }, 

			// Syntax Editor strings
			{ "syntax_goto_nobookmarks", "No Bookmarks Set" }, 
			{ "syntax_clear_all_bookmarks_question", "Are you sure you want to clear all bookmarks from the file?" },
			{ "syntax_clear_all_breakpoints_question", "Are you sure you want to clear all breakpoints from the file?" },
			{ "syntax_question_title", "Syntax Editor" },

			{ "syntax_insert_bookmark", "Toggle Bookmark" }, 
			{ "syntax_insert_bookmark_TOOLTIP", "Toggle Bookmark" }, 
			{ "syntax_insert_bookmark_KEY", Integer.valueOf('O') }, 
			{ "syntax_insert_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bookmarks.png" },
			
			{ "syntax_remove_bookmark", "Remove Bookmark" }, 
			{ "syntax_remove_bookmark_TOOLTIP", "Remove Bookmark" }, 
			{ "syntax_remove_bookmark_KEY", Integer.valueOf('O') }, 
			{ "syntax_remove_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bookmarks.png" },
			
			{ "syntax_rename_bookmark", "Rename Bookmark" }, 
			{ "syntax_rename_bookmark_TOOLTIP", "Rename Bookmark" }, 
			{ "syntax_rename_bookmark_KEY", Integer.valueOf('E') }, 
			{ "syntax_rename_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Rename-Bookmark.png" },
			
			{ "syntax_clear_bookmark", "Clear All Bookmarks" }, 
			{ "syntax_clear_bookmark_TOOLTIP", "Clear All Bookmarks" }, 
			{ "syntax_clear_bookmark_KEY", Integer.valueOf('L') }, 
			{ "syntax_clear_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Clear-All-Bookmarks.png" },
			
			// insert menu
			{ "insert_page_break", "Page Break" }, { "insert_page_break_TOOLTIP", "Page Break" }, 
			{ "insert_page_break_KEY", Integer.valueOf('P') }, { "insert_page_break_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertPageBreak.png" },
			{ "insert_page_break_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertPageBreakLarge.png" },
			
			{ "insert_clear_page_break", "Clear Page Break" }, { "insert_clear_page_break_TOOLTIP", "Clear Page Break" }, 
			{ "insert_clear_page_break_KEY", Integer.valueOf('R') }, { "insert_clear_page_break_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertClearBreak.png" }, 
			{ "insert_clear_page_break_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertClearBreakLarge.png" },

			{ "insert_new_heading", "New Heading" }, 
			{ "insert_new_heading_TOOLTIP", "Insert Heading" }, { "insert_new_heading_KEY", Integer.valueOf('N') },
			{ "insert_new_heading_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddHeading.png" }, 
			{ "insert_new_heading_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddHeadingLarge.png" },
			
			{ "insert_new_title", "New Title" }, 
			{ "insert_new_title_TOOLTIP", "New Title" }, { "insert_new_title_KEY", Integer.valueOf('T') },
			{ "insert_new_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTitle.png" },
			{ "insert_new_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTitleLarge.png" },
			
			{ "insert_new_page_title", "New Page Title" }, 
			{ "insert_new_page_title_TOOLTIP", "New Page Title" }, { "insert_new_page_title_KEY", Integer.valueOf('A') }, 
			{ "insert_new_page_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertNewPage.png" }, 
			{ "insert_new_page_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertNewPageLarge.png" },
			
			{ "insert_new_text", "New Text" }, { "insert_new_text_TOOLTIP", "New Text" }, 
			{ "insert_new_text_KEY", Integer.valueOf('X') }, { "insert_new_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddText.png" }, 
			{ "insert_new_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTextLarge.png" },
			
			{ "insert_text_file", "Text File..." }, { "insert_text_file_TOOLTIP", "Text File..." }, 
			{ "insert_text_file_KEY", Integer.valueOf('F') }, { "insert_text_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertTextFile.png" }, 
			{ "insert_text_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertTextFileLarge.png" },
			
			// format menu
			{ "format_align_left", "Align Left" }, { "format_align_left_TOOLTIP", "Align Left" }, 
			{ "format_align_left_KEY", Integer.valueOf('L') },
			{ "format_align_left_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('['), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, 
			{ "format_align_left_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignLeft.png" }, 
			{ "format_align_left_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignLeftLarge.png" },
			
			{ "format_center", "Center" }, { "format_center_TOOLTIP", "Center" }, 
			{ "format_center_KEY", Integer.valueOf('E') },
			{ "format_center_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf('E'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, 
			{ "format_center_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignCenter.png" }, 
			{ "format_center_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignCenterLarge.png" },
			
			{ "format_align_right", "Align Right" }, { "format_align_right_TOOLTIP", "Align Right" }, 
			{ "format_align_right_KEY", Integer.valueOf('R') },
			{ "format_align_right_SHORTCUT", KeyStroke.getKeyStroke(Integer.valueOf(']'), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, 
			{ "format_align_right_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignRight.png" }, 
			{ "format_align_right_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignRightLarge.png" },

			{ "dialog_recall", "Dialog Recall" }, { "dialog_recall_TOOLTIP", "Recall recently used dialogs" },
			{ "dialog_recall_KEY", Integer.valueOf('D') }, { "dialog_recall_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DialogRecall.png" },
			{ "dialog_recall_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DialogRecallLarge.png" },

			// placeholder entries
			{ "mult_corres_analysis", "(TBD)" }, 
			{ "cat_principle_components", "(TBD)" }, 
			{ "nonlinear_canon_corr", "(TBD)" }, 
			{ "exact_tests", "(TBD)" },

			{ "go_to_data", "Go To Data" }, { "go_to_data_TOOLTIP", "Go To Data" },
			{ "go_to_data_KEY", Integer.valueOf('G') }, { "go_to_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToData.png" },
			{ "go_to_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToDataLarge.png" },

			// data editor pop-up menu values
			{ "context_data_cut", "Cut" }, { "context_data_cut_TOOLTIP", "Cut" }, 
			{ "context_data_cut_KEY", Integer.valueOf('T') },
			{ "context_data_copy", "Copy" }, { "context_data_copy_TOOLTIP", "Copy" }, 
			{ "context_data_copy_KEY", Integer.valueOf('C') },
			{ "context_data_paste", "Paste" }, { "context_data_paste_TOOLTIP", "Paste" }, 
			{ "context_data_paste_KEY", Integer.valueOf('P') },
			{ "context_data_clear", "Clear" }, { "context_data_clear_TOOLTIP", "Clear" }, 
			{ "context_data_clear_KEY", Integer.valueOf('E') },
			{ "context_grid_font", "Grid Font" }, { "context_grid_font_TOOLTIP", "Grid Font" }, 
			{ "context_grid_font_KEY", Integer.valueOf('F') },
			{ "context_sort_ascend", "Sort Ascending" }, { "context_sort_ascend_TOOLTIP", "Sort Ascending" }, 
			{ "context_sort_ascend_KEY", Integer.valueOf('A'), },
			{ "context_sort_descend", "Sort Descending" }, { "context_sort_descend_TOOLTIP", "Sort Descending" }, 
			{ "context_sort_descend_KEY", Integer.valueOf('D') },

			// output viewer context menu entries, without mnemonics
			{ "context_output_whatisthis", "What's This" }, { "context_output_whatisthis_KEY", Integer.valueOf(0), }, 
			{ "context_output_cut", "Cut" },{ "context_output_cut_KEY", Integer.valueOf(0), },
			{ "context_output_copy", "Copy" },{ "context_output_copy_KEY", Integer.valueOf(0), },
			{ "context_output_paster_after", "Paste After" }, { "context_output_paster_after_KEY", Integer.valueOf(0), }, 
			{ "context_output_create_autoscript", "Create/Edit Autoscript..." }, { "context_output_create_autoscript_KEY", Integer.valueOf(0), }, 
			{ "context_output_export", "Export..." }, { "context_output_export_KEY", Integer.valueOf(0), }, 
			{ "context_output_select_last_output", "Select Last Output" }, { "context_output_select_last_output_KEY", Integer.valueOf(0), }, 
			{ "context_output_designate_window", "Designate Window" }, { "context_output_designate_window_KEY", Integer.valueOf(0), }, 
			{ "context_output_copy_oms_command", "Copy OMS Command Identifier" }, { "context_output_copy_oms_command_KEY",  Integer.valueOf(0), }, 
			{ "context_output_copy_oms_table", "Copy OMS Table Subtype" }, { "context_output_copy_oms_table_KEY",  Integer.valueOf(0), }, 
			{ "context_output_copy_oms_label", "Copy OMS Label" }, { "context_output_copy_oms_label_KEY",  Integer.valueOf(0), }, 
			{ "context_output_promote", "Promote" }, { "context_output_promote_KEY",  Integer.valueOf(0), },
			{ "context_output_demote", "Demote" }, { "context_output_demote_KEY",  Integer.valueOf(0), },

			// menu item text for nameTags on output viewer, like "Pivot Table"
			{ "ViewerItemTypeChart", "Chart" }, 
			{ "ViewerItemTypePivotTable", "Pivot Table" }, 
			{ "ViewerItemTypeTextt", "Rtf Document" },
			{ "ViewerItemTypeIGraph", "Interactive Graph" },
			{ "ViewerItemTypeIMap", "Interactive Map" },
			{ "ViewerItemTypeTree", "Tree" },

			// syntax editor
			{ "syntax_help", "Syntax Help" }, { "syntax_help_TOOLTIP", "Syntax Help" }, 
			{ "syntax_help_KEY", Integer.valueOf('P') }, { "syntax_help_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SyntaxHelp.png" }, 
			{ "syntax_help_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SyntaxHelpLarge.png" },
			
			// toolbar separators and custom menu images
			{ "separator", "Separator" }, { "separator_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Icon-Separator.png" }, 
			{ "application_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application.png" }, 
			{ "application_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application-Large.png" },
			{ "syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax.png" }, 
			{ "syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax-Large.png" }, 
			{ "script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Script.png" }, 
			{ "script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Script-Large.png" }, 
			{ "script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenFile.png" }, 
			{ "script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenFileLarge.png" },
			
			{ "ERR_ACTION_CREATE_ERROR", "Error creating user actions" },
			
			{ "IDS_CACHE_NOW", "Cache Now" },
			
			// a user defined dialog action
			{ "define_command_action", "Define Command..." }, { "define_command_action_TOOLTIP", "Define Command..." },
			{ "define_command_action_KEY", Integer.valueOf('D') },

			// window icons
			{ "IDI_DE_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "DE_icon_inactive.png" },
			{ "IDI_DE_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "DE_icon_active.png" },
			{ "IDI_SYNTAX_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "Syntax_icon_inactive.png" },
			{ "IDI_SYNTAX_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Syntax_icon_active.png" },
			{ "IDI_OUTPUT_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "Output_icon_inactive.png" },
			{ "IDI_OUTPUT_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Output_icon_active.png" },
			{ "IDI_WORKBOOK_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "Workbook_icon_inactive.png" },
			{ "IDI_WORKBOOK_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Workbook_icon_active.png" },
			{ "IDI_PRODUCTION_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Production_icon_active.png" },
			{ "IDI_SMARTREADER_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "SmartReader_icon_active.png" },

			// window ids
			{ "IDS_SPSS_DATA_EDITOR", "%1$sData Editor" }, { "IDS_SPSS_OUTPUT_VIEWER", "%1$sViewer" }, 
			{ "IDS_SPSS_SYNTAX_VIEWER", "%1$sSyntax Editor" }, { "IDS_SMARTREADER_LOCKED_VIEWER", "[Locked]" }, 
			
			// default UI font face
			{ "IDS_DEFAULT_UI_FONT_FACE", "SansSerif" },

			// errors to confirm file saves from the different windows.
			{ "ERR_DATA_SAVE_QUERY", "Save changes to the following dataset?\n\nDataset Name:\t%1$s\nFile Name:\t%2$s" }, 
			

			{ "IDS_NO_VARIABLE", "????" }, 
			{ "ERR_NOSTOP_SEARCH_ERROR", "The search could not be interrupted" }, 
			{ "ERR_NOT_SEARCHABLE_ERROR", "The area you selected is not searchable" }, 
			{ "IDS_VARS_IN_USE", "Visible: %1$d of %2$d Variables" }, 

			// msg for adding new variable when newvariables not in varsets
			{ "ERR_CANT_ADD_NEW_VAR", "You cannot add a new variable to the dataset unless you have the NEWVARIABLES set selected. Do you want to add the NEWVARIABLES set to your list of selected sets?" },
			// data editor cut paste error string
			{ "ERR_CLIPBOARD_STRING_OVERFLOW_MSG", "Clipboard text too long for the current server locale" }, { "ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG", "Clipboard Text unmappable in the current server locale" }, 
			// data editor data change not allowed during pending
			{ "ERR_PENDING_TRANSFORMATIONS", "Data changes are not permitted while transformations are pending. Run transformations now?" },
			// error string for file open in data free mode
			{ "ERR_DATA_FREE_CLIENT_MSG", "<html><center>The data have been successfully loaded into SPSS Statistics Server.<br><br>Analysis is possible on the dataset, but your view of the data has been restricted by the Administrator to summary (Variable View) information only.</center></html>" },

			{ "IDS_MULTIPLE_IMPUTATION_DATASET", "MI Dataset" }, 
			{ "IDS_BOLD_IMAGE", "Bold.png" },
			{ "IDS_MULTIPLE_IMPUTATION_ON_IMAGE", "MultipleImputation.png" },
			{ "IDS_MULTIPLE_IMPUTATION_OFF_IMAGE", "MultipleImputationOff.png" },

			{ "IDS_DATA_VIEW", "Data View" }, { "IDS_DATA_VIEW_KEY", Integer.valueOf('D') }, 
			{ "IDS_DATA_VIEW_TOOLTIP", "Data View tab" },
			{ "IDS_VARIABLE_VIEW", "Variable View" }, { "IDS_VARIABLE_VIEW_KEY", Integer.valueOf('V') }, 
			{ "IDS_VARIABLE_VIEW_TOOLTIP", "Variable View tab" },
			{ "IDS_VAR", "var" }, 

			// switch to data view
			{ "IDS_CHANGE_TO_DATA_VIEW", "Data" },
			{ "IDS_CHANGE_TO_DATA_VIEW_TOOLTIP", "Change to Data View" },

			// headers for the columns in the variable view of de
			{ "IDS_NAME", "Name" }, { "IDS_TYPE", "Type" },
			{ "IDS_WIDTH", "Width" }, { "IDS_DECIMALS", "Decimals" },
			{ "IDS_LABEL", "Label" }, { "IDS_VALUES", "Values" }, 
			{ "IDS_MISSING", "Missing" }, { "IDS_COLUMNS", "Columns" }, 
			{ "IDS_ALIGN", "Align" }, { "IDS_MEASURE", "Measure" },

			// generic descriptors for cells
			{ "IDS_STRING", "String" }, { "IDS_DATE", "Date" }, 
			{ "IDS_DOLLAR", "Dollar" }, { "IDS_CUSTOM", "Custom" }, 
			{ "IDS_COMMA", "Comma" }, { "IDS_DOT", "Dot" }, 
			{ "IDS_SCIENTIFIC", "Scientific" }, { "IDS_NUMERIC", "Numeric" }, 
			{ "IDS_NONE", "None" }, { "IDS_LEFT", "Left" }, 
			{ "IDS_CENTER", "Center" }, { "IDS_RIGHT", "Right" }, 
			{ "IDS_NOMINAL", "Nominal" }, { "IDS_ORDINAL", "Ordinal" }, 
			{ "IDS_SCALE", "Scale" }, 
			
			{ "ERR_DECIMALS_TOO_BIG", "The number of decimal places is too large for the field width." }, 
			{ "ERR_DOLLAR_VAR_WIDTH_ERROR", "Width minus decimal places must equal 2 or greater for Dollar." }, 
			
			{ "IDS_CHANGE_TO_VAR_VIEW", "Variables" }, 
			{ "IDS_CHANGE_TO_VAR_VIEW_TOOLTIP", "Change to Variable View" }, 

			{ "ERR_CLEAR_SPECIFICATIONS_WARNING", "Missing value and value label specifications will be cleared." }, 

			{ "IDS_EMPTY_ATTRIBUTE", "Empty" }, 
			{ "IDS_ARRAY_ATTRIBUTE", "Array..." }, 

			{ "ERR_INVALID_WIDTH", "Invalid field width. Should be an integer number greater than zero and less than 32,768." },
			{ "ERR_TYPE_MISMATCH", "A type mismatch exists. Cannot perform operation." },
			{ "IDS_NOT_EDITABLE_FORMAT", "Variables of this type can only be changed via syntax." }, 

			{ "ERR_DISPWIDTH", "Please enter an integer between 1 and 40." },
			{ "ERR_DISPDECIMAL", "Please enter an integer between 0 and 16." },

			{ "ERR_SYNTAX_SAVE_QUERY", "Save contents of syntax editor to %s?" }, 
			{ "IDS_FIND_AND_REPLACE", "Find and Replace" }, 
			{ "ERR_MISSINGSYNTAXTERMINATOR", "Missing command terminator. OK to run?" }, 

			{ "IDS_DATASET_COMBO_ACTIVE", "Active:" }, 
			{ "IDS_MENU_ACTIVE_DATASET", "Active Dataset" }, 
			{ "IDS_DATASET_UNNAMED", "Unnamed" }, 

			{ "ERR_VIEWER_SAVE_QUERY", "Save contents of output viewer to %s?" }, 
			{ "IDS_OUTPUT_NODE", "Output" }, 
			{ "IDS_VIEWER_ITEM_TITLE", "Title" }, 
			{ "IDS_VIEWER_ITEM_LOG", "Log" }, 
			{ "IDS_VIEWER_ITEM_NOTES", "Notes" }, 
			{ "IDS_VIEWER_ITEM_WARNINGS", "Warnings" }, 
			{ "IDS_VIEWER_ITEM_PAGETITLE", "Page Title" }, 
			{ "IDS_VIEWER_ITEM_TEXT", "Text" }, 
			{ "IDS_VIEWER_ITEM_TABLE", "Pivot Table" }, 
			{ "IDS_VIEWER_ITEM_CHART", "Chart" }, 
			{ "IDS_VIEWER_ITEM_GRAPHBOARD", "Graph Board" }, 
			{ "IDS_VIEWER_ITEM_R_GRAPH", "R Graph" }, 
			{ "IDS_VIEWER_ITEM_MODELVIEWER", "Model Viewer" }, 
			{ "IDS_VIEWER_ITEM_TREE", "Tree" }, 
			{ "IDS_DBL_CLK_PROMPT", "Double click to edit %s" }, 
			{ "IDS_CANNOT_EDIT_STATIC", "Cannot edit static objects" }, 
			{ "IDS_PASTED_OBJECT", "Pasted Object" }, 
			{ "IDS_VIEWER_ITEM_HEADING", "Heading" }, 
			{ "IDS_VIEWER_ITEM_TEXT", "Text" }, 
			{ "IDS_VIEWER_TEXTFILE_DESCRIPTION", "Text (*.txt)" }, 
			{ "IDS_VIEWER_TEXTFILE_EXTENSION", ".txt" }, 

			// placeholder text shown while images are being generated
			{ "IDS_IMAGE_RENDERING_MSG", "(Processing...)" }, 
			{ "IDS_IMAGE_RENDERING_MSG_STYLE", "italic" }, // The way the above text should be styled in a preview.  
			{ "IDS_IMAGE_ERROR_MSG", "(Image rendering error)" }, 
			{ "IDS_NOT_EDITABLE_MSG", "This graph was created as not editable." }, 

			{ "IDS_TABLE_CELLS_TOO_LARGE", "Cannot fit row labels on one page - try \"Rescale Wide Table to Fit Page\" in \"Format | Table Properties\"" }, 
			{ "IDS_TABLE_LONG_ROW_LABEL", "The following pivot tables contain a very long row label. The tables cannot be wrapped and were exported \"as is\".\n%s" }, 

			// processor status
			{ "IDS_SPSS_PROCESSOR_READY", "%1$s Processor is ready" }, 
			{ "IDS_SPSS_PROCESSOR_UNAVAIL", "%1$s Processor is unavailable" }, 
			{ "IDS_SPSS_PROCESSOR_ON_READY", "%1$s Processor on %2$s is ready" }, 
			{ "IDS_WAITING_FOR_DATA", "Waiting for more inline data" }, 
			{ "IDS_WAITING_FOR_END_DEFINE", "Waiting for !ENDDEFINE command" }, 
			{ "IDS_MACRO_PROCESSING", "Macro processing..." }, 
			{ "IDS_WAITING_FOR_END_MATRIX", "Waiting for END MATRIX command" }, 
			{ "IDS_WAITING_FOR_END_USER", "Waiting for END USER command" }, 
			{ "IDS_RUNNING", "Running" }, 
			{ "IDS_ACTIVATE_DOC", "Activate %s" }, 
			
			// strings that show in the status bar of the data editor, eg. Filter On
			{ "IDS_STAT_TRANS_PENDING", "Transformations pending" }, 
			{ "IDS_FILTERTEXT", "Filter On" }, 
			{ "IDS_USETEXT", "USE On" }, 
			{ "IDS_WEIGHTTEXT", "Weight On" }, 
			{ "IDS_SPLITTEXT", "Split by" }, 
			{ "IDS_DEFAULT_FILTER_PANE_MESSAGE", "Filter/Use status area" },
			{ "IDS_DEFAULT_WEIGHT_PANE_MESSAGE", "Weight status area" },
			{ "IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE", "Split file status area" },

			// cache data message
			{ "ERR_CASHE_DATA_MESSAGE", "A data cache will be created during the next data pass." }, 

			// go to dialog stuff strings
			{ "IDS_CASE_NUMBER", "Case Number:" }, 
			{ "IDS_GO_TO_CASE", "Go To Case" }, 

			// strings for viewer nav bar
			{ "IDS_VIEWPANE_LOG", "Log is visible" }, 
			{ "IDS_VIEWPANE_NOTES", "Notes is visible" }, 
			{ "IDS_VIEWPANE_TITLE", "Title is visible" }, 
			{ "IDS_VIEWPANE_WARNING", "Warning is visible" }, 
			{ "IDS_VIEWPANE_PIVOT_TABLE", "Pivot table is visible" }, 
			{ "IDS_VIEWPANE_CHARAT", "Chart is visible" }, 
			{ "IDS_VIEWPANE_GRAPHBOARD", "Graph Board is visible" }, 
			{ "IDS_VIEWPANE_TREE", "Tree is visible" }, 
			{ "IDS_VIEWPANE_MODEL", "Model is visible" }, 
			{ "IDS_VIEWPANE_IMAGE", "Image is visible" }, 
			{ "IDS_VIEWPANE_TEXT_OUTPUT", "Text Output is visible" }, 
			{ "IDS_VIEWPANE_LOG_HIDDEN", "Log is hidden" }, 
			{ "IDS_VIEWPANE_NOTES_HIDDEN", "Notes is hidden" }, 
			{ "IDS_VIEWPANE_TITLE_HIDDEN", "Title is hidden" }, 
			{ "IDS_VIEWPANE_WARNING_HIDDEN", "Warning is hidden" }, 
			{ "IDS_VIEWPANE_PIVOT_TABLE_HIDDEN", "Pivot table is hidden" }, 
			{ "IDS_VIEWPANE_CHARAT_HIDDEN", "Chart is hidden" }, 
			{ "IDS_VIEWPANE_GRAPHBOARD_HIDDEN", "Graph Board is hidden" }, 
			{ "IDS_VIEWPANE_TREE_HIDDEN", "Tree is hidden" }, 
			{ "IDS_VIEWPANE_MODEL_HIDDEN", "Model is hidden" }, 
			{ "IDS_VIEWPANE_IMAGE_HIDDEN", "Image is hidden" }, 
			{ "IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN", "Text Output is hidden" }, 

			// variables view oms column head
			{ "IDS_OMS", "OMS" }, 

			// strings that show in the filter pane of the DE show the processor status of
			// the server eg. Cases Processed: 1012 iteration:120
			{ "IDS_EMPTY_CASES", "     " }, 
			{ "IDS_CASES", "Cases:" }, 
			{ "IDS_ITERATION", "Iteration:" }, 

			// error message for menu disappearing
			{ "IDS_MENU_PATH_NOT_EXIST", "Menu path does not exist." }, 

			// marking read/write
			{ "IDS_READ_WRITE", "Mark File Read Write" }, 
			{ "IDS_READ_WRITE_TOOLTIP", "Mark this dataset read-write" }, 

			// message dialog for when the user enters a bad value in an integer field
			{ "IDS_WARNING_TITLE", "Invalid Input" }, 
			{ "ERR_WARNING_MSG", "The input value must be a number between {0} and {1}." },
			{ "ERR_WARNING_INVALID_NUMBER", "Invalid numeric value." }, 
			{ "ERR_WARNING_INCLUDE_MIN_MSG", "The input value must be a number greater than or equal to {0} and less than {1}." }, 
			{ "ERR_READ_ONLY_NO_ACCESS", "The specified file or directory is read-only and cannot be written to.\nSave the file with another name or to a different location or change the access permissions first." }, 
	

			{ "IDS_MOVE_CURSOR_IMAGE", "move_cursor.png" }, //$NON-NLS-1$

			{ "ERR_SAV_FILE_CHANGED_ON_DISK", "The file {0} has been changed by another user or process since you last saved or opened the document.  " + //$NON-NLS-1$
												"If you continue you will overwrite any changes and may cause other users to lose their work.\n" }, //$NON-NLS-1$

			{ "IDS_FILE_HAS_CHANGED_STRING", "File Has Changed" }, //$NON-NLS-1$
			{ "IDS_FILE_CHANGED_CONTINUE", "Continue" }, //$NON-NLS-1$
			{ "IDS_FILE_CHANGED_SAVE_AS", "Save As" }, //$NON-NLS-1$

			// file filter extensions
			{ "IDS_SAV_FILE_FILTER_EXTENSION", ".sav" }, //$NON-NLS-1$
			{ "IDS_TXT_FILE_FILTER_EXTENSION", ".txt" }, //$NON-NLS-1$
			{ "IDS_EXCEL_FILE_FILTER_EXTENSION", ".xls" }, //$NON-NLS-1$
			{ "IDS_EXCELX_FILE_FILTER_EXTENSION", ".xlsx" }, //$NON-NLS-1$
			{ "IDS_EXCELM_FILE_FILTER_EXTENSION", ".xlsm" }, //$NON-NLS-1$

			{ "ERR_SCRIPT_IDE_OPEN_QUERY", "One or more scripts are still open. You will not be able to run them after SPSS Statistics has closed." }, //$NON-NLS-1$

			{ "ERR_FILE_NOT_OF_DATA_TYPE_ERROR", "File: %s\nThe file cannot be opened as a data file. Please check the file format." },
			{ "ERR_FILE_ALREADY_OPEN", "File %s already open." }, //$NON-NLS-1$
			{ "ERR_FILE_SAVE_WRONG_PATH", "%s\n Path does not exist.\n Please verify the correct path was given." }, //$NON-NLS-1$
			{ "ERR_FILE_SAVE_READ_ONLY", "Failed to save document." }, //$NON-NLS-1$
			{ "ERR_LAST_EDITOR_QUERY", "Closing the last Data Editor window will exit SPSS Statistics." }, //$NON-NLS-1$
			{ "ERR_CONTINUE_PROMPT", "Do you want to proceed?" }, //$NON-NLS-1$
			{ "IDS_DONT_SHOW_AGAIN", "Don't show this alert again" }, //$NON-NLS-1$
			{ "IDK_DONT_SHOW_AGAIN_KEY", Integer.valueOf('D') }, //$NON-NLS-1$
			{ "ERR_ALREADY_OPEN_MSG", "%s is already open." }, //$NON-NLS-1$

			{ "IDS_REVERT_TO_SAVED", "Revert to saved" }, //$NON-NLS-1$
			{ "IDS_OPEN_NEW_WINDOW", "Open in a new window" }, //$NON-NLS-1$

			// message shown when user tries to spell check a very large output doc
			{ "IDS_LARGE_TEXT_WARNING_MSG", "Because the text output is very large, it will be treated as plain text. If you change the format of a portion of the text, the change will be applied to all of the text." },

			{ "IDS_SPELLCHECK_COMPLETE", "Spell check is complete." }, //$NON-NLS-1$
			{ "IDS_SPELLCHECK_NOERRORS", "No spelling errors found." }, //$NON-NLS-1$

			{ "IDS_STUDENT_TOO_MANY_VARS", "Maximum number of variables exceeded." }, //$NON-NLS-1$
			{ "IDS_STUDENT_TOO_MANY_CASES", "Maximum number of cases exceeded." }, //$NON-NLS-1$

			// associate autoscript
			{ "ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY", "Change associations for %d objects?" }, //$NON-NLS-1$

			{ "ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN", "Python scripts cannot be executed. "
					+ "Please check whether Python and the Python Integration Plug-In have been installed (both are available on the SPSS Statistics installation CD)." }, //$NON-NLS-1$
			{ "ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT", "Python scripts cannot be edited. "
					+ "Please check whether Python and the Python Integration Plug-In have been installed (both are available on the SPSS Statistics installation CD)." }, //$NON-NLS-1$

			{ "IDS_INSERT_TABLE_2D_XML", "com/qualara/java_client/ui/resources/InsertTable2D.xml" }, //$NON-NLS-1$
			{ "IDS_INSERT_TABLE_3D_XML", "com/qualara/java_client/ui/resources/InsertTable3D.xml" }, //$NON-NLS-1$

			{ "IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX", "Row Category" }, //$NON-NLS-1$

			{ "IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX", "Column Category" }, //$NON-NLS-1$

			{ "IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX", "Layer Category" }, //$NON-NLS-1$

			{ "IDK_OPEN_WINDOW_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, //$NON-NLS-1$

			{ "IDK_NEW_WINDOW_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, //$NON-NLS-1$

			{ "ERR_NO_ODBC_DATA_SOURCE_DEFINED", "In order to use the Database Wizard, at least one ODBC data source must be defined. No data sources have been defined." }, //$NON-NLS-1$

			{ "ERR_PLS_NO_PYTHON_INSTALLED",
					"The PLS dialog box is an extension procedure that requires\nthe PLS Extension Module to be installed.\n\nYou can download the Extension Module from\nDeveloper Central (www.vendor.example/devcentral)." },

			// menus and menu options for the model viewer window
			{ "IDS_MODELVIEWER_EDITOR_TITLE", "Model Viewer" }, //$NON-NLS-1$
			{ "model_file", "File" }, //$NON-NLS-1$
			{ "model_file_TOOLTIP", "File menu" }, //$NON-NLS-1$
			{ "model_file_KEY", Integer.valueOf('F') }, //$NON-NLS-1$
			{ "model_view", "View" }, //$NON-NLS-1$
			{ "model_view_TOOLTIP", "View menu" }, //$NON-NLS-1$
			{ "model_view_KEY", Integer.valueOf('V') }, //$NON-NLS-1$
			{ "model_view_palette", "Palletes" }, //$NON-NLS-1$
			{ "model_view_palette_TOOLTIP", "Palletes" }, //$NON-NLS-1$
			{ "model_view_palette_KEY", Integer.valueOf('P') }, //$NON-NLS-1$

			{ "model_file_close", "Close" }, { "model_file_close_TOOLTIP", "Close" }, { "model_file_close_KEY", Integer.valueOf('C') }, //$NON-NLS-1$
			{ "model_file_close_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, //$NON-NLS-1$

			{ "model_file_properties", "Properties" }, { "model_file_properties_TOOLTIP", "Launch Properties Dialog" }, { "model_file_properties_KEY", Integer.valueOf('P') }, //$NON-NLS-1$
			{ "model_file_properties_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, //$NON-NLS-1$

			{ "model_view_edit_mode", "Edit Mode" }, { "model_view_edit_mode_TOOLTIP", "Edit Mode" }, { "model_view_edit_mode_KEY", Integer.valueOf('E') }, //$NON-NLS-1$
			{ "model_view_edit_mode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Edit.gif" },
			{ "model_view_edit_mode_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, //$NON-NLS-1$

			{ "model_view_explore_mode", "Explore Mode" }, { "model_view_explore_mode_TOOLTIP", "Explore Mode" }, { "model_view_explore_mode_KEY", Integer.valueOf('P') }, //$NON-NLS-1$
			{ "model_view_explore_mode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Explore.gif" },
			{ "model_view_explore_mode_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, //$NON-NLS-1$

			{ "model_view_color", "Color" }, { "model_view_color_TOOLTIP", "Color" }, { "model_view_color_KEY", Integer.valueOf('C') }, //$NON-NLS-1$
			{ "model_view_color_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, //$NON-NLS-1$

			{ "model_view_font", "Font" }, { "model_view_font_TOOLTIP", "Font" }, { "model_view_font_KEY", Integer.valueOf('F') }, //$NON-NLS-1$
			{ "model_view_font_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, //$NON-NLS-1$

			{ "IDS_GRAPHBOARD_EDITOR_TITLE", "Graphboard Editor" }, { "IDS_PRINT_PROGRESS_TITLE", "Printing Progress" }, //$NON-NLS-1$
			{ "IDS_PAGINATING_MSG", "Paginating for " }, //$NON-NLS-1$
			{ "IDS_PRINTING_MSG", "Printing page {0} of {1}" }, //$NON-NLS-1$
			{ "ERR_LABELS_ARE_ON", "Value labels are turned on.  Please turn off value labels to check the spelling of underlying values.  You can check the spelling of labels in the Variable View." },

            // English texts added by a second scan of the built code: keys it looks up that this bundle lacked (worded from the keys, the code and the translations)
            { "IDS_ASSIST_SELECTED_RADIO", "Assist with the selected output" },
            { "IDS_DEFAULT_MODEL_INQUIRY", "Describe the selected output." },
            { "IDS_DIAGNOSTIC_PROMPT_TEXT", "Review the selected output for problems: check the assumptions and diagnostics of the analysis and point out any warnings or issues." },
            { "IDS_EXECUTIVE_PROMPT_TEXT", "Summarize the selected output for an executive audience: state the main findings and what they mean, without technical detail." },
            { "IDS_PROFESSIONAL_PROMPT_TEXT", "Interpret the selected output for a professional statistician: describe the results, their statistical significance and the assumptions to check." },
            { "IDS_SBAR_APP_MODE_MESSAGE", "Application mode" },
            { "IDS_STUDENT_PROMPT_TEXT", "Explain the selected output to a student: describe what each table and chart shows and how to interpret the results." },
            { "IDS_USE_ACCOUNT_RADIO", "Use my account" },
            { "IDS_USE_FREEBIES_RADIO", "Use the free requests" },
            { "analyze_power_analysys", "Power Analysis" },
            { "analyze_spatial_temporal", "Spatial and Temporal Modeling..." }, { "analyze_spatial_temporal_TOOLTIP", "Spatial and Temporal Modeling" },
            { "analyze_power_analysys_compare_means", "Means" }, { "analyze_power_analysys_compare_means_TOOLTIP", "Means" },
            { "analyze_power_analysys_compare_means_KEY", Integer.valueOf('M') },
            { "analyze_power_analysys_compare_proportions", "Proportions" }, { "analyze_power_analysys_compare_proportions_TOOLTIP", "Proportions" },
            { "analyze_power_analysys_compare_proportions_KEY", Integer.valueOf('P') },
            { "analyze_power_analysys_corellations", "Correlations" }, { "analyze_power_analysys_corellations_TOOLTIP", "Correlations" },
            { "analyze_power_analysys_corellations_KEY", Integer.valueOf('C') },
            { "analyze_power_analysys_univariate_regression", "Regression" }, { "analyze_power_analysys_univariate_regression_TOOLTIP", "Regression" },
            { "analyze_power_analysys_univariate_regression_KEY", Integer.valueOf('R') },
            { "extension_utilities", "Utilities" }, { "extension_utilities_TOOLTIP", "Extension Utilities" }, { "extension_utilities_KEY", Integer.valueOf('T') },
            { "analyze_meta_analysis", "Meta Analysis" },
            { "analyze_meta_analysis_continuous_outcomes", "Continuous Outcomes" },
            { "analyze_meta_analysis_binary_outcomes", "Binary Outcomes" },
            { "LinearRegularized_id", "Regularized" },
            { "analyze_power_analysys_compare_means_independent_ttest", "Independent-Samples T Test..." },
            { "analyze_power_analysys_compare_means_one_ttest", "One-Sample T Test..." },
            { "analyze_power_analysys_compare_means_one_way", "One-Way ANOVA..." },
            { "analyze_power_analysys_compare_means_paired_ttest", "Paired-Samples T Test..." },
            { "analyze_power_analysys_compare_proportions_independent_binomial", "Independent-Samples Binomial Test..." },
            { "analyze_power_analysys_compare_proportions_onesample_binomial", "One-Sample Binomial Test..." },
            { "analyze_power_analysys_compare_proportions_partial_pearson", "Partial Correlation..." },
            { "analyze_power_analysys_compare_proportions_pearson", "Pearson Product-Moment Correlation..." },
            { "analyze_power_analysys_compare_proportions_related_binomial", "Related-Samples Binomial Test..." },
            { "analyze_power_analysys_correlations_spearman", "Spearman Rank-Order Correlation..." },
            { "analyze_power_analysys_univariate_regression_linear", "Univariate Linear Regression..." },
            { "analyze_qlty_cont_process_capability", "Process Capability..." },
            { "analyze_simulation_gating_dialog", "Simulation..." },
            { "analyze_stem_data_preparation", "Spatial Data Preparation..." },
            { "analyze_tcm_forecasting_dialog", "Forecasting..." },
            { "analyze_tcm_scenarios_dialog", "Scenarios..." },
            { "analyze_temporal_causal_modeling_model", "Temporal Causal Modeling..." },
            { "analyze_time_series_exploration", "Time Series Exploration..." },
            { "application_direct_marketing", "Choose Technique" },
            { "application_direct_marketing_rfm_data_format", "RFM Data Format" },
            { "cluster_graph_generate_warning", "A graph cannot be created from the selection because no cluster membership variables exist." },
            { "cluster_or", "or" },
            { "context_copy_with_variable_label", "Copy with Variable Labels" },
            { "context_copy_with_variable_name", "Copy with Variable Names" },
            { "context_data_descriptives", "Descriptive Statistics" },
            { "context_data_edit_varname", "Edit Variable Name" },
            { "context_data_hide", "Hide" },
            { "context_data_paste_spec", "Paste Specifications" },
            { "context_data_unhide", "Unhide" },
            { "context_output_copy_as", "Copy As" },
            { "context_output_copy_as_biff", "Excel BIFF" },
            { "context_output_copy_as_emf", "EMF" },
            { "context_output_copy_as_mgo", "Output Object" },
            { "context_output_copy_as_native", "Native" },
            { "context_output_copy_as_rtf", "RTF" },
            { "context_output_copy_as_text", "Text" },
            { "context_output_copy_special", "Copy Special..." },
            { "context_output_filter_table", "Show Table by Rows" },
            { "context_output_first", "First Rows" },
            { "context_output_last", "Last Rows" },
            { "context_output_next", "Next Rows" },
            { "context_output_previous", "Previous Rows" },
            { "context_output_section", "Row Navigation" },
            { "context_set_rows_display", "Set Rows to Display..." },
            { "context_var_info", "Variable Information" },
            { "copy_chart_to_clipboard", "Copy Chart to Clipboard" },
            { "copy_chart_to_viewer", "Copy Chart to Viewer" },
            { "copy_object", "Copy" },
            { "copy_table_to_clipboard", "Copy Table to Clipboard" },
            { "copy_table_to_viewer", "Copy Table to Viewer" },
            { "copy_to_viewer", "Copy to Viewer" },
            { "edit_color_cell", "Cell Color" },
            { "edit_color_text", "Text Color" },
            { "file_new_script_basic", "Basic Script" },
            { "file_new_script_python3", "Python 3 Script" },
            { "file_save_as_wreport", "Export as Web Report..." },
            { "help_compatibility_report_tool", "Compatibility Report Tool" },
            { "help_docs_in_pdf_format", "Documentation in PDF Format" },
            { "help_give_feedback", "Give Feedback" },
            { "help_prog_java", "Java Plug-in" },
            { "help_report_issue", "Report an Issue" },
            { "help_spss_forums", "Forums" },
            { "help_spss_pred_community", "Community" },
            { "help_spss_support", "Support" },
            { "help_working_with_r", "Working with R" },
            { "model_field_selection_input_target", "Field Selection (Model Input and Target)" },
            { "model_field_selection_predictor_importance", "Field Selection (Predictor Importance)" },
            { "model_file_export_html", "Export Summary as HTML..." },
            { "model_file_export_pmml", "Export PMML" },
            { "model_file_export_text", "Export Summary as Text..." },
            { "model_file_print_view", "Print View" },
            { "model_filter_cases", "Filter Records..." },
            { "model_filter_direct", "Enter a name for the new filter field below" },
            { "model_filter_fieldlabel", "Field name:" },
            { "model_filter_title", "Filter Records" },
            { "model_filter_warning", "Records cannot be filtered because no cluster membership variable exists." },
            { "model_generate", "Generate" },
            { "model_graph", "Graph (from Selection)..." },
            { "print_settings", "Print Settings" },
            { "syntax_auto_indent", "Auto Indent" },
            { "syntax_indent", "Indent" },
            { "syntax_indent_syntax", "Indent Syntax" },
            { "syntax_next_error", "Next Error" },
            { "syntax_outdent", "Outdent" },
            { "syntax_previous_error", "Previous Error" },
            { "syntax_validation_errors", "Validation Errors" },
            { "syntax_line_operations", "Line Operations" }, { "syntax_line_operations_TOOLTIP", "Line Operations" }, { "syntax_line_operations_KEY", Integer.valueOf('L') },
            { "syntax_trim_spaces", "Trim Spaces" }, { "syntax_trim_spaces_TOOLTIP", "Trim Spaces" }, { "syntax_trim_spaces_KEY", Integer.valueOf('T') },
            { "syntax_column_editing", "Column Editing" }, { "syntax_column_editing_TOOLTIP", "Column Editing" }, { "syntax_column_editing_KEY", Integer.valueOf('U') },
            { "syntax_move_lines", "Move Lines" }, { "syntax_move_lines_TOOLTIP", "Move Lines" }, { "syntax_move_lines_KEY", Integer.valueOf('V') },
            { "table_row_hidden", " (some rows are hidden)" },
            { "table_row_range", "Rows %d to %d of %d" },
            { "utilities_create_extension_bundle", "Create Extension Bundle..." },
            { "utilities_custom_dialogs", "Custom Dialogs" },
            { "utilities_edit_extension_bundles_dialog", "Edit Extension Bundle..." },
            { "utilities_extension_bundle", "Extension Bundles" },
            { "utilities_install_extension_bundle", "Install Local Extension Bundle..." },
            { "utilities_manage_extension_bundle", "Extension Hub..." },
            { "utilities_map_wizard", "Map Conversion Utility..." },
            { "utilities_merge_model_xml", "Merge Model XML..." },
            { "utilities_monte_carlo_simulation_create_data_dialog", "Create Simulated Data..." },
            { "utilities_monte_carlo_simulation_dialog", "Simulation..." },
            { "utilities_monte_carlo_simulation_model_dialog", "Simulation Model..." },
            { "utilities_monte_carlo_simulation_simple_model_dialog", "Simple Simulation Model..." },
            { "utilities_scoring_wizard", "Scoring Wizard..." },
            { "utilities_view_extension_bundles_dialog1", "View Installed Extension Bundles..." },
            { "view_pan", "Pan" },
            { "view_zoom", "Zoom" },
            { "warning_title", "Warning" },
            { "window_reset_dialog_loc_and_size", "Reset Dialog Sizes and Positions" },
            { "window_reset_dialog_loc_and_size_query", "This resets the size and position of all dialogs." },
            { "window_reset_dialog_loc_and_size_title", "Reset Dialog Sizes and Positions" },
            // (end of the second scan's texts)
            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "DESIGNATE_WINDOW_TEXT", "Designate Window" },
            { "ERR_CANT_READ_IMAGE", "Cannot read the image file" },
            { "ERR_CANT_READ_IMAGE_MSG", "Cannot read the image." },
            { "ERR_FILE_SAVE_INVALID", "The name, location or format of the file '%s' is not valid.\nType the file name and location in the correct format." },
            { "ERR_NOT_HIDE_COLUMN_ERROR", "New variables cannot be hidden. They were left visible." },
            { "FIELD_SEL_GENERATE_MODE", "Mode:" },
            { "FIELD_SEL_GENERATE_TITLE", "Generate Field Selection" },
            { "FIELD_SEL_NEW_DATASET_DESCRIPTION", "A new dataset will be created for the requested fields." },
            { "FIELD_SEL_NEW_DATASET_TITLE", "Field Selection: New Dataset" },
            { "GOTO_CASE_TEXT", "Go to Case" },
            { "IDK_DONT_SHOW_FAT_WARNING_AGAIN_KEY", (int) 'D' },
            { "IDK_RECONNECT_ATTEMPT_CLOSE_KEY", (int) 'R' },
            { "IDS_AND_TEXT", "and" },
            { "IDS_BAD_TABLE", "An error occurred. The table will not be created." },
            { "IDS_BANK_TEXT", "blank" },
            { "IDS_CANCEL_RECONNECT_TEXT", "Are you sure you want to cancel reconnecting?" },
            { "IDS_COMMA_TEXT", "comma" },
            { "IDS_CONVERT_TO_FAT_MSG", "This action renders the table again with all editing, pivoting and formatting features turned on.\n\nThis action cannot be undone." },
            { "IDS_CONVERT_TO_FAT_TITLE", "Enable Editing" },
            { "IDS_CREDENTIAL_LOADER_MESSAGE", "Loading credentials..." },
            { "IDS_CREDENTIAL_LOADER_TITLE", "Loading Credentials" },
            { "IDS_DATASET_COMBO_ACTIVE_TOOLTIP", "Active dataset" },
            { "IDS_DEFAULT_ENCODING_PANE_MESSAGE", "Encoding status area" },
            { "IDS_DISABLE_AR", "Turn off automatic recovery for this file?" },
            { "IDS_DONT_SHOW_FAT_WARNING_AGAIN", "Do not show this dialog again" },
            { "IDS_EMPTY_TEXT", "empty" },
            { "IDS_ENABLE_AR", "Turn on automatic recovery for this file?" },
            { "IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME", "Dataset name:" },
            { "IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME_KEY", (int) 'D' },
            { "IDS_FOOTNOTE_TEXT", "footnote" },
            { "IDS_HEADER_COUNTS_TEXT", "%d levels of column headers and %d levels of row headers" },
            { "IDS_HTML_EXPORT", "HTML (*.html)" },
            { "IDS_IMAGE_RENDERING_ERROR_MSG", "\t The table cannot be rendered \n (it may have been created with a later version)" },
            { "IDS_IN", " in " },
            { "IDS_INVALID_FIELDS_WARNING", "The following fields were not found in the active dataset: " },
            { "IDS_IS_SELECTED", " is selected " },
            { "IDS_ITEM_TIP_TEXT", "<HTML><DIV align=center>Double-click to <BR>activate</DIV></HTML>" },
            { "IDS_LOCALETEXT", "Locale" },
            { "IDS_MAX_DE_ROWS_EXCEEDED", "The current dataset exceeds the maximum number of rows that can be displayed. The first %1$d rows are displayed." },
            { "IDS_OPENING_DOCUMENT", "Opening document..." },
            { "IDS_OUTLINE_PANE", " outline pane" },
            { "IDS_OUTOFMEMORY_ERROR_MSG", "\t The table cannot be rendered \n because memory is exhausted" },
            { "IDS_OUTPUT_PANE", " output pane" },
            { "IDS_PERCENT", "Percent" },
            { "IDS_PMML_EXPORT", "zip (*.zip)" },
            { "IDS_PRINT_NODE_MSG", "Printing: ({1} of {2}) {0}" },
            { "IDS_RECONNECT_ATTEMPT_CLOSE", "Cancel Reconnection" },
            { "IDS_RECONNECT_ATTEMPT_TEXT", "The connection to Statistics Server was lost.\n\nStatistics is trying to reconnect automatically. \nIf you cancel the reconnection, you lose the current session. " },
            { "IDS_RECONNECT_ATTEMPT_TITLE", "Trying to Reconnect" },
            { "IDS_RECONNECT_PROGRESS_TEXT", "%s remaining" },
            { "IDS_RECOVERY_DISABLED_BY_USER", "Automatic recovery is turned off for this file." },
            { "IDS_RECOVERY_DISABLED_NO_WRITE", "Automatic recovery is off: the recovery folder cannot be written to." },
            { "IDS_RECOVERY_NOT_FOUND", "No recovery files were found." },
            { "IDS_RECOVERY_PASSWORD", "Automatic recovery is off for password-protected files." },
            { "IDS_RECOVERY_PENDING", "Automatic recovery is paused while transformations are pending." },
            { "IDS_RECOVERY_PENDING_PASSWORD", "Automatic recovery is paused: transformations are pending and the file is password protected." },
            { "IDS_RESTRICTED_NUMERIC", "Restricted numeric" },
            { "IDS_ROLE", "Role" },
            { "IDS_SAVE_PMML_DESC", "PMML files (*.xml)" },
            { "IDS_SAVE_PMML_TITLE", "Save PMML" },
            { "IDS_SBAR_CAPS_LOCK_PANE_MESSAGE", "Caps Lock status area" },
            { "IDS_SBAR_CAPS_LOCK_PANE_TEXT", "CAPS" },
            { "IDS_SBAR_CASE_COUNTER_AREA", "Case counter area" },
            { "IDS_SBAR_ENCODING_PANE_MESSAGE", "Encoding status area" },
            { "IDS_SBAR_INFO_AREA", "Information area" },
            { "IDS_SBAR_LINE_COLUMN_PANE_MESSAGE", "Line/column area" },
            { "IDS_SBAR_NUM_LOCK_PANE_MESSAGE", "Num Lock status area" },
            { "IDS_SBAR_NUM_LOCK_PANE_TEXT", "NUM" },
            { "IDS_SBAR_OBJECT_SIZE_AREA", "Object size area" },
            { "IDS_SBAR_OMS_AREA", "OMS status" },
            { "IDS_SBAR_OVERWRITE_PANE_MESSAGE", "Overwrite status area" },
            { "IDS_SBAR_OVERWRITE_PANE_TEXT", "OVR" },
            { "IDS_SBAR_PROCESSOR_AREA", "Processor area" },
            { "IDS_SBAR_RECOVERY_DISABLED", "Recovery Disabled" },
            { "IDS_SBAR_RECOVERY_DISABLED_CS", "Automatic recovery is disabled in client/server mode" },
            { "IDS_SBAR_RECOVERY_ENABLED", "Recovery Enabled" },
            { "IDS_SBAR_RECOVERY_SAVING", "Saving recovery data" },
            { "IDS_TABLE_CELLS_TOO_HIGH", "This table cannot be printed. The cell heights in the table exceed the largest printable page size." },
            { "IDS_TABLE_CELLS_TOO_HIGH1", "This table cannot be printed because of the current Keep Together setting. Choose Format->Undo Keep Together to undo that setting." },
            { "IDS_TABLE_COUNTS_TEXT", "table with %d columns and %d rows" },
            { "IDS_TABLE_TEXT", "table" },
            { "IDS_TEXT_EXPORT", "Plain text (*.txt)" },
            { "IDS_TOOLBAR_CORRUPT_MESSAGE", "The toolbar settings are corrupt. The default toolbars are restored." },
            { "IDS_UNICODETEXT", "Unicode" },
            { "IDS_UNICODE_DEFAULT_HELP", "Help" },
            { "IDS_UNICODE_DEFAULT_MSG", "This version of Statistics starts in Unicode character encoding.  This affects string variables and other text.  Earlier versions started in the traditional encoding determined by the country and language (locale).\n\nIf you need to read or write data in the locale encoding, you can switch to it here." },
            { "IDS_UNICODE_DEFAULT_TITLE", "Unicode Mode" },
            { "IDS_UNICODE_DEFAULT_USE_LOCALE", "Use locale encoding" },
            { "IDS_UNICODE_DEFAULT_USE_UNICODE", "Use Unicode encoding" },
            { "IDS_UNICODE_OFF", "Unicode:OFF" },
            { "IDS_UNICODE_ON", "Unicode:ON" },
            { "IDS_VIEWER_IMAGEFILE_DESCRIPTION", "Image files (*.gif;*.jpg;*.png)" },
            { "IDS_VIEWER_ITEM_DECISION_TREE", "Decision Tree" },
            { "IDS_VIEWER_ITEM_IMAGE", "Image" },
            { "IDS_VIEWER_ITEM_IMAGE_DSC", "Image" },
            { "IDS_VIEWER_PROG_INFO", "Use Edit->Copy Special to specify the formats copied" },
            { "IDS_VIEWPANE_IMAGE_MSG", "Image is visible" },
            { "IDS_WITH_TITLE", "With title" },
            { "IDS_ZSAV_FILE_FILTER_EXTENSION", ".zsav" },
            { "NEW_DESIGNATE_WINDOW_TEXT", "Disabled if the window is already designated" },
            { "NEW_GOTO_CASE_TEXT", "Go to case number" },
            { "NEW_RUN_CURRENT_TEXT", "Run the current command" },
            { "QUERY_ADD_TO_SETS_IN_USE", "If you rename this field, it will be hidden because the new name is not listed as part of the set. Add the new name to the set?" },
            { "RUN_CURRENT_TEXT", "Run Current" },
            { "SYNTAX_HELP_TEXT", "Syntax Help" },
            { "ERR_WARNING_MSG_GREATER_THAN", "Warning message greater than." },
            { "IDK_DONT_SHOW_FAT_WARNING_AGAIN", (int) 'D' },
            { "IDS_ACCOUNT_AND_FREEBIE", "Use your own account, or try the assistant with up to %d free insights." },
            { "IDS_ACCOUNT_PROMPT", "Enter the details of your account." },
            { "IDS_ACCOUNT_SETTINGS", "Account Settings" },
            { "IDS_ADD_TO_OUTPUT", "Add to Output" },
            { "IDS_ADVANCED", "Advanced" },
            { "IDS_ADVANCED_PROMPT", "Advanced settings of the assistant:" },
            { "IDS_AI_ACCOUNT_DLG_TITLE", "Account Settings" },
            { "IDS_AI_ACCOUNT_ONLY", "Use your own account with the assistant." },
            { "IDS_AI_ADVANCED_DLG_TITLE", "Advanced Settings" },
            { "IDS_AI_ASSISTANT_MSG", "Assistant" },
            { "IDS_AI_ASSISTANT_TITLE", "Output Assistant" },
            { "IDS_AI_DISCLAIMER", "Disclaimer" },
            { "IDS_AI_GENERIC_ERROR_MSG", "An error occurred. Try again later." },
            { "IDS_AI_GENERIC_ERROR_MSG_400", "The request was not valid. Check the prompt and the settings, and try again." },
            { "IDS_AI_GENERIC_ERROR_MSG_403", "Access was denied. Check your account details." },
            { "IDS_AI_GENERIC_ERROR_MSG_429", "Too many requests were sent. Wait a moment and try again." },
            { "IDS_AI_MODELS_DLG_TITLE", "Models" },
            { "IDS_AI_PROMPT", "Prompt" },
            { "IDS_AI_PROMPT_DLG_TITLE", "View Prompt" },
            { "IDS_AI_SIGN_UP_TEXT", "Free insights remaining: %d. Do you want to sign up for your own account?" },
            { "IDS_AI_SIGN_UP_TITLE", "Sign Up for the Output Assistant" },
            { "IDS_AI_VIEWER_ITEM_TEXT", "Viewer" },
            { "IDS_APIKEY_TIP", "Apikey" },
            { "IDS_API_KEY", "Api" },
            { "IDS_APP_MODE_CLASSIC", "Classic mode" },
            { "IDS_APP_MODE_WORKBOOK", "Workbook mode" },
            { "IDS_AR_DOES_NOT_EXIST", "The recovery file {0} does not exist." },
            { "IDS_ASSIST_ALL_RADIO", "Assist with all output" },
            { "IDS_ASSIST_ALL_VISIBLE_RADIO", "Assist with all visible output" },
            { "IDS_ASSIST_OBJECT_TYPE_PANEL_TITLE", "Objects" },
            { "IDS_BAD_CREDS", "The account details are not valid." },
            { "IDS_BASE_URL", "Base URL" },
            { "IDS_BASE_URL_TOOLTIP", "Base URL" },
            { "IDS_CANT_LOAD_MODELS", "The models cannot be loaded." },
            { "IDS_CONNECTING_TO_WX", "Connecting to the service..." },
            { "IDS_CREATIVE", "Creative" },
            { "IDS_CURRENT_MODEL", "Current Model" },
            { "IDS_DETERMINISTIC", "Deterministic" },
            { "IDS_DIAGNOSTIC_PROMPT", "Diagnostic" },
            { "IDS_EDIT_PROMPT", "Edit Prompt..." },
            { "IDS_EXECUTING_AI_TITLE", "Output Assistant" },
            { "IDS_EXECUTING_INQUIRY", "Running the inquiry..." },
            { "IDS_EXECUTIVE_PROMPT", "Executive" },
            { "IDS_EXPORTING_CONTENT", "Exporting the content..." },
            { "IDS_FIRST_TIME_ENTRY_TITLE", "Welcome to the Output Assistant" },
            { "IDS_FIRST_TIME_HTML", "<html><body>The Output Assistant describes the output items you select. Choose a model and a prompt style, then click Run Inquiry.</body></html>" },
            { "IDS_FORMATTING_RESULTS", "Formatting the results..." },
            { "IDS_FREE_ACCOUNT", "Free account: %s insights left" },
            { "IDS_FREE_INSIGHTS", "Free insights:" },
            { "IDS_LOADING_AI", "Loading the Output Assistant" },
            { "IDS_MANUAL_PROMPT", "Custom" },
            { "IDS_MAX_TOKENS", "Maximum Tokens" },
            { "IDS_MIXED_LOCALES_WARNING", "The output language differs from the language of the assistant. Do you want to continue?" },
            { "IDS_MODELS_DLG_PROMPT", "Select the model that the assistant uses." },
            { "IDS_MODEL_DESCRIPTION", "Model Description" },
            { "IDS_MODEL_FILTERS", "Model filters" },
            { "IDS_MODEL_INQUIRY", "Prompt style" },
            { "IDS_MODEL_NAME", "Model" },
            { "IDS_MULTI_SELN_TEMPLATE", "%d selected items" },
            { "IDS_NOT_SEARCHABLE_ERROR", "Select a cell in the column to search." },
            { "IDS_NO_CREDS", "Enter your account details first." },
            { "IDS_NO_LOGIN_DLG_TITLE", "Login Failed" },
            { "IDS_OUTPUT_HEADING_TEMPLATE", "Insights on %s (model: %s, %s)" },
            { "IDS_OVERVIEW_SELECT_VAR_SEARCH_LABEL", "Search:" },
            { "IDS_OVERVIEW_VAR_SELECT_LIST_LABEL", "Overview Variable Select" },
            { "IDS_OWN_ACCOUNT", "Using your own account" },
            { "IDS_PARAGRAPH_NODE", "Paragraph" },
            { "IDS_PDF_WRITE_ERROR_TITLE", "PDF Write Error" },
            { "IDS_PERSONAL_SETTINGS", "Personal settings:" },
            { "IDS_PREVIEW", "Preview" },
            { "IDS_PROFESSIONAL_PROMPT", "Professional" },
            { "IDS_PROJECTID_TIP", "Projectid" },
            { "IDS_PROJECT_ID", "Project ID" },
            { "IDS_REMAINING_FREE_INSIGHTS", "Free insights left: %s" },
            { "IDS_RICHTEXT_NODE", "Rich Text" },
            { "IDS_RUN_INQUIRY", "Run Inquiry" },
            { "IDS_RUN_INQUIRY_PROMPT", "Get insights" },
            { "IDS_SELECT_A_MODEL", "Select a Model..." },
            { "IDS_SIGNUP_HELPER_PROMPT", "If you do not have an account yet, sign up for one." },
            { "IDS_SIGN_UP_ASSISTANT", "Sign Up..." },
            { "IDS_SINGLE_CLK_PROMPT", "Click to edit %s" },
            { "IDS_SPSS_WORKBOOK_VIEWER", "Statistics Workbook Viewer" },
            { "IDS_STUDENT_PROMPT", "Student" },
            { "IDS_SYNTAX_NODE", "Syntax" },
            { "IDS_TEMPERATURE", "Temperature" },
            { "IDS_TIME_LIMIT", "Time Limit" },
            { "IDS_TOOLBAR_SEARCH_PROMPT", "Search" },
            { "IDS_VIEWER_ITEM_RICH_TEXT", "Rich Text" },
            { "IDS_WORKBOOK_NODE", "Workbook" },
            { "IDS_WORKBOOK_RUNSYNTAX_BTN", "Run Syntax" },
            { "IDS_WX_ACCOUNT", "Account:" },
            // texts, tooltips and mnemonics that the 183 copy of this bundle holds
			{ "Applications", "Direct Marketing" },
			{ "Applications_TOOLTIP", "Direct Marketing menu" },
			{ "Applications_KEY", KeyEvent.VK_K },
			{ "Extensions", "Extensions" },
			{ "Extensions_TOOLTIP", "Extensions menu" },
			{ "Extensions_KEY", KeyEvent.VK_X },
			{ "file_import_data", "Import Data" },
			{ "file_import_data_TOOLTIP", "Import Data" },
			{ "file_import_data_KEY", KeyEvent.VK_D },
			{ "file_export", "Export" },
			{ "file_export_KEY", KeyEvent.VK_T },
			{ "file_welcome", "Welcome Dialog..." },
			{ "file_welcome_TOOLTIP", "Welcome Dialog" },
			{ "file_welcome_KEY", KeyEvent.VK_W },
			{ "file_open_restore_point", "Open Restore Point..." },
			{ "file_open_restore_point_TOOLTIP", "Open the restore point dialog" },
			{ "file_open_restore_point_KEY", KeyEvent.VK_R },
			{ "file_import_data_excel", "Excel..." },
			{ "file_import_data_excel_KEY", KeyEvent.VK_E },
			{ "file_import_data_csv_text", "CSV Data..." },
			{ "file_import_data_csv_text_KEY", KeyEvent.VK_C },
			{ "file_import_data_text", "Text Data..." },
			{ "file_import_data_text_KEY", KeyEvent.VK_T },
			{ "file_import_data_sas", "SAS..." },
			{ "file_import_data_sas_KEY", KeyEvent.VK_S },
			{ "file_import_data_stata", "Stata..." },
			{ "file_import_data_stata_KEY", KeyEvent.VK_A },
			{ "file_import_data_dbase", "dBase..." },
			{ "file_import_data_dbase_KEY", KeyEvent.VK_B },
			{ "file_import_data_lotus", "Lotus..." },
			{ "file_import_data_lotus_KEY", KeyEvent.VK_L },
			{ "file_import_data_sylk", "SYLK..." },
			{ "file_import_data_sylk_KEY", KeyEvent.VK_Y },
			{ "file_export_data_excel", "Excel..." },
			{ "file_export_data_excel_KEY", KeyEvent.VK_E },
			{ "file_export_data_csv_text", "CSV Data..." },
			{ "file_export_data_csv_text_KEY", KeyEvent.VK_C },
			{ "file_export_data_tab", "Tab-delimited..." },
			{ "file_export_data_tab_KEY", KeyEvent.VK_T },
			{ "file_export_data_fixed_text", "Fixed Text..." },
			{ "file_export_data_fixed_text_KEY", KeyEvent.VK_F },
			{ "file_export_data_sas", "SAS..." },
			{ "file_export_data_sas_KEY", KeyEvent.VK_S },
			{ "file_export_data_stata", "Stata..." },
			{ "file_export_data_stata_KEY", KeyEvent.VK_A },
			{ "file_export_data_dbase", "dBase..." },
			{ "file_export_data_dbase_KEY", KeyEvent.VK_B },
			{ "file_export_data_lotus", "Lotus..." },
			{ "file_export_data_lotus_KEY", KeyEvent.VK_L },
			{ "file_export_data_sylk", "SYLK..." },
			{ "file_export_data_sylk_KEY", KeyEvent.VK_Y },
			{ "file_save_restore_point", "Save Restore Point..." },
			{ "file_save_restore_point_TOOLTIP", "Save restore point" },
			{ "file_save_restore_point_KEY", KeyEvent.VK_R },
			{ "file_revert_tosaved_data", "Revert to Saved File" },
			{ "file_revert_tosaved_data_TOOLTIP", "Revert to Saved File" },
			{ "file_revert_tosaved_data_KEY", KeyEvent.VK_E },
			{ "file_enable_autorecovery", "File Enabled for Auto-Recovery" },
			{ "file_enable_autorecovery_TOOLTIP", "File Enabled for Auto-Recovery" },
			{ "file_enable_autorecovery_KEY", KeyEvent.VK_A },
			{ "file_external_file_info_title", "Display External Dataset Information" },
			{ "file_manage_license", "Manage License..." },
			{ "file_manage_license_TOOLTIP", "Manage License" },
			{ "file_signout_and_quit", "Sign Out and Quit" },
			{ "file_signout_and_quit_TOOLTIP", "Sign out and quit SPSS Statistics" },
			{ "file_signout_and_quit_KEY", KeyEvent.VK_Q },
			{ "file_signout_and_exit", "Sign Out and Exit" },
			{ "file_signout_and_exit_TOOLTIP", "Sign out and exit SPSS Statistics" },
			{ "edit_copy_with_variable_name", "Copy with Variable Names" },
			{ "edit_copy_with_variable_name_TOOLTIP", " Copy with Variable Names" },
			{ "edit_copy_with_variable_name_KEY", KeyEvent.VK_Y },
			{ "edit_copy_with_variable_label", "Copy with Variable Labels" },
			{ "edit_copy_with_variable_label_TOOLTIP", "Copy with Variable Labels" },
			{ "edit_copy_with_variable_label_KEY", KeyEvent.VK_L },
			{ "edit_color_cells", "Cell Color..." },
			{ "edit_color_cells_TOOLTIP", "Apply color to cells" },
			{ "edit_color_cells_KEY", KeyEvent.VK_O },
			{ "edit_color_dlg", "Cell Color..." },
			{ "edit_color_dlg_TOOLTIP", "Launches the Cell Color Dialog" },
			{ "edit_color_dlg_KEY", KeyEvent.VK_O },
			{ "edit_paste_variable_names", "Paste with Variable Names" },
			{ "edit_paste_variable_names_TOOLTIP", "Paste with Variable Names" },
			{ "edit_paste_variable_names_KEY", KeyEvent.VK_B },
			{ "edit_copy_view", "Copy View" },
			{ "edit_copy_view_TOOLTIP", "Copy Displayed View" },
			{ "edit_copy_view_KEY", KeyEvent.VK_C },
			{ "syntax_edit_trim_leading", "Trim leading spaces" },
			{ "syntax_edit_trim_leading_TOOLTIP", "Trim leading spaces" },
			{ "syntax_edit_trim_trailing", "Trim trailing spaces" },
			{ "syntax_edit_trim_trailing_TOOLTIP", "Trim trailing spaces" },
			{ "syntax_edit_trim_both", "Trim leading and trailing spaces" },
			{ "syntax_edit_trim_both_TOOLTIP", "Trim leading and trailing spaces" },
			{ "syntax_edit_shortcuts_dialog", "Syntax keyboard shortcuts..." },
			{ "syntax_edit_shortcuts_dialog_TOOLTIP", "Syntax keyboard shortcuts..." },
			{ "syntax_edit_join_lines", "Join lines" },
			{ "syntax_edit_join_lines_TOOLTIP", "Join lines" },
			{ "syntax_edit_duplicate_lines", "Duplicate lines" },
			{ "syntax_edit_duplicate_lines_TOOLTIP", "Duplicate lines" },
			{ "syntax_edit_delete_lines", "Delete lines" },
			{ "syntax_edit_delete_lines_TOOLTIP", "Delete lines" },
			{ "syntax_edit_remove_empty_lines", "Remove empty lines" },
			{ "syntax_edit_remove_empty_lines_TOOLTIP", "Remove empty lines" },
			{ "syntax_edit_toggle_column_edit", "Toggle column edit mode" },
			{ "syntax_edit_toggle_column_edit_TOOLTIP", "Toggle column editmode " },
			{ "syntax_edit_exit_column_edit", "Exit column edit mode" },
			{ "syntax_edit_exit_column_edit_TOOLTIP", "Exit column edit mode" },
			{ "syntax_edit_move_lines_up", "Move lines up" },
			{ "syntax_edit_move_lines_up_TOOLTIP", "Move lines up" },
			{ "syntax_edit_move_lines_down", "Move lines down" },
			{ "syntax_edit_move_lines_down_TOOLTIP", "Move lines down" },
			{ "window_goto_designated_viewer", "Go to Designated Viewer Window" },
			{ "window_goto_designated_viewert_TOOLTIP", "Go to Designated Viewer Window" },
			{ "window_goto_designated_syntax", "Go to Designated Syntax Window" },
			{ "window_goto_designated_syntax_TOOLTIP", "Go to Designated Syntax Window" },
			{ "edit_font_bold", "Bold..." },
			{ "edit_font_bold_TOOLTIP", "Set font bold" },
			{ "edit_copy_special", "Copy Special..." },
			{ "edit_copy_special_TOOLTIP", "Copy Special..." },
			{ "edit_copy_special_KEY", KeyEvent.VK_Y },
			{ "edit_select_all_unknowns", "All Unknowns" },
			{ "edit_select_all_unknowns_TOOLTIP", "All Unknowns" },
			{ "edit_select_all_unknowns_KEY", KeyEvent.VK_U },
			{ "edit_content_edit_inplace", "In Viewer" },
			{ "edit_content_edit_inplace_KEY", KeyEvent.VK_V },
			{ "edit_content_open_separate", "In Separate Window" },
			{ "edit_content_open_separate_KEY", KeyEvent.VK_W },
			{ "edit_content_activate", "Activate Table" },
			{ "edit_content_activate_KEY", KeyEvent.VK_A },
			{ "edit_convert_table", "Enable Editing" },
			{ "edit_convert_table_KEY", KeyEvent.VK_E },
			{ "data_assign_measurelevel", "Set Measurement Level for Unknown..." },
			{ "data_assign_measurelevel_TOOLTIP", "Set Measurement Level for Unknown" },
			{ "data_assign_measurelevel_KEY", KeyEvent.VK_L },
			{ "data_compare_dataset_continue_gating", "Compare Dataset Gating..." },
			{ "data_compare_dataset_continue_gating_TOOLTIP", "Compare Dataset Gating" },
			{ "data_compare_dataset_continue_gating_KEY", KeyEvent.VK_P },
			{ "transform_prepare_data_for_modeling", "Prepare Data for Modeling" },
			{ "transform_prepare_data_for_modeling_TOOLTIP", "Prepare Data for Modeling" },
			{ "transform_prepare_data_for_modeling_KEY", KeyEvent.VK_P },
			{ "transform_prepare_data_for_modeling_backtransform_score", "Backtransform Scores..." },
			{ "transform_prepare_data_for_modeling_backtransform_score_TOOLTIP", "Backtransform Scores" },
			{ "transform_prepare_data_for_modeling_backtransform_score_KEY", KeyEvent.VK_B },
			{ "analyze_bayesian", "Bayesian Statistics" },
			{ "analyze_bayesian_TOOLTIP", "Bayesian Statistics" },
			{ "analyze_bayesian_KEY", KeyEvent.VK_Y },
			{ "analyze_bayesian_one_sample", "One Sample Normal" },
			{ "analyze_bayesian_one_sample_TOOLTIP", "One Sample Normal..." },
			{ "analyze_bayesian_one_sample_KEY", KeyEvent.VK_N },
			{ "analyze_bayesian_one_sample_bi", "One Sample Binomial" },
			{ "analyze_bayesian_one_sample_bi_TOOLTIP", "One Sample Binomial..." },
			{ "analyze_bayesian_one_sample_bi_KEY", KeyEvent.VK_M },
			{ "analyze_bayesian_one_sample_po", "One Sample Poisson" },
			{ "analyze_bayesian_one_sample_po_TOOLTIP", "One Sample Poisson..." },
			{ "analyze_bayesian_one_sample_po_KEY", KeyEvent.VK_P },
			{ "analyze_bayesian_related_sample", "Related Samples Normal" },
			{ "analyze_bayesian_related_sample_TOOLTIP", "Related Samples Normal..." },
			{ "analyze_bayesian_related_sample_KEY", KeyEvent.VK_R },
			{ "analyze_bayesian_indept_sample", "Independent Samples Normal" },
			{ "analyze_bayesian_indept_sample_TOOLTIP", "Independent Samples Normal..." },
			{ "analyze_bayesian_indept_sample_KEY", KeyEvent.VK_I },
			{ "analyze_bayesian_pearson_corre", "Pearson Correlation" },
			{ "analyze_bayesian_pearson_corre_TOOLTIP", "Pearson correlation..." },
			{ "analyze_bayesian_pearson_corre_KEY", KeyEvent.VK_C },
			{ "analyze_bayesian_univariate_regression", "Linear Regression" },
			{ "analyze_bayesian_univariate_regression_TOOLTIP", "Linear regression..." },
			{ "analyze_bayesian_univariate_regression_KEY", KeyEvent.VK_L },
			{ "analyze_bayesian_oneway_anova", "One-way ANOVA" },
			{ "analyze_bayesian_oneway_anova_TOOLTIP", "One-way ANOVA..." },
			{ "analyze_bayesian_oneway_anova_KEY", KeyEvent.VK_W },
			{ "analyze_bayesian_log_linear", "Loglinear Models" },
			{ "analyze_bayesian_log_linear_TOOLTIP", "Loglinear Models..." },
			{ "analyze_bayesian_log_linear_KEY", KeyEvent.VK_O },
			{ "analyze_bayesian_repeatedmeas_anova", "One-way Repeated Measures ANOVA" },
			{ "analyze_bayesian_repeatedmeas_anova_TOOLTIP", "One-way Repeated Measures ANOVA..." },
			{ "analyze_bayesian_repeatedmeas_anova_KEY", KeyEvent.VK_T },
			{ "analyze_comp_means_one_ztest", "One-Sample Proportions..." },
			{ "analyze_comp_means_one_ztest_TOOLTIP", "One-Sample Proportions..." },
			{ "analyze_comp_means_one_ztest_KEY", KeyEvent.VK_P },
			{ "analyze_comp_means_indep_ztest", "Independent-Samples Proportions..." },
			{ "analyze_comp_means_indep_ztest_TOOLTIP", "Independent-Samples Proportions" },
			{ "analyze_comp_means_indep_ztest_KEY", KeyEvent.VK_R },
			{ "analyze_comp_means_paired_ztest", "Paired-Samples Proportions..." },
			{ "analyze_comp_means_paired_ztest_TOOLTIP", "Paired-Samples Proportions" },
			{ "analyze_comp_means_paired_ztest_KEY", KeyEvent.VK_L },
			{ "analyze_regression_quantile", "Quantile..." },
			{ "analyze_regression_quantile_TOOLTIP", "Quantile..." },
			{ "analyze_regression_quantile_KEY", KeyEvent.VK_Q },
			{ "analyze_classify_roc_analysis", "ROC Analysis..." },
			{ "analyze_classify_roc_analysis_TOOLTIP", "ROC Analysis..." },
			{ "analyze_classify_roc_analysis_KEY", KeyEvent.VK_R },
			{ "analyze_scale_weighted_kappa", "Weighted Kappa..." },
			{ "analyze_scale_weighted_kappa_TOOLTIP", "Weighted Kappa..." },
			{ "analyze_scale_weighted_kappa_KEY", KeyEvent.VK_K },
			{ "analyze_nonparam_tests_legacy_dialog", "Legacy Dialogs" },
			{ "analyze_nonparam_tests_legacy_dialog_TOOLTIP", "Legacy Dialogs" },
			{ "analyze_nonparam_tests_legacy_dialog_KEY", KeyEvent.VK_L },
			{ "analyze_tcm_model_gating_dialog", "Create Temporal Causal Models..." },
			{ "analyze_tcm_model_gating_dialog_TOOLTIP", "Create Temporal Causal Models" },
			{ "analyze_tcm_model_gating_dialog_KEY", KeyEvent.VK_E },
			{ "analyze_ts_apply_gating_dialog", "Apply Temporal Causal Models..." },
			{ "analyze_ts_apply_gating_dialog_TOOLTIP", "Apply Temporal Causal Models" },
			{ "analyze_ts_apply_gating_dialog_KEY", KeyEvent.VK_P },
			{ "analyze_time_series_legacy_exploration", "Legacy Exploration" },
			{ "analyze_time_series_legacy_exploration_TOOLTIP", "Legacy Exploration" },
			{ "analyze_time_series_legacy_exploration_KEY", KeyEvent.VK_L },
            // (end of the English texts)
            // English texts the built code asks this bundle for, that it lacked (third scan: written from the translations, or moved here from the bundle that held them)
            { "IDS_OK", "OK" },
            { "IDS_CANCEL", "Cancel" },
            { "view_root_causes", "Root Causes" },
            { "PROCESSING_GENOMIC", "Processing genomic jobs" },
            { "window_goto_designated_workbook", "Go to Designated Workbook" },
            { "view_sort", "Sort" },
            { "view_select", "Select" },
            { "view_impact_diagram_selected_series", "Impact Diagram of Selected Series" },
            { "view_relations_for_series", "Highlight Relations for Series" },
            { "view_highlight", "Highlight" },
            { "IDS_PARETO_SIMPLE", "Simple" },
            { "IDS_PARETO_STACKED", "Stacked" },
            { "IDS_PARETO_COUNTS_OR_SUM_GRPS", "Counts or sums for groups of cases" },
            { "IDS_PARETO_VALUES_INDIVIDUAL_CASES", "Values of individual cases" },
            { "IDS_PARETO_SUM_OF_SEPERATE_VAR", "Sums of separate variables" },
            { "copy_image_to_viewer", "Snapshot" },
            { "copy_image_to_viewer_KEY", (int) 'S' },
            { "copy_image_to_clipboard", "Snapshot" },
            { "copy_image_to_clipboard_KEY", (int) 'S' },
            { "output_first_page_TOOLTIP", "First page" },
            { "output_previous_page_TOOLTIP", "Previous page" },
            { "output_next_page_TOOLTIP", "Next page" },
            { "output_last_page_TOOLTIP", "Last page" },
            { "copy_map_to_viewer", "Map" },
            { "copy_map_to_viewer_KEY", (int) 'M' },
            { "copy_correlations_table_to_viewer", "Correlation Matrix" },
            { "copy_correlations_table_to_viewer_KEY", (int) 'C' },
            { "copy_covariance_table_to_viewer", "Covariance Matrix" },
            { "copy_covariance_table_to_viewer_KEY", (int) 'V' },
            { "copy_time_series_plot_to_viewer", "Time Series Plot" },
            { "copy_time_series_plot_to_viewer_KEY", (int) 'T' },
            { "copy_map_to_clipboard", "Map" },
            { "copy_map_to_clipboard_KEY", (int) 'M' },
            { "copy_correlations_table_to_clipboard", "Correlation Matrix" },
            { "copy_correlations_table_to_clipboard_KEY", (int) 'C' },
            { "copy_covariance_table_to_clipboard", "Covariance Matrix" },
            { "copy_covariance_table_to_clipboard_KEY", (int) 'V' },
            { "copy_time_series_plot_to_clipboard", "Time Series Plot" },
            { "copy_time_series_plot_to_clipboard_KEY", (int) 'T' },
            { "view_correlations_table", "Correlation Matrix" },
            { "view_correlations_table_KEY", (int) 'C' },
            { "view_covariance_table", "Covariance Matrix" },
            { "view_covariance_table_KEY", (int) 'V' },
            { "view_time_series_plot", "Time Series Plot" },
            { "view_time_series_plot_KEY", (int) 'T' },
            { "zoom_in_TOOLTIP", "Zoom in" },
            { "zoom_out_TOOLTIP", "Zoom out" },
            { "copy_chart_histogram_to_viewer", "Chart - Histogram" },
            { "copy_chart_histogram_to_viewer_KEY", (int) 'G' },
            { "copy_chart_dotplot_to_viewer", "Chart - Dot Plot" },
            { "copy_chart_dotplot_to_viewer_KEY", (int) 'P' },
            { "copy_chart_histogram_to_clipboard", "Chart - Histogram" },
            { "copy_chart_histogram_to_clipboard_KEY", (int) 'G' },
            { "copy_chart_dotplot_to_clipboard", "Chart - Dot Plot" },
            { "copy_chart_dotplot_to_clipboard_KEY", (int) 'P' },
            { "copy_model_to_viewer", "Model" },
            { "copy_model_to_viewer_KEY", (int) 'M' },
            { "zoom_level_1", "100%" },
            { "zoom_level_1_KEY", (int) '1' },
            { "zoom_level_2", "110%" },
            { "zoom_level_2_KEY", (int) '0' },
            { "zoom_level_3", "125%" },
            { "zoom_level_3_KEY", (int) '2' },
            { "zoom_level_4", "150%" },
            { "zoom_level_4_KEY", (int) '5' },
            { "zoom_level_5", "175%" },
            { "zoom_level_5_KEY", (int) '7' },
            { "zoom_level_6", "200%" },
            { "zoom_level_6_KEY", (int) '2' },
            { "zoom_level_7", "300%" },
            { "zoom_level_7_KEY", (int) '3' },
            { "zoom_level_8", "350%" },
            { "zoom_level_8_KEY", (int) '5' },
            { "zoom_level_9", "400%" },
            { "zoom_level_9_KEY", (int) '4' },
            { "zoom_level_10", "800%" },
            { "zoom_level_10_KEY", (int) '8' },
            { "pan_left", "Left" },
            { "pan_left_KEY", (int) 'L' },
            { "pan_right", "Right" },
            { "pan_right_KEY", (int) 'R' },
            { "pan_up", "Up" },
            { "pan_up_KEY", (int) 'U' },
            { "pan_down", "Down" },
            { "pan_down_KEY", (int) 'D' },
            { "sort_by_confidence", "Confidence" },
            { "sort_by_confidence_KEY", (int) 'C' },
            { "sort_by_support", "Rule Support" },
            { "sort_by_support_KEY", (int) 'P' },
            { "sort_by_lift", "Lift" },
            { "sort_by_lift_KEY", (int) 'L' },
            { "sort_by_ant_support", "Condition Support" },
            { "sort_by_ant_support_KEY", (int) 'A' },
            { "sort_by_deployability", "Deployability" },
            { "sort_by_deployability_KEY", (int) 'D' },
            { "view_impact_diagram_effects_of_series", "Effects of Series" },
            { "view_impact_diagram_effects_of_series_KEY", (int) 'E' },
            { "view_impact_diagram_causes_of_series", "Causes of Series" },
            { "view_impact_diagram_causes_of_series_KEY", (int) 'C' },
            { "view_impact_diagram_increase_levels", "Increase Levels" },
            { "view_impact_diagram_increase_levels_KEY", (int) 'I' },
            { "view_impact_diagram_decrease_levels", "Decrease Levels" },
            { "view_impact_diagram_decrease_levels_KEY", (int) 'D' },
            { "copy_fit_statistics_table_to_viewer", "Table - Model Fit Statistics" },
            { "copy_fit_statistics_table_to_viewer_KEY", (int) 'F' },
            { "copy_series_with_outliers_table_to_viewer", "Table - Outliers" },
            { "copy_series_with_outliers_table_to_viewer_KEY", (int) 'O' },
            { "copy_fit_statistics_table_to_clipboard", "Table - Model Fit Statistics" },
            { "copy_fit_statistics_table_to_clipboard_KEY", (int) 'F' },
            { "copy_series_with_outliers_table_to_clipboard", "Table - Outliers" },
            { "copy_series_with_outliers_table_to_clipboard_KEY", (int) 'O' },
            { "view_top_models", "Top Models" },
            { "view_top_models_KEY", (int) 'T' },
            { "view_single_series", "Single Series" },
            { "view_single_series_KEY", (int) 'S' },
            { "view_all_series", "All Series" },
            { "view_all_series_KEY", (int) 'A' },
            { "view_models_with_no_inputs", "Models with No Inputs" },
            { "view_models_with_no_inputs_KEY", (int) 'N' },
            { "view_impact_diagram_single_series", "Impact Diagram of Single Series" },
            { "view_impact_diagram_single_series_KEY", (int) 'I' },
            { "view_model_fit_statistics", "Model Fit Statistics" },
            { "view_model_fit_statistics_KEY", (int) 'F' },
            { "view_series_with_outliers", "Series with Outliers" },
            { "view_series_with_outliers_KEY", (int) 'O' },
            { "copy_forecasted_values_table_to_viewer", "Table - Forecasted Values" },
            { "copy_forecasted_values_table_to_viewer_KEY", (int) 'F' },
            { "copy_scenario_definition_table_to_viewer", "Table - Scenario Definition" },
            { "copy_scenario_definition_table_to_viewer_KEY", (int) 'D' },
            { "copy_forecasted_values_table_to_clipboard", "Table - Forecasted Values" },
            { "copy_forecasted_values_table_to_clipboard_KEY", (int) 'F' },
            { "copy_scenario_definition_table_to_clipboard", "Table - Scenario Definition" },
            { "copy_scenario_definition_table_to_clipboard_KEY", (int) 'D' },
            { "view_forecasted_values", "Forecasted Values" },
            { "view_forecasted_values_KEY", (int) 'F' },
            { "view_scenario_definition", "Scenario Definition" },
            { "view_scenario_definition_KEY", (int) 'S' },
            { "view_root_causes_KEY", (int) 'R' },
            { "view_sort_KEY", (int) 'S' },
            { "view_select_KEY", (int) 'E' },
            { "view_impact_diagram_selected_series_KEY", (int) 'I' },
            { "view_relations_for_series_KEY", (int) 'H' },
            { "view_highlight_KEY", (int) 'H' },
            // (end of the third scan's texts)
    };

	/**
	 * ListResourceBundle calls this when it builds its lookup map on the first key request for an
	 * instance, and getBundle caches that instance. Edits to the table therefore take effect only
	 * in a fresh bundle instance.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself, so every bundle instance reads the same rows that were
		// built during class initialization.
		return contents;
	}

	/**
	 * Chooses between platform-specific shortcuts while the table is built. Close uses W on the
	 * Mac path and F4 elsewhere, both with the menu modifier. Find Next uses G with the menu
	 * modifier on the Mac path and F3 with no modifier elsewhere. The method reads only a system
	 * property and no static fields, so calling it from the contents initializer does not depend
	 * on field order. It is package-private, so only classes in this package can call it.
	 */
	static boolean isMacOS() {
		// Starts as false, so any name that fails the test below, including the fallback value,
		// reports a non-Mac platform.
		boolean b = false;

		// The "Windows" fallback applies when the os.name property is unset, so toLowerCase never
		// runs on null. Lowercasing makes the prefix test case-insensitive. For example, "Mac OS
		// X" becomes "mac os x" and matches, while "Windows 10" and "Linux" do not match.
		if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")) {
			b = true;
		}

		// The result is read only while the table is built, so later changes to os.name do not
		// alter shortcuts that are already stored.
		return b;
	}

}
