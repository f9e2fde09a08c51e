/*
 * Runs as a ProcedureAction built from an action key and a procedure name; actionPerformed adds
 * nothing beyond the superclass.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.server.DataServerProxy;

import java.awt.event.ActionEvent;

/**
 * Load Model; shown only for remote connections.
 */

public class LoadModelAction extends ProcedureAction {

	public LoadModelAction(String actionKey, String procName) {
        super(actionKey, procName);
		configureAction(true);
	}

	
	@Override
	public void actionPerformed(ActionEvent e) {
	    super.actionPerformed(e);
    }

	@Override
	public boolean showMenu() {
        return DataServerProxy.getDataProxy().isRemoteConnection();
	}
	
}
