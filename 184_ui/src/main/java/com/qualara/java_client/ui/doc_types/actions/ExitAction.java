/*
 * Exits the application when the processor is unavailable or idle, and for the sign-out action ids
 * it confirms and signs out first. Menu enabling and the exit itself both rely on canEnable, so an
 * exit request made while the processor is busy does nothing.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.doc_types.ITopWindow;

import java.awt.event.ActionEvent;

public class ExitAction extends SpssAction  {

	public ExitAction(){
		this("file_exit");
	}
	
	public ExitAction(String id){
		super(id);
		configureAction(false);
	}
	
	//Informs Popup Menu framework that this action should be enabled (or not)
	// on the active dialog.
	public boolean getMenuItemEnableStatus(ITopWindow dlg){
		return (canEnable());
	}
	
	public void actionPerformed(ActionEvent e) {
		doExit();				   		
	}
	
	private void doSignOutAndExit() {
		// The && short-circuits: if the user declines, closeSessionData is never called, and if
		// closeSessionData(true) returns false, sign-out and the final close are skipped.
		if (SPSSLic.confirmSignOutAndExit() && AppMgr.getAppMgr().closeSessionData(true)) {
			SPSSLic.signOutAndExit();
			AppMgr.getAppMgr().closeSessionData(false);
		}//end if
	}//end doSignOutAndExit()
	
	public void doExit(){
	
		if (canEnable()){
			// Both sign-out ids take the sign-out path; any other id, including the default
			// "file_exit", just closes the session data.
			if(("file_signout_and_exit".equals(getActionId())) || ("file_signout_and_quit".equals(getActionId())))
				doSignOutAndExit();
			else
				AppMgr.getAppMgr().closeSessionData(false);
	
		}//can enable
	}//doExit
	
	private boolean canEnable() {
		// True if there is no processor or the processor is not busy; false only when a processor
		// exists and is busy.
		return ((!ComponentState.getProcessorAvailable())
					|| (!ComponentState.getProcessorBusy() )
					);
	}//canEnable()
	
	
}
