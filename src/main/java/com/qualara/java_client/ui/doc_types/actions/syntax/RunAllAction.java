/*
 * Run All action: it passes segment ALL to RunAction so the whole editor is run. The default
 * constructor uses the name "run_all"; the other takes a name from the caller.
 */
package com.qualara.java_client.ui.doc_types.actions.syntax;

import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

//=====================================================================
/**
 * This class is used with the Run All menu action.
 * 
 *
 */
@SuppressWarnings("serial")
public class RunAllAction extends RunAction {

	public RunAllAction() {
		super("run_all", SyntaxFrame.SyntaxSegment.ALL);
		configureAction(true);
	}

	public RunAllAction(String name) {
		super(name, SyntaxFrame.SyntaxSegment.ALL);
		configureAction(true);

	}
}
