/*
 * Menu action that builds an area chart from the table by handing the editor info and the
 * "CreateArea" key to the shared table-to-chart processor. The processor is reached through its
 * static getter.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LightTableToChartProcessor;

import java.awt.event.ActionEvent;

public class CreateAreaAction extends LtBaseAction {

	static String copyright() { return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n"; }

	public CreateAreaAction(LtEditorInfo editorInfo) {
		super("CreateArea", editorInfo);
	}

	/**
	 * Returns true whenever mEditorInfo is non-null; neither the selection nor the table is
	 * checked.
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
		if (mEditorInfo != null) 
			return true;
		return false;
	}

	public void actionPerformed(ActionEvent e) {
		LightTableToChartProcessor.getTableToChartProcessor().execute(mEditorInfo, "CreateArea");
	}
}
