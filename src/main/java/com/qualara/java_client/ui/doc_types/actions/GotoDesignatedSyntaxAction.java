/*
 * Brings the designated syntax window forward and restores it if minimized, while disabling the
 * menu entry when the window asking is already that designated syntax window.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Frame;
import java.awt.event.ActionEvent;

public class GotoDesignatedSyntaxAction extends SpssAction {

	public GotoDesignatedSyntaxAction() {
		this("window_goto_designated_syntax");
	}

	public GotoDesignatedSyntaxAction(String actionId) {
		super(actionId);
		configureAction(true);
	}

	public void actionPerformed(ActionEvent actionEvent) {
		// unminimize the designated syntax frame, if necessary
		SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr()
				.getDesignatedWindow(DocType.SYNTAX_DOC);

		// Setting the state to NORMAL first restores a minimized frame, so the toFront call that
		// follows has a visible effect.
		spssFrame.setState(Frame.NORMAL);
		spssFrame.toFront();
	}
	
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow spssFrame) {
		// Enabled by default; only a syntax-type SpssFrame that the frame manager reports as
		// designated turns it off, since going to it from itself would change nothing.
		boolean rval = true;

		if ((spssFrame instanceof SpssFrame)
				&& ((SpssFrame) spssFrame).docType().equals(
						DocType.SYNTAX_DOC)
				&& SpssFrameMgr.getSpssFrameMgr().isDesignated(
						(SpssFrame) spssFrame)) {
			rval = false;
		}

		return (rval);
	}
}
