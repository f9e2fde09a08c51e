/*
 * Turns auto-recovery on or off for a single document, through a check-box menu item.
 * getMenuItemEnableStatus stores the window's core document, and actionPerformed toggles
 * auto-recovery for that stored document, so the enable check must run before the action fires.
 * The item is checked unless the auto-recovery manager skips the frame's document. It is enabled
 * only when auto-recovery is enabled and allowed and the document can be saved.
 */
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

public class EnableARAction extends SpssAction {

    /**
     * Set by getMenuItemEnableStatus, and null until that method runs.
     */
    private ICoreDocument mContainingDocument = null;

    public EnableARAction() {
        this("file_enable_autorecovery");
    }

    public EnableARAction(String actionKey) {
        super(actionKey);
        configureAction(false);
    }

    public JMenuItem getMenuItem() {
        return new JCheckBoxMenuItem(this);
    }

    public boolean getMenuItemCheckStatus(SpssFrame currentFr) {
        boolean checkStatus = true;
        AutoRecoveryMgr armgr = AutoRecoveryMgr.getAutoRecoveryMgr();
         if (armgr.skipDocument(currentFr.getCoreDocument())) {
             checkStatus = false;
        }
        return checkStatus;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        setDialogMilestone();
        AutoRecoveryMgr armgr = AutoRecoveryMgr.getAutoRecoveryMgr();
        // Toggle the currently selected state of the menu item
        if (armgr.skipDocument(mContainingDocument)) {
            armgr.enableAutoRecoveryForFile(mContainingDocument);
        } else {
            armgr.disableAutoRecoveryForFile(mContainingDocument);
        }
    }

    @Override
    public boolean getMenuItemEnableStatus(ITopWindow currentWin) {
        // The document is stored before the enable test, so a later actionPerformed uses this
        // window's document even if the item ends up disabled.
        mContainingDocument = currentWin.getCoreDocument();
        boolean enableState = false;
        if (AutoRecoveryHandler.getAutoRecoveryHandler().enabledAndAllowed()) {
             enableState = (AutoRecoveryMgr.getAutoRecoveryMgr().possibleToSaveDocument(mContainingDocument));
        }
        return enableState;
    }
}
