/*
 * Shared action-command strings for the editor's cut, copy, paste and delete actions, compared
 * case-insensitively with an action's command key.
 */
package com.qualara.java_client.ui.doc_types.workbook.syntax;

public interface SyntaxEditorConstants {
	
	  /**
     * Action key modifier. Should be used as:
     * EDIT_CUT_ACTION_KEY.equalsIgnoreCase(textAction.getValue(Action.ACTION_COMMAND_KEY))
     */
    public static final String EDIT_CUT_ACTION_KEY = "Cut";
    public static final String EDIT_COPY_ACTION_KEY = "Copy";
    public static final String EDIT_PASTE_ACTION_KEY = "Paste";
    public static final String EDIT_DELETE_ACTION_KEY = "Delete";

}
