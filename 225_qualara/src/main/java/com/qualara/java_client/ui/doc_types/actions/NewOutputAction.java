/*
 * Creates a new output document through the output manager and then records a milestone under this
 * action's id. The menu item is enabled only while workbooks are disabled.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.event.ActionEvent;

/*
 * NewOutputAction - create a new output document
 */
public class NewOutputAction extends SpssAction {

    public NewOutputAction() {
    	this("file_new_output");
    }
	
	public NewOutputAction(String actionName) {
		super(actionName);
		configureAction(true);
	}

	public void actionPerformed(ActionEvent ae) {
		OutputManager outputManager = OutputManager.getOutputManager();
    	outputManager.newDocument();
    	
		// The milestone is recorded after the document exists, under the opened-syntax milestone
		// name with the base class's action id.
		MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_SYNTAX, mActionId, "UIMilestone");
	}
	
	public boolean getMenuItemEnableStatus(ITopWindow frame) {
		return !VersionInfo.workbookEnabled();
	}
}
