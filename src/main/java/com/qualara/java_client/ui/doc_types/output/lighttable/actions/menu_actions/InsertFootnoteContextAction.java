package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

/**
 * Action for inserting a footnote from the table context menu
 * 
 * The implementation is identical to that of the footnote menu item,
 * but it is created as a separate action for the context menu
 */
public class InsertFootnoteContextAction extends InsertFootnoteAction {

	/**
	 * Constructor
    * @param aEditorInfo
	 */
	public InsertFootnoteContextAction(LtEditorInfo aEditorInfo) {
	   // Only the action id differs, so the context menu entry gets its own label and resources
	   // while sharing behaviour.
	   super("ContextInsertFootnote", aEditorInfo);
	}
}
