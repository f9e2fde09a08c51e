package com.qualara.java_client.ui.doc_types.actions.syntax;

import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

//=====================================================================
/**
 * This class is used with the Run to End menu action.
 * 
 * 
 */
@SuppressWarnings("serial")
public class RunToEndAction extends RunAction {

	public RunToEndAction() {
		// Runs from the current position through to the end, using the segment TO_END.
		super("run_to_end", SyntaxFrame.SyntaxSegment.TO_END);
	}

	public RunToEndAction(String name) {
		super(name, SyntaxFrame.SyntaxSegment.TO_END);
	}
}
