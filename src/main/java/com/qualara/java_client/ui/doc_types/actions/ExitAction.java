package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.doc_types.ITopWindow;

import java.awt.event.ActionEvent;

/**
 * An action to exit Stats
 */

public class ExitAction extends SpssAction
{

    /**
     * Default constructor.
     */

    public ExitAction()
    {
        this("file_exit");
    }

    public ExitAction(String actionId)
    {
        super(actionId);
        configureAction(false);
    }

    /**
     * Returns true if menu item should be enabled.
     * This menu item should be disabled when processor busy.
     */
    public boolean getMenuItemEnableStatus(ITopWindow selWin)
    {
    	// Enabled when the processor is unavailable or idle.
    	return canEnable();
    }


	/**
	 * Implement actionPerformed which is required by the Action interface.
	 * This code is used to Exit Stats.
	 *
	 * @param e  The ActionEvent
	 */

	public void actionPerformed(ActionEvent e)
	{
		doExit();
	}

	/**
	 * Perform a sign out and exit operation
	 */
	private void doSignOutAndExit()
	{
        if (SPSSLic.confirmSignOutAndExit()) {
            // prompt to save files...
            if (AppMgr.getAppMgr().closeSessionData(true)) {
                SPSSLic.signOutAndExit();
                // The second close, with false, runs after sign-out to finish shutting down.
                AppMgr.getAppMgr().closeSessionData(false); // will exit application data...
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
            if( canEnable() )
            {
            	// Both sign-out ids take the sign-out path; any other id runs a plain exit.
            	if (getActionId().equals("file_signout_and_exit") || getActionId().equals("file_signout_and_quit"))
            	{
            		  doSignOutAndExit();
            	}
            	else
            	{
            		int nSave = saveModifiedFiles();
            	         // 3 = cancel, 2 = no
            	         if( nSave != 3 )
            	         {
            	         	// The second argument is true for any answer other than 2 (no).
            	         	AppMgr.getAppMgr().closeSessionData(false, (nSave != 2) );
            	         }
            	}
            }

    }

    /**
     *  Returns the save response used on exit; always 1 (yes).
     */

    public static int saveModifiedFiles()
    {
        return 1;
    }

    /*---------------------------------------------------------------------------
      Test to see if the menu items should be enabled.
    ---------------------------------------------------------------------------*/

    private boolean canEnable()
    {
        // Exit is only blocked when the processor is both available and busy.
        return !ComponentState.getProcessorAvailable() || !ComponentState.getProcessorBusy();
    }

}
