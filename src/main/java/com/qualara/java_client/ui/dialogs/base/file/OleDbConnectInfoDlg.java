package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 *
 * @class OleDbConnectInfoDlg for requesting create new table name
 *
 */
public class OleDbConnectInfoDlg extends BaseDialog {

    /** Dialog result indicator */
    protected boolean mOkSelected = false; //CHECKSTYLE:SUPPRESS VisibilityModifier

    /**
     * Stays empty until OK; getInfoName reads it after the dialog closes.
     */
    protected JTextField mEditField;    // table name edit

    /** Owner frame of this dialog */
    protected SpssFrame mOwner;

    /**
     * OleDbConnectInfoDlg constructor
     * @param owner
     * @throws HeadlessException
     */
    public OleDbConnectInfoDlg(SpssFrame owner) throws HeadlessException {
        super(owner, true, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(),ResUtil.getLocale()),  FileResBundle.getImageFolder());

        this.setTitle(this.getResString("IDS_OLEDB_INFO_TITLE"));

        mOwner = owner;
        initDlg();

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
     * Get the entered name, trimmed
     */
    public String getInfoName() {
        // Surrounding whitespace is removed; an all-blank entry yields an empty string, which is
        // not rejected here.
        return mEditField.getText().trim();
    }

    /**
     * intended to be overridden by child class
     */
    @Override
    protected void init() {
        super.init();
    }


    /**
     * lay out the name label and edit field
     */
    protected void initDlg() {
        // local vars.. re-use for layout
        int gap;
        int xStart;
        int width, height;
        int anchor;
        Insets groupInsets;

        // dialog view panel
        JPanel viewPanel = getViewPanel();


        GridBagConstraints gbc = new GridBagConstraints();

        gap = DialogUtil.getComponentGroupGap();

        // layout message label
        groupInsets = new Insets(gap * 2, gap, gap, gap);
        // These values only size the edit field below; the label keeps its natural size.
        width = 290;
        height = 30;
        // The field's preferred width reuses the label width, so both are 290 wide.
        xStart = width; // used for construction
        anchor = GridBagConstraints.FIRST_LINE_START;

        JLabel mDataSourceLabel = new JLabel(getResString("IDS_CREATE_NEW_TABLE_NAME_LABEL"),
                                    SwingConstants.LEADING);
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(viewPanel, mDataSourceLabel, gbc, 0, 1, 1, 1, anchor, groupInsets);



        // layout field group

        groupInsets.set(gap, gap, gap, gap);

        mEditField = new JTextField();
        mEditField.setPreferredSize(new Dimension(xStart, height));

        gbc.weightx = 1;
        gbc.weighty = 0;


        DialogUtil.addUsingGBL(viewPanel, mEditField, gbc, 1, 1, 1, 1, anchor, groupInsets);
        mDataSourceLabel.setLabelFor(mEditField);

        pack();
    }

    /**
     * build buttons needed for dialog
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel cmdButtonPanel = new JPanel(true);
        Insets btnInsets = DialogUtil.getStandardButtonInsets();

        cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
        int btnGap = (btnInsets.left + btnInsets.right) * 2;

        OKAction okAction = new OKAction();
        JButton okButton = new JButton(okAction);

        JButton cancelButton = new JButton(new CancelAction());

        // Mac ordering puts Cancel before OK and right-aligns the row; other systems put OK first
        // and centre it.
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, btnGap, 0));
            cmdButtonPanel.add(cancelButton);
            cmdButtonPanel.add(okButton);
        } else {
            cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, btnGap, 0));
            cmdButtonPanel.add(okButton);
            cmdButtonPanel.add(cancelButton);
        }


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
     * UI action to handle Ok
     * This is an inner class.
     */
    class OKAction extends AbstractAction {
        OKAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // No input is checked here; an empty name still closes the dialog with OK set.
            mOkSelected = true;
            dispose();
        }
    }


    @Override
    public void doHelp() {
    }
}
