package com.qualara.java_client.ui.doc_types.actions.syntax;

import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

//=====================================================================
/**
 * This class is used with the Run Current menu action.
 * 
 *
 */
@SuppressWarnings("serial")
public class RunCurrentAction extends RunAction {

	public RunCurrentAction() {
		// Shares the "run_selection" name and segment with RunSelectionAction, so both behave the
		// same.
		super("run_selection", SyntaxFrame.SyntaxSegment.SELECTION);
	}
	
}
