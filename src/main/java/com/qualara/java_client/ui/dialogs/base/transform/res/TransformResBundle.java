/*
 * Supplies the English text, mnemonic key codes, combo-box item lists and image file names for the
 * transform dialogs, all through the standard ResourceBundle lookup. Callers pass the name from
 * getDefaultResourceBundleName to ResourceBundle.getBundle, then ask for entries by key.
 * ListResourceBundle calls getContents on the first lookup and caches the rows in its own map, so
 * edits to the table after that point are not seen. Image entries hold only a file name, which
 * callers append to the folder from getImageFolder to form a classpath resource path.
 */
package com.qualara.java_client.ui.dialogs.base.transform.res;

import java.util.ListResourceBundle;

/**
 * Locale-neutral resource bundle for the transform dialogs. It holds the dialog titles, labels,
 * messages and combo-box lists. Translations would be sibling classes in this package, named with
 * a locale suffix on this class name. ResourceBundle.getBundle falls back to this class for any
 * key a translation leaves out, so each key used by a translation must also exist here.
 */
public class TransformResBundle
extends ListResourceBundle {

  /**
   * Each row is a {key, value} pair. The prefix of each key shows the value type: IDS_ keys hold
   * Strings or String arrays, IDK_ keys hold Integer key codes, and ERR_ keys hold message
   * Strings. ListResourceBundle copies the rows into a map in order, so a repeated key keeps its
   * last value. A null key or value throws NullPointerException, and so does a non-String key.
   * Calling getString on an Integer or array entry throws ClassCastException, so use getObject or
   * getStringArray for those. Some messages contain %s, %d, %1$d or {0} placeholders, which must
   * be filled in with String.format or MessageFormat to match.
   */
  private static final Object[][] contents = {

// <font color="goldenrod">//  Compute
  {"IDS_COMPUTE_DIALOG_TITLE","Compute Variable"},
  {"IDS_COMPUTE_TARGET_VARIABLE_LABEL","Target Variable:"},
  {"IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY",Integer.valueOf(84)},
  {"IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL","Numeric Expression:"},
  {"IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY",Integer.valueOf(69)},
  {"IDS_COMPUTE_TYPE_LABEL_BUTTON","Type & Label..."},
  {"IDK_COMPUTE_TYPE_LABEL_BUTTON_KEY",Integer.valueOf(76)},
  {"IDS_COMPUTE_FUNCTION_GROUP_LABEL","Function group:"},
  {"IDK_COMPUTE_FUNCTION_GROUP_LABEL_KEY",Integer.valueOf(71)},
  {"IDS_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL","Functions and Special Variables:"},
  {"IDK_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL_KEY",Integer.valueOf(70)},
  {"IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL","(optional case selection condition)"},
  {"ERR_COMPUTE_CHANGE_VARIABLE_ERROR","Change existing variable?"},
  {"IDS_COMPUTE_STRING_EXPRESSION_LABEL", "String Expression:"},
  {"IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY", Integer.valueOf(71)},
  {"IDS_COMPUTE_INCLUDE_CHECK", "Include description"},
  {"IDK_COMPUTE_INCLUDE_CHECK_KEY", Integer.valueOf(73)},
      
// <font color="goldenrod">//  Compute Type &Label
  {"IDS_COMPUTE_TYPELABEL_DIALOG_TITLE","Compute Variable: Type and Label"},
  {"IDS_COMPUTE_TYPELABEL_LABEL_PANEL","Label"},
  {"IDS_COMPUTE_TYPELABEL_LABEL_RADIO","Label:"},
  {"IDK_COMPUTE_TYPELABEL_LABEL_RADIO_KEY",Integer.valueOf(76)},
  {"IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO","Use expression as label"},
  {"IDK_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO_KEY",Integer.valueOf(85)},
  {"IDS_COMPUTE_TYPELABEL_TYPE_PANEL","Type"},
  {"IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO","Numeric"},
  {"IDK_COMPUTE_TYPELABEL_NUMERIC_RADIO_KEY",Integer.valueOf(78)},
  {"IDS_COMPUTE_TYPELABEL_STRING_RADIO","String"},
  {"IDK_COMPUTE_TYPELABEL_STRING_RADIO_KEY",Integer.valueOf(83)},
  {"IDS_COMPUTE_TYPELABEL_WIDTH_LABEL","Width:"},
  {"IDK_COMPUTE_TYPELABEL_WIDTH_LABEL_KEY",Integer.valueOf(87)},

// <font color="goldenrod">//  Compute If cases
  {"IDS_TC_ALL_CASES", "Include all cases"},
  {"IDK_TC_ALL_CASES_KEY", Integer.valueOf(65)},
  {"IDS_TC_INCLUDE_IF", "Include if case satisfies condition:"},
  {"IDK_TC_INCLUDE_IF_KEY", Integer.valueOf(70)},
  {"IDS_TC_COMPUTEIF_TITLE", "Compute Variable: If Cases"},
  {"IDS_TC_FUNCTION_GROUP_LABEL","Function group:"},
  {"IDK_TC_FUNCTION_GROUP_LABEL_KEY", Integer.valueOf(71)},
  {"IDS_TC_FUNCTION_SPECIAL_VARIBLES_LABEL","Functions and Special Variables:"},
  {"IDK_TC_FUNCTION_SPECIAL_VARIBLES_LABEL_KEY", Integer.valueOf(70)},
  
// <font color="goldenrod">//  Create time series
  {"IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL","" },
  {"IDK_CREATE_TIME_SERIES_SOURCE_LIST_LABEL_KEY", Integer.valueOf(35)},
  {"IDS_CREATE_TIME_SERIES","Create Time Series"},
  {"IDS_NAME_FUNCTION","Name and Function"},
  {"IDS_FUNCTION","Function:"},
  {"IDK_FUNCTION_KEY", Integer.valueOf(70)},
  {"IDS_ORDER","Order:"},
  {"IDK_ORDER_KEY", Integer.valueOf(79)},
  {"IDS_SPAN","Span:"},
  {"IDK_SPAN_KEY", Integer.valueOf(83)},
  {"IDS_PERIODICITY","Current Periodicity:"}, 
  {"IDS_NONE","None"},
  {"IDS_FUNC_DIFF","Difference"},
  {"IDS_FUNC_SDIFF","Seasonal difference"}, 
  {"IDS_FUNC_MA","Centered moving average"}, 
  {"IDS_FUNC_PMA","Prior moving average"},
  {"IDS_FUNC_RMED","Running medians"},
  {"IDS_FUNC_CSUM","Cumulative sum"}, 
  {"IDS_FUNC_LAG","Lag"}, 
  {"IDS_FUNC_LEAD","Lead"},
  {"IDS_FUNC_SMOOTH","Smoothing"}, 
  {"ERR_DUPLICATE_VARIABLE_MSG","Duplicate new variables."},
  {"ERR_SAVE_CHANGES_WARNING","Any pending Change operations will be lost."  },
  {"ERR_EMPTY_ORDER_SPAN_MSG","The input value must be a number between 1 and 999."  },
  {"ERR_NO_PERIODICITY_WARNING_MSG","The Seasonal Difference function is specified for a new variable but no periodicity is defined for working data file. Use Define Dates to respecify dates or remove the new variable." },
  
// <font color="goldenrod">//  Shift Values
  {"IDS_SHIFT_VALUES_SOURCE_LIST_LABEL","" },
  {"IDK_SHIFT_VALUES_SOURCE_LIST_LABEL_KEY", Integer.valueOf(35) },
  {"IDS_SHIFT_VALUES","Shift Values" },
  {"IDS_NAME_METHOD","Name and Method" },
  {"IDS_METHOD","Method:" },
  {"IDK_METHOD_KEY",Integer.valueOf(77) },
  {"IDS_NAME","Name:" },
  {"IDK_NAME_KEY",Integer.valueOf(78) },
  {"IDS_METHOD_LAG_RADIO","Get value from earlier case (Lag)" },
  {"IDK_METHOD_LAG_RADIO_KEY", Integer.valueOf(69) },
  {"IDS_METHOD_LEAD_RADIO","Get value from later case (Lead)" },
  {"IDK_METHOD_LEAD_RADIO_KEY", Integer.valueOf(84) },
  {"IDS_NUM_CASES_SHIFT","Number of cases to shift:" },
  {"IDK_NUM_CASES_SHIFT_KEY", Integer.valueOf(85) },
  {"IDS_VARIABLES_COLON","Variable-> New name" },
  {"IDK_VARIABLES_COLON_KEY", Integer.valueOf(65) },
  {"IDS_METHOD_LAG","Lag" },
  {"IDS_METHOD_LEAD","Lead" },
  {"ERR_DUPLICATE_SRC_VARIABLE_MSG","This variable name duplicates an existing variable name." },
  {"ERR_EMPTY_CASES_TO_SHIFT_MSG","The input value must be a number greater than or equal to 0." },

// <font color="goldenrod">//  Automatic Recode
  {"IDS_AUTOMATIC_RECODE_TRANSFORM","Automatic Recode" },
  {"IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL","" },
  {"IDK_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL_KEY", Integer.valueOf(35) },
  {"IDS_VARIABLES_NEW_NAME","Variable-> New Name" },
  {"IDK_VARIABLES_NEW_NAME_KEY", Integer.valueOf(86) },
  {"IDS_NEW_NAME_LABEL","New Name:" },
  {"IDK_NEW_NAME_LABEL_KEY", Integer.valueOf(78) },
  {"IDS_LOWEST_VALUE_RADIO","Lowest value" },
  {"IDS_HIGHEST_VALUE_RADIO","Highest value" },
  {"IDK_HIGHEST_VALUE_RADIO_KEY", Integer.valueOf(72) },
  {"IDK_LOWEST_VALUE_RADIO_KEY", Integer.valueOf(76) },
  {"IDS_RADIO","Recode Starting from" },
  {"IDS_USE_SAME_CHECK","Use the same recoding scheme for all variables" },
  {"IDK_USE_SAME_CHECK_KEY", Integer.valueOf(85) },
  {"IDS_TREAT_BLANK_CHECK","Treat blank string values as user-missing" },
  {"IDK_TREAT_BLANK_CHECK_KEY", Integer.valueOf(66) },
  {"IDS_APPLY_TEMPLATE_CHECK","Apply template from:   " },
  {"IDK_APPLY_TEMPLATE_CHECK_KEY", Integer.valueOf(84) },
  {"IDS_SAVE_TEMPLATE_CHECK","Save template as:   " }, 
  {"IDK_SAVE_TEMPLATE_CHECK_KEY", Integer.valueOf(83) },
  {"IDS_NEW_NAME_BUTTON","Add New Name" },
  {"IDK_NEW_NAME_BUTTON_KEY", Integer.valueOf(65) },
  {"IDS_TEMPLATE","Template" },
  {"IDS_FILE","File..." },
  {"IDK_FILE_KEY", Integer.valueOf(70) },
  {"IDS_FILET","File..." },
  {"IDK_FILET_KEY", Integer.valueOf(73) },
  {"IDS_FILTER_DESCRIPTION","Automatic Recode Template (*.sat)" },
  {"IDS_FILE_EXTENSION",".sat" },
  {"IDS_SAV_FILE_EXTENSION",".sav" },
  {"IDS_FILE_DIALOG_TITLE","Automatic Recode : Apply template" },
  {"IDS_FILE_DIALOG_SAVE_TITLE","Automatic Recode : Save template" },
  {"ERR_DUPLICATE_ERROR_MESSAGE","This variable name duplicates an existing variable name." },
  {"ERR_FILE_MESSAGE","File %s is not a SPSS Statistics data file" },
  
// <font color="goldenrod">//  Rank Cases
  {"IDS_RANKCASES","Rank Cases" },
  {"IDS_RANKCASES_ASSIGNSMALLEST","Smallest value" }, 
  {"IDK_RANKCASES_ASSIGNSMALLEST_KEY", Integer.valueOf(83) }, 
  {"IDS_RANKCASES_ASSIGNLARGEST","Largest value" },
  {"IDK_RANKCASES_ASSIGNLARGEST_KEY", Integer.valueOf(76) },
  {"IDS_RANKCASES_VARLIST_COLON","Variable(s):" },
  {"IDK_RANKCASES_VARLIST_COLON_KEY", Integer.valueOf(86) },
  {"IDS_RANKCASES_BY_COLON","By:" },
  {"IDK_RANKCASES_BY_COLON_KEY", Integer.valueOf(66) },
  {"IDS_RANKCASES_ASSIGN","Assign Rank 1 to" },
  {"IDS_RANKCASES_RANKTYPES_3DOTS","Rank Types..." },  
  {"IDK_RANKCASES_RANKTYPES_3DOTS_KEY", Integer.valueOf(75) },  
  {"IDS_RANKCASES_TIES_3DOTS","Ties..." },  
  {"IDK_RANKCASES_TIES_3DOTS_KEY", Integer.valueOf(84) },  
  {"IDS_RANKCASES_DISPSUMMARY","Display summary tables" },  
  {"IDK_RANKCASES_DISPSUMMARY_KEY", Integer.valueOf(68) },  
  {"IDS_RANKCASES_TYPES","Rank Cases: Types" },
  {"IDS_RANKCASES_TYPES_PROPORTIONEST","Proportion Estimation Formula" },
  {"IDS_RANKCASES_TYPES_BLOM","Blom" },
  {"IDK_RANKCASES_TYPES_BLOM_KEY", Integer.valueOf(66) },
  {"IDS_RANKCASES_TYPES_TUKEY","Tukey" },
  {"IDK_RANKCASES_TYPES_TUKEY_KEY", Integer.valueOf(84) },
  {"IDS_RANKCASES_TYPES_RANKIT","Rankit" },
  {"IDK_RANKCASES_TYPES_RANKIT_KEY", Integer.valueOf(75) },
  {"IDS_RANKCASES_TYPES_VANDERW","Van der Waerden" },
  {"IDK_RANKCASES_TYPES_VANDERW_KEY", Integer.valueOf(86) },
  {"IDS_RANKCASES_TYPES_RANK","Rank" },
  {"IDK_RANKCASES_TYPES_RANK_KEY", Integer.valueOf(82) },
  {"IDS_RANKCASES_TYPES_SAVAGESCORE","Savage score" },
  {"IDK_RANKCASES_TYPES_SAVAGESCORE_KEY", Integer.valueOf(83) },
  {"IDS_RANKCASES_TYPES_FRACTRANK","Fractional rank" },
  {"IDK_RANKCASES_TYPES_FRACTRANK_KEY", Integer.valueOf(70) },
  {"IDS_RANKCASES_TYPES_FRACTRANKPERC","Fractional rank as %" },
  {"IDS_RANKCASES_TYPES_SUMOFCASE","Sum of case weights" },
  {"IDK_RANKCASES_TYPES_SUMOFCASE_KEY", Integer.valueOf(67) },
  {"IDS_RANKCASES_TYPES_NTILES","Ntiles:" },
  {"IDK_RANKCASES_TYPES_NTILES_KEY", Integer.valueOf(78) },
  {"IDS_RANKCASES_TYPES_PROPEST","Proportion estimates" },
  {"IDK_RANKCASES_TYPES_PROPEST_KEY", Integer.valueOf(69) },
  {"IDS_RANKCASES_TYPES_NORMALSCORES","Normal scores" },
  {"IDK_RANKCASES_TYPES_NORMALSCORES_KEY", Integer.valueOf(79) },
  {"IDS_RANKCASES_TIES","Rank Cases: Ties" }, 
  {"IDS_RANKCASES_TIES_RANKASSIGNED","Rank Assigned to Ties" }, 
  {"IDS_RANKCASES_TIES_MEAN","Mean" },
  {"IDK_RANKCASES_TIES_MEAN_KEY", Integer.valueOf(77) },
  {"IDS_RANKCASES_TIES_LOW","Low" },
  {"IDK_RANKCASES_TIES_LOW_KEY", Integer.valueOf(76) },
  {"IDS_RANKCASES_TIES_HIGH","High" },
  {"IDK_RANKCASES_TIES_HIGH_KEY", Integer.valueOf(72) },
  {"IDS_RANKCASES_TIES_SEQUENTIAL","Sequential ranks to unique values" },
  {"IDK_RANKCASES_TIES_SEQUENTIAL_KEY", Integer.valueOf(83) },

// <font color="goldenrod">//  Random Number Generators
  {"IDS_RANNUMGENEATORS","Random Number Generators" },
  {"IDS_RANNUMGENEATORS_ACTIVE","Active Generator" },
  {"IDS_RANNUMGENEATORS_ACTIVE_CHECK","Set Active Generator" }, 
  {"IDK_RANNUMGENEATORS_ACTIVE_CHECK_KEY", Integer.valueOf(71) }, 
  {"IDS_RANNUMGENEATORS_SPSS_RADIO","SPSS 12 Compatible" }, 
  {"IDK_RANNUMGENEATORS_SPSS_RADIO_KEY", Integer.valueOf(83) }, 
  {"IDS_RANNUMGENEATORS_TWISTER_RADIO","Mersenne Twister" }, 
  {"IDK_RANNUMGENEATORS_TWISTER_RADIO_KEY", Integer.valueOf(77) }, 
  {"IDS_RANNUMGENEATORS_INITIALIZATION","Active Generator Initialization" }, 
  {"IDS_RANNUMGENEATORS_INITIALIZATION_CHECK","Set Starting Point" }, 
  {"IDK_RANNUMGENEATORS_INITIALIZATION_CHECK_KEY", Integer.valueOf(69) }, 
  {"IDS_RANNUMGENEATORS_RANDOM_RADIO","Random" }, 
  {"IDK_RANNUMGENEATORS_RANDOM_RADIO_KEY", Integer.valueOf(78) }, 
  {"IDS_RANNUMGENEATORS_FIXED_RADIO","Fixed Value" }, 
  {"IDK_RANNUMGENEATORS_FIXED_RADIO_KEY", Integer.valueOf(70) }, 
  {"IDS_RANNUMGENERATORS_VAL_COLON","Value:" }, 
  {"IDK_RANNUMGENERATORS_VAL_COLON_KEY", Integer.valueOf(86) },
  {"IDS_RANNUMGENERATORS_CURRENT_COLON","Current Active Generator:" }, 
  {"IDS_RANNUMGENERATORS_LONGLABLE_COLON","The active generator setting applies immediately and to future sessions.\n\nSome procedures have internal random number generators.  See the help for a complete list." }, 

// <font color="goldenrod">//  Recode into Same Variables
  {"IDS_RISV","Recode into Same Variables" },
  {"IDS_RISV_SRCLIST_LABEL","" },
  {"IDK_RISV_SRCLIST_LABEL_KEY", Integer.valueOf(35) },
  {"IDS_RISV_VARIABLES","Variables:" },
  {"IDK_RISV_VARIABLES_KEY", Integer.valueOf(86) },
    
  {"IDS_RISV_NUMERIC_VARIABLES","Numeric Variables:" },
  {"IDS_RISV_STRING_VARIABLES","String Variables:" },

  {"IDS_RISV_OLD_AND_NEW_VALUES_BUTTON","Old and New Values..." },
  {"IDK_RISV_OLD_AND_NEW_VALUES_BUTTON_KEY", Integer.valueOf(79) },
  {"IDS_RISV_IF_CONDITION", "(optional case selection condition)" },

  {"IDS_RISV_CLEAR_OLD_NEW_WARNING","Clearing Old and New Values." },
  {"IDS_RISV_DIFF_LENGTH_WARNING","Warning: String variables being recoded differ in length. The recode may be inappropriate for some variables." } , 
  {"IDS_RISV_PADDING_WARNING","The recode specifies a value to be recoded that exceeds the length of some variable(s) in the recode. The shorter values will be padded with blanks for comparison." } , 
  {"IDS_RISV_TRUNCATE_WARNING","The recode specifies a value to be assigned that exceeds the length of some variable(s) in the recode. The values will be truncated." } , 
  {"IDS_RISV_LIST_FILTER_INFO_MESSAGE","The list accepts either numeric or string variables." } , 

//  RISVOldAndNewDialog
  {"IDS_RISV_OANV","Recode into Same Variables: Old and New Values" },

  {"IDS_RISV_OANV_OLD_VALUE","Old Value" },
  {"IDS_RISV_OANV_VALUE_OLD_RADIO","Value:" },
  {"IDK_RISV_OANV_VALUE_OLD_RADIO_KEY", Integer.valueOf(86) },
  {"IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO","System-missing" },
  {"IDK_RISV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", Integer.valueOf(83) },
  {"IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO","System- or user-missing" },
  {"IDK_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", Integer.valueOf(85) },
  {"IDS_RISV_OANV_RANGE_RADIO","Range:" },
  {"IDK_RISV_OANV_RANGE_RADIO_KEY", Integer.valueOf(78) },
  {"IDS_RISV_OANV_THROUGH","through" },
  {"IDK_RISV_OANV_THROUGH_KEY", Integer.valueOf(84) },
  {"IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO","Range, LOWEST through value:" },
  {"IDK_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", Integer.valueOf(71) },
  {"IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO","Range, value through HIGHEST:" },
  {"IDK_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", Integer.valueOf(69) },
  {"IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO","All other values" },
  {"IDK_RISV_OANV_ALL_OTHER_VALUES_RADIO_KEY", Integer.valueOf(79) },
  {"IDS_RISV_OANV_NEW_VALUE","New Value" },
  {"IDS_RISV_OANV_VALUE_NEW_RADIO","Value:" },
  {"IDK_RISV_OANV_VALUE_NEW_RADIO_KEY", Integer.valueOf(76) },
  {"IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO","System-missing" },
  {"IDK_RISV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", Integer.valueOf(89) },
  {"IDS_RISV_OANV_OLD_NEW","Old --> New:" },
  {"IDK_RISV_OANV_OLD_NEW_KEY", Integer.valueOf(68) },
  {"ERR_RISV_OANV_VAL_EXIST_WARNING","This value already exists in the list." }, 
  {"ERR_RISV_OANV_RANGE_WARNING","The value in the text box must be smaller than the value in its associated text box." }, 

//  RISVToChooseIfDialog
  {"IDS_RECODE_SAME_IF_CASES","Recode into Same Variables: If Cases" },
  {"IDS_RECODE_DIFFERENT_IF_CASES","Recode into Different Variables: If Cases" },
  {"IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO","Include all cases" },
  {"IDK_IF_CASES_INCLUDE_ALL_CASES_RADIO_KEY", Integer.valueOf(65) },
  {"IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION","Include if case satisfies condition:" },
  {"IDK_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION_KEY", Integer.valueOf(73) },
  {"IDS_IF_CASES_FUNCTION_LABEL","Functions:" },
  {"IDK_IF_CASES_FUNCTION_LABEL_KEY", Integer.valueOf(70) },

  
// <font color="goldenrod">//  Count Occurrences of Values within Cases
  {"IDS_COUNT_OCCURRENCES_TITLE","Count Occurrences of Values within Cases" },
  {"IDS_COUNT_SRCLIST_LABEL"," " },
  {"IDK_COUNT_SRCLIST_LABEL_KEY", Integer.valueOf(35) },
  {"IDS_COUNT_TARGET_VARIABLE_LABEL","Target Variable:" },
  {"IDK_COUNT_TARGET_VARIABLE_LABEL_KEY", Integer.valueOf(84) },
  {"IDS_COUNT_TARGET_LABEL","Target Label:" },
  {"IDK_COUNT_TARGET_LABEL_KEY", Integer.valueOf(76) },
  {"IDS_COUNT_VARIABLES_LABEL","Variables:" },
  {"IDK_COUNT_VARIABLES_LABEL_KEY", Integer.valueOf(86) },

  {"IDS_COUNT_DEFINE_VALUES","Define Values..." },
  {"IDK_COUNT_DEFINE_VALUES_KEY", Integer.valueOf(68) },
  {"IDS_COUNT_OPTIONAL_CASE_SELECTION","(optional case selection condition)" },

  {"IDS_COUNT_NUMERIC_VARIABLES","Numeric Variables:" },
  {"IDS_COUNT_STRING_VARIABLES","String Variables:" },

  {"ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST","Clearing Values To Count list" } ,
  {"ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE","Change existing variable?" } ,
  {"ERR_COUNT_LIST_FILTER_INFO_MESSAGE","The list accepts either Numeric or String variables." } , 
  {"ERR_COUNT_LONG_VALUE_ERROR_MESSAGE","The count specifies a value to be counted that is longer than some variable(s) in the count. The shorter values will be padded with blanks for comparison." },

// <font color="goldenrod">//  CountIF
  {"IDS_COUNT_IF","Count Occurrences: If Cases" },

// <font color="goldenrod">//  CountValues
  {"IDS_COUNT_VALUES","Count Values within Cases: Values to Count" },

  {"IDS_COUNT_VALUE_PANEL","Value" },
  {"IDS_COUNT_VALUE","Value:" },
  {"IDK_COUNT_VALUE_KEY", Integer.valueOf(86) },
  {"IDS_COUNT_SYSTEM_MISSING","System-missing" },
  {"IDK_COUNT_SYSTEM_MISSING_KEY", Integer.valueOf(83) },
  {"IDS_COUNT_SYSTEM_OR_USER_MISSING","System- or user-missing" },
  {"IDK_COUNT_SYSTEM_OR_USER_MISSING_KEY", Integer.valueOf(85) },
  {"IDS_COUNT_RANGE","Range:" },
  {"IDK_COUNT_RANGE_KEY", Integer.valueOf(78) },
  {"IDS_COUNT_RANGE_LOWEST","Range, LOWEST through value:" },
  {"IDK_COUNT_RANGE_LOWEST_KEY", Integer.valueOf(71) },
  {"IDS_COUNT_RANGE_HIGHEST","Range, value through HIGHEST:" },
  {"IDK_COUNT_RANGE_HIGHEST_KEY", Integer.valueOf(69) },
  {"IDS_COUNT_THROUGH","through:" },
  {"IDK_COUNT_THROUGH_KEY", Integer.valueOf(84) },

  {"IDS_COUNT_VALUES_TO_COUNT","Values to Count:" },
  {"IDK_COUNT_VALUES_TO_COUNT_KEY", Integer.valueOf(79) },

  {"ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS","This value already exists in the list." }, 
  {"ERR_COUNT_WARNING_INVALID_RANGE","The value in the text box must be smaller than the value in its associated text box." }, 
  {"ERR_COUNT_WARNING_PENDING_OPERATION_LOST","Any pending Add or Change operation will be lost." },

// <font color="goldenrod">//  DateTimeWizard
  {"IDS_DATE_AND_TIME_WIZARD","Date and Time Wizard"
  },
  {"IDS_DNTW_LEARN","Learn how dates and times are represented in SPSS Statistics"
  },
  {"IDK_DNTW_LEARN_KEY", Integer.valueOf(76)
  },
  {"IDS_DNTW_CRT_DATE_STR","Create a date/time variable from a string containing a date or time"
  },
  {"IDK_DNTW_CRT_DATE_STR_KEY", Integer.valueOf(83)
  },
  {"IDS_DNTW_CRT_PART","Create a date/time variable from variables holding parts of dates or times"
  },
  {"IDK_DNTW_CRT_PART_KEY", Integer.valueOf(86)
  },
  {"IDS_DNTW_CAL_DATE","Calculate with dates and times"
  },
  {"IDK_DNTW_CAL_DATE_KEY", Integer.valueOf(67)
  },
  {"IDS_EXTRACT_PART_DATE","Extract a part of a date or time variable"
  },
  {"IDK_EXTRACT_PART_DATE_KEY", Integer.valueOf(80)
  },
  {"IDS_ASSIGN_TO_DATABASE","Assign periodicity to a dataset (for time series data). This ends the wizard and opens the Define Dates dialog box"
  },
  {"IDK_ASSIGN_TO_DATABASE_KEY", Integer.valueOf(65)
  },
  {"IDS_DNTW_WELCOME","Welcome to the date and time wizard"
  },
  {"IDS_DNTW_LIKE","What would you like to do?"
  },
  {"ERR_DNTW_INFO_MSG","There are no variables of the appropriate type for this task."
  },
// <font color="goldenrod">//  CDateAndTimeWyzStepOne
  {"IDS_CDNTW_CREATE","Create a Date/Time Variable from a String Variable\n\nSelect the string variable holding the date or time to convert.\n\nSelect the appropriate pattern and press Next. If no pattern fits the string, the wizard cannot convert this variable.",
  },
  {"IDS_CDNTW_CREATE_MAC","Create a Date/Time Variable from a String Variable\n\nSelect the string variable holding the date or time to convert.\n\nSelect the appropriate pattern and press Continue. If no pattern fits the string, the wizard cannot convert this variable.",
  },
  {"IDS_CDNTW_CREATE_DATE_WITH_STRING","Create a Date/Time Variable from a String Variable"
  },
  {"IDS_CDNTW_VARIABLES_DOT","Variables:"
  },
  {"IDK_CDNTW_VARIABLES_DOT_KEY", Integer.valueOf(86)
  },
  {"IDS_CDNTW_SAMPLE_VALUE","Sample Values:"
  },
  {"IDK_CDNTW_SAMPLE_VALUE_KEY", Integer.valueOf(83)
  },
  {"IDS_CDNTW_PATTERNS","Patterns:"
  },
  {"IDK_CDNTW_PATTERNS_KEY", Integer.valueOf(80)
  },
  {"IDS_CDNTW_TITLE","Date and Time Wizard - Step 1 of 2"
  },
  {"IDS_CDNTW_INFO_TEXT","Patterns for dates are not limited to the displayed delimiters. Dashes, periods, commas, slashes, or blanks can be used as delimiters in the input values for dates."
  },
  {"IDS_DD_DASH_MMM_DASH_YYYY","dd-mmm-yyyy"
  },
  {"IDS_DD_DASH_MMM_DASH_YY","dd-mmm-yy"
  },
  {"IDS_DD_DASH_MM_DASH_YYYY","dd-mm-yyyy"
  },
  {"IDS_DD_DASH_MM_DASH_YY","dd-mm-yy"
  },
  {"IDS_DD_SLASH_MM_SLASH_YYYY","mm/dd/yyyy"
  },
  {"IDS_DD_SLASH_MM_SLASH_YY","mm/dd/yy"
  },
  {"IDS_DD_DOT_MM_DOT_YYYY","dd.mm.yyyy"
  },
  {"IDS_DD_DOT_MM_DOT_YY","dd.mm.yy"
  },
  {"IDS_YYDDD","yyddd"
  },
  {"IDS_YYYYDDD","yyyyddd"
  },
  {"IDS_Q_Q_YYYY","q Q yyyy"
  },
  {"IDS_Q_Q_YY","q Q yy"
  },
  {"IDS_MMM_YYYY","mmm yyyy"
  },
  {"IDS_MMM_YY","mmm yy"
  },
  {"IDS_WW_WK_YYYY","ww WK yyyy"
  },
  {"IDS_WW_WK_YY","ww WK yy"
  },
  {"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM","dd-mmm-yyyy hh:mm"
  },
  {"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS","dd-mmm-yyyy hh:mm:ss"
  },
  {"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S","dd-mmm-yyyy hh:mm:ss.ss"
  },
  {"IDS_HH_COLON_MM","hh:mm"
  },
  {"IDS_HH_COLON_MM_COLON_SS","hh:mm:ss"
  },
  {"IDS_HH_COLON_MM_COLON_SS_DOT_S","hh:mm:ss.s"
  },
  {"IDS_DDD_HH_COLON_MM","ddd hh:mm"
  },
  {"IDS_DDD_HH_COLON_MM_COLON_SS","ddd hh:mm:ss"
  },
  {"IDS_DDD_HH_COLON_MM_COLON_SS_DOT_S","ddd hh:mm:ss.s"
  },
  {"IDS_YYYY_SLASH_MM_SLASH_DD","yyyy/mm/dd"
  },
  {"IDS_YYYY_SLASH_MMM_SLASH_DD","yyyy/mmm/dd"
  },
  {"IDS_YY_SLASH_MM_SLASH_DD","yy/mm/dd"
  },
  {"IDS_YYYYMMDD","yyyymmdd"
  },
  {"IDS_YYMMDD","yymmdd"
  },
  {"IDS_DDMMYYYY","ddmmyyyy"
  },
  {"IDS_DDMMYY","ddmmyy"
  },
  {"IDS_MMDDYYYY","mmddyyyy"
  },
  {"IDS_MMDDYY","mmddyy"
  },
  {"IDS_HHMM","hhmm"
  },
  {"IDS_HHMMSS","hhmmss"
  },
  {"IDS_MTIME5","mm:ss"
  },
  {"IDS_MTIME8_2","mm:ss.ss"
  },
  {"IDS_YMDHMS16","yyyy-mm-dd hh:mm"
  },
  {"IDS_YMDHMS19","yyyy-mm-dd hh:mm.ss"
  },
  {"IDS_YMDHMS22_2","yyyy-mm-dd hh:mm.ss.ss"
  },
  {"ERR_CDNTW_WRN_MSG","You have chosen a date format that has only two digits for the year. The year will be interpreted according to the century range specified in Options/Data. The current settings are\nBegin year: {0}\nEnd year: {1}"
  },
// <font color="goldenrod">//  CDateAndTimeWyzStepTwo
  {"IDS_CDNTW2_COMPLETE_STRING","Complete or edit the specifications for new variable"
  },
  {"IDS_CDNTW2_INPUT_VAR","Input Variable:"
  },
  {"IDK_CDNTW2_INPUT_VAR_KEY", Integer.valueOf(86)
  },
  {"IDS_CDNTW2_IN_FORMAT","Input Format:"
  },
  {"IDK_CDNTW2_IN_FORMAT_KEY", Integer.valueOf(70)
  },
  {"IDS_CDNTW2_RES_VAR","Result Variable:"
  },
  {"IDK_CDNTW2_RES_VAR_KEY", Integer.valueOf(82)
  },
  {"IDS_CDNTW2_OUT_FORMAT","Output Format:"
  },
  {"IDK_CDNTW2_OUT_FORMAT_KEY", Integer.valueOf(79)
  },
  {"IDS_CDNTW2_VAR_LABEL","Variable Label:"
  },
  {"IDK_CDNTW2_VAR_LABEL_KEY", Integer.valueOf(76)
  },
  {"IDS_CDNTW2_CRT_VAR","Create the variable now"
  },
  {"IDK_CDNTW2_CRT_VAR_KEY", Integer.valueOf(67)
  },
  {"IDS_CDNTW2_PASTE_SYNTAX","Paste the syntax into the syntax window"
  },
  {"IDK_CDNTW2_PASTE_SYNTAX_KEY", Integer.valueOf(80)
  },
  {"IDS_CDNTW2_TITLE","Date and Time Wizard - Step 2 of 2"
  },
  {"IDS_CDNTW2_EXECUTION","Execution"
  },
  {"ERR_CDNTW2_SAME_NAME","The destination variable name is the same as one of the input variable names. Please enter a different variable name."
  },
  {"ERR_CDNTW2_ALREADY_EXIST","OK to replace an existing variable?"
  },
  {"ERR_CDNTW2_FORMAT_REQUIRED","You must select an output format."
  },
  
  
// <font color="goldenrod">//  CDateAndTimeWyzParts1
  {"IDS_CDNTP1_VARIABLE_DOT","Variables:"
  },
  {"IDK_CDNTP1_VARIABLE_DOT_KEY", Integer.valueOf(86)
  },
  {"IDS_CDNTP1_YEAR_DOT","Year:"
  },
  {"IDK_CDNTP1_YEAR_DOT_KEY", Integer.valueOf(89)
  },
  {"IDS_CDNTP1_MONTH_DOT","Month:"
  },
  {"IDK_CDNTP1_MONTH_DOT_KEY", Integer.valueOf(77)
  },
  {"IDS_CDNTP1_DAY_OF_MONTH","Day of Month:"
  },
  {"IDK_CDNTP1_DAY_OF_MONTH_KEY", Integer.valueOf(68)
  },
  {"IDS_CDNTP1_DAY_OF_YEAR","Day of year:"
  },
  {"IDK_CDNTP1_DAY_OF_YEAR_KEY", Integer.valueOf(69)
  },
  {"IDS_CDNTP1_DAYS","Days:"
  },
  {"IDK_CDNTP1_DAYS_KEY", Integer.valueOf(65)
  },
  {"IDS_CDNTP1_HOURS","Hours:"
  },
  {"IDK_CDNTP1_HOURS_KEY", Integer.valueOf(72)
  },
  {"IDS_CDNTP1_MINUTES","Minutes:"
  },
  {"IDK_CDNTP1_MINUTES_KEY", Integer.valueOf(85)
  },
  {"IDS_CDNTP1_SECONDS","Seconds:"
  },
  {"IDK_CDNTP1_SECONDS_KEY", Integer.valueOf(83)
  },
  {"IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN","Result Variable Type:    Unknown"
  },
  {"IDS_CDNTP1_RES_VAR_TYPE_DATE","Result Variable Type:    Date"
  },
  {"IDS_CDNTP1_RES_VAR_TYPE_DTIME","Result Variable Type:    Datetime"
  },
  {"IDS_CDNTP1_RES_VAR_TYPE_DURATION","Result Variable Type:    Duration"
  },
  {"IDS_CDNTP1_CRT_PART_LABEL","You can create a date/time or duration variable from numeric variables containing parts of the information such as years,months, and hours. The parts (other than seconds) should not already be date/time or duration variables."
  },
  {"IDS_CDNTP1_SELECT_VAR","Select the appropriate variables below and press Next"
  },
  {"IDS_CDNTP1_SELECT_MAC_VAR","Select the appropriate variables below and press Continue"
  },
  {"IDS_CDNTP2_SELECT_VAR","You can name and label the result variable and assign an appropriate format"
  },
  {"ERR_CDNTP_RES_MSG","Variable name contains an illegal character"
  },
  {"ERR_CDNTP_DAYS_MSG","Days can only be combined with:\n- Hours\n- Minutes\n- Seconds"
  },
  {"ERR_CDNTP_DAY_OF_YEAR_MSG","Day of Year cannot be combined with:\n- Month\n- Day of Month"
  },
  
// <font color="goldenrod">//  CDateAndTimeWyzLearn1
  {"IDS_DNTL_LEARN_TITLE","Date and Time Wizard - Step 1 of 1"
  },
  {"IDS_DNTL_LEARN","Date/Time Variables in SPSS Statistics represent dates, times, and durations."
  },
  
  {"IDS_DNTL_LEARN_DESCRIPTION","They are numeric variables with special display formats that you can change.\n\nThe numeric value of a date or time is the number of seconds since midnight, October 14th,1582.\n\nThey can be used in transformations and procedures.\n\n$TIME is a special variable that can be used in transformations and holds the current date and time.\n\nYou can extract portions of a date such as the year or the hour and create dates from calendar units.\n\nYou can convert between date strings and numeric data values."
  },

// <font color="goldenrod">//  CDateAndTimeWyzKoala
  {"IDS_DNTW_ADD_OR_SUBTRACT","Add or subtract a duration from a date (e.g., add a month to an age or add a time variable to a date/time variable) "
  },
  {"IDK_DNTW_ADD_OR_SUBTRACT_KEY", Integer.valueOf(65)
  },
  {"IDS_DNTW_CALCULATE_THE_NUBER","Calculate the number of time units between two dates (e.g., calculate an age in years from a birthdate and another date)"
  },
  {"IDK_DNTW_CALCULATE_THE_NUBER_KEY", Integer.valueOf(67)
  },
  {"IDS_DNTW_SUBSTRACT_TWO_DURATIONS","Subtract two durations (e.g., time worked - time commuting)"
  },
  {"IDK_DNTW_SUBSTRACT_TWO_DURATIONS_KEY", Integer.valueOf(83)
  },
  {"IDS_DNTW_INFO_DOT_IMAGE","DE_icon_active.png"
  },
  {"IDS_DNTW_DO_CALCULATIONS_LABEL"," Do Calculations on Dates\n\n Choose one of the following tasks and press Next"
  },
  {"IDS_DNTW_DO_CALCULATIONS_LABEL_MAC"," Do Calculations on Dates\n\n Choose one of the following tasks and press Continue"
  },
  
  
// <font color="goldenrod">//  CDateAndTimeWyzAddOrSubtractStepOne
  {"IDS_DNTW_ADD_TO_LABEL","Add to or subtract from a date or date/time variable\n\nChoose a date or date/time variable. Then choose either a duration variable or an ordinary variable or enter a constant; Set the duration units and operation choice appropriately, and press Next."
  },
  {"IDS_DNTW_ADD_TO_LABEL_MAC","Add to or subtract from a date or date/time variable\n\nChoose a date or date/time variable. Then choose either a duration variable or an ordinary variable or enter a constant; Set the duration units and operation choice appropriately, and press Continue."
  },
  {"IDS_DNTW_SOURCE_VARIABLES","Variables:"
  },
  {"IDK_DNTW_SOURCE_VARIABLES_KEY", Integer.valueOf(86)
  },
  {"IDS_DNTW_DATE_LABEL","Date:"
  },
  {"IDK_DNTW_DATE_LABEL_KEY", Integer.valueOf(68)
  },
  {"IDS_DNTW_DURATION_LABEL","Duration Variable:"
  },
  {"IDK_DNTW_DURATION_LABEL_KEY", Integer.valueOf(82)
  },
  {"IDS_DNTW_DURATION_CONSTANT_LABEL","Duration Constant:"
  },
  {"IDK_DNTW_DURATION_CONSTANT_LABEL_KEY", Integer.valueOf(67)
  },
  {"IDS_DNTW_OPERATION_TITLE","Operation"
  },
  {"IDS_DNTW_OPERATION_SUBSTRACTION","Subtraction"
  },
  {"IDK_DNTW_OPERATION_SUBSTRACTION_KEY", Integer.valueOf(83)
  },
  {"IDS_DNTW_OPERATION_ADDITION","Addition"
  },
  {"IDK_DNTW_OPERATION_ADDITION_KEY", Integer.valueOf(65)
  },
  {"IDS_DNTW_UNITS_LABEL","Units:"
  },
  {"IDK_DNTW_UNITS_LABEL_KEY", Integer.valueOf(85)
  },
  {"IDS_DNTW_TIME_LABEL","$TIME is the current date and time."
  },
  
// <font color="goldenrod">//  CDateAndTimeWyzSubstractDurationStepThree,
  {"IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD_TITLE","Date and Time Wizard - Step 3 of 3"
  },
  {"IDS_DNTW_ENTER_NAME_LABEL","Enter a name for the result variable and optionally, a label. The format for the input date/time variable will be applied to the result variable."
  },
  {"IDS_DNTW_CALCULATION_LABEL","Calculation:"
  },
  {"IDS_DNTW_EXTRACT_CALCULATION_LABEL","Calculation:"
  },
  {"IDS_DNTW_CALCULATION_SAME_LINE_LABEL","    Calculation:"
  },
  {"IDS_DNTW_RESULT_VARIABLE_LABEL","Result Variable:"
  },
  {"IDK_DNTW_RESULT_VARIABLE_LABEL_KEY", Integer.valueOf(82)
  },
  {"IDS_DNTW_VARIABLE_LABEL","Variable Label:"
  },
  {"IDK_DNTW_VARIABLE_LABEL_KEY", Integer.valueOf(76)
  },
  {"IDS_DNTW_EXECUTION_TITLE","Execution"
  },
  {"IDS_DNTW_CREATE_VARIABLE","Create the variable now"
  },
  {"IDK_DNTW_CREATE_VARIABLE_KEY", Integer.valueOf(67)
  },
  {"IDS_DNTW_PASTE_SYNTAX","Paste the syntax into the syntax window"
  },
  {"IDK_DNTW_PASTE_SYNTAX_KEY", Integer.valueOf(80)
  },
  
// <font color="goldenrod">//  CDateAndTimeWyzCalculateTheNumberStepTwo,  CDateAndTimeWyzOneLineStepTwo
  {"IDS_DNTW_CALCULATE_THE_NUMBER_TITLE","Date and Time Wizard - Step 2 of 3"
  },
  {"IDS_DNTW_DATE1_LABEL","Date1:"
  },
  {"IDK_DNTW_DATE1_LABEL_KEY", Integer.valueOf(68)
  },
  {"IDS_DNTW_MINUS_DATE2_LABEL","minus Date2:"
  },
  {"IDK_DNTW_MINUS_DATE2_LABEL_KEY", Integer.valueOf(77)
  },
  {"IDS_DNTW_UNIT_LABEL","Unit:"
  },
  {"IDK_DNTW_UNIT_LABEL_KEY", Integer.valueOf(85)
  },
  {"IDS_DNTW_CALCULATE_THE_NUMBER","Calculate the number of time units between two date or date/time variables.\n\nThe result will be an integer variable. Any fractional part of a unit will be discarded. The result will be a duration variable. Only duration variables are shown in the variables list below."
  },
  {"IDS_DNTW_CALCULATE_DIFFRENCE_LABEL","Calculate the difference between two duration variables.\n\nThe result will be a duration variable. Only duration variables are shown in the variables list below."
  },
  {"IDS_DNTW_DURATION1_LABEL","Duration1:"
  },
  {"IDK_DNTW_DURATION1_LABEL_KEY", Integer.valueOf(68)
  },
  {"IDS_DNTW_MINUS_DURATION2_LABEL","minus Duration2:"
  },
  {"IDK_DNTW_MINUS_DURATION2_LABEL_KEY", Integer.valueOf(85)
  },
  {"IDS_DNTW_OUTPUT_FORMAT_LABEL","Output Format:"
  },
  {"IDK_DNTW_OUTPUT_FORMAT_LABEL_KEY", Integer.valueOf(79)
  },
  
  
  {"IDS_DNTW_STEP_ONE_OF_THREE_TITLE","Date and Time Wizard - Step 1 of 3"
  },
  {"IDS_DNTW_STEP_TWO_OF_THREE_TITLE","Date and Time Wizard - Step 2 of 3"
  },
  {"IDS_DNTW_STEP_THREE_OF_THREE_TITLE","Date and Time Wizard - Step 3 of 3"
  },
  {"IDS_DNTW_STEP_ONE_OF_TWO_TITLE","Date and Time Wizard - Step 1 of 2"
  },
  {"IDS_DNTW_STEP_TWO_OF_TWO_TITLE","Date and Time Wizard - Step 2 of 2"
  },


//  Resource for combo boxes // IDS_DNTW_XXX_VALUES

  {"IDS_DNTW_OUTPUT_FORMAT_VALUES", new String[]{
      "hh:mm",
      "hh:mm:ss",
      "hh:mm:ss.s",
      "ddd hh:mm",
      "ddd hh:mm:ss",
      "ddd hh:mm:ss.s",
  }},

  {"IDS_DNTW_UNITS_COMBO_VALUES", new String[]{
      "Duration",
      "Years",
      "Months",
      "Days",
      "Hours",
      "Minutes",
      "Seconds",
      "Quarters",
      "Weeks",
  }},
  
  {"IDS_DNTW_UNITS_TO_EXTRACT", new String[]{
      "Years",
      "Months",
      "Days",
      "Hours",
      "Minutes",
      "Seconds",
      "Quarters",
      "Weeks",
      "Date portion",
      "Time portion",
      "Day of  Week",
      "Day of  Year",
 }},  


  {"IDS_DNTW_CALCULATE_THE_NUMBER_UNITS", new String[]{
      "Years",
      "Months",
      "Weeks",
      "Days",
      "Hours",
      "Minutes",
      "Seconds",
  }},

  
  {"IDS_DNTW_PATTERNS_OUTPUT_VALUES", new String[]{
      "dd-mmm-yyyy",
      "dd-mmm-yy",
      "mm/dd/yyyy",
      "mm/dd/yy",
      "dd.mm.yyyy",
      "dd.mm.yy",
      "yyddd",
      "yyyyddd",
      "q Q yyyy",
      "q Q yy",
      "mmm yyyy",
      "mmm yy",
      "ww WK yyyy",
      "ww WK yy",
      "dd-mmm-yyyy hh:mm",
      "dd-mmm-yyyy hh:mm:ss",
      "dd-mmm-yyyy hh:mm:ss.s",
      "yyyy/mm/dd",
      "yy/mm/dd",
  }},  


  
// <font color="goldenrod">//  CDateAndTimeWyzEatSheep
  {"IDS_DNTW_GET_PART_LABEL","Get part of a date or time as an ordinary numeric variable.\n\nChoose a variable and the component of the date or time to extract."
  },
  {"IDS_DNTW_DATE_OR_TIME_LABEL","Date or Time:"
  },
  {"IDK_DNTW_DATE_OR_TIME_LABEL_KEY", Integer.valueOf(68)
  },
  {"IDS_DNTW_FORMAT_LABEL","Format:"
  },
  {"IDS_DNTW_UNKNOWN_LABEL","Unknown"
  },
  {"IDS_DNTW_UNITS_TO_EXTRACT_LABEL","Unit to Extract:"
  },
  {"IDK_DNTW_UNITS_TO_EXTRACT_LABEL_KEY", Integer.valueOf(85)
  },
  {"IDS_DNTW_INPUT_VARIABLE_LABEL","Input variable:"
  },
  {"IDS_DNTW_UNIT_EXTRACTED_LABEL","Unit Extracted:"
  },
  {"IDS_DNTW_EXTRACT_ENTER_NAME_LABEL","Enter a name for the result variable and optionally, a label."
  },
  {"ERR_DNTW_UNITS_WARNNING_MESSAGE","Duration variables should be used only with duration units, and duration units should not be used with other types of variables"
  },
  {"ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE","Variable name contains an illegal character"
  },
  {"IDS_DNTW_DATE_OR_TIME_FORMAT","Unknown"
  },
  {"ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT","The unit for a constant cannot be a duration"
  },
  {"ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE","The destination variable name is the same as one of the input variable names. Please enter a different variable name."
  },
  {"IDS_DNTW_SUBTRACT_DURATION_STEP_THREE","Subtract two durations step 3"
  },
  {"ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE","OK to replace an existing variable?"
  },
  
  // <font color="goldenrod">//  CDateAndTimeWyzParts2
  {"IDS_DNTW_CURRENT_DATE_AND_TIME","Current date and time"},
  {"IDS_DNTW_TIME","$TIME"},

  // <font color="goldenrod">//  CChooseDialog
  {"IDS_DNTW_RESULT_TREATMENT","Result Treatment"},
  {"IDS_DNTW_TRUNC_TO_INT","Truncate to integer"},
  {"IDK_DNTW_TRUNC_TO_INT_KEY", Integer.valueOf(84)},
  {"IDS_DNTW_ROUND_TO_INT","Round to integer"},
  {"IDK_DNTW_ROUND_TO_INT_KEY", Integer.valueOf(82)},
  {"IDS_DNTW_RETAIN_FRACTION","Retain fractional part"},
  {"IDK_DNTW_RETAIN_FRACTION_KEY", Integer.valueOf(70)},
  {"IDS_DNTW_MONTH_YEAR_UNITS","For month and year units, the result is based on average unit length unless truncation is used."},
  
  
// <font color="goldenrod">//  Replace Missing Values
  {"IDS_RMV_TITLE","Replace Missing Values" },
  {"IDS_RMV_SRCLIST_LABEL","" },
  {"IDK_RMV_SRCLIST_LABEL_KEY", Integer.valueOf(35) },

  {"IDS_RMV_NEW_VARIABLES_LABEL","New Variable(s):" },
  {"IDK_RMV_NEW_VARIABLES_LABEL_KEY", Integer.valueOf(78) },
  {"IDS_RMV_NAME_LABEL","Name:" },
  {"IDK_RMV_NAME_LABEL_KEY", Integer.valueOf(65) },
  {"IDS_RMV_METHOD_LABEL","Method:" },
  {"IDK_RMV_METHOD_LABEL_KEY", Integer.valueOf(77) },
  {"IDS_RMV_SPAN_OF_NEARBY_PT_LABEL","Span of nearby points:" }, 

  {"IDS_RMV_NUMBER_RADIO","Number:" }, 
  {"IDK_RMV_NUMBER_RADIO_KEY", Integer.valueOf(85) }, 
  {"IDS_RMV_ALL_RADIO","All" }, 
  {"IDK_RMV_ALL_RADIO_KEY", Integer.valueOf(76) }, 

  {"IDS_RMV_NAME_AND_METHOD_PANEL_TITLE","Name and Method" },
  
  {"IDS_RMV_METHOD_NAMES"
  ,  new String []{ "Series mean",
                    "Mean of nearby points",
                    "Median of nearby points", 
                    "Linear interpolation",
                    "Linear trend at point",
  } },
  
  {"ERR_RMV_DUPLICATE_NEW_VARIABLES","Duplicate new variables." },
  {"ERR_RMV_VALUE_OUT_OF_RANGE","A value in a text box is out of range." }, 
  {"ERR_RMV_WARNING_PENDING_OPERATION_LOST","Any pending Change operations will be lost." }, 
  {"ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE","Change existing variable(s)?" },

// <font color="goldenrod">//  Recode into Different Variables 
  {"IDS_RIDV","Recode into Different Variables" },
  {"IDS_RIDV_SRCLIST_LABEL","" },
  {"IDK_RIDV_SRCLIST_LABEL_KEY", Integer.valueOf(35) },
  {"IDS_RIDV_INPUT_OUTPUT_VAR","Input Variable -> Output Variable:" },
  {"IDK_RIDV_INPUT_OUTPUT_VAR_KEY", Integer.valueOf(86) },
    
  {"IDS_RIDV_NUMERIC_OUTPUT_VAR","Numeric Variable -> Output Variable:" },
  {"IDS_RIDV_STRING_OUTPUT_VAR","String Variable -> Output Variable:" },

  {"IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON","Old and New Values..." },
  {"IDK_RIDV_OLD_AND_NEW_VALUES_BUTTON_KEY", Integer.valueOf(79) },
  {"IDS_RIDV_IF_CONDITION", "(optional case selection condition)" },

  {"IDS_RIDV_OUTPUT_VAR","Output Variable" },
  {"IDS_RIDV_NAME_LABEL","Name:" },
  {"IDK_RIDV_NAME_LABEL_KEY", Integer.valueOf(78) },
  {"IDS_RIDV_LABEL_LABEL","Label:" },
  {"IDK_RIDV_LABEL_LABEL_KEY", Integer.valueOf(76) },

  {"ERR_RIDV_CLEAR_OLD_NEW_WARNING","Clearing Old and New Values." },
  {"ERR_RIDV_DIFF_LENGTH_WARNING","Warning: String variables being recoded differ in length. The recode may be inappropriate for some variables." } , 
  {"ERR_RIDV_PADDING_WARNING","The recode specifies a value to be recoded that exceeds the length of some variable(s) in the recode. The shorter values will be padded with blanks for comparison." } , 
  {"ERR_RIDV_TRUNCATE_WARNING","The recode specifies a value to be assigned that exceeds the length of some variable(s) in the recode. The values will be truncated." } , 
  {"ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING","This variable name duplicates another variable being created." } , 
  {"ERR_RIDV_TYPE_MISMATCH_WARNING","Error: Recode specifies a type for an existing output variable (%s) that is different from its current type." } , 
  {"ERR_RIDV_LIST_FILTER_INFO_MESSAGE","The list accepts either numeric or string variables." } , 

//  RIDVOldAndNewDialog
  {"IDS_RIDV_OANV","Recode into Different Variables: Old and New Values" },

  {"IDS_RIDV_OANV_OLD_VALUE","Old Value" },
  {"IDS_RIDV_OANV_VALUE_OLD_RADIO","Value:" },
  {"IDK_RIDV_OANV_VALUE_OLD_RADIO_KEY", Integer.valueOf(86) },
  {"IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO","System-missing" },
  {"IDK_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", Integer.valueOf(83) },
  {"IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO","System- or user-missing" },
  {"IDK_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", Integer.valueOf(85) },
  {"IDS_RIDV_OANV_RANGE_RADIO","Range:" },
  {"IDK_RIDV_OANV_RANGE_RADIO_KEY", Integer.valueOf(78) },
  {"IDS_RIDV_OANV_THROUGH","through" },
  {"IDK_RIDV_OANV_THROUGH_KEY", Integer.valueOf(84) },
  {"IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO","Range, LOWEST through value:" },
  {"IDK_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", Integer.valueOf(71) },
  {"IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO","Range, value through HIGHEST:" },
  {"IDK_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", Integer.valueOf(69) },
  {"IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO","All other values" },
  {"IDK_RIDV_OANV_ALL_OTHER_VALUES_RADIO_KEY", Integer.valueOf(79) },
  {"IDS_RIDV_OANV_NEW_VALUE","New Value" },
  {"IDS_RIDV_OANV_VALUE_NEW_RADIO","Value:" },
  {"IDK_RIDV_OANV_VALUE_NEW_RADIO_KEY", Integer.valueOf(76) },
  {"IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO","System-missing" },
  {"IDK_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", Integer.valueOf(89) },
  {"IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO","Copy old value(s)" },
  {"IDK_RIDV_OANV_COPY_OLD_VALUE_RADIO_KEY", Integer.valueOf(80) },
  {"IDS_RIDV_OANV_OLD_NEW","Old --> New:" },
  {"IDK_RIDV_OANV_OLD_NEW_KEY", Integer.valueOf(68) },
  {"IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK","Output variables are strings" }, 
  {"IDK_RIDV_OANV_OUTPUT_VAR_STR_CHECK_KEY", Integer.valueOf(66) }, 

  {"IDS_RIDV_OANV_WIDTH_LABEL","Width:" }, 
  {"IDK_RIDV_OANV_WIDTH_LABEL_KEY", Integer.valueOf(87) }, 
  {"IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM","Convert numeric strings to numbers ('5'->5)" },
  {"IDK_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM_KEY", Integer.valueOf(77) },


  {"ERR_RIDV_OANV_VAL_EXIST_WARNING","This value already exists in the list." }, 
  {"ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING","Last Add or Change operation was not completed and will be discarded. Click Cancel to return to the dialog and complete the operation." }, 
  {"ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING","OK to clear inappropriate output values?" }, 
  {"ERR_RIDV_OANV_WIDTH_RANGE_WARNING", "A value in a text box is out of range." }, 

// <font color="goldenrod">//  Visual Banding
  {"IDS_VISUAL_BANDER_TITLE","Visual Binning" },
  {"IDS_VB_LABEL1","Select the variables whose values will be grouped into bins. Data will be scanned when you click Continue."},
  {"IDS_VB_LABEL2","The Variables list below contains all numeric ordinal and scale variables."  },
  {"IDS_VB_VARLIST_LABEL","Variables:" },
  {"IDK_VB_VARLIST_LABEL_KEY", Integer.valueOf(86) },
  {"IDS_VB_BANDLIST_LABEL","Variables to Bin:" },
  {"IDK_VB_BANDLIST_LABEL_KEY", Integer.valueOf(66) },
  {"IDS_VB_LIMIT_CASES","Limit number of cases scanned to:" },
  {"IDK_VB_LIMIT_CASES_KEY", Integer.valueOf(76) },
  {"IDS_VISUAL_BANDER_SYNTAX_TITLE","Visual Binning"  },

  
// <font color="goldenrod">//  Binning specification
  {"IDS_VB_GRID_DESC", "Enter interval cutpoints or click Make Cutpoints for automatic intervals. A cutpoint value of 10, for example, defines an interval starting above the previous interval and ending at 10."},
  {"IDS_SCANNING_CASES","Scanning Cases"},
  {"IDS_VB_SCANNED_VARLIST_LABEL","Scanned Variable List:" },
  {"IDK_VB_SCANNED_VARLIST_LABEL_KEY", Integer.valueOf(67) },
  {"IDS_VB_COPY_BANDS","Copy Bins" },
  {"IDS_VB_FROM_ANOTHER_VAR_BUTTON","From Another Variable..." },
  {"IDK_VB_FROM_ANOTHER_VAR_BUTTON_KEY", Integer.valueOf(70) },
  {"IDS_VB_TO_OTHER_VAR_BUTTON","To Other Variables..." },
  {"IDK_VB_TO_OTHER_VAR_BUTTON_KEY", Integer.valueOf(84) },
  {"IDS_VB_CASES_SCANNED","Cases Scanned:" },
  {"IDS_VB_MISSING_VALUES","Missing Values:" },
  {"IDS_VB_NAME","Name:" },
  {"IDS_VB_LABEL","Label:" },
  {"IDS_VB_CURRENT_VAR","Current Variable:" },
  {"IDS_VB_BANDED_VAR","Binned Variable:" },
  {"IDK_VB_BANDED_VAR_KEY", Integer.valueOf(66) },
  {"IDS_VB_MINIMUM_VALUE","Minimum:" },
  {"IDS_VB_MAXIMUM_VALUE","Maximum:" },
  {"IDS_VB_NONMISSING_VALUE","Nonmissing Values" },
  {"IDS_VB_GRID_LABEL","Grid:" },
  {"IDK_VB_GRID_LABEL_KEY", Integer.valueOf(71) },
  {"IDS_VB_UPPER_ENDPOINTS","Upper Endpoints" },
  {"IDS_VB_ENDPOINTS_INCLUDED","Included (<=)" },
  {"IDK_VB_ENDPOINTS_INCLUDED_KEY", Integer.valueOf(73) },
  {"IDS_VB_ENDPOINTS_EXCLUDED","Excluded (<)" },
  {"IDK_VB_ENDPOINTS_EXCLUDED_KEY", Integer.valueOf(69) },
  {"IDS_VB_MAKE_CUTPOINTS_BUTTON","Make Cutpoints..." },
  {"IDK_VB_MAKE_CUTPOINTS_BUTTON_KEY", Integer.valueOf(77) },
  {"IDS_VB_MAKE_LABELS_BUTTON","Make Labels" },
  {"IDK_VB_MAKE_LABELS_BUTTON_KEY", Integer.valueOf(65) },
  {"IDS_VB_REVERSE_SCALE_CHECK","Reverse scale" },
  {"IDK_VB_REVERSE_SCALE_CHECK_KEY", Integer.valueOf(83) },

// <font color="goldenrod">//  Visual Banding Transform
  {"IDS_VB_MAKE_CUTPOINTS","Make Cutpoints" },
  {"IDS_VB_BRACKET_BINNED"," (Binned)"},
  {"IDS_VB_CUTPOINT_OVERLAPED_MSG" , "All values must be distinct."},
  {"ERR_VB_CLEAR_LABELS_MSG","OK to clear labels?"},
  {"ERR_VB_CLEAR_VALUE_LABELS_MSG","OK to clear values and labels?"},
  {"IDS_VB_GRID_HIGH_VALUE","HIGH"},

// <font color="goldenrod">//  Visual Banding Make Cutpoints
  {"IDS_VB_APPLY_BUTTON","Apply" },
  {"IDK_VB_APPLY_BUTTON_KEY", Integer.valueOf(65) },

  {"IDS_VB_EQUAL_WIDTH_INTERVALS","Equal Width Intervals" },
  {"IDK_VB_EQUAL_WIDTH_INTERVALS_KEY", Integer.valueOf(69) },
  {"IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES","Equal Percentiles Based on Scanned Cases" },
  {"IDK_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES_KEY", Integer.valueOf(85) },
  {"IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES","Cutpoints at Mean and Selected Standard Deviations Based on Scanned Cases" },
  {"IDK_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES_KEY", Integer.valueOf(67) },

  {"IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS","Intervals - fill in at least two fields" },
  {"IDS_VB_FIRST_CUTPOINT_LOCATION","First Cutpoint Location:" },
  {"IDK_VB_FIRST_CUTPOINT_LOCATION_KEY", Integer.valueOf(70) },
  {"IDS_VB_NUMBER_OF_CUTPOINTS","Number of Cutpoints:" },
  {"IDK_VB_NUMBER_OF_CUTPOINTS_KEY", Integer.valueOf(78) },
  {"IDS_VB_WIDTH","Width:" },
  {"IDK_VB_WIDTH_KEY", Integer.valueOf(87) }, 
  {"IDS_VB_LAST_CUTPOINT_LOCATION","Last Cutpoint Location:" },
  {"IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD","Intervals - fill in either field" },
  {"IDS_VB_NUMBER_OF_CUTPOINTS(%)","Number of Cutpoints:" },
  {"IDK_VB_NUMBER_OF_CUTPOINTS(%)_KEY", Integer.valueOf(78) },
  {"IDS_VB_WIDTH(%)","Width(%):" },
  {"IDK_VB_WIDTH(%)_KEY", Integer.valueOf(87) }, 
  {"IDS_VB_+/-_1_STD_DEVIATION","+/- 1 Std. Deviation" },
  {"IDK_VB_+/-_1_STD_DEVIATION_KEY", Integer.valueOf(49) },
  {"IDS_VB_+/-_2_STD_DEVIATION","+/- 2 Std. Deviation" },
  {"IDK_VB_+/-_2_STD_DEVIATION_KEY", Integer.valueOf(50) },
  {"IDS_VB_+/-_3_STD_DEVIATION","+/- 3 Std. Deviation" },
  {"IDK_VB_+/-_3_STD_DEVIATION_KEY", Integer.valueOf(51) },

// <font color="goldenrod">//  Visual Banding Grid
  {"IDS_APPLY_DESC","Apply will replace the current cutpoint definitions with this specification.\nA final interval will include all remaining values: N cutpoints produce N+1 intervals." },

// <font color="goldenrod">//  Visual Banding Label
  {"IDS_VB_LEVEL","Level"},
  {"IDS_VB_VARIABLE","Variable"},
  {"IDS_VB_LABEL_TB","Label"},
  {"IDS_VB_VALUE","Value"},
  {"ERR_VB_EXISTING_CUTPOINTS_REPLACED" , "The existing cutpoint definitions will be replaced."},
  {"ERR_VB_WIDTH_TOO_SMALL", "Specified width implies more than 500 bins.  Choose a larger width value."  },

// Visual Bins copy cutpoints 
  {"IDS_VB_COPY_TO_DESC", "Select the variables to be binned like the current variable."},
  {"IDS_VB_COPY_FROM_DESC", "Select the variable whose binning mapping will be copied to the current variable."},
  {"ERR_VB_LESS_CUTPOINTS_GENERATED", "Only %d cutpoints will be generated, because of granularity in the data."},

  
  {"ERR_VB_KEY_DUPLICATE_MESSAGE","All values must be distinct."   },
  {"IDS_VB_DELETE_ROW_MENUITEM","Delete Row"},
  {"IDS_VB_DELETE_LABELS_MENUITEM","Delete All Labels"},
  {"IDS_VB_DELETE_CUTPOINTS_MENUITEM","Delete All Cutpoints"},
  {"IDS_VB_COPY_BUTTON","Copy"},
  {"IDK_VB_COPY_BUTTON_KEY",Integer.valueOf(67)},
  {"IDS_VB_COPY_FROM_TITLE","Copy Bins to Current"},
  {"IDS_VB_COPY_TO_TITLE","Copy Bins from Current"},
  {"IDS_VB_COPY_VARIABLE","Variables:"},
  {"IDK_VB_COPY_VARIABLE_KEY",Integer.valueOf(86)},
  {"ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE","The same name has been specified for two binned variables.  Please choose another name." },
  {"ERR_VB_VARIABLE_WEIGHT_OR_FILTER","Variable is being used as the weight or filter.  Please choose another name." },
  {"ERR_VB_VARIABLE_IN_SCAN_LIST","There may be binning specifications for the output variable.  OK to replace existing variable and discard these?" },
  {"ERR_VB_VARIABLE_EXIST","OK to replace existing variable?" },
  {"ERR_VB_VARIABLE_SELECTED_NOT_VALID","One or more variables were selected that no longer exist or now have an inappropriate type. They will be removed from the list." }, 
  {"ERR_VB_M_OF_N_LABELS_CREATED","%1$d out of %2$d labels will be created."},
  {"ERR_VB_MISSING_NAME_OR_CUTPT","The binning specifications for variable(s) (%s) are missing a binned variable name or cutpoints.  OK to ignore?" },
  {"ERR_VB_VARIABLE_CREATED_COUNT","Binning specifications will create %d variables." },
  {"ERR_VB_DISCARD_CHANGES","Discard Changes?" },
  {"ERR_VB_DISCARD_ALL_CHANGES","Discard Changes to All Variables?"},
  {"ERR_VB_MISSING_SPEC_CHANGED", "Note: the missing value codes for some output variable(s) are different from the input codes in order to make them distinct from the binning values." }, 
  {"ERR_VB_ALL_VALUES_ARE_MISSING","All values for the variable are defined as missing.  It cannot be binned."},
  {"IDS_VB_NO_DATA_FOR_HISTOGRAM", "No data or constant variable"},
  {"ERR_VB_NUMBER_TOO_SMALL_OR_MANY", "The number of bins must be positive and no greater than 500." },

  {"ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT","Automatically generated labels may no longer be correct" },
  {"ERR_VB_BIN_WIDTH_POSITIVE","The width of the bins must be positive."},
  {"ERR_VB_BIN_WIDTH_PTILE_POSITIVE","The width of the bins must be positive and no greater than 50."},

// <font color="goldenrod">//  Prepare Model: Load Model
  {"IDS_PREPAREMODEL_LOADMODEL","Prepare Model: Load Model" },
  {"IDS_PREPAREMODEL_LOADMODEL_NAME","Name:"},
  {"IDK_PREPAREMODEL_LOADMODEL_NAME_KEY",Integer.valueOf(78)},
  {"IDS_PREPAREMODEL_LOADMODEL_FILE","File..."},
  {"IDK_PREPAREMODEL_LOADMODEL_FILE_KEY",Integer.valueOf(70)},
  {"IDS_PREPAREMODEL_LOADMODEL_MISSING","Missing Values"},
  {"IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE","Use Value Substitution" },
  {"IDK_PREPAREMODEL_LOADMODEL_SUBSTITUTE_KEY",Integer.valueOf(86) },
  {"IDS_PREPAREMODEL_LOADMODEL_SYSMISSING","Use System-Missing"  },
  {"IDK_PREPAREMODEL_LOADMODEL_SYSMISSING_KEY", Integer.valueOf(83) },
  {"IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON","To apply this model, use the SPSS Statistics Server Only functions:  ApplyModel or StrApplyModel located in Compute Transform. "},
  {"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE","Open Model File"},
  {"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER", "PMML Files (*.xml)"},
  {"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION", ".xml"},
  {"ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE","Name cannot be a scratch variable name."},
  {"ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE","Model handle name must be 1 to 64 bytes."},
  {"ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE","Name cannot contained reserved variable."},
  {"ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE","The name of the new model handle is not valid. Model handle names must follow the same rules as the names of variables."},
  {"ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE","Model handle name contains an illegal first character."},
  {"ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE","Model handle name contains an illegal last character."},
  {"ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE","Name cannot be a system variable name."},
  {"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER", "PMML Files (*.mml)"},
  {"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION", ".mml"},
  {"IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE","Load Model"  },

  
// <font color="goldenrod">//  Optimal binning
  {"IDS_OPTIMAL_BINNING_TITLE","Optimal Binning"},
  {"ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING","Select one or more items in the Output or Save tab."},
  {"IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL","The following variables will be replaced:" }, 
  {"IDK_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL_KEY", Integer.valueOf(84) }, 
  {"IDS_OPTIMAL_BINNING_SYNTAX_TITLE","Optimal Binning" },

  {"IDS_OPTIMAL_BINNING_VARIABLES_CAPTION","Variables"},   
  {"IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL","Variables:" },   
  {"IDK_OPTIMAL_BINNING_VARIABLES_VAR_LABEL_KEY", Integer.valueOf(86) },   
  {"IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL","Variables to Bin:" },   
  {"IDK_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL_KEY", Integer.valueOf(66) },   
  {"IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL","Optimize Bins with Respect To:" },   
  {"IDK_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL_KEY", Integer.valueOf(79) },   
  {"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE","Choose one or more scale variables to bin and a nominal optimizer variable.\nSelected bins maximize the association between the binned variable and the optimizer variable." },   
  {"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE","You can save variables containing binned data values and/or binning rules on the Save tab." },   

  {"IDS_OPTIMAL_BINNING_OUTPUT_CAPTION","Output"},   
  {"IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL","Display" },  
  {"IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK","Endpoints for bins" },  
  {"IDK_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK_KEY", Integer.valueOf(69) },  
  {"IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK","Descriptive statistics for variables that are binned" },  
  {"IDK_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK_KEY", Integer.valueOf(68) },  
  {"IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK","Model entropy for variables that are binned" },  
  {"IDK_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK_KEY", Integer.valueOf(77) },  

  {"IDS_OPTIMAL_BINNING_OPTIONS_CAPTION","Options"  },   
  {"IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE","Preprocessing" },  
  {"IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK","Pre-bin variables to improve performance with large datasets" },  
  {"IDK_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK_KEY", Integer.valueOf(80) },  
  {"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL","Specify the maximum number of bins that any variable should end up with after preprocessing." },  
  {"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT","Maximum Number of Bins:" },  
  {"IDK_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT_KEY", Integer.valueOf(88) },  

  {"IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE","Sparsely Populated Bins" }, 
  {"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK","Merge bins that have relatively small case counts with a larger neighbor" },  
  {"IDK_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK_KEY", Integer.valueOf(77) },  
  {"IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT","Threshold (ratio): " },  
  {"IDK_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT_KEY", Integer.valueOf(84) },  
  {"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL","A bin is merged if the ratio of its size (number of cases) to that of a neighboring bin is smaller than the specified threshold. Larger thresholds tend to result in more merging." },  

  {"IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE","Bin Endpoints" },  
  {"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO","Lower endpoint is inclusive, upper is exclusive  (lower <= x < upper)" },  
  {"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO_KEY", Integer.valueOf(76) },  
  {"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO","Lower endpoint is exclusive, upper is inclusive (lower < x <= upper)" },  
  {"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO_KEY", Integer.valueOf(87) },  

  {"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE","First (Lowest) Bin" },  
  {"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO","Unbounded (extends to negative infinity)" },  
  {"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO_KEY", Integer.valueOf(85) },  
  {"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO","Bounded by lowest data value" },  
  {"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO_KEY", Integer.valueOf(66) },  
  
  {"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE","Last (Highest) Bin" },  
  {"IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO","Unbounded (extends to positive infinity)" },   
  {"IDK_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO_KEY", Integer.valueOf(78) },    
  {"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO","Bounded by highest data value" },    
  {"IDK_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO_KEY", Integer.valueOf(79) },    
      
  {"IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION","Missing Values" },   
  {"IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE","Exclude Cases with Missing Values" },  
  {"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO","Pairwise" },  
  {"IDK_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO_KEY", Integer.valueOf(65) },  
  {"IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO","Listwise" },  
  {"IDK_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO_KEY", Integer.valueOf(76) },  
  {"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL","Makes use of as many cases as possible when multiple variables are binned." },  
  {"IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL","Ensures that a consistent case base is used when multiple variables are binned." },  
  {"IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL","User-missing values are always treated as invalid." },  

  {"IDS_OPTIMAL_BINNING_SAVE_CAPTION","Save" }, 
  {"IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE","Save Variables to Active Dataset" },  
  {"IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK","Create variables that contain binned data values" },  
  {"IDK_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK_KEY", Integer.valueOf(67) },  
  {"IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT","Suffix for Output Variables: " },  
  {"IDK_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT_KEY", Integer.valueOf(83) },  
  {"IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL","One variable is created for each variable that is binned. Names of output variables are created by appending an underscore and the suffix to the name of the original variable; for example, Age_bin." },  
  {"IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK","Replace existing variables that have the same name" },  
  {"IDK_OPTIMAL_BINNING_SAVE_REPLACE_CHECK_KEY", Integer.valueOf(69) },  
  {"IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE","Save Binning Rules as Syntax" },  
  {"IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT","File: " },   
  {"IDK_OPTIMAL_BINNING_SAVE_FILE_FILETEXT_KEY", Integer.valueOf(70) },   
  {"IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON","Browse..." },  
  {"IDK_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON_KEY", Integer.valueOf(66) },   
  {"IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL","To save binning rules, specify a file. You can use the saved syntax to bin cases that are not available when the bins are created." },  
  {"IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE", "Specify Rules File"},
  {"IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION", ".sps"},
  {"IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER", "Syntax (*.sps)"},

  {"ERR_OPTIMAL_BINNING_SAVE_WARNING","The suffix must be a valid variable name."},
  {"ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING","Variable names cannot exceed 64 bytes. Enter a shorter suffix."},
  {"IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE","bin"}, 
  
  
// <font color="goldenrod">//  Backtransform Scores
  {"IDS_BF_SCORE_TITLE","Backtransform Scores"},
  {"IDS_BTS_SRC_VARLIST_LABEL","Fields:" },
  {"IDK_BTS_SRC_VARLIST_LABEL_KEY", Integer.valueOf(70)},
  {"IDS_BTS_TARGET_VAR_LABEL","Field to Backtransform:" },
  {"IDK_BTS_TARGET_VAR_LABEL_KEY", Integer.valueOf(65)},
  {"IDS_BTS_NEW_FIELD_SUFFIX_LABEL","Suffix for new field:" },
  {"IDK_BTS_NEW_FIELD_SUFFIX_LABEL_KEY", Integer.valueOf(83)},
  {"IDS_BTS_NEW_FIELD_SUFFIX_DEFAULT","_backtransformed"},
  {"IDS_BTS_XML_FILE_LABEL","XML file:" },  
  {"IDK_BTS_XML_FILE_LABEL_KEY",Integer.valueOf(88)},
  {"IDS_BTS_XML_FILE_FILTER","Extensible Markup Language (*.xml)"},
  {"IDS_BTS_XML_FILE_EXT","xml"},
  {"ERR_BTS_SUFFIX_WARNING1","Enter a valid field name extension."},
  {"ERR_BTS_SUFFIX_WARNING2","Field name extensions cannot exceed "+63+" characters."},
  {"ERR_BTS_XML_FILE_NOT_EXISTS","File does not exist."},
  {"IDS_BTS_MESG","If you transformed your data using Interactive or Automatic Data Preparation, use this dialog after modeling to transform the predicted values back into their original units."},


  {"IDS_GENOMIC_ANALYSIS_DEFAULT_JOB_NAME","Genomic_analysis_job_"},
  {"IDS_GENOMIC_ANALYSIS_DIALOG_TITLE","Genomic Analysis"},
  {"IDS_GENOMIC_ANALYSIS_FILE_INGESTION_TITLE","File Ingestion"},
  {"IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_TITLE","Descriptives"},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_TITLE","Frequencies"},
  {"IDS_GENOMIC_ANALYSIS_CORRELATIONS_TITLE","Correlations"},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_TITLE","Regression"},
  {"IDS_GENOMIC_ANALYSIS_POPUP_TITLE","Genomic Analysis Validation Failed"},

//File Ingestion panel
  {"IDS_GENOMIC_ANALYSIS_FILE_INGESTION_JOB_NAME","Job Name: "},
  {"IDK_GENOMIC_ANALYSIS_FILE_INGESTION_JOB_NAME_KEY",Integer.valueOf(74)},
  {"IDS_GENOMIC_ANALYSIS_MANAGE_JOBS","Manage Jobs"},
  {"IDK_GENOMIC_ANALYSIS_MANAGE_JOBS_KEY",Integer.valueOf(77)},
  {"IDS_GENOMIC_ANALYSIS_FILE_RADIO_BUTTON","File Selection:"},
  {"IDK_GENOMIC_ANALYSIS_FILE_RADIO_BUTTON_KEY",Integer.valueOf(73)},
  {"IDS_GENOMIC_ANALYSIS_FOLDER_RADIO_BUTTON","Folder Selection:"},
  {"IDK_GENOMIC_ANALYSIS_FOLDER_RADIO_BUTTON_KEY",Integer.valueOf(83)},
  {"IDS_GENOMIC_ANALYSIS_FOLDER_BROWSE_BUTTON","Browse Folder"},
  {"IDK_GENOMIC_ANALYSIS_FOLDER_BROWSE_BUTTON_KEY",Integer.valueOf(70)},
  {"IDS_GENOMIC_ANALYSIS_FILE_BROWSE_BUTTON","Browse File"},
  {"IDK_GENOMIC_ANALYSIS_FILE_BROWSE_BUTTON_KEY",Integer.valueOf(66)},
  {"IDS_GENOMIC_ANALYSIS_BROWSE_TITLE", "Genomic Analysis: Browse for File"},
  {"IDS_GENOMIC_ANALYSIS_FOLDER_BROWSE_TITLE", "Genomic Analysis: Browse for Folder"},
  {"IDS_GENOMIC_ANALYSIS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT","Select"},
  {"IDK_GENOMIC_ANALYSIS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT_KEY", Integer.valueOf(76)},
  {"IDS_GENOMIC_ANALYSIS_BROWSE_REF_FILE_FILTER_DESC", "FastQ files (*.fastq, *.fastq.gz, *.fq, *.fq.gz)"},
  {"IDS_GENOMIC_ANALYSIS_BROWSE_REF_FILE_FILTER_EXT", "fastq;fastq.gz;fq;fq.gz"},
  {"IDS_GENOMIC_ANALYSIS_ENTER_ADAPTER_SEQUENCE_LABEL", "Enter Adapter Sequence:"},
  {"IDK_GENOMIC_ANALYSIS_ENTER_ADAPTER_SEQUENCE_LABEL_KEY", Integer.valueOf(69)},
  {"IDS_GENOMIC_ANALYSIS_SELECT_ADAPTERS_LABEL", "Adapters:"},
  {"IDK_GENOMIC_ANALYSIS_SELECT_ADAPTERS_LABEL_KEY", Integer.valueOf(65)},
  {"IDS_GENOMIC_ANALYSIS_SELECT_ADAPTERS_COMBO_BOX_VALUES", new String[]{
      "None", "Illumina", "Nextera", "Custom"}},
  {"IDS_GENOMIC_ANALYSIS_SELECT_ADAPTERS_COMBO_BOX_VALUES_NONE", "None"},
  {"IDS_GENOMIC_ANALYSIS_SELECT_ADAPTERS_COMBO_BOX_VALUES_ILLUMINA", "Illumina"},
  {"IDS_GENOMIC_ANALYSIS_SELECT_ADAPTERS_COMBO_BOX_VALUES_NEXTERA", "Nextera"},
  {"IDS_GENOMIC_ANALYSIS_SELECT_ADAPTERS_COMBO_BOX_VALUES_CUSTOM", "Custom"},
  {"IDS_GENOMIC_ANALYSIS_SELECT_FILES_LIST_LABEL", "Selected Files:"},
  {"IDS_GENOMIC_ANALYSIS_ENABLE_DESCRIPTIVES", "Use Descriptives"},
  {"IDK_GENOMIC_ANALYSIS_ENABLE_DESCRIPTIVES_KEY", Integer.valueOf(85)},

//Descriptives panel
  {"IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_SKEWNESS","Skewness"},
  {"IDK_GENOMIC_ANALYSIS_DESCRIPTIVES_SKEWNESS_KEY",Integer.valueOf(69)},
  {"IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_KURTOSIS","Kurtosis"},
  {"IDK_GENOMIC_ANALYSIS_DESCRIPTIVES_KURTOSIS_KEY",Integer.valueOf(75)},
  {"IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_SOURCE","Source:"},
  {"IDK_GENOMIC_ANALYSIS_DESCRIPTIVES_SOURCE_KEY",Integer.valueOf(83)},
  {"IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_VARIABLES","Variables:"},
  {"IDK_GENOMIC_ANALYSIS_DESCRIPTIVES_VARIABLES_KEY",Integer.valueOf(86)},
  {"IDS_GENOMIC_ANALYSIS_DESCRIPTIVES_ERROR", "Please choose variable(s)"},
  {"IDS_GENOMIC_ANALYSIS_ENABLE_DESCRIPTIVES_DISTRIBUTION", "Distribution"},

//Frequencies panel
  {"IDS_GENOMIC_ANALYSIS_ENABLE_FREQUENCIES", "Use Frequencies"},
  {"IDK_GENOMIC_ANALYSIS_ENABLE_FREQUENCIES_KEY",Integer.valueOf(85)},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_SOURCE","Source:"},
  {"IDK_GENOMIC_ANALYSIS_FREQUENCIES_SOURCE_KEY",Integer.valueOf(83)},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_VARIABLES","Variables:"},
  {"IDK_GENOMIC_ANALYSIS_FREQUENCIES_VARIABLES_KEY",Integer.valueOf(86)},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_QUARTILES","Quartiles"},
  {"IDK_GENOMIC_ANALYSIS_FREQUENCIES_QUARTILES_KEY",Integer.valueOf(81)},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_PERCENTILES","Percentile(s):"},
  {"IDK_GENOMIC_ANALYSIS_FREQUENCIES_PERCENTILES_KEY",Integer.valueOf(69)},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_CUT_POINTS_FOR","Cut points for:"},
  {"IDK_GENOMIC_ANALYSIS_FREQUENCIES_CUT_POINTS_FOR_KEY",Integer.valueOf(70)},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_HISTOGRAM","Histogram"},
  {"IDK_GENOMIC_ANALYSIS_FREQUENCIES_HISTOGRAM_KEY",Integer.valueOf(72)},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_AUTO_LABEL","Auto (10 bins)"},
  {"IDK_GENOMIC_ANALYSIS_FREQUENCIES_AUTO_LABEL_KEY",Integer.valueOf(66)},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_CUSTOM_LABEL","Custom:"},
  {"IDK_GENOMIC_ANALYSIS_FREQUENCIES_CUSTOM_LABEL_KEY",Integer.valueOf(84)},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_PTILE_VALUES","Percentile Values"},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_ERROR", "Please choose variable(s)"},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_CUSTOM_ERROR", "Please enter custom value."},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_PERCENTILE_ERROR", "Please add percentile(s)."},

//Correlations panel
  {"IDS_GENOMIC_ANALYSIS_ENABLE_CORRELATIONS", "Use Correlations"},
  {"IDK_GENOMIC_ANALYSIS_ENABLE_CORRELATIONS_KEY",Integer.valueOf(85)},
  {"IDS_GENOMIC_ANALYSIS_CORRELATION_SOURCE","Source:"},
  {"IDK_GENOMIC_ANALYSIS_CORRELATION_SOURCE_KEY",Integer.valueOf(83)},
  {"IDS_GENOMIC_ANALYSIS_CORRELATION_VARIABLES","Variables:"},
  {"IDK_GENOMIC_ANALYSIS_CORRELATION_VARIABLES_KEY",Integer.valueOf(86)},
  {"IDS_GENOMIC_ANALYSIS_CORRELATIONS_PEARSON","Pearson"},
  {"IDK_GENOMIC_ANALYSIS_CORRELATIONS_PEARSON_KEY",Integer.valueOf(69)},
  {"IDS_GENOMIC_ANALYSIS_CORRELATIONS_SPEARMAN","Spearman"},
  {"IDK_GENOMIC_ANALYSIS_CORRELATIONS_SPEARMAN_KEY",Integer.valueOf(83)},
  {"IDS_GENOMIC_ANALYSIS_CORRELATIONS_KENDALL","Kendall"},
  {"IDK_GENOMIC_ANALYSIS_CORRELATIONS_KENDALL_KEY",Integer.valueOf(75)},
  {"IDS_GENOMIC_ANALYSIS_CORRELATIONS_TWO_TAILED","Two-tailed"},
  {"IDK_GENOMIC_ANALYSIS_CORRELATIONS_TWO_TAILED_KEY",Integer.valueOf(84)},
  {"IDS_GENOMIC_ANALYSIS_CORRELATIONS_ONE_TAILED","One-tailed"},
  {"IDK_GENOMIC_ANALYSIS_CORRELATIONS_ONE_TAILED_KEY",Integer.valueOf(78)},
  {"IDS_GENOMIC_ANALYSIS_CORRELATIONS_CORRELATION_COEFFICIENTS", "Correlation Coefficients"},
  {"IDS_GENOMIC_ANALYSIS_CORRELATIONS_TEST_OF_SIGNIFICANCE", "Test of Significance"},
  {"IDS_GENOMIC_ANALYSIS_CORRELATIONS_ERROR", "Please select at least two variables."},
  {"IDS_GENOMIC_ANALYSIS_CORRELATIONS_CORRELATION_COEFFICIENTS_ERROR", "Please choose at least one correlation coefficient."},
  {"IDS_GENOMIC_ANALYSIS_CORRELATIONS_CONFIDENCE_INTERVALS_ERROR", "Please enter confidence intervals."},

//Regression panel
  {"IDS_GENOMIC_ANALYSIS_ENABLE_REGRESSION", "Use Regression"},
  {"IDK_GENOMIC_ANALYSIS_ENABLE_REGRESSION_KEY",Integer.valueOf(85)},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_SOURCE","Source:"},
  {"IDK_GENOMIC_ANALYSIS_REGRESSION_SOURCE_KEY",Integer.valueOf(83)},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_DEPENDENT_VARIABLE","Dependent Variable:"},
  {"IDK_GENOMIC_ANALYSIS_REGRESSION_DEPENDENT_VARIABLE_KEY",Integer.valueOf(68)},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_INDEPENDENT_VARIABLES","Independent Variables:"},
  {"IDK_GENOMIC_ANALYSIS_REGRESSION_INDEPENDENT_VARIABLES_KEY",Integer.valueOf(86)},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_LINEAR","Linear"},
  {"IDK_GENOMIC_ANALYSIS_REGRESSION_LINEAR_KEY",Integer.valueOf(76)},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_CONFIDENCE_INTERVALS_LABEL","Confidence Intervals:"},
  {"IDK_GENOMIC_ANALYSIS_REGRESSION_CONFIDENCE_INTERVALS_LABEL_KEY",Integer.valueOf(79)},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_NORMAL_PROBABILITY_PLOT","Normal Probability Plot"},
  {"IDK_GENOMIC_ANALYSIS_REGRESSION_NORMAL_PROBABILITY_PLOT_KEY",Integer.valueOf(78)},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD","Method:"},
  {"IDK_GENOMIC_ANALYSIS_REGRESSION_METHOD_KEY",Integer.valueOf(77)},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD_VALUES",new String[]{
    "Enter", "Stepwise", "Backward Elimination", "Forward Selection"}},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD_VALUES_ENTER","Enter"},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD_VALUES_STEPWISE","Stepwise"},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD_VALUES_BACKWARD_ELIMINATION","Backward Elimination"},
  {"IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD_VALUES_FORWARD_SELECTION","Forward Selection"},

  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_DEPENDENT_ERROR", "Please choose dependent variable."},
  {"IDS_GENOMIC_ANALYSIS_FREQUENCIES_INDEPENDENT_ERROR", "Please choose independent variable(s)."},
  {"IDS_GENOMIC_ANALYSIS_CORRELATIONS_CONFIDENCE_INTERVALS_RANGE_ERROR", "Confidence intervals value must be a number greater than or equal to 50 and less than 100."},

  {"IDS_GENOMIC_ANALYSIS_INFO","At least two FASTQ files are required to proceed. Single-file submissions are not supported."},
  {"IDS_GENOMIC_ANALYSIS_ERROR_MESSAGE_POPUP_HEADER","Genomic Analysis Validation Failed."},

  {"IDS_GENOMIC_ANALYSIS_INVALID_JOB_NAME","Invalid job name"},
  {"IDS_GENOMIC_ANALYSIS_JOB_NAME_ALREADY_EXISTS","This job name is already in use."},
  {"IDS_GENOMIC_ANALYSIS_FILE_FOUND_SINGLE_SELECTION","Please select at least two FastQ files (*.fastq, *.fastq.gz, *.fq, *.fq.gz). Single-file submissions are not supported."},
  {"IDS_GENOMIC_ANALYSIS_FILE_FOUND","Please select at least two FastQ files (*.fastq, *.fastq.gz, *.fq, *.fq.gz)."},
  {"IDS_GENOMIC_ANALYSIS_FOLDER_FOUND","Please select a folder containing at least two FastQ files (*.fastq, *.fastq.gz, *.fq, *.fq.gz). Single-file submissions are not supported."},
  {"IDS_GENOMIC_ANALYSIS_NO_FILE_FOUND_INSIDE_FOLDER_1","The selected folder must contain at least two FastQ files (*.fastq, *.fastq.gz, *.fq, *.fq.gz). Single-file submissions are not supported."},
  {"IDS_GENOMIC_ANALYSIS_NO_FILE_FOUND_INSIDE_FOLDER", "The selected folder must contain at least two FastQ files (*.fastq, *.fastq.gz, *.fq, *.fq.gz). Single-file submissions are not supported."},
  {"IDS_GENOMIC_ANALYSIS_JOB_NAME_SPECIAL_CHARACTERS", "Job name contains invalid special characters such as ~ ( ) { } [ ] ' \" ?/\\ | % = ! ~ + < >"},
  {"IDS_GENOMIC_ANALYSIS_SELECT_FILES_ADAPTER_NOT_FOUND_ERROR", " Please enter adapter sequence.\n Enter adapter sequence must contain only valid nucleotide characters (A, T, C, G, or N) and be between 6 and 80 characters long."},
  {"IDS_GENOMIC_ANALYSIS_SELECT_FILES_ADAPTER_ERROR", "Enter adapter sequence must contain only valid nucleotide characters (A, T, C, G, or N) and be between 6 and 80 characters long."},
  {"IDS_GENOMICS_ANALYSIS_MAX_JOB_LIMIT_REACHED","You have reached the limit of 10 active genomic jobs. Please try again later."},
  {"ERR_RENAME_DATASET_ERROR","The name %s is already being used for a dataset. Please choose a different job name."},
  {"ERR_DS_LENGTH_ERROR","Job name must be 1 to %d bytes."},
  {"ERR_DS_BAD_FIRST_CHAR_ERROR","Job name contains an illegal first character."},
  {"ERR_DS_BAD_LAST_CHAR_ERROR","Job name contains an illegal last character."},
  {"ERR_SCRATCH_VAR_ERROR","Job name cannot be a scratch variable name."},
  {"ERR_SYSTEM_VAR_ERROR","Job name cannot be a system variable name."},
  {"ERR_RESERVED_WRD_ERROR","Job name contains a reserved word."},
  {"ERR_DS_BAD_CHAR_ERROR","The name of the new job name is not valid. Job names must follow the same rules as the names of variables."},

            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "ERR_RISV_ONAV_PENDING_ADD_CHANGE_WARNING", "All pending Add or Change operations will be lost." },
            { "IDS_PART_PATTERNS_OUTPUT_VALUES", new String[] {"dd-mmm-yyyy", "dd-mmm-yy", "mm/dd/yyyy", "mm/dd/yy", "dd.mm.yyyy", "dd.mm.yy", "yyddd", "yyyyddd", "q Q yyyy", "q Q yy", "mmm yyyy", "mmm yy", "ww WK yyyy", "ww WK yy", "yyyy/mm/dd", "yy/mm/dd"} },
            { "IDS_PATTERNS_OP_DURATION_VALUES", new String[] {"hh:mm", "hh:mm:ss", "hh:mm:ss.s", "ddd hh:mm", "ddd hh:mm:ss", "ddd hh:mm:ss.s"} },
            { "IDS_PATTERNS_OP_DURATION_VALUES_CTYPES", new String[] {"hhmm", "hhmmss"} },
            { "IDS_PATTERNS_OTPUT_CTYPES_VALUES", new String[] {"yyyymmdd", "yymmdd", "ddmmyyyy", "ddmmyy", "mmddyyyy", "mmddyy", "dd-mm-yy", "dd-mm-yyyy"} },
            { "IDS_PATTERNS_OUTPUT_VALUES", new String[] {"dd-mmm-yyyy", "dd-mmm-yy", "mm/dd/yyyy", "mm/dd/yy", "dd.mm.yyyy", "dd.mm.yy", "yyddd", "yyyyddd", "q Q yyyy", "q Q yy", "mmm yyyy", "mmm yy", "ww WK yyyy", "ww WK yy", "dd-mmm-yyyy hh:mm", "dd-mmm-yyyy hh:mm:ss", "dd-mmm-yyyy hh:mm:ss.s", "yyyy/mm/dd", "yy/mm/dd"} },
            { "IDS_PATTERNS_VALUES", new String[] {"dd-mmm-yyyy", "dd-mmm-yy", "dd-mm-yyyy", "dd-mm-yy", "mm/dd/yyyy", "mm/dd/yy", "dd.mm.yyyy", "dd.mm.yy", "yyddd", "yyyyddd", "q Q yyyy", "q Q yy", "mmm yyyy", "mmm yy", "ww WK yyyy", "ww WK yy", "dd-mmm-yyyy hh:mm", "dd-mmm-yyyy hh:mm:ss", "dd-mmm-yyyy hh:mm:ss.s", "hh:mm", "hh:mm:ss", "hh:mm:ss.s", "ddd hh:mm", "ddd hh:mm:ss", "ddd hh:mm:ss.s", "yyyy/mm/dd", "yyyy/mmm/dd", "yy/mm/dd", "yyyymmdd", "yymmdd", "ddmmyyyy", "ddmmyy", "mmddyyyy", "mmddyy", "hhmm", "hhmmss"} },
            { "IDS_COMPUTE_TYPELABEL_WIDTH_TEXT", "String width" },
            { "IDS_CTL_OLDER_COMPUTE_TARGET_VARIABLE_LABEL", "Control Older Compute Target Variable" },
            { "IDS_DIALOG_TYPE", "Dialog type" },
            { "IDS_FILE_TEXT", "File" },
            { "IDS_LABEL_TEXTFIELD", "Label" },
            { "IDS_RANKCASES_TXTFIELD_NTILES4_KEY", "Number of Ntiles" },
            { "IDS_TC_TOP_TEXTAREA_VALUE", "Expression" },
            { "IDS_WIDTH_TEXT", "Width" },
            // (end of the English texts)
            // English texts the built code asks this bundle for, that it lacked (third scan: written from the translations, or moved here from the bundle that held them)
            { "IDS_GLM_OPTIONS_TEXT_AREA", "This wizard helps you with common date and time tasks. Select a task and click Next." },
            // (end of the third scan's texts)
    };

  /**
   * Classpath folder for this bundle's images, written with slashes and ending in a slash. The
   * ending slash lets a file name be appended directly. For example, adding the
   * IDS_DNTW_INFO_DOT_IMAGE value gives ".../res/images/DE_icon_active.png". The path must follow
   * the package if this class is moved.
   */
  private static final String IMAGES_DIR =
      "com/qualara/java_client/ui/dialogs/base/transform/res/images/";

  /**
   * @return Returns the image folder
   */
  public static String getImageFolder() {
    // The same constant string is returned on every call.
    return IMAGES_DIR;
  }

  /**
   * @return the base name of this resource bundle
   */
  public static String getDefaultResourceBundleName() {
    // Base name to pass to ResourceBundle.getBundle. It must equal this class's fully qualified
    // name. Renaming or moving the class without updating this string makes the lookup fail with
    // MissingResourceException.
    return "com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle";

  }

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
    // Returns the static table itself, not a copy. ListResourceBundle reads it when it first
    // builds its lookup map for this bundle instance.
    return contents;
  }
}
