package com.qualara.java_client.ui.doc_types;

/**
 * Holds only string constants naming menus and commands. Every field of an interface is implicitly
 * public, static and final. Each value is a compile-time constant, so classes that use it copy the
 * literal into their own class files when compiled. Changing a value therefore needs every
 * dependent class to be recompiled, or those classes keep the old string. The NON-NLS markers tell
 * Eclipse externalization tooling that these literals are keys and must not be translated.
 */
public interface IActionConstants {

	// Main menus commands
	public static final String FILE_ACTION_KEY = "File"; //$NON-NLS-1$
	/**
	 * Top-level menu keys are single capitalised words. Command keys below use lower-case words
	 * joined by underscores, so the two groups do not collide.
	 */
	public static final String EDIT_ACTION_KEY = "Edit"; //$NON-NLS-1$
	public static final String VIEW_ACTION_KEY = "View"; //$NON-NLS-1$
	public static final String DATA_ACTION_KEY = "Data"; //$NON-NLS-1$
	public static final String TRANSFORM_ACTION_KEY = "Transform"; //$NON-NLS-1$
	public static final String ANALYZE_ACTION_KEY = "Analyze"; //$NON-NLS-1$
	/**
	 * The value is the plural "Applications" while the constant name is singular. Code matches on
	 * the string, so the value must stay as written.
	 */
	public static final String APPLICATION_ACTION_KEY = "Applications"; //$NON-NLS-1$
	public static final String GRAPHS_ACTION_KEY = "Graphs"; //$NON-NLS-1$
	public static final String CUSTOM_ACTION_KEY = "Custom"; //$NON-NLS-1$
	public static final String UTILITIES_ACTION_KEY = "Utilities"; //$NON-NLS-1$
	public static final String TOOLS_ACTION_KEY = "Tools"; //$NON-NLS-1$
	public static final String RUN_ACTION_KEY = "Run"; //$NON-NLS-1$
	/**
	 * The value contains a hyphen, unlike the other top-level keys. Anything built from or split
	 * on these keys has to allow for it.
	 */
	public static final String ADD_ONS_ACTION_KEY = "Add-ons"; //$NON-NLS-1$
	public static final String WINDOW_ACTION_KEY = "Window"; //$NON-NLS-1$
	public static final String HELP_ACTION_KEY = "Help"; //$NON-NLS-1$
	public static final String INSERT_ACTION_KEY = "Insert"; //$NON-NLS-1$
	public static final String FORMAT_ACTION_KEY = "Format"; //$NON-NLS-1$

	// File menu commands
	/** Key to File.New */
	public static final String FILE_NEW_ACTION_KEY = "file_new" ; //$NON-NLS-1$
	/** Key to File.Open */
	public static final String FILE_OPEN_ACTION_KEY = "file_open" ; //$NON-NLS-1$
	/** Key to File.OpenDatabase */
	public static final String FILE_OPEN_DATABASE_ACTION_KEY	 = "file_open_database" ; //$NON-NLS-1$
	/** Key to File.Info */
	public static final String FILE_INFO_ACTION_KEY	 = "file_info" ; //$NON-NLS-1$
	/** Key to File.PER */
	public static final String FILE_PER_ACTION_KEY 	 = "file_per" ; //$NON-NLS-1$
	/** Key to Recently used data */
	public static final String FILE_MRUD_ACTION_KEY	 = "file_MRUD" ; //$NON-NLS-1$
	/** Key to Recently used files */
	public static final String FILE_MRUF_ACTION_KEY	 = "file_MRUF" ; //$NON-NLS-1$
	/** Key to File.New.Data */
	public static final String FILE_NEW_DATA_ACTION_KEY	 = "file_new_data" ; //$NON-NLS-1$
	/** Key to File.New.Syntax */
	public static final String FILE_NEW_SYNTAX_ACTION_KEY	 = "file_new_syntax" ; //$NON-NLS-1$
	/** Key to File.New.Output */
	public static final String FILE_NEW_OUTPUT_ACTION_KEY	 = "file_new_output" ; //$NON-NLS-1$
	/** Key to File.New.Script */
	public static final String FILE_NEW_SCRIPT_ACTION_KEY	 = "file_new_script" ; //$NON-NLS-1$
	/** Key to File.Open.Data */
	public static final String FILE_OPEN_DATA_ACTION_KEY	 = "file_open_data" ; //$NON-NLS-1$
	/** Key to File.Open Dimensions data */
	public static final String FILE_OPEN_DIMENSIONS_DATA_ACTION_KEY	 = "file_open_dimensions_data" ; //$NON-NLS-1$
	/** Key to File.Open.Syntax */
	public static final String FILE_OPEN_SYNTAX_ACTION_KEY	 = "file_open_syntax" ; //$NON-NLS-1$
	/** Key to File.Open.Output */
	public static final String FILE_OPEN_OUTPUT_ACTION_KEY	 = "file_open_output" ; //$NON-NLS-1$
	/** Key to File.Open.Script */
	public static final String FILE_OPEN_SCRIPT_ACTION_KEY	 = "file_open_script" ; //$NON-NLS-1$
	/** Key to File.Open Smartreader file**/
	public static final String FILE_OPEN_SMARTREADER_ACTION_KEY = "file_open_smartreader" ; //$NON-NLS-1$
	/** Key to newquery  */
	public static final String FILE_NEW_QUERY_ACTION_KEY = "file_new_query" ; //$NON-NLS-1$
	/** Key to edit query  */
	public static final String FILE_EDIT_QUERY_ACTION_KEY = "file_edit_query" ; //$NON-NLS-1$
	/** Key to run query  */
	public static final String FILE_RUN_QUERY_ACTION_KEY = "file_run_query" ; //$NON-NLS-1$
	/** Key to File.ReadTextData */
	public static final String FILE_READ_TEXT_ACTION_KEY	 = "file_read_text" ; //$NON-NLS-1$
	/** Key to File.Close */
	public static final String FILE_CLOSE_ACTION_KEY	 = "file_close" ; //$NON-NLS-1$
	/** Key to File.Save */
	public static final String FILE_SAVE_ACTION_KEY	 = "file_save" ; //$NON-NLS-1$
	/** Key to File.SaveAs */
	public static final String FILE_SAVE_AS_ACTION_KEY	 = "file_save_as" ; //$NON-NLS-1$
	/** Key to File.SaveAllData */
	public static final String FILE_SAVE_ALL_DATA_ACTION_KEY	 = "file_save_all_data" ; //$NON-NLS-1$
	/** Key to File.SaveAsDimensionData */
	public static final String FILE_EXPORT_TO_DIMENSIONS_ACTION_KEY	 = "file_export_to_dimensions" ; //$NON-NLS-1$
	/** Key to File.SaveToDatabase */
	public static final String FILE_EXPORT_TO_DATABASE_ACTION_KEY	 = "file_export_to_database" ; //$NON-NLS-1$
	/** Key to File.ReadOnlyData */
	public static final String FILE_READ_ONLY_DATA_ACTION_KEY	 = "file_read_only_data" ; //$NON-NLS-1$
	/** Key to File.RenameDataSet */
	public static final String FILE_RENAME_DATASET_ACTION_KEY = "file_rename_dataset" ; //$NON-NLS-1$
	/** Key to File.WorkingFileInfo */
	public static final String FILE_WORKING_FILE_INFO_ACTION_KEY 	 = "file_working_file_info" ; //$NON-NLS-1$
	/** Key to File.ExternalFileInfo */
	public static final String FILE_EXTERNAL_FILE_INFO_ACTION_KEY 	 = "file_external_file_info" ; //$NON-NLS-1$
	/** Key to File.PER_Connect */
	public static final String FILE_PER_CONNECT_ACTION_KEY 	 = "file_per_connect" ; //$NON-NLS-1$
	/** Key to File.PER_Store */
	public static final String FILE_PER_STORE_ACTION_KEY 	 = "file_per_store" ; //$NON-NLS-1$
	/** Key to File.PER_Publish */
	public static final String FILE_PER_PUBLISH_ACTION_KEY 	 = "file_per_publish" ; //$NON-NLS-1$
	/** Key to File.PER_AddFile */
	public static final String FILE_PER_ADD_FILE_ACTION_KEY 	 = "file_per_addfile" ; //$NON-NLS-1$
	/** Key to File.PER_Retrieve */
	public static final String FILE_PER_RETRIEVE_ACTION_KEY 	 = "file_per_retrieve" ; //$NON-NLS-1$
	/** Key to File.PER_DownloadFile */
	public static final String FILE_PER_DOWNLOAD_FILE_ACTION_KEY 	 = "file_per_download" ; //$NON-NLS-1$
	/** Key to File.CacheData */
	public static final String FILE_CACHE_DATA_ACTION_KEY 	 = "file_cache_data" ; //$NON-NLS-1$
	/** Key to File.StopProcessor */
	public static final String FILE_STOP_PROCESSOR_ACTION_KEY 	 = "file_stop_processor" ; //$NON-NLS-1$
	/** Key to File.SwitchServer */
	public static final String FILE_SWITCH_SERVER_ACTION_KEY 	 = "file_switch_server" ; //$NON-NLS-1$
	/** Key to File.PrintPreview */
	public static final String FILE_PRINT_PREVIEW_ACTION_KEY = "file_print_preview" ; //$NON-NLS-1$
	/** Key to Printing */
	public static final String FILE_PRINT_ACTION_KEY 	 = "file_print" ; //$NON-NLS-1$
	/** Key to File.Exit */
	public static final String FILE_EXIT_ACTION_KEY 	 = "file_exit" ; //$NON-NLS-1$
	/** Key to File.SaveWithPassword */
	public static final String FILE_SAVE_WITH_PASSWORD_ACTION_KEY 	 = "file_save_with_password" ; //$NON-NLS-1$
	/** Key to File.ExportOutput */
	public static final String FILE_EXPORT_OUTPUT_ACTION_KEY 	 = "file_export_output" ; //$NON-NLS-1$
	/** Key to File. PageAttributes */
	public static final String FILE_PAGE_ATTRIBUTES_ACTION_KEY	 = "file_page_attributes" ; //$NON-NLS-1$
	/** Key to File. PageSetup */
	public static final String FILE_PAGE_SETUP_ACTION_KEY	 = "file_page_setup" ; //$NON-NLS-1$
	/** Key to File.SendMail */
	public static final String FILE_SEND_MAIL_ACTION_KEY	 = "file_send_mail" ; //$NON-NLS-1$

	//Edit Menu commands
	/** Key to Undo */
	public static final String EDIT_UNDO_ACTION_KEY = "edit_undo" ; //$NON-NLS-1$
	/** Key to Redo */
	public static final String EDIT_REDO_ACTION_KEY = "edit_redo" ; //$NON-NLS-1$
	/** Key to Cut */
	public static final String EDIT_CUT_ACTION_KEY = "edit_cut" ; //$NON-NLS-1$
	/** Key to Copy */
	public static final String EDIT_COPY_ACTION_KEY = "edit_copy" ; //$NON-NLS-1$
	/** Key to Paste */
	public static final String EDIT_PASTE_ACTION_KEY = "edit_paste" ; //$NON-NLS-1$
	/** Key to PasteVariables */
	public static final String EDIT_PASTE_VAR_ACTION_KEY = "edit_paste_variables" ; //$NON-NLS-1$
	/** Key to Clear */
	public static final String EDIT_CLEAR_ACTION_KEY = "edit_clear" ; //$NON-NLS-1$
	/** Key to InsertVariable */
	public static final String EDIT_INSERT_VAR_ACTION_KEY = "edit_insert_variable" ; //$NON-NLS-1$
	/** Key to InsertCase */
	public static final String EDIT_INSERT_CASE_ACTION_KEY = "edit_insert_cases" ; //$NON-NLS-1$
	/** Key to Find */
	public static final String EDIT_FIND_ACTION_KEY = "edit_find" ; //$NON-NLS-1$
	/**key to gotocase	*/
	public static final String EDIT_GOTO_CASE_ACTION_KEY	 = "edit_goto_case" ; //$NON-NLS-1$
	/**key to goto variable	*/
	public static final String EDIT_GOTO_VARIABLE_ACTION_KEY	 = "edit_goto_variable" ; //$NON-NLS-1$

	/**key to goto imputation	*/
	public static final String EDIT_GOTO_IMPUTATION_ACTION_KEY = "edit_goto_imputation" ;//$NON-NLS-1$

	/**key to edit options	*/
	public static final String EDIT_OPTIONS_ACTION_KEY			= "edit_options" ;//$NON-NLS-1$

	/**
	 * Key for the SmartReader options command in the Edit menu. It follows the edit_ prefix like
	 * its neighbours.
	 */
	public static final String EDIT_SMARTREADER_OPTIONS_ACTION_KEY = "edit_smartreader_options" ; //$NON-NLS-1$
	/**Key to Edit.CopymainTitle	*/
	public static final String EDIT_COPY_MAIN_ACTION_KEY	 = "edit_copy_main" ; //$NON-NLS-1$
	/**Key to Edit.CopyViewTitle	*/
	public static final String EDIT_COPY_VIEW_ACTION_KEY	 = "edit_copy_view" ; //$NON-NLS-1$
	/**Key to Edit.CopyAuxiliaryTitle	*/
	public static final String EDIT_COPY_AUX_ACTION_KEY = "edit_copy_auxiliary" ; //$NON-NLS-1$
	/**Key to bold font	*/
	public static final String EDIT_BOLD_ACTION_KEY			= "edit_font_bold" ;//$NON-NLS-1$
	/**Key to text color	*/
	public static final String EDIT_COLOR_TEXT_ACTION_KEY			= "edit_color_text" ;//$NON-NLS-1$
	/**Key to cell color	*/
	public static final String EDIT_COLOR_CELLS_ACTION_KEY			= "edit_color_cell" ;//$NON-NLS-1$
	/**Key to Color Dialog	*/
	public static final String EDIT_COLOR_DLG_ACTION_KEY			= "edit_color_dlg" ;//$NON-NLS-1$

	/**
	 * Key for the Edit delete command. It is distinct from edit_clear, so the two can be bound to
	 * separate actions.
	 */
	public static final String EDIT_DELETE_ACTION_KEY = "edit_delete" ; //$NON-NLS-1$

	/**
	 * Key for selecting everything in the active view. It is distinct from edit_select and the
	 * edit_select_all_ keys that pick one kind of output item.
	 */
	public static final String EDIT_SELECT_ALL_ACTION_KEY = "edit_select_all" ; //$NON-NLS-1$

	/**
	 * Key for repeating the last find. It is kept separate from edit_find so the two can be
	 * enabled independently.
	 */
	public static final String EDIT_FIND_NEXT_ACTION_KEY = "edit_find_next" ; //$NON-NLS-1$
	/**
	 * Key for the replace command of the Edit menu.
	 */
	public static final String EDIT_REPLACE_ACTION_KEY = "edit_replace" ; //$NON-NLS-1$

	// syntax editor menu items
	public static final String SYNTAX_SHOW_NAV_PANE = "show_nav_pane"; //$NON-NLS-1$
	/**
	 * The value abbreviates "error" as "err" while the constant name spells it out. Lookups use
	 * the value.
	 */
	public static final String SYNTAX_SHOW_ERROR_REPORT_PANE = "show_err_report_pane"; //$NON-NLS-1$
	/**
	 * Syntax editor toggles such as this one carry no syntax_ prefix in their value, unlike most
	 * keys in this block.
	 */
	public static final String SYNTAX_SHOW_LINE_NUMS = "show_line_nums"; //$NON-NLS-1$
	/**
	 * Key for the syntax editor option that shows command spans. Like the two lines above, its
	 * value has no syntax_ prefix.
	 */
	public static final String SYNTAX_SHOW_COMMAND_SPANS = "show_command_spans" ; //$NON-NLS-1$
	/**
	 * Key for switching syntax auto-completion.
	 */
	public static final String SYNTAX_AUTOCOMPLETE_ACTION_KEY = "syntax_auto_complete" ; //$NON-NLS-1$
	/**
	 * Key for switching syntax color coding.
	 */
	public static final String SYNTAX_COLOR_CODING_ACTION_KEY = "syntax_color_coding" ; //$NON-NLS-1$
	/**
	 * Key for switching syntax validation.
	 */
	public static final String SYNTAX_VALIDATION_ACTION_KEY = "syntax_validation" ; //$NON-NLS-1$
	/**
	 * Key for commenting or uncommenting the selected syntax.
	 */
	public static final String SYNTAX_COMMENT_SELECTION_ACTION_KEY = "syntax_comment_selection" ; //$NON-NLS-1$
	/**
	 * The constant says "insert" but the value says "toggle". The same key both sets and clears a
	 * breakpoint.
	 */
	public static final String SYNTAX_INSERT_BREAKPOINT_ACTION_KEY = "syntax_toggle_breakpoint" ; //$NON-NLS-1$
	/**
	 * Key for removing every breakpoint.
	 */
	public static final String SYNTAX_CLEAR_ALL_BREAKPOINTS_ACTION_KEY = "syntax_clear_all_breakpoints" ; //$NON-NLS-1$
	/**
	 * Key for whether runs stop at breakpoints.
	 */
	public static final String SYNTAX_HONOR_BREAKPOINTS_ACTION_KEY = "syntax_honor_breakpoints" ; //$NON-NLS-1$
	/**
	 * Key for moving to the previous bookmark.
	 */
	public static final String SYNTAX_PREVIOUS_BOOKMARK_ACTION_KEY = "syntax_previous_bookmark" ; //$NON-NLS-1$
	/**
	 * Key for moving to the next bookmark.
	 */
	public static final String SYNTAX_NEXT_BOOKMARK_ACTION_KEY = "syntax_next_bookmark" ; //$NON-NLS-1$
	/**
	 * Key for going to a chosen bookmark.
	 */
	public static final String SYNTAX_GOTO_BOOKMARK_ACTION_KEY = "syntax_goto_bookmark" ; //$NON-NLS-1$
	/**
	 * Key for adding a bookmark.
	 */
	public static final String SYNTAX_INSERT_BOOKMARK_ACTION_KEY = "syntax_insert_bookmark" ; //$NON-NLS-1$
	/**
	 * Key for renaming a bookmark.
	 */
	public static final String SYNTAX_RENAME_BOOKMARK_ACTION_KEY = "syntax_rename_bookmark" ; //$NON-NLS-1$
	/**
	 * The constant names clearing all bookmarks, but the value is the singular
	 * "syntax_clear_bookmark". Matching uses the value.
	 */
	public static final String SYNTAX_CLEAR_ALL_BOOKMARKS_ACTION_KEY = "syntax_clear_bookmark" ; //$NON-NLS-1$
	/**
	 * Key for indenting syntax as a whole.
	 */
	public static final String SYNTAX_INDENT_SYNTAX_ACTION_KEY = "syntax_indent_syntax" ; //$NON-NLS-1$
	/**
	 * Key for the automatic indentation setting.
	 */
	public static final String SYNTAX_AUTO_INDENT_ACTION_KEY = "syntax_auto_indent" ; //$NON-NLS-1$
	/**
	 * Key for indenting the current selection.
	 */
	public static final String SYNTAX_INDENT_ACTION_KEY = "syntax_indent" ; //$NON-NLS-1$
	/**
	 * Key for outdenting the current selection.
	 */
	public static final String SYNTAX_OUTDENT_ACTION_KEY = "syntax_outdent" ; //$NON-NLS-1$
	/**
	 * Key for the list of validation errors.
	 */
	public static final String SYNTAX_VALIDATION_ERRORS_ACTION_KEY = "syntax_validation_errors" ; //$NON-NLS-1$
	/**
	 * Key for moving to the next error.
	 */
	public static final String SYNTAX_NEXT_ERROR_ACTION_KEY = "syntax_next_error" ; //$NON-NLS-1$
	/**
	 * Key for moving to the previous error.
	 */
	public static final String SYNTAX_PREVIOUS_ERROR_ACTION_KEY = "syntax_previous_error" ; //$NON-NLS-1$

	/** Key to edit PasteAfter */
	public static final String EDIT_PASTE_AFTER_ACTION_KEY	 = "edit_paste_after" ; //$NON-NLS-1$

	/** Key to edit PasteSpecial */
	public static final String EDIT_PASTE_SPECIAL_ACTION_KEY	 = "edit_paste_special" ; //$NON-NLS-1$
	/** Key to edit CopySpecial */

	public static final String EDIT_COPY_SPECIAL_ACTION_KEY	 = "edit_copy_special" ; //$NON-NLS-1$
	/** Key to edit CopyObjects */
	public static final String EDIT_COPY_OBJECTS_ACTION_KEY	 = "edit_copy_objects" ; //$NON-NLS-1$

	/**
	 * Key for the Edit select submenu. The edit_select_ keys below are its entries.
	 */
	public static final String EDIT_SELECT_ACTION_KEY			= "edit_select" ;//$NON-NLS-1$
	/**Key to edit SelectLastOutput	*/
	public static final String EDIT_SELECT_LAST_OUTPUT_ACTION_KEY			= "edit_select_last_output" ;//$NON-NLS-1$

	/**Key to select title*/
	public static final String EDIT_SELECT_ALL_TITLE_ACTION_KEY = "edit_select_all_title";	 //$NON-NLS-1$
	/**Key to select page titles*/
	public static final String EDIT_SELECT_ALL_PAGE_TITLES_ACTION_KEY	 = "edit_select_all_page_titles" ; //$NON-NLS-1$
	/**Key to select pivot tables*/
	public static final String EDIT_SELECT_ALL_PIVOT_TABLES_ACTION_KEY	 = "edit_select_all_pivot_tables" ; //$NON-NLS-1$
	/**Key to select charts*/
	public static final String EDIT_SELECT_ALL_CHARTS_ACTION_KEY	 = "edit_select_all_charts" ; //$NON-NLS-1$
	/**Key to select graphboards*/
	public static final String EDIT_SELECT_ALL_GRAPHBOARDS_ACTION_KEY	 = "edit_select_all_graphboards" ; //$NON-NLS-1$
	/**Key to select text output*/
	public static final String EDIT_SELECT_ALL_TEXT_ACTION_KEY	 = "edit_select_all_text" ; //$NON-NLS-1$
	/**Key to select warning output*/
	public static final String EDIT_SELECT_ALL_WARNINGS_ACTION_KEY = "edit_select_warnings" ; //$NON-NLS-1$

	/**Key to select notes output*/
	public static final String EDIT_SELECT_ALL_NOTES_ACTION_KEY = "edit_select_all_notes" ; //$NON-NLS-1$
	/**Key to select logs output*/
	public static final String EDIT_SELECT_ALL_LOGS_ACTION_KEY = "edit_select_all_logs" ; //$NON-NLS-1$
	/**Key to select others*/
	public static final String EDIT_SELECT_ALL_OTHERS_ACTION_KEY	 = "edit_select_all_others" ; //$NON-NLS-1$
	/**Key to select trees*/
	public static final String EDIT_SELECT_ALL_TREES_ACTION_KEY	 = "edit_select_all_trees" ; //$NON-NLS-1$
	/** Key to select models */
	public static final String EDIT_SELECT_ALL_MODELS_ACTION_KEY = "edit_select_all_models" ; //$NON-NLS-1$
	/**key to select unknowns object*/
	public static final String EDIT_SELECT_ALL_UNKNOWNS_ACTION_KEY	 = "edit_select_all_unknowns" ; //$NON-NLS-1$

	/**key to outline header*/
	public static final String EDIT_OUTLINE_ACTION_KEY	 = "edit_outline" ; //$NON-NLS-1$
	/**key to outline header promote*/
	public static final String EDIT_OUTLINE_PROMOTE_ACTION_KEY	 = "edit_outline_promote" ; //$NON-NLS-1$
	/**key to outline header demote */
	public static final String EDIT_OUTLINE_DEMOTE_ACTION_KEY	 = "edit_outline_demote" ; //$NON-NLS-1$

	/**key to edit content*/
	public static final String EDIT_CONTENT_ACTION_KEY	 = "edit_content" ; //$NON-NLS-1$
	/**key to edit content edit*/
	public static final String EDIT_CONTENT_EDIT_ACTION_KEY	 = "edit_content_edit" ; //$NON-NLS-1$
	/**key to edit content open*/
	public static final String EDIT_CONTENT_OPEN_ACTION_KEY	 = "edit_content_open" ; //$NON-NLS-1$
	/**key to edit content activate*/
	public static final String EDIT_CONTENT_ACTIVATE_ACTION_KEY	 = "edit_content_activate" ; //$NON-NLS-1$

	/** Key to Edit.ConvertToLightTables*/
	public static final String EDIT_CONVERT_LIGHT_TABLE_ACTION_KEY	 = "edit_convert_table" ; //$NON-NLS-1$


	//View Menu commands
	/**key to statusbar	*/
	public static final String VIEW_STATUS_BAR_ACTION_KEY 	 = "view_status_bar" ; //$NON-NLS-1$
	/**key to Toolbar	*/
	public static final String VIEW_TOOLBAR_ACTION_KEY		= "view_toolbar" ; //$NON-NLS-1$

	/**key to customize Toolbar*/
	public static final String VIEW_CUSTOMIZE_TOOLBAR_ACTION_KEY = "view_customize_toolbar" ; //$NON-NLS-1$

	/**key to fonts	*/
	public static final String VIEW_FONTS_ACTION_KEY	 = "view_fonts" ; //$NON-NLS-1$

	/**key to customize variable view*/
	public static final String VIEW_CUSTOMIZE_VAR_VIEW_ACTION_KEY	 = "view_customize_var_view" ; //$NON-NLS-1$

	/**key to gridlines	*/
	public static final String VIEW_GRID_LINES_ACTION_KEY	 = "view_grid_lines" ;//$NON-NLS-1$

	/**key to valuelabels	*/
	public static final String VIEW_VALUE_LABELS_ACTION_KEY	 = "view_value_labels" ;//$NON-NLS-1$

	/**key to Variables	*/
	public static final String VIEW_VARIABLES_ACTION_KEY	 = "view_variables" ;//$NON-NLS-1$
	/** Key to View.Imputation*/
	public static final String VIEW_IMPUTATION_ACTION_KEY	 = "view_imputation" ;//$NON-NLS-1$
	/**Key to Look and Feel	*/
	public static final String VIEW_LOOK_AND_FEEL_ACTION_KEY = "view_look_and_feel" ;//$NON-NLS-1$

	/**Key to add-on Look and Feel	*/
	public static final String ADDON_LOOK_AND_FEEL_ACTION_KEY = "addon_look_and_feel" ;//$NON-NLS-1$

	/**Key to View expand all*/
	public static final String VIEW_EXPAND_ACTION_KEY = "view_expand" ;//$NON-NLS-1$
	/**Key to View collapse all*/
	public static final String VIEW_COLLAPSE_ACTION_KEY = "view_collapse" ;//$NON-NLS-1$
	/**Key to View show everything*/
	public static final String VIEW_SHOW_ACTION_KEY = "view_show_item" ;//$NON-NLS-1$
	/**Key to View hide everything*/
	public static final String VIEW_HIDE_ACTION_KEY = "view_hide_item" ;//$NON-NLS-1$
	/**Key to View outline size*/
	public static final String VIEW_OUTLINE_SIZE_ACTION_KEY = "view_outline_size" ;//$NON-NLS-1$
	/**Key to View small outline size*/
	public static final String OUTLINE_SIZE_SMALL_ACTION_KEY = "view_outline_size_small" ;//$NON-NLS-1$
	/**Key to View medium outline size*/
	public static final String OUTLINE_SIZE_MEDIUM_ACTION_KEY = "view_outline_size_medium" ;//$NON-NLS-1$
	/**Key to View large outline size*/
	public static final String OUTLINE_SIZE_LARGE_ACTION_KEY = "view_outline_size_large" ;//$NON-NLS-1$
	/**Key to View outline font	*/
	public static final String VIEW_OUTLINE_FONT_ACTION_KEY	 = "view_outline_font" ;//$NON-NLS-1$

	/**Key to View Menu Editor*/
	public static final String VIEW_MENU_EDITOR_ACTION_KEY	 = "view_menu_editor" ;//$NON-NLS-1$

	//DATA MENU COMMANDS

	/**Key to DefineVariableProperties*/
	public static final String DATA_DEFINE_VAR_PROPERTY_ACTION_KEY	 = "data_define_var_property" ;//$NON-NLS-1$
	/**Key to AssignMeasurementLevel*/
	public static final String DATA_ASSIGN_MEASURELEVEL_ACTION_KEY	 = "data_assign_measurelevel" ;//$NON-NLS-1$
	/**Key to DefineVariableProperties (Main)*/
	public static final String DATA_DEFINE_VAR_PROPERTY_MAIN_ACTION_KEY = "data_define_var_property_main" ;//$NON-NLS-1$
	/**Key to CopyDataProperties*/
	public static final String DATA_COPY_DATA_PROPERTY_ACTION_KEY	 = "data_copy_data_property" ;//$NON-NLS-1$
	/**Key to NewCustomAttributes*/
	public static final String DATA_NEW_CUSTOM_ATTRIBUTE_ACTION_KEY	 = "data_new_custom_attributes" ;//$NON-NLS-1$
	/**Key to DefineDates*/
	public static final String DATA_DEFINE_DATES_ACTION_KEY	 = "data_define_dates" ;//$NON-NLS-1$
	/**Key to DefineMultipleResponseSets*/
	public static final String DATA_DEFINE_MULT_RESP_SETS_ACTION_KEY = "data_define_mult_resp_sets" ;//$NON-NLS-1$
	/**Key to IdentifyDuplicateCases*/
	public static final String DATA_IDENTIFY_DUP_CASES_ACTION_KEY	 = "data_identify_dup_cases" ;//$NON-NLS-1$
	/**Key to SortCases*/
	public static final String DATA_SORT_CASES_ACTION_KEY	 = "data_sort_cases" ;//$NON-NLS-1$
	/**Key to SortVariables*/
	public static final String DATA_SORT_VARIABLES_ACTION_KEY	 = "data_sort_variables" ;//$NON-NLS-1$
	/**Key to Transpose*/
	public static final String DATA_TRANSPOSE_ACTION_KEY	 = "data_transpose" ;//$NON-NLS-1$
	/**Key to Restructure*/
	public static final String DATA_RESTRUCTURE_ACTION_KEY	 = "data_restructure" ;//$NON-NLS-1$

	/**
	 * Key for the merge-files submenu. The data_merge_files_ keys below are its entries.
	 */
	public static final String DATA_MERGE_FILES_ACTION_KEY	 = "data_merge_files" ;//$NON-NLS-1$
	/**Key to MergeFilesAddCases*/
	public static final String DATA_MERGE_FILES_ADD_CASES_ACTION_KEY = "data_merge_files_add_cases" ;//$NON-NLS-1$
	/**Key to MergeFilesAddCasesContinueWithDataset*/
	public static final String DATA_MERGE_FILES_ADD_CASES_CONTINUE_ACTION_KEY = "data_merge_files_continue_add_cases" ;//$NON-NLS-1$
	/**Key to MergeFilesAddVars*/
	public static final String DATA_MERGE_FILES_ADD_VARS_ACTION_KEY = "data_merge_files_add_vars" ;//$NON-NLS-1$
	/**Key to MergeFilesAddVarsContinueWithDataset*/
	public static final String DATA_MERGE_FILES_ADD_VARS_CONTINUE_ACTION_KEY = "data_merge_files_continue_add_vars" ;//$NON-NLS-1$
	/**Key to Aggregate*/
	public static final String DATA_AGGREGATE_ACTION_KEY	 = "data_aggregate" ;//$NON-NLS-1$
	/**Key to CopyDataSet*/
	public static final String DATA_COPY_DATASET_ACTION_KEY	 = "data_copy_dataset" ;//$NON-NLS-1$
	/**Key to CompareDataSet*/
	public static final String DATA_COMPARE_DATASET_ACTION_KEY	 = "data_compare_dataset" ;//$NON-NLS-1$
	/**Key to CompareDatasetGatingContinue*/
	public static final String DATA_COMPARE_DATASET_CONTINUE_ACTION_KEY	 = "data_compare_dataset_continue_gating" ;//$NON-NLS-1$
	/**Key to SplitFile*/
	public static final String DATA_SPLIT_FILE_ACTION_KEY	 = "data_split_file" ;//$NON-NLS-1$
	/**Key to SelectCases*/
	public static final String DATA_SELECT_CASES_ACTION_KEY	 = "data_select_cases" ;//$NON-NLS-1$
	/**Key to WeightCases*/
	public static final String DATA_WEIGHT_CASES_ACTION_KEY	 = "data_weight_cases" ;//$NON-NLS-1$
	/**Key to DataValidation*/
	public static final String DATA_VALIDATION_ACTION_KEY	 = "data_validation" ;//$NON-NLS-1$
	/**Key to DataValidation*/
	public static final String DATA_VALIDATION_VALIDATE_DATA_ACTION_KEY = "data_validation_validate_data" ;//$NON-NLS-1$
	/**Key to DataValidationLoadPreDefinedRules*/
	public static final String DATA_VALIDATION_LOAD_PREDEFINED_RULES_ACTION_KEY = "data_validation_load_predefined_rules" ;//$NON-NLS-1$
	/**Key to DataValidationDefineRules*/
	public static final String DATA_VALIDATION_DEFINE_RULES_ACTION_KEY = "data_validation_define_rules" ;//$NON-NLS-1$
	/**Key to IdentifyUnusualCases*/
	public static final String DATA_IDENTIFY_UNUSUAL_CASES_ACTION_KEY	 = "data_identify_unusual_cases" ;//$NON-NLS-1$
	/**Key to Ortho*/
	public static final String DATA_ORTHO_ACTION_KEY	 = "data_ortho" ;//$NON-NLS-1$
	/**Key to OrthoDesignGenerate*/
	public static final String DATA_ORTHO_DESIGN_GENERATE_ACTION_KEY	 = "data_ortho_design_generate" ;//$NON-NLS-1$
	/**Key to OrthoDesignDisplay*/
	public static final String DATA_ORTHO_DESIGN_DISPLAY_ACTION_KEY	 = "data_ortho_design_display" ;//$NON-NLS-1$

	/**Sub Menu of Transform*/
	/**Key to ComputeVariable*/
	public static final String TRANSFORM_COMPUTE_VARIABLE_ACTION_KEY	 = "transform_compute_variable" ;//$NON-NLS-1$
	/**Key to RecodeSameVars*/
	public static final String TRANSFORM_RECODE_SAME_VARS_ACTION_KEY	 = "transform_recode_same_vars" ;//$NON-NLS-1$
	/**Key to RecodeDiffVars*/
	public static final String TRANSFORM_RECODE_DIFF_VARS_ACTION_KEY	 = "transform_recode_diff_vars" ;//$NON-NLS-1$
	/**Key to TransformVisualBinning*/
	public static final String TRANSFORM_VISUAL_BINNING_ACTION_KEY	 = "transform_visual_binning" ;//$NON-NLS-1$
	/**Key to VisualBinningMainDlg*/
	public static final String TRANSFORM_VISUAL_BINNING_MAIN_DLG_ACTION_KEY	 = "transform_visual_binning_main" ;//$NON-NLS-1$
	/**Key to TransOptimalBinning*/
	public static final String TRANSFORM_OPTIMAL_BINNING_ACTION_KEY	 = "transform_optimal_binning" ;//$NON-NLS-1$
	/**Key to TransformCountValues*/
	public static final String TRANSFORM_COUNT_VALUES_ACTION_KEY	 = "transform_count_values" ;//$NON-NLS-1$
	/**Key to TransformRankCases*/
	public static final String TRANSFORM_RANK_CASES_ACTION_KEY	 = "transform_rank_cases" ;//$NON-NLS-1$
	/**Key to AutomaticRecode*/
	public static final String TRANSFORM_AUTOMATIC_RECODE_ACTION_KEY	 = "transform_automatic_recode" ;//$NON-NLS-1$
	/**Key to PrepareModelMenu*/
	public static final String TRANSFORM_PREPARE_MODEL_ACTION_KEY = "transform_prepare_model" ;//$NON-NLS-1$
	/**Key to PrepareModelLoad*/
	public static final String TRANSFORM_PREPARE_MODEL_LOAD_ACTION_KEY = "transform_prepare_model_load" ;//$NON-NLS-1$
	/**Key to PrepareModelList*/
	public static final String TRANSFORM_PREPARE_MODEL_LIST_ACTION_KEY = "transform_prepare_model_list" ;//$NON-NLS-1$
	/**Key to DateTimeWizard*/
	public static final String TRANSFORM_DATE_TIME_WIZARD_ACTION_KEY	 = "transform_date_time_wizard" ;//$NON-NLS-1$
	/**Key to CreateTimeSeries*/
	public static final String TRANSFORM_CREATE_TIME_SERIES_ACTION_KEY	 = "transform_create_time_series" ;//$NON-NLS-1$
	/**Key to ShiftValues*/
	public static final String TRANSFORM_SHIFT_VALUES_ACTION_KEY = "transform_shift_values" ;//$NON-NLS-1$
	/**Key to ReplaceMissingValues*/
	public static final String TRANSFORM_REPLACE_MISSING_VALUES_ACTION_KEY	 = "transform_replace_missing_values" ;//$NON-NLS-1$
	/**Key to RandomNumbers*/
	public static final String TRANSFORM_RANDOM_NUMBER_GENERATORS_ACTION_KEY	 = "transform_random_number_generators" ;//$NON-NLS-1$
	/**Key to TransformRunPendingTransforms*/
	public static final String TRANSFORM_RUN_PENDING_TRANSFORMS_ACTION_KEY	 = "transform_run_pending_transforms" ;//$NON-NLS-1$

	/**Key to PrepareDataForModelingSubMenu*/
	public static final String TRANSFORM_PREPARE_DATA_FOR_MODELING_ACTION_KEY = "transform_prepare_data_for_modeling" ;//$NON-NLS-1$
	/**Key to PrepareDataForModelingBackTransformScoreDlg*/
	public static final String TRANSFORM_PREPARE_DATA_FOR_MODELING_BACKTRANSFORM_SCORE_KEY = "transform_prepare_data_for_modeling_backtransform_score" ;//$NON-NLS-1$

    /**Sub Menu of Analyze*/
	/**Key to SpecialReport*/
	public static final String ANALYZE_REPORTS_ACTION_KEY		 = "analyze_reports" ;//$NON-NLS-1$
	/**
	 * Key for the codebook report under the Reports submenu.
	 */
	public static final String ANALYZE_REPORTS_CODEBOOK_ACTION_KEY = "analyze_reports_codebook" ;//$NON-NLS-1$
	/**Key to SpecialReport*/
	public static final String ANALYZE_REPORTS_OLAP_ACTION_KEY		 = "analyze_reports_olap" ;//$NON-NLS-1$
	/**Key to SpecialReport*/
	public static final String ANALYZE_REPORTS_CASE_SUMM_ACTION_KEY		 = "analyze_reports_case_summ" ;//$NON-NLS-1$
	/**Key to ReportSummaryInRows*/
	public static final String ANALYZE_REPORTS_SUMM_ROWS_ACTION_KEY		 = "analyze_reports_summ_rows" ;//$NON-NLS-1$
	/**Key to ReportSummaryInCols*/
	public static final String ANALYZE_REPORTS_SUMM_COLS_ACTION_KEY		 = "analyze_reports_summ_cols" ;//$NON-NLS-1$
	/**Key to Descriptive Statistics */
	public static final String ANALYZE_DESC_STAT_ACTION_KEY 	 = "analyze_desc_stat" ;//$NON-NLS-1$
	/**Key to Frequency*/
	public static final String ANALYZE_DESC_STAT_FREQUENCY_ACTION_KEY	 = "analyze_desc_stat_frequency" ;//$NON-NLS-1$
	/**Key to Descriptives*/
	public static final String ANALYZE_DESC_STAT_DESCRIPTIVE_ACTION_KEY = "analyze_desc_stat_descriptive" ;//$NON-NLS-1$
	/**Key to Explore*/
	public static final String ANALYZE_DESC_STAT_EXPLORE_ACTION_KEY	 = "analyze_desc_stat_explore" ;//$NON-NLS-1$
	/**Key to CrossTabs*/
	public static final String ANALYZE_DESC_STAT_CROSSTAB_ACTION_KEY = "analyze_desc_stat_crosstab" ;//$NON-NLS-1$
	/**Key to Ratio */
	public static final String ANALYZE_DESC_STAT_RATIO_ACTION_KEY	 = "analyze_desc_stat_ratio" ;//$NON-NLS-1$
	/**Key to P-P Plots*/
	public static final String ANALYZE_DESC_STAT_P_P_ACTION_KEY	 = "analyze_desc_stat_p_p" ;//$NON-NLS-1$
	/**Key to Q-Q Plots*/
	public static final String ANALYZE_DESC_STAT_Q_Q_ACTION_KEY	 = "analyze_desc_stat_q_q" ;//$NON-NLS-1$
	/**Key to Tables */
	public static final String ANALYZE_TABLES_ACTION_KEY 	 = "analyze_tables" ;//$NON-NLS-1$
	/**Key to CustomTables*/
	public static final String ANALYZE_TABLES_CUST_TABLES_ACTION_KEY	 = "analyze_tables_cust_tables" ;//$NON-NLS-1$
	/**Key to TablesCustomizeAlert*/
	public static final String ANALYZE_TABLES_CUST_TABLES_ALERT_ACTION_KEY	 = "analyze_tables_cust_tables_alert" ;//$NON-NLS-1$
	/**Key to MultiResponseSets*/
	public static final String ANALYZE_TABLES_MULT_RES_SETS_ACTION_KEY	 = "analyze_tables_mult_res_sets" ;//$NON-NLS-1$
	/**Key to Comparemeans*/
	public static final String ANALYZE_COMP_MEANS_ACTION_KEY	 = "analyze_comp_means" ;//$NON-NLS-1$
	/**Key to Means*/
	public static final String ANALYZE_COMP_MEANS_MEANS_ACTION_KEY	 = "analyze_comp_means_means" ;//$NON-NLS-1$
	/**Key to OneSampleTTest*/
	public static final String ANALYZE_COMP_MEANS_ONE_TTEST_ACTION_KEY = "analyze_comp_means_one_ttest" ;//$NON-NLS-1$
	/**Key to IndependentSamplesMeans*/
	public static final String ANALYZE_COMP_MEANS_INDEP_TTEST_ACTION_KEY = "analyze_comp_means_indep_ttest" ;//$NON-NLS-1$
	/**Key to PairedSamplesMeans*/
	public static final String ANALYZE_COMP_MEANS_PAIRED_TTEST_ACTION_KEY = "analyze_comp_means_paired_ttest" ;//$NON-NLS-1$
	/**Key to OneWayAnova*/
	public static final String ANALYZE_COMP_MEANS_ONE_ANOVA_ACTION_KEY = "analyze_comp_means_one_anova" ;//$NON-NLS-1$

	/**Key to GeneralLinearModel*/
	public static final String ANALYZE_GEN_LINEAR_ACTION_KEY	 = "analyze_gen_linear" ;//$NON-NLS-1$
	/**Key to Univariate*/
	public static final String ANALYZE_GEN_LINEAR_UNIVARIATE_ACTION_KEY	 = "analyze_gen_linear_univariate" ;//$NON-NLS-1$
	/**Key to Multivariate*/
	public static final String ANALYZE_GEN_LINEAR_MULTIVARIATE_ACTION_KEY	 = "analyze_gen_linear_multivariate" ;//$NON-NLS-1$
	/**Key to RepeatedMeasures*/
	public static final String ANALYZE_GEN_LINEAR_REP_MEASURES_ACTION_KEY	 = "analyze_gen_linear_rep_measures" ;//$NON-NLS-1$
	/**Key to RepeatedMeasuresDefine*/
	public static final String ANALYZE_GEN_LINEAR_REP_MEASURES_DEFINE_ACTION_KEY	 = "analyze_gen_linear_rep_measures_define" ;//$NON-NLS-1$
	/**
	 * Key for variance components under General Linear Model.
	 */
	public static final String ANALYZE_GEN_LINEAR_VAR_COMPONENTS_ACTION_KEY	 = "analyze_gen_linear_var_components" ;//$NON-NLS-1$

	/**Key to GeneralizedLinearRegression*/
	public static final String ANALYZE_GENERALIZED_LINEAR_MODEL_ACTION_KEY	 = "analyze_generalized_linear_model" ; //$NON-NLS-1$
	/**Key to GeneralizedLinearRegressionGLM*/
    public static final String ANALYZE_GENERALIZED_LINEAR_MODEL_GLM_ACTION_KEY	 = "analyze_generalized_linear_model_glm" ; //$NON-NLS-1$
    /**Key to Generalized Estimating Equation*/
    public static final String ANALYZE_GENERALIZED_LINEAR_MODEL_GEE_ACTION_KEY	 = "analyze_generalized_linear_model_gee" ; //$NON-NLS-1$

    /**Key to Linear mixed models*/
    public static final String ANALYZE_MIXED_ACTION_KEY	 = "analyze_mixed" ; //$NON-NLS-1$
    /**
     * Key for the linear entry under Mixed Models.
     */
    public static final String ANALYZE_MIXED_LINEAR_ACTION_KEY = "analyze_mixed_linear" ; //$NON-NLS-1$

	/**Key to Correlate*/
	public static final String ANALYZE_CORRELATE_ACTION_KEY	 = "analyze_correlate" ;//$NON-NLS-1$
	/**Key to Bivariate*/
	public static final String ANALYZE_CORRELATE_BIVARIATE_ACTION_KEY = "analyze_correlate_bivariate" ;//$NON-NLS-1$
	/**
	 * Key for partial correlation.
	 */
	public static final String ANALYZE_CORRELATE_PARTIAL_ACTION_KEY = "analyze_correlate_partial" ;//$NON-NLS-1$
	/**
	 * Key for distances under Correlate.
	 */
	public static final String ANALYZE_CORRELATE_DISTANCES_ACTION_KEY = "analyze_correlate_distances" ;//$NON-NLS-1$

	/**Key to Regression Analysis menu */
	public static final String ANALYZE_REGRESSION_ACTION_KEY	= "analyze_regression";//$NON-NLS-1$
	/**Key to LinearRegression submenu*/
	public static final String ANALYZE_REGRESSION_LINEAR_ACTION_KEY	= "analyze_regression_linear";//$NON-NLS-1$
	/**Key to CurveEstimation submenu*/
	public static final String ANALYZE_REGRESSION_CURVE_ESTIM_ACTION_KEY	 = "analyze_regression_curve_estim";//$NON-NLS-1$

	/**Key to PartialLeastSquares*/
	public static final String ANALYZE_REGRESSION_PARTIAL_LEAST_SQUARES_ACTION_KEY	 = "analyze_regression_partial_least_squares" ;//$NON-NLS-1$
	/**Key to BinaryLogisticsRegression*/
	public static final String ANALYZE_REGRESSION_BINARY_LOGIST_ACTION_KEY = "analyze_regression_binary_logist" ;//$NON-NLS-1$
	/**Key to MultinomialLogisticsRegression*/
	public static final String ANALYZE_REGRESSION_MULTI_LOGIST_ACTION_KEY = "analyze_regression_multi_logist" ;//$NON-NLS-1$
	/**Key to OrdinalRegression*/
	public static final String ANALYZE_REGRESSION_ORDINAL_ACTION_KEY	 = "analyze_regression_ordinal" ;//$NON-NLS-1$
	/**Key to ProbitResponseAnalysis*/
	public static final String ANALYZE_REGRESSION_PROBIT_ACTION_KEY	 	= "analyze_regression_probit" ;//$NON-NLS-1$

	/** Key to Nonlinear Regression */
	public static final String ANALYZE_REGRESSION_NONLINEAR_ACTION_KEY	 = "analyze_regression_nonlinear" ;//$NON-NLS-1$
	/** Key to Weight Estimation */
	public static final String ANALYZE_REGRESSION_WEIGHT_ESTIM_ACTION_KEY	 = "analyze_regression_weight" ;//$NON-NLS-1$
	/** Key to 2-Stage Least Squares */
	public static final String ANALYZE_REGRESSION_LEAST_SQUARES_ACTION_KEY	 = "analyze_regression_least_squares" ;//$NON-NLS-1$
	/** Key to Optimal Scaling */
	public static final String ANALYZE_REGRESSION_OPTIMAL_SCALING_ACTION_KEY	 = "analyze_regression_optimal_scaling" ; //$NON-NLS-1$

	/**Key to Loglinear Analysis menu */
	public static final String ANALYZE_LOGLINEAR_ACTION_KEY	= "analyze_loglinear";//$NON-NLS-1$
	/**Key to General submenu */
	public static final String ANALYZE_LOGLINEAR_GENERAL_ACTION_KEY	= "analyze_loglinear_general";//$NON-NLS-1$
	/**Key to Logit submenu */
	public static final String ANALYZE_LOGLINEAR_LOGIT_ACTION_KEY	= "analyze_loglinear_logit";//$NON-NLS-1$
	/**Key to ModelSelection submenu */
	public static final String ANALYZE_LOGLINEAR_MODEL_SEL_ACTION_KEY       = "analyze_loglinear_model_sel";//$NON-NLS-1$

	/**
	 * Key for the Neural Networks submenu. The value spells the name out in full while the
	 * constant abbreviates it.
	 */
	public static final String ANALYZE_NNET_ACTION_KEY = "analyze_neural_networks";//$NON-NLS-1$
	/**
	 * Key for the multilayer perceptron entry of Neural Networks.
	 */
	public static final String ANALYZE_NNET_MLP_ACTION_KEY = "analyze_neural_networks_multilayer_perceptron";//$NON-NLS-1$
	/**
	 * Key for the radial basis function entry of Neural Networks.
	 */
	public static final String ANALYZE_NNET_RBF_ACTION_KEY = "analyze_neural_networks_radial_basis_function";//$NON-NLS-1$

	//Classify submenu
	/**Key to Classification Analysis menu */
	public static final String ANALYZE_CLASSIFY_ACTION_KEY = "analyze_classify";//$NON-NLS-1$
    /**Key to TwoStep Cluster submenu*/
	public static final String ANALYZE_CLASSIFY_TWO_CLUSTER_ACTION_KEY  = "analyze_classify_two_cluster" ; //$NON-NLS-1$
    /**Key to K-Means Cluster submenu*/
	public static final String ANALYZE_CLASSIFY_K_CLUSTER_ACTION_KEY = "analyze_classify_k_cluster" ;//$NON-NLS-1$
	/**Key to Hierarchical Cluster submenu*/
	public static final String ANALYZE_CLASSIFY_HIER_CLUSTER_ACTION_KEY	 = "analyze_classify_hier_cluster" ;//$NON-NLS-1$
	/**Key to Tree Classify submenu*/
	public static final String ANALYZE_CLASSIFY_TREE_ACTION_KEY	 = "analyze_classify_tree";//$NON-NLS-1$
    /**Key to Tree Classify alert*/
	public static final String ANALYZE_CLASSIFY_TREE_ALERT_ACTION_KEY	 = "analyze_classify_tree_alert";//$NON-NLS-1$
	/**Key to Discriminant Analysis submenu*/
	public static final String ANALYZE_CLASSIFY_DISCRIMINANT_ACTION_KEY  = "analyze_classify_discriminant";//$NON-NLS-1$
	/**Key to Nearest Neighbour Analysis submenu*/
	public static final String ANALYZE_CLASSIFY_NEAREST_NEIGHBOR_ACTION_KEY       = "analyze_classify_nearest_neighbor";//$NON-NLS-1$

	/** Key to Data Reduction Menu*/
	public static final String ANALYZE_DATA_REDUCTION_ACTION_KEY  = "analyze_data_reduction";//$NON-NLS-1$
	/** Key to Factor Analysis*/
	public static final String ANALYZE_DATA_REDUCTION_FACTOR_ACTION_KEY	 = "analyze_data_reduction_factor" ; //$NON-NLS-1$
	/** Key to Correspondence Analysis*/
	public static final String ANALYZE_DATA_REDUCTION_CORR_ANALYSIS_ACTION_KEY	 = "analyze_data_reduction_corr_analysis" ;//$NON-NLS-1$
	/** Key to Optimal Scaling Analysis*/
	public static final String ANALYZE_DATA_REDUCTION_OPT_SCALING_ACTION_KEY	 = "analyze_data_reduction_opt_scaling" ;//$NON-NLS-1$
	/**
	 * The value shortens the last words to "multi_corres", unlike the constant name. Lookups must
	 * use the value.
	 */
	public static final String ANALYZE_DATA_REDUCTION_OPT_SCALING_MULTIPLE_CORRES_ACTION_KEY	 = "analyze_data_reduction_opt_scaling_multi_corres" ;//$NON-NLS-1$
	/**
	 * Key for categorical principal components under Optimal Scaling.
	 */
	public static final String ANALYZE_DATA_REDUCTION_OPT_SCALING_CAT_PRINCIPAL_ACTION_KEY	 = "analyze_data_reduction_opt_scaling_cat_principal" ;//$NON-NLS-1$
	/**
	 * Key for nonlinear canonical correlation under Optimal Scaling.
	 */
	public static final String ANALYZE_DATA_REDUCTION_OPT_SCALING_NONLINEAR_CAN_ACTION_KEY	 = "analyze_data_reduction_opt_scaling_nonlinear_can" ;//$NON-NLS-1$


	/** Key to Scale menu */
	public static final String ANALYZE_SCALE_ACTION_KEY = "analyze_scale";//$NON-NLS-1$
	/**
	 * Key for reliability analysis under Scale.
	 */
	public static final String ANALYZE_SCALE_REL_ANALYSIS_ACTION_KEY	 = "analyze_scale_rel_analysis" ;//$NON-NLS-1$
	/**
	 * Key for multidimensional unfolding under Scale.
	 */
	public static final String ANALYZE_SCALE_MULT_UNFOLDING_ACTION_KEY	 = "analyze_scale_mult_unfolding" ;//$NON-NLS-1$
	/**
	 * Key for the PROXSCAL multidimensional scaling entry.
	 */
	public static final String ANALYZE_SCALE_MULT_PROXSCAL_ACTION_KEY	 = "analyze_scale_mult_proxscal" ;//$NON-NLS-1$
	/**
	 * Key for the ALSCAL multidimensional scaling entry.
	 */
	public static final String ANALYZE_SCALE_MULT_ALSCAL_ACTION_KEY = "analyze_scale_mult_alscal" ;//$NON-NLS-1$
	/**
	 * Key for creating proximities from data.
	 */
	public static final String ANALYZE_SCALE_CREATE_PROX_FROM_DATA_ACTION_KEY	 = "analyze_scale_create_prox_from_data" ;//$NON-NLS-1$
	/**
	 * The scale keys from here on are named for the number of matrices and how the proximities are
	 * laid out in columns.
	 */
	public static final String ANALYZE_SCALE_ONE_MATR_PROX_IN_MATRICES_ACTION_KEY	 = "analyze_scale_one_matr_prox_in_matrices" ;//$NON-NLS-1$
	/**
	 * Key for one matrix with proximities in a single column.
	 */
	public static final String ANALYZE_SCALE_ONE_MATR_PROX_IN_ONE_COL_ACTION_KEY	 = "analyze_scale_one_matr_prox_in_one_col" ;//$NON-NLS-1$
	/**
	 * Key for several matrices with proximities in matrices.
	 */
	public static final String ANALYZE_SCALE_MULT_MATR_PROX_IN_MATRICES_ACTION_KEY	 = "analyze_scale_mult_matr_prox_in_matrices" ;//$NON-NLS-1$
	/**
	 * Key for several matrices with proximities across columns.
	 */
	public static final String ANALYZE_SCALE_MULT_MATR_PROX_IN_COLS_ACTION_KEY	 = "analyze_scale_mult_matr_prox_in_cols" ;//$NON-NLS-1$
	/**
	 * Key for several matrices with proximities in one column.
	 */
	public static final String ANALYZE_SCALE_MULT_MATR_PROX_IN_ONE_COL_ACTION_KEY	 = "analyze_scale_mult_matr_prox_in_one_col" ;//$NON-NLS-1$

	/** Key to nonparametric tests menu */
	public static final String ANALYZE_NONPARAM_TESTS_ACTION_KEY	 = "analyze_nonparam_tests" ;//$NON-NLS-1$
	/**
	 * Key for the legacy dialogs submenu of nonparametric tests. The keys below are its entries.
	 */
	public static final String ANALYZE_NONPARAM_TESTS_LEGACY_ACTION_KEY	 = "analyze_nonparam_tests_legacy_dialog" ; //$NON-NLS-1$
	/**
	 * Key for the chi-square test.
	 */
	public static final String ANALYZE_NONPARAM_TESTS_CHI_SQUARE_ACTION_KEY = "analyze_nonparam_tests_chi_square";//$NON-NLS-1$
	/**
	 * Key for the binomial test.
	 */
	public static final String ANALYZE_NONPARAM_TESTS_BINOMIAL_ACTION_KEY = "analyze_nonparam_tests_binomial";//$NON-NLS-1$
	/**
	 * Key for the runs test.
	 */
	public static final String ANALYZE_NONPARAM_TESTS_RUNS_ACTION_KEY = "analyze_nonparam_tests_runs";//$NON-NLS-1$
	/**
	 * Key for the one-sample Kolmogorov-Smirnov test.
	 */
	public static final String ANALYZE_NONPARAM_TESTS_1_KS_ACTION_KEY = "analyze_nonparam_tests_1_ks";//$NON-NLS-1$
	/**
	 * Key for the two-independent-samples test.
	 */
	public static final String ANALYZE_NONPARAM_TESTS_2_INDEP_ACTION_KEY = "analyze_nonparam_tests_2_indep";//$NON-NLS-1$
	/**
	 * Key for the K-independent-samples test.
	 */
	public static final String ANALYZE_NONPARAM_TESTS_K_INDEP_ACTION_KEY = "analyze_nonparam_tests_k_indep";//$NON-NLS-1$
	/**
	 * Key for the two-related-samples test.
	 */
	public static final String ANALYZE_NONPARAM_TESTS_2_RELAT_ACTION_KEY = "analyze_nonparam_tests_2_relat";//$NON-NLS-1$
	/**
	 * Key for the K-related-samples test.
	 */
	public static final String ANALYZE_NONPARAM_TESTS_K_RELAT_ACTION_KEY = "analyze_nonparam_tests_k_relat";//$NON-NLS-1$

	/** Key to Time Series menu */
	public static final String ANALYZE_TIME_SERIES_ACTION_KEY	 = "analyze_time_series" ;//$NON-NLS-1$
	/**
	 * Key for the alert shown for the Time Series menu. It is a separate key from the menu itself.
	 */
	public static final String ANALYZE_TIME_SERIES_ALERT_ACTION_KEY = "analyze_time_series_alert";//$NON-NLS-1$

	/**
	 * Key for creating time series models.
	 */
	public static final String ANALYZE_TIME_SERIES_CREATE_MODELS_ACTION_KEY = "analyze_time_series_create_models";//$NON-NLS-1$
	/**
	 * Key for applying time series models.
	 */
	public static final String ANALYZE_TIME_SERIES_APPLY_MODELS_ACTION_KEY = "analyze_time_series_apply_models";//$NON-NLS-1$
	/**
	 * Key for seasonal decomposition.
	 */
	public static final String ANALYZE_TIME_SERIES_SEASONAL_DECOMP_ACTION_KEY = "analyze_time_series_seasonal_decomp";//$NON-NLS-1$

	/**
	 * Key for spectral analysis.
	 */
	public static final String ANALYZE_TIME_SERIES_SPECTRAL_ACTION_KEY = "analyze_time_series_spectral";//$NON-NLS-1$
	/**
	 * Key for sequence charts.
	 */
	public static final String ANALYZE_TIME_SERIES_SEQUENCE_ACTION_KEY = "analyze_time_series_sequence";//$NON-NLS-1$
	/**
	 * The value is spelled "autocorrelatios", unlike the constant name. Any key stored or compared
	 * elsewhere must match that exact spelling.
	 */
	public static final String ANALYZE_TIME_SERIES_AUTOCORRELATIONS_ACTION_KEY = "analyze_time_series_autocorrelatios";//$NON-NLS-1$
	/**
	 * Key for cross-correlations.
	 */
	public static final String ANALYZE_TIME_SERIES_CROSS_CORRELATIONS_ACTION_KEY = "analyze_time_series_cross_correlations";//$NON-NLS-1$

	/** Key to Survival menu */
	public static final String ANALYZE_SURVIVAL_ACTION_KEY	 = "analyze_survival" ;//$NON-NLS-1$
	/**
	 * Key for life tables under Survival.
	 */
	public static final String ANALYZE_SURVIVAL_LIFE_TABLES_ACTION_KEY = "analyze_survival_life_tables";//$NON-NLS-1$
	/**
	 * Key for Kaplan-Meier under Survival.
	 */
	public static final String ANALYZE_SURVIVAL_KAPLAN_MEIER_ACTION_KEY = "analyze_survival_kaplan_meier";//$NON-NLS-1$
	/**
	 * Key for Cox regression.
	 */
	public static final String ANALYZE_SURVIVAL_COX_REG_ACTION_KEY = "analyze_survival_cox_reg";//$NON-NLS-1$
	/**
	 * Key for Cox regression with a time-dependent covariate, in one of two forms. The other form
	 * is on the next line.
	 */
	public static final String ANALYZE_SURVIVAL_COX_TIME_COV_ACTION_KEY = "analyze_survival_cox_time_cov";//$NON-NLS-1$
	/**
	 * The second form of the Cox time-dependent covariate key, with a different value from the
	 * line above.
	 */
	public static final String ANALYZE_SURVIVAL_COX_REG_TIME_COV_ACTION_KEY = "analyze_survival_cox_reg_time_cov";//$NON-NLS-1$

	/** Key to Multiple Response menu */
	public static final String ANALYZE_MULT_RESP_ACTION_KEY	 = "analyze_mult_resp" ;//$NON-NLS-1$
	/** Key to DefineSets */
	public static final String ANALYZE_MULT_RESP_DEF_SETS_ACTION_KEY = "analyze_mult_resp_def_sets";//$NON-NLS-1$
	/** Key to MultiResponseFrequencies */
	public static final String ANALYZE_MULT_RESP_FREQUENCY_ACTION_KEY = "analyze_mult_resp_frequency";//$NON-NLS-1$
	/** Key to MultiResponseCrosstabs */
	public static final String ANALYZE_MULT_RESP_CROSSTABS_ACTION_KEY = "analyze_mult_resp_crosstabs";//$NON-NLS-1$

	/** Key to MissingValueAnalysis */
	public static final String ANALYZE_MISSING_VAL_ACTION_KEY	 = "analyze_missing_val" ;//$NON-NLS-1$

	/** Key to Multiple Imputation */
	public static final String ANALYZE_MI_ACTION_KEY	 = "analyze_multiple_imputation" ;//$NON-NLS-1$

	/** Key to AnalyzePatterns*/
	public static final String ANALYZE_MI_ANALYZE_PATTERNS_ACTION_KEY	 = "analyze_multiple_imputation_analyze_patterns" ;//$NON-NLS-1$
	/** Key to ImputeMissingData*/
	public static final String ANALYZE_MI_IMPUTE_MISSING_DATA_ACTION_KEY	 = "analyze_multiple_imputation_impute_missing_data" ;//$NON-NLS-1$

	/*Complex Samples*/
	public static final String ANALYZE_COMPLEX_SAMPLES_ACTION_KEY  = "analyze_complex_samples";//$NON-NLS-1$

	/**
	 * Key for selecting a complex sample.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_SEL_ACTION_KEY = "analyze_complex_samples_sel";//$NON-NLS-1$
	/**
	 * Key for preparing a complex sample for analysis.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_PREPARE_ACTION_KEY = "analyze_complex_samples_prepare";//$NON-NLS-1$

	/**
	 * The complex samples keys without _main are menu entries. The matching _main keys below name
	 * the main dialog for each procedure.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_FREQUENCY_ACTION_KEY  = "analyze_complex_samples_frequency";//$NON-NLS-1$
	/**
	 * Key for complex samples descriptives.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_DESC_ACTION_KEY = "analyze_complex_samples_desc";//$NON-NLS-1$
	/**
	 * Key for complex samples crosstabs.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_CROSSTABS_ACTION_KEY = "analyze_complex_samples_crosstabs";//$NON-NLS-1$
	/**
	 * Key for complex samples ratios.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_RATIOS_ACTION_KEY = "analyze_complex_samples_ratios";//$NON-NLS-1$
	/**
	 * Key for the complex samples general linear model.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_GEN_LINEAR_ACTION_KEY = "analyze_complex_samples_gen_linear";//$NON-NLS-1$
	/**
	 * Key for complex samples logistic regression.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_LOGIT_REGR_ACTION_KEY = "analyze_complex_samples_logit_regr";//$NON-NLS-1$

	/**
	 * Main dialog key for complex samples frequencies.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_FREQUENCY_MAIN_ACTION_KEY  = "analyze_complex_samples_frequency_main";//$NON-NLS-1$
	/**
	 * Main dialog key for complex samples descriptives.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_DESC_MAIN_ACTION_KEY = "analyze_complex_samples_desc_main";//$NON-NLS-1$
	/**
	 * The value uses "crosstab" in the singular while the menu key above uses "crosstabs". The two
	 * must stay distinct.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_CROSSTABS_MAIN_ACTION_KEY = "analyze_complex_samples_crosstab_main";//$NON-NLS-1$
	/**
	 * Main dialog key for complex samples ratios.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_RATIOS_MAIN_ACTION_KEY = "analyze_complex_samples_ratios_main";//$NON-NLS-1$
	/**
	 * Main dialog key for the complex samples general linear model. Its value says "glm", not
	 * "gen_linear".
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_GLM_MAIN_ACTION_KEY = "analyze_complex_samples_glm_main";//$NON-NLS-1$
	/**
	 * Main dialog key for complex samples logistic regression.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_LOGIT_REGR_MAIN_ACTION_KEY = "analyze_complex_samples_logit_regr_main";//$NON-NLS-1$
	/**
	 * Menu key for complex samples ordinal regression.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_ORDINAL_REGR_ACTION_KEY = "analyze_complex_samples_ordinal_regr";//$NON-NLS-1$
	/**
	 * Main dialog key for complex samples ordinal regression.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_ORDINAL_REGR_MAIN_ACTION_KEY = "analyze_complex_samples_ordinal_regr_main";//$NON-NLS-1$

	/**
	 * The constant uses the short prefix CS, but the value keeps the full analyze_complex_samples_
	 * prefix like its neighbours.
	 */
	public static final String ANALYZE_CS_COXREG_ACTION_KEY	 = "analyze_complex_samples_coxreg" ;//$NON-NLS-1$
	/**
	 * Main dialog key for complex samples Cox regression.
	 */
	public static final String ANALYZE_CS_COXREG_MAIN_ACTION_KEY	 = "analyze_complex_samples_coxreg_main" ;//$NON-NLS-1$


	/*Quality Control */
	public static final String ANALYZE_QUALITY_CONTROL_ACTION_KEY	 = "analyze_quality_control" ;//$NON-NLS-1$

	/*Quality Control Pareto*/
	public static final String ANALYZE_QLTY_CONT_PARETO_ACTION_KEY  = "analyze_qlty_cont__pareto";//$NON-NLS-1$

	/**
	 * The value lacks the doubled underscore of the Pareto submenu key
	 * "analyze_qlty_cont__pareto". Submenu and entries are not related by simple string prefix.
	 */
	public static final String ANALYZE_QLTY_CONT_PARETO_SIMPLE_GROUP_OF_CASES_ACTION_KEY = "analyze_qlty_cont_pareto_simple_group_of_cases";//$NON-NLS-1$
	/**
	 * Key for a simple Pareto chart of sums of separate variables.
	 */
	public static final String ANALYZE_QLTY_CONT_PARETO_SIMPLE_SUMS_OF_SEPARATE_VAR_ACTION_KEY = "analyze_qlty_cont_pareto_simple_sums_of_separate_var";//$NON-NLS-1$
	/**
	 * Key for a simple Pareto chart of individual cases.
	 */
	public static final String ANALYZE_QLTY_CONT_PARETO_SIMPLE_INDIVIDUAL_CASES_ACTION_KEY = "analyze_qlty_cont_pareto_simple_individual_cases";//$NON-NLS-1$
	/**
	 * Key for a stacked Pareto chart of groups of cases.
	 */
	public static final String ANALYZE_QLTY_CONT_PARETO_STACKED_GROUP_OF_CASES_ACTION_KEY = "analyze_qlty_cont_pareto_stacked_group_of_cases";//$NON-NLS-1$
	/**
	 * Key for a stacked Pareto chart of sums of separate variables.
	 */
	public static final String ANALYZE_QLTY_CONT_PARETO_STACKED_SUMS_OF_SEPARATE_VAR_ACTION_KEY = "analyze_qlty_cont_pareto_stacked_sums_of_separate_var";//$NON-NLS-1$
	/**
	 * Key for a stacked Pareto chart of individual cases.
	 */
	public static final String ANALYZE_QLTY_CONT_PARETO_STACKED_INDIVIDUAL_CASES_ACTION_KEY = "analyze_qlty_cont_pareto_stacked_individual_cases";//$NON-NLS-1$

	/*Quality Control Control*/
	public static final String ANALYZE_QLTY_CONT_CONTROL_ACTION_KEY = "analyze_qlty_cont_control";//$NON-NLS-1$

	/**
	 * Control chart keys have no _ACTION_KEY suffix in their names, but they are used as keys like
	 * the rest.
	 */
	public static final String ANALYZE_QLTY_CONT_CONTROL_XBAR_CASES_ARE_UNITS = "analyze_qlty_cont_control_xbar_cases_are_units";//$NON-NLS-1$
	/**
	 * Key for the X-bar chart where cases are subgroups.
	 */
	public static final String ANALYZE_QLTY_CONT_CONTROL_XBAR_CASES_ARE_SUBGROUPS = "analyze_qlty_cont_control_xbar_cases_are_subgroups";//$NON-NLS-1$
	/**
	 * Key for the individuals and moving range chart.
	 */
	public static final String ANALYZE_QLTY_CONT_CONTROL_INDIVIDUALS_AND_MOVING_RANGE = "analyze_qlty_cont_control_individuals_and_moving_range";//$NON-NLS-1$
	/**
	 * Key for the p and np chart where cases are units.
	 */
	public static final String ANALYZE_QLTY_CONT_CONTROL_PNP_CASES_ARE_UNITS = "analyze_qlty_cont_control_pnp_cases_are_units";//$NON-NLS-1$
	/**
	 * Key for the p and np chart where cases are subgroups.
	 */
	public static final String ANALYZE_QLTY_CONT_CONTROL_PNP_CASES_ARE_SUBGROUPS = "analyze_qlty_cont_control_pnp_cases_are_subgroups";//$NON-NLS-1$
	/**
	 * Key for the c and u chart where cases are units.
	 */
	public static final String ANALYZE_QLTY_CONT_CONTROL_CU_CASES_ARE_UNITS = "analyze_qlty_cont_control_cu_cases_are_units";//$NON-NLS-1$
	/**
	 * Key for the c and u chart where cases are subgroups.
	 */
	public static final String ANALYZE_QLTY_CONT_CONTROL_CU_CASES_ARE_SUBGROUPS = "analyze_qlty_cont_control_cu_cases_are_subgroups";//$NON-NLS-1$


	/** Key to ROC Curve */
	public static final String ANALYZE_ROC_CURVE_ACTION_KEY	 = "analyze_roc_curve" ;//$NON-NLS-1$

	/**
	 * Key for the gating dialog shown before simulation.
	 */
	public static final String ANALYZE_SIMULATION_GATING_ACTION_KEY = "analyze_simulation_gating_dialog";//$NON-NLS-1$
	/**
	 * The constant is in the Analyze group, but its value begins with utilities_. Lookups go by
	 * the value, so the prefix cannot be changed alone.
	 */
	public static final String ANALYZE_MONTE_CARLO_SIMULATION_ACTION_KEY = "utilities_monte_carlo_simulation_dialog";//$NON-NLS-1$
    /**
     * Key for the simulation model dialog. Its value also carries the utilities_ prefix.
     */
    public static final String ANALYZE_MONTE_CARLO_SIMULATION_MODEL_ACTION_KEY = "utilities_monte_carlo_simulation_model_dialog";//$NON-NLS-1$
    /**
     * Key for the simple simulation model dialog. Its value also carries the utilities_ prefix.
     */
    public static final String ANALYZE_MONTE_CARLO_SIMULATION_SIMPLE_MODEL_ACTION_KEY = "utilities_monte_carlo_simulation_simple_model_dialog";//$NON-NLS-1$


    /** Key to RFM Analysis menu */
    public static final String ANALYZE_RFM_ACTION_KEY	 = "analyze_rfm" ;//$NON-NLS-1$
    /** Key to Customer data */
    public static final String ANALYZE_RFM_CUSTOMER_ACTION_KEY = "analyze_rfm_customer";//$NON-NLS-1$
    /** Key to transaction data */
    public static final String ANALYZE_RFM_TRANSACTION_ACTION_KEY = "analyze_rfm_transaction";//$NON-NLS-1$

    /** Key to AMOS Menu */
    public static final String ANALYZE_AMOS_KEY = "analyze_amos";//$NON-NLS-1$
	//APPLICATION MENU COMMANDS
	/** Key to DirectMarketing SubMenu */
	public static final String APPLICATION_DIRECT_MARKETING_KEY = "application_direct_marketing" ; //$NON-NLS-1$
	/** Key to RFM sub menu */
	public static final String APPLICATION_DIRECT_MARKETING_RFM_KEY = "application_direct_marketing_rfm_data_format" ; //$NON-NLS-1$


	// GRAPHS COMMANDS
	/** Key to ChartBuilder                  */
	public static final String GRAPHS_CHART_BUILDER_ACTION_KEY = "graphs_chart_builder" ;   //$NON-NLS-1$
	/** Key to Graphboard Template Chooser. */
	public static final String GRAPHS_GRAPHBOARD_TEMPLATE_ACTION_KEY = "graphs_graphboard_template_chooser" ;   //$NON-NLS-1$
	/** Key to Graphs Legacy Dialogs Sub Menu*/
	public static final String GRAPHS_LEGACY_DIALOGS_ACTION_KEY = "graphs_legacy_dialogs" ; //$NON-NLS-1$
	/** Key to ChartBuilderAlert      */
	public static final String GRAPHS_CHART_BUILDER_ALERT_ACTION_KEY = "graphs_chart_builder_alert" ; //$NON-NLS-1$
    /** Key to Interactive Bar Chart Command */
	public static final String GRAPHS_INTERACTIVE_BAR_ACTION_KEY = "graphs_interactive_bar" ;   //$NON-NLS-1$
	/** Key to Legacy Dialogs Bar Chart Sub Menu */
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_ACTION_KEY = "graphs_legacy_dialogs_bar" ;   //$NON-NLS-1$
	/** Key to Bar simple Group Of Cases */
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_SIMPLE_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_bar_simple_group_of_cases" ; //$NON-NLS-1$
	/** Key to Bar simple separate variables */
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_SIMPLE_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_bar_simple_separate_variable" ; //$NON-NLS-1$
	/** Key to Bar simple individual cases */
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_SIMPLE_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_bar_simple_individual_cases" ; //$NON-NLS-1$
	/** Key to Bar clustered Group Of Cases   */
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_CLUSTERED_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_bar_clustered_group_of_cases" ; //$NON-NLS-1$
	/** Key to Bar clustered separate variables     */
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_CLUSTERED_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_bar_clustered_separate_variable" ; //$NON-NLS-1$
	/** Key to Bar clustered individual cases  */
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_CLUSTERED_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_bar_clustered_individual_cases" ; //$NON-NLS-1$

	/** Key to Bar stacked Group Of Cases */
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_STACKED_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_bar_stacked_group_of_cases" ; //$NON-NLS-1$
	/** Key to Bar stacked separate variables      */
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_STACKED_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_bar_stacked_separate_variable" ; //$NON-NLS-1$
	/** Key to Bar stacked individual cases  */
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_STACKED_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_bar_stacked_individual_cases" ; //$NON-NLS-1$

	/** Key to line simple Group Of Cases */
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_SIMPLE_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_line_simple_group_of_cases" ; //$NON-NLS-1$
	/** Key to line simple separate variables     */
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_SIMPLE_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_line_simple_separate_variable" ; //$NON-NLS-1$
	/** Key to line simple individual cases  */
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_SIMPLE_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_line_simple_individual_cases" ; //$NON-NLS-1$
	/** Key to line multi Group Of Cases   */
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_MULTI_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_line_multi_group_of_cases" ; //$NON-NLS-1$
	/** Key to line multi separate variables     */
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_MULTI_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_line_multi_separate_variable" ; //$NON-NLS-1$
	/** Key to line multi individual cases  */
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_MULTI_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_line_multi_individual_cases" ; //$NON-NLS-1$

	/** Key to line dropline Group Of Cases   */
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_DROPLINE_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_line_dropline_group_of_cases" ; //$NON-NLS-1$
	/** Key to line dropline separate variables     */
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_DROPLINE_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_line_dropline_separate_variable" ; //$NON-NLS-1$
	/** Key to line dropline individual cases  */
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_DROPLINE_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_line_dropline_individual_cases" ; //$NON-NLS-1$

	/** Key to area simple Group Of Cases */
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_SIMPLE_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_area_simple_group_of_cases" ; //$NON-NLS-1$
	/** Key to area simple separate variables     */
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_SIMPLE_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_area_simple_separate_variable" ; //$NON-NLS-1$
	/** Key to area simple individual cases  */
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_SIMPLE_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_area_simple_individual_cases" ; //$NON-NLS-1$

	/** Key to area stacked Group Of Cases     */
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_STACKED_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_area_stacked_group_of_cases" ; //$NON-NLS-1$
	/** Key to area stacked separate variables   */
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_STACKED_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_area_stacked_separate_variable" ; //$NON-NLS-1$
	/** Key to area stacked individual cases  */
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_STACKED_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_area_stacked_individual_cases" ; //$NON-NLS-1$

	/** Key to 3D bar chart command */
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_ACTION_KEY = "graphs_legacy_dialogs_three_d_bar" ; //$NON-NLS-1$
	/** Key to 3D bar, X axis groups, Z axis groups */
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_GROUP_ZAXIS_GROUP = "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group" ; //$NON-NLS-1$
	/** Key to 3D bar, X axis groups, Z axis variables */
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_GROUP_ZAXIS_VARIABLES = "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables" ; //$NON-NLS-1$
	/** Key to 3D bar, X axis groups, Z axis cases   */
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_GROUP_ZAXIS_CASES = "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases" ; //$NON-NLS-1$
	/** Key to 3D bar, X axis variables, Z axis groups   */
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_VARIABLES_ZAXIS_GROUP = "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group" ; //$NON-NLS-1$
	/** Key to 3D bar, X axis variables, Z axis cases   */
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_VARIABLES_ZAXIS_CASES = "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases" ; //$NON-NLS-1$
	/** Key to 3D bar, X axis cases, Z axis groups   */
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_CASES_ZAXIS_GROUP = "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group" ; //$NON-NLS-1$
	/** Key to 3D bar, X axis cases, Z axis variables  */
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_CASES_ZAXIS_VARIABLES = "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables" ; //$NON-NLS-1$

	/** Key to Graph line command*/
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_ACTION_KEY = "graphs_legacy_dialogs_line" ; //$NON-NLS-1$
	/** Key to Graph area command*/
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_ACTION_KEY = "graphs_legacy_dialogs_area" ; //$NON-NLS-1$
	/** Key to Graph pie */
	public static final String GRAPHS_LEGACY_DIALOGS_PIE_ACTION_KEY = "graphs_legacy_dialogs_pie" ; //$NON-NLS-1$
	/** Key to Graph pie summaries for groups of cases */
	public static final String GRAPHS_LEGACY_DIALOGS_PIE_SUMMARY_GROUPS_CASES_ACTION_KEY = "graphs_legacy_dialogs_pie_summary_groups_cases" ; //$NON-NLS-1$
	/** Key to Graph pie summaries of separate variables   */
	public static final String GRAPHS_LEGACY_DIALOGS_PIE_SUMMARY_SEP_VARS_ACTION_KEY = "graphs_legacy_dialogs_pie_summary_sep_vars" ; //$NON-NLS-1$
	/** Key to Graph pie individual cases   */
	public static final String GRAPHS_LEGACY_DIALOGS_PIE_VALUE_INDIVIDUAL_CASES_ACTION_KEY = "graphs_legacy_dialogs_pie_value_individual_cases" ; //$NON-NLS-1$

	/** Key to High Low menu command */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_ACTION_KEY = "graphs_legacy_dialogs_high_low" ; //$NON-NLS-1$
	/** Key to graph boxplot */
	public static final String GRAPHS_LEGACY_DIALOGS_BOXPLOT_ACTION_KEY = "graphs_legacy_dialogs_boxplot" ; //$NON-NLS-1$
	/** Key to Box Plot Simple Group Of Cases Command  */
	public static final String GRAPHS_LEGACY_DIALOGS_BOXPLOT_SIMPLE_GROUP_OF_CASES_ACTION_KEY = "graphs_legacy_dialogs_simple_boxplot_group_of" ; //$NON-NLS-1$
	/** Key to Box Plot Simple Separate Variables Command  */
	public static final String GRAPHS_LEGACY_DIALOGS_BOXPLOT_SIMPLE_SEPARATE_VARIABLES_ACTION_KEY = "graphs_legacy_dialogs_simple_boxplot_separate" ; //$NON-NLS-1$
	/** Key to Clustered Box Plot Group Of Cases Command  */
	public static final String GRAPHS_LEGACY_DIALOGS_BOXPLOT_CLUSTERED_GROUP_OF_CASES_ACTION_KEY = "graphs_legacy_dialogs_clustered_boxplot_group_of" ; //$NON-NLS-1$
	/** Key to Clustered Box Plot Separate Variables Command  */
	public static final String GRAPHS_LEGACY_DIALOGS_BOXPLOT_CLUSTERED_SEPARATE_VARIABLES_ACTION_KEY = "graphs_legacy_dialogs_clustered_boxplot_separate" ; //$NON-NLS-1$

	/** Key to Error Bar Command  */
	public static final String GRAPHS_LEGACY_DIALOGS_ERROR_BAR_ACTION_KEY = "graphs_legacy_dialogs_error_bar" ;//$NON-NLS-1$
	/** Key to Error Bar Simple Group Of Cases */
	public static final String GRAPHS_LEGACY_DIALOGS_ERROR_BAR_SIMPLE_GROUP_OF_CASES_ACTION_KEY = "graphs_legacy_dialogs_error_bar_simple_group_of_cases" ;//$NON-NLS-1$
	/** Key to Error Bar Simple Separate Variables Command  */
	public static final String GRAPHS_LEGACY_DIALOGS_ERROR_BAR_SIMPLE_SEPARATE_VARIABLES_ACTION_KEY = "graphs_legacy_dialogs_error_bar_simple_separate_variables" ;//$NON-NLS-1$
	/** Key to Error Bar Clustered Group Of Cases Command  */
	public static final String GRAPHS_LEGACY_DIALOGS_ERROR_BAR_CLUSTERED_GROUP_OF_CASES_ACTION_KEY = "graphs_legacy_dialogs_error_bar_clustered_group_of_cases" ;//$NON-NLS-1$
	/** Key to Error Bar Clustered Separate Variables  Command  */
	public static final String GRAPHS_LEGACY_DIALOGS_ERROR_BAR_CLUSTERED_SEPARATE_VARIABLES_ACTION_KEY = "graphs_legacy_dialogs_error_bar_clustered_separate_variables" ;//$NON-NLS-1$




	/** Key to Graph PopuPyramid*/
	public static final String GRAPHS_LEGACY_DIALOGS_POPU_PYRAMID_ACTION_KEY = "graphs_legacy_dialogs_popu_pyramid" ; //$NON-NLS-1$
	/** Key to GraphScatterPlot */
	public static final String GRAPHS_LEGACY_DIALOGS_SCATTER_ACTION_KEY = "graphs_legacy_dialogs_scatter" ;//$NON-NLS-1$
	/** Key to simple ScatterPlot */
	public static final String GRAPHS_LEGACY_DIALOGS_SIMPLE_SCATTER_ACTION_KEY = "graphs_legacy_dialogs_simple_scatter" ; //$NON-NLS-1$
	/**Key to Overlay ScatterPlot */
	public static final String GRAPHS_LEGACY_DIALOGS_OVERLAY_SCATTER_ACTION_KEY = "graphs_legacy_dialogs_overlay_scatter" ; //$NON-NLS-1$
	/** Key to Matrix ScatterPlot */
	public static final String GRAPHS_LEGACY_DIALOGS_MATRIX_SCATTER_ACTION_KEY = "graphs_legacy_dialogs_matrix_scatter" ;//$NON-NLS-1$
	/** Key to 3D ScatterPlot */
	public static final String GRAPHS_LEGACY_DIALOGS_3_D_SCATTER_ACTION_KEY = "graphs_legacy_dialogs_3_d_scatter" ; //$NON-NLS-1$
	/** Key to SimpleDotPlot */
	public static final String GRAPHS_LEGACY_DIALOGS_SIMPLE_DOT_SCATTER_ACTION_KEY = "graphs_legacy_dialogs_simple_dot_scatter" ; //$NON-NLS-1$
	/** Key to Histogram*/
	public static final String GRAPHS_LEGACY_DIALOGS_HISTOGRAM_ACTION_KEY = "graphs_legacy_dialogs_histogram" ;//$NON-NLS-1$
	/** Key to Time Series*/
	public static final String GRAPHS_TIME_SERIES_ACTION_KEY	 = "graphs_time_series" ; //$NON-NLS-1$
	/** Key to Maps sub Menu*/
	public static final String GRAPHS_MAP_ACTION_KEY = "graphs_map" ; //$NON-NLS-1$

	// Maps sub Menu
	/** Key to Range of value maps  */
	public static final String GRAPHS_MAP_RANGE_OF_VALUES_ACTION_KEY = "graphs_map_range_of_values" ; //$NON-NLS-1$
	/** Key to graduated symbol maps  */
	public static final String GRAPHS_MAP_GRADUATED_SYMBOL_ACTION_KEY = "graphs_map_graduated_symbol" ; //$NON-NLS-1$
	/** Key to dot density maps  */
	public static final String GRAPHS_MAP_DOT_DENSITY_ACTION_KEY = "graphs_map_dot_density" ; //$NON-NLS-1$
	/** Key to individual value maps  */
	public static final String GRAPHS_MAP_INDIVIDUAL_VALUES_ACTION_KEY = "graphs_map_individual_values" ; //$NON-NLS-1$
	/** Key to bar chart maps  */
	public static final String GRAPHS_MAP_BAR_CHART_ACTION_KEY = "graphs_map_bar_chart" ; //$NON-NLS-1$
	/** Key to Pie chart maps  */
	public static final String GRAPHS_MAP_PIE_CHART_ACTION_KEY = "graphs_map_pie_chart" ; //$NON-NLS-1$
	/** Key to multiple themes   */
	public static final String GRAPHS_MAP_MULTIPLE_THEMES_ACTION_KEY = "graphs_map_multiple_themes" ; //$NON-NLS-1$

	// Legacy High Low Menu Items
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_SIMPLE_GROUPS_OF_CASES_KEY = "graphs_legacy_dialogs_high_low_simple_groups_of_cases"; //$NON-NLS-1$
	/**
	 * "seperate" is spelled this way in both the name and the value of these high-low keys. The
	 * value must stay as written to match existing uses.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_SIMPLE_SEPERATE_VARIABLES_KEY = "graphs_legacy_dialogs_high_low_simple_seperate_variables"; //$NON-NLS-1$
	/**
	 * Key for a simple high-low chart of values of individual cases.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_SIMPLE_VALUES_OF_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_high_low_simple_values_of_individual_cases"; //$NON-NLS-1$
	/**
	 * Key for a simple range bar of groups of cases.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_SIMPLE_RANGE_BAR_GROUPS_OF_CASES_KEY = "graphs_legacy_dialogs_high_low_simple_range_bar_groups_of_cases"; //$NON-NLS-1$
	/**
	 * Key for a simple range bar of separate variables.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_SIMPLE_RANGE_BAR_SEPERATE_VARIABLES_KEY = "graphs_legacy_dialogs_high_low_simple_range_bar_seperate_variables"; //$NON-NLS-1$
	/**
	 * Key for a simple range bar of values of individual cases.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_SIMPLE_RANGE_BAR_VALUES_OF_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_high_low_simple_range_bar_values_of_individual_cases"; //$NON-NLS-1$
	/**
	 * Key for a clustered high-low chart of groups of cases.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_CLUSTERED_GROUPS_OF_CASES_KEY = "graphs_legacy_dialogs_high_low_clustered_groups_of_cases"; //$NON-NLS-1$
	/**
	 * Key for a clustered high-low chart of separate variables.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_CLUSTERED_SEPERATE_VARIABLES_KEY = "graphs_legacy_dialogs_high_low_clustered_seperate_variables"; //$NON-NLS-1$
	/**
	 * Key for a clustered high-low chart of values of individual cases.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_CLUSTERED_VALUES_OF_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_high_low_clustered_values_of_individual_cases"; //$NON-NLS-1$
	/**
	 * Key for a clustered range bar of groups of cases.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_CLUSTERED_RANGE_BAR_GROUPS_OF_CASES_KEY = "graphs_legacy_dialogs_high_low_clustered_range_bar_groups_of_cases"; //$NON-NLS-1$
	/**
	 * Key for a clustered range bar of separate variables.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_CLUSTERED_RANGE_BAR_SEPERATE_VARIABLES_KEY = "graphs_legacy_dialogs_high_low_clustered_range_bar_seperate_variables"; //$NON-NLS-1$
	/**
	 * Key for a clustered range bar of values of individual cases.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_CLUSTERED_RANGE_BAR_VALUES_OF_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_high_low_clustered_range_bar_values_of_individual_cases"; //$NON-NLS-1$
	/**
	 * Key for a difference area chart of groups of cases.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_DIFFERENCE_AREA_GROUPS_OF_CASES_KEY = "graphs_legacy_dialogs_high_low_difference_area_groups_of_cases"; //$NON-NLS-1$
	/**
	 * Key for a difference area chart of separate variables.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_DIFFERENCE_AREA_SEPERATE_VARIABLES_KEY = "graphs_legacy_dialogs_high_low_difference_area_seperate_variables"; //$NON-NLS-1$
	/**
	 * Key for a difference area chart of values of individual cases.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_DIFFERENCE_AREA_VALUES_OF_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_high_low_difference_area_values_of_individual_cases"; //$NON-NLS-1$


	//UTILITIES MENU COMMANDS
	/**Key to Variables*/
	public static final String UTILITIES_VARIABLES_ACTION_KEY	 = "utilities_variables" ; //$NON-NLS-1$
	/**Key to OMS Control Panel*/
	public static final String UTILITIES_OMS_CONTROL_PANEL_ACTION_KEY	 = "utilities_oms_control_panel" ; //$NON-NLS-1$
	/**key to OMS identifiers*/
	public static final String UTILITIES_OMS_IDENTIFIERS_ACTION_KEY = "utilities_oms_identifiers" ; //$NON-NLS-1$
	/**key to ScoringWizard*/
	public static final String UTILITIES_SCORING_WIZARD_ACTION_KEY	 = "utilities_scoring_wizard" ; //$NON-NLS-1$
	/**key to MergeModelXML*/
	public static final String UTILITIES_MERGE_MODEL_XML_ACTION_KEY	 = "utilities_merge_model_xml" ; //$NON-NLS-1$
	/**key to DataFileComments*/
	public static final String UTILITIES_DATA_FILE_COMMENTS_ACTION_KEY	 = "utilities_data_file_comments" ; //$NON-NLS-1$
	/**key to DefineVariableSets*/
	public static final String UTILITIES_DEFINE_VARIABLE_SETS_ACTION_KEY	 = "utilities_define_variable_sets" ; //$NON-NLS-1$
	/**key to UseVariableSets			 */
	public static final String UTILITIES_USE_VARIABLE_SETS_ACTION_KEY	 = "utilities_use_variable_sets" ; //$NON-NLS-1$
	/**key to ShowAllVariables		 */
	public static final String UTILITIES_SHOW_ALL_VARIABLE_ACTION_KEY	 = "utilities_show_all_variable" ; //$NON-NLS-1$
	/**key to Spellcheck Items		 */
	public static final String UTILITIES_SPELLCHECK_ACTION_KEY	 = "utilities_spellcheck" ; //$NON-NLS-1$
	/**key to Edit script Items		 */
	public static final String UTILITIES_EDIT_SCRIPT_ACTION_KEY	 = "utilities_create_edit_script" ; //$NON-NLS-1$
	/**key to AssociateAutoscript			 */
	public static final String UTILITIES_ASSOCIATE_AUTOSCRIPT_ACTION_KEY	 = "utilities_associate_autoscript" ; //$NON-NLS-1$
	/**key to RunScript					 */
	public static final String UTILITIES_RUN_SCRIPT_ACTION_KEY = "utilities_run_script" ; //$NON-NLS-1$
	/**key to DesignateWindow            */
	public static final String UTILITIES_DESIGNATE_ACTION_KEY	 = "utilities_designate_window" ; //$NON-NLS-1$
	/**key to ProductionJobConsole */
	public static final String UTILITIES_PRODUCTION_JOB_ACTION_KEY
	= "utilities_production_mode_console" ; //$NON-NLS-1$
	/**key to MapWizard				 */
	public static final String UTILITIES_MAP_WIZARD_ACTION_KEY	 = "utilities_map_wizard" ; //$NON-NLS-1$
	/**key to CustomDialogs			 */
	public static final String UTILITIES_CUSTOM_DIALOGS_ACTION_KEY	 = "utilities_custom_dialogs" ; //$NON-NLS-1$
	/**key to UIBuilder				 */
	public static final String UTILITIES_UIBUILDER_ACTION_KEY = "utilities_ui_builder" ; //$NON-NLS-1$
	/**key to InstallDialog 			 */
	public static final String UTILITIES_INSTALL_DLG_ACTION_KEY = "utilities_install_dialog" ; //$NON-NLS-1$
	/**key to ExtensionsBundles	 	 */
	public static final String UTILITIES_EXTENSION_BUNDLE_ACTION_KEY= "utilities_extension_bundle" ; //$NON-NLS-1$
	/**key to InstallExtensionBundle          */
	public static final String UTILITIES_INSTALL_EXTENSION_BUNDLE_ACTION_KEY = "utilities_install_extension_bundle" ; //$NON-NLS-1$
	/**key to CreateExtensionBundle           */
	public static final String UTILITIES_CREATE_EXTENSION_BUNDLE_ACTION_KEY
	= "utilities_create_extension_bundle" ; //$NON-NLS-1$
	/**key to InstalledExtensionBundles		 */
	public static final String UTILITIES_VIEW_EXTENSION_BUNDLES1_ACTION_KEY = "utilities_view_extension_bundles_dialog1" ; //$NON-NLS-1$
	/**key to InstalledExtensionBundles		 */
	public static final String UTILITIES_VIEW_EXTENSION_BUNDLES2_ACTION_KEY
	= "utilities_view_extension_bundles_dialog2" ; //$NON-NLS-1$
	/**key to InstalledExtensionBundles		 */
	public static final String UTILITIES_VIEW_EXTENSION_BUNDLES3_ACTION_KEY
	= "utilities_view_extension_bundles_dialog3" ; //$NON-NLS-1$
	/**key to EditExtensionBundles		 */
	public static final String UTILITIES_EDIT_EXTENSION_BUNDLES_ACTION_KEY = "utilities_edit_extension_bundles_dialog" ; //$NON-NLS-1$

	//ADD ONS MENU COMMANDS
	/**key to Applications	 	 */
	public static final String ADDON_APPLICATIONS_ACTION_KEY= "addon_applications" ; //$NON-NLS-1$
	/**key to Amons */
	public static final String ADDON_AMONS_ACTION_KEY  = "addon_amons" ; //$NON-NLS-1$
	/**key to AnswerTree	 */
	public static final String ADDON_ANSWERTREE_ACTION_KEY = "addon_answertree" ; //$NON-NLS-1$
	/**key to ClementineServer   */
	public static final String ADDON_CLEMENTIME_ACTION_KEY  = "addon_clementime" ; //$NON-NLS-1$
	/**key to DecisionTime		 */
	public static final String ADDON_DECISIONTIME_ACTION_KEY = "addon_decisiontime" ; //$NON-NLS-1$
	/**key to SmartReaderKey		 */
	public static final String ADDON_SMARTREADER_ACTION_KEY = "addon_smartreader" ; //$NON-NLS-1$
	/**key to SamplePower				 */
	public static final String ADDON_SAMPLE_POWER_ACTION_KEY = "addon_sample_power" ; //$NON-NLS-1$

	/**key to DataEntry */
	public static final String ADDON_DATAENTRY_ACTION_KEY  = "addon_dataentry" ; //$NON-NLS-1$
	/**key to Server */
	public static final String ADDON_SPSS_SERVER_ACTION_KEY  = "addon_spss_server" ; //$NON-NLS-1$
	/** Key to AddOnsWebApp */
	public static final String ADDON_WEBAPP_ACTION_KEY  = "addon_webapp" ; //$NON-NLS-1$
	// Visualization(Maps)
	public static final String ADDON_VISUALIZATION_ACTION_KEY = "addon_visualization" ; //$NON-NLS-1$
	// text analysis
	public static final String ADDON_TEXT_ANALYSIS_ACTION_KEY = "addon_text_analysis" ; //$NON-NLS-1$

	/**key to Interview				 */
	public static final String ADDON_INTERVIEW_ACTION_KEY = "addon_interview" ; //$NON-NLS-1$
	/** Key to PaperScan */
	public static final String ADDON_PARER_SCAN_ACTION_KEY  = "addon_parer_scan" ; //$NON-NLS-1$
	/** Key to Translate SAV */
	public static final String ADDON_TRANSLATE_ACTION_KEY  = "addon_translate" ; //$NON-NLS-1$
		/**key to tabes				 */
	public static final String ADDON_TABES_ACTION_KEY = "addon_tabes" ; //$NON-NLS-1$
	/** AddOnStudio*/
	public static final String ADDON_STUDIO_ACTION_KEY = "addon_studio" ; //$NON-NLS-1$
	/**AddOnServices*/
	public static final String ADDON_SERVICES_ACTION_KEY = "addon_services" ; //$NON-NLS-1$
	/**AddOnConsulting*/
	public static final String ADDON_CONSULTING_ACTION_KEY = "addon_consulting" ; //$NON-NLS-1$
	/**AddOnTraining*/
	public static final String ADDON_TRAINING_ACTION_KEY = "addon_training" ; //$NON-NLS-1$
	/**AddOnProgExtension*/
	public static final String 	ADDON_PROG_EXTENSION_ACTION_KEY = "addon_prog_extension" ; //$NON-NLS-1$
	/**AddOnStatGuides*/
	public static final String 	ADDON_STAT_GUIDES_ACTION_KEY = "addon_stat_guides" ; //$NON-NLS-1$

	//WINDOW COMMANDS
	/**key to split                    */
	public static final String WINDOW_SPLIT_ACTION_KEY	 = "window_split" ; //$NON-NLS-1$
	/**key to min all												 */
	public static final String WINDOW_MIN_ALL_ACTION_KEY	 = "window_min_all" ; //$NON-NLS-1$
	/**Key to window document entry                           */
	public static final String WINDOW_DOCUMENT_ACTION_KEY	= "window_document" ; //$NON-NLS-1$
	/**Key to MoreWindows                           */
	public static final String WINDOW_MORE_DOCS_ACTION_KEY	= "more_documents" ; //$NON-NLS-1$
	/**Key to ResetDialog	 */
	public static final String WINDOW_RESET_DIALOG_LOC_AND_SIZE_ACTION_KEY = "window_reset_dialog_loc_and_size" ; //$NON-NLS-1$

	//HELP COMMANDS
	/** Key to Topics                    */
	public static final String HELP_TOPICS_ACTION_KEY = "help_topics" ; //$NON-NLS-1$
	/** Key to Tutorial                  */
	public static final String HELP_TUTORIAL_ACTION_KEY	 = "help_tutorial" ; //$NON-NLS-1$
	/** Key to CaseStudies               */
	public static final String HELP_CASE_STUDY_ACTION_KEY	 = "help_case_studies" ; //$NON-NLS-1$
	/**
	 * Key for the Help entry on working with R.
	 */
	public static final String HELP_WORKING_WITH_R_ACTION_KEY = "help_working_with_r"; //$NON-NLS-1$
	/** Key to StatisticsCoach            */
	public static final String HELP_STAT_COACH_ACTION_KEY = "help_statistics_coach" ; //$NON-NLS-1$
	/** Key to CommandSyntaxRef  */
	public static final String HELP_COMMAND_SYNTAX_ACTION_KEY	 = "help_command_syntax_ref" ; //$NON-NLS-1$
	/** Key to Algorithms                */
	public static final String HELP_ALGORITHMS_ACTION_KEY = "help_algorithms" ; //$NON-NLS-1$
	/** Key to HomePage              */
	public static final String HELP_SPSS_HOME_PAGE_ACTION_KEY	 = "help_spss_home_page" ; //$NON-NLS-1$
	/** Key to About Statistics          */
	public static final String HELP_ABOUT_ACTION_KEY = "help_about" ; //$NON-NLS-1$
	/** Key to About SmartReader          */
	public static final String HELP_ABOUT_SMARTREADER_ACTION_KEY = "help_about_smartreader" ; //$NON-NLS-1$
	/** Key to AuthorizationCodes        */
	public static final String HELP_LICENSE_AUTH_ACTION_KEY
	= "help_license_authorization" ; //$NON-NLS-1$
	/** Key to Register             */
	public static final String HELP_REGISTER_ACTION_KEY = "help_register_product" ; //$NON-NLS-1$
	/**Key to CheckForProductUpdates */
	public static final String HELP_CHECK_UPDATES_ACTION_KEY  = "help_check_updates" ; //$NON-NLS-1$
	/** Key to TechnicalSupport          */
	public static final String HELP_TECHNICAL_SUPPORT_ACTION_KEY = "help_technical" ; //$NON-NLS-1$
	/** Key to Developer Central         */
	public static final String HELP_DEV_CENTRAL_ACTION_KEY	 = "help_dev_central" ; //$NON-NLS-1$
	/** Key to Programmability top level menu item */
	public static final String HELP_PROGRAMMABILITY_ACTION_KEY	 = "help_programmability" ; //$NON-NLS-1$
	/** Key to Scripting menu item */
	public static final String HELP_PROG_SCRIPTING_ACTION_KEY	 = "help_prog_scripting" ; //$NON-NLS-1$
	/** Key to Python menu item */
	public static final String HELP_PROG_PYTHON_ACTION_KEY	 = "help_prog_python" ; //$NON-NLS-1$
	/** Key to R menu item */
	public static final String HELP_PROG_R_ACTION_KEY	 = "help_prog_r" ; //$NON-NLS-1$
	/** Key to VB.NET menu item */
	public static final String HELP_PROG_VBNET_ACTION_KEY	 = "help_prog_vbnet" ; //$NON-NLS-1$
	/** Key to Java menu item */
	public static final String HELP_PROG_JAVA_ACTION_KEY	 = "help_prog_java" ; //$NON-NLS-1$


	//Run Cmd Sub Menu
	/** Key to All                       */
	public static final String RUN_ALL_ACTION_KEY = "run_all" ; //$NON-NLS-1$
	/** Key to Selection                 */
	public static final String RUN_SELECTION_ACTION_KEY = "run_selection" ; //$NON-NLS-1$
	/** Key to ToEnd                     */
	public static final String RUN_TO_END_ACTION_KEY = "run_to_end" ; //$NON-NLS-1$
	/** Key to Step					  */
	public static final String RUN_STEP = "run_step" ; //$NON-NLS-1$
	/** Key to FromStart                 */
	public static final String RUN_STEP_FROM_START_ACTION_KEY = "run_step_from_start" ; //$NON-NLS-1$
	/** Key to FromCurrent		  */
	public static final String RUN_STEP_FROM_CURRENT_ACTION_KEY = "run_step_from_current" ; //$NON-NLS-1$
	/** Key to Continue            */
	public static final String RUN_CONTINUE_ACTION_KEY = "run_continue" ; //$NON-NLS-1$
	/**Key to ActiveDataSets */
	public static final String RUN_ACTIVE_DATASET_ACTION_KEY = "run_active_dataset" ; //$NON-NLS-1$

	// INSERT MENU COMMANDS
	/**key to SetPageBreak                  */
	public static final String INSERT_SET_PAGE_BREAK_ACTION_KEY = "insert_page_break" ; //$NON-NLS-1$
	/**key to ClearPageBreak                  */
	public static final String INSERT_CLEAR_PAGE_BREAK_ACTION_KEY = "insert_clear_page_break" ; //$NON-NLS-1$
	/**key to NewHeader                         */
	public static final String INSERT_NEW_HEADING_ACTION_KEY = "insert_new_heading" ; //$NON-NLS-1$
	/**key to NewTitle                         */
	public static final String INSERT_NEW_TITLE_ACTION_KEY = "insert_new_title" ; //$NON-NLS-1$
	/**Key to Insert.NewPageTitle 					*/
	public static final String INSERT_NEW_PAGE_TITLE_ACTION_KEY = "insert_new_page_title" ; //$NON-NLS-1$
	/** Key to Insert.NewText  */
	public static final String INSERT_NEW_TEXT_ACTION_KEY= "insert_new_text" ; //$NON-NLS-1$
	/**key to interactive 2D chart	             */
	public static final String INSERT_INTER_2D_ACTION_KEY = "insert_inter_2d" ; //$NON-NLS-1$
	/**key to interactive 3D chart	             */
	public static final String INSERT_INTER_3D_ACTION_KEY = "insert_inter_3d" ; //$NON-NLS-1$
	/**key to TextFile	             */
	public static final String INSERT_TEXT_FILE_ACTION_KEY = "insert_text_file" ; //$NON-NLS-1$
	/**key to ImageFile	             */
	public static final String INSERT_IMAGE_FILE_ACTION_KEY = "insert_image_file" ; //$NON-NLS-1$


//	FORMAT MENU COMMANDS
	/**Key to AlignLeft*/
	public static final String FORMAT_ALIGN_LEFT_ACTION_KEY = "format_align_left" ;   //$NON-NLS-1$
	/** Key to Center */
	public static final String FORMAT_CENTER_ACTION_KEY = "format_center" ; //$NON-NLS-1$
	/**Key to AlignRight		*/
	public static final String FORMAT_ALIGN_RIGHT_ACTION_KEY = "format_align_right" ; //$NON-NLS-1$

	// Commands for Menus
	/**Key to MultipleCorrespondenceAnalysis */
	public static final String MULT_CORRESP_ACTION_KEY = "mult_corres_analysis" ; //$NON-NLS-1$
	/**Key to CatPrincipal */
	public static final String CATP_ACTION_KEY = "cat_principle_components" ; //$NON-NLS-1$
	/**Key to NONLINEAR CANONICAL CORRELATION */
	public static final String NONL_CANON_CORR_ACTION_KEY= "nonlinear_canon_corr" ; //$NON-NLS-1$

	/**Key to ProxscalAcrossColumns */
	public static final String PROXSCAL_ACROSS_COLS_ACTION_KEY = "proxscal_across_cols" ; //$NON-NLS-1$
	/**Key to ProxscalOneSingleColumn */
	public static final String PROXSCAL_SINGLE_COL_ACTION_KEY = "proxscal_single_col" ; //$NON-NLS-1$
	/**Key to ProxscalOnePerColumn */
	public static final String PROXSCAL_ONE_PER_COL_ACTION_KEY = "proxscal_one_per_col" ; //$NON-NLS-1$
	/**Key to ProxscalFromData */
	public static final String PROXSCAL_FROM_DATA_ACTION_KEY = "proxscal_from_data" ; //$NON-NLS-1$
	/**Key to ExactTests */
	public static final String EXACT_TESTS_ACTION_KEY = "exact_tests" ;  //$NON-NLS-1$

	// dialog recall key that can be disregarded inside legacy code
	public static final String DIALOG_RECALL_ACTION_KEY= "dialog_recall" ;  //$NON-NLS-1$
	/**
	 * The value "go_to_data" does not follow the constant name. Matching is by value.
	 */
	public static final String GO_TO_DATA_EDITOR_ACTION_KEY = "go_to_data" ;  //$NON-NLS-1$

	//Context Menu Commands for Data Editor
	public static final String CONTEXT_DATA_CUT_ACTION_KEY = "context_data_cut" ;  //$NON-NLS-1$
	/**
	 * Data editor context menu keys use a context_data_ prefix, so they stay apart from the Edit
	 * menu keys for the same operations.
	 */
	public static final String CONTEXT_DATA_COPY_ACTION_KEY= "context_data_copy" ;  //$NON-NLS-1$
	/**
	 * Context menu key for paste in the data editor.
	 */
	public static final String CONTEXT_DATA_PASTE_ACTION_KEY = "context_data_paste" ;  //$NON-NLS-1$
	/**
	 * Context menu key for clear in the data editor.
	 */
	public static final String CONTEXT_DATA_CLEAR_ACTION_KEY = "context_data_clear" ;  //$NON-NLS-1$

	/**
	 * The value drops the "data" part of the constant name and is just "context_grid_font".
	 */
	public static final String CONTEXT_DATA_GRID_FONT_ACTION_KEY = "context_grid_font" ;  //$NON-NLS-1$
	/**
	 * The value shortens the constant name to "context_sort_ascend".
	 */
	public static final String CONTEXT_DATA_SORT_ASCENDING_ACTION_KEY = "context_sort_ascend" ;  //$NON-NLS-1$
	/**
	 * The value shortens the constant name to "context_sort_descend".
	 */
	public static final String CONTEXT_DATA_SORT_DESCENDING_ACTION_KEY = "context_sort_descend" ;  //$NON-NLS-1$

	/**Key to Edit.ColorTextDlg	*/
	public static final String CONTEXT_SELECT_TEXT_COLOR_DLG_ACTION_KEY			= "edit_color_dlg" ;//$NON-NLS-1$
	/**
	 * Context menu key for descriptives from the data editor.
	 */
	public static final String CONTEXT_DATA_DESCRIPTIVES_ACTION_KEY = "context_data_descriptives" ;  //$NON-NLS-1$
	/**
	 * Key for saving the current order. Its constant name has no ACTION part.
	 */
	public static final String SAVE_CURRENT_ORDER_KEY = "save_current_order" ; //$NON-NLS-1$

	// the context menu commands for output
	public static final String CONTEXT_OUTPUT_WHATISTHIS_ACTION_KEY = "context_output_whatisthis" ; //$NON-NLS-1$

	/**
	 * Output context menu keys use a context_output_ prefix, so they stay apart from the Edit menu
	 * keys for the same operations.
	 */
	public static final String CONTEXT_OUTPUT_CUT_ACTION_KEY = "context_output_cut" ; //$NON-NLS-1$
	/**
	 * Output context menu key for copy.
	 */
	public static final String CONTEXT_OUTPUT_COPY_ACTION_KEY = "context_output_copy" ; //$NON-NLS-1$
	/**
	 * Output context menu key for copy special.
	 */
	public static final String CONTEXT_OUTPUT_COPY_SPECIAL_ACTION_KEY = "context_output_copy_special" ; //$NON-NLS-1$
	/**
	 * The value reads "paster_after", unlike the constant name. Anything matching this key must
	 * use that exact string.
	 */
	public static final String CONTEXT_OUTPUT_PASTE_AFTER_ACTION_KEY = "context_output_paster_after" ; //$NON-NLS-1$
	/**
	 * Output context menu key for creating an autoscript.
	 */
	public static final String CONTEXT_OUTPUT_CREATE_AUTOSCRIPT_ACTION_KEY = "context_output_create_autoscript" ; //$NON-NLS-1$
	/**
	 * Output context menu key for export.
	 */
	public static final String CONTEXT_OUTPUT_EXPORT_ACTION_KEY = "context_output_export" ; //$NON-NLS-1$
	/**
	 * Output context menu key for selecting the last output.
	 */
	public static final String CONTEXT_OUTPUT_SELECT_LAST_OUTPUT_ACTION_KEY = "context_output_select_last_output" ; //$NON-NLS-1$
	/**
	 * Output context menu key for designating the window.
	 */
	public static final String CONTEXT_OUTPUT_DESIGNATE_WINDOW_ACTION_KEY = "context_output_designate_window" ; //$NON-NLS-1$
	/**
	 * Output context menu key for copying the OMS command identifier.
	 */
	public static final String CONTEXT_OUTPUT_COPY_OMS_COMMAND_ACTION_KEY = "context_output_copy_oms_command" ; //$NON-NLS-1$
	/**
	 * Output context menu key for copying the OMS table subtype.
	 */
	public static final String CONTEXT_OUTPUT_COPY_OMS_TABLE_ACTION_KEY = "context_output_copy_oms_table" ; //$NON-NLS-1$
	/**
	 * Output context menu key for copying the OMS label.
	 */
	public static final String CONTEXT_OUTPUT_COPY_OMS_LABEL_ACTION_KEY = "context_output_copy_oms_label" ; //$NON-NLS-1$
	/**
	 * Output context menu key for promote.
	 */
	public static final String CONTEXT_OUTPUT_PROMOTE_ACTION_KEY = "context_output_promote" ; //$NON-NLS-1$
	/**
	 * Output context menu key for demote.
	 */
	public static final String CONTEXT_OUTPUT_DEMOTE_ACTION_KEY = "context_output_demote" ; //$NON-NLS-1$
	/**
	 * Output context menu key for the section entry.
	 */
	public static final String CONTEXT_OUTPUT_SECTION_ACTION_KEY = "context_output_section" ; //$NON-NLS-1$
	/**
	 * The value says "filter_table" while the constant says display table by rows. Matching is by
	 * value.
	 */
	public static final String CONTEXT_OUTPUT_DISPLAY_TABLE_BY_ROWS_ACTION_KEY = "context_output_filter_table" ; //$NON-NLS-1$
	/**
	 * The value begins with context_set_ and lacks the output part of the constant name.
	 */
	public static final String CONTEXT_OUTPUT_SET_ROWS_ACTION_KEY = "context_set_rows_display" ; //$NON-NLS-1$
	/**
	 * Output context menu key for moving to the first item.
	 */
	public static final String CONTEXT_OUTPUT_FIRST_ACTION_KEY = "context_output_first" ; //$NON-NLS-1$
	/**
	 * Output context menu key for moving to the previous item.
	 */
	public static final String CONTEXT_OUTPUT_PREVIOUS_ACTION_KEY = "context_output_previous" ; //$NON-NLS-1$
	/**
	 * Output context menu key for moving to the next item.
	 */
	public static final String CONTEXT_OUTPUT_NEXT_ACTION_KEY = "context_output_next" ; //$NON-NLS-1$
	/**
	 * Output context menu key for moving to the last item.
	 */
	public static final String CONTEXT_OUTPUT_LAST_ACTION_KEY = "context_output_last" ; //$NON-NLS-1$


	/**
	 * Key for the define command action. Its value ends in _action, unlike the other keys.
	 */
	public static final String DEFINE_COMMAND_ACTION_KEY = "define_command_action" ; //$NON-NLS-1$

	/**
	 * Key for a menu separator entry rather than for a command.
	 */
	public static final String SEPARATOR_KEY = "separator" ; //$NON-NLS-1$
	/**
	 * Key for syntax help.
	 */
	public static final String SYNTAX_HELP_ACTION_KEY = "syntax_help" ; //$NON-NLS-1$

	/**** Model Mode Specific Keys****/
	// Menu key for model file
	public static final String MODEL_FILE_ACTION_KEY = "model_file" ; //$NON-NLS-1$

	// Menu key for model view
	public static final String MODEL_VIEW_ACTION_KEY = "model_view" ; //$NON-NLS-1$

	// Action key for File Close
	public static final String MODEL_CLOSE_ACTION_KEY = "model_file_close" ; //$NON-NLS-1$

	// Action key for View Edit mode
	public static final String MODEL_EDIT_MODE_ACTION_KEY = "model_view_edit_mode" ; //$NON-NLS-1$

	// Action key for View Explore Mode
	public static final String MODEL_EXPLORE_MODE_ACTION_KEY = "model_view_explore_mode" ; //$NON-NLS-1$

	// Action key for View Palette
	public static final String MODEL_PALETTES_ACTION_KEY = "model_view_palette" ; //$NON-NLS-1$

	// Action key for View Color
	public static final String MODEL_COLOR_ACTION_KEY = "model_view_color" ; //$NON-NLS-1$

	// Action key for View Font
	public static final String MODEL_FONT_ACTION_KEY = "model_view_font" ; //$NON-NLS-1$

	// Action key for File Properties
	public static final String MODEL_FILE_PROPERTY_ACTION_KEY = "model_file_properties" ; //$NON-NLS-1$

	// Action key for file print view
	public static final String MODEL_FILE_PRINT_VIEW_ACTION_KEY = "model_file_print_view" ; //$NON-NLS-1$

	// Action key for file export to text
	public static final String MODEL_FILE_EXPORT_TEXT_ACTION_KEY = "model_file_export_text" ; //$NON-NLS-1$

	// Action key for file export to html
	public static final String MODEL_FILE_EXPORT_HTML_ACTION_KEY = "model_file_export_html" ; //$NON-NLS-1$

	// Action key for file export to pmml
	public static final String MODEL_FILE_EXPORT_PMML_ACTION_KEY = "model_file_export_pmml" ; //$NON-NLS-1$

	// Action key for model generate
	public static final String MODEL_GENERATE_ACTION_KEY = "model_generate" ; //$NON-NLS-1$

	// Action key for model generate filter cases
	public static final String MODEL_FILTER_CASES_ACTION_KEY = "model_filter_cases" ; //$NON-NLS-1$

	// Action key for Generate Graph
	public static final String MODEL_GRAPH_ACTION_KEY		 = "model_graph" ; //$NON-NLS-1$
	/**
	 * Key for the model field selection view of inputs and target.
	 */
	public static final String MODEL_FIELD_SEL_INPUT_TARGET_ACTION_KEY = "model_field_selection_input_target" ; //$NON-NLS-1$
	/**
	 * Key for the model field selection view of predictor importance.
	 */
	public static final String MODEL_FIELD_SEL_PREDICTOR_IMPORTANCE_ACTION_KEY
	= "model_field_selection_predictor_importance" ; //$NON-NLS-1$

	////////////////color-related keys

	public static final String SELECT_COLOR_DLG = "select_color_dialog";
	//end color-related keys
}
