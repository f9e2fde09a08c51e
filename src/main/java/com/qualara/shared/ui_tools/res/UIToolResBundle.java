package com.qualara.shared.ui_tools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Wrapper for the resource strings in java ui tools.
 */
public class UIToolResBundle extends ListResourceBundle {


	static Object[][] contents = new Object[][]{

		// *****************************************************************************
		// Generic Button Labels
		// *****************************************************************************
        {"IDS_BUTTON_SAMPLE_CHAR", "A"},

		// *****************************************************************************
		// Generic Gif image resourses
		// *****************************************************************************

		// filename of the small arrow image pointing down
		{"IDS_DOWN_ARROW_IMAGE", "smallDown.gif"},

		// lock image
		{"LOCK_IMAGE", "lock.gif"},

		// *****************************************************************************
		// Generic Error Labels
		// *****************************************************************************
		// Dialog error message.. shown if a browser can not be launched.
		{"ERR_BROWSER_LAUNCH_MSG", "Error attempting to launch web browser."},

		// The error message when the CHM help cannot be launched on Windows
		{"ERR_CHM_LAUNCH_MSG", "Error attempting to launch CHM help on Windows."},

		// Dialog error title
		{"IDS_ERROR_HELP_TITLE", "Help System"},

		// %s is the path of the missing help file
		{"ERR_HELP_NO_FILE_MSG", "Help file is not found:\n%s"},

		{"ERR_HELP_NO_HELP_ID_MSG", "Help ID is not defined for this dialog."},

		{"IDS_CANCEL", "Cancel"},
		{"IDK_CANCEL_KEY", 35},

		{"IDS_HELP", "Help"},
		{"IDK_HELP_KEY", 35},

		// *****************************************************************************
		// E N D  Generic Error Labels
		// *****************************************************************************
		{"IDS_CANT_UNDO","Can't Undo"},

		{"IDS_CANT_REDO","Can't Redo"},

		{"IDS_85","Layer Column Count % (Base: Responses)"},

		{"IDS_1","Unweighted Count"},

		{"IDS_0", "Count"},

		{"IDS_2","Row N %"},

		{"IDS_3","Column N %"},

		{"IDS_4","Table N %"},

		{"IDS_5","Subtable N %"},

		{"IDS_6","Layer N %"},

		{"IDS_32", "Maximum"},

		{"IDS_33", "Mean"},

		{"IDS_34", "Median"},

		{"IDS_35", "Minimum"},

		{"IDS_36", "Missing"},

		{"IDS_43", "Range"},

		{"IDS_45", "Std. Deviation"},

		{"IDS_37", "Mode"},

		{"IDS_5","Subtable N %"},

		{"IDS_6","Layer N %"},

		{"IDS_38", "Percentile 05"},

		{"IDS_39", "Percentile 25"},

		{"IDS_40", "Percentile 75"},

		{"IDS_41", "Percentile 95"},

		{"IDS_42", "Percentile 99"},

		{"IDS_44", "Std Error of Mean"},

		{"IDS_46", "Sum"},

		{"IDS_48", "Valid N"},

		{"IDS_49", "Variance"},

		{"IDS_50","Row Sum %"},

		{"IDS_51","Column Sum %"},

		{"IDS_52","Table Sum %"},

		{"IDS_7","Layer Row N %"},

		{"IDS_8","Layer Column N %"},

		{"IDS_9","Row Valid N %"},

		{"IDS_10","Column Valid N %"},

		{"IDS_11","Table Valid N %"},

		{"IDS_53","Subtable Sum %"},

		{"IDS_54","Layer Sum %"},

		{"IDS_9","Row Valid N %"},

		{"IDS_10","Column Valid N %"},

		{"IDS_11","Table Valid N %"},

		{"IDS_12","Subtable Valid N %"},

		{"IDS_13","Layer Valid N %"},

		{"IDS_64","Responses"},

		{"IDS_65","Row Responses %"},

		{"IDS_66","Column Responses %"},

		{"IDS_67","Table Responses %"},

		{"IDS_68","Subtable Responses %"},

		{"IDS_69","Layer Responses %"},

		{"IDS_7","Layer Row N %"},

		{"IDS_8","Layer Column N %"},

		{"IDS_14","Layer Row Valid N %"},

		{"IDS_15","Layer Column Valid N %"},

		{"IDS_16","Row Total N %"},

		{"IDS_17","Column Total N %"},

		{"IDS_18","Table Total N %"},

		{"IDS_19","Subtable Total N %"},

		{"IDS_20","Layer Total N %"},

		{"IDS_21","Layer Row Total N %"},

		{"IDS_22","Layer Column Total N %"},

		{"IDS_47", "Total N"},

		{"IDS_55","Layer Row Sum %"},

		{"IDS_56","Layer Column Sum %"},

		{"IDS_70","Layer Row Responses %"},

		{"IDS_71","Layer Column Responses %"},

		{"IDS_72","Row Responses % (Base: Count)"},

		{"IDS_73","Column Responses % (Base: Count)"},

		{"IDS_74","Table Responses % (Base: Count)"},

		{"IDS_75","Subtable Responses % (Base: Count)"},

		{"IDS_76","Layer Responses % (Base: Count)"},

		{"IDS_77","Layer Row Responses % (Base: Count)"},

		{"IDS_78","Layer Column Responses % (Base: Count)"},

		{"IDS_79","Row Count % (Base: Responses)"},

		{"IDS_80","Column Count % (Base: Responses)"},

		{"IDS_81","Table Count % (Base: Responses)"},

		{"IDS_82","Subtable Count % (Base: Responses)"},

		{"IDS_83","Layer Count % (Base: Responses)"},

		{"IDS_84","Layer Row Count % (Base: Responses)"},

        {"IDS_NEG_VALUE", " (neg. value)"},

        {"IDS_AUTO_FORMAT", "Auto"},
        {"IDS_RESET", "Reset"},

        {"IDK_RESET_KEY", KeyEvent.VK_R},

		// Stuff needed for the canvas labels
        {"IDS_DEF_CAT_NAME", "Category"},
		{"IDS_SUBTOTAL","Subtotal"},

		{"IDS_TOTAL","Total"},

		{"IDS_MISSING_VALUE", "Missing Value"},

		{"IDS_MISSING_VALUES", "Missing Values"},


		// canvas menu items
		{"IDS_CANVASMENU_SWAP_ROWCOL_VARS","Swap Row and Column Variables"} ,

		{"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY",KeyEvent.VK_W} ,

		{"IDS_CANVASMENU_SELECT_ROW_VARS","Select All Row Variables"} ,

		{"IDK_CANVASMENU_SELECT_ROW_VARS_KEY",KeyEvent.VK_R} ,

		{"IDS_CANVASMENU_SELECT_COL_VARS","Select All Column Variables"} ,

		{"IDK_CANVASMENU_SELECT_COL_VARS_KEY",KeyEvent.VK_M} ,

		{"IDS_CANVASMENU_SELECT_LAYER_VARS","Select All Layer Variables"} ,

		{"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY",KeyEvent.VK_L} ,

		// localized canvas undo strings
		// all the descriptors of what and undo is.
		{"IDS_CANVASMENU_UNDO_ADDVARS","Add Variables"} ,
		{"IDS_CANVASMENU_UNDO_MOVEVARS","Move Variables"} ,
		{"IDS_CANVASMENU_UNDO_REMOVEVARS","Remove Variables"} ,
		{"IDS_CANVASMENU_UNDO_STATS","Change Summaries"} ,
		{"IDS_CANVASMENU_UNDO_SUMSRC","Change Summaries Source"} ,
		{"IDS_CANVASMENU_UNDO_VIS","Change Summaries Visibility"} ,
		{"IDS_CANVASMENU_UNDO_POS","Change Summaries Position"} ,
		{"IDS_CANVASMENU_UNDO_CATPOS","Change Categories Position"} ,
		{"IDS_CANVASMENU_UNDO_CAT","Change Categories"} ,
		{"IDS_CANVASMENU_UNDO_SWAP","Swap Row and Column Variables"} ,

		// strings for the cut/copu/paste/delete/show canvas menu items
		// cut name/keyshortcuts
		{"IDS_CANVASMENU_CUT", "Cut"} ,
		{"IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T} ,
		{"IDS_CANVASMENU_CUT_SHORTCUT",(KeyStroke.getKeyStroke(KeyEvent.VK_X,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()))},

		// copy name/keyshortcuts
		{"IDS_CANVASMENU_COPY", "Copy"} ,
		{"IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C} ,
		{"IDS_CANVASMENU_COPY_SHORTCUT",(KeyStroke.getKeyStroke(KeyEvent.VK_C,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()))},

		// paste name/keyshortcuts
		{"IDS_CANVASMENU_PASTE",	"Paste"} ,
		{"IDK_CANVASMENU_PASTE_KEY",	KeyEvent.VK_P} ,
		{"IDS_CANVASMENU_PASTE_SHORTCUT", (KeyStroke.getKeyStroke(KeyEvent.VK_V,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()))},

		// Paste... Above menu item.
		{"IDS_CANVASMENU_PASTE_ABOVE",	"Above"	} ,
		{"IDK_CANVASMENU_PASTE_ABOVE_KEY",	KeyEvent.VK_A} ,

		// Paste... Below menu item.
		{"IDS_CANVASMENU_PASTE_BELOW","Below"} ,
		{"IDK_CANVASMENU_PASTE_BELOW_KEY",	KeyEvent.VK_B} ,

		// Paste... menu Left  item.
		{"IDS_CANVASMENU_PASTE_LEFT","Left"} ,
		{"IDK_CANVASMENU_PASTE_LEFT_KEY",	KeyEvent.VK_L} ,

		// Paste... menu Right item.
		{"IDS_CANVASMENU_PASTE_RIGHT","Right"} ,
		{"IDK_CANVASMENU_PASTE_RIGHT_KEY",	KeyEvent.VK_R} ,

		// Paste... menu Replace item.
		{"IDS_CANVASMENU_PASTE_REPLACE","Replace"} ,
		{"IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P} ,

		// delete name/keyshortcuts
		{"IDS_CANVASMENU_DELETE", "Delete"} ,
		{"IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_D} ,
		{"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},

		// show var name item
		{"IDS_CANVASMENU_SHOW_NAME", "Show Variable Name"} ,
		{"IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N} ,

		// show var label item
		{"IDS_CANVASMENU_SHOW_LABEL", "Show Variable Label"} ,
		{"IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_B} ,
		// E N D of the canvas based strings.



		// The key stroke for an edit operation.
		{"IDK_UNDO_KEY", KeyEvent.VK_U} ,
		{"IDK_REDO_KEY", KeyEvent.VK_E} ,

		{"IDS_UNDO_SHORTCUT", (KeyStroke.getKeyStroke(KeyEvent.VK_Z,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()))},
		{"IDS_REDO_SHORTCUT", (KeyStroke.getKeyStroke(KeyEvent.VK_Y,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()))},

		// input validation messages
		// Dialog title
		{"IDS_WARNING_TITLE", "Invalid Input"},
		{"ERR_WARNING_MESSAGE", "The input value must be a number between {0} and {1}."},
		{"ERR_WARNING_INVALID_NUMBER", "Invalid numeric value."},
		{"ERR_WARNING_MSG_INCLUDE_MIN", "The input value must be a number greater than or equal to {0} and less than {1}."},
		{"ERR_WARNING_MSG_INCLUDE_MAX", "The input value must be a number greater than {0} and less than or equal to {1}."},
		{"ERR_WARNING_MSG_INCLUDE_NONE", "The input value must be a number greater than {0} and less than {1}."},

		{"IDS_COLOR_RADIO_BUTTON_BLACK", "Black"},
		{"IDS_COLOR_RADIO_BUTTON_WHITE", "White"},
		{"IDS_COLOR_RADIO_BUTTON_NONE", "Transparent"},
		{"IDS_COLOR_WELL_PANEL_RESET", "Reset"},
		{"IDK_COLOR_WELL_PANEL_RESET_KEY", KeyEvent.VK_R},
		{"IDS_COLOR_WELL_PANEL_EDIT", "Edit"},
		{"IDK_COLOR_WELL_PANEL_EDIT_KEY", KeyEvent.VK_E},

		// Edit menu strings
		{"IDS_UNDO","Undo"},
		{"IDS_REDO","Redo"},
		{"IDS_CUT","Cut"},
		{"IDS_COPY","Copy"},
		{"IDS_PASTE","Paste"},
		{"IDS_DELETE","Delete"},
		{"IDS_SELECTALL","Select All"},
		
		// color item for choosing another color
		{"IDS_COLOR_OTHER",	"Other..."},
		// The keyboard equivalent
		{"IDK_COLOR_OTHER_KEY", KeyEvent.VK_O},
		// title of the java color chooser
		{"IDS_COLOR_CHOOSER_COLOR", "Choose a Color"},


		// Calendar button, default label
		{"IDS_CALENDAR_SELECT_DATE", "Select Date"},

		// Name of the months used to set the button to have a particular date.
		// The names run from January to December.
		{"IDS_CALENDAR_JANUARY", "January"},
		{"IDS_CALENDAR_FEBRUARY", "February"},
		{"IDS_CALENDAR_MARCH", "March"},
		{"IDS_CALENDAR_APRIL", "April"},
		{"IDS_CALENDAR_MAY", "May"},
		{"IDS_CALENDAR_JUNE", "June"},
		{"IDS_CALENDAR_JULY", "July"},
		{"IDS_CALENDAR_AUGUST", "August"},
		{"IDS_CALENDAR_SEPTEMBER", "September"},
		{"IDS_CALENDAR_OCTOBER", "October"},
		{"IDS_CALENDAR_NOVEMBER", "November"},
		{"IDS_CALENDAR_DECEMBER", "December"},

		// Name of the days used to set the button to have a particular date.
		// The names run from Sunday to Saturday.
		{"IDS_CALENDAR_SUNDAY", "Sun"},
		{"IDS_CALENDAR_MONDAY", "Mon"},
		{"IDS_CALENDAR_TUESDAY", "Tue"},
		{"IDS_CALENDAR_WEDNESDAY", "Wed"},
		{"IDS_CALENDAR_THURSDAY", "Thu"},
		{"IDS_CALENDAR_FRIDAY", "Fri"},
		{"IDS_CALENDAR_SATURDAY", "Sat"},

		// the description of the variable types for the dimensions variable list
		{"IDS_DIMENSIONS_VARTYPE_NONE",	"None"},
		{"IDS_DIMENSIONS_VARTYPE_LONG",	"Long"},
		{"IDS_DIMENSIONS_VARTYPE_TEXT",	"Text"},
		{"IDS_DIMENSIONS_VARTYPE_CATEGORICAL","Categorical"},
		{"IDS_DIMENSIONS_VARTYPE_OBJECT",	"Object"},
		{"IDS_DIMENSIONS_VARTYPE_DATE",	"Date"},
		{"IDS_DIMENSIONS_VARTYPE_DOUBLE",	"Double"},
		{"IDS_DIMENSIONS_VARTYPE_BOOLEAN","Boolean"},
		{"IDS_DIMENSIONS_VARTYPE_LEVEL",	"Level"},

		// these strings are the file names of the dimensions variable type icons
		{"IDS_DIMENSIONS_VARTYPE_NONE_ICON",	"DimensionsDataTypeInformation.png"},
		{"IDS_DIMENSIONS_VARTYPE_LONG_ICON",	"DimensionsDataTypeNumeric.png"},
		{"IDS_DIMENSIONS_VARTYPE_TEXT_ICON",	"DimensionsDataTypeText.png"},
		{"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON","DimensionsDataTypeSingleCategorical.png"},
		{"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON","DimensionsDataTypeMultiCategorical.png"},
		{"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON",	"DimensionsDataTypeObject.png"},
		{"IDS_DIMENSIONS_VARTYPE_DATE_ICON",	"DimensionsDataTypeDate.png"},
		{"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON",	"DimensionsDataTypeNumeric.png"},
		{"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON",	"DimensionsDataTypeBoolean.png"},
		{"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON",	""},

		{"ERR_STRING_OVERFLOW_MSG", "Text value too long for the current server locale"},
		{"ERR_STRING_UNMAPPABLE_MSG", "Text value unmappable in the current server locale"},
        
        // default extension
		{"IDS_DEF_EXTENSION_NAME", "dialog"},
        // default id prefix
		{"IDS_DEF_ID_PREFIX", "item_"},
        
		{"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Record transformation in attributes"},

		{"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R},

		{"ERR_INVALID_STYLESHEET", "Style Sheet %s is not a valid style sheet name"},

        {"CellDateTimeQuarter","Q"},
        {"CellDateTimeWeek","WK"},
        {"CellFormatPercent", "%"},
        {"CellFormatCurrencyDolor","$"}
    };

    /**
     * There is no leading slash, so the path suits ClassLoader.getResource, which always resolves
     * from the classpath root. Class.getResource would instead read it relative to the calling
     * class's package. The trailing slash lets an image file name from the table be appended
     * directly. For example, "lock.gif" becomes "com/qualara/shared/ui_tools/res/images/lock.gif".
     */
    private static final String IMAGES_DIR="com/qualara/shared/ui_tools/res/images/";

    /**
     * Returns the folder prefix that the image file names in the table (the *_IMAGE and *_ICON
     * values) are joined to. An empty icon name yields only the folder path, which is not an image
     * file.
     */
    static public String getImageFolder(){
        return IMAGES_DIR;
    }

    /**
     * This must stay equal to this class's fully qualified name, because ResourceBundle.getBundle
     * uses it as the base name. Locale bundles are found by appending a suffix such as "_de" to
     * it, and they fall back to this class for any key they lack. Renaming or moving the class
     * without updating this string makes the lookup fail with MissingResourceException.
     */
    public static String getDefaultResourceBundleName(){
        return "com.qualara.shared.ui_tools.res.UIToolResBundle";
    }
    
	/**
	 * ListResourceBundle calls this to build its key lookup the first time a key is requested.
	 * Entries read after that come from the lookup, not from the array. The shared static array
	 * itself is returned without copying, so code that changes its rows changes every later bundle
	 * built from this class. When a key appears more than once, the lookup keeps one value per
	 * key.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
