/*
 * Offers data caching from the data window. A four-button prompt (OK, Cache Now, Cancel, Help)
 * decides what to submit. OK submits CACHE, Cache Now submits CACHE followed by EXECUTE, and Help
 * opens the help topic and asks again. The menu item is enabled only for a data frame when the
 * processor is available and not busy.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * <code>CacheDataAction</code> asks whether to cache the data and runs CACHE.
 */
public class CacheDataAction extends SpssAction {
    public CacheDataAction()
    {
        this("file_cache_data");
    }
    
    
    public CacheDataAction(String key)
    {
        super(key);
        configureAction(true);
    }

    
    public String getIActionKey()
    {
        return "file_cache_data";
    }

    
    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
        if (!(topWindow instanceof DataFrame)) {
            return false;
        }
        else
        {
            // Both processor conditions must hold, so a busy or missing processor disables the
            // item.
            return ComponentState.getProcessorAvailable() && !ComponentState.getProcessorBusy();
        }
        
    }
    
    
    public void actionPerformed(ActionEvent ev)
    {
        SyntaxMgr mgr = SyntaxMgr.getSyntaxMgr();
        
        SpssFrame frame = getFrame(((Container)ev.getSource()).getParent());
        
        // With custom options, showOptionDialog returns the index of the button chosen (0 OK, 1
        // Cache Now, 2 Cancel, 3 Help) or CLOSED_OPTION (-1) if the dialog is closed.
        Object[] options = { 
                ResUtil.getCommonDlgString("IDS_OK"),
                ResUtil.getString("IDS_CACHE_NOW"),
                ResUtil.getCommonDlgString("IDS_CANCEL"),
                ResUtil.getCommonDlgString("IDS_HELP")
                };
        int res;
        
        do
        {
            res = JOptionPane.showOptionDialog(
                frame, ResUtil.getString("ERR_CASHE_DATA_MESSAGE"),
                VersionInfo.getAppVersionString(), JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.WARNING_MESSAGE, null, options, options[0]
                );
            
            // YES_OPTION is 0, so this branch is the OK button.
            if (res == JOptionPane.YES_OPTION)
            {
                mgr.executeSyntax("CACHE.\n");
                setDialogMilestone();
            }
            else if (res == JOptionPane.NO_OPTION)
            {
                // Index 1 (NO_OPTION) is Cache Now; it adds EXECUTE after CACHE.
                mgr.executeSyntax("CACHE.\nEXECUTE.\n");
                setDialogMilestone();
            }
            else if (res == JOptionPane.CANCEL_OPTION)
            {
                // do nothing
            }
            else if (res == JOptionPane.CLOSED_OPTION)
            {
                // do nothing
            }
            else
            {
                // Only index 3 (Help) reaches here, and the loop condition below then shows the
                // prompt again.
                StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "cache_data_howto");
            }
        }
        // show the dialog again after the help button
        while (res == 3);
    }
}
