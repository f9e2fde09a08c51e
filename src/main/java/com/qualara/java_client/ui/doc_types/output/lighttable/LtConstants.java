/*
 * Holds fixed string keys for the editor's actions: four top-level menu keys, the specific File,
 * Edit and Help command keys, and one context key. A value does not always match its constant's
 * name, so code that looks up an action must use the value. For example, EDIT_PASTE_ACTION_KEY
 * holds "PasteAfter" and HELP_TOPICS_ACTION_KEY holds "help_pt_Topics".
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

/**
 * A class to hold constants for different parts of our application.
 * These can be accessed using LtConstants.<<constant>>
 */
public class LtConstants {
    /**
     * The top-level menu actions.
     */
    public static final String FILE_ACTION_KEY = "File";
    public static final String EDIT_ACTION_KEY = "Edit";
    public static final String VIEW_ACTION_KEY = "View";
    public static final String HELP_ACTION_KEY = "Help";
    
    /**
     * The specific menu actions.
     */
    public static final String FILE_CLOSE_ACTION_KEY = "Close";
    public static final String EDIT_COPY_ACTION_KEY = "Copy";
    public static final String EDIT_PASTE_ACTION_KEY = "PasteAfter";
    public static final String EDIT_SELECT_ACTION_KEY = "Select";
    public static final String EDIT_SELECT_TABLE_ACTION_KEY = "SelectTable";
    public static final String EDIT_SELECT_TABLE_BODYACTION_KEY = "SelectTableBody";
    public static final String EDIT_SELECT_DATA_CELLS_ACTION_KEY = "SelectDataCells";
    public static final String EDIT_SELECT_LABEL_CELLS_ACTION_KEY = "SelectLabelCells";
    public static final String EDIT_CONVERT_TABLE_ACTION_KEY = "ConvertTable";
    public static final String HELP_TOPICS_ACTION_KEY = "help_pt_Topics";
    public static final String HELP_RESULTS_COACH_ACTION_KEY = "ResultsCoach";
    
    /**
     * Belongs to none of the top-level menu groups above.
     */
    public static final String CONTEXT_WHATISTHIS_ACTION_KEY = "WhatIsThis";
    
    static String copyright () { return "\n\n(C) Copyright Example Vendor 2010.\n\n"; }
}
