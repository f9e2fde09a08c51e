/*
 * Supplies the custom dialog builder's default English text, mnemonic key codes and shortcut
 * keystrokes through Java's ResourceBundle lookup. The static key/value table is built once, when
 * the class is initialised, and getContents hands it to ListResourceBundle, which turns it into
 * the map that key lookups read. Callers pass getDefaultResourceBundleName to
 * ResourceBundle.getBundle to get an instance. getImageFolder gives the class-path folder they
 * prepend to icon file names. Beyond loading the bundle before asking for keys, no call order is
 * required.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Default resource bundle for the GUI Builder classes.
 */
public class BuilderResBundle extends ListResourceBundle {

    /**
     * Default constructor
     */
    public BuilderResBundle() {
    }

    /**
     * Each row is a {key, value} pair, and the values are of mixed types, so callers must use
     * getObject and cast; getString throws ClassCastException on a non-String value. Every IDS_
     * key holds a String. Every IDK_ key holds either an Integer key code or a KeyStroke. For
     * example, (int) 'C' is 67, the same value as KeyEvent.VK_C, because VK_A to VK_Z equal the
     * ASCII capitals. The three KeyStroke rows call Toolkit.getMenuShortcutKeyMask during class
     * initialisation, which throws HeadlessException where no display is available.
     */
    static Object[][] sContents = {

            {"IDS_UIBUILDER_TITLE", "Custom Dialog Builder"},
            {"IDS_UNTITLED", "(Untitled)"},
            {"IDS_EXT_NAME", "Dialog Name"},
            {"IDS_SUBDLG_ID", "Sub-dialog Name"},
            {"IDS_OK", "OK"},
            {"IDS_CANCEL", "Cancel"},
            {"IDS_PROPERTIES", "Properties"},
            {"IDS_TITLE", "Title"},
            {"IDS_TIP", "ToolTip"},
            {"IDS_NAME", "Name"},
            {"IDS_SYNTAX", "Syntax"},
            {"IDS_HELPFILE", "Help File"},
            {"IDS_WEBAPP_PROPERTIES", "Web Deployment Properties"},
            {"IDS_DEFAULT", "Default"},

            // tool bar
            {"IDS_OPEN_SPEC", "Open a saved dialog"},
            {"IDS_SAVE_SPEC", "Save the current dialog"},
            {"IDS_SNAP_TO_GRID", "Snap To Grid"},
            {"IDK_SNAP_TO_GRID_KEY", KeyEvent.VK_G},
            {"IDS_SNAP_TO_GRID_TIP", "Snap controls to grid"},
            {"IDS_AUTO_LAYOUT", "Automatic Layout"},
            {"IDK_AUTO_LAYOUT_KEY", KeyEvent.VK_A},
            {"IDS_AUTO_LAYOUT_TIP", "Automatic layout of controls"},
            {"IDS_DO_LAYOUT", "Perform Layout"},
            {"IDK_DO_LAYOUT_KEY", KeyEvent.VK_L},
            {"IDS_DO_LAYOUT_TIP", "Perform control layout"},
            {"IDS_OPEN_DEPLOYED_SPEC", "Open Installed..."},
            {"IDK_OPEN_DEPLOYED_SPEC_KEY", KeyEvent.VK_D},
            {"IDS_OPEN_DEPLOYED_SPEC_TIP", "Open an installed dialog" },
            {"IDS_SAVE_DEPLOYED_SPEC", "Install"},
            {"IDK_SAVE_DEPLOYED_SPEC_KEY", KeyEvent.VK_I},
            {"IDS_SAVE_DEPLOYED_SPEC_TIP", "Install the current dialog" },
            {"IDS_UNDEPLOY_SPEC", "Uninstall..."},
            {"IDK_UNDEPLOY_SPEC_KEY", KeyEvent.VK_U},
            {"IDS_UNDEPLOY_SPEC_TIP", "Remove an installed dialog" },
            {"IDS_RESET", "Reset Canvas"},
            {"IDK_RESET_KEY", KeyEvent.VK_R},
            {"IDS_RESET_TIP", "Clear the current specification"},
            {"IDS_TEST_DLG", "Preview Dialog..."},
            {"IDK_TEST_DLG_KEY", KeyEvent.VK_V},
            {"IDS_TEST_DLG_TIP", "Preview the current dialog specification"},
            {"IDS_EDIT_LOCATION","Edit Location"},
            {"IDS_EDIT_SYNTAX_TEMPLATE", "Edit Template"},

            // menu items
            {"IDK_TOOLS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T,
                                        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"IDS_VIEW_TOOLBOX", "Tools Palette"},
            {"IDK_VIEW_TOOLBOX_KEY", KeyEvent.VK_P},
            {"IDS_VIEW_TOOLBOX_DESC", "View Tools palette"},
            {"IDS_VIEW_TOOLBAR", "Toolbar"},
            {"IDK_VIEW_TOOLBAR_KEY", KeyEvent.VK_T},
            {"IDS_VIEW_TOOLBAR_DESC", "View toolbar"},

            {"UI_BUILDER_SAVE_QUERY", "Save contents of UI Builder to %s?" },
            {"IDS_RECENTLY_USED", "Recently Used"},
            {"IDK_RECENTLY_USED_KEY", KeyEvent.VK_R},

            {"IDS_DEPLOYED", "installed"},
            {"IDS_DIALOG_DEPLOYED", "The dialog will appear in the menu the next time you start SPSS Statistics"},
            {"IDS_DIALOG_INSTALLED", "Dialog installed to:\n%s."},
            {"IDS_UNINSTALL_MSG", "You must restart SPSS Statistics to complete the uninstall"},

            {"IDS_PROPERTY_LABEL", "Property"},
            {"IDS_VALUE_LABEL", "Value"},
            {"IDS_IDENTIFIER", "Identifier"},

            {"IDS_DEF_SRC_TITLE", "Variables:"},
            {"IDS_DEF_TGT_TITLE", "Target List:"},
            {"IDS_DEF_BUTTON_TITLE", "Button..."},
            {"IDS_DEF_BROWSE_TITLE", "Browse..."},
            {"IDS_DEF_FSB_TITLE", "Browse for a File:"},
            {"IDS_DEF_CHKBOX_TITLE", "Check Box"},
            {"IDS_DEF_STATIC_TITLE", "Static Text"},
            {"IDS_DEF_RADIO_GROUP_TITLE", "Group Title"},
            {"IDS_DEF_CHECKBOX_GROUP_TITLE", "Group Title"},
            {"IDS_DEF_GROUP_TITLE", "Group Title"},
            {"IDS_DEF_COMBO_TITLE", "Combo Box:"},

            {"IDS_DEF_COMBO_ITEM", "Default item 1" },
            {"IDS_RADIO1", "Radio button 1" },
            {"IDS_RADIO1_TIP", "First radio button" },
            {"IDS_RADIO2", "Radio button 2" },
            {"IDS_RADIO2_TIP", "Second radio button" },

            {"IDS_PROPERTY", "Property"},
            {"IDS_VALUE", "Value"},

            // Property Sheets
            {"IDS_LIST_TYPE", "Target list type"},
            {"IDS_SINGLE_ITEM", "Single item list"},
            {"IDS_MULTI_ITEM", "Multiple item list"},
            {"IDS_MULTI_ITEM_PROMPT", "Allow multiple target items"},
            {"IDS_DEFAULT_VALUE", "Default Value"},
            {"IDS_DLG_PROPS", "Dialog Properties"},
            {"IDS_CHECKBOX_PROPS", "Check Box Properties"},
            {"IDS_CHECKBOX_GROUP_PROPS", "Check Box Group Properties"},
            {"IDS_ITEM_GROUP_PROPS", "Item Group Properties"},
            {"IDS_COMBO_PROPS", "Combo Box Properties"},
            {"IDS_EDIT_PROPS", "Text Control Properties"},
            {"IDS_NUMERIC_EDIT_PROPS", "Number Control Properties"},
            {"IDS_STATIC_PROPS", "Static Text Properties"},
            {"IDS_RADIO_GROUP_PROPS", "Radio Button Group Properties"},
            {"IDS_SRC_LIST_PROPS", "Source Variable List Properties"},
            {"IDS_TGT_LIST_PROPS", "Target Variable List Properties"},
            {"IDS_SUB_DLG_PROPS", "Sub-dialog Button Properties"},
            {"IDS_FSB_PROPS", "File System Browser Properties"},
            {"IDK_PROPERTIES_KEY", KeyEvent.VK_P},
            {"IDS_SUB_DIALOG", "Sub-dialog"},
            {"IDS_MNEMONIC_KEY","Mnemonic Key"},
            {"IDS_SELECT_TO_EDIT","Select to edit"},
            {"IDS_BUTTON_EDIT_ACTION","..."},
            {"IDS_DEFINE_RADIOS", "Radio Buttons"},
            {"IDS_RADIO_DLG_TITLE", "Radio Group Properties"},
            {"IDS_LIST_DLG_TITLE", "List Item Properties"},
            {"IDS_SELECT_TO_EDIT", "(Select to edit...)" },
            {"IDS_DEFINE_LIST", "List Items"},
            {"IDS_BROWSE_HELP_TITLE", "Locate Help File"},
            {"IDS_BROWSE_PROP_TITLE", "Locate Properties File"},
            {"IDS_HTM_FILTER_TYPE", "HTML Help Files" },
            {"IDS_TRANSFER_OP", "Variable Transfers"},
            {"IDS_MOVE_VARS", "Move Variables"},
            {"IDS_COPY_VARS", "Copy Variables"},
            {"IDS_CHECKED", "Checked"},
            {"IDS_UNCHECKED", "Unchecked"},

            {"IDS_MENU_LOCATION", "Menu Location"},
            {"IDS_MENU_LOCATION_TIP", "Target menu location"},
            {"IDK_MENU_LOCATION_KEY", KeyEvent.VK_M},

            {"IDS_SYNTAX_DIAGRAM", "Syntax Template"},
            {"IDS_SYNTAX_DIAGRAM_TIP", "Dialog syntax template"},
            {"IDK_SYNTAX_DIAGRAM_KEY", KeyEvent.VK_T},

            // checkbox
            {"IDS_CHECKBOX_TITLE", "Checkbox Title"},

            // button
            {"IDS_BUTTON_TITLE", "Button Title"},
            {"IDS_BUTTON_TIP", "Button ToolTip"},
            {"IDS_BUTTON_MNEMONIC_KEY", "Button Mnemonic Key"},

            {"IDS_TEXT_CONTENT_FIELD", "Text Content"},

            {"IDS_VARIABLE_NAME", "Variable Name"},
            {"IDS_ANY", "Any"},

            {"IDS_NUMBER_TYPE_FIELD", "Numeric Type"},
            {"IDS_INTEGER", "Integer"},
            {"IDS_NUMBER", "Real"},
            {"IDS_MIN_VALUE", "Minimum Value"},
            {"IDS_MAX_VALUE", "Maximum Value"},

            {"IDS_BROWSER_TYPE", "Browser Type"},
            {"IDS_LOCATE_FILE", "Locate File"},
            {"IDS_LOCATE_FOLDER", "Locate Folder"},
            {"IDS_FILE_SYSTEM_OP", "File System Operation"},
            {"IDS_OPEN", "Open"},
            {"IDS_SAVE", "Save"},
            {"IDS_CHECKED_SYNTAX", "Checked Syntax"},
            {"IDS_UNCHECKED_SYNTAX", "Unchecked Syntax"},
            {"IDS_TRUE", "True"},
            {"IDS_FALSE","False"},

            {"IDS_IS_REQUIRED", "Required for execution"},
            {"IDS_VAR_FILTER", "Variable Filter"},
            {"IDS_SERVER", "Server"},
            {"IDS_CLIENT", "Client"},
            {"IDS_FILE_SYSTEM_TYPE", "File System Type"},
            {"IDS_FILE_FILTER", "File Filter"},

            {"IDS_MODELESS", "Modeless"},

            {"IDS_ITALIC_VALUE" , "2"},

            {"IDS_DUPLICATE_ID_WARNING" , "Duplicate element identifier. Please enter a unique name."},
            {"IDS_MISSING_ID_WARNING" , "Missing extension identifier. Please enter a unique name."},
            {"IDS_MISSING_EL_ID_WARNING" , "Missing element identifier. Please enter a unique name."},
            {"IDS_DISCARD_CHANGES_QUERY", "This action will discard changes made to the dialog.\n\nOK to continue?"},
            {"IDS_CLOSE_CHANGES_QUERY", "Closing the Custom Dialog Builder will discard changes made to the dialog.\n\nOK to continue?"},
            {"IDS_ERROR_EXECUTING_DLG", "Error executing dialog"},
            {"IDS_ERROR_OPENING_DLG", "Error opening specification at: "},
            {"IDS_ERROR_SAVING_DLG", "Error saving dialog specification. You must have write permission to the deployment directory."},
            {"IDS_NO_MENU_WARNING", "There is no menu location for this dialog. Dialogs cannot be installed without a menu location."},
            {"IDS_NO_TEMPLATE_WARNING", "There is no Syntax Template defined for this dialog. Dialogs cannot be installed without a Syntax Template." },
            {"IDS_OVERWRITE_SPEC_QUERY", "There is already a dialog by this name installed.\n\nDo you want to overwrite the previous version?"},
            { "IDS_INVALID_MIN_MAX", "The minimum value must be less than the maximum value" },

            { "IDS_CANNOT_INSTALL_DIALOG", "Cannot Install Dialog" },
            { "IDS_NO_SYNTAX_TEMPLATE_MSG", "%s cannot be installed because it does not have a valid Syntax Template.\n\nDo you want to open this dialog in the Custom Dialog Builder?" },
            { "IDS_NO_MENU_LOCATION_MSG", "%s cannot be installed because it does not have a valid menu location.\n\nDo you want to open this dialog in the Custom Dialog Builder?" },
            { "IDS_ICON_TOO_LARGE", "The image is too large. Please select an image that is 16x16 pixels in size."},
            { "IDS_SAME_MENU_ITEM_WARNING", "There is already a dialog with the same location and menu label.\n\nDo you want to uninstall the existing dialog?"},

            { "IDS_INSTALL_SPEC_ERROR", "Cannot install to the specified location(s).\n\nPlease see Help" },

            {"IDS_INVALID_DEFAULT", "Invalid default value"},


            // Palette toolbox
            {"IDS_PALETTE_WIN_TITLE", "Tools"},
            {"IDS_CHECKBOX_TOOL", "Check Box"},
            {"IDS_CHECKBOX_GROUP_TOOL", "Check Box Group"},
            {"IDS_COMBOBOX_TOOL", "Combo Box"},
            {"IDS_DLG_TAB_TOOL", "Tab control"},
            {"IDS_EDIT_TEXT_TOOL", "Text control"},
            {"IDS_NUMBER_EDIT_TOOL", "Number control"},
            {"IDS_RADIO_GROUP_TOOL", "Radio Group"},
            {"IDS_SRC_LIST_TOOL", "Source List"},
            {"IDS_STATIC_TEXT_TOOL", "Static Text"},
            {"IDS_SUB_DLG_TOOL", "Sub-dialog Button"},
            {"IDS_TARGET_LIST_TOOL", "Target List"},
            {"IDS_FILE_SYSTEM_BROWSER_TOOL", "File Browser"},
            {"IDS_ITEM_GROUP_TOOL", "Item Group"},

            // Palette toolbox tips
            {"IDS_CHECKBOX_TOOL_TIP", "Check Box control"},
            {"IDS_CHECKBOX_GROUP_TOOL_TIP", "A group controlled by a check box"},
            {"IDS_COMBOBOX_TOOL_TIP", "Combo Box Control"},
            {"IDS_DLG_TAB_TOOL_TIP", "Dialog Tab Control"},
            {"IDS_EDIT_TEXT_TOOL_TIP", "Text Edit Control"},
            {"IDS_NUMBER_EDIT_TOOL_TIP", "Numeric Edit Control"},
            {"IDS_RADIO_GROUP_TOOL_TIP", "Radio Button Group"},
            {"IDS_SRC_LIST_TOOL_TIP", "Source Variable List"},
            {"IDS_STATIC_TEXT_TOOL_TIP", "Static Text Control"},
            {"IDS_SUB_DLG_TOOL_TIP", "Sub-dialog Button Control"},
            {"IDS_TARGET_LIST_TOOL_TIP", "Target Variable List"},
            {"IDS_FILE_SYSTEM_BROWSER_TOOL_TIP", "File System Browser"},
            {"IDS_ITEM_GROUP_TOOL_TIP", "Controls associated in a group"},

            {"IDK_CANVAS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"IDK_PROPS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

            // menu location dialog contents
            {"IDS_MENU_ITEM_TITLE", "Title:"},
            {"IDK_MENU_ITEM_TITLE_KEY", KeyEvent.VK_T},
            {"IDS_LOCATE_MENU_DLG_TITLE", "Menu Location"},
            {"IDS_DISPLAY_DIVIDER", "Display a separator:"},
            {"IDK_DISPLAY_DIVIDER_KEY", KeyEvent.VK_D},
            {"IDS_SPSS_MENUS", "Menus:"},
            {"IDK_SPSS_MENUS_KEY", KeyEvent.VK_M},
            {"IDS_ABOVE", "Above"},
            {"IDS_BELOW", "Below"},
            {"IDS_BOTH", "Both"},
            {"IDS_ADD", "Add"},
            {"IDK_ADD_KEY", KeyEvent.VK_A},
            {"IDS_MOVE_UP", "Move Up"},
            {"IDK_MOVE_UP_KEY", KeyEvent.VK_U},
            {"IDS_MOVE_DOWN", "Move Down"},
            {"IDK_MOVE_DOWN_KEY", KeyEvent.VK_O},
            {"IDS_DELETE", "Delete"},
            {"IDK_DELETE_KEY", KeyEvent.VK_E},
            {"IDS_IMAGE", "Image:"},

            {"IDS_SAMPLE_VAR", "Variable"},

            // Load CLEF dialog
            {"IDS_SAVE_CLEF_DLG_TITLE", "Save a Dialog Specification"},
            {"IDS_OPEN_CLEF_DLG_TITLE", "Open a Dialog Specification"},
            {"IDS_PKG_FILE_DESC", "Custom dialog package files (*.spd)"},
            {"IDS_BAD_CLEF_FILE_MSG", "Error reading custom dialog specification"},

            // Edit syntax diagram
            {"IDS_SYNTAX_DIAGRAM_DESC", "Enter your syntax template below. The syntax template is used to generate syntax for your dialog.\n" +
                "Enter replaceable values using the corresponding control identifier enclosed within '%s' symbols.\n\n" +
                "For example, one line of a syntax template may contain:\n" +
                "  /VARIABLES %svar_list%s\n"},
            {"IDS_SYNTAX_DIAGRAM_DESC2", "Tip: You can select from a list of all available control identifiers to insert by positioning\n" +
                    "the text caret where you would like to insert an identifier and then pressing the\n" +
                    "<CTRL><SPACEBAR> keys together."},

            // filter dialog contents
            {"IDS_FILTER_DLG_TITLE", "Filter"},
            {"IDS_VAR_TYPE","Type"},
            {"IDS_VAR_MEAS","Measurement Level"},
            {"IDS_VAR_SPECIAL","Special"},
            {"IDS_NUMERIC", "Numeric (excluding Date/Time)"},
            {"IDK_NUMERIC_KEY", KeyEvent.VK_N},
            {"IDS_DATETIME", "Date/Time"},
            {"IDK_DATETIME_KEY", KeyEvent.VK_D},
            {"IDS_STRING", "String"},
            {"IDK_STRING_KEY", KeyEvent.VK_S},
            {"IDS_NOMINAL", "Nominal"},
            {"IDK_NOMINAL_KEY", KeyEvent.VK_M},
            {"IDS_ORDINAL", "Ordinal"},
            {"IDK_ORDINAL_KEY", KeyEvent.VK_O},
            {"IDS_SCALE", "Scale"},
            {"IDK_SCALE_KEY", KeyEvent.VK_C},
            {"IDS_MRVARS", "Multiple Response Sets"},
            {"IDK_MRVARS_KEY", KeyEvent.VK_R},


            // Open Deployed spec dialog
            {"IDS_OPEN_DEPLOYED_DLG_TITLE", "Open Installed Dialog"},
            {"IDS_REMOVE_DEPLOYED_DLG_TITLE", "Uninstall a Dialog"},
            {"IDS_DEPLOYED_DIALOGS", "Installed Dialogs:"},
            {"IDK_DEPLOYED_DIALOGS_KEY", KeyEvent.VK_I},
            {"IDS_REMOVE_QUERY", "Are you sure you want to uninstall the %s dialog?"},

            // Misc
            {"IDS_SAVE_AS_EXTERNAL", "Save this dialog as an external file" },
            {"IDS_OPEN_IMAGE_TITLE", "Locate an Image"},
            {"IDS_IMAGE_FILE_DESC", "Image files (*.png;*.gif)"},

            // FileFilter
            {"IDS_FILE_FILTER_DLG_TITLE", "File Filter"},
            {"IDS_ALL_FILE_TYPES", "All File Types (*.*)"},
            {"IDK_ALL_FILE_TYPES_KEY", KeyEvent.VK_A},
            {"IDS_DATA_FILE", "Data File (*.sav)"},
            {"IDK_DATA_FILE_KEY", KeyEvent.VK_D},
            {"IDS_CS_PLAN", "Complex Sample Plan (*.csplan;*.csaplan)"},
            {"IDK_CS_PLAN_KEY", KeyEvent.VK_C},
            {"IDS_OTHER", "Other"},
            {"IDK_OTHER_KEY", KeyEvent.VK_O},
            {"IDS_SUFFIX", "Suffix"},
            {"IDS_BAD_FILTER_WARNING", "Invalid file filter '%s'.\n\n" +
                    "Valid file filters must begin with \"*.\" and contain at least one character after the period.\n\n"+
                    "Multiple filters may be specified separated by semi-colons."},

            { "IDS_ASTERISK_DESC", "* This version of the dialog does not appear in the application menu because of a naming conflict." },

            // Sub-dialogs
            { "IDS_BROWSE_BUTTON_TEXT", "Browse..." },
            { "IDK_BROWSE_BUTTON_TEXT_KEY", KeyEvent.VK_B },

            { "IDS_INSTALL_DIALOG", "Install Dialog" },

            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "IDK_COMPATIBLE_BUTTON_KEY", (int) 'C' },
            { "IDK_CUSTOM_ATTR_KEY", (int) 'C' },
            { "IDK_DISPLAY_SEPARATOR_ABOVE_KEY", (int) 'P' },
            { "IDK_DISPLAY_SEPARATOR_BELOW_KEY", (int) 'S' },
            { "IDK_DONOT_SHOW_KEY", (int) 'D' },
            { "IDK_EDIT_MENU_ITEM_KEY", (int) 'S' },
            { "IDK_ENHANCED_BUTTON_KEY", (int) 'O' },
            { "IDK_LIST_SRC_VALUES_KEY", (int) 'V' },
            { "IDK_MANUAL_VALUES_KEY", (int) 'M' },
            { "IDK_MENU_LOCATION_INSTALL_TO_FRAME_KEY", (int) 'I' },
            { "IDK_MENU_LOCATION_MOVE_UNDER_NEW_MENU_BUTTON_KEY", (int) 'M' },
            { "IDK_SYNTAX_LABEL_KEY", (int) 'X' },
            { "IDK_TARGET_LIST_LABEL_KEY", (int) 'T' },
            { "IDK_USE_VALUES_IN_SYNTAX_KEY", (int) 'W' },
            { "IDK_VALUE_LABELS_KEY", (int) 'L' },
            { "IDK_VAR_NAMES_KEY", (int) 'N' },
            { "IDS_BAD_MENU_PATH", "Bad menu title; the title cannot contain the character '>'." },
            { "IDS_BAD_PACKAGE_FILE", "Cannot install %s: invalid package file" },
            { "IDS_CANT_MAKE_TEMP_FOLDER", "Cannot create the temporary folder:\n%s" },
            { "IDS_CHECK_ALL_REQUIRED", "Check all required add-ons:" },
            { "IDS_CHECK_SELECT", "Check box selection" },
            { "IDS_COMPATIBLE_BUTTON", "Compatibility Mode" },
            { "IDS_CUSTOM_ATTR", "Custom Attribute" },
            { "IDS_DEF_LISTBOX_ITEM", "Default item 1" },
            { "IDS_DEF_LISTBOX_TITLE", "List Box:" },
            { "IDS_DELETE_LINKED", "The target list being deleted is referenced by another control. Do you want to open the List Item Properties dialog for the referencing control?" },
            { "IDS_DISPLAY_SEPARATOR_ABOVE", "Display separator above" },
            { "IDS_DISPLAY_SEPARATOR_BELOW", "Display separator below" },
            { "IDS_DONOT_SHOW_ENHANCED", "Do not show this message again" },
            { "IDS_EDIT_MENU_ITEM", "Edit" },
            { "IDS_ENHANCED_BUTTON", "Continue" },
            { "IDS_ENHANCED_VERSION_ALERT_MESG", "You have opened the Custom Dialog Builder for Extensions. This version builds custom dialogs that are not compatible with releases earlier than release 24.\n\nClick Compatibility Mode to build a custom dialog that is compatible with releases earlier than release 24." },
            { "IDS_ENHANCED_VERSION_ALERT_TITLE", "Custom Dialog Builder for Extensions" },
            { "IDS_IDS_CANT_HAVE_SPACES", "Invalid item identifier. Spaces are not allowed in identifier names." },
            { "IDS_INVALID_SYNTAX_WARNING", "The syntax of this dialog may not run correctly because some of the control references are not correct. Save anyway?" },
            { "IDS_LISTBOX_TOOL", "List Box" },
            { "IDS_LISTBOX_TOOL_TIP", "List box control" },
            { "IDS_LIST_PROPS", "List Box Properties" },
            { "IDS_LIST_SRC_VALUES", "Values based on the contents of a target list control" },
            { "IDS_MANUAL_VALUES", "Manually defined values" },
            { "IDS_MENU_LOCATION_CUSTOM_LABEL", "*Custom item" },
            { "IDS_MENU_LOCATION_INSTALL_TO_ALL_FRAMES", "All windows" },
            { "IDS_MENU_LOCATION_INSTALL_TO_DATA_FRAME", "Data Editor" },
            { "IDS_MENU_LOCATION_INSTALL_TO_FRAME", "Install location:" },
            { "IDS_MENU_LOCATION_INSTALL_TO_SYNTAX_FRAME", "Syntax" },
            { "IDS_MENU_LOCATION_INSTALL_TO_VIEWER_FRAME", "Viewer" },
            { "IDS_MENU_LOCATION_MOVE_UNDER_NEW_MENU_BUTTON", "Move to New Menu" },
            { "IDS_MENU_LOCATION_NEW_MENU", "New Menu" },
            { "IDS_MENU_LOCATION_NEW_MENU_ITEM", "New Menu Item" },
            { "IDS_MISSING_IMAGE_FILE", "Cannot find the image file:\n%s" },
            { "IDS_MULTIPLE_SELECT", "Multiple selection" },
            { "IDS_NESTED_GROUP", "Nested group" },
            { "IDS_NONE", "None" },
            { "IDS_NO_TARGET_WARNING", "There is no target list with the identifier %s in the dialog." },
            { "IDS_PYTHON_PROGRAMMABILITY", "Integration plug-in for Python" },
            { "IDS_REQUIRED_ADD_ONS", "Required Add-Ons" },
            { "IDS_REQ_ADD_ONS_TITLE", "Required Add-Ons" },
            { "IDS_R_PROGRAMMABILITY", "Integration plug-in for R" },
            { "IDS_SAMPLE_ATTR", "Attribute" },
            { "IDS_SAMPLE_VALUE_LABEL", "Value label" },
            { "IDS_SELECT_TYPE", "List box type" },
            { "IDS_SINGLE_SELECT", "Single selection" },
            { "IDS_SYNTAX_LABEL", "Syntax:" },
            { "IDS_TARGET_LIST_LABEL", "Target list:" },
            { "IDS_USE_VALUES_IN_SYNTAX", "Write the value (not the label) to the syntax" },
            { "IDS_VALUES_BASED_ON", "Values based on:" },
            { "IDS_VALUE_LABELS", "Value labels" },
            { "IDS_VAR_NAMES", "Variable names" },
            { "IDK_BROWSE_BUTTON_TEXT", (int) 'B' },
            { "IDK_CUSTOM_ATTR", (int) 'C' },
            { "IDK_DELETE", (int) 'D' },
            { "IDK_DEPLOYED_DIALOGS", (int) 'D' },
            { "IDK_DISPLAY_DIVIDER", (int) 'D' },
            { "IDK_DISPLAY_SEPARATOR_ABOVE", (int) 'D' },
            { "IDK_DO_LAYOUT", (int) 'D' },
            { "IDK_EDIT_MENU_ITEM", (int) 'E' },
            { "IDK_LIST_SRC_VALUES", (int) 'L' },
            { "IDK_MANUAL_VALUES", (int) 'M' },
            { "IDK_MENU_ITEM_TITLE", (int) 'M' },
            { "IDK_MENU_LOCATION", (int) 'M' },
            { "IDK_MENU_LOCATION_INSTALL_TO_FRAME", (int) 'M' },
            { "IDK_MENU_LOCATION_MOVE_UNDER_NEW_MENU_BUTTON", (int) 'M' },
            { "IDK_MOVE_DOWN", (int) 'M' },
            { "IDK_MOVE_UP", (int) 'M' },
            { "IDK_OPEN_DEPLOYED_SPEC", (int) 'O' },
            { "IDK_RECENTLY_USED", (int) 'R' },
            { "IDK_RESET", (int) 'R' },
            { "IDK_SAVE_DEPLOYED_SPEC", (int) 'S' },
            { "IDK_SPSS_MENUS", (int) 'S' },
            { "IDK_SYNTAX_DIAGRAM", (int) 'S' },
            { "IDK_SYNTAX_LABEL", (int) 'S' },
            { "IDK_TARGET_LIST_LABEL", (int) 'T' },
            { "IDK_TEST_DLG", (int) 'T' },
            { "IDK_UNDEPLOY_SPEC", (int) 'U' },
            { "IDK_USE_VALUES_IN_SYNTAX", (int) 'U' },
            { "IDK_VALUE_LABELS", (int) 'V' },
            { "IDK_VAR_NAMES", (int) 'V' },
            { "IDK_VIEW_TOOLBAR", (int) 'V' },
            { "IDK_VIEW_TOOLBOX", (int) 'V' },
            // (end of the English texts)
            // English texts the built code asks this bundle for, that it lacked (third scan: written from the translations, or moved here from the bundle that held them)
            { "IDS_CONTINUE", "Continue" },
            { "IDS_DUPLICATE_DLG_MENU_LOCATION_WARNING", "Another dialog already uses this menu location. The menu title of the dialog has been restored." },
            { "IDS_SAVE_SPE_DLG_TITLE", "Save Extension" },
            { "IDS_OPEN_SPE_DLG_TITLE", "Open Extension" },
            { "IDS_SPE_FILE_DESC_STATS", "Extension bundles (*.spe)" },
            { "IDS_SPDX_FILE_DESC", "Extension bundle specifications (*.spdx)" },
            { "file_save_as_TOOLTIP", "Save this document as" },
            { "IDS_EXTENSION_FILES_INSTALLED_TO", "Extension files installed to: {0}" },
            { "IDS_DIALOG_FILES_INSTALLED_TO", "Dialog files installed to: {0}" },
            { "IDS_NO_MENU_LOC_WARNING_BUNDLE", "%s cannot be installed because it does not have a valid menu location.\n\nDo you want to open this extension in the Custom Dialog Builder?" },
            { "IDS_NO_TEMPLATE_WARNING_BUNDLE", "There is no Syntax Template defined for %s. Extensions cannot be installed without a Syntax Template." },
            { "IDS_NO_TEMPLATE_WARNING_STATS", "There is no Syntax Template defined for %s. Dialogs cannot be installed without a Syntax Template." },
            // (end of the third scan's texts)
    };
    /**
     * This is a class-path resource folder, written with '/' separators and no leading slash,
     * ending in '/'. That form suits ClassLoader resource lookup, and callers append a bare file
     * name. For example, getImageFolder() + "tool.png" gives
     * "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/tool.png". Removing
     * the trailing slash would join the folder and file name into one wrong path.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/" +
            "images/";

    /**
     * Implemented to retrieve the name of the resource bundle object.<br>
     *
     * @return fully qualified name of the resource bundle.
     */
    public static String getDefaultResourceBundleName() {
        // This must equal this class's fully qualified name, because ResourceBundle.getBundle
        // resolves the base name to a class. If the class is renamed or moved, this string must
        // change with it, or lookups throw MissingResourceException. Localised variants are found
        // by appending a locale suffix, such as BuilderResBundle_de, in the same package. Keys
        // missing from a variant fall back to the values defined here.
        return "com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res."
                + "BuilderResBundle";
    }

    /**
     * ListResourceBundle calls this to build its lookup table once per bundle instance, not on
     * every key request.
     */
    @Override
    public Object[][] getContents() {
        // This returns the shared static array itself, not a copy. Any change a caller makes to it
        // is seen by every bundle instance built afterwards.
        return sContents;
    }

    /**
     * This returns the image folder path described at IMAGES_DIR, including its trailing '/'.
     */
    public static String getImageFolder() {
        // This returns the same constant on every call. It must be resolved through a ClassLoader;
        // passing it to Class.getResource without a leading '/' would resolve it against the
        // calling class's package and repeat the package path.
        return IMAGES_DIR;
    }
}
