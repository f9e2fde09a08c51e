/*
 * Handles application exit and sign-out-and-exit, and refuses both while the processor is
 * available and busy. Sign-out ids need the user's confirmation and a successful close of the
 * session data. The sign-out path then resets the activate type, signs out, closes the session
 * data again and records the dialog milestone. Other ids call saveModifiedFiles and close the
 * session unless it returns 3.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.activate_type.ActivateTypeInfo;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.uitools.util.TraceSettings;

import java.awt.event.ActionEvent;

public class ExitAction extends SpssAction
{
    public ExitAction() {
    	this("file_exit");
    }

    public ExitAction(String actionID) 
    {
        super(actionID);
        configureAction(false);
    }

    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topWnd)
    {
       // The menu item uses the same busy-processor test that doExit checks again at run time.
       return canEnable();
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        doExit();
    }

    private void doSignOutAndExit()
    {
    	// Nothing happens unless the user confirms and the first closeSessionData call returns
    	// true.
    	if(SPSSLic.confirmSignOutAndExit()) {
        if (AppMgr.getAppMgr().closeSessionData(true, true, true)) {
            // The activate type is reset to UNKNOWN before signOutAndExit is called, and session
            // data is closed once more afterwards.
            ActivateTypeInfo.setActivateType(ActivateTypeInfo.ActivateType.UNKNOWN, true);
            SPSSLic.signOutAndExit();
            AppMgr.getAppMgr().closeSessionData(false);
            setDialogMilestone();
        }
    	}
    }
    
    public String getIActionKey()
    {
        return "file_signout_and_exit";
    }
    
    public void doExit()
    {
       if(canEnable()) {
          TraceSettings.getTraceSettings().printTranslations();
    	
          // Two action ids take the sign-out path; any other id is treated as a plain exit.
          if (getActionId().equals("file_signout_and_exit") || 
                  getActionId().equals("file_signout_and_quit")) {
              doSignOutAndExit();
          }
          else {
              int canceled = saveModifiedFiles();  // 3 cancels the exit, 2 closes without saving
              if(canceled != 3) {
                  // saveModifiedFiles returns 1 here, so this always runs and passes true as the
                  // second argument; only a return of 2 would pass false.
                  AppMgr.getAppMgr().closeSessionData(false, canceled != 2);
              }
          }
   		}
    }
    
    // placeholder, no files are checked here
    static public int saveModifiedFiles()
    {
        int canceled = 1;
        
        return canceled; 
    }
    
    private boolean canEnable() {
    		boolean enabled = true;
    		
    		// Exit is disabled only when both flags are set; a processor that is not available
    		// never blocks exit.
    		if(ComponentState.getProcessorAvailable() &&
    				ComponentState.getProcessorBusy()) {
    			enabled = false;
    		}
    		return enabled;
    }
}
