package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Resets the sizes and locations of the dialogs tracked by the procedure dialog manager
 * 
 */
public class ResetDialogSizesAction extends SpssAction
{

    /**
     * Constructs the action for "window_reset_dialog_loc_and_size"
     */
    public ResetDialogSizesAction()
    {
        this("window_reset_dialog_loc_and_size");

    }


    /**
     * 
     * @param actionId
     */
    public ResetDialogSizesAction(String actionId)
    {
        super(actionId);

        configureAction(true);
    }
    
    @Override
	public boolean getMenuItemEnableStatus(ITopWindow topFrame)
	{
    	// Enabled only when the manager tracks at least one dialog's window info.
    	return ProcedureDlgMgr.getMgr().hasWindowInfos();
	}
    
    @Override
    /**
     * Queries user then if he/she agrees indicates to each dialog tracked by the procedure 
     * dialog manager to reset its window size and location. 
     */
    public void actionPerformed(ActionEvent e)
    {
        // A null parent centers the confirmation on the screen rather than on a frame.
        int userSel = JOptionPane.showConfirmDialog(null, 
                ResUtil.getString("window_reset_dialog_loc_and_size_query"),
                ResUtil.getString("window_reset_dialog_loc_and_size_title"), JOptionPane.OK_CANCEL_OPTION);

        // Cancel or closing the prompt leaves all dialog sizes unchanged.
        if (userSel == JOptionPane.OK_OPTION)
            ProcedureDlgMgr.getMgr().resetWindowSizeAndLocation();
    }
}
