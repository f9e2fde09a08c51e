/*
 * Supplies the default English resources for the file, database, text-import and export dialogs as
 * one table of key/value rows, which the dialogs read through ResourceBundle.getBundle using the
 * base name from getDefaultResourceBundleName. Values come in three kinds. Labels and messages are
 * Strings. Mnemonics are Integer key codes, autoboxed from KeyEvent constants or char casts.
 * Column headers and combo items are String arrays. Image entries hold only file names, which must
 * be prefixed with getImageFolder before the classpath lookup. Messages with %s or %d go through
 * String.format, while those with {0} go through MessageFormat, where '' prints one quote: "The
 * value ''{0}''..." with "abc" gives "The value 'abc'...".
 */
package com.qualara.java_client.ui.dialogs.base.file.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The definition of the default resource bundle for the file dialogs
 * namespace.
 */
public class FileResBundle extends ListResourceBundle {
    /** The path to the image directory. */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/file/res/images/";

    /**
     * The array that holds the key-value pairs of the standard resources.
     */
    private static final Object[][] contents = {

    { "IDS_RENAME_DATASET", "Rename Dataset" },

    { "ERR_RENAME_DATASET_ERROR",
               "The name %s is already being used for a different dataset.  Please choose a different name." },

    { "IDS_DATASET_NAME_COLON", "Dataset name:" },

    { "IDK_DATASET_NAME_COLON_KEY", Integer.valueOf(KeyEvent.VK_D) },

    { "IDS_OPEN_DIMENSIONS_DATA_TITLE", "Dimensions Data Import" },

    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TITLE", "Select Variables" },

    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL0", "Import" },

    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL1", "Name" },

    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL2", "Type" },

    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON", "Select All" },

    { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_S) },

    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON",
               "Deselect All" },

    { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON_KEY",
               Integer.valueOf(KeyEvent.VK_D) },

    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK",
               "Show System variables" },

    { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_Y) },

    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK",
               "Show Codes variables" },

    { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_C) },

    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK",
               "Show SourceFile variables" },

    { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_DATA_FOUND_MESSAGE",
               "There was an error while loading the variables.\n%s\n\nWould you like to redefine the connection string?" },

    { "ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_VARS_SELECTED_MESSAGE",
               "At least one variable must be selected." },

    { "ERR_OPEN_DIMENSIONS_DATA_SELECT_TOO_LONG_MESSAGE",
               "The current Select statement exceeds the 32767 character limit.\n\nTo change this to 'Select *' press OK. To manually reduce the Select statement press Cancel to return to the variable selection dialog." },
               
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TITLE", "Case Selection" },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_GROUP",
               "Data collection status" },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SELECT_LABEL", "Select:" },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO",
               "Respondent data only" },

    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO", "Test data only" },

    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO", "Both" },

    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_LABEL", "Interview status:" },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK",
               "Completed successfully" },

    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK",
               "Active / in progress" },

    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK",
               "Timed out" },

    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK",
               "Stopped by script" },

    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK",
               "Stopped by respondent" },

    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK",
               "Interview system shutdown" },

    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK", "Signal" },

    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_FINISH_DATE_GROUP",
               "Data collection finish date" },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK", "Start Date" },

    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK", "End Date" },

    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    { "ERR_OPEN_DIMENSIONS_DATA_CASE_TAB_NO_STATUS_SELECTED_MESSAGE",
               "At least one Interview Status must be checked." },

    { "IDS_EXPORT_TO_DIMENSION_TITLE", "Export to Dimensions" },

    {
               "IDS_EXPORT_DIMENSION_DESCRIPTION",
               "Exporting to Dimensions saves the active dataset as an SPSS "
                          + "Statistics data file and creates a Dimensions metadata file." },

    { "IDS_DATA_FILE_3DOT", "Data File..." },

    { "IDK_DATA_FILE_3DOT_KEY", Integer.valueOf(KeyEvent.VK_D) },

    { "IDS_METADATA_FILE_3DOT", "Metadata File..." },

    { "IDK_METADATA_FILE_3DOT_KEY", Integer.valueOf(KeyEvent.VK_M) },

    {
               "IDS_EXPORT_TO_DIMENSION_INFORMATION",
               "If value labels have been defined for any non-missing values of a variable, "
                          + "they must be defined for all non-missing values of that variable. "
                          + "Otherwise, the unlabeled values will be dropped when the data are "
                          + "ready by Dimensions." },

    { "IDS_EXPORT_TO_DIMENSION_DATA_FILE_TYPE", "SPSS Statistics (*.sav)" },

    { "IDS_EXPORT_TO_DIMENSION_DATA_FILE_EXTENSION", ".sav" },

    { "IDS_EXPORT_TO_DIMENSION_FILE_TYPE", "Dimensions Metadata (*.mdd)" },

    { "IDS_EXPORT_TO_DIMENSION_FILE_EXTENSION", ".mdd" },

    { "IDS_EXPORT_TO_DIMENSIONS_DATA_FILE_CHOOSER_TITLE", "Save Data As" },

    {
               "IDS_EXPORT_TO_DIMENSIONS_METADATA_FILE_CHOOSER_TITLE",
               "Save As" },

    { "IDS_SAVE_DATA_AS_VARIABLES_TITLE", "Save Data As: Variables" },

    {
               "IDS_MARKED_VARIABLES_NOTE",
               "Only selected variables will be saved to specified data file." },

    {
               "IDS_TABLE_HEADER_NAMES_ARRAY",
               new String[] { "Keep", "Name", "Label", "Order" } },

    { "IDS_KEEP_ALL", "Keep All" },

    { "IDK_KEEP_ALL_KEY", Integer.valueOf(KeyEvent.VK_K) },

    { "IDS_VISIBLE_ONLY", "Visible Only" },

    { "IDK_VISIBLE_ONLY_KEY", Integer.valueOf(KeyEvent.VK_V) },

    { "IDS_DROP_ALL", "Drop All" },

    { "IDK_DROP_ALL_KEY", Integer.valueOf(KeyEvent.VK_D) },

    { "IDS_SELECTED_LABEL", "Selected: {0} of {1} variables." },

    { "IDS_ALLVARIABLES_CHECK", "ALLVARIABLES" },

    {
               "ERR_MAX_VARS_WARNING",
               "Only the first %d selected variables will be saved in this format." },

    { "IDS_ODBC_DRIVER_LOGIN", "ODBC Driver Login" },

    { "IDS_ODBC_DRIVER_LOGIN_DATASOURCE", "Data Source:" },

    { "IDS_ODBC_DRIVER_LOGIN_ID", "Login ID:" },

    { "IDS_ODBC_DRIVER_LOGIN_PASSWORD", "Password:" },

    { "IDS_ODBC_DRIVER_LOGIN_FILENAME", "Database:" },

    { "IDS_BROWSE_BUTTON", "Browse..." },

    { "IDS_ODBC_DRIVER_LOGIN_OPEN_DB", "Open Database" },

    { "IDS_ODBC_LOGIN_FILE_FILTER_EXCEL", "Excel (*.xls)" },

    { "IDS_ODBC_LOGIN_FILE_FILTER_EXCEL_EXT", "xls" },

    { "IDS_ODBC_LOGIN_FILE_FILTER_ACCESS", "Access (*.mdb)" },

    { "IDS_ODBC_LOGIN_FILE_FILTER_ACCESSL_EXT", "mdb" },

    { "IDS_ODBC_LOGIN_FILE_FILTER_FOXPRO", "Visual FoxPro (*.dbc)" },

    { "IDS_ODBC_LOGIN_FILE_FILTER_FOXPRL_EXT", "dbc" },

    {
               "ERR_ODBC_LOGIN_DRIVER_CONFIG_ERROR",
               "Database connection failed.\n"
                          + "The driver may not be configured properly." },

    { "IDS_OLEDB_INFO_TITLE", "Save OLE DB Connection Information As" },

    {
               "ERR_OLEDB_INVALID_CHAR",
               "Connection name cannot contain any of the following characters:\n"
                          + "    \\ / : * ? \" < > |" },

    {
               "ERR_OLEDB_DUPLICATE",
               "An OLE DB connection with the name '%s' already exists. "
                          + "Please choose another name." },

    { "IDS_DB_WEL_TITLE", "Database Wizard" },

    { "IDS_DB_WEL_WELCOME", "Welcome to the Database Wizard!" },

    { "IDS_DB_WEL_WELCOME_IMG", "banner2.png" },

    { "IDS_DB_WEL_WELCOME_DB_IMG", "database.png" },

    {
               "IDS_DB_WEL_WELCOME_1",
               "This wizard will help you get data from a non-SPSS Statistics data source." },

    {
               "IDS_DB_WEL_WELCOME_2",
               "You can choose the data source, specify which cases are retrieved, aggregate and sort the data before retrieval, and specify variable names and properties here. Some features are available only when connected to SPSS Statistics Server." },

    { "IDS_DB_WEL_WELCOME_3",
               "From which data source would you like to retrieve data?" },

    { "IDS_DB_WEL_WELCOME_DATA_SOURCE_LABEL", "ODBC Data Sources" },

    { "IDK_DB_WEL_WELCOME_DATA_SOURCE_LABEL_KEY",
               Integer.valueOf(KeyEvent.VK_O) },

    { "IDS_DB_ADD_DATA_SOURCE_BUTTON", "Add ODBC Data Source..." },

    { "IDK_DB_ADD_DATA_SOURCE_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_A) },

    { "IDS_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL", "OLE DB Data Sources" },

    { "IDK_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL_KEY",
               Integer.valueOf(KeyEvent.VK_L) },

    { "IDS_DB_ADD_OLEDB_DATA_SOURCE_BUTTON", "Add OLE DB Data Source..." },

    { "IDK_DB_ADD_OLEDB_DATA_SOURCE_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_D) },

    { "IDS_DB_ODBC_EXE_PATH", "\\system32\\odbcad32.exe" },

    { "IDS_DB_WELCOME_PROGRESS_LABEL",
               "Loading Data Source '%s' Please wait..." },

    {
               "ERR_DB_WELCOME_NO_TABLES_PRESENT",
               "There were no tables found in the selected data source.\n"
                          + "The file name may be invalid" },

    {
               "ERR_DB_WELCOME_NO_ODBC_PRESENT",
               "In order to use the Database Wizard, at least one ODBC data source must be defined. "
                          + "No data sources have been defined.\n"
                          + "The Database Wizard will close." },

    {
               "ERR_DB_ODBC_ADMIN_LAUNCH",
               "The User Account Control feature of Windows Vista has blocked \n"
                          + "launching of the ODBC Administrator from SPSS Statistics. \n"
                          + "Please launch the ODBC Administrator from \n"
                          + "Control Panel > Administrative Tools > Data Sources(ODBC)." },

    {
               "ERR_DB_FIELDS_UNKNOWN_TYPE",
               "The following fields have an unrecognized data type and will not be retrieved:\n"
                          + "%s" },

    { "IDS_DB_LRC_HEADING1", "Limit Retrieved Cases" },

    {
               "IDS_DB_LRC_HEADING2",
               "Limit the cases that are retrieved by specifying selection criteria." },

    {
               "IDS_DB_LRC_HEADING3",
               "Tip: Fields and Functions can be added to an expression by dragging and "
                          + "dropping into a cell." },

    { "IDS_DB_LRC_HEADING4", "See help for how to express date and time values." },

    { "IDS_DB_LRC_FIELDS_LABEL", "Fields:" },

    { "IDK_DB_LRC_FIELDS_LABEL_KEY", Integer.valueOf(KeyEvent.VK_I) },

    { "IDS_DB_LRC_FUNCTIONS_LABEL", "Functions" },

    { "IDK_DB_LRC_FUNCTIONS_LABEL_KEY", Integer.valueOf(KeyEvent.VK_F) },

    { "IDS_DB_LRC_CRITERIA_LABEL", "Criteria:" },

    { "IDK_DB_LRC_CRITERIA_LABEL_KEY", Integer.valueOf(KeyEvent.VK_C) },

    {
               "IDS_DB_LRC_TIP_RANDOM_SAMPLING_LABEL",
               "Tip: If you retrieve the cases and select them in SPSS "
                          + "Statistics, database aggregation is unavailable." },

    { "IDS_DB_LRC_CONNECTOR", "Connector" },

    { "IDS_DB_LRC_EXPRESSION1", "Expression 1" },

    { "IDS_DB_LRC_EXPRESSION2", "Expression 2" },

    { "IDS_DB_LRC_RELATION", "Relation" },

    { "IDS_DB_LRC_USE_RANDOM_SAMPLING_CHECK", "Randomly Sample Cases" },

    { "IDK_DB_LRC_USE_RANDOM_SAMPLING_CHECK_KEY", Integer.valueOf(KeyEvent.VK_R) },

    {
               "IDS_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO",
               "Randomly select in database and retrieve into SPSS Statistics" },

    { "IDK_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_D) },

    {
               "IDS_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO",
               "Retrieve cases and randomly select in SPSS Statistics" },

    { "IDK_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_V) },

    { "IDS_DB_LRC_APPROXIMATLY_RADIO", "Approximate percentage of all cases" },

    { "IDK_DB_LRC_APPROXIMATLY_RADIO_KEY", Integer.valueOf(KeyEvent.VK_A) },

    { "IDS_DB_LRC_EXACTLY_RADIO", "Exact number of cases" },

    { "IDK_DB_LRC_EXACTLY_RADIO_KEY", Integer.valueOf(KeyEvent.VK_X) },

    { "IDS_DB_LRC_NUMBER_CASES_LABEL", "Number of Cases:" },

    { "IDK_DB_LRC_NUMBER_CASES_LABEL_KEY", Integer.valueOf(KeyEvent.VK_M) },

    { "IDS_DB_LRC_CASES_FROM_FIRST_LABEL", "From First:" },

    { "IDK_DB_LRC_CASES_FROM_FIRST_LABEL_KEY", Integer.valueOf(KeyEvent.VK_O) },

    { "IDS_DB_LRC_CASES_LABEL", "cases" },

    { "IDS_DB_LRC_PROMPT_VALUE_BUTTON", "Prompt For Value..." },

    { "IDK_DB_LRC_PROMPT_VALUE_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_P) },

    { "IDS_DB_LRC_RELATION_AND", "AND" },

    { "IDS_DB_LRC_RELATION_OR", "OR" },

    { "IDS_DB_LRC_RELATION_EQUAL", "=" },

    { "IDS_DB_LRC_RELATION_NOT_EQUAL", "<>" },

    { "IDS_DB_LRC_RELATION_LESS_THAN", "<" },

    { "IDS_DB_LRC_RELATION_LESSTHAN_EQUALTO", "<=" },

    { "IDS_DB_LRC_RELATION_GREATER_THAN", ">" },

    { "IDS_DB_LRC_RELATION_GREATERTHAN_EQUALTO", ">=" },

    { "IDS_DBWIZARD_LRC_PROMPT", "PROMPT" },

    { "IDS_DBWIZARD_LRC_LIST", "LIST" },

    { "IDS_DB_LRC_PERCENTAGE_SPINNER", "Percentage:" },

    { "IDK_DB_LRC_PERCENTAGE_SPINNER_KEY", Integer.valueOf(KeyEvent.VK_E) },

    { "IDS_DB_LRC_CASES", "Cases" },

    { "IDS_DB_LRC_SAMPLING_METHOD_PANEL", "Sampling Method" },

    { "IDS_DB_LRC_SAMPLE_SIZE_PANEL", "Sample Size" },

    {
               "IDS_DB_LRC_RANDOM_SAMPLING_LABEL",
               "The database you are querying supports random sampling." },

    {
               "ERR_DB_LRC_INCOMPLETE_EXPRESSION",
               "An incomplete expression was entered. Please complete or delete "
                          + "the expression before continuing." },

    {
               "ERR_DB_LRC_GREATER_THAN_ZERO",
               "For the number of cases sampled you must enter an integer greater than zero." },

    {
               "ERR_DB_LRC_LESS_THAN_BASE",
               "The number of cases sampled must be less than the "
                          + "base from which they are sampled." },

    { "IDS_DBWIZARD_DICE_IMAGE", "Dice.png" },

    { "IDS_DB_PRV_TITLE", "Prompt for Value" },

    { "IDS_DB_PRV_PROMPT_STRING_LABEL", "Prompt String:" },

    { "IDK_DB_PRV_PROMPT_STRING_LABEL_KEY", Integer.valueOf(KeyEvent.VK_P) },

    { "IDS_DB_PRV_DEFAULT_VALUE_LABEL", "Default value:" },

    { "IDK_DB_PRV_DEFAULT_VALUE_LABEL_KEY", Integer.valueOf(KeyEvent.VK_V) },

    { "IDS_DB_PRV_DATA_TYPE_LABEL", "Data type:" },

    { "IDK_DB_PRV_DATA_TYPE_LABEL_KEY", Integer.valueOf(KeyEvent.VK_D) },

    {
               "IDS_DB_PRV_ALLOW_SELECTION_CHECK",
               "Allow user to select value from list" },

    { "IDK_DB_PRV_ALLOW_SELECTION_CHECK_KEY", Integer.valueOf(KeyEvent.VK_A) },

    { "IDS_DB_PRV_INFO_ENTERED_LABEL", "Information about data to be entered" },

    { "IDS_DB_PRV_ENTER_VALUE", "Enter value:" },

    { "IDS_DB_PRV_DATA_TYPE_ARRAY", new String[] { "Date", "Number", "String" } },

    { "ERR_DB_PRV_ONE_CHARACTER_WARNING", "You must enter at least 1 character(s) in this field." },

    {
               "ERR_DB_PRV_VALUE_NOTIN_LIST_WARNING",
               "The value ''{0}'' entered for the default value is not in the list." },

    { "ERR_DB_PRV_INVALID_DATE_WARNING", "Date Value Given is Invalid" },

    { "ERR_DB_PRV_INVALID_NUMBER_WARNING", "Numeric Value Given is Invalid" },

    { "IDS_DBWIZARD_WARNING_TITLE", "ODBC" },

    { "IDS_DB_PRV_DATA_TYPE_NUMBER", "Number" },

    { "IDS_DB_AD_AGGREGATE_DATA_HEADING1", "Aggregate Data" },

    {
               "IDS_DB_AD_AGGREGATE_DATA_HEADING2",
               "You can aggregate your data before retrieving it according to groups defined by break variables "
                          + "or press Next to retrieve the original cases. The output variables can "
                          + "be renamed on the next panel." },

    { "IDS_DB_AD_BREAK_VARS_LABEL", "Break Variable(s)" },

    { "IDK_DB_AD_BREAK_VARS_LABEL_KEY", Integer.valueOf(KeyEvent.VK_R) },

    { "IDS_DB_AD_AGGREGATED_VARS", "Aggregated Variables" },

    { "IDS_DB_AD_SUMMARIES_VARS_LABEL", "Summaries of Variable(s)" },

    { "IDK_DB_AD_SUMMARIES_VARS_LABEL_KEY", Integer.valueOf(KeyEvent.VK_S) },

    { "IDS_DB_AD_NAME", "Name" },

    { "IDS_DB_AD_FUNCTION", "Function" },

    { "IDS_DB_AD_NUMBER_CASES_CHECK", "Number of cases" },

    { "IDK_DB_AD_NUMBER_CASES_CHECK_KEY", Integer.valueOf(KeyEvent.VK_C) },

    { "IDS_DB_AD_AGGREGATION_AVAILABLE_LABEL",
               "Aggregation is available only when connected to SPSS "
                          + "Statistics Server" },

    { "IDS_DB_AD_FUNCTION_MAX", "Maximum" },

    { "IDS_DB_AD_FUNCTION_MIN", "Minimum" },

    { "IDS_DB_AD_FUNCTION_MEAN", "Mean" },

    { "IDS_DB_AD_FUNCTION_SUM", "Sum" },

    { "IDS_DB_AD_FUNCTION_COUNT", "Count of Non-Null Values" },

    { "IDS_DB_AD_FUNCTION_MAX_SUFFIX", "max" },

    { "IDS_DB_AD_FUNCTION_MIN_SUFFIX", "min" },

    { "IDS_DB_AD_FUNCTION_MEAN_SUFFIX", "mean" },

    { "IDS_DB_AD_FUNCTION_SUM_SUFFIX", "sum" },

    { "IDS_DB_AD_FUNCTION_COUNT_SUFFIX", "count" },

    { "IDS_DB_AD_N_BREAK", "N_BREAK" },

    {
               "ERR_DB_AD_VARIABLE_SUMMARIZED",
               "Variable-length strings and certain other variable types cannot be used in variable summaries. "
                          + "''{0}''  cannot be summarized." },

    { "IDS_SPECIFY_RELATION_LABEL", "Specify Relationships" },

    {
               "IDS_SPECIFY_RELATION_LABEL2",
               "In order to retrieve data from multiple tables, you must specify how to join them. To indicate a join, "
                          + "first select the type of join that you want. Then drag a field from one table over the "
                          + "corresponding field in the other table. Alternatively, you can select the two fields and "
                          + "press the Join button." },

    { "IDS_AUTO_JOIN_TABLE_CHECK_BOX", "Auto Join Tables" },

    { "IDK_AUTO_JOIN_TABLE_CHECK_BOX_KEY", Integer.valueOf(KeyEvent.VK_A) },

    {
               "IDS_AUTO_JOIN_COMBOBOX_ITEMS",
               new String[] { "Inner", "Right Outer", "Left Outer" } },

    { "IDS_JOIN_BUTTON", "Join" },

    { "IDK_JOIN_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_J) },

    { "IDS_JOIN_TYPE_LABEL", "Join Type:" },

    { "IDK_JOIN_TYPE_LABEL_KEY", Integer.valueOf(KeyEvent.VK_T) },

    {
               "ERR_FIELDS_DO_NOT_MATCH_MSG",
               "The specified fields cannot be joined because their data types are different." },

    { "IDS_ERR_DLG_TITLE", "ODBC" },

    { "ERR_NO_JOINS_SPECIFIED",
               "To join two or more tables, you must specify how they relate." },

    { "ERR_HAS_OUTER_JOIN_CONVERT_JOIN",
               "An outer join already exists in this query. Would you like to convert it to an inner join and continue?" },

    {
               "ERR_HAS_MORE_THAN_TWO_TABLES",
               "Outer joins are not allowed in queries containing more than two tables." },

    { "ERR_INNER_AND_OUTER_NOT_ALLOWED",
               "Outer joins with inner joins defined are not allowed by this data source." },

    { "ERR_ONLY_ONE_OUTER_JOIN_ALLOWED",
               "Only one outer join is allowed." },

    {
               "INNER_JOIN_TOOL_TIP",
               "Inner join: Retrieve from both tables the records that match on the join fields" },

    {
               "RIGHT_OUTER_JOIN_TOOL_TIP",
               "Right outer join: Retrieve all records from the right table "
                          + "and matching records from the left table" },

    {
               "LEFT_OUTER_JOIN_TOOL_TIP",
               "Left outer join: Retrieve all records from the left table "
                          + "and matching records from the right table" },

    { "IDS_REALTION_PROP_TITLE", "RelationShip Properties" },

    {
               "IDS_SPECIFY_REALTION_INNER_JOIN_LABEL",
               "Only include rows where the related fields are equal." },

    { "IDS_SPECIFY_REALTION_INNER_JOIN_IMG", "InnerJoin.png" },

    { "IDS_SPECIFY_REALTION_LEFT_JOIN_IMG", "joinleft.png" },

    { "IDS_SPECIFY_REALTION_RIGHT_JOIN_IMG", "joinright.png" },

    { "IDS_WIZARD_TITLE", "Database Wizard" },

    { "IDS_DEFINE_VARIABLE_LABEL", "Define Variables" },

    { "IDS_DEFINE_VARIABLE_NOTE1", "Edit variable names and properties." },

    {
               "IDS_DEFINE_VARIABLE_NOTE2",
               "Names will be automatically generated if left blank." },

    {
               "IDS_DEFINE_VARIABLE_NOTE3",
               "To convert a string variable to numeric using the original values as value labels, check Recode to Numeric." },

    {
               "IDS_DEFINE_VARIABLE_TEXTFIELD_LABEL",
               "Width for variable-width string fields:" },

    { "IDK_DEFINE_VARIABLE_TEXTFIELD_LABEL_KEY", Integer.valueOf(KeyEvent.VK_W) },

    { "IDS_MIN_STRING_WIDTHS",
               "Minimize string widths based on observed values" },

    { "IDK_MIN_STRING_WIDTHS_KEY", Integer.valueOf(KeyEvent.VK_M) },

    { "IDS_DEFINE_VAR_TABLE_COLUMN1", "Result Variable Name" },

    { "IDS_DEFINE_VAR_TABLE_COLUMN2", "Data Type" },

    { "IDS_DEFINE_VAR_TABLE_COLUMN3", "Recode to<BR>Numeric" },

    {
               "ERR_VAR_NAME_INVALID_CHARACTER",
               "The variable name ''{0}'' contains an invalid character "
                          + "or is not allowed in SPSS Statistics." },

    {
               "ERR_VAR_NAME_NOT_VALID",
               "The variable name ''{0}'' is not valid." },

    {
               "ERR_SAME_VARNAME",
               "The variable name ''{0}'' has already been used." },

    { "ERR_LONG_VARNAME", "The variable name ''{0}'' is too long." },

    { "IDS_SORT_CASES_WIZARD_TITLE", "Database Wizard - Distributed Mode" },

    { "IDS_SORT_CASES_LABEL", "Sort Cases" },

    { "IDS_SORT_CASES_NOTE1",
               " You can sort the data before it is read into SPSS "
                          + "Statistics or press Next to get the data without sorting." },

    {
               "IDS_SORT_CASES_NOTE2",
               " Sorting is available only when connected to SPSS "
                          + "Statistics Server. Any variables not given names on the previous "
                          + "panel do not appear in this variable list but will have names "
                          + "generated automatically." },

    { "IDS_SORT_BEFORE_RETRIEVAL_LABEL", "Sort before retrieval by:" },

    { "IDK_SORT_BEFORE_RETRIEVAL_LABEL_KEY", Integer.valueOf(KeyEvent.VK_S) },

    { "IDS_LIST_ICON_IMG", "missing_cat.png" },

    { "IDS_SORT_CASES_TABLE_COLUMN1", "Variable" },

    { "IDS_SORT_CASES_TABLE_COLUMN2", "Direction" },

    { "IDS_SORT_CASES_COMBO_VALUE1", "Ascending" },

    { "IDS_SORT_CASES_COMBO_VALUE2", "Descending" },

    { "IDS_SORT_CASES_ASC", "ASC" },

    { "IDS_SORT_CASES_DESC", "DESC" },

    { "IDS_SORT_CASES_UP_ARROW", "Up" },

    { "IDS_SORT_CASES_DOWN_ARROW", "Down" },

    { "IDS_DB_RESULTS_TITLE", "ResultsPage" },

    { "IDS_DB_RESULTS_OPTION_PANE_TITLE", "ODBC" },

    { "IDS_DB_RESULTS_FILE_CHOOSER_TITLE", "Save As" },

    { "IDS_DB_RESULT_RETRIEVE", "Retrieve the data I have selected." },

    { "IDK_DB_RESULT_RETRIEVE_KEY", Integer.valueOf(KeyEvent.VK_R) },

    {
               "IDS_DB_RESULT_PASTE",
               "Paste it into the syntax editor for further modification" },

    { "IDK_DB_RESULT_PASTE_KEY", Integer.valueOf(KeyEvent.VK_P) },

    { "IDS_DB_RESULT_BROWSE", "Browse..." },

    { "IDK_DB_RESULT_BROWSE_KEY", Integer.valueOf(KeyEvent.VK_W) },

    { "IDS_DB_RESULTS_LABEL", "Results" },

    {
               "IDS_DB_RESULT_SELECTION_LABEL",
               "Your selection has resulted in the following SQL query:" },

    {
               "IDS_DB_RESULT_QUERY_TITLE",
               "What would you like to do with this query?" },

    { "IDS_DB_RESULT_SAVE_TITLE", "Save query to file" },

    { "IDS_DB_RESULT_FILE_FILTER_ETN", ".spq" },

    {
               "IDS_DB_RESULT_FILE_FILTER_DESC",
               "SPSS Statistics Query File (*.spq)" },

    {
               "ERR_DB_RESULT_BACK_WARNING_MSG",
               "Warning: You will lose any changes to the query "
                          + "if you continue. Press OK to continue." },

    { "ERR_DB_FILE_EXISTS_WARNING",
               "The file you are saving already exists.  Save anyway?" },
               
   { "IDS_DB_SELECT_VALUE_DLG", "Select Value for Query" },
   
   { "IDS_DB_ENTER_VALUE_DLG", "Enter Value for Query" },
   
   { "IDS_DB_SELECT_DATA_TITLE", "Select Data" },

    { "IDS_DB_SELECT_DATA_HEAD_LABEL", "Select Data" },

    {
               "IDS_DB_SELECT_DATA_LABEL",
               "Select the fields you want to retrieve. Then click the "
                          + "arrow button or drag the fields to the Retrieve Fields list." },

    {
               "IDS_DB_SELECT_DATA_TIP_LABEL",
               "Tip: Selecting a table selects all of its fields." },

    { "IDS_DB_SELECT_DATA_AVAILABEL_LABEL", "Available Tables:" },

    { "IDK_DB_SELECT_DATA_AVAILABEL_LABEL_KEY", Integer.valueOf(KeyEvent.VK_A) },

    { "IDS_DB_SELECT_DATA_FIELD_ORDER_LABEL",
               "Retrieve Fields in this Order:" },

    { "IDK_DB_SELECT_DATA_FIELD_ORDER_LABEL_KEY", Integer.valueOf(KeyEvent.VK_E) },

    { "IDS_DB_SELECT_DATA_SHOW_LABEL", "Show:" },

    { "IDS_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK", "Sort field names" },

    { "IDK_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK_KEY", Integer.valueOf(KeyEvent.VK_R) },

    { "IDS_DB_SELECT_DATA_TABLE_CHECK", "Tables" },

    { "IDK_DB_SELECT_DATA_TABLE_CHECK_KEY", Integer.valueOf(KeyEvent.VK_T) },

    { "IDS_DB_SELECT_DATA_VIEWS_CHECK", "Views" },

    { "IDK_DB_SELECT_DATA_VIEWS_CHECK_KEY", Integer.valueOf(KeyEvent.VK_V) },

    { "IDS_DB_SELECT_DATA_SYNONYMS_CHECK", "Synonyms" },

    { "IDK_DB_SELECT_DATA_SYNONYMS_CHECK_KEY", Integer.valueOf(KeyEvent.VK_S) },

    { "IDS_DB_SELECT_DATA_SYSTEM_TABLES_CHECK", "System tables" },

    { "IDK_DB_SELECT_DATA_SYSTEM_TABLES_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_Y) },

    { "IDS_DB_SELECT_DATA_TABLES_IMG", "tables.png" },

    { "IDS_DB_SELECT_DATA_COLUMNS_IMG", "columns.png" },

    { "ERR_DB_SELECT_DATA_TABLE_HAS_NO_CHILDRENS_MSG",
               "Table '%s' has no columns and will not be shown." },

    { "IDS_DB_SELECT_DATA_WARNING_TITLE", "ODBC" },

    {
               "IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP1",
      "Tip: Include any fields needed for aggregation or sorting before "
                          + "retrieval in the 'Retrieve Fields' list." },

    { "IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP2",
               "(Aggregation and sorting are only available when connected "
                          + "to SPSS Statistics Server.)" },

    { "IDS_DB_COMMON_STRING", "String" },

    { "IDS_DB_COMMON_NUMERIC", "Numeric" },

    { "IDS_DB_COMMON_DATE", "Date" },

    { "IDS_DB_COMMON_DATABASE_QUERY", "Database Query (*.spq)" },

    { "IDS_DB_COMMON_SPQ", ".spq" },

    {
               "ERR_DB_COMMON_INCOMPITIBLE_FORMAT",
               "The query file {0} could not be opened. "
                          + "The file format may be incompatible with the installed version "
                          + "of SPSS Statistics." },

               { "ERR_DB_COMMON_REMOTE_CONNECTION",
                "The query {0} with the data source {1} uses SPSS Statistics Server features. "
                           + "You must connect to SPSS Statistics Server before editing "
                           + "or running this query." },

               { "ERR_DB_COMMON_CONNECTION_FAILED",
                "The query file {0} has been read successfully, "
                           + "but a connection with the data source {1} could not be established." },

    { "ERR_DB_COMMON_FILE_NOT_FOUND",
               "The query file {0} could not be found." },

    { "IDS_DBWIZARD_DISTRIBUTED_MODE_PAGE_TITLE",
               "Database Wizard - Distributed Mode" },

    { "IDS_DBWIZARD_PAGE_TITLE", "Database Wizard" },

    { "ERR_DB_TOO_MANY_TABLES", "Tables count is not valid." },

    { "ERR_DB_TOO_MANY_COLUMNS", "Columns count is not valid." },

    {
               "ERR_DB_MFC_CONNECTION_FAILED",
               "The connection with the data source ''{0}'' could not be established." },

    { "IDS_DB_PEV_TITLE", "PEV Driver Details" },

    { "IDS_DB_PEV_APPLICATION_VIEW_LABEL", "Application View:" },

    { "IDK_DB_PEV_APPLICATION_VIEW_LABEL_KEY", Integer.valueOf(KeyEvent.VK_A) },

    { "IDS_DB_PEV_ENVIRONMENT_LABEL", "Environment:" },

    { "IDK_DB_PEV_ENVIRONMENT_LABEL_KEY", Integer.valueOf(KeyEvent.VK_E) },

    { "IDS_DB_PEV_DATA_PROVIDER_LABEL", "Data Provider:" },

    { "IDK_DB_PEV_DATA_PROVIDER_LABEL_KEY", Integer.valueOf(KeyEvent.VK_D) },

    { "IDS_DB_PEV_LABEL_LABEL", "Label:" },

    { "IDK_DB_PEV_LABEL_LABEL_KEY", Integer.valueOf(KeyEvent.VK_L) },

    { "IDS_RTD_STEP_ONE", "Text Import Wizard - Step 1 of 6" },

    { "IDS_RTD_STEP_TWO", "Text Import Wizard - Step 2 of 6" },

    {
               "IDS_RTD_FIXED_WIDTH_STEP_TREE",
               "Text Import Wizard - Fixed Width Step 3 of 6" },

    {
               "IDS_RTD_FIXED_WIDTH_STEP_FOUR",
               "Text Import Wizard - Fixed Width Step 4 of 6" },

    {
               "IDS_RTD_DELIMITED_STEP_THREE",
               "Text Import Wizard - Delimited Step 3 of 6" },

    {
               "IDS_RTD_DELIMITED_STEP_FOUR",
               "Text Import Wizard - Delimited Step 4 of 6" },

    { "IDS_RTD_STEP_FIVE", "Text Import Wizard - Step 5 of 6" },

    { "IDS_RTD_STEP_SIX", "Text Import Wizard - Step 6 of 6" },

    { "IDS_RTD_STEP_WELCOME", "Welcome to the text import wizard!" },

    {
               "IDS_RTD_WELCOME_LABEL",
               "This wizard will help you read data from your text file and "
                          + "specify information about the variables." },

    {
               "IDS_RTD_TEXTFILE_MATCH_QUES",
               "Does your text file match a predefined format?" },

    { "IDS_RTD_YES_RADIO", "Yes" },

    { "IDK_RTD_YES_RADIO_KEY", Integer.valueOf(KeyEvent.VK_Y) },

    { "IDS_RTD_NO_RADIO", "No" },

    { "IDK_RTD_NO_RADIO_KEY", Integer.valueOf(KeyEvent.VK_O) },

    { "IDS_RTD_BROWSE", "Browse..." },

    { "IDK_RTD_BROWSE_KEY", Integer.valueOf(KeyEvent.VK_B) },

    { "IDS_RTD_TEXT_FILE", "Text file: " },

    {
               "IDS_RTD_TPF_FILTER",
               "TextWizard Predefined Format (*.tpf)" },

    { "IDS_RTD_TPF_EXT", "tpf" },

    { "IDS_RTD_TPF_OPEN", "Open" },

    { "IDS_PFA_OPEN_FILE", "Open File" },

    { "IDS_RTD_HOW_VARS_ARRANGED", "How are your variables arranged?" },

    { "IDS_RTD_DELIMITED_RADIO", "Delimited" },

    { "IDK_RTD_DELIMITED_RADIO_KEY", Integer.valueOf(KeyEvent.VK_D) },

    { "IDS_RTD_FIXED_WIDTH_RADIO", "Fixed width" },

    { "IDK_RTD_FIXED_WIDTH_RADIO_KEY", Integer.valueOf(KeyEvent.VK_F) },

    {
               "IDS_RTD_DELIMITED_LABEL",
               "- Variables are delimited by a specific character (i.e., comma, tab)." },

    { "IDS_RTD_FIXED_WIDTH_LABEL",
               "- Variables are aligned in fixed width columns." },

    { "IDS_RTD_ARE_VAR_NAMES_AT_TOP",
               "Are variable names included at the top of your file?" },

    { "IDS_RTD_FIRST_CASE_DATA_BEG",
               "The first case of data begins on which line number?" },

    { "IDK_RTD_FIRST_CASE_DATA_BEG_KEY", Integer.valueOf(KeyEvent.VK_F) },

    {
               "IDS_RTD_HOW_CASES_REPRESENTED",
               "How are your cases represented?" },

    { "IDS_RTD_EACH_LINE_CASE_RADIO", "Each line represents a case" },

    { "IDK_RTD_EACH_LINE_CASE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_L) },

    { "IDS_RTD_SPEC_NO_OF_VAR_CASE_RADIO",
               "A specific number of variables represents a case: " },

    { "IDK_RTD_SPEC_NO_OF_VAR_CASE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_V) },

    {
               "IDS_RTD_HOW_MANY_CASES_TO_IMPORT",
               "How many cases do you want to import?" },

    { "IDS_RTD_ALL_CASES_RADIO", "All of the cases" },

    { "IDK_RTD_ALL_CASES_RADIO_KEY", Integer.valueOf(KeyEvent.VK_A) },

    { "IDS_RTD_FIRST_NO_CASES_RADIO", "The first " },

    { "IDK_RTD_FIRST_NO_CASES_RADIO_KEY", Integer.valueOf(KeyEvent.VK_T) },

    { "IDS_RTD_CASES_DOT_LABEL", "cases." },

    {
               "IDS_RTD_RANDOM_PERCENT_CASES_RADIO",
               "A random percentage of the cases (approximate): " },

    { "IDK_RTD_RANDOM_PERCENT_CASES_RADIO_KEY", Integer.valueOf(KeyEvent.VK_P) },

    { "IDS_RTD_PERCENT_LABEL", "%" },

    { "IDS_RTD_DATA_PREVIEW", "Data preview" },

    {
               "IDS_RTD_WHICH_DELIMITERS_BET_VARS",
               "Which delimiters appear between variables?" },

    { "IDS_RTD_TAB_CHECK", "Tab" },

    { "IDK_RTD_TAB_CHECK_KEY", Integer.valueOf(KeyEvent.VK_T) },

    { "IDS_RTD_COMMA_CHECK", "Comma" },

    { "IDK_RTD_COMMA_CHECK_KEY", Integer.valueOf(KeyEvent.VK_C) },

    { "IDS_RTD_OTHER_CHECK", "Other: " },

    { "IDK_RTD_OTHER_CHECK_KEY", Integer.valueOf(KeyEvent.VK_R) },

    { "IDS_RTD_SPACE_CHECK", "Space" },

    { "IDK_RTD_SPACE_CHECK_KEY", Integer.valueOf(KeyEvent.VK_S) },

    { "IDS_RTD_SEMICOLON_CHECK", "Semicolon" },

    { "IDK_RTD_SEMICOLON_CHECK_KEY", Integer.valueOf(KeyEvent.VK_E) },

    { "IDS_RTD_WHICH_TEXT_QUALIFIER", "What is the text qualifier?" },

    { "IDS_RTD_NONE_RADIO", "None" },

    { "IDK_RTD_NONE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_O) },

    { "IDS_RTD_SINGLE_QUOTE_RADIO", "Single quote" },

    { "IDK_RTD_SINGLE_QUOTE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_Q) },

    { "IDS_RTD_DOUBLE_QUOTE_RADIO", "Double quote" },

    { "IDK_RTD_DOUBLE_QUOTE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_D) },

    { "IDS_RTD_OTHER_RADIO", "Other: " },

    { "IDK_RTD_OTHER_RADIO_KEY", Integer.valueOf(KeyEvent.VK_H) },

    {
               "IDS_RTD_HOW_MANY_LINES_REPRESENT_CASE",
               "How many lines represent a case?" },

    { "IDK_RTD_HOW_MANY_LINES_REPRESENT_CASE_KEY", Integer.valueOf(KeyEvent.VK_L) },

    { "IDS_RTD_PERCENT_OF_CASES_RADIO", "A percentage of the cases: " },

    { "IDK_RTD_PERCENT_OF_CASES_RADIO_KEY", Integer.valueOf(KeyEvent.VK_P) },

    {
               "IDS_RTD_VERT_LINES_REPRESENT_BREAK_PTS",
               "The vertical lines in the data preview represent"
                          + "the breakpoints between variables." },

    {
               "IDS_RTD_SPECIFY_EACH_VAR",
      "Specify where each variable begins. The first column is column 0." },

    {
               "IDS_RTD_TO_INSERT",
               "To INSERT a variable break line, click at the desired position in "
                          + "the ruler or data area. Alternatively, move to the position using "
                          + "the arrow keys or by typing the column number; then press the "
                          + "Insert Break button." },

    { "IDS_RTD_TO_MOVE",
               "To MOVE a variable break line, drag it to the new position." },

    {
               "IDS_RTD_TO_DELETE",
               "To DELETE a variable break line, select it or type its position. "
                          + "Then press the Delete key or the Delete Break button." },

    { "IDS_RTD_COLUMN_NUMBER", "Column Number: " },

    { "IDK_RTD_COLUMN_NUMBER_KEY", Integer.valueOf(KeyEvent.VK_C) },

    { "IDS_RTD_INSERT_BREAK", "Insert Break" },

    { "IDK_RTD_INSERT_BREAK_KEY", Integer.valueOf(KeyEvent.VK_S) },

    { "IDS_RTD_DELETE_BREAK", "Delete Break" },

    { "IDK_RTD_DELETE_BREAK_KEY", Integer.valueOf(KeyEvent.VK_D) },

    { "IDS_RTD_CURR_VAR_WIDTH", "Current Variable Width: " },

    { "IDK_RTD_CURR_VAR_WIDTH_KEY", Integer.valueOf(KeyEvent.VK_V) },

    { "IDS_RTD_RULER_LABEL", "Ruler:" },

    { "IDK_RTD_RULER_LABEL_KEY", Integer.valueOf(KeyEvent.VK_R) },

    {
               "IDS_RTD_SPEC_FOR_SELECTED_VARS",
               "Specifications for variable(s) selected in the data preview" },

    { "IDS_RTD_VAR_NAME", "Variable name:" },

    { "IDK_RTD_VAR_NAME_KEY", Integer.valueOf(KeyEvent.VK_V) },

    { "IDS_RTD_DATA_FORMAT", "Data format:" },

    { "IDK_RTD_DATA_FORMAT_KEY", Integer.valueOf(KeyEvent.VK_D) },

    { "IDS_RTD_CHARACTERS", "Characters:" },

    { "IDK_RTD_CHARACTERS_KEY", Integer.valueOf(KeyEvent.VK_H) },

    { "IDS_RTD_ORIGINAL_NAME", "Original Name:" },

    {
               "IDS_RTD_DATA_FORMAT_COMBO",
               new String[] { "Do Not Import                        ",
                          "Numeric", "String", "Date/Time", "Dollar",
                          "Comma", "Dot", "" } },

    { "IDS_RTD_DATA_FORMAT_COMBO_ACTION", "COMBO ACTION" },

    {
               "IDS_RTD_DATA_FORMAT_COMBO_VALUES",
               new String[] {
                          "dd-mmm-yyyy", "dd-mmm-yy", "mm/dd/yyyy", "mm/dd/yy",
                          "dd.mm.yyyy", "dd.mm.yy", "yyddd", "yyyyddd",
                          "yy/mm/dd", "yyyy/mm/dd", "q Q yy", "q Q yyyy",
                          "mmm yy", "mmm yyyy", "ww WK yy", "ww WK yyyy",
                          "Day of Week", "Month of Year", "hh:mm", "hh:mm:ss",
                          "dd hh:mm", "dd hh:mm:ss", "dd-mmm-yy hh:mm",
                          "dd-mmm-yy hh:mm:ss" } },

    {
               "IDS_RTD_DEFINED_THE_FORMAT",
               "You have successfully defined the format of your text file." },

    {
               "IDS_RTD_SAVE_FILE_QUES",
               "Would you like to save this file format for future use?" },

    { "IDS_RTD_SAVE_AS", "Save As" },

    { "IDK_RTD_SAVE_AS_KEY", Integer.valueOf(KeyEvent.VK_S) },

    {
               "IDS_RTD_PASTE_SYNTAX_QUES",
               "Would you like to paste the syntax?" },

    { "IDS_RTD_CACHE_DATA_CHECK", "Cache data locally" },

    { "IDK_RTD_CACHE_DATA_CHECK_KEY", Integer.valueOf(KeyEvent.VK_C) },

    {
               "IDS_RTD_PRESS_FINISH",
               "Press the Finish button to complete the text import wizard." },

    {
               "IDS_RTD_PRESS_DONE",
               "Press the Done button to complete the text import wizard." },

    {
               "IDS_RTD_PASTE_YES_RADIO",
               "Yes                                                     " },

    { "IDK_RTD_PASTE_YES_RADIO_KEY", Integer.valueOf(KeyEvent.VK_E) },

    {
               "IDS_RTD_PASTE_NO_RADIO",
               "No                                                       " },

    { "IDK_RTD_PASTE_NO_RADIO_KEY", Integer.valueOf(KeyEvent.VK_N) },

    {
               "IDS_TEXT_WIZ_INVALID_COL_NUMBER",
               "The maximum number of columns is {0}. Enter a column number "
                          + "that is less than or equal to {1}." },

    { "IDS_RTD_WARNING_TITLE", "Text Wizard" },

    {
               "ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING",
               "This will remove any variable names or data formats you have "
                          + "specified in step 5. Do you want to continue?" },

    {
               "ERR_RTD_TAB_DELIMITER_WARNING",
               "The file contains Tab characters which may cause data values to "
                          + "be read incorrectly in Fixed width format. Consider Delimited format "
                          + "instead of Fixed width, and select Tab as a delimiter." },

    {
               "ERR_RTD_INVALID_VAR_NAMES_WARNING",
               "Invalid variable names for this application have been found and changed." },

    {
               "ERR_RTD_ONLY_ONE_DELIMITER_WARNING",
               "Only one delimiter is allowed in the Other box." },

    {
               "ERR_RTD_ONLY_ONE_QUALIFIER_WARNING",
               "Only one Text Qualifier is allowed in the Other box." },

    {
               "ERR_RTD_USED_DELIMITER_WARNING",
               "Text Qualifier can not be one of the delimiters specified." },

    {
               "ERR_RTD_NO_VARS_WARNING",
               "No variables have been defined in the input, at least one "
                          + "variable is required." },

    {
               "ERR_RTD_EMPTY_CASES_TO_IMPORT_WARNING",
               "The number of cases to import must be between 1 and 2,147,483,647." },

    {
               "ERR_RTD_EMPTY_PERCENT_CASES_WARNING",
               "The percentage of cases to import must be between 1 and 99." },

    {
               "ERR_RTD_EMPTY_FIRST_LINE_DATA_WARNING",
               "The first line of data must be at least one, or two if "
                          + "variable names are present." },

    {
               "ERR_RTD_EMPTY_LINES_PER_CASE_WARNING",
               "The lines per case must be at least one." },

    { "ERR_RTD_EMPTY_DELIM_WARNING",
               "The Other box is checked, but there is no other delimiter." },

    {
               "ERR_RTD_EMPTY_QUAL_WARNING",
               "The Other Text Qualifier button is checked, "
                          + "but there is no character specified." },

    {
               "ERR_RTD_MAX_FIRST_LINE_DATA_WARNING",
               "The first line of data must not be larger than 100 or "
                          + "the number of lines in the data file." },

    {
               "ERR_RTD_INVALID_VAR_NAME_WARNING",
               "This name is invalid for this application, "
                          + "please enter a valid variable name." },

    {
               "ERR_RTD_DUPLICAATE_VAR_NAME_WARNING",
               "This name is already used for another variable, "
                          + "please enter a unique variable name." },

    {
               "ERR_RTD_BLANK_FILE_WARNING",
               "The specified file is empty. Select another text file." },

    {
               "ERR_RTD_BLANK_TEXT_FIELD_WARNING",
               "Enter a column number." },

    {
               "ERR_RTD_BLANK_TEXT_FIELD_WARNING",
               "The file is not a valid predefined text format file." },                          
    {
    		"ERR_TEXT_WIZ_INVALID_NUM_COLS",
    		"The number of columns on a single line cannot be greater than 100,000." },
                                

    { "IDS_RTD_STEP_ONE_IMAGE", "mwiz1.png" },

    { "IDS_RTD_STEP_SIX_IMAGE", "mwiz2.png" },

    {
               "IDS_EXPORT_TO_DATABASE_WIZARD_TITLE",
               "Export to Database Wizard" },

    {
               "IDS_EX2DB_WELCOME_PAGE_HEADING",
               "Welcome to the Export to Database Wizard!" },

    {
               "IDS_EX2DB_WELCOME_PAGE_NOTE",
               "The Export to Database Wizard helps you export data from the "
                          + "active SPSS Statistics dataset to a database. To start, select a "
                          + "data source." },

    {
               "IDS_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL",
               "ODBC Data Sources" },

    { "IDK_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL_KEY",
               Integer.valueOf(KeyEvent.VK_O) },

    { "IDS_EX2DB_ADD_DATA_SOURCE_BUTTON", "Add ODBC Data Source..." },

    { "IDK_EX2DB_ADD_DATA_SOURCE_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_A) },

    {
               "ERR_EX2DB_WELCOME_NO_TABLES_PRESENT",
               "There were no tables found in the selected data source.\n"
                          + "The file name may be invalid." },

    { "IDS_EX2DB_RESULTS_OPTION_PANE_TITLE", "ODBC" },

    { "IDS_EX2DB_ODBC_EXE_PATH", "\\system32\\odbcad32.exe" },

    { "IDS_EX2DB_WEL_WELCOME_IMG", "banner.png" },

    { "IDS_EX2DB_HOW_TO_EXPORT_PAGE_HEADING", "Choose how to export the data" },

    { "IDS_EX2DB_CONNECT_TO_DATABASE", "Connected to Database:" },

    {
               "IDS_EX2DB_CONNECT_TO_DATABASE_OPTION_TITLE_BORDER",
               "Export Methods" },

    {
               "IDS_REPLACE_VAL_IN_EXISTING_FIELDS_IMG",
               "ReplaceCols_lg.png" },

    {
               "IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO",
               "Replace values in existing fields" },

    {
               "IDK_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_E) },

    {
               "IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_NOTE",
               "To use this option, you may need to know which variables are the primary keys." },

    {
               "IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_IMG",
               "AddCols_lg.png" },

    {
               "IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO",
               "Add new fields to an existing table" },

    {
               "IDK_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_D) },

    {
               "IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_NOTE",
               "To use this option, you may need to know which variables are the primary keys." },

    {
               "IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_IMG",
               "AppendRows_lg.png" },

    {
               "IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO",
               "Append new records to an existing table" },

    {
               "IDK_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_A) },

    {
               "IDS_DROP_AND_CREATE_NEW_TABLE_IMG",
               "ReplaceTable_lg.png" },

    {
               "IDS_DROP_AND_CREATE_NEW_TABLE_RADIO",
               "Drop an existing table and create a new table of the same name" },

    {
               "IDK_DROP_AND_CREATE_NEW_TABLE_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_O) },

    { "IDS_CREATE_NEW_TABLE_IMG", "CreateTable_lg.png" },

    { "IDS_CREATE_NEW_TABLE_RADIO", "Create a new table" },

    { "IDK_CREATE_NEW_TABLE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_C) },

    { "IDS_CREATE_NEW_TABLE_NAME_LABEL", "Name:" },

    { "IDK_CREATE_NEW_TABLE_NAME_LABEL_KEY", Integer.valueOf(KeyEvent.VK_M) },

    {
               "ERR_TABLE_ALREADY_EXISTS",
               "The database already contains a table named '%s'.\n"
                          + "Do you want to overwrite this table?" },

    {
               "ERR_ENTER_THE_NAME_OF_NEW_TABLE",
               "Enter the name of the new table." },

    {
               "ERR_WANT_TO_GO_BACK",
               "You are about to go back to the first screen in the wizard. If you go "
                          + "back to this screen, all of the specifications that you made after "
                          + "connecting to the database will be lost and you will have to reconnect. "
                          + "Do you want to go back to the first screen in the Wizard?" },

    {
               "IDS_EX2DB_SELECT_TABLE_OR_VIEW_HEADING",
               "Select a table or view" },

    { "IDS_EX2DB_CONNECT_TO_DATABASE", "Connected to Database: " },

    {
               "IDS_EX2DB_TABLES_AND_VIEW_LIST_LABEL",
               "Tables and Views:" },

    {
               "IDK_EX2DB_TABLES_AND_VIEW_LIST_LABEL_KEY",
               Integer.valueOf(KeyEvent.VK_T) },

    { "IDS_EX2DB_SHOW_LABEL", "Show:" },

    { "IDS_EX2DB_TABLE_CHECK", "Tables" },

    { "IDK_EX2DB_TABLE_CHECK_KEY", Integer.valueOf(KeyEvent.VK_A) },

    { "IDS_EX2DB_VIEWS_CHECK", "Views" },

    { "IDK_EX2DB_VIEWS_CHECK_KEY", Integer.valueOf(KeyEvent.VK_V) },

    { "IDS_EX2DB_SYNONYMS_CHECK", "Synonyms" },

    { "IDK_EX2DB_SYNONYMS_CHECK_KEY", Integer.valueOf(KeyEvent.VK_S) },

    { "IDS_EX2DB_SYSTEM_TABLES_CHECK", "System tables" },

    { "IDK_EX2DB_SYSTEM_TABLES_CHECK_KEY", Integer.valueOf(KeyEvent.VK_M) },

    {
               "ERR_TABLE_HAS_NO_COLUMN",
               "The selected table '%s' contains no fields.\n"
                          + "Select a different table." },

    {
               "IDS_EX2DB_SELECT_CASES_TO_EXPORT_HEADING",
               "Select cases to export" },

    {
               "IDS_EX2DB_SELECT_CASES_TO_EXPORT_NOTE",
               "Export all cases or use an existing filter condition to "
                          + "export a subset of cases." },

    {
               "IDS_EX2DB_SELECT_CASES_TO_EXPORT_TITLE_BORDER",
               "Which cases do you want to export?" },

    {
               "IDS_EX2DB_SELECT_CASES_ALL_CASES_RADIO",
               "All cases" },

    { "IDK_EX2DB_SELECT_CASES_ALL_CASES_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_A) },

    {
               "IDS_EX2DB_SELECT_CASES_ALL_CASES_IMG",
               "nofilteredcases.png" },

    {
               "IDS_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO",
               "Filtered cases" },

    { "IDK_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_F) },

    {
               "IDS_EX2DB_SELECT_CASES_FILTERED_CASES_IMG",
               "filteredcases.png" },

    {
               "IDS_EX2DB_MATCH_CASES_TO_RECORDS_HEADING",
               "Match cases to records" },

    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE1",
               "Which variables and fields should be used to match cases "
                          + "in the dataset with records in the table or view? "
                          + "Only the records that match will be changed." },

    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE2",
               "To indicate that a variable in the dataset corresponds "
                          + "to a field in the table or view, select the variable and the field "
                          + "and then click the Connect button. A line will be drawn to connect "
                          + "the variable to the field. Alternatively, you may drag the variable "
                          + "to the field and drop it." },

    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE3",
               "To remove a line, select it and press the Delete key." },

    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL",
               "SPSS Statistics:" },

    {
               "IDK_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL_KEY",
               Integer.valueOf(KeyEvent.VK_S) },

    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL",
               "Table:" },

    {
               "IDK_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL_KEY",
               Integer.valueOf(KeyEvent.VK_T) },

    {
               "IDS_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON",
               "Connect" },

    {
               "IDK_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON_KEY",
               Integer.valueOf(KeyEvent.VK_C) },

    {
               "IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_NOTE",
               "Right-click on a variable for more information" },

    {
               "IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_IMG",
               "infodot.png" },

    {
               "ERR_DELETE_JOIN_LINE",
               "You have specified that all variables in the dataset should be used "
                          + "to match cases to records. Because variables used for matching "
                          + "cannot be exported, you have no variables left to export. Remove "
                          + "the join lines attached to the variables that you want to export." },

    {
               "IDS_EX2DB_VAR_TO_STORE_IN_EXISTING_FIELDS_HEADING",
               "Select variables to store in existing fields" },

    {
               "IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELD_HEADING",
               "Select variables to store in new fields" },

    {
               "IDS_EX2DB_REPLACE_TO_DATABASE",
               "To replace the values in table field with the values of a dataset variable, "
                          + "place the variable in the cell next to the field name. "
                          + "Use the arrow buttons or drag and drop." },

    {
               "IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE1",
               "To store a variable in a new field, place it in the Source of values column "
                          + "in the grid. Use the arrow keys or drag and drop. Click on the "
                          + "new field name, type, or width to edit it." },

    { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2",
               "Match cases to records:" },

    {
               "IDK_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2_KEY",
               Integer.valueOf(KeyEvent.VK_M) },

    { "IDS_EX2DB_SHOW_EXISTING_FIELDS_CHECK", "Show existing fields" },

    { "IDK_EX2DB_SHOW_EXISTING_FIELDS_CHECK_KEY",
               Integer.valueOf(KeyEvent.VK_H) },

    {
               "IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER",
               "User-Missing Values" },

    {
               "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO",
               "Export as valid values" },

    { "IDK_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_E) },

    { "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO",
               "Export numeric user-missing values as nulls and "
          + "export string user-missing values as blank spaces" },

    { "IDK_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_X) },

    { "IDS_EX2DB_SOURCE_OF_VAL_COLUMN", "Source of values" },

    { "IDS_EX2DB_TABLE_FIELDS_COLUMN", "Table fields" },

    {
               "IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_HEADING",
               "Select variables to store in new records" },

    { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_NOTE",
               "To store the values of a variable in new records, "
                          + "place the variable in the cell next to the field name. "
                          + "Use the arrow buttons or drag and drop." },

    {
               "IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_HEADING",
               "Select variables to store in new table" },

    { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE1",
               "To save a variable in a field, place it in the Variable to Save column. "
                          + "Use the arrow buttons or drag and drop." },

    { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE2",
               "Click on the new field name, type, or width to edit. "
                          + "Check the box next to a field to designate it as a primary key field." },

    { "IDS_EX2DB_VAR_TO_SAVE_COLUMN", "Variable to save" },

    { "IDS_EX2DB_FIELD_NAME_COLUMN", "Field name" },

    { "IDS_EX2DB_TYPE_COLUMN", "Type" },

    { "IDS_EX2DB_WIDTH_COLUMN", "Width" },

    { "IDS_EX2DB_PRIMARY_KEY_IMG", "key.png" },

    {
               "ERR_EX2DB_DUPLICATE_FIELD_NAME",
               "Field names must be unique. More than one field is named ''{0}'' or a field "
                          + "already exists in the table with that name.\n"
                          + " Rename all but one of the fields that have this "
                          + "name and make sure it is not already in the table." },

    {
               "ERR_EX2DB_FIELD_SAME_NAME_DIFFER_IN_CASE",
               "The following field names differ only in case:\n"
                          + "{0}\n"
                          + "{1}\n"
                          + "Some databases consider field names that differ only in case to "
                          + "be duplicates, resulting in an error.\n"
                          + "Click OK to continue or Cancel to edit the field names." },

    {
               "ERR_EX2DB_VAR_TO_SAVE_NOT_SPECIFIED",
               "You have not specified a variable to save in ''{0}''. This field will not be created.\n"
                          + "Click OK to continue or Cancel to place a variable "
                          + "in the field." },

    {
               "ERR_EX2DB_ENTER_FIELD_NAME",
               "Enter a name for the field to which ''{0}'' will be exported." },

    {
               "ERR_EX2DB_WIDTH_MUST_BE_POSITIVE",
               "The width of a field must be a positive integer.\n"
                          + "Enter a positive integer as the width of the field to which "
                          + "''{0}'' will be exported." },

    {
               "ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED",
               "The defined width of the string variable to be stored in  "
                          + "''{0}'' is greater than the defined width of the field.\n"
                          + "Strings exceeding the width of the field will be truncated.\n"
                          + "Click OK to continue or Cancel to remove the variable." },

    {
               "ERR_EX2DB_NUMERIC_WIDTH_GREATER_THAN_SPECIFIED",
               "The defined width of the numeric variable to be stored in ''{0}'' "
                          + "is greater than the defined width of the field.\n"
                          + "Values may be rounded.\n"
                          + "Click OK to continue or Cancel to remove the variable." },

    { "IDS_EX2DB_FINISH_PAGE_HEADING", "Finish" },

    { "IDS_EX2DB_FINISH_PAGE_HEADING_MAC", "Done" },

    {
               "IDS_EX2DB_FINISH_PAGE_NOTE",
               "Your specifications are summarized below. You are ready to export the data "
                          + "or paste the syntax." },

    {
               "IDS_EX2DB_FINISH_PAGE_SUMMARY_TITLE_BORDER",
               "Summary" },

    {
               "IDS_EX2DB_FINISH_PAGE_WHAT_TO_DO_TITLE_BORDER",
               "What would you like to do?" },

    {
               "IDS_EX2DB_FINISH_PAGE_DATASET_LABEL",
               "Dataset:" },

    {
               "IDS_EX2DB_FINISH_PAGE_TABLE_LABEL",
               "Table:" },

    {
               "IDS_EX2DB_FINISH_PAGE_CASES_TO_EXPORT_LABEL",
               "Cases to Export:" },

    {
               "IDS_EX2DB_FINISH_PAGE_ACTION_LABEL",
               "Action:" },

    {
               "IDS_EX2DB_FINISH_PAGE_USER_MISSING_VALUES_LABEL",
               "User-Missing Values:" },

    {
               "IDS_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO",
               "Export the data" },

    {
               "IDK_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_E) },

    {
               "IDS_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO",
               "Paste the syntax" },

    {
               "IDK_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO_KEY",
               Integer.valueOf(KeyEvent.VK_P) },

    { "IDS_ALL_CASES_TO_EXPORT_LABEL",
               "All" },

    { "IDS_FILTERED_CASES_TO_EXPORT_LABEL",
               "Filtered" },

    { "IDS_FINISH_ACTION_1",
               "Replace values in {0} field(s)" },

    { "IDS_FINISH_ACTION_2",
               "Add {0} new field(s)" },

    { "IDS_FINISH_ACTION_3",
               "Append new records" },

    { "IDS_FINISH_ACTION_4",
               "Drop table and create new table" },

    { "IDS_FINISH_ACTION_5",
               "Create new table" },

    {
               "IDS_EX2DB_EXPORT_OPTION_1_SMALL_IMG",
               "ReplaceCols_sm.png" },

    {
               "IDS_EX2DB_EXPORT_OPTION_2_SMALL_IMG",
               "AddCols_sm.png" },

    {
               "IDS_EX2DB_EXPORT_OPTION_3_SMALL_IMG",
               "AppendRows_sm.png" },

    {
               "IDS_EX2DB_EXPORT_OPTION_4_SMALL_IMG",
               "ReplaceTable_sm.png" },

    {
               "IDS_EX2DB_EXPORT_OPTION_5_SMALL_IMG",
               "CreateTable_sm.png" },

    { "IDS_EX2DB_ARROW_LEFT_IMG", "arrow_le.png" },

    {
               "IDS_EX2DB_ARROW_RIGHT_GRAY_IMG",
               "arrow_ri_gray.png" },

    {
               "IDS_EX2DB_ARROW_RIGHT_IMG",
               "arrow_ri.png" },

    {
               "IDS_EXISTING_FIELD_TOOLTIP_LIST",
               new String[] { "", "Source of values", "Table fields", "Type",
                          "Width" } },

    {
               "IDS_NEW_TABLE_TOOLTIP_LIST",
               new String[] { "", "Variable to save", "", "Field Name",
                          "Type", "Width" } },

    { "IDS_SAVE_WITH_PASSWORD_TITLE_LABEL",
               "Save With Password" },

    { "IDS_SAVE_WITH_PASSWORD_PASSWORD_LABEL",
               "Password:" },

    { "IDS_SAVE_WITH_PASSWORD_REENTER_PASSWORD_LABEL",
               "Reenter password:" },

    { "IDS_SAVE_WITH_PASSWORD_OEM_CODE_LABEL",
               "OEM Code:" },

    { "IDS_SAVE_WITH_PASSWORD_CAUTION_LABEL",
               "Caution: If you lose or forget the password, it cannot be recovered. "
                          + "It is advisable to keep a list of passwords and their "
                          + "corresponding document names in a safe place. "
                          + "(Remember that passwords are case-sensitive.)" },

            // English texts added by a second scan of the built code: keys it looks up that this bundle lacked (worded from the keys, the code and the translations)
            { "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_TEXT", "Export missing values as null (blank)" },
            { "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_TEXT", "Export missing values as valid values" },
            { "IDS_EX2DB_EXPORT_VALUE_LABLES_INFO_NOTE", "Value labels are exported as the values of the new fields." },
            { "IDS_EX2DB_LABEL_COLUMN", "Label" },
            { "IDS_EXPORT_3DOT_BUTTON", "..." },
            { "IDS_READ_CSV_DATA_ADVANCED_OPTIONS_CB", "Advanced Options..." },
            { "IDS_READ_CSV_DATA_CACHE_DATA_CHECKBOX", "Cache data locally" },
            { "IDS_READ_CSV_DATA_DECIMAL_SYMBOL_CB", "Decimal symbol:" },
            { "IDS_READ_CSV_DATA_DELIMETER_BETWEEN_VALUES_CB", "Delimiter between values:" },
            { "IDS_READ_CSV_DATA_FIRST_LINE_CONTAINS_VAR_NAMES_CHECKBOX", "First line contains variable names" },
            { "IDS_READ_CSV_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER", "Percentage of values that determine the data type:" },
            { "IDS_READ_CSV_DATA_REMOVE_LEADING_SPACES_CHECKBOX", "Remove leading spaces from string values" },
            { "IDS_READ_CSV_DATA_REMOVE_TRAILING_SPACES_CHECKBOX", "Remove trailing spaces from string values" },
            { "IDS_READ_CSV_DATA_TEXT_QUALIFIER_CB", "Text qualifier:" },
            { "IDS_RTD_DELIMITED_COMMA_RADIO", "Comma" },
            { "IDS_RTD_DELIMITED_PERIOD_RADIO", "Period" },
            { "IDS_RTD_LINE_NUM_THAT_CONTAINS_VARS_LABEL", "Line number that contains the variable names:" },
            { "IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_AUTOMATICALLY_RECOGNIZE_DATES_TIMES_CHECKBOX", "Automatically recognize dates and times" },
            { "IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_LINES_TO_SCAN_SPINNER_LABEL", "Lines to scan:" },
            { "IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_PERCENT_VALUES_DETERMINE_DATA_TYPE_SPINNER_LABEL", "Percentage of values that determine the data type:" },
            { "IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_PRESERVE_USER_SETTINGS_CHECKBOX", "Preserve user settings" },
            { "IDS_TEXT_IMPORT_WIZARD_STEP_4_REMOVE_LEADING_SPACES_CHECKBOX", "Remove leading spaces from string values" },
            { "IDS_TEXT_IMPORT_WIZARD_STEP_4_REMOVE_TRAILING_SPACES_CHECKBOX", "Remove trailing spaces from string values" },
            // (end of the second scan's texts)
            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "ERR_DB_LRC_INVALID_COMPARISON", "Incompatible expressions cannot be compared." },
            { "ERR_DB_LRC_LOOKS_LIKE_STRING_CONSTANT", "The value of expression %d is not recognized as a valid field name or function. If the value is a literal rather than a field name, enclose it in quotes." },
            { "ERR_DB_SELECT_DATA_BAD_TRANSCODE", "A table or column name cannot be mapped to the current server locale. Switch to Unicode mode to support more locales." },
            { "ERR_DB_WELCOME_NO_ODBC_PRESENT_DW", "To use the Database Wizard, at least one ODBC data source must be defined. No data sources are defined.\nThe Database Wizard will close." },
            { "ERR_ENTER_COLUMN_NUMBER", "Enter a column number." },
            { "ERR_FIELDNAME_INVALID_CHARACTER", "The field name ''{0}'' contains a character that is not allowed." },
            { "ERR_FIELDNAME_IVD_FIRST", "The field name ''{0}'' must begin with a letter." },
            { "ERR_FIELDNAME_IVD_LAST", "The field name ''{0}'' cannot end with a period." },
            { "ERR_FIELDNAME_LONG", "The field name must be between 1 and 64 bytes." },
            { "ERR_FIELDNAME_RESERVED_WORD", "The field name ''{0}'' is a reserved word." },
            { "ERR_FIELDNAME_SCRATCH", "The field name ''{0}'' must begin with a letter." },
            { "ERR_FIELDNAME_SYSTEM", "The field name ''{0}'' must begin with a letter." },
            { "ERR_FIELDNAME_USED", "The field name ''{0}'' is already used." },
            { "ERR_INCOMPLETE_EXPRESSION", "An incomplete expression was entered. Complete or delete the expression before you continue." },
            { "ERR_NOT_VALID_FILE", "The file is not in a valid predefined text format." },
            { "ERR_RTD_FIXED_WIDTH_UNICODE_WARNING", "The Text Wizard does not support fixed-width Unicode files. You can use the GET DATA or DATA LIST command to read fixed-width Unicode text data files." },
            { "ERR_RTD_LOW_FIRST_LINE_DATA_WARNING", "The line number where the first case begins must be greater than the number of lines per case." },
            { "ERR_RTD_POSITIVE_INTEGER_WARNING", "Enter a positive integer for the line number." },
            { "ERR_RTD_TOOBIG_WARNING", "The file contains at least one line that is too wide to show in the Text Wizard.\nReformat the file so that all lines are narrower than 200,000 bytes, or open a different text file." },
            { "IDK_DB_CNF_FIELDS_LABEL_KEY", (int) 'I' },
            { "IDK_DB_CNF_FUNCTIONS_LABEL_KEY", (int) 'F' },
            { "IDK_DB_CNF_OPERATORS_LABEL_KEY", (int) 'O' },
            { "IDK_DB_CNF_TABLE_LABEL_KEY", (int) 'R' },
            { "IDK_DB_WEL_SYNONYMS_CHECK_LABEL_KEY", (int) 'S' },
            { "IDK_DB_WEL_SYSTEM_TABLES_CHECK_LABEL_KEY", (int) 'Y' },
            { "IDK_DB_WEL_TABLE_CHECK_LABEL_KEY", (int) 'T' },
            { "IDK_DB_WEL_VIEWS_CHECK_LABEL_KEY", (int) 'V' },
            { "IDK_ENCRYPT_CONFIRM_PASSWORD_LABEL_KEY", (int) 'C' },
            { "IDK_ENCRYPT_ENTER_PASSWORD_PASSWORD_LABEL_KEY", (int) 'P' },
            { "IDK_ENCRYPT_SPECIFY_PASSWORD_LABEL_KEY", (int) 'S' },
            { "IDS_DB_AD_AGGREGATION_NOTE", "The sum and mean functions are not suitable for new computed fields with a string or date data type." },
            { "IDS_DB_CNF_FIELDS_LABEL", "Fields:" },
            { "IDS_DB_CNF_FUNCTIONS_LABEL", "Functions:" },
            { "IDS_DB_CNF_HEADING1", "Compute New Fields" },
            { "IDS_DB_CNF_HEADING2", "Specify the computations, operators and functions to compute the new fields." },
            { "IDS_DB_CNF_HEADING3", "Note: new field names must follow the variable naming rules." },
            { "IDS_DB_CNF_OPERATORS_LABEL", "Operators:" },
            { "IDS_DB_CNF_TABLE_LABEL", "Transformation expression:" },
            { "IDS_DB_CNF_TABLE_LABEL_EXPRESSION", "Expression" },
            { "IDS_DB_CNF_TABLE_LABEL_FIELD", "New Field Name" },
            { "IDS_DB_LRC_FIELDS_NEW_FIELDS_NODE", "New Fields" },
            { "IDS_DB_WELCOME_MAC_ODBC_PROMPT", "Select an ODBC Administrator application" },
            { "IDS_DB_WEL_SYNONYMS_CHECK_LABEL", "Synonyms" },
            { "IDS_DB_WEL_SYSTEM_TABLES_CHECK_LABEL", "System tables" },
            { "IDS_DB_WEL_TABLE_CHECK_LABEL", "Tables" },
            { "IDS_DB_WEL_TABLE_TYPES_LABEL", "Select the table types." },
            { "IDS_DB_WEL_VIEWS_CHECK_LABEL", "Views" },
            { "IDS_DEFINE_VARIABLE_COMPUTED_FIELD_LABEL", "New Computed Field Names" },
            { "IDS_DEFINE_VARIABLE_NOTE4", "New computed field names can be changed only in the Compute New Fields step. (Note: the Compute New Fields step is available only in distributed mode.)" },
            { "IDS_ENCRYPT_CONFIRM_PASSWORD_LABEL", "Confirm password:" },
            { "IDS_ENCRYPT_DIALGO_TITLE", "Encrypt File" },
            { "IDS_ENCRYPT_ENTER_PASSWORD_DIALOG_TITLE", "Enter Password" },
            { "IDS_ENCRYPT_ENTER_PASSWORD_PASSWORD_LABEL", "Password:" },
            { "IDS_ENCRYPT_FILE_PASSWORD_GROUP_BOX", "File Password" },
            { "IDS_ENCRYPT_IS_PASSWORD_PROTECTED_LABEL", "{0} is password protected." },
            { "IDS_ENCRYPT_PASSWORD_BLANK", "The password must contain at least one character." },
            { "IDS_ENCRYPT_PASSWORD_CAUTION_TEXT", "Caution: this password cannot be recovered if it is lost or forgotten.\nThe file opens only when the correct password is entered.\nRelease 20 and earlier releases cannot open these files.\n(Passwords are case-sensitive.)" },
            { "IDS_ENCRYPT_PASSWORD_INVALID", "The password entered is not correct. Make sure Caps Lock is off and mind upper and lower case." },
            { "IDS_ENCRYPT_PASSWORD_INVALID_SHORT", "-filepassword <password> on the command line is not correct." },
            { "IDS_ENCRYPT_PASSWORD_MISMATCH", "The passwords entered do not match. Type the same password in both text boxes." },
            { "IDS_ENCRYPT_SPECIFY_PASSWORD_LABEL", "Specify a password to open the file:" },
            { "IDS_ENCRYPT_SYNTAX_PASSWORD_CAUTION_TEXT", "Caution: this password cannot be recovered if it is lost or forgotten.\nThe file opens only when the correct password is entered.\nRelease 21 and earlier releases cannot open these files.\n(Passwords are case-sensitive.)" },
            { "IDS_EX2DB_WELCOME_MAC_ODBC_PROMPT", "Select an ODBC Administrator application" },
            { "IDS_RTD_DATA_FORMAT_COMBO_AUTO", "Automatic" },
            { "IDS_RTD_DATA_FORMAT_COMBO_BLANK", "                      " },
            { "IDS_RTD_DATA_FORMAT_COMBO_COMA", "Comma" },
            { "IDS_RTD_DATA_FORMAT_COMBO_DATE", "Date/Time" },
            { "IDS_RTD_DATA_FORMAT_COMBO_DOLLAR", "Dollar" },
            { "IDS_RTD_DATA_FORMAT_COMBO_DOT", "Dot" },
            { "IDS_RTD_DATA_FORMAT_COMBO_DO_NOT_IMPORT", "Do not import                        " },
            { "IDS_RTD_DATA_FORMAT_COMBO_NUMERIC", "Numeric" },
            { "IDS_RTD_DATA_FORMAT_COMBO_STRING", "String" },
            { "IDS_TEXTSTEP5_INFO", "The data format is determined by the values in the first 200 records.\nIf a column contains more than one data type in the first 200 records, the variable type is set to string.\nThe length (number of characters) of string variables is determined by the longest value in the first 200 records." },
            { "IDS_TEXT_WIZ_ACCESSIBLE_BREAK_LINE_SELECTED", "break line selected" },
            { "IDS_TEXT_WIZ_ACCESSIBLE_COLUMN_NAME", "column" },
            { "IDS_TEXT_WIZ_ACCESSIBLE_DATA_AREA", "data area" },
            { "ERR_RTD_MAX_VAR_FIRST_LINE_DATA_WARNING", "The line number of the variable names must not be larger than 200 or the number of lines in the data file." },
            { "IDS_DATA_FILE_TEXT_FIELD", "Data file" },
            { "IDS_DAY_OF_WEEK", "Day of week" },
            { "IDS_META_DATA_FILE_TEXT_FIELD_KEY", "Metadata file" },
            { "IDS_MONTH_OF_YEAR", "Month of year" },
            { "IDS_READ_CSV_DATA_COMMA_AS_BOTH_DECIMAL_AND_DELIMETER_ERROR", "You selected comma as both the delimiter and the decimal symbol. Click Cancel to change the selection or click OK to continue." },
            { "IDS_READ_CSV_DATA_DECIMAL_SYMBOL_COMMA", "Comma" },
            { "IDS_READ_CSV_DATA_DECIMAL_SYMBOL_PERIOD", "Period" },
            { "IDS_READ_CSV_DATA_DELIMETER_BETWEEN_VALUES_COMMA", "Comma" },
            { "IDS_READ_CSV_DATA_DELIMETER_BETWEEN_VALUES_SEMICOLON", "Semicolon" },
            { "IDS_READ_CSV_DATA_DELIMETER_BETWEEN_VALUES_TAB", "Tab" },
            { "IDS_READ_CSV_DATA_DIALOG_TITLE", "Read CSV File" },
            { "IDS_READ_CSV_DATA_TEXT_AREA_LABEL", "File:" },
            { "IDS_READ_CSV_DATA_TEXT_QUALIFIER_DOUBLE_QUOTE", "Double quote" },
            { "IDS_READ_CSV_DATA_TEXT_QUALIFIER_NONE", "None" },
            { "IDS_READ_CSV_DATA_TEXT_QUALIFIER_SINGLE_QUOTE", "Single quote" },
            { "IDS_READ_CSV_PERCENTAGE_OF_VALUES_EMPTY_WARNING", "The input value must be a number greater than 50 and less than or equal to 100." },
            { "IDS_READ_CSV_WARNING_DLG_TITLE", "Read CSV" },
            { "IDS_RTD_PLEASE_WAIT", "Generating preview data from file: " },
            { "IDS_RTD_SELECTED_COMMA_AS_BOTH_DECIMAL_AND_DELIMETER_ERROR", "You have selected comma as both the delimiter and the decimal symbol. Click Cancel to change your selection or click OK to continue." },
            { "IDS_RTD_WHAT_IS_THE_DECIMAL_SYMBOL", "What is the decimal symbol?" },
            { "IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_DLG_TITLE", "Automatic Format Detection" },
            { "IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_INFO_TEXT", "The wizard scans lines of the file to detect the data type and format of each variable." },
            { "IDS_TEXT_IMPORT_WIZARD_NAME_ROW_HEADER", "Name" },
            { "IDS_TEXT_IMPORT_WIZARD_STEP_4_REMOVE_LEADING_TRAILING_SPACES_GRPBX", "Leading and trailing spaces" },
            // (end of the English texts)
            // English texts the built code asks this bundle for, that it lacked (third scan: written from the translations, or moved here from the bundle that held them)
            { "IDS_DATE11", "dd-mmm-yyyy" },
            { "IDS_DATE9", "dd-mmm-yy" },
            { "IDS_ADATE10", "mm/dd/yyyy" },
            { "IDS_ADATE8", "mm/dd/yy" },
            { "IDS_EDATE10", "dd.mm.yyyy" },
            { "IDS_EDATE8", "dd.mm.yy" },
            { "IDS_JDATE5", "yyddd" },
            { "IDS_JDATE7", "yyyyddd" },
            { "IDS_SDATE8", "yy/mm/dd" },
            { "IDS_SDATE10", "yyyy/mm/dd" },
            { "IDS_QYR6", "q Q yy" },
            { "IDS_QYR8", "q Q yyyy" },
            { "IDS_MOYR6", "mmm yy" },
            { "IDS_MOYR8", "mmm yyyy" },
            { "IDS_WKYR8", "ww WK yy" },
            { "IDS_WKYR10", "ww WK yyyy" },
            { "IDS_TIME5", "hh:mm" },
            { "IDS_MTIME5", "mm:ss" },
            { "IDS_MTIME8_2", "mm:ss.ss" },
            { "IDS_TIME8", "hh:mm:ss" },
            { "IDS_TIME11_2", "hh:mm:ss.ss" },
            { "IDS_DTIME9", "ddd hh:mm" },
            { "IDS_DTIME12", "ddd hh:mm:ss" },
            { "IDS_DATETIME17", "dd-mmm-yyyy hh:mm" },
            { "IDS_DATETIME20", "dd-mmm-yyyy hh:mm:ss" },
            { "IDS_DATETIME23_2", "dd-mmm-yyyy hh:mm:ss.ss" },
            { "IDS_YMDHMS16", "yyyy-mm-dd hh:mm" },
            { "IDS_YMDHMS19", "yyyy-mm-dd hh:mm.ss" },
            { "IDS_YMDHMS22_2", "yyyy-mm-dd hh:mm.ss.ss" },
            { "IDS_SIMULATION_SELECTION_DESCRIPTION", "The lines scanned set the data type and format of each variable." },
            // (end of the third scan's texts)
    };

    /**
     * Returns the default resource bundle for the file dialogs namespace.
     */
    public static String getDefaultResourceBundleName() {
        // ResourceBundle.getBundle uses this base name to find the class, so it must stay equal to
        // this class's fully qualified name. If the class is moved or renamed and this string is
        // not updated, lookups throw MissingResourceException. Locale-specific bundles are found
        // by appending a locale suffix to this base name (for example FileResBundle_de). Any key
        // that such a bundle leaves out falls back to the entries in this class, because this
        // class is the parent bundle.
        return "com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle";
    }

    /**
     * Returns the folder containing all the namespace images.
     */
    public static String getImageFolder() {
        // The path uses '/' separators, has no leading slash and ends with '/'. An image value
        // from the table, such as "banner2.png", can therefore be appended directly to form a
        // classpath resource path. Dropping the trailing slash would join the folder and the file
        // name into one wrong path. A leading slash would change how ClassLoader-based lookups
        // resolve the path.
        return IMAGES_DIR;
    }

    /**
     * Returns the key-value pairs held by this resource bundle.
     */
    @Override
    protected Object[][] getContents() {
        // The static table itself is returned, not a copy, and ListResourceBundle builds its key
        // lookup from it. Each row must be a two-element pair whose first element is a String key.
        // Getting a value by key returns it as an Object, so the caller must use the accessor that
        // matches its type. getString on an Integer or String[] row throws ClassCastException.
        // getStringArray suits the array rows, and getObject, cast to Integer, suits the mnemonic
        // rows.
        return contents;
    }
  
}
