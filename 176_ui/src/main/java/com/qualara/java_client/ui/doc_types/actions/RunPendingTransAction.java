/*
 * Enables the action only for frames that report pending transforms. When invoked, it submits a
 * single EXECUTE. command through SyntaxMgr.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.event.ActionEvent;

/**
 * Handles the "Run Pending Transforms" menu item.
 *
 */
public class RunPendingTransAction extends SpssAction {

	public RunPendingTransAction() {
		this("transform_run_pending_transforms");
	}

	public RunPendingTransAction(String actionKey) {
		super(actionKey);
    	configureAction(true);
	}
	
	public boolean getMenuItemEnableStatus(ITopWindow frm) {
		if (frm instanceof SpssFrame) {
			return ((SpssFrame)frm).hasPendingTransforms();
		}
		// Windows that are not frames never enable this action.
		return false;
	}
	
	public void actionPerformed(ActionEvent ae) {
		String commands = createSyntax();
		// createSyntax returns a fixed non-empty string, so this guard always passes.
		if (commands != null && commands.length() > 0) {
			setDialogMilestone();
			SyntaxMgr sMgr = SyntaxMgr.getSyntaxMgr();
			sMgr.executeSyntax(commands);
		}
	}

	public String getIActionKey() {
		return "transform_run_pending_transforms";
	}

	private String createSyntax() {
		// The command text must end with a period, as the syntax engine expects.
		String syntax = "EXECUTE." ;
		return syntax;
	}
}
