/*
 * Brings the designated output viewer forward and restores it if minimized. The menu entry is
 * greyed out only when the window asking is itself the designated output window.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.Frame;
import java.awt.event.ActionEvent;

public class GotoDesignatedViewerAction extends SpssAction {

	public GotoDesignatedViewerAction() {
		this("window_goto_designated_viewer");
	}

	public GotoDesignatedViewerAction(String actionId) {
		super(actionId);
		configureAction(true);
	}

	/**
	 * The designated output window is cast to ViewerFrame, so whatever the frame manager registers
	 * for OUTPUT_DOC must be of that type.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		// unminimize the designated viewer frame, if necessary
		ViewerFrame viewerFrame = (ViewerFrame) SpssFrameMgr.getSpssFrameMgr()
				.getDesignatedWindow(DocType.OUTPUT_DOC);

		viewerFrame.setState(Frame.NORMAL);
		viewerFrame.toFront();
	}
	
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow spssFrame) {
		// Enabled unless the asking window is an output-type SpssFrame marked as designated; any
		// other ITopWindow, including one that is not an SpssFrame, leaves it enabled.
		boolean rval = true;

		if ((spssFrame instanceof SpssFrame)
				&& ((SpssFrame) spssFrame).docType().equals(
						DocType.OUTPUT_DOC)
				&& SpssFrameMgr.getSpssFrameMgr().isDesignated(
						(SpssFrame) spssFrame)) {
			rval = false;
		}

		return (rval);
	}
}
