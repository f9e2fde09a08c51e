package com.qualara.java_client.ui.doc_types.actions.syntax;

import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

//=====================================================================
/**
 * This class is used with the Run Step From Current menu action.
 * 
 */
@SuppressWarnings("serial")
public class RunStepFromCurrent extends RunAction {

	public RunStepFromCurrent() {
		// Steps from the first command in the selection, not from the top of the editor.
		super("run_step_from_current", SyntaxFrame.SyntaxSegment.STEP_FIRST_COMMAND_IN_SELECTION);
	}

	public RunStepFromCurrent(String name) {
		super(name, SyntaxFrame.SyntaxSegment.STEP_FIRST_COMMAND_IN_SELECTION);
	}
}
