package com.qualara.java_client.ui.dialogs.base.file.openquery;

/** Interface stores all the String Keys for the DB Wizard Map
  * These Keys might be used widely for getting corresponding objects from the Map
  */
public interface IUIDataKeys {

	//Selection Panel
	String WP_IS_ODBC = "WP_IS_ODBC"; //$NON-NLS-1$
	/**
	 * Keys are stored as plain strings, so two keys with the same value would point at the same
	 * map entry.
	 */
	String WP_CONNECTION_STRING = "WP_CONNECTION_STRING"; //$NON-NLS-1$
	String WP_DATABASE_NAME = "WP_DATABASE_NAME"; //$NON-NLS-1$
	String WP_SELECTED_TABLE_TYPES = "WP_SELECTED_TABLE_TYPES"; //$NON-NLS-1$
	
	//SelectTable and Field Panel
	String SDP_SORT_FIELD_CHECK = "SDP_SORT_FIELD_CHECK"; //$NON-NLS-1$
	String SDP_SHOW_TABLES_CHECK = "SDP_SHOW_TABLES_CHECK"; //$NON-NLS-1$
	String SDP_SHOW_VIEWS_CHECK = "SDP_SHOW_VIEWS_CHECK"; //$NON-NLS-1$
	String SDP_SHOW_SYNONYM_CHECK = "SDP_SHOW_SYNONYM_CHECK"; //$NON-NLS-1$
	String SDP_SHOW_SYSTEM_TABLES_CHECK = "SDP_SHOW_SYSTEM_TABLES_CHECK"; //$NON-NLS-1$
	String SDP_EXPANDED_NODE = "SDP_EXPANDED_NODE"; //$NON-NLS-1$
	String SDP_REMOVE_TREE_NODE = "SDP_REMOVE_TREE_NODE"; //$NON-NLS-1$
	String SDP_FILTERED_DATA_MAP = "SDP_FILTERED_DATA_MAP"; //$NON-NLS-1$

	
	//Edit and Define Relationship
	String SRP_AUTO_JOIN_CHECK = "SRP_AUTO_JOIN_CHECK"; //$NON-NLS-1$
	String CNFP_TRANS_EXPR_TABLE = "CNFP_TRANS_EXPR_TABLE"; //$NON-NLS-1$
	
	//Limit Case Panel
	String LRCP_USE_RANDOM_SAMPLING_CHECK = "LRCP_USE_RANDOM_SAMPLING_CHECK"; //$NON-NLS-1$
	String LRCP_NATIVE_RANDOM_SAMPLING_RADIO = "LRCP_NATIVE_RANDOM_SAMPLING_RADIO"; //$NON-NLS-1$
	String LRCP_EXACTLY_TEXTFIELD1 = "LRCP_EXACTLY_TEXTFIELD1"; //$NON-NLS-1$
	String LRCP_EXACTLY_TEXTFIELD2 = "LRCP_EXACTLY_TEXTFIELD2"; //$NON-NLS-1$
	String LRCP_APPROXIMATELY_RADIO = "LRCP_APPROXIMATELY_RADIO"; //$NON-NLS-1$
	String LRCP_APPROXIMATELY_SPINNER = "LRCP_APPROXIMATELY_SPINNER"; //$NON-NLS-1$
	String LRCP_CRITERIA_TABLE_MODEL = "LRCP_CRITERIA_TABLE_MODEL"; //$NON-NLS-1$
	String LRCP_PROMPT_DATA_VALUES_MAP = "LRCP_PROMPT_DATA_VALUES_MAP"; //$NON-NLS-1$
	
	//Aggregate Data Panel
	String ADP_SOURCE_LIST = "ADP_SOURCE_LIST"; //$NON-NLS-1$
	/**
	 * The misspelled value is the actual key, so it must stay as written for lookups to match.
	 */
	String ADP_BREAK_VARAIBLE_LIST = "ADP_BREAK_VARAIBLE_LIST"; //$NON-NLS-1$
	String ADP_SUMMARIES_VARIABLE_TABLE = "ADP_SUMMARIES_VARIABLE_TABLE"; //$NON-NLS-1$
	String ADP_NUMBER_CASES_CHECK = "ADP_NUMBER_CASES_CHECK"; //$NON-NLS-1$
	
	//Define Variable Panel
	String DVP_VARIABLE_WIDTH_TEXT = "DVP_VARIABLE_WIDTH_TEXT"; //$NON-NLS-1$
	String DVP_MINIMIZE_STRING_WIDTHS = "DVP_MINIMIZE_STRING_WIDTHS"; //$NON-NLS-1$
	
	//Selection Panel
	String SDP_SOURCE_LIST = "SDP_SOURCE_LIST"; //$NON-NLS-1$
	String SDP_TARGET_TABLE = "SDP_TARGET_TABLE"; //$NON-NLS-1$
	
	//Result Panel
	String RP_SQL_QUERY = "RP_SQL_QUERY"; //$NON-NLS-1$
	String RP_SAVE_FILENAME = "RP_SAVE_FILENAME"; //$NON-NLS-1$
	String RP_PASTE_RADIO = "RP_PASTE_RADIO"; //$NON-NLS-1$
	String RP_RETRIEVE_RADIO = "RP_RETRIEVE_RADIO"; //$NON-NLS-1$
	
	

	/**DB Wizard Constants*/
	
	// OBJECT TYPes
	String DBW_DBDATA = "DBW_DBDATA"; //$NON-NLS-1$
	String DBW_UIDATA = "DBW_UIDATA"; //$NON-NLS-1$
	String DBW_IS_REMOTE_CONNECTION = "DBW_IS_REMOTE_CONNECTION"; //$NON-NLS-1$
	String DBW_FINAL_SYNTAX = "DBW_FINAL_SYNTAX"; //$NON-NLS-1$
	/**
	 * The constant name and its string value differ; lookups go by the string
	 * "DBW_TEMP_TABLE_MAP".
	 */
	String DBW_TEMP_TABLE_NAME_MAP = "DBW_TEMP_TABLE_MAP"; //$NON-NLS-1$
}
