package com.qualara.java_client.ui.doc_types.actions.syntax;

import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

//=====================================================================
/**
 * This class is used with the Run Step From Start menu action.
 * 
 */
@SuppressWarnings("serial")
public class RunStepFromStart extends RunAction {

	public RunStepFromStart() {
		// Steps from the first command of the whole editor, not from the caret or selection.
		super("run_step_from_start", SyntaxFrame.SyntaxSegment.STEP_FIRST_COMMAND);
	}

	public RunStepFromStart(String name) {
		super(name, SyntaxFrame.SyntaxSegment.STEP_FIRST_COMMAND);
	}

}
