package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Modal-style question asking whether to reset every tab or only the current one. The answer is
 * read with getResetType once the dialog closes.
 */
public class ResetQueryDlg extends SpssAlertDialog {

    /**
     * Keep track of what to reset.
     */
    public enum ResetType {
        all,        // All items on current canvas get reset
        current,    // Only items on current panel get reset
        none        // Cancelled the dialog
    }

    /** The type of reset the user wants performed */
    private ResetType  mResetType = ResetType.none;
    
    /**
     * Standard constructor for this alert box. The dialog is shown
     * as soon as it is constructed.
     *
     * @param parent Reference to the parent of this dialog. Used to determine
     *              where the dialog will reside. (Centered on parent).
     * @param resList resource bundle holding the dialog text and title.
     */
    public ResetQueryDlg(BaseDialog parent, ResourceBundle resList) {
        super(parent, resList, resList.getString("IDS_RESET_QUERY_TEXT"), resList.getString("IDS_RESET_QUERY_TITLE"), null);
        // Center on the parent and show the dialog
        setLocationRelativeTo(getParent());
        // pack comes before setVisible so the dialog shows at its laid-out size. The constructor
        // returns only after the dialog closes if the base dialog is modal.
        pack();
        setVisible(true);
    }

    /**
     * Get back the reset type specified by the user. Two possible values on a valid
     * response from the user. The default return is ResetType.none
     * @return the reset type.
     */
    public ResetType  getResetType() { return mResetType; }
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.SpssAlertDialog#setupCmdButtons()
     */
    @Override
    protected JPanel setupCmdButtons() {
        // We've displayed a challenge dialog asking what to reset. Did
        // they say reset the whole canvas or just the current query tab?

        // Define the 'ALL' button, that resets everything
        ToggleButtonAction actAll     = new ToggleButtonAction(this, "IDS_ALL_TABS") {
            public void actionPerformed(ActionEvent actEvent) {
                // Each button stores its choice before dispose, so getResetType sees it once the
                // dialog is gone.
                mResetType  = ResetType.all;
                dispose();
            }
        };
        JButton cmdResetAll = new JButton(actAll);
        // Current Button
        ToggleButtonAction currentAct   = new ToggleButtonAction(this, "IDS_CURRENT_TAB") {
            public void actionPerformed(ActionEvent actEvent) {
                mResetType  = ResetType.current;
                dispose();
            }
        };
        JButton cmdCurrentTab = new JButton(currentAct);
        // Cancel Button
        ToggleButtonAction cancelAct   = new ToggleButtonAction(this, "IDS_CANCEL") {
            public void actionPerformed(ActionEvent actEvent) {
                mResetType  = ResetType.none;
                dispose();
            }
        };
        JButton cmdCancel = new JButton(cancelAct);
        
        // Set the layout of the Button Panel based on what type of Operating System we are running on.
        JPanel cmdPanel = new JPanel();
        // On Mac the flow is right-aligned with Cancel leftmost and the main action rightmost.
        // Other systems put All first and Cancel last.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            cmdPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 0));
            
            // Place the buttons on the dialog from left to right: Cancel, Current, All
            cmdPanel.add(cmdCancel);
            cmdPanel.add(cmdCurrentTab);
            cmdPanel.add(cmdResetAll);
        }
        else {
            cmdPanel.setLayout(new GridBagLayout());
            
            // Place the buttons on the dialog from left to right: All, Current, Cancel
            GridBagConstraints   gbConst = new GridBagConstraints();
            gbConst.weightx              = 0.0;
            gbConst.weighty              = 1.0;
            int             anchor       = GridBagConstraints.FIRST_LINE_START;
            // A clone is used so the shared standard insets object is never changed through this
            // panel.
            Insets          buttonInsets = (Insets)DialogUtil.getStandardButtonInsets().clone();
            
            DialogUtil.addUsingGBL(cmdPanel, cmdResetAll, gbConst, 0, 0, 1, 1, anchor, buttonInsets);
            DialogUtil.addUsingGBL(cmdPanel, cmdCurrentTab, gbConst, 1, 0, 1, 1, anchor, buttonInsets);
            DialogUtil.addUsingGBL(cmdPanel, cmdCancel, gbConst, 2, 0, 1, 1, anchor, buttonInsets);
        }
        // Set Cancel as the default button
        getRootPane().setDefaultButton(cmdCancel);
        
        // Set the Screen Reader (Accessibility) Group name
        DialogUtil.createCmdButtonGroup(cmdPanel);
        return cmdPanel;
    }
}
