/*
 * Defines, as String constants on one interface, the keys for top-level headings such as "File"
 * and for the items, toolbar buttons and pop-up entries grouped beneath them. Heading values start
 * with a capital letter, while every item value starts lowercase and is mostly built from
 * underscore-joined words, e.g. "file_open_data". The interface has no methods and no state. Every
 * field is implicitly public, static and final. Each is a constant expression, so javac copies the
 * value into each class that refers to it, and a changed value reaches those classes only when
 * they are recompiled. Keys are plain strings compared with case-sensitive equals, so the value of
 * a constant is what matters, not its name.
 */
package com.qualara.java_client.ui.doc_types;

/**
 * The interface <code>IActionConstants</code> is to keep keys that are used to look up the actions for menu, toolbar etc.
 * 
 */
public interface IActionConstants {
	/**
	 * Heading keys are single capitalized words, except "Add-ons", which has a hyphen. A match
	 * against them must keep this exact case and punctuation, because "File".equals("file") is
	 * false in Java.
	 */
	public static final String FILE_ACTION_KEY = "File";
	public static final String EDIT_ACTION_KEY = "Edit";
	public static final String VIEW_ACTION_KEY = "View";
	public static final String DATA_ACTION_KEY = "Data";
	public static final String TRANSFORM_ACTION_KEY = "Transform";
	public static final String ANALYZE_ACTION_KEY = "Analyze";
	/**
	 * The value is the plural "Applications". APPLICATION_DIRECT_MARKETING_KEY further down starts
	 * with lowercase "application_", so an exact comparison never confuses the two.
	 */
	public static final String APPLICATION_ACTION_KEY = "Applications";
	public static final String GRAPHS_ACTION_KEY = "Graphs";
	public static final String CUSTOM_ACTION_KEY = "Custom";
	public static final String UTILITIES_ACTION_KEY = "Utilities";
	public static final String TOOLS_ACTION_KEY = "Tools";
	public static final String RUN_ACTION_KEY = "Run";
	/**
	 * The hyphen is part of the key. "Add-ons" and "Addons" are different strings, and the item
	 * keys for this heading use the prefix "addon_" with no hyphen.
	 */
	public static final String ADD_ONS_ACTION_KEY = "Add-ons";
	/**
	 * This heading key lacks the _ACTION_KEY suffix that the other headings carry, so searching
	 * for heading keys by suffix misses it. Its value "Extensions" is still a capitalized
	 * heading-style string.
	 */
	public static final String EXTENSION_KEY = "Extensions";
	public static final String WINDOW_ACTION_KEY = "Window";
	public static final String HELP_ACTION_KEY = "Help";
	public static final String INSERT_ACTION_KEY = "Insert";
	public static final String FORMAT_ACTION_KEY = "Format";
	
	// sub menu for File
    public static final String FILE_NEW_ACTION_KEY = "file_new";
    public static final String FILE_OPEN_ACTION_KEY = "file_open";
    public static final String FILE_IMPORT_DATA_ACTION_KEY = "file_import_data";
    public static final String FILE_OPEN_DATABASE_ACTION_KEY = "file_open_database";
    public static final String FILE_EXPORT_ACTION_KEY = "file_export";
    public static final String FILE_INFO_ACTION_KEY = "file_info";
    public static final String FILE_PER_ACTION_KEY = "file_per";
    public static final String FILE_WELCOME_ACTION_KEY = "file_welcome";
    /**
     * These two values keep uppercase letters after the prefix, "file_MRUD" and "file_MRUF".
     * Lowercasing a key before comparing would turn them into strings that no constant holds.
     */
    public static final String FILE_MRUD_ACTION_KEY = "file_MRUD";
    public static final String FILE_MRUF_ACTION_KEY = "file_MRUF";
    
    // sub menu for File->New
    public static final String FILE_NEW_DATA_ACTION_KEY = "file_new_data";
    public static final String FILE_NEW_SYNTAX_ACTION_KEY = "file_new_syntax";
    public static final String FILE_NEW_OUTPUT_ACTION_KEY = "file_new_output";
    /**
     * "file_new_script" is itself a key and also the common prefix of the Python 2, Python 3 and
     * basic script keys below it. An exact comparison keeps the four apart.
     */
    public static final String FILE_NEW_SCRIPT_ACTION_KEY = "file_new_script";
    /**
     * The Python 2 and Python 3 keys differ only in their final character,
     * "file_new_script_python2" against "file_new_script_python3".
     */
    public static final String FILE_NEW_SCRIPT_PYTHON2_ACTION_KEY = "file_new_script_python2";
    public static final String FILE_NEW_SCRIPT_PYTHON3_ACTION_KEY = "file_new_script_python3";
    public static final String FILE_NEW_SCRIPT_BASIC_ACTION_KEY = "file_new_script_basic";
    
    // sub menu for File->Open
    public static final String FILE_OPEN_DATA_ACTION_KEY = "file_open_data";
    public static final String FILE_OPEN_DIMENSIONS_DATA_ACTION_KEY = "file_open_dimensions_data";
    public static final String FILE_OPEN_SYNTAX_ACTION_KEY = "file_open_syntax";
    public static final String FILE_OPEN_OUTPUT_ACTION_KEY = "file_open_output";
    public static final String FILE_OPEN_SCRIPT_ACTION_KEY = "file_open_script";
    public static final String FILE_OPEN_RESTORE_POINT_ACTION_KEY = "file_open_restore_point";
    /**
     * The value keeps "smartreader" as one word. EDIT_SMARTREADER_OPTIONS_ACTION_KEY and
     * HELP_ABOUT_SMARTREADER_ACTION_KEY use the same spelling inside their own prefixes.
     */
    public static final String FILE_OPEN_SMARTREADER_ACTION_KEY = "file_open_smartreader";
    
    // sub menu for File->ImportData
    public static final String FILE_IMPORT_DATA_EXCEL_ACTION_KEY = "file_import_data_excel";
    /**
     * The CSV key holds "file_import_data_csv_text". It shares the "file_import_data_" prefix with
     * the plain text key on the next line, "file_import_data_text", but the two are different
     * strings and stay separate entries.
     */
    public static final String FILE_IMPORT_DATA_CSV_ACTION_KEY = "file_import_data_csv_text";
    public static final String FILE_IMPORT_DATA_TEXT_ACTION_KEY = "file_import_data_text";
    public static final String FILE_IMPORT_DATA_SAS_ACTION_KEY = "file_import_data_sas";
    public static final String FILE_IMPORT_DATA_STATA_ACTION_KEY = "file_import_data_stata";
    public static final String FILE_IMPORT_DATA_DBASE_ACTION_KEY = "file_import_data_dbase";
    public static final String FILE_IMPORT_DATA_LOTUS_ACTION_KEY = "file_import_data_lotus";
    public static final String FILE_IMPORT_DATA_SYLK_ACTION_KEY = "file_import_data_sylk";
    
    // sub menu for File->Export
    public static final String FILE_EXPORT_DATA_EXCEL_ACTION_KEY = "file_export_data_excel";
    public static final String FILE_EXPORT_DATA_CSV_ACTION_KEY = "file_export_data_csv_text";
    public static final String FILE_EXPORT_DATA_TAB_ACTION_KEY = "file_export_data_tab";
    /**
     * The name runs FIXEDTEXT together, but the value separates the words as
     * "file_export_data_fixed_text". Lowercasing the name does not yield the key.
     */
    public static final String FILE_EXPORT_DATA_FIXEDTEXT_ACTION_KEY = "file_export_data_fixed_text";
    public static final String FILE_EXPORT_DATA_SAS_ACTION_KEY = "file_export_data_sas";
    public static final String FILE_EXPORT_DATA_STATA_ACTION_KEY = "file_export_data_stata";
    public static final String FILE_EXPORT_DATA_DBASE_ACTION_KEY = "file_export_data_dbase";
    public static final String FILE_EXPORT_DATA_LOTUS_ACTION_KEY = "file_export_data_lotus";
    public static final String FILE_EXPORT_DATA_SYLK_ACTION_KEY = "file_export_data_sylk";
    
    // sub menu for File->Databases
    public static final String FILE_NEW_QUERY_ACTION_KEY = "file_new_query";
    public static final String FILE_EDIT_QUERY_ACTION_KEY = "file_edit_query";
    public static final String FILE_RUN_QUERY_ACTION_KEY = "file_run_query";
    
    public static final String FILE_CLOSE_ACTION_KEY = "file_close";
    /**
     * "file_save" is a prefix of "file_save_as", "file_save_as_wreport", "file_save_all_data",
     * "file_save_restore_point" and "file_save_with_password". Each is a distinct key under exact
     * comparison.
     */
    public static final String FILE_SAVE_ACTION_KEY = "file_save";
    public static final String FILE_SAVE_AS_ACTION_KEY = "file_save_as";
    /**
     * The value extends FILE_SAVE_AS_ACTION_KEY's "file_save_as" with "_wreport", so the plain
     * save-as key and this one are two entries.
     */
    public static final String FILE_SAVE_AS_WREPORT_ACTION_KEY = "file_save_as_wreport";
    
    public static final String FILE_SAVE_ALL_DATA_ACTION_KEY = "file_save_all_data";
    public static final String FILE_SAVE_RESTORE_POINT_ACTION_KEY = "file_save_restore_point";
    public static final String FILE_EXPORT_TO_DIMENSIONS_ACTION_KEY = "file_export_to_dimensions";
    public static final String FILE_EXPORT_TO_DATABASE_ACTION_KEY = "file_export_to_database";
    public static final String FILE_READ_ONLY_DATA_ACTION_KEY = "file_read_only_data";
    public static final String FILE_REVERT_TOSAVED_DATA_ACTION_KEY = "file_revert_tosaved_data";
    /**
     * The name abbreviates to AR, but the value spells it out as "file_enable_autorecovery". A key
     * built from the name would be "file_enable_ar", which no constant holds.
     */
    public static final String FILE_ENABLE_AR_ACTION_KEY = "file_enable_autorecovery";
    public static final String FILE_RENAME_DATASET_ACTION_KEY = "file_rename_dataset";
    public static final String FILE_WORKING_FILE_INFO_ACTION_KEY = "file_working_file_info";
    public static final String FILE_EXTERNAL_FILE_INFO_ACTION_KEY = "file_external_file_info";
    public static final String FILE_PER_CONNECT_ACTION_KEY = "file_per_connect";
    public static final String FILE_PER_STORE_ACTION_KEY = "file_per_store";  
    public static final String FILE_PER_PUBLISH_ACTION_KEY = "file_per_publish"; 
    public static final String FILE_PER_ADD_FILE_ACTION_KEY = "file_per_addfile"; 
    public static final String FILE_PER_RETRIEVE_ACTION_KEY = "file_per_retrieve"; 
    public static final String FILE_PER_DOWNLOAD_FILE_ACTION_KEY = "file_per_download";
    public static final String FILE_CACHE_DATA_ACTION_KEY = "file_cache_data";
    /**
     * "file_stop_processor" and "file_switch_server" are separate File items. Neither value is a
     * prefix of any other File value.
     */
    public static final String FILE_STOP_PROCESSOR_ACTION_KEY = "file_stop_processor";
    public static final String FILE_SWITCH_SERVER_ACTION_KEY = "file_switch_server";
    
    public static final String FILE_PRINT_PREVIEW_ACTION_KEY = "file_print_preview";
    public static final String FILE_PRINT_ACTION_KEY = "file_print";
    public static final String FILE_EXIT_ACTION_KEY = "file_exit";
    /**
     * The sign-out pair differs only in the last word, "exit" against "quit". Both extend
     * "file_signout_and_", and neither equals FILE_EXIT_ACTION_KEY's "file_exit".
     */
    public static final String FILE_SIGNOUT_AND_EXIT_ACTION_KEY = "file_signout_and_exit";
    public static final String FILE_SIGNOUT_AND_QUIT_ACTION_KEY = "file_signout_and_quit";
    public static final String FILE_SAVE_WITH_PASSWORD_ACTION_KEY = "file_save_with_password";
    
    /**
     * "file_export_output" begins with FILE_EXPORT_ACTION_KEY's "file_export" and is also distinct
     * from the "file_export_data_" format keys. Exact comparison is needed to tell all three
     * groups apart.
     */
    public static final String FILE_EXPORT_OUTPUT_ACTION_KEY = "file_export_output";
    public static final String FILE_PAGE_ATTRIBUTES_ACTION_KEY = "file_page_attributes";
    public static final String FILE_PAGE_SETUP_ACTION_KEY = "file_page_setup";
    public static final String FILE_SEND_MAIL_ACTION_KEY = "file_send_mail";
	
    // sub menu for File->CopyToViewer
    public static final String FILE_COPY_TO_VIEWER_ACTION_KEY = "copy_to_viewer";
    public static final String FILE_COPY_CHART_TO_VIEWER_ACTION_KEY = "copy_chart_to_viewer";
    public static final String FILE_COPY_CHART_HISTOGRAM_TO_VIEWER_ACTION_KEY = "copy_chart_histogram_to_viewer";
    public static final String FILE_COPY_CHART_DOTPLOT_TO_VIEWER_ACTION_KEY = "copy_chart_dotplot_to_viewer";
    public static final String FILE_COPY_MAP_TO_VIEWER_ACTION_KEY = "copy_map_to_viewer";    
    public static final String FILE_COPY_MODEL_TO_VIEWER_ACTION_KEY = "copy_model_to_viewer";
    public static final String FILE_COPY_TABLE_TO_VIEWER_ACTION_KEY = "copy_table_to_viewer";
    public static final String FILE_COPY_FIT_STATISTICS_TABLE_TO_VIEWER_ACTION_KEY = "copy_fit_statistics_table_to_viewer";
    public static final String FILE_COPY_SERIES_WITH_OUTLIERS_TABLE_TO_VIEWER_ACTION_KEY = "copy_series_with_outliers_table_to_viewer";
    public static final String FILE_COPY_CORRELATIONS_TABLE_TO_VIEWER_ACTION_KEY = "copy_correlations_table_to_viewer";
    public static final String FILE_COPY_COVARIANCE_TABLE_TO_VIEWER_ACTION_KEY = "copy_covariance_table_to_viewer";
    public static final String FILE_COPY_TIME_SERIES_PLOT_TO_VIEWER_ACTION_KEY = "copy_time_series_plot_to_viewer";
    public static final String FILE_COPY_FORECASTED_VALUES_TABLE_TO_VIEWER_ACTION_KEY = "copy_forecasted_values_table_to_viewer";
    public static final String FILE_COPY_SCENARIO_DEFINITION_TABLE_TO_VIEWER_ACTION_KEY = "copy_scenario_definition_table_to_viewer";    
    public static final String FILE_COPY_IMAGE_TO_VIEWER_ACTION_KEY = "copy_image_to_viewer";
    
    /**
     * Although named FILE_, this key is "print_settings", with no heading prefix. It is separate
     * from "file_print", "file_print_preview" and "file_page_setup".
     */
    public static final String FILE_PRINT_SETTINGS_ACTION_KEY = "print_settings";

    
    
    // sub menu for Edit
    public static final String EDIT_UNDO_ACTION_KEY = "edit_undo";
    public static final String EDIT_REDO_ACTION_KEY = "edit_redo";
    public static final String EDIT_CUT_ACTION_KEY = "edit_cut";
    public static final String EDIT_COPY_ACTION_KEY = "edit_copy";
	public static final String EDIT_PASTE_ACTION_KEY = "edit_paste";
	
	/**
	 * The values spell out "variables" and "variable_names" where the names say VAR. Both extend
	 * EDIT_PASTE_ACTION_KEY's "edit_paste".
	 */
	public static final String EDIT_PASTE_VAR_ACTION_KEY = "edit_paste_variables";
	public static final String EDIT_PASTE_VAR_NAME_ACTION_KEY = "edit_paste_variable_names";
 
	public static final String EDIT_CLEAR_ACTION_KEY = "edit_clear";
	/**
	 * The variable key is singular, "edit_insert_variable", while the case key on the next line is
	 * plural, "edit_insert_cases". The values must be used as written, not rebuilt from the names.
	 */
	public static final String EDIT_INSERT_VAR_ACTION_KEY = "edit_insert_variable";	
	public static final String EDIT_INSERT_CASE_ACTION_KEY = "edit_insert_cases";
	public static final String EDIT_FIND_ACTION_KEY = "edit_find";
	
	/**
	 * The go-to keys share "edit_goto_" and end in "case", "variable" or "imputation". Their
	 * values drop the underscore the names place between GO and TO.
	 */
	public static final String EDIT_GOTO_CASE_ACTION_KEY = "edit_goto_case";
	public static final String EDIT_GOTO_VARIABLE_ACTION_KEY = "edit_goto_variable";
	public static final String EDIT_GOTO_IMPUTATION_ACTION_KEY = "edit_goto_imputation";
	public static final String EDIT_OPTIONS_ACTION_KEY = "edit_options";
	public static final String EDIT_SMARTREADER_OPTIONS_ACTION_KEY = "edit_smartreader_options";
	public static final String EDIT_COPY_MAIN_ACTION_KEY = "edit_copy_main";		
	public static final String EDIT_COPY_VIEW_ACTION_KEY = "edit_copy_view";	
	/**
	 * The name abbreviates to AUX, but the value spells out "edit_copy_auxiliary".
	 */
	public static final String EDIT_COPY_AUX_ACTION_KEY = "edit_copy_auxiliary";	
	public static final String EDIT_COPY_WITH_VARIABLE_NAME_ACTION_KEY = "edit_copy_with_variable_name";
	public static final String EDIT_COPY_WITH_VARIABLE_LABEL_ACTION_KEY = "edit_copy_with_variable_label";
	/**
	 * EDIT_BOLD holds "edit_font_bold", so the key carries a "font" segment the name lacks.
	 */
	public static final String EDIT_BOLD_ACTION_KEY = "edit_font_bold";
	public static final String EDIT_COLOR_TEXT_ACTION_KEY = "edit_color_text";
	/**
	 * The name is plural but the value is singular, "edit_color_cell". Lowercasing the name gives
	 * "edit_color_cells", which is not the key.
	 */
	public static final String EDIT_COLOR_CELLS_ACTION_KEY = "edit_color_cell";
	public static final String EDIT_COLOR_DLG_ACTION_KEY = "edit_color_dlg";
	
	
	// sub menu for Edit->Copy
	public static final String EDIT_COPY_OBJECT_ACTION_KEY = "copy_object";
	public static final String EDIT_COPY_CHART_ACTION_KEY = "copy_chart_to_clipboard";
	public static final String EDIT_COPY_CHART_HISTOGRAM_ACTION_KEY = "copy_chart_histogram_to_clipboard";
	public static final String EDIT_COPY_CHART_DOTPLOT_ACTION_KEY = "copy_chart_dotplot_to_clipboard";
	/**
	 * The name ends TO_VIEWER but the value ends "_to_clipboard", and the next constant does the
	 * same. These keys pair with the clipboard group, not with
	 * FILE_COPY_FORECASTED_VALUES_TABLE_TO_VIEWER_ACTION_KEY or
	 * FILE_COPY_SCENARIO_DEFINITION_TABLE_TO_VIEWER_ACTION_KEY.
	 */
	public static final String EDIT_COPY_FORECASTED_VALUES_TABLE_TO_VIEWER_ACTION_KEY = "copy_forecasted_values_table_to_clipboard";
    public static final String EDIT_COPY_SCENARIO_DEFINITION_TABLE_TO_VIEWER_ACTION_KEY = "copy_scenario_definition_table_to_clipboard";	
	public static final String EDIT_COPY_MAP_ACTION_KEY = "copy_map_to_clipboard";
	/**
	 * "copy_table_to_clipboard" is the generic table key. The fit-statistics, outliers,
	 * correlations and covariance keys each carry their own longer string, so copying a specific
	 * table does not resolve to this one.
	 */
	public static final String EDIT_COPY_TABLE_ACTION_KEY = "copy_table_to_clipboard"; 
	public static final String EDIT_COPY_IMAGE_ACTION_KEY = "copy_image_to_clipboard";
	public static final String EDIT_COPY_FIT_STATISTICS_TABLE_ACTION_KEY = "copy_fit_statistics_table_to_clipboard";
	public static final String EDIT_COPY_SERIES_WITH_OUTLIERS_TABLE_ACTION_KEY = "copy_series_with_outliers_table_to_clipboard";
	public static final String EDIT_COPY_CORRELATIONS_TABLE_ACTION_KEY = "copy_correlations_table_to_clipboard";
	public static final String EDIT_COPY_COVARIANCE_TABLE_ACTION_KEY = "copy_covariance_table_to_clipboard";	
	public static final String EDIT_COPY_TIME_SERIES_PLOT_ACTION_KEY = "copy_time_series_plot_to_clipboard";
	

	
	public static final String EDIT_DELETE_ACTION_KEY = "edit_delete";
	public static final String EDIT_SELECT_ALL_ACTION_KEY = "edit_select_all";
	public static final String EDIT_FIND_NEXT_ACTION_KEY = "edit_find_next";
	/**
	 * "edit_replace" and "edit_find_next" stand beside EDIT_FIND_ACTION_KEY's "edit_find", which
	 * is a prefix of "edit_find_next".
	 */
	public static final String EDIT_REPLACE_ACTION_KEY = "edit_replace";
	    
    // sub menu for Syntax
	public static final String SYNTAX_SHOW_NAV_PANE = "show_nav_pane";
	public static final String SYNTAX_SHOW_ERROR_REPORT_PANE = "show_err_report_pane";
	public static final String SYNTAX_SHOW_LINE_NUMS = "show_line_nums";
	public static final String SYNTAX_SHOW_COMMAND_SPANS = "show_command_spans";
	
	/**
	 * Syntax editor values begin "syntax_". Several split or rename words from the constant name,
	 * for example AUTOCOMPLETE becomes "syntax_auto_complete".
	 */
	public static final String SYNTAX_AUTOCOMPLETE_ACTION_KEY = "syntax_auto_complete";
	public static final String SYNTAX_COLOR_CODING_ACTION_KEY = "syntax_color_coding";
	public static final String SYNTAX_VALIDATION_ACTION_KEY = "syntax_validation";
	public static final String SYNTAX_COMMENT_SELECTION_ACTION_KEY = "syntax_comment_selection";
	/**
	 * The name says INSERT but the value is "syntax_toggle_breakpoint". Code that switches on the
	 * value sees a toggle key, not an insert key.
	 */
	public static final String SYNTAX_INSERT_BREAKPOINT_ACTION_KEY = "syntax_toggle_breakpoint";
	public static final String SYNTAX_CLEAR_ALL_BREAKPOINTS_ACTION_KEY = "syntax_clear_all_breakpoints";
	public static final String SYNTAX_HONOR_BREAKPOINTS_ACTION_KEY = "syntax_honor_breakpoints";
	public static final String SYNTAX_PREVIOUS_BOOKMARK_ACTION_KEY = "syntax_previous_bookmark";
	public static final String SYNTAX_NEXT_BOOKMARK_ACTION_KEY = "syntax_next_bookmark";
	/**
	 * The bookmark keys share "syntax_" and end in "previous_bookmark", "next_bookmark",
	 * "goto_bookmark", "insert_bookmark" or "rename_bookmark". Each is a distinct string.
	 */
	public static final String SYNTAX_GOTO_BOOKMARK_ACTION_KEY = "syntax_goto_bookmark";	
	public static final String SYNTAX_INSERT_BOOKMARK_ACTION_KEY = "syntax_insert_bookmark";
	public static final String SYNTAX_RENAME_BOOKMARK_ACTION_KEY = "syntax_rename_bookmark";
	/**
	 * The name says CLEAR_ALL_BOOKMARKS, but the value is the shorter "syntax_clear_bookmark",
	 * with no "all" and in the singular.
	 */
	public static final String SYNTAX_CLEAR_ALL_BOOKMARKS_ACTION_KEY = "syntax_clear_bookmark";
	public static final String SYNTAX_INDENT_SYNTAX_ACTION_KEY = "syntax_indent_syntax";
	public static final String SYNTAX_LINE_OPERATIONS_ACTION_KEY = "syntax_line_operations";
	public static final String SYNTAX_TRIM_SPACES_ACTION_KEY = "syntax_trim_spaces";
	public static final String SYNTAX_COLUMN_EDITING_ACTION_KEY = "syntax_column_editing";
	public static final String SYNTAX_MOVE_LINES_ACTION_KEY = "syntax_move_lines";
	public static final String SYNTAX_AUTO_INDENT_ACTION_KEY = "syntax_auto_indent";
	public static final String SYNTAX_INDENT_ACTION_KEY = "syntax_indent";
	public static final String SYNTAX_OUTDENT_ACTION_KEY = "syntax_outdent";
	/**
	 * "syntax_validation_errors" begins with SYNTAX_VALIDATION_ACTION_KEY's "syntax_validation".
	 * The next/previous error keys below are separate strings.
	 */
	public static final String SYNTAX_VALIDATION_ERRORS_ACTION_KEY = "syntax_validation_errors";
	public static final String SYNTAX_NEXT_ERROR_ACTION_KEY = "syntax_next_error";
	public static final String SYNTAX_PREVIOUS_ERROR_ACTION_KEY = "syntax_previous_error";
	
	// line editing in the Syntax Editor
	public static final String SYNTAX_EDIT_JOIN_LINES_ACTION_KEY = "syntax_edit_join_lines";
	public static final String SYNTAX_EDIT_DUPLICATE_LINES_ACTION_KEY = "syntax_edit_duplicate_lines";
	/**
	 * The name is singular, DELETE_LINE, but the value is plural, "syntax_edit_delete_lines".
	 */
	public static final String SYNTAX_EDIT_DELETE_LINE_ACTION_KEY = "syntax_edit_delete_lines";
	public static final String SYNTAX_EDIT_REMOVE_EMPTY_LINES_ACTION_KEY = "syntax_edit_remove_empty_lines";
	/**
	 * Column editing has two keys, "syntax_edit_toggle_column_edit" and
	 * "syntax_edit_exit_column_edit". Both differ from SYNTAX_COLUMN_EDITING_ACTION_KEY's
	 * "syntax_column_editing".
	 */
	public static final String SYNTAX_EDIT_TOGGLE_COLUMN_EDIT_ACTION_KEY = "syntax_edit_toggle_column_edit";
	public static final String SYNTAX_EDIT_EXIT_COLUMN_EDIT_ACTION_KEY = "syntax_edit_exit_column_edit";
	public static final String SYNTAX_EDIT_MOVE_LINES_UP_ACTION_KEY = "syntax_edit_move_lines_up";
	public static final String SYNTAX_EDIT_MOVE_LINES_DOWN_ACTION_KEY = "syntax_edit_move_lines_down";
	/**
	 * The three trim values differ only in the last word: "leading", "trailing" or "both".
	 */
	public static final String SYNTAX_EDIT_TRIM_LEADING_ACTION_KEY = "syntax_edit_trim_leading";
	public static final String SYNTAX_EDIT_TRIM_TRAILING_ACTION_KEY = "syntax_edit_trim_trailing";
	public static final String SYNTAX_EDIT_TRIM_BOTH_ACTION_KEY = "syntax_edit_trim_both";
	public static final String SYNTAX_EDIT_KEYBOARD_SHORTCUTS_DLG_ACTION_KEY = "syntax_edit_shortcuts_dialog";
	
	// Edit menu of the Output Viewer
	public static final String EDIT_PASTE_AFTER_ACTION_KEY = "edit_paste_after";
	public static final String EDIT_PASTE_SPECIAL_ACTION_KEY = "edit_paste_special";
	public static final String EDIT_COPY_SPECIAL_ACTION_KEY = "edit_copy_special";
	public static final String EDIT_COPY_OBJECTS_ACTION_KEY = "edit_copy_objects";
	
	// sub menu for Edit->Select
	public static final String EDIT_SELECT_ACTION_KEY = "edit_select";
	public static final String EDIT_SELECT_LAST_OUTPUT_ACTION_KEY = "edit_select_last_output";
	public static final String EDIT_SELECT_ALL_TITLE_ACTION_KEY = "edit_select_all_title";
	public static final String EDIT_SELECT_ALL_PAGE_TITLES_ACTION_KEY = "edit_select_all_page_titles";
	public static final String EDIT_SELECT_ALL_PIVOT_TABLES_ACTION_KEY = "edit_select_all_pivot_tables";
	public static final String EDIT_SELECT_ALL_CHARTS_ACTION_KEY = "edit_select_all_charts";
	public static final String EDIT_SELECT_ALL_GRAPHBOARDS_ACTION_KEY = "edit_select_all_graphboards";
	public static final String EDIT_SELECT_ALL_TEXT_ACTION_KEY = "edit_select_all_text";
	/**
	 * This value drops the "all_" segment that its neighbors keep: it is "edit_select_warnings",
	 * not "edit_select_all_warnings".
	 */
	public static final String EDIT_SELECT_ALL_WARNINGS_ACTION_KEY = "edit_select_warnings";
	public static final String EDIT_SELECT_ALL_NOTES_ACTION_KEY = "edit_select_all_notes";
	public static final String EDIT_SELECT_ALL_LOGS_ACTION_KEY = "edit_select_all_logs";
	public static final String EDIT_SELECT_ALL_OTHERS_ACTION_KEY = "edit_select_all_others";
	public static final String EDIT_SELECT_ALL_TREES_ACTION_KEY = "edit_select_all_trees";
	public static final String EDIT_SELECT_ALL_MODELS_ACTION_KEY = "edit_select_all_models";
	public static final String EDIT_SELECT_ALL_UNKNOWNS_ACTION_KEY = "edit_select_all_unknowns";
	
	// sub menu for Edit->Outline
	public static final String EDIT_OUTLINE_ACTION_KEY = "edit_outline";
	public static final String EDIT_OUTLINE_PROMOTE_ACTION_KEY = "edit_outline_promote";
	public static final String EDIT_OUTLINE_DEMOTE_ACTION_KEY = "edit_outline_demote";
	
	// sub menu for Edit->Edit Content
	public static final String EDIT_CONTENT_ACTION_KEY = "edit_content";
	public static final String EDIT_CONTENT_EDIT_INPLACE_ACTION_KEY = "edit_content_edit_inplace";
	public static final String EDIT_CONTENT_OPEN_SEPARATE_ACTION_KEY = "edit_content_open_separate";
	public static final String EDIT_CONTENT_EDIT_ACTION_KEY = "edit_content_edit";
	public static final String EDIT_CONTENT_ACTIVATE_ACTION_KEY = "edit_content_activate";
	/**
	 * The name mentions a light table, but the value is just "edit_convert_table", with no
	 * "content" segment despite its position in the block.
	 */
	public static final String EDIT_CONVERT_LIGHT_TABLE_ACTION_KEY = "edit_convert_table";

    // sub menu for View
	public static final String VIEW_STATUS_BAR_ACTION_KEY = "view_status_bar";
	public static final String VIEW_TOOLBAR_ACTION_KEY = "view_toolbar";  
	public static final String VIEW_CUSTOMIZE_TOOLBAR_ACTION_KEY = "view_customize_toolbar";  
	
	public static final String VIEW_FONTS_ACTION_KEY = "view_fonts";  
	/**
	 * VAR becomes "var" in the value, "view_customize_var_view", which keeps the repeated word
	 * "view".
	 */
	public static final String VIEW_CUSTOMIZE_VAR_VIEW_ACTION_KEY = "view_customize_var_view"; 
	public static final String VIEW_GRID_LINES_ACTION_KEY = "view_grid_lines";  
	
	public static final String VIEW_VALUE_LABELS_ACTION_KEY = "view_value_labels";
	public static final String VIEW_VARIABLES_ACTION_KEY = "view_variables";
	
	public static final String VIEW_IMPUTATION_ACTION_KEY = "view_imputation";	
	/**
	 * The next constant holds "addon_look_and_feel" and stands in this View block. It shares the
	 * look-and-feel suffix but not the prefix, so the two are separate keys.
	 */
	public static final String VIEW_LOOK_AND_FEEL_ACTION_KEY = "view_look_and_feel";	
	public static final String ADDON_LOOK_AND_FEEL_ACTION_KEY = "addon_look_and_feel";	
	public static final String VIEW_EXPAND_ACTION_KEY = "view_expand";
	public static final String VIEW_COLLAPSE_ACTION_KEY = "view_collapse";
	/**
	 * The show and hide values add "_item", "view_show_item" and "view_hide_item", which the names
	 * do not show.
	 */
	public static final String VIEW_SHOW_ACTION_KEY = "view_show_item";
	public static final String VIEW_HIDE_ACTION_KEY = "view_hide_item";
	public static final String VIEW_OUTLINE_SIZE_ACTION_KEY = "view_outline_size";	
	/**
	 * These names lack the VIEW_ prefix, yet their values start with "view_outline_size_". Each
	 * extends the parent "view_outline_size" on the line above with "small", "medium" or "large".
	 */
	public static final String OUTLINE_SIZE_SMALL_ACTION_KEY = "view_outline_size_small";
	public static final String OUTLINE_SIZE_MEDIUM_ACTION_KEY = "view_outline_size_medium";
	public static final String OUTLINE_SIZE_LARGE_ACTION_KEY = "view_outline_size_large";
	public static final String VIEW_OUTLINE_FONT_ACTION_KEY = "view_outline_font";
	public static final String VIEW_MENU_EDITOR_ACTION_KEY = "view_menu_editor";
	
	/**
	 * The sort children are "sort_by_<measure>", without "view_". The parent key is "view_sort",
	 * so the parent value is not a prefix of its children.
	 */
	public static final String VIEW_SORT_ACTION_KEY = "view_sort";
	public static final String VIEW_SORT_CONFIDENCE_ACTION_KEY = "sort_by_confidence";
	public static final String VIEW_SORT_SUPPORT_ACTION_KEY = "sort_by_support";
	public static final String VIEW_SORT_LIFT_ACTION_KEY = "sort_by_lift";
	public static final String VIEW_SORT_ANT_SUPPORT_ACTION_KEY = "sort_by_ant_support";
	public static final String VIEW_SORT_DEPLOYABILITY_ACTION_KEY = "sort_by_deployability";	
	/**
	 * The highlight children drop "highlight" from their values. For example,
	 * VIEW_HIGHLIGHT_TOP_MODELS_ACTION_KEY is "view_top_models", and the series and relations keys
	 * follow the same pattern.
	 */
	public static final String VIEW_HIGHLIGHT_ACTION_KEY = "view_highlight";
	public static final String VIEW_HIGHLIGHT_TOP_MODELS_ACTION_KEY = "view_top_models";
	public static final String VIEW_HIGHLIGHT_SINGLE_SERIES_ACTION_KEY="view_single_series";
	public static final String VIEW_HIGHLIGHT_ALL_SERIES_ACTION_KEY="view_all_series";
	public static final String VIEW_HIGHLIGHT_MODELS_WITH_NO_INPUTS_ACTION_KEY="view_models_with_no_inputs";
	public static final String VIEW_HIGHLIGHT_RELATIONS_FOR_SERIES_ACTION_KEY="view_relations_for_series";
	public static final String VIEW_IMPACT_DIAGRAM_SINGLE_SERIES_ACTION_KEY="view_impact_diagram_single_series";
	public static final String VIEW_IMPACT_DIAGRAM_SELECTED_SERIES_ACTION_KEY="view_impact_diagram_selected_series";
	public static final String VIEW_ROOT_CAUSES_ACTION_KEY = "view_root_causes";
	//context menu of impact diagram
	public static final String VIEW_IMPACT_DIAGRAM_EFFECTS_OF_SERIES = "view_impact_diagram_effects_of_series";
	public static final String VIEW_IMPACT_DIAGRAM_CAUSES_OF_SERIES = "view_impact_diagram_causes_of_series";
	public static final String VIEW_IMPACT_DIAGRAM_INCREASE_LEVELS = "view_impact_diagram_increase_levels";
	public static final String VIEW_IMPACT_DIAGRAM_DECREASE_LEVELS = "view_impact_diagram_decrease_levels";
	//Impact Diagram Local Menu
	public static final String VIEW_MODEL_FIT_STATISTICS="view_model_fit_statistics";
	public static final String VIEW_SERIES_WITH_OUTLIERS="view_series_with_outliers";
	public static final String VIEW_FORECASTED_VALUES = "view_forecasted_values";
	public static final String VIEW_SCENARIO_DEFINITION = "view_scenario_definition";
	public static final String VIEW_CORRELATIONS_TABLE = "view_correlations_table";
	public static final String VIEW_COVARIANCE_TABLE = "view_covariance_table";
	public static final String VIEW_TIME_SERIES_PLOT = "view_time_series_plot";	
	

	/**
	 * "view_zoom" is the group key, but the in and out values are just "zoom_in" and "zoom_out",
	 * with no view prefix.
	 */
	public static final String VIEW_ZOOM_ACTION_KEY = "view_zoom";
	public static final String VIEW_ZOOM_IN_ACTION_KEY = "zoom_in";
	public static final String VIEW_ZOOM_OUT_ACTION_KEY = "zoom_out";
	
	/**
	 * The ten level keys are "zoom_level_1" through "zoom_level_10". "zoom_level_1" is a prefix of
	 * "zoom_level_10", so a startsWith test on the first would also catch the tenth.
	 */
	public static final String VIEW_ZOOM_LEVEL_1_ACTION_KEY = "zoom_level_1";
    public static final String VIEW_ZOOM_LEVEL_2_ACTION_KEY = "zoom_level_2";
    public static final String VIEW_ZOOM_LEVEL_3_ACTION_KEY = "zoom_level_3";
    public static final String VIEW_ZOOM_LEVEL_4_ACTION_KEY = "zoom_level_4";
    public static final String VIEW_ZOOM_LEVEL_5_ACTION_KEY = "zoom_level_5";
    public static final String VIEW_ZOOM_LEVEL_6_ACTION_KEY = "zoom_level_6";
    public static final String VIEW_ZOOM_LEVEL_7_ACTION_KEY = "zoom_level_7";
    public static final String VIEW_ZOOM_LEVEL_8_ACTION_KEY = "zoom_level_8";
    public static final String VIEW_ZOOM_LEVEL_9_ACTION_KEY = "zoom_level_9";
    public static final String VIEW_ZOOM_LEVEL_10_ACTION_KEY = "zoom_level_10";
	
	/**
	 * Panning follows the zoom pattern: the group key is "view_pan", and the directions are
	 * "pan_left", "pan_right", "pan_up" and "pan_down", without "view_".
	 */
	public static final String VIEW_PAN_ACTION_KEY = "view_pan";
	public static final String VIEW_PAN_LEFT_ACTION_KEY = "pan_left";
	public static final String VIEW_PAN_RIGHT_ACTION_KEY = "pan_right";
	public static final String VIEW_PAN_UP_ACTION_KEY = "pan_up";
	public static final String VIEW_PAN_DOWN_ACTION_KEY = "pan_down";	
	
	public static final String VIEW_SELECT_ACTION_KEY = "view_select";	
	
	// sub menu of Data editor
	public static final String DATA_DEFINE_VAR_PROPERTY_ACTION_KEY = "data_define_var_property";
	public static final String DATA_ASSIGN_MEASURELEVEL_ACTION_KEY = "data_assign_measurelevel";
	
	// sub menu for Data
	public static final String DATA_DEFINE_VAR_PROPERTY_MAIN_ACTION_KEY = "data_define_var_property_main";
	public static final String DATA_COPY_DATA_PROPERTY_ACTION_KEY = "data_copy_data_property";
	/**
	 * The name is singular but the value is plural, "data_new_custom_attributes".
	 */
	public static final String DATA_NEW_CUSTOM_ATTRIBUTE_ACTION_KEY = "data_new_custom_attributes";
	
	public static final String DATA_DEFINE_DATES_ACTION_KEY = "data_define_dates";
	/**
	 * The data values follow "data_<operation>", and several are abbreviated, such as
	 * "mult_resp_sets" and "dup_cases". They must be used exactly as written.
	 */
	public static final String DATA_DEFINE_MULT_RESP_SETS_ACTION_KEY = "data_define_mult_resp_sets";
	public static final String DATA_IDENTIFY_DUP_CASES_ACTION_KEY = "data_identify_dup_cases";
	public static final String DATA_SORT_CASES_ACTION_KEY = "data_sort_cases";
	public static final String DATA_SORT_VARIABLES_ACTION_KEY = "data_sort_variables";
	public static final String DATA_TRANSPOSE_ACTION_KEY = "data_transpose";
	public static final String DATA_RESTRUCTURE_ACTION_KEY = "data_restructure";		
	public static final String DATA_MERGE_FILES_ACTION_KEY = "data_merge_files";
	
	/**
	 * In the continue keys the value places "continue" before the action, e.g.
	 * "data_merge_files_continue_add_cases". This is the reverse of the name's order
	 * ADD_CASES_CONTINUE.
	 */
	public static final String DATA_MERGE_FILES_ADD_CASES_ACTION_KEY = "data_merge_files_add_cases";
	public static final String DATA_MERGE_FILES_ADD_CASES_CONTINUE_ACTION_KEY = "data_merge_files_continue_add_cases";	
	public static final String DATA_MERGE_FILES_ADD_VARS_ACTION_KEY = "data_merge_files_add_vars";
	public static final String DATA_MERGE_FILES_ADD_VARS_CONTINUE_ACTION_KEY = "data_merge_files_continue_add_vars";
	
	public static final String DATA_AGGREGATE_ACTION_KEY = "data_aggregate";
	public static final String DATA_COPY_DATASET_ACTION_KEY = "data_copy_dataset";
	public static final String DATA_COMPARE_DATASET_ACTION_KEY = "data_compare_dataset";
	/**
	 * This value ends with "_continue_gating", a segment the name does not show. It extends
	 * DATA_COMPARE_DATASET_ACTION_KEY's "data_compare_dataset".
	 */
	public static final String DATA_COMPARE_DATASET_CONTINUE_ACTION_KEY = "data_compare_dataset_continue_gating";
	public static final String DATA_SPLIT_FILE_ACTION_KEY = "data_split_file";
	public static final String DATA_SELECT_CASES_ACTION_KEY = "data_select_cases";
	public static final String DATA_WEIGHT_CASES_ACTION_KEY = "data_weight_cases";
	public static final String DATA_VALIDATION_ACTION_KEY = "data_validation";	
	
	public static final String DATA_VALIDATION_VALIDATE_DATA_ACTION_KEY = "data_validation_validate_data";
	public static final String DATA_VALIDATION_LOAD_PREDEFINED_RULES_ACTION_KEY = "data_validation_load_predefined_rules";
	public static final String DATA_VALIDATION_DEFINE_RULES_ACTION_KEY = "data_validation_define_rules";
	public static final String DATA_IDENTIFY_UNUSUAL_CASES_ACTION_KEY = "data_identify_unusual_cases";
	
	public static final String DATA_ORTHO_ACTION_KEY = "data_ortho";
	/**
	 * The orthogonal design keys extend "data_ortho" with "_design_generate" and
	 * "_design_display".
	 */
	public static final String DATA_ORTHO_DESIGN_GENERATE_ACTION_KEY = "data_ortho_design_generate";
	public static final String DATA_ORTHO_DESIGN_DISPLAY_ACTION_KEY = "data_ortho_design_display";
	

	/**
	 * Transform values begin "transform_". Recode is split into "transform_recode_same_vars" and
	 * "transform_recode_diff_vars", which share "transform_recode_".
	 */
	public static final String TRANSFORM_COMPUTE_VARIABLE_ACTION_KEY = "transform_compute_variable";
	public static final String TRANSFORM_RECODE_SAME_VARS_ACTION_KEY = "transform_recode_same_vars";
	public static final String TRANSFORM_RECODE_DIFF_VARS_ACTION_KEY = "transform_recode_diff_vars";
	public static final String TRANSFORM_VISUAL_BINNING_ACTION_KEY = "transform_visual_binning";
	/**
	 * "transform_visual_binning_main" extends the visual-binning key on the line above. The two
	 * resolve to separate entries.
	 */
	public static final String TRANSFORM_VISUAL_BINNING_MAIN_DLG_ACTION_KEY = "transform_visual_binning_main";
	public static final String TRANSFORM_OPTIMAL_BINNING_ACTION_KEY = "transform_optimal_binning";
	public static final String TRANSFORM_COUNT_VALUES_ACTION_KEY = "transform_count_values";
	public static final String TRANSFORM_RANK_CASES_ACTION_KEY = "transform_rank_cases";
	public static final String TRANSFORM_AUTOMATIC_RECODE_ACTION_KEY = "transform_automatic_recode";
	
	/**
	 * "transform_prepare_model" is a prefix of the load and list keys and also of
	 * "transform_prepare_data_for_modeling"? No — the latter starts "transform_prepare_data", so
	 * only the two model children share the prefix.
	 */
	public static final String TRANSFORM_PREPARE_MODEL_ACTION_KEY = "transform_prepare_model";
	public static final String TRANSFORM_PREPARE_MODEL_LOAD_ACTION_KEY = "transform_prepare_model_load";
	public static final String TRANSFORM_PREPARE_MODEL_LIST_ACTION_KEY = "transform_prepare_model_list";
	
	public static final String TRANSFORM_DATE_TIME_WIZARD_ACTION_KEY = "transform_date_time_wizard";
	public static final String TRANSFORM_CREATE_TIME_SERIES_ACTION_KEY = "transform_create_time_series";
	public static final String TRANSFORM_SHIFT_VALUES_ACTION_KEY = "transform_shift_values";
	public static final String TRANSFORM_REPLACE_MISSING_VALUES_ACTION_KEY = "transform_replace_missing_values";
	public static final String TRANSFORM_RANDOM_NUMBER_GENERATORS_ACTION_KEY = "transform_random_number_generators";
	public static final String TRANSFORM_RUN_PENDING_TRANSFORMS_ACTION_KEY = "transform_run_pending_transforms";
	
	public static final String TRANSFORM_PREPARE_DATA_FOR_MODELING_ACTION_KEY = "transform_prepare_data_for_modeling";
	/**
	 * This name ends in _SCORE_KEY instead of _ACTION_KEY. Its value extends
	 * "transform_prepare_data_for_modeling" with "_backtransform_score".
	 */
	public static final String TRANSFORM_PREPARE_DATA_FOR_MODELING_BACKTRANSFORM_SCORE_KEY = "transform_prepare_data_for_modeling_backtransform_score";
	
	/*
	 * Analyze menu constants
	 */
	
	 // Reports
	public static final String ANALYZE_REPORTS_ACTION_KEY = "analyze_reports";

	/**
	 * Analyze values follow "analyze_<group>_<item>", and each group key (e.g. "analyze_reports")
	 * is a prefix of its items. "summ" and "case_summ" are kept as abbreviations.
	 */
	public static final String ANALYZE_REPORTS_CODEBOOK_ACTION_KEY = "analyze_reports_codebook";
	public static final String ANALYZE_REPORTS_OLAP_ACTION_KEY = "analyze_reports_olap";
	public static final String ANALYZE_REPORTS_CASE_SUMM_ACTION_KEY = "analyze_reports_case_summ";
	public static final String ANALYZE_REPORTS_SUMM_ROWS_ACTION_KEY = "analyze_reports_summ_rows";
	public static final String ANALYZE_REPORTS_SUMM_COLS_ACTION_KEY = "analyze_reports_summ_cols";
	
	// Descriptive Statistics
	public static final String ANALYZE_DESC_STAT_ACTION_KEY = "analyze_desc_stat";

	/**
	 * The descriptive-statistics items extend "analyze_desc_stat". The probability plots end
	 * "_p_p" and "_q_q".
	 */
	public static final String ANALYZE_DESC_STAT_FREQUENCY_ACTION_KEY = "analyze_desc_stat_frequency";
	public static final String ANALYZE_DESC_STAT_DESCRIPTIVE_ACTION_KEY = "analyze_desc_stat_descriptive";
	public static final String ANALYZE_DESC_STAT_EXPLORE_ACTION_KEY = "analyze_desc_stat_explore";
	public static final String ANALYZE_DESC_STAT_CROSSTAB_ACTION_KEY = "analyze_desc_stat_crosstab";
	public static final String ANALYZE_DESC_STAT_RATIO_ACTION_KEY = "analyze_desc_stat_ratio";
	public static final String ANALYZE_DESC_STAT_P_P_ACTION_KEY = "analyze_desc_stat_p_p";
	public static final String ANALYZE_DESC_STAT_Q_Q_ACTION_KEY = "analyze_desc_stat_q_q";
	
	// Bayesian Statistics
	public static final String ANALYZE_BAYESIAN_ACTION_KEY = "analyze_bayesian";

	/**
	 * ONE_SAMPLE_NORMAL holds "analyze_bayesian_one_sample". That string is a prefix of the
	 * binomial "_bi" and Poisson "_po" values on the next two lines, so only exact comparison
	 * separates the three.
	 */
	public static final String ANALYZE_BAYESIAN_ONE_SAMPLE_NORMAL_ACTION_KEY = "analyze_bayesian_one_sample";
	public static final String ANALYZE_BAYESIAN_ONE_SAMPLE_BINOMIAL_ACTION_KEY = "analyze_bayesian_one_sample_bi";
	public static final String ANALYZE_BAYESIAN_ONE_SAMPLE_POISSON_ACTION_KEY = "analyze_bayesian_one_sample_po";
	/**
	 * The related- and independent-sample values drop "normal" and shorten independent to
	 * "indept". The Pearson key ends "pearson_corre".
	 */
	public static final String ANALYZE_BAYESIAN_RELATED_SAMPLE_NORMAL_ACTION_KEY ="analyze_bayesian_related_sample";	
	public static final String ANALYZE_BAYESIAN_INDEPT_SAMPLE_NORMAL_ACTION_KEY = "analyze_bayesian_indept_sample";
	public static final String ANALYZE_BAYESIAN_PEARSON_CORRE_ACTION_KEY = "analyze_bayesian_pearson_corre";
	public static final String ANALYZE_BAYESIAN_UNIVARIATE_REGRESSION_ACTION_KEY = "analyze_bayesian_univariate_regression";
	public static final String ANALYZE_BAYESIAN_ONEWAY_ANOVA_ACTION_KEY = "analyze_bayesian_oneway_anova";
	public static final String ANALYZE_BAYESIAN_LOG_LINEAR_ACTION_KEY = "analyze_bayesian_log_linear";
	public static final String ANALYZE_BAYESIAN_REPEATEDMEAS_ANOVA_ACTION_KEY = "analyze_bayesian_repeatedmeas_anova";
	
	// Tables
	public static final String ANALYZE_TABLES_ACTION_KEY = "analyze_tables";

	/**
	 * "analyze_tables_cust_tables" is a prefix of the "_alert" key on the next line. Both differ
	 * from the multiple-response-sets key.
	 */
	public static final String ANALYZE_TABLES_CUST_TABLES_ACTION_KEY = "analyze_tables_cust_tables";
	public static final String ANALYZE_TABLES_CUST_TABLES_ALERT_ACTION_KEY = "analyze_tables_cust_tables_alert";
	public static final String ANALYZE_TABLES_MULT_RES_SETS_ACTION_KEY = "analyze_tables_mult_res_sets";
	
	// Compare Means
	public static final String ANALYZE_COMP_MEANS_ACTION_KEY = "analyze_comp_means";

	public static final String ANALYZE_COMP_MEANS_MEANS_ACTION_KEY = "analyze_comp_means_means";
	/**
	 * The one-sample, independent and paired keys come in t-test and z-test pairs. Each pair
	 * differs only in "ttest" against "ztest", e.g. "analyze_comp_means_one_ttest" and
	 * "analyze_comp_means_one_ztest".
	 */
	public static final String ANALYZE_COMP_MEANS_ONE_TTEST_ACTION_KEY = "analyze_comp_means_one_ttest";
	public static final String ANALYZE_COMP_MEANS_ONE_ZTEST_ACTION_KEY = "analyze_comp_means_one_ztest";	
	public static final String ANALYZE_COMP_MEANS_INDEP_TTEST_ACTION_KEY = "analyze_comp_means_indep_ttest";
	public static final String ANALYZE_COMP_MEANS_INDEP_ZTEST_ACTION_KEY = "analyze_comp_means_indep_ztest";
	public static final String ANALYZE_COMP_MEANS_PAIRED_TTEST_ACTION_KEY = "analyze_comp_means_paired_ttest";
	public static final String ANALYZE_COMP_MEANS_PAIRED_ZTEST_ACTION_KEY = "analyze_comp_means_paired_ztest";
	public static final String ANALYZE_COMP_MEANS_ONE_ANOVA_ACTION_KEY = "analyze_comp_means_one_anova";
	
	// General Linear Model
	public static final String ANALYZE_GEN_LINEAR_ACTION_KEY = "analyze_gen_linear";
	public static final String ANALYZE_GEN_LINEAR_UNIVARIATE_ACTION_KEY = "analyze_gen_linear_univariate";
	public static final String ANALYZE_GEN_LINEAR_MULTIVARIATE_ACTION_KEY = "analyze_gen_linear_multivariate";
	/**
	 * "analyze_gen_linear_rep_measures" is a prefix of the "_define" key on the next line.
	 */
	public static final String ANALYZE_GEN_LINEAR_REP_MEASURES_ACTION_KEY = "analyze_gen_linear_rep_measures";
	public static final String ANALYZE_GEN_LINEAR_REP_MEASURES_DEFINE_ACTION_KEY = "analyze_gen_linear_rep_measures_define";
	public static final String ANALYZE_GEN_LINEAR_VAR_COMPONENTS_ACTION_KEY = "analyze_gen_linear_var_components";
	
	// Generalized Linear Model
	public static final String ANALYZE_GENERALIZED_LINEAR_MODEL_ACTION_KEY = "analyze_generalized_linear_model";
	/**
	 * The generalized linear model keys extend "analyze_generalized_linear_model" with "_glm" and
	 * "_gee". That stem differs from the "analyze_gen_linear" stem used by the General Linear
	 * Model keys above.
	 */
	public static final String ANALYZE_GENERALIZED_LINEAR_MODEL_GLM_ACTION_KEY = "analyze_generalized_linear_model_glm";
	public static final String ANALYZE_GENERALIZED_LINEAR_MODEL_GEE_ACTION_KEY = "analyze_generalized_linear_model_gee";
	
	// Mixed Models
	public static final String ANALYZE_MIXED_ACTION_KEY = "analyze_mixed";

	/**
	 * "analyze_mixed_linear" is the only item key shown under "analyze_mixed".
	 */
	public static final String ANALYZE_MIXED_LINEAR_ACTION_KEY = "analyze_mixed_linear";
	
	// Correlate
	public static final String ANALYZE_CORRELATE_ACTION_KEY = "analyze_correlate";

	/**
	 * The correlate items extend "analyze_correlate". The values use the full words "bivariate",
	 * "partial" and "distances".
	 */
	public static final String ANALYZE_CORRELATE_BIVARIATE_ACTION_KEY = "analyze_correlate_bivariate";
	public static final String ANALYZE_CORRELATE_PARTIAL_ACTION_KEY = "analyze_correlate_partial";
	public static final String ANALYZE_CORRELATE_DISTANCES_ACTION_KEY = "analyze_correlate_distances";
	
	// Regression
	public static final String ANALYZE_REGRESSION_ACTION_KEY = "analyze_regression";

	/**
	 * Regression items extend "analyze_regression". Some keep abbreviations, such as
	 * "curve_estim", "binary_logist" and "multi_logist". WEIGHT_ESTIM holds just
	 * "analyze_regression_weight".
	 */
	public static final String ANALYZE_REGRESSION_LINEAR_ACTION_KEY = "analyze_regression_linear";
	public static final String ANALYZE_REGRESSION_CURVE_ESTIM_ACTION_KEY = "analyze_regression_curve_estim";
	public static final String ANALYZE_REGRESSION_PARTIAL_LEAST_SQUARES_ACTION_KEY = "analyze_regression_partial_least_squares";
	public static final String ANALYZE_REGRESSION_BINARY_LOGIST_ACTION_KEY = "analyze_regression_binary_logist";
	public static final String ANALYZE_REGRESSION_MULTI_LOGIST_ACTION_KEY = "analyze_regression_multi_logist";
	public static final String ANALYZE_REGRESSION_QUANTILE_ACTION_KEY = "analyze_regression_quantile";
	public static final String ANALYZE_REGRESSION_ORDINAL_ACTION_KEY = "analyze_regression_ordinal";
	public static final String ANALYZE_REGRESSION_PROBIT_ACTION_KEY = "analyze_regression_probit";
	public static final String ANALYZE_REGRESSION_NONLINEAR_ACTION_KEY = "analyze_regression_nonlinear";
	public static final String ANALYZE_REGRESSION_WEIGHT_ESTIM_ACTION_KEY = "analyze_regression_weight";
	/**
	 * "analyze_regression_least_squares" and "analyze_regression_partial_least_squares" share the
	 * words "least_squares" but not the prefix, so a test on either value finds only its own key.
	 */
	public static final String ANALYZE_REGRESSION_LEAST_SQUARES_ACTION_KEY = "analyze_regression_least_squares";
	public static final String ANALYZE_REGRESSION_OPTIMAL_SCALING_ACTION_KEY = "analyze_regression_optimal_scaling";
	
	// Loglinear
	public static final String ANALYZE_LOGLINEAR_ACTION_KEY = "analyze_loglinear";

	/**
	 * The loglinear items extend "analyze_loglinear" with "_general", "_logit" and "_model_sel".
	 */
	public static final String ANALYZE_LOGLINEAR_GENERAL_ACTION_KEY = "analyze_loglinear_general";
	public static final String ANALYZE_LOGLINEAR_LOGIT_ACTION_KEY = "analyze_loglinear_logit";
	public static final String ANALYZE_LOGLINEAR_MODEL_SEL_ACTION_KEY = "analyze_loglinear_model_sel";
	
	// NNET
	public static final String ANALYZE_NNET_ACTION_KEY = "analyze_neural_networks";

	/**
	 * The NNET names abbreviate, but the values spell out
	 * "analyze_neural_networks_multilayer_perceptron" and
	 * "analyze_neural_networks_radial_basis_function".
	 */
	public static final String ANALYZE_NNET_MLP_ACTION_KEY = "analyze_neural_networks_multilayer_perceptron";
	public static final String ANALYZE_NNET_RBF_ACTION_KEY = "analyze_neural_networks_radial_basis_function";
	
	// Classify
	public static final String ANALYZE_CLASSIFY_ACTION_KEY = "analyze_classify";

	public static final String ANALYZE_CLASSIFY_TWO_CLUSTER_ACTION_KEY = "analyze_classify_two_cluster";
	public static final String ANALYZE_CLASSIFY_K_CLUSTER_ACTION_KEY = "analyze_classify_k_cluster";
	public static final String ANALYZE_CLASSIFY_HIER_CLUSTER_ACTION_KEY = "analyze_classify_hier_cluster";
	public static final String ANALYZE_CLASSIFY_TREE_ACTION_KEY = "analyze_classify_tree";
	public static final String ANALYZE_CLASSIFY_TREE_ALERT_ACTION_KEY = "analyze_classify_tree_alert";
	public static final String ANALYZE_CLASSIFY_DISCRIMINANT_ACTION_KEY = "analyze_classify_discriminant";
	public static final String ANALYZE_CLASSIFY_NEAREST_NEIGHBOR_ACTION_KEY = "analyze_classify_nearest_neighbor";
	public static final String ANALYZE_CLASSIFY_ROC_ANALYSIS_ACTION_KEY = "analyze_classify_roc_analysis";
	
	// Data Reduction
	public static final String ANALYZE_DATA_REDUCTION_ACTION_KEY = "analyze_data_reduction";

	public static final String ANALYZE_DATA_REDUCTION_FACTOR_ACTION_KEY = "analyze_data_reduction_factor";
	public static final String ANALYZE_DATA_REDUCTION_CORR_ANALYSIS_ACTION_KEY = "analyze_data_reduction_corr_analysis";
	public static final String ANALYZE_DATA_REDUCTION_OPT_SCALING_ACTION_KEY = "analyze_data_reduction_opt_scaling";
	public static final String ANALYZE_DATA_REDUCTION_OPT_SCALING_MULTIPLE_CORRES_ACTION_KEY = "analyze_data_reduction_opt_scaling_multi_corres";
	public static final String ANALYZE_DATA_REDUCTION_OPT_SCALING_CAT_PRINCIPAL_ACTION_KEY = "analyze_data_reduction_opt_scaling_cat_principal";
	public static final String ANALYZE_DATA_REDUCTION_OPT_SCALING_NONLINEAR_CAN_ACTION_KEY = "analyze_data_reduction_opt_scaling_nonlinear_can";
	
	// Scale
	public static final String ANALYZE_SCALE_ACTION_KEY = "analyze_scale";

	/**
	 * The scale items extend "analyze_scale". The proximity keys use "one_matr" or "mult_matr"
	 * followed by "prox_in_" and a layout, e.g. "analyze_scale_mult_matr_prox_in_cols".
	 */
	public static final String ANALYZE_SCALE_REL_ANALYSIS_ACTION_KEY = "analyze_scale_rel_analysis";
	public static final String ANALYZE_SCALE_WEIGHTED_KAPPA_ACTION_KEY = "analyze_scale_weighted_kappa";
	public static final String ANALYZE_SCALE_MULT_UNFOLDING_ACTION_KEY="analyze_scale_mult_unfolding";
	public static final String ANALYZE_SCALE_MULT_PROXSCAL_ACTION_KEY="analyze_scale_mult_proxscal";
	public static final String ANALYZE_SCALE_MULT_ALSCAL_ACTION_KEY="analyze_scale_mult_alscal";
	public static final String ANALYZE_SCALE_CREATE_PROX_FROM_DATA_ACTION_KEY = "analyze_scale_create_prox_from_data";
	public static final String ANALYZE_SCALE_ONE_MATR_PROX_IN_MATRICES_ACTION_KEY = "analyze_scale_one_matr_prox_in_matrices";
	public static final String ANALYZE_SCALE_ONE_MATR_PROX_IN_ONE_COL_ACTION_KEY = "analyze_scale_one_matr_prox_in_one_col";
	public static final String ANALYZE_SCALE_MULT_MATR_PROX_IN_MATRICES_ACTION_KEY = "analyze_scale_mult_matr_prox_in_matrices";
	public static final String ANALYZE_SCALE_MULT_MATR_PROX_IN_COLS_ACTION_KEY = "analyze_scale_mult_matr_prox_in_cols";
	public static final String ANALYZE_SCALE_MULT_MATR_PROX_IN_ONE_COL_ACTION_KEY = "analyze_scale_mult_matr_prox_in_one_col";
	// Nonparametric Tests
	public static final String ANALYZE_NONPARAM_TESTS_ACTION_KEY = "analyze_nonparam_tests";

	/**
	 * LEGACY holds "analyze_nonparam_tests_legacy_dialog", and the individual tests follow as
	 * "analyze_nonparam_tests_<test>".
	 */
	public static final String ANALYZE_NONPARAM_TESTS_LEGACY_ACTION_KEY = "analyze_nonparam_tests_legacy_dialog";
	public static final String ANALYZE_NONPARAM_TESTS_CHI_SQUARE_ACTION_KEY = "analyze_nonparam_tests_chi_square";
	public static final String ANALYZE_NONPARAM_TESTS_BINOMIAL_ACTION_KEY = "analyze_nonparam_tests_binomial";
	public static final String ANALYZE_NONPARAM_TESTS_RUNS_ACTION_KEY = "analyze_nonparam_tests_runs";
	/**
	 * The one-sample test value is "analyze_nonparam_tests_1_ks". The two- and k-sample keys end
	 * "2_indep", "k_indep", "2_relat" and "k_relat".
	 */
	public static final String ANALYZE_NONPARAM_TESTS_1_KS_ACTION_KEY = "analyze_nonparam_tests_1_ks";	
	public static final String ANALYZE_NONPARAM_TESTS_2_INDEP_ACTION_KEY = "analyze_nonparam_tests_2_indep";
	public static final String ANALYZE_NONPARAM_TESTS_K_INDEP_ACTION_KEY = "analyze_nonparam_tests_k_indep";
	public static final String ANALYZE_NONPARAM_TESTS_2_RELAT_ACTION_KEY = "analyze_nonparam_tests_2_relat";
	public static final String ANALYZE_NONPARAM_TESTS_K_RELAT_ACTION_KEY = "analyze_nonparam_tests_k_relat";
	
	// Time series	
	public static final String ANALYZE_TIME_SERIES_ACTION_KEY = "analyze_time_series";
	
	public static final String ANALYZE_TIME_SERIES_ALERT_ACTION_KEY = "analyze_time_series_alert";
	
	public static final String ANALYZE_TIME_SERIES_CREATE_MODELS_ACTION_KEY = "analyze_time_series_create_models";
	public static final String ANALYZE_TIME_SERIES_APPLY_MODELS_ACTION_KEY = "analyze_time_series_apply_models";
	public static final String ANALYZE_TIME_SERIES_SEASONAL_DECOMP_ACTION_KEY = "analyze_time_series_seasonal_decomp";
	public static final String ANALYZE_TIME_SERIES_SPECTRAL_ACTION_KEY = "analyze_time_series_spectral";	
	public static final String ANALYZE_TIME_SERIES_SEQUENCE_ACTION_KEY = "analyze_time_series_sequence";	
	/**
	 * The value ends in "autocorrelatios", not the spelling in the constant name. Any other text
	 * that names this key has to use these exact characters.
	 */
	public static final String ANALYZE_TIME_SERIES_AUTOCORRELATIONS_ACTION_KEY = "analyze_time_series_autocorrelatios";
	public static final String ANALYZE_TIME_SERIES_CROSS_CORRELATIONS_ACTION_KEY = "analyze_time_series_cross_correlations";
	/**
	 * The name spells EXPLOERATION, but the value is "analyze_time_series_legacy_exploration". The
	 * value is what a comparison sees.
	 */
	public static final String ANALYZE_TIME_SERIES_LEGACY_EXPLOERATION_ACTION_KEY = "analyze_time_series_legacy_exploration";
	
	// Survival & Multiple Response
	public static final String ANALYZE_SURVIVAL_ACTION_KEY = "analyze_survival";
	
	public static final String ANALYZE_SURVIVAL_LIFE_TABLES_ACTION_KEY = "analyze_survival_life_tables";
	public static final String ANALYZE_SURVIVAL_KAPLAN_MEIER_ACTION_KEY = "analyze_survival_kaplan_meier";
	public static final String ANALYZE_SURVIVAL_COX_REG_ACTION_KEY = "analyze_survival_cox_reg";
	/**
	 * COX_TIME_COV and COX_REG_TIME_COV hold different strings, "analyze_survival_cox_time_cov"
	 * and "analyze_survival_cox_reg_time_cov". They are two keys.
	 */
	public static final String ANALYZE_SURVIVAL_COX_TIME_COV_ACTION_KEY = "analyze_survival_cox_time_cov";
	public static final String ANALYZE_SURVIVAL_COX_REG_TIME_COV_ACTION_KEY = "analyze_survival_cox_reg_time_cov";
	
	public static final String ANALYZE_MULT_RESP_ACTION_KEY = "analyze_mult_resp";
	
	public static final String ANALYZE_MULT_RESP_DEF_SETS_ACTION_KEY = "analyze_mult_resp_def_sets";
	public static final String ANALYZE_MULT_RESP_FREQUENCY_ACTION_KEY = "analyze_mult_resp_frequency";
	public static final String ANALYZE_MULT_RESP_CROSSTABS_ACTION_KEY = "analyze_mult_resp_crosstabs";
	
	// Missing Value Analysis (MVA)
	public static final String ANALYZE_MISSING_VAL_ACTION_KEY = "analyze_missing_val";	
	
	// Multiple Imputation
	public static final String ANALYZE_MI_ACTION_KEY = "analyze_multiple_imputation";
	
	/**
	 * The imputation values spell out "multiple_imputation", while the names abbreviate to MI.
	 */
	public static final String ANALYZE_MI_ANALYZE_PATTERNS_ACTION_KEY = "analyze_multiple_imputation_analyze_patterns";
	public static final String ANALYZE_MI_IMPUTE_MISSING_DATA_ACTION_KEY = "analyze_multiple_imputation_impute_missing_data";			

	// Complex Samples
	public static final String ANALYZE_COMPLEX_SAMPLES_ACTION_KEY = "analyze_complex_samples";
	public static final String ANALYZE_COMPLEX_SAMPLES_SEL_ACTION_KEY = "analyze_complex_samples_sel";
	public static final String ANALYZE_COMPLEX_SAMPLES_PREPARE_ACTION_KEY = "analyze_complex_samples_prepare";
	// Complex Samples - Prepare models	
	public static final String ANALYZE_COMPLEX_SAMPLES_FREQUENCY_ACTION_KEY = "analyze_complex_samples_frequency";
	/**
	 * Most preparation keys have a main counterpart that adds "_main", e.g.
	 * "analyze_complex_samples_desc_main". The crosstabs and general linear pairs do not follow
	 * this rule exactly.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_DESC_ACTION_KEY = "analyze_complex_samples_desc";
	public static final String ANALYZE_COMPLEX_SAMPLES_CROSSTABS_ACTION_KEY = "analyze_complex_samples_crosstabs";
	public static final String ANALYZE_COMPLEX_SAMPLES_RATIOS_ACTION_KEY = "analyze_complex_samples_ratios";
	public static final String ANALYZE_COMPLEX_SAMPLES_GEN_LINEAR_ACTION_KEY = "analyze_complex_samples_gen_linear";
	public static final String ANALYZE_COMPLEX_SAMPLES_LOGIT_REGR_ACTION_KEY = "analyze_complex_samples_logit_regr";
	// Complex Samples - Main dialogs	
	public static final String ANALYZE_COMPLEX_SAMPLES_FREQUENCY_MAIN_ACTION_KEY = "analyze_complex_samples_frequency_main";
	public static final String ANALYZE_COMPLEX_SAMPLES_DESC_MAIN_ACTION_KEY = "analyze_complex_samples_desc_main";
	/**
	 * The crosstabs main value is singular, "analyze_complex_samples_crosstab_main". Appending
	 * "_main" to "analyze_complex_samples_crosstabs" does not produce it.
	 */
	public static final String ANALYZE_COMPLEX_SAMPLES_CROSSTABS_MAIN_ACTION_KEY = "analyze_complex_samples_crosstab_main";
	public static final String ANALYZE_COMPLEX_SAMPLES_RATIOS_MAIN_ACTION_KEY = "analyze_complex_samples_ratios_main";
	public static final String ANALYZE_COMPLEX_SAMPLES_GLM_MAIN_ACTION_KEY = "analyze_complex_samples_glm_main";
	public static final String ANALYZE_COMPLEX_SAMPLES_LOGIT_REGR_MAIN_ACTION_KEY = "analyze_complex_samples_logit_regr_main";
	public static final String ANALYZE_COMPLEX_SAMPLES_ORDINAL_REGR_ACTION_KEY = "analyze_complex_samples_ordinal_regr";
	public static final String ANALYZE_COMPLEX_SAMPLES_ORDINAL_REGR_MAIN_ACTION_KEY = "analyze_complex_samples_ordinal_regr_main";
	//Complex Samples - Cox Regression
	public static final String ANALYZE_CS_COXREG_ACTION_KEY = "analyze_complex_samples_coxreg";
	/**
	 * The Cox regression main key extends "analyze_complex_samples_coxreg" with "_main", so the
	 * two remain separate keys.
	 */
	public static final String ANALYZE_CS_COXREG_MAIN_ACTION_KEY = "analyze_complex_samples_coxreg_main";


	// Quality Control
	public static final String ANALYZE_QUALITY_CONTROL_ACTION_KEY = "analyze_quality_control";	
	
	// Quality Control - Pareto
	public static final String ANALYZE_QLTY_CONT_PARETO_ACTION_KEY = "analyze_qlty_cont__pareto";
	public static final String ANALYZE_QLTY_CONT_PARETO_SIMPLE_GROUP_OF_CASES_ACTION_KEY="analyze_qlty_cont_pareto_simple_group_of_cases";
	public static final String ANALYZE_QLTY_CONT_PARETO_SIMPLE_SUMS_OF_SEPARATE_VAR_ACTION_KEY="analyze_qlty_cont_pareto_simple_sums_of_separate_var";
	public static final String ANALYZE_QLTY_CONT_PARETO_SIMPLE_INDIVIDUAL_CASES_ACTION_KEY="analyze_qlty_cont_pareto_simple_individual_cases";
	public static final String ANALYZE_QLTY_CONT_PARETO_STACKED_GROUP_OF_CASES_ACTION_KEY="analyze_qlty_cont_pareto_stacked_group_of_cases";
	public static final String ANALYZE_QLTY_CONT_PARETO_STACKED_SUMS_OF_SEPARATE_VAR_ACTION_KEY="analyze_qlty_cont_pareto_stacked_sums_of_separate_var";
	public static final String ANALYZE_QLTY_CONT_PARETO_STACKED_INDIVIDUAL_CASES_ACTION_KEY="analyze_qlty_cont_pareto_stacked_individual_cases";
	
	
	// Quality Control - Process Capability
	public static final String ANALYZE_QLTY_CONT_PROCESS_CAPABILITY_ACTION_KEY = "analyze_qlty_cont_process_capability";
	
	// Quality Control - Control
	public static final String ANALYZE_QLTY_CONT_CONTROL_ACTION_KEY = "analyze_qlty_cont_control";
	/**
	 * The control-chart keys lack the _ACTION_KEY suffix. Their values combine a chart type (xbar,
	 * individuals, pnp, cu) with "cases_are_units" or "cases_are_subgroups".
	 */
	public static final String ANALYZE_QLTY_CONT_CONTROL_XBAR_CASES_ARE_UNITS="analyze_qlty_cont_control_xbar_cases_are_units";
	public static final String ANALYZE_QLTY_CONT_CONTROL_XBAR_CASES_ARE_SUBGROUPS="analyze_qlty_cont_control_xbar_cases_are_subgroups";
	public static final String ANALYZE_QLTY_CONT_CONTROL_INDIVIDUALS_AND_MOVING_RANGE="analyze_qlty_cont_control_individuals_and_moving_range";
	public static final String ANALYZE_QLTY_CONT_CONTROL_PNP_CASES_ARE_UNITS="analyze_qlty_cont_control_pnp_cases_are_units";
	public static final String ANALYZE_QLTY_CONT_CONTROL_PNP_CASES_ARE_SUBGROUPS="analyze_qlty_cont_control_pnp_cases_are_subgroups";
	public static final String ANALYZE_QLTY_CONT_CONTROL_CU_CASES_ARE_UNITS="analyze_qlty_cont_control_cu_cases_are_units";
	public static final String ANALYZE_QLTY_CONT_CONTROL_CU_CASES_ARE_SUBGROUPS="analyze_qlty_cont_control_cu_cases_are_subgroups";

	
	// ROC Curve
	public static final String ANALYZE_ROC_CURVE_ACTION_KEY = "analyze_roc_curve";	
	
	// Simulation
	public static final String ANALYZE_SIMULATION_GATING_ACTION_KEY = "analyze_simulation_gating_dialog";
	
	// Temporal Causal Modeling
	public static final String ANALYZE_TCM_MODEL_GATING_ACTION_KEY = "analyze_tcm_model_gating_dialog";
	
	// Time series
	public static final String ANALYZE_TS_APPLY_GATING_ACTION_KEY = "analyze_ts_apply_gating_dialog";	
	
	/**
	 * The TCM dialogs end "_dialog". TSE expands in the value to
	 * "analyze_time_series_exploration", which begins with the group key "analyze_time_series".
	 */
	public static final String ANALYZE_TCM_FORECASTING_DLG_ACTION_KEY = "analyze_tcm_forecasting_dialog";
	public static final String ANALYZE_TCM_SCENARIOS_DLG_ACTION_KEY = "analyze_tcm_scenarios_dialog";
	public static final String ANALYZE_TSE_ACTION_KEY = "analyze_time_series_exploration";
	
	// Simulation
	public static final String ANALYZE_MONTE_CARLO_SIMULATION_ACTION_KEY = "utilities_monte_carlo_simulation_dialog";
	/**
	 * These ANALYZE_ constants hold values that begin "utilities_", e.g.
	 * "utilities_monte_carlo_simulation_model_dialog". Grouping by value prefix places them under
	 * utilities, not analyze.
	 */
	public static final String ANALYZE_MONTE_CARLO_SIMULATION_MODEL_ACTION_KEY = "utilities_monte_carlo_simulation_model_dialog";
	public static final String ANALYZE_MONTE_CARLO_SIMULATION_CREATE_DATA_ACTION_KEY = "utilities_monte_carlo_simulation_create_data_dialog";
	public static final String ANALYZE_MONTE_CARLO_SIMULATION_SIMPLE_MODEL_ACTION_KEY = "utilities_monte_carlo_simulation_simple_model_dialog";	
	
	// RFM Analysis
	public static final String ANALYZE_RFM_ACTION_KEY = "analyze_rfm";

	public static final String ANALYZE_RFM_CUSTOMER_ACTION_KEY = "analyze_rfm_customer";
	public static final String ANALYZE_RFM_TRANSACTION_ACTION_KEY = "analyze_rfm_transaction";
	
	// Spatial and Temporal Modeling Add-on
	public static final String ANALYZE_SPATIAL_TEMPORAL_ACTION_KEY = "analyze_spatial_temporal";
	/**
	 * STEM expands in the value to "analyze_stem_data_preparation", which does not extend
	 * "analyze_spatial_temporal" on the line above.
	 */
	public static final String ANALYZE_STEM_DATA_PREP_ACTION_KEY = "analyze_stem_data_preparation";
	
	// Temporal Causal Modeling model
	public static final String ANALYZE_TCM_ACTION_KEY = "analyze_temporal_causal_modeling_model";

	/**
	 * The modifiers appear in the order final static, which Java treats the same as static final.
	 * The name ends in _KEY, not _ACTION_KEY.
	 */
	public final static String ANALYZE_AMOS_KEY = "analyze_amos";
	
	
	//Power Analysis	
	public static final String ANALYZE_POWER_ANALYSIS_ACTION_KEY = "analyze_power_analysys";
	/**
	 * The power-analysis values are spelled "analyze_power_analysys", not as in the names. Every
	 * child extends that exact stem, so a prefix built from the names would match none of them.
	 */
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_MEANS_ACTION_KEY = "analyze_power_analysys_compare_means";
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_PROPORTIONS_ACTION_KEY = "analyze_power_analysys_compare_proportions";
	/**
	 * The correlations value ends "corellations". The regression key on the next line ends
	 * "univariate_regression".
	 */
	public static final String ANALYZE_POWER_ANALYSIS_CORRELATIONS_ACTION_KEY = "analyze_power_analysys_corellations";
	public static final String ANALYZE_POWER_ANALYSIS_UNIVARIATE_REGRESSION_ACTION_KEY = "analyze_power_analysys_univariate_regression";
	
	/**
	 * The ANOVA key holds "analyze_power_analysys_compare_means_one_way". The t-test keys extend
	 * "compare_means_" with "one_ttest", "paired_ttest" and "independent_ttest".
	 */
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_MEANS_ANOVA_ACTION_KEY = "analyze_power_analysys_compare_means_one_way";
	/**
	 * This name ends in _KEY rather than _ACTION_KEY, but it sits in the same value family as its
	 * neighbors.
	 */
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_MEANS_ONE_TTEST_KEY = "analyze_power_analysys_compare_means_one_ttest";
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_MEANS_PAIRED_TTEST_ACTION_KEY = "analyze_power_analysys_compare_means_paired_ttest";
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_MEANS_INDEPENDENT_TTEST_ACTION_KEY = "analyze_power_analysys_compare_means_independent_ttest";
	
	/**
	 * The binomial keys extend "analyze_power_analysys_compare_proportions_" with
	 * "related_binomial", "independent_binomial" or "onesample_binomial".
	 */
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_PROPORTIONS_RELATED_BINOMIAL_ACTION_KEY = "analyze_power_analysys_compare_proportions_related_binomial";
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_PROPORTIONS_INDEPENDENT_BINOMIAL_ACTION_KEY = "analyze_power_analysys_compare_proportions_independent_binomial";
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_PROPORTIONS_ONESAMPLE_BINOMIAL_ACTION_KEY = "analyze_power_analysys_compare_proportions_onesample_binomial";
	
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_CORRELATIONS_PEARSON_ACTION_KEY = "analyze_power_analysys_compare_proportions_pearson";
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_CORRELATIONS_PARTIAL_PEARSON_ACTION_KEY = "analyze_power_analysys_compare_proportions_partial_pearson";
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_CORRELATIONS_SPEARMAN_ACTION_KEY = "analyze_power_analysys_correlations_spearman";
	public static final String ANALYZE_POWER_ANALYSIS_COMPARE_UNIVARIATE_REGRESSION_LINEAR_KEY= "analyze_power_analysys_univariate_regression_linear";
		
	// Application key
	public static final String APPLICATION_DIRECT_MARKETING_KEY = "application_direct_marketing";
	/**
	 * "application_direct_marketing" is a prefix of
	 * "application_direct_marketing_rfm_data_format". The values use lowercase "application",
	 * unlike the "Applications" heading.
	 */
	public static final String APPLICATION_DIRECT_MARKETING_RFM_KEY = "application_direct_marketing_rfm_data_format";
	
	// sub menu for Graphs
	public static final String GRAPHS_CHART_BUILDER_ACTION_KEY = "graphs_chart_builder";
	
	public static final String GRAPHS_GRAPHBOARD_TEMPLATE_ACTION_KEY = "graphs_graphboard_template_chooser";
	public static final String GRAPHS_LEGACY_DIALOGS_ACTION_KEY = "graphs_legacy_dialogs";
	public static final String GRAPHS_CHART_BUILDER_ALERT_ACTION_KEY = "graphs_chart_builder_alert";
	public static final String GRAPHS_INTERACTIVE_BAR_ACTION_KEY = "graphs_interactive_bar";
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_ACTION_KEY = "graphs_legacy_dialogs_bar";
	/**
	 * The legacy bar keys form nine combinations: "graphs_legacy_dialogs_bar_" plus simple,
	 * clustered or stacked, then "group_of_cases", "separate_variable" or "individual_cases". The
	 * line and area keys below repeat this pattern.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_SIMPLE_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_bar_simple_group_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_SIMPLE_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_bar_simple_separate_variable";
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_SIMPLE_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_bar_simple_individual_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_CLUSTERED_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_bar_clustered_group_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_CLUSTERED_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_bar_clustered_separate_variable";
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_CLUSTERED_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_bar_clustered_individual_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_STACKED_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_bar_stacked_group_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_STACKED_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_bar_stacked_separate_variable";
	public static final String GRAPHS_LEGACY_DIALOGS_BAR_STACKED_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_bar_stacked_individual_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_SIMPLE_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_line_simple_group_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_SIMPLE_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_line_simple_separate_variable";
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_SIMPLE_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_line_simple_individual_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_MULTI_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_line_multi_group_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_MULTI_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_line_multi_separate_variable";
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_MULTI_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_line_multi_individual_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_DROPLINE_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_line_dropline_group_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_DROPLINE_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_line_dropline_separate_variable";
	public static final String GRAPHS_LEGACY_DIALOGS_LINE_DROPLINE_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_line_dropline_individual_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_SIMPLE_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_area_simple_group_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_SIMPLE_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_area_simple_separate_variable";
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_SIMPLE_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_area_simple_individual_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_STACKED_GROUP_OF_CASES_KEY = "graphs_legacy_dialogs_area_stacked_group_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_STACKED_SEPARATE_VARIABLE_KEY = "graphs_legacy_dialogs_area_stacked_separate_variable";
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_STACKED_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_area_stacked_individual_cases";
	
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_ACTION_KEY = "graphs_legacy_dialogs_three_d_bar";
	/**
	 * These three-dimensional bar keys lack the _ACTION_KEY suffix. Each value names an x-axis and
	 * a z-axis choice of group, variables or cases. The seven shown never repeat the same choice
	 * on both axes.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_GROUP_ZAXIS_GROUP = "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group";
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_GROUP_ZAXIS_VARIABLES = "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables";
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_GROUP_ZAXIS_CASES = "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_VARIABLES_ZAXIS_GROUP = "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group";
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_VARIABLES_ZAXIS_CASES = "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_CASES_ZAXIS_GROUP = "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group";
	public static final String GRAPHS_LEGACY_DIALOGS_THREE_D_BAR_XAXIS_CASES_ZAXIS_VARIABLES = "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables";


	public static final String GRAPHS_LEGACY_DIALOGS_LINE_ACTION_KEY = "graphs_legacy_dialogs_line";
	public static final String GRAPHS_LEGACY_DIALOGS_AREA_ACTION_KEY = "graphs_legacy_dialogs_area";
	public static final String GRAPHS_LEGACY_DIALOGS_PIE_ACTION_KEY = "graphs_legacy_dialogs_pie";
	/**
	 * The pie keys name their data form in the value: "pie_summary_groups_cases",
	 * "pie_summary_sep_vars" and "pie_value_individual_cases".
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_PIE_SUMMARY_GROUPS_CASES_ACTION_KEY = "graphs_legacy_dialogs_pie_summary_groups_cases";	
	public static final String GRAPHS_LEGACY_DIALOGS_PIE_SUMMARY_SEP_VARS_ACTION_KEY = "graphs_legacy_dialogs_pie_summary_sep_vars";	
	public static final String GRAPHS_LEGACY_DIALOGS_PIE_VALUE_INDIVIDUAL_CASES_ACTION_KEY = "graphs_legacy_dialogs_pie_value_individual_cases";	
	
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_ACTION_KEY = "graphs_legacy_dialogs_high_low";
	public static final String GRAPHS_LEGACY_DIALOGS_BOXPLOT_ACTION_KEY = "graphs_legacy_dialogs_boxplot";
	/**
	 * The boxplot values put "simple" or "clustered" before "boxplot" and end in "group_of" or
	 * "separate". So, unlike the bar keys, they do not extend "graphs_legacy_dialogs_boxplot".
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_BOXPLOT_SIMPLE_GROUP_OF_CASES_ACTION_KEY = "graphs_legacy_dialogs_simple_boxplot_group_of";
	public static final String GRAPHS_LEGACY_DIALOGS_BOXPLOT_SIMPLE_SEPARATE_VARIABLES_ACTION_KEY = "graphs_legacy_dialogs_simple_boxplot_separate";
	public static final String GRAPHS_LEGACY_DIALOGS_BOXPLOT_CLUSTERED_GROUP_OF_CASES_ACTION_KEY = "graphs_legacy_dialogs_clustered_boxplot_group_of";
	public static final String GRAPHS_LEGACY_DIALOGS_BOXPLOT_CLUSTERED_SEPARATE_VARIABLES_ACTION_KEY = "graphs_legacy_dialogs_clustered_boxplot_separate";
	public static final String GRAPHS_LEGACY_DIALOGS_ERROR_BAR_ACTION_KEY = "graphs_legacy_dialogs_error_bar";
	/**
	 * The error-bar values do extend "graphs_legacy_dialogs_error_bar", followed by simple or
	 * clustered and then "group_of_cases" or "separate_variables".
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_ERROR_BAR_SIMPLE_GROUP_OF_CASES_ACTION_KEY = "graphs_legacy_dialogs_error_bar_simple_group_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_ERROR_BAR_SIMPLE_SEPARATE_VARIABLES_ACTION_KEY = "graphs_legacy_dialogs_error_bar_simple_separate_variables";
	public static final String GRAPHS_LEGACY_DIALOGS_ERROR_BAR_CLUSTERED_GROUP_OF_CASES_ACTION_KEY = "graphs_legacy_dialogs_error_bar_clustered_group_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_ERROR_BAR_CLUSTERED_SEPARATE_VARIABLES_ACTION_KEY = "graphs_legacy_dialogs_error_bar_clustered_separate_variables";
	public static final String GRAPHS_LEGACY_DIALOGS_POPU_PYRAMID_ACTION_KEY = "graphs_legacy_dialogs_popu_pyramid";
	public static final String GRAPHS_LEGACY_DIALOGS_SCATTER_ACTION_KEY = "graphs_legacy_dialogs_scatter";
	public static final String GRAPHS_LEGACY_DIALOGS_SIMPLE_SCATTER_ACTION_KEY = "graphs_legacy_dialogs_simple_scatter";
	public static final String GRAPHS_LEGACY_DIALOGS_OVERLAY_SCATTER_ACTION_KEY = "graphs_legacy_dialogs_overlay_scatter";
	public static final String GRAPHS_LEGACY_DIALOGS_MATRIX_SCATTER_ACTION_KEY = "graphs_legacy_dialogs_matrix_scatter";
	public static final String GRAPHS_LEGACY_DIALOGS_3_D_SCATTER_ACTION_KEY = "graphs_legacy_dialogs_3_d_scatter";
	public static final String GRAPHS_LEGACY_DIALOGS_SIMPLE_DOT_SCATTER_ACTION_KEY = "graphs_legacy_dialogs_simple_dot_scatter";
	public static final String GRAPHS_LEGACY_DIALOGS_HISTOGRAM_ACTION_KEY = "graphs_legacy_dialogs_histogram";
	
	/**
	 * "graphs_time_series" differs from the analyze key "analyze_time_series". The two prefixes
	 * keep them apart.
	 */
	public static final String GRAPHS_TIME_SERIES_ACTION_KEY = "graphs_time_series";
	
	// for MapChart dialog
	public static final String GRAPHS_MAP_ACTION_KEY = "graphs_map";
	
	public static final String GRAPHS_MAP_RANGE_OF_VALUES_ACTION_KEY = "graphs_map_range_of_values";
	public static final String GRAPHS_MAP_GRADUATED_SYMBOL_ACTION_KEY = "graphs_map_graduated_symbol";
	public static final String GRAPHS_MAP_DOT_DENSITY_ACTION_KEY = "graphs_map_dot_density";
	public static final String GRAPHS_MAP_INDIVIDUAL_VALUES_ACTION_KEY = "graphs_map_individual_values";
	public static final String GRAPHS_MAP_BAR_CHART_ACTION_KEY = "graphs_map_bar_chart";	
	public static final String GRAPHS_MAP_PIE_CHART_ACTION_KEY = "graphs_map_pie_chart";
	public static final String GRAPHS_MAP_MULTIPLE_THEMES_ACTION_KEY = "graphs_map_multiple_themes";
	
	/**
	 * The high-low values spell the middle word "seperate", and a comparison must use that exact
	 * text. Each value pairs simple, clustered or difference area, with or without a range bar,
	 * with groups of cases, separate variables or values of individual cases.
	 */
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_SIMPLE_GROUPS_OF_CASES_KEY = "graphs_legacy_dialogs_high_low_simple_groups_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_SIMPLE_SEPERATE_VARIABLES_KEY = "graphs_legacy_dialogs_high_low_simple_seperate_variables";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_SIMPLE_VALUES_OF_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_high_low_simple_values_of_individual_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_SIMPLE_RANGE_BAR_GROUPS_OF_CASES_KEY = "graphs_legacy_dialogs_high_low_simple_range_bar_groups_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_SIMPLE_RANGE_BAR_SEPERATE_VARIABLES_KEY = "graphs_legacy_dialogs_high_low_simple_range_bar_seperate_variables";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_SIMPLE_RANGE_BAR_VALUES_OF_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_high_low_simple_range_bar_values_of_individual_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_CLUSTERED_GROUPS_OF_CASES_KEY = "graphs_legacy_dialogs_high_low_clustered_groups_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_CLUSTERED_SEPERATE_VARIABLES_KEY = "graphs_legacy_dialogs_high_low_clustered_seperate_variables";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_CLUSTERED_VALUES_OF_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_high_low_clustered_values_of_individual_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_CLUSTERED_RANGE_BAR_GROUPS_OF_CASES_KEY = "graphs_legacy_dialogs_high_low_clustered_range_bar_groups_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_CLUSTERED_RANGE_BAR_SEPERATE_VARIABLES_KEY = "graphs_legacy_dialogs_high_low_clustered_range_bar_seperate_variables";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_CLUSTERED_RANGE_BAR_VALUES_OF_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_high_low_clustered_range_bar_values_of_individual_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_DIFFERENCE_AREA_GROUPS_OF_CASES_KEY = "graphs_legacy_dialogs_high_low_difference_area_groups_of_cases";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_DIFFERENCE_AREA_SEPERATE_VARIABLES_KEY = "graphs_legacy_dialogs_high_low_difference_area_seperate_variables";
	public static final String GRAPHS_LEGACY_DIALOGS_HIGH_LOW_DIFFERENCE_AREA_VALUES_OF_INDIVIDUAL_CASES_KEY = "graphs_legacy_dialogs_high_low_difference_area_values_of_individual_cases";

	// sub menu for Utilities
	public static final String UTILITIES_VARIABLES_ACTION_KEY = "utilities_variables"; 
	public static final String UTILITIES_OMS_CONTROL_PANEL_ACTION_KEY = "utilities_oms_control_panel"; 
	public static final String UTILITIES_OMS_IDENTIFIERS_ACTION_KEY = "utilities_oms_identifiers"; 
	public static final String UTILITIES_SCORING_WIZARD_ACTION_KEY = "utilities_scoring_wizard"; 
	public static final String UTILITIES_MERGE_MODEL_XML_ACTION_KEY = "utilities_merge_model_xml"; 
	
	public static final String UTILITIES_DATA_FILE_COMMENTS_ACTION_KEY = "utilities_data_file_comments"; 
	public static final String UTILITIES_DEFINE_VARIABLE_SETS_ACTION_KEY = "utilities_define_variable_sets"; 
	public static final String UTILITIES_USE_VARIABLE_SETS_ACTION_KEY = "utilities_use_variable_sets"; 
	public static final String UTILITIES_SHOW_ALL_VARIABLE_ACTION_KEY = "utilities_show_all_variable";
	
	public static final String UTILITIES_SPELLCHECK_ACTION_KEY = "utilities_spellcheck"; 	
	/**
	 * EDIT_SCRIPT holds "utilities_create_edit_script". The value adds "create", which the name
	 * lacks.
	 */
	public static final String UTILITIES_EDIT_SCRIPT_ACTION_KEY = "utilities_create_edit_script"; 
	public static final String UTILITIES_ASSOCIATE_AUTOSCRIPT_ACTION_KEY = "utilities_associate_autoscript"; 
	public static final String UTILITIES_RUN_SCRIPT_ACTION_KEY = "utilities_run_script"; 
	public static final String UTILITIES_DESIGNATE_ACTION_KEY = "utilities_designate_window"; 
	
	/**
	 * PRODUCTION_JOB holds "utilities_production_mode_console", so the value names a console where
	 * the name says job.
	 */
	public static final String UTILITIES_PRODUCTION_JOB_ACTION_KEY = "utilities_production_mode_console"; 
	public static final String UTILITIES_MAP_WIZARD_ACTION_KEY = "utilities_map_wizard";
	public static final String UTILITIES_MODIFY_OUTPUT_ACTION_KEY = "utilities_modify_output"; 
	/**
	 * The manage and install keys share "utilities_" and end in "manage_extension_bundle" or
	 * "install_extension_bundle". They differ from the create, view and edit bundle keys below.
	 */
	public static final String UTILITIES_MANAGE_EXTENSION_BUNDLE_ACTION_KEY = "utilities_manage_extension_bundle";
	public static final String UTILITIES_INSTALL_EXTENSION_BUNDLE_ACTION_KEY = "utilities_install_extension_bundle";
	// UI Builder
	public static final String UTILITIES_UIBUILDER_ENHANCED_ACTION_KEY = "utilities_ui_builder_enhanced"; 
	public static final String UTILITIES_CUSTOM_DIALOGS_ACTION_KEY = "utilities_custom_dialogs";
	
	
	// Extension Utilities dropdownmenuItem id
	public static final String EXTENSION_UTILITIES_ACTION_KEY = "extension_utilities";
	public static final String UTILITIES_CREATE_EXTENSION_BUNDLE_ACTION_KEY = "utilities_create_extension_bundle"; 
	/**
	 * The three view-bundle keys differ only in their final digit:
	 * "utilities_view_extension_bundles_dialog1", "…dialog2" and "…dialog3".
	 */
	public static final String UTILITIES_VIEW_EXTENSION_BUNDLES1_ACTION_KEY = "utilities_view_extension_bundles_dialog1"; 
	public static final String UTILITIES_UIBUILDER_ACTION_KEY = "utilities_ui_builder"; 
	public static final String UTILITIES_INSTALL_DLG_ACTION_KEY = "utilities_install_dialog"; 
	
	// install_local_extension_bundle_menu id
	public static final String UTILITIES_EXTENSION_BUNDLE_ACTION_KEY = "utilities_extension_bundle";
	public static final String UTILITIES_VIEW_EXTENSION_BUNDLES2_ACTION_KEY = "utilities_view_extension_bundles_dialog2"; 
	public static final String UTILITIES_VIEW_EXTENSION_BUNDLES3_ACTION_KEY = "utilities_view_extension_bundles_dialog3"; 
	
	// edit_extension_bundle_menu	
	public static final String UTILITIES_EDIT_EXTENSION_BUNDLES_ACTION_KEY = "utilities_edit_extension_bundles_dialog";	
	// Install Extension Bundle Directly From the Internet
	public static final String UTILITIES_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_ACTION_KEY = "utilities_install_extension_bundle_from_internet";  
	
	// sub menu for Add-ons
	public static final String ADDON_APPLICATIONS_ACTION_KEY = "addon_applications";
	public static final String ADDON_AMONS_ACTION_KEY = "addon_amons";
	public static final String ADDON_ANSWERTREE_ACTION_KEY = "addon_answertree";
	public static final String ADDON_CLEMENTIME_ACTION_KEY = "addon_clementime";
	public static final String ADDON_DECISIONTIME_ACTION_KEY = "addon_decisiontime";
	public static final String ADDON_SAMPLE_POWER_ACTION_KEY = "addon_sample_power";
	public static final String ADDON_SMARTREADER_ACTION_KEY = "addon_smartreader";
	public static final String ADDON_DATAENTRY_ACTION_KEY = "addon_dataentry";
	public static final String ADDON_SPSS_SERVER_ACTION_KEY = "addon_spss_server";
	public static final String ADDON_WEBAPP_ACTION_KEY = "addon_webapp";

	/**
	 * "addon_visualization" through "addon_studio" form a second run of product keys. They follow
	 * the same "addon_<name>" form as those above.
	 */
	public static final String ADDON_VISUALIZATION_ACTION_KEY = "addon_visualization";
	public static final String ADDON_TEXT_ANALYSIS_ACTION_KEY = "addon_text_analysis";
	public static final String ADDON_INTERVIEW_ACTION_KEY = "addon_interview";
	public static final String ADDON_PARER_SCAN_ACTION_KEY = "addon_parer_scan";
	public static final String ADDON_TRANSLATE_ACTION_KEY = "addon_translate";
	public static final String ADDON_TABES_ACTION_KEY = "addon_tabes";	
	public static final String ADDON_STUDIO_ACTION_KEY = "addon_studio";	
	
	/**
	 * The services group key and its items share "addon_". The values name consulting, training,
	 * programming extensions and stat guides.
	 */
	public static final String ADDON_SERVICES_ACTION_KEY = "addon_services";
	public static final String ADDON_CONSULTING_ACTION_KEY = "addon_consulting";
	public static final String ADDON_TRAINING_ACTION_KEY = "addon_training";
	public static final String ADDON_PROG_EXTENSION_ACTION_KEY = "addon_prog_extension";
	public static final String ADDON_STAT_GUIDES_ACTION_KEY = "addon_stat_guides";
	
	// sub menu for Window
	public static final String WINDOW_SPLIT_ACTION_KEY = "window_split";
	public static final String WINDOW_GOTO_DESIGNATED_VIEWER_ACTION_KEY = "window_goto_designated_viewer";
	public static final String WINDOW_GOTO_DESIGNATED_SYNTAX_ACTION_KEY = "window_goto_designated_syntax";	
	public static final String WINDOW_MIN_ALL_ACTION_KEY = "window_min_all";	
	// currently open documents
	public static final String WINDOW_DOCUMENT_ACTION_KEY = "window_document";
	public static final String WINDOW_MORE_DOCS_ACTION_KEY = "more_documents";
	
	/**
	 * "window_reset_dialog_loc_and_size" and "window_output_close_items" are separate Window
	 * items.
	 */
	public static final String WINDOW_RESET_DIALOG_LOC_AND_SIZE_ACTION_KEY = "window_reset_dialog_loc_and_size";
	public static final String WINDOW_OUTPUT_CLOSE_ITEMS_ACTION_KEY = "window_output_close_items";	
	
	// sub menu for Help
	public static final String HELP_TOPICS_ACTION_KEY = "help_topics";
	public static final String HELP_SPSS_FORUMS_KEY = "help_spss_forums";
	public static final String HELP_SPSS_SUPPORT_KEY = "help_spss_support";
	
	public static final String HELP_DOCS_IN_PDF_FORMAT_ACTION_KEY = "help_docs_in_pdf_format";	
	public static final String HELP_COMMAND_SYNTAX_ACTION_KEY = "help_command_syntax_ref";	 
	public static final String HELP_COMPATIBILITY_REPORT_TOOL_ACTION_KEY = "help_compatibility_report_tool";
	public static final String HELP_MANUALLY_CHECK_UPDATE_ACTION_KEY = "help_manually_check_update";
	public static final String HELP_ABOUT_ACTION_KEY = "help_about";	
	
	public static final String HELP_DIAGNOSE_ACTION_KEY = "help_diagnose";
	public static final String HELP_SPSS_PRED_COMMUNITY_ACTION_KEY = "help_spss_pred_community";
	public static final String HELP_GIVE_FEEDBACK_ACTION_KEY = "help_give_feedback"; 
	public static final String HELP_REPORT_ISSUE_ACTION_KEY = "help_report_issue"; 
	public static final String HELP_ABOUT_SMARTREADER_ACTION_KEY = "help_about_smartreader";	
	/**
	 * LICENSE_AUTH holds "help_license_authorization", and REGISTER holds "help_register_product".
	 * Each value is longer than its name.
	 */
	public static final String HELP_LICENSE_AUTH_ACTION_KEY = "help_license_authorization"; 
	public static final String HELP_REGISTER_ACTION_KEY = "help_register_product"; 
	public static final String HELP_CHECK_UPDATES_ACTION_KEY = "help_check_updates"; 
	/**
	 * TECHNICAL_SUPPORT holds just "help_technical", dropping "support".
	 */
	public static final String HELP_TECHNICAL_SUPPORT_ACTION_KEY = "help_technical"; 
	
	// sub menu for Help->Program Developers Central
	public static final String HELP_DEV_CENTRAL_ACTION_KEY = "help_dev_central";
	
	/**
	 * The programmability keys: "help_programmability" is the general entry, and the languages
	 * follow as "help_prog_<language>", e.g. "help_prog_python".
	 */
	public static final String HELP_PROGRAMMABILITY_ACTION_KEY = "help_programmability";
	public static final String HELP_PROG_PYTHON_ACTION_KEY = "help_prog_python";
	public static final String HELP_PROG_R_ACTION_KEY = "help_prog_r";
	public static final String HELP_PROG_VBNET_ACTION_KEY = "help_prog_vbnet";
	public static final String HELP_PROG_JAVA_ACTION_KEY = "help_prog_java";
	
	// sub menu for Run
	public static final String RUN_ALL_ACTION_KEY = "run_all";
	public static final String RUN_SELECTION_ACTION_KEY = "run_selection";
	public static final String RUN_TO_END_ACTION_KEY = "run_to_end";
	/**
	 * RUN_STEP lacks the _ACTION_KEY suffix. Its value "run_step" is a prefix of the two step keys
	 * below, which only exact comparison separates from it.
	 */
	public static final String RUN_STEP  = "run_step";
	
	// sub menu for Run->Run Step	
	public static final String RUN_STEP_FROM_START_ACTION_KEY  = "run_step_from_start";
	public static final String RUN_STEP_FROM_CURRENT_ACTION_KEY  = "run_step_from_current";	
	/**
	 * "run_continue" sits in the step group but does not extend "run_step".
	 */
	public static final String RUN_CONTINUE_ACTION_KEY  = "run_continue";
	
	public static final String RUN_ACTIVE_DATASET_ACTION_KEY = "run_active_dataset";
	
    // sub menu for Insert
    public static final String INSERT_SET_PAGE_BREAK_ACTION_KEY = "insert_page_break";
    public static final String INSERT_CLEAR_PAGE_BREAK_ACTION_KEY = "insert_clear_page_break";
    /**
     * The new-item keys share "insert_new_". "insert_new_title" is a prefix of
     * "insert_new_page_title"? No — the page-title value is "insert_new_page_title", which does
     * not start with "insert_new_title", so the two never overlap.
     */
    public static final String INSERT_NEW_HEADING_ACTION_KEY = "insert_new_heading";
    public static final String INSERT_NEW_TITLE_ACTION_KEY = "insert_new_title";
    public static final String INSERT_NEW_PAGE_TITLE_ACTION_KEY = "insert_new_page_title";
    public static final String INSERT_NEW_TEXT_ACTION_KEY = "insert_new_text";
    /**
     * The interactive chart keys differ only in "2d" against "3d".
     */
    public static final String INSERT_INTER_2D_ACTION_KEY = "insert_inter_2d";
    public static final String INSERT_INTER_3D_ACTION_KEY = "insert_inter_3d";
    public static final String INSERT_TEXT_FILE_ACTION_KEY = "insert_text_file";
    public static final String INSERT_IMAGE_FILE_ACTION_KEY = "insert_image_file";
    
    // sub menu for Format
    public static final String FORMAT_ALIGN_LEFT_ACTION_KEY = "format_align_left";
    public static final String FORMAT_CENTER_ACTION_KEY = "format_center";
    public static final String FORMAT_ALIGN_RIGHT_ACTION_KEY = "format_align_right";                 
    
    // command
    public static final String MULT_CORRESP_ACTION_KEY = "mult_corres_analysis";
   	public static final String CATP_ACTION_KEY		   = "cat_principle_components";
   	public static final String NONL_CANON_CORR_ACTION_KEY=	"nonlinear_canon_corr";   	 
    
    /**
     * The four proximity-scaling keys share "proxscal_" and differ in the data layout that
     * follows.
     */
    public static final String PROXSCAL_ACROSS_COLS_ACTION_KEY = "proxscal_across_cols";
    public static final String PROXSCAL_SINGLE_COL_ACTION_KEY   =   "proxscal_single_col";
    public static final String PROXSCAL_ONE_PER_COL_ACTION_KEY = "proxscal_one_per_col";
    public static final String PROXSCAL_FROM_DATA_ACTION_KEY   =    "proxscal_from_data";
    /**
     * "exact_tests" is a bare key with no heading prefix.
     */
    public static final String EXACT_TESTS_ACTION_KEY = "exact_tests";
	
    // use for open dialog recall button on the dialog
    public static final String DIALOG_RECALL_ACTION_KEY = "dialog_recall";
    
    /**
     * The name says DATA_EDITOR, but the value is just "go_to_data".
     */
    public static final String GO_TO_DATA_EDITOR_ACTION_KEY = "go_to_data";
	
	// right click menus
    // pop up menu from Data Editor grid
    public static final String CONTEXT_DATA_CUT_ACTION_KEY = "context_data_cut";
    public static final String CONTEXT_DATA_COPY_ACTION_KEY = "context_data_copy";
	public static final String CONTEXT_DATA_PASTE_ACTION_KEY = "context_data_paste";
	public static final String CONTEXT_DATA_PASTE_SPEC_ACTION_KEY = "context_data_paste_spec";
    public static final String CONTEXT_DATA_CLEAR_ACTION_KEY = "context_data_clear";
	public static final String CONTEXT_DATA_HIDE_ACTION_KEY = "context_data_hide";
	public static final String CONTEXT_DATA_UNHIDE_ACTION_KEY = "context_data_unhide";
    public static final String CONTEXT_DATA_GRID_FONT_ACTION_KEY = "context_grid_font";
    public static final String CONTEXT_VAR_INFO_ACTION_KEY = "context_var_info";
    public static final String CONTEXT_DATA_SORT_ASCENDING_ACTION_KEY = "context_sort_ascend";
    public static final String CONTEXT_DATA_SORT_DESCENDING_ACTION_KEY = "context_sort_descend";
    public static final String CONTEXT_SELECT_TEXT_COLOR_DLG_ACTION_KEY = "edit_color_dlg";
    public static final String CONTEXT_DATA_DESCRIPTIVES_ACTION_KEY = "context_data_descriptives";
    public static final String CONTEXT_DATA_EDIT_VARNAME_ACTION_KEY = "context_data_edit_varname";
    public static final String CONTEXT_COPY_WITH_VARIABLE_NAME_ACTION_KEY = "context_copy_with_variable_name";
    public static final String CONTEXT_COPY_WITH_VARIABLE_LABEL_ACTION_KEY = "context_copy_with_variable_label";
    
    /**
     * "save_current_order" has neither a heading prefix nor a "context_" prefix.
     */
    public static final String SAVE_CURRENT_ORDER_KEY = "save_current_order";
    
	// pop up menu from Output Viewer
    public static final String CONTEXT_OUTPUT_WHATISTHIS_ACTION_KEY = "context_output_whatisthis";
	public static final String CONTEXT_OUTPUT_CUT_ACTION_KEY = "context_output_cut";
	public static final String CONTEXT_OUTPUT_COPY_ACTION_KEY = "context_output_copy";
	public static final String CONTEXT_OUTPUT_COPY_SPECIAL_ACTION_KEY = "context_output_copy_special";
	/**
	 * The value is "context_output_paster_after", with an extra "r" that the name PASTE_AFTER
	 * lacks. A comparison must use the value as written.
	 */
	public static final String CONTEXT_OUTPUT_PASTE_AFTER_ACTION_KEY = "context_output_paster_after";
	public static final String CONTEXT_OUTPUT_CREATE_AUTOSCRIPT_ACTION_KEY = "context_output_create_autoscript";
	public static final String CONTEXT_OUTPUT_EXPORT_ACTION_KEY = "context_output_export";
	public static final String CONTEXT_OUTPUT_MODIFY_ACTION_KEY = "context_output_modify";
	
	// Edit->Copy As
	public static final String CONTEXT_OUTPUT_COPY_AS_ACTION_KEY = "context_output_copy_as";
	public static final String CONTEXT_OUTPUT_COPY_AS_NATIVE_ACTION_KEY = "context_output_copy_as_native";
	public static final String CONTEXT_OUTPUT_COPY_AS_TEXT_ACTION_KEY = "context_output_copy_as_text";
	public static final String CONTEXT_OUTPUT_COPY_AS_RTF_ACTION_KEY = "context_output_copy_as_rtf";
	public static final String CONTEXT_OUTPUT_COPY_AS_IMAGE_ACTION_KEY = "context_output_copy_as_image";
	public static final String CONTEXT_OUTPUT_COPY_AS_BIFF_ACTION_KEY = "context_output_copy_as_biff"; //"xls"
	public static final String CONTEXT_OUTPUT_COPY_AS_EMF_ACTION_KEY = "context_output_copy_as_emf";
	public static final String CONTEXT_OUTPUT_COPY_AS_MGO_ACTION_KEY = "context_output_copy_as_mgo"; //"mgo"
	
	public static final String CONTEXT_OUTPUT_SELECT_LAST_OUTPUT_ACTION_KEY = "context_output_select_last_output";
	public static final String CONTEXT_OUTPUT_DESIGNATE_WINDOW_ACTION_KEY = "context_output_designate_window";
	
	// Edit->Copy OMS
	public static final String CONTEXT_OUTPUT_COPY_OMS_COMMAND_ACTION_KEY = "context_output_copy_oms_command";
	public static final String CONTEXT_OUTPUT_COPY_OMS_TABLE_ACTION_KEY = "context_output_copy_oms_table";
	public static final String CONTEXT_OUTPUT_COPY_OMS_LABEL_ACTION_KEY = "context_output_copy_oms_label";
	
	public static final String CONTEXT_OUTPUT_PROMOTE_ACTION_KEY = "context_output_promote";
	public static final String CONTEXT_OUTPUT_DEMOTE_ACTION_KEY = "context_output_demote";
	public static final String CONTEXT_OUTPUT_SECTION_ACTION_KEY = "context_output_section";
	/**
	 * DISPLAY_TABLE_BY_ROWS holds "context_output_filter_table". SET_ROWS on the next line drops
	 * "output" and holds "context_set_rows_display".
	 */
	public static final String CONTEXT_OUTPUT_DISPLAY_TABLE_BY_ROWS_ACTION_KEY = "context_output_filter_table";
	public static final String CONTEXT_OUTPUT_SET_ROWS_ACTION_KEY = "context_set_rows_display";
	
    // common toolbar buttons
	public static final String CONTEXT_OUTPUT_FIRST_ACTION_KEY = "context_output_first";	
	public static final String CONTEXT_OUTPUT_PREVIOUS_ACTION_KEY = "context_output_previous";
	public static final String CONTEXT_OUTPUT_NEXT_ACTION_KEY = "context_output_next";
	public static final String CONTEXT_OUTPUT_LAST_ACTION_KEY = "context_output_last";	
	
	// pop up menu from Syntax Editor
	public static final String DEFINE_COMMAND_ACTION_KEY = "define_command_action";	
	
	// use for separator of menu
	public static final String SEPARATOR_KEY = "separator";
	
	/**
	 * "syntax_help" is a separate key from HELP_COMMAND_SYNTAX_ACTION_KEY's
	 * "help_command_syntax_ref".
	 */
	public static final String SYNTAX_HELP_ACTION_KEY = "syntax_help";
	public static final String SYNTAX_KEYBOARD_SHORTCUTS_ACTION_KEY = "syntax_keybooard_shorcuts_dlg";	
	
	//for model document
	public static final String MODEL_FILE_ACTION_KEY = "model_file";	
    /**
     * The model values begin "model_" followed by "file_" or "view_" for their group. For example,
     * MODEL_CLOSE holds "model_file_close" and MODEL_EDIT_MODE holds "model_view_edit_mode".
     */
    public static final String MODEL_VIEW_ACTION_KEY = "model_view";
    public static final String MODEL_CLOSE_ACTION_KEY = "model_file_close";
    public static final String MODEL_EDIT_MODE_ACTION_KEY = "model_view_edit_mode";
    public static final String MODEL_EXPLORE_MODE_ACTION_KEY = "model_view_explore_mode";
    /**
     * PALETTES becomes the singular "model_view_palette".
     */
    public static final String MODEL_PALETTES_ACTION_KEY = "model_view_palette";
    public static final String MODEL_COLOR_ACTION_KEY = "model_view_color";
    public static final String MODEL_FONT_ACTION_KEY = "model_view_font";
    public static final String MODEL_FILE_PROPERTY_ACTION_KEY = "model_file_properties";
    public static final String MODEL_FILE_PRINT_VIEW_ACTION_KEY = "model_file_print_view";
    /**
     * The export keys share "model_file_export_" and end "text", "html" or "pmml".
     */
    public static final String MODEL_FILE_EXPORT_TEXT_ACTION_KEY = "model_file_export_text";
    public static final String MODEL_FILE_EXPORT_HTML_ACTION_KEY = "model_file_export_html";
    public static final String MODEL_FILE_EXPORT_PMML_ACTION_KEY = "model_file_export_pmml";
    public static final String MODEL_GENERATE_ACTION_KEY = "model_generate";
    public static final String MODEL_FILTER_CASES_ACTION_KEY = "model_filter_cases";
    public static final String MODEL_GRAPH_ACTION_KEY = "model_graph";
    /**
     * The field-selection values spell out "model_field_selection_", followed by "input_target" or
     * "predictor_importance".
     */
    public static final String MODEL_FIELD_SEL_INPUT_TARGET_ACTION_KEY = "model_field_selection_input_target";
    public static final String MODEL_FIELD_SEL_PREDICTOR_IMPORTANCE_ACTION_KEY = "model_field_selection_predictor_importance";
	
	// WebReports related
	public static final String OUTPUT_FIRST_PAGE_ACTION_KEY = "output_first_page";
	/**
	 * The page-navigation values share "output_" and end "first_page", "previous_page",
	 * "next_page" or "last_page".
	 */
	public static final String OUTPUT_PREVIOUS_PAGE_ACTION_KEY = "output_previous_page";
	public static final String OUTPUT_NEXT_PAGE_ACTION_KEY = "output_next_page";
	public static final String OUTPUT_LAST_PAGE_ACTION_KEY = "output_last_page";
	
	//Select Color dialog
	public static final String SELECT_COLOR_DLG = "select_color_dialog";
	
	/**
	 * "search" is a bare key with no prefix. It is the shortest item value in the interface, and
	 * no other value here equals it.
	 */
	public static final String SEARCH_KEY = "search";

}
