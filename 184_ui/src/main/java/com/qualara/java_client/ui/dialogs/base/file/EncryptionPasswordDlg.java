package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Modal dialog that asks for a new file password twice. Callers check isOkSelected() and then read
 * getEncryptFilePassword().
 */
public class EncryptionPasswordDlg extends BaseDialog {

    private JPasswordField mPasswordTextField;
    private JPasswordField mConfirmTextField;
    
    private JButton mOkButton;
    private JButton mCancelButton;
    private boolean mOkSelected = false;

    /**
     * Unlike the enter dialog, no field is touched here. Prefill happens through
     * setEncryptFilePassword() after construction.
     */
    public EncryptionPasswordDlg(SpssFrame owner) {
        super(owner, true, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                FileResBundle.getImageFolder());

        this.setTitle(getResString("IDS_ENCRYPT_DIALGO_TITLE"));//$NON-NLS-1$
        
        setLocationRelativeTo(getParent());
    }
    
    /** Shows the context sensitive help topic for password protected files. */
    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_password_protect");  //$NON-NLS-1$
    }
    
    @Override
    protected void init() {
        // This must run first: setFocusTraversalPolicy() reads mCmdButtonPanel, which the base
        // class is expected to fill.
        super.init();

        JPanel dialogPane = getViewPanel();

        // Both password fields must exist before setUpUI(), because labels are linked to them and
        // they are added to the panel.
        initVars();

        setUpUI(dialogPane);

        setFocusTraversalPolicy();

        // pack() runs after all panels are added so the size fits the caution text as well.
        pack();
    }

    protected JPanel setupCmdButtonPanel() {
        JPanel panel = new JPanel(true);

        Insets insets = DialogUtil.getStandardButtonInsets();
        panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
        // The sum of the left and right button insets sets the spacing between buttons.
        int dx = insets.left + insets.right; // Used for gap between components.

        // Arrange for OK button to call verify and see if it should be closed.
        mCancelButton = new JButton(new CancelAction());
        mOkButton = new JButton(new OkAction());
        JButton helpButton = new JButton(createHelpAction());
        DialogUtil.setupMacHelpButton(helpButton);
        
        panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
        
        // On Mac the order is Help, Cancel, OK. Elsewhere it is OK, Cancel, Help. Tab order copies
        // whichever order is used here.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            panel.setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            Insets macInsets = new Insets(0, dx, 0, 0);
            // This starting value is overwritten below, so every Mac button is anchored
            // FIRST_LINE_END.
            int gbc_anchor = GridBagConstraints.FIRST_LINE_START;
            // have to set both width and height since padding is affected by both.  Since
            // we don't use padding we want it to be small so we use width = 1 as basis
            c.weightx = 0d;
            c.weighty = 1d;
            c.fill = GridBagConstraints.HORIZONTAL;
            gbc_anchor = GridBagConstraints.FIRST_LINE_END;

            // Only the help cell stretches, pushing Cancel and OK to the right edge.
            c.weightx = 1d;
            c.fill = GridBagConstraints.NONE;
            // Help gets no inset because it is the first cell. Cancel and OK get a left gap of dx.
            DialogUtil.addUsingGBL(panel, helpButton, c, 0, 0, 1, 1, gbc_anchor, null);

            DialogUtil.addUsingGBL(panel, mCancelButton, c, 1, 0, 1, 1, gbc_anchor, macInsets);

            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 0d;
            DialogUtil.addUsingGBL(panel, mOkButton, c, 2, 0, 1, 1, gbc_anchor, macInsets);
        } else {
            panel.setLayout(new FlowLayout(FlowLayout.CENTER, dx, 0));
            panel.add(mOkButton);
            panel.add(mCancelButton);
            panel.add(helpButton);
        }

        // Enter triggers OkAction, so both fields are checked before the dialog closes.
        getRootPane().setDefaultButton(mOkButton);

        DialogUtil.createCmdButtonGroup(panel);

        return panel;
    }

    private void setUpUI(JPanel dialogpane) {
        JPanel passwordPanel = getPasswordPanel();

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.weightx = 1;

        DialogUtil.addUsingGBL(dialogpane, passwordPanel, gridBagConstraints, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
    }

    private JPanel getPasswordPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        
        panel.setBorder(new TitledBorder(getResString("IDS_ENCRYPT_FILE_PASSWORD_GROUP_BOX")));//$NON-NLS-1$
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The same control insets are used, with 3 extra pixels at the bottom to space the rows.
        Insets insets = new Insets(DialogUtil.getStandardControlInsets().top, 
                DialogUtil.getStandardControlInsets().left,
                DialogUtil.getStandardControlInsets().bottom + 3, 
                DialogUtil.getStandardControlInsets().right);

        // label for password field
        JLabel l = DialogUtil.createLabel(this, "IDS_ENCRYPT_SPECIFY_PASSWORD_LABEL"); //$NON-NLS-1$ 
        l.setLabelFor(mPasswordTextField);

        DialogUtil.addUsingGBL(panel, l, gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // Rows 0 to 4 stack as label, field, label, field, caution text. All rows share one
        // constraints object and stretch horizontally.
        DialogUtil.addUsingGBL(panel, mPasswordTextField, gridBagConstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        // label for confirm password field
        l = DialogUtil.createLabel(this, "IDS_ENCRYPT_CONFIRM_PASSWORD_LABEL"); //$NON-NLS-1$ 
        l.setLabelFor(mConfirmTextField);

        DialogUtil.addUsingGBL(panel, l, gridBagConstraints, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(panel, mConfirmTextField, gridBagConstraints, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        JTextArea textArea = new JTextArea();
        // The text area uses the dialog background and is not opaque, so the caution reads as a
        // label rather than an input.
        textArea.setBackground(this.getBackground());
        textArea.setText(getResString("IDS_ENCRYPT_PASSWORD_CAUTION_TEXT"));//$NON-NLS-1$
        textArea.setOpaque(false);
        DialogUtil.addUsingGBL(panel, textArea, gridBagConstraints, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        return panel;
    }

    /** Establish the default order of cursor movement in the dialog box. */
    private void setFocusTraversalPolicy() {
        // Create our own vector of button components and place them in the correct order
        // since our buttons are not in the correct order.
        Vector<Component> order = new Vector<Component>();

        // The fields come first in tab order. The labels and caution text are left out.
        order.add(mPasswordTextField);
        order.add(mConfirmTextField);
        // Buttons are appended in the panel's child order, which depends on the platform branch
        // above.
        int nCtls = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < nCtls; i++) {
            order.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }

    private void initVars() {

        mPasswordTextField = new JPasswordField();
        // Both fields get the same FixedLengthDocument(10), so a value that fits one fits the
        // other.
        mPasswordTextField.setDocument(new FixedLengthDocument(10));
        
        mConfirmTextField = new JPasswordField();
        mConfirmTextField.setDocument(new FixedLengthDocument(10));
    }
    
    /**
     *  Validate the password given.  Function returns true if the password
     *  fields were both valid and identical.
     */
    private boolean validatePassword( ) {
        boolean valid = false;
        
        // An empty field maps to null, so two empty fields never count as equal.
        String password = mPasswordTextField.getPassword().length > 0
                                            ? new String(mPasswordTextField.getPassword())
                                            : null;
        String confirm = mConfirmTextField.getPassword().length > 0
                                            ? new String(mConfirmTextField.getPassword())
                                            : null;
        

        // Both fields must be non-empty and identical, compared case-sensitively.
        if (password != null && confirm != null && password.equals(confirm)) {
            valid = true;
        }
        
        return valid;
    }
    
    /**
     *  Check to see if the user hit the Ok button.  If this function returns true, the caller
     *  is assured that the values returned from the other getter functions are valid. 
     * @return
     *          true if the user hit Ok to dismiss the dialog.
     */
    public boolean isOkSelected() {
        // This stays false after Cancel or closing the window. Only a validated OK sets it.
        return mOkSelected;
    }

    /**
     *  Get the encrypt file password.
     * @return
     *          the password specified.  Null if the password field is empty.
     */
    public String getEncryptFilePassword() {
        // This reads only the first field. After OK it equals the confirmation. Otherwise it may
        // not.
        return mPasswordTextField.getPassword().length > 0
                                    ? new String(mPasswordTextField.getPassword())
                                    : null;
    }

    /**
     *  Set the encrypt file password.
     * @param encryptFilePassword
     *          the password to put into both the password and the confirm field.
     */
    
    public void setEncryptFilePassword(String encryptFilePassword) {
        // Both fields are filled, so a prefilled value passes validation unchanged. The length
        // limit may cut values longer than the document accepts.
        mPasswordTextField.setText(encryptFilePassword);
        mConfirmTextField.setText(encryptFilePassword);
    }

    
    private class OkAction extends AbstractAction {
        OkAction() {
            this.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));//$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e) {
            if (validatePassword()) {
                mOkSelected = true;
                dispose( );
            } else {

                // If the first field has text, the failure is reported as a mismatch, including
                // when only the confirmation is empty. If it is blank, the blank message is shown.
                String errorMessage = mPasswordTextField.getPassword().length > 0
                                                ? getResString("IDS_ENCRYPT_PASSWORD_MISMATCH")
                                                : getResString("IDS_ENCRYPT_PASSWORD_BLANK");
                
                SpssAlertOptionPane.showErrorMessageDialog(mPasswordTextField, 
                        errorMessage,
                        VersionInfo.getAppVersionString());
                // user messed up. Let him fix his mistake
                mPasswordTextField.selectAll();
                mPasswordTextField.requestFocusInWindow();
            }

        }
    }
    
    private class CancelAction extends AbstractAction {
        CancelAction() {
            this.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));//$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent e) {
            // This closes without setting mOkSelected, so callers treat it as a cancel.
            dispose( );
        }
    }
    

}
