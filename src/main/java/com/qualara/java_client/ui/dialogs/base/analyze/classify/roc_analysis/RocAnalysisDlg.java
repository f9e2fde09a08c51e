/*
 * Builds a dialog that collects test variables, a state variable with its positive value, a
 * paired-sample flag and an optional grouping variable, and turns them into ROC ANALYSIS command
 * syntax. init creates the controls in initVars, lays them out and attaches listeners in
 * setupPanel, then applies setDefaults and the focus order. Every list-model change, text edit and
 * paired-sample toggle ends in enableButtons, which gates OK and Paste. Values from this dialog
 * and its Options and Display sub-dialogs are read back from the shared DialogDataModel in
 * generateSyntax. Grouping-variable cut values live in the formatter's var map, which is copied
 * into and out of the model by saveDialogState and loadDialogState.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.roc_analysis;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.analyze.roc_curve.RocCurveOptions;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DefineGroupsSubDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Main dialog class for the ROC analysis (Analyze > Classify > ROC Analysis).
 * <p>
 * Submenus:
 * <ul>
 * <li>{@link RocAnalysisDlg} (main menu)</li>
 * <li>{@link RocCurveOptions}</li>
 * <li>{@link RocDisplayOptions}</li>
 * <li>{@link DefineGroupsSubDlg}</li>
 * </ul>
 */
public class RocAnalysisDlg extends BaseProcedureDialog implements ListDataListener, DocumentListener, ItemListener {

    // Variable lists
    private SrcVariableList mSrcVarList;
    /**
     * Single-item list; generateSyntax writes its variable after BY, and the state value edit is
     * enabled only while it holds a variable.
     */
    private TargetVariableList mStateTargetVariableList;
    private StringTextField mStateVarValEdit; // State variable value edit.
    private TargetVariableList mTestTargetVariableList;

    // Global display components
    private ArrowButton mTestVarArrow; // Test variable arrow button.
    private ArrowButton mStateVarArrow; // State variable arrow button.
    private TargetVariableList mTargetGroupVarList;  // Grouping variable target list.
    private JLabel mGroupingVarLabel;
    private ArrowButton mGroupVarArrow;  // Grouping variable -> arrow button.
    private JButton mGroupButton; // Define groups (for grouping variable) sub-dialog button.
    private JCheckBox mPairedSampleCheck; // Paired sample check box.
    /**
     * Shared by the group list's model and cell renderer; its var map holds the cut values per
     * grouping variable, read by isValidGroupVar and used for the SELECT clause.
     */
    private DefineGroupsSubDlg.GroupVarFormatter mTargetGroupVarFormatter; // Formatter for grouping variable list.

    // Option buttons
    private JButton mOptionsButton; // Options sub-dialog button.
    private JButton mDisplayButton; // Display Options sub-dialog button.


    /**
     * Create ROC Analysis dialog.
     * @param parentFrame parent frame.
     */
    public RocAnalysisDlg(JFrame parentFrame) {
        // Title comes from the resource bundle, and the dialog is centred on its parent frame.
        super(parentFrame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
        setTitle(getResString("IDS_ROC_ANALYSIS_TITLE"));
        setLocationRelativeTo(getParent());
    }


    @Override
    public String getDialogHelpID() {
        return "idh_roc";
    }

    @Override
    public void changedUpdate(DocumentEvent arg0) {
        // All three DocumentListener callbacks just re-evaluate OK/Paste, so any edit to the state
        // value is checked straight away.
        enableButtons();
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        // The state value edit is usable only while a state variable is present; its label follows
        // through the property listener in setupStateValuePanel.
        mStateVarValEdit.setEnabled(mStateTargetVariableList.getModel().getSize() > 0);
        enableButtons();
    }


    @Override
    public String generateSyntax() {

        // Sections are appended in a fixed order: main command with test variables, BY state
        // variable and value, /MISSING, /CRITERIA, /DESIGN, /PLOT, /PRINT, then the terminator.
        StringBuffer syntax = SyntaxUtil.startSyntax();

        syntax.append(SyntaxUtil.getMainCommand("ROC ANALYSIS"));
        syntax.append(SyntaxUtil.getMainCommandParamters(mTestTargetVariableList.getVariablesStringList()));
        syntax.append(" BY ").append(mStateTargetVariableList.getVariablesStringList());

        DialogDataModel model = getDialogDataModel();
        // Check to see if value is numerical or string
        String dialogValue = model.getString("ROC_ANALYSIS_STATE_EDIT");
        // The state value is written bare if Double.parseDouble accepts it and quoted otherwise,
        // so "1" gives " (1)" while "yes" goes through smartQuote.
        boolean isNumeric = false;
        try {
            // parseDouble also accepts forms such as "1e3" or surrounding whitespace; such text is
            // then appended exactly as typed, not in normalised form.
            Double.parseDouble(dialogValue);
            isNumeric = true;
        } catch (NumberFormatException ex) {
            // A non-numeric value is an expected case, so the exception is only traced and the
            // string branch below is used.
            ComponentState.trace1(ex.getMessage(), ComponentState.TRACE_GENERAL);
        }
        // Save to the syntax
        if (isNumeric) {
            syntax.append(" (").append(dialogValue).append(")\n");
        } else {
            syntax.append(" (").append(
                    CharacterUtil.smartQuote(model.getString("ROC_ANALYSIS_STATE_EDIT"))).append(")\n");
        }

        // Missing value subcommand
        Boolean missValueInclude = model.getBoolean("IDS_VALID_MIS_VAL_RADIO");
        // USERMISSING is INCLUDE only when the key is present and true; a missing key or false
        // gives EXCLUDE.
        syntax.append(SyntaxUtil.getSubCommand("/MISSING USERMISSING="));
        if (missValueInclude != null && missValueInclude) {
            syntax.append("INCLUDE");
        } else {
            syntax.append("EXCLUDE");
        }
        syntax.append("\n");

        // Read once because it controls both the DISTRIBUTION clause and the /DESIGN PAIR value
        // below.
        boolean pairedSampleChecked = model.getBoolean("IDS_PAIRED_SAMPLE_CHECK");

        // Criteria subcommand
        StringBuilder criteria = new StringBuilder("CUTOFF=");
        // Defaults when keys are missing or false: CUTOFF=INCLUDE and TESTPOS=LARGE.
        Boolean excludeCutoff = model.getBoolean("IDS_EXC_CUTOFF_RADIO");
        if (excludeCutoff != null && excludeCutoff) {
            criteria.append("EXCLUDE");
        } else {
            criteria.append("INCLUDE");
        }
        criteria.append(" TESTPOS=");
        Boolean lowerTestResultValues = model.getBoolean("IDS_SMALLER_TEST_RADIO");
        if (lowerTestResultValues != null && lowerTestResultValues) {
            criteria.append("SMALL");
        } else {
            criteria.append("LARGE");
        }
        // DISTRIBUTION is written only for non-paired designs; combo index 1 gives NEGEXPO, any
        // other index or a missing value gives FREE.
        if (!pairedSampleChecked) {
            criteria.append(" DISTRIBUTION=");
            Integer distribution = model.getInteger("IDS_DIST_ASSUM_COMBO");
            if (distribution != null && distribution == 1) {
                criteria.append("NEGEXPO");
            } else {
                criteria.append("FREE");
            }
        }
        criteria.append(" CI=");
        // An absent or empty confidence level falls back to CI=95; any other text is copied
        // unchanged.
        String ci = model.getString("IDS_CONF_LEVEL_EDIT");
        if (ci != null && ci.length() > 0) {
            criteria.append(ci);
        } else {
            criteria.append("95");
        }
        syntax.append(SyntaxUtil.getSubCommand("/CRITERIA "));
        syntax.append(criteria.toString()).append("\n");

        // PAIR is TRUE exactly when the paired-sample box is checked.
        syntax.append(SyntaxUtil.getSubCommand("/DESIGN PAIR="));
        syntax.append(!pairedSampleChecked ? "FALSE" : "TRUE");
        // GROUP and SELECT are added only for non-paired designs that have a grouping variable, so
        // an empty group list simply omits them.
        if (!pairedSampleChecked && mTargetGroupVarList.getModel().getSize() > 0) {
            String varName = mTargetGroupVarList.getVariablesStringList();
            syntax.append(" GROUP=").append(varName);
            syntax.append(" SELECT=");
            // The group list holds a single item, so element 0 is the grouping variable, and the
            // formatter turns its stored cut values into the SELECT text.
            syntax.append(mTargetGroupVarFormatter.getDisplaySyntax(
                    mTargetGroupVarList.getModel().getElementAt(0)));
        }
        syntax.append("\n");

        // Plot and Print subcommand
        syntax.append(getPlotPrintSyntax(model));

        syntax.append(SyntaxUtil.terminateSyntax());

        return syntax.toString();
    }

    /**
     * Builds the /PLOT and /PRINT subcommands.
     * @param model dialog data model
     * @return string section containing /PLOT and /PRINT subcommands
     */
    private String getPlotPrintSyntax(DialogDataModel model) {

        // Each option falls back to a default when its key is absent, so sensible syntax is
        // produced even if the Display sub-dialog never ran: ROC curve on, everything else off,
        // and PR interpolation on true positives.
        StringBuilder subCommand = new StringBuilder();
        String plot = "";
        Boolean rocCurve = model.containsBooleanKey("IDS_ROC_CURVE_CHECKBOX")
                ? model.getBoolean("IDS_ROC_CURVE_CHECKBOX") : true;
        Boolean prc = model.containsBooleanKey("IDS_PRC_CHECKBOX")
                ? model.getBoolean("IDS_PRC_CHECKBOX") : false;
        Boolean overall = model.containsBooleanKey("IDS_OVERALL_CHECKBOX")
                ? model.getBoolean("IDS_OVERALL_CHECKBOX") : false;

        // The reference line is considered only when the ROC curve is requested, giving
        // "ROC(REFERENCE)".
        if (rocCurve) {
            plot = "ROC";
            boolean referenceLine = model.containsBooleanKey("IDS_REF_LINE_CHECKBOX")
                    ? model.getBoolean("IDS_REF_LINE_CHECKBOX") : false;
            if (referenceLine) {
                plot += "(REFERENCE)";
            }
        }
        // With both curves, a space separates them, e.g. "ROC PR" or "ROC(REFERENCE) PR"; PR alone
        // gives "PR".
        if (prc) {
            if (plot.length() > 0) {
                plot += " ";
            }
            plot += "PR";
        }
        // With no curve selected, CURVE=NONE is written instead of an empty value.
        if (plot.length() == 0) {
            plot = "NONE";
        }
        // Write /PLOT subcommand
        subCommand.append(SyntaxUtil.getSubCommand("/PLOT "));
        subCommand.append("CURVE=").append(plot);
        // PR_INTERPOLATE only accompanies a PR curve; the radio gives TP when true or absent, FP
        // otherwise.
        if (prc) {
            boolean truePositives = model.containsBooleanKey("IDS_INTEPOLATE_TRUE_RADIO")
                    ? model.getBoolean("IDS_INTEPOLATE_TRUE_RADIO") : true;
            subCommand.append(" PR_INTERPOLATE=").append(truePositives ? "TP" : "FP");
        }
        // MODELQUALITY is always written, TRUE only when the overall checkbox is set.
        subCommand.append(" MODELQUALITY=").append(overall ? "TRUE" : "FALSE");

        // Write /PRINT subcommand
        boolean seci = model.containsBooleanKey("IDS_SECI_CHECKBOX")
                ? model.getBoolean("IDS_SECI_CHECKBOX") : false;
        boolean roc = model.containsBooleanKey("IDS_ROC_POINT_CHECKBOX")
                ? model.getBoolean("IDS_ROC_POINT_CHECKBOX") : false;
        boolean prcPoint = model.containsBooleanKey("IDS_PRC_POINT_CHECKBOX")
                ? model.getBoolean("IDS_PRC_POINT_CHECKBOX") : false;
        subCommand.append("\n");
        subCommand.append(SyntaxUtil.getSubCommand("/PRINT "));
        subCommand.append("SE=").append(seci ? "TRUE" : "FALSE");
        // COORDINATES is written only if at least one point table is wanted: ROC only gives "ROC",
        // PR only gives "PR", both give "ROC PR".
        if (roc || prcPoint) {
            String coordinates = "";
            if (roc) {
                coordinates = "ROC";
            }
            if (prcPoint) {
                coordinates += (coordinates.length() > 0 ? " " : "") + "PR";
            }
            subCommand.append(" COORDINATES=").append(coordinates);
        }

        // CLASSIFIER is always written, defaulting to FALSE when the key is absent.
        boolean classifier = model.containsBooleanKey("IDS_EVAL_METRICS_CHECKBOX")
                ? model.getBoolean("IDS_EVAL_METRICS_CHECKBOX") : false;
        subCommand.append(" CLASSIFIER=").append(classifier ? "TRUE" : "FALSE");

        return subCommand.toString();
    }

    @Override
    public final String getIActionKey() {
        return "analyze_classify_roc_analysis";
    }

    @Override
    public void insertUpdate(DocumentEvent arg0) {
        enableButtons();
    }

    @Override
    public void intervalAdded(ListDataEvent e) {
        // Adding or removing items toggles the state value edit and the Define Groups button to
        // match whether their lists are occupied.
        mStateVarValEdit.setEnabled(mStateTargetVariableList.getModel().getSize() > 0);
        mGroupButton.setEnabled(mTargetGroupVarList.getModel().getSize() > 0);
        enableButtons();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        mStateVarValEdit.setEnabled(mStateTargetVariableList.getModel().getSize() > 0);
        mGroupButton.setEnabled(mTargetGroupVarList.getModel().getSize() > 0);
        enableButtons();
    }

    @Override
    public void removeUpdate(DocumentEvent arg0) {
        enableButtons();
    }

    @Override
    public void itemStateChanged(ItemEvent ie) {
        // Only the paired-sample box is handled; a paired design disables the grouping label, list
        // and arrow, because generateSyntax ignores grouping when paired.
        if (ie.getSource() == mPairedSampleCheck) {
            boolean notPairedSamples = !mPairedSampleCheck.isSelected();
            mGroupingVarLabel.setEnabled(notPairedSamples);
            mTargetGroupVarList.setEnabled(notPairedSamples);
            mGroupVarArrow.setEnabled(notPairedSamples);
            // The define groups button needs a grouping variable to work on
            mGroupButton.setEnabled(notPairedSamples && mTargetGroupVarList.getModel().getSize() > 0);
            enableButtons();
        }
    }

    @Override
    public void reset() {
        // After the base reset, setDefaults clears the target lists, empties the state value and
        // unchecks paired samples.
        super.reset();
        setDefaults();

    }

    /**
     * Runs the Options sub-dialog.
     */
    private void runOptionsSubDialog() {

        RocCurveOptions dlg = new RocCurveOptions(this, getResString("IDS_ROC_ANALYSIS_OPTIONS_TITLE"));
        // The Options sub-dialog receives the current paired-sample state before it runs.
        dlg.setupForROCAnalysis(mPairedSampleCheck.isSelected());
        runSubDialog(dlg);
    }

    @Override
    protected void loadDialogState() {
        // The model must be loaded first, since the formatter's var map is restored from the map
        // stored under the group list's identifier.
        super.loadDialogState();

        // After loading the dialog data model
        mTargetGroupVarFormatter.setVarMap(
                getDialogDataModel().getMap(mTargetGroupVarList.getIdentifier()));
        // Always select the first variable in source list
        mSrcVarList.setSelectedIndex(0);
    }

    @Override
    protected void saveDialogState() {
        super.saveDialogState();
        // Mirrors loadDialogState: the formatter's cut values are stored under the group list
        // identifier so they survive the next dialog opening.
        getDialogDataModel().putMap(
                mTargetGroupVarList.getIdentifier(),
                mTargetGroupVarFormatter.getVarMapForSerialization());

    }

    @Override
    protected void init() {
        super.init();

        JPanel viewPnl = getViewPanel();
        // initVars must run first, since setupPanel, setDefaults and setTabTraversalOrder all use
        // the fields it creates.
        initVars();
        setupPanel(viewPnl);
        setDefaults();
        setTabTraversalOrder();
        pack();
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel optionBtnPanel = super.setupOptionsButtonPanel();

        // The Options button opens RocCurveOptions through runOptionsSubDialog.
        ToggleButtonAction action = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {

            @Override
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDialog();
            }

        };
        mOptionsButton = new JButton(action);
        addOptionsPanelButton(optionBtnPanel, mOptionsButton);

        // The Display button opens RocDisplayOptions, whose settings getPlotPrintSyntax reads back
        // from the model.
        action = new ToggleButtonAction(this, "IDS_ROC_ANALYSIS_DISPLAY_BUTTON") {

            @Override
            public void actionPerformed(ActionEvent e) {
                RocDisplayOptions dlg = new RocDisplayOptions(RocAnalysisDlg.this);
                runSubDialog(dlg);
            }
        };
        mDisplayButton = new JButton(action);
        addOptionsPanelButton(optionBtnPanel, mDisplayButton);

        return optionBtnPanel;

    }

    /**
     * Sets the tab traversal order.
     */
    private void setTabTraversalOrder() {

        // Focus moves through the controls in their visual order from the source list to the
        // sub-dialog buttons.
        Vector<Component> focusVector = new Vector<Component>();

        focusVector.add(mSrcVarList);
        focusVector.add(mTestVarArrow);
        focusVector.add(mTestTargetVariableList);
        focusVector.add(mStateVarArrow);
        focusVector.add(mStateTargetVariableList);
        focusVector.add(mStateVarValEdit);
        focusVector.add(mPairedSampleCheck);
        focusVector.add(mGroupVarArrow);
        focusVector.add(mTargetGroupVarList);
        focusVector.add(mGroupButton);
        focusVector.add(mOptionsButton);
        focusVector.add(mDisplayButton);

        // The command buttons are appended last, so tabbing reaches them after every dialog
        // control.
        focusVector.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));

        // The policy is built from the ordered vector, so any new control has to be added here to
        // be reachable by tab.
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusVector, false));
    }

    private void setDefaults() {
        // Used by both init and reset; the state value edit and Define Groups button start
        // disabled until their lists hold a variable.
        mStateVarValEdit.setText("");
        mStateVarValEdit.setEnabled(false);
        mPairedSampleCheck.setSelected(false);
        mGroupButton.setEnabled(false);
        // Clear the target lists and reload the source list
        mTestTargetVariableList.removeAll();
        mStateTargetVariableList.removeAll();
        mTargetGroupVarList.removeAll();

        // The source list is reloaded from the active dataset after the targets are cleared, and
        // its first entry selected and focused.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }

    /**
     * Method to initialize dialog field variables.
     */
    private void initVars() {

        // The three target lists and the arrow buttons below all share this one source list.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.setIdentifier("ROC_ANALYSIS_SRC_LIST");
        mSrcVarList.loadFromActiveDataset();

        // Single-item list, so only element 0 is ever read in generateSyntax.
        mStateTargetVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mStateTargetVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mStateTargetVariableList.setIdentifier("ROC_ANALYSIS_STATE_TARGET_LIST");

        // Multi-item list; enableButtons needs at least one entry, or at least two in a paired
        // design.
        mTestTargetVariableList = new TargetVariableList();
        mTestTargetVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTestTargetVariableList.addVarFilter(new SpssVarFilter(8, false));
        mTestTargetVariableList.setIdentifier("ROC_ANALYSIS_TEST_TARGET_LIST");

        mGroupingVarLabel = DialogUtil.createLabel(this, "IDS_GROUP_VARIABLE_COLON");
        // Single-item list like the state list; isValidGroupVar, the Define Groups action and
        // generateSyntax all read only element 0.
        mTargetGroupVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mTargetGroupVarList.setIdentifier("ROC_ANALYSIS_GROUP_TARGET_LIST");
        mTargetGroupVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // setup the group var list model
        mTargetGroupVarFormatter = new DefineGroupsSubDlg.GroupVarFormatter(mTargetGroupVarList);
        // Model and renderer share the one formatter, so what the list shows and the cut values
        // used for syntax and validation come from the same var map.
        mTargetGroupVarList.setModel(new DefineGroupsSubDlg.GroupVarModel(mTargetGroupVarFormatter));
        mTargetGroupVarList.setCellRenderer(new CustomVarListCellRenderer(
                mTargetGroupVarFormatter));

        // Create the arrow buttons
        mTestVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mStateVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mGroupVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // register variable list
        mStateVarArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        // Each arrow pairs the shared source list as its right side with its own target list as
        // its left side.
        mStateVarArrow.registerVariableList(mStateTargetVariableList,SpssArrowButton.ButtonOrientation.left);
        mTestVarArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTestVarArrow.registerVariableList(mTestTargetVariableList, SpssArrowButton.ButtonOrientation.left);
        mGroupVarArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mGroupVarArrow.registerVariableList(mTargetGroupVarList, SpssArrowButton.ButtonOrientation.left);

        // State variable value field
        mStateVarValEdit = new StringTextField();
        mStateVarValEdit.setDocument(new FixedLengthDocument(29));
        // The action key matches the one generateSyntax reads, which ties the typed value to the
        // dialog data model.
        mStateVarValEdit.setAction(new TextFieldAction(this, "ROC_ANALYSIS_STATE_EDIT"));

        mStateVarValEdit.setPreferredSize((Dimension) mStateVarValEdit.getPreferredSize().clone());
        mStateVarValEdit.setEnabled(false);
        mStateVarValEdit.setColumns(10);

        // The action key matches the one generateSyntax reads through model.getBoolean.
        ToggleButtonAction action = new ToggleButtonAction(this, "IDS_PAIRED_SAMPLE_CHECK");


        mPairedSampleCheck = new JCheckBox(action);
        mPairedSampleCheck.setSelected(false);
        // The item listener lets itemStateChanged enable or disable the grouping controls when the
        // box is toggled.
        mPairedSampleCheck.addItemListener(this);

        // Action listener for the group button that opens the define groups
        // sub dialog
        mGroupButton = new JButton();
        // The button is enabled only while the group list is non-empty, so element 0 exists when
        // this action runs.
        ToggleButtonAction actionDefineGroups = new ToggleButtonAction(this, "IDS_ROC_ANALYSIS_RANGE_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A nonzero variable type chooses the string help ID and passes true as the string
                // flag to the sub-dialog; type 0 uses the numeric variant.
                String helpID = mTargetGroupVarList.getModel().getElementAt(0).getType() != 0
                        ? "idh_roc_define_groups_string" : "idh_roc_define_groups_numeric";
                runSubDialog(new DefineGroupsSubDlg(
                        RocAnalysisDlg.this,
                        mTargetGroupVarList.getModel().getElementAt(0).getType() != 0,
                        mTargetGroupVarList, helpID));
            }
        };
        mGroupButton = new JButton();
        mGroupButton.setAction(actionDefineGroups);

        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Enables/disables Ok and Paste buttons based on current dialog state.
     */
    private void enableButtons() {
        // All the conditions for enabling OK and Paste
        boolean enabled = false;
        // OK and Paste need the right number of test variables, a state variable with a non-empty
        // value, and valid grouping cut values.
        String text = mStateVarValEdit.getText();
        boolean isPaired = mPairedSampleCheck.isSelected();
        // A value typed without a state variable, or a state variable with an empty value, leaves
        // OK and Paste disabled.
        boolean stateVarSet = (text != null && text.length() > 0
                && mStateTargetVariableList.getModel().getSize() > 0);
        // Paired : test var size > 1 ; non-paired : test var > 0
        if (((!isPaired) && (mTestTargetVariableList.getModel().getSize() > 0)
                || (isPaired && (mTestTargetVariableList.getModel().getSize() > 1)))
                && (stateVarSet)
                && this.isValidGroupVar()) {
            // Example: paired with one test variable fails the size check (needs more than one),
            // while non-paired with one test variable passes.
            enabled = true;
        }

        // Enable or disable push buttons
        enableOkPaste(enabled);
    }

    /**
     * Examines the group variable to see if the control points are valid
     * @return true if the group variable is valid.
     */
    private boolean isValidGroupVar() {
        // Valid by default, so grouping is optional; only a non-paired design with a grouping
        // variable is checked further.
        boolean isValid = true;

        if (!mPairedSampleCheck.isSelected() && mTargetGroupVarList.getModel().getSize() > 0) {

            ISpssVariable srcVar = mTargetGroupVarList.getModel().getElementAt(0);
            // The formatter's var map is keyed by the variable's integer ID.
            String[] cutValues = (String[]) mTargetGroupVarFormatter.getVarMap().get(srcVar.getId().asInt());
            // A first cut value of "?" marks the grouping as invalid; a variable with no entry in
            // the map passes.
            if (cutValues != null && cutValues[0].equals("?")) {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Setup the dialog panel.
     *
     * @param panel - Dialog view panel.
     */
    private void setupPanel(JPanel panel) {
        // Grid layout: column 0 is the source list spanning rows 1 to 9, column 1 the arrows,
        // column 2 the labels, target lists, state value panel, paired box and Define Groups
        // button.
        int firstLineStartAnchor = GridBagConstraints.FIRST_LINE_START;
        int lineStartAnchor = GridBagConstraints.LINE_START;
        int pageEndAnchor = GridBagConstraints.PAGE_END;
        JLabel arrowPrompt = DialogUtil
                .createLabel(this, "IDS_TEST_VARIABLE_COLON");
        JLabel stateVarPrompt = DialogUtil.createLabel(this, "IDS_STATE_VARIABLE_COLON");
        JLabel allVarPrompt= DialogUtil
                .createLabel(this, "IDS_ROC_CURVE_SOURCE_LIST_LABEL");

        allVarPrompt.setLabelFor(mSrcVarList);
        arrowPrompt.setLabelFor(mTestTargetVariableList);
        stateVarPrompt.setLabelFor(mStateTargetVariableList);
        mGroupingVarLabel.setLabelFor(mTargetGroupVarList);

        // listen for changes in the target lists
        mTestTargetVariableList.getModel().addListDataListener(this);
        // The same listener is registered on all three target list models, so changes in any list
        // reach intervalAdded, intervalRemoved and contentsChanged.
        mStateTargetVariableList.getModel().addListDataListener(this);
        mTargetGroupVarList.getModel().addListDataListener(this);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        // Add source var label
        DialogUtil.addUsingGBL(panel, allVarPrompt, gbc, 0, 0, 1, 1, firstLineStartAnchor,
                null);
        // The source list is the only component with both weights set here, so it takes extra
        // space in both directions.
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        // Add source var list
        JScrollPane listScrollPane = new JScrollPane(mSrcVarList);
        // The scroll pane's preferred size is taken from the list's minimum size.
        listScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        DialogUtil.addUsingGBL(panel, listScrollPane, gbc, 0, 1, 1, 9,
                firstLineStartAnchor, null);

        // Weights and fill are reset after each group of components because the one
        // GridBagConstraints object is reused for every add.
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;

        // Add test variable arrow
        Insets btnInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(panel, mTestVarArrow, gbc, 1, 1, 1, 1,
                GridBagConstraints.CENTER, btnInsets);

        // Test var prompt
        gbc.weightx = 1;
        // Labels stretch horizontally in column 2, at rows 0, 2 and 6 above their lists.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, arrowPrompt, gbc, 2, 0, 1, 1, lineStartAnchor,
                null);

        // State var prompt
        DialogUtil.addUsingGBL(panel, stateVarPrompt,gbc, 2, 2, 1, 1, lineStartAnchor,
                null);

        // Grouping var prompt
        DialogUtil.addUsingGBL(panel, mGroupingVarLabel, gbc, 2, 6, 1, 1, lineStartAnchor,
                null);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        // Add test target list
        JScrollPane tgtListScrollPane = new JScrollPane(mTestTargetVariableList);
        // The test list is given a minimum height of four cells plus two pixels, which its scroll
        // pane also uses as its preferred size.
        mTestTargetVariableList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
                mTestTargetVariableList.getFixedCellHeight() * 4 + 2));
        tgtListScrollPane.setPreferredSize(mTestTargetVariableList.getMinimumSize());
        DialogUtil.addUsingGBL(panel, tgtListScrollPane, gbc, 2, 1, 1, 1,
                firstLineStartAnchor, null);

        // State and grouping variable lists
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        JScrollPane stateVarLstScrlPane = new JScrollPane(mStateTargetVariableList);
        Dimension viewSize = mStateTargetVariableList.getMinimumSize();
        // The four extra pixels are added to the single-row list's minimum height; the same
        // Dimension is reused for the grouping list below so both boxes match.
        viewSize.height += 4;
        stateVarLstScrlPane.setPreferredSize(viewSize);
        stateVarLstScrlPane.setMinimumSize(viewSize);
        // Scrollbars are turned off because these lists hold one variable each.
        stateVarLstScrlPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        stateVarLstScrlPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        DialogUtil.addUsingGBL(
                panel, stateVarLstScrlPane, gbc, 2, 3, 1, 1, firstLineStartAnchor, null);

        JScrollPane groupVarLstScrlPane = new JScrollPane(mTargetGroupVarList);
        // Reuses viewSize, so the grouping box has the same size as the state box.
        groupVarLstScrlPane.setPreferredSize(viewSize);
        groupVarLstScrlPane.setMinimumSize(viewSize);
        groupVarLstScrlPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        groupVarLstScrlPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        DialogUtil.addUsingGBL(
                panel, groupVarLstScrlPane, gbc, 2, 7, 1, 1, firstLineStartAnchor, null);

        // State and grouping var arrows
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        // Top and bottom insets are zero while the horizontal arrow insets are kept; PAGE_END
        // anchoring lines the arrows up with the bottom of the single-row boxes.
        Insets tempBtnInset = new Insets(0, btnInsets.left, 0, btnInsets.right);
        DialogUtil.addUsingGBL(panel, mStateVarArrow, gbc, 1, 3, 1, 1, pageEndAnchor,
                tempBtnInset);
        DialogUtil.addUsingGBL(panel, mGroupVarArrow, gbc, 1, 7, 1, 1, pageEndAnchor,
                tempBtnInset);
        DialogUtil.addUsingGBL(panel, mGroupButton, gbc, 2, 8, 1, 1, firstLineStartAnchor,
                tempBtnInset);

        // The state value panel sits at row 4 under the state list, and the paired box at row 5
        // with a 15-pixel top gap and a six-pixel left offset.
        JPanel panel1 = setupStateValuePanel();
        gbc.weighty = 0;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, panel1, gbc, 2, 4, 1, 1, firstLineStartAnchor, null);
        DialogUtil.addUsingGBL(panel, mPairedSampleCheck, gbc, 2, 5, 1, 1,
                GridBagConstraints.SOUTHWEST, new Insets(15, -6, 0, 0));
    }

    /**
     * Setup the state value panel with the state variable value text field.
     * @return the state value panel
     */
    private JPanel setupStateValuePanel() {

        // A nested grid keeps the value label and its text field on one row inside column 2.
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        final JLabel stateVarValLabel = DialogUtil
                .createLabel(this, "IDS_VALUE_STATE_VARIABLE_COLON");
        stateVarValLabel.setLabelFor(mStateVarValEdit);
        // initially the label is disabled
        stateVarValLabel.setEnabled(false);

        // The label mirrors the field's enabled property, so every setEnabled call on the field
        // also updates the label.
        mStateVarValEdit.addPropertyChangeListener(new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                // Only the "enabled" property matters; other property changes are ignored.
                if (evt.getPropertyName().equals("enabled")) {
                    stateVarValLabel.setEnabled((Boolean) evt.getNewValue());
                }
            }
        });

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        Insets inset = DialogUtil.getStandardControlInsets();
        // State var value label
        DialogUtil.addUsingGBL(panel, stateVarValLabel, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, inset);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // State Value Edit component.
        DialogUtil.addUsingGBL(panel, mStateVarValEdit, gbc, 1, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, inset);
        // Registered here, after the document set in initVars, so edits to that document reach
        // insertUpdate, removeUpdate and changedUpdate, which re-run enableButtons.
        mStateVarValEdit.getDocument().addDocumentListener(this);

    	return panel;

    }

}
