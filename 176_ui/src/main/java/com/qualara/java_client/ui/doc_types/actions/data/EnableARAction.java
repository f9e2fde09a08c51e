package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

/**
 * <code>EnableARAction</code> describes the action for enabling AutoRecovery for a document.
 */
public class EnableARAction extends SpssAction
{
    /**
     * This is set by getMenuItemEnableStatus, so the menu state must be computed before
     * actionPerformed uses it.
     */
    private ICoreDocument mContainingDocument;

    
    public EnableARAction()
    {
        this("file_enable_autorecovery");
    }

    
    public EnableARAction(String key)
    {
        super(key);
        configureAction(false);
    }


    public JMenuItem getMenuItem()
    {
        // This is a check-box item, so its checked state shows whether the document is under
        // autorecovery.
        return new JCheckBoxMenuItem(this);
    }


    
    public boolean getMenuItemCheckStatus(SpssFrame topwindow)
    {
        AutoRecoveryMgr mgr = AutoRecoveryMgr.getAutoRecoveryMgr();
        // A skipped document is one without autorecovery, so the box is unchecked.
        if (mgr.skipDocument(topwindow.getCoreDocument()))
        {
            // Document is not currently set for autorecovery.
            return false;
        }
        else
        {
            return true;
        }
    }

    
	public void actionPerformed(ActionEvent ae)
    {
        AutoRecoveryMgr mgr = AutoRecoveryMgr.getAutoRecoveryMgr();
        // Toggles autorecovery: a skipped document is enabled, otherwise disabled.
        if (mgr.skipDocument(mContainingDocument))
            mgr.enableAutoRecoveryForFile(mContainingDocument);
        else
            mgr.disableAutoRecoveryForFile(mContainingDocument);
    }


    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
        // menu item enabled if AutoRecovery is both enabled and allowed.
        // We must also verify if it is possible to save document
        mContainingDocument = topWindow.getCoreDocument();
        AutoRecoveryHandler reco = AutoRecoveryHandler.getAutoRecoveryHandler();
        if (reco.enabledAndAllowed())
        {
        	//check if we can enable recovery
        	AutoRecoveryMgr mgr = AutoRecoveryMgr.getAutoRecoveryMgr();
        	return mgr.possibleToSaveDocument(mContainingDocument);
        }
        return false;
    }
}
