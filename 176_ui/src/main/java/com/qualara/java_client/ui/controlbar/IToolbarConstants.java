package com.qualara.java_client.ui.controlbar;

import java.awt.Dimension;

/**
 * A central location for accessing and changing the constants pertaining to Toolbars
 */
public interface IToolbarConstants
{
	//The name of the toolbar used in the Preferences 
    String TOOLBAR_NODE = "toolbars"; //$NON-NLS-1$
    /**
     * Prefix used when naming the preferences nodes of user-defined toolbars.
     */
    String USER_DEFINED_TOOLBAR_NODE_PREFIX = "user"; 
    
    String TOOLBAR_ID_KEY = "toolbar_id";
    String TOOLBAR_NAME_KEY = "name"; //$NON-NLS-1$

	//The name of the TOOLBAR_ITEMS node in preferences defaults
    String TOOLBAR_ITEMS_NODE = "items"; 

    //Key in preferences used to determine what types of documents this toolbar displays for
    String TOOLBAR_DOC_TYPES_KEY = "doc_types"; //$NON-NLS-1$

    String TOOLBAR_VISIBLE_KEY = "visible"; //$NON-NLS-1$
    /**
     * Visibility of the active dataset toolbar is stored apart from TOOLBAR_VISIBLE_KEY.
     */
    String ACTIVE_DS_TOOLBAR_VISIBLE_KEY = "active_dataset_visible";
    String TOOLBAR_LARGE_BUTTONS_KEY = "large_buttons"; //$NON-NLS-1$

    String TOOLBAR_SHOW_TOOL_TIPS_KEY = "tool_tips"; //$NON-NLS-1$
    String TOOLBAR_USER_DEFINED_TOOLBAR_COUNT_KEY = "user_defined_toolbars"; //$NON-NLS-1$
    
    
    String USER_DEFINED_TOOLS_NODE = "other_apps";
    String USER_DEFINED_TOOLS_NODE_SUFFIX = "node_suffix";
    String USER_DEFINED_TOOL_MENU_KEY = "menu";
    String USER_DEFINED_TOOL_LAUNCH_TYPE_KEY = "launch_type";
    String USER_DEFINED_TOOL_LAUNCH_KEY = "launch";
    String USER_DEFINED_TOOL_DATA_EXPORT_FORMAT_KEY = "data_export_format";
    String USER_DEFINED_TOOL_TB_ONLY_KEY = "tb_only";
    String USER_DEFINED_TOOL_MENMONIC_KEY = "mnemonic_key";
    
    String USER_DEFINED_TOOL_TYPE_APPLICATION = "application";
    String USER_DEFINED_TOOL_TYPE_SYNTAX = "syntax";
    String USER_DEFINED_TOOL_TYPE_SCRIPT = "script";
    
    String USER_DEFINED_TOOL_SCRIPT_TYPE_KEY = "script_type";
    
    /**
     * Both image keys share the value "script", so they resolve to the same image as script tools.
     */
    String OPEN_FILE_IMAGE_KEY = "script";
    
    String OPEN_RESTORE_POINT_IMAGE_KEY = "script";
    
    // Do not Export data
    String EXPORT_DATA_NONE = "none";
    // SPSS data file
    String EXPORT_DATA_SPSS_DATA_FILE = "spss_data_file";    
    
    // Excel
    String EXPORT_DATA_EXCEL = "xls_excel";    
    
    // SYLK
    String EXPORT_DATA_SYLK = "sylk";    
    
    /**
     * The values of these export format keys are the strings that get stored, so renaming one
     * breaks saved settings.
     */
    String EXPORT_DATA_LOTUS_123_RELEASE_3 = "lotus_123_release_3";    
    
    // Tab delim
    String EXPORT_DATA_TAB_DELIMETED = "tab_delimited";    
   
    // dbase iv
    String EXPORT_DATA_DBASE_IV = "dbase_iv";    
    
    //Large image size for toolbar items
    Dimension LARGE_IMAGE_SIZE = new Dimension(32, 32);
    //Small image size for toolbar items
    Dimension SMALL_IMAGE_SIZE = new Dimension(16, 16);
    /**
     * Location of all the images for the toolbars.
     */
    String TOOLBAR_IMAGES_DIRECTORY= "toolbar_images";
}
