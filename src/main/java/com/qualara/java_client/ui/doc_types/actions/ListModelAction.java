/*
 * Runs the MODEL LIST command through SyntaxMgr when chosen, and offers its menu entry only while
 * the data server connection is remote.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;

import java.awt.event.ActionEvent;

/**
 * List Model
 */

public class ListModelAction extends SpssAction {

	public ListModelAction(String actionKey) {
		super(actionKey);
		configureAction(true);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		StringBuilder cmd = new StringBuilder();
		// The command is sent as one syntax line, ending with the terminating period and a
		// newline.
		cmd.append("MODEL LIST.\n");
        SyntaxMgr.getSyntaxMgr().executeSyntax(cmd.toString());
	}

	@Override
	public boolean showMenu() {
		return DataServerProxy.getDataProxy().isRemoteConnection();
	}
	
}
