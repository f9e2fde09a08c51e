/*
 * Run Selection action: it passes segment SELECTION to RunAction, so processRunSyntax builds the
 * text to run from the editor's selection. The default name is "run_selection"; the caller can
 * give another.
 */
package com.qualara.java_client.ui.doc_types.actions.syntax;

import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

//=====================================================================
/**
 * This class is used with the RunSelection menu action.
 * 
 *
 */
@SuppressWarnings("serial")
public class RunSelectionAction extends RunAction {

	public RunSelectionAction() {
		super("run_selection", SyntaxFrame.SyntaxSegment.SELECTION);
	}

	public RunSelectionAction(String name) {
		super(name, SyntaxFrame.SyntaxSegment.SELECTION);
	}
}
