/*
 * Supplies the English labels, messages, keyboard letter codes, image file names and option lists
 * used by the options, find-and-replace, paste-special and copy-special dialogs, through the
 * standard ListResourceBundle lookup. Callers get an instance by passing the name from
 * getDefaultResourceBundleName to ResourceBundle.getBundle. Locale-specific classes named with a
 * suffix such as _fr can replace entries, and any key they lack falls back to this class. The
 * lookup table is built from the one static pair array that getContents returns. Image entries
 * hold bare file names; joining one to the folder from getImageFolder gives a full resource path.
 */
package com.qualara.java_client.ui.dialogs.base.edit.res;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the edit dialogs.
 */
public class EditResBundle extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair whose key is a String and whose value is a String, an
     * Integer or a String[]. Every IDK_ key holds an Integer made from a char, so 'B' is stored as
     * 66 and 'S' as 83. A few IDK_ rows hold 517 or '#' (35) instead of a letter, so a caller
     * cannot assume every IDK_ value is a letter. The numeric limits quoted in ERR_ texts, such as
     * "between 1 and 40", are plain text. Nothing here ties them to a check, so changing a bound
     * elsewhere leaves these messages unchanged.
     */
    private static final Object[][] contents = { {
                "IDS_TITLE",
                "Options"
            }, {
                "IDS_TAB_GENERAL",
                "General"
            }, {
                "IDS_TAB_VIEWER",
                "Viewer"
            }, {
                "IDS_TAB_DATA",
                "Data"
            }, {
                "IDS_TAB_CURRENCY",
                "Currency"
            }, {
                "IDS_TAB_OUTPUT_LABELS",
                "Output Labels"
            }, {
                "IDS_TAB_CHARTS",
                "Charts"
            }, {
                "IDS_TAB_PIVOT_TABLES",
                "Pivot Tables"
            }, {
                "IDS_TAB_FILE_LOCATIONS",
                "File Locations"
            }, {
                "IDS_TAB_SCRIPTS",
                "Scripts"
            }, {
                "IDS_TAB_SYNTAX",
                "Syntax Editor"
            }, {
                "IDS_TAB_MULTIPLE_IMPUTATIONS",
                "Multiple Imputations"
            }, {
                "ERR_VARIBLE_LIST_CHANGED",
                "Changing any option in the Variable List group will reset all dialog box settings to their defaults, and all open dialogs will be closed."
            }, {
                "ERR_COUNTER_CHANGED",
                "Any change to the most recently used files list will not take effect until the next session."
            }, {
                "ERR_CREATE_NEW_DIR",
                "Create new directory?"
            }, {
                "ERR_DIR_INVALID_FOLDER",
                "Invalid folder specified for {0}."
            }, {
                "ERR_DIR_NOT_EXISTS",
                "Directory does not exist."
            }, {
                "ERR_ACCESS_DENIED",
                "Access denied."
            }, {
                "ERR_UI_LANG_CHANGED",
                "Changing the user interface language will reset all dialog box settings to their defaults, and all open dialogs will be closed."
            }, {
                "ERR_HELP_FILE_MSG",
                "Help has not been installed for the selected interface language. On Windows, you can modify your installation to add help in this language. On Mac and Linux, you must uninstall and reinstall to add help in other languages. "
            }, {
                "ERR_STUDENT_HELP_FILE_MSG",
                "Help is not available for the selected interface language. Student Version help is only available in English."
            }, {
                "INFO_ROLES_MSG",
                "To save time, some dialogs allow the use of predefined field roles to automatically assign variables (fields) to lists in dialogs."
            }, {
                "IDS_VAR_LISTS",
                "Variable Lists"
            }, {
                "IDS_DISPLAY_LBLS",
                "Display labels"
            }, {
                "IDK_DISPLAY_LBLS_KEY",
                Integer.valueOf('B')
            }, {
                "IDS_DISPLAY_NAMES",
                "Display names"
            }, {
                "IDK_DISPLAY_NAMES_KEY",
                Integer.valueOf('N')
            }, {
                "IDS_ALPHA",
                "Alphabetical"
            }, {
                "IDK_ALPHA_KEY",
                Integer.valueOf('H')
            }, {
                "IDS_MEASUREMENT_LEVEL",
                "Measurement level"
            }, {
                "IDK_MEASUREMENT_LEVEL_KEY",
                Integer.valueOf('T')
            }, {
                "IDS_FILE",
                "File"
            }, {
                "IDK_FILE_KEY",
                Integer.valueOf('F')
            }, {
                "IDS_ROLES",
                "Roles"
            }, {
                "IDS_USE_ROLES",
                "Use predefined roles"
            }, {
                "IDK_USE_ROLES_KEY",
                Integer.valueOf('P')
            }, {
                "IDS_DONT_USE_ROLES",
                "Use custom assignments"
            }, {
                "IDS_JRNL_FILE_FILTER",
                "Journal (*.jnl)"
            }, {
                "IDS_SESS_JRNL",
                "Session Journal"
            }, {
                "IDS_RECORD_SYNTAX",
                "Record syntax in Journal"
            }, {
                "IDK_RECORD_SYNTAX_KEY",
                Integer.valueOf('Y')
            }, {
                "IDS_APPEND",
                "Append"
            }, {
                "IDK_APPEND_KEY",
                Integer.valueOf('P')
            }, {
                "IDS_OVERWRITE",
                "Overwrite"
            }, {
                "IDK_OVERWRITE_KEY",
                Integer.valueOf('T')
            }, {
                "IDS_TEMPDIR",
                "java.io.tmpdir"
            }, {
                "IDS_SPSS_JRNL",
                "statistics.jnl"
            }, {
                "IDS_SESS_BROWSE",
                "Browse..."
            }, {
                "IDK_SESS_BROWSE_KEY",
                Integer.valueOf('W')
            }, {
                "IDS_JNL",
                ".jnl"
            }, {
                "IDS_SAVE_AS_BUTTON",
                "Save"
            }, {
                "IDK_SAVE_AS_BUTTON_KEY",
                Integer.valueOf('S')
            }, {
                "IDS_SAVE_AS",
                "Save As"
            }, {
                "ERR_ENTER_DIRECTORY",
                "Please enter a valid directory name."
            }, {
                "IDS_STARTUP_FOLDERS",
                "Startup Folders for Open and Save Dialogs"
            }, {
                "IDS_SPECIFIED_FOLDER",
                "Specified folder"
            }, {
                "IDK_SPECIFIED_FOLDER_KEY",
                Integer.valueOf('S')
            }, {
                "IDS_LAST_FOLDER",
                "Last folder used"
            }, {
                "IDK_LAST_FOLDER_KEY",
                Integer.valueOf('L')
            }, {
                "IDS_DATA_FILES",
                "Data files:"
            }, {
                "IDK_DATA_FILES_KEY",
                Integer.valueOf('D')
            }, {
                "IDS_OTHER_FILES",
                "Other files:"
            }, {
                "IDK_OTHER_FILES_KEY",
                Integer.valueOf('O')
            }, {
                "IDS_DATA_BROWSE",
                "Browse..."
            }, {
                "IDK_DATA_BROWSE_KEY",
                Integer.valueOf('B')
            }, {
                "IDS_OTHER_BROWSE",
                "Browse..."
            }, {
                "IDK_OTHER_BROWSE_KEY",
                Integer.valueOf('R')
            }, {
                "IDS_TEMP_BROWSE",
                "Browse..."
            }, {
                "IDK_TEMP_BROWSE_KEY",
                Integer.valueOf('E')
            }, {
                "IDS_JOURNAL_FILE",
                "Journal file:"
            }, {
                "IDK_JOURNAL_FILE_KEY",
                Integer.valueOf('J')
            }, {
                "IDS_DEFAULT_DATA_FOLDER_TITLE",
                "Default Data Folder"
            }, {
                "IDS_DEFAULT_FOLDER_TITLE",
                "Default Folder"
            }, {
                "IDS_TEMPORARY_FOLDER_TITLE",
                "Temporary folder"
            }, {
                "IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT",
                "Set"
            }, {
                "IDS_CUSTOM_COMP_LOCATIONS",
                "Additional Locations for Custom Components"
            }, {
                "IDS_IN_ADDITION_TO_LBL",
                "In addition to:"
            }, {
                "IDS_CUSTOM_DLG_SPEC_TITLE",
                "Custom Dialog Specifications Folder"
            }, {
                "IDS_EXTENSIONS_CMD_FILES_TITLE",
                "Extension Command Files Folder"
            }, {
                "IDS_R_PKGS_TITLE",
                "R Packages Folder"
            }, {
                "IDS_CUSTOM_DLG_SPEC_FOLDER",
                "Custom dialog specifications folder:"
            }, {
                "IDK_CUSTOM_DLG_SPEC_FOLDER_KEY",
                Integer.valueOf('C')
            }, {
                "IDS_EXTENSIONS_CMD_FILES_FOLDER",
                "Extensions command files folder:"
            }, {
                "IDK_EXTENSIONS_CMD_FILES_FOLDER_KEY",
                Integer.valueOf('X')
            }, {
                "IDS_R_PKGS_FOLDER",
                "R packages folder:"
            }, {
                "IDK_R_PKGS_FOLDER_KEY",
                Integer.valueOf('F')
            }, {
                "IDS_GENERIC_BROWSE",
                "Browse..."
            }, {
                "IDS_OUTPUT",
                "Output"
            }, {
                "IDS_NO_SCI_NTN",
                "No scientific notation for small numbers in tables"
            }, {
                "IDK_NO_SCI_NTN_KEY",
                Integer.valueOf('O')
            }, {
                "IDS_DIGIT_GROUPING",
                "Apply locale's digit  grouping format to numeric values"
            }, {
                "IDK_DIGIT_GROUPING_KEY",
                Integer.valueOf('L')
            }, {
                "IDS_VIWER_TYPE",
                "Viewer Type at Startup:"
            }, {
                "IDK_VIWER_TYPE_KEY",
                Integer.valueOf('V')
            }, {
                "IDS_REGULAR",
                "Regular"
            }, {
                "IDK_REGULAR_KEY",
                Integer.valueOf(517)
            }, {
                "IDS_DRAFT",
                "Draft"
            }, {
                "IDK_DRAFT_KEY",
                Integer.valueOf('D')
            }, {
                "IDS_MEASURE_SYSTEM",
                "Measurement system:"
            }, {
                "IDK_MEASURE_SYSTEM_KEY",
                Integer.valueOf('M')
            }, {
                "IDS_MEASURE_POINTS",
                "Points"
            }, {
                "IDS_MEASURE_INCHES",
                "Inches"
            }, {
                "IDS_MEASURE_CENTIMETERS",
                "Centimeters"
            }, {
                "IDS_LANG",
                "Language:"
            }, {
                "IDK_LANG_KEY",
                Integer.valueOf('G')
            }, {
                "IDS_LANG_ENGLISH",
                "English"
            }, {
                "IDS_LANG_FRENCH",
                "French"
            }, {
                "IDS_LANG_GERMAN",
                "German"
            }, {
                "IDS_LANG_ITALIAN",
                "Italian"
            }, {
                "IDS_LANG_JAPANESE",
                "Japanese"
            }, {
                "IDS_LANG_KOREAN",
                "Korean"
            }, {
                "IDS_LANG_POLISH",
                "Polish"
            }, {
                "IDS_LANG_PORTUGUESE_BRAZIL",
                "Portuguese (Brazilian)"
            }, {
                "IDS_LANG_RUSSIAN",
                "Russian"
            }, {
                "IDS_LANG_SIMPLIFILED_CHINESE",
                "Chinese (Simplified)"
            }, {
                "IDS_LANG_SPANISH",
                "Spanish"
            }, {
                "IDS_LANG_TRADITIONAL_CHINESE",
                "Chinese (Traditional)"
            }, {
                "IDS_NOTIFICATION",
                "Notification:"
            }, {
                "IDK_NOTIFICATION_KEY",
                Integer.valueOf(517)
            }, {
                "IDS_RAISE_VIEW",
                "Raise viewer window"
            }, {
                "IDK_RAISE_VIEW_KEY",
                Integer.valueOf('R')
            }, {
                "IDS_SCROLL_OUT",
                "Scroll to new output"
            }, {
                "IDK_SCROLL_OUT_KEY",
                Integer.valueOf('C')
            }, {
                "IDS_SOUND",
                "Sound:"
            }, {
                "IDK_SOUND_KEY",
                Integer.valueOf(517)
            }, {
                "IDS_NONE",
                "None"
            }, {
                "IDK_NONE_KEY",
                Integer.valueOf('E')
            }, {
                "IDS_SYSTEM_BEEP",
                "System beep"
            }, {
                "IDK_SYSTEM_BEEP_KEY",
                Integer.valueOf('S')
            }, {
                "IDS_SOUND_SELECTED",
                "Sound"
            }, {
                "IDK_SOUND_SELECTED_KEY",
                Integer.valueOf('U')
            }, {
                "IDS_SOUND_BROWSE",
                "Browse..."
            }, {
                "IDK_SOUND_BROWSE_KEY",
                Integer.valueOf('W')
            }, {
                "IDS_SOUND_FILE_FILTER",
                "Sound Files (*.wav)"
            }, {
                "IDS_WAV",
                ".wav"
            }, {
                "IDS_TEMP_DIR",
                "Temporary folder:"
            }, {
                "IDK_TEMP_DIR_KEY",
                Integer.valueOf('M')
            }, {
                "IDS_CREATE_DIR",
                "Create new directory?"
            }, {
                "IDS_DIR_DOESNOTEXIST",
                "Directory does not exist."
            }, {
                "IDS_ACCESS_DENIED",
                "Access denied."
            }, {
                "IDS_FILE_LIST",
                "Number of Recently Used Files to List:"
            }, {
                "IDK_FILE_LIST_KEY",
                Integer.valueOf('I')
            }, {
                "ERR_FILE_LIST",
                "Please enter an integer between 0 and 9"
            }, {
                "IDS_SYNTAX_WIN",
                "Open syntax window at startup"
            }, {
                "IDK_SYNTAX_WIN_KEY",
                Integer.valueOf('Y')
            }, {
                "IDS_ONLY_ONE_DATASET",
                "Open only one dataset at a time"
            }, {
                "IDK_ONLY_ONE_DATASET_KEY",
                Integer.valueOf('D')
            }, {
                "IDS_LOOK_AND_FEEL",
                "Look and feel:"
            }, {
                "IDK_LOOK_AND_FEEL_KEY",
                Integer.valueOf('K')
            }, {
                "IDS_LOOK_AND_FEEL_SPSS",
                "SPSS Standard"
            }, {
                "IDS_LOOK_AND_FEEL_WINDOWS",
                "Windows"
            }, {
                "IDS_LOOK_AND_FEEL_LINUX",
                "Linux"
            }, {
                "IDS_LOOK_AND_FEEL_MACINTOSH",
                "Macintosh"
            }, {
                "IDS_LOOK_AND_FEEL_PLASTIC",
                "SPSS Classic"
            }, {
                "IDS_CHAR_ENCODING_TITLE",
                "Character Encoding for Data and Syntax"
            }, {
                "IDS_CHAR_ENCODING_LOCALE",
                "Locale's writing system"
            }, {
                "IDK_CHAR_ENCODING_LOCALE_KEY",
                Integer.valueOf('I')
            }, {
                "IDS_CHAR_ENCODING_UNICODE",
                "Unicode (universal character set)"
            }, {
                "IDK_CHAR_ENCODING_UNICODE_KEY",
                Integer.valueOf('V')
            }, {
                "IDS_CHAR_ENCODING_MSG",
                "Character encoding cannot be changed when any non-empty datasets are open"
            }, {
                "IDS_SORT_BY",
                "Sort by:"
            }, {
                "IDS_USER_INTERFACE",
                "User Interface"
            }, {
                "IDS_SCRIPTS_DEFAULT_LANGUAGE_LABEL",
                "Default script language:"
            }, {
                "IDK_SCRIPTS_DEFAULT_LANGUAGE_LABEL_KEY",
                Integer.valueOf('D')
            }, {
                "IDS_SCRIPTS_DEFAULT_LANGUAGE_DESCRIPTION",
                "Select the language to use when new scripts are created."
            }, {
                "IDS_SCRIPTS_GROUP_AUTOSCRIPTS_LABEL",
                "Autoscripts"
            }, {
                "IDS_AUTOSCRIPTS_ENABLE_LABEL",
                "Enable autoscripting"
            }, {
                "IDK_AUTOSCRIPTS_ENABLE_LABEL_KEY",
                Integer.valueOf('E')
            }, {
                "IDS_AUTOSCRIPTS_GROUP_BASE_LABEL",
                "Base Autoscript"
            }, {
                "IDS_AUTOSCRIPTS_FILE_LABEL",
                "File:"
            }, {
                "IDK_AUTOSCRIPTS_FILE_LABEL_KEY",
                Integer.valueOf('F')
            }, {
                "IDS_AUTOSCRIPTS_BASE_BROWSE_LABEL",
                "Browse..."
            }, {
                "IDK_AUTOSCRIPTS_BASE_BROWSE_LABEL_KEY",
                Integer.valueOf('B')
            }, {
                "IDS_AUTOSCRIPTS_LANGUAGE_LABEL",
                "Language:"
            }, {
                "IDK_AUTOSCRIPTS_LANGUAGE_LABEL_KEY",
                Integer.valueOf('L')
            }, {
                "IDS_AUTOSCRIPTS_BASE_DESCRIPTION",
                "The base script is applied to all objects before any other autoscripts are applied."
            }, {
                "IDS_AUTOSCRIPTS_GROUP_AUTOSCRIPTS_LABEL",
                "Autoscript for Individual Objects"
            }, {
                "IDS_AUTOSCRIPTS_COMMAND_ID_LABEL",
                "Command Identifiers:"
            }, {
                "IDK_AUTOSCRIPTS_COMMAND_ID_LABEL_KEY",
                Integer.valueOf('C')
            }, {
                "IDS_AUTOSCRIPTS_COMMAND_ID_HEADER",
                "Identifiers"
            }, {
                "IDS_AUTOSCRIPTS_COMMAND_SCRIPTS_HEADER",
                "Scripts"
            }, {
                "IDS_AUTOSCRIPTS_OBJECTS_LABEL",
                "Objects and Scripts:"
            }, {
                "IDK_AUTOSCRIPTS_OBJECTS_LABEL_KEY",
                Integer.valueOf('O')
            }, {
                "IDS_AUTOSCRIPTS_OBJECTS_HEADER",
                "Objects"
            }, {
                "IDS_AUTOSCRIPTS_SCRIPT_HEADER",
                "Script"
            }, {
                "IDS_AUTOSCRIPTS_LANGUAGE_HEADER",
                "Language"
            }, {
                "IDS_AUTOSCRIPTS_SCRIPTS_APPLIED_LABEL",
                "Scripts applied:"
            }, {
                "IDS_AUTOSCRIPTS_OBJECTS_DESCRIPTION",
                "To apply an autoscript to an object, first select a command in the Command Identifiers list. Then enter or select a script in the Objects and Scripts grid."
            }, {
                "ERR_FILE_DOES_NOT_EXIST",
                "The filename is invalid or cannot be found."
            }, {
                "IDS_FILE_CHOOSER_SELECT_SCRIPT_TITLE",
                "Select Script"
            }, {
                "IDS_TRANFORM_PANEL",
                "Transformation and Merge Options"
            }, {
                "IDS_CALCULATE_LBLS",
                "Calculate values immediately"
            }, {
                "IDK_CALCULATE_LBLS_KEY",
                Integer.valueOf('M')
            }, {
                "IDS_CALCULATEB4_LBLS",
                "Calculate values before used"
            }, {
                "IDK_CALCULATEB4_LBLS_KEY",
                Integer.valueOf('B')
            }, {
                "IDS_RECORD_XFORMS_LABEL",
                "Record transformations in attributes"
            }, {
                "IDK_RECORD_XFORMS_LABEL_KEY",
                Integer.valueOf('R')
            }, {
                "IDS_SETCENTURY_PANEL",
                "Set Century Range for 2-Digit Years"
            }, {
                "IDS_AUTOMATIC_LBLS",
                "Automatic"
            }, {
                "IDK_AUTOMATIC_LBLS_KEY",
                Integer.valueOf('U')
            }, {
                "IDS_CUSTOM_LBLS",
                "Custom"
            }, {
                "IDK_CUSTOM_LBLS_KEY",
                Integer.valueOf('C')
            }, {
                "IDS_CUSTOM_BEGYEAR_LBLS",
                "Begin year:"
            }, {
                "IDK_CUSTOM_BEGYEAR_LBLS_KEY",
                Integer.valueOf(517)
            }, {
                "IDS_CUSTOM_ENDYEAR_LBLS",
                "End year:"
            }, {
                "IDK_CUSTOM_ENDYEAR_LBLS_KEY",
                Integer.valueOf(517)
            }, {
                "ERR_CUSTOM_BEGYEAR",
                "Please enter an integer between 1582 and 9900."
            }, {
                "ERR_NUMBERFORMAT",
                "Please enter an integer."
            }, {
                "IDS_AUTO_BEGYEAR_LBLS",
                "Begin year:"
            }, {
                "IDK_AUTO_BEGYEAR_LBLS_KEY",
                Integer.valueOf(517)
            }, {
                "IDS_AUTO_ENDYEAR_LBLS",
                "End year:"
            }, {
                "IDK_AUTO_ENDYEAR_LBLS_KEY",
                Integer.valueOf(517)
            }, {
                "IDS_RANDOM_PANEL",
                "Random Number Generator"
            }, {
                "IDS_RANDOMCOMP_LBLS",
                "Compatible with SPSS 12 and earlier"
            }, {
                "IDK_RANDOMCOMP_LBLS_KEY",
                Integer.valueOf('O')
            }, {
                "IDS_CUSTOMIZE_VAR_VIEW",
                "Customize Variable View..."
            }, {
                "IDK_CUSTOMIZE_VAR_VIEW_KEY",
                Integer.valueOf('V')
            }, {
                "IDS_SPELLING_OPTIONS",
                "Change Dictionary..."
            }, {
                "IDK_SPELLING_OPTIONS_KEY",
                Integer.valueOf('E')
            }, {
                "IDS_RANDOMLONG_LBLS",
                "Long period Mersenne Twister"
            }, {
                "IDK_RANDOMLONG_LBLS_KEY",
                Integer.valueOf('L')
            }, {
                "IDS_DISPLAY_PANEL",
                "Display Format for New Numeric Variables"
            }, {
                "IDS_DISPWIDTH_LBLS",
                "Width:"
            }, {
                "IDK_DISPWIDTH_LBLS_KEY",
                Integer.valueOf('W')
            }, {
                "ERR_DISPWIDTH",
                "Please enter an integer between 1 and 40."
            }, {
                "IDS_DISPDECIMAL_LBLS",
                "Decimal Places:"
            }, {
                "IDK_DISPDECIMAL_LBLS_KEY",
                Integer.valueOf('D')
            }, {
                "ERR_DISPDECIMAL",
                "Please enter an integer between 0 and 15."
            }, {
                "IDS_EXAMPLE_LBLS",
                "Example:"
            }, {
                "IDK_EXAMPLE_LBLS_KEY",
                Integer.valueOf(517)
            }, {
                "IDS_RND_TRUNC_PANEL",
                "Rounding and Truncation of Numeric Values"
            }, {
                "IDS_RND_TRUNC_FUZZ_LBL",
                "Number of fuzz bits used in RND and TRUNC:"
            }, {
                "IDK_RND_TRUNC_FUZZ_LBL_KEY",
                Integer.valueOf('Z')
            }, {
                "ERR_RND_TRUNC_FUZZ_SPINNER",
                "Please enter an integer between 0 and 20."
            }, {
                "IDS_CURRENCY_FORMATS",
                "Custom Output Formats"
            }, {
                "IDS_SAMPLE_OUTPUT_PANEL",
                "Sample Output"
            }, {
                "IDS_SMPL_POS_LBLS",
                "Positive value:"
            }, {
                "IDK_SMPL_POS_LBLS_KEY",
                Integer.valueOf(517)
            }, {
                "IDS_SMPL_NEG_LBLS",
                "Negative value:"
            }, {
                "IDK_SMPL_NEG_LBLS_KEY",
                Integer.valueOf(517)
            }, {
                "IDS_ALL_VALUES_PANEL",
                "All Values"
            }, {
                "IDS_ALLVAL_PREF_LBLS",
                "Prefix:"
            }, {
                "IDK_ALLVAL_PREF_LBLS_KEY",
                Integer.valueOf('P')
            }, {
                "IDS_ALLVAL_SUFF_LBLS",
                "Suffix:"
            }, {
                "IDK_ALLVAL_SUFF_LBLS_KEY",
                Integer.valueOf('S')
            }, {
                "IDS_DEC_SEPARATOR_PANEL",
                "Decimal Separator"
            }, {
                "IDS_DECSEP_PERIOD_LBLS",
                "Period"
            }, {
                "IDK_DECSEP_PERIOD_LBLS_KEY",
                Integer.valueOf('D')
            }, {
                "IDS_DECSEP_COMMA_LBLS",
                "Comma"
            }, {
                "IDK_DECSEP_COMMA_LBLS_KEY",
                Integer.valueOf('C')
            }, {
                "IDS_NEG_VALUES_PANEL",
                "Negative Values"
            }, {
                "IDS_NEGVAL_PREF_LBLS",
                "Prefix:"
            }, {
                "IDK_NEGVAL_PREF_LBLS_KEY",
                Integer.valueOf('R')
            }, {
                "IDS_NEGVAL_SUFF_LBLS",
                "Suffix:"
            }, {
                "IDK_NEGVAL_SUFF_LBLS_KEY",
                Integer.valueOf('U')
            }, {
                "IDS_OUTLINE_PANEL",
                "Outline Labeling"
            }, {
                "IDS_OUTLINE_VARITEM",
                "Variables in item labels shown as:"
            }, {
                "IDK_OUTLINE_VARITEM_KEY",
                Integer.valueOf('V')
            }, {
                "IDS_VAR_LABELS",
                "Labels"
            }, {
                "IDS_VAR_NAMES",
                "Names"
            }, {
                "IDS_VAR_NAMESLABELS",
                "Names and Labels"
            }, {
                "IDS_OUTLINE_VARVALITEM",
                "Variable values in item labels shown as:"
            }, {
                "IDK_OUTLINE_VARVALITEM_KEY",
                Integer.valueOf('A')
            }, {
                "IDS_VARVAL_LABELS",
                "Labels"
            }, {
                "IDS_VARVAL_NAMES",
                "Values"
            }, {
                "IDS_VARVAL_NAMESLABELS",
                "Values and Labels"
            }, {
                "IDS_PIVOT_PANEL",
                "Pivot Table Labeling"
            }, {
                "IDS_PIVOT_VARITEM",
                "Variables in labels shown as:"
            }, {
                "IDK_PIVOT_VARITEM_KEY",
                Integer.valueOf('B')
            }, {
                "IDS_PVAR_LABELS",
                "Labels"
            }, {
                "IDS_PVAR_NAMES",
                "Names"
            }, {
                "IDS_PVAR_NAMESLABELS",
                "Names and Labels"
            }, {
                "IDS_PIVOT_VARVALITEM",
                "Variable values in labels shown as:"
            }, {
                "IDK_PIVOT_VARVALITEM_KEY",
                Integer.valueOf('E')
            }, {
                "IDS_PVARVAL_LABELS",
                "Labels"
            }, {
                "IDS_PVARVAL_NAMES",
                "Values"
            }, {
                "IDS_PVARVAL_NAMESLABELS",
                "Values and Labels"
            }, {
                "IDS_READ_PANEL",
                "Assigning Measurement Level"
            }, {
                "IDS_READASSIGN_LBL",
                "Cut-off number for unique values used to determine measurement level for numeric fields "
            }, {
                "IDK_READASSIGN_LBL_KEY",
                Integer.valueOf('S')
            }, {
                "IDS_READASSIGN_INFO_TEXT",
                "The cut-off value affects the measurement level assignment for both new variables created in a session and data read from external sources. If higher priority rule conditions do not apply, variables that meet or exceed the cut-off number for unique values will be assigned the scale (continuous) measurement level. Variables that do not will be assigned the nominal measurement level. See Help for more information."
            }, {
                "IDK_READASSIGN_LBL_KEY",
                Integer.valueOf('S')
            }, {
                "ERR_READ_SPINNER",
                "Please enter an integer between 1 and 999."
            }, {
                "IDS_READUNIQUE_LBL",
                "unique values."
            }, {
                "IDK_READUNIQUE_LBL_KEY",
                Integer.valueOf(517)
            }, {
                "IDS_READ_STRING_ASSIGN_LBL",
                "Assign a typeless measurement level to string fields with at least"
            }, {
                "IDK_READ_STRING_ASSIGN_LBL_KEY",
                Integer.valueOf('I')
            }, {
                "IDS_FIND",
                "Find"
            }, {
                "IDK_FIND_KEY",
                Integer.valueOf('D')
            }, {
                "IDS_REPLACE",
                "Replace"
            }, {
                "IDK_REPLACE_KEY",
                Integer.valueOf('E')
            }, {
                "IDS_FIND_WHAT",
                "Find what:"
            }, {
                "IDK_FIND_WHAT_KEY",
                Integer.valueOf('N')
            }, {
                "IDS_REPLACE_WITH",
                "Replace with:"
            }, {
                "IDK_REPLACE_WITH_KEY",
                Integer.valueOf('P')
            }, {
                "IDS_FIND_NEXT",
                "Find Next"
            }, {
                "IDK_FIND_NEXT_KEY",
                Integer.valueOf('F')
            }, {
                "IDS_REPLACE_BUTTON",
                "Replace"
            }, {
                "IDK_REPLACE_BUTTON_KEY",
                Integer.valueOf('R')
            }, {
                "IDS_REPLACE_ALL",
                "Replace All"
            }, {
                "IDK_REPLACE_ALL_KEY",
                Integer.valueOf('A')
            }, {
                "ERR_NOT_FOUND_MSG",
                "The search string '%s' was not found."
            }, {
                "ERR_NUM_REPLACED",
                "SPSS Statistics has finished searching.\n\n%d replacements were made."
            }, {
                "ERR_NUM_SKIPPED",
                "\n\n%d replacements were skipped because they are in non-editable tables."
            }, {
                "ERR_NOTHING_REPLACED",
                "SPSS Statistics has finished searching.\n\nThe search string was not found and no replacements were made."
            }, {
                "IDS_STOP",
                "Stop"
            }, {
                "IDK_STOP_KEY",
                Integer.valueOf('S')
            }, {
                "IDS_FIND_PROMPT",
                "Find:"
            }, {
                "IDK_FIND_PROMPT_KEY",
                Integer.valueOf('N')
            }, {
                "IDS_SHOW_OPTIONS",
                "Show Options"
            }, {
                "IDK_SHOW_OPTIONS_KEY",
                Integer.valueOf('H')
            }, {
                "IDS_HIDE_OPTIONS",
                "Hide Options"
            }, {
                "IDK_HIDE_OPTIONS_KEY",
                Integer.valueOf('H')
            }, {
                "IDS_SEARCH_AREA",
                "Search Area"
            }, {
                "IDS_ITEMS_TO_SEARCH",
                "Items to Search"
            }, {
                "IDS_ALL",
                "All"
            }, {
                "IDK_ALL_KEY",
                Integer.valueOf('L')
            }, {
                "IDS_SELECTED",
                "Selected"
            }, {
                "IDK_SELECTED_KEY",
                Integer.valueOf('S')
            }, {
                "IDS_DIRECTION",
                "Direction"
            }, {
                "IDS_DOWN",
                "Down"
            }, {
                "IDK_DOWN_KEY",
                Integer.valueOf('D')
            }, {
                "IDS_UP",
                "Up"
            }, {
                "IDK_UP_KEY",
                Integer.valueOf('U')
            }, {
                "IDS_BOTH_PANES",
                "Both panes"
            }, {
                "IDK_BOTH_PANES_KEY",
                Integer.valueOf('B')
            }, {
                "IDS_CONTENTS_PANE",
                "Contents pane"
            }, {
                "IDK_CONTENTS_PANE_KEY",
                Integer.valueOf('T')
            }, {
                "IDS_OUTLINE_PANE",
                "Outline pane"
            }, {
                "IDK_OUTLINE_PANE_KEY",
                Integer.valueOf('O')
            }, {
                "IDS_INCLUDE_HIDDEN",
                "Include hidden items"
            }, {
                "IDK_INCLUDE_HIDDEN_KEY",
                Integer.valueOf('I')
            }, {
                "IDS_CHARTS_WARNING",
                "Charts and trees will not be searched."
            }, {
                "IDS_MATCH_CASE",
                "Match case"
            }, {
                "IDK_MATCH_CASE_KEY",
                Integer.valueOf('C')
            }, {
                "IDS_MATCH_CELLS",
                "Match whole cells in tables"
            }, {
                "IDK_MATCH_CELLS_KEY",
                Integer.valueOf('W')
            }, {
                "IDS_FIND_AND_REPLACE",
                "Find and Replace"
            }, {
                "IDS_VIEWER_PANES",
                "Viewer Panes"
            }, {
                "ERR_NOT_SEARCHABLE_MSG",
                "The search area contains no searchable items."
            }, {
                "ERR_EXPAND_SEARCH",
                "Expand the search?"
            }, {
                "IDS_MATCH_TO",
                "Match to"
            }, {
                "IDS_CONTAINS",
                "Contains"
            }, {
                "IDK_CONTAINS_KEY",
                Integer.valueOf('O')
            }, {
                "IDS_EXACT",
                "Entire cell"
            }, {
                "IDK_EXACT_KEY",
                Integer.valueOf('L')
            }, {
                "IDS_BEGINS_WITH",
                "Begins with"
            }, {
                "IDK_BEGINS_WITH_KEY",
                Integer.valueOf('B')
            }, {
                "IDS_ENDS_WITH",
                "Ends with"
            }, {
                "IDK_ENDS_WITH_KEY",
                Integer.valueOf('W')
            }, {
                "IDS_COLUMN",
                "Column:"
            }, {
                "IDS_CHART_TEMPLATE_PANEL",
                "Chart Template"
            }, {
                "IDS_USE_CURRENT",
                "Use current settings"
            }, {
                "IDK_USE_CURRENT_KEY",
                Integer.valueOf('U')
            }, {
                "IDS_USE_CHART",
                "Use chart template file"
            }, {
                "IDK_USE_CHART_KEY",
                Integer.valueOf('E')
            }, {
                "IDS_USE_BROWSE_3DOT",
                "Browse..."
            }, {
                "IDK_USE_BROWSE_KEY",
                Integer.valueOf('B')
            }, {
                "IDS_TEMPLATE_PATH",
                "     None"
            }, {
                "IDK_TEMPLATE_PATH_KEY",
                Integer.valueOf('#')
            }, {
                "IDS_CHARTS_FILE_FILTER",
                "Chart Template (*.sgt)"
            }, {
                "IDS_CHARTS_EXT",
                "sgt"
            }, {
                "IDS_CHART_ASPECT_RATIO_PANEL",
                "Chart aspect ratio:"
            }, {
                "IDK_CHART_ASPECT_RATIO_PANEL_KEY",
                Integer.valueOf('H')
            }, {
                "ERR_ASPECT_RATIO_MSG",
                "Please enter a number between 0.1 and 10."
            }, {
                "ERR_ASPECT_RATIO_NUMBERFORMAT_MSG",
                "Please enter a number."
            }, {
                "IDS_CURRENT_SETTINGS_PANEL",
                "Current Settings"
            }, {
                "IDS_CS_FONT_PANEL",
                "Font:"
            }, {
                "IDK_CS_FONT_PANEL_KEY",
                Integer.valueOf('F')
            }, {
                "IDS_FRAME_PANEL",
                "Frame"
            }, {
                "IDS_STYLE_CYCLE_PREF_PANEL",
                "Style cycle preference:"
            }, {
                "IDK_STYLE_CYCLE_PREF_PANEL_KEY",
                Integer.valueOf('T')
            }, {
                "IDS_GRID_LINES_PANEL",
                "Grid Lines"
            }, {
                "IDS_OUTER",
                "Outer"
            }, {
                "IDK_OUTER_KEY",
                Integer.valueOf('O')
            }, {
                "IDS_INNER",
                "Inner"
            }, {
                "IDK_INNER_KEY",
                Integer.valueOf('I')
            }, {
                "IDS_SCALE_AXIS",
                "Scale axis"
            }, {
                "IDK_SCALE_AXIS_KEY",
                Integer.valueOf('S')
            }, {
                "IDS_CATEG_AXIS",
                "Category axis"
            }, {
                "IDK_CATEG_AXIS_KEY",
                Integer.valueOf('C')
            }, {
                "IDS_CYCLE_COLORS",
                "Cycle through colors only"
            }, {
                "IDS_CYCLE_PATTERNS",
                "Cycle through patterns only"
            }, {
                "IDS_STYLE_CYCLES_PANEL",
                "Style Cycles"
            }, {
                "IDS_COLORS",
                "Colors..."
            }, {
                "IDK_COLORS_KEY",
                Integer.valueOf('R')
            }, {
                "IDS_LINES",
                "Lines..."
            }, {
                "IDK_LINES_KEY",
                Integer.valueOf('N')
            }, {
                "IDS_MARKERS",
                "Markers..."
            }, {
                "IDK_MARKERS_KEY",
                Integer.valueOf('M')
            }, {
                "IDS_FILLS",
                "Fills..."
            }, {
                "IDK_FILLS_KEY",
                Integer.valueOf('L')
            }, {
                "IDS_CHARTS_COLORS_TITLE",
                "Data Element Colors"
            }, {
                "IDS_CHARTS_LINES_TITLE",
                "Data Element Lines"
            }, {
                "IDS_CHARTS_MARKERS_TITLE",
                "Data Element Markers"
            }, {
                "IDS_CHARTS_FILLS_TITLE",
                "Data Element Fills"
            }, {
                "IDS_CHARTS_STYLES_EDIT",
                "Styles to Edit"
            }, {
                "IDS_CHARTS_STYLES_SIMPLE",
                "Simple Charts"
            }, {
                "IDK_CHARTS_STYLES_SIMPLE_KEY",
                Integer.valueOf('M')
            }, {
                "IDS_CHARTS_STYLES_GROUP",
                "Grouped Charts"
            }, {
                "IDK_CHARTS_STYLES_GROUP_KEY",
                Integer.valueOf('G')
            }, {
                "IDS_CHARTS_STYLES_INSERT",
                "Insert"
            }, {
                "IDK_CHARTS_STYLES_INSERT_KEY",
                Integer.valueOf('I')
            }, {
                "IDS_CHARTS_STYLES_REMOVE",
                "Remove"
            }, {
                "IDK_CHARTS_STYLES_REMOVE_KEY",
                Integer.valueOf('V')
            }, {
                "IDS_CHARTS_STYLES_RESET_SEQ",
                "Reset Sequence"
            }, {
                "IDK_CHARTS_STYLES_RESET_SEQ_KEY",
                Integer.valueOf('S')
            }, {
                "IDS_CHARTS_AVAIL_EDIT",
                "Edit"
            }, {
                "IDK_CHARTS_AVAIL_EDIT_KEY",
                Integer.valueOf('D')
            }, {
                "IDS_CHARTS_AVAIL_RESET",
                "Reset"
            }, {
                "IDK_CHARTS_AVAIL_RESET_KEY",
                Integer.valueOf('E')
            }, {
                "IDS_CHARTS_AVAILABLE_COLORS",
                "Available Colors:"
            }, {
                "IDK_CHARTS_AVAILABLE_COLORS_KEY",
                Integer.valueOf('A')
            }, {
                "IDS_CHARTS_AVAILABLE_LINES",
                "Available Lines:"
            }, {
                "IDS_CHARTS_AVAILABLE_MARKERS",
                "Available Markers:"
            }, {
                "IDS_CHARTS_AVAILABLE_FILLS",
                "Available Fills:"
            }, {
                "IDS_CHARTS_TWO_ITEMS_WARNING",
                "The minimum number of items in the sequence is two"
            }, {
                "IDS_CHARTS_ALL_DATA",
                "All Data Elements"
            }, {
                "IDS_CHARTS_CAT",
                "Category "
            }, {
                "ERR_CHARTS_RESET_DEFAULT_WARN",
                "Reset to default sequence?"
            }, {
                "IDS_NAV_TREE_LOG_OPEN32_IMAGE",
                "NavTreeLogOpen32.png"
            }, {
                "IDS_NAV_TREE_LOG_CLOSED32_IMAGE",
                "NavTreeLogClosed32.png"
            }, {
                "IDS_NAV_TREE_WARNING_OPEN32_IMAGE",
                "NavTreeWarningOpen32.png"
            }, {
                "IDS_NAV_TREE_WARNING_CLOSED32_IMAGE",
                "NavTreeWarningClosed32.png"
            }, {
                "IDS_NAV_TREE_NOTES_OPEN32_IMAGE",
                "NavTreeNotesOpen32.png"
            }, {
                "IDS_NAV_TREE_NOTES_CLOSED32_IMAGE",
                "NavTreeNotesClosed32.png"
            }, {
                "IDS_NAV_TREE_TITLE_OPEN32_IMAGE",
                "NavTreeTitleOpen32.png"
            }, {
                "IDS_NAV_TREE_TITLE_CLOSED32_IMAGE",
                "NavTreeTitleClosed32.png"
            }, {
                "IDS_NAV_TREE_PAGE_TITLE_OPEN32_IMAGE",
                "NavTreePageTitleOpen32.png"
            }, {
                "IDS_NAV_TREE_PAGE_TITLE_CLOSED32_IMAGE",
                "NavTreePageTitleClosed32.png"
            }, {
                "IDS_NAV_TREE_TABLE_OPEN32_IMAGE",
                "NavTreeTableOpen32.png"
            }, {
                "IDS_NAV_TREE_TABLE_CLOSED32_IMAGE",
                "NavTreeTableClosed32.png"
            }, {
                "IDS_NAV_TREE_CHART_OPEN32_IMAGE",
                "NavTreeChartOpen32.png"
            }, {
                "IDS_NAV_TREE_CHART_CLOSED32_IMAGE",
                "NavTreeChartClosed32.png"
            }, {
                "IDS_NAV_TREE_TEXT_OPEN32_IMAGE",
                "NavTreeTextOpen32.png"
            }, {
                "IDS_NAV_TREE_TEXT_CLOSED32_IMAGE",
                "NavTreeTextClosed32.png"
            }, {
                "IDS_NAV_TREE_GRAPH_OPEN32_IMAGE",
                "NavTreeGraphOpen.png"
            }, {
                "IDS_NAV_TREE_GRAPH_CLOSED32_IMAGE",
                "NavTreeGraphClosed.png"
            }, {
                "IDS_NAV_TREE_TREE_MODEL_OPEN32_IMAGE",
                "NavTreeTreeModelOpen32.png"
            }, {
                "IDS_NAV_TREE_TREE_MODEL_CLOSED32_IMAGE",
                "NavTreeTreeModelClosed32.png"
            }, {
                "IDS_NAV_TREE_MODELVIEWER_OPEN32_IMAGE",
                "NavTreeModelViewerOpen32.png"
            }, {
                "IDS_NAV_TREE_MODELVIEWER_CLOSED32_IMAGE",
                "NavTreeModelViewerClosed32.png"
            }, {
                "IDS_NAV_TREE_UNKNOWN_OPEN32_IMAGE",
                "NavTreeUnknownOpen32.png"
            }, {
                "IDS_NAV_TREE_UNKNOWN_CLOSED32_IMAGE",
                "NavTreeUnknownClosed32.png"
            }, {
                "IDS_BOLD_IMAGE",
                "Bold.png"
            }, {
                "IDS_ITALIC_IMAGE",
                "Italic.png"
            }, {
                "IDS_UNDERLINE_IMAGE",
                "Underline.png"
            }, {
                "IDS_VIEWER_INITIAL_OUTPUT_STATE_PANEL_TITLE",
                "Initial Output State"
            }, {
                "IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE",
                "Text Output"
            }, {
                "IDK_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE_KEY",
                Integer.valueOf('O')
            }, {
                "IDS_VIEWER_ITEM_NAMES_WIN_OS",
                new String[] {
                    "Log",
                    "Warnings",
                    "Notes",
                    "Title",
                    "Page Title",
                    "Pivot Table",
                    "Chart",
                    "Text Output",
                    "Tree Model",
                    "Model Viewer",
                    "Unknown Object Type"
                }
            }, {
                "IDS_VIEWER_ITEM_NAMES_OTHER_OS",
                new String[] {
                    "Log",
                    "Warnings",
                    "Notes",
                    "Title",
                    "Page Title",
                    "Pivot Table",
                    "Chart",
                    "Text Output",
                    "Tree Model",
                    "Model Viewer",
                    "Unknown Object Type"
                }
            }, {
                "IDS_VIEWER_ITEM_LABEL",
                "Item:"
            }, {
                "IDK_VIEWER_ITEM_LABEL_KEY",
                Integer.valueOf('T')
            }, {
                "IDS_VIEWER_FONT_LABEL",
                "Font:"
            }, {
                "IDK_VIEWER_FONT_LABEL_KEY",
                Integer.valueOf('F')
            }, {
                "IDK_VIEWER_PAGE_TITLE_FONT_LABEL_KEY",
                Integer.valueOf('O')
            }, {
                "IDK_VIEWER_TEXT_OUTPUT_FONT_LABEL_KEY",
                Integer.valueOf('N')
            }, {
                "IDS_VIEWER_SIZE_LABEL",
                "Size:"
            }, {
                "IDK_VIEWER_SIZE_LABEL_KEY",
                Integer.valueOf('I')
            }, {
                "IDK_VIEWER_PAGE_TITLE_SIZE_LABEL_KEY",
                Integer.valueOf('Z')
            }, {
                "IDK_VIEWER_TEXT_OUTPUT_SIZE_LABEL_KEY",
                Integer.valueOf('E')
            }, {
                "IDS_VIEWER_CONTENTS_LABEL",
                "Contents are initially:"
            }, {
                "IDS_VIEWER_ITEM_ICON_LABEL",
                "Item Icon:"
            }, {
                "IDK_VIEWER_ITEM_ICON_LABEL_KEY",
                Integer.valueOf('M')
            }, {
                "IDS_VIEWER_SHOWN_RADIO",
                "Shown"
            }, {
                "IDK_VIEWER_SHOWN_RADIO_KEY",
                Integer.valueOf('S')
            }, {
                "IDS_VIEWER_HIDDEN_RADIO",
                "Hidden"
            }, {
                "IDK_VIEWER_HIDDEN_RADIO_KEY",
                Integer.valueOf('H')
            }, {
                "IDS_VIEWER_JUSTIFICATION_LABEL",
                "Justification:"
            }, {
                "IDS_VIEWER_ALIGN_LEFT_RADIO",
                "Align left"
            }, {
                "IDK_VIEWER_ALIGN_LEFT_RADIO_KEY",
                Integer.valueOf('G')
            }, {
                "IDS_VIEWER_ALIGN_CENTER_RADIO",
                "Center"
            }, {
                "IDK_VIEWER_ALIGN_CENTER_RADIO_KEY",
                Integer.valueOf('C')
            }, {
                "IDS_VIEWER_ALIGN_RIGHT_RADIO",
                "Align right"
            }, {
                "IDK_VIEWER_ALIGN_RIGHT_RADIO_KEY",
                Integer.valueOf('R')
            }, {
                "IDS_VIEWER_DISPLAY_CMD_CHECK_BOX",
                "Display commands in the log"
            }, {
                "IDK_VIEWER_DISPLAY_CMD_CHECK_BOX_KEY",
                Integer.valueOf('D')
            }, {
                "IDS_VIEWER_FONT_TYPES_TITLE",
                "Title"
            }, {
                "IDS_VIEWER_FONT_TYPES_PAGE_TITLE",
                "Page Title"
            }, {
                "IDS_VIEWER_WIDTH_LABEL",
                "Width:"
            }, {
                "IDK_VIEWER_WIDTH_LABEL_KEY",
                Integer.valueOf('W')
            }, {
                "IDS_VIEWER_LENGTH_LABEL",
                "Length:"
            }, {
                "IDK_VIEWER_LENGTH_LABEL_KEY",
                Integer.valueOf('L')
            }, {
                "IDS_VIEWER_STD_WIDTH_RADIO",
                "Standard (80 characters)"
            }, {
                "IDK_VIEWER_STD_WIDTH_RADIO_KEY",
                Integer.valueOf('#')
            }, {
                "IDS_VIEWER_WIDE_WIDTH_RADIO",
                "Wide (132 characters)"
            }, {
                "IDK_VIEWER_WIDE_WIDTH_RADIO_KEY",
                Integer.valueOf('#')
            }, {
                "IDS_VIEWER_CUSTOM_WIDTH_RADIO",
                "Custom:"
            }, {
                "IDK_VIEWER_CUSTOM_WIDTH_RADIO_KEY",
                Integer.valueOf('#')
            }, {
                "IDS_VIEWER_STD_LENGTH_RADIO",
                "Standard (59 lines)"
            }, {
                "IDK_VIEWER_STD_LENGTH_RADIO_KEY",
                Integer.valueOf('#')
            }, {
                "IDS_VIEWER_INFINITE_LENGTH_RADIO",
                "Infinite"
            }, {
                "IDK_VIEWER_INFINITE_LENGTH_RADIO_KEY",
                Integer.valueOf('#')
            }, {
                "IDS_VIEWER_CUSTOM_LENGTH_RADIO",
                "Custom:"
            }, {
                "IDK_VIEWER_CUSTOM_LENGTH_RADIO_KEY",
                Integer.valueOf('#')
            }, {
                "IDS_VIEWER_COLOR_CHOOSER_TITLE",
                "Color"
            }, {
                "IDS_VIEWER_COLOR_CHOOSER_OTHER_BUTTON",
                "Other"
            }, {
                "ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG",
                "Please enter an integer between 1 and 99."
            }, {
                "ERR_VIEWER_EMPTY_VALUE_ERROR_MSG",
                "Please enter an integer."
            }, {
                "ERR_VIEWER_INVALID_LENGTH_ERROR_MSG",
                "Please enter an integer between 24 and 9999."
            }, {
                "ERR_VIEWER_INVALID_WIDTH_ERROR_MSG",
                "Please enter an integer between 79 and 255."
            }, {
                "IDS_PIVOT_ADJUST_WIDTHS_PANEL",
                "Column Widths"
            }, {
                "IDS_PIVOT_LABELS_LBLS",
                "Adjust for labels only"
            }, {
                "IDK_PIVOT_LABELS_LBLS_KEY",
                Integer.valueOf('A')
            }, {
                "IDS_PIVOT_LABELS_DATA_LBLS_NOT_LARGE",
                "Adjust for labels and data except for extremely large tables"
            }, {
                "IDK_PIVOT_LABELS_DATA_LBLS_NOT_LARGE_KEY",
                Integer.valueOf('J')
            }, {
                "IDS_PIVOT_LABELS_DATA_LBLS",
                "Adjust for labels and data for all tables"
            }, {
                "IDK_PIVOT_LABELS_DATA_LBLS_KEY",
                Integer.valueOf('U')
            }, {
                "IDS_PIVOT_TABLELOOK_FILE_FILTER",
                "Table Look (*.stt)"
            }, {
                "IDS_PIVOT_TABLES_OPEN_FILE_TITLE",
                "Open"
            }, {
                "IDS_TABLELOOK_FILES",
                ".stt"
            }, {
                "IDS_PIVOT_DEFAULT_EDITING_MODE_PANEL",
                "Default Editing Mode:"
            }, {
                "IDK_PIVOT_DEFAULT_EDITING_MODE_PANEL_KEY",
                Integer.valueOf('M')
            }, {
                "IDS_PIVOT_EDITING_MODE_COMBO_ITEMS",
                new String[] {
                    "Edit all tables in Viewer",
                    "Edit all but very large tables in Viewer",
                    "Open all tables in a separate window"
                }
            }, {
                "IDS_PIVOT_WTABLES_LBL",
                "Copying wide tables to the clipboard in rich text format:"
            }, {
                "IDK_PIVOT_WTABLES_LBL_KEY",
                Integer.valueOf('W')
            }, {
                "IDS_PIVOT_WTABLES_COMBO_ITEMS",
                new String[] {
                    "Do not adjust width",
                    "Shrink width to fit",
                    "Wrap table"
                }
            }, {
                "IDS_PIVOT_TABLES_RENDER_PANEL",
                "Table Rendering"
            }, {
                "IDS_PIVOT_LEGACY_RENDER",
                "Render as legacy tables"
            }, {
                "IDK_PIVOT_LEGACY_RENDER_KEY",
                Integer.valueOf('E')
            }, {
                "IDS_PIVOT_SAMPLE_PANEL",
                "Sample"
            }, {
                "IDS_PIVOT_TABLE_LOOK_PANEL",
                "TableLook"
            }, {
                "IDK_PIVOT_TABLE_LOOK_PANEL_KEY",
                Integer.valueOf('T')
            }, {
                "IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT",
                "<System Default>"
            }, {
                "IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE",
                "None"
            }, {
                "IDS_PIVOT_TABLE_LOOK_BROWSE",
                "Browse..."
            }, {
                "IDK_PIVOT_TABLE_LOOK_BROWSE_KEY",
                Integer.valueOf('B')
            }, {
                "IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY",
                "Set TableLook Directory"
            }, {
                "IDK_PIVOT_TABLE_LOOK_SET_DIRECTORY_KEY",
                Integer.valueOf('S')
            }, {
                "IDS_PIVOT_TABLE_FILTERING_TITLE",
                "Display Blocks of Rows"
            }, {
                "IDS_PIVOT_TABLE_DISPLAY",
                "Display the table as blocks of rows"
            }, {
                "IDK_PIVOT_TABLE_DISPLAY_KEY",
                Integer.valueOf('D')
            }, {
                "IDS_PIVOT_TABLE_ROWS",
                "Rows to Display:"
            }, {
                "IDK_PIVOT_TABLE_ROWS_KEY",
                Integer.valueOf('R')
            }, {
                "IDS_PIVOT_TABLE_MAX_CELLS",
                "Maximum Cells:"
            }, {
                "IDK_PIVOT_TABLE_MAX_CELLS_KEY",
                Integer.valueOf('C')
            }, {
                "IDS_PIVOT_TABLE_TOLERANCE",
                "Widow/Orphan Tolerance:"
            }, {
                "IDK_PIVOT_TABLE_TOLERANCE_KEY",
                Integer.valueOf('W')
            }, {
                "IDS_PASTE_VARIABLES_TITLE",
                "Paste Variables"
            }, {
                "IDS_PASTE_VARIABLES_NO_OF_VARIABLES",
                "Number of new variables:"
            }, {
                "IDK_PASTE_VARIABLES_NO_OF_VARIABLES_KEY",
                Integer.valueOf('N')
            }, {
                "IDS_PASTE_VARIABLES_VARIABLE_NAME",
                "New variable names:"
            }, {
                "IDK_PASTE_VARIABLES_VARIABLE_NAME_KEY",
                Integer.valueOf('V')
            }, {
                "IDS_PST_SPECIAL_TITLE",
                "Paste Special"
            }, {
                "IDS_PST_SPECIAL_PASTE_AS",
                "Paste as"
            }, {
                "IDK_PST_SPECIAL_PASTE_AS_KEY",
                Integer.valueOf('A')
            }, {
                "IDS_PST_SPECIAL_RESULT_TITLE",
                "Result"
            }, {
                "IDS_PST_SPECIAL_INSERT_NATIVE",
                "Inserts the contents of the Clipboard into your document as a SPSS Statistics Viewer Object"
            }, {
                "IDS_PST_SPECIAL_INSERT_HTML",
                "Inserts the contents of the Clipboard into your document as HTML"
            }, {
                "IDS_PST_SPECIAL_INSERT_TEXT",
                "Inserts the contents of the Clipboard into your document as Text"
            }, {
                "IDS_PST_SPECIAL_INSERT_IMAGE",
                "Inserts the contents of the clipboard into your document as Image"
            }, {
                "IDS_PST_SPECIAL_INSERT_NATIVE_IMG",
                "SPSSOutput.png"
            }, {
                "IDS_PST_SPECIAL_INSERT_HTML_IMG",
                "HTML.png"
            }, {
                "IDS_PST_SPECIAL_INSERT_TEXT_IMG",
                "Text.png"
            }, {
                "IDS_PST_SPECIAL_INSERT_IMAGE_IMG",
                "Image.png"
            }, {
                "IDS_PST_SPECIAL_INSERT_RTF",
                "Inserts the contents of the Clipboard into your document as RTF"
            }, {
                "IDS_PST_SPECIAL_INSERT_RTF_IMG",
                "RTF.png"
            }, {
                "IDS_COPY_SPECIAL_TITLE",
                "Copy Special"
            }, {
                "IDS_COPY_PROMPT",
                "Formats to copy:"
            }, {
                "IDK_COPY_PROMPT_KEY",
                Integer.valueOf('F')
            }, {
                "IDS_PLAIN_TEXT",
                "Plain Text"
            }, {
                "IDS_RICH_TEXT",
                "Rich Text (RTF)"
            }, {
                "IDS_IMAGE",
                "Image (JPG, PNG)"
            }, {
                "IDS_METAFILE",
                "Metafile (WMF, EMF)"
            }, {
                "IDS_BIFF",
                "Excel Worksheet (BIFF)"
            }, {
                "IDS_MAKE_DEFAULT",
                "Save as default"
            }, {
                "IDK_MAKE_DEFAULT_KEY",
                Integer.valueOf('S')
            }, {
                "IDS_BOLD_IMAGE",
                "Bold.png"
            }, {
                "IDS_ITALIC_IMAGE",
                "Italic.png"
            }, {
                "IDS_UNDERLINE_IMAGE",
                "Underline.png"
            }, {
                "IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE",
                "Marking of Imputed Data"
            }, {
                "IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE",
                "Analysis Output"
            }, {
                "IDS_MI_COLOR_CHOOSER_LABEL",
                "Cell background color:"
            }, {
                "IDK_MI_COLOR_CHOOSER_LABEL_KEY",
                Integer.valueOf('C')
            }, {
                "IDS_MI_FONT_LABEL",
                "Font:"
            }, {
                "IDK_MI_FONT_LABEL_KEY",
                Integer.valueOf('F')
            }, {
                "IDS_MI_RESULTS_BOTH_RADIO",
                "Results for both observed and imputed data"
            }, {
                "IDK_MI_RESULTS_BOTH_RADIO_KEY",
                Integer.valueOf('B')
            }, {
                "IDS_MI_RESULTS_OBSERVED_RADIO",
                "Results for observed data only"
            }, {
                "IDK_MI_RESULTS_OBSERVED_RADIO_KEY",
                Integer.valueOf('O')
            }, {
                "IDS_MI_RESULTS_IMPUTED_RADIO",
                "Results for imputed data only"
            }, {
                "IDK_MI_RESULTS_IMPUTED_RADIO_KEY",
                Integer.valueOf('M')
            }, {
                "IDS_MI_POOLED_RESULTS_CHECK_BOX",
                "Pooled results"
            }, {
                "IDK_MI_POOLED_RESULTS_CHECK_BOX_KEY",
                Integer.valueOf('P')
            }, {
                "IDS_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX",
                "Diagnostic statistics"
            }, {
                "IDK_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX_KEY",
                Integer.valueOf('D')
            }, {
                "IDS_GROUP_PES",
                "Repository"
            }, {
                "IDS_SHOW_PES_ON_OPEN",
                "Show retrieve option when opening files"
            }, {
                "IDK_SHOW_PES_ON_OPEN_KEY",
                Integer.valueOf('S')
            }
        };
    /**
     * Slash-separated package path with a trailing slash and no leading slash. Appending a bare
     * name from the table works with no extra separator: "Bold.png" gives
     * com/qualara/java_client/ui/dialogs/base/edit/res/images/Bold.png.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/edit/res/images/";

    /**
     * Static, so callers can build image paths without loading the bundle first. It returns the
     * same text as IMAGES_DIR; a change to the folder has to be made in both places for the two to
     * agree.
     */
    public static String getImageFolder() {
        // With no leading slash, this path suits ClassLoader.getResource. Class.getResource
        // resolves a path without a leading slash relative to the calling class's own package,
        // which would put the package path in twice. When loading through a Class, prefix the
        // result with "/".
        return "com/qualara/java_client/ui/dialogs/base/edit/res/images/";
    }

    /**
     * Gives the fully qualified dotted class name that ResourceBundle.getBundle expects as its
     * base name. getBundle then searches for locale variants of this name before falling back to
     * this class itself. For getBundle to instantiate the class, it must stay public with an
     * accessible no-argument constructor; the implicit one qualifies.
     */
    public static String getDefaultResourceBundleName() {
        // The name is a literal, not derived from the class, so moving or renaming the class
        // without changing this string makes getBundle throw MissingResourceException. For
        // example, getBundle(name, Locale.GERMAN) first tries EditResBundle_de_DE-style variants,
        // then EditResBundle_de, and finally this class.
        return "com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle";
    }

    /**
     * ListResourceBundle calls this to build its key lookup, and lookups go by key, not by row
     * position. Read values with the accessor matching their type: getString for Strings,
     * getStringArray for the String[] rows, and getObject with a cast to Integer for IDK_ rows.
     * getString on an Integer value throws ClassCastException. Placeholder styles differ.
     * MessageFormat.format on ERR_DIR_INVALID_FOLDER with "Temp" yields "Invalid folder specified
     * for Temp.", while String.format on ERR_NOT_FOUND_MSG with "abc" yields "The search string
     * 'abc' was not found.". A key absent from the whole bundle chain throws
     * MissingResourceException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so every instance shares the same rows. In
        // the String[] rows, reordering or resizing an array changes which text each index yields.
        // ERR_NUM_SKIPPED begins with two newlines, so appending it after a formatted
        // ERR_NUM_REPLACED string starts a new paragraph. IDS_TEMPDIR holds the standard system
        // property name java.io.tmpdir rather than display text. Passed to System.getProperty, it
        // yields the JVM's temporary folder, so translating it would change that lookup.
        return contents;
    }
}
