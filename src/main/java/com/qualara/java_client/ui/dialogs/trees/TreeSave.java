/*
 * Builds the save sub-dialog for the tree procedure. Four check boxes choose which variables to
 * save. Two check-box rows, each with a path field and a browse button, choose XML files for
 * exporting the training and test tree models. init creates the controls, sets their starting
 * state from the parent dialog's split-sample setting and dependent variable, lays them out and
 * fixes the tab order. While the dialog is open, itemStateChanged keeps each path row in step with
 * its check box, actionPerformed fills a path from one shared remote file chooser, and
 * continuePressed decides whether the entries may be accepted.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * The save sub-dialog for the trees dialog
 */
public class TreeSave extends BaseSubDialog implements ItemListener,
    ActionListener {

    // width of the file path text fields
    final static int COLUMN_COUNT = 25;

    /**
     * Extension matched case-insensitively against chosen paths, also used as the extension of the
     * chooser's only file filter.
     */
    final static String XML_FILE_EXT = ".xml";

    final static String IDS_BROWSE_3_DOT_KEY = "IDS_BROWSE_3_DOT";

    final static String IDS_BROWSE_3DOT_KEY = "IDS_BROWSE_3DOT";

    final static String TERMINAL_NODE_KEY = "IDS_TREE_SAVE_TERMINAL_NODE";

    final static String PREDICTED_VALUE_KEY = "IDS_TREE_SAVE_PREDICTED_VALUE";

    final static String PREDICTED_PROBABILITIES_KEY =
        "IDS_TREE_SAVE_PREDICTED_PROBABILITIES";

    final static String SAMPLE_ASSIGNMENT_KEY =
        "IDS_TREE_SAVE_SAMPLE_ASSIGNMENT";

    final static String TRAINING_SAMPLE_KEY = "IDS_TREE_SAVE_TRAINING_SAMPLE";

    final static String IDS_TEST_SAMPLE_KEY = "IDS_TREE_SAVE_IDS_TEST_SAMPLE";

    /**
     * Not read anywhere in this class; the text fields below bind to keys that end in the same
     * suffix text.
     */
    public final static String TRAINING_SUFFIX = "_TRAINING_SUFFIX";

    public final static String TEST_SUFFIX = "_TEST_SUFFIX";

    private JCheckBox mTerminalNodeCheck;

    private JCheckBox mPredictedValueCheck;

    private JCheckBox mPredictedProbabilitiesCheck;

    private JCheckBox mSampleAssignCheck;

    private JCheckBox mTrainingSampleCheck;

    private JLabel mTrainingSampleLabel;

    private FileTextField mTrainingFileText;

    private JCheckBox mTestSampleCheck;

    private JLabel mTestSampleFileLabel;

    private FileTextField mTestSampleFileText;

    private JButton mBrowseButton1;

    private JButton mBrowseButton2;

    /**
     * One chooser serves both browse buttons and both prompts in continuePressed, so the folder
     * shown last carries over from one use to the next.
     */
    private RemoteFileChooser mFileChooser;

    /**
     * Constructor
     * 
     * @param parent
     *            parent dialog
     */
    public TreeSave(BaseProcedureDialog parent) {
        // The title comes from the parent's resource strings, so the parent must be built before
        // this sub-dialog.
        super(parent, parent.getResString("IDS_TREE_SAVE_TITLE"), true);

        // Centres the sub-dialog over the window that owns it.
        setLocationRelativeTo(getParent());
    }

    /**
     * handles toggle for training and test buttons
     * 
     * @param event
     *            item event
     */
    @Override
    public void itemStateChanged(ItemEvent event) {

        // In this mode the source of the event is ignored, and both sample check boxes are forced
        // back to a fixed state that follows the split-sample radio. The training file is always
        // selected, and the test file is selected only with a split sample. setSelected fires a
        // new item event only when the state really changes, so the nested call this causes finds
        // nothing to change and stops.
        if (!RemoteFileChooser.enableSaveInModeler()) {
            // getSafeBoolean is used here, while setEnable uses getBoolean and catches
            // NullPointerException around it.
            if (mParentDlg.getDialogDataModel().getSafeBoolean("IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO")) {
                mTrainingSampleCheck.setEnabled(false);
                mTrainingSampleCheck.setSelected(true);
                mTestSampleCheck.setEnabled(false);
                mTestSampleCheck.setSelected(true);
            } else {
                mTrainingSampleCheck.setEnabled(false);
                mTrainingSampleCheck.setSelected(true);
                mTestSampleCheck.setEnabled(false);
                mTestSampleCheck.setSelected(false);
            }

            // Returning here keeps the path fields and browse buttons as setDefaults left them,
            // all disabled.
            return;
        }

        // Each path row (label, text field, browse button) follows its own check box. Opacity
        // follows as well, so a cleared row shows the panel background instead of a white field.
        if (event.getSource().equals(mTrainingSampleCheck)) {
            mTrainingSampleLabel.setEnabled(mTrainingSampleCheck.isSelected());
            mTrainingFileText.setEditable(mTrainingSampleCheck.isSelected());
            mTrainingFileText.setEnabled(mTrainingSampleCheck.isSelected());
            mTrainingFileText.setOpaque(mTrainingSampleCheck.isSelected());
            mBrowseButton1.setEnabled(mTrainingSampleCheck.isSelected());
        }

        if (event.getSource().equals(mTestSampleCheck)) {
            mTestSampleFileLabel.setEnabled(mTestSampleCheck.isSelected());
            mTestSampleFileText.setEditable(mTestSampleCheck.isSelected());
            mTestSampleFileText.setEnabled(mTestSampleCheck.isSelected());
            mTestSampleFileText.setOpaque(mTestSampleCheck.isSelected());
            mBrowseButton2.setEnabled(mTestSampleCheck.isSelected());
        }
    }

    /**
     * handles the browse buttons
     * 
     * @param event
     *            action event
     */
    @Override
    public void actionPerformed(ActionEvent event) {

        // The chooser opens before the source is checked, so every action event reaching this
        // listener shows it. Only the two browse buttons register this listener.
        int opcode = mFileChooser.showSaveDialog(getParent());

        // Only the training branch records the folder the user ended in as the data files
        // directory; the test branch leaves it unchanged.
        if (event.getSource() == mBrowseButton1) {
            if (opcode == JFileChooser.APPROVE_OPTION) {
                FileLocationsUtil.setDataFilesDirectoryPath(mFileChooser
                    .getCurrentDirectory().getAbsolutePath());

                // The path is stored exactly as chosen. The later steps only run when it is at
                // least as long as the field is wide (25 columns).
                String filePath = mFileChooser.getSelectedFilePath();
                mTrainingFileText.setText(filePath);

                // For a long path, truncated takes the text before the first ".xml" or ".XML", if
                // any. It is compared against the last four characters' position in the full path.
                if (filePath.length() >= mTrainingFileText.getColumns()) {
                    String truncated = "";
                    int index = filePath.indexOf(XML_FILE_EXT);

                    if (index == -1) {
                        index = filePath.indexOf(XML_FILE_EXT.toUpperCase());
                    }

                    if (index > -1) {
                        truncated = filePath.substring(0, index);
                    }

                    // On this path the field is reset to the chosen path and the caret moves to
                    // position 0, so a long path shows its start rather than its end.
                    if (!XML_FILE_EXT.regionMatches(true, 0, truncated, filePath
                        .length() - XML_FILE_EXT.length(), XML_FILE_EXT
                        .length())) {
                        mTrainingFileText.setText(filePath);
                        mTrainingFileText.setCaretPosition(0);
                    } else {
                        mTrainingFileText.setText(filePath + XML_FILE_EXT);
                    }
                }
            } else {
                mTrainingFileText.requestFocus();
            }
        } else if (event.getSource() == mBrowseButton2) {
            // The test branch does not update the stored data files directory, unlike the training
            // branch.
            if (opcode == JFileChooser.APPROVE_OPTION) {
                String filePath = mFileChooser.getSelectedFilePath();

                mTestSampleFileText.setText(filePath);

                // The threshold is the training field's column count; both fields are created with
                // 25 columns.
                if (filePath.length() >= mTrainingFileText.getColumns()) {

                    // Example: a 30-character path ending in ".XML" is kept and scrolled to its
                    // start. A 30-character path ending in ".dat" becomes that path plus ".xml".
                    // Paths shorter than 25 characters are kept as chosen, with no extension
                    // added.
                    if (XML_FILE_EXT.regionMatches(true, 0, filePath, filePath
                        .length() - XML_FILE_EXT.length(), XML_FILE_EXT
                        .length())) {
                        mTestSampleFileText.setText(filePath);
                        mTestSampleFileText.setCaretPosition(0);
                    } else {
                        mTestSampleFileText.setText(filePath + XML_FILE_EXT);
                    }
                }
            } else {
                mTestSampleFileText.requestFocus();
            }
        }
    }

    /**
     * override method for continuePressed so that we can validate the text
     * value
     * 
     * @return true if we should process the entries
     */
    @Override
    public boolean continuePressed() {
        // The base class result is ignored; acceptance depends only on the checks below.
        super.continuePressed();

        boolean pathIsValid = true;
        boolean isTrainingEnabled = mTrainingFileText.isEnabled();
        boolean isTestingEnabled = mTestSampleFileText.isEnabled();
        // The lengths are taken once here. The branches below use them, not the text changed by a
        // prompt, and every prompt returns false anyway.
        int trainTextLength = mTrainingFileText.getText().length();
        int testTextLength = mTestSampleFileText.getText().length();

        // An enabled but empty training path opens the chooser instead of failing. Whether a path
        // is picked or not, the method returns false, so the user must press continue again. At
        // most one prompt appears per press, and the training field is always checked first.
        if ((isTrainingEnabled && (trainTextLength < 1))) {
            int opcode = mFileChooser.showSaveDialog(mParentDlg);

            if (opcode == JFileChooser.APPROVE_OPTION) {
                FileLocationsUtil.setDataFilesDirectoryPath(mFileChooser
                    .getCurrentDirectory().getAbsolutePath());
                mTrainingFileText.setText(mFileChooser.getSelectedFilePath());
            } else {
                mTrainingFileText.requestFocus();
            }

            // false keeps the sub-dialog open so the newly filled path can be reviewed before it
            // is accepted.
            return false;
        } else if (isTestingEnabled && (testTextLength < 1)) {
            int opcode = mFileChooser.showSaveDialog(mParentDlg);

            if (opcode == JFileChooser.APPROVE_OPTION) {
                FileLocationsUtil.setDataFilesDirectoryPath(mFileChooser
                    .getCurrentDirectory().getAbsolutePath());
                mTestSampleFileText.setText(mFileChooser.getSelectedFilePath());
            } else {
                mTestSampleFileText.requestFocus();
            }

            return false;
        } else if (!(mTrainingFileText.isEnabled() && mTestSampleFileText
            .isEnabled())
            || !mTrainingFileText.getText().equals(mTestSampleFileText.getText())) {

            // Reached when either path field is disabled or the two texts differ. Each non-empty
            // enabled path is validated for saving, against the remote server when the data proxy
            // has a remote connection. The test path is checked only if the training path passed,
            // so at most one failure is reported.
            if (isTrainingEnabled && (trainTextLength > 0)) {
                pathIsValid =
                    FileValidator.validatePath(this, mTrainingFileText
                        .getText(), true, DataServerProxy.getDataProxy()
                        .isRemoteConnection());
            }

            if (pathIsValid && isTestingEnabled && (testTextLength > 0)) {
                pathIsValid =
                    FileValidator.validatePath(this, mTestSampleFileText
                        .getText(), true, DataServerProxy.getDataProxy()
                        .isRemoteConnection());
            }

            // true only when every enabled, non-empty path passed validation. Disabled fields are
            // not checked at all.
            return pathIsValid;
        }

        // training and test files must differ
        SpssAlertOptionPane.showInformationMessageDialog(mParentDlg,
            getResString("ERR_TREE_SAVE_WRNING_MSG"), VersionInfo
                .getAppVersionString());

        // Reached only when both fields are enabled and their texts are exactly equal; for
        // example, both set to the same ".xml" path. The comparison is case-sensitive and does not
        // normalise the paths.
        return false;
    }

    /**
     * Returns the dialog's help ID.
     * 
     * @return The dialog's help ID
     */
    @Override
    public String getDialogHelpID() {
        return "idh_idd_tree_save";
    }

    /**
     * initialise with components
     */
    @Override
    protected void init() {
        // initVars must run before setDefaults and setEnable, because both of them dereference the
        // controls it creates. setEnable runs last so that the parent's current settings override
        // the defaults.
        super.init();

        // The item listeners are attached inside initVars, so state changes made in setDefaults
        // and setEnable already reach itemStateChanged.
        initVars();
        setDefaults();
        setEnable();

        JPanel mainPanel = getViewPanel();

        JPanel savedVariablePanel =
            PanelFactory.getBasicPanel(new JComponent[] {
                mTerminalNodeCheck, mPredictedValueCheck,
                mPredictedProbabilitiesCheck, mSampleAssignCheck },
                PanelFactory.PanelType.yaxis, getResString("IDS_TREE_SAVE_SAVED_VARIABLE"));
        // The panel is passed to DialogUtil.createButtonGroup after its check boxes have been
        // added.
        DialogUtil.createButtonGroup(savedVariablePanel);

        JPanel exportPanel = setupExportTreePanel();
        DialogUtil.createButtonGroup(exportPanel);

        // Both panels stretch in both directions to fill the view panel and stack in one column:
        // variables above, export below.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;

        int verticalAlignment = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(mainPanel, savedVariablePanel, constraints, 0, 0,
            1, 1, verticalAlignment, null);
        DialogUtil.addUsingGBL(mainPanel, exportPanel, constraints, 0, 1, 1, 1,
            verticalAlignment, null);

        // The traversal order is built after the command buttons exist, because it reads
        // mCmdButtonPanel.
        setFocusTraversalPolicy();

        // pack sizes the window from the preferred sizes that were fixed in initVars.
        pack();
    }

    /**
     * set the focus traversal policy
     */
    private void setFocusTraversalPolicy() {
        // Tab order follows the visual layout: the variable check boxes, then each sample row as
        // check box, path field and browse button, then the command buttons. The row labels are
        // left out, so they never take focus.
        Vector<Component> components = new Vector<Component>();

        components.add(mTerminalNodeCheck);
        components.add(mPredictedValueCheck);
        components.add(mPredictedProbabilitiesCheck);
        components.add(mSampleAssignCheck);

        components.add(mTrainingSampleCheck);
        components.add(mTrainingFileText);
        components.add(mBrowseButton1);

        components.add(mTestSampleCheck);
        components.add(mTestSampleFileText);
        components.add(mBrowseButton2);

        // The command buttons are added in the order of their container, whatever buttons the base
        // class placed there.
        int componentCount = mCmdButtonPanel.getComponentCount();

        for (int i = 0; i < componentCount; i++) {
            components.add(mCmdButtonPanel.getComponent(i));
        }

        // The second argument to the policy is false; its meaning is defined by
        // DialogFocusTraversalPolicy.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components,
            false));
    }

    /**
     * Set default value for dialog controls
     */
    private void setDefaults() {
        // Only the terminal node, predicted value and training sample boxes start enabled.
        // setEnable may then enable the others, based on the parent's settings.
        mTerminalNodeCheck.setEnabled(true);
        mPredictedValueCheck.setEnabled(true);
        mPredictedProbabilitiesCheck.setEnabled(false);
        mSampleAssignCheck.setEnabled(false);
        mTrainingSampleCheck.setEnabled(true);

        mTrainingFileText.setEditable(false);
        mBrowseButton1.setEnabled(false);
        mTestSampleCheck.setEnabled(false);
        mTestSampleFileLabel.setEnabled(false);
        mTestSampleFileText.setEditable(false);
        mTestSampleFileText.setOpaque(false);
        mBrowseButton2.setEnabled(false);

        // When saving is not enabled in this mode, every save control is disabled. The sample
        // boxes are fixed to the training file only, which matches the non-split branch of
        // itemStateChanged.
        if (!RemoteFileChooser.enableSaveInModeler()) {

            mTerminalNodeCheck.setEnabled(false);
            mPredictedValueCheck.setEnabled(false);
            mPredictedProbabilitiesCheck.setEnabled(false);
            mSampleAssignCheck.setEnabled(false);

            mTrainingSampleLabel.setEnabled(false);
            mTrainingFileText.setEnabled(false);

            mTestSampleFileLabel.setEnabled(false);
            mTestSampleFileText.setEnabled(false);

            mBrowseButton1.setEnabled(false);
            mBrowseButton2.setEnabled(false);

            mTrainingSampleCheck.setEnabled(false);
            // This setSelected fires an item event if the state changes. itemStateChanged then
            // takes its early-return path in this mode.
            mTrainingSampleCheck.setSelected(true);
            mTestSampleCheck.setEnabled(false);
            mTestSampleCheck.setSelected(false);
        }

    }

    /**
     * Set enabled state for dialog controls
     */
    private void setEnable() {
        try {
            // A split sample enables sample assignment and both sample boxes. In the non-Modeler
            // mode, the sample boxes are disabled again and the test box is forced on or off to
            // match the split setting.
            if (mParentDlg.getDialogDataModel().getBoolean("IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO")) {
                mSampleAssignCheck.setEnabled(true);
                mTrainingSampleCheck.setEnabled(true);
                mTestSampleCheck.setEnabled(true);

                if (!RemoteFileChooser.enableSaveInModeler()) {
                    mTrainingSampleCheck.setEnabled(false);
                    mTestSampleCheck.setEnabled(false);

                    mTestSampleCheck.setSelected(true);
                }
            } else {
                if (!RemoteFileChooser.enableSaveInModeler()) {
                    mTrainingSampleCheck.setEnabled(false);
                    mTestSampleCheck.setEnabled(false);

                    mTestSampleCheck.setSelected(false);
                }
            }

        } catch (NullPointerException e) {
            // A NullPointerException while reading the data model falls back to the default
            // enabled states.
            setDefaults();
        }

        try {
            int selOption = -1;
            // This assumes the parent dialog is a TreeDlg. A null dependent variable leaves
            // selOption at -1.
            ISpssVariable selectedVariable =
                ((TreeDlg) mParentDlg).getDependentVariable();

            if (selectedVariable != null) {
                selOption = selectedVariable.getMeasurementLevel().value();
            }

            // Predicted probabilities are enabled only when the measurement level value is 1 or 2.
            // Any other value, and the -1 used for no variable, disables them.
            if (selOption == 1 || selOption == 2) {
                mPredictedProbabilitiesCheck.setEnabled(true);
            } else {
                mPredictedProbabilitiesCheck.setEnabled(false);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // An ArrayIndexOutOfBoundsException while reading the measurement level also disables
            // the box instead of propagating.
            mPredictedProbabilitiesCheck.setEnabled(false);
        }

        // Applied last, so this mode disables the four variable boxes even if the steps above
        // enabled them.
        if (!RemoteFileChooser.enableSaveInModeler()) {
            mTerminalNodeCheck.setEnabled(false);
            mPredictedValueCheck.setEnabled(false);
            mPredictedProbabilitiesCheck.setEnabled(false);
            mSampleAssignCheck.setEnabled(false);
        }

    }

    /**
     * Initialise the fields used for setting up the dialog
     */
    private void initVars() {
        // Each check box takes its text and its stored value from a ToggleButtonAction bound to
        // the parent dialog under the given key.
        ToggleButtonAction terminalNodeAction =
            new ToggleButtonAction(mParentDlg, TERMINAL_NODE_KEY);
        mTerminalNodeCheck = new JCheckBox(terminalNodeAction);

        ToggleButtonAction predictedValueAction =
            new ToggleButtonAction(mParentDlg, PREDICTED_VALUE_KEY);
        mPredictedValueCheck = new JCheckBox(predictedValueAction);

        ToggleButtonAction predictedProbabilitiesAction =
            new ToggleButtonAction(mParentDlg, PREDICTED_PROBABILITIES_KEY);
        mPredictedProbabilitiesCheck =
            new JCheckBox(predictedProbabilitiesAction);

        ToggleButtonAction sampleAssignAction =
            new ToggleButtonAction(mParentDlg, SAMPLE_ASSIGNMENT_KEY);
        mSampleAssignCheck = new JCheckBox(sampleAssignAction);

        ToggleButtonAction trainingSampleAction =
            new ToggleButtonAction(mParentDlg, TRAINING_SAMPLE_KEY);
        mTrainingSampleCheck = new JCheckBox(trainingSampleAction);
        // Only the two sample check boxes get this item listener; the variable check boxes do not
        // react to each other.
        mTrainingSampleCheck.addItemListener(this);

        mTrainingSampleLabel =
            DialogUtil.createLabel(this, "IDS_TREE_SAVE_FILE_TRAINING");
        mTrainingSampleLabel.setEnabled(false);

        mTrainingFileText = new FileTextField();
        mTrainingFileText.setColumns(COLUMN_COUNT);
        // The preferred size is taken from the 25-column width and then fixed, so a long path
        // scrolls inside the field instead of widening the dialog.
        mTrainingFileText.setPreferredSize(mTrainingFileText
            .getPreferredSize());
        TextFieldAction trainingTextAction =
            new TextFieldAction(mParentDlg,
                "EXPORT_XML_FILE_PATH_TRAINING_SUFFIX");
        // The path text is bound through a TextFieldAction under its own key in the parent dialog.
        // The test field below uses a separate key.
        mTrainingFileText.setAction(trainingTextAction);
        mTrainingFileText.setEnabled(false);
        mTrainingFileText.setOpaque(false);

        mTrainingSampleLabel.setLabelFor(mTrainingFileText);

        ToggleButtonAction testSampleAction =
            new ToggleButtonAction(mParentDlg, IDS_TEST_SAMPLE_KEY);
        mTestSampleCheck = new JCheckBox(testSampleAction);
        mTestSampleCheck.addItemListener(this);

        mTestSampleFileLabel =
            DialogUtil.createLabel(this, "IDS_TREE_SAVE_FILE_TEST");
        mTestSampleFileLabel.setEnabled(false);

        mTestSampleFileText = new FileTextField();
        mTestSampleFileText.setColumns(COLUMN_COUNT);
        TextFieldAction testTextAction =
            new TextFieldAction(mParentDlg,
                "EXPORT_XML_FILE_PATH_TEST_SUFFIX");
        mTestSampleFileText.setAction(testTextAction);
        mTestSampleFileText
            .setPreferredSize(mTestSampleFileText.getPreferredSize());
        mTestSampleFileText.setEnabled(false);
        mTestSampleFileText.setOpaque(false);

        mTestSampleFileLabel.setLabelFor(mTestSampleFileText);

        ToggleButtonAction browseButtonAction1 =
            new ToggleButtonAction(mParentDlg, IDS_BROWSE_3_DOT_KEY);
        mBrowseButton1 = new JButton(browseButtonAction1);
        mBrowseButton1.setEnabled(false);
        mBrowseButton1.addActionListener(this);

        ToggleButtonAction browseButtonAction2 =
            new ToggleButtonAction(mParentDlg, IDS_BROWSE_3DOT_KEY);
        mBrowseButton2 = new JButton(browseButtonAction2);
        mBrowseButton2.setEnabled(false);
        mBrowseButton2.addActionListener(this);

        // The chooser starts in the last data files directory recorded through FileLocationsUtil.
        String startDir = FileLocationsUtil.getDataFilesDirectoryPath();

        mFileChooser =
            new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                RemoteFileChooser.ChooserOption.Generic, startDir,
                DataServerProxy.getDataProxy().isRemoteConnection());
        mFileChooser.setDialogTitle(getResString("IDS_TREE_SAVE_FILE_TITLE"));

        // Only XML files are listed, because the accept-all filter is turned off on the next line.
        mFileChooser.setFileFilter(new RefFileFilter(
            getResString("IDS_TREE_SAVE_XML_FILE_FILTER"), XML_FILE_EXT));
        // With the accept-all filter off, the XML filter is the only one the user can pick.
        mFileChooser.setAcceptAllFileFilterUsed(false);
    }

    /**
     * Create panel which contains the controls for exporting the xml tree
     * model
     * 
     * @return Panel containing the export group box
     */
    private JPanel setupExportTreePanel() {
        // A four-column grid. Each check box spans all four columns; below it, column 1 holds the
        // label, column 2 the growing path field and column 3 the browse button. Column 0 stays
        // empty, so the rows sit indented under their check box.
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        panel.setBorder(new TitledBorder(
            getResString("IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML")));

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gridWidth;

        Insets checkBoxInsets = DialogUtil.getStandardControlInsets();
        // The left indent is three component-group gaps, applied to both the label and the text
        // field.
        Insets labelInsets =
            new Insets(0, DialogUtil.getComponentGroupGap() * 3, 0, 0);
        Insets browseInsets =
            new Insets(0, DialogUtil.getGroupBoxInnerMargin(), DialogUtil
                .getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());

        // The check box spans the full width and stretches horizontally; the row below switches to
        // per-cell constraints.
        gridWidth = 4;
        DialogUtil.addUsingGBL(panel, mTrainingSampleCheck, constraints, 0, 0,
            gridWidth, 1, anchor, checkBoxInsets);

        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;

        gridWidth = 1;
        // The label and the browse button keep their natural size (weightx 0). Only the text field
        // takes weightx 1.0 and absorbs extra width.
        DialogUtil.addUsingGBL(panel, mTrainingSampleLabel, constraints, 1, 1,
            gridWidth, 1, anchor, labelInsets);

        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mTrainingFileText, constraints, 2, 1,
            gridWidth, 1, anchor, labelInsets);

        constraints.weightx = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mBrowseButton1, constraints, 3, 1,
            gridWidth, 1, anchor, browseInsets);

        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridWidth = 4;
        DialogUtil.addUsingGBL(panel, mTestSampleCheck, constraints, 0, 2,
            gridWidth, 1, anchor, checkBoxInsets);

        constraints.weightx = 0.0;
        // weighty 1.0 on the last row sends any extra height below it, keeping all rows at the top
        // of the group box.
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.NONE;

        gridWidth = 1;
        DialogUtil.addUsingGBL(panel, mTestSampleFileLabel, constraints, 1, 3,
            gridWidth, 1, anchor, labelInsets);

        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(panel, mTestSampleFileText, constraints, 2, 3,
            gridWidth, 1, anchor, labelInsets);

        constraints.weightx = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mBrowseButton2, constraints, 3, 3,
            gridWidth, 1, anchor, browseInsets);

        // The caller adds this panel to the view panel and passes it to
        // DialogUtil.createButtonGroup.
        return panel;
    }

}
