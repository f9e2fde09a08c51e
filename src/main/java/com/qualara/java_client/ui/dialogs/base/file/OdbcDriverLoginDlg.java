package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.DataAccess.QueryAttribute;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.DataSourceConnectResponse;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 *
 * @class OdbcDriverLoginDlg
 *
 * Authentication dialog for ODBC driver
 *
 */
public class OdbcDriverLoginDlg extends BaseDialog {

    /**
     * Indicates whether Ok was selected to close the dialog
     */
    protected boolean mOkSelected = false; //CHECKSTYLE:SUPPRESS VisibilityModifier

    /**
     * Data source name
     */
    protected String mDataSourceName;

    /**
     * Connect response from server containing user name, password requirements
     */
    protected DataSourceConnectResponse mConnectResponse;

    /**
     * Query attributes which contain login requirements
     */
    protected Vector<QueryAttribute> mAttributes;

    /**
     * Edit field for primary input
     */
    protected JTextField mEditField1;

    /**
     * Edit field for secondary input
     */
    protected JPasswordField mEditField2;

    /**
     * Indicates login type
     *
     * 0 = ID and password requested,
     * 1 = Filename to browse,
     * 2 = Generic requirements
     */
    protected LoginType mLoginType;

    /**
     * Owner frame of this dialog
     */
    protected SpssFrame mOwner;

    /**
     * Login type enumeration type
     *
     */
    protected enum LoginType {
        /**
         * ID_PASSWORD
         */
        ID_PASSWORD,
        /**
         * FILENAME_BROWSE
         */
        FILENAME_BROWSE,
        /**
         * GENERIC
         */
        GENERIC
    }

    /**
     * Constructor
     *
     * @param owner
     * @param dataSourceName
     * @param connectResponse
     * @throws HeadlessException
     */
    public OdbcDriverLoginDlg(SpssFrame owner, String dataSourceName, DataSourceConnectResponse connectResponse)
            throws HeadlessException {
        // The base dialog is modal, so showing it blocks the caller until OK or Cancel disposes
        // it; isOkSelected is read afterwards.
        super(owner, true, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(),ResUtil.getLocale()),  FileResBundle.getImageFolder());

        this.setTitle(this.getResString("IDS_ODBC_DRIVER_LOGIN"));
        mDataSourceName = dataSourceName;
        mConnectResponse = connectResponse;

        mOwner = owner;
        // Builds the controls before the dialog is positioned, so setLocationRelativeTo works from
        // the packed size.
        initLoginDlg();

        setLocationRelativeTo(getParent());
    }

    /**
     * Get value indicating whether Ok was selected to close
     * @return
     */
    public boolean isOkSelected() {
        return mOkSelected;
    }

    /**
     *  intended to be overridden by child class
     */
    @Override
    protected void init() {
        super.init();
    }

    /**
     * determine login type
     */
    protected void setLoginType() {

        // set default login type
        mLoginType = LoginType.GENERIC;

        // Index 0 is never examined in any branch; the login fields always start at index 1, so a
        // two-element vector has one user field and a three-element vector has two.
        mAttributes = mConnectResponse.getAttributes();

        // get number of attributes
        if (mAttributes.size() == 2) {

            // check for filename browse attribute
            if (mAttributes.elementAt(1).getQueryType() == QueryAttribute.QueryType.FILENAME) {
                mLoginType = LoginType.FILENAME_BROWSE;
            }
        } else if (mAttributes.size() == 3) {

            // check for ID and password string
            QueryAttribute attribute1 = mAttributes.elementAt(1);
            QueryAttribute attribute2 = mAttributes.elementAt(2);
            // Exactly three attributes qualify as ID and password only when they come as STRING
            // then PASSWORD; the reverse order stays GENERIC.
            if (attribute1.getQueryType() == QueryAttribute.QueryType.STRING) {
                if (attribute2.getQueryType() == QueryAttribute.QueryType.PASSWORD) {
                    mLoginType = LoginType.ID_PASSWORD;
                }
            }
        } else if (mAttributes.size() > 3) {
            // look for attributes named "LogonID" or "Password"
            boolean foundLogonID  = false;
            boolean foundPassword = false;

            // With more than three attributes the position is not trusted, so the names are
            // matched exactly and case-sensitively.
            for (QueryAttribute queryAttr : mAttributes) {
                if ("LogonID".equals(queryAttr.getStrAttributeName())) {
                    foundLogonID = true;
                } else if ("Password".equals(queryAttr.getStrAttributeName())) {
                    foundPassword = true;
                }
            }
            // Either name alone is enough; the dialog still shows both fields, and only the
            // attributes that exist receive a response.
            if (foundLogonID || foundPassword) {
                mLoginType = LoginType.ID_PASSWORD;
            }
        }
    }

    /**
     * Initialize dialog
     */
    protected void initLoginDlg() {

        // Must run first: it fills mAttributes and mLoginType, which both the layout and
        // SaveUserAttributes depend on.
        setLoginType();

        if (mLoginType == LoginType.FILENAME_BROWSE) {
            initFilenameBrowseDlg();
        } else if (mLoginType == LoginType.ID_PASSWORD) {
            initIdPasswordDlg();
        } else {
            // Any unrecognised attribute shape ends here, which warns and disposes without
            // building fields, so mEditField1 and mEditField2 stay null.
            initGenericDlg();
        }

    }

    /**
     * initialize filename browse dialog
     */
    protected void initFilenameBrowseDlg() {

        // dialog view panel
        JPanel viewPanel = getViewPanel();

        GridBagConstraints gbl = new GridBagConstraints();

        int labelGap = DialogUtil.getComponentGroupGap();
        // insets for edit field
        Insets fieldInsets = new Insets(0, labelGap, labelGap, 0);

        // insets for browse button
        Insets buttonInsets = new Insets(0, labelGap, labelGap, 0);

        // layout data source label
        JLabel label = new JLabel(getResString("IDS_ODBC_DRIVER_LOGIN_DATASOURCE"), SwingConstants.LEADING);
        gbl.weightx = 0;
        gbl.weighty = 0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbl.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(viewPanel, label, gbl, 0, 0, 1, 1, anchor, fieldInsets);

        // layout data source field
        JLabel label2 = new JLabel(mDataSourceName, SwingConstants.LEADING);
        gbl.weightx = 1;
        gbl.weighty = 0;
        gbl.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(viewPanel, label2, gbl, 1, 0, 1, 1, anchor, fieldInsets);

        // layout filename label
        JLabel filenameLabel = new JLabel(getResString("IDS_ODBC_DRIVER_LOGIN_FILENAME"), SwingConstants.LEADING);
        gbl.weightx = 0;
        gbl.weighty = 0;
        gbl.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(viewPanel, filenameLabel, gbl, 0, 1, 1, 1, anchor, fieldInsets);

        // layout filename field
        mEditField1 = new JTextField();
        // Only the width is fixed at 280; the height keeps the field's natural preferred height so
        // it matches the font.
        mEditField1.setPreferredSize(new Dimension(280, mEditField1.getPreferredSize().height));
        gbl.weightx = 1;
        gbl.weighty = 0;

        DialogUtil.addUsingGBL(viewPanel, mEditField1, gbl, 1, 1, 1, 1, anchor, fieldInsets);
        filenameLabel.setLabelFor(mEditField1);

        // browse button
        BrowseAction browseAction = new BrowseAction();
        JButton browseButton = new JButton(browseAction);

        gbl.weightx = 0;
        // The Browse button takes the vertical weight so spare height collects below the last row
        // instead of spreading the rows apart.
        gbl.weighty = 1.0;
        gbl.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(viewPanel, browseButton, gbl, 2, 1, 1, 1, anchor, buttonInsets);

        pack();
    }

    /**
     * initialize login with ID and password dialog
     */
    protected void initIdPasswordDlg() {

        // dialog view panel
        JPanel viewPanel = getViewPanel();

        GridBagConstraints gbl = new GridBagConstraints();

        int labelGap = DialogUtil.getComponentGroupGap();
        // insets for edit field
        Insets fieldInsets = new Insets(0, labelGap, labelGap, 0);

        // layout data source label
        JLabel label = new JLabel(getResString("IDS_ODBC_DRIVER_LOGIN_DATASOURCE"), SwingConstants.LEADING);
        gbl.weightx = 0;
        gbl.weighty = 0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbl.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(viewPanel, label, gbl, 0, 0, 1, 1, anchor, fieldInsets);

        // layout data source field
        JLabel label2 = new JLabel(mDataSourceName, SwingConstants.LEADING);
        gbl.weightx = 1;
        gbl.weighty = 0;
        gbl.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(viewPanel, label2, gbl, 1, 0, 1, 1, anchor, fieldInsets);

        // layout ID label
        JLabel idLabel = new JLabel(getResString("IDS_ODBC_DRIVER_LOGIN_ID"), SwingConstants.LEADING);
        gbl.weightx = 0;
        gbl.weighty = 0;
        gbl.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(viewPanel, idLabel, gbl, 0, 1, 1, 1, anchor, fieldInsets);

        // layout ID field
        mEditField1 = new JTextField();
        mEditField1.setPreferredSize(new Dimension(280, mEditField1.getPreferredSize().height));
        gbl.weightx = 1;
        gbl.weighty = 0;

        DialogUtil.addUsingGBL(viewPanel, mEditField1, gbl, 1, 1, 1, 1, anchor, fieldInsets);
        idLabel.setLabelFor(mEditField1);

        // layout password label
        JLabel passwordLabel = new JLabel(getResString("IDS_ODBC_DRIVER_LOGIN_PASSWORD"), SwingConstants.LEADING);
        gbl.weightx = 0;
        gbl.weighty = 0;
        gbl.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(viewPanel, passwordLabel, gbl, 0, 2, 1, 1, anchor, fieldInsets);

        // layout password field
        mEditField2 = new JPasswordField();
        mEditField2.setPreferredSize(new Dimension(280, mEditField2.getPreferredSize().height));
        gbl.weightx = 1;
        // The password row takes the vertical weight, keeping the rows packed toward the top when
        // the dialog grows.
        gbl.weighty = 1.0;
        gbl.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(viewPanel, mEditField2, gbl, 1, 2, 1, 1, anchor, fieldInsets);
        passwordLabel.setLabelFor(mEditField2);

        pack();
    }

    /**
     * generic login: show a driver configuration error and close the dialog
     */
    protected void initGenericDlg() {

        JOptionPane.showMessageDialog(
                mOwner,
                getResString("ERR_ODBC_LOGIN_DRIVER_CONFIG_ERROR"),
                getResString("IDS_ODBC_DRIVER_LOGIN"),
                JOptionPane.WARNING_MESSAGE);

        // Disposes without setting mOkSelected, so callers see false just as if Cancel were
        // pressed.
        dispose();
    }


    /**
     * build buttons needed for dialog
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel cmdButtonPanel = new JPanel(true);
        Insets btnInsets = DialogUtil.getStandardButtonInsets();

        cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
        // Example: with left and right insets of 6 each, the gap between buttons is (6 + 6) * 2 =
        // 24.
        int btnGap = (btnInsets.left + btnInsets.right) * 2;

        OKAction okAction = new OKAction();
        JButton okButton = new JButton(okAction);

        JButton cancelButton = new JButton(new CancelAction());

        // On the Mac, Cancel comes before OK and the buttons are right-aligned; elsewhere OK comes
        // first and the row is centred.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, btnGap, 0));
            cmdButtonPanel.add(cancelButton);
            cmdButtonPanel.add(okButton);
        } else {
            cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, btnGap, 0));
            cmdButtonPanel.add(okButton);
            cmdButtonPanel.add(cancelButton);
        }
        // Enter triggers OK, which saves the typed values before closing.
        getRootPane().setDefaultButton(okButton);

        return cmdButtonPanel;
    }

    /**
     * UI action to handle Cancel
     * This is an inner class.
     */
    class CancelAction extends AbstractAction {
        CancelAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            mOkSelected = false;
            dispose();
        }
    }

    /**
     * Save user attributes based on login type
     */
    protected void SaveUserAttributes() {

        if (mLoginType == LoginType.FILENAME_BROWSE) {
            // get query attribute containing the filename
            QueryAttribute queryAttribute = mAttributes.elementAt(1);

            queryAttribute.setStrUserResponse(mEditField1.getText());

        } else if (mLoginType == LoginType.ID_PASSWORD) {

            // A three-element vector reached ID_PASSWORD only as STRING then PASSWORD, so
            // positions 1 and 2 are taken directly.
            if (mAttributes.size() == 3) { // ID and Password (in that order)
                mAttributes.elementAt(1).setStrUserResponse(mEditField1.getText());
                QueryAttribute queryAttribute = mAttributes.elementAt(2);
                // The password becomes a String so it can be stored as the attribute's response.
                char [] charArray = mEditField2.getPassword();
                if (charArray != null) {
                    queryAttribute.setStrUserResponse(new String(charArray));
                }
            } else if (mAttributes.size() > 3) {
                // match the ID and password attributes by name
                for (QueryAttribute queryAttr : mAttributes)  {
                    if ("LogonID".equals(queryAttr.getStrAttributeName())) {
                        queryAttr.setStrUserResponse(mEditField1.getText());
                    } else if ("Password".equals(queryAttr.getStrAttributeName())) {
                        char [] charArray = mEditField2.getPassword();
                        if (charArray != null) {
                            queryAttr.setStrUserResponse(new String(charArray));
                        }
                    }
                }
            }

        } else {

            SaveGenericUserAttributes();
        }
    }

    /**
     * save generic user attributes; does nothing here
     */
    protected void SaveGenericUserAttributes() {
    }

    /**
     * Implement this virtual function in child class
     */
    @Override
    public void doHelp() {
    }

    /**
     * UI action to handle Ok
     * This is an inner class.
     */
    class OKAction extends AbstractAction {
        OKAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // save user attributes
            SaveUserAttributes();
            mOkSelected = true;
            dispose();
        }
    }

    /**
     * UI action to handle Browse
     * This is an inner class.
     */
    class BrowseAction extends AbstractAction {

        BrowseAction() {
            putValue(Action.NAME, getResString("IDS_RTD_BROWSE"));
            putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_RTD_BROWSE_KEY"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // open-file chooser starting in the data files directory
            RemoteFileChooser chooser = new RemoteFileChooser(
                            RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.GenericWithoutPES, FileLocationsUtil.getDataFilesDirectoryPath(),  true);

            RefFileFilter fileFilter;

            // build file filter selection collection using <Files of Type> combo box item
            String ext = ";";

            // Excel
            fileFilter =  new RefFileFilter(
                    getResString("IDS_ODBC_LOGIN_FILE_FILTER_EXCEL"),
                    getResString("IDS_ODBC_LOGIN_FILE_FILTER_EXCEL_EXT"));
            chooser.addChoosableFileFilter(fileFilter);

            // Access
            fileFilter = new RefFileFilter(
                    getResString("IDS_ODBC_LOGIN_FILE_FILTER_ACCESS"),
                    getResString("IDS_ODBC_LOGIN_FILE_FILTER_ACCESSL_EXT"),
                    ext);
            chooser.addChoosableFileFilter(fileFilter);

            // Foxpro
            fileFilter =  new RefFileFilter(
                    getResString("IDS_ODBC_LOGIN_FILE_FILTER_FOXPRO"),
                    getResString("IDS_ODBC_LOGIN_FILE_FILTER_FOXPRL_EXT"));
            chooser.addChoosableFileFilter(fileFilter);

            // Show AllFiles file filter
            chooser.setAcceptAllFileFilterUsed(true);

            if (chooser.showOpenDialog(mOwner) == JFileChooser.APPROVE_OPTION) {

                 // save last used directory
                FileLocationsUtil.setOtherFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());

                 // use absolute path for remote connections
                if (DataServerProxy.getDataProxy().isRemoteConnection()) {
                    mEditField1.setText(chooser.getSelectedFile().getAbsolutePath());
                } else {
                    mEditField1.setText(chooser.getSelectedFile().toString());
                }

            }

        }

    }

}
