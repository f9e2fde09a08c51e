/*
 * Holds the client's default table of display text, error messages, file-filter labels,
 * extensions, keyboard mnemonics and a few numeric defaults, served as a list-backed resource
 * bundle. The single static two-column array pairs each key with its value, and getContents hands
 * that array to the ListResourceBundle base class, which turns it into its lookup table the first
 * time any key is requested. Two static helpers give callers the bundle's base name, for
 * ResourceBundle.getBundle, and the classpath folder for images. Values are mixed: most are
 * Strings, but font sizes, list lengths and mnemonic keys are Integers, so callers must read those
 * with getObject rather than getString.
 */
package com.qualara.java_client.core.resources;

import java.util.ListResourceBundle;

/**
 * As the class that carries the plain base name, it is the bundle ResourceBundle.getBundle falls
 * back to when no locale-suffixed class such as ComponentResBundle_xx is found in the same
 * package. Any such variant only needs to list the keys it changes; every key it leaves out is
 * looked up here through the parent chain.
 */
public class ComponentResBundle extends ListResourceBundle {

    /**
     * Every row must be a two-element pair of a String key and a non-null value; the base class
     * throws NullPointerException on a null key or value when it builds its table, and if a key
     * appears twice the later row wins. Entries such as (int)'P' are widened chars autoboxed to
     * Integer, so that one is 80 and (int)'#' is 35. Templates use two placeholder styles: %s, %d
     * and %05d go through String.format, so "VAR%05d" with 42 gives "VAR00042", while {0} and {1}
     * belong to MessageFormat, where any apostrophe added later must be doubled. Semicolon lists
     * such as "syd;sys" must be split by the caller, and values beginning with <html> are HTML
     * markup, where &amp; decodes to a single ampersand.
     */
    static Object[][] contents = { 
            { "IDS_APP_TITLE", "SPSS Statistics %1$s" },
            { "IDS_ROOT", "Statistics" },
            { "IDS_WINDOWS", "Windows" },
            { "IDS_MACINTOSH", "Mac"},
            { "IDS_LINUX", "Linux" },

            // Miscelaneous strings
            { "IDS_DEFAULT_OLANG", "English" },  // Default output language
            { "IDS_DEFAULT_CHART_ASPECT_RATIO", "1.25"},  // Default chart aspect ratio
            { "IDS_DEFAULT_CHART_FONT", "SansSerif"},  // Default chart font
            { "IDS_DEF_DE_FONT_FACE","SansSerif" }, 
            { "IDS_DEF_DE_FONT_SIZE", 10 },
            { "IDS_DEF_SYNTAX_FONT_FACE","SansSerif" }, 
            { "IDS_DEF_SYNTAX_FONT_SIZE", 10 },
            { "IDS_DEF_VIEWER_FONT_FACE","SansSerif" }, 
            { "IDS_DEF_VIEWER_FONT_SIZE", 10 },
            { "IDS_DEF_VIEWER_TITLE_FONT_FACE","SansSerif" }, 
            { "IDS_DEF_VIEWER_TITLE_FONT_SIZE", 18 },
            { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE","SansSerif" }, 
            { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", 14 },
            { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE","Monospaced" }, 
            { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", 14 },
            { "IDS_DEF_SCALE_MEASUREMENT_LEVEL", 24 },
            { "IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", 1 },

            { "IDS_DEF_RECENTLY_USED_FILE_LIST", 9 },
            //default font name to be used for layout
            { "IDS_DEF_MI_FONT_FACE","SansSerif" }, 

            { "IDS_MISSING_OBS", "." },
            { "IDS_INDETERMINATE_OBS", "?" },
    { "ERR_DATA_FREE_CLIENT_MSG", "<html>"
        + "<center>The data have been successfully loaded into SPSS Statistics Server."
        + "<br>"
        + "<br>Analysis is possible on the dataset, but your view of the data has been restricted by the "
        + "Administrator to summary (Variable View) information only.</center></html>"        
    },
            // Variable names
            { "IDS_VARNAME_FORMAT_STR", "VAR%05d" },
            { "IDS_SYNTAX", "Syntax" },
            { "IDS_OUTPUT", "Output" },
            { "IDS_DOCUMENT", "Document" },
            { "IDS_UNTITLED","Untitled" },
            { "IDS_DATASET", "DataSet" },

            // Varisbale sets.
            { "IDS_VSETS_ALLVARIABLES", "ALLVARIABLES" },
            { "IDS_VSETS_NEWVARIABLES", "NEWVARIABLES" },

            // The default missing value text.
            { "IDS_MISSING_VALUE", "Missing Value" },

            // File Filter names
            { "IDS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
            { "IDS_ZSAV_FILE_FILTER", "SPSS Statistics Compressed (*.zsav)" },
            { "IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
            { "IDS_SYSTAT_D_FILE_FILTER", "Systat (*.syd)" },
            { "IDS_SYSTAT_S_FILE_FILTER", "Systat (*.sys)" },
            { "IDS_SYSTAT_FILE_FILTER", "Systat (*.syd, *.sys)" },
            { "IDS_SPSS_PORT_FILE_FILTER", "Portable (*.por)" },
            { "IDS_XLS_FILE_FILTER", "Excel (*.xls, *.xlsx, *.xlsm)" },
            { "IDS_EXCEL2007_FILE_FILTER", "Excel 2007 (*.xlsx, *.xlsm)" },
            { "IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)" },
            { "IDS_SYLK_FILE_FILTER", "Sylk (*.slk)" },
            { "IDS_DBASE_FILE_FILTER", "dBase (*.dbf)" },
            { "IDS_SAS_LONG_FILE_FILTER", "SAS Long File Name (*.sas7bdat)" },
            { "IDS_SAS_SHORT_FILE_FILTER", "SAS Short File Name (*.sd7)" },
            { "IDS_SAS_V6_WIN_FILE_FILTER", "SAS v6 for Windows (*.sd2)" },
            { "IDS_SAS_V6_UNIX_FILE_FILTER", "SAS v6 for Unix (*.ssd01)" },
            { "IDS_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)" },
            { "IDS_SAS_FILES_FILTER", "SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.ssd04, *.xpt)" },  
            { "IDS_STATA_FILE_FILTER", "Stata (*.dta)" },
            { "IDS_TEXT_FILE_FILTER", "Text (*.txt)" },
            { "IDS_DATA_FILE_FILTER", "Data (*.dat)" },
            { "IDS_CSV_FILE_FILTER", "Comma-separated Values (*.csv)" },
            { "IDS_TEXT_FILES_FILTER", "Text (*.txt, *.dat, *.csv)" },

            // File extensions
            { "IDS_FILE_EXTENSION_SYSTAT", "syd;sys" },
            { "IDS_FILE_EXTENSION_LOTUS", "wk3;wk1;wks" },
            { "IDS_FILE_EXTENSION_SAS", "sas7bdat;sd7;sd2;ssd01;ssd04;xpt" },
            { "IDS_FILE_EXTENSION_TEXT", "txt;dat;csv" },
    { "IDS_FILE_EXTENSION_XLSM", ".xlsm" },
    { "IDS_FILE_EXTENSION_TXT", ".txt" },
    { "IDS_FILE_EXTENSION_DAT", ".dat" },
    { "IDS_FILE_EXTENSION_CSV", ".csv" },
    { "IDS_FILE_EXTENSION_LOG", ".log" },

    { "IDS_FILE_EXTENSION_RTF", ".rtf" },

            // Error Messages
            { "IDS_ERR_OUT_OF_MEMORY",
                "SPSS Statistics has encountered a problem with memory. Please attempt to save your work and then exit." },

                // Error handling messages 
                { "ERR_notHandled", "Message not processed" },

                { "ERR_noError", "No error" },

                { "ERR_genericError", "Operating system error" },

                { "ERR_classError", "Could not instantiate a class object" },

                { "ERR_notConnected", "Server not connected" },

                { "ERR_notImplemented", "The requested feature has not been implemented" },

                { "ERR_serializationError", "Network serialization error" },

                { "ERR_networkError", "General network error" },

                { "ERR_illegalHeader", "Illegal message header" },

                { "ERR_intProtocol", "Internal error in protocol" },

                { "ERR_invalidUser", "Invalid user error" },

                { "ERR_emptyPacket", "Empty network packet" },

                { "ERR_internalError", "An internal server error has occurred" },

                { "ERR_cantInstantiate", "Could not instantiate a required server object" },

                { "ERR_isDeleting", "Attempt to receive a call while in the process of being deleted" },

                { "ERR_unknownSerialization", "Serialization scheme was not recognized" },

                { "ERR_proxyDeleted", "Server proxy deleted" },

                { "ERR_applicationError", "Application level error" },

                { "ERR_invalidArgument", "Invalid server function argument" },

                { "ERR_unknownFailure", "An unknown internal server failure has occurred" },

                { "ERR_spawnFailed", "Attempt to spawn a slave server failed" },

                { "ERR_illegalPkgContext",
                "Attempt to instantiate a package into an illegal context for that package" },

                { "ERR_failedConnect", "Attempt to connect to a remote server failed" },

                { "ERR_socketError", "General socket error" },

                { "ERR_logonError", "Invalid domain/UserID/Password on remote server" },

                { "ERR_fullUsers", "Logon failed. Too many users logged on" },

                { "ERR_obsoleteFunction",
                "Attempt on the part of the application to use an obsolete function which has been deactivated" },

                { "ERR_failedConnectActively", "The remote server has denied the connection" },

                { "ERR_failedConnectNetUnreach", "Failed to connect. The network is unreachable" },

                { "ERR_failedConnectTimeout", "Timeout waiting for server response" },

                { "ERR_failedCreateEnvBlock", "Internal environment block creation error" },

                { "ERR_logonErrorSrvPaused", "Logon failed. The server is currently paused" },

                { "ERR_incompatibleClientServer", "Logon failed. Client/Server versions are incompatible" },

                { "ERR_serverDeniedSSLClient", "Connect failed. Server denied SSL client" },

                { "ERR_serverDeniedNonSSLClient", "Connect failed. Server denied non-SSL client" },

                { "ERR_invalidServerCertificate", "Connect failed. Invalid server certificate" },

                { "ERR_serverFailsAuthentication", "Connect failed. Server failed authentication" },

                { "ERR_cantReadCertAuthList", "Connect failed. Can't read certificate authorization list" },

                { "ERR_cantReadServerCertFile", "Connect failed. Can't read server certificate" },

                { "ERR_cantLoadCryptoKeys", "Connect failed. Can't load cryptography keys" },

                { "ERR_cantSeedPRNG", "SSL connection failed. PRNG is not seeded" },

                { "ERR_processorConnectionTerminated", "An unknown error has terminated communication "
                    +"with the processor. The SPSS Statistics Processor is unavailable." },

                { "ERR_processorLostCommunication", "A fatal error has occurred and the client can no longer "
                    +"communicate with the server." },

                { "IDS_EXPORT_ERROR", "Cannot export output. Out of memory" },

                // Name conflict related error messages
                { "ERR_SCRATCH_VAR_ERROR","Name cannot be a scratch variable name." },

                { "ERR_SYSTEM_VAR_ERROR","Name cannot be a system variable name."  },

                { "ERR_RESERVED_WRD_ERROR","Name contains a reserved word." },

                { "ERR_DS_LENGTH_ERROR","Dataset name must be 1 to %d bytes." },

                { "ERR_DS_BAD_CHAR_ERROR","The name of the new dataset is not valid.  "+
                    "Dataset names must follow the same rules as the names of variables." },

                { "ERR_DS_BAD_FIRST_CHAR_ERROR","Dataset name contains an illegal first character." },

                { "ERR_DS_BAD_LAST_CHAR_ERROR","Dataset name contains an illegal last character." },

                { "ERR_DS_DUP_ACTDS_NAME_ERROR","The new dataset cannot have the same name as the working dataset.  "+
                    "Please choose a different name for the new dataset." },

                { "ERR_DS_DUP_OTHERDS_NAME_ERROR","The new dataset name is already in use by another open "+
                    "dataset.  Do you want to replace the values in the dataset with those generated by the procedure?" },

                { "ERR_DS_DUP_OTHERFILE_NAME_ERROR","Two or more names of new data files specified in the dialog "+
                    "cannot be the same." },

                { "ERR_NO_UNIQUE_VAR","Failure generating unique variable name." },

                { "ERR_DS_DUP_DS_NAME_ON_DLG_ERROR","Two or more names of new datasets specified in the dialog "+
                    "cannot be the same." },

                    // error messages
                    { "IDS_FORTRAN_ERROR_4309",
                        "Invalid combination of data types in an assignment. "
                        +"Character strings may only be assigned to string variables. "
                        +"Numeric and logical quantities may only be assigned to numeric variables. "
                        +"Consider using the STRING or NUMBER function." },

                        { "ERR_FILE_EXIST_WARNING_MESSAGE", "already exists. Do you want to replace it?" },

                        { "ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE",
                        "File not found. Please verify the correct file name was given." },

                        { "ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE",
                        "Folder not found. Please verify the correct folder name was given." },

                        { "ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE",
                        "Cannot create this file. Please verify the correct file name was given." },
                        
                        { "ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE",
                            "Cannot modify %s file. Please verify that this file is password protected." },

                            // Saving Data File dialog
                            { "ERR_DIR_READ_ONLY_ERROR_MESSAGE", "You do not have permissions to save in this directory." },

                            { "ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER", "You cannot save in the folder you specified.\n"+
                            "Please choose another location." },

                            { "ERR_SECURITY_PRIVILEGES_OVER_NETWORK", "Cannot access this file.\n"+
                            "Check security privileges over the network drive." },

                            { "ERR_FILE_READ_ONLY_MESSAGE", "%s is read only.\n"+
                            "Please choose another location." },

                            { "ERR_FILE_READ_ONLY_FILE_MESSAGE", "The specified file %s is read only." },

                            { "ERR_FILE_EXISTS_WARNING", "%s already exists.\n"+
                            "Do you want to replace it?" },

                            { "ERR_FILE_EXISTS_OVERWRITE_WARNING","The following file already exists: %s \n"+
                                "Overwrite existing file?" },

                                { "ERR_FILE_NOT_FOUND_MESSAGE","File is not found:\n%s\n" },

                                { "IDS_FILE_IN_USE_STRING","File In Use" },

                                { "ERR_FILE_IN_USE_WARNING_MESSAGE","The document {0} is already in use by " +
                                "another user or process.  If you make changes to the document they may " +
                                "overwrite changes made by others or your changes may be overwritten by " +
                                "others.\n\nDo you want to continue?\n"},
                                { "ERR_FILE_PES_EXIST_WARNING_MESSAGE", "already exists in the repository." +
                                " Would you like to create a new version of this object in the repository?\n"},

                                {"ERR_DS_DOES_NOT_EXIST","Client requested data set does not exist on the server."},

                                {"ERR_DS_OUT_OF_SEQ","Client and Server Data Sets out of sequence."},

                                {"ERR_UNDO_OUT_OF_SEQ","Client undo request is not most recent event."},

                                {"ERR_NO_HNDLR_FOR_DS_MSG","No server handler for client send DataSetMsg::%s."},
                                {"ERR_SYS_FILE_ERR","A system file error occurred: %s."},
                                {"ERR_OPEN_FILE_ERR","An error occurred opening a system file: %s."},
                                {"ERR_HANDLING_DS_MSG_ERR","An unknown error occurred processing DataSetMsg::%s."},

                                {"ERR_CONTAINER_DS_MSG_ERR","An unknown error occurred in DataSetMsgContainer processing DataSetMsg::%s."},
                                {"ERR_INVALID_ROW_RANGE","Client requested an invalid row range: %s."},
                                {"ERR_COULD_NOT_SAVE_FILE","Error occurred on save: %s"},
                                {"ERR_SAVE_ERR_SAVED_AS_X","Error occurred on save.\nSaved as: %s"},

                                {"ERR_INVALID_VARIABLE","Client requested an invalid variable."},
                                {"ERR_COULD_NOT_SET_CELL","Server could not set cell value."},
                                {"ERR_SAVE_ERR_READONLY","Cannot save file.  File is read-only.\nSaved as: %s"},
                                {"ERR_SAVE_ERR_SHARED","Cannot save file.  Another application may be using file.\nSaved as: %s"},        
                                {"ERR_INVALID_SEARCH_VALUE","The replacement text does not match the formatting " +
                                    "or type of the variable."},    
                                    {"ERR_DATA_SOURCE_LOCKED","Cannot get data from data source.\nA data source modification is pending."},                                            

                                    // ODBC Proxy Error Messages.
                                    {"ERR_ODBC_GENERIC_ERROR","Generic Open Error in Proxy"},
                                    {"ERR_ODBCDAC_PKG_INSTANTIATE_ERR","ODBC DAC Package Could Not Instantiate"},
                                    {"ERR_ODBCDAC_SYNC_MSG_ERROR","ODBC DAC Package: Unknown Synchronous Error"},
                                    {"ERR_IDS_FILE_MISSING","Query file not found"},
                                    {"ERR_ODBC_CONNECT_STR_EMPTY","ODBC Connect String is Empty"},
                                    {"ERR_ODBC_SELECT_STR_EMPTY","ODBC Select String is Empty"},
                                    {"ERR_ODBC_UNKNOWN_OPEN_ERR","Unknown Open ODBC DAC Error"},
                                    {"ERR_ODBC_UNEXPECTED_ERR","ODBC Unexpected Exception:"},
                                    {"ERR_ODBC_MEMORY_ERR","ODBC Memory Exception:"},
                                    {"ERR_ODBC_DATA_SRC_UNKNOWN_ERR","ODBC Unknown Exception:"},
                                    {"ERR_TW_OPEN_ERROR_DESC", "Error Running the Text Wizard String Scan In Memory Data Source"},
                                    {"ERR_TW_GENERIC_ERROR", "Generic Open Error in Proxy"},
                                    {"ERR_TW_PKG_INSTANTIATE_ERR", "Text Wizard DAC Package cannot instantiate"},
                                    {"ERR_TW_SYNC_MSG_ERROR", "Text Wizard DAC Package Synchronous Msg Error"},
                                    {"ERR_TW_UNKNOWN_OPEN_ERR", "Unknown Open Text Wizard DAC Error"},
                                    {"ERR_TW_COULD_NOT_OPEN_FILE", "Error Opening Text Wizard File"},
                                    {"ERR_TW_SEEK_ERROR", "Error in seeking data file"},
                                    {"ERR_TW_CLOSE_ERROR", "Error closing Text Wizard Data File"},
                                    {"ERR_TW_READ_ERROR", "Error reading data from Text Wizard data file"},
                                    {"ERR_TW_INVALID_ENCODING_ERROR", "The Unicode encoding of this file is not "
                                        + "supported by the Text Wizard. You can use the DATA LIST command to "
                                        + "read UTF-16 text data files."},
                                        // Multiple Imputation Error Messages
                                        { "ERR_MI_NO_VARIABLE" , "No Imputation_ variable defined." },
                                        { "ERR_MI_NOT_NUMERIC" , "The values of the Imputation_ variable must be integers." },
                                        { "ERR_MI_NOT_SORTED" , "The dataset must be sorted by the Imputation_ variable before the imputed data can be marked. "+ 
                                        "\nSort the data and mark it now?" },
                                        { "ERR_MI_WRONG_VARIABLE_TYPE" , "The Imputation_ variable has one or more "+
                                            "negative values. "+
                                            "\nFor the cases containing the observed data, the value should be"+
                                            " 0. For the cases containing imputed data, the values should be"+
                                            " positive integers." },
                                            { "ERR_MI_NO_ORIGINAL_DATASET" , "The Imputation_ variable must have a value of"+
                                                " 0 for the cases containing the observed data.\nNo such cases were found." },
                                                { "ERR_MI_UNEQUAL_FREQUENCIES" , "The values of the Imputation_ variable"+
                                                    " do not occur with equal frequency. \nCheck to see if cases have been accidentally"+
                                                    " added or deleted." },      

                                                    // Version Mismatch related messages
                                                    { "ERR_VERSION_MISMATCH_ERROR" , "You have connected to a remote server "+
                                                        "that is not at the same release level as your software. When software "+
                                                        "release levels do not match, output is created at the Server release level."+
                                                        "\n\n"+
                                                        "Please contact your administrator for information about how to "+
                                                        "connect to a Server that is at the same release level as your software."  },

                                                

      { "IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "Open Data" },
                                                        { "IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "Open Remote File" },
                                                        { "IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "Open Syntax" },
                                                        { "IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "Open Output" },
                                                        { "IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "Open Script" },
                                                        { "IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "Run Script" },
                                                        { "IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "Select Autoscript" },
                                                        { "IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "Specify Name of Script" },
                                                        { "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "Open an Extension Bundle" },
                                                            { "IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "Save Data As" },
                                                            { "IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "Save Remote File" },
                                                            { "IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "Save Syntax As" },
                                                            { "IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "Save Output As" },
                                                            { "IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "Save As" },
                                                            { "IDS_FILE_CHOOSER_PASTE_BUTTON", "Paste" },
                                                            { "IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", (int)'P' },
                                                            { "IDS_FILE_CHOOSER_HELP_BUTTON", "Help" },
                                                            { "IDK_FILE_CHOOSER_HELP_BUTTON_KEY", (int)'H' },
                                                            { "IDS_FILE_CHOOSER_RUN_BUTTON", "Run" },
                                                            { "IDK_FILE_CHOOSER_RUN_BUTTON_KEY", (int)'R' },
                                                            { "IDS_FILE_CHOOSER_APPLY_BUTTON", "Apply"},
                                                            { "IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", (int)'A' },



                                                            { "IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "Remote Server:  " },
                                                            { "IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "Retrieve File From Repository..." },
                                                            { "IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", (int)'R' },
                                                            { "IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "Store File To Repository..." },
                                                            { "IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", (int)'F' },
                                                            { "IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "Locate Repository Folder..." },
                                                            { "IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", (int)'R' },
                                                            { "IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "R packages required by "
                                                                + "the selected extension bundle will be downloaded over "
                                                                + "the Internet if possible." },
                                                                { "IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "Look in:" },
                                                                { "IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "File name:" },
                                                                { "IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "Files of type:" },
                                                                { "IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "Save in:" },
                                                                { "IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT", "All Files (*.*)" },
                                                                { "IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "Save as type:" },
                                                                { "IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "Folder name:" },
                                                                { "IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "Folder:" },
                                                                { "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "Extension bundle files (*.spe)" },
                                                                { "IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "Cancel" },
                                                                { "IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", (int)'#' },
                                                                { "IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "Open" },
                                                                { "IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", (int)'O' },
                                                                { "IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "Up One Level" },
                                                                { "IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "Details" },
                                                                { "IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "Save" },
                                                                { "IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", (int)'S' },
                                                                { "IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "Create New Folder" },
                                                                { "IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "List" },
                                                                { "IDS_FILE_FOLDER_FILTER", "Show Folders only" },
                                                                    { "IDS_FILE_FOLDER_TEXT", "Select" },
                                                                    { "IDK_FILE_FOLDER_KEY", (int)'L' },
                                                                    { "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", 
                                                                        "Edit Extension Bundles" },
                                                                        { "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG",
                                                                            "Cannot install selected extension bundle. "
                                                                            + "\nSPSS Statistics {0} or higher is required." },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG",
                                                                                "Cannot install selected extension bundle. "
                                                                                + "You must install the \nIntegration Plug-In for R "
                                                                                + "before installing this extension bundle."
                                                                            },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG",
                                                                                "Components of this extension bundle "
                                                                                + "are already present."+
                                                                                " \n\nDo you want to overwrite this previous version?"
                                                                            },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", 
                                                                                "Extension bundle was successfully installed." 
                                                                            },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG",
                                                                                "Cannot install selected extension bundle. "
                                                                                + "Out of disk space."
                                                                            },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT",
                                                                                "The following Plug-ins are required for this"
                                                                                + " extension bundle but are not currently installed:" },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT",
                                                                                "Press \"Continue\" to install the extension bundle anyway." },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT",
                                                                                "Cannot install extension bundle to any"
                                                                                + " of the specified locations:" },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT",
                                                                                "Cannot install custom dialog to any of "
                                                                                + "the specified locations:" },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT",
                                                                                "Failed to install the following required R packages:" },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "Please see Help." },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "Missing Required Plug-in" },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "Cannot Install Dialog" },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Integration Plug-In for R" },
                                                                            { "IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Integration Plug-In for Python" },
                                                                            { "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "{0} bundle successfully installed." },
                                                                            { "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "Extension bundle successfully installed." },
                                                                            { "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "Failed to install {0} bundle. "
                                                                                + "SPSS Statistics {1} or higher is required." },
                                                                                {"IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "Failed to install {0} bundle. "
                                                                                    + "The Integration Plug-In for "
                                                                                    + "R is required." },
                                                                                    { "IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", 
                                                                                        "Failed to install {0} bundle. "
                                                                                        + "Cannot install to the specified locations."
                                                                                    },
                                                                                    { "IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", 
                                                                                        "Failed to install {0} bundle. "
                                                                                        + "Error reading the package file from the extension bundle."
                                                                                    },
                                                                                        { "IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", 
                                                                                            "Failed to install {0} bundle. "
                                                                                            + "Out of disk space." 
                                                                                        },
                                                                                        { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", 
                                                                                            "Failed to install {0} bundle. "
                                                                                            + "The following required R packages could not be found on this machine: "
                                                                                        },
                                                                                        { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", 
                                                                                            ". Rerun this utility "
                                                                                            + "with -download yes to obtain these from the internet, or manually "
                                                                                            + "install them and then rerun this utility."
                                                                                        },
                                                                                        { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", 
                                                                                            "Failed to install {0} bundle. "
                                                                                            + "The following required R packages could not be installed: "
                                                                                        },
                                                                                        { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", 
                                                                                            ". Please manually install them and then rerun this utility."
                                                                                         },
                                                                                        { "ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG", "Error reading the extension bundle." },
                                                                                        { "ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG", 
                                                                                            "Cannot install bundle files to temporary location. Out of disk space." },
                                                                                            { "IDS_FILE_CHOOSER_ENCODING_LABEL", "Encoding:" },
                                                                                                { "IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", (int)'E'},
                                                                                                { "IDS_UNICODE_UTF8", "Unicode (UTF-8)" },
                                                                                                { "IDS_LOCAL_ENCODING", "Local Encoding"},
                                                                                                { "IDS_CHANGE_ENCODING_QUERY", "Unicode UTF-16 not a supported encoding."
                                                                                                    + " Convert text to Unicode UTF-8?" },
                                                                                                    { "IDS_LOCAL_ENCODING_DATA_WARNING", "Text will be lost when the file "
                                                                                                        + "is converted to the local encoding. Save anyway?"},
                                                                                                        { "IDS_UTF16_ENCODING_DATA_ERROR", "The Unicode encoding of this file "
                                                                                                            + "is not supported by the Text Wizard. You can use the DATA LIST "
                                                                                                            + "command to read UTF-16 text data files."},
                                                                                                            { "IDS_MIN_STRING_WIDTHS", "Minimize string widths based on observed "
                                                                                                                + "values" },
                                                                                                                { "IDK_MIN_STRING_WIDTHS_KEY", (int)'M' },
                                                                                                                { "IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
                                                                                                                { "IDS_SAVE_ZSAV_FILE_FILTER", "SPSS Statistics Compressed (*.zsav)" },
                                                                                                                { "IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)" },
                                                                                                                { "IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
                                                                                                                { "IDS_SAVE_SPSS_PORT_FILE_FILTER", "Portable (*.por)" },
                                                                                                                { "IDS_SAVE_TAB_DELIMITED_FILE_FILTER", "Tab delimited (*.dat)" },
                                                                                                                { "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER", "Comma delimited (*.csv)" },
                                                                                                                { "IDS_SAVE_FIXED_ASCII_FILE_FILTER", "Fixed ASCII (*.dat)" },
                                                                                                                { "IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1 (*.xls)" },
                                                                                                                { "IDS_SAVE_XLS_97_FILE_FILTER", "Excel 97 through 2003 (*.xls)" },
                                                                                                                { "IDS_SAVE_XLS_X_FILE_FILTER", "Excel 2007 through 2010 (*.xlsx)" },
                                                                                                                { "IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 Rel 3.0 (*.wk3)" },
                                                                                                                { "IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 Rel 2.0 (*.wk1)" },
                                                                                                                { "IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 Rel 1.0 (*.wks)" },
                                                                                                                { "IDS_SAVE_SYLK_FILE_FILTER", "SYLK (*.slk)" },
                                                                                                                { "IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV (*.dbf)" },
                                                                                                                { "IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III (*.dbf)" },
                                                                                                                { "IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II (*.dbf)" },
                                                                                                                { "IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "SAS v6 for Windows (*.sd2)" },
                                                                                                                { "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER", "SAS v6 for UNIX (*.ssd01)" },
                                                                                                                { "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER", "SAS v6 for Alpha/OSF (*.ssd04)" },
                                                                                                                { "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER", "SAS v7-8 Windows short extension (*.sd7)" },
                                                                                                                { "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER", "SAS v7-8 Windows long extension (*.sas7bdat)" },
                                                                                                                { "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER", "SAS v7-8 for UNIX (*.sas7bdat)" },
                                                                                                                { "IDS_SAVE_SAS_V9_WIN_FILE_FILTER", "SAS v9+ Windows (*.sas7bdat)" },
                                                                                                                { "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER", "SAS v9+ for UNIX (*.sas7bdat)" },
                                                                                                                { "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)" },
                                                                                                                { "IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata Versions 4-5 (*.dta)" },
                                                                                                                { "IDS_SAVE_STATA_6_FILE_FILTER", "Stata Version 6 (*.dta)" },
                                                                                                                { "IDS_SAVE_STATA_7_IC_FILE_FILTER", "Stata Version 7 Intercooled (*.dta)" },
                                                                                                                { "IDS_SAVE_STATA_7_SE_FILE_FILTER", "Stata Version 7 SE (*.dta)" },
                                                                                                                { "IDS_SAVE_STATA_8_IC_FILE_FILTER", "Stata Version 8 Intercooled (*.dta)" },
                                                                                                                { "IDS_SAVE_STATA_8_SE_FILE_FILTER", "Stata Version 8 SE (*.dta)" },

                                                                                                                // file extensions
                                                                                                                { "IDS_SAVE_SAV_FILE_FILTER_EXTENSION", ".sav" },
                                                                                                                { "IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION", ".zsav" },
                                                                                                                { "IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION", ".sav" },
                                                                                                                { "IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION", ".sys" },
                                                                                                                { "IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION", ".por" },
                                                                                                                { "IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION", ".dat" },
                                                                                                                { "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION", ".csv" },
                                                                                                                { "IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION", ".dat" },
                                                                                                                { "IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION", ".xls" },
                                                                                                                { "IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION", ".xls" },
                                                                                                                { "IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION", ".xlsx" },
                                                                                                                { "IDS_SAVE_WK_3_FILE_FILTER_EXTENSION", ".wk3" },
                                                                                                                { "IDS_SAVE_WK_1_FILE_FILTER_EXTENSION", ".wk1" },
                                                                                                                { "IDS_SAVE_WK_S_FILE_FILTER_EXTENSION", ".wks" },
                                                                                                                { "IDS_SAVE_SYLK_FILE_FILTER_EXTENSION", ".slk" },
                                                                                                                { "IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION", ".dbf" },
                                                                                                                { "IDS_SAVE_DBASE_3_FILE_FILTER_EXTENSION", ".dbf" },
                                                                                                                { "IDS_SAVE_DBASE_2_FILE_FILTER_EXTENSION", ".dbf" },
                                                                                                                { "IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION", ".sd2" },
                                                                                                                { "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION", ".ssd01" },
                                                                                                                { "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION", ".ssd04" },
                                                                                                                { "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION", ".sd7" },
                                                                                                                { "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION", ".sas7bdat" },
                                                                                                                { "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" },
                                                                                                                { "IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION", ".sas7bdat" },
                                                                                                                { "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" },
                                                                                                                { "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION", ".xpt" },
                                                                                                                { "IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION", ".dta" },
                                                                                                                { "IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION", ".dta" },
                                                                                                                { "IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION", ".dta" },
                                                                                                                { "IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION", ".dta" },
                                                                                                                { "IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION", ".dta" },
                                                                                                                { "IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION", ".dta" },

                                                                                                                { "IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "V" },

                                                                                                                {"IDS_VIEWER_NATIVE", "SPSS Statistics Viewer Items"},

                                                                                                                // Production mode error messages

                                                                                                                {"ERR_WELCOME_INVALID_FILE_WARNING_MSG","file %s is not of specified type"},

                                                                                                                {"ERR_PRODUCTION_SWITCH_WARNING", "Switches -runsyntax, -singleseat, "
                                                                                                                    +"-switchserver, and -automated are ignored when -production is specified."},

                                                                                                                    {"ERR_PRODUCTION_JOB_FILE_NOT_FOUND", "Switch -production is specified "
                                                                                                                        +"but no production job file is present on the command line."},

                                                                                                                        {"ERR_COMMAND_LINE_UNKNOWN_FILE" , "An unknown file type is specified "
                                                                                                                            +"on the command line: "},

                                                                                                                            {"ERR_COMMAND_LINE_UNKNOWN_SWITCH", "An unknown switch is specified "
                                                                                                                                +"on the command line: "},

                                                                                                                                {"ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND","Syntax file '%s' is not found. "
                                                                                                                                    +"Make sure the correct path and filename are given."},

                                                                                                                                    {"ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE", "Output file '%s' is not writable. "
                                                                                                                                        +"Make sure the correct path and filename are given."},

                                                                                                                                        {"ERR_PRODUCTION_JOB_FILE_UNREADABLE", "File '%s' is unreadable. "
                                                                                                                                            +"Make sure the correct path and filename are given."},

                                                                                                                                            {"ERR_PRODUCTION_JOB_FILE_NOT_PARSED", "File '%s' cannot be parsed. "
                                                                                                                                                +"Make sure it is a valid production job file."},

                                                                                                                                                {"ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED", "Failed to create output file '%s'."},

                                                                                                                                                {"ERR_PRODUCTION_SYMBOL_BAD_LENGTH", "Symbol '@%s' must be 1 to 64 bytes."},

                                                                                                                                                {"ERR_PRODUCTION_SYMBOL_FIRST", "Symbol '@%s' contains an illegal second character."},

                                                                                                                                                {"ERR_PRODUCTION_SYMBOL_MIDDLE", "Symbol '@%s' contains an illegal character."},

                                                                                                                                                {"ERR_PRODUCTION_SYMBOL_LAST", "Symbol '@%s' contains an illegal last character."},

                                                                                                                                                {"ERR_PRODUCTION_SYMBOL_SCRATCH", "Symbol '@%s' cannot be a scratch variable name."},

                                                                                                                                                {"ERR_PRODUCTION_SYMBOL_SYSTEM", "Symbol '@%s' cannot be a system variable name."},

                                                                                                                                                {"ERR_PRODUCTION_SYMBOL_RESERVED", "Symbol '@%s' contains a reserved word."},

                                                                                                                                                {"ERR_PRODUCTION_SYMBOL_DUPLICATE", "Symbol '@%s' duplicates an existing symbol name."},

                                                                                                                                                {"ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED", "Saving output file '%s' was interrupted"
                                                                                                                                                    +" due to scarce system resources. Retrying."},

                                                                                                                                                    {"ERR_OUTPUT_ALREADY_OPEN", "File '%s' already open."},

                                                                                                                                                    {"ERR_OUTPUT_WRONG_FILE_TYPE", "File: '%s' The file is not a Viewer document."},

                                                                                                                                                    {"ERR_OUTPUT_FILE_MISSING", "Output FILE='%s' does not exist."},

                                                                                                                                                    {"ERR_OUTPUT_READ_ONLY_FILE", "Cannot write to OUTFILE='%s'. File is read only."},

                                                                                                                                                    {"ERR_OUTPUT_FILE_IN_USE", "Cannot write to OUTFILE='%s'. File is open in another window."},

                                                                                                                                                    {"ERR_OUTPUT_INVALID_SPEC", "Invalid file specification for OUTFILE='%s'"},

                                                                                                                                                    {"ERR_OUTPUT_NAME_NOT_FOUND", "Output document NAME='%s' does not exist."},

                                                                                                                                                    {"ERR_OUTPUT_SAVE_FAILED", "Failed to save document. '%s'"},

                                                                                                                                                    {"ERR_OUTPUT_OPEN_FAILED", "Failed to open document. '%s'"},

                                                                                                                                                    {"ERR_OUTPUT_INVALID_WARNING", "Unknown error for file '%s'."},

                                                                                                                                                    {"ERR_OUTPUT_OPEN_PASSWORD_EMPTY", "Failed to open document. Empty passwords are not allowed. '%s'"},

                                                                                                                                                    {"ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG", "Failed to open document. Passwords longer than 10 characters are"+
                                                                                                                                                        " not allowed. '%s'"},

                                                                                                                                                        {"ERR_OUTPUT_SAVE_PASSWORD_EMPTY", "Failed to save document. Empty passwords are not allowed. '%s'"},

                                                                                                                                                        {"ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG", "Failed to save document. Passwords longer than 10 characters "+
                                                                                                                                                            "are not allowed. '%s'"},

                                                                                                                                                            {"ERR_FILE_OPEN_PASSWORD_FAILED", "The password entered is not correct. Make sure the Caps Lock "+
                                                                                                                                                                "key is off and use the correct capitalization."},

                                                                                                                                                                {"ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED", "Password-protected files cannot be "+
                                                                                                                                                                    "read by this procedure.\n\nYou either need to open this file with the password "+
                                                                                                                                                                    "before beginning the procedure or save the file without a password."},

                                                                                                                                                                    {"ERR_READ_ONLY_PASSWORD_FAILED", "The password-protected file cannot be decrypted because it is read-only."},

                                                                                                                                                                    // Viewer export related 
                                                                                                                                                                    {"IDS_NATIVE_FLAVOR", "SPSS Statistics Viewer Object"},
                                                                                                                                                                    {"IDS_HTML_FLAVOR", "HTML"},
                                                                                                                                                                    {"IDS_TEXT_FLAVOR", "Text"},
                                                                                                                                                                    {"IDS_IMAGE_FLAVOR", "Image"},
                                                                                                                                                                    {"IDS_RTF_FLAVOR", "RTF"},
                                                                                                                                                                    {"IDS_TEXT_EXPORT_CHART_TITLE", "Chart title : "},
                                                                                                                                                                    {"IDS_TEXT_EXPORT_PATH_FOR_CHART", "Chart file exported to : "},
                                                                                                                                                                        {"IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0deg"},
                                                                                                                                                                        {"IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90deg"},
                                                                                                                                                                            {"IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8.5in"},
                                                                                                                                                                            {"IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11in"},
                                                                                                                                                                            {"IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0.5in"},
                                                                                                                                                                            {"IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0.5in"},
                                                                                                                                                                            {"IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0.5in"},
                                                                                                                                                                            {"IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0.5in"},
                                                                                                                                                                            {"IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "as-is"},
                                                                                                                                                                            {"IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1"},
                                                                                                                                                                            {"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER",
                                                                                                                                                                                "<html>\n<head>\n\n</head>\n<body>\n<p " 
                                                                                                                                                                                    + "style=\"text-align:center; margin-top: 0\""
                                                                                                                                                                                    + ">&amp;[PageTitle]</p>\n</body>\n</html>"},
                                                                                                                                                                                    {"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER", 
                                                                                                                                                                                        "<html>\n<head>\n\n</head>\n<body>\n<p " 
                                                                                                                                                                                            + "style=\"text-align:right; margin-top: 0\""
                                                                                                                                                                                            + ">Page &amp;[Page]</p>\n</body>\n</html>"},

                                                                                                                                                                                            {"IDS_LOCAL_COMPUTER", "Local Computer"},
                                                                                                                                                                                            {"IDS_NO_SERVERS_FOUND", "No servers found"},
                                                                                                                                                                                                {"IDS_CLUSTER_DEFAULT_NAME", "Cluster"},

                                                                                                                                                                                                {"IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0"},
                                                                                                                                                                                                {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1"},
                                                                                                                                                                                                {"IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2"},
                                                                                                                                                                                                    {"IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3"},
                                                                                                                                                                                                    {"IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4"},
                                                                                                                                                                                                    {"IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5"},
                                                                                                                                                                                                        {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6"},
                                                                                                                                                                                                        {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7"},

                                                                                                                                                                                                        //file extension
                                                                                                                                                                                                        {"IDS_FILEEXTENSION_TYPE_HTML", "htm"},
                                                                                                                                                                                                        {"IDS_FILEEXTENSION_TYPE_TXT", "txt"},
                                                                                                                                                                                                        {"IDS_FILEEXTENSION_TYPE_XLS", "xls"},
                                                                                                                                                                                                        {"IDS_FILEEXTENSION_TYPE_XLSX", "xlsx"},
                                                                                                                                                                                                        {"IDS_FILEEXTENSION_TYPE_XLSM", "xlsm"},
                                                                                                                                                                                                        {"IDS_FILEEXTENSION_TYPE_WORDDOCUMENT", "doc"},
                                                                                                                                                                                                        {"IDS_FILEEXTENSION_TYPE_PDF", "pdf"},
                                                                                                                                                                                                        {"IDS_FILEEXTENSION_TYPE_PPT", "ppt"},
                                                                                                                                                                                                            // PES errors
                                                                                                                                                                                                            {"ERR_IDS_PES_NOT_CONNECTED", "Not connected to Repository."},
                                                                                                                                                                                                            {"ERR_IDS_PES_URI_NOT_FOUND", "Repository URI file '%s' not found."},
                                                                                                                                                                                                            {"ERR_IDS_PES_COMMUNICATION_ERR", "An error occurred attempting to communicate with Repository."},
                                                                                                                                                                                                            {"ERR_IDS_PES_RETRIEVE_ERR", "The file could not be retrieved from the Repository."
                                                                                                                                                                                                                +" Possible reasons: invalid file specification, you do not have permissions to read the file."},
                                                                                                                                                                                                                {"ERR_IDS_PES_STORE_ERR", "The file could not be stored to the Repository. Possible reasons: "
                                                                                                                                                                                                                    +"invalid file specification, you do not have permissions to write the file "
                                                                                                                                                                                                                    +"and/or the target directory does not exist."},
                                                                                                                                                                                                                    {"ERR_IDS_PES_LOCK_FAILED_ERR", "The file could not be retrieved from the Repository as locked. "
                                                                                                                                                                                                                        +" Try retrieving file as unlocked."},

                                                                                                                                                                                                                        // P2P messages
                                                                                                                                                                                                                        {"IDS_P2P_MESSAGE_TTTLE", "Broadcast Message From SPSS Statistics Server"},
                                                                                                                                                                                                                        {"IDS_P2P_MESSAGE_TO", "To"},
                                                                                                                                                                                                                        {"IDS_P2P_MESSAGE_FROM", "From"},
                                                                                                                                                                                                                        {"IDS_P2P_MESSAGE_TIME", "Time"},
                                                                                                                                                                                                                        {"IDS_P2P_MESSAGE_1", "Message"},      

                                                                                                                                                                                                                            {"IDS_SYNTAX_FILE_FILTER", "Syntax (*.sps)"},
                                                                                                                                                                                                                            {"IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps"},
                                                                                                                                                                                                                                {"IDS_OUTPUT_FILE_FILTER", "Viewer document (*.spv)"},
                                                                                                                                                                                                                                {"IDS_OUTPUT_FILE_FILTER_NAME", "Viewer document"},
                                                                                                                                                                                                                                {"IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv"},
                                                                                                                                                                                                                                    {"IDS_OUTPUT_SAVE_FILE_FILTER", "Viewer Files (*.spv)"},
                                                                                                                                                                                                                                    {"IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv"},
                                                                                                                                                                                                                                        {"IDS_SPLAN_FILE_FILTER","Simulation Plan (*.splan)"},
                                                                                                                                                                                                                                        {"IDS_SPLAN_FILE_FILTER_NAME","Simulation Plan"},
                                                                                                                                                                                                                                        {"IDS_SPLAN_FILE_FILTER_EXTENSION",".splan"},
                                                                                                                                                                                                                                            {"IDS_ZCOMPRESSED_FILE_FILTER","Statistics Compressed Data (*.zsav)"},
                                                                                                                                                                                                                                            {"IDS_ZCOMPRESSED_FILE_FILTER_NAME","SPSS Statistics Compressed Data"},
                                                                                                                                                                                                                                            {"IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION",".zsav"},
                                                                                                                                                                                                                                            // Start Center
                                                                                                                                                                                                                                            {"IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Documents"},
                                                                                                                                                                                                                                            {"IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "My Documents"},
                                                                                                                                                                                                                                            {"IDS_FILE_LOCATIONS_SAMPLES_DIR", "Samples"},
                                                                                                                                                                                                                                                {"IDS_FILE_LOCATIONS_APPLICATION_DATA_DIR", "Application Data"},
                                                                                                                                                                                                                                                {"IDS_FILE_LOCATIONS_LOCAL_SETTINGS_DIR", "Local Settings"},
                                                                                                                                                                                                                                                {"IDS_FILE_LOCATIONS_VISTA_APPDATA_DIR", "AppData"},
                                                                                                                                                                                                                                                {"IDS_FILE_LOCATIONS_VISTA_LOCAL_DIR", "Local"},
                                                                                                                                                                                                                                                    // scripting output NLSz
                                                                                                                                                                                                                                                    {"IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "Heading"},
                                                                                                                                                                                                                                                    {"IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "Text"},
                                                                                                                                                                                                                                                    {"IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "Title"},
                                                                                                                                                                                                                                                    {"IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "Page Title"},

                                                                                                                                                                                                                                                    {"IDS_EXPORT_TITLE", "Exporting Progress"},
                                                                                                                                                                                                                                                    {"IDS_EXPORTING_MSG", "Exporting "},
                                                                                                                                                                                                                                                    {"IDS_END_EXPORTING_MSG", "Saving the export to a file ... "},

                                                                                                                                                                                                                                                    {"IDS_SPD_COMMAND_LINE_INQUIRY", "What would you like to do with the %s custom dialog file?"},
                                                                                                                                                                                                                                                    {"IDS_INSTALL", "Install"},
                                                                                                                                                                                                                                                    {"IDS_EDIT", "Edit"},
                                                                                                                                                                                                                                                        {"ERR_NO_STYLESHEET", "You must provide a stylesheet."},
                                                                                                                                                                                                                                                        {"DEFAULT_STYLESHEET", "Traditional"},

                                                                                                                                                                                                                                                        // Folder Open Browser errors
                                                                                                                                                                                                                                                        {"FO_ERR_DIR_NODE_DOES_NOT_EXIST", "Subdirectory %s does not exist."},
                                                                                                                                                                                                                                                        {"FO_ERR_COULD_NOT_BIND", " Could not bind to subfolder %s."},
                                                                                                                                                                                                                                                        {"FO_ERR_COULD_NOT_ENUM_CONTENTS", "Folder is not accessible.\n%s"},
                                                                                                                                                                                                                                                        {"FO_ERR_GENERIC_ERROR", "%s"},
                                                                                                                                                                                                                                                        {"FO_ERR_DRIVE_ERROR", "%s is not accessible.\n\n%s"},
                                                                                                                                                                                                                                                        {"FO_ERR_FILE_DOES_NOT_EXIST", "%s\nFile not found.\nPlease verify the " 
                                                                                                                                                                                                                                                            + "correct file name was given."},
                                                                                                                                                                                                                                                            {"FO_ERR_FILE_STAT_ERROR", "%s\nError reading file status."},
                                                                                                                                                                                                                                                            {"FO_ERR_FILE_IS_SPECIAL", "%s\nFile found is a special file."},
                                                                                                                                                                                                                                                            {"FO_ERR_GROUP_INFO", "An error occurred reading group privileges."},
                                                                                                                                                                                                                                                            {"FO_ERR_DIR_NOT_WRITEABLE", "%s\nYou do not have permission to save in this directory."},  
                                                                                                                                                                                                                                                            {"FO_ERR_LAST_ERROR", "A server error occurred processing\nRemote File Dialog request.\n%s"},

                                                                                                                                                                                                                                                            {"ChartCanNotBeDrawn","The requested chart cannot be drawn."},

                                                                                                                                                                                                                                                            //unknown node
                                                                                                                                                                                                                                                            {"IDS_OUTPUT_UNKNOWN_NODE","Unknown"},
                                                                                                                                                                                                                                                            {"IDS_OUTPUT_UNKNOWN_MSG_TITLE","Unknown Object Type"},
                                                                                                                                                                                                                                                            { "IDS_OUTPUT_UNKNOWN_MSG",          
                                                                                                                                                                                                                                                                "This viewer document was created in IBM SPSS Statistics version " +
                                                                                                                                                                                                                                                                "{0} and this object is not viewable when using an {1} client. " +
                                                                                                                                                                                                                                                                "You need to upgrade to an {1} client in order to view this ourput.\n\n" +
                                                                                                                                                                                                                                                                "If you save a copy of this file using {1} client these items will " +
                                                                                                                                                                                                                                                                "be discarded and unavailabel even when using later versions of the SPSS Statistics client." },

                                                                                                                                                                                                                                                                // license expiration warnings
                                                                                                                                                                                                                                                                {"ERR_CLIENT_LIC_EXPIRED", "Your license has expired."},
{"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "Your license will expire in %d days."},
{"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "Your license will expire in 1 day."},
{"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "Your license will expire in %d days."},
{"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "Your license will expire in 1 day."},
{"ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", 
    "Your license renewal date has passed.  This product will stop working if a new license is not installed soon."},


    };

    /**
     * Slash-separated and ending in a slash so a file name can be appended directly. The path has
     * no leading slash and mirrors this class's package path. It therefore resolves as intended
     * through ClassLoader.getResource, which reads from the classpath root. Passing it to this
     * class's own Class.getResource would resolve it relative to the package and repeat the
     * package folders, so such a lookup would find nothing.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";

    /**
     * Static, so callers can build image resource paths without first loading the bundle.
     */
    public static String getImageFolder(){
        // Returns the constant prefix unchanged. For example, appending "open.png" yields the full
        // path of that file inside the images folder.
        return IMAGES_DIR;
    }
    /**
     * Gives the base name that ResourceBundle.getBundle needs to locate this bundle and any locale
     * variants of it.
     */
    public static String getDefaultResourceBundleName(){
        // Class.getName yields the fully qualified binary name with dots. That is the form
        // getBundle expects for a class-based bundle, so it tracks the class if it is ever renamed
        // or moved to another package.
        return ComponentResBundle.class.getName() ;
    }
    /**
     * Called by the ListResourceBundle machinery when it builds its key lookup. Locale resolution,
     * parent fallback and MissingResourceException for unknown keys are all handled by the base
     * class around this table.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. Every instance of this bundle
        // therefore reads the same rows, and the base class takes its snapshot of them when it
        // first builds its lookup table.
        return contents;
    }

}
