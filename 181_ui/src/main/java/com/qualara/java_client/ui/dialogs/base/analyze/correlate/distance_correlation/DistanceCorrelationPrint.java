/*
 * Builds and runs the print-options sub-dialog of the distance correlation procedure, made of six
 * check boxes, a configure button and an output-file row whose enabled states depend on each
 * other. The check boxes and the path field report changes through item, action and document
 * callbacks. Each callback re-derives the enabled states and then the Continue button through the
 * same few helpers. The matrix box gates the configure button and the save box, and the save box
 * gates the path row. Continue needs both the print-details and coefficients boxes, plus a
 * non-blank path when saving. Paths come from a remote-aware save chooser, and the configure
 * button opens a further sub-dialog that gets the shared variable list.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.distance_correlation;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Registers itself as the item listener of three check boxes and as the document listener of the
 * path field, so both kinds of change funnel into the same enable logic.
 */
public class DistanceCorrelationPrint extends BaseSubDialog implements ItemListener, DocumentListener {

    private VarListModel mInputVariableModel;
    private JCheckBox mPrintDetailsCheck;
    private JCheckBox mSumDescStatsCheck;
    private JCheckBox mDistCorrCoffCheck;
    private JCheckBox mDistCovEstimatesCheck;
    private JCheckBox mDistMatSigCheck;
    private JCheckBox mDistMatrixCheck;
    private JCheckBox mSaveMatAsFileCheck;
    private JLabel mOutputFileDirectoryLabel;
    private FileTextField mOutputFileDirTextField;
    private JButton mBrowseBtn;
    /**
     * Last path approved in the save chooser, extension included; only showSaveDialog writes it.
     */
    private String mPath;
    private DialogDataModel mModel;
    private JButton mConfigureBtn;
    /**
     * Resource keys handed to the actions and the label helper below; each one names exactly one
     * control.
     */
    static final String DCRP_PRINT_DETAILS_CHECK_KEY = "IDS_DCR_PRINT_DETAILS_CHECKBOX";
    static final String DCRP_DISTANCE_CORRELATION_COFF_CHECK_KEY = "IDS_DCR_DIST_CORR_COF_CHECKBOX";
    static final String DCRP_DISTANCE_COVARIANCE_ESTIMATES_CHECK_KEY = "IDS_DCR_DIST_COV_ESTIMATES_CHECKBOX";
    static final String DCRP_DISTANCE_METRICS_SIGNIFICANCE_ESTIMATES_CHECK_KEY = "IDS_DCR_DIST_MET_SIGN_ESTIMATES_CHECKBOX";
    static final String DCRP_DISTANCE_MATRIX_CHECK_KEY = "IDS_DCR_DIST_MAT_CHECKBOX";
    static final String DCRP_SAVE_MATRIX_CHECK_KEY = "IDS_DCR_SAVE_MAT_AS_FILE_CHECKBOX";
    static final String DCRP_OUTPUT_FILE_DIRECTORY = "IDS_DCR_OUTPUT_FILE_DIRECTORY";
    static final String BROWSE_BUTTON = "IDS_BROWSE_BUTTON";
    private static final String DCRP_CONFIGURE_BUTTON = "IDS_DCR_CONFIGURE_BUTTON";

    public DistanceCorrelationPrint(BaseProcedureDialog parent, VarListModel varListModel) {
        super(parent, parent.getResString("IDS_DCR_PRINT_TITLE"), true);
        setLocationRelativeTo(getParent());
        mInputVariableModel = varListModel;
        // The cast means the owner must be a DistanceCorrelationDlg; any other BaseProcedureDialog
        // makes this line throw ClassCastException.
        mModel = ((DistanceCorrelationDlg) getParent()).getDialogDataModel();
    }

    /**
     * Document events also fire when showSaveDialog calls setText, so picking a file re-evaluates
     * Continue without any extra call.
     */
    public void insertUpdate(DocumentEvent de) {
        enableContinue(canEnableContinue());

    }

    public void removeUpdate(DocumentEvent de) {
        enableContinue(canEnableContinue());

    }

    public void changedUpdate(DocumentEvent de) {
        enableContinue(canEnableContinue());

    }

    /**
     * Fired by the save, print-details and coefficients boxes, the three boxes whose state feeds
     * the path row or canEnableContinue.
     */
    public void itemStateChanged(ItemEvent ie) {
        enableOutputFilesField();
        enableContinue(canEnableContinue());
    }

    public String getDialogHelpID() {
        return "idh_distcorr_print";
    }

    /**
     * Order matters: the controls must exist before setDefaults touches them. The matrix-driven
     * states must also be set before the path row, because enableOutputFilesField reads whether
     * the save box is enabled.
     */
    protected void init() {
        super.init();

        JPanel panel = getViewPanel();
        initVars();
        setDefaults();
        enableConfigureAndSaveMatrix();
        enableOutputFilesField();
        GridBagConstraints gbc = new GridBagConstraints();
        int yOff = 0;
        int g = DialogUtil.getComponentGroupGap();

        // The bottom inset of one group gap separates each row from the next.
        Insets ins = new Insets(0, 0, g, 0);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mPrintDetailsCheck, gbc, 0, yOff++, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mDistCorrCoffCheck, gbc, 0, yOff++, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mDistCovEstimatesCheck, gbc, 0, yOff++, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mDistMatSigCheck, gbc, 0, yOff++, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

        gbc.weightx = 1.0;
        // Only this last row gets vertical weight, so extra height collects under the matrix panel
        // and the rows above stay packed at the top.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, setUpDistanceMatrixPanel(), gbc, 0, yOff++, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

        // Runs after every control is built and placed, since the traversal list holds references
        // to them.
        setTabTraversalOrder();
        pack();
    }

    private void initVars() {

        ToggleButtonAction printDetailsAction = new ToggleButtonAction(this, DCRP_PRINT_DETAILS_CHECK_KEY);
        mPrintDetailsCheck = new JCheckBox(printDetailsAction);

        ToggleButtonAction distCorrCoffAction = new ToggleButtonAction(this, DCRP_DISTANCE_CORRELATION_COFF_CHECK_KEY);
        mDistCorrCoffCheck = new JCheckBox(distCorrCoffAction);

        ToggleButtonAction distCovEstimatesAction = new ToggleButtonAction(this, DCRP_DISTANCE_COVARIANCE_ESTIMATES_CHECK_KEY);
        mDistCovEstimatesCheck = new JCheckBox(distCovEstimatesAction);

        ToggleButtonAction distMatSigAction = new ToggleButtonAction(this, DCRP_DISTANCE_METRICS_SIGNIFICANCE_ESTIMATES_CHECK_KEY);
        mDistMatSigCheck = new JCheckBox(distMatSigAction);

        // The matrix box has no item listener; this action override does its work instead. It
        // refreshes the configure and save states first, then the path row that depends on the
        // save box being enabled, then Continue.
        ToggleButtonAction distMatrixAction = new ToggleButtonAction(this, DCRP_DISTANCE_MATRIX_CHECK_KEY) {
            public void actionPerformed(ActionEvent ae) {
                enableConfigureAndSaveMatrix();
                enableOutputFilesField();
                enableContinue(canEnableContinue());
            }
        };
        mDistMatrixCheck = new JCheckBox(distMatrixAction);

        // Overriding actionPerformed makes this action only open the configure sub-dialog when the
        // button is pressed.
        ToggleButtonAction configureAction = new ToggleButtonAction(this, DCRP_CONFIGURE_BUTTON) {
            public void actionPerformed(ActionEvent ae) {
                runConfigureSubDlg();
            }
        };
        mConfigureBtn = new JButton(configureAction);

        ToggleButtonAction saveMatrixAction = new ToggleButtonAction(this, DCRP_SAVE_MATRIX_CHECK_KEY) {
            public void actionPerformed(ActionEvent ae) {
                enableOutputFilesField();
            }
        };
        mSaveMatAsFileCheck = new JCheckBox(saveMatrixAction);
        // The save box drives both its action and the item listener. The action refreshes the path
        // row, and itemStateChanged also re-checks Continue, because saving adds the non-blank
        // path requirement.
        mSaveMatAsFileCheck.addItemListener(this);

        mPrintDetailsCheck.addItemListener(this);
        mDistCorrCoffCheck.addItemListener(this);

        SpssButtonGroup sbg = new SpssButtonGroup();
        sbg.add(mPrintDetailsCheck);
        sbg.add(mDistCorrCoffCheck);
        sbg.add(mDistCovEstimatesCheck);
        sbg.add(mDistMatSigCheck);
        sbg.add(mDistMatrixCheck);
        sbg.add(mSaveMatAsFileCheck);

        /***********************************************************************************************
         * Set up text field
         ***********************************************************************************************/
        mOutputFileDirTextField = new FileTextField();
        mOutputFileDirTextField.setAction(new TextFieldAction(this, DCRP_OUTPUT_FILE_DIRECTORY));
        // Listening on the document catches every text change, including programmatic ones.
        mOutputFileDirTextField.getDocument().addDocumentListener(this);
        mOutputFileDirectoryLabel = DialogUtil.createLabel(this, "IDS_DCR_OUTPUT_FILE_DIRECTORY_LABEL");
        mOutputFileDirectoryLabel.setLabelFor(mOutputFileDirTextField);
        ToggleButtonAction browseAction = new ToggleButtonAction(this, BROWSE_BUTTON) {
            public void actionPerformed(ActionEvent ae) {
                showSaveDialog();
            }
        };
        mBrowseBtn = new JButton(browseAction);
    }

    private void setDefaults() {
        mPrintDetailsCheck.setSelected(true);
        mDistCorrCoffCheck.setSelected(true);
        mDistCovEstimatesCheck.setSelected(true);
        mOutputFileDirectoryLabel.setEnabled(false);
        mOutputFileDirTextField.setColumns(20);
        // Being non-editable, the field cannot be filled by typing; its text comes from setText,
        // as in showSaveDialog.
        mOutputFileDirTextField.setEditable(false);
        mOutputFileDirTextField.setOpaque(true);
        mOutputFileDirTextField.setEnabled(false);
        // With traversal keys disabled, Tab presses go to the field itself instead of moving
        // focus.
        mOutputFileDirTextField.setFocusTraversalKeysEnabled(false);
        mOutputFileDirTextField.setText("");
        mBrowseBtn.setEnabled(false);
    }

    /**
     * After the base class restores the controls from the model, the derived enabled states are
     * rebuilt in the same order as in init, so restored selections also set the states of the rows
     * that depend on them.
     */
    protected void loadState(DialogDataModel model) {
        super.loadState(model);
        enableConfigureAndSaveMatrix();
        enableOutputFilesField();
        enableContinue(canEnableContinue());
    }

    private JPanel setUpDistanceMatrixPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int yOff = 0;
        int g = DialogUtil.getComponentGroupGap();
        Insets ins = new Insets(0, 0, g, 0);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mDistMatrixCheck, gbc, 0, yOff++, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
        // A 25-pixel left inset indents the configure button and the save box under the matrix
        // box.
        ins = new Insets(0, 25, 0, 0);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mConfigureBtn, gbc, 0, yOff++, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mSaveMatAsFileCheck, gbc, 0, yOff++, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
        // The path label, field and browse button get a deeper 35-pixel indent plus a 5-pixel top
        // gap, nesting them under the save box.
        ins = new Insets(5, 35, 0, 0);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mOutputFileDirectoryLabel, gbc, 0, yOff++, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mOutputFileDirTextField, gbc, 0, yOff++, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // Placed at row 7 instead of the running offset. Rows 5 and 6 hold nothing, and
        // GridBagLayout gives empty rows no height, so the button still sits directly under the
        // field.
        DialogUtil.addUsingGBL(panel, mBrowseBtn, gbc, 0, 7, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
        return panel;
    }

    private void enableConfigureAndSaveMatrix() {
        boolean bState = mDistMatrixCheck.isSelected();
        mSaveMatAsFileCheck.setEnabled(bState);
        mConfigureBtn.setEnabled(bState);
    }

    private void enableOutputFilesField() {
        // Requiring both selected and enabled means that unchecking the matrix box disables the
        // path row even though the save box keeps its check mark.
        boolean bState = mSaveMatAsFileCheck.isSelected() && mSaveMatAsFileCheck.isEnabled();

        mOutputFileDirectoryLabel.setEnabled(bState);
        mOutputFileDirTextField.setEnabled(bState);
        mBrowseBtn.setEnabled(bState);
    }

    private boolean canEnableContinue() {
        // Example: print details and coefficients both checked and save checked with a path of
        // only spaces gives trim() empty, so false. The same case with save unchecked returns true
        // whatever the path holds. If either of the first two boxes is unchecked, the result is
        // false.
        if (mPrintDetailsCheck.isSelected() && mDistCorrCoffCheck.isSelected()) {
            if (mSaveMatAsFileCheck.isSelected()) {
                if (mOutputFileDirTextField.getText() != null && !mOutputFileDirTextField.getText().trim().isEmpty()) {
                    return true;
                } else {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    private void showSaveDialog() {

        final RemoteFileChooser.ChooserType chooserType = RemoteFileChooser.ChooserType.SaveFile;

        RemoteFileChooser.ChooserOption chooserOption = RemoteFileChooser.ChooserOption.Generic;

        // Initialize file chooser
        final RemoteFileChooser fileChooser = new RemoteFileChooser(chooserType,
                        chooserOption,
                        FileLocationsUtil.getDataFilesDirectoryPath(),
                        DataServerProxy.getDataProxy().isRemoteConnection());

        fileChooser.setDialogTitle(getResString("IDS_SAVE_DIALOG_TITLE"));

        RefFileFilter tbFilter = new RefFileFilter(getResString("IDS_FILE_FILTER_DESC"),
                        getResString("IDS_SAVE_FILE_EXTENSION"));

        fileChooser.addChoosableFileFilter(tbFilter);
        // With accept-all turned off, the single filter built from the resource description and
        // extension is the only one offered.
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileFilter(tbFilter);
        final int chooserValue = fileChooser.showSaveDialog(mParentDlg);
        if (chooserValue == JFileChooser.APPROVE_OPTION) {
            // Runs only on approval; cancelling leaves mPath and the field unchanged.
            mPath = fileChooser.getSelectedFilePath();
            // Save the current data file location directory.
            FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
            // Adds the extension once if the chosen path lacks it. A path that already ends with
            // it is kept as it is, so repeated saves do not add it twice.
            if (!mPath.endsWith(getResString("IDS_SAVE_FILE_EXTENSION"))) {
                mPath = mPath + getResString("IDS_SAVE_FILE_EXTENSION");
            }
            // Setting the text triggers the document listener, which re-checks Continue.
            mOutputFileDirTextField.setText(mPath);
        }
    }

    private void runConfigureSubDlg() {
        // Runs the configure dialog through the parent procedure dialog and passes it the same
        // variable list this dialog received.
        mParentDlg.runSubDialog(new DistanceCorrelationConfigure(mParentDlg, mInputVariableModel));
    }

    private void setTabTraversalOrder() {
        // Focus moves through the listed controls in this order, followed by the command-panel
        // buttons in their panel order.
        Vector<Component> compList = new Vector<Component>();
        Component compArray[] = null;

        compList.add(mPrintDetailsCheck);
        compList.add(mDistCorrCoffCheck);
        compList.add(mDistMatrixCheck);
        compList.add(mConfigureBtn);
        compList.add(mSaveMatAsFileCheck);
        compList.add(mBrowseBtn);

        compArray = mCmdButtonPanel.getComponents();
        for (Component component : compArray) {
            compList.add(component);
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(compList, false));
    }

}
