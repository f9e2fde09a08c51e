/*
 * Restores a session from auto-recovery data. The menu item is enabled only when recovery items
 * exist, the data server connection is not remote, the base license is held and the processor is
 * not busy. Running the action shows the recovery dialog and restores whichever session the dialog
 * returns.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.autoRecovery.DocumentRestorer;
import com.qualara.java_client.ui.dialogs.base.autorecovery.DocumentRecoveryDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFrame;

/**
 * The action to open an auto-recovery restore point.
 */
public class OpenRestorePointAction extends SpssAction {
    /**
     * The constructor.
     */
    public OpenRestorePointAction() {
        this("file_open_restore_point");
    }

    /**
     * The constructor.
     * 
     * @param actionID
     *            the action ID.
     */
    public OpenRestorePointAction(final String actionID) {
        super(actionID);

        configureAction(true);
    }

    @Override
    public boolean getMenuItemEnableStatus(final ITopWindow topWindow) {
        if (AutoRecoveryMgr.getAutoRecoveryMgr().hasItems() && !DataServerProxy.getDataProxy().isRemoteConnection()
                && LicenseManager.getLicenseManager().isBaseLicensed() && !ComponentState.getProcessorBusy()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        // Create temp pseudo parent frame
        final JFrame parentFrame = SpssMgr.createTempFrame();
        // The dialog gets a temporary frame from SpssMgr as its parent instead of an application
        // window, and that frame is packed after the dialog is built.
        final DocumentRecoveryDlg docRecoveryDialog = new DocumentRecoveryDlg(parentFrame);
        parentFrame.pack();

        docRecoveryDialog.setVisible(true);

        // The session is read once setVisible returns. A null path, or one that cannot be read,
        // ends the action without restoring.
        final File sessionPath = docRecoveryDialog.getSessionToRestore();
        if ((null != sessionPath) && sessionPath.canRead()) {
            ComponentState.trace1("..AR starting restore", 15);
            final DocumentRestorer docRestorer = new DocumentRestorer(AutoRecoveryMgr.getAutoRecoveryMgr());

            // The restoring flag on the auto-recovery handler is set before restore runs, and the
            // two trace lines at level 15 bracket the restore.
            AutoRecoveryHandler.getAutoRecoveryHandler().setIsRestoring(true);
            docRestorer.restore(sessionPath);
            ComponentState.trace1("..AR ending restore", 15);
        }
    }
}
