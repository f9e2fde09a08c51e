/*
 * Provides a menu action that never enables and whose actionPerformed has an empty body, so
 * choosing it has no effect.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

public class HideFootnotesAction extends LtBaseAction {

	static String copyright() {
		 return "\n\n(C) Copyright Sample Vendor Inc. 1989, 2011.\n\n";
	}

	public HideFootnotesAction(LtEditorInfo editorInfo) {
		super("ContextHideFootnotes", editorInfo); //$NON-NLS-1$
	}

	// Implements LtBaseAction#getMenuItemEnableStatus()
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
		// This action is always disabled
		boolean enableStatus = false;

		return enableStatus;
	}

	/**
	 * The body is empty; since the enable check always returns false, this method is not reached
	 * through an enabled menu item.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
	}

}
