package com.qualara.java_client.ui.doc_types.actions.syntax;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;

//=====================================================================
/**
 * This class is used with the Run Continue menu action.
 *
 *
 */
@SuppressWarnings("serial")
public class RunContinue extends RunAction {

	public RunContinue() {
		// This constructor does not call configureAction again; the superclass call is the only
		// one.
		super("run_continue", SyntaxFrame.SyntaxSegment.CONTINUE);
	}

	public RunContinue(String name) {
		super(name, SyntaxFrame.SyntaxSegment.CONTINUE);
	}

	// Enabled when the syntax view of a syntax window can continue a run.
	public boolean getMenuItemEnableStatus(ITopWindow twin) {
		boolean enable = false;
		if (twin != null && twin instanceof SyntaxFrame) {
			SyntaxView syntaxView = ((SyntaxFrame) twin).getSyntaxView();
			if (syntaxView != null) {
				enable = syntaxView.canContinue();
			}
		}
		return enable;
	}
}
