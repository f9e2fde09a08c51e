/*
 * Pastes into the syntax pane under the id "Paste". It does not override the enable check, so the
 * base class keeps it enabled with or without a selection.
 */
package com.qualara.java_client.ui.doc_types.workbook.syntax.actions;

import com.qualara.java_client.ui.doc_types.workbook.syntax.WorkbookSyntaxTextPane;

import java.awt.event.ActionEvent;

/**
 * Provides the paste command action
 */
public class PasteSyntaxAction extends BaseSyntaxAction {

	public PasteSyntaxAction(WorkbookSyntaxTextPane textPane) {
		super("Paste", textPane);
	}

	public void actionPerformed(ActionEvent e) {
		mTextPane.paste();
	}
}
