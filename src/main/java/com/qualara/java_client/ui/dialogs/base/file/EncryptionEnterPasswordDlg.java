/*
 * Shows a modal dialog that asks for the password of an encrypted file, optionally checks it
 * against that file, and reports the outcome through its own flag and a results object shared with
 * the caller. While the dialog is built, the overriding init() creates the password field, lays
 * out the message label and field, and sets the focus order. The constructors then call
 * init(String, ...) to fill in the message and store the path, file type and results object. OK
 * checks that the password is not empty, mangles it and, for a known file type, tests it against
 * the file; success records the outcome and closes the dialog, failure shows an error and keeps it
 * open. Cancel only marks the results and closes.
 */
package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRootPane;
import javax.swing.border.EmptyBorder;

public class EncryptionEnterPasswordDlg extends BaseDialog {

    // widgets
    private JButton mOkButton;
    private JButton mCancelButton;

    private JPasswordField mPasswordTextField;

    public enum DataType {Data, Ouput, Syntax};
    /**
     * Null means the password is only collected; Data is tested by reading the file's variable
     * info, and any other type goes through DacMgr.isEncryptionPasswordValid.
     */
    private DacMgr.FileType mFileType;

    /**
     * Becomes true only once OK has passed every check, so a closed window or Cancel leaves it
     * false.
     */
    private boolean mOkSelected = false;
    JLabel mFileIsPasswordProtectedLabel;
    /**
     * Serves both as the text shown in the message and as the file the password is tested against.
     */
    protected String mFilePath = null;

    /**
     * Shared with the caller and null when only a password is collected; OK writes the return
     * code, error message, variable blocks and mangled password into it, and Cancel writes the
     * not-pressed flag.
     */
    DocUtil.EncryptionTestResults mEncryptionTestResults;

     /*  
     * Constructor used when only a password has to be collected,
     * without checking it against a file.
     */
    public EncryptionEnterPasswordDlg(JFrame frame, String filePathName) {
        // Null file type and results mean OK only checks that something was typed, as
        // DialogCallbackImpl needs for its ODBC Password attribute.
        super(frame, true, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), FileResBundle.getImageFolder());
        init(filePathName, null, null); 
    }

    public EncryptionEnterPasswordDlg(JFrame frame, String filePathName, DacMgr.FileType fileType, DocUtil.EncryptionTestResults encryptionTestResults) {

        super(frame, true, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), FileResBundle.getImageFolder());
        init(filePathName, fileType, encryptionTestResults);
    }

    /**
     * For a data file that is known to the user under another name than its path (a document
     * restored after a crash): the password is checked against the file at filePathName, the
     * message names the document.
     */
    public EncryptionEnterPasswordDlg(JFrame frame, String filePathName, DacMgr.FileType fileType, DocUtil.EncryptionTestResults encryptionTestResults, String documentName) {
        // Runs the four-argument constructor first so the label exists and holds the path text; a
        // null or empty documentName leaves that text unchanged.
        this(frame, filePathName, fileType, encryptionTestResults);
        if (documentName != null && documentName.length() > 0) {
            mFileIsPasswordProtectedLabel.setText(MessageFormat.format(getResString("IDS_ENCRYPT_IS_PASSWORD_PROTECTED_LABEL"), documentName));
        }
    }

    private  void init(String filePathName, DacMgr.FileType fileType, DocUtil.EncryptionTestResults encryptionTestResults) {
        // Inserts the path into the resource pattern; the label this writes to must already exist,
        // so the widget-building init() has to have run by now.
        String msg = MessageFormat.format(getResString("IDS_ENCRYPT_IS_PASSWORD_PROTECTED_LABEL"), filePathName);
        mFileIsPasswordProtectedLabel.setText(msg);
        setTitle(getResString("IDS_ENCRYPT_ENTER_PASSWORD_DIALOG_TITLE"));
        mPasswordTextField.requestFocusInWindow();
        mFilePath = filePathName;
        mFileType = fileType;
        mEncryptionTestResults = encryptionTestResults;

        setLocationRelativeTo(getParent());
    }

    @Override
    public void doHelp() {

        // The help topic depends on the product edition reported by VersionInfo.
        String helpTopicID;
        if (VersionInfo.isSmartReader()) {
            helpTopicID = "idh_password_protect_smartreader";
        }
        else {
            helpTopicID = "idh_idd_password_protect";
        }
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, helpTopicID);	
    }	


    @Override
    protected  void init() {
        super.init();

        JPanel panel = getViewPanel();

        // Must come before setUpUI, because getPasswordPanel adds the field to a panel and links
        // the label to it, and adding a null component would throw.
        initVars();

        setUpUI(panel);

        // Reads the inherited command button panel and the message label, so it must follow
        // setUpUI and the building of the button panel.
        setFocusTraversalPolicy();

        // Sizes the dialog from preferred sizes, including the 300 by 30 field set in initVars.
        pack();
    }


    /*
    * Get a sub-panel containing dialog command buttons.
    * @return JPanel The command panel.
    */
    protected JPanel setupCmdButtonPanel() {

        JPanel cmdPanel = new JPanel(true);

        Insets insets = DialogUtil.getStandardButtonInsets();
        int vSeparationPadding = DialogUtil.getMainButtonGap();
        // The sum of the left and right button insets is used as the gap between buttons in both
        // layouts.
        int hSeparationPadding = insets.left + insets.right;
        cmdPanel.setBorder(new EmptyBorder(vSeparationPadding, 0, 0, 0));
        mCancelButton = new JButton(new CancelAction());
        mOkButton = new JButton(new OkAction());
        JButton helpButton = new JButton(createHelpAction());
        DialogUtil.setupMacHelpButton(helpButton);
        
        cmdPanel.setBorder(new EmptyBorder(vSeparationPadding, 0, 0, 0));
        // On Mac the buttons run Help, Cancel, OK from left to right; elsewhere they run OK,
        // Cancel, Help, centred.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            cmdPanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_END;

            Insets buttonInsets = new Insets(0, hSeparationPadding, 0, 0); 
            
            gbc.weightx = 0.0;
            gbc.weighty = 1;
            
            gbc.fill = GridBagConstraints.HORIZONTAL;

            // The Help and Cancel cells each take weight 1 of any spare width and anchor their
            // buttons at the trailing edge, while OK gets weight 0.
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(cmdPanel, helpButton, gbc, 0, 0, 1, 1, anchor, buttonInsets);
            DialogUtil.addUsingGBL(cmdPanel, mCancelButton, gbc, 1, 0, 1, 1, anchor, buttonInsets);

            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 0.0;
            DialogUtil.addUsingGBL(cmdPanel, mOkButton, gbc, 2, 0, 1, 1, anchor, buttonInsets);
        }
        else {
            cmdPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hSeparationPadding, 0)); 
            cmdPanel.add(mOkButton);
            cmdPanel.add(mCancelButton);
            cmdPanel.add(helpButton);
        }

        // Set up default button. 
        JRootPane root = getRootPane();
        // Enter in the password field then fires OkAction and its checks.
        root.setDefaultButton(mOkButton);

        DialogUtil.createCmdButtonGroup(cmdPanel);
        return cmdPanel;
    }

    private void setUpUI(JPanel panel) {
        // password
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel passwordPanel = getPasswordPanel();
        // The password panel fills the view panel and takes all spare space in both directions.
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weighty = 1.0;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel, passwordPanel, gbc, 0, 0, 1, 1, anchor, null);
    }

    private JPanel getPasswordPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(DialogUtil.getStandardControlInsets().top, DialogUtil.getStandardControlInsets().left, 
                DialogUtil.getStandardControlInsets().bottom + 3, DialogUtil.getStandardControlInsets().right);  // Add a bit more space between elements than the standard control insets.

        // The message label comes first in the focus order built in setFocusTraversalPolicy.
        mFileIsPasswordProtectedLabel = new FocusableLabel();
        JLabel passwordLabel = DialogUtil.createLabel(this, "IDS_ENCRYPT_ENTER_PASSWORD_PASSWORD_LABEL");
        passwordLabel.setLabelFor(mPasswordTextField);

        DialogUtil.addUsingGBL(panel, mFileIsPasswordProtectedLabel, gbc, 0, 0, 1, 1, anchor, insets);

        //separation between label and text field is just insets.
        JPanel passwordSubPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        passwordSubPanel.add(passwordLabel);
        passwordSubPanel.add(mPasswordTextField);
        DialogUtil.addUsingGBL(panel, passwordSubPanel, gbc, 0, 1, 1, 1, anchor, insets);
        return panel;
    }


    private void setFocusTraversalPolicy() {
        // Order is message label, password field, then the command buttons in the order they were
        // added, which differs between Mac and other systems.
        Vector<Component> allControls = new Vector<Component>();
        allControls.add(mFileIsPasswordProtectedLabel);
        allControls.add(mPasswordTextField);

        int count = mCmdButtonPanel.getComponentCount();
        for (int i=0;i< count; i++) {
            allControls.add(mCmdButtonPanel.getComponent(i));
        }

        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(allControls,false);
        setFocusTraversalPolicy(policy);
    }

    private void initVars() {
        mPasswordTextField = new JPasswordField();
        mPasswordTextField.setDocument(new FixedLengthDocument(10));
        // Width and height in pixels; pack in init() uses this size.
        mPasswordTextField.setPreferredSize(new Dimension(300, 30));
    }


    /**
     * Determine if the user has entered a non-empty password.
     */
    private boolean validatePassword() {

        boolean proceed = false;
        // getPassword returns a char array; an empty array maps to null, so "" fails and "a"
        // passes.
        String password = mPasswordTextField.getPassword().length > 0 ? new String(mPasswordTextField.getPassword()) : null;
        if (password != null && password.length() > 0) {
            proceed = true;
        }
        return proceed;
    }

    // "OK" button
    private class OkAction extends AbstractAction {

        OkAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        public void actionPerformed(ActionEvent e) {
            boolean isPasswordValid = validatePassword();
            boolean validationFailed = !isPasswordValid;
            String errorMessage = null;
            Vector varBlocks = null;


            // mEncryptionTestResults is null when the dialog only collects a password.
            if (mEncryptionTestResults != null) {
                // Resets the shared results before each attempt, so a retry never sees the code or
                // message from a failed earlier click.
                mEncryptionTestResults.setRetVal((short) 0);
                mEncryptionTestResults.setErrorMsg(null);
            }



            if (!validationFailed) {
                // now we need to mangle the password.
                String password = new String(mPasswordTextField.getPassword());  // from char[]

                String mangledPassword;
                // Every file check below receives the mangled form, never the raw text.
                mangledPassword = PassEncrypt.manglePassword(password);

                // determine if this is a password that "matches" the existing file.
                if (mFileType != null) {  // null when the dialog only collects a password.

                    if (mFileType == DacMgr.FileType.Data) {
                        // One call both tests the password and returns the variable blocks, which
                        // are kept for the success branch.
                        DacMgr.SysFileVarInfoReturnInfo  sysFileVarInfoRetValues =DacMgr.getSysFileVarInfoReturnInfo(mFilePath, mangledPassword);

                        varBlocks = sysFileVarInfoRetValues.getVarBlocks();

                        if (mEncryptionTestResults != null) {
                            // The return code and message are copied to the results whatever they
                            // are; only code 89 turns into a failure here.
                            mEncryptionTestResults.setRetVal(sysFileVarInfoRetValues.getRetVal());
                            mEncryptionTestResults.setErrorMsg(sysFileVarInfoRetValues.getErrorMsg());

                            // 89: the password does not match the file
                            if (sysFileVarInfoRetValues.getRetVal() == 89) {
                                validationFailed = true;
                                errorMessage = getResString("IDS_ENCRYPT_PASSWORD_INVALID");
                            }
                        }
                    }
                    else { // other file types
                        // A false answer for any non-data type fails the attempt with the
                        // invalid-password message.
                        if (!DacMgr.isEncryptionPasswordValid(mFilePath, mFileType, mangledPassword)) {
                            validationFailed = true;
                            errorMessage = getResString("IDS_ENCRYPT_PASSWORD_INVALID");
                        }
                    }
                }
            }
            else {
                // The message is chosen from the field's current length; an empty field gives the
                // blank-password text.
                errorMessage = mPasswordTextField.getPassword().length > 0 ?
                        getResString("IDS_ENCRYPT_PASSWORD_MISMATCH") : getResString("IDS_ENCRYPT_PASSWORD_BLANK");
            }

            if (!validationFailed) {
                mOkSelected = true;

                if (mEncryptionTestResults != null) {

                    // Variable blocks are stored only when the results object is the data
                    // subclass; other result types never receive them.
                    if (mEncryptionTestResults instanceof DocUtil.DataEncryptionTestResults) {
                        ((DocUtil.DataEncryptionTestResults)mEncryptionTestResults).setVarBlocks(varBlocks);
                    }

                    // keep the mangled password for the caller before the dialog is disposed.
                    String passwordString = getEncryptFilePassword();
                    if (passwordString != null) {
                        // The mangled form is recomputed from the field text, while the raw text
                        // stays in the field for getEncryptFilePassword.
                        mEncryptionTestResults.setMangledPassword(PassEncrypt.manglePassword(passwordString));
                    }
                }

                // Closing the modal dialog returns control to the caller of setVisible, which then
                // reads isOkSelected.
                dispose();
            }
            else {
                // The dialog stays open after a failure; selecting the text lets the next
                // keystrokes replace the rejected password.
                SpssAlertOptionPane.showErrorMessageDialog(mPasswordTextField, errorMessage, VersionInfo.getAppVersionString());
                mPasswordTextField.selectAll();
                mPasswordTextField.requestFocusInWindow();
            }
        }
    }

    // "Cancel" button
    private class CancelAction extends AbstractAction {

        CancelAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        public void actionPerformed(ActionEvent e) {
            if (mEncryptionTestResults != null) {
                 // Cancel never sets mOkSelected, so isOkSelected keeps returning false.
                 mEncryptionTestResults.setPasswordDlgOKPressed(false);
            }
            dispose();
        }
    }

    /**
     * DialogCallbackImpl reads this after setVisible returns and only fills the login attributes
     * when it is true.
     */
    public boolean isOkSelected() {
        return mOkSelected;
    }

    public String getEncryptFilePassword() {
        // Returns the unmangled text, or null when nothing was typed, rather than an empty string.
        return mPasswordTextField.getPassword().length > 0 ? new String(mPasswordTextField.getPassword()) : null;
    }
}
