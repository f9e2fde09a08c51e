package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Class to handle closing the active document when
 * the user selects File -> Close,  active document.
 * 
 *
 */

public class CloseAction extends SpssAction {
	
	
	/**
	 * Defaults to the file_close action id.
	 */
	public CloseAction(){
		this("file_close");
	}
	
	public CloseAction(String actionId){
		super(actionId);
		configureAction(true);
	}
	
	/**
	 * Enable the menu item if there is a DataFrame and more than
	 * one dataset (if one dataset, use Exit) or if there is
	 * another document type.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow activeDoc){
		// Non-data windows can always close; a data window closes only when another dataset
		// remains, since closing the last one is left to Exit.
		boolean enabled = true;
		if (activeDoc instanceof DataFrame)
			enabled = DataMgr.getDataMgr().dataSourceCount() > 1;
		return enabled;
	}
	
	/*******************************************************************/
	@Override
	public void actionPerformed(ActionEvent e) {
		boolean closeDataset = false;
		Object src = e.getSource();
		if (src instanceof Component) {
			JFrame frame = getFrame((Component)src);
			if (frame instanceof SpssFrame) {
				SpssFrameMgr frmMgr = SpssFrameMgr.getSpssFrameMgr();
				// The designated data frame is captured before closing, because performClose can
				// change the designation.
				SpssFrame firstDataFrame = frmMgr.getDesignatedFrame(DocType.DE_DOC);
				((SpssFrame)frame).performClose();
				closeDataset=true;
				// After a close, the designated frame of the same document type becomes active.
				frmMgr.setActivatedFrame(frmMgr.getDesignatedFrame(((SpssFrame)frame).docType()));
				// If there is no more data shut down
				if(firstDataFrame == null && frmMgr.getOpenDocuments().length == 0)
					if(!ComponentState.getProcessorBusy()){
						// Session data is released only when no data frame was designated, no
						// documents are open and the processor is idle; no GC follows in that
						// case.
						AppMgr.getAppMgr().closeSessionData(false);
						closeDataset=false;
					}
				
			}
			else
				frame.dispose();
		}
		// Make sure that a dataset was closed
		if (closeDataset == true) {	
			// Free memory is traced before and after GC only when trace flag 131072 is on.
			if (TraceSettings.getTrace(131072)) {
				TraceSettings.trace1("CloseAction: Available memory before suggesting GC: " + Runtime.getRuntime().freeMemory() + " bytes",
						131072);
			}

			// Collect the freed resources
			try {
				OutOfMemoryErrorHandler.runGC();
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			if (TraceSettings.getTrace(131072)){
				TraceSettings.trace1("CloseAction: Available memory after suggesting GC: " + Runtime.getRuntime().freeMemory() + " bytes",
						131072);
			}
			TraceSettings.tracePerformance("Doc Close: After GC");
		}

	}

}
