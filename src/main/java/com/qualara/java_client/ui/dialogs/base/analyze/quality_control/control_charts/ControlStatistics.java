/*
 * Builds a sub-dialog for choosing control-chart statistics: optional specification limits (upper,
 * lower, target), a sigma-estimation radio group, an actual-percent check box and two grids of
 * capability and performance index check boxes. Construction creates every control in initVars,
 * lays out the panels, runs enableComponents, sets the focus order and packs. Each edit to a
 * specification field reaches the DocumentListener callbacks, which re-run enableComponents, so
 * the index panels follow the limit fields and Cpm/Ppm follow the target. continuePressed checks
 * the ordering of the entered limits, and saveState records whether the specification panel was
 * shown.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.analyze.quality_control.improved_control_charts.ProcessCapabilityDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to the documents of its own three specification fields, so typing in any of them
 * immediately changes which index check boxes are enabled.
 */
public class ControlStatistics extends BaseSubDialog implements DocumentListener {
    /**
     * Action keys passed to each text field's TextFieldAction in initVars, one per specification
     * field.
     */
    static final String UPPER_TEXTFILED = "IDS_GRAPHS_CONTROLS_STATS_UPPER_TEXTFIELD_KEY";
    static final String LOWER_TEXTFILED = "IDS_GRAPHS_CONTROLS_STATS_LOWER_TEXTFIELD_KEY";
    static final String TARGET_TEXTFILED = "IDS_GRAPHS_CONTROLS_STATS_TARGET_TEXTFIELD_KEY";
    /**
     * Keys for the three sigma-estimation radio buttons, used for their ToggleButtonAction.
     */
    public static final String R_BAR_RADIO = "IDS_GRAPHS_CONTROLS_STATS_RBAR_RADIO";
    public static final String SUBGROUP_VARIATION_RADIO = "IDS_GRAPHS_CONTROLS_STATS_SUBGRP_VARIENCE_RADIO";
    public static final String S_BAR_RADIO = "IDS_GRAPHS_CONTROLS_STATS_SBAR_RADIO";
    //process capability panel
    static final String ACTUAL_PERCENT_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_ACTUAL_PERCENT_CHECKBOX";
    static final String CP_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_CP_CHECKBOX";
    static final String CPM_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_CPM_CHECKBOX";
    static final String CPU_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_CPU_CHECKBOX";
    static final String Z_UPPER_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_ZUPPER_CHECKBOX";
    static final String CPL_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_CPL_CHECKBOX";
    static final String Z_LOWER_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_ZLOWER_CHECKBOX";
    static final String K_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_K_CHECKBOX";
    static final String Z_MIN_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_ZMIN_CHECKBOX";
    static final String CPK_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_CPK_CHECKBOX";
    static final String Z_MAX_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_ZMAX_CHECKBOX";
    static final String CR_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_CR_CHECKBOX";
    static final String Z_OUT_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_ZOUT_CHECKBOX";
    //process performance panel
    static final String PERFORMANCE_PP_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_P_P_CHECKBOX";
    static final String PERFORMANCE_Z_UPPER_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_P_ZUPPER_CHECKBOX";
    static final String PERFORMANCE_PPU_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_P_PPU_CHECKBOX";
    static final String PERFORMANCE_Z_LOWER_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_P_ZLOWER_CHECKBOX";
    static final String PERFORMANCE_PPL_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_P_PPL_CHECKBOX";
    static final String PERFORMANCE_Z_MIN_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_P_ZMIN_CHECKBOX";
    static final String PERFORMANCE_PPK_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_P_PPK_CHECKBOX";
    static final String PERFORMANCE_Z_MAX_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_P_ZMAX_CHECKBOX";
    static final String PERFORMANCE_PR_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_P_PR_CHECKBOX";
    static final String PERFORMANCE_Z_OUT_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_P_ZOUT_CHECKBOX";
    static final String PERFORMANCE_PPM_CHECKBOX = "IDS_GRAPHS_CONTROLS_STATS_P_PPM_CHECKBOX";

    // Boolean variable to indicate whether Specificaion panel should be shown or not.
    public static final String IS_SHOW_SPEC_PANEL = "IS_SHOW_SPEC_PANEL_PROCESS_CAP_DLG";
    /**
     * Decides whether the three sigma radio buttons are laid out and whether their group joins the
     * focus order.
     */
    private boolean mShowCapabilitySigmaPanel;
    /**
     * When false, the specification panel is never built and enableComponents treats the limits as
     * satisfied.
     */
    private boolean mShowSpecPanel;
    /**
     * Read-only text placed under the sigma radio buttons, laid out only in case-unit mode.
     */
    private StringTextField mCaseAreUnitDesc;
    /**
     * Case-unit mode: enableComponents clears and disables all sigma radio buttons, and the layout
     * adds the description row.
     */
    private boolean mIsCaseUnit = false;

    // process capability panel
    private JCheckBox mCpCheck;
    private JCheckBox mCpmCheck;
    private JCheckBox mCpuCheck;
    private JCheckBox mZUpperCheck;
    private JCheckBox mCplCheck;
    private JCheckBox mZLowerCheck;
    private JCheckBox mKCheck;
    private JCheckBox mZMinCheck;
    private JCheckBox mCpkCheck;
    private JCheckBox mZMaxCheck;
    private JCheckBox mCrCheck;
    private JCheckBox mZOutCheck;
    // process performance panel
    private JCheckBox mPpCheck;
    private JCheckBox mPZUpperCheck;
    private JCheckBox mPpuCheck;
    private JCheckBox mPZLowerCheck;
    private JCheckBox mPplCheck;
    private JCheckBox mPZminCheck;
    private JCheckBox mPpkCheck;
    private JCheckBox mPZMaxCheck;
    private JCheckBox mPrCheck;
    private JCheckBox mPZOutCheck;
    private JCheckBox mPpmCheck;
    private JCheckBox mActualPercentCheck;

    /**
     * These three fields take their documents in initVars, where this dialog is registered as
     * listener on each.
     */
    private ContextEnabledTextField mUpperTextField;
    private ContextEnabledTextField mLowerTextField;
    private ContextEnabledTextField mTargetTextField;

    // Capability Sigma Panel.
    private JRadioButton mRBarRadio;
    private JRadioButton mSBarRadio;
    private JRadioButton mSubgrpRadio;

    private JPanel mProcessCapabilityPanel;
    private JPanel mProcessPerformancePanel;

    /**
     * Groups the three sigma radio buttons; R-bar is selected when the group is created.
     */
    private SpssButtonGroup mRadioGroup;
    // button group to group process capability check boxes.
    private SpssButtonGroup mPCRadioGroup;
    // button group to group process performance check Boxes.
    private SpssButtonGroup mPPRadioGroup;
    /**
     * Help id supplied by the caller and returned unchanged by getDialogHelpID.
     */
    private String mDialogHelpId;

    /**
     * Convenience form that always builds the dialog outside case-unit mode.
     */
    public ControlStatistics(BaseProcedureDialog parent, String title, boolean isCapabilitySigmaVisible,
                             boolean showSpecPanel, String helpId) {
        this(parent, title, isCapabilitySigmaVisible, showSpecPanel, helpId, false);
    }

    public ControlStatistics(BaseProcedureDialog parent, String title, boolean isCapabilitySigmaVisible,
                             boolean showSpecPanel, String helpId, boolean isCaseUnit) {
        super(parent, title, true);
        mShowCapabilitySigmaPanel = isCapabilitySigmaVisible;
        mShowSpecPanel = showSpecPanel;
        // All option fields are assigned before initialize, because layout and enableComponents
        // read them.
        mIsCaseUnit = isCaseUnit;
        mDialogHelpId = helpId;
        initialize();
        // Placed relative to the parent only after initialize has packed the dialog, so the final
        // size is known.
        this.setLocationRelativeTo(parent);
    }

    @Override
    public String getDialogHelpID() {
        return mDialogHelpId;
    }

    @Override
    protected boolean saveState(DialogDataModel model) {
        // Stores the spec-panel flag in the model before the superclass saves its own state.
        model.putBoolean(IS_SHOW_SPEC_PANEL, mShowSpecPanel);
        return super.saveState(model);
    }

    /**
     * Any insertion into the upper, lower or target field re-evaluates which controls are enabled.
     */
    public void insertUpdate(DocumentEvent e) {
        enableComponents();
    }

    /**
     * Deletions need the same re-evaluation, since emptying a limit must disable the index panels.
     */
    public void removeUpdate(DocumentEvent e) {
        enableComponents();
    }

    public void changedUpdate(DocumentEvent e) {
        enableComponents();
    }

    /**
     * Validates the limits when the user continues; returns true to accept and false after showing
     * a warning.
     */
    @Override
    public boolean continuePressed() {
        double lowerValue = 0.0;
        double upperValue = 0.0;
        double targetValue = 0.0;
        boolean returnStatus = true;

        // With either limit empty no checks run at all, so a target entered alone is accepted
        // unvalidated.
        if (mUpperTextField.getText().length() == 0 || mLowerTextField.getText().length() == 0) {
            return true;
        }
        // Both limits are parsed with Double.valueOf, so they are compared numerically rather than
        // as text.
        upperValue = Double.valueOf(mUpperTextField.getText());
        lowerValue = Double.valueOf(mLowerTextField.getText());

        if (mTargetTextField.getText().length() > 0) {
            targetValue = Double.valueOf(mTargetTextField.getText());
        } else {
            targetValue = 0.0;
        }

        // Example: lower 10, upper 5 fails here; the warning is shown, focus returns to the lower
        // field with its text selected and false is returned.
        if (lowerValue > upperValue) {
            SpssAlertOptionPane.showWarningMessageDialog(ControlStatistics.this,
                    getResString("ERR_GRAPHS_CONTROLS_STATS_LOWER_SHOULD_BE_LESS_THAN_UPPER_MESSAGE"),
                    VersionInfo.getAppVersionString());
            mLowerTextField.requestFocus();
            mLowerTextField.selectAll();
            returnStatus = false;
        } else if (targetValue != 0.0 && !(targetValue >= lowerValue && targetValue <= upperValue)) {
            SpssAlertOptionPane.showWarningMessageDialog(ControlStatistics.this,
                    getResString("ERR_GRAPHS_CONTROLS_STATS_TARGET_INVALID_MESSAGE"),
                    VersionInfo.getAppVersionString());
            // Moves focus to the target field and selects its text so the user can retype the
            // offending value.
            mTargetTextField.requestFocus();
            mTargetTextField.selectAll();
            returnStatus = false;
        }

        return returnStatus;

    }

    /**
     * Recomputes enabled state from the case-unit flag, the specification fields and, without a
     * spec panel, the parent's data model. Runs on every keystroke in a specification field as
     * well as once during initialize.
     */
    private void enableComponents() {

        // When cases are units the sigma estimation options do not apply.
        if (mIsCaseUnit) {

            // Remove the option selection.
            mRBarRadio.setSelected(false);
            mRBarRadio.setEnabled(false);
            mSBarRadio.setSelected(false);
            mSBarRadio.setEnabled(false);
            mSubgrpRadio.setSelected(false);
            mSubgrpRadio.setEnabled(false);
        }

        // Index panels need both limits filled; example: upper "10" and lower "" gives false.
        boolean flag = mUpperTextField.getText().length() > 0 && mLowerTextField.getText().length() > 0;
        // Without a specification panel the limits cannot be entered, so the panels are always
        // enabled.
        flag = mShowSpecPanel ? flag : true;

        // Enables or disables every component in both index panels, including Cpm and Ppm, which
        // are overridden below.
        DialogUtil.enableAllComponents(mProcessCapabilityPanel, flag);
        DialogUtil.enableAllComponents(mProcessPerformancePanel, flag);

        // Handled separately because this check box sits in the sigma panel, not in the two index
        // panels.
        mActualPercentCheck.setEnabled(flag);

        // Target field enabled state comes from specifications panel it is different from rest of the fields
        // so dealing it separately
        mTargetTextField.setOpaque(flag);
        // Must run before the Cpm/Ppm test below, which reads the target field's enabled state
        // just set here.
        mTargetTextField.setEnabled(flag);

        // Cpm and Ppm controls are dependent on Target Field.
        flag = mTargetTextField.isEnabled() && mTargetTextField.getText().length() > 0;
        // Without the specification panel, take the target value from the parent dialog's data model.
        if (!mShowSpecPanel && mParentDlg instanceof ProcessCapabilityDlg) {
            final String tempTargeVal = mParentDlg.getDialogDataModel().getString(
                    "IDS_PROCESS_CAP_TARGET_FIELD");
            // A null or empty target string in the parent model disables Cpm and Ppm; any
            // non-empty string enables them.
            flag = (tempTargeVal != null && tempTargeVal.length() > 0) ? true : false;
        }

        // Applied last so this target rule wins over the blanket panel enabling above.
        mCpmCheck.setEnabled(flag);
        mPpmCheck.setEnabled(flag);
    }

    /**
     * Creates every control, action and button group; initialize calls this first, since all
     * layout methods read these fields.
     */
    private void initVars() {
        // Textfields of specifications panel
        mUpperTextField = new ContextEnabledTextField();
        // The document is replaced before the listener is added, so the listener is attached to
        // the document the field actually uses; adding it earlier would register it on the
        // discarded one.
        mUpperTextField.setDocument(new FixedLengthNumericDocument(19, false, true));
        mUpperTextField.getDocument().addDocumentListener(this);
        mUpperTextField.setAction(new TextFieldAction(this, UPPER_TEXTFILED));
        mUpperTextField.setColumns(6);

        mLowerTextField = new ContextEnabledTextField();
        mLowerTextField.setDocument(new FixedLengthNumericDocument(19, false, true));
        mLowerTextField.getDocument().addDocumentListener(this);
        mLowerTextField.setAction(new TextFieldAction(this, LOWER_TEXTFILED));
        mLowerTextField.setColumns(6);

        mTargetTextField = new ContextEnabledTextField();
        mTargetTextField.setDocument(new FixedLengthNumericDocument(19, false, true));
        mTargetTextField.getDocument().addDocumentListener(this);
        mTargetTextField.setAction(new TextFieldAction(this, TARGET_TEXTFILED));
        mTargetTextField.setColumns(6);
        // Starts disabled and non-opaque; enableComponents then sets the real state from the limit
        // fields.
        mTargetTextField.setEnabled(false);
        mTargetTextField.setOpaque(false);
        // end of specifications
        // variables of Cababilities Sigma panel
        mRBarRadio = new JRadioButton(new ToggleButtonAction(this, R_BAR_RADIO));
        mSBarRadio = new JRadioButton(new ToggleButtonAction(this, S_BAR_RADIO));
        mSubgrpRadio = new JRadioButton(new ToggleButtonAction(this, SUBGROUP_VARIATION_RADIO));

        mRadioGroup = new SpssButtonGroup();
        mRadioGroup.add(mRBarRadio);
        mRadioGroup.add(mSBarRadio);
        mRadioGroup.add(mSubgrpRadio);
        // R-bar is the default sigma choice; in case-unit mode enableComponents clears it again.
        mRBarRadio.setSelected(true);
        // Button groups of the process performance and capability panels
        mPPRadioGroup = new SpssButtonGroup();
        mPCRadioGroup = new SpssButtonGroup();
        mActualPercentCheck = new JCheckBox(new ToggleButtonAction(this, ACTUAL_PERCENT_CHECKBOX));
        // Checkboxes of procees capability panel
        mCpCheck = new JCheckBox(new ToggleButtonAction(this, CP_CHECKBOX));
        mPCRadioGroup.add(mCpCheck);
        mCpmCheck = new JCheckBox(new ToggleButtonAction(this, CPM_CHECKBOX));
        mPCRadioGroup.add(mCpmCheck);
        mCpuCheck = new JCheckBox(new ToggleButtonAction(this, CPU_CHECKBOX));
        mPCRadioGroup.add(mCpuCheck);
        mZUpperCheck = new JCheckBox(new ToggleButtonAction(this, Z_UPPER_CHECKBOX));
        mPCRadioGroup.add(mZUpperCheck);
        mCplCheck = new JCheckBox(new ToggleButtonAction(this, CPL_CHECKBOX));
        mPCRadioGroup.add(mCplCheck);
        mZLowerCheck = new JCheckBox(new ToggleButtonAction(this, Z_LOWER_CHECKBOX));
        mPCRadioGroup.add(mZLowerCheck);
        mKCheck = new JCheckBox(new ToggleButtonAction(this, K_CHECKBOX));
        mPCRadioGroup.add(mKCheck);
        mZMinCheck = new JCheckBox(new ToggleButtonAction(this, Z_MIN_CHECKBOX));
        mPCRadioGroup.add(mZMinCheck);
        mCpkCheck = new JCheckBox(new ToggleButtonAction(this, CPK_CHECKBOX));
        mPCRadioGroup.add(mCpkCheck);
        mZMaxCheck = new JCheckBox(new ToggleButtonAction(this, Z_MAX_CHECKBOX));
        mPCRadioGroup.add(mZMaxCheck);
        mCrCheck = new JCheckBox(new ToggleButtonAction(this, CR_CHECKBOX));
        mPCRadioGroup.add(mCrCheck);
        mZOutCheck = new JCheckBox(new ToggleButtonAction(this, Z_OUT_CHECKBOX));
        mPCRadioGroup.add(mZOutCheck);
        // Checkboxes of process performance panel
        mPpCheck = new JCheckBox(new ToggleButtonAction(this, PERFORMANCE_PP_CHECKBOX));
        mPPRadioGroup.add(mPpCheck);
        mPZUpperCheck = new JCheckBox(new ToggleButtonAction(this, PERFORMANCE_Z_UPPER_CHECKBOX));
        mPPRadioGroup.add(mPZUpperCheck);
        mPpuCheck = new JCheckBox(new ToggleButtonAction(this, PERFORMANCE_PPU_CHECKBOX));
        mPPRadioGroup.add(mPpuCheck);
        mPZLowerCheck = new JCheckBox(new ToggleButtonAction(this, PERFORMANCE_Z_LOWER_CHECKBOX));
        mPPRadioGroup.add(mPZLowerCheck);
        mPplCheck = new JCheckBox(new ToggleButtonAction(this, PERFORMANCE_PPL_CHECKBOX));
        mPPRadioGroup.add(mPplCheck);
        mPZminCheck = new JCheckBox(new ToggleButtonAction(this, PERFORMANCE_Z_MIN_CHECKBOX));
        mPPRadioGroup.add(mPZminCheck);
        mPpkCheck = new JCheckBox(new ToggleButtonAction(this, PERFORMANCE_PPK_CHECKBOX));
        mPPRadioGroup.add(mPpkCheck);
        mPZMaxCheck = new JCheckBox(new ToggleButtonAction(this, PERFORMANCE_Z_MAX_CHECKBOX));
        mPPRadioGroup.add(mPZMaxCheck);
        mPrCheck = new JCheckBox(new ToggleButtonAction(this, PERFORMANCE_PR_CHECKBOX));
        mPPRadioGroup.add(mPrCheck);
        mPZOutCheck = new JCheckBox(new ToggleButtonAction(this, PERFORMANCE_Z_OUT_CHECKBOX));
        mPPRadioGroup.add(mPZOutCheck);
        mPpmCheck = new JCheckBox(new ToggleButtonAction(this, PERFORMANCE_PPM_CHECKBOX));
        mPPRadioGroup.add(mPpmCheck);

        // Read-only, borderless and non-opaque so it reads like a label, yet it stays enabled and
        // focusable.
        mCaseAreUnitDesc = new StringTextField();
        mCaseAreUnitDesc.setText(getResString("IDS_QCONTROL_PROCESS_CAP_STATS_SUB_ESTIMATE_DESC"));
        mCaseAreUnitDesc.setEnabled(true);
        mCaseAreUnitDesc.setFocusable(true);
        mCaseAreUnitDesc.setEditable(false);
        mCaseAreUnitDesc.setOpaque(false);
        mCaseAreUnitDesc.setBorder(BorderFactory.createEmptyBorder());

    }

    /**
     * Builds and arranges all panels on a grid: top row holds the specification panel (if shown)
     * and the sigma panel, bottom row holds the capability and performance panels side by side.
     */
    private void initialize() {
        initVars();
        JPanel mainPanel = getViewPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.WEST;
        int compHorizGapIs = DialogUtil.getComponentGroupGap();
        Insets tempIns = new Insets(0, compHorizGapIs, 0, 0);
        int xGap = 1, width = 1;
        // The specification panel takes cell (0,0) with 50 pixels of extra width; ipadx is reset
        // at once so it does not pad the later panels.
        if (mShowSpecPanel) {
            constraints.ipadx = 50;
            DialogUtil.addUsingGBL(mainPanel, setupSpecificationPanel(), constraints, 0, 0, 1, 1, anchor, null);
            constraints.ipadx = 0;
        } else {
            // Without the specification panel the sigma panel starts at column 0, spans both
            // columns and drops its left gap.
            xGap = 0;
            width = 2;
            tempIns.set(0, 0, 0, 0);
        }

        DialogUtil.addUsingGBL(mainPanel, setupCapabilitySigmaPanel(), constraints, xGap, 0, width, 1,
                anchor, tempIns);

        // The capability panel goes to (0,1) with a top gap only; the performance panel to (1,1)
        // gets both a top and left gap.
        tempIns.set(compHorizGapIs, 0, 0, 0);
        // Stored in a field because enableComponents enables or disables this whole panel.
        mProcessCapabilityPanel = (setupProcessCapabilityPanel());
        DialogUtil.addUsingGBL(mainPanel, mProcessCapabilityPanel, constraints, 0, 1, 1, 1,
                anchor, tempIns);
        tempIns.set(compHorizGapIs, compHorizGapIs, 0, 0);
        mProcessPerformancePanel = (setupProcessPerformancePanel());
        DialogUtil.addUsingGBL(mainPanel, mProcessPerformancePanel, constraints, 1, 1, 1, 1,
                anchor, tempIns);
        // now enable or disable all components on the basis of default choosed or saved state
        enableComponents();
        setFocusTraversalPolicy();
        // Packing comes last, after every panel is added and the focus order set.
        pack();
    }

    /**
     * Gives the traversal order: limit fields, capability boxes, the sigma group when shown,
     * actual percent, performance boxes, then each command button. The index boxes are visited row
     * by row: in the capability grid Cp (0,0), Cpm (1,0), Cpu (0,1), Z upper (1,1), and so on,
     * ending with Cr (0,5) and Z out (1,5).
     */
    private void setFocusTraversalPolicy() {
        Vector vector = new Vector();
        vector.add(mUpperTextField);
        vector.add(mLowerTextField);
        vector.add(mTargetTextField);
        vector.add(mCpCheck);
        vector.add(mCpmCheck);
        vector.add(mCpuCheck);
        vector.add(mZUpperCheck);
        vector.add(mCplCheck);
        vector.add(mZLowerCheck);
        vector.add(mKCheck);
        vector.add(mZMinCheck);
        vector.add(mCpkCheck);
        vector.add(mZMaxCheck);
        vector.add(mCrCheck);
        vector.add(mZOutCheck);
       if (mShowCapabilitySigmaPanel) {
            // The whole radio group is added as a single entry, only when its buttons are actually
            // laid out.
            vector.add(mRadioGroup);
        }
        vector.add(mActualPercentCheck);

        vector.add(mPpCheck);
        vector.add(mPZUpperCheck);
        vector.add(mPpuCheck);
        vector.add(mPZLowerCheck);
        vector.add(mPplCheck);
        vector.add(mPZminCheck);
        vector.add(mPpkCheck);
        vector.add(mPZMaxCheck);
        vector.add(mPrCheck);
        vector.add(mPZOutCheck);
        vector.add(mPpmCheck);
        // Command buttons are appended in their panel's component order, after all option
        // controls.
        int buttonCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < buttonCount; i++) {
            vector.add(mCmdButtonPanel.getComponent(i));
        }
        // DialogFocusTraversalPolicy receives the assembled list.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vector, false));

    }

    /**
     * Builds the titled panel with upper, lower and target rows, each a label in column 0 and its
     * field in column 1.
     */
    private JPanel setupSpecificationPanel() {
        JPanel specPanel = new JPanel(new GridBagLayout());
        TitledBorder titledBorder = new TitledBorder(
                getResString("IDS_GRAPHS_CONTROLS_STATS_SPECIFICATION_LIMITS"));
        specPanel.setBorder(titledBorder);

        JLabel upperLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_STATS_UPPER_LABEL");
        upperLabel.setLabelFor(mUpperTextField);
        JLabel lowerLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_STATS_LOWER_LABEL");
        JLabel targetLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_STATS_TARGET_LABEL");

        JComponent[] component = new JComponent[3];
        component[0] = lowerLabel;
        component[1] = targetLabel;
        component[2] = upperLabel;

        // Measures each label text with the dialog's font to find the widest of the three.
        FontMetrics fm = this.getFontMetrics(this.getFont());

        int maxMinLabelWidth = 0;

        for (int counter = 0; counter < component.length; counter++) {
            if (maxMinLabelWidth < fm.stringWidth(((JLabel) component[counter]).getText()))
                maxMinLabelWidth = fm.stringWidth(((JLabel) component[counter]).getText());
        }

        // Each label's size is set to the widest text width, keeping its current height.
        lowerLabel.setSize(new Dimension(maxMinLabelWidth, lowerLabel.getHeight()));
        targetLabel.setSize(new Dimension(maxMinLabelWidth, targetLabel.getHeight()));
        upperLabel.setSize(new Dimension(maxMinLabelWidth, upperLabel.getHeight()));
        // Links the lower and target labels to their fields; the upper label was linked when
        // created.
        lowerLabel.setLabelFor(mLowerTextField);
        targetLabel.setLabelFor(mTargetTextField);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.WEST;
        int compHgaps = DialogUtil.getComponentGroupGap();
        int innerMargin = DialogUtil.getGroupBoxInnerMargin();

        Insets tempInsets = new Insets(innerMargin, innerMargin, 0, 0);
        DialogUtil.addUsingGBL(specPanel, upperLabel, constraints, 0, 0, 1, 1, anchor, tempInsets);
        // Fields get weightx 1 and labels 0, so extra width goes to the field column.
        constraints.weightx = 1.0;
        tempInsets.set(innerMargin, compHgaps, 0, 0);
        DialogUtil.addUsingGBL(specPanel, mUpperTextField, constraints, 1, 0, 1, 1, anchor, tempInsets);

        tempInsets.set(innerMargin, innerMargin, 0, 0);
        constraints.weightx = 0.0;
        DialogUtil.addUsingGBL(specPanel, lowerLabel, constraints, 0, 1, 1, 1, anchor, tempInsets);
        constraints.weightx = 1.0;
        tempInsets.set(innerMargin, compHgaps, 0, 0);
        DialogUtil.addUsingGBL(specPanel, mLowerTextField, constraints, 1, 1, 1, 1, anchor, tempInsets);

        // The target row gets a bottom inner margin and weighty 1, so extra height collects below
        // the last row.
        tempInsets.set(innerMargin, innerMargin, innerMargin, 0);
        constraints.weightx = 0.0;
        constraints.weighty = 1.0;
        DialogUtil.addUsingGBL(specPanel, targetLabel, constraints, 0, 2, 1, 1, anchor, tempInsets);
        constraints.weightx = 1.0;
        tempInsets.set(innerMargin, compHgaps, innerMargin, 0);
        DialogUtil.addUsingGBL(specPanel, mTargetTextField, constraints, 1, 2, 1, 1, anchor,
                tempInsets);
        return specPanel;
    }

    /**
     * Builds the sigma-estimation area; when the radio buttons are hidden it holds only the
     * actual-percent check box.
     */
    private JPanel setupCapabilitySigmaPanel() {
        JPanel capabilityPanel = new JPanel(new GridBagLayout());
        JPanel radioPanel = new JPanel(new GridBagLayout());
        TitledBorder titledBorder = new TitledBorder(getResString("IDS_GRAPHS_CONTROLS_STATS_CAPABILITY_PANEL_TITLE"));
        radioPanel.setBorder(titledBorder);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.WEST;
        final Insets ins = DialogUtil.getStandardControlInsets();
        if (mShowCapabilitySigmaPanel) {
            DialogUtil.addUsingGBL(radioPanel, mRBarRadio, gbc, 0, 0, 1, 1, anchor, ins);
            DialogUtil.addUsingGBL(radioPanel, mSBarRadio, gbc, 0, 1, 1, 1, anchor, ins);

            // The subgroup radio normally takes the extra height; in case-unit mode the
            // description row below it takes it instead.
            double subGroupRadioWeight = 1.0d;

            if (mIsCaseUnit) {
                subGroupRadioWeight = 0.0d;
            }

            gbc.weighty = subGroupRadioWeight;

            DialogUtil.addUsingGBL(radioPanel, mSubgrpRadio, gbc, 0, 2, 1, 1, anchor, ins);
            if (mIsCaseUnit) {
                gbc.weighty = 1.0d;
                final Insets tmpIns = new Insets(1, 4, 1, 2);
                // Description row at y 3 with its own small insets, present only in case-unit
                // mode.
                DialogUtil.addUsingGBL(radioPanel, mCaseAreUnitDesc, gbc, 0, 3, 1, 1, anchor, tmpIns);
            }
            // The titled radio panel fills its cell both ways; the check box below only stretches
            // horizontally.
            gbc.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(capabilityPanel, radioPanel, gbc, 0, 0, 1, 1, anchor, ins);
            gbc.fill = GridBagConstraints.HORIZONTAL;
            // The check box sits under the radio panel with a group-sized top gap.
            DialogUtil.addUsingGBL(capabilityPanel, mActualPercentCheck, gbc, 0, 1, 1, 1, anchor,
                    new Insets(DialogUtil.getComponentGroupGap(), ins.left, ins.bottom, ins.right));
        } else {
            gbc.fill = GridBagConstraints.HORIZONTAL;
            // With no radio buttons the check box alone carries vertical weight and uses standard
            // insets.
            gbc.weighty = 1.0;
            DialogUtil.addUsingGBL(capabilityPanel, mActualPercentCheck, gbc, 0, 1, 1, 1, anchor, ins);
        }
        return capabilityPanel;
    }

    /**
     * Twelve capability check boxes in a 6-row grid give two full columns: Cp to Cr on the left,
     * Cpm and the five Z boxes on the right.
     */
    private JPanel setupProcessCapabilityPanel() {

        JComponent[] arry = new JComponent[12];
        arry[0] = mCpCheck;
        arry[1] = mCpuCheck;
        arry[2] = mCplCheck;
        arry[3] = mKCheck;
        arry[4] = mCpkCheck;
        arry[5] = mCrCheck;
        arry[6] = mCpmCheck;
        arry[7] = mZUpperCheck;
        arry[8] = mZLowerCheck;
        arry[9] = mZMinCheck;
        arry[10] = mZMaxCheck;
        arry[11] = mZOutCheck;
        return getGridPanel(arry, getResString("IDS_GRAPHS_CONTROLS_STATS_PROCESS_CAPABILITY_INDICES_PANEL_TITLE"),
                6);

    }

    /**
     * Eleven performance check boxes in a 6-row grid: Pp to Ppm fill the left column, the five Z
     * boxes the right column's first five rows.
     */
    private JPanel setupProcessPerformancePanel() {
        JComponent[] arry = new JComponent[11];
        arry[0] = mPpCheck;
        arry[1] = mPpuCheck;
        arry[2] = mPplCheck;
        arry[3] = mPpkCheck;
        arry[4] = mPrCheck;
        arry[5] = mPpmCheck;
        arry[6] = mPZUpperCheck;
        arry[7] = mPZLowerCheck;
        arry[8] = mPZminCheck;
        arry[9] = mPZMaxCheck;
        arry[10] = mPZOutCheck;
        return getGridPanel(arry, getResString("IDS_GRAPHS_CONTROLS_STATS_PROCESS_PERFORMANCE_INDICES_PANEL_TITLE"),
                6);
    }

    /**
     * Lays out the components column by column, rowCount per column, in a titled panel. Example
     * with 11 components and rowCount 6: column 0 gets indexes 0 to 5 in rows 0 to 5, column 1
     * gets indexes 6 to 10 in rows 0 to 4, and the loop ends.
     */
    private JPanel getGridPanel(JComponent[] arry, String panelName, int rowCount) {
        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new GridBagLayout());
        TitledBorder mTitledBorder = new TitledBorder(panelName);
        tempPanel.setBorder(mTitledBorder);
        Insets ins = DialogUtil.getStandardControlInsets();
        // The first column gets a right inset 21 times the standard one and later columns 8 times,
        // leaving space between columns.
        Insets myIns = new Insets(ins.top, ins.left, ins.bottom, ins.right * 21);
        Insets tempIns = new Insets(ins.top, ins.left, ins.bottom, ins.right * 8);
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.WEST;
        // Fill the grid column by column, rowCount components per column
        int ind = 0;
        // The outer loop advances the column i; it stops once every component has been placed.
        for (int i = 0; ind < arry.length; i++) {
            int j = 0;
            for (; ind < arry.length && j < rowCount; j++) {
                // Only the last component gets horizontal weight, so spare width goes to the final
                // column.
                if (ind == arry.length - 1)
                    gbc.weightx = 1.0;
                // The bottom row of each full column gets vertical weight, so spare height goes
                // below the grid.
                if (j == rowCount - 1)
                    gbc.weighty = 1.0;
                if (i == 0)
                    DialogUtil.addUsingGBL(tempPanel, arry[ind], gbc, i, j, 1, 1, anchor, myIns);
                else {
                    DialogUtil.addUsingGBL(tempPanel, arry[ind], gbc, i, j, 1, 1, anchor, tempIns);
                }
                // The constraints object is reused for every add, so weights are cleared to keep
                // them from carrying over to the next component.
                gbc.weightx = 0.0;
                gbc.weighty = 0.0;
                ind++;
            }
        }
        return tempPanel;
    }
}
