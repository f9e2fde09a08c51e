/*
 * Builds the save options sub-dialog for discriminant analysis: three save check boxes and an XML
 * file path field with a browse button. init lays out the controls and builds the tab order, then
 * disables every control when RemoteFileChooser.enableSaveInModeler() returns false. The browse
 * button opens a save chooser whose result fills the path field. continuePressed validates that
 * path before the dialog may close.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.discriminant;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

public class DiscriminantAnalysisSave extends BaseSubDialog {

    /**
     * Column count handed to setColumns, which sets the field's preferred width.
     */
    public final int XML_FILE_TEXT_FIELD_SIZE = 25;

    private JCheckBox mChkPredicted, mChkDiscriminant, mChkProbabilities;
    private RemoteFileChooser mFileChooser;
    private FileTextField mTxtXmlFile;
    private JButton mBtnBrowse;

    public DiscriminantAnalysisSave(BaseProcedureDialog parent, String title, boolean isModal) {
        super(parent, title, isModal);
        setLocationRelativeTo(getParent());
    }

    @Override
    public String getDialogHelpID() {
        return "IDH_DISC_SAV";
    }

    /**
     * Validates the path against the current server connection, local or remote; on failure focus
     * returns to the path field and false is returned.
     */
    @Override
    public boolean continuePressed() {
        boolean pathValid = FileValidator.validatePath(this, mTxtXmlFile.getText(), true, DataServerProxy.getDataProxy().isRemoteConnection());
        if (pathValid == false) {
            mTxtXmlFile.requestFocus();
        }
        return pathValid;
    }

    protected void init() {
        super.init();
        initVars();
        addComponents(getViewPanel());
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        pack();
        // The check runs after pack, so the layout is sized the same whether or not the controls
        // end up disabled.
        if (RemoteFileChooser.enableSaveInModeler() == false) {
            mChkPredicted.setEnabled(false);
            mChkDiscriminant.setEnabled(false);
            mChkProbabilities.setEnabled(false);
            mTxtXmlFile.setEnabled(false);
            mBtnBrowse.setEnabled(false);

        }
    }

    private void initVars() {

        mChkPredicted = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_SAVE_PREDICTED_CHECK"));
        mChkDiscriminant = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_SAVE_SCORES_CHECK"));
        mChkProbabilities = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_SAVE_PROBABILITIES_CHECK"));

        //Group the three save check boxes
        SpssButtonGroup btnGrpSaveScores = new SpssButtonGroup();
        btnGrpSaveScores.add(mChkPredicted);
        btnGrpSaveScores.add(mChkDiscriminant);
        btnGrpSaveScores.add(mChkProbabilities);

        mTxtXmlFile = new FileTextField();
        mTxtXmlFile.setColumns(XML_FILE_TEXT_FIELD_SIZE);
        // Like the classification limit field, the path field's action belongs to the parent
        // procedure dialog under its own key.
        mTxtXmlFile.setAction(new TextFieldAction(mParentDlg, "EXPORT_XML_FILE_PATH"));
        // The action is reused only for its resource-driven label; the overridden handler simply
        // opens the chooser.
        mBtnBrowse = new JButton(new ToggleButtonAction(this, "IDS_DISCRIMINANT_SAVE_BROWSE_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent ae) {
                openFileDialog();
            }
        });

    }

    private void addComponents(JPanel viewPanel) {
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel pnlCheck = new JPanel(new GridBagLayout());

        // An empty title is passed, so the check boxes sit in an untitled grid.
        pnlCheck = PanelFactory.getGridPanel(new JComponent[]{mChkPredicted, mChkDiscriminant, mChkProbabilities}, "", 3);
        JPanel pnlBrowseFile = new JPanel(new GridBagLayout());

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = DialogUtil.getStandardDialogInsets();

        DialogUtil.addUsingGBL(pnlBrowseFile, mTxtXmlFile, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        gbc.fill = GridBagConstraints.NONE;
        // Keeps the standard top, bottom and right insets but drops the left one so the button
        // sits next to the text field; zero horizontal weight lets the field take the spare width.
        insets = new Insets(insets.top, 0, insets.bottom, insets.right);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(pnlBrowseFile, mBtnBrowse, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        pnlBrowseFile.setBorder(BorderFactory.createTitledBorder(getResString("IDS_DISCRIMINANT_SAVE_FRAME_TITLE")));

        // The check-box row gets no vertical weight, so extra height goes to the file panel below.
        gbc.weighty = 0.0;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(viewPanel, pnlCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(viewPanel, pnlBrowseFile, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

    }

    private Vector<Object> setTabTraversal() {
        Vector<Object> trav = new Vector<Object>();
        trav.add(mChkPredicted);
        trav.add(mChkDiscriminant);
        trav.add(mChkProbabilities);
        trav.add(mTxtXmlFile);
        trav.add(mBtnBrowse);

//Adding continue cancel help buttons
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            trav.add(mCmdButtonPanel.getComponent(i));
        }
        return trav;
    }

    /**
     * A new chooser is built on every click, starting in the remembered data-files directory and
     * set for a remote or local file system to match the current connection.
     */
    private void openFileDialog() {
        mFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());

        mFileChooser.setDialogTitle(getResString("IDS_DISCRIMINANT_SAVE_DIALOGE_TITLE"));
        String fileExtension = getResString("IDS_DISCRIMINANT_SAVE_XML_FILE_EXTENSION");
        String fileDesc = getResString("IDS_DISCRIMINANT_SAVE_XML_FILE_FILTER");

        // Only files can be picked, and only through the XML filter, since the accept-all filter
        // is turned off.
        mFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        mFileChooser.setFileFilter(new RefFileFilter(fileDesc, fileExtension));
        mFileChooser.setAcceptAllFileFilterUsed(false);

        int returnVal = mFileChooser.showSaveDialog(getParent());
        if (returnVal == JFileChooser.APPROVE_OPTION) {

            // Remember the directory used. Use this directory the next time the
            // user wishes to open another file.
            FileLocationsUtil.setDataFilesDirectoryPath(mFileChooser.getCurrentDirectory().getAbsolutePath());

            String selectedFile = mFileChooser.getSelectedFilePath();
            // Appends the extension resource when the chosen path lacks it. If that resource were
            // ".xml", "out/model" would become "out/model.xml", while "out/model.xml" would be
            // left unchanged.
            if (!selectedFile.endsWith(getResString("IDS_DISCRIMINANT_SAVE_XML_FILE_EXTENSION"))) {
                selectedFile = selectedFile + getResString("IDS_DISCRIMINANT_SAVE_XML_FILE_EXTENSION");
            }
            // Only an approved choice writes the field; cancelling leaves the current text as it
            // was.
            mTxtXmlFile.setText(selectedFile);
        }
    }
}
