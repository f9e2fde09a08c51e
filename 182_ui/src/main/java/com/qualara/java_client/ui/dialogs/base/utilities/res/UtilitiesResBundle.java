package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/** Contains contents of the resource bundle */

public class UtilitiesResBundle extends ListResourceBundle {

    static final private Object[][] contents = {
				{ "IDS_OMS_IDENTIFIERS_TITLE","OMS Identifiers"},
				{ "IDS_DIALOG_DESCRIPTION","This dialog displays the OMS identifiers for commands and output table subtypes that are used in creating OMS syntax."},
				{ "IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE","OMSEND"},
				{ "IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE","OMS"},
				{ "IDS_COMMAND_IDENTIFIERS","Command Identifiers:"},
				{ "IDK_COMMAND_IDENTIFIERS_KEY", KeyEvent.VK_C},
				{ "IDS_TABLE_SUBTYPE_IDENTIFIERS","Table Subtype Identifiers:"},
				{ "IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY", KeyEvent.VK_T},
				{ "IDS_TABLE_COLUMN1","Syntax"},
				{ "IDS_TABLE_COLUMN2","Identifiers"},
				{ "IDS_PASTE_COMMANDS","Paste Commands"},
				{ "IDK_PASTE_COMMANDS_KEY", KeyEvent.VK_P},
				{ "IDS_PASTE_SUBTYPES","Paste Subtypes"},
				{ "IDK_PASTE_SUBTYPES_KEY", KeyEvent.VK_S},
				{ "IDS_CLOSE","Close"},
				{ "IDS_CANCEL_DESC","Closes the window"},
				{ "IDS_CYCLE", "Cycle:"},
				{ "IDS_YEARS", "Year:"},
				{ "IDS_QUARTERS", "Quarter:"},
				{ "IDS_MONTHS", "Month:"},
				{ "IDS_DAYS", "Day:"},
				{ "IDS_WEEKS", "Week:"},
				{ "IDS_HOURS", "Hour:"},
				{ "IDS_MINUTES", "Minute:"},
				{ "IDS_SECONDS", "Second:"},
				{ "IDS_OBSERVATIONS", "Observation:"},				
				{ "IDS_UTILITIES_VARIABLES_TITLE", "Variables" },
				{ "IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL", "" },
				{ "IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY", 35 },
				{ "IDS_UTILITIES_VARIABLES_INFO_LABEL", "Variable Information:" },
				{ "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON", "Close" },
				{ "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC", "Close the window" },
				{ "IDS_UTILITIES_VARIABLES_GOTO_BUTTON", "Go To" },
				{ "IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC", "Highlights selected variable in Data View of SPSS Statistics Data Editor" },
				{ "IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY", KeyEvent.VK_G },
				{ "IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG", "Variable definition information for the currently selected variable. You can define descriptive variable and value labels and codes that represent missing data with Define Variable on the Data menu." },
				{ "IDS_UTILITIES_VARIABLES_VISIBLE_COL", "Visible" },
				{ "IDS_UTILITIES_VARIABLES_VARIABLE_COL", "Variable" },
				{ "IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG", "Displays the numeric and string variables in the data file." },
				{ "IDS_UTILITIES_VARIABLES_VARINFO_NONE", "none" },	
				{ "IDS_DATA_FILE_COMMENTS_TITLE", "Data File Comments" },
				{ "IDS_DATA_FILE_COMMENTS_DISPLAY", "Display comments in output" },
				{ "IDK_DATA_FILE_COMMENTS_DISPLAY_KEY", KeyEvent.VK_D },				
				{ "IDS_DATA_FILE_COMMENTS_LABEL", "Comments:" },
				{ "IDK_DATA_FILE_COMMENTS_LABEL_KEY", KeyEvent.VK_C },	
				{ "IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL", "Column Number: " },
				{ "ERR_DATA_FILE_COMMENTS_WARNING_MSG", "All existing data file comments will be deleted."},
                {"IDS_OMS_IDENTIFIERS_SYNTAX_TITLE","OMSLOG"},

				{ "IDS_OMS_CONTROL_TITLE", "Output Management System Control Panel"},
				{ "IDS_OMS_OUTPUT_TYPES", "Output Types:"},
				{ "IDK_OMS_OUTPUT_TYPES_KEY", KeyEvent.VK_S},
				{ "IDS_OMS_REQUEST_LABEL_COLON", "Requests:"},
				{ "IDK_OMS_REQUEST_LABEL_COLON_KEY", KeyEvent.VK_U},
		        {"IDS_OMS_TOOLTIP_LIST", new String[] {"", "Status", "Identifier", "Output Types",                                               "Command Identifiers", "Table Subtypes", "Table Labels",                         "Output Destination", "Output Format", "Table Pivots",                           "Display in Viewer", "Number Tables", "Image include status",                    "Image destination" }	},
						
				{ "IDS_OMS_COMMAND_IDENTIFIERS", "Command Identifiers:"},
				{ "IDK_OMS_COMMAND_IDENTIFIERS_KEY", KeyEvent.VK_C},
				{ "IDS_OMS_TABLE_SUBTYPE", "Table Subtypes for Selected Commands"},
				{ "IDK_OMS_TABLE_SUBTYPE_KEY", KeyEvent.VK_T},
 		
 		    	{ "IDS_OMS_ID", "ID:"},
				{ "IDK_OMS_ID_KEY", KeyEvent.VK_I},
				{ "IDS_LABELS_BUTTON", "Labels..."},
				{ "IDK_LABELS_BUTTON_KEY", KeyEvent.VK_L},
				{ "IDS_OMS_LABEL_TITLE", "OMS: Labels"},
	 			{ "IDS_OMS_OUTPUT_DESTINATION", "Output Destinations:"},
 				{ "IDS_OMS_NONE_RADIO", "None"},
 	 			{ "IDS_OMS_FILE_RADIO", "File"},
 	 			{ "IDK_OMS_FILE_RADIO_KEY", KeyEvent.VK_F},
				{ "IDS_OMS_OBJECT_NAME_RADIO", "Based on object names"},
				{ "IDK_OMS_OBJECT_NAME_RADIO_KEY", KeyEvent.VK_J},
				{ "IDS_OMS_DATASET_RADIO", "New dataset:"},
				{ "IDK_OMS_DATASET_RADIO_KEY", KeyEvent.VK_W},
				{ "IDS_OMS_FOLDER", "Folder:"},
				{ "IDS_OMS_EXCLUDE_VIEWER_CHECK", "Exclude from Viewer"},
				{ "IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY", KeyEvent.VK_X},
   		    	{ "IDS_OMS_FOLDER_BROWSE_BUTTON", "Browse..."},
				{ "IDK_OMS_FOLDER_BROWSE_BUTTON_KEY", KeyEvent.VK_B},
	 		    { "IDS_OMS_FOLDER_FILTER", "Show Folders only"},
				{ "IDS_OMS_FILE_BROWSE_BUTTON", "Browse..."},
				{ "IDK_OMS_FILE_BROWSE_BUTTON_KEY", KeyEvent.VK_B},
				{ "IDS_OMS_FILE_BROWSE_TITLE", "OMS: Browse for Output File"},
				{ "IDS_OMS_FOLDER_BROWSE_TITLE", "OMS: Browse for Output Folder"},
				{ "IDS_OMS_ADD_BUTTON", "Add"},
				{ "IDK_OMS_ADD_BUTTON_KEY", KeyEvent.VK_A},
				{ "IDS_OMS_SUMMARY_BUTTON", "Summary"},
				{ "IDK_OMS_SUMMARY_BUTTON_KEY", KeyEvent.VK_S},
				{ "IDS_OMS_COLUMN_IMAGE_PATH","ImageColumn.png"},
                { "IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT", "Select"},
                { "IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY", KeyEvent.VK_L},
				
				{ "IDS_OMS_TABLE_HEADER_STATUS", "Status"},
				{ "IDS_OMS_TABLE_HEADER_ID", "ID"},
				{ "IDS_OMS_TABLE_HEADER_TYPES", "Types"},
				{ "IDS_OMS_TABLE_HEADER_COMMANDS", "Commands"},
				{ "IDS_OMS_TABLE_HEADER_SUBTYPES", "Subtypes"},
				{ "IDS_OMS_TABLE_HEADER_LABELS", "Labels"},
				{ "IDS_OMS_TABLE_HEADER_DEST", "Destination"},
				{ "IDS_OMS_TABLE_HEADER_FORMAT", "Format"},
				{ "IDS_OMS_TABLE_HEADER_COLUMN", "Columns"},
				{ "IDS_OMS_TABLE_HEADER_VIEWER", "Viewer"},
				{ "IDS_OMS_TABLE_HEADER_NUMBER", "Number"},
				{ "IDS_OMS_TABLE_HEADER_IMAGES", "Images"},
				{ "IDS_OMS_TABLE_HEADER_IMAGEDE", "Image Destinations"},
 		        
 		        { "IDS_OMS_OUTPUT_CHART", "Charts"},
 		        { "IDS_OMS_OUTPUT_LOG", "Logs"},
 		        { "IDS_OMS_OUTPUT_TABLE", "Tables"},
 		        
 		        { "IDS_OMS_OUTPUT_TEXT", "Texts"},
 		        { "IDS_OMS_OUTPUT_HEADING", "Headings"},
 		        { "IDS_OMS_OUTPUT_WARNING", "Warnings"},
 		        { "IDS_OMS_OUTPUT_TREE", "Trees"},
 		       { "IDS_OMS_OUTPUT_MODEL", "Models"},
				{ "IDS_OMS_OUTPUT_ALL", "ALL"}, 
				{ "IDS_OMS_NEW_REQUEST", "New Request"},
            	{ "IDS_OMS_REQUEST_LABEL", "To add a request, select one or more items from the lists below, and any other desired properties, and press Add. Table Subtypes displays only the subtypes available for at least one of the selected procedures."},
            	{ "IDS_OMS_LABELS_LABEL_COLON", "Label:"},
            	{ "IDK_OMS_LABELS_LABEL_COLON_KEY", KeyEvent.VK_L},
            	{ "IDS_OMS_LABELS_SELECTED_LABELS_COLON", "Selected Labels:"},
            	{ "IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY", KeyEvent.VK_S},
            	{ "IDS_OMS_LABELS_NOTE", "Tip: You can copy a label from the Viewer by right-clicking on a table and choosing \"Copy OMS Label\" from the popup menu."},

				{ "IDS_OMS_LOGGING_BUTTON", "Logging..."},
				{ "IDK_OMS_LOGGING_BUTTON_KEY", KeyEvent.VK_G},
				{ "IDS_OMS_DELETE_BUTTON", "Delete"},
				{ "IDK_OMS_DELETE_BUTTON_KEY", KeyEvent.VK_D},
				{ "IDS_OMS_END_ALL_BUTTON", "End All"},
				{ "IDK_OMS_END_ALL_BUTTON_KEY", KeyEvent.VK_N},
				{ "IDS_OMS_END_BUTTON", "End"},
				{ "IDK_OMS_END_BUTTON_KEY", KeyEvent.VK_E},
				{ "IDS_OMS_RESTORE_BUTTON", "Restore"},
				{ "IDS_OMS_OPTION_BUTTON", "Options..."},
				{ "IDK_OMS_OPTION_BUTTON_KEY", KeyEvent.VK_S},
				{ "ERR_OMS_ID", "The request ID is already in use.  Please choose a different ID."},
				
				{ "IDS_ACTIVE", "active"},
				{ "IDS_NEW", "new"},
				{ "IDS_END", "end"},
				
				{ "IDS_OMS_OXML_FILE_FILTER", "Output XML (*.xml)"},
				{ "IDS_OMS_OXML_FILE_EXTENSION", ".xml"},

				{ "IDS_OMS_TAB_FILE_FILTER", "Tabbed Text (*.txt)"},
				{ "IDS_OMS_TAB_FILE_EXTENSION", ".txt"},
				
				{ "IDS_OMS_HTML_FILE_FILTER", "HTML (*.html;*.htm)"},
				{ "IDS_OMS_HTML_FILE_EXTENSION", ".html"},
				{ "IDS_OMS_HTML_SAVE_FILE_EXTENSION", ".html"},

				{ "IDS_OMS_TEXT_FILE_FILTER", "TEXT (*.txt;*.csv)"},
				{ "IDS_OMS_TEXT_FILE_EXTENSION", ".txt"},
				{ "IDS_OMS_TEXT_SAVE_FILE_EXTENSION", ".txt"},

				{ "IDS_OMS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)"},
			    { "IDS_OMS_SAV_FILE_EXTENSION", ".sav"},
							
				{ "IDS_OMS_ALL_FILES_FILTER", "All files (*.*)"},
				{ "IDS_OMS_ALL_FILES_EXTENSION", ""},
					
				{ "IDS_OMS_XLS_FILES_FILTER", "Excel (*.xls)"},
				{ "IDS_OMS_XLS_FILES_EXTENSION", ".xls"},
					
				{ "IDS_OMS_PDF_FILES_FILTER", "PDF (*.pdf)"},
				{ "IDS_OMS_PDF_FILES_EXTENSION", ".pdf"},
					
				{ "IDS_OMS_SPW_FILES_FILTER", "SPSS Statistics Web Reports (*.spw)"},
				{ "IDS_OMS_SPW_FILES_EXTENSION", ".spw"},	
				
				{ "IDS_OMS_DOC_FILES_FILTER", "Word/RTF (*.doc)"},
				{ "IDS_OMS_DOC_FILES_EXTENSION", ".doc"},

				{ "IDS_OMS_OPTIONS_TITLE", "OMS: Options"},
				{ "IDS_OMS_FORMAT_COMBO", "Format:"},
				{ "IDK_OMS_FORMAT_COMBO_KEY", KeyEvent.VK_F},
				{ "IDS_OMS_FORMAT_OXML", "Output XML"},
				{ "IDS_OMS_FORMAT_HTML", "HTML"},
				{ "IDS_OMS_FORMAT_SPSS", "SPSS Statistics Data File"},
				{ "IDS_OMS_FORMAT_TXT", "Text"},
				{ "IDS_OMS_FORMAT_TAB", "Tabbed Text"},
				{ "IDS_OMS_FORMAT_SPV", "SPSS Statistics Viewer File"},
				{ "IDS_OMS_FORMAT_XLS", "Excel"},
				{ "IDS_OMS_FORMAT_PDF", "PDF"},
				{ "IDS_OMS_FORMAT_SPW", "SPSS Statistics Web Reports File"},
				{ "IDS_OMS_FORMAT_DOC", "Word/RTF"},
				{ "IDS_OMS_GRAPHICS_IMAGES_TITLE", "Graphics Images"},
				{ "IDS_OMS_IMAGE_FORMAT", "Format:"},
				{ "IDK_OMS_IMAGE_FORMAT_KEY", KeyEvent.VK_O},
				{ "IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS", new String[]{"JPG","PNG", "BMP", "EMF", "VML"}},
				{ "IDS_OMS_INCLUDE_IMAGES_CHECK", "Include images"},
				{ "IDK_OMS_INCLUDE_IMAGES_CHECK_KEY", KeyEvent.VK_I},
				{ "IDS_OMS_INCLUDE_IMAGEMAPS_CHECK", "Include imagemaps"},
				{ "IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY", KeyEvent.VK_M},
				{ "IDS_OMS_STATIC_TABLES_CHECK", "Static tables"},
				{ "IDK_OMS_STATIC_TABLES_CHECK_KEY",KeyEvent.VK_C},
				{ "IDS_OMS_SIZE", "Size:"},
				{ "IDK_OMS_SIZE_KEY", KeyEvent.VK_Z},
				{ "IDS_OMS_TABLE_PIVOTS_TITLE", "Table Pivots"},
				{ "IDS_OMS_TABLE_NONE_RADIO", "None"},
				{ "IDK_OMS_TABLE_NONE_RADIO_KEY", KeyEvent.VK_N},
				{ "IDS_OMS_ALL_DIMENSION_RADIO", "All dimensions in a single row"},
				{ "IDK_OMS_ALL_DIMENSION_RADIO_KEY", KeyEvent.VK_A},
				{ "IDS_OMS_LIST_POSITION_RADIO", "List of positions"},
				{ "IDK_OMS_LIST_POSITION_RADIO_KEY", KeyEvent.VK_L},
				{ "IDS_OMS_LIST_DIMENSION_RADIO", "List of dimension names"},
				{ "IDK_OMS_LIST_DIMENSION_RADIO_KEY", KeyEvent.VK_D},
				{ "IDS_OMS_LIST_POSITION", "List:"},
				{ "IDK_OMS_LIST_POSITION_KEY", KeyEvent.VK_S},
				{ "IDS_OMS_LIST_DIMENSION", "List:"},
				{ "IDK_OMS_LIST_DIMENSION_KEY", KeyEvent.VK_T},
				{ "IDS_OMS_PERCENT_LABEL", "%"},
				{ "IDS_OMS_TABLE_NUBER_VARIABLE", "Table Number Variable:"},
				{ "IDK_OMS_TABLE_NUBER_VARIABLE_KEY", KeyEvent.VK_V},
				{ "ERR_OMS_IMAGE_SIZE", "The image size value must be between 10 and 200."},
				{ "ERR_OMS_TABLE_NUBER", "Illegal table number variable name"},
				{ "ERR_OMS_LIST_COLUMN", "OK to discard the request that has not been added?"},
				{ "ERR_OMS_LABEL_PENDING", "Any pending Add or Change operations will be lost."},
				
				{ "IDS_OMS_LOGGING_TITLE", "OMS: Log File"},
				{ "IDS_OMS_LOG_ACTIVITY_CHECK", "Log OMS Activity"},
				{ "IDK_OMS_LOG_ACTIVITY_CHECK_KEY", KeyEvent.VK_L},
				{ "IDS_OMS_FILE", "File:"},
				{ "IDK_OMS_FILE_KEY", KeyEvent.VK_F},
				{ "IDS_OMS_LOGGING_FILE_BROWSE_BUTTON", "Browse..."},
				{ "IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY", KeyEvent.VK_B},
				{ "IDS_OMS_FORMAT_TITLE", "Format"}, 
				{ "IDS_OMS_LOGGING_XML_RADIO", "XML"},
				{ "IDK_OMS_LOGGING_XML_RADIO_KEY",KeyEvent.VK_X},
				{ "IDS_OMS_LOGGING_TEXT_RADIO", "Text"},
				{ "IDK_OMS_LOGGING_TEXT_RADIO_KEY", KeyEvent.VK_T},			
				{ "IDS_OMS_SAVE_FILE_TITLE", "OMS: Browse for Log File Output"},
				{ "ERR_OMS_DATASET", "The SPSS Statistics Data File format can only be used with the TABLES output type.  Please change the format or include TABLES in the output types."},
				{ "ERR_OMS_COMBINATION", "The request cannot be added because the specified combination of output types and formats would never create output."},
				{ "IDS_OMS_SUMMARY_OK" , "OK"},
				{ "IDS_OMS_SUMMARY_CANCEL" , "CANCEL"},
				{ "IDS_OMS_SUMMARY_TITLE", "OMS Control Panel: Summary"},
				{ "IDS_OMS_SUMMARY_LABEL","OMS Request Summary"},
				{ "IDS_OMS_ACTIVE_SUMMARY_LABEL","Number of currently active requests: "},
				{ "IDS_OMS_END_SUMMARY_LABEL","Number of requests to be ended: "},
				{ "IDS_OMS_CREATE_SUMMARY_LABEL","Number of requests to be created: "},
				{ "IDS_OMS_LOGGING_SUMMARY_LABEL","OMS logging:"},
				{ "IDS_OMS_LOGGING_ENABLED"," enabled"},
				{ "IDS_OMS_LOGGING_DISABLED"," disabled"},
				{ "IDS_OMS_SUMMARY_NOTE_LABEL", "Tip: OMS requests remain active until you end them or end your session. You must end a request before any file output is produced for it."},

				{ "IDS_DEFINE_SETS_TITLE" , "Define Variable Sets"},
				{ "IDS_DEFINE_SETS_SRCLIST_LABEL" , ""},
				{ "IDK_DEFINE_SETS_SRCLIST_LABEL_KEY" , 35},
				{ "IDS_DEFINE_SETS_VARIABLES_SET" , "Variables in Set:"},
				{ "IDK_DEFINE_SETS_VARIABLES_SET_KEY" , KeyEvent.VK_V},
				{ "IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER" , "VariableSetIdentifier"},
				{ "ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST" , "Any pending Add or Change operations will be lost."},
				{ "IDS_CLOSE" , "Close"},				
				{ "IDK_CLOSE_KEY" , 35},
				{ "IDS_CLOSE_DESC" , "Close the window"},
				
				{ "IDS_USE_VAR_SETS_TITLE", "Use Variable Sets" },
				{ "IDS_USE_VAR_SETS_SELECT_VAR_LABEL", "Select variable sets to apply"},
				{ "IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY", KeyEvent.VK_S },
				{ "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON", "Check All"},
				{ "IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY", KeyEvent.VK_A},
				{ "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC", "Checks all the checkboxes in the list"},
				{ "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON", "Uncheck All"},
				{ "IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY", KeyEvent.VK_U},
				{ "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC", "Unchecks all the checkboxes in the list"},
				{ "IDS_USE_VAR_SETS_MULTILINE_LABEL", "Only variables in the selected sets will appear in the Data Editor and in the dialogs." },
				{ "IDS_USE_VAR_SETS_OK_BUTTON", "OK" },
				{ "IDS_USE_VAR_SETS_OK_BUTTON_DESC", "Save the selection and close the window" },
				{ "IDS_USE_VAR_SETS_CANCEL_BUTTON", "Cancel" },
				{ "IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC", "Cancel and close the window" },
				
				{ "IDS_PRODUCTION_MODE_CONSOLE_TITLE", "Production Job" },
				{ "IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE", "%s" + " - " + "Production Job" },
				
				{ "IDS_PRODUCTION_GENERAL_TAB_TITLE", "General" },
				{ "IDS_PRODUCTION_RUNTIME_TAB_TITLE", "Runtime Values" },
				
				{ "IDS_PRODUCTION_RUN", "Run Job" },
				{ "IDK_PRODUCTION_RUN_KEY", KeyEvent.VK_J },
				
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG", "Click New to create a production job or Open to edit an existing job." },
				
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE", "File" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP", "Syntax Files" },
				{ "IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY", KeyEvent.VK_B },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE", "Relative file paths are interpreted with respect to the server." },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL", "Syntax format:" },
				{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY", KeyEvent.VK_Y },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0", "Interactive" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1", "Batch" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL", "Error processing:" },
				{ "IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY", KeyEvent.VK_R },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0", "Continue processing after errors" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1", "Stop processing immediately" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP", "Output" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL", "Name:" },
				{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY", KeyEvent.VK_N },
				{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY", KeyEvent.VK_W },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL", "Format:" },
				{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY", KeyEvent.VK_F },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_0", "Viewer file (.spv) to disk" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_1", "Viewer file (.spv) to PES Repository" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_2", "Web Reports (.spw) to PES Repository" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_3", "HTML (.htm)" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_4", "Excel (.xls)" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_5", "Word/RTF (.doc)" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_6", "PowerPoint (.ppt)" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_7", "Portable Document Format (.pdf)" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_8", "Plain text (.txt)" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_9", "Unicode UTF-8 Text (.txt)" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_10", "Unicode UTF-16 Text (.txt)" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX", "Print SPSS Statistics Viewer file on completion" },
				{ "IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY", KeyEvent.VK_V },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL", "Browse..." },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL", "Options..." },
				{ "IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY", KeyEvent.VK_T },
				
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON", "New" },
				{ "IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY", KeyEvent.VK_E },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON", "Open..." },
				{ "IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY", KeyEvent.VK_O },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON", "Save" },
				{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY", KeyEvent.VK_S },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON", "Save As..." },
				{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY", KeyEvent.VK_A },
				
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE", "Save Production Job As" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE", "Open Production Job" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE", "Select File" },
				
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG", "Save changes to %s?" },
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB", "new job" },
				
				{ "IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG", "Discard %s?" },
				{ "IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME", "StatisticsJob%d" },
				
				{ "IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN", ".htm" },
				{ "IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN", ".ppt" },
				{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN", ".spv" },
				{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN", ".spw" },
				{ "IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN", ".xls" },
				{ "IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN", ".doc" },
				{ "IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN", ".pdf" },
				{ "IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN", ".txt" },
				
				{ "ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG", "Older format production jobs are not supported. Use prodconvert to convert them." },
				{ "ERR_PRODUCTION_JOB_GENERAL_TAB_BAD_PRODUCTION_JOB_MSG", "The production job is malformed and cannot be opened." },	
				
				{ "IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION" , ".sps"},
				{ "IDS_PRODUCTION_JOB_SPS_FILE_FILTER" , "Syntax  (*.sps)"},
				{ "IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION" , ".spj"},
				{ "IDS_PRODUCTION_JOB_SPJ_FILE_FILTER" , "SPSS Statistics Production Job (*.spj)"},
				
				{ "IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TITLE", "Runtime Values" },
				{ "IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_NOTE", "A runtime value is substituted for a symbol used in syntax. A symbol starts with an @ sign and must not contain any special characters or spaces. If no default value is specified, do not use the 'silent' command line keyword when running the job from the command line." },
				{ "IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TABLE_COLUMN_HEADER_1", "Symbol" },
				{ "IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TABLE_COLUMN_HEADER_2", "Default Value" },
				{ "IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TABLE_COLUMN_HEADER_3", "User Prompt" },
				{ "IDS_PRODUCTION_JOB_RUNTIME_VALUES_TAB_TABLE_COLUMN_HEADER_4", "Quote Value" },
				
				{ "ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR", "Invalid symbol. The symbol must start with @ and contain no special characters or spaces." },
			
				{ "IDS_PRODUCTION_TABLE_OPTIONS_TITLE", "Table Options" },
				{ "IDS_PRODUCTION_IMAGE_OPTIONS_TITLE", "Image Options" },
				{ "IDS_PRODUCTION_IMAGE_TYPE", "Type:" },
				{ "IDK_PRODUCTION_IMAGE_TYPE_KEY", KeyEvent.VK_T },
				{ "IDS_PRODUCTION_IMAGE_SIZE", "Size(%):" },
				{ "IDK_PRODUCTION_IMAGE_SIZE_KEY", KeyEvent.VK_S },
				
				{ "IDS_PRODUCTION_HTML_OPTIONS_TITLE", "Output Options for HTML Format" },
				
				{ "ERR_PRODUCTION_HTML_TABLE_OPTION_MESG", "No options are available for this output format." },
				
				{ "IDS_PRODUCTION_PPT_OPTIONS_TITLE", "Output Options for PowerPoint Format" },
				{ "IDS_PRODUCTION_SLIDE_TITLE", "Use Viewer outline entries as slide titles" },
				{ "IDK_PRODUCTION_SLIDE_TITLE_KEY", KeyEvent.VK_U },

				{ "IDS_PRODUCTION_PDF_OPTIONS_TITLE", "Output Options for PDF Format" },
				{ "IDS_PRODUCTION_PDF_EMBED_BOOKMARKS", "Embed bookmarks" },
				{ "IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY", KeyEvent.VK_E },
				{ "IDS_PRODUCTION_PDF_EMBED_FONTS", "Embed fonts" },
				{ "IDK_PRODUCTION_PDF_EMBED_FONTS_KEY", KeyEvent.VK_F },
				{ "IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG", "Bookmarks correspond to Viewer Outline entries. \nEmbedding them may help users to navigate \na large document." },
				{ "ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG", "No options are available because images are embedded within the output file." },
				
				{ "IDS_PRODUCTION_TEXT_OPTIONS_TITLE", "Output Options for Text Format" },
				{ "IDS_PRODUCTION_TEXT_COLUMN_SEP", "Column separators:" },
				{ "IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY", KeyEvent.VK_C },
				{ "IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR", "Row border character:" },
				{ "IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY", KeyEvent.VK_R },
				{ "IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR", "Column border character:" },
				{ "IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY", KeyEvent.VK_B },
				{ "IDS_PRODUCTION_TEXT_COLUMN_WIDTH", "Column width:" },
				{ "IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY", KeyEvent.VK_W },
				{ "IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT", "Autofit" },
				{ "IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY", KeyEvent.VK_A },
				{ "IDS_PRODUCTION_TEXT_COLUMN_CUSTOM", "Custom" },
				{ "IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY", KeyEvent.VK_U },
				{ "IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS", "Number of characters:" },
				{ "IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY", KeyEvent.VK_N },
				
				{ "IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS", new String []
				        {
				            "Spaces", "Tabs"
				        }
				},

				{ "IDS_PRODUCTION_USER_PROMPTS_TITLE", "User Prompts for %s" },
				{ "IDS_PRODUCTION_RUN_JOB_START", "Starting job %s in a new session." },
				{ "IDS_PRODUCTION_RUN_JOB_FINISH", "Job %s has finished." },

				{ "IDS_SPELLING_TITLE", "Spelling" },
				{ "IDS_NOT_IN_DICTIONARY", "Not in Dictionary: " },
				{ "IDS_CHANGE_TO", "Change to: " },
				{ "IDK_CHANGE_TO_KEY", KeyEvent.VK_H },
				{ "IDS_SUGGESTIONS", "Suggestions:" },
				{ "IDK_SUGGESTIONS", KeyEvent.VK_S },
				{ "IDS_BADWORD_SEARCH", "Searching for misspelled items..." },				
				{ "ERR_WORD_NOT_IN_DICTIONARY", "The word ''{0}'' does not appear in the dictionary. Do you want to add it to the dictionary?" },
				{ "IDS_ADD_TO_DICTIONARY", "Add to Dictionary" },
				{ "IDK_ADD_TO_DICTIONARY_KEY", KeyEvent.VK_A },
				{ "IDS_SPELLING_OPTIONS", "Change Dictionary" },
				{ "IDK_SPELLING_OPTIONS_KEY", KeyEvent.VK_D },
				{ "IDS_CHANGE", "Change" },
				{ "IDK_CHANGE_KEY", KeyEvent.VK_C },
				{ "IDS_IGNORE", "Ignore" },
				{ "IDK_IGNORE_KEY", KeyEvent.VK_I },
				{ "IDS_IGNOREALL", "Ignore All" },
				{ "IDK_IGNOREALL_KEY", KeyEvent.VK_G },
				{ "IDS_SPELLING_OPTIONS_TITLE", "Change Dictionary" },
				{ "IDS_DICTIONARY", "Dictionary:" },
				{ "IDS_US_ENGLISH", "US-English" },
				{ "IDS_UK_ENGLISH", "UK-English" },
				{ "IDS_US_UK_ENGLISH", "US and UK-English" },
				{ "IDS_GERMAN", "German" },
				{ "IDS_SPANISH", "Spanish" },
				{ "IDS_FRENCH", "French" },
				{ "IDS_ITALIAN", "Italian" },
				{ "IDS_DUTCH", "Dutch" },
				{ "IDS_SWISS_GERMAN", "Swiss German" },
				{ "IDS_PORTUGUESE", "Portuguese" },
				{ "IDS_BRAZIL_PORTUGUESE", "Brazilian Portuguese" }

    };

	/**
	 * Classpath-relative folder with no leading slash and a trailing slash. The no-leading-slash
	 * form suits ClassLoader.getResource, and the trailing slash lets a file name be appended
	 * directly; for example, IMAGES_DIR + "ImageColumn.png" (the IDS_OMS_COLUMN_IMAGE_PATH value)
	 * names the image beside this bundle's res package. If the slash is dropped or a leading one
	 * is added, those lookups resolve to a different path.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/utilities/res/images/";
	
	/**
	 * Get the name of the folder containing images for this bundle.
	 * 
	 * @return String name of the folder.
	 */
	public static String getImageFolder() {

		// Returns the shared constant, so every caller sees the same folder string.
		return IMAGES_DIR;
	}

	/**
	 * Base name to pass to ResourceBundle.getBundle when loading this bundle. It comes from the
	 * class itself, so it stays correct if the class is renamed or moved. Localized variants are
	 * found by appending a locale suffix to this name in the same package, for example
	 * UtilitiesResBundle_de.
	 */
	public static String getDefaultResourceBundleName() {
		// Fully qualified binary name, for example
		// "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle", which is the
		// dotted form getBundle expects.
		return UtilitiesResBundle.class.getName();
	}

	/** Gets contents of resource bundle */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself, not a copy, so every instance and caller shares it.
		// ListResourceBundle reads it when it first builds its lookup table and caches the result,
		// so changing array elements after the first lookup does not change later lookups, while
		// the changed elements stay visible to anyone who calls getContents directly.
		return contents;
	}

}
