/*
 * Creates a new empty data document, either through syntax or by creating a new data frame. The
 * menu item is disabled only while the processor is both available and busy. A new-data milestone
 * is recorded after each new dataset that the user confirms.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.event.ActionEvent;

/**
 * Action class for a new data file
 * 
 */
public class NewDataAction extends SpssAction {

	/**
	 * constructor
	 */
	public NewDataAction() {
		this("file_new_data"); //$NON-NLS-1$
	}

	/**
	 * constructor
	 */
	public NewDataAction(String actionID) {
		super(actionID);
		configureAction(true);
	}

	@Override
	public boolean getMenuItemEnableStatus(ITopWindow itw) {
	    boolean enable = true;
		boolean processorAvailable = ComponentState.getProcessorAvailable();
	    boolean processorBusy = ComponentState.getProcessorBusy();
	    // An unavailable processor leaves the item enabled whatever its busy state.
	    if (processorAvailable && processorBusy) {
	    	enable = false;
	    }
	    return enable;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		SpssMgr sm = SpssMgr.getSpssMgr();
		boolean proceed = sm.proceedWithNewDataset();
		// When proceedWithNewDataset returns false, nothing is created and no milestone is
		// recorded.
		if (proceed) {
			// create the frame unless syntax already handled it
			boolean isHandledThroughSyntax = DataDocument.newFrameViaSyntax();
			DataFrame nf = null;
			if (!isHandledThroughSyntax) {
				nf = (DataFrame) SpssFrameMgr.getSpssFrameMgr().createFrame(
						DocType.DE_DOC, true);
				// set default dataset name
				DataDocument.runSetDatasetName();
			}
			// Recorded whether the frame was made here or through syntax.
			MilestoneMgr.addMilestoneForAllUser(
					MilestoneMgr.MilestoneName.OPENED_DATA_FILE, mActionId,
					"UIMilestone");
		}
	}

}
