/*
 * Defines a transform menu action whose entry is shown only while the data server proxy reports a
 * remote connection.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.server.DataServerProxy;

import java.awt.event.ActionEvent;

public class PrepareModelAction extends SpssAction {
	public PrepareModelAction() {
		this("transform_prepare_model");
	}

	public PrepareModelAction(String sName) {
		super(sName);
		configureAction(false);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Currently unimplemented.
	}

	@Override
	public boolean showMenu() {
		return DataServerProxy.getDataProxy().isRemoteConnection();
	}

}
