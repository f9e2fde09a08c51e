/*
 * Backs one entry in the Window menu for an open frame. The entry is labeled "n title" with a
 * 1-based number and, except on Mac, takes the digit key as its mnemonic. It is drawn as a check
 * box that is checked when its frame has keyboard focus, and choosing it restores, shows and
 * raises that frame. A data frame's entry is disabled while a procedure dialog is running, unless
 * its dataset is the active one.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.FocusManager;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class WindowMenuAction extends SpssAction {
    private JFrame mFrame;

    public WindowMenuAction(JFrame frame, int number) {
        super("window_document");
        mFrame = frame;
        // Index 0 becomes "1", so the first frame titled "Untitled" is labeled "1 Untitled".
        Integer documentNumber = number + 1; // menu numbering starts at 1

        putValue(SpssAction.NAME, String.format("%d %s", documentNumber, mFrame.getTitle()));
        // VK_0 plus n gives the digit key code for n from 1 to 9; the third window uses VK_3.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            // Use the document number key as the mnemonic
            putValue(SpssAction.MNEMONIC_KEY, KeyEvent.VK_0 + documentNumber);
        }
    }

    /**
     * Runs in order: un-minimize, then make visible, then bring to the front.
     */
    public void actionPerformed(ActionEvent ae) {
        // restore the frame if minimized and bring it to the front
        if (mFrame.getState() == JFrame.ICONIFIED) {
            mFrame.setState(JFrame.NORMAL);
        }
        if (!mFrame.isVisible()) {
            mFrame.setVisible(true);
        }
        mFrame.toFront();
    }

    public JMenuItem getMenuItem() {
        // A check box item so that getMenuItemCheckStatus can mark the focused frame.
        JCheckBoxMenuItem checkBoxMenuItem = new JCheckBoxMenuItem(this);
        return checkBoxMenuItem;
    }


    public boolean getMenuItemCheckStatus() {
        boolean isThisFrameActive = false;
        // Compares identity with the window that currently has keyboard focus.
        Window activeFrame = FocusManager.getCurrentKeyboardFocusManager().getFocusedWindow();

        if (mFrame == activeFrame) {
            isThisFrameActive = true;
        }
        return isThisFrameActive;
    }

    /**
     * Ignores its argument and answers for keyboard focus only.
     */
    public boolean getMenuItemCheckStatus(SpssFrame f) {
        return getMenuItemCheckStatus();
    }

    public boolean getMenuItemEnableStatus(ITopWindow win_source) {

        /*
         * Enable Data Editor window only for active document, disable otherwise if
         * a procedures dialog is open.
         */
        if (mFrame instanceof DataFrame) {
            // A data frame's entry stays enabled when its dataset is the active document, or when
            // anyProcedureDialogsRunning(true) is false. Any other frame takes the superclass's
            // answer.
            return ((((DataFrame)mFrame).getDatasetId().equals(DataMgr.getDataMgr()
                                                           .getActiveDocumentId())) ||
                    !ProcedureDlgMgr.getMgr()
                                    .anyProcedureDialogsRunning(true));
        } else
            return super.getMenuItemEnableStatus(win_source);

    }
}
