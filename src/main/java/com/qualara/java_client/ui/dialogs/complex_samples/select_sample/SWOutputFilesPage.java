package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreePath;

/**
 * This class represents the Generating output files page in the selesct a sampling steps wizard
 * It's called Output Files Page.
 * 
 */
class SWOutputFilesPage extends SWAbstractWizardPage implements ItemListener, DocumentListener {

    static final String SW_OUTPUT_FILES_PAGE_ID = "SW_OUTPUT_FILES_PAGE_ID";
    private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD";
    private static final String SW_OUTPUT_FILES_PAGE_HELP_ID = "idh_idd_samp_wiz_output_files";
    private static final String OUTPUT_FILES_PAGE_TITLE_LABEL = "IDS_SW_OUTPUT_FILES_PAGE_TITLE_LABEL";
    private static final String OUTPUT_FILES_PAGE_FIRST_LABEL = "IDS_SW_OUTPUT_FILES_PAGE_FIRST_LABEL";
    private static final String OUTPUT_FILES_PAGE_SECOND_LABEL = "IDS_SW_OUTPUT_FILES_PAGE_SECOND_LABEL";
    private static final String SAVE_SAMPLE_DATA_QUESTION_LABEL = "IDS_SW_SAVE_SAMPLE_DATA_QUESTION_LABEL";
    private static final String ACTIVE_DATASET = "IDS_SW_ACTIVE_DATASET";
    private static final String NEW_DATASET = "IDS_SW_NEW_DATASET";
    private static final String EXTERNAL_FILE = "IDS_SW_EXTERNAL_FILE";
    private static final String EXTERNAL_FILE_BROWSE = "IDS_SW_EXTERNAL_FILE_BROWSE";
    private static final String SAVE_PROBABILITIES_QUESTION_LABEL = "IDS_SW_SAVE_PROBABILITIES_QUESTION_LABEL";
    private static final String FILE_LABEL = "IDS_SW_FILE_LABEL";
    private static final String FILE_BROWSE = "IDS_SW_FILE_BROWSE";
    private static final String FILE_DEFAULT = "IDS_SW_FILE_DEFAULT";
    private static final String SAVE_CASE_SELECTION = "IDS_SW_SAVE_CASE_SELECTION";
    private static final String SAVE_CASE_FILE_LABEL = "IDS_SW_SAVE_CASE_FILE_LABEL";
    private static final String SAVE_CASE_BROWSE = "IDS_SW_SAVE_CASE_BROWSE";
    private static final String EXTERNAL_FILE_CHOOSER_TITLE = "IDS_SW_EXTERNAL_FILE_CHOOSER_TITLE";
    private static final String SAV_FILE_EXTENSION = "IDS_SW_SAV_FILE_EXTENSION";
    private static final String SAV_FILE_FILTER = "IDS_SW_SAV_FILE_FILTER_DESC";
    private static final String JOINT_PROBABILITIES_FILE_CHOOSER_TITLE = "IDS_SW_JOINT_PROBABILITIES_FILE_CHOOSER_TITLE";
    private static final String CASE_SELECTION_FILE_CHOOSER_TITLE = "IDS_SW_CASE_SELECTION_FILE_CHOOSER_TITLE";
    private static final String TXT_FILE_EXTENSION = "IDS_SW_TXT_FILE_EXTENSION";
    private static final String TXT_FILE_FILTER = "IDS_SW_TXT_FILE_FILTER_DESC";
    private static final String PPS = "IDS_SW_PPS";
    private static final String PPS_BREWER = "IDS_SW_PPS_BREWER";
    private static final String PPS_MURTHY = "IDS_SW_PPS_MURTHY";
    private static final String PPS_SAMPFORD = "IDS_SW_PPS_SAMPFORD";
    private static final String JT_PROB_CANNOT_BE_WRITTEN_TO_WORKING_DATA_FILE = "ERR_SW_JT_PROB_CANNOT_BE_WRITTEN_TO_WORKING_DATA_FILE";

    //components of the panel
    private JLabel mSaveSampleDataQuestionLabel;

    private JRadioButton mActiveDatasetRadio;
    private JRadioButton mNewDatasetRadio;
    private FileTextField mNewDatasetTextField;
    private JRadioButton mExternalFileRadio;
    private FileTextField mExternalFileTextField;
    private JButton mExternalFileBrowseButton;

    private JLabel mJointProbQuestionLabel;
    private JLabel mJointProbFileLabel;
    private FileTextField mJointProbFileTextField;
    private JButton mJointProbFileBrowseButton;
    private JButton mJointProbFileDefaultButton;

    private JCheckBox mSaveCaseSelectionCheckBox;
    private JLabel mSaveCaseFileLabel;
    private FileTextField mSaveCaseTextField;
    private JButton mSaveCaseBrowseButton;

    private SWCustomTree mMenuTree;
    private Specification mSpecification;

    private Vector<SWMenuTreeNode> mNodesToDisable; //Vector of tree nodes to be disabled

    SWOutputFilesPage(BaseWizardDialog wizardDialog, SWCustomTree menuTree) {
        super(SW_OUTPUT_FILES_PAGE_ID, wizardDialog.getResString(SAMPLING_WIZARD_TITLE), wizardDialog, true);
        mMenuTree = menuTree;
    }

    @Override
    public String getDialogHelpID() {
        return SW_OUTPUT_FILES_PAGE_HELP_ID;
    }

    /* (non-Javadoc)
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void insertUpdate(DocumentEvent de) {
        updateStateAndNextButton(de);
    }

    /* (non-Javadoc)
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void removeUpdate(DocumentEvent de) {
        updateStateAndNextButton(de);
    }

    /* (non-Javadoc)
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void changedUpdate(DocumentEvent de) {
        //do nothing
    }

    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent ie) {
        // Only SELECTED events change state for the radio buttons. A deselection is ignored
        // because the newly selected button in the group fires its own event.
        boolean isChecked = ie.getStateChange() == ItemEvent.SELECTED;

        //this case is for selecting and unselecting active dataset radio button
        if (ie.getSource().equals(mActiveDatasetRadio)) {
            if (isChecked) {
                // Saving to the active dataset needs no target name, so both name fields are
                // disabled.
                setEnabled(false, false);

                //Second case of the first case is for selecting and
                //unselecting OK button if save case selection is selected or not
                if (mSaveCaseSelectionCheckBox.isSelected()) {
                    // after selecting the active dataset radio button, select OK button
                    // condition to check if the joint probabilities file name is not empty and
                    // the save case selection full path name is not empty
                    mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    // Every branch keeps three things in step: the Next button, the completion
                    // node in the tree, and the stage 4 completion mark. A change to one rule must
                    // be made in all three and in updateStateAndNextButton.
                    updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                            mJointProbFileTextField.getText().length() > 0
                                    && mSaveCaseTextField.getText().length() > 0);
                } else {
                    // after selecting the active dataset radio button, select OK button
                    // condition to check if the joint probabilities file name is not empty
                    mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0);
                    updateCompletionNode(mJointProbFileTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                            mJointProbFileTextField.getText().length() > 0);
                }
            }
        } else if (ie.getSource().equals(mNewDatasetRadio)) {
            // after selecting the new dataset radio button the following enables the
            // new dataset text field and disables the external file controls
            if (isChecked) {
                setEnabled(true, false);

                if (mSaveCaseSelectionCheckBox.isSelected()) {
                    // after selecting the new dataset radio button, select OK button
                    // condition to check if the joint probabilities file name is not empty, the
                    // new dataset full path name is not empty and the save case selection full path
                    // name is not empty
                    mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                    mNewDatasetTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                    mNewDatasetTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                            mJointProbFileTextField.getText().length() > 0
                                    && mNewDatasetTextField.getText().length() > 0
                                    && mSaveCaseTextField.getText().length() > 0);
                } else {
                    // after selecting the new dataset radio button, select OK button
                    // condition to check if the joint probabilities file name is not empty and
                    // the new dataset full path name is not empty
                    mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                    mNewDatasetTextField.getText().length() > 0);
                    updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                    mNewDatasetTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                            mJointProbFileTextField.getText().length() > 0
                                    && mNewDatasetTextField.getText().length() > 0);
                }
            }
        } else if (ie.getSource().equals(mExternalFileRadio)) {
            // after selecting the external file radio button the following enables the
            // external file controls and disables the new dataset text field
            if (isChecked) {
                setEnabled(false, true);

                if (mSaveCaseSelectionCheckBox.isSelected()) {
                    // after selecting the external file radio button, select OK button
                    // condition to check if the joint probabilities file name is not empty, the
                    // external file full path name is not empty and the save case selection full path
                    // name is not empty
                    mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                    mExternalFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                    mExternalFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                                    mJointProbFileTextField.getText().length() > 0
                                    && mExternalFileTextField.getText().length() > 0
                                    && mSaveCaseTextField.getText().length() > 0);
                } else {
                    // after selecting the external file radio button, select OK button
                    // condition to check if the joint probabilities file name is not empty and
                    // the external file full path name is not empty
                    mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                    mExternalFileTextField.getText().length() > 0);
                    updateCompletionNode(mExternalFileTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog)
                            .markStageComplete(4,
                                    mJointProbFileTextField.getText().length() > 0 &&
                                    mExternalFileTextField.getText().length() > 0);
                }
            }
        } else if (ie.getSource().equals(mSaveCaseSelectionCheckBox)) {
            // after selecting the save case selection check box enable the
            // save case selection text field but if the check box is cleared disable it again
            mSaveCaseFileLabel.setEnabled(isChecked);
            // Opacity follows the enabled state, so a disabled field shows the panel background.
            mSaveCaseTextField.setEnabled(isChecked);
            mSaveCaseTextField.setOpaque(isChecked);
            mSaveCaseBrowseButton.setEnabled(isChecked);

            // the following cases are for each of the radio buttons for enabling and
            // disabling the OK button depending on its condition
            if (mActiveDatasetRadio.isSelected()) {
                if (isChecked) {
                    // after selecting the save case selection check box, select OK button
                    // condition to check if the joint probabilities file name is not empty and
                    // the save case selection file name is not empty
                    mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                            mJointProbFileTextField.getText().length() > 0 &&
                            mSaveCaseTextField.getText().length() > 0);
                } else {
                    // after clearing the save case selection check box, select OK button
                    mWizardDialog.enableNext(true);
                    // With the active dataset and no case selection file, the page counts as
                    // complete even when the joint probabilities field is empty.
                    updateCompletionNode(true);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4, true);
                }
            } else if (mNewDatasetRadio.isSelected()) {
                if (isChecked) {
                    // after selecting the save case selection check box, select OK button
                    // condition to check if the joint probabilities file name is not empty and
                    // the new dataset full path name is not empty and the save case selection file name is not empty
                    mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                    mNewDatasetTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                    mNewDatasetTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                            mJointProbFileTextField.getText().length() > 0
                                    && mNewDatasetTextField.getText().length() > 0
                                    && mSaveCaseTextField.getText().length() > 0);
                } else {
                    // after clearing the save case selection check box, select OK button
                    // condition to check if the new dataset full path name is not empty
                    mWizardDialog.enableNext(mNewDatasetTextField.getText().length() > 0);
                    updateCompletionNode(mNewDatasetTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                            mNewDatasetTextField.getText().length() > 0);
                }
            } else if (mExternalFileRadio.isSelected()) {
                if (isChecked) {
                    // after selecting the save case selection check box, select OK button
                    // condition to check if the joint probabilities file name is not empty, the
                    // external file name is not empty and the save case selection file name is not empty
                    mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                    mExternalFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                    mExternalFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog)
                            .markStageComplete(4,
                                    mJointProbFileTextField.getText().length() > 0 &&
                                    mExternalFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                } else {
                    // after clearing the save case selection check box, select OK button
                    mWizardDialog.enableNext(mExternalFileTextField.getText().length() > 0);
                    updateCompletionNode(mExternalFileTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog)
                            .markStageComplete(4,
                                    mExternalFileTextField.getText().length() > 0);
                }
            }
        }
    }

    @Override
    public void init() {
        // Components must exist before setDefaults configures them, and both steps must finish
        // before layout adds the components to the page.
        initVars();
        setDefaults();
        addComponentsToOutputFilesPanel();
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    @Override
    public boolean hasNextPage() {
        return true;
    }

    @Override
    public String getNextPage() {
        // This ID must match the ID of the completion page registered in the wizard model.
        return "SW_COMPLETION_PAGE_ID";
    }

    @Override
    public boolean validate() {
        // checks before displaying to user pressing OK button

        if (mNewDatasetRadio.isSelected()) {
            // PES repository URIs skip the dataset name check. Any result from validateDatasetName
            // other than 1 is treated as invalid.
            if ((!PES_Repository.isPesUri(mNewDatasetTextField.getText())) &&
                    (DatasetNameValidator.validateDatasetName(mNewDatasetTextField.getText(), mWizardDialog)
                            != 1)) { // check 1: valid data set name?
                mNewDatasetTextField.requestFocusInWindow();
                mNewDatasetTextField.selectAll();
                return false;
            }
        } else if (mExternalFileRadio.isSelected()) {

            //add extension if needed
            mExternalFileTextField.setText(verifySelectedFile(mExternalFileTextField.getText(),
                    mWizardDialog.getResString(SAV_FILE_EXTENSION)));

            //check if the external file is empty
            if (mExternalFileTextField.getText().length() == 0) {
                // An empty external file name opens the chooser. If the user cancels, the field
                // stays empty and the next check fails.
                mExternalFileBrowseButton.doClick();
            }

            // checks if after Browse we got a file name that is empty
            if (mExternalFileTextField.getText().length() == 0) {
                mExternalFileTextField.requestFocus();
                // The ".sav" extension is added before any emptiness or path check, so all later
                // checks see the final name.
                return false;
            }

            // if 'Save the raw sampled data to an external file' option
            // is chosen, do the following check if it's not REMOTE then:
            // check 1: Valid path?
            if (!(PES_Repository.isPesUri(mExternalFileTextField.getText())) &&
                    !FileValidator.validatePath(mWizardDialog, mExternalFileTextField.getText(), true,
                            DataServerProxy.getDataProxy().isRemoteConnection())) {

                // if not a valid path then request focus to this text field
                mExternalFileTextField.requestFocus();
                // Path checks run only for non-PES paths. The remote flag lets the validator judge
                // paths on the server side.
                return false;
            }
        }

        // if the joint probabilities controls are enabled
        if (mJointProbQuestionLabel.isEnabled()) {

            //add the extension if needed
            mJointProbFileTextField.setText(verifySelectedFile(mJointProbFileTextField.getText(),
                    mWizardDialog.getResString(SAV_FILE_EXTENSION)));

            //check if the joint prob text field is empty
            if (mJointProbFileTextField.getText().length() == 0) {
                // An empty name opens the chooser here as well. A cancel leaves the field empty
                // and validation stops.
                mJointProbFileBrowseButton.doClick();
            }

            // checks if after Browse we got a file name that is empty
            if (mJointProbFileTextField.getText().length() == 0) {
                mJointProbFileTextField.requestFocus();
                return false;
            }

            // if joint file probabilities path text field is enabled
            // we do the following check if it's not REMOTE then:
            // check 1: Valid path?
            if (!(PES_Repository.isPesUri(mJointProbFileTextField.getText())) &&
                    !FileValidator.validatePath(mWizardDialog, mJointProbFileTextField.getText(), true,
                            DataServerProxy.getDataProxy().isRemoteConnection())) {

                // if not a valid path then request focus to this text field
                mJointProbFileTextField.requestFocus();
                return false;
            } else { // check 2: is the joint probabilities file the working data file?

                // check if working data file is same as joint probabilities filename and stop processing
                // if they're the same, get the name of the working data file
                String proposedPath = mJointProbFileTextField.getText();
                LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
                String workingDataFilePathName = DataMgr.getDataMgr().getDataSource(activeDatasetId).getFileSpec();
                // The comparison ignores case, so "Data.sav" and "data.sav" count as the same
                // file. The active data source must have a file spec here, or this line throws.
                if (workingDataFilePathName.equalsIgnoreCase(proposedPath)) {
                    // display warning message
                    SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                            // error message
                            mWizardDialog.getResString(JT_PROB_CANNOT_BE_WRITTEN_TO_WORKING_DATA_FILE),
                            // message title
                            VersionInfo.getAppVersionString());
                    return false;
                }
            }
        }

        // if the save case selection check box is selected
        if (mSaveCaseSelectionCheckBox.isSelected()) {

            //add the extension if needed
            mSaveCaseTextField.setText(verifySelectedFile(mSaveCaseTextField.getText(),
                    mWizardDialog.getResString(TXT_FILE_EXTENSION)));

            //check if the case selection file text field is empty
            if (mSaveCaseTextField.getText().length() == 0) {
                // The case selection file gets the text extension rather than ".sav", and it uses
                // the same empty, browse, then re-check sequence.
                mSaveCaseBrowseButton.doClick();
            }

            // checks if after Browse we got a file name that is empty
            if (mSaveCaseTextField.getText().length() == 0) {
                mSaveCaseTextField.requestFocus();
                return false;
            }

            // if save case selection file path text field is enabled
            // we do the following check if it's not REMOTE then:
            // check 1: Valid path?
            if (!(PES_Repository.isPesUri(mSaveCaseTextField.getText())) &&
                    !FileValidator.validatePath(mWizardDialog, mSaveCaseTextField.getText(), true,
                            DataServerProxy.getDataProxy().isRemoteConnection())) {

                // if not a valid path then request focus to this text field
                mSaveCaseTextField.requestFocus();
                return false;
            }
        }

        // All enabled sections have passed their checks.
        return true; // no validation errors let it finish off.
    }

    @Override
    protected void aboutToShowPanel() {
        loadLabelPanel();
        setTreeNodeSelected();

        SWWelcomePage wp = (SWWelcomePage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");

        //if design a sample or modify a previous sample is selected in the Welcome page
        if (wp.isDesignSampleSelected() || wp.isEditSampleSelected()) {
            // enable/disable choices regarding active dataset
            enableActiveDatasetRadio();
            // enable/disable joint probabilities controls
            enableJointProbabilitiesControls();
            // The listener is detached while the default file name is written, so that this
            // programmatic text change does not run updateStateAndNextButton and recompute Next
            // during page setup. It is attached again after the text is set.
            mJointProbFileTextField.getDocument().removeDocumentListener(this);

            if (wp.isDesignSampleSelected()) {
                // if design a sample is selected take the design sample file name
                // and put it as default joint probabilities file
                // with the extension replaced by .sav
                // if the design a sample text field does not contain an extension
                // then just add the .sav extension to it
                String designSampleName = wp.getDesignSampleFileName();
                String designSamplePathFileName;

                // if design a sample name does not contain an extension
                if (designSampleName.indexOf(".") == (-1)) {

                    // add the .sav extension to the text field
                    designSamplePathFileName = designSampleName
                            .concat(".sav");
                } else {  // if file contains an extension then

                    // replace it with the .sav extension instead
                    designSamplePathFileName = designSampleName.substring(0, designSampleName
                            .indexOf(".")).concat(".sav");
                }
                // Everything from the first dot onward is replaced with ".sav": "design" becomes
                // "design.sav", "plan.xml" becomes "plan.sav", and "my.plan.xml" becomes "my.sav".
                // A dot in a folder name also cuts the path at that point.
                mJointProbFileTextField.setText(designSamplePathFileName);
            } else { //modify a previous sample is selected
                // if modify a previous sample is selected take the name of the
                // plan file and replace the .csplan extension with .sav
                mJointProbFileTextField.setText(wp.getEditSampleFileName()
                        .replace(".csplan", ".sav"));
            }
            mJointProbFileTextField.getDocument().addDocumentListener(this);
        } else {
            // Without a design or edit choice, the loaded plan specification decides the controls.
            // Stage 1 must exist, because it is used without a null check. Stages 2 and 3 are
            // checked only when present.
            mSpecification = ((SelectASampleWizardDlg) mWizardDialog).getSpecification();
            StageInformation stage = mSpecification.getStage(1L);
            // Stages are checked in the order 1, 2, 3, and the scan stops at the first stage that
            // returns true. A single matching stage is enough.
            boolean enableRadio = enableActiveDatasetRadioFromPlan(stage);
            if (!enableRadio) {
                StageInformation temp = mSpecification.getStage(2L);
                if (temp != null) {
                    enableRadio = enableActiveDatasetRadioFromPlan(temp);
                }
            }
            if (!enableRadio) {
                StageInformation temp = mSpecification.getStage(3L);
                if (temp != null) {
                    enableRadio = enableActiveDatasetRadioFromPlan(temp);
                }
            }

            // A true result means the active dataset cannot receive the sample. That choice is
            // disabled and the external file choice is forced on.
            if (enableRadio) {
                mActiveDatasetRadio.setEnabled(false);
                mExternalFileRadio.setSelected(true);
            } else {
                mActiveDatasetRadio.setEnabled(true);
            }

            // The same first-match scan over stages 1 to 3 decides whether the joint probabilities
            // controls are enabled.
            boolean enableProbabilities = enableJointProbabilitiesControlsFromPlan(stage);
            if (!enableProbabilities) {
                StageInformation temp = mSpecification.getStage(2L);
                if (temp != null) {
                    enableProbabilities = enableJointProbabilitiesControlsFromPlan(temp);
                }
            }
            if (!enableProbabilities) {
                StageInformation temp = mSpecification.getStage(3L);
                if (temp != null) {
                    enableProbabilities = enableJointProbabilitiesControlsFromPlan(temp);
                }
            }
            mJointProbQuestionLabel.setEnabled(enableProbabilities);
            mJointProbFileLabel.setEnabled(enableProbabilities);
            mJointProbFileTextField.setEnabled(enableProbabilities);
            mJointProbFileTextField.setOpaque(enableProbabilities);
            // The listener is detached for the same reason as above. The default name is derived
            // from the draw sample plan file, with ".csplan" swapped for ".sav".
            mJointProbFileTextField.getDocument().removeDocumentListener(this);
            mJointProbFileTextField.setText(wp.getDrawSampleFileName().replace(".csplan", ".sav"));
            mJointProbFileTextField.getDocument().addDocumentListener(this);
            mJointProbFileBrowseButton.setEnabled(enableProbabilities);
            mJointProbFileDefaultButton.setEnabled(enableProbabilities);

            // In draw mode the wizard can finish from this page.
            if (wp.isDrawSampleSelected()) {
                mWizardDialog.enableFinish(true);
            }
        }
        ((SelectASampleWizardDlg) mWizardDialog).pushPageInStack(this);
    }

    boolean isNewDataSetSelected() {
        return mNewDatasetRadio.isSelected();
    }

    String getNewDataSetName() {
        return mNewDatasetTextField.getText();
    }

    boolean isExternalFileSelected() {
        return mExternalFileRadio.isSelected();
    }

    String getExternalFileName() {
        return mExternalFileTextField.getText();
    }

    boolean isSaveCaseSelectionCheckBoxSelected() {
        return mSaveCaseSelectionCheckBox.isSelected();
    }

    String getSaveCaseSelectionFileName() {
        return mSaveCaseTextField.getText();
    }

    boolean isJointProbEnabled() {
        return mJointProbQuestionLabel.isEnabled();
    }

    String getJointProbFileName() {
        return mJointProbFileTextField.getText();
    }

    /** This method enables and disables the Select A Sample Complete page node in the design steps tree.
     * @param enable - true or false if the complete steps node should be enabled or disabled
     */
    private void updateCompletionNode(boolean enable) {
        // The list is rebuilt on every call, so it holds at most the completion page node. An
        // empty list leaves every tree node enabled.
        mNodesToDisable.removeAllElements();

        //updating the vector of nodes to be disabled in the tree
        if (enable == false) {
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_COMPLETION_PAGE_ID"));
        }

        // update the cell renderer to disable the nodes in the tree
        ((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer()).setNodesToDisableVector(mNodesToDisable);
    }

    /**
     * @param de DocumentEvent
     *
     * This method forms the verification that the next button for the wizard is active or not
     * depending on many settings in the wizard
     */
    private void updateStateAndNextButton(DocumentEvent de) {
        // if the new dataset text field changed
        if (de.getDocument().equals(mNewDatasetTextField.getDocument())) {

            //if the save case selection checkbox is selected
            if (mSaveCaseSelectionCheckBox.isSelected()) {

                // after clearing/selecting the new datasset text field, select OK button
                // condition to check if the joint probabilities file name is not empty, the
                // new dataset full path name is not empty and the save case selection full path
                // name is not empty
                mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                mNewDatasetTextField.getText().length() > 0 &&
                                mSaveCaseTextField.getText().length() > 0);
                ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                                mJointProbFileTextField.getText().length() > 0
                                && mNewDatasetTextField.getText().length() > 0
                                && mSaveCaseTextField.getText().length() > 0);
                updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                mNewDatasetTextField.getText().length() > 0 &&
                                mSaveCaseTextField.getText().length() > 0);
            } else {
                // after clearing/selecting the new dataset text field, select OK button
                // condition to check if the joint probabilities file name is not empty and
                // the new dataset full path name is not empty
                mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                mNewDatasetTextField.getText().length() > 0);
                ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                                mJointProbFileTextField.getText().length() > 0
                                && mNewDatasetTextField.getText().length() > 0);
                updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                mNewDatasetTextField.getText().length() > 0);
            }
        } else if (de.getDocument().equals(mExternalFileTextField.getDocument())) {
            if (mSaveCaseSelectionCheckBox.isSelected()) {
                // after clearing/selecting the external file text field, select OK button
                // condition to check if the joint probabilities file name is not empty, the
                // external file full path name is not empty and the save case selection full path
                // name is not empty

                mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                mExternalFileTextField.getText().length() > 0 &&
                                mSaveCaseTextField.getText().length() > 0);
                ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                                mJointProbFileTextField.getText().length() > 0
                                && mExternalFileTextField.getText().length() > 0
                                && mSaveCaseTextField.getText().length() > 0);
                updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                mExternalFileTextField.getText().length() > 0 &&
                                mSaveCaseTextField.getText().length() > 0);
            } else {
                // after clearing/selecting the external file text field, select OK button
                // condition to check if the joint probabilities file name is not empty and
                // the external file full path name is not empty

                mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                mExternalFileTextField.getText().length() > 0);
                ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                                mJointProbFileTextField.getText().length() > 0
                                && mExternalFileTextField.getText().length() > 0);
                updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                mExternalFileTextField.getText().length() > 0);
            }
        } else if (de.getDocument().equals(mSaveCaseTextField.getDocument())) {

            //the following cases are for each radio button having a different
            // rule to enable the OK button
            if (mActiveDatasetRadio.isSelected()) {

                // after clearing/selecting the save case file text field, select OK button
                // condition to check if the joint probabilities file name is not empty and
                // the save case selection full path name is not empty
                mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                mSaveCaseTextField.getText().length() > 0);
                ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                                mJointProbFileTextField.getText().length() > 0
                                && mSaveCaseTextField.getText().length() > 0);
                updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                mSaveCaseTextField.getText().length() > 0);
            } else if (mNewDatasetRadio.isSelected()) {
                // after clearing/selecting the save case file text field, select OK button
                // condition to check if the joint probabilities file name is not empty and
                // the new dataset full path name is not empty and the save case file full path
                // name is not empty
                mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                mNewDatasetTextField.getText().length() > 0 &&
                                mSaveCaseTextField.getText().length() > 0);
                ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                                mJointProbFileTextField.getText().length() > 0
                                && mNewDatasetTextField.getText().length() > 0
                                && mSaveCaseTextField.getText().length() > 0);
                updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                mNewDatasetTextField.getText().length() > 0 &&
                                mSaveCaseTextField.getText().length() > 0);
            } else if (mExternalFileRadio.isSelected()) {
                // after clearing/selecting the save case file text field, select OK button
                // condition to check if the joint probabilities file name is not empty and
                // the external file full path name is not empty and the save case file full path
                // name is not empty
                mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                mExternalFileTextField.getText().length() > 0 &&
                                mSaveCaseTextField.getText().length() > 0);
                ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                                mJointProbFileTextField.getText().length() > 0
                                && mExternalFileTextField.getText().length() > 0
                                && mSaveCaseTextField.getText().length() > 0);
                updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                mExternalFileTextField.getText().length() > 0 &&
                                mSaveCaseTextField.getText().length() > 0);
            }
        } else if (de.getDocument().equals(mJointProbFileTextField.getDocument())) {
            // the following cases are for each radio button having a different
            // rule to enable the OK button
            if (mActiveDatasetRadio.isSelected()) {
                if (mSaveCaseSelectionCheckBox.isSelected()) {
                    // after clearing/selecting the joint probabilities text field, select OK button
                    // condition to check if the joint probabilities file name is not empty and
                    // the save case selection full path name is not empty
                    mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog)
                        .markStageComplete(4,
                                mJointProbFileTextField.getText().length() > 0 &&
                                mSaveCaseTextField.getText().length() > 0);
                    updateCompletionNode(mJointProbFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                } else {
                    // after clearing/selecting the joint probabilities text field, select OK button
                    // condition to check if the joint probabilities file name is not empty
                    mWizardDialog.enableNext(mJointProbFileTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                                    mJointProbFileTextField.getText().length() > 0);
                    updateCompletionNode(mJointProbFileTextField.getText().length() > 0);
                }
            } else if (mNewDatasetRadio.isSelected()) {
                if (mSaveCaseSelectionCheckBox.isSelected()) {
                    // after clearing/selecting the joint probabilities text field, select OK button
                    // condition to check if the new dataset full path name is not empty and
                    // the joint probabilities file name is not empty and the save case selection full path
                    // name is not empty
                    mWizardDialog.enableNext(mNewDatasetTextField.getText().length() > 0 &&
                                    mJointProbFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog)
                            .markStageComplete(4,
                                    mNewDatasetTextField.getText().length() > 0 &&
                                    mJointProbFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    updateCompletionNode(mNewDatasetTextField.getText().length() > 0 &&
                                    mJointProbFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                } else {
                    // after clearing/selecting the joint probabilities text field, select OK button
                    // condition to check if the new dataset full path name is not empty and
                    // the joint probabilities file name is not empty
                    mWizardDialog.enableNext(mNewDatasetTextField.getText().length() > 0 &&
                                    mJointProbFileTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                                    mNewDatasetTextField.getText().length() > 0 &&
                                    mJointProbFileTextField.getText().length() > 0);
                    updateCompletionNode(mNewDatasetTextField.getText().length() > 0 &&
                                    mJointProbFileTextField.getText().length() > 0);
                }
            } else if (mExternalFileRadio.isSelected()) {
                if (mSaveCaseSelectionCheckBox.isSelected()) {
                    // after clearing/selecting the joint probabilities text field, select OK button
                    // condition to check if the external file full path name is not empty and
                    // the joint probabilities file name is not empty and the save case selection full path
                    // name is not empty
                    mWizardDialog.enableNext(mExternalFileTextField.getText().length() > 0 &&
                                    mJointProbFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                                    mExternalFileTextField.getText().length() > 0 &&
                                    mJointProbFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                    updateCompletionNode(mExternalFileTextField.getText().length() > 0 &&
                                    mJointProbFileTextField.getText().length() > 0 &&
                                    mSaveCaseTextField.getText().length() > 0);
                } else {
                    // after clearing/selecting the joint probabilities text field, select OK button
                    // condition to check if the external file full path name is not empty and
                    // the joint probabilities file name is not empty
                    mWizardDialog.enableNext(mExternalFileTextField.getText().length() > 0 &&
                                    mJointProbFileTextField.getText().length() > 0);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(4,
                                    mExternalFileTextField.getText().length() > 0 &&
                                    mJointProbFileTextField.getText().length() > 0);
                    updateCompletionNode(mExternalFileTextField.getText().length() > 0 &&
                                    mJointProbFileTextField.getText().length() > 0);
                }
            }
        }
    }

    /**
     * This method is responsivle of enabling and disabling the text fields next to each
     * radio button and making it opaque also if enabled
     */
    private void setEnabled(boolean isNewDatasetEnabled, boolean isExternalFileEnabled) {
        // Each field is enabled only for its own radio choice, and opacity follows the enabled
        // state.
        mNewDatasetTextField.setEnabled(isNewDatasetEnabled);
        mNewDatasetTextField.setOpaque(isNewDatasetEnabled);

        mExternalFileTextField.setEnabled(isExternalFileEnabled);
        mExternalFileTextField.setOpaque(isExternalFileEnabled);
        mExternalFileBrowseButton.setEnabled(isExternalFileEnabled);
    }

    /**
     * Given the information of a stage in the plan, this method tells whether the joint
     * probabilities controls should be enabled: the stage key must be one of the supported
     * values and the plan must use the default estimation.
     *
     * @param stage - the stage information
     * @return true if the joint probabilities controls should be enabled
     */
    private boolean enableJointProbabilitiesControlsFromPlan(StageInformation stage) {
        boolean enable = false;
        // Only stage keys 5, 8, 9 and 10 qualify. Even then, the controls are enabled only when
        // the plan estimation is DEFAULT.
        switch (stage.getKey().getValue()) {
            case 5:
                enable = true;
                break;
            case 8:
                enable = true;
                break;
            case 9:
                enable = true;
                break;
            case 10:
                enable = true;
                break;
            default:
                break;
        }
        return enable && mSpecification.getEstimation() == Specification.MethodEstimation.DEFAULT;
    }

    /**
     * Given the information of a stage in the plan, this method tells whether the active dataset
     * radio button should be disabled, based on the stage key.
     *
     * @param stage - the stage information
     * @return true if the active dataset radio button should be disabled
     */
    private boolean enableActiveDatasetRadioFromPlan(StageInformation stage) {
        // Stage keys 2 and 6 return true. The caller then disables the active dataset radio
        // button.
        boolean enable = false;
        switch (stage.getKey().getValue()) {
            case 2:
                enable = true;
                break;
            case 6:
                enable = true;
                break;
            default:
                break;
        }
        return enable;
    }

    /**
     * This method disables the active dataset radio button if a with-replacement selection is
     * chosen in one of the added stages, otherwise it enables it
     */
    private void enableActiveDatasetRadio() {

        boolean disable = false;

        // Stages are checked from 3 down to 1, and checking stops once any stage requires
        // disabling.
        if (((SelectASampleWizardDlg) mWizardDialog).isStage3Added()) {
            SWStage3MethodPage sp = (SWStage3MethodPage) ((SelectASampleWizardDlg) mWizardDialog)
                    .getWizardModel().getPage("SW_STAGE3_METHOD_PAGE_ID");
            if (sp.getMethodTypeComboBox().getSelectedIndex() == 0) { //first method is selected
                if (sp.getWORRadio().isSelected() == false) { //WR option is selected
                    disable = true;
                }
            }
        }

        if (disable == false) {
            if (((SelectASampleWizardDlg) mWizardDialog).isStage2Added()) {
                SWStage2MethodPage sp = (SWStage2MethodPage) ((SelectASampleWizardDlg) mWizardDialog)
                        .getWizardModel().getPage("SW_STAGE2_METHOD_PAGE_ID");
                if (sp.getMethodTypeComboBox().getSelectedIndex() == 0) { //first method is selected
                    if (sp.getWORRadio().isSelected() == false) { //WR option is selected
                        disable = true;
                    }
                }
            }
        }

        if (disable == false) {
            SWStage1MethodPage sp = (SWStage1MethodPage) ((SelectASampleWizardDlg) mWizardDialog)
                    .getWizardModel().getPage("SW_STAGE1_METHOD_PAGE_ID");

            int estMethod = sp.getMethodTypeComboBox().getSelectedIndex();
            // In stage 1, only combo indices 0 and 3 with the WR option disable the active
            // dataset. Stages 2 and 3 check index 0 only.
            if (!sp.getWORRadio().isSelected()) { //WR option is selected
                if ((estMethod == 0) || (estMethod == 3)) {
                    // either the first or the fourth method is selected
                    disable = true;
                }
            }
        }

        if (disable) {
            mActiveDatasetRadio.setEnabled(false);
            // If the new dataset choice is already selected, it is kept. Otherwise the selection
            // moves to the external file, so a disabled choice never stays selected.
            if (!mNewDatasetRadio.isSelected()) {
                mExternalFileRadio.setSelected(true);
            }
        } else {
            mActiveDatasetRadio.setEnabled(true);
        }
    }

    /**
     * Enables or disables the joint probabilities controls according to the stage 1 method
     */
    private void enableJointProbabilitiesControls() {
        boolean enable = false;
        SWStage1MethodPage sp = (SWStage1MethodPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SW_STAGE1_METHOD_PAGE_ID");
        //if Brewer or Sampford or Murthy is selected and the possible under it is checked off
        if ((((String) sp.getMethodTypeComboBox().getSelectedItem()).equals(mWizardDialog.getResString(PPS_BREWER)))
                || (((String) sp.getMethodTypeComboBox().getSelectedItem())
                        .equals(mWizardDialog.getResString(PPS_SAMPFORD)))
                || (((String) sp.getMethodTypeComboBox().getSelectedItem())
                        .equals(mWizardDialog.getResString(PPS_MURTHY)))) {
            // Methods are matched by their localized display text, so these resource strings must
            // be identical to the combo box items.
            if (sp.getUseWREstimationCheckBox().isSelected() == false) {
                enable = true;
            }
        } else if (((String) sp.getMethodTypeComboBox().getSelectedItem())
                .equals(mWizardDialog.getResString(PPS))) {
            // Plain PPS also requires without-replacement selection before joint probabilities can
            // be saved.
            if ((sp.getWORRadio().isSelected()) && (sp.getUseWREstimationCheckBox().isSelected() == false)) {
                enable = true;
            }
        }

        mJointProbQuestionLabel.setEnabled(enable);
        mJointProbFileLabel.setEnabled(enable);
        mJointProbFileTextField.setEnabled(enable);
        mJointProbFileTextField.setOpaque(enable);
        mJointProbFileBrowseButton.setEnabled(enable);
        mJointProbFileDefaultButton.setEnabled(enable);
    }

    /**
     * This method is responsible of setting the label for the output files panel
     * It's the text on the top of the panel
     */
    private void loadLabelPanel() {
        // forms the string to be displayed in the label above the panel
        StringBuilder sb = new StringBuilder();
        // The leading space offsets the title text in the label area. The blank line separates the
        // title from the two description lines.
        sb.append(" "); //$NON-NLS-1$
        sb.append(mWizardDialog.getResString(OUTPUT_FILES_PAGE_TITLE_LABEL));
        sb.append("\n\n"); //$NON-NLS-1$
        sb.append(mWizardDialog.getResString(OUTPUT_FILES_PAGE_FIRST_LABEL));
        sb.append("\n"); //$NON-NLS-1$
        sb.append(mWizardDialog.getResString(OUTPUT_FILES_PAGE_SECOND_LABEL));

        ((JTextArea) SelectASampleWizardDlg.sLabelPanel.getComponent(0)).setText(sb.toString());
    }

    /** This method is responsible of making sure the name of the step of the wizard will be highlighted
     * on the tree in the left side of the wizard dialog
     */
    private void setTreeNodeSelected() {
        // remove the tree selection listener to prevent it from handling
        // the selection change made here
        mMenuTree.removeTreeSelectionListener(mMenuTree);

        // get the tree node corresponding to this page id from SelectASampleWizardDlg
        SWMenuTreeNode node = ((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(getID());

        // mark the node visited and find its path in the tree
        node.setIsVisited(true);
        // The node is marked visited before its path is selected.
        TreePath tp = new TreePath(node.getPath());

        // select the path in the tree
        mMenuTree.setSelectionPath(tp);

        // scrolls the tree so the node is visible
        mMenuTree.scrollPathToVisible(tp);

        // add the tree selection listener back since it was removed above
        mMenuTree.addTreeSelectionListener(mMenuTree);
    }

    /**
     * Creates all the UI components for this panel
     */
    private void addComponentsToOutputFilesPanel() {
        // create the inner panel to be set inside mWizardPage
        JPanel outputFilesPanel = new JPanel(new GridBagLayout());
        outputFilesPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(15, 30, 0, 0);

        DialogUtil.addUsingGBL(outputFilesPanel, mSaveSampleDataQuestionLabel, gbc, 0, 0, 2, 1, anchor, insets);

        // The button group is built from the radio buttons already in this panel, so they must be
        // added before grouping.
        JPanel saveSampleDataPanel = setupSaveSampleDataPanel();

        // group the radio buttons so they function as a group
        DialogUtil.createButtonGroup(saveSampleDataPanel);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), 50, 0, 0);
        DialogUtil.addUsingGBL(outputFilesPanel, saveSampleDataPanel, gbc, 0, 1, 2, 1, anchor, insets);

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.LAST_LINE_END;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), (DialogUtil.getGroupBoxInnerMargin() * 2),
                0, (DialogUtil.getGroupBoxInnerMargin() * 2));
        // The external file browse button sits in column 2 of the outer panel, beside the save
        // sample data panel, not inside it.
        DialogUtil.addUsingGBL(outputFilesPanel, mExternalFileBrowseButton, gbc, 2, 1, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets.set(20, 30, 0, 0);
        DialogUtil.addUsingGBL(outputFilesPanel, mJointProbQuestionLabel, gbc, 0, 2, 2, 1, anchor, insets);

        JPanel fileOptionsPanel = setupFilePanel();

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_END;
        insets.set(15, 55, 0, 0);
        DialogUtil.addUsingGBL(outputFilesPanel, fileOptionsPanel, gbc, 0, 3, 2, 1, anchor, insets);

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_END;
        insets.set(15, (DialogUtil.getGroupBoxInnerMargin() * 2), 0,
                (DialogUtil.getGroupBoxInnerMargin() * 2));
        DialogUtil.addUsingGBL(outputFilesPanel, mJointProbFileDefaultButton, gbc, 2, 3, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets.set(20, 30, 0, 0);
        DialogUtil.addUsingGBL(outputFilesPanel, mSaveCaseSelectionCheckBox, gbc, 0, 4, 2, 1, anchor, insets);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), 120, 0, 0);
        DialogUtil.addUsingGBL(outputFilesPanel, mSaveCaseFileLabel, gbc, 0, 5, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(outputFilesPanel, mSaveCaseTextField, gbc, 1, 5, 1, 1, anchor, insets);

        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_END;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), (DialogUtil.getGroupBoxInnerMargin() * 2),
                0, (DialogUtil.getGroupBoxInnerMargin() * 2));
        DialogUtil.addUsingGBL(outputFilesPanel, mSaveCaseBrowseButton, gbc, 2, 5, 1, 1, anchor, insets);

        // setup default weightx and weighty and fill values
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.FIRST_LINE_END;
        insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0,
                DialogUtil.getGroupBoxInnerMargin() * 2);
        // The finished panel is placed at cell (1,1) of the wizard page and takes all extra space.
        DialogUtil.addUsingGBL(mWizardPage, outputFilesPanel, gbc, 1, 1, 1, 1, anchor, insets);
    }

    /**
     * @return JPanel with the components for setting if sample data should be saved to the
     * active dataset, new dataset or a external file.
     */
    private JPanel setupSaveSampleDataPanel() {
        JPanel saveSampleDataPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin() * 2,
                DialogUtil.getGroupBoxInnerMargin(), 0, 0);

        // setup default values
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(saveSampleDataPanel, mActiveDatasetRadio, gbc, 0, 0, 2, 1, anchor, insets);

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(saveSampleDataPanel, mNewDatasetRadio, gbc, 0, 1, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(saveSampleDataPanel, mNewDatasetTextField, gbc, 1, 1, 1, 1, anchor, insets);

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(saveSampleDataPanel, mExternalFileRadio, gbc, 0, 2, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(saveSampleDataPanel, mExternalFileTextField, gbc, 1, 2, 1, 1, anchor, insets);

        return saveSampleDataPanel;
    }

    /**
     * @return JPanel with the joint probabilities file components
     */
    private JPanel setupFilePanel() {
        JPanel filePanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        // setup default values
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(filePanel, mJointProbFileLabel, gbc, 0, 0, 1, 1, anchor, insets);

        // grow in the horizontal direction only
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(filePanel, mJointProbFileTextField, gbc, 1, 0, 1, 1, anchor, insets);

        // grow in the vertical direction only
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(filePanel, mJointProbFileBrowseButton, gbc, 2, 0, 1, 1, anchor, insets);

        return filePanel;
    }

    /**
     * Creates and initializes all the UI components for this dialog
     */
    private void initVars() {

        // create the label which is the directions for this page
        mSaveSampleDataQuestionLabel = new JLabel(mWizardDialog.getResString(SAVE_SAMPLE_DATA_QUESTION_LABEL));

        ToggleButtonAction activeDatasetAction = new ToggleButtonAction(mWizardDialog, ACTIVE_DATASET);
        mActiveDatasetRadio = new JRadioButton(activeDatasetAction);
        mActiveDatasetRadio.addItemListener(this);

        ToggleButtonAction newDatasetAction = new ToggleButtonAction(mWizardDialog, NEW_DATASET);
        mNewDatasetRadio = new JRadioButton(newDatasetAction);
        mNewDatasetRadio.addItemListener(this);

        //Text field received the name of the new data set
        mNewDatasetTextField = new FileTextField();
        mNewDatasetTextField.setColumns(25);
        mNewDatasetTextField.setFocusable(true);
        mNewDatasetTextField.getDocument().addDocumentListener(this);

        ToggleButtonAction externalFileAction = new ToggleButtonAction(mWizardDialog, EXTERNAL_FILE);
        mExternalFileRadio = new JRadioButton(externalFileAction);
        mExternalFileRadio.addItemListener(this);

        //Text field received the name of the file typed in by the user or chosen by the file chooser
        mExternalFileTextField = new FileTextField();
        mExternalFileTextField.setColumns(25);
        mExternalFileTextField.setFocusable(true);
        mExternalFileTextField.getDocument().addDocumentListener(this);

        //invokes the file chooser on execution
        ToggleButtonAction externalBrowseAction = new ToggleButtonAction(mWizardDialog, EXTERNAL_FILE_BROWSE) {
            // action is set to execute while the button is hit
            @Override
            public void actionPerformed(ActionEvent ae) {

                // create a file chooser
                RemoteFileChooser chooser =
                    new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                            RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(),
                            DataServerProxy.getDataProxy().isRemoteConnection());
                chooser.setDialogTitle(mWizardDialog.getResString(EXTERNAL_FILE_CHOOSER_TITLE));
                chooser.setFileFilter(new RefFileFilter(mWizardDialog.getResString(SAV_FILE_FILTER),
                        mWizardDialog.getResString(SAV_FILE_EXTENSION)));
                chooser.setAcceptAllFileFilterUsed(false);
                // displays the browse files dialog with save and cancel buttons
                if (chooser.showSaveDialog(mWizardDialog) == JFileChooser.APPROVE_OPTION) {
                    // The chosen directory is stored, so the next chooser opens in the same place.
                    FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
                    String path = chooser.getSelectedFilePath();

                    // set the file selected to the text field next to the browse button
                    path = verifySelectedFile(path, mWizardDialog.getResString(SAV_FILE_EXTENSION));
                    // The extension is added before the text is set, so the field never holds a
                    // name without an extension.
                    mExternalFileTextField.setText(path);
                }
            }
        };
        mExternalFileBrowseButton = new JButton(externalBrowseAction);

        //Joint probabilities lavel
        mJointProbQuestionLabel = new JLabel(mWizardDialog.getResString(SAVE_PROBABILITIES_QUESTION_LABEL));

        mJointProbFileLabel = new JLabel(mWizardDialog.getResString(FILE_LABEL));

        //Text field to get the name of the file something typed in by the user or chosen using
        //the file chooser
        mJointProbFileTextField = new FileTextField();
        mJointProbFileTextField.setColumns(25);
        mJointProbFileTextField.setFocusable(true);
        mJointProbFileTextField.getDocument().addDocumentListener(this);

        //activates the file chooser
        ToggleButtonAction jointBrowseAction = new ToggleButtonAction(mWizardDialog, FILE_BROWSE) {
            //the action performed when the button is hit
            @Override
            public void actionPerformed(ActionEvent ae) {
                // create a file chooser
                RemoteFileChooser chooser =
                    new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                            RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(),
                            DataServerProxy.getDataProxy().isRemoteConnection());
                chooser.setDialogTitle(mWizardDialog.getResString(JOINT_PROBABILITIES_FILE_CHOOSER_TITLE));
                chooser.setFileFilter(new RefFileFilter(mWizardDialog.getResString(SAV_FILE_FILTER),
                        mWizardDialog.getResString(SAV_FILE_EXTENSION)));
                chooser.setAcceptAllFileFilterUsed(false);

                // displays the browse files dialog with save and cancel buttons
                if (chooser.showSaveDialog(mWizardDialog) == JFileChooser.APPROVE_OPTION) {
                    FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
                    String path = chooser.getSelectedFilePath();

                    // verify if the file selected as it is or need to be modified before set to the text field
                    path = verifySelectedFile(path, mWizardDialog.getResString(SAV_FILE_EXTENSION));

                    //set the file selected to the text field next to the browse button
                    mJointProbFileTextField.setText(path);
                }
            }
        };
        mJointProbFileBrowseButton = new JButton(jointBrowseAction);

        ToggleButtonAction jointDefaultAction = new ToggleButtonAction(mWizardDialog, FILE_DEFAULT) {
            // the action performed when button is hit
            // sets as default joint probabilities name depending on the type of design
            @Override
            public void actionPerformed(ActionEvent ae) {
                SWWelcomePage wp = (SWWelcomePage) ((SelectASampleWizardDlg) mWizardDialog)
                        .getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");

                // if design a sample is selected or modify a previous sample
                if (wp.isDesignSampleSelected()) {
                    // if design a sample is selected take the design sample file name
                    // and put it as default joint probabilities file
                    // with the extension replaced by .sav
                    // if the design a sample text field does not contain an extension
                    // then just add the .sav extension to it
                    String designSampleName = wp.getDesignSampleFileName();
                    String designSamplePathFileName;

                    // if design a sample name does not contain an extension
                    if (designSampleName.indexOf(".") == (-1)) {
                        // add the .sav extension to the text field
                        designSamplePathFileName = designSampleName
                                .concat(".sav");
                    } else {  // if file contains an extension then
                        // replace it with the .sav extension instead
                        designSamplePathFileName = designSampleName.substring(0, designSampleName
                                .indexOf(".")).concat(".sav");
                    }
                    mJointProbFileTextField.setText(designSamplePathFileName);
                } else if (wp.isEditSampleSelected()) {
                    //modify a previous sample is selected
                    // take the name of the plan file and replace
                    // the .csplan extension with .sav
                    mJointProbFileTextField.setText(wp.getEditSampleFileName()
                            .replace(".csplan", ".sav"));
                } else { //draw a sample is selected
                    // if a plan is loaded take the draw sample file name
                    // and replace the .csplan extension with .sav
                    if (mSpecification != null) {
                        // In draw mode a default name is set only once a plan specification has
                        // been loaded, that is, after this page has been shown.
                        if (wp.isDrawSampleSelected()) {
                            mJointProbFileTextField.setText(wp.getDrawSampleFileName()
                                    .replace(".csplan", ".sav"));
                        }
                    }
                }
            }
        };

        mJointProbFileDefaultButton = new JButton(jointDefaultAction);

        ToggleButtonAction saveCaseAction = new ToggleButtonAction(mWizardDialog, SAVE_CASE_SELECTION);
        mSaveCaseSelectionCheckBox = new JCheckBox(saveCaseAction);
        mSaveCaseSelectionCheckBox.addItemListener(this);

        mSaveCaseTextField = new FileTextField();
        mSaveCaseTextField.setColumns(25);
        mSaveCaseTextField.setFocusable(true);
        mSaveCaseTextField.getDocument().addDocumentListener(this);

        mSaveCaseFileLabel = DialogUtil.createLabel(mWizardDialog, SAVE_CASE_FILE_LABEL);
        mSaveCaseFileLabel.setLabelFor(mSaveCaseTextField);

        ToggleButtonAction saveCaseBrowseAction = new ToggleButtonAction(mWizardDialog, SAVE_CASE_BROWSE) {
            //the action performed when the button is hit
            @Override
            public void actionPerformed(ActionEvent ae) {
                // create a file chooser
                RemoteFileChooser chooser =
                    new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                            RemoteFileChooser.ChooserOption.GenericWithoutPES,
                            FileLocationsUtil.getDataFilesDirectoryPath(),
                            DataServerProxy.getDataProxy().isRemoteConnection());
                // This chooser uses GenericWithoutPES and a text file filter, unlike the two
                // ".sav" choosers.
                chooser.setDialogTitle(mWizardDialog.getResString(CASE_SELECTION_FILE_CHOOSER_TITLE));
                chooser.setFileFilter(new RefFileFilter(mWizardDialog.getResString(TXT_FILE_FILTER),
                        mWizardDialog.getResString(TXT_FILE_EXTENSION)));
                chooser.setAcceptAllFileFilterUsed(false);

                // displays the browse files dialog with save and cancel buttons
                if (chooser.showSaveDialog(mWizardDialog) == JFileChooser.APPROVE_OPTION) {
                    FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
                    String path = chooser.getSelectedFilePath();

                    // verify if the file selected as it is or need to be modified before set to the text field
                    path = verifySelectedFile(path, mWizardDialog.getResString(TXT_FILE_EXTENSION));

                    //set the file selected to the text field next to the browse button
                    mSaveCaseTextField.setText(path);
                }
            }
        };
        mSaveCaseBrowseButton = new JButton(saveCaseBrowseAction);

        // updateCompletionNode relies on this list, so no listener-driven update may run before
        // initVars has finished.
        mNodesToDisable = new Vector<SWMenuTreeNode>();
    }

    /**
     * Sets all components in their default state according to the wizard logic
     */
    private void setDefaults() {
        //default selection is Save sample data to active dataset
        mActiveDatasetRadio.removeItemListener(this);
        // The listener is detached so that the default selection does not run itemStateChanged,
        // which would change the Next button and tree state during construction.
        mActiveDatasetRadio.setSelected(true);
        mActiveDatasetRadio.addItemListener(this);

        mNewDatasetTextField.setEnabled(false);
        mNewDatasetTextField.setOpaque(false);

        mExternalFileTextField.setEnabled(false);
        mExternalFileTextField.setOpaque(false);
        mExternalFileBrowseButton.setEnabled(false);

        mJointProbQuestionLabel.setEnabled(false);
        mJointProbFileLabel.setEnabled(false);
        mJointProbFileTextField.setEnabled(false);
        mJointProbFileTextField.setOpaque(false);
        mJointProbFileBrowseButton.setEnabled(false);
        mJointProbFileDefaultButton.setEnabled(false);

        mSaveCaseFileLabel.setEnabled(false);
        mSaveCaseTextField.setEnabled(false);
        mSaveCaseTextField.setOpaque(false);
        mSaveCaseBrowseButton.setEnabled(false);
    }
}
