/*
 * Holds the client's default English texts and settings in a ListResourceBundle table: message and
 * error texts, file-chooser labels and filter patterns, mnemonic key codes, font faces and sizes,
 * and page-setup defaults. A caller passes getDefaultResourceBundleName to
 * ResourceBundle.getBundle, which loads this class, reads getContents and answers key lookups from
 * that table. The static helpers answer questions that sit outside the table: getImageFolder gives
 * the base path for image lookups, and isMacOS lets a caller pick between a plain key and its _MAC
 * twin. The texts use two placeholder styles, so each caller must apply the formatter that matches
 * the key it reads: String.format for %s, %d and %1$s, and MessageFormat for {0}.
 */
package com.qualara.java_client.core.resources;

import java.util.ListResourceBundle;

/**
 * Supplies the client's default strings, numbers and string arrays through the standard
 * ListResourceBundle lookup. Values are not all strings: some are Integer (font sizes, counts,
 * measurement levels, key codes) and some are String[] (table looks, color names, server status
 * texts). Callers must fetch those with getObject or getStringArray, because getString on a
 * non-String entry throws ClassCastException. Locale variants, if any, follow the ResourceBundle
 * naming rule of this class name plus a locale suffix in the same package. Any key they leave out
 * falls back to this class.
 */
public class ComponentResBundle extends ListResourceBundle
{
    /**
     * Returns the classpath folder that holds this component's images. The value ends with a
     * slash, so a caller can append a bare file name. For example, the folder plus "open.png"
     * gives "com/qualara/java_client/core/resources/images/open.png".
     */
    static public String getImageFolder()
    {
        // The folder is a field rather than a literal here, so the path is written in one place.
        return IMAGES_DIR;
    }

    /**
     * Returns the base name to pass to ResourceBundle.getBundle. It must stay equal to this
     * class's fully qualified name. If the class is renamed or moved without updating this string,
     * the lookup throws MissingResourceException.
     */
    static public String getDefaultResourceBundleName()
    {
        // The name uses dots, not slashes, because ResourceBundle base names are class-style
        // names.
        return "com.qualara.java_client.core.resources.ComponentResBundle";
    }

    /**
     * Slash-separated with no leading slash and a trailing slash, in the form a class loader
     * resource lookup expects for a path from the classpath root. Dropping the trailing slash
     * would make appended file names run into the folder name.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";

    /**
     * Called by ListResourceBundle to build its key-to-value table. Each inner array must be
     * exactly {String key, Object value}. A null key or value, or a row of any other length, makes
     * the lookup fail when the table is built. When a key appears more than once, the later row
     * silently wins.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy.
        return contents;
    }

    /**
     * One shared static table backs every instance of this bundle. Integer values include the IDK_
     * keys and the *_KEY entries; for example, (int)'P' is stored as the Integer 80 by autoboxing,
     * so these entries must be read with getObject and cast. The String[] entries, such as
     * IDS_HEADER_SERVER_MSG with four texts, are read by position, so reordering their items
     * changes which text a caller shows. Extension values come in two forms: some have a leading
     * dot, such as ".txt", and others are semicolon lists without dots, such as "txt;dat;csv;tab".
     * Format strings are filled in by the caller. For example, String.format("VAR%05d", 7) gives
     * "VAR00007".
     */
    static Object[][] contents = {

            {"IDS_APP_TITLE", "SPSS Statistics %1$s"},
            {"IDS_ROOT", "Statistics"},

            {"IDS_WINDOWS", "Windows"},
            {"IDS_MACINTOSH", "Mac"},
            {"IDS_LINUX", "Linux"},

            {"IDS_DEFAULT_OLANG", "English"},
            {"IDS_DEFAULT_CHART_ASPECT_RATIO", "1.7"},

            {"IDS_DEFAULT_CHART_FONT", "SansSerif"},

            // Default fonts for the data editor.
            {"IDS_DEF_DE_FONT_FACE", "SansSerif" },
            {"IDS_DEF_DE_FONT_FACE_PLEX", "IBM Plex Sans" },
            {"IDS_DEF_DE_FONT_SIZE_MAC", 11 },
            {"IDS_DEF_DE_FONT_SIZE", 10 },

            {"IDS_DEF_SYNTAX_FONT_FACE", "SansSerif" },
            {"IDS_DEF_SYNTAX_FONT_FACE_PLEX", "IBM Plex Mono" },
            {"IDS_DEF_SYNTAX_FONT_SIZE", 10 },
            {"IDS_DEF_SYNTAX_FONT_SIZE_MAC", 12 },

            {"IDS_DEF_VIEWER_FONT_FACE", "SansSerif" },
            {"IDS_DEF_VIEWER_FONT_FACE_PLEX", "IBM Plex Sans" },
            {"IDS_DEF_VIEWER_FONT_SIZE", 10 },
            {"IDS_DEF_VIEWER_TITLE_FONT_FACE", "SansSerif" },
            {"IDS_DEF_VIEWER_TITLE_FONT_FACE_PLEX", "IBM Plex Sans" },
            {"IDS_DEF_VIEWER_TITLE_FONT_SIZE", 14 },
            {"IDS_DEF_VIEWER_TITLE_FONT_SIZE_MAC", 18 },
            {"IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE", "SansSerif" },
            {"IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE_PLEX", "IBM Plex Sans" },
            {"IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", 12 },
            {"IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE_MAC", 14 },
            {"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE", "Monospaced" },
            {"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE_PLEX", "IBM Plex Mono" },
            {"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", 12 },
            {"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE_MAC", 14 },

            {"IDS_DEF_SCALE_MEASUREMENT_LEVEL", 24 },
            {"IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", 1 },

            {"IDS_DEF_RECENTLY_USED_FILE_LIST", 10 },

            {"IDS_DEF_MI_FONT_FACE", "SansSerif" },
            {"IDS_DEF_MI_FONT_FACE_PLEX", "IBM Plex Sans" },

            // default observation for missing/indeterminate values.
            {"IDS_MISSING_OBS", "." },
            {"IDS_INDETERMINATE_OBS", "?" },

            {"ERR_DATA_FREE_CLIENT_MSG", "<html><center>The data have been successfully loaded into SPSS Statistics Server." +
                    "<br><br>Analysis is possible on the dataset, but your view of the data has been restricted by " +
                    "the Administrator to summary (Variable View) information only.</center></html>" },

            {"IDS_VARNAME_FORMAT_STR", "VAR%05d"},

            {"IDS_SYNTAX", "Syntax"},
            {"IDS_OUTPUT", "Output"},
            {"IDS_WORKBOOK", "Workbook"},
            {"IDS_DOCUMENT", "Document"},
            {"IDS_UNTITLED", "Untitled"},
            {"IDS_DATASET", "DataSet"},

            {"IDS_VSETS_ALLVARIABLES", "ALLVARIABLES"},
            {"IDS_VSETS_NEWVARIABLES", "NEWVARIABLES"},
            {"IDS_VSETS_VISIBLEVARIABLES", "VISIBLEVARIABLES"},

            {"IDS_MISSING_VALUE", "Missing Value"},

            {"IDS_SAV_FILE_FILTER", "SPSS Statistics (*.sav, *.zsav)"},
            {"IDS_ZSAV_FILE_FILTER", "SPSS Statistics Compressed (*.zsav)"},
            {"IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)"},
            {"IDS_SPSS_PORT_FILE_FILTER", "Portable (*.por)"},
            {"IDS_XLS_FILE_FILTER", "Excel (*.xls, *.xlsx, *.xlsm)"},
            {"IDS_EXCEL2007_FILE_FILTER", "Excel 2007 (*.xlsx, *.xlsm)"},
            {"IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)"},
            {"IDS_SYLK_FILE_FILTER", "Sylk (*.slk)"},
            {"IDS_DBASE_FILE_FILTER", "dBase (*.dbf)"},
            {"IDS_SAS_LONG_FILE_FILTER", "SAS Long File Name (*.sas7bdat)"},
            {"IDS_SAS_SHORT_FILE_FILTER", "SAS Short File Name (*.sd7)"},
            {"IDS_SAS_V6_WIN_FILE_FILTER", "SAS v6 for Windows (*.sd2)"},
            {"IDS_SAS_V6_UNIX_FILE_FILTER", "SAS v6 for Unix (*.ssd01)"},
            {"IDS_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)"},
            {"IDS_SAS_FILES_FILTER", "SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.ssd04, *.xpt)"},
            {"IDS_STATA_FILE_FILTER", "Stata (*.dta)"},
            {"IDS_CSV_TEXT_FILES_FILTER", "CSV (*.csv)" },
            {"IDS_TEXT_FILES_FILTER", "Text (*.txt, *.dat, *.csv, *.tab)" },
            {"IDS_ODF_CALC_FILE_FILTER", "ODF or OpenDocument Spreadsheet (*.ods)"},

            {"IDS_ALL_SUPPORTED_DATA_FILTER", "All supported data types"},

            {"IDS_FILE_EXTENSION_SYSTAT", "syd;sys"},
            {"IDS_FILE_EXTENSION_LOTUS", "wk3;wk1;wks"},
            {"IDS_FILE_EXTENSION_SAS", "sas7bdat;sd7;sd2;ssd01;ssd04;xpt"},
            {"IDS_CSV_FILE_EXTENSION_TEXT", "csv"},
            {"IDS_FILE_EXTENSION_TEXT", "txt;dat;csv;tab"},
            {"IDS_FILE_EXTENSION_XLSM", ".xlsm"},
            {"IDS_FILE_EXTENSION_ODS", ".ods"},

            {"IDS_ALL_SUPPORTED_DATA_EXTENSION", "sav;zsav;sys;por;xls;xlsx;xlsm;csv;txt;dat;tab;sas7bdat;sd7;sd2;" +
                    "ssd01;xpt;dta;dbf;w*;slk"},
            {"IDS_FILE_EXTENSION_TXT", ".txt"},
            {"IDS_FILE_EXTENSION_DAT", ".dat"},
            {"IDS_FILE_EXTENSION_CSV", ".csv"},
            {"IDS_FILE_EXTENSION_TAB", ".tab"},
            {"IDS_FILE_EXTENSION_LOG", ".log"},
            {"IDS_FILE_EXTENSION_RTF", ".rtf"},

            // General error message for an out of memory scenario
            {"IDS_ERR_OUT_OF_MEMORY", "SPSS Statistics has encountered a problem with memory. Please attempt to save " +
                    "your work and then exit."},

            // Generic error messages.
            {"ERR_notHandled",             "Message not processed"},
            {"ERR_noError",                "No error"},
            {"ERR_genericError",           "Operating system error"},
            {"ERR_classError",             "Could not instantiate a class object"},
            {"ERR_notConnected",           "Server not connected"},
            {"ERR_notImplemented",         "The requested feature has not been implemented"},

            // Client Errors.
            {"ERR_serializationError",   "Network serialization error"},
            {"ERR_networkError",         "General network error"},
            {"ERR_illegalHeader",        "Illegal message header"},
            {"ERR_intProtocol",          "Internal error in protocol"},
            {"ERR_invalidUser",          "Invalid user error"},
            {"ERR_emptyPacket",          "Empty network packet"},

            // Server Errors.
            {"ERR_internalError",        "An internal server error has occurred"},
            {"ERR_cantInstantiate",      "Could not instantiate a required server object"},
            {"ERR_isDeleting",           "Attempt to receive a call while in the process of being deleted"},
            {"ERR_unknownSerialization", "Serialization scheme was not recognized"},
            {"ERR_proxyDeleted",         "Server proxy deleted"},

            // Application Error messages.
            {"ERR_applicationError",  "Application level error"},
            {"ERR_invalidArgument",   "Invalid server function argument"},
            {"ERR_unknownFailure",    "An unknown internal server failure has occurred"},
            {"ERR_spawnFailed",       "Attempt to spawn a child server failed"},
            {"ERR_illegalPkgContext", "Attempt to instantiate a package into an illegal context for that package"},

            // Connection errors.
            {"ERR_failedConnect",             "Attempt to connect to a remote server failed"},
            {"ERR_socketError",               "General socket error"},
            {"ERR_logonError",                "Invalid domain/UserID/Password on remote server"},
            {"ERR_fullUsers",                 "Logon failed. Too many users logged on"},
            {"ERR_obsoleteFunction",          "Attempt on the part of the application to use an obsolete function which has been deactivated"},
            {"ERR_failedConnectActively",     "The remote server has denied the connection"},
            {"ERR_failedConnectNetUnreach",   "Failed to connect. The network is unreachable"},
            {"ERR_failedConnectTimeout",      "Timeout waiting for server response"},
            {"ERR_failedCreateEnvBlock",      "Internal environment block creation error"},
            {"ERR_logonErrorSrvPaused",       "Logon failed. The server is currently paused"},
            {"ERR_incompatibleClientServer",  "Logon failed. Client/Server versions are incompatible"},
            {"ERR_serverDeniedSSLClient",     "Connect failed. Server denied SSL client"},
            {"ERR_serverDeniedNonSSLClient",  "Connect failed. Server denied non-SSL client"},
            {"ERR_invalidServerCertificate",  "Connect failed. Invalid server certificate"},
            {"ERR_serverFailsAuthentication", "Connect failed. Server failed authentication"},
            {"ERR_cantReadCertAuthList",      "Connect failed. Can't read certificate authorization list"},
            {"ERR_cantReadServerCertFile",    "Connect failed. Can't read server certificate"},
            {"ERR_cantLoadCryptoKeys",        "Connect failed. Can't load cryptography keys"},
            {"ERR_cantSeedPRNG",              "SSL connection failed. PRNG is not seeded"},

            // Connection errors on the client side,
            {"ERR_processorConnectionTerminated", "An unknown error has terminated communication with the processor. The SPSS Statistics Processor is unavailable.\n\nPlease restart the application to recover this session."},

            // In some situations the processor has disconnected from itself and is no longer communicating. We must inform
            // the user to close the client and start a new session.
            {"ERR_processorLostCommunication", "A fatal error has occurred and the client can no longer communicate with the server."},

            {"ERR_serverFailsSSOAuthentication", "Single Sign-On authentication failed.\nVerify SSO configuration.\n"},

            {"ERR_serverFailsGroupAuthorization", "User fails Group-Based Authorization check for this server.\n"},

            {"ERR_failedConnectPortOrSSL", "Verify port is not being serviced by another service and Statistics Server is not configured for SSL.\n"},
            {"ERR_failedConnectSrvrFirewall", "Verify server name/ip address is correct, server machine is running, and server machine firewall is not blocking the connection.\n"},
            {"ERR_failedConnectPortOrService", "Verify port is correct and Statistics Server Service is running on the server host.\n"},
            {"ERR_failedConnectClientFirewall", "Verify connection is not blocked by a firewall on the client.\n"},
            {"ERR_failedConnectSrvrNameOrDown", "Verify server name/ip address is correct and server machine is running.\n"},
            {"ERR_failedConnectDnsOrVPN", "Verify server name is correct and is resolvable by the " +
                    "Domain Name Server.\nIf server is behind a VPN, verify client is connected to the VPN.\n"},
            {"ERR_failedConnectCheckAll", "Verify server name/ip address and port are correct and " +
                    "server host is running." + "\nVerify Statistics Server Service is running." +
                    "\nVerify a firewall on either client or server is not blocking the connection." +
                    "\nIf server name is not an ip address, verify server name is resolvable by " +
                    "Domain Name Server.\nIf server is behind a VPN, verify client is connected to the " +
                    "VPN.\nVerify port is not being used by another server service.\nVerify Statistics " +
                    "Server is not configured for SSL.\n"},

            {"IDS_EXPORT_ERROR", "Cannot export output. Out of memory"},

            {"ERR_SCRATCH_VAR_ERROR", "Name cannot be a scratch variable name."},    // PRQA S 1061, 1016,2000
            {"ERR_SYSTEM_VAR_ERROR", "Name cannot be a system variable name."},    // PRQA S 1061, 1016,2000
            {"ERR_RESERVED_WRD_ERROR", "Name contains a reserved word."},    // PRQA S 1061, 1016,2000
            {"ERR_DS_LENGTH_ERROR", "Dataset name must be 1 to %d bytes."},    // PRQA S 1061, 1016,2000
            {"ERR_DS_BAD_CHAR_ERROR", "The name of the new dataset is not valid.  Dataset names " +
                    "must follow the same rules as the names of variables."},    // PRQA S 1061, 1016,2000
            {"ERR_DS_BAD_FIRST_CHAR_ERROR", "Dataset name contains an illegal first character."},    // PRQA S 1061, 1016,2000
            {"ERR_DS_BAD_LAST_CHAR_ERROR", "Dataset name contains an illegal last character."},    // PRQA S 1061, 1016,2000
            {"ERR_DS_DUP_ACTDS_NAME_ERROR", "The new dataset cannot have the same name as the working " +
                    "dataset.  Please choose a different name for the new dataset."},  // PRQA S 1061, 1016,2000
            {"ERR_DS_DUP_OTHERDS_NAME_ERROR", "The new dataset name is already in use by another open " +
                    "dataset.  Do you want to replace the values in the dataset " +
                    "with those generated by the procedure?"},  // PRQA S 1061, 1016,2000
            {"ERR_DS_DUP_OTHERFILE_NAME_ERROR", "Two or more names of new data files specified in the " +
                    "dialog cannot be the same."},  // PRQA S 1061, 1016,2000
            {"ERR_NO_UNIQUE_VAR", "Failure generating unique variable name."},
            {"ERR_DS_DUP_DS_NAME_ON_DLG_ERROR", "Two or more names of new datasets specified in the dialog cannot be the same."},

            // Warning Messages.
            {"IDS_FORTRAN_ERROR_4309", "Invalid combination of data types in an assignment. Character strings may " +
                    "only be assigned to string variables. Numeric and logical quantities may only be assigned to " +
                    "numeric variables. Consider using the STRING or NUMBER function."},

            {"ERR_FILE_EXIST_WARNING_MESSAGE", "already exists. Do you want to replace it?"},    // PRQA S 1061, 1013,2000
            {"ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE", "File not found. Please verify the correct file name was given."},    // PRQA S 1061, 1013,2000
            {"ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE", "Folder not found. Please verify the correct folder name was given."},    // PRQA S 1061, 1013,2000
            {"ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE", "Cannot create this file. Please verify the " +
                    "correct file name was given."},    // PRQA S 1061, 1013,2000
            {"ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE", "Cannot modify %s file. Please verify that this file is password protected."},    // PRQA S 1061, 1013,2000
            {"ERR_DIR_READ_ONLY_ERROR_MESSAGE", "You do not have permissions to save in this directory."},    // PRQA S 1061, 1013,2000
            {"ERR_WIN7_LIBRARY_ROOT_ERROR_MESSAGE", "You can't save here. Please choose another location."},    // PRQA S 1061, 1013,2000
            {"ERR_WIN7_LIBRARY_EMPTY_ERROR_MESSAGE", "To save here, you must first include a folder in the library."},    // PRQA S 1061, 1013,2000
            {"ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER", "You cannot save in the folder you specified.\nPlease choose another location."},    // PRQA S 1061, 1013,2000
            {"ERR_SECURITY_PRIVILEGES_OVER_NETWORK", "Cannot access this file.\nCheck security privileges over the network drive."},    // PRQA S 1061, 1013,2000

            {"ERR_FILE_READ_ONLY_MESSAGE", "%s is read only.\nPlease choose another location."},    // PRQA S 1061, 1013,2000
            {"ERR_FILE_READ_ONLY_FILE_MESSAGE", "The specified file %s, is read-only or the directory cannot be written to because it does not exist."},    // PRQA S 1061, 1013,2000
            {"ERR_FILE_EXISTS_WARNING", "%s already exists.\nDo you want to replace it?"},    // PRQA S 1061, 1013,2000
            {"ERR_FILE_EXISTS_OVERWRITE_WARNING", "The following file already exists: %s \nOverwrite existing file?"},    // PRQA S 1061, 1013,2000
            {"ERR_FILE_NOT_FOUND_MESSAGE", "File is not found:\n%s\n"},    // PRQA S 1061, 1013,2000
            {"IDS_FILE_IN_USE_STRING", "File In Use"},    // PRQA S 1061, 1013,2000
            {"ERR_FILE_IN_USE_WARNING_MESSAGE", "The document {0} is already in use by another user or process.  If " +
                    "you make changes to the document they may overwrite changes made by others or your changes " +
                    "may be overwritten by others.\n\nDo you want to continue?\n"},    // PRQA S 1061, 1013,2000
            {"ERR_FILE_PES_EXIST_WARNING_MESSAGE", "already exists in the repository. " +
                    "Would you like to create a new version of this object in the repository?\n"},    // PRQA S 1061, 1013,2000

            // Data Set related Errors.
            {"ERR_DS_DOES_NOT_EXIST", "Client requested data set does not exist on the server."},
            {"ERR_DS_OUT_OF_SEQ", "Client and Server Data Sets out of sequence."},
            {"ERR_UNDO_OUT_OF_SEQ", "Client undo request is not most recent event."},
            {"ERR_NO_HNDLR_FOR_DS_MSG", "No server handler for DataSetMsg::%s sent by the client."},
            {"ERR_SYS_FILE_ERR", "A system file error occurred: %s."},
            {"ERR_OPEN_FILE_ERR", "An error occurred opening a system file: %s."},
            {"ERR_HANDLING_DS_MSG_ERR", "An unknown error occurred processing DataSetMsg::%s."},
            {"ERR_CONTAINER_DS_MSG_ERR", "An unknown error occurred in DataSetMsgContainer processing DataSetMsg::%s."},
            {"ERR_INVALID_ROW_RANGE", "Client requested an invalid row range: %s."},
            {"ERR_COULD_NOT_SAVE_FILE", "Error occurred on save: %s"},
            {"ERR_SAVE_ERR_SAVED_AS_X", "Error occurred on save.\nSaved as: %s"},
            {"ERR_INVALID_VARIABLE", "Client requested an invalid variable."},
            {"ERR_COULD_NOT_SET_CELL", "Server could not set cell value."},
            {"ERR_SAVE_ERR_READONLY", "Cannot save file.  File is read-only.\nSaved as: %s"},
            {"ERR_SAVE_ERR_SHARED", "Cannot save file.  Another application may be using file.\nSaved as: %s"},
            {"ERR_INVALID_SEARCH_VALUE", "The replacement text does not match the formatting or type of the variable."},
            {"ERR_DATA_SOURCE_LOCKED", "Cannot get data from data source.\nA data source modification is pending."},

            // ODBC errors.
            {"ERR_ODBC_GENERIC_ERROR", "Generic Open Error in Proxy"},
            {"ERR_ODBCDAC_PKG_INSTANTIATE_ERR", "ODBC DAC Package Could Not Instantiate"},
            {"ERR_ODBCDAC_SYNC_MSG_ERROR", "ODBC DAC Package: Unknown Synchronous Error"},
            {"ERR_IDS_FILE_MISSING", "Query file not found"},

            {"ERR_ODBC_CONNECT_STR_EMPTY","ODBC Connect String is Empty"},
            {"ERR_ODBC_SELECT_STR_EMPTY", "ODBC Select String is Empty"},
            {"ERR_ODBC_UNKNOWN_OPEN_ERR", "Unknown Open ODBC DAC Error"},
            {"ERR_ODBC_UNEXPECTED_ERR",   "ODBC Unexpected Exception:"},
            {"ERR_ODBC_MEMORY_ERR",       "ODBC Memory Exception:"},
            {"ERR_ODBC_DATA_SRC_UNKNOWN_ERR", "ODBC Unknown Exception:"},

            // Text Wizard errors.
            {"ERR_TW_OPEN_ERROR_DESC","Error Running the Text Wizard String Scan In Memory Data Source"},
            {"ERR_TW_GENERIC_ERROR", "Generic Open Error in Proxy"},
            {"ERR_TW_PKG_INSTANTIATE_ERR", "Text Wizard DAC Package cannot instantiate"},
            {"ERR_TW_SYNC_MSG_ERROR", "Text Wizard DAC Package Synchronous Msg Error"},
            {"ERR_TW_UNKNOWN_OPEN_ERR", "Unknown Open Text Wizard DAC Error"},
            {"ERR_TW_COULD_NOT_OPEN_FILE", "Error Opening Text Wizard File"},
            {"ERR_TW_SEEK_ERROR", "Error in seeking data file"},
            {"ERR_TW_CLOSE_ERROR", "Error closing Text Wizard Data File"},
            {"ERR_TW_READ_ERROR", "Error reading data from Text Wizard data file"},

            {"ERR_TW_INVALID_ENCODING_ERROR", "The Unicode encoding of this file is not supported by the " +
                "Text Wizard. You can use the DATA LIST command to read UTF-16 text data files."},

            {"ERR_MI_NO_VARIABLE", "No Imputation_ variable defined."},
            {"ERR_MI_NOT_NUMERIC", "The values of the Imputation_ variable must be integers."},
            {"ERR_MI_NOT_SORTED", "The dataset must be sorted by the Imputation_ variable before " +
                    "the imputed data can be marked. \nSort the data and mark it now?"},
            {"ERR_MI_WRONG_VARIABLE_TYPE", "The Imputation_ variable has one or more negative values. " +
                    "\nFor the cases containing the observed data, the value should be 0. " +
                    "For the cases containing imputed data, the values should be positive " +
                    "integers." },
            {"ERR_MI_NO_ORIGINAL_DATASET", "The Imputation_ variable must have a value of 0 for the " +
                    "cases containing the observed data.\nNo such cases were found."},
            {"ERR_MI_UNEQUAL_FREQUENCIES", "The values of the Imputation_ variable do not occur with " +
                    "equal frequency. \nCheck to see if cases have been accidentally added or deleted."},
            {"ERR_VERSION_MISMATCH_ERROR", "You have connected to a remote server that is not at the same " +
                "release level as your software. When software release levels do not match, output is created " +
                "at the Server release level.\n\nPlease contact your administrator for information about how to " +
                "connect to a Server that is at the same release level as your software." },

            // File Chooser.
            {"IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "Open Data"},
            {"IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "Open Remote File"},
            {"IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "Open Syntax"},
            {"IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "Open Output"},
            {"IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "Open Script"},
            {"IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "Run Script"},
            {"IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "Select Autoscript"},
            {"IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "Specify Name of Script"},
            {"IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "Open an Extension Bundle"},

            {"IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "Save Data As"},
            {"IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "Save Remote File"},
            {"IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "Save Syntax As"},
            {"IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "Save Output As"},
            {"IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "Save As"},

            {"IDS_FILE_CHOOSER_PASTE_BUTTON", "Paste"},
            {"IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", (int)'P'},

            {"IDS_FILE_CHOOSER_HELP_BUTTON", "Help"},
            {"IDK_FILE_CHOOSER_HELP_BUTTON_KEY", (int)'H'},

            {"IDS_FILE_CHOOSER_RUN_BUTTON", "Run"},
            {"IDK_FILE_CHOOSER_RUN_BUTTON_KEY", (int)'R'},

            {"IDS_FILE_CHOOSER_APPLY_BUTTON", "Apply"},
            {"IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", (int)'A'},

            {"IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "Remote Server:  "},

            {"IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "Retrieve File From Repository..."},
            {"IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", (int)'R'},

            {"IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "Store File To Repository..."},
            {"IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", (int)'F'},

            {"IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "Locate Repository Folder..."},
            {"IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", (int)'R'},

            {"IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "R packages required by the selected extension bundle will be downloaded over the Internet if possible."},

            {"IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT",  "Look in:"},
            {"IDS_FILE_CHOOSER_LOOK_IN_LABEL_KEY", (int)'I'},
            {"IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT",  "File name:"},
            {"IDS_FILE_CHOOSER_FILE_NAME_LABEL_KEY", (int)'N'},
            {"IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT",  "Files of type:"},
            {"IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_KEY", (int)'T'},
            {"IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT","Save in:"},
            {"IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT", "All Files (*.*)"},
            {"IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT",  "Save as type:"},
            {"IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_KEY", (int)'T'},
            {"IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT",  "Folder name:"},
            {"IDS_FILE_CHOOSER_FOLDER_LABEL_KEY", (int)'N'},
            {"IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT",  "Folder:"},

            {"IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "Extension bundle files (*.spe)"},

            {"IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "Cancel"},
            {"IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", (int)'#'},

            {"IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "Open"},
            {"IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", (int)'O'},

            {"IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "Up One Level"},
            {"IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "Details"},

            {"IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT",  "Save"},
            {"IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", (int)'S'},

            {"IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT",  "Create New Folder"},
            {"IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "List"},

            {"IDS_FILE_FOLDER_FILTER", "Show Folders only"},
            {"IDS_FILE_FOLDER_TEXT", "Select"},
            {"IDK_FILE_FOLDER_KEY", (int)'L'},

            // Edit Installed Extension Bundles
            {"IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "Edit Extension Bundles"},

            // Install Extension Bundle
            {"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG",  "Cannot install selected extension bundle. " +
            "\nSPSS Statistics version {0} or higher is required."},
            {"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG_2", "Cannot install selected extension bundle. " +
            "\nAn SPSS Statistics version between {0} and {1} is required."},

            {"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG_3", "Cannot install selected extension bundle. " +
            "\nSPSS Statistics version {0} is required."},

            {"IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG",  "Cannot install selected extension bundle. You must install the " +
            "\nIntegration Plug-In for R before installing this extension bundle."},
            {"IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG",  "Components of this extension bundle are already present. " +
            "\nDo you want to overwrite this previous version?" },
            {"IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG",  "Extension bundle was successfully installed." },

            {"IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG",  "Cannot install selected extension bundle. Out of disk space." },
            {"IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT",    "The following Plug-ins are required for this extension bundle but are not currently installed:"},
            {"IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT",    "Press \"Continue\" to install the extension bundle anyway."},
            {"IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT",    "Cannot install extension bundle to any of the specified locations:"},
            {"IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT",    "Cannot install custom dialog to any of the specified locations:"},
            {"IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT",    "Failed to install the following required R packages:"},
            {"IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT",    "Please see Help."},
            {"IDS_INSTALL_EXTENSION_BUNDLE_MSG7_TEXT",    "Cannot update extension bundle to the specified location: {0}. " +
             "Please restart SPSS Statistics with \"Run as Administrator\" " +
             " and try again."},
            {"IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT",  "Missing Required Plug-in"},
            {"IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT",  "Cannot Install Dialog"},
            {"IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Integration Plug-In for R"},
            {"IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Integration Plug-In for Python"},
            {"IDS_INSTALL_EXTENSION_BUNDLE_NO_NAME_SUMMARY_MSG",  "Extension cannot be installed because required properties are missing."},

            // Command-line install for extension bundle messsages.
            {"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG",    "{0} bundle successfully installed." },
            {"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG",   "Extension bundle successfully installed." },
            {"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG",    "Failed to install {0} bundle. SPSS Statistics version {1} or higher is required." },
            {"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG_2",  "Failed to install {0} bundle. An SPSS Statistics version between {1} and {2} is required."},
            {"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG_3",  "Failed to install {0} bundle. SPSS Statistics version {1} is required."},
            {"IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG",  "Failed to install {0} bundle. The Integration Plug-In for R is required." },
            {"IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG",  "Failed to install {0} bundle. Cannot install to the specified locations."},
            {"IDS_CMDLINE_EXTENSION_BUNDLE_EARLIER_VERSION_MSG",  "Version {1} of {0} extension bundle is already installed and is more recent than version {2} in this fix pack. Installed version will be retained."},
            {"IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG","Failed to install {0} bundle. Error reading the package file from the extension bundle."},
            {"IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG",  "Failed to install {0} bundle. Out of disk space."},
            {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG","Failed to install {0} bundle. The following required R packages could not be found on this machine: "},
            {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG",   ". Rerun this utility with -download yes to obtain these from the internet, or manually install them and then rerun this utility."},
            {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG","Failed to install {0} bundle. The following required R packages could not be installed: "}, // PRQA S 1013
            {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG",   ". Please manually install them and then rerun this utility."}, // PRQA S 1013

            // General Edit Extension Bundle error: "Cannot edit Extension Bundle".
            {"ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG",  "Error reading the extension bundle." },
            {"ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG",  "Cannot install bundle files to temporary location. Out of disk space." },

            {"IDS_FILE_CHOOSER_ENCODING_LABEL",             "Encoding:" },
            {"IDK_FILE_CHOOSER_ENCODING_LABEL_KEY",         (int) 'E' },
            {"IDS_UNICODE_UTF8",                            "Unicode (UTF-8)" },
            {"IDS_UNICODE_UTF16",                           "Unicode (UTF-16)" },
            {"IDS_UNICODE_UTF16BE",                         "Unicode (UTF-16BE)" },
            {"IDS_UNICODE_UTF16LE",                         "Unicode (UTF-16LE)" },
            {"IDS_LOCAL_ENCODING",                          "Local Encoding"   },
            {"IDS_AS_DECLARED_ENCODING",                    "As Declared"      },
            {"IDS_AS_DECLARED_ENCODING_ERROR",  "This file contains an unrecognized " +
                                                "encoding identifier. Select Unicode (UTF-8) or Local Encoding." },
            {"IDS_SYNTAX_ENCODING_ERROR",   "This file contains one or more characters not recognized by " +
                    "the selected or default encoding. The syntax could produce errors or could produce " +  // PRQA S 1058
                    "unintended results.\nPress OK to continue. Press Cancel to select a different encoding." }, // PRQA S 1059
            {"IDS_CHANGE_ENCODING_QUERY",   "Unicode UTF-16 not a supported encoding. Convert text to Unicode UTF-8?" },
            {"IDS_LOCAL_ENCODING_DATA_WARNING", "Text will be lost when the file is converted to the local encoding. " +
                    "Save anyway?"},
            {"IDS_UNICODE_MIN_STRING_WIDTHS_TITLE", "Open Data" },
            {"IDS_UNICODE_MIN_STRING_WIDTHS_TEXT",  "IBM SPSS Statistics is running in Unicode encoding mode. " +
                                                    "This file is encoded in a locale-specific (code page) encoding. " +
                                                    "The defined width of any string variables will be automatically " +
                                                    "tripled in order to avoid possible data loss.\n\n" +
                                                    "To set the width of all string variables to the minimum required " +
                                                    "to hold the data, select \"Yes\"." },
            {"IDS_MIN_STRING_WIDTHS",                       "Minimize string widths based on observed values" },
            {"IDK_MIN_STRING_WIDTHS_KEY",                   (int) 'M'},

            {"IDS_SAVE_SAV_FILE_FILTER",                       "SPSS Statistics (*.sav)"},
            {"IDS_SAVE_ZSAV_FILE_FILTER",                      "SPSS Statistics Compressed (*.zsav)"},
            {"IDS_SAVE_SAV_CP_FILE_FILTER",                    "SPSS Statistics Local Encoding (*.sav)"},
            {"IDS_SAVE_SAV_7_FILE_FILTER",                     "SPSS 7.0 (*.sav)"},
            {"IDS_SAVE_SPSS_PC_FILE_FILTER",                   "SPSS/PC+ (*.sys)"},
            {"IDS_SAVE_SPSS_PORT_FILE_FILTER",                 "Portable (*.por)"},
            {"IDS_SAVE_TAB_DELIMITED_FILE_FILTER",             "Tab delimited (*.dat)"},
            {"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER",           "Comma delimited (*.csv)"},
            {"IDS_SAVE_FIXED_ASCII_FILE_FILTER",               "Fixed ASCII (*.dat)"},
            {"IDS_SAVE_XLS_2_FILE_FILTER",                     "Excel 2.1 (*.xls)"},
            {"IDS_SAVE_XLS_97_FILE_FILTER",                    "Excel 97 through 2003 (*.xls)"},
            {"IDS_SAVE_XLS_X_FILE_FILTER",                     "Excel 2007 through 2010 (*.xlsx)"},
            {"IDS_SAVE_WK_3_FILE_FILTER",                      "1-2-3 Rel 3.0 (*.wk3)"},
            {"IDS_SAVE_WK_1_FILE_FILTER",                      "1-2-3 Rel 2.0 (*.wk1)"},
            {"IDS_SAVE_WK_S_FILE_FILTER",                      "1-2-3 Rel 1.0 (*.wks)"},
            {"IDS_SAVE_SYLK_FILE_FILTER",                      "SYLK (*.slk)"},
            {"IDS_SAVE_DBASE_4_FILE_FILTER",                   "dBASE IV (*.dbf)"},
            {"IDS_SAVE_DBASE_3_FILE_FILTER",                   "dBASE III (*.dbf)"},
            {"IDS_SAVE_DBASE_2_FILE_FILTER",                   "dBASE II (*.dbf)"},
            {"IDS_SAVE_SAS_V6_WIN_FILE_FILTER",                "SAS v6 for Windows (*.sd2)"},
            {"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER",               "SAS v6 for UNIX (*.ssd01)"},
            {"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER",              "SAS v6 for Alpha/OSF (*.ssd04)"},
            {"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER",          "SAS v7-8 Windows short extension (*.sd7)"},
            {"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER",           "SAS v7-8 Windows long extension (*.sas7bdat)"},
            {"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER",               "SAS v7-8 for UNIX (*.sas7bdat)"},
            {"IDS_SAVE_SAS_V9_WIN_FILE_FILTER",                "SAS v9+ Windows (*.sas7bdat)"},
            {"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER",               "SAS v9+ for UNIX (*.sas7bdat)"},
            {"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER",             "SAS Transport (*.xpt)"},
            {"IDS_SAVE_STATA_4_5_FILE_FILTER",                 "Stata Versions 4-5 (*.dta)"},
            {"IDS_SAVE_STATA_6_FILE_FILTER",                   "Stata Version 6 (*.dta)"},
            {"IDS_SAVE_STATA_7_IC_FILE_FILTER",                "Stata Version 7 Intercooled (*.dta)"},
            {"IDS_SAVE_STATA_7_SE_FILE_FILTER",                "Stata Version 7 SE (*.dta)"},
            {"IDS_SAVE_STATA_8_IC_FILE_FILTER",                "Stata Version 8 Intercooled (*.dta)"},
            {"IDS_SAVE_STATA_8_SE_FILE_FILTER",                "Stata Version 8 SE (*.dta)"},
            {"IDS_SAVE_STATA_9_IC_FILE_FILTER",                "Stata Version 9 Intercooled (*.dta)"},
            {"IDS_SAVE_STATA_9_SE_FILE_FILTER",                "Stata Version 9 SE (*.dta)"},
            {"IDS_SAVE_STATA_10_IC_FILE_FILTER",               "Stata Version 10 Intercooled (*.dta)"},
            {"IDS_SAVE_STATA_10_SE_FILE_FILTER",               "Stata Version 10 SE (*.dta)"},
            {"IDS_SAVE_STATA_11_IC_FILE_FILTER",               "Stata Version 11 Intercooled (*.dta)"},
            {"IDS_SAVE_STATA_11_SE_FILE_FILTER",               "Stata Version 11 SE (*.dta)"},
            {"IDS_SAVE_STATA_12_IC_FILE_FILTER",               "Stata Version 12 Intercooled (*.dta)"},
            {"IDS_SAVE_STATA_12_SE_FILE_FILTER",               "Stata Version 12 SE (*.dta)"},
            {"IDS_SAVE_STATA_13_IC_FILE_FILTER",               "Stata Version 13 Intercooled (*.dta)"},
            {"IDS_SAVE_STATA_13_SE_FILE_FILTER",               "Stata Version 13 SE (*.dta)"},
            {"IDS_SAVE_STATA_14_IC_FILE_FILTER",               "Stata Version 14 Intercooled (*.dta)"},
            {"IDS_SAVE_STATA_14_SE_FILE_FILTER",               "Stata Version 14 SE (*.dta)"},
            {"IDS_SAVE_ODF_CALC_FILTER",                       "ODF or OpenDocument Spreadsheet (*.ods)"},

            {"IDS_SAVE_SAV_FILE_FILTER_EXTENSION",                     ".sav"},
            {"IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION",                    ".zsav"},
            {"IDS_SAVE_SAV_CP_FILE_FILTER_EXTENSION",                  ".sav"},
            {"IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION",                   ".sav"},
            {"IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION",                 ".sys"},
            {"IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION",               ".por"},
            {"IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION",           ".dat"},
            {"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION",         ".csv"},
            {"IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION",             ".dat"},
            {"IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION",                   ".xls"},
            {"IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION",                  ".xls"},
            {"IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION",                   ".xlsx"},
            {"IDS_SAVE_WK_3_FILE_FILTER_EXTENSION",                    ".wk3"},
            {"IDS_SAVE_WK_1_FILE_FILTER_EXTENSION",                    ".wk1"},
            {"IDS_SAVE_WK_S_FILE_FILTER_EXTENSION",                    ".wks"},
            {"IDS_SAVE_SYLK_FILE_FILTER_EXTENSION",                    ".slk"},
            {"IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION",                 ".dbf"},
            {"IDS_SAVE_DBASE_3_FILE_FILTER_EXTENSION",                 ".dbf"},
            {"IDS_SAVE_DBASE_2_FILE_FILTER_EXTENSION",                 ".dbf"},
            {"IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION",              ".sd2"},
            {"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION",             ".ssd01"},
            {"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION",            ".ssd04"},
            {"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION",        ".sd7"},
            {"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION",         ".sas7bdat"},
            {"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION",             ".sas7bdat"},
            {"IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION",              ".sas7bdat"},
            {"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION",             ".sas7bdat"},
            {"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION",           ".xpt"},
            {"IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION",               ".dta"},
            {"IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION",                 ".dta"},
            {"IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION",              ".dta"},
            {"IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION",              ".dta"},
            {"IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION",              ".dta"},
            {"IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION",              ".dta"},
            {"IDS_SAVE_STATA_9_IC_FILE_FILTER_EXTENSION",              ".dta"},
            {"IDS_SAVE_STATA_9_SE_FILE_FILTER_EXTENSION",              ".dta"},
            {"IDS_SAVE_STATA_10_IC_FILE_FILTER_EXTENSION",             ".dta"},
            {"IDS_SAVE_STATA_10_SE_FILE_FILTER_EXTENSION",             ".dta"},
            {"IDS_SAVE_STATA_11_IC_FILE_FILTER_EXTENSION",             ".dta"},
            {"IDS_SAVE_STATA_11_SE_FILE_FILTER_EXTENSION",             ".dta"},
            {"IDS_SAVE_STATA_12_IC_FILE_FILTER_EXTENSION",             ".dta"},
            {"IDS_SAVE_STATA_12_SE_FILE_FILTER_EXTENSION",             ".dta"},
            {"IDS_SAVE_STATA_13_IC_FILE_FILTER_EXTENSION",             ".dta"},
            {"IDS_SAVE_STATA_13_SE_FILE_FILTER_EXTENSION",             ".dta"},
            {"IDS_SAVE_STATA_14_IC_FILE_FILTER_EXTENSION",             ".dta"},
            {"IDS_SAVE_STATA_14_SE_FILE_FILTER_EXTENSION",             ".dta"},
            {"IDS_SAVE_ODF_CALC_FILE_FILTER_EXTENSION",                ".ods"},

            {"IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "V"},
            {"IDS_VIEWER_NATIVE",    "SPSS Statistics Viewer Items"},

            //
            // Command line related messages
            //
            {"ERR_WELCOME_INVALID_FILE_WARNING_MSG", "file %s is not of specified type"},
            {"ERR_PRODUCTION_SWITCH_WARNING", "Switches -runsyntax, -singleseat, " +
                "-switchserver, and -automated are ignored when -production is specified."},
            {"ERR_BACKGROUND_REQUIRES_PRODUCTION", "Switch -background is ignored when " +
                "-production is not specified."},
            {"ERR_BACKGROUND_REQUIRES_SERVER", "Switch -background is ignored when " +
                "-server is not specified."},
            {"ERR_PRODUCTION_JOB_FILE_NOT_FOUND", "Switch -production is specified but no " +
                "production job file is present on the command line."},
            {"ERR_COMMAND_LINE_UNKNOWN_FILE", "An unknown file type is specified on the command line: "},
            {"ERR_COMMAND_LINE_NOT_SUPPORT_WORKBOOK", "Cannot open the workbook file in syntax & output mode. " +
              "Please switch to workbook mode in Edit -> Options"},
            {"ERR_COMMAND_LINE_UNKNOWN_SWITCH", "An unknown switch is specified on the command line: "},
            {"ERR_NOT_SUPPORT_PRODUCTION_JOB_IN_WORKBOOK_MODE", "Production jobs are not supported in Workbook mode. " +
               "Switch to Classic (Syntax & Output) mode in Edit -> Options!"},
            {"ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND", "Syntax file '%s' is not found. Make sure the correct path and " +
              "filename are given."},
            {"ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE", "Output file '%s' is not writable. Make sure the correct " +
                "path and filename are given."},
            {"ERR_PRODUCTION_JOB_FILE_UNREADABLE", "File '%s' is unreadable. Make sure the correct path and filename " +
                "are given."},
            {"ERR_PRODUCTION_JOB_FILE_NOT_PARSED", "File '%s' cannot be parsed. Make sure it is a valid production " +
                "job file."},
            {"ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED", "Failed to create output file '%s'."},
            {"ERR_PRODUCTION_SYMBOL_BAD_LENGTH", "Symbol '@%s' must be 1 to 64 bytes."},
            {"ERR_PRODUCTION_SYMBOL_FIRST", "Symbol '@%s' contains an illegal second character."},
            {"ERR_PRODUCTION_SYMBOL_MIDDLE", "Symbol '@%s' contains an illegal character."},
            {"ERR_PRODUCTION_SYMBOL_LAST", "Symbol '@%s' contains an illegal last character."},
            {"ERR_PRODUCTION_SYMBOL_SCRATCH", "Symbol '@%s' cannot be a scratch variable name."},
            {"ERR_PRODUCTION_SYMBOL_SYSTEM", "Symbol '@%s' cannot be a system variable name."},
            {"ERR_PRODUCTION_SYMBOL_RESERVED", "Symbol '@%s' contains a reserved word."},
            {"ERR_PRODUCTION_SYMBOL_DUPLICATE", "Symbol '@%s' duplicates an existing symbol name."},

            {"ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED",
                "Saving output file '%s' was interrupted due to scarce system resources. Retrying."},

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
            {"ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG", "Failed to open document. " +
             "Passwords longer than 10 characters are not allowed. '%s'"},
            {"ERR_OUTPUT_SAVE_PASSWORD_EMPTY", "Failed to save document. Empty passwords are not allowed. '%s'"},
            {"ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG", "Failed to save document. " +
             "Passwords longer than 10 characters are not allowed. '%s'"},
            {"ERR_WORKBOOK_ALREADY_OPEN", "File '%s' already open."},
            {"ERR_WORKBOOK_WRONG_FILE_TYPE", "File: '%s' The file is not a workbook document."},
            {"ERR_WORKBOOK_FILE_MISSING", "Workbook FILE='%s' does not exist."},
            {"ERR_WORKBOOK_OPEN_FAILED", "Failed to open document. '%s'"},
            {"ERR_WORKBOOK_INVALID_WARNING", "Unknown error for file '%s'."},

            {"ERR_FILE_OPEN_PASSWORD_FAILED", "The password entered is not correct. Make sure the Caps Lock " +
             "key is off and use the correct capitalization."},
            {"ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED", "Password-protected files cannot be read by this procedure." +
             "\n\nYou either need to open this file with the password before beginning the procedure or " +
             "save the file without a password."},
            {"ERR_READ_ONLY_PASSWORD_FAILED", "The password-protected file cannot be decrypted because it is read-only."},

            // Cut and paste native clip board flavor.
            {"IDS_NATIVE_FLAVOR", "SPSS Statistics Viewer Object"},
            {"IDS_HTML_FLAVOR", "HTML"},
            {"IDS_TEXT_FLAVOR", "Text"},
            {"IDS_IMAGE_FLAVOR", "Image"},
            {"IDS_RTF_FLAVOR", "RTF"},

            // Some text strings for exported (plain Text) charts.
            {"IDS_TEXT_EXPORT_CHART_TITLE", "Chart title : "},
            {"IDS_TEXT_EXPORT_PATH_FOR_CHART", "Chart file exported to : "},

            // Default settings for printing output data.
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
                 "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:center; margin-top: 0\">&amp;[PageTitle]</p>\n</body>\n</html>"},
            {"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER",
                 "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:right; margin-top: 0\">Page &amp;[Page]</p>\n</body>\n</html>"},

            // Cluster connection strings.
            {"IDS_LOCAL_COMPUTER", "Local Computer"},
            {"IDS_NO_SERVERS_FOUND","No servers found"},
            {"IDS_CLUSTER_DEFAULT_NAME", "Cluster"},

            // Command line parameters
            {"IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0"},
            {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1"},
            {"IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2"},
            {"IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3"},
            {"IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4"},
            {"IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5"},
            {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6"},
            {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7"},

            {"IDS_FILEEXTENSION_TYPE_HTML", "htm"},
            {"IDS_FILEEXTENSION_TYPE_TXT", "txt"},
            {"IDS_FILEEXTENSION_TYPE_XLS", "xls"},
            {"IDS_FILEEXTENSION_TYPE_XLSX", "xlsx"},
            {"IDS_FILEEXTENSION_TYPE_XLSM", "xlsm"},
            {"IDS_FILEEXTENSION_TYPE_WORDDOCUMENT", "doc"},
            {"IDS_FILEEXTENSION_TYPE_PDF", "pdf"},
            {"IDS_FILEEXTENSION_TYPE_PPT", "ppt"},


            // Messages for parsing the PES URI file.
            {"ERR_IDS_PES_NOT_CONNECTED", "Not connected to Repository."},
            {"ERR_IDS_PES_URI_NOT_FOUND", "Repository URI file '%s' not found."},
            {"ERR_IDS_PES_COMMUNICATION_ERR", "An error occurred attempting to communicate with Repository."},
            {"ERR_IDS_PES_RETRIEVE_ERR", "The file could not be retrieved from the Repository. " +
                                         "Possible reasons: invalid file specification, " +
                                         "you do not have permissions to read the file."},
            {"ERR_IDS_PES_STORE_ERR", "The file could not be stored to the Repository. " +
                                      "Possible reasons: invalid file specification, " +
                                      "you do not have permissions to write the file " +
                                      "and/or the target directory does not exist."},
            {"ERR_IDS_PES_LOCK_FAILED_ERR", "The file could not be retrieved from the " +
                                          "Repository as locked.  Try retrieving file as unlocked."},

            // Broadcast replys from Statistics Server.
            {"IDS_P2P_MESSAGE_TTTLE" ,"Broadcast Message From SPSS Statistics Server"},
            {"IDS_P2P_MESSAGE_TO" ,"To"},
            {"IDS_P2P_MESSAGE_FROM" ,"From"},
            {"IDS_P2P_MESSAGE_TIME" ,"Time"},
            {"IDS_P2P_MESSAGE_1" ,"Message"},

            // File open.
            {"IDS_SYNTAX_FILE_FILTER", "Syntax (*.sps)"},
            {"IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps"},

            {"IDS_SYNTAX_ENCRYPTED_FILE_FILTER_NAME", "SPSS Statistics Encrypted Syntax"},
            {"IDS_SYNTAX_ENCRYPTED_FILE_FILTER", "Encrypted Syntax (*.spsx)"},
            {"IDS_SYNTAX_ENCRYPTED_FILE_FILTER_EXTENSION", ".spsx"},

            {"IDS_WORKBOOK_FILE_FILTER", "Workbook (*.spwb)"},
            {"IDS_WORKBOOK_FILE_FILTER_EXTENSION", ".spwb"},
            {"IDS_WORKBOOK_FILE_FILTER_NAME", "Workbook document"},

            {"IDS_OUTPUT_FILE_FILTER", "Viewer document (*.spv)"},
            {"IDS_OUTPUT_FILE_FILTER_NAME", "Viewer document"},
            {"IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv"},
            {"IDS_OUTPUT_SAVE_FILE_FILTER", "Viewer Files (*.spv)"},
            {"IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv"},
            {"IDS_SPLAN_FILE_FILTER", "Simulation Plan (*.splan)"},
            {"IDS_SPLAN_FILE_FILTER_NAME", "Simulation Plan"},
            {"IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan"},

            {"IDS_ZCOMPRESSED_FILE_FILTER", "Statistics Compressed Data (*.zsav)"},
            {"IDS_ZCOMPRESSED_FILE_FILTER_NAME", "SPSS Statistics Compressed Data"},
            {"IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav"},

            {"IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Documents"},
            {"IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "My Documents"},
            {"IDS_FILE_LOCATIONS_SAMPLES_DIR","Samples"},

            {"IDS_SCRIPTING_CPS_HEADER_ITEM_DESC","Heading"},
            {"IDS_SCRIPTING_CPS_TEXT_ITEM_DESC","Text"},
            {"IDS_SCRIPTING_CPS_TITLE_ITEM_DESC","Title"},
            {"IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC","Page Title"},

            {"ERR_SCRIPTING_IPV6_NOT_SUPPORTED", "SPSS Statistics Client Scripting failed to start. " +
             "Internet Protocol version 6 (IPv6) network addresses are not supported, "},

            {"ERR_SCRIPTING_UNKNOWN_HOST", "SPSS Statistics Client Scripting failed to start. " +
             "The network host cannot be found, "},

            {"IDS_EXPORT_TITLE","Exporting Progress"},
            {"IDS_EXPORTING_MSG","Exporting "},
            {"IDS_END_EXPORTING_MSG","Saving the export to a file ... "},

            // custom dialog toolbar
            {"IDS_SPD_COMMAND_LINE_SPE_INQUIRY", "This action will install the %s extension bundle"},
            {"IDS_SPD_COMMAND_LINE_SPD_INQUIRY", "This action will install the %s custom dialog file"},

            {"IDS_INSTALL",                         "Install"},
            {"IDS_EDIT",                            "Edit"},
            {"IDS_YES",                            "Yes"},
            {"IDK_YES_KEY",                         (int) 'Y'},
            {"IDS_NO",                            "No"},
            {"IDK_NO_KEY",                         (int) 'N'},

            // Stylesheet related.

            {"ERR_NO_STYLESHEET", "You must provide a stylesheet."},
            {"DEFAULT_STYLESHEET", "Traditional"},

            // File Open dialog use the follwoings string to send message to hint users
            {"FO_ERR_DIR_NODE_DOES_NOT_EXIST","Subdirectory %s does not exist."},
            {"FO_ERR_COULD_NOT_BIND"," Could not bind to subfolder %s."},
            {"FO_ERR_COULD_NOT_ENUM_CONTENTS","Folder is not accessible.\n%s"},
            {"FO_ERR_GENERIC_ERROR","%s"},
            {"FO_ERR_DRIVE_ERROR","%s is not accessible.\n\n%s"},
            {"FO_ERR_FILE_DOES_NOT_EXIST","%s\nFile not found.\nPlease verify the correct file name was given."},
            {"FO_ERR_FILE_STAT_ERROR","%s\nError reading file status."},
            {"FO_ERR_FILE_IS_SPECIAL","%s\nFile found is a special file."},
            {"FO_ERR_GROUP_INFO","An error occurred reading group privileges."},
            {"FO_ERR_DIR_NOT_WRITEABLE","%s\nYou do not have permission to save in this directory."},
            {"FO_ERR_LAST_ERROR","A server error occurred processing\nRemote File Dialog request.\n%s"},

            {"ChartCanNotBeDrawn","The requested chart cannot be drawn."},

            {"IDS_OUTPUT_UNKNOWN_NODE","Unknown"},
            {"IDS_OUTPUT_UNKNOWN_MSG_TITLE","Unknown Object Type"},
            {"IDS_OUTPUT_UNKNOWN_MSG","This viewer document was created in a later version of the software and " +
                "this object is not viewable in your current version of the software. You need to upgrade to a " +
                "later version of the software in order to view this output.\n\nIf you save a copy of this file " +
                "using this version of the software, these items will be discarded and unavailable even when using " +
                "a later versions of the software."},

            {"ERR_CLIENT_LIC_EXPIRED", "Your license has expired."},
            {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "Your license will expire in %d days."},
            {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "Your license will expire in 1 day."},
            {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "Your license will expire in %d days."},
            {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "Your license will expire in 1 day."},
            {"ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "Your license renewal date has passed.  This product will " +
                                                       "stop working if a new license is not installed soon."},

            // Web Report
            {"IDS_HTML_WEBREPORT_TITLE", "Web Report"},
            {"IDS_HTML_MENU_UNDO", "Undo"},
            {"IDS_HTML_MENU_EDIT",  "Edit the Table"},
            {"IDS_HTML_MENU_HELP", "Open Help on using the document"},
            {"IDS_HTML_MENU_HELP_CLOSE", "Close the Help window"},
            {"IDS_HTML_MENU_MENU", "Open the tools menu"},
            {"IDS_HTML_MENU_SMALLSCREEN_NAV_TREE", "Open the Navigation Tree"},
            {"IDS_HTML_MENU_SMALLSCREEN_PREV_OBJ", "Previous"},
            {"IDS_HTML_MENU_SMALLSCREEN_NEXT_OBJ", "Next"},
            {"IDS_HTML_MENU_SMALLSCREEN_FULL_VERSION", "Open Full Version"},
            {"IDS_HTML_MENU_DISABLED", "(Controls disabled by the system)"},
            {"IDS_HTML_OBJECT_PRINT",  "Print object"},
            {"IDS_HTML_OBJECT_TABLELOOK", "Change the TableLook"},
            {"IDS_HTML_OBJECT_COMMENT", "Edit comment"},
            {"IDS_HTML_BAR_SEPARATOR", "Separator"},
            {"IDS_HTML_SELECT_TABLE", "Select the whole table"},
            {"IDS_HTML_SELECT_TABLE_BODY", "Select the table body"},
            {"IDS_HTML_SELECT_TABLE_ROW", "Select the table row"},
            {"IDS_HTML_SELECT_TABLE_COL", "Select the table column"},
            {"IDS_HTML_UNDO_CHANGE", "Undo change"},
            {"IDS_HTML_TRANSPOSE", "Transpose the table"},
            {"IDS_HTML_EDIT_BOLD", "Bold"},
            {"IDS_HTML_MENU_DECIMAL_MINUS", "Decrease the number of decimal places displayed"},
            {"IDS_HTML_MENU_DECIMAL_PLUS", "Increase the number of decimal places displayed"},
            {"IDS_HTML_MENU_DROP_BTN", "Dropdown button"},
            {"IDS_HTML_MENU_FONT_MINUS", "Decrease the font size"},
            {"IDS_HTML_MENU_FONT_PLUS", "Increase the font size"},
            {"IDS_HTML_MENU_ITALIC", "Italic"},
            {"IDS_HTML_MENU_UNDERLINE", "Underline"},
            {"IDS_HTML_FONT_TEXT_COLOR", "Text color"},
            {"IDS_HTML_FONT_BACKGROUND_COLOR", "Background color"},
            {"IDS_HTML_ITEM_MORE", "(more)"},
            {"IDS_HTML_ITEM_LESS","(less)"},
            {"IDS_HTML_ITEM_MORE_TOOLTIP","See more of the title and comment."},
            {"IDS_HTML_ITEM_LESS_TOOLTIP","Collapse down the title and comment."},
            {"IDS_HTML_ITEM_MODELVIEWER_NO_EDIT","Tables from the Model Viewer cannot be edited"},
            {"IDS_HTML_ITEM_VIZTABLE_NO_EDIT", "Legacy tables cannot be edited"},

            {"IDS_HTML_HELP_ABOUT", "ABOUT" },
            {"IDS_HTML_HELP_CREATEDUSING", "Created Using:" },
            {"IDS_HTML_HELP_CREATION", "Creation Date:" },
            {"IDS_HTML_HELP_DOCUMENT", "Document Version:" },
            {"IDS_HTML_HELP_ORIGINAL", "Original" },
            {"IDS_HTML_HELP_SAVED_COPY", "Saved Copy" },
            {"IDS_HTML_HELP_SAVED", "Saved Date:" },
            {"IDS_HTML_HELP_NAVIGATION", "Navigation Controls" },
            {"IDS_HTML_HELP_CONTENTS", "Opens and closes the list of charts and tables in the Web Report" },
            {"IDS_HTML_HELP_PREVNEXT", "Display the next or previous table or chart in the Web Report" },
            {"IDS_HTML_HELP_HELP", "Opens Help" },
            {"IDS_HTML_HELP_PAGEVIEW", "Page View" },
            {"IDS_HTML_HELP_OBJECTVIEW", "Object View" },
            {"IDS_HTML_HELP_TOOLBAR", "Toolbar Buttons" },
            {"IDS_HTML_HELP_SERVER", "Connecting to a Server" },
            {"IDS_HTML_HELP_TABLES", "Editing Tables" },
            {"IDS_HTML_HELP_CHARTS", "Editing Charts" },
            {"IDS_HTML_HELP_UNDO_D", "Undoes the last change in the document." },
            {"IDS_HTML_HELP_EDIT_D", "Open the Editor tool for tables and charts.  Certain editing options are only available when you are connected to an Internet server." },
            {"IDS_HTML_HELP_SAVE_D", "Creates a new copy of the Web Report with the saved changes." },
            {"IDS_HTML_HELP_PRINT_D", "Prints the current object when in Object View and all objects in Page View." },
            {"IDS_HTML_HELP_SIMPLE_D", "Switches the Web Report to display all the tables and charts on a single page."},
            {"IDS_HTML_HELP_COMPLEX_D", "Switches the Web Report so that each table or chart is displayed one at a time." },
            {"IDS_HTML_HELP_SERVER1", "The status of the Web Report's connection to an Internet server appears in the top right corner of the Web Report." },
            {"IDS_HTML_HELP_SERVER2", "An Internet connection is not required to open a Web Report." },
            {"IDS_HTML_HELP_SERVER3", "With a saved copy of the Web Report you can view all of the charts and tables, and have some limited editing ability, when not connected to the Internet." },
            {"IDS_HTML_HELP_SERVER4", "Connecting a Web Report to an Internet server will enable far greater editing capabilities for tables and for charts." },
            {"IDS_HTML_HELP_SERVER5", "If the author specified an Internet server when they created the Web Report, the Web Report will attempt to connect to the server automatically when it is opened." },
            {"IDS_HTML_HELP_SERVER6", "If the Web Report does not connect to a server, click on the server Status Message to open tools to retry the connection, try a different server, or enter a new server address." },
            {"IDS_HTML_HELP_SERVER7", "For information about adding the enhanced controls to your Internet Server, go to " },
            {"IDS_HTML_HELP_SERVER8", "If you specify a new server connection, the preferred format is http://xxx.xxx.xxx.xxx:xxxx." },
            {"IDS_HTML_HELP_TABLE1", "Some of this functionality is only available when connected to an Internet server." },
            {"IDS_HTML_HELP_TABLE2", "Create a chart" },
            {"IDS_HTML_HELP_TABLE3", "Create a chart from the selected cells in the table." },
            {"IDS_HTML_HELP_TABLE4", "Pivot and Sort" },
            {"IDS_HTML_HELP_TABLE5", "Transpose, sort, and pivot the table." },
            {"IDS_HTML_HELP_TABLE6", "The background color of the selected cells." },
            {"IDS_HTML_HELP_TABLE7", "Text Color and Style" },
            {"IDS_HTML_HELP_TABLE8", "Font color, style, and size." },
            {"IDS_HTML_HELP_TABLE9", "Number of decimal places." },
            {"IDS_HTML_HELP_ALL", "All" },
            {"IDS_HTML_HELP_ALL2", "of this functionality is only available when connected to an Internet server." },
            {"IDS_HTML_HELP_CHART1", "Change the height and width of the chart" },
            {"IDS_HTML_HELP_CHART2", "The background color of the selected object." },
            {"IDS_HTML_HELP_CHART3", "Border and Line Style" },
            {"IDS_HTML_HELP_CHART4", "The color and thickness of the line or border." },
            {"IDS_HTML_HELP_CHART5", "Axis Properties" },
            {"IDS_HTML_HELP_CHART6", "Change the scale and display axis titles and ticks." },
            {"IDS_HTML_HELP_PREVIOUS", "Display the previous object in the document (closed objects are skipped)." },
            {"IDS_HTML_HELP_NEXT", "Display the next object in the document (closed items are skipped)." },
            {"IDS_HTML_HELP_CONTROLS", "Controls and Options" },

            {"IDS_HTML_NAV_NAVIGATION_TOOLBAR", "Navigation tools" },
            {"IDS_HTML_NAV_SHOW_NAVIGATION_PANE", "Open the Navigation Tree" },
            {"IDS_HTML_NAV_PREVIOUS_OBJECT", "Previous" },
            {"IDS_HTML_NAV_NEXT_OBJECT", "Next" },
            {"IDS_HTML_PRINT", "Print" },
            {"IDS_HTML_NEW_TAB", "Open in new tab" },
            {"IDS_HTML_SIMPLIFIED_VIEW", "Open in Simplified View" },
            {"IDS_HTML_INTERACTIVE_TAB", "Open in Interactive View" },
            {"IDS_HTML_PRINT_TOOLTIP", "Print all of the charts and tables" },
            {"IDS_HTML_SIMPLIFIED_TOOLTIP", "Open the document as a simplified view" },
            {"IDS_HTML_INTERACTIVE_TOOLTIP", "Open the document in an interactive view" },
            {"IDS_HTML_EDIT_TOOLBAR", "Edit Toolbar" },
            {"IDS_HTML_EDIT_TOOLBAR_HELP", "You can use the Edit toolbar to modify the appearance of tables, including " +
        "changing font attributes, background color, and number of decimal positions. You can also apply a TableLook to the entire " +
        "table and transpose rows and columns. You cannot change data values in the table or edit objects other than tables." },
            {"IDS_HTML_TOOLS_MENU", "Tools Menu" },
            {"IDS_HTML_TOOLS_PRINT_MENU", "Print" },
            {"IDS_HTML_TOOLS_PRINT_MENU_HELP", "Prints the entire contents of the Web Report."},
            {"IDS_HTML_TOOLS_NEWTAB_MENU", "Open in Simplified View" },
            {"IDS_HTML_TOOLS_NEWTAB_MENU_HELP", "Displays the entire contents of the Web Report in a simplified view. " +
        "Instead of just displaying the select output object, all contents are displayed. You can change layers in multi-dimensional tables, but you cannot make any other changes to the table."},

            {"IDS_HTML_TABLELOOKS", new String [] { "System Default", "Classic", "Classic Alternate", "Cobalt Alternate", "Gray", "Gray Alternate", "" }},
            {"IDS_HTML_TABLELOOK_ASDISPLAYED", "As Displayed"},
            {"IDS_HTML_TABLE_TEXT", "table"},
            {"IDS_HTML_HEADER_COUNTS_TEXT", "%d levels of column headers and %d levels of row headers"},
            {"IDS_HTML_HEADER_COUNTS_LAYERS_TEXT", "%d layers, %d levels of column headers and %d levels of row headers"},
            {"IDS_HTML_TABLE_COUNTS_TEXT", "table with %d columns and %d rows"},
            {"IDS_ITEM_LOG", "Log"},

            {"IDS_HTML_BROWSER_NOT_SUPPORTED", "The image is very large and may not display correctly in Internet Explorer version 8 or earlier.<br />" +
                                               "Please update your browser to Internet Explorer version 9 or greater or use another browser."},

            // Stand alone messages for reconnection failures to Statistics Server.
            {"SRS_DisconnectStarted", "The connection to SPSS Statistics Server was lost.\n\n" +
                    "SPSS Statistics is attempting to reconnect automatically.\n" +
                    "If you cancel the reconnection, you will lose your current session."},

            {"SRS_ReconnectFailed", "A connection to SPSS Statistics Server could not be re-established.\n\n" +
                    "Your current session has been terminated. You need to save your output and resubmit any jobs " +
                    "that did not complete."},

            {"SRS_ReconnectSuccess", "You have been successfully reconnected to IBM SPSS Statistics Server."},


            {"IDS_HEADER_CONTENTS", "Contents"},
            {"IDS_HEADER_CONTENTS_TOOLTIP", "Contents of the Web Report"},

            {"IDS_HEADER_PREVIOUS", "Previous"},
            {"IDS_HEADER_NEXT", "Next"},
            {"IDS_HEADER_HELP", "Help"},
            {"IDS_HEADER_HELP_TOOLTIP", "Help using Web Reports"},
            { "IDS_HEADER_SERVER_MSG", new String []{ "Connected to the server", "Not connected to the server", "Controls disabled by the system", "Simple View"}},

            {"IDS_HTML_SAVE_PAGE", "Save"},
            {"IDS_HTML_EDIT_PAGE", "Edit"},
            {"IDS_HTML_SWITCH_VIEW_SIMPLE", "Switch to the Simple View"},
            {"IDS_HTML_SWITCH_VIEW_COMPLEX", "Switch to the Interactive View"},
            {"IDS_HTML_CONNECT_SERVER", "Connect to Server"},

            {"IDS_HTML_COLOR_NAMES", new String []{"White", "Black", "Transparent", "Light Gray", "Light Red", "Light Orange",
                "Light Yellow", "Light Green", "Light Blue", "Gray", "Red", "Orange", "Yellow", "Green", "Blue", "Dark Gray",
                "Dark Red", "Dark Orange", "Dark Yellow", "Dark Green", "Dark Blue"}},

            {"IDS_SVAE_PANE_NEW_NAME", "New Name"},
            {"IDS_SVAE_PANE_SAVE_LOCATION", "Save Location"},
            {"IDS_SVAE_PANE_SAVE_DEVICE", "Save to device"},
            {"IDS_SVAE_PANE_SAVE_SERVER", "Save to server"},
            {"IDS_SVAE_PANE_WHAT_SAVE", "What to Save"},
            {"IDS_SVAE_PANE_ENTIRE_DOC", "Save the entire document"},
            {"IDS_SVAE_PANE_CURRENT_OBJ", "Only save the current object"},
            {"IDS_SVAE_PANE_OK", "OK"},

            {"IDS_SERVER_PANE_STATUS", new String[]{"Currently connected to the server.", "Cannot connect to the specified server.", "Could not connect to the server", "No IBM SPSS Statistics Server found at specified address"}},

            {"IDS_SERVER_PANE_TITLE", "Server Connection"},
            {"IDS_SERVER_PANE_CURRENT", "Current URL"},
            {"IDS_SERVER_PANE_SAVED_URLS", "Saved Server Connections"},
            {"IDS_SERVER_PANE_STATUS_MSG", "Status"},
            {"IDS_SERVER_PANE_CONNECT", "Connect"},
            {"IDS_SERVER_PANE_NEW", "New"},
            {"IDS_SERVER_PANE_NEW_URL", "New Server URL:"},
            {"IDS_SERVER_PANE_INTERACTIVE_MODE", "Interactive Chart"},

            {"IDS_CELL_ADD_CHART", "Add a chart"},
            {"IDS_CELL_SHOW_HIDE_LAST", "Show or hide the last row or column"},
            {"IDS_CELL_PIVOT_SORT", "Pivot and Sort"},
            {"IDS_CELL_BACKGROUND", "Background"},
            {"IDS_LINE_BORDER", "Line and Borders"},
            {"IDS_CELL_TEXT_FORMAT", "Text Format"},
            {"IDS_CELL_NUMBER_FORMAT", "Number Format"},
            {"IDS_PROP_CHART_SIZE", "Chart Size"},
            {"IDS_PROP_AXIS_OPTIONS", "Axis Options"},
            {"IDS_PROP_ASPECT_RATION", "Lock aspect ratio"},
            {"IDS_PROP_AXIS_TITLE", "Display Axis Title"},
            {"IDS_PROP_AXIS_TICKS", "Display Ticks"},
            {"IDS_CELL_CLOSE", "Close"},

            {"IDS_TABLE2CHART_BUTTON", "Table to Chart"},
            {"IDS_LINE_BORDER_BUTTON", "Line and Border"},

            // Table Text properties dialog
            {"IDS_TEXT_PROPERTIES_BUTTON", "Font"},
            {"IDS_TEXT_FONT_FAMILY", "Font Family"},
            {"IDS_TEXT_FONT_SIZE", "Font Size"},

            // Number format dialog
            {"IDS_NUMBER_FORMAT_BUTTON", "Number Options"},

            // TableDropbox selectors
            {"IDS_NO_CHART_BUTTON", "No Chart"},
            {"IDS_CHART_BAR_BUTTON", "Display as Bar Chart"},
            {"IDS_CHART_LINE_BUTTON", "Display as Line Chart"},
            {"IDS_CHART_AREA_BUTTON", "Display as Area Chart"},
            {"IDS_CHART_PIE_BUTTON", "Display as Pie Chart"},
            {"IDS_SORT_ASCENDING_BUTTON", "Sort Ascending"},
            {"IDS_SORT_DESCENDING_BUTTON", "Sort Descending"},
            {"IDS_CHART_PIE_BUTTON", "Display as Pie Chart"},

            // Pivot Dropbox messages
            {"IDS_LAYERS_DROPBOX", "Layers"},
            {"IDS_ROWS_DROPBOX", "Rows"},
            {"IDS_COLUMNS_DROPBOX", "Columns"},

            {"IDS_CONTEXTMENU_DELETE", "Delete"},

            {"IDS_PAGE_LEAVE_WARNING", "Any change will lost after leaving the page. You may save the page before leaving."},

            {"IDS_TEXT_MESSAGE_ITEM", "Simple Text Message Item"},

            // for Stemmer
            {"IDS_STEM_RULES_MAP", "Rules Map"},
            {"IDS_STEM_RULES_WORD_CLOUD", "Rules Word Cloud"},
            {"IDS_STEM_RULES_CONFIDENCE", "Confidence"},
            {"IDS_STEM_RULES_SUPPORT", "Rule Support"},
            {"IDS_STEM_RULES_LIFT", "Lift"},
            {"IDS_STEM_RULES_ANT_SUPPORT", "Condition Support"},
            {"IDS_STEM_RULES_DEPLOYABILITY", "Deployability"},

            // Temporal Causal Modeling
            {"IDS_TCM_OVERALL_MODEL_SYSTEM", "Overall Model System"},
            {"IDS_TCM_OVERALL_MODEL_QUALITY", "Overall Model Quality"},
            {"IDS_TCM_OUTLIER_DISTRIBUTION", "Outlier Distribution"},
            {"IDS_TCM_OUTLIER_DISTRIBUTION_WARNING", "There are no outliers for this model system."},
            {"IDS_TCM_OUTLIER_ROOT_CAUSE", "Outlier Root Cause Analysis"},
            {"IDS_TCM_OUTLIER_ROOT_CAUSE_WARNING", "There are no outliers for this series."},

            {"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_TOP_MODELS", "Fit Statistics for Top Models"},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "Fit Statistics for Models Associated with "},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "Series with Outliers for "},

            {"IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "Model fit statistics are not available for the selected series."},
            {"IDS_TCM_NO_OUTLIERS_WARNING", "There are no outliers associated with the selected series."},

            {"IDS_TCM_IMPACT_DIAGRAM", "Impact Diagram"},
            {"IDS_TCM_IMPACT_DIAGRAM_CAUSES", "Causes"},
            {"IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "Effects"},

            {"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "Top models"},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "Single series"},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "All series"},
            {"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "Models with no inputs"},

            {"IDS_TCM_WITH_MSF_INFO_PRROC_MODELING", "Temporal Casusal Modeling"},
            {"IDS_TCM_WITH_MSF_INFO_PRROC_FORECAST", "Temporal Causal Model Forecasting"},
            {"IDS_TCM_WITH_MSF_INFO_ITEMNAME_OMS", "Overall Model System"},
            {"IDS_TCM_WITH_MSF_INFO_ITEMNAME_DIAGRAM", "Impact Diagram"},
            {"IDS_TCM_WITH_MSF_INFO_ITEMNAME_OUTLIER", "Outlier Root Cause Analysis"},
            {"IDS_TCM_WITH_MSF_INFO_FEAT_DIAGRAM", "Generate impact diagram"},
            {"IDS_TCM_WITH_MSF_INFO_FEAT_OUTLIER", "Determine root causes of outliers"},

            {"IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " - "},

            {"IDS_TCM_SCENARIO_ANALYSIS", "Scenario Analysis"},
            {"IDS_TCM_SCENARIO_ANALYSIS_FORECAST_WARNING", "There are no Forecasted Values for this series."},
            {"IDS_TCM_SCENARIO_ANALYSIS_DEFINITION_WARNING", "There is no Scenario Definition for this series."},
            {"IDS_TCM_SEQUENCE_DIAGRAM", "Sequence Diagram"},

            {"IDS_TCM_SERIES_PLOTS", "Series Plots"},

            // Interactive Segmentation
            {"IDS_OUTLIER_CLUSTERS", "Outlier Clusters"},
            {"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "Across Cluster Feature Importance"},

            // Spatio-Temporal Prediction
            {"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS" , "Map by Closeness"},
            {"IDS_STP_CLUSTERS_MAP_BY_SIZE", "Map by Size"},
            {"IDS_STP_CORRELATIONS_HEAT_MAP", "Correlations Heat Map"},
            {"IDS_STP_CORRELATIONS_MAP", "Correlations Map"},
            {"IDS_STP_TABLE_FILTER_TOP", "Top "},
            {"IDS_STP_TABLE_FILTER_RELATED_REGIONS", "Related Regions"},
            {"IDS_STP_TABLE_FILTER_SELECTED_REGION", "Selected Region: "},
            {"IDS_STP_SPATIAL_CORRELATION_MATRIX", "Spatial Correlation Matrix "},
            {"IDS_STP_SPATIAL_COVARIANCE_MATRIX", "Spatial Covariance Matrix "},
            {"IDS_TABLE_DESCRIPTON", "Table {0} has {1} rows and {2} columns."},

            // LSA -- local explanation
            {"IDS_TITLE", "Title"},
            {"IDS_TARGET", "Target"},
            // LSA -- global explanation
            {"IDS_LINEAR_ENGINE", "Linear Engine"},
            {"IDS_GENERALIZED_LINEAR_MODEL", "Generalized Linear Model"},
            {"IDS_SVM_LINEAR_ENGINE", "Linear SVM"},
            {"IDS_RANDOM_TREES", "Random Trees"},
            {"IDS_MODEL_INFORMATION", "Model Information"},
            {"IDS_PREDICTOR_IMPORTANCE", "Predictor Importance"},
            {"IDS_RECORDS_SUMMARY", "Records Summary"},
            {"IDS_PREDICTED_BY_OBSERVED", "Predicted by Observed"},
            {"IDS_RESIDUAL_BY_PREDICTED", "Residual by Predicted"},
            {"IDS_CONFUSION_MATRIX", "Confusion Matrix"},
            {"IDS_TREES_AS", "Tree-AS"},
            {"IDS_TREES_DECISION_RULES", "Decision Rules"},
            {"IDS_TREES_TOP_DECISION_RULES", "Top Decision Rules"},
            {"IDS_TREES_TOP_DECISION_RULES_CAT", "Top Decision Rules for Target Category"},
            {"IDS_TREES_DECISION_RULES_FOR", "Decision Rules for"},
            {"IDS_TREES_TOP_DECISION_RULES_FOR", "Top Decision Rules for"},
            {"IDS_TABLE_PAGE", "Page"},
            {"IDS_WARNING", "Warning"},
            {"IDS_WARNINGS", "Warnings"},
            {"IDS_NO_TOP_DECISION_RULES_WARNING", "No top decision rules were generated by the model."},
            {"IDS_TIME_SERIES", "Time Series"},
            {"IDS_TEMPORAL_INFORMATION_SUMMARY", "Temporal Information Summary"},
            {"IDS_CORRELOGRAM", "Correlogram"},
            {"IDS_PARAMETER_ESTIMATES", "Parameter Estimates"},
            {"IDS_OBSERVED_AND_PREDICTED", "Observed and Predicted"},
            {"IDS_TOP_TEN_PREDICTORS_SHOWN", "The top 10 predictors are shown."},
            {"IDS_RANGE_OF_PREDICTORS_SHOWN", "Showing predictors %d - %d of %d."},
// End LSA

            // Python version, file chooser
            {"IDS_FILE_CHOOSER_PYTHON_VERSION_LABEL", "Python Version:"},
            {"IDS_PYTHON2", "Python2"},
            {"IDS_PYTHON2_KEY", (int)'Y'},
            {"IDS_PYTHON3", "Python3"},
            {"IDS_PYTHON3_KEY", (int)'H'},

            {"IDS_TIME_LONGER", "> %d seconds"},

            //Recovery strings
            {"IDS_AR_DATA_EDITOR", "Data Editor"},
            {"IDS_AR_SYNTAX", "Syntax"},
            {"IDS_AR_OUTPUT", "Output"},
            {"IDS_AR_WORKBOOK", "Workbook"},
            {"IDS_AR_RUSURE", "File\n    %s\n\nwas manually saved after the last automatic backup. Would you like to restore the newer, manually saved file?"},
            {"IDS_AR_SUREREPLACE", "Restore point label %s already exists (saved %s).  Do you want to re-use the label?"},
            {"IDS_AR_RECOVERY", "Auto-Recovery"},
            {"IDS_RECOVERY_DATASET", "Dataset has {0} variables and {1} rows. The first {2} variables are:"},
            {"IDS_RECOVERY_WEIGHT", "Weighted by {0}"},
            {"IDS_RECOVERY_FILTERED", "Filtered by {0}"},
            {"IDS_RECOVERY_SPLIT_SEPARATE", "Split separate by {0}"},
            {"IDS_RECOVERY_SPLIT_LAYERED", "Split layered by {0}"},
            {"IDS_RECOVERY_ENCRYPTED", "File is encrypted."},
            {"IDS_AR_USER", "User created restore point:"},
            {"IDS_AR_AUTO", "Auto created restore point:"},
            {"IDS_AR_CREATED", "Created:"},
            {"IDS_AR_ACTIVE", "Active"},
            {"IDS_AR_FILE", "Restore point file:"},
            {"IDS_AR_MINIUTE_AGO", "1 minute ago"},
            {"IDS_AR_MINIUTES_AGO", "{0} minutes ago"},
            {"IDS_AR_TODAY_AT", "Today at {0}"},
            {"IDS_AR_YESTERDAY_AT", "Yesterday at {0}"},
            {"IDS_AR_UNSAVED", "Not saved"},
            {"IDS_AR_APP_MODE", "Application Mode"},
            {"IDS_AR_CLASSIC_MODE", "Classic (Syntax & Output)"},
            {"IDS_AR_WORKBOOK_MODE", "Workbook"},
            {"IDS_VIEWER_ITEM_MODELVIEWER", "Model Viewer"},
            {"IDS_WORKBOOK_WARNING_CANNOT_OPEN", "The application is in Classic (Syntax & Output) mode. To open a " +
             "workbook document, switch to Workbook mode in Edit -> Options."},
            {"IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_EXPORT", "Warning: Workbook mode does not support OUTPUT EXPORT. " +
             "Switch to Classic (Syntax & Output) mode in Edit -> Options."},
            {"IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_CONTROL", "Warning: Workbook mode does not support %s. " +
             "Switch to Classic (Syntax & Output) mode in Edit -> Options."},
            {"IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_MODIFY", "Warning: Workbook mode does not support OUTPUT MODIFY. " +
             "Switch to Classic (Syntax & Output) mode in Edit -> Options."},
            {"IDS_WORKBOOK_WARNING_NOT_SUPPORT_BASIC", "To open a basic script, switch to Classic (Syntax & Output) mode " +
             "in Edit -> Options."},

            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "IDS_CSV_FILE_FILTER", "Comma-separated values (*.csv)" },
            { "IDS_DATA_FILE_FILTER", "Data file (*.dat)" },
            { "IDS_FILE_LOCATIONS_APPLICATION_DATA_DIR", "Application Data" },
            { "IDS_FILE_LOCATIONS_LOCAL_SETTINGS_DIR", "Local Settings" },
            { "IDS_FILE_LOCATIONS_VISTA_APPDATA_DIR", "AppData" },
            { "IDS_FILE_LOCATIONS_VISTA_LOCAL_DIR", "Local" },
            { "IDS_SPD_COMMAND_LINE_INQUIRY", "What do you want to do with the custom dialog file %s?" },
            { "IDS_SYSTAT_D_FILE_FILTER", "Systat (*.syd)" },
            { "IDS_SYSTAT_FILE_FILTER", "Systat (*.syd, *.sys)" },
            { "IDS_SYSTAT_S_FILE_FILTER", "Systat (*.sys)" },
            { "IDS_TEXT_FILE_FILTER", "Text file (*.txt)" },
            { "IDS_UTF16_ENCODING_DATA_ERROR", "The Unicode encoding of this file is not supported by the Text Wizard. To read UTF-16 encoded text data files, use the DATA LIST command." },
            // (end of the English texts)
            // English texts the built code asks this bundle for, that it lacked (third scan: written from the translations, or moved here from the bundle that held them)
            { "ERR_VERSION_MISMATCH_VERSION_MORE_THAN_ONE_ERROR", "The client (version %d) and the server (version %d) differ by more than one major version." },
            { "IDS_HTML_HELP_LINE1", "This help describes the controls of this Web Report." },
            { "IDS_HTML_HELP_ENABLE", "Enable JavaScript in your browser to use the controls of this Web Report." },
            { "IDS_HTML_HELP_DE_EDIT", "Open the Editor tool for tables and charts." },
            { "IDS_HTML_HELP_DE_HELP", "Opens Help" },
            { "IDS_HTML_HELP_DE_TOOLS", "Opens the Tools menu." },
            { "IDS_HTML_HELP_NAVTREE", "Opens and closes the list of charts and tables in the Web Report" },
            { "IDS_ITEM_PARAGRAPH", "Paragraph" },
            { "IDS_PASSKEY_CONNECT_EXCEPTION", "Could not connect to the passkey service." },
            { "IDS_PASSKEY_OTHER_EXCEPTION", "The passkey could not be checked." },
            { "IDS_ENCRYPT_PASSWORD_INVALID_SHORT", "-filepassword <password> on the command line is not correct." },
            { "IDS_FIELD_SEL_GENERATE_INCLUDE", "Include" },
            { "IDS_FIELD_SEL_GENERATE_EXCLUDE", "Exclude" },
            { "IDS_FIELD_SEL_GENERATE_TOP_NUMBER", "Top N fields:" },
            { "IDS_FIELD_SEL_GENERATE_GREATER_THAN", "Importance greater than:" },
            { "CURATED_HELP", "Curated Help" },
            { "CURATED_HELP_HTML_TEMPLATE", "<html><body>%curated-help-template<p><i>%curated_help_warning</i></p></body></html>" },
            { "CURATED_HELP_HTML_TEMPLATE_HEADING", "<p><b>%curated_help_heading</b></p>" },
            { "CURATED_HELP_HTML_TEMPLATE_SUB_HEADING", "<p><i>%curated_help_sub_heading</i></p>" },
            { "CURATED_HELP_HTML_TEMPLATE_DATA", "<p><font %curated_help_bg_color>%value_ranges_name</font>: %replacement_template</p>" },
            { "CURATED_HELP_HTML_BG_COLOR", "%bknd_color" },
            { "CURATED_HELP_HTML_TEMPLATE_NO_DATA_FOUND", "No data found." },
            { "CURATED_HELP_WARNING", "Curated help is written from rules for this table; check it against the table before relying on it." },
            { "UNABLE_TO_GENERATE_CURATED_HELP_TEMPLATE", "<html><body><p>%replacement_string</p></body></html>" },
            { "UNABLE_TO_GENERATE_CURATED_HELP", "Curated help could not be generated for this table." },
            // (end of the third scan's texts)
    };

    /**
     * Reports whether the JVM's os.name starts with "mac os x", compared without regard to case.
     * For example, "Mac OS X" and "MAC OS X 10" give true, and "Windows 10" and "Linux" give
     * false. This decides which entries ending in _MAC, such as the larger default font sizes, a
     * caller may prefer.
     */
    static public boolean isMacOS()
    {
        // Starts false, so any name that does not match counts as not Mac.
        boolean isMac = false;
        // An unset os.name is treated as Windows.
        if (System.getProperty("os.name", "Windows").toLowerCase().
                startsWith("mac os x"))
        {
            // Only a leading match counts. A name that merely contains "mac os x" later in the
            // string stays false.
            isMac = true;
        }

        // The property is read again on every call and the result is not cached.
        return isMac;
    }
}
