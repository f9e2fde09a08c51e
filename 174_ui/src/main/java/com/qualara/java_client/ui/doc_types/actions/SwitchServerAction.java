/*
 * Handles the command that switches the application to another server, and is enabled only while
 * the processor is not busy. When it fires, it takes the designated data editor window as the
 * parent for its dialog and for the switch. If any genomics jobs are listed, it asks the user to
 * confirm before going on. It then cancels all genomics jobs and passes the frame to the manager's
 * switchServer call. A failure while cancelling is only traced, so it does not stop the switch.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.output.GenomicsAnalysisCoreManager;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * SwitchServerAction
 */
public class SwitchServerAction extends SpssAction {

	/**
	 * Construct a switch server action.
	 */
	public SwitchServerAction() {
		this("file_switch_server");
	}

	/**
	 * Construct a switch server action.
	 */
	public SwitchServerAction( String keyName ) {
		super( keyName );		
		
		configureAction( true );
	}

	public boolean getMenuItemEnableStatus( ITopWindow currentWindow ) {
		return (!ComponentState.getProcessorBusy());
	}

	// -------------------------------------------------------------------------
	//  Implementation of ActionListener interface
	// -------------------------------------------------------------------------
	public void actionPerformed( ActionEvent e ) {
		// The cast runs before the try block, so a ClassCastException here is not caught by the
		// trace handler below.
		DataFrame frame = (DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(
				DocType.DE_DOC);
		
		try {
			// cancel all running Genomics Jobs.
			List genomicsJobs = GenomicsAnalysisCoreManager.getInstance().getGenomicJobs();
			if (!genomicsJobs.isEmpty()) {
				
				int option = SpssAlertOptionPane.showConfirmDialog(frame,
						ResUtil.getCommonDlgString("IDS_GENOMICS_SWITCH_SERVER_GENOMICS_JOB_CONFIRMATION_MSG"),
						VersionInfo.getAppVersionString(),
		                SpssAlertOptionPane.OptionType.YES_NO_OPTION);
				// Only a dialog result of 1 continues; any other reply returns before jobs are
				// cancelled or the server is switched.
				if (option != 1) {
					return;
				}
			}
			if (null != GenomicsAnalysisCoreManager.getInstance()) {
				GenomicsAnalysisCoreManager.getInstance().cancelAllGenomicsJob();
			}
			
		} catch(Exception ex) {
			// Any exception from listing or cancelling jobs is only traced, so control still
			// reaches the server switch below.
			ComponentState.trace1("--> Handling Genomic Cancel all Jobs Failed " + ex.getMessage(), 536870912);
		}
		SpssMgr.getSpssMgr().switchServer(frame);
	}
	
}
